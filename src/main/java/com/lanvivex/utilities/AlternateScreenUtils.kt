/*
 * Turns home and away lineup data into influencer circles. Players with a non-zero index score are
 * collected, ranked by descending score, capped at THRESHOLD_VALUE, and drawn as inflated circle
 * views inside mCircleLayout at points from PointsGenerator. Each circle carries its player id as
 * tag and its rank as view id, and the click listener, animateCircleLayout and updateView use
 * these to find it again. A reload compares the new ranking with the previous one: an unchanged
 * ranking is redrawn at once, while a changed one can set the arc flag so animateCircleLayout
 * moves and resizes the old circles before a delayed rebuild. The companion holds shared pulse
 * state, zoom level values and sponsor helpers.
 */
package com.lanvivex.utilities

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.Transformation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.lanvivex.R
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.CustomZoomView
import com.lanvivex.customviews.InfluencerCircleView
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.customviews.tutorials.Tooltip
import com.lanvivex.model.CustomViewModel
import com.lanvivex.model.config.SponsorDetailInfo
import com.lanvivex.model.config.SponsorDocResponse
import com.lanvivex.model.influencerandhistogram.InfluencersPlayers
import com.lanvivex.model.lineup.TeamPlayerData
import com.lanvivex.model.momentumscreen.TeamMomentumDoc
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.preferences.ToolTipPreferences
import com.lanvivex.ui.nextgen.InfluencerFragment

import java.util.Collections
import java.util.Random

/**
 * This class is utils class for Influencer Alternate screen
 */
class AlternateScreenUtils(
    private val mActivity: Activity,
    private val mCircleLayout: RelativeLayout?,
    private val circleClickListener: CircleClickListener?,
    homeTeam: ArrayList<TeamPlayerData>?,
    awayTeam: ArrayList<TeamPlayerData>?,
    isAnimation: Boolean,
    isHomeTeamMu: Boolean
) {

    /**
     * Most recently inflated circle; setInfluencerCircles reassigns it for every rank while adding
     * children.
     */
    internal var mPlayerCircleView: View? = null
    /**
     * Scored players in insertion order: the team chosen by isHomeTeamMu first, then the other.
     * Positions in this list are the indices that indexList refers to.
     */
    var teamPlayerModels = ArrayList<InfluencersPlayers>()
    /**
     * Players in display rank order, at most THRESHOLD_VALUE long; position m is the circle with
     * view id m.
     */
    private var mOrderedTeamPlayerModels = ArrayList<InfluencersPlayers>()
    /**
     * Player id to model, read by the click listener. loadInfluencerData does not clear it, so an
     * id from an earlier load stays until a later load stores the same id again.
     */
    private var mOrderedTeamPlayerModelsHashMap = HashMap<String, InfluencersPlayers>()
    /**
     * originalScoreList holds each player's boxed score in input order. descendingScore holds the
     * same boxed objects sorted high to low. indexList holds the input position of the player at
     * each rank.
     */
    private lateinit var originalScoreList: ArrayList<Double>
    private lateinit var descendingScore: ArrayList<Double>
    private lateinit var indexList: ArrayList<Int>
    /**
     * Read by getCircleView while it builds circles: true plays the arc animation on each circle.
     */
    private var isArcAnimation = false
    /**
     * Gate checked by ResizeAnimation on every frame; each start of a move or resize animation
     * sets it to false so frames are applied.
     */
    private var isAnimationDone = false
    private lateinit var mHandler: Handler

    /**
     * Length in milliseconds of the move and resize animations. It is also the delay
     * animateCircleLayout waits before redrawing when any animation started.
     */
    private val animDuration = 1000
    /**
     * Zoom level last passed to updateView, starting at defaultLevel; newly built circles and the
     * halfway text updates use it.
     */
    private var zoomLevel = defaultLevel
    /**
     * Most circles drawn: ranks 0 to 28.
     */
    private val THRESHOLD_VALUE = 29

    /**
     * olderPlayerList is the ranking from the previous load and updatedPlayerList the one just
     * computed; isChangeInData compares them.
     */
    private val olderPlayerList = ArrayList<InfluencersPlayers>()
    private val updatedPlayerList = ArrayList<InfluencersPlayers>()
    /**
     * Scratch value written by checkForFavouritePlayer for the circle being styled, and read right
     * after by getCircleView for its content description.
     */
    private var isPlayerFavourite = false

    /**
     * On this first load olderPlayerList is empty, so the unchanged path is taken and the circles
     * are drawn once the container has a size.
     */
    init {
        loadInfluencerData(homeTeam, awayTeam, false, isHomeTeamMu)
    }

    /**
     * Compares the previous order with the new order, position by position, using case-insensitive
     * player ids. On the first load olderPlayerList is empty, so this returns false and the caller
     * takes the plain redraw path. Only the first olderPlayerList.size positions are compared, so
     * extra players appended to an unchanged prefix count as no change, while a shorter new list
     * counts as a change.
     */
    private fun isChangeInData(): Boolean {
        if (olderPlayerList.size > 0) {
            val size = olderPlayerList.size
            // Example: old ids a, b, c against new a, c, b differ at position 1 and give true; new
            // a, b, c, d give false.
            for (i in 0 until size) {
                if (i >= updatedPlayerList.size || !olderPlayerList[i].getmPLayerId()
                        .equals(updatedPlayerList[i].getmPLayerId(), true)
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Writes the companion field, so the value is shared by every instance and read through
     * getmTeamSize.
     */
    fun setmTeamSize(mTeamSize: Int) {
        AlternateScreenUtils.mTeamSize = mTeamSize
    }

    fun getmOrderedTeamPlayerModelsHashMap(): HashMap<String, InfluencersPlayers> {
        return mOrderedTeamPlayerModelsHashMap
    }

    /**
     * The click listener reads this field when a circle is tapped, so a replaced map applies to
     * later taps.
     */
    fun setmOrderedTeamPlayerModelsHashMap(mOrderedTeamPlayerModelsHashMap: HashMap<String, InfluencersPlayers>) {
        this.mOrderedTeamPlayerModelsHashMap = mOrderedTeamPlayerModelsHashMap
    }

    /**
     * Rebuilds both player lists from the lineups, ranks them, and chooses between an immediate
     * redraw and an animated one. The order of steps matters: the lists are filled before
     * arrangeMatchStatsList ranks them, and the ranking must exist before isChangeInData compares
     * it with the baseline. Any exception goes to CommonUtils.catchException and skips the rest.
     */
    fun loadInfluencerData(
        homeTeam: ArrayList<TeamPlayerData>?,
        awayTeam: ArrayList<TeamPlayerData>?, isAnimation: Boolean, isHomeTeamMu: Boolean
    ) {
        try {
            // Both lists are cleared so repeated loads don't accumulate players.
            teamPlayerModels.clear()
            mOrderedTeamPlayerModels.clear()
            if (isHomeTeamMu) {
                if (homeTeam != null && !homeTeam.isEmpty()) {
                    addPlayerInList(homeTeam)
                }
                if (awayTeam != null && !awayTeam.isEmpty()) {
                    addPlayerInList(awayTeam)
                }
            } else {
                if (awayTeam != null && !awayTeam.isEmpty()) {
                    addPlayerInList(awayTeam)
                }
                if (homeTeam != null && !homeTeam.isEmpty()) {
                    addPlayerInList(homeTeam)
                }
            }

            // Seeds the ranked list with the input order; arrangeMatchStatsList reads it by
            // position and then replaces it with the ranked subset.
            mOrderedTeamPlayerModels.addAll(teamPlayerModels)
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one. The delayed redraws in animateCircleLayout and the halfway text updates
            // post to it.
            mHandler = Handler()
            originalScoreList = ArrayList()
            descendingScore = ArrayList()
            indexList = ArrayList()
            val size = mOrderedTeamPlayerModels.size
            for (h in 0 until size) {
                indexList.add(h)
            }
            arrangeMatchStatsList()
            // The baseline is replaced on both paths, so the next load compares against this
            // ranking.
            if (isChangeInData()) {
                olderPlayerList.clear()
                olderPlayerList.addAll(updatedPlayerList)
                // With isAnimation the circles built for the old ranking stay in place. The flag
                // makes the later rebuild draw arcs, and animateCircleLayout uses those old
                // circles as start and target.
                if (isAnimation) {
                    isArcAnimation = true
                    return
                }
            } else {
                olderPlayerList.clear()
                olderPlayerList.addAll(updatedPlayerList)
                // The rebuild is posted to the layout, so the updateView call below restyles the
                // children that exist now; rebuilt circles get their styling inside getCircleView.
                showCircleLayout(mActivity, false)
                // mCircleLayout must be non-null here; otherwise the !! throws and the catch below
                // logs it.
                if (mCircleLayout!!.childCount > 0) {
                    mCircleLayout!!.invalidate()
                    updateView(zoomLevel)
                }

            }
        } catch (e: Exception) {
            CommonUtils.catchException("AlternateScreenUtils", "" + e.message)
        }
    }

    /**
     * Add select player in first position
     */
    private fun addSelectedPlayerInList(): InfluencersPlayers {
        val influencerPlayers = InfluencersPlayers()
        influencerPlayers.setmPlayerKnownName("Select Player")
        influencerPlayers.setmPLayerId("0")
        influencerPlayers.setHomeTeamMU(true)
        return influencerPlayers
    }

    /**
     * Adds the players of the list that have an index score.
     */
    private fun addPlayerInList(teamPlayerData: ArrayList<TeamPlayerData>?) {
        if (teamPlayerData != null && teamPlayerData.size > 0) {
            val size = teamPlayerData.size - 1
            // The inclusive range 0..size visits every entry, since size is the last index.
            for (i in 0..size) {
                val influencersPlayers = teamPlayerData[i].player.influencerPlayers
                // Players whose influencer data is null or whose index score is exactly 0.0 are
                // skipped.
                if (influencersPlayers != null && influencersPlayers.getmIndexScore() != 0.0) {
                    // Copies lineup details onto the influencer model, so circles and the
                    // favourite check read name, jersey number, tag and position from one object.
                    influencersPlayers.setmPlayerKnownName(teamPlayerData[i].player.knownName)
                    influencersPlayers.setmPlayerJerssyNo(teamPlayerData[i].jerseyNumber)
                    influencersPlayers.setmPlayerTag(teamPlayerData[i].player.playerTag)
                    influencersPlayers.setmPlayerFirstName(teamPlayerData[i].player.firstName)
                    influencersPlayers.setmPlayerLastName(teamPlayerData[i].player.lastName)
                    influencersPlayers.setmPlayerPosition(teamPlayerData[i].position)
                    influencersPlayers.isCenter = false
                    var mGoalScored = 0
                    var mOwnGoalScored = 0

                    val listOfGoals = teamPlayerData[i].listOfGoals

                    // Goal and penalty events both count as goals; own goals are counted apart.
                    // Example: events Goal, Penalty, OwnGoal give a goal count of 2, an own goal
                    // count of 1 and both flags true. With a null list the counts are left as they
                    // were.
                    if (listOfGoals != null) {
                        for (event in listOfGoals) {
                            if (event.type == Constant.MatchEventTypesLineup.Goal.toString()) {
                                influencersPlayers.setmShowGoal(true)
                                mGoalScored++
                            } else if (event.type == Constant.MatchEventTypesLineup.Penalty.toString()) {
                                influencersPlayers.setmShowGoal(true)
                                mGoalScored++
                            } else if (event.type == Constant.MatchEventTypesLineup.OwnGoal.toString()) {
                                influencersPlayers.setmShowOwngoal(true)
                                mOwnGoalScored++
                            }
                        }
                        influencersPlayers.setmOwngoalCount(mOwnGoalScored)
                        influencersPlayers.setmGoalCount(mGoalScored)
                    }
                    teamPlayerModels.add(influencersPlayers)
                    // mTeamSize ends as the list size at the last added player whose isHomeTeamMu
                    // is true. Example: 11 scored home players added before 11 away players give
                    // 11; added after them, 22.
                    if (influencersPlayers.isHomeTeamMu) {
                        setmTeamSize(teamPlayerModels.size)
                    }
                    // Players without an id can still be ranked and drawn, but the click listener
                    // can't find them.
                    if (influencersPlayers.getmPLayerId() != null)
                        mOrderedTeamPlayerModelsHashMap[influencersPlayers.getmPLayerId()!!] =
                            influencersPlayers
                }
            }
            setmOrderedTeamPlayerModelsHashMap(mOrderedTeamPlayerModelsHashMap)
        }
    }

    /**
     * Receives the tapped player's model, or null when its id isn't in the map, and the id read
     * from the circle's tag.
     */
    fun interface CircleClickListener {

        fun circleClicked(teamPlayerModel: InfluencersPlayers?, playerId: String)
    }

    /**
     * Arrange the Influencer player card components in descending sequence and also display only at most THRESHOLD_VALUE players.
     */
    private fun arrangeMatchStatsList() {
        originalScoreList.clear()
        updatedPlayerList.clear()
        descendingScore.clear()
        // Keeps the input order so the positions in indexList can be resolved after
        // mOrderedTeamPlayerModels is cleared.
        val tempTeamPlayerList = ArrayList<InfluencersPlayers>()
        val size = teamPlayerModels.size
        for (i in 0 until size) {
            try {
                tempTeamPlayerList.add(mOrderedTeamPlayerModels[i])
                originalScoreList.add(mOrderedTeamPlayerModels[i].getmIndexScore())
                updatedPlayerList.add(mOrderedTeamPlayerModels[i])
            } catch (e: Exception) {
                // An entry that can't be read contributes a 0.0 score.
                originalScoreList.add(0.toDouble())
            }

        }
        // descendingScore holds the same boxed Double objects as originalScoreList, and the
        // identity test below relies on this. Example: scores 40.0, 75.0, 60.0 sort to 75.0, 60.0,
        // 40.0, and indexList becomes 1, 2, 0.
        descendingScore.addAll(originalScoreList)
        Collections.sort(descendingScore)
        Collections.reverse(descendingScore)
        indexList.clear()
        // For each rank, scans all input positions for the still unused entry holding that exact
        // score object. Among home-team matches the smallest known name wins, and a home-team
        // match replaces any away choice. While no home-team player has matched, each away match
        // overwrites the choice, so the last one found is kept. index stays -1 if nothing matched.
        for (i in descendingScore.indices) {
            val size = originalScoreList.size
            var maxId = 0
            var name = "ZZZZZ"
            var index = -1
            var forStorage = false
            var indexScore: Any?
            for (j in 0 until size) {
                indexScore = descendingScore[i]
                // Matches the same score entry, so every entry maps to a single player
                if (indexScore === (originalScoreList[j] as Any?) && !indexList.contains(j)) {
                    if (tempTeamPlayerList[j]
                            .isHomeTeamMu
                    ) {
                        if (forStorage) {
                            if (name.compareTo(
                                    tempTeamPlayerList[j].getmPlayerKnownName()!!
                                ) > 0
                            ) {
                                name =
                                    tempTeamPlayerList[j].getmPlayerKnownName()!!
                                maxId = j
                                index = maxId
                            }
                        } else {
                            name = tempTeamPlayerList[j].getmPlayerKnownName()!!
                            maxId = j
                            index = maxId
                        }
                        forStorage = true
                    }
                    if (!forStorage) {
                        if (name.compareTo(
                                tempTeamPlayerList[j]
                                    .getmPlayerKnownName()!!
                            ) > 0
                        ) {
                            name =
                                tempTeamPlayerList[j].getmPLayerId()!!
                            maxId = j
                            index = maxId
                        } else {
                            name =
                                tempTeamPlayerList[j].getmPLayerId()!!
                            maxId = j
                            index = maxId
                        }
                    }
                }
            }
            indexList.add(index)
        }
        // Rebuilds the ranked list, keeping only the first THRESHOLD_VALUE ranks. Example: with 35
        // scored players, ranks 29 to 34 are dropped here but stay in the id map.
        mOrderedTeamPlayerModels.clear()
        val size1 = indexList.size
        for (i in 0 until size1) {
            if (i < THRESHOLD_VALUE) {
                mOrderedTeamPlayerModels.add(tempTeamPlayerList[indexList[i]])
            } else {
                break
            }
        }
    }

    fun getmOrderedTeamPlayerModels(): ArrayList<InfluencersPlayers> {
        return mOrderedTeamPlayerModels
    }

    fun setmOrderedTeamPlayerModels(mOrderedTeamPlayerModels: ArrayList<InfluencersPlayers>) {
        this.mOrderedTeamPlayerModels = mOrderedTeamPlayerModels
    }

    /**
     * Initialize circle layout from points and all other properties
     */
    fun showCircleLayout(mActivity: Activity, isArcanimation: Boolean): Boolean {
        // Stored before the post, so every circle built by the rebuild sees the same arc setting.
        this.isArcAnimation = isArcanimation

        // Sizing happens inside post so it runs after the current layout pass. If the parent is
        // not a CustomZoomView, nothing is drawn. With a width ready, the circles are rebuilt at
        // once. With only a height, the rebuild waits for the first global layout that reports a
        // width. With neither size, nothing happens.
        mCircleLayout!!.post {
            val mainContent = mCircleLayout?.parent as? CustomZoomView
            if (mainContent != null) {
                if (mainContent.width != 0) {
                    mCircleLayout!!.removeAllViews()
                    setInfluencerCircles(mActivity, mainContent.width, mainContent.height)
                } else if (mainContent.height != 0) {
                    mainContent.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // To get only once, otherwise it will go to the loop, after removing layout listener.
                            if (mainContent.width != 0) {
                                mCircleLayout!!.removeAllViews()
                                mainContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                setInfluencerCircles(mActivity, mainContent.width, mainContent.height)
                            }
                        }
                    })
                }
            }
        }
        // Reports whether there is anything to draw; this is decided now, not after the posted
        // rebuild.
        return !mOrderedTeamPlayerModels.isEmpty()
    }

    /**
     * Places one circle per ranked player at points sized from the shorter side of the container.
     * Example: a 1080 by 1600 container uses 1080.
     */
    private fun setInfluencerCircles(mActivity: Activity, width: Int, height: Int) {
        val list = PointsGenerator(this.mActivity)

        val loadedArray: ArrayList<CustomViewModel>? =
            list.loadPoints(if (width >= height) height else width, mOrderedTeamPlayerModels.size)
        if (loadedArray != null && loadedArray.size > 0 && !mOrderedTeamPlayerModels.isEmpty()) {
            var m = 0
            val size = mOrderedTeamPlayerModels.size
            while (m < size) {
                // Tag and id tie the view to its player and rank. The click listener reads the
                // tag, animateCircleLayout finds old circles by tag and targets by id, and the
                // tooltip anchors on id 0.
                mPlayerCircleView = getCircleView(loadedArray, m)
                mPlayerCircleView!!.tag = mOrderedTeamPlayerModels[m].getmPLayerId()
                mPlayerCircleView!!.id = m
                // Size and top-left offset come from the generated point for this rank.
                val radius =
                    RelativeLayout.LayoutParams(
                        loadedArray[m].getViewWidth().toInt(),
                        loadedArray[m].getViewHeight().toInt()
                    )
                radius.leftMargin = loadedArray[m].getPositionX().toInt()
                radius.topMargin = loadedArray[m].getPositionY().toInt()
                mCircleLayout?.addView(mPlayerCircleView, radius)
                mPlayerCircleView!!.setOnClickListener(onClickListener)
                ++m
            }
            // The tooltip appears on the top-ranked circle only when the COLLECTION_FIRST
            // preference is set and the stored IsInfluencerShown count is exactly 1.
            val preference = Preferences.getInstance(mActivity.applicationContext)
            if (mCircleLayout != null  && mCircleLayout!!.childCount > 0 && preference.getFromPrefs(
                    InfluencerFragment.COLLECTION_FIRST,
                    false
                )
            ) {
                val midView: View = mCircleLayout!!.findViewById(0)
                var clickCount = 0
                val toolTipPreferences = ToolTipPreferences()

                clickCount = toolTipPreferences.getInfluencerCount(
                    "IsInfluencerShown"
                )
                if (clickCount == 1) {
                    ManuUtils.showToolTip(
                        mActivity,
                        midView,
                        mActivity.resources.getString(R.string.influencer_screen_toolTip_text),
                        Tooltip.Gravity.BOTTOM
                    )
                }
            }
        }
    }

    /**
     * Shows the pulsating animation for a brief duration.
     *
     * @param view to be animated
     */
    private fun setPulsatingAnimation(view: View?) {
        // Each build picks a random start delay of 0 to 499 ms. The animator scales to 1.06 over
        // 500 ms and repeats 9 times in reverse, so it plays 10 times, about 5 seconds after the
        // delay, and ends back at normal size.
        val rand = Random()
        val numberWithinARange = rand.nextInt(500)
        if (view != null) {
             // The animator is kept in the companion, so startPulseAnimation can only start the
             // latest top circle's pulse.
             sScaleDown = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("scaleX", 1.06f),
                PropertyValuesHolder.ofFloat("scaleY", 1.06f)
            )
            sScaleDown?.duration = 500
            sScaleDown?.startDelay = numberWithinARange.toLong()
            sScaleDown?.repeatCount = 9
            sScaleDown?.repeatMode = android.animation.ValueAnimator.REVERSE

            // Starts only if startPulseAnimation already raised the flag. It then lowers the flag,
            // so a rebuild doesn't pulse again until the flag is raised again.
            if (sShowAnimation) {
                sScaleDown?.start()
                sShowAnimation = false
            }
        }
    }

    /**
     * The tag holds the player id set in setInfluencerCircles. Nothing happens when no callback
     * was given or the map is empty, and exceptions thrown by the callback are swallowed.
     */
    private val onClickListener = View.OnClickListener { v ->
        if (circleClickListener != null) {
            val playerTag = v.tag.toString()
            try {
                if (mOrderedTeamPlayerModelsHashMap != null && mOrderedTeamPlayerModelsHashMap.size > 0) {
                    circleClickListener.circleClicked(
                        mOrderedTeamPlayerModelsHashMap[playerTag],
                        playerTag
                    )
                }
            } catch (e: Exception) {
            }

        }
    }

    /**
     * Get the circle view of influencer screen.
     *
     * @param customViewModels The model used to get the data related
     *  to child views inside the parent layout.
     * @return view of circles
     */
    private fun getCircleView(
        customViewModels: ArrayList<CustomViewModel>,
        i: Int
    ): View {
        val model = customViewModels[i]
        val view = View.inflate(mActivity, R.layout.influencer_centre_circle, null)
        val mInfluencerPlayerCircleView =
            view.findViewById<View>(R.id.icv_influencer_player_circle) as InfluencerCircleView
        val mInfluencerPlayerName =
            view.findViewById<View>(R.id.tv_influencer_player_name)
                    as ManuTextView
        val mInfluencerPlayerPercentage =
            view.findViewById<View>(R.id.tv_influencer_player_percentage_value)
                    as ManuTextView
        val mPlayerNumber =
            view.findViewById<View>(R.id.tv_team_player_military_number) as ManuTextView
        val favouriteImage =
            view.findViewById<View>(R.id.iv_component_influencer_star) as ImageView
        mInfluencerPlayerCircleView.strokeWidth = 2.0f
        val mMargin = model.getViewMargin().toInt()
        val params = mInfluencerPlayerCircleView.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(mMargin, mMargin, mMargin, mMargin)
        // Percentage and arc come from the same rounding: an index score of 62.4 gives 62% and an
        // arc of 223 degrees.
        mInfluencerPlayerCircleView.setPercentage(getPercentagescore(i))
        mInfluencerPlayerCircleView.setOuterstrokeWidth(10f)
        mInfluencerPlayerCircleView.setAngle(getAngle(getPercentagescore(i)).toFloat())
        setFontStyle(mInfluencerPlayerName, i)
        // The arc animates over 800 ms only when isArcAnimation is set and accessibility is off;
        // otherwise any running animation on the circle is cleared.
        if (isArcAnimation && !CommonUtils.isAccessibilityEnabled(mActivity)) {
            val animation =
                CircleAnimation(mInfluencerPlayerCircleView, getAngle(getPercentagescore(i)))
            animation.duration = 800
            mInfluencerPlayerCircleView.startAnimation(animation)
        } else {
            mInfluencerPlayerCircleView.clearAnimation()
        }
        // A missing model falls back to an empty name and to the point's item position as the
        // number.
        try {
            mInfluencerPlayerName.text = mOrderedTeamPlayerModels[i].getmPlayerKnownName()
            mPlayerNumber.text = "" + mOrderedTeamPlayerModels[i].getmPlayerJerssyNo()
        } catch (e: Exception) {
            mInfluencerPlayerName.text = ""
            mPlayerNumber.text = "" + model.getItemPosition()
        }
        mInfluencerPlayerCircleView.setScaled(model.isScaleText())
        mInfluencerPlayerCircleView.setBaseSize(model.getBaseSize())
        mInfluencerPlayerCircleView.setSize(model.getViewWidth())
        var isPlayerOnform = try {
            mOrderedTeamPlayerModels[i].isPLayerOnFire()
        } catch (e: Exception) {
            false
        }

        // Only the top-ranked circle pulses. The graph flag set here can still be changed by
        // setZoomValue below, depending on rank and zoom level.
        if (i == 0) {
            setPulsatingAnimation(mInfluencerPlayerCircleView)
            mInfluencerPlayerCircleView.setGraphRequired(true)
        } else {
            mInfluencerPlayerCircleView.setGraphRequired(false)
            view.setLayoutParams(
                LinearLayout.LayoutParams(
                    model.getViewWidth()
                        .toInt(), model.getViewHeight().toInt()
                )
            )
        }
        mInfluencerPlayerPercentage.text = getPercentagescore(i).toString() + "%"
        // Must run before the content description is built, because it sets isPlayerFavourite for
        // this circle.
        setZoomValue(
            zoomLevel, i, mInfluencerPlayerName, mPlayerNumber, mInfluencerPlayerPercentage,
            mInfluencerPlayerCircleView, favouriteImage
        )

        // On-fire players get the green fill and an orange star icon; other players get a fill by
        // team and a bordered star icon. Whether the star is visible at all is decided in
        // checkForFavouritePlayer.
        if (isPlayerOnform) {
            mInfluencerPlayerCircleView.setMainCircleColor(
                view.resources.getColor(
                    R.color.fire_color_radial_green
                )
            )
        } else {
            if (mOrderedTeamPlayerModels[i].isHomeTeamMu) {
                mInfluencerPlayerCircleView.setMainCircleColor(
                    view.resources.getColor(
                        R.color.start_color_goal_graph_gradient
                    )
                )
            } else {
                mInfluencerPlayerCircleView.setMainCircleColor(
                    view.resources.getColor(
                        R.color.end_color_goal_graph_gradient
                    )
                )
            }
        }

        if (isPlayerOnform) {
            favouriteImage.setImageResource(R.drawable.ic_orange_star)
        } else {
            favouriteImage.setImageResource(R.drawable.ic_star_border)
        }
        // Spoken label built from name, shirt number, team, percentage and, where set, the
        // favourite and on-fire texts.
        var contentDescription = mOrderedTeamPlayerModels[i].getmPlayerKnownName() +
                " " + mActivity.getString(R.string.shirt_number) + mOrderedTeamPlayerModels[i].getmPlayerJerssyNo()

        contentDescription = if (mOrderedTeamPlayerModels[i].isHomeTeamMu) {
            contentDescription + " " + mActivity.getString(R.string.home_team_name)
        } else {
            contentDescription + " " + mActivity.getString(R.string.away_player)
        }
        contentDescription =
            contentDescription + " " + mActivity.getString(R.string.player_MatchStats) +
                    getPercentagescore(i) + " %"
        if (isPlayerFavourite) {
            contentDescription += " " + mActivity.getString(R.string.star_favorite)
        }
        if (isPlayerOnform) {
            contentDescription += " " + mActivity.getString(R.string.on_fire_accessibility)
        }
        mInfluencerPlayerCircleView.contentDescription = contentDescription
        return view
    }

    /**
     * Rank 0 gets the bold font and every other rank the medium font, chosen by font name strings
     * from resources.
     */
    private fun setFontStyle(txtPlayerName: ManuTextView, i: Int) {
        if (i == 0) {
            txtPlayerName!!.changeFont(mActivity.getString(R.string.bold))
        } else {
            txtPlayerName!!.changeFont(mActivity.getString(R.string.medium))
        }
    }


    /**
     * The favourite tag is read from the first preference key, falling back to the second when
     * that is null or empty. It is compared with this rank's player tag ignoring case.
     */
    private fun checkForFavouritePlayer(
        imageFavorite: ImageView?,
        zoomLevel: Int,
        size: Int,
        position: Int
    ) {
        try {
            val preference = Preferences.getInstance(mActivity)
            var playerTag = preference.getFromAltPrefs("fav_player_tag", "")
            if (playerTag == null || playerTag == "") {
                playerTag =
                    preference.getFromAltPrefs("favorite_player_tag", "")
            }
            isPlayerFavourite =
                imageFavorite != null && playerTag!!.equals(mOrderedTeamPlayerModels[position].getmPlayerTag(), true)
            // The star shows only at ranks 0 to 16: rank 0 always, ranks up to 8 above
            // firstZoomLevel, and any of them above secondZoomLevel. Example: rank 5 is hidden at
            // level 1 and shown at level 3; rank 12 needs level 4.
            if (isPlayerFavourite && position <= 16) {
                if ((position == 0) || (position <= 8 && zoomLevel > firstZoomLevel) || zoomLevel > secondZoomLevel) {
                    val params = imageFavorite!!.layoutParams as LinearLayout.LayoutParams
                    params.height = size
                    params.width = size
                    imageFavorite.requestLayout()
                    imageFavorite!!.visibility = View.VISIBLE
                } else {
                    imageFavorite!!.visibility = View.GONE
                }
            } else {
                imageFavorite!!.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Any exception, including a null image reaching the !! calls, leaves the flag false.
            isPlayerFavourite = false
        }
    }

    /**
     * Integer arithmetic truncates: 50 gives 180, 62 gives 223, and 100 gives 360.
     */
    private fun getAngle(percentagescore: Int): Int {
        return percentagescore * 360 / 100
    }

    /**
     * Rounds the rank's index score to a whole number, so 62.5 gives 63. A null score or a rank
     * past the end of the list gives 0.
     */
    private fun getPercentagescore(pos: Int): Int {
        return try {
            mOrderedTeamPlayerModels[pos].getmIndexScore()?.let { Math.round(it).toInt() } ?: 0
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Scale the texts of influencer players.
     */
    private fun setZoomValue(
        zoomLevel: Int, pos: Int,
        txtPlayerName: ManuTextView, txtPlayerNumber: ManuTextView, txtPlayerPercentage: ManuTextView,
        circleView: InfluencerCircleView,
        imageFavorite:ImageView?
    ) {
        // Starts from the sizes the views already have. Each branch below overwrites only what it
        // needs, so any size it leaves alone keeps its current value.
        var playerNAmeTextSize = txtPlayerName.textSize
        var numberTextSize = txtPlayerNumber.textSize
        var percentageTextSize = txtPlayerPercentage.textSize
        var imageFavoriteParam = mActivity.resources.getDimension(R.dimen.favorite_courserformation_textsizenormal)
        // Rank 0 uses the large dimensions, with a smaller name size when the name is longer than
        // 10 characters. Ranks 1 to 8 use a middle star size and all others the normal one.
        if (pos == 0) {
            numberTextSize =
                mActivity.resources.getDimension(R.dimen.courserformation_textsizezoomedfirst1).toInt().toFloat()
            playerNAmeTextSize = if (txtPlayerName.text.length > 10) {
                mActivity.resources.getDimension(R.dimen.macrocycle_textsize_15ofamax).toInt().toFloat()
            } else {
                numberTextSize
            }
            percentageTextSize = numberTextSize
            imageFavoriteParam = mActivity.resources.getDimension(R.dimen.favorite_courserformation_textsizemax)
        } else if (pos <= 8) {
            imageFavoriteParam = mActivity.resources.getDimension(R.dimen.favorite_courserformation_textsizenormal1)
        }

        // At the default level, ranks 0 to 8 show name, number, percentage and graph, ranks 9 to
        // 29 only the number, and ranks from 30 nothing. For ranks 1 to 8, names over 10
        // characters shrink and hand their previous size to the number and percentage.
        if (zoomLevel == defaultLevel) {
            if (pos > 0) {
                playerNAmeTextSize =
                    mActivity.resources.getDimension(R.dimen.macrocycle_textsize_15ofamin).toInt().toFloat()
                if (txtPlayerName.text.length > 10) {
                    percentageTextSize = playerNAmeTextSize
                    numberTextSize = playerNAmeTextSize
                    playerNAmeTextSize =
                        mActivity.resources.getDimension(R.dimen.macrocycle_textsize_10ofamin).toInt()
                            .toFloat()
                } else {
                    numberTextSize = playerNAmeTextSize
                    percentageTextSize = numberTextSize
                }
            }
            if (pos > 16) {
                numberTextSize =
                    mActivity.resources.getDimension(R.dimen.macrocycle_textsize_6ofamin).toInt().toFloat()
            }

            if (pos < 30) {
                if (pos < 9) {
                    txtPlayerName!!.visibility = View.VISIBLE
                    txtPlayerNumber.visibility = View.VISIBLE
                    txtPlayerPercentage.visibility = View.VISIBLE
                    circleView.setGraphRequired(true)
                } else {
                    txtPlayerName!!.visibility = View.GONE
                    txtPlayerNumber.visibility = View.VISIBLE
                    txtPlayerPercentage.visibility = View.GONE
                    circleView.setGraphRequired(false)
                    imageFavorite!!.visibility = View.GONE
                }
            } else {
                txtPlayerName!!.visibility = View.GONE
                txtPlayerNumber.visibility = View.GONE
                txtPlayerPercentage.visibility = View.GONE
            }
        } else if (zoomLevel == firstZoomLevel) {
            if (pos > 8) {
                numberTextSize =
                    mActivity.resources.getDimension(R.dimen.macrocycle_textsize_6ofamin).toInt().toFloat()
            }

            if (pos < 30) {
                if (pos < 9) {
                    if (pos > 0) {
                        playerNAmeTextSize =
                            mActivity.resources.getDimension(R.dimen.macrocycle_textsize_15ofamin).toInt().toFloat()
                        if (txtPlayerName!!.text.length > 10) {
                            percentageTextSize = playerNAmeTextSize
                            numberTextSize = playerNAmeTextSize
                            playerNAmeTextSize =
                                mActivity.resources.getDimension(R.dimen.macrocycle_textsize_10ofamin).toInt()
                                    .toFloat()
                        } else {
                            numberTextSize = playerNAmeTextSize
                            percentageTextSize = numberTextSize
                        }
                    }
                    circleView.setGraphRequired(true)
                    txtPlayerName!!.visibility = View.VISIBLE
                    txtPlayerNumber.visibility = View.VISIBLE
                    txtPlayerPercentage.visibility = View.VISIBLE
                    circleView.setGraphRequired(true)
                } else {
                    txtPlayerName!!.visibility = View.GONE
                    txtPlayerNumber.visibility = View.VISIBLE
                    txtPlayerPercentage.visibility = View.GONE
                    circleView.setGraphRequired(false)
                    imageFavorite!!.visibility = View.GONE
                }
            } else {
                txtPlayerName!!.visibility = View.GONE
                txtPlayerNumber.visibility = View.GONE
                txtPlayerPercentage.visibility = View.GONE
            }
        } else if (zoomLevel == secondZoomLevel) {
            if (pos > 0) {
                playerNAmeTextSize =
                    mActivity.resources.getDimension(R.dimen.macrocycle_textsize_14ofamin).toInt().toFloat()
                numberTextSize =
                    mActivity.resources.getDimension(R.dimen.macrocycle_textsize_15ofamin).toInt().toFloat()
                percentageTextSize = numberTextSize
            }

            if (pos > 8) {
                playerNAmeTextSize =
                    mActivity.resources.getDimension(R.dimen.macrocycle_textsize_16min).toInt().toFloat()
                if (txtPlayerName!!.text.length > 10) {
                    txtPlayerName!!.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        mActivity.resources.getDimension(R.dimen.macrocycle_textsize_13min)
                    )
                }
                numberTextSize = playerNAmeTextSize
                percentageTextSize = numberTextSize
            }
            if (pos > 16) {
                txtPlayerName!!.visibility = View.GONE
                txtPlayerPercentage.visibility = View.GONE
                circleView.setGraphRequired(false)
                imageFavorite!!.visibility = View.GONE
            } else {
                circleView.setGraphRequired(true)
                txtPlayerName!!.visibility = View.VISIBLE
                txtPlayerNumber.visibility = View.VISIBLE
                txtPlayerPercentage.visibility = View.VISIBLE
            }
        } else if (zoomLevel == ThridZoomLevel) {
            if (pos > 0) {
                playerNAmeTextSize =
                    mActivity.resources.getDimension(R.dimen.macrocycle_textsize_14ofamin).toInt().toFloat()
                numberTextSize =
                    mActivity.resources.getDimension(R.dimen.macrocycle_textsize_15ofamin).toInt().toFloat()
                percentageTextSize = numberTextSize
            }

            if (pos > 8) {
                playerNAmeTextSize =
                    mActivity.resources.getDimension(R.dimen.macrocycle_textsize_18min).toInt().toFloat()
                numberTextSize = playerNAmeTextSize
                percentageTextSize = numberTextSize
            }

            if (pos > 16) {
                numberTextSize =
                    mActivity.resources.getDimension(R.dimen.macrocycle_textsize_16ofamin).toInt().toFloat()
                if (txtPlayerName!!.text.length > 10) {
                    playerNAmeTextSize =
                        mActivity.resources.getDimension(2131166970)
                            .toInt()
                            .toFloat()
                }
                percentageTextSize = numberTextSize
            }
            txtPlayerName!!.visibility = View.VISIBLE
            txtPlayerNumber.visibility = View.VISIBLE
            txtPlayerPercentage.visibility = View.VISIBLE
            circleView.setGraphRequired(true)
        }
        // When the circle is marked scaled, every size grows by the ratio of its drawn size to its
        // base size. Example: 30 px text on a circle of size 150 with base 100 becomes 45 px.
        var baseSize = (circleView.getSize()).toInt()
        var defaultSize = circleView.getBaseSize().toInt()
        if (circleView.isScaled()) {
            playerNAmeTextSize = (playerNAmeTextSize * baseSize) / defaultSize
            numberTextSize = (numberTextSize * baseSize) / defaultSize
            percentageTextSize = (percentageTextSize * baseSize) / defaultSize
            imageFavoriteParam = (imageFavoriteParam * baseSize) / defaultSize
        }
        // Gets the final star size after scaling and decides the star's visibility last,
        // overriding any GONE set above when the favourite rules allow it.
        checkForFavouritePlayer(imageFavorite, zoomLevel, imageFavoriteParam.toInt(), pos)

        // Sizes are applied in pixels because they come from getDimension.
        txtPlayerName!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, playerNAmeTextSize)
        txtPlayerNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, numberTextSize)
        txtPlayerPercentage.setTextSize(TypedValue.COMPLEX_UNIT_PX, percentageTextSize)
        // The outer stroke narrows by rank band (0, 1 to 8, 9 to 15, and 16 on), with thinner
        // widths on tablets.
        if (mActivity.resources.getBoolean(R.bool.isTablet)) {
            if (pos == 0) {
                circleView.setOuterstrokeWidth(6f)
            } else if (pos > 0 && pos < 9) {
                circleView.setOuterstrokeWidth(4f)
            } else if (pos > 8 && pos < 16) {
                circleView.setOuterstrokeWidth(3f)
            } else if (pos > 15) {
                circleView.setOuterstrokeWidth(2f)
            }
        } else {
            if (pos == 0) {
                circleView.setOuterstrokeWidth(8f)
            } else if (pos > 0 && pos < 9) {
                circleView.setOuterstrokeWidth(6f)
            } else if (pos > 8 && pos < 16) {
                circleView.setOuterstrokeWidth(5f)
            } else if (pos > 15) {
                circleView.setOuterstrokeWidth(4f)
            }
        }
    }

    /**
     * Animate the circle of influencer screen
     */
    fun animateCircleLayout() {
        // For each rank whose player changed (indexList[i] != i), the circle tagged with the id of
        // the player now at rank i is grown, shrunk or only moved toward the circle drawn at rank i
        // (view id i), depending on how their widths compare.
        var delayTime = 0
        isAnimationDone = false
        var isAnimationStarted = false
        // Only ranks that have a child are checked. indexList[i] is the input position of the
        // player now at rank i.
        val childCount = mCircleLayout!!.childCount
        for (i in 0 until childCount) {
            if (indexList[i] != i) {
                try {
                    var shouldgrow = false
                    var shouldDecrease = false
                    // Compares the width of the player's existing circle with the circle currently
                    // holding rank i. Smaller grows, larger shrinks, and equal only moves.
                    if (mCircleLayout!!.findViewWithTag<View>(mOrderedTeamPlayerModels[i].getmPLayerId()).width < mCircleLayout!!.findViewById<View>(
                            i
                        ).width
                    ) {
                        shouldgrow = true
                    } else if (mCircleLayout!!.findViewWithTag<View>(mOrderedTeamPlayerModels[i].getmPLayerId()).width > mCircleLayout!!.findViewById<View>(
                            i
                        ).width
                    ) {
                        shouldDecrease = true
                    }

                    if (shouldgrow) {
                        startTranslateAndScaleGrowAnim(
                            indexList[i],
                            i,
                            mCircleLayout!!.findViewWithTag(mOrderedTeamPlayerModels[i].getmPLayerId()),
                            mCircleLayout!!.findViewById(i)
                        )
                    } else if (shouldDecrease) {
                        startTranslateAndScaleReduceAnim(
                            indexList[i],
                            i,
                            mCircleLayout!!.findViewWithTag(mOrderedTeamPlayerModels[i].getmPLayerId()),
                            mCircleLayout!!.findViewById(i)
                        )
                    } else {
                        startTranslateAnim(
                            mCircleLayout!!.findViewWithTag(mOrderedTeamPlayerModels[i].getmPLayerId()),
                            mCircleLayout!!.findViewById(i)
                        )
                    }
                    // If a rank throws, for example because no circle carries the tag, the error
                    // is logged and that rank is skipped.
                    isAnimationStarted = true
                } catch (e: Exception) {
                    CommonUtils.catchException("animateCircleLayout", "" + e.message)
                }

            }
        }
        // When something moved, the rebuild waits animDuration so the animations can finish first;
        // otherwise it runs at once.
        if (isAnimationStarted) {
            delayTime = animDuration
        }

        // Rebuilds with the arc animation on, then restyles for the current zoom level 80 ms
        // later.
        mHandler.postDelayed({
            showCircleLayout(mActivity, true)
            mCircleLayout!!.invalidate()
        }, delayTime.toLong())

        mHandler.postDelayed({
            mCircleLayout!!.invalidate()
            updateView(zoomLevel)
        }, (delayTime + 80).toLong())
    }

    /**
     * Animate the circles of component left and right
     */
    private fun startTranslateAnim(layoutX: View, layoutY: View) {
        isAnimationDone = false
        // Offsets are target minus source on the current x and y, which include any translation.
        // Example: source x 300 and target x 120 give -180, a move 180 px to the left. The move is
        // visual only and is not kept after it ends, so the circle shows at its old place until
        // the rebuild.
        val leftDiff = -(layoutX.x - layoutY.x)
        val topDiff = -(layoutX.y - layoutY.y)
        val transAnim = TranslateAnimation(
            0f, leftDiff.toFloat(),
            0f, topDiff.toFloat()
        )
        transAnim.duration = animDuration.toLong()
        layoutX.startAnimation(transAnim)
    }

    /**
     * Shrinks a circle toward its target's size while moving it there, then restyles its labels
     * halfway through. fillAfter keeps the end state until the rebuild replaces the view.
     */
    private fun startTranslateAndScaleReduceAnim(
        startPos: Int, targetPos: Int, layoutX: View,
        layoutY: View
    ) {
        isAnimationDone = false
        val leftDiff = -(layoutX.x - layoutY.x)
        val topDiff = -(layoutX.y - layoutY.y)
        val transAnim = TranslateAnimation(
            0f,
            leftDiff.toFloat(), 0f, topDiff.toFloat()
        )
        transAnim.duration = animDuration.toLong()
        // ResizeAnimation takes the target first: target height from layoutY, start height from
        // layoutX, then the same for width.
        val resizeAnimation = ResizeAnimation(
            layoutX, layoutY.height,
            layoutX.height, layoutY.width, layoutX.width
        )
        resizeAnimation.duration = animDuration.toLong()
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(resizeAnimation)
        animationSet.addAnimation(transAnim)
        animationSet.fillAfter = true
        layoutX.startAnimation(animationSet)
        // Halfway through, the labels switch to a smaller style: a 14 sp reset, then pixel sizes
        // chosen by zoom level. Name and percentage are hidden at the default level, or at the
        // first level for target ranks above 8, since && binds tighter than ||.
        mHandler.postDelayed({
            val txtPlayerNumber =
                layoutX.findViewById<View>(R.id.tv_team_player_military_number) as ManuTextView
            val txtPlayerName =
                layoutX.findViewById<View>(R.id.tv_influencer_player_name) as ManuTextView
            val txtPlayerPercentage =
                layoutX.findViewById<View>(R.id.tv_influencer_player_percentage_value) as ManuTextView
            txtPlayerNumber.textSize = 14f
            txtPlayerName.textSize = 14f
            txtPlayerPercentage.textSize = 14f
            txtPlayerName.typeface = FontUtils.fromAsset(
                mActivity,
                mActivity.getString(R.string.medium)
            )
            if (zoomLevel == defaultLevel || zoomLevel == firstZoomLevel && targetPos > 8) {
                txtPlayerName.visibility = View.GONE
                txtPlayerPercentage.visibility = View.GONE
            }

            if (zoomLevel == defaultLevel) {
                txtPlayerName.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    mActivity.resources.getDimension(R.dimen.macrocycle_textsize_15ofamin)
                )
                txtPlayerNumber
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        mActivity.resources.getDimension(R.dimen.macrocycle_textsize_15ofamax)
                    )
                txtPlayerPercentage.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    mActivity.resources.getDimension(R.dimen.macrocycle_textsize_15ofamax)
                )
            } else if (zoomLevel == firstZoomLevel) {
                txtPlayerName.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    mActivity.resources.getDimension(R.dimen.macrocycle_textsize_15ofamin)
                )
                txtPlayerNumber
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        mActivity.resources.getDimension(R.dimen.macrocycle_textsize_6ofamin)
                    )
                txtPlayerPercentage.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    mActivity.resources.getDimension(R.dimen.macrocycle_textsize_6ofamin)
                )
            }
        }, (animDuration / 2).toLong())
    }

    /**
     * Same move and resize as the reduce path, but the offsets come from left and top, which leave
     * out any translation.
     */
    private fun startTranslateAndScaleGrowAnim(
        startPos: Int, targetPos: Int, layoutX: View,
        layoutY: View
    ) {

        isAnimationDone = false
        val leftDiff = -(layoutX.left - layoutY.left)
        val topDiff = -(layoutX.top - layoutY.top)
        val transAnim = TranslateAnimation(
            0f, leftDiff.toFloat(),
            0f, topDiff.toFloat()
        )
        transAnim.duration = animDuration.toLong()
        val resizeAnimation = ResizeAnimation(
            layoutX, layoutY.height,
            layoutX.height, layoutY.width, layoutX.width
        )
        resizeAnimation.duration = animDuration.toLong()
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(resizeAnimation)
        animationSet.addAnimation(transAnim)
        animationSet.fillAfter = true
        layoutX.startAnimation(animationSet)
        mHandler.postDelayed({
            val txtPlayerName =
                layoutX.findViewById<View>(R.id.tv_influencer_player_name) as TextView
            val txtPlayerPercentage =
                layoutX.findViewById<View>(R.id.tv_influencer_player_percentage_value) as TextView
            val txtPlayerNumber =
                layoutX.findViewById<View>(R.id.tv_team_player_military_number) as TextView
            // Runs only while defaultLevel equals firstZoomLevel; both are mutable companion
            // values. Rank 0 then gets a bold 36 sp name and ranks 1 to 8 a medium 12 sp one.
            if (targetPos < 9 && defaultLevel == firstZoomLevel) {
                if (targetPos == 0) {
                    txtPlayerName.typeface = FontUtils.fromAsset(
                        mActivity,
                        mActivity.getString(R.string.bold)
                    )
                    txtPlayerName.textSize = 36f
                } else {
                    txtPlayerName.typeface = FontUtils.fromAsset(
                        mActivity,
                        mActivity.getString(R.string.medium)
                    )
                    txtPlayerName.textSize = 12f
                }
                txtPlayerName.visibility = View.VISIBLE
                txtPlayerPercentage.visibility = View.VISIBLE
            }
        }, (animDuration / 2).toLong())
    }

    /**
     * Animate class
     */
    inner class ResizeAnimation(
        internal var view: View,
        internal val targetHeight: Int,
        internal var startHeight: Int,
        internal val targetWidth: Int,
        internal var startWidth: Int
    ) :
        Animation() {

        override fun willChangeBounds(): Boolean {
            return true
        }

        /**
         * Interpolates both sizes linearly. Example: start height 100 and target 160 give 130 at
         * 0.5. Each frame writes layout params and requests layout, which is why willChangeBounds
         * returns true. Frames are skipped while the outer isAnimationDone is true.
         */
        override fun applyTransformation(
            interpolatedTime: Float,
            t: Transformation
        ) {
            if (!isAnimationDone) {
                val newHeight = (startHeight
                        + (targetHeight - startHeight) * interpolatedTime).toInt()
                val newWidth = (startWidth
                        + (targetWidth - startWidth) * interpolatedTime).toInt()
                view.layoutParams.height = newHeight
                view.layoutParams.width = newWidth
                view.requestLayout()
            }
        }
    }

    /**
     * Update the view of influencer screen
     */
    fun updateView(level: Int) {
        // Stores the level for later builds, then restyles each rank's circle by child position;
        // position matches rank because children are added in rank order. If there are fewer
        // children than players, the failing cast stops the loop and the exception is printed.
        zoomLevel = level
        val childCount = mCircleLayout!!.childCount
        try {
            val size = mOrderedTeamPlayerModels.size
            for (i in 0 until size) {
                val view = mCircleLayout!!.getChildAt(i) as View
                val txtPlayerNumber = view
                    .findViewById<View>(R.id.tv_team_player_military_number) as ManuTextView
                val txtPlayerName = view
                    .findViewById<View>(R.id.tv_influencer_player_name) as ManuTextView
                val txtPlayerPercentage = view
                    .findViewById<View>(R.id.tv_influencer_player_percentage_value) as ManuTextView
                val imageFavorite = view.findViewById<View>(R.id.iv_component_influencer_star) as ImageView
                val circleView =
                    view.findViewById<View>(R.id.icv_influencer_player_circle) as InfluencerCircleView
                setFontStyle(txtPlayerName, i)
                setZoomValue(
                    level, i,
                    txtPlayerName, txtPlayerNumber, txtPlayerPercentage, circleView, imageFavorite
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Shared by every instance: the latest top-circle animator and a flag set by
         * startPulseAnimation. Together they let the pulse start on whichever side is ready
         * second.
         */
        private var sScaleDown: ObjectAnimator? = null
        private var sShowAnimation = false

        /**
         * Zoom levels compared by setZoomValue and the animation helpers; they are mutable vars.
         */
        var defaultLevel = 1

        var firstZoomLevel = 2

        var secondZoomLevel = 3

        var ThridZoomLevel = 4

        /**
         * Written through setmTeamSize and read through getmTeamSize.
         */
        private var mTeamSize = 0


        /**
         * Converts the team doc contents to doc object of unite now screen.
         */
        fun convertTeamDocToDoc(teamdoc: TeamMomentumDoc): Doc {
            // Round-trips the object through JSON, so fields whose JSON names match carry over
            // into the new type.
            val gson = Gson()
            val json: String = gson.toJson(teamdoc)
            return gson.fromJson(json, Doc::class.java)
        }

        /**
         * Converts the team doc contents to a podcast doc object.
         */
        fun convertTeamDocToPodcastDoc(teamdoc: TeamMomentumDoc): PodcastDoc {
            val gson = Gson()
            // Same JSON round trip as convertTeamDocToDoc, into the podcast type.
            val json: String = gson.toJson(teamdoc)
            return gson.fromJson(json, PodcastDoc::class.java)
        }

        fun getmTeamSize(): Int {
            return mTeamSize
        }

        fun startPulseAnimation() {
            // Counts influencer page visits in ToolTipPreferences, and the pulse is requested only
            // on visits 1 to 6. If an animator exists and the flag is already set, it starts now.
            // Otherwise the flag is set so the next setPulsatingAnimation starts it.
            val toolTipPreferences = ToolTipPreferences()
            val clickCountInfluencer =
                toolTipPreferences.getInfluencerCount(
                    "influencerPage"
                )
            toolTipPreferences.saveInfluencerCount(
                "influencerPage",
                clickCountInfluencer + 1
            )

            LoggerUtils.d("influencer count" + (clickCountInfluencer + 1))
            if (clickCountInfluencer + 1 <= 6) {
                if (sScaleDown != null && sShowAnimation)
                    sScaleDown?.start()
                else
                    sShowAnimation = true
            }
        }

        /**
         * Rotate the view with rotation animation
         *
         * @param view1                view which is normal state
         * @param view2                view required after rotation flip
         * @param numberVisible        visibility of view first
         * @param secondViewVisibility keeps the hidden view visible after animation
         */
        fun applyRotation(
            view1: View,
            view2: View,
            numberVisible: Boolean,
            secondViewVisibility: Boolean
        ) {
            // Find the center of the container
            val centerX: Float = view1.width / 2.0f
            val centerY: Float = view1.height / 2.0f

            // Create a new 3D rotation with the supplied parameter
            val rotation =
                Flip3dAnimation(0f, 90f, centerX, centerY)
            // The flip runs in two 500 ms halves. First the shown view turns from 0 to 90 degrees
            // with acceleration. When that ends, the other view is revealed and turns from 90 or
            // -90 back to 0 with deceleration. With numberVisible, view2 turns away and view1 is
            // revealed; otherwise the reverse. Both halves take their centre from view1.
            rotation.duration = 500
            rotation.fillAfter = true
            rotation.interpolator = AccelerateInterpolator()
            rotation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    // Post new 3D Rotation animation to the container
                    view1.post {
                        // Find the new center
                        val centerX: Float = view1.width / 2.0f
                        val centerY: Float = view1.height / 2.0f
                        val rotation: Flip3dAnimation
                        if (numberVisible) {
                            // Unless secondViewVisibility is set, the view that turned away is
                            // hidden before the other is revealed.
                            if (!secondViewVisibility) view2.visibility = View.GONE
                            view1.visibility = View.VISIBLE
                            view1.requestFocus()
                            rotation = Flip3dAnimation(90f, 0f, centerX, centerY)
                        } else {
                            view2.visibility = View.VISIBLE
                            view2.requestFocus()
                            if (!secondViewVisibility) view1.visibility = View.GONE
                            rotation = Flip3dAnimation(-90f, 0f, centerX, centerY)
                        }
                        rotation.duration = 500
                        rotation.fillAfter = true
                        rotation.interpolator = DecelerateInterpolator()

                        // Play the animation
                        if (numberVisible) {
                            view1.startAnimation(rotation)
                        } else {
                            view2.startAnimation(rotation)
                        }
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            if (numberVisible) {
                view2.startAnimation(rotation)
            } else {
                view1.startAnimation(rotation)
            }
        }


        fun setSponsor(
            activity: FragmentActivity?, relativeLayoutSponsor: RelativeLayout?,
            sponsorImage: ImageView?, isLineup: Boolean
        ) {

            var sponsorDocResponse: ArrayList<SponsorDocResponse>? = null
            val appConfigPreferences = AppConfigPreferences.getInstance()
            var isSponsorRequired = false
            var sponsorType = ""

            // For a lineup, the LINEUP sponsor list is used when its first entry has detail info;
            // otherwise the INFLUENCER_FORMATION list is used. Other screens use
            // INFLUENCER_FORMATION directly. On the lineup fallback the analytics type stays
            // FORMATION.
            if (isLineup) {
                sponsorType = "FORMATION"
                sponsorDocResponse =
                    appConfigPreferences.getFromPrefs(Constant.SponsorLocationType.LINEUP.toString()) as ArrayList<SponsorDocResponse>?
                if (sponsorDocResponse != null && sponsorDocResponse!!.size > 0 && sponsorDocResponse[0] != null && sponsorDocResponse[0].getSponsorDetailInfo()!=null
                    && sponsorDocResponse[0].getSponsorDetailInfo().size>0) {
                    isSponsorRequired = true
                } else {
                    sponsorDocResponse =
                        appConfigPreferences.getFromPrefs(Constant.SponsorLocationType.INFLUENCER_FORMATION.toString()) as ArrayList<SponsorDocResponse>?
                }

            } else {
                sponsorType = "INFLUENCERS"
                sponsorDocResponse =
                    appConfigPreferences.getFromPrefs(Constant.SponsorLocationType.INFLUENCER_FORMATION.toString()) as ArrayList<SponsorDocResponse>?
            }

            // The sponsor area is shown only when it exists and the first entry has at least one
            // detail; otherwise it is hidden if present.
            if (relativeLayoutSponsor != null && sponsorDocResponse != null && sponsorDocResponse!!.size > 0 && sponsorDocResponse[0] != null && sponsorDocResponse[0].getSponsorDetailInfo()!=null
                && sponsorDocResponse[0].getSponsorDetailInfo().size>0) {

                relativeLayoutSponsor.visibility = View.VISIBLE

                val partnerName = (sponsorDocResponse[0].getSponsorDetailInfo()[0] as SponsorDetailInfo).partnerName

                // The spoken label is the partner text plus the partner name, and it is set only
                // when the name is non-null.
                if(partnerName!=null)
                    relativeLayoutSponsor.contentDescription = (sponsorDocResponse[0].getSponsorDetailInfo()[0] as SponsorDetailInfo).partnerText + " " + partnerName

                if (isSponsorRequired)
                    ManuUtils.getModuleSponsor(
                        activity,
                        Constant.SponsorLocationType.LINEUP.toString(),
                        false,
                        sponsorImage,
                        getCommonSponsorAnalyticsData(sponsorType)
                    )
                else
                    ManuUtils.getModuleSponsor(
                        activity,
                        Constant.SponsorLocationType.INFLUENCER_FORMATION.toString(),
                        false,
                        sponsorImage,
                        getCommonSponsorAnalyticsData(sponsorType)
                    )

            } else {
                relativeLayoutSponsor?.visibility = View.GONE
            }
        }

        fun getCommonSponsorAnalyticsData(type: String): HashMap<String, String> {

            // Maps a screen type to its content type: FORMATION gives nextgen-lineup-screen, and
            // an unknown type gives an empty string. The type itself is stored under both page
            // name keys.
            var hashMap: HashMap<String, String> = hashMapOf()
            var contentType = ""

            if (type == "INFLUENCERS - DETAIL")
                contentType = "nextgen-histogram-screen"
            else if (type == "INFLUENCERS")
                contentType = "nextgen-influencers-screen"
            else if (type == "FORMATION")
                contentType = "nextgen-lineup-screen"
            else if (type == "MATCH STATS")
                contentType = "nextgen-momentum-screen"

            hashMap["content_type"] = contentType
            hashMap["&&pageName"] = type
            hashMap["page_name"] = type

            return hashMap
        }
    }
}
