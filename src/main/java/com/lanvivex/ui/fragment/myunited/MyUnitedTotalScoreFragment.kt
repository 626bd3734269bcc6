/*
 * Shows the signed-in or anonymous user's total fan score, broken down into predictions, daily
 * streaks and appearances, plus the fan level, the points still needed for the next level, and
 * points for the last match, this month and last month with trend arrows. init picks the user id,
 * reads the rewards flag, loads the stored config docs and logs a page view. setupEvents wires the
 * back, share and rewards buttons, and setupDefaults sets the layout and labels. setupDefaults
 * then calls updatePoints, which reads the local database on an IO coroutine, fills the score
 * fields and posts all view updates back to the UI thread. The score fields are written by that
 * coroutine and later read by the share click and by setContentDescription, so they hold their
 * defaults until the load has finished.
 */
package com.lanvivex.ui.fragment.myunited

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.lanvivex.adapters.viewholder.TemplateMatchDay
import com.lanvivex.application.Init
import com.lanvivex.application.ManUApplication
import com.lanvivex.braze.analytics.BrazeAnalytics
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.entities.MatchPredictions
import com.lanvivex.database.entities.SeasonInfo
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.preferences.MatchPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.predictions.PredictionDBHelperClass
import com.lanvivex.ui.nextgen.predictions.PredictionUtils
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.ShareScreenshot
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.MyunitedSeasonScoreProgressuiBinding

import java.lang.reflect.Type

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MyUnitedTotalScoreFragment : BaseFragment<MyunitedSeasonScoreProgressuiBinding>() {
    /**
     * Sum of dailyStreakPoints, appearancePoints and cumulativePredictionScore, set in
     * updatePoints; stays 0 until then, and 0 also keeps the progress bars untouched.
     */
    var totalPoints = 0
    /**
     * These three stay null until updatePoints fills them; they are read on the UI thread only
     * after that assignment.
     */
    var appearancePoints: Int? = null
    var dailyStreakPoints: Int? = null
    var cumulativePredictionScore: Int? = null
    /**
     * Fan level derived from totalPoints; the share click reports it as "LEVEL n", so a click
     * before loading finishes reports "LEVEL 0".
     */
    var fanlvel = 0
    var gson = Gson()
    /**
     * Key for the UserInfo lookup; it must be set before updatePoints runs, because that method
     * dereferences it with !!.
     */
    var gigyaUidOrLoggedOutUid: String? = null
    var rewardsFeatureFlag: Boolean = false
    /**
     * Gson needs a TypeToken to keep the generic element type at runtime, since a plain List class
     * literal loses it to erasure.
     */
    private var collectionType: Type = object : TypeToken<List<Doc?>?>() {}.type
    var docList: ArrayList<Doc> = ArrayList()
    override fun onRestore(savedInstanceState: Bundle?) {}

    override fun getLayoutResource(): Int {
        return R.layout.myunited_season_score_progressui
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): MyunitedSeasonScoreProgressuiBinding {
        return MyunitedSeasonScoreProgressuiBinding.inflate(inflater, container, false)
    }

    override fun init() {
        // Uses the logged-in user id when it is non-empty and otherwise the logged-out id, so
        // anonymous users still get a key for the database lookup.
        gigyaUidOrLoggedOutUid = if (CommonUtils.getUserId(ManUApplication.getInstance()).isNullOrEmpty()) {
            CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
        } else {
            CommonUtils.getUserId(ManUApplication.getInstance())
        }

        // Read once here; setupEvents and setShareButtonMargin both use this stored value, so they
        // depend on init having run first.
        rewardsFeatureFlag = BrazeAnalytics.rewardsFeatureFlag(context)
        // Gson returns null for the empty default string, so the elvis operator turns a missing
        // pref into an empty list instead of null.
        docList = gson.fromJson<ArrayList<Doc>>(Preferences.getInstance(requireActivity()).getFromPrefs("globalconfigdata", ""), collectionType) ?: ArrayList()
        sendScreenAnalyticsData()
    }

    override fun setupEvents() {

        mBinding.toolbarPrediction.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // The same share icon goes to the start slot when the button flag is on and to the end
        // slot otherwise.
        if (CommonUtils.isButtonFeatureFlag()) {
            mBinding.shareButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.ic_share_arrow), null, null, null)
        } else {
            mBinding.shareButton.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mActivity, R.drawable.ic_share_arrow), null)
        }

        // The rewards button appears only when the flag is on and the app config carries a
        // viewRewards block; its label comes from that block.
        if (rewardsFeatureFlag && ManuUtils.getAppConfig().appConfigResponse?.viewRewards != null) {
            mBinding.rewardsButton?.visibility = View.VISIBLE
            mBinding.rewardsButton.text = ManuUtils.getAppConfig().appConfigResponse?.viewRewards?.viewRewardsTitle
        } else {
            mBinding.rewardsButton?.visibility = View.GONE
        }

        mBinding.shareButton.setOnClickListener {
            // Click analytics carry the current fan level and subscription status along with fixed
            // page and button names.
            val eventValuesMap: MutableMap<String, String> = java.util.HashMap()
            eventValuesMap["page_name"] = "TOTAL SCORE"
            eventValuesMap["button_name"] = "Share"
            eventValuesMap["level"] = "LEVEL $fanlvel"
            eventValuesMap["subscription_status"] = CommonUtils.checkIfUserIsSubscriber()


            Init.analyticsAdobeManager?.trackEvent(null, AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), eventValuesMap)

            // The slug has the shape "<host>/<language>/<page>", for example "<host>/en/<page>",
            // where the host comes from checkUrlHostName applied to an empty string.
            val slug = DeepLinkUtils.getInstance().checkUrlHostName("") + "/" + LocaleUtility.getAppLanguage() + "/" + Constant.DeepLinkingPages.MYUNITED_SCORE_TOTAL
            // The button is hidden before the capture starts, and the same button is handed to
            // startScreenshot along with the view to capture.
            mBinding.shareButton.visibility = View.GONE
            // mainContent is passed as both source views together with its current pixel size, so
            // it must already be laid out; the title is upper-cased for the shared card.
            ShareScreenshot.getInstance().startScreenshot(requireActivity(), mBinding.mainContent, mBinding.mainContent, mBinding.mainContent.height, mBinding.mainContent.width, slug, Constant.CardType.MOMENTUM, mBinding.shareButton, null,
                    mBinding.myunitedTotalBreakdownTitle.text.toString().uppercase(),"TOTAL SCORE")
        }

        mBinding.rewardsButton?.setOnClickListener {
            val appLanguage = LocaleUtility.getAppLanguage()
            // Nothing happens unless the flag is on, the user is logged in and the app language is
            // English; every other case ignores the click.
            if (rewardsFeatureFlag && CommonUtils.isUserLoggedIn(context)) {
                if (appLanguage.equals(LocaleUtility.ENGLISH_LANG_CODE, ignoreCase = true)) {
                    val viewRewardsUrl = ManuUtils.getAppConfig().appConfigResponse?.viewRewards?.viewRewardsUrl
                    DeepLinkUtils.getInstance().onClickDeeplinkHandled(mActivity, viewRewardsUrl, null, true, false)
                }
            }
        }
    }

    override fun setupDefaults(savedInstanceStates: Bundle?) {
        // On landscape tablets the content column is held to a fixed 550sdp width instead of
        // filling the screen.
        if (mActivity.resources.getBoolean(R.bool.is_tablet_landscape)) {
            mBinding.content.layoutParams.width = resources.getDimensionPixelSize(R.dimen._550sdp)
        }

        mBinding.seasonDesc?.visibility = View.GONE
        mBinding.seasonPoints?.visibility = View.VISIBLE
        // The margin depends on rewardsFeatureFlag, so this call must come after init has read the
        // flag.
        setShareButtonMargin()

        // Starts the asynchronous load; the labels below are set right away, while the numbers
        // arrive later through runOnUiThread.
        updatePoints()

        // The player image URL comes from the hosting activity's intent extra, and a circular
        // placeholder is supplied for the image view.
        val playerURL = mActivity.intent.getStringExtra("PlayerImageURL")
        GlideUtilities.getInstance().loadImageTopCropWithCircularBorder(mActivity, playerURL,
                (mBinding.userProfileImg), CommonUtils.getCircularPlaceholderImage(mActivity, R.drawable.myunited_tab_active, 0, 0))

        mBinding.predictionLabel.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.MyUnitedScoreBreakdownPredictionText.toString())

        mBinding.dailystreaksLabel.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.MyUnitedScoreBreakdownDailyStreakText.toString())

        mBinding.appearanceLabel.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.MyUnitedScoreBreakdownAppearancesText.toString())

        mBinding.ptsLastMatchLabel.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.MyUnitedScoreBreakdownPtsLastMatchText.toString())
        mBinding.ptsThisMonthLabel.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.MyUnitedScoreBreakdownPtsThisMonthText.toString())
        mBinding.ptsLastMonthLabel.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.MyUnitedScoreBreakdownPtsLastMonthText.toString())

        mBinding.myunitedTotalDescription.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.MyUnitedScoreBreakdownDescriptionText.toString())

        val levelExplainedText = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.MyUnitedScoreBreakdownLevelExplainedText.toString())
        // Wrapping the dictionary text in <u> and parsing it as HTML (mode 0 is the legacy mode)
        // shows it underlined as a tappable link.
        mBinding.myunitedFanLevel.text = Html.fromHtml("<u>$levelExplainedText</u>", 0)

        mBinding.myunitedTotalBreakdownTitle.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.MyUnitedScoreBreakdownNavigationText.toString())
        // Opens the fan-level explainer in a web view with "?request=muapp" appended to the
        // host-checked URL; the tap does nothing when the config has no URL.
        mBinding.myunitedFanLevel.setOnClickListener {
            val url = ManuUtils.getAppConfig().appConfigResponse.myUnitedFanLevelExplainedURL
            if (url != null) {
                CommonUtils.openWebView(Constant.DeepLinkingPages.HISTORY.toString(),
                        DeepLinkUtils.getInstance().checkUrlHostName(url).toString() + "?request=muapp", 58, null, mActivity)
            }
        }

        // Each of these three config flags hides its row on its own; updatePoints still computes
        // and writes the hidden values.
        if(ManuUtils.getAppConfig().appConfigResponse.isHideptlastmatch)
            mBinding.ptsLastMatchParent.visibility = View.GONE
        if(ManuUtils.getAppConfig().appConfigResponse.isHideptlastmonth)
            mBinding.ptsLastMonthParent.visibility = View.GONE
        if(ManuUtils.getAppConfig().appConfigResponse.isHideptthismonth)
            mBinding.ptsThisMonthParent.visibility = View.GONE
    }


    /**
     * Gives the share button full width and a fixed 58sdp height, with a 78sdp top margin when
     * rewards are enabled and 32sdp otherwise; the bottom margin is always 32sdp.
     */
    private fun setShareButtonMargin() {
        val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen._58sdp))
        params.gravity = Gravity.CENTER

        if (rewardsFeatureFlag) {
            params.setMargins(0, resources.getDimensionPixelSize(R.dimen._78sdp), 0, resources.getDimensionPixelSize(R.dimen._32sdp))
        } else {
            params.setMargins(0, resources.getDimensionPixelSize(R.dimen._32sdp), 0, resources.getDimensionPixelSize(R.dimen._32sdp))
        }
        mBinding.shareButton.layoutParams = params
    }

    /**
     * Runs on GlobalScope with Dispatchers.IO, so the work is not tied to the fragment lifecycle;
     * view writes go through activity?.runOnUiThread and are skipped when the activity is already
     * null.
     */
    private fun updatePoints() {

        // launch a new coroutine in background and continue
        GlobalScope.launch(Dispatchers.IO){
            // fetch all data
            val userInfo = AppDatabase.getInstance(ManUApplication.sInstance!!).UserInfoDao().getUserInfoByGigyaID(gigyaUidOrLoggedOutUid!!)

            // With no UserInfo row nothing is computed, and the views keep their layout defaults.
            if (userInfo != null) {
                val seasonFilter = MatchPreferences.getInstance().seasonFilter
                val seasonInfo = AppDatabase.getInstance(ManUApplication.getInstance()).SeasonInfoDao().getSeasonInfo(userInfo.uId, seasonFilter)
                // With no row for the selected season filter the coroutine ends here, and no
                // points are shown.
                if (seasonInfo == null) return@launch

                // Previous season id: strip the SID form, parse it as an integer, subtract one and
                // rebuild it, so a stripped "5" becomes the id for "4". The stripped value must be
                // non-null and numeric.
                val seasonId: String? = PredictionUtils.getInstance().seasonIdWithSID(PredictionUtils.getInstance().seasonIdWithoutSid(seasonFilter)!!.toInt().minus(1).toString())

                // A null id leaves previousSeasonInfo null, which skips every previous-season
                // addition below.
                val previousSeasonInfo: SeasonInfo? = if (seasonId != null){
                    AppDatabase.getInstance(ManUApplication.getInstance()).SeasonInfoDao().getSeasonInfo(userInfo.uId,seasonId)
                } else {
                    null
                }

                // Cumulative prediction score is queried by user only, so it spans seasons, while
                // the daily streak uses the season filter with false.
                cumulativePredictionScore = AppDatabase.getInstance(ManUApplication.getInstance()).SeasonInfoDao().getCumulativePredictionScore(userInfo.uId)
                dailyStreakPoints = PredictionUtils.getInstance().getDailyStreakTotalPoints(userInfo.uId, false, seasonFilter)
                // The value stored in isPrevSeason is the daily-streak total from the true variant
                // of the call, and it feeds currentSeasonScore, not totalPoints.
                val isPrevSeason = PredictionUtils.getInstance().getDailyStreakTotalPoints(userInfo.uId, true, seasonFilter)
                appearancePoints = PredictionUtils.getInstance().getTotalAppearancePoints(userInfo.uId)
                val prevSeasonappearancePoints = seasonInfo?.let { PredictionUtils.getInstance().getCurrentSeasonAppearancePoints(it.totalMatchAppearances) }
                // For example, 40 streak + 25 appearance + 120 prediction gives totalPoints 185;
                // all three must be non-null here because of the !! operators.
                totalPoints = dailyStreakPoints!!.plus(appearancePoints!!).plus(cumulativePredictionScore!!)
                // Current season score adds the isPrevSeason streak value, appearance points
                // derived from this season's totalMatchAppearances and the season's
                // predictionScoreTotal.
                val currentSeasonScore = isPrevSeason.plus(prevSeasonappearancePoints!!).plus(seasonInfo!!.predictionScoreTotal)
                // The next-level estimate combines the points target for the following level with
                // the user's overall season points.
                fanlvel = PredictionUtils.getInstance().getFanLevel(totalPoints)!!
                var estimatedPoints = PredictionUtils.getInstance().getNextFanLevel(fanlvel)
                val totalSeasonPoints = PredictionUtils.getInstance().getOverallSeasonPoints(mActivity, userInfo.uId)
                val totalPointsEstimation = PredictionUtils.getInstance().getNextFanLevelPointsEstimation(estimatedPoints!!, totalSeasonPoints)

                // Names as they stand: last_3_monthTotal holds the current month, last_month the
                // month at offset -1 and last_3_monthTotal2 the month at offset -2. Each starts at
                // 0 and is replaced only when its list is non-empty.
                var last_3_monthTotal2: Int? = 0
                var last_3_monthTotal: Int? = 0
                var last_month: Int? = 0
                val currentMonthMatchPredictions = PredictionUtils.getInstance().getCurrentMonthMatchPredictionsData(seasonInfo.sId)
                if (!currentMonthMatchPredictions.isNullOrEmpty()) {
                    last_3_monthTotal = PredictionUtils.getInstance().getMatchPredictionPoints(currentMonthMatchPredictions as ArrayList<MatchPredictions>)
                }
                val lastMonthMatchPredictions = PredictionUtils.getInstance().getLastMonthMatchPredictionsData(seasonInfo.sId, -1)
                if (!lastMonthMatchPredictions.isNullOrEmpty()) {
                    last_month = PredictionUtils.getInstance().getMatchPredictionPoints(lastMonthMatchPredictions as ArrayList<MatchPredictions>)
                }
                val lastMonthMatch2Predictions = PredictionUtils.getInstance().getLastMonthMatchPredictionsData(seasonInfo.sId, -2)
                if (!lastMonthMatch2Predictions.isNullOrEmpty()) {
                    last_3_monthTotal2 = PredictionUtils.getInstance().getMatchPredictionPoints(lastMonthMatch2Predictions as ArrayList<MatchPredictions>)
                }

                // The previous season's predictions for the same month offsets are added on, so
                // each month total sums both seasons. For example, 12 points now plus 5 from the
                // previous season gives 17.
                if (previousSeasonInfo != null){
                    val oldSeasonCurrentMonthPredictions = PredictionUtils.getInstance().getCurrentMonthMatchPredictionsData(previousSeasonInfo.sId)
                    if (!oldSeasonCurrentMonthPredictions.isNullOrEmpty()) {
                        last_3_monthTotal = last_3_monthTotal?.plus(PredictionUtils.getInstance().getMatchPredictionPoints(oldSeasonCurrentMonthPredictions as ArrayList<MatchPredictions>))
                    }
                }

                if (previousSeasonInfo != null){
                    val oldSeasonLastMonthPredictions = PredictionUtils.getInstance().getLastMonthMatchPredictionsData(previousSeasonInfo.sId, -1)
                    if (!oldSeasonLastMonthPredictions.isNullOrEmpty()) {
                        last_month = last_month?.plus(PredictionUtils.getInstance().getMatchPredictionPoints(oldSeasonLastMonthPredictions as ArrayList<MatchPredictions>))
                    }
                }

                if (previousSeasonInfo != null){
                    val oldSeasonLastMonthPredictions2 = PredictionUtils.getInstance().getLastMonthMatchPredictionsData(previousSeasonInfo.sId, -2)
                    if (!oldSeasonLastMonthPredictions2.isNullOrEmpty()) {
                        last_3_monthTotal2 = last_3_monthTotal2?.plus(PredictionUtils.getInstance().getMatchPredictionPoints(oldSeasonLastMonthPredictions2 as ArrayList<MatchPredictions>))
                    }
                }

                // The stored server time (empty by default) is passed to the DAO, which filters
                // the last-match records against it.
                val serverTime = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("awsServerTime", "")
                var matchPredictionsList = AppDatabase.getInstance(ManUApplication.sInstance!!).MatchPredictionsDao().getLastMatchRecordBySeasonInfoId(seasonInfo.sId, serverTime) as ArrayList<MatchPredictions>
                // When the current season has only one or two records, the previous season's
                // records are appended. Later code may read up to index 2, because the first entry
                // can be skipped as the live match.
                if (matchPredictionsList.isNotEmpty() && previousSeasonInfo!= null){
                    if (matchPredictionsList.size < 3) {
                        val secondMatchPredictionsList = AppDatabase.getInstance(ManUApplication.sInstance!!).MatchPredictionsDao().getLastMatchRecordBySeasonInfoId(previousSeasonInfo.sId, serverTime) as ArrayList<MatchPredictions>
                        if (secondMatchPredictionsList.isNotEmpty()) {
                            matchPredictionsList.addAll(secondMatchPredictionsList)
                        }
                    }
                }

                // With no current-season records at all, the previous season's list is used in
                // full.
                if (matchPredictionsList.isEmpty() && previousSeasonInfo!= null){
                    matchPredictionsList = AppDatabase.getInstance(ManUApplication.sInstance!!).MatchPredictionsDao().getLastMatchRecordBySeasonInfoId(previousSeasonInfo.sId, serverTime) as ArrayList<MatchPredictions>
                }

                // Keeps only matches whose predictions are scored (a negative value means
                // unscored). It also drops the match shown live in the spotlight, unless there is
                // no spotlight, it has no content type, it is a result or fixture card, or it is
                // not live.
                val matchPredictionsListTemp = ArrayList<MatchPredictions>()
                for (match in matchPredictionsList){
                    if(getMatchPredictionPoints(match) >= 0) {
                        // Skip the match that is currently live in the spotlight
                        if (TemplateMatchDay.spotLightDataFromUnitedNow == null || TemplateMatchDay.spotLightDataFromUnitedNow.contentType == null || TemplateMatchDay.spotLightDataFromUnitedNow.contentType == Constant.CardType.SPOTLIGHT_RESULT.toString() || TemplateMatchDay.spotLightDataFromUnitedNow.contentType == Constant.CardType.SPOTLIGHT_FIXTURE.toString() || !CommonUtils.checkLive(TemplateMatchDay.spotLightDataFromUnitedNow.period, mActivity) ||
                                TemplateMatchDay.spotLightDataFromUnitedNow.matchID != match.matchId.toString()) {
                            matchPredictionsListTemp.add(match)
                        }
                    }
                }
                // Both values default to 0, so with no usable matches the row shows 0 and the
                // arrow compares 0 with 0, giving sky blue.
                var lastmatchTotal = 0
                var oldLastmatchTotal = 0
                if (matchPredictionsListTemp.isNotEmpty()){
                    // The first entry gets the same live-spotlight test: if it passes, entries 0
                    // and 1 are compared; if not, everything shifts by one to entries 1 and 2. For
                    // example, scores [8, 3, 5] give last match 8 against 3, a green arrow.
                    if(getMatchPredictionPoints(matchPredictionsListTemp[0]) >= 0) {
                        // Skip the match that is currently live in the spotlight
                        if (TemplateMatchDay.spotLightDataFromUnitedNow == null || TemplateMatchDay.spotLightDataFromUnitedNow.contentType == null || TemplateMatchDay.spotLightDataFromUnitedNow.contentType == Constant.CardType.SPOTLIGHT_RESULT.toString() || TemplateMatchDay.spotLightDataFromUnitedNow.contentType == Constant.CardType.SPOTLIGHT_FIXTURE.toString() || !CommonUtils.checkLive(TemplateMatchDay.spotLightDataFromUnitedNow.period, mActivity) ||
                                TemplateMatchDay.spotLightDataFromUnitedNow.matchID != matchPredictionsListTemp[0].matchId.toString()) {
                            lastmatchTotal = getMatchPredictionPoints(matchPredictionsListTemp[0])
                            if(matchPredictionsListTemp.size > 1) {
                                oldLastmatchTotal = getMatchPredictionPoints(matchPredictionsListTemp[1])
                            }
                        } else {
                            if(matchPredictionsListTemp.size > 1) {
                                lastmatchTotal = getMatchPredictionPoints(matchPredictionsListTemp[1])
                            }
                            if(matchPredictionsListTemp.size > 2) {
                                oldLastmatchTotal = getMatchPredictionPoints(matchPredictionsListTemp[2])
                            }
                        }
                    }
                }
                // All view writes happen here on the main thread, after every value above has been
                // computed on the IO thread.
                activity?.runOnUiThread {
                    mBinding.incSeaLevPoints.currentSeasonValue?.visibility = View.VISIBLE
                    mBinding.incSeaLevPoints.currentSeasonValue?.text = String.format(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.MyUnitedScoreBreakdownCurrentSeasonScore.toString()), currentSeasonScore)
                    mBinding.incSeaLevPoints.textScorePoints?.text = totalPoints.toString()


                    mBinding.appearancePoints?.text = String.format(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.MyUnitedScoreBreakdownPointsText.toString()), appearancePoints)
                    mBinding.dailystreakPoints?.text = String.format(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.MyUnitedScoreBreakdownPointsText.toString()), dailyStreakPoints)
                    mBinding.predictionPoints?.text = String.format(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.MyUnitedScoreBreakdownPointsText.toString()), cumulativePredictionScore)

                    mBinding.incSeaLevPoints.fansLevel.text = String.format(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.MyUnitedScoreBreakdownLevelText.toString()), fanlvel)

                    // An estimate of 0 means the top level is reached and shows the completed
                    // text; any other value, including null, shows the estimation text.
                    if(estimatedPoints == null || estimatedPoints != 0) {
                        mBinding.mTextViewEstimationPoints.text = String.format(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.FanLevelEstimationText.toString()), totalPointsEstimation, estimatedPoints)
                    } else {
                        mBinding.mTextViewEstimationPoints.text = String.format(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.FanLevelCompletedText.toString()))
                    }

                    // Each bar's maximum is totalPoints, so a bar shows its category's share, such
                    // as 120 of 185. With a zero total the bars are left untouched.
                    if (totalPoints > 0) {
                        mBinding.myunitedProgressBar1?.setProgressMax(totalPoints)
                        mBinding.myunitedProgressBar1?.setProgressWithAnimation(cumulativePredictionScore!!, 1000 /* Duration */)
                        mBinding.myunitedProgressBar2?.setProgressMax(totalPoints)
                        mBinding.myunitedProgressBar2?.setProgressWithAnimation(dailyStreakPoints!!, 1000 /* Duration */)
                        mBinding.myunitedProgressBar3?.setProgressMax(totalPoints)
                        mBinding.myunitedProgressBar3?.setProgressWithAnimation(appearancePoints!!, 1000 /* Duration */)
                    }

                    // The this-month value starts at 0 and only gains prediction sums; the !!
                    // relies on it never being null at this point.
                    if (last_3_monthTotal!! >= 0) {
                        mBinding.ptsThisMonth?.text = last_3_monthTotal.toString()
                    }

                    if (last_3_monthTotal != null && last_month != null) {
                        // This month's arrow compares this month with last month, and the next
                        // arrow compares last month with the month before it.
                        setArrow(last_3_monthTotal!!, last_month!!, mBinding.ptsThisMonthArrow)
                    }

                    if (last_month!! >= 0) {
                        mBinding.ptsLastMonth?.text = last_month.toString()
                    }

                    if (last_3_monthTotal2 != null && last_month != null) {
                        setArrow(last_month!!, last_3_monthTotal2!!, mBinding.ptsLastMonthArrow)
                    }

                    if (lastmatchTotal >= 0) {
                        mBinding.ptsLastMatch?.text = lastmatchTotal.toString()
                    }
                    // This arrow is always set, using the default zeros when no match qualified.
                    setArrow(lastmatchTotal, oldLastmatchTotal, mBinding.ptsLastMatchArrow)

                    // Runs after the texts and fields are updated, so the spoken descriptions read
                    // the loaded values.
                    setContentDescription()
                }
            }
        }
    }

    /**
     * Green when the value rose, red when it fell and sky blue when it is unchanged; for example,
     * 5 against 3 gives green.
     */
    private fun setArrow(currentValue: Int, prevValue: Int, imageView: AppCompatImageView) {
        if (currentValue > prevValue) {
            imageView.setImageDrawable(resources.getDrawable(R.drawable.ic_triangle_green))
        } else if (currentValue < prevValue) {
            imageView.setImageDrawable(resources.getDrawable(R.drawable.ic_triangle_red))
        } else {
            imageView.setImageDrawable(resources.getDrawable(R.drawable.ic_triangle_sky_blue))
        }
    }

    /**
     * Adds the points of the lineup, correct-score, first-scorer and man-of-the-match predictions,
     * each decoded from its stored model by PredictionDBHelperClass. It returns -1 when none of
     * the decoded parts is marked calculated, and 0 for a null match.
     */
    private fun getMatchPredictionPoints(matchPrediction: MatchPredictions?): Int {
        var matchPredictionSum = 0
        var isPredictionCalculated = false
        if (matchPrediction != null) {
            val lineupPredData = PredictionDBHelperClass.getLineupPredData(matchPrediction.lineUpModel)
            if (lineupPredData != null) {
                // A decoded lineup must carry both its total score and its calculated flag,
                // because both are dereferenced with !!.
                matchPredictionSum += lineupPredData.totalLineupPredScore!!
                if (lineupPredData.lineUpScoreCalculated!!) {
                    isPredictionCalculated = true
                }
            }
            val correctScorePredData = PredictionDBHelperClass.getCorrectScorePredData(matchPrediction.correctScoreModel)
            if (correctScorePredData != null) {
                // A null correct-score value adds nothing, but that part's calculated flag is
                // still checked.
                correctScorePredData.predictionScore?.let {
                    matchPredictionSum += it
                }
                if (correctScorePredData.predictionScoreCalculated!!) {
                    isPredictionCalculated = true
                }
            }
            val firstScorerPredData = PredictionDBHelperClass.getFirstScorerPredData(matchPrediction.firstScorerModel)
            if (firstScorerPredData != null) {
                matchPredictionSum += firstScorerPredData.predictionScore
                if (firstScorerPredData.predictionScoreCalculated) {
                    isPredictionCalculated = true
                }
            }
            val manOfTheMatchPredData = PredictionDBHelperClass.getManOfTheMatchPredData(matchPrediction.manOfTheMatchModel)
            if (manOfTheMatchPredData != null) {
                matchPredictionSum += manOfTheMatchPredData.predictionScore
                if (manOfTheMatchPredData.predictionScoreCalculated) {
                    isPredictionCalculated = true
                }
            }
            // The -1 result is what updatePoints filters out with its ">= 0" checks. For example,
            // lineup 4 (calculated) plus correct score 2 (not calculated) still returns 6.
            if (!isPredictionCalculated) {
                return -1
            }
        }
        return matchPredictionSum
    }

    /**
     * Builds accessibility text from the visible labels and the loaded score fields; it must run
     * after updatePoints has set them, or the numbers read as null.
     */
    fun setContentDescription() {
        val levelPoints: View? = mBinding.incSeaLevPoints.levelPoints
        if (levelPoints != null) {
            // The level block combines the level text, the total score, the points word and the
            // current-season text into one phrase.
            levelPoints.contentDescription = mBinding.incSeaLevPoints.fansLevel?.getText().toString() + ", " + mBinding.incSeaLevPoints.textScorePoints?.getText() + " " + resources.getString(R.string.prediction_points) + ", " + mBinding.incSeaLevPoints.currentSeasonValue?.getText()
        }
        mBinding.predictionsUi.contentDescription = mBinding.predictionLabel?.getText().toString() + "," + cumulativePredictionScore + " " + resources.getString(R.string.prediction_points)

        mBinding.dailystreaksUi.contentDescription = mBinding.dailystreaksLabel?.getText().toString() + "," + dailyStreakPoints + " " + resources.getString(R.string.prediction_points)

        mBinding.appearanceUi.contentDescription = mBinding.appearanceLabel?.getText().toString() + "," + appearancePoints + " " + resources.getString(R.string.prediction_points)

        mBinding.myunitedFanLevel.contentDescription = mBinding.myunitedFanLevel?.getText().toString() + " " + resources.getString(R.string.prediction_breakdown)
    }

    /**
     * Logs the "TOTAL SCORE" page view once, from init, using the same map for the view name and
     * its data.
     */
    fun sendScreenAnalyticsData() {
        val screenEventValuesMap = HashMap<String, String>()
        screenEventValuesMap["page_name"] = "TOTAL SCORE"
        Init.analyticsAdobeManager?.trackView(screenEventValuesMap["page_name"], screenEventValuesMap)
    }
}
