package com.lanvivex.ui.nextgen

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lanvivex.model.lineup.LineupAPIResponse
import com.lanvivex.model.lineup.TeamPlayerData
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.utilities.DeviceUtility
import com.mu.muclubapp.databinding.FragmentAltLineupBinding

class LineupFragment : BaseFragment<FragmentAltLineupBinding>(), NextgenBottomPaddingListener {

    private var centerX = 0
    private var mLineUpAPIResponse: LineupAPIResponse? = null
    private val clickListener: View.OnClickListener

    /**
     * Each binding view is nullable, so each one is checked before use.
     */
    private fun hideLayout() {

        if(mBinding.textViewHometeam != null)
            mBinding.textViewHometeam!!.setText("")
        if(mBinding.imageViewTeamHome != null)
            mBinding.imageViewTeamHome!!.setVisibility(View.GONE)
        if(mBinding.textViewAwayteam != null)
            mBinding.textViewAwayteam!!.setText("")
        if(mBinding.imageViewTeamAway != null)
            mBinding.imageViewTeamAway!!.setVisibility(View.GONE)

        if(mBinding.formationLayout != null)
            mBinding.formationLayout!!.removeAllViews()

        if(mBinding.subsLayout != null)
            mBinding.subsLayout!!.removeAllViews()
        if(mBinding.tvSubsHeading != null)
            // INVISIBLE keeps the heading's space in the layout, unlike GONE.
            mBinding.tvSubsHeading!!.setVisibility(View.INVISIBLE)
        if(mBinding.lineUpLayout != null)
            mBinding.lineUpLayout!!.removeAllViews()
    }


    /**
     * Lays out both teams on one pitch: home rows run down from the top and away rows run up from
     * the bottom. Both walks advance together, one player per team each pass.
     */
    private fun prepareFormation(
        playerHomeList: ArrayList<TeamPlayerData>,
        playerAwayList: ArrayList<TeamPlayerData>,
        isAwayPlayerMU: Boolean,
        isHomePlayerMU: Boolean,
        formationLayout: FrameLayout?
    ) {
        val maxPlayersInFormation = Math.max(playerHomeList.size, playerAwayList.size)
        val iHome = getPositionArray(mLineUpAPIResponse!!.matchData.homeTeam.formationUsed)
        val iToaway = getPositionArray(mLineUpAPIResponse!!.matchData.awayTeam.formationUsed)
        var XAxies = activity!!.resources.getDimension(2131166276)
        val oneSubFormation = activity!!.resources.getDimension(2131166274)

        // Away rows start near the bottom of the pitch and move upwards
        var yAxis = oneSubFormation - (activity!!.resources.getDimension(2131166278) +
                activity!!.resources.getDimension(2131165945) / 2)
        val homeLines = iHome.size
        val awayLines = iToaway.size

        val lineOffset = activity!!.resources.getDimension(2131166275)
        val awayRowsHeight = activity!!.resources.getDimension(2131166274) / 2 -
                (activity!!.resources.getDimension(2131166278) + lineOffset +
                        activity!!.resources.getDimension(2131165945) / 2)
        val homeRowsHeight = activity!!.resources.getDimension(2131166274) / 2 - XAxies
        val baseSteppingHome = homeRowsHeight / homeLines
        // There are awayLines - 1 gaps because the first away row sits at the starting yAxis.
        val steppingAway = awayRowsHeight / (awayLines - 1)

        val playerBlockHeight = (
                activity!!.resources.getDimension(2131166333)
                        + activity!!.resources.getDimension(2131165950)
                        + activity!!.resources.getDimension(2131166332)
                        + activity!!.resources.getDimension(2131166427))
        // Spreads the space left after one player block and the line offset evenly over the home
        // rows.
        val steppingHome = baseSteppingHome + (baseSteppingHome - playerBlockHeight - lineOffset) / homeLines

        var playerHome: View?
        var playerAway: View?

        val scrWidth = DeviceUtility.getDeviceWidth(mActivity!!)
        centerX = scrWidth / 2

        // Home Team
        val homeWidthForEach =
            (scrWidth - mActivity!!.resources.getDimensionPixelSize(2131166277) * 2) / 5
        // Away Team
        val awayWidthForEach =
            (scrWidth - mActivity!!.resources.getDimensionPixelSize(2131166277) * 2) / 5

        var leftPaddingHome =
            (scrWidth - mActivity!!.resources.getDimensionPixelSize(2131166277) * 2 - homeWidthForEach) / 2
        var leftPaddingAway =
            (scrWidth - mActivity!!.resources.getDimensionPixelSize(2131166277) * 2 - awayWidthForEach) / 2

        var columnHome = 0
        var indexHome = 0
        var columnAway = 0
        var indexAway = 0

        var hMargin = 0

        // Runs for the longer list. Once the shorter team runs out, its view is null and nothing
        // is added for it.
        for (i in 0 until maxPlayersInFormation) {
            // The column starts at 0, so the first player fills the one-player goalkeeper row.
            // When a row is full, the next player opens the next row at column 1.
            if (columnHome < iHome[indexHome]) {
                columnHome++
            } else {
                // Next Row
                indexHome++
                XAxies += steppingHome.toInt()
                // Centres the new row in the usable width. For example, with 1000 px usable and
                // 200 px per player, a row of 3 gets a (1000 - 600) / 2 = 200 px padding.
                leftPaddingHome = (scrWidth - mActivity!!.resources.getDimensionPixelSize(2131166277) * 2 -
                        iHome[indexHome] * homeWidthForEach) / 2
                columnHome = 1
            }

            if (columnAway < iToaway[indexAway]) {
                columnAway++
            } else {
                // Next Row
                indexAway++
                yAxis -= steppingAway.toInt()
                leftPaddingAway = (scrWidth - mActivity!!.resources.getDimensionPixelSize(2131166277) * 2 -
                        iToaway[indexAway] * awayWidthForEach) / 2
                columnAway = 1
            }

            if (playerHomeList.size > i) {
                playerHome = getPlayerView(
                    playerHomeList[i],
                    isHomePlayerMU,
                    true,
                    homeWidthForEach
                )
                val formationUsed = mLineUpAPIResponse!!.matchData.homeTeam.formationUsed
                if (i == 0) {
                    val teamName = mLineUpAPIResponse!!.matchData.homeTeam.teamName
                    // Spaced out so screen readers announce the formation digit by digit
                    playerHome!!.contentDescription = "Home Team " + teamName + " Formation used " +
                            formationUsed!!.replace("", " ") + " " + playerHome!!.contentDescription
                }
                playerHome!!.setOnClickListener(clickListener)
                // Home ids are i + 100 and away ids are i + 200, so the two teams' ids cannot
                // collide for fewer than 100 players.
                playerHome!!.id = i + 100
                if (i == 0) {
                    playerHome!!.accessibilityTraversalAfter = 2131364335
                } else {
                    // Each home player is read after the previous home player (id i + 99). This
                    // keeps screen-reader order along the list.
                    playerHome!!.accessibilityTraversalAfter = i + 99
                }

            } else {
                playerHome = null
            }
            if (playerAwayList.size > i) {
                playerAway = getPlayerView(
                    playerAwayList[i],
                    isAwayPlayerMU,
                    false,
                    awayWidthForEach
                )
                playerAway!!.setOnClickListener(clickListener)
                playerAway!!.id = i + 200
                // The away team name and formation go on the last away player, so they are read
                // after that team's players.
                if (i == playerAwayList.size - 1) {
                    val formationUsed = mLineUpAPIResponse!!.matchData.awayTeam.formationUsed
                    val teamName = mLineUpAPIResponse!!.matchData.awayTeam.teamName
                    // For example, "442" becomes " 4 4 2 ".
                    playerAway!!.contentDescription = "Away Team " + teamName + " Formation used " +
                            formationUsed!!.replace("", " ") + " " + playerAway!!.contentDescription
                }

            } else {
                playerAway = null
            }
            // Away columns are counted from the right edge, so away column 1 sits rightmost and
            // mirrors the home side. For example, with scrWidth 1080, padding 200, margin 40 and
            // width 200, column 1 gives 1080 - 200 - 40 - 200 = 640.
            hMargin = scrWidth - leftPaddingAway -
                    mActivity!!.resources.getDimensionPixelSize(2131166277) -
                    columnAway * awayWidthForEach

            // innerlayoutHome holds the away player's position and innerlayoutAway holds the home
            // player's. They are attached that way below.
            val innerlayoutHome =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            innerlayoutHome.topMargin = yAxis.toInt()
            innerlayoutHome.leftMargin = hMargin
            innerlayoutHome.width = awayWidthForEach
            val innerlayoutAway =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            innerlayoutAway.topMargin = XAxies.toInt()
            innerlayoutAway.leftMargin =
                leftPaddingHome + mActivity!!.resources.getDimensionPixelSize(2131166277) +
                        (columnHome - 1) * homeWidthForEach
            innerlayoutAway.width = homeWidthForEach

            if (playerHomeList.size > i && playerHomeList[i] != null) {
                playerHomeList[i].setFormationParams(innerlayoutAway)
            }
            if (playerAwayList.size > i && playerAwayList[i] != null) {
                playerAwayList[i].setFormationParams(innerlayoutHome)
            }

            if (playerHomeList.size > i && playerHomeList[i] != null) {
                playerHomeList[i].setHome(true)
            }

            if (playerAwayList.size > i && playerAwayList[i] != null) {
                playerAwayList[i].setHome(false)
            }


            if (playerHome != null) {
                // The cast throws unless getPlayerView left a PlayerViewHolder in the tag.
                val viewHolder: PlayerViewHolder = playerHome.tag as PlayerViewHolder
                viewHolder.setPlayerData(playerHomeList[i])
                playerHome.tag = viewHolder
            }

            if (playerAway != null) {
                val viewHolder: PlayerViewHolder = playerAway.tag as PlayerViewHolder
                viewHolder.setPlayerData(playerAwayList[i])
                playerAway.tag = viewHolder
            }

            if (formationLayout != null && playerHome != null) {
                formationLayout.addView(playerHome, innerlayoutAway)
            }
            if (formationLayout != null && playerAway != null) {
                formationLayout.addView(playerAway, innerlayoutHome)
            }
        }
    }

    /**
     * Splits a formation string into players per row, goalkeeper first. For example, "4-4-2" gives
     * [1, 4, 4, 2].
     */
    fun getPositionArray(formationUsed: String): ArrayList<Int> {
        // "343d" is laid out as 3-1-2-1-3
        val sdd = if (formationUsed.equals("343d")) "31213" else formationUsed
        val readingFormation = sdd.toCharArray()
        val linearLayouts = ArrayList<Int>()

        //goalKeeper
        linearLayouts.add(1)

        // keep only the positive digits, skipping separators such as -
        for (element in readingFormation) {
            // '-' gives -1 and a '0' digit gives 0, so neither one adds a row.
            val number = Character.getNumericValue(element)
            if (number > 0) {
                linearLayouts.add(number)
            }
        }

        return linearLayouts
    }
}
