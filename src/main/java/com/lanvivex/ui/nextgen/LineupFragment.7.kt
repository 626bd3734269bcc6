package com.lanvivex.ui.nextgen

import android.graphics.Color
import android.text.TextUtils
import android.transition.Fade
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import com.lanvivex.application.MUAppConfig
import com.lanvivex.model.lineup.TeamPlayerData
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentAltLineupBinding
import java.util.Locale

class LineupFragment : BaseFragment<FragmentAltLineupBinding>(), NextgenBottomPaddingListener {
    /**
     * Chosen per player by isMU in the headshot loads. MU players get the main background colour
     * as the border, others get gray.
     */
    private var placeholderMU: RoundedBitmapDrawable? = null
    private var placeholderNonMU: RoundedBitmapDrawable? = null
    /**
     * Holds the home and away player views for one row of the lineup.
     */
    inner class PlayerRowViewHolder {
        internal var homePlayer: PlayerViewHolder? = null
        internal var awayPlayer: PlayerViewHolder? = null
    }

    /**
     * Syncs one lineup row with fresh home and away data. Views are touched only when their
     * content differs, and only changed views are added to the fade. The away data and both row
     * holders must be non-null.
     */
    private fun updateLineupSubsItem(
        newHomePlayerData: TeamPlayerData?,
        newAwayPlayerData: TeamPlayerData?,
        child: PlayerRowViewHolder,
        fade: Fade?
    ) {
        // UI Update for Home Player
        newHomePlayerData?.formationParams = child.homePlayer?.playerData?.formationParams
        // The current home player data must already be set, or this throws.
        newHomePlayerData?.isHome = child.homePlayer?.playerData!!.isHome
        child.homePlayer?.playerData = newHomePlayerData

        // Pads to two digits, e.g. jersey number 7 shows as "07".
        val jerseyNumber = if (TextUtils.isEmpty(newHomePlayerData?.jerseyNumber.toString())) "" else String.format(
            Locale.getDefault(),
            "%02d",
            newHomePlayerData?.jerseyNumber
        )
        // Only a changed number joins the fade, so unchanged rows stay still. A null fade throws
        // here on the home side whenever something changed.
        if (child.homePlayer?.tvJerseyNumber?.text != jerseyNumber) {
            child.homePlayer?.tvJerseyNumber?.text = jerseyNumber
            fade!!.addTarget(child.homePlayer?.tvJerseyNumber)
        }

        // The headshot is reloaded only when the known name changes, not on every refresh.
        if (child.homePlayer?.tvName?.text != newHomePlayerData?.player?.knownName) {
            child.homePlayer?.tvName?.text = newHomePlayerData?.player?.knownName
            fade!!.addTarget(child.homePlayer?.tvName)
            // Built as the image base, then the player id, then ".jpg", then the headshot version
            // suffix. For player id 42 that is base + "42.jpg" + version.
            val playerImgUrl =
                MUAppConfig.SQUARE_LINEUP_IMAGES + newHomePlayerData?.player?.playerId + ".jpg" + ManuUtils.getPlayerHeadShotVersion()

            GlideUtilities.getInstance().loadImageFitCenterWithCircularBorder(
                mActivity,
                playerImgUrl,
                child.homePlayer?.ivPlayerImage,
                if (child.homePlayer!!.isMU) placeholderMU else placeholderNonMU,
                if (child.homePlayer!!.isMU) ContextCompat.getColor(
                    mActivity,
                    R.color.clr_main_background_color
                ) else Color.GRAY
            )
        }

        newHomePlayerData?.let {
            handleCardGoalIconUI(it,
                child.homePlayer!!.singleCard!!,
                child.homePlayer!!.redYellowCardIcon!!,
                child.homePlayer!!.goalIcon!!,
                child.homePlayer!!.goalCount!!,
                child.homePlayer!!.ownGoalIcon!!,
                child.homePlayer!!.ownGoalCountTV!!
            )
        }

        // Animate the minutes label only when it was empty before this update
        var triggerAnim = false
        if (newHomePlayerData?.substitutionMins != null) {

            // Compares against the full label, e.g. 63 minutes gives "63" followed by the
            // R.string.min text.
            if (child.homePlayer?.tvSubMinutes?.text != newHomePlayerData.substitutionMins.toString() +
                resources.getString(
                    R.string.min
                )
            ) {

                triggerAnim =
                    child.homePlayer?.tvSubMinutes?.text.isNullOrBlank() || child.homePlayer?.tvSubMinutes?.text?.isEmpty() == true
                child.homePlayer?.tvSubMinutes?.text =
                    newHomePlayerData.substitutionMins.toString() + resources.getString(R.string.min)
                child.homePlayer?.tvSubMinutes?.visibility = View.VISIBLE

            }


            if (child.homePlayer?.ivSubIconFormation?.visibility != View.VISIBLE) {
                child.homePlayer?.ivSubIconFormation?.visibility = View.VISIBLE
                fade!!.addTarget(child.homePlayer!!.ivSubIconFormation)
            }

            // Name and jersey are written only when these views first become visible. Later
            // updates leave them as they are while they stay visible.
            if (child.homePlayer?.tvSubName?.visibility != View.VISIBLE) {
                child.homePlayer?.tvSubName?.visibility = View.VISIBLE
                child.homePlayer?.tvSubName?.text = newHomePlayerData.subPlayerName
                fade!!.addTarget(child.homePlayer!!.tvSubName)
            }

            if (child.homePlayer!!.tvSubJerseyNumber?.visibility != View.VISIBLE) {
                child.homePlayer!!.tvSubJerseyNumber?.visibility = View.VISIBLE

                // A non-empty substitute jersey must be numeric, since toInt throws otherwise. An
                // empty value leaves the previous text in place.
                if (!TextUtils.isEmpty(newHomePlayerData.subPlayerJerseyNo)) {
                    child.homePlayer!!.tvSubJerseyNumber?.apply {
                        text = String.format(
                            Locale.getDefault(),
                            "%02d",
                            newHomePlayerData.subPlayerJerseyNo.toInt()
                        )
                    }
                }
                fade!!.addTarget(child.homePlayer!!.tvSubJerseyNumber)
            }

            // The in/out icon is set on every update, so it follows isPlayerSubOn even when the
            // icon was already visible.
            val iconResId =
                if (newHomePlayerData.isPlayerSubOn) R.drawable.substitution_in_icon
                else R.drawable.substitution_out_icon
            child.homePlayer?.ivSubIconFormation?.setImageResource(iconResId)


            if (triggerAnim)
                child.homePlayer?.tvSubMinutes?.viewTreeObserver?.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            child.homePlayer?.tvSubMinutes?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        }
                    }
                )
        } else {
            // With no substitution minute, all four substitution views are hidden. Their text is
            // not cleared.
            child.homePlayer?.ivSubIconFormation?.visibility = View.GONE
            child.homePlayer?.tvSubName?.visibility = View.GONE
            child.homePlayer?.tvSubJerseyNumber?.visibility = View.GONE
            child.homePlayer?.tvSubMinutes?.visibility = View.GONE
        }


        // UI Update for Away Player
        newAwayPlayerData!!.formationParams = child.awayPlayer?.playerData?.formationParams
        newAwayPlayerData.isHome = child.awayPlayer!!.playerData!!.isHome
        child.awayPlayer?.playerData = newAwayPlayerData

        newAwayPlayerData.let {
            handleCardGoalIconUI(it,
                child.awayPlayer!!.singleCard!!,
                child.awayPlayer!!.redYellowCardIcon!!,
                child.awayPlayer!!.goalIcon!!,
                child.awayPlayer!!.goalCount!!,
                child.awayPlayer!!.ownGoalIcon!!, child.awayPlayer!!.ownGoalCountTV!!)
        }

        val jerseyNumberA = if (TextUtils.isEmpty(newAwayPlayerData.jerseyNumber.toString())) "" else String.format(
            Locale.getDefault(),
            "%02d",
            newAwayPlayerData.jerseyNumber
        )
        if (child.awayPlayer?.tvJerseyNumber?.text != jerseyNumberA) {
            child.awayPlayer?.tvJerseyNumber?.text = jerseyNumberA
            // The away side uses a safe call, so a null fade only skips the animation here.
            fade?.addTarget(child.awayPlayer!!.tvJerseyNumber)
        }

        if (child.awayPlayer?.tvName?.text != newAwayPlayerData.player.knownName) {
            child.awayPlayer?.tvName?.text = newAwayPlayerData.player.knownName
            fade?.addTarget(child.awayPlayer!!.tvName)
            val playerImgUrl =
                MUAppConfig.SQUARE_LINEUP_IMAGES + newAwayPlayerData.player.playerId + ".jpg" + ManuUtils.getPlayerHeadShotVersion()

            GlideUtilities.getInstance().loadImageFitCenterWithCircularBorder(
                mActivity,
                playerImgUrl,
                child.awayPlayer!!.ivPlayerImage,
                if (child.awayPlayer!!.isMU) placeholderMU else placeholderNonMU,
                if (child.awayPlayer!!.isMU) ContextCompat.getColor(
                    mActivity,
                    R.color.clr_main_background_color
                ) else Color.GRAY
            )
        }

        var triggerAway = false
        // Same substitution handling as the home side, including the one-time write of name and
        // jersey.
        if (newAwayPlayerData.substitutionMins != null) {

            if (child.awayPlayer?.tvSubMinutes?.text != newAwayPlayerData.substitutionMins.toString() +
                resources.getString(
                    R.string.min
                )
            ) {

                triggerAway =
                    child.awayPlayer?.tvSubMinutes?.text.isNullOrBlank() || child.awayPlayer?.tvSubMinutes?.text?.isEmpty() == true
                child.awayPlayer?.tvSubMinutes?.text =
                    newAwayPlayerData.substitutionMins.toString() + resources.getString(R.string.min)
                child.awayPlayer?.tvSubMinutes?.visibility = View.VISIBLE

            }


            if (child.awayPlayer?.ivSubIconFormation?.visibility != View.VISIBLE) {
                child.awayPlayer?.ivSubIconFormation?.visibility = View.VISIBLE
                fade?.addTarget(child.awayPlayer?.ivSubIconFormation)
            }

            if (child.awayPlayer?.tvSubName?.visibility != View.VISIBLE) {
                child.awayPlayer?.tvSubName?.visibility = View.VISIBLE
                child.awayPlayer?.tvSubName?.text = newAwayPlayerData.subPlayerName
                fade?.addTarget(child.awayPlayer!!.tvSubName)
            }

            if (child.awayPlayer?.tvSubJerseyNumber?.visibility != View.VISIBLE) {
                child.awayPlayer?.tvSubJerseyNumber?.visibility = View.VISIBLE

                if (!TextUtils.isEmpty(newAwayPlayerData.subPlayerJerseyNo)) {
                    child.awayPlayer!!.tvSubJerseyNumber?.apply {
                        text = String.format(
                            Locale.getDefault(),
                            "%02d",
                            newAwayPlayerData.subPlayerJerseyNo.toInt()
                        )
                    }
                }

                fade?.addTarget(child.awayPlayer?.tvSubJerseyNumber)
            }


            if (triggerAway)
                child.awayPlayer?.tvSubMinutes?.viewTreeObserver?.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            child.awayPlayer?.tvSubMinutes?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        }
                    }
                )

            val iconResId =
                if (newAwayPlayerData.isPlayerSubOn) R.drawable.substitution_in_icon
                else R.drawable.substitution_out_icon
            child.awayPlayer?.ivSubIconFormation?.setImageResource(iconResId)

        } else {
            child.awayPlayer?.ivSubIconFormation?.visibility = View.GONE
            child.awayPlayer?.tvSubName?.visibility = View.GONE
            child.awayPlayer?.tvSubJerseyNumber?.visibility = View.GONE
            child.awayPlayer?.tvSubMinutes?.visibility = View.GONE
        }

    }

}
