package com.lanvivex.ui.nextgen

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.fragment.app.viewModels
import com.lanvivex.application.MUAppConfig
import com.lanvivex.model.lineup.LineupAPIResponse
import com.lanvivex.model.lineup.TeamPlayerData
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentAltLineupBinding
import com.mu.muclubapp.databinding.ItemLineupRowAlternateBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import java.util.ArrayList
import java.util.Locale

@AndroidEntryPoint
class LineupFragment(override val layoutResourceId: Int = R.layout.fragment_alt_lineup) : BaseFragment<FragmentAltLineupBinding>(), NextgenBottomPaddingListener {
    @JvmField
    @Inject
    var vmFactory: ViewModelFactory? = null

    /**
     * Scoped to the activity, so the same LineupViewModel instance is shared with other fragments
     * of that activity.
     */
    private val mLineupViewModel: LineupViewModel by viewModels<LineupViewModel>(ownerProducer = {this.requireActivity()})
    private var mMatchDayPageContainerModel: MatchDayPageContainerModel? = null

    private var placeholderMU: RoundedBitmapDrawable? = null
    private var placeholderNonMU: RoundedBitmapDrawable? = null

    private lateinit var clickListener : View.OnClickListener

    /**
     * Pairs the home and away holders of one inflated row. It is stored as the row root's tag.
     */
    inner class PlayerRowViewHolder {
        internal var homePlayer: PlayerViewHolder? = null
        internal var awayPlayer: PlayerViewHolder? = null
    }


    var mLineUpAPIResponse: LineupAPIResponse? = null

    override fun hidePaddingForNextgenNotificationTray(isLive: Boolean?) {

    }

    /**
     * Builds one row per index that pairs home and away players, and appends it to lineupLayout.
     * mutdHome and mutdAway select the placeholder and border colour per side. isSubstituteGroup
     * adds row ids, team-name prefixes and the traversal order.
     */
    private fun prepareList(homePlayers : ArrayList<TeamPlayerData>,
                            awayPlayers: ArrayList<TeamPlayerData>,
                            mutdAway: Boolean,
                            mutdHome: Boolean,
                            lineupLayout: LinearLayout, isSubstituteGroup : Boolean) {
        // One row per index of the longer list. With 11 home and 9 away players there are 11 rows,
        // and rows 9 and 10 carry only a home entry.
        val playersListSize = Math.max(homePlayers.size, awayPlayers.size)

        for (i in 0 until playersListSize) {
            // This is reset on every row. The final visibility is decided after the loop.
            mBinding!!.tvAwaitSubsData.visibility = View.GONE
            // The row takes its layout params from lineUpLayout but is not attached here. It is
            // added to lineupLayout at the end of the iteration.
            val rowView = ItemLineupRowAlternateBinding.inflate(LayoutInflater.from(mActivity as Context?), mBinding!!.lineUpLayout as ViewGroup, false)
            val rowViewHolder = PlayerRowViewHolder()
            // Shared by the home and away entries of this row
            var substitutionStatus = ""

            if (i < homePlayers.size) {
                val homePlayerViewHolder = PlayerViewHolder()

                val response: TeamPlayerData = homePlayers[i]

                homePlayerViewHolder.tvName = rowView.tvHomeName as TextView
                homePlayerViewHolder.tvName?.text = response.player.knownName

                homePlayerViewHolder.tvJerseyNumber = rowView.tvHomeJerseyNumber as TextView
                // Pads the number to two digits, so 7 shows as "07" and 23 stays "23".
                homePlayerViewHolder.tvJerseyNumber!!.text = java.lang.String.format(Locale.getDefault(), "%02d", response.jerseyNumber)

                // Load Player image
                homePlayerViewHolder.ivPlayerImage = rowView.homePlayerImage

                // The headshot version suffix goes after the ".jpg" extension, giving base +
                // playerId + ".jpg" + version.
                var imageURL: String = MUAppConfig.SQUARE_LINEUP_IMAGES+response.player.playerId+".jpg"+ ManuUtils.getPlayerHeadShotVersion()

                // The club's own side gets the club placeholder and a red border. Any other side
                // gets the other placeholder and a gray border.
                GlideUtilities.getInstance().loadImageFitCenterWithCircularBorder(mActivity as Context?, imageURL, homePlayerViewHolder.ivPlayerImage, if (mutdHome) placeholderMU else placeholderNonMU, if (mutdHome) ContextCompat.getColor(mActivity as Context, R.color.manchester_red) else Color.GRAY)

                // Substitution
                homePlayerViewHolder.ivSubIconFormation = rowView.ivHomeSubIcon
                homePlayerViewHolder.tvSubMinutes = rowView.textviewSubMinHome as TextView
                homePlayerViewHolder.tvSubName = rowView.tvHomeSubName as TextView
                homePlayerViewHolder.tvSubJerseyNumber = rowView.tvHomeSubJerseyNumber as TextView

                homePlayerViewHolder.captainIcon=rowView.textviewCaptainHome

                homePlayerViewHolder.relative_layout_sub = rowView.relativeLayoutSubHome

                if (response.isCaptain) {
                    homePlayerViewHolder.captainIcon?.visibility = View.VISIBLE
                    homePlayerViewHolder.captainIcon?.let {
                        val vto: ViewTreeObserver? = it.getViewTreeObserver()
                        if (vto != null) {

                            // The listener is registered before the row is added to lineupLayout,
                            // so it cannot fire until after the row's first layout pass.
                            vto.addOnGlobalLayoutListener(HomeCaptainListener(homePlayerViewHolder,rowView))
                        }

                    }

                } else {
                    homePlayerViewHolder.captainIcon?.visibility = View.GONE
                }

                homePlayerViewHolder.singleCard = rowView.incLineupCircleView.imageviewCard1
                homePlayerViewHolder.redYellowCardIcon = rowView.incLineupCircleView.imageviewCard2
                homePlayerViewHolder.goalIcon = rowView.incLineupCircleView.imageviewGoal
                homePlayerViewHolder.goalCount = rowView.incLineupCircleView.textviewGoalNo
                homePlayerViewHolder.ownGoalCountTV = rowView.incLineupCircleView.textviewGoalOwnNo
                homePlayerViewHolder.ownGoalIcon = rowView.incLineupCircleView.imageviewGoalOwn

                // The returned text starts this player's content description. The non-null
                // assertions require every view in the included circle layout to exist.
                var mutdPlayerName =
                    handleCardGoalIconUI(
                        response,
                        homePlayerViewHolder.singleCard!!,
                        homePlayerViewHolder.redYellowCardIcon!!,
                        homePlayerViewHolder.goalIcon!!,
                        homePlayerViewHolder.goalCount!!,
                        homePlayerViewHolder.ownGoalIcon!!,
                        homePlayerViewHolder.ownGoalCountTV!!)

                // TextUtils.isEmpty treats null and "" alike, so either one hides the whole
                // substitution block.
                if (!TextUtils.isEmpty(response.substitutionMins)) {

                    homePlayerViewHolder.tvSubMinutes?.visibility = View.VISIBLE
                    // For example, "67" followed by the short minute suffix.
                    homePlayerViewHolder.tvSubMinutes?.text = response.substitutionMins + resources.getString(R.string.mt_short)

                    homePlayerViewHolder.ivSubIconFormation?.visibility = View.VISIBLE
                    homePlayerViewHolder.tvSubName?.visibility = View.VISIBLE
                    homePlayerViewHolder.tvSubName?.text = response.subPlayerName
                    homePlayerViewHolder.tvSubJerseyNumber?.visibility = View.VISIBLE

                    if (!TextUtils.isEmpty(response.subPlayerJerseyNo)) {
                        // toInt() throws NumberFormatException if the jersey value is not numeric.
                        // When the value is empty, the view keeps the text it already had.
                        homePlayerViewHolder.tvSubJerseyNumber?.text = java.lang.String.format(Locale.getDefault(), "%02d", response.subPlayerJerseyNo.toInt())
                    }

                    val substitutionIcon: Int
                    if (response.isPlayerSubOn) {
                        substitutionStatus = getString(R.string.substitutionOn)
                        substitutionIcon = R.drawable.baseline_arrow_upward_24

                    } else {
                        substitutionStatus = getString(R.string.substitutionOff)
                        substitutionIcon = R.drawable.baseline_arrow_downward_24
                    }
                    homePlayerViewHolder.ivSubIconFormation!!.setImageResource(substitutionIcon)

                    val vto = rowView.textviewSubMinHome.getViewTreeObserver()
                    if (vto != null) {
                        // This is registered before the row is attached, so it runs only after
                        // layout has measured the substitution views.
                        vto.addOnGlobalLayoutListener(HomeSubListener(rowView,homePlayerViewHolder))
                    }

                } else {

                    homePlayerViewHolder.ivSubIconFormation?.visibility = View.GONE
                    homePlayerViewHolder.tvSubMinutes?.visibility = View.GONE
                    homePlayerViewHolder.tvSubName?.visibility = View.GONE
                    homePlayerViewHolder.tvSubJerseyNumber?.visibility = View.GONE

                }

                homePlayerViewHolder.playerData = response

                val homeViewElement: View = rowView.homeView
                // The tag carries the holder, including playerData, to the shared clickListener
                // through the view it receives.
                homeViewElement.tag = homePlayerViewHolder
                homeViewElement.setOnClickListener(clickListener)


                // This checks for null, not emptiness as the display branch above does, so an
                // empty substitutionMins still appends the substitution text to the spoken
                // description.
                if (response.substitutionMins != null) {

                    mutdPlayerName += substitutionStatus+response.substitutionMins+getString(R.string.minutes_sub)+getString(R.string.sub_on_mutd,response.subPlayerName,response.subPlayerJerseyNo)
                }

                homeViewElement.contentDescription = mutdPlayerName

                if(isSubstituteGroup){

                    // Substitute rows get fixed ids, 500 + i for home and 600 + i for away, so the
                    // accessibility traversal chain can refer to neighbouring rows.
                    homeViewElement.id = i+500

                    // The first home substitute is read after the no-substitute-data label and is
                    // prefixed with the home team name. This requires mLineUpAPIResponse to be
                    // non-null.
                    if (i == 0) {
                        homeViewElement.setAccessibilityTraversalAfter(R.id.textView_noSubData)
                        homeViewElement.contentDescription = "Home Team "+mLineUpAPIResponse!!.matchData.homeTeam.teamName+" "+homeViewElement.contentDescription
                    } else if (i == homePlayers!!.size) {
                        mBinding!!.textViewAwayteam.setAccessibilityTraversalAfter(homeViewElement.id)
                    } else {
                        // Each later home row is read after the previous home row. The row at i =
                        // 3 (id 503) follows id 502.
                        homeViewElement.setAccessibilityTraversalAfter(homeViewElement.id - 1)
                    }
                }

                rowViewHolder.homePlayer = homePlayerViewHolder
            }

            if (i < awayPlayers.size) {
                val awayPlayerViewHolder = PlayerViewHolder()

                val response1: TeamPlayerData = awayPlayers[i]

                awayPlayerViewHolder.tvName = rowView.tvAwayName as TextView
                awayPlayerViewHolder.tvName?.text = response1.player.knownName

                awayPlayerViewHolder.captainIcon=rowView.textviewCaptain

                awayPlayerViewHolder.tvJerseyNumber = rowView.tvAwayJerseyNumber as TextView
                awayPlayerViewHolder.tvJerseyNumber?.text = java.lang.String.format(Locale.getDefault(), "%02d", response1.jerseyNumber)

                // Load Player image
                awayPlayerViewHolder.ivPlayerImage = rowView.awayPlayerImage

                var imageURL: String = MUAppConfig.SQUARE_LINEUP_IMAGES+response1.player.playerId+".jpg"+ ManuUtils.getPlayerHeadShotVersion()

                GlideUtilities.getInstance().loadImageFitCenterWithCircularBorder(mActivity as Context?, imageURL, awayPlayerViewHolder.ivPlayerImage, if (mutdAway) placeholderMU else placeholderNonMU, if (mutdAway) ContextCompat.getColor(mActivity as Context, R.color.manchester_red) else Color.GRAY)

                // Substitution
                awayPlayerViewHolder.ivSubIconFormation = rowView.ivAwaySubIcon
                awayPlayerViewHolder.tvSubMinutes = rowView.textviewSubMinAway as TextView
                awayPlayerViewHolder.tvSubName = rowView.tvAwaySubName as TextView
                awayPlayerViewHolder.tvSubJerseyNumber = rowView.tvAwayJerseySubNumber as TextView

                awayPlayerViewHolder.relative_layout_sub = rowView.relativeLayoutSubAway

                if (response1.isCaptain) {
                    awayPlayerViewHolder.captainIcon?.visibility = View.VISIBLE
                    awayPlayerViewHolder.captainIcon?.let {

                        val vto: ViewTreeObserver? = it.getViewTreeObserver()
                        if (vto != null) {
                            vto.addOnGlobalLayoutListener(AwayCaptainListener(awayPlayerViewHolder,rowView))
                        }
                    }

                } else {
                    awayPlayerViewHolder.captainIcon?.visibility = View.GONE
                }



                awayPlayerViewHolder.singleCard = rowView.incAwayLineupCircleView.imageviewCard1
                awayPlayerViewHolder.redYellowCardIcon = rowView.incAwayLineupCircleView.imageviewCard2
                awayPlayerViewHolder.goalIcon = rowView.incAwayLineupCircleView.imageviewGoal
                awayPlayerViewHolder.goalCount = rowView.incAwayLineupCircleView.textviewGoalNo
                awayPlayerViewHolder.ownGoalCountTV = rowView.incAwayLineupCircleView.textviewGoalOwnNo
                awayPlayerViewHolder.ownGoalIcon = rowView.incAwayLineupCircleView.imageviewGoalOwn


               var mutdPlayerName =  handleCardGoalIconUI(response1, awayPlayerViewHolder.singleCard!!,
                    awayPlayerViewHolder.redYellowCardIcon!!,
                    awayPlayerViewHolder.goalIcon!!,
                    awayPlayerViewHolder.goalCount!!,
                    awayPlayerViewHolder.ownGoalIcon!!,
                    awayPlayerViewHolder.ownGoalCountTV!!)

                if (!TextUtils.isEmpty(response1.substitutionMins)) {
                    awayPlayerViewHolder.tvSubMinutes?.visibility = View.VISIBLE
                    awayPlayerViewHolder.tvSubMinutes?.text = response1.substitutionMins + resources.getString(R.string.mt_short)
                    // A TextView only scrolls a marquee-ellipsized text while it is selected.
                    awayPlayerViewHolder.tvSubMinutes?.isSelected = true

                    awayPlayerViewHolder.ivSubIconFormation?.visibility = View.VISIBLE
                    awayPlayerViewHolder.tvSubName?.visibility = View.VISIBLE
                    awayPlayerViewHolder.tvSubJerseyNumber?.visibility = View.VISIBLE

                    awayPlayerViewHolder.tvSubName?.text = response1.subPlayerName
                    awayPlayerViewHolder.tvSubName?.isSelected = true
                    // Unlike the home side, the away substitute jersey number is shown as
                    // received, without two-digit padding.
                    awayPlayerViewHolder.tvSubJerseyNumber?.text = response1.subPlayerJerseyNo

                    val substitutionIcon: Int
                    if (response1.isPlayerSubOn) {
                        substitutionStatus = getString(R.string.substitutionOn)
                        substitutionIcon = R.drawable.baseline_arrow_upward_24
                    } else {
                        substitutionStatus = getString(R.string.substitutionOff)
                        substitutionIcon = R.drawable.baseline_arrow_downward_24

                    }
                    awayPlayerViewHolder.ivSubIconFormation?.setImageResource(substitutionIcon)



                    val vto = rowView.textviewSubMinAway.getViewTreeObserver()
                    if (vto != null) {
                        vto.addOnGlobalLayoutListener(AwaySubListener(rowView,awayPlayerViewHolder))
                    }



                    rowView.tvAwaySubName.isSelected = true


                } else {



                    awayPlayerViewHolder.ivSubIconFormation?.visibility = View.GONE
                    awayPlayerViewHolder.tvSubName?.visibility = View.GONE
                    awayPlayerViewHolder.tvSubJerseyNumber?.visibility = View.GONE
                    awayPlayerViewHolder.tvSubMinutes?.visibility = View.GONE

                }

                awayPlayerViewHolder.playerData = response1

                val awayViewElement: View = rowView.awayView
                 awayViewElement.tag = awayPlayerViewHolder
                 awayViewElement.setOnClickListener(clickListener)


                if (response1.substitutionMins != null) {

                    mutdPlayerName += getString(R.string.red_subbed_off)+substitutionStatus+response1.substitutionMins+"minutes by "+getString(R.string.sub_on_mutd,response1.subPlayerName,response1.subPlayerJerseyNo)+getString(R.string.also_subbed_on_min)+response1.substitutionMins+getString(R.string.minutes_sub)

                  }


                awayViewElement.contentDescription = mutdPlayerName


                if(isSubstituteGroup) {

                    awayViewElement.id = i + 600

                    if(i==0) {
                        // This reads mLineUpAPIResponse, so it must already be set when
                        // isSubstituteGroup is true.
                        awayViewElement.contentDescription =  "Away Team "+mLineUpAPIResponse!!.matchData.awayTeam.teamName+" "+  awayViewElement.contentDescription

                    }

                    // Each away row is announced before the next away row. Id 602 comes before
                    // 603.
                    awayViewElement.setAccessibilityTraversalBefore(awayViewElement.id + 1)

                }

                rowViewHolder.awayPlayer = awayPlayerViewHolder
            }
            // Either side of the holder stays null on rows beyond the shorter list.
            rowView.root.tag = rowViewHolder
            lineupLayout.addView(rowView.root)
        }
        // This counts every child of lineupLayout, including rows from earlier calls. Only when
        // both lists are empty and the layout had no rows does the waiting-for-substitutes text
        // show.
        if (lineupLayout.childCount > 0) {
            mBinding!!.tvAwaitSubsData.visibility = View.GONE
        } else {
            mBinding!!.tvAwaitSubsData.visibility = View.VISIBLE
        }
    }

}
