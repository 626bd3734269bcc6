/*
 * Hosts one of three prediction screens for a match, picked from the launching intent: first
 * scorer or man of the match, correct score, or the default lineup screen. Intent extras are first
 * copied into the view model's spotlight data, which feeds the collapsing header and its
 * accessibility text. On the lineup screen the activity also observes spotlight polling events,
 * rewrites period, score and match time from them, and redraws the header and the fragment. When
 * the app-level result poller is polling this match, the activity becomes its listener and pushes
 * live lineup, first scorer, man of the match and correct score results into the view model. On
 * back press the lineup screen hands its draft and result data back to the caller, and
 * onActivityResult routes player and formation picks to whichever fragment is showing.
 */
package com.lanvivex.ui.nextgen.predictions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.constants.Constant.DeepLinkingPages
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.model.gigya.GigyaResponseModel
import com.lanvivex.model.lineup.TeamPlayerData
import com.lanvivex.model.predictions.predictionresult.PredictionResultDoc
import com.lanvivex.model.predictions.predictionresult.PredictionResultResponse
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList
import com.lanvivex.model.unitednow.mainlisting.OptaValues
import com.lanvivex.model.unitednow.mainlisting.Optacontent
import com.lanvivex.ui.nextgen.HistogramFragment
import com.lanvivex.ui.nextgen.NextGenMainFragment
import com.lanvivex.ui.predictions.CorrectScorePredictionFragment
import com.lanvivex.ui.predictions.dialog.PredictionAlertDialog
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.MatchDayUtils
import com.lanvivex.utilities.ShareScreenshot
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.PredictionActivityBinding

import java.util.ArrayList
import java.util.HashMap

/**
 * Implements the live result polling callbacks used by the app-level poller, and receives login
 * user info through GetUserInfoObject.
 */
class PredictionActivity : AppCompatActivity(), PredResultAPILivePollingListener,
    GetUserInfoObject {

    /**
     * Set only in the lineup branch of onCreate; several methods check
     * ::lineupPredicitonFragment.isInitialized to tell whether the lineup screen is the one
     * showing.
     */
    lateinit var lineupPredicitonFragment: LineupPredictionFragment
    /**
     * Set only when screenType is 187 or 188; onActivityResult sends first scorer and man of the
     * match picks to it.
     */
    lateinit var lineupPredicitonFirstScorerFragment: FirstScorerPredictionFragment
    /**
     * Set only in the correct score branch; myUnitedProfileBottomUI falls back to it when no
     * lineup fragment exists.
     */
    lateinit var correctScorePredictionFragment: CorrectScorePredictionFragment
    lateinit var mBinding: PredictionActivityBinding
    lateinit var predictionViewModel: PredictionViewModel
    /**
     * Scroll offset at or past which handleMatchCenterAppBar slides the spotlight header in;
     * between the title threshold and this one the header is hidden again.
     */
    var SCROLLING_THRESHHOLD = 400
    /**
     * Scroll offset at or past which the screen title is hidden; below it the title comes back
     * once no header animation is running.
     */
    var SCROLLING_THRESHOLD_TITLE = 200
    /**
     * Stays -1 until onCreate reads the extra, which defaults to 0 and so falls through to the
     * correct score or lineup branch.
     */
    var screenType: Int = -1
    /**
     * Page segment for the share deep link, set once per branch in onCreate; the share handler
     * also compares it to the lineup page to choose which view to screenshot.
     */
    var deeplinkto: String = ""

    /**
     * Flash animation loaded once in onCreate and reused by every startSpotlightAnimation call, so
     * its listener is replaced on each start.
     */
    private var anim: Animation? = null
    /**
     * Read from the intent under the companion key of the same name; onCreate qualifies that key
     * with Companion because this property hides it.
     */
    var dialogImageCrop: ImageCrop? = null

    /**
     * Intent and bundle keys shared with callers and fragments, plus two scoring values that live
     * for the whole process because they sit in the companion object.
     */
    companion object {
        var matchIDKey = "matchIdKey"
        var LeagueNamekey = "leagueNameKey"
        var SpotlightMatchTimeKey = "SpotlightMatchTimeKey"
        var CrestImageHomeKey = "CrestImageHomeKey"
        var CrestImageAwayKey = "CrestImageAwayKey"
        var TeamNameHomeKey = "TeamNameHomeKey"
        var TeamNameAwayKey = "TeamNameAwayKey"
        var HomeTeamScoreKey = "HomeTeamScoreKey"
        var AwayTeamScoreKey = "AwayTeamScoreKey"
        var serverDateKey = "serverTime"
        var matchDateKey = "matchDateKey"
        var isMatchEndedKey = "isMatchEnded"

        var lineupPlayerListKey = "lineupPlayerListKey"
        var lineupFormationKey = "lineupFormationKey"
        var MatchPeriodKey = "matchPeriodKey"
        /**
         * Points for one correct lineup player; the default is 5 until
         * liveMatchPredictionResultListener parses a player multiplier from the live result
         * formula.
         */
        var singlePlayerCorrectScore = 5
        /**
         * Points for a correct formation; the default is 10 until a formation multiplier from the
         * live result formula replaces it.
         */
        var formationCorrectScore = 10
        var lineupTemporaryDataKey = "lineupTempDataKey"

        var formationUsedTempDataKey = "formationUsedTempDataKey"
        /**
         * Passed to setResult as the result code in onBackPressed, not as a request code.
         */
        var PRED_ACTIVITY_REQUEST_CODE = 5000

        var ANALYTICS_PRED_TYPE_LINEUP = "LineUp"

        var predictionLineupListHomeKey = "predictionLineupListHomeKey"
        var predictionCorrectScoreHomeKey = "predictionCorrectScoreHomeKey"
        var lineUppredictionTakenFlag = "lineUppredictionTakenFlag"
        var lineupPredictionNameKey = "LineUp"
        var ScreenTypeKey = "screenType"
        var LINEUP_DEFAULT_FORMATION = "442"
        /**
         * Key under which the launching intent carries the dialog ImageCrop; it shares its name
         * with the instance property above.
         */
        var dialogImageCrop = "dialogImageCrop"
        var predictionEndDateTime = "predictionEndDateTime"
        /**
         * Key for the live result response returned in the back-press result bundle when one has
         * arrived.
         */
        var PredResultResponseKey = "predictionResultResponse"

        var analyticsChooseFormation = "CHOOSE A FORMATION"

        var TAG_APP_DIALOG_PAGE_NAME = "IN-APP MESSAGE"

        var analyticsLineupPoints = "LINE-UPS POINTS"
        var analyticsMyUnitedProfile = "My United profile"
        var analyticsPredFooter = "PREDICTIONS_FOOTER"

    }

    /**
     * Builds the screen in a fixed order: binding, view model, animation, current-activity
     * registration, intent values, then exactly one fragment branch and the share button.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = PredictionActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        // The toolbar's navigation icon goes through onBackPressed, so the lineup result bundle is
        // built there too.
        mBinding.toolbarPrediction.setNavigationOnClickListener { onBackPressed() }

        CommonUtils.lockOrientationInPortrait(this)
        // The view model must exist before setValues, which writes the match id and spotlight data
        // into it.
        predictionViewModel = ViewModelProviders.of(this).get(PredictionViewModel::class.java)

        anim = AnimationUtils.loadAnimation(this, R.anim.flash_fast_anim)

        // Records this activity as current; onResume sets it again because another activity may
        // have taken the slot meanwhile.
        CurrentContext.getInstance().currentActivity = this
        setValues()

        // Companion is named explicitly because the instance property dialogImageCrop hides the
        // companion key of the same name.
        dialogImageCrop = intent?.getParcelableExtra(Companion.dialogImageCrop)

        // 187 and 188 choose the first scorer and man of the match screens; any other value,
        // including the default 0, moves on to the correct score check.
        screenType = intent.getIntExtra(ScreenTypeKey, 0)


        // 187: first scorer screen, 188: man of the match screen
        if (screenType == 187 || screenType == 188) {
            // The same fragment class serves both screen types and receives screenType in its
            // arguments to tell them apart; only the deep link page differs here.
            if(screenType == 187)
                deeplinkto = DeepLinkingPages.PREDICTION_FIRSTSCORER.toString()
            else
                deeplinkto = DeepLinkingPages.PREDICTION_MOM.toString()
            val prediction_frame = supportFragmentManager.beginTransaction()

            lineupPredicitonFirstScorerFragment = FirstScorerPredictionFragment()
            val bundle = Bundle()
            bundle.putInt(ScreenTypeKey, screenType)
            lineupPredicitonFirstScorerFragment.arguments = bundle
            prediction_frame.add(R.id.framelayout_predictions, lineupPredicitonFirstScorerFragment)
                .commit()


        } else if (intent?.getStringExtra(Constant.PREDICTION_SCREEN_TO) == Constant.CORRECT_SCORE) {
            deeplinkto = DeepLinkingPages.PREDICTION_CORRECTSCORE.toString()
            mBinding.textViewLineupPredTitle.text =
                resources.getString(R.string.predictionCorrectscoreTitle)
            val prediction_frame = supportFragmentManager.beginTransaction()
            val bundle = Bundle()
            // End time and server time are forwarded to the fragment arguments as they stand; a
            // missing extra is stored as null.
            bundle.putString(
                predictionEndDateTime,
                intent?.getStringExtra(predictionEndDateTime)
            )
            bundle.putString(
                serverDateKey,
                intent?.getStringExtra(serverDateKey)
            )

            correctScorePredictionFragment = CorrectScorePredictionFragment()
            correctScorePredictionFragment.arguments = bundle
            prediction_frame.add(
                R.id.framelayout_predictions,
                correctScorePredictionFragment
            ).commit()
        } else {
            // Default branch: the lineup screen, with its title taken from the dictionary.
            deeplinkto = DeepLinkingPages.PREDICTION_LINEUP.toString()

            mBinding.textViewLineupPredTitle.text =
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.predictionLineUpTitle.toString())

            val prediction_frame = supportFragmentManager.beginTransaction()

            // Create and set the fragment details
            lineupPredicitonFragment = LineupPredictionFragment()

            // The transaction commits asynchronously, so the fragment's views may not exist yet;
            // updateHeaderSpotlightUI below touches only the activity's own binding.
            prediction_frame.add(R.id.framelayout_predictions, lineupPredicitonFragment).commit()
            // Draws the header from the intent-derived spotlight data before any polling event
            // arrives.
            updateHeaderSpotlightUI()

            // Polling is observed only on the lineup screen because the observer calls
            // lineupPredicitonFragment directly.
            observeViewModel()

        }

        // Logs a share analytics event, then screenshots the prediction view with a deep link back
        // to this match and screen.
        mBinding.predictionShare.setOnClickListener {

            val lineupTypeAnalytics: HashMap<String, String> =
                HashMap()
            // The non-null assertion throws if the intent carried no match id.
            lineupTypeAnalytics["matchid"] = predictionViewModel.getMatchId()!!


            // Builds the content type from the visible title, adding " Prediction" unless the
            // title already contains that word; for example "Correct Score" becomes "Correct Score
            // Prediction", while "Lineup Prediction" stays as it is.
            var type = mBinding.textViewLineupPredTitle.text.toString() + " Prediction"
            if (mBinding.textViewLineupPredTitle.text.toString().contains("Prediction"))
                type = mBinding.textViewLineupPredTitle.text.toString()

            val contentName = mBinding.textViewLineupPredTitle.text.toString().uppercase()

            AnalyticsTag.setPredictionShare(
                lineupTypeAnalytics,
                contentName,
                type
            )


            // The whole fragment container is captured unless the lineup screen is showing, in
            // which case only its inner constraint layout is used.
            var scrollView: View = mBinding.framelayoutPredictions

            if (deeplinkto == DeepLinkingPages.PREDICTION_LINEUP.toString()) {
                scrollView =
                    mBinding.framelayoutPredictions.findViewById<View>(R.id.constraintlayout_lineup_predictions)
            }


            // Deep link shape is base URL / app language / page from deeplinkto / match id, so
            // each share points back to the same screen for the same match.
            val actualURL = DeepLinkUtils.getInstance().checkUrlHostName("")
            val deeplink =
                actualURL + "/" + LocaleUtility.getAppLanguage() + "/" + deeplinkto + "/" + predictionViewModel.getMatchId()
            // The same view serves as both screenshot sources, and its height and width are
            // measured at click time.
            ShareScreenshot.getInstance().startScreenshot(
                this,
                scrollView,
                scrollView,
                scrollView.height, scrollView.width, deeplink,
                Constant.CardType.MOMENTUM,
                null,
                null,
                type,
                contentName
            )
        }
    }


    /**
     * Copies the intent extras into the view model and registers for live results if the app-level
     * poller is already polling this match.
     */
    private fun setValues() {
        val intent = intent
        if (intent?.getStringExtra(matchIDKey) != null) {
            // Stored before anything else because the poller check below and later lookups all go
            // through getMatchId.
            predictionViewModel.matchId = intent.getStringExtra(matchIDKey)
            val matchId = predictionViewModel.getMatchId()
            if (matchId != null) {
                // The activity becomes the poller's listener only when the poller has a non-empty
                // match id equal to this match; otherwise results for another match never reach
                // it.
                if (!ManUApplication.getInstance()?.predictionResultAPIApplevel?.predictionLivePollingMatchId
                        .isNullOrEmpty()
                ) {
                    val live_polling_match_id =
                        ManUApplication.getInstance()?.predictionResultAPIApplevel?.predictionLivePollingMatchId
                    if (live_polling_match_id == matchId) {
                        ManUApplication.getInstance()?.predictionResultAPIApplevel?.predLivePollingResultListener = (
                            this
                        )
                    }
                }
            }
        }


        // Server time is overwritten only by a non-empty extra, so any value already in the
        // spotlight data survives a missing one.
        val serverTime = intent?.getStringExtra(serverDateKey)
        if (!serverTime.isNullOrEmpty()) {
            predictionViewModel.predictionActivitySpotlightData.serverTime = serverTime
        }
        // Also derives kick-off time and the two formatted dates from the raw match date.
        setMatchDate(intent?.getStringExtra(matchDateKey))
        // Missing boolean defaults to false; the string extras below become null when absent, and
        // updateHeaderSpotlightUI skips the score text while either score is null.
        predictionViewModel.predictionActivitySpotlightData
            .isMatchEnded = intent?.getBooleanExtra(isMatchEndedKey, false)
        predictionViewModel.predictionActivitySpotlightData
            .homeTeamName = intent?.getStringExtra(TeamNameHomeKey)
        predictionViewModel.predictionActivitySpotlightData
            .awayTeamName = intent?.getStringExtra(TeamNameAwayKey)
        predictionViewModel.predictionActivitySpotlightData
            .crestHomeImage = intent?.getStringExtra(CrestImageHomeKey)
        predictionViewModel.predictionActivitySpotlightData
            .crestAwayImage = intent?.getStringExtra(CrestImageAwayKey)
        predictionViewModel.predictionActivitySpotlightData
            .currentMatchTime = intent?.getStringExtra(SpotlightMatchTimeKey)
        predictionViewModel.predictionActivitySpotlightData
            .matchPeriod = intent?.getStringExtra(MatchPeriodKey)
        predictionViewModel.predictionActivitySpotlightData
            .homeTeamScore = intent?.getStringExtra(HomeTeamScoreKey)
        predictionViewModel.predictionActivitySpotlightData
            .awayTeamScore = intent?.getStringExtra(AwayTeamScoreKey)
    }

    /**
     * Stores the raw date and, when it is non-empty, derives the kick-off time, a date without
     * year and a date reformatted with the given pattern; a null or empty date leaves the derived
     * fields as they were. The polling observer calls this again with the spotlight document's
     * date.
     */
    private fun setMatchDate(matchDate: String?) {
        predictionViewModel.predictionActivitySpotlightData.matchDate = matchDate
        val model = predictionViewModel.predictionActivitySpotlightData.matchDate
        if (model != null && model.isNotEmpty()) {


            val kickOffTime = DateTimeUtility.getMatchTimeInHrsNMins(model)
            predictionViewModel.predictionActivitySpotlightData.matchKickOffTime = kickOffTime
            predictionViewModel.predictionActivitySpotlightData
                .spotlightLeagueDate = DateTimeUtility.getMatchDateWithoutYear(model)
            predictionViewModel.predictionActivitySpotlightData
                .matchDateWithYears = (
                    DateTimeUtility.getDateInFormat(
                        model,
                        "yyyy-MM-dd'T'HH:mm:ss"
                    )
                )

        }

    }

    /**
     * On each resume, restarts the app when cached data is gone, otherwise re-registers the
     * activity, moves accessibility focus to the app bar and hides the keyboard.
     */
    override fun onResume() {
        super.onResume()
        if (ManUApplication.getInstance().cacheData == null) {
            // Returns straight away so nothing below runs against missing cached data.
            CommonUtils.restartApp(this)
            return
        }
        CurrentContext.getInstance().currentActivity = this@PredictionActivity

        mBinding.appbarPrediction.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        val matchId = predictionViewModel.getMatchId()
        if (matchId != null) {
            // Repeats the listener registration from setValues because the poller may have started
            // polling this match, or been handed to another listener, while the activity was in
            // the background.
            if (!ManUApplication.getInstance()?.predictionResultAPIApplevel?.predictionLivePollingMatchId
                    .isNullOrEmpty()
            ) {

                val live_polling_match_id =
                    ManUApplication.getInstance()?.predictionResultAPIApplevel?.predictionLivePollingMatchId
                if (live_polling_match_id == matchId) {
                    ManUApplication.getInstance()?.predictionResultAPIApplevel?.predLivePollingResultListener = (
                        this)
                }
            }
        }
        // hide the soft keyboard shortly after the screen resumes
        try {
            // Hides the keyboard 300 ms later, after the resumed window has had time to take
            // focus.
            Handler().postDelayed({ hideSoftKeyboard(this) }, 300)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Up navigation goes through onBackPressed so the lineup result bundle is still built.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Only the lineup screen returns data; the other screens just finish with the slide-out
     * transition.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if(::lineupPredicitonFragment.isInitialized){
            // Reuses the launching intent, so its original extras go back to the caller together
            // with the new ones.
            val intent = getIntent()
            val b = Bundle()
            when {
                // The unsaved player list and formation are returned only while the lineup
                // prediction is still open and the formation can be changed; otherwise both are
                // sent as null so the caller drops any draft.
                !predictionViewModel.lineupPredictionClosed && predictionViewModel.lineupFormationClickableFlag -> {
                    b.putParcelableArrayList(
                        lineupTemporaryDataKey,
                        predictionViewModel.formationPlayerListTemp
                    )
                    b.putString(
                        formationUsedTempDataKey,
                        predictionViewModel.formationUsedCurrently
                    )
                }
                else -> {
                    b.putParcelableArrayList(lineupTemporaryDataKey, null)
                    b.putString(formationUsedTempDataKey, null)
                }
            }

            // the lineup prediction counts as taken when every team slot has a saved player

            b.putBoolean(
                lineUppredictionTakenFlag,
                (predictionViewModel.formationPlayerListSaved.size == (predictionViewModel.teamPlayerListSize))
            )
            // The live result response is added only after the poller has delivered one to
            // liveMatchPredictionResultListener.
            if (predictionViewModel.liveMatchPredResultResponse != null)
                b.putParcelable(
                    PredResultResponseKey,
                    predictionViewModel.liveMatchPredResultResponse
                )

            intent.putExtras(b)
            // Uses the constant as the result code, so callers match on the result code 5000.
            setResult(PRED_ACTIVITY_REQUEST_CODE, intent)
            // Stops the loader animation before the activity finishes.
            hideLoader()
        }
        super.onBackPressed()
        // Runs after super so the slide-to-right exit replaces the default transition.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_to_right)
    }

    /**
     * Routes returned picks by code: 250 checks login and opens the profile deep link, 2002
     * delivers a lineup player index, result code 3001 delivers a formation, and 187 or 188
     * deliver first scorer or man of the match picks, unless the request code is the login alert
     * type.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 250) {
            // Only a logged-in user is sent on; the lineup screen uses its own deep link method,
            // other screens use PredictionUtils.
            if (CommonUtils.checkUserIsLoggedIn(ManUApplication.sInstance)) {
                if(::lineupPredicitonFragment.isInitialized)
                    deeplinkToMyUnitedScreen()
                else
                    PredictionUtils.getInstance().deeplinkMyUnited(this)
            }
        } else {
            if (requestCode == 2002) {
                hideLoader()
                if (data != null) {
                    // An index of -1 means the returned intent held no player choice, and nothing
                    // changes.
                    val playerIndex =
                        data.getIntExtra(HistogramFragment.PLAYER_INDEX_IN_LIST, -1)

                    if (playerIndex != -1) {
                        // Marks the entry selected in the sectioned list, then converts the same
                        // entry into TeamPlayerData for the view model.
                        predictionViewModel.getSectionedChoosePlayerList()?.get(playerIndex)
                            ?.setSelected(true)

                        val teamPlayerData =
                            predictionViewModel.getSectionedChoosePlayerList()?.get(playerIndex)
                                ?.let {
                                    PredictionUtils.getInstance().getTeamPlayerData(it)
                                }

                        if (teamPlayerData != null) {
                            // Stores the list position on the player so the lineup screen can find
                            // the entry again.
                            teamPlayerData.setPlayerIndexChoosePlayerScreen(playerIndex)
                            predictionViewModel.playerChoosen(teamPlayerData)
                        }
                    }
                }
            } else {
                // This branch tests the result code, not the request code, so any request
                // returning 3001 counts as a formation change.
                if (resultCode == 3001) {
                    if (data != null) {
                        // The extra's key comes from PredictionUtils.getFormationId(); the value
                        // may be null if the extra is absent.
                        val formationSelected =
                            data.getStringExtra(PredictionUtils.getFormationId())
                        predictionViewModel.formationChanged(formationSelected)
                    }
                } else {
                    if (requestCode != PredictionAlertDialog.ALERT_TYPE_LOGIN) {
                        if (requestCode == 187) {
                            lineupPredicitonFirstScorerFragment.hideLoader()
                            if (data != null) {
                                val playerIndex =
                                    data.getIntExtra(HistogramFragment.PLAYER_INDEX_IN_LIST, -1)
                                if (playerIndex != -1) {
                                    // The index points into the filtered first scorer list built
                                    // from the sectioned list, not into the sectioned list itself.
                                    val teamPlayerData =
                                        PredictionUtils.getInstance().getFirstScorerChoosePlayerList(
                                            predictionViewModel.getSectionedChoosePlayerList()
                                        )?.get(playerIndex)
                                            ?.let {
                                                PredictionUtils.getInstance().getTeamPlayerData(it)
                                            }

                                    if (teamPlayerData != null) {
                                        lineupPredicitonFirstScorerFragment.playerChoosen(
                                            teamPlayerData
                                        )
                                    }
                                }
                            }
                        } else if (requestCode == 188) {
                            lineupPredicitonFirstScorerFragment.hideLoader()
                            if (data != null) {
                                val playerIndex =
                                    data.getIntExtra(HistogramFragment.PLAYER_INDEX_IN_LIST, -1)
                                if (playerIndex != -1) {
                                    // Same as the first scorer path, but the index points into the
                                    // man of the match list built from the sectioned list.
                                    val teamPlayerData =
                                        PredictionUtils.getInstance().getMOMChoosePlayerList(
                                            predictionViewModel.getSectionedChoosePlayerList()
                                        )?.get(playerIndex)
                                            ?.let {
                                                PredictionUtils.getInstance().getTeamPlayerData(it)
                                            }

                                    if (teamPlayerData != null) {
                                        lineupPredicitonFirstScorerFragment.playerChoosen(
                                            teamPlayerData
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only when the lineup fragment exists; it logs the profile button click and opens the
     * language-prefixed MY_UNITED deep link through DeepLinkUtils.
     */
    fun deeplinkToMyUnitedScreen() {
        if(::lineupPredicitonFragment.isInitialized) {
            lineupPredicitonFragment.buttonClickAnalytics(analyticsMyUnitedProfile, analyticsPredFooter)
            val deeplink = LocaleUtility.getAppLanguage() + "/" + DeepLinkingPages.MY_UNITED
            DeepLinkUtils.getInstance().onClickDeeplinkHandled(
                this, deeplink, ",",
                false,
                false
            )
        }
    }

    /**
     * Fills the collapsing header with crests, kick-off time or live score, and a spoken
     * description; it runs after onCreate and after every polling event.
     */
    private fun updateHeaderSpotlightUI() {

        // Each crest loads with the default drawable as placeholder, which stays in view if the
        // crest URL is null.
        GlideUtilities.getInstance().loadCrestImageWithPlaceholder(this,
            predictionViewModel.predictionActivitySpotlightData.crestHomeImage,
            mBinding.incNexGenAnimLayout.matchStatsTopSpotlightLeftImg,
            ContextCompat.getDrawable(this, R.drawable.ic_default));
        GlideUtilities.getInstance().loadCrestImageWithPlaceholder(this,
            predictionViewModel.predictionActivitySpotlightData.crestAwayImage,
            mBinding.incNexGenAnimLayout.matchStatsTopSpotlightRightImg,
            ContextCompat.getDrawable(this, R.drawable.ic_default));

        // The animated header is read as one accessibility node and the inner layout's children
        // are hidden, so screen readers hear only the description set below.
        mBinding.incNexGenAnimLayout.nextgenSpotlightAnimLayout.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinding.incNexGenAnimLayout.relativeLayoutSpotlight.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        // Assigned in every branch; the assignment after the if-chain applies it whichever branch
        // ran.
        var spotlightContentDescription: String
        // Pre-match display for a non-historical match whose period is empty or equals the
        // pre-match string, compared ignoring case.
        if (!CommonUtils.isHistoricalMatch(predictionViewModel.getMatchId()) &&
            (predictionViewModel.predictionActivitySpotlightData
                .matchPeriod.isNullOrEmpty() ||
            predictionViewModel.predictionActivitySpotlightData.matchPeriod
                .equals(resources.getString(R.string.FIXTURE_PRE_MATCH), true))) {
            mBinding.incNexGenAnimLayout.matchStatsTopSpotlightTimer.visibility = View.VISIBLE
            mBinding.incNexGenAnimLayout.matchStatsTopSpotlightTimer.text =
                predictionViewModel.predictionActivitySpotlightData.matchKickOffTime

            val customFont = Typeface.createFromAsset(assets, "fonts/BebasNeue Book.otf")
            mBinding.incNexGenAnimLayout.matchStatsTopSpotlightScore.typeface = customFont
            mBinding.incNexGenAnimLayout.matchStatsTopSpotlightScore.text = resources.getString(
                R.string.VS
            )
            spotlightContentDescription = mBinding.incNexGenAnimLayout.matchStatsTopSpotlightTimer.text.toString() +
                    " " + predictionViewModel.predictionActivitySpotlightData.homeTeamName +
                    getString(R.string.vs) + predictionViewModel.predictionActivitySpotlightData.awayTeamName
            mBinding.incNexGenAnimLayout.nextgenSpotlightAnimLayout.contentDescription =
                spotlightContentDescription
        } else if ((!predictionViewModel.predictionActivitySpotlightData
                .matchPeriod.isNullOrEmpty()) &&
            (predictionViewModel.predictionActivitySpotlightData.matchPeriod
                .equals(resources.getString(R.string.FIXTURE_PRE_MATCH), true))) {
            mBinding.incNexGenAnimLayout.matchStatsTopSpotlightTimer.visibility = View.VISIBLE
            mBinding.incNexGenAnimLayout.matchStatsTopSpotlightTimer.text =
                predictionViewModel.predictionActivitySpotlightData.matchKickOffTime

            val customFont = Typeface.createFromAsset(assets, "fonts/BebasNeue Book.otf")
            mBinding.incNexGenAnimLayout.matchStatsTopSpotlightScore.typeface = customFont
            mBinding.incNexGenAnimLayout.matchStatsTopSpotlightScore.text = resources.getString(
                R.string.VS
            )
            spotlightContentDescription = mBinding.incNexGenAnimLayout.matchStatsTopSpotlightTimer.text.toString() +
                    " " + predictionViewModel.predictionActivitySpotlightData.homeTeamName +
                    getString(R.string.vs) + predictionViewModel.predictionActivitySpotlightData.awayTeamName
        } else {
            // The score is written only when both sides are known, for example "2" and "1" become
            // "2 - 1"; otherwise the score view keeps its earlier text.
            if (predictionViewModel.predictionActivitySpotlightData.homeTeamScore != null && predictionViewModel.predictionActivitySpotlightData.awayTeamScore != null) {
                var spotlightScore =
                    predictionViewModel.predictionActivitySpotlightData.homeTeamScore + " - " +
                            predictionViewModel.predictionActivitySpotlightData.awayTeamScore
                mBinding.incNexGenAnimLayout.matchStatsTopSpotlightScore.text = spotlightScore
            }
            val customFont = Typeface.createFromAsset(assets, "fonts/SourceSansPro-Semibold.ttf")
            mBinding.incNexGenAnimLayout.matchStatsTopSpotlightScore.typeface = customFont
            mBinding.incNexGenAnimLayout.matchStatsTopSpotlightTimer.visibility = View.VISIBLE
            mBinding.incNexGenAnimLayout.matchStatsTopSpotlightTimer.text =
                predictionViewModel.predictionActivitySpotlightData.currentMatchTime
            // Turns the visible match time text into its spoken form for the description.
            val currentTime =
                MatchDayUtils.setContentDescriptionForTime(
                    this,
                    mBinding.incNexGenAnimLayout.matchStatsTopSpotlightTimer?.text.toString()
                )
            // Description is the spoken time followed by score_team filled with score and team
            // name for home, then away.
            spotlightContentDescription = StringBuilder().append(currentTime)
                .append(" ").append(
                    resources.getString(
                        R.string.score_team,
                        predictionViewModel.predictionActivitySpotlightData.homeTeamScore,
                        predictionViewModel.predictionActivitySpotlightData.homeTeamName
                    )
                ).append(
                    resources.getString(
                        R.string.score_team,
                        predictionViewModel.predictionActivitySpotlightData.awayTeamScore,
                        predictionViewModel.predictionActivitySpotlightData.awayTeamName
                    )
                ).toString()
        }
        mBinding.incNexGenAnimLayout.nextgenSpotlightAnimLayout.contentDescription =
            spotlightContentDescription
    }

    /**
     * Starts the flash animation only while the header is GONE, so repeated scroll events past the
     * threshold do not restart it.
     */
    private fun startSpotlightAnimation() {
        if (mBinding.incNexGenAnimLayout.nextgenSpotlightAnimLayout != null &&
            mBinding.incNexGenAnimLayout.nextgenSpotlightAnimLayout?.visibility == View.GONE
        ) {
            // Switched from GONE to INVISIBLE so the view is laid out and can run the animation;
            // the start callback then makes it VISIBLE.
            mBinding.incNexGenAnimLayout.nextgenSpotlightAnimLayout?.visibility =
                View.INVISIBLE
            anim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    mBinding.incNexGenAnimLayout.nextgenSpotlightAnimLayout?.visibility =
                        View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // Clearing the animation on end leaves the view's animation null, which
                    // handleMatchCenterAppBar uses to tell that nothing is attached.
                    mBinding.incNexGenAnimLayout.nextgenSpotlightAnimLayout?.clearAnimation()
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

            })
            mBinding.incNexGenAnimLayout.nextgenSpotlightAnimLayout?.startAnimation(anim)
        }
    }

    /**
     * Maps a scroll offset to title and header visibility; with the defaults, 450 hides the title
     * and starts the header, 300 hides the title and slides the header out, and 100 shows the
     * title again.
     */
    fun handleMatchCenterAppBar(scrollX: Int) {
        if (scrollX >= SCROLLING_THRESHOLD_TITLE) {
            mBinding.textViewLineupPredTitle?.visibility = View.GONE
            if (scrollX >= SCROLLING_THRESHHOLD) {
                startSpotlightAnimation()
            } else if (scrollX < SCROLLING_THRESHHOLD) {
                stopSpotlightAnimation()
            }
        } else if (scrollX < SCROLLING_THRESHOLD_TITLE) {
            // With no animation attached, the title is shown and the header hidden at once.
            if (mBinding.incNexGenAnimLayout.nextgenSpotlightAnimLayout?.animation == null) {
                mBinding.textViewLineupPredTitle?.visibility = View.VISIBLE
                mBinding.incNexGenAnimLayout.nextgenSpotlightAnimLayout?.visibility =
                    View.GONE
            } else {
                val animation =
                    mBinding.incNexGenAnimLayout.nextgenSpotlightAnimLayout?.animation
                animation?.let {
                    // An animation still running is replaced by the slide-up hide; one that has
                    // ended or not yet started falls to the direct swap below.
                    if (!animation.hasEnded() && animation.hasStarted()) {
                        stopSpotlightAnimation()
                    } else {
                        mBinding.textViewLineupPredTitle?.visibility = View.VISIBLE
                        mBinding.incNexGenAnimLayout.nextgenSpotlightAnimLayout?.visibility =
                            View.GONE
                    }
                }
            }
        }
    }

    /**
     * Slides the header out only while it is VISIBLE; a fresh animation is loaded on each call.
     */
    private fun stopSpotlightAnimation() {
        if (mBinding.incNexGenAnimLayout.nextgenSpotlightAnimLayout != null &&
            mBinding.incNexGenAnimLayout.nextgenSpotlightAnimLayout?.visibility == View.VISIBLE
        ) {
            val hide_animation =
                AnimationUtils.loadAnimation(this, R.anim.anim_slide_up)
            hide_animation.setAnimationListener(object : Animation.AnimationListener {
                // Setting GONE at the start means a second call during the slide-up finds the view
                // not VISIBLE and does nothing.
                override fun onAnimationStart(animation: Animation?) {
                    mBinding.incNexGenAnimLayout.nextgenSpotlightAnimLayout?.visibility =
                        View.GONE
                }

                // On end the animation is cleared and the title restored, so the next scroll back
                // starts from a clean state.
                override fun onAnimationEnd(animation: Animation?) {
                    mBinding.incNexGenAnimLayout.nextgenSpotlightAnimLayout?.clearAnimation()
                    mBinding.incNexGenAnimLayout.nextgenSpotlightAnimLayout?.visibility =
                        View.GONE
                    mBinding.textViewLineupPredTitle?.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

            })
            mBinding.incNexGenAnimLayout.nextgenSpotlightAnimLayout?.startAnimation(hide_animation)
        }
    }

    /**
     * Builds the profile call-to-action line in the bottom score area of the lineup or correct
     * score fragment, preferring the lineup one when both could apply.
     */
    fun myUnitedProfileBottomUI() {
        // With accessibility on, the whole TextView is one clickable HTML text with the profile
        // title underlined in white, which is easier to activate than an inline span.
        if (CommonUtils.isAccessibilityEnabled(this@PredictionActivity)) {
            val complete_tc = String.format(
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.predictionVisitingMyUnitedprofileCTATitle.toString()),
                " <u><font color='#FFFFFF'>" +
                        Dictionary.getInstance()
                            .getStringFromDictionary(DictionaryKeys.predictionMyUnitedProfileCTATitle.toString()) + "</font></u>"
            )

            if (::lineupPredicitonFragment.isInitialized) {
                lineupPredicitonFragment.mBinding?.incPreditionBottomUiScore?.textviewMyunited?.text =
                    Html.fromHtml(complete_tc)
                lineupPredicitonFragment.mBinding?.incPreditionBottomUiScore?.textviewMyunited?.setOnClickListener {
                    deeplinkToMyUnitedScreen()
                }
            } else if (::correctScorePredictionFragment.isInitialized) {
                correctScorePredictionFragment.mBinding?.incPredBottomUiScore?.textviewMyunited?.text =
                    Html.fromHtml(complete_tc)
                correctScorePredictionFragment.mBinding?.incPredBottomUiScore?.textviewMyunited?.setOnClickListener {
                    deeplinkToMyUnitedScreen()
                }
            }
        } else {
            // Without accessibility, only the profile title inside the formatted sentence is
            // clickable, through a ClickableSpan.
            val mUnitedClickString =
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.predictionVisitingMyUnitedprofileCTATitle.toString())
            val mUnitedPlainText = String.format(
                mUnitedClickString,
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.predictionMyUnitedProfileCTATitle.toString())
            )
            val ss2 = SpannableString(mUnitedPlainText)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    deeplinkToMyUnitedScreen()
                }
            }
            // The span covers the first occurrence of the title; for example, with the format
            // "Visit your %s" and the title "profile", the text is "Visit your profile" and the
            // span runs from 11 to 18.
            ss2.setSpan(
                clickableSpan,
                mUnitedPlainText.indexOf(
                    Dictionary
                        .getInstance()
                        .getStringFromDictionary(DictionaryKeys.predictionMyUnitedProfileCTATitle.toString())
                ),
                mUnitedPlainText.indexOf(
                    Dictionary
                        .getInstance()
                        .getStringFromDictionary(DictionaryKeys.predictionMyUnitedProfileCTATitle.toString())
                ) +
                        Dictionary
                            .getInstance()
                            .getStringFromDictionary(DictionaryKeys.predictionMyUnitedProfileCTATitle.toString()).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Needs both the property set and the fragment's own isInitialized(), so the
            // fragment's views exist before they are written.
            if (::lineupPredicitonFragment.isInitialized && lineupPredicitonFragment.isInitialized()) {
                lineupPredicitonFragment.mBinding?.incPreditionBottomUiScore?.textviewMyunited?.text =
                    ss2
                // LinkMovementMethod is what routes touches to the ClickableSpan, and the
                // transparent highlight removes the press tint.
                lineupPredicitonFragment.mBinding?.incPreditionBottomUiScore?.textviewMyunited?.movementMethod =
                    LinkMovementMethod.getInstance()
                lineupPredicitonFragment.mBinding?.incPreditionBottomUiScore?.textviewMyunited?.highlightColor =
                    Color.TRANSPARENT
            } else if (::correctScorePredictionFragment.isInitialized) {
                correctScorePredictionFragment.mBinding?.incPredBottomUiScore?.textviewMyunited?.text =
                    ss2
                correctScorePredictionFragment.mBinding?.incPredBottomUiScore?.textviewMyunited?.movementMethod =
                    LinkMovementMethod.getInstance()
                correctScorePredictionFragment.mBinding?.incPredBottomUiScore?.textviewMyunited?.highlightColor =
                    Color.TRANSPARENT
            }

        }


    }

    /**
     * Wraps a lambda in an Observer tied to the receiver's lifecycle; inside this activity the
     * receiver is the activity, so observation stops when it is destroyed.
     */
    fun <T, L : LiveData<T>> LifecycleOwner.observe(
        liveData: L, body: (T?) -> Unit
    ) {
        liveData.observe(this, Observer(body))
    }

    /**
     * On each spotlight polling event, refreshes the match date, countdown, period, score and
     * match time in the spotlight data, then redraws the header and the fragment's spotlight;
     * afterwards it clears old subscriptions and starts polling unless the match is historical.
     */
    private fun observeViewModel() {
        observe(predictionViewModel.spotlightPollingEvent)
        { polling ->
            polling?.let {
                // Any exception inside one event is printed and swallowed, so one bad response
                // skips that refresh without closing the screen.
                try {
                    val mTimerResponse = polling?.getmTimerResponse()
                    val mSpotLightResponse = polling?.getSpotLightResponse()
                    var matchDate: String? = null
                    if (NextGenMainFragment.mAltLineupViewModel?.timerResponse != null) {
                        polling.getmTimerResponse()?.getResponse()?.getDocs()?.getOrNull(0)?.getOptacontent()?.getPeriod()
                    }
                    // Only the first spotlight document is read; an empty docs list leaves all
                    // spotlight data as it was but still triggers the redraw.
                    if (mSpotLightResponse != null) {
                        if (mSpotLightResponse.getResponse()?.getDocs() != null && mSpotLightResponse.getResponse()
                                ?.getDocs()?.size!! > 0
                        ) {

                            if (mSpotLightResponse?.getResponse()
                                    ?.getDocs()?.get(0) != null
                            ) {
                                var spotlightDate: String? =
                                    mSpotLightResponse.getResponse()?.getDocs()?.get(0)?.getMatchDateTdt()
                                // The spotlight document's date replaces the intent date, and
                                // setMatchDate recomputes the kick-off and formatted dates from
                                // it.
                                setMatchDate(spotlightDate)

                                var strDocType: String? =
                                    mSpotLightResponse.getResponse()?.getDocs()?.get(0)?.getContentTypeText()
                                // Fixture and timer spotlight types both restart the lineup
                                // countdown with the freshly stored match date; a null date skips
                                // it.
                                if (strDocType == Constant.CardType.SPOTLIGHT_FIXTURE.toString()) {
                                    matchDate = predictionViewModel.predictionActivitySpotlightData.matchDate
                                    matchDate?.let{ lineupPredicitonFragment.startCountDownTimer(it) } ;
                                } else if (strDocType == Constant.CardType.SPOTLIGHT_TIMER.toString()) {
                                    matchDate = predictionViewModel.predictionActivitySpotlightData.matchDate

                                    matchDate?.let{ lineupPredicitonFragment.startCountDownTimer(it) } ;
                                } else {
                                    // For other spotlight types the timer response supplies live
                                    // period, score and match time from its first document.
                                    if (mTimerResponse != null) {
                                        if (mTimerResponse.getResponse()?.getDocs() != null && mTimerResponse.getResponse()?.getDocs()?.size!! > 0
                                        ) {
                                            // Scores come from the first opta value's first match
                                            // data, which also gives the home team used for the
                                            // fID test below.
                                            var scoreLineData: List<OptaValues>? =
                                                mTimerResponse.getResponse()?.getDocs()?.get(0)?.optacontent?.value

                                            predictionViewModel.predictionActivitySpotlightData
                                                .matchPeriod = (
                                                    mTimerResponse.getResponse()?.getDocs()
                                                        ?.get(0)?.optacontent?.period
                                                )
                                            val matchDate =
                                                mTimerResponse.getResponse()?.getDocs()
                                                    ?.get(0)?.getMatchDateTdt()
                                            if (scoreLineData != null && scoreLineData.size > 0) {

                                                var optaValue: OptaValues? =
                                                    scoreLineData[0]
                                                var nextGenMatchData: List<MatchDataList>? =
                                                    optaValue?.getListMatchData()
                                                var matchData: MatchDataList? =
                                                    nextGenMatchData?.get(0)
                                                val homeTeam = matchData?.getHomeTeam()
                                                // When the home team's fID is 1, getGoalByLanviVex
                                                // fills the home score and getGoalByOpponent the
                                                // away score; for any other fID the two are swapped.
                                                // An empty goal value leaves that score unchanged.
                                                if (homeTeam?.getfID() == 1) {
                                                    if (!mTimerResponse.getResponse()
                                                            ?.getDocs()?.get(0)?.getTimerResponse()
                                                            ?.getOptacontent()?.getGoalByLanviVex().isNullOrEmpty()
                                                    ) {
                                                        predictionViewModel.predictionActivitySpotlightData
                                                            .homeTeamScore = (
                                                                mTimerResponse.getResponse()
                                                                    ?.getDocs()
                                                                    ?.get(0)?.getTimerResponse()
                                                                    ?.getOptacontent()?.getGoalByLanviVex()
                                                                    .toString()
                                                            )
                                                    }

                                                    if (!mTimerResponse.getResponse()
                                                            ?.getDocs()?.get(0)?.getTimerResponse()?.optacontent?.getGoalByOpponent().isNullOrEmpty()
                                                    ) {


                                                        predictionViewModel.predictionActivitySpotlightData
                                                            .awayTeamScore = (
                                                                mTimerResponse.getResponse()
                                                                    ?.getDocs()?.get(0)
                                                                    ?.getTimerResponse()?.optacontent?.getGoalByOpponent().toString()
                                                            )
                                                    }
                                                } else {
                                                    if (!mTimerResponse.getResponse()
                                                            ?.getDocs()?.get(0)?.getTimerResponse()?.optacontent?.getGoalByLanviVex().isNullOrEmpty()
                                                    ) {
                                                        predictionViewModel.predictionActivitySpotlightData
                                                            .awayTeamScore = (
                                                                mTimerResponse.getResponse()
                                                                    ?.getDocs()?.get(0)
                                                                    ?.getTimerResponse()?.optacontent?.getGoalByLanviVex()
                                                                    .toString()
                                                            )
                                                    }
                                                    if (!mTimerResponse.getResponse()
                                                            ?.getDocs()?.get(0)?.getTimerResponse()?.optacontent?.getGoalByOpponent().isNullOrEmpty()
                                                    ) {


                                                        predictionViewModel.predictionActivitySpotlightData
                                                            .homeTeamScore = (
                                                                mTimerResponse.getResponse()
                                                                    ?.getDocs()?.get(0)
                                                                    ?.getTimerResponse()?.optacontent?.getGoalByOpponent().toString()
                                                            )
                                                    }
                                                }

                                            }
                                            // Match time is derived from the first document's opta
                                            // content; a null first document throws here and the
                                            // catch below skips the redraw.
                                            predictionViewModel.predictionActivitySpotlightData
                                                .currentMatchTime = (
                                                    getMatchTime(
                                                        mTimerResponse.getResponse()
                                                            ?.getDocs()?.get(0)!!.optacontent
                                                    )
                                                )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The header is redrawn only after every field above has been updated, then
                    // the fragment rebuilds its own spotlight from the same data.
                    updateHeaderSpotlightUI()
                    lineupPredicitonFragment.createSpotlightUI()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
        // Clears the view model's subscription container before the new request is made.
        predictionViewModel.mLineupPredSubscription.clear()
        if (!CommonUtils.isHistoricalMatch(
                predictionViewModel.getMatchId()
            )
        ) {
            // Historical matches never start spotlight polling, so the observer above receives
            // nothing for them.
            predictionViewModel.getSpotlightAPIData()
        }
    }

    /**
     * Delegates to CommonUtils.getPeriodTime to turn the opta content into the display time used
     * in the header timer.
     */
    private fun getMatchTime(matchTime: Optacontent?): String {
        return (CommonUtils.getPeriodTime(this, matchTime))
    }

    /**
     * Resets the opened flag, releases the view model subscriptions and detaches from the
     * app-level poller.
     */
    override fun onDestroy() {
        super.onDestroy()

        Constant.isPredictionActivityOpened = false

        if (::predictionViewModel.isInitialized) {
            predictionViewModel.mLineupPredSubscription?.clear()
            predictionViewModel.mLineupPredSubscription?.dispose()
        }

        val appLevelPoller = ManUApplication.getInstance()?.predictionResultAPIApplevel
        // The identity check detaches only when the poller still points at this activity, so a
        // newer instance's registration is kept.
        if (appLevelPoller?.predLivePollingResultListener === this) {
            appLevelPoller?.predLivePollingResultListener = null
        }

        predictionViewModel.getMatchId()
    }

    /**
     * Shows the lineup fragment's loader on a dark background; with showHeading it also fills
     * heading and subheading, reads them out as one description and starts an animated drawable if
     * there is one.
     */
    fun showLoader(showHeading: Boolean) {
        lineupPredicitonFragment.mBinding?.predictionScreenLoader?.predLoaderContent?.setBackgroundResource(
            R.drawable.prediction_loader_background_dark
        );
        lineupPredicitonFragment.mBinding?.predictionScreenLoader?.predictionLoaderParent?.visibility =
            View.VISIBLE

        if (showHeading) {
            lineupPredicitonFragment.mBinding?.predictionScreenLoader?.predLoaderHeading?.visibility =
                View.VISIBLE
            lineupPredicitonFragment.mBinding?.predictionScreenLoader?.predLoaderSubheading?.visibility =
                View.VISIBLE

            lineupPredicitonFragment.mBinding?.predictionScreenLoader?.predLoaderHeading?.text =
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.predictionLoaderHeading.toString())
            if(::lineupPredicitonFragment.isInitialized) {
                // The subheading format receives lineupClosesBefore from the fragment, and the
                // content description joins heading and subheading with a space.
                lineupPredicitonFragment.mBinding?.predictionScreenLoader?.predLoaderSubheading?.text =
                    String.format(
                        Dictionary.getInstance()
                            .getStringFromDictionary(DictionaryKeys.predictionLineupLoaderSubheading.toString()),
                        lineupPredicitonFragment.lineupClosesBefore
                    )
                var contentDesc = Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.predictionLoaderHeading.toString())
                contentDesc += " "+ lineupPredicitonFragment.mBinding?.predictionScreenLoader?.predLoaderSubheading?.text.toString();
                lineupPredicitonFragment.mBinding?.predictionScreenLoader?.predLoaderContent?.contentDescription =contentDesc
            }

            // Marked important and focused so a screen reader announces the loader text as soon as
            // it appears.
            lineupPredicitonFragment.mBinding?.predictionScreenLoader?.predLoaderContent
                ?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            lineupPredicitonFragment.mBinding?.predictionScreenLoader?.predLoaderContent
                ?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        }


        val drawable: Drawable? =
            lineupPredicitonFragment.mBinding?.predictionScreenLoader?.predictionImgvLoader?.drawable
        // Only an Animatable drawable is started; a static image is simply shown.
        if (drawable is Animatable) {
            val animatable: Animatable = drawable as Animatable
            animatable?.start()
        }
    }

    /**
     * Stops the loader animation only if it is running, then hides the loader parent.
     */
    fun hideLoader() {
        val drawable: Drawable? =
            lineupPredicitonFragment.mBinding?.predictionScreenLoader?.predictionImgvLoader?.drawable
        if (drawable is Animatable) {
            val animatable: Animatable = drawable as Animatable
            if (animatable.isRunning) {
                animatable.stop()
            }
        }
        lineupPredicitonFragment.mBinding?.predictionScreenLoader?.predictionLoaderParent?.visibility =
            View.GONE
    }

    /**
     * Applies a live result only when both match ids are non-empty and equal; server time, stored
     * response, lineup data, scoring multipliers and the three player or score results all come
     * from the first result document.
     */
    override fun liveMatchPredictionResultListener(
        predictionResultResponse: PredictionResultResponse?,
        matchId: String?
    ) {

        if (!predictionViewModel.getMatchId().isNullOrEmpty() && !TextUtils.isEmpty(matchId) && predictionViewModel.getMatchId().equals(matchId)) {


            predictionResultResponse?.let {
                // Server time changes only when the response carries one.
                if (it.awsServerUtcTime != null) predictionViewModel.predictionActivitySpotlightData
                    .serverTime = it.awsServerUtcTime
            }

            var mDataList: ArrayList<PredictionResultDoc>? = null
            predictionResultResponse?.predResultObj?.response?.docs
                ?.let { mDataList = it }

            if (mDataList != null) {
                mDataList?.let {
                    it.let {
                        predictionViewModel.awsServerTime(predictionResultResponse!!.awsServerUtcTime!!)
                        if (it.size > 0) {
                            // Only the first document is used; an empty list changes nothing
                            // beyond the server time calls above.
                            it.get(0)?.let {
                                predictionViewModel.liveMatchPredResultResponse = (
                                    predictionResultResponse
                                )

                                // Lineup data and multipliers are handled only on the lineup
                                // screen; the results further down are forwarded on every screen.
                                if(::lineupPredicitonFragment.isInitialized) {
                                    var lineupPlayerList: ArrayList<TeamPlayerData>? =
                                        null
                                    // The away team is checked first and the home team second, so
                                    // when both are flagged isMU the home lineup wins.
                                    it.lineupdata?.value?.matchData?.awayTeam?.let {
                                        if (it.isMU) {
                                            lineupPlayerList =
                                                PredictionDBHelperClass.getPlayingLineupTeamPlayer(it)
                                        }
                                    }
                                    it.lineupdata?.value?.matchData?.homeTeam?.let {
                                        if (it.isMU) {
                                            lineupPlayerList =
                                                PredictionDBHelperClass.getPlayingLineupTeamPlayer(
                                                    it
                                                )
                                        }
                                    }

                                    try {
                                        // isBlank() == false holds only for a non-null, non-blank
                                        // string; "3" sets the formation score to 3, while a value
                                        // that does not parse throws, is printed, and leaves both
                                        // scores as they were.
                                        if (it.formula?.lineUpFormula?.formationMultiplier?.isBlank() == false) {
                                            formationCorrectScore =
                                                Integer.parseInt(it.formula?.lineUpFormula?.formationMultiplier)
                                        }
                                        if (it.formula?.lineUpFormula?.playermultiplier?.isBlank() == false) {
                                            singlePlayerCorrectScore =
                                                Integer.parseInt(it.formula?.lineUpFormula?.playermultiplier)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                    // Marks the lineup as announced and stores players and
                                    // formation only when an isMU team supplied a playing lineup.
                                    if (lineupPlayerList!= null) {
                                        predictionViewModel.isLineupAnnouncedFlag = true
                                        predictionViewModel.lineupPlayerListAnnounced = (
                                            lineupPlayerList!!
                                        )
                                        predictionViewModel.lineupFormationAnnounced = (
                                            PredictionDBHelperClass.getAnnouncedLineupFormation(
                                                predictionResultResponse
                                            )
                                        )
                                    }
                                }

                                // First scorer, man of the match and correct score results are
                                // each forwarded only when present in the document.
                                it.firstscorer?.let {
                                    predictionViewModel.firstScorerPlayerResult(
                                        it
                                    )
                                }

                                it.manofthematch?.let {
                                    predictionViewModel.manOfTheMatchPlayerResult(
                                        it
                                    )
                                }

                                it.predictionmatchscore?.let {
                                    predictionViewModel.correctScoreResultResponse(
                                        it
                                    )
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called after the poller's database update; closes the lineup prediction once an announced
     * lineup exists, unless the formation is still changeable and the user has a non-empty draft.
     */
    override fun liveMatchPredDBUpdated() {
        if(::lineupPredicitonFragment.isInitialized) {
            if (predictionViewModel.lineupPlayerListAnnounced != null &&
                predictionViewModel.lineupPlayerListAnnounced!!.size > 0 &&
                (!predictionViewModel.lineupFormationClickableFlag ||
                        predictionViewModel.formationPlayerListTemp.size == 0)
            ) {
                predictionViewModel.lineupPredictionClosed = true
                // postValue tells observers of lineupPredLiveResultDBSync that the lineup is now
                // synced with the live result.
                predictionViewModel.lineupPredLiveResultDBSync.postValue(true)
            }
        }
    }

   /**
    * Swaps the loader content for the error layout inside the lineup fragment's loader.
    */
   fun showOopsScreen() {
       lineupPredicitonFragment.mBinding?.predictionScreenLoader?.predictionOopsErrorParent?.llErrorParent?.visibility =
           View.VISIBLE
       lineupPredicitonFragment.mBinding?.predictionScreenLoader?.predLoaderContent?.visibility =
           View.GONE
   }


    /**
     * Reverse of showOopsScreen: hides the error layout and shows the loader content again.
     */
    fun hideOopsScreen() {
        lineupPredicitonFragment.mBinding?.predictionScreenLoader?.predictionOopsErrorParent?.llErrorParent?.visibility =
            View.GONE
        lineupPredicitonFragment.mBinding?.predictionScreenLoader?.predLoaderContent?.visibility =
            View.VISIBLE
    }
    /**
     * Uses this activity's window token, not the parameter's, with no flags; any failure is
     * printed and ignored.
     */
    private fun hideSoftKeyboard(activity: Activity) {
        try {
            val inputMethodManager =
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passes the activity both as context and as the GetUserInfoObject that receives onUserInfo
     * after login.
     */
    fun handleLogin(){
        CommonUtils.handleLoginButton(this, this)
    }

    /**
     * Parses the user JSON into the response model and saves uid, uid signature, signature
     * timestamp and signed date to a private preferences file with a synchronous commit; a null
     * user or a parse failure leaves the preferences unchanged.
     */
    override fun onUserInfo(user: String?) {
        user?.let {
            val preferences = this.getSharedPreferences("gigyaShare", Context.MODE_PRIVATE)
            val editor = preferences.edit()
            try {
                val gigyaResponseUserInfo =
                    Gson().fromJson(user, GigyaResponseModel::class.java)
                editor.putString("gigya_uid", gigyaResponseUserInfo.gigyaUid)
                    .putString("gigya_uid_signature", gigyaResponseUserInfo.gigyaUidSignature)
                    .putString(
                        "gigya_signature_timestamp",
                        gigyaResponseUserInfo.signatureTimestamp
                    )
                    .putString("gigya_signed_date", gigyaResponseUserInfo.userSignedDate)
                    .commit()

            } catch (e: Exception) {
                // user info that cannot be parsed is ignored
            }


        }

    }


    /**
     * Each state carries a string in types that does not always match the constant name, for
     * example PredSignUp maps to "PredSignup", so lookups should compare types, not name.
     */
    enum class SpotlightInfoDialogStates(var types: String) {
        PredClosed("PredClosed"),
        PredSignUp("PredSignup"),
        PredPointsLoggedIn("PredPointsLoggedIn"),
        PredPointsLoggedOut("PredPointsLoggedOut"),
        PredConfirmed("PredConfirmed"),
        PredConfirmedTimerStop("PredConfirmedTimerStop"),
        PredClosesBeforeKickOff("PredClosesBeforeKickoff")
    }
}
