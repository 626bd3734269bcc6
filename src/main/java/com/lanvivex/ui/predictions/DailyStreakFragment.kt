/*
 * Shows the user's daily streak screen: current streak, season best, fan level with points and an
 * estimate toward the next level, plus a window of up to four streak milestones. init resolves the
 * user id, the rewards flag and the cached config; setupEvents wires the share and rewards
 * buttons; setupDefaults sizes the card and share button for the device and then calls updateUI.
 * updateUI reads the user and season rows on a GlobalScope coroutine, raises the stored season
 * best if the current streak beats it, and then posts every view update to the main thread. The
 * milestone window needs getViewMileStoneDailyStreaksCount to set dailyStreaksMilestones and
 * dailyStreaksMileStonePosition before the window is computed, and the screen-view analytics read
 * the texts only after they have been filled.
 */
package com.lanvivex.ui.predictions

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.lanvivex.application.Init
import com.lanvivex.application.ManUApplication
import com.lanvivex.braze.analytics.BrazeAnalytics
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.DatabaseOperations
import com.lanvivex.database.entities.UserInfo
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.model.config.ListItem
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.preferences.MatchPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.predictions.PredictionUtils
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.ShareScreenshot
import com.microsoft.appcenter.utils.HandlerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentDailyStreakBinding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DailyStreakFragment : BaseFragment<FragmentDailyStreakBinding>() {

    var gson = Gson()
    /**
     * Runtime type of List<Doc>, made with an anonymous TypeToken subclass so Gson in init can
     * build a typed list of Doc objects instead of a raw list.
     */
    private var collectionType = object : TypeToken<List<Doc>>() {}.getType()
    /**
     * Replaced by getViewMileStoneDailyStreaksCount on each updateUI pass, just before the
     * milestone loop reads it.
     */
    private var dailyStreaksMilestones: List<ListItem> = ArrayList()
    /**
     * Index in dailyStreaksMilestones of the first milestone the streak has not passed, or of the
     * last one once all are passed; it keeps its previous value, 0 at first, when the helper
     * returns -1.
     */
    private var dailyStreaksMileStonePosition = 0
    /**
     * Set in init; it decides whether the rewards button shows and acts, and which top margin the
     * share button gets.
     */
    var rewardsFeatureFlag = false
    /**
     * Key for the user row lookup in updateUI; when it is null or empty, updateUI returns without
     * touching the screen.
     */
    var gigyaUidOrLoggedOutUid: String? = null
    /**
     * Set by updateUI from overall season points and stays 0 until then, so a share tap before the
     * coroutine finishes reports "LEVEL 0".
     */
    var fanLevel = 0
    var docList = ArrayList<Doc>()

    override fun init() {
        // The registered user id wins; the logged-out id is used only when the registered one is
        // null or empty.
        gigyaUidOrLoggedOutUid = if (CommonUtils.getUserId(ManUApplication.getInstance())
                .isNullOrEmpty()
        ) CommonUtils.getLoggedOutUserId(ManUApplication.getInstance()) else CommonUtils.getUserId(
            ManUApplication.getInstance()
        )
        rewardsFeatureFlag = BrazeAnalytics.rewardsFeatureFlag(context)
        var globalConfigdata =
            Preferences.getInstance(requireActivity()).getFromPrefs("globalconfigdata", "")
        // If Gson yields null for the stored text, the elvis keeps docList a non-null empty list.
        docList =
            gson.fromJson<java.util.ArrayList<Doc>>(globalConfigdata, collectionType) ?: ArrayList()
    }

    override fun setupEvents() {
        // Both checks must hold: the button shows only with the flag on and a viewRewards block in
        // the app config, and its title comes from that block.
        if (rewardsFeatureFlag && ManuUtils.getAppConfig().appConfigResponse?.viewRewards != null) {
            mBinding.dailyRewardsButton?.visibility = View.VISIBLE
            mBinding.dailyRewardsButton.text =
                ManuUtils.getAppConfig().appConfigResponse?.viewRewards?.viewRewardsTitle
        } else {
            mBinding.dailyRewardsButton?.visibility = View.GONE
        }
        mBinding.shareButton?.setOnClickListener {
            // Host from checkUrlHostName, app language, the MY_UNITED page and the daily streaks
            // screen constant, joined with slashes; this is the link handed to startScreenshot.
            val url = DeepLinkUtils.getInstance()
                .checkUrlHostName("") + "/" + LocaleUtility.getAppLanguage() + "/" + Constant.DeepLinkingPages.MY_UNITED + "/" + Constant.CardType.DAILY_STREAKS_SCREEN
            // Hidden before the capture starts so it is not drawn into the dailyStreakParent
            // image; the button is also passed to startScreenshot.
            mBinding.shareButton?.visibility = View.GONE
            trackButtonAnalyticsData()
            // The same parent view is passed as both capture views, together with its current
            // height and width.
            ShareScreenshot.getInstance().startScreenshot(
                mActivity, mBinding.dailyStreakParent,
                mBinding.dailyStreakParent, mBinding.dailyStreakParent.height,
                mBinding.dailyStreakParent.width, url, Constant.CardType.MOMENTUM,
                mBinding.shareButton, null, "DAILY STREAKS", "DAILY STREAKS"
            )
        }

        //Added Daily Rewards Screen View
        mBinding.dailyRewardsButton?.setOnClickListener {
            var appLanguage = LocaleUtility.getAppLanguage()
            // Checked again at tap time: the flag, a logged-in user and an English app language
            // (case-insensitive) are all needed, otherwise the tap does nothing.
            if (rewardsFeatureFlag && CommonUtils.isUserLoggedIn(context)
                && appLanguage.equals(LocaleUtility.ENGLISH_LANG_CODE, true)
            ) {
                var dailyRewardUrl: String? =
                    ManuUtils.getAppConfig().appConfigResponse?.viewRewards?.viewRewardsUrl
                DeepLinkUtils.getInstance().onClickDeeplinkHandled(
                    mActivity,
                    dailyRewardUrl,
                    null,
                    true,
                    false
                )
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDailyStreakBinding {
        // attachToParent is false: the container only supplies layout params, and the view is
        // attached by the fragment machinery.
        return FragmentDailyStreakBinding.inflate(inflater, container, false)
    }

    override fun setupDefaults(savedInstanceStates: Bundle?) {
        mBinding.toolbarPrediction.setNavigationOnClickListener { activity?.onBackPressed() }
        // The feature flag places the share icon in the start drawable slot; otherwise it goes in
        // the end slot.
        if (CommonUtils.isButtonFeatureFlag()) {
            mBinding.shareButton.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    mActivity,
                    R.drawable.ic_share
                ), null, null, null
            )
        } else {
            mBinding.shareButton.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null, ContextCompat.getDrawable(mActivity, R.drawable.ic_share),
                null
            )
        }
        // Only tablets resize the card; the `!!` requires the fragment to be attached to an
        // activity.
        if (activity?.resources!!.getBoolean(R.bool.isTablet)) {
            if (CommonUtils.getScreenOrientation(mActivity) == Configuration.ORIENTATION_LANDSCAPE) {
                // Landscape replaces the params with a fixed card width, centered, with top and
                // bottom margins.
                val params = LinearLayout.LayoutParams(
                    resources.getDimensionPixelSize(R.dimen.cardwidthportrait),
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER
                params.setMargins(
                    0,
                    resources.getDimensionPixelSize(R.dimen.margin_40),
                    0,
                    resources.getDimensionPixelSize(R.dimen.margin_10)
                )
                mBinding.dailyStreakParent.layoutParams = params
            } else {
                // Portrait changes only the width of the existing params in place, keeping their
                // other settings.
                val params = mBinding.dailyStreakParent.layoutParams
                params.width = activity?.resources!!.getDimension(R.dimen.cardwidthportrait).toInt()
            }
        }
        shareButtonLayout()
        // updateUI also reports the screen view once the score and best score texts are set.
        updateUI()
        // updateUI fills the score on a background coroutine, so the 200 ms delay gives it time;
        // if the score text is still empty by then, no animation runs.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            // savedInstanceStates is null only on a fresh creation, so a recreated fragment does
            // not replay the animation; a streak of 0 also shows none.
            if (savedInstanceStates == null && mBinding.dailyStreaksScore.text.toString().isNotEmpty() && mBinding.dailyStreaksScore.text.toString().toInt() > 0){
                CommonUtils.showCongratulationAnimation(activity)
            }
        }, 200L)

    }

    override fun onRestore(savedInstanceState: Bundle?) {}

    private fun updateUI() {
        // GlobalScope runs the database work off the main thread, but it is not tied to the
        // fragment's lifecycle, hence the isAdded and view checks before touching views.
        GlobalScope.launch {
            try {
                // This early return sends no screen-view analytics.
                if (gigyaUidOrLoggedOutUid.isNullOrEmpty()) return@launch
                // The `!!` on the next call throws into the catch below when no user row matches
                // the id.
                var userInfo = AppDatabase.getInstance(ManUApplication.getInstance()).UserInfoDao()
                    .getUserInfoByGigyaID(gigyaUidOrLoggedOutUid!!)
                var mileStoneInfo = DatabaseOperations.getInstance()
                    .getViewMileStoneDailyStreaks(userInfo!!.dailyStreaksCount)
                val seasonFilter = MatchPreferences.getInstance().getSeasonFilter()
                var seasonInfo = AppDatabase.getInstance(ManUApplication.getInstance())
                    .SeasonInfoDao().getSeasonInfo(userInfo.uId, seasonFilter!!)

                // Keeps the season best at least equal to the current streak; for example, count
                // 12 against a stored best of 9 writes 12 back to the season row.
                if (userInfo.dailyStreaksCount > seasonInfo!!.highestDailyStreak) {
                    seasonInfo!!.highestDailyStreak = userInfo.dailyStreaksCount
                    AppDatabase.getInstance(ManUApplication.getInstance()).SeasonInfoDao().update(seasonInfo)
                }
                var totalPoints = PredictionUtils.getInstance().getDailyStreakTotalPoints(userInfo.uId, false, seasonFilter)
                // The fan level comes from overall season points, which are computed again two
                // lines below for the next-level estimate.
                fanLevel = PredictionUtils.getInstance().getFanLevel(PredictionUtils.getInstance().getOverallSeasonPoints(mActivity, userInfo.uId))!!
                val nextfanLevel = PredictionUtils.getInstance().getNextFanLevel(fanLevel)
                val currentFanLevelPoints = PredictionUtils.getInstance().getOverallSeasonPoints(mActivity, userInfo.uId)
                val nextLevelPoints = PredictionUtils.getInstance().getNextFanLevelPointsEstimation(nextfanLevel!!, currentFanLevelPoints)
                // Views are touched only on the main thread, and only while the fragment is still
                // added and has a view, since the coroutine may finish after it is gone.
                HandlerUtils.runOnUiThread {
                    if (!isAdded || view == null) return@runOnUiThread
                    if (userInfo == null && (mileStoneInfo == null || mileStoneInfo.count != userInfo!!.dailyStreaksCount)) {
                        var message =
                            Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.dailyStreaksScreenSingularMessage.toString())
                        mBinding.dailyStreakTitle?.text =
                            Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.dailyStreaksScreenTitle.toString())
                        mBinding.dailyStreakBestScoreTitle?.text = Dictionary.getInstance()
                            .getStringFromDictionary(DictionaryKeys.dailyStreaksScreenBestScoreLabel.toString())
                        mBinding.dailyStreaksScore?.text = "0"
                        mBinding.dailystreakDescription?.text = String.format(message, "0")
                    } else {
                        // A count above 1 picks the plural text: 1 gives the singular message with
                        // "1", and 3 gives the plural one with "3".
                        val message =
                            if (userInfo?.dailyStreaksCount!! > 1) Dictionary.getInstance()
                                .getStringFromDictionary(DictionaryKeys.dailyStreaksScreenPluralMessage.toString()) else Dictionary.getInstance()
                                .getStringFromDictionary(DictionaryKeys.dailyStreaksScreenSingularMessage.toString())
                        mBinding.dailyStreakTitle?.text =
                            Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.dailyStreaksScreenTitle.toString())
                        mBinding.dailyStreakBestScoreTitle?.text = Dictionary.getInstance()
                            .getStringFromDictionary(DictionaryKeys.dailyStreaksScreenBestScoreLabel.toString())
                        mBinding.dailyStreaksScore?.text = userInfo?.dailyStreaksCount.toString()
                        mBinding.dailystreakDescription?.text = String.format(
                            message,
                            userInfo?.dailyStreaksCount.toString()
                        )
                    }

                    mBinding.incMyunitedSeaLevPts.fansLevel?.text = String.format(
                        Dictionary.getInstance().getStringFromDictionary(
                            DictionaryKeys.DailyStreakLevelText.toString()
                        ), fanLevel)
                    // Shows the season best after any raise above, so it is never below the
                    // current streak when that row was updated.
                    mBinding.dailyStreakBestScore?.text = seasonInfo.highestDailyStreak.toString()

                    mBinding.incMyunitedSeaLevPts.textScorePoints.text = totalPoints.toString()
                    // The accessibility text reads the best value followed by its label.
                    mBinding.bestScoreParent.contentDescription = seasonInfo.highestDailyStreak.toString() + " " + mBinding.dailyStreakBestScoreTitle.text
                    // A next level of 0 shows the completed text; otherwise the estimation text is
                    // formatted with the points still needed, then the next level.
                    if (nextfanLevel == 0) {
                        mBinding.mTextViewEstimationPoints.text =
                            String.format(
                                Dictionary.getInstance().getStringFromDictionary(
                                    DictionaryKeys.FanLevelCompletedText.toString()
                                )
                            )
                    } else {
                        mBinding.mTextViewEstimationPoints.text = String.format(
                            Dictionary.getInstance().getStringFromDictionary(
                                DictionaryKeys.FanLevelEstimationText.toString()
                            ),
                            nextLevelPoints,
                            nextfanLevel
                        ) }

                    // The milestone strip is built only for a positive streak.
                    if (userInfo!!.dailyStreaksCount > 0) {
                        // Must run before the window is chosen, since it sets the milestone list
                        // and position; it returns -1 when no milestone applies.
                        var dailyStreaksCount = getViewMileStoneDailyStreaksCount(userInfo!!)
                        var dailyStreakMilestoneLinearLayout = view?.findViewById<LinearLayout>(R.id.llMileStoneDots)
                        var startRange = 0
                        var endRange = 0
                        // endRange is exclusive, giving a four-item window: positions 0 and 1 give
                        // indices 0 to 3, position 3 gives 2 to 5, and position 5 gives 4 to 7.
                        when (dailyStreaksMileStonePosition) {
                                in 0..1 -> {startRange = 0;endRange = startRange + 4}
                                2 -> {startRange = 1;endRange = startRange + 4;}
                                3 -> { startRange = 2;endRange = startRange + 4; }
                                4 -> { startRange = 3;endRange = startRange + 4; }
                                5 -> { startRange = 4;endRange = startRange + 4; }
                            }

                        // Past position 5 the window slides with the position and is pulled back
                        // near the end. The test compares against the list size. Example:
                        // position 7 in a list of ten gives 9 < 10, so indices 6 to 9.
                        if (dailyStreaksMileStonePosition > 5) {
                            // Position 9 in a list of ten fails both tests (11 and 10 are not
                            // below 10), so the last branch gives indices 6 to 9, ending on the
                            // final milestone.
                            if (dailyStreaksMileStonePosition + 2 < dailyStreaksMilestones.size) {
                                startRange = dailyStreaksMileStonePosition - 1
                                endRange = dailyStreaksMileStonePosition + 3
                            } else if (dailyStreaksMileStonePosition + 1 < dailyStreaksMilestones.size) {
                                startRange = dailyStreaksMileStonePosition - 2
                                endRange = dailyStreaksMileStonePosition + 2
                            } else {
                                startRange = dailyStreaksMileStonePosition - 3
                                endRange = dailyStreaksMileStonePosition + 1
                            }
                        }
                        // Window indices past the end of the list are skipped by the size check,
                        // so short lists show fewer than four milestones.
                        for (i in startRange until endRange) {
                            if (dailyStreaksMilestones!!.size > i) {
                                // Inflated against the strip for its layout params but not
                                // attached; addView below appends it.
                                var dailyStreaksLayoutView = layoutInflater?.inflate(
                                    R.layout.inc_my_united_dailystreakmilestone,
                                    dailyStreakMilestoneLinearLayout,
                                    false
                                )
                                var tvMileStone = dailyStreaksLayoutView?.findViewById<AppCompatTextView>(R.id.milestoneNumber)
                                tvMileStone?.text = dailyStreaksMilestones[i]?.count.toString()
                                tvMileStone?.contentDescription = "Milestone "  +  dailyStreaksMilestones[i]?.count.toString()
                                var achievedCount = dailyStreaksMilestones[i]?.count!!
                                // A negative count comes only from the helper's -1, and it shows
                                // every milestone as not achieved.
                                if (dailyStreaksCount < 0) {
                                    tvMileStone?.setTextColor(ContextCompat.getColor(ManUApplication.getInstance(), R.color.outer_space))
                                    tvMileStone?.background = ContextCompat.getDrawable(ManUApplication.getInstance(),R.drawable.not_achieved)
                                } else if (achievedCount <= dailyStreaksCount) {
                                    tvMileStone?.setTextColor(ContextCompat.getColor(ManUApplication.getInstance(), R.color.outer_space))
                                    tvMileStone?.background = ContextCompat.getDrawable(ManUApplication.getInstance(),R.drawable.achieved)
                                    tvMileStone?.contentDescription = "Milestone "  +  dailyStreaksMilestones[i]?.count.toString() + " achieved"
                                } else {
                                    tvMileStone?.setTextColor(ContextCompat.getColor(ManUApplication.getInstance(), R.color.outer_space))
                                    tvMileStone?.background = ContextCompat.getDrawable(ManUApplication.getInstance(),R.drawable.not_achieved)
                                }
                                // Only items that are not last in the window get a connector
                                // colour.
                                if (i < endRange - 1 && dailyStreaksLayoutView != null) {
                                    try {
                                        var dailyStreaksProgressView = dailyStreaksLayoutView?.findViewById<View>(
                                            R.id.viewProgress)
                                        // Highlights the connector towards the next milestone once it is reached
                                        if (dailyStreaksProgressView != null) {
                                            // While i + 1 is inside the list, the left side is
                                            // true, so the connector is highlighted exactly when
                                            // the next milestone is reached; past the list, the
                                            // index lookup throws, the empty catch leaves the
                                            // background as it was, and the check below hides that
                                            // connector.
                                            dailyStreaksProgressView.background = if ((dailyStreaksMilestones!!.size > i + 1) == (dailyStreaksMilestones!![i + 1]?.count!! <= dailyStreaksCount)) ContextCompat.getDrawable(
                                                ManUApplication.getInstance(),
                                                R.color.progress_highlited
                                            ) else ContextCompat.getDrawable(
                                                ManUApplication.getInstance(),
                                                R.color.progress_unhighlited
                                            )
                                        }
                                    } catch (e: Exception) { }
                                }
                                // The last item of the window or of the list has no following
                                // milestone, so its connector is hidden.
                                if ((i == endRange - 1 || i == dailyStreaksMilestones!!.size - 1) && dailyStreaksLayoutView != null) {
                                    dailyStreaksLayoutView?.findViewById<View>(R.id.viewProgress)?.visibility = View.GONE
                                }
                                dailyStreakMilestoneLinearLayout?.addView(dailyStreaksLayoutView)
                            }
                        }
                    }
                    // Both calls read texts set above, so they come last.
                    setContentDescription()
                    sendScreenAnalyticsData()
                }
            } catch (e: Exception) {
                // Any exception in the block, including a `!!` on a missing user or season row, is
                // logged. The screen then keeps whatever was already set, and the screen view is
                // still reported.
                e.printStackTrace()
                // Posted to the main thread, and only while the view exists, because the analytics
                // read binding texts.
                HandlerUtils.runOnUiThread {
                    if (isAdded && view != null) sendScreenAnalyticsData()
                }
            }
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_daily_streak
    }

    private fun getViewMileStoneDailyStreaksCount(userInfo: UserInfo): Int {
        // With no registered user id, the unregistered milestone list is used; either list being
        // absent makes the `!!` throw.
        if (CommonUtils.getUserId(ManUApplication.getInstance())
                .isNullOrEmpty()
        )
            dailyStreaksMilestones =
                ManuUtils.getAppConfig().appConfigResponse.unRegMilestones?.dailyStreaks?.list!!
        else
            dailyStreaksMilestones =
                ManuUtils.getAppConfig().appConfigResponse.mileStone?.dailyStreaks?.list!!

        var streakCount = userInfo.dailyStreaksCount
        if (streakCount > 0) {
            // The first milestone in list order whose count is at least the streak wins: with
            // milestones 3, 7 and 14, a streak of 5 or 7 gives position 1.
            for (i in dailyStreaksMilestones) {
                if (i?.count != null && i.count!! >= streakCount) {
                    dailyStreaksMileStonePosition = dailyStreaksMilestones!!.indexOf(i)
                    return streakCount
                }
            }
            // A streak beyond every milestone points at the last one; a streak of 20 with that
            // list gives position 2.
            if (dailyStreaksMilestones.isNotEmpty() && dailyStreaksMilestones!![dailyStreaksMilestones.size - 1]?.count != null
                && dailyStreaksMilestones!![dailyStreaksMilestones.size - 1]?.count!! < streakCount) {
                dailyStreaksMileStonePosition = dailyStreaksMilestones!!.indexOf(dailyStreaksMilestones!![dailyStreaksMilestones.size - 1])
                return streakCount
            }
        }
        // Returned for a streak of 0 or less, an empty list, or a last milestone with no count.
        return -1
    }

    /**
     * Reports the values currently on screen, for example "Current Streak 5| Best Score 12", so it
     * must run after updateUI fills them.
     */
    fun sendScreenAnalyticsData() {
        val analyticsData: MutableMap<String, String> = HashMap()
        analyticsData["page_name"] = "DAILY STREAKS"
        analyticsData["&&pageName"] = "DAILY STREAKS"
        val analyticsDataString = "Current Streak ${mBinding.dailyStreaksScore.text}| Best Score ${mBinding.dailyStreakBestScore.text}"
        analyticsData["streaks"] = analyticsDataString
        // The event is silently skipped when the Adobe manager is null.
        if (Init.analyticsAdobeManager != null) Init.analyticsAdobeManager.trackView(analyticsData["page_name"], analyticsData);
    }

    private fun trackButtonAnalyticsData() {
        val analyticsData: MutableMap<String, String> = HashMap()
        analyticsData["page_name"] = "DAILY STREAKS"
        analyticsData["&&pageName"] = "DAILY STREAKS"
        analyticsData["button_name"] = "Share"
        analyticsData["card_name"] = "DAILY STREAKS"
        // Uses fanLevel from the latest updateUI run.
        analyticsData["level"] = "LEVEL $fanLevel"
        if (Init.analyticsAdobeManager != null) Init.analyticsAdobeManager.trackEvent(
            null, AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), analyticsData
        )
    }

    /**
     * A tablet in portrait keeps the share button's params from the layout; a tablet in landscape
     * uses the tablet sizing, and a phone uses the full-width sizing.
     */
    fun shareButtonLayout(){
        if (activity?.resources!!.getBoolean(R.bool.isTablet)) {
            if (CommonUtils.getScreenOrientation(mActivity) == Configuration.ORIENTATION_LANDSCAPE) {
                shareUiMargin(true)
            }
        } else {
            shareUiMargin(false)
        }
    }
    /**
     * Both branches use the same margins and differ only in size: a fixed card width with wrapped
     * height on tablets, and full width with a fixed height on phones.
     */
    private fun shareUiMargin(isTab: Boolean) {
        if (isTab) {
            val params = LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.cardwidthportrait),
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER
            // With the rewards flag on, the top margin is margin_60; otherwise it is
            // share_margin_top.
            val margintop = if (rewardsFeatureFlag==true) resources.getDimensionPixelSize(R.dimen.margin_60) else resources.getDimensionPixelSize(
                R.dimen.share_margin_top
            )
            params.setMargins(
                0,
                margintop,
                0,
                resources.getDimensionPixelSize(R.dimen.margin_10)
            )
            mBinding.shareButton.layoutParams = params
        } else {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.shareLayoutHeight)
            )
            params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER
            val margintop = if (rewardsFeatureFlag==true) resources.getDimensionPixelSize(R.dimen.margin_60) else resources.getDimensionPixelSize(
                R.dimen.share_margin_top
            )
            params.setMargins(
                0,
                margintop,
                0,
                resources.getDimensionPixelSize(R.dimen.margin_10)
            )
            mBinding.shareButton.layoutParams = params
        }
    }
    fun setContentDescription(){
        // Joins the fan level, points, the localized points word and the season value into one
        // spoken label, using texts that updateUI has already set.
        mBinding.incMyunitedSeaLevPts.levelPoints?.contentDescription = mBinding.incMyunitedSeaLevPts.fansLevel.text.toString() + ", " + mBinding.incMyunitedSeaLevPts.textScorePoints.text.toString() + " "+ resources.getString(R.string.points)+ " " + mBinding.incMyunitedSeaLevPts.currentSeasonValue.text.toString()
        // Makes accessibility read the estimation line exactly as it is shown.
        mBinding.mTextViewEstimationPoints.contentDescription = mBinding.mTextViewEstimationPoints.text.toString()
    }
}
