package com.lanvivex.ui.nextgen

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.lanvivex.customviews.animation.DotProgressBar
import com.lanvivex.model.momentumscreen.TeamDoc
import com.lanvivex.model.momentumscreen.TeamMomentum
import com.lanvivex.model.momentumscreen.TeamStats
import com.lanvivex.model.playerprofile.SeasonStatDoc
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentAltMatchstatsBinding
import kotlin.math.roundToInt

class MatchStatFragment : BaseFragment<FragmentAltMatchstatsBinding>(),  NextgenBottomPaddingListener {
    private var thresholdWidthGradientView: Int? = null
    private var dotProgressBar: DotProgressBar? = null
    private var mTeamMomentumResponse: TeamMomentum? = null
    private var matchStatsListAdapter: MatchStatsListAdapter? = null
    private var momentumStatsArrayList: ArrayList<TeamStats>? = null
    private var nextGenMainFragment: NextGenMainFragment? = null
    private var matchId:String? = null

    /**
     * Fills in the referee, attendance, crests, timer, scores, momentum percentages, bar width and
     * stats list. Any exception in this first stage returns before the bar is sized; errors in the
     * second stage are only logged.
     */
    private fun setMomentumScreenData() {
        var momentumPercentageFinal: String? = ""
        var hasMomentumEnd = false
        try {
            // Runs only once the pre-match layout is GONE. A null parent also returns, because the
            // safe call yields null, which is not GONE.
            if (mBinding.incMatchStatsLoading.matchstatsPrematchParent?.visibility == View.GONE) {
                if (mTeamMomentumResponse != null || NextGenMainFragment.mAltLineupViewModel?.timerResponse != null) {
                    //****************************** populate Referee view
                    mTeamMomentumResponse?.run {
                        // The Elvis operator binds tighter than >, so a null name counts as length
                        // 0. The row is shown when either part of the name is non-empty.
                        if (getmRefereeFirstName()?.length ?: 0 > 0 || getmRefereeLastName()?.length ?: 0 > 0) {
                            mBinding.refreeLinearView.visibility = View.VISIBLE
                            mBinding.statsRefereeName.text =
                                mTeamMomentumResponse?.getmRefereeFirstName() + " " + mTeamMomentumResponse?.getmRefereeLastName()
                            mBinding.refreeLinearView.contentDescription =
                                "${mBinding.statsRefereeNameHeading.text} ${mBinding.statsRefereeName.text}"
                        }
                    }
                    //*****************************//

                    //****************************** populate Attendance view
                    mTeamMomentumResponse?.run {
                        if (getmAttendance()?.length ?: 0 > 0 || getmVenueName()?.length ?: 0 > 0) {
                            mBinding.attendanceLinearView.visibility = View.VISIBLE
                            mBinding.statsVenuename.text = mTeamMomentumResponse?.getmVenueName()
                            mTeamMomentumResponse?.let {
                                // A missing, non-numeric or zero attendance shows the dictionary
                                // placeholder instead. For example, "" or "0" gives the
                                // placeholder, while "74000" is shown as is.
                                if (mTeamMomentumResponse?.getmAttendance()?.toIntOrNull() ?: 0 < 1) {
                                    mBinding.statsAttendance.text = Dictionary.getInstance()
                                        .checkForEnglishDictionaryLabel(
                                            "attendancePlaceholderNextgen",
                                            mActivity.resources.getString(R.string.attendance_placeholder_nextgen)
                                        )
                                } else {
                                    mBinding.statsAttendance.text = mTeamMomentumResponse?.getmAttendance()
                                }
                            }
                            // The accessibility text reads the venue and attendance together
                            // because the row is announced as one item.
                            mBinding.attendanceLinearView.contentDescription =
                                "${mBinding.statsVenuename.text}on field viewers ${mBinding.statsAttendance.text}"

                        }
                    }
                    //******************//

                    //****************************** load team crests

                    try {
                        // Crests load only when the lineup response exists. Exceptions are
                        // swallowed so that a missing crest field does not stop the rest of the
                        // screen.
                        if (NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse() != null) {
                            GlideUtilities.getInstance().loadCrestImageWithPlaceholder(
                                this@MatchStatFragment.mActivity as Context?,
                                CommonUtils.getImageValue(
                                    NextGenMainFragment.mAltLineupViewModel!!.getmLineUpAPIResponse()!!.matchData.homeTeam.teamCrestImage.original
                                ),
                                mBinding.score.imageViewFirstTeamLogo,
                                ContextCompat.getDrawable(
                                    this@MatchStatFragment.activity as Context,
                                    R.drawable.ic_crest
                                )
                            )
                            GlideUtilities.getInstance().loadCrestImageWithPlaceholder(
                                this@MatchStatFragment.mActivity as Context?,
                                CommonUtils.getImageValue(
                                    NextGenMainFragment.mAltLineupViewModel!!.getmLineUpAPIResponse()!!.matchData.awayTeam.teamCrestImage.original
                                ),
                                mBinding.score.imageViewSecondTeamLogo,
                                ContextCompat.getDrawable(
                                    this@MatchStatFragment.activity as Context,
                                    R.drawable.ic_crest
                                )
                            )
                        }
                    } catch (e: Exception) {
                    }
                    //**********************

                    if (nextGenMainFragment == null) {
                        // The parent is cached on first use. A parent of another type throws here,
                        // and the outer catch ends this call.
                        nextGenMainFragment =
                            this@MatchStatFragment.parentFragment as NextGenMainFragment?
                    }
                    mBinding.momentumNestedscrollView?.visibility = View.VISIBLE

                    // The sponsor row is updated only while it is still hidden.
                    if (mBinding.sponsorLinearView != null && mBinding.sponsorLinearView?.visibility == View.GONE) {
                        updateSponsorUI()
                    }


                    try {
                        // If optacontent is null, the !! below throws into the catch at the end of
                        // this block. The timer is then left unchanged and hasMomentumEnd stays
                        // false.
                        if (NextGenMainFragment.mAltLineupViewModel?.timerResponse != null) {
                            val phaseString: String? =
                                NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent!!.period
                            var timeTravel: String? = ""
                            if (!TextUtils.isEmpty(phaseString)) {
                                timeTravel =
                                    (if (this@MatchStatFragment.activity != null) nextGenMainFragment!!.getPeriodAbbrevForFrontEnd(
                                        this@MatchStatFragment.activity as Context,
                                        phaseString
                                    ) else null).toString()
                            }
                            // With no period abbreviation, or for a historical match, the running
                            // clock is shown only when minutes or seconds are above zero. At 0:00
                            // the previous text stays.
                            if (TextUtils.isEmpty(timeTravel) || CommonUtils.isHistoricalMatch(matchId)) {
                                if ((NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.timerMinutes!! > 0)
                                    || (NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.timerSeconds!! > 0)
                                ) {
                                    mBinding.score.momentumStatsTimerTxt.text =
                                        CommonUtils.getPeriodTime(
                                            mActivity as Context,
                                            NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent
                                        )
                                    mBinding.score.momentumStatsTimerTxt.contentDescription =
                                        "time elapse " + mBinding.score.momentumStatsTimerTxt.text
                                }
                            } else {
                                timeTravel = timeTravel!!.uppercase()
                                mBinding.score.momentumStatsTimerTxt.text = timeTravel
                                mBinding.score.momentumStatsTimerTxt.contentDescription =
                                    "Full time"

                            }
                            // hasMomentumEnd switches the accessibility text to "constant" and
                            // hides the momentum arrow further down.
                            if (phaseString?.isNotEmpty() == true)
                                hasMomentumEnd =
                                    CommonUtils.isMatchOver(phaseString, mActivity.applicationContext)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Runs even when the timer block failed.
                    nextGenMainFragment?.updateSpotlightAnimationUI()

                    // Without a home team doc the method stops here, leaving the bar and the stats
                    // list untouched. A missing away doc throws on the next line and is caught
                    // below.
                    val mHomeTeamDoc: TeamDoc = mTeamMomentumResponse?.getmHomeTeamDoc() ?: return
                    val mAwayTeamDoc: TeamDoc = mTeamMomentumResponse!!.getmAwayTeamDoc()!!
                    // These docs' scores are shown first. They are overwritten below when the
                    // timer response carries both goal counts.
                    setScoreView(mBinding.score.textViewFirstTeamScore, mHomeTeamDoc.getmTeamName(), mHomeTeamDoc.getmTeamScore())
                    setScoreView(mBinding.score.textViewSecondTeamScore, mAwayTeamDoc.getmTeamName(), mAwayTeamDoc.getmTeamScore())

                    if (dotProgressBar?.isAnimationRunning == true) {
                        dotProgressBar?.stopAnimation()
                    }
                    mBinding.incMatchStatsAwaiting.matchstatsAwaitingParent?.visibility =
                        View.GONE
                    mBinding.statsMomentumParentView.visibility = View.VISIBLE
                    mBinding.linearlayoutShareView.visibility = View.VISIBLE

                    if (NextGenMainFragment.mAltLineupViewModel?.timerResponse != null && NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent != null
                        && NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.goalByLanviVex != null
                        && NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.goalByOpponent != null) {
                        val mLanvivexScore: String
                        val mOpponentScore: String
                        // The goal counts are relative to the isMU team, so they are swapped when
                        // that team plays away. Despite their names, mLanvivexScore always ends up
                        // holding the home goals and mOpponentScore the away goals.
                        if (mHomeTeamDoc.isMU) {

                            mLanvivexScore =
                                NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent!!.goalByLanviVex
                            mOpponentScore =
                                NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent!!.goalByOpponent
                        } else {

                            mOpponentScore =
                                NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent!!.goalByLanviVex
                            mLanvivexScore =
                                NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent!!.goalByOpponent
                        }
                        setScoreView(mBinding.score.textViewFirstTeamScore, mHomeTeamDoc.getmTeamName(), mLanvivexScore)
                        setScoreView(mBinding.score.textViewSecondTeamScore, mAwayTeamDoc.getmTeamName(), mOpponentScore)
                    }

                    //Calculate momentum of Each team
                    val homeTeamMomentumView: SeasonStatDoc =
                        NextGenMainFragment.mAltLineupViewModel!!.getMomentumPercentage(
                            mHomeTeamDoc.teamStats.seasonStat, true
                        )
                    val awayTeamMomentumView: SeasonStatDoc =
                        NextGenMainFragment.mAltLineupViewModel!!.getMomentumPercentage(
                            mAwayTeamDoc.teamStats.seasonStat, false
                        )

                    val list = ArrayList<String>()
                    list.add(homeTeamMomentumView.getmStatsValue())
                    list.add(awayTeamMomentumView.getmStatsValue())

                    // The pair is rounded together and needs at least two entries back. Otherwise
                    // each value is rounded on its own, and the pair can then miss 100: 50.5 and
                    // 49.5 become 51 and 50.
                    val res: List<String>? = CommonUtils.customRoundOffPercentage(list)
                    if (res != null && res.size > 1) {
                        homeTeamMomentumView.setmStatsValue(res[0])
                        awayTeamMomentumView.setmStatsValue(res[1])
                    } else {
                        try {
                            homeTeamMomentumView.setmStatsValue(
                                Math.round(homeTeamMomentumView.getmStatsValue()!!.toFloat())
                                    .toString()
                            )
                            awayTeamMomentumView.setmStatsValue(
                                Math.round(awayTeamMomentumView.getmStatsValue()!!.toFloat())
                                    .toString()
                            )
                        } catch (ex: java.lang.Exception) {
                            // A value that fails to parse sets both sides to "0", which keeps the
                            // toInt() calls below from throwing.
                            homeTeamMomentumView.setmStatsValue("0")
                            awayTeamMomentumView.setmStatsValue("0")
                        }
                    }

                    val holderHomeTeamArrow = populateHeaderPercent(
                        mBinding.homeTeamMomentum,
                        homeTeamMomentumView,
                        mHomeTeamDoc.momentumChangeFlag,
                        mHomeTeamDoc.momentumDelta,
                        mHomeTeamDoc.isMU,
                        true,
                        hasMomentumEnd
                    )
                    val holderAwayTeamArrow = populateHeaderPercent(
                        mBinding.awayTeamMomentum,
                        awayTeamMomentumView,
                        mAwayTeamDoc.momentumChangeFlag,
                        mAwayTeamDoc.momentumDelta,
                        mAwayTeamDoc.isMU,
                        false,
                        hasMomentumEnd
                    )

                    if (hasMomentumEnd) {
                        holderHomeTeamArrow.contentDescription =
                            "${mHomeTeamDoc.getmTeamName()} ${homeTeamMomentumView.getmStatsValue()} % constant"

                        holderAwayTeamArrow.contentDescription =
                            "${mAwayTeamDoc.getmTeamName()} ${awayTeamMomentumView.getmStatsValue()} % constant"

                    } else {
                        // getmStatsValue().toInt() needs an integer string, which the rounding
                        // step above supplies.
                        holderHomeTeamArrow.contentDescription = getContentDesc(
                            mHomeTeamDoc.getmTeamName(),
                            homeTeamMomentumView.getmStatsValue().toInt(),
                            mHomeTeamDoc.momentumChangeFlag,
                            mHomeTeamDoc.momentumDelta
                        )
                        holderAwayTeamArrow.contentDescription = getContentDesc(
                            mAwayTeamDoc.getmTeamName(),
                            awayTeamMomentumView.getmStatsValue().toInt(),
                            mAwayTeamDoc.momentumChangeFlag,
                            mAwayTeamDoc.momentumDelta
                        )
                    }

                    // The bar always shows the isMU team's percentage, whichever side that team is
                    // on.
                    momentumPercentageFinal =
                        if (mHomeTeamDoc.isMU) homeTeamMomentumView.getmStatsValue() else awayTeamMomentumView.getmStatsValue()

                    mBinding.trapezimview.alpha = .6f

                    //******************************* size the momentum bar from the percentage
                    if (this@MatchStatFragment.activity?.resources!!.getBoolean(2131034125)) {
                        mBinding.momentumGradientParent.layoutParams.width =
                            (this@MatchStatFragment.activity?.resources!!.getDimension(2131166552)
                                    * momentumPercentageFinal!!.toFloat().roundToInt() / 100).toInt()
                    } else {
                        var momentumPercentageValue = 0
                        try {
                            // A percentage that fails to parse leaves 0, which gives the narrowest
                            // width from calculateWidth.
                            momentumPercentageValue = momentumPercentageFinal!!.toFloat().roundToInt()
                        } catch (e: java.lang.Exception) {
                        }
                        // Percentages up to 55 subtract one dimension from the computed width, and
                        // those above 55 subtract another.
                        if (momentumPercentageValue <= 55) {
                            mBinding.momentumGradientParent.layoutParams.width =
                                NextGenMainFragment.mAltLineupViewModel!!.calculateWidth(mActivity, momentumPercentageValue) -
                                        this@MatchStatFragment.activity?.resources!!.getDimension(2131166468).toInt()
                        } else {
                            mBinding.momentumGradientParent.layoutParams.width =
                                NextGenMainFragment.mAltLineupViewModel!!.calculateWidth(mActivity, momentumPercentageValue) -
                                        this@MatchStatFragment.activity?.resources!!.getDimension(2131166541).toInt()
                        }
                    }
                } else {
                    return
                }
            } else {
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        //******************************* set dynamic gradient view width for momentum bar
        try {
            // minimum width of the gradient view
            thresholdWidthGradientView =
                this@MatchStatFragment.resources.getDimension(R.dimen.dimen_60).toInt() +
                        this@MatchStatFragment.resources.getDimension(R.dimen.dimen_50).toInt() +
                        this@MatchStatFragment.resources.getDimension(R.dimen.dimen_35).toInt()

            // The bar is never narrower than the three dimensions summed, even at 0%.
            if (mBinding.momentumGradientParent.layoutParams.width < thresholdWidthGradientView!!) {
                mBinding.momentumGradientParent.layoutParams.width = thresholdWidthGradientView!!
            }
            // The trapezium always takes the bar's final width, so both are drawn the same length.
            mBinding.trapezimview.layoutParams.width =
                mBinding.momentumGradientParent.layoutParams.width


            // When the isMU team plays away, the trapezium is flipped and the bar is anchored to
            // the right. The rotation check makes this happen only once; later calls keep these
            // params and only change the width.
            if (!mTeamMomentumResponse!!.getmHomeTeamDoc()!!.isMU) {
                if (mBinding.trapezimview.rotation == 0f) {
                    mBinding.trapezimview.rotation = 180f
                    val lParams = FrameLayout.LayoutParams(
                        mBinding.momentumGradientParent.layoutParams.width,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    lParams.gravity = Gravity.RIGHT
                    mBinding.momentumGradientParent.layoutParams = lParams
                }
            }

            mBinding.trapezimview.requestLayout()
            mBinding.momentumGradientParent.requestLayout()

            if (mTeamMomentumResponse!!.getmHomeTeamDoc()!!.getmTeamStatsGroups() != null
                && mTeamMomentumResponse!!.getmHomeTeamDoc()!!.getmTeamStatsGroups().size > 0
                || mTeamMomentumResponse!!.getmAwayTeamDoc()!!.getmTeamStatsGroups() != null
                && mTeamMomentumResponse!!.getmAwayTeamDoc()!!.getmTeamStatsGroups().size > 0){

                mBinding.seekBarParent.visibility = View.GONE
                mBinding.matchstatsGroupListview.visibility = View.VISIBLE
                // The list is cleared before adding so that it mirrors the latest home groups
                // instead of growing on every refresh.
                if (momentumStatsArrayList != null) {
                    if (momentumStatsArrayList!!.size > 0) {
                        momentumStatsArrayList!!.clear()
                    }
                }

                // Only home groups go into the shared list; away groups are passed separately to
                // the adapter.
                momentumStatsArrayList?.addAll(mTeamMomentumResponse!!.getmHomeTeamDoc()!!.getmTeamStatsGroups())
                matchStatsListAdapter?.setData(
                    momentumStatsArrayList!!,
                    mTeamMomentumResponse!!.getmHomeTeamDoc()!!.isMU,
                    mTeamMomentumResponse!!.getmAwayTeamDoc()!!.getmTeamStatsGroups()!!,
                    mTeamMomentumResponse!!.getmHomeTeamDoc()!!.getmTeamName(),
                    mTeamMomentumResponse!!.getmAwayTeamDoc()!!.getmTeamName()
                )
                matchStatsListAdapter?.notifyDataSetChanged()
            } else { // populate static momentum stats view

                // Grouped stats exist for neither team, so the static view is rebuilt from
                // scratch. Removing the old children first prevents duplicated rows.
                mBinding.matchstatsGroupListview?.visibility = View.GONE
                mBinding.seekBarParent?.visibility = View.VISIBLE

                //******************
                mBinding.seekBarParent.removeAllViews()

                populateMomentumMatchStats(
                    mTeamMomentumResponse!!.getmHomeTeamDoc()!!.getmTeamName(),
                    mTeamMomentumResponse!!.getmAwayTeamDoc()!!.getmTeamName(),
                    mTeamMomentumResponse!!.getmHomeTeamDoc()!!.isMU
                )
                //******************
            }


            //*********************************** populate Arrow layout into gradient view and set Margin
            if (!hasMomentumEnd) {
                // Any running arrow animation is ended before the arrow is re-oriented.
                endArrowAnimation()
                if (mTeamMomentumResponse!!.getmHomeTeamDoc()!!.isMU) {
                    // With the isMU team at home, the arrow points toward the bar's end when the
                    // delta is non-negative. For an away isMU team the bar grows from the right,
                    // so the rotations and the gravity are mirrored.
                    if (mTeamMomentumResponse!!.getmHomeTeamDoc()!!.momentumDelta >= 0) {
                        mBinding.includeArrowLayout.parentMomentumArrow.rotation = 0f
                    } else {
                        mBinding.includeArrowLayout.parentMomentumArrow.rotation = 180f
                    }
                    var layoutParams =
                        mBinding.includeArrowLayout.parentMomentumArrow.layoutParams as FrameLayout.LayoutParams
                    layoutParams.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    mBinding.includeArrowLayout.parentMomentumArrow.layoutParams = layoutParams
                    mBinding.includeArrowLayout.parentMomentumArrow.requestLayout()
                } else {
                    if (mTeamMomentumResponse!!.getmAwayTeamDoc()!!.momentumDelta >= 0) {
                        mBinding.includeArrowLayout.parentMomentumArrow.rotation = 180f
                    } else {
                        mBinding.includeArrowLayout.parentMomentumArrow.rotation = 0f
                    }
                    var layoutParams =
                        mBinding.includeArrowLayout.parentMomentumArrow.layoutParams as FrameLayout.LayoutParams
                    layoutParams.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    mBinding.includeArrowLayout.parentMomentumArrow.layoutParams = layoutParams
                }

                // The arrow margin is the bar width minus this dimension, capped at the dimension
                // and floored at 0. For example, with a 50px dimension, widths of 130, 80 and 40
                // give margins of 50, 30 and 0.
                val mManuSizeInGradientView =
                    this@MatchStatFragment.resources.getDimension(R.dimen.dimen_50).toInt()
                val arrowViewOffset =
                    mBinding.momentumGradientParent.layoutParams.width - mManuSizeInGradientView

                val params: FrameLayout.LayoutParams? =
                    mBinding.includeArrowLayout.parentMomentumArrow.layoutParams as? FrameLayout.LayoutParams

                if (mTeamMomentumResponse!!.getmHomeTeamDoc()!!.isMU) {
                    if (arrowViewOffset > mManuSizeInGradientView) {
                        params?.setMarginEnd(mManuSizeInGradientView)
                    } else if (arrowViewOffset > 0) {
                        params?.setMarginEnd(arrowViewOffset)
                    } else {
                        params?.setMarginEnd(0)
                    }
                } else {
                    if (arrowViewOffset > mManuSizeInGradientView) {
                        params?.marginStart = mManuSizeInGradientView
                    } else if (arrowViewOffset > 0) {
                        params?.marginStart = arrowViewOffset
                    } else {
                        params?.marginStart = 0
                    }
                }
                // The params object is edited in place, but it is reassigned so the view picks up
                // the new margins on layout.
                mBinding.includeArrowLayout.parentMomentumArrow.layoutParams = params
                mBinding.includeArrowLayout.parentMomentumArrow.requestLayout()
                mBinding.includeArrowLayout.parentMomentumArrow.visibility = View.VISIBLE

                // The animation follows the isMU team's delta, matching the direction chosen
                // above.
                var finalDelta = mTeamMomentumResponse!!.getmHomeTeamDoc()!!.momentumDelta
                if (!mTeamMomentumResponse!!.getmHomeTeamDoc()!!.isMU) {
                    finalDelta = mTeamMomentumResponse!!.getmAwayTeamDoc()!!.momentumDelta
                }
                checkMomentumArrowAnimation(finalDelta)
            } else{
                // Once the match is over the arrow is hidden and left still.
                mBinding.includeArrowLayout.parentMomentumArrow.visibility = View.GONE
                endArrowAnimation()
            }
            //*********************************** //
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
