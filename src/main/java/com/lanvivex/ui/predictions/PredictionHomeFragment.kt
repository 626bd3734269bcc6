package com.lanvivex.ui.predictions

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.database.predictionsdbmodels.LineupPredData
import com.lanvivex.errorhandling.BottomDialog
import com.lanvivex.model.config.SponsorDetailInfo
import com.lanvivex.model.lineup.TeamPlayerData
import com.lanvivex.model.predictions.CorrectScorePrediction
import com.lanvivex.model.predictions.FirstScorerPredictionData
import com.lanvivex.model.predictions.ManOfTheMatchPredictionData
import com.lanvivex.model.predictions.predictionhome.MatchPrediction
import com.lanvivex.model.predictions.predictionhome.PredictionList
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop
import com.lanvivex.preferences.MatchPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.AltLineUpViewModel
import com.lanvivex.ui.nextgen.NextGenMainFragment
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener
import com.lanvivex.ui.nextgen.predictions.PredResultAPILivePollingListener
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.NetworkUtility
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentPredictionsHomeBinding
import io.reactivex.disposables.CompositeDisposable

class PredictionHomeFragment : BaseFragment<FragmentPredictionsHomeBinding>(), NextgenBottomPaddingListener,
    View.OnClickListener, PredictionDBUpdatedListner,
    PredResultAPILivePollingListener, PredDBSyncListener {
    /**
     * Read once when the fragment is constructed, so a later filter change is not seen by this
     * instance.
     */
    private val seasonId = MatchPreferences.getInstance().seasonFilter
    var nextGenMainFragment: NextGenMainFragment? = null
    internal var matchId: String? = null
    var userIdTempDataFor: String? = null
    var lineupPredDataTemp: java.util.ArrayList<TeamPlayerData>? = null
    var formationPredDataTemp: String? = null
    var predictionList: ArrayList<PredictionList>? = null
    var dialogImageCrop: ImageCrop? = null
    var matchPrediction: MatchPrediction? = null
    private var coverImageHeight: Int = 0
    var userId: String? = null
    var isPredictionApiCallRunning = false

    // Pull to refresh: syncs the match predictions when online and signed in, otherwise stops the spinner
    private var onRefreshListener: SwipeRefreshLayout.OnRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        if (NetworkUtility.isNetworkAvailable(mActivity)) {
            if (!matchId.isNullOrEmpty() && CommonUtils.isUserLoggedIn(mActivity)) {
                predictionSwipeRefresh?.isRefreshing = true
                // The listener is registered before the sync starts so that its completion
                // callback reaches this fragment.
                ManUApplication.sInstance.predictionResultAPIApplevel.setPredDBSyncListener(this)
                // matchId was checked non-empty just above, so the assertion holds here.
                ManUApplication.sInstance.predictionResultAPIApplevel.startMatchGetSyncAPI(matchId!!)
                // The spinner is cleared after a fixed one second whether or not the sync has
                // finished, so it cannot stay stuck if no result ever arrives.
                Handler().postDelayed({ stopRefresh() }, 1000L)
            } else {
                stopRefresh()
            }
        } else {
            stopRefresh()
            BottomDialog.showDialog(
                mActivity, BottomDialog.ErrorType.ERRORMESSAGE,
                getString(R.string.no_internet_connection), BottomDialog.NO_CONNECTION
            )
        }
        // Sponsor tracking fires on every pull, including offline pulls and ones with no match or
        // signed-out user.
        CommonUtils.setPulltoRefreshSponsorTracking("PREDICTIONS")
    }
    var predictionSwipeRefresh: SwipeRefreshLayout? = null
    var sponsorDetailsinfo: SponsorDetailInfo? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPredictionsHomeBinding {
        return FragmentPredictionsHomeBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        predictionSwipeRefresh = view.findViewById(R.id.predictionSwipeRefresh)
    }

    var mPredictionViewModel: MatchPredictionViewModel? = null

    internal var preference: Preferences? = null

    private var mPredictionSubscription: CompositeDisposable? = null
    override fun init() {
        // Without an attached activity, preference stays null.
        if (mActivity != null)preference = Preferences.getInstance(this.mActivity.applicationContext)
        mPredictionSubscription = CompositeDisposable()
    }

    override fun setupDefaults(savedInstanceStates: Bundle?) {
        // Throws if the fragment was created without arguments; when the key is missing, any
        // earlier matchId is kept.
        if (arguments!!.getString("keyMatchId") != null) matchId = arguments!!.getString("keyMatchId")
        setupUserID()
        if (parentFragment is NextGenMainFragment) nextGenMainFragment =
            parentFragment as NextGenMainFragment
        // The lineup ViewModel is shared through a static field and created only when absent, so
        // it stays scoped to whichever fragment created it first.
        if (NextGenMainFragment.mAltLineupViewModel == null) NextGenMainFragment.mAltLineupViewModel =
            ViewModelProviders.of(this).get(AltLineUpViewModel::class.java)
        mPredictionViewModel = ViewModelProviders.of(this).get(MatchPredictionViewModel::class.java)
        val upsellCTATitleStr = Dictionary.getInstance()
            .checkForDictionaryLabel(
                DictionaryKeys.predictionsHomeUpsellCTATitle.toString()
            )
        if (!upsellCTATitleStr.isNullOrEmpty())
            mBinding.predictionsGiftTxt.text = upsellCTATitleStr
        // Set after the label swap so the accessibility text matches the dictionary label, or the
        // layout default when the label is empty.
        mBinding.predictionGift.contentDescription = mBinding.predictionsGiftTxt.text.toString()
        // Fixed content widths on tablets
        if (mActivity.resources.getBoolean(R.bool.isTablet)) {
            mBinding.incPredHomeGridLayout.predictionGridParent.layoutParams.width =
                mActivity.resources!!.getDimension(R.dimen.neg_250dp).toInt()
            mBinding.predictionHelpParent.layoutParams.width =
                mActivity?.resources!!.getDimension(R.dimen.neg_250dp).toInt()
            mBinding.predictionGift.layoutParams.width =
                mActivity?.resources!!.getDimension(R.dimen.neg_250dp).toInt()
            mBinding.incPredHomeTopSigned.incPredScoreInfo.predictionHeaderPlayerInfo.layoutParams.width =
                mActivity?.resources!!.getDimension(R.dimen.neg_250dp).toInt()
            mBinding.predictionsBottomDesc.layoutParams.width =
                mActivity?.resources!!.getDimension(R.dimen.neg_250dp).toInt()
            mBinding.incPredHomeTopUnsigned.predictionsTopUnsignedUi.layoutParams.width =
                mActivity?.resources!!.getDimension(R.dimen.neg_250dp).toInt()
            // Buttons take the narrower tablet width, while the content blocks above take the
            // wider one.
            mBinding.incPredHomeTopUnsigned.predictionsTopUnsignedBtn.layoutParams.width =
                mActivity?.resources!!.getDimension(R.dimen.neg_110dp).toInt()
            mBinding.predictionsBottomMyunitedBtn.layoutParams.width =
                mActivity?.resources!!.getDimension(R.dimen.neg_110dp).toInt()
        }

        // The offset is read from the view itself rather than from the callback's scrollY, and the
        // same value drives both the app bar and the hero parallax.
        mBinding.predictionHomeScrollview.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            nextGenMainFragment?.handleMatchCenterAppBar(mBinding.predictionHomeScrollview.computeVerticalScrollOffset())
            parallexEffectOnHeroImage(mBinding.predictionHomeScrollview.computeVerticalScrollOffset())

        })

        // The loader is shown before loading is scheduled so the screen is not blank while data
        // arrives.
        showLoader()

        scheduleDataLoadingFromServer()
        // The refresh view is looked up in onViewCreated; pull to refresh is wired only when it
        // was found.
        if (predictionSwipeRefresh != null) {
            CommonUtils.setPullToRefreshViewIcon(mActivity, predictionSwipeRefresh)
            predictionSwipeRefresh!!.setOnRefreshListener(onRefreshListener)
            predictionSwipeRefresh!!.isEnabled = true
            CommonUtils.updateSwipeRefreshIconColor(predictionSwipeRefresh)
        }

    }

    private val TAG_PREDICTION_HISTORICAL_MATCH = "Prediction_Historical_Match"


    private var correctScorePredData: CorrectScorePrediction? = null
    private var firstScorePredData: FirstScorerPredictionData? = null
    private var momPredData: ManOfTheMatchPredictionData? = null
    private var lineupPredData: LineupPredData? = null
    private var deeplinkUrl: String? = null

    private var serverTime: String? = null

    companion object {
        const val PREDICTION_COLLECTION_FIRST = "IsPredictionFirstTime"
    }
}
