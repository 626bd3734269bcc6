package com.lanvivex.ui.nextgen

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.model.influencerandhistogram.InfluencersPlayers
import com.lanvivex.model.playerprofile.PlayerSeasonStat
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.Dictionary
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentHistogramBinding
import java.util.ArrayList

/**
 * Shows a head-to-head stats histogram for two players. It also drives the host
 * HistogramActivity's title, app bar alpha, spotlight animation and pinned top-player bar from
 * this fragment's scroll position.
 */
class HistogramFragment : BaseFragment<FragmentHistogramBinding>(), PlayerCarousalClickListener,
    View.OnClickListener {
    private var mAltLineupViewModelHistogram: AltLineUpViewModel? = null
    private var influencersPlayers: InfluencersPlayers? = null
    private var influencersStatsPlayers: InfluencersPlayers? = null
    private var animateViews = false
    private var mAnalyticScreenName = "INFLUENCERS - DETAIL"
    private var histogramExpandableListAdapter: HistogramExpandableListAdapter? = null
    private var matchId: String? = null
    private var playerComparisonDelay: Long = 0
    private var histogramActivity: HistogramActivity? = null
    private var topMargin = 0


    override fun setupDefaults(savedInstanceStates: Bundle?) {
        val hisActivity = activity
        if (hisActivity != null && hisActivity is HistogramActivity) {
            histogramActivity = hisActivity
        }

        // Any exception from here on is only logged, and every step after the failing one is
        // skipped for this setup.
        try {
            CurrentContext.getInstance().setCurrentFragment(this)
            // On tablets the pitch is a fixed square. The player comparison scroll waits 500 ms
            // here, against 50 ms on phones.
            if (mActivity != null && mActivity.resources.getBoolean(R.bool.isTablet)) {
                mBinding.spiderParent.layoutParams.height =
                    resources.getDimension(R.dimen.svg_pitch_tablet_width).toInt()
                mBinding.spiderParent.layoutParams.width =
                    resources.getDimension(R.dimen.svg_pitch_tablet_width).toInt()
                playerComparisonDelay = 500

            } else {
                // On phones the pitch is a square sized from the shorter screen side minus the
                // margin, so it fits in either orientation. For example, 1080x2280 with a 64 px
                // margin gives 1016x1016.
                if (DeviceUtility.getDeviceWidth(mActivity as Context?) < DeviceUtility.getDeviceHeight(
                        mActivity as Context?
                    )
                ) {
                    mBinding.spiderParent.layoutParams.width =
                        DeviceUtility.getDeviceWidth(mActivity as Context?) - resources.getDimension(
                            R.dimen.svg_pitch_left_right_margin
                        ).toInt()
                    mBinding.spiderParent.layoutParams.height =
                        DeviceUtility.getDeviceWidth(mActivity as Context?) - resources.getDimension(
                            R.dimen.svg_pitch_left_right_margin
                        ).toInt()
                } else {
                    mBinding.spiderParent.layoutParams.width =
                        DeviceUtility.getDeviceHeight(mActivity as Context?) - resources.getDimension(
                            R.dimen.svg_pitch_left_right_margin
                        ).toInt()
                    mBinding.spiderParent.layoutParams.height =
                        DeviceUtility.getDeviceHeight(mActivity as Context?) - resources.getDimension(
                            R.dimen.svg_pitch_left_right_margin
                        ).toInt()
                }
                playerComparisonDelay = 50

            }

            val activity = activity
            if (NextGenMainFragment.mAltLineupViewModel == null)
                mAltLineupViewModelHistogram =
                    ViewModelProviders.of(this).get(AltLineUpViewModel::class.java)
            mAltLineupViewModelHistogram = NextGenMainFragment.mAltLineupViewModel

            setCarousalLayout()
            // Failures in list setup (for example, no home-team data, where isMU!! throws) are
            // swallowed so the rest of setup still runs. The list may then have no adapter or
            // data.
            try {
                if (headToHeadStatsArrayList != null) {
                    if (headToHeadStatsArrayList!!.size > 0) {
                        headToHeadStatsArrayList!!.clear()
                    }
                }
                headToHeadStatsArrayList = ArrayList<PlayerSeasonStat>()
                histogramExpandableListAdapter =
                    if (activity != null && activity.baseContext != null) HistogramExpandableListAdapter(
                        activity.baseContext
                    ) else null
                if (histogramExpandableListAdapter != null) {
                    histogramExpandableListAdapter!!.setData(
                        headToHeadStatsArrayList!!,
                        mAltLineupViewModelHistogram?.getmLineUpAPIResponse()?.matchData?.homeTeam?.isMU!!,
                        influencersPlayers?.getmPlayerKnownName(), influencersStatsPlayers?.getmPlayerKnownName()
                    )
                }
                mBinding.incHistogramDocker.histogramExpListview.setAdapter(histogramExpandableListAdapter)
                mBinding.incHistogramDocker.histogramExpListview.setLayoutManager(
                    LinearLayoutManager(
                        getActivity() as Context?
                    )
                )

            } catch (ignored: Exception) {
            }
            // This is the height of the top chrome (status bar, app bar and a small margin). It is
            // used to tell when content has scrolled under it.
            topMargin = DeviceUtility.getStatusBarHeight(getActivity() as Context?) +
                    resources.getDimensionPixelSize(R.dimen.app_bar_height) +
                    resources.getDimensionPixelSize(R.dimen.margin_2)

            var playerId: String = ""
            val animate: Boolean
            // Restored state takes precedence over arguments and never animates, so recreation
            // does not replay the entry animation.
            animate = if (savedInstanceStates != null) {
                playerId = savedInstanceStates.getString(PLAYERID_KEY).toString()
                false
            } else {
                val args = arguments
                if (args != null) {
                    // An empty player id argument is ignored, leaving playerId as "".
                    if (args.containsKey(PLAYERID_KEY) && !TextUtils.isEmpty(
                            args.getString(
                                PLAYERID_KEY
                            )
                        )
                    ) playerId = args.getString(PLAYERID_KEY).toString()
                    val animateArg = args.getBoolean(ANIMATION_KEY)
                    if (arguments!!.getString("keyMatchId") != null) {
                        matchId = arguments!!.getString("keyMatchId")
                    }
                    animateArg
                } else {
                    false
                }
            }
            animateViews = animate
            intializeHistogramWithLeftHeadToHead(animate, playerId)

            // Posted rather than called directly, so the first group is expanded after the current
            // setup pass.
            Handler().postDelayed({
                histogramExpandableListAdapter?.expandGroup(0)//expand first group always

            }, 10.toLong())


            val hist = getActivity() as HistogramActivity
            mBinding.histogramNestedscrollview.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    if (scrollY >= hist.SCROLLING_THRESHOLD_TITLE) {
                        if (histogramActivity != null && histogramActivity!!.mBinding != null) {
                            histogramActivity!!.mBinding?.textViewTitle?.visibility = View.GONE
                        }
                    } else {
                        var animation: Animation? = null
                        if (histogramActivity!= null && histogramActivity!!.mBinding != null) {
                            animation =
                                histogramActivity!!.mBinding!!.incNxtGenAnimLayout?.nextgenSpotlightAnimLayout?.animation
                        }
                        if (animation == null) {
                            if (histogramActivity!= null && histogramActivity!!.mBinding != null) {
                                histogramActivity!!.mBinding!!.textViewTitle?.visibility =
                                    View.VISIBLE
                            }

                        } else {
                            val currentAnimation =
                                histogramActivity?.mBinding?.incNxtGenAnimLayout?.nextgenSpotlightAnimLayout?.animation
                            // The title comes back only when the spotlight animation has ended or
                            // not yet started, so it does not reappear mid-animation.
                            if (currentAnimation != null && (currentAnimation.hasEnded() || !currentAnimation.hasStarted())) {
                                if (histogramActivity!= null && histogramActivity!!.mBinding != null) {
                                    histogramActivity!!.mBinding!!.textViewTitle?.visibility =
                                        View.VISIBLE
                                }
                            }
                        }
                    }

                    val border = 255
                    // Drawable alpha runs 0 to 255, so the app bar fades in over the first 255 px
                    // of scroll. For example, scrollY 100 gives alpha 100, and scrollY 400 gives
                    // 255.
                    val alpha = if (scrollY <= border) scrollY else border

                    if (histogramActivity!= null && histogramActivity!!.mBinding != null) {
                        histogramActivity!!.mBinding!!.appbarHistogram?.background?.alpha = alpha
                    }

                    // The spotlight animation runs only while the scroll offset is at or past the
                    // activity's threshold.
                    if (mBinding.histogramNestedscrollview.computeVerticalScrollOffset()>=hist.SCROLLING_THRESHHOLD) {
                        hist.startSpotlightAnimation()
                    } else if (mBinding.histogramNestedscrollview.computeVerticalScrollOffset()<hist.SCROLLING_THRESHHOLD) {
                        hist.stopSpotlightAnimation()
                    }

                    // This is the first player name's on-screen offset below the top chrome. For
                    // example, topMargin 200, name at 300 and scrollY 550 give -50. That means the
                    // name is hidden, so the pinned player bar is shown.
                    val top = topMargin + getTopForViewRelativeOnlyChild(mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout!!.playerNameOne) - scrollY
                    // Below this threshold the pinned bar is neither started nor stopped here.
                    if (mBinding.histogramNestedscrollview.computeVerticalScrollOffset()>=hist.SCROLLING_TOP_PLAYER_THRESHHOLD) {
                        if (top <= 0) {
                            // Blank player names fall back to resource strings.
                            hist.startTopPlayerUI(
                                if (mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout!!.playerNameOne.text.toString().trim().length > 0) mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout!!.playerNameOne.text.toString() else getActivity()!!.resources.getString(
                                    2131952130
                                ),
                                if (mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout!!.playerNameTwo.text.toString().trim().length > 0) mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout!!.playerNameTwo.text.toString() else getActivity()!!.resources.getString(
                                    2131953405
                                ), getPrimaryPlayerName()
                            )
                        } else {
                            if (top > 0) {
                                hist.stopTopPlayerUI()
                            }
                        }
                    }


                })

            //open the stats explanation screen
            if(mBinding.incHistogramDocker.incHistogramBottomDesc!=null)
            {
                mBinding.incHistogramDocker.incHistogramBottomDesc!!.statsExplained
                    .setOnClickListener { showCollectionInfoScreen() }   }

            AnalyticsTag.setPlayerAndScreenTrackHistogram(
                getPrimaryPlayerName(),
                mAnalyticScreenName
            )

            // The CTA URL is read from its first "en" onward and split on "/". Exactly five
            // segments means the last one is taken as the secondary player id. For example,
            // "en/a/b/c/123" yields "123".
            if (Companion.STATS_CTA_URL != null) {
                val urlSubstring = Companion.STATS_CTA_URL!!.substring(
                    Companion.STATS_CTA_URL!!.indexOf(
                        "en",
                        startIndex = 0,
                        ignoreCase = false
                    )
                )
                val parts = urlSubstring.split("/")
                if (parts.size == 5) {
                    updateSecondaryPlayer(parts[4], false)
                    if (mBinding.histogramNestedscrollview != null) {
                        val handler = Handler(Looper.getMainLooper())
                        // Scrolls to just below the player carousel after playerComparisonDelay.
                        handler.postDelayed({ mBinding.histogramNestedscrollview.smoothScrollTo(0, mBinding.recyclerviewPlayercarousal.bottom + resources.getDimension(R.dimen.margin_10).toInt()) },
                            playerComparisonDelay)
                    }
                }
                // The CTA URL is consumed once. It is cleared whether or not it matched, so later
                // setups do not reapply it.
                Companion.STATS_CTA_URL = null
            }
            /**Get helpful text at the bottom */
            if (mBinding.incHistogramDocker.incHistogramBottomDesc!= null) {
                mBinding.incHistogramDocker.incHistogramBottomDesc!!.headToHeadDesc.text =
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.Influencedescriptiontoexplainhowthe.toString())}
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This list is replaced on every setup. Any previous list is emptied first.
     */
    private var headToHeadStatsArrayList: ArrayList<PlayerSeasonStat>? = null

    companion object {
        private var STATS_CTA_URL: String? = null
        private lateinit var PLAYERID_KEY: String
        private lateinit var ANIMATION_KEY: String

    }

}
