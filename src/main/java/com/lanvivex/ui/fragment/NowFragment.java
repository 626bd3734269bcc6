package com.lanvivex.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.braze.Braze;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.google.gson.Gson;
import com.lanvivex.adapters.NowScreenAdapter;
import com.lanvivex.adapters.viewholder.TemplateCustomAdCard;
import com.lanvivex.braze.upsell.BrazeUpSellFragment;
import com.lanvivex.constants.Constant;
import com.lanvivex.constants.DefaultConfig;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.UnitedNowItemDecoration;
import com.lanvivex.customviews.WrapContentLinearLayoutManager;
import com.lanvivex.customviews.animation.soundbar.SoundBarAnimationView;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.interfaces.BrightcoveMediaClickListener;
import com.lanvivex.interfaces.CardOptionClickListener;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.interfaces.OnContextualButtonClickListener;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.helper.NowHelper;
import com.lanvivex.managers.velmenix.BrightcovePlayerManager;
import com.lanvivex.managers.velmenix.MultiMediaPlayListener;
import com.lanvivex.managers.velmenix.VelmenixListingCallback;
import com.lanvivex.model.podcast.PodCastAudioNotificationData;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.mainlisting.NewsListObject;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.preferences.ToolTipPreferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.LiveVideoPIPActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.ui.shop.ShopViewModel;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentNowBinding;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NowFragment extends BaseFragment<FragmentNowBinding> implements  MultiMediaPlayListener,OnCardClickListener, CardOptionClickListener,
        NetworkResponseListener,BrightcoveMediaClickListener, View.OnTouchListener, VelmenixListingCallback,
        OnContextualButtonClickListener, PredictionDBUpdatedListner, PredDBSyncListener, Tooltip.Callback  {

    public static final String TAG = NowFragment.class.getName();
    /**
     * Static, so the gallery positions are shared by every NowFragment instance and outlive any
     * single fragment.
     */
    private static int galleryViewPosition;
    private static int gallerySelectedViewPosition;
    public static String FILTER_LISTS_DATA = "";
    public static String contentTag;
    public static String GLOBAL_CONFIG_DATA = "";
    public static String SHOP_TAB_LIST = "";
    public static String MATCH_DAY_TITLE = "";
    public static String NON_MATCH_DAY_TITLE = "";
    public static ImageView live_audio_icon;
    public static String FIXTURE_CALENDAR_CONTENT_ACCESS = " ";
    public static String EssentailsModelItems = "";
    public static String SELECT_ALL_TITLE = "";
    public static String CLEAR_ALL_TITLE = "";
    public static String FILTER_FEED_TITLE = "";
    public static String PLEAE_SELECT_ITEMS_TITLE = "";
    public static String BUTTTON_PRESELECTION_TXT = "";
    /**
     * Starts at -1, before any count has been saved.
     */
    public static int onSavedCountUnitednow = -1;
    public static int SCROLLING_THRESHHOLD = 750;

    public static boolean isALtButtonClicked=false;
    private static boolean TICKETSTADIUMCONFIGFLAG;
    public static boolean isFixturesResultSpotlightAvailable;
    public static boolean isMatchesOpen;
    private boolean isMatchHighlightsAvailable= false;

    private static boolean HIDECOOKIEALERT;
    private boolean predictionDBSyncFlagOnAppStart = true;
    boolean isOldVisible = false;
    private NowHelper nowHelper;

    public static boolean predHistoricalResultOpenAPIFlag =  true;
    public static boolean predictionLiveAPIPollingFlag =  true;
    private Animation anim;
    Animation blink;
    public SoundBarAnimationView animSoundBar;
    public static String displayfiltertabonun;
    private Handler handler;
    private Gson gson;

    private String mAwsServerTime;
    private long schedulerNetworkTime;
    public static final int ITEMS_THRESHHOLD_LIMIT = 3;
    private Runnable runnable;
    private boolean isTimerEnds;
    private static CountDownTimer countDownTimer;

    private Handler snoozeHandler;

    private Runnable snoozeRunnable;
    Bitmap mMatchDayBackground;
    boolean isStatusBarTransparent;
    boolean makeStatusBarTransparent;
    boolean isBackGroundImageBlurred;
    boolean resetMatchDayBackground;
    float netMovedY = 0;

    public final String NOW_POLLING = "NOW_POLLING";

    /**
     * "all" asks for the whole list rather than items after a given timestamp; refresh and polling
     * both reset to it.
     */
    private String originatedFrom, afterTimeStamp = "all";

    boolean isSwipeRefreshRunning;
    SwipeRefreshLayout mSwipeRefreshLayout;
    public ManuTextView mTextViewNewItem;
    boolean isScrollingUP;
    View mViewDot;
    private int currentVisibleItem;
    String currentVersion;
    boolean onresumeCalled;
    RecyclerView mRecyclerView;
    public String mAnalyticScreenName;
    WrapContentLinearLayoutManager linearLayoutManager;
    public static boolean configChanged;
    public boolean isBlackHeaderBar;

    public String liveAudioNotificationBg;
    public String liveAudioTitle;
    public String liveAudioEpisode;
    int isAlreadyAddedPosition = -1;

    /**
     * -1 until a video card has been clicked.
     */
    public int mLastVideoPositionClicked = -1;
    public int playedItem = -1;
    View errorBlankScreen;
    ManuButtonView retry;

    FrameLayout frameLayoutNonLiveCard, frameLayoutParentNowTitle;
    public FrameLayout frameLayoutParentNowFrag;

    FrameLayout audio_player_parent;
    public LinearLayout live_audio_icon_parent, live_audio_icon_parent2;
    int mCardClickPosition;

    public static boolean isUnitedHighlightsAvailable = true;

    UnitedNowItemDecoration unitedNowItemDecoration;
    int mTopScreenMargin,mMaxTopMarginMatchDayLayout,mOriginalTopMarginMatchDayLayout;
    float mMatchDayBackgroundBlurRadius;

    LinearLayout blankScreenLayout;
    private View layoutScore;

    FrameLayout mFrameLayoutLiveVideo;
    FrameLayout framelayoutLiveVideoContainer;
    FrameLayout framelayoutUpsellContainer;

    FrameLayout framelayoutBrazeContainer;

    AppCompatImageView mImageViewChart;
    ImageView mImageViewCloseVideo;
    public BrazeUpSellFragment brazeupSellFragment;
    public UpSellFragment upSellFragment;
    public LiveVideoFragment liveVideoFragment;
    public LinearLayout linearLayout;

    private boolean isLive;
    float mDYDown,mDownYUpdated;
    public static final String ISLIVE = "islive";
    public static final String KEY_MATCH_ID= "keyMatchId";
    public static final String HIGHLIGHTS = "highlights";
    public static final String SPOTLIGHT = "spotlight";
    public static final String ORIGINATED_FROM = "originatedFrom";
    private int mNumberoFVisit;

    public static final String SWITCH_FILTER = "switch_filter";

    public static final String ANALYTICS_NAME = "analytics_screen_name";
    public static final String KEY_IS_SWITCH_ON = "keyIsSwitchOn";

    public static final String UNITED_NOW = "united_now";
    public static final String UNITED_NOW_ITEMS = "getunitednowitems";
    public static final String UNITED_NOW_CONFIGURATION = "getunitednowconfigurations";
    public static final String UNITED_NOW_COMING_UP_CAROUSEL = "getcomingupcarousel";

    LinearLayout linearlayoutUnitedNow;
    AppCompatImageView ivExploreIcon;
    ManuTextView live_match_toast;
    private boolean isSwitchOn;
    private Doc mFooterDoc;

    int mFirstVisibleTopRecyclerView;
    public AppCompatImageView ivAlternateScreen;
    float currentDownYValue;
    AppCompatImageView ivCrest;
    ManuTextView manuViewHeadingTop;
    private ImageView manuTextViewHeadingLeft;
    private ManuTextView manuTextViewHeadingCenter;
    private ImageView manuTextViewHeadingRight;
    int firstVisibleChildRecyclerView;
    ImageView imageViewLeftBack;
    /**
     * Page size for United Now requests; totalNoRowsLoaded starts at one page of 30.
     */
    public static final int MAX_NUMBER_OF_ROWS_ON_UNITED_NOW = 30;
    private int totalNoRowsLoaded = MAX_NUMBER_OF_ROWS_ON_UNITED_NOW;
    public boolean isUnitedNow;
    Doc tempHighlightDoc;
    int tempHighlightTimeStamp;
    ArrayList<Doc> tempHighlightSpotlightList=new ArrayList<Doc>();
    Rect mCurrentViewRect = new Rect();

    public static boolean FIXTURE_CALENDAR_FLAG_CONFIG;
    public static boolean isFromFixture = false;

    private Date lastListingDate, lastSpotlightDate, intermediateListingDate, intermediateSpotlightDate;
    private NewsListObject intermediateObject;

    private Doc loadMoreDoc;
    private boolean isInitialLoading;
    private boolean isLazyLoading;
    public String matchId;

    public static boolean isSpotLightSponsorTracked;
    public static String FILTER_INPUT_VALUE = "", COMING_UP_UN_TAG = "false",COMING_UP_UN_FLAG="false";
    public static final String SEARCH_PARAMETER="SEARCH_PARAMETER";
	
	Doc podcastAudioDescResponse = null;
    private boolean isSearchFragmentOn;


    private NowWrapperFragment parent;


    public static final String GETCOMPETITION = "GETCOMPETITION";
    public static boolean isLiveStats, isSpotLightAvailable;

    public static long SQUIZGLOBALAPICACHEDUARATION = 0, SQUIZMUTVAPICACHEDUARATION = 0;

    boolean hidebrazeupsell_b = false;
    public boolean isDailyStreakAppearanceProcessed = false;

    boolean isSwitchToggaled;
    private boolean restoreSubscriptionFlag;
    int userinforefreshtime_tl = 30;
    String screenTitle = "United Now";

    int i = 0;
    int filter_count = 0;
    private int numFound;

    private String beforeTimeStamp = "";
    private boolean isFirstCall = true;

    public static boolean SPOTLIGHT_ALLOWED_UN_STORIES;

    private final ArrayList<Doc> docs = new ArrayList<>();
    private ArrayList<Doc> tempDoc = new ArrayList<>();
    private ArrayList<Doc> docWithoutDFpAds = new ArrayList<>();
    Boolean isForceCollapse = false;
    private boolean isBlankScreenLoaded = false;

    private int altScreenIcon = R.drawable.ic_app_icon;

    private final ToolTipPreferences tooltipPreferences = new ToolTipPreferences();

    public static int LIKE_TOOL_TIP_ID=0;
    List<PodCastAudioNotificationData> arrayListPodCast = new ArrayList<>();

    /**
     * 45000 ms, i.e. 45 seconds.
     */
    public static final long NOW_SCREEN_NETWORK_REFRESH_INTERVAL_TIME = 45000;
    private int timeStampCount;
    private int newItems;
    boolean isSpotlightLive;
    boolean isValidUpdate=false;

    int isApiCalled=0;

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whichever thread
     * posts it.
     */
    final Handler adapterHandler = new Handler(Looper.getMainLooper());
    final Handler newsItemHandler = new Handler(Looper.getMainLooper());
    final Handler brazeItemHandler = new Handler(Looper.getMainLooper());

    private boolean AlreadyAdded = false;
    public static Boolean IS_DAILY_STREAKS_AVAILABLE = false,IS_MATCH_APPEARANCE_AVAILABLE = false;

    private ShopViewModel viewModel;
    public NowScreenAdapter mNowScreenAdapter ;

    public String audioStreamId;

    BrightcoveExoPlayerVideoView velmenixSkinLayout;
    private BrightcoveExoPlayerVideoView brightcoveExoPlayerVideoView;

    int videotest = 0;

    /**
     * Pull-to-refresh always reloads from scratch: lazy loading is switched off, the polling
     * scheduler is stopped so it cannot race this fetch, and afterTimeStamp goes back to "all" so
     * the whole list is requested.
     */
    SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            isLazyLoading = false;
            if (NetworkUtility.isNetworkAvailable(mActivity)) {
                  LoggerUtils.d("ComingupAdapterListSizeonRefreshListener");
                  Braze.getInstance(getActivity()).requestContentCardsRefreshFromCache();
                  Constant.isComingUpCarouselAdapterRefresh = false;
                  stopTheScheduler();
                  isSwipeRefreshRunning = true;
                  resetMatchDayBackground = false;

                  afterTimeStamp = "all";
                  getDataFromServer("NOW_EVENT_PULL", true, afterTimeStamp, 0, isInitialLoading, isLazyLoading, isSwitchOn);

                  if (liveVideoFragment != null && isUnitedNow && !LiveVideoPIPActivity.isPIPActivityOpened) {
                      liveVideoFragment.loadLiveVideo();
                  }
                  // Fallback for the spinner: if isSwipeRefreshRunning is still true two seconds
                  // later, the refresh is closed here so the indicator does not spin forever.
                  new Handler().postDelayed(new Runnable() {

                      @Override
                      public void run() {

                          if (isSwipeRefreshRunning) {
                              closePullToRefresh("NOW_EVENT_PULL");
                          }
                      }
                  }, 2000);
            } else {
                // Offline branch: the spinner is stopped at once, and a blurred match-day
                // background is put back before the no-connection dialog is shown.
                isSwipeRefreshRunning = false;
                mSwipeRefreshLayout.setRefreshing(false);
                if (isBackGroundImageBlurred) {
                    resetMatchDayBackground = true;
                    resetMatchDayBackgroundLayoutonRefreshfail();
                }
                BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.no_internet_connection), BottomDialog.NO_CONNECTION);
            }

            // Runs on both branches, so the blank error screen is shown or hidden from
            // isBlankScreenLoaded whether or not the fetch was started.
            checkforErrorScreen();
            CommonUtils.setPulltoRefreshSponsorTracking(mAnalyticScreenName);
        }

    };

    /**
     * Fires when the feed filter changes. The stored filter count is cleared, the page is
     * requested with the saved "filterParam" if one is set, or unfiltered from "all" otherwise,
     * and the filter row is re-added 500 ms later.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Preferences.getInstance(getContext()).saveToPrefs("filter_count", "");
            Preferences.getInstance(getActivity()).saveToPrefs("NewsSection", "true");
            FILTER_INPUT_VALUE = Preferences.getInstance(getContext()).getFromPrefs("filterParam", "");
            if (FILTER_INPUT_VALUE != null && !FILTER_INPUT_VALUE.isEmpty()) {
                // The request tag is NOW_POLLING plus the endpoint name, e.g. "NOW_POLLING" +
                // "getunitednowitems" gives "NOW_POLLINGgetunitednowitems". At most
                // MAX_NUMBER_OF_ROWS_ON_UNITED_NOW (30) rows are asked for, starting at row 0.
                ManuApiRequesetHandler.onFilterNowPage(NOW_POLLING + UNITED_NOW_ITEMS, true, FILTER_INPUT_VALUE, 0, MAX_NUMBER_OF_ROWS_ON_UNITED_NOW, NowFragment.this);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addFilterInList();
                    }
                }, 500);
            } else {
                ManuApiRequesetHandler.onDownloadingNowPage(NOW_POLLING + UNITED_NOW, true, "all", 0, MAX_NUMBER_OF_ROWS_ON_UNITED_NOW, NowFragment.this);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addFilterInList();
                    }
                }, 500);
            }
            // A missing "refresh" extra makes getStringExtra return null, and equalsIgnoreCase
            // then throws. The catch turns that into "no extra fetch" instead of a crash.
            try {
                if (intent.getStringExtra("refresh").equalsIgnoreCase("true")) {
                    getDataFromServer(NOW_POLLING, true, "all", 0, isInitialLoading, isLazyLoading, isSwitchOn);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            // Drop cached item views so the list is rebound with the refreshed data
            mRecyclerView.setItemViewCacheSize(Integer.MIN_VALUE);
            mRecyclerView.getRecycledViewPool().clear();
            // The cache goes back to two views once the pool is empty, so later scrolling still
            // reuses views.
            mRecyclerView.setItemViewCacheSize(2);
        }
    };

    /**
     * A null bundle gives the United Now tab in init; any bundle gives match-center mode.
     */
    public static NowFragment newInstance(Bundle bundle) {
        NowFragment nowFragment = new NowFragment();
        nowFragment.setArguments(bundle);
        return nowFragment;
    }

	
	 public String getHistoricalMatchId() {
        return matchId;
    }
    public void setHistoricalMatchId(String matchId) {
        this.matchId = matchId;
    }

    public static int getGallerySelectedViewPosition() {
        return gallerySelectedViewPosition;
    }

    public static void setGallerySelectedViewPosition(int gallerySelectedViewPositionTemp) {
        gallerySelectedViewPosition = gallerySelectedViewPositionTemp;
    }

    public static int getGalleryViewPosition() {
        return galleryViewPosition;
    }

    public static void setGalleryViewPosition(int galleryViewPositionTemp) {
        galleryViewPosition = galleryViewPositionTemp;
    }

    /**
     * Shows the blank error screen, stops the live card and the Brightcove player and sets the
     * accessibility error state to 2 when isBlankScreenLoaded is set. Otherwise it hides the
     * screen and sets the state to 1.
     */
    private void checkforErrorScreen(){
        if(isBlankScreenLoaded){
            if (errorBlankScreen != null) {
                errorBlankScreen.setVisibility(View.VISIBLE);
            }
			handleErrorForAccessibility(2);
			
			 if(liveVideoFragment != null){
                liveVideoFragment.removeLiveCardResetRotation();
                BrightcovePlayerManager.Companion.getInstance().stop();
            }

        }
        else{

            if (errorBlankScreen != null) {
                errorBlankScreen.setVisibility(View.GONE);
            }
			handleErrorForAccessibility(1);
        }
    }

    @Override
    public FragmentNowBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentNowBinding.inflate(inflater, container, false);
    }

    @Override
    public void init() {


        // Arguments decide the mode. With no bundle this is the United Now tab; with any bundle,
        // even one holding none of these keys, it runs in match-center mode.
        Bundle bundleGet = this.getArguments();

        if(bundleGet != null){
            isSwitchOn = bundleGet.getBoolean(KEY_IS_SWITCH_ON);
            matchId = bundleGet.getString(KEY_MATCH_ID);
            originatedFrom = bundleGet.getString(ORIGINATED_FROM);
            isLive = bundleGet.getBoolean(ISLIVE);
            isUnitedNow = false;

            if (bundleGet.containsKey(ANALYTICS_NAME)) {
                mAnalyticScreenName = bundleGet.getString(ANALYTICS_NAME);
            }
            // Falls back to "MATCH CENTER" whether ANALYTICS_NAME is absent or holds null.
            if(mAnalyticScreenName==null){
                mAnalyticScreenName="MATCH CENTER";
            }
            // Static flag shared with MatchListingMainFragment. Every init overwrites it, so the
            // last fragment to initialise wins.
            MatchListingMainFragment.isMatchListing = false;
        }else {
            isUnitedNow = true;
            mAnalyticScreenName = "UNITED NOW";
            MatchListingMainFragment.isMatchListing = true;
        }


        // Created only once and bound to the calling thread's looper, so a second init keeps the
        // same handler and its queued polling callbacks.
        if (handler == null) {
            handler = new Handler(Looper.myLooper());
        }

        // Placeholder cards told apart from real content only by their content type text.
        loadMoreDoc = new Doc();
        loadMoreDoc.setContentTypeText(Constant.CardType.LOAD_MORE.toString());

        mFooterDoc = new Doc();
        mFooterDoc.setContentTypeText(Constant.CardType.FOOTER.toString());

        gson = new Gson();
        // Replaces the 750 default with a device-scaled value. The field is static, so every
        // instance shares the latest one.
        SCROLLING_THRESHHOLD = DeviceUtility.getDpToPx(mActivity, (int) mActivity.getResources().getDimension(R.dimen.scrolling_threshhold));
        anim = AnimationUtils.loadAnimation(getContext(), R.anim.blink_animation);

        // Playback from another screen is stopped when this fragment starts inside HomeActivity.
        if (CurrentContext.getInstance().getCurrentActivity() instanceof HomeActivity)
        {
            BrightcovePlayerManager.Companion.getInstance().stop();
        }

        // Polling loop. It clears everything queued on handler first, so at most one poll is ever
        // pending. It then fetches the full list, but only when no lazy load is running and the
        // network is up. It then reschedules itself with the United Now polling interval from
        // config.
        runnable = new Runnable() {
            @Override
            public void run() {
                handler.removeCallbacksAndMessages(null);
                if (!isLazyLoading && NetworkUtility.isNetworkAvailable(mActivity)) {
                    // No background refresh while accessibility is on, so the list does not change
                    // under a screen reader. The loop still reschedules.
                    if(!CommonUtils.isAccessibilityEnabled(mActivity))
                    {
                        getDataFromServer(NOW_POLLING, true, "all", 0, isInitialLoading, isLazyLoading, isSwitchOn);
                    }
                } else {
                    showOrHideLoader(false);
                }
                handler.postDelayed(this, DefaultConfig.getPollingTime(Constant.ScreenNames.UNITED_NOW.toString()));

            }
        };

            TemplateCustomAdCard.isAdCardVisible = true;
            // Prediction sync is started here only when login or sign-up happened at app entry.
            if (Constant.isLoginSignFromAppEntry) {
                startGetSync();
            }
    }



}
