package com.lanvivex.ui.predictions

import com.lanvivex.application.ManUApplication
import com.lanvivex.model.predictions.PredictionCombined
import com.lanvivex.model.predictions.predictionhome.PredictionList
import com.lanvivex.model.predictions.predictionhome.PredictionResponse
import com.lanvivex.preferences.MatchPreferences
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener
import com.lanvivex.ui.nextgen.predictions.PredResultAPILivePollingListener
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner
import com.lanvivex.utilities.CommonUtils
import com.mu.muclubapp.databinding.FragmentPredictionsHomeBinding
import android.view.View
import androidx.lifecycle.ViewModelProviders
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class PredictionHomeFragment : BaseFragment<FragmentPredictionsHomeBinding>(),
        NextgenBottomPaddingListener, View.OnClickListener, PredictionDBUpdatedListner,PredResultAPILivePollingListener, PredDBSyncListener {


    private var mPredictionSubscription: CompositeDisposable? = null
    private var mPredictionViewModel: MatchPredictionViewModel? = null
    private var matchId: String? = null

    private var predictionList: ArrayList<PredictionList>? = null

    private var isPredictionApiCallRunning: Boolean = false


    

    private fun scheduleDataLoadingFromServer() {
        try {
            // Set before any work; success, error and exception paths all reset it.
            isPredictionApiCallRunning = true
            if (mPredictionViewModel == null) {
                mPredictionViewModel = ViewModelProviders.of(this).get(MatchPredictionViewModel::class.java)
            }
            // Key is built as "mid:<matchId>~<seasonFilter>", e.g. matchId "M1" with filter "F"
            // gives "mid:M1~F".
            val matchIdSeasonId = "mid:" + matchId + "~" + MatchPreferences.getInstance().seasonFilter
            // Accessibility users and historical matches get a single combined fetch with no
            // 15-second repeat, since only live matches need polling.
            if (mActivity != null && (CommonUtils.isAccessibilityEnabled(mActivity) || CommonUtils.isHistoricalMatch(matchId))) {
                setUpAPICalls(matchIdSeasonId)
            } else {

                // Register for live result callbacks only when the app-level poller is tracking
                // this same match; otherwise results for another match would reach this screen.
                if (!(matchId == null || ManUApplication.getInstance()?.predictionResultAPIApplevel == null || ManUApplication.getInstance()?.predictionResultAPIApplevel?.predictionLivePollingMatchId.isNullOrEmpty()) &&
                        ManUApplication.getInstance()?.predictionResultAPIApplevel?.predictionLivePollingMatchId == matchId) {
                    ManUApplication.getInstance()?.predictionResultAPIApplevel?.setPredLivePollingResultListener(this)
                }
                // Seed the view model with the last live result already held at app level, so each
                // polled response can be paired with it.
                mPredictionViewModel?.setPredictionResultResponse(ManUApplication.sInstance?.predictionResultAPIApplevel?.predLiveResultResponse)

                // Poll every 15 seconds; failures are retried after the same delay.
                mPredictionViewModel?.getMatchPredictionDataOB1(matchIdSeasonId)
                        ?.subscribeOn(Schedulers.computation())
                        ?.repeatWhen { completed -> completed.delay(15, TimeUnit.SECONDS) }
                        ?.retryWhen { completed -> completed.delay(15, TimeUnit.SECONDS) }
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe({ predictionResponse ->
                            isPredictionApiCallRunning = false
                            predictionHomeResponse(predictionResponse)

                        }, { throwable ->
                            isPredictionApiCallRunning = false
                            // The error screen appears only when nothing has loaded yet; later
                            // failures keep the list already shown.
                            if (predictionList == null) {
                                showOopsScreen()
                            }
                        })?.let {
                            // Tracked so it can be disposed along with the other prediction
                            // subscriptions.
                            mPredictionSubscription?.add(it)
                        }
            }
        } catch (exe: Exception) {
            isPredictionApiCallRunning = false
            exe.printStackTrace()
        }
    }


    private fun setUpAPICalls(matchIdSeasonId: String?) {

        mPredictionViewModel?.getCombinedValue(matchId, matchIdSeasonId)

                ?.subscribeOn(Schedulers.computation())
                ?.retryWhen { throwable ->
                    throwable.take(3).delay(15, TimeUnit.SECONDS)
                }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ predictionCombined ->
                    isPredictionApiCallRunning = false
                    predictionResponse(predictionCombined)
                }, { throwable ->
                    isPredictionApiCallRunning = false
                    if (predictionList == null) {
                        showOopsScreen()
                    }
                })?.let {
                    mPredictionSubscription?.add(it)
                }
    }

    private fun predictionHomeResponse(predictionResponse: PredictionResponse?) {
        predictionResponse?.let {
            // Pairs the polled response with the latest live result; a null response is ignored.
            val combinedObj = PredictionCombined(it, mPredictionViewModel?.predictionResultResponse)
            predictionResponse(combinedObj)
        }
    }
}
