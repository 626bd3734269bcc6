/*
 * Hides the fragment's shop video and shows the first background image with the loader drawable in
 * its place.
 */
package com.lanvivex.ui.shop

import android.view.View
import com.mu.muclubapp.R

/**
 * Handles resetting of video background
 */

class HeroCardBackgroundReset( private val fragment: TemplateShopHeroCardFragment) {

    fun reset() {
        // Each step is skipped if the fragment's binding is null.
        fragment.binding?.shopVideo?.visibility = View.GONE
        fragment.binding?.imageviewBackground1?.visibility = View.VISIBLE
        fragment.binding?.imageviewBackground1?.setImageResource(R.drawable.temp_loader_keeper)
    }

}
