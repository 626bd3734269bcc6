/*
 * Feeds a fragment pager whose page count and titles come from the tab list, building a new
 * current-season fragment at position 0 and a last-season fragment at position 1.
 */
package com.lanvivex.ui.nextgen.seasonprediction

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SeasonPredictionMainPagerAdapter(fm: FragmentManager, seasonMainTabList: ArrayList<String>) : FragmentPagerAdapter(fm) {
    var seasonMainTabList = seasonMainTabList
    override fun getItem(position: Int): Fragment {
        var fragment: Fragment? =null
        when (position) {
            0 -> {
                fragment = SeasonPredictionCurrentFragment()
            }
            1 -> {
                fragment = LastSeasonPredictionFragment()
            }
        }
        // Any position past 1 leaves fragment null and throws here, so the tab list must hold at
        // most two titles.
        return fragment!!
    }

    override fun getCount(): Int {
        return seasonMainTabList.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return seasonMainTabList[position]
    }
}
