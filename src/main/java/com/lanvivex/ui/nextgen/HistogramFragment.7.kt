package com.lanvivex.ui.nextgen

import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import com.lanvivex.application.MUAppConfig
import com.lanvivex.customviews.tutorials.Tooltip
import com.lanvivex.model.influencerandhistogram.InfluencersPlayers
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.utilities.CircleAnimation
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentHistogramBinding

// This file shows part 7 of 11 of the HistogramFragment class. This part sets up the histogram
// view, player image, jersey, goal and own-goal labels, favourite and fire icons, and their layouts.
// Members used here but declared in other parts:
//   private fun loadImage(mActivity: Activity, url: String, imageView: ImageView, influencersPlayers: InfluencersPlayers?, isBestMateRivalInActive: Boolean)
//   private fun sendAccesbility()
//   private fun getIndexValueList(influencersPlayers: InfluencersPlayers?): HashMap<String, Int>
//   private fun getAngle(percentagescore: Int): Int
//   fun openPlayerActivity(doc: InfluencersPlayers)
//   internal fun animateHistogramViews(view: View, delay: Long)
class HistogramFragment : BaseFragment<FragmentHistogramBinding>(),
    PlayerCarousalClickListener, View.OnClickListener {

    private var influencersPlayers: InfluencersPlayers? = null
    private var isGoal = false
    private var isOwnGoal = false

    private var animateArc = false

    private var isFavourite = false

    private var isMuTeam = false

    private var mToolTipPlayerOnFire: Tooltip.TooltipView? = null
    private var isPLayerOnFire = false
    private var placeholderMU: RoundedBitmapDrawable? = null
    private var placeholderNonMU: RoundedBitmapDrawable? = null
    private var placeholderPlayerOnfire: RoundedBitmapDrawable? = null

    /**
     * This sets up the arc, player image, badges and their margins from influencersPlayers, which
     * must be non-null and have an index score. isInit selects the animated arc over a directly
     * set angle, and is stored in animateArc.
     */
    private fun initializeHistogramView(isInit: Boolean) {
        animateArc = isInit
        mBinding.histogramView?.also {
            animateHistogramViews(mBinding.playerImageLayout?.layoutPlayerBio!!, 0)
            animateHistogramViews(mBinding.histogramView!!, 1)
            mBinding.histogramView!!.setShowText(true)
            mBinding.histogramView!!.setStrokeWidth(5f)
            mBinding.histogramView!!.setScaleValue(getIndexValueList(influencersPlayers))

            // The arc animates only on the initial call and when accessibility is off. Otherwise
            // the final angle is set at once, so a screen reader always meets the finished value.
            if (isInit && !CommonUtils.isAccessibilityEnabled(mActivity)) {
                val anim = CircleAnimation(
                    mBinding.histogramView,
                    getAngle(Math.round(influencersPlayers!!.getmIndexScore()!!).toInt())
                )
                // The duration is in milliseconds, so the arc sweeps over 2 seconds.
                anim.duration = 2000
                mBinding.histogramView!!.startAnimation(anim)
            } else {
                mBinding.histogramView!!.setAngle(
                    getAngle(
                        Math.round(
                            influencersPlayers!!.getmIndexScore()!!
                        ).toInt()
                    )
                )
            }


            // The score is rounded before display, so 72.6 is shown as "73%". The arc angle above
            // uses the same rounded value.
            mBinding.playerImageLayout.textViewPlayerInfluence?.text =
                Math.round(influencersPlayers!!.getmIndexScore()!!).toString() + "%"

            // Only players of this team open the player screen. The listener is cleared for
            // everyone else so that a click handler set on an earlier call does not stay attached.
            if (isMuTeam) {
                mBinding.playerImageLayout.textViewPlayerInfluence?.setOnClickListener {
                    influencersPlayers?.let { it1 ->
                        openPlayerActivity(
                            it1
                        )
                    }
                }

            } else {
                mBinding.playerImageLayout.textViewPlayerInfluence?.setOnClickListener(null)
            }

            // This reads the text set above, so it has to stay after that assignment.
            mBinding.playerImageLayout?.textViewPlayerInfluence?.contentDescription =
                this.getString(R.string.influence_) + mBinding.playerImageLayout.textViewPlayerInfluence?.text

            // The image URL is built as the base path, then the player id, then ".jpg", then the
            // head-shot version suffix.
            val playerImageUrl =
                MUAppConfig.SQUARE_LINEUP_IMAGES + influencersPlayers!!.getmPLayerId() + ".jpg" + ManuUtils.getPlayerHeadShotVersion()
            loadImage(
                mActivity,
                playerImageUrl,
                mBinding.playerImageLayout?.imageViewPlayerPic!!,
                influencersPlayers,
                false
            )
            // isPLayerOnFire still holds the value from the previous call at this point; it is
            // only refreshed from influencersPlayers further down. On the first call it is false,
            // so the fire colour and border apply from the second call on.
            if (isPLayerOnFire) {
                mBinding.histogramView!!.setMainCircleColor(resources.getColor(R.color.fire_red))
                GlideUtilities.getInstance().loadImageFitCenterWithCircularBorder(
                    mActivity, playerImageUrl,
                    mBinding.playerImageLayout.imageViewPlayerPic, placeholderPlayerOnfire,
                    ContextCompat.getColor(mActivity, R.color.fire_red)
                )
            } else {
                if (isMuTeam) {
                    mBinding.histogramView!!.setMainCircleColor(resources.getColor(R.color.pinkish_red))
                    GlideUtilities.getInstance().loadImageFitCenterWithCircularBorder(
                        mActivity, playerImageUrl,
                        mBinding.playerImageLayout.imageViewPlayerPic, placeholderMU,
                        ContextCompat.getColor(mActivity, R.color.heather)
                    )
                } else {
                    mBinding.histogramView!!.setMainCircleColor(resources.getColor(android.R.color.white))
                    GlideUtilities.getInstance().loadImageFitCenterWithCircularBorder(
                        mActivity, playerImageUrl,
                        mBinding.playerImageLayout.imageViewPlayerPic, placeholderNonMU,
                        ContextCompat.getColor(mActivity, R.color.frameColor)
                    )
                }

            }

            // This uses the same earlier isPLayerOnFire value. The tooltip is removed only when
            // that flag is false and a tooltip exists.
            if (!isPLayerOnFire && mToolTipPlayerOnFire != null) {
                mToolTipPlayerOnFire!!.remove()
            }

            mBinding.histogramView!!.setMarginInInnerCircle(
                resources.getDimension(R.dimen.fav_icon_histogram_margin).toInt()
            )
            mBinding.histogramView!!.setMarginForInnerRect(
                resources.getDimension(R.dimen.arc_inner_circle_margin).toInt()
            )
        }

        // Concatenating with an empty string turns the jersey number into a String for the
        // TextView.
        mBinding.txtJerseyNumber.text = "" + influencersPlayers!!.getmPlayerJerssyNo()
        animateHistogramViews(mBinding.jersyLayout, 4)

        val prefs = Preferences.getInstance(mActivity)
        // The primary key is tried first. If it holds null or an empty string, the other key is
        // read instead.
        var favPlayerTag: String? =
            prefs.getFromAltPrefs("fav_player_tag", "")
        if (favPlayerTag == null || favPlayerTag.isEmpty()) {
            favPlayerTag = prefs.getFromAltPrefs("favorite_player_tag", "")
        }

        //Setup Params
        val margin_10 = resources.getDimensionPixelSize(R.dimen.layout_dimen)
        // These variable names do not match the dimension names they read, for example margin_4
        // and margin_6. The resource values are what count.
        val margin_4 = resources.getDimensionPixelSize(R.dimen.arc_inner_circle_margin)
        val margin_15 = resources.getDimensionPixelSize(R.dimen.margin_small_15)
        val margin_6 = resources.getDimensionPixelSize(R.dimen.margin_7)

        val margin_18 = resources.getDimensionPixelSize(R.dimen.margin_small_18)
        val margin_12 = resources.getDimensionPixelSize(R.dimen.margin_12)
        val margin_15_5 = resources.getDimensionPixelSize(R.dimen.margin_small_15_5)
        val margin_10_5 = resources.getDimensionPixelSize(R.dimen.margin_small_10_5)
        // Counts the jersey plus each visible badge; selects the layout used below
        var numberOfFav = 1


        // player On Fire
        if (influencersPlayers!!.isPLayerOnFire) {
            mBinding.imgHeaderFireIcon.visibility = View.VISIBLE
            mBinding.imgHeaderFireIcon.setImageResource(R.drawable.playeronfire)
            numberOfFav++
            isPLayerOnFire = true
            animateHistogramViews(mBinding.imgHeaderFireIcon, 5)
        } else {
            mBinding.imgHeaderFireIcon.visibility = View.GONE
            isPLayerOnFire = false
        }



        // Favourite Player
        if (mBinding.imageViewFav != null) {
            val playerTag = influencersPlayers!!.getmPlayerTag()
            // The comparison ignores case. A null favPlayerTag never matches a non-null tag.
            if (favPlayerTag.equals(playerTag, ignoreCase = true)) {
                mBinding.imageViewFav.visibility = View.VISIBLE
                numberOfFav++
                if (influencersPlayers!!.isPLayerOnFire) {
                    mBinding.imageViewFav.setImageResource(R.drawable.fav_player_large)
                    mBinding.imageViewFav.contentDescription =
                        mActivity.getString(R.string.acc_text_fav_icon_on_fire)
                } else {
                    mBinding.imageViewFav.setImageResource(R.drawable.favourite_large)
                    mBinding.imageViewFav.contentDescription =
                        mActivity.getString(R.string.acc_text_favourite_player_large)
                }
                isFavourite = true
                animateHistogramViews(mBinding.imageViewFav, 6)
            } else {
                mBinding.imageViewFav.visibility = View.GONE
                isFavourite = false
            }
        } else {
            mBinding.imageViewFav.visibility = View.GONE
            isFavourite = false
        }

        var contentGoalDescription = ""
        val totalGoals: Int = influencersPlayers!!.getmGoalCount()
        val totalOwnGoal: Int = influencersPlayers!!.getmOwngoalCount()

        // The count label shows only for two or more goals. A single goal gets no number, only the
        // singular description. Whether the goal icon shows is decided separately by ismShowGoal
        // below, not by this count.
        if (totalGoals > 0) {
            if (totalGoals > 1) {
                mBinding.goaltext.visibility = View.VISIBLE
                mBinding.goaltext.text = totalGoals.toString()
                animateHistogramViews(mBinding.goaltext, 3)
                contentGoalDescription =
                    "" + totalGoals + resources.getString(R.string.goals_en)
            }
            if (totalGoals == 1) {
                contentGoalDescription =
                    "" + contentGoalDescription + totalGoals + resources.getString(R.string.goals_en_single)
            }
            // When goals are zero, goalLayout's description is left as it was.
            mBinding.goalLayout.contentDescription = "" + contentGoalDescription
        } else { // 0 case
            mBinding.goaltext.visibility = View.GONE
        }

        // contentGoalDescription is not reset before this block, so the own-goal text is appended
        // to the goal text. With 2 goals and 1 own goal, owngoalLayout gets "2" + goals_en + "1" +
        // own_goalsacc_en_single, while goalLayout keeps only the goal part.
        if (totalOwnGoal > 0) {
            if (totalOwnGoal > 1) {
                mBinding.owngoaltext.visibility = View.VISIBLE
                mBinding.owngoaltext.text = totalOwnGoal.toString()
                animateHistogramViews(mBinding.owngoaltext, 2)
                contentGoalDescription =
                    "" + contentGoalDescription + "" + totalOwnGoal + resources.getString(R.string.own_goalsacc_en)
            }
            if (totalOwnGoal == 1) {
                contentGoalDescription =
                    "" + contentGoalDescription + "" + totalOwnGoal + resources.getString(R.string.own_goalsacc_en_single)
            }
            mBinding.owngoalLayout.contentDescription = "" + contentGoalDescription
        } else { // 0 case
            mBinding.owngoaltext.visibility = View.GONE
        }

        // ismShowGoal alone controls the icon and its layout, and it counts toward numberOfFav
        // whatever the goal count is.
        if (influencersPlayers!!.ismShowGoal()) {
            isGoal = true
            mBinding.goalIcon.visibility = View.VISIBLE
            mBinding.goalLayout.visibility = View.VISIBLE
            numberOfFav++
            animateHistogramViews(mBinding.goalIcon, 3)
        } else {
            isGoal = false
            mBinding.goalIcon.visibility = View.GONE
            mBinding.goalLayout.visibility = View.GONE
        }

        // This mirrors the goal block: ismShowOwngoal alone drives visibility and the badge count.
        if (influencersPlayers!!.ismShowOwngoal()) {
            isOwnGoal = true
            mBinding.owngoaIcon.visibility = View.VISIBLE
            mBinding.owngoalLayout.visibility = View.VISIBLE
            numberOfFav++
            animateHistogramViews(mBinding.owngoaIcon, 2)
        } else {
            isOwnGoal = false
            mBinding.owngoaIcon.visibility = View.GONE
            mBinding.owngoalLayout.visibility = View.GONE
        }

        // This is an exact, case-sensitive match on "Goalkeeper". It writes the goalkeeping scale
        // into the model's shooting state, so anything reading the shooting state afterwards sees
        // the goalkeeping value.
        if (influencersPlayers?.getmPlayerPosition()!!
                .equals("Goalkeeper")
        ) {
            mBinding.shootingLabel.text =
                resources.getString(R.string.goal_keeping)
            influencersPlayers!!.getmShootingState().setmScale(
                influencersPlayers!!.getmGoalKeepingState().getmScale()
            )
        } else {
            mBinding.shootingLabel.text =
                resources.getString(R.string.shooting_etReplay)
        }
        // The label names the action that is not currently active. While the "unitednowlive" flag
        // is set it offers to stop live stats, otherwise to watch them.
        if (Preferences.getInstance(mActivity).getFromPrefs(
                "unitednowlive",
                false
            )
        ) {
            mBinding.incHistogramDocker.livestats.text =
                resources.getString(R.string.stop_live_stats)
        } else {
            mBinding.incHistogramDocker.livestats.text =
                resources.getString(R.string.watch_live_stats)
        }

        // numberOfFav is always between 1 and 5: the jersey plus up to four badges (fire,
        // favourite, goal, own goal). Each case sets margins only on some views. Any view not
        // assigned here keeps the layout params from an earlier call.
        when (numberOfFav) {
            5 -> {
                // goal
                val goalLayoutParams: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                goalLayoutParams.setMargins(
                    margin_18,
                    0,
                    margin_18,
                    margin_12
                )
                mBinding.goalLayout.layoutParams = goalLayoutParams

                // own goal
                val ownGoalParams: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                ownGoalParams.setMargins(
                    margin_10_5,
                    0,
                    margin_10_5,
                    margin_10
                )
                mBinding.owngoalLayout.layoutParams = ownGoalParams


                // fav
                val favParams: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                favParams.setMargins(
                    margin_10_5,
                    0,
                    margin_10_5,
                    margin_15
                )
                mBinding.imageViewFav.layoutParams = favParams

                // fire
                val fireParams: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                fireParams.setMargins(
                    margin_10_5,
                    0,
                    margin_10_5,
                    margin_12
                )
                mBinding.imgHeaderFireIcon.layoutParams = fireParams

            }
            4 -> {
                val goalLayoutParams: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                goalLayoutParams.setMargins(
                    margin_18,
                    0,
                    margin_18,
                    margin_6
                )

                // With a count of 4, the jersey plus three of the four badges are shown. Here fire
                // and goal are both present, so the third badge is the own goal if there is no
                // favourite, or the favourite if there is no own goal.
                if (isPLayerOnFire && isGoal) {

                    if (!isFavourite) {
                        //fire
                        val goalParams: LinearLayout.LayoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        goalParams.setMargins(
                            margin_10_5,
                            0,
                            margin_10_5,
                            margin_6
                        )
                        mBinding.imgHeaderFireIcon.layoutParams = goalParams

                        // jersy and goal
                        val favParams: LinearLayout.LayoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        favParams.setMargins(
                            margin_15_5,
                            0,
                            margin_15_5,
                            margin_18
                        )


                        // One LayoutParams instance is shared by jersyLayout and goalLayout, so a
                        // later change to it moves both views.
                        mBinding.jersyLayout.layoutParams = favParams
                        mBinding.goalLayout.layoutParams = favParams


                        // own goal
                        val fireParams: LinearLayout.LayoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        fireParams.setMargins(
                            margin_18,
                            0,
                            margin_18,
                            margin_6
                        )
                        mBinding.owngoalLayout.layoutParams = fireParams
                    } else {
                        if (!isOwnGoal) {
                            // fav
                            val favParams: LinearLayout.LayoutParams =
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                            favParams.setMargins(
                                margin_10_5,
                                0,
                                margin_10_5,
                                margin_4
                            )
                            mBinding.imageViewFav.layoutParams = favParams

                            // fire
                            val fireParams: LinearLayout.LayoutParams =
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                            fireParams.setMargins(
                                margin_15_5,
                                0,
                                margin_15_5,
                                margin_15_5
                            )
                            // goalLayoutParams is applied only in this sub-branch. In the other
                            // count-4 combinations, goalLayout keeps its previous params.
                            mBinding.goalLayout.layoutParams = goalLayoutParams
                            mBinding.imgHeaderFireIcon.layoutParams = fireParams
                        }
                    }
                } else {
                    val int5params: LinearLayout.LayoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )

                    int5params.setMargins(margin_10_5, 0, margin_10_5, margin_6)

                    mBinding.imageViewFav.layoutParams = int5params

                    // own goal
                    val favParams: LinearLayout.LayoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    favParams.setMargins(
                        margin_12,
                        0,
                        margin_12,
                        margin_6
                    )
                    mBinding.owngoalLayout.layoutParams = favParams
                }
            }
            3 -> {
                val goalParams: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                goalParams.setMargins(
                    margin_18,
                    0,
                    margin_18,
                    margin_6
                )

                val jersyParams: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                jersyParams.setMargins(
                    margin_10_5,
                    0,
                    margin_10_5,
                    margin_4
                )

                val favParams: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                favParams.setMargins(
                    margin_10_5,
                    0,
                    margin_10_5,
                    margin_6
                )

                val favParamsInt: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                favParamsInt.setMargins(
                    margin_12,
                    0,
                    margin_12,
                    margin_6
                )

                // With a count of 3, exactly two badges are shown, and each branch below matches
                // one pair. 520 is fire+goal, 523 is fire+own goal, 526 is favourite+own goal, 529
                // is goal+own goal and 545 is fire+favourite. The final else covers
                // favourite+goal.
                if (isPLayerOnFire || isOwnGoal) {
                    if (!isFavourite && !isOwnGoal) {
                        mBinding.imgHeaderFireIcon.layoutParams = goalParams
                        mBinding.goalLayout.layoutParams = favParamsInt
                    } else if (!isFavourite && !isGoal) {
                        mBinding.imgHeaderFireIcon.layoutParams = goalParams
                        mBinding.owngoalLayout.layoutParams = favParamsInt
                    } else if (!isPLayerOnFire && !isGoal) {
                        mBinding.imageViewFav.layoutParams = favParams
                        mBinding.owngoalLayout.layoutParams = favParamsInt
                    } else if (!isPLayerOnFire && !isFavourite) {
                        mBinding.owngoalLayout.layoutParams = goalParams
                        mBinding.jersyLayout.layoutParams = goalParams
                        // goal
                        val goalPar: LinearLayout.LayoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        goalPar.setMargins(
                            margin_18,
                            0,
                            margin_15_5,
                            margin_15_5
                        )
                        mBinding.goalLayout.layoutParams = goalPar
                    } else if (!isOwnGoal && !isGoal) {
                        mBinding.imageViewFav.layoutParams = goalParams
                        mBinding.jersyLayout.layoutParams = goalParams
                        // fire
                        val fireImage: LinearLayout.LayoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        fireImage.setMargins(
                            margin_18,
                            0,
                            margin_15_5,
                            margin_15_5
                        )
                        mBinding.imgHeaderFireIcon.layoutParams = fireImage
                    }
                } else {
                    mBinding.imageViewFav.layoutParams = jersyParams
                    mBinding.goalLayout.layoutParams = goalParams
                }
            }
            2 -> {
                val goalParams: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                goalParams.setMargins(
                    margin_18,
                    0,
                    margin_18,
                    margin_15_5
                )
                // With a count of 2, the jersey and a single badge are shown. The same params
                // instance is set on every candidate view, so whichever badge is visible gets the
                // same margins as the jersey.
                mBinding.goalLayout.layoutParams = goalParams
                mBinding.owngoalLayout.layoutParams = goalParams

                mBinding.imageViewFav.layoutParams = goalParams
                mBinding.imgHeaderFireIcon.layoutParams = goalParams
                mBinding.jersyLayout.layoutParams = goalParams
            }
            1 -> {
                val jersyParams: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                jersyParams.setMargins(
                    margin_18,
                    0,
                    margin_18,
                    margin_10_5
                )
                mBinding.jersyLayout.layoutParams = jersyParams
            }
        }

        // Animations
        animateHistogramViews(mBinding.attacking, 7)
        animateHistogramViews(mBinding.defending, 8)
        animateHistogramViews(mBinding.passing, 9)
        animateHistogramViews(mBinding.possession, 10)
        animateHistogramViews(mBinding.shootingLabel, 11)
        // This runs last, after every text and content description above has been set.
        sendAccesbility()

    }


}
