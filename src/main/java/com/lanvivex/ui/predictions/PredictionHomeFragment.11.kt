package com.lanvivex.ui.predictions

import android.content.Intent
import android.view.View
import com.lanvivex.application.Init
import com.lanvivex.constants.Constant
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.model.lineup.TeamPlayerData
import com.lanvivex.model.predictions.predictionhome.MatchPrediction
import com.lanvivex.model.predictions.predictionresult.PredictionResultResponse
import com.lanvivex.ui.activity.MatchCenterActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener
import com.lanvivex.ui.nextgen.predictions.PredResultAPILivePollingListener
import com.lanvivex.ui.nextgen.predictions.PredictionActivity
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.LocaleUtility
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentPredictionsHomeBinding

class PredictionHomeFragment : BaseFragment<FragmentPredictionsHomeBinding>(),
    NextgenBottomPaddingListener, View.OnClickListener,
    PredictionDBUpdatedListner, PredResultAPILivePollingListener, PredDBSyncListener {

    private var mPredictionViewModel: MatchPredictionViewModel? = null
    private var matchId: String? = null
    private var lineupPredDataTemp: ArrayList<TeamPlayerData>? = null
    private var formationPredDataTemp: String? = null
    private var userIdTempDataFor: String? = null
    private var matchPrediction: MatchPrediction? = null
    var coverImageHeight: Int = 0
    private var isPredictionApiCallRunning = false

    private fun openMyUnitedTab() {
        // Only the match centre screen is closed. The deep link below still uses mActivity as its
        // context.
        if (mActivity is MatchCenterActivity) {
            mActivity?.finish()
        }
        //Redirect to MyUnited tab
        val route = LocaleUtility.getAppLanguage() + "/" + Constant.DeepLinkingPages.MY_UNITED
        DeepLinkUtils.getInstance().onClickDeeplinkHandled(mActivity, route, ",", false, false)

    }

    private fun parallexEffectOnHeroImage(verticalOffset: Int) {
        coverImageHeight = if (CommonUtils.checkUserIsLoggedIn(mActivity)) {
            mBinding!!.incPredHomeTopSigned.predictionHomeImgPlayerSigned.height
        } else {
            mBinding!!.incPredHomeTopUnsigned.predictionHomeUnsignedImgPlayer.height
        }
        // Float division, so a zero height gives Infinity or NaN rather than throwing. The check
        // below keeps that value from reaching the view.
        var scrollPercentage = verticalOffset.toFloat() / coverImageHeight

        if (coverImageHeight > 0) {
            val MAX_ZOOM = 0.4f
            // Example: offset 100 with height 400 gives 0.25, so the scale is 1 - 0.4 * 0.25 =
            // 0.9.
            var newImageSize = (1 - MAX_ZOOM * scrollPercentage)

            // Scaling stops once the scroll passes 57.5% of the image height, where the scale
            // would reach 0.77. Past that point the view keeps the last scale it was given.
            if (newImageSize > 0.77) {
                if (CommonUtils.checkUserIsLoggedIn(mActivity)) {
                    mBinding!!.incPredHomeTopSigned.predictionHomeImgPlayerSigned.let { view ->
                        view.scaleX = newImageSize
                        view.scaleY = newImageSize
                        // The pivot sits at the view's centre, so the zoom shrinks evenly toward
                        // the middle instead of toward a corner.
                        view.pivotX = (view.width / 2).toFloat()
                        view.pivotY = (view.height / 2).toFloat()
                    }
                } else {
                    mBinding!!.incPredHomeTopUnsigned.predictionHomeUnsignedImgPlayer.let { view ->
                        view.scaleX = newImageSize
                        view.scaleY = newImageSize
                        view.pivotX = (view.width / 2).toFloat()
                        view.pivotY = (view.height / 2).toFloat()
                    }
                }

            }
        }
    }

    private fun integrateAccessibility(matchPrediction: MatchPrediction) {
        if (CommonUtils.checkUserIsLoggedIn(mActivity)) {

            // The sponsor logo is read before the headline when traversing with accessibility
            // tools.
            mBinding!!.incPredHomeTopSigned.predictionHomeSponsorLogoSigned.setAccessibilityTraversalBefore(
                mBinding!!.incPredHomeTopSigned.predictionsTopSignedHeadline.id
            )
        } else {
            mBinding!!.incPredHomeTopUnsigned.predictionHomeSponsorLogoUnsigned.setAccessibilityTraversalBefore(
                mBinding!!.incPredHomeTopUnsigned.predictionsTopUnsignedHeadline.id
            )
            mBinding!!.incPredHomeTopUnsigned.predictionsTopUnsignedBtn.contentDescription =
                matchPrediction.heroCTAText + resources.getString(R.string.button)
        }
        mBinding!!.predictionsBottomMyunitedBtn.contentDescription =
            matchPrediction.homeScreenBottomCTATitle + resources.getString(R.string.button)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == PredictionActivity.PRED_ACTIVITY_REQUEST_CODE) {
            if (null != data) {
                var lineUpTempObj: ArrayList<TeamPlayerData>? = null
                try {
                    // A failure while reading the parcel is treated the same as having no lineup.
                    if (data.getParcelableArrayListExtra<TeamPlayerData>(PredictionActivity.lineupTemporaryDataKey) != null) {
                        lineUpTempObj =
                            data.getParcelableArrayListExtra(PredictionActivity.lineupTemporaryDataKey)
                    }
                } catch (e: Exception) {
                    lineUpTempObj = null
                }

                try {
                    var formationTempObj: String? = null
                    if (data.getStringExtra(PredictionActivity.formationUsedTempDataKey) != null) {
                        formationTempObj =
                            data.getStringExtra(PredictionActivity.formationUsedTempDataKey)
                    }



                    if (lineUpTempObj == null) {
                        lineupPredDataTemp = null
                        userIdTempDataFor = null
                    } else {
                        this.lineupPredDataTemp = lineUpTempObj
                        // The temporary data is tagged with the current user, signed in or not, so
                        // it can be matched to that user later.
                        userIdTempDataFor = if (CommonUtils.isUserLoggedIn(mActivity))
                            CommonUtils.getUserId(mActivity)
                        else
                            CommonUtils.getLoggedOutUserId(mActivity)
                    }

                    // This block runs after the lineup block, so the formation decides the stored
                    // user id: a missing formation leaves it null even when a lineup arrived.
                    if (formationTempObj == null) {
                        formationPredDataTemp = null
                        userIdTempDataFor = null
                    } else {
                        this.formationPredDataTemp = formationTempObj
                        userIdTempDataFor = if (CommonUtils.isUserLoggedIn(mActivity))
                            CommonUtils.getUserId(mActivity)
                        else
                            CommonUtils.getLoggedOutUserId(mActivity)
                    }

                    data.getBooleanExtra(PredictionActivity.lineUppredictionTakenFlag, false)

                    val responseObj =
                        data.getParcelableExtra<PredictionResultResponse>(PredictionActivity.predResultResponseKey) as PredictionResultResponse?

                    if (responseObj != null) {
                        // The response is set both on the view model and on its match prediction
                        // response, so both hold the same result.
                        mPredictionViewModel?.setPredictionResultResponse(
                            responseObj
                        )
                        mPredictionViewModel?.matchPredictionResponse?.setPredictionResultResponse(
                            responseObj
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // This runs for every result with this request code, even when no data came back.
            matchPrediction?.let { updateGridUI(it) }
        }
    }

    fun sendScreenAnalyticsData() {
        val pageDetails: HashMap<String, String> = HashMap()
        pageDetails.put(
            "page_name",
            "PREDICTIONS"
        )
        pageDetails.put(
            "&&pageName",
            "PREDICTIONS"
        )

        pageDetails.put(
            "button_name",
            "PREDICTIONS"
        )

        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackView(
                pageDetails.get("page_name"),
                pageDetails
            )
        }
    }


    fun refreshUI() {
        // Skipped while a prediction call is in flight, so loads do not overlap.
        if (!isPredictionApiCallRunning) {
            scheduleDataLoadingFromServer()
        }
    }


    private fun trackPredictionStatusAnalyticsData(event: String, predictionName: String) {
        val pageDetails: HashMap<String, String> = HashMap()
        pageDetails.put(
            "page_name",
            "PREDICTIONS"
        )
        pageDetails.put(
            "&&pageName",
            "PREDICTIONS"
        )

        pageDetails.put(
            "prediction_type",
            predictionName
        )

        pageDetails.put(
            "matchid", matchId!!
        )

        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(null, event, pageDetails)
        }

    }

    private fun trackButtonAnalyticsData(cardName: String?, buttonName: String?) {
        val pageDetails: HashMap<String, String> = HashMap()
        pageDetails.put(
            "page_name",
            "PREDICTIONS"
        )

        pageDetails.put(
            "&&pageName",
            "PREDICTIONS"
        )

        // Empty or null names are left out instead of being sent as blank values.
        if (!buttonName.isNullOrEmpty())
            pageDetails.put(
                "button_name",
                buttonName
            )

        if (!cardName.isNullOrEmpty())
            pageDetails.put(
                "card_name",
                cardName
            )


        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(
                null,
                AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(),
                pageDetails
            )
        }

    }


    private fun trackCardAnalyticsData(cardName: String?) {
        val pageDetails: HashMap<String, String> = HashMap()
        pageDetails.put(
            "page_name",
            "PREDICTIONS"
        )
        pageDetails.put(
            "&&pageName",
            "PREDICTIONS"
        )


        if (!cardName.isNullOrEmpty())
            pageDetails.put(
                "card_name",
                cardName
            )


        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(
                null,
                AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(),
                pageDetails
            )
        }

    }



    override fun onPause() {
        super.onPause()
        // Refreshing stops while the fragment is not in the foreground.
        stopRefresh()
    }
}
