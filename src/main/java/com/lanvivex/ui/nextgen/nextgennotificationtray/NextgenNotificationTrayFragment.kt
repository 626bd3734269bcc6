package com.lanvivex.ui.nextgen.nextgennotificationtray

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.model.nextgennotificationtray.NextGenNotificationObject
import com.lanvivex.model.push.NotificationModal
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.NextGenMainFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeepLinkUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.MatchCenterNotificationBinding
import java.util.Locale

/**
 * The match-centre notification tray: a bottom sheet over the match pages. Collapsed, it shows the
 * newest card on top of a stack; expanded, the whole list with the rival-alert switch and a "show
 * less" button. The list is polled every 15 seconds through NextgenNotificationViewModel.
 */
class NextgenNotificationTrayFragment : BaseFragment<MatchCenterNotificationBinding>(),
    OnNextGenNotificationClickListener, View.OnClickListener {

    companion object {
        /** Page name for analytics, also the name of the tray's preferences file. */
        const val a_pageNameNotifTray = "MATCH CENTRE NOTIFICATION TRAY"
        val TAG: String = NextgenNotificationTrayFragment::class.java.name
        private const val REQ_TAG_LOAD = "NEXTGEN_NOTIFICATION_LOAD"
    }

    var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    /** 0 collapsed .. 1 expanded; the list adapter lays the stack out from it. */
    var bottomSheetSlideOffset = 0f

    /** Below this offset the tray counts as collapsed and shows only the top card. */
    val minThresholdCollapseSlideOffset = 0.1f

    var currentMatchId: String? = null

    /** True while more than one card lies under the top card of the collapsed stack. */
    var isStackVisible = false

    private var viewModel: NextgenNotificationViewModel? = null
    private var listAdapter: NextgenNotificationListAdapter? = null
    private val notificationList = ArrayList<NextGenNotificationObject>()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): MatchCenterNotificationBinding {
        return MatchCenterNotificationBinding.inflate(inflater, container, false)
    }

    override fun getLayoutResource(): Int {
        return R.layout.match_center_notification
    }

    override fun init() {
        viewModel = ViewModelProvider(this).get(NextgenNotificationViewModel::class.java)
    }

    override fun setupDefaults(savedInstanceState: Bundle?) {
        currentMatchId = arguments?.getString("keyMatchId")
        if (currentMatchId == null && parentFragment is NextGenMainFragment) {
            currentMatchId = (parentFragment as NextGenMainFragment).matchId
        }
        listAdapter = NextgenNotificationListAdapter(notificationList, mActivity, this)
        mBinding.recyclerviewNotifications.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerviewNotifications.adapter = listAdapter
        bottomSheetBehavior = BottomSheetBehavior.from(mBinding.bottomSheetParent)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        mBinding.buttonsParent.visibility = View.GONE
        mBinding.root.visibility = View.GONE
        updateRivalAlertButton(viewModel?.getRivalAlertButtonState() ?: true)

        viewModel?.notificationListResponseEvent?.observe(viewLifecycleOwner) { list -> onNotificationList(list) }
        viewModel?.notificationAPIFailure?.observe(viewLifecycleOwner) {
            if (notificationList.isEmpty()) mBinding.root.visibility = View.GONE
        }
        viewModel?.callNextGenNotificationAPI(REQ_TAG_LOAD, currentMatchId, !CommonUtils.isHistoricalMatch(currentMatchId))
    }

    override fun setupEvents() {
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        bottomSheetSlideOffset = 1f
                        mBinding.buttonsParent.visibility = View.VISIBLE
                        listAdapter?.notifyDataSetChanged()
                        AnalyticsTag.setAnalyticTag(a_pageNameNotifTray)
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        bottomSheetSlideOffset = 0f
                        mBinding.buttonsParent.visibility = View.GONE
                        mBinding.recyclerviewNotifications.scrollToPosition(0)
                        listAdapter?.notifyDataSetChanged()
                    }
                    else -> {
                    }
                }
                setOverlay(newState == BottomSheetBehavior.STATE_EXPANDED)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                val crossed = (bottomSheetSlideOffset < minThresholdCollapseSlideOffset) != (slideOffset < minThresholdCollapseSlideOffset)
                bottomSheetSlideOffset = slideOffset
                if (crossed) listAdapter?.notifyDataSetChanged()
            }
        })
        mBinding.showlessButton.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        mBinding.rivalAlertButton.setOnClickListener {
            val newState = !(viewModel?.getRivalAlertButtonState() ?: true)
            viewModel?.saveRivalAlertButton(newState)
            updateRivalAlertButton(newState)
            onNotificationList(viewModel?.getAPINotificationList(viewModel?.notificationResponse))
        }
    }

    override fun onRestore(savedInstanceState: Bundle?) {
    }

    /** The rival-alert switch decides whether rival alerts stay in the list. */
    private fun onNotificationList(list: ArrayList<NextGenNotificationObject>?) {
        if (view == null) return
        val shown = if (viewModel?.getRivalAlertButtonState() == false) viewModel?.filterRivalAlertsOut(list) else list
        notificationList.clear()
        if (shown != null) notificationList.addAll(shown)
        isStackVisible = notificationList.size > 1
        mBinding.root.visibility = if (notificationList.isEmpty()) View.GONE else View.VISIBLE
        listAdapter?.notifyDataSetChanged()
    }

    private fun updateRivalAlertButton(isOn: Boolean) {
        mBinding.rivalAlertButton.isSelected = isOn
    }

    private fun setOverlay(show: Boolean) {
        val parent = parentFragment
        if (parent is NextGenMainFragment && parent.view != null) {
            parent.mBinding.notificationOverlay.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /** A tap on the collapsed stack opens the tray. */
    override fun onClick(v: View?) {
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Histogram cards open the player's histogram (the player id ends the card's URL); other
     * cards follow their URL, inside the app when it is one of its pages.
     */
    override fun onNotificationClick(notificationObj: NextGenNotificationObject) {
        val url = notificationObj.notificationURL
        if (url.isNullOrBlank()) return
        AnalyticsTag.setButtonClick(notificationObj.notificationHeading ?: "", a_pageNameNotifTray)
        val eventType = notificationObj.eventType?.lowercase(Locale.getDefault())
        if (eventType == Constant.NextGenNotificationEventTypes.Histogram.toString().lowercase(Locale.getDefault())
            && parentFragment is NextGenMainFragment) {
            (parentFragment as NextGenMainFragment).pushHistogramFromNotification(url.substring(url.lastIndexOf("/") + 1))
            return
        }
        val cta = DeepLinkUtils.getInstance().checkUrlHostName(url)
        if (DeepLinkUtils.hasInternalDeeplink(cta)) {
            val message = NotificationModal()
            message.cta = cta
            if (DeepLinkUtils.getInstance().openDeeplinkPages(cta, message, false, mActivity, false)) return
        }
        CommonUtils.chooseBrowser(mActivity, cta)
    }

    /** Screen readers announce the collapsed stack as one expandable button. */
    fun setDelegate(contentDescription: String?, view: View) {
        view.contentDescription = contentDescription
        view.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND)
            }
        }
    }

    /** The collapsed top card shows one line of heading and of text, whichever are present. */
    fun setStackCardsUI(hasHeading: Boolean, hasText: Boolean, heading: TextView, content: TextView) {
        heading.visibility = if (hasHeading) View.VISIBLE else View.GONE
        content.visibility = if (hasText) View.VISIBLE else View.GONE
        heading.maxLines = 1
        content.maxLines = if (hasHeading) 1 else 2
    }

    /** Scales and fades the top card with the sheet while it is being dragged open. */
    fun scaleFadeCollapsedView(view: View) {
        val progress = (bottomSheetSlideOffset / minThresholdCollapseSlideOffset).coerceIn(0f, 1f)
        val scale = 0.95f + 0.05f * progress
        view.scaleX = scale
        view.scaleY = scale
        view.alpha = 0.85f + 0.15f * progress
    }
}
