package com.lanvivex.ui.nextgen

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.application.MUAppConfig
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.HeadToHeadCircleView
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.model.influencerandhistogram.InfluencersPlayers
import com.lanvivex.model.playerprofile.PlayerSeasonStat
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.ManuUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentHistogramBinding
import io.reactivex.disposables.CompositeDisposable

// This file shows part of the HistogramFragment class: the carousel player selection,
// the centre-player scrolling, the polling refresh and the player view and favourite
// helpers. The other parts of the class are not shown here.
//
// Members used here, declared in other parts:
//   private fun loadStaticImageForBestMateAndRival()
//   private fun scheduleDataLoadingFromServer()
//   private fun setCircleGraph(circleView: HeadToHeadCircleView, mainCircleColor: Int, angle: Float, isBestMateRival: Boolean)
//   internal fun openHistogramOfSelectedPlayer(selectedPlayerId: String, startAnim: Boolean)
//   private fun loadImage(mActivity: Activity, url: String, imageView: ImageView?, influencersPlayers: InfluencersPlayers, isBestMateRivalInActive: Boolean)
//   private fun getAngle(percentagescore: Int): Int
//   private fun updateSecondaryPlayer(playerid: String, isCallingFromPolling: Boolean)
//   companion object (holds INTERPOLATOR)
class HistogramFragment : BaseFragment<FragmentHistogramBinding>(), PlayerCarousalClickListener,
    View.OnClickListener {

    private var recyclerViewAdapter: PlayerCarousalRecyclerviewAdapter? = null
    private val combinedTeamPlayerArrayList = ArrayList<InfluencersPlayers>()
    private var influencersPlayers: InfluencersPlayers? = null

    private var headToHeadStatsArrayList: ArrayList<PlayerSeasonStat>? = null
    private var influencersStatsPlayers: InfluencersPlayers? = null

    private var animateViews: Boolean = false
    private var animateArc: Boolean = false


    private var mTwoPlayerSubscription: CompositeDisposable? = null
    private var mAltLineupViewModelHistogram: AltLineUpViewModel? = null
    private var histogramExpandableListAdapter: HistogramExpandableListAdapter? = null

    /**
     * Only taps from the player carousel adapter are handled. A position of -1 skips the selection
     * block, but the scroll and redraw below still run.
     */
    override fun onPlayerSelected(position: Int, tag: String) {
        if (tag == PlayerCarousalRecyclerviewAdapter.TAG) {
            animateViews = false
            hideToolbar()
            if (position != -1) {
                try {

                    // Any exception in this block, including an out-of-range position, is printed
                    // and ends the rest of the selection step. The scroll and redraw below still
                    // run.
                    if (combinedTeamPlayerArrayList.size > 0
                        && combinedTeamPlayerArrayList[position] != null
                        && !TextUtils.isEmpty(combinedTeamPlayerArrayList.get(position).getmPLayerId())
                    ) {
                        // The histogram is reopened only when the tapped player's id differs,
                        // ignoring case, from the current one. Tapping the current player leaves
                        // the centre flags unchanged.
                        if (influencersPlayers != null &&
                            !combinedTeamPlayerArrayList[position].getmPLayerId().equals(
                                influencersPlayers!!.getmPLayerId(),
                                true
                            )
                        ) {
                            openHistogramOfSelectedPlayer(
                                combinedTeamPlayerArrayList[position].getmPLayerId(),
                                true
                            )

                            // Exactly one carousel item ends up flagged as centre.
                            for (i in 0 until combinedTeamPlayerArrayList.size) {
                                if (position == i) {
                                    combinedTeamPlayerArrayList[i].setCenter(true)
                                } else combinedTeamPlayerArrayList[i].setCenter(false)
                            }
                        }
                    }
                    // The left slot is redrawn from the current influencersPlayers field, not
                    // directly from the tapped item.
                    createDefaultPlayerView(
                        (mBinding as FragmentHistogramBinding).incHistogramDocker.incPlayerHeadToHeadSublayout?.playerNameOne,
                        (mBinding as FragmentHistogramBinding).incHistogramDocker.incPlayerHeadToHeadSublayout?.playerScoreOne,
                        (mBinding as FragmentHistogramBinding).incHistogramDocker.incPlayerHeadToHeadSublayout?.playerImageOne,
                        (mBinding as FragmentHistogramBinding).incHistogramDocker.incPlayerHeadToHeadSublayout?.circleViewLeft,
                        (mBinding as FragmentHistogramBinding).incHistogramDocker.incPlayerHeadToHeadSublayout?.imageFavoriteLeft,
                        influencersPlayers
                    )
                    (mBinding as FragmentHistogramBinding).incHistogramDocker.incPlayerHeadToHeadSublayout?.instructionLayout?.visibility =
                        View.VISIBLE
                    // The right-hand side is reset: earlier head-to-head stats are cleared, and
                    // the second player becomes the "Select Player" placeholder.
                    if (headToHeadStatsArrayList != null && headToHeadStatsArrayList!!.size > 0) {
                        headToHeadStatsArrayList!!.clear()
                    }
                    influencersStatsPlayers = addSelectedPlayerInList()
                    scheduleDataLoadingFromServer()
                    loadStaticImageForBestMateAndRival()

                    (mBinding as FragmentHistogramBinding).incHistogramDocker.incPlayerHeadToHeadSublayout.rightPlayerLayout.visibility =
                        View.GONE

                    // The short delay lets the list adapter settle before group 0 is expanded.
                    // Handler() binds to the calling thread's looper.
                    Handler().postDelayed(Runnable {
                        histogramExpandableListAdapter?.expandGroup(0)
                    }, 50)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // findViewHolderForAdapterPosition returns null for -1 or an off-screen position, so
            // no scroll happens then.
            scrollSelectedPlayerInCenter(
                position,
                (mBinding as FragmentHistogramBinding).recyclerviewPlayercarousal
            )
            // A full redraw is needed so every item picks up its new centre flag.
            recyclerViewAdapter!!.notifyDataSetChanged()
        }
    }

    internal fun scrollSelectedPlayerInCenter(position: Int, recyclerView: RecyclerView?) {

            if (context == null || recyclerView == null) return
            // Example: a width of 1080 gives 540. An item spanning 700 to 900 has its centre at
            // 800, so the list scrolls 260 px to the right.
            val halfScreenWidth = DeviceUtility.getDeviceWidth(context!!) / 2
            val holder = recyclerView.findViewHolderForAdapterPosition(position)
            if (holder != null && holder.itemView != null) {

                val itemView = holder.itemView
                val itemCenter = (itemView.left + itemView.right) / 2
                recyclerView.smoothScrollBy(itemCenter - halfScreenWidth, 0)
            }

    }

    /**
     * Polling replaces the carousel data with the view model's list. It reopens the current player
     * without animation and refreshes the second player even when the view model or adapter is
     * null.
     */
    fun updateHistogramOnPolling() {

        if (mAltLineupViewModelHistogram != null && recyclerViewAdapter != null) {

            this.combinedTeamPlayerArrayList.clear()
            this.combinedTeamPlayerArrayList.addAll(mAltLineupViewModelHistogram!!.combinedTeamPlayerList)

            if (influencersPlayers != null) {

                openHistogramOfSelectedPlayer(
                    influencersPlayers!!.getmPLayerId(),
                    false
                )
                // The current player is found again by id, ignoring case, and replaced by the
                // fresh instance so its new score is shown. With no match, every item is
                // un-centred and the left slot is not redrawn.
                for (i in 0 until  combinedTeamPlayerArrayList.size) {
                    if (influencersPlayers!!.getmPLayerId()
                            .equals(combinedTeamPlayerArrayList[i].getmPLayerId(), true)
                    ) {
                        combinedTeamPlayerArrayList[i].setCenter(true)
                        influencersPlayers = combinedTeamPlayerArrayList[i]
                        createDefaultPlayerView(
                            (mBinding as FragmentHistogramBinding).incHistogramDocker.incPlayerHeadToHeadSublayout?.playerNameOne,
                            (mBinding as FragmentHistogramBinding).incHistogramDocker.incPlayerHeadToHeadSublayout?.playerScoreOne,
                            (mBinding as FragmentHistogramBinding).incHistogramDocker.incPlayerHeadToHeadSublayout?.playerImageOne,
                            (mBinding as FragmentHistogramBinding).incHistogramDocker.incPlayerHeadToHeadSublayout?.circleViewLeft,
                            (mBinding as FragmentHistogramBinding).incHistogramDocker.incPlayerHeadToHeadSublayout?.imageFavoriteLeft,
                            influencersPlayers
                        )
                    } else {
                        combinedTeamPlayerArrayList[i].setCenter(false)
                    }
                }
            }
            recyclerViewAdapter!!.notifyDataSetChanged()
        }
        if (influencersStatsPlayers != null) {
            updateSecondaryPlayer(
                influencersStatsPlayers!!.getmPLayerId(),
                true
            )
        }
    }

    /**
     * The name matches the case-insensitive check in createDefaultPlayerView, which shows it as a
     * blank name. The id is "0".
     */
    private fun addSelectedPlayerInList(): InfluencersPlayers? {
        val selectPlayer = InfluencersPlayers()
        selectPlayer.setmPlayerKnownName("Select Player")
        selectPlayer.setmPLayerId("0")
        selectPlayer.setHomeTeamMU(true)
        return selectPlayer
    }

    /**
     * clear() disposes the running subscriptions but keeps the container usable after resume.
     * onDestroy disposes it for good.
     */
    override fun onPause() {
        super.onPause()
        if (mTwoPlayerSubscription != null) {
            mTwoPlayerSubscription!!.clear()
        }

    }

    /**
     * Animation runs only when both flags are set and accessibility is off. The view must then be
     * non-null. Example: a delay of 3 starts the 200 ms scale-up after 500 ms.
     */
    internal fun animateHistogramViews(view: View?, delay: Long) {
        if (animateArc && animateViews && !CommonUtils.isAccessibilityEnabled(
                mActivity
            )
        ) {
            view!!.scaleY = 0f
            view.scaleX = 0f
            view.animate().scaleY(1f).scaleX(1f).setDuration(200)
                .setInterpolator(INTERPOLATOR)
                .setStartDelay((200 + delay * 100)).start()
        }
    }

    internal fun hideToolbar() {
        // Posting to the main looper lets this be called from any thread.
        Handler(Looper.getMainLooper()).post {
            if (Constant.isTooltipVisible) ManuUtils.removeToolTip(mActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mTwoPlayerSubscription!!.dispose()
        // These global flags are reset so other screens stop treating the histogram as open.
        Constant.isHistogramActivityOpenedForLiveMatch = false
        Constant.isHistogramActivityOpened = false
    }


    private fun createDefaultPlayerView(
        playerName: ManuTextView?,
        playerScore: ManuTextView?,
        imageViewPlayerPicParam: ImageView?,
        circleView: HeadToHeadCircleView?,
        imageViewFavParam: ImageView?,
        influencersPlayers: InfluencersPlayers?
    ) {

        var circleColor = 0
        // A null player leaves all the views untouched.
        if(influencersPlayers==null)return
        if (influencersPlayers.getmPlayerKnownName()
                .equals("select player", true)
        ) playerName!!.text = "" else playerName!!.text =
            influencersPlayers.getmPlayerKnownName()
        playerName.setSingleLine(true)
        // The index score must be non-null. Example: 67.5 rounds to "68%".
        playerScore!!.text =
            (Math.round(influencersPlayers.getmIndexScore()!!)).toString() + "%"
        (mBinding as FragmentHistogramBinding).playerImageLayout.imageViewPlayerPic.contentDescription =
            influencersPlayers.getmPlayerKnownName() + " " + getString(R.string.percentage_text) + " " + Math.round(
                influencersPlayers.getmIndexScore()!!
            ).toString() + "%"
        // The URL is the lineup image base, then the player id, then ".jpg", then the headshot
        // version suffix.
        val playerimagePath: String =
            MUAppConfig.SQUARE_LINEUP_IMAGES + influencersPlayers.getmPLayerId() + ".jpg" + ManuUtils.getPlayerHeadShotVersion()
        loadImage(mActivity, playerimagePath, imageViewPlayerPicParam, influencersPlayers, false)

        // Priority is on-fire orange, then white for the home team, otherwise cyan blue.
        circleColor =
            if (influencersPlayers.isPLayerOnFire) mActivity.resources.getColor(R.color.orange) else if (influencersPlayers.isHomeTeamMu) mActivity.resources.getColor(
                R.color.white
            ) else mActivity.resources.getColor(R.color.color_cyan_blue)
        setCircleGraph(
            circleView!!,
            circleColor,
            getAngle(Math.round(influencersPlayers.getmIndexScore()!!).toInt()).toFloat(),
            false
        )

        // A null, empty or literal "null" tag becomes "NO PLAYERTAG", so the value passed on is
        // never empty.
        var getmPlayerTag: String? = influencersPlayers.getmPlayerTag()
        if (influencersPlayers.getmPlayerTag() == null || influencersPlayers.getmPlayerTag() == "" || influencersPlayers.getmPlayerTag() == "null") getmPlayerTag =
            "NO PLAYERTAG"


        if (influencersPlayers.isPLayerOnFire || getmPlayerTag != null)
            checkForFavouriteplayer(
                (mBinding as FragmentHistogramBinding).imageViewFav as ImageView,
                getmPlayerTag!!, influencersPlayers.isPLayerOnFire
            )
        else
            (mBinding as FragmentHistogramBinding).imageViewFav.visibility = View.GONE

    }

    /**
     * The on-fire icon takes precedence over the favourite icon. A stored favourite tag that
     * matches, ignoring case, shows the favourite icon. Any exception leaves the view as it was.
     */
    private fun checkForFavouriteplayer(
        imageViewFav: ImageView?,
        getmPlayerTag: String,
        pLayerOnFire: Boolean
    ) {
        try {
            val preferences: Preferences =
                Preferences.getInstance(mActivity as Context)
            var favouritePlayerOnFireId: String? = preferences.getFromAltPrefs(
                "fav_player_tag",
                ""
            )

            // Fall back to the older preference key when the newer one is unset
            if (favouritePlayerOnFireId == null || favouritePlayerOnFireId == "")
                favouritePlayerOnFireId = preferences.getFromAltPrefs(
                    "favorite_player_tag",
                    ""
                )

            // An empty stored tag never matches, because the passed tag is never empty.
            if (pLayerOnFire || favouritePlayerOnFireId!!.equals(
                    getmPlayerTag,
                    true
                )
            ) {

                imageViewFav?.visibility = View.VISIBLE
                if (pLayerOnFire)
                    imageViewFav?.setImageResource(R.drawable.ic_ofp_icon) else imageViewFav?.setImageResource(
                    R.drawable.ic_favorite_icon
                )
            } else imageViewFav?.visibility = View.GONE
        } catch (e: Exception) {
        }

    }

}
