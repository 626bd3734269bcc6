/*
 * Builds the pager pages once, in init, from a single Bundle: a home-team ChoosePlayerFragment
 * always comes first, and an away-team page is added only when screenType is 184. Each page gets
 * its own argument Bundle copying the selected IDs, first selected name, rival and best-mate IDs,
 * screen type and scroll position, while only the home page may also carry the lineup list. The
 * pages live in the fragments list, so getItem, getCount, getItemPosition and getFragment all read
 * that list and never create pages later.
 */
package com.lanvivex.ui.nextgen.chooseplayer

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.lanvivex.model.influencerandhistogram.InfluencersPlayers
import com.lanvivex.ui.nextgen.HistogramFragment
import com.lanvivex.ui.nextgen.predictions.PredictionActivity

class ChoosePlayerViewPagerAdapter(
    fm: FragmentManager,
    bundle: Bundle,
    clickListener: OnPlayerClickListener
) : FragmentPagerAdapter(fm) {

    var isHomeTeamManu: Boolean? = false
    /**
     * The -1 default is replaced in init, where Bundle.getInt gives 0 if the key is absent.
     */
    var screenType = -1
    var homeTeamName: String? = null
    var awayTeamName: String? = null
    var homeTeam: ArrayList<InfluencersPlayers>? = null
    var awayTeam: ArrayList<InfluencersPlayers>? = null
    var selected_player_1: String? = null
    var selected_player_2: String? = null
    var selectedPlayer1_name: String? = null
    var rivalPlayerID: String? = null
    var bestMateID: String? = null

    var playerPosition: Int = 0
    private val fragments = ArrayList<Fragment>()

    init {

        homeTeamName = bundle.getString(HistogramFragment.HOME_TEAM_NAME)
        awayTeamName = bundle.getString(HistogramFragment.AWAY_TEAM_NAME)
        // as? leaves the list null when the stored value is missing or not an ArrayList, and that
        // null is passed on as the page's TEAM_LIST.
        homeTeam = bundle.getSerializable(HistogramFragment.HOME_TEAM_INFLUENCER) as? ArrayList<InfluencersPlayers>
        awayTeam = bundle.getSerializable(HistogramFragment.AWAY_TEAM_INFLUENCER) as? ArrayList<InfluencersPlayers>
        // getBoolean returns false for a missing key, so isHomeTeamManu is non-null from here on
        // and the !! uses below cannot fail on it.
        isHomeTeamManu = bundle.getBoolean(HistogramFragment.HOME_TEAM_IS_MANU)
        selected_player_1 = bundle.getString(HistogramFragment.SELECTED_PLAYER_ID_1)
        selected_player_2 = bundle.getString(HistogramFragment.SELECTED_PLAYER_ID_2)
        selectedPlayer1_name = bundle.getString(HistogramFragment.SELECTED_PLAYER_1_NAME)
        rivalPlayerID = bundle.getString(HistogramFragment.RIVAL_KEY)
        bestMateID = bundle.getString(HistogramFragment.BESTMATE_KEY)
        screenType = bundle.getInt(HistogramFragment.SCREENTYPE_KEY)
        playerPosition = bundle.getInt(HistogramFragment.SCROLL_POSITION)


        /*Home Team players list*/
        fragments.add(ChoosePlayerFragment.newInstance(clickListener).apply {
            arguments = Bundle().apply {
                putSerializable(ChoosePlayerFragment.TEAM_LIST, homeTeam)
                // Only the home page gets the lineup list: the key is skipped when the source has
                // none, and stored as null when the value is not an ArrayList.
                bundle.getSerializable(PredictionActivity.lineupPlayerListKey)?.let {
                    putSerializable(
                        PredictionActivity.lineupPlayerListKey,
                        it as? ArrayList<*>
                    )
                }
                putBoolean(ChoosePlayerFragment.IS_MANU, isHomeTeamManu!!)
                putString(HistogramFragment.SELECTED_PLAYER_ID_1, selected_player_1)
                putString(HistogramFragment.SELECTED_PLAYER_ID_2, selected_player_2)
                putString(HistogramFragment.SELECTED_PLAYER_1_NAME, selectedPlayer1_name)
                putString(HistogramFragment.RIVAL_KEY, this@ChoosePlayerViewPagerAdapter.rivalPlayerID)
                putString(HistogramFragment.BESTMATE_KEY, this@ChoosePlayerViewPagerAdapter.bestMateID)
                putInt(HistogramFragment.SCREENTYPE_KEY, this@ChoosePlayerViewPagerAdapter.screenType)
                putInt(HistogramFragment.SCROLL_POSITION, playerPosition)
            }
        })

        if (screenType == 184) {
            /*Away Team players list*/
            fragments.add(ChoosePlayerFragment.newInstance(clickListener).apply {
                arguments = Bundle().apply {
                    putSerializable(ChoosePlayerFragment.TEAM_LIST, awayTeam)
                    // The away page gets the opposite flag, so exactly one of the two pages is
                    // marked as the Manu side.
                    putBoolean(ChoosePlayerFragment.IS_MANU, !isHomeTeamManu!!)
                    putString(HistogramFragment.SELECTED_PLAYER_ID_1, selected_player_1)
                    putString(HistogramFragment.SELECTED_PLAYER_ID_2, selected_player_2)
                    putString(HistogramFragment.SELECTED_PLAYER_1_NAME, selectedPlayer1_name)
                    putString(HistogramFragment.RIVAL_KEY, this@ChoosePlayerViewPagerAdapter.rivalPlayerID)
                    putString(HistogramFragment.BESTMATE_KEY, this@ChoosePlayerViewPagerAdapter.bestMateID)
                    putInt(HistogramFragment.SCREENTYPE_KEY, this@ChoosePlayerViewPagerAdapter.screenType)
                    putInt(HistogramFragment.SCROLL_POSITION, playerPosition)
                }
            })
        }

    }

    override fun getItem(position: Int): Fragment {
        // Returns the same instance on every call, since pages are built once in init.
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            // Titles follow the page order from init; position 1 exists only when screenType 184
            // added the away page.
            0 -> homeTeamName
            1 -> awayTeamName
            else -> null
        }
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // ViewPager calls this after notifyDataSetChanged: a listed fragment keeps its index, and
        // anything else gets POSITION_NONE so the pager drops that page.
        return if (fragments.contains(`object`))
            fragments.indexOf(`object`)
        else
            PagerAdapter.POSITION_NONE
    }


    fun getFragment(position: Int): Fragment? {
        // Gives null for any position at or past the page count, e.g. position 1 when only the
        // home page exists.
        return if (position < fragments.size) fragments[position] else null
    }

}
