/*
 * Hosts the match center and uses the launch intent's extras to pick the fragment placed in
 * R.id.container: a NowWrapperFragment for the default match view, or a NextGenMainFragment for
 * the lineup, histogram, influencer and prediction entry points. setupDefaults checks the boolean
 * flags in a fixed priority order. The NextGen helpers (openNextGenTab, openHistogramScreen,
 * openPredictionTab) act only after pushAlternateLineupFragment has stored nextGenMainFragment.
 * The back key and onBackPressed both call removeFragment. It first lets the visible NextGen page
 * handle back, then returns the pager to its first page, then hands back to nextGenMainFragment,
 * and finishes with a slide-out animation only if none of these apply.
 */
package com.lanvivex.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.lanvivex.constants.Constant
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.ui.base.BaseFragmentActivity
import com.lanvivex.ui.fragment.MatchListingMainFragment
import com.lanvivex.ui.fragment.NowWrapperFragment
import com.lanvivex.ui.nextgen.HistogramFragment
import com.lanvivex.ui.nextgen.NextGenMainFragment
import com.lanvivex.utilities.LoggerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ActivityMatchCenterBinding

class MatchCenterActivity : BaseFragmentActivity() {

    val TAG: String = MatchCenterActivity::class.java.canonicalName

    /**
     * Set only by pushNowFragment; removeFragment reads it to inspect the pager.
     */
    var mNowWrapperFragment: NowWrapperFragment? = null
    var matchId: String? = null
    override fun getLayoutResource(): View {
        val binding = ActivityMatchCenterBinding.inflate(layoutInflater)
        // Runs as the layout is inflated, so the new screen fades in while the previous one stays
        // still.
        overridePendingTransition(R.anim.fade_in, R.anim.stay_anim)
        return binding.root
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces getIntent so that later reads see the new extras.
        setIntent(intent)
        isDeeplinkHandled =
            false //If any new intent comes, isDeeplinkHandled should be set to false
    }

    override fun setupEvents() {

    }

    override fun init() {
        CurrentContext.getInstance().setCurrentActivity(this)
    }

    /**
     * Set only by pushAlternateLineupFragment; when it is non-null the NextGen flow is showing,
     * which changes back handling and enables the open* helpers.
     */
    var nextGenMainFragment: NextGenMainFragment? = null


    override fun setupDefaults(savedInstanceStates: Bundle?) {
        // Every branch below that pushes a fragment requires this extra to be present.
        matchId = intent.getStringExtra("keyMatchId")
        if (intent.getBooleanExtra("statstonextgen", false)) {
            val deeplinkurl = intent.getStringExtra("urlKey")
            val result: Array<String>? = deeplinkurl?.let {
                val startIndex = it.indexOf("en")
                it.substring(startIndex)
                    .split("/")
                    .dropLastWhile{it1-> it1.isEmpty() }
                    .toTypedArray()
            }

            // This branch requires the "urlKey" extra.
            deeplinkurl!!.let {dDeeplinkurl ->
                if (!dDeeplinkurl.contains("multiplePlayer")) {
                    result?.let {
                        // With more than three segments the histogram path is taken, and the URL
                        // is stored in HistogramFragment's static field first; exactly three opens
                        // the lineup tab (index 1); fewer pushes nothing.
                        if (result.size > 3) {
                            //Histogram Player Screen
                            HistogramFragment.STATS_CTA_URL = deeplinkurl
                            pushAlternateLineupFragment(matchId!!, true)
                        } else if (result.size == 3) {
                            //New Lineup
                            pushAlternateLineupFragment(matchId!!, false)

                            //Lineup Screen
                            openNextGenTab(1)
                        }
                    }
                } else {
                    // A multiplePlayer URL opens NextGen in influencer mode without choosing a tab
                    // or a player.
                    pushAlternateLineupFragment(matchId!!, true)
                }


                // This second pass runs after the fragment has been pushed and uses the fourth
                // segment as the player id, so ["en","stats","123","456"] opens the histogram for
                // "456".
                if (!dDeeplinkurl.contains("multiplePlayer")) {
                    result?.let {
                        if (result.size > 3) {
                            it[3]?.let {
                                openHistogramScreen(it)
                            }
                        }
                    }

                }
            }
        } else if (intent.getBooleanExtra("islineupavailable", false)) {
            pushAlternateLineupFragment(matchId!!, false)
        } else if (intent.getBooleanExtra("ishistogramavailable", false)) {
            pushAlternateLineupFragment(matchId!!, true)
            val playerid = intent.getStringExtra("playerid")
            playerid?.let {
                openHistogramScreen(it)
            } ?: run { finish() }
        } else if (intent.getBooleanExtra("isinfluenceravailable", false)) {
            pushAlternateLineupFragment(matchId!!, true)

            //Influencer Screen
            openNextGenTab(2)
        } else if (intent.getBooleanExtra("prediction_nextgen", false)) {
            val cta = intent?.getStringExtra("urlKey")
            pushAlternateLineupFragment(matchId!!, false)
            // The prediction path requires the "urlKey" extra.
            openPredictionTab(cta!!)
        } else{
            val analyticsScreenName = intent.getStringExtra("analytics_screen_name")
            val islive = intent.getBooleanExtra("islive", false)
            // If the extra is missing, toString() on the null String? produces the text "null".
            pushNowFragment(matchId!!, islive, analyticsScreenName.toString())
        }
    }


    /**
     * Returns true for the back key; other keys go to the default handling.
     */
    public override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            removeFragment()
            return true
        }
        return super.onKeyDown(keyCode, event)

    }

    /**
     * Shares removeFragment with onKeyDown, so both back paths behave the same way.
     */
    override fun onBackPressed() {
        removeFragment()
    }

    private fun removeFragment() {
        // The NextGenMainFragment on the wrapper's current pager page gets the first chance; if
        // onBackClick returns true, back is consumed there.
        mNowWrapperFragment?.let { wrapperFragment ->
            wrapperFragment.adapter.getFragment(wrapperFragment.viewPager.currentItem)
                ?.let { currentFragment ->
                    if (currentFragment is NextGenMainFragment) {
                        with(currentFragment) {
                            if (onBackClick()) {
                                return
                            }
                        }
                    }
                }
        }
        // A pager resting on any page other than the first goes back to page 0 instead of closing.
        if (mNowWrapperFragment != null && mNowWrapperFragment?.viewPager?.currentItem != 0) {
            mNowWrapperFragment?.viewPager?.currentItem = 0
            return
        }
        // In the NextGen flow, back always goes to the fragment, and the activity does not finish
        // here whatever onBackClick returns.
        if (nextGenMainFragment != null) {
            with(nextGenMainFragment) {
                this!!.onBackClick()
            }
            return
        }
        finish()
    }

    /**
     * The exit animation runs on every finish, including those triggered from removeFragment and
     * setupDefaults.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.stay_anim, R.anim.slide_to_right)
    }

    private fun pushNowFragment(matchId: String, islive: Boolean, mAnalyticsScreenName: String) {
        LoggerUtils.d("Robin", "push")
        val args = Bundle()
        args.putBoolean("keyIsSwitchOn", true)
        args.putString("keyMatchId", matchId)
        args.putString("originatedFrom", MatchListingMainFragment.TAG)
        args.putString("analytics_screen_name", mAnalyticsScreenName)
        args.putBoolean("islive", islive)

        // Added rather than replaced, under the tag "MatchCenter"; the field is kept so
        // removeFragment can reach the pager.
        mNowWrapperFragment = NowWrapperFragment()
        mNowWrapperFragment?.arguments = args
        val fragmentManager = this.supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.container, mNowWrapperFragment!!, "MatchCenter")
        fragmentTransaction.commit()

    }

    private fun pushAlternateLineupFragment(matchId: String, isInfluencer: Boolean) {
        // Sets a flag on NowWrapperFragment's companion, which is shared by all instances, before
        // the NextGen fragment is shown.
        NowWrapperFragment.isAlternateScreen = true
        val args = Bundle()
        args.putString("keyMatchId", matchId)
        args.putString("originatedFrom", MatchListingMainFragment.TAG)
        args.putBoolean("IsInfluencer", isInfluencer)
        // SpotlightType is forwarded only when the launch intent carries it.
        if (intent.getStringExtra("SpotlightType") != null) {
            args.putString("SpotlightType", intent.getStringExtra("SpotlightType"))
        }
        nextGenMainFragment = NextGenMainFragment()
        nextGenMainFragment?.arguments = args
        val fragmentManager = this.supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // commit() only schedules the transaction, so the fragment is not yet attached when
        // setupDefaults calls the open* helpers straight afterwards.
        fragmentTransaction.replace(R.id.container, nextGenMainFragment!!)
        fragmentTransaction.commit()
    }

    private fun openNextGenTab(index: Int) {
        if (nextGenMainFragment != null) {
            // Clears the global lineup deep-link flag once the tab has been requested.
            nextGenMainFragment?.setTabIndexFromPush(index)
            Constant.isLineupDeeplink = false
        }
    }

    private fun openHistogramScreen(playerid: String) {
        if (nextGenMainFragment != null) {
            nextGenMainFragment?.pushHistogramFromNotification(playerid)
        }
    }

    private fun openPredictionTab(cta:String){
        if (nextGenMainFragment != null) {
            nextGenMainFragment?.openPredictionHomeTab(cta)
            Constant.isLineupDeeplink = false
        }
    }


    fun playMatchCenterLiveAudioAfterRegSub() {
        // Simulates a tap on the NextGen audio icon; it does nothing outside the NextGen flow or
        // before the icon exists.
        if (nextGenMainFragment != null && nextGenMainFragment!!.layoutAudioIcon != null) {
            nextGenMainFragment!!.layoutAudioIcon!!.performClick()
        }
    }
}
