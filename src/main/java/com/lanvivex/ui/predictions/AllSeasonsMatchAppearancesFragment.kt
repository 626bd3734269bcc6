/*
 * Shows a user's match appearances summed over every season, with their fan level, appearance
 * points and the points needed to reach the next level, plus one card per season.
 * setTextFromDictionary reads the database and PredictionUtils on an IO coroutine, then fills the
 * binding in one runOnUiThread block. The user id, rewards flag and config list are read in init.
 * setTextFromDictionary dereferences that id with !!, so init must run before setupDefaults.
 * onDestroyView cancels the stored coroutine, and the UI block checks for cancellation before
 * touching views.
 */
package com.lanvivex.ui.predictions

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.lanvivex.application.Init
import com.lanvivex.application.ManUApplication
import com.lanvivex.braze.analytics.BrazeAnalytics
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.CustomTypefaceSpan
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.entities.SeasonInfo
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.predictions.PredictionUtils
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.FontUtils
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.ShareScreenshot
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentAllSeasonsMatchAppearancesBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AllSeasonsMatchAppearancesFragment :
    BaseFragment<FragmentAllSeasonsMatchAppearancesBinding>() {

    /**
     * Holds the signed-in user id, or the logged-out id when there is none; setTextFromDictionary
     * looks up the user row with it.
     */
    var gigyaUidOrLoggedOutUid: String? = null
    /**
     * Written on the IO thread once the load finishes and read by the UI block and the share
     * analytics; until then it stays 0, so a share tapped earlier reports "LEVEL 0".
     */
    var fanlvel = 0
    /**
     * Read by setupEvents, by the reward click handler and by setShareButtonMargin to pick the
     * share button's top margin.
     */
    var rewardsFeatureFlag = false
    var gson: Gson = Gson()
    /**
     * Captures the generic type List<Doc> so Gson can build a typed list rather than raw maps.
     */
    private val collectionType = object : TypeToken<List<Doc>>() {

    }.type
    /**
     * Filled in init from the "globalconfigdata" preference; it stays an empty list when parsing
     * yields null.
     */
    var docList = ArrayList<Doc>()
    /**
     * Keeps the launched load coroutine so onDestroyView can cancel it.
     */
    private var loadJob: Job? = null

    /**
     * Cancelling first makes isActive false inside the pending UI block, so a late result never
     * writes to a binding whose view is gone.
     */
    override fun onDestroyView() {
        loadJob?.cancel()
        loadJob = null
        super.onDestroyView()
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_all_seasons_match_appearances
    }

    override fun init() {
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the
        // logged-out id.
        gigyaUidOrLoggedOutUid = if (!TextUtils.isEmpty(CommonUtils.getUserId(ManUApplication.getInstance())))
            CommonUtils.getUserId(ManUApplication.getInstance())
        else
            CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())

        rewardsFeatureFlag = BrazeAnalytics.rewardsFeatureFlag(context)

        // getActivity()!! throws if the fragment is not attached. An empty preference string makes
        // Gson return null, and the elvis turns that into an empty list.
        docList = gson.fromJson<ArrayList<Doc>>(
            Preferences.getInstance(getActivity()!!).getFromPrefs("globalconfigdata", ""),
            collectionType) ?: ArrayList()
    }

    override fun onRestore(savedInstanceState: Bundle?) {

    }

    /**
     * Sets up the share and reward buttons; the reward button is shown only when
     * rewardsFeatureFlag (from init) is set and the app config has a viewRewards entry, whose
     * title becomes its text.
     */
    override fun setupEvents() {
        //Show the rewards button only when the feature flag and the app config allow it
        if (rewardsFeatureFlag && ManuUtils.getAppConfig().appConfigResponse?.viewRewards != null) {
            mBinding.rewardTotalButton?.visibility = View.VISIBLE
            mBinding.rewardTotalButton.text =
                ManuUtils.getAppConfig().appConfigResponse?.viewRewards?.viewRewardsTitle
        } else {
            mBinding.rewardTotalButton?.visibility = View.GONE
        }

        mBinding.shareTotalButton.setOnClickListener {
            trackButtonAnalyticsData()
            // With app language "en" the link is the checked host + "/en/" + MY_UNITED + "/" +
            // MYUNITED_APPEARANCE_ALL, and it is handed to the screenshot share.
            var prefix =
                DeepLinkUtils.getInstance().checkUrlHostName("") + "/" + LocaleUtility.getAppLanguage() + "/"
            prefix = prefix + Constant.DeepLinkingPages.MY_UNITED + "/" + Constant.DeepLinkingPages.MYUNITED_APPEARANCE_ALL
            // The share button is hidden before the capture starts and is itself passed to
            // startScreenshot; nothing in this file sets it visible again.
            mBinding.shareTotalButton.visibility = View.GONE
            ShareScreenshot.getInstance().startScreenshot(
                mActivity,
                mBinding.allSeasonLayout,
                mBinding.allSeasonLayout,
                mBinding.allSeasonLayout.height,
                mBinding.allSeasonLayout.width,
                prefix,
                Constant.CardType.MOMENTUM,
                mBinding.shareTotalButton,
                null,
                "ALL SEASON",
                "APPEARANCES",
            )
        }

        // The tap does something only when the flag is on, the user is logged in and the app
        // language matches ENGLISH_LANG_CODE case-insensitively; otherwise it is ignored.
        mBinding.rewardTotalButton?.setOnClickListener {
            val language =
                LocaleUtility.getAppLanguage()
            if (rewardsFeatureFlag && CommonUtils.isUserLoggedIn(context) && language.equals(
                    LocaleUtility.ENGLISH_LANG_CODE,
                    ignoreCase = true
                )
            ) {
                // May be null when the config lacks viewRewards; it is passed to the deep link
                // handler unchanged.
                var viewRewardsUrl =
                    ManuUtils.getAppConfig().appConfigResponse?.viewRewards?.viewRewardsUrl
                DeepLinkUtils.getInstance().onClickDeeplinkHandled(
                    mActivity,
                    viewRewardsUrl,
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
    ): FragmentAllSeasonsMatchAppearancesBinding {
        return FragmentAllSeasonsMatchAppearancesBinding.inflate(inflater, container, false)
    }

    /**
     * Starts the background load first, then sets layout margins, tablet width and button icon,
     * and finally schedules the congratulation check.
     */
    override fun setupDefaults(savedInstanceStates: Bundle?) {
        setTextFromDictionary()
        setShareButtonMargin()

        setRewardButtonMargin()
        //Tablet content width
        if (mActivity.resources.getBoolean(R.bool.is_tablet)) {
            // In tablet landscape the content gets new params: a fixed dimen512 width, centred,
            // with a dimen24 top margin. In portrait only the width of the existing params
            // changes, so their other settings stay.
            if (CommonUtils.getScreenOrientation(mActivity) == Configuration.ORIENTATION_LANDSCAPE) {
                val params = LinearLayout.LayoutParams(
                    resources.getDimensionPixelSize(R.dimen.dimen512),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.CENTER
                params.setMargins(0, resources.getDimensionPixelSize(R.dimen.dimen24), 0, 0)
                mBinding.contentLayout.layoutParams = params
            } else {
                val layoutParams = mBinding.contentLayout.layoutParams
                // getDimension returns a float that toInt truncates, while the landscape branch
                // uses getDimensionPixelSize, which rounds.
                layoutParams.width =
                    this.activity?.resources!!.getDimension(R.dimen.dimen512).toInt()
            }
        }

        // Button click quick action icon
        if (CommonUtils.isButtonFeatureFlag()) {
            mBinding.shareTotalButton.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(mActivity, R.drawable.player_rating_icon),
                null,
                null,
                null
            )
        } else {
            mBinding.shareTotalButton.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(mActivity, R.drawable.player_rating_icon),
                null
            )
        }


        /*Show animation at 1sec delay*/
        Handler(Looper.getMainLooper()).postDelayed({

            if (savedInstanceStates == null && mBinding.appearanceTotalScore.text.toString().isNotEmpty() && mBinding.appearanceTotalScore.text.toString()
                    .toInt() > 0
            ) {
                CommonUtils.showCongratulationAnimation(activity)
            }
        }, 1000)
    }

    /*Set text from dictionary*/
    private fun setTextFromDictionary() {
        // All database and PredictionUtils work is done here off the main thread, and only the
        // final values cross to the UI block.
        loadJob = GlobalScope.launch(Dispatchers.IO) {
            val userInfo = AppDatabase.getInstance(ManUApplication.sInstance)
                .UserInfoDao()
                .getUserInfoByGigyaID(gigyaUidOrLoggedOutUid!!)
            // With no user row the block does nothing, so every label keeps its layout default.
            if (userInfo != null) {
                val cumulativeAppearanceCount =
                    AppDatabase.getInstance(ManUApplication.getInstance()).SeasonInfoDao()
                        .getCumulativeAppearanceCount(userInfo.uId)
                // The fan level comes from the overall season points; getFanLevel must not return
                // null because of the !!.
                fanlvel = PredictionUtils.getInstance()
                    .getFanLevel(
                        PredictionUtils.getInstance()
                            .getOverallSeasonPoints(mActivity, userInfo.uId)
                    )!!
                val totalAppearancePoints =
                    PredictionUtils.getInstance().getTotalAppearancePoints(userInfo.uId)
                val overallseasonStats =
                    AppDatabase.getInstance(ManUApplication.getInstance()).SeasonInfoDao()
                        .getSeasonInfoListByDescOrder(userInfo.uId)!! as ArrayList<SeasonInfo>
                val nextFanLevel = PredictionUtils.getInstance().getNextFanLevel(fanlvel)
                val overallSeasonPoints =
                    PredictionUtils.getInstance().getOverallSeasonPoints(mActivity, userInfo.uId)
                // nextFanLevel must be non-null here; the estimate is the points still needed from
                // overallSeasonPoints to reach that level.
                val pointsEstimation = PredictionUtils.getInstance().getNextFanLevelPointsEstimation(
                    nextFanLevel!!.toInt(),
                    overallSeasonPoints
                )
                // If the activity is already gone the results are dropped silently.
                this@AllSeasonsMatchAppearancesFragment.activity?.runOnUiThread {
                    // isActive belongs to the enclosing coroutine, so after onDestroyView cancels
                    // loadJob this returns before any view is touched.
                    if (!isActive || view == null) return@runOnUiThread
                    if (mBinding.incMyunitedSeaLevPts.fansLevel != null) {
                        mBinding.incMyunitedSeaLevPts.fansLevel.text = String.format(
                            Dictionary.getInstance()
                                .getStringFromDictionary(DictionaryKeys.AppearancesLevelText.toString()),
                            fanlvel
                        )
                    }
                    if (mBinding.appearanceTotalScore != null)
                        mBinding.appearanceTotalScore.text = cumulativeAppearanceCount.toString()
                    if (mBinding.incMyunitedSeaLevPts.textScorePoints != null)
                        mBinding.incMyunitedSeaLevPts.textScorePoints.text =
                            totalAppearancePoints.toString()
                    // A next level of 0 means there is none left, so the completed text is shown
                    // without numbers.
                    if (nextFanLevel != 0) {
                        mBinding.mTextViewEstimationPoints.text = String.format(
                            Dictionary.getInstance()
                                .getStringFromDictionary(DictionaryKeys.FanLevelEstimationText.toString()),
                            pointsEstimation, nextFanLevel
                        )
                    } else {
                        mBinding.mTextViewEstimationPoints.text = String.format(
                            Dictionary.getInstance()
                                .getStringFromDictionary(DictionaryKeys.FanLevelCompletedText.toString())
                        )
                    }

                    // Every count other than 1, including 0, uses the plural message.
                    if (cumulativeAppearanceCount != 1) {
                        val text = String.format(
                            Dictionary.getInstance()
                                .getStringFromDictionary(DictionaryKeys.allSeasonAappearancesScreenPluralMessage.toString()),
                            cumulativeAppearanceCount.toString()
                        )
                        val span = SpannableString(text)
                        val font = FontUtils.fromAsset(
                            activity, activity?.getString(R.string.font_primary_semibold)
                        )
                        // Characters 11 to 26 are set semibold, both indices clamped to the text
                        // length. For a 20-character text the span covers 11 to 20. For an
                        // 8-character text both indices become 8, giving an empty span instead of
                        // an exception.
                        span.setSpan(CustomTypefaceSpan("SourceSansPro-Semibold", font), minOf(11, text.length), minOf(26, text.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        mBinding.allSeasonAppearanceDescription.text = span

                    } else {
                        val text = String.format(
                            Dictionary.getInstance()
                                .getStringFromDictionary(DictionaryKeys.allSeasonAappearancesScreenSingularMessage.toString()),
                            cumulativeAppearanceCount.toString()
                        )
                        val span = SpannableString(text)
                        val font = FontUtils.fromAsset(
                            activity, activity?.getString(R.string.font_primary_semibold)
                        )
                        // The singular message bolds characters 11 to 24 with the same clamping.
                        span.setSpan(CustomTypefaceSpan("SourceSansPro-Semibold", font), minOf(11, text.length), minOf(24, text.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        mBinding.allSeasonAppearanceDescription.text = span

                    }

                    mBinding.allSeasonAppearanceTitle.text = Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.allSeasonAppearancesScreenTitle.toString())
                    // Runs after the labels are set so the accessibility text reads the new
                    // values.
                    setContentDescription()
                    if (overallseasonStats.isNotEmpty()) {
                        // With one or two seasons the row gets 90dp side margins and centre
                        // gravity. The cast requires the scroll view's parent to be a
                        // LinearLayout.
                        if (overallseasonStats.size < 3) {

                            val horizontalScrollview =
                                mBinding.appearanceAllHorizontalScrollviewParent.layoutParams
                            val layoutParams =
                                horizontalScrollview as LinearLayout.LayoutParams
                            layoutParams.setMargins(
                                resources.getDimension(R.dimen.dimen90).toInt(),
                                0,
                                resources.getDimension(R.dimen.dimen90).toInt(),
                                0
                            )
                            mBinding.appearanceAllHorizontalScrollview.gravity = Gravity.CENTER
                            layoutParams.gravity = Gravity.CENTER
                        }

                        // One card is added per season, in the order the DAO returns them.
                        for (fanInfo in overallseasonStats) {
                            // attachToRoot is false, so a card joins the row only when its season
                            // label can be built below.
                            val inflater: LayoutInflater = LayoutInflater.from(mActivity)
                            val value: View? =
                                inflater.inflate(
                                    R.layout.fans_points_card,
                                    mBinding.appearanceAllHorizontalScrollview as ViewGroup?,
                                    false
                                )
                            val layout: LinearLayout = value as LinearLayout
                            val fanCardPoints =
                                layout.findViewById<ManuTextView>(R.id.fansCardPoints)
                            fanCardPoints.text = fanInfo.totalMatchAppearances.toString()

                            val fansCardCurrentSeasonValue =
                                layout.findViewById<ManuTextView>(R.id.fansCardCurrentSeasonTextHorizontal)
                            // The label uses the last two characters of the season id, e.g. "…23"
                            // gives 23 and the text "<season_temp> 23/24". "09" gives "9/10"
                            // because toInt drops the zero. An empty id skips the card; an id of
                            // length 1 makes substring throw.
                            val formattedSeason =
                                PredictionUtils.getInstance().seasonIdWithoutSid(fanInfo.seasonId)
                            if (formattedSeason!!.isNotEmpty()) {
                                val seasonIdWithoutSid =
                                    formattedSeason.substring(formattedSeason.length - 2)
                                val intSeason = seasonIdWithoutSid.toInt()
                                fansCardCurrentSeasonValue.text =
                                    resources.getString(R.string.season_temp) + " " + intSeason + "/" + (intSeason + 1)
                                mBinding.appearanceAllHorizontalScrollview.addView(layout)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the prediction loader and reveals the scroll view.
     */
    fun showLoader(value: Boolean) {
        mBinding.predictionHomeLoader.predictionLoaderParent.visibility = View.GONE
        mBinding.scrollview.visibility = View.VISIBLE
    }

    /**
     * The share button is full width and dimen60 high, centred. Its top margin is dimen75 when
     * rewards are on, otherwise dimen19 on tablets or dimen28 on phones. Its bottom margin is
     * dimen17 on tablets and dimen23 on phones.
     */
    fun setShareButtonMargin() {
        //Spacing between share button and player card
        if (mActivity.resources.getBoolean(R.bool.is_tablet)) {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.dimen60)
            )
            params.gravity = Gravity.CENTER
            if (rewardsFeatureFlag) {
                params.setMargins(
                    0, resources.getDimensionPixelSize(R.dimen.dimen75), 0,
                    resources.getDimensionPixelSize(R.dimen.dimen17)
                )
            } else {
                params.setMargins(
                    0, resources.getDimensionPixelSize(R.dimen.dimen19), 0,
                    resources.getDimensionPixelSize(R.dimen.dimen17)
                )
            }
            mBinding.shareTotalButton.layoutParams = params
        } else {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.dimen60)
            )
            params.gravity = Gravity.CENTER
            if (rewardsFeatureFlag) {
                params.setMargins(0, resources.getDimensionPixelSize(R.dimen.dimen75), 0, resources.getDimensionPixelSize(R.dimen.dimen23))
            } else {
                params.setMargins(0, resources.getDimensionPixelSize(R.dimen.dimen28), 0, resources.getDimensionPixelSize(R.dimen.dimen23))
            }

            mBinding.shareTotalButton.layoutParams = params
        }
    }

    /**
     * The reward button's top margin is dimen19 on tablets and dimen28 on phones, the same as the
     * share button's top margin when rewards are off, with no bottom margin.
     */
    private fun setRewardButtonMargin() {
        //Top margin provided for view reward button
        if (mActivity.resources.getBoolean(R.bool.is_tablet)) {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.dimen60)
            )
            params.gravity = Gravity.CENTER
            params.setMargins(
                0,
                resources.getDimensionPixelSize(R.dimen.dimen19),
                0,
                0
            )
            mBinding.rewardTotalButton.layoutParams = params
        } else {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.dimen60)
            )
            params.gravity = Gravity.CENTER
            params.setMargins(0, resources.getDimensionPixelSize(R.dimen.dimen28), 0, 0)
            mBinding.rewardTotalButton.layoutParams = params
        }

    }

    /**
     * Sends a button-click event tagged with the page, the card, the current fan level and the
     * subscription status.
     */
    private fun trackButtonAnalyticsData() {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap["page_name"] = "APPEARANCES"
        analyticsMap["button_name"] = "Share"
        analyticsMap["card_name"] = "ALL SEASON"
        analyticsMap["level"] = "LEVEL " + fanlvel
        analyticsMap["subscription_status"] = CommonUtils.checkIfUserIsSubscriber()
        // Without an analytics manager the event is dropped.
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(
                null,
                AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), analyticsMap as Map<String, String>
            )
        }
    }

    /**
     * Sends a view event named by page_name, carrying the appearance count string given by the
     * caller.
     */
    fun sendScreenAnalyticsData(totalAppearanceCount: String) {
        val analyticsMap = HashMap<String, Any>()
        analyticsMap["page_name"] = "APPEARANCES"
        analyticsMap["match_appearance"] = totalAppearanceCount
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackView(analyticsMap["page_name"] as String?, analyticsMap as Map<String, String>)
        }
    }

    /**
     * The accessibility text joins the level text, ", ", the points value, the localized "points"
     * word and the current season text, in that order. currentSeasonValue is not set anywhere in
     * this file.
     */
    fun setContentDescription() {
        mBinding.incMyunitedSeaLevPts.levelPoints?.contentDescription =
            mBinding.incMyunitedSeaLevPts.fansLevel.text.toString()+", "+
                    mBinding.incMyunitedSeaLevPts.textScorePoints.text
        .toString() + " "+resources.getString(R.string.points)+" "+
                    mBinding.incMyunitedSeaLevPts.currentSeasonValue.text
    }
}
