/*
 * Binds one player row in a selectable player list, setting its name, photo, badges, background,
 * click handling and accessibility description according to an integer screen type. updateData is
 * the entry point: it stops any animation left from a previous bind, fills the views for the
 * screen type, then calls updatePlayerView to show the first badge. When a player has at least two
 * of the favourite, on-fire, best-mate and rival badges and accessibility is off, a Runnable on
 * the shared Handler calls animateCardView every few seconds. animateCardView flips the photo and
 * calls updatePlayerView again to show the next badge. An AnimationValues created on each bind
 * tracks which badges are still due in the current cycle, and an attach listener pauses and
 * resumes the Runnable as the row leaves and re-enters the window.
 */
package com.lanvivex.ui.nextgen.chooseplayer

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.application.MUAppConfig
import com.lanvivex.model.influencerandhistogram.InfluencersPlayers
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.nextgen.predictions.PredictionUtils
import com.lanvivex.utilities.AlternateScreenUtils
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.Flip3dAnimation
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ItemPlayerviewholderBinding

/**
 * Holds the generated binding for one row; the holder is reused for different players, so every
 * bind must overwrite or reset each view it touched before.
 */
class PlayerItemViewHolder(internal val mBinding: ItemPlayerviewholderBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    /**
     * Created lazily on the first animated bind and kept afterwards; shared with the attach
     * listener so detaching can cancel the badge cycle.
     */
    var handler: Handler? = null
    /**
     * The self-reposting badge-cycle task for the current bind, or null when this row is not
     * animating; updateData clears it before each rebind.
     */
    var runnable: Runnable? = null
    /**
     * Set on every bind; updatePlayerView reads label strings through it, so it must be set before
     * that method runs.
     */
    var activity: ChoosePlayerActivity? = null
    /**
     * Captured from the layout params at construction, before any bind can resize the photo, so
     * non-prediction rows can restore the original size.
     */
    private val photoWidth: Int = mBinding.imageviewPlayer.layoutParams.width
    private val photoHeight: Int = mBinding.imageviewPlayer.layoutParams.height

    init {
        // Keeps the badge cycle tied to visibility: detaching drops every pending callback, and
        // reattaching restarts the cycle 5000 ms later.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // removeCallbacks runs first so that a reattach never leaves two copies of the
                // runnable queued.
                runnable?.let { handler?.removeCallbacks(it); handler?.postDelayed(it, 5000) }
            }

            override fun onViewDetachedFromWindow(v: View) {
                handler?.removeCallbacksAndMessages(null)
            }
        })
    }

    /**
     * Per-bind animation state shared by the initial updatePlayerView call and every later
     * animateCardView tick. A "Shown" flag set to true means that badge is still due in the
     * current cycle, and updatePlayerView clears it once the badge is displayed.
     */
    inner class AnimationValues {
        var selectedPlayer_Name = ""
        var isAnimating: Boolean = false
        var isPlayerOnFireShown: Boolean = true
        var isRivalShown: Boolean = true
        var isBestMateShown: Boolean = true

        /**
         * Marks all three badges as due again to start a new cycle; setting a flag for a badge the
         * player lacks does no harm, because each branch in updatePlayerView also checks the
         * player's real flag.
         */
        fun resetValues(){
            isPlayerOnFireShown = true
            isBestMateShown = true
            isRivalShown = true
        }
    }

    /**
     * Binds one row. activity and teamPlayer must be non-null, because both are dereferenced with
     * !! and the call throws otherwise. isRival and isBestMate are nullable but also
     * force-unwrapped, so callers must pass non-null values.
     */
    fun updateData(
        activity: ChoosePlayerActivity?,
        teamPlayer: InfluencersPlayers?,
        isManu: Boolean,
        isSelected: Boolean,
        isDisable: Boolean,
        isRival: Boolean? = false,
        isBestMate: Boolean? = false,
        clickListener: OnPlayerClickListener?,
        selectedPlayer1_Name: String,
        position: Int,
        screenType: Int
    ) {
        this.activity = activity
        // The first row of screen type 186 and players with the three listed ids show only the
        // name; every other row prefixes the jersey number, for example "7 Smith".
        if (screenType == 186 && position == 0){
            mBinding.textviewPlayername.text = getPlayerName(teamPlayer, screenType)
        } else {
            if (teamPlayer?.mPLayerId.equals("000003") ||
                teamPlayer?.mPLayerId.equals("000001") ||
                teamPlayer?.mPLayerId.equals("000005")) {
                mBinding.textviewPlayername.text = getPlayerName(teamPlayer, screenType)
            } else {
                mBinding.textviewPlayername.text = "${teamPlayer?.mPlayerJerssyNo} ${getPlayerName(teamPlayer, screenType)}"
            }
        }

        val preferences: Preferences = Preferences.getInstance(activity!!)
        // The favourite tag is read from "fav_player_tag" and falls back to "favorite_player_tag"
        // when that entry is null or empty.
        var fav_tag: String? =
            preferences.getFromAltPrefs("fav_player_tag", "")

        if(TextUtils.isEmpty(fav_tag)){
            fav_tag =  preferences.getFromAltPrefs("favorite_player_tag", "")
        }
        val isFavPlayer = teamPlayer?.mPlayerTag.equals(fav_tag)
        val isPLayerOnFire = teamPlayer?.isPLayerOnFire!!

        // Selecting the position TextView lets its marquee scroll; with accessibility on it stays
        // unselected, so the text does not move.
        if (!CommonUtils.isAccessibilityEnabled(activity)){
            mBinding.textviewPosition.isSelected = true
        }

        // A recycled holder may still have a badge cycle running from its last player. This
        // cancels it, drops the runnable, detaches the flip listener so its end callback cannot
        // repaint this row, and restores the position text's opacity.
        if (handler != null && runnable != null) {
            handler?.removeCallbacks(runnable!!)
            handler?.removeCallbacksAndMessages(null)
            runnable = null
            mBinding.imageviewPlayer.animation?.setAnimationListener(null)
            mBinding.imageviewPlayer.clearAnimation()
            mBinding.textviewPosition.animate().alpha(1f)
        }

        when(screenType){
            // Screen types 185, 187 and 188 hide the influence and position texts, can start a
            // section, and dim the whole row to 30% opacity when it is disabled.
            185, 187, 188 -> {
                mBinding.textviewInfluence.visibility = View.GONE
                mBinding.textviewPosition.visibility = View.GONE
                if (teamPlayer!!.isSectionHeader) {
                    mBinding.textviewSectionHeader.visibility = View.VISIBLE
                    mBinding.textviewSectionHeader.text = teamPlayer.sectionHeaderText
                } else {
                    mBinding.textviewSectionHeader.visibility = View.GONE
                }
                if (isDisable) {
                    mBinding.framelayoutParentItem.alpha = 0.3f
                } else {
                    mBinding.framelayoutParentItem.alpha = 1.0f
                }
                mBinding.parentPlayerImage.setPadding(0, 0, itemView.context.resources.getDimension(R.dimen.dp43).toInt(), 0)
            }
            // Screen type 186 shows prediction results: this row's points on a correct or wrong
            // background, and, on the first row only, the total points.
            186 -> {
                mBinding.textviewInfluence.visibility = View.GONE
                mBinding.textviewPosition.visibility = View.VISIBLE
                mBinding.imageviewCheck.visibility = View.GONE
                mBinding.textviewScore.visibility = View.VISIBLE
                mBinding.textviewScore.text = activity?.resources?.getString(R.string.X_picks_points, teamPlayer!!.predictionPoint)
                if (teamPlayer!!.isCorrect) {
                    mBinding.textviewScore.setBackgroundResource(R.drawable.next_gen_correct_bg)
                } else {
                    mBinding.textviewScore.setBackgroundResource(R.drawable.next_gen_wrong_bg)
                }
                mBinding.textviewPosition.text = teamPlayer.mPlayerPosition
                if (position == 0){
                    mBinding.textviewTotalScore.visibility = View.VISIBLE
                    mBinding.textviewTotalScore.text = activity?.resources?.getString(R.string.n_total_points, teamPlayer.predictionTotalPoint)
                } else {
                    mBinding.textviewTotalScore.visibility = View.GONE
                }
                mBinding.parentPlayerImage.setPadding(0, 0, itemView.context.resources.getDimension(R.dimen.dp43).toInt(), 0)
                if (teamPlayer.isSectionHeader) {
                    mBinding.textviewSectionHeader.visibility = View.VISIBLE
                    mBinding.textviewSectionHeader.text = teamPlayer.sectionHeaderText
                } else {
                    mBinding.textviewSectionHeader.visibility = View.GONE
                }
                val params: ViewGroup.LayoutParams = mBinding.imageviewCheck.layoutParams
                params.height = itemView.context.resources.getDimension(R.dimen.dp32).toInt()
                params.width = itemView.context.resources.getDimension(R.dimen.dp32).toInt()
            }
            else -> {
                // Every other screen type, including 184, shows the influence score rounded to a
                // whole percent, for example 67.5 becomes "68%"; a null score shows "0%".
                mBinding.textviewInfluence.visibility = View.VISIBLE
                mBinding.textviewPosition.visibility = View.VISIBLE
                mBinding.textviewSectionHeader.visibility = View.GONE
                val indexScore: Double? = teamPlayer?.mIndexScore
                if (indexScore != null) {
                    mBinding.textviewInfluence.text = "${(Math.round(indexScore))}%"
                } else {
                    mBinding.textviewInfluence.text = "0%"
                }
            }
        }

        // A fresh instance on each bind, so the cycle always starts with only the player's real
        // badges marked as due.
        val animationValues = AnimationValues().apply {
            this.selectedPlayer_Name = selectedPlayer1_Name
            this.isBestMateShown = isBestMate!!
            this.isRivalShown = isRival!!
            this.isPlayerOnFireShown = isPLayerOnFire
        }
        // Shows the first badge before any animation starts, and for screen type 184 clears its
        // due flag, so the first tick moves on to the next badge.
        updatePlayerView(teamPlayer, isPLayerOnFire, isFavPlayer, isBestMate!!, isRival!!, isSelected, animationValues, screenType)

        // True exactly when at least two of the four badges (favourite, on fire, best mate, rival)
        // apply. Only then is there more than one badge to rotate through.
        if (isFavPlayer && (isRival || isBestMate || isPLayerOnFire) ||
            (isPLayerOnFire && (isRival || isBestMate)) ||
            (isBestMate && (isRival || isPLayerOnFire))){

            // With accessibility on, the badges do not rotate; the text and icon are just made
            // fully opaque, and the content description below lists every badge.
            if (CommonUtils.isAccessibilityEnabled(activity)){
                mBinding.textviewPosition.animate().alpha(1f)
                mBinding.imagePlayerExtraicon.animate().alpha(1f)
            } else {
                mBinding.textviewPosition.setMarqueeRepeatLimit(1)
                // isAnimating lets updatePlayerView restart the cycle from the first badge once
                // every due flag has been used.
                animationValues.isAnimating = true

                if (handler == null) {
                    handler = Handler()
                }

                // Each tick flips the card and then reposts itself, so the first flip comes 5000
                // ms after binding and later flips come about every 6000 ms until the row is
                // rebound or detached.
                runnable = Runnable {
                    animateCardView(teamPlayer, isPLayerOnFire, isFavPlayer, isBestMate, isRival, isSelected, animationValues)
                    runnable?.let { handler?.postDelayed(it, 6000) }
                }
                handler?.postDelayed(runnable!!, 5000)
            }
        }

        // The photo URL is the base path, the player id, ".jpg" and a version suffix; if the
        // player is null, the id part becomes "null".
        var imageUrl: String = MUAppConfig.SQUARE_LINEUP_IMAGES + teamPlayer?.mPLayerId + ".jpg" + ManuUtils.getPlayerHeadShotVersion()
        val image = BitmapFactory.decodeResource(activity?.resources, R.drawable.next_gen_circle_directions_run)

        // Rounded placeholder that Glide shows while the headshot loads or if it fails.
        val itemPhoto: Drawable? = CommonUtils.getRoundedCornerBitmap(activity, image)
        // The first row of screen type 186 gets a resized image from PredictionUtils instead of a
        // headshot. Every other row first restores the size captured at construction, because a
        // recycled holder may still carry that enlarged size.
        if (screenType == 186 && position == 0){
            val params: ViewGroup.LayoutParams = mBinding.imageviewPlayer.layoutParams
            params.height = itemView.context.resources.getDimension(R.dimen.dp59).toInt()
            params.width = itemView.context.resources.getDimension(2131166068).toInt()
            PredictionUtils.getInstance().setPitchFormationImage(mBinding.imageviewPlayer, teamPlayer?.mPLayerId)
        } else {
            val params: ViewGroup.LayoutParams = mBinding.imageviewPlayer.layoutParams
            params.height = photoHeight
            params.width = photoWidth
            mBinding.imageviewPlayer.layoutParams = params
            GlideUtilities.getInstance()
                .loadImageWithRoundCornerNextGen(activity, imageUrl, mBinding.imageviewPlayer, itemPhoto)
        }

        // Rows are tappable only on screen type 184 while not yet selected, and on types 185, 187
        // and 188. Every other case removes the listener, so a recycled row cannot keep an old
        // player's click.
        if ((!isSelected  && screenType == 184) || screenType == 185 ||
            screenType == 188 || screenType == 187) {
            itemView?.setOnClickListener {
                // Disabled rows keep a listener but ignore taps. The player id is force-unwrapped
                // here, so a tap on a player with a null id throws.
                if (!isDisable && clickListener != null) {
                    clickListener.onPlayerSelection(
                        teamPlayer?.mPLayerId!!,
                        getPlayerName(teamPlayer, screenType),
                        position
                    )
                }
            }
        } else {
            itemView.setOnClickListener(null)
        }

        if (isSelected) {
            selectedPlayerBackground(teamPlayer, isManu, screenType);
        } else {
            mBinding.framelayoutParentItem.setBackgroundResource(R.drawable.next_gen_player_base_bg)
            mBinding.imageviewCheck.setImageResource(R.drawable.next_gen_default_uncheck)
        }
        if (screenType == 186 && position == 0){
            mBinding.textviewTotalScore.setContentDescription(activity?.resources?.getString(R.string.score_n, teamPlayer?.predictionTotalPoint))
        }
        // The description is built in a fixed order: name and jersey, position, favourite, on
        // fire, best mate, rival, influence (type 184 only), selected state, points (type 186
        // only). It is read from the parent layout, so every badge is announced even though only
        // one is visible at a time.
        var contentDesc = activity?.resources?.getString(R.string.player_contetnt_description,getPlayerName(teamPlayer, screenType), teamPlayer?.mPlayerJerssyNo.toString())
        if(!TextUtils.isEmpty(teamPlayer?.mPlayerPosition)){
            contentDesc += "${teamPlayer?.mPlayerPosition!!} "
        }
        if(isFavPlayer){
            contentDesc += "${activity?.resources?.getString(R.string.fav_tag)} "
        }
        if(isPLayerOnFire){
            contentDesc += "${activity?.resources?.getString(R.string.on_fire)} "
        }
        if(isBestMate){
            contentDesc += "${activity?.resources?.getString(R.string.best_mate_label)}$selectedPlayer1_Name"
        }
        if(isRival){
            contentDesc += "${activity?.resources?.getString(R.string.best_rival_label)}$selectedPlayer1_Name "
        }
        if (screenType == 184){
            contentDesc += "${activity?.getString(R.string.influence)}${mBinding.textviewInfluence.text}"
        }
        if(isSelected){
            contentDesc += "${activity?.getString(R.string.selected_cap_tag)}"
        }
        if (screenType == 186){
            contentDesc += "${activity?.resources?.getString(R.string.has_x_points, teamPlayer?.predictionPoint)}"
        }
        mBinding.framelayoutParentItem.contentDescription = contentDesc
    }

    /**
     * Chooses the selected-row background. On screen type 184 an on-fire player gets the on-fire
     * style, and otherwise the isManu flag picks between two styles. Other screen types always use
     * the opponent style. The black check icon is set in every case.
     */
    fun selectedPlayerBackground(
        teamPlayer: InfluencersPlayers?,
        isManu: Boolean,
        screenType: Int
    ) {
        if (screenType == 184){
            if (teamPlayer?.isPLayerOnFire != null && teamPlayer.isPLayerOnFire
            ) {
                mBinding.framelayoutParentItem.setBackgroundResource(R.drawable.next_gen_player_on_fire_bg_selected)
                mBinding.imageviewCheck.setImageResource(R.drawable.next_gen_check_black)
            } else {
                if (isManu) {
                    mBinding.framelayoutParentItem.setBackgroundResource((R.drawable.next_gen_player_manchester_united_bg_selected))
                } else {
                    mBinding.framelayoutParentItem.setBackgroundResource((R.drawable.next_gen_player_opponent_bg_selected))
                }
            }
        } else {
            mBinding.framelayoutParentItem.setBackgroundResource((R.drawable.next_gen_player_opponent_bg_selected))
        }
        mBinding.imageviewCheck.setImageResource(R.drawable.next_gen_check_black)
    }

    /**
     * Screen type 184 prefers the known name, then the last name. Other types prefer the last
     * name, then the first name. If no candidate is set, the result is "". For example, if the
     * known name is empty and the last name is "Smith", type 184 returns "Smith".
     */
    fun getPlayerName(playersData: InfluencersPlayers?, screenType: Int): String {
        if (screenType == 184) {
            if (!playersData?.mPlayerKnownName.isNullOrEmpty())
                return playersData?.mPlayerKnownName!!
            else if (!playersData?.mPlayerLastName.isNullOrEmpty())
                return playersData?.mPlayerLastName!!
        }
        else {
            return if (!playersData?.mPlayerLastName.isNullOrEmpty())
                playersData?.mPlayerLastName!!
            else if (!playersData?.mPlayerFirstName.isNullOrEmpty())
                playersData?.mPlayerFirstName!!
            else
                ""
        }

        return ""
    }

    /**
     * One badge change, 1000 ms in total: the photo turns 0 to 90 degrees with acceleration, then
     * the next badge is drawn while the photo is edge-on, then it turns -90 to 0 degrees with
     * deceleration. The position text fades out and back over the same timings.
     */
    private fun animateCardView(
        teamPlayer: InfluencersPlayers?,
        isPLayerOnFire: Boolean,
        isFavPlayer: Boolean,
        isBestMate: Boolean,
        isRival: Boolean,
        isSelected: Boolean,
        animationValues: AnimationValues
    ) {
        // The pivot is taken from the current measured size, so the flip turns around the photo's
        // centre.
        val centerX: Float = mBinding.imageviewPlayer.width / 2.0f
        val centerY: Float = mBinding.imageviewPlayer.height / 2.0f

        mBinding.imagePlayerExtraicon.visibility = View.VISIBLE
        AlternateScreenUtils.applyRotation(
            mBinding.imagePlayerExtraicon,
            mBinding.imagePlayerExtraicon,
            false,
            true
        )

        /* Initialize Animation */
        mBinding.textviewPosition.animate().alpha(0f).duration = 500

        val rotation: Flip3dAnimation = Flip3dAnimation(0f, 90f, centerX, centerY)
        rotation.duration = 500
        rotation.fillAfter = true
        rotation.interpolator = AccelerateInterpolator()
        rotation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                // Screen type 184 is always passed here, so the badge order below applies to every
                // animated row.
                updatePlayerView(teamPlayer, isPLayerOnFire, isFavPlayer, isBestMate, isRival, isSelected, animationValues, 184)

                mBinding.textviewPosition.animate().alpha(1f).duration = 500
                mBinding.textviewPosition.isSelected = false
                val rotation = Flip3dAnimation(-90f, 0f, centerX, centerY)
                rotation.duration = 500
                rotation.fillAfter = true
                rotation.interpolator = DecelerateInterpolator()

                mBinding.imageviewPlayer.startAnimation(rotation)
                rotation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(animation: Animation) {
                        // The marquee is switched off during the flip-in and back on at the end,
                        // so the new badge text starts scrolling from the beginning.
                        mBinding.textviewPosition.isSelected = true
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                    override fun onAnimationStart(animation: Animation) {
                    }
                })
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })

        mBinding.imageviewPlayer.startAnimation(rotation)
    }

    /**
     * Draws one badge and advances the cycle. For screen type 184 the order is on fire, best mate,
     * rival, favourite, and the first badge that is both due and real is shown. If the player is
     * not a favourite and every badge has been used while animating, the flags are reset and the
     * method calls itself once to start over. Example: on fire plus best mate shows on fire at
     * bind, best mate on the first tick, then on fire again.
     */
    fun updatePlayerView(
        teamPlayer: InfluencersPlayers?,
        isPLayerOnFire: Boolean,
        isFavPlayer: Boolean,
        isBestMate: Boolean,
        isRival: Boolean,
        isSelected: Boolean,
        animationValues: AnimationValues,
        screenType: Int
    ) {

        val position = if (!TextUtils.isEmpty(teamPlayer?.mPlayerPosition))
            teamPlayer?.mPlayerPosition!!
        else
            ""

        if (screenType == 184){
            when {
                (animationValues.isPlayerOnFireShown && isPLayerOnFire) -> {
                    animationValues.isPlayerOnFireShown = false
                    mBinding.imagePlayerExtraicon.visibility = View.VISIBLE
                    mBinding.imagePlayerExtraicon.setImageResource(R.drawable.next_gen_player_on_fire)
                    val onfireLabel: String? =
                        activity?.resources?.getString(R.string.on_fire)
                    mBinding.textviewPosition.text = "$position|$onfireLabel"
                }
                (animationValues.isBestMateShown && isBestMate) -> {
                    animationValues.isBestMateShown = false
                    mBinding.imagePlayerExtraicon.setImageResource(R.drawable.next_gen_player_best_mate)
                    mBinding.imagePlayerExtraicon.visibility = View.VISIBLE
                    val bestMateLabel: String? =
                        activity?.resources?.getString(R.string.best_mate_label)
                    mBinding.textviewPosition.text =
                        "$position|$bestMateLabel${animationValues.selectedPlayer_Name}"
                }
                (animationValues.isRivalShown && isRival) -> {
                    animationValues.isRivalShown = false
                    mBinding.imagePlayerExtraicon.setImageResource(R.drawable.ic_rival_icon)
                    mBinding.imagePlayerExtraicon.visibility = View.VISIBLE

                    val rivalLabel: String? =
                        activity?.resources?.getString(R.string.best_rival_label)
                    mBinding.textviewPosition.text =
                        "$position|$rivalLabel${animationValues.selectedPlayer_Name}"
                }
                (isFavPlayer) -> {
                    // The favourite branch resets all flags itself, so a favourite player cycles
                    // through its other badges, shows the heart, and then starts again.
                    animationValues.resetValues()
                    mBinding.imagePlayerExtraicon.setImageResource(R.drawable.next_gen_heart_filled)
                    mBinding.imagePlayerExtraicon.visibility = View.VISIBLE
                    val favTag: String? =
                        activity?.resources?.getString(R.string.fav_tag)
                    mBinding.textviewPosition.text = "$position|$favTag"
                }
                animationValues.isAnimating -> {
                    animationValues.resetValues()
                    updatePlayerView(
                        teamPlayer,
                        isPLayerOnFire,
                        isFavPlayer,
                        isBestMate,
                        isRival,
                        isSelected,
                        animationValues,
                        screenType
                    )
                }
                else -> {
                    mBinding.textviewPosition.text = position
                    // Reached when no badge applies, or before animation starts when no badge is
                    // due; only the bare position is shown.
                    mBinding.imagePlayerExtraicon.visibility = View.GONE
                }
            }
        } else if (screenType == 186){
            // Screen type 186 shows a correct or wrong prediction icon instead of badges;
            // isCorrect is force-unwrapped, so teamPlayer must be non-null here.
            mBinding.imagePlayerExtraicon.visibility = View.VISIBLE
            if (teamPlayer?.isCorrect!!){
                mBinding.imagePlayerExtraicon.setImageResource(R.drawable.next_gen_correct_predict)
            } else {
                mBinding.imagePlayerExtraicon.setImageResource(R.drawable.next_gen_wrong_predict)
            }
        }else{
                // Other screen types show only the favourite heart or the bare position; on-fire,
                // best-mate and rival badges never appear through this branch.
                if (isFavPlayer) {
                    animationValues.resetValues()
                    mBinding.imagePlayerExtraicon.setImageResource(R.drawable.next_gen_heart_filled)
                    mBinding.imagePlayerExtraicon.visibility = View.VISIBLE

                    val favTag: String? =
                        activity?.resources?.getString(R.string.fav_tag)
                    mBinding.textviewPosition.text = "$position|$favTag"
                } else if (animationValues.isAnimating) {
                    animationValues.resetValues()
                    updatePlayerView(
                        teamPlayer,
                        isPLayerOnFire,
                        isFavPlayer,
                        isBestMate,
                        isRival,
                        isSelected,
                        animationValues,
                        screenType
                    )
                } else {
                    mBinding.textviewPosition.text = position
                    mBinding.imagePlayerExtraicon.visibility = View.GONE
                }
            }
    }

}
