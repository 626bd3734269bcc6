package com.lanvivex.ui.nextgen

import android.content.res.ColorStateList
import android.view.View
import com.lanvivex.application.MUAppConfig
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.model.influencerandhistogram.InfluencersPlayers
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.utilities.AlternateScreenUtils
import com.lanvivex.utilities.ManuUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentHistogramBinding

class HistogramFragment : BaseFragment<FragmentHistogramBinding>(), PlayerCarousalClickListener,
    View.OnClickListener {

    private var influencersPlayers: InfluencersPlayers? = null
    private var isMuTeam: Boolean = false
    private var mAltLineupViewModelHistogram: AltLineUpViewModel? = null

    /*
     * Fills in the best-mate and rival views from the influencer data,
     * falling back to static placeholder images when a player is missing.
     * */

    private fun loadStaticImageForBestMateAndRival() {

        // Hidden first so the best-mate ring shows only when that player is found; both fallback
        // branches leave it hidden.
        mBinding.circleViewBestmate.visibility = View.GONE
        if (influencersPlayers != null) {
            // These ids are used both as lookup keys into the ordered player models and in the
            // headshot URL. A lookup that yields null sends that slot to its placeholder branch.
            val mBestMateId = influencersPlayers!!.getmBestMatePlayerId()
            val mRivalId = influencersPlayers!!.getmRivalPlayerId()
            // The view model must be set whenever influencer data is present; the !! throws
            // otherwise.
            val orderedPlayerList = mAltLineupViewModelHistogram!!.getmOrderedTeamPlayerModels()
            val mBestMatePlayer = orderedPlayerList!![mBestMateId]
            if (mBestMatePlayer != null) {
                // The URL is built as base + id + ".jpg" + version suffix, e.g. id "p7" gives
                // SQUARE_LINEUP_IMAGES + "p7.jpg" + the headshot version.
                val playerImageURL: String =
                    MUAppConfig.SQUARE_LINEUP_IMAGES + mBestMateId + ".jpg" + ManuUtils.getPlayerHeadShotVersion()
                loadImage(
                    mActivity,
                    playerImageURL,
                    mBinding.bestmatePlayerImage,
                    mBestMatePlayer,
                    false
                )
                mBinding.bestMateParent.isClickable = true
                mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.incRivBestmateLayout?.bestmateTextClick
                    ?.setTextColor(mActivity.resources.getColor(R.color.colorWhite))

                // Passing 0 clears any grey tint left by an earlier placeholder pass.
                mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.incRivBestmateLayout?.bestmateTextClick
                    ?.let { setBackgroundTintColor(it, 0) }

                mBinding.circleViewBestmate.visibility = View.VISIBLE
                // A home-team player gets a white name bubble with black text and a white2 ring.
                // Otherwise the bubble is the dark one with white text and a black ring. On fire
                // overrides the ring to burnt_red and swaps the bubble background.
                if (mBestMatePlayer.isHomeTeamMu) {
                    var mCircleColor = mActivity.resources.getColor(R.color.white2)
                    if (mBestMatePlayer.isPLayerOnFire) {
                        mCircleColor = mActivity.resources.getColor(R.color.burnt_red)
                        mBinding.bestmate.background =
                            mActivity.resources.getDrawable(R.drawable.nghs_onfier_player_bg)
                    } else {
                        mBinding.bestmate.background =
                            mActivity.resources.getDrawable(R.drawable.player_name_bg_with_primary_white_color)
                    }
                    mBinding.bestmate.setTextColor(mActivity.resources.getColor(R.color.primaryBlack))
                    setCircleGraph(
                        mBinding.circleViewBestmate,
                        mCircleColor,
                        getAngle(Math.round(mBestMatePlayer.getmIndexScore()!!).toInt()).toFloat(),
                        true
                    )
                } else {
                    mBinding.bestmate.setTextColor(mActivity.resources.getColor(R.color.white))
                    var mCircleColor = mActivity.resources.getColor(R.color.primaryBlack)
                    if (mBestMatePlayer.isPLayerOnFire) {
                        mCircleColor = mActivity.resources.getColor(R.color.burnt_red)
                        mBinding.bestmate.background =
                            mActivity.resources.getDrawable(R.drawable.nghs_onfier_player_bg)
                        // The on-fire background replaces the dark bubble, so the white text set
                        // above is switched back to black. This must come after that earlier call.
                        mBinding.bestmate.setTextColor(mActivity.resources.getColor(R.color.primaryBlack))
                    } else {
                        mBinding.bestmate.background =
                            mActivity.resources.getDrawable(R.drawable.player_name_buble)
                    }
                    setCircleGraph(
                        mBinding.circleViewBestmate,
                        mCircleColor,
                        getAngle(Math.round(mBestMatePlayer.getmIndexScore()!!).toInt()).toFloat(),
                        true
                    )
                }
                mBinding.bestMateParent.contentDescription =
                    mBinding.bestmate.text.toString() + " " + mBestMatePlayer.getmPlayerFirstName()
            } else {
                mBinding.bestmate.isClickable = false
                mBinding.bestMateParent.isClickable = false
                mBinding.circleViewBestmate.visibility = View.GONE
                MUAppConfig.SQUARE_LINEUP_IMAGES
                ManuUtils.getPlayerHeadShotVersion()

                // Unlike the other lookups here, this chain ends in !!, so a missing included
                // best-mate text view throws instead of being skipped.
                mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.incRivBestmateLayout?.bestmateTextClick!!
                    .setTextColor(mActivity.resources.getColor(R.color.primary_grey))
                mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.incRivBestmateLayout?.bestmateTextClick
                    ?.let { setBackgroundTintColor(it, mActivity.resources.getColor(R.color.primary_grey)) }

                // Placeholder styling depends on isMuTeam. The rival branch below uses the
                // opposite image and bubble for the same value.
                if (isMuTeam){
                    mBinding.bestmatePlayerImage.setImageResource( R.drawable.query)
                    mBinding.bestmate.background =
                        mActivity.resources.getDrawable(R.drawable.player_name_bg_with_primary_white_color)
                    mBinding.bestmate.setTextColor(mActivity.resources.getColor(R.color.primaryBlack))
                }else{
                    mBinding.bestmatePlayerImage.setImageResource(R.drawable.query_blk)
                    mBinding.bestmate.background =
                        mActivity.resources.getDrawable(R.drawable.player_name_buble)
                    mBinding.bestmate.setTextColor(mActivity.resources.getColor(R.color.white))
                }

            }
            // The player models are fetched again here. The !! throws if they are null.
            val mRivalPlayer = mAltLineupViewModelHistogram!!.getmOrderedTeamPlayerModels()!![mRivalId]
            if (mRivalPlayer != null) {
                val playerImageURL: String =
                    MUAppConfig.SQUARE_LINEUP_IMAGES + mRivalId + ".jpg" + ManuUtils.getPlayerHeadShotVersion()
                loadImage(
                    mActivity,
                    playerImageURL,
                    mBinding.rivalPlayerImage,
                    mRivalPlayer,
                    false
                )

                mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.incRivBestmateLayout?.rivalTextClick
                    ?.setTextColor(mActivity.resources.getColor(R.color.colorWhite))
                mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.incRivBestmateLayout?.rivalTextClick
                    ?.let { setBackgroundTintColor(it, 0) }
                mBinding.rivalParent.isClickable = true
                mBinding.circleViewRival.visibility = View.VISIBLE
                if (mRivalPlayer.isHomeTeamMu) {
                    mBinding.rival.setTextColor(mActivity.resources.getColor(R.color.primaryBlack))
                    var mCircleColor = mActivity.resources.getColor(R.color.white2)
                    if (mRivalPlayer.isPLayerOnFire) {
                        mCircleColor = mActivity.resources.getColor(R.color.burnt_red)
                        mBinding.rival.background =
                            mActivity.resources.getDrawable(R.drawable.nghs_onfier_player_bg)
                    } else {
                        mBinding.rival.background =
                            mActivity.resources.getDrawable(R.drawable.player_name_bg_with_primary_white_color)
                    }
                    setCircleGraph(
                        mBinding.circleViewRival,
                        mCircleColor,
                        getAngle(Math.round(mRivalPlayer.getmIndexScore()!!).toInt()).toFloat(),
                        true
                    )
                } else {
                    mBinding.rival.setTextColor(mActivity.resources.getColor(R.color.white))
                    var mCircleColor = mActivity.resources.getColor(R.color.primaryBlack)
                    if (mRivalPlayer.isPLayerOnFire) {
                        mCircleColor = mActivity.resources.getColor(R.color.burnt_red)
                        mBinding.rival.background =
                            mActivity.resources.getDrawable(R.drawable.nghs_onfier_player_bg)
                        mBinding.rival.setTextColor(mActivity.resources.getColor(R.color.primaryBlack))
                    } else {
                        mBinding.rival.background =
                            mActivity.resources.getDrawable(R.drawable.player_name_buble)
                    }
                    setCircleGraph(
                        mBinding.circleViewRival,
                        mCircleColor,
                         getAngle(Math.round(mRivalPlayer.getmIndexScore()!!).toInt()).toFloat(),
                        true
                    )
                }
                mBinding.rivalParent.contentDescription =
                    mBinding.rival.text.toString() + " " + mRivalPlayer.getmPlayerFirstName()
            } else {
                MUAppConfig.SQUARE_LINEUP_IMAGES
                ManuUtils.getPlayerHeadShotVersion()
                mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.incRivBestmateLayout?.rivalTextClick
                    ?.setTextColor(mActivity.resources.getColor(R.color.primary_grey))
                mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.incRivBestmateLayout?.rivalTextClick
                    ?.let { setBackgroundTintColor(it, mActivity.resources.getColor(R.color.primary_grey)) }

                mBinding.rivalParent.isClickable = false
                mBinding.circleViewRival.visibility = View.GONE

                // This is the reverse of the best-mate placeholder: query_blk and the dark bubble
                // when isMuTeam is set.
                if (isMuTeam){
                    mBinding.rivalPlayerImage.setImageResource(R.drawable.query_blk)
                    mBinding.rival.background =
                        mActivity.resources.getDrawable(R.drawable.player_name_buble)
                    mBinding.rival.setTextColor(mActivity.resources.getColor(R.color.white))
                }else{
                    mBinding.rivalPlayerImage.setImageResource(R.drawable.query)
                    mBinding.rival.background =
                        mActivity.resources.getDrawable(R.drawable.player_name_bg_with_primary_white_color)
                    mBinding.rival.setTextColor(mActivity.resources.getColor(R.color.primaryBlack))
                }
            }
        } else {
            // With no influencer data, both slots become non-clickable with grey text. Only the
            // best-mate ring was hidden above; the rival ring keeps its previous visibility.
            mBinding.rivalParent.isClickable = false
            mBinding.bestMateParent.isClickable = false

            if (isMuTeam){
                mBinding.bestmatePlayerImage.setImageResource(R.drawable.query)
                mBinding.rivalPlayerImage.setImageResource( R.drawable.query_blk)
            }else{
                mBinding.bestmatePlayerImage.setImageResource(R.drawable.query_blk)
                mBinding.rivalPlayerImage.setImageResource(R.drawable.query)
            }
            mBinding.bestmate.setTextColor(mActivity.resources.getColor(R.color.primary_grey))
            mBinding.rival.setTextColor(mActivity.resources.getColor(R.color.primary_grey))

        }
        // Labels are set after the content descriptions above were built, so those descriptions
        // use whatever text the views held before this call.
        mBinding.bestmate.text = mActivity.resources.getText(R.string.best_mate_label)
        mBinding.rival.text = mActivity.resources.getText(R.string.rival_label)
        // Rotation is applied twice to both images, first with true, then with false.
        AlternateScreenUtils.applyRotation(
            mBinding.bestmatePlayerImage,
            mBinding.rivalPlayerImage,
            true,
            false
        )
        AlternateScreenUtils.applyRotation(
            mBinding.bestmatePlayerImage,
            mBinding.rivalPlayerImage,
            false,
            false
        )
    }

    /**
     * A colour of 0 clears the tint so the drawable's own colours show. Because 0 is also fully
     * transparent, this method can never apply a transparent tint.
     */
    private fun setBackgroundTintColor(manuTextView: ManuTextView, color: Int) {
        if (color == 0) {
            manuTextView.backgroundTintList = null
            return
        }
        manuTextView.backgroundTintList = ColorStateList.valueOf(color)
    }

}
