/*
 * Shows a dialog for one scheduled live programme that lets the user set or clear a reminder for
 * it. The programme, its row position and a callback come in through the constructor.
 * onActivityCreated fills in the title, description and start time, and labels the button from the
 * reminder state it reads once at that moment. A button tap updates the stored item ids through
 * Utils, writes a ContentReminder row on the IO dispatcher, toggles the reminder, reports the row
 * position to the callback, sends an analytics event and closes the dialog. Views are bound in
 * onCreateView, so mBinding must not be read before that runs.
 */
package com.lanvivex.ui.podcast.epgschedule

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.Converters
import com.lanvivex.database.DatabaseOperations
import com.lanvivex.database.entities.podcast.ContentReminder
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.LoggerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.EpgReminderDialogBinding
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * position plays no part in the layout; it is only handed back to the listener after a tap so the
 * caller can find the matching row.
 */
class EPGReminderDialogFragment(var doc: PodcastDoc?, var tabTitle: String?, var position: Int, var epgSheduleReminedierListener: EpgSheduleReminedierListener?) : DialogFragment() {

    // The fragment manager re-creates a shown dialog (rotation, process restore) through this
    // constructor; the programme and its listener do not come back with it, so such a dialog closes itself.
    constructor() : this(null, null, 0, null)

    /**
     * Assigned in onCreateView. onActivityCreated and the click handlers read it, which works
     * because onCreateView always runs first.
     */
    private lateinit var mBinding: EpgReminderDialogBinding

    companion object {
        const val TAG = "epgReminderDialog"
    }

    var list: java.util.ArrayList<String> = java.util.ArrayList()
    /**
     * Language stored in each reminder row. It starts as "en", so the app-language fallback in the
     * click handler runs only if this is set to an empty string.
     */
    var lang = "en"
    /**
     * Resolved in onActivityCreated before the click listener is attached, then read later on the
     * IO thread to look up the user row.
     */
    var gigyaUidOrLoggedOutUid:String?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 2132017678)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = EpgReminderDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    }
    /**
     * Setup lives in this lifecycle callback because onViewCreated is empty.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a listener a tap could not report back, so the dialog closes before any view is
        // filled in.
        if (epgSheduleReminedierListener == null) {
            dismiss()
            return
        }
        dialog!!.window?.attributes?.windowAnimations = 2132017675
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // Captures the state before any tap. The click handler passes it to analytics so the event
        // names the action taken, not the state after it.
        var isReminederEnabled = false
        mBinding.parentReminderTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        mBinding.epgSheduleReminderTitle?.text = doc?.sheduleMetaData?.title
        mBinding.epgSheduleReminderDesc?.text = doc?.sheduleMetaData?.description
        // Built as the dictionary label, two spaces, a bullet, a space, then the time formatted
        // from startDate.
        mBinding.epgSheduleTime?.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.epgReminderLiveToday.toString()) + "  \u2022 " + DateTimeUtility.getMatchTimeMatches(doc?.startDate)
        LoggerUtils.d("ReminderList", "isReminderEnabledForItem outside >>>>" + doc?.let { Utils.isReminderEnabledForItem(it) })
        if (doc != null && Utils.isReminderEnabledForItem(doc!!)) {
            isReminederEnabled = true
            // The three trailing spaces leave room for the icon. The span replaces only the final
            // space with the pink tick: for a 12-character label the string is 15 long and the
            // span covers index 14 to 15, leaving two spaces between the text and the icon.
            var str = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.epgReminderSetText.toString()) + "   "
            val s = SpannableString(str)
            s.setSpan(ImageSpan(requireContext(), R.drawable.ic_pink_tick), str.length - 1, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding.btnEpgReminderOk.text = s
        } else {
            isReminederEnabled = false
            mBinding.btnEpgReminderOk.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.epgSetReminderText.toString())
        }
        // A signed-in user id is preferred. A null or empty one falls back to the logged-out id,
        // so the reminder is tied to a user in both cases.
        gigyaUidOrLoggedOutUid= if (CommonUtils.getUserId (ManUApplication.getInstance()).isNullOrEmpty())
        {
            CommonUtils.getLoggedOutUserId(ManUApplication.getInstance ())
        } else{
            CommonUtils.getUserId (ManUApplication.getInstance())
        }
        mBinding.btnEpgReminderOk.setOnClickListener {
            LoggerUtils.d("ReminderList", "isReminderEnabledForItem>>>>" + Utils.isReminderEnabledForItem(doc!!))
            // The state is read again at tap time rather than taken from isReminederEnabled, so
            // the branch follows whatever is stored now.
            if (Utils.isReminderEnabledForItem(doc!!)) {
                // In this branch the item id goes to addRemoveItemId with false, and the row is
                // written with true as the last argument. The other branch passes the opposite
                // flags and otherwise builds the same row.
                Utils.addRemoveItemId(requireContext(), doc?.itemdId, false)
                // The lookup and write run in GlobalScope on the IO dispatcher, so they are not
                // tied to the dialog and may finish after it closes. The lines after this block do
                // not wait for them.
                GlobalScope.launch(Dispatchers.IO) {
                    val dbInstance = AppDatabase.getInstance(ManUApplication.sInstance)

                    // The user row is found by the id resolved in onActivityCreated, and its uId
                    // links the reminder to that user.
                    val userInfo = gigyaUidOrLoggedOutUid?.let { it1 -> dbInstance.UserInfoDao().getUserInfoByGigyaID(it1) }
                    val formateDate = DateTimeUtility.getUTCDate(DateTimeUtility.getCurrentDate())
                    val contentReminder = ContentReminder()
                    contentReminder.userInfoId = userInfo!!.uId
                    contentReminder.mediaId = doc?.mediaId
                    contentReminder.contentId = doc?.itemdId
                    contentReminder.contentTypeId = doc?.contentTypeText
                    contentReminder.parentContentId = doc?.parentItemId

                    contentReminder.contentUrl = doc?.destination_url
                    contentReminder.bgImgUrl = doc?.imageCrop?.original
                    contentReminder.title = doc?.sheduleMetaData?.title
                    contentReminder.startDate = doc?.startDate
                    contentReminder.endDate = doc?.endDate
                    contentReminder.tagList = Converters.fromArrayLisr(doc?.taglist)
                    contentReminder.publishedDt = doc?.published_tdt
                    if (lang.isNullOrEmpty())
                        lang = LocaleUtility.getAppLanguage()
                    contentReminder.language = lang
                    // Country code comes from preferences, or "all" when none is stored.
                    contentReminder.geoCode = Preferences.getInstance(ManUApplication.sInstance).getFromPrefs("ISO_COUNTRY_CODE", "all")
                    contentReminder.postSyncRequired = true
                    contentReminder.teaser = doc?.sheduleMetaData?.description
                    contentReminder.contentAccess = doc?.contentaccessT
                    DatabaseOperations.getInstance().insertOrUpdatePodcastReminder(CurrentContext.getInstance().currentActivity, contentReminder, true)
                }
            } else {
                Utils.addRemoveItemId(requireContext(), doc?.itemdId, true)
                GlobalScope.launch(Dispatchers.IO) {
                    val dbInstance = AppDatabase.getInstance(ManUApplication.sInstance)
                    val userInfo = gigyaUidOrLoggedOutUid?.let { it1 -> dbInstance.UserInfoDao().getUserInfoByGigyaID(it1) }
                    val contentReminder = ContentReminder()
                    contentReminder.userInfoId = userInfo!!.uId
                    contentReminder.mediaId = doc?.mediaId
                    contentReminder.contentId = doc?.itemdId
                    contentReminder.contentTypeId = doc?.contentTypeText
                    contentReminder.parentContentId = doc?.parentItemId
                    contentReminder.contentUrl = doc?.destination_url
                    contentReminder.bgImgUrl = doc?.imageCrop?.original
                    contentReminder.title = doc?.sheduleMetaData?.title
                    contentReminder.startDate = doc?.startDate
                    contentReminder.endDate = doc?.endDate
                    contentReminder.tagList = Converters.fromArrayLisr(doc?.taglist)
                    contentReminder.publishedDt = doc?.published_tdt
                    if (lang.isNullOrEmpty())
                        lang = LocaleUtility.getAppLanguage()
                    contentReminder.language = lang
                    contentReminder.geoCode = Preferences.getInstance(ManUApplication.sInstance).getFromPrefs("ISO_COUNTRY_CODE", "all")
                    contentReminder.postSyncRequired = true
                    contentReminder.teaser = doc?.sheduleMetaData?.description
                    contentReminder.contentAccess = doc?.contentaccessT
                    DatabaseOperations.getInstance().insertOrUpdatePodcastReminder(CurrentContext.getInstance().currentActivity, contentReminder, false)
                }
            }
            // Runs on the main thread straight after the coroutine is launched, alongside the
            // database write rather than after it.
            Utils.toggleEpgReminder(requireContext(), doc)
            // The listener receives the position given to the constructor so the caller can
            // refresh that row.
            epgSheduleReminedierListener!!.onEpgSheduleReminedierListener(position)
            if (doc != null) {
                sendReminderAnalytics(doc!!, isReminederEnabled)
            }
            dialog?.dismiss()
        }
        // Closing here does nothing else: no write, no callback and no analytics.
        mBinding.btnEpgReminderClose.setOnClickListener {
            dialog?.dismiss()
        }
    }

    /**
     * Loads the animation resource, delays it by delay milliseconds through startOffset, starts it
     * on view and returns it so the caller can adjust it or listen to it.
     */
    fun addAnimation(view: View, anim: Int, delay: Long): Animation {
        val animation = AnimationUtils.loadAnimation(context, anim)
        animation.startOffset = delay
        view.startAnimation(animation)
        return animation
    }

    /**
     * Builds the parameter map and sends it through AnalyticsTag.mylistButtonClick. Optional
     * fields are added only when the programme has non-empty values for them.
     */
    fun sendReminderAnalytics(doc: PodcastDoc, isReminderEnabled: Boolean) {
        val hashMap = HashMap<String, String>()
        // The same upper-cased page name is stored under two keys.
        hashMap["&&pageName"] = getString(R.string.podcast).uppercase()
        hashMap["page_name"] = getString(R.string.podcast).uppercase()
        hashMap["subscription_status"] = CommonUtils.checkIfUserIsSubscriber()
        val itemId = doc.itemdId
        if (!itemId.isNullOrEmpty()) {
            hashMap["item_id"] = itemId
        }
        val contentTypeText = doc.contentTypeText
        if (!contentTypeText.isNullOrEmpty()) {
            hashMap["content_type"] = contentTypeText
        }
        val creationTime = doc.published_tdt
        if (!creationTime.isNullOrEmpty()) {
            hashMap["created_datetime"] = doc.published_tdt!!
        }
        val contentUrl = doc.destination_url
        if (!contentUrl.isNullOrEmpty())
            hashMap["destination_URL"] = doc.destination_url
        val containerType = doc.scheduleType
        if (!containerType.isNullOrEmpty()) {
            // The value is fixed: any non-empty scheduleType gives "epg_live", whatever its text.
            hashMap["container_type"] = "epg_live"
        }
        val strPlaylist = doc.taglist
        if (!strPlaylist.isNullOrEmpty()) {
            // Entries derived from the tag list are merged into the map.
            val map = Utils.getCompleteTagList(doc.taglist as java.util.ArrayList<String>, hashMap)
            hashMap.putAll(map)
        }
        val contentaccesst = doc.contentaccessT
        if(!contentaccesst.isNullOrEmpty()) {
            hashMap["content_status"] = contentaccesst
        }
        var strEvent: String
        // isReminderEnabled holds the state before the tap. False means the user has just set a
        // reminder, so it gives the set event and "Set Reminder"; true gives the unset event and
        // "Unset Reminder".
        strEvent = if (!isReminderEnabled) {
            AnalyticsEvent.EventType.EVENT_SET_REMINDER_CLICK.toString()

        } else
            AnalyticsEvent.EventType.EVENT_UNSET_REMINDER_CLICK.toString()

        if (!isReminderEnabled)
            hashMap["button_name"] = "Set Reminder"
        else
            hashMap["button_name"] = "Unset Reminder"
        AnalyticsTag.mylistButtonClick(strEvent, hashMap, "")
    }
}
