/*
 * Shows one schedule page of programme slots inside a parent EPGMainFragment, highlighting the
 * slot active at the server time and scrolling it to the top. A one-shot Timer fires at the next
 * slot boundary, moves the view model's server time to that boundary and runs the selection again.
 * Row clicks from the adapter, push-notification opens and replays after login all pass through
 * onEpgClickCallback, which picks a subscription check, an ended-show dialog, a reminder dialog or
 * video playback by dialog type. The last clicked item is kept in instance fields and in shared
 * companion fields, so a later user-info callback or "EPGALERT" broadcast can act on it.
 */
package com.lanvivex.ui.podcast.epgschedule

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.interfaces.AppAlertDialogListener
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.paywall.PaywallDataValidator
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.fragment.settings.MutvAlertPreferenceFragment
import com.lanvivex.ui.nextgen.predictions.PredictionActivity
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.predictions.dialog.PredictionAlertDialog
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LoggerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.EpgFragmentBinding

import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Implements the adapter's click and reminder interfaces and the alert-dialog callbacks, so rows
 * and dialogs report back here. Every parentFragment cast below assumes it is hosted by
 * EPGMainFragment.
 */
class EPGFragment : BaseFragment<EpgFragmentBinding>(),GetUserInfoObject, AppAlertDialogListener,
    EpgSheduleClickListener, EpgSheduleReminedierListener {
    /**
     * Item from the most recent onEpgClickCallback. The show-ended VOD dialog button and
     * refreshAdapter read it later, and the dialog button dereferences it with !!.
     */
    var doc: PodcastDoc? = null
    var epgListAdapter: EPGListAdapter? = null
    /**
     * Whether the last clicked item was in the active slot. It is passed back unchanged when
     * refreshAdapter replays the click.
     */
    var isCurrentlyPlaying = false
    /**
     * Index of the active or upcoming slot found by setScheduleList or setNextSchedule. It is
     * overwritten with the clicked position when the reminder alert is shown, and the broadcast
     * receiver uses it.
     */
    var selectedPosition = 0
    /**
     * Instance reference to this fragment, handed to reminder dialogs. Inside the class it hides
     * the companion property of the same name.
     */
    var EpgSheduleReminedierListener = this
    /**
     * At most one pending Timer: scheduleTimer cancels any existing one before creating the next,
     * and onDestroy cancels it.
     */
    var timer: Timer? = null
    /**
     * Start or end date that the pending timer is waiting for. When the task fires, it becomes the
     * view model's server time, so slots are re-evaluated as of that boundary.
     */
    private var scheduledServerTime: String? = null
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EpgFragmentBinding {
        // Inflated with attachToRoot false; BaseFragment decides where the view is attached.
        return EpgFragmentBinding.inflate(inflater, container, false)
    }

    override fun getLayoutResource(): Int {
        return R.layout.epg_fragment
    }

    var TAG = "EPG_TAB"
    /**
     * List behind the adapter, replaced from arguments or through setData. A null or empty list
     * shows the error page instead of rows.
     */
    var itemList: ArrayList<PodcastDoc>? = ArrayList()

    override fun init() {
        LoggerUtils.d("EPGDialog", "init called ")
    }

    override fun onRestore(savedInstanceState: Bundle?) {

    }

    /**
     * The list is replaced only when the argument list is non-null, so a list given earlier
     * through setData survives when arguments carry none.
     */
    override fun setupDefaults(savedInstanceStates: Bundle?) {
        if (arguments != null) {
            if (arguments?.getParcelableArrayList<PodcastDoc>(EPG_SHEDULE_LIST) != null) {
                itemList = arguments?.getParcelableArrayList(EPG_SHEDULE_LIST)
            }
        }
        showScheduleListUI()
    }

    override fun setupEvents() {

    }

    override fun onResume() {
        super.onResume()
        // Listens for "EPGALERT" on every resume. The receiver removes itself after handling one
        // broadcast, and onDestroy removes it as well.
        activity?.let { LocalBroadcastManager.getInstance(it).registerReceiver(mMessageReceiver, IntentFilter("EPGALERT")) }

    }

    /**
     * The user string is not used; any user-info change just triggers a refresh and a possible
     * replay of the last click.
     */
    override fun onUserInfo(user: String?) {
        refreshAdapter()
    }

    /**
     * Redraws the rows, then replays the last click with the shared deeplinkType. It stops early
     * when the item needs an account subscription that has not been purchased. With the default
     * deeplinkType of -1, onEpgClickCallback only updates its fields and constants and navigates
     * nowhere, because -1 matches no dialog or deeplink type.
     */
    fun refreshAdapter() {
        epgListAdapter?.notifyDataSetChanged()

        if (doc?.contentaccessT.equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString(), true)
            && !PaywallDataValidator.getInstance().checkPurchasedSubscription()) return
        onEpgClickCallback(deeplinkType,clickedEpgPosition, doc,isCurrentlyPlaying)

    }

    /**
     * Redraws the rows only, with no replay.
     */
    fun updateAdapter() {
        epgListAdapter?.notifyDataSetChanged()

    }

    /**
     * Position of the last clicked row; -1 until the first click.
     */
    var clickedEpgPosition = -1
    private fun setScheduleList() {
        mBinding.epgListView?.layoutManager = LinearLayoutManager(mActivity as Context)
        // Adds 18 px above and 18 px below every row, so adjacent rows end up 36 px apart.
        mBinding.epgListView?.addItemDecoration(VerticalSpaceItemDecoration(18))
        epgListAdapter = EPGListAdapter(context, itemList, (parentFragment as EPGMainFragment).epgViewModel,  this)
        mBinding.epgListView?.adapter = epgListAdapter

        // Handles an open from a push notification: the item is found by a case-insensitive id
        // match. It is clicked only when the parent's adapter returns 0 from getItemPosition for
        // the current pager page. verifyPositionClick clears the flag, so the click happens once.
        if (Constant.OPEN_EPG_SCHEDULE_ITEM_FROM_PUSH && HomeActivity.OPEN_EPG_FROM_PUSH_NOTIFICATION_ITEM_ID != null) {
            val doc = itemList?.firstOrNull {
                it.itemdId.equals(
                    HomeActivity.OPEN_EPG_FROM_PUSH_NOTIFICATION_ITEM_ID,
                    true
                )
            }
            val fragmentPosition = (parentFragment as EPGMainFragment).mBinding?.epgViewPager?.currentItem
            if (fragmentPosition != null && doc != null && (parentFragment as EPGMainFragment).adapter?.getItemPosition(fragmentPosition) == 0) {
                // Cannot be -1, because doc was taken from this same list.
                val index = itemList?.indexOf(doc)!!
                verifyPositionClick(doc, index)
            }
        }

        if (!itemList.isNullOrEmpty() && (parentFragment as EPGMainFragment).epgViewModel !=
            null
        ) {
            // The view model must already hold a server time; a null value throws here.
            var awsServerTime = (parentFragment as EPGMainFragment).epgViewModel.awsServerTime!!
            val timePref = Preferences.getInstance(ManUApplication.getInstance())
                .getFromPrefs("awsServerTime", "")
            // When DateTimeUtility.compareDates returns true for the stored preference and the
            // view model time, the stored value is used as the current time instead.
            if (DateTimeUtility.compareDates(timePref, awsServerTime)
            ) {
                Preferences.getInstance(ManUApplication.getInstance())
                    .saveToPrefs("awsServerTime", timePref)
                awsServerTime = timePref
            }

            Log.d(TAG,"PIPMode listsize: "+itemList?.size)
            // Every active slot is handled, so when several match, the last index ends up in
            // selectedPosition. Each match also calls setNextSchedule, which schedules the timer.
            for (i in 0 until itemList!!.size) {
                if (Utils.isActiveTimeSlot(
                        itemList!![i].startDate!!,
                        itemList!![i].endDate!!,
                        awsServerTime
                    )
                ) {
                    selectedPosition = i
                    epgListAdapter?.notifyDataSetChanged()
                    val tempVal = i
                    // The scroll is posted so it runs after the list has laid out its new rows;
                    // offset 0 places the active row at the top.
                    mBinding.epgListView.post(Runnable {
                        (mBinding.epgListView?.layoutManager as LinearLayoutManager?)!!.scrollToPositionWithOffset(
                            tempVal,
                            0
                        )
                    })
                    setNextSchedule()
                }
            }

        }

    }


    /**
     * Runs only while an activity is attached, because runOnUiThread is reached through activity?.
     */
    fun showScheduleListUI() {
        activity?.runOnUiThread {
            if (itemList.isNullOrEmpty() || itemList!!.size <= 0) {
                mBinding.epgListView.visibility = View.GONE
                mBinding.errorBlankPage.podcastErrorParent.visibility = View.VISIBLE
                // An empty list passes true, so the message is the generic oops string rather than
                // the no-network text.
                showOopsScreen(true)
            } else {
                hideLoader()
                mBinding.epgListView.visibility = View.VISIBLE
                setScheduleList()
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Redraws 100 ms after the page becomes visible, so rows reflect state that changed
            // while the page was hidden.
            Handler(Looper.getMainLooper()).postDelayed({ epgListAdapter?.notifyDataSetChanged() }, 100)
        }

    }


    /**
     * First looks for an active slot whose end lies ahead, then for the first future slot. A
     * positive value from Utils.sheduleTimeDelta becomes the timer delay. If neither search sets a
     * timer, the parent moves to the next tab. The future search stops at the first future item,
     * even when its delta is not positive.
     */
    fun setNextSchedule() {
        Log.d(TAG,"PIPMode itemList.isNullOrEmpty::: "+!itemList.isNullOrEmpty())
        if (!itemList.isNullOrEmpty()) {
            var isPresent = false
            var awsServerTime = (parentFragment as EPGMainFragment).epgViewModel.awsServerTime!!

            val timePref = Preferences.getInstance(ManUApplication.getInstance())
                .getFromPrefs("awsServerTime", "")
            // Same replacement of the view model time by the stored preference as in
            // setScheduleList.
            if (DateTimeUtility.compareDates(timePref, awsServerTime)
            ) {
                Preferences.getInstance(ManUApplication.getInstance())
                    .saveToPrefs("awsServerTime", timePref)
                awsServerTime = timePref
            }

            for (i in itemList!!.indices) {
                if (Utils.isActiveTimeSlot(
                        itemList!![i].startDate!!,
                        itemList!![i].endDate!!,
                        awsServerTime
                    )
                ) {
                    var shedule = Utils.sheduleTimeDelta(
                        itemList!![i].endDate!!,
                        awsServerTime
                    )!!
                    // Only a positive delta arms the timer. Each scheduleTimer call cancels the
                    // previous timer, so if several slots match, only the last one's timer
                    // remains.
                    if (shedule > 0) {
                        scheduledServerTime = itemList!![i].endDate
                        scheduleTimer(shedule)
                        selectedPosition = i
                        isPresent = true
                    }

                }
            }

            if (!isPresent) {
                for (i in itemList!!.indices) {
                    if (Utils.isFutureProgram(itemList!![i].startDate!!, awsServerTime)
                    ) {
                        var shedule = Utils.sheduleTimeDelta(
                            itemList!![i].startDate!!,
                            awsServerTime
                        )!!
                        if (shedule > 0) {
                            scheduledServerTime = itemList!![i].startDate
                            scheduleTimer(shedule)
                            selectedPosition = i
                            isPresent = true
                        }
                        // Only the earliest future slot in list order is considered; later items
                        // are not checked.
                        break
                    }
                }
                // Nothing active or upcoming remains on this page, so the parent is asked to show
                // the next tab.
                if (!isPresent) {
                    (parentFragment as EPGMainFragment).switchNextTab()
                }
            }

        }

    }

    /**
     * The delay is in milliseconds: for 2,700,000 the log shows seconds 2700 and minutes 45. A
     * zero or negative delay schedules nothing and leaves any existing timer running.
     */
    private fun scheduleTimer(time: Long) {
        if (time > 0) {
            val seconds = time / 1000
            val minutes = seconds / 60
            LoggerUtils.d("EPG","PIPModeSheduleTime Min"+ minutes+"  (timer!=null): "+ (timer!=null))
            if (timer != null) {
                timer?.cancel()
                timer?.purge()
                timer = null
            }
            if (timer == null) {
                timer = Timer()
            }


            val task: TimerTask = object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the Timer's background thread. Posting to the list view
                    // moves the work to the main thread, where views and the view model are
                    // touched.
                    if (mBinding.epgListView != null) {
                        mBinding.epgListView.post(Runnable {
                            (parentFragment as EPGMainFragment).epgViewModel.awsServerTime = (
                                scheduledServerTime
                            )
                            Log.d(TAG,"PIPMode setNextSchedule>>>> ")

                            setNextSchedule()
                            // The 200 ms delay lets setNextSchedule update selectedPosition before
                            // the rows are redrawn.
                            Handler(Looper.getMainLooper()).postDelayed({ epgListAdapter?.notifyDataSetChanged() }, 200)

                        })
                    }

                }
            }
            // One-shot task; the next one is armed by setNextSchedule from inside it.
            timer?.schedule(task, time)
        }


    }

    
    override fun onPrimaryButtonClickListener(requestCode: Int) {
        LoggerUtils.d("EPGDialog", "onPrimaryButtonClickListener :$requestCode")
        if (requestCode == PredictionAlertDialog.ALERT_TYPE_MUTV_REMINDER_SETTINGS) {
            val intent = Intent()
            // Opens the app notification settings. The extras supply the package both under the
            // older "app_package"/"app_uid" keys and under the platform EXTRA_APP_PACKAGE key.
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", activity?.packageName)
            intent.putExtra("app_uid", activity?.applicationInfo?.uid)
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity?.packageName)
            activity?.startActivityForResult(intent, 180)
        }else if (requestCode == PredictionAlertDialog.ALERT_TYPE_MUTV_REMINDER_SETTINGS_UNAVAILABLE){
            // When notification settings are unavailable, the in-app alert preferences page opens
            // instead.
            DeepLinkUtils.getInstance().openSettingsAlerts(activity, MutvAlertPreferenceFragment::class.java.name)
        }
        else if (requestCode == PredictionAlertDialog.ALERT_TYPE_SHOW_ENDED_HAS_VOD) {
            (parentFragment as EPGMainFragment).initiateItemAPICall(doc!!, 0)
            (parentFragment as EPGMainFragment).inAPPDialogAnalyticsData(PredictionActivity.TAG_APP_DIALOG_PAGE_NAME, Dictionary.getInstance().getStringFromDictionary(
                DictionaryKeys.epgShowEndedDialogTitle.toString()))

        } else if (requestCode == PredictionAlertDialog.ALERT_TYPE_LOGIN) {
            handleLogin()
        } else if (requestCode == PredictionAlertDialog.ALERT_TYPE_SUBSCRIPTION) {

        }

    }
  

    /**
     * Secondary and tertiary buttons need no handling on this screen.
     */
    override fun onSecondaryClickListener(requestCode: Int) {
    }

    override fun onTertiaryButtonClickListener(requestCode: Int) {
    }


    private fun handleLogin() {
        CommonUtils.handleLoginButton(this, activity)
    }


    override fun onEpgSheduleClickListener(dialogType: Int, position: Int, doc: PodcastDoc?,isPlaying: Boolean) {
        // Adapter clicks take the same route as replays and push opens.
        onEpgClickCallback(dialogType, position, doc,isPlaying)
    }

    override fun onEpgSheduleSelectListener(position: Int) {
        mBinding.epgListView?.smoothScrollToPosition(position)
    }

    override fun onEpgSheduleReminedierListener(position: Int) {
        // Posted, then delayed 100 ms, so the row redraws after the reminder dialog has updated
        // the item.
        mBinding.epgListView.post {
            Handler(Looper.getMainLooper()).postDelayed({ epgListAdapter?.notifyItemChanged(position) }, 100)
        }
    }


    //This method shows Loader view
    private fun showLoader() {
        mBinding.errorBlankPage.podcastErrorParent.visibility = View.VISIBLE
        mBinding.errorBlankPage.podcastImgLoader.visibility = View.VISIBLE
        mBinding.errorBlankPage.podcastBlankOopsErrorLayout.visibility = View.GONE
        // The loader image starts animating only when its drawable implements Animatable.
        val frameAnimation = mBinding.errorBlankPage.podcastImgLoader.drawable
        if (frameAnimation is Animatable) (frameAnimation as Animatable).start()
    }

    //This method hides Loader view
    private fun hideLoader() {
        // Hides the whole container, which covers both the loader and the error layout.
        mBinding.errorBlankPage.podcastErrorParent.visibility = View.GONE
    }

    //This method shows Oops screen
    private fun showOopsScreen(networkAvailable: Boolean) {
        mBinding.errorBlankPage.podcastErrorParent.visibility = View.VISIBLE
        mBinding.errorBlankPage.podcastBlankOopsErrorLayout.visibility = View.VISIBLE
        mBinding.errorBlankPage.podcastImgLoader.visibility = View.GONE
        mBinding.errorBlankPage.podcastErrorParent.setBackgroundColor(resources.getColor(
            R.color.white))
        if (networkAvailable) {
            mBinding.errorBlankPage.errorMessTextView.text = resources.getString(R.string.oops_error)
        } else {
            mBinding.errorBlankPage.errorMessTextView.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_no_nw_txt.toString())
        }
        // Retry asks the parent to reload the schedule; this fragment does not reload on its own.
        mBinding.errorBlankPage.errorRetryBtn.setOnClickListener {
            (parentFragment as EPGMainFragment).initiateAPICall()
        }
    }


    /**
     * Live: builds a bundle with the stream's video id and up to MAX_EPG_ON_VIDEO_MODAL_SCREEN
     * following slots, then opens the video activity. Other types: copies schedule metadata onto
     * the item and deeplinks to it. doc must be non-null.
     */
    private fun deepLinkVideoScreen(dialogType: Int, position: Int, doc: PodcastDoc?) {
        val bundle = Utils.getPodCastBundle(doc!!, ArrayList(), false)
        if (dialogType == DEEPLINK_MUTV_LIVE_NOW) {
            var vedioUrl: String? = null

            if (((parentFragment as EPGMainFragment).epgViewModel.podcastAudioStreamResponse!= null &&
                        (parentFragment as EPGMainFragment).epgViewModel.podcastAudioStreamResponse?.response?.podcastDoc != null) &&
                (parentFragment as EPGMainFragment).epgViewModel.podcastAudioStreamResponse?.response?.podcastDoc?.get(0) != null )
            {
                // The video id comes from the first document of the audio stream response held in
                // the parent's view model.
                vedioUrl = (parentFragment as EPGMainFragment).epgViewModel.podcastAudioStreamResponse?.response?.podcastDoc?.get(0)!!.videostreamid_t
            }

            if ((parentFragment as EPGMainFragment).epgViewModel.podcastAudioStreamResponse!= null){
                // Written whenever a response exists, even if its first document had no video id,
                // in which case the value is null.
                bundle.putString("video_id", vedioUrl)
            }
            var items: ArrayList<PodcastDoc> = ArrayList()
            var counter = 0
            // Example with 10 items and position 7: indices 8 and 9 are copied, giving 2 items.
            // For the last position, nothing is copied and the list stays empty.
            if (position > -1 && position + 1 < (itemList?.size ?: 0)) {
                val size: Int = itemList?.size ?: 0
                for (i in (position+1) until size) {
                    if (counter < MAX_EPG_ON_VIDEO_MODAL_SCREEN) {
                        counter++
                        itemList?.let { items.add(it.get(i)) }
                    }
                }
            }

            if (items.size < MAX_EPG_ON_VIDEO_MODAL_SCREEN) {
                // Fewer than MAX_EPG_ON_VIDEO_MODAL_SCREEN (6) following slots: the parent adds
                // slots from the next day's schedule.
                items =  (parentFragment as EPGMainFragment).getNextDayShedule(items)
            }
            bundle.putParcelableArrayList("item_list", items)


            bundle.putParcelable("podcast_doc", doc)
            bundle.putBoolean(Constant.CardType.EPG_SHEDULE.toString(), true)
            (activity as HomeActivity?)!!.startPodCastVideoActivity(bundle)
            (parentFragment as EPGMainFragment).sendEpgScheduleClickAnalytics(doc, true)
        } else {
            // The copy changes the list item itself, so the row in this list keeps the media id,
            // item id, title and description afterwards. Items without a media id are not opened.
            if (doc.sheduleMetaData?.vidoeFile?.mediaId != null) {
                doc.mediaId = doc.sheduleMetaData?.vidoeFile?.mediaId
                // An exception in the copy skips any remaining fields, and the deeplink still
                // proceeds.
                try {
                    if (doc.sheduleMetaData!!.itemId != null) {
                        doc.itemdId = doc.sheduleMetaData!!.itemId
                    }
                    if (doc.sheduleMetaData!!.title != null) {
                        doc.shortHeadline = doc.sheduleMetaData!!.title
                    }
                    if (doc.sheduleMetaData!!.description != null) {
                        doc.description = doc.sheduleMetaData!!.description
                    }
                } catch (e: Exception) {
                }
                Utils.deeplinkPodCast(context, doc, ArrayList(), false)
                (parentFragment as EPGMainFragment).sendEpgScheduleClickAnalytics(doc, false)
            }
        }
    }

    /**
     * Only replaces the list reference; the rows change after showScheduleListUI or setupDefaults
     * builds the adapter again.
     */
    fun setData(lista: ArrayList<PodcastDoc>) {

        this.itemList=lista
    }



    // Opens the reminder dialog once an "EPGALERT" broadcast arrives, then stops listening
    var mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The counter goes up while the dialog opens and is reset to 0 once the receiver is
            // removed.
            epgReceiverCount++
            val tableName = (parentFragment as EPGMainFragment).mBinding?.epgViewPager?.currentItem?.let {
                (parentFragment as EPGMainFragment).adapter?.getPageTitle(it).toString()
            }
            // Uses the companion selectedDoc and the selectedPosition stored by the
            // notifications-disabled branch of onEpgClickCallback. The table name is the parent
            // pager's current page title, or an empty string.
            EPGReminderDialogFragment(selectedDoc, tableName ?: "", selectedPosition,
                    EpgSheduleReminedierListener).show(activity?.supportFragmentManager!!, "epgReminderDialog")
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
            epgReceiverCount = 0
        }
    }


    /**
     * Stores the item, position and playing flag for later replays and dialog buttons. It marks
     * this fragment as current and tags the subscription page "EPG", then branches on dialogType.
     * Registration and subscription run the same check with request code 194.
     */
    private fun onEpgClickCallback(dialogType: Int,
                                   position: Int,
                                   epgDoc: PodcastDoc?,isCurrentPlayingItem: Boolean) {
        doc = epgDoc
        clickedEpgPosition = position
        isCurrentlyPlaying = isCurrentPlayingItem
        Constant.subscriptionPageUrlTag = "EPG"
        CurrentContext.getInstance().setCurrentFragment(this)
        LoggerUtils.d("EPGDialog", "dialogType :$dialogType")
        if (dialogType == DIALOG_TYPE_EPG_RGISTRATION) {
            CommonUtils.checkSubscription(context, Utils.convertPodCastDocToDoc(doc!!), 0, 194,"")
        } else if (dialogType == DIALOG_TYPE_EPG_SUBSCRIPTION) {
            CommonUtils.checkSubscription(context, Utils.convertPodCastDocToDoc(doc!!), 0, 194,"")
        } else if (dialogType == DIALOG_TYPE_EPG_SHOW_ENDED_VOD) {
            // activity must be attached: the fragment manager is dereferenced with !!.
            Utils.showEndedHasVodDialog(context, activity?.supportFragmentManager!!, this)
            (parentFragment as EPGMainFragment).inAPPDialogImpressionAnalyticsData(PredictionActivity.TAG_APP_DIALOG_PAGE_NAME, Dictionary.getInstance().getStringFromDictionary(
                    DictionaryKeys.epgShowEndedDialogTitle.toString()))
        } else if (dialogType == DIALOG_TYPE_EPG_SHOW_ENDED_NO_VOD) {
            Utils.showEndedHasNoVodDialog(context, activity?.supportFragmentManager!!, this)
            (parentFragment as EPGMainFragment).inAPPDialogImpressionAnalyticsData(PredictionActivity.TAG_APP_DIALOG_PAGE_NAME, Dictionary.getInstance().getStringFromDictionary(
                    DictionaryKeys.epgShowEndedDialogTitle.toString()))
        } else if (dialogType == DIALOG_TYPE_EPG_NOTIFICATION) {
            // With notifications enabled, the reminder dialog opens at once. Otherwise an alert
            // explains the settings, and selectedDoc/selectedPosition are kept for the "EPGALERT"
            // receiver.
            if (CommonUtils.isNotificationEnabled(context)) {
                val tableName = (parentFragment as EPGMainFragment).mBinding?.epgViewPager?.currentItem?.let {
                    (parentFragment as EPGMainFragment).adapter?.getPageTitle(it).toString()
                }
                    EPGReminderDialogFragment(doc, tableName ?: "", position,
                            this).show(activity?.supportFragmentManager!!, "epgReminderDialog")
            } else {
                val tableName = (parentFragment as EPGMainFragment).mBinding?.epgViewPager?.currentItem?.let {
                    (parentFragment as EPGMainFragment).adapter?.getPageTitle(it).toString()
                }

                Utils.alertDialogEPG(context, doc, tableName, position, EpgSheduleReminedierListener)
                selectedDoc = doc
                selectedPosition = position
                (parentFragment as EPGMainFragment).inAPPDialogImpressionAnalyticsData(PredictionActivity.TAG_APP_DIALOG_PAGE_NAME, Dictionary.getInstance().getStringFromDictionary(
                        DictionaryKeys.epgNotificationSettingTitle.toString()))
            }
        } else {
            // A VOD item with no media id opens nothing unless it is currently playing. Types
            // other than the two deeplinks also fall through with no action.
            if (epgDoc?.sheduleMetaData?.vidoeFile?.mediaId.isNullOrEmpty()
                && epgDoc?.scheduleType.equals(Constant.EpgScheduleType.VOD.toString(), true)  && !isCurrentPlayingItem) return

            if (dialogType == DEEPLINK_MUTV_VOD) {
                (parentFragment as EPGMainFragment).initiateItemAPICall(doc!!, 0)
            } else if (dialogType == DEEPLINK_MUTV_LIVE_NOW) {
                deepLinkVideoScreen(dialogType, position, doc)
            }

        }
    }

    /**
     * Shared by every EPGFragment page: selectedDoc, deeplinkType and the receiver counter are
     * static, so one page's values are visible to the others. Dialog and deeplink types are the
     * values 1 to 10.
     */
    companion object {
        @JvmField
        var TAG = "EPG_TAB"
        var epgReceiverCount = 0
        var EPG_SHEDULE_LIST = "epg_list"
        var DIALOG_TYPE_EPG_NOTIFICATION = 1
        var DIALOG_TYPE_NOTIFICATION_SETTING = 2
        var DIALOG_TYPE_EPG_RGISTRATION = 3
        var DIALOG_TYPE_EPG_SUBSCRIPTION = 4
        var DIALOG_TYPE_EPG_SHOW_ENDED_VOD = 5
        var DIALOG_TYPE_EPG_SHOW_ENDED_NO_VOD = 6
        var DIALOG_TYPE_EPG_NOTIFICATION_SETTING = 7
        var DIALOG_TYPE_EPG__REMINDER_UNAVAILABLE = 8
        var DEEPLINK_MUTV_LIVE_NOW = 9
        var DEEPLINK_MUTV_VOD = 10
        var selectedDoc: PodcastDoc? = null
        var MAX_EPG_ON_VIDEO_MODAL_SCREEN = 6
        var KEY_EPG_ALARM_REQUEST_CODE = "requestCode"
        var KEY_EPG_VIDEO_ITEM_ID = "epgItemId"
        /**
         * Written only by setDialogType; -1 means no pending replay type.
         */
        var deeplinkType = -1
        /**
         * Here this refers to the companion object itself, not to a fragment instance.
         */
        var EpgSheduleReminedierListener = this
    }

    /**
     * Maps an item's access type and timing to an action. Access types are compared
     * case-sensitively here. Example: a FREE_TO_VIEW item in its active slot goes straight to live
     * playback. A REGISTERED item with no logged-in user opens the registration check and stores a
     * replay type. An accessible item that is not active, not VOD, not past and not future does
     * nothing.
     */
    fun verifyPositionClick(epgDoc: PodcastDoc, position: Int) {
        // Cleared first, so a push-opened item is handled once even if this returns early.
        Constant.OPEN_EPG_SCHEDULE_ITEM_FROM_PUSH = false
        var awsServerTime = (parentFragment as EPGMainFragment).epgViewModel.awsServerTime!!

        val timePref = Preferences.getInstance(ManUApplication.getInstance())
            .getFromPrefs("awsServerTime", "")
        if (DateTimeUtility.compareDates(timePref, awsServerTime)
        ) {
            Preferences.getInstance(ManUApplication.getInstance())
                .saveToPrefs("awsServerTime", timePref)
            awsServerTime = timePref
        }

        val isActiveTimeSlot = Utils.isActiveTimeSlot(
            epgDoc.startDate!!,
            epgDoc.endDate!!,
            awsServerTime
        )
        val isPastLiveProgram = Utils.isPastProgram(epgDoc.endDate!!, awsServerTime)
        val isFutureLiveProgram = Utils.isFutureProgram(epgDoc.startDate!!, awsServerTime)
        val isFutureProgram = Utils.isFutureProgram(epgDoc.startDate!!, awsServerTime)
        val isLoggedIn = CommonUtils.checkUserIsLoggedIn(context)
        val isSubscribed = PaywallDataValidator.getInstance().checkPurchasedSubscription()

        var dialogType = DIALOG_TYPE_EPG_NOTIFICATION

        if (epgDoc.contentaccessT.equals(Constant.ContentAccessType.FREE_TO_VIEW.toString(), false) ||
            (epgDoc.contentaccessT.equals(Constant.ContentAccessType.REGISTERED.toString(), false) && isLoggedIn) ||
            (epgDoc.contentaccessT.equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString(), false) && isSubscribed)) {
            if (isActiveTimeSlot) {
                //vedio play
                onEpgClickCallback(DEEPLINK_MUTV_LIVE_NOW, position, epgDoc, isActiveTimeSlot)
                return
            } else if (epgDoc.scheduleType.equals(Constant.EpgScheduleType.VOD.toString(), true)) {
                //vod play
                if (isFutureLiveProgram && (epgDoc.sheduleMetaData?.vidoeFile?.mediaId.isNullOrEmpty())) {
                    dialogType = DIALOG_TYPE_EPG_NOTIFICATION
                    onEpgSheduleClickListener(dialogType, position, epgDoc,isActiveTimeSlot)
                    return
                } else {
                    dialogType = DEEPLINK_MUTV_VOD
                    onEpgSheduleClickListener(dialogType, position, epgDoc,isActiveTimeSlot)
                    return
                }
            }else if (isPastLiveProgram) {
                // An ended live show offers its recording when recordedVideoItemdId is set, or an
                // ended-show notice when it is not.
                if (epgDoc.recordedVideoItemdId.isNullOrEmpty())
                {
                    onEpgClickCallback(DIALOG_TYPE_EPG_SHOW_ENDED_NO_VOD, position, epgDoc,isActiveTimeSlot)
                    return
                } else if (!epgDoc.recordedVideoItemdId.isNullOrEmpty())
                {
                    if (!epgDoc.recordedVideoItemdId.isNullOrEmpty()
                    ) {
                        dialogType = DIALOG_TYPE_EPG_SHOW_ENDED_VOD
                    }
                    onEpgClickCallback(dialogType, position, epgDoc,isActiveTimeSlot)
                    return
                }

            } else if (isFutureLiveProgram) {
                dialogType = DIALOG_TYPE_EPG_NOTIFICATION
                onEpgClickCallback(dialogType, position, epgDoc,isActiveTimeSlot)
                return
            }
        } else if (epgDoc.contentaccessT.equals(Constant.ContentAccessType.REGISTERED.toString(), false)) {
            dialogType = DIALOG_TYPE_EPG_RGISTRATION
            // The container type goes onto the item and into analytics, so a live slot reports
            // "epg_live" and anything else "epg_vod".
            val containerType = if (isActiveTimeSlot) "epg_live" else "epg_vod"
            epgDoc.containerType = containerType
            onEpgClickCallback(dialogType, position, epgDoc,isActiveTimeSlot)
            Utils.sendPodCastCommonAnalyticsData(epgDoc,containerType,"",context?.getString(R.string.subscribe_register)?.uppercase(Locale.getDefault())!!)
            // Records what the click should become once the user registers, so refreshAdapter can
            // replay it after the user-info callback.
            setDialogType(epgDoc, isPastLiveProgram, isFutureLiveProgram, isFutureProgram, isActiveTimeSlot)
            return
        } else if (epgDoc.contentaccessT.equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString(), false)) {
            dialogType = DIALOG_TYPE_EPG_SUBSCRIPTION
            val containerType = if (isActiveTimeSlot) "epg_live" else "epg_vod"
            epgDoc.containerType = containerType
            onEpgClickCallback(dialogType, position, epgDoc,isActiveTimeSlot)
            Utils.sendPodCastCommonAnalyticsData(epgDoc,containerType,"",context?.getString(R.string.subscribe_register)?.uppercase(Locale.getDefault())!!)
            setDialogType(epgDoc, isPastLiveProgram, isFutureLiveProgram, isFutureProgram, isActiveTimeSlot)
            return
        }

    }

    /**
     * Priority order: past, then future, then active, then VOD. When none applies, deeplinkType
     * keeps its previous value. Example: an ended show with a recording gives
     * DIALOG_TYPE_EPG_SHOW_ENDED_VOD (5).
     */
    fun setDialogType(
        epgDoc: PodcastDoc,
        isPastLiveProgram: Boolean,
        isFutureLiveProgram: Boolean,
        isFutureProgram: Boolean,
        isActiveTimeSlot: Boolean
    ) {
        if (isPastLiveProgram) {
            deeplinkType = if (!epgDoc.recordedVideoItemdId.isNullOrEmpty()
            ) {
                DIALOG_TYPE_EPG_SHOW_ENDED_VOD
            } else DIALOG_TYPE_EPG_SHOW_ENDED_NO_VOD
        } else if (isFutureLiveProgram || isFutureProgram) {
            deeplinkType = DIALOG_TYPE_EPG_NOTIFICATION
        } else if (isActiveTimeSlot) {
            deeplinkType = DEEPLINK_MUTV_LIVE_NOW
        } else if (epgDoc.scheduleType.equals(Constant.EpgScheduleType.VOD.toString(), true)) {
            deeplinkType = DEEPLINK_MUTV_VOD
        }

    }

    /**
     * Applies the same top and bottom inset to every row, including the first and last.
     */
    inner class VerticalSpaceItemDecoration(private val verticalSpaceHeight: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.top = verticalSpaceHeight
            outRect.bottom = verticalSpaceHeight
        }
    }

    override fun onDestroy() {
        // Cancelled first so a pending task cannot post work against destroyed views.
        timer?.cancel()
        timer = null
        super.onDestroy()
        // activity must still be attached here, because it is dereferenced with !!.
        LocalBroadcastManager.getInstance(activity!!.applicationContext).unregisterReceiver(mMessageReceiver)
    }

}
