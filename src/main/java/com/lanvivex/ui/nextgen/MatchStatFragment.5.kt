package com.lanvivex.ui.nextgen

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.model.config.SponsorDocResponse
import com.lanvivex.model.playerprofile.SeasonStatDoc
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.utilities.AlternateScreenUtils
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.databinding.FragmentAltMatchstatsBinding

class MatchStatFragment : BaseFragment<FragmentAltMatchstatsBinding>(),
    NextgenBottomPaddingListener {

    private var nextGenMainFragment: NextGenMainFragment? = null

    fun scrollToTop() {
        // Returning to the top also stops the spotlight animation in the parent fragment.
        mBinding.momentumNestedscrollView?.smoothScrollTo(0, 0)
        if (nextGenMainFragment != null) {
            nextGenMainFragment?.stopSpotlightAnimation()
        }
    }

    private fun updateSpotlightAndSponsor() {
        mBinding.momentumNestedscrollView?.visibility = View.VISIBLE
        // Lineup match data takes priority; the custom spotlight response is used only when it has
        // no home team.
        if (NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.homeTeam != null) {
            try {
                updateSponsorUI()
                // Sponsor UI is already updated before this, so an early return still leaves the
                // sponsor row shown.
                val homeTeam =
                    NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.homeTeam ?: return
                val awayTeam =
                    NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.awayTeam ?: return

                // An empty ratings list or a missing team score throws here; the catch below then
                // skips both crest loads too.
                NextGenMainFragment.mAltLineupViewModel?.getmInfluencerResponce()?.influencerJson?.playerRatings?.let {
                    setScoreView(
                        mBinding.score.textViewFirstTeamScore,
                        homeTeam.shortClubName,
                        NextGenMainFragment.mAltLineupViewModel?.getmInfluencerResponce()?.influencerJson?.playerRatings?.get(
                            0
                        )?.homeTeamDetails?.teamScore!!
                    )
                    setScoreView(
                        mBinding.score.textViewSecondTeamScore,
                        awayTeam.shortClubName,
                        NextGenMainFragment.mAltLineupViewModel?.getmInfluencerResponce()?.influencerJson?.playerRatings?.get(
                            0
                        )?.awayTeamDetails?.teamScore!!
                    )
                }

                // The crest drawable is the placeholder while the image loads.
                GlideUtilities.getInstance().loadCrestImageWithPlaceholder(
                    mActivity,
                    CommonUtils.getImageValue(NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()!!.matchData.homeTeam.teamCrestImage.original),
                    mBinding.score.imageViewFirstTeamLogo,ContextCompat.getDrawable(requireActivity(), com.mu.muclubapp.R.drawable.ic_nextgen_crest)
                )

                GlideUtilities.getInstance().loadCrestImageWithPlaceholder(
                    mActivity,
                    CommonUtils.getImageValue(NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()!!.matchData.awayTeam.teamCrestImage.original),
                    mBinding.score.imageViewSecondTeamLogo,ContextCompat.getDrawable(requireActivity(), com.mu.muclubapp.R.drawable.ic_nextgen_crest)
                )

            } catch (e: Exception) {
                // Incomplete match data leaves the score bar as it is
            }
        } else {
            // Fallback path sets only sponsor and crests; the score views are left as they are.
            if (NextGenMainFragment.mAltLineupViewModel?.getMCustomSpotlightResponse() != null) {
                try {
                    updateSponsorUI()

                    GlideUtilities.getInstance().loadCrestImageWithPlaceholder(
                        mActivity,
                        CommonUtils.getImageValue(NextGenMainFragment.mAltLineupViewModel?.getMCustomSpotlightResponse()?.homeCrestImage),
                        mBinding.score.imageViewFirstTeamLogo,ContextCompat.getDrawable(requireActivity(), com.mu.muclubapp.R.drawable.ic_nextgen_crest)
                    )

                    GlideUtilities.getInstance().loadCrestImageWithPlaceholder(
                        mActivity,
                        CommonUtils.getImageValue(NextGenMainFragment.mAltLineupViewModel?.getMCustomSpotlightResponse()?.awayCrestImage),
                        mBinding.score.imageViewSecondTeamLogo,ContextCompat.getDrawable(requireActivity(), com.mu.muclubapp.R.drawable.ic_nextgen_crest)
                    )
                } catch (e: Exception) {
                    // Incomplete spotlight data leaves the score bar as it is
                }
            }
        }


    }


    private fun updateSponsorUI() {
        try {
            val isSponsorAvailable = isMatchStatsSponsorAvailable()
            if (isSponsorAvailable) {
                mBinding.sponsorLinearView?.visibility = if (isSponsorAvailable) View.VISIBLE else View.GONE
                // Tablets get the wider 120 dimension for the sponsor logo, phones 80.
                if (activity?.resources!!.getBoolean(com.mu.muclubapp.R.bool.isTablet)) {
                    mBinding.momentumStatsSponsorLogo.layoutParams.width =
                        activity?.resources!!.getDimension(com.mu.muclubapp.R.dimen.height_120).toInt()
                } else {
                    mBinding.momentumStatsSponsorLogo.layoutParams.width =
                        activity?.resources!!.getDimension(com.mu.muclubapp.R.dimen.height_80).toInt()
                }

                ManuUtils.getModuleSponsor(
                    activity,
                    Constant.SponsorLocationType.NEXTGEN_MATCHSTATS.toString(),
                    false,
                    mBinding.momentumStatsSponsorLogo,
                    AlternateScreenUtils.getCommonSponsorAnalyticsData("MATCH STATS")
                )
                // Entries are cast to SponsorDocResponse; a stored value of another type throws
                // and ends in the catch below.
                val listSponsor =
                    AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.NEXTGEN_MATCHSTATS.toString()) as ArrayList<*>?

                if (listSponsor != null && listSponsor.size > 0 && (listSponsor[0] as SponsorDocResponse).sponsorDetailInfo != null && (listSponsor[0] as SponsorDocResponse).sponsorDetailInfo!!.size > 0 && (listSponsor[0] as SponsorDocResponse).sponsorDetailInfo!![0] != null && (listSponsor[0] as SponsorDocResponse).sponsorDetailInfo!![0].partnerText != null) {
                    mBinding.statsSponsorHeading?.text =
                        (listSponsor[0] as SponsorDocResponse).sponsorDetailInfo!![0].partnerText
                }

                // This read of the first sponsor entry is outside the check above, so a null or
                // empty list throws here and the catch below ends the update, leaving the content
                // description unchanged.
                val partnerName =
                    (listSponsor!![0] as SponsorDocResponse).sponsorDetailInfo!![0].partnerName
                if (partnerName != null) {
                    // Built from the heading text, so it must come after the heading is set, e.g.
                    // partner text "Official Partner" plus name gives "Official Partner <name>".
                    mBinding.sponsorLinearView?.contentDescription =
                        mBinding.statsSponsorHeading.text.toString() + " " + partnerName
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun populateHeaderPercent(
        momentumLayout: LinearLayout?,
        mTeamDoc: SeasonStatDoc,
        momentumChangeFlag: String,
        momentumDelta: Int,
        isMu: Boolean,
        isHomeTeam: Boolean,
        hasMatchEnded: Boolean
    ): View {

        // Cleared first so repeated calls replace the content instead of stacking inflated views.
        if (momentumLayout != null) {
            momentumLayout.removeAllViews()
        }

        // With a non-null parent, View.inflate attaches the layout and returns the parent, so the
        // lookups below search inside momentumLayout.
        val view = if (isHomeTeam) {
            View.inflate(
                mActivity,
                com.mu.muclubapp.R.layout.momentum_home_content,
                momentumLayout
            )

        } else {
            View.inflate(
                mActivity,
                com.mu.muclubapp.R.layout.momentum_away_content,
                momentumLayout
            )

        }

        val innerLayout = view.findViewById<LinearLayout>(com.mu.muclubapp.R.id.layout_a)
        val percent = view.findViewById<ManuTextView>(com.mu.muclubapp.R.id.percentage_centre)
        // Stat value is shown as-is with a percent sign, e.g. "54" becomes "54%".
        percent.text = mTeamDoc.getmStatsValue() + "%"

        val arrow = view.findViewById<AppCompatImageView>(com.mu.muclubapp.R.id.arrow)
        // Starts from the grey arrow, which setUpArrow then tints with a colour filter.
        arrow.setImageResource(com.mu.muclubapp.R.drawable.ic_arrow_grey)

        val percentDelta = view.findViewById<ManuTextView>(com.mu.muclubapp.R.id.value)

        setUpArrow(arrow, momentumDelta, percentDelta, isHomeTeam, percent, hasMatchEnded)

        // Returns the inner layout_a, not the inflated container.
        return innerLayout
    }

    private fun setUpArrow(
        arrow: AppCompatImageView,
        momentumDelta: Int,
        percentDelta: ManuTextView,
        isHomeTeam: Boolean?,
        percent: ManuTextView,
        hasMatchEnded: Boolean
    ) {

        // Delta arrow and value show only while the match is live; after the end both are hidden.
        if (!hasMatchEnded) {
            arrow.visibility = View.VISIBLE
            percentDelta.visibility = View.VISIBLE

            // The three branches cover every Int, so color is always replaced before it is
            // applied.
            var color = 0
            if (momentumDelta > 0) {
                // Rotation marks the trend: 180 for a rise, 0 for a fall, 270 or 90 by side when
                // level. E.g. 5 gives "+5%", -3 gives "-3%" and 0 gives "0%".
                arrow.rotation = 180f
                percentDelta.setBackgroundResource(com.mu.muclubapp.R.drawable.green_triangle)
                percentDelta.setTextColor(resources.getColor(com.mu.muclubapp.R.color.mu_green))
                percentDelta.text = "+" + momentumDelta + "%"
                color = com.mu.muclubapp.R.color.manchester_red_color
            } else if (momentumDelta < 0) {
                arrow.rotation = 0f
                percentDelta.setBackgroundResource(com.mu.muclubapp.R.drawable.red_triangle)
                percentDelta.setTextColor(resources.getColor(com.mu.muclubapp.R.color.mu_green))
                percentDelta.text = momentumDelta.toString() + "%"
                color = com.mu.muclubapp.R.color.mu_red
            } else if (momentumDelta == 0) {
                // isHomeTeam is only read when the delta is 0; a null value throws there.
                if (isHomeTeam!!) {
                    arrow.rotation = 270f
                } else {
                    arrow.rotation = 90f
                }

                percentDelta.setBackgroundResource(com.mu.muclubapp.R.drawable.yellow_triangle)
                percentDelta.setTextColor(resources.getColor(com.mu.muclubapp.R.color.text_color_grey))
                percentDelta.text = momentumDelta.toString() + "%"
                color = com.mu.muclubapp.R.color.mu_green
            }

            arrow.setColorFilter(ContextCompat.getColor(mActivity, color))

        } else {
            arrow.visibility = View.GONE
            percentDelta.visibility = View.GONE
        }

    }

}
