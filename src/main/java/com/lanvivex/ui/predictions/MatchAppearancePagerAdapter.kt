/*
 * Supplies the appearance pager with a current-season page and, when more than one season exists,
 * an all-seasons page, each with a localized title. Both page fragments are built up front and
 * kept in fragments, whose order fixes page positions, titles and the answer to getItemPosition.
 * Only the page on screen is resumed; the others stay started.
 */
package com.lanvivex.ui.predictions

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.mu.muclubapp.R

class MatchAppearancePagerAdapter(private val mContext: Activity, fm: FragmentManager, bundle: Bundle, seasonInfoListSize: Int) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val fragments = ArrayList<Fragment>()
    /**
     * Both fragments are created eagerly and share the caller's bundle object as arguments, even
     * when the all-seasons page is never added.
     */
    private var currentSeasonMatchAppearanceFragment: CurrentSeasonMatchAppearanceFragment = CurrentSeasonMatchAppearanceFragment()
    private var allSeasonsMatchAppearancesFragment: AllSeasonsMatchAppearancesFragment = AllSeasonsMatchAppearancesFragment()
    init {
        currentSeasonMatchAppearanceFragment.arguments = bundle
        allSeasonsMatchAppearancesFragment.arguments = bundle
        fragments.add(currentSeasonMatchAppearanceFragment)
        if (seasonInfoListSize > 1)
            fragments.add(allSeasonsMatchAppearancesFragment)
    }

    override fun getCount() = fragments.size
    override fun getPageTitle(position: Int): CharSequence? {
        return mContext.resources.getString(TAB_TITLES[position])
    }

    // getItem is called to instantiate the fragment for the given page.
    override fun getItem(position: Int) =
        fragments[position]
    /**
     * Listed fragments keep their index, and any other object gets POSITION_NONE so the pager
     * removes it on the next notifyDataSetChanged.
     */
    override fun getItemPosition(obj: Any): Int {
        return if (fragments.contains(obj)) {
            fragments.indexOf(obj)
        } else {
            PagerAdapter.POSITION_NONE
        }
    }
    /**
     * Returns fragment for particular position, or null if there is none
     */
    fun getFragment(position: Int): Fragment?{
        // Positions at or past the list size return null instead of raising an index error.
        return if (fragments.size > position) {
            fragments[position]
        } else null
    }

    companion object {
        /**
         * This is indexed by page position, so it must stay in the same order as fragments.
         */
        private val TAB_TITLES = intArrayOf(R.string.this_season, R.string.all_seasons)
    }
}
