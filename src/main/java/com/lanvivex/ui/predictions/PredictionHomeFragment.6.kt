package com.lanvivex.ui.predictions

import android.graphics.drawable.Animatable
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanvivex.application.ManUApplication
import com.lanvivex.customviews.CircleImageView
import com.lanvivex.customviews.ManuButtonView
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.entities.SeasonInfo
import com.lanvivex.database.predictionsdbmodels.LineupPredData
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.predictions.CorrectScorePrediction
import com.lanvivex.model.predictions.FirstScorerPredictionData
import com.lanvivex.model.predictions.ManOfTheMatchPredictionData
import com.lanvivex.model.predictions.predictionhome.PredictionList
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener
import com.lanvivex.ui.nextgen.predictions.PredResultAPILivePollingListener
import com.lanvivex.ui.nextgen.predictions.PredictionDBHelperClass
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentPredictionsHomeBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PredictionHomeFragment : BaseFragment<FragmentPredictionsHomeBinding>(), NextgenBottomPaddingListener,
    View.OnClickListener,
    PredictionDBUpdatedListner, PredResultAPILivePollingListener, PredDBSyncListener {
    private var correctScorePredData: CorrectScorePrediction? = null
    private var firstScorePredData: FirstScorerPredictionData? = null
    private var lineupPredData: LineupPredData? = null
    private var momPredData: ManOfTheMatchPredictionData? = null
    private var predictionSwipeRefresh: SwipeRefreshLayout? = null
    private var userId: String? = null

    private val seasonId: String? = ""
    /**
     * Fills a prediction card's image from the list item: one image, a home/away pair, a fixed
     * placeholder, or a crop fallback.
     */
    private fun updateImageUI(data: PredictionList, view: View?) {
        try {
            if (data.getImageUrl() != null && data.getImageUrl()!!.isNotEmpty()) {
                // These three image values skip Glide and show the local unmuted placeholder on
                // the single image view.
                if (data.getImageUrl() != "000003" && data.getImageUrl() != "000001" &&
                    data.getImageUrl() != "000005"
                ) {
                    // With an away image, the two-image container shows the home and away images
                    // side by side. The single view is cleared so an old image does not stay under
                    // it.
                    if (data.getAwayTeamImageUrl() != null && data.getAwayTeamImageUrl()!!.isNotEmpty()) {
                        view?.findViewById<CircleImageView>(R.id.predictionCardSingle)?.setImageDrawable(null)
                        view?.findViewById<LinearLayout>(R.id.clTwoImgContainer)
                            ?.setVisibility(View.VISIBLE)
                        view?.findViewById<AppCompatImageView>(R.id.fixtureItemHomeImgview)
                            ?.let {
                                GlideUtilities.getInstance()
                                    .loadImageWithDynamicPlaceHolder(
                                        context,
                                        data.getImageUrl(),
                                        it,
                                        R.drawable.zzz_phhiu2dl_ds_51_7x
                                    )
                            }
                        view?.findViewById<AppCompatImageView>(R.id.fixtureItemAwayImgview)
                            ?.let {
                                GlideUtilities.getInstance()
                                    .loadImageWithDynamicPlaceHolder(
                                        context,
                                        data.getAwayTeamImageUrl(),
                                        it,
                                        R.drawable.zzz_phhiu2dl_ds_51_7x
                                    )
                            }
                    } else {
                        // With no away image, the two-image container is hidden and only the
                        // single view gets the image.
                        view?.findViewById<LinearLayout>(R.id.clTwoImgContainer)
                            ?.setVisibility(View.GONE)
                        view?.findViewById<CircleImageView>(R.id.predictionCardSingle)
                            ?.let {
                                GlideUtilities.getInstance()
                                    .loadImageWithDynamicPlaceHolder(
                                        context,
                                        data.getImageUrl(),
                                        it,
                                        R.drawable.zzz_phhiu2dl_ds_51_7x
                                    )
                            }
                    }
                } else {
                    view?.findViewById<CircleImageView>(R.id.predictionCardSingle)?.setImageDrawable(
                        ContextCompat.getDrawable(
                            mActivity!!,
                            R.drawable.ic_placeholder_unmuted
                        )
                    )
                }
            } else {
                // With no plain image URL, the crop's original is loaded into the single view
                // only. If the crop is null, nothing loads and the previous image stays.
                data.getImageCropUrl()?.let {
                    view?.findViewById<CircleImageView>(R.id.predictionCardSingle)?.let { it2 ->
                        GlideUtilities.getInstance().loadImageWithDynamicPlaceHolder(
                            this.context, it.getOriginal(),
                            it2, R.drawable.zzz_phhiu2dl_ds_51_7x
                        )
                    }
                }
            }
            // accessibility for prediction card image button
            view?.findViewById<ManuButtonView>(R.id.tvButton)?.contentDescription =
                (view?.findViewById<ManuButtonView>(R.id.tvButton)?.text
                    .toString() + " " + getContext()?.getResources()
                    ?.getString(R.string.grid))
        } catch (e: Exception) {
            // Any failure is logged, and the card stays in whatever state it reached before the
            // exception.
            LoggerUtils.e("PBL-1538", "PredHome updateImageUI : ${e.message}")
        }
    }

    private fun setupUserID() {
        // Signed-in users use their account id. Everyone else gets the logged-out id, so later
        // lookups have an id either way.
        userId = if (CommonUtils.checkUserIsLoggedIn(ManUApplication.sInstance)) {
            CommonUtils.getUserId(ManUApplication.getInstance())
        } else {
            CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
        }
    }

    // fetching max score for the user based on the match id.
    private fun updateScore() {

        // Scores are only fetched for a signed-in user, so signed-out users get nothing from this
        // method.
        if (CommonUtils.checkUserIsLoggedIn(mActivity)) {
            var user = CommonUtils.getUserId(ManUApplication.getInstance())
            GlobalScope.launch(Dispatchers.IO) {
                val userInfo = AppDatabase.getInstance(mActivity!!).UserInfoDao()
                    .getUserInfoByGigyaID(user)
                var userSeasonInfo: SeasonInfo? = null


                // get user score for current season
                if (userInfo != null) {
                    userSeasonInfo =
                        AppDatabase.getInstance(mActivity!!).SeasonInfoDao()
                            .getSeasonInfo(userInfo.getUId(), getSeasonId())

                }
                try {
                    val predictionData = PredictionDBHelperClass.getPredictionDataDB(
                        user,
                        getMatchId(),
                        getSeasonId()
                    )

                    // lineup data
                    val lineupModel = predictionData?.getLineUpModel()
                    // The setters store the fresh values before the UI block reads them back
                    // through the getters, so this order must be kept.
                    setLineupPredData(PredictionDBHelperClass.getLineupPredData(lineupModel))

                    // first score data
                    val firstScorerPredData = predictionData?.getFirstScorerModel()
                    setFirstScorePredData(PredictionDBHelperClass.getFirstScorerPredData(firstScorerPredData))

                    // man of the match data
                    val mOMModel = predictionData?.getManOfTheMatchModel()
                    setMomPredData(PredictionDBHelperClass.getManOfTheMatchPredData(mOMModel))

                    // correct score data
                    val correctScoreModel = predictionData?.getCorrectScoreModel()
                    setCorrectScorePredData(PredictionDBHelperClass.getCorrectScorePredData(correctScoreModel))
                    // View bindings are only touched here on the UI thread. The database reads
                    // above run on the IO dispatcher.
                    mActivity.runOnUiThread {
                        if (userSeasonInfo != null) {
                            mBinding.incPredHomeTopSigned.incPredScoreInfo.firstScore.setText(
                                userSeasonInfo?.highestMatchPredictionsScore.toString()
                            )
                            mBinding.incPredHomeTopSigned.incPredScoreInfo.secondScore.setText(
                                userSeasonInfo?.predictionScoreTotal.toString()
                            )
                            mBinding.incPredHomeTopSigned.incPredScoreInfo.thirdScore.setText(
                                userSeasonInfo?.totalPredictions.toString()
                            )
                        }

                        // The match total adds the four prediction scores, and a missing
                        // prediction counts as 0. For example, lineup 12 + first scorer 5 + man of
                        // the match (none made) 0 + correct score 10 shows 27.
                        val x = (if (getLineupPredData() != null) {
                            getLineupPredData()?.getTotalLineupPredScore()
                        } else {
                            0
                        })!! +
                                (if (getFirstScorePredData() != null) {
                                    getFirstScorePredData()?.getPredictionScore()
                                } else {
                                    0
                                })!! +
                                (if (getMomPredData() != null) {
                                    getMomPredData()?.getPredictionScore()
                                } else {
                                    0
                                })!! +
                                (if (getCorrectScorePredData() != null) {
                                    getCorrectScorePredData()?.getPredictionScore()
                                } else {
                                    0
                                })!!

                        mBinding.incPredHomeTopSigned.predictionSignedMatchTotalScore.setText(
                            x.toString()
                        )
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun updateImageWithUrl(
        imgview: AppCompatImageView?, imageCrop: ImageCrop?, view: View?
    ) {
        view?.run {
            // The crop ratio is picked from the target view's layout width and height. With a null
            // view, nothing is loaded.
            val imageRatio = CardRatio.getInstance(this@PredictionHomeFragment.context).getAbsoluteImageRatio(
                imageCrop, layoutParams.width, layoutParams.height
            )
            imgview?.let {
                GlideUtilities.getInstance().loadImageWithCenterCrop(
                    this@PredictionHomeFragment.context,
                    imageRatio,
                    it
                )
            }
        }
    }


    /**
     * The loader state hides the error panel and the scroll content but keeps the swipe layout
     * visible.
     */
    private fun showLoader() {
        mBinding.predictionHomeLoader.predictionOopsErrorParent.llErrorParent?.visibility =
            View.GONE
        mBinding.predictionHomeLoader.predictionLoaderParent?.visibility = View.VISIBLE
        mBinding.predictionHomeScrollview?.visibility = View.GONE
        if (predictionSwipeRefresh != null) {
            if (predictionSwipeRefresh != null) {
                predictionSwipeRefresh!!.visibility = View.VISIBLE
            }
        }
        val loaderImage = mBinding.predictionHomeLoader.predictionImgvLoader
        val drawable = loaderImage.getDrawable()
        // Only an animatable drawable is started. Any other drawable is shown as a still image.
        if (drawable is Animatable) {
            (drawable as Animatable).start()
        }
    }




    /**
     * Every card, button, the share icon and the error retry button send their clicks to this
     * fragment's onClick, which tells them apart by view.
     */
    override fun setupEvents() {
        mBinding.apply {
            incPredHomeTopUnsigned.predictionsTopUnsignedBtn.setOnClickListener(this@PredictionHomeFragment)
            incPredHomeGridLayout.predictionGridLineup.llParent.setOnClickListener(this@PredictionHomeFragment)
            incPredHomeGridLayout.predictionGridFirstScore.llParent.setOnClickListener(this@PredictionHomeFragment)
            incPredHomeGridLayout.predictionGridCorrectScore.llParent.setOnClickListener(this@PredictionHomeFragment)
            incPredHomeGridLayout.predictionGridManofthematch.llParent.setOnClickListener(this@PredictionHomeFragment)
            predictionsBottomMyunitedBtn.setOnClickListener(this@PredictionHomeFragment)
            predictionHelpParent.setOnClickListener(this@PredictionHomeFragment)
            predictionsBottomViewnowBtn.setOnClickListener(this@PredictionHomeFragment)
            predictionHomeLoader.predictionOopsErrorParent.errorRetryBtn.setOnClickListener(this@PredictionHomeFragment)
            predictionGift.setOnClickListener(this@PredictionHomeFragment)
            incPredHomeTopSigned.predictionShareHome.setOnClickListener(this@PredictionHomeFragment)
        }
    }
}
