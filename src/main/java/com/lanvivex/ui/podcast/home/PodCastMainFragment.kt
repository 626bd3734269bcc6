/*
 * Hosts the podcast section as a pager whose swiping is locked: the library page sits at index 0,
 * the home page at index 1 (where it opens), and an EPG schedule page is appended at index 2 once
 * enableEpg runs. Most methods read the adapter and pager that setupDefaults creates. Selecting a
 * page sets the tab host visibility of HomeActivity, the IS_MY_LIST flag and the analytics tag.
 * Visibility changes are passed on to the current child page, and onPause stops live playback.
 */
package com.lanvivex.ui.podcast.home

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.ManuViewPager
import com.lanvivex.customviews.tutorials.Tooltip
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.podcast.epgschedule.EPGMainFragment
import com.lanvivex.ui.podcast.mylibrary.PodCastLibraryFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.ManuUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.PodcastMainFragmentBinding

class PodCastMainFragment : BaseFragment<PodcastMainFragmentBinding>() {

    private val TAG = "PodCastMainFragment"
    /**
     * Null until setupDefaults creates it; the position checks in this class rely on its page
     * order of 0 library, 1 home and 2 EPG.
     */
    var adapter: PodCastViewPagerAdapter? = null
    var viewPager: ManuViewPager? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = PodcastMainFragmentBinding.inflate(inflater, container, false)

    override fun init() {

    }

    override fun setupDefaults(savedInstanceStates: Bundle?) {

        CurrentContext.getInstance().setCurrentFragment(this)

        // Pages take indexes in the order they are added, so the library becomes 0 and home 1; EPG
        // can only follow later, as 2.
        adapter = PodCastViewPagerAdapter(childFragmentManager)
        adapter?.addFragment(PodCastLibraryFragment())
        adapter?.addFragment(PodCastHomeFragment())
        viewPager = mBinding.podcastViewPager
        viewPager?.setAdapter(adapter)
        viewPager?.setCurrentItem(1)
        // A limit of 3 is more than the page count even after EPG is added, so no page is
        // destroyed while off screen.
        viewPager?.setOffscreenPageLimit(3)
        viewPager?.beginFakeDrag()

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            CommonUtils.setStatusBarPadding(mActivity, mBinding.podcastParent, 0)
        }
        // With swiping locked, pages change only through setCurrentItem calls such as
        // setPodcastHomeTab or switchTabToMyLibrary.
        enableDisableSwipe(ManuViewPager.SwipeDirection.NONE)

    }

    override fun setupEvents() {

        // Starts as the user-based screen name; each page selection overwrites it before it is
        // sent.
        var analyticScreenName = CommonUtils.analyticsStringForUser(context)
        mBinding.podcastViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The side pages hide the tab host after a 300 ms delay, while the home page shows
                // it at once.
                if (position == 0 || position == 2) {
                    //if selected page == 0 then mylist will be shown else featurd will be show like epg , schedule
                    Constant.IS_MY_LIST = position == 0
                    Handler().postDelayed({
                        if (mActivity is HomeActivity) {
                            (mActivity as HomeActivity).switchTabHostVisibility(false)
                        }
                    }, 300)
                } else {
                    if (mActivity is HomeActivity) {
                        (mActivity as HomeActivity).switchTabHostVisibility(true)
                    }
                }

                when (position) {
                    0 -> {
                        analyticScreenName = AnalyticsTag.TAG_MY_LIBRARY
                        PodCastHomeFragment.isButtonTapped
                        // Tooltips are cleared only when the library page is selected.
                        ManuUtils.removeToolTip(mActivity)
                        enableDisableSwipe(ManuViewPager.SwipeDirection.NONE)
                    }
                    1 -> {
                        analyticScreenName = CommonUtils.analyticsStringForUser(context)
                        enableDisableSwipe(ManuViewPager.SwipeDirection.NONE)

                    }
                    2 -> {
                        analyticScreenName = AnalyticsTag.TAG_MUTV_SHEDULE
                        enableDisableSwipe(ManuViewPager.SwipeDirection.NONE)
                    }
                }
                AnalyticsTag.setAnalyticTag(analyticScreenName)
                // Cleared after every selection, whatever the page.
                PodCastHomeFragment.isButtonTapped = false
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

    }

    fun setPodcastHomeTab() {
        if (mBinding != null && mBinding.podcastViewPager != null) {
            mBinding.podcastViewPager.setCurrentItem(1)
        }

    }

    fun getPodCastMainCurrentPage(): Int {
        return if (mBinding != null && mBinding.podcastViewPager != null) {
            mBinding.podcastViewPager.getCurrentItem()
        } else {
            // Falls back to 0, the library index, when there is no binding or pager.
            0
        }
    }

    fun enableDisableSwipe(swipeDirection: ManuViewPager.SwipeDirection) {
        mBinding.podcastViewPager.setPageSwipingDirection(swipeDirection)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        try {

            // When visible, it registers itself again, clears tooltips, passes the hint to the
            // current child page and keeps swiping locked. When hidden, it runs onPause so that
            // live playback stops.
            if (isVisibleToUser) {
                CurrentContext.getInstance().setCurrentFragment(this)
                if (activity != null) {
                    Tooltip.removeAll(activity)
                }
                //set user is visible
                if (null != adapter && mBinding.podcastViewPager != null) {
                    (adapter?.getItem(mBinding.podcastViewPager.currentItem))?.setUserVisibleHint(
                        true
                    )
                }

                enableDisableSwipe(ManuViewPager.SwipeDirection.NONE)
            } else {
                //Set user is not visible
                onPause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun notifyOrientationChange() {
        if (null != adapter && null != adapter) {
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun onPause() {
        super.onPause()
        // Index 1 is the home page; its type is checked before use.
        val fragment = adapter?.getItem(1)
        if (fragment is PodCastHomeFragment) {
            if (BrightcovePlayerManager.getInstance().isPlaying) {
                // Set only when the player was actually playing, to record that live playback was
                // interrupted.
                HomeActivity.wasPodCastLivePlaying = true
                BrightcovePlayerManager.getInstance().pause()

            }

            (fragment.podcastLiveVideoFragment)?.closeLiveVideoFragment()
        }
    }

    fun enableEpg() {
        // Adds EPG only while fewer than three pages exist: a count of 2 becomes 3, and later
        // calls do nothing.
        if ((adapter?.count ?: 0) < 3) {
            adapter?.addFragment(EPGMainFragment())
            adapter?.notifyDataSetChanged()
        }
    }

    fun switchTabToMyLibrary() {
        // Moves to the library page with animation when the adapter holds at least one page.
        if (adapter?.count!! > 0) {
            viewPager?.setCurrentItem(0, true)
        }
    }

    fun scrollFragmentToTop() {
        // Acts only when the current page is the home fragment; any other page is left as it is.
        if (viewPager != null && (viewPager?.adapter as PodCastViewPagerAdapter).getItem(viewPager?.currentItem ?: 0) is PodCastHomeFragment) {
            Log.e("ViewPage Current", "" + (viewPager?.currentItem ?: 0))
            ((viewPager?.adapter as PodCastViewPagerAdapter).getItem(viewPager?.currentItem ?: 0) as PodCastHomeFragment).scrollToTop()
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.podcast_main_fragment
    }

    override fun onRestore(savedInstanceState: Bundle?) {

    }
}
