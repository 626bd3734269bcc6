/*
 * Keeps the shop hero-card ViewPager's position state in step as the user swipes. It wraps around
 * at either end once scrolling settles. Positions are kept in the holder's currentPosition and
 * lastPosition, in newPage, and in static fields of TemplateShopHeroCardFragment and
 * ShopPageAdapter. 200 ms after each selection it stops old playback and selects the page on its
 * fragment. It then installs a ShopHerocardPageSelectedListener and may restart auto scroll.
 */
package com.lanvivex.ui.shop

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.viewpager.widget.ViewPager
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import kotlin.jvm.internal.Ref

/**
 * newPage is an IntRef, so the last selected position written here is also seen by whoever created
 * it.
 */
class ShopHerocardPageChangeListener(
    private val holder: ShopPageAdapter.ShopHerocardCarouselViewHolder,
    private val adapter: ShopPageAdapter,
    private val newPage: Ref.IntRef,
    private val autoPaginationFromConfig: Boolean,
    private val shopTabFlag: Boolean
) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
        Log.d(holder.TAG, "bbbbbbaaaaa onPageScrollStateChanged State>> $state")

        // Wrap-around is decided only when a scroll settles. Example: with 5 slides, a drag past
        // page 4 keeps currentPosition at 4, which still equals lastPosition, so the pager jumps
        // to 0. A settled drag on page 2 changes nothing.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // A swipe past either end leaves the position unchanged: wrap around to the other end
            if (holder.currentPosition == holder.lastPosition) {
                if (holder.currentPosition == adapter.shopList.size - 1) {
                    // previousPosition records the end page being left before the jump.
                    TemplateShopHeroCardFragment.previousPosition = adapter.shopList.size - 1
                    // Setting currentItem fires onPageSelected for page 0, which runs the usual
                    // selection path.
                    holder.binding.viewPagerShopHeroCard.currentItem = 0
                } else if (holder.currentPosition == 0) {
                    TemplateShopHeroCardFragment.previousPosition = 0
                    holder.binding.viewPagerShopHeroCard.currentItem = adapter.shopList.size - 1
                }
            } else {
                // Stores the settled page so the next idle state compares against it.
                holder.lastPosition = holder.currentPosition
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // -1 means no previous position has been recorded yet.
        if (TemplateShopHeroCardFragment.previousPosition == -1) {
            TemplateShopHeroCardFragment.previousPosition = position
        } else {
            // previousPosition follows the scrolled position, except when that is the last
            // selected page.
            if (newPage.element != position)
                TemplateShopHeroCardFragment.previousPosition = position
        }
        // onPageScrollStateChanged reads this value on idle.
        holder.currentPosition = position
    }

    override fun onPageSelected(position: Int) {
        // newPage still holds the page being left, since it is overwritten below. Example: newPage
        // 2 and selecting 3 gives previousPosition 2, then newPage 3.
        if (TemplateShopHeroCardFragment.previousPosition == -1) {
            TemplateShopHeroCardFragment.previousPosition = newPage.element
        } else {
            if (newPage.element != position)
                TemplateShopHeroCardFragment.previousPosition = newPage.element
        }

        // Auto scroll stops at once; the delayed block decides whether to start it again.
        holder.autoScrollStop()
        Log.d(holder.TAG, "checkpagescroll onPageSelected position: $position")
        newPage.element = position
        ShopPageAdapter.currentSelectedPosition = position
        TemplateShopHeroCardFragment.selectedPagerPosition = position


        // The !! needs a Looper on the calling thread, and ViewPager callbacks arrive on the main
        // thread.
        val handler = Handler(Looper.myLooper()!!)
        // Each runnable captures its own position, so quick swipes queue one delayed run per
        // selected page.
        handler.postDelayed(Runnable {
            (holder.binding.viewPagerShopHeroCard.adapter as MyAdapter)
                .getItem(position)
                .let { fragment ->
                    val templateShopHeroCardFragment: TemplateShopHeroCardFragment? =
                        fragment as TemplateShopHeroCardFragment
                    TemplateShopHeroCardFragment.videoView?.clear()
                    templateShopHeroCardFragment?.stoppedPlaying()
                    BrightcovePlayerManager.getInstance().stop()
                    templateShopHeroCardFragment?.selectedPage(
                        position,
                        adapter.shopList,
                        adapter.mActivity
                    )
                    // Later video callbacks from this fragment go to a
                    // ShopHerocardPageSelectedListener, replacing the one set at bind time.
                    templateShopHeroCardFragment?.listener = (
                        ShopHerocardPageSelectedListener(
                            holder,
                            shopTabFlag,
                            autoPaginationFromConfig,
                            adapter
                        )
                    )
                    if (autoPaginationFromConfig) {
                        if (adapter.shopList.size > 1 && shopTabFlag) {
                            holder.autoScrollStop()
                            Log.d(
                                holder.TAG,
                                "checkpagescroll eee onPageSelectedc isMediaPlay: ${adapter.shopList[position].mediaIdS.isNullOrEmpty()}  currentPosition:${holder.currentPosition}  position: $position"
                            )
                            // Slides with a video restart auto scrolling once playback ends
                            if (adapter.shopList[position].mediaIdS.isNullOrEmpty()) {
                                // Slides with no media id start the default auto-scroll timer
                                // right away.
                                holder.autoScrollStart()
                            }
                        }
                    }
                }
        }, 200)
    }
}
