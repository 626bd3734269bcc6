package com.lanvivex.ui.predictions

import android.view.View
import android.widget.ImageView
import com.lanvivex.adapters.viewholder.TemplateMatchDay
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.config.SponsorDetailInfo
import com.lanvivex.model.predictions.predictionhome.MatchPrediction
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.NextGenMainFragment
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener
import com.lanvivex.ui.nextgen.predictions.PredResultAPILivePollingListener
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner
import com.lanvivex.ui.nextgen.predictions.PredictionUtils
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.databinding.FragmentPredictionsHomeBinding

class PredictionHomeFragment : BaseFragment<FragmentPredictionsHomeBinding>(), NextgenBottomPaddingListener, View.OnClickListener,
    PredictionDBUpdatedListner, PredResultAPILivePollingListener, PredDBSyncListener {

    companion object

    /**
     * Holds the sponsor last shown in the signed-in hero.
     */
    private var sponsorDetailsinfo: SponsorDetailInfo? = null
    private var matchId: String? = ""

    /**
     * Display UI as per the match prediction data
     */
    private fun updateUI(matchPrediction: MatchPrediction) {
        // An exception at any step ends the rest of the update silently. Views already set keep
        // their new values, and later steps such as the grid and accessibility are skipped.
        try {

            // Login state decides which hero block is shown, and the other one is hidden.
            if (CommonUtils.checkUserIsLoggedIn(mActivity)) {
                mBinding.incPredHomeTopSigned.predictionHomeSignedParent?.visibility = View.VISIBLE
                mBinding.incPredHomeTopUnsigned.predictionHomeUnsignedParent?.visibility = View.GONE

                mBinding.incPredHomeTopSigned.predictionsTopSignedHeadline.setText(
                    Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionsHomeHeroTopLeftHeading.toString())
                )
                mBinding.incPredHomeTopSigned.incPredScoreInfo.firstHeader.setText(
                    Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionsHeroTopScoreLabel.toString())
                )
                mBinding.incPredHomeTopSigned.incPredScoreInfo.secondHeader.setText(
                    Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionsHomeHeroTotalScoreLabel.toString())
                )
                mBinding.incPredHomeTopSigned.incPredScoreInfo.thirdHeader.setText(
                    Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionsHeroPredictionsLabel.toString())
                )

                //align the hero block as per ratio
                CardRatio.getInstance(mActivity).setShopHeroCarddRatio(mBinding.incPredHomeTopSigned.predictionHomeTopSignedFrame)

                // A sponsor on the prediction takes precedence over the configured one. The
                // fallback uses the first detail of the first config entry for the prediction home
                // location.
                if (matchPrediction.getSponsorDetails() != null) {
                    updateSponsor(
                        mBinding.incPredHomeTopSigned.predictionHomeSponsorLogoSigned,
                        matchPrediction.getSponsorDetails()
                    )
                    // Only the signed-in branch records the sponsor, so the unsigned branch leaves
                    // any earlier value in place.
                    sponsorDetailsinfo = matchPrediction.getSponsorDetails()
                } else {
                    val sponsorDocList =
                            AppConfigPreferences.getInstance()
                                    .getFromPrefs(Constant.SponsorLocationType.PREDICTION_HOME.toString())
                    // A null list or null inner list makes these checks false, so the fallback is
                    // skipped. In that case the logo and the stored sponsor stay as they were.
                    if (sponsorDocList?.isEmpty() == false && sponsorDocList[0]!!.sponsorDetailInfo?.isEmpty() == false) {
                        updateSponsor(
                                mBinding.incPredHomeTopSigned.predictionHomeSponsorLogoSigned,
                                sponsorDocList[0].sponsorDetailInfo[0]
                        )
                        sponsorDetailsinfo = sponsorDocList[0].sponsorDetailInfo[0]
                    }
                }

                matchPrediction.heroBackgroundImage?.apply {
                    updateImageWithUrl(mBinding.incPredHomeTopSigned.predictionHomeBgImgSigned, this, mBinding.incPredHomeTopSigned.predictionHomeTopSignedFrame)
                }
                matchPrediction.heroCardImage?.apply {
                    updateImageWithUrl(mBinding.incPredHomeTopSigned.predictionHomeImgPlayerSigned, this, mBinding.incPredHomeTopSigned.predictionHomeTopSignedFrame)
                }

                // Team names come from the first source that has data: alt-lineup match data, then
                // the custom spotlight, then the match-day spotlight. If none applies, the label
                // keeps its previous text.
                if (NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse() != null && NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData != null && NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.homeTeam != null) { // For Altlinup Data
                    NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.let { matchData ->
                        val homeTeam = matchData.homeTeam
                        val awayTeam = matchData.awayTeam
                        if (homeTeam != null && awayTeam != null) {
                            mBinding.incPredHomeTopSigned.predictionsTopTeamVs.text = homeTeam.shortClubName?.plus(" v ") + awayTeam.shortClubName
                        }
                    }
                } else if (NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse != null && NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse?.homeTeamShortName != null) { // for custom spotlight
                    mBinding.incPredHomeTopSigned.predictionsTopTeamVs.text = NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse?.homeTeamShortName + " v " + NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse?.awayTeamShortName
                } else if (!CommonUtils.isHistoricalMatch(matchId)){ // for match day spotlight data
                    mBinding.incPredHomeTopSigned.predictionsTopTeamVs.text = TemplateMatchDay.spotLightDataFromUnitedNow?.homeTeamShortName?.plus(
                        " v "
                    ) + TemplateMatchDay.spotLightDataFromUnitedNow?.awayTeamShortName
                }

                // Scores are refreshed only for signed-in users.
                updateScore()
            } else {
                mBinding.incPredHomeTopSigned.predictionHomeSignedParent?.visibility = View.GONE
                mBinding.incPredHomeTopUnsigned.predictionHomeUnsignedParent?.visibility = View.VISIBLE

                // Align Unsigned Hero block as per ratio
                CardRatio.getInstance(mActivity).setShopHeroCarddRatio(mBinding.incPredHomeTopUnsigned.predictionHomeTopUnsignedFrame)

                matchPrediction.heroBackgroundImage?.apply {
                    updateImageWithUrl(mBinding.incPredHomeTopUnsigned.predictionHomeBgImgUnsigned, this, mBinding.incPredHomeTopUnsigned.predictionHomeTopUnsignedFrame)
                }
                matchPrediction.heroCardImage?.apply {
                    updateImageWithUrl(mBinding.incPredHomeTopUnsigned.predictionHomeUnsignedImgPlayer, this, mBinding.incPredHomeTopUnsigned.predictionHomeTopUnsignedFrame)
                }

                // Unsigned hero texts come straight from the prediction, not from the dictionary.
                mBinding.incPredHomeTopUnsigned.predictionsTopUnsignedHeadline.text = matchPrediction.heroHeadline
                mBinding.incPredHomeTopUnsigned.predictionsTopUnsignedSubText.text = matchPrediction.heroTeaser
                mBinding.incPredHomeTopUnsigned.predictionsTopUnsignedBtn.text = matchPrediction.heroCTAText

                if (matchPrediction.getSponsorDetails() != null) {
                    updateSponsor(
                        mBinding.incPredHomeTopUnsigned.predictionHomeSponsorLogoUnsigned,
                        matchPrediction.getSponsorDetails()
                    )
                } else {
                    val sponsorDocList =
                            AppConfigPreferences.getInstance()
                                    .getFromPrefs(Constant.SponsorLocationType.PREDICTION_HOME.toString())
                    if (sponsorDocList?.isEmpty() == false && sponsorDocList[0]!!.sponsorDetailInfo?.isEmpty() == false) {
                        updateSponsor(
                                mBinding.incPredHomeTopUnsigned.predictionHomeSponsorLogoUnsigned,
                                sponsorDocList[0].sponsorDetailInfo[0]
                        )
                    }
                }
            }

            matchPrediction.helpTileImage?.apply {
                updateImageWithUrl(mBinding.predictionHelpImg, this, mBinding.predictionHelpParent)
            }
            // When an original image URL exists, a center-cropped load of it starts after the load
            // above, into the same view.
            if (matchPrediction.helpTileImage?.original != null) {
                GlideUtilities.getInstance()
                    .loadImageWithCenterCrop(context, matchPrediction.helpTileImage?.original, mBinding.predictionHelpImg)
            }

            mBinding.predictionHomeHelpTitle.text = matchPrediction.helpTitle
            mBinding.predictionHomeHelpSubtext.text = matchPrediction.helpTeaser

            mBinding.predictionsBottomViewnowBtn.text = matchPrediction.helpCTAText
            mBinding.predictionsBottomMyunitedBtn.text = matchPrediction.homeScreenBottomCTATitle

            val tempString = Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.predictionVisitingMyUnitedprofileCTATitle.toString())
            // A null template from the dictionary throws here. The catch below then swallows it,
            // so the grid and accessibility updates do not run.
            val formattedProfileText = String.format(tempString!!, "" + Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.predictionMyUnitedProfileCTATitle.toString())
            )
            // If the formatted text is empty, the description keeps whatever text it already had.
            if (formattedProfileText.isNotEmpty()) {
                mBinding.predictionsBottomDesc.text = formattedProfileText
            }

            //Update grid UI
            updateGridUI(matchPrediction)

            //Apply Accessibility
            integrateAccessibility(matchPrediction)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Makes the logo visible and sets its icon. A click handler is attached only when the sponsor
     * has a CTA URL. Without one, any handler set by an earlier call stays on the view.
     */
    private fun updateSponsor(
            predictionHomeSponsorLogo: ImageView?, sponsorDetails: SponsorDetailInfo?
    ) {
        predictionHomeSponsorLogo?.visibility = View.VISIBLE
        CommonUtils.setSponsorIcon(
            context,
            sponsorDetails,
            predictionHomeSponsorLogo,
            false,
            true
        )
        if (sponsorDetails?.ctaurl != null && predictionHomeSponsorLogo != null) {
            predictionHomeSponsorLogo.setOnClickListener {
                // The analytics event is sent before the link is opened, so a click is tracked
                // even if opening fails.
                AnalyticsTag.setsponsorClickTracking(sponsorDetails, PredictionUtils.getCommonSponsorAnalyticsData("PREDICTIONS"))
                CommonUtils.extractURLFromHTML(context, sponsorDetails.ctaurl, sponsorDetails.partnerName)
            }
        }
    }

}
