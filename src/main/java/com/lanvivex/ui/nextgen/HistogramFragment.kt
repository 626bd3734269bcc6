package com.lanvivex.ui.nextgen

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.customviews.tutorials.Tooltip
import com.lanvivex.model.headtoheadstats.HeadToHeadMatchStatsResponse
import com.lanvivex.model.influencerandhistogram.InfluencersPlayers
import com.lanvivex.model.playerprofile.PlayerSeasonStat
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.utilities.CommonUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentHistogramBinding
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.HashMap
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.animation.Animation
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.Dictionary
import android.content.res.ColorStateList
import com.lanvivex.application.MUAppConfig
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.utilities.AlternateScreenUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.model.headtoheadstats.HeadDoc
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import android.view.accessibility.AccessibilityEvent
import com.lanvivex.customviews.HeadToHeadCircleView
import com.lanvivex.errorhandling.BottomDialog
import android.widget.LinearLayout
import com.lanvivex.utilities.CircleAnimation
import com.lanvivex.utilities.glide.GlideUtilities
import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import com.lanvivex.constants.Constant
import com.lanvivex.model.config.SponsorDetailInfo
import com.lanvivex.model.config.SponsorDocResponse
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.ui.playerprofile.PlayerProfileActivity
import com.lanvivex.model.playerprofile.SeasonStatDoc
import com.lanvivex.utilities.NetworkUtility
import android.os.Parcelable
import com.lanvivex.ui.activity.CollectionCardActivity
import com.lanvivex.ui.fragment.NowWrapperFragment
import com.lanvivex.ui.nextgen.chooseplayer.ChoosePlayerActivity
import java.io.Serializable

/**
 * Acts as the carousel adapter's selection listener through onPlayerSelected and as the one click
 * listener for the tiles, buttons and comparison rings registered in setupEvents and by the
 * carousel adapter; onClick tells them apart by view ID.
 */
class HistogramFragment : BaseFragment<FragmentHistogramBinding>(), PlayerCarousalClickListener, View.OnClickListener {


    /**
     * Prefix for each player segment of the stats key built in setUpAPICall and
     * scheduleDataLoadingFromServer. With match "m1" and player "p7" the key is
     * "mid:m1~optaplayerid_t:p7", and a second player adds "~optaplayerid_t:" plus that player's
     * ID.
     */
    private val PLAYERIDKEY = "optaplayerid_t:"

    /**
     * Prefix for the match segment, which always comes first in a non-empty stats key.
     */
    private val MATCHIDKEY = "mid:"

    /**
     * Screen name sent with every button-click analytics event from onClick and with the
     * screen-tracking call at the end of setup.
     */
    var mAnalyticScreenName = "INFLUENCERS - DETAIL"

    /**
     * Backing list of the carousel; the adapter gets this same instance, so it is cleared and
     * refilled in place from the view model's combinedTeamPlayerList, and notifyDataSetChanged
     * must follow any change. The isCenter flag on its items marks the player currently shown as
     * primary.
     */
    private val combinedTeamPlayerArrayList = ArrayList<InfluencersPlayers>()

    /**
     * Taken when the fragment object is built; intializeHistogramWithLeftHeadToHead fetches it
     * again if it is still null, and showCollectionInfoScreen writes through it.
     */
    private var preference: Preferences? = Preferences.getInstance(mActivity)

    private var mBottomSheetHeight: Int = 0

    var backFromPlayerActivity = false

    /**
     * Set in setupDefaults only when the host is a HistogramActivity; the scroll listener checks
     * it for null before touching the host's title, app bar and spotlight views.
     */
    private var histogramActivity: HistogramActivity? = null

    /**
     * Second player's ID as used in the last stats key; null or "0" means only the primary player
     * was requested. onHEadToHeadPlayerResponse also compares each returned document's playerID
     * with it to decide which column the stats belong to.
     */
    private var mTwoPlayerId: String? = null

    /**
     * Holds the one live stats request or poll loop. Both scheduling methods clear it before
     * adding a new subscription, so switching players cancels the previous loop; onPause clears it
     * and onDestroy disposes it. It is created in init, so init must run before any request is
     * scheduled.
     */
    private var mTwoPlayerSubscription: CompositeDisposable? = null

    /**
     * Circular placeholders for player photos, first built in init and rebuilt with a different
     * base image and border width every time loadImage runs for the matching kind of player.
     */
    private var placeholderMU: RoundedBitmapDrawable? = null

    private var placeholderNonMU: RoundedBitmapDrawable? = null

    private var placeholderPlayerOnfire: RoundedBitmapDrawable? = null

    /**
     * Mirrors the player's ismShowGoal flag from initializeHistogramView; read when choosing the
     * badge margins.
     */
    var isGoal = false

    /**
     * Mirrors ismShowOwngoal in the same way and feeds the same margin choice.
     */
    var isOwnGoal = false

    var playerIDFromChoosePlayerActivity: String? = null

    /**
     * Inflates without attaching to container; the third argument false leaves adding the view to
     * the fragment machinery.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHistogramBinding {
        return FragmentHistogramBinding.inflate(inflater, container, false)
    }

    /**
     * Builds the three default placeholders, each with border width 6 and a ring colour per kind
     * of player: theme_red for the club, white for others, timeline_red for a player on fire. Also
     * creates the subscription container used by every stats request.
     */
    override fun init() {
        placeholderMU = CommonUtils.getCircularPlaceholderImage(mActivity, R.drawable.ic_logo_small, 6, ContextCompat.getColor(mActivity, R.color.theme_red))
        placeholderNonMU = CommonUtils.getCircularPlaceholderImage(mActivity, R.drawable.ic_logo_small, 6, Color.WHITE)
        placeholderPlayerOnfire = CommonUtils.getCircularPlaceholderImage(mActivity, R.drawable.ic_logo_small, 6, ContextCompat.getColor(mActivity, R.color.timeline_red))
        mTwoPlayerSubscription = CompositeDisposable() // init composite disposable

    }

    /**
     * Turns off instance retention, so after a configuration change the fragment is rebuilt and
     * gets its player back through onSaveInstanceState and the bundle passed to setupDefaults.
     */
    override fun retainData() {
        setRetainInstance(false)

    }

    /**
     * Primary player shown in the big ring and the left comparison slot.
     * openHistogramOfSelectedPlayer sets it from the view model's map only when the ID is found
     * there; updateHistogramOnPolling then replaces it with the matching carousel item.
     */
    internal var influencersPlayers: InfluencersPlayers? = null

    /**
     * Second player of the comparison. addSelectedPlayerInList puts in a placeholder with ID "0"
     * whenever the comparison is reset, and updateSecondaryPlayer sets the real one.
     */
    internal var influencersStatsPlayers: InfluencersPlayers? = null

    /**
     * True when the primary player's tag matches the stored favourite tag, ignoring case; counted
     * as a badge and used to choose margins.
     */
    internal var isFavourite: Boolean = false

    /**
     * Copied from the primary player's isHomeTeamMu. It picks colours and which question-mark
     * image the empty best-mate and rival tiles get, and is stored on each stat group as
     * isLeftPlayerMU.
     */
    internal var isMuTeam = false

    /**
     * Copied from the primary player in openHistogramOfSelectedPlayer and set again while the
     * badges are laid out; selects the fire colours and the fire-icon badge.
     */
    internal var isPLayerOnFire = false

    internal var mRecyclerViewLayoutManager: RecyclerView.LayoutManager? = null

    internal var recyclerViewAdapter: PlayerCarousalRecyclerviewAdapter? = null

    /**
     * Lineup players keyed by player ID, reloaded from the view model on every successful
     * openHistogramOfSelectedPlayer call. setStatsLayout and updateSecondaryPlayer look the
     * right-hand player up here.
     */
    internal var ListOfInfluencerPlayers: HashMap<String, InfluencersPlayers>? = null

    /**
     * Only checked for null, to choose between the TAG_TWOPLAYER_LOAD and TAG_TWOPLAYER_POLL tags
     * passed with each stats request.
     */
    internal var headToHeadMatchStatsResponse: HeadToHeadMatchStatsResponse? = null

    internal var selectPlayerPos = 0

    /**
     * Placeholder built by loadImage when it is called without a player.
     */
    internal var roundedBitmapDrawable: RoundedBitmapDrawable? = null

    /**
     * Set from the ANIMATION_KEY argument on first setup, false on restore and after any carousel
     * tap. Together with animateArc it gates the pop-in animations in animateHistogramViews.
     */
    internal var animateViews = false

    /**
     * Last isInit value passed to initializeHistogramView; badge animations run only when this and
     * animateViews are both true.
     */
    internal var animateArc = false

    /**
     * Tooltip opened from the fire icon; initializeHistogramView removes it when the newly shown
     * player is not on fire.
     */
    internal var mToolTipPlayerOnFire: Tooltip.TooltipView? = null

    /**
     * Match ID from the "keyMatchId" argument. It is inserted into every stats key, and onResume
     * uses it to flag a live match.
     */
    internal var matchId: String? = null

    /**
     * The view model shared by NextGenMainFragment when that exists, otherwise one scoped to this
     * fragment. Lineup maps, player lists and the stats request all come from it.
     */
    internal var mAltLineupViewModelHistogram: AltLineUpViewModel? = null

    /**
     * Expandable stats list adapter. It stays null when there is no activity or base context, and
     * setStatsLayout then skips merging entirely.
     */
    internal var histogramExpandableListAdapter: HistogramExpandableListAdapter? = null

    /**
     * Merged stat groups for both players. A new list is made in setupDefaults, and it is emptied
     * whenever either player changes, so the next response rebuilds it instead of merging into
     * stale rows.
     */
    internal var headToHeadStatsArrayList: ArrayList<PlayerSeasonStat>? = null

    /**
     * Set when the player profile is opened and reset in onResume.
     */
    internal var onResumeCalled = false

    /**
     * Pixel height of status bar plus app bar plus margin_2. The scroll listener adds it to the
     * player name's offset to tell when that name has passed under the top bars.
     */
    internal var topMargin = 0

    /**
     * Delay before scrolling to the comparison when the screen is opened from STATS_CTA_URL: 500
     * ms on tablets, 50 ms on phones.
     */
    internal var playerComparisonDelay: Long = 0


    /**
     * Order matters here: the view model must be chosen before setCarousalLayout reads its player
     * list, and the carousel must be filled before intializeHistogramWithLeftHeadToHead looks for
     * the selected player in it. Any exception is printed and the rest of the setup after the
     * failing step is skipped.
     */
    override fun setupDefaults(savedInstanceStates: Bundle?) {
        val hisActivity = activity
        if (hisActivity != null && hisActivity is HistogramActivity) {
            histogramActivity = hisActivity
        }

        try {
            // Registers this fragment as the current one in the app-wide CurrentContext holder
            // before any view work.
            CurrentContext.getInstance().setCurrentFragment(this)
            // Tablets get a fixed square chart with side svg_pitch_tablet_width, and the longer
            // comparison scroll delay.
            if (mActivity != null && mActivity.resources.getBoolean(R.bool.isTablet)) {
                mBinding.spiderParent.layoutParams.height =
                    resources.getDimension(R.dimen.svg_pitch_tablet_width).toInt()
                mBinding.spiderParent.layoutParams.width =
                    resources.getDimension(R.dimen.svg_pitch_tablet_width).toInt()
                playerComparisonDelay = 500

            } else {
                // On phones the chart is a square whose side is the shorter screen edge minus
                // svg_pitch_left_right_margin, so it fits in either orientation. Example: 1080 x
                // 2340 in portrait with a 48 px margin gives 1032 x 1032.
                if (DeviceUtility.getDeviceWidth(mActivity as Context?) < DeviceUtility.getDeviceHeight(
                        mActivity as Context?
                    )
                ) {
                    mBinding.spiderParent.layoutParams.width =
                        DeviceUtility.getDeviceWidth(mActivity as Context?) - resources.getDimension(
                            R.dimen.svg_pitch_left_right_margin
                        ).toInt()
                    mBinding.spiderParent.layoutParams.height =
                        DeviceUtility.getDeviceWidth(mActivity as Context?) - resources.getDimension(
                            R.dimen.svg_pitch_left_right_margin
                        ).toInt()
                } else {
                    mBinding.spiderParent.layoutParams.width =
                        DeviceUtility.getDeviceHeight(mActivity as Context?) - resources.getDimension(
                            R.dimen.svg_pitch_left_right_margin
                        ).toInt()
                    mBinding.spiderParent.layoutParams.height =
                        DeviceUtility.getDeviceHeight(mActivity as Context?) - resources.getDimension(
                            R.dimen.svg_pitch_left_right_margin
                        ).toInt()
                }
                playerComparisonDelay = 50

            }

            val activity = activity
            // Uses the shared view model when the main screen has one, so lineup data already
            // loaded there is reused instead of being fetched again.
            if (NextGenMainFragment.mAltLineupViewModel == null)
                mAltLineupViewModelHistogram =
                    ViewModelProviders.of(this).get(AltLineUpViewModel::class.java)
            else
                mAltLineupViewModelHistogram = NextGenMainFragment.mAltLineupViewModel

            setCarousalLayout()
            try {
                // Any old list is emptied first and a new empty one is handed to the adapter; rows
                // appear only once setStatsLayout merges a response.
                if (headToHeadStatsArrayList != null) {
                    if (headToHeadStatsArrayList!!.size > 0) {
                        headToHeadStatsArrayList!!.clear()
                    }
                }
                headToHeadStatsArrayList = ArrayList<PlayerSeasonStat>()
                histogramExpandableListAdapter =
                    if (activity != null && activity.baseContext != null) HistogramExpandableListAdapter(
                        activity.baseContext
                    ) else null
                if (histogramExpandableListAdapter != null) {
                    // The non-null assertion on the home team's isMU throws when the lineup
                    // response or its home team is missing; the surrounding catch swallows it, and
                    // in that case the adapter and layout manager below are not attached.
                    histogramExpandableListAdapter!!.setData(
                        headToHeadStatsArrayList!!,
                        mAltLineupViewModelHistogram?.getmLineUpAPIResponse()?.matchData?.homeTeam?.isMU!!,
                        influencersPlayers?.getmPlayerKnownName(), influencersStatsPlayers?.getmPlayerKnownName()
                    )
                }
                mBinding.incHistogramDocker.histogramExpListview.setAdapter(histogramExpandableListAdapter)
                mBinding.incHistogramDocker.histogramExpListview.setLayoutManager(
                    LinearLayoutManager(
                        getActivity() as Context?
                    )
                )

            } catch (ignored: Exception) {
            }
            // Example: a 63 px status bar, a 168 px app bar and a 6 px margin_2 give topMargin
            // 237.
            topMargin = DeviceUtility.getStatusBarHeight(getActivity() as Context?) +
                    resources.getDimensionPixelSize(R.dimen.app_bar_height) +
                    resources.getDimensionPixelSize(R.dimen.margin_2)

            var playerId: String = ""
            val animate: Boolean
            // Saved state wins over arguments, and a restored screen never animates. From
            // arguments the player ID is taken only when non-empty, and the animation flag is
            // false when ANIMATION_KEY is absent.
            animate = if (savedInstanceStates != null) {
                playerId = savedInstanceStates.getString(PLAYERID_KEY).toString()
                false
            } else {
                val args = arguments
                if (args != null) {
                    if (args.containsKey(PLAYERID_KEY) && !TextUtils.isEmpty(
                            args.getString(
                                PLAYERID_KEY
                            )
                        )
                    ) playerId = args.getString(PLAYERID_KEY).toString()
                    val animateArg = args.getBoolean(ANIMATION_KEY)
                    // The match ID is optional; without it matchId stays null and the stats key
                    // contains the text "null" for the match.
                    if (arguments!!.getString("keyMatchId") != null) {
                        matchId = arguments!!.getString("keyMatchId")
                    }
                    animateArg
                } else {
                    false
                }
            }
            animateViews = animate
            // Draws the primary player, the comparison slot and best mate and rival, and starts
            // the first stats request.
            intializeHistogramWithLeftHeadToHead(animate, playerId)

            // Expanding the first group is posted 10 ms later so it runs after the current setup
            // pass, once the adapter is attached.
            Handler().postDelayed({
                histogramExpandableListAdapter?.expandGroup(0)//expand first group always

            }, 10.toLong())


            // Cast without a check; the listener assumes the host is a HistogramActivity. On each
            // scroll it handles the title, the app bar alpha, the spotlight animation and the top
            // player bar, in that order.
            val hist = getActivity() as HistogramActivity
            mBinding.histogramNestedscrollview.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    if (scrollY >= hist.SCROLLING_THRESHOLD_TITLE) {
                        if (histogramActivity != null && histogramActivity!!.mBinding != null) {
                            histogramActivity!!.mBinding?.textViewTitle?.visibility = View.GONE
                        }
                    } else {
                        var animation: Animation? = null
                        if (histogramActivity!= null && histogramActivity!!.mBinding != null) {
                            animation =
                                histogramActivity!!.mBinding!!.incNxtGenAnimLayout?.nextgenSpotlightAnimLayout?.animation
                        }
                        if (animation == null) {
                            if (histogramActivity!= null && histogramActivity!!.mBinding != null) {
                                histogramActivity!!.mBinding!!.textViewTitle?.visibility =
                                    View.VISIBLE
                            }

                        } else {
                            val currentAnimation =
                                histogramActivity?.mBinding?.incNxtGenAnimLayout?.nextgenSpotlightAnimLayout?.animation
                            if (currentAnimation != null && (currentAnimation.hasEnded() || !currentAnimation.hasStarted())) {
                                if (histogramActivity!= null && histogramActivity!!.mBinding != null) {
                                    histogramActivity!!.mBinding!!.textViewTitle?.visibility =
                                        View.VISIBLE
                                }
                            }
                        }
                    }

                    // App bar alpha follows the scroll offset up to fully opaque. Example: scrollY
                    // 100 gives alpha 100, scrollY 400 is capped at 255.
                    val border = 255
                    val alpha = if (scrollY <= border) scrollY else border

                    if (histogramActivity!= null && histogramActivity!!.mBinding != null) {
                        histogramActivity!!.mBinding!!.appbarHistogram?.background?.alpha = alpha
                    }

                    // The spotlight animation runs at or past SCROLLING_THRESHHOLD and stops below
                    // it; the second condition is just the complement of the first.
                    if (mBinding.histogramNestedscrollview.computeVerticalScrollOffset()>=hist.SCROLLING_THRESHHOLD) {
                        hist.startSpotlightAnimation()
                    } else if (mBinding.histogramNestedscrollview.computeVerticalScrollOffset()<hist.SCROLLING_THRESHHOLD) {
                        hist.stopSpotlightAnimation()
                    }

                    // Screen position of the left player's name below the top bars. Example:
                    // topMargin 237, name top 900, scrollY 1200 gives -63, so the name has
                    // scrolled under the bars and the top player bar is shown.
                    val top = topMargin + getTopForViewRelativeOnlyChild(mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout!!.playerNameOne) - scrollY
                    // Only checked past SCROLLING_TOP_PLAYER_THRESHHOLD; below that offset the top
                    // player bar is neither started nor stopped here.
                    if (mBinding.histogramNestedscrollview.computeVerticalScrollOffset()>=hist.SCROLLING_TOP_PLAYER_THRESHHOLD) {
                        if (top <= 0) {
                            // Passes both names plus the primary name; a blank name, such as the
                            // right one when no second player is chosen, is replaced by a resource
                            // string.
                            hist.startTopPlayerUI(
                                if (mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout!!.playerNameOne.text.toString().trim().length > 0) mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout!!.playerNameOne.text.toString() else getActivity()!!.resources.getString(
                                    2131952130
                                ),
                                if (mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout!!.playerNameTwo.text.toString().trim().length > 0) mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout!!.playerNameTwo.text.toString() else getActivity()!!.resources.getString(
                                    2131953405
                                ), getPrimaryPlayerName()
                            )
                        } else {
                            if (top > 0) {
                                hist.stopTopPlayerUI()
                            }
                        }
                    }


                })

            //open the stats explanation screen
            if(mBinding.incHistogramDocker.incHistogramBottomDesc!=null)
            {
                // The "stats explained" link opens the collection card screen.
                mBinding.incHistogramDocker.incHistogramBottomDesc!!.statsExplained
                    .setOnClickListener { showCollectionInfoScreen() }   }

            // Screen view is tracked with the primary player's name, so it must run after the
            // primary player has been opened.
            AnalyticsTag.setPlayerAndScreenTrackHistogram(
                getPrimaryPlayerName(),
                mAnalyticScreenName
            )

            // A deep-link URL left in the companion preselects the second player. The path from
            // the first "en" is split on "/", and exactly five parts means the last one is the
            // player ID. Example: "en/a/b/c/123" gives "123".
            if (Companion.STATS_CTA_URL != null) {
                val urlSubstring = Companion.STATS_CTA_URL!!.substring(
                    Companion.STATS_CTA_URL!!.indexOf(
                        "en",
                        startIndex = 0,
                        ignoreCase = false
                    )
                )
                val parts = urlSubstring.split("/")
                if (parts.size == 5) {
                    // Called with polling false, so the first stats group is expanded once the
                    // second player is loaded.
                    updateSecondaryPlayer(parts[4], false)
                    if (mBinding.histogramNestedscrollview != null) {
                        // Waits playerComparisonDelay so the layout has settled, then scrolls just
                        // below the carousel to bring the comparison into view.
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({ mBinding.histogramNestedscrollview.smoothScrollTo(0, mBinding.recyclerviewPlayercarousal.bottom + resources.getDimension(R.dimen.margin_10).toInt()) },
                            playerComparisonDelay)
                    }
                }
                // Cleared here so the link is handled only once, even if setup runs again.
                Companion.STATS_CTA_URL = null
            }
            /**Get helpful text at the bottom */
            if (mBinding.incHistogramDocker.incHistogramBottomDesc!= null) {
                // Fills the help text at the bottom from the dictionary.
                mBinding.incHistogramDocker.incHistogramBottomDesc!!.headToHeadDesc.text =
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.Influencedescriptiontoexplainhowthe.toString())}
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the primary player when an ID is given and centres it in the carousel; with an empty
     * ID the carousel and primary player stay as they are. Whether or not an ID is given, it then
     * shows the sponsor, the left comparison slot and best mate and rival, and restarts the stats
     * request, which also replaces any poll already running.
     */
    private fun intializeHistogramWithLeftHeadToHead(animation: Boolean, playerId: String){
        //set player - bottom carousal selected
        if (!TextUtils.isEmpty(playerId)) {
            openHistogramOfSelectedPlayer(playerId,animation)
            if (combinedTeamPlayerArrayList.size > 0) {
                for ((index, obj) in combinedTeamPlayerArrayList.withIndex()) {
                    // Player IDs are matched ignoring case. Only the matching item is flagged as
                    // centre; every other item is cleared, so at most one player carries the flag
                    // afterwards, or one per duplicate ID.
                    if (playerId.equals(obj.getmPLayerId(),true)) {
                        // scrollToPosition makes the item laid out; its view holder exists only
                        // after that, which is why the centring waits for the next global layout.
                        mBinding.recyclerviewPlayercarousal.scrollToPosition(index)
                        combinedTeamPlayerArrayList[index].setCenter(true)
                        // One-shot listener: after the first layout it centres the item and then
                        // removes itself, so later layouts do not scroll the carousel back.
                        mBinding.recyclerviewPlayercarousal.viewTreeObserver
                            .addOnGlobalLayoutListener(object :
                                android.view.ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    scrollSelectedPlayerInCenter(
                                        index,
                                        mBinding.recyclerviewPlayercarousal
                                    )
                                    mBinding.recyclerviewPlayercarousal.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                }
                            })

                    } else {
                        combinedTeamPlayerArrayList[index].setCenter(false)
                    }
                }
            }
        }
        setSponsor()


        //update left display picture
        createDefaultPlayerView(mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.playerNameOne,
            mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.playerScoreOne,
            mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.playerImageOne,
            mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.circleViewLeft,
            mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.imageFavoriteLeft,
            influencersPlayers
        )

        // Uses influencersStatsPlayers as it stands, so callers that reset the second player must
        // do so before calling this method.
        scheduleDataLoadingFromServer()
        //update best mate and rival on whichever is left side
        loadStaticImageForBestMateAndRival()
        // Ensures preferences are present for later writes such as showCollectionInfoScreen.
        if (preference == null) {
            preference = Preferences.getInstance(mActivity)
        }
    }

    /*
     * Fills in the best-mate and rival views from the influencer data,
     * falling back to static placeholder images when a player is missing.
     * */

    private fun loadStaticImageForBestMateAndRival() {

        // The best-mate ring starts hidden and is shown again only when the best mate is found in
        // the lineup map.
        mBinding.circleViewBestmate.visibility = View.GONE
        if (influencersPlayers != null) {
            val mBestMateId = influencersPlayers!!.getmBestMatePlayerId()
            val mRivalId = influencersPlayers!!.getmRivalPlayerId()
            // Best mate and rival are looked up by ID in the view model's ordered lineup map; an
            // ID missing from the map gives null and takes the grey, non-clickable placeholder
            // branch.
            val orderedPlayerList = mAltLineupViewModelHistogram!!.getmOrderedTeamPlayerModels()
            val mBestMatePlayer = orderedPlayerList!![mBestMateId]
            if (mBestMatePlayer != null) {
                // Photo URL is SQUARE_LINEUP_IMAGES + player ID + ".jpg" + the head-shot version
                // suffix; the same pattern is used for every player photo on this screen.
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
                // A tint of 0 clears the background tint; see setBackgroundTintColor.
                mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.incRivBestmateLayout?.bestmateTextClick
                    ?.setTextColor(mActivity.resources.getColor(R.color.colorWhite))

                mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.incRivBestmateLayout?.bestmateTextClick
                    ?.let { setBackgroundTintColor(it, 0) }

                mBinding.circleViewBestmate.visibility = View.VISIBLE
                // Club players get a white2 ring and black label text, other players a
                // primaryBlack ring and white text. Being on fire overrides the ring with
                // burnt_red and the label background with the fire background, with black text in
                // both cases.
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
                    // Ring sweep is the rounded index score turned into degrees. Example: a score
                    // of 37.6 rounds to 38 and getAngle gives 136 degrees.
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
                // Spoken label is the tile text followed by the player's first name.
                mBinding.bestMateParent.contentDescription =
                    mBinding.bestmate.text.toString() + " " + mBestMatePlayer.getmPlayerFirstName()
            } else {
                // No best mate in the map: the tile cannot be clicked, its label is greyed, and
                // the question-mark image depends on the primary player's team.
                mBinding.bestmate.isClickable = false
                mBinding.bestMateParent.isClickable = false
                mBinding.circleViewBestmate.visibility = View.GONE
                MUAppConfig.SQUARE_LINEUP_IMAGES
                ManuUtils.getPlayerHeadShotVersion()

                mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.incRivBestmateLayout?.bestmateTextClick!!
                    .setTextColor(mActivity.resources.getColor(R.color.primary_grey))
                mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.incRivBestmateLayout?.bestmateTextClick
                    ?.let { setBackgroundTintColor(it, mActivity.resources.getColor(R.color.primary_grey)) }

                // For the club side the best mate gets the query image and white label background;
                // the rival tile's empty state below uses the opposite image and colours.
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
            // Rival follows the same rules as the best mate, using the rival ID and the rival
            // views.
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
            // Without a primary player both tiles become unclickable with greyed labels; the
            // images still depend on isMuTeam from the previously shown player.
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
        // Labels are reset every time, because the branches above change only colours and
        // backgrounds.
        mBinding.bestmate.text = mActivity.resources.getText(R.string.best_mate_label)
        mBinding.rival.text = mActivity.resources.getText(R.string.rival_label)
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
     * A colour of 0 means "remove the tint" and sets the tint list to null; any other value
     * becomes a single-colour tint. Fully transparent black, which is also 0, cannot be set as a
     * tint this way.
     */
    private fun setBackgroundTintColor(manuTextView: ManuTextView, color: Int) {
        if (color == 0) {
            manuTextView.backgroundTintList = null
            return
        }
        manuTextView.backgroundTintList = ColorStateList.valueOf(color)
    }

    /**
     * Function to update two player layout
     */
    private fun updatePrimaryPlayer(leftplayerId: String?) {
        if (headToHeadStatsArrayList!!.size > 0) {
            headToHeadStatsArrayList!!.clear()
        }
        mBinding.histogramNestedscrollview.smoothScrollTo(0, 0)
        // Runs while the old primary player is still set; intializeHistogramWithLeftHeadToHead
        // refreshes these tiles again once the new player is open.
        loadStaticImageForBestMateAndRival()
        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout.rightPlayerLayout.visibility =
            View.GONE
        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout.instructionLayout.visibility =
            View.VISIBLE
        // Replaces the second player with the "0" placeholder so the next stats key covers only the left player.
        influencersStatsPlayers = addSelectedPlayerInList()
        intializeHistogramWithLeftHeadToHead(animateViews, leftplayerId ?: "")
        // Expands the first stats group 50 ms later so the adapter has its new data by then.
        Handler().postDelayed({
            histogramExpandableListAdapter?.expandGroup(0)
        }
            , 50)
    }

    /**
     * Function to call API for head to head player
     */
    private fun setUpAPICall() {
        // One-shot request without polling, used when accessibility is on. Clearing first cancels
        // any previous request or poll loop.
        mTwoPlayerSubscription!!.clear()
        // mTwoPlayerId is only updated when a second player object exists; otherwise the previous
        // value is reused.
        if (influencersStatsPlayers != null)
            mTwoPlayerId = influencersStatsPlayers?.mPLayerId
        // Key contains the primary player alone when there is no real second player, both players
        // when there is one, and is empty when the primary player is missing. Example: match "m1",
        // players "p7" and "p9" give "mid:m1~optaplayerid_t:p7~optaplayerid_t:p9".
        val matchStatsKey =
            if ((mTwoPlayerId == null || mTwoPlayerId.equals("0", true)) && influencersPlayers != null)
                // In this branch influencersPlayers is non-null.
                MATCHIDKEY + matchId + "~" + PLAYERIDKEY + influencersPlayers!!.mPLayerId
            else if (influencersStatsPlayers != null && influencersPlayers != null)
                MATCHIDKEY + matchId + "~" + PLAYERIDKEY + influencersPlayers?.mPLayerId.plus(
                    "~"
                ) + PLAYERIDKEY + influencersStatsPlayers?.mPLayerId
            else ""
        mTwoPlayerSubscription!!.add(
            mAltLineupViewModelHistogram!!.getTwoPlayerStats(
                matchStatsKey,
                if (headToHeadMatchStatsResponse == null) TAG_TWOPLAYER_LOAD else TAG_TWOPLAYER_POLL
            )
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onHEadToHeadPlayerResponse(it) },
                    { onHeadToHeadPlayerFailure(it) })
        )
    }

    /**
     * Polls head to head stats every 15 seconds, or loads them once when accessibility is on
     */
    private fun scheduleDataLoadingFromServer() {
        // With accessibility off, the request is repeated 15 s after each completion and
        // resubscribed 15 s after each error. Since retryWhen resubscribes on every error, source
        // errors are retried and are not passed to onHeadToHeadPlayerFailure. With accessibility
        // on, a single request is made instead.
        if (!CommonUtils.isAccessibilityEnabled(mActivity)) {
            // Clearing first ensures at most one poll loop runs, even when players change quickly.
            mTwoPlayerSubscription!!.clear()
            if (influencersStatsPlayers != null) {
                mTwoPlayerId = influencersStatsPlayers?.mPLayerId
            }
            // Same key rules as setUpAPICall, except that with no second player and no primary
            // player the key is empty.
            val match_statsKey =
                if (mTwoPlayerId == null || mTwoPlayerId.equals("0", true)) {
                    if (influencersPlayers != null)
                        MATCHIDKEY + matchId + "~" + PLAYERIDKEY + influencersPlayers?.mPLayerId
                    else ""
                } else if (influencersPlayers != null && influencersStatsPlayers != null) {
                    MATCHIDKEY + matchId + "~" + PLAYERIDKEY + influencersPlayers?.mPLayerId + "~" + PLAYERIDKEY + influencersStatsPlayers?.mPLayerId
                } else ""
            mTwoPlayerSubscription!!.add(
                mAltLineupViewModelHistogram!!.getTwoPlayerStats(
                    match_statsKey,
                    if (headToHeadMatchStatsResponse == null) TAG_TWOPLAYER_LOAD else TAG_TWOPLAYER_POLL
                )
                    .subscribeOn(Schedulers.computation())
                    .repeatWhen { completed -> completed.delay(15L, TimeUnit.SECONDS) }
                    .retryWhen { completed -> completed.delay(15L, TimeUnit.SECONDS) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { onHEadToHeadPlayerResponse(it) },
                        { onHeadToHeadPlayerFailure(it) })
            )
        } else {
            setUpAPICall()
        }
    }

    /**
     * Function to handle response of head to head player response
     */
    private fun onHEadToHeadPlayerResponse(response: ArrayList<HeadDoc>?) {
        if (response != null && response.size > 0) {
            mAltLineupViewModelHistogram!!.headDocArrayList = response
            mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout.rightPlayerLayout.visibility =
                View.VISIBLE
            mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout.instructionLayout.visibility =
                View.GONE
            mBinding.incHistogramDocker.incHistogramBottomDesc.headDesc.visibility = View.VISIBLE
            for (i in response.indices) {
                var headToHeadStatsLeftLayout: ArrayList<PlayerSeasonStat>?
                if ((mTwoPlayerId != null && mTwoPlayerId == response[i].headstatsjson.playerID)) {
                    if (!response[i].headstatsjson.isHideMatchStats) {
                        headToHeadStatsLeftLayout = response[i].headstatsjson.groupList
                        val playerId = response[i].headstatsjson.playerID
                        setStatsLayout(playerId, headToHeadStatsLeftLayout, false)
                    }
                } else {
                    // With no real second player, every document is the primary one, so the right
                    // column is hidden again, the instruction shown and the second name cleared.
                    if ((mTwoPlayerId == null || mTwoPlayerId.equals("0", true))) {
                        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout.rightPlayerLayout.visibility =
                            View.GONE
                        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout.instructionLayout.visibility =
                            View.VISIBLE
                        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout.playerNameTwo.text = ""
                    }
                    if (response[i].headstatsjson != null && !response[i].headstatsjson.isHideMatchStats) {
                        headToHeadStatsLeftLayout = response[i].headstatsjson.groupList
                        val playerId = response[i].headstatsjson.playerID
                        setStatsLayout(playerId, headToHeadStatsLeftLayout, true)
                    }
                }
            }
        } else {
            mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout.rightPlayerLayout.visibility =
                View.VISIBLE
            mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout.instructionLayout.visibility =
                View.GONE
            mBinding.incHistogramDocker.incHistogramBottomDesc.headDesc.visibility = View.VISIBLE
        }
    }

    /**
     * Every listed view uses onClick, which dispatches by view ID. The favourite and fire icons
     * have their own handlers, and the traversal settings fix the screen-reader order around the
     * best-mate and rival area.
     */
    override fun setupEvents() {
        mBinding.bestMateParent.setOnClickListener(this)
        mBinding.rivalParent.setOnClickListener(this)
        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.incRivBestmateLayout?.emptyIcon?.setOnClickListener(this)
        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.incRivBestmateLayout?.bestmateTextClick?.setOnClickListener(this)
        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.incRivBestmateLayout?.rivalTextClick?.setOnClickListener(this)
        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.incRivBestmateLayout?.selectPlayerTextClick?.setOnClickListener(this)
        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.changePlayerLeft?.setOnClickListener(
            this
        )
        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.changePlayerRight?.setOnClickListener(
            this
        )
        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.circleViewLeft?.setOnClickListener(
            this
        )
        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.circleViewRight?.setOnClickListener(
            this
        )
        mBinding.playerImageLayout.layoutPlayerBio.setOnClickListener(this)

        mBinding.imageViewFav.accessibilityDelegate = ImageViewFavAccessibilityDelegate()

        mBinding.imageViewFav.setOnClickListener {
            if (CommonUtils.isAccessibilityEnabled(mActivity)) {
                // With accessibility on, the message is shown as a toast-type bottom dialog and
                // its snackbar view sends TYPE_ANNOUNCEMENT so the text is read out; otherwise a
                // tooltip appears below the icon.
                BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.TOAST, mActivity.resources.getString(2131952528), "")
                BottomDialog.snackbarView?.view?.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            } else {
                ManuUtils.showToolTip(mActivity, mBinding.imageViewFav, mActivity.resources.getString(2131952528), Tooltip.Gravity.BOTTOM)
            }
        }

        mBinding.imgHeaderFireIcon.accessibilityDelegate = FireIconAccessibilityDelegate()

        mBinding.imgHeaderFireIcon.setOnClickListener {
            if (CommonUtils.isAccessibilityEnabled(mActivity)) {
                BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.TOAST, mActivity.resources.getString(2131953051), "")
                BottomDialog.snackbarView?.view?.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            } else {
                // The fire tooltip is kept so initializeHistogramView can remove it when a player
                // who is not on fire is shown.
                mToolTipPlayerOnFire = ManuUtils.showToolTip(mActivity, mBinding.imgHeaderFireIcon, mActivity.resources.getString(2131953137), Tooltip.Gravity.BOTTOM)
            }
        }

        mBinding.bestmate.accessibilityTraversalBefore=R.id.incRivBestmateLayout
        mBinding.rival.accessibilityTraversalAfter=R.id.best_mate_parent
        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.playerNameOne?.accessibilityTraversalAfter=R.id.headToHeadDataLeft
        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.playerNameTwo?.accessibilityTraversalAfter=R.id.headToHeadDataRight
        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout?.incRivBestmateLayout?.rivalTextClick?.accessibilityTraversalAfter=R.id.tvRivalPlayerName
    }

    /**
     * Sets sizes and margins from dimension resources, then the sweep in degrees and the ring
     * colour. isBestMateRival chooses between the two outer stroke widths used by the best-mate
     * and rival tiles and by the comparison slots.
     */
    private fun setCircleGraph(
        circleView: HeadToHeadCircleView, mainCircleColor: Int, angle: Float,
        isBestMateRival: Boolean
    ) {
        circleView.setStrokeWidth(
            mActivity.resources.getDimension(
                2131166411
            )
        )
        circleView.setMarginInInnerCircle(
            mActivity.resources.getDimension(
                2131166422
            ).toInt()
        )
        circleView.setMarginForInnerRect(
            mActivity.resources.getDimension(
                2131166533
            )
        )
        if (isBestMateRival) circleView.setOuterstrokeWidth(
            mActivity.resources.getDimension(
                2131166950
            )
        ) else circleView.setOuterstrokeWidth(
            mActivity.resources.getDimension(
                2131166969
            )
        )
        circleView.setAngle(angle)
        circleView.setGraphRequired(true)
        circleView.setMainCircleColor(mainCircleColor)
    }

    /**
     * Horizontal list padded by half the screen width on both sides, so even the first and last
     * players can scroll to the centre. Example: a 1080 px wide screen gives 540 px padding each
     * side. The list is filled only when a view model is already set.
     */
    private fun setCarousalLayout() {
        mRecyclerViewLayoutManager =
            LinearLayoutManager(activity as Context?, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerviewPlayercarousal.layoutManager = mRecyclerViewLayoutManager
        mBinding.recyclerviewPlayercarousal.setPadding(
            DeviceUtility.getDeviceWidth(context!!) / 2,
            0,
            DeviceUtility.getDeviceWidth(context!!) / 2,
            0
        )
        if (mAltLineupViewModelHistogram != null) {
            combinedTeamPlayerArrayList.clear()
            combinedTeamPlayerArrayList.addAll(mAltLineupViewModelHistogram!!.combinedTeamPlayerList)
            // The fragment is passed both as the adapter's selection listener and as its click
            // listener.
            recyclerViewAdapter =
                PlayerCarousalRecyclerviewAdapter(activity!!, combinedTeamPlayerArrayList, this)
            recyclerViewAdapter?.setOnClickListener(this)
            mBinding.recyclerviewPlayercarousal.adapter=recyclerViewAdapter
        }
    }

    /**
     * Does nothing for an empty ID, a missing view model, an empty map or an ID not in the map,
     * leaving the previous primary player on screen. Otherwise it sets the primary player and its
     * team and fire flags, shares it with the view model, and redraws the chart.
     */
    internal fun openHistogramOfSelectedPlayer(selectedPlayerId: String, startAnim: Boolean) {
        if (TextUtils.isEmpty(selectedPlayerId) == false) {
            if (mAltLineupViewModelHistogram != null) {
                ListOfInfluencerPlayers = mAltLineupViewModelHistogram!!.getmOrderedTeamPlayerModels()

                if (ListOfInfluencerPlayers!=null && ListOfInfluencerPlayers!!.size > 0) {
                    if (ListOfInfluencerPlayers!!.containsKey(selectedPlayerId)) {
                        influencersPlayers = ListOfInfluencerPlayers!![selectedPlayerId]
                        isMuTeam=influencersPlayers!!.isHomeTeamMu
                        isPLayerOnFire = influencersPlayers!!.isPLayerOnFire
                        mAltLineupViewModelHistogram?.influencersPlayers = influencersPlayers
                        initializeHistogramView(startAnim)
                    }
                }
            }
        }
    }

    /**
     * Draws the big ring, photo and badge row for influencersPlayers, which must be set. isInit
     * decides whether the ring sweeps in; the badge pop-ins also need animateViews. The chart
     * block runs only when histogramView exists in the layout.
     */
    private fun initializeHistogramView(isInit: Boolean) {
        animateArc = isInit
        mBinding.histogramView?.also {
            animateHistogramViews(mBinding.playerImageLayout?.layoutPlayerBio!!, 0)
            animateHistogramViews(mBinding.histogramView!!, 1)
            mBinding.histogramView!!.setShowText(true)
            mBinding.histogramView!!.setStrokeWidth(5f)
            mBinding.histogramView!!.setScaleValue(getIndexValueList(influencersPlayers))

            // The sweep animation lasts 2000 ms and is skipped when accessibility is on; in that
            // case, or when not initialising, the final angle is set directly.
            if (isInit && !CommonUtils.isAccessibilityEnabled(mActivity)) {
                val anim = CircleAnimation(
                    mBinding.histogramView,
                    getAngle(Math.round(influencersPlayers!!.getmIndexScore()!!).toInt())
                )
                anim.duration = 2000
                mBinding.histogramView!!.startAnimation(anim)
            } else {
                mBinding.histogramView!!.setAngle(
                    getAngle(
                        Math.round(
                            influencersPlayers!!.getmIndexScore()!!
                        ).toInt()
                    ).toFloat()
                )
            }


            // Shows the rounded score, for example 71.5 as "72%".
            mBinding.playerImageLayout.textViewPlayerInfluence?.text =
                Math.round(influencersPlayers!!.getmIndexScore()!!).toString() + "%"

            // Tapping the score opens the player profile only for club players; for others the
            // click listener is removed, because the view is reused across players.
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

            mBinding.playerImageLayout?.textViewPlayerInfluence?.contentDescription =
                this.getString(R.string.influence_) + mBinding.playerImageLayout.textViewPlayerInfluence?.text

            val playerImageUrl =
                MUAppConfig.SQUARE_LINEUP_IMAGES + influencersPlayers!!.getmPLayerId() + ".jpg" + ManuUtils.getPlayerHeadShotVersion()
            loadImage(
                mActivity,
                playerImageUrl,
                mBinding.playerImageLayout?.imageViewPlayerPic!!,
                influencersPlayers,
                false
            )
            // Ring and photo border colours: fire_red for a player on fire, otherwise pinkish_red
            // ring with heather border for club players and white ring with frameColor border for
            // the rest.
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

            if (!isPLayerOnFire && mToolTipPlayerOnFire != null) {
                mToolTipPlayerOnFire!!.remove()
            }

            mBinding.histogramView!!.setMarginInInnerCircle(
                resources.getDimension(R.dimen.fav_icon_histogram_margin).toInt()
            )
            mBinding.histogramView!!.setMarginForInnerRect(
                resources.getDimension(R.dimen.arc_inner_circle_margin).toInt().toFloat()
            )
        }

        // Jersey is always shown, with pop-in index 4; it counts as the first item of the badge
        // row.
        mBinding.txtJerseyNumber.text = "" + influencersPlayers!!.getmPlayerJerssyNo()
        animateHistogramViews(mBinding.jersyLayout, 4)

        // Favourite tag comes from "fav_player_tag", or from "favorite_player_tag" when the first
        // one is empty.
        val prefs = Preferences.getInstance(mActivity)
        var favPlayerTag: String? =
            prefs.getFromAltPrefs("fav_player_tag", "")
        if (favPlayerTag == null || favPlayerTag.isEmpty()) {
            favPlayerTag = prefs.getFromAltPrefs("favorite_player_tag", "")
        }

        //Setup Params
        val margin_10 = resources.getDimensionPixelSize(R.dimen.layout_dimen)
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
            // Tags are compared ignoring case; a null player tag never matches.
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
        // The number is shown only for two or more goals; a single goal is shown by the icon
        // alone, with the number only in the description. Example: 2 goals shows "2" and reads "2"
        // + goals_en, 1 goal reads "1" + goals_en_single. With no goals the layout's description
        // is left as it was.
        val totalGoals: Int = influencersPlayers!!.getmGoalCount()
        val totalOwnGoal: Int = influencersPlayers!!.getmOwngoalCount()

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
            mBinding.goalLayout.contentDescription = "" + contentGoalDescription
        } else { // 0 case
            mBinding.goaltext.visibility = View.GONE
        }

        // contentGoalDescription is reset at the start of this block, so owngoalLayout describes
        // only own goals. With 2 goals and 1 own goal, owngoalLayout gets "1" +
        // own_goalsacc_en_single, while goalLayout keeps only the goal part.
        if (totalOwnGoal > 0) {
            contentGoalDescription = ""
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

        // The goal icon and layout follow the ismShowGoal flag alone; the goal count above only
        // sets the number and the description.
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

        // Matched exactly and case-sensitively. For goalkeepers the label reads "goal keeping" and
        // the shooting scale is overwritten with the goalkeeping scale, on the player object
        // itself, so the shooting description in sendAccesbility reads the goalkeeping scale.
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
        // The "unitednowlive" preference, false by default, chooses between the stop and watch
        // labels of the live-stats button; only the label changes here.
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

        // Margins depend on how many badges are shown. Example: an on-fire favourite with no goals
        // counts 1 + 1 + 1 = 3 and takes the fire-with-favourite branch of case 3. Combinations no
        // branch handles keep the margins they already had.
        when (numberOfFav) {
            // All four badges plus the jersey; each badge view gets its own margins.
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
            // Exactly one badge is missing. When fire and goal are both shown, the missing one is
            // either the favourite (first inner branch) or the own goal (second); every other
            // combination takes the outer else.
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
            // Exactly two badges. The margin sets are built first, then one branch picks which
            // views get them.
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

                // Pairs checked in order: fire with goal, fire with own goal, favourite with own
                // goal, goal with own goal, then fire with favourite. Favourite with goal is the
                // only pair that reaches the outer else.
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
            // One badge besides the jersey; every candidate view gets the same margins, so
            // whichever badge is visible lines up.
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
                mBinding.goalLayout.layoutParams = goalParams
                mBinding.owngoalLayout.layoutParams = goalParams

                mBinding.imageViewFav.layoutParams = goalParams
                mBinding.imgHeaderFireIcon.layoutParams = goalParams
                mBinding.jersyLayout.layoutParams = goalParams
            }
            // Jersey only.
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
        // Runs last so the spoken text uses the labels and scales set above, including the
        // goalkeeper swap.
        sendAccesbility()

    }

    /**
     * Chooses placeholder and border colour in order of priority: on fire, then club player, then
     * other; with no player it uses a separate placeholder. Each call rebuilds the matching
     * placeholder field from circle_placeholder with border width 4, replacing what init built.
     */
    private fun loadImage(mActivity: Activity, url: String?, imageView: ImageView, influencersPlayers: InfluencersPlayers?, isBestMateRivalInActive: Boolean) {
        if (influencersPlayers != null) {
            if (influencersPlayers.isPLayerOnFire) {
                placeholderPlayerOnfire = CommonUtils.getCircularPlaceholderImage(mActivity, R.drawable.circle_placeholder, 4,
                        ContextCompat.getColor(mActivity, 2131099746))
                GlideUtilities.getInstance().loadImageFitCenterWithCircularBorder(mActivity, url, imageView, placeholderPlayerOnfire, ContextCompat.getColor(mActivity, 2131099746)).clearColorFilter()
                return
            } else if (influencersPlayers.isHomeTeamMu) {
                placeholderMU = CommonUtils.getCircularPlaceholderImage(mActivity, R.drawable.circle_placeholder, 4,
                        ContextCompat.getColor(mActivity, 2131099974))
                GlideUtilities.getInstance().loadImageFitCenterWithCircularBorder(mActivity, url, imageView, placeholderMU, ContextCompat.getColor(mActivity, 2131099974)).clearColorFilter()
                return
            } else {
                placeholderNonMU = CommonUtils.getCircularPlaceholderImage(mActivity, R.drawable.circle_placeholder, 4, -1)
                GlideUtilities.getInstance().loadImageFitCenterWithCircularBorder(mActivity, url, imageView, placeholderNonMU, ContextCompat.getColor(mActivity, 2131099805)).clearColorFilter()
                return
            }
        } else {
            roundedBitmapDrawable = CommonUtils.getCircularPlaceholderImage(mActivity, R.drawable.circle_placeholder, 4,
                    ContextCompat.getColor(mActivity, 2131100809))
            GlideUtilities.getInstance().loadImageFitCenterWithCircularBorder(mActivity, url, imageView, roundedBitmapDrawable, ContextCompat.getColor(mActivity, 2131100809)).clearColorFilter()
        }
    }

    /**
     * Builds the photo's spoken text from name, jersey and position, then sets it again with a
     * team suffix; only the second value remains. Each stat label gets its scale phrase appended,
     * for example a "Passing" label with scale 3 reads "Passing Good". The traversal chain then
     * orders the screen reader from sponsor through photo, stats, badges, best mate and rival.
     */
    private fun sendAccesbility() {
        var playerAccessibilityText = influencersPlayers!!.mPlayerKnownName + " " + mActivity.getString(2131953420) + influencersPlayers!!.mPlayerJerssyNo + " " + mActivity.getString(R.string.position) + """ """ + influencersPlayers!!.mPlayerPosition

        mBinding.playerImageLayout.imageViewPlayerPic.contentDescription = playerAccessibilityText
        playerAccessibilityText = if (isMuTeam) {
            playerAccessibilityText + " " + mActivity.getString(2131952616)
        } else {
            playerAccessibilityText + " " + mActivity.getString(R.string.bench_subs)
        }

        mBinding.playerImageLayout.imageViewPlayerPic.contentDescription = playerAccessibilityText

        mBinding.attacking.contentDescription = mBinding.attacking.text.toString() + getScaleValue(influencersPlayers!!.mAttackingState.mScale)!!
        mBinding.defending.contentDescription = mBinding.defending.text.toString() + getScaleValue(influencersPlayers!!.mDefending.mScale)!!
        mBinding.passing.contentDescription = mBinding.passing.text.toString() + getScaleValue(influencersPlayers!!.mPassingState.mScale)!!
        mBinding.possession.contentDescription = mBinding.possession.text.toString() + getScaleValue(influencersPlayers!!.mPossessionState.mScale)!!
        mBinding.shootingLabel.contentDescription = mBinding.shootingLabel.text.toString() + getScaleValue(influencersPlayers!!.mShootingState.mScale)!!

        mBinding.relativelayoutSponsor.setAccessibilityTraversalBefore(R.id.imageViewPlayerPic)
        mBinding.playerImageLayout.imageViewPlayerPic.setAccessibilityTraversalBefore(2131364889)
        mBinding.playerImageLayout.textViewPlayerInfluence.setAccessibilityTraversalBefore(R.id.attacking)
        mBinding.attacking.setAccessibilityTraversalBefore(R.id.defending)
        mBinding.defending.setAccessibilityTraversalBefore(R.id.passing)
        mBinding.passing.setAccessibilityTraversalBefore(R.id.possession)
        mBinding.possession.setAccessibilityTraversalBefore(R.id.shooting_label)
        mBinding.shootingLabel.setAccessibilityTraversalBefore(R.id.image_view_fav)
        mBinding.imageViewFav.setAccessibilityTraversalBefore(R.id.imgHeaderFireIcon)
        mBinding.imgHeaderFireIcon.setAccessibilityTraversalBefore(R.id.goal_layout)
        mBinding.goalLayout.setAccessibilityTraversalBefore(R.id.owngoal_layout)
        mBinding.owngoalLayout.setAccessibilityTraversalBefore(R.id.best_mate_parent)
        mBinding.bestMateParent.setAccessibilityTraversalBefore(R.id.rivalParent)
        mBinding.rivalParent.setAccessibilityTraversalBefore(2131364310)
    }

    /**
     * Maps each localised stat label to the player's scale for that stat; missing stat objects are
     * left out and a null player gives an empty map. Both goalkeeping and shooting are included
     * when present.
     */
    private fun getIndexValueList(influencersPlayer: InfluencersPlayers?): HashMap<String, Int> {
        val labelScaleValueMap = HashMap<String, Int>()
        if (influencersPlayer != null) {
            if (influencersPlayer.mGoalKeepingState != null) {
                labelScaleValueMap[mActivity.resources.getString(R.string.goalkeeping)] = influencersPlayer.mGoalKeepingState.mScale
            }
            if (influencersPlayer.mDefending != null) {
                labelScaleValueMap[mActivity.resources.getString(R.string.defending)] = influencersPlayer.mDefending.mScale
            }
            if (influencersPlayer.mPassingState != null) {
                labelScaleValueMap[mActivity.resources.getString(R.string.passing)] = influencersPlayer.mPassingState.mScale
            }
            if (influencersPlayer.mPossessionState != null) {
                labelScaleValueMap[mActivity.resources.getString(R.string.possession)] = influencersPlayer.mPossessionState.mScale
            }
            if (influencersPlayer.mShootingState != null) {
                labelScaleValueMap[mActivity.resources.getString(R.string.shooting)] = influencersPlayer.mShootingState.mScale
            }
            if (influencersPlayer.mAttackingState != null) {
                labelScaleValueMap[mActivity.resources.getString(R.string.attacking)] = influencersPlayer.mAttackingState.mScale
            }
        }
        return labelScaleValueMap
    }

    /**
     * Integer percentage to degrees, truncated. Example: 38 gives 13680 / 100 = 136; 100 gives
     * 360; values above 100 go past a full circle.
     */
    private fun getAngle(percentagescore: Int): Int {
        return percentagescore * 360 / 100
    }


    /**
     * Opens the player profile only when the tag is not blank. The activity starts it, so the
     * result for request code 300 goes to the activity's onActivityResult rather than this
     * fragment's. REORDER_TO_FRONT brings an existing profile screen forward instead of stacking a
     * new one.
     */
    fun openPlayerActivity(doc: InfluencersPlayers?) {
        hideToolbar()

        if (doc != null && doc.mPlayerTag != null && doc.mPlayerTag.trim { it <= ' ' }.length > 0) {
            onResumeCalled = true
            AnalyticsTag.buttonClickHistogram(
                "Players",
                "INFLUENCERS - DETAIL", getPrimaryPlayerName()
            )
            val playerProfile = Intent(mActivity, PlayerProfileActivity::class.java)
            playerProfile.putExtra("PlayerTag", doc.mPlayerTag)
            playerProfile.putExtra("PlayerFirstName", doc.mPlayerFirstName)
            playerProfile.putExtra("PlayerLastName", doc.mPlayerLastName)
            playerProfile.putExtra("PlayerJerseyNo", doc.mPlayerJerssyNo)
            playerProfile.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            mActivity.startActivityForResult(playerProfile, 300)
        }
    }

    /**
     * Replays the last stats stored in the view model into the views, then passes a new empty
     * Bundle to super instead of savedInstanceState.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        mAltLineupViewModelHistogram?.let {
            if (it.headDocArrayList != null)
                onHEadToHeadPlayerResponse(it.headDocArrayList)
        }
        super.onViewStateRestored(Bundle())
    }

    /**
     * The primary ID is saved under PLAYERID_KEY, the same key setupDefaults reads back, so the
     * same player reopens without animation. The second player's ID is saved under TWOPlAYER_KEY.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        influencersPlayers?.let {
            outState.putString(PLAYERID_KEY, it.mPLayerId)
        }

        influencersStatsPlayers?.let {
            outState.putString(TWOPlAYER_KEY, it.mPLayerId)
        }
        outState.putBoolean(HEAD_TO_HEAD_ANIMATION, false)
        super.onSaveInstanceState(outState)
    }

    
     /**
      * Scale 0 to 6 maps to a phrase with a leading space so it can be appended straight to a
      * label; any other value gives null.
      */
     fun getScaleValue(scaleValue: Int): String? {
        return when (scaleValue) {
            0 -> " low"
            1 -> " Below average"
            2 -> " Average"
            3 -> " Good"
            4 -> " Very good"
            5 -> " Excellent"
            6 -> " Star rating"
            else -> {
                null
            }
        }
    }


    /**
     * Uses only the first sponsor document and its first detail entry. When present it shows the
     * sponsor area, sets its spoken text to "partnerText partnerName" if the name is set, loads
     * the logo and sends an impression with the histogram impression data; otherwise the area is
     * hidden.
     */
    private fun setSponsor() {
        val sponsorList = AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.HISTOGRAM.toString())
        if (sponsorList != null && sponsorList.size > 0 && sponsorList[0] != null && (sponsorList[0] as SponsorDocResponse).sponsorDetailInfo != null && (sponsorList[0] as SponsorDocResponse).sponsorDetailInfo.size > 0) {
            mBinding.relativelayoutSponsor.visibility = View.VISIBLE
            val partnerName = ((sponsorList[0] as SponsorDocResponse).sponsorDetailInfo[0] as SponsorDetailInfo).partnerName
            if (partnerName != null) {
                mBinding.relativelayoutSponsor.contentDescription = ((sponsorList[0] as SponsorDocResponse).sponsorDetailInfo[0] as SponsorDetailInfo).partnerText + " " + partnerName
            }
            ManuUtils.getModuleSponsor(getActivity(), Constant.SponsorLocationType.HISTOGRAM.toString(), false, mBinding.imageviewSponsorLogo,
                    AlternateScreenUtils.getCommonSponsorAnalyticsData("INFLUENCERS - DETAIL"))
            val map = HashMap<String, String>()
            map.putAll(AlternateScreenUtils.getCommonSponsorAnalyticsData("INFLUENCERS - DETAIL"))
            map.put("impression_data", "nextgen-histogram-screen|INFLUENCERS - DETAIL")
            AnalyticsTag.setsponsorImpressionTracking(map, (sponsorList[0] as SponsorDocResponse).sponsorDetailInfo[0] as SponsorDetailInfo)
        } else
            mBinding.relativelayoutSponsor.visibility = View.GONE

    }

    /**
     * Reacts only to events tagged by the carousel adapter. animateViews is turned off, so a newly
     * selected player gets the ring sweep but no badge pop-ins. A different player becomes
     * primary. For any valid tap, even the one already shown, the comparison is reset to the
     * placeholder, stats are reloaded, and the item is centred.
     */
    override fun onPlayerSelected(position: Int, tag: String) {
        if (tag == PlayerCarousalRecyclerviewAdapter.TAG) {
            animateViews = false
            hideToolbar()
            if (position != -1) {
                try {

                    if (combinedTeamPlayerArrayList.size > 0
                        && combinedTeamPlayerArrayList[position] != null
                        && !TextUtils.isEmpty(combinedTeamPlayerArrayList.get(position).getmPLayerId())
                    ) {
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

                            // Exactly the tapped position is flagged as centre; all others are
                            // cleared.
                            for (i in 0 until combinedTeamPlayerArrayList.size) {
                                if (position == i) {
                                    combinedTeamPlayerArrayList[i].setCenter(true)
                                } else combinedTeamPlayerArrayList[i].setCenter(false)
                            }
                        }
                    }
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
                    if (headToHeadStatsArrayList != null && headToHeadStatsArrayList!!.size > 0) {
                        headToHeadStatsArrayList!!.clear()
                    }
                    // Placeholder must be set before scheduleDataLoadingFromServer so the new key
                    // holds the primary player alone.
                    influencersStatsPlayers = addSelectedPlayerInList()
                    scheduleDataLoadingFromServer()
                    loadStaticImageForBestMateAndRival()

                    (mBinding as FragmentHistogramBinding).incHistogramDocker.incPlayerHeadToHeadSublayout.rightPlayerLayout.visibility =
                        View.GONE

                    // First group expands 50 ms later, after the new data has reached the adapter.
                    Handler().postDelayed(Runnable {
                        histogramExpandableListAdapter?.expandGroup(0)
                    }, 50)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            scrollSelectedPlayerInCenter(
                position,
                (mBinding as FragmentHistogramBinding).recyclerviewPlayercarousal
            )
            recyclerViewAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Scrolls by the distance between the item's centre and the screen's centre; works only when
     * the item is laid out, otherwise nothing happens. Example: item spans 700 to 900, so its
     * centre is 800; with a 1080 px screen it scrolls 800 - 540 = 260 px.
     */
    internal fun scrollSelectedPlayerInCenter(position: Int, recyclerView: RecyclerView?) {

            if (context == null || recyclerView == null) return
            val halfScreenWidth = DeviceUtility.getDeviceWidth(context!!) / 2
            val holder = recyclerView.findViewHolderForAdapterPosition(position)
            if (holder != null && holder.itemView != null) {

                val itemView = holder.itemView
                val itemCenter = (itemView.left + itemView.right) / 2
                recyclerView.smoothScrollBy(itemCenter - halfScreenWidth, 0)
            }

    }

    /**
     * Public refresh for new lineup data. It reloads the carousel list, reopens the current
     * primary player without animation, swaps influencersPlayers for the matching carousel item
     * and redraws the left slot. It then reloads the second player with polling true, so the list
     * is not expanded again.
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
     * Placeholder second player: ID "0" marks "none chosen" for the key builders and the chooser,
     * and its name "Select Player" is blanked by createDefaultPlayerView.
     */
    private fun addSelectedPlayerInList(): InfluencersPlayers? {
        val selectPlayer = InfluencersPlayers()
        selectPlayer.setmPlayerKnownName("Select Player")
        selectPlayer.setmPLayerId("0")
        selectPlayer.setHomeTeamMU(true)
        return selectPlayer
    }

    /**
     * Stops requests and polling while paused; onResume does not restart them, the next player
     * change or polling update does.
     */
    override fun onPause() {
        super.onPause()
        if (mTwoPlayerSubscription != null) {
            mTwoPlayerSubscription!!.clear()
        }

    }

    /**
     * Pops a view in from scale 0 to 1 over 200 ms after 200 + delay x 100 ms. Example: delay 4
     * starts at 600 ms. When the flags or accessibility rule it out, the view is left at its
     * current scale.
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

    /**
     * Posted to the main looper so the tooltip is removed after the current event, and only when
     * one is marked visible.
     */
    internal fun hideToolbar() {
        Handler(Looper.getMainLooper()).post {
            if (Constant.isTooltipVisible) ManuUtils.removeToolTip(mActivity)
        }
    }

    /**
     * After dispose the container cannot take new subscriptions. The screen-open flags set in
     * onResume are cleared here.
     */
    override fun onDestroy() {
        super.onDestroy()
        mTwoPlayerSubscription!!.dispose()
        Constant.isHistogramActivityOpenedForLiveMatch = false
        Constant.isHistogramActivityOpened = false
    }


    /**
     * Fills one comparison slot with name, score, photo, ring and favourite icon; a null player
     * returns at once and leaves the slot unchanged. The large photo's spoken text is also
     * overwritten with this player's name and score, whichever slot is being filled.
     */
    private fun createDefaultPlayerView(
        playerName: ManuTextView?,
        playerScore: ManuTextView?,
        imageViewPlayerPicParam: ImageView?,
        circleView: HeadToHeadCircleView?,
        imageViewFavParam: ImageView?,
        influencersPlayers: InfluencersPlayers?
    ) {

        var circleColor = 0
        if(influencersPlayers==null)return
        if (influencersPlayers.getmPlayerKnownName()
                .equals("select player", true)
        ) playerName!!.text = "" else playerName!!.text =
            influencersPlayers.getmPlayerKnownName()
        playerName.setSingleLine(true)
        playerScore!!.text =
            (Math.round(influencersPlayers.getmIndexScore()!!)).toString() + "%"
        (mBinding as FragmentHistogramBinding).playerImageLayout.imageViewPlayerPic.contentDescription =
            influencersPlayers.getmPlayerKnownName() + " " + getString(R.string.percentage_text) + " " + Math.round(
                influencersPlayers.getmIndexScore()!!
            ).toString() + "%"
        val playerimagePath: String =
            MUAppConfig.SQUARE_LINEUP_IMAGES + influencersPlayers.getmPLayerId() + ".jpg" + ManuUtils.getPlayerHeadShotVersion()
        loadImage(mActivity, playerimagePath, imageViewPlayerPicParam!!, influencersPlayers, false)

        // Slot ring colour: orange for on fire, white for club players, color_cyan_blue for
        // others.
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

        var getmPlayerTag: String? = influencersPlayers.getmPlayerTag()
        // Null, empty and "null" tags are replaced by a fixed marker before being compared with
        // the stored favourite tag.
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
     * Shows the icon when the player is on fire or the tag matches the stored favourite, ignoring
     * case; the fire image takes priority over the favourite image. Otherwise the icon is hidden.
     * Any exception is swallowed and leaves the icon as it was.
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

    /**
     * Merges one player's stat groups into headToHeadStatsArrayList by index. An empty list takes
     * the new group objects themselves, a shorter list is replaced, and an equal-sized list keeps
     * each group but replaces any shorter inner list. The left player's values, or the right
     * player's values and labels, are then copied into the rows and the adapter is refreshed.
     * Example: 4 stored groups and 6 new ones means the 6 new groups replace the list. Exceptions
     * are swallowed.
     */
    private fun setStatsLayout(
        playerId: String,
        groupList: ArrayList<PlayerSeasonStat>?,
        isPlayerLeft: Boolean
    ) {
        try {
            if (groupList != null) {
                if (histogramExpandableListAdapter != null) {

                    // keep the longer stat lists so every stat of the new player has a row
                    if (headToHeadStatsArrayList!!.size > 0) {
                        if (headToHeadStatsArrayList!!.size == groupList.size) {
                            for (i in 0 until groupList.size) {
                                if (headToHeadStatsArrayList!![i].seasonStat.size < groupList[i].seasonStat.size) {
                                    headToHeadStatsArrayList!![i].seasonStat.clear()
                                    headToHeadStatsArrayList!![i].seasonStat.addAll(groupList[i].seasonStat)
                                }
                            }
                        } else if (headToHeadStatsArrayList!!.size < groupList.size) {

                            headToHeadStatsArrayList!!.clear()
                            headToHeadStatsArrayList!!.addAll(groupList)

                        }
                    } else {
                        headToHeadStatsArrayList!!.addAll(groupList)
                        // Team and fire flags are marked on first fill as well; the left-player
                        // loop below sets them again.
                        if (isPlayerLeft) {
                            for (i in 0 until groupList.size) {
                                headToHeadStatsArrayList!![i].isLeftPlayerMU = isMuTeam
                                headToHeadStatsArrayList!![i].isLeftPlayeronFire =
                                    influencersPlayers?.isPLayerOnFire!!
                            }
                        }

                    }


                    if (isPlayerLeft) {  // this block is for left player


                        for (i in 0 until groupList.size) {
                            headToHeadStatsArrayList!![i].isLeftPlayerMU = isMuTeam
                            headToHeadStatsArrayList!![i].isLeftPlayeronFire =
                                influencersPlayers?.isPLayerOnFire!!
                            for (j in 0 until groupList[i].seasonStat.size) {
                                (headToHeadStatsArrayList!![i].seasonStat[j] as SeasonStatDoc).isPercentage =
                                    (groupList[i].seasonStat[j] as SeasonStatDoc).isPercentage
                                (headToHeadStatsArrayList!![i].seasonStat[j] as SeasonStatDoc).setmStatsValue(
                                    (groupList[i].seasonStat[j] as SeasonStatDoc).getmStatsValue())
                                (headToHeadStatsArrayList!![i].seasonStat[j] as SeasonStatDoc).statsDisplayValue =
                                    (groupList[i].seasonStat[j] as SeasonStatDoc).statsDisplayValue

                            }
                        }
                    } else { // this block is for right player


                        for (i in 0 until groupList.size) {
                            // Right-hand flags are set only when the player is in the lineup map;
                            // otherwise the groups keep their earlier flags.
                            if (ListOfInfluencerPlayers != null && ListOfInfluencerPlayers!!.size > 0 &&
                                ListOfInfluencerPlayers!!.containsKey(playerId)
                            ) {
                                val inftemp: InfluencersPlayers? = ListOfInfluencerPlayers!![playerId]
                                headToHeadStatsArrayList!![i].isRightPlayerMU = inftemp!!.isHomeTeamMu
                                headToHeadStatsArrayList!![i].isRightPlayeronFire =
                                    inftemp.isPLayerOnFire
                            }

                            for (j in 0 until groupList[i].seasonStat.size) {
                                (headToHeadStatsArrayList!![i].seasonStat[j]).isPercentage =
                                    (groupList[i].seasonStat[j]).isPercentage
                                (headToHeadStatsArrayList!![i].seasonStat[j]).setmHeadToHeadRightPlayerStatsValue(
                                    (groupList[i].seasonStat[j]).getmStatsValue())
                                (headToHeadStatsArrayList!![i].seasonStat[j]).setmHeadToHeadRightPlayerStatsLabel(
                                    (groupList[i].seasonStat[j]).statsDisplayValue)
                            }
                        }
                    }
                    // Table header uses the primary display name and the second player's known
                    // name.
                    histogramExpandableListAdapter!!.setData(
                        headToHeadStatsArrayList!!,
                        mAltLineupViewModelHistogram?.getmLineUpAPIResponse()?.matchData?.homeTeam?.isMU!!,
                        getPrimaryPlayerName(),
                        influencersStatsPlayers?.getmPlayerKnownName()
                    )

                    histogramExpandableListAdapter!!.notifyDataSetChanged()

                }
            }
        } catch (ex: Exception) {

        }
    }


    /**
     * Shows the offline dialog when there is no network, then sets the shared flags that mark this
     * screen as open. The live-match flag is set only for a known match ID that isHistoricalMatch
     * rejects.
     */
    override fun onResume() {
        super.onResume()

        if (activity != null && !NetworkUtility.isNetworkAvailable(activity!!)) {
            BottomDialog.showDialog(
                activity!!,
                BottomDialog.ErrorType.ERRORMESSAGE,
                getString(R.string.app_main_pg_offline_err_header),
                BottomDialog.NO_CONNECTION
            )
        }

        onResumeCalled = false
        Constant.shouldCountPageVisit = true

        if (matchId != null && !CommonUtils.isHistoricalMatch(matchId!!)) {
            Constant.isHistogramActivityOpenedForLiveMatch = true
        }
        Constant.isHistogramActivityOpened = true
    }

    /**
     * Same offline check when the fragment becomes visible to the user, as in a pager.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && activity != null && !NetworkUtility.isNetworkAvailable(activity!!)) {
            BottomDialog.showDialog(
                activity!!,
                BottomDialog.ErrorType.ERRORMESSAGE,
                getString(R.string.app_main_pg_offline_err_header),
                BottomDialog.NO_CONNECTION
            )
        }
    }

    /**
     * Any pending tooltip is removed first. Best-mate and rival taps set the second player only
     * when the ID is present and not "0". The change and select buttons open the chooser with a
     * request code that names the slot.
     */
    override fun onClick(v: View) {
        hideToolbar()
        when (v.id) {
            R.id.bestMate_parent  -> {
                if (influencersPlayers != null && influencersPlayers?.getmBestMatePlayerId() != null &&
                    !influencersPlayers?.getmBestMatePlayerId().equals(
                        "0",
                        true
                    )
                ) {
                    updateSecondaryPlayer(influencersPlayers?.getmBestMatePlayerId()!!, false)
                    AnalyticsTag.buttonClickHistogram("BestMateImage",
                        mAnalyticScreenName,
                        getPrimaryPlayerName()
                    )
                }
            }
            R.id.bestmate_text_click -> {
                if (influencersPlayers != null && influencersPlayers?.getmBestMatePlayerId() != null) {
                    if (!influencersPlayers?.getmBestMatePlayerId().equals("0", true)) {
                        updateSecondaryPlayer(influencersPlayers?.getmBestMatePlayerId()!!, false)
                        AnalyticsTag.buttonClickHistogram("BestMate",
                            mAnalyticScreenName,
                            getPrimaryPlayerName()
                        )
                    }
                }
            }

            // The left-side change player and ring open the chooser with 2002 (first player). The
            // right-side ones, the empty icon and select player all use 2001 (second player).
            R.id.changePlayerLeft, R.id.circleViewLeft -> {
                AnalyticsTag.buttonClickHistogram("Change Player",
                    mAnalyticScreenName,
                    getPrimaryPlayerName()
                )
                openChoosePlayerScreen(2002)
            }

            R.id.changePlayerRight, R.id.circleViewRight -> {
                AnalyticsTag.buttonClickHistogram("Change Player",
                    mAnalyticScreenName,
                    getPrimaryPlayerName()
                )
                openChoosePlayerScreen(2001)
            }

            R.id.empty_icon -> {
                openChoosePlayerScreen(2001)
            }

            // Opens the profile of the primary player; openPlayerActivity still requires a
            // non-blank tag.
            R.id.player_image_layout -> if (influencersPlayers != null) {
                openPlayerActivity(influencersPlayers!!)
            }

            R.id.rival_parent -> {
                if (influencersPlayers != null && influencersPlayers?.getmRivalPlayerId() != null && !influencersPlayers?.getmRivalPlayerId().equals(
                        "0",
                        true
                    )
                ) {
                    updateSecondaryPlayer(influencersPlayers?.getmRivalPlayerId()!!, false)
                    AnalyticsTag.buttonClickHistogram("RivalImage",
                        mAnalyticScreenName,
                        getPrimaryPlayerName()
                    )
                }
            }
            R.id.rival_text_click -> {
                if (influencersPlayers != null && influencersPlayers?.getmRivalPlayerId() != null && !influencersPlayers?.getmRivalPlayerId().equals(
                        "0",
                        true
                    )
                ) {
                    updateSecondaryPlayer(influencersPlayers?.getmRivalPlayerId()!!, false)
                    AnalyticsTag.buttonClickHistogram("Rival",
                        mAnalyticScreenName,
                        getPrimaryPlayerName()
                    )
                }
            }

            R.id.select_player_text_click -> {
                AnalyticsTag.buttonClickHistogram("Select Player",
                    mAnalyticScreenName,
                    getPrimaryPlayerName()
                )
                openChoosePlayerScreen(2001)
            }
        }
    }

    /**
     * Layout ID for the base class; the view itself comes from getViewBinding.
     */
    override fun getLayoutResource() = R.layout.fragment_histogram

    /**
     * Failures of one-shot requests are dropped, and the screen keeps its last stats.
     */
    private fun onHeadToHeadPlayerFailure(throwable: Throwable) {}

    /**
     * Nothing to do; restoring the player happens in setupDefaults from the same bundle.
     */
    override fun onRestore(savedInstanceState: Bundle) {
    }


    /**
     * Sets the second player and reloads stats for both players. A player found in the lineup map
     * is built from its entry; otherwise a bare player carrying only the ID is used, so stats can
     * still be requested for it.
     */
    private fun updateSecondaryPlayer(playerid: String, isCallingFromPolling: Boolean) {
        var influencersPlayers: InfluencersPlayers?
        if (null != mAltLineupViewModelHistogram?.getmOrderedTeamPlayerModels() && mAltLineupViewModelHistogram!!.getmOrderedTeamPlayerModels()!!.containsKey(
                playerid
            )
        ) {
            influencersPlayers = InfluencersPlayers(
                mAltLineupViewModelHistogram!!.getmOrderedTeamPlayerModels()!![playerid]!!
            )
        } else {
            influencersPlayers = InfluencersPlayers()
            influencersPlayers.setmPLayerId(playerid)
        }
        // The player built above is set here before scheduleDataLoadingFromServer() is
        // called.
        influencersStatsPlayers = influencersPlayers
        scheduleDataLoadingFromServer()
        // Right after the scheduling call, influencersStatsPlayers is replaced by the map entry
        // for playerid when there is one; otherwise the player built above is kept. Only the map
        // entry, which may be null, is passed on for display.
        val statsPlayerFromMap = ListOfInfluencerPlayers?.get(playerid)
        influencersStatsPlayers = statsPlayerFromMap ?: influencersPlayers
        createDefaultPlayerView(
            mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout.playerNameTwo,
            mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout.playerScoreTwo,
            mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout.playerImageTwo,
            mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout.circleViewRight,
            mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout.imageFavoriteRight,
            statsPlayerFromMap
        )
        // Refreshed again after the second player is set.
        loadStaticImageForBestMateAndRival()
        Handler().postDelayed({
            // Polling refreshes skip the expand.
            if (!isCallingFromPolling)
                histogramExpandableListAdapter?.expandGroup(0)
        }, 50)


    }


    /**
     * Re-centres the selected carousel item after a rotation. The post waits for the next layout
     * so item positions reflect the new width; the first item flagged as centre is used.
     */
    fun notifyOrientationChange() {
        if (combinedTeamPlayerArrayList != null && mBinding.recyclerviewPlayercarousal != null && recyclerViewAdapter != null) {
            mBinding.recyclerviewPlayercarousal.post {
                var centerPlayerViewIndex = -1

                for (i in combinedTeamPlayerArrayList.indices) {
                    if (combinedTeamPlayerArrayList[i].isCenter) {
                        centerPlayerViewIndex = i
                        break
                    }
                }

                if (centerPlayerViewIndex != -1) {
                    scrollSelectedPlayerInCenter(
                        centerPlayerViewIndex, mBinding.recyclerviewPlayercarousal
                    )
                }
            }
        }
    }


    /**
     * The request code also tells the chooser which slot is being filled, through RESULT_CODE_KEY,
     * and comes back in onActivityResult. The chooser gets the primary player, the second only
     * when it is real (not "0"), best mate, rival, team names and both teams' influence data.
     */
    fun openChoosePlayerScreen(choosePlayerResultCode: Int) {
        hideToolbar()
        // Cleared before each chooser launch.
        playerIDFromChoosePlayerActivity = null
        val bundle = Bundle()
        bundle.putString(SELECTED_PLAYER_ID_1, influencersPlayers?.getmPLayerId())
        bundle.putString(SELECTED_PLAYER_1_NAME, getPrimaryPlayerName())


        if (influencersStatsPlayers?.getmPLayerId() != null && !influencersStatsPlayers?.getmPLayerId().equals(
                "0"
            )
        ) {
            bundle.putString(SELECTED_PLAYER_ID_2, influencersStatsPlayers?.getmPLayerId())
        }
        bundle.putString(BESTMATE_KEY, influencersPlayers?.getmBestMatePlayerId())
        bundle.putString(RIVAL_KEY, influencersPlayers?.getmRivalPlayerId())
        bundle.putInt(RESULT_CODE_KEY, choosePlayerResultCode) // request code to identify the chosen slot

        // The non-null assertion requires the lineup response with its home team to be loaded
        // before the chooser can open.
        bundle.putBoolean(
            HOME_TEAM_IS_MANU, mAltLineupViewModelHistogram
                ?.getmLineUpAPIResponse()?.matchData?.homeTeam?.isMU!!
        )
        bundle.putString(
            HOME_TEAM_NAME, mAltLineupViewModelHistogram?.getmLineUpAPIResponse()?.matchData?.homeTeam?.shortClubName
        )
        bundle.putString(
            AWAY_TEAM_NAME, mAltLineupViewModelHistogram?.getmLineUpAPIResponse()?.matchData?.awayTeam?.shortClubName
        )
        bundle.putSerializable(
            HOME_TEAM_INFLUENCER,
            mAltLineupViewModelHistogram?.mUpdatedHomeLineupInfluenceData as Serializable?
        )
        bundle.putSerializable(
            AWAY_TEAM_INFLUENCER,
            mAltLineupViewModelHistogram?.mUpdatedAwayLineupInfluenceData as Serializable?
        )
        // screen type of the histogram screen
        bundle.putInt(SCREENTYPE_KEY, 184)

        val intent = Intent(
            mActivity, ChoosePlayerActivity::class.java
        )
        intent.putExtras(bundle)
        // Started from the fragment, so the result comes back to this fragment's onActivityResult.
        startActivityForResult(intent, choosePlayerResultCode)
        activity?.overridePendingTransition(
            R.anim.alpha_scale_from_50_to_100, R.anim.alpha_scale_from_100_to_50
        )
    }

    /**
     * Handles the chooser result only when an intent with data came back, whatever the result
     * code. It empties the merged stats, applies the chosen ID to the second or first slot,
     * scrolls, and finally hides the top player bar on the host, which must be a
     * HistogramActivity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Check which request we're responding to
        data?.let {
            if (null != headToHeadStatsArrayList) {
                if (headToHeadStatsArrayList!!.size > 0) {
                    headToHeadStatsArrayList!!.clear()
                }
            }

            // 2001: second player chosen, 2002: first player chosen
            if (requestCode == 2001) {
                updateSecondaryPlayer(
                    requestCode.let { data.getStringExtra(CHOOSE_PLAYER_KEY).toString() },
                    false
                )
                if (mBinding.histogramNestedscrollview != null) {
                    // Scrolls to 24 dp below the carousel so the comparison table is in view.
                    mBinding.histogramNestedscrollview.smoothScrollTo(
                        0,
                        mBinding.recyclerviewPlayercarousal.bottom + resources.getDimension(R.dimen.dp_24).toInt()
                    )
                }
            } else if (requestCode == 2002) {
                updatePrimaryPlayer(
                    requestCode.let { data.getStringExtra(CHOOSE_PLAYER_KEY).toString() });
                if (mBinding.histogramNestedscrollview != null) {
                    mBinding.histogramNestedscrollview.smoothScrollTo(0, 0)
                }
            }
            (mActivity as HistogramActivity).stopTopPlayerUI()
        }
    }

    /**
     * Known name when not empty, else last name, else an empty string; used for analytics, the
     * chooser and the table header.
     */
    fun getPrimaryPlayerName(): String {
        if (influencersPlayers?.getmPlayerKnownName() != null && !influencersPlayers?.getmPlayerKnownName()?.isEmpty()!!) {
            return influencersPlayers!!.getmPlayerKnownName()
        } else {
            if (influencersPlayers?.getmPlayerLastName() != null && !influencersPlayers?.getmPlayerLastName()?.isEmpty()!!) {
                return influencersPlayers!!.getmPlayerLastName()
            }
        }

        return ""
    }

    /**
     * Marks the alternate screen and that the collection was seen, then opens the collection card
     * with the first item document. It is opened only when the stored collection response has
     * documents; any failure while opening is printed and ignored.
     */
    private fun showCollectionInfoScreen() {
        NowWrapperFragment.isAlternateScreen = true
        preference?.saveToPrefs(InfluencerFragment.COLLECTION_FIRST, true)
        val collectionObject = AppConfigPreferences.getInstance().getCollectionObject("COLLECTION")
        val itemObject = AppConfigPreferences.getInstance().getItemObject("GETITEM")
        if (collectionObject.response.docs.size > 0) {
            try {
                val intent = Intent(mActivity, CollectionCardActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable(
                    "docModal",
                    itemObject.getmGetItemResponse().getmResponse().docs[0] as Parcelable
                )
                bundle.putInt("viewType", 0)
                bundle.putInt("modalType", 0)
                bundle.putString("pagename", "INFLUENCERS - DETAIL")
                intent.putExtras(bundle)
                startActivity(intent)
                mActivity.overridePendingTransition(2130771986, 2130772051)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Adds each parent's top while walking up from v, stopping when the parent is the scroll
     * view's only child, so v must sit inside that child. Example: a name at top 20 in a card at
     * top 300 gives 320.
     */
    private fun getTopForViewRelativeOnlyChild(v: View): Int {
        var top = v.top
        var view = v
        while (view.parent != mBinding.histogramNestedscrollview.getChildAt(0)) {
            top += (view.parent as View).top // increment top by top of parent
            view = view.parent as View
        }
        return top // top is now relative to the scroll view's only child
    }


    /**
     * Keys and codes for arguments, saved state, chooser intents and stats request tags.
     */
    companion object {

        val TAG = HistogramFragment::class.java.canonicalName

        /**
         * Used both as the argument key for the starting player and as the saved-state key.
         */
        const val PLAYERID_KEY = "PLAYERID"

        /**
         * Rival and best-mate IDs of the primary player, sent to the chooser.
         */
        const val RIVAL_KEY = "RIVAL_ID"

        /**
         * Carries the chooser request code (2001 or 2002) inside the bundle.
         */
        const val RESULT_CODE_KEY = "ResultCode"

        const val BESTMATE_KEY = "BESTMATE_ID"

        /**
         * Serialized influence data for each team, sent to the chooser.
         */
        const val HOME_TEAM_INFLUENCER = "Home_team"

        const val AWAY_TEAM_INFLUENCER = "AWAY_team"

        /**
         * Saved-state key for the second player's ID.
         */
        private const val TWOPlAYER_KEY = "TWOPLAYERID"

        private const val HEADTOHEADTXT_KEY = "HEADTOHEADTEXT"

        /**
         * Boolean argument that turns on entrance animations on first setup.
         */
        const val ANIMATION_KEY = "ANIMATION"

        /**
         * Short club names of both teams and whether the home team is the club, all sent to the
         * chooser.
         */
        const val HOME_TEAM_NAME = "Team_name1"

        const val AWAY_TEAM_NAME = "Team_name2"

        const val HOME_TEAM_IS_MANU = "HomeTeam_Manu"

        /**
         * Always saved as false.
         */
        private const val HEAD_TO_HEAD_ANIMATION = "HEADTOHEAD_ANIMATION"

        /**
         * Request tag: LOAD while no response object is held, POLL otherwise.
         */
        private const val TAG_TWOPLAYER_LOAD = "TwoplayerstatLoad"

        private const val TAG_TWOPLAYER_POLL = "TwoplayerstatPoll"

        /**
         * Shared by every pop-in animation in animateHistogramViews.
         */
        private val INTERPOLATOR = DecelerateInterpolator()

        // 2 Player key
        var SELECTED_PLAYER_ID_1 = "playerid_1"

        /**
         * Primary player's display name sent to the chooser.
         */
        var SELECTED_PLAYER_1_NAME = "playername_1"

        /**
         * Second player's ID sent to the chooser; left out while the placeholder "0" is set.
         */
        var SELECTED_PLAYER_ID_2 = "playerid_2"

        /**
         * Intent extra in which the chooser returns the selected player ID.
         */
        var CHOOSE_PLAYER_KEY = "choose_player_key"

        /**
         * Screen type sent to the chooser.
         */
        var SCREENTYPE_KEY = "screen_type"

        var PLAYER_INDEX_IN_LIST = "list_index"

        var SCROLL_POSITION = "scroll_position"

        /**
         * Deep-link URL that preselects the second player; read once in setupDefaults and set back
         * to null there.
         */
        var STATS_CTA_URL: String? = null

    }
}
