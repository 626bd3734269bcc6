package com.lanvivex.ui.podcast.home

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.interfaces.AppAlertDialogListener
import com.lanvivex.interfaces.BrightcoveMediaClickListener
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.managers.velmenix.AudioMultiMediaPlayListener
import com.lanvivex.managers.velmenix.MultiMediaPlayListener
import com.lanvivex.preferences.ToolTipPreferences
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.fragment.BrowseFragment
import com.lanvivex.ui.podcast.PodCastDBSyncListener
import com.lanvivex.ui.podcast.hero.HeroCardListener
import com.lanvivex.ui.podcast.viewholder.PodCastCarousalViewHolder
import com.lanvivex.ui.podcast.viewholder.PodCastOrderedCaroselViewHolder
import com.lanvivex.utilities.CommonUtils
import com.mu.muclubapp.databinding.FragmentHomePodcastBinding

/**
 * The fragment implements the listener interfaces itself, so this instance is what gets passed
 * wherever a callback is needed, as in the updateData calls below.
 */
class PodCastHomeFragment : BaseFragment<FragmentHomePodcastBinding>(),PodcastCarouselDataRequestListner,
    PodCastDBSyncListener,HeroCardListener,MultiMediaPlayListener,
    AudioMultiMediaPlayListener,BrightcoveMediaClickListener,
    AppAlertDialogListener,GetUserInfoObject{

    var linearLayoutManager: LinearLayoutManager? = null

    var dynamicLayout: RecyclerView? = null

    private var onRefreshListener: SwipeRefreshLayout.OnRefreshListener?=null

    /**
     * dynamicLayout and linearLayoutManager must be set before this runs; if dynamicLayout is null
     * no scroll listener is attached, and a null manager makes every position fall back to 0, so
     * no row is refreshed.
     */
    override fun setupEvents() {

        mBinding.imgSearch.setOnClickListener {
            var mBundle = Bundle()
            mBundle.putBoolean(BrowseFragment.isFromUnitedNow_key, false)
            // Any other host activity makes the tap do nothing, including the analytics and
            // preference updates.
            if(activity is HomeActivity){
                (activity as HomeActivity).callBrowseFragment(mBundle,com.mu.muclubapp.R.id.browseFragment,false)
                (mActivity as HomeActivity).hidePodCastMiniPlayer(true)
                AnalyticsTag.setSwipeButtonClick("podcastSearch", CommonUtils.analyticsStringForUser(context),"tap")
                // Marks search as visited in the tool tip preferences once the browse screen has
                // been opened.
                ToolTipPreferences.getInstance().putBoolean(
                    "IsPodcastSearchVisited", true)
            }


         }


        // Retry starts the same home API call as the first load.
        mBinding.podcastErrorBlankPage.errorRetryBtn.setOnClickListener { view ->
            initiatePodCastHomeAPICall()
        }

        CommonUtils.setPullToRefreshViewIcon(mActivity,mBinding.podcastHomeSwipeRefreshLayout)
        // The current value of onRefreshListener is handed over here; assigning the property later
        // does not reach the layout.
        mBinding.podcastHomeSwipeRefreshLayout.setOnRefreshListener(onRefreshListener)
        // false turns off the spinner's scale animation; it moves from offset 0 down to the
        // dimension's pixel offset.
        mBinding.podcastHomeSwipeRefreshLayout.setProgressViewOffset(false,0, mActivity.resources.getDimensionPixelOffset(
            2131166972))
        // Pull to refresh stays enabled even while the error page is shown.
        mBinding.podcastHomeSwipeRefreshLayout.isEnabled = true
        CommonUtils.updateSwipeRefreshIconColor(mBinding.podcastHomeSwipeRefreshLayout)

        //Refresh the carousels at the visible edges once scrolling stops
        dynamicLayout?.let { dynamicView ->
            dynamicView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    // dy is positive when moving toward later rows, negative toward earlier ones,
                    // and 0 on a layout pass with no scroll.
                    scrollDirectionDetector(dy)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // DRAGGING has no branch and leaves the bar as it was.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {

                            // Scrolling has stopped, so the bar is shown with false, the opposite
                            // of the SETTLING branch.
                            setLiveStreamBottomBarVisibility(false)

                            //first visible item of the list
                           if((linearLayoutManager?.findFirstVisibleItemPosition()?:0)>0){
                               // Only positions above 0 get here: row 0, NO_POSITION (-1) from an
                               // empty list and the 0 fallback are skipped. A position whose
                               // holder is not laid out yields null, which fails both type checks,
                               // so nothing happens. podcastHomeDocs must be non-null for ordered
                               // rows, or the !! throws.
                               if (dynamicLayout?.findViewHolderForLayoutPosition(
                                       linearLayoutManager?.findFirstVisibleItemPosition()
                                           ?: 0
                                   ) is PodCastOrderedCaroselViewHolder) {
                                   (dynamicLayout?.findViewHolderForLayoutPosition(
                                       linearLayoutManager?.findFirstVisibleItemPosition()
                                           ?: 0
                                   ) as PodCastOrderedCaroselViewHolder).updateData(
                                       requireContext(),
                                       (dynamicLayout?.findViewHolderForLayoutPosition(
                                           linearLayoutManager?.findFirstVisibleItemPosition()
                                               ?: 0
                                       ) as PodCastOrderedCaroselViewHolder).mpodCastHomeListItemAdapter,
                                       podcastViewModel?.podcastHomeDocs!!, hashMap,this@PodCastHomeFragment
                                   )
                               } else if (dynamicLayout?.findViewHolderForLayoutPosition(
                                       linearLayoutManager?.findFirstVisibleItemPosition()
                                           ?: 0
                                   ) is PodCastCarousalViewHolder) {
                                   (dynamicLayout?.findViewHolderForLayoutPosition(
                                       linearLayoutManager?.findFirstVisibleItemPosition()
                                           ?: 0
                                   ) as PodCastCarousalViewHolder).mBinding?.carousalList?.adapter?.notifyDataSetChanged()
                               }
                            }

                            //first completely visible item of the list
                            if((linearLayoutManager?.findFirstCompletelyVisibleItemPosition()?:0)>0){
                                // The four edge checks are independent, so a row that is both
                                // first visible and first completely visible is refreshed twice.
                                if (dynamicLayout?.findViewHolderForLayoutPosition(
                                        linearLayoutManager?.findFirstCompletelyVisibleItemPosition()
                                            ?: 0
                                    ) is PodCastOrderedCaroselViewHolder) {
                                    (dynamicLayout?.findViewHolderForLayoutPosition(
                                        linearLayoutManager?.findFirstCompletelyVisibleItemPosition()
                                            ?: 0
                                    ) as PodCastOrderedCaroselViewHolder).updateData(
                                        requireContext(),
                                        (dynamicLayout?.findViewHolderForLayoutPosition(
                                            linearLayoutManager?.findFirstCompletelyVisibleItemPosition()
                                                ?: 0
                                        ) as PodCastOrderedCaroselViewHolder).mpodCastHomeListItemAdapter,
                                        podcastViewModel?.podcastHomeDocs!!, hashMap,this@PodCastHomeFragment
                                    )
                                } else if (dynamicLayout?.findViewHolderForLayoutPosition(
                                        linearLayoutManager?.findFirstCompletelyVisibleItemPosition()
                                            ?: 0
                                    ) is PodCastCarousalViewHolder) {
                                    (dynamicLayout?.findViewHolderForLayoutPosition(
                                        linearLayoutManager?.findFirstCompletelyVisibleItemPosition()
                                            ?: 0
                                    ) as PodCastCarousalViewHolder).mBinding?.carousalList?.adapter?.notifyDataSetChanged()
                                }
                            }

                            //last visible item of the list
                            if((linearLayoutManager?.findLastVisibleItemPosition()?:0)>0){
                                // With a single visible row at position 3, first and last visible
                                // are both 3, so that row is updated by every block.
                                if (dynamicLayout?.findViewHolderForLayoutPosition(
                                        linearLayoutManager?.findLastVisibleItemPosition() ?: 0
                                    ) is PodCastOrderedCaroselViewHolder) {
                                    (dynamicLayout?.findViewHolderForLayoutPosition(
                                        linearLayoutManager?.findLastVisibleItemPosition() ?: 0
                                    ) as PodCastOrderedCaroselViewHolder).updateData(
                                        requireContext(),
                                        (dynamicLayout?.findViewHolderForLayoutPosition(
                                            linearLayoutManager?.findLastVisibleItemPosition() ?: 0
                                        ) as PodCastOrderedCaroselViewHolder).mpodCastHomeListItemAdapter,
                                        podcastViewModel?.podcastHomeDocs!!, hashMap,this@PodCastHomeFragment
                                    )
                                } else if (dynamicLayout?.findViewHolderForLayoutPosition(
                                        linearLayoutManager?.findLastVisibleItemPosition() ?: 0
                                    ) is PodCastCarousalViewHolder) {
                                    (dynamicLayout?.findViewHolderForLayoutPosition(
                                        linearLayoutManager?.findLastVisibleItemPosition() ?: 0
                                    ) as PodCastCarousalViewHolder).mBinding?.carousalList?.adapter?.notifyDataSetChanged()
                                }
                            }

                            //last completely visible item of the list
                            if((linearLayoutManager?.findLastCompletelyVisibleItemPosition()?:0)>0){
                                // The same refresh for the last fully visible row; a row cut off
                                // at the bottom edge is caught only by the last visible check.
                                if (dynamicLayout?.findViewHolderForLayoutPosition(
                                        linearLayoutManager?.findLastCompletelyVisibleItemPosition()
                                            ?: 0
                                    ) is PodCastOrderedCaroselViewHolder) {
                                    (dynamicLayout?.findViewHolderForLayoutPosition(
                                        linearLayoutManager?.findLastCompletelyVisibleItemPosition()
                                            ?: 0
                                    ) as PodCastOrderedCaroselViewHolder).updateData(
                                        requireContext(),
                                        (dynamicLayout?.findViewHolderForLayoutPosition(
                                            linearLayoutManager?.findLastCompletelyVisibleItemPosition()
                                                ?: 0
                                        ) as PodCastOrderedCaroselViewHolder).mpodCastHomeListItemAdapter,
                                        podcastViewModel?.podcastHomeDocs!!, hashMap,this@PodCastHomeFragment
                                    )
                                } else if (dynamicLayout?.findViewHolderForLayoutPosition(
                                        linearLayoutManager?.findLastCompletelyVisibleItemPosition()
                                            ?: 0
                                    ) is PodCastCarousalViewHolder) {
                                    (dynamicLayout?.findViewHolderForLayoutPosition(
                                        linearLayoutManager?.findLastCompletelyVisibleItemPosition()
                                            ?: 0
                                    ) as PodCastCarousalViewHolder).mBinding?.carousalList?.adapter?.notifyDataSetChanged()
                                }
                            }
                        }
                        // SETTLING is the fling after a finger lifts; the bar is set with true
                        // until IDLE arrives.
                        RecyclerView.SCROLL_STATE_SETTLING -> {
                            setLiveStreamBottomBarVisibility(true)
                        }
                    }
                }
            })
        }

    }

    /**
     * The observer is tied to this owner's lifecycle: values arrive only while it is started or
     * resumed, and the observer is removed when the owner is destroyed.
     */
    fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) =
        liveData.observe(this, Observer(body))

}
