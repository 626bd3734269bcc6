/*
 * Shows the user's score breakdown for the season before the selected one. The breakdown covers
 * prediction points from that season's stored record, daily streak points, appearance points,
 * their total and the fan level looked up from it. init picks the user id, and setupDefaults lays
 * out the card and starts updatePoints. updatePoints reads the database on a background coroutine,
 * then fills the text views and three progress bars on the UI thread. The per-row values are kept
 * in fields so setContentDescription can build accessibility text before and after the load.
 * onDestroyView cancels the job so a late result leaves the view alone.
 */
package com.lanvivex.ui.fragment.myunited

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.entities.SeasonInfo
import com.lanvivex.preferences.MatchPreferences
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.predictions.PredictionUtils
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ShareScreenshot
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentMyunitedSeasonScoreBinding
import com.mu.muclubapp.databinding.MyunitedSeasonScoreProgressuiBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyUnitedLastSeasonFragment : BaseFragment<MyunitedSeasonScoreProgressuiBinding>() {

    /**
     * Holds the signed-in user id when one is stored, otherwise the logged-out id; updatePoints
     * requires it to be non-null.
     */
    var gigyaUidOrLoggedOutUid: String? = null
    /**
     * Written from the background coroutine in updatePoints, before the UI update is posted.
     */
    var totalPoints: Int = 0
    private var loadJob: Job? = null
    /**
     * These three fields copy the row values on the UI thread after a load, for
     * setContentDescription to read; they stay 0 until a load finishes.
     */
    private var predictionPointsValue: Int = 0
    private var dailyStreakPointsValue: Int = 0
    private var appearancePointsValue: Int = 0

    override fun init() {

        gigyaUidOrLoggedOutUid = if (!CommonUtils.getUserId(ManUApplication.getInstance())
                .isNullOrEmpty()
        ) {
            CommonUtils.getUserId(ManUApplication.getInstance())
        } else {
            CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
        }

    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MyunitedSeasonScoreProgressuiBinding {
        return MyunitedSeasonScoreProgressuiBinding.inflate(inflater, container, false)
    }

    override fun onRestore(savedInstanceState: Bundle?) {

    }

    override fun setupDefaults(savedInstanceStates: Bundle?) {
        // On dual-pane layouts the card gets a fixed width from resources instead of the width the
        // layout gives it.
        if (mActivity.resources.getBoolean(R.bool.is_dualpane_layout)) {
            mBinding.content.layoutParams.width = resources
                .getDimensionPixelSize(R.dimen.hybrid_card_property_width)
        }
        mBinding.seasonDesc.let {
            it.visibility = View.VISIBLE
        }
        mBinding.seasonPoints.let { view ->
            view.visibility = View.GONE
        }

        // updatePoints fills the views asynchronously, so setContentDescription reads whatever
        // level and score text the views hold at this moment; it runs again once the points are in.
        updatePoints()
        setContentDescription()

        mBinding.shareButton.setOnClickListener {
            // Sharing needs the parent's title text, so the click does nothing without a parent.
            // The parent is cast to MyUnitedSeasonScoreFragment and its binding to
            // FragmentMyunitedSeasonScoreBinding.
            if (parentFragment != null) {
                val parentTypedFragment = (parentFragment as MyUnitedSeasonScoreFragment)

                AnalyticsTag.setButtonClickEvent(
                    "Share",
                    (parentTypedFragment.mBinding as FragmentMyunitedSeasonScoreBinding).textViewMyunitedScoreTitle.text.toString(),
                    null,
                    (parentTypedFragment.mBinding as FragmentMyunitedSeasonScoreBinding).textViewMyunitedScoreTitle.text.toString()
                )

                // The link joins host, app language and the score page with slashes; for a host H
                // and language en it reads H/en/ followed by the page path.
                var url: String =
                    DeepLinkUtils.getInstance().checkUrlHostName("") + "/" + LocaleUtility.getAppLanguage() + "/" + Constant.DeepLinkingPages.MYUNITED_SCORE

                ShareScreenshot.getInstance().startScreenshot(
                    requireActivity(),
                    mBinding.mainContent,
                    mBinding.mainContent,
                    mBinding.mainContent.height,
                    mBinding.mainContent.width,
                    url,
                    Constant.CardType.MOMENTUM,
                    null,
                    null,
                    (parentTypedFragment.mBinding as FragmentMyunitedSeasonScoreBinding).textViewMyunitedScoreTitle.text.toString(),
                    (parentTypedFragment.mBinding as FragmentMyunitedSeasonScoreBinding).textViewMyunitedScoreTitle.text.toString()
                )
                LoggerUtils.e("PrintShare", "PrintShare==" + url)
            }
        }

    }


    private fun updatePoints() {
        // Runs on the IO dispatcher in GlobalScope, so it is not tied to the fragment's lifecycle;
        // loadJob is kept so onDestroyView can cancel it.
        loadJob = GlobalScope.launch(Dispatchers.IO) {
            //automatically runs on bg thread
            val userDao = AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao()
            val userInfoSessionData = userDao.getUserInfoByGigyaID(gigyaUidOrLoggedOutUid!!)
            // With no user row for the id, nothing is posted and the views keep their layout
            // defaults.
            userInfoSessionData?.let {

                //get the prev season Points
                val selectedSeason = MatchPreferences.getInstance().seasonFilter
                val seasonIdText =
                    PredictionUtils.getInstance().seasonIdWithoutSid(selectedSeason)
                // The season filter's numeric id must parse as an Int. The previous season is that
                // number minus one, so an id of 2024 becomes 2023 before the SID form is rebuilt.
                val prevSeasonId = (seasonIdText!!.toInt() - 1).toString()
                val lastSeasonSid =
                    PredictionUtils.getInstance().seasonIdWithSID(prevSeasonId)

                // Without a SID form for the previous season no record is read, and the prediction
                // score below falls back to 0.
                val lastSeasonInfo: SeasonInfo?
                if (lastSeasonSid != null) {
                    lastSeasonInfo = AppDatabase
                        .getInstance(
                            ManUApplication.getInstance()
                        )
                        .SeasonInfoDao()
                        .getSeasonInfo(
                            userInfoSessionData.uId, lastSeasonSid
                        )
                } else {
                    lastSeasonInfo = null
                }


                // Daily streak points are requested for the currently selected season, not the
                // previous one.
                val seasonDailyStreakTotalPoints = PredictionUtils.getInstance()
                    .getDailyStreakTotalPoints(
                        userInfoSessionData.uId, false,
                        selectedSeason!!
                    )

                val appearancePoints = PredictionUtils.getInstance()
                    .getTotalAppearancePoints(
                        userInfoSessionData.uId
                    )
                val totalSeasonEngagementPoints =
                    seasonDailyStreakTotalPoints + appearancePoints

                // The total adds streak, appearance and prediction points. For example, 40 streak,
                // 10 appearance and 50 prediction give 100, and the fan level is looked up from
                // that 100.
                val predictionScore = lastSeasonInfo?.predictionScoreTotal ?: 0
                //totalPoints
                totalPoints =
                    (totalSeasonEngagementPoints) + (predictionScore)

                val fanLevel = PredictionUtils.getInstance()
                    .getFanLevel(totalPoints)

                // If the activity is gone the update is dropped. The cancel check covers a job
                // cancelled by onDestroyView after the data was read.
                activity?.runOnUiThread {
                    if (loadJob?.isCancelled == true) return@runOnUiThread
                    predictionPointsValue = predictionScore
                    dailyStreakPointsValue = seasonDailyStreakTotalPoints
                    appearancePointsValue = appearancePoints
                    mBinding.incSeaLevPoints.fansLevel.setText(
                        resources.getString(
                            R.string.myunitedscore_level,
                            fanLevel
                        )
                    )
                    mBinding.incSeaLevPoints.textScorePoints.setText(totalPoints.toString())


                    mBinding.appearancePoints.setText(
                        activity?.getResources()?.getString(
                            R.string.kotlin_xpd,
                            appearancePoints
                        )
                    )
                    mBinding.dailystreakPoints.setText(
                        activity?.getResources()?.getString(
                            R.string.kotlin_xpd,
                            seasonDailyStreakTotalPoints
                        )
                    )
                    mBinding.predictionPoints.setText(
                        activity?.getResources()?.getString(
                            R.string.kotlin_xpd,
                            predictionScore
                        )
                    )

                    // Every bar uses the total as its maximum, so with the numbers above the bars
                    // animate over one second to 50, 40 and 10 out of 100.
                    mBinding.myunitedProgressBar1.setProgressMax(
                        totalPoints
                    )
                    mBinding.myunitedProgressBar1.setProgressWithAnimation(
                        predictionScore.toFloat(),
                        1000
                    )

                    mBinding.myunitedProgressBar2.setProgressMax(
                        totalPoints
                    )
                    mBinding.myunitedProgressBar2.setProgressWithAnimation(
                        seasonDailyStreakTotalPoints.toFloat(),
                        1000
                    )

                    mBinding.myunitedProgressBar3.setProgressMax(
                        totalPoints
                    )
                    mBinding.myunitedProgressBar3.setProgressWithAnimation(
                        appearancePoints.toFloat(),
                        1000
                    )
                    // Runs again now that the text views and the row fields hold the loaded
                    // values.
                    setContentDescription()
                }

            }
        }
    }

    /**
     * Builds spoken text as label, comma, value, a space and the points string. The level row uses
     * the fans level text and the score text as they stand, so "Level 3" and "100" give "Level
     * 3,100" followed by the points word.
     */
    fun setContentDescription(){
        mBinding?.incSeaLevPoints?.levelPoints?.let {
            it.contentDescription= mBinding?.incSeaLevPoints?.fansLevel?.text.toString() +","+
                    mBinding?.incSeaLevPoints?.textScorePoints?.text.toString() + " "+ resources.getString(R.string.points)
        }

        mBinding?.predictionsUi?.let {
            it.contentDescription= mBinding?.predictionLabel?.text.toString() +","+ predictionPointsValue +" "+ resources.getString(R.string.points)
        }
        mBinding?.dailystreaksUi?.let {
            it.contentDescription= mBinding?.dailystreaksLabel?.text.toString() +","+ dailyStreakPointsValue +" "+ resources.getString(R.string.points)
        }
        mBinding?.appearanceUi?.let {
            it.contentDescription= mBinding?.appearanceLabel?.text.toString() +","+ appearancePointsValue +" "+ resources.getString(R.string.points)
        }
    }

    override fun setupEvents() {

    }

    override fun onDestroyView() {
        // Cancelling before super means a UI post still queued sees isCancelled and returns before
        // touching the binding.
        loadJob?.cancel()
        super.onDestroyView()
    }

    /**
     * Names the same layout that getViewBinding inflates through the binding class.
     */
    override fun getLayoutResource(): Int = R.layout.myunited_season_score_progressui
}
