/*
 * Supplies one ShopNewFragment page built from the result list and the tab settings held by the
 * adapter.
 */
package com.lanvivex.ui.shop

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lanvivex.model.shop.ShopData

class ShopViewPagerAdapter(
    fm: FragmentManager, result: ArrayList<ShopData>,
    private var filtertabUrl: String,
    private var sizeTab: Int,
    private var tabType: String?,
    private var webviewUrl: String?,
    private var fromShop: Boolean
) :
    FragmentStatePagerAdapter(fm) {
    var fragmentTabList = ArrayList<ShopNewFragment>()
    var result: ArrayList<ShopData> = result
    private var refreshFlag: Boolean = false


    /**
     * Each call builds a new fragment from the current result and settings.
     */
    override fun getItem(position: Int): Fragment {
        // getItem is called to instantiate the fragment for the given page.
        // Return a ShopNewFragment
        return ShopNewFragment.newInstance(
            result,
            filtertabUrl,
            tabType,
            webviewUrl, fromShop
        )


    }

    override fun getCount(): Int {
        // The count stays 1 whatever the size of result.
        return 1
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes every notifyDataSetChanged recreate the page with current values.
        return POSITION_NONE
    }
}
