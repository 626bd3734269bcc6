/*
 * Runs as foreground WorkManager work in a fixed order. It first posts its own notification
 * through createForegroundInfo, then decodes the JSON playlist from inputData. Next it pushes the
 * playlist and flags to the service if the service is already running. Only then does it start or
 * stop the service according to the action key.
 */
package com.lanvivex.ui.podcast.audioplayer

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.media.session.MediaButtonReceiver
import androidx.work.ForegroundInfo
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvivex.model.podcast.PodCastAudioNotificationData
import com.mu.muclubapp.R

/**
 * Sends a serialized playlist, next/previous flags and an action to AudioNotificationService, by
 * intent as the screens do, while running as foreground work.
 */
class BackupWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    override fun doWork(): Result {
        try {

            // createForegroundInfo also creates the notification channel, so the channel exists
            // before the notification is posted under it.
            setForegroundAsync(createForegroundInfo())

            val serviceIntent = Intent(applicationContext, AudioNotificationService::class.java)
            val gson = Gson()

            val pojoList: String? = inputData.getString("parcelable_list_json")
            // The TypeToken carries the element type past erasure so that Gson builds
            // PodCastAudioNotificationData objects. A missing or malformed JSON throws into the
            // catch below.
            val arrayListType = object : TypeToken<ArrayList<PodCastAudioNotificationData>>() {}.type
            val playerList: ArrayList<PodCastAudioNotificationData> = gson.fromJson(
                pojoList, arrayListType
            )
            MediaButtonReceiver.handleIntent(
                AudioNotificationService.mMediaSessionCompat,
                Intent(Intent.ACTION_MEDIA_BUTTON)
            )

            // An empty playlist adds no PodCastArray extra, so the service then receives only the
            // two flags.
            if (playerList.isNotEmpty()) {
                serviceIntent.putExtra("PodCastArray", playerList)
            }
            // Flags absent from inputData are sent as false.
            serviceIntent.putExtra("HAS_NEXT", inputData.getBoolean("HAS_NEXT",false))
            serviceIntent.putExtra("HAS_PREVIOUS", inputData.getBoolean("HAS_PREVIOUS",false))
            // Without an action the running service only takes the playlist and flags.
            if (AudioNotificationService.isRunning()) applicationContext.startService(serviceIntent)

            val action: String? = inputData.getString("action")

            // A null or empty action ends the work after the update above, and an action name not
            // listed below also falls through with no effect.
            if (null != action && action != "") {
                val intentAction = inputData.getString("action")
                when (intentAction) {
                    "ACTION_START_FOREGROUND_SERVICE" -> {
                        // The service sets up its notification and the wakelock only on its first
                        // start.
                        serviceIntent.action = intentAction
                        ContextCompat.startForegroundService(applicationContext, serviceIntent)
                    }
                    "ACTION_PLAY" -> {}
                    "ACTION_PAUSE" -> {}
                    "ACTION_STOP_FOREGROUND_SERVICE" -> {
                        // Sends the same intent, extras included, whether or not the service is
                        // running.
                        applicationContext.stopService(serviceIntent)
                    }
                }
            }
        } catch (exception: Exception) {
            // Any exception is printed and reported as Result.failure, which WorkManager does not
            // retry.
            exception.printStackTrace()
            return Result.failure()
        }
        return Result.success()
    }

    private fun createForegroundInfo(): ForegroundInfo {
        // The title and subtitle come from a newly constructed AudioNotificationService object,
        // not from the running service instance.
        val audioNotificationService = AudioNotificationService()
        val title = audioNotificationService.getNotificationPodcastTitle()
        val message = audioNotificationService.getNotificationPodCastSubTitle()
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(message)
            .setSmallIcon(R.drawable.ic_podcast_vector)
            .build()

        // Creating a channel whose ID already exists is allowed, so each run may call this.
        val channel = NotificationChannel(
            CHANNEL_ID,
            "PodCast",
            NotificationManager.IMPORTANCE_HIGH
        )
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)
                as NotificationManager
        notificationManager.createNotificationChannel(channel)

        // 65 is the id under which WorkManager posts this foreground notification.
        return ForegroundInfo(65, notification)
    }

    companion object {
        /**
         * The builder and the channel share this ID, so the notification lands in the channel
         * created above.
         */
        private val CHANNEL_ID = "podcast"
    }
}
