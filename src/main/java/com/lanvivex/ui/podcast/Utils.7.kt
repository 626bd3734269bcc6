package com.lanvivex.ui.podcast

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvivex.R
import com.lanvivex.application.Init
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.paywall.PaywallDataValidator
import com.lanvivex.model.podcast.AlarmBroadcast
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.unitednow.AlarmModelUN
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.preferences.AlarmPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.podcast.epgschedule.EPGFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.LoggerUtils
import java.util.ArrayList
import java.util.HashMap

object Utils {

    private var mDocCommon: List<Doc>? = null

    fun sendHeroCardAnalytics(podcastDocobj: PodcastDoc?, mutvheroContainer: String, cardName: String, pageName: String) {
        val map = HashMap<String, String>()
        map.putAll(getPodCastAnalyticsData(podcastDocobj, mutvheroContainer, cardName,pageName))
        // podcastDocobj and its contentTypeText are force-unwrapped, so either being null throws.
        // For EPG schedule cards, the schedule title replaces program_name and card_name from the
        // shared analytics data.
        if (podcastDocobj?.contentTypeText!!.equals(Constant.CardType.EPG_SHEDULE.toString())) {
            if (podcastDocobj.sheduleMetaData!!.title.isNullOrEmpty().not()) {
                map.apply {
                    this["program_name"] =
                        podcastDocobj.sheduleMetaData!!.title!!
                    this["card_name"] = podcastDocobj.sheduleMetaData!!.title!!
                }
            } else if (cardName.isNotEmpty()) {
                map.apply {
                    this["program_name"] =
                        podcastDocobj.sheduleMetaData!!.title!!
                    this["card_name"] = podcastDocobj.sheduleMetaData!!.title!!
                }
            }
            if (podcastDocobj.startDate.isNullOrEmpty().not())
                map["program_starttime"] = podcastDocobj.startDate!!
            if (podcastDocobj.endDate.isNullOrEmpty().not())
                map["program_endtime"] = podcastDocobj.endDate!!.toString()
        } else if (podcastDocobj!!.contentTypeText!!.equals(Constant.CardType.VIDEO.toString())) {
        }

        Init.analyticsAdobeManager?.trackEvent(
            null,
            AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(),
            map
        )
    }

    fun sendAudioButtonclick(podcastDocobj: PodcastDoc, mutvheroContainer: String, pagename: String, buttonname: String) {
        val map = HashMap<String, String>()
        map.putAll(getPodCastAnalyticsData(podcastDocobj, mutvheroContainer, "", pagename))
        if (podcastDocobj.contentTypeText != null) {
            if (podcastDocobj.contentTypeText!! == Constant.CardType.EPG_SHEDULE.toString()) {
                if (podcastDocobj.sheduleMetaData!!.title.isNullOrEmpty().not()) {
                    map["program_name"] = podcastDocobj.sheduleMetaData!!.title!!
                }
                if (podcastDocobj.startDate.isNullOrEmpty().not())
                    map["program_starttime"] = podcastDocobj.startDate!!
                if (podcastDocobj.endDate.isNullOrEmpty().not())
                    map["program_endtime"] = podcastDocobj.endDate!!
            } else if (podcastDocobj.contentTypeText!!.equals(Constant.CardType.VIDEO.toString())) {
            }
        }

        // This is reported as a button event, so card_name is dropped and button_name is used
        // instead.
        map.remove("card_name")
        map["button_name"] = buttonname

        Init.analyticsAdobeManager?.trackEvent(
            null,
            AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(),
            map
        )
    }

    private fun goBackToHomeActivity(
        context: Context
    ): Boolean {
        // CLEAR_TOP with SINGLE_TOP brings back an existing HomeActivity and finishes the
        // activities above it. Returns true only when this navigation was started.
        if (CurrentContext.getInstance().currentActivity !is HomeActivity) {
            val clearFromBackStackIntent = Intent(context, HomeActivity::class.java)
            clearFromBackStackIntent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            context.startActivity(clearFromBackStackIntent)
            return true
        }
        return false
    }


    fun showContentaccessBadge(
        contentaccessT: String?,
        subscriptionStatusText: ManuTextView,
        context: Context?
    ) {
        // The badge shows only for the English app language, and only when the content is locked
        // for this user: subscription content with no purchase, or registered content while logged
        // out. Every other case hides it.
        if (contentaccessT != null) {
            if (LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE) {
                subscriptionStatusText.visibility = View.VISIBLE
                when {
                    contentaccessT.equals(
                        Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString(),
                        ignoreCase = true
                    ) && !PaywallDataValidator.getInstance().checkPurchasedSubscription() -> {
                        subscriptionStatusText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_lock_orange_small, 0, 0, 0
                        )
                        subscriptionStatusText.text =
                            Dictionary.getInstance().getStringFromDictionary(
                                DictionaryKeys.mutvHeroSubscriptionbtn.toString()
                            )

                    }
                    contentaccessT.equals(
                        Constant.ContentAccessType.REGISTERED.toString(),
                        ignoreCase = true
                    ) && !CommonUtils.isUserLoggedIn(context) -> {

                        subscriptionStatusText.text =
                            Dictionary.getInstance().getStringFromDictionary(
                                DictionaryKeys.mutvHeroRegisteredbtn.toString()
                            )
                        subscriptionStatusText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_person_orange_small,
                            0,
                            0,
                            0
                        )

                    }
                    else -> {
                        subscriptionStatusText.visibility = View.GONE
                    }
                }
            }else {
                subscriptionStatusText.visibility = View.GONE
            }
        } else {
            subscriptionStatusText.visibility = View.GONE
        }

    }

    fun setReminderInternallyUN(
        context: Context,
        isRemove: Boolean,
        doc: Doc?
    ) {
        // From Android 12, exact alarms need the user's permission. Without it this opens the
        // system settings screen and returns without scheduling, so the caller has to call again
        // once permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmMgr = ContextCompat.getSystemService(context, AlarmManager::class.java)
            if (alarmMgr != null && !alarmMgr.canScheduleExactAlarms()
            ) {

                val intent = Intent()
                intent.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                context.startActivity(intent)
                return
            }
            setAlarmReminderInternallyUN(context, isRemove, doc)
        } else {
            setAlarmReminderInternallyUN(context, isRemove, doc)
        }
    }

    fun setAlarmReminderInternallyUN(
        context: Context,
        isRemove: Boolean,
        doc: Doc?
    ) {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context, AlarmBroadcast::class.java)
        val alarmObj = AlarmPreferences.getInstance(context)
        val alarmList: ArrayList<AlarmModelUN>? = alarmObj?.alarmListUN

        // Removal returns here only when the stored list has entries. The match is on
        // matchDateTdt, case-sensitive, so a null date on both sides also matches.
        if (isRemove && alarmList != null && alarmList!!.isNotEmpty()) {
            val DocModel =
                alarmList!!.find { it?.doc?.matchDateTdt.equals(doc?.matchDateTdt, false) }
            DocModel?.let {
                LoggerUtils.d("Utils", "Doc model :" + DocModel!!.reqCode!!.toInt())
                // The cancel only matches the scheduled alarm if the request code and the
                // AlarmBroadcast component are the same as when it was set. Extras are not part of
                // that match.
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    DocModel!!.reqCode?.toInt()!!,
                    alarmIntent,
                    PendingIntent.FLAG_MUTABLE
                )
                alarmMgr.cancel(pendingIntent)
                alarmList.remove(it)
                val sharedPref: AlarmPreferences? =
                    AlarmPreferences.getInstance(context)
                sharedPref?.saveToPrefsUN(alarmList)
            }
            return
        }

        // The request code is the stored total plus one, e.g. a total of 4 gives 5. If
        // AlarmPreferences is unavailable, pin is null and nothing is scheduled or saved below.
        val pin = AlarmPreferences.getInstance(context)?.totalCount?.plus(1)
        LoggerUtils.d("Utils", "Doc create pin :" + pin)
        // The request code travels in the extras too, so the receiver can tell which stored entry
        // fired.
        alarmIntent.putExtra(EPGFragment.KEY_EPG_ALARM_REQUEST_CODE, pin)
        val pendingIntent: PendingIntent? =
            pin?.let { PendingIntent.getBroadcast(context, it, alarmIntent, PendingIntent.FLAG_MUTABLE) }


        val alarmModelUN = AlarmModelUN()
        alarmModelUN.doc = doc
        alarmModelUN.reqCode = pin

        // mDocCommon lives on the object, so a value from an earlier call stays in place when this
        // preference read returns null.
        val commonData = Preferences.getInstance(context).getFromPrefs(
            "COMINGUP_CAROUSEL_COMMON_DATA",
            ""
        )

        if (commonData != null) {
            mDocCommon = arrayListOf()
            val type = object : TypeToken<List<Doc>>() {}.type
            mDocCommon = Gson().fromJson(commonData, type)
        }

        val title: String
        val description: String
        var teamLevelText = ""
        if (!doc?.homeTeamshortName.isNullOrEmpty() && !doc?.awayTeamshortName.isNullOrEmpty()) {

            LoggerUtils.d("NotifCUC","level in notification :" + doc?.mLevels)

            // Under-23s and Under-21s share the under-23 reminder title. Any other level leaves
            // teamLevelText empty, so the title ends in " : ".
            if (doc?.mLevels.equals("Under-23s", true) || doc?.mLevels.equals(
                    "Under-21s",
                    true
                )
            ) {
                // Only the first entry of the cached carousel data carries the reminder titles.
                if (mDocCommon != null && mDocCommon!![0] != null && mDocCommon!![0].under23reminderTitle.isNullOrEmpty()
                        .not() && mDocCommon!![0].under23reminderTitle!!.isNotEmpty()
                ) teamLevelText = mDocCommon!![0].under23reminderTitle!!
            }

            if (doc?.mLevels.equals("Under-18s", true)) {
                if (mDocCommon != null && mDocCommon!![0] != null && mDocCommon!![0].under18reminderTitle.isNullOrEmpty()
                        .not() && mDocCommon!![0].under18reminderTitle!!.isNotEmpty()
                ) teamLevelText = mDocCommon!![0].under18reminderTitle!!

            }

            if (doc?.mLevels.equals("MU Women", true)) {
                if (mDocCommon != null && mDocCommon!![0] != null && mDocCommon!![0].womenReminderTitle.isNullOrEmpty()
                        .not() && mDocCommon!![0].womenReminderTitle!!.isNotEmpty()
                ) teamLevelText = mDocCommon!![0].womenReminderTitle!!

            }
            LoggerUtils.d("NotifCUC","teamLevelText :" + teamLevelText)

            title =
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.fixture_reminder.toString()) + " : " + teamLevelText
            description =
                doc?.homeTeamshortName + " vs " + doc?.awayTeamshortName

        } else if (!doc?.descriptionT.isNullOrEmpty() && !doc?.mHeadLinet.isNullOrEmpty()) {
            title =
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.event_reminder.toString()) + " : " +
                        doc?.title_t
            description =
                doc?.mHeadLinet + " : " + doc?.descriptionT
        } else if (!doc?.mHeadLinet.isNullOrEmpty()) {
            title =
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.event_reminder.toString()) + " : " +
                        doc?.title_t
            description = doc?.mHeadLinet.toString()
        } else if (!doc?.descriptionT.isNullOrEmpty()) {
            title =
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.event_reminder.toString()) + " : " +
                        doc?.title_t
            description = doc?.descriptionT.toString()
        } else {
            title = " "
            description = " "
        }

        alarmModelUN.title = title
        // The stored description is always prefixed with the localized "starting now" text, e.g.
        // "<starting now> - Home vs Away".
        alarmModelUN.description =
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.starting_now.toString()) + " - " +
                    description
        LoggerUtils.d("PushNotification:::" + alarmModelUN.title + "::::" + alarmModelUN.description)
        val mcal = DateTimeUtility.getUTCDate(doc?.matchDateTdt)

        val mtime = mcal?.time


        // setAlarmClock gives an exact alarm that the system also treats as a user-visible alarm
        // clock. If the match date does not parse, no alarm is set, but the entry is still added
        // and saved.
        if (pendingIntent != null) {
            mtime?.let {
                val alarmClockInfo = AlarmManager.AlarmClockInfo(it, pendingIntent)
                alarmMgr.setAlarmClock(alarmClockInfo, pendingIntent)
            }
            // If the stored list is null, the add does nothing and null is passed to
            // saveToPrefsUN.
            if (alarmList != null && alarmList.isNotEmpty()) {
                alarmList.add(alarmModelUN)
            } else {
                alarmList?.add(alarmModelUN)
            }
            val sharedPref: AlarmPreferences? =
                AlarmPreferences.getInstance(context)
            sharedPref?.saveToPrefsUN(alarmList)
        }
    }

    fun setReminderInternally(
        context: Context,
        isRemove: Boolean,
        podcastDoc: PodcastDoc?
    ) {
        // Same exact-alarm permission gate as setReminderInternallyUN. Nothing is scheduled until
        // permission is granted and this is called again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmMgr = ContextCompat.getSystemService(context, AlarmManager::class.java)
            if (alarmMgr != null && !alarmMgr.canScheduleExactAlarms()
            ) {

                val intent = Intent()
                intent.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                context.startActivity(intent)
                return
            }
            setAlarmReminderInternally(context, isRemove, podcastDoc)
        } else {
            setAlarmReminderInternally(context, isRemove, podcastDoc)
        }
    }

}
