package com.lanvivex.ui.nextgen

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.View
import com.lanvivex.model.influencerandhistogram.InfluencersPlayers
import com.lanvivex.model.playerprofile.PlayerSeasonStat
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.activity.CollectionCardActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.fragment.NowWrapperFragment
import com.lanvivex.ui.nextgen.chooseplayer.ChoosePlayerActivity
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentHistogramBinding
import java.io.Serializable

class HistogramFragment : BaseFragment<FragmentHistogramBinding>(), PlayerCarousalClickListener,
    View.OnClickListener {


    var backFromPlayerActivity = false
    private var histogramExpandableListAdapter: HistogramExpandableListAdapter? = null
    private var mAltLineupViewModelHistogram: AltLineUpViewModel? = null
    private var influencersStatsPlayers: InfluencersPlayers? = null
    private var ListOfInfluencerPlayers: HashMap<String, InfluencersPlayers>? = null
    private var influencersPlayers: InfluencersPlayers? = null
    private val combinedTeamPlayerArrayList = ArrayList<InfluencersPlayers>()
    private var headToHeadStatsArrayList: ArrayList<PlayerSeasonStat>? = null
    private var playerIDFromChoosePlayerActivity: String? = null
    private var recyclerViewAdapter: PlayerCarousalRecyclerviewAdapter? = null

    private var preference: Preferences? = null

    override fun getLayoutResource() = R.layout.fragment_histogram

    private fun onHeadToHeadPlayerFailure(throwable: Throwable) {}

    override fun onRestore(savedInstanceState: Bundle) {
    }


    private fun updateSecondaryPlayer(playerid: String, isCallingFromPolling: Boolean) {
        var influencersPlayers: InfluencersPlayers?
        if (null != mAltLineupViewModelHistogram?.getmOrderedTeamPlayerModels() && mAltLineupViewModelHistogram!!.getmOrderedTeamPlayerModels()!!.containsKey(
                playerid
            )
        ) {
            influencersPlayers = InfluencersPlayers(
                mAltLineupViewModelHistogram!!.getmOrderedTeamPlayerModels()!![playerid]!!
            )
        } else {
            // If the lineup has no model for this id, a bare player that carries only the id is
            // used.
            influencersPlayers = InfluencersPlayers()
            influencersPlayers.setmPLayerId(playerid)
        }
        // The player built above is held here only while scheduleDataLoadingFromServer() is
        // called.
        influencersStatsPlayers = influencersPlayers
        scheduleDataLoadingFromServer()
        // Right after the scheduling call, influencersStatsPlayers is replaced by the map entry
        // for playerid. The map must be non-null or the !! throws, but the entry may be null and
        // is passed on as is.
        influencersStatsPlayers = ListOfInfluencerPlayers!![playerid]
        createDefaultPlayerView(
            mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout.playerNameTwo,
            mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout.playerScoreTwo,
            mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout.playerImageTwo,
            mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout.circleViewRight,
            mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout.imageFavoriteRight,
            influencersStatsPlayers
        )
        loadStaticImageForBestMateAndRival()
        // Group 0 is expanded after 50 ms, and only for a user pick. A polling refresh leaves the
        // groups as they are.
        Handler().postDelayed({
            if (!isCallingFromPolling)
                histogramExpandableListAdapter?.expandGroup(0)
        }, 50)


    }


    fun notifyOrientationChange() {
        if (combinedTeamPlayerArrayList != null && mBinding.recyclerviewPlayercarousal != null && recyclerViewAdapter != null) {
            // Posting defers the scroll until the carousel has laid out for the new orientation.
            mBinding.recyclerviewPlayercarousal.post {
                var centerPlayerViewIndex = -1

                // The first player flagged isCenter is used. With none flagged the index stays -1
                // and nothing scrolls.
                for (i in combinedTeamPlayerArrayList.indices) {
                    if (combinedTeamPlayerArrayList[i].isCenter) {
                        centerPlayerViewIndex = i
                        break
                    }
                }

                if (centerPlayerViewIndex != -1) {
                    scrollSelectedPlayerInCenter(
                        centerPlayerViewIndex, mBinding.recyclerviewPlayercarousal
                    )
                }
            }
        }
    }


    fun openChoosePlayerScreen(choosePlayerResultCode: Int) {
        hideToolbar()
        playerIDFromChoosePlayerActivity = null
        val bundle = Bundle()
        bundle.putString(SELECTED_PLAYER_ID_1, influencersPlayers?.getmPLayerId())
        bundle.putString(SELECTED_PLAYER_1_NAME, getPrimaryPlayerName())


        // "0" is treated like no second player, so no id is sent for it.
        if (influencersStatsPlayers?.getmPLayerId() != null && !influencersStatsPlayers?.getmPLayerId().equals(
                "0"
            )
        ) {
            bundle.putString(SELECTED_PLAYER_ID_2, influencersStatsPlayers?.getmPLayerId())
        }
        bundle.putString(BESTMATE_KEY, influencersPlayers?.getmBestMatePlayerId())
        bundle.putString(RIVAL_KEY, influencersPlayers?.getmRivalPlayerId())
        bundle.putInt(RESULT_CODE_KEY, choosePlayerResultCode) // request code to identify the chosen slot

        // The !! throws if the lineup response, match data or home team is missing.
        bundle.putBoolean(
            HOME_TEAM_IS_MANU, mAltLineupViewModelHistogram
                ?.getmLineUpAPIResponse()?.matchData?.homeTeam?.isMU!!
        )
        bundle.putString(
            HOME_TEAM_NAME, mAltLineupViewModelHistogram?.getmLineUpAPIResponse()?.matchData?.homeTeam?.shortClubName
        )
        bundle.putString(
            AWAY_TEAM_NAME, mAltLineupViewModelHistogram?.getmLineUpAPIResponse()?.matchData?.awayTeam?.shortClubName
        )
        bundle.putSerializable(
            HOME_TEAM_INFLUENCER,
            mAltLineupViewModelHistogram?.mUpdatedHomeLineupInfluenceData as Serializable?
        )
        bundle.putSerializable(
            AWAY_TEAM_INFLUENCER,
            mAltLineupViewModelHistogram?.mUpdatedAwayLineupInfluenceData as Serializable?
        )
        // screen type of the histogram screen
        bundle.putInt(SCREENTYPE_KEY, 184)

        val intent = Intent(
            mActivity, ChoosePlayerActivity::class.java
        )
        intent.putExtras(bundle)
        // The slot code doubles as the request code, so onActivityResult can tell which slot was
        // picked.
        startActivityForResult(intent, choosePlayerResultCode)
        activity?.overridePendingTransition(
            R.anim.alpha_scale_from_50_to_100, R.anim.alpha_scale_from_100_to_50
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Check which request we're responding to
        data?.let {
            // Stats from the previous pair are cleared before a new player is applied.
            if (null != headToHeadStatsArrayList) {
                if (headToHeadStatsArrayList!!.size > 0) {
                    headToHeadStatsArrayList!!.clear()
                }
            }

            // 2001: second player chosen, 2002: first player chosen
            if (requestCode == 2001) {
                updateSecondaryPlayer(
                    requestCode.let { data.getStringExtra(CHOOSE_PLAYER_KEY).toString() },
                    false
                )
                if (mBinding.histogramNestedscrollview != null) {
                    // This lands just below the carousel plus 24dp, bringing the second-player
                    // area into view.
                    mBinding.histogramNestedscrollview.smoothScrollTo(
                        0,
                        mBinding.recyclerviewPlayercarousal.bottom + resources.getDimension(R.dimen.dp_24).toInt()
                    )
                }
            } else if (requestCode == 2002) {
                updatePrimaryPlayer(
                    requestCode.let { data.getStringExtra(CHOOSE_PLAYER_KEY).toString() });
                if (mBinding.histogramNestedscrollview != null) {
                    mBinding.histogramNestedscrollview.smoothScrollTo(0, 0)
                }
            }
            (mActivity as HistogramActivity).stopTopPlayerUI()
        }
    }

    fun getPrimaryPlayerName(): String {
        // The known name is preferred, then the last name. If both are null or empty the result is
        // "".
        if (influencersPlayers?.getmPlayerKnownName() != null && !influencersPlayers?.getmPlayerKnownName()?.isEmpty()!!) {
            return influencersPlayers!!.getmPlayerKnownName()
        } else {
            if (influencersPlayers?.getmPlayerLastName() != null && !influencersPlayers?.getmPlayerLastName()?.isEmpty()!!) {
                return influencersPlayers!!.getmPlayerLastName()
            }
        }

        return ""
    }

    private fun showCollectionInfoScreen() {
        NowWrapperFragment.isAlternateScreen = true
        preference?.saveToPrefs(InfluencerFragment.COLLECTION_FIRST, true)
        val collectionObject = AppConfigPreferences.getInstance().getCollectionObject("COLLECTION")
        val itemObject = AppConfigPreferences.getInstance().getItemObject("GETITEM")
        // This only runs when at least one collection doc exists, and it opens the first item doc.
        // Any exception is printed and swallowed, so the screen stays where it is.
        if (collectionObject.response.docs.size > 0) {
            try {
                val intent = Intent(mActivity, CollectionCardActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable(
                    "docModal",
                    itemObject.getmGetItemResponse().getmResponse().docs[0] as Parcelable
                )
                bundle.putInt("viewType", 0)
                bundle.putInt("modalType", 0)
                bundle.putString("pagename", "INFLUENCERS - DETAIL")
                intent.putExtras(bundle)
                startActivity(intent)
                mActivity.overridePendingTransition(2130771986, 2130772051)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * This sums top offsets up the parent chain until it reaches the scroll view's only child. For
     * example, v.top 10 inside a parent at top 40 that sits directly in that child gives 50. v
     * must be inside that child, or the cast fails at a non-View parent.
     */
    private fun getTopForViewRelativeOnlyChild(v: View): Int {
        var top = v.top
        var view = v
        while (view.parent != mBinding.histogramNestedscrollview.getChildAt(0)) {
            top += (view.parent as View).top // increment top by top of parent
            view = view.parent as View
        }
        return top // top is now relative to the scroll view's only child
    }


    companion object {
        var STATS_CTA_URL : String? = null
        val TAG = HistogramFragment::class.java.canonicalName
        /**
         * Each key must be assigned before it is read, or reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var PLAYERID_KEY: String
        lateinit var RIVAL_KEY: String
        lateinit var RESULT_CODE_KEY: String
        lateinit var BESTMATE_KEY: String
        lateinit var HOME_TEAM_INFLUENCER: String
        lateinit var AWAY_TEAM_INFLUENCER: String
        lateinit var TWOPlAYER_KEY: String
        lateinit var HEADTOHEADTXT_KEY: String
        lateinit var ANIMATION_KEY: String
        lateinit var HOME_TEAM_NAME: String
        lateinit var AWAY_TEAM_NAME: String
        lateinit var HOME_TEAM_IS_MANU: String
        lateinit var CHOOSE_PLAYER_KEY: String
        lateinit var SCREENTYPE_KEY: String
        lateinit var PLAYER_INDEX_IN_LIST: String
        lateinit var SCROLL_POSITION: String
        lateinit var SELECTED_PLAYER_ID_1: String
        lateinit var SELECTED_PLAYER_ID_2: String
        lateinit var SELECTED_PLAYER_1_NAME: String
    }


}
