package com.lanvivex.ui.predictions

import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanvivex.database.predictionsdbmodels.LineupPredData
import com.lanvivex.model.predictions.CorrectScorePrediction
import com.lanvivex.model.predictions.FirstScorerPredictionData
import com.lanvivex.model.predictions.ManOfTheMatchPredictionData
import com.lanvivex.model.predictions.PredictionCombined
import com.lanvivex.model.predictions.predictionhome.MatchPrediction
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop
import com.lanvivex.preferences.MatchPreferences
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.AltLineUpViewModel
import com.lanvivex.ui.nextgen.NextGenMainFragment
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener
import com.lanvivex.ui.nextgen.predictions.PredResultAPILivePollingListener
import com.lanvivex.ui.nextgen.predictions.PredictionDBHelperClass
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner
import com.lanvivex.utilities.CommonUtils
import com.mu.muclubapp.databinding.FragmentPredictionsHomeBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PredictionHomeFragment : BaseFragment<FragmentPredictionsHomeBinding>(),
    NextgenBottomPaddingListener, View.OnClickListener, PredictionDBUpdatedListner,
    PredResultAPILivePollingListener, PredDBSyncListener {

    companion object

    private var matchPrediction: MatchPrediction? = null
    private var dialogImageCrop: ImageCrop? = null
    private var predictionSwipeRefresh: SwipeRefreshLayout? = null

    private var mPredictionViewModel: MatchPredictionViewModel? = null

    private var lineupPredData: LineupPredData? = null
    private var firstScorePredData: FirstScorerPredictionData? = null
    private var momPredData: ManOfTheMatchPredictionData? = null
    private var correctScorePredData: CorrectScorePrediction? = null
    private val seasonId = ""

    private var deeplinkUrl: String? = null

    var serverTime: String? = ""

    /**
     * Shows the match predictions when the combined response has a non-empty docs list and a match
     * prediction, and shows the error screen otherwise.
     */
    private fun predictionResponse(predictionCombined: PredictionCombined?) {

        // The shared view model on NextGenMainFragment is created only if no earlier caller set
        // it, and is then scoped to this fragment.
        if( NextGenMainFragment.mAltLineupViewModel == null){
            NextGenMainFragment.mAltLineupViewModel = ViewModelProviders.of(this).get(AltLineUpViewModel::class.java)
        }

        // The checks short-circuit, so docs is known to be non-null before size!! runs.
        if (predictionCombined?.predictionResponse?.predictionInfoResponse != null
            && predictionCombined.predictionResponse?.predictionInfoResponse?.response != null
            && predictionCombined.predictionResponse?.predictionInfoResponse?.response?.docs != null
            && predictionCombined.predictionResponse?.predictionInfoResponse?.response?.docs?.size!! > 0
            && predictionCombined.predictionResponse?.predictionInfoResponse?.response?.predictionDoc != null
            && predictionCombined.predictionResponse?.predictionInfoResponse?.response?.predictionDoc?.matchPrediction != null
        ) {

            // Fetching in-app message data (Prediction Dialog)
            if (predictionCombined.predictionResponse?.seasonPredictionInfoResponse != null) {
                // This is replaced only when the season response is present, so a response without
                // one keeps the previous image crop.
                dialogImageCrop =
                    predictionCombined.predictionResponse?.seasonPredictionInfoResponse?.response?.seasonPredictionDoc?.predictioninappmessageimagecropurl

            }

            matchPrediction =
                predictionCombined.predictionResponse?.predictionInfoResponse?.response?.predictionDoc?.matchPrediction

            // These visibilities are the reverse of showOopsScreen, so an earlier error screen is
            // cleared on success.
            predictionSwipeRefresh?.visibility = View.VISIBLE
            mBinding.predictionHomeScrollview.visibility = View.VISIBLE
            mBinding.predictionHomeLoader.predictionOopsErrorParent.llErrorParent?.visibility = View.GONE
            mBinding.predictionHomeLoader.predLoaderContent.visibility = View.GONE
            mBinding.predictionHomeLoader.predictionLoaderParent.visibility = View.GONE

            // The view model gets the whole combined response, not only the match prediction
            // passed to updateUI.
            mPredictionViewModel?.setMatchPredictionResponse(predictionCombined)

            // A failure in updateUI is logged and swallowed so the DB sync and deeplink handling
            // below still run.
            try {
                if (null != matchPrediction)
                    updateUI(matchPrediction!!)

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Sync lineup prediction data into the DB for historical matches
            GlobalScope.launch(Dispatchers.Default) {
                if (CommonUtils.isHistoricalMatch(matchId)) {
                    PredictionDBHelperClass.syncLineupPredDBdata(
                        predictionCombined?.predictionResultResponse,
                        matchId,
                        MatchPreferences.getInstance().seasonFilter,
                        this@PredictionHomeFragment,
                        this@PredictionHomeFragment
                    )
                }
            }

            // A pending deeplink is opened only once a valid response has been shown.
            if (!deeplinkUrl.isNullOrEmpty()) {
                deeplinkPredictionScreens(deeplinkUrl!!)
            }


        } else { //OOPS screen

            showOopsScreen()
            // A failed load drops the pending deeplink, so a later successful load does not open
            // it.
            deeplinkUrl = null
        }
    }


    /**
     * The loader parent stays visible because it holds the error view, while the loader content
     * inside it is hidden.
     */
    private fun showOopsScreen() {
        mBinding.predictionHomeLoader.predictionOopsErrorParent.llErrorParent?.visibility =
            View.VISIBLE
        predictionSwipeRefresh?.visibility = View.GONE
        mBinding.predictionHomeLoader.predLoaderContent?.visibility = View.GONE
        mBinding.predictionHomeLoader.predictionLoaderParent?.visibility = View.VISIBLE
        mBinding.predictionHomeScrollview?.visibility = View.GONE

    }

    fun getSeasonId(): String = seasonId

    fun getLineupPredData(): LineupPredData? {
        return lineupPredData
    }

    fun setLineupPredData(lineupPredData: LineupPredData?) {
        this.lineupPredData = lineupPredData
    }

    fun getFirstScorePredData(): FirstScorerPredictionData? {
        return firstScorePredData
    }

    fun setFirstScorePredData(firstScorePredData: FirstScorerPredictionData?) {
        this.firstScorePredData = firstScorePredData
    }

    fun getMomPredData(): ManOfTheMatchPredictionData? {
        return momPredData
    }

    fun setMomPredData(momPredData: ManOfTheMatchPredictionData?) {
        this.momPredData = momPredData
    }

    fun getCorrectScorePredData(): CorrectScorePrediction? {
        return correctScorePredData
    }

    fun setCorrectScorePredData(correctScorePredData: CorrectScorePrediction?) {
        this.correctScorePredData = correctScorePredData
    }

}
