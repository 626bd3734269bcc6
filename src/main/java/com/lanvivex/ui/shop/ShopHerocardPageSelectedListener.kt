/*
 * Handles video callbacks for a carousel page after it has been selected by swiping. Start paths
 * use the same three conditions as at bind time: the config flag, more than one item, and
 * shopTabFlag. On a position change it destroys, then stops, the shared Brightcove player before
 * selecting the page on its fragment.
 */
package com.lanvivex.ui.shop

import android.util.Log
import com.lanvivex.managers.velmenix.BrightcovePlayerManager

class ShopHerocardPageSelectedListener(
    private val holder: ShopPageAdapter.ShopHerocardCarouselViewHolder,
    private val shopTabFlag: Boolean,
    private val autoPaginationFromConfig: Boolean,
    private val adapter: ShopPageAdapter
) : TemplateHeroCardListener {
    override fun playVideo(isPlay: Boolean?, duration: Long?) {
        Log.d(
            holder.TAG,
            "checkpagescroll  startPlay: $isPlay  shopTabFlag: $shopTabFlag   autoPaginationFromConfig: $autoPaginationFromConfig   shopList.size: ${adapter.shopList.size}"
        )
        if (autoPaginationFromConfig) {
            if (adapter.shopList.size > 1 && shopTabFlag) {
                holder.autoScrollStart(completedDuration = duration)
            }
        }
    }

    override fun invalidPlayVideo(isInvalid: Boolean?) {
        if (autoPaginationFromConfig) {
            if (adapter.shopList.size > 1 && shopTabFlag) {
                holder.autoScrollStart(isInvalid)
            }
        }
    }

    override fun stopAutoScroll() {
        holder.autoScrollStop()
    }

    /**
     * While this listener is installed, a resume does not restart auto scroll.
     */
    override fun startOnResume() {

    }

    override fun selectedPosition(selectedPosition: Int?) {
        TemplateShopHeroCardFragment.videoView?.clear()

        // The player is destroyed first and then stopped below, before the fragment selects the
        // new page.
        BrightcovePlayerManager.getInstance().destroy()

        (holder.binding.viewPagerShopHeroCard.adapter as MyAdapter)
            .getItem(selectedPosition ?: 0)
            .let { fragment ->
                val templateShopHeroCardFragment: TemplateShopHeroCardFragment? =
                    fragment as TemplateShopHeroCardFragment
                templateShopHeroCardFragment?.stoppedPlaying()

                BrightcovePlayerManager.getInstance().stop()
                templateShopHeroCardFragment?.selectedPage(
                    selectedPosition ?: 0,
                    adapter.shopList,
                    adapter.mActivity
                )
            }
    }
}
