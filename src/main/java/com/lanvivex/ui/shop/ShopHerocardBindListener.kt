/*
 * Turns hero-card video events from the shop carousel into auto-scroll starts and stops on the
 * view holder, and switches the shown page when a position is selected. Every start path needs
 * three things: autoPaginationFromConfig, more than one shop item, and shopTabFlag. A page switch
 * first clears the shared videoView. It then stops the fragment's playback and the Brightcove
 * player, and only then hands the new position to that fragment.
 */
package com.lanvivex.ui.shop

import android.util.Log
import com.lanvivex.managers.velmenix.BrightcovePlayerManager

/**
 * The adapter's shopList and mActivity are read on each callback rather than copied at
 * construction.
 */
class ShopHerocardBindListener(
    private val holder: ShopPageAdapter.ShopHerocardCarouselViewHolder,
    private val autoPaginationFromConfig: Boolean,
    private val adapter: ShopPageAdapter,
    private val shopTabFlag: Boolean
) : TemplateHeroCardListener {
    override fun playVideo(isPlay: Boolean?, duration: Long?) {
        Log.d(holder.TAG, "checkpagescroll TemplateHeroCardListener ffff startPlay: $isPlay")
        if (autoPaginationFromConfig) {
            // With a single slide nothing auto scrolls; for example, size 1 fails this check even
            // when both flags are true.
            if (adapter.shopList.size > 1 && shopTabFlag) {
                // Only the duration is passed on, as completedDuration; isPlay is only logged.
                holder.autoScrollStart(completedDuration = duration)
            }
        }
    }

    override fun invalidPlayVideo(isInvalid: Boolean?) {
        Log.d(holder.TAG, "onnnnnn invalidPlayVideo isInvalid: $isInvalid")
        if (autoPaginationFromConfig) {
            if (adapter.shopList.size > 1 && shopTabFlag) {
                // isInvalid goes in as the first positional argument, not as completedDuration.
                holder.autoScrollStart(isInvalid)
            }
        }
    }

    override fun stopAutoScroll() {
        holder.autoScrollStop()
    }

    override fun startOnResume() {
        if (autoPaginationFromConfig) {
            if (adapter.shopList.size > 1 && shopTabFlag) {
                holder.autoScrollStart()
            }
        }
    }

    /**
     * A null position falls back to page 0, both for the fragment lookup and for selectedPage.
     */
    override fun selectedPosition(selectedPosition: Int?) {
        TemplateShopHeroCardFragment.videoView?.clear()

        Log.d(
            "ShopFragment",
            "ShopFragmentoffline   selectedPositionListener: $selectedPosition"
        )

        (holder.binding.viewPagerShopHeroCard.adapter as MyAdapter)
            .getItem(selectedPosition ?: 0)
            .let { fragment ->
                val templateShopHeroCardFragment: TemplateShopHeroCardFragment? =
                    fragment as TemplateShopHeroCardFragment
                templateShopHeroCardFragment?.stoppedPlaying()

                // Old playback is stopped before selectedPage runs, so the new page starts from a
                // stopped player.
                BrightcovePlayerManager.getInstance().stop()
                templateShopHeroCardFragment?.selectedPage(
                    selectedPosition ?: 0,
                    adapter.shopList,
                    adapter.mActivity
                )
            }
    }
}
