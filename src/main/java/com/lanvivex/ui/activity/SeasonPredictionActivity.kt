/*
 * Shows season predictions in a pager with a "This Season" page and, when the user has a stored
 * record for the previous season, a "Last Season" page. setupDefaults reads the title and starting
 * tab from the launching intent, then looks up the previous season in the local database on a
 * background coroutine. Only after that lookup does setTablayout build the adapter and tabs on the
 * UI thread, so the adapter is null until then. The share button finds the visible page's
 * fragment, expands its app bar and, after a short delay, hands its content view and a
 * page-specific deep-link URL to ShareScreenshot.
 */
package com.lanvivex.ui.activity

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.lanvivex.adapters.viewholder.TemplateMatchDay
import com.lanvivex.application.Init
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.entities.SeasonInfo
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.model.predictions.predictionhome.SeasonPredictionDocs
import com.lanvivex.preferences.MatchPreferences
import com.lanvivex.ui.base.BaseFragmentActivity
import com.lanvivex.ui.nextgen.seasonprediction.LastSeasonPredictionFragment
import com.lanvivex.ui.nextgen.seasonprediction.SeasonPredictionCurrentFragment
import com.lanvivex.ui.nextgen.seasonprediction.SeasonPredictionMainPagerAdapter
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.ShareScreenshot
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ActivitySeasonPredictionsBinding
import com.mu.muclubapp.databinding.SeasonPredictionMainFragmentBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SeasonPredictionActivity : BaseFragmentActivity() {
    /**
     * Cached result of isMatchDay(); if an evaluation throws, the value from the previous
     * evaluation is kept.
     */
    private var isMatchDay = false
    /**
     * Assigned only in onPageSelected when page 1 is chosen; the share handler casts it without a
     * null check on page 1, so it relies on that callback having run.
     */
    var lastSeasonPredictionFragment: Fragment? = null
    private lateinit var mBinding: ActivitySeasonPredictionsBinding
     /**
      * Null until the background season lookup finishes and setTablayout runs, which is why
      * onResume and the share handler reach it through null checks or safe calls.
      */
     var seasonPredictionMainPagerAdapter: SeasonPredictionMainPagerAdapter? = null

    /**
     * Filled by setTablayout in order, so index 0 is always "This Season" and index 1, when
     * present, is "Last Season"; the adapter takes its page titles from it.
     */
    var seasonMainTabList: ArrayList<String> = ArrayList()
    /**
     * Starts as "", so the non-null assertions on it hold even when the intent carries no title;
     * restored to the toolbar whenever page 0 is selected.
     */
    var currentSeasonTitle: String? = ""

    companion object {
        /**
         * Reset on every setupDefaults and set true only for a live spotlight that is neither a
         * result nor a fixture while the prediction tab is not hidden.
         */
        var isSpotlightAdded = false
        /**
         * Set true on the first page selection; nothing here resets it, and as a companion field
         * it outlives this activity instance.
         */
        var isOnceLoaded = false
        /**
         * Page name reported for the screen view and for every tab-click event.
         */
        var pageName = "MATCH PREDICTIONS"
    }


    override fun getLayoutResource(): View {
        // Must run before anything else touches mBinding, because reading a lateinit property
        // before it is assigned throws.
        mBinding = ActivitySeasonPredictionsBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun setupDefaults(savedInstanceStates: Bundle?) {

        isSpotlightAdded = false

        // Calling isMatchDay() here also refreshes the cached isMatchDay field as a side effect.
        if (isMatchDay() && TemplateMatchDay.spotLightDataFromUnitedNow != null) {
            if (!Constant.isHidePredictionTab && TemplateMatchDay.spotLightDataFromUnitedNow != null && TemplateMatchDay.spotLightDataFromUnitedNow.contentType != Constant.CardType.SPOTLIGHT_RESULT.toString()
                && TemplateMatchDay.spotLightDataFromUnitedNow.contentType != Constant.CardType.SPOTLIGHT_FIXTURE.toString() && CommonUtils.checkLive(TemplateMatchDay.spotLightDataFromUnitedNow.period, this@SeasonPredictionActivity)) {
                isSpotlightAdded = true
            }
        }
        // Because of the safe call, position is an Int?; if it stays null, setTablayout is never
        // called and no tabs are built.
        var seasonPredictionDocs = intent?.getParcelableExtra<SeasonPredictionDocs>("seasonPredictionDocs")

       var position= intent?.getIntExtra("tab_position",0)

        // The title is applied only when the extra is present, its competition list is non-empty
        // and the title is non-null; a null competition list throws.
        if (seasonPredictionDocs != null) {
            if (seasonPredictionDocs.competitionList!!.isNotEmpty() ) {
                if (seasonPredictionDocs.seasonpredictiontitle != null) {
                    currentSeasonTitle = seasonPredictionDocs.seasonpredictiontitle.toString()
                    setToolbarTitle(currentSeasonTitle!!)
                }
            }
        }



        mBinding.incSeaPredToolbar.backInflate.setOnClickListener{
            finish()
        }

       sendScreenAnalyticsData()

        // The database reads run on the IO dispatcher; the coroutine is not tied to this activity,
        // so the UI step below must check whether the activity is still alive.
        GlobalScope.launch(Dispatchers.IO)  {
            val userId = CommonUtils.getUserId(ManUApplication.getInstance())
            // A missing user id throws here inside the coroutine, and the tab layout is then never
            // built.
            val userInfo = AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao().getUserInfoByGigyaID(userId!!)
            val seasonfilter = MatchPreferences.getInstance().seasonFilter
            var seasonfilterform = ""
            var seasonInfo:SeasonInfo?=null
            // The filter must split into at least two parts with a numeric second part, or the
            // index or toInt call throws.
            val seasonData = seasonfilter?.split(":") as ArrayList<String>
            // Key of the previous season, e.g. "name:2023" -> "name:2022"
             seasonfilterform = seasonData[0] + ":" + (seasonData[1].toInt() - 1)
            // With no local user record, seasonInfo stays null and is treated the same as having
            // no previous-season record.
            if (userInfo != null) {
                seasonInfo= AppDatabase.getInstance(ManUApplication.sInstance).SeasonInfoDao().getSeasonInfo(userInfo.uId, seasonfilterform)
            }
            // No previous-season record forces the first tab and sets the shared config flag that
            // setTablayout reads to drop the second page; nothing in this class sets it back to
            // false.
            if(seasonInfo == null){
                position = 0
                ManuUtils.getAppConfig().appConfigResponse.isLastSeasonhide=true
            }

            runOnUiThread {
                // The lookup may finish after the user has left, and touching views or fragments
                // then would fail.
                if (isFinishing || isDestroyed) return@runOnUiThread
                position?.let { setTablayout(it) }
            }

        }
    }

    /**
     * Example: with the hide flag false the titles are ["This Season", "Last Season"] and the tab
     * strip is visible; with it true there is one page, the strip is GONE and tabposition is 0.
     */
    fun setTablayout( tabposition:Int) {

        seasonMainTabList.add("This Season")
        val hideseason = ManuUtils.getAppConfig().appConfigResponse.isLastSeasonhide
        if(hideseason){
            mBinding.seasonPredictionMainTab.visibility = View.GONE
        }
        else{
            seasonMainTabList.add("Last Season")
            mBinding.seasonPredictionMainTab.visibility = View.VISIBLE
        }
        seasonPredictionMainPagerAdapter = SeasonPredictionMainPagerAdapter(supportFragmentManager, seasonMainTabList)
        mBinding.seasonPredictionMainPager.adapter = seasonPredictionMainPagerAdapter
        mBinding.seasonPredictionMainTab.setupWithViewPager(mBinding.seasonPredictionMainPager)
        // Set after the adapter is attached; a change from 0 to 1 here is reported to the page
        // listener from setupEvents, which is what assigns lastSeasonPredictionFragment.
        mBinding.seasonPredictionMainPager.currentItem = tabposition

        // setupWithViewPager recreates the tabs from the adapter titles, so the custom tab views
        // are only kept if they are applied after that call.
        for (i in 0 until mBinding.seasonPredictionMainTab.tabCount) {
            mBinding.seasonPredictionMainTab.getTabAt(i)!!
                    .setCustomView(getTabView(i))
        }
    }

    override fun setupEvents() {
        mBinding.incSeaPredToolbar.seasonShare.setOnClickListener {
            if (mBinding.seasonPredictionMainPager.currentItem == 0) {
                val seasonPredictionCurrentFragment = seasonPredictionMainPagerAdapter?.getItem(0) as? SeasonPredictionCurrentFragment
                seasonPredictionCurrentFragment?.let {
                    (it.mBinding as SeasonPredictionMainFragmentBinding?)?.seasonPredictionAppBarLayout?.setExpanded(true)
                }
            } else {
                val seasonPredictionCurrentFragment = seasonPredictionMainPagerAdapter?.getItem(0) as? LastSeasonPredictionFragment
                seasonPredictionCurrentFragment?.let {
                    (it.mBinding as SeasonPredictionMainFragmentBinding?)?.seasonPredictionAppBarLayout?.setExpanded(true)
                }
            }
            // Base link is the checked host, the app language and the season-prediction page; a
            // page-specific suffix is appended below.
            var strUrl: String = DeepLinkUtils.getInstance().checkUrlHostName("") + "/" + LocaleUtility.getAppLanguage() + "/" + Constant.DeepLinkingPages.PREDICTION_SEASON

            val mViewCardContainer: View? = if (mBinding.seasonPredictionMainPager.currentItem == 0) {
                val seasonPredictionCurrentFragment = (seasonPredictionMainPagerAdapter?.getItem(0) as? SeasonPredictionCurrentFragment)
                (seasonPredictionCurrentFragment?.mBinding as SeasonPredictionMainFragmentBinding?)?.seasonPredictionMainContent
            } else {
                val seasonPredictionCurrentFragment = (seasonPredictionMainPagerAdapter?.getItem(0) as? LastSeasonPredictionFragment)
                (seasonPredictionCurrentFragment?.mBinding as SeasonPredictionMainFragmentBinding?)?.seasonPredictionMainContent
            }
            // These defaults apply only when the current page is neither 0 nor 1; the two branches
            // below overwrite both the label and the view.
            var sharelabel: String? = "THIS SEASON"
            var mViewCardContainers: View? = mViewCardContainer

            // Page 1 takes its view from the fragment saved in onPageSelected, not from the
            // adapter.
            if (mBinding.seasonPredictionMainPager.currentItem == 1) {
                ((lastSeasonPredictionFragment as LastSeasonPredictionFragment).mBinding as SeasonPredictionMainFragmentBinding).seasonPredictionAppBarLayout.setExpanded(true)
                sharelabel = "LAST SEASON"
                mViewCardContainers = (((lastSeasonPredictionFragment as LastSeasonPredictionFragment).mBinding) as SeasonPredictionMainFragmentBinding).seasonPredictionMainContent
                strUrl = strUrl + "/" + Constant.DeepLinkingPages.PREDICTION_SEASON_LASTSEASON

            } else if (mBinding.seasonPredictionMainPager.currentItem == 0) {
                // Tag under which the pager adapter registers its first page
                val seasonPredictionCurrentFragment = supportFragmentManager?.findFragmentByTag("android:switcher:" + mBinding.seasonPredictionMainPager.id + ":" + 0)
                val seasonPredictionCurrent = (seasonPredictionCurrentFragment as? SeasonPredictionCurrentFragment)
                (seasonPredictionCurrent?.mBinding as SeasonPredictionMainFragmentBinding?)?.seasonPredictionAppBarLayout?.setExpanded(true)
                sharelabel = "THIS SEASON"
                mViewCardContainers = (seasonPredictionCurrent?.mBinding as SeasonPredictionMainFragmentBinding?)?.seasonPredictionMainContent
                strUrl = strUrl + "/prediction_season_currentseason"
            }

            // The share analytics event is sent before the capture and is sent even when no view
            // was found to capture.
            val level = java.util.HashMap<String, String>()
            AnalyticsTag.setPredictionShare(level, "MATCH PREDICTIONS", sharelabel)
            if (mViewCardContainers != null) {
                val finalShareView: View = mViewCardContainers
                val finalShareTitle = sharelabel
                // A no-argument Handler binds to the current thread's looper, which is the main
                // thread in this click listener; the capture runs 300 ms after the setExpanded
                // calls above.
                Handler().postDelayed({
                    ShareScreenshot.getInstance().startScreenshot(this@SeasonPredictionActivity, finalShareView, finalShareView, finalShareView.height, finalShareView.width, strUrl, Constant.CardType.MOMENTUM, null, null, finalShareTitle, "MATCH PREDICTIONS")
                }, 300)

            }
        }
        mBinding.seasonPredictionMainPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
            }

            // Page 0 restores the intent's title; page 1 uses the Last Season fragment's own title
            // and falls back to the intent's title when that is null or empty.
            override fun onPageSelected(i: Int) {
                isOnceLoaded = true
                if (i == 0) {
                    setToolbarTitle(currentSeasonTitle!!)
                    AnalyticsTag.setButtonClick("THIS SEASON", pageName)
                    mBinding.seasonPredictionMainPager.currentItem = 0
                } else {
                    AnalyticsTag.setButtonClick("LAST SEASON", pageName)
                    mBinding.seasonPredictionMainPager.currentItem = 1
                    if (seasonPredictionMainPagerAdapter?.getItem(1) is LastSeasonPredictionFragment) {
                        // Looks up the fragment instance the pager attached for position i by its
                        // adapter tag.
                        lastSeasonPredictionFragment = supportFragmentManager.findFragmentByTag("android:switcher:" + mBinding.seasonPredictionMainPager.id + ":" + i)
                        val title = (lastSeasonPredictionFragment as? LastSeasonPredictionFragment)?.title
                        if (!title.isNullOrEmpty()) {
                            setToolbarTitle(title)
                        } else {
                            setToolbarTitle(currentSeasonTitle!!)
                        }
                    }
                }
            }


            override fun onPageScrollStateChanged(i: Int) {
            }
        })
    }

    /**
     * Only refreshes the cached match-day flag; the returned value is discarded.
     */
    override fun init() {
        isMatchDay()
    }

    override fun onResume() {
        super.onResume()
        // Does nothing until the tabs exist; afterwards the attached first-page fragment is
        // refreshed on every resume, and the safe call skips it if that fragment is not yet
        // attached.
        if (seasonPredictionMainPagerAdapter != null) {
            if (seasonPredictionMainPagerAdapter?.count!! > 0) {

                val seasonPredictionCurrentFragment = supportFragmentManager?.findFragmentByTag("android:switcher:" + mBinding.seasonPredictionMainPager.id + ":" + 0) as SeasonPredictionCurrentFragment?
                seasonPredictionCurrentFragment?.updateUI()
            }
        }
    }

    private fun getTabView(position: Int): View {
        // Inflated with no parent, so the tab becomes its parent when the view is set as the tab's
        // custom view.
        val view = LayoutInflater.from(this).inflate(R.layout.prediction_custom_tab_home, null)
        val tv =view.findViewById<TextView>(R.id.tv_label)
        val title = seasonPredictionMainPagerAdapter?.getPageTitle(position)
        if (title != null) {
            // The cast assumes the adapter returns a String title; the same title also becomes the
            // content description.
            tv.text = title as String
            view.contentDescription = title
        }
        return view
    }

    private fun sendScreenAnalyticsData() {
        val info = HashMap<String, String>()
        info["page_name"] = pageName
        info["&&pageName"] = pageName
        if (Init.analyticsAdobeManager != null) {
            // The screen view is sent only when the analytics manager exists, with the page name
            // under both keys.
            Init.analyticsAdobeManager.trackView(info["page_name"], info)
        }
    }

    /**
     * Empty button or card names are left out of the map rather than sent as blank values; nothing
     * is sent when the analytics manager is null.
     */
    fun trackCardClick(buttonName: String, pageName: String, cardName: String) {
        val info = HashMap<String, String>()
        info["page_name"] = pageName
        info["&&pageName"] = pageName

        if (!buttonName.isEmpty()) {
            info["button_name"] = buttonName
        }

        if (!cardName.isEmpty()) {
            info["card_name"] = cardName
        }

        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(null, AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(), info)
        }
    }

    fun stopRefresh() {
        // Safe to call from any thread because the work is posted to the UI thread; the unchecked
        // casts need the adapter to exist and each page to hold the expected fragment type.
        runOnUiThread(java.lang.Runnable {
            if (mBinding.seasonPredictionMainPager.currentItem == 0) {
                val seasonPredictionCurrentFragment = seasonPredictionMainPagerAdapter?.getItem(0) as SeasonPredictionCurrentFragment
                seasonPredictionCurrentFragment.stopRefresh()
            } else {
                val seasonPredictionCurrentFragment = seasonPredictionMainPagerAdapter?.getItem(1) as LastSeasonPredictionFragment
                seasonPredictionCurrentFragment.stopRefresh()
            }

        })


    }

    fun isMatchDay(): Boolean {
        try {
            // True when spotlight data exists with a non-null content type other than fixture, so
            // a result card still counts as a match day.
            isMatchDay = TemplateMatchDay.spotLightDataFromUnitedNow != null &&
                    TemplateMatchDay.spotLightDataFromUnitedNow.contentType != null &&
                    (TemplateMatchDay.spotLightDataFromUnitedNow.contentType != Constant.CardType.SPOTLIGHT_FIXTURE.toString())
        } catch (ex: Exception) {
        }
        return isMatchDay
    }

    fun getCurrentItem(): Int {
        return mBinding.seasonPredictionMainPager.currentItem
    }

    fun setToolbarTitle(title: String){
        mBinding.incSeaPredToolbar.seasonPredictionToolbarTitle.text = title
    }

}
