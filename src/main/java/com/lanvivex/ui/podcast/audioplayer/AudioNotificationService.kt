/*
 * Keeps podcast audio alive as a foreground service, tied to one media session and one media-style
 * notification. Each intent to onStartCommand first updates the playlist and the next/previous
 * flags. Then its action is handled: the start action builds the session, posts the notification,
 * takes a partial wake lock and starts the artwork load, once per run; play and pause drive
 * BrightcoveAudioPlayerManager and refresh the session state and the notification. Notification
 * buttons come back as media-button intents, and the session callback repeats the same play, pause
 * and stop steps. The companion holds the running and pause flags and the session, shared with
 * callers; stopService, onDestroy and onTaskRemoved release the lock and session and clear the
 * flags.
 */
package com.lanvivex.ui.podcast.audioplayer

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanvivex.managers.velmenix.BrightcoveAudioPlayerManager
import com.lanvivex.model.podcast.PodCastAudioNotificationData
import com.lanvivex.ui.activity.HomeActivity
import com.mu.muclubapp.R

/**
 * Foreground media service for podcast and live match audio: it keeps a media session over
 * BrightcoveAudioPlayerManager and shows the playing notification (title, episode, artwork,
 * previous/play-pause/next). Started with the action "ACTION_START_FOREGROUND_SERVICE" and the
 * playlist in the extra "PodCastArray"; "ACTION_PLAY", "ACTION_PAUSE" and
 * "ACTION_STOP_FOREGROUND_SERVICE" drive it afterwards.
 */
class AudioNotificationService : Service() {

    companion object {
        private const val CHANNEL_ID = "podcast"
        /**
         * Every startForeground call uses this id, so each refresh replaces the one notification
         * instead of adding another.
         */
        private const val NOTIFICATION_ID = 65
        private const val WAKELOCK_TAG = "muclubapp:AudioNotificationService"

        /** True from the first start until the service stops. */
        @JvmField
        var running = false

        /** True after the user paused from the notification or a header button. */
        private var clickedMediaPause = false

        /**
         * Null before the first start and again after releaseSession; onStartCommand hands
         * media-button intents to whatever it holds at that moment.
         */
        var mMediaSessionCompat: MediaSessionCompat? = null

        @JvmStatic
        fun isRunning(): Boolean = running

        /**
         * onStartCommand runs the start-up steps only while this is false, so setting it to true
         * from outside skips the session, notification and wake-lock setup on the next start.
         */
        @JvmStatic
        fun setRunning(isRunning: Boolean) {
            running = isRunning
        }

        @JvmStatic
        fun isClickedMediaPause(): Boolean = clickedMediaPause

        @JvmStatic
        fun setClickedMediaPause(clicked: Boolean) {
            clickedMediaPause = clicked
        }
    }

    /**
     * Only the first element is used, for the title, subtitle, media id and artwork.
     */
    var arrayListPodCast: ArrayList<PodCastAudioNotificationData> = ArrayList()
    /**
     * Read from the "HAS_NEXT" extra with the current value as default. An intent without the
     * extra keeps the last value; the flag decides whether the skip-to-next action is offered and
     * its button is shown.
     */
    var hasNextAudio = false
    var hasPreviousAudio = false
    /**
     * Null until Glide delivers the cover; while null, the metadata has no album art and the
     * notification has no large icon.
     */
    var bitmapImg: Bitmap? = null
    private var wakeLock: PowerManager.WakeLock? = null

    override fun onBind(intent: Intent?): IBinder? = null

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent == null) return START_NOT_STICKY
        // The notification buttons and delete intent arrive as ACTION_MEDIA_BUTTON intents.
        // handleIntent turns their key event into onPlay, onPause or onStop on the session
        // callback, and a play-pause key picks between them from the session's current state,
        // which is why updatePlaybackState must keep that state current.
        if (Intent.ACTION_MEDIA_BUTTON == intent.action) {
            MediaButtonReceiver.handleIntent(mMediaSessionCompat, intent)
            return START_NOT_STICKY
        }
        val list = intent.getSerializableExtra("PodCastArray")
        // Only a non-empty list replaces the playlist, so play and pause intents need not send it
        // again.
        if (list is ArrayList<*> && list.isNotEmpty()) {
            arrayListPodCast = list as ArrayList<PodCastAudioNotificationData>
        }
        hasNextAudio = intent.getBooleanExtra("HAS_NEXT", hasNextAudio)
        hasPreviousAudio = intent.getBooleanExtra("HAS_PREVIOUS", hasPreviousAudio)
        when (intent.action) {
            "ACTION_START_FOREGROUND_SERVICE" -> {
                // Repeat start intents while running only update the playlist and flags; the
                // notification keeps its old text until the next refresh.
                if (!running) {
                    // Clears the previous episode's cover so the new notification does not show it
                    // before loadArtwork finishes.
                    bitmapImg = null
                    // The session must exist before showPlayingNotification, which puts its token
                    // into the MediaStyle.
                    initMediaSessionMetadata()
                    showPlayingNotification()
                    acquireWakelock()
                    // Set before loadArtwork because its callback drops the bitmap while this is
                    // false, and Glide can deliver a cached bitmap during the into() call.
                    running = true
                    loadArtwork()
                }
                running = true
            }
            "ACTION_PLAY" -> {
                // Cleared before showPlayingNotification so the notification draws the Pause
                // button.
                clickedMediaPause = false
                BrightcoveAudioPlayerManager.getInstance().play()
                updatePlaybackState(true)
                showPlayingNotification()
            }
            "ACTION_PAUSE" -> {
                clickedMediaPause = true
                BrightcoveAudioPlayerManager.getInstance().pause()
                updatePlaybackState(false)
                showPlayingNotification()
            }
            "ACTION_STOP_FOREGROUND_SERVICE" -> stopService(true)
        }
        // The system will not recreate the service on its own after killing it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        releaseSession()
        releaseWakelock()
        running = false
        super.onDestroy()
    }

    /**
     * Swiping the app away from recents stops the audio and removes the notification.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        BrightcoveAudioPlayerManager.getInstance().stop()
        stopService(true)
        super.onTaskRemoved(rootIntent)
    }

    fun getNotificationPodcastTitle(): String {
        // Empty text when no playlist has arrived yet.
        return arrayListPodCast.firstOrNull()?.audioHeading ?: ""
    }

    fun getNotificationPodCastSubTitle(): String {
        return arrayListPodCast.firstOrNull()?.episodeName ?: ""
    }

    /** Creates the media session (once) and publishes the current item's metadata on it. */
    fun initMediaSessionMetadata() {
        // The session is built once and kept across calls; the metadata below is republished on
        // every call, e.g. after the artwork arrives.
        if (mMediaSessionCompat == null) {
            val session = MediaSessionCompat(applicationContext, "AudioNotificationService")
            session.setCallback(object : MediaSessionCompat.Callback() {
                override fun onPlay() {
                    clickedMediaPause = false
                    BrightcoveAudioPlayerManager.getInstance().play()
                    updatePlaybackState(true)
                    showPlayingNotification()
                }

                override fun onPause() {
                    clickedMediaPause = true
                    BrightcoveAudioPlayerManager.getInstance().pause()
                    updatePlaybackState(false)
                    showPlayingNotification()
                }

                override fun onStop() {
                    BrightcoveAudioPlayerManager.getInstance().stop()
                    stopService(true)
                }
            })
            // The session must be active to receive media-button events.
            session.isActive = true
            mMediaSessionCompat = session
        }
        val metadata = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, getNotificationPodcastTitle())
            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, getNotificationPodCastSubTitle())
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, arrayListPodCast.firstOrNull()?.audioId)
        if (bitmapImg != null) {
            metadata.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmapImg)
        }
        mMediaSessionCompat?.setMetadata(metadata.build())
        // Counts as playing unless the user paused: before the player has started (isPlaying
        // false, clickedMediaPause false) the state is PLAYING, so a play-pause key then means
        // pause.
        updatePlaybackState(BrightcoveAudioPlayerManager.getInstance().isPlaying() || !clickedMediaPause)
    }

    private fun updatePlaybackState(playing: Boolean) {
        var actions = PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or
                PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_STOP
        // Skip actions are advertised only when the matching neighbour exists; position is unknown
        // and the speed is 1.
        if (hasNextAudio) actions = actions or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
        if (hasPreviousAudio) actions = actions or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
        mMediaSessionCompat?.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setActions(actions)
                .setState(if (playing) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED,
                    PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f)
                .build()
        )
    }

    /** Shows (or refreshes) the foreground media notification. */
    @SuppressLint("UnspecifiedImmutableFlag")
    fun showPlayingNotification() {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Recreating an existing channel with the same id does not change its importance, so
            // calling this on each refresh is harmless.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "PodCast", NotificationManager.IMPORTANCE_LOW))
        }
        // The button follows the pause flag, not the player's own state.
        val playing = !clickedMediaPause
        val openApp = Intent(this, HomeActivity::class.java)
        openApp.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        val contentIntent = PendingIntent.getActivity(this, 0, openApp,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getNotificationPodcastTitle())
            .setContentText(getNotificationPodCastSubTitle())
            .setSmallIcon(R.drawable.ic_podcast_vector)
            .setLargeIcon(bitmapImg)
            .setContentIntent(contentIntent)
            .setOnlyAlertOnce(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_STOP))
        // Index of the play/pause action for the compact view: 0 without a previous button, 1 with
        // one. With previous, play/pause and next the actions are 0, 1 and 2, and only 1 is shown
        // compact.
        var compactIndex = 0
        if (hasPreviousAudio) {
            builder.addAction(android.R.drawable.ic_media_previous, "Previous",
                MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS))
            compactIndex = 1
        }
        builder.addAction(
            if (playing) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play,
            if (playing) "Pause" else "Play",
            MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_PLAY_PAUSE))
        if (hasNextAudio) {
            builder.addAction(android.R.drawable.ic_media_next, "Next",
                MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_SKIP_TO_NEXT))
        }
        builder.setStyle(MediaStyle().setMediaSession(mMediaSessionCompat?.sessionToken).setShowActionsInCompactView(compactIndex))
        val notification = builder.build()
        // From Android 10 the three-argument form names the service type; older releases only have
        // the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    private fun loadArtwork() {
        val url = arrayListPodCast.firstOrNull()?.imageUrl
        if (TextUtils.isEmpty(url)) return
        Glide.with(applicationContext).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The service stopped while the image loaded, so the result is dropped.
                if (!running) return
                bitmapImg = resource
                // Both are rebuilt so the lock-screen metadata and the notification pick up the
                // new bitmap.
                initMediaSessionMetadata()
                showPlayingNotification()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /** Keeps the CPU awake while audio plays with the screen off. */
    @SuppressLint("WakelockTimeout")
    fun acquireWakelock() {
        if (wakeLock == null) {
            val powerManager = applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WAKELOCK_TAG)
        }
        // Wake locks are reference-counted by default, so acquiring only when not held keeps
        // repeated starts from needing several releases.
        if (wakeLock?.isHeld == false) {
            wakeLock?.acquire()
        }
    }

    private fun releaseWakelock() {
        if (wakeLock?.isHeld == true) wakeLock?.release()
        // Nulled so the next acquireWakelock builds a fresh lock.
        wakeLock = null
    }

    private fun releaseSession() {
        mMediaSessionCompat?.isActive = false
        mMediaSessionCompat?.release()
        // Nulled so the next start creates a new session instead of reusing a released one.
        mMediaSessionCompat = null
    }

    /** Leaves the foreground (removing the notification when asked) and stops the service. */
    @Suppress("DEPRECATION")
    fun stopService(removeNotification: Boolean) {
        // Cleared first so a late Glide callback sees the service as stopped and does nothing.
        running = false
        clickedMediaPause = false
        releaseWakelock()
        releaseSession()
        try {
            stopForeground(removeNotification)
            stopSelf()
        } catch (e: Exception) {
            // Not attached to a context (e.g. a bare instance): nothing is in the foreground.
            e.printStackTrace()
        }
    }
}
