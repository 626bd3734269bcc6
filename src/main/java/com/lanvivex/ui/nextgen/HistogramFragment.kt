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

class HistogramFragment : BaseFragment<FragmentHistogramBinding>(), PlayerCarousalClickListener, View.OnClickListener {

    private val PLAYERIDKEY = "optaplayerid_t:"
    private val MATCHIDKEY = "mid:"

    var mAnalyticScreenName = "INFLUENCERS - DETAIL"
    private val combinedTeamPlayerArrayList = ArrayList<InfluencersPlayers>()
    private var preference: Preferences? = Preferences.getInstance(mActivity)

    private var mBottomSheetHeight: Int = 0
    private var backFromPlayerActivity = false
    private var histogramActivity: HistogramActivity? = null
    private var mTwoPlayerId: String? = null
    private var mTwoPlayerSubscription: CompositeDisposable? = null
    private var placeholderMU: RoundedBitmapDrawable? = null
    private var placeholderNonMU: RoundedBitmapDrawable? = null
    private var placeholderPlayerOnfire: RoundedBitmapDrawable? = null

    var isGoal = false
    var isOwnGoal = false
    var playerIDFromChoosePlayerActivity: String? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHistogramBinding {
        // False leaves attaching to the fragment host; attaching here would add the root view to
        // the container a second time.
        return FragmentHistogramBinding.inflate(inflater, container, false)
    }

    override fun init() {
        // The three placeholders share the same logo and the same 6; only the colour differs:
        // theme red for MU, white for other teams, timeline red for a player on fire.
        placeholderMU = CommonUtils.getCircularPlaceholderImage(mActivity, R.drawable.ic_logo_small, 6, ContextCompat.getColor(mActivity, R.color.theme_red))
        placeholderNonMU = CommonUtils.getCircularPlaceholderImage(mActivity, R.drawable.ic_logo_small, 6, Color.WHITE)
        placeholderPlayerOnfire = CommonUtils.getCircularPlaceholderImage(mActivity, R.drawable.ic_logo_small, 6, ContextCompat.getColor(mActivity, R.color.timeline_red))
        // Stays null until init runs, so code reached before init must allow for a missing
        // container.
        mTwoPlayerSubscription = CompositeDisposable() // init composite disposable

    }

    override fun retainData() {
        // With retain off, a configuration change rebuilds this fragment, so every field here
        // starts over at its default.
        setRetainInstance(false)

    }

    internal var influencersPlayers: InfluencersPlayers? = null
    internal var influencersStatsPlayers: InfluencersPlayers? = null
    internal var isFavourite: Boolean = false
    internal var isMuTeam = false
    internal var isPLayerOnFire = false
    internal var mRecyclerViewLayoutManager: RecyclerView.LayoutManager? = null
    internal var recyclerViewAdapter: PlayerCarousalRecyclerviewAdapter? = null
    internal var ListOfInfluencerPlayers: HashMap<String, InfluencersPlayers>? = null
    internal var headToHeadMatchStatsResponse: HeadToHeadMatchStatsResponse? = null
    /**
     * Defaults to the first item.
     */
    internal var selectPlayerPos = 0
    internal var roundedBitmapDrawable: RoundedBitmapDrawable? = null
    internal var animateViews = false
    internal var animateArc = false
    internal var mToolTipPlayerOnFire: Tooltip.TooltipView? = null
    internal var matchId: String? = null
    internal var mAltLineupViewModelHistogram: AltLineUpViewModel? = null
    internal var histogramExpandableListAdapter: HistogramExpandableListAdapter? = null
    internal var headToHeadStatsArrayList: ArrayList<PlayerSeasonStat>? = null
    internal var onResumeCalled = false
    internal var topMargin = 0
    /**
     * Zero means no delay until a value is set.
     */
    internal var playerComparisonDelay: Long = 0

    companion object {

        private val TAG = HistogramFragment::class.java.canonicalName

        private const val PLAYERID_KEY = "PLAYERID"
        private const val RIVAL_KEY = "RIVAL_ID"
        private const val RESULT_CODE_KEY = "ResultCode"
        private const val BESTMATE_KEY = "BESTMATE_ID"
        private const val HOME_TEAM_INFLUENCER = "Home_team"
        private const val AWAY_TEAM_INFLUENCER = "AWAY_team"
        private const val TWOPlAYER_KEY = "TWOPLAYERID"
        private const val HEADTOHEADTXT_KEY = "HEADTOHEADTEXT"
        private const val ANIMATION_KEY = "ANIMATION"

        private const val HOME_TEAM_NAME = "Team_name1"
        private const val AWAY_TEAM_NAME = "Team_name2"
        private const val HOME_TEAM_IS_MANU = "HomeTeam_Manu"
        private const val HEAD_TO_HEAD_ANIMATION = "HEADTOHEAD_ANIMATION"

        private const val TAG_TWOPLAYER_LOAD = "TwoplayerstatLoad"
        private const val TAG_TWOPLAYER_POLL = "TwoplayerstatPoll"

        /**
         * One interpolator serves every instance; DecelerateInterpolator keeps no per-animation
         * state.
         */
        private val INTERPOLATOR = DecelerateInterpolator()

        // 2 Player key
        private var SELECTED_PLAYER_ID_1 = "playerid_1"
        private var SELECTED_PLAYER_1_NAME = "playername_1"
        private var SELECTED_PLAYER_ID_2 = "playerid_2"
        private var CHOOSE_PLAYER_KEY = "choose_player_key"

        private var SCREENTYPE_KEY = "screen_type"
        private var PLAYER_INDEX_IN_LIST = "list_index"
        private var SCROLL_POSITION = "scroll_position"

        /**
         * Null until assigned, and being static it keeps its value across fragment instances.
         */
        private var STATS_CTA_URL: String? = null
    }
}
