/*
 * Shows the user's match appearances for a season and a spotlight card for one recent match. init
 * picks the user id, season filter and rewards flag. setupDefaults fills the appearance texts from
 * the local database on a background coroutine and chooses where the spotlight comes from: on a
 * match day with a timer or live/result spotlight it reads
 * TemplateMatchDay.spotLightDataFromUnitedNow, otherwise it requests season results through the
 * view model. A results response is stored in mResultList and matched against the user's stored
 * predictions on a worker thread; the first hit fills the score card, and an empty current season
 * triggers at most one request for the season before it.
 */
package com.lanvivex.ui.predictions

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.lanvivex.adapters.viewholder.TemplateMatchDay
import com.lanvivex.application.Init
import com.lanvivex.application.ManUApplication
import com.lanvivex.braze.analytics.BrazeAnalytics
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.CustomTypefaceSpan
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.DatabaseOperations
import com.lanvivex.database.entities.MatchPredictions
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.model.matchlisting.MatchesDocObject
import com.lanvivex.model.matchlisting.MatchesResultFixtureListResponse
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.preferences.MatchPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.predictions.PredictionUtils
import com.lanvivex.ui.predictions.viewmodel.MatchAppearanceViewModel
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.FontUtils
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.ShareScreenshot
import com.lanvivex.utilities.glide.GlideUtilities
import com.microsoft.appcenter.utils.HandlerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentCurrentSeasonMatchAppearanceBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import java.net.URLEncoder
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * State here is written both on the UI thread and on background threads (coroutine and executor),
 * and the spotlight methods read fields that init and getResultCard set earlier.
 */
class CurrentSeasonMatchAppearanceFragment : BaseFragment<FragmentCurrentSeasonMatchAppearanceBinding>() {

    /**
     * Set either from the match-day spotlight data in getSpotLightInfo or from the matched
     * result's short names in getResultCard; read with !! when the score card's content
     * description is built.
     */
    var homeTeamName: String? = null
    var awayTeamName: String? = null
    /**
     * Season filter captured in init, passed to resultApiCall and compared with seasonValue to
     * decide whether the previous-season fallback may run; split on ":" for that fallback, so it
     * needs at least two parts with a numeric second part.
     */
    var currentSeasonId: String? = null
    /**
     * Key for the user row in the local database; both background lookups dereference it with !!,
     * so init has to have set it before setTextFromDictionary or getSpotLightFromApiResponse runs.
     */
    var gigyaUidOrLoggedOutUid: String? = null
    /**
     * Latest results response, written by onResponse and scanned by getResultCard; stays null
     * until the first successful request.
     */
    var mResultList: MatchesResultFixtureListResponse? = null
    var gson: Gson = Gson()
    /**
     * Reflective type for List<Doc>, needed because Gson cannot recover a generic element type
     * from a plain class literal.
     */
    private val collectionType: Type = object : TypeToken<List<Doc>>() {}.type
    /**
     * Read once in init; it drives the rewards button's visibility and the share button's top
     * margin, while the rewards click handler reads the flag again at click time.
     */
    var rewardsFeatureFlag : Boolean = false

    /**
     * Filled in init from the "globalconfigdata" preference; an empty or absent stored value makes
     * Gson return null, and the elvis then leaves an empty list.
     */
    var docList = ArrayList<Doc>()
    /**
     * Fan level computed in setTextFromDictionary from overall season points; the share analytics
     * send it as "LEVEL n", so a click before that coroutine finishes reports "LEVEL 0".
     */
    var fanlvel: Int = 0
    /**
     * Holds the results subscriptions, including any pending 15-second retry, so clearing it in
     * onDestroyView stops them from touching a destroyed view.
     */
    private val disposables = CompositeDisposable()

    companion object {
        // Kept in the companion, so every instance of this fragment shares one view model;
        // resultApiCall creates it only while it is still null.
        var matchAppearanceViewModel: MatchAppearanceViewModel? = null
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_current_season_match_appearance
    }

    override fun init() {
        // A non-empty signed-in id wins; otherwise the logged-out id is used, so the database
        // lookups always have some key.
        gigyaUidOrLoggedOutUid = if (!CommonUtils.getUserId(ManUApplication.getInstance()).isNullOrEmpty()) {
            CommonUtils.getUserId(ManUApplication.getInstance())
        } else
            CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())

        currentSeasonId = MatchPreferences.getInstance().seasonFilter
        // Needs context, so it only gives a meaningful value once the fragment is attached.
        rewardsFeatureFlag = BrazeAnalytics.rewardsFeatureFlag(context)
        docList =
            gson.fromJson<ArrayList<Doc>>(Preferences.getInstance(requireActivity()).getFromPrefs("globalconfigdata", ""),
                collectionType
            ) ?: ArrayList()
    }

    override fun setupEvents() {
        mBinding.shareButton.setOnClickListener {
            trackButtonAnalyticsData()
            // The link is host + "/" + app language + "/" + the two page segments; with language
            // "en" it reads host/en/<MY_UNITED>/<MYUNITED_APPEARANCE>.
            val deepLinkUrl = (DeepLinkUtils.getInstance()
                .checkUrlHostName("")) + "/" + LocaleUtility.getAppLanguage() + "/" + Constant.DeepLinkingPages.MY_UNITED + "/" + Constant.DeepLinkingPages.MYUNITED_APPEARANCE
            // Hidden before the capture starts so the button is not part of the screenshot; the
            // button itself is handed to startScreenshot as well.
            mBinding.shareButton.visibility = View.GONE
            ShareScreenshot.getInstance().startScreenshot(
                mActivity, mBinding.currentSeasonLayout,
                mBinding.currentSeasonLayout, mBinding.currentSeasonLayout.height,
                mBinding.currentSeasonLayout.width, deepLinkUrl, Constant.CardType.MOMENTUM, mBinding.shareButton, null,"THIS SEASON","APPEARANCES"
            )
        }

        mBinding.rewardsButton?.setOnClickListener {
            // Re-read here rather than using the field, so the decision reflects the flag at the
            // moment of the click.
            val rewardsFeatureFlag = BrazeAnalytics.rewardsFeatureFlag(context)
            val currentLanguage = LocaleUtility.getAppLanguage()
            // All three must hold: flag on, user logged in and app language English
            // (case-insensitive); otherwise the click does nothing.
            if (rewardsFeatureFlag && CommonUtils.isUserLoggedIn(context) && currentLanguage.equals(LocaleUtility.ENGLISH_LANG_CODE, true)) {
                // Null when the app config has no rewards section; the deep link handler then
                // receives null.
                val viewRewardsUrl= ManuUtils.getAppConfig().appConfigResponse?.viewRewards?.viewRewardsUrl
                DeepLinkUtils.getInstance().onClickDeeplinkHandled(mActivity, viewRewardsUrl, null, true, false)
            }
        }
    }

    override fun setupDefaults(savedInstanceState: Bundle?) {
        // Starts the background database lookup; its UI writes arrive later on the main thread.
        setTextFromDictionary()
        // Depends on rewardsFeatureFlag, so init must already have run for the margin to match the
        // rewards button's visibility.
        setShareButtonMargin()
        setRewardButtonMargin()
        // Chooses between match-day spotlight data and a network results request; see
        // getSpotLightInfo.
        getSpotLightInfo()
        // The button appears only when the flag is on and the config actually carries a rewards
        // section; its label is the config's title.
        if (rewardsFeatureFlag && ManuUtils.getAppConfig().appConfigResponse?.viewRewards != null){
            mBinding.rewardsButton?.visibility = View.VISIBLE
            val viewRewardsTitle = ManuUtils.getAppConfig().appConfigResponse?.viewRewards?.viewRewardsTitle
            mBinding.rewardsButton?.text = viewRewardsTitle
        }else{
            mBinding.rewardsButton?.visibility = View.GONE
        }
        // Tablets get a limited content width: landscape replaces the layout params with a centred
        // fixed-width block plus top margin, portrait keeps the existing params and only narrows
        // the width.
        if (mActivity.resources.getBoolean(R.bool.isTablet)) {
            if (CommonUtils.getScreenOrientation(mActivity) == Configuration.ORIENTATION_LANDSCAPE) {
                /* Tablet landscape: fixed content width, centred, with a top margin */
                val params = LinearLayout.LayoutParams(
                    resources.getDimensionPixelSize(R.dimen.predection_home_screen_tab_width),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.CENTER
                params.setMargins(
                    0,
                    resources.getDimensionPixelSize(R.dimen.predection_home_screen_tab_topmargin),
                    0,
                    0
                )
                mBinding.contentLayout.layoutParams = params
            } else {
                // Changes the width on the existing params object in place.
                val layoutParms = mBinding.contentLayout.layoutParams
                layoutParms.width =
                    activity?.resources!!.getDimension(R.dimen.predection_home_screen_tab_width)
                        .toInt()
            }
        }
        // The feature flag moves the share icon to the start of the button; otherwise it sits at
        // the end.
        if (CommonUtils.isButtonFeatureFlag()) {
            mBinding.shareButton.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    mActivity,
                    R.drawable.myunited_share_icon
                ), null, null, null
            )
        } else {
            mBinding.shareButton.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(
                    mActivity,
                    R.drawable.myunited_share_icon
                ), null
            )
        }
        // Posted on the main looper with a 1000 ms delay, so the check reads whatever
        // appearanceScore holds by then; if setTextFromDictionary has written a positive count
        // (e.g. "3"), the animation plays, while "0" or empty shows nothing.
        Handler().postDelayed({
            // Only on a fresh creation, not after a state restore, so the animation does not
            // repeat on rotation.
            if (savedInstanceState == null) {
                // The activity and isAdded checks guard against the fragment having been removed
                // during the delay; toInt assumes the text is numeric.
                if (mBinding.appearanceScore.text.toString().isNotEmpty() && mBinding.appearanceScore.text.toString()
                        .toInt() > 0 && activity != null && isAdded
                ) {
                    CommonUtils.showCongratulationAnimation(activity)
                }
            }
        }, 1000)
    }

    override fun onRestore(savedInstanceState: Bundle?) {}

    override fun onDestroyView() {
        // Cleared before super so pending subscriptions are dropped while the binding still
        // exists.
        disposables.clear()
        super.onDestroyView()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCurrentSeasonMatchAppearanceBinding {
        return FragmentCurrentSeasonMatchAppearanceBinding.inflate(inflater, container, false)
    }

    private fun setTextFromDictionary() {
        // GlobalScope is not tied to the fragment lifecycle, so the UI block below checks for a
        // view before writing to it.
        GlobalScope.launch(Dispatchers.IO) {
            var title: String? = null
            var text: String? = null
            val stringFromDictionary =
                Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.appearancesScreenLastOneLabel.toString())
            // With no stored user row the whole block is skipped and none of these texts are set.
            val dbuserInfo = AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao()
                .getUserInfoByGigyaID(gigyaUidOrLoggedOutUid!!)
            if (dbuserInfo != null) {
                val seasonInfo =
                    AppDatabase.getInstance(ManUApplication.getInstance()).SeasonInfoDao()
                        .getSeasonInfo(dbuserInfo.uId, MatchPreferences.getInstance().seasonFilter)
                val appearances = seasonInfo?.totalMatchAppearances

                // Level derived from the user's overall season points; the result is dereferenced
                // with !!.
                fanlvel =
                    PredictionUtils.getInstance().getFanLevel(
                        PredictionUtils.getInstance()
                            .getOverallSeasonPoints(mActivity, dbuserInfo.uId)
                    )!!

                // A next level of 0 stands for a completed ladder, as the branch below shows.
                val nextFanlvel =
                    PredictionUtils.getInstance().getNextFanLevel(fanlvel)
                // Points still needed to reach nextFanlvel, from the same overall points figure.
                val pointsEsimation = PredictionUtils.getInstance()
                    .getNextFanLevelPointsEstimation(nextFanlvel!!, PredictionUtils.getInstance().getOverallSeasonPoints(mActivity, dbuserInfo.uId))
                activity?.runOnUiThread {
                    // The coroutine can finish after onDestroyView; without this check mBinding
                    // writes would hit a destroyed view.
                    if (view == null) return@runOnUiThread
                    // A missing season row or count shows as 0, and the same 0 feeds the points
                    // calculation below.
                    mBinding.appearanceScore.text = (appearances ?: 0).toString()
                    mBinding.incMyunitedSeaLevPts.textScorePoints.text = PredictionUtils.getInstance().getCurrentSeasonAppearancePoints(appearances ?: 0).toString()
                    // The dictionary text is a format string taking the level as its argument.
                    mBinding.incMyunitedSeaLevPts.fansLevel.text = String.format(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.AppearancesLevelText.toString()), fanlvel)
                    // Level 0 means there is no next level, so the completed text replaces the
                    // estimation.
                    if(nextFanlvel == 0){
                        mBinding.mTextViewEstimationPoints.text = String.format(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.FanLevelCompletedText.toString()))
                    }else{
                        // Format arguments are the points needed first, then the next level.
                        mBinding.mTextViewEstimationPoints.text = String.format( Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.FanLevelEstimationText.toString()),pointsEsimation,nextFanlvel)
                    }

                    // Exactly one appearance uses the singular message; any other count, including
                    // 0 or null, uses the plural one.
                    if (appearances == 1) {
                        val appearancesScreenTotalMessage =
                            String.format(
                                Dictionary.getInstance().getStringFromDictionary(
                                    DictionaryKeys.appearancesScreenSingularTotalMessage.toString()
                                ), appearances.toString()
                            )
                        val word = SpannableString(appearancesScreenTotalMessage)
                        // Span covers characters 13 to 25 (end exclusive); a message shorter than
                        // 26 characters would make setSpan throw.
                        word.setSpan(
                            CustomTypefaceSpan(
                                "SourceSansPro-Semibold",
                                FontUtils.fromAsset(activity, activity?.getString(R.string.vag_rounded_bold))
                            ), 13, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                     } else {
                        val appearancesScreenTotalMessage =
                            String.format(
                                Dictionary.getInstance().getStringFromDictionary(
                                    DictionaryKeys.appearancesScreenPluralTotalMessage.toString()
                                ), appearances.toString()
                            )
                        val word = SpannableString(appearancesScreenTotalMessage)
                        // Plural span covers characters 13 to 27, two more than the singular one.
                        word.setSpan(
                            CustomTypefaceSpan(
                                "SourceSansPro-Semibold",
                                FontUtils.fromAsset(activity, activity?.getString(R.string.vag_rounded_bold))
                            ), 13, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // Milestone record for this season, or null when there is no season row; its
                    // count is compared with the season total below.
                    val milestoneAppearance =
                        seasonInfo?.let { DatabaseOperations.getInstance().getViewMileStoneAppearance(it) }
                    val appearanceCount = milestoneAppearance?.count
                    // No season row: singular title, a message formatted with "0" and the score
                    // card hidden.
                    if (seasonInfo == null) {
                        title =
                            Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.appearancesScreenSingularTitle.toString())
                        mBinding.appearanceDescription.text = String.format(
                            Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.appearancesScreenSingularMessage.toString()),
                            "0"
                        )
                        mBinding.scoreView.visibility = View.INVISIBLE
                    } else if (seasonInfo == null || appearanceCount != seasonInfo.totalMatchAppearances) {
                        // A zero total hides the score card; the title and message are still
                        // chosen below.
                        if (seasonInfo?.totalMatchAppearances == 0) mBinding.scoreView.visibility = View.INVISIBLE
                        if (seasonInfo?.totalMatchAppearances == 1) {
                            title =
                                Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.appearancesScreenSingularTitle.toString())
                            text = String.format(
                                Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.appearancesScreenSingularMessage.toString()),
                                seasonInfo?.totalMatchAppearances.toString()
                            )
                        } else {
                            title =
                                Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.appearancesScreenPluralTitle.toString())
                            text = String.format(
                                Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.appearancesScreenPluralMessage.toString()),
                                seasonInfo?.totalMatchAppearances.toString()
                            )
                        }
                        mBinding.appearanceDescription.text = text
                    } else {
                        if (seasonInfo.totalMatchAppearances == 1) {
                            title =
                                Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.appearancesScreenSingularTitle.toString())
                            text = String.format(
                                Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.appearancesScreenSingularMessage.toString()),
                                seasonInfo?.totalMatchAppearances.toString()
                            )
                        } else {
                            title =
                                Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.appearancesScreenPluralTitle.toString())
                            text = String.format(
                                Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.appearancesScreenPluralMessage.toString()),
                                seasonInfo.totalMatchAppearances.toString()
                            )
                        }
                        mBinding.appearanceDescription.text = text
                    }
                    // Set after all three branches, each of which assigns title.
                    mBinding.appearanceTitle.text = title
                    mBinding.lastAppearance.text = stringFromDictionary
                    // A null season row sends the string "null" as the count.
                    sendScreenAnalyticsData(seasonInfo?.totalMatchAppearances.toString())
                    // Runs last because it reads the texts written above.
                    setContentDescription()
                }
            }
        }
    }

    private fun resultApiCall(seasonValue: String) {
        // Created on first use only; later calls and later fragment instances reuse the
        // companion's instance.
        if (matchAppearanceViewModel == null) {
            matchAppearanceViewModel = ViewModelProviders.of(this)[MatchAppearanceViewModel::class.java]
        }

        var filters: String
        // URLEncoder turns spaces into "+" and "/" into "%2F", and the replace then gives
        // "team:Team%20Level%2FFirst%20Team".
        filters = URLEncoder.encode("Team Level/First Team", "UTF-8")
        filters = ("team:" + filters.replace("+", "%20"))
        // An empty season value takes the generic filter builder with 0; otherwise the
        // season-specific builder receives the season value.
        val mEncodedFilterString = if (seasonValue.isNullOrEmpty()) {
            CommonUtils.getFilterCombinedValue(0, "", filters)

        } else CommonUtils.getSeasonFilterCombinedValue(seasonValue, "", filters)

        // Each error triggers a resubscribe after 15 seconds, at most three times. A fourth error
        // is passed on, so onFailure runs and hides the loader.
        disposables.add(matchAppearanceViewModel!!.getResults(mEncodedFilterString).subscribeOn(Schedulers.computation())
            .retryWhen { completed: Observable<Throwable> ->
                var retryCount = 0
                // The counter lives in this closure, so it counts errors for this subscription
                // only and starts at 0 on each resultApiCall.
                completed.map { error -> if (++retryCount > 3) throw error else error }
                    .delay(15, TimeUnit.SECONDS)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Exceptions thrown while handling the response are caught here, so they are
                    // printed rather than reaching the error callback.
                    try {
                        onResponse(it, seasonValue)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            ) {
                // Same guard for the failure handler.
                try {
                    onFailure(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
    }

    private fun onResponse(
        matchListingResponse: MatchesResultFixtureListResponse?,
        seasonValue: String
    ) {
        showLoader(false)
        // Must be stored before the next call, because getResultCard reads mResultList rather than
        // a parameter.
        mResultList = matchListingResponse
        // seasonValue is passed on so the fallback check can tell a current-season response from a
        // previous-season one.
        getSpotLightFromApiResponse(seasonValue)
    }

    private fun onFailure(throwable: Throwable?) {
        // The spotlight card is not filled on failure.
        showLoader(false)
    }

    private fun getSpotLightInfo() {
        // Stored match date; when empty, isMatchDay stays false and the network path below is
        // taken.
        var pastMatchDate = Preferences.getInstance(ManUApplication.getInstance())
            .getFromPrefs("Match_date", "")
        val timeZone = DatabaseOperations.getPreferences()?.getFromPrefs("awsServerTime", "")
        var isMatchDay = false
        if (!pastMatchDate.isNullOrEmpty()) isMatchDay = DateTimeUtility.isMatchDay(pastMatchDate, timeZone)
        // Timer case: spotlight data is shown with the "vs" view and no scores; without spotlight
        // data the score card is hidden.
        if (CommonUtils.isTimer() && isMatchDay) {
            showLoader(false)
            if (TemplateMatchDay.spotLightDataFromUnitedNow != null) {
                mBinding.competitionName.text =
                    TemplateMatchDay.spotLightDataFromUnitedNow?.competitionName
                mBinding.lastAppearance.text =
                    Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.appearancesScreenLastOneLabel.toString())
                mBinding.textViewMatchDate.text =
                    DateTimeUtility.getMatchDateAppearance(TemplateMatchDay.spotLightDataFromUnitedNow?.matchDate)
                mBinding.scoreLayout.visibility = View.GONE
                // Swaps the score row for the "vs" view, the reverse of the live/result branch.
                mBinding.matchVs.visibility = View.VISIBLE
                GlideUtilities.getInstance().loadCrestImageWithPlaceholder(
                    requireActivity(),
                    CommonUtils.getImageValue(
                        TemplateMatchDay.spotLightDataFromUnitedNow?.homeCrestImage
                    ), mBinding.statsImageViewFirstTeamLogo,
                    ContextCompat.getDrawable(requireActivity(), R.drawable.club_default)
                )
                GlideUtilities.getInstance().loadCrestImageWithPlaceholder(
                    requireActivity(),
                    CommonUtils.getImageValue(
                        TemplateMatchDay.spotLightDataFromUnitedNow?.awayCrestImage
                    ), mBinding.statsImageViewSecondTeamLogo,
                    ContextCompat.getDrawable(requireActivity(), R.drawable.club_default)
                )
                homeTeamName = TemplateMatchDay.spotLightDataFromUnitedNow?.homeTeamName
                awayTeamName = TemplateMatchDay.spotLightDataFromUnitedNow?.awayTeamName
                val homeTeamValue = homeTeamName
                val awayTeamValue = awayTeamName
                // Copied into locals so the null check holds for the call; the description is
                // skipped if either name is missing.
                if (homeTeamValue != null && awayTeamValue != null) {
                    setScoreViewContentDescription(homeTeamValue, awayTeamValue)
                }
            } else mBinding.scoreView.visibility = View.INVISIBLE
        } else if (CommonUtils.isMatchLiveOrResultSpotLight() && isMatchDay) {
            showLoader(false)
            if (TemplateMatchDay.spotLightDataFromUnitedNow != null) {
                mBinding.competitionName.text =
                    TemplateMatchDay.spotLightDataFromUnitedNow?.competitionName
                mBinding.lastAppearance.text =
                    Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.appearancesScreenLastOneLabel.toString())
                mBinding.textViewMatchDate.text =
                    DateTimeUtility.getMatchDateAppearance(TemplateMatchDay.spotLightDataFromUnitedNow?.matchDate)
                mBinding.scoreLayout.visibility = View.VISIBLE
                mBinding.matchVs.visibility = View.GONE
                GlideUtilities.getInstance().loadCrestImageWithPlaceholder(
                    requireActivity(),
                    CommonUtils.getImageValue(
                        TemplateMatchDay.spotLightDataFromUnitedNow?.homeCrestImage
                    ), mBinding.statsImageViewFirstTeamLogo,
                    ContextCompat.getDrawable(requireActivity(), R.drawable.club_default)
                )
                GlideUtilities.getInstance().loadCrestImageWithPlaceholder(
                    requireActivity(),
                    CommonUtils.getImageValue(
                        TemplateMatchDay.spotLightDataFromUnitedNow?.awayCrestImage
                    ), mBinding.statsImageViewSecondTeamLogo,
                    ContextCompat.getDrawable(requireActivity(), R.drawable.club_default)
                )
                homeTeamName = TemplateMatchDay.spotLightDataFromUnitedNow?.homeTeamName
                awayTeamName = TemplateMatchDay.spotLightDataFromUnitedNow?.awayTeamName
                // A null score becomes the string "null".
                mBinding.textViewFirstTeamScore.text = TemplateMatchDay.spotLightDataFromUnitedNow?.homeTeamScore.toString()
                mBinding.textViewSecondTeamScore.text = TemplateMatchDay.spotLightDataFromUnitedNow?.awayTeamScore.toString()
                val homeTeamValue = homeTeamName
                val awayTeamValue = awayTeamName
                if (homeTeamValue != null && awayTeamValue != null) {
                    setScoreViewContentDescription(homeTeamValue, awayTeamValue)
                }
            } else mBinding.scoreView.visibility = View.INVISIBLE
        } else {
            // Neither match-day case applies, so results are requested; with a null season id no
            // request is made.
            showLoader(true)
            currentSeasonId?.let { resultApiCall(it) }
        }
    }

    private fun getSpotLightFromApiResponse(seasonValue: String) {
        // A new single-thread executor per call; shutdown below lets the submitted task finish and
        // then ends the thread.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            // Chained lookups: user row, then season row for seasonValue, then that season's
            // prediction list, each null if the step before found nothing.
            val userInfo = AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao()
                .getUserInfoByGigyaID(gigyaUidOrLoggedOutUid!!)
            val seasonInfo =
                userInfo?.let {
                    AppDatabase.getInstance(ManUApplication.getInstance()).SeasonInfoDao().getSeasonInfo(it.uId, seasonValue)
                }
            val matchInfoList =
                seasonInfo?.let {
                    AppDatabase.getInstance(mActivity).MatchPredictionsDao()
                        .getOrderedListOfMatchPred(it.sId)
                }
            // Scans mResultList for the first prediction with a matching result; it also sets
            // homeTeamName and awayTeamName when it finds one.
            val matchDocObject: MatchesDocObject? = getResultCard(matchInfoList)
            if (matchDocObject != null) {
                // Views are touched only on the main thread; the lookups above stay on the
                // executor thread.
                HandlerUtils.runOnUiThread {
                    LoggerUtils.e("matchDocObject.matchId 1111", matchDocObject.getMatchId())
                    mBinding.scoreLayout.visibility = View.VISIBLE
                    mBinding.matchVs.visibility = View.GONE
                    val firstTeamScore = matchDocObject.resultData.homeTeam.score.toString()
                    val secondTeamScore = matchDocObject.resultData.awayTeam.score.toString()
                    mBinding.lastAppearance.text =
                        Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.appearancesScreenLastOneLabel.toString())
                    mBinding.competitionName.text = matchDocObject.getCompetitionName()
                    mBinding.textViewMatchDate.text =
                        DateTimeUtility.getMatchDateAppearance(matchDocObject.getMatchDateTdt())
                    mBinding.textViewFirstTeamScore.text = firstTeamScore
                    mBinding.textViewSecondTeamScore.text = secondTeamScore
                    // getResultCard assigned both names just before returning this object, which
                    // is why they are read with !! here.
                    setScoreViewContentDescription(
                        homeTeamName!!, awayTeamName!!, firstTeamScore, secondTeamScore
                    )
                    GlideUtilities.getInstance().loadCrestImageWithPlaceholder(
                        mActivity, CommonUtils.getImageValue(matchDocObject.getHomeTeamImage()!!.img1x),
                        mBinding.statsImageViewFirstTeamLogo,
                        ContextCompat.getDrawable(mActivity, R.drawable.club_default)
                    )
                    GlideUtilities.getInstance().loadCrestImageWithPlaceholder(
                        mActivity, CommonUtils.getImageValue(matchDocObject.getAwayTeamImage()!!.img1x),
                        mBinding.statsImageViewSecondTeamLogo, ContextCompat.getDrawable(mActivity, R.drawable.club_default)
                    )
                }
            } else {
                // No results in the current season yet: query the previous season instead
                if (seasonValue == currentSeasonId && mResultList?.matchResponse?.matchesDocObjectList.isNullOrEmpty()) {
                    // For an id "x:10" the request goes to "x:9": the first part is kept and the
                    // second is decremented. Because that value no longer equals currentSeasonId,
                    // its response cannot trigger another fallback.
                    val seasonYears = currentSeasonId?.split(":") as ArrayList<String>
                    val firstYear = seasonYears[0]
                    val secondYear = (seasonYears[1].toInt() - 1).toString()
                    resultApiCall(firstYear + ":" + secondYear)
                }
            }
        }
        // Does not wait for the task; it only stops the executor accepting new work once the
        // queued task is done.
        executor.shutdown()
    }

    private fun getResultCard(matchInfoList: List<MatchPredictions>?): MatchesDocObject? {
        // Predictions are scanned in the order the DAO returns them, and for each one all results;
        // the first prediction with a result wins. With null predictions the method returns null
        // at once.
        matchInfoList?.let { mList ->
            for (i in mList.indices) {
                val matchId = mList[i].matchId
                // Requires mResultList and its document list to be non-null; the !! throws
                // otherwise.
                for (j in mResultList?.matchResponse?.matchesDocObjectList!!.indices) {
                    val matchDocObject = mResultList?.matchResponse!!.matchesDocObjectList[j]
                    // Result ids are strings, so the prediction's id is converted before
                    // comparing.
                    if (matchDocObject.matchId == matchId.toString()) {
                        LoggerUtils.e("matchDocObject.matchId ", matchDocObject.matchId)
                        // Side effect: these names are what the score card's content description
                        // uses later.
                        homeTeamName = matchDocObject.homeTeamShortName
                        awayTeamName = matchDocObject.awayteamShortName
                        return matchDocObject
                    }
                }
            }
        }
        return null
    }

    fun showLoader(shouldShow: Boolean) {
        mBinding.predictionHomeLoader.predictionLoaderParent.visibility = View.GONE
        mBinding.scoreView.visibility = View.VISIBLE
    }
    /**
     * Full-width button of the download-button height, centred; only the top margin differs
     * between tablet and phone.
     */
    private fun setRewardButtonMargin() {
        val params: LinearLayout.LayoutParams
        if (mActivity.resources.getBoolean(R.bool.isTablet)) {
            params = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.app_download_btn_height))
            params.gravity = Gravity.CENTER
            params
                .setMargins(0, resources.getDimensionPixelSize(R.dimen.appearance_share_button_top_margin), 0, 0)
        } else {
            params = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.app_download_btn_height))
            params.gravity = Gravity.CENTER
            params.setMargins(
                0,
                resources.getDimensionPixelSize(R.dimen.home_screen_view_all_bottom_margin),
                0,
                0
            )
        }
        mBinding.rewardsButton?.layoutParams = params
    }
    /**
     * Same size and gravity as the rewards button; the top margin grows when rewards are enabled,
     * and the bottom margin depends on tablet vs phone.
     */
    private fun setShareButtonMargin() {
        val params: LinearLayout.LayoutParams
        if (mActivity.resources.getBoolean(R.bool.isTablet)) {
            params = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.app_download_btn_height))
            params.gravity = Gravity.CENTER
            // Reads the field set in init, so this must run after init for the spacing to match
            // the rewards button.
            if (rewardsFeatureFlag){
                params
                    .setMargins(0, resources.getDimensionPixelSize(R.dimen.appearance_share_button_top_margin_rewards_visible), 0, resources.getDimensionPixelSize(R.dimen.appearance_share_button_tablet_bottom_margin))
            }else{
                params
                    .setMargins(0, resources.getDimensionPixelSize(R.dimen.appearance_share_button_top_margin), 0, resources.getDimensionPixelSize(R.dimen.appearance_share_button_tablet_bottom_margin))}

        } else {
            params = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.app_download_btn_height))
            params.gravity = Gravity.CENTER
            if (rewardsFeatureFlag) {
             params.setMargins(0, resources.getDimensionPixelSize(R.dimen.appearance_share_button_top_margin_rewards_visible), 0, resources.getDimensionPixelSize(R.dimen.appearance_share_button_bottom_margin))
            } else {
             params.setMargins(0, resources.getDimensionPixelSize(R.dimen.home_screen_view_all_bottom_margin), 0, resources.getDimensionPixelSize(R.dimen.appearance_share_button_bottom_margin))
            }
        }
        mBinding.shareButton.layoutParams = params
    }

    /**
     * Builds the spoken text from the labels' current contents, so it must run after last
     * appearance, competition and date have been set.
     */
    private fun setScoreViewContentDescription(homeTeamName: String, awayTeamName: String) {
        mBinding.scoreView.contentDescription = mBinding.lastAppearance.text.toString() + " " + mBinding.competitionName.text.toString() + " " +
                mBinding.textViewMatchDate.text.toString() + " " + homeTeamName + " " + resources.getString(R.string.vs) + " " + awayTeamName
    }

    fun setScoreViewContentDescription(homeTeamName: String, awayTeamName: String, homeScore: String, awayScore: String) {
        // Same prefix as the two-name version, followed by the names and scores.
        mBinding.scoreView.contentDescription = mBinding.lastAppearance.text.toString() + " " + mBinding.competitionName.text.toString() + " " +
                mBinding.textViewMatchDate.text.toString() + " " + homeTeamName +
                homeScore + " " + awayScore + awayTeamName
    }

    private fun trackButtonAnalyticsData() {
        // Values are strings except subscription_status, which takes whatever
        // checkIfUserIsSubscriber returns.
        val contextData: MutableMap<String, Any> = HashMap()
        contextData["page_name"] = "APPEARANCES"
        contextData["button_name"] = "Share"
        contextData["card_name"] = "THIS SEASON"
        contextData["level"] = "LEVEL " + fanlvel
        contextData["subscription_status"] =
            CommonUtils.checkIfUserIsSubscriber()
        // Nothing is sent while no analytics manager is set.
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(
                null,
                AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(),
                contextData as Map<String, String>
            )
        }
    }

    fun sendScreenAnalyticsData(totalAppearanceCount: String) {
        val contextData: MutableMap<String, Any> = HashMap()
        contextData["page_name"] = "APPEARANCES"
        // The count arrives already as a string and may be "null" when there is no season row.
        contextData["match_appearance"] = totalAppearanceCount

        if (Init.analyticsAdobeManager != null) {
            // The page name doubles as the tracked view name.
            Init.analyticsAdobeManager.trackView(
                contextData["page_name"] as String?, contextData as Map<String, String>
            )
        }
    }

    fun setContentDescription() {
        // The null check covers layouts whose included view has no levelPoints.
        if (mBinding.incMyunitedSeaLevPts.levelPoints != null) {
            // Reads fan level, points and current season value texts, so it has to run after
            // setTextFromDictionary has written them.
            mBinding.incMyunitedSeaLevPts.levelPoints.contentDescription =
                mBinding.incMyunitedSeaLevPts.fansLevel.text.toString() + ", " +
                        mBinding.incMyunitedSeaLevPts.textScorePoints.text.toString() + " " +
                        resources.getString(R.string.plus_sign) + " " +
                        mBinding.incMyunitedSeaLevPts.currentSeasonValue.text.toString()
        }
        // Mirrors the estimation text exactly, so it has to be set after that text.
        mBinding.mTextViewEstimationPoints.contentDescription =
        mBinding.mTextViewEstimationPoints.text.toString()
    }
}
