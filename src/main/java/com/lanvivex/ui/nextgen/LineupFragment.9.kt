package com.lanvivex.ui.nextgen

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.model.lineup.TeamPlayerData
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.utilities.ManuUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentAltLineupBinding

class LineupFragment : BaseFragment<FragmentAltLineupBinding>(),  NextgenBottomPaddingListener {

    // View holder classes to hold player layout components
    inner class PlayerViewHolder {
        internal var tvName: TextView? = null
        internal var tvNameBottom: TextView? = null
        internal var tvSubName: TextView? = null
        internal var tvSubMinutes: TextView? = null
        internal var tvSubJerseyNumber: TextView? = null
        internal var tvJerseyNumber: TextView? = null
        internal var tvJerseyCircle: ManuTextView? = null
        internal var circleLayout: FrameLayout? = null
        internal var ivPlayerImage: ImageView? = null
        internal var playerData: TeamPlayerData? = null
        internal var isMU: Boolean = false
        internal var isHome: Boolean = false
        internal var isCaptainIcon: ManuTextView? = null
        internal var ivSubIconFormation: AppCompatImageView? = null
        internal var singleCard: AppCompatImageView? = null
        internal var redYellowCardIcon: AppCompatImageView? = null
        internal var goalIcon: AppCompatImageView? = null
        internal var goalCount: ManuTextView? = null
        internal var ownGoalIcon: AppCompatImageView? = null
        internal var ownGoalCountTV: ManuTextView? = null

        internal var relative_layout_sub: RelativeLayout? = null
    }

    // Row holding the home and away player views
    inner class PlayerRowViewHolder {
        internal var homePlayer: PlayerViewHolder? = null
        internal var awayPlayer: PlayerViewHolder? = null
    }

    companion object {
        /**
         * Reading either tag before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var TAG_LINEUP_LOAD: String
        lateinit var TAG_LINEUP_POLL: String
    }

    private fun hideTooltip() {
        if (Constant.isTooltipVisible) {
            ManuUtils.removeToolTip(mActivity as Context?)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_alt_lineup
    }

    override fun onRestore(savedInstanceState: Bundle?) {
    }

    override fun changeBottomPadding(addPadding: Boolean) {
        // Fragment resources are only reachable while attached; without this check the call can
        // throw.
        if(isAdded) {
            var scrollviewBottomPadding = resources?.getDimension(R.dimen.standard_min)

            if (addPadding) {
                // Example: standard_min plus the drawer's minimum height, which is cut to a whole
                // number first.
                scrollviewBottomPadding =
                    scrollviewBottomPadding!! + resources?.getDimension(R.dimen.nextgen_bottom_drawer_minimum_height)!!.toInt()
            }
            mBinding.scrollview.setPadding(
                0,
                0,
                0,
                scrollviewBottomPadding!!.toInt()
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        notifyOrientationChange()
    }

    fun notifyOrientationChange() {
        // Redraw the already loaded lineup if there is one, otherwise reload it from the server
        if (NextGenMainFragment.mAltLineupViewModel != null && NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse() != null) {
            // The flag is set on the cached response object that is then passed straight back to
            // onLineupResponse.
            NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()!!.setHasFormationChanged(true)
            onLineupResponse(NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse())
        } else {
           // Clears the previous layout so nothing drawn for the old orientation stays while the
           // server load runs.
           mBinding.formationLayout?.removeAllViewsInLayout()
           scheduleDataLoadingFromServer()
        }

    }

    /**
     * Hides any earlier event icons, then shows the goal, own-goal and card icons for one player
     * and builds the spoken description. Returns the description with the yellow-card text only
     * when no red or second-yellow event is recorded.
     */
    fun handleCardGoalIconUI(
        teamPlayer: TeamPlayerData, singleCardIcon: AppCompatImageView,
        redYellowCardIcon: AppCompatImageView,
        goalIcon: AppCompatImageView, goalCountTV: ManuTextView,
        ownGoalIcon: AppCompatImageView,
        ownGoalCountTV: ManuTextView
    ): String {
        var goalCount = 0
        var ownGoal = 0
        var cardGoalContDesc: String
        // Description including the yellow card, returned when no red card follows
        var yellowCardContDesc = ""
        var hasRedCard = false
        var hasYellowCard = false

        // Requires NextGenMainFragment.mAltLineupViewModel to be set; the !! throws otherwise.
        cardGoalContDesc = resources.getString(
            R.string.lineup_player_content_desc,
            NextGenMainFragment.mAltLineupViewModel!!.getVisiblePlayerName(teamPlayer.player),
            teamPlayer.jerseyNumber.toString()
        )
        if (teamPlayer.isCaptain)
            cardGoalContDesc += resources.getString(R.string.lineup_captain)
        // Reset all the icons to GONE before applying the player's match events
        singleCardIcon.visibility = View.GONE
        redYellowCardIcon.visibility = View.GONE
        goalIcon.visibility = View.GONE
        goalCountTV.visibility = View.GONE
        ownGoalIcon.visibility = View.GONE
        ownGoalCountTV.visibility = View.GONE

        if (teamPlayer.listOfGoals != null) {
            // Goal and Penalty both count as goals. Types other than the three checked here are
            // ignored.
            for (events in teamPlayer.listOfGoals) {
                val matchEvents = events.type

                if (matchEvents == Constant.MatchEventTypesLineup.Goal.toString()) {
                    goalIcon.visibility = View.VISIBLE
                    goalCount++
                } else if (matchEvents == Constant.MatchEventTypesLineup.Penalty.toString()) {
                    goalIcon.visibility = View.VISIBLE
                    goalCount++
                } else if (matchEvents == Constant.MatchEventTypesLineup.OwnGoal.toString()) {
                    ownGoalIcon.visibility = View.VISIBLE
                    ownGoal++
                }
            }
        }

        // The number appears only from two upwards; a lone icon means one goal. Example: goalCount
        // 2 shows "2" and appends "2" plus the plural goals string.
        if (goalCount > 0) {
            if (goalCount > 1) {
                goalCountTV.visibility = View.VISIBLE
                goalCountTV.text = goalCount.toString()
            } else
                goalCountTV.visibility = View.GONE

            if (goalCount > 1)
                cardGoalContDesc += goalCount.toString() + resources.getString(R.string.lineup_goals)
            if (goalCount == 1)
                cardGoalContDesc += goalCount.toString() + resources.getString(R.string.lineup_goal)
        } else {
            goalCountTV.visibility = View.GONE
        }
        if (ownGoal > 0) {
            if (ownGoal > 1) {
                ownGoalCountTV.visibility = View.VISIBLE
                ownGoalCountTV.text = ownGoal.toString()
            } else
                ownGoalCountTV.visibility = View.GONE
            if (ownGoal > 1)
                cardGoalContDesc += ownGoal.toString() + resources.getString(R.string.lineup_own_goals)
            if (ownGoal == 1)
                cardGoalContDesc += ownGoal.toString() + resources.getString(R.string.lineup_own_goal)
        } else {
            ownGoalCountTV.visibility = View.GONE
        }

        if (teamPlayer.listOfYellowCards != null) {
            for (yellowEvents in teamPlayer.listOfYellowCards) {
                val matchEvents = yellowEvents.type

                if (matchEvents == Constant.MatchEventTypesLineup.Yellow.toString()) {
                    redYellowCardIcon.visibility = View.GONE
                    singleCardIcon.visibility = View.VISIBLE
                    singleCardIcon.setImageResource(R.drawable.ic_card)
                    // Built from the description as it stands now, so it includes name, captain
                    // and goal text. A second Yellow entry overwrites this rather than adding to
                    // it.
                    yellowCardContDesc = cardGoalContDesc + resources.getString(R.string.lineup_has) +
                        yellowEvents.type + resources.getString(R.string.lineup_card)
                    hasYellowCard = true
                }
            }
        }

        if (teamPlayer.listOfRedCard != null) {
            for (redEvents in teamPlayer.listOfRedCard) {
                val matchEvents = redEvents.type
                if (matchEvents == Constant.MatchEventTypesLineup.Red.toString()) {
                    // Yellow followed by red: show the combined yellow-red icon
                    if (hasYellowCard) {
                        singleCardIcon.visibility = View.GONE
                        redYellowCardIcon.visibility = View.VISIBLE
                        redYellowCardIcon.setImageResource(R.drawable.ic_yellow_red_card)
                        // Replaces rather than appends, starting from the yellow snapshot, so the
                        // yellow text appears once, followed by the red.
                        cardGoalContDesc = yellowCardContDesc + resources.getString(R.string.lineup_has) +
                            redEvents.type + resources.getString(R.string.lineup_card)
                    }
                    // Red only: show the single red card icon
                    else {
                        redYellowCardIcon.visibility = View.GONE
                        singleCardIcon.visibility = View.VISIBLE
                        singleCardIcon.setImageResource(R.drawable.ic_red_card_new)
                        cardGoalContDesc += resources.getString(R.string.lineup_has) +
                            redEvents.type + resources.getString(R.string.lineup_card)
                    }
                    hasRedCard = true

                } else if (matchEvents == Constant.MatchEventTypesLineup.SecondYellow.toString()) {
                    singleCardIcon.visibility = View.GONE
                    redYellowCardIcon.visibility = View.VISIBLE
                    redYellowCardIcon.setImageResource(R.drawable.ic_yellow_red_card)
                    // Appended to the running description, which never holds the first yellow's
                    // text, so this string carries the whole yellow-red wording.
                    cardGoalContDesc += resources.getString(R.string.lineup_second_yellow_card) +
                        Constant.MatchEventTypesLineup.Yellow + resources.getString(R.string.lineup_card)
                    hasRedCard = true
                }
            }

        }

        // Yellow alone returns the snapshot taken in the yellow loop. Any red or second-yellow
        // event returns the running description instead, which already carries the yellow text
        // when a red follows a yellow.
        if (hasYellowCard && !hasRedCard) {
            return yellowCardContDesc
        } else {
            return cardGoalContDesc
        }

    }

}
