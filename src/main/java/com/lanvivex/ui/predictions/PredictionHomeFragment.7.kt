package com.lanvivex.ui.predictions

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.errorhandling.BottomDialog
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.model.config.SponsorDetailInfo
import com.lanvivex.model.config.SponsorDocResponse
import com.lanvivex.model.predictions.predictionhome.MatchPrediction
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.activity.MatchCenterActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.NextGenMainFragment
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener
import com.lanvivex.ui.nextgen.predictions.PredResultAPILivePollingListener
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner
import com.lanvivex.ui.nextgen.predictions.PredictionUtils
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.NetworkUtility
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentPredictionsHomeBinding
import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap

class PredictionHomeFragment : BaseFragment<FragmentPredictionsHomeBinding>(),
     PredictionDBUpdatedListner,
    NextgenBottomPaddingListener, View.OnClickListener,
    PredResultAPILivePollingListener, PredDBSyncListener {
    private var isPredictionApiCallRunning = false
    private var mPredictionSubscription: CompositeDisposable? = null
    private var mPredictionViewModel: MatchPredictionViewModel? = null
    private var matchId: String? = null
    private var matchPrediction: MatchPrediction? = null
    private var nextGenMainFragment: NextGenMainFragment? = null
    companion object {
        /**
         * Must be assigned before showCollectionScreen runs. Reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var PREDICTION_COLLECTION_FIRST: String
    }

    override fun onResume() {
        super.onResume()

        // Any failure while resuming is logged instead of crashing the screen.
        try {
            LoggerUtils.e("PBL-1538","PredHome onresume isVisible: ")
            setupUserID()
            if (userVisibleHint) {
                // A cached response is redrawn without a network call.
                if (mPredictionViewModel?.matchPredictionResponse != null) {
                    val matchPredResponse = mPredictionViewModel?.matchPredictionResponse
                    predictionResponse(matchPredResponse!!)
                }
            }

            if (Constant.isLoginSignUpBtnClicked && CommonUtils.checkUserIsLoggedIn(
                    mActivity
                )
            ) {
                // The login/sign-up flag is reset only once the user is actually logged in.
                Constant.isLoginSignUpBtnClicked = false
            }
            CurrentContext.getInstance().setCurrentActivity(mActivity)
            LoggerUtils.e("PBL-1538","PredHome onresume currentActivity: "+mActivity)

            if (userVisibleHint) {
                showCollectionScreen()
                // The live polling listener is attached only when the app-level polling match
                // equals this fragment's match. An empty polling id never matches.
                if (matchId != null && !TextUtils.isEmpty(
                        ManUApplication.getInstance()?.predictionResultAPIApplevel?.predictionLivePollingMatchId
                    ) && ManUApplication.getInstance()?.predictionResultAPIApplevel?.predictionLivePollingMatchId == matchId
                ) {
                    ManUApplication.getInstance()?.predictionResultAPIApplevel?.setPredLivePollingResultListener(this)
                }

                //make API call if its not refreshed
                if (mPredictionSubscription != null) {
                    // A disposed CompositeDisposable disposes anything added to it later, so
                    // disposed or empty both mean a reload is needed. A live, non-empty one means
                    // a load is already under way or subscribed.
                    if (mPredictionSubscription!!.isDisposed) {
                        refreshAPICall()
                    } else if (mPredictionSubscription != null && mPredictionSubscription!!.size() == 0) {
                        refreshAPICall()
                    } else{
                        LoggerUtils.e("PBL-1538","PredHome onresume API call not refreshed: ")
                    }
                } else {
                    refreshAPICall()
                }
            }
        } catch (e: Exception) {
            LoggerUtils.e("PBL-1538","PredHome onresume exception :"+e.message)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Redraws the cached response so the layout follows the new configuration.
        if (mPredictionViewModel?.matchPredictionResponse != null) {
            val matchPredResponse = mPredictionViewModel?.matchPredictionResponse
            predictionResponse(matchPredResponse!!)
        }
    }

    private var preference: Preferences? = null
    private var sponsorDetailsinfo: SponsorDetailInfo? = null


    private fun refreshAPICall() {
        LoggerUtils.e("PBL-1538","PredHome refreshAPICall : ")
        if(mActivity!=null &&!NetworkUtility.isNetworkAvailable(mActivity as Context?)){
            BottomDialog.showDialog(mActivity as Context?, BottomDialog.ErrorType.ERRORMESSAGE,getString(R.string.no_internet_error),BottomDialog.NO_CONNECTION)
            return
        }
        // When the match id changes, pending work for the previous match is cleared and disposed
        // before the new id is taken, so old results cannot reach this screen.
        if (matchId != null && matchId != nextGenMainFragment?.matchId) {
            mPredictionSubscription?.clear()
            mPredictionSubscription?.dispose()
            matchId = nextGenMainFragment?.matchId
        } else {
            matchId = nextGenMainFragment?.matchId
        }
        if (!isPredictionApiCallRunning) {
            // Loads only if no call is running and one of these holds: a match id with no view
            // model, a view model with no response yet, or a non-historical match whose
            // subscription exists but is disposed or empty. A cached response with a null
            // subscription never reloads here.
            if (matchId == null || mPredictionViewModel != null) {
                if (mPredictionViewModel == null || mPredictionViewModel?.matchPredictionResponse != null) {
                    if (mPredictionSubscription == null || CommonUtils.isHistoricalMatch(matchId)) {
                        return
                    }
                    if (!mPredictionSubscription!!.isDisposed && mPredictionSubscription!!.size() != 0) {
                        return
                    }
                }
            }
            scheduleDataLoadingFromServer()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        LoggerUtils.e("PBL-1538","PredHome setUserVisibleHint : ${isVisibleToUser}")
        if (isVisibleToUser) {
            setupUserID()
            showCollectionScreen()
            CurrentContext.getInstance().setCurrentFragment(this)
            CurrentContext.getInstance().setCurrentActivity(mActivity)
            refreshAPICall()
            if (matchId != null && !TextUtils.isEmpty(
                    ManUApplication.getInstance()?.predictionResultAPIApplevel?.predictionLivePollingMatchId
                ) && ManUApplication.getInstance()?.predictionResultAPIApplevel?.predictionLivePollingMatchId == matchId
            ) {
                ManUApplication.getInstance()?.predictionResultAPIApplevel?.setPredLivePollingResultListener(
                    this
                )
            }
            if (ManUApplication.getInstance().predictionResultAPIApplevel != null) {
                ManUApplication.getInstance().predictionResultAPIApplevel
                    .setPredictionDBUpdatedListener(this)
            }
            try {
                sponsorDetailsinfo = matchPrediction?.sponsorDetails
                if (sponsorDetailsinfo == null) {
                    // With no sponsor on the match, the first sponsor of the first PREDICTION_HOME
                    // config entry is used. A bad cast or an empty sponsor list throws into the
                    // empty catch, which only skips the impression tracking.
                    if (AppConfigPreferences.getInstance()
                            .getFromPrefs(Constant.SponsorLocationType.PREDICTION_HOME.toString()) != null && AppConfigPreferences.getInstance()
                            .getFromPrefs(Constant.SponsorLocationType.PREDICTION_HOME.toString()).size > 0
                    ) {
                        sponsorDetailsinfo = (AppConfigPreferences.getInstance()
                            .getFromPrefs(Constant.SponsorLocationType.PREDICTION_HOME.toString())[0] as SponsorDocResponse).sponsorDetailInfo[0] as SponsorDetailInfo
                    }
                }

                if (sponsorDetailsinfo != null) {
                    val commonAnalyticsData1: MutableMap<String, String> = HashMap()
                    commonAnalyticsData1.putAll(
                        PredictionUtils.getCommonSponsorAnalyticsData("PREDICTIONS")!!
                    )
                    commonAnalyticsData1["impression_data"] = "prediction|PREDICTIONS"
                    AnalyticsTag.setsponsorImpressionTracking(
                        commonAnalyticsData1,
                        sponsorDetailsinfo
                    )
                }
            } catch (e: Exception) {
            }
        }
    }

    fun showCollectionScreen() {
        if (preference != null) {
            // Shown at most once. The flag is saved before the screen opens, and it opens only
            // when the inner pager is on page 1 or, in MatchCenterActivity, when there is no
            // now-wrapper.
            if (mActivity!=null && !preference!!.getFromPrefs(PREDICTION_COLLECTION_FIRST, false) &&
                (nextGenMainFragment?.getNowWrapperFragment()?.viewPager?.currentItem==1
                        || (mActivity is MatchCenterActivity && nextGenMainFragment?.getNowWrapperFragment()==null))) {
                if (userVisibleHint) {
                    preference!!.saveToPrefs(PREDICTION_COLLECTION_FIRST, true)
                    Constant.isPredictionActivityOpened = true
                    PredictionUtils.getInstance().showCollectionInfoScreen(mActivity)
                }
            }
        }
    }

    fun clearSubscription() {
        // A running call keeps its subscription, so clearing here never cancels an in-flight
        // request.
        if (mPredictionSubscription != null && !isPredictionApiCallRunning) {
            mPredictionSubscription?.clear()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mPredictionSubscription != null) {
            mPredictionSubscription?.dispose()
        }
        isPredictionApiCallRunning = false
    }

    override fun changeBottomPadding(addPadding: Boolean) {
        if (isAdded) {
            val bottomPadding: Int
            // addPadding true gives the smaller bottom margin (dp100), and false gives dp220.
            bottomPadding = if (addPadding) {
                resources.getDimension(R.dimen.dp100).toInt()
            } else {
                resources.getDimension(R.dimen.dp220).toInt()
            }
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val resources = resources
            if (resources != null) {
                layoutParams.setMargins(
                    resources.getDimension(R.dimen.dp15).toInt(),
                    resources.getDimension(R.dimen.dp20).toInt(),
                    resources.getDimension(R.dimen.dp15).toInt(),
                    bottomPadding
                )
            }

            // On tablets the fixed dp273 width replaces MATCH_PARENT, and centre gravity keeps the
            // button in the middle.
            if(mActivity.resources.getBoolean(R.bool.isTablet)) {
                layoutParams.width = mActivity.resources.getDimension(R.dimen.dp273).toInt()
            }
            layoutParams.gravity = Gravity.CENTER
            mBinding.predictionsBottomMyunitedBtn?.layoutParams = layoutParams
        }
    }
}
