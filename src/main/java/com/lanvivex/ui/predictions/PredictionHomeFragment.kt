/*
 * Renders the predictions home screen for one match: a hero header that differs for signed-in and
 * signed-out users, up to four prediction cards and a help tile, with each card opening
 * PredictionActivity. MatchPredictionViewModel supplies the data either as a 15-second poll or,
 * for historical matches and with accessibility on, as one combined request with a bounded retry.
 * predictionResponse checks and stores the payload, then updateUI runs updateScore and
 * updateGridUI, which read saved predictions from the database on an IO coroutine before drawing
 * on the UI thread. Listener callbacks from predictionResultAPIApplevel repeat that redraw, while
 * mPredictionSubscription and isPredictionApiCallRunning decide when a new load starts.
 */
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
import com.lanvivex.model.predictions.PredictionCombined
import com.lanvivex.model.predictions.predictionhome.PredictionResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import com.lanvivex.ui.nextgen.predictions.PredictionDBHelperClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import android.widget.ImageView
import com.lanvivex.adapters.viewholder.TemplateMatchDay
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.ui.nextgen.predictions.PredictionUtils
import com.lanvivex.utilities.glide.GlideUtilities
import androidx.core.content.ContextCompat
import com.lanvivex.application.MUAppConfig
import com.lanvivex.utilities.ManuUtils
import java.util.Random
import android.graphics.drawable.Animatable
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.lanvivex.customviews.CircleImageView
import com.lanvivex.customviews.ManuButtonView
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.entities.SeasonInfo
import com.lanvivex.utilities.LoggerUtils
import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.view.Gravity
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.model.config.SponsorDocResponse
import com.lanvivex.ui.activity.MatchCenterActivity
import java.util.HashMap
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.ShareScreenshot
import android.content.Intent
import android.util.Log
import com.lanvivex.ui.nextgen.predictions.PredictionActivity
import com.lanvivex.utilities.PIPUtils
import java.util.Locale
import com.lanvivex.application.Init
import com.lanvivex.model.predictions.predictionresult.PredictionResultResponse
import com.lanvivex.utilities.DateTimeUtility
import java.util.Objects

class PredictionHomeFragment : BaseFragment<FragmentPredictionsHomeBinding>(), NextgenBottomPaddingListener,
    View.OnClickListener, PredictionDBUpdatedListner,
    PredResultAPILivePollingListener, PredDBSyncListener {

    /**
     * Snapshot of the season filter taken when the fragment is constructed. getSeasonId,
     * updateGridUI and updateScore use this value for database lookups, while
     * scheduleDataLoadingFromServer and the historical lineup sync read
     * MatchPreferences.seasonFilter again each time. A filter change made after construction
     * therefore reaches the request key but not the database queries.
     */
    private val seasonId = MatchPreferences.getInstance().seasonFilter

    /**
     * Parent fragment, assigned in setupDefaults only when the parent really is a
     * NextGenMainFragment. refreshAPICall copies its matchId on every call, so without a parent
     * that call sets matchId to null. showCollectionScreen also reads the parent's pager position
     * through it.
     */
    var nextGenMainFragment: NextGenMainFragment? = null

    /**
     * Match shown on this screen: it comes first from the "keyMatchId" argument and is replaced by
     * the parent's matchId in refreshAPICall. It builds the request key, keys the database rows,
     * is sent to PredictionActivity and goes into analytics and share links.
     */
    internal var matchId: String? = null

    /**
     * Id of the user for whom the lineup and formation drafts below were returned by
     * PredictionActivity. deeplinkLineupPrediction compares it, ignoring case, with the current
     * user id and clears all three temporary fields when they differ.
     */
    var userIdTempDataFor: String? = null

    /**
     * Draft lineup handed back by PredictionActivity through onActivityResult and sent back under
     * lineupTemporaryDataKey the next time the lineup prediction opens.
     */
    var lineupPredDataTemp: java.util.ArrayList<TeamPlayerData>? = null

    /**
     * Draft formation string, handled the same way as the draft lineup and sent back under
     * formationUsedTempDataKey.
     */
    var formationPredDataTemp: String? = null

    /**
     * Card list from the last grid redraw. It is null until updateGridUI has found a non-empty
     * list, so both error handlers show the error screen only while it is null. onClick picks a
     * card's prediction type from the entry at that card's fixed index 0 to 3.
     */
    var predictionList: ArrayList<PredictionList>? = null

    /**
     * Dialog image crop taken from the season prediction info. Each PredictionActivity launch adds
     * it to the bundle under dialogImageCrop when it is set.
     */
    var dialogImageCrop: ImageCrop? = null

    /**
     * Latest match prediction document. onActivityResult, updateScoreUI and onDBSyncCompleted
     * redraw from it without a new request, and setUserVisibleHint reads its sponsor for
     * impression tracking.
     */
    var matchPrediction: MatchPrediction? = null

    /**
     * Height of the visible hero player image, recomputed by parallexEffectOnHeroImage on every
     * scroll event.
     */
    var coverImageHeight: Int = 0

    /**
     * Current user id, or the logged-out id, set by setupUserID. updateGridUI uses it for the
     * database lookup; updateScore reads the signed-in id directly instead.
     */
    var userId: String? = null

    /**
     * True from the start of scheduleDataLoadingFromServer until the first emission or error.
     * refreshAPICall, refreshUI and clearSubscription will not start or clear a load while it is
     * set. A running poll resets it after its first result, so refreshAPICall also checks the
     * container size to see whether a poll is live.
     */
    var isPredictionApiCallRunning = false

    // Pull to refresh: syncs the match predictions when online and signed in, otherwise stops the spinner
    private var onRefreshListener: SwipeRefreshLayout.OnRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        // Offline pulls stop the spinner at once and show the no-connection dialog. An online pull
        // without a match id or a signed-in user just stops the spinner.
        if (NetworkUtility.isNetworkAvailable(mActivity)) {
            if (!matchId.isNullOrEmpty() && CommonUtils.isUserLoggedIn(mActivity)) {
                predictionSwipeRefresh?.isRefreshing = true
                // Registers this fragment for the sync result, so onDBSyncCompleted or
                // onDBSyncError can stop the spinner and, on success, redraw the screen through
                // updateUI.
                ManUApplication.sInstance.predictionResultAPIApplevel.predDBSyncListener = this
                ManUApplication.sInstance.predictionResultAPIApplevel.startMatchGetSyncAPI(matchId!!)
                // The spinner is also stopped after one second whether or not the sync has
                // finished, so it never stays on while the request is slow.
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
        // Sponsor pull-to-refresh tracking runs on every pull, including the offline and
        // early-stop paths above.
        CommonUtils.setPulltoRefreshSponsorTracking("PREDICTIONS")
    }

    /**
     * Found by id in onViewCreated rather than through the binding. Every use is null-checked
     * because setupDefaults and the refresh paths can run when the view was not found.
     */
    var predictionSwipeRefresh: SwipeRefreshLayout? = null

    /**
     * Sponsor used for impression tracking in setUserVisibleHint. The match-level sponsor wins;
     * otherwise the first detail of the first PREDICTION_HOME sponsor document from app config is
     * used.
     */
    var sponsorDetailsinfo: SponsorDetailInfo? = null

    /**
     * attachToRoot is false, so the inflated layout is not added to the container here; the
     * framework attaches the returned root view.
     */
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

    /**
     * View model scoped to this fragment. matchPredictionResponse keeps the last combined payload
     * and predictionResultResponse the latest results, so onResume and onConfigurationChanged can
     * redraw without a request and the deep-link methods can search the stored card list.
     */
    var mPredictionViewModel: MatchPredictionViewModel? = null

    /**
     * Set in init only when mActivity is available. showCollectionScreen and the help click skip
     * their preference work while it is null.
     */
    internal var preference: Preferences? = null

    /**
     * Container for the active load. scheduleDataLoadingFromServer clears it before subscribing,
     * so only one poll or combined request is held at a time. refreshAPICall reads its size and
     * isDisposed to decide whether a load is live, and onDestroy disposes it.
     */
    private var mPredictionSubscription: CompositeDisposable? = null

    /**
     * Creates a fresh, reusable container here. A disposed CompositeDisposable drops anything
     * later added to it, so refreshAPICall also replaces the container when the match changes.
     */
    override fun init() {
        if (mActivity != null)preference = Preferences.getInstance(this.mActivity.applicationContext)
        mPredictionSubscription = CompositeDisposable()
    }

    override fun setupDefaults(savedInstanceStates: Bundle?) {
        // A match id argument is optional, but the arguments Bundle itself must exist because of
        // the !! operator. The id may still be replaced later from the parent fragment.
        if (arguments!!.getString("keyMatchId") != null) matchId = arguments!!.getString("keyMatchId")
        setupUserID()
        // Only a NextGenMainFragment parent is kept; hosted anywhere else, nextGenMainFragment
        // stays null and the parent-driven paths are skipped.
        if (parentFragment is NextGenMainFragment) nextGenMainFragment =
            parentFragment as NextGenMainFragment
        // The lineup view model is a static shared through NextGenMainFragment. It is created
        // here, scoped to this fragment, only when no other screen has set it. Team names, crests,
        // the timer and kick-off times in this class are all read from that static.
        if (NextGenMainFragment.mAltLineupViewModel == null) NextGenMainFragment.mAltLineupViewModel =
            ViewModelProviders.of(this).get(AltLineUpViewModel::class.java)
        mPredictionViewModel = ViewModelProviders.of(this).get(MatchPredictionViewModel::class.java)
        // The dictionary label replaces the layout's gift text only when it is non-empty. The
        // content description below copies whatever text ends up shown, so screen readers announce
        // the same words.
        val upsellCTATitleStr = Dictionary.getInstance()
            .checkForDictionaryLabel(
                DictionaryKeys.predictionsHomeUpsellCTATitle.toString()
            )
        if (!upsellCTATitleStr.isNullOrEmpty())
            mBinding.predictionsGiftTxt.text = upsellCTATitleStr
        mBinding.predictionGift.contentDescription = mBinding.predictionsGiftTxt.text.toString()
        // Fixed content widths on tablets
        if (mActivity.resources.getBoolean(R.bool.isTablet)) {
            // All tablet widths come from dimension resources: neg_250dp for the content blocks
            // and neg_110dp for the two buttons. These widths are applied once here, and
            // changeBottomPadding may later replace the bottom button's layout params.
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
            mBinding.incPredHomeTopUnsigned.predictionsTopUnsignedBtn.layoutParams.width =
                mActivity?.resources!!.getDimension(R.dimen.neg_110dp).toInt()
            mBinding.predictionsBottomMyunitedBtn.layoutParams.width =
                mActivity?.resources!!.getDimension(R.dimen.neg_110dp).toInt()
        }

        // Every scroll passes the current vertical offset both to the parent, to update its app
        // bar, and to the hero parallax. The lambda's own scroll arguments are not used; the
        // offset is recomputed from the scroll view.
        mBinding.predictionHomeScrollview.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            nextGenMainFragment?.handleMatchCenterAppBar(mBinding.predictionHomeScrollview.computeVerticalScrollOffset())
            parallexEffectOnHeroImage(mBinding.predictionHomeScrollview.computeVerticalScrollOffset())

        })

        // The loader must be showing before the first request. predictionResponse swaps it for the
        // content, and showOopsScreen swaps it for the error layout.
        showLoader()

        scheduleDataLoadingFromServer()
        // The pull-to-refresh listener and icon are wired only when the view was found in
        // onViewCreated.
        if (predictionSwipeRefresh != null) {
            CommonUtils.setPullToRefreshViewIcon(mActivity, predictionSwipeRefresh)
            predictionSwipeRefresh!!.setOnRefreshListener(onRefreshListener)
            predictionSwipeRefresh!!.isEnabled = true
            CommonUtils.updateSwipeRefreshIconColor(predictionSwipeRefresh)
        }

    }

    private val TAG_PREDICTION_HISTORICAL_MATCH = "Prediction_Historical_Match"


    @JvmField
    var correctScorePredData: CorrectScorePrediction? = null

    @JvmField
    var firstScorePredData: FirstScorerPredictionData? = null

    @JvmField
    var momPredData: ManOfTheMatchPredictionData? = null

    @JvmField
    var lineupPredData: LineupPredData? = null

    /**
     * Deep link waiting for data. deeplinkPredictionScreens stores it when the card list is not
     * loaded yet, predictionResponse replays it once valid data arrives, and an invalid payload
     * discards it.
     */
    private var deeplinkUrl: String? = null

    /**
     * Server time that each card's endDateTime is compared with. updateGridUI refreshes it from
     * awsServerDate, and live polling updates it with awsServerUtcTime.
     */
    var serverTime: String? = null


    

    /**
     * Starts loading for the current matchId and season. It picks the combined one-shot request or
     * the repeating poll, and its subscription replaces whatever the container held.
     */
    private fun scheduleDataLoadingFromServer() {
        try {
            // The flag is set before anything else so a refreshAPICall arriving meanwhile does not
            // schedule a second load. Both callbacks and the catch block clear it.
            isPredictionApiCallRunning = true
            // clear() disposes the previous poll but keeps the container usable, so the new
            // subscription can be added below.
            mPredictionSubscription?.clear()
            if (mPredictionViewModel == null) {
                mPredictionViewModel = ViewModelProviders.of(this).get(MatchPredictionViewModel::class.java)
            }
            // The key joins the match id and season filter. For example, matchId "m1" and
            // seasonFilter "s9" give "mid:m1~s9"; a null matchId yields "mid:null~s9".
            val matchIdSeasonId = "mid:" + matchId + "~" + MatchPreferences.getInstance().seasonFilter
            // With accessibility enabled or a historical match, one combined request replaces the
            // 15-second poll.
            if (mActivity != null && (CommonUtils.isAccessibilityEnabled(mActivity) || CommonUtils.isHistoricalMatch(matchId))) {
                setUpAPICalls(matchIdSeasonId)
            } else {

                // Registers for live results only when the app-level poller is polling exactly
                // this match. The poller is left untouched when it has no match or is polling
                // another one.
                if (!(matchId == null || ManUApplication.getInstance()?.predictionResultAPIApplevel == null || ManUApplication.getInstance()?.predictionResultAPIApplevel?.predictionLivePollingMatchId.isNullOrEmpty()) &&
                        ManUApplication.getInstance()?.predictionResultAPIApplevel?.predictionLivePollingMatchId == matchId) {
                    ManUApplication.getInstance()?.predictionResultAPIApplevel?.predLivePollingResultListener = this
                }
                // Seeds the view model with the app-level latest live result, so
                // predictionHomeResponse can pair each polled response with result data from the
                // start.
                mPredictionViewModel?.predictionResultResponse = ManUApplication.sInstance?.predictionResultAPIApplevel?.predLiveResultResponse

                // Poll every 15 seconds; failures are retried after the same delay.
                mPredictionViewModel?.getMatchPredictionDataOB1(matchIdSeasonId)
                        ?.subscribeOn(Schedulers.computation())
                        ?.repeatWhen { completed -> completed.delay(15, TimeUnit.SECONDS) }
                        ?.retryWhen { completed -> completed.delay(15, TimeUnit.SECONDS) }
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe({ predictionResponse ->
                            isPredictionApiCallRunning = false
                            // Each polled response is combined with the stored result response and
                            // drawn, so every 15-second tick redraws the screen.
                            predictionHomeResponse(predictionResponse)

                        }, { throwable ->
                            isPredictionApiCallRunning = false
                            // The error screen appears only when nothing has been drawn yet. Once
                            // predictionList is set, a failure leaves the last content on screen.
                            if (predictionList == null) {
                                showOopsScreen()
                            }
                        })?.let {
                            // Kept in the container so clear() and dispose() stop the poll, and so
                            // refreshAPICall can see that a load is live.
                            mPredictionSubscription?.add(it)
                        }
            }
        } catch (exe: Exception) {
            // A failure while setting up the request is only printed, and the loader stays as it
            // was.
            isPredictionApiCallRunning = false
            exe.printStackTrace()
        }
    }


    /**
     * Fetches the prediction payload and results together once, for the accessibility and
     * historical cases, and hands the result straight to predictionResponse.
     */
    private fun setUpAPICalls(matchIdSeasonId: String?) {

        mPredictionViewModel?.getCombinedValue(matchId, matchIdSeasonId)

                ?.subscribeOn(Schedulers.computation())
                ?.retryWhen { throwable ->
                    var retryCount = 0
                    // retryCount lives in this handler, one per subscription. The first three
                    // errors pass through and trigger a resubscribe after 15 seconds each; the
                    // fourth is rethrown and ends the stream in the error callback. That gives at
                    // most four attempts spread over about 45 seconds of delay.
                    throwable.map { error -> if (++retryCount > 3) throw error else error }
                        .delay(15, TimeUnit.SECONDS)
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

    /**
     * A null poll response is ignored. Otherwise it is wrapped with whatever result response the
     * view model currently holds.
     */
    private fun predictionHomeResponse(predictionResponse: PredictionResponse?) {
        predictionResponse?.let {
            val combinedObj = PredictionCombined(it, mPredictionViewModel?.predictionResultResponse)
            predictionResponse(combinedObj)
        }
    }

    /**
     * Checks the payload, stores it, shows the content and draws it; it also starts the historical
     * lineup sync and replays a pending deep link. Any payload without a non-empty docs list, a
     * predictionDoc and a matchPrediction ends on the error screen instead.
     */
    private fun predictionResponse(predictionCombined: PredictionCombined?) {

        // The shared lineup view model may have been cleared since setupDefaults, and updateUI and
        // the deep-link builders read it, so it is recreated here first.
        if( NextGenMainFragment.mAltLineupViewModel == null){
            NextGenMainFragment.mAltLineupViewModel = ViewModelProviders.of(this).get(AltLineUpViewModel::class.java)
        }

        // Every link down to matchPrediction must be present and docs must hold at least one
        // entry. When any part is missing, the else branch shows the error screen.
        if (predictionCombined?.predictionResponse?.predictionInfoResponse != null
            && predictionCombined.predictionResponse?.predictionInfoResponse?.response != null
            && predictionCombined.predictionResponse?.predictionInfoResponse?.response?.docs != null
            && predictionCombined.predictionResponse?.predictionInfoResponse?.response?.docs?.size!! > 0
            && predictionCombined.predictionResponse?.predictionInfoResponse?.response?.predictionDoc != null
            && predictionCombined.predictionResponse?.predictionInfoResponse?.response?.predictionDoc?.matchPrediction != null
        ) {

            // Fetching in-app message data (Prediction Dialog)
            if (predictionCombined.predictionResponse?.seasonPredictionInfoResponse != null) {
                // The season block is optional. Without it, dialogImageCrop keeps its earlier
                // value.
                dialogImageCrop =
                    predictionCombined.predictionResponse?.seasonPredictionInfoResponse?.response?.seasonPredictionDoc?.predictioninappmessageimagecropurl

            }

            // Saved in the field so later redraws from callbacks and onActivityResult can run
            // without the payload.
            matchPrediction =
                predictionCombined.predictionResponse?.predictionInfoResponse?.response?.predictionDoc?.matchPrediction

            // Shows the swipe container and the scroll content and hides both error and loader,
            // undoing showLoader or showOopsScreen.
            predictionSwipeRefresh?.visibility = View.VISIBLE
            mBinding.predictionHomeScrollview.visibility = View.VISIBLE
            mBinding.predictionHomeLoader.predictionOopsErrorParent.llErrorParent?.visibility = View.GONE
            mBinding.predictionHomeLoader.predLoaderContent.visibility = View.GONE
            mBinding.predictionHomeLoader.predictionLoaderParent.visibility = View.GONE

            // Stored for replay in onResume and onConfigurationChanged, and for deepLinkGridCard,
            // which searches this stored list rather than predictionList.
            mPredictionViewModel?.matchPredictionResponse = predictionCombined

            // Drawing errors are printed and do not stop the lineup sync or the deep-link replay
            // that follow.
            try {
                if (null != matchPrediction)
                    updateUI(matchPrediction!!)

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Sync lineup prediction data into the DB for historical matches
            GlobalScope.launch(Dispatchers.Default) {
                // Runs on the Default dispatcher and passes this fragment as both listener
                // arguments, so the sync can report back through predictionDBSynced and
                // onDBSyncCompleted or onDBSyncError.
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

            // A deep link that arrived before the data is opened now. deeplinkPredictionScreens
            // clears deeplinkUrl when the list is present.
            if (!deeplinkUrl.isNullOrEmpty()) {
                deeplinkPredictionScreens(deeplinkUrl!!)
            }


        } else { //OOPS screen

            // A stale deep link is dropped together with the bad payload, so it will not open on a
            // later successful load.
            showOopsScreen()
            deeplinkUrl = null
        }
    }


    /**
     * The error views sit inside the loader include, so the loader parent stays visible while its
     * animated content is hidden. The swipe container is hidden too, which leaves the retry button
     * handled in onClick as the way back.
     */
    private fun showOopsScreen() {
        mBinding.predictionHomeLoader.predictionOopsErrorParent.llErrorParent?.visibility =
            View.VISIBLE
        predictionSwipeRefresh?.visibility = View.GONE
        mBinding.predictionHomeLoader.predLoaderContent?.visibility = View.GONE
        mBinding.predictionHomeLoader.predictionLoaderParent?.visibility = View.VISIBLE
        mBinding.predictionHomeScrollview?.visibility = View.GONE

    }

    /**
     * Returns the season snapshot taken at construction, not the current filter.
     */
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

    /**
     * Display UI as per the match prediction data
     */
    private fun updateUI(matchPrediction: MatchPrediction) {
        try {

            // Signed-in users get the score header with team names and sponsor; signed-out users
            // get the CTA header. The whole body sits in one try, so a failure part-way leaves the
            // views already set and skips the rest.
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

                // The match-level sponsor is preferred. Otherwise the first detail of the first
                // PREDICTION_HOME document from app config is used, and with neither the logo is
                // left as it is. Only this signed-in branch records sponsorDetailsinfo.
                if (matchPrediction.sponsorDetails != null) {
                    updateSponsor(
                        mBinding.incPredHomeTopSigned.predictionHomeSponsorLogoSigned,
                        matchPrediction.sponsorDetails
                    )
                    sponsorDetailsinfo = matchPrediction.sponsorDetails
                } else {
                    val sponsorDocList =
                            AppConfigPreferences.getInstance()
                                    .getFromPrefs(Constant.SponsorLocationType.PREDICTION_HOME.toString())
                    // Both the document list and the first document's detail list must be
                    // non-empty before the [0][0] reads.
                    if (sponsorDocList?.isEmpty() == false && sponsorDocList[0]!!.sponsorDetailInfo?.isEmpty() == false) {
                        updateSponsor(
                                mBinding.incPredHomeTopSigned.predictionHomeSponsorLogoSigned,
                                sponsorDocList[0].sponsorDetailInfo[0]
                        )
                        sponsorDetailsinfo = sponsorDocList[0].sponsorDetailInfo[0]
                    }
                }

                // Inside apply, this is the ImageCrop. The hero frame is passed so the image is
                // sized from the frame's layout params.
                matchPrediction.heroBackgroundImage?.apply {
                    updateImageWithUrl(mBinding.incPredHomeTopSigned.predictionHomeBgImgSigned, this, mBinding.incPredHomeTopSigned.predictionHomeTopSignedFrame)
                }
                matchPrediction.heroCardImage?.apply {
                    updateImageWithUrl(mBinding.incPredHomeTopSigned.predictionHomeImgPlayerSigned, this, mBinding.incPredHomeTopSigned.predictionHomeTopSignedFrame)
                }

                // Team label sources in order: lineup API match data, then the custom spotlight,
                // then, for non-historical matches only, the match-day template. With short names
                // "AAA" and "BBB" the label reads "AAA v BBB". A historical match with neither of
                // the first two sources keeps the previous text.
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

                // Fills the season and match totals; it returns at once for signed-out users.
                updateScore()
            } else {
                // Signed-out branch: swaps the visible header and fills the CTA from the document.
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

                // Headline, teaser and button text come straight from the document, so null fields
                // set empty text.
                mBinding.incPredHomeTopUnsigned.predictionsTopUnsignedHeadline.text = matchPrediction.heroHeadline
                mBinding.incPredHomeTopUnsigned.predictionsTopUnsignedSubText.text = matchPrediction.heroTeaser
                mBinding.incPredHomeTopUnsigned.predictionsTopUnsignedBtn.text = matchPrediction.heroCTAText

                // Same sponsor fallback as the signed-in branch, except sponsorDetailsinfo is not
                // updated here.
                if (matchPrediction.sponsorDetails != null) {
                    updateSponsor(
                        mBinding.incPredHomeTopUnsigned.predictionHomeSponsorLogoUnsigned,
                        matchPrediction.sponsorDetails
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

            // The help image is first loaded through the crop matched to the help container. When
            // the crop has an original, that original is then loaded again, center-cropped, into
            // the same view.
            matchPrediction.helpTileImage?.apply {
                updateImageWithUrl(mBinding.predictionHelpImg, this, mBinding.predictionHelpParent)
            }
            if (matchPrediction.helpTileImage?.original != null) {
                GlideUtilities.getInstance()
                    .loadImageWithCenterCrop(context, matchPrediction.helpTileImage?.original, mBinding.predictionHelpImg)
            }

            mBinding.predictionHomeHelpTitle.text = matchPrediction.helpTitle
            mBinding.predictionHomeHelpSubtext.text = matchPrediction.helpTeaser

            mBinding.predictionsBottomViewnowBtn.text = matchPrediction.helpCTAText
            mBinding.predictionsBottomMyunitedBtn.text = matchPrediction.homeScreenBottomCTATitle

            // The profile CTA title is inserted into the "visiting profile" template with
            // String.format. The result replaces the layout text only when it is non-empty.
            val tempString = Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.predictionVisitingMyUnitedprofileCTATitle.toString())
            val formattedProfileText = String.format(tempString!!, "" + Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.predictionMyUnitedProfileCTATitle.toString())
            )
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
     * Shows the sponsor logo, lets CommonUtils set the icon, and wires a click only when a CTA URL
     * exists.
     */
    private fun updateSponsor(
            predictionHomeSponsorLogo: ImageView?, sponsorDetails: SponsorDetailInfo?
    ) {
        // The view is made visible before the icon is set, so it shows even when setSponsorIcon
        // leaves it blank.
        predictionHomeSponsorLogo?.visibility = View.VISIBLE
        CommonUtils.setSponsorIcon(
            context,
            sponsorDetails,
            predictionHomeSponsorLogo,
            false,
            true
        )
        // With no ctaurl the logo is not clickable. A click records sponsor click analytics and
        // then passes the ctaurl and partner name to CommonUtils.extractURLFromHTML.
        if (sponsorDetails?.ctaurl != null && predictionHomeSponsorLogo != null) {
            predictionHomeSponsorLogo.setOnClickListener {
                AnalyticsTag.setsponsorClickTracking(sponsorDetails, PredictionUtils.getCommonSponsorAnalyticsData("PREDICTIONS"))
                CommonUtils.extractURLFromHTML(context, sponsorDetails.ctaurl, sponsorDetails.partnerName)
            }
        }
    }

    // Loads the stored predictions in the background and updates the grid cards on the UI thread
    private fun updateGridUI(matchPrediction: MatchPrediction?) {
        // Database reads run on an IO coroutine; drawing is posted back to the activity's main
        // thread, so mActivity must still exist when the reads finish.
        GlobalScope.launch(Dispatchers.IO) {
            // Refreshes serverTime from the fallback chain in awsServerDate before the end-time
            // checks below.
            serverTime = awsServerDate
            // Reads the saved row for userId, matchId and seasonId and converts each model. A
            // missing row sets all four prediction data fields to null, which puts the cards back
            // in their not-predicted state.
            val predictionDB =
                PredictionDBHelperClass.getPredictionDataDB(userId, matchId, seasonId)
            lineupPredData =
                PredictionDBHelperClass.getLineupPredData(predictionDB?.lineUpModel)
            firstScorePredData =
                PredictionDBHelperClass.getFirstScorerPredData(predictionDB?.firstScorerModel)
            momPredData =
                PredictionDBHelperClass.getManOfTheMatchPredData(predictionDB?.manOfTheMatchModel)
            correctScorePredData =
                PredictionDBHelperClass.getCorrectScorePredData(predictionDB?.correctScoreModel)
            mActivity.runOnUiThread {
                try {
                    // A null or empty list hides the whole grid, and predictionList keeps its
                    // previous value.
                    if(matchPrediction?.predictionList != null && !matchPrediction.predictionList.isNullOrEmpty()){
                        predictionList = matchPrediction.predictionList

                        mBinding.incPredHomeGridLayout.predictionGridParent?.visibility = View.VISIBLE
                        // Each entry is matched by name, case-insensitively, and its image,
                        // teaser, CTA text, taken flag, removed flag and points are updated before
                        // the fixed-position cards are drawn.
                        for (i in matchPrediction.predictionList.indices) {
                            // With saved players, a random player's headshot is shown. With 11
                            // players, nextInt(11) picks an index from 0 to 10 and the URL becomes
                            // SQUARE_LINEUP_IMAGES + playerId + ".jpg" + the headshot version, so
                            // the picture can change on every redraw. The teaser becomes
                            // secondaryTeaser and the CTA becomes the after-edit text.
                            if (matchPrediction.predictionList[i].name.equals("LineUp", true)) {        // grid card for lineup
                                if (lineupPredData != null && lineupPredData?.playerList!!.size > 0) {
                                    val random = Random()
                                    val randNum = random.nextInt(lineupPredData?.playerList!!.size)
                                    matchPrediction.predictionList[i].imageUrl =
                                        MUAppConfig.SQUARE_LINEUP_IMAGES + lineupPredData?.playerList?.get(randNum)?.playerId + ".jpg" + ManuUtils.getPlayerHeadShotVersion()
                                    matchPrediction.predictionList[i].teaser = matchPrediction.predictionList[i].secondaryTeaser
                                    matchPrediction.predictionList[i].cTATextBeforePrediction = matchPrediction.predictionList[i].cTATextAfterEdit
                                }
                                // A scored lineup marks the card as taken and uses
                                // totalLineupPredScore as its points.
                                if (lineupPredData != null && lineupPredData?.lineUpScoreCalculated!!) {
                                    matchPrediction.predictionList[i].isPredictionTaken = true
                                    if (lineupPredData?.totalLineupPredScore != null) {
                                        matchPrediction.predictionList[i].pointsScored = lineupPredData?.totalLineupPredScore!!.toInt()
                                    }
                                }
                                // Once the card's endDateTime has passed serverTime, the CTA
                                // switches to the after-prediction text and overrides the
                                // after-edit text set above. The same check closes each of the
                                // four card types.
                                if (serverTime != null && matchPrediction.predictionList[i].endDateTime != null) {
                                    if (CommonUtils.isPredictionTimeEnded(matchPrediction.predictionList[i].endDateTime, serverTime)) {
                                        matchPrediction.predictionList[i].cTATextBeforePrediction = matchPrediction.predictionList[i].cTATextAfterPrediction
                                    }
                                }
                            } else if (matchPrediction.predictionList[i].name.equals("FirstScorer",true)) {
                                // For the two literal player ids the id itself is stored as
                                // imageUrl instead of a URL; updateImageUI recognises these
                                // literals and shows a placeholder. Any other id becomes a
                                // headshot URL.
                                if(firstScorePredData != null) {
                                    matchPrediction.predictionList[i].imageUrl =
                                        if (firstScorePredData?.playerId.equals("000001")) {
                                            "000001"
                                        } else if (firstScorePredData?.playerId.equals("000005")) {
                                            "000005"
                                        } else {
                                            MUAppConfig.SQUARE_LINEUP_IMAGES + firstScorePredData?.playerId + ".jpg" + ManuUtils.getPlayerHeadShotVersion()
                                        }
                                    matchPrediction.predictionList[i].teaser =
                                        firstScorePredData?.playerShortName
                                    matchPrediction.predictionList[i].cTATextBeforePrediction =
                                        matchPrediction.predictionList[i].cTATextAfterEdit
                                }
                                // Reset on every pass so a removal flag from an earlier redraw
                                // does not stick.
                                matchPrediction.predictionList[i].predictionRemoved = false
                                // With a scored prediction, flag value 1 forces 0 points and any
                                // other value uses predictionScore. Without a score, value 2 marks
                                // the card removed. For example, scored with flag 1 and
                                // predictionScore 5 gives 0 points, which later draws the red
                                // cross.
                                if( firstScorePredData != null && firstScorePredData?.predictionScoreCalculated!!) {
                                    matchPrediction.predictionList[i].isPredictionTaken = true
                                    if (firstScorePredData?.isBonusPointsAddedOrPredictionRemoved != null && firstScorePredData?.isBonusPointsAddedOrPredictionRemoved!!.toInt() == 1) {
                                        // Bonus points
                                        if(firstScorePredData != null) {
                                            matchPrediction.predictionList[i].pointsScored = 0
                                        }
                                    } else {
                                        // Points Scored
                                        if (firstScorePredData?.predictionScore != null) {
                                            matchPrediction.predictionList[i].pointsScored = firstScorePredData?.predictionScore!!
                                        }
                                    }
                                } else if ( firstScorePredData?.isBonusPointsAddedOrPredictionRemoved != null && firstScorePredData?.isBonusPointsAddedOrPredictionRemoved!!.toInt() == 2) {
                                    //Prediction removed
                                    matchPrediction.predictionList[i].predictionRemoved = true
                                }

                                if (serverTime != null && matchPrediction.predictionList[i].endDateTime != null) {
                                    if (CommonUtils.isPredictionTimeEnded(matchPrediction.predictionList[i].endDateTime, serverTime)) {
                                        matchPrediction.predictionList[i].cTATextBeforePrediction = matchPrediction.predictionList[i].cTATextAfterPrediction
                                    }
                                }
                            } else if (matchPrediction.predictionList[i].name.equals("MOM", true)) {

                                // Same rules as the first-scorer card, with one literal id stored
                                // as the image in place of a URL.
                                if(momPredData != null) {
                                    matchPrediction.predictionList[i].imageUrl =
                                        if (momPredData?.playerId.equals("000003")) {
                                            "000003"
                                        } else {
                                            MUAppConfig.SQUARE_LINEUP_IMAGES + momPredData?.playerId + ".jpg" + ManuUtils.getPlayerHeadShotVersion()
                                        }
                                    matchPrediction.predictionList[i].teaser =
                                        momPredData?.playerShortName
                                    matchPrediction.predictionList[i].cTATextBeforePrediction =
                                        matchPrediction.predictionList[i].cTATextAfterEdit
                                }
                                // Reset each pass, then set from the flag below.
                                matchPrediction.predictionList[i].predictionRemoved = false
                                if (momPredData != null && momPredData?.predictionScoreCalculated!!) {
                                    matchPrediction.predictionList[i].isPredictionTaken = true
                                    if (momPredData?.isBonusPointsAddedOrPredictionRemoved != null && momPredData?.isBonusPointsAddedOrPredictionRemoved!!.toInt() == 1) {
                                        // Bonus points Added
                                        if(momPredData != null) {
                                            matchPrediction.predictionList[i].pointsScored = 0
                                        }
                                    } else {
                                        // Points Scored
                                        if (momPredData?.predictionScore != null) {
                                            matchPrediction.predictionList[i].pointsScored =
                                                momPredData?.predictionScore!!
                                        }
                                    }
                                } else if (momPredData?.isBonusPointsAddedOrPredictionRemoved != null && momPredData?.isBonusPointsAddedOrPredictionRemoved!!.toInt() == 2) {
                                    // Prediction Removed
                                    matchPrediction.predictionList[i].predictionRemoved = true
                                }
                                if (serverTime != null && matchPrediction.predictionList[i].endDateTime != null) {
                                    if (CommonUtils.isPredictionTimeEnded(matchPrediction.predictionList[i].endDateTime, serverTime)) {
                                        matchPrediction.predictionList[i].cTATextBeforePrediction = matchPrediction.predictionList[i].cTATextAfterPrediction
                                    }
                                }
                            } else if (matchPrediction.predictionList[i].name.equals("CorrectScore", true)
                            ) {   // For score
                                // Cleared first so a draw prediction from an earlier pass does not
                                // leave a second crest behind.
                                matchPrediction.predictionList[i].awayTeamImageUrl = ""
                                if (correctScorePredData != null) {
                                    // scorePrediction must be two integers joined by "-". "2-1"
                                    // picks the home crest, "0-3" the away crest, and "1-1" sets
                                    // awayTeamImageUrl and returns the home crest so both appear.
                                    // Any other shape throws, and the outer catch abandons the
                                    // rest of this redraw.
                                    val homeScore = correctScorePredData?.scorePrediction!!.split("-")[0].toInt()
                                    val awayScore = correctScorePredData?.scorePrediction!!.split("-")[1].toInt()
                                    matchPrediction.predictionList[i].imageUrl =
                                        if (homeScore > awayScore) {
                                            getHomeTeamCrestUrl()    // If home score more than away score, then set homeTeam Logo
                                        } else if (homeScore < awayScore) {
                                            awayTeamCrestUrl // If away score more than home score, then set awayTeam Logo
                                        } else {
                                            matchPrediction.predictionList[i].awayTeamImageUrl = awayTeamCrestUrl
                                            getHomeTeamCrestUrl()   // If scores are same , then add 2 logos
                                        }
                                    // Teaser format is "home score away score", for example "AAA 2
                                    // BBB 1". Names come from the match-day template for
                                    // non-historical matches, then the custom spotlight, then the
                                    // lineup API.
                                    matchPrediction.predictionList[i].teaser =
                                        if (CommonUtils.isHistoricalMatch(matchId).not()
                                            && TemplateMatchDay.spotLightDataFromUnitedNow != null
                                            && TemplateMatchDay.spotLightDataFromUnitedNow.homeTeamShortName != null
                                        ) {
                                            TemplateMatchDay.spotLightDataFromUnitedNow.homeTeamShortName
                                                .toString() + " " + homeScore + " " + TemplateMatchDay.spotLightDataFromUnitedNow.awayTeamShortName + " " + awayScore
                                        } else if (NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse != null && NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse?.homeTeamShortName != null) {
                                            NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse?.homeTeamShortName
                                                .toString() + " " + homeScore + " " + NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse?.awayTeamShortName + " " + awayScore
                                        } else {
                                            NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.homeTeam?.shortClubName
                                                .toString() + " " + homeScore + " " + NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.awayTeam?.shortClubName + " " + awayScore
                                        }
                                    matchPrediction.predictionList[i].cTATextBeforePrediction = matchPrediction.predictionList[i].cTATextAfterEdit
                                }
                                // A scored correct-score prediction marks the card as taken and
                                // uses predictionScore as its points.
                                if (correctScorePredData != null && correctScorePredData?.predictionScoreCalculated!!
                                ) {
                                    matchPrediction.predictionList[i].isPredictionTaken = true
                                    if (correctScorePredData?.predictionScore != null) {
                                        matchPrediction.predictionList[i].pointsScored = correctScorePredData?.predictionScore!!
                                    }
                                }
                                if (serverTime != null && matchPrediction.predictionList[i].endDateTime != null) {
                                    if (CommonUtils.isPredictionTimeEnded(matchPrediction.predictionList[i].endDateTime, serverTime)) {
                                        matchPrediction.predictionList[i].cTATextBeforePrediction = matchPrediction.predictionList[i].cTATextAfterPrediction
                                    }
                                }
                            }

                        }

                        // Grid positions are fixed: index 0 fills the lineup card, 1 the
                        // correct-score card, 2 the first-scorer card and 3 the man-of-the-match
                        // card, whatever each entry's name is. The server's list order therefore
                        // decides which data lands in which card.
                        if(matchPrediction.predictionList[0].isPredictionTaken){ // checking if prediction is taken by the user
                            mBinding.incPredHomeGridLayout.predictionGridLineup.predictionsPredictBtn.text = matchPrediction.predictionList[0].cTATextAfterPrediction   // if user has done prediction, then set cta text after prediction on button
                            if(!matchPrediction.predictionList[0].predictionRemoved) {             // checking if prediction has been removed or not and show points accordingly
                                // Icon rule: taken and not removed with points above 0 shows a
                                // tick; 0 or fewer points shows a red cross; a removed prediction
                                // shows no icon. An untaken card uses the before-prediction CTA
                                // text and no icon.
                                if (matchPrediction.predictionList[0].pointsScored > 0) {
                                   mBinding.incPredHomeGridLayout.predictionGridLineup.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(
                                            null,
                                            null,
                                            ContextCompat.getDrawable(
                                                mActivity,
                                                R.drawable.ic_badge_tick
                                            ),
                                            null
                                        )
                                }else {
                                    mBinding.incPredHomeGridLayout.predictionGridLineup.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(
                                            null, null, ContextCompat.getDrawable(mActivity,R.drawable.ic_red_cross_rnd_circle), null
                                        )
                                }
                            } else {
                                mBinding.incPredHomeGridLayout.predictionGridLineup.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            }
                        } else {
                            mBinding.incPredHomeGridLayout.predictionGridLineup.predictionsPredictBtn.text = matchPrediction.predictionList[0].cTATextBeforePrediction    // if user hasn't done prediction, then set cta text before prediction on button
                            mBinding.incPredHomeGridLayout.predictionGridLineup.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        }

                        // Runs after the button text is set, because updateGravity bases its
                        // layout on the text length.
                        updateGravity(mBinding.incPredHomeGridLayout.predictionGridLineup.predictionsPredictBtn)
                        mBinding.incPredHomeGridLayout.predictionGridLineup.predictionHomeGridHeading.text = matchPrediction.predictionList[0].title
                        mBinding.incPredHomeGridLayout.predictionGridLineup.predictionHomeGridSubtext.text = matchPrediction.predictionList[0].teaser
                        updateImageUI( matchPrediction.predictionList[0] ,mBinding.incPredHomeGridLayout.predictionGridLineup.llParent)
                        // Cards 1 to 3 are shown only when the list is long enough. Only a size of
                        // exactly 2 hides cards 2 and 3 explicitly; with other sizes, unfilled
                        // cards keep their existing visibility.
                        if (matchPrediction.predictionList.size > 1) {          // setting the data in correct score grid
                            mBinding.incPredHomeGridLayout.predictionGridCorrectScore.llParent.visibility = View.VISIBLE

                            mBinding.incPredHomeGridLayout.predictionGridCorrectScore.predictionHomeGridHeading.text = matchPrediction.predictionList[1].title
                            mBinding.incPredHomeGridLayout.predictionGridCorrectScore.predictionHomeGridSubtext.text = matchPrediction.predictionList[1].teaser

                            if (matchPrediction.predictionList[1].isPredictionTaken) {
                                mBinding.incPredHomeGridLayout.predictionGridCorrectScore.predictionsPredictBtn.text = matchPrediction.predictionList[1].cTATextAfterPrediction
                                if(!matchPrediction.predictionList[1].predictionRemoved){
                                    if (matchPrediction.predictionList[1].pointsScored > 0) {
                                        mBinding.incPredHomeGridLayout.predictionGridCorrectScore.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(
                                            null,
                                            null,
                                            ContextCompat.getDrawable(mActivity, R.drawable.ic_badge_tick),
                                            null
                                        )
                                    }
                                    else {
                                        mBinding.incPredHomeGridLayout.predictionGridCorrectScore.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(
                                            null,null,ContextCompat.getDrawable(mActivity,R.drawable.ic_red_cross_rnd_circle),null)
                                    }
                                } else {
                                    mBinding.incPredHomeGridLayout.predictionGridCorrectScore.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                                }
                            } else {
                                mBinding.incPredHomeGridLayout.predictionGridCorrectScore.predictionsPredictBtn.text = matchPrediction.predictionList[1].cTATextBeforePrediction
                                mBinding.incPredHomeGridLayout.predictionGridCorrectScore.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                            }
                            updateGravity(mBinding.incPredHomeGridLayout.predictionGridCorrectScore.predictionsPredictBtn)

                            updateImageUI( matchPrediction.predictionList[1] ,mBinding.incPredHomeGridLayout.predictionGridCorrectScore.llParent)
                        }

                        if (matchPrediction.predictionList.size > 2) {          // setting the data in first score grid
                            mBinding.incPredHomeGridLayout.predictionGridFirstScore.llParent.visibility = View.VISIBLE
                            mBinding.incPredHomeGridLayout.predictionGridFirstScore.predictionHomeGridHeading.text = matchPrediction.predictionList[2].title
                            mBinding.incPredHomeGridLayout.predictionGridFirstScore.predictionHomeGridSubtext.text = matchPrediction.predictionList[2].teaser

                            if (matchPrediction.predictionList[2].isPredictionTaken){
                                mBinding.incPredHomeGridLayout.predictionGridFirstScore.predictionsPredictBtn.text = matchPrediction.predictionList[2].cTATextAfterPrediction
                                if (!matchPrediction.predictionList[2].predictionRemoved) {
                                    if (matchPrediction.predictionList[2].pointsScored > 0) {
                                        mBinding.incPredHomeGridLayout.predictionGridFirstScore.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mActivity,R.drawable.ic_badge_tick), null
                                        )
                                    }
                                    else {
                                        mBinding.incPredHomeGridLayout.predictionGridFirstScore.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(
                                            null,null,ContextCompat.getDrawable(mActivity,R.drawable.ic_red_cross_rnd_circle),null
                                        )
                                    }
                                } else {
                                    mBinding.incPredHomeGridLayout.predictionGridFirstScore.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                                }
                            } else {
                                mBinding.incPredHomeGridLayout.predictionGridFirstScore.predictionsPredictBtn.text = matchPrediction.predictionList[2].cTATextBeforePrediction
                                mBinding.incPredHomeGridLayout.predictionGridFirstScore.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                            }
                            updateGravity(mBinding.incPredHomeGridLayout.predictionGridFirstScore.predictionsPredictBtn)
                            updateImageUI( matchPrediction.predictionList[2] ,mBinding.incPredHomeGridLayout.predictionGridFirstScore.llParent)
                        }

                        if (matchPrediction.predictionList.size > 3) {          // setting the data in mom grid
                            mBinding.incPredHomeGridLayout.predictionGridManofthematch.llParent.visibility = View.VISIBLE
                            mBinding.incPredHomeGridLayout.predictionGridManofthematch.predictionHomeGridHeading?.text = matchPrediction.predictionList[3].title
                            mBinding.incPredHomeGridLayout.predictionGridManofthematch.predictionHomeGridSubtext?.text = matchPrediction.predictionList[3].teaser

                            if (matchPrediction.predictionList[3].isPredictionTaken) {
                                mBinding.incPredHomeGridLayout.predictionGridManofthematch.predictionsPredictBtn.text = matchPrediction.predictionList[3].cTATextAfterPrediction
                                if(!matchPrediction.predictionList[3].predictionRemoved){
                                    if (matchPrediction.predictionList[3].pointsScored > 0) {
                                        mBinding.incPredHomeGridLayout.predictionGridManofthematch.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mActivity,R.drawable.ic_badge_tick), null
                                        )
                                    } else {
                                        mBinding.incPredHomeGridLayout.predictionGridManofthematch.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(
                                            null,null, ContextCompat.getDrawable(mActivity,R.drawable.ic_red_cross_rnd_circle),null
                                        )
                                    }
                                } else {
                                    mBinding.incPredHomeGridLayout.predictionGridManofthematch.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                                }
                            } else{
                                mBinding.incPredHomeGridLayout.predictionGridManofthematch.predictionsPredictBtn.text = matchPrediction.predictionList[3].cTATextBeforePrediction
                                mBinding.incPredHomeGridLayout.predictionGridManofthematch.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                            }
                            updateGravity(mBinding.incPredHomeGridLayout.predictionGridManofthematch.predictionsPredictBtn)
                            updateImageUI( matchPrediction.predictionList[3] ,mBinding.incPredHomeGridLayout.predictionGridManofthematch.llParent)
                        }

                        if(matchPrediction.predictionList.size == 2){   // if only 2 predictions are available, hide all pred cards in grid except lineup and correct score.
                            mBinding.incPredHomeGridLayout.predictionGridFirstScore.llParent.visibility = View.GONE
                            mBinding.incPredHomeGridLayout.predictionGridManofthematch.llParent.visibility = View.GONE
                        }
                    }else{
                        // An empty list hides the whole grid container.
                        mBinding.incPredHomeGridLayout.predictionGridParent?.visibility = View.GONE
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Chooses the card image. A real URL goes to the single image, or to the two-crest container
     * when awayTeamImageUrl is set. The literal ids show a placeholder, and an empty imageUrl
     * falls back to imageCropUrl's original. Any failure is logged under a tag and leaves the card
     * as it was.
     */
    private fun updateImageUI(data: PredictionList, view: View?) {
        try {
            if (data.imageUrl != null && data.imageUrl!!.isNotEmpty()) {
                // These three literals are the ids stored instead of URLs in updateGridUI; for
                // them no network load is made.
                if (data.imageUrl != "000003" && data.imageUrl != "000001" &&
                    data.imageUrl != "000005"
                ) {
                    // Draw predictions: the single image is cleared, and the home and away crests
                    // load side by side with the same placeholder.
                    if (data.awayTeamImageUrl != null && data.awayTeamImageUrl!!.isNotEmpty()) {
                        view?.findViewById<CircleImageView>(R.id.predictionCardSingle)?.setImageDrawable(null)
                        view?.findViewById<LinearLayout>(R.id.clTwoImgContainer)
                            ?.setVisibility(View.VISIBLE)
                        view?.findViewById<AppCompatImageView>(R.id.fixtureItemHomeImgview)
                            ?.let {
                                GlideUtilities.getInstance()
                                    .loadImageWithDynamicPlaceHolder(
                                        context,
                                        data.imageUrl,
                                        it,
                                        R.drawable.zzz_phhiu2dl_ds_51_7x
                                    )
                            }
                        view?.findViewById<AppCompatImageView>(R.id.fixtureItemAwayImgview)
                            ?.let {
                                GlideUtilities.getInstance()
                                    .loadImageWithDynamicPlaceHolder(
                                        context,
                                        data.awayTeamImageUrl,
                                        it,
                                        R.drawable.zzz_phhiu2dl_ds_51_7x
                                    )
                            }
                    } else {
                        view?.findViewById<LinearLayout>(R.id.clTwoImgContainer)
                            ?.setVisibility(View.GONE)
                        view?.findViewById<CircleImageView>(R.id.predictionCardSingle)
                            ?.let {
                                GlideUtilities.getInstance()
                                    .loadImageWithDynamicPlaceHolder(
                                        context,
                                        data.imageUrl,
                                        it,
                                        R.drawable.zzz_phhiu2dl_ds_51_7x
                                    )
                            }
                    }
                } else {
                    view?.findViewById<CircleImageView>(R.id.predictionCardSingle)?.setImageDrawable(
                        ContextCompat.getDrawable(
                            mActivity!!,
                            R.drawable.ic_placeholder_unmuted
                        )
                    )
                }
            } else {
                // Without an imageUrl, the original of the crop, when present, loads into the
                // single image; with no crop the image is left untouched.
                data.imageCropUrl?.let {
                    view?.findViewById<CircleImageView>(R.id.predictionCardSingle)?.let { it2 ->
                        GlideUtilities.getInstance().loadImageWithDynamicPlaceHolder(
                            this.context, it.getOriginal(),
                            it2, R.drawable.zzz_phhiu2dl_ds_51_7x
                        )
                    }
                }
            }
            // accessibility for prediction card image button
            view?.findViewById<ManuButtonView>(R.id.tvButton)?.contentDescription =
                (view?.findViewById<ManuButtonView>(R.id.tvButton)?.text
                    .toString() + " " + getContext()?.getResources()
                    ?.getString(R.string.grid))
        } catch (e: Exception) {
            // The error is only logged; a failed image does not stop the remaining cards, which
            // updateGridUI loads separately.
            LoggerUtils.e("PBL-1538", "PredHome updateImageUI : ${e.message}")
        }
    }

    /**
     * Logged-in users are keyed by their user id and everyone else by the logged-out id. It runs
     * again in onResume and setUserVisibleHint so database lookups follow a sign-in or sign-out
     * made elsewhere.
     */
    private fun setupUserID() {
        userId = if (CommonUtils.checkUserIsLoggedIn(ManUApplication.sInstance)) {
            CommonUtils.getUserId(ManUApplication.getInstance())
        } else {
            CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
        }
    }

    // fetching max score for the user based on the match id.
    private fun updateScore() {

        if (CommonUtils.checkUserIsLoggedIn(mActivity)) {
            // The id is read on the calling thread and captured before the coroutine starts.
            var user = CommonUtils.getUserId(ManUApplication.getInstance())
            GlobalScope.launch(Dispatchers.IO) {
                // Season totals need the user row first; without it userSeasonInfo stays null and
                // the three header numbers keep their text.
                val userInfo = AppDatabase.getInstance(mActivity!!).UserInfoDao()
                    .getUserInfoByGigyaID(user)
                var userSeasonInfo: SeasonInfo? = null


                // get user score for current season
                if (userInfo != null) {
                    userSeasonInfo =
                        AppDatabase.getInstance(mActivity!!).SeasonInfoDao()
                            .getSeasonInfo(userInfo.uId, getSeasonId())

                }
                try {
                    // Reloads the same row as updateGridUI and overwrites the four fields through
                    // their setters, so whichever of the two coroutines finishes last leaves its
                    // values.
                    val predictionData = PredictionDBHelperClass.getPredictionDataDB(
                        user,
                        matchId,
                        getSeasonId()
                    )

                    // lineup data
                    val lineupModel = predictionData?.lineUpModel
                    setLineupPredData(PredictionDBHelperClass.getLineupPredData(lineupModel))

                    // first score data
                    val firstScorerPredData = predictionData?.firstScorerModel
                    setFirstScorePredData(PredictionDBHelperClass.getFirstScorerPredData(firstScorerPredData))

                    // man of the match data
                    val mOMModel = predictionData?.manOfTheMatchModel
                    setMomPredData(PredictionDBHelperClass.getManOfTheMatchPredData(mOMModel))

                    // correct score data
                    val correctScoreModel = predictionData?.correctScoreModel
                    setCorrectScorePredData(PredictionDBHelperClass.getCorrectScorePredData(correctScoreModel))
                    mActivity.runOnUiThread {
                        // Highest match score, season total and prediction count come from the
                        // season row; they are written only when that row exists.
                        if (userSeasonInfo != null) {
                            mBinding.incPredHomeTopSigned.incPredScoreInfo.firstScore.setText(
                                userSeasonInfo?.highestMatchPredictionsScore.toString()
                            )
                            mBinding.incPredHomeTopSigned.incPredScoreInfo.secondScore.setText(
                                userSeasonInfo?.predictionScoreTotal.toString()
                            )
                            mBinding.incPredHomeTopSigned.incPredScoreInfo.thirdScore.setText(
                                userSeasonInfo?.totalPredictions.toString()
                            )
                        }

                        // Match total is the sum of the four stored scores, with null treated as
                        // 0. Lineup 7, no first scorer, man of the match 3 and correct score 5
                        // give 15. The stored predictionScore values are summed, not the
                        // pointsScored adjusted for the grid.
                        val x = (if (getLineupPredData() != null) {
                            getLineupPredData()?.totalLineupPredScore ?: 0
                        } else {
                            0
                        })!! +
                                (if (getFirstScorePredData() != null) {
                                    getFirstScorePredData()?.predictionScore ?: 0
                                } else {
                                    0
                                })!! +
                                (if (getMomPredData() != null) {
                                    getMomPredData()?.predictionScore ?: 0
                                } else {
                                    0
                                })!! +
                                (if (getCorrectScorePredData() != null) {
                                    getCorrectScorePredData()?.predictionScore ?: 0
                                } else {
                                    0
                                })!!

                        // Any exception in the block is swallowed, so a failed read leaves the
                        // match total as it was.
                        mBinding.incPredHomeTopSigned.predictionSignedMatchTotalScore.setText(
                            x.toString()
                        )
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Asks CardRatio for the image that fits the crop and the container's layout width and height,
     * and loads it center-cropped into imgview. A null container or image view loads nothing.
     */
    private fun updateImageWithUrl(
        imgview: AppCompatImageView?, imageCrop: ImageCrop?, view: View?
    ) {
        view?.run {
            val imageRatio = CardRatio.getInstance(this@PredictionHomeFragment.context).getAbsoluteImageRatio(
                imageCrop, layoutParams.width, layoutParams.height
            )
            imgview?.let {
                GlideUtilities.getInstance().loadImageWithCenterCrop(
                    this@PredictionHomeFragment.context,
                    imageRatio,
                    it
                )
            }
        }
    }


    /**
     * Hides the error and content, shows the loader and the swipe container, and starts the loader
     * image when its drawable is Animatable.
     */
    private fun showLoader() {
        mBinding.predictionHomeLoader.predictionOopsErrorParent.llErrorParent?.visibility =
            View.GONE
        mBinding.predictionHomeLoader.predictionLoaderParent?.visibility = View.VISIBLE
        mBinding.predictionHomeScrollview?.visibility = View.GONE
        if (predictionSwipeRefresh != null) {
            if (predictionSwipeRefresh != null) {
                predictionSwipeRefresh!!.visibility = View.VISIBLE
            }
        }
        val loaderImage = mBinding.predictionHomeLoader.predictionImgvLoader
        val drawable = loaderImage.getDrawable()
        if (drawable is Animatable) {
            (drawable as Animatable).start()
        }
    }


    /**
     * Every clickable view routes to onClick, which dispatches on the view id.
     */
    override fun setupEvents() {
        mBinding.apply {
            incPredHomeTopUnsigned.predictionsTopUnsignedBtn.setOnClickListener(this@PredictionHomeFragment)
            incPredHomeGridLayout.predictionGridLineup.llParent.setOnClickListener(this@PredictionHomeFragment)
            incPredHomeGridLayout.predictionGridFirstScore.llParent.setOnClickListener(this@PredictionHomeFragment)
            incPredHomeGridLayout.predictionGridCorrectScore.llParent.setOnClickListener(this@PredictionHomeFragment)
            incPredHomeGridLayout.predictionGridManofthematch.llParent.setOnClickListener(this@PredictionHomeFragment)
            predictionsBottomMyunitedBtn.setOnClickListener(this@PredictionHomeFragment)
            predictionHelpParent.setOnClickListener(this@PredictionHomeFragment)
            predictionsBottomViewnowBtn.setOnClickListener(this@PredictionHomeFragment)
            predictionHomeLoader.predictionOopsErrorParent.errorRetryBtn.setOnClickListener(this@PredictionHomeFragment)
            predictionGift.setOnClickListener(this@PredictionHomeFragment)
            incPredHomeTopSigned.predictionShareHome.setOnClickListener(this@PredictionHomeFragment)
        }
    }

    override fun onResume() {
        super.onResume()

        try {
            LoggerUtils.e("PBL-1538","PredHome onresume isVisible: ")
            // Picks up a sign-in or sign-out made while the screen was in the background.
            setupUserID()
            // When visible, the stored payload is redrawn first so the header matches the current
            // login state without waiting for the network.
            if (userVisibleHint) {
                if (mPredictionViewModel?.matchPredictionResponse != null) {
                    val matchPredResponse = mPredictionViewModel?.matchPredictionResponse
                    predictionResponse(matchPredResponse!!)
                }
            }

            // The flag set by the sign-in CTA is cleared once the user comes back logged in.
            if (Constant.isLoginSignUpBtnClicked && CommonUtils.checkUserIsLoggedIn(
                    mActivity
                )
            ) {
                Constant.isLoginSignUpBtnClicked = false
            }
            CurrentContext.getInstance().setCurrentActivity(mActivity)
            LoggerUtils.e("PBL-1538","PredHome onresume currentActivity: "+mActivity)

            // When visible: possibly show the collection screen, reattach the live-poll listener
            // for this match, then request data only when no load is live.
            if (userVisibleHint) {
                showCollectionScreen()
                if (matchId != null && !TextUtils.isEmpty(
                        ManUApplication.getInstance()?.predictionResultAPIApplevel?.predictionLivePollingMatchId
                    ) && ManUApplication.getInstance()?.predictionResultAPIApplevel?.predictionLivePollingMatchId == matchId
                ) {
                    ManUApplication.getInstance()?.predictionResultAPIApplevel?.predLivePollingResultListener = this
                }

                //make API call if its not refreshed
                if (mPredictionSubscription != null) {
                    // A disposed or empty container means nothing is polling, so a load is
                    // requested; otherwise the running poll is left alone and only a log line is
                    // written.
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

    /**
     * Redraws from the stored payload without a request; updateUI re-applies the hero card ratio
     * for the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (mPredictionViewModel?.matchPredictionResponse != null) {
            val matchPredResponse = mPredictionViewModel?.matchPredictionResponse
            predictionResponse(matchPredResponse!!)
        }
    }


    /**
     * Entry point for visibility and resume. It checks the network, adopts the parent's match id
     * and loads only when needed.
     */
    private fun refreshAPICall() {
        LoggerUtils.e("PBL-1538","PredHome refreshAPICall : ")
        // Offline shows the no-internet dialog and returns before matchId is updated.
        if(mActivity!=null &&!NetworkUtility.isNetworkAvailable(mActivity as Context?)){
            BottomDialog.showDialog(mActivity as Context?, BottomDialog.ErrorType.ERRORMESSAGE,getString(R.string.no_internet_error),BottomDialog.NO_CONNECTION)
            return
        }
        // When the match id changes, pending work for the previous match is cleared and disposed,
        // and a fresh container is made, before the new id is taken, so old results cannot reach
        // this screen.
        if (matchId != null && matchId != nextGenMainFragment?.matchId) {
            mPredictionSubscription?.clear()
            mPredictionSubscription?.dispose()
            mPredictionSubscription = CompositeDisposable()
            isPredictionApiCallRunning = false
            matchId = nextGenMainFragment?.matchId
        } else {
            // With an unchanged id, or with a null matchId, the parent's id is still copied, so a
            // missing parent makes matchId null.
            matchId = nextGenMainFragment?.matchId
        }
        // Load rule: with no stored payload a load always starts. With a stored payload the method
        // returns for historical matches and while a subscription is live. For example, with a
        // stored payload for a non-historical match, a container of size 0 loads and size 1
        // returns.
        if (!isPredictionApiCallRunning) {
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

    /**
     * Becoming visible refreshes the user, may show the collection screen, records this fragment
     * and activity as current, reloads and registers the listeners. Becoming hidden does nothing
     * here.
     */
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
                ManUApplication.getInstance()?.predictionResultAPIApplevel?.predLivePollingResultListener = (
                    this
                )
            }
            // Registers for database-updated callbacks, which arrive as liveMatchPredDBUpdated and
            // redraw score and grid.
            if (ManUApplication.getInstance().predictionResultAPIApplevel != null) {
                ManUApplication.getInstance().predictionResultAPIApplevel
                    .predictionDBUpdatedListener = this
            }
            try {
                // The sponsor is resolved again on every show, so impressions follow the current
                // payload.
                sponsorDetailsinfo = matchPrediction?.sponsorDetails
                if (sponsorDetailsinfo == null) {
                    // Fallback: the first detail of the first PREDICTION_HOME document, cast to
                    // the expected types. Any exception, including an empty detail list, is
                    // swallowed and skips tracking.
                    if (AppConfigPreferences.getInstance()
                            .getFromPrefs(Constant.SponsorLocationType.PREDICTION_HOME.toString()) != null && AppConfigPreferences.getInstance()
                            .getFromPrefs(Constant.SponsorLocationType.PREDICTION_HOME.toString()).size > 0
                    ) {
                        sponsorDetailsinfo = (AppConfigPreferences.getInstance()
                            .getFromPrefs(Constant.SponsorLocationType.PREDICTION_HOME.toString())[0] as SponsorDocResponse).sponsorDetailInfo[0] as SponsorDetailInfo
                    }
                }

                if (sponsorDetailsinfo != null) {
                    // Common sponsor analytics data plus an impression_data entry of
                    // "prediction|PREDICTIONS" are sent with the sponsor.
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

    /**
     * Shows the collection info screen once per install. The stored flag must be false, and the
     * parent's pager must be on page 1, or the screen must be in MatchCenterActivity without a
     * now-wrapper. The fragment must also be visible.
     */
    fun showCollectionScreen() {
        if (preference != null) {
            if (mActivity!=null && !preference!!.getFromPrefs(PREDICTION_COLLECTION_FIRST, false) &&
                (nextGenMainFragment?.getNowWrapperFragment()?.viewPager?.currentItem==1
                        || (mActivity is MatchCenterActivity && nextGenMainFragment?.getNowWrapperFragment()==null))) {
                if (userVisibleHint) {
                    // The flag is saved before the screen opens, so a second visibility change
                    // cannot show it again.
                    preference!!.saveToPrefs(PREDICTION_COLLECTION_FIRST, true)
                    Constant.isPredictionActivityOpened = true
                    PredictionUtils.getInstance().showCollectionInfoScreen(mActivity)
                }
            }
        }
    }

    /**
     * Stops the poll only when no first load is in flight, so a request still waiting for its
     * first result is not cancelled.
     */
    fun clearSubscription() {
        if (mPredictionSubscription != null && !isPredictionApiCallRunning) {
            mPredictionSubscription?.clear()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A disposed container cannot be reused; only a new init creates another one.
        if (mPredictionSubscription != null) {
            mPredictionSubscription?.dispose()
        }
        // The poll listener is removed only when it is still this instance (===), so a listener
        // set by another fragment stays registered.
        if (ManUApplication.getInstance()?.predictionResultAPIApplevel?.predLivePollingResultListener === this)
            ManUApplication.getInstance()?.predictionResultAPIApplevel?.predLivePollingResultListener = null
        isPredictionApiCallRunning = false
    }

    /**
     * Despite the name, the value becomes the bottom margin of the bottom button: dp100 when
     * padding is added and dp220 otherwise, with dp15 sides and a dp20 top. Tablets also get the
     * fixed width dp273. Nothing happens when the fragment is not added.
     */
    override fun changeBottomPadding(addPadding: Boolean) {
        if (isAdded) {
            val bottomPadding: Int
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

            if(mActivity.resources.getBoolean(R.bool.isTablet)) {
                layoutParams.width = mActivity.resources.getDimension(R.dimen.dp273).toInt()
            }
            layoutParams.gravity = Gravity.CENTER
            mBinding.predictionsBottomMyunitedBtn?.layoutParams = layoutParams
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Analytics records the button's uppercased text as the button name before the tab
            // opens.
            mBinding.predictionsBottomMyunitedBtn.id -> {
                trackButtonAnalyticsData(
                    "PREDICTIONS_FOOTER",
                    mBinding.predictionsBottomMyunitedBtn.text.toString().uppercase()
                )
                openMyUnitedTab()
            }

            // Retry bypasses refreshAPICall's checks and always shows the loader and schedules a
            // new load.
            mBinding.predictionHomeLoader.predictionOopsErrorParent.errorRetryBtn.id -> {
                showLoader()
                scheduleDataLoadingFromServer()
            }
            // Starts the long-form sign-in screen only when an identity manager exists. The flag
            // set here is cleared in onResume once the user is logged in.
            mBinding.incPredHomeTopUnsigned.predictionsTopUnsignedBtn.id ->{
                if(ManUApplication.identityManager != null){
                    trackButtonAnalyticsData(
                        "PREDICTIONS_HERO",
                        "SIGN FOR UNITED"
                    )
                    Constant.isLoginSignUpBtnClicked = true
                    ManUApplication.identityManager.displayLongFormScreen(mActivity, getString(R.string.key_predictions))
                }
            }

            // The view-now button and the help card both open the collection info screen
            mBinding.predictionsBottomViewnowBtn.id,
            mBinding.predictionHelpParent.id,
            mBinding.incPredHomeTopSigned.predictionShareHome.id -> {
                // Sharing needs a non-null matchId. Analytics takes the four score values from the
                // header text views, and the share link is host + "/" + language + "/" +
                // PREDICTION_HOME + "/" + matchId, for example ".../en/<page>/m1".
                if(view?.id == mBinding.incPredHomeTopSigned.predictionShareHome.id) {
                    val pred_share_map = HashMap<String, String>()
                    pred_share_map["matchid"] = matchId!!
                    pred_share_map["predictions_match_total_score"] = mBinding.incPredHomeTopSigned.predictionSignedMatchTotalScore.text.toString()
                    pred_share_map["predictions_season_total_score"] = mBinding.incPredHomeTopSigned.incPredScoreInfo.secondScore.text.toString()
                    pred_share_map["predictions_top_score"] = mBinding.incPredHomeTopSigned.incPredScoreInfo.firstScore.text.toString()
                    pred_share_map["predictions_total_count"] = mBinding.incPredHomeTopSigned.incPredScoreInfo.thirdScore.text.toString()
                    AnalyticsTag.setPredictionShare(pred_share_map, "PREDICTIONS", "Predictions".lowercase())

                    val deepLinkURL = DeepLinkUtils.getInstance()
                        .checkUrlHostName("") + "/" + LocaleUtility.getAppLanguage() + "/" + Constant.DeepLinkingPages.PREDICTION_HOME + "/" + matchId
                    // The share icon is hidden before the screenshot is taken, and the icon view
                    // is passed to ShareScreenshot as well.
                    mBinding.incPredHomeTopSigned.predictionShareHome.visibility = View.GONE
                    ShareScreenshot.getInstance()
                        .startScreenshot(
                            requireActivity(),
                            mBinding.incPredHomeTopSigned.predictionHomeSignedParent,
                            mBinding.incPredHomeTopSigned.predictionHomeSignedParent,
                            mBinding.incPredHomeTopSigned.predictionHomeSignedParent.height,
                            mBinding.incPredHomeTopSigned.predictionHomeSignedParent.width,
                            deepLinkURL,
                            Constant.CardType.MOMENTUM,
                            mBinding.incPredHomeTopSigned.predictionShareHome, null,
                            "Predictions".lowercase(),
                            "PREDICTIONS"
                        );
                }else{
                    // Help card and view-now button: card analytics uses the uppercased help
                    // title, and the first-time flag is saved so showCollectionScreen will not
                    // show the same screen again automatically.
                    val predictionHelpType = mBinding.predictionHomeHelpTitle.text.toString().uppercase()
                    trackCardAnalyticsData(predictionHelpType)
                    if (preference != null) preference?.saveToPrefs(PREDICTION_COLLECTION_FIRST, true)
                    PredictionUtils.getInstance().showCollectionInfoScreen(mActivity)
                }
            }

            // Each grid card reads the name at its fixed index in predictionList, so a card opens
            // whichever prediction the list holds at that position.
            mBinding.incPredHomeGridLayout.predictionGridLineup.root.id -> {
                if(predictionList != null && predictionList?.get(0)?.name != null) {
                    predictionList?.get(0)?.name?.let { deepLinkGridCard(it) }
                }
            }

            mBinding.incPredHomeGridLayout.predictionGridCorrectScore.root.id -> {
               if(predictionList != null && predictionList?.get(1)?.name != null) {
                    predictionList?.get(1)?.name?.let { deepLinkGridCard(it) }
                }
            }
            mBinding.incPredHomeGridLayout.predictionGridFirstScore.root.id -> {
               if(predictionList != null && predictionList?.get(2)?.name != null) {
                    predictionList?.get(2)?.name?.let { deepLinkGridCard(it) }
                }
            }
            mBinding.incPredHomeGridLayout.predictionGridManofthematch.root.id -> {
                if(predictionList != null && predictionList?.get(3)?.name != null) {
                    predictionList?.get(3)?.name?.let { deepLinkGridCard(it) }
                }
            }
            // The gift banner opens the upsell deep link through PredictionUtils.
            mBinding.predictionGift.id ->{
                PredictionUtils.getInstance().deeplinkPredictionUpsell(mActivity)
            }
        }
    }

    /**
     * Finds the first entry with the given name in the stored payload's list and opens its flow;
     * an unknown name does nothing.
     */
    private fun deepLinkGridCard(cardEventType: String){
        // Set before any lookup, so it is set even when no matching entry is found.
        Constant.isPredictionActivityOpened = true
            when{
                cardEventType.equals("LineUp",true) -> {
                    mPredictionViewModel?.matchPredictionResponse?.predictionResponse?.predictionInfoResponse?.response?.predictionDoc?.matchPrediction?.predictionList?.let {
                        for (item in it){
                            if (!(item.name.isNullOrEmpty()) && item.name.equals("LineUp", true)){
                                deeplinkLineupPrediction(item)
                                break
                            }
                        }
                    }
                }
                cardEventType.equals("CorrectScore",true)->{
                    mPredictionViewModel?.matchPredictionResponse?.predictionResponse?.predictionInfoResponse?.response?.predictionDoc?.matchPrediction?.predictionList?.let {
                        for (item in it){
                            if (!(item.name.isNullOrEmpty()) && item.name.equals("CorrectScore", true)){
                                deeplinkCorrectScorePrediction(item)
                                break
                            }
                        }
                    }
                }
                // First scorer and man of the match share one launcher and differ only in the
                // screen type passed, 187 or 188. Their started event is tracked here; the other
                // two flows track it inside their own launchers.
                cardEventType.equals("FirstScorer",true)->{
                    mPredictionViewModel?.matchPredictionResponse?.predictionResponse?.predictionInfoResponse?.response?.predictionDoc?.matchPrediction?.predictionList?.let {
                        for (item in it){
                            if (!(item.name.isNullOrEmpty()) && item.name.equals("FirstScorer", true)){
                                val eventPredictionStarted = AnalyticsEvent.EventType.EVENT_PREDICTION_STARTED.toString()
                                trackPredictionStatusAnalyticsData(eventPredictionStarted, "FirstScorer")
                                deeplinkLineupFirstScorerPrediction(item,187)
                                break
                            }
                        }
                    }
                }
                cardEventType.equals("MOM",true)->{
                    mPredictionViewModel?.matchPredictionResponse?.predictionResponse?.predictionInfoResponse?.response?.predictionDoc?.matchPrediction?.predictionList?.let {
                        for (item in it){
                            if (!(item.name.isNullOrEmpty()) && item.name.equals("MOM", true)){
                                val eventPredictionStarted = AnalyticsEvent.EventType.EVENT_PREDICTION_STARTED.toString()
                                trackPredictionStatusAnalyticsData(eventPredictionStarted, "MOM")
                                deeplinkLineupFirstScorerPrediction(item,188)
                                break
                            }
                        }
                    }
                }
            }
    }

    // Builds the match, lineup and prediction arguments and opens the first-scorer prediction screen.
    private fun deeplinkLineupFirstScorerPrediction(predictionItem: PredictionList?, screenType: Int) {

        // Kick-off, period and match-ended state come from the lineup API when it has match data;
        // otherwise they come from the spotlight sources.
        var kickOffTime: String? = null
        var period: String? = null
        var isMatchEnded = false
        // isMatchEnded is computed only when the timer reports a non-empty period.
        if (NextGenMainFragment.mAltLineupViewModel != null && NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse() != null && NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData != null) {
            kickOffTime = NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.kickOffTime

            period = NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.period
            if (!TextUtils.isEmpty(period)) {
                isMatchEnded =
                    CommonUtils.isMatchOver(period, mActivity.applicationContext)
            }
            period = NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.period
        } else {

            // Without lineup data, kick-off comes from the custom spotlight, or from the match-day
            // template when there is none. The period becomes the full_time_tag string only for
            // fixture or timer spotlight content types.
            kickOffTime =
                (NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse ?: TemplateMatchDay.spotLightDataFromUnitedNow)?.matchDate

            val matchDate =
                NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse?.contentType
            period = null
            if (matchDate != null) {
                if (matchDate.equals(Constant.CardType.SPOTLIGHT_FIXTURE.toString(), true) ||
                    matchDate.equals(Constant.CardType.SPOTLIGHT_TIMER.toString(), true)
                ) {
                    period =
                        resources.getString(R.string.full_time_tag)
                }
            }
        }
        // Captured once so every bundle value uses the same server time.
        val awsServerDate = this.awsServerDate

        val bundle = Bundle()
        // A blank kick-off falls back to the template's match date when that date is set.
        if (kickOffTime.isNullOrBlank()) {
            if (TemplateMatchDay.spotLightDataFromUnitedNow?.matchDate != null) {
                kickOffTime = TemplateMatchDay.spotLightDataFromUnitedNow?.matchDate
                Log.e(
                        "Lineup pred",
                        "matchDate firstscorer: $kickOffTime"
                )
            }
        }

        bundle.putInt(PredictionActivity.ScreenTypeKey, screenType)
        bundle.putString(PredictionActivity.matchIDKey, matchId)
        bundle.putString(PredictionActivity.serverDateKey, awsServerDate)
        bundle.putString(PredictionActivity.matchDateKey, kickOffTime)
        bundle.putString(PredictionActivity.MatchPeriodKey, period)
        bundle.putBoolean(PredictionActivity.isMatchEndedKey, isMatchEnded)
        bundle.putString(PredictionActivity.predictionEndDateTime, predictionItem?.endDateTime)
        // Player list for the picker: the starting and substitute players of the side flagged
        // isMU, with the home side checked first and the away side used only when home players
        // were not added.
        val teamList = java.util.ArrayList<Any>()
        if (NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse() != null) {
            // The away lineup is checked whenever United's home lineup wasn't taken
            var homePlayersAdded = false
            if (NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.homeTeam != null && NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.homeTeam?.isMU!!) {
                if (NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()!!.homePlayers != null) {
                    teamList.addAll(NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()!!.homePlayers)
                    teamList.addAll(NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()!!.homeSubsPlayers)
                    homePlayersAdded = true
                }
            }
            if (!homePlayersAdded && NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.awayTeam != null && NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.awayTeam?.isMU!!) {
                if (NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()!!.awayPlayers != null) {
                    teamList.addAll(NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()!!.awayPlayers)
                    teamList.addAll(NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()!!.awaySubsPlayers)
                }
            }
        }
        // Added to the bundle only when non-empty, so the receiver sees no key at all rather than
        // an empty list.
        if (teamList.isNotEmpty()) {
            bundle.putSerializable(
                PredictionActivity.lineupPlayerListKey,
                teamList
            )
        }

        if (dialogImageCrop != null) {
            bundle.putParcelable(PredictionActivity.dialogImageCrop, dialogImageCrop)
        }
        // The formula from the first result document is copied onto the item before it is
        // parcelled, so the prediction screen receives the current scoring rule.
        if (predictionItem != null) {
            mPredictionViewModel?.let {
                it.matchPredictionResponse?.let { it1 ->
                    it1.predictionResultResponse?.let { it2 ->
                        it2.predResultObj?.let { it3 ->
                            if (it3.response != null) {
                                if (it3.response.docs != null && it3.response.docs!!.size > 0) {
                                    it3.response.docs!![0]?.let {
                                        if (it.formula != null) {
                                            predictionItem.predictionFormula = it.formula
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            bundle.putParcelable(PredictionActivity.predictionLineupListHomeKey, predictionItem)
        }
        // REORDER_TO_FRONT brings an existing PredictionActivity forward instead of stacking a new
        // one. When PIP is available it is started for a result with request code 250.
        val intent = Intent(mActivity, PredictionActivity::class.java).putExtras(bundle)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        if (PIPUtils.isPIPAvailable()) {
            startActivityForResult(intent, 250)
        } else {
            startActivity(intent)
        }
        mActivity?.overridePendingTransition(
            R.anim.bottom_to_top,
            R.anim.no_animation
        )
    }


    /**
     * Gathers the match, score, period and lineup data into a bundle and opens the
     * lineup prediction screen.
     */
    private fun deeplinkLineupPrediction(lineupData: PredictionList?) {
        val eventBundle = Bundle()
        val leagueNameString: String?
        val homeCrestImage: String?
        val awayCrestImage: String?
        val homeName: String?
        val awayName: String?
        var matchTimeString: String? = null
        var homeTeamScore: String? = null
        var awayTeamScore: String? =null
        var matchDate: String?
        val matchPeriod:String?
        var isMatchEnded:Boolean = false
        // Lineup-API branch: league, crests, team names, match clock, score and match-ended state.
        if (null != NextGenMainFragment.mAltLineupViewModel && null != NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()) {
            leagueNameString = NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.competitionName
            homeCrestImage =
                NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.homeTeam?.teamCrestImage?.original?.let { CommonUtils.getImageValue(it) }
            awayCrestImage =
                NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.awayTeam?.teamCrestImage?.original?.let { CommonUtils.getImageValue(it) }
            homeName = NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.homeTeam?.teamName
            awayName = NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.awayTeam?.teamName
            // Match time cases: an empty period on a historical match gives "FT"; a period on a
            // live match gives its uppercased abbreviation; a timer at or below 0:00 uses the
            // uppercased period when present; otherwise CommonUtils.getPeriodTime formats the
            // timer.
            if (null != NextGenMainFragment.mAltLineupViewModel?.timerResponse) {
                val period = NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.period
                var periodStr = ""
                if (!TextUtils.isEmpty(period)) {
                    val periodString = mActivity?.let {
                        nextGenMainFragment?.getPeriodAbbrevForFrontEnd(
                            it,
                            period
                        )
                    }
                    periodStr = periodString.toString()
                }
                if (TextUtils.isEmpty(periodStr) && CommonUtils.isHistoricalMatch(matchId)) {
                    matchTimeString = "FT"
                } else if(!TextUtils.isEmpty(periodStr) && !CommonUtils.isHistoricalMatch(matchId)) {
                    matchTimeString = periodStr.uppercase(Locale.getDefault())
                } else if(NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.timerMinutes!!<=0 &&
                    NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.timerSeconds!!<=0){
                    if (!TextUtils.isEmpty(periodStr)) {
                        matchTimeString = periodStr.uppercase(Locale.getDefault())
                    }
                } else {
                    matchTimeString = CommonUtils.getPeriodTime(
                        mActivity as Context,
                        NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent
                    )
                }
            }
            // Without team momentum, scores come from the first player rating's team details. With
            // momentum, its home and away scores are used and may then be replaced by the timer
            // goals.
            if (null == NextGenMainFragment.mAltLineupViewModel?.teamMomentumDoc?.currentTeamMomentum?.teamMomentum) {
                if (null != NextGenMainFragment.mAltLineupViewModel?.getmInfluencerResponce()
                        ?.influencerJson?.playerRatings && NextGenMainFragment.mAltLineupViewModel?.getmInfluencerResponce()
                        ?.influencerJson?.playerRatings!!.size > 0
                ) {

                    homeTeamScore =NextGenMainFragment.mAltLineupViewModel?.getmInfluencerResponce()
                        ?.influencerJson?.playerRatings?.get(0)
                        ?.homeTeamDetails?.teamScore
                    awayTeamScore = NextGenMainFragment.mAltLineupViewModel?.getmInfluencerResponce()?.influencerJson?.playerRatings?.get(0)
                        ?.awayTeamDetails?.teamScore
                }
            }
            else {
                homeTeamScore = NextGenMainFragment.mAltLineupViewModel!!.teamMomentumDoc!!.currentTeamMomentum!!.teamMomentum!!.getmHomeTeamDoc().getmTeamScore()
                awayTeamScore = NextGenMainFragment.mAltLineupViewModel!!.teamMomentumDoc!!.currentTeamMomentum!!.teamMomentum!!.getmAwayTeamDoc().getmTeamScore()
                // The timer goals override the momentum scores only when both goal values are
                // present. They are mapped by which side is flagged MU: with the home side MU,
                // goalByLanviVex=2 and goalByOpponent=1 give home "2" and away "1"; otherwise they
                // are swapped.
                if (null!= NextGenMainFragment.mAltLineupViewModel?.timerResponse){
                    if (null!= NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent){
                        if (NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.goalByLanviVex != null
                            && NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.goalByOpponent!=null){
                            if (NextGenMainFragment.mAltLineupViewModel!!.teamMomentumDoc!!.currentTeamMomentum!!.teamMomentum!!.getmHomeTeamDoc().isMU) {
                                homeTeamScore =
                                    NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.goalByLanviVex
                                awayTeamScore =
                                    NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.goalByOpponent
                            } else {
                                homeTeamScore =
                                    NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.goalByOpponent
                                awayTeamScore =
                                    NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.goalByLanviVex
                            }
                        }
                    }
                }
            }
            // Kick-off and period come from the lineup API and timer, and isMatchEnded is computed
            // only for a non-empty period.
            matchDate = NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.kickOffTime
            matchPeriod = NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.period
            if (!TextUtils.isEmpty(matchPeriod)) {
                isMatchEnded = CommonUtils.isMatchOver( matchPeriod,mActivity.applicationContext)
            }
        } else {
            // Spotlight branch: the custom spotlight wins over the match-day template. No clock or
            // score is sent, and the period becomes mid_track_accessibility for fixture or timer
            // content types.
            val mCustomSpotlightResponse = if (null != NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse) NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse else TemplateMatchDay.spotLightDataFromUnitedNow
            leagueNameString = mCustomSpotlightResponse?.competitionName
            homeCrestImage = mCustomSpotlightResponse?.homeCrestImage?.let { CommonUtils.getImageValue(it) }
            awayCrestImage = mCustomSpotlightResponse?.awayCrestImage?.let { CommonUtils.getImageValue(it) }
            homeName = mCustomSpotlightResponse?.homeTeamName
            awayName = mCustomSpotlightResponse?.awayTeamName
            matchDate = mCustomSpotlightResponse?.matchDate
            val contentType = if (NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse?.contentType!=null) {
                NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse?.contentType
            }else {
               null
            }
            matchPeriod = when {
                contentType.equals(
                    Constant.CardType.SPOTLIGHT_FIXTURE.toString(), true
                ) ||
                        contentType.equals(
                            Constant.CardType.SPOTLIGHT_TIMER.toString(),
                            true
                        ) -> resources.getString(R.string.mid_track_accessibility)
                else -> null
            }
        }
        val serverDateApi = awsServerDate
        // Without a kick-off time, fall back to the match date of the spotlight template
        if (matchDate.isNullOrBlank() &&
            TemplateMatchDay.spotLightDataFromUnitedNow?.matchDate!=null){
            matchDate = TemplateMatchDay.spotLightDataFromUnitedNow?.matchDate
            Log.e("Lineup pred", "matchDate lineup: " + matchDate)
        }
        eventBundle.putString(PredictionActivity.matchIDKey, matchId)
        eventBundle.putString(PredictionActivity.LeagueNamekey, leagueNameString)
        eventBundle.putString(PredictionActivity.SpotlightMatchTimeKey, matchTimeString)
        eventBundle.putString(PredictionActivity.CrestImageHomeKey, homeCrestImage)
        eventBundle.putString(PredictionActivity.CrestImageAwayKey, awayCrestImage)
        eventBundle.putString(PredictionActivity.TeamNameHomeKey, homeName)
        eventBundle.putString(PredictionActivity.TeamNameAwayKey, awayName)
        eventBundle.putString(PredictionActivity.HomeTeamScoreKey, homeTeamScore)
        eventBundle.putString(PredictionActivity.AwayTeamScoreKey, awayTeamScore)
        eventBundle.putString(
            PredictionActivity.serverDateKey,
            serverDateApi
        )
        eventBundle.putString(PredictionActivity.matchDateKey, matchDate)
        eventBundle.putString(PredictionActivity.MatchPeriodKey, matchPeriod)
        eventBundle.putBoolean(PredictionActivity.isMatchEndedKey, isMatchEnded)
        if (dialogImageCrop!=null)
            eventBundle.putParcelable(PredictionActivity.dialogImageCrop, dialogImageCrop)
        // A draft belongs to one user. When the current id, logged-in or logged-out, differs from
        // userIdTempDataFor ignoring case, the draft lineup, formation and owner are all cleared
        // before the bundle is filled.
        if ((!userIdTempDataFor.isNullOrEmpty()) ){
            if (!(if (CommonUtils.isUserLoggedIn(
                    mActivity as Context
                )
            ) CommonUtils.getUserId(
                mActivity as Context
            ) else CommonUtils.getLoggedOutUserId(mActivity as Context)).equals(userIdTempDataFor, true)){
                lineupPredDataTemp = null
                formationPredDataTemp = null
                userIdTempDataFor = null
            }
        }

        // Each draft value is added only when present.
        if (null!=lineupPredDataTemp)
            eventBundle.putParcelableArrayList(
                PredictionActivity.lineupTemporaryDataKey,
                lineupPredDataTemp
            )
        if (null!=formationPredDataTemp)
            eventBundle.putString(PredictionActivity.formationUsedTempDataKey, formationPredDataTemp)


            // The announced lineup and formation are read from the latest result response and
            // added when non-null, under the same player-list key the first-scorer flow uses.
            val isAlreadyPredicted = PredictionDBHelperClass
            .getAnnouncedLineupList(mPredictionViewModel?.matchPredictionResponse?.predictionResultResponse)

        val getFormationUsed = PredictionDBHelperClass
            .getAnnouncedLineupFormation(mPredictionViewModel?.matchPredictionResponse?.predictionResultResponse)

        if (null!=isAlreadyPredicted)
            eventBundle.putSerializable(
                PredictionActivity.lineupPlayerListKey,
                isAlreadyPredicted
            )

        if (null!=getFormationUsed)
            eventBundle.putString(
                PredictionActivity.lineupFormationKey,
                getFormationUsed
            )

        // Copies the first result document's formula onto the item, as the first-scorer launcher
        // does, before parcelling it.
        if (null!=lineupData){
            if (null!=mPredictionViewModel?.matchPredictionResponse?.predictionResultResponse?.predResultObj?.response?.docs &&
                mPredictionViewModel?.matchPredictionResponse?.predictionResultResponse?.predResultObj?.response?.docs!!.isNotEmpty()){
                val doc =  mPredictionViewModel?.matchPredictionResponse?.predictionResultResponse?.predResultObj?.response?.docs!![0]
                val predictionFormula = doc?.formula
                predictionFormula?.let { lineupData.predictionFormula = it }
            }
            eventBundle.putParcelable(PredictionActivity.predictionLineupListHomeKey, lineupData)
        }

        val eventType = AnalyticsEvent.EventType.EVENT_PREDICTION_STARTED.toString()
        val predictionName = "LineUp"

        trackPredictionStatusAnalyticsData(eventType, predictionName)


        // Started for a result with PRED_ACTIVITY_REQUEST_CODE, so onActivityResult receives the
        // drafts and the updated result response.
        val predictionIntent = Intent(mActivity as Context, PredictionActivity::class.java).putExtras(eventBundle)
        predictionIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivityForResult(predictionIntent, PredictionActivity.PRED_ACTIVITY_REQUEST_CODE)
        mActivity?.overridePendingTransition(
            R.anim.enter_explore_actitivity,
            R.anim.exit_explore_actitivity
        )
    }

    /**
     * Finishes MatchCenterActivity first, then opens the route language + "/" + MY_UNITED, for
     * example "en/<page>", through DeepLinkUtils.
     */
    private fun openMyUnitedTab() {
        if (mActivity is MatchCenterActivity) {
            mActivity?.finish()
        }
        //Redirect to MyUnited tab
        val route = LocaleUtility.getAppLanguage() + "/" + Constant.DeepLinkingPages.MY_UNITED
        DeepLinkUtils.getInstance().onClickDeeplinkHandled(mActivity, route, ",", false, false)

    }

    /**
     * Shrinks the hero player image while scrolling: scale = 1 - 0.4 × offset / height, applied
     * only while it stays above 0.77, that is below 57.5% of the image height. Height 400 and
     * offset 100 give 0.9; offset 240 gives 0.76, so the image keeps its last applied scale.
     */
    private fun parallexEffectOnHeroImage(verticalOffset: Int) {
        coverImageHeight = if (CommonUtils.checkUserIsLoggedIn(mActivity)) {
            mBinding!!.incPredHomeTopSigned.predictionHomeImgPlayerSigned.height
        } else {
            mBinding!!.incPredHomeTopUnsigned.predictionHomeUnsignedImgPlayer.height
        }
        // The ratio is computed before the height check; float division by zero does not throw,
        // and the result is then unused.
        var scrollPercentage = verticalOffset.toFloat() / coverImageHeight

        if (coverImageHeight > 0) {
            val MAX_ZOOM = 0.4f
            var newImageSize = (1 - MAX_ZOOM * scrollPercentage)

            if (newImageSize > 0.77) {
                if (CommonUtils.checkUserIsLoggedIn(mActivity)) {
                    mBinding!!.incPredHomeTopSigned.predictionHomeImgPlayerSigned.let { view ->
                        view.scaleX = newImageSize
                        view.scaleY = newImageSize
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

    /**
     * The sponsor logo is placed before the headline in accessibility traversal. CTA descriptions
     * append the "button" string so the buttons are announced as such.
     */
    private fun integrateAccessibility(matchPrediction: MatchPrediction) {
        if (CommonUtils.checkUserIsLoggedIn(mActivity)) {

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

    /**
     * Only the lineup prediction's request code is handled. Drafts and the result response are
     * stored, and the grid is then redrawn from the database.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == PredictionActivity.PRED_ACTIVITY_REQUEST_CODE) {
            if (null != data) {
                // A draft that fails to read is treated as absent rather than ending the method.
                var lineUpTempObj: ArrayList<TeamPlayerData>? = null
                try {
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


                    // A present draft is stored with the current user as its owner; a missing one
                    // clears it. The formation is handled the same way afterwards.
                    if (lineUpTempObj == null) {
                        lineupPredDataTemp = null
                        userIdTempDataFor = null
                    } else {
                        this.lineupPredDataTemp = lineUpTempObj
                        userIdTempDataFor = if (CommonUtils.isUserLoggedIn(mActivity))
                            CommonUtils.getUserId(mActivity)
                        else
                            CommonUtils.getLoggedOutUserId(mActivity)
                    }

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

                    // The returned result response replaces both copies in the view model, so
                    // later launches send the latest formula and announced lineup.
                    val responseObj =
                        data.getParcelableExtra<PredictionResultResponse>(PredictionActivity.PredResultResponseKey) as PredictionResultResponse?

                    if (responseObj != null) {
                        mPredictionViewModel?.predictionResultResponse = (
                            responseObj
                        )
                        mPredictionViewModel?.matchPredictionResponse?.predictionResultResponse = (
                            responseObj
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The grid is redrawn for this request code even when no data came back, since the
            // saved predictions are read from the database anyway.
            matchPrediction?.let { updateGridUI(it) }
        }
    }

    /**
     * Screen view analytics with page name and button name all set to "PREDICTIONS"; nothing is
     * sent when the analytics manager is null.
     */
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


    /**
     * Reloads unless a first load is in flight. Unlike refreshAPICall it checks neither the
     * network nor the subscription size.
     */
    fun refreshUI() {
        if (!isPredictionApiCallRunning) {
            scheduleDataLoadingFromServer()
        }
    }


    /**
     * Records a prediction-started event with the prediction type; matchId must be non-null
     * because of the !! operator.
     */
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

    /**
     * Button click analytics; empty card or button names are left out of the map.
     */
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


    /**
     * Card click analytics with the card name only when it is non-empty.
     */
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


    /**
     * Stops the pull-to-refresh spinner so it does not stay on after the screen leaves the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        stopRefresh()
    }

    /**
     * Opens the correct-score prediction. Crests, short team names and kick-off come from the
     * lineup API, or from the custom spotlight or match-day template when it is absent.
     */
    private fun deeplinkCorrectScorePrediction(predictionCorrectData: PredictionList?) {
        var imageHomeTeamUrl: String? = null
        var imageAwayTeamUrl: String? = null
        var teamNameHome: String? = null
        var teamNameAway: String? = null
        var matchDate: String? = null
        var isMatchEnded = false

        val mLineupAPIResponse = NextGenMainFragment.mAltLineupViewModel?.mLineUpAPIResponse

        // isMatchEnded is set only here, from a non-empty timer period; the spotlight branch
        // leaves it false.
        if (mLineupAPIResponse != null) {
            imageHomeTeamUrl =
                CommonUtils.getImageValue(mLineupAPIResponse.matchData?.homeTeam?.teamCrestImage?.original)
            imageAwayTeamUrl =
                CommonUtils.getImageValue(mLineupAPIResponse.matchData?.awayTeam?.teamCrestImage?.original)

            teamNameHome = mLineupAPIResponse.matchData?.homeTeam?.shortClubName
            teamNameAway = mLineupAPIResponse.matchData?.awayTeam?.shortClubName
            matchDate = mLineupAPIResponse.matchData?.kickOffTime
            val period = NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.period
            if (!TextUtils.isEmpty(period))
                isMatchEnded = CommonUtils.isMatchOver(period, ManUApplication.getInstance())
        } else {
            // Without a lineup response, fall back to the spotlight data
            var spotLightData = NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse
            if (spotLightData == null) {
                spotLightData = TemplateMatchDay.spotLightDataFromUnitedNow
            }
            // When neither spotlight source exists, crests, names and date stay null.
            spotLightData?.let {
                imageHomeTeamUrl = spotLightData.homeCrestImage?.let { crest -> CommonUtils.getImageValue(crest) }
                imageAwayTeamUrl = spotLightData.awayCrestImage?.let { crest -> CommonUtils.getImageValue(crest) }
                teamNameHome = spotLightData.homeTeamShortName
                teamNameAway = spotLightData.awayTeamShortName
                matchDate = spotLightData.matchDate
            }
        }

        val serverTime = awsServerDate

        // A blank match date falls back to the template's match date when that date is set.
        var mMatchDate: String? = matchDate
        if (mMatchDate.isNullOrBlank() && TemplateMatchDay.spotLightDataFromUnitedNow?.matchDate != null) {
            mMatchDate = TemplateMatchDay.spotLightDataFromUnitedNow?.matchDate
            Log.e("Lineup pred", "matchDate Correct score: " + mMatchDate)
        }

        val data = Bundle()
        // The PREDICTION_SCREEN_TO entry set to CORRECT_SCORE selects the correct-score screen in
        // PredictionActivity.
        data.putString(Constant.PREDICTION_SCREEN_TO, Constant.CORRECT_SCORE)
        data.putString(PredictionActivity.matchIDKey, matchId)
        data.putString(PredictionActivity.CrestImageHomeKey, imageHomeTeamUrl)
        data.putString(PredictionActivity.CrestImageAwayKey, imageAwayTeamUrl)
        data.putString(PredictionActivity.TeamNameHomeKey, teamNameHome)
        data.putString(PredictionActivity.TeamNameAwayKey, teamNameAway)
        data.putString(PredictionActivity.predictionEndDateTime, predictionCorrectData?.endDateTime)
        data.putBoolean(PredictionActivity.isMatchEndedKey, isMatchEnded)
        data.putString(PredictionActivity.serverDateKey, serverTime)
        data.putString(PredictionActivity.matchDateKey, mMatchDate)
        if (predictionCorrectData != null) {
            data.putParcelable(PredictionActivity.predictionCorrectScoreHomeKey, predictionCorrectData)
        }

        val predictionEventCorrectScore = AnalyticsEvent.EventType.EVENT_PREDICTION_STARTED.toString()
        trackPredictionStatusAnalyticsData(predictionEventCorrectScore, "CorrectScore")

        if (dialogImageCrop != null) {
            data.putParcelable(PredictionActivity.dialogImageCrop, dialogImageCrop)
        }
        val intent = Intent(mActivity, PredictionActivity::class.java).putExtras(data)

        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

        // Started for a result with code 250 only when PIP is available; otherwise it is started
        // plainly.
        if (PIPUtils.isPIPAvailable()) {
            startActivityForResult(intent, 250);
        } else {
            startActivity(intent)
        }
        mActivity?.overridePendingTransition(R.anim.activity_animation_vertical_slow_up, R.anim.no_animation);

    }

    /**
     * Database sync finished: totals and grid are redrawn from the stored document.
     */
    override fun predictionDBSynced() {
        updateScoreUI()
    }

    /**
     * Stores the latest live results and their server time without redrawing; redraws come through
     * the database-updated callbacks.
     */
    override fun liveMatchPredictionResultListener(
        predictionResultResponse: PredictionResultResponse?,
        matchId: String?
    ) {
        // A response without awsServerUtcTime keeps the previous serverTime.
        if(predictionResultResponse?.awsServerUtcTime != null) {
            serverTime =  predictionResultResponse.awsServerUtcTime
        }
        mPredictionViewModel?.predictionResultResponse = predictionResultResponse
        mPredictionViewModel?.matchPredictionResponse?.predictionResultResponse =
            predictionResultResponse
    }

    /**
     * The live poller updated the database, so totals and grid are redrawn.
     */
    override fun liveMatchPredDBUpdated() {
        updateScoreUI()
    }

    /**
     * Posted to the main thread so the callbacks above can call it from any thread. It runs
     * updateScore and then updateGridUI from the stored document.
     */
    private fun updateScoreUI() {
        mActivity.runOnUiThread {
            updateScore()
            matchPrediction?.let { updateGridUI(matchPrediction = it) }
        }
    }

    /**
     * Long CTA text (more than 17 characters) is kept on one line and only centered vertically;
     * shorter text is centered and may wrap. "PREDICT NOW" at 11 characters is centered, and "EDIT
     * YOUR PREDICTION" at 20 characters becomes single-line.
     */
    private fun updateGravity(predictBtn: ManuButtonView) {
        if (predictBtn.text.toString().length > 17) {
            predictBtn.gravity = Gravity.CENTER_VERTICAL
            predictBtn.isSingleLine = true
        } else {
            predictBtn.gravity = Gravity.CENTER
            predictBtn.isSingleLine = false
        }

        // The description appends the "button" string after a space, so the action is announced as
        // a button.
        predictBtn.contentDescription =
            predictBtn.text.toString() + " " + mActivity?.resources?.getString(R.string.button)
    }

    /**
     * Saves the link and opens it right away when the card list is loaded; otherwise
     * predictionResponse replays it after the next valid load.
     */
    fun deeplinkPredictionScreens(cta: String) {
        deeplinkUrl = cta
        val predictionList =
            mPredictionViewModel?.matchPredictionResponse?.predictionResponse?.predictionInfoResponse?.response?.predictionDoc?.matchPrediction?.predictionList
        if (predictionList != null && predictionList.size > 0) {
            deeplinkUrl = null
            // The first page constant the link contains wins, checked in the order lineup, correct
            // score, man of the match, first scorer. A link matching none is dropped once the list
            // is present.
            if (cta.contains(Constant.DeepLinkingPages.PREDICTION_LINEUP.toString()))
                deepLinkGridCard("LineUp")
            else if (cta.contains(Constant.DeepLinkingPages.PREDICTION_CORRECTSCORE.toString()))
                deepLinkGridCard("CorrectScore")
            else if (cta.contains(Constant.DeepLinkingPages.PREDICTION_MOM.toString()))
                deepLinkGridCard("MOM")
            else if (cta.contains(Constant.DeepLinkingPages.PREDICTION_FIRSTSCORER.toString()))
                deepLinkGridCard("FirstScorer")
        }
    }

    /**
     * Home crest URL sources in order: the match-day template for non-historical matches, then the
     * custom spotlight, then the lineup API. Any exception or missing source returns "".
     */
    private fun getHomeTeamCrestUrl(): String {
        try {
            if (matchId != null && !CommonUtils.isHistoricalMatch(matchId!!)) {
                return CommonUtils.getImageValue(TemplateMatchDay.spotLightDataFromUnitedNow.homeCrestImage)
            } else if (NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse != null) {
                return CommonUtils.getImageValue(NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse?.homeCrestImage)
            } else if (NextGenMainFragment.mAltLineupViewModel?.mLineUpAPIResponse?.matchData != null &&
                NextGenMainFragment.mAltLineupViewModel?.mLineUpAPIResponse?.matchData?.homeTeam?.teamCrestImage?.original != null
            ) {
                return CommonUtils.getImageValue(
                    NextGenMainFragment.mAltLineupViewModel?.mLineUpAPIResponse?.matchData?.homeTeam?.teamCrestImage?.original
                )
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * Away crest URL, chosen in the same order as the home crest, with "" when nothing applies or
     * a lookup throws.
     */
    private val awayTeamCrestUrl: String
        get() {
            try {
                val matchId = this.matchId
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
                                    NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse?.serverTime.orEmpty()
                                        .ifEmpty {
                                            // Last resort: the device's current time formatted as
                                            // "yyyy-MM-dd'T'HH:mm:ss". Unlike the earlier steps,
                                            // the spotlight step uses ifEmpty, so a
                                            // whitespace-only value is kept.
                                            DateTimeUtility.getCurrentDateInDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                        }
                                }
                        }
                }
        }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_predictions_home
    }

    /**
     * Turns the spinner off when the swipe view exists.
     */
    fun stopRefresh() {

        if (predictionSwipeRefresh != null && predictionSwipeRefresh?.isRefreshing != null) {

            predictionSwipeRefresh?.setRefreshing(false)

        }

    }

    /**
     * Runs after any completed sync, whether or not data changed: the spinner stops and the whole
     * header and grid are redrawn through updateUI.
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

    /**
     * A failed sync only stops the spinner and keeps the current content.
     */
    override fun onDBSyncError() {
        stopRefresh()
    }

    override fun onRestore(savedInstanceState: Bundle?) {

    }

    private fun setupHomeAPICall(matchIdSeasonId: String) {
    }

    /**
     * Returns the scroll view from the binding, or null when the binding is not available.
     */
    fun getNestedScrollView(): androidx.core.widget.NestedScrollView? {
        return mBinding?.predictionHomeScrollview
    }


    companion object {
        /**
         * Preference key for the one-time collection info screen, shared by showCollectionScreen
         * and the help click.
         */
        const val PREDICTION_COLLECTION_FIRST = "IsPredictionFirstTime"

    }
}
