/*
 * Supplies one SeasonPredictionPagerFragment page per competition in listDoc, each built from a
 * Bundle holding that competition's ID and name, the shared season ID and the page index, and uses
 * the competition name as the tab title.
 */
package com.lanvivex.adapters

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lanvivex.model.predictions.predictionhome.CompetitionList
import com.lanvivex.ui.fragment.SeasonPredictionPagerFragment
import java.util.ArrayList

class SeasonPredictionPagerAdapter(
    fm: FragmentManager?,
    private val listDoc: ArrayList<CompetitionList>?,
    val seasonID: String
) : FragmentPagerAdapter(fm!!) {
    override fun getItem(i: Int): SeasonPredictionPagerFragment {
        val bundle = Bundle()
        bundle.putString("CompetitionId", listDoc?.get(i)?.competitionID)
        bundle.putString("CompetitionName", listDoc?.get(i)?.competitionName)
        bundle.putString("SeasonID", seasonID)
        bundle.putInt("currentPagerPosition", i)
        return SeasonPredictionPagerFragment.createInstance(bundle)
    }

    /**
     * listDoc must be non-null here; a null list makes the !! throw rather than report zero pages.
     */
    override fun getCount(): Int {
        return listDoc?.size!!
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return listDoc?.get(position)?.competitionName
    }
}
