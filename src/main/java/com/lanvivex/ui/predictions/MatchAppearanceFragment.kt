/*
 * Shows a user's match appearances as a tab strip over a pager holding one or two season pages.
 * setupDefaults reads the signed-in user's row and season list from the local database on an IO
 * thread. Back on the UI thread it passes the season count to setTablayout, which builds the pager
 * adapter, attaches custom tab views and tags page changes for analytics. Because the pager and
 * its tabs exist only after that read returns, matchAppearancePagerAdapter is null until then.
 * setMenuVisibility shows or hides the main layout from accessibility services after a 200 ms
 * delay.
 */
package com.lanvivex.ui.predictions

import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import com.lanvivex.application.Init
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.database.AppDatabase
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.ManuUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentMatchAppearanceBinding
import com.mu.muclubapp.databinding.NexgenCustomTabBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MatchAppearanceFragment : BaseFragment<FragmentMatchAppearanceBinding>() {

    /**
     * Page index to open, read from the "tab_position" argument; it is forced to 0 when there is
     * only one season.
     */
    var tabposition = 0
    /**
     * Null until setTablayout runs after the database read, and also null if the fragment has no
     * activity at that point.
     */
    var matchAppearancePagerAdapter : MatchAppearancePagerAdapter? = null
    var p : Point ? = null


    override fun getLayoutResource() = R.layout.fragment_match_appearance
    override fun onRestore(savedInstanceState: Bundle?) {
    }

    override fun init() {

    }

    override fun setupEvents() {
        mBinding.toolbarPrediction.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

    }

    override fun setupDefaults(savedInstanceStates: Bundle?) {
        CurrentContext.getInstance().currentFragment = this
        // Arguments must be set, since !! throws when they are null; a missing key falls back to
        // 0.
        tabposition = arguments?.getInt("tab_position", 0)!!

        val title = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.appearances.toString())
        // The layout's own title stays in place when the dictionary has no text for this key.
        if (title != null && title.isNotEmpty()) {
            mBinding.textViewLineupPredTitle.text = title
        }

        val gigyaUid = CommonUtils.getUserId(ManUApplication.getInstance())
        // Database access stays off the main thread, and the UI update is posted back with
        // runOnUiThread.
        GlobalScope.launch (Dispatchers.IO){
            val userInfo = AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao().getUserInfoByGigyaID(gigyaUid.toString())
            // This is null when no user row matches or its uId is null, and in that case no tabs
            // are ever built.
            val DBSeasons = userInfo?.uId?.let { AppDatabase.getInstance(ManUApplication.getInstance()).SeasonInfoDao().getSeasonInfoListByAscOrder(it) }
            if (DBSeasons != null) {
                activity?.runOnUiThread{
                    // The read can finish after the fragment's view is gone, so the tab setup is
                    // dropped then instead of touching the binding.
                    if (view == null) return@runOnUiThread
                    setTablayout(DBSeasons.size)
                }

            }


        }
    }

    internal fun setTablayout(seasonInfoListSize: Int) {
        val bundle = Bundle()
        // Each page fragment receives this same empty bundle as its arguments.
        matchAppearancePagerAdapter = activity?.let { MatchAppearancePagerAdapter(it,childFragmentManager,bundle,seasonInfoListSize) }
        mBinding.matchAppearanceViewPager.adapter = matchAppearancePagerAdapter

        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so custom views
        // must be attached after this call.
        mBinding.matchappearanceTablayout.setupWithViewPager(mBinding.matchAppearanceViewPager)

        val tabCount = mBinding.matchappearanceTablayout.tabCount
        for (i in 0 until tabCount) {
            val tab = mBinding.matchappearanceTablayout.getTabAt(i)!!

            tab.customView = getTabView(i)

        }

        // With one season the adapter holds only the current-season page: a size of 1 gives one
        // tab, which is hidden, and the pager is pinned to page 0. A size of 0 also yields one
        // page but leaves the strip visible.
        if (seasonInfoListSize == 1) {
            tabposition = 0
            mBinding.matchappearanceTablayout.visibility = View.GONE
        }

        // This is set before the listener is added, so the initial selection is not reported to
        // analytics.
        mBinding.matchAppearanceViewPager.currentItem = tabposition

        mBinding.matchAppearanceViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {

                // Page 0 is the current season and page 1 is all seasons, matching the adapter's
                // title order.
                if (position == 0) {
                    AnalyticsTag.setButtonClick("THIS SEASON", "APPEARANCES")
                } else {
                    AnalyticsTag.setButtonClick("ALL SEASON", "APPEARANCES")
                }

            }

        })
    }
    /**
     * Reports a screen view whose name and "page_name" entry are both "APPEARANCES", with the
     * total count as context data; nothing is sent when the Adobe manager is null.
     */
    fun sendScreenAnalyticsData(totalAppearanceCount: String) {
        val contextDataMap = HashMap<String, String>()
        contextDataMap["page_name"] = "APPEARANCES"
        contextDataMap["match_appearance"] = totalAppearanceCount
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackView(
                contextDataMap["page_name"],
                contextDataMap
            )
        }
    }

    /**
     * Inflates one custom tab without attaching it and labels it with the adapter's title for that
     * position. The same text becomes its content description so screen readers announce it.
     */
    private fun getTabView(position: Int): View {
        val binding: NexgenCustomTabBinding =
            NexgenCustomTabBinding.inflate(
                LayoutInflater.from(context),
                mBinding.matchappearanceTablayout, false
            )

        val view: View = binding.root as LinearLayout
        val tabTitle = matchAppearancePagerAdapter?.getPageTitle(position) as String
        binding.tabTextView.text =tabTitle
        view.contentDescription = tabTitle
        return view
    }

    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        if (visible) {
            // Runs 200 ms later on the current thread's looper, and the activity check skips the
            // work if the fragment has lost its activity by then.
            Handler().postDelayed({
                if (activity != null) {

                    enableAccesibility()
                    if (mActivity != null) {
                        ManuUtils.removeToolTip(mActivity)

                    }

                }
            }, 200)
        } else {
            Handler().postDelayed({
                if (activity != null) {
                    // Hiding descendants keeps accessibility focus off this page while it is not
                    // the visible pager item.
                    blockViewFromAccessibility()
                }
            }, 200)
        }

    }

    /**
     * Exposes the main layout again and gives it the kit title as its description. It then fires
     * an announcement and a focus event so an active screen reader moves to it and reads it.
     */
    fun enableAccesibility() {
        if (mBinding.mainLayout != null)
            mBinding.mainLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinding.mainLayout.contentDescription =
            getString(R.string.ac_kit_title)
        mBinding.mainLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        mBinding.mainLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    fun blockViewFromAccessibility() {
        if (mBinding.mainLayout != null)
            mBinding.mainLayout.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMatchAppearanceBinding {
        return FragmentMatchAppearanceBinding.inflate(inflater, container, false)
    }
    override fun onResume() {
        super.onResume()

    }
}
