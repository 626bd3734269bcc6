package com.lanvivex.ui.shop

/**
 * One auto scroll step. It advances one slide, jumping without animation from the last slide to
 * the first, then schedules itself again.
 */
class ShopHerocardToastRunnable(
    private val holder: ShopPageAdapter.ShopHerocardCarouselViewHolder,
    private val adapter: ShopPageAdapter
) : Runnable {
    override fun run() {
        if (holder.binding.viewPagerShopHeroCard.currentItem == adapter.shopList.size - 1) {
            TemplateShopHeroCardFragment.selectedPagerPosition = 0
            holder.binding.viewPagerShopHeroCard.setCurrentItem(0, false)
        } else {
            TemplateShopHeroCardFragment.selectedPagerPosition = holder.binding.viewPagerShopHeroCard.currentItem + 1
            holder.binding.viewPagerShopHeroCard.setCurrentItem(TemplateShopHeroCardFragment.selectedPagerPosition, true)
        }

        // Video slides stay for the length of the video, others for the fixed pagination time
        val duration = adapter.shopList[holder.binding.viewPagerShopHeroCard.currentItem].videoDetails?.duration
        if (!adapter.shopList[holder.binding.viewPagerShopHeroCard.currentItem].mediaIdS.isNullOrEmpty() && duration != null) {
            // A slide with a media id but no duration uses the fixed pagination time.
            val time = holder.convertTimeToMilliseconds(
                duration
            )
            // With no handler nothing is posted, which ends the loop.
            ShopPageAdapter.autoScrollHandler?.postDelayed(this, time)
        } else {
            ShopPageAdapter.autoScrollHandler?.postDelayed(this, adapter.AUTO_PAGINATION_TIME.toLong())
        }

    }
}
