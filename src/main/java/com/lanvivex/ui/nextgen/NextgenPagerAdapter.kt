/*
 * Feeds a FragmentStatePagerAdapter from a mutable list of tabs: lineup, match stat, influencer
 * and prediction. Each tab gets the same argument Bundle. hidePager removes or re-adds the
 * non-lineup tabs at runtime by editing the list and calling notifyDataSetChanged. getItemPosition
 * then returns POSITION_NONE for removed fragments, so the pager drops their pages. Titles come
 * from the type of the fragment at a position, so they follow the list as it changes. The four
 * fragment instances are created once and reused whenever a tab comes back.
 */
package com.lanvivex.ui.nextgen

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lanvivex.ui.predictions.PredictionHomeFragment
import com.mu.muclubapp.R

class NextgenPagerAdapter(
    private val mContext: Activity,
    fm: FragmentManager,
    bundle: Bundle) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Holds the current tab order. getCount, getItem, getFragment and getItemPosition all read it,
     * so each change must be followed by notifyDataSetChanged.
     */
    private val fragments = ArrayList<Fragment>()

    private var lineupFragment = LineupFragment()
    private var influencerFragment = InfluencerFragment()
    private var matchStatFragment =  MatchStatFragment()
    private var predictionHomeFragment = PredictionHomeFragment()

    companion object {
        // Indexed by the type checks in getPageTitle (0 lineup, 1 match stat, 2 influencer, 3
        // prediction), not by pager position.
        @StringRes
        private val TAB_TITLES = intArrayOf(
            R.string.tab_lineup,
            R.string.tab_match_stat,
            R.string.tab_influencer,
            R.string.tab_prediction
        )
    }


    init {
        lineupFragment.arguments = bundle
        influencerFragment.arguments = bundle
        matchStatFragment.arguments = bundle
        predictionHomeFragment.arguments = bundle
        fragments.add(lineupFragment)
        fragments.add(matchStatFragment)
        fragments.add(influencerFragment)
        fragments.add(predictionHomeFragment)
    }

    /**
     * Returns the backing list itself, not a copy, so it reflects later hidePager changes.
     */
    fun getFragments(): ArrayList<Fragment> {
        return fragments
    }

    /**
     * Unlike getFragment, this throws for a position outside the list.
     */
    override fun getItem(position: Int):Fragment {
        return fragments[position]
    }

    /**
     * The title is chosen by the type of the fragment at position; a position past the end, or any
     * other type, gives null.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        var title: String? = null
        for (fragment in fragments) {
                 if (getFragment(position) is PredictionHomeFragment) {
                     title = mContext.resources.getString(TAB_TITLES[3]).capitalize()
                 } else if (getFragment(position) is InfluencerFragment) {
                     title = mContext.resources.getString(TAB_TITLES[2]).capitalize()
                 } else if (getFragment(position) is MatchStatFragment) {
                     title = mContext.resources.getString(TAB_TITLES[1]).capitalize()
                 } else if (getFragment(position) is LineupFragment) {
                     title = mContext.resources.getString(TAB_TITLES[0]).capitalize()
                 }
        }
        return title
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Removed fragments get POSITION_NONE, so the adapter destroys their pages after
     * notifyDataSetChanged; kept ones report their new index.
     */
    override fun getItemPosition(`object`: Any): Int {
        return if (fragments.contains(`object`)) {
            fragments.indexOf(`object`)
        } else POSITION_NONE
    }

    /**
     * Returns null for any position at or past the size, e.g. 3 when only three tabs remain.
     */
    fun getFragment(position: Int): Fragment? {
        if (fragments.size > position) {
            return fragments[position]
        }
        return null
    }


    @SuppressLint("ResourceType")
    fun hidePager(ishide: Boolean, fragment: Fragment) {
        // A tab is removed only if the passed fragment is in the list, and the adapter's own
        // instance of that type is what gets removed; lineup has no branch here, so it cannot be
        // hidden.
        if (ishide) {
            if (fragment is InfluencerFragment) {
                if (fragments.contains(fragment)) {
                    fragments.remove(influencerFragment)
                    notifyDataSetChanged()
                }
            } else if (fragment is MatchStatFragment) {
                if (fragments.contains(fragment)) {
                    fragments.remove(matchStatFragment)
                    notifyDataSetChanged()
                }
            } else if (fragment is PredictionHomeFragment) {
                if (fragments.contains(fragment)) {
                    fragments.remove(predictionHomeFragment)
                    notifyDataSetChanged()
                }
            }
        } else {
            if (fragment is InfluencerFragment) {
                if (!fragments.contains(fragment)) {
                    // When one tab is left, showing influencer appends each missing tab among
                    // match stat, influencer and prediction, in that order.
                    if (fragments.size == 1) {
                        var addMatchstat = true
                        var addInfluencer = true
                        var addPredictionHome = true

                        for (i in fragments.indices){
                            if (fragments[i] is PredictionHomeFragment){
                                addPredictionHome = false
                            } else if (fragments[i] is MatchStatFragment){
                                addMatchstat = false
                            } else if (fragments[i] is InfluencerFragment){
                                addInfluencer = false
                            }
                        }
                        if (addMatchstat){
                            fragments.add(matchStatFragment as Fragment)
                        }
                        if(addInfluencer){
                            fragments.add(influencerFragment as Fragment)
                        }
                        if (addPredictionHome){
                            fragments.add(predictionHomeFragment as Fragment)
                        }
                        notifyDataSetChanged()
                        // This recursive call removes match stat again, so [lineup] becomes
                        // [lineup, influencer, prediction] after two notifyDataSetChanged calls.
                        hidePager(true, matchStatFragment as Fragment)
                    } else {
                        // With more than one tab, influencer is appended at the end unless one is
                        // already present.
                        for (i in fragments.indices) {
                            if (fragments[i] is InfluencerFragment) {
                                return
                            }
                        }
                        fragments.add(influencerFragment)
                        notifyDataSetChanged()
                    }
                }
            } else if (fragment is MatchStatFragment) {
                for (i in fragments.indices) {
                    if (fragments[i] is MatchStatFragment) {
                        return
                    }
                }
                // Match stat goes back at index 1, right after the first tab. This needs at least
                // one tab in the list, because adding at index 1 to an empty ArrayList throws
                // IndexOutOfBoundsException.
                fragments.add(1, matchStatFragment)
                notifyDataSetChanged()
            } else if (fragment is PredictionHomeFragment) {
                for (i in fragments.indices) {
                    if (fragments[i] is PredictionHomeFragment) {
                        return
                    }
                }
                // Prediction always goes last; adding at index size is the same as appending.
                fragments.add(fragments.size, predictionHomeFragment)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Puts the prediction tab back at the end, or does nothing if it is already shown.
     */
    fun showPredictionFragment(){
        if (predictionHomeFragment != null){
            hidePager(false,predictionHomeFragment as Fragment)
        }
    }
}
