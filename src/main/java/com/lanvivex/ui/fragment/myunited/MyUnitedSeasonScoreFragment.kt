/*
 * Shows a season score screen with a back-navigating toolbar and two tabs, "This Season" and "Last
 * Season", each backed by a child fragment in a view pager. setupDefaults builds the adapter,
 * attaches it to the pager and links the tab layout. It then gives each tab a custom view whose
 * font marks whether it is selected. A listener redraws the tab that changes state, and getTabView
 * reads titles from the adapter, so the adapter must be set before any tab is drawn.
 */
package com.lanvivex.ui.fragment.myunited

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.tabs.TabLayout
import com.lanvivex.ui.base.BaseFragment
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentMyunitedSeasonScoreBinding

class MyUnitedSeasonScoreFragment : BaseFragment<FragmentMyunitedSeasonScoreBinding>() {

    var adapter: MyUnitedSeasonScoreAdapter? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMyunitedSeasonScoreBinding {
        return FragmentMyunitedSeasonScoreBinding.inflate(inflater, container, false)
    }

    override fun init() {

    }

    override fun onRestore(savedInstanceState: Bundle?) {
    }

    override fun setupDefaults(savedInstanceStates: Bundle?) {
        //set toolbar click event
        mBinding.toolbarPrediction.setNavigationOnClickListener {
            this.activity?.onBackPressed()
        }
        adapter = MyUnitedSeasonScoreAdapter(childFragmentManager)
        adapter?.addFragment(MyunitedCurrentSeasonFragment(), "This Season")
        adapter?.addFragment(MyUnitedLastSeasonFragment(), "Last Season")
        mBinding.viewPager?.adapter = adapter
        // Tabs are created from the adapter's page titles, so this must come after the adapter is
        // assigned; here that yields two tabs.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)

        // Tab 0 starts selected and gets the SemiBold font, while tab 1 gets Medium.
        for (index in 0 until mBinding.tabLayout.tabCount) {
            if (index == 0)
                getTabView(index, true)
            else
                getTabView(index, false)
        }

        mBinding.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                getTabView(tab?.position!!, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                getTabView(tab?.position!!, true)
            }
        })
    }

    /**
     * Inflates a new view on every call, labels it with the adapter's title for this position and
     * swaps it in as the tab's custom view; value true means SemiBold, false means Medium.
     */
    private fun getTabView(position: Int, value: Boolean) {
        val tabAt = mBinding.tabLayout.getTabAt(position)!!
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.pre_custom_tab, mBinding.root as ViewGroup, false)
        val textView: TextView = view.findViewById(R.id.match_tab_text_view)
        textView.text = adapter?.getPageTitle(position) as String
        if (!value)
            textView.typeface = Typeface.createFromAsset(resources?.assets, "fonts/Montserrat-Medium.ttf")
        else
            textView.typeface = Typeface.createFromAsset(resources?.assets, "fonts/Montserrat-SemiBold.otf")
        tabAt.customView = null
        tabAt.customView = view

    }

    override fun setupEvents() {
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_myunited_season_score
    }
}
