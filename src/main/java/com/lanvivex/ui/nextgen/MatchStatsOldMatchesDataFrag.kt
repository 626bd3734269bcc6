/*
 * Fills a match stats screen with three sections (previous results, form guide and season
 * standings) from the team momentum document held in the view model stored on NextGenMainFragment.
 * setupDefaults makes sure that view model exists, builds the season stats list adapter and
 * attaches it to its RecyclerView, then calls updateFragmentData, which runs the three section
 * builders in turn. Each builder reads the current team momentum again and hides its section with
 * GONE when its data is missing or empty. setUpSeasonStats empties and refills the homeTeamStats
 * and awayTeamStats lists, then hands them to the adapter again. Marquee scrolling on the form
 * guide team names is switched by accessibility state whenever that section is built and on every
 * resume.
 */
package com.lanvivex.ui.nextgen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.model.momentumscreen.FormGuideStats
import com.lanvivex.model.momentumscreen.SeasonStats
import com.lanvivex.model.momentumscreen.TeamStandings
import com.lanvivex.model.momentumscreen.TeamStats
import com.lanvivex.ui.activity.SingleFragmentActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragMatchstatsOldmatchesDataBinding
import com.mu.muclubapp.databinding.SeasonstatsCrestlayoutBinding

class MatchStatsOldMatchesDataFrag : BaseFragment<FragMatchstatsOldmatchesDataBinding>() {

    /**
     * Public and read by setupDefaults before setUpSeasonStats replaces it from the view model, so
     * the first isHomeMU check there only sees a value assigned to this property beforehand.
     */
    var seasonStats: SeasonStats? = null
    var formGuideStats: FormGuideStats? = null
    /**
     * Created in setupDefaults; it stays null when the activity or its base context is null, and
     * then every ?. call on it below does nothing.
     */
    internal var matchStatsListAdapter: MatchStatsListAdapter? = null
    /**
     * Emptied and refilled by setUpSeasonStats, and passed to the adapter; each list holds at most
     * one TeamStats, which wraps a whole stats collection.
     */
    var homeTeamStats: ArrayList<TeamStats> = java.util.ArrayList()
    var awayTeamStats: ArrayList<TeamStats> = java.util.ArrayList()
    /**
     * True when the home standings FID equals "1"; setUpSeasonStats recomputes it on every call,
     * so it also goes back to false there.
     */
    var isHomeMU: Boolean = false

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragMatchstatsOldmatchesDataBinding {
        return FragMatchstatsOldmatchesDataBinding.inflate(inflater, container, false)
    }

    override fun setupDefaults(savedInstanceStates: Bundle?) {
        // Created only when the shared static slot is empty; it is scoped to this fragment through
        // ViewModelProviders.of(this), and an existing instance from elsewhere is reused as is.
        if (null == NextGenMainFragment.mAltLineupViewModel)
            NextGenMainFragment.mAltLineupViewModel =
                ViewModelProviders.of(this).get(AltLineUpViewModel::class.java)
        matchStatsListAdapter = getActivity()?.baseContext?.let { MatchStatsListAdapter(it) }
        // The null-safe String equals gives false when the standings or FID are missing, so
        // isHomeMU is only ever raised here, never cleared.
        if (seasonStats?.homeTeamStandings?.getFID().equals("1"))
            isHomeMU = true
        matchStatsListAdapter?.setData(
            homeTeamStats,
            isHomeMU,
            awayTeamStats,
            seasonStats?.homeTeamStandings?.getShortClubName(),
            seasonStats?.awayTeamStandings?.getShortClubName()
        )
        mBinding.incMatchstatsSeasonstats.seasonstatsGroupListview.setAdapter(matchStatsListAdapter)
        mBinding.incMatchstatsSeasonstats.seasonstatsGroupListview.layoutManager =
            LinearLayoutManager(getActivity() as Context?)
        // Runs after the adapter and layout manager are attached, because setUpSeasonStats ends by
        // pushing data into that adapter.
        updateFragmentData()
    }

    /**
     * Rebuilds all three sections from whatever the view model holds now; each step reads its own
     * data, and the binding must already be inflated.
     */
    fun updateFragmentData() {
        setUpPreviousMatchResult()
        setFormGuideUI()
        setUpSeasonStats()

    }

    /**
     * The section is shown when at least one of the two match lists has an entry; a null document,
     * null form guide or two empty lists hide it.
     */
    private fun setFormGuideUI() {
        formGuideStats =
            NextGenMainFragment.mAltLineupViewModel?.teamMomentumDoc?.getCurrentTeamMomentum()
                ?.getFormguideinfo()
        if (formGuideStats != null && ((formGuideStats?.getHomeTeamMatchList() != null
                    && formGuideStats?.getHomeTeamMatchList()!!.size > 0)
                    || (formGuideStats?.getAwayTeamMatchList() != null
                    && formGuideStats?.getAwayTeamMatchList()!!.size > 0))
        ) {
            mBinding.incMatchstatsFormguide.formguideParent?.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(formGuideStats?.competetionname)) {
                mBinding.incMatchstatsFormguide.formguideCompetitionName?.text =
                    formGuideStats?.competetionname
            } else {
                // Blanking the text stops an earlier competition name staying on screen when this
                // is called again.
                mBinding.incMatchstatsFormguide.formguideCompetitionName.text = ""
            }
            enableMarquee()
            // Display name falls back from short name to full name to empty, e.g. no short name
            // but full name present shows the full name; the content description below prefers the
            // full name.
            var homeTeamShortName = ""
            if (!TextUtils.isEmpty(formGuideStats?.getHomeTeamshortName())) {
                homeTeamShortName = formGuideStats?.getHomeTeamshortName().toString()
            } else if (!TextUtils.isEmpty(formGuideStats?.homeTeamName)) {
                homeTeamShortName = formGuideStats?.homeTeamName.toString()
            }
            mBinding.incMatchstatsFormguide.fgTxthometeam.text = homeTeamShortName
            mBinding.incMatchstatsFormguide.fgTxthometeam.contentDescription =
                formGuideStats?.homeTeamName ?: homeTeamShortName

            var awayTeamShortName = ""
            if (!TextUtils.isEmpty(formGuideStats?.getAwayTeamshortName())) {
                awayTeamShortName = formGuideStats?.getAwayTeamshortName().toString()
            } else if (!TextUtils.isEmpty(formGuideStats?.awayTeamName)) {
                awayTeamShortName = formGuideStats?.awayTeamName.toString()
            }
            mBinding.incMatchstatsFormguide.fgTxtawayteam.text = awayTeamShortName
            mBinding.incMatchstatsFormguide.fgTxtawayteam.contentDescription =
                formGuideStats?.awayTeamName ?: awayTeamShortName

            // Crest URLs go straight to the loader, with the navigation placeholder drawable shown
            // until the image loads or when it fails.
            var imageCrestFormatHT = formGuideStats?.getHomeTeamcrestimage()
            GlideUtilities.getInstance()
                .loadCrestImageWithPlaceholder(
                    mActivity, imageCrestFormatHT, mBinding.incMatchstatsFormguide.fgImagehometeam,
                    ContextCompat.getDrawable(
                        mActivity,
                        R.drawable.ic_nav_placeholder
                    )
                )

            var imageCrestFormatAT = formGuideStats?.getAwayTeamcrestimage()
            GlideUtilities.getInstance()
                .loadCrestImageWithPlaceholder(
                    mActivity, imageCrestFormatAT, mBinding.incMatchstatsFormguide.fgImageawayteam,
                    ContextCompat.getDrawable(
                        mActivity,
                        R.drawable.ic_nav_placeholder
                    )
                )

            // Both sides are always rebuilt, so an empty list for one team just clears its row
            // while the other still shows.
            updateMatchResult(
                formGuideStats?.getHomeTeamMatchList(),
                mBinding.incMatchstatsFormguide.hometeamMatchresult
            )
            updateMatchResult(
                formGuideStats?.getAwayTeamMatchList(),
                mBinding.incMatchstatsFormguide.awayteamMatchresult
            )

        } else {
            mBinding.incMatchstatsFormguide.formguideParent?.visibility = View.GONE
        }

    }

    /**
     * The team names scroll as a marquee only while selected, so selection is turned off when
     * accessibility is enabled and turned on otherwise.
     */
    private fun enableMarquee() {
        if (CommonUtils.isAccessibilityEnabled(context)) {
            mBinding.incMatchstatsFormguide.fgTxtawayteam.isSelected = false
            mBinding.incMatchstatsFormguide.fgTxthometeam.isSelected = false
        } else {
            mBinding.incMatchstatsFormguide.fgTxtawayteam.isSelected = true
            mBinding.incMatchstatsFormguide.fgTxthometeam.isSelected = true
        }
    }

    /**
     * Draws up to six result cards, one per letter, and builds a spoken summary for the row; an
     * empty or null list clears the cards but keeps the last content description.
     */
    private fun updateMatchResult(teamMatchList: ArrayList<String>?, mResultLayout: LinearLayout) {

        if (teamMatchList != null && teamMatchList.size > 0) {
            // Old cards are removed first so repeated calls do not stack duplicate cards.
            mResultLayout.removeAllViews()
            var mContentDesc: String = getString(R.string.match_form_status)
            // The count is capped at six: a list of 8 draws its first 6 entries, and a list of 3
            // draws all 3.
            var maxFormGuidVal = 6
            if (teamMatchList.size > 6) {
                maxFormGuidVal = 6
            } else {
                maxFormGuidVal = teamMatchList.size
            }
            for (i in 0 until maxFormGuidVal) {
                val mView: View =
                    View.inflate(
                        mActivity,
                        R.layout.layout_match_result_card,
                        null
                    )
                mView.tag = i
                val mManuTextViewResult: ManuTextView =
                    mView.findViewById(R.id.layout_match_result_textview) as ManuTextView
                // Each card shows its entry as is; "W", "L" and "D" also pick a green, red or gray
                // circle and add a word to the summary, while any other value keeps the layout's
                // default background and adds nothing.
                mManuTextViewResult.text = teamMatchList.get(i)
                if (teamMatchList.get(i) == "W") {
                    mManuTextViewResult.background =
                        mActivity.resources.getDrawable(R.drawable.match_result_circle_green)
                    mContentDesc += " " + getString(R.string.form_guide_win)
                } else if (teamMatchList.get(i) == "L") {
                    mManuTextViewResult.background =
                        mActivity.resources.getDrawable(R.drawable.match_result_circle_red)
                    mContentDesc += " " + getString(R.string.form_guide_loss)
                } else if (teamMatchList.get(i) == "D") {
                    mManuTextViewResult.background =
                        mActivity.resources.getDrawable(R.drawable.match_result_circle_gray)
                    mContentDesc += " " + getString(R.string.form_guide_draw)
                }
                mResultLayout.addView(mView)
            }
            // Example: ["W","D","L"] gives the form status text followed by the win, draw and loss
            // strings, each joined by a space.
            mResultLayout.contentDescription = mContentDesc
        } else {
            mResultLayout.removeAllViews()
        }

    }

    /**
     * Builds a fresh previous results adapter on each call and shows the section only when the
     * list is non-null and non-empty.
     */
    fun setUpPreviousMatchResult() {
        var mPrevMatchResult =
            NextGenMainFragment.mAltLineupViewModel?.teamMomentumDoc
                ?.getCurrentTeamMomentum()?.getPreviousResults()
        var mPrevMatchAdapter: MatchStatsPreviousResultsListAdapter? = null
        if (mPrevMatchResult?.size != null && mPrevMatchResult?.size!! > 0) {
            mBinding.incNextgenPrevResults?.matchstatsPreviousResultParent?.visibility = View.VISIBLE
            activity?.let {
                // With no activity attached the adapter stays null, and the RecyclerView is then
                // given a null adapter.
                mPrevMatchAdapter = MatchStatsPreviousResultsListAdapter(it)
            }
            mPrevMatchAdapter?.setData(mPrevMatchResult)
            // Nested scrolling is turned off so this list moves with its parent scroll container
            // instead of scrolling on its own.
            mBinding.incNextgenPrevResults?.prevResultRecyclerView?.isNestedScrollingEnabled = false
            mBinding.incNextgenPrevResults?.prevResultRecyclerView?.adapter = mPrevMatchAdapter
            mBinding.incNextgenPrevResults?.prevResultRecyclerView?.layoutManager = LinearLayoutManager(activity as Context?)
        } else {
            mBinding.incNextgenPrevResults?.matchstatsPreviousResultParent?.visibility = View.GONE
        }


    }

    fun setUpSeasonStats() {
        if (homeTeamStats.size > 0) {
            // Both lists start empty on every call, so any early return below leaves them empty.
            homeTeamStats.clear()
        }
        if (awayTeamStats.size > 0) {
            awayTeamStats.clear()
        }

        seasonStats = NextGenMainFragment.mAltLineupViewModel?.teamMomentumDoc
            ?.getCurrentTeamMomentum()?.getSeasonStats()

        // With no season stats the whole block is hidden; the code then carries on, sets isHomeMU
        // to false and skips the rest.
        if (seasonStats == null) {
            if (mBinding.incMatchstatsSeasonstats.linearlayoutSeasonstats != null)
                mBinding.incMatchstatsSeasonstats.linearlayoutSeasonstats.visibility = View.GONE
        }

        isHomeMU = seasonStats?.homeTeamStandings?.getFID().equals("1")

        if (seasonStats != null) {

            //Loading Season stats Header
            if (seasonStats?.homeTeamStandings == null && seasonStats?.awayTeamStandings == null) {
                // With neither team's standings present, the season block is hidden and the method
                // returns before the header, crests or list are touched.
                if (mBinding.incMatchstatsSeasonstats.linearlayoutSeasonstats != null)
                    mBinding.incMatchstatsSeasonstats.linearlayoutSeasonstats.visibility = View.GONE
                return
            }

            mBinding.incMatchstatsSeasonstats.textviewLeague.text =
                seasonStats?.competetionname

            // The crest row hides only when both positions are null; otherwise both crests are
            // drawn, and a side whose standings are null just stays at "-".
            if (seasonStats?.homeTeamStandings?.position == null && seasonStats?.awayTeamStandings?.position == null) {
                if (mBinding.incMatchstatsSeasonstats.linearlayoutCrestParent != null)
                    mBinding.incMatchstatsSeasonstats.linearlayoutCrestParent.visibility = View.GONE
            } else {
                if (mBinding.incMatchstatsSeasonstats.linearlayoutSeasonstats != null)
                    mBinding.incMatchstatsSeasonstats.linearlayoutSeasonstats.visibility =
                        View.VISIBLE
                if (mBinding.incMatchstatsSeasonstats.linearlayoutCrestParent != null)
                    mBinding.incMatchstatsSeasonstats.linearlayoutCrestParent.visibility =
                        View.VISIBLE
                setCrestViewUI(
                    seasonStats?.homeTeamStandings,
                    mBinding.incMatchstatsSeasonstats.homeTeam
                )
                setCrestViewUI(
                    seasonStats?.awayTeamStandings,
                    mBinding.incMatchstatsSeasonstats.awayTeam
                )
            }

            // Loading Season stats Data

            if ((seasonStats?.homeTeamStandings?.stats
                    .isNullOrEmpty() && seasonStats?.awayTeamStandings?.stats
                    .isNullOrEmpty())
            ) {
                // Neither team has stats, so only the list is hidden; the header and crests set
                // above stay visible.
                mBinding.incMatchstatsSeasonstats.seasonstatsGroupListview?.visibility = View.GONE
                return
            }

            mBinding.incMatchstatsSeasonstats.linearlayoutSeasonstats.visibility = View.VISIBLE
            homeTeamStats.clear()
            // Each side gets a single TeamStats holding that team's whole stats collection, and
            // only when that collection is non-empty.
            if (!seasonStats?.homeTeamStandings?.stats.isNullOrEmpty()) {
                seasonStats?.homeTeamStandings?.stats?.let {
                    val mTeamStats = TeamStats()
                    mTeamStats.setSeasonStat(it)
                    homeTeamStats.add(mTeamStats)
                }
            }
            awayTeamStats.clear()
            if (!seasonStats?.awayTeamStandings?.stats.isNullOrEmpty()) {
                seasonStats?.awayTeamStandings?.stats?.let {
                    val mTeamStats = TeamStats()
                    mTeamStats.setSeasonStat(it)
                    awayTeamStats.add(mTeamStats)
                }
            }
            if (homeTeamStats.isEmpty() && awayTeamStats.isEmpty()) {
                mBinding.incMatchstatsSeasonstats.seasonstatsGroupListview?.visibility = View.GONE
                return
            }
            mBinding.incMatchstatsSeasonstats.seasonstatsGroupListview?.visibility = View.VISIBLE
            // The adapter is handed the refilled lists and both short club names again, then told
            // to redraw everything.
            matchStatsListAdapter?.setData(
                homeTeamStats, isHomeMU, awayTeamStats,
                seasonStats?.homeTeamStandings?.getShortClubName(),
                seasonStats?.awayTeamStandings?.getShortClubName()
            )
            matchStatsListAdapter?.notifyDataSetChanged()
        }


    }

    /**
     * The parameter mBinding is the crest layout binding and hides the fragment's own binding
     * here; every call first resets the row to "-" with no arrow or suffix.
     */
    fun setCrestViewUI(teamStandings: TeamStandings?, mBinding: SeasonstatsCrestlayoutBinding) {

        mBinding.textviewPosition.text = "-"
        mBinding.momentumArrow.visibility = View.GONE
        mBinding.textviewPositionsuffix.visibility = View.GONE

        // A smart cast after the null-safe check lets the short name be used directly; it becomes
        // the spoken label unless setMomentumArrow replaces it later.
        if (teamStandings?.getShortClubName() != null) {
            mBinding.layoutCrest.contentDescription = teamStandings.getShortClubName()
        }
        if (teamStandings != null) {
            if (teamStandings.position == null) {
                mBinding.textviewPosition.text = "-"
                mBinding.momentumArrow.visibility = View.GONE
                mBinding.textviewPositionsuffix.visibility = View.GONE
                teamStandings.getShortClubName()
                    ?.let { mBinding.layoutCrest.contentDescription = it }
            } else {
                mBinding.momentumArrow.visibility = View.VISIBLE
                mBinding.textviewPositionsuffix.visibility = View.VISIBLE
                mBinding.textviewPosition.text = teamStandings.position.toString()
                mBinding.position.text =
                    Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.StatsPosition.toString())
                // Only exact positions 1, 2 and 3 get their own suffixes; every other value, such
                // as 11 or 21, uses the th suffix string.
                when (teamStandings.position?.toInt()) {
                    1 -> mBinding.textviewPositionsuffix.text = getString(R.string.position_suffix_st)
                    2 -> mBinding.textviewPositionsuffix.text = getString(R.string.position_suffix_nd)
                    3 -> mBinding.textviewPositionsuffix.text = getString(R.string.position_suffix_rd)
                    else -> mBinding.textviewPositionsuffix.text =
                        getString(R.string.position_suffix_th)
                }
                // Called after the suffix text is set because the arrow's description reads it;
                // getPositionState must not be null here, or the !! throws.
                setMomentumArrow(
                    teamStandings.position?.toInt(), teamStandings.getPositionState()!!,
                    mBinding.momentumArrow, mBinding, teamStandings.getShortClubName()
                )
            }
            // A tap on the crest opens the league tables screen only when match filters exist; the
            // filters are read from seasonStats when the tap happens, not when the listener is
            // set.
            if (seasonStats?.matchfilter_s != null) {
                val frag = this
                mBinding.layoutCrest.setOnClickListener({ view ->
                    val intent =
                        Intent(frag.getContext(), SingleFragmentActivity::class.java)
                    intent.putExtra(
                        "fragmentType",
                        SingleFragmentActivity.TYPE_LEAUGE_TABLES
                    )
                    intent.putExtra("filters", seasonStats?.matchfilter_s)
                    frag.getContext()?.startActivity(intent)
                })
            }
            // The crest value is passed through CommonUtils.getImageValue before loading, with the
            // same placeholder as the form guide crests.
            GlideUtilities.getInstance()
                .loadCrestImageWithPlaceholder(
                    mActivity,
                    CommonUtils.getImageValue(teamStandings.getTeamCrestImage()),
                    mBinding.imageViewTeamLogo,
                    ContextCompat.getDrawable(
                        mActivity,
                        R.drawable.ic_nav_placeholder
                    )
                )
        }


    }

    /**
     * The sign of mTablePostion picks the arrow: above zero is rotated 180 and green with the
     * higher text, below zero is rotated 360 and red with the lower text, zero is rotated 270 and
     * yellow with the same text.
     */
    private fun setMomentumArrow(
        position: Int?,
        mTablePostion: Int,
        mImageViewTeam: AppCompatImageView?,
        mBinding: SeasonstatsCrestlayoutBinding,
        teamName: String?
    ) {
        var mArrow: AppCompatImageView? = mImageViewTeam
        mArrow?.visibility = View.VISIBLE

        if (mTablePostion > 0) {
            mArrow?.rotation = 180f
            mArrow?.setImageResource(R.drawable.ic_up_arrow)
            mArrow?.setColorFilter(ContextCompat.getColor(mActivity, R.color.green_gradient_start))
            // Example: name "X", position 3 and the rd suffix give "X", the in_position text, "3"
            // with the suffix, a comma, then the higher text.
            mBinding.layoutCrest.contentDescription =
                teamName + " " + context?.resources?.getString(R.string.in_position) + " " + position + mBinding.textviewPositionsuffix.text + ", " + context?.resources?.getString(
                    R.string.position_higher
                )
        } else if (mTablePostion < 0) {
            mArrow?.rotation = 360f
            mArrow?.setImageResource(R.drawable.ic_up_arrow)
            mArrow?.setColorFilter(ContextCompat.getColor(mActivity, R.color.reds_gradient_start))
            mBinding.layoutCrest.contentDescription =
                teamName + " " + context?.resources?.getString(R.string.in_position) + " " + position + mBinding.textviewPositionsuffix.text + ", " + context?.resources?.getString(
                    R.string.position_lower
                )
        } else if (mTablePostion == 0) {
            mArrow?.rotation = 270f
            mArrow?.setImageResource(R.drawable.ic_up_arrow)
            mArrow?.setColorFilter(ContextCompat.getColor(mActivity, R.color.color_yellow))
            mBinding.layoutCrest.contentDescription =
                teamName + " " + context?.resources?.getString(R.string.in_position) + " " + position + mBinding.textviewPositionsuffix.text + ", " + context?.resources?.getString(
                    R.string.position_same
                )
        }
    }


    override fun onResume() {
        super.onResume()
        // Accessibility may have been switched while the screen was paused, so the marquee choice
        // is applied again each time it resumes.
        enableMarquee()
    }

    override fun onRestore(savedInstanceState: Bundle?) {
    }

    override fun getLayoutResource(): Int {
        return R.layout.frag_matchstats_oldmatches_data
    }

    override fun init() {
    }

    override fun setupEvents() {
    }

    companion object {
        val TAG: String = "MatchStatsOldMatchesDataFrag"
    }
}
