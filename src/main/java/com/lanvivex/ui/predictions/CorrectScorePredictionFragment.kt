/*
 * Lets a user pick a home and away goal count between 0 and 9 with four stepper buttons, stores
 * that pick as a Gson-encoded CorrectScoreModel inside a MatchPredictions database row, and
 * redraws the screen from that row. setupDefaults reads the shared PredictionViewModel, intent
 * extras and fragment arguments, sets up sponsor, analytics and accessibility hooks, then calls
 * updateUIfromDb. updateUIfromDb reads the row on a background coroutine and posts view changes to
 * the main thread, choosing between three states: not submitted, submitted but not scored
 * (editable), and scored. A confirm tap saves through addOrUpdateCorrectScoreToDB, or through
 * insertMatchPredictionIfNull when no row or model exists yet, then starts a sync for the match
 * and reloads the UI after a short delay. Which steppers and buttons are clickable, and what they
 * announce to accessibility services, depends on the shared isEditButtonEnabled flag and on
 * comparing predictionEndTime with awsServerTime.
 */
package com.lanvivex.ui.predictions

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.lanvivex.application.Init
import com.lanvivex.application.MUAppConfig
import com.lanvivex.application.ManUApplication
import com.lanvivex.braze.analytics.BrazeAnalytics
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.entities.MatchPredictions
import com.lanvivex.database.entities.SeasonInfo
import com.lanvivex.interfaces.AppAlertDialogListener
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.model.config.SponsorDetailInfo
import com.lanvivex.model.config.SponsorDocResponse
import com.lanvivex.model.predictions.CorrectScoreModel
import com.lanvivex.model.predictions.CorrectScorePrediction
import com.lanvivex.model.predictions.predictionhome.PredictionList
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.preferences.MatchPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.predictions.PredictionActivity
import com.lanvivex.ui.nextgen.predictions.PredictionDBHelperClass
import com.lanvivex.ui.nextgen.predictions.PredictionUtils
import com.lanvivex.ui.nextgen.predictions.PredictionViewModel
import com.lanvivex.ui.predictions.dialog.PredictionAlertDialog
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.glide.GlideUtilities
import com.microsoft.appcenter.utils.HandlerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentCorrectScoreBinding

import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Implements View.OnClickListener so that one onClick serves the steppers, the confirm button, the
 * footer calculate-score link and the spotlight sign-up button. Implements AppAlertDialogListener
 * so the prediction alert dialogs report their button presses back here, told apart by request
 * code.
 */
class CorrectScorePredictionFragment : BaseFragment<FragmentCorrectScoreBinding>(),
    View.OnClickListener,
    AppAlertDialogListener {

    /**
     * Inflates with attachToParent set to false, so attaching the root view is left to the caller.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCorrectScoreBinding {
        return FragmentCorrectScoreBinding.inflate(inflater, container, false)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_correct_score

    override fun init() {

    }

    override fun onRestore(savedInstanceState: Bundle?) {

    }

    /**
     * Routes seven views to onClick. The footer sentence in textviewMyunited gets its own listener
     * or clickable span in myUnitedProfileBottomUI instead.
     */
    override fun setupEvents() {
        mBinding.incPredBottomUiScore.textviewCalculateScore.setOnClickListener(this)
        mBinding.incPredSpotInfoDialog.buttonDialog.setOnClickListener(this)
        mBinding.firstIncrement.setOnClickListener(this)
        mBinding.firstDecrement.setOnClickListener(this)
        mBinding.secondIncrement.setOnClickListener(this)
        mBinding.secondDecrement.setOnClickListener(this)
        mBinding.confirmButton.setOnClickListener(this)
    }

    /**
     * Lower bounds for the home and away steppers. A decrement tap at this value leaves the score
     * unchanged.
     */
    private var nStartPickerOne = 0
    private var nStartPickerTwo = 0
    /**
     * Upper bounds for both steppers. setContentIncreaseScoreDescription compares the text with
     * the literal "9", so a change here must be matched there to keep the lock state and the bound
     * in step.
     */
    private val nEndPickerOne = 9
    private val nEndPickerTwo = 9

    /**
     * Filled only when the activity intent carries a PredictionList parcelable. Its
     * sponsorDetailInfo takes priority over the locally stored sponsor config in setSponsorMargin.
     */
    var predictionList: PredictionList? = null
    /**
     * The same instance the hosting PredictionActivity holds. It is assigned first thing in
     * setupDefaults, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var predictionViewModel: PredictionViewModel

    /**
     * Stored row for this user, match and season filter, reloaded by each updateUIfromDb. Its
     * correctScoreModel string holds the JSON that addOrUpdateCorrectScoreToDB and setBonusView
     * rewrite in place.
     */
    var matchPrediction: MatchPredictions? = null
    /**
     * Decoded from matchPrediction.correctScoreModel. A non-null scorePrediction means a pick was
     * already saved; that switches the confirm button to edit mode, changes which analytics event
     * a confirm tap sends, and decides whether onResume shows the sign-up spotlight.
     */
    var correctScorePrediction: CorrectScorePrediction? = null
    /**
     * Storage key for predictions, set once in setupDefaults. It holds the signed-in user id, or
     * the logged-out id, so a guest's pick is still kept locally.
     */
    var gigyaUidOrLoggedOutUid: String? = null
    /**
     * Deadline string taken from the fragment arguments and parsed with the pattern
     * yyyy-MM-dd'T'HH:mm:ss. Every open/closed decision passes it, together with awsServerTime, to
     * CommonUtils.isPredictionTimeEnded.
     */
    var predictionEndTime: String? = null
    /**
     * Whole minutes between the prediction deadline and kickoff, computed in setupDefaults and
     * shown in the loader subheading. It stays 0 when either date is missing or fails to parse, or
     * when the deadline is not before kickoff.
     */
    var correctScoreClosesBefore: Long = 0
    /**
     * Copies of the two displayed scores as text, refreshed whenever a stepper tap actually
     * changes a value.
     */
    private var pickerValueTwo = "0"
    private var pickerValueOne = "0"

    /**
     * Sponsor whose logo is currently shown. setSponsorMargin fills it, and the sponsor impression
     * and click tracking calls receive it.
     */
    var sponsorDetails: SponsorDetailInfo? = null
    /**
     * Server time string used as "now" in deadline checks and as the confirmed and appearance
     * timestamps of a save. It starts from the fragment arguments and is then replaced by each
     * awsServerTimeEvent value.
     */
    var awsServerTime: String? = null

    // used in analytics data
    var pageName: String? = null

    /**
     * Set to true by updateUIfromDb when it loads a submitted but unscored pick while the window
     * is still open. While it is true, the per-side stepper methods keep the steppers locked, and
     * the next confirm tap only unlocks them instead of saving.
     */
    var isEditButtonEnabled: Boolean = false
    var isFirstIncrementClicked: Boolean = false
    var isFirstDecrementClicked: Boolean = false
    var isSecondIncrementClicked: Boolean = false
    var isSecondDecrementClicked: Boolean = false
    /**
     * Copied from the spotlight data in setupDefaults with !!, so a null isMatchEnded there throws
     * before any UI is built.
     */
    var isMatchEnded: Boolean? = null
    /**
     * In-memory guard paired with the persisted resultsScreenShown flag. Together they let
     * setBonusView play the congratulation animation at most once.
     */
    var ResultsScreenShown: Boolean? = false

    /**
     * One-time setup. The casts require the host to be a PredictionActivity. The method fills team
     * names, crests and footer text, sets up the sponsor and its impression, starts loading the
     * saved pick, sends the screen view, installs accessibility delegates and text watchers,
     * computes the closing-minutes value and subscribes to view-model events.
     */
    override fun setupDefaults(savedInstanceState: Bundle?) {
        predictionViewModel = (activity as PredictionActivity).predictionViewModel
        predictionEndTime = arguments?.getString(PredictionActivity.predictionEndDateTime)
        isMatchEnded = predictionViewModel.predictionActivitySpotlightData.isMatchEnded!!
        awsServerTime = arguments?.getString(PredictionActivity.serverDateKey)
        // A signed-in user's pick is keyed by the account id, and a guest's pick by the logged-out
        // id, so both are saved locally.
        gigyaUidOrLoggedOutUid = if (CommonUtils.checkUserIsLoggedIn(ManUApplication.getInstance()))
            CommonUtils.getUserId(ManUApplication.getInstance()) else CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())

        // Runs before any saved score is loaded, so the first accessibility labels describe
        // whatever score text the layout starts with.
        spotLightInfo()
        predictionBottomUi()
        // Upper-cased title reused as the page name in sponsor analytics. It is set before
        // setSponsorMargin runs here, because the sponsor click listeners dereference it with !!.
        pageName = getString(R.string.prediction_correct_score_title).uppercase(Locale.getDefault())

        // Sponsor setup and the impression event here happen only when the intent carries the
        // PredictionList. Otherwise the first setSponsorMargin call comes from onResume, and no
        // impression is sent from this method.
        if (((activity as PredictionActivity).intent != null) &&
                ((activity as PredictionActivity).intent?.getParcelableExtra<PredictionList>(PredictionActivity.predictionCorrectScoreHomeKey) != null)) {
            predictionList = (activity as PredictionActivity).intent?.getParcelableExtra(PredictionActivity.predictionCorrectScoreHomeKey)
            setSponsorMargin()
            // sponsorDetails was just filled by setSponsorMargin from either the intent list or
            // the stored config, so the impression is sent only when a sponsor logo was actually
            // set up.
            if (sponsorDetails != null) {
                val analyticsDataImp: HashMap<String, String?> = HashMap()
                // Shared sponsor fields are built from pageName first; the impression_data key is
                // then added in the form "prediction|" plus the page name.
                analyticsDataImp.putAll(PredictionUtils.getCommonSponsorAnalyticsData(pageName!!))
                analyticsDataImp["impression_data"] = "prediction|" + pageName
                AnalyticsTag.setsponsorImpressionTracking(analyticsDataImp, sponsorDetails)
            }
        }
        // Loading is asynchronous. The UI work it posts can later overwrite the stepper and button
        // state that disableOrEnableActionButton sets a few lines below.
        updateUIfromDb()
        sendScreenAnalyticsData()
        myUnitedProfileBottomUI()
        disableOrEnableActionButton()
        // When a home-side stepper gains accessibility focus, both home stepper states and labels
        // are recomputed. This keeps them matched to the current score and lock state, not to the
        // state when they were last set.
        mBinding.firstIncrement.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
                super.onPopulateAccessibilityEvent(host, event)
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    setContentIncreaseScoreDescription(true)
                    setContentDecreaseScoreDescription(true)
                }
            }
        }

        // Same refresh as the home increment delegate, triggered when the home decrement gains
        // focus.
        mBinding.firstDecrement.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
                super.onPopulateAccessibilityEvent(host, event)
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    setContentIncreaseScoreDescription(true)
                    setContentDecreaseScoreDescription(true)
                }
            }
        }

        // Away-side counterparts of the two delegates above; they pass false to refresh the away
        // steppers.
        mBinding.secondIncrement.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
                super.onPopulateAccessibilityEvent(host, event)
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    setContentIncreaseScoreDescription(false)
                    setContentDecreaseScoreDescription(false)
                }
            }
        }

        mBinding.secondDecrement.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
                super.onPopulateAccessibilityEvent(host, event)
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    setContentIncreaseScoreDescription(false)
                    setContentDecreaseScoreDescription(false)
                }
            }
        }

        // Every change to the home score text, whether from a stepper tap or from updateUIfromDb
        // restoring a saved pick, refreshes the home score label and both home stepper states. The
        // work is dispatched to the main-thread queue, so it runs after the current text change
        // has finished.
        mBinding.textViewMidOne.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                GlobalScope.launch(Dispatchers.Main) {
                    setContentTeamScoreDescription(true)
                    setContentIncreaseScoreDescription(true)
                    setContentDecreaseScoreDescription(true)
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // Away-side counterpart of the home score watcher.
        mBinding.textViewMidTwo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                GlobalScope.launch(Dispatchers.Main) {
                    setContentTeamScoreDescription(false)
                    setContentIncreaseScoreDescription(false)
                    setContentDecreaseScoreDescription(false)
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // Example: kickoff at 15:00 and a deadline at 14:30 on the same day differ by 1,800,000
        // ms, which is stored as 30 minutes. This only runs when both the spotlight match date and
        // the deadline are present.
        predictionViewModel.predictionActivitySpotlightData.matchDate?.let {
            if (!predictionEndTime.isNullOrBlank()){
                try {
                    // Both strings are parsed with the same pattern. A parse failure lands in the
                    // empty catch and leaves correctScoreClosesBefore at its previous value, which
                    // is 0 on the first run.
                    correctScoreClosesBefore = DateTimeUtility.getDateInFormat(it, "yyyy-MM-dd'T'HH:mm:ss").time -
                            DateTimeUtility.getDateInFormat(predictionEndTime, "yyyy-MM-dd'T'HH:mm:ss").time
                    // Converts milliseconds to whole minutes, dropping any remainder. A negative
                    // gap (deadline after kickoff) is clamped to 0.
                    correctScoreClosesBefore = if (correctScoreClosesBefore> 0) (correctScoreClosesBefore / 60000) else 0
                }catch (ex:Exception){

                }
            }
        }

        // Gives the footer text view full width with side margins of spacing_normal and a bottom
        // margin of spacing_huge. These params replace whatever the XML set.
        val votingPeriod = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        votingPeriod.setMargins(resources.getDimensionPixelSize(R.dimen.spacing_normal), 0,
                resources.getDimensionPixelSize(R.dimen.spacing_normal), resources.getDimensionPixelSize(R.dimen.spacing_huge))
        mBinding.incPredBottomUiScore.textviewMyunited.layoutParams = votingPeriod

        // On tablets the main content is narrowed to a fixed _480sdp width. The existing params
        // object is changed in place rather than replaced.
        if (mActivity.resources.getBoolean(R.bool.isTablet)) {
            val layoutParams: ViewGroup.LayoutParams = mBinding.linearlayoutPredScreen.layoutParams
            layoutParams.width = activity?.resources?.getDimension(R.dimen._480sdp)?.toInt()!!
        }

        // Keeps awsServerTime current, so later deadline checks and save timestamps use the newest
        // server value.
        observe(predictionViewModel.awsServerTimeEvent) { awsTime ->
            awsServerTime = awsTime
        }

        // Reloads from the database whenever a correct-score response event arrives.
        // updateUIfromDb starts its own Default-dispatcher coroutine, so this outer launch only
        // adds one more hop.
        observe(predictionViewModel.correctScorePredictionResponseEvent) {
            GlobalScope.launch {
                updateUIfromDb()
            }
        }
    }

    /**
     * Sets up the underlined footer link that opens the correct-score dialog, and the lucky-draw
     * message under the confirm button. The message is shown only to logged-in users, and only
     * when its dictionary label is non-empty.
     */
    private fun predictionBottomUi() {
        val votingPeriod = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        var content = SpannableString(Dictionary.getInstance().
        getStringFromDictionary(DictionaryKeys.correctScorePredictionFooterCTATitle.toString()))
        // Underlines the whole label. The null background on the next lines removes button
        // styling, so the view reads as a text link.
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        votingPeriod.setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.spacing_normal))
        mBinding.incPredBottomUiScore.textviewCalculateScore.layoutParams = votingPeriod
        mBinding.incPredBottomUiScore.textviewCalculateScore.text = content
        mBinding.incPredBottomUiScore.textviewCalculateScore.background = null
        // The lucky-draw text is capped at _480sdp width on tablets and fills the width on phones.
        // In both cases it has a spacing_mlarge bottom margin.
        val votingPeriodSignUp = if (mActivity.resources.getBoolean(R.bool.isTablet)) {
            LinearLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen._480sdp),
                    LinearLayout.LayoutParams.WRAP_CONTENT)

        } else {
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
        }
        val margin = resources.getDimensionPixelSize(R.dimen.spacing_mlarge)
        votingPeriodSignUp.setMargins(0, 0, 0, margin)
        mBinding.automaticDesc.layoutParams = votingPeriodSignUp
        if (CommonUtils.checkUserIsLoggedIn(mActivity)) {
            // checkForDictionaryLabel serves as an existence test here. A null or empty result
            // hides the message instead of leaving an empty line.
            if (!Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.luckyDrawEntryMessage.toString()).isNullOrEmpty()) {
                mBinding.automaticDesc?.visibility = View.VISIBLE
                mBinding.automaticDesc?.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.luckyDrawEntryMessage.toString())

            } else {
                mBinding.automaticDesc?.visibility = View.GONE
            }
        } else {
            mBinding.automaticDesc?.visibility = View.GONE
        }

    }

    /**
     * Fills team names and crest images from the activity intent extras, using a placeholder
     * drawable while a crest loads. It then sets accessibility labels for both score views and all
     * four steppers. The fragment must be attached, because activity!! throws otherwise.
     */
    private fun spotLightInfo() {
        mBinding.homeTeamName.text = activity?.intent?.extras?.getString(PredictionActivity.TeamNameHomeKey)
        mBinding.awayTeamName.text = activity?.intent?.extras?.getString(PredictionActivity.TeamNameAwayKey)
        GlideUtilities.getInstance().loadCrestImageWithPlaceholder(activity, activity?.intent?.extras?.getString(PredictionActivity.CrestImageHomeKey), mBinding.statsImageViewFirstTeamLogo,
                ContextCompat.getDrawable(activity!!, R.drawable.ic_placeholder))
        GlideUtilities.getInstance().loadCrestImageWithPlaceholder(activity, activity?.intent?.extras?.getString(PredictionActivity.CrestImageAwayKey), mBinding.statsImageViewSecondTeamLogo,
                ContextCompat.getDrawable(activity!!, R.drawable.ic_placeholder))

        setContentTeamScoreDescription(true)
        setContentTeamScoreDescription(false)
        setContentIncreaseScoreDescription(true)
        setContentIncreaseScoreDescription(false)
        setContentDecreaseScoreDescription(true)
        setContentDecreaseScoreDescription(false)
    }

    /**
     * Dispatches taps by view id. Stepper branches read the current text as an integer, move it
     * one step inside 0..9, refresh the labels and, while the window is open, turn the confirm
     * button back into a submit button. The confirm branch sends analytics, then shows the closed
     * dialog, or shows the guest login dialog and saves, or unlocks for editing, or saves.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.textview_calculate_score -> {

                // Logs the dialog as a page view before showing it, using the upper-cased
                // correct-score title as the card name.
                inAPPDialogImpressionAnalyticsData(PredictionActivity.TAG_APP_DIALOG_PAGE_NAME, context?.getString(R.string.prediction_correct_score_title)?.uppercase(Locale.getDefault())
                )
                PredictionUtils.showCorrectScoreDialog(context, activity?.supportFragmentManager, (activity as PredictionActivity).dialogImageCrop, this)
            }
            R.id.first_increment -> {
                // toInt requires the text to be a plain integer; any other text makes it throw
                // NumberFormatException here.
                val nValue = mBinding.textViewMidOne.text.toString().toInt()

                // Example: at 9 the tap changes nothing, but the labels and the confirm button
                // below are still refreshed.
                if (nValue < nEndPickerOne) {
                    mBinding.textViewMidOne.text = (nValue + 1).toString()
                    pickerValueOne = mBinding.textViewMidOne.text.toString()
                    pickerValueTwo = mBinding.textViewMidTwo.text.toString()
                }
                setContentTeamScoreDescription(true)
                setContentIncreaseScoreDescription(true)
                setContentDecreaseScoreDescription(true)
                // Any stepper tap turns the button back into a fresh submit (label, full opacity,
                // clickable) as long as the prediction window is open.
                if (!CommonUtils.isPredictionTimeEnded(predictionEndTime, awsServerTime)) {
                    resetConfirmButton()
                }
            }
            R.id.first_decrement -> {
                // The decrement branches mirror the increment ones. At the lower bound 0 the value
                // stays and only the labels and button are refreshed.
                val nValue = mBinding.textViewMidOne.text.toString().toInt()
                if (nValue > nStartPickerOne) {
                    mBinding.textViewMidOne.text = (nValue - 1).toString()
                    pickerValueOne = mBinding.textViewMidOne.text.toString()
                    pickerValueTwo = mBinding.textViewMidTwo.text.toString()
                }
                setContentTeamScoreDescription(true)
                setContentIncreaseScoreDescription(true)
                setContentDecreaseScoreDescription(true)
                if (!CommonUtils.isPredictionTimeEnded(predictionEndTime, awsServerTime)) {
                    resetConfirmButton()
                }
            }
            R.id.second_increment -> {
                val nValue = mBinding.textViewMidTwo.text.toString().toInt()

                if (nValue < nEndPickerTwo) {
                    mBinding.textViewMidTwo.text = (nValue + 1).toString()
                    pickerValueOne = mBinding.textViewMidOne.text.toString()
                    pickerValueTwo = mBinding.textViewMidTwo.text.toString()
                }
                setContentTeamScoreDescription(false)
                setContentIncreaseScoreDescription(false)
                setContentDecreaseScoreDescription(false)
                if (!CommonUtils.isPredictionTimeEnded(predictionEndTime, awsServerTime)) {
                    resetConfirmButton()
                }
            }
            R.id.second_decrement -> {
                val nValue = mBinding.textViewMidTwo.text.toString().toInt()
                if (nValue > nStartPickerTwo) {
                    mBinding.textViewMidTwo.text = (nValue - 1).toString()
                    pickerValueOne = mBinding.textViewMidOne.text.toString()
                    pickerValueTwo = mBinding.textViewMidTwo.text.toString()
                }
                setContentTeamScoreDescription(false)
                setContentIncreaseScoreDescription(false)
                setContentDecreaseScoreDescription(false)
                if (!CommonUtils.isPredictionTimeEnded(predictionEndTime, awsServerTime)) {
                    resetConfirmButton()
                }
            }
            // Spotlight sign-up button: starts the sign-up flow, then logs the button click with
            // fixed card and page values.
            R.id.buttonDialog -> {
                CommonUtils.handleSignUpButton(activity)
                signButtonAnalyticsData()
            }
            R.id.confirm_button -> {
                // A saved scorePrediction makes this tap an edit. The edited event fires only when
                // the button shows the submit label, which resetConfirmButton sets after the first
                // edit tap or after any stepper change. A first submission instead fires the
                // submitted event and the additional events below.
                if (correctScorePrediction != null && correctScorePrediction?.scorePrediction != null) {
                    if (mBinding.confirmButton.getText() == Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.submitCorrectScorePredictionPrimaryCTATitle.toString())) {
                        confirmButtonAnalyticsData(AnalyticsEvent.EventType.EVENT_PREDICTION_EDITED.toString())
                    }
                } else {
                    confirmButtonAnalyticsData(AnalyticsEvent.EventType.EVENT_PREDICTION_SUBMITTED.toString())

                    // Two Firebase events with no parameters, one for this score submission and
                    // one for predictions in general.
                    ManUApplication.getInstance().firebaseAnalytics.logEvent("prediction_fs_submission",null)

                    ManUApplication.getInstance().firebaseAnalytics.logEvent("prediction_submission",null)

                    // The last-played event carries the server time as its value, so it is sent
                    // only when a server time is known.
                    if (!awsServerTime.isNullOrEmpty()) {
                        AnalyticsTag.setAirshipCustomEvent(AnalyticsEvent.EventType.EVENT_LAST_PLAYED_PREDICTION.toString(),
                                AnalyticsEvent.EventType.EVENT_LAST_PLAYED_PREDICTION.toString(), awsServerTime)
                    }
                    AnalyticsTag.setAirshipCustomEvent(AnalyticsEvent.EventType.EVENT_FS_SUBMITTED.toString(),
                            AnalyticsEvent.EventType.EVENT_FS_SUBMITTED.toString(), "true")

                    //Adjust Analytics
                    AnalyticsEvent.trackAdjustEvent(MUAppConfig.ADJUST_EVENT_PREDICTION_FINAL_SCORE_SUBMITTED)
                    AnalyticsEvent.trackAdjustEvent(MUAppConfig.ADJUST_EVENT_PREDICTION_SUBMISSION)

                    // BrazeAnalytics receives the match id as the value of the "score" campaign
                    // property.
                    BrazeAnalytics.addCampaignCustomEventWithProperties(activity, "score", "${predictionViewModel.matchId}")

                }
                // Once the window has closed, a confirm tap always shows the closed dialog. That
                // dialog's primary button finishes the activity, as handled in
                // onPrimaryButtonClickListener.
                if (CommonUtils.isPredictionTimeEnded(predictionEndTime, awsServerTime)) {
                    PredictionUtils.getInstance().showCorrectScorePredictionCLosedDialog(context,
                            getString(R.string.correct_prediction_closed_desc), activity?.supportFragmentManager, this)
                } else {
                    // A guest with no saved pick gets the login dialog, and the pick is still
                    // saved locally under the logged-out id. When the host has no dialogImageCrop,
                    // the dialog is given fallback text and no image.
                    if (!CommonUtils.isUserLoggedIn(activity!!) && correctScorePrediction?.scorePrediction == null) {
                        if ((activity as PredictionActivity).dialogImageCrop != null)
                            PredictionUtils.showLoginDialog(context,
                                    activity?.supportFragmentManager, "", (activity as PredictionActivity).dialogImageCrop, this)
                        else PredictionUtils.showLoginDialog(context, activity?.supportFragmentManager, "placeholder", null, this)
                        addOrUpdateCorrectScoreToDB()
                    } else {
                        if (!CommonUtils.isPredictionTimeEnded(predictionEndTime, awsServerTime) ||
                                (!CommonUtils.isHistoricalMatch(predictionViewModel.matchId) && predictionViewModel.predictionActivitySpotlightData.matchPeriod.isNullOrEmpty()) ||
                                (!predictionViewModel.predictionActivitySpotlightData.matchPeriod.isNullOrEmpty() &&
                                        predictionViewModel.predictionActivitySpotlightData.matchPeriod.equals(resources.getString(R.string.prediction_phase_fulltime), ignoreCase = true))) {
                            // In edit mode the first tap only unlocks: the button becomes submit,
                            // the flag clears, and disableOrEnableActionButton re-enables the
                            // steppers within their bounds. The save happens on a later tap.
                            if (isEditButtonEnabled) {
                                resetConfirmButton()
                                isEditButtonEnabled = false
                                disableOrEnableActionButton()
                            } else {
                                // With no signed-in user id, the sign-up spotlight is hidden while
                                // the loader shows. hideLoader brings it back for guests after one
                                // second.
                                if (CommonUtils.getUserId(ManUApplication.getInstance()).isNullOrEmpty()) {
                                    mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.visibility = View.GONE
                                    showAndHideLoader(true)
                                } else {
                                    showAndHideLoader(true)
                                }

                                // Saves the displayed score. The loader started above hides itself
                                // after 1000 ms, whether or not the save has finished by then.
                                addOrUpdateCorrectScoreToDB()
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Hides the prediction content, shows the loader, and after a fixed 1000 ms restores the
     * content through hideLoader. Handler() binds to the calling thread's looper, so this has to
     * be called on the main thread.
     */
    private fun showAndHideLoader(isLoader: Boolean) {
        mBinding.linearlayoutPredScreen?.visibility = View.GONE
        showLoader(isLoader)
        Handler().postDelayed({
            hideLoader()
        }, 1000)
    }

    /**
     * The primary button of the login alert starts sign-up. The primary button of the
     * prediction-closed alert closes the whole activity.
     */
    override fun onPrimaryButtonClickListener(requestCode: Int) {
        if (requestCode == PredictionAlertDialog.ALERT_TYPE_LOGIN) {
            CommonUtils.handleSignUpButton(activity)
        } else if (requestCode == PredictionAlertDialog.ALERT_TYPE_PREDICTION_CLOSED) {
            activity?.finish()
        }
    }

    /**
     * The secondary button of the login alert hands over to the host activity's login flow.
     */
    override fun onSecondaryClickListener(requestCode: Int) {
        if (requestCode == PredictionAlertDialog.ALERT_TYPE_LOGIN) {
            (activity as PredictionActivity).handleLogin()
        }
    }

    /**
     * The tertiary button of the login alert shows the in-page sign-up spotlight instead. It logs
     * a card click, fills and reveals the spotlight with its sign-up button, slides it in, and
     * 1000 ms later moves accessibility focus to it.
     */
    override fun onTertiaryButtonClickListener(requestCode: Int) {
        if (requestCode == PredictionAlertDialog.ALERT_TYPE_LOGIN) {
            inAPPDialogAnalyticsData(PredictionActivity.TAG_APP_DIALOG_PAGE_NAME, context?.getString(R.string.prediction_correct_score_title)?.uppercase(Locale.getDefault()))
            signUpDialog()
            mBinding.incPredSpotInfoDialog.buttonDialog?.visibility = View.VISIBLE
            val animShow = AnimationUtils.loadAnimation(activity, R.anim.slide_out_toast_right)
            mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.startAnimation(animShow)
            Handler().postDelayed({
                mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }, 1000)
        }
    }

    /**
     * Logs the footer click as the PREDICTIONS_FOOTER card, then opens the deep link made of the
     * app language, a slash and the MY_UNITED page constant.
     */
    private fun deeplinkToMyUnitedScreen() {
        val text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionMyUnitedProfileCTATitle.toString())
        onButtonClickAnalytics(text, "PREDICTIONS_FOOTER")
        val data: String = LocaleUtility.getAppLanguage() + "/" + Constant.DeepLinkingPages.MY_UNITED
        DeepLinkUtils.getInstance().onClickDeeplinkHandled(activity, data, ",",
                false, false)
    }

    /**
     * Shows the loader overlay and starts its image animation when the drawable is Animatable.
     * With isLoader true it also fills the heading and subheading and moves accessibility focus to
     * both as one description. The subheading prefers the format label, which receives
     * correctScoreClosesBefore as its only argument; the plain label is the fallback.
     */
    private fun showLoader(isLoader: Boolean) {
        mBinding.predictionHomeLoader.predLoaderContent.setBackgroundResource(R.drawable.bg_bracket_prediction)
        mBinding.predictionHomeLoader.predictionLoaderParent?.visibility = View.VISIBLE
        if (isLoader) {
            mBinding.predictionHomeLoader.predLoaderHeading?.visibility = View.VISIBLE
            mBinding.predictionHomeLoader.predLoaderSubheading?.visibility = View.VISIBLE
            mBinding.predictionHomeLoader.predLoaderHeading?.text = Dictionary.getInstance().
                getStringFromDictionary(DictionaryKeys.predictionLoaderHeading.toString())
            if (!Dictionary.getInstance().
                            checkForDictionaryLabel(DictionaryKeys.predictionLoaderSubheadingFormat.toString()).isNullOrEmpty()) {
                mBinding.predictionHomeLoader.predLoaderSubheading?.text = String.format(Dictionary.getInstance().
                getStringFromDictionary(DictionaryKeys.predictionLoaderSubheadingFormat.toString()), correctScoreClosesBefore)
            } else {
                mBinding.predictionHomeLoader.predLoaderSubheading?.text = Dictionary.getInstance().
                getStringFromDictionary(DictionaryKeys.predictionLoaderSubheading.toString())
            }
            // Spoken text joins the heading and the subheading just set, with a space between
            // them.
            val feedContentDescription = Dictionary.getInstance().
            getStringFromDictionary(DictionaryKeys.predictionLoaderHeading.toString()) + ' ' +
                    mBinding.predictionHomeLoader.predLoaderSubheading?.text
            mBinding.predictionHomeLoader.predLoaderContent?.contentDescription = feedContentDescription

            mBinding.predictionHomeLoader.predLoaderContent?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            mBinding.predictionHomeLoader.predLoaderContent?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        }
        // Only animated drawables are started; a static drawable is left as it is.
        val drawable: Drawable? = mBinding.predictionHomeLoader.predictionImgvLoader?.drawable
        if (drawable is Animatable) {
            drawable.start()
        }
    }

    /**
     * Stops the loader animation if it is running, shows the sign-up spotlight again for guests,
     * then swaps the loader overlay back out for the prediction content.
     */
    private fun hideLoader() {
        val drawable: Drawable? = mBinding.predictionHomeLoader.predictionImgvLoader?.drawable
        if (drawable != null && drawable is Animatable) {
            val animatable: Animatable = drawable as Animatable
            if (animatable.isRunning) {
                animatable.stop()
            }
        }
        if (!CommonUtils.isUserLoggedIn(ManUApplication.getInstance())) {
            signUpDialog()
        }
        mBinding.linearlayoutPredScreen?.visibility = View.VISIBLE
        mBinding.predictionHomeLoader.predictionLoaderParent?.visibility = View.GONE
    }

    /**
     * Puts the confirm button in submit state: clickable, default theme (empty string), full
     * opacity and the submit label. The confirm branch of onClick compares the button text with
     * this label to detect an edit.
     */
    private fun resetConfirmButton() {
        mBinding.confirmButton.isClickable = true
        mBinding.confirmButton.resetButtonTheme("")
        mBinding.confirmButton.alpha = 1f
        mBinding.confirmButton.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.submitCorrectScorePredictionPrimaryCTATitle.toString())
    }

    /**
     * Concatenates the points number and the points label without a separator, so the badge is
     * read out as one phrase.
     */
    fun setBonusContentDescription() {
        mBinding.bonusPoint.llBonusParent.contentDescription = mBinding.bonusPoint.textviewBonusPointNumber.text.toString() +
                mBinding.bonusPoint.textviewPointPercentage.text.toString()

    }

    /**
     * Builds a spoken label made of the score, a resource phrase and the team name, for example
     * "2", the phrase, then the home team name.
     */
    fun setContentTeamScoreDescription(isHomeTeam: Boolean) {
        if (isHomeTeam) {
            mBinding.textViewMidOne.contentDescription = mBinding.textViewMidOne.text.toString() + " " +
                    resources.getString(R.string.prediction_correct_score_contentdesctiptor) + " " +
                    mBinding.homeTeamName.text.toString()
        } else {
            mBinding.textViewMidTwo.contentDescription = mBinding.textViewMidTwo.text.toString() + " " +
                    resources.getString(R.string.prediction_correct_score_contentdesctiptor) + " " +
                    mBinding.awayTeamName.text.toString()
        }
    }

    /**
     * Sets the clickability and label of one side's increment button. At 9 it is locked. Below 9
     * it is unlocked only when edit mode is off and the window is open; in the locked case the
     * same side's decrement is locked as well. It also places the increment after its score view
     * in accessibility traversal order.
     */
    fun setContentIncreaseScoreDescription(isHomeTeam: Boolean) {
        if (isHomeTeam) {
            mBinding.firstIncrement.accessibilityTraversalAfter = R.id.textViewMidOne
            // This is a text comparison, so it depends on nEndPickerOne staying 9 and on the text
            // holding no extra characters.
            if (mBinding.textViewMidOne.text.toString() == "9") {
                mBinding.firstIncrement.isClickable = false
                mBinding.firstIncrement.contentDescription = resources.getString(R.string.prediction_increment_button_owner_desc)
            } else {
                if (!isEditButtonEnabled && !CommonUtils.isPredictionTimeEnded(predictionEndTime, awsServerTime)) {
                    mBinding.firstIncrement.isClickable = true
                    mBinding.firstIncrement.contentDescription = resources.getString(R.string.prediction_correct_score_increment_button_desc)
                } else {
                    mBinding.firstIncrement.isClickable = false
                    mBinding.firstDecrement.isClickable = false
                    mBinding.firstIncrement.contentDescription = resources.getString(R.string.prediction_increment_button_owner_desc)
                    mBinding.firstDecrement.contentDescription = resources.getString(R.string.prediction_decrement_button_owner_desc)
                }
            }
        } else {
            // Away-side counterpart; it is ordered after textViewMidTwo and tests the away score.
            mBinding.secondIncrement.accessibilityTraversalAfter = R.id.textViewMidTwo
            if (mBinding.textViewMidTwo.text.toString() == "9") {
                mBinding.secondIncrement.isClickable = false
                mBinding.secondIncrement.contentDescription = resources.getString(R.string.prediction_increment_button_owner_desc)
            } else {
                if (!isEditButtonEnabled && !CommonUtils.isPredictionTimeEnded(predictionEndTime, awsServerTime)) {
                    mBinding.secondIncrement.isClickable = true
                    mBinding.secondIncrement.contentDescription = resources.getString(R.string.prediction_correct_score_increment_button_desc)
                } else {
                    mBinding.secondIncrement.isClickable = false
                    mBinding.secondDecrement.isClickable = false
                    mBinding.secondIncrement.contentDescription = resources.getString(R.string.prediction_increment_button_owner_desc)
                    mBinding.secondDecrement.contentDescription = resources.getString(R.string.prediction_decrement_button_owner_desc)
                }
            }
        }
    }

    /**
     * Decrement counterpart of setContentIncreaseScoreDescription. In its lock branch it changes
     * only the decrement button, not the increment.
     */
    fun setContentDecreaseScoreDescription(isHomeTeam: Boolean) {
        if (isHomeTeam) {
            // A value of 0 disables decrement. Any other value enables it, unless editing is
            // locked or the prediction window has closed.
            if (mBinding.textViewMidOne.text.toString() == "0") {
                mBinding.firstDecrement.isClickable = false
                mBinding.firstDecrement.contentDescription = resources.getString(R.string.prediction_decrement_button_owner_desc)
            } else if (!isEditButtonEnabled && !CommonUtils.isPredictionTimeEnded(predictionEndTime, awsServerTime)) {
                mBinding.firstDecrement.isClickable = true
                mBinding.firstDecrement.contentDescription = resources.getString(R.string.prediction_correct_score_decrement_button_desc)
            } else {
                mBinding.firstDecrement.isClickable = false
                mBinding.firstDecrement.contentDescription = resources.getString(R.string.prediction_decrement_button_owner_desc)
            }
        } else {
            if (mBinding.textViewMidTwo.text.toString() == "0") {
                mBinding.secondDecrement.isClickable = false
                mBinding.secondDecrement.contentDescription = resources.getString(R.string.prediction_decrement_button_owner_desc)
            } else if (!isEditButtonEnabled && !CommonUtils.isPredictionTimeEnded(predictionEndTime, awsServerTime)) {
                mBinding.secondDecrement.isClickable = true
                mBinding.secondDecrement.contentDescription = resources.getString(R.string.prediction_correct_score_decrement_button_desc)
            } else {
                mBinding.secondDecrement.isClickable = false
                mBinding.secondDecrement.contentDescription = resources.getString(R.string.prediction_decrement_button_owner_desc)
            }
        }

    }

    /**
     * Gives all four steppers their locked labels without changing clickability. Callers set
     * isClickable themselves.
     */
    fun setContentDisableAction() {
        mBinding.firstDecrement.contentDescription = resources.getString(R.string.prediction_decrement_button_owner_desc)
        mBinding.secondDecrement.contentDescription = resources.getString(R.string.prediction_decrement_button_owner_desc)
        mBinding.firstIncrement.contentDescription = resources.getString(R.string.prediction_increment_button_owner_desc)
        mBinding.secondIncrement.contentDescription = resources.getString(R.string.prediction_increment_button_owner_desc)
    }

    /**
     * Shows the scored state. It locks the steppers, sizes and centers the points badge, colors it
     * green for a positive score and scarlet otherwise, and sets the heading, label, text colors
     * and accessibility text. On the first positive score seen, it plays the congratulation
     * animation once and writes resultsScreenShown back into the stored JSON, so the animation
     * does not play again on later loads.
     */
    fun setBonusView() {
        disableActionButton()
        // Beyond locking the steppers, nothing happens unless updateUIfromDb has already made the
        // badge visible.
        if (mBinding.bonusPoint.llBonusParent != null && mBinding.bonusPoint.llBonusParent.visibility == View.VISIBLE) {
            // The badge size is fixed at _63sdp by _151sdp. Tablets get smaller top and bottom
            // margins than phones.
            val rlAwayLP = LinearLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen._63sdp), resources.getDimensionPixelSize(R.dimen._151sdp))
            if (mActivity.resources.getBoolean(R.bool.isTablet)) {
                rlAwayLP.setMargins(0, resources.getDimensionPixelSize(R.dimen._25sdp), 0, resources.getDimensionPixelSize(R.dimen._34sdp))
            } else {
                rlAwayLP.setMargins(0, resources.getDimensionPixelSize(R.dimen._110sdp), 0, resources.getDimensionPixelSize(R.dimen._110sdp))
            }
            rlAwayLP.gravity = Gravity.CENTER
            mBinding.bonusPoint.llBonusParent.layoutParams = rlAwayLP
            mBinding.bonusPoint.llBonusParent.setPadding(5, 5, 5, 5)
            // Example: a predictionScore of 3 takes the green branch, while 0 takes the scarlet
            // branch. Both branches show the number in the badge.
            if ((correctScorePrediction?.predictionScore != null && correctScorePrediction?.predictionScore!! > 0)) {
                // The animation plays only while both the persisted flag and the in-memory
                // ResultsScreenShown are false. Both are set before the write below.
                if (!correctScorePrediction?.resultsScreenShown!! && !ResultsScreenShown!!) {
                    ResultsScreenShown = true
                    correctScorePrediction?.resultsScreenShown = true
                    CommonUtils.showCongratulationAnimation(activity as Activity?)
                    // Re-serializes the whole prediction with the flag set and updates the stored
                    // row on a background coroutine.
                    GlobalScope.launch {
                        val correctScoreModel = CorrectScoreModel(correctScorePrediction!!)
                        matchPrediction?.correctScoreModel = Gson().toJson(correctScoreModel)
                        AppDatabase.getInstance(ManUApplication.getInstance()).MatchPredictionsDao().updateMatchPredictionRow(matchPrediction!!)
                    }
                }
                mBinding.bonusPoint.llBonusParent.background = ContextCompat.getDrawable(activity!!, R.drawable.rectangle_green_gradient_bg)
                mBinding.bonusPoint.textviewBonusPointNumber.text = correctScorePrediction?.predictionScore.toString()
            } else {
                mBinding.bonusPoint.llBonusParent.background = ContextCompat.getDrawable(activity!!, R.drawable.rectangle_scarlet_gradient_bg)
                mBinding.bonusPoint.textviewBonusPointNumber.text = correctScorePrediction?.predictionScore.toString()
            }

            if (correctScorePrediction != null)  mBinding.textviewHeading.text = correctScorePrediction?.predictionTitle
            mBinding.bonusPoint.textviewPointPercentage.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionPointsWonTitle.toString())
            mBinding.bonusPoint.textviewBonusPointNumber.setTextColor(ContextCompat.getColor(activity!!, R.color.white))
            mBinding.bonusPoint.textviewPointPercentage.setTextColor(ContextCompat.getColor(activity!!, R.color.white))
            setBonusContentDescription()
        }
    }

    /**
     * Tracks the screen view with the common page data. The page_name value doubles as the view
     * name.
     */
    fun sendScreenAnalyticsData() {
        val analyticsData: HashMap<String, String?> = HashMap()
        analyticsData.putAll(getCommonAnalyticsData())
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackView(analyticsData["page_name"], analyticsData)
        }
    }

    /**
     * Fixed values describe the spotlight sign-up button for the click event.
     */
    private fun signButtonAnalyticsData() {
        val analyticsData: MutableMap<String, String?> = HashMap()
        analyticsData["page_name"] = "PREDICTIONS"
        analyticsData["button_name"] = "SIGN FOR UNITED"
        analyticsData["card_name"] = "PREDICTIONS_HERO"
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(null, AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), analyticsData)
        }
    }

    /**
     * Records the pick as home name, a space, home-away score, a space, away name; for example "A
     * 2-1 B". The match id and the common page data are added to the same event.
     */
    private fun confirmButtonAnalyticsData(eventName: String) {
        val analyticsData: HashMap<String, String?> = HashMap()
        analyticsData["prediction_type"] = "CorrectScore"
        analyticsData["prediction"] = mBinding.homeTeamName.text.toString() + " " +
                mBinding.textViewMidOne.text.toString() + "-" +
                mBinding.textViewMidTwo.text.toString() + " " +
                mBinding.awayTeamName.text.toString()
        analyticsData["matchid"] = "${predictionViewModel.matchId}"
        analyticsData.putAll(getCommonAnalyticsData())
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(null, eventName, analyticsData)
        }
    }

    /**
     * observe method to set observer on LiveData
     */
    fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T?) -> Unit) {
        // Binds to the lifecycle of the receiver, which is this fragment when called from
        // setupDefaults. LiveData removes the observer once that lifecycle is destroyed.
        liveData.observe(this, Observer(body))
    }

    /**
     * Fills the footer sentence from a format label with the profile CTA title inserted. With
     * accessibility on, the whole view becomes one click target, with the title shown as
     * underlined white HTML. Otherwise only the title words are a ClickableSpan, which needs
     * LinkMovementMethod to receive taps.
     */
    fun myUnitedProfileBottomUI() {
        if (CommonUtils.isAccessibilityEnabled(activity)) {
            var message = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionVisitingMyUnitedprofileCTATitle.toString())
            message = String.format(message,
                    " <u><font color='#FFFFFF'>" + Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionMyUnitedProfileCTATitle.toString()) + "</font></u>")
            mBinding.incPredBottomUiScore.textviewMyunited.setText(Html.fromHtml(message))

            mBinding.incPredBottomUiScore.textviewMyunited.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    deeplinkToMyUnitedScreen()
                }
            })
        } else {
            var message = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionVisitingMyUnitedprofileCTATitle.toString())
            val stringPredictionMyUnitedProfileCTATitle: String = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionMyUnitedProfileCTATitle.toString())
            message = String.format(message, stringPredictionMyUnitedProfileCTATitle)

            val spannableString = SpannableString(message)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    deeplinkToMyUnitedScreen()
                }
            }
            // The span range depends on the formatted message containing the CTA title. indexOf
            // returns the first match, or -1 when the title is absent.
            val startIndex: Int = spannableString.indexOf(stringPredictionMyUnitedProfileCTATitle)
            val endIndex = startIndex + stringPredictionMyUnitedProfileCTATitle.length
            spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            mBinding.incPredBottomUiScore?.textviewMyunited?.text = spannableString
            mBinding.incPredBottomUiScore?.textviewMyunited?.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight keeps the tapped span from flashing a color.
            mBinding.incPredBottomUiScore?.textviewMyunited?.highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Saves the displayed score. When a row with a model exists, the JSON is rewritten on an IO
     * coroutine with new time, score and title; appearance date, match date and competition id are
     * updated; the row is upserted and the season's highest match score is refreshed; the UI
     * reloads 300 ms later. Otherwise the row is created through insertMatchPredictionIfNull and
     * the reload is scheduled at once. Both paths then start the app-level sync for the match.
     */
    fun addOrUpdateCorrectScoreToDB() {
        if (matchPrediction != null && matchPrediction?.correctScoreModel?.isNotEmpty() == true) {
            GlobalScope.launch(Dispatchers.IO){
                val correctScoreModelText = matchPrediction?.correctScoreModel
                val corScoreModelD = Gson().fromJson(correctScoreModelText, CorrectScoreModel::class.java)
                val correctScorePrediction = corScoreModelD.correctScorePrediction
                // confirmedDT becomes the server time of this save, so an edit replaces the
                // earlier confirmation time.
                correctScorePrediction?.confirmedDT = awsServerTime
                // Stored as "home-away", for example "2-1". updateUIfromDb splits this on "-" to
                // restore the two score views.
                correctScorePrediction.scorePrediction = mBinding.textViewMidOne.text.toString() + "-" + mBinding.textViewMidTwo.text.toString()
                // The heading text switches to the after-submit teaser, which updateUIfromDb shows
                // from predictionTitle.
                correctScorePrediction.predictionTitle = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.correctScoreAfterSubmitTeaser.toString())
                val corScoreModelNew = CorrectScoreModel(correctScorePrediction)
                val corScoreModelAsString = Gson().toJson(corScoreModelNew)
                matchPrediction?.correctScoreModel = corScoreModelAsString
                predictionViewModel.predictionActivitySpotlightData.let {
                    // appearanceDt is set to the spotlight server time only on match day, and to
                    // an empty string on any other day.
                    if (DateTimeUtility.isMatchDay(it.matchDate, it.serverTime)) {
                        matchPrediction?.appearanceDt = it.serverTime.toString()
                    } else {
                        matchPrediction?.appearanceDt = ""
                    }
                    matchPrediction?.matchDate = DateTimeUtility.getUTCDate(it.matchDate)
                    matchPrediction?.competitionID = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("competition_id", "")
                    PredictionDBHelperClass.insertOrUpdateMatchPred(matchPrediction!!)
                    // The season row is looked up by user key and season filter. When it exists,
                    // its highest match score is recomputed by PredictionDBHelperClass from this
                    // row and the previous highest, then written back.
                    val seasonInfoTable: SeasonInfo? = PredictionDBHelperClass.getSeasonInfoTable(gigyaUidOrLoggedOutUid, MatchPreferences.getInstance().seasonFilter)
                    seasonInfoTable?.let {
                        seasonInfoTable.highestMatchPredictionsScore = PredictionDBHelperClass.updateHighestMatchPredScore(matchPrediction,
                                gigyaUidOrLoggedOutUid, MatchPreferences.getInstance().seasonFilter, seasonInfoTable.highestMatchPredictionsScore)
                        AppDatabase.getInstance(ManUApplication.getInstance()!!).SeasonInfoDao().update(seasonInfoTable)
                    }
                }
                // Switches to the main thread so that Handler() gets the main looper, then waits
                // 300 ms before reloading.
                HandlerUtils.runOnUiThread { Handler().postDelayed({updateUIfromDb()}, 300) }
            }
        } else {
            // The insert is skipped when the spotlight data has no matchDateWithYears. Any
            // exception is printed and swallowed, so the reload below is still scheduled.
            try {
                if (predictionViewModel.predictionActivitySpotlightData != null && predictionViewModel.predictionActivitySpotlightData.matchDateWithYears != null) {
                    insertMatchPredictionIfNull(MatchPreferences.getInstance().seasonFilter, gigyaUidOrLoggedOutUid, predictionViewModel.matchId, predictionViewModel.predictionActivitySpotlightData.matchDateWithYears!!)
                }
            }catch (ex: Exception){
                ex.printStackTrace()
            }
            Handler().postDelayed({
                updateUIfromDb()
            }, 300)
        }
        // matchId!! requires a match id; when it is null this throws after the save has already
        // started.
        ManUApplication.getInstance().predictionResultAPIApplevel.startMatchGetSyncAPI(predictionViewModel.matchId!!)
    }

    /**
     * Guests who already have a saved pick get the sign-up spotlight. Everyone else has it hidden
     * and the sponsor position recomputed. Both paths register this fragment as the current one.
     */
    override fun onResume() {
        super.onResume()
        if (!CommonUtils.isUserLoggedIn(ManUApplication.getInstance()) && correctScorePrediction?.scorePrediction != null) {
            HandlerUtils.runOnUiThread {
                signUpDialog()
            }
            CurrentContext.getInstance().setCurrentFragment(this)
        } else {
            mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.visibility = View.GONE
            setSponsorMargin()
            CurrentContext.getInstance().setCurrentFragment(this)
        }
    }

    /**
     * Builds a new prediction with the displayed score, awsServerTime as the confirmed time, a
     * score of 0 and both flags false. It then inserts a MatchPredictions row for the match under
     * the season row's id and refreshes the season's highest score. Nothing is written if the
     * user, match or season row id is missing. Exceptions are swallowed, and the sync still
     * starts.
     */
    fun insertMatchPredictionIfNull(seasonId: String?, userId: String?, matchId: String?, matchDate: Date) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val score = mBinding.textViewMidOne.text.toString() + "-" + mBinding.textViewMidTwo.text.toString()
                // seasonId!! throws on a null season filter; the empty catch below absorbs that,
                // so no row is written.
                val autoIncrementSeasonInfoID: Long? = PredictionDBHelperClass.getSeasonInfoId(seasonId!!, userId)
                val correctScorePrediction = CorrectScorePrediction(awsServerTime, "", 0, false, score,
                        Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.correctScoreAfterSubmitTeaser.toString()), false)
                val correctScoreModel = CorrectScoreModel(correctScorePrediction)
                val correctScoreModelAsString = Gson().toJson(correctScoreModel)
                if (userId != null && matchId != null && autoIncrementSeasonInfoID != null) {
                    // matchId.toInt() requires a numeric id. Apart from the encoded correct-score
                    // model, the string slots of the new row start empty.
                    val match = MatchPredictions(matchId.toInt(), autoIncrementSeasonInfoID, "", correctScoreModelAsString, "", "")
                    match.matchDate = DateTimeUtility.getUTCDate(predictionViewModel.predictionActivitySpotlightData.matchDate)
                    // Same match-day rule as the update path, except that here the appearance time
                    // is awsServerTime rather than the spotlight server time.
                    if (DateTimeUtility.isMatchDay(predictionViewModel.predictionActivitySpotlightData.matchDate, predictionViewModel.predictionActivitySpotlightData.serverTime)) {
                        match.appearanceDt = awsServerTime
                    } else {
                        match.appearanceDt = ""
                    }
                    match.competitionID = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("competition_id", "")
                    PredictionDBHelperClass.insertOrUpdateMatchPred(match)
                    val seasonInfoTable: SeasonInfo? = PredictionDBHelperClass.getSeasonInfoTable(userId, MatchPreferences.getInstance().seasonFilter)
                    seasonInfoTable?.let {
                        seasonInfoTable.highestMatchPredictionsScore = PredictionDBHelperClass.updateHighestMatchPredScore(match,
                                userId, MatchPreferences.getInstance().seasonFilter, seasonInfoTable.highestMatchPredictionsScore)
                        AppDatabase.getInstance(ManUApplication.getInstance()!!).SeasonInfoDao().update(seasonInfoTable)
                    }
                }
            } catch (ex: Exception) {

            }
            ManUApplication.getInstance().predictionResultAPIApplevel.startMatchGetSyncAPI(predictionViewModel.matchId!!)
        }
    }

    /**
     * After the deadline it greys out and locks the confirm button. It then fills the spotlight
     * with the closed message and no sign-up button, slides it in, and moves accessibility focus
     * to it 1000 ms later. Before the deadline it restores the normal submit button.
     */
    fun isShowGhostOrNormalButton() {
        if (CommonUtils.isPredictionTimeEnded(predictionEndTime, awsServerTime)) {
            val animShow = AnimationUtils.loadAnimation(activity, R.anim.slide_in_toast_left)
            mBinding.confirmButton.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.submitCorrectScorePredictionPrimaryCTATitle.toString())
            mBinding.confirmButton.resetButtonTheme(Constant.CustomAdCardTheme.STROKE.toString())
            mBinding.confirmButton.alpha = 0.3f
            mBinding.confirmButton.isClickable = false
            mBinding.confirmButton.contentDescription = resources.getString(R.string.prediction_ghost_button_label_disabled_desc)
            mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.visibility = View.VISIBLE
            // The sponsor position is recomputed only on phones here. The spotlight has just
            // become visible, and spotlight visibility decides the sponsor or heading top margin.
            if (!mActivity.resources.getBoolean(R.bool.isTablet)) setSponsorMargin()
            mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo.background = ContextCompat.getDrawable(activity!!, R.drawable.bg_popup_dialog)
            mBinding.incPredSpotInfoDialog.buttonDialog?.visibility = View.GONE
            mBinding.incPredSpotInfoDialog.textViewHeading?.visibility = View.VISIBLE
            mBinding.incPredSpotInfoDialog.textViewHeading?.text = Dictionary.getInstance().
            getStringFromDictionary(DictionaryKeys.predictionClosed.toString())
            mBinding.incPredSpotInfoDialog.textViewInfo?.visibility = View.VISIBLE
            mBinding.incPredSpotInfoDialog.textViewInfo?.text = Dictionary.getInstance().
            getStringFromDictionary(DictionaryKeys.predictionClosedAnnouncementMessage.toString())
            mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.startAnimation(animShow)
            Handler().postDelayed({
                mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }, 1000)
        } else {
            mBinding.confirmButton.resetButtonTheme("")
            mBinding.confirmButton.alpha = 1f
            mBinding.confirmButton.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.submitCorrectScorePredictionPrimaryCTATitle.toString())
            mBinding.confirmButton.isClickable = true
        }
    }

    /**
     * Adds the clicked button's name to the common page data; card_name is added only when one is
     * given.
     */
    private fun onButtonClickAnalytics(buttonName: String?, cardName: String?) {
        val analyticsData: MutableMap<String, String?> = HashMap()
        analyticsData.putAll(getCommonAnalyticsData())
        analyticsData["button_name"] = buttonName
        if (cardName != null)
            analyticsData["card_name"] = cardName
        Init.analyticsAdobeManager.trackEvent(null, AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), analyticsData)
    }

    /**
     * &&pageName and page_name both carry the upper-cased correct-score title; the subscription
     * status comes from CommonUtils.
     */
    private fun getCommonAnalyticsData(): HashMap<String, String?> {
        val analyticsData: HashMap<String, String?> = HashMap()
        analyticsData["&&pageName"] = getString(R.string.prediction_correct_score_title).uppercase(Locale.getDefault())
        analyticsData["page_name"] = getString(R.string.prediction_correct_score_title).uppercase(Locale.getDefault())
        analyticsData["subscription_status"] = CommonUtils.checkIfUserIsSubscriber()
        return analyticsData
    }

    /**
     * After the deadline all four steppers are locked and given locked labels. Before it they are
     * first set clickable, then the per-side methods lock again any stepper at a bound (0 or 9) or
     * any stepper in edit mode. The final state therefore depends on the scores currently shown.
     */
    private fun disableOrEnableActionButton() {
        if (CommonUtils.isPredictionTimeEnded(predictionEndTime, awsServerTime)) {
            mBinding.firstIncrement.isClickable = false
            mBinding.firstDecrement.isClickable = false
            mBinding.secondIncrement.isClickable = false
            mBinding.secondDecrement.isClickable = false
            setContentDisableAction()
        } else {
            mBinding.firstIncrement.isClickable = true
            mBinding.firstDecrement.isClickable = true
            mBinding.secondIncrement.isClickable = true
            mBinding.secondDecrement.isClickable = true
            setContentIncreaseScoreDescription(true)
            setContentIncreaseScoreDescription(false)
            setContentDecreaseScoreDescription(true)
            setContentDecreaseScoreDescription(false)
        }
    }

    /**
     * Locks all four steppers whatever the time. It is used for the submitted and scored states.
     */
    private fun disableActionButton() {
        mBinding.firstIncrement.isClickable = false
        mBinding.firstDecrement.isClickable = false
        mBinding.secondIncrement.isClickable = false
        mBinding.secondDecrement.isClickable = false
        setContentDisableAction()
    }

    /**
     * An orientation change alters the tablet-portrait margin case, so the sponsor or heading
     * position is recomputed.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setSponsorMargin()
    }

    /**
     * Shows the sponsor bar at a fixed _230sdp by _48sdp size. Its top margin is spacing_mlarge
     * when the spotlight is visible, _56sdp on tablets in portrait, and _212sdp otherwise.
     */
    private fun setMarginIfSponserAvailable() {
        val layoutParams = LinearLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen._230sdp), resources.getDimensionPixelSize(R.dimen._48sdp))
        layoutParams.gravity = Gravity.CENTER
        mBinding.relativelayoutSponsor?.visibility = View.VISIBLE
        if (mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.visibility == View.VISIBLE) {
            layoutParams.setMargins(0, resources.getDimensionPixelSize(R.dimen.spacing_mlarge), 0, 0)
        } else if (mActivity.resources.getBoolean(R.bool.isTablet) && CommonUtils.getScreenOrientation(mActivity) != Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.setMargins(0, resources.getDimensionPixelSize(R.dimen._56sdp), 0, 0)
        } else {
            layoutParams.setMargins(0, resources.getDimensionPixelSize(R.dimen._212sdp), 0, 0)
        }

        mBinding.relativelayoutSponsor.layoutParams = layoutParams
    }

    /**
     * Reloads the stored pick on a Default-dispatcher coroutine and posts every view change to the
     * main thread. View work happens only while the confirm button is visible; once the scored
     * state hides it, later reloads only repeat the completion event. No saved score shows the
     * pre-submit heading and the open or closed controls. A saved but unscored pick shows the edit
     * button and locks the steppers. A scored pick hides the button and shows the bonus badge.
     */
    private fun updateUIfromDb() {
        GlobalScope.launch(Dispatchers.Default) {
            mBinding.apply {
                if (confirmButton != null && confirmButton.visibility == View.VISIBLE) {
                    HandlerUtils.runOnUiThread {
                        // Gives the confirm button a fixed _190sdp width, centered, with _110sdp
                        // above and _34sdp below.
                        val covidTestTermsTextViewLayoutParams = LinearLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen._190sdp), ViewGroup.LayoutParams.WRAP_CONTENT)
                        covidTestTermsTextViewLayoutParams.setMargins(0, resources.getDimensionPixelSize(R.dimen._110sdp), 0, resources.getDimensionPixelSize(R.dimen._34sdp))
                        covidTestTermsTextViewLayoutParams.gravity = Gravity.CENTER
                        confirmButton?.layoutParams = covidTestTermsTextViewLayoutParams
                    }
                    // Looks up the row by user key, match id and season filter; a null result
                    // takes the pre-submit branch below.
                    matchPrediction = PredictionDBHelperClass.getPredictionDataDB(gigyaUidOrLoggedOutUid, predictionViewModel.matchId, MatchPreferences.getInstance().seasonFilter)
                    if (matchPrediction != null && !matchPrediction?.correctScoreModel.isNullOrEmpty()) {
                        correctScorePrediction = Gson().fromJson(matchPrediction?.correctScoreModel, CorrectScoreModel::class.java).correctScorePrediction

                        correctScorePrediction?.scorePrediction?.let { scorePrediction ->
                            HandlerUtils.runOnUiThread {
                                // Example: "2-1" gives "2" and "1". The text watchers then refresh
                                // the stepper labels for each side.
                                val scoreArray = scorePrediction.split("-")
                                mBinding.textViewMidOne.text = scoreArray[0]
                                mBinding.textViewMidTwo.text = scoreArray[1]
                                setContentTeamScoreDescription(true)
                                setContentTeamScoreDescription(false)
                            }
                            // predictionScoreCalculated!! requires the stored JSON to carry that
                            // flag; when it is true, the pick has already been scored.
                            if (correctScorePrediction?.predictionScoreCalculated!!) {
                                HandlerUtils.runOnUiThread {
                                    mBinding.textviewHeading.text = correctScorePrediction?.predictionTitle
                                    mBinding.confirmButton?.visibility = View.GONE
                                    mBinding.bonusPoint.llBonusParent?.visibility = View.VISIBLE
                                    // The lucky-draw text is shown again only for logged-in users
                                    // whose dictionary label is non-empty.
                                    val automaticDesString = if (CommonUtils.checkUserIsLoggedIn(mActivity)) {
                                        Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.luckyDrawEntryMessage.toString())
                                    } else {
                                        null
                                    }
                                    if (!automaticDesString.isNullOrEmpty()) {
                                        mBinding.automaticDesc?.visibility = View.VISIBLE
                                        mBinding.automaticDesc?.text = Dictionary.getInstance().
                                        checkForDictionaryLabel(DictionaryKeys.luckyDrawEntryMessage.toString())
                                    } else {
                                        mBinding.automaticDesc?.visibility = View.GONE
                                    }
                                    HandlerUtils.runOnUiThread { setBonusView() }
                                }

                            } else {
                                HandlerUtils.runOnUiThread {
                                    mBinding.textviewHeading.text = correctScorePrediction?.predictionTitle
                                    // Submitted but not scored: the button becomes an outlined
                                    // edit button. While the window is open, isEditButtonEnabled
                                    // makes the next confirm tap unlock the steppers. After the
                                    // deadline the button is greyed out and ignores taps.
                                    mBinding.confirmButton.resetButtonTheme(Constant.CustomAdCardTheme.STROKE.toString())
                                    mBinding.confirmButton.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.editCorrectScorePredictionPrimaryCTATitle.toString())
                                    if (CommonUtils.isPredictionTimeEnded(predictionEndTime, awsServerTime)) {
                                        mBinding.confirmButton.alpha = 0.3f
                                        mBinding.confirmButton.isClickable = false
                                        mBinding.confirmButton.contentDescription = resources.getString(R.string.prediction_ghost_label_disabled_desc)
                                    } else {
                                        isEditButtonEnabled = true
                                    }
                                    disableActionButton()
                                }
                            }
                        } ?: run {
                            // A row with a model but no scorePrediction is treated like no row at
                            // all.
                            HandlerUtils.runOnUiThread {
                                mBinding.textviewHeading.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.correctScoreBeforeSubmitTeaser.toString())
                                disableOrEnableActionButton()
                                isShowGhostOrNormalButton()
                            }
                        }
                    } else {
                        HandlerUtils.runOnUiThread {
                            mBinding.textviewHeading.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.correctScoreBeforeSubmitTeaser.toString())
                            disableOrEnableActionButton()
                            isShowGhostOrNormalButton()
                        }
                    }
                }
            }
            // Runs on every reload that finds a stored model and reports whether the match's
            // predictions are complete. The !! requires isPredictionCompleted to return a value.
            if (matchPrediction != null && !matchPrediction?.correctScoreModel.isNullOrEmpty()) {
                val isPredictionFilled = PredictionUtils.isPredictionCompleted(matchPrediction!!)!!
                AnalyticsTag.setAirshipCustomEvent(AnalyticsEvent.EventType.EVENT_PREDICTION_COMPLETED.toString(),
                        AnalyticsEvent.EventType.EVENT_PREDICTION_COMPLETED.toString(), "" + isPredictionFilled)
            }
        }
    }

    /**
     * For guests, fills the spotlight with the unregistered heading, the save-your-prediction text
     * and a white Sign Up button; for signed-in users, hides it. In both cases the sponsor margin
     * is then recomputed, since it depends on spotlight visibility. Nothing happens when the
     * fragment is detached.
     */
    private fun signUpDialog() {
        activity?.let { context ->
            if (!CommonUtils.isUserLoggedIn(context)) {
                mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.visibility = View.VISIBLE
                mBinding.incPredSpotInfoDialog.textViewHeading?.visibility = View.VISIBLE
                mBinding.incPredSpotInfoDialog.textViewInfo?.visibility = View.VISIBLE
                mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.background = ContextCompat.getDrawable(context, R.drawable.bg_popup_dialog)
                mBinding.incPredSpotInfoDialog.textViewHeading?.text = Dictionary.getInstance().
                getStringFromDictionary(DictionaryKeys.milestonesModalPrimaryCTAUnreg.toString())
                mBinding.incPredSpotInfoDialog.textViewInfo?.text = Dictionary.getInstance().
                getStringFromDictionary(DictionaryKeys.predictionToSaveYourPrediction.toString())
                mBinding.incPredSpotInfoDialog.buttonDialog?.text = Dictionary.getInstance().
                getStringFromDictionary(DictionaryKeys.SignUp.toString())
                mBinding.incPredSpotInfoDialog.buttonDialog?.setTextColor(ContextCompat.getColor(context, R.color.white))
                mBinding.incPredSpotInfoDialog.buttonDialog.resetButtonTheme("")
            } else {
                mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.visibility = View.GONE
            }
            setSponsorMargin()
        }
    }

    /**
     * Sponsor source order: the intent's PredictionList sponsor first, otherwise the first entry
     * of the locally stored CORRECT_SCORE sponsor config. With a sponsor, the bar is shown and
     * becomes a click target when a CTA url exists. Without one, the heading takes the top margin
     * that the sponsor bar would otherwise use.
     */
    private fun setSponsorMargin() {
        val sponsorLocalConfig: ArrayList<SponsorDocResponse?>? = AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.CORRECT_SCORE.toString())
        if (predictionList?.sponsorDetailInfo != null) {
            if (predictionList?.sponsorDetailInfo != null) {
                setMarginIfSponserAvailable()
                CommonUtils.setSponsorIcon(context, predictionList?.sponsorDetailInfo, mBinding.imageviewSponsorLogo!!, false, true)
                sponsorDetails = predictionList?.sponsorDetailInfo
                val url: String? = predictionList?.sponsorDetailInfo?.ctaurl
                if (url != null) {
                    // With an intent sponsor the whole bar is clickable; with a stored-config
                    // sponsor only the logo is.
                    mBinding.relativelayoutSponsor.setOnClickListener { view ->
                        AnalyticsTag.setsponsorClickTracking(sponsorDetails, PredictionUtils.getCommonSponsorAnalyticsData(pageName!!))
                        CommonUtils.extractURLFromHTML(context, url, predictionList?.sponsorDetailInfo?.partnerName)
                    }
                }
            }
        }
        else if ((sponsorLocalConfig != null) && (sponsorLocalConfig.isNotEmpty()) && (sponsorLocalConfig[0]?.sponsorDetailInfo?.isNotEmpty() == true)) {
            // Only entry 0 of the stored list and the first detail inside it are used.
            setMarginIfSponserAvailable()
            CommonUtils.setSponsorIcon(context, sponsorLocalConfig[0]?.sponsorDetailInfo?.get(0), mBinding.imageviewSponsorLogo!!, false, true)
            sponsorDetails = sponsorLocalConfig[0]?.sponsorDetailInfo?.get(0)
            var url: String? = null
            if (sponsorLocalConfig[0]?.sponsorDetailInfo != null) {
                url = sponsorLocalConfig[0]?.sponsorDetailInfo?.get(0)?.ctaurl

            }
            if (url != null) {
                mBinding.imageviewSponsorLogo?.setOnClickListener { view ->
                    AnalyticsTag.setsponsorClickTracking(sponsorDetails, PredictionUtils.getCommonSponsorAnalyticsData(pageName!!))
                    CommonUtils.extractURLFromHTML(context, sponsorLocalConfig[0]?.sponsorDetailInfo?.get(0)?.ctaurl,
                            sponsorLocalConfig[0]?.sponsorDetailInfo?.get(0)?.partnerName)
                }
            }
        } else {
            // No sponsor: the spacing moves to the heading, using the same three margin cases as
            // setMarginIfSponserAvailable.
            val votingPeriod = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            votingPeriod.gravity = Gravity.CENTER
            if (mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.visibility == View.VISIBLE) {
                votingPeriod.setMargins(0, resources.getDimensionPixelSize(R.dimen.spacing_mlarge), 0, 0)
                mBinding.textviewHeading?.layoutParams = votingPeriod
            } else {
                if (mActivity.resources.getBoolean(R.bool.isTablet) && CommonUtils.getScreenOrientation(mActivity) != Configuration.ORIENTATION_LANDSCAPE) {
                    votingPeriod.setMargins(0, resources.getDimensionPixelSize(R.dimen._56sdp), 0, 0)
                } else {
                    votingPeriod.setMargins(0, resources.getDimensionPixelSize(R.dimen._212sdp), 0, 0)
                }
                mBinding.textviewHeading?.layoutParams = votingPeriod
            }

        }
    }

    /**
     * Logs the correct-score dialog as a page view. When a card name is given, the impression data
     * is "NA | " followed by that card name.
     */
    private fun inAPPDialogImpressionAnalyticsData(pageName: String, cardName: String?) {
        val analyticsData: MutableMap<String, String?> = HashMap()
        analyticsData["page_name"] = pageName.uppercase(Locale.getDefault())
        analyticsData.put("&&pageName",pageName.uppercase(Locale.getDefault()))
        if (cardName != null) {
            analyticsData["card_name"] = cardName
            analyticsData["impression_data"] = "NA | " + cardName
        }
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(null, AnalyticsEvent.EventType.EVENT_PAGE_VIEW.toString(),analyticsData)
        }
    }

    /**
     * Same page and card fields as the impression variant, but logged as a card click and without
     * impression data.
     */
    private fun inAPPDialogAnalyticsData(pageName: String, cardName: String?) {
        val analyticsData: MutableMap<String, String?> = HashMap()
        analyticsData["page_name"] = pageName.uppercase(Locale.getDefault())
        analyticsData.put("&&pageName",pageName.uppercase(Locale.getDefault()))
        if (cardName != null) {
            analyticsData["card_name"] = cardName
        }
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(null, AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(),analyticsData)
        }
    }
}
