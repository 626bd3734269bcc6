package com.lanvivex.ui.nextgen

import android.graphics.Color
import android.text.TextUtils
import android.transition.Fade
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import com.lanvivex.application.MUAppConfig
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.model.lineup.LineupAPIResponse
import com.lanvivex.model.lineup.TeamPlayerData
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentAltLineupBinding
import java.util.Locale

class LineupFragment : BaseFragment<FragmentAltLineupBinding>(), NextgenBottomPaddingListener {

    private var mLineUpAPIResponse: LineupAPIResponse? = null
    private val animationDuration: Long

    private var placeholderMU: RoundedBitmapDrawable? = null
    private var placeholderNonMU: RoundedBitmapDrawable? = null
    private var isFormation: Boolean = false
    private var centerX = 0

    /**
     * Holds the home and away player views that share one row of the substitutes list.
     */
    private inner class PlayerRowViewHolder {
        internal var homePlayer: PlayerViewHolder? = null
        internal var awayPlayer: PlayerViewHolder? = null
    }

    /**
     * Builds the view of a single player for the formation / line-up, tagged with its [PlayerViewHolder].
     */
    private fun getPlayerView(
        teamPlayer: TeamPlayerData,
        isMUPlayer: Boolean,
        isHome: Boolean,
        width: Int
    ): View {
        val relativeLayout: RelativeLayout

        if (isHome)
            // Inflating with the parent but not attaching gives the root RelativeLayout layout
            // params, which are resized later in this method.
            relativeLayout = LayoutInflater.from(mActivity)
                .inflate(R.layout.home_player_coloumn, mBinding.formationLayout, false) as RelativeLayout
        else
            relativeLayout = LayoutInflater.from(mActivity)
                .inflate(R.layout.away_player_coloumn, mBinding.formationLayout, false) as RelativeLayout

        val tvName = relativeLayout.findViewById<TextView>(R.id.tvName)
        // Requires NextGenMainFragment.mAltLineupViewModel to be set, or this throws.
        tvName.text = NextGenMainFragment.mAltLineupViewModel!!.getVisiblePlayerName(teamPlayer.player)

        val tvNameBottom = relativeLayout.findViewById<TextView>(R.id.tvNameBottom)
        tvNameBottom.text = NextGenMainFragment.mAltLineupViewModel!!.getVisiblePlayerName(teamPlayer.player)
        tvNameBottom.isSelected = true

        tvName.visibility = View.VISIBLE

        val tvJerseyNumber = relativeLayout.findViewById<TextView>(R.id.tvJerseyNumber)
        // Zero-padded to two digits: jersey 7 shows "07" here and "7" in the circle.
        tvJerseyNumber.text = String.format(Locale.getDefault(), "%02d", teamPlayer.jerseyNumber)
        tvJerseyNumber.visibility = View.VISIBLE

        val tvJerseyCircle = relativeLayout.findViewById<ManuTextView>(R.id.tvJerseyCircle)
        tvJerseyCircle.text = teamPlayer.jerseyNumber.toString()

        val tvSubMinutes = relativeLayout.findViewById<TextView>(R.id.sub_minutes)
        val ivSubIconFormation = relativeLayout.findViewById<AppCompatImageView>(R.id.sub_icon_formation)
        val captainIcon = relativeLayout.findViewById<ManuTextView>(R.id.tv_captain_icon)
        if (teamPlayer.isCaptain) {
            captainIcon.visibility = View.VISIBLE
        } else {
            captainIcon.visibility = View.GONE
        }

        val singleCard = relativeLayout.findViewById<AppCompatImageView>(R.id.single_card)
        val redYellowCardIcon = relativeLayout.findViewById<AppCompatImageView>(R.id.red_yellow_card_icon)
        val goalIcon = relativeLayout.findViewById<AppCompatImageView>(R.id.goal_icon)
        val goalCount = relativeLayout.findViewById<ManuTextView>(R.id.goal_count)
        val ownGoalCountTV = relativeLayout.findViewById<ManuTextView>(R.id.own_goal_count)
        val ownGoalIcon = relativeLayout.findViewById<AppCompatImageView>(R.id.own_goal_icon)


        // The card and goal description is the start of the accessibility text; substitution text
        // is appended to it.
        var contentDescription = handleCardGoalIconUI(
            teamPlayer,
            singleCard,
            redYellowCardIcon,
            goalIcon,
            goalCount,
            ownGoalIcon,
            ownGoalCountTV
        )

        if (!TextUtils.isEmpty(teamPlayer.substitutionMins)) {
            // For example "45" becomes "45" followed by the apostrophe string.
            tvSubMinutes.text = teamPlayer.substitutionMins + resources.getString(R.string.single_apostrophe)
            tvSubMinutes.visibility = View.VISIBLE
            ivSubIconFormation.visibility = View.VISIBLE

            val subType: String
            val icon: Int
            if (teamPlayer.isPlayerSubOn) {
                subType = getString(R.string.event_type_player_on)
                icon = R.drawable.next_icn_substitution
            } else {
                subType = getString(R.string.event_type_player_off)
                icon = R.drawable.next_icn_substitution_off
            }
            ivSubIconFormation.setImageResource(icon)

            contentDescription = contentDescription + subType + teamPlayer.substitutionMins + getString(R.string.minutes) +
                    getString(R.string.sub_desc, teamPlayer.subPlayerName,teamPlayer.subPlayerJerseyNo)

        } else {
            tvSubMinutes.visibility = View.GONE
            ivSubIconFormation.visibility = View.GONE
        }

        relativeLayout.contentDescription = contentDescription

        val ivPlayerImage = relativeLayout.findViewById<ImageView>(R.id.iv_player_image)
        val dp = relativeLayout.layoutParams
        // Formation rows use the caller's width; otherwise each player takes centerX.
        dp.width = if (isFormation) width else centerX

        val borderColor: Int
        if (isMUPlayer) {
            borderColor = ContextCompat.getColor(mActivity, R.color.auxilaryChina)
            tvJerseyCircle.setBackgroundResource(R.drawable.circle_stroke_white_bg)
        } else {
            tvJerseyCircle.setBackgroundResource(R.drawable.circle_stroke_black_bg)
            borderColor = Color.GRAY
        }

        // The headshot URL is the base path, the player id, ".jpg", then the headshot version
        // suffix.
        val imageUrl = MUAppConfig.SQUARE_LINEUP_IMAGES + teamPlayer.player.playerId + ".jpg" + ManuUtils.getPlayerHeadShotVersion()
        GlideUtilities.getInstance().loadImageFitCenterWithCircularBorder(
            mActivity,
            imageUrl,
            ivPlayerImage,
            if (isMUPlayer) placeholderMU else placeholderNonMU, borderColor
        )

        val circleLayout = relativeLayout.findViewById<FrameLayout>(R.id.circleLayout)

        // These were shown above; here they are hidden, leaving the bottom name as the visible
        // label.
        tvName.visibility = View.GONE
        tvJerseyNumber.visibility = View.GONE

        val lpFrameLayout = circleLayout.layoutParams as RelativeLayout.LayoutParams
        lpFrameLayout.removeRule(RelativeLayout.ALIGN_PARENT_END)
        lpFrameLayout.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // The circle's size is the sum of two dimensions; for the height, dp_32 is truncated to
        // whole pixels before the sum.
        lpFrameLayout.width = (resources.getDimension(R.dimen.dp_34) + resources.getDimension(R.dimen.dp_65)).toInt()
        lpFrameLayout.height = (resources.getDimension(R.dimen.dp_32).toInt() + resources.getDimension(R.dimen.dp_68)).toInt()

        tvJerseyCircle.visibility = View.GONE
        tvNameBottom.visibility = View.VISIBLE

        val playerViewHolder = PlayerViewHolder()
        playerViewHolder.circleLayout = circleLayout
        playerViewHolder.ivPlayerImage = ivPlayerImage
        playerViewHolder.tvName = tvName
        playerViewHolder.tvNameBottom = tvNameBottom
        playerViewHolder.tvJerseyNumber = tvJerseyNumber
        playerViewHolder.tvJerseyCircle = tvJerseyCircle
        playerViewHolder.tvSubMinutes = tvSubMinutes
        playerViewHolder.ivSubIconFormation = ivSubIconFormation
        playerViewHolder.captainIcon = captainIcon
        playerViewHolder.isMU = isMUPlayer
        playerViewHolder.isHome = isHome
        playerViewHolder.singleCard = singleCard
        playerViewHolder.redYellowCardIcon = redYellowCardIcon
        playerViewHolder.goalIcon = goalIcon
        playerViewHolder.goalCount = goalCount
        playerViewHolder.ownGoalIcon = ownGoalIcon
        playerViewHolder.ownGoalCountTV = ownGoalCountTV
        // The holder is stored as the tag so updateFormationScreen can reach these views without
        // looking them up again.
        relativeLayout.tag = playerViewHolder

        return relativeLayout
    }

    private fun updateFormationScreen() {
        val noOfChild = mBinding.formationLayout.childCount
        // Requires mLineUpAPIResponse to be set; children are matched to players by side, so the
        // home and away lists must be in the same order the views were built, and a side with more
        // views than players throws IndexOutOfBoundsException.
        val homePlayerData = mLineUpAPIResponse!!.homePlayers
        val awayPlayerData = mLineUpAPIResponse!!.awayPlayers
        // Separate counters because home and away views may be interleaved among the children;
        // each counter advances only for its own side.
        var mHomePlayerIndex = 0
        var mAwayPlayerIndex = 0
        for (i in 0 until noOfChild) {
            // Every child must be a RelativeLayout tagged with a PlayerViewHolder, as built by
            // getPlayerView, or these casts throw.
            val tempChild = mBinding.formationLayout.getChildAt(i) as RelativeLayout
            val mPlayerViewHolder = tempChild.tag as PlayerViewHolder

            val mPlayer: TeamPlayerData

            if (mPlayerViewHolder.isHome) {
                mPlayer = homePlayerData[mHomePlayerIndex]
                mHomePlayerIndex++
            } else {
                mPlayer = awayPlayerData[mAwayPlayerIndex]
                mAwayPlayerIndex++
            }

            // A fresh Fade with the shared duration is passed to each item update.
            val fade = Fade()
            fade.duration = animationDuration
            updateFormationItem(mPlayer, mPlayerViewHolder, fade, false)
        }
    }

    private fun updateLineupSubsScreen(
        homePlayers: ArrayList<TeamPlayerData>?,
        awayPlayers: ArrayList<TeamPlayerData>?,
        mSubLinearLayout: LinearLayout
    ) {
        val noOfChild = mSubLinearLayout.childCount
        // If either list is null, no row is updated.
        if (awayPlayers != null && homePlayers != null) {
            val fade = Fade()
            fade.duration = animationDuration
            // Transitions start before the rows change so the changes below are animated with the
            // fade.
            TransitionManager.beginDelayedTransition(mBinding.lineUpLayout as ViewGroup?, fade)
            TransitionManager.beginDelayedTransition(mBinding.subsLayout as ViewGroup?, fade)
            for (i in 0 until noOfChild) {
                val hPlayer: TeamPlayerData?
                val aPlayer: TeamPlayerData?

                val tempChild = mSubLinearLayout.getChildAt(i) as LinearLayout
                // Each row must be tagged with a PlayerRowViewHolder.
                val mPlayerViewHolder = tempChild.tag as PlayerRowViewHolder

                // When one side has fewer players than there are rows, that side gets null for the
                // remaining rows.
                hPlayer = if (homePlayers.size > i) {
                    homePlayers[i]
                } else {
                    null
                }

                aPlayer = if (awayPlayers.size > i) {
                    awayPlayers[i]
                } else {
                    null
                }

                updateLineupSubsItem(hPlayer, aPlayer, mPlayerViewHolder, fade)
            }
        }
    }
}
