package com.lanvivex.ui.podcast

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.model.podcast.AlarmBroadcast
import com.lanvivex.model.podcast.AlarmModel
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.preferences.AlarmPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.podcast.epgschedule.EPGFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LoggerUtils
import java.io.Serializable

/**
 * Reminder helpers for EPG podcast items: setting and cancelling alarm
 * reminders, toggling reminders, and keeping the set of reminded item ids
 * up to date.
 */
object Utils {
    fun setAlarmReminderInternally(
        context: Context,
        isRemove: Boolean,
        podcastDoc: PodcastDoc?
    ) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, AlarmBroadcast::class.java)
        val alarmPreferences =
            AlarmPreferences.getInstance(context)
        val alarmList =
            alarmPreferences?.alarmList
        // Android 12 and later require an explicit mutability flag, and creating the PendingIntent
        // without one fails there.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else PendingIntent.FLAG_UPDATE_CURRENT
        var obRemoveModel: AlarmModel? = null
        if (isRemove) {
            if (!alarmList.isNullOrEmpty()) {
                //find with starttime and if found remove that model
                for (model in alarmList) {
                    if (model?.podcastDoc?.startDate.equals(
                            podcastDoc?.startDate,
                            ignoreCase = false
                        )
                    ) {
                        obRemoveModel = model
                        break
                    }
                }
                if (obRemoveModel != null) {
                    LoggerUtils.d("Utils", "podcastDoc model :" + obRemoveModel.reqCode!!)
                    // Intent matching ignores extras, so this intent with the stored request code
                    // finds the PendingIntent registered earlier and lets cancel remove that
                    // alarm.
                    val alarmPendingIntent = PendingIntent.getBroadcast(
                        context, obRemoveModel?.reqCode!!, intent, flags
                    )
                    alarmManager.cancel(alarmPendingIntent)
                    //remove from model and reset in preference
                    alarmList.remove(obRemoveModel)
                    val pref = AlarmPreferences.getInstance(context)
                    pref?.saveToPrefs(alarmList)
                }
                return
            }
        }
        val alarmPreference = AlarmPreferences.getInstance(context)
        // The request code is one above the stored total, e.g. a total of 4 gives 5. If the
        // preferences are null, the count is null, so no alarm is set and nothing is saved.
        val count = alarmPreference?.totalCount?.plus(1)
        LoggerUtils.d("Utils", "podcastDoc create pin :$count")
        intent.putExtra(EPGFragment.KEY_EPG_ALARM_REQUEST_CODE, count as Serializable?)
        //update existing pendingintent or create if not there using flag
        val pendingIntent = count?.let {
            // FLAG_UPDATE_CURRENT replaces the extras of any PendingIntent that already uses this
            // request code.
            PendingIntent.getBroadcast(
                context, it, intent, flags
            )
        }
        //set alarm for podcastDoc and update pref with this new start time that matches
        // android time registered
        val obAlarmModel = AlarmModel()
        obAlarmModel.podcastDoc = podcastDoc
        obAlarmModel.reqCode = count
        obAlarmModel.title = Dictionary.getInstance().getStringFromDictionary(
            DictionaryKeys.starting_now.toString()
        )
        // Falls back from the title to the description, then to an empty string, so the format
        // below always gets an argument.
        val title =
            if (podcastDoc?.sheduleMetaData?.title.isNullOrEmpty()) {
                if (podcastDoc?.sheduleMetaData?.description.isNullOrEmpty()) {
                    ""
                } else {
                    podcastDoc?.sheduleMetaData?.description
                }
            } else {
                podcastDoc?.sheduleMetaData?.title
            }
        val strDesc = String.format(
            Dictionary.getInstance().getStringFromDictionary(
                DictionaryKeys.watch_epg_on_mutv_now.toString()
            ), title
        )
        obAlarmModel.description = strDesc
        // If the start date does not parse, no alarm is set, but the model is still added to the
        // saved list.
        val startDate = DateTimeUtility.getUTCDate(podcastDoc?.startDate)
        val time = startDate?.time
        if (pendingIntent != null) {
            LoggerUtils.d("EPGIntent", "pending intent not null")
            if (time != null) {
                // The same PendingIntent is both the alarm action and the show intent of the alarm
                // clock.
                alarmManager.setAlarmClock(
                    AlarmManager.AlarmClockInfo(time, pendingIntent),
                    pendingIntent
                )
            }
            //update model list in preference
            if (!alarmList.isNullOrEmpty()) {
                var obInnerModel: AlarmModel? = null
                // Entries are matched by start date only, so two items with the same start time
                // share one stored alarm.
                for (model in alarmList) {
                    if (model?.podcastDoc?.startDate.equals(
                            podcastDoc?.startDate,
                            ignoreCase = false
                        )
                    ) {
                        obInnerModel = model
                        break
                    }
                }
                //add only if it doesn't exist already
                if (obInnerModel == null) {
                    alarmList.add(obAlarmModel)
                }
            } else {//first entry
                // If the list is null, nothing is added and null is passed to saveToPrefs.
                alarmList?.add(obAlarmModel)
            }
            //finally save the updated list to preference
            val pref = AlarmPreferences.getInstance(context)
            pref?.saveToPrefs(alarmList)
        }
    }

    fun toggleEpgReminder(context: Context, doc: PodcastDoc?) {
        // This Handler uses the calling thread's Looper, so this must run on a thread that has
        // one. A null doc throws here, 100 ms later.
        Handler().postDelayed(Runnable {

            if (CommonUtils.isNotificationEnabled(context)){


                // This only sets or clears the alarm. The reminded item id set is not changed,
                // unlike setEpgReminder and unSetEpgReminder.
                if (!isReminderEnabledForItem(doc!!)) {
                    setReminderInternally(context, false, doc)
                    LoggerUtils.d("Utils", "inside if of toggleEpgReminder ")
                } else {
                    LoggerUtils.d("Utils", "inside else of toggleEpgReminder ")
                    setReminderInternally(context, true, doc)
                }
            }else{
                LoggerUtils.d("Utils", " open device notification setting screen")
            }

        }, 100)
    }

    fun setEpgReminder(context: Context, doc: PodcastDoc) {
        setReminderInternally(context, false, doc)
        addRemoveItemId(context, doc.itemdId, true)
    }

    fun unSetEpgReminder(context: Context, doc: PodcastDoc) {
        setReminderInternally(context, true, doc)
        addRemoveItemId(context, doc.itemdId, false)
    }

    /**
     * A true flag adds the id and a false flag removes it. The whole set is then saved, including
     * null if the set is null.
     */
    fun addRemoveItemId(context: Context, itemId: String?, flag: Boolean) {
        val v = context.getSystemService(Vibrator::class.java) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            v.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
        } else {
            v.vibrate(250)
        }
        if (flag) {
            LoggerUtils.d("ReminderList", "added item:::$itemId")
            Constant.itemIDCLicked?.add(itemId)
        } else {
            LoggerUtils.d("ReminderList", "removed item:::$itemId")
            Constant.itemIDCLicked?.remove(itemId)
        }
        LoggerUtils.d("itemIDCLicked", ">>>> setEpgReminder" + Constant.itemIDCLicked)
        Preferences.getInstance(context)
            .setStringSetPref("ITEM_ID_SET_REMINDER", Constant.itemIDCLicked)
    }
}
