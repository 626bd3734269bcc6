package com.lanvivex.ui.unitednowhighlights

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.lanvivex.adapters.CollectionCardAdapter
import com.lanvivex.application.Init
import com.lanvivex.customviews.ManuViewPager
import com.lanvivex.constants.Constant
import com.lanvivex.interfaces.OnCardClickListener
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList
import com.lanvivex.ui.activity.CollectionCardActivity
import com.lanvivex.ui.base.BaseActivity
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.ShareUtils
import com.lanvivex.customviews.unitedstoriesprogressview.StoriesProgressView
import com.mu.muclubapp.databinding.ActivityUnitedNowStoryBinding

/**
 * Full-screen "stories" of the United Now highlights carousel: the carousel's cards in a pager
 * (CollectionCardAdapter) under a segmented progress bar. Each card shows for a fixed time, then
 * the next one opens; holding the screen pauses, a tap on the left or right third goes back or
 * forward. Video cards run for their video. The list comes from UnitedHighlightsModel and the
 * first card from the extra "tab_position"; on close the current position goes back to the
 * caller as the result 301 under mViewPagerPositionKey.
 */
class StoriesUnitedNowActivity : BaseActivity(), OnCardClickListener, StoriesProgressView.StoriesListener {

    companion object {
        const val mViewPagerPositionKey = "viewPagerPositionKey"
        const val RESULT_STORIES = 301
        private const val STORY_DURATION = 5000L
        private const val PAGE_NAME = "UNITED NOW HIGHLIGHTS MODAL"
    }

    lateinit var mBinding: ActivityUnitedNowStoryBinding
    var mDocs: ArrayList<Doc>? = ArrayList()
    private var adapter: CollectionCardAdapter? = null
    private var mCurrentPosition = 0
    private var isPausedByUser = false
    private var containerType: String? = null
    private var pressTime = 0L

    /** True while the article card's web view is scrolled away from its top. */
    @JvmField
    var isArticleScrolledState = false

    /**
     * Hold to pause; a short tap on the left third goes back, elsewhere forward. Cards pass their
     * own touch events here so that the gestures work over them too.
     */
    @SuppressLint("ClickableViewAccessibility")
    val onStoriesParentTouchListener = View.OnTouchListener { view, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressTime = System.currentTimeMillis()
                pauseStoryProgressAlone()
                false
            }
            MotionEvent.ACTION_UP -> {
                val pressed = System.currentTimeMillis() - pressTime
                if (!isArticleScrolledState) resumeStoryProgressAlone()
                if (pressed < 500) {
                    if (event.x < view.width / 3f) previousItem() else nextItem()
                    true
                } else false
            }
            MotionEvent.ACTION_CANCEL -> {
                if (!isArticleScrolledState) resumeStoryProgressAlone()
                false
            }
            else -> false
        }
    }

    override fun getLayoutResource(): View {
        mBinding = ActivityUnitedNowStoryBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun init() {
        CurrentContext.getInstance().setCurrentActivity(this)
        mCurrentPosition = intent?.getIntExtra("tab_position", 0) ?: 0
        containerType = intent?.getStringExtra("container_type")
        mDocs = UnitedHighlightsModel.instance.getmDoc() ?: ArrayList()
    }

    override fun setupDefaults(savedInstanceStates: Bundle?) {
        if (savedInstanceStates != null) {
            mCurrentPosition = savedInstanceStates.getInt(mViewPagerPositionKey, mCurrentPosition)
        }
        val docs = mDocs ?: ArrayList()
        if (docs.isEmpty()) {
            finishWithResult()
            return
        }
        mCurrentPosition = mCurrentPosition.coerceIn(0, docs.size - 1)
        adapter = CollectionCardAdapter(this, mBinding.unitedStoriesPager, docs)
        mBinding.unitedStoriesPager.adapter = adapter
        mBinding.unitedStoriesPager.currentItem = mCurrentPosition
        mBinding.storiesProgressView.setStoriesCount(docs.size)
        mBinding.storiesProgressView.setStoryDuration(STORY_DURATION)
        mBinding.storiesProgressView.setStoriesListener(this)
        mBinding.storiesProgressView.startStories(mCurrentPosition)
        onStoryShown(mCurrentPosition)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupEvents() {
        mBinding.storyCloseBtn.setOnClickListener { finishWithResult() }
        mBinding.unitedStoriesReverse.setOnClickListener { previousItem() }
        mBinding.incUnitedStoriesBottomBlack.storiesImageViewNext.setOnClickListener { nextItem() }
        mBinding.incUnitedStoriesBottomBlack.imageViewShare.setOnClickListener {
            currentDoc()?.let { onShareClick(mCurrentPosition, it) }
        }
        mBinding.unitedStoriesFrameParent.setOnTouchListener(onStoriesParentTouchListener)
        mBinding.unitedStoriesPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (position == mCurrentPosition) return
                mCurrentPosition = position
                // A swipe moves the progress bar to the new card as well.
                mBinding.storiesProgressView.startStories(position)
                onStoryShown(position)
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(mViewPagerPositionKey, mCurrentPosition)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        CurrentContext.getInstance().setCurrentActivity(this)
        if (!isPausedByUser) resumeStoryProgressAlone()
    }

    override fun onPause() {
        pauseStoryProgressAlone()
        pauseVideoIfPlaying()
        super.onPause()
    }

    override fun onDestroy() {
        mBinding.storiesProgressView.destroy()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishWithResult()
    }

    private fun finishWithResult() {
        val data = Intent()
        data.putExtra(mViewPagerPositionKey, mCurrentPosition)
        setResult(RESULT_STORIES, data)
        finish()
    }

    private fun currentDoc(): Doc? = mDocs?.getOrNull(mCurrentPosition)

    /** A new card is on screen: video cards run with their video, others with the timer. */
    private fun onStoryShown(position: Int) {
        isArticleScrolledState = false
        isPausedByUser = false
        Constant.isStoryVideoSeekChanged = false
        if (isVideoCard()) {
            // The video's own end moves the stories on (updateStoryonceCompleted).
            mBinding.storiesProgressView.pause()
        } else if (BrightcovePlayerManager.getInstance().isPlaying) {
            BrightcovePlayerManager.getInstance().pause()
        }
        mBinding.incUnitedStoriesBottomBlack.videoSeparator.visibility = if (isVideoCard()) View.VISIBLE else View.GONE
    }

    fun isVideoCard(): Boolean {
        val type = Constant.CardType.fromStringValue(currentDoc()?.contentTypeText)
        return type == Constant.CardType.VIDEO
    }

    fun isArticleCard(): Boolean {
        val type = Constant.CardType.fromStringValue(currentDoc()?.contentTypeText)
        return type == Constant.CardType.ARTICLE
    }

    //region Progress
    /** Pauses the progress bar and remembers that it was the user, e.g. behind a paywall. */
    fun pauseStoryProgress() {
        isPausedByUser = true
        mBinding.storiesProgressView.pause()
    }

    /** Pauses only the progress bar (touch, dialogs, card interactions). */
    fun pauseStoryProgressAlone() {
        mBinding.storiesProgressView.pause()
    }

    fun resumeStoryProgress() {
        isPausedByUser = false
        resumeStoryProgressAlone()
    }

    fun resumeStoryProgressAlone() {
        if (isPausedByUser || isVideoCard()) return
        mBinding.storiesProgressView.resume()
    }

    /** The article's web view reports whether it is scrolled; scrolled articles hold the timer. */
    fun articleInScrolledState(isScrolled: Boolean) {
        isArticleScrolledState = isScrolled
        if (!isArticleCard()) return
        if (isScrolled) pauseStoryProgressAlone() else resumeStoryProgressAlone()
    }

    /**
     * The story video was sought to positionMillis: its card's segment starts over and stays
     * held, since a video card moves on only when its video ends (updateStoryonceCompleted).
     */
    fun seekBarPositionProgress(positionMillis: Int) {
        if (!isVideoCard()) return
        mBinding.storiesProgressView.startStories(mCurrentPosition)
        mBinding.storiesProgressView.pause()
    }

    /** PIP was dismissed (PIPUtils.resumeNormalVideo): a video card takes its video back up. */
    fun onPIPDismiss() {
        if (isVideoCard() && !BrightcovePlayerManager.getInstance().isPlaying) BrightcovePlayerManager.getInstance().play()
    }

    /** The story video ended: go on to the next card. */
    fun updateStoryonceCompleted() {
        nextItem()
    }
    //endregion

    //region Navigation
    fun nextItem() {
        val docs = mDocs ?: return
        if (mCurrentPosition + 1 >= docs.size) {
            finishWithResult()
            return
        }
        mBinding.storiesProgressView.skip()
    }

    private fun previousItem() {
        if (mCurrentPosition <= 0) {
            mBinding.storiesProgressView.startStories(0)
            if (isVideoCard()) mBinding.storiesProgressView.pause()
            return
        }
        mBinding.storiesProgressView.reverse()
    }

    override fun onNext() {
        pauseVideoIfPlaying()
        val docs = mDocs ?: return
        if (mCurrentPosition + 1 < docs.size) {
            mCurrentPosition++
            mBinding.unitedStoriesPager.currentItem = mCurrentPosition
            onStoryShown(mCurrentPosition)
        }
    }

    override fun onPrev() {
        pauseVideoIfPlaying()
        if (mCurrentPosition > 0) {
            mCurrentPosition--
            mBinding.unitedStoriesPager.currentItem = mCurrentPosition
            onStoryShown(mCurrentPosition)
        }
    }

    override fun onComplete() {
        finishWithResult()
    }

    /** Opens the card whose URL or item id is cta, if it is one of these stories. */
    fun deeplinkToPosition(cta: String?) {
        val docs = mDocs ?: return
        val index = docs.indexOfFirst { it.destinationUrl == cta || it.itemId == cta }
        if (index < 0 || index == mCurrentPosition) return
        mCurrentPosition = index
        mBinding.unitedStoriesPager.currentItem = index
        mBinding.storiesProgressView.startStories(index)
        onStoryShown(index)
    }

    /** A collection or gallery cover opens the collection screen; the stories wait meanwhile. */
    fun openCollectionActivity(doc: Doc?, modalType: Int, viewType: Int, pageName: String?) {
        if (doc == null) return
        pauseStoryProgressAlone()
        val intent = Intent(this, CollectionCardActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("docModal", doc)
        bundle.putInt("modalType", modalType)
        bundle.putInt("viewType", viewType)
        bundle.putString("pagename", pageName)
        intent.putExtras(bundle)
        startActivity(intent)
    }
    //endregion

    //region After sign-in / subscription
    /** A paywall or login finished: rebuild the cards so locked content opens. */
    fun refreshStoriesActivity() {
        adapter?.notifyDataSetChanged()
        resumeStoryProgress()
    }

    /** Click-before-register / click-before-subscribe completed: close the alert and refresh. */
    fun cbrcbs() {
        if (Constant.alertDialog != null && Constant.alertDialog.getdialog().showsDialog) {
            Constant.alertDialog.getdialog().dismiss()
        }
        adapter?.refreshPagerItem(mCurrentPosition)
        resumeStoryProgress()
    }
    //endregion

    //region Analytics
    fun addScreenAnalyticsData(map: MutableMap<String, String>): MutableMap<String, String> {
        map["page_name"] = PAGE_NAME
        if (containerType != null) map["container_type"] = containerType!!
        return map
    }

    fun trackButtonClick(buttonName: String?) {
        val map: MutableMap<String, String> = currentDoc()?.analyticsData ?: HashMap()
        map["button_name"] = buttonName ?: ""
        addScreenAnalyticsData(map)
        Init.analyticsAdobeManager?.trackEvent(AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), map)
    }
    //endregion

    //region OnCardClickListener
    /** A zoomed image (state 3) holds the story and the pager; states 1 and 2 release them. */
    override fun onCardClick(fragmentID: Int, position: Int, `object`: Any?) {
        val doc = `object` as? Doc ?: return
        when (doc.imageState) {
            3 -> {
                mBinding.unitedStoriesPager.setPageSwipingDirection(ManuViewPager.SwipeDirection.NONE)
                pauseStoryProgressAlone()
            }
            1, 2 -> {
                mBinding.unitedStoriesPager.setPageSwipingDirection(ManuViewPager.SwipeDirection.ALL)
                resumeStoryProgressAlone()
            }
        }
    }

    override fun onShareClick(fragmentID: Int, `object`: Any?) {
        val doc = `object` as? Doc ?: return
        try {
            pauseStoryProgressAlone()
            ShareUtils.shareContent(this, ShareUtils.getShareBundle(doc, PAGE_NAME), "")
            trackButtonClick("Share")
        } catch (e: Exception) {
            CommonUtils.catchException("StoriesUnitedNowActivity", e.message)
        }
    }

    override fun onLineupTeamCLicked(cardPos: Int, fragmentID: Int, matchDataList: MatchDataList?, teamCode: String?) {
        if (matchDataList == null) return
        matchDataList.setCardClicked(true)
        val home = teamCode == "Home"
        if (matchDataList.isHomeTeamSelected() != home) {
            matchDataList.setHomeTeamSelected(home)
            adapter?.refreshPagerItem(mCurrentPosition)
        }
    }

    override fun onFinishCountDownTimer() {
        adapter?.refreshPagerItem(mCurrentPosition)
    }

    override fun onLikeClick(fragmentID: Int, `object`: Any?) {
        trackButtonClick("Like")
    }

    override fun onSnoozeButtonClick(cardPosition: Int) {
    }

    override fun onHashTagClick(cardPosition: Int, cardId: Int, `object`: Any?) {
    }

    override fun onSwitchItemChanged(isChecked: Boolean, tag: String?, `object`: Any?) {
    }
    //endregion
}
