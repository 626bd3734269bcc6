package com.lanvivex.model.podcast

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.lanvivex.preferences.AlarmPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.podcast.epgschedule.EPGFragment

/**
 * Receives the reminder alarms that Utils.setAlarmReminderInternally (MUTV/EPG items, AlarmModel) and
 * Utils.setAlarmReminderInternallyUN (United Now match items, AlarmModelUN) schedule. The extra
 * EPGFragment.KEY_EPG_ALARM_REQUEST_CODE names the stored entry that fired: it is shown as a
 * notification, taken off the stored list, and for a MUTV item kept in [mutvpodcastDoc] with the
 * preference keys HomeActivity reads (its schedule item id as video_AlarmModel_id) and the item id
 * (EPGFragment.KEY_EPG_VIDEO_ITEM_ID) on the tap's intent, so the tap opens the reminded programme.
 */
class AlarmBroadcast : BroadcastReceiver() {

    companion object {
        /** The MUTV item of the reminder that fired last. */
        var mutvpodcastDoc: PodcastDoc? = null

        private const val CHANNEL_ID = "podcast_reminder"
    }

    override fun onReceive(context: Context, intent: Intent) {
        val reqCode = intent.getSerializableExtra(EPGFragment.KEY_EPG_ALARM_REQUEST_CODE) as? Int ?: return
        val alarmPreferences = AlarmPreferences.getInstance(context) ?: return
        var title: String? = null
        var description: String? = null
        var itemId: String? = null

        val alarmList = alarmPreferences.alarmList
        val alarm = alarmList.find { it.reqCode == reqCode && it.podcastDoc != null }
        if (alarm != null) {
            title = alarm.title
            description = alarm.description
            mutvpodcastDoc = alarm.podcastDoc
            itemId = alarm.podcastDoc?.itemdId
            val preferences = Preferences.getInstance(context)
            preferences.saveToPrefs("video_AlarmModel_id", itemId ?: "")
            preferences.saveToPrefs("PodcastPreviewType", alarm.podcastDoc?.preview_type ?: "")
            preferences.saveToPrefs("PodcastContentType", alarm.podcastDoc?.contentTypeText ?: "")
            preferences.saveToPrefs("videostreamid_t", alarm.podcastDoc?.videostreamid_t ?: "")
            alarmList.remove(alarm)
            alarmPreferences.saveToPrefs(alarmList)
        } else {
            val alarmListUN = alarmPreferences.alarmListUN
            val alarmUN = alarmListUN.find { it?.reqCode == reqCode } ?: return
            title = alarmUN.title
            description = alarmUN.description
            alarmListUN.remove(alarmUN)
            alarmPreferences.saveToPrefsUN(alarmListUN)
        }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_HIGH))
        }
        val open = Intent().setClassName(context, "com.lanvivex.ui.activity.HomeActivity")
            .putExtra("EXIT", true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (itemId != null) open.putExtra(EPGFragment.KEY_EPG_VIDEO_ITEM_ID, itemId)
        val contentIntent = PendingIntent.getActivity(context, reqCode, open,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(description)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .build()
        notificationManager.notify(reqCode, notification)
    }
}
