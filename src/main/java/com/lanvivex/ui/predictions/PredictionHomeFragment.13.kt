package com.lanvivex.ui.predictions

import android.os.Bundle
import android.view.View
import com.lanvivex.adapters.viewholder.TemplateMatchDay
import com.lanvivex.model.predictions.predictionhome.MatchPrediction
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.NextGenMainFragment
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener
import com.lanvivex.ui.nextgen.predictions.PredResultAPILivePollingListener
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentPredictionsHomeBinding
import java.util.Objects

class PredictionHomeFragment : BaseFragment<FragmentPredictionsHomeBinding>(),
    NextgenBottomPaddingListener, View.OnClickListener, PredictionDBUpdatedListner,
    PredResultAPILivePollingListener, PredDBSyncListener {

    private var mPredictionViewModel: MatchPredictionViewModel? = null

    private var predictionSwipeRefresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout? = null


    companion object

    private var matchId: String? = null

    private var matchPrediction: MatchPrediction? = null

    /**
     * Returns an empty string when no source has a crest, and also when any lookup throws,
     * including when a match that is not historical has no spotlight data.
     */
    private val awayTeamCrestUrl: String
        get() {
            try {
                val matchId = this.matchId
                // Matches that are not historical take the crest from the match-day spotlight. A
                // null or historical match id falls back to the custom spotlight and then to the
                // line-up response.
                return if (matchId != null && !CommonUtils.isHistoricalMatch(matchId)) {
                    CommonUtils.getImageValue(TemplateMatchDay.spotLightDataFromUnitedNow!!.awayCrestImage)
                } else if (Objects.nonNull(NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse)) CommonUtils.getImageValue(
                    NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse?.awayCrestImage
                ) else if (Objects.nonNull(NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse())) {
                    NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.awayTeam?.teamCrestImage?.original
                        ?.let { CommonUtils.getImageValue(it) } ?: ""
                } else ""
            } catch (e: Exception) {
            }
            return ""
        }


    // Line-up time stamp first, then the prediction result and prediction times,
    // then the spotlight server time, and the current date as a last resort.
    private val awsServerDate: String
        get() {
            return NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.awsServerTimeStamp.orEmpty()
                .ifBlank {
                    mPredictionViewModel?.matchPredictionResponse?.predictionResultResponse?.awsServerUtcTime.orEmpty()
                        .ifBlank {
                            mPredictionViewModel?.matchPredictionResponse?.predictionResponse?.awsServerTimeStamp.orEmpty()
                                .ifBlank {
                                    // Only this step uses ifEmpty, so a whitespace-only server
                                    // time is returned instead of the current date.
                                    NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse?.serverTime.orEmpty()
                                        .ifEmpty {
                                            DateTimeUtility.getCurrentDateInDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                        }
                                }
                        }
                }
        }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_predictions_home
    }

    fun stopRefresh() {

        if (predictionSwipeRefresh != null && predictionSwipeRefresh?.isRefreshing != null) {

            predictionSwipeRefresh?.setRefreshing(false)

        }

    }

    /**
     * The spinner stops before the redraw, so it clears even if updateUI throws. The UI is redrawn
     * whether or not isUpdated is true, and nothing is redrawn while matchPrediction is null.
     */
    override fun onDBSyncCompleted(isUpdated: Boolean) {
        stopRefresh()
        try {
            matchPrediction?.let {
                updateUI(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDBSyncError() {
        stopRefresh()
    }

    override fun onRestore(savedInstanceState: Bundle?) {

    }

    private fun setupHomeAPICall(matchIdSeasonId: String) {
    }

    /**
     * Null when the view binding is not available.
     */
    fun getNestedScrollView(): androidx.core.widget.NestedScrollView? {
        return mBinding?.predictionHomeScrollview
    }
}
