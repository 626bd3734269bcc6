package com.lanvivex.ui.podcast

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.FragmentManager
import com.lanvivex.R
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.interfaces.AppAlertDialogListener
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.predictions.dialog.PredictionAlertDialog
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LoggerUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// Dialog builders for subscription, registration, show-ended, reminder and
// notification prompts, along with date and time helpers for program schedules.
class Utils {

    fun showSubsrictionDialog(
        context: Context?,
        supportFragmantManager: FragmentManager?,
        onAppAlertDialogListener: AppAlertDialogListener?
    ) {
        // Every dialog in this class passes ALERT_TYPE_LOGIN first; the second type is what tells
        // these dialogs apart. supportFragmantManager must be non-null, or show throws.
        val predictionsAlertDialog =
            PredictionAlertDialog(
                PredictionAlertDialog.ALERT_TYPE_LOGIN,
                PredictionAlertDialog.ALERT_TYPE_SUBSCRIPTION, onAppAlertDialogListener
            )
        val bundle = Bundle()
        bundle.putString(
            PredictionAlertDialog.DESCRIPTION_HEADING,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgSubscriptionDialogTitle.toString())
        )
        bundle.putString(
            PredictionAlertDialog.DESCRIPTION_TEXT,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgSubscriptionDialogDesc.toString())
        )
        bundle.putString(
            PredictionAlertDialog.PRIMARY_TEXT,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.ctaSubscribeNow.toString())
        )
        // With a null context the cancel label is null.
        bundle.putString(
            PredictionAlertDialog.SECONDARY_TEXT,
            context?.getString(R.string.label_cancel)
        )

        predictionsAlertDialog.arguments = bundle
        predictionsAlertDialog.show(
            supportFragmantManager!!,
            PredictionAlertDialog.TAG
        )
    }

    fun showRegistrationDialog(
        context: Context?,
        supportFragmantManager: FragmentManager?,
        onAppAlertDialogListener: AppAlertDialogListener?
    ) {
        val predictionsAlertDialog =
            PredictionAlertDialog(
                PredictionAlertDialog.ALERT_TYPE_LOGIN,
                PredictionAlertDialog.ALERT_TYPE_LOGIN, onAppAlertDialogListener
            )
        val bundle = Bundle()
        bundle.putString(
            PredictionAlertDialog.DESCRIPTION_HEADING,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgRegistrationDialogTitle.toString())
        )
        bundle.putString(
            PredictionAlertDialog.DESCRIPTION_TEXT,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgRegistrationDialogDesc.toString())
        )
        bundle.putString(
            PredictionAlertDialog.PRIMARY_TEXT,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.predictionSignForUnitedCTATitle.toString())
        )
        bundle.putString(
            PredictionAlertDialog.SECONDARY_TEXT,
            context?.getString(R.string.label_cancel)
        )

        predictionsAlertDialog.arguments = bundle
        predictionsAlertDialog.show(
            supportFragmantManager!!,
            PredictionAlertDialog.TAG
        )
    }

    fun showEndedHasVodDialog(
        context: Context?,
        supportFragmantManager: FragmentManager?,
        onAppAlertDialogListener: AppAlertDialogListener?
    ) {
        val predictionsAlertDialog =
            PredictionAlertDialog(
                PredictionAlertDialog.ALERT_TYPE_LOGIN,
                PredictionAlertDialog.ALERT_TYPE_SHOW_ENDED_HAS_VOD, onAppAlertDialogListener
            )
        val bundle = Bundle()
        bundle.putString(
            PredictionAlertDialog.DESCRIPTION_HEADING,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgShowEndedDialogTitle.toString())
        )
        bundle.putString(
            PredictionAlertDialog.DESCRIPTION_TEXT,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgLiveShowEndedHasVodDesc.toString())
        )
        bundle.putString(
            PredictionAlertDialog.PRIMARY_TEXT,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgShowEndedHasVodPrimaryCTA.toString())
        )
        bundle.putString(
            PredictionAlertDialog.SECONDARY_TEXT,
            context?.getString(R.string.label_cancel)
        )

        predictionsAlertDialog.arguments = bundle
        predictionsAlertDialog.show(
            supportFragmantManager!!,
            PredictionAlertDialog.TAG
        )

    }

    /**
     * Unlike the other dialogs here, no SECONDARY_TEXT is set, so only the primary action label is
     * supplied.
     */
    fun showEndedHasNoVodDialog(
        context: Context?,
        supportFragmantManager: FragmentManager?,
        onAppAlertDialogListener: AppAlertDialogListener?
    ) {
        val predictionsAlertDialog =
            PredictionAlertDialog(
                PredictionAlertDialog.ALERT_TYPE_LOGIN,
                PredictionAlertDialog.ALERT_TYPE_SHOW_ENDED_HAS_NO_VOD, onAppAlertDialogListener
            )
        val bundle = Bundle()
        bundle.putString(
            PredictionAlertDialog.DESCRIPTION_HEADING,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgShowEndedDialogTitle.toString())
        )
        bundle.putString(
            PredictionAlertDialog.DESCRIPTION_TEXT,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgShowEndedHasNoVodDesc.toString())
        )
        bundle.putString(
            PredictionAlertDialog.PRIMARY_TEXT,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgShowEndedHasNoVodPrimaryCTA.toString())
        )

        predictionsAlertDialog.arguments = bundle
        predictionsAlertDialog.show(
            supportFragmantManager!!,
            PredictionAlertDialog.TAG
        )

    }

    fun showReminderDialog(
        context: Context?,
        supportFragmantManager: FragmentManager?,
        onAppAlertDialogListener: AppAlertDialogListener?
    ) {
        val predictionsAlertDialog =
            PredictionAlertDialog(
                PredictionAlertDialog.ALERT_TYPE_LOGIN,
                PredictionAlertDialog.ALERT_TYPE_MUTV_REMINDER_SETTINGS_UNAVAILABLE, onAppAlertDialogListener
            )
        val bundle = Bundle()
        bundle.putString(
            PredictionAlertDialog.DESCRIPTION_HEADING,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgReminderDialogTitle.toString())
        )
        bundle.putString(
            PredictionAlertDialog.DESCRIPTION_TEXT,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgReminderDialogDesc.toString())
        )
        bundle.putString(
            PredictionAlertDialog.PRIMARY_TEXT,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgReminderSettingPrimaryCTA.toString())
        )
        bundle.putString(
            PredictionAlertDialog.SECONDARY_TEXT,
            context?.getString(R.string.label_cancel)
        )

        predictionsAlertDialog.arguments = bundle
        predictionsAlertDialog.show(
            supportFragmantManager!!,
            PredictionAlertDialog.TAG
        )
    }

    fun showNotificationSytemSettingDialog(
        context: Context?,
        supportFragmantManager: FragmentManager?,
        onAppAlertDialogListener: AppAlertDialogListener?
    ) {
        val predictionsAlertDialog =
            PredictionAlertDialog(
                PredictionAlertDialog.ALERT_TYPE_LOGIN,
                PredictionAlertDialog.ALERT_TYPE_MUTV_REMINDER_SETTINGS, onAppAlertDialogListener
            )
        LoggerUtils.d("EPGDialog", "showNotificationSytemSettingDialog")
        val bundle = Bundle()
        bundle.putString(
            PredictionAlertDialog.DESCRIPTION_HEADING,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgNotificationSettingTitle.toString())
        )
        bundle.putString(
            PredictionAlertDialog.DESCRIPTION_TEXT,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgNotificationSettingDesc.toString())
        )
        bundle.putString(
            PredictionAlertDialog.PRIMARY_TEXT,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgReminderSettingPrimaryCTA.toString())
        )
        bundle.putString(
            PredictionAlertDialog.SECONDARY_TEXT,
            context?.getString(R.string.label_cancel)
        )

        predictionsAlertDialog.arguments = bundle
        predictionsAlertDialog.show(
            supportFragmantManager!!,
            PredictionAlertDialog.TAG
        )
    }


    /**
     * When mContext is non-null it must be an Activity, or the cast in the positive handler throws
     * ClassCastException.
     */
    fun alertDialogCUC(mContext: Context?) {
        // The dialog text and primary label reuse the same dictionary keys as
        // showNotificationSytemSettingDialog.
        val builder = AlertDialog.Builder(mContext, R.style.alertDialog)
        builder.setMessage(
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgNotificationSettingDesc.toString())
                .toString()
        )
        builder.setTitle(
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgNotificationSettingTitle.toString())
                .toString()
        )
        // The preference is set to true before leaving for system settings, so it already holds on
        // return even if nothing was changed there.
        builder.setPositiveButton(
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgReminderSettingPrimaryCTA.toString())
                .toString(),
            DialogInterface.OnClickListener { _, _ ->
                Preferences.getInstance(mContext).saveToPrefs("CUCNOTIFICATION", true)
                // Opens this app's page in system settings, addressed by a "package:" URI built
                // from the context's own package name.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", mContext?.getPackageName(), null)
                intent.data = uri
                // Request code 345 lets the Activity tell this result apart from the 346 used by
                // alertDialogEPG.
                if (mContext != null) {
                    (mContext as Activity).startActivityForResult(intent, 345)
                }
            })
        // Cancelling records false under the same key the positive button sets to true.
        builder.setNegativeButton(mContext?.getString(R.string.label_cancel)) { _, _ ->
            Preferences.getInstance(mContext).saveToPrefs("CUCNOTIFICATION", false)
        }
        val alert: AlertDialog = builder.create()
        alert.show()
    }


    /**
     * The positive button here writes no preference, while cancel still writes false to
     * "CUCNOTIFICATION".
     */
    fun alertDialogEPG(
        mContext: Context?,
        doc: PodcastDoc?,
        pageTitle: Any?,
        position: Int,
        extra: Any?
    ) {
        val builder = AlertDialog.Builder(mContext, R.style.alertDialog)
        builder.setMessage(
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgNotificationSettingDesc.toString())
                .toString()
        )
        builder.setTitle(
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgNotificationSettingTitle.toString())
                .toString()
        )
        builder.setPositiveButton(
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgReminderSettingPrimaryCTA.toString())
                .toString(),
            DialogInterface.OnClickListener { _, _ ->

                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", mContext?.getPackageName(), null)
                intent.data = uri
                // Request code 346 distinguishes this result from alertDialogCUC's 345.
                if (mContext != null) {
                    (mContext as Activity).startActivityForResult(intent, 346)
                }
            })
        builder.setNegativeButton(mContext?.getString(R.string.label_cancel)) { _, _ ->
            Preferences.getInstance(mContext).saveToPrefs("CUCNOTIFICATION", false)
        }
        val alert: AlertDialog = builder.create()
        alert.show()
    }


    /**
     * Compares against the device clock, not a server time. Both bounds are strict, so the exact
     * start and end instants count as inactive. Any parse failure is logged and returns false.
     */
    fun isActiveTimeSlot(startDate: String, endDate: String): Boolean {
        val calendar: Calendar = Calendar.getInstance()
        val time: Date = calendar.getTime()
        var isActive: Boolean = false

        try {
            // Schedule strings carry no zone marker, so they are read as UTC. A new formatter is
            // built on every call because SimpleDateFormat keeps mutable state.
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val epgStartDate: Date = simpleDateFormat.parse(startDate)
            val epgEndDate: Date = simpleDateFormat.parse(endDate)
            // Parsed Dates are absolute instants, so switching the zone here leaves the comparison
            // unchanged.
            simpleDateFormat.timeZone = TimeZone.getDefault()
            if (time.after(epgStartDate) && time.before(epgEndDate)) isActive = true
        } catch (ex: Exception) {
            LoggerUtils.e(DateTimeUtility.TAG, ex.message)
        }
        return isActive
    }

    /**
     * The start is inclusive and the end is exclusive. For a 10:00:00–11:00:00 slot, a server time
     * of 10:00:00 is active and 11:00:00 is not. A null start or end makes parse throw, which is
     * caught and returns false.
     */
    fun isActiveTimeSlot(startDate: String?, endDate: String?, awsTime: String): Boolean {
        var isActive: Boolean = false
        try {
            // An empty server time returns false before any parsing is attempted.
            if (awsTime.length.equals(0))
                return isActive
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val epgStartDate: Date = simpleDateFormat.parse(startDate)
            val epgEndDate: Date = simpleDateFormat.parse(endDate)
            val awsDate: Date = simpleDateFormat.parse(awsTime)
            simpleDateFormat.timeZone = TimeZone.getDefault()
            if ((awsDate.equals(epgStartDate) || awsDate.after(epgStartDate)) && awsDate.before(
                    epgEndDate
                )
            ) isActive = true
        } catch (ex: Exception) {
            LoggerUtils.e(DateTimeUtility.TAG, ex.message)
        }
        return isActive
    }

    /**
     * The comparison is strict, so a server time equal to the start returns false. Only the start
     * is checked; the end time plays no part.
     */
    fun isActiveTimeSlotForPreview(startDate: String, awsTime: String): Boolean {

        var isActive: Boolean = false

        try {
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val epgStartDate: Date = simpleDateFormat.parse(startDate)
            val awsDate: Date = simpleDateFormat.parse(awsTime)
            simpleDateFormat.timeZone = TimeZone.getDefault()
            if (awsDate.after(epgStartDate))
                isActive = true
        } catch (ex: Exception) {
            LoggerUtils.e(DateTimeUtility.TAG, ex.message)
        }
        return isActive
    }

    /**
     * Returns true only when the server time is strictly before the start, so a programme starting
     * exactly now is not future. A null or unparsable server time gives false.
     */
    fun isFutureProgram(startDate: String, awsServerTime: String?): Boolean {
        var isActive: Boolean = false
        try {
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val epgStartDate: Date = simpleDateFormat.parse(startDate)
            val awsDate: Date = simpleDateFormat.parse(awsServerTime)
            simpleDateFormat.timeZone = TimeZone.getDefault()
            if (awsDate.before(epgStartDate)) isActive = true
        } catch (ex: Exception) {
            LoggerUtils.e(DateTimeUtility.TAG, ex.message)
        }
        return isActive
    }

    /**
     * Returns true only when the server time is strictly after the end. At the exact end instant,
     * neither this nor the three-argument isActiveTimeSlot returns true.
     */
    fun isPastProgram(endDate: String, awsServerTime: String?): Boolean {
        var isActive: Boolean = false
        try {
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val epgEndDate: Date = simpleDateFormat.parse(endDate)
            val awsDate: Date = simpleDateFormat.parse(awsServerTime)
            simpleDateFormat.timeZone = TimeZone.getDefault()
            if (awsDate.after(epgEndDate)) isActive = true
        } catch (ex: Exception) {
            LoggerUtils.e(DateTimeUtility.TAG, ex.message)
        }
        return isActive
    }

    /**
     * Returns null when the string does not match the pattern, so callers must handle null.
     */
    fun sheduleStartDate(startDate: String): Date? {
        var date: Date? = null
        try {
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            date = simpleDateFormat.parse(startDate)
        } catch (ex: Exception) {
            LoggerUtils.e(DateTimeUtility.TAG, ex.message)
        }
        return date
    }

    /**
     * The result is start minus server time in milliseconds. It is positive while the programme is
     * still ahead: a start of 10:05:00 against a server time of 10:00:00 gives 300000. Returns -1
     * if either string fails to parse.
     */
    fun sheduleTimeDelta(startDate: String, awsServerTime: String?): Long? {
        var deltaTime: Long = -1
        try {
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
            val date: Date = simpleDateFormat.parse(startDate)
            val anotherDate: Date = simpleDateFormat.parse(awsServerTime)
            deltaTime = date.time - anotherDate.time
        } catch (ex: Exception) {
            LoggerUtils.e(DateTimeUtility.TAG, ex.message)
        }
        return deltaTime
    }


    /**
     * Reads an HTTP-style date header. parse stops once the pattern is satisfied, so a trailing
     * zone token such as " GMT" is ignored. Both formatters use the device default zone, so the
     * clock fields pass through unchanged: "..., 10:15:30 GMT" becomes "...T10:15:30". Day and
     * month names are matched in the device locale. Returns "" on failure.
     */
    fun convertHeaderDateToUTC(headerDate: String): String {
        var date: Date? = null
        var utcDate: String = ""
        try {
            val simpleDateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss")
            date = simpleDateFormat.parse(headerDate)
            val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            utcDate = simpleDateFormat1.format(date)
        } catch (ex: Exception) {
            LoggerUtils.e(DateTimeUtility.TAG, ex.message)
        }
        return utcDate
    }

}
