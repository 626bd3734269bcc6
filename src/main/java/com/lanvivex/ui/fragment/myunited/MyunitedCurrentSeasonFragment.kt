/*
 * Shows the signed-in or logged-out user's points for the selected season: a total split into
 * prediction, daily-streak and appearance points, a fan level, three progress bars and trend
 * arrows for this month, last month and the last match. A share button takes a screenshot of the
 * main content with a deep link. init resolves the user id, and setupDefaults then calls
 * updatePoints. updatePoints reads the database on an IO coroutine and posts the results to the UI
 * thread. It then stores the three point fields and rebuilds the accessibility descriptions from
 * them.
 */
package com.lanvivex.ui.fragment.myunited

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.entities.MatchPredictions
import com.lanvivex.database.entities.SeasonInfo
import com.lanvivex.preferences.MatchPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.predictions.PredictionDBHelperClass
import com.lanvivex.ui.nextgen.predictions.PredictionUtils
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ShareScreenshot
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.MyunitedSeasonScoreProgressuiBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Locale

class MyunitedCurrentSeasonFragment : BaseFragment<MyunitedSeasonScoreProgressuiBinding>() {

    /**
     * Sum of streak, appearance and season prediction points; written on the IO coroutine and read
     * inside the UI-thread block that follows.
     */
    var totalPoints = 0
    /**
     * These three copies feed setContentDescription and stay 0 until updatePoints has posted its
     * results.
     */
    private var predictionScorePoints = 0
    private var streakPoints = 0
    private var appearancePoints = 0
    /**
     * updatePoints dereferences this with !!, so it must be set before setupDefaults runs.
     */
    var gigyaUidOrLoggedOutUid: String? = null

    override fun init() {
        // The logged-in id is used when it is neither null nor empty; otherwise the logged-out id
        // is used.
        gigyaUidOrLoggedOutUid = if (!CommonUtils.getUserId(ManUApplication.getInstance()).isNullOrEmpty())
            CommonUtils.getUserId(ManUApplication.getInstance())
        else
            CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MyunitedSeasonScoreProgressuiBinding = MyunitedSeasonScoreProgressuiBinding.inflate(inflater, container, false)

    override fun setupEvents() {}

    override fun setupDefaults(saveInstanceState: Bundle?) {
        // On tablets the content is pinned to a fixed width instead of the layout's own width.
        if (mActivity.resources.getBoolean(R.bool.isTablet))
        {
            mBinding.content.layoutParams.width = resources.getDimensionPixelSize(R.dimen._450sdp)
        }
        // Safe calls, because these views are nullable in the binding and may be absent from some
        // layout variants.
        mBinding.seasonDesc?.visibility = View.GONE
        mBinding.seasonPoints?.visibility = View.VISIBLE

        updatePoints()

        // Runs before the data arrives, so the first descriptions carry 0 points; updatePoints
        // calls it again once the values are known.
        setContentDescription()
        mBinding.shareButton.setOnClickListener {
            // Runs only when the fragment is hosted by a parent, and that parent must be a
            // MyUnitedSeasonScoreFragment, because its title text is read through a cast.
            parentFragment?.let {
                AnalyticsTag.setButtonClickEvent(
                    "Share", (parentFragment as MyUnitedSeasonScoreFragment).mBinding.textViewMyunitedScoreTitle.text.toString(),
                    null,
                    (parentFragment as MyUnitedSeasonScoreFragment).mBinding.textViewMyunitedScoreTitle.text.toString()
                )
                var shareUrl: String = ""

                // The link is the checked host, then the app language, then the score page
                // constant, joined by slashes.
                shareUrl = DeepLinkUtils.getInstance().checkUrlHostName(
                    "") + "/" + LocaleUtility.getAppLanguage() + "/" + Constant.DeepLinkingPages.MYUNITED_SCORE

                // The same main-content view is passed as both screenshot views, sized by its
                // current measured height and width, with the parent title as text (also
                // uppercased in the default locale).
                ShareScreenshot.getInstance().startScreenshot(
                    requireActivity(),
                    (mBinding.mainContent as LinearLayout), (mBinding.mainContent as LinearLayout), (mBinding.mainContent as LinearLayout).height,
                    (mBinding.mainContent as LinearLayout).width,
                    shareUrl, Constant.CardType.MOMENTUM,
                    null, null,
                    (parentFragment as MyUnitedSeasonScoreFragment).mBinding.textViewMyunitedScoreTitle.text.toString().uppercase(Locale.getDefault()),
                    (parentFragment as MyUnitedSeasonScoreFragment).mBinding.textViewMyunitedScoreTitle.text.toString()
                )
                LoggerUtils.e("PrintShare", "PrintShare==$shareUrl")
            }
        }
    }

    override fun onRestore(savedInstanceState: Bundle?) {}

    override fun getLayoutResource(): Int = R.layout.myunited_season_score_progressui

    private fun updatePoints() {
        // GlobalScope is not tied to the fragment lifecycle; the results reach the views only
        // through activity?.runOnUiThread, which does nothing once the activity reference is null.
        GlobalScope.launch(Dispatchers.IO) {
            var userInfo = AppDatabase.getInstance(ManUApplication.getInstance()).UserInfoDao().getUserInfoByGigyaID(gigyaUidOrLoggedOutUid!!)
            // With no user row for this id, nothing is computed and the views keep their layout
            // defaults.
            userInfo?.let {
                val currentSeasonSId = MatchPreferences.getInstance().getSeasonFilter()
                // With no season row for the user and the selected season, the block exits early
                // and no view is updated.
                val currentSeason = AppDatabase.getInstance(ManUApplication.getInstance()).SeasonInfoDao()
                    .getSeasonInfo(userInfo.uId, currentSeasonSId!!) ?: return@let
                // The previous season id comes from the numeric part of the current one, minus
                // one. For example, "2024" becomes 2023 and is passed back to seasonIdWithSID.
                // toInt throws if that part is not numeric.
                val previousSeasonYear =
                    PredictionUtils.getInstance().seasonIdWithoutSid(currentSeasonSId)!!.toInt().minus(1)
                val previousSeasonSId =
                    PredictionUtils.getInstance().seasonIdWithSID("" + previousSeasonYear)
                var previousSeason: SeasonInfo? = null
                // The previous season is looked up only when an id could be built; it is needed
                // just for the last-match fallback.
                if(previousSeasonSId != null) {
                    previousSeason =
                        AppDatabase.getInstance(ManUApplication.getInstance()).SeasonInfoDao()
                            .getSeasonInfo(userInfo.uId, previousSeasonSId)
                }
                // The stored server-time preference is passed to the last-match query.
                val timeZone = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("awsServerTime", "")
                val stickerStreakTotalPoints = PredictionUtils.getInstance().getDailyStreakTotalPoints(
                    userInfo.uId,true,currentSeasonSId)
                val predictionAppearancePoints =
                    PredictionUtils.getInstance().getCurrentSeasonAppearancePoints(currentSeason!!.totalMatchAppearances)

                // For example, 10 streak + 5 appearance + 30 prediction points gives 45, and the
                // fan level is derived from that total.
                totalPoints = (stickerStreakTotalPoints + predictionAppearancePoints + currentSeason!!.predictionScoreTotal)
                val fansLevel = PredictionUtils.getInstance()
                    .getFanLevel(totalPoints)
                // The three month windows use offsets 0, -1 and -2 from the current month. Each
                // list is summed by PredictionUtils, and the cast to ArrayList throws if a
                // different list type comes back.
                val currentMonthPredictionList =
                    PredictionUtils.getInstance().getCurrentMonthMatchPredictionsData(currentSeason!!.sId)
                val currentMonthPoints = PredictionUtils.getInstance()
                    .getMatchPredictionPoints(currentMonthPredictionList as ArrayList<MatchPredictions>)
                val lastMonthPredictionList =
                    PredictionUtils.getInstance().getLastMonthMatchPredictionsData(currentSeason!!.sId, -1)
                val lastMonthPoints =
                    PredictionUtils.getInstance().getMatchPredictionPoints(lastMonthPredictionList as ArrayList<MatchPredictions>)
                val twoMonthAgoPredictionList =
                    PredictionUtils.getInstance().getLastMonthMatchPredictionsData(currentSeason!!.sId, -2)
                val twoMonthAgoPoints =
                    PredictionUtils.getInstance().getMatchPredictionPoints(twoMonthAgoPredictionList as ArrayList<MatchPredictions>)
                var lastMatchList = AppDatabase.getInstance(ManUApplication.getInstance()).MatchPredictionsDao()
                    .getLastMatchRecordBySeasonInfoId(currentSeason!!.sId, timeZone)
                // No match found this season: fall back to the previous season
                if((lastMatchList == null ||lastMatchList.size == 0) && previousSeason != null){
                    lastMatchList = AppDatabase.getInstance(ManUApplication.getInstance()).MatchPredictionsDao()
                        .getLastMatchRecordBySeasonInfoId(previousSeason.sId, timeZone)
                }
                Log.e("size =",""+lastMatchList?.size!!)
                var lastMatchPoints = 0
                var secondLastMatchPoints = 0
                // If the first record has no calculated prediction (-1), the window moves along by
                // one. For example, scores [-1, 12, 8] give last 12 and second-last 8, while [5,
                // 7] gives 5 and 7. Missing entries leave the value at 0.
                if(lastMatchList != null && !lastMatchList.isEmpty()) {
                    val firstMatchPoints = getMatchPredictionPoints(lastMatchList.get(0))
                    if(firstMatchPoints < 0){//last match not predicted
                        if(lastMatchList.size > 1)
                            lastMatchPoints = getMatchPredictionPoints(lastMatchList.get(1))
                        if(lastMatchList.size > 2)
                            secondLastMatchPoints = getMatchPredictionPoints(lastMatchList.get(2))
                    }else{
                        lastMatchPoints = firstMatchPoints
                        if(lastMatchList.size > 1)
                            secondLastMatchPoints = getMatchPredictionPoints(lastMatchList.get(1))
                    }
                }

                // All three bars share totalPoints as their maximum, so each shows its part of the
                // whole. With a total of 45 and 30 prediction points, the first bar fills to two
                // thirds over 1000 ms.
                activity?.runOnUiThread {
                    mBinding.incSeaLevPoints.textScorePoints.text = totalPoints.toString()
                    mBinding.appearancePoints.text =
                        activity?.resources?.getString(R.string.points,predictionAppearancePoints)
                    mBinding.dailystreakPoints.text =
                        activity?.resources?.getString(R.string.points,stickerStreakTotalPoints)
                    mBinding.predictionPoints.text = activity?.resources?.getString(R.string.points,(currentSeason!!.predictionScoreTotal))
                    mBinding.incSeaLevPoints.fansLevel.text =
                        resources.getString(R.string.level, fansLevel)

                    mBinding.myunitedProgressBar1.progressMax = totalPoints.toFloat()
                    mBinding.myunitedProgressBar1.setProgressWithAnimation(currentSeason!!.predictionScoreTotal.toFloat(), 1000L)
                    mBinding.myunitedProgressBar2.progressMax = totalPoints.toFloat()
                    mBinding.myunitedProgressBar2.setProgressWithAnimation(stickerStreakTotalPoints.toFloat(), 1000L)
                    mBinding.myunitedProgressBar3.progressMax = totalPoints.toFloat()
                    mBinding.myunitedProgressBar3.setProgressWithAnimation(predictionAppearancePoints.toFloat(), 1000L)

                    // Each figure is compared with the period just before it: this month with last
                    // month, last month with two months ago, and the last match with the one
                    // before.
                    mBinding.ptsThisMonth.text = currentMonthPoints.toString()
                    setArrow(currentMonthPoints,lastMonthPoints,mBinding.ptsThisMonthArrow)
                    mBinding.ptsLastMonth.text = lastMonthPoints.toString()
                    setArrow(lastMonthPoints,twoMonthAgoPoints,mBinding.ptsLastMonthArrow)
                    mBinding.ptsLastMatch.text = lastMatchPoints.toString()
                    setArrow(lastMatchPoints,secondLastMatchPoints,mBinding.ptsLastMatchArrow)
                    // The fields are stored before setContentDescription, which reads them, is
                    // called.
                    predictionScorePoints = currentSeason!!.predictionScoreTotal
                    streakPoints = stickerStreakTotalPoints
                    appearancePoints = predictionAppearancePoints
                    setContentDescription()
                }
            }

        }
    }

    /**
     * For example, 12 against 8 shows the green up arrow, 8 against 12 the red down arrow, and
     * equal values the white right arrow.
     */
    private fun setArrow(currentValue: Int, prevValue: Int, imageView: AppCompatImageView) {
        if(currentValue > prevValue)
            imageView.setImageDrawable(resources.getDrawable(R.drawable.up_arrow_green))
        else if(currentValue < prevValue)
            imageView.setImageDrawable(resources.getDrawable(R.drawable.down_arrow_red))
        else
            imageView.setImageDrawable(resources.getDrawable(R.drawable.right_arrow_white))
    }

    // Returns the summed prediction points of a match, or -1 if none of its predictions has been calculated
    private fun getMatchPredictionPoints(matchPrediction: MatchPredictions?): Int {
        // A null match returns 0, not -1. Scores from all four prediction parts are added whether
        // or not they are calculated, but the result turns into -1 unless at least one part is
        // marked calculated. For example, lineup 3 (calculated) plus first scorer 0 (not
        // calculated) gives 3.
        var totalScore = 0
        var isMatchPredicted = false
        if(matchPrediction != null){
            val lineUpModel = PredictionDBHelperClass.getLineupPredData(matchPrediction.lineUpModel)
            val correctScoreModel = PredictionDBHelperClass.getCorrectScorePredData(matchPrediction.correctScoreModel)
            val firstScorerModel = PredictionDBHelperClass.getFirstScorerPredData(matchPrediction.firstScorerModel)
            val manOfTheMatchModel = PredictionDBHelperClass.getManOfTheMatchPredData(matchPrediction.manOfTheMatchModel)

            if (lineUpModel != null){
                // The lineup score and flag and the correct-score flag are asserted non-null with
                // !!, while the correct-score points are added only when present.
                totalScore += lineUpModel.totalLineupPredScore!!
                if(lineUpModel.lineUpScoreCalculated!!){
                    isMatchPredicted = true
                }
            }

            if (correctScoreModel != null){
                correctScoreModel.predictionScore?.let { totalScore += it }
                if(correctScoreModel.predictionScoreCalculated!!){
                    isMatchPredicted = true
                }
            }

            if (firstScorerModel != null){
                totalScore += firstScorerModel.predictionScore
                if(firstScorerModel.predictionScoreCalculated){
                    isMatchPredicted = true
                }
            }

            if (manOfTheMatchModel != null){
                totalScore += manOfTheMatchModel.predictionScore
                if(manOfTheMatchModel.predictionScoreCalculated){
                    isMatchPredicted = true
                }
            }

            // The -1 marker is what updatePoints checks to skip an unpredicted match.
            if(!isMatchPredicted){
                totalScore = -1
            }
        }
        return totalScore
    }

    /**
     * Each description is label, comma, points, space, point word; for example "Predictions,30 "
     * followed by the point string. The level entry reads the displayed texts, while the other
     * three use the stored fields.
     */
    fun setContentDescription() {
        mBinding.incSeaLevPoints.levelPoints?.contentDescription = mBinding.incSeaLevPoints.fansLevel.text.toString()+","+ mBinding.incSeaLevPoints.textScorePoints.text.toString()+" "+resources.getString(
            R.string.point)
        mBinding.predictionsUi.contentDescription = mBinding.predictionLabel.text.toString()+","+predictionScorePoints+" "+resources.getString(
            R.string.point)
        mBinding.dailystreaksUi.contentDescription = mBinding.dailystreaksLabel.text.toString()+","+streakPoints+" "+resources.getString(
            R.string.point)
        mBinding.appearanceUi.contentDescription = mBinding.appearanceLabel.text.toString()+","+appearancePoints+" "+resources.getString(
            R.string.point)
    }

}
