package com.lanvivex.ui.nextgen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.model.config.SponsorDetailInfo
import com.lanvivex.model.config.SponsorDocResponse
import com.lanvivex.model.influencerandhistogram.InfluencersPlayers
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.playerprofile.PlayerProfileActivity
import com.lanvivex.utilities.AlternateScreenUtils
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentHistogramBinding
import java.util.HashMap

/**
 * Fragment that shows one player's influence histogram and handles taps on player carousel items
 * and on views.
 */
class HistogramFragment : BaseFragment<FragmentHistogramBinding>(), PlayerCarousalClickListener, View.OnClickListener {
    private var influencersPlayers: InfluencersPlayers? = null
    private var placeholderMU: RoundedBitmapDrawable? = null
    private var placeholderNonMU: RoundedBitmapDrawable? = null
    private var placeholderPlayerOnfire: RoundedBitmapDrawable? = null
    private var roundedBitmapDrawable: RoundedBitmapDrawable? = null
    private var onResumeCalled = false
    private var influencersStatsPlayers: InfluencersPlayers? = null
    private var mAltLineupViewModelHistogram: AltLineUpViewModel? = null

    companion object {
        private lateinit var PLAYERID_KEY: String
        private lateinit var TWOPlAYER_KEY: String
        private lateinit var HEAD_TO_HEAD_ANIMATION: String
    }

    private var isMuTeam = false

    /**
     * The cases are checked in order: an on-fire player wins over a home-team-MU player, and any
     * other player gets the third style. Each branch returns, so only one Glide load runs per
     * call.
     */
    private fun loadImage(mActivity: Activity, url: String?, imageView: ImageView, influencersPlayers: InfluencersPlayers?, isBestMateRivalInActive: Boolean) {
        if (influencersPlayers != null) {
            if (influencersPlayers.isPLayerOnFire) {
                placeholderPlayerOnfire = CommonUtils.getCircularPlaceholderImage(mActivity, R.drawable.circle_placeholder, 4,
                        ContextCompat.getColor(mActivity, 2131099746))
                GlideUtilities.getInstance().loadImageFitCenterWithCircularBorder(mActivity, url, imageView, placeholderPlayerOnfire, ContextCompat.getColor(mActivity, 2131099746)).clearColorFilter()
                return
            } else if (influencersPlayers.isHomeTeamMu) {
                placeholderMU = CommonUtils.getCircularPlaceholderImage(mActivity, R.drawable.circle_placeholder, 4,
                        ContextCompat.getColor(mActivity, 2131099974))
                GlideUtilities.getInstance().loadImageFitCenterWithCircularBorder(mActivity, url, imageView, placeholderMU, ContextCompat.getColor(mActivity, 2131099974)).clearColorFilter()
                return
            } else {
                placeholderNonMU = CommonUtils.getCircularPlaceholderImage(mActivity, R.drawable.circle_placeholder, 4, -1)
                GlideUtilities.getInstance().loadImageFitCenterWithCircularBorder(mActivity, url, imageView, placeholderNonMU, ContextCompat.getColor(mActivity, 2131099805)).clearColorFilter()
                return
            }
        } else {
            // A null player still loads the URL, with the fourth colour for both the placeholder
            // and the border.
            roundedBitmapDrawable = CommonUtils.getCircularPlaceholderImage(mActivity, R.drawable.circle_placeholder, 4,
                    ContextCompat.getColor(mActivity, 2131100809))
            GlideUtilities.getInstance().loadImageFitCenterWithCircularBorder(mActivity, url, imageView, roundedBitmapDrawable, ContextCompat.getColor(mActivity, 2131100809)).clearColorFilter()
        }
    }

    private fun sendAccesbility() {
        // Requires influencersPlayers to be non-null, and the stat states used below must be
        // non-null too.
        var playerAccessibilityText = influencersPlayers!!.mPlayerKnownName + " " + mActivity.getString(2131953420) + influencersPlayers!!.mPlayerJerssyNo + " " + mActivity.getString(R.string.position) + """ """ + influencersPlayers!!.mPlayerPosition

        mBinding.playerImageLayout.imageViewPlayerPic.contentDescription = playerAccessibilityText
        // This reassignment replaces the description set just above, so the image keeps the text
        // with the team suffix.
        playerAccessibilityText = if (isMuTeam) {
            playerAccessibilityText + " " + mActivity.getString(2131952616)
        } else {
            playerAccessibilityText + " " + mActivity.getString(R.string.bench_subs)
        }

        mBinding.playerImageLayout.imageViewPlayerPic.contentDescription = playerAccessibilityText

        // getScaleValue returns null outside 0..6, so each scale here must be in that range or the
        // !! throws.
        mBinding.attacking.contentDescription = mBinding.attacking.text.toString() + getScaleValue(influencersPlayers!!.mAttackingState.mScale)!!
        mBinding.defending.contentDescription = mBinding.defending.text.toString() + getScaleValue(influencersPlayers!!.mDefending.mScale)!!
        mBinding.passing.contentDescription = mBinding.passing.text.toString() + getScaleValue(influencersPlayers!!.mPassingState.mScale)!!
        mBinding.possession.contentDescription = mBinding.possession.text.toString() + getScaleValue(influencersPlayers!!.mPossessionState.mScale)!!
        mBinding.shootingLabel.contentDescription = mBinding.shootingLabel.text.toString() + getScaleValue(influencersPlayers!!.mShootingState.mScale)!!

        // This chain sets the screen-reader order: sponsor, player image, influence text, the five
        // stats, favourite, fire icon, goals, own goals, best mate, then rival.
        mBinding.relativelayoutSponsor.setAccessibilityTraversalBefore(2131362999)
        mBinding.playerImageLayout.imageViewPlayerPic.setAccessibilityTraversalBefore(2131364889)
        mBinding.playerImageLayout.textViewPlayerInfluence.setAccessibilityTraversalBefore(R.id.attacking)
        mBinding.attacking.setAccessibilityTraversalBefore(R.id.defending)
        mBinding.defending.setAccessibilityTraversalBefore(R.id.passing)
        mBinding.passing.setAccessibilityTraversalBefore(R.id.possession)
        mBinding.possession.setAccessibilityTraversalBefore(R.id.shooting_label)
        mBinding.shootingLabel.setAccessibilityTraversalBefore(R.id.image_view_fav)
        mBinding.imageViewFav.setAccessibilityTraversalBefore(R.id.imgHeaderFireIcon)
        mBinding.imgHeaderFireIcon.setAccessibilityTraversalBefore(R.id.goal_layout)
        mBinding.goalLayout.setAccessibilityTraversalBefore(R.id.owngoal_layout)
        mBinding.owngoalLayout.setAccessibilityTraversalBefore(R.id.best_mate_parent)
        mBinding.bestMateParent.setAccessibilityTraversalBefore(R.id.rivalParent)
        mBinding.rivalParent.setAccessibilityTraversalBefore(2131364310)
    }

    /**
     * Keys are localized label strings. Missing states are left out, and a null player gives an
     * empty map. HashMap keeps no order, so callers cannot rely on label order.
     */
    private fun getIndexValueList(influencersPlayer: InfluencersPlayers?): HashMap<String, Int> {
        val labelScaleValueMap = HashMap<String, Int>()
        if (influencersPlayer != null) {
            if (influencersPlayer.mGoalKeepingState != null) {
                labelScaleValueMap[mActivity.resources.getString(R.string.goalkeeping)] = influencersPlayer.mGoalKeepingState.mScale
            }
            if (influencersPlayer.mDefending != null) {
                labelScaleValueMap[mActivity.resources.getString(R.string.defending)] = influencersPlayer.mDefending.mScale
            }
            if (influencersPlayer.mPassingState != null) {
                labelScaleValueMap[mActivity.resources.getString(R.string.passing)] = influencersPlayer.mPassingState.mScale
            }
            if (influencersPlayer.mPossessionState != null) {
                labelScaleValueMap[mActivity.resources.getString(R.string.possession)] = influencersPlayer.mPossessionState.mScale
            }
            if (influencersPlayer.mShootingState != null) {
                labelScaleValueMap[mActivity.resources.getString(R.string.shooting)] = influencersPlayer.mShootingState.mScale
            }
            if (influencersPlayer.mAttackingState != null) {
                labelScaleValueMap[mActivity.resources.getString(R.string.attacking)] = influencersPlayer.mAttackingState.mScale
            }
        }
        return labelScaleValueMap
    }

    private fun getAngle(percentagescore: Int): Int {
        // Turns a percentage into degrees with integer division, for example 25 -> 90 and 33 ->
        // 118 (11880 / 100).
        return percentagescore * 360 / 100
    }


    fun openPlayerActivity(doc: InfluencersPlayers?) {
        // The toolbar is hidden even when no profile is opened.
        hideToolbar()

        // A null, empty or whitespace-only tag skips the analytics event and the launch.
        if (doc != null && doc.mPlayerTag != null && doc.mPlayerTag.trim { it <= ' ' }.length > 0) {
            onResumeCalled = true
            AnalyticsTag.buttonClickHistogram(
                "Players",
                "INFLUENCERS - DETAIL", primaryPlayerName
            )
            val playerProfile = Intent(mActivity, PlayerProfileActivity::class.java)
            playerProfile.putExtra("PlayerTag", doc.mPlayerTag)
            playerProfile.putExtra("PlayerFirstName", doc.mPlayerFirstName)
            playerProfile.putExtra("PlayerLastName", doc.mPlayerLastName)
            playerProfile.putExtra("PlayerJerseyNo", doc.mPlayerJerssyNo)
            // REORDER_TO_FRONT brings an existing PlayerProfileActivity forward instead of
            // stacking a new one.
            playerProfile.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            // The result comes back with request code 300 on the hosting activity.
            mActivity.startActivityForResult(playerProfile, 300)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        mAltLineupViewModelHistogram?.let {
            if (it.headDocArrayList != null)
                onHEadToHeadPlayerResponse(it.headDocArrayList)
        }
        super.onViewStateRestored(Bundle())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        influencersPlayers?.let {
            outState.putString(PLAYERID_KEY, it.mPLayerId)
        }

        influencersStatsPlayers?.let {
            outState.putString(TWOPlAYER_KEY, it.mPLayerId)
        }
        // Always stored as false, so a restored screen never gets true here.
        outState.putBoolean(HEAD_TO_HEAD_ANIMATION, false)
        super.onSaveInstanceState(outState)
    }
    
     /**
      * The leading space lets the result be appended straight after a label's text. Values outside
      * 0..6 give null.
      */
     fun getScaleValue(scaleValue: Int): String? {
        return when (scaleValue) {
            0 -> " low"
            1 -> " Below average"
            2 -> " Average"
            3 -> " Good"
            4 -> " Very good"
            5 -> " Excellent"
            6 -> " Star rating"
            else -> {
                null
            }
        }
    }


    private fun setSponsor() {
        val sponsorList = AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.HISTOGRAM.toString())
        // Only the first sponsor document and its first detail entry are used. Any missing level
        // hides the sponsor area.
        if (sponsorList != null && sponsorList.size > 0 && sponsorList[0] != null && (sponsorList[0] as SponsorDocResponse).sponsorDetailInfo != null && (sponsorList[0] as SponsorDocResponse).sponsorDetailInfo.size > 0) {
            mBinding.relativelayoutSponsor.visibility = View.VISIBLE
            val partnerName = ((sponsorList[0] as SponsorDocResponse).sponsorDetailInfo[0] as SponsorDetailInfo).partnerName
            // The sponsor keeps its previous content description when partnerName is null.
            if (partnerName != null) {
                mBinding.relativelayoutSponsor.contentDescription = ((sponsorList[0] as SponsorDocResponse).sponsorDetailInfo[0] as SponsorDetailInfo).partnerText + " " + partnerName
            }
            ManuUtils.getModuleSponsor(getActivity(), Constant.SponsorLocationType.HISTOGRAM.toString(), false, mBinding.imageviewSponsorLogo,
                    AlternateScreenUtils.getCommonSponsorAnalyticsData("INFLUENCERS - DETAIL"))
            val map = HashMap<String, String>()
            map.putAll(AlternateScreenUtils.getCommonSponsorAnalyticsData("INFLUENCERS - DETAIL"))
            map.put("impression_data", "nextgen-histogram-screen|INFLUENCERS - DETAIL")
            // An impression is reported on every call that shows the sponsor.
            AnalyticsTag.setsponsorImpressionTracking(map, (sponsorList[0] as SponsorDocResponse).sponsorDetailInfo[0] as SponsorDetailInfo)
        } else
            mBinding.relativelayoutSponsor.visibility = View.GONE

    }
}
