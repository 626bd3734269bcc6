package com.lanvivex.ui.nextgen

import android.view.View
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.errorhandling.BottomDialog
import com.lanvivex.model.influencerandhistogram.InfluencersPlayers
import com.lanvivex.model.playerprofile.PlayerSeasonStat
import com.lanvivex.model.playerprofile.SeasonStatDoc
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.NetworkUtility
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentHistogramBinding

class HistogramFragment : BaseFragment<FragmentHistogramBinding>(), PlayerCarousalClickListener,
    View.OnClickListener {

    private var matchId: String? = null
    private var mAltLineupViewModelHistogram: AltLineUpViewModel? = null
    private var histogramExpandableListAdapter: HistogramExpandableListAdapter? = null

    private var influencersPlayers: InfluencersPlayers? = null
    private var influencersStatsPlayers: InfluencersPlayers? = null

    private var ListOfInfluencerPlayers: HashMap<String, InfluencersPlayers>? = null
    private var headToHeadStatsArrayList: ArrayList<PlayerSeasonStat>? = null
    private var isMuTeam = false
    private var onResumeCalled = false

    private var mAnalyticScreenName = "INFLUENCERS - DETAIL"

    /**
     * Merges one player's stats into headToHeadStatsArrayList, where each row holds the left
     * player's values and the right player's values side by side. Rows are matched by index, so
     * groupList must list groups and stats in the same order as the rows already shown.
     */
    private fun setStatsLayout(
        playerId: String,
        groupList: ArrayList<PlayerSeasonStat>?,
        isPlayerLeft: Boolean
    ) {
        // Any exception, including a null list or a failed SeasonStatDoc cast, ends the update
        // early and skips the adapter refresh.
        try {
            if (groupList != null) {
                if (histogramExpandableListAdapter != null) {

                    // keep the longer stat lists so every stat of the new player has a row
                    if (headToHeadStatsArrayList!!.size > 0) {
                        // With equal group counts, only groups where the new player has more stats
                        // are refilled. For example, 5 stats against 7 gives a row with the 7
                        // incoming entries.
                        if (headToHeadStatsArrayList!!.size == groupList.size) {
                            for (i in 0 until groupList.size) {
                                if (headToHeadStatsArrayList!![i].seasonStat.size < groupList[i].seasonStat.size) {
                                    headToHeadStatsArrayList!![i].seasonStat.clear()
                                    headToHeadStatsArrayList!![i].seasonStat.addAll(groupList[i].seasonStat)
                                }
                            }
                        } else if (headToHeadStatsArrayList!!.size < groupList.size) {

                            // A longer incoming list replaces all rows, dropping values already
                            // set for the other side. A shorter incoming list keeps the rows, and
                            // the loops below touch only the first groupList.size rows.
                            headToHeadStatsArrayList!!.clear()
                            headToHeadStatsArrayList!!.addAll(groupList)

                        }
                    } else {
                        headToHeadStatsArrayList!!.addAll(groupList)
                        if (isPlayerLeft) {
                            for (i in 0 until groupList.size) {
                                headToHeadStatsArrayList!![i].isLeftPlayerMU = isMuTeam
                                headToHeadStatsArrayList!![i].isLeftPlayeronFire =
                                    influencersPlayers?.isPLayerOnFire!!
                            }
                        }

                    }


                    if (isPlayerLeft) {  // this block is for left player


                        for (i in 0 until groupList.size) {
                            headToHeadStatsArrayList!![i].isLeftPlayerMU = isMuTeam
                            headToHeadStatsArrayList!![i].isLeftPlayeronFire =
                                influencersPlayers?.isPLayerOnFire!!
                            // Left values go into mStatsValue and statsDisplayValue, and right
                            // values go into the separate head-to-head fields. This lets both
                            // players share one row.
                            for (j in 0 until groupList[i].seasonStat.size) {
                                (headToHeadStatsArrayList!![i].seasonStat[j] as SeasonStatDoc).isPercentage =
                                    (groupList[i].seasonStat[j] as SeasonStatDoc).isPercentage
                                (headToHeadStatsArrayList!![i].seasonStat[j] as SeasonStatDoc).setmStatsValue(
                                    (groupList[i].seasonStat[j] as SeasonStatDoc).getmStatsValue())
                                (headToHeadStatsArrayList!![i].seasonStat[j] as SeasonStatDoc).statsDisplayValue =
                                    (groupList[i].seasonStat[j] as SeasonStatDoc).statsDisplayValue

                            }
                        }
                    } else { // this block is for right player


                        for (i in 0 until groupList.size) {
                            // The right player's team and on-fire flags change only when playerId
                            // is in ListOfInfluencerPlayers. Otherwise the row keeps its earlier
                            // flags.
                            if (ListOfInfluencerPlayers != null && ListOfInfluencerPlayers!!.size > 0 &&
                                ListOfInfluencerPlayers!!.containsKey(playerId)
                            ) {
                                val inftemp: InfluencersPlayers? = ListOfInfluencerPlayers!![playerId]
                                headToHeadStatsArrayList!![i].isRightPlayerMU = inftemp!!.isHomeTeamMu
                                headToHeadStatsArrayList!![i].isRightPlayeronFire =
                                    inftemp.isPLayerOnFire
                            }

                            for (j in 0 until groupList[i].seasonStat.size) {
                                (headToHeadStatsArrayList!![i].seasonStat[j]).isPercentage =
                                    (groupList[i].seasonStat[j]).isPercentage
                                (headToHeadStatsArrayList!![i].seasonStat[j]).setmHeadToHeadRightPlayerStatsValue(
                                    (groupList[i].seasonStat[j]).getmStatsValue())
                                (headToHeadStatsArrayList!![i].seasonStat[j]).setmHeadToHeadRightPlayerStatsLabel(
                                    (groupList[i].seasonStat[j]).statsDisplayValue)
                            }
                        }
                    }
                    // isMU!! throws when the lineup response or home team is missing. The catch
                    // then ends the update before notifyDataSetChanged.
                    histogramExpandableListAdapter!!.setData(
                        headToHeadStatsArrayList!!,
                        mAltLineupViewModelHistogram?.getmLineUpAPIResponse()?.matchData?.homeTeam?.isMU!!,
                        getPrimaryPlayerName(),
                        influencersStatsPlayers?.getmPlayerKnownName()
                    )

                    histogramExpandableListAdapter!!.notifyDataSetChanged()

                }
            }
        } catch (ex: Exception) {

        }
    }




    override fun onResume() {
        super.onResume()

        // The offline dialog is shown on each resume, and the rest of the method still runs.
        if (activity != null && !NetworkUtility.isNetworkAvailable(activity!!)) {
            BottomDialog.showDialog(
                activity!!,
                BottomDialog.ErrorType.ERRORMESSAGE,
                getString(R.string.app_main_pg_offline_err_header),
                BottomDialog.NO_CONNECTION
            )
        }

        onResumeCalled = false
        Constant.shouldCountPageVisit = true

        // The live-match flag is set only when a match id exists and the match is not historical.
        // Nothing here clears it.
        if (matchId != null && !CommonUtils.isHistoricalMatch(matchId!!)) {
            Constant.isHistogramActivityOpenedForLiveMatch = true
        }
        Constant.isHistogramActivityOpened = true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The offline dialog appears only when the page becomes visible, not when it is hidden.
        if (isVisibleToUser && activity != null && !NetworkUtility.isNetworkAvailable(activity!!)) {
            BottomDialog.showDialog(
                activity!!,
                BottomDialog.ErrorType.ERRORMESSAGE,
                getString(R.string.app_main_pg_offline_err_header),
                BottomDialog.NO_CONNECTION
            )
        }
    }

    override fun onClick(v: View) {
        // The toolbar is hidden on every click, even for views not handled below.
        hideToolbar()
        when (v.id) {
            R.id.imgSuperBestFriendMid  -> {
                // A best mate id of "0", in any case, is ignored, so no player update or analytics
                // event happens.
                if (influencersPlayers != null && influencersPlayers?.getmBestMatePlayerId() != null &&
                    !influencersPlayers?.getmBestMatePlayerId().equals(
                        "0",
                        true
                    )
                ) {
                    updateSecondaryPlayer(influencersPlayers?.getmBestMatePlayerId()!!, false)
                    AnalyticsTag.buttonClickHistogram("BestMateImage",
                        mAnalyticScreenName,
                        getPrimaryPlayerName()
                    )
                }
            }
            R.id.textSuperBestFriendMid -> {
                if (influencersPlayers != null && influencersPlayers?.getmBestMatePlayerId() != null) {
                    if (!influencersPlayers?.getmBestMatePlayerId().equals("0", true)) {
                        updateSecondaryPlayer(influencersPlayers?.getmBestMatePlayerId()!!, false)
                        AnalyticsTag.buttonClickHistogram("BestMate",
                            mAnalyticScreenName,
                            getPrimaryPlayerName()
                        )
                    }
                }
            }

            // The right-side labels open the chooser with 2002. The left-side labels, the full
            // ranking button and select player all use 2001.
            R.id.txtRightEnd, R.id.txtRightMid -> {
                AnalyticsTag.buttonClickHistogram("Change Player",
                    mAnalyticScreenName,
                    getPrimaryPlayerName()
                )
                openChoosePlayerScreen(2002)
            }

            R.id.txtLeftEnd, R.id.txtLeftMid -> {
                AnalyticsTag.buttonClickHistogram("Change Player",
                    mAnalyticScreenName,
                    getPrimaryPlayerName()
                )
                openChoosePlayerScreen(2001)
            }

            R.id.btnFullRankingList -> {
                openChoosePlayerScreen(2001)
            }

            // Opens the primary player's page, and does nothing until influencersPlayers is set.
            R.id.rlToolBar -> if (influencersPlayers != null) {
                openPlayerActivity(influencersPlayers!!)
            }

            R.id.imgRivalLeftMid -> {
                // A rival id of "0" is skipped, the same as for the best mate.
                if (influencersPlayers != null && influencersPlayers?.getmRivalPlayerId() != null && !influencersPlayers?.getmRivalPlayerId().equals(
                        "0",
                        true
                    )
                ) {
                    updateSecondaryPlayer(influencersPlayers?.getmRivalPlayerId()!!, false)
                    AnalyticsTag.buttonClickHistogram("RivalImage",
                        mAnalyticScreenName,
                        getPrimaryPlayerName()
                    )
                }
            }
            R.id.txtRivalLeftMid -> {
                if (influencersPlayers != null && influencersPlayers?.getmRivalPlayerId() != null && !influencersPlayers?.getmRivalPlayerId().equals(
                        "0",
                        true
                    )
                ) {
                    updateSecondaryPlayer(influencersPlayers?.getmRivalPlayerId()!!, false)
                    AnalyticsTag.buttonClickHistogram("Rival",
                        mAnalyticScreenName,
                        getPrimaryPlayerName()
                    )
                }
            }

            R.id.txtSelectPlayer -> {
                AnalyticsTag.buttonClickHistogram("Select Player",
                    mAnalyticScreenName,
                    getPrimaryPlayerName()
                )
                openChoosePlayerScreen(2001)
            }
        }
    }

}
