/*
 * Shows one player's influence histogram and, in a bottom-sheet docker, compares that player's
 * live match stats with a second player chosen from a head-to-head carousel. setupDefaults reads
 * the player id from saved state or arguments and fills the main carousel and histogram from the
 * parent AlternateLineUpFragment's view model. It then builds the docker and the head-to-head
 * carousel and starts a stats request. Carousel picks, the best-mate and rival bubbles and the
 * parent's polls feed back through openHistogramOfSelectedPlayer,
 * putSelectPlayerIdInCenterInHeadToHeadCarousal and scheduleDataLoadingFromServer, which read
 * influencersPlayers (left) and influencersStatsPlayers (right, id "0" for none). Stats requests
 * live in one CompositeDisposable. It is cleared before each new request and on pause, restarted
 * on resume and disposed in onDestroy, and each response rebuilds the left and right stats
 * columns.
 */
package com.lanvivex.ui.altlineup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanvivex.adapters.PlayerHeadToHeadAdapter;
import com.lanvivex.adapters.viewholder.TemplateDefendingStats;
import com.lanvivex.adapters.viewholder.TemplateStatSaves;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.Chart.DonutProgress;
import com.lanvivex.customviews.HeadToHeadCircleView;
import com.lanvivex.customviews.HistogramView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.PieGraph;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.model.config.SponsorDocResponse;
import com.lanvivex.model.headtoheadstats.HeadDoc;
import com.lanvivex.model.headtoheadstats.HeadToHeadMatchStatsResponse;
import com.lanvivex.model.influencerandhistogram.InfluencersPlayers;
import com.lanvivex.model.playerprofile.PlayerSeasonStat;
import com.lanvivex.model.playerprofile.SeasonStatDoc;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.fragment.NowWrapperFragment;
import com.lanvivex.ui.playerprofile.PlayerProfileActivity;
import com.lanvivex.utilities.AlternateScreenUtils;
import com.lanvivex.utilities.CircleAnimation;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.ProgressBarAnimation;
import com.mu.muclubapp.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Carousel picks arrive through onPlayerSelected, where the adapter's tag separates the main
 * carousel from the head-to-head one. Clicks on the best-mate, rival and docker header views
 * arrive through onClick.
 */
public class HistogramFragment extends BaseFragment implements PlayerCarousalClickListener, View.OnClickListener {
    /**
     * Shared by every staggered scale-in in animateHistogramViews, so each view grows quickly and
     * then eases into full size.
     */
    private static final Interpolator INTERPOLATOR = new DecelerateInterpolator();

    public static final String TAG = HistogramFragment.class.getCanonicalName();
    /**
     * Read from the fragment arguments on a first start and from the saved bundle on restore.
     * setupDefaults prefers the bundle and ignores an empty id in the arguments.
     */
    public static final String PLAYERID_KEY = "PLAYERID";
    /**
     * Carries the opponent's id only in saved state. On restore, a value other than empty or "0"
     * re-centres that player in the head-to-head carousel and requests the pair stats.
     */
    public static final String TWOPlAYER_KEY = "TWOPLAYERID";
    /**
     * Passed to getTwoPlayerStats as the request tag: the load tag while
     * headToHeadMatchStatsResponse is null, the poll tag otherwise. The tag is chosen once when a
     * chain is built, so the 15 s repeats of that chain keep the same tag.
     */
    private static final String TAG_TWOPLAYER_LOAD = "TwoplayerstatLoad";
    private static final String TAG_TWOPLAYER_POLL = "TwoplayerstatPoll";
    public static final String ANIMATION_KEY = "ANIMATION";
    /**
     * Saved as false in onSaveInstanceState. The docker slide-in in initializeDockerView runs when
     * there is no bundle or the key is absent (the default is true), but not after a restore.
     */
    private static final String HEAD_TO_HEAD_ANIMATION = "HEADTOHEAD_ANIMATION";
    public static final String HEADTOHEADTXT_KEY = "HEADTOHEADTEXT";
    /**
     * Preference key for a small counter. 0 means the first-run overlay was never dismissed and
     * the docker peeks at half the screen. Tapping the overlay away writes 1 along with the
     * default peek, and the first docker scroll after that auto-expands the sheet once and writes
     * 2.
     */
    public static final String HEAD_TO_HEAD_PEEK_HEIGHT_KEY = "head_to_head_peek_height";
    /**
     * Player models keyed by player id, taken from the view model when
     * openHistogramOfSelectedPlayer gets past its id and view-model checks.
     * putSelectPlayerIdInCenterInHeadToHeadCarousal looks opponents up here, so the map must be
     * filled before an opponent is chosen by id.
     */
    HashMap<String, InfluencersPlayers> ListOfInfluencerPlayers;
    @BindView(R.id.player_image_layout)
    @Nullable
    LinearLayout playerBioLayout;
    @BindView(R.id.image_view_player_pic)
    ImageView ivPlayerImage;
    @BindView(R.id.histogram_view)
    HistogramView histogram_view;
    @BindView(R.id.txt_jersey_number)
    ManuTextView tvJerseyNo;
    @BindView(R.id.text_view_player_influence)
    ManuTextView tvPlayerInfluene;
    @BindView(R.id.swipe_icon)
    ImageView swipeiconLayout;
    @BindView(R.id.imageview_sponsor_logo)
    ImageView sponsorImage;
    @BindView(R.id.relativelayout_Sponsor)
    RelativeLayout relativeLayoutSponsor;
    @BindView(R.id.divider)
    RelativeLayout dividerLayout;
    @BindView(R.id.spiderParent)
    RelativeLayout relativeLayout;
    @BindView(R.id.goalkeeper)
    TextView mGoalkeeping;
    @BindView(R.id.shooting_label)
    TextView mShooting;
    @BindView(R.id.passing)
    TextView mPassing;
    @BindView(R.id.possession)
    TextView mPossession;
    @BindView(R.id.attacking)
    TextView mAttacking;
    @BindView(R.id.defending)
    TextView mDefending;
    @BindView(R.id.image_view_fav)
    ImageView ivFavPlayer;
    @BindView(R.id.swipe_text)
    ManuTextView mSwipeText;
    @BindView(R.id.or_swipe_text)
    ManuTextView mOrSwipeText;
    @BindView(R.id.recyclerview_playercarousal)
    RecyclerView recyclerViewPlayerCarousal;
    @BindView(R.id.recyclerview_playercarousalheadtohead)
    RecyclerView recyclerViewHeadCarousal;
    @BindView(R.id.histogram_nestedscrollview)
    NestedScrollView histogramNestedScrollView;
    @BindView(R.id.instruction_nestedscrollview)
    NestedScrollView mInstructionsNestedScrollView;
    @BindView(R.id.main_content)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.bestmate_text_click)
    ManuTextView mBestMateClickText;
    @BindView(R.id.battle_text_click)
    ManuTextView mBattleClickText;
    /**
     * Created from the docker view in initializeDockerView. setupEvents and onClick call it
     * without a null check, so the docker has to be initialised before either runs.
     */
    public BottomSheetBehavior<View> behavior;
    @BindView(R.id.stats_left_layout)
    LinearLayout mLinearLayout_Left;
    @BindView(R.id.stats_right_layout)
    LinearLayout mLinearLayout_Right;
    @BindView(R.id.right_player_layout)
    LinearLayout mLinearLayout_right_player;
    @BindView(R.id.first_player_layout)
    LinearLayout first_Player_Layout;
    @BindView(R.id.imgHeaderFireIcon)
    ImageView mImgFireIcon;
    /**
     * init builds these three with a border width of 6. loadImage overwrites them with width-4
     * versions each time it draws a player, so the histogram image drawn right after a loadImage
     * call uses the thinner placeholder.
     */
    private RoundedBitmapDrawable placeholderMU;
    private RoundedBitmapDrawable placeholderNonMU;
    private RoundedBitmapDrawable placeholderPlayerOnfire;
    /**
     * Scratch placeholder for images drawn without a player model. loadImage rebuilds it on each
     * such call, with either the tinted static border or a transparent one.
     */
    RoundedBitmapDrawable roundedBitmapDrawable;
    @BindView(R.id.circle_view)
    HeadToHeadCircleView circleViewLeft;
    @BindView(R.id.circle_view_two)
    HeadToHeadCircleView circleViewRight;
    @BindView(R.id.player_score_one)
    ManuTextView mPlayerScoreLeft;
    @BindView(R.id.player_score_two)
    ManuTextView mPlayerScoreRight;
    @BindView(R.id.player_image_one)
    ImageView mPlayerImageLeft;
    @BindView(R.id.player_image_two)
    ImageView mPlayerImageRight;
    @BindView(R.id.player_name_one)
    ManuTextView mPlayerNameLeft;
    @BindView(R.id.player_name_two)
    ManuTextView mPlayerNameRight;
    @BindView(R.id.parent_linear_layout)
    LinearLayout mLinearLayoutParent;
    @BindView(R.id.scrollview_docker)
    NestedScrollView mNestedScroller;
    @BindView(R.id.livestats)
    ManuTextView mLiveStats;
    @BindView(R.id.parent_layout_docker)
    LinearLayout mParentLinearLayoutNestedSCroll;
    @BindView(R.id.head_desc)
    ManuTextView mDisclaimerText;
    @BindView(R.id.bestmate_player_image)
    ImageView mPlayerImageBestMate;
    @BindView(R.id.circle_view_bestmate)
    HeadToHeadCircleView circleViewBestMate;
    @BindView(R.id.circle_view_rival)
    HeadToHeadCircleView circleViewRival;
    @BindView(R.id.rival_player_image)
    ImageView mPlayerImageRival;
    @BindView(R.id.bestmate)
    ManuTextView mBestmateText;
    @BindView(R.id.rival)
    ManuTextView mRivalText;
    @BindView(R.id.text_view_headtohead_shape)
    ManuTextView mTextViewHeadtoHeadShape;
    @BindView(R.id.top_view_layout)
    FrameLayout mTopLinearLayout;
    @BindView(R.id.stats_parent_layout)
    FrameLayout mStatsParentLayout;
    /**
     * Dims the histogram while the docker is first shown; setOverlayVisibility and setOverlayAlpha
     * control it, and tapping it collapses the sheet.
     */
    @BindView(R.id.histogram_overlay)
    View mHistogramOverlay;
    @BindView(R.id.rival_parent)
    LinearLayout mRivalParent;
    @BindView(R.id.bestMate_parent)
    LinearLayout mBestMateParent;
    /**
     * Screen name set as the analytic tag in init and sent with the best-mate, rival and header
     * click events.
     */
    public String mAnalyticScreenName = "INFLUENCERS - DETAIL";
    /**
     * Index of the head-to-head entry to centre. getPlayerList starts it at the team size and
     * moves it to the "Select Player" entry in head-to-head mode, or to the entry already flagged
     * as centre otherwise.
     */
    int selectPlayerPos;
    public AltLineUpViewModel mAltLineupViewModel;
    /**
     * Stays null when setCarousalLayout finds no parent view model; updateHistogramOnPolling
     * checks for that before touching the main list.
     */
    PlayerCarousalRecyclerviewAdapter recyclerViewAdapter;
    PlayerHeadToHeadAdapter recyclerViewAdapterHeadToHead;
    /**
     * Player on the right of the docker comparison. A placeholder with id "0" and known name
     * "Select Player" stands for no opponent, and scheduleDataLoadingFromServer copies its id into
     * mTwoPlayerId before building the request key.
     */
    InfluencersPlayers influencersStatsPlayers;
    /**
     * Player whose histogram is shown and who fills the left docker column.
     * openHistogramOfSelectedPlayer sets it, and updateHistogramOnPolling replaces it with the
     * fresh list object; several drawing methods read it without a null check.
     */
    InfluencersPlayers influencersPlayers;
    /**
     * Tooltip returned when the fire icon is tapped, kept so initializeHistogramView can remove it
     * once a player who is not on fire is shown.
     */
    Tooltip.TooltipView mToolTipPlayerOnFire;
    boolean isFavourite = false;
    /**
     * Cached from the current main player by openHistogramOfSelectedPlayer; it picks the histogram
     * colours, whether the percentage opens the profile, and home or away in the image
     * description.
     */
    boolean isMuTeam = false;
    boolean isPLayerOnFire = false;
    /**
     * Tracks whether the docker counts as open. The sheet callback, the header click and
     * expandHalfDocker set it; collapse, hide or a slide below 0.4 clears it.
     */
    boolean isDockerTab = false;
    /**
     * Opponent id restored from saved state, where empty or "0" means none was chosen.
     * resetHeadToHead clears it when the main player changes.
     */
    String mHeadToHeadCarousalPLayerId = "";
    /**
     * Both this and animateArc must be true, with accessibility off, for animateHistogramViews to
     * scale views in. Carousel selections clear it, so only an animated first open from the
     * arguments staggers the views.
     */
    boolean animateViews = false;
    /**
     * Copied from the flag passed to initializeHistogramView. It also decides whether the
     * histogram arc sweeps over 2 s or jumps straight to its angle.
     */
    boolean animateArc = false;
    RecyclerView.LayoutManager mRecyclerViewLayoutManager;
    /**
     * Backs the main carousel. setCarousalLayout and updateHistogramOnPolling refill it from the
     * view model, and its centre flags mark the selected player.
     */
    private ArrayList<InfluencersPlayers> combinedTeamPlayerList = new ArrayList<>();
    /**
     * Backs the head-to-head carousel. getPlayerList removes the main player's own entry from this
     * copy, so indexes after that entry sit one lower than in the view model's list.
     */
    private ArrayList<InfluencersPlayers> combinedTeamPlayerListCarousal = new ArrayList<>();
    /**
     * Prefix joined with a player id in the request key. A single-player key is MATCHIDKEY + match
     * id + "~" + PLAYERIDKEY + main id, and a pair key adds another "~" + PLAYERIDKEY + opponent
     * id.
     */
    private String PLAYERIDKEY = "optaplayerid_t:";
    /**
     * Holds the stats subscription. It is created in init, which has to run before any request is
     * scheduled.
     */
    private CompositeDisposable mTwoPlayerSubscription;
    /**
     * Only its null state is read here, to pick the load tag over the poll tag.
     */
    HeadToHeadMatchStatsResponse headToHeadMatchStatsResponse;
    /**
     * Opponent id the current request was built for. onHEadToHeadPlayerResponse sends the document
     * whose player id equals it to the right column and every other document to the left.
     */
    private String mTwoPlayerId;
    private String MATCHIDKEY = "mid:";
    /**
     * Lets the bubble flip run once per scroll away from the top of the docker. It goes back to
     * true whenever the scroll returns within 150 px of the top.
     */
    private boolean mFlipPlayer = true;
    /**
     * Taken when the fragment is constructed; initializeDockerView fetches it again if it is null.
     */
    private Preferences preference = Preferences.getInstance(mActivity);
    /**
     * Height applied to the docker sheet in initializeDockerView. It stays 0 unless
     * setBottomSheetHeight is called before the view is set up.
     */
    private int mBottomSheetHeight;
    /**
     * Set by onPause when it clears the subscription, so onResume restarts the request only after
     * a real pause and not on the first resume.
     */
    private boolean mPollingPaused = false;

    @Override
    public void init() {
        // Builds three circular headshot placeholders: a red border for home-team players, a
        // border colour of -1 for others and camel for players on fire. It then creates the
        // subscription container that every later request is added to.
        AnalyticsTag.setAnalyticTag(mAnalyticScreenName);

        placeholderMU = CommonUtils.getCircularPlaceholderImage(mActivity,
                R.drawable.player_headshot, 6,
                ContextCompat.getColor(mActivity, R.color.headerRed));
        placeholderNonMU = CommonUtils.getCircularPlaceholderImage(mActivity,
                R.drawable.player_headshot, 6, -1);

        placeholderPlayerOnfire = CommonUtils.getCircularPlaceholderImage(mActivity,
                R.drawable.player_headshot, 6,
                ContextCompat.getColor(mActivity, R.color.camel));
        mTwoPlayerSubscription = new CompositeDisposable();
    }

    @Override
    public void retainData() {
        // The instance is not retained across configuration changes, so state comes back only
        // through onSaveInstanceState and the parent's view model.
        setRetainInstance(false);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_histogram;
    }

    @Override
    public void setupDefaults(Bundle bundle) {
        // Runs the first setup in order: layout offsets, the main carousel, the chosen player's
        // histogram, the sponsor, the left docker card, a first stats request, the docker sheet,
        // the head-to-head carousel and finally any restored opponent.
        CoordinatorLayout.LayoutParams param = (CoordinatorLayout.LayoutParams) histogramNestedScrollView.getLayoutParams();
        CoordinatorLayout.LayoutParams sponsorParam = (CoordinatorLayout.LayoutParams) relativeLayoutSponsor.getLayoutParams();
        Resources resources = getResources();

        // Before KitKat the scroll view and sponsor sit at the top. From KitKat on, the content is
        // pushed down by m48dp and the sponsor logo by that plus m20dp, with an m17dp right
        // margin.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            param.setMargins(0, 0, 0, 0);
            sponsorParam.setMargins(0, 0, 0, 0);
        } else {
            int viewId = resources.getDimensionPixelSize(R.dimen.m48dp);
            int sponsorMarginTop = resources.getDimensionPixelSize(R.dimen.m20dp);
            int sponsorMarginRight = resources.getDimensionPixelSize(R.dimen.m17dp);
            param.setMargins(0, viewId, 0, 0);
            sponsorParam.setMargins(0, viewId + sponsorMarginTop, sponsorMarginRight, 0);
        }

        String playerID = "";
        boolean animation = false;
        int actionBarSize = 0;

        try {
            CurrentContext.getInstance().setCurrentFragment(HistogramFragment.this);
            recyclerViewHeadCarousal.setNestedScrollingEnabled(false);
            // dynamically change height of stats layout.
            if (mActivity != null && mActivity.getResources().getBoolean(R.bool.isTablet)) {
                int width = (int) getResources().getDimension(R.dimen.momentum_tablet_width);
                relativeLayout.getLayoutParams().height = width;
                relativeLayout.getLayoutParams().width = width;
            } else {
                relativeLayout.getLayoutParams().width = DeviceUtility.getDeviceWidth(mActivity) - (int) getResources().getDimension(R.dimen.m20dp);
                relativeLayout.getLayoutParams().height = DeviceUtility.getDeviceWidth(mActivity) - (int) getResources().getDimension(R.dimen.m20dp);
            }


            TypedValue tv = new TypedValue();
            if (mActivity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarSize = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
            }
            int statusBarHeight = 0;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                statusBarHeight = DeviceUtility.getStatusBarHeight(mActivity);
            }

            // Must run before the id lookup below. It sets mAltLineupViewModel and fills
            // combinedTeamPlayerList, without which openHistogramOfSelectedPlayer returns early
            // and no carousel entry can be matched.
            setCarousalLayout();

            // A restored bundle wins over the arguments. Views never animate after a restore, and
            // only the restored bundle supplies an opponent id and the head-to-head heading text.
            if (bundle != null) {
                playerID = bundle.getString(PLAYERID_KEY);
                mHeadToHeadCarousalPLayerId = bundle.getString(TWOPlAYER_KEY);
                mTextViewHeadtoHeadShape.setText(bundle.getString(HEADTOHEADTXT_KEY));

                animation = false;
            } else {
                Bundle bundle1 = getArguments();
                if (bundle1 != null) {

                    if (bundle1.containsKey(PLAYERID_KEY) && !TextUtils.isEmpty(bundle1.getString(PLAYERID_KEY))) {
                        playerID = bundle1.getString(PLAYERID_KEY);
                    }
                    animation = bundle1.getBoolean(ANIMATION_KEY);
                }
            }

            //set flag for allowing animation
            animateViews = animation;
            // For the matching entry the carousel first jumps near it so its view holder exists.
            // After the next layout pass, scrollSelectedPlayerInCenter nudges it to the exact
            // screen centre, and the listener removes itself so later layouts leave the scroll
            // alone.
            if (!TextUtils.isEmpty(playerID)) {
                openHistogramOfSelectedPlayer(playerID, animation);
                if (combinedTeamPlayerList != null && combinedTeamPlayerList.size() > 0) {
                    for (int i = 0; i < combinedTeamPlayerList.size(); i++) {
                        if (playerID.equalsIgnoreCase(combinedTeamPlayerList.get(i).getmPLayerId())) {
                            recyclerViewPlayerCarousal.scrollToPosition(i);
                            int finalSelectedItem = i;
                            combinedTeamPlayerList.get(i).setCenter(true);
                            recyclerViewPlayerCarousal.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    scrollSelectedPlayerInCenter(finalSelectedItem, recyclerViewPlayerCarousal);
                                    recyclerViewPlayerCarousal.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                }
                            });
                        } else {
                            // Non-matching entries lose their centre flag, so the adapter marks
                            // only the chosen player.
                            combinedTeamPlayerList.get(i).setCenter(false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        /**
         * MAIN INITIALIZATION HAPPENS HERE FOR ALL VIEWS FOR HISTOGRAM INFLUENCER...
         */

        setSponsor();

        // Fills the left docker card with the main player; a null player leaves the card as it
        // was.
        createDefaultPlayerView(mPlayerNameLeft, mPlayerScoreLeft, mPlayerImageLeft, circleViewLeft, influencersPlayers);

        // This first request is made before setHeadToHeadCarousal picks the placeholder opponent.
        // On a fresh start mTwoPlayerId is therefore still null and a single-player key is used.
        scheduleDataLoadingFromServer();

        initializeDockerView(bundle);

        // Builds the head-to-head list without the main player and, through getPlayerList, makes
        // its "Select Player" entry the current opponent.
        setHeadToHeadCarousal();

        // A restored opponent replaces that placeholder: it is flagged as centre and drawn in the
        // right card, and a second request with the pair key replaces the first. Centring waits
        // 200 ms after the first layout pass.
        if (!TextUtils.isEmpty(mHeadToHeadCarousalPLayerId) && !mHeadToHeadCarousalPLayerId.equalsIgnoreCase("0")) {
            int position = putSelectPlayerIdInCenterInHeadToHeadCarousal(mHeadToHeadCarousalPLayerId);
            recyclerViewHeadCarousal.scrollToPosition(position);
            int finalPosition1 = position;
            recyclerViewHeadCarousal.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ViewTreeObserver.OnGlobalLayoutListener outerRef = this;
                    // new Handler() binds to the calling thread's looper, the main thread here, so
                    // the delayed runnable touches views on the UI thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollSelectedPlayerInCenter(finalPosition1, recyclerViewHeadCarousal);
                            recyclerViewHeadCarousal.getViewTreeObserver().removeOnGlobalLayoutListener(outerRef);
                        }
                    }, 200);
                }
            });

            // The adapter is told to redraw after the centre flags change, so the highlighted
            // entry follows the restored opponent.
            recyclerViewAdapterHeadToHead.notifyDataSetChanged();
            scheduleDataLoadingFromServer();
            resetDockerScroll();
            resetInstructionScroll();
        } else {
            // Without a restored opponent, the "Select Player" entry found by getPlayerList is
            // centred 200 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollSelectedPlayerInCenter(selectPlayerPos, recyclerViewHeadCarousal);
                }
            }, 200);
        }

        ViewCompat.setNestedScrollingEnabled(mStatsParentLayout, true);
    }

    /**
     * Sizes the sheet, attaches the behaviour, resets the bubbles and applies the first-run peek.
     * With the counter at 0 the sheet peeks at half the screen height (960 px on a 1920 px screen)
     * behind a half-transparent overlay. Otherwise the overlay is opaque and stays hidden unless
     * the sheet is open.
     */
    private void initializeDockerView(Bundle bundle) {
        View view = mCoordinatorLayout.findViewById(R.id.bottom_sheet_parent_docker);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
        params.height = mBottomSheetHeight;
        view.requestLayout();

        behavior = BottomSheetBehavior.from(view);

        loadStaticImageForBestMateAndRival();

        // The field is read when the fragment is constructed, so it is fetched again here when
        // that gave null.
        if (preference == null) {
            preference = Preferences.getInstance(mActivity);
        }

        int peekHeight = preference.getFromPrefs(HEAD_TO_HEAD_PEEK_HEIGHT_KEY, 0);

        if (peekHeight == 0) {
            behavior.setPeekHeight((int) (DeviceUtility.getDeviceHeight(mActivity) / 2));
            setOverlayAlpha(0.5f);
            setOverlayVisibility(true);

        } else {
            setOverlayAlpha(1);
            setOverlayVisibility(false);
        }

        // The slide-in starts 500 ms late and is skipped after a restore, where the saved flag is
        // false.
        if (bundle == null || bundle.getBoolean(HEAD_TO_HEAD_ANIMATION, true)) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.docker_slide_in_up);
            animation.setStartOffset(500);
            view.startAnimation(animation);
        }
    }

    final void setOverlayVisibility(boolean show) {
        if ((mHistogramOverlay != null) && (behavior != null)) {
            // true always shows the overlay; false hides it only while the sheet is collapsed.
            if (show) {
                mHistogramOverlay.setVisibility(View.VISIBLE);
            } else {
                if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    mHistogramOverlay.setVisibility(View.GONE);
                } else {
                    mHistogramOverlay.setVisibility(View.VISIBLE);
                }
            }

            HistogramFragment mainFragment = this;
            // The click listener is reinstalled on each call. A tap hides the overlay, moves the
            // counter from 0 to 1 with the default peek if it was still 0, and collapses the
            // sheet.
            mHistogramOverlay.setOnClickListener(v -> {
                mainFragment.mHistogramOverlay.setVisibility(View.GONE);
                if (mainFragment.preference.getFromPrefs(HEAD_TO_HEAD_PEEK_HEIGHT_KEY, 0) == 0) {
                    mainFragment.setDefaultDockerPeekHeight();
                }
                mainFragment.behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            });
        }
    }

    public void setDefaultDockerPeekHeight() {
        // Lowers the peek to m108dp and writes 1 only while the counter is 0. A counter already at
        // 2 is therefore not set back, and expandHalfDocker does not fire again.
        if (behavior != null && mActivity != null) {
            int dockerPeekHeight = (int) mActivity.getResources().getDimension(R.dimen.m108dp);
            behavior.setPeekHeight(dockerPeekHeight);
            Preferences pref = Preferences.getInstance(mActivity);
            int peekHeight = pref.getFromPrefs(HEAD_TO_HEAD_PEEK_HEIGHT_KEY, 0);

            if (peekHeight == 0) {
                pref.saveToPrefs(HEAD_TO_HEAD_PEEK_HEIGHT_KEY, 1);
            }
        }
    }

    final void setOverlayAlpha(float alpha) {
        if (mHistogramOverlay != null) {
            mHistogramOverlay.setAlpha(alpha);
        }
    }

    final void loadStaticImageForBestMateAndRival() {
        /*Reverting back to default*/
        circleViewBestMate.setVisibility(View.GONE);
        if (null != influencersPlayers) {
            String playerIdBestMate = influencersPlayers.getmBestMatePlayerId();
            String playerIdRival = influencersPlayers.getmRivalPlayerId();

            InfluencersPlayers influencersPlayersBestMateStatic = mAltLineupViewModel.getmOrderedTeamPlayerModels().get(playerIdBestMate);
            if (influencersPlayersBestMateStatic != null) {
                String mImageUrlBestmate;
                mImageUrlBestmate = "https://assets.club.example/AssetPicker/images/headShots/square_p" + playerIdBestMate + ".jpg";
                loadImage(mActivity, mImageUrlBestmate, mPlayerImageBestMate, influencersPlayersBestMateStatic, false);
                mBestMateParent.setClickable(true);
                mBestmateText.setTextColor(mActivity.getResources().getColor(R.color.momentum_name_color));
                mBestMateClickText.setTextColor(mActivity.getResources().getColor(R.color.momentum_name_color));
                setBackgroundTintColor(mBestMateClickText, 0);
            } else {
                mBestMateParent.setClickable(false);
                String mImageUrlBestmate;
                mImageUrlBestmate = "https://assets.club.example/AssetPicker/images/headShots/square_p" + playerIdBestMate + ".jpg";
                loadImage(mActivity, mImageUrlBestmate, mPlayerImageBestMate, null, true);
                mBestmateText.setTextColor(mActivity.getResources().getColor(R.color.mask_onimage_view));
                mBestMateClickText.setTextColor(mActivity.getResources().getColor(R.color.mask_onimage_view));
                setBackgroundTintColor(mBestMateClickText, mActivity.getResources().getColor(R.color.mask_onimage_view));
            }


            InfluencersPlayers influencersPlayersRivalStatic = mAltLineupViewModel.getmOrderedTeamPlayerModels().get(playerIdRival);
            if (influencersPlayersRivalStatic != null) {
                String mImageUrlRival;
                mImageUrlRival = "https://assets.club.example/AssetPicker/images/headShots/square_p" + playerIdRival + ".jpg";
                loadImage(mActivity, mImageUrlRival, mPlayerImageRival, influencersPlayersRivalStatic, false);
                mRivalText.setTextColor(mActivity.getResources().getColor(R.color.momentum_name_color));
                mBattleClickText.setTextColor(mActivity.getResources().getColor(R.color.momentum_name_color));
                setBackgroundTintColor(mBattleClickText, 0);
                mRivalParent.setClickable(true);
            } else {
                String mImageUrlRival;
                mImageUrlRival = "https://assets.club.example/AssetPicker/images/headShots/square_p" + playerIdRival + ".jpg";
                loadImage(mActivity, mImageUrlRival, mPlayerImageRival, null, true);
                mRivalText.setTextColor(mActivity.getResources().getColor(R.color.mask_onimage_view));
                mBattleClickText.setTextColor(mActivity.getResources().getColor(R.color.mask_onimage_view));
                setBackgroundTintColor(mBattleClickText, mActivity.getResources().getColor(R.color.mask_onimage_view));
                mRivalParent.setClickable(false);
            }
        } else {
            String mImageUrlBestmate;
            mImageUrlBestmate = "https://assets.club.example/AssetPicker/images/headShots/square_p" + "0" + ".jpg";
            loadImage(mActivity, mImageUrlBestmate, mPlayerImageBestMate, null, true);

            String mImageUrlRival;
            mImageUrlRival = "https://assets.club.example/AssetPicker/images/headShots/square_p" + "0" + ".jpg";
            loadImage(mActivity, mImageUrlRival, mPlayerImageRival, null, true);
            mBestmateText.setTextColor(mActivity.getResources().getColor(R.color.mask_onimage_view));
            mRivalText.setTextColor(mActivity.getResources().getColor(R.color.mask_onimage_view));
        }
        circleViewBestMate.setVisibility(View.GONE);
        circleViewRival.setVisibility(View.GONE);
        mBestmateText.setText(mActivity.getResources().getText(R.string.best_mate));
        mRivalText.setText(mActivity.getResources().getText(R.string.rival));
    }

    /**
     * A colour of 0 clears the tint instead of tinting with transparent. Above KITKAT_WATCH the
     * view's own setter is used, otherwise ViewCompat's.
     */
    private void setBackgroundTintColor(ManuTextView bestMateClickText, int mColor) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            if (mColor == 0) {
                bestMateClickText.setBackgroundTintList(null);
            } else {
                bestMateClickText.setBackgroundTintList(ColorStateList.valueOf(mColor));
            }

        } else {
            if (mColor == 0) {
                ViewCompat.setBackgroundTintList(bestMateClickText, null);
            } else {
                ViewCompat.setBackgroundTintList(bestMateClickText, ColorStateList.valueOf(mColor));
            }

        }
    }

    private void setCircleGraphColor(int angleBestMate, int angleRival) {
        // The best-mate circle is red and the rival white when the main player's isHomeTeamMu is
        // true; the colours swap otherwise.
        if (influencersPlayers.isHomeTeamMu()) {
            setCircleGraph(circleViewBestMate, mActivity.getResources().getColor(R.color.headerRed), angleBestMate);
            setCircleGraph(circleViewRival, mActivity.getResources().getColor(R.color.colorWhite), angleRival);
        } else {
            setCircleGraph(circleViewBestMate, mActivity.getResources().getColor(R.color.colorWhite), angleBestMate);
            setCircleGraph(circleViewRival, mActivity.getResources().getColor(R.color.headerRed), angleRival);
        }
    }

    private void setHeadToHeadCarousal() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewHeadCarousal.setLayoutManager(linearLayoutManager);
        // Half-screen padding on both sides lets the first and last entries be scrolled to the
        // screen centre.
        recyclerViewHeadCarousal.setPadding(DeviceUtility.getDeviceWidth(getContext()) / 2, 0, DeviceUtility.getDeviceWidth(getContext()) / 2, 0);


        // Without a parent view model it returns before creating the adapter, which leaves
        // recyclerViewAdapterHeadToHead null.
        if (getParentFragment() == null || ((AlternateLineUpFragment) getParentFragment()).mAltLineupViewModel == null) {
            return;
        }
        mAltLineupViewModel = ((AlternateLineUpFragment) getParentFragment()).mAltLineupViewModel;

        combinedTeamPlayerListCarousal.clear();
        combinedTeamPlayerListCarousal.addAll(((AlternateLineUpFragment) getParentFragment()).mAltLineupViewModel.getCombinedTeamPlayerListForHeadToHead());
        combinedTeamPlayerListCarousal = getPlayerList(combinedTeamPlayerListCarousal, true);

        recyclerViewAdapterHeadToHead = new PlayerHeadToHeadAdapter(getActivity(), combinedTeamPlayerListCarousal, this);
        recyclerViewHeadCarousal.setAdapter(recyclerViewAdapterHeadToHead);
    }


    private ArrayList<InfluencersPlayers> getPlayerList(ArrayList<InfluencersPlayers> combinedTeamPlayerListCarousal, boolean isHeadToHead) {
        // Walks the list once. It removes the main player's own entry and, in head-to-head mode,
        // makes the "Select Player" entry the centre and the opponent; in the other mode it only
        // records which entry already carries the centre flag. After a removal the next entry
        // shifts into index i and is handled in the same pass, e.g. [A, main, Select] becomes [A,
        // Select] at i = 1 and gives selectPlayerPos 1.
        selectPlayerPos = AlternateScreenUtils.getmTeamSize();
        for (int i = 0; i < combinedTeamPlayerListCarousal.size(); i++) {
            if (influencersPlayers.getmPLayerId().equals(combinedTeamPlayerListCarousal.get(i).getmPLayerId())) {
                combinedTeamPlayerListCarousal.remove(combinedTeamPlayerListCarousal.get(i));
            }
            // Guards the case where the removed entry was last, after which i equals the new size.
            if (i < combinedTeamPlayerListCarousal.size()) {
                if (isHeadToHead) {
                    if (combinedTeamPlayerListCarousal.get(i).getmPlayerKnownName().equalsIgnoreCase("Select Player")) {
                        selectPlayerPos = i;
                        combinedTeamPlayerListCarousal.get(i).setCenter(true);
                        influencersStatsPlayers = combinedTeamPlayerListCarousal.get(i);
                        recyclerViewHeadCarousal.scrollToPosition(selectPlayerPos);
                    } else {
                        combinedTeamPlayerListCarousal.get(i).setCenter(false);
                    }
                } else {
                    if (combinedTeamPlayerListCarousal.get(i).isCenter()) {
                        selectPlayerPos = i;
                    }
                }
            }
        }
        if (isHeadToHead) {
            // Centring waits for the next layout pass, when the view holder at selectPlayerPos
            // exists; the listener removes itself after one run.
            recyclerViewHeadCarousal.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    scrollSelectedPlayerInCenter(selectPlayerPos, recyclerViewHeadCarousal);
                    recyclerViewHeadCarousal.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

        }
        return combinedTeamPlayerListCarousal;
    }

    private void scheduleDataLoadingFromServer() {
        // With accessibility on, the columns stack vertically with weight 1 and a single fetch is
        // made through setUpAPICall. Otherwise they sit side by side with weight 2 and a polling
        // request is built here, with the match id taken from the grandparent cast to
        // NowWrapperFragment.
        if (CommonUtils.isAccessibilityEnabled(mActivity)) {

            mLinearLayoutParent.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1.0f
            );
            mNestedScroller.setLayoutParams(param);
            if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                // Puts the instructions after the swipe text in the screen-reader order.
                mInstructionsNestedScrollView.setAccessibilityTraversalAfter(R.id.swipe_text);
            }
            first_Player_Layout.setLayoutParams(param);
            mLinearLayout_right_player.setLayoutParams(param);
            mInstructionsNestedScrollView.setLayoutParams(param);
            dividerLayout.setVisibility(View.GONE);


            setUpAPICall();


        } else {
            mParentLinearLayoutNestedSCroll.setOrientation(LinearLayout.HORIZONTAL);
            mLinearLayoutParent.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    2.0f
            );
            mNestedScroller.setLayoutParams(param);
            mInstructionsNestedScrollView.setLayoutParams(param);
            dividerLayout.setVisibility(View.VISIBLE);
            /*Here if mTwoPlayerId is null or equal to 0 then it denotes no player is chosen from head to head docker
             * else it sets the call accordingly.
             */

            mTwoPlayerSubscription.clear();

            if (influencersStatsPlayers != null) {
                mTwoPlayerId = influencersStatsPlayers.getmPLayerId();
            }
            String mRequestKey;
            // A null or "0" opponent id asks for the main player only. Match 123 and main player
            // 45 give MATCHIDKEY + "123~" + PLAYERIDKEY + "45"; with opponent 67 the key gains "~"
            // + PLAYERIDKEY + "67".
            if (mTwoPlayerId == null || (mTwoPlayerId != null && mTwoPlayerId.equalsIgnoreCase("0"))) {
                mRequestKey = MATCHIDKEY + ((NowWrapperFragment) getParentFragment().getParentFragment()).getMatchID() + "~" + PLAYERIDKEY + influencersPlayers.getmPLayerId();
            } else {
                mRequestKey = MATCHIDKEY + ((NowWrapperFragment) getParentFragment().getParentFragment()).getMatchID() + "~" + PLAYERIDKEY + influencersPlayers.getmPLayerId() + "~" + PLAYERIDKEY + influencersStatsPlayers.getmPLayerId();
            }

            // Work is subscribed on the computation scheduler and results are delivered on the
            // main thread. repeatWhen resubscribes 15 s after each completion, and retryWhen turns
            // each upstream error into a resubscription 15 s later, so such errors do not reach
            // onHeadToHeadPlayerFailure.
            mTwoPlayerSubscription.add(mAltLineupViewModel.getTwoPlayerStats(mRequestKey, headToHeadMatchStatsResponse == null ? TAG_TWOPLAYER_LOAD : TAG_TWOPLAYER_POLL).subscribeOn(
                    Schedulers.computation())
                    .repeatWhen(observable -> observable.delay(15L, TimeUnit.SECONDS))
                    .retryWhen(observable -> observable.delay(15L, TimeUnit.SECONDS))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onHEadToHeadPlayerResponse, this::onHeadToHeadPlayerFailure)
            );
        }
    }


    /**
     * update docker when the player selected from RHS
     */
    private void updateRighthandSidePlayer(String playerId) {
        // Opens the sheet, then makes the chosen player the opponent: a model built from the
        // ordered map entry or, without a view model, a bare one holding only the id. Stats are
        // then re-requested with the pair key.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        InfluencersPlayers influencersPlayers;
        if (mAltLineupViewModel != null) {
            influencersPlayers = new InfluencersPlayers(mAltLineupViewModel.getmOrderedTeamPlayerModels().get(playerId));
        } else {
            influencersPlayers = new InfluencersPlayers();
            influencersPlayers.setmPLayerId(playerId);
        }
        influencersStatsPlayers = influencersPlayers;
        scheduleDataLoadingFromServer();
    }

    /**
     * The accessibility layout fetches once, with no 15 s repeat or retry. The key is left empty
     * when the main player is unknown and no opponent id is set, or when a chosen opponent
     * (not "0") or the main player is unknown.
     */
    private void setUpAPICall() {
        // Drops any polling chain left from the side-by-side layout before making the single
        // request.
        mTwoPlayerSubscription.clear();

        if (influencersStatsPlayers != null) {
            mTwoPlayerId = influencersStatsPlayers.getmPLayerId();
        }
        String mRequestKey = "";
        // A missing opponent id or the placeholder id "0" means no opponent has been chosen, so
        // only the main player's stats are requested.
        if (mTwoPlayerId == null ? influencersPlayers != null : mTwoPlayerId.equalsIgnoreCase("0")) {
            // When mTwoPlayerId is null the test reduces to whether a main player exists. When it
            // is set, only "0" in any case passes: "0" takes this branch, while "67" goes to the
            // pair branch.
            mRequestKey = MATCHIDKEY + ((NowWrapperFragment) getParentFragment().getParentFragment()).getMatchID() + "~" + PLAYERIDKEY + influencersPlayers.getmPLayerId();
        } else {
            if (influencersStatsPlayers != null && influencersPlayers != null) {
                mRequestKey = MATCHIDKEY + ((NowWrapperFragment) getParentFragment().getParentFragment()).getMatchID() + "~" + PLAYERIDKEY + influencersPlayers.getmPLayerId() + "~" + PLAYERIDKEY + influencersStatsPlayers.getmPLayerId();
            } else {
                mRequestKey = "";
            }
        }

        mTwoPlayerSubscription.add(mAltLineupViewModel.getTwoPlayerStats(mRequestKey, headToHeadMatchStatsResponse == null ? TAG_TWOPLAYER_LOAD : TAG_TWOPLAYER_POLL).subscribeOn(
                Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onHEadToHeadPlayerResponse, this::onHeadToHeadPlayerFailure)
        );
    }

    private void onHEadToHeadPlayerResponse(ArrayList<HeadDoc> headDocArrayList) {
        // Caches the documents in the view model so onViewStateRestored can redraw without a
        // request, then shows the right column. A document whose player id matches mTwoPlayerId
        // fills the right column unless it hides match stats. Any other document fills the left
        // column and, when no opponent is chosen, hides the right column again, so opponent "0"
        // with one document ends with the instructions visible.
        if (headDocArrayList != null && headDocArrayList.size() > 0) {
            ((AlternateLineUpFragment) getParentFragment()).mAltLineupViewModel.setHeadDocArrayList(headDocArrayList);
            mLinearLayout_right_player.setVisibility(View.VISIBLE);
            mInstructionsNestedScrollView.setVisibility(View.GONE);
            mDisclaimerText.setVisibility(View.VISIBLE);

            // The head-to-head shape is centred only in the side-by-side layout.
            if (!CommonUtils.isAccessibilityEnabled(mActivity)) {
                setHeadToHeadShapePosition(true);

            }

            for (int playerCount = 0; playerCount < headDocArrayList.size(); playerCount++) {

                if (mTwoPlayerId != null && mTwoPlayerId.equals(headDocArrayList.get(playerCount).getHeadstatsjson().getPlayerID())) {

                    if (!headDocArrayList.get(playerCount).getHeadstatsjson().isHideMatchStats()) {
                        mLinearLayout_Right.removeAllViews();
                        setStatsLayout(headDocArrayList.get(playerCount).getHeadstatsjson().getGroupList(), mLinearLayout_Right, influencersStatsPlayers);
                    } else {
                        mLinearLayout_Right.removeAllViews();
                    }


                } else {
                    if (null == mTwoPlayerId || mTwoPlayerId.equalsIgnoreCase("0")) {
                        mLinearLayout_right_player.setVisibility(View.GONE);
                        mInstructionsNestedScrollView.setVisibility(View.VISIBLE);
                        mDisclaimerText.setVisibility(View.GONE);
                        mPlayerNameRight.setText("");
                        if (!CommonUtils.isAccessibilityEnabled(mActivity)) {
                            setHeadToHeadShapePosition(false);
                        }
                    }
                    // A document with no stats json, or one that hides match stats, leaves the
                    // left column empty.
                    if (mLinearLayout_Left != null && null != headDocArrayList.get(playerCount).getHeadstatsjson() && !headDocArrayList.get(playerCount).getHeadstatsjson().isHideMatchStats()) {
                        mLinearLayout_Left.removeAllViews();
                        setStatsLayout(headDocArrayList.get(playerCount).getHeadstatsjson().getGroupList(), mLinearLayout_Left, influencersPlayers);
                    } else if (mLinearLayout_Left != null) {
                        mLinearLayout_Left.removeAllViews();
                    }
                }
            }
        } else {
            // A null or empty result shows an empty right column with the head-to-head shape
            // centred.
            mLinearLayout_right_player.setVisibility(View.VISIBLE);
            mInstructionsNestedScrollView.setVisibility(View.GONE);
            mDisclaimerText.setVisibility(View.VISIBLE);
            mLinearLayout_Right.removeAllViews();
            setHeadToHeadShapePosition(true);
        }
    }

    @Override
    public void setupEvents() {
        // Bubble parents and their text labels share onClick, so tapping either runs the same
        // branch of its switch.
        mBestMateParent.setOnClickListener(this);
        mRivalParent.setOnClickListener(this);
        mBestMateClickText.setOnClickListener(this);
        mBattleClickText.setOnClickListener(this);
        mTopLinearLayout.setOnClickListener(this);
        playerBioLayout.setOnClickListener(view -> {
            if (null != influencersPlayers) {
                openPlayerActivity(influencersPlayers);
            }
        });

        // Adds a click action labelled " read" to the favourite icon's screen-reader node, above
        // Lollipop only.
        ivFavPlayer.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
                    info.addAction(new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, " read"));
            }
        });
        ivFavPlayer.setOnClickListener(view -> {
            // With accessibility on, the hint is a toast-style message that is announced. From
            // Android M a tooltip shows the favourite text, and below M it shows a different
            // string.
            if (CommonUtils.isAccessibilityEnabled(mActivity)) {
                BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.TOAST,
                        mActivity.getResources().getString(R.string.fav_player_histogram), "");
                if (BottomDialog.snackbarView != null)
                    BottomDialog.snackbarView.getView().sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            }

            else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                HomeActivity.showToolTip(mActivity, ivFavPlayer,
                        mActivity.getResources().getString(R.string.fav_player_histogram),
                        Tooltip.Gravity.BOTTOM);
            } else {
                HomeActivity.showToolTip(mActivity, ivFavPlayer,
                        mActivity.getResources().getString(R.string.no_fav_player_histogram),
                        Tooltip.Gravity.BOTTOM);
            }
        });
        // The swipe icon shows its hint as a tooltip below the icon.
        swipeiconLayout.setOnClickListener(view -> HomeActivity.showToolTip(mActivity, swipeiconLayout, mActivity.getResources().getString(R.string.swipe_icon_tooltip),
                Tooltip.Gravity.BOTTOM));

        mImgFireIcon.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
                    info.addAction(new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, " read"));
            }
        });

        // Works like the favourite icon. The returned tooltip is kept so initializeHistogramView
        // can remove it when the next player is not on fire; the accessibility and pre-M branches
        // show the no-fire text.
        mImgFireIcon.setOnClickListener(view -> {
            if (CommonUtils.isAccessibilityEnabled(mActivity)) {
                BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.TOAST,
                        mActivity.getResources().getString(R.string.no_player_fire_histogram), "");
                if (BottomDialog.snackbarView != null)
                    BottomDialog.snackbarView.getView().sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            }

            else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mToolTipPlayerOnFire = HomeActivity.showToolTip(mActivity,
                        mImgFireIcon,
                        mActivity.getResources().getString(R.string.player_fire_histogram),
                        Tooltip.Gravity.BOTTOM);
            } else {
                mToolTipPlayerOnFire = HomeActivity.showToolTip(mActivity,
                        mImgFireIcon,
                        mActivity.getResources().getString(R.string.no_player_fire_histogram),
                        Tooltip.Gravity.BOTTOM);
            }
        });

        // The header is read as the head-to-head and live-stats strings joined by a space.
        mTopLinearLayout.setContentDescription(mActivity.getResources().getString(R.string.head_to_head) + " " + mActivity.getResources().getString(R.string.live_stats));
        setDelegate(getResources().getString(R.string.cd_momentum_docker_expand));
        // Keeps isDockerTab in step with the sheet: true on expand, false on collapse or hide.
        // Dragging and settling leave it unchanged.
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (null != behavior) {
                    switch (newState) {
                        case BottomSheetBehavior.STATE_COLLAPSED:
                            isDockerTab = false;
                            break;
                        case BottomSheetBehavior.STATE_DRAGGING:
                            break;
                        case BottomSheetBehavior.STATE_EXPANDED: {
                            isDockerTab = true;
                            break;
                        }
                        case BottomSheetBehavior.STATE_HIDDEN:
                            isDockerTab = false;
                            break;
                        case BottomSheetBehavior.STATE_SETTLING:
                            break;
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                // A slide offset below 0.4 already counts as closed, before the collapsed state
                // arrives.
                if (slideOffset < 0.4) {
                    isDockerTab = false;
                }
            }
        });

        // check on docker scroll view how exactly we need to present players best mate and rival
        if (mNestedScroller != null && !CommonUtils.isAccessibilityEnabled(mActivity)) {
            // The bubble work is posted to the scroll view's queue. Within 150 px of the top the
            // bubbles return to their static best-mate and rival state; on the first downward
            // scroll after that they switch to the player comparison and both images flip,
            // rotation true then false.
            mNestedScroller.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                mNestedScroller.post(() -> {
                    if (scrollY == 0 || scrollY < 150) {  // For scroll to show top
                        loadStaticImageForBestMateAndRival();
                        mRivalParent.setClickable(true);
                        mBestMateParent.setClickable(true);
                        circleViewBestMate.setVisibility(View.GONE);
                        circleViewRival.setVisibility(View.GONE);
                        mFlipPlayer = true;
                    } else if (scrollY > oldScrollY) {
                        if (mFlipPlayer) {
                            ChangeUIinHeadToHeadDockerBestMateAndRival();
                            AlternateLineUpFragment.applyRotation(mPlayerImageBestMate, mPlayerImageRival, true);
                            AlternateLineUpFragment.applyRotation(mPlayerImageBestMate, mPlayerImageRival, false);
                            mFlipPlayer = false;
                        }
                    }
                });
                // Each scroll event also removes a visible tooltip and may auto-expand the sheet
                // once.
                hideToolbar();
                expandHalfDocker();
            });
        }

        mTextViewHeadtoHeadShape.setContentDescription(getString(R.string.head_to_head_text_shape));

        // Sets a linear screen-reader order from the main carousel through the bubbles, the
        // head-to-head carousel, the shape text, both player names and images, then the
        // instructions and the two bubble labels.
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            mBestmateText.setAccessibilityTraversalAfter(R.id.recyclerview_playercarousal);
            mRivalText.setAccessibilityTraversalAfter(R.id.bestMate_parent);
            recyclerViewHeadCarousal.setAccessibilityTraversalAfter(R.id.rival_parent);
            mTextViewHeadtoHeadShape.setAccessibilityTraversalAfter(R.id.recyclerview_playercarousalheadtohead);
            mPlayerNameLeft.setAccessibilityTraversalAfter(R.id.text_view_headtohead_shape);
            mPlayerNameRight.setAccessibilityTraversalAfter(R.id.player_name_one);
            mPlayerImageLeft.setAccessibilityTraversalAfter(R.id.text_view_headtohead_shape);
            mPlayerImageRight.setAccessibilityTraversalAfter(R.id.player_image_one);
            mSwipeText.setAccessibilityTraversalAfter(R.id.player_image_one);
            mOrSwipeText.setAccessibilityTraversalAfter(R.id.swipe_text);
            mBestMateClickText.setAccessibilityTraversalAfter(R.id.or_swipe_text);
            mBattleClickText.setAccessibilityTraversalAfter(R.id.bestmate_text_click);
        }
    }

    private void expandHalfDocker() {
        // Acts only at counter 1: it opens a collapsed sheet and writes 2 whether or not the sheet
        // was collapsed. After the user taps the overlay away, the first docker scroll expands the
        // sheet, and later scrolls do nothing here.
        int peekHeight = preference.getFromPrefs(HEAD_TO_HEAD_PEEK_HEIGHT_KEY, 0);
        if (peekHeight == 1) {
            if (behavior != null)
                if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    isDockerTab = true;
                }
            preference.saveToPrefs(HEAD_TO_HEAD_PEEK_HEIGHT_KEY, 2);
        }
    }

    public void setBottomSheetHeight(int bottomSheetHeight) {
        // Takes effect only when called before initializeDockerView, which reads the value once.
        mBottomSheetHeight = bottomSheetHeight;
    }

    private void ChangeUIinHeadToHeadDockerBestMateAndRival() {
        // Turns the resting bubbles into the comparison view. The best-mate bubble shows the main
        // player with the left circle's colour and angle, and the rival bubble mirrors the right
        // circle. A placeholder opponent with id "0" gets a static image, angle 0 and a hidden
        // circle. The labels copy the names from the docker cards, and both parents stop taking
        // clicks.
        mRivalParent.setClickable(false);
        mBestMateParent.setClickable(false);
        circleViewBestMate.setVisibility(View.VISIBLE);
        circleViewRival.setVisibility(View.VISIBLE);


        if (influencersPlayers != null) {
            String mImageUrlBestmate = "https://assets.club.example/AssetPicker/images/headShots/square_p" + influencersPlayers.getmPLayerId() + ".jpg";
            loadImage(mActivity, mImageUrlBestmate, mPlayerImageBestMate, influencersPlayers, false);
        }
        if (influencersStatsPlayers != null) {
            String mImageUrlRival = "https://assets.club.example/AssetPicker/images/headShots/square_p" + influencersStatsPlayers.getmPLayerId() + ".jpg";
            setCircleGraph(circleViewRival, circleViewRight.getMainCircleColor(), circleViewRight.getAngle());

            if (influencersStatsPlayers.getmPLayerId() != null && !influencersStatsPlayers.getmPLayerId().equalsIgnoreCase("0")) {
                loadImage(mActivity, mImageUrlRival, mPlayerImageRival, influencersStatsPlayers, false);
                circleViewRival.setVisibility(View.VISIBLE);
            } else {
                setCircleGraph(circleViewRival, circleViewRight.getMainCircleColor(), 0);
                loadImage(mActivity, mImageUrlRival, mPlayerImageRival, null, true);
                circleViewRival.setVisibility(View.GONE);
            }

        } else {
            setCircleGraph(circleViewRival, circleViewRight.getMainCircleColor(), 0);
        }

        mBestmateText.setText(mPlayerNameLeft.getText());
        mBestmateText.setTextColor(mActivity.getResources().getColor(R.color.momentum_name_color));
        mRivalText.setTextColor(mActivity.getResources().getColor(R.color.momentum_name_color));
        if (!mPlayerNameRight.getText().equals("")) {
            mRivalText.setText(mPlayerNameRight.getText());
        } else {
            mRivalText.setText("");
        }

        setCircleGraph(circleViewBestMate, circleViewLeft.getMainCircleColor(), circleViewLeft.getAngle());
    }

    final void setAccessibilityForHeadToHead(int mode) {
        // mode is one of the View importantForAccessibility constants, applied to the sponsor box.
        relativeLayoutSponsor.setImportantForAccessibility(mode);
    }

    final void setDelegate(String contentDescription) {
        // Names the header's click action for screen readers with the given text, above Lollipop
        // only.
        mTopLinearLayout.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
                    info.addAction(new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, contentDescription));
            }
        });
    }

    private void setCircleGraph(HeadToHeadCircleView circle, int color, float angle) {
        // Sizes come from dimen resources, and the angle is in degrees as produced by getAngle.
        circle.setStrokeWidth(mActivity.getResources().getDimension(R.dimen.m0_5dp));
        circle.setMarginInInnerCircle((int) mActivity.getResources().getDimension(R.dimen.m10dp));
        circle.setMarginForInnerRect(mActivity.getResources().getDimension(R.dimen.m2dp));
        circle.setOuterstrokeWidth(mActivity.getResources().getDimension(R.dimen.m4dp));
        circle.setAngle(angle);
        circle.setGraphRequired(true);
        circle.setMainCircleColor(color);
    }

    private void setCarousalLayout() {
        mRecyclerViewLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewPlayerCarousal.setLayoutManager(mRecyclerViewLayoutManager);
        // Uses the same half-screen padding as the head-to-head carousel. Without a parent view
        // model it returns before creating an adapter, leaving recyclerViewAdapter null.
        recyclerViewPlayerCarousal.setPadding(DeviceUtility.getDeviceWidth(getContext()) / 2, 0, DeviceUtility.getDeviceWidth(getContext()) / 2, 0);

        if (getParentFragment() == null || ((AlternateLineUpFragment) getParentFragment()).mAltLineupViewModel == null) {
            return;
        }
        mAltLineupViewModel = ((AlternateLineUpFragment) getParentFragment()).mAltLineupViewModel;

        combinedTeamPlayerList.clear();
        combinedTeamPlayerList.addAll(((AlternateLineUpFragment) getParentFragment()).mAltLineupViewModel.getCombinedTeamPlayerList());

        recyclerViewAdapter = new PlayerCarousalRecyclerviewAdapter(getActivity(), combinedTeamPlayerList, this);
        // This fragment is both the selection listener and the click listener of the main adapter.
        recyclerViewAdapter.setOnClickListener(this);
        recyclerViewPlayerCarousal.setAdapter(recyclerViewAdapter);
    }


    void openHistogramOfSelectedPlayer(final String playerId, boolean animateView) {
        // Returns without changing anything for an empty id, a missing view model or map, or an id
        // not in the map. Otherwise the model becomes the main player, its team and fire flags are
        // cached, and it is stored back in the view model before the histogram is drawn.
        if (TextUtils.isEmpty(playerId))
            return;
        if (mAltLineupViewModel == null)
            return;
        ListOfInfluencerPlayers = mAltLineupViewModel.getmOrderedTeamPlayerModels();
        if (ListOfInfluencerPlayers == null)
            return;
        if (ListOfInfluencerPlayers.size() > 0 && ListOfInfluencerPlayers.containsKey(playerId)) {
            influencersPlayers = ListOfInfluencerPlayers.get(playerId);
            isMuTeam = influencersPlayers.isHomeTeamMu();
            isPLayerOnFire = influencersPlayers.isPLayerOnFire();
            if (getParentFragment() != null && mAltLineupViewModel != null) {
                ((AlternateLineUpFragment) getParentFragment()).mAltLineupViewModel.setInfluencersPlayers(influencersPlayers);
            }
        } else {
            return;
        }

        initializeHistogramView(animateView);
    }

    private void initializeHistogramView(boolean animation) {

        // Draws the histogram for influencersPlayers, which must be non-null here. Each animated
        // view gets a step from 0 to 10 that staggers its start.
        animateArc = animation;
        if (histogram_view != null) {
            animateHistogramViews(playerBioLayout, 0);
            animateHistogramViews(histogram_view, 1);
            histogram_view.setShowText(true);
            histogram_view.setStrokeWidth(5);
            // Group scales keyed by their labels; groups with no state are left out of the map.
            histogram_view.setScaleValue(getIndexValueList(influencersPlayers));
            if (animateArc && !CommonUtils.isAccessibilityEnabled(mActivity)) {
                // The score becomes whole degrees: 73.6 rounds to 74, and 74 * 360 / 100 = 266
                // with integer division. The arc sweeps over 2 s only when animating with
                // accessibility off.
                CircleAnimation circleAnimation = new CircleAnimation(histogram_view, getAngle((int) Math.round(influencersPlayers.getmIndexScore())));
                circleAnimation.setDuration(2000);
                histogram_view.startAnimation(circleAnimation);
            } else {
                histogram_view.setAngle(getAngle((int) Math.round(influencersPlayers.getmIndexScore())));
            }

            tvPlayerInfluene.setText(Math.round(influencersPlayers.getmIndexScore()) + "%");

            // Tapping the percentage opens the profile for home-team players. For others the
            // listener is removed so one from an earlier player does not stay attached.
            if (isMuTeam) {
                tvPlayerInfluene.setOnClickListener(v -> {
                    if (null != influencersPlayers) {
                        openPlayerActivity(influencersPlayers);
                    }
                });
            } else {
                tvPlayerInfluene.setOnClickListener(null);
            }
            // The description is the influence label followed by the percentage text just set,
            // e.g. the label plus "74%".
            tvPlayerInfluene.setContentDescription(getString(R.string.cd_total_influence) + tvPlayerInfluene.getText());
            final String mImageUrl = "https://assets.club.example/AssetPicker/images/headShots/square_p" + influencersPlayers.getmPLayerId() + ".jpg";

            loadImage(mActivity, mImageUrl, ivPlayerImage, influencersPlayers, false);


            // Colour priority is on fire, then home team, then other. This second load reuses the
            // same URL over the one loadImage just made, with the placeholders loadImage has just
            // rebuilt.
            if (isPLayerOnFire) {
                histogram_view.setMainCircleColor(getResources().getColor(R.color.camel));
                CommonUtils.loadImageFitCenterWithCircularBorder(mActivity, mImageUrl
                        , ivPlayerImage, placeholderPlayerOnfire,
                        ContextCompat.getColor(mActivity, R.color.camel));
            } else if (isMuTeam) {
                histogram_view.setMainCircleColor(getResources().getColor(R.color.sign_text_bg));
                CommonUtils.loadImageFitCenterWithCircularBorder(mActivity, mImageUrl
                        , ivPlayerImage, placeholderMU,
                        ContextCompat.getColor(mActivity, R.color.headerRed));

            } else {

                histogram_view.setMainCircleColor(getResources().getColor(android.R.color.white));
                CommonUtils.loadImageFitCenterWithCircularBorder(mActivity, mImageUrl
                        , ivPlayerImage, placeholderNonMU,
                        ContextCompat.getColor(mActivity, R.color.colorWhite));
            }


            // A leftover on-fire tooltip is removed when the new player is not on fire.
            if (!isPLayerOnFire) {
                if (mToolTipPlayerOnFire != null) {
                    mToolTipPlayerOnFire.remove();
                }
            }

            int marginHistogramInner, marginHistogramRect;
            marginHistogramInner = (int) this.getResources().getDimension(R.dimen.m11dp);
            marginHistogramRect = (int) this.getResources().getDimension(R.dimen.m4dp);


            histogram_view.setMarginInInnerCircle(marginHistogramInner);
            histogram_view.setMarginForInnerRect(marginHistogramRect);


        }
        // Concatenating with "" turns the jersey number into text whatever its type.
        tvJerseyNo.setText("" + influencersPlayers.getmPlayerJerssyNo());
        animateHistogramViews(tvJerseyNo, 2);
        /* Prefer the fav_player_tag key, fall back to favorite_player_tag. */
        String favouritePlayerTag = "";
        Preferences pref = Preferences.getInstance(mActivity);
        favouritePlayerTag = pref.getFromAltPrefs("fav_player_tag", "");
        if (favouritePlayerTag == null || (favouritePlayerTag != null && favouritePlayerTag.equals(""))) {
            favouritePlayerTag = pref.getFromAltPrefs("favorite_player_tag", "");
        }
        // The favourite icon shows when the stored tag equals the player's tag, ignoring case.
        if (ivFavPlayer != null && favouritePlayerTag.equalsIgnoreCase(influencersPlayers.getmPlayerTag())) {
            ivFavPlayer.setVisibility(View.VISIBLE);
            isFavourite = true;
            animateHistogramViews(ivFavPlayer, 3);
        } else {
            ivFavPlayer.setVisibility(View.GONE);
            isFavourite = false;
        }

        if (influencersPlayers.isPLayerOnFire()) {
            mImgFireIcon.setVisibility(View.VISIBLE);
            animateHistogramViews(mImgFireIcon, 4);
        } else {
            mImgFireIcon.setVisibility(View.GONE);
        }

        // Stat labels follow at steps 5 to 10; shooting at step 10 starts 1.2 s after the call.
        animateHistogramViews(mGoalkeeping, 5);
        animateHistogramViews(mDefending, 6);
        animateHistogramViews(mPassing, 7);
        animateHistogramViews(mPossession, 8);
        animateHistogramViews(mAttacking, 9);
        animateHistogramViews(mShooting, 10);
        sendAccesbility();
    }

    private void loadImage(final Activity mActivity,
                           String mImageUrl,
                           ImageView imageView,
                           InfluencersPlayers influencersPlayers,
                           boolean isStatic) {

        // The border colour follows the player's state in the same priority as elsewhere, and each
        // branch rebuilds the matching placeholder field at width 4. Drawn images clear any colour
        // filter, since the same ImageView may carry the grey multiply tint from an earlier static
        // load.
        if (influencersPlayers != null) {
            if (influencersPlayers.isPLayerOnFire()) {
                placeholderPlayerOnfire = CommonUtils.getCircularPlaceholderImage(mActivity,
                        R.drawable.player_headshot, 4,
                        ContextCompat.getColor(mActivity, R.color.camel));
                CommonUtils.loadImageFitCenterWithCircularBorder(mActivity, mImageUrl
                        , imageView, placeholderPlayerOnfire,
                        ContextCompat.getColor(mActivity, R.color.camel)).clearColorFilter();
            } else if (influencersPlayers.isHomeTeamMu()) {
                placeholderMU = CommonUtils.getCircularPlaceholderImage(mActivity,
                        R.drawable.player_headshot, 4,
                        ContextCompat.getColor(mActivity, R.color.headerRed));
                CommonUtils.loadImageFitCenterWithCircularBorder(mActivity, mImageUrl
                        , imageView, placeholderMU,
                        ContextCompat.getColor(mActivity, R.color.headerRed)).clearColorFilter();
            } else {
                placeholderNonMU = CommonUtils.getCircularPlaceholderImage(mActivity,
                        R.drawable.player_headshot, 4, -1);
                CommonUtils.loadImageFitCenterWithCircularBorder(mActivity, mImageUrl
                        , imageView, placeholderNonMU,
                        ContextCompat.getColor(mActivity, R.color.colorWhite)).clearColorFilter();
            }
        } else {
            // Without a player, isStatic gives the grey tinted bubble; otherwise the border is
            // transparent and no filter is set.
            if (isStatic) {
                roundedBitmapDrawable = CommonUtils.getCircularPlaceholderImage(mActivity,
                        R.drawable.player_headshot, 4,
                        ContextCompat.getColor(mActivity, R.color.match_non_match_day_background_tint));
                CommonUtils.loadImageFitCenterWithCircularBorder(mActivity, mImageUrl
                        , imageView, roundedBitmapDrawable,
                        ContextCompat.getColor(mActivity, R.color.match_non_match_day_background_tint)).
                        setColorFilter(ContextCompat.getColor(mActivity, R.color.heather_with_20), PorterDuff.Mode.MULTIPLY);
            } else {
                roundedBitmapDrawable = CommonUtils.getCircularPlaceholderImage(mActivity,
                        R.drawable.player_headshot, 4,
                        ContextCompat.getColor(mActivity, R.color.transparent));
                CommonUtils.loadImageFitCenterWithCircularBorder(mActivity, mImageUrl
                        , imageView, roundedBitmapDrawable,
                        ContextCompat.getColor(mActivity, R.color.transparent)).clearColorFilter();
            }


        }

    }

    private void sendAccesbility() {
        // Builds the player image description from the name, shirt number and position, then adds
        // home or away team.
        String tempString = influencersPlayers.getmPlayerKnownName() + " " + mActivity.getString(R.string.shirtnumber) + influencersPlayers.getmPlayerJerssyNo() + " " + mActivity.getString(R.string.position_played) + " " + influencersPlayers.getmPlayerPosition();
        ivPlayerImage.setContentDescription(tempString);
        tempString = isMuTeam
                ? tempString + " " + mActivity.getString(R.string.hometeam)
                : tempString + " " + mActivity.getString(R.string.awayteam);

        ivPlayerImage.setContentDescription(tempString);
        // Each stat label is read as its text followed by its scale word from getScaleValue.
        mDefending.setContentDescription(mDefending.getText() + getScaleValue(influencersPlayers.getmDefending().getmScale()));
        mPossession.setContentDescription(mPossession.getText() + getScaleValue(influencersPlayers.getmPossessionState().getmScale()));
        mShooting.setContentDescription(mShooting.getText() + getScaleValue(influencersPlayers.getmShootingState().getmScale()));
        mAttacking.setContentDescription(mAttacking.getText() + getScaleValue(influencersPlayers.getmAttackingState().getmScale()));
        mPassing.setContentDescription(mPassing.getText() + getScaleValue(influencersPlayers.getmPassingState().getmScale()));
        mGoalkeeping.setContentDescription(mGoalkeeping.getText() + getScaleValue(influencersPlayers.getmGoalKeepingState().getmScale()));


        // Above Lollipop, screen readers move from the sponsor to the image, the influence, then
        // defending, possession, shooting, attacking, passing and goalkeeping. From goalkeeping
        // they go to the favourite icon when shown, otherwise to the carousel.
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            relativeLayoutSponsor.setAccessibilityTraversalBefore(R.id.image_view_player_pic);
            ivPlayerImage.setAccessibilityTraversalBefore(R.id.text_view_player_influence);
            mDefending.setAccessibilityTraversalBefore(R.id.possession);
            mPossession.setAccessibilityTraversalBefore(R.id.shooting_label);
            mShooting.setAccessibilityTraversalBefore(R.id.attacking);
            mAttacking.setAccessibilityTraversalBefore(R.id.passing);
            mPassing.setAccessibilityTraversalBefore(R.id.goalkeeper);
            if (isPLayerOnFire) {
                mGoalkeeping.setAccessibilityTraversalBefore(R.id.imgHeaderFireIcon);
            }
            if (isFavourite) {
                mGoalkeeping.setAccessibilityTraversalBefore(R.id.image_view_fav);
            } else {
                mGoalkeeping.setAccessibilityTraversalBefore(R.id.recyclerview_playercarousal);
            }
            mTopLinearLayout.setAccessibilityTraversalAfter(R.id.recyclerview_playercarousal);
        }

    }

    /**
     * Collects the scale value of each stat group of the given player, keyed by the group label.
     */
    private HashMap<String, Integer> getIndexValueList(InfluencersPlayers influencersPlayer) {
        // An empty map comes back for a null player, so the histogram then gets no scale values.
        HashMap<String, Integer> scaledIndexValue = new HashMap<>();
        if (influencersPlayer == null) {
            return scaledIndexValue;
        }
        if (influencersPlayer.getmGoalKeepingState() != null) {
            scaledIndexValue.put(mActivity.getResources().getString(R.string.goalKeeping), influencersPlayer.getmGoalKeepingState().getmScale());
        }
        if (influencersPlayer.getmDefending() != null) {
            scaledIndexValue.put(mActivity.getResources().getString(R.string.defending), influencersPlayer.getmDefending().getmScale());
        }
        if (influencersPlayer.getmPassingState() != null) {
            scaledIndexValue.put(mActivity.getResources().getString(R.string.passing), influencersPlayer.getmPassingState().getmScale());
        }
        if (influencersPlayer.getmPossessionState() != null) {
            scaledIndexValue.put(mActivity.getResources().getString(R.string.possession), influencersPlayer.getmPossessionState().getmScale());
        }
        if (influencersPlayer.getmShootingState() != null) {
            scaledIndexValue.put(mActivity.getResources().getString(R.string.shooting), influencersPlayer.getmShootingState().getmScale());
        }
        if (influencersPlayer.getmAttackingState() != null) {
            scaledIndexValue.put(mActivity.getResources().getString(R.string.attacking), influencersPlayer.getmAttackingState().getmScale());
        }

        return scaledIndexValue;
    }

    private int getAngle(int score) {

        //The circle view count is 0-100 so we need to convert into degree.
        int totalPlayerPoints = score;
        // Maps a 0-100 score to whole degrees with integer division: 50 gives 180 and 33 gives
        // 118.
        return (totalPlayerPoints * 360) / 100;
    }

    public void openPlayerActivity(InfluencersPlayers influencersPlayer) {
        hideToolbar();
        // Opens the profile only for a non-blank tag, and the result comes back to the activity
        // with request code 300. Any tooltip is removed first.
        if (influencersPlayer != null && influencersPlayer.getmPlayerTag() != null && influencersPlayer.getmPlayerTag().trim().length() > 0) {
            AnalyticsTag.setButtonClick("Players", "INFLUENCERS - DETAIL");
            Intent intent = new Intent(mActivity, PlayerProfileActivity.class);
            intent.putExtra("PlayerTag", influencersPlayer.getmPlayerTag());
            intent.putExtra("PlayerFirstName", influencersPlayer.getmPlayerFirstName());
            intent.putExtra("PlayerLastName", influencersPlayer.getmPlayerLastName());
            intent.putExtra("PlayerJerseyNo", influencersPlayer.getmPlayerJerssyNo());
            mActivity.startActivityForResult(intent, 300);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        ((HomeActivity) mActivity).switchTabHostVisibility(false);
        // Hides the activity's tab host. When the view model still holds the last documents, the
        // stats columns are redrawn from them before the base class restores view state.
        if (((AlternateLineUpFragment) getParentFragment()).mAltLineupViewModel.getHeadDocArrayList() != null) {
            onHEadToHeadPlayerResponse(((AlternateLineUpFragment) getParentFragment()).mAltLineupViewModel.getHeadDocArrayList());
        }
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores what setupDefaults reads back: both player ids, the shape heading, a false
        // animation flag and the peek counter. Both players must be set, since their ids are read
        // without a check.
        outState.putString(PLAYERID_KEY, influencersPlayers.getmPLayerId());
        outState.putString(TWOPlAYER_KEY, influencersStatsPlayers.getmPLayerId());
        outState.putString(HEADTOHEADTXT_KEY, mTextViewHeadtoHeadShape.getText().toString());
        outState.putBoolean(HEAD_TO_HEAD_ANIMATION, false);
        outState.putInt("headtoheadpeek", Preferences.getInstance(mActivity).getFromPrefs(HEAD_TO_HEAD_PEEK_HEIGHT_KEY, 0));
        super.onSaveInstanceState(outState);
    }

    private void setSponsor() {
        ArrayList<SponsorDocResponse> sponsorDocResponses = (ArrayList<SponsorDocResponse>) AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.HISTOGRAM.toString());
        // Only the first sponsor document and its first detail are used. The box is hidden when
        // either list is empty or missing.
        if (sponsorDocResponses != null && sponsorDocResponses.size() > 0 && sponsorDocResponses.get(0) != null) {
            if (sponsorDocResponses.get(0).getSponsorDetailInfo() != null && sponsorDocResponses.get(0).getSponsorDetailInfo().size() > 0) {
                relativeLayoutSponsor.setVisibility(View.VISIBLE);
                String partnerName = sponsorDocResponses.get(0).getSponsorDetailInfo().get(0).getPartnerName();
                if (partnerName != null) {
                    relativeLayoutSponsor.setContentDescription(sponsorDocResponses.get(0).getSponsorDetailInfo().get(0).getPartnerText() + " " + partnerName);
                }

                // Loading the logo is left to ManuUtils with the histogram location key.
                ManuUtils.getModuleSponsor(getActivity(), Constant.SponsorLocationType.HISTOGRAM.toString(), false, sponsorImage);
            } else {
                relativeLayoutSponsor.setVisibility(View.GONE);
            }
        } else {
            relativeLayoutSponsor.setVisibility(View.GONE);
        }


    }

    @Override
    public void onPlayerSelected(int position, String mTag) {

        // Two paths by adapter tag. For the main carousel, a different player redraws the
        // histogram and moves the centre flag, and the docker resets to the placeholder opponent
        // either way. For the head-to-head carousel, a different real player is centred and drawn,
        // while the "Select Player" entry clears the right side. Both paths clear animateViews
        // first, so the arc may sweep but views do not scale in.
        if (mTag.equals(PlayerCarousalRecyclerviewAdapter.TAG)) {
            animateViews = false;
            hideToolbar();
            // A position of -1 skips the update but still runs the centring and the announcement
            // below.
            if (position != -1) {
                try {
                    if (combinedTeamPlayerList != null && combinedTeamPlayerList.size() > 0 && combinedTeamPlayerList.get(position) != null
                            && !TextUtils.isEmpty(combinedTeamPlayerList.get(position).getmPLayerId()) && influencersPlayers != null && !influencersPlayers.getmPLayerId().equalsIgnoreCase(combinedTeamPlayerList.get(position).getmPLayerId())) {
                        openHistogramOfSelectedPlayer(combinedTeamPlayerList.get(position).getmPLayerId(), true);
                        for (int i = 0; i < combinedTeamPlayerList.size(); i++) {
                            if (position == i) {
                                combinedTeamPlayerList.get(i).setCenter(true);
                            } else {
                                combinedTeamPlayerList.get(i).setCenter(false);
                            }
                        }
                    }

                    // The left card, cleared columns, new placeholder opponent and fresh request
                    // run even when the same player is picked again.
                    createDefaultPlayerView(mPlayerNameLeft, mPlayerScoreLeft, mPlayerImageLeft, circleViewLeft, influencersPlayers);
                    mLinearLayout_right_player.setVisibility(View.GONE);
                    mInstructionsNestedScrollView.setVisibility(View.VISIBLE);
                    setHeadToHeadShapePosition(false);
                    mDisclaimerText.setVisibility(View.GONE);
                    mLinearLayout_Right.removeAllViews();
                    mLinearLayout_Left.removeAllViews();
                    // A fresh placeholder with id "0" becomes the opponent, so the request below
                    // uses the single-player key.
                    influencersStatsPlayers = addSelectedPlayerInList();
                    resetHeadToHead();
                    scheduleDataLoadingFromServer();
                    loadStaticImageForBestMateAndRival();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            scrollSelectedPlayerInCenter(position, recyclerViewPlayerCarousal);
            recyclerViewAdapter.notifyDataSetChanged();
            // Sets the scroll view's description to the update text and announces it, so screen
            // readers hear that the player changed.
            mNestedScroller.setContentDescription(mActivity.getResources().getString(R.string.histogram_player_update));
            mNestedScroller.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        } else {
            animateViews = false;
            hideToolbar();
            if (position != -1) {
                try {
                    if (combinedTeamPlayerListCarousal != null && combinedTeamPlayerListCarousal.size() > 0 && combinedTeamPlayerListCarousal.get(position) != null) {
                        String playerId = combinedTeamPlayerListCarousal.get(position).getmPLayerId();

                        // Re-selecting the current opponent only updates the heading text and the
                        // announcement.
                        if (influencersStatsPlayers != null && !influencersStatsPlayers.getmPLayerId().equalsIgnoreCase(playerId)) {
                            if (!combinedTeamPlayerListCarousal.get(position).getmPlayerKnownName().equals("Select Player")) {
                                putSelectPlayerIdInCenterInHeadToHeadCarousal(playerId);
                            } else {
                                mLinearLayout_right_player.setVisibility(View.GONE);
                                mInstructionsNestedScrollView.setVisibility(View.VISIBLE);
                                mDisclaimerText.setVisibility(View.GONE);
                                mLinearLayout_Right.removeAllViews();
                                setHeadToHeadShapePosition(false);
                                mPlayerNameRight.setText("");
                                for (int i = 0; i < combinedTeamPlayerListCarousal.size(); i++) {
                                    if (position == i) {
                                        combinedTeamPlayerListCarousal.get(i).setCenter(true);
                                    } else {
                                        combinedTeamPlayerListCarousal.get(i).setCenter(false);
                                    }
                                }
                                // The carousel's own placeholder entry becomes the opponent, so
                                // its centre flag and id "0" drive the next request.
                                influencersStatsPlayers = combinedTeamPlayerListCarousal.get(position);
                            }
                            scrollSelectedPlayerInCenter(position, recyclerViewHeadCarousal);
                            recyclerViewAdapterHeadToHead.notifyDataSetChanged();
                            scheduleDataLoadingFromServer();
                            resetDockerScroll();
                            resetInstructionScroll();
                        }
                        mTextViewHeadtoHeadShape.setText(mActivity.getResources().getString(R.string.head_to_head_sub));
                        // The announcement waits 1 s, after the carousel has been told to redraw.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                recyclerViewHeadCarousal.setContentDescription(mActivity.getResources().getString(R.string.headTohead_player_update));
                                recyclerViewHeadCarousal.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                            }
                        }, 1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private int putSelectPlayerIdInCenterInHeadToHeadCarousal(String playerId) {
        // Marks the matching entry as centre and returns its index, or 0 when nothing matches. The
        // opponent comes from ListOfInfluencerPlayers, so an id missing there gives null and the
        // right card is left as it was; the right column is cleared either way. An empty id
        // changes nothing and returns 0.
        int position = 0;
        if (!TextUtils.isEmpty(playerId)) {
            for (int i = 0; i < combinedTeamPlayerListCarousal.size(); i++) {
                if (playerId.equalsIgnoreCase(combinedTeamPlayerListCarousal.get(i).getmPLayerId())) {
                    combinedTeamPlayerListCarousal.get(i).setCenter(true);
                    position = i;
                } else {
                    combinedTeamPlayerListCarousal.get(i).setCenter(false);
                }
            }
            influencersStatsPlayers = ListOfInfluencerPlayers.get(playerId);

            createDefaultPlayerView(mPlayerNameRight, mPlayerScoreRight, mPlayerImageRight, circleViewRight, influencersStatsPlayers);
            mLinearLayout_Right.removeAllViews();
        }
        return position;
    }

    void scrollSelectedPlayerInCenter(int position, RecyclerView recyclerView) {

        if (getContext() == null || recyclerView == null)
            return;

        // Scrolls by the gap between the item's midpoint and the screen's. An item from 600 to 800
        // px has midpoint 700 and a 1080 px screen's centre is 540, so it scrolls 160 px. Nothing
        // happens while the holder at that position is not laid out.
        int screeCenter = (int) DeviceUtility.getDeviceWidth(getContext()) / 2;
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        View selectedView = (null != viewHolder) ? viewHolder.itemView : null;
        if (selectedView != null) {
            int selectedWidth = (selectedView.getLeft() + selectedView.getRight()) / 2;
            recyclerView.smoothScrollBy(selectedWidth - screeCenter, 0);
        }
    }


    /**
     * Update Histogram when polling is successful.
     */
    public void updateHistogramOnPolling() {
        // Refreshes the main list from the view model and redraws the histogram without animation.
        // influencersPlayers is then swapped for the fresh list object so later reads see the new
        // numbers, and the left card is redrawn; the head-to-head carousel is refreshed even when
        // this block is skipped.
        if (getParentFragment() != null && ((AlternateLineUpFragment) getParentFragment()).mAltLineupViewModel != null && recyclerViewAdapter != null) {
            combinedTeamPlayerList.clear();
            combinedTeamPlayerList.addAll(((AlternateLineUpFragment) getParentFragment()).mAltLineupViewModel.getCombinedTeamPlayerList());

            if (influencersPlayers != null) {
                openHistogramOfSelectedPlayer(influencersPlayers.getmPLayerId(), false);

                for (int i = 0; i < combinedTeamPlayerList.size(); i++) {
                    if (influencersPlayers.getmPLayerId().equalsIgnoreCase(combinedTeamPlayerList.get(i).getmPLayerId())) {
                        combinedTeamPlayerList.get(i).setCenter(true);
                        influencersPlayers = combinedTeamPlayerList.get(i);
                        createDefaultPlayerView(mPlayerNameLeft, mPlayerScoreLeft, mPlayerImageLeft, circleViewLeft, influencersPlayers);
                    } else {
                        combinedTeamPlayerList.get(i).setCenter(false);
                    }
                }
            }

            recyclerViewAdapter.notifyDataSetChanged();
        }
        updateHeadToHeadCarousal();
    }

    private void updateHeadToHeadCarousal() {
        // Rebuilds the head-to-head list and finds the current opponent again by id, redrawing the
        // right card from the fresh object. With no opponent set, the list is refilled but the
        // adapter is not told.
        if (getParentFragment() == null || ((AlternateLineUpFragment) getParentFragment()).mAltLineupViewModel == null || recyclerViewAdapterHeadToHead == null) {
            return;
        }

        combinedTeamPlayerListCarousal.clear();
        combinedTeamPlayerListCarousal.addAll(((AlternateLineUpFragment) getParentFragment()).mAltLineupViewModel.getCombinedTeamPlayerListForHeadToHead());

        if (influencersStatsPlayers != null) {
            // Mode false still drops the main player's entry but moves no centre flag.
            combinedTeamPlayerListCarousal = getPlayerList(combinedTeamPlayerListCarousal, false);
            for (int i = 0; i < combinedTeamPlayerListCarousal.size(); i++) {
                if (influencersStatsPlayers.getmPLayerId().equalsIgnoreCase(combinedTeamPlayerListCarousal.get(i).getmPLayerId())) {
                    combinedTeamPlayerListCarousal.get(i).setCenter(true);
                    influencersStatsPlayers = combinedTeamPlayerListCarousal.get(i);
                    createDefaultPlayerView(mPlayerNameRight, mPlayerScoreRight, mPlayerImageRight, circleViewRight, influencersStatsPlayers);
                    // When the docker is scrolled past 200 px the comparison bubbles are refreshed
                    // too, and a placeholder opponent is re-centred after the next layout.
                    if (mNestedScroller.getScrollY() > 200) {
                        ChangeUIinHeadToHeadDockerBestMateAndRival();
                    }

                    if (influencersStatsPlayers.getmPLayerId().equalsIgnoreCase("0")) {
                        int finalPosition = i;
                        recyclerViewHeadCarousal.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                scrollSelectedPlayerInCenter(finalPosition, recyclerViewHeadCarousal);
                                recyclerViewHeadCarousal.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
                    }
                } else {
                    combinedTeamPlayerListCarousal.get(i).setCenter(false);
                }
            }
            recyclerViewAdapterHeadToHead.notifyDataSetChanged();
        }

    }

    /**
     * Reset Head To head view..
     */
    private void resetHeadToHead() {
        // Needs the parent's view model and the head-to-head adapter, both used without a check.
        // It puts the carousel back on the placeholder, restores static bubbles, hides the right
        // player and resets the heading.
        mHeadToHeadCarousalPLayerId = "";
        combinedTeamPlayerListCarousal.clear();
        combinedTeamPlayerListCarousal.addAll(((AlternateLineUpFragment) getParentFragment()).mAltLineupViewModel.getCombinedTeamPlayerListForHeadToHead());
        combinedTeamPlayerListCarousal = getPlayerList(combinedTeamPlayerListCarousal, true);
        recyclerViewAdapterHeadToHead.notifyDataSetChanged();
        loadStaticImageForBestMateAndRival();
        mLinearLayout_right_player.setVisibility(View.GONE);
        setHeadToHeadShapePosition(false);
        mTextViewHeadtoHeadShape.setText(mActivity.getResources().getString(R.string.head_to_head_sub));
    }

    private InfluencersPlayers addSelectedPlayerInList() {
        // Matches the carousel's placeholder entry by name and id; the home-team flag gives any
        // image drawn for it the home-team border.
        InfluencersPlayers influencersPlayers = new InfluencersPlayers();
        influencersPlayers.setmPlayerKnownName("Select Player");
        influencersPlayers.setmPLayerId("0");
        influencersPlayers.setHomeTeamMU(true);
        return influencersPlayers;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mTwoPlayerSubscription != null) {
            // Polling stops while paused. onResume restarts it through
            // scheduleDataLoadingFromServer.
            mTwoPlayerSubscription.clear();
            mPollingPaused = true;
        }

    }

    /**
     * Method will apply an animation to the view that is passed when flag animateViews is set true.
     *
     * @param view      view to scale in
     * @param startTime step used to stagger the start delay
     */
    void animateHistogramViews(View view, long startTime) {
        // Disable Animation in accessibility setting
        if (animateArc && animateViews && !CommonUtils.isAccessibilityEnabled(mActivity)) {
            // Each view starts at zero scale and grows to full size over 200 ms, after a delay of
            // 200 ms plus 100 ms per step, e.g. step 3 starts after 500 ms.
            view.setScaleY(0f);
            view.setScaleX(0f);
            view.animate().scaleY(1).scaleX(1).setDuration(200)
                    .setInterpolator(INTERPOLATOR).setStartDelay(200 + (startTime * 100))
                    .start();
        }

    }

    void hideToolbar() {
        // Posting to the main looper lets callers on any thread remove a visible tooltip on the UI
        // thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (HomeActivity.isTooltipVisible) {
                HomeActivity.removeToolTip(mActivity);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // dispose, unlike clear, leaves the container unusable, so no request can be added after
        // this.
        mTwoPlayerSubscription.dispose();

    }

    /**
     * Loads the pre selected player image for given {@link InfluencersPlayers} object on the given {@link ImageView}.
     *
     * @param nameText
     * @param scoreText
     * @param playerImage
     * @param mCircleView
     * @param influencersPlayers
     */
    private void createDefaultPlayerView(ManuTextView nameText, ManuTextView scoreText, ImageView playerImage, HeadToHeadCircleView mCircleView, InfluencersPlayers influencersPlayers) {

        // A null player leaves the card as it was. The placeholder name "select player", in any
        // case, shows as blank while the score and image description still use it.
        if (influencersPlayers != null) {
            if (!influencersPlayers.getmPlayerKnownName().equalsIgnoreCase("select player")) {
                nameText.setText(influencersPlayers.getmPlayerKnownName());
            } else {
                nameText.setText("");
            }
            nameText.setSingleLine(true);
            scoreText.setText(Math.round(influencersPlayers.getmIndexScore()) + "%");
            playerImage.setContentDescription(influencersPlayers.getmPlayerKnownName() + " " + getString(R.string.influence_text) + " " + Math.round(influencersPlayers.getmIndexScore()) + "%");

            final String mImageUrl = "https://assets.club.example/AssetPicker/images/headShots/square_p" + influencersPlayers.getmPLayerId() + ".jpg";

            loadImage(mActivity, mImageUrl, playerImage, influencersPlayers, false);

            int strokeColorRed;
            // The circle colour follows on fire, then home team, then white, and the arc angle
            // comes from the rounded score.
            if (influencersPlayers.isPLayerOnFire()) {
                strokeColorRed = mActivity.getResources().getColor(R.color.camel);
            } else if (influencersPlayers.isHomeTeamMu()) {
                strokeColorRed = mActivity.getResources().getColor(R.color.sign_text_bg);
            } else {
                strokeColorRed = mActivity.getResources().getColor(R.color.colorWhite);
            }
            setCircleGraph(mCircleView, strokeColorRed, getAngle((int) Math.round(influencersPlayers.getmIndexScore())));
        }
    }

    private void setStatsLayout(ArrayList<PlayerSeasonStat> groupList, LinearLayout mLinearLayout, InfluencersPlayers influencersPlayers) {
        // Returns early for a null list; otherwise rebuilds the column from scratch, adding a
        // heading and a body for each group whose name maps to one of the six sections. Each
        // heading call sets the container's id to 100 plus the group index, so the last group
        // shown decides it.
        if (groupList == null) return;

        mLinearLayout.removeAllViews();
        for (int i = 0; i < groupList.size(); i++) {
            String SeasonStatValue = groupList.get(i).getmGroupName();

            // Names that map to none of the six cases fall to default and add nothing.
            switch (Constant.SeasonStat.fromStringValue(SeasonStatValue)) {
                case GOALKEEPING:
                    if (groupList.get(i) != null && groupList.get(i).getSeasonStat() != null) {
                        addStatsHeading(groupList.get(i).getmGroupLable(), mLinearLayout, influencersPlayers.getmPlayerKnownName(), i + 100);
                        goalKeepingLayout(groupList.get(i), mLinearLayout);
                    }

                    break;
                case ATTACKING:
                    if (groupList.get(i) != null && groupList.get(i).getSeasonStat() != null) {
                        addStatsHeading(groupList.get(i).getmGroupLable(), mLinearLayout, influencersPlayers.getmPlayerKnownName(), i + 100);
                        attackingLayout(groupList.get(i), mLinearLayout);
                    }

                    break;
                case DEFENDING:
                    if (groupList.get(i) != null && groupList.get(i).getSeasonStat() != null) {
                        addStatsHeading(groupList.get(i).getmGroupLable(), mLinearLayout, influencersPlayers.getmPlayerKnownName(), i + 100);
                        defendingLayout(groupList.get(i), mLinearLayout);
                    }

                    break;
                case POSSESSION:
                    if (groupList.get(i) != null && groupList.get(i).getSeasonStat() != null) {
                        addStatsHeading(groupList.get(i).getmGroupLable(), mLinearLayout, influencersPlayers.getmPlayerKnownName(), i + 100);
                        possessionLayout(groupList.get(i), mLinearLayout);
                    }

                    break;
                case SHOOTING:
                    if (groupList.get(i) != null && groupList.get(i).getSeasonStat() != null) {
                        addStatsHeading(groupList.get(i).getmGroupLable(), mLinearLayout, influencersPlayers.getmPlayerKnownName(), i + 100);
                        shootingLayout(groupList.get(i), mLinearLayout);
                    }

                    break;
                case PASSING:
                    if (groupList.get(i) != null && groupList.get(i).getSeasonStat() != null) {
                        addStatsHeading(groupList.get(i).getmGroupLable(), mLinearLayout, influencersPlayers.getmPlayerKnownName(), i + 100);
                        passingLayout(groupList.get(i), mLinearLayout);
                    }

                    break;
                default:
                    break;
            }
        }
    }

    private void shootingLayout(PlayerSeasonStat playerSeasonStat, LinearLayout mLinearLayout_left) {
        View mViewShooting = View.inflate(mActivity, R.layout.item_player_stats_shooting_headtohead, null);
        ManuTextView txtTotalShots = mViewShooting.findViewById(R.id.total_shots);
        ManuTextView txtShotOnTarget = mViewShooting.findViewById(R.id.shots_on_target);
        ManuTextView txtShotOffTarget = mViewShooting.findViewById(R.id.shots_off_target);
        ManuTextView txtBlockedShots = mViewShooting.findViewById(R.id.blocked_shots);
        DonutProgress donutProgresAccuracy = mViewShooting.findViewById(R.id.donut_process);
        // The donut is sized to half the screen width, less an inner margin on tablets, e.g. 540
        // px on a 1080 px phone.
        if (mActivity.getResources().getBoolean(R.bool.isTablet)) {
            donutProgresAccuracy.getLayoutParams().height = (DeviceUtility.getDeviceWidth(mActivity) / 2) - (int) mActivity.getResources().getDimension(R.dimen.momentum_inner_margin);
            donutProgresAccuracy.getLayoutParams().width = (DeviceUtility.getDeviceWidth(mActivity) / 2) - (int) mActivity.getResources().getDimension(R.dimen.momentum_inner_margin);
        } else {
            donutProgresAccuracy.getLayoutParams().height = DeviceUtility.getDeviceWidth(mActivity) / 2;
            donutProgresAccuracy.getLayoutParams().width = DeviceUtility.getDeviceWidth(mActivity) / 2;
        }

        donutProgresAccuracy.setShowText(true);

        donutProgresAccuracy.setTextSize(mActivity.getResources().getDimension(R.dimen.m14sp));
        donutProgresAccuracy.setTextColor(mActivity.getResources().getColor(R.color.colorWhite));
        donutProgresAccuracy.setStrokeWidth(mActivity.getResources().getDimension(R.dimen.m3dp));
        donutProgresAccuracy.setFinishedStrokeColor(mActivity.getResources().getColor(R.color.colorWhite));
        donutProgresAccuracy.setUnfinishedStrokeColor(mActivity.getResources().getColor(R.color.colorYellow));
        donutProgresAccuracy.setMediumStrokeColor(mActivity.getResources().getColor(R.color.progress_bar_grey));

        donutProgresAccuracy.setMarginForInnerRect(mActivity.getResources().getDimension(R.dimen.m11dp));
        donutProgresAccuracy.setLiveStat(true);
        donutProgresAccuracy.setInnerBottomTextSize(mActivity.getResources().getDimension(R.dimen.m36sp));
        donutProgresAccuracy.setInnerBottomTextColor(Color.rgb(255, 255, 255));
        donutProgresAccuracy.setInnerBottomTextPercentageTextSize(mActivity.getResources().getDimension(R.dimen.m18sp));
        donutProgresAccuracy.setInnerBottomPercentageTextColor(Color.rgb(255, 255, 255));
        donutProgresAccuracy.setIsPlayerProfilePage(false);

        HashMap<String, Float> graphValues = new HashMap<>();

        if (playerSeasonStat.getSeasonStat() != null && playerSeasonStat.getSeasonStat().size() > 0) {
            for (SeasonStatDoc seasonStat : playerSeasonStat.getSeasonStat()) {
                // Keys that map to no Shooting constant are skipped. Totals, on-target, off-target
                // and blocked shots feed the data map by key, and accuracy sets the centre label.
                Constant.Shooting dimen = Constant.Shooting.fromStringValue(seasonStat.getmStatskey());

                if (dimen != null) {
                    switch (dimen) {

                        case TOTALSHOTS:
                            txtTotalShots.setText(seasonStat.getmStatsLabel());

                            txtTotalShots.setContentDescription(mActivity.getResources().getString(R.string.cd_indicators, txtTotalShots.getText(), seasonStat.getmStatsValue()));
                            graphValues.put(Constant.Shooting.TOTALSHOTS.toString(), Float.parseFloat(seasonStat.getmStatsValue()));
                            break;
                        case ONTARGET:
                            txtShotOnTarget.setText(seasonStat.getmStatsLabel());
                            txtShotOnTarget.setContentDescription(mActivity.getResources().getString(R.string.cd_indicators, txtShotOnTarget.getText(), seasonStat.getmStatsValue()));
                            graphValues.put(Constant.Shooting.ONTARGET.toString(), Float.parseFloat(seasonStat.getmStatsValue()));
                            break;

                        case OFFTARGET:
                            txtShotOffTarget.setText(seasonStat.getmStatsLabel());
                            txtShotOffTarget.setContentDescription(mActivity.getResources().getString(R.string.cd_indicators, txtShotOffTarget.getText(), seasonStat.getmStatsValue()));
                            graphValues.put(Constant.Shooting.OFFTARGET.toString(), Float.parseFloat(seasonStat.getmStatsValue()));

                            break;


                        case BLOCKEDSHOTS:
                            txtBlockedShots.setVisibility(View.VISIBLE);
                            txtBlockedShots.setText(seasonStat.getmStatsLabel());
                            txtBlockedShots.setContentDescription(mActivity.getResources().getString(R.string.cd_indicators, txtBlockedShots.getText(), seasonStat.getmStatsValue()));
                            graphValues.put(Constant.Shooting.BLOCKEDSHOTS.toString(), Float.parseFloat(seasonStat.getmStatsValue()));
                            break;

                        case ACCURACY:
                            // Percentage values are shown as whole numbers: "63.7" rounds to 64
                            // and "64" parses directly, both giving "64%". Non-percentage values
                            // show as given.
                            if (seasonStat.isPercentage()) {

                                int pecentagevalue = 0;
                                if (seasonStat.getmStatsValue().contains(".")) {
                                    pecentagevalue = Math.round(Float.parseFloat(seasonStat.getmStatsValue()));
                                } else
                                    pecentagevalue = Integer.parseInt(seasonStat.getmStatsValue());
                                donutProgresAccuracy.setLableValue(pecentagevalue + "%");
                            } else {
                                donutProgresAccuracy.setLableValue(seasonStat.getmStatsValue());
                            }
                            donutProgresAccuracy.setDonut_progress(seasonStat.getmStatsLabel());
                            break;
                        default:
                            break;

                    }
                }
            }
        }
        // The data is set after all keys are read, so keys missing from the response are absent
        // from the map.
        donutProgresAccuracy.setData(graphValues);
        mLinearLayout_left.addView(mViewShooting);
    }

    private void possessionLayout(PlayerSeasonStat playerSeasonStat, LinearLayout mLinearLayout_left) {

        // Fills four counters by stat key; unknown keys are ignored and their circles keep the
        // layout's default text. Descriptions go on the label views, not on the numbers.
        View mViewStats = View.inflate(mActivity, R.layout.item_player_possesion_stats, null);

        final ManuTextView txtLongPasses = mViewStats.findViewById(R.id.circle_one_possession);
        final ManuTextView txtPassesLeft = mViewStats.findViewById(R.id.circle_two_possession);
        final ManuTextView txtPassesRight = mViewStats.findViewById(R.id.circle_three_possession);
        final ManuTextView txtShortPasses = mViewStats.findViewById(R.id.circle_four_possession);

        final ManuTextView txtLong = mViewStats.findViewById(R.id.long_text);
        final ManuTextView txtLeft = mViewStats.findViewById(R.id.left_text);
        final ManuTextView txtRight = mViewStats.findViewById(R.id.right_text);
        final ManuTextView txtShort = mViewStats.findViewById(R.id.short_text);

        for (SeasonStatDoc seasonStat : playerSeasonStat.getSeasonStat()) {

            switch (seasonStat.getmStatskey()) {

                case "stats_ShortPasses":

                    txtShortPasses.setText(seasonStat.getmStatsValue());
                    txtShort.setContentDescription("Short passes "+seasonStat.getmStatsValue());

                    break;

                case "stats_LongPasses":

                    txtLongPasses.setText(seasonStat.getmStatsValue());
                    txtLong.setContentDescription("Long passes "+seasonStat.getmStatsValue());
                    break;

                case "stats_PassesRight":

                    txtPassesRight.setText(seasonStat.getmStatsValue());
                    txtRight.setContentDescription("Right passes "+seasonStat.getmStatsValue());
                    break;

                case "stats_PassesLeft":

                    txtPassesLeft.setText(seasonStat.getmStatsValue());
                    txtLeft.setContentDescription("Left passes "+seasonStat.getmStatsValue());
                    break;

            }
        }

        mLinearLayout_left.addView(mViewStats);
    }

    private void addStatsHeading(String heading, LinearLayout mLinearLayout_left, String playerName, int id) {


        View mViewStats = View.inflate(mActivity, R.layout.item_player_head_to_head_heading, null);

        // The "Goalkeeping" heading gets a larger top margin of m60dp. Every heading is read with
        // the player's name before it.
        if (heading.equals("Goalkeeping")) {
            LinearLayout linearLayout = (LinearLayout) mViewStats.findViewById(R.id.linearlayout);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins((int) mActivity.getResources().getDimension(R.dimen.m20dp), (int) mActivity.getResources().getDimension(R.dimen.m60dp), (int) mActivity.getResources().getDimension(R.dimen.m10dp), (int) mActivity.getResources().getDimension(R.dimen.m5dp));
            linearLayout.setLayoutParams(layoutParams);
        }


        final ManuTextView txtHeading = mViewStats.findViewById(R.id.heading);


        txtHeading.setText(heading);
        txtHeading.setContentDescription(playerName + " " + heading);
        mLinearLayout_left.setId(id);
        mLinearLayout_left.addView(mViewStats);
    }

    private void passingLayout(PlayerSeasonStat singleDocument, LinearLayout mLinearLayout_left) {
        // The prepared list is read by fixed position: entries 1 to 4 fill the four counters and
        // entry 0 is not used. The inflated view is added to the column before it is filled.
        ArrayList<SeasonStatDoc> seasonStatDocArrayPassing = TemplateStatSaves.prepareLivePassingData(singleDocument);

        View mViewStats = View.inflate(mActivity, R.layout.item_player_passing_headtohead, null);

        final ManuTextView textOne = mViewStats.findViewById(R.id.textone);
        final ManuTextView textTwo = mViewStats.findViewById(R.id.texttwo);
        final ManuTextView textThree = mViewStats.findViewById(R.id.textthree);
        final ManuTextView textFour = mViewStats.findViewById(R.id.textfour);

        final ManuTextView txtHeadingOne = mViewStats.findViewById(R.id.txtinside);
        final ManuTextView txtHeadingTwo = mViewStats.findViewById(R.id.txtoutside);
        final ManuTextView txtHeadingThree = mViewStats.findViewById(R.id.txtcaught);
        final ManuTextView txtHeadingFour = mViewStats.findViewById(R.id.txtparried);

        final ManuTextView txtPercentageOne = mViewStats.findViewById(R.id.txtpercentageone);
        final ManuTextView txtPercentageTwo = mViewStats.findViewById(R.id.txtpercentagetwo);

        PieGraph fitChartSecond = mViewStats.findViewById(R.id.fitChartSecond);
        PieGraph fitChartFirst = mViewStats.findViewById(R.id.fitChartfirst);

        double firstPassPercentage;
        double secondPassPercentage;

        mLinearLayout_left.addView(mViewStats);

        for (int i = 0; i <= seasonStatDocArrayPassing.size(); i++) {

            switch (i) {
                case 1:
                    updatePassingLayout(textOne, txtHeadingOne, i, seasonStatDocArrayPassing);
                    break;
                case 2:
                    updatePassingLayout(textTwo, txtHeadingTwo, i, seasonStatDocArrayPassing);
                    break;
                case 3:
                    updatePassingLayout(textThree, txtHeadingThree, i, seasonStatDocArrayPassing);
                    break;
                case 4:
                    updatePassingLayout(textFour, txtHeadingFour, i, seasonStatDocArrayPassing);
                    break;
            }
        }

        // Values are read back from the counters, so each must hold numeric text. Each pair
        // becomes a share of its sum: 30 and 10 give 30 / 40 = 75%. When both are 0 the division
        // yields NaN, Math.round maps that to 0 and the label reads "0%".
        double textOneValue = Double.parseDouble(textOne.getText().toString());
        double textTwoValue = Double.parseDouble(textTwo.getText().toString());
        double textThreeValue = Double.parseDouble(textThree.getText().toString());
        double textFourValue = Double.parseDouble(textFour.getText().toString());

        double total = textOneValue + textTwoValue;

        firstPassPercentage = (textOneValue / total) * 100;

        total = textThreeValue + textFourValue;

        secondPassPercentage = (textThreeValue / total) * 100;

        int textOnePer = (int) Math.round(firstPassPercentage);
        int textTwoPer = (int) Math.round(secondPassPercentage);

        txtPercentageOne.setText(String.format("%d%%", textOnePer));
        txtPercentageTwo.setText(String.format("%d%%", textTwoPer));

        txtPercentageOne.setContentDescription(mActivity.getString(R.string.cd_leftpercentlive) + " " + textOnePer);
        txtPercentageTwo.setContentDescription(mActivity.getString(R.string.cd_rightpercentlive) + " " + textTwoPer);

        // The first pie uses the red and white pair and the second the yellow and white pair, in
        // value order.
        int textColors[] = {0, 0, 0, 0};
        textColors[0] = Color.rgb(174, 0, 0);
        textColors[1] = Color.rgb(255, 255, 255);
        textColors[2] = Color.rgb(248, 231, 28);
        textColors[3] = Color.rgb(255, 255, 255);

        TemplateStatSaves.setGraph(textOneValue, textTwoValue, textColors[0], textColors[1], fitChartFirst, 14, true);

        // When exactly one value of a pair is 0 its number is hidden; otherwise both show.
        if (textOneValue != 0 && textTwoValue == 0) {
            textTwo.setVisibility(View.GONE);
        } else if (textOneValue == 0 && textTwoValue != 0) {
            textOne.setVisibility(View.GONE);
        } else {
            textOne.setVisibility(View.VISIBLE);
            textTwo.setVisibility(View.VISIBLE);
        }
        TemplateStatSaves.setGraph(textThreeValue, textFourValue, textColors[2], textColors[3], fitChartSecond, 14, true);

        if (textThreeValue != 0 && textFourValue == 0) {
            textFour.setVisibility(View.GONE);
        } else if (textThreeValue == 0 && textFourValue != 0) {
            textThree.setVisibility(View.GONE);
        } else {
            textFour.setVisibility(View.VISIBLE);
            textThree.setVisibility(View.VISIBLE);
        }
    }

    private void attackingLayout(PlayerSeasonStat playerSeasonStat, LinearLayout mLinearLayout_left) {
        View mViewAttacking = View.inflate(mActivity, R.layout.item_player_stats_attacking_headtohead, null);
        final ManuTextView txtCircleOne = (ManuTextView) mViewAttacking.findViewById(R.id.txt_circle_one);
        final ManuTextView txtCircleTwo = (ManuTextView) mViewAttacking.findViewById(R.id.txt_circle_two);
        final ManuTextView txtCircleThree = (ManuTextView) mViewAttacking.findViewById(R.id.txt_circle_three);
        final ManuTextView txtCircleFour = (ManuTextView) mViewAttacking.findViewById(R.id.txt_circle_four);

        final ManuTextView txtArrowOne = (ManuTextView) mViewAttacking.findViewById(R.id.txt_arrow_one);
        final ManuTextView txtArrowTwo = (ManuTextView) mViewAttacking.findViewById(R.id.txt_arrow_two);

        final ManuTextView txtCircleTouches = (ManuTextView) mViewAttacking.findViewById(R.id.txt_touches);
        final ManuTextView txtAssist = (ManuTextView) mViewAttacking.findViewById(R.id.txt_assists);
        final ManuTextView txtChances = (ManuTextView) mViewAttacking.findViewById(R.id.txt_chances);
        final ManuTextView txtBigChances = (ManuTextView) mViewAttacking.findViewById(R.id.txt_big_chances);

        final ManuTextView txtForward = (ManuTextView) mViewAttacking.findViewById(R.id.txt_forward);
        final ManuTextView txtThrough = (ManuTextView) mViewAttacking.findViewById(R.id.txt_through);

        // Each stat key goes to a fixed circle or arrow and its label; unknown keys are skipped.
        for (SeasonStatDoc seasonStat : playerSeasonStat.getSeasonStat()) {
            switch (seasonStat.getmStatskey()) {

                case "stats_TotalTouchesInOppositionBox":
                    updateLayout(txtCircleOne, txtCircleTouches, seasonStat);

                    break;

                case "stats_ChancesCreated":
                    updateLayout(txtCircleTwo, txtChances, seasonStat);

                    break;

                case "stats_BigChancesCreated":
                    updateLayout(txtCircleThree, txtBigChances, seasonStat);

                    break;

                case "stats_GoalAssists":
                    updateLayout(txtCircleFour, txtAssist, seasonStat);

                    break;

                case "stats_SuccessfulThroughBalls":
                    updateLayout(txtArrowTwo, txtThrough, seasonStat);

                    break;

                case "stats_ThroughBalls":
                    updateLayout(txtArrowOne, txtForward, seasonStat);

                    break;

            }
        }

        // When the touches label gains accessibility focus, its parent's requestChildFocus is
        // called with it.
        txtCircleTouches.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onPopulateAccessibilityEvent(View v, AccessibilityEvent event) {
                super.onPopulateAccessibilityEvent(v, event);

                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    txtCircleTouches.getParent().requestChildFocus(txtCircleTouches, txtCircleTouches);
                }
            }
        });

        mLinearLayout_left.addView(mViewAttacking);
    }

    private void updateLayout(ManuTextView textViewStats, ManuTextView textViewSubHeading, SeasonStatDoc seasonStat) {

        // A missing or empty value shows "0". The description is the label text, two spaces and
        // the value, and it is set even when the stat has no label.
        if (seasonStat != null && seasonStat.getmStatsValue() != null && !seasonStat.getmStatsValue().isEmpty()) {
            textViewStats.setText(seasonStat.getmStatsValue());

        } else {
            textViewStats.setText("0");
        }

        if (seasonStat != null && seasonStat.getmStatsLabel() != null && !seasonStat.getmStatsLabel().isEmpty()) {
            textViewSubHeading.setText(seasonStat.getmStatsLabel());
            textViewSubHeading.setContentDescription(textViewSubHeading.getText() + "  " + textViewStats.getText());

        } else {
            textViewSubHeading.setContentDescription(textViewSubHeading.getText() + "  " + textViewStats.getText());
        }


    }

    private void updatePassingLayout(ManuTextView textViewStats, ManuTextView textViewSubHeading, int position,
                                     ArrayList<SeasonStatDoc> seasonStatDocArrayPasses) {
        // Empty values and null headings leave the layout's existing text, and the description is
        // set only when there is a heading.
        SeasonStatDoc seasonStat = seasonStatDocArrayPasses.get(position);
        String value = null;
        String heading = null;
        if (seasonStat != null) {
            value = seasonStat.getmStatsValue();
            heading = seasonStat.getmStatsLabel();
        }

        if (value != null && !value.isEmpty()) {
            textViewStats.setText(value);
        }
        if (heading != null) {
            textViewSubHeading.setText(heading);
            textViewSubHeading.setContentDescription(heading + " " + textViewStats.getText());

        }


    }

    @SuppressLint("ResourceType")
    private void goalKeepingLayout(PlayerSeasonStat playerSeasonStat, LinearLayout mLinearLayout_left) {

        // One row per stat, tagged with its index. The last row, when it has a value, gets id 100,
        // and above Lollipop the swipe text is read after it; the row icon is always hidden.
        for (int i = 0; i < playerSeasonStat.getSeasonStat().size(); i++) {
            View mViewStats = View.inflate(mActivity, R.layout.item_stats_goalkeeping_headtohead, null);
            mViewStats.setTag(i);

            String strStats = playerSeasonStat.getSeasonStat().get(i).getmStatsLabel();
            final String strStatsValue = playerSeasonStat.getSeasonStat().get(i).getmStatsValue();
            final ManuTextView txtDataForHeading = (ManuTextView) mViewStats.findViewById(R.id.textheading);
            final ManuTextView txtDataForValue = (ManuTextView) mViewStats.findViewById(R.id.text_value);
            if (strStats != null && strStats.trim().length() > 0) {
                txtDataForHeading.setText(strStats);
            }


            if (strStatsValue != null && strStatsValue.trim().length() > 0) {
                txtDataForValue.setText(strStatsValue);
                txtDataForHeading.setContentDescription(txtDataForHeading.getText() + " " + txtDataForValue.getText());

                // Setting id for last item in goalkeeping
                if (i == playerSeasonStat.getSeasonStat().size() - 1) {
                    mViewStats.setId(100);
                    //binding accessibility traversal with scroll view
                    if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                        mSwipeText.setAccessibilityTraversalAfter(100);
                    }
                }
            }
            ImageView imgIcon = mViewStats.findViewById(R.id.imageView);
            imgIcon.setVisibility(View.GONE);
            mLinearLayout_left.addView(mViewStats);
        }


    }

    private void defendingLayout(PlayerSeasonStat playerSeasonStat, LinearLayout mLinearLayout_left) {


        // Each processed stat becomes a row with won and total numbers and a bar. A value that
        // does not parse as an integer skips that row, since the exception is swallowed.
        ArrayList<SeasonStatDoc> seasonStatDocList = TemplateDefendingStats.processStats(playerSeasonStat);

        for (SeasonStatDoc defendingStats : seasonStatDocList) {

            try {
                View mViewDefendingStats = View.inflate(mActivity, R.layout.item_list_defending_headtohead, null);
                ManuTextView subHeading = (ManuTextView) mViewDefendingStats.findViewById(R.id.defending_sub_heading);
                subHeading.setText(defendingStats.getmStatsLabel());
                ManuTextView defendingWon = (ManuTextView) mViewDefendingStats.findViewById(R.id.defending_value_won);
                defendingWon.setText(defendingStats.getmStatsValue());
                ManuTextView defendingTotal = (ManuTextView) mViewDefendingStats.findViewById(R.id.defending_value_total);
                defendingTotal.setText(defendingStats.getmStatsValueTotal());
                subHeading.setContentDescription(subHeading.getText() + " " + defendingWon.getText() + " " + mActivity.getString(R.string.out_of) + " " + defendingTotal.getText());
                int percentage = 0;
                ProgressBar progressBar = (ProgressBar) mViewDefendingStats.findViewById(R.id.progress_bar);
                int progressWon = Integer.valueOf(defendingStats.getmStatsValue());
                int progressTotal = Integer.valueOf(defendingStats.getmStatsValueTotal());
                // The percentage is integer: 7 of 9 gives 700 / 9 = 77, and a total of 0 gives 0.
                if (progressTotal > 0) {
                    percentage = (progressWon * 100) / progressTotal;
                }

                progressBar.setMax(100);
                int progressWonPercentage = percentage;

                ProgressBarAnimation anim = new ProgressBarAnimation(progressBar, 0, progressWonPercentage);
                anim.setDuration(1000);
                progressBar.setProgress(progressWonPercentage);
                // The bar is set to its value first and animated from 0 only when accessibility is
                // off.
                if (!CommonUtils.isAccessibilityEnabled(mActivity)) {
                    progressBar.startAnimation(anim);
                }
                mLinearLayout_left.addView(mViewDefendingStats);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the request only when onPause stopped one.
        if (mPollingPaused) {
            mPollingPaused = false;
            scheduleDataLoadingFromServer();
        }
    }


    /**
     * Leaves the current columns as they are.
     */
    private void onHeadToHeadPlayerFailure(Throwable e) {
    }

    @Override
    public void onClick(View view) {
        hideToolbar();
        switch (view.getId()) {
            case R.id.battle_text_click:
            case R.id.rival_parent:
                // A rival or best-mate id that is null or "0" ignores the tap. isDifferent has to
                // be computed before updateRighthandSidePlayer replaces influencersStatsPlayers,
                // and only a changed opponent is re-centred.
                if (null != influencersPlayers.getmRivalPlayerId() && !influencersPlayers.getmRivalPlayerId().equalsIgnoreCase("0")) {
                    resetDockerScroll();
                    boolean isDifferent = !influencersPlayers.getmRivalPlayerId().equalsIgnoreCase(influencersStatsPlayers.getmPLayerId());
                    updateRighthandSidePlayer(influencersPlayers.getmRivalPlayerId());
                    mTextViewHeadtoHeadShape.setText(mActivity.getResources().getString(R.string.rival));
                    if (isDifferent) {
                        final int mPositionRival = putSelectPlayerIdInCenterInHeadToHeadCarousal(influencersPlayers.getmRivalPlayerId());
                        recyclerViewHeadCarousal.scrollToPosition(mPositionRival);

                        recyclerViewHeadCarousal.getViewTreeObserver().addOnGlobalLayoutListener(
                                new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        scrollSelectedPlayerInCenter(mPositionRival, recyclerViewHeadCarousal);
                                        recyclerViewHeadCarousal.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    }
                                });
                        recyclerViewAdapterHeadToHead.notifyDataSetChanged();
                    }

                    AnalyticsTag.setButtonClickEvent(mActivity.getResources().getString(R.string.rival_bubble), null, null, mAnalyticScreenName);
                }

                break;
            case R.id.bestMate_parent:
            case R.id.bestmate_text_click:
                if (null != influencersPlayers.getmBestMatePlayerId() && !influencersPlayers.getmBestMatePlayerId().equalsIgnoreCase("0")) {
                    resetDockerScroll();
                    Boolean isDifferent = !influencersPlayers.getmBestMatePlayerId().equalsIgnoreCase(influencersStatsPlayers.getmPLayerId()) ? true : false;
                    updateRighthandSidePlayer(influencersPlayers.getmBestMatePlayerId());
                    mTextViewHeadtoHeadShape.setText(mActivity.getResources().getString(R.string.bestmates_sub));
                    if (isDifferent) {
                        final int mPosition = putSelectPlayerIdInCenterInHeadToHeadCarousal(influencersPlayers.getmBestMatePlayerId());
                        recyclerViewHeadCarousal.scrollToPosition(mPosition);
                        recyclerViewHeadCarousal.getViewTreeObserver().addOnGlobalLayoutListener(
                                new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        scrollSelectedPlayerInCenter(mPosition, recyclerViewHeadCarousal);
                                        recyclerViewHeadCarousal.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    }
                                });
                        recyclerViewAdapterHeadToHead.notifyDataSetChanged();
                    }
                    AnalyticsTag.setButtonClickEvent(mActivity.getResources().getString(R.string.best_mate_Bubble), null, null, mAnalyticScreenName);
                }

                break;
            case R.id.top_view_layout:
                // The header toggles the sheet between collapsed and expanded; in any other state
                // the tap does nothing. Collapsing also restores the static bubbles.
                if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    isDockerTab = true;
                    AnalyticsTag.setSwipeButtonClick("HEAD-TO-HEAD", mAnalyticScreenName, "swipe");

                } else if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    loadStaticImageForBestMateAndRival();
                    isDockerTab = false;
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                }

                break;
        }
    }

    //Fling to top

    final void resetDockerScroll() {
        // fling(0) replaces any running fling with a zero-velocity one, so the scrollTo below is
        // not carried away again.
        mNestedScroller.fling(0);
        mNestedScroller.scrollTo(0, 0);

    }

    //Fling to top
    final void resetInstructionScroll() {
        // Same reset for the instructions panel, used together with resetDockerScroll when the
        // opponent changes.
        mInstructionsNestedScrollView.fling(0);
        mInstructionsNestedScrollView.scrollTo(0, 0);

    }

    /**
     * Set Position for head to head layout..
     * Centers it horizontally when true, otherwise aligns it to the right.
     */
    public void setHeadToHeadShapePosition(boolean b) {
        if (b) {
            // Centred: CENTER_HORIZONTAL with no margins.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dividerLayout.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.setMargins(0, 0, 0, 0);
            dividerLayout.setLayoutParams(layoutParams);
            dividerLayout.setClipChildren(false);
        } else {
            // Right-aligned with a negative right margin of m50dp; with clipping off, the shape
            // can extend past the parent's edge.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dividerLayout.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.setMargins(0, 0, -mActivity.getResources().getDimensionPixelSize(R.dimen.m50dp), 0);
            dividerLayout.setLayoutParams(layoutParams);
            dividerLayout.setClipChildren(false);
        }
    }

    public void notifyOrientationChange() {
        if (null != combinedTeamPlayerListCarousal && null != recyclerViewHeadCarousal && null != recyclerViewAdapterHeadToHead) {
            // Posted so centring runs after pending layout work. In each carousel the first entry
            // flagged as centre is scrolled to the screen centre, and nothing happens when none is
            // flagged.
            recyclerViewHeadCarousal.post(() -> {
                int position1 = -1;
                for (int i = 0; i < combinedTeamPlayerListCarousal.size(); i++) {
                    if (combinedTeamPlayerListCarousal.get(i).isCenter()) {
                        position1 = i;
                        break;
                    }
                }
                if (position1 != -1) {
                    scrollSelectedPlayerInCenter(position1, recyclerViewHeadCarousal);
                }
            });

        }

        if (null != combinedTeamPlayerList && null != recyclerViewPlayerCarousal && null != recyclerViewAdapter) {
            recyclerViewPlayerCarousal.post(() -> {
                int position1 = -1;
                for (int i = 0; i < combinedTeamPlayerList.size(); i++) {
                    if (combinedTeamPlayerList.get(i).isCenter()) {
                        position1 = i;
                        break;
                    }
                }
                if (position1 != -1) {
                    scrollSelectedPlayerInCenter(position1, recyclerViewPlayerCarousal);
                }
            });

        }

    }

    private String getScaleValue(int scale) {
        // Turns a scale of 0 to 6 into a word with a leading space for content descriptions; any
        // other value returns null.
        String scaleString = null;
        switch (scale) {

            case 0:
                scaleString = " low";
                break;
            case 1:
                scaleString = " Below average";
                break;
            case 2:
                scaleString = " Average";
                break;
            case 3:
                scaleString = " Good";
                break;
            case 4:
                scaleString = " Very good";
                break;
            case 5:
                scaleString = " Excellent";
                break;
            case 6:
                scaleString = " Star rating";
                break;

        }
        return scaleString;
    }

}
