/*
 * BaseFragment's hooks build the screen. init installs this fragment's own view model in the
 * companion. setupDefaults builds the pager, tabs, tray and audio observer, then replays any call
 * queued in pendingRequest, and setupEvents wires the app bar and page changes. selectTab and
 * updateCurrentPageFlags keep the view model's selectedTab and the companion's page flags in step
 * with the pager. Pages report scroll offsets to handleMatchCenterAppBar, which swaps the title
 * for the spotlight strip. Live audio runs from showAudioIcon through liveAudioEnableDisable to
 * the audio player manager and a foreground notification service, with this fragment as player
 * listener and a countdown to the slot's end.
 */
package com.lanvivex.ui.nextgen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.MediaControllerCompat
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.lanvivex.adapters.NowPagerAdapter
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.velmenix.BrightcoveAudioPlayerManager
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import com.lanvivex.managers.velmenix.MultiMediaPlayListener
import com.lanvivex.model.momentumscreen.MomentumScreenModal
import com.lanvivex.model.momentumscreen.TeamDoc
import com.lanvivex.model.podcast.PodCastAudioNotificationData
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.activity.MatchCenterActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.fragment.NowWrapperFragment
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenNotificationTrayFragment
import com.lanvivex.ui.podcast.audioplayer.AudioNotificationService
import com.lanvivex.ui.predictions.PredictionHomeFragment
import com.lanvivex.utilities.AlternateScreenUtils
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentNextGenBinding
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * Match centre host: a tab bar over the line-up, match stats, influencer and prediction pages
 * (NextgenPagerAdapter), the notification tray at the bottom, the live-audio button in the app bar
 * and the spotlight strip (score and clock) that slides in when a page is scrolled. It is page 1
 * of NowWrapperFragment in HomeActivity, or the whole screen of MatchCenterActivity. The view
 * model shared by the pages lives in the companion.
 */
class NextGenMainFragment : BaseFragment<FragmentNextGenBinding>(), MultiMediaPlayListener {

    companion object {
        /** Shared by the pages of the match centre shown last: each centre's host sets its own. */
        @JvmField
        var mAltLineupViewModel: AltLineUpViewModel? = null

        /** Set from the United Now spotlight card: the influencer tab opens first. */
        @JvmField
        var isInfluencerAvailableFromSpotlight = false

        /** True while the influencer tab is the current page. */
        @JvmField
        var isInfluencer = false

        /** True while the match stats tab is the current page. */
        @JvmField
        var isMatchStats = false

        /** Server flag from the momentum response; the prediction tab stays hidden while set. */
        @JvmField
        var hideMatchPrediction = false

        /**
         * Screen name sent with tab-click analytics and passed to the audio player in
         * onMediaAudioPlay.
         */
        const val mAnalyticScreenName = "MATCH CENTRE"

        /**
         * Log tag used when the audio player reports an error.
         */
        val TAG: String = NextGenMainFragment::class.java.name

        /**
         * Scroll offset above which handleMatchCenterAppBar shows the strip: 300 keeps the title,
         * 301 switches to the strip.
         */
        private const val SCROLLING_THRESHHOLD = 300
    }

    /**
     * The match shown, taken from the arguments or the Now pager in setupDefaults and restored in
     * onRestore. It is passed on to the pages, the tray and the histogram screen.
     */
    @JvmField
    var matchId: String? = null

    /**
     * Set only when the parent fragment is a NowWrapperFragment. When null, onBackClick falls
     * through to the activity and the team grid button does nothing.
     */
    @JvmField
    var nowWrapperFragment: NowWrapperFragment? = null

    /**
     * Null until setupDefaults builds it; the public entry points treat null as "not ready" and
     * queue their call in pendingRequest.
     */
    var nextgenPagerAdapter: NextgenPagerAdapter? = null
    /**
     * The tray child fragment, either added by addNotificationTray or found again under its tag
     * after recreation.
     */
    var notificationTrayFrag: Fragment? = null
    /**
     * Last momentum data given to showAudioIcon; it is stored even when the view no longer exists.
     */
    var momentumModal: MomentumScreenModal? = null
    /**
     * Points at the binding's audio button once setupDefaults has run, for callers that read the
     * field directly.
     */
    @JvmField
    var layoutAudioIcon: RelativeLayout? = null
    /**
     * Player view taken from the audio manager and placed in audio_player_parent; null until
     * addBrightcoveAudioiew gets one.
     */
    var brightcoveExoPlayerVideoView: BrightcoveExoPlayerVideoView? = null

    /**
     * Counter to the end of the EPG slot. startLiveStreamCounter cancels the previous one before
     * starting another, and onDestroyView and endLiveAudio cancel it too.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Main-thread handler that hides the live-audio toast. It is created on first use, and its
     * pending hides are dropped in onDestroyView.
     */
    private var snoozeHandler: Handler? = null
    /**
     * Disposables of this fragment. clearNextgenSubscription only clears it, so it stays usable;
     * init replaces it when it is null or disposed.
     */
    private var mSubscription: CompositeDisposable? = CompositeDisposable()
    /**
     * Reused list holding the single notification entry handed to the audio service.
     */
    private val arrayListPodCast = ArrayList<PodCastAudioNotificationData>()
    /**
     * Stops startSpotlightAnimation from starting a second slide-in while one is under way;
     * stopSpotlightAnimation resets it.
     */
    private var isSpotlightShown = false
    /** A tab or screen asked for (by MatchCenterActivity, right after its commit) before the pager exists; setupDefaults applies it. */
    private var pendingRequest: (() -> Unit)? = null

    /** True while the current page of the tab pager is the influencer page. */
    val isCurrentScreenIsInfluencer: Boolean
        get() = nextgenPagerAdapter?.getFragment(mBinding.nextGenViewPager.currentItem) is InfluencerFragment

    fun getMatchId(): String? = matchId

    fun getNowWrapperFragment(): NowWrapperFragment? = nowWrapperFragment

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNextGenBinding {
        return FragmentNextGenBinding.inflate(inflater, container, false)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_next_gen
    }

    override fun init() {
        // A disposed CompositeDisposable disposes anything added to it at once, so a fresh one is
        // created when the view is built again after disposal.
        if (mSubscription == null || mSubscription!!.isDisposed) {
            mSubscription = CompositeDisposable()
        }
        // this centre's own: one kept from another match's centre holds that match's influencers, and the pages ask for none
        mAltLineupViewModel = ViewModelProviders.of(this).get(AltLineUpViewModel::class.java)
    }

    override fun setupDefaults(savedInstanceState: Bundle?) {
        // The parent decides the hosting mode: inside the Now pager the wrapper supplies the match
        // id and the back target, otherwise the arguments and the activity do.
        if (parentFragment is NowWrapperFragment) {
            nowWrapperFragment = parentFragment as NowWrapperFragment
        }
        // The match comes from the arguments (match centre) or from the Now pager (home).
        matchId = arguments?.getString("keyMatchId") ?: nowWrapperFragment?.getMatchID()
        // The argument can only turn the flag on; this class never sets it back to false.
        if (arguments?.getBoolean("IsInfluencer", false) == true) {
            isInfluencerAvailableFromSpotlight = true
        }
        layoutAudioIcon = mBinding.layoutAudioIcon

        // Arguments shared by all pages: the match id and, when given, where the centre was opened
        // from.
        val bundle = Bundle()
        bundle.putString("keyMatchId", matchId)
        arguments?.getString("originatedFrom")?.let { bundle.putString("originatedFrom", it) }
        nextgenPagerAdapter = NextgenPagerAdapter(requireActivity(), childFragmentManager, bundle)
        mBinding.nextGenViewPager.adapter = nextgenPagerAdapter
        // the influencers page draws its circles on the line-up page's players: a start on it (the influencer push) keeps the line-up, two pages left, alive
        mBinding.nextGenViewPager.offscreenPageLimit = 2
        // setupWithViewPager creates one tab per adapter page and takes each tab's text from
        // getPageTitle.
        mBinding.nextgenTablayout.setupWithViewPager(mBinding.nextGenViewPager)
        // The server flag may already be set by an earlier momentum response, so the prediction
        // page is removed before the tab bar is sized.
        if (hideMatchPrediction) {
            showOrHidePredictionTab(true)
        }
        updateTabVisibility()

        addNotificationTray()

        // The momentum poll posts the audio and EPG data; the audio button follows it.
        mAltLineupViewModel?.teamMomentumResponseEvent?.observe(viewLifecycleOwner) { modal ->
            if (modal != null) showAudioIcon(modal)
        }
        // Applies momentum data the view model already holds, apart from the observed event.
        mAltLineupViewModel?.momentumScreenModal?.let { showAudioIcon(it) }

        // A remembered tab (0 or more) wins over the start tab. onBackClick sets -1, which means
        // nothing is remembered.
        val index = if (mAltLineupViewModel != null && mAltLineupViewModel!!.selectedTab > -1) {
            mAltLineupViewModel!!.selectedTab
        } else getStartTabIndex()
        selectTab(index)
        // Inside MatchCenterActivity there is no Now pager to move to, so the team grid button is
        // hidden.
        if (mActivity is MatchCenterActivity) {
            mBinding.imgPlayerProfile.visibility = View.GONE
        }
        // The slot is cleared before the queued call runs. Each queuing overwrites the slot, so
        // only the last call made before the pager existed survives.
        pendingRequest?.also { pendingRequest = null }?.invoke()
    }

    override fun setupEvents() {
        // onBackClick gets the first say; the activity handles back only when it returns false.
        mBinding.imageBackArrow.setOnClickListener {
            if (!onBackClick()) {
                mActivity?.onBackPressed()
            }
        }
        mBinding.imgPlayerProfile.setOnClickListener {
            // The team grid is the page right of the match centre in the Now pager.
            nowWrapperFragment?.viewPager?.let { pager ->
                if (pager.adapter != null && pager.adapter!!.count > 2) {
                    pager.setCurrentItem(2, true)
                }
            }
        }
        // Refresh and retry both hide the error page and rerun the current page's onResume through
        // refreshCurrentPage.
        mBinding.imgRefresh.setOnClickListener { refreshCurrentPage() }
        mBinding.errorBlankPage.errorRetryBtn.setOnClickListener { refreshCurrentPage() }
        mBinding.layoutAudioIcon.setOnClickListener { liveAudioEnableDisable() }
        mBinding.nextGenViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // On each page change the tab is remembered, the flags and analytics are updated, and
            // offset 0 is passed to handleMatchCenterAppBar. Since 0 is under the threshold, that
            // slides the strip out and brings the title back.
            override fun onPageSelected(position: Int) {
                mAltLineupViewModel?.selectedTab = position
                updateCurrentPageFlags(position)
                val title = nextgenPagerAdapter?.getPageTitle(position)?.toString()
                if (title != null) {
                    AnalyticsTag.setButtonClick(title, mAnalyticScreenName)
                }
                handleMatchCenterAppBar(0)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun onRestore(savedInstanceState: Bundle?) {
        // Keeps the id from the arguments when the saved state has none.
        matchId = savedInstanceState?.getString("keyMatchId") ?: matchId
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("keyMatchId", matchId)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        // Puts this fragment's view model back into the shared companion field, which another
        // centre's init may have replaced in the meantime.
        mAltLineupViewModel = ViewModelProviders.of(this).get(AltLineUpViewModel::class.java)
        // userVisibleHint marks this fragment as the current page of a pager. In
        // MatchCenterActivity it is registered as current regardless.
        if (userVisibleHint || mActivity is MatchCenterActivity) {
            CurrentContext.getInstance().setCurrentFragment(this)
        }
        // Restores the page flags that onPause cleared, from the pager's current page.
        if (view != null) {
            updateCurrentPageFlags(mBinding.nextGenViewPager.currentItem)
        }
    }

    override fun onPause() {
        super.onPause()
        // The companion page flags are false while this centre is paused, and onResume sets them
        // again.
        isInfluencer = false
        isMatchStats = false
    }

    override fun onDestroyView() {
        // The slot countdown and any pending toast hide are stopped together with the view.
        countDownTimer?.cancel()
        countDownTimer = null
        snoozeHandler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Clears the disposables and pauses the attached pages when the fragment itself is
        // destroyed.
        clearNextgenSubscription()
        super.onDestroy()
    }

    //region Tabs

    private fun getStartTabIndex(): Int {
        // Order: the influencer page when the spotlight flag is set, else the stats page when
        // stats are available, else page 0. When the flagged influencer page is missing, it goes
        // straight to 0 without trying stats. An empty pager gives -1, which selectTab ignores.
        val adapter = nextgenPagerAdapter ?: return 0
        if (isInfluencerAvailableFromSpotlight) {
            indexOfPage(InfluencerFragment::class.java)?.let { return it }
        } else if (Constant.isMatchStatsAvailable) {
            indexOfPage(MatchStatFragment::class.java)?.let { return it }
        }
        return if (adapter.count > 0) 0 else -1
    }

    /**
     * Scans the pages for the first instance of the class, subclasses included. It returns null
     * when the adapter or such a page is missing.
     */
    private fun indexOfPage(pageClass: Class<out Fragment>): Int? {
        val fragments = nextgenPagerAdapter?.getFragments() ?: return null
        for (i in fragments.indices) {
            if (pageClass.isInstance(fragments[i])) return i
        }
        return null
    }

    private fun selectTab(index: Int) {
        if (index < 0 || view == null) return
        // Selecting a tab also moves the pager. When the tab is missing but the page exists, the
        // pager is moved directly. Either way the index is stored in the view model and the flags
        // are refreshed.
        val tab: TabLayout.Tab? = mBinding.nextgenTablayout.getTabAt(index)
        if (tab != null) {
            tab.select()
        } else if (nextgenPagerAdapter != null && index < nextgenPagerAdapter!!.count) {
            mBinding.nextGenViewPager.currentItem = index
        }
        mAltLineupViewModel?.selectedTab = index
        updateCurrentPageFlags(index)
    }

    private fun updateCurrentPageFlags(position: Int) {
        val page = nextgenPagerAdapter?.getFragment(position)
        // Both flags are false for any other page or when there is no adapter.
        isInfluencer = page is InfluencerFragment
        isMatchStats = page is MatchStatFragment
    }

    fun setTabIndexFromPush(index: Int) {
        // Before the pager exists the call is queued and replayed at the end of setupDefaults.
        // Afterwards the tab is stored at once and selected 200 ms later on the main thread.
        if (nextgenPagerAdapter == null) { pendingRequest = { setTabIndexFromPush(index) }; return }
        mAltLineupViewModel?.selectedTab = index
        Handler(Looper.getMainLooper()).postDelayed({ selectTab(index) }, 200L)
    }

    /** Opens the influencer tab when the spotlight named one, the stats tab when stats are live. */
    fun setTabIndexFromNowFragment() {
        selectTab(getStartTabIndex())
    }

    /** Selects the match stats page; index is used when that page is not in the pager. */
    fun openMatchStats(index: Int) {
        // The deep-link flag is set before switching. The stats page's own index wins; the
        // caller's index is used only when no stats page exists. For example, stats at 1 with 3
        // passed selects 1.
        Constant.isMatchStatDeeplink = true
        val statsIndex = indexOfPage(MatchStatFragment::class.java)
        setTabIndexFromPush(statsIndex ?: index)
    }

    /** Shows the prediction page if it was hidden, selects it and hands it the deep link. */
    fun openPredictionHomeTab(cta: String?) {
        // Queued like setTabIndexFromPush when the pager is not built yet.
        if (nextgenPagerAdapter == null) { pendingRequest = { openPredictionHomeTab(cta) }; return }
        // The page is shown even if hideMatchPrediction hid it earlier. If no prediction page
        // exists afterwards, nothing is selected and the deep link is dropped.
        nextgenPagerAdapter?.showPredictionFragment()
        updateTabVisibility()
        val predictionIndex = indexOfPage(PredictionHomeFragment::class.java) ?: return
        setTabIndexFromPush(predictionIndex)
        // cta is non-null past this check because isEmpty is true for null. The link is delivered
        // 500 ms later, after the 200 ms tab switch, and only if the page is still attached.
        if (!TextUtils.isEmpty(cta)) {
            val page = nextgenPagerAdapter?.getFragment(predictionIndex)
            if (page is PredictionHomeFragment) {
                Handler(Looper.getMainLooper()).postDelayed({
                    if (page.isAdded) page.deeplinkPredictionScreens(cta!!)
                }, 500L)
            }
        }
    }

    /** Adds or removes the prediction page and refreshes the tab bar. */
    fun showOrHidePredictionTab(hide: Boolean) {
        val adapter = nextgenPagerAdapter ?: return
        if (hide) {
            // Loops over a copy of the page list, so changes to the adapter's list made while
            // hiding cannot disturb the loop; every prediction page found is hidden.
            for (fragment in ArrayList(adapter.getFragments())) {
                if (fragment is PredictionHomeFragment) {
                    adapter.hidePager(true, fragment)
                }
            }
        } else {
            adapter.showPredictionFragment()
        }
        updateTabVisibility()
    }

    /** The tab bar is shown only when there is more than one page to choose from. */
    fun updateTabVisibility() {
        if (view == null) return
        // Tabs show only from two pages up. If a removal left the current item past the end, the
        // pager moves to the last page: with 4 pages at item 3, removing one moves it to item 2.
        val count = nextgenPagerAdapter?.count ?: 0
        mBinding.nextgenTablayout.visibility = if (count > 1) View.VISIBLE else View.GONE
        if (count > 0 && mBinding.nextGenViewPager.currentItem >= count) {
            mBinding.nextGenViewPager.currentItem = count - 1
        }
        updateCurrentPageFlags(mBinding.nextGenViewPager.currentItem)
    }

    /** The team grid icon is offered only when the Now pager has a team grid page. */
    fun updateTeamGridIcon(pagerState: Int) {
        if (view == null) return
        // Visible only in the PAGER_STATE_LINEUP_UNITED_NOW state; any other pager state hides it.
        mBinding.imgPlayerProfile.visibility =
            if (pagerState == NowPagerAdapter.PAGER_STATE_LINEUP_UNITED_NOW) View.VISIBLE else View.GONE
    }

    /**
     * Back closes an expanded notification tray first. On the home screen a second press goes
     * back to United Now; in MatchCenterActivity it closes the screen.
     */
    fun onBackClick(): Boolean {
        val tray = notificationTrayFrag
        // An expanded tray takes the back press by collapsing, and nothing else changes.
        if (tray is NextgenNotificationTrayFragment && tray.bottomSheetBehavior != null &&
            tray.bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
            tray.bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
            return true
        }
        // Forgets the remembered tab, so the next setupDefaults starts from getStartTabIndex.
        mAltLineupViewModel?.selectedTab = -1
        if (nowWrapperFragment != null) {
            // Sets the wrapper's static back flag before scrolling it to page 0.
            NowWrapperFragment.isBackButtonClicked = true
            nowWrapperFragment!!.viewPager.setCurrentItem(0, true)
            if (mActivity is HomeActivity) {
                // The home tab host is shown again 500 ms later, and only if the activity is still
                // a HomeActivity then.
                Handler(Looper.getMainLooper()).postDelayed({
                    (mActivity as? HomeActivity)?.switchTabHostVisibility(true)
                }, 500)
            }
            return true
        }
        if (mActivity is MatchCenterActivity) {
            mActivity.finish()
            return true
        }
        // Reached only outside both hosts; the back arrow then falls back to the activity's
        // onBackPressed.
        return false
    }

    /** Opens the player's histogram screen of this match. */
    fun pushHistogramFromNotification(playerId: String?) {
        // Queued until the pager exists; after that, a null player id or a missing activity does
        // nothing.
        if (nextgenPagerAdapter == null) { pendingRequest = { pushHistogramFromNotification(playerId) }; return }
        if (playerId == null || mActivity == null) return
        val intent = Intent(mActivity, HistogramActivity::class.java)
        intent.putExtra("keyMatchId", matchId)
        intent.putExtra(HistogramFragment.PLAYERID_KEY, playerId)
        startActivity(intent)
    }

    /** Stops the polls of this fragment and of its pages, e.g. when the user leaves page 1. */
    fun clearNextgenSubscription() {
        mSubscription?.clear()
        // Calls each attached page's onPause directly, outside the lifecycle; refreshCurrentPage
        // restarts a page the same way through onResume.
        nextgenPagerAdapter?.getFragments()?.forEach { page ->
            if (page.isAdded) page.onPause()
        }
    }

    private fun refreshCurrentPage() {
        mBinding.errorBlankPage.root.visibility = View.GONE
        val page = nextgenPagerAdapter?.getFragment(mBinding.nextGenViewPager.currentItem)
        // A page that is missing or not yet attached is not refreshed.
        if (page != null && page.isAdded) {
            page.onResume()
        }
    }
    //endregion

    //region Notification tray
    private fun addNotificationTray() {
        // After recreation the fragment manager has already restored the tray under its tag, so it
        // is reused instead of a second tray being added.
        val existing = childFragmentManager.findFragmentByTag(NextgenNotificationTrayFragment.TAG)
        if (existing != null) {
            notificationTrayFrag = existing
            return
        }
        val tray = NextgenNotificationTrayFragment()
        val args = Bundle()
        args.putString("keyMatchId", matchId)
        tray.arguments = args
        notificationTrayFrag = tray
        // commitAllowingStateLoss lets the add go through even after the state has been saved, at
        // the cost of the add being lost if that state is restored.
        childFragmentManager.beginTransaction()
            .add(R.id.framelayout_notification, tray, NextgenNotificationTrayFragment.TAG)
            .commitAllowingStateLoss()
    }
    //endregion

    //region App bar and spotlight
    /**
     * Pages pass their scroll offset: past the threshold the title gives way to the spotlight
     * strip (score and clock), back at the top the title returns.
     */
    fun handleMatchCenterAppBar(scrollOffset: Int) {
        if (view == null) return
        // For example, an offset of 450 hides the title and slides the strip in, while 120 slides
        // the strip out and shows the title again.
        if (scrollOffset > SCROLLING_THRESHHOLD) {
            mBinding.textViewTitle.visibility = View.GONE
            startSpotlightAnimation()
        } else {
            stopSpotlightAnimation()
        }
    }

    /** Refreshes the title and the spotlight strip after new line-up or momentum data. */
    fun updateSpotlightInfo() {
        if (view == null) return
        val matchData = mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData
        // The title changes only when both short names are known; otherwise the earlier text
        // stays.
        if (matchData?.homeTeam?.shortClubName != null && matchData.awayTeam?.shortClubName != null) {
            mBinding.textViewTitle.text = "${matchData.homeTeam.shortClubName} v ${matchData.awayTeam.shortClubName}"
        }
        // Does nothing unless the strip is currently visible.
        updateSpotlightAnimationUI()
    }

    private fun startSpotlightAnimation() {
        val layout = mBinding.incNextgenSpotlightAnimLayout.nextgenSpotlightAnimLayout
        // Starts only from GONE and only once. INVISIBLE keeps the strip in the layout but unseen
        // until onAnimationStart shows it and fills it.
        if (layout.visibility != View.GONE || isSpotlightShown) return
        isSpotlightShown = true
        layout.visibility = View.INVISIBLE
        val animation: Animation = AnimationUtils.loadAnimation(mActivity, R.anim.nxt_app_layout_slide_up_in)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                layout.visibility = View.VISIBLE
                updateSpotlightAnimationUI()
            }

            override fun onAnimationEnd(animation: Animation?) {
                layout.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        layout.startAnimation(animation)
    }

    fun stopSpotlightAnimation() {
        if (view == null) return
        val layout = mBinding.incNextgenSpotlightAnimLayout.nextgenSpotlightAnimLayout
        // Reset first, so a later scroll past the threshold can slide the strip in again.
        isSpotlightShown = false
        // When the strip is not visible the title returns at once, with no animation.
        if (layout.visibility != View.VISIBLE) {
            mBinding.textViewTitle.visibility = View.VISIBLE
            return
        }
        val animation: Animation = AnimationUtils.loadAnimation(mActivity, R.anim.nxt_app_layout_slide_down_out)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // The strip is GONE from the start of the slide-out, so startSpotlightAnimation's
                // GONE check allows a new slide-in straight away; the title returns when the
                // slide-out ends.
                layout.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animation?) {
                layout.clearAnimation()
                mBinding.textViewTitle.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        layout.startAnimation(animation)
    }

    /** Binds crests, score and clock into the spotlight strip while it is visible. */
    fun updateSpotlightAnimationUI() {
        if (view == null || mActivity == null) return
        val spotlight = mBinding.incNextgenSpotlightAnimLayout
        // Only a visible strip is filled; startSpotlightAnimation calls this again at the moment
        // the strip becomes visible.
        if (spotlight.nextgenSpotlightAnimLayout.visibility != View.VISIBLE) return
        // Any exception while binding is printed, and the strip keeps whatever it showed before.
        try {
            val matchData = mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData
            GlideUtilities.getInstance().loadCrestImageWithPlaceholder(
                mActivity,
                CommonUtils.getImageValue(matchData?.homeTeam?.teamCrestImage?.original),
                spotlight.matchStatsTopSpotlightLeftImg,
                ContextCompat.getDrawable(mActivity, R.drawable.nxt_app_team_logo_placeholder)
            )
            GlideUtilities.getInstance().loadCrestImageWithPlaceholder(
                mActivity,
                CommonUtils.getImageValue(matchData?.awayTeam?.teamCrestImage?.original),
                spotlight.matchStatsTopSpotlightRightImg,
                ContextCompat.getDrawable(mActivity, R.drawable.nxt_app_team_logo_placeholder)
            )
            // The momentum score is written home first, as given; goals from the timer below
            // replace it when both are present.
            val teamMomentum = mAltLineupViewModel?.teamMomentumDoc?.currentTeamMomentum?.teamMomentum
            // Without momentum data the club is assumed to be the home side, so the timer's club
            // goals go on the left.
            var homeIsClub = true
            if (teamMomentum != null) {
                val homeTeamDoc: TeamDoc = teamMomentum.getmHomeTeamDoc()
                val awayTeamDoc: TeamDoc = teamMomentum.getmAwayTeamDoc()
                homeIsClub = homeTeamDoc.isMU()
                spotlight.matchStatsTopSpotlightScore.text = "${homeTeamDoc.getmTeamScore()} - ${awayTeamDoc.getmTeamScore()}"
            }
            // Without timer data the method stops here, leaving the momentum score and the clock
            // as they were.
            val optacontent = mAltLineupViewModel?.timerResponse?.optacontent ?: return
            if (optacontent.goalByLanviVex != null && optacontent.goalByOpponent != null) {
                // Goals are reported from the club's side, so swap them when the club is away.
                val homeScore = if (homeIsClub) optacontent.goalByLanviVex else optacontent.goalByOpponent
                val awayScore = if (homeIsClub) optacontent.goalByOpponent else optacontent.goalByLanviVex
                // For example, with the club away, goalByLanviVex 2 and goalByOpponent 1, the
                // strip shows "1 - 2".
                spotlight.matchStatsTopSpotlightScore.text = "$homeScore - $awayScore"
            }
            // A named period wins while the match is live. Otherwise the running minutes show when
            // above 0; with neither, the clock keeps its earlier text and visibility.
            val periodAbbr = getPeriodAbbrevForFrontEnd(mActivity, optacontent.period) ?: ""
            if (!TextUtils.isEmpty(periodAbbr) && CommonUtils.isMatchLive()) {
                spotlight.matchStatsTopSpotlightTimer.text = periodAbbr.uppercase(Locale.getDefault())
                spotlight.matchStatsTopSpotlightTimer.visibility = View.VISIBLE
            } else if (optacontent.timerMinutes > 0) {
                spotlight.matchStatsTopSpotlightTimer.text = CommonUtils.getPeriodTime(mActivity, optacontent)
                spotlight.matchStatsTopSpotlightTimer.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps an Opta period name (ignoring case) to its short label; "" for any other name, null
     * for no name.
     */
    fun getPeriodAbbrevForFrontEnd(context: Context, periodName: String?): String? {
        // Names are compared, ignoring case, with the app's string resources. First half, the
        // first half of extra time, the half of extra time and the pregame name all give the
        // first-half label.
        if (periodName == null) return null
        val res = context.resources
        return when {
            periodName.equals(res.getString(R.string.optaHalfTime), true) -> res.getString(R.string.optaHalfTimeAbbr)
            periodName.equals(res.getString(R.string.optaFullTime), true) -> res.getString(R.string.optaFullTimeAbbr)
            periodName.equals(res.getString(R.string.optaFirstHalf), true)
                    || periodName.equals(res.getString(R.string.optaFirstHalfOfET), true)
                    || periodName.equals(res.getString(R.string.optaHalfOfET), true)
                    || periodName.equals(res.getString(R.string.optaFirstHalfPregame), true) -> res.getString(R.string.optaFirstHalfAbbr)
            periodName.equals(res.getString(R.string.optaSecondHalf), true)
                    || periodName.equals(res.getString(R.string.optaSecondHalfOfET), true) -> res.getString(R.string.optaSecondHalfAbbr)
            else -> ""
        }
    }
    //endregion

    //region Live audio
    /**
     * Shows the live-audio button when the momentum data carries an audio stream, keeps its
     * description in the view model and arms the counter that ends (or hands over) the stream at
     * the end of the EPG slot.
     */
    fun showAudioIcon(modal: MomentumScreenModal) {
        // Stored before the view check, so the data is kept even when the view is gone.
        momentumModal = modal
        if (view == null) return
        val audioStreamId = modal.audioStreamResponse?.response?.doc?.audioStreamId
        // Without a stream the button is hidden, unless header audio is playing, in which case the
        // running stream keeps its control.
        if (!modal.isShowAudioIcon || audioStreamId == null) {
            if (!Constant.IS_HEADER_BAR_AUDIO_ISPLAYING) {
                mBinding.layoutAudioIcon.visibility = View.GONE
            }
            return
        }
        // EPG data, when present, overwrites the stored description and metadata. Without it the
        // audio stream's own doc is used, but only when nothing was stored before.
        val viewModel = mAltLineupViewModel
        if (viewModel != null) {
            viewModel.audioStreamId = audioStreamId
            val epgDoc = modal.epgLiveStreamResponse?.response?.doc
            if (epgDoc != null) {
                viewModel.podcastAudioDescResponse = epgDoc
                viewModel.liveAudioTitle = epgDoc.scheduleMetaData?.title
                viewModel.liveAudioEpisode = epgDoc.episode_s
                viewModel.liveAudioBgImage = epgDoc.scheduleMetaData?.image?.imageCrop?.original ?: ""
            } else if (viewModel.podcastAudioDescResponse == null) {
                viewModel.podcastAudioDescResponse = modal.audioStreamResponse?.response?.doc
            }
        }
        mBinding.layoutAudioIcon.visibility = View.VISIBLE
        // A missing or unreadable end date gives null, and any running countdown is left as it is.
        val endTime = parseLiveTime(modal.epgLiveStreamResponse?.response?.doc?.enddate)
        startLiveStreamCounter(Date(), endTime)
    }

    fun getLayoutAudioIcon(): RelativeLayout? = layoutAudioIcon

    /** Parses an EPG time such as "2024-01-31T20:00:00Z" (UTC); null when empty or unreadable. */
    fun parseLiveTime(dateToParse: String?): Date? {
        if (TextUtils.isEmpty(dateToParse)) return null
        return try {
            // Only the text up to the seconds is read, because DateFormat.parse ignores trailing
            // characters; a trailing Z or offset is skipped and the time is always taken as UTC.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            // Non-null here, since isEmpty is true for null.
            simpleDateFormat.parse(dateToParse!!)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    /** Restarts the end-of-slot counter; a null end time leaves any running counter alone. */
    fun startLiveStreamCounter(startTime: Date?, endTime: Date?) {
        if (endTime == null) return
        // The old counter is cancelled before a new one is made, so at most one runs.
        countDownTimer?.cancel()
        countDownTimer = null
        val duration = Ref.LongRef()
        // Remaining time in milliseconds. An end at 20:00:00 seen at 19:45:00 gives 900000. An end
        // already reached gives 0 or less, so no counter starts and the old one stays cancelled.
        duration.element = endTime.time - (startTime ?: Date()).time
        if (duration.element > 0) {
            countDownTimer = NextGenCountDownTimer(duration, this).start()
        }
    }

    private fun liveAudioEnableDisable() {
        // Needs the view model and a stream id stored by showAudioIcon; without either the tap
        // does nothing.
        val viewModel = mAltLineupViewModel ?: return
        val audioStreamId = viewModel.audioStreamId ?: return
        // The global header-audio flag sets the direction: when it is off the tap turns audio on,
        // when it is on the tap pauses it.
        if (!Constant.IS_HEADER_BAR_AUDIO_ISPLAYING) {
            Constant.IS_HEADER_BAR_AUDIO_ISPLAYING = true
            Constant.IS_FROM_HEADER_AUDIO = "match_centre"
            mBinding.liveAudioIcon.setImageResource(R.drawable.sound_on)
            mBinding.liveAudioIcon.tag = "ON"
            showLiveMatchToast(true)
            // Any video playing in the shared video player is stopped before the audio starts.
            if (BrightcovePlayerManager.getInstance().isPlaying()) {
                BrightcovePlayerManager.getInstance().stop()
            }
            val audioManager = BrightcoveAudioPlayerManager.getInstance()
            audioManager.setActivity(mActivity)
            // The existing player is resumed only when it is initialised and not playing, the
            // notification service runs and it holds this same stream. Otherwise a new view,
            // notification and player are set up.
            if (audioManager.isInitialised() && !audioManager.isPlaying() && AudioNotificationService.isRunning()
                && audioStreamId == audioManager.getAttachedVideoOnPlayerId()) {
                audioManager.play()
            } else {
                addBrightcoveAudioiew()
                startAudioNotification()
                val desc = viewModel.podcastAudioDescResponse
                if (desc != null) {
                    desc.audioStreamId = audioStreamId
                    onMediaAudioPlay(mBinding.audioPlayerParent, brightcoveExoPlayerVideoView,
                        AlternateScreenUtils.convertTeamDocToDoc(desc), audioStreamId)
                }
            }
        } else {
            Constant.IS_HEADER_BAR_AUDIO_ISPLAYING = false
            mBinding.liveAudioIcon.setImageResource(R.drawable.audio_off)
            mBinding.liveAudioIcon.tag = "OFF"
            showLiveMatchToast(false)
            // Turning audio off pauses rather than stops, which keeps the player in the state the
            // resume branch above looks for.
            BrightcoveAudioPlayerManager.getInstance().pause()
        }
    }

    private fun showLiveMatchToast(liveState: Boolean) {
        val toast = mBinding.incLiveMatchToast.liveMatchToast
        // The message text is looked up in the app dictionary under the ON or OFF key.
        val key = if (liveState) DictionaryKeys.liveAudioONToastMessage else DictionaryKeys.liveAudioOFFToastMessage
        val text = Dictionary.getInstance().getStringFromDictionary(key.toString())
        toast.text = text
        toast.contentDescription = text
        toast.visibility = View.VISIBLE
        // The announcement makes screen readers read the toast text when it appears.
        toast.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        // Hide delay in seconds from the app config, with 5 passed as the default; 5 becomes 5000
        // ms below.
        val seconds = AppConfigPreferences.getInstance().getIntFromPrefs("snoozeToastTime", 5)
        if (snoozeHandler == null) snoozeHandler = Handler(Looper.getMainLooper())
        // Earlier pending hides are dropped, so each new toast gets its full time on screen.
        snoozeHandler!!.removeCallbacksAndMessages(null)
        snoozeHandler!!.postDelayed({ if (view != null) toast.visibility = View.GONE },
            TimeUnit.SECONDS.toMillis(seconds.toLong()))
    }

    /** Puts the audio player's view into the hidden audio_player_parent frame. */
    fun addBrightcoveAudioiew() {
        brightcoveExoPlayerVideoView = BrightcoveAudioPlayerManager.getInstance().getBrightcoveVideoView(false)
        // Nothing is added when the manager has no view or this fragment no longer has one.
        if (brightcoveExoPlayerVideoView != null && view != null) {
            brightcoveExoPlayerVideoView!!.clear()
            mBinding.audioPlayerParent.addView(brightcoveExoPlayerVideoView, 0)
            mBinding.audioPlayerParent.tag = 0
        }
    }

    /** Starts the media notification for the live stream (title, episode and artwork). */
    fun startAudioNotification() {
        val viewModel = mAltLineupViewModel
        // Falls back to the resource title when the EPG gave none; a missing id, episode or image
        // becomes an empty string.
        val title = viewModel?.liveAudioTitle ?: resources.getString(R.string.live_audio_notification_title)
        arrayListPodCast.clear()
        arrayListPodCast.add(
            PodCastAudioNotificationData(viewModel?.audioStreamId ?: "", title,
                viewModel?.liveAudioEpisode ?: "", viewModel?.liveAudioBgImage ?: "")
        )
        Constant.IS_FROM_HEADER_BAR = true
        // The service is started only when it is not already running, so a running notification
        // keeps its earlier entry.
        if (!AudioNotificationService.isRunning() && mActivity != null) {
            BrightcoveAudioPlayerManager.getInstance().setActivity(mActivity)
            val intent = Intent(mActivity, AudioNotificationService::class.java)
            intent.action = "ACTION_START_FOREGROUND_SERVICE"
            intent.putExtra("PodCastArray", arrayListPodCast as Serializable)
            // ContextCompat.startForegroundService picks the right start call for the device's API
            // level.
            ContextCompat.startForegroundService(mActivity, intent)
        }
    }

    fun onMediaAudioPlay(audioParent: FrameLayout, videoView: BrightcoveExoPlayerVideoView?, doc: Doc, audioStreamID: String?) {
        BrightcoveAudioPlayerManager.getInstance().init(mActivity, audioParent, videoView, doc, this,
            audioStreamID, true, false, mAnalyticScreenName, 0, true, false)
    }

    /** The EPG slot is over: stop the stream, hide the button and the notification. */
    fun endLiveAudio() {
        // The countdown is cancelled first, so calling this before the slot ends also stops the
        // scheduled end.
        countDownTimer?.cancel()
        countDownTimer = null
        // The OFF toast appears only when audio was actually playing.
        if (BrightcoveAudioPlayerManager.getInstance().isPlaying() && view != null) {
            showLiveMatchToast(false)
        }
        BrightcoveAudioPlayerManager.getInstance().stop()
        Constant.IS_HEADER_BAR_AUDIO_ISPLAYING = false
        if (view != null) {
            // The tag STOP, unlike OFF, marks a stream ended with its slot rather than paused.
            mBinding.liveAudioIcon.tag = "STOP"
            mBinding.liveAudioIcon.setImageResource(R.drawable.audio_off)
            mBinding.layoutAudioIcon.visibility = View.GONE
        }
        if (AudioNotificationService.isRunning() && mActivity != null) {
            mActivity.stopService(Intent(mActivity, AudioNotificationService::class.java))
        }
    }
    //endregion

    //region MultiMediaPlayListener
    override fun didVideoAttached() {
        // The player view is added only when none is held yet.
        if (brightcoveExoPlayerVideoView == null) addBrightcoveAudioiew()
    }

    override fun didPlay() {
        // Asks the activity's media controller, when it has one, to play.
        mActivity?.let { MediaControllerCompat.getMediaController(it)?.transportControls?.play() }
    }

    override fun startedPlaying() {
        Constant.IS_HEADER_BAR_AUDIO_ISPLAYING = true
    }

    override fun pausedPlaying() {
        // Guarded by the flag, so repeated stop, completion and error callbacks switch the icon
        // only once.
        if (Constant.IS_HEADER_BAR_AUDIO_ISPLAYING && view != null) {
            Constant.IS_HEADER_BAR_AUDIO_ISPLAYING = false
            mBinding.liveAudioIcon.setImageResource(R.drawable.audio_off)
            mBinding.liveAudioIcon.tag = "OFF"
        }
    }

    override fun stoppedPlaying() {
        // Stop, completion and errors all end in the same state as a pause.
        pausedPlaying()
    }

    override fun completedPlaying() {
        pausedPlaying()
    }

    override fun errorOccured(errorMessage: String?) {
        LoggerUtils.e(TAG, "live audio error: $errorMessage")
        pausedPlaying()
    }

    override fun seekStarted() {
    }

    override fun seekCompleted() {
    }

    override fun bufferingStarted() {
    }

    override fun buffering() {
    }

    override fun bufferingCompleted() {
    }

    override fun onFullScreen(isFullScreen: Boolean) {
    }

    override fun adStarted() {
    }

    override fun adSkipped() {
    }

    override fun adCompleted() {
    }
    //endregion
}
