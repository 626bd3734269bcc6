/*
 * Runs the lineup prediction screen: a match header with a countdown or live score, a pitch whose
 * formation slots the user fills with players, and buttons to change formation, confirm or edit
 * the team, clear the pick or reuse the previous match's lineup. All state lives in the
 * PredictionViewModel shared with the host PredictionActivity. onActivityCreated reads the intent
 * extras and works out whether prediction is closed. It then registers LiveData observers whose
 * callbacks set the buttons and rebuild the pitch through prepareFormation, which inflates one
 * player view per list entry. A tapped slot opens a player chooser, and the chosen player returns
 * through choosenPlayerObject, which swaps views in place.
 */
package com.lanvivex.ui.nextgen.predictions

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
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
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.interfaces.AppAlertDialogListener
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.model.lineup.TeamPlayerData
import com.lanvivex.model.predictions.predictionhome.PredictionList
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.nextgen.HistogramFragment
import com.lanvivex.ui.nextgen.chooseplayer.ChoosePlayerActivity
import com.lanvivex.ui.nextgen.predictions.PredictionActivity.Companion.formationCorrectScore
import com.lanvivex.ui.nextgen.predictions.PredictionActivity.Companion.singlePlayerCorrectScore
import com.lanvivex.ui.predictions.dialog.PredictionAlertDialog
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.MatchDayUtils
import com.lanvivex.utilities.SpotlightCountdownTimerCallback
import com.lanvivex.utilities.glide.GlideUtilities
import com.microsoft.appcenter.utils.HandlerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentLineupPredictionBinding
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LineupPredictionFragment : Fragment(), View.OnClickListener, AppAlertDialogListener,
    SpotlightCountdownTimerCallback {
    /**
     * View binding created in onCreateView; every view access goes through it, so callers outside
     * the normal lifecycle should check isInitialized first.
     */
    lateinit var mBinding: FragmentLineupPredictionBinding
    /**
     * Circular placeholder rebuilt by each prepareFormation call and passed to image loading in
     * getPlayerView; it is null until the first pitch build.
     */
    private var placeholderMU: RoundedBitmapDrawable? = null
    /**
     * Slot index the user last tapped, or -1 when no pick is pending. playerViewClickListener sets
     * it and the choosenPlayerObject observer uses it to find the view to replace, then resets it
     * to -1.
     */
    private var formationPlayerViewIndexClicked: Int? = -1
    /**
     * With accessibility on, the first spotlight refresh calls customSpotlightDialog(false) and
     * clears this flag; later refreshes pass true.
     */
    var firstTimeSpotlightAnim = true
    lateinit var predictionViewModel: PredictionViewModel
    /**
     * Closing time string taken from the intent item; it stays null when the item has no end time
     * or a blank one, and a null here marks the prediction closed in onActivityCreated.
     */
    var lineupPredictionEndDate: String? = null
    /**
     * Position heading for the tapped slot; it is kept in a field so the error screen's retry
     * button can reopen the chooser with the same heading.
     */
    var header: String = ""
    /**
     * Whole minutes between the prediction's closing time and kick-off; for example a close 45
     * minutes before kick-off gives 2,700,000 ms, divided by 60,000 to 45. It stays 0 when the
     * close is not before kick-off or parsing fails, and it feeds the countdown timer, the
     * spotlight texts and the score breakdown dialog.
     */
    var lineupClosesBefore: Long = 0
    /**
     * Countdown created at most once by startCountDownTimer; onFinishTimerCount and onDestroy set
     * it back to null, so null means no countdown is running.
     */
    var spotlightCountDownTimer: CountDownTimer? = null
    /**
     * Set to true by onFinishTimerCount when the countdown ends.
     */
    var isSpotlightMatchTimerEnds = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself.
        mBinding = FragmentLineupPredictionBinding.inflate(inflater, container,false)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Registers this fragment as the current one in the CurrentContext singleton on every
        // resume, so returning from another screen restores it.
        CurrentContext.getInstance().currentFragment = this
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast assumes the host is PredictionActivity; any other host throws
        // ClassCastException here. Sharing the activity's ViewModel lets the chooser results that
        // arrive at the activity reach this fragment's observers.
        predictionViewModel = (activity as PredictionActivity).predictionViewModel
        (activity as PredictionActivity).intent?.apply {
            // The home screen item carries the point multipliers, the closing time and the
            // optional sponsor for this prediction.
            getParcelableExtra<PredictionList>(PredictionActivity.predictionLineupListHomeKey)?.let { predictionLineupDataList ->
                try {
                    // Each multiplier is written to a PredictionActivity companion value only when
                    // present and non-blank, and getPlayerView and the breakdown dialog read those
                    // values. A non-numeric multiplier throws NumberFormatException from toInt,
                    // which the catch swallows, leaving the earlier value in place.
                    if (predictionLineupDataList.predictionFormula?.lineUpFormula != null && predictionLineupDataList.predictionFormula?.lineUpFormula?.formationMultiplier != null && predictionLineupDataList.predictionFormula?.lineUpFormula?.formationMultiplier.isNullOrBlank()
                            .not()
                    ) {
                        formationCorrectScore = predictionLineupDataList.predictionFormula?.lineUpFormula?.formationMultiplier!!.toInt()
                    }
                    if (predictionLineupDataList.predictionFormula?.lineUpFormula != null && predictionLineupDataList.predictionFormula?.lineUpFormula?.playermultiplier != null && predictionLineupDataList.predictionFormula?.lineUpFormula?.playermultiplier.isNullOrBlank()
                            .not()
                    ) {
                        singlePlayerCorrectScore = predictionLineupDataList.predictionFormula?.lineUpFormula?.playermultiplier!!.toInt()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // run only executes on a non-null end time, and the blank check keeps an empty
                // string out, so lineupPredictionEndDate is set only for a real value.
                predictionLineupDataList.endDateTime?.run {
                    if (isNotBlank())
                        lineupPredictionEndDate = predictionLineupDataList.endDateTime
                }
                // Upper-cased screen title used as the page name in every sponsor analytics call
                // below.
                var pageName: String = Dictionary.getInstance()?.getStringFromDictionary(
                    DictionaryKeys.predictionLineUpTitle.toString()
                ).toString().uppercase()
                // A sponsor attached to the prediction item takes precedence; only when it is null
                // does the elvis branch fall back to the sponsor stored in app config preferences
                // for the PREDICTION_LINEUP location.
                predictionLineupDataList.sponsorDetailInfo?.let {
                    mBinding.relativelayoutSponsor.visibility = View.VISIBLE
                    val isViewEnable = CommonUtils.setSponsorIcon(
                        context,
                        predictionLineupDataList.sponsorDetailInfo,
                        mBinding.imageviewSponsorLogo,
                        false,
                        true
                    )
                    // setSponsorIcon reports whether the logo was shown; an impression is recorded
                    // only in that case, with impression_data built as "prediction|" followed by
                    // the page name.
                    if (isViewEnable) {
                        var hashMapForSponsorTracking: HashMap<String, String>
                        hashMapForSponsorTracking = HashMap<String, String>()
                        hashMapForSponsorTracking.putAll(
                            PredictionUtils.getCommonSponsorAnalyticsData(
                                pageName
                            )
                        )
                        hashMapForSponsorTracking["impression_data"] =
                            "prediction|" + pageName
                        AnalyticsTag.setsponsorImpressionTracking(
                            hashMapForSponsorTracking,
                            predictionLineupDataList.sponsorDetailInfo
                        )
                    }
                    // The whole sponsor row becomes clickable only when a call-to-action URL
                    // exists; a click records click analytics first and then lets CommonUtils open
                    // the link extracted from the HTML.
                    if (predictionLineupDataList.sponsorDetailInfo.ctaurl != null) {
                        mBinding.relativelayoutSponsor.setOnClickListener {
                            AnalyticsTag.setsponsorClickTracking(
                                predictionLineupDataList.sponsorDetailInfo,
                                PredictionUtils.getCommonSponsorAnalyticsData(pageName)
                            )

                            CommonUtils.extractURLFromHTML(
                                context,
                                predictionLineupDataList.sponsorDetailInfo.ctaurl,
                                predictionLineupDataList.sponsorDetailInfo.partnerName
                            )
                        }
                    }
                } ?: run {
                    // Fallback sponsor lookup; of the stored list only the first entry and its
                    // first sponsor detail are ever used.
                    val list =
                        AppConfigPreferences.getInstance()
                            ?.getFromPrefs(Constant.SponsorLocationType.PREDICTION_LINEUP.toString())
                    // The nested checks make the block run only when the list and the first
                    // entry's sponsor list are both non-empty, so the index 0 accesses below have
                    // something to read.
                    list?.isNotEmpty()?.run {
                        if (list.size > 0) {
                            if (list[0].sponsorDetailInfo.isNullOrEmpty().not()) {
                                if ((list[0]).sponsorDetailInfo?.size!! > 0) {
                                    mBinding.relativelayoutSponsor.visibility = View.VISIBLE
                                    val isViewEnabled = CommonUtils.setSponsorIcon(
                                        context,
                                        list[0]?.sponsorDetailInfo?.get(0),
                                        mBinding.imageviewSponsorLogo,
                                        false,
                                        true
                                    )
                                    // Same impression rule as the item sponsor: tracked only when
                                    // the logo view was enabled.
                                    if (isViewEnabled) {
                                        var hashMapForSponsorTracking: HashMap<String, String>
                                        hashMapForSponsorTracking = HashMap<String, String>()
                                        hashMapForSponsorTracking.putAll(
                                            PredictionUtils.getCommonSponsorAnalyticsData(
                                                pageName
                                            )
                                        )
                                        hashMapForSponsorTracking["impression_data"] =
                                            "prediction|" + pageName
                                        AnalyticsTag.setsponsorImpressionTracking(
                                            hashMapForSponsorTracking,
                                            list[0]?.sponsorDetailInfo!![0]
                                        )
                                    }
                                    // Click handling is attached only when the fallback sponsor
                                    // has a call-to-action URL, mirroring the item sponsor branch.
                                    if ((list[0]).sponsorDetailInfo?.get(0)?.ctaurl != null) {
                                        mBinding.relativelayoutSponsor.setOnClickListener {
                                            AnalyticsTag.setsponsorClickTracking(
                                                list[0]?.sponsorDetailInfo!![0],
                                                PredictionUtils.getCommonSponsorAnalyticsData(
                                                    pageName
                                                )
                                            )

                                            CommonUtils.extractURLFromHTML(
                                                context,
                                                list[0]?.sponsorDetailInfo!![0]?.ctaurl,
                                                list[0]?.sponsorDetailInfo!![0]?.partnerName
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

        Log.e("Lineup pred","predictionViewModel.predictionActivitySpotlightData.matchDate: "+predictionViewModel.predictionActivitySpotlightData.matchDate)
        // Closing minutes and the closed state are worked out only when a closing time exists;
        // without one the else branch closes prediction outright.
        if (!lineupPredictionEndDate.isNullOrBlank()) {
            try {
                val matchTime = predictionViewModel.predictionActivitySpotlightData.matchDate
                if (matchTime != null) {
                    // Kick-off minus closing time in milliseconds, both parsed with the same
                    // pattern; the result is converted to whole minutes just below.
                    lineupClosesBefore =
                        DateTimeUtility.getDateInFormat(
                            matchTime,
                            "yyyy-MM-dd'T'HH:mm:ss"
                        )!!.time - DateTimeUtility.getDateInFormat(
                            lineupPredictionEndDate,
                            "yyyy-MM-dd'T'HH:mm:ss"
                        )!!.time
                    // Integer division truncates, so a gap of 90 seconds gives 1 minute; zero or
                    // negative gaps are clamped to 0.
                    if (lineupClosesBefore > 0)
                        lineupClosesBefore /= (60 * 1000)
                    else lineupClosesBefore = 0
                }
                // The closing time is compared with the server time rather than the device clock;
                // a closing time earlier than server time (compareTo below 0) marks prediction
                // closed and its timer stopped.
                predictionViewModel.predictionActivitySpotlightData.serverTime?.let {
                    val prematchEndTime = DateTimeUtility.getDateInFormat(
                        lineupPredictionEndDate,
                        "yyyy-MM-dd'T'HH:mm:ss"
                    )!!.compareTo(
                        DateTimeUtility.getDateInFormat(
                            it,
                            "yyyy-MM-dd'T'HH:mm:ss"
                        )!!
                    )
                    if (prematchEndTime < 0) {
                        predictionViewModel.lineupPredictionClosed = true
                        predictionViewModel.lineupPredictionTimerStopped = true
                    }
                }
            } catch (e: Exception) {
                // Any exception here, including a null parse result reaching the !! operator, only
                // resets the minutes to 0; the closed flags are left as they were.
                lineupClosesBefore = 0
            }
        } else {
            // With no closing time at all the lineup can no longer be edited, so both flags are
            // set as if the deadline had passed.
            predictionViewModel.lineupPredictionClosed = true
            predictionViewModel.lineupPredictionTimerStopped = true
        }

        //spotlight UI creation
        createSpotlightUI()
        //get the lineup player for first time when page is getting load
        val lineupListData =
            (activity as PredictionActivity).intent?.getSerializableExtra(PredictionActivity.lineupPlayerListKey)
        // The announced lineup extra is cast safely to a list of TeamPlayerData; a wrong type
        // leaves lineupPlayerListAnnounced null. createSpotlightUI runs just before this block and
        // may already have closed prediction for a live or finished match, using the closing
        // minutes computed above for its countdown.
        lineupListData?.run {
            predictionViewModel.lineupPlayerListAnnounced = this as? ArrayList<TeamPlayerData>
            //lineup is announced
            val playerList = predictionViewModel.lineupPlayerListAnnounced
            // A full announced lineup, one entry per team slot, counts as announced and closes the
            // prediction; a shorter list is stored but changes no flag.
            playerList?.let {
                //send true for announced lineup prediction done.
                if (playerList.size == predictionViewModel.teamPlayerListSize) {
                    Log.e("Lineup pred"," predictionViewModel.isLineupAnnouncedFlag: true")
                    predictionViewModel.isLineupAnnouncedFlag = true
                    predictionViewModel.lineupPredictionClosed = true
                    predictionViewModel.lineupPredictionTimerStopped = true
                }
            }
        }
        // Unsaved picks from the intent are restored only while prediction is still open; once
        // closed, the temporary-data flag is cleared so observeViewModel loads the saved lineup
        // instead.
        if (predictionViewModel.isLineupAnnouncedFlag || predictionViewModel.lineupPredictionClosed || predictionViewModel.lineupPredictionTimerStopped){
            predictionViewModel.isTempDataShownFlag = false
        }else{
            val lineupTempListData =
                (activity as PredictionActivity).intent?.getParcelableArrayListExtra<TeamPlayerData>(PredictionActivity.lineupTemporaryDataKey)
            // Marks the temporary scenario, which makes the end of observeViewModel request the
            // temporary list; the clear runs on the old list before the field is pointed at the
            // intent's list.
            lineupTempListData?.run {
                //temporary scenario
                predictionViewModel.isTempDataShownFlag = true
                predictionViewModel.formationPlayerListTemp.clear()
                predictionViewModel.formationPlayerListTemp = lineupTempListData
            }
            // The formation the unsaved picks were made in, so the pitch is laid out to match
            // them.
            var formationUSed =
                (activity as PredictionActivity).intent?.getStringExtra(PredictionActivity.formationUsedTempDataKey)
            formationUSed?.run {
                //temporary scenario
                predictionViewModel.formationUsedCurrently = formationUSed
            }
        }

        // The announced formation is stored whatever the closed state, for later comparison by the
        // ViewModel.
        var formationUsed =
            (activity as PredictionActivity).intent?.getStringExtra(PredictionActivity.lineupFormationKey)
        formationUsed?.run {
            predictionViewModel.lineupFormationAnnounced = this
        }
        //observer
        observeViewModel()

        customShareLineupButton()

        (activity as PredictionActivity).myUnitedProfileBottomUI()

        // The confirm button is not registered here; it only gets this click listener through
        // unGhostedView, so it stays inert until some path un-ghosts it.
        mBinding.buttonChangeFormation.setOnClickListener(this@LineupPredictionFragment)
        mBinding.buttonPreviousPred.setOnClickListener(this@LineupPredictionFragment)
        mBinding.incPreditionBottomUiScore.textviewCalculateScore.setOnClickListener(this@LineupPredictionFragment)
        mBinding.buttonClearSelection.setOnClickListener(this@LineupPredictionFragment)
        // Every scroll forwards the current vertical offset to the activity so it can adjust its
        // app bar.
        mBinding.predictionNestedscrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                (activity as PredictionActivity).handleMatchCenterAppBar(
                    mBinding.predictionNestedscrollView.computeVerticalScrollOffset()
                )
            })
        // Labels come from the server dictionary; content descriptions are copied from the text so
        // screen readers read the same label, and ghostedView later appends an inactive suffix to
        // them.
        mBinding.buttonPreviousPred.text =
            Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionUsePreviousLineupPrediction.toString())
        mBinding.buttonChangeFormation.text = Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionChangeFormationCTATitle.toString())
        mBinding.buttonChangeFormation.contentDescription =
            mBinding.buttonChangeFormation.text
        mBinding.buttonConfirmTeam.text =
            Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionConfirmTeamCTATitle.toString())
        mBinding.buttonConfirmTeam.contentDescription =
            mBinding.buttonConfirmTeam.text
        val content =
            Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionCalculateLineupCTATitle.toString())
        // The calculate-score label is underlined across its full length to look like a link.
        val spanString = SpannableString(content)
        spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
        mBinding.incPreditionBottomUiScore.textviewCalculateScore.text = spanString
        mBinding.buttonClearSelection.text =
            Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionClearSelectionCTATitle.toString())
        mBinding.buttonClearSelection.contentDescription =
            mBinding.buttonClearSelection.text

        // Reports the page view once per creation, after the labels are in place.
        pageViewAnalytics()

        // The retry button on the error screen is routed through onClick, which reopens the player
        // chooser with the last heading.
        mBinding.predictionScreenLoader.predictionOopsErrorParent.errorRetryBtn.setOnClickListener(this@LineupPredictionFragment)
    }

    /**
     * UI Creator and clicks or res of views.
     */

    fun createSpotlightUI() {
        // Fills the match header. A non-null current match time means the match is live or
        // finished: the score is shown, the countdown hidden and prediction closed. Otherwise a
        // countdown to kick-off is started once; it reads lineupClosesBefore at creation, so that
        // value must be computed before this runs.
        mBinding.spotlightStatsLeagueName?.run {
            text = activity?.intent?.extras?.getString(PredictionActivity.LeagueNamekey)
        }

        // Safe calls leave the header text unchanged when the view is missing from the layout in
        // use.
        mBinding.spotlightStatsLeagueDate?.run {
            text = predictionViewModel.predictionActivitySpotlightData.spotlightLeagueDate
        }
        if (predictionViewModel.predictionActivitySpotlightData.currentMatchTime != null) {
            //Match status is Live or completed
            mBinding.spotlightMatchTime?.run {
                text = predictionViewModel.predictionActivitySpotlightData.currentMatchTime
            }
            mBinding.spotlightMatchTime?.visibility = View.VISIBLE
            mBinding.layoutLiveMatchScore?.visibility = View.VISIBLE
            mBinding.layoutPrematchTimer?.visibility = View.GONE
            // Scores are written only when present, so a missing score keeps the layout's default
            // text.
            predictionViewModel.predictionActivitySpotlightData.homeTeamScore?.let {
                mBinding.textViewFirstTeamScore?.text = it
            }
            predictionViewModel.predictionActivitySpotlightData.awayTeamScore?.let {
                mBinding.textViewSecondTeamScore?.text = it
            }
            // Both score descriptions use the same format string, filled with the score text and
            // the respective team name.
            mBinding.textViewFirstTeamScore?.contentDescription =
                resources.getString(
                    R.string.home_team_score_content_description,
                    mBinding.textViewFirstTeamScore?.text.toString(),
                    predictionViewModel.predictionActivitySpotlightData.homeTeamName
                )
            mBinding.textViewSecondTeamScore?.contentDescription =
                resources.getString(
                    R.string.home_team_score_content_description,
                    mBinding.textViewSecondTeamScore?.text.toString(),
                    predictionViewModel.predictionActivitySpotlightData.awayTeamName
                )

            mBinding.spotlightMatchTime.contentDescription =
                MatchDayUtils.setContentDescriptionForTime(
                    activity,
                    mBinding.spotlightMatchTime?.text.toString()
                )

            // In live mode the team row is hidden from screen readers and the match time is read
            // after the seconds counter.
            mBinding.layoutTeam.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
            mBinding.spotlightMatchTime.accessibilityTraversalAfter = R.id.spotlight_stats_timer_seconds

            // A live or finished match always ends lineup prediction, whatever the closing time
            // said.
            Log.e("Lineup pred"," predictionViewModel.isLineupAnnouncedFlag: true")
            predictionViewModel.lineupPredictionClosed = true
            predictionViewModel.lineupPredictionTimerStopped = true
        } else {
            // The null check keeps a repeated header refresh from creating a second countdown;
            // without a match date no countdown starts.
            if (spotlightCountDownTimer == null && predictionViewModel.predictionActivitySpotlightData.matchDate != null) {
                startCountDownTimer(predictionViewModel.predictionActivitySpotlightData.matchDate!!)
            }
            mBinding.spotlightMatchTime?.visibility = View.GONE
            mBinding.layoutLiveMatchScore?.visibility = View.GONE
            mBinding.layoutPrematchTimer?.visibility = View.VISIBLE
            mBinding.layoutTeam.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            // In countdown mode the team row is read as one phrase: home name, the opponent word,
            // away name.
            mBinding.layoutTeam.contentDescription =
                predictionViewModel.predictionActivitySpotlightData.homeTeamName + " " + resources.getString(
                    R.string.opponent
                ) + " " + predictionViewModel.predictionActivitySpotlightData.awayTeamName
            mBinding.spotlightStatsTimer.accessibilityTraversalAfter =
                R.id.spotlight_stats_timer_seconds
            mBinding.layoutTeam.accessibilityTraversalAfter = R.id.spotlight_match_time
        }
        //crest image set
        GlideUtilities.getInstance().loadCrestImageWithPlaceholder(
            activity,
            predictionViewModel.predictionActivitySpotlightData.crestHomeImage,
            mBinding.statsImageViewFirstTeamLogo,
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.crest
            )
        )
        GlideUtilities.getInstance().loadCrestImageWithPlaceholder(
            activity,
            predictionViewModel.predictionActivitySpotlightData.crestAwayImage,
            mBinding.statsImageViewSecondTeamLogo,
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.crest
            )
        )
    }

    /**
     * Lays out the pitch from formationPlayerListCurrently and the row sizes of the current
     * formation. Views are removed first and re-added in list order, so child index equals list
     * index; the choosenPlayerObject observer relies on that to replace a slot with getChildAt.
     * Called after every list or formation change and on configuration change.
     */
    internal fun prepareFormation() {
        var listTeamPlayerData: ArrayList<TeamPlayerData> =
            predictionViewModel.formationPlayerListCurrently
        var formationUsed: String = predictionViewModel.formationUsedCurrently
        var playerViewIndex: Int = 0
        var topMarginOffset: Float = 0f
        var topMargin: Float = 0f
        var startIndex: Int = 0
        mBinding.formationLayout.removeAllViews()
        val initialCount = listTeamPlayerData.size
        // One entry per pitch row giving how many players it holds; rowCount, the vertical step
        // and each row's horizontal centring derive from it.
        val posArray = predictionViewModel.getPositionArray(formationUsed)
        // Placeholder with border width 4 in white, rebuilt on each call so it matches the current
        // activity.
        placeholderMU = CommonUtils.getCircularPlaceholderImage(
            activity,
            R.drawable.placeholder_mu_new,
            4,
            ContextCompat.getColor(requireActivity(), R.color.white)
        )
        topMargin = resources.getDimension(R.dimen.lineupFormationTopMargin)
        val rowCount = posArray.size.toFloat()
        val formationPlayerOffset = resources.getDimension(R.dimen.lineupFormationPlayerOffset)
        // Vertical room per row: half the pitch height minus the top margin, shared equally among
        // the rows.
        topMarginOffset =
            ((resources.getDimension(R.dimen.lineupFormationHeight) / 2) - topMargin) / rowCount


        // Leftover space per row once a player's image, name and spacing heights and the player
        // offset are taken from the row height, spread over the rows and added to the step below.
        val vSpace =
            (topMarginOffset - (
                    resources.getDimension(R.dimen
                        .predictionLineupPlayerImageSize) +
                            resources.getDimension(R.dimen.spaceFormationPlayerImageandName) +
                            resources.getDimension(R.dimen.predictionLineupPlayerNameHeight) +
                            resources.getDimension(R.dimen.spaceFormationPlayerNameandCircle)) -
                    formationPlayerOffset) /
                    rowCount
        val topMarginOffsetv2 = topMarginOffset + vSpace

        // Usable pitch width is the device width minus horizontal field padding on both sides, so
        // rotation or a width change needs a fresh layout.
        val formationWidth =
            DeviceUtility.getDeviceWidth(activity) - (resources.getDimension(R.dimen.lineupFieldPaddingHorizontal)
                .toInt()) * 2

        // Each slot is a fifth of the inner width; for example an inner width of 1000 px with 50
        // px side padding leaves 900 px, giving 180 px slots.
        val singlePlayerLayoutWidth =
            (formationWidth - resources.getDimensionPixelSize(R.dimen.predictionLineupFormationSidePadding) * 2) / 5
        // Left offset that centres a single slot, used for the first row; with the numbers above
        // it is (900 - 180) / 2 = 360.
        val marginFirstItem =
            (formationWidth - resources.getDimensionPixelSize(R.dimen.predictionLineupFormationSidePadding)
                .times(2) - singlePlayerLayoutWidth) / 2
        var childIndex: Int = 0
        var marginLeft: Int = marginFirstItem


        // childIndex is the current row and startIndex the 1-based position in it. Tracing row
        // sizes [1, 4, 4, 2]: entry 0 gets row 0 position 1; entry 1 finds row 0 full, moves to
        // row 1, adds one step to topMargin and resets to position 1; entries 2 to 4 fill
        // positions 2 to 4; entry 5 starts row 2.
        for (i in 0 until initialCount) {
            if ((posArray.size > childIndex) && startIndex < posArray[childIndex]) {
                startIndex++
            } else {
                childIndex++
                topMargin += topMarginOffsetv2.toInt()
                // A new row is centred for its own size; with 4 slots of 180 px in 900 px the
                // offset is (900 - 720) / 2 = 90. Past the last row the previous offset is kept.
                if (posArray.size > childIndex) {
                    val marginFirst =
                        (formationWidth - resources.getDimensionPixelSize(R.dimen.predictionLineupFormationSidePadding)
                            .times(2) - posArray[childIndex] * singlePlayerLayoutWidth) / 2
                    marginLeft = marginFirst
                }
                startIndex = 1
            }
            // Final left edge is side padding plus row offset plus preceding slots; for a 4-slot
            // row this gives 140, 320, 500 and 680 px with the numbers above.
            val playerMarginLeft =
                resources.getDimensionPixelSize(R.dimen.predictionLineupFormationSidePadding) + marginLeft +
                        (startIndex - 1) * singlePlayerLayoutWidth
            var paramsFormation: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            paramsFormation.topMargin = topMargin.toInt()
            paramsFormation.leftMargin = playerMarginLeft
            paramsFormation.width = singlePlayerLayoutWidth
            // The computed params and the home flag are also stored on the player data itself
            // before the view is added.
            if (listTeamPlayerData.size > playerViewIndex) {
                listTeamPlayerData?.get(playerViewIndex)?.setFormationParams(paramsFormation)
            }
            if (listTeamPlayerData.size > playerViewIndex) {
                listTeamPlayerData?.get(playerViewIndex)?.setHome(true)
            }
            if (listTeamPlayerData.size > playerViewIndex)
                addPlayerView(
                    listTeamPlayerData[playerViewIndex],
                    singlePlayerLayoutWidth,
                    playerViewIndex,
                    paramsFormation
                )
            playerViewIndex++
        }
    }

    /**
     * Builds one slot through getPlayerView, attaches the player data to its view holder, sets
     * click and accessibility behaviour from the closed and clickable flags, and inserts it at
     * viewIndex in the pitch.
     */
    private fun addPlayerView(
        teamPlayer: TeamPlayerData,
        width: Int,
        viewIndex: Int,
        paramsFormation: FrameLayout.LayoutParams
    ) {
        val llPlayer = LayoutInflater.from(activity).inflate(
            R.layout.lineup_prediction_player_view,
            mBinding.formationLayout, false
        ) as LinearLayout
        val playerView = getPlayerView(llPlayer, teamPlayer, width, viewIndex)
        // Ids are viewIndex + 100 so screen reader order can chain slot to slot: slot 3 gets id
        // 103 and is read after id 102, while slot 0 follows the tooltip.
        playerView.id = viewIndex + 100

        if (viewIndex == 0) {
            playerView.accessibilityTraversalAfter = R.id.spotlightStatsToolTip
        } else {
            playerView.accessibilityTraversalAfter = viewIndex + 100 - 1
        }
        // getPlayerView always stores a PlayerViewHolder as the tag; the player data is added here
        // so click handling can tell which player occupies the slot.
        val viewHolder = playerView.tag as PlayerViewHolder
        viewHolder.teamPlayerData = teamPlayer
        playerView.tag = viewHolder
        // When closed, empty slots are dimmed and no slot gets a click listener; when open, slots
        // are tappable only while lineupFormationClickableFlag is set, which
        // confirmTeamButtonClick clears.
        if (predictionViewModel.lineupPredictionClosed) {
            if (viewHolder.teamPlayerData?.player == null) {
                ghostedView(playerView)
            }
        } else {
            if (predictionViewModel.lineupFormationClickableFlag) {
                playerView.setOnClickListener(playerViewClickListener)
            }
        }
        // addView at a given index needs childCount to be at least that index; the check skips the
        // add instead of throwing when slots are inserted out of order.
        if (mBinding.formationLayout.childCount >= viewIndex)
            mBinding.formationLayout.addView(playerView, viewIndex, paramsFormation)
    }

    /**
     * Handles a tap on a pitch slot: records the slot index, looks up that slot's position name in
     * the current formation's position list to build the chooser heading, then opens the chooser
     * through callChoosePlayer. The position list must have an entry for every slot index.
     */
    private val playerViewClickListener: View.OnClickListener =
        View.OnClickListener { view ->
            val viewHolder = view.tag as PlayerViewHolder
            view?.apply {
                formationPlayerViewIndexClicked = viewHolder.viewIndex
                header = ""
                formationPlayerViewIndexClicked?.let {
                    var listPlayingPosition: ArrayList<String> =
                        predictionViewModel.loadFormationPositionFromAsset(
                            predictionViewModel.formationUsedCurrently
                        )
                    header =
                        PredictionUtils.getInstance()
                            .getPreditedPlayerFormationHeader(listPlayingPosition[formationPlayerViewIndexClicked!!])
                }
                callChoosePlayer(header)
            }
        }

    /**
     * Fills one inflated slot layout for a player. An empty slot shows a question-mark circle; a
     * filled slot shows the name, captain and favourite badges and the headshot. When isCorrect is
     * set, results are shown with a tick or cross, a coloured ring and the points earned. It also
     * builds the slot's spoken description and stores a PlayerViewHolder as its tag.
     */
    private fun getPlayerView(
        llPlayer: LinearLayout,
        teamPlayer: TeamPlayerData,
        width: Int,
        viewIndex: Int
    ): View {
        var tvJerseyName: TextView? = null
        var ivPlayerImageDefault: AppCompatImageView? = null
        var ivPlayerImage: AppCompatImageView? = null
        var tvJerseyCircle: ManuTextView? = null
        var isCaptainIcon: ManuTextView? = null
        var circleLayout: FrameLayout? = null
        var image1: AppCompatImageView? = null
        var image2: AppCompatImageView? = null
        var image3: AppCompatImageView? = null
        var textViewPoints: ManuTextView? = null


        tvJerseyName = llPlayer!!.findViewById<TextView>(R.id.tv_playername_bottom)
        tvJerseyCircle = llPlayer!!.findViewById<ManuTextView>(R.id.tv_jersey_number_circle)
        ivPlayerImageDefault = llPlayer!!.findViewById<AppCompatImageView>(R.id.iv_playerimage)
        isCaptainIcon = llPlayer!!.findViewById<ManuTextView>(R.id.icon_captain_image)
        ivPlayerImage = llPlayer!!.findViewById<AppCompatImageView>(R.id.iv_playerimage_head)
        circleLayout = llPlayer!!.findViewById<FrameLayout>(R.id.circle_layout);
        image1 = llPlayer!!.findViewById<AppCompatImageView>(R.id.tick_partial_icon)
        image2 = llPlayer!!.findViewById<AppCompatImageView>(R.id.tick_full_icon)
        image3 = llPlayer!!.findViewById<AppCompatImageView>(R.id.firstPredictionScorer_icon)
        textViewPoints = llPlayer!!.findViewById<ManuTextView>(R.id.textView_points)

        // Every badge starts hidden, and only the branches below that apply make one visible.
        image1?.visibility = View.GONE
        image2?.visibility = View.GONE
        image3?.visibility = View.GONE
        textViewPoints?.visibility = View.GONE



        //set circle jersey value
        if (teamPlayer!!.jerseyNumber.toString().isNotBlank() && teamPlayer!!.jerseyNumber > 0) {
            // A positive jersey number hides the question-mark circle; zero or a negative number
            // shows it with the question-mark background.
            tvJerseyCircle.visibility = View.GONE
        } else {
            tvJerseyCircle.visibility = View.VISIBLE
            tvJerseyCircle.setBackgroundResource(R.drawable.question_mark_white)
        }

        //set width of layout
        llPlayer!!.layoutParams.width = width
        // Default state is the generic image with no name; a filled slot switches to the headshot
        // and name below.
        ivPlayerImageDefault.visibility = View.VISIBLE
        ivPlayerImage!!.visibility = View.GONE
        tvJerseyName!!.visibility = View.GONE
        var contentDescriptionFormationPlayer: String = ""
        // Spoken position numbers are 1-based, so slot index 0 is read as position 1.
        val string =
            getString(R.string.position_number_formation_predict, (viewIndex + 1).toString())
        val stringOnyNumber = getString(R.string.position_number_team, (viewIndex + 1).toString())
        val stringOnyName = getString(R.string.position_name_team_line_up)
        // Replacing the empty string inserts a space between every character, so a formation such
        // as "4-4-2" becomes " 4 - 4 - 2 " in the spoken heading.
        val stringOnyNameHeaderPickTeam = getString(
            R.string.pick_team_with_formation,
            predictionViewModel.formationUsedCurrently.replace("", " ")
        )
        //the formation heading is read out only for the first player
        contentDescriptionFormationPlayer = stringOnyNameHeaderPickTeam
        // Only the first slot carries the formation heading, so it is spoken once per pitch.
        if (viewIndex != 0) {
            contentDescriptionFormationPlayer = ""
        }
        // An empty slot is described by its position number; while editing is allowed its click
        // action gets a custom spoken label.
        if (teamPlayer!!.player == null) {
            contentDescriptionFormationPlayer += (string)
            llPlayer!!.contentDescription = contentDescriptionFormationPlayer
            if (!predictionViewModel.lineupPredictionClosed && predictionViewModel.lineupFormationClickableFlag) {
                setDelegate(stringOnyName, llPlayer)
            }
        }
        if (teamPlayer.player != null) {
            // The favourite is read from the current preference key, with the older key as
            // fallback when blank, and later matched to the player's tag ignoring case.
            var favoritePlayerID = ""
            favoritePlayerID = Preferences.getInstance(requireActivity())
                .getFromAltPrefs("fav_player_tag", "")
            if (favoritePlayerID.isNullOrBlank()) {
                //get the favourite playerID from the old saved key from shared preferences.
                favoritePlayerID = Preferences.getInstance(requireActivity())
                    .getFromAltPrefs("favorite_player_tag", "")
            }
            //player Name
            var playerVisibleName: String? =
                teamPlayer?.player?.getLineupPredVisibleName()
            // The lineup-specific short name is preferred; PredictionUtils supplies a name when it
            // is null or empty.
            if (playerVisibleName.isNullOrEmpty()) {
                playerVisibleName = PredictionUtils.getInstance()
                    .getVisiblePlayerName(teamPlayer?.player)
            }
            if (playerVisibleName != null && !playerVisibleName.isEmpty()) {
                tvJerseyName!!.visibility = View.VISIBLE
                tvJerseyName!!.text = playerVisibleName
                tvJerseyName!!.isSelected = true
            }
            var circleColor: Int =
                ContextCompat.getColor(requireActivity(), R.color.white)
            // A non-null isCorrect means results are known, so the slot shows the outcome instead
            // of the editable state.
            if (teamPlayer!!.isCorrect != null) {
                contentDescriptionFormationPlayer += resources.getString(
                    R.string.prediction_lineup_player_name_content_description,
                    playerVisibleName,
                    teamPlayer!!.jerseyNumber.toString()
                )
                if (teamPlayer!!.isCaptain) {
                    contentDescriptionFormationPlayer += (resources.getString(R.string.captain))
                }
                // In results mode the heart goes in image2, because image1 holds the tick or
                // cross.
                if (favoritePlayerID.equals(teamPlayer.player!!.getPlayerTag(), true)) {

                    image2!!.visibility = View.VISIBLE
                    image2!!.setImageResource(R.drawable.icon_player_heart)
                    contentDescriptionFormationPlayer += getString(R.string.fav_player)
                }
                if (teamPlayer!!.isFirstScorer) {
                    image3!!.visibility = View.VISIBLE
                    image3!!.setImageResource(R.drawable.firstscorer_icon_prediction)
                    contentDescriptionFormationPlayer += getString(R.string.first_scorer_cont_desc)
                }
                // The points label is shown only in results mode.
                if (textViewPoints != null)
                    textViewPoints!!.visibility = View.VISIBLE
                //Player scored then set the color ring as theme of green.
                if (teamPlayer!!.isCorrect) {
                    // A correct pick gets a green ring and the per-player multiplier as points;
                    // with singlePlayerCorrectScore at 5 the dictionary text is formatted with
                    // "+5".
                    circleColor =
                        ContextCompat.getColor(requireActivity(), R.color.StatTeamScoreGreen)
                    image1!!.visibility = View.VISIBLE
                    image1!!.setImageResource(R.drawable.correct_tick)
                    textViewPoints?.run {
                        val stringMatches =
                            Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionLineupEachPlayerPoints.toString())
                        val text = String.format(
                            stringMatches!!, "+" + singlePlayerCorrectScore
                        )
                        textViewPoints!!.text = text
                    }
                    contentDescriptionFormationPlayer += getString(
                        R.string.player_points_cont_desc,
                        "+" + singlePlayerCorrectScore
                    )
                } else {
                    //Else keep the white color ring and put cross symbol.
                    circleColor = ContextCompat.getColor(requireActivity(), R.color.white)
                    // An incorrect pick keeps the white ring, shows the cross and formats the
                    // points text with "0".
                    image1!!.visibility = View.VISIBLE
                    image1!!.setImageResource(R.drawable.prediction_incorrect_icon)
                    textViewPoints?.run {
                        val stringMatches =
                            Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionLineupEachPlayerPoints.toString())
                        val text = String.format(
                            stringMatches!!, "0"
                        )
                        textViewPoints!!.text = text
                    }
                    contentDescriptionFormationPlayer += getString(R.string.player_no_points_cont_desc, "0")
                }
            } else {
                // Outside results mode the description adds the spoken position number before the
                // name and jersey number.
                contentDescriptionFormationPlayer += stringOnyNumber +
                        resources.getString(
                            R.string.prediction_lineup_player_name_content_description,
                            playerVisibleName,
                            teamPlayer!!.jerseyNumber.toString()
                        )
                if (teamPlayer!!.isCaptain) {
                    contentDescriptionFormationPlayer += (resources.getString(R.string.captain))
                }
                // Outside results mode the heart uses image1, since no tick or cross is shown.
                if (favoritePlayerID.equals(teamPlayer.player!!.getPlayerTag(), true)) {
                    image1?.run {
                        visibility = View.VISIBLE
                    }

                    image1?.run { setImageResource(R.drawable.icon_player_heart) }
                    contentDescriptionFormationPlayer += getString(R.string.fav_player)
                }
                // While editing is allowed, a filled slot's click action is announced as removing
                // the player.
                if (predictionViewModel.lineupFormationClickableFlag) {
                    var stringOnyNameRemove =
                        getString(R.string.remove_player_heading_line_up)
                    setDelegate(stringOnyNameRemove, llPlayer)

                }
            }

            // Description set only now, after every clause has been appended.
            llPlayer!!.contentDescription = contentDescriptionFormationPlayer

            if (teamPlayer!!.isCaptain) isCaptainIcon.visibility = View.VISIBLE else isCaptainIcon.visibility =
                View.GONE

            // Headshot URL is the configured base, the player id, ".jpg" and the headshot version
            // suffix; the ring colour picked above becomes the image border.
            val formattedStr = MUAppConfig.SQUARE_LINEUP_IMAGES + teamPlayer.player!!.getPlayerId() +
                    ".jpg" + ManuUtils.getPlayerHeadShotVersion()
            ivPlayerImageDefault!!.visibility = View.GONE
            ivPlayerImage!!.visibility = View.VISIBLE

            GlideUtilities.getInstance().loadImageFitCenterWithCircularBorder(
                activity,
                formattedStr,
                ivPlayerImage,
                placeholderMU,
                circleColor
            )
        }

        // The holder keeps the slot's views and index; addPlayerView, the tap listener and the
        // chooser observer all cast the tag to this type, so every pitch view needs one.
        val playerViewHolder = PlayerViewHolder()
        playerViewHolder.tvNameBottom = tvJerseyName
        playerViewHolder.tvJerseyCircle = tvJerseyCircle
        playerViewHolder.circleLayout = circleLayout
        playerViewHolder.ivPlayerImage = ivPlayerImage
        playerViewHolder.viewIndex = viewIndex
        playerViewHolder.isCaptainIcon = isCaptainIcon
        playerViewHolder.image1 = image1
        playerViewHolder.image2 = image2
        playerViewHolder.image3 = image3
        playerViewHolder.textViewPoints = textViewPoints


        llPlayer!!.tag = playerViewHolder
        return llPlayer as View
    }

    /**
     * Per-slot cache stored as the view tag: the looked-up child views, the slot index (-1 until
     * set) and the player data that addPlayerView attaches.
     */
    private inner class PlayerViewHolder {
        internal var ivPlayerImage: AppCompatImageView? = null
        internal var tvNameBottom: TextView? = null
        internal var tvJerseyCircle: ManuTextView? = null
        internal var viewIndex: Int? = -1
        internal var isCaptainIcon: ManuTextView? = null
        internal var circleLayout: FrameLayout? = null
        internal var image1: AppCompatImageView? = null
        internal var image2: AppCompatImageView? = null
        internal var image3: AppCompatImageView? = null
        internal var textViewPoints: ManuTextView? = null
        internal var teamPlayerData: TeamPlayerData? = null
    }

    /**
     * Shorthand for LiveData.observe with this fragment as lifecycle owner, so every observer
     * below lives until the fragment is destroyed; callbacks receive the value as nullable.
     */
    fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T?) -> Unit) =
        liveData.observe(this, Observer(body))

    /**
     * Registers all ViewModel observers and then requests the first data load; it runs once from
     * onActivityCreated after the closed and temporary flags are decided. Calls to postValue
     * inside the callbacks are delivered later on the main thread, and only the last value posted
     * before delivery reaches observers.
     */
    private fun observeViewModel() {
        // Restores unsaved picks: a full temporary list enables Confirm Team and hides the
        // previous-prediction button, while a partial one dims Confirm Team but keeps formation
        // change available.
        observe(predictionViewModel.temporaryPlayerListEvent) {
            if (predictionViewModel.formationPlayerListTemp.size == predictionViewModel.teamPlayerListSize) {
                //savedSelection
                mBinding.buttonPreviousPred?.visibility = GONE
                unGhostedView(mBinding.buttonConfirmTeam)
                mBinding.buttonConfirmTeam?.text =
                    Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionConfirmTeamCTATitle.toString())
                mBinding.buttonConfirmTeam?.contentDescription =
                    mBinding.buttonConfirmTeam?.text
                mBinding.buttonConfirmTeam?.resetButtonTheme("")
                mBinding.incPreditionBottomUiScore.textviewMyunited?.visibility = VISIBLE
                unGhostedView(mBinding.buttonChangeFormation)
            } else {
                ghostedView(mBinding.buttonConfirmTeam)
                mBinding.buttonConfirmTeam?.visibility = VISIBLE
                mBinding.buttonConfirmTeam?.resetButtonTheme(Constant.RivalAlertTheme.UNSELECTED.toString())
                unGhostedView(mBinding.buttonChangeFormation)
            }
            // Re-marks the picked players as selected in the chooser list.
            predictionViewModel.setPreviousChoosePlayerFormationSelection()
            // With no picks, Clear is enabled only when a previous match lineup exists and nothing
            // is saved, and the button then offers the previous lineup. Because only the last
            // posted value is delivered, false followed by true ends enabled.
            if (predictionViewModel.formationPlayerListTemp.size == 0) {
                predictionViewModel.enableClearSelectionButtonEvent.postValue(false)
                if (predictionViewModel.previousMatchLineupData != null) {
                    if (predictionViewModel.formationPlayerListSaved.size == 0) {
                        predictionViewModel.previousFixtureButtonEvent.postValue(true)
                        predictionViewModel.enableClearSelectionButtonEvent.postValue(true)
                    } else {
                        predictionViewModel.enableClearSelectionButtonEvent.postValue(false)
                    }
                }
            } else {
                predictionViewModel.enableClearSelectionButtonEvent.postValue(true)
            }
            // The pitch is rebuilt after the button states are set, then the spotlight panel is
            // refreshed.
            prepareFormation()
            if (CommonUtils.isAccessibilityEnabled(activity)) {
                when (firstTimeSpotlightAnim) {
                    true -> {
                        firstTimeSpotlightAnim = false
                        customSpotlightDialog(false)
                    }
                    else -> {
                        customSpotlightDialog(true)
                    }
                }
            } else {
                customSpotlightDialog(true)
            }
        }
        // Handles the first lineup load, and the reset in predResetOnPredictionClosedDialog. When
        // closed, a full saved lineup is shown (refreshed against the announced one if announced)
        // or an empty default formation; when open, a full saved lineup switches the confirm
        // button to Edit Team.
        observe(predictionViewModel.playerListResponseEvent) {
            it?.let {
                if (predictionViewModel.lineupPredictionClosed) {
                    if (predictionViewModel.formationPlayerListSaved.size == predictionViewModel.teamPlayerListSize) {
                        //over ride the data of list
                        if (predictionViewModel.isLineupAnnouncedFlag) {
                            predictionViewModel.checkPlayerListAndUpdate(predictionViewModel.formationPlayerListSaved)
                        }
                    } else {
                        //create the pitch formation.
                        predictionViewModel.formationPlayerListCurrently.clear()
                        // No complete saved lineup after closing: the pitch shows an empty default
                        // formation.
                        predictionViewModel.formationPlayerListCurrently.addAll(
                            predictionViewModel.createDefaultFormation()
                        )
                        predictionViewModel.previousFixtureButtonEvent.postValue(true)
                    }
                    // Closed-state buttons depend on whether the saved lineup is complete.
                    predictionClosedUIChanges(predictionViewModel.formationPlayerListSaved)
                } else {
                    if (predictionViewModel.formationPlayerListSaved.size == predictionViewModel.teamPlayerListSize) {
                        //override the data from the saved list.
                        mBinding.buttonPreviousPred?.visibility = GONE
                        // A full saved lineup while open: the button reads Edit Team with the
                        // white-border theme, formation change is dimmed until editing starts and
                        // Clear is disabled.
                        unGhostedView(mBinding.buttonConfirmTeam)
                        mBinding.buttonConfirmTeam?.text =
                            Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionEditTeamCTATitle.toString())
                        mBinding.buttonConfirmTeam?.contentDescription =
                            mBinding.buttonConfirmTeam?.text
                        mBinding.buttonConfirmTeam?.resetButtonTheme(
                            ManuButtonView.ButtonType.PREDICTION_WHITE_BORDER.toString()
                        )
                        mBinding.incPreditionBottomUiScore.textviewMyunited?.visibility = VISIBLE
                        ghostedView(mBinding.buttonChangeFormation)
                        predictionViewModel.setPreviousChoosePlayerFormationSelection()
                        predictionViewModel.enableClearSelectionButtonEvent.postValue(false)
                    } else {
                        //check to show previous week button.
                        ghostedView(mBinding.buttonConfirmTeam)
                        // No complete saved lineup while open: Confirm Team is dimmed until every
                        // slot is filled, and Clear becomes the previous-lineup button only when
                        // previous match data exists.
                        mBinding.buttonConfirmTeam?.visibility = VISIBLE
                        mBinding.buttonConfirmTeam?.resetButtonTheme(Constant.RivalAlertTheme.UNSELECTED.toString())
                        unGhostedView(mBinding.buttonChangeFormation)
                        if (predictionViewModel.previousMatchLineupData == null) {
                            predictionViewModel.enableClearSelectionButtonEvent.postValue(false)
                        }
                        if (predictionViewModel.previousMatchLineupData != null) {
                            predictionViewModel.previousFixtureButtonEvent.postValue(true)
                            predictionViewModel.enableClearSelectionButtonEvent.postValue(true)
                        }
                    }
                }
                // The pitch and spotlight refresh follows every response, closed or open.
                prepareFormation()
                if (CommonUtils.isAccessibilityEnabled(activity)) {
                    when (firstTimeSpotlightAnim) {
                        true -> {
                            firstTimeSpotlightAnim = false
                            customSpotlightDialog(false)
                        }
                        else -> {
                            customSpotlightDialog(true)
                        }
                    }
                } else {
                    customSpotlightDialog(true)
                }
            }
        }

        // Reloads the stored lineup model on a background dispatcher whenever a database sync is
        // signalled.
        observe(predictionViewModel.lineupPredLiveResultDBSync) {
            GlobalScope.launch(Dispatchers.Default) {
                predictionViewModel.getLineupModelStringDB_2()
            }
        }
        // Sets the Clear button's label, which is its only state: onClick compares the label text
        // to choose between clearing the pitch and loading the previous match lineup. true shows
        // the previous-selection label only when previous data exists; false or no data shows the
        // clear label.
        observe(predictionViewModel.previousFixtureButtonEvent) {
            it?.let {
                when (it) {
                    true -> {
                        if (predictionViewModel.previousMatchLineupData != null) {
                            mBinding.buttonClearSelection?.text =
                                Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.lineupPredictionPreviousSelectionCTATitle.toString())
                            mBinding.buttonClearSelection?.run {
                                contentDescription =
                                    mBinding.buttonClearSelection?.text
                            }
                        }
                        if (predictionViewModel.previousMatchLineupData == null) {
                            mBinding.buttonClearSelection?.text =
                                Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionClearSelectionCTATitle.toString())
                            mBinding.buttonClearSelection?.run {
                                contentDescription =
                                    mBinding.buttonClearSelection?.text
                            }
                        }

                    }
                    else -> {
                        mBinding.buttonClearSelection?.text =
                            Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionClearSelectionCTATitle.toString())
                        mBinding.buttonClearSelection?.run {
                            contentDescription =
                                mBinding.buttonClearSelection?.text
                        }
                    }
                }
            }
        }
        // Loads the previous match lineup into both the current and temporary lists, enables
        // Confirm Team and Clear, and turns the button back to clearing. The pitch is rebuilt,
        // then chooser selections are cleared before being reapplied from the new lineup.
        observe(predictionViewModel.previousFixturePlayerListEvent) {
            it?.let {
                predictionViewModel.formationPlayerListTemp.clear()
                predictionViewModel.formationPlayerListCurrently.clear()
                predictionViewModel.formationPlayerListCurrently.addAll(it)
                predictionViewModel.formationPlayerListTemp.addAll(it)
                unGhostedView(mBinding.buttonConfirmTeam)
                mBinding.buttonConfirmTeam?.resetButtonTheme("")
                predictionViewModel.enableClearSelectionButtonEvent.postValue(true)
                predictionViewModel.previousFixtureButtonEvent.postValue(false)
                prepareFormation()
                predictionViewModel.clearChoosePlayerListSelectedIndex()
                predictionViewModel.setPreviousChoosePlayerFormationSelection()
            }
        }
        // true enables both editing buttons with the Confirm Team label and enables Clear; false
        // only dims Confirm Team.
        observe(predictionViewModel.enableConfirmTeamButtonEvent) {
            it?.let {
                when (it) {
                    true -> {
                        unGhostedView(mBinding.buttonChangeFormation)
                        unGhostedView(mBinding.buttonConfirmTeam)
                        mBinding.buttonConfirmTeam?.text =
                            Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionConfirmTeamCTATitle.toString())
                        mBinding.buttonConfirmTeam?.contentDescription =
                            mBinding.buttonConfirmTeam?.text
                        mBinding.buttonConfirmTeam?.resetButtonTheme("")
                        predictionViewModel.enableClearSelectionButtonEvent.postValue(true)
                    }
                    else -> {
                        ghostedView(mBinding.buttonConfirmTeam)
                        mBinding.buttonConfirmTeam?.resetButtonTheme(Constant.RivalAlertTheme.UNSELECTED.toString())
                    }
                }
            }
        }

        // Applies a chooser pick to the tapped slot, only while a slot is pending and editing is
        // allowed. Picking the player already in the slot changes nothing; either way the pending
        // index is reset and Clear returns to clearing.
        observe(predictionViewModel.choosenPlayerObject) { teamPlayerData ->
            if (formationPlayerViewIndexClicked!! > -1 && (!predictionViewModel.lineupPredictionClosed) && predictionViewModel.lineupFormationClickableFlag) {
                // The slot view is looked up by child index, which matches the list index because
                // prepareFormation adds views in list order.
                var playerViewChoosen =
                    mBinding.formationLayout?.getChildAt(formationPlayerViewIndexClicked!!)

                if (playerViewChoosen != null) {
                    val viewHolder = playerViewChoosen.tag as PlayerViewHolder
                    // Same slot width formula as prepareFormation, so the replacement view matches
                    // its neighbours.
                    val singlePlayerLayoutWidth =
                        (DeviceUtility.getDeviceWidth(activity) - resources.getDimension(R.dimen.lineupFieldPaddingHorizontal)
                            .toInt() * 2 - resources.getDimensionPixelSize(R.dimen.predictionLineupFormationSidePadding) * 2) / 5
                    //same player is not choosen again in new layouts

                    if (teamPlayerData?.player?.getPlayerId() != viewHolder.teamPlayerData?.player?.getPlayerId()) {
                        // The old view's params are reused so the new player keeps the slot's
                        // position.
                        var paramsFormation =
                            playerViewChoosen!!.layoutParams as FrameLayout.LayoutParams
                        mBinding.formationLayout.removeViewAt(formationPlayerViewIndexClicked!!)
                        addPlayerView(
                            teamPlayerData!!,
                            singlePlayerLayoutWidth,
                            formationPlayerViewIndexClicked!!,
                            paramsFormation
                        )
                        //remove the selection of player from the choose player list
                        val position =
                            viewHolder.teamPlayerData!!.playerIndexChoosePlayerScreen
                        // The displaced player is unmarked in the chooser list using the index
                        // stored when it was picked; -1 means no chooser entry.
                        if (position > -1) {
                            predictionViewModel.getSectionedChoosePlayerList()?.let {
                                it[position]?.isSelected = false
                            }
                        }
                        //a player moved from another slot of the formation is not added again
                        var playerMovedInFormation = false
                        //remove preveous selection of player.
                        if (teamPlayerData?.player?.getPlayerId().isNullOrBlank().not()) {
                            // If the picked player already sits in another slot, that slot is
                            // emptied and its temporary entry moved to the tapped slot. The list
                            // still holds the old player at the tapped index until the update at
                            // the end, so this search finds only the other slot.
                            for (i in 0 until predictionViewModel.formationPlayerListCurrently.size) {
                                if (predictionViewModel.formationPlayerListCurrently.get(i).player?.getPlayerId() ==
                                    teamPlayerData?.player?.getPlayerId()
                                ) {
                                    // An empty TeamPlayerData stands for a free slot in both the
                                    // view and the current list.
                                    var teamPlayerDataReplace: TeamPlayerData =
                                        TeamPlayerData()
                                    //add removed blank view.
                                    var paramsFormation =
                                        mBinding.formationLayout.getChildAt(i).layoutParams as FrameLayout.LayoutParams
                                    mBinding.formationLayout.removeViewAt(i)
                                    addPlayerView(
                                        teamPlayerDataReplace,
                                        singlePlayerLayoutWidth,
                                        i,
                                        paramsFormation
                                    )
                                    predictionViewModel.formationPlayerListCurrently.set(
                                        i,
                                        teamPlayerDataReplace
                                    )

                                    //update the index of the player on temp list.
                                    for (j in 0 until predictionViewModel.formationPlayerListTemp.size) {
                                        // Only the temporary entry's slot index changes, so a
                                        // moved player is not added twice.
                                        if (teamPlayerData?.player?.getPlayerId() ==
                                            predictionViewModel.formationPlayerListTemp[j].player?.getPlayerId()
                                        ) {
                                            predictionViewModel.formationPlayerListTemp[j].lineupScreenIndex =
                                                formationPlayerViewIndexClicked!!
                                            break
                                        }
                                    }
                                    playerMovedInFormation = true
                                    break
                                }
                            }
                        }

                        //update newplayer added to the formation.
                        if (!playerMovedInFormation) {
                            // A player new to the pitch is added to the ViewModel's lineup at the
                            // tapped index.
                            predictionViewModel.updateActualPlayerList(
                                teamPlayerData,
                                true,
                                formationPlayerViewIndexClicked!!
                            )
                        }

                        // checkPid teamplayer data has data or not then remove from list..
                        if (viewHolder.teamPlayerData?.player != null) {
                            // The slot's former player, if any, is removed from the ViewModel's
                            // lineup.
                            predictionViewModel.updateActualPlayerList(
                                viewHolder.teamPlayerData,
                                false,
                                -1
                            )
                        }

                        // Written last so the search above still saw the old occupant at this
                        // index.
                        predictionViewModel.formationPlayerListCurrently.set(
                            formationPlayerViewIndexClicked!!,
                            teamPlayerData!!
                        )
                    }
                    //reset value afte everything is done
                    formationPlayerViewIndexClicked = -1
                    // A pick replaces any offer of the previous match lineup with plain clearing.
                    predictionViewModel.previousFixtureButtonEvent.postValue(false)
                }
            }
        }
        observe(predictionViewModel.newFormationChoosen) {
            // A new, different formation only re-lays the existing list into the new rows; the
            // player list itself is unchanged.
            if (!it.isNullOrEmpty() && !it.equals(predictionViewModel.formationUsedCurrently)) {
                //change the formation currently.
                predictionViewModel.formationUsedCurrently = it
                prepareFormation()
                // Scrolls so the top of the pitch is visible after the relayout.
                val sctollY = mBinding.framelayoutPitchParent.top
                mBinding.predictionNestedscrollView?.apply {
                    smoothScrollTo(0, sctollY)
                }
            }
        }
        observe(predictionViewModel.lineupPredictionTimerEvent) {
            // When the countdown reports closing, editing is locked and the pitch reverts to the
            // full saved lineup or an empty default formation, drawn in the saved formation;
            // formationSaved must be non-null here.
            if (it == true) {
                mBinding.buttonPreviousPred?.visibility = GONE
                ghostedView(mBinding.buttonConfirmTeam)
                ghostedView(mBinding.buttonChangeFormation)
                predictionViewModel.enableClearSelectionButtonEvent.postValue(false)
                mBinding.buttonConfirmTeam?.resetButtonTheme(Constant.RivalAlertTheme.UNSELECTED.toString())
                if (predictionViewModel.formationPlayerListSaved.size == predictionViewModel.teamPlayerListSize) {
                    predictionViewModel.formationPlayerListCurrently.clear()
                    predictionViewModel.formationPlayerListCurrently.addAll(predictionViewModel.formationPlayerListSaved)
                } else {
                    predictionViewModel.formationPlayerListCurrently.clear()
                    predictionViewModel.formationPlayerListCurrently.addAll(
                        predictionViewModel.createDefaultFormation()
                    )
                }
                predictionViewModel.formationUsedCurrently = predictionViewModel.formationSaved!!
                prepareFormation()
                customSpotlightDialog(true)
            }
        }

        // Clear is enabled or dimmed; ghostedView also blocks its clicks and marks it inactive for
        // screen readers.
        observe(predictionViewModel.enableClearSelectionButtonEvent) {
            it?.let {
                when (it) {
                    true -> {
                        //clear selection
                        unGhostedView(mBinding.buttonClearSelection)
                    }
                    else -> {
                        ghostedView(mBinding.buttonClearSelection)
                    }
                }
            }
        }
        observe(predictionViewModel.showConfettiAnimation){

            // Confetti plays for any delivered value; only true also records in the database that
            // it was shown.
            it?.let {
                CommonUtils.showCongratulationAnimation(activity)
                if (it){
                    predictionViewModel.saveConfettiAnimDB()
                }
            }

        }

        // The first load goes to getLineupPlayerList, answered on playerListResponseEvent, unless
        // unsaved picks exist or the temporary flag is set, in which case getTemporaryPlayerList
        // answers on temporaryPlayerListEvent. It must follow the registrations above so the
        // response is observed.
        if (predictionViewModel.formationPlayerListTemp.size == 0 && !predictionViewModel.isTempDataShownFlag) {
            predictionViewModel.getLineupPlayerList()
        } else {
            predictionViewModel.getTemporaryPlayerList()
        }
        // Formation choices are loaded up front for the change-formation screen.
        predictionViewModel.loadChooseFormationListFromAsset()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Slot sizes come from the device width, so any configuration change rebuilds the pitch.
        prepareFormation()
    }

    /**
     * on click listner for buttons
     */
    override fun onClick(p0: View?) {
        // Views are matched by identity against the bound buttons; Confirm Team reaches here only
        // after unGhostedView has registered this listener.
        when (p0) {
            // Change Formation records the click and opens the chooser; its result arrives through
            // newFormationChoosen.
            mBinding.buttonChangeFormation -> {
                buttonClickAnalytics(PredictionActivity.analyticsChooseFormation, null)
                openChooseFormationScreen()
            }
            // Confirm Team doubles as Edit Team, and the label decides which action runs. After
            // the timer stops or the lineup is announced, only the closed dialog is shown.
            mBinding.buttonConfirmTeam -> {
                mBinding.buttonPreviousPred?.visibility = GONE
                //check if user is able to change the Team or not.
                if (predictionViewModel.lineupPredictionTimerStopped || predictionViewModel.isLineupAnnouncedFlag) {
                    PredictionUtils.getInstance().showPredictionCLosedDialog(
                        context,
                        activity?.supportFragmentManager,
                        this
                    )
                } else {
                    //player can chnage the Team result
                    predictionViewModel.lineupPredictionClosed = false

                    Log.e("Lineup pred"," predictionViewModel.isLineupAnnouncedFlag: false")

                    // The button label itself tells confirm from edit: anything other than the
                    // Edit Team label confirms.
                    if (!mBinding.buttonConfirmTeam?.text.toString().equals(
                            Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionEditTeamCTATitle.toString())
                        )
                    ) {
                        //confirm Team
                        predictionViewModel.isTempDataShownFlag = false
                        //show loader for 1000ms for giving indication to user.
                        (activity as PredictionActivity).showLoader(true)
                        // A 1000 ms pause runs on a plain thread and then returns to the main
                        // thread; the login check and spotlight refresh happen only after it.
                        object : Thread() {
                            override fun run() {
                                try {
                                    sleep(1000)
                                } catch (e: InterruptedException) {
                                }
                                HandlerUtils.runOnUiThread(Runnable {
                                    // After the pause the fragment may have been detached, so
                                    // nothing touches the activity unless it is still attached.
                                    if (isAdded && activity != null) {
                                        (activity as PredictionActivity).hideLoader()
                                        // Logged-out users get the login dialog, with the
                                        // activity's image when one exists; logged-in users get
                                        // the refreshed spotlight.
                                        if (!CommonUtils.isUserLoggedIn(context)) {
                                            if ((activity as PredictionActivity).dialogImageCrop != null) {
                                                PredictionUtils.showLoginDialog(
                                                    context,
                                                    activity?.supportFragmentManager,
                                                    "",
                                                    (activity as PredictionActivity).dialogImageCrop,
                                                    this@LineupPredictionFragment
                                                )
                                            } else {
                                                PredictionUtils.showLoginDialog(
                                                    context,
                                                    activity?.supportFragmentManager,
                                                    "placeholder",
                                                    null,
                                                    this@LineupPredictionFragment
                                                )
                                            }
                                        } else {
                                            customSpotlightDialog(true)
                                        }
                                    }
                                })
                            }
                        }.start()
                        //analytics segment change for edit and confirm team
                        if (predictionViewModel.formationPlayerListSaved.size == predictionViewModel.teamPlayerListSize) {
                            // A full saved lineup means this is an edit, so only the edited event
                            // is sent; first submissions also send the extra submission events
                            // below.
                            submitLineupPredAnalytics(
                                AnalyticsEvent.EventType.EVENT_PREDICTION_EDITED.toString()
                            )
                        } else {
                            submitLineupPredAnalytics(
                                AnalyticsEvent.EventType.EVENT_PREDICTION_SUBMITTED.toString()
                            )
                            //adjust analytics Event for Submitting lineup prediction
                            AnalyticsEvent.trackAdjustEvent(MUAppConfig.ADJUST_EVENT_PREDICTION_LINEUP_SUBMISSION)
                            AnalyticsEvent.trackAdjustEvent(MUAppConfig.ADJUST_EVENT_PREDICTION_SUBMISSION)
                            //track in airship segements
                            AnalyticsTag.setAirshipCustomEvent(
                                AnalyticsEvent.EventType.EVENT_LINEUP_SUBMITTED.toString(),
                                AnalyticsEvent.EventType.EVENT_LINEUP_SUBMITTED.toString(),
                                "true"
                            )
                            //update the time in segment when prediction last played.
                            val values =
                                predictionViewModel.predictionActivitySpotlightData.serverTime?.toString() ?: ""
                            // The last-played event is sent only when the server time is known.
                            if (values.isNotEmpty()) {
                                AnalyticsTag.setAirshipCustomEvent(
                                    AnalyticsEvent.EventType.EVENT_LAST_PLAYED_PREDICTION.toString(),
                                    AnalyticsEvent.EventType.EVENT_LAST_PLAYED_PREDICTION.toString(),
                                    values
                                )
                            }

                            ManUApplication.getInstance().firebaseAnalytics.logEvent(
                                "prediction_lineup_submission",
                                null
                            )
                            ManUApplication.getInstance().firebaseAnalytics.logEvent(
                                "prediction_submission",
                                null
                            )
                        }
                        // Submission runs straight away, not after the pause, so the lineup is
                        // submitted even when the login dialog then appears.
                        confirmTeamButtonClick()
                    } else {
                        // Edit restores the temporary-data state, unlocks the pitch, and renumbers
                        // each temporary entry's slot index to its list position.
                        predictionViewModel.isTempDataShownFlag = true
                        editTeamButtonClick()
                        //update the position Index when click edit button
                        for (i in 0 until predictionViewModel.formationPlayerListTemp.size) {
                            predictionViewModel.formationPlayerListTemp.get(i).lineupScreenIndex = i
                        }

                    }
                }
            }
            // Calculate Score guards against a double tap, records an impression, then shows the
            // breakdown dialog with both multipliers and the closing minutes.
            mBinding.incPreditionBottomUiScore.textviewCalculateScore -> {
                PredictionUtils.getInstance()
                    .preventDoubleClick(mBinding.incPreditionBottomUiScore.textviewCalculateScore)
                //send in app analytics dialog Event
                inAPPDialogImpressionAnalyticsData(
                    PredictionActivity.TAG_APP_DIALOG_PAGE_NAME,
                    PredictionActivity.analyticsLineupPoints
                )
                //show score breakdown dialog
                val imageUrlCI = MUAppConfig.SQUARE_LINEUP_IMAGES + predictionViewModel.formationPlayerListCurrently.get(
                    0
                ).player?.getPlayerId() +
                        ".jpg" + ManuUtils.getPlayerHeadShotVersion()
                PredictionUtils.showScoreBreakdownDialog2(
                    context, activity?.supportFragmentManager,
                    (activity as PredictionActivity).dialogImageCrop, singlePlayerCorrectScore.toString(),
                    formationCorrectScore.toString(), lineupClosesBefore.toString(),
                    this
                )

            }
            mBinding.buttonClearSelection -> {
                // Compared ignoring case with the clear label; any other label means the button
                // currently offers the previous match lineup.
                if (mBinding.buttonClearSelection.text.toString()
                        .equals(
                            Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionClearSelectionCTATitle.toString()),
                            true
                        )
                ) {
                    // Clearing empties the unsaved picks, shows an empty default formation, dims
                    // Confirm Team and unmarks every chooser entry.
                    predictionViewModel.formationPlayerListTemp.clear()
                    predictionViewModel.formationPlayerListCurrently.clear()
                    predictionViewModel.formationPlayerListCurrently.addAll(
                        predictionViewModel.createDefaultFormation()
                    )
                    ghostedView(mBinding.buttonConfirmTeam)
                    mBinding.buttonConfirmTeam?.visibility = VISIBLE
                    mBinding.buttonConfirmTeam?.resetButtonTheme(Constant.RivalAlertTheme.UNSELECTED.toString())
                    predictionViewModel.clearChoosePlayerListSelectedIndex()
                    prepareFormation()
                    // After clearing, Clear stays enabled only when no complete saved lineup
                    // exists and a previous match lineup is available, in which case the button
                    // switches to offering it.
                    if (predictionViewModel.formationPlayerListSaved.size == predictionViewModel.teamPlayerListSize) {
                        predictionViewModel.enableClearSelectionButtonEvent.postValue(false)
                    } else {
                        if (predictionViewModel.previousMatchLineupData.isNullOrEmpty()
                                .not()
                        ) {
                            predictionViewModel.previousFixtureButtonEvent.postValue(true)
                            predictionViewModel.enableClearSelectionButtonEvent.postValue(true)
                        } else {
                            predictionViewModel.enableClearSelectionButtonEvent.postValue(false)
                        }
                    }
                } else {
                    //previous fixture list
                    predictionViewModel.previousFixturePlayerListEvent.postValue(
                        predictionViewModel.previousMatchLineupData
                    )
                }
            }
            // Retry hides the error screen and repeats the chooser request with the heading from
            // the last tap.
            mBinding.predictionScreenLoader.predictionOopsErrorParent.errorRetryBtn -> {
                (activity as PredictionActivity).hideOopsScreen()
                callChoosePlayer(header)
            }
        }
    }

    private fun openScoreBreakdownScreen() {
        val mBundle = Bundle()
        mBundle.putString(HistogramFragment.SELECTED_PLAYER_1_NAME, "")
        val brakdownList = PredictionUtils.getInstance().getScoreBreakdownList(
            predictionViewModel.getPitchFormationAnnouncedInfo(),
            predictionViewModel.loadFormationPositionFromAsset(predictionViewModel.formationUsedCurrently),
            predictionViewModel.formationPlayerListTemp,
            singlePlayerCorrectScore
        )
        mBundle.putSerializable(HistogramFragment.HOME_TEAM_INFLUENCER, brakdownList)
        // 186 for breakdown type screen
        mBundle.putInt(HistogramFragment.SCREENTYPE_KEY, 186)
        val intent = Intent(activity, ChoosePlayerActivity::class.java)
        intent.putExtras(mBundle)
        activity?.startActivity(intent)
        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Opens the player chooser on the heading's section, passing the sectioned player list and the
     * request code. It is started from the activity, so the result arrives there and comes back
     * through choosenPlayerObject.
     */
    private fun openChoosePlayerScreen(
        choosePlayerResultCode: Int,
        playerPlayingPosition: String?
    ) {
        val mBundle = Bundle()
        // Scroll distance is looked up from the upper-cased position heading, so the chooser opens
        // at that section.
        var distance = predictionViewModel.getScrollPosition(
            PredictionUtils.getInstance()
                .getPlayerHeaderText(playerPlayingPosition?.uppercase())
        )
        mBundle.putString(HistogramFragment.SELECTED_PLAYER_1_NAME, "")
        mBundle.putInt(HistogramFragment.SCROLL_POSITION, distance)
        mBundle.putInt(HistogramFragment.RESULT_CODE_KEY, choosePlayerResultCode)
        mBundle.putSerializable(
            HistogramFragment.HOME_TEAM_INFLUENCER,
            predictionViewModel.getSectionedChoosePlayerList()
        )
        // 185 for predict lineup
        mBundle.putInt(HistogramFragment.SCREENTYPE_KEY, 185)
        val intent = Intent(activity, ChoosePlayerActivity::class.java)
        intent.putExtras(mBundle)

        activity?.startActivityForResult(intent, choosePlayerResultCode)
        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun openChooseFormationScreen() {
        val mBundle = Bundle()
        mBundle.putSerializable(
            PredictionUtils.getFormationList(),
            predictionViewModel.getChoosePitchFormationList()
        )
        // The current formation goes with the list so the chooser can mark it.
        mBundle.putString(PredictionUtils.getFormationId(), predictionViewModel.formationUsedCurrently)
        mBundle.putInt(
            HistogramFragment.RESULT_CODE_KEY,
            3001
        )
        val intent = Intent(activity, ChooseFormationActivity::class.java)
        intent.putExtras(mBundle)
        // Started for result on the activity with code 3001; the chosen formation returns through
        // newFormationChoosen.
        activity?.startActivityForResult(
            intent,
            3001
        )
        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        activity?.getString(R.string.choose_formation)?.let { sendScreenAnalyticsData(it) }
    }

    /**
     * Re-picks the spotlight info panel from the ViewModel's current state and fills its texts and
     * button. The panel is hidden first and stays hidden when there is no state. The stored state
     * controls animation: animateDialog true animates only when the state changed, while false
     * animates whenever a state was stored before.
     */
    internal fun customSpotlightDialog(animateDialog: Boolean) {
        var showAnimation = animateDialog
        val types = predictionViewModel.getSpotlightInfoDialogType_2()
        defaultSpotlightBackgroundUI()
        //animate only when the dialog type has changed
        predictionViewModel.spotlightInfoDialogType?.let {
            // Truth table: true with same state gives false; true with a new state gives true;
            // false with any stored state gives true; with no stored state the argument stands.
            showAnimation = !(showAnimation && it.equals(types?.types, true))
        }
        predictionViewModel.spotlightInfoDialogType = types?.types
        // A null state leaves the panel hidden by defaultSpotlightBackgroundUI.
        if (types != null) {
            mBinding.linearlayoutSpotlight?.setBackgroundResource(R.drawable.blur_bg_black_header_dialog)
            mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.visibility = VISIBLE
            mBinding.incPredSpotInfoDialog.textViewHeading?.visibility = GONE
            mBinding.incPredSpotInfoDialog.textViewSubheading?.visibility = GONE
            mBinding.incPredSpotInfoDialog.textViewInfo?.visibility = GONE
            mBinding.incPredSpotInfoDialog.buttonDialog?.visibility = GONE
            when (types) {
                // Before kick-off: the text shows the closing minutes, for example 45.
                PredictionActivity.SpotlightInfoDialogStates.PredClosesBeforeKickOff -> {
                    mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.setBackgroundResource(R.drawable.blur_bg_black)
                    mBinding.incPredSpotInfoDialog.textViewInfo?.visibility = VISIBLE
                    mBinding.incPredSpotInfoDialog.textViewInfo?.let {
                        val stringMatches =
                            Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionClosesBeforeKickoff.toString())
                        val text = String.format(
                            stringMatches!!, lineupClosesBefore
                        )
                        it.text = text
                    }
                }
                // Results for a logged-out user: total points are lineup plus formation points,
                // and the subheading says whether the formation was right. The button leads to
                // sign-up to collect the score.
                PredictionActivity.SpotlightInfoDialogStates.PredPointsLoggedOut -> {
                    mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.setBackgroundResource(R.drawable.blur_bg_black)
                    mBinding.incPredSpotInfoDialog.textViewHeading?.visibility = VISIBLE
                    mBinding.incPredSpotInfoDialog.textViewHeading?.let {
                        val stringMatches =
                            Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionPointsWon.toString())
                        val text = String.format(
                            stringMatches!!,
                            predictionViewModel.lineupPredictionScore + predictionViewModel.formationPredictionScore
                        )
                        it.text = text
                    }
                    mBinding.incPredSpotInfoDialog.textViewSubheading?.visibility = VISIBLE
                    // A positive formation score selects the correct-formation text; both texts
                    // get correct players out of teamPlayerListSize.
                    if (predictionViewModel.formationPredictionScore > 0) {
                        mBinding.incPredSpotInfoDialog.textViewSubheading?.let {
                            val stringMatches =
                                Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionLineupCorrect.toString())
                            val text = String.format(
                                stringMatches!!, predictionViewModel.totalLineupCorrectPlayer.toString(),
                                predictionViewModel.teamPlayerListSize.toString()
                            )
                            it.text = text
                        }

                    } else {
                        mBinding.incPredSpotInfoDialog.textViewSubheading?.let {
                            val stringMatches =
                                Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionLineupFormationIncorrect.toString())
                            val text = String.format(
                                stringMatches!!, predictionViewModel.totalLineupCorrectPlayer.toString(),
                                predictionViewModel.teamPlayerListSize.toString()
                            )
                            it.text = text
                        }
                    }
                    mBinding.incPredSpotInfoDialog.textViewInfo?.text =
                        Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionAnnouncedLoggedOut.toString())
                    mBinding.incPredSpotInfoDialog.textViewInfo?.visibility = VISIBLE
                    mBinding.incPredSpotInfoDialog.buttonDialog?.visibility = VISIBLE
                    mBinding.incPredSpotInfoDialog.buttonDialog?.text =
                        Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionSignUpCollectScoreCTATitle.toString())
                    mBinding.incPredSpotInfoDialog.buttonDialog?.resetButtonTheme("")
                    mBinding.incPredSpotInfoDialog.buttonDialog?.minWidth =
                        resources.getDimension(R.dimen.signUpButtonMinWidthPoints).toInt()
                    mBinding.incPredSpotInfoDialog.buttonDialog?.setOnClickListener(
                        onSignUpClickListener
                    )
                }
                // Closed and announced: heading and info only, no button.
                PredictionActivity.SpotlightInfoDialogStates.PredClosed -> {
                    mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.setBackgroundResource(R.drawable.blur_bg_black)
                    mBinding.incPredSpotInfoDialog.textViewHeading?.visibility = VISIBLE
                    mBinding.incPredSpotInfoDialog.textViewHeading?.text =
                        Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionClosed.toString())
                    mBinding.incPredSpotInfoDialog.textViewInfo?.visibility = VISIBLE
                    mBinding.incPredSpotInfoDialog.textViewInfo?.text =
                        Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionLineupAnnounced.toString())

                }
                // Asks the user to sign up to save the prediction, with a sign-up button.
                PredictionActivity.SpotlightInfoDialogStates.PredSignUp -> {
                    mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.setBackgroundResource(R.drawable.blur_bg_black)
                    mBinding.incPredSpotInfoDialog.textViewHeading?.visibility = VISIBLE
                    mBinding.incPredSpotInfoDialog.textViewHeading?.text =
                        Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionSignForUnitedCTATitle.toString())
                    mBinding.incPredSpotInfoDialog.textViewSubheading?.visibility = GONE
                    mBinding.incPredSpotInfoDialog.textViewInfo?.visibility = VISIBLE
                    mBinding.incPredSpotInfoDialog.textViewInfo?.text =
                        Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionToSaveYourPrediction.toString())
                    mBinding.incPredSpotInfoDialog.buttonDialog?.visibility = VISIBLE
                    mBinding.incPredSpotInfoDialog.buttonDialog?.text =
                        Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.SignUp.toString())
                    mBinding.incPredSpotInfoDialog.buttonDialog?.resetButtonTheme("")
                    mBinding.incPredSpotInfoDialog.buttonDialog?.minWidth =
                        resources.getDimension(R.dimen.signUpButtonMinWidth).toInt()
                    mBinding.incPredSpotInfoDialog.buttonDialog?.setOnClickListener(
                        onSignUpClickListener
                    )
                }
                // Results for a logged-in user on the accent background, with a button that opens
                // the points breakdown.
                PredictionActivity.SpotlightInfoDialogStates.PredPointsLoggedIn -> {
                    mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.setBackgroundResource(R.drawable.app_dialog_curve_bg_accent)
                    mBinding.incPredSpotInfoDialog.textViewHeading?.visibility = VISIBLE
                    mBinding.incPredSpotInfoDialog.textViewHeading?.let {
                        val stringMatches =
                            Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionPointsWon.toString())
                        val text = String.format(
                            stringMatches!!,
                            predictionViewModel.lineupPredictionScore + predictionViewModel.formationPredictionScore
                        )
                        it.text = text
                    }
                    mBinding.incPredSpotInfoDialog.textViewSubheading?.visibility = VISIBLE
                    if (predictionViewModel.formationPredictionScore > 0) {
                        mBinding.incPredSpotInfoDialog.textViewSubheading?.let {
                            val stringMatches =
                                Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionLineupCorrect.toString())
                            val text = String.format(
                                stringMatches!!, predictionViewModel.totalLineupCorrectPlayer.toString(),
                                predictionViewModel.teamPlayerListSize.toString()
                            )
                            it.text = text
                        }

                    } else {
                        mBinding.incPredSpotInfoDialog.textViewSubheading?.let {
                            val stringMatches =
                                Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionLineupFormationIncorrect.toString())
                            val text = String.format(
                                stringMatches!!, predictionViewModel.totalLineupCorrectPlayer.toString(),
                                predictionViewModel.teamPlayerListSize.toString()
                            )
                            it.text = text
                        }
                    }
                    //show the custom segment key from the dictionary
                    if (CommonUtils.checkUserIsLoggedIn(activity) && !Dictionary.getInstance()?.checkForDictionaryLabel(
                            DictionaryKeys.predictionAnnouncedLoggedIn.toString()
                        ).isNullOrEmpty()
                    ) {
                        // The custom info line shows only for a logged-in user when the dictionary
                        // has a non-empty label; otherwise it is hidden.
                        mBinding.incPredSpotInfoDialog.textViewInfo?.text =
                            Dictionary.getInstance()?.checkForDictionaryLabel(
                                DictionaryKeys.predictionAnnouncedLoggedIn.toString()
                            )
                        mBinding.incPredSpotInfoDialog.textViewInfo?.visibility = VISIBLE
                    } else {
                        mBinding.incPredSpotInfoDialog.textViewInfo?.visibility = GONE
                    }
                    mBinding.incPredSpotInfoDialog.buttonDialog?.visibility = VISIBLE
                    mBinding.incPredSpotInfoDialog.buttonDialog?.text =
                        Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionScoreBreakdownCTATitle.toString())
                    mBinding.incPredSpotInfoDialog.buttonDialog?.resetButtonTheme(
                        ManuButtonView.ButtonType.PREDICTION_POINTS_BREAKDOWN.toString()
                    )
                    mBinding.incPredSpotInfoDialog.buttonDialog?.minWidth =
                        resources.getDimension(R.dimen.signUpButtonMinWidthPoints).toInt()
                    mBinding.incPredSpotInfoDialog.buttonDialog?.setOnClickListener(
                        onLineupBreakDownClicklistener
                    )
                }
                // Confirmed before closing: the info line tells the user how many minutes before
                // kick-off edits are allowed.
                PredictionActivity.SpotlightInfoDialogStates.PredConfirmed -> {
                    mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.setBackgroundResource(R.drawable.app_dialog_curve_bg_accent)
                    mBinding.incPredSpotInfoDialog.textViewHeading?.visibility = VISIBLE
                    mBinding.incPredSpotInfoDialog.textViewHeading?.text =
                        Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionLineupConfirmedTitle.toString())
                    mBinding.incPredSpotInfoDialog.textViewSubheading?.visibility = VISIBLE
                    mBinding.incPredSpotInfoDialog.textViewSubheading?.text =
                        Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionComebackWhenLineupAnnounced.toString())
                    mBinding.incPredSpotInfoDialog.textViewInfo?.visibility = VISIBLE
                    mBinding.incPredSpotInfoDialog.textViewInfo?.let {
                        val stringMatches =
                            Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionLineupEditBeforeKickOff_iOS.toString())

                        val text = String.format(
                            stringMatches!!, lineupClosesBefore
                        )
                        it.text = text
                    }

                }
                // Confirmed after the timer stopped: same heading and subheading, no edit hint.
                PredictionActivity.SpotlightInfoDialogStates.PredConfirmedTimerStop -> {
                    mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.setBackgroundResource(R.drawable.app_dialog_curve_bg_accent)
                    mBinding.incPredSpotInfoDialog.textViewHeading?.visibility = VISIBLE
                    mBinding.incPredSpotInfoDialog.textViewHeading?.text =
                        Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionLineupConfirmedTitle.toString())
                    mBinding.incPredSpotInfoDialog.textViewSubheading?.visibility = VISIBLE
                    mBinding.incPredSpotInfoDialog.textViewSubheading?.text =
                        Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionComebackWhenLineupAnnounced.toString())

                }
            }
            // The scale animation plays first; after 1000 ms the panel is made accessible and
            // focused so screen readers read it once it is in place.
            if (showAnimation) {
                //Animation
                val animCardDown = AnimationUtils.loadAnimation(activity, R.anim.scale_up_anim)
                mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.startAnimation(animCardDown)
                Handler().postDelayed({
                    mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.setImportantForAccessibility(
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    )
                    mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.sendAccessibilityEvent(
                        AccessibilityEvent.TYPE_VIEW_FOCUSED
                    )
                }, 1000);

            }
        }
    }

    /**
     * Resets the header to its plain background and hides the info panel before each refresh.
     */
    private fun defaultSpotlightBackgroundUI() {
        mBinding.linearlayoutSpotlight?.setBackgroundResource(R.drawable.blur_bg_black_header)
        mBinding.incPredSpotInfoDialog.linearlayoutSpotlightInfo?.visibility = GONE
    }

    /**
     * Replaces the spoken label of a view's click action; removeDelegate clears it again when
     * slots are locked.
     */
    private fun setDelegate(string: String, view: View) {
        view.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(
                    AccessibilityNodeInfo.AccessibilityAction(
                        AccessibilityNodeInfo.ACTION_CLICK,
                        string
                    )
                )
            }
        })
    }

    private fun removeDelegate(view: View) {
        view.setAccessibilityDelegate(null)
    }

    /**
     * UI change inputs
     */
    private fun ghostedView(view: View) {
        // Dims the view and blocks clicks, including ManuButtonView's own handling. The inactive
        // suffix is appended to the description only when missing, so repeated calls do not stack
        // it.
        view.alpha = 0.5f
        view.isClickable = false
        if (view is ManuButtonView)
            view.disableClick()
        if (view.contentDescription.isNullOrEmpty().not()) {
            if (view.contentDescription.toString()
                    .contains(getString(R.string.inactive_item)).not()
            ) {
                view.contentDescription =
                    view.contentDescription.toString() + getString(R.string.inactive_item)
            }
        }
    }

    /**
     * Reverses ghostedView and also makes the view visible. For ManuButtonView it re-registers
     * this fragment as click listener, which is how Confirm Team gets its listener.
     */
    fun unGhostedView(view: View) {
        view.alpha = 1f
        view.isClickable = true
        view.visibility = VISIBLE
        if (view is ManuButtonView)
            view.setOnClickListener(this@LineupPredictionFragment)
        if (view.contentDescription.isNullOrEmpty().not()) {
            if (view.contentDescription.toString().contains(getString(R.string.inactive_item))) {
                view.contentDescription = view.contentDescription.toString()
                    .replace(getString(R.string.inactive_item), "")
            }
        }
    }

    /**
     * Submits the lineup and locks the pitch: every slot loses its click listener and spoken
     * action, formation change is dimmed and Clear disabled. The button switches to Edit Team only
     * when every slot is filled.
     */
    private fun confirmTeamButtonClick(){
        predictionViewModel.submitLineupPrediction(true)
        predictionViewModel.lineupFormationClickableFlag = false
        if (predictionViewModel.formationPlayerListTemp.size == predictionViewModel.teamPlayerListSize) {
            mBinding.buttonConfirmTeam?.text =
                Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionEditTeamCTATitle.toString())
            mBinding.buttonConfirmTeam?.contentDescription =
                mBinding.buttonConfirmTeam?.text
            mBinding.buttonConfirmTeam?.resetButtonTheme(ManuButtonView.ButtonType.PREDICTION_WHITE_BORDER.toString())
        }
        for (i in 0 until mBinding.formationLayout.childCount) {
            mBinding.formationLayout?.getChildAt(i)?.setOnClickListener(null)
            mBinding.formationLayout?.getChildAt(i)?.isClickable = false
            val childAt = mBinding.formationLayout.getChildAt(i)
            removeDelegate(childAt)
        }
        ghostedView(mBinding.buttonChangeFormation)
        mBinding.incPreditionBottomUiScore.textviewMyunited?.visibility = VISIBLE
        predictionViewModel.enableClearSelectionButtonEvent.postValue(false)
        //braze custome event
        BrazeAnalytics.addCampaignCustomEventWithProperties(activity, "line_up",predictionViewModel.matchId.toString())

    }

    /**
     * Unlocks the pitch for editing: slots get the tap listener and the remove-player spoken
     * action, and Confirm Team is enabled through its event. Clearing the stored spotlight state
     * makes the refresh below count as a state change.
     */
    private fun editTeamButtonClick(){
        predictionViewModel.enableConfirmTeamButtonEvent.postValue(true)
        predictionViewModel.lineupFormationClickableFlag = true
        for (i in 0 until mBinding.formationLayout.childCount) {
            mBinding.formationLayout?.getChildAt(i)?.setOnClickListener(playerViewClickListener)
            mBinding.formationLayout?.getChildAt(i)?.isClickable = true;
            var stringOnyNameHeaderPickTeam = getString(R.string.remove_player_heading_line_up)
            val childAt = mBinding.formationLayout.getChildAt(i)
            setDelegate(stringOnyNameHeaderPickTeam, childAt)
        }
        mBinding.incPreditionBottomUiScore.textviewMyunited?.visibility = VISIBLE
        predictionViewModel.spotlightInfoDialogType = null
        //for dialog refresh on edit team
        customSpotlightDialog(true)
    }

    /**
     * Buttons after closing: with an incomplete saved lineup all buttons stay visible but dimmed;
     * with a complete one the confirm button and the top button row are hidden.
     */
    fun predictionClosedUIChanges(listOfPlayers: ArrayList<TeamPlayerData>) {
        if (listOfPlayers.size < predictionViewModel.teamPlayerListSize) {
            mBinding.buttonConfirmTeam?.visibility = VISIBLE
            mBinding.buttonChangeFormation?.visibility = VISIBLE
            mBinding.incPreditionBottomUiScore.textviewMyunited?.visibility = VISIBLE
            ghostedView(mBinding.buttonChangeFormation)
            ghostedView(mBinding.buttonConfirmTeam)
            mBinding.buttonConfirmTeam?.resetButtonTheme(Constant.RivalAlertTheme.UNSELECTED.toString())
            mBinding.buttonChangeFormation?.resetButtonTheme(Constant.RivalAlertTheme.UNSELECTED.toString())
            mBinding.buttonClearSelection?.visibility = VISIBLE
            mBinding.buttonClearSelection?.resetButtonTheme(Constant.RivalAlertTheme.UNSELECTED.toString())
            predictionViewModel.enableClearSelectionButtonEvent.postValue(false)

        } else {
            //hide the edit buttons, same as the announced screen.
            mBinding.buttonConfirmTeam?.visibility = GONE
            mBinding.layoutButtonsTop?.visibility = GONE
            mBinding.incPreditionBottomUiScore.textviewMyunited?.visibility = GONE

        }
    }

    /**
     * Main dialog button: login leads to sign-up, the closed dialog resets the pitch to the saved
     * lineup, and both points dialogs open the user's profile screen.
     */
    override fun onPrimaryButtonClickListener(requestCode: Int) {
        when (requestCode) {
            PredictionAlertDialog.ALERT_TYPE_LOGIN -> {
                CommonUtils.handleSignUpButton(activity)
            }
            PredictionAlertDialog.ALERT_TYPE_PREDICTION_CLOSED -> {
                //reset the cureent list to last actual submitted list

                predResetOnPredictionClosedDialog()
            }
            PredictionAlertDialog.ALERT_TYPE_SCORE_BREAKDOWN_2 ->{
                (activity as PredictionActivity).deeplinkToMyUnitedScreen()
            }
            PredictionAlertDialog.ALERT_TYPE_LINEUP_POINTS_EARNED->{
                (activity as PredictionActivity).deeplinkToMyUnitedScreen()
            }
        }
    }

    /**
     * Secondary login button lets the activity run its login flow.
     */
    override fun onSecondaryClickListener(requestCode: Int) {
        when (requestCode) {
            PredictionAlertDialog.ALERT_TYPE_LOGIN -> {
                (activity as PredictionActivity).handleLogin()
            }
        }
    }

    /**
     * Dismissing login refreshes the spotlight and records the card click; dismissing the closed
     * dialog resets just like its main button.
     */
    override fun onTertiaryButtonClickListener(requestCode: Int) {
        when (requestCode) {
            PredictionAlertDialog.ALERT_TYPE_LOGIN -> {
                customSpotlightDialog(true)
                inAPPDialogAnalyticsData(PredictionActivity.TAG_APP_DIALOG_PAGE_NAME, PredictionActivity.analyticsLineupPoints)
            }
            PredictionAlertDialog.ALERT_TYPE_PREDICTION_CLOSED -> {
                //reset the cureent list to last actual submitted list
                predResetOnPredictionClosedDialog()
            }
            PredictionAlertDialog.ALERT_TYPE_SCORE_BREAKDOWN_2 -> {
                 inAPPDialogAnalyticsData(PredictionActivity.TAG_APP_DIALOG_PAGE_NAME, PredictionActivity.analyticsLineupPoints)
            }
        }
    }

    private fun predResetOnPredictionClosedDialog(){
        //reset the cureent list to last actual submitted list
        Log.e("Lineup pred"," predictionViewModel.isLineupAnnouncedFlag: true")
        // Drops unsaved changes: marks prediction closed, reloads the stored model in the
        // background and rebuilds the pitch from the saved lineup or an empty default. Posting the
        // saved list reruns the playerListResponseEvent observer's closed branch; formationSaved
        // must be non-null.
        predictionViewModel.lineupPredictionClosed = true
        GlobalScope.launch(Dispatchers.Default) {
            predictionViewModel.getLineupModelStringDB_2()
        }
        if (predictionViewModel.formationPlayerListSaved.size == predictionViewModel.teamPlayerListSize) {
            predictionViewModel.formationPlayerListCurrently.clear()
            predictionViewModel.formationPlayerListCurrently.addAll(predictionViewModel.formationPlayerListSaved)
        } else {
            predictionViewModel.formationPlayerListCurrently.clear()
            predictionViewModel.formationPlayerListCurrently.addAll(
                predictionViewModel.createDefaultFormation()
            )
        }
        predictionViewModel.formationUsedCurrently = predictionViewModel.formationSaved!!
        predictionViewModel.playerListResponseEvent.postValue(predictionViewModel.formationPlayerListSaved)
    }

    //Spotlight Click Listener

    private val onSignUpClickListener = View.OnClickListener {
        // Sign-up from the spotlight panel records the click with the screen title as card name
        // before handing over.
        val button_name = Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionSignUpCollectScoreCTATitle.toString()).toString()
        buttonClickAnalytics(button_name,Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionLineUpTitle.toString()))
        CommonUtils.handleSignUpButton(activity)
    }
    /**
     * Opens the points dialog with total, lineup and formation points; the double-click guard runs
     * before the dialog opens.
     */
    private val onLineupBreakDownClicklistener = View.OnClickListener {
        val button_name = Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionScoreBreakdownCTATitle.toString()).toString()
        buttonClickAnalytics(button_name,Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionLineUpTitle.toString()))
        val totalScoreEarned =
            predictionViewModel.lineupPredictionScore + predictionViewModel.formationPredictionScore
        PredictionUtils.getInstance().preventDoubleClick(it)
        PredictionUtils.showLineUpScoreEarnedDialog(
            context, activity?.supportFragmentManager!!, (activity as PredictionActivity).dialogImageCrop,
            totalScoreEarned.toString(),
            predictionViewModel.lineupPredictionScore.toString(),
            predictionViewModel.formationPredictionScore.toString(),
            this
        )
    }
    /**
     * Time Handling for Counter function
     */
    fun startCountDownTimer(matchDate: String) {
        // The timer gets this fragment as callback for its finish and closing events, both header
        // views, the match date and lineupClosesBefore, read once at creation.
        if (spotlightCountDownTimer == null) {
            spotlightCountDownTimer = DateTimeUtility.countDownTimer(this,
                    mBinding.spotlightStatsTimer,mBinding.spotlightStatsTimerSeconds, matchDate, true,
                lineupClosesBefore)
            spotlightCountDownTimer?.start()
        }
        // The seconds view shows only while a countdown exists.
        if (spotlightCountDownTimer != null) {
            mBinding.spotlightStatsTimerSeconds?.visibility = VISIBLE
        } else {
            mBinding.spotlightStatsTimerSeconds?.visibility = GONE
        }
    }
    private fun customShareLineupButton() {
    }
    /**
     * Clearing the reference lets startCountDownTimer create a new countdown later.
     */
    override fun onFinishTimerCount() {
        isSpotlightMatchTimerEnds = true
        spotlightCountDownTimer = null
    }

    /**
     * Cancelling here stops the countdown from calling back into a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (spotlightCountDownTimer != null) {
            spotlightCountDownTimer?.cancel()
            spotlightCountDownTimer = null
        }
    }

    //called when the lineup prediction closes before kick off

    override fun lineupPredClosedBeforeKickOff() {
        // Runs once per stop because the flag is set first. With no unsaved picks the pitch
        // reverts to the saved lineup; existing picks stay until the closed dialog or timer event
        // resets them.
        if (!predictionViewModel.lineupPredictionTimerStopped) {
            predictionViewModel.lineupPredictionTimerStopped = true
            if (predictionViewModel.formationPlayerListTemp.size == 0) {
                //reset the cureent list to last actual submitted list
                predResetOnPredictionClosedDialog()
            }
        }

    }

    //analytics data event tagging

    fun pageViewAnalytics() {
        // Page view is sent only when the analytics manager exists, using the common data's
        // page_name.
        var hashMap: HashMap<String?, String?>
        if (Init.analyticsAdobeManager != null) {
            hashMap = HashMap<String?, String?>()
            hashMap.putAll(getCommonAnalyticsData())
            hashMap.get("page_name")
                ?.let { Init.analyticsAdobeManager.trackView(it, hashMap) }
        }
    }

    /**
     * Both page name keys carry the same upper-cased title; subscription status comes from
     * CommonUtils.
     */
    private fun getCommonAnalyticsData(): HashMap<String?, String?> {
        var hashMap: HashMap<String?, String?> = HashMap<String?, String?>()
        val pageName =
            Dictionary.getInstance()?.getStringFromDictionary(DictionaryKeys.predictionLineUpTitle.toString()).toString().uppercase()
        hashMap["&&pageName"] = pageName
        hashMap["page_name"] = pageName
        hashMap["subscription_status"] = CommonUtils.checkIfUserIsSubscriber()
        return hashMap
    }

    /**
     * Submission events add the match id, which must be non-null, and the lineup prediction type
     * to the common data.
     */
    private fun submitLineupPredAnalytics(eventName: String) {
        var hashMap: HashMap<String?, String?> = HashMap<String?, String?>()
        hashMap.putAll(getCommonAnalyticsData())
        // add more
        hashMap["matchid"] = predictionViewModel.matchId!!
        hashMap["prediction_type"] = PredictionActivity.ANALYTICS_PRED_TYPE_LINEUP
        Init.analyticsAdobeManager.trackEvent(null,eventName,hashMap)

    }

    /**
     * Card name is added only when given, so the key is missing rather than empty.
     */
    fun buttonClickAnalytics(buttonName: String, cardName: String?) {
        var hashMap: HashMap<String?, String?> = HashMap<String?, String?>()
        hashMap.putAll(getCommonAnalyticsData())
        hashMap["button_name"] = buttonName
        if (cardName != null) {
            hashMap["card_name"] = cardName
        }
        Init.analyticsAdobeManager.trackEvent(null, AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), hashMap)
    }

    /**
     * Screen views carry the upper-cased name under both page name keys.
     */
    private fun sendScreenAnalyticsData(pageName: String) {
        var hashMap: HashMap<String?, String?> = HashMap<String?, String?>()
        hashMap["page_name"] = pageName.uppercase()
        hashMap["&&pageName"] = pageName.uppercase()
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackView(hashMap["page_name"], hashMap)
        }
    }

    /**
     * With a card name, impression_data is "NA | " followed by it.
     */
    private fun inAPPDialogImpressionAnalyticsData(pageName: String, cardName: String?) {
        var hashMap: HashMap<String?, String?> = HashMap<String?, String?>()
        hashMap["page_name"] = pageName.uppercase()
        hashMap["&&pageName"] = pageName.uppercase()
        if (cardName != null) {
            hashMap["card_name"] = cardName
            hashMap["impression_data"] = "NA | " + cardName
        }
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(null, AnalyticsEvent.EventType.EVENT_PAGE_VIEW.toString(), hashMap)
        }
    }

    /**
     * Opens the chooser at once when the sectioned player list is cached. Otherwise the old
     * observers of the load result are removed so repeated taps do not stack, a one-shot observer
     * is added, and the player API is called with the loader showing.
     */
    private fun callChoosePlayer(header: String) {
        if (predictionViewModel.getSectionedChoosePlayerList() != null) {
            openChoosePlayerScreen(2002, header)
            return
        }
        //load the players first and open the choose player screen when they are ready
        predictionViewModel.sectionHeaderTeamListResponseEvent.removeObservers(this)
        // Stays false while the observer is registered and becomes true just before the request.
        var awaitingResponse = false
        observe(predictionViewModel.sectionHeaderTeamListResponseEvent) {
            // A value replayed while the observer is being added belongs to an earlier request.
            if (!awaitingResponse) return@observe
            it?.let {
                if (it) {
                    openChoosePlayerScreen(2002, header)
                } else {
                    (activity as PredictionActivity).hideLoader()
                    (activity as PredictionActivity).showOopsScreen()
                }
            }
        }
        awaitingResponse = true
        (activity as PredictionActivity).showLoader(false)
        // A true result opens the chooser with the same heading; false hides the loader and shows
        // the error screen, whose retry comes back here.
        predictionViewModel.callFirstTeamPlayerAPI()
    }

    /**
     * Card clicks from dialogs carry the upper-cased page name and an optional card name.
     */
    private fun inAPPDialogAnalyticsData(pageName: String, cardName: String?) {
        var hashMap: HashMap<String?, String?> = HashMap<String?, String?>()
        hashMap["page_name"] = pageName.uppercase()
        hashMap["&&pageName"] = pageName.uppercase()
        if (cardName != null) {
            hashMap["card_name"] = cardName
        }
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(null, AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(), hashMap)
        }
    }

    /**
     * Lets outside callers such as the host activity check that the binding exists before touching
     * views.
     */
    fun isInitialized(): Boolean {
        return this::mBinding.isInitialized
    }
}
