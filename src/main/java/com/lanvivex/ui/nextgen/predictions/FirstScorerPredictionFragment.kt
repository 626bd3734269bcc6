package com.lanvivex.ui.nextgen.predictions

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.lanvivex.application.Init
import com.lanvivex.application.MUAppConfig
import com.lanvivex.application.ManUApplication
import com.lanvivex.braze.analytics.BrazeAnalytics
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.ManuButtonView
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.PredictionsDataHelper
import com.lanvivex.database.entities.MatchPredictions
import com.lanvivex.interfaces.AppAlertDialogListener
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.model.config.SponsorDetailInfo
import com.lanvivex.model.config.SponsorDocResponse
import com.lanvivex.model.lineup.TeamPlayerData
import com.lanvivex.model.predictions.FirstScorerPredictionModel
import com.lanvivex.model.predictions.ManOfTheMatchPredictionModel
import com.lanvivex.model.predictions.predictionhome.PredictionList
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.preferences.MatchPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.HistogramFragment
import com.lanvivex.ui.nextgen.chooseplayer.ChoosePlayerActivity
import com.lanvivex.ui.predictions.dialog.PredictionAlertDialog
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.Flip3dAnimation
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentFirstScorerPridictionBinding
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Also acts as the AppAlertDialogListener for the prediction dialogs, which it passes as the
 * listener when it opens them; of the three dialog callbacks, each one reacts only to the login
 * alert type.
 */
class FirstScorerPredictionFragment : BaseFragment<FragmentFirstScorerPridictionBinding>(), AppAlertDialogListener {

    /**
     * Copied from the stored resultsScreenShown flag whenever a prediction is loaded;
     * setPredictionResultUI plays the congratulation animation only while this is false and the
     * score is above zero.
     */
    var isCongratulationsShown: Boolean = false


    /**
     * Last parsed first-scorer record for this match, read by setPredictionResultUI for its teaser
     * text; saveConfirmPlayerInfo re-parses it from the saved string so it matches the database.
     */
    var firstScorerPredictionModel: FirstScorerPredictionModel? = null

    /**
     * True once the stored prediction has been scored; when set, setupEvents and the result
     * observers show the result card instead of the edit or ghosted states.
     */
    var isScoreCalculated = false

    /**
     * Points stored for this prediction; any value above zero gives the green badge and the win
     * heading, while zero or less gives the red badge and the no-win heading.
     */
    var score: Int = 0

    /**
     * Player id of the current pick; an empty string means nothing has been picked, which
     * setupEvents treats as the before-submit state.
     */
    var playerid = ""
    var playerTag = ""
    var playerShortName = ""

    /**
     * Head-shot URL of the picked player, rebuilt from playerid by each UI setter; while it is
     * empty, the calculate-score tap builds a URL from the first entry of choosePlayerList
     * instead.
     */
    var url = ""

    /**
     * Set only when the host activity is a PredictionActivity; its binding receives the screen
     * title.
     */
    var mPredictionActivity: PredictionActivity? = null

    /**
     * Set to true when a pick is confirmed and back to false by playerChoosen; while true, tapping
     * the player image does not open the picker.
     */
    var playerSelected = false

    var momPredictionModel: ManOfTheMatchPredictionModel? = null

    /**
     * Minutes between the prediction end time and the match time, worked out by
     * checkpredictionEnded and shown in the loader subheading; it is clamped at 0 when the end
     * time is not earlier than the match time.
     */
    var predictionClosesBefore: Long = 0
    /**
     * Stays null unless the intent's endDateTime is non-blank; checkpredictionEnded treats a null
     * or blank value as already closed.
     */
    var predictionEndDate: String? = null // yyyy-MM-dd'T'HH:mm:ss

    /**
     * Points multipliers for a correct pick, defaulting to 20 and replaced by the intent's formula
     * multipliers when those parse; they go to the explanation dialogs as strings.
     */
    var firstScorerCorrectScore = 20
    var momCorrectScore = 20


    /**
     * The binding is inflated without attaching to the container, so the fragment machinery adds
     * the root view itself.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFirstScorerPridictionBinding {
        return FragmentFirstScorerPridictionBinding.inflate(inflater, container, false)

    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_first_scorer_pridiction
    }

    override fun onRestore(savedInstanceState: Bundle?) {
    }

    override fun init() {
    }

    /**
     * The activity's shared view model, assigned in setupDefaults; since the property is lateinit,
     * reading it before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var predictionViewModel: PredictionViewModel

    /**
     * Holds -1 until setupDefaults runs; a missing argument becomes 0 there, which matches neither
     * the 187 nor the 188 branch, so neither flow's database load, observer or dialog runs.
     */
    var screenType = -1 // 187: first scorer, 188: man of the match

    /**
     * Reads the screen type, binds the shared view model, sets the title and footer text, and
     * registers observers; observeViewModel must come after screenType is read, because it picks
     * its event by screen type.
     */
    override fun setupDefaults(savedInstanceStates: Bundle?) {

        // Example: an argument of 188 selects the MOM texts below, and a missing argument yields
        // 0.
        screenType = arguments?.getInt(PredictionActivity.ScreenTypeKey)?:0
        predictionViewModel = (activity as PredictionActivity).predictionViewModel
        if (activity is PredictionActivity) {
            mPredictionActivity = activity as PredictionActivity
        }
        // Title starts as the first-scorer text and is replaced just below when the screen type is
        // 188.
        mPredictionActivity?.mBinding?.textViewLineupPredTitle?.text =
            getString(R.string.lineup_prediction_first_scorer_title)
        var footerCTAString = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.firstScorerPredictionFooterCTATitle.toString())
        if (screenType == 188) {
            mPredictionActivity?.mBinding?.textViewLineupPredTitle?.text = getString(R.string.lineup_subheading_mom)
            footerCTAString = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.motmPredictionFooterCTATitle.toString())
        }
        // The underline spans the whole footer string, from 0 to its length, so the full
        // call-to-action reads as a link.
        val contentString = SpannableString(footerCTAString)
        contentString.setSpan(UnderlineSpan(), 0, contentString.length, 0)
        mBinding.firstscoreTvCalculateScore.text = contentString

        // Builds the clickable profile footer before observers are registered; it only depends on
        // dictionary strings and the accessibility setting.
        myUnitedProfileBottomUIFirstScorer()

        observeViewModel()

        // On tablets the main column and both footer texts are held to a fixed 768dp width instead
        // of the layout width.
        if (resources.getBoolean(R.bool.isTablet)) {
            mBinding.firstscoreLinearParent.layoutParams.width = resources.getDimension(R.dimen.dp768).toInt()
            mBinding.firstscoreTvCalculateScore.layoutParams.width = resources.getDimension(R.dimen.dp768).toInt()
            mBinding.firstscoreTvMyunited.layoutParams.width = resources.getDimension(R.dimen.dp768).toInt()
        }

    }

    /**
     * Circular profile placeholder shown while a head shot loads or if it fails; it stays null
     * when setupEvents runs without an activity.
     */
    private var placeholderMU: RoundedBitmapDrawable? = null

    /**
     * Loads the intent settings, decides whether predictions are closed, restores the saved pick
     * off the main thread, and wires the click handlers and page-view analytics.
     */
    override fun setupEvents() {

        if (activity != null) {
            // A 3-unit border in the app background colour makes the placeholder match the
            // bordered head shots that Glide loads later.
            placeholderMU = CommonUtils.getCircularPlaceholderImage(requireActivity(), R.drawable.ic_profile, 3,
                ContextCompat.getColor(requireActivity(), R.color.mu_app_background_color_1))
        }

        // The intent's PredictionList supplies the multipliers, the closing time and the sponsor;
        // if it is missing, the defaults stay in place and predictionEndDate stays null.
        val incomingIntent = (activity as PredictionActivity).intent
        if (incomingIntent != null) {
            val predictionList = incomingIntent.getParcelableExtra<PredictionList>(PredictionActivity.predictionLineupListHomeKey)
            if (predictionList != null) {
                val predictionFormula = predictionList.predictionFormula
                if (predictionFormula != null) {
                    // Each multiplier is parsed on its own, so a bad first-scorer value does not
                    // stop the MOM value from loading.
                    try {
                        val firstScorerFormula = predictionFormula.firstScorerFormula

                        val scoreVal = firstScorerFormula?.multiplier
                        if (scoreVal != null && !scoreVal.isBlank()) {
                            // Example: a multiplier of "25" sets the points to 25, while "abc"
                            // throws NumberFormatException, which is caught, so the default 20
                            // remains.
                            firstScorerCorrectScore = Integer.parseInt(scoreVal)
                        }

                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                if (predictionFormula != null) {
                    try {
                        val momFormula = predictionFormula.momFormula

                        val scoreVal = momFormula?.multiplier
                        if (scoreVal != null && !scoreVal.isBlank()) {
                            momCorrectScore = Integer.parseInt(scoreVal)
                        }

                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                // A blank end date is ignored, which leaves predictionEndDate null and makes
                // checkpredictionEnded mark the prediction closed.
                val endDate = predictionList.endDateTime
                if (endDate != null && !endDate.isBlank()) {
                    predictionEndDate = endDate
                }

                // A sponsor sent with the prediction takes priority; otherwise the first sponsor
                // detail of the first cached sponsor document for this screen's location is used,
                // if there is one.
                if (predictionList.sponsorDetailInfo != null) {
                    updateSponser(predictionList.sponsorDetailInfo)
                } else {
                    // Any screen type other than 187 looks up the MOM sponsor location.
                    val key = if (screenType == 187) Constant.SponsorLocationType.PREDICTION_FIRST_SCORER.toString() else Constant.SponsorLocationType.PREDICTION_MAN_OF_THE_MATCH.toString()
                    val sponserDetailList: ArrayList<SponsorDocResponse>? = AppConfigPreferences.getInstance().getFromPrefs(key)
                    if (sponserDetailList != null && !sponserDetailList.isEmpty()) {
                        val sponserDetail = sponserDetailList[0].sponsorDetailInfo
                        if (sponserDetail != null && !sponserDetail.isEmpty()) {
                            // Only index 0 of each list is used; later sponsors are ignored.
                            val sponserDetailInfo = sponserDetailList[0].sponsorDetailInfo[0]
                            updateSponser(sponserDetailInfo)
                        }
                    }
                }
            }
        }
        // Runs before the database coroutine so that the closed flag is final when the main-thread
        // block below picks a state.
        checkpredictionEnded()
        // Database reads run on the IO dispatcher; the UI state is then chosen back on the main
        // thread, after the fields have been filled.
        GlobalScope.launch(Dispatchers.IO) {
            if (screenType == 187) {
                initFirstScorerDataFromDB()

            } else if (screenType == 188) {
                initMOMDataFromDB()
            }
            withContext(Dispatchers.Main) {
                // Order matters: no pick shows the empty card; a scored pick shows the result even
                // when closed; an unscored pick after closing is ghosted; otherwise it stays
                // editable. Example: playerid "123", isScoreCalculated false and the closed flag
                // true lead to ghostedEditPlayerButton.
                if (playerid.isEmpty()) {
                    setUpBeforeSubmitUI()
                } else if (isScoreCalculated) {
                    setPredictionResultUI()
                } else if (predictionViewModel.firstScorerOrMOMPredictionClosed) {
                    ghostedEditPlayerButton()
                } else {
                    // Passing true lets a logged-out user see the sign-up spotlight alongside the
                    // saved pick.
                    setEditPlayerUI(true)
                }
            }
        }

        // Opens the points explanation dialog for this flow with its multiplier, and logs a dialog
        // impression titled with the flow's uppercased screen name.
        mBinding.firstscoreTvCalculateScore.setOnClickListener {
            // Each tap first goes through PredictionUtils.preventDoubleClick for this view, which
            // guards against a repeated tap.
            PredictionUtils.getInstance()!!.preventDoubleClick(mBinding.firstscoreTvCalculateScore)
            // Computed but not passed to either dialog below.
            val potwPlayerImageUrl = if (url.isNullOrEmpty()) {
                MUAppConfig.SQUARE_LINEUP_IMAGES + predictionViewModel.choosePlayerList?.get(0)?.getmPLayerId() + ManuUtils.getPlayerHeadShotVersion()
            } else {
                url
            }
            // Screen types other than 187 and 188 open no dialog.
            when(screenType) {
                187 -> {
                    PredictionUtils.showFirstScorerDialog(
                        context,
                        activity?.supportFragmentManager,
                        (activity as PredictionActivity).dialogImageCrop,
                        firstScorerCorrectScore.toString(),
                        this
                    )
                    inAPPDialogImpressionAnalyticsData(PredictionActivity.TAG_APP_DIALOG_PAGE_NAME, context?.getString(R.string.lineup_prediction_first_scorer_title)?.uppercase())
                }
                188 -> {
                    PredictionUtils.showMOMDialog(
                        context,
                        activity?.supportFragmentManager,
                        (activity as PredictionActivity).dialogImageCrop,
                        momCorrectScore.toString(),
                        this
                    )
                    inAPPDialogImpressionAnalyticsData(PredictionActivity.TAG_APP_DIALOG_PAGE_NAME, context?.getString(R.string.lineup_subheading_mom)?.uppercase())

                }
            }
        }
        // The button's action is chosen by comparing its visible label with three dictionary
        // labels, so each UI setter must assign exactly one of those labels; a label that matches
        // none of them makes the tap do nothing.
        mBinding.buttonSelectPlayer.setOnClickListener {
            PredictionUtils.getInstance()!!.preventDoubleClick(mBinding.buttonSelectPlayer)
            val submitButtonText = mBinding.buttonSelectPlayer.text.toString()
            val nullPlayerButtonString = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.noPlayerSelectedCTATitle.toString())
            val editPlayerSubmitButtonString = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.editPredictPlayerPrimaryCTATitle.toString())
            val confirmedPlayerSubmitButtonString = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.submitPredictPlayerPrimaryCTATitle.toString())

            // The empty-card label and the edit label both open the picker; only the confirm
            // label, set by setConfirmPlayerButton, submits.
            if (submitButtonText == nullPlayerButtonString) {
                callChoosePlayer()
            } else if (submitButtonText == editPlayerSubmitButtonString) {
                callChoosePlayer()
            } else if (submitButtonText == confirmedPlayerSubmitButtonString) {
                // Closing is checked again at confirm time, because the server time may have
                // passed the end time since the screen opened.
                checkpredictionEnded()

                // When closed, the pick is not saved: a closed dialog is shown, the stored record
                // is reloaded into the fields, and the card goes ghosted if a pick already exists
                // or empty otherwise.
                if(predictionViewModel.firstScorerOrMOMPredictionClosed) {
                    PredictionUtils.getInstance()!!.showFSAndMOMPredClosedDialog(context, activity?.supportFragmentManager, null)
                    GlobalScope.launch(Dispatchers.IO) {
                        val predicted = if (screenType == 187) isFirstScorerPredicted(true) else isMOMPredicted(true)
                        withContext(Dispatchers.Main) {
                            if (predicted) ghostedEditPlayerButton() else setUpBeforeSubmitUI()
                        }
                    }
                    return@setOnClickListener
                }
                // Stops a tap on the player image from reopening the picker until a new player is
                // chosen.
                playerSelected = true
                hideSpotlightInfoDialog()

                // The heading variant shows the closing-minutes message while the pick is being
                // submitted.
                showLoader(true)
                if (screenType == 188){
                    // The campaign event is tagged with the flow name and the match id.
                    BrazeAnalytics.addCampaignCustomEventWithProperties(activity, "motm", predictionViewModel.matchId.toString())
                } else {
                    BrazeAnalytics.addCampaignCustomEventWithProperties(activity, "first_score", predictionViewModel.matchId.toString())
                }

                // The loader is hidden as soon as this posted main-thread block runs; it does not
                // wait for the save below.
                GlobalScope.launch(Dispatchers.IO) {
                    withContext(Dispatchers.Main) {
                        hideLoader()
                    }
                }
                // The save runs in its own coroutine; the edit UI is shown straight away with
                // false, so the sign-up spotlight is not shown by that call.
                saveConfirmPlayerInfo()
                setEditPlayerUI(false)
            }
        }
        // Only opens the picker while no confirmed pick is pending.
        mBinding.predictionSelectPlayer.setOnClickListener {
            PredictionUtils.getInstance()!!.preventDoubleClick(mBinding.predictionSelectPlayer)
            if (!playerSelected) {
                callChoosePlayer()
            }
        }
        // Retrying after a failed player-list load hides the error view, shows the loader without
        // its heading, and asks for the list again.
        mBinding.fsPredScreenLoader.predictionOopsErrorParent.errorRetryBtn.setOnClickListener {
            hideOopsScreen()
            showLoader(false)
            callChoosePlayer()
        }
        // One page view is sent each time the events are set up.
        pageViewAnalytics()

    }

    /**
     * Marks this fragment as the current one each time it resumes.
     */
    override fun onResume() {
        super.onResume()

        // After a return from sign-up or login while predictions are still open, the sign-up
        // spotlight is hidden.
        if (CommonUtils.checkUserIsLoggedIn(context) && !predictionViewModel.firstScorerOrMOMPredictionClosed) {
            hideSpotlightInfoDialog()
        }
        CurrentContext.getInstance().currentFragment = this

    }

    /**
     * Opens the picker straight away if the sectioned player list is already in the view model;
     * otherwise it requests the list, shows the loader, and waits for a Boolean outcome event.
     */
    private fun callChoosePlayer() {
        if (predictionViewModel.getSectionedChoosePlayerList() != null) {
            openChoosePlayerScreen(screenType, playerid, screenType)
        } else {
            predictionViewModel.callFirstTeamPlayerAPI()
            showLoader(false)
            // Null outcomes are ignored; true opens the picker and false shows the error view with
            // its retry button.
            observe(predictionViewModel.sectionHeaderTeamListResponseEvent) {
                if (it != null) {
                    if (it)
                        openChoosePlayerScreen(screenType, playerid, screenType)
                    else
                        showOopsScreen()
                }
            }
        }
        return

    }

    /**
     * Bundles the current pick, the flow's candidate list and any lineup list, then starts
     * ChoosePlayerActivity; all callers pass screenType as both the result code and the screen
     * type.
     */
    private fun openChoosePlayerScreen(
        choosePlayerResultCode: Int,
        playerId: String,
        screenType: Int
    ) {
        val bundle = Bundle()
        // The picker receives the current player id so it can mark the existing pick; the name is
        // passed empty and the scroll starts at the top.
        bundle.putString(HistogramFragment.SELECTED_PLAYER_ID_1, playerId)
        bundle.putString(HistogramFragment.SELECTED_PLAYER_1_NAME, "")
        bundle.putInt(HistogramFragment.SCROLL_POSITION, 0)
        bundle.putInt(HistogramFragment.RESULT_CODE_KEY, choosePlayerResultCode)

        // Builds the flow's own candidate list from the same sectioned list, using the
        // first-scorer builder for 187 and the MOM builder for every other type.
        val influencerChoosePlayerListResponse= if (screenType == 187) PredictionUtils.getInstance()!!.getFirstScorerChoosePlayerList(predictionViewModel.getSectionedChoosePlayerList()) else PredictionUtils.getInstance()!!.getMOMChoosePlayerList(predictionViewModel.getSectionedChoosePlayerList())
        bundle.putSerializable(HistogramFragment.HOME_TEAM_INFLUENCER, influencerChoosePlayerListResponse)
        bundle.putInt(HistogramFragment.SCREENTYPE_KEY, screenType)

        val incomingIntent = (activity as PredictionActivity).intent
        if (incomingIntent != null) {
            // The lineup list is forwarded only when the activity received one.
            val lineupPlayerList = incomingIntent.getSerializableExtra(PredictionActivity.lineupPlayerListKey)
            if (lineupPlayerList != null) {
                bundle.putSerializable(PredictionActivity.lineupPlayerListKey, lineupPlayerList as? ArrayList<*>)
            }
        }

        val intent = Intent(activity, ChoosePlayerActivity::class.java)
        intent.putExtras(bundle)
        // Started through the activity, so the result reaches the activity's onActivityResult with
        // the screen type as request code, not this fragment's.
        activity?.startActivityForResult(intent, choosePlayerResultCode)
        // Zoom-in entrance for the picker while the current screen stays in place.
        activity?.overridePendingTransition(R.anim.zoom_in, R.anim.anim_activity_no_move)


    }

    /**
     * Small helper that binds a LiveData observer to the receiver's lifecycle; called inside this
     * fragment, the receiver is the fragment itself, not its view lifecycle.
     */
    fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) {
        liveData.observe(this, Observer(body))
    }

    /**
     * Subscribes to the result event of the current flow only, plus the server time event, which
     * every flow uses.
     */
    private fun observeViewModel() {
        when (screenType) {
            187 -> {

                // When a result arrives, the record is re-read off the main thread, and the result
                // card replaces the current state only if the stored record is now scored.
                observe(predictionViewModel.firstScorerPlayerResultResponseEvent) { detail ->
                    GlobalScope.launch(Dispatchers.IO) {
                        if (detail != null) {
                            initFirstScorerDataFromDB()
                            withContext(Dispatchers.Main) {
                                if (isScoreCalculated) setPredictionResultUI()
                            }
                        }
                    }
                }
            }

            188 -> {
                observe(predictionViewModel.momPlayerResultResponseEvent) { detail ->
                    GlobalScope.launch(Dispatchers.IO) {
                        if (detail != null) {
                            initMOMDataFromDB()
                            withContext(Dispatchers.Main) {
                                if (isScoreCalculated) setPredictionResultUI()
                            }
                        }
                    }
                }
            }

            else -> {
            }
        }

        // Non-empty server times are stored in the shared spotlight data, where
        // checkpredictionEnded compares them with the end time and saveConfirmPlayerInfo stamps
        // them on the pick.
        observe(predictionViewModel.awsServerTimeEvent) {
            if (it != null && !it.isEmpty()) {
                predictionViewModel.predictionActivitySpotlightData.serverTime = it
            }
        }
    }

    /**
     * Shows a newly chosen player with a flip animation and switches the button to its confirm
     * label; nothing is saved until the confirm tap.
     */
    fun playerChoosen(teamPlayerData: TeamPlayerData) {

            mBinding.textviewPlayerName?.visibility = View.VISIBLE
            mBinding.textviewPlayerName?.text = getPlayerShortName(
                teamPlayerData.player?.firstName,
                teamPlayerData.player?.lastName
            )

        // The same short name is stored for saving, analytics and redraws after a reload.
        playerShortName = getPlayerShortName(teamPlayerData.player.firstName, teamPlayerData.player.lastName)

        playerid = teamPlayerData.player.playerId
        playerTag = teamPlayerData.player.playerTag

        // Head-shot URL is the image base, then the player id, then ".jpg", then the head-shot
        // version suffix.
        url = MUAppConfig.SQUARE_LINEUP_IMAGES + teamPlayerData.player.playerId + ".jpg" + ManuUtils.getPlayerHeadShotVersion()
        GlideUtilities.getInstance().loadImageWithCircularBorder(activity, url, mBinding.predictionSelectPlayer,
            placeholderMU,-1, DeviceUtility.getDpToPx(context, 3))

        // Sets the confirm label, which is what the select-button handler checks for before
        // submitting.
        setConfirmPlayerButton()
        if (screenType == 187) {
            mBinding.imagePlayerExtraicon?.visibility = View.VISIBLE
        } else {
            mBinding.imagePlayerExtraicon?.visibility = View.GONE
        }
        animateCardView()
        // Clears the confirmed state so the image can open the picker again.
        playerSelected = false
    }

    /**
     * Prefers the last name, then the first name, then an empty string. Example: last "X" and
     * first "Y" gives "X"; last null and first "Y" gives "Y"; both empty gives "".
     */
    private fun getPlayerShortName(firstName: String?, lastName: String?): String {
        if (!lastName.isNullOrEmpty()) {
            return lastName
        } else if (!firstName.isNullOrEmpty()) {
            return firstName
        }
        return ""
    }

    /**
     * Shows the sign-up spotlight box with heading, info text and a sign-up button, pushes the
     * sponsor block down, and fades the box in.
     */
    private fun spotlightSignUpUI() {
        mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.visibility = View.VISIBLE
        mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.setBackgroundResource(R.drawable.ic_dialog_background)

        mBinding.incPredSpotInfoDialog.textViewHeading?.visibility = View.VISIBLE
        mBinding.incPredSpotInfoDialog.textViewHeading?.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionSignForUnitedCTATitle.toString())

        mBinding.incPredSpotInfoDialog.textViewSubheading?.visibility = View.GONE

        mBinding.incPredSpotInfoDialog.textViewInfo?.visibility = View.VISIBLE
        mBinding.incPredSpotInfoDialog.textViewInfo?.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionToSaveYourPrediction.toString())

        mBinding.incPredSpotInfoDialog.buttonDialog?.visibility = View.VISIBLE
        mBinding.incPredSpotInfoDialog.buttonDialog?.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.SignUp.toString())
        // An empty theme string resets the button to its default look.
        mBinding.incPredSpotInfoDialog.buttonDialog?.resetButtonTheme("")

        // Sets a 100dp minimum width on the sign-up button.
        mBinding.incPredSpotInfoDialog.buttonDialog?.minWidth = resources.getDimension(R.dimen.dp100).toInt()

        mBinding.incPredSpotInfoDialog.buttonDialog?.setOnClickListener(onSignUpClickListener)

        // The sponsor block gets a 24dp top margin only when its parent is a LinearLayout, since
        // setMargins is used on LinearLayout.LayoutParams.
        mBinding.relativelayoutSponsor?.let {
            if (mBinding.relativelayoutSponsor?.layoutParams is LinearLayout.LayoutParams) {
                val linearlayoutParams = mBinding.relativelayoutSponsor?.layoutParams as LinearLayout.LayoutParams
                linearlayoutParams.setMargins(0, resources.getDimension(R.dimen.dp24).toInt(), 0, 0)
                mBinding.relativelayoutSponsor?.layoutParams = linearlayoutParams
            }
        }

        // The fade runs only while attached to an activity, because loading the animation needs a
        // context.
        if (activity != null) {
            val animation = AnimationUtils.loadAnimation(activity, R.anim.fade_in)
            mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.startAnimation(animation)
        }
    }

    /**
     * Logs the sign-up button tap, labelled as the line-up prediction card, then starts the
     * sign-up flow.
     */
    private val onSignUpClickListener =  View.OnClickListener {view ->
        val analyticsButtonName = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionSignUpCollectScoreCTATitle.toString())
        buttonClickAnalytics(analyticsButtonName, Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionLineUpTitle.toString()))
        CommonUtils.handleSignUpButton(activity)
    }



    /**
     * The login alert's primary button starts sign-up; other alert types are ignored.
     */
    override fun onPrimaryButtonClickListener(requestCode: Int) {
        if (requestCode == PredictionAlertDialog.ALERT_TYPE_LOGIN) {
            CommonUtils.handleSignUpButton(activity)
        }

    }

    /**
     * The login alert's secondary button hands off to the activity's login flow.
     */
    override fun onSecondaryClickListener(requestCode: Int) {
        if (requestCode == PredictionAlertDialog.ALERT_TYPE_LOGIN) {
            (activity as PredictionActivity).handleLogin()
        }

    }

    /**
     * Dismissing the login alert with the third button shows the sign-up spotlight instead and
     * logs a card click for this flow.
     */
    override fun onTertiaryButtonClickListener(requestCode: Int) {
        if (requestCode == PredictionAlertDialog.ALERT_TYPE_LOGIN) {
            spotlightSignUpUI()
            inAPPDialogAnalyticsData(PredictionActivity.TAG_APP_DIALOG_PAGE_NAME, if (screenType == 187) context?.getString(R.string.lineup_prediction_first_scorer_title)?.uppercase() else context?.getString(R.string.lineup_subheading_mom)?.uppercase())

        }

    }


    /**
     * Builds the profile footer link; with accessibility on, the whole text view is the click
     * target and the link look comes from HTML, otherwise only the profile phrase is a
     * ClickableSpan.
     */
    private fun myUnitedProfileBottomUIFirstScorer() {
        if (CommonUtils.isAccessibilityEnabled(activity)) {
            val visitMyUnitedProfileStringFirstScorer = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionVisitingMyUnitedprofileCTATitle.toString())
            val myUnitedProfileStringFirstScorer = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionMyUnitedProfileCTATitle.toString())
            // The profile phrase is wrapped in white underline markup and put into the visit
            // format. Example: format "Visit %s now" gives "Visit  <u><font
            // color='#FFFFFF'>Profile</font></u> now".
            val predictionMyUnitedProfileCTA = String.format(visitMyUnitedProfileStringFirstScorer
                ,(" <u><font color='#FFFFFF'>$myUnitedProfileStringFirstScorer</font></u>")
            )

            // Html.fromHtml turns the markup into styled text, so the tags are not shown to the
            // user.
            mBinding.firstscoreTvMyunited.text = Html.fromHtml(predictionMyUnitedProfileCTA)

            // Both branches log the same analytics button and footer names before or after the
            // deep link.
            mBinding.firstscoreTvMyunited.setOnClickListener {
                buttonClickAnalytics(PredictionActivity.analyticsMyUnitedProfile, PredictionActivity.analyticsPredFooter)
                PredictionUtils.getInstance()!!.deeplinkMyUnited(context)
            }
        } else {
            val visitMyUnitedProfileStringFirstScorer = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionVisitingMyUnitedprofileCTATitle.toString())
            val myUnitedProfileStringFirstScorer = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionMyUnitedProfileCTATitle.toString())
            // Plain format with no markup, so the phrase can be found by index below.
            val predictionMyUnitedProfileCTA = String.format(visitMyUnitedProfileStringFirstScorer
                ,myUnitedProfileStringFirstScorer
            )

            val contentString: CharSequence = predictionMyUnitedProfileCTA
            val myUnitedProfileString: CharSequence = myUnitedProfileStringFirstScorer

            val spannableString = SpannableString(contentString)
            // The span opens the profile deep link and logs the tap, like the accessible branch.
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    PredictionUtils.getInstance()!!.deeplinkMyUnited(context)
                    buttonClickAnalytics(PredictionActivity.analyticsMyUnitedProfile, PredictionActivity.analyticsPredFooter)
                }
            }
            // The span covers the first match of the phrase. Example: "Visit Profile now" with
            // phrase "Profile" starts at index 6 and ends at 6 + 7 = 13.
            spannableString.setSpan(clickableSpan, contentString.indexOf(myUnitedProfileString.toString(), 0, false),
                contentString.indexOf(myUnitedProfileString.toString(), 0, false) + myUnitedProfileString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding.firstscoreTvMyunited?.text = spannableString
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            mBinding.firstscoreTvMyunited?.movementMethod = LinkMovementMethod.getInstance()

            // A transparent highlight stops the link region from flashing a colour when pressed.
            mBinding.firstscoreTvMyunited?.highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Flips the player image edge-on and back: 0 to 90 degrees, then -90 to 0, each over 500 ms,
     * so one full flip takes 1000 ms and the new image appears on the return half.
     */
    private fun animateCardView() {
        // The pivot is the view's current centre; before layout the size is 0, so the pivot would
        // be at the top-left corner.
        val centerX: Float = mBinding.predictionSelectPlayer.width / 2f
        val centerY: Float = mBinding.predictionSelectPlayer.height / 2f

        if (screenType == 187) {
            mBinding.imagePlayerExtraicon?.visibility = View.VISIBLE
        }


        // The first half speeds up towards edge-on and keeps its end state so the image stays
        // hidden until the second half starts.
        val rotation = Flip3dAnimation(0f, 90f, centerX, centerY)
        rotation.duration = 500
        rotation.fillAfter = true
        rotation.interpolator = AccelerateInterpolator()
        rotation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Second half of the flip back to the card face
                val rotationBack = Flip3dAnimation(-90f, 0f, centerX, centerY)
                rotationBack.duration = 500
                rotationBack.fillAfter = true
                // The return half slows into rest, which mirrors the accelerating first half.
                rotationBack.interpolator = DecelerateInterpolator()
                mBinding.predictionSelectPlayer.startAnimation(rotationBack)
            }
        })
        mBinding.predictionSelectPlayer.startAnimation(rotation)


    }

    /**
     * Shows a saved or confirmed pick as editable: rebuilds the head-shot URL from playerid, shows
     * the name and after-submit teaser, and gives the button its edit label and theme.
     */
    fun setEditPlayerUI(showSignUpUI: Boolean) {

        // playerid must already be filled, by a database load or playerChoosen, or the URL ends up
        // with no id.
        url = MUAppConfig.SQUARE_LINEUP_IMAGES + playerid + ".jpg" + ManuUtils.getPlayerHeadShotVersion()

        mBinding.textviewPlayerName?.visibility = View.VISIBLE
        mBinding.textviewPlayerName?.text = playerShortName

        if (screenType == 187) {
            mBinding?.predictionFirstscoreHeading?.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.firstScorerAfterSubmitTeaser.toString())
            mBinding.imagePlayerExtraicon?.visibility = View.VISIBLE

        } else {
            mBinding?.predictionFirstscoreHeading?.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.motmAfterSubmitTeaser.toString())
        }

        GlideUtilities.getInstance().loadImageWithCircularBorder(activity, url, mBinding.predictionSelectPlayer,
            placeholderMU,-1, DeviceUtility.getDpToPx(context, 3))


        // Edit label, which the select-button handler routes back to the picker.
        mBinding.buttonSelectPlayer.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.editPredictPlayerPrimaryCTATitle.toString())
        mBinding.buttonSelectPlayer.resetButtonTheme(ManuButtonView.ButtonType.PREDICTION_EDIT_SCORE.toString())

        // Only logged-out users see the sign-up prompt, and only when the caller asks for it; the
        // confirm path passes false.
        if (!CommonUtils.checkUserIsLoggedIn(context) && showSignUpUI) {
            spotlightSignUpUI()

        }
    }

    /**
     * Sets the label that the select-button handler compares against before submitting the pick.
     */
    private fun setConfirmPlayerButton() {
        mBinding.buttonSelectPlayer.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.submitPredictPlayerPrimaryCTATitle.toString())
        mBinding.buttonSelectPlayer.resetButtonTheme("")
    }

    /**
     * Shows a saved pick after predictions close: same card as the edit state, but the button gets
     * a ghosted theme, a hint colour and no clicks.
     */
    fun ghostedEditPlayerButton() {

        url = MUAppConfig.SQUARE_LINEUP_IMAGES + playerid + ".jpg" + ManuUtils.getPlayerHeadShotVersion()

        GlideUtilities.getInstance().loadImageWithCircularBorder(activity, url, mBinding.predictionSelectPlayer,
            placeholderMU,-1, DeviceUtility.getDpToPx(context, 3))

        mBinding.textviewPlayerName?.visibility = View.VISIBLE
        mBinding.textviewPlayerName?.text = playerShortName

        GlideUtilities.getInstance().loadImageWithCircularBorder(activity, url, mBinding.predictionSelectPlayer,
            placeholderMU,-1, DeviceUtility.getDpToPx(context, 3))

        if (screenType == 187) {
            mBinding.predictionFirstscoreHeading?.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.firstScorerAfterSubmitTeaser.toString())
            mBinding.imagePlayerExtraicon?.visibility = View.VISIBLE
        } else {
            mBinding.predictionFirstscoreHeading?.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.motmAfterSubmitTeaser.toString())
        }

        mBinding.buttonSelectPlayer?.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.editPredictPlayerPrimaryCTATitle.toString())

        // The accessibility description adds the common button suffix to the edit label.
        mBinding.buttonSelectPlayer?.contentDescription =
            Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.editPredictPlayerPrimaryCTATitle.toString()) + activity?.resources?.getString(R.string.common_button_accessibility_suffix)

        mBinding.buttonSelectPlayer?.resetButtonTheme(ManuButtonView.ButtonType.PREDICTION_EDIT_SCORE_GHOSTED.toString())
        mBinding.buttonSelectPlayer?.setTextColor(resources.getColor(R.color.whiteWithHint))
        // Clicks are turned off on the button only; the player image keeps its own click handler.
        mBinding.buttonSelectPlayer?.isClickable = false

        // Logged-out users always get the sign-up prompt here.
        if (!CommonUtils.checkUserIsLoggedIn(context)) {
            spotlightSignUpUI()
        }

    }

    /**
     * Shows the scored result: player, heading, point badge, an optional lucky-draw message, the
     * sign-up prompt for guests, and confetti the first time points are won.
     */
    fun setPredictionResultUI() {
        url = MUAppConfig.SQUARE_LINEUP_IMAGES + playerid + ".jpg" + ManuUtils.getPlayerHeadShotVersion()

        GlideUtilities.getInstance().loadImageWithCircularBorder(activity, url, mBinding.predictionSelectPlayer,
            placeholderMU,-1, DeviceUtility.getDpToPx(context, 3))

        mBinding.textviewPlayerName?.visibility = View.VISIBLE
        mBinding.textviewPlayerName?.text = playerShortName
        // The select button is hidden, so no edit or confirm action is possible from the result
        // card.
        mBinding.buttonSelectPlayer?.visibility = View.GONE

        val luckyDrawEntryMessage = Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.luckyDrawEntryMessage.toString())

        // The lucky-draw line shows only for logged-in users and only when the dictionary has a
        // non-empty entry for it.
        if (CommonUtils.checkUserIsLoggedIn(context) && luckyDrawEntryMessage != null && luckyDrawEntryMessage.isNotEmpty()) {
            mBinding.predictionResultDescription?.visibility = View.VISIBLE
            mBinding.predictionResultDescription?.text = Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.luckyDrawEntryMessage.toString())
        } else {
            mBinding.predictionResultDescription?.visibility = View.GONE
        }

        // Stored teaser text wins over the built-in heading; the fallback is picked by score, for
        // example score 20 gives the goal-scored text and score 0 the no-goal text.
        if (screenType == 187) {
            mBinding.imagePlayerExtraicon?.visibility = View.VISIBLE
            if (isScoreCalculated && score > 0) {
                mBinding.predictionFirstscoreHeading?.text = if (firstScorerPredictionModel?.firstScoerePredictionData?.teaserText.isNullOrEmpty()) resources?.getString(R.string.lineup_goal_scored) else firstScorerPredictionModel?.firstScoerePredictionData?.teaserText
            } else {
                mBinding.predictionFirstscoreHeading?.text = if (firstScorerPredictionModel?.firstScoerePredictionData?.teaserText.isNullOrEmpty()) resources?.getString(R.string.lineup_no_goal_scored) else firstScorerPredictionModel?.firstScoerePredictionData?.teaserText
            }
        } else {
            if (isScoreCalculated && score > 0) {
                mBinding.predictionFirstscoreHeading?.text = if (momPredictionModel?.manOfTheMatchPrediction?.teaserText.isNullOrEmpty()) resources?.getString(R.string.lineup_awarded_with_motm) else momPredictionModel?.manOfTheMatchPrediction?.teaserText
            } else {
                mBinding.predictionFirstscoreHeading?.text = if (momPredictionModel?.manOfTheMatchPrediction?.teaserText.isNullOrEmpty()) resources?.getString(R.string.lineup_not_awarded_with_motm) else momPredictionModel?.manOfTheMatchPrediction?.teaserText

            }
        }

        // The badge background is green when points were won and red otherwise, with the score
        // number shown in white.
        mBinding.scorePoints.llBonusParent?.visibility = View.VISIBLE
        if (isScoreCalculated && score > 0) {
            mBinding.scorePoints.llBonusParent?.setBackgroundResource(R.drawable.bonus_green_background)
        } else {
            mBinding.scorePoints.llBonusParent?.setBackgroundResource(R.drawable.bonus_red_background)
        }
        mBinding.scorePoints.textviewBonusPointNumber?.text = score.toString()
        mBinding.scorePoints.textviewBonusPointNumber?.setTextColor(Color.WHITE)
        mBinding.scorePoints.textviewPointPercentage?.text =
            Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionPointsWonTitle.toString())
        mBinding.scorePoints.textviewPointPercentage?.setTextColor(Color.WHITE)

        // The prompt is only added if it is not already visible, which avoids replaying its
        // fade-in.
        if (!CommonUtils.checkUserIsLoggedIn(context)) {
            if (mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.visibility != View.VISIBLE) {
                spotlightSignUpUI()
            }
        }

        // Confetti runs only when points are above zero and the stored flag says it has not been
        // shown; the flag is then saved to the record.
        if (!isCongratulationsShown && score > 0) {
            CommonUtils.showCongratulationAnimation(activity)
            saveConfettiShownFlag()
        }
    }

    /**
     * Resets to the empty card with a plus image; when predictions are closed, it shows the closed
     * spotlight and turns off both the button and the image.
     */
    fun setUpBeforeSubmitUI() {
        mBinding.predictionSelectPlayer.setImageResource(R.drawable.predict_firstscorer_plus)
        mBinding.imagePlayerExtraicon?.visibility = View.GONE
        mBinding.textviewPlayerName?.visibility = View.INVISIBLE
        if (predictionViewModel.firstScorerOrMOMPredictionClosed) {
            spotlightPredictionClosedUI()

            mBinding.buttonSelectPlayer?.resetButtonTheme(ManuButtonView.ButtonType.PREDICTION_EDIT_SCORE_GHOSTED.toString())
            mBinding.buttonSelectPlayer?.setTextColor(resources.getColor(R.color.whiteWithHint))
            mBinding.buttonSelectPlayer?.isClickable = false
            mBinding.predictionSelectPlayer.isClickable = false

        } else {
            // When predictions are open, any spotlight box still showing is hidden.
            mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.visibility = View.GONE
        }



        if (screenType == 187) {
            mBinding.predictionFirstscoreHeading?.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.firstScorerBeforeSubmitTeaser.toString())

        } else {
            mBinding.predictionFirstscoreHeading?.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.motmBeforeSubmitTeaser.toString())
        }

        // No-player label, which the select-button handler routes to the picker.
        mBinding.buttonSelectPlayer?.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.noPlayerSelectedCTATitle.toString())

        // The spoken description is set only in the closed case.
        if (predictionViewModel.firstScorerOrMOMPredictionClosed) {
            mBinding.buttonSelectPlayer?.contentDescription = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.noPlayerSelectedCTATitle.toString()) + activity?.resources?.getString(R.string.common_button_accessibility_suffix)
        }
    }

    /**
     * Writes the current pick into this match's stored prediction off the main thread, creating
     * the record if needed, then updates season info and refreshes the cached model.
     */
    fun saveConfirmPlayerInfo() {

        GlobalScope.launch(Dispatchers.IO) {
            // Logged-in users save under their user id, guests under the logged-out user id

            val userId = if (CommonUtils.checkUserIsLoggedIn(ManUApplication.sInstance)) CommonUtils.getUserId(ManUApplication.getInstance()) else CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
            // Season info is looked up for the active season filter and user; it is needed when
            // the match record must be created.
            val seasoninfoId = PredictionDBHelperClass.getSeasonInfoId(MatchPreferences.getInstance().seasonFilter, userId)
            var predictionDataDB = PredictionDBHelperClass.getPredictionDataDB(userId, predictionViewModel.matchId, MatchPreferences.getInstance().seasonFilter)

            if (predictionDataDB == null) { // Handle record not present in db

                // A new record is created only when season info exists and the match id is
                // non-empty; otherwise the pick is not saved.
                if (seasoninfoId != null && predictionViewModel.matchId.isNullOrEmpty().not()) {
                    // A new record starts with empty strings for the serialized fields, so the
                    // branches below take their prediction-not-present paths.
                    predictionDataDB = MatchPredictions(predictionViewModel.matchId!!.toInt(), seasoninfoId, "", "", "", "")
                    predictionDataDB.matchDate = DateTimeUtility.getUTCDate(predictionViewModel.predictionActivitySpotlightData.matchDate)
                    predictionDataDB.competitionID = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("competition_id", "")
                }

            }

            // Everything below runs only when a record was found or created.
            predictionDataDB?.let{

                val predictionsDataHelper = PredictionsDataHelper()
                if (screenType == 187) {
                    // For an existing pick, only non-empty player fields overwrite the stored
                    // ones; score, sync date, teaser and shown flag are kept.
                    if (it.firstScorerModel.isNullOrEmpty().not()) {

                        val firstScorerModel = predictionsDataHelper.getFirstScorerPredDataJOSNObject(it.firstScorerModel)
                        if (playerid.isNullOrEmpty().not() && firstScorerModel != null) firstScorerModel.firstScoerePredictionData?.playerId = playerid
                        if (playerTag.isNullOrEmpty().not() && firstScorerModel != null) firstScorerModel.firstScoerePredictionData?.playerTag = playerTag
                        if (playerShortName.isNullOrEmpty().not() && firstScorerModel != null) firstScorerModel.firstScoerePredictionData?.playerShortName = playerShortName
                        // The stored bonus marker is turned into an Int for the serializer, with 0
                        // when it is missing.
                        val bonusPoints = firstScorerModel?.firstScoerePredictionData?.isBonusPointsAddedOrPredictionRemoved?.toInt()
                                ?: 0

                        // A missing server time falls back to the previously confirmed date, so
                        // the confirmation time is kept when no fresh time is available.
                        var serverTime = predictionViewModel.predictionActivitySpotlightData.serverTime ?: ""
                        if (serverTime.isNullOrEmpty() && firstScorerModel !=null) {
                            firstScorerModel.firstScoerePredictionData?.confirmedDate?.let {
                                serverTime = it
                            }
                        }

                        // The whole first-scorer JSON string is rewritten from the updated model.
                        it.firstScorerModel = predictionsDataHelper.convertObjectFirstScorerPredToDBString(firstScorerModel?.firstScoerePredictionData?.predictionScoreCalculated!!,
                            firstScorerModel.firstScoerePredictionData.playerId, firstScorerModel.firstScoerePredictionData.playerTag,
                            firstScorerModel.firstScoerePredictionData.playerShortName, firstScorerModel.firstScoerePredictionData.dataSyncDate,
                                serverTime, firstScorerModel.firstScoerePredictionData.predictionScore, firstScorerModel.firstScoerePredictionData.teaserText,
                            firstScorerModel.firstScoerePredictionData.resultsScreenShown, bonusPoints)
                    }
                    else { // Handle prediction not present in the db of 1st scorer prediction
                        // A first pick is stored unscored, with score 0, no teaser, the shown flag
                        // false and no bonus.
                        it.firstScorerModel = predictionsDataHelper.convertObjectFirstScorerPredToDBString(false,
                                playerid, playerTag, playerShortName, "", predictionViewModel.predictionActivitySpotlightData.serverTime ?: "", 0, "", false, 0)
                    }
                }
                else {
                    // Mirrors the first-scorer branch for the MOM field.
                    if (it.manOfTheMatchModel.isNullOrEmpty().not()) {
                        val momModel = predictionsDataHelper.getMOMPredDataJSONObject(it.manOfTheMatchModel)
                        if (playerid.isNullOrEmpty().not() && momModel != null) momModel.manOfTheMatchPrediction?.playerId = playerid
                        if (playerTag.isNullOrEmpty().not() && momModel != null) momModel.manOfTheMatchPrediction?.playerTag = playerTag
                        if (playerShortName.isNullOrEmpty().not() && momModel != null) momModel.manOfTheMatchPrediction?.playerShortName = playerShortName

                        val bonusPoints = momModel?.manOfTheMatchPrediction?.isBonusPointsAddedOrPredictionRemoved?.toInt() ?: 0

                        // Same fallback to the earlier confirmed date as the first-scorer branch.
                        var serverTime = predictionViewModel.predictionActivitySpotlightData.serverTime ?: ""

                        if (serverTime.isNullOrEmpty() && momModel !=null) {
                            momModel.manOfTheMatchPrediction?.confirmedDate?.let {
                                serverTime = it
                            }
                        }
                        it.manOfTheMatchModel = predictionsDataHelper.convertObjectMOMPredToDBString(momModel?.manOfTheMatchPrediction?.predictionScoreCalculated!!,
                            momModel.manOfTheMatchPrediction.playerId, momModel.manOfTheMatchPrediction.playerTag,
                            momModel.manOfTheMatchPrediction.playerShortName, momModel.manOfTheMatchPrediction.dataSyncDate,
                                serverTime, momModel.manOfTheMatchPrediction.predictionScore, momModel.manOfTheMatchPrediction.teaserText,
                            momModel.manOfTheMatchPrediction.resultsScreenShown, bonusPoints)
                    }
                    else{ // Handle prediction not present in the db of mom prediction
                        // A first MOM pick is stored with the same unscored defaults as a first
                        // first-scorer pick.
                        val serverTime = predictionViewModel.predictionActivitySpotlightData.serverTime ?: ""
                        it.manOfTheMatchModel = predictionsDataHelper.convertObjectMOMPredToDBString(false, playerid, playerTag, playerShortName, "", serverTime, 0, "", false, 0)
                    }
                }

                // If confirm match day save it to match day pred
                if(DateTimeUtility.isMatchDay(predictionViewModel.predictionActivitySpotlightData.matchDate, predictionViewModel.predictionActivitySpotlightData.serverTime)) {
                    // On match day the pick is stamped with the server time, and on other days the
                    // stamp is cleared.
                    it.appearanceDt = predictionViewModel.predictionActivitySpotlightData.serverTime.toString()
                } else {
                    it.appearanceDt = ""
                }

                // The updated record is written before season info is recalculated, so the
                // highest-score update sees the new record.
                PredictionDBHelperClass.insertOrUpdateMatchPred(it)

                // The season's highest match score is recalculated with this record and saved
                // through the SeasonInfo DAO.
                val seasonInfoModel = PredictionDBHelperClass.getSeasonInfoTable(userId, MatchPreferences.getInstance().seasonFilter)
                seasonInfoModel?.let { seasonInfo ->
                    seasonInfo.highestMatchPredictionsScore = PredictionDBHelperClass.updateHighestMatchPredScore(it, userId, MatchPreferences.getInstance().seasonFilter, seasonInfo.highestMatchPredictionsScore)
                    AppDatabase.getInstance(ManUApplication.sInstance).SeasonInfoDao().update(seasonInfo)
                }

                // The cached model is replaced on the main thread, where setPredictionResultUI
                // reads it.
                GlobalScope.launch(Dispatchers.Main) {
                    // Keep the cached model in line with the saved record
                    if (screenType == 187) {
                        firstScorerPredictionModel = PredictionsDataHelper().getFirstScorerPredDataJOSNObject(it.firstScorerModel)
                    } else {
                        momPredictionModel = PredictionsDataHelper().getMOMPredDataJSONObject(it.manOfTheMatchModel)
                    }
                }
            }
        }

        // Get Prediction result API
        ManUApplication.sInstance.predictionResultAPIApplevel.startMatchGetSyncAPI(predictionViewModel.matchId!!)


    }

    /**
     * Reads this match's stored first-scorer prediction for the current or guest user, fills the
     * player id, tag and short name, and returns the parsed model; it does database work, so
     * callers run it on IO.
     */
    fun getFirstScoererPredictionModel(): FirstScorerPredictionModel? {

        val userId = if (CommonUtils.checkUserIsLoggedIn(ManUApplication.sInstance)) CommonUtils.getUserId(ManUApplication.getInstance()) else CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
        val predictionDataDB = PredictionDBHelperClass.getPredictionDataDB(userId, predictionViewModel.matchId, MatchPreferences.getInstance().seasonFilter)

        val predictionsDataHelper = PredictionsDataHelper()

        val firstScorerModel = predictionsDataHelper.getFirstScorerPredDataJOSNObject(predictionDataDB?.firstScorerModel)
        // Missing values become empty strings, so an absent record leaves playerid empty and the
        // UI shows the empty card.
        playerid = firstScorerModel?.firstScoerePredictionData?.playerId ?: ""
        playerTag = firstScorerModel?.firstScoerePredictionData?.playerTag ?: ""
        playerShortName = firstScorerModel?.firstScoerePredictionData?.playerShortName ?: ""

        return predictionsDataHelper.getFirstScorerPredDataJOSNObject(predictionDataDB?.firstScorerModel)
    }

    /**
     * Same as the first-scorer reader, but for the MOM field of the record.
     */
    fun getMOMPredictionModel(): ManOfTheMatchPredictionModel? {
        val userId = if (CommonUtils.checkUserIsLoggedIn(ManUApplication.sInstance)) CommonUtils.getUserId(ManUApplication.getInstance()) else CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
        val predictionDataDB = PredictionDBHelperClass.getPredictionDataDB(userId, predictionViewModel.matchId, MatchPreferences.getInstance().seasonFilter)

        val predictionsDataHelper = PredictionsDataHelper()


        val momPredictionModel = predictionsDataHelper.getMOMPredDataJSONObject(predictionDataDB?.manOfTheMatchModel)
        playerid = momPredictionModel?.manOfTheMatchPrediction?.playerId ?: ""
        playerTag = momPredictionModel?.manOfTheMatchPrediction?.playerTag ?: ""
        playerShortName = momPredictionModel?.manOfTheMatchPrediction?.playerShortName ?: ""
        return predictionsDataHelper.getMOMPredDataJSONObject(predictionDataDB?.manOfTheMatchModel)
    }

    /**
     * Stops the loader drawable if it is an animation that is running, then hides the loader.
     */
    fun hideLoader() {
        val mLoadingAnim: Drawable? = mBinding.fsPredScreenLoader.predictionImgvLoader.drawable
        if (mLoadingAnim is Animatable) {
            if ((mLoadingAnim as Animatable).isRunning) {
                (mLoadingAnim as Animatable).stop()
            }
        }
        mBinding.fsPredScreenLoader.predictionLoaderParent?.visibility = View.GONE
    }

    /**
     * Shows the loader and starts its animation; with a heading, it also shows the closing message
     * and moves accessibility focus to it.
     */
    fun showLoader(showHeading: Boolean) {

        mBinding.fsPredScreenLoader.predLoaderContent.setBackgroundResource(R.drawable.loader_screen_bg)
        mBinding.fsPredScreenLoader.predictionLoaderParent?.visibility = View.VISIBLE
        if (showHeading) {
            mBinding.fsPredScreenLoader.predLoaderHeading?.visibility = View.VISIBLE
            mBinding.fsPredScreenLoader.predLoaderSubheading?.visibility = View.VISIBLE
            mBinding.fsPredScreenLoader.predLoaderHeading.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionLoaderHeading.toString())
            val predLoaderSubheadingFormat = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionLoaderSubheadingFormat.toString())
            // A non-empty format gets the closing minutes. Example: with a "%d" placeholder and 30
            // minutes, "30" is filled in; without a format, the fixed subheading is used.
            if (predLoaderSubheadingFormat.isNullOrEmpty().not()) {
                mBinding.fsPredScreenLoader.predLoaderSubheading?.text = String.format(predLoaderSubheadingFormat, predictionClosesBefore)
            } else {
                mBinding.fsPredScreenLoader.predLoaderSubheading?.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionLoaderSubheading.toString())
            }
            // Marking the content important and sending a focus event makes screen readers
            // announce the loader text.
            mBinding.fsPredScreenLoader.predLoaderContent?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            mBinding.fsPredScreenLoader.predLoaderContent?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        }


        val mLoadingAnim: Drawable? = mBinding.fsPredScreenLoader.predictionImgvLoader.drawable
        if (mLoadingAnim is Animatable) {
            (mLoadingAnim as Animatable).start()
        }
    }

    /**
     * Loads the first-scorer record into the shared fields; the short name is filled inside
     * getFirstScoererPredictionModel.
     */
    fun initFirstScorerDataFromDB() {
        firstScorerPredictionModel = getFirstScoererPredictionModel()
        playerid = firstScorerPredictionModel?.firstScoerePredictionData?.playerId ?: ""
        playerTag = firstScorerPredictionModel?.firstScoerePredictionData?.playerTag ?: ""
        isScoreCalculated = firstScorerPredictionModel?.firstScoerePredictionData?.predictionScoreCalculated ?: false
        score = firstScorerPredictionModel?.firstScoerePredictionData?.predictionScore ?: 0
        isCongratulationsShown = firstScorerPredictionModel?.firstScoerePredictionData?.resultsScreenShown?:false
    }

    /**
     * Loads the MOM record into the shared fields, in the same way as the first-scorer loader.
     */
    fun initMOMDataFromDB() {
        momPredictionModel = getMOMPredictionModel()
        playerid = momPredictionModel?.manOfTheMatchPrediction?.playerId ?: ""
        playerTag = momPredictionModel?.manOfTheMatchPrediction?.playerTag ?: ""
        isScoreCalculated = momPredictionModel?.manOfTheMatchPrediction?.predictionScoreCalculated ?: false
        score = momPredictionModel?.manOfTheMatchPrediction?.predictionScore ?: 0
        isCongratulationsShown = momPredictionModel?.manOfTheMatchPrediction?.resultsScreenShown?:false

    }

    /**
     * Reports whether a first-scorer pick with a player id is stored; when asked to, it also
     * copies that pick into the shared fields, but an empty record leaves the fields as they were.
     */
    fun isFirstScorerPredicted(updateValues: Boolean): Boolean {
        val userId = if (CommonUtils.checkUserIsLoggedIn(ManUApplication.sInstance)) CommonUtils.getUserId(ManUApplication.getInstance()) else CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
        val predictionDataDB = PredictionDBHelperClass.getPredictionDataDB(userId, predictionViewModel.matchId, MatchPreferences.getInstance().seasonFilter)


        val predictionsDataHelper = PredictionsDataHelper()
        val firstScorerModel = predictionsDataHelper.getFirstScorerPredDataJOSNObject(predictionDataDB?.firstScorerModel)

        if (updateValues) {
            if (firstScorerModel?.firstScoerePredictionData?.playerId.isNullOrEmpty().not()) {
                playerid = firstScorerModel?.firstScoerePredictionData?.playerId ?: ""
                playerTag = firstScorerModel?.firstScoerePredictionData?.playerTag ?: ""
                isScoreCalculated = firstScorerModel?.firstScoerePredictionData?.predictionScoreCalculated
                        ?: false

                score = firstScorerModel?.firstScoerePredictionData?.predictionScore ?: 0
                isCongratulationsShown = firstScorerModel?.firstScoerePredictionData?.resultsScreenShown?:false
                playerShortName = firstScorerModel?.firstScoerePredictionData?.playerShortName ?: ""
            }
        }
        // Example: a stored player id "123" returns true, while a null record or an empty id
        // returns false.
        return firstScorerModel?.firstScoerePredictionData?.playerId.isNullOrEmpty().not()
    }

    /**
     * MOM version of the same check; its fields are updated only when a stored player id exists.
     */
    fun isMOMPredicted(updateValues: Boolean): Boolean {

        val userId = if (CommonUtils.checkUserIsLoggedIn(ManUApplication.sInstance)) CommonUtils.getUserId(ManUApplication.getInstance()) else CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
        val predictionDataDB = PredictionDBHelperClass.getPredictionDataDB(userId, predictionViewModel.matchId, MatchPreferences.getInstance().seasonFilter)
        val predictionsDataHelper = PredictionsDataHelper()
        val momPredictionModel = predictionsDataHelper.getMOMPredDataJSONObject(predictionDataDB?.manOfTheMatchModel)

        if (updateValues) {
            if (momPredictionModel?.manOfTheMatchPrediction?.playerId.isNullOrEmpty().not()) {
                playerid = momPredictionModel?.manOfTheMatchPrediction?.playerId ?: ""
                playerTag = momPredictionModel?.manOfTheMatchPrediction?.playerTag ?: ""
                isScoreCalculated = momPredictionModel?.manOfTheMatchPrediction?.predictionScoreCalculated
                        ?: false

                score = momPredictionModel?.manOfTheMatchPrediction?.predictionScore ?: 0
                isCongratulationsShown = momPredictionModel?.manOfTheMatchPrediction?.resultsScreenShown?:false
                playerShortName = momPredictionModel?.manOfTheMatchPrediction?.playerShortName ?: ""
            }
        }
        return momPredictionModel?.manOfTheMatchPrediction?.playerId.isNullOrEmpty().not()
    }

    private fun hideSpotlightInfoDialog() {
        mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.visibility = View.GONE
    }

    /**
     * The error view replaces the loader content inside the same overlay; its retry button hides
     * it again.
     */
    private fun showOopsScreen() {
        mBinding.fsPredScreenLoader.predictionOopsErrorParent?.llErrorParent?.visibility = View.VISIBLE
        mBinding.fsPredScreenLoader.predLoaderContent?.visibility = View.GONE
    }

    private fun hideOopsScreen() {
        mBinding.fsPredScreenLoader.predictionOopsErrorParent?.llErrorParent?.visibility = View.GONE
        mBinding.fsPredScreenLoader.predLoaderContent?.visibility = View.VISIBLE
    }

    /**
     * Sends one page view named by page_name, and only when the analytics manager exists.
     */
    fun pageViewAnalytics() {
        if (Init.analyticsAdobeManager != null) {
            val params = HashMap<String, String?>()
            params.putAll(getCommonAnalyticsData())
            if (Init.analyticsAdobeManager != null)
                Init.analyticsAdobeManager.trackView(params["page_name"], params)
        }

    }

    /**
     * Both page keys carry the same uppercased screen title: first scorer for 187 and MOM for any
     * other type, plus the subscription status.
     */
    private fun getCommonAnalyticsData(): java.util.HashMap<String, String> {
        val params = HashMap<String, String>()
        if (screenType == 187) {
            val pageValue = getString(R.string.lineup_prediction_first_scorer_title).uppercase(Locale.getDefault())
            params["&&pageName"] = pageValue
            val pageValuePM = getString(R.string.lineup_prediction_first_scorer_title).uppercase(Locale.getDefault())
            params["page_name"] = pageValuePM
        }  else {
            val pageValue = getString(R.string.lineup_subheading_mom).uppercase(Locale.getDefault())
            params["&&pageName"] = pageValue
            val pageValuePM = getString(R.string.lineup_subheading_mom).uppercase(Locale.getDefault())
            params["page_name"] = pageValuePM
        }
        params["subscription_status"] = CommonUtils.checkIfUserIsSubscriber()
        return params
    }

    /**
     * Builds an event with the common page data, match id, the pick's short name when present, and
     * "FirstScorer" or "MOM" as the type; matchId must be non-null because it is force-unwrapped.
     */
    fun submitPredAnalytics(eventName: String) {

            val params = HashMap<String, String>()
            params.putAll(getCommonAnalyticsData())
            params["matchid"] = predictionViewModel.matchId!!
            if (playerShortName.isNullOrEmpty().not()) {
                params["prediction"] = playerShortName
            }
            if (screenType == 187) {
                params["prediction_type"] = "FirstScorer"
            } else {
                params["prediction_type"] = "MOM"
            }
            Init.analyticsAdobeManager.trackEvent(null, eventName, params)
    }

    /**
     * Sends a button-click event with the common page data; card_name is added only when one is
     * given.
     */
    fun buttonClickAnalytics(buttonName: String, cardName: String?) {

            val params = HashMap<String, String?>()
            params.putAll(getCommonAnalyticsData())
            params["button_name"] = buttonName
            if (cardName != null) {
                params["card_name"] = cardName
            }
            Init.analyticsAdobeManager.trackEvent(null, AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), params)

    }

    /**
     * Marks the stored prediction's results screen as shown, so later loads set
     * isCongratulationsShown and the confetti does not play again.
     */
    fun saveConfettiShownFlag() {
        GlobalScope.launch(Dispatchers.IO) {
            // The check reads the field on the IO thread; this method does not change the
            // in-memory flag itself.
            if (isCongratulationsShown.not()) {
                val userId = if (CommonUtils.checkUserIsLoggedIn(ManUApplication.sInstance)) CommonUtils.getUserId(ManUApplication.getInstance()) else CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())

                val predictionDataDB = PredictionDBHelperClass.getPredictionDataDB(userId, predictionViewModel.matchId, MatchPreferences.getInstance().seasonFilter)

                predictionDataDB?.let{
                    val predictionsDataHelper = PredictionsDataHelper()
                    if (screenType == 187) {
                        val firstScorerModel = predictionsDataHelper.getFirstScorerPredDataJOSNObject(it.firstScorerModel)
                        firstScorerModel?.firstScoerePredictionData?.resultsScreenShown = true

                        val bonusPoints = firstScorerModel?.firstScoerePredictionData?.isBonusPointsAddedOrPredictionRemoved?.toInt()
                                ?: 0
                        // The record is re-serialized with the original confirmed date and all
                        // other fields unchanged except the shown flag.
                        it.firstScorerModel = predictionsDataHelper.convertObjectFirstScorerPredToDBString(firstScorerModel?.firstScoerePredictionData?.predictionScoreCalculated!!,
                            firstScorerModel.firstScoerePredictionData.playerId, firstScorerModel.firstScoerePredictionData.playerTag,
                            firstScorerModel.firstScoerePredictionData.playerShortName, firstScorerModel.firstScoerePredictionData.dataSyncDate,
                            firstScorerModel.firstScoerePredictionData.confirmedDate, firstScorerModel.firstScoerePredictionData.predictionScore, firstScorerModel.firstScoerePredictionData.teaserText,
                            firstScorerModel.firstScoerePredictionData.resultsScreenShown, bonusPoints)
                    }
                    else{
                        val momPredictionModel = predictionsDataHelper.getMOMPredDataJSONObject(it.manOfTheMatchModel)
                        momPredictionModel?.manOfTheMatchPrediction?.resultsScreenShown = true
                        val bonusPoints = momPredictionModel?.manOfTheMatchPrediction?.isBonusPointsAddedOrPredictionRemoved?.toInt() ?: 0
                        it.manOfTheMatchModel = predictionsDataHelper.convertObjectMOMPredToDBString(momPredictionModel?.manOfTheMatchPrediction?.predictionScoreCalculated!!,
                            momPredictionModel.manOfTheMatchPrediction.playerId, momPredictionModel.manOfTheMatchPrediction.playerTag,
                            momPredictionModel.manOfTheMatchPrediction.playerShortName, momPredictionModel.manOfTheMatchPrediction.dataSyncDate,
                            momPredictionModel.manOfTheMatchPrediction.confirmedDate, momPredictionModel.manOfTheMatchPrediction.predictionScore, momPredictionModel.manOfTheMatchPrediction.teaserText,
                            momPredictionModel.manOfTheMatchPrediction.resultsScreenShown, bonusPoints)
                    }
                    // Written back only when a record exists for the user, match and season.
                    PredictionDBHelperClass.insertOrUpdateMatchPred(it)
                }
            }
        }
    }

    /**
     * Shows the spotlight box with the closed heading and message and no button, pushes the
     * sponsor down 24dp, and fades the box in.
     */
    private fun spotlightPredictionClosedUI() {

        mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.visibility = View.VISIBLE
        mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.setBackgroundResource(R.drawable.ic_dialog_background)
        mBinding.incPredSpotInfoDialog.textViewHeading?.visibility = View.VISIBLE
        mBinding.incPredSpotInfoDialog.textViewHeading?.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionClosed.toString())
        mBinding.incPredSpotInfoDialog.textViewSubheading?.visibility = View.GONE
        mBinding.incPredSpotInfoDialog.textViewInfo?.visibility = View.VISIBLE
        mBinding.incPredSpotInfoDialog.textViewInfo?.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionClosedAnnouncementMessage.toString())
        mBinding.incPredSpotInfoDialog.buttonDialog?.visibility = View.GONE

        mBinding.relativelayoutSponsor?.let {
            if (mBinding.relativelayoutSponsor?.layoutParams != null) {
                val linearlayoutParams = mBinding.relativelayoutSponsor?.layoutParams as LinearLayout.LayoutParams
                linearlayoutParams.setMargins(0, resources.getDimension(R.dimen.dp24).toInt(), 0, 0)
                mBinding.relativelayoutSponsor?.layoutParams = linearlayoutParams
            }
        }

        val animation = AnimationUtils.loadAnimation(activity, R.anim.fade_in)
        mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.startAnimation(animation)
    }

    /**
     * Sets the shared closed flag by comparing the end time with the server time, and works out
     * the closing minutes for the loader; it can only set the flag to true, never back to false.
     */
    fun checkpredictionEnded(){
        var predictionClosed = false
        // A missing end time counts as closed straight away, and the closing minutes stay
        // unchanged.
        if(predictionEndDate.isNullOrBlank()){
            predictionViewModel.firstScorerOrMOMPredictionClosed = true
            return
        }else{

            try {

                if (predictionViewModel.predictionActivitySpotlightData.matchDate != null) {
                    // Example: match time 15:00:00 and end time 14:30:00 differ by 1,800,000 ms,
                    // which divided by 60,000 gives 30 minutes; an end time at or after the match
                    // time gives 0.
                    predictionClosesBefore =
                        DateTimeUtility.getDateInFormat(
                            predictionViewModel.predictionActivitySpotlightData.matchDate,
                            "yyyy-MM-dd'T'HH:mm:ss"
                        ).time -
                                DateTimeUtility.getDateInFormat(predictionEndDate, "yyyy-MM-dd'T'HH:mm:ss").time
                    predictionClosesBefore =
                        if (predictionClosesBefore > 0) predictionClosesBefore / (60 * 1000) else 0
                }

                // Closed when the end time is at or before the server time. Example: end 14:30:00
                // and server 14:29:00 leave 60,000 ms, so it stays open; equal times count as
                // closed. With no server time, nothing changes.
                if (predictionViewModel.predictionActivitySpotlightData.serverTime != null) {
                    if (DateTimeUtility.getDateInFormat(predictionEndDate, "yyyy-MM-dd'T'HH:mm:ss").time -
                        DateTimeUtility.getDateInFormat(
                            predictionViewModel.predictionActivitySpotlightData.serverTime,
                            "yyyy-MM-dd'T'HH:mm:ss"
                        ).time > 0
                    ) {
                        predictionClosed = false
                    } else {
                        predictionClosed = true
                    }
                }
            } catch (e:Exception){}

        }
        // Parse errors are swallowed above, so bad dates leave predictionClosed false and the
        // existing flag untouched.
        if(predictionClosed) predictionViewModel.firstScorerOrMOMPredictionClosed = true
    }

    /**
     * Shows the sponsor block, logs an impression only when the icon is actually set, and makes
     * the block clickable when the sponsor has a CTA URL.
     */
    fun updateSponser(sponsorDetailInfo: SponsorDetailInfo){
        mBinding.relativelayoutSponsor?.visibility = View.VISIBLE
        if(CommonUtils.setSponsorIcon(context, sponsorDetailInfo, mBinding.imageviewSponsorLogo,false,true)) {
            var screenName = getString(R.string.lineup_subheading_mom).uppercase(Locale.getDefault())
            if(screenType == 187){
                screenName = getString(R.string.lineup_prediction_first_scorer_title).uppercase(Locale.getDefault())
            }

            val params = HashMap<String, String?>()
            params.putAll(PredictionUtils.getCommonSponsorAnalyticsData(screenName))
            // The impression is tagged "prediction|" followed by the uppercased screen name.
            params["impression_data"] = "prediction|$screenName"

            AnalyticsTag.setsponsorImpressionTracking(params, sponsorDetailInfo)
        }
        // Without a CTA URL, no click listener is set here, so taps on the sponsor do nothing.
        val ctaUrl = sponsorDetailInfo.ctaurl
        if(ctaUrl != null) {
            mBinding.relativelayoutSponsor?.setOnClickListener {
                var screenName = getString(R.string.lineup_subheading_mom).uppercase(Locale.getDefault())
                if(screenType == 187){
                    screenName = getString(R.string.lineup_prediction_first_scorer_title).uppercase(Locale.getDefault())
                }
                AnalyticsTag.setsponsorClickTracking(sponsorDetailInfo, PredictionUtils.getCommonSponsorAnalyticsData(screenName))
                CommonUtils.extractURLFromHTML(context, ctaUrl, sponsorDetailInfo.partnerName)
            }
        }
    }

    /**
     * Logs a view for an opened dialog; when a card name is given, the impression reads "NA | "
     * followed by that name.
     */
    private fun inAPPDialogImpressionAnalyticsData(pageValue: String, cardName: String?) {
        val params = HashMap<String, String?>()
        params["&&pageName"] = pageValue.uppercase(Locale.getDefault())
        params["page_name"] = pageValue.uppercase(Locale.getDefault())

        cardName?.let {
            params["card_name"] = cardName
            params["impression_data"] = "NA | $cardName"
        }
        if (Init.analyticsAdobeManager != null)
            Init.analyticsAdobeManager.trackView(params["page_name"], params)

    }

    /**
     * Logs a card-click event with the page and card names but no impression data.
     */
    private fun inAPPDialogAnalyticsData(pageValue: String, cardName: String?) {
        val params = HashMap<String, String?>()
        params["&&pageName"] = pageValue.uppercase(Locale.getDefault())
        params["page_name"] = pageValue.uppercase(Locale.getDefault())

        cardName?.let {
            params["card_name"] = cardName
        }

        if (Init.analyticsAdobeManager != null)
            Init.analyticsAdobeManager.trackEvent(null, AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(), params)

    }

}
