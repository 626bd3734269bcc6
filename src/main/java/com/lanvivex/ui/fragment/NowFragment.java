package com.lanvivex.ui.fragment;

import android.app.Activity;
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
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.customviews.ManuViewPager;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.VersionUpdateCheckKt;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;
import androidx.fragment.app.Fragment;
import com.lanvivex.adapters.NowPagerAdapter;
import com.lanvivex.adapters.viewholder.TemplateNonMatchDay;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.customviews.RecyclerViewScrollListener;
import com.lanvivex.managers.helper.PollHelper;
import com.lanvivex.model.predictions.predictionresult.PredictionResultResponse;
import com.lanvivex.model.unitednow.cards.quiznpoll.GigyaContent;
import com.lanvivex.preferences.MatchPreferences;
import com.lanvivex.ui.activity.MatchCenterActivity;
import com.lanvivex.ui.nextgen.NextGenMainFragment;
import com.lanvivex.ui.nextgen.predictions.PredictionDBHelperClass;
import java.util.concurrent.Executors;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.database.DatabaseOperations;
import com.lanvivex.model.unitednow.CampaignGetSyncResponse;
import com.lanvivex.utilities.DateTimeUtility;
import java.util.HashSet;
import java.util.Set;
import com.google.common.reflect.TypeToken;
import com.lanvivex.model.slidemenu.SlideMenuModelItem;
import com.lanvivex.ui.webview.UserInfoConstants;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.model.unitednow.cards.optadata.LiveTableModel;
import com.lanvivex.model.unitednow.mainlisting.OptaValues;
import java.lang.reflect.Type;
import org.json.JSONObject;
import com.lanvivex.model.unitednow.UnitedNowResponse;
import com.lanvivex.model.unitednow.cards.quiznpoll.Poll;
import java.util.HashMap;
import java.util.Map;
import com.lanvivex.braze.content_cards.data.repository.BrazeViewValidate;
import com.lanvivex.model.push.NotificationModal;
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop;
import com.lanvivex.model.unitednow.mainlisting.HighlightMatchStatsResponse;
import com.lanvivex.model.unitednow.mainlisting.Optacontent;
import com.lanvivex.ui.base.BaseFragmentActivity;
import com.lanvivex.ui.podcast.Utils;
import com.lanvivex.ui.unitednowhighlights.StoriesUnitedNowActivity;
import com.lanvivex.ui.unitednowhighlights.TemplateUnitednowHighlights;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.PIPUtils;
import com.lanvivex.utilities.ShareUtils;
import androidx.fragment.app.FragmentTransaction;
import com.lanvivex.application.Init;
import com.lanvivex.braze.analytics.BrazeAnalytics;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.SettingsPreferences;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.lanvivex.ui.fragment.alert.SnoozeNotificationDialogFragment;
import com.lanvivex.ui.fragment.dialogfragment.NotificationSettingDialogFragment;
import java.util.concurrent.TimeUnit;
import androidx.core.view.ViewCompat;
import com.lanvivex.customviews.animation.ExtensionsKt;
import com.lanvivex.managers.velmenix.BrightcoveAudioPlayerManager;
import com.lanvivex.model.unitednow.cards.quiznpoll.Quiz;
import com.lanvivex.model.unitednow.cards.quiznpoll.QuizFinalResult;
import com.lanvivex.model.unitednow.cards.quiznpoll.Results;
import com.lanvivex.ui.activity.VideoModalActivity;
import com.lanvivex.ui.fragment.dialogfragment.StopCastingDialogFragment;
import androidx.core.content.ContextCompat;
import com.lanvivex.utilities.glide.GlideUtilities;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.lanvivex.adapters.viewholder.TemplateMatchDay;
import com.lanvivex.managers.screenratio.CardRatio;
import com.lanvivex.utilities.AnimUtils;
import androidx.annotation.Nullable;
import com.lanvivex.model.config.SponsorDetailInfo;
import com.lanvivex.model.cookieConsent.AppConsentCookieDialog;
import com.lanvivex.model.gigya.GigyaResponseModel;
import com.lanvivex.model.unitednow.cards.quiznpoll.SubmitPollRequest;
import com.lanvivex.services.AppCookieConsentWorker;
import com.lanvivex.ui.fragment.settings.MyPreferenceFragment;
import com.lanvivex.ui.podcast.hero.PodCastLiveVideoFragment;
import android.graphics.Canvas;
import android.view.MotionEvent;
import com.lanvivex.model.unitednow.UpsellDocObject;
import com.lanvivex.model.unitednow.mainlisting.UpsellListingResponse;
import android.support.v4.media.session.MediaControllerCompat;
import androidx.fragment.app.FragmentManager;
import com.lanvivex.constants.DictionaryKeys;
import com.lanvivex.ui.activity.AppEntryActivity;
import com.lanvivex.ui.podcast.audioplayer.AudioNotificationService;
import com.lanvivex.utilities.Dictionary;
import java.io.Serializable;
import com.lanvivex.ui.podcast.audioplayer.PodCastPlayerFragment;
import java.util.Objects;
import android.content.IntentFilter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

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
    public static String contentTag=null;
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

    /**
     * Static, so the value is shared by every NowFragment instance and outlives any one fragment.
     * It stays false until a response with a non-empty docs list is handled.
     */
    private static boolean TICKETSTADIUMCONFIGFLAG = false;

    /**
     * Static, so the value is shared by every instance and outlives a single fragment.
     */
    public static boolean isFixturesResultSpotlightAvailable = false;

    /**
     * Static, so the value is shared by every instance and survives fragment recreation.
     */
    public static boolean isMatchesOpen = false;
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
    boolean isSwipeRefreshRunning = false;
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
    public static boolean configChanged = false;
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
    private boolean isSwitchOn = false;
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
    public boolean isUnitedNow = false;
    Doc tempHighlightDoc;
    int tempHighlightTimeStamp = 0;
    ArrayList<Doc> tempHighlightSpotlightList=new ArrayList<Doc>();
    Rect mCurrentViewRect = new Rect();

    public static boolean FIXTURE_CALENDAR_FLAG_CONFIG;
    public static boolean isFromFixture = false;

    private Date lastListingDate, lastSpotlightDate, intermediateListingDate, intermediateSpotlightDate;
    private NewsListObject intermediateObject;

    private Doc loadMoreDoc;
    private boolean isInitialLoading = false;
    private boolean isLazyLoading = false;
    public String matchId;
    public static boolean isSpotLightSponsorTracked = false;
    public static String FILTER_INPUT_VALUE = "", COMING_UP_UN_TAG = "false",COMING_UP_UN_FLAG="false";
    public static final String SEARCH_PARAMETER="SEARCH_PARAMETER";
	
	Doc podcastAudioDescResponse = null;
    private boolean isSearchFragmentOn;


    private NowWrapperFragment parent;


    public static final String GETCOMPETITION = "GETCOMPETITION";
    public static boolean isLiveStats = false, isSpotLightAvailable;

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
     * and the filter row is re-added 500 ms later. The answer reloads the feed as a pull does
     * (NOW_EVENT_PULL from "all"): merged as a poll's, a filtered page whose last card the old
     * feed holds would keep the old cards after it.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Preferences.getInstance(getContext()).saveToPrefs("filter_count", "");
            Preferences.getInstance(getActivity()).saveToPrefs("NewsSection", "true");
            FILTER_INPUT_VALUE = Preferences.getInstance(getContext()).getFromPrefs("filterParam", "");
            afterTimeStamp = "all";
            if (FILTER_INPUT_VALUE != null && !FILTER_INPUT_VALUE.isEmpty()) {
                // The request tag is NOW_EVENT_PULL plus the endpoint name, e.g. "NOW_EVENT_PULL" +
                // "getunitednowitems" gives "NOW_EVENT_PULLgetunitednowitems". At most
                // MAX_NUMBER_OF_ROWS_ON_UNITED_NOW (30) rows are asked for, starting at row 0.
                ManuApiRequesetHandler.onFilterNowPage("NOW_EVENT_PULL" + UNITED_NOW_ITEMS, true, FILTER_INPUT_VALUE, 0, MAX_NUMBER_OF_ROWS_ON_UNITED_NOW, NowFragment.this);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addFilterInList();
                    }
                }, 500);
            } else {
                ManuApiRequesetHandler.onDownloadingNowPage("NOW_EVENT_PULL" + UNITED_NOW, true, "all", 0, MAX_NUMBER_OF_ROWS_ON_UNITED_NOW, NowFragment.this);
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


    /**
     * Initialize views
     */
    private void initializeViews() {
        audio_player_parent = mBinding.audioPlayerParent;
        mRecyclerView = mBinding.recyclerViewHome;
        mSwipeRefreshLayout = mBinding.swipeRefreshLayout;
        mTextViewNewItem = mBinding.buttonNewItem.buttonNewItem;
        mFrameLayoutLiveVideo = mBinding.framelayoutLivevideo;
        velmenixSkinLayout = mBinding.velmenixPlayerSkin;
        mImageViewCloseVideo = mBinding.imageViewImageCardFullscreenClose;
        frameLayoutParentNowTitle = mBinding.framelayoutParentNowTitle;
        framelayoutBrazeContainer = mBinding.framelayoutBrazeContainer;
        ivCrest = mBinding.incNonLiveCard.ivCrest;
        ivAlternateScreen = mBinding.incNonLiveCard.imageRight;
        ivExploreIcon = mBinding.incNonLiveCard.imageExplore;
        mViewDot = mBinding.incNonLiveCard.viewDot;
        mImageViewChart = mBinding.incNonLiveCard.imageLeft;
        frameLayoutNonLiveCard = mBinding.incNonLiveCard.framelayoutNonLivecard;
        frameLayoutParentNowFrag = mBinding.framelayoutParent;
        live_match_toast = mBinding.incLiveMatchToast.liveMatchToast;
        imageViewLeftBack = mBinding.incNonLiveCard.imageLeftBack;
        errorBlankScreen = mBinding.errorBlankPage.rlErrorParent;
        retry = mBinding.errorBlankPage.errorRetryBtn;
        blankScreenLayout = mBinding.errorBlankPage.blankOopsErrorLayout;
        framelayoutLiveVideoContainer = mBinding.framelayoutLiveVideoContainer;
        linearlayoutUnitedNow = mBinding.linearlayoutUnitedNow;
        framelayoutUpsellContainer = mBinding.framelayoutUpsellContainer;

    }


    /**
     * Sets up the local member variables, views & default values.
     *
     * @param savedInstanceState The Bundle holding the saved page count, if any
     */
    @Override
    public void setupDefaults(Bundle savedInstanceState) {

        initializeViews();
        CommonUtils.setPullToRefreshViewIcon(mActivity,mSwipeRefreshLayout);
        // The dimension is a float and the sum is truncated once: 56.5 + 24 = 80.5 gives 80.
        mTopScreenMargin = (int) (mActivity.getResources().getDimension(2131165925) + DeviceUtility.getStatusBarHeight(mActivity));
        LoggerUtils.d("BottomDialog", "mTopScreenMargin :" + mTopScreenMargin);
        LoggerUtils.d("BottomDialog", "getSafeInsetTop :" + DeviceUtility.getSafeInsetTop(mActivity));
        CommonUtils.setStatusBarPadding(mActivity, frameLayoutNonLiveCard, 0);
        // Set on every setup, not only on the first launch.
        predictionDBSyncFlagOnAppStart = true;

        addLiveVideoFragment();
        // The non-live card and the United Now layout are both sized or offset by this same value,
        // so the feed starts right below the card.
        frameLayoutNonLiveCard.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, mTopScreenMargin));
        changeTopMarginToUnitedNowLayout(mTopScreenMargin);
        if (CommonUtils.isAccessibilityEnabled(getActivity())) {
            frameLayoutParentNowTitle.setClickable(false);
        }

        // Null when there is no parent fragment. The back/embedded path below checks for null
        // before using it.
        parent = (NowWrapperFragment) getParentFragment();
        if (CurrentContext.getInstance().getCurrentActivity() instanceof HomeActivity) {
            BrightcovePlayerManager.Companion.getInstance().setActivity(mActivity);
        }
        // With no originatedFrom inside HomeActivity the fragment is the main tab and retains its
        // data. Otherwise it is embedded: it shows a back control, hides the match listing from
        // accessibility and locks home pager swiping.
        if (originatedFrom == null && mActivity instanceof HomeActivity) {
            if (isMatchesOpen) {
                HomeActivity.isMatchesNewfragment = false;
                ((HomeActivity) mActivity).getmBinding().viewpager.setCurrentItem(0, true);
            }
            super.retainData();
        } else {
            if (parent != null && parent.getParentFragment() != null && parent.getParentFragment() instanceof MatchListingMainFragment) {
                ((MatchListingMainFragment) parent.getParentFragment()).enableDisableAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            }
            showBack();
            if (mActivity instanceof HomeActivity) {
                ((HomeActivity) mActivity).getmBinding().viewpager
                        .setPageSwipingDirection(ManuViewPager.SwipeDirection.NONE);
            }
        }

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The 50 is raw pixels, not dp, so the gap varies with screen density.
        lp.setMargins(0, 50, 0, 0);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        blankScreenLayout.setLayoutParams(lp);
        // && binds tighter than ||, so a non-null originatedFrom alone is enough to register this
        // fragment as current. Otherwise the home pager must be on page 1 with the dashboard tab
        // selected.
        if (mActivity instanceof HomeActivity && ((HomeActivity) mActivity).getmBinding().viewpager.getCurrentItem() == 1 && ((HomeActivity) mActivity).getCurrentSelectedTab() == R.id.unitedNowItem
                || originatedFrom != null) {

            CurrentContext.getInstance().setCurrentFragment(NowFragment.this);

        }
        isTimerEnds = false;

        mSwipeRefreshLayout.setProgressViewOffset(false, 0, mActivity.getResources().getDimensionPixelOffset(2131167009));


        mTextViewNewItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newItem = mTextViewNewItem.getText().toString();
                // Only acts when the label is non-empty and differs from both resource strings.
                // Any other text is treated as a pending new-items count.
                if (!TextUtils.isEmpty(newItem) && !newItem.equalsIgnoreCase(getResources().getString(2131953451)) && !newItem.equalsIgnoreCase(getResources().getString(2131953450))) {

                    updateListItemsWithUNCarousal("united_now");
                    addFilterInList();
                    addBrazeCardinUn();
                    // Runs after the list is rebuilt so the scroll targets the refreshed items.
                    scrollFragmentToTop(timeStampCount);
                    if (mTextViewNewItem != null) {
                        mTextViewNewItem.setVisibility(View.GONE);
                    }
                    // Reset so a later showPopUp call does not show a stale count.
                    newItems = 0;
                }

            }
        });

        // Must run before the scroll offset is read on the next line.
        setUpRecyclerView(CommonUtils.getScreenOrientation(mActivity));

        // Transparent system bars are applied only while the list is within SCROLLING_THRESHHOLD
        // pixels of the top.
        if (makeStatusBarTransparent && mRecyclerView.computeVerticalScrollOffset() <= SCROLLING_THRESHHOLD) {
            makeSystemBarTransparent();
        }

        if (isSearchFragmentOn) {
            startSearchHandlerFragment(contentTag);
        }
        showPopUp(newItems, false);

        // The loader is skipped while a pull-to-refresh is running, which shows its own spinner.
        if (isInitialLoading && !isSwipeRefreshRunning)
            showOrHideLoader(true);

        CommonUtils.updateSwipeRefreshIconColor(mSwipeRefreshLayout);

        if(savedInstanceState != null){
            // The restored count is later compared in showToolTip. Bundle.getInt returns 0 if the
            // key is absent.
            onSavedCountUnitednow = savedInstanceState.getInt("mPageCount");
        }

    }

    /**
     * Shows the onboarding tooltip that matches the stored United Now visit count.
     */
    public void showToolTip() {
        // Any exception while building or scheduling tooltips is logged and swallowed. Exceptions
        // thrown later inside the posted runnables are not caught here.
        try {
            if (getContext() != null && mActivity != null) {
                // Skipped right after a configuration change and whenever the United Now page is
                // not active or visits are not being counted.
                if (!configChanged && Constant.isUnitedNow && Constant.shouldCountPageVisit) {
                    if (parent != null && parent.viewPager != null && parent.viewPager.getCurrentItem() == 0) {

                        BottomNavigationView bottomNavigationView = mActivity.findViewById(R.id.navigation);
                        if (bottomNavigationView != null && bottomNavigationView.getChildCount() > 0) {
                            BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
                            mNumberoFVisit = tooltipPreferences.getToolTipStateUnitedNow("Unitednow");
                            boolean showNewToolTip = false;
                            // A saved count equal to the stored visit count means this state was
                            // already handled, so no tooltip is scheduled. Both branches then
                            // reset the saved count to -1, so the next call differs from any
                            // non-negative stored count.
                            if (onSavedCountUnitednow != mNumberoFVisit) {
                                showNewToolTip = true;
                            }
                            if (showNewToolTip) {
                                Handler handler = new Handler();
                                Runnable runnable = () -> {
                                    if (Constant.isUnitedNow) {
                                        // Each case shows at most one tooltip and usually advances
                                        // the stored counter with a pre-increment, so the next
                                        // call moves on to the next step. A case that does not
                                        // advance repeats on the next visit.
                                        switch (mNumberoFVisit) {
                                            case 0:
                                                new Handler().postDelayed(() -> {
                                                    if (mActivity != null && Constant.isUnitedNow && !Constant.isTooltipVisible) {
                                                        //show live audio tool tip
                                                        if (live_audio_icon_parent != null && live_audio_icon_parent.getVisibility() == View.VISIBLE && !tooltipPreferences.getBoolean("IsLiveAudioToolTipShown")) {
                                                            ManuUtils.showToolTip(mActivity, live_audio_icon, mActivity.getResources().getString(2131953560), Tooltip.Gravity.BOTTOM);
                                                            tooltipPreferences.putBoolean("IsLiveAudioToolTipShown", true);
                                                        } else {
                                                            // The pre-increment both saves the next step and
                                                            // updates the field used by the explore check below.
                                                            tooltipPreferences.saveToolTipStateUnitedNow("Unitednow", ++mNumberoFVisit);
                                                            ManuUtils.showToolTip(mActivity, menuView.getChildAt(0), mActivity.getResources().getString(2131953607), Tooltip.Gravity.TOP);
                                                        }
                                                    }
                                                }, 1000);
                                                break;
                                            case 1:
                                                new Handler().postDelayed(() -> {
                                                    if (mActivity != null && Constant.isUnitedNow && !Constant.isTooltipVisible) {
                                                        // The counter advances before the locale checks, so
                                                        // case 1 runs only once even when none of its
                                                        // tooltips qualify.
                                                        tooltipPreferences.saveToolTipStateUnitedNow("Unitednow", ++mNumberoFVisit);
                                                        if (LocaleUtility.getAppLanguage() == LocaleUtility.CHINESE_LANG_CODE) {
                                                            if (!tooltipPreferences.getToolTipState("isExploreVistied")) {
                                                                ManuUtils.showToolTip(mActivity, menuView.getChildAt(1), mActivity.getResources().getString(2131952518), Tooltip.Gravity.TOP);
                                                            }
                                                        } else if (!tooltipPreferences.getToolTipState("isPodcastVistied") && !ManuUtils.isMuTvUser) {
                                                            ManuUtils.showToolTip(mActivity, menuView.getChildAt(1), mActivity.getResources().getString(2131953183), Tooltip.Gravity.TOP);
                                                        } else if (!tooltipPreferences.getToolTipState("isMutvVistied") && ManuUtils.isMuTvUser) {
                                                            ManuUtils.showToolTip(mActivity, menuView.getChildAt(1), mActivity.getResources().getString(2131953565), Tooltip.Gravity.TOP);
                                                            tooltipPreferences.putBoolean("isMutvVistied", true);
                                                        }
                                                    }
                                                }, 1000);

                                                break;
                                            case 2:
                                                // If the chart icon is hidden or the fixture flag is
                                                // set, the counter is not advanced and case 2
                                                // repeats. The delayed check also requires this
                                                // fragment to still be current.
                                                if (!Constant.isTooltipVisible && mActivity != null && mImageViewChart != null && mImageViewChart.getVisibility() == View.VISIBLE && !tooltipPreferences.getToolTipState("isFixtureVisited")) {
                                                    new Handler().postDelayed(() -> {
                                                        if (CurrentContext.getInstance().getCurrentFragment() instanceof NowFragment && mActivity != null && Constant.isUnitedNow) {
                                                            tooltipPreferences.saveToolTipStateUnitedNow("Unitednow", ++mNumberoFVisit);
                                                            ManuUtils.showToolTip(mActivity, mImageViewChart, mActivity.getResources().getString(2131952138), Tooltip.Gravity.BOTTOM);
                                                        }
                                                    }, 1000);
                                                }
                                                break;
                                            case 3:

                                                if (!Constant.isTooltipVisible) {
                                                    View v = menuView.getChildAt(3);
                                                    if (!tooltipPreferences.getToolTipState("isMyunitedVistied")) {
                                                        new Handler().postDelayed(() -> {
                                                            if (mActivity != null && Constant.isUnitedNow && !Constant.isTooltipVisible) {
                                                                tooltipPreferences.saveToolTipStateUnitedNow("Unitednow", ++mNumberoFVisit);
                                                                ManuUtils.showToolTip(mActivity, v, mActivity.getResources().getString(2131953019), Tooltip.Gravity.TOP);
                                                            }
                                                        }, 1000);
                                                    } else tooltipPreferences.saveToolTipStateUnitedNow("Unitednow", ++mNumberoFVisit);
                                                }
                                                break;
                                            case 4:

                                                View v = menuView.getChildAt(2);
                                                if (!tooltipPreferences.getToolTipState("isShopVisited")) {
                                                    new Handler().postDelayed(() -> {
                                                        if (mActivity != null && Constant.isUnitedNow && !Constant.isTooltipVisible) {
                                                            tooltipPreferences.saveToolTipStateUnitedNow("Unitednow", ++mNumberoFVisit);
                                                            tooltipPreferences.saveToolTipState("isShopVisited", true);
                                                            ManuUtils.showToolTip(mActivity, v, mActivity.getResources().getString(2131953571), Tooltip.Gravity.TOP);
                                                        }
                                                    }, 1000);
                                                } else if (!Constant.isTooltipVisible) {
                                                    tooltipPreferences.saveToolTipStateUnitedNow("Unitednow", ++mNumberoFVisit);
                                                }
                                                break;
                                            case 5:
                                                if (!Constant.isTooltipVisible) {
                                                    // When either spotlight icon is available, this step
                                                    // waits until the bell icon has been shown.
                                                    // Otherwise it always runs.
                                                    if (tooltipPreferences.getBoolean("IsSpotLightBellIconAvailable") ||
                                                            tooltipPreferences.getBoolean("IsSpotLightResultIconAvailable")) {
                                                        if (tooltipPreferences.getBoolean("IsSpotLightBellIconShown"))
                                                            unitedNowTooltip(menuView, 1000);
                                                    } else
                                                        unitedNowTooltip(menuView, 1000);

                                                }
                                                break;
                                            case 6:
                                                if (!Constant.isTooltipVisible)
                                                    unitedNowTooltip(menuView, 1000);
                                                break;
                                            // Counts above 6 show nothing from this switch.
                                            default:
                                                break;
                                        }

                                        if (!tooltipPreferences.getToolTipState("isUpdatedFirstTimeExplore") &&
                                                mNumberoFVisit > 7) {
                                            if (!tooltipPreferences.getBoolean("IsSpotLightBellIconAvailable") ||
                                                    !tooltipPreferences.getBoolean("IsSpotLightBellIconShown")) {
                                                try {
                                                    PackageInfo pInfo = ManUApplication.sInstance.getPackageManager().getPackageInfo(ManUApplication.sInstance.getPackageName(), 0);
                                                    currentVersion = pInfo.versionName;
                                                    // Drops any suffix after the first '-', so
                                                    // "4.1.0-beta" is compared as "4.1.0".
                                                    if (currentVersion.contains("-"))
                                                        currentVersion = currentVersion.substring(0, currentVersion.indexOf("-"));
                                                } catch (Exception ex) {
                                                }

                                                // isValidUpdate is recomputed only when both version
                                                // strings are non-empty. Otherwise it keeps its last
                                                // value, which starts as false.
                                                if (currentVersion != null && !currentVersion.equals("") &&
                                                        ManuUtils.getAppConfig().getAppConfigResponse().squiztooltipminSupportedVersionDroid != null &&
                                                        !ManuUtils.getAppConfig().getAppConfigResponse().squiztooltipminSupportedVersionDroid.equals("")) {
                                                    isValidUpdate = VersionUpdateCheckKt.checkVersionGreaterEquals(ManuUtils.getAppConfig().getAppConfigResponse().squiztooltipminSupportedVersionDroid, currentVersion);
                                                }
                                                if (!Constant.isTooltipVisible) {
                                                    new Handler().postDelayed(() -> {
                                                        // Shown only for English and only when the installed
                                                        // version passed the check above.
                                                        if (mActivity != null && Constant.isUnitedNow && LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE && isValidUpdate) {
                                                            tooltipPreferences.saveToolTipState("isUpdatedFirstTimeExplore", true);
                                                            ManuUtils.showToolTip(mActivity, ivExploreIcon, mActivity.getResources().getString(2131952518), Tooltip.Gravity.TOP);
                                                        }
                                                    }, 1000);
                                                }
                                            }
                                        }
                                    }
                                };
                                // The outer runnable waits 1000 ms and most cases post another
                                // 1000 ms delay, so a tooltip appears about 2 s after this call.
                                // Every inner runnable re-checks its conditions because state can
                                // change meanwhile.
                                handler.postDelayed(runnable, 1000);
                                onSavedCountUnitednow = -1;
                            } else {
                                onSavedCountUnitednow = -1;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            LoggerUtils.e("NOW Crash", "PIPMode>>>>> " + e.getMessage());
        }
    }

    public void showTimerResultCardTooltip(View mTimeResultCardView, String message) {
        // Requires the wrapper on page 0 and the home pager on page 1. The same checks run again
        // after the 1000 ms delay because either page may have changed in between.
        if (Constant.isUnitedNow && mActivity != null && mActivity instanceof HomeActivity && parent != null && parent.viewPager.getCurrentItem() == 0) {
            if (((HomeActivity) mActivity).getmBinding().viewpager != null && ((HomeActivity) mActivity).getmBinding().viewpager.getCurrentItem() == 1) {
                new Handler().postDelayed(() -> {
                    if (mActivity != null && mActivity instanceof HomeActivity && parent != null && parent.viewPager.getCurrentItem() == 0) {
                        if (((HomeActivity) mActivity).getmBinding().viewpager != null && ((HomeActivity) mActivity).getmBinding().viewpager.getCurrentItem() == 1 && Constant.isUnitedNow) {
                            ManuUtils.showToolTip(mActivity, mTimeResultCardView, message, Tooltip.Gravity.BOTTOM);
                        }
                    }
                }, 1000);
            }
        }
    }

    /**
     * Delay in milliseconds before a batched adapter refresh.
     */
    private static final int ADAPTER_SHOW_DELAY = 500;

    /**
     * Chooses at most one tooltip: the alternate-screen one once the shop tooltip was seen, else
     * the explore one unless already seen or the spotlight bell was shown; otherwise it counts and
     * stores a visit.
     */
    private void unitedNowTooltip(BottomNavigationMenuView bottomNavigationMenuView, int showTooltipDelay) {

        try {
                if (ivAlternateScreen != null && ivAlternateScreen.getVisibility() == View.VISIBLE
                        && !tooltipPreferences.getToolTipState("isAlternateVisited") && tooltipPreferences.getToolTipState("isShopVisited")) {
                    if (!Constant.isTooltipVisible) {
                        // The tooltip is posted after the delay, so the activity and United Now
                        // state are checked again when it runs.
                        new Handler().postDelayed(() -> {
                            if (mActivity != null) {
                                if (Constant.isUnitedNow) {
                                    Constant.isTooltipVisible = true;
                                    tooltipPreferences.saveToolTipState("isAlternateVisited", true);
                                    ManuUtils.showToolTip(mActivity, ivAlternateScreen,
                                            mActivity.getResources().getString(2131951730), Tooltip.Gravity.BOTTOM);
                                }
                            }
                        }, showTooltipDelay);
                    }
                } else if (!(tooltipPreferences.getToolTipState("isExploreVistied") || (tooltipPreferences.getBoolean("IsSpotLightBellIconAvailable") && tooltipPreferences.getBoolean("IsSpotLightBellIconShown")))) {
                    if (!Constant.isTooltipVisible) {
                        new Handler().postDelayed(() -> {
                            if (mActivity != null) {
                                // The explore tooltip appears only for the English app language.
                                if (Constant.isUnitedNow && LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE) {

                                    tooltipPreferences.saveToolTipState("isExploreVistied", true);
                                    tooltipPreferences.saveToolTipState("isUpdatedFirstTimeExplore", true);
                                    ManuUtils.showToolTip(mActivity, ivExploreIcon,
                                            mActivity.getResources().getString(2131952518), Tooltip.Gravity.TOP);
                                }
                            }
                        }, showTooltipDelay);
                    }
                } else {
                    // The visit count grows only when neither tooltip was chosen.
                    mNumberoFVisit = mNumberoFVisit + 1;
                    tooltipPreferences.saveToolTipStateUnitedNow("Unitednow", mNumberoFVisit);
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The page count is written only when no configuration change came first; configChanged is
        // then reset, so the next save writes it again.
        if (!configChanged) {
            outState.putInt("mPageCount", tooltipPreferences.getToolTipStateUnitedNow("Unitednow"));
        }
        configChanged = false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // This static flag is shared by every instance and is read by the next
        // onSaveInstanceState.
        configChanged = true;
        if (mActivity != null)
            if (mActivity.getResources().getBoolean(2131034125)) {
                resetMatchDayBackgroundLayoutonRefreshfail();
            }
    }

    private void showBack() {

        // The header background follows changeUnitedNowHeader; the crest shows only with the black
        // header.
        if (changeUnitedNowHeader()) {
            isBlackHeaderBar = true;
            frameLayoutParentNowTitle.setBackgroundResource(2131100804);
            if (ivCrest != null)
                ivCrest.setVisibility(View.VISIBLE);
        } else {
            isBlackHeaderBar = false;
            frameLayoutParentNowTitle.setBackgroundResource(2131232723);
        }

        // The tag is set to "TRANSPARENT" with either background.
        frameLayoutParentNowTitle.setTag("TRANSPARENT");

        if (mImageViewChart != null) mImageViewChart.setVisibility(View.GONE);
        if (imageViewLeftBack != null) imageViewLeftBack.setVisibility(View.VISIBLE);
        imageViewLeftBack.setOnClickListener(view -> closeFragment());
    }

    public void closeFragment() {
        // Set before leaving, so tooltips may show again on the screen that comes back.
        Constant.shouldShowTooltip = true;

        if (mActivity instanceof HomeActivity) {
            // In HomeActivity the parent wrapper is made visible again before the back press; this
            // needs parent to be set.
            parent.setUserVisibleHint(true);
            mActivity.onBackPressed();
        } else if (mActivity instanceof MatchCenterActivity) {
            mActivity.onBackPressed();
        } else {
            mActivity.onBackPressed();
        }

    }

    public void scrollFragmentToTop(int position) {
        if (position == 0) {
            // check if page is currently scrolled down or at top and return if at top;
            if ((linearLayoutManager != null && linearLayoutManager.findFirstVisibleItemPosition() < timeStampCount)) {
                return;
            } else {
                // Stored items in tempDoc are dropped only when the list is scrolled away from the
                // top.
                tempDoc.clear();
                position = 0;
            }
        }

        if (mRecyclerView != null) {
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            // scroll faster if position is more than 5 in list.
            if (docs != null && docs.size() > 5 && firstVisibleItemPosition > 5) {
                mRecyclerView.scrollToPosition(5);
            }
            mRecyclerView.smoothScrollToPosition(position);
        }
    }

    @Override
    public void setupEvents() {

        if (ivAlternateScreen != null) {
            ivAlternateScreen.setOnClickListener(view -> {
                gotoNextGenFragment();
            });
        }

        if (ivExploreIcon != null) {
            ivExploreIcon.setOnClickListener(view -> {
                // An open tooltip is removed before leaving for the browse screen.
                ManuUtils.removeToolTip(mActivity);
                Bundle bundle = new Bundle();
                bundle.putBoolean(BrowseFragment.isFromUnitedNow_key, true);
                ((HomeActivity) mActivity).callBrowseFragment(bundle, R.id.navigation_exploremanutd_dest, false);
                hideToolBar();
                ((HomeActivity) mActivity).hidePodCastMiniPlayer(true);
                isALtButtonClicked = false;
                startLivePIP();
               AnalyticsTag.setSwipeButtonClick("Explore", mAnalyticScreenName, "tap");
                this.onPause();

            });
        }

        if (mImageViewChart != null) {
            mImageViewChart.setOnClickListener(v -> {
                isFromFixture = true;
                BrowseFragment.isFromSearchTitle = false;
                LiveVideoPIPActivity.showLivePIP = true;
                 if (mActivity instanceof HomeActivity) {
                    int time = 0;
                    MatchListingMainFragment.onSavedCountFixtures = -1;
                    HomeActivity.isMatchesNewfragment = true;
                    HomeActivity.setNoTabMatches = true;
                    Constant.isVisitedToFixtures = true;
                    int orientation = BrightcovePlayerManager.Companion.getInstance().getMOrientation();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // On API 28 and later, a live stream in landscape (90 or 270) is reset
                        // first, and the tab switch waits 1500 ms; otherwise it runs at once.
                        if (LiveVideoFragment.isLiveStreamPlaying && (orientation ==90 || orientation ==270)) {
                            CommonUtils.resetLiveVideo((HomeActivity) mActivity);
                            time = 1500;
                        }
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The activity may be gone by the time the delayed tab switch runs.
                            if (mActivity != null) {
                                if (((HomeActivity) mActivity).getmBinding().viewpager != null) {
                                    ((HomeActivity) mActivity).getmBinding().viewpager.setCurrentItem(0, true);
                                }
                            }

                        }
                    }, time);
                }
                hideToolBar();
            });
        }

        if (retry != null) {
            retry.setOnClickListener(v -> {
                // Retry reloads the first page from offset 0 with the "all" filter, and the live
                // video only when no PIP activity is open.
                getDataFromServer("NOW_PAGE_FIRST_TIME_LOAD", true, "all", 0,
                        isInitialLoading, isLazyLoading, isSwitchOn);
                // Live video reloads only on United Now.
                if (liveVideoFragment != null && isUnitedNow && !LiveVideoPIPActivity.isPIPActivityOpened) {
                    liveVideoFragment.loadLiveVideo();
                }
            });
        }
        if (mRecyclerView != null && mActivity instanceof HomeActivity) {
            mRecyclerView.addOnScrollListener(new RecyclerViewScrollListener() {

                @Override
                public void onHideTabViews() {
                }

                @Override
                public void onShowTabViews() {
                    BottomNavigationMenuView bottomNavigationMenuView =

                            (BottomNavigationMenuView) ((BottomNavigationView) mActivity.findViewById(R.id.navigation)).getChildAt(0);


                    // The scroll tooltip logic runs only from the second to the tenth recorded
                    // visit.
                    if (mNumberoFVisit > 1 && mNumberoFVisit <= 10) {

                        if (  Constant.isUnitedNowScroll &&!tooltipPreferences.getToolTipState("iscrollfirsttime")) {
                            mRecyclerView.computeVerticalScrollOffset();
                            mRecyclerView.computeVerticalScrollExtent();

                            mRecyclerView.computeVerticalScrollRange();

                            hideToolBar();

                        }
                    }
                }
            });
        }
    }

    private void gotoNextGenFragment() {
        LiveVideoPIPActivity.showLivePIP = true;
        // The pager moves to page 1 before its fragment is read, so getCurrentItem returns the
        // alternate page.
        parent.viewPager.setCurrentItem(1,true);
        if (parent.viewPager.getAdapter() != null) {
            Fragment fragment = ((NowPagerAdapter) parent.viewPager.getAdapter()).getFragment(parent.viewPager.getCurrentItem());
            if (fragment instanceof NextGenMainFragment) {
                ((NextGenMainFragment) fragment).setTabIndexFromNowFragment();
                // The analytics label depends on whether spotlight supplied an influencer.
                if(NextGenMainFragment.isInfluencerAvailableFromSpotlight){
                    AnalyticsTag.setButtonClick("Influencer",mAnalyticScreenName);
                }
                else {
                    AnalyticsTag.setButtonClick("Formation",mAnalyticScreenName);
                }
                }
        }
        isALtButtonClicked = true;
        hideToolBar();
        // Marking the alternate tooltip as visited keeps unitedNowTooltip from showing it after
        // this tap.
        tooltipPreferences.saveToolTipState("isAlternateVisited", true);
    }

    @Override
    public void onResponse(Object response, String requestTag) {
        // The pending-request counter is decremented but never taken below zero.
        if (isApiCalled != 0)
            isApiCalled--;
        if (mActivity instanceof HomeActivity) {
            // The current fragment is set in HomeActivity only on pager page 1 with the United Now
            // tab selected, or when originatedFrom is set; in MatchCenterActivity it is always
            // set.
            if (((HomeActivity) mActivity).getmBinding().viewpager.getCurrentItem() == 1 && ((HomeActivity) mActivity).getCurrentSelectedTab() == R.id.unitedNowItem
                    || originatedFrom != null) {
                CurrentContext.getInstance().setCurrentFragment(this);
            }
        } else if (mActivity instanceof MatchCenterActivity) {
            CurrentContext.getInstance().setCurrentFragment(this);
        }

        isBlankScreenLoaded = false;

        if (requestTag.contains(ManUApplication.PREDICTION_RESULT_HISTORICAL_API)) {
            if (response != null) {
                // The tag is taken to start with the historical-result prefix, and the rest is the
                // match id; for a tag of the prefix followed by "123", matchid is "123".
                String matchid = requestTag.substring(ManUApplication.PREDICTION_RESULT_HISTORICAL_API.length());
                if (!TextUtils.isEmpty(matchid)) {
                    PredictionResultResponse predResponse = (PredictionResultResponse) response;
                    // The prediction database sync runs on a new single background thread, not on
                    // the main thread.
                    Executors.newSingleThreadExecutor().execute(
                            new Runnable() {
                                @Override
                                public void run() {
                                    if (!TextUtils.isEmpty(matchid)) {
                                        PredictionDBHelperClass.INSTANCE.syncLineupPredDBdata(predResponse, matchid, MatchPreferences.getInstance().getSeasonFilter(), null, null);
                                    }

                                }
                            });
                }
            }
        } else {
            // String responses are parsed into NewsListObject here, because the branches below
            // cast the response to that type.
            if (response instanceof String) {
                response = new Gson().fromJson(response.toString(), NewsListObject.class);
            }
            if (!requestTag.contains("poll_submit")) {

                if (null != response) {
                    mAwsServerTime = ((NewsListObject) response).getAwsServerTimeStamp();
                }
                // Load-more pages and screens that are neither United Now nor live skip upsell
                // handling and the delayed refresh, and go through prepareListing.
                if ((isUnitedNow || isLive) && !requestTag.contains("NOW_EVENT_LOAD_MORE")) {
                    // Spotlight and highlights responses never add or remove upsell fragments.
                    if (!requestTag.contains("spotlight") && !requestTag.contains("highlights")) {
                        addUpsellFragment(response);
                        boolean hidePrefBrazeUpsell = Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).getFromPrefs("BrazeUpsellCCAlwaysTrue", false);
                        Log.e("hideBrazeUpsell status always true", String.valueOf(hidePrefBrazeUpsell));
                        // when the upsell is set to always show, it is never hidden
                        boolean hideBrazeUpsell = false;
                        if (!hidePrefBrazeUpsell) {
                            hideBrazeUpsell = hidebrazeupsell_b;
                        }
                        // The Braze upsell is shown only in English; in any other language it is
                        // removed even when not hidden.
                        if (!hideBrazeUpsell && LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE) {
                            addBrazeUpsellFragment(hideBrazeUpsell);
                        } else {
                            removeBrazeUpsellFragment();
                        }
                    }
                    handleUnitedNowResponse(response, requestTag);

                    // Cancelling queued refreshes first means several responses arriving within
                    // ADAPTER_SHOW_DELAY cause only one notifyDataSetChanged, posted after the
                    // last of them.
                    adapterHandler.removeCallbacksAndMessages(null);
                    adapterHandler.postDelayed(

                            new Runnable() {
                                @Override
                                public void run() {
                                    // The refresh is skipped while other requests are still
                                    // counted in isApiCalled; the response that brings the count
                                    // back to zero posts the refresh that runs.
                                    if (isApiCalled == 0) {
                                        mNowScreenAdapter.notifyDataSetChanged();
                                    }
                                }
                            }, ADAPTER_SHOW_DELAY);
                } else {
                    NewsListObject newsListObject = (NewsListObject) response;
                    prepareListing(newsListObject, requestTag, null, newsListObject.getAwsServerTime());
                }

            } else {
                // A poll id is cleared only when submission returns error code 0 and the tag
                // contains an underscore.
                if (((GigyaContent) response).getErrorCode() == 0) {
                    if (requestTag.contains("_")) {
                        PollHelper.removePollIDAfterSuccessfulSubmission(mActivity, requestTag);
                    }
                }
            }
            // After the switch is toggled, the filter checkbox in the first row gets accessibility
            // focus after 1200 ms, and only if that row is a TemplateNonMatchDay.
            if (isSwitchToggaled) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(mRecyclerView.findViewHolderForAdapterPosition(0) instanceof TemplateNonMatchDay) {
                            ((TemplateNonMatchDay) mRecyclerView.findViewHolderForAdapterPosition(0)).mCheckBoxFilter.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        }
                    }
                }, 1200);
            }
        }
        }

    /**
     * The value goes straight to setImportantForAccessibility, so it must be one of the
     * View.IMPORTANT_FOR_ACCESSIBILITY constants.
     */
    private void handleErrorForAccessibility(int noAccessibility) {
        mRecyclerView.setImportantForAccessibility(noAccessibility);
    }

    /**
     * Handles United Now response.
     *
     * @param requestTag United Now response request tag for differentiating response flow at UI
     */
    private void handleUnitedNowResponse(Object resObj, String requestTag) {
        // The filter is re-read from preferences on each response; the empty default means no
        // filter is applied.
        FILTER_INPUT_VALUE = Preferences.getInstance(getContext()).getFromPrefs("filterParam", "");
        List<Doc> combinedList = new ArrayList<>();
        List fsDataList = new ArrayList<>();
        // The first response of any kind becomes the merged object itself. Later responses copy
        // their parts into it, or replace it in the listing case below.
        if (intermediateObject == null) {
            intermediateObject = (NewsListObject) resObj;
            // Order matters here: a tag matching several keywords is handled only by the first one
            // in this chain.
            if (requestTag.contains("highlights")) {
                intermediateObject.setmPinnedResponse(((NewsListObject) resObj).getmPinnedResponse());
                intermediateObject.setmHighlightResponse(((NewsListObject) resObj).getmHighlightResponse());
            } else if (requestTag.contains("spotlight")) {
                intermediateSpotlightDate = ((NewsListObject) resObj).getAwsServerTime();
            } else if (requestTag.contains("getunitednowconfigurations")) {
                intermediateObject.setmUnitedNowConfigurationResponse(((NewsListObject) resObj).getmUnitedNowConfigurationResponse());
                intermediateObject.setmUnitedNowPageFilterResponse(((NewsListObject) resObj).getmUnitedNowPageFilterResponse());
                intermediateObject.setmUnitedEssentialsResponse(((NewsListObject) resObj).getmUnitedEssentialsResponse());

                if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs() != null && !intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().isEmpty()) {
                    mNowScreenAdapter.setUnitedNowConfigurationResponse(intermediateObject.getmUnitedNowConfigurationResponse());
                    if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getAutomatedPagination_b() != null) {
                        Preferences.getInstance(getActivity()).saveToPrefs("shopGlobalFlag", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getAutomatedPagination_b().booleanValue());
                    }
                    if (ManUApplication.getInstance() != null) {
                        ManUApplication.getInstance().setBrazeCardRotation(intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getBrazecarddisplaytime());
                    }
                }

                intermediateObject.setmShopAppFilterResponse(((NewsListObject) resObj).getmShopAppFilterResponse());


                if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs() != null && !intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().isEmpty()) {
                    Preferences.getInstance(getActivity()).saveToPrefs("mutvGlobalFlag", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).isMutvAutomatedPaginationB());
                    if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getAnnualpackageidentifiertext() != null && !intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getAnnualpackageidentifiertext().isEmpty()) {
                        Preferences.getInstance(getActivity()).saveToPrefs("subscriptionIdentifier", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getAnnualpackageidentifiertext());
                    }
                }

                if (!intermediateObject.getmUnitedEssentialsResponse().getmResponse().getDocs().isEmpty()) {
                    List<Doc> essentialItems = intermediateObject.getmUnitedEssentialsResponse().getmResponse().getDocs();
                    // The essentials JSON is kept both in the static field and in preferences.
                    EssentailsModelItems = new Gson().toJson(essentialItems);
                    Preferences.getInstance(getActivity()).saveToPrefs("EssentailsModelItems", EssentailsModelItems);
                }

                // Both configuration and page filter docs must be present.
                // countrySwitcherPopupString runs only on this first-response path; the update
                // path below calls only checkMatchNonMatchDay.
                if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().size() > 0 && intermediateObject.getmUnitedNowPageFilterResponse().getmResponse().getDocs().size() > 0) {
                    checkMatchNonMatchDay(intermediateObject);
                    countrySwitcherPopupString(intermediateObject);
                }


                if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().size() > 0 && !intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().isEmpty()) {
                    contentCardTitles(intermediateObject);
                }

                intermediateObject.setmFanStatusSegmentRulesResponse(((NewsListObject) resObj).getmFanStatusSegmentRulesResponse());
                // Fan status groups are saved only when non-empty. An empty list leaves the
                // previously stored value in place.
                fsDataList.addAll(((NewsListObject) resObj).getmFanStatusSegmentRulesResponse().getmGrouped().getmSegmentGroupName_S().getGroups());
                if (fsDataList.size() > 0) {
                    String fansStatusData = new Gson().toJson(fsDataList);
                    LoggerUtils.d(TAG,"FAN_STATUS_SEGMENT_LISTS_DATA :" + fansStatusData);
                    Preferences.getInstance(getActivity()).saveToPrefs("FAN_STATUS_SEGMENT_LISTS_DATA", fansStatusData);
                }
                if(intermediateObject.getmShopAppFilterResponse().getmResponse().getDocs()!= null && intermediateObject.getmShopAppFilterResponse().getmResponse().getDocs().size() > 0){
                    List<Doc> shopTabList = intermediateObject.getmShopAppFilterResponse().getmResponse().getDocs();
                    if(shopTabList.size() > 0){
                        SHOP_TAB_LIST = new Gson().toJson(shopTabList);
                        Preferences.getInstance(getActivity()).saveToPrefs("shoptablist",SHOP_TAB_LIST);
                        // The first tab's type is saved even when it is null; the loop below skips
                        // null types.
                        String tabType = shopTabList.get(0).getTabType();
                        Preferences.getInstance(getActivity()).saveToPrefs("webview",tabType);
                        // ShopNavigationUrl is set to true when any WebView tab points at the
                        // configured shop URL. It is never set to false here, so an earlier true
                        // persists.
                        for(int i = 0;i <= shopTabList.size()-1;i++){
                            if(shopTabList.get(i).getTabType() != null){
                                if(shopTabList.get(i).getTabType().equals("WebView") && shopTabList.get(i).getWebviewUrl().equals(MUAppConfig.INSTANCE.getSCAYLE_API_URL_WITH_HTTP())){
                                    Preferences.getInstance(getActivity()).saveToPrefs("ShopNavigationUrl",true);
                                }
                            }
                        }
                    }
                }

                if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs() != null && intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().size() > 0) {
                    // The flag comes from the first configuration doc. It is static, so every
                    // instance of this fragment sees the last value written.
                    TICKETSTADIUMCONFIGFLAG = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).isTicketStadiumEnabled();
                    Preferences.getInstance(getActivity()).saveToPrefs("ticketStadiumFlag", TICKETSTADIUMCONFIGFLAG);

                }
                // This is called even when the configuration has no docs.
                fetchShopMenuItems(intermediateObject);
            } else if (requestTag.contains("getcomingupcarousel")) {
                intermediateObject.setmComingUpCarouselDataResponse(((NewsListObject) resObj).getmComingUpCarouselDataResponse());
                intermediateObject.setmComingUpCarouselResponse(((NewsListObject) resObj).getmComingUpCarouselResponse());
                intermediateObject.setmMatchResultDataResponse(((NewsListObject) resObj).getmMatchResultDataResponse());
                intermediateObject.setmOldComingUpEventsResponse(((NewsListObject) resObj).getmOldComingUpEventsResponse());
            } else if (requestTag.contains("getunitednowitems")) {
                if (FILTER_INPUT_VALUE != null && FILTER_INPUT_VALUE != "") {
                    intermediateObject.setmUnitedNowItemsResponse(((NewsListObject) resObj).getmUnitedNowItemsResponse());
                }
            } else {
                // Any tag not matched above is treated as a listing response, and only its server
                // time is kept.
                intermediateListingDate = ((NewsListObject) resObj).getAwsServerTime();
            }
        } else {
            // These checks are independent ifs with substring matching, so one tag that contains
            // several keywords runs every matching block in this order. The first-response branch
            // uses else-if and runs only the first match.
            if (requestTag.contains("spotlight")) {
                intermediateObject.setSpotLightResponse(((NewsListObject) resObj).getSpotLightResponse());
                intermediateObject.setmTimerResponse(((NewsListObject) resObj).getmTimerResponse());
                intermediateObject.setImageResponse(((NewsListObject) resObj).getImageResponse());

                intermediateSpotlightDate = ((NewsListObject) resObj).getAwsServerTime();
            }
            if (requestTag.contains("highlights")) {
                intermediateObject.setmPinnedResponse(((NewsListObject) resObj).getmPinnedResponse());
                intermediateObject.setmHighlightResponse(((NewsListObject) resObj).getmHighlightResponse());
            }

            if (requestTag.contains("getunitednowconfigurations")) {
                intermediateObject.setmUnitedNowConfigurationResponse(((NewsListObject) resObj).getmUnitedNowConfigurationResponse());
                intermediateObject.setmUnitedNowPageFilterResponse(((NewsListObject) resObj).getmUnitedNowPageFilterResponse());
                intermediateObject.setmUnitedEssentialsResponse(((NewsListObject) resObj).getmUnitedEssentialsResponse());

                intermediateObject.setmShopAppFilterResponse(((NewsListObject) resObj).getmShopAppFilterResponse());

                if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs() != null && !intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().isEmpty()) {

                    mNowScreenAdapter.setUnitedNowConfigurationResponse(intermediateObject.getmUnitedNowConfigurationResponse());
                    Preferences.getInstance(getActivity()).saveToPrefs("mutvGlobalFlag", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).isMutvAutomatedPaginationB());

                    if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getAnnualpackageidentifiertext() != null && !intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getAnnualpackageidentifiertext().isEmpty()) {
                        Preferences.getInstance(getActivity()).saveToPrefs("subscriptionIdentifier", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getAnnualpackageidentifiertext());
                    }
                    if (ManUApplication.getInstance() != null) {
                        ManUApplication.getInstance().setBrazeCardRotation(intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getBrazecarddisplaytime());
                    }
                }

                // This flag is saved only on the update path, never when configuration arrives as
                // the first response.
                if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs() != null && !intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().isEmpty()) {
                    Preferences.getInstance(getActivity()).saveToPrefs("isIshHideComingUpOnTimer", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).isIshHideComingUpOnTimer());
                }

                if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs() != null && !intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().isEmpty()) {

                    if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getAutomatedPagination_b() != null) {
                        Preferences.getInstance(getActivity()).saveToPrefs("shopGlobalFlag", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getAutomatedPagination_b().booleanValue());
                    }
                    TICKETSTADIUMCONFIGFLAG = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).isTicketStadiumEnabled();
                    Preferences.getInstance(getActivity()).saveToPrefs("ticketStadiumFlag", TICKETSTADIUMCONFIGFLAG);
                }

                intermediateObject.setmFanStatusSegmentRulesResponse(((NewsListObject) resObj).getmFanStatusSegmentRulesResponse());
                fsDataList.addAll(((NewsListObject) resObj).getmFanStatusSegmentRulesResponse().getmGrouped().getmSegmentGroupName_S().getGroups());
                if (fsDataList.size() > 0) {
                    String fansStatusData = new Gson().toJson(fsDataList);
                    LoggerUtils.d(TAG,"FAN_STATUS_SEGMENT_LISTS_DATA :" + fansStatusData);
                    Preferences.getInstance(getActivity()).saveToPrefs("FAN_STATUS_SEGMENT_LISTS_DATA", fansStatusData);
                }

                if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().size() > 0 && intermediateObject.getmUnitedNowPageFilterResponse().getmResponse().getDocs().size() > 0) {
                    checkMatchNonMatchDay(intermediateObject);
                }

                if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().size() > 0 && !intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().isEmpty()) {
                    contentCardTitles(intermediateObject);
                }

                if (!intermediateObject.getmUnitedEssentialsResponse().getmResponse().getDocs().isEmpty()) {
                    List<Doc> essentialItems = intermediateObject.getmUnitedEssentialsResponse().getmResponse().getDocs();
                    EssentailsModelItems = new Gson().toJson(essentialItems);
                    Preferences.getInstance(getActivity()).saveToPrefs("EssentailsModelItems", EssentailsModelItems);
                }
                if(intermediateObject.getmShopAppFilterResponse().getmResponse().getDocs()!= null && intermediateObject.getmShopAppFilterResponse().getmResponse().getDocs().size() > 0){
                    List<Doc> shopTabList = intermediateObject.getmShopAppFilterResponse().getmResponse().getDocs();
                    if(shopTabList.size() > 0){
                        SHOP_TAB_LIST = new Gson().toJson(shopTabList);
                        Preferences.getInstance(getActivity()).saveToPrefs("shoptablist",SHOP_TAB_LIST);
                        String tabType = shopTabList.get(0).getTabType();
                        Preferences.getInstance(getActivity()).saveToPrefs("webview",tabType);
                        for(int i = 0;i <= shopTabList.size()-1;i++){
                            if(shopTabList.get(i).getTabType() != null){
                                if(shopTabList.get(i).getTabType().equals("WebView") && shopTabList.get(i).getWebviewUrl().equals(MUAppConfig.INSTANCE.getSCAYLE_API_URL_WITH_HTTP())){
                                    Preferences.getInstance(getActivity()).saveToPrefs("ShopNavigationUrl",true);
                                }
                            }
                        }
                    }
                }

                fetchShopMenuItems(intermediateObject);
            }
            if (requestTag.contains("getcomingupcarousel")) {
                intermediateObject.setmComingUpCarouselDataResponse(((NewsListObject) resObj).getmComingUpCarouselDataResponse());
                intermediateObject.setmComingUpCarouselResponse(((NewsListObject) resObj).getmComingUpCarouselResponse());
                intermediateObject.setmMatchResultDataResponse(((NewsListObject) resObj).getmMatchResultDataResponse());
                intermediateObject.setmOldComingUpEventsResponse(((NewsListObject) resObj).getmOldComingUpEventsResponse());
                // The combined list keeps this order: match results, then coming-up carousel data,
                // then old events. A null at any level skips that source.
                if (((NewsListObject) resObj).getmMatchResultDataResponse() != null) {
                    if (((NewsListObject) resObj).getmMatchResultDataResponse().getmResponse() != null) {
                        if (((NewsListObject) resObj).getmMatchResultDataResponse().getmResponse().getDocs() != null) {
                            combinedList.addAll(((NewsListObject) resObj).getmMatchResultDataResponse().getmResponse().getDocs());
                        }
                    }
                }
                if (((NewsListObject) resObj).getmComingUpCarouselDataResponse() != null) {
                    if (((NewsListObject) resObj).getmComingUpCarouselDataResponse().getmResponse() != null) {
                        if (((NewsListObject) resObj).getmComingUpCarouselDataResponse().getmResponse().getDocs() != null) {
                            combinedList.addAll(((NewsListObject) resObj).getmComingUpCarouselDataResponse().getmResponse().getDocs());
                        }
                    }
                }

                if (((NewsListObject) resObj).getmOldComingUpEventsResponse() != null) {
                    if (((NewsListObject) resObj).getmOldComingUpEventsResponse().getmResponse() != null) {
                        if (((NewsListObject) resObj).getmOldComingUpEventsResponse().getmResponse().getDocs() != null) {
                            combinedList.addAll(((NewsListObject) resObj).getmOldComingUpEventsResponse().getmResponse().getDocs());
                        }
                    }
                }

                for (int i = 0; i < intermediateObject.getmComingUpCarouselDataResponse().getmResponse().getDocs().size(); i++) {
                    String contentType = intermediateObject.getmComingUpCarouselDataResponse().getmResponse().getDocs().get(i).getContentTypeText();
                }
                for (int i = 0; i < combinedList.size(); i++) {
                    String contentType = combinedList.get(i).getContentTypeText();
                    LoggerUtils.d(TAG,"contentType for combinedList :" + contentType);
                }
                // The birthday and CTA preferences come from the first common carousel doc only,
                // and are written only when at least one doc exists.
                if (intermediateObject.getmComingUpCarouselResponse() != null && intermediateObject.getmComingUpCarouselResponse().getmResponse() != null) {
                    List<Doc> commonCarouselModelList = intermediateObject.getmComingUpCarouselResponse().getmResponse().getDocs();
                    if (commonCarouselModelList.size() > 0) {
                        String COMINGUP_CAROUSEL_COMMON_DATA = new Gson().toJson(commonCarouselModelList);
                        LoggerUtils.d(TAG,"COMINGUP_CAROUSEL_COMMON_DATA :" + COMINGUP_CAROUSEL_COMMON_DATA);
                        Preferences.getInstance(getActivity()).saveToPrefs("COMINGUP_CAROUSEL_COMMON_DATA", COMINGUP_CAROUSEL_COMMON_DATA);
                        Preferences.getInstance(getActivity()).saveToPrefs("userbirthdaytitle", intermediateObject.getmComingUpCarouselResponse().getmResponse().getDocs().get(0).getUserbirthdaytitle_t());
                        Preferences.getInstance(getActivity()).saveToPrefs("userCtaTitle", intermediateObject.getmComingUpCarouselResponse().getmResponse().getDocs().get(0).getMatchCtaTitle());
                        Preferences.getInstance(getActivity()).saveToPrefs("userbirthdayMessage", intermediateObject.getmComingUpCarouselResponse().getmResponse().getDocs().get(0).getUserbirthdaymessage_t());
                        Preferences.getInstance(getActivity()).saveToPrefs("userCtaUrl", intermediateObject.getmComingUpCarouselResponse().getmResponse().getDocs().get(0).getmCtaurl());
                        Preferences.getInstance(getActivity()).saveToPrefs("userBirthdayCard", String.valueOf(intermediateObject.getmComingUpCarouselResponse().getmResponse().getDocs().get(0).getDisplayuserbirthday_b()));
                    }
                }

                // With nothing combined, the previously stored carousel list stays in preferences.
                if (combinedList.size() > 0) {
                    String COMINGUP_CAROUSEL_LISTS_DATA = new Gson().toJson(combinedList);
                    LoggerUtils.d(TAG,"COMINGUP_CAROUSEL_LISTS_DATA :" + COMINGUP_CAROUSEL_LISTS_DATA);
                    Preferences.getInstance(getActivity()).saveToPrefs("COMINGUP_CAROUSEL_LISTS_DATA", COMINGUP_CAROUSEL_LISTS_DATA);
                }
            }
            if (requestTag.contains("getunitednowitems")) {
                intermediateObject.setmUnitedNowItemsResponse(((NewsListObject) resObj).getmUnitedNowItemsResponse());
                if (requestTag.contains("getunitednowitems")) {
                    if (FILTER_INPUT_VALUE != null && FILTER_INPUT_VALUE != "") {
                        intermediateObject.setmUnitedNowItemsResponse(((NewsListObject) resObj).getmUnitedNowItemsResponse());
                        // With a filter set and no response body in the items response, numFound
                        // is reset to 0.
                        if (intermediateObject.getmUnitedNowItemsResponse().getmResponse() == null) {
                            numFound = 0;
                        }
                    }
                }
            }

            if (requestTag.contains("GETCOMPETITION")) {
                List<CampaignGetSyncResponse> competitionModelList = ((NewsListObject) resObj).getGetSyncResponse();
                if (competitionModelList != null && !competitionModelList.isEmpty()) {
                    // The set removes duplicate campaign ids. The JSON list keeps every entry, so
                    // the two stored values can differ in size.
                    Set<String> competitionId = new HashSet<>();
                    if (competitionModelList.size() > 0) {
                        for (int i = 0; i < competitionModelList.size(); i++) {
                            competitionId.add(competitionModelList.get(i).getCampaignID());
                        }

                        String mCompetitionData = new Gson().toJson(competitionModelList);
                        competitionId.toString();

                        Preferences.getInstance(getActivity()).saveToPrefs("CAMP_LISTS_DATA", mCompetitionData);
                        Preferences.getInstance(getActivity()).setStringSetPref("CAMP_LISTS_DATA_ID", competitionId);
                    }
                }
            }
            // A listing or filter-switch response becomes the new merged object after the cached
            // spotlight, timer, image, pinned, highlight, configuration and page filter parts are
            // copied onto it. Coming-up carousel, essentials, shop filter and fan status parts are
            // not copied, so they are whatever this response carried.
            if (requestTag.contains("united_now") || requestTag.contains("switch_filter")) {
                ((NewsListObject) resObj).setSpotLightResponse(intermediateObject.getSpotLightResponse());
                ((NewsListObject) resObj).setmTimerResponse(intermediateObject.getmTimerResponse());
                ((NewsListObject) resObj).setImageResponse(intermediateObject.getImageResponse());
                ((NewsListObject) resObj).setmPinnedResponse(intermediateObject.getmPinnedResponse());
                ((NewsListObject) resObj).setmHighlightResponse(intermediateObject.getmHighlightResponse());
                ((NewsListObject) resObj).setmUnitedNowConfigurationResponse(intermediateObject.getmUnitedNowConfigurationResponse());
                ((NewsListObject) resObj).setmUnitedNowPageFilterResponse(intermediateObject.getmUnitedNowPageFilterResponse());
                // The items response is carried over only when a filter value is set; with the
                // empty default, the listing keeps its own.
                if (FILTER_INPUT_VALUE != null && FILTER_INPUT_VALUE != "") {
                    ((NewsListObject) resObj).setmUnitedNowItemsResponse(intermediateObject.getmUnitedNowItemsResponse());
                }
                intermediateObject = (NewsListObject) resObj;
                intermediateListingDate = ((NewsListObject) resObj).getAwsServerTime();
            }

            // The error screen is shown and the method returns before prepareListing only if every
            // condition holds: the tag is not a highlights tag, the merged listing is empty, the
            // switch is off, and docWithoutDFpAds is empty.
            if (!requestTag.contains("highlights") && checkIfListingIsEmpty(intermediateObject)&&!isSwitchOn) {
                if (docWithoutDFpAds.isEmpty()) {
                    checkforErrorScreen();
                    return;
                }
            }
            // The server time is stored only when compareDates accepts it against the saved value.
            // The empty default is what gets compared the first time.
            if (((NewsListObject) resObj).getAwsServerTime() != null) {
                String formattedDate = DateTimeUtility.getCurrentDateInDateFormat(((NewsListObject) resObj).getAwsServerTime(), "yyyy-MM-dd'T'HH:mm:ss");
                if(formattedDate!=null){
                    if (DateTimeUtility.compareDates(formattedDate, Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("awsServerTime", ""))) {
                        Preferences.getInstance(getActivity()).saveToPrefs("awsServerTime", formattedDate);
                    }
                }

            }
        }
        // This runs for the first response too. Either date may still be null if its response has
        // not arrived.
        prepareListing(intermediateObject, requestTag, intermediateSpotlightDate, intermediateListingDate);
        // The prediction sync runs at most while predictionDBSyncFlagOnAppStart is set, the app
        // language is non-empty and not the Chinese code, and the merged spotlight has at least
        // one doc. The flag is cleared only inside the delayed task, so every response handled in
        // the 200 ms before it runs can post another task.
        if(predictionDBSyncFlagOnAppStart&&!TextUtils.isEmpty(LocaleUtility.getAppLanguage())&&!LocaleUtility.getAppLanguage().equals(LocaleUtility.CHINESE_LANG_CODE)){
            if(intermediateObject!=null
                    &&intermediateObject.getSpotLightResponse()!= null
                    && intermediateObject.getSpotLightResponse().getResponse()!= null
                    && intermediateObject.getSpotLightResponse().getResponse().getDocs()!= null
                    && intermediateObject.getSpotLightResponse().getResponse().getDocs().size() > 0){
                // When login or sign-up started from app entry, no task is posted and the flag
                // stays set, so later responses check this block again. The match appearance fetch
                // below still runs.
                if(!Constant.isLoginSignFromAppEntry){
                    // The no-argument Handler binds to the calling thread's Looper, so this method
                    // must run on a thread that has one, normally the main thread.
                    new Handler().postDelayed(() -> {
                        predictionDBSyncFlagOnAppStart =false;
                        if(ManUApplication.getInstance()!=null){
                            DatabaseOperations.Companion.getInstance().asyncPredictionData(ManUApplication.getInstance());
                        }
                    },200);
                }
                // Only the first spotlight doc's match id is used. This fetch is not gated by the
                // delayed flag reset, so it runs on every response that reaches this block.
                String optaMid =intermediateObject.getSpotLightResponse().getResponse().getDocs().get(0).getOptaMid();
                if(optaMid!= null){
                    DatabaseOperations.Companion.getInstance().asyncMatchAppearanceInfo(optaMid);
                }

            }


        }

    }

    /**
     * Copies the three content card titles from the first configuration doc into preferences.
     * Callers must ensure the docs list is non-null and non-empty, because only get(0) is read and
     * nothing here checks it.
     */
    private void contentCardTitles(NewsListObject intermediateObject) {
        String contentcardtitleunitednow_t = ((Doc) intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0)).getContentcardtitleunitednow_t();
        String contentcardtitlemutv_t = ((Doc) intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0)).getContentcardtitlemutv_t();
        String contentcardtitlemyunited_t = ((Doc) intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0)).getContentcardtitlemyunited_t();

        Preferences.getInstance(getActivity()).saveToPrefs("unitedNowTitle_t", contentcardtitleunitednow_t);
        Preferences.getInstance(getActivity()).saveToPrefs("mutvTitle_t", contentcardtitlemutv_t);
        Preferences.getInstance(getActivity()).saveToPrefs("myUnitedTitle_t", contentcardtitlemyunited_t);
    }


    private void fetchShopMenuItems(NewsListObject intermediateObject) {
        // When docs is null or empty, neither the ticket stadium flag nor the shop menu JSON is
        // written, so any values saved earlier stay in preferences.
        if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs() != null &&
                !intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().isEmpty()) {
            TICKETSTADIUMCONFIGFLAG = ((Doc) intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0)).isTicketStadiumEnabled();
            Preferences.getInstance(getActivity()).saveToPrefs("ticketStadiumFlag", TICKETSTADIUMCONFIGFLAG);

            List<SlideMenuModelItem> slideMenuModelItems = ((Doc) intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0)).getSlideMenuModelItemList();
            // The anonymous TypeToken subclass keeps the full List<SlideMenuModelItem> type at
            // runtime, so Gson serializes the elements by their declared element type.
            String contentJSON = new Gson().toJson(slideMenuModelItems, new TypeToken<List<SlideMenuModelItem>>() {
            }.getType());
            System.out.println("@@@@@@ Data: " + contentJSON);
            Preferences.getInstance(getActivity()).saveToPrefs(Constant.SHOP_MENU_CONTENT_DATA, contentJSON);
        }
    }

    /**
     * Has the same precondition as contentCardTitles. It stores the four country switcher popup
     * strings under the UserInfoConstants keys.
     */
    private void countrySwitcherPopupString(NewsListObject intermediateObject) {
        String popupheadline_t = ((Doc) intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0)).getPopupheadline_t();
        String popupsubheadline_t = ((Doc) intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0)).getPopupsubheadline_t();
        String popupprimaryctatitle_t = ((Doc) intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0)).getPopupprimaryctatitle_t();
        String popupsecondaryctatitle_t = ((Doc) intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0)).getPopupsecondaryctatitle_t();

        Preferences.getInstance(getActivity()).saveToPrefs(UserInfoConstants.popupheadline_t, popupheadline_t);
        Preferences.getInstance(getActivity()).saveToPrefs(UserInfoConstants.popupsubheadline_t, popupsubheadline_t);
        Preferences.getInstance(getActivity()).saveToPrefs(UserInfoConstants.popupprimaryctatitle_t, popupprimaryctatitle_t);
        Preferences.getInstance(getActivity()).saveToPrefs(UserInfoConstants.popupsecondaryctatitle_t, popupsecondaryctatitle_t);
    }


    /**
     * Copies the first configuration doc into static fields and preferences. Expects at least one
     * configuration doc, because every read after the first two blocks uses get(0) without a size
     * check.
     */
    private void checkMatchNonMatchDay(NewsListObject intermediateObject) {

        List<Doc> mUnitedNowFilterList = intermediateObject.getmUnitedNowPageFilterResponse().getmResponse().getDocs();
        // Stored filter JSON is only replaced by a non-empty list, so an empty response keeps
        // whatever was saved before.
        if (mUnitedNowFilterList.size() > 0) {
            FILTER_LISTS_DATA = new Gson().toJson(mUnitedNowFilterList);
            Preferences.getInstance(getActivity()).saveToPrefs("filterData", FILTER_LISTS_DATA);
        }

        List<Doc> mUNCT = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs();
        // Stored config JSON is only replaced when the response has docs, so an empty list leaves
        // the earlier copy in preferences.
        if (mUNCT.size() > 0) {
            Gson gson = new Gson();
            GLOBAL_CONFIG_DATA = gson.toJson(mUNCT);
            Preferences.getInstance(getActivity()).saveToPrefs("globalconfigdata", GLOBAL_CONFIG_DATA);

            // An anonymous TypeToken subclass keeps the List<Doc> element type at runtime, so Gson
            // can rebuild a typed list.
            Type listType = new TypeToken<List<Doc>>() {
            }.getType();
            List<Doc> docsList = new ArrayList<>();
            docsList = gson.fromJson(Preferences.getInstance(getActivity()).getFromPrefs("globalconfigdata", ""), listType);

        }

        COMING_UP_UN_FLAG = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getComingUpUNFlag();
        COMING_UP_UN_TAG = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getComingUpUNTag();

        LoggerUtils.d(TAG, "MATCH_DAY_TITLE :" + MATCH_DAY_TITLE);
        LoggerUtils.d(TAG, "COMING_UP_UN_FLAG :" + COMING_UP_UN_FLAG);
        LoggerUtils.d(TAG, "COMING_UP_UN_TAG :" + COMING_UP_UN_TAG);

        // The carousel request is only sent when both values are non-null. "%2F" in the tag
        // becomes "/" before sending, so "a%2Fb" is requested as "a/b".
        if (COMING_UP_UN_FLAG != null && COMING_UP_UN_TAG != null) {
            Preferences.getInstance(getActivity()).saveToPrefs("comingUpUNFlag", COMING_UP_UN_FLAG);
            Preferences.getInstance(getActivity()).saveToPrefs("comingUpUNTag", COMING_UP_UN_TAG);
            ManuApiRequesetHandler.onComingUpCarouselData("getcomingupcarousel", COMING_UP_UN_TAG.replace("%2F", "/"), true, this);
        }
        MATCH_DAY_TITLE = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getMatchDayTitle();
        NON_MATCH_DAY_TITLE = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getNonmatchDayTitle();
        FILTER_FEED_TITLE = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getFilterScreenTxt();
        CLEAR_ALL_TITLE = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getClearAllTxt();
        SELECT_ALL_TITLE = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSelectAllTxt();
        PLEAE_SELECT_ITEMS_TITLE = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSelectItemsTxt();
        BUTTTON_PRESELECTION_TXT = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getButtontextpreselection_t();
        displayfiltertabonun = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getDisplayfiltertabonun();

        SPOTLIGHT_ALLOWED_UN_STORIES = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).isSpotLightAllowedInStories();
        LoggerUtils.d("NewFlag", "SpotlightFlag :" + SPOTLIGHT_ALLOWED_UN_STORIES);
        Preferences.getInstance(getActivity()).saveToPrefs("isSpotLightAllowedInStories", SPOTLIGHT_ALLOWED_UN_STORIES);

        LoggerUtils.d("NewFlag", "Prefvalue :" + Preferences.getInstance(getContext()).getFromPrefs("isSpotLightAllowedInStories",false));


        // Defaults to false when the config gives no value for this flag.
        boolean hidebrazeinappmessages_b = false;
        if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getHidebrazeinappmessages_b() != null) {
            hidebrazeinappmessages_b = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getHidebrazeinappmessages_b();
        }
        boolean hidebrazefromapp_b = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getHidebrazefromapp_b();
        hidebrazeupsell_b = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getHidebrazeupsell_b();
        restoreSubscriptionFlag = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).isDispalyRestorePurchase();
        Preferences.getInstance(getActivity()).saveToPrefs("restoreSubscription", restoreSubscriptionFlag);

        Preferences.getInstance(getActivity()).saveToPrefs("promotionEnabled", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).isPromosubscriptionenabled());
        Preferences.getInstance(getActivity()).saveToPrefs("subscriptionpromodiscoFlag", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSubscriptionPromoDiscoAvailable());
        Preferences.getInstance(getActivity()).saveToPrefs("subscriptioncancelfeedbackFalg", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSubscriptionCancelFeedbackSurvey());
        // The doc is turned back into JSON only to test whether the refresh-time key was present.
        // Gson leaves out null fields by default, so a missing key means the value came back null
        // and the default of 30 is stored instead.
        String intermediateObjectData = new Gson().toJson(intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0));
        JSONObject jsonObjData = null;
        try {
            jsonObjData = new JSONObject(intermediateObjectData);
        } catch (Exception e) {
            e.printStackTrace();
            userinforefreshtime_tl = 30;
        }
        if (jsonObjData.has(UserInfoConstants.USERINFOREFERSHTIME)) {
            userinforefreshtime_tl = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getUserinforefreshtime_tl();
            Preferences.getInstance(getActivity()).saveToPrefs(UserInfoConstants.USERINFOREFERSHTIME, userinforefreshtime_tl);
        } else {
            userinforefreshtime_tl = 30;
            Preferences.getInstance(getActivity()).saveToPrefs(UserInfoConstants.USERINFOREFERSHTIME, userinforefreshtime_tl);
        }

        // The match-day titles and displayfiltertabonun are only stored when both titles are
        // non-null. Otherwise the earlier stored values stay.
        if (MATCH_DAY_TITLE != null && NON_MATCH_DAY_TITLE != null) {
            Preferences.getInstance(getActivity()).saveToPrefs("nonMatchDatTitle", NON_MATCH_DAY_TITLE);
            Preferences.getInstance(getActivity()).saveToPrefs("matchDayTitle", MATCH_DAY_TITLE);
            Preferences.getInstance(getActivity()).saveToPrefs("displayfiltertabonun", displayfiltertabonun);

        }

        // The Braze flags are saved inside this block, so they are only updated when the filter
        // title passes this check, even though they do not depend on it.
        if (FILTER_FEED_TITLE != null && FILTER_FEED_TITLE != "") {

            Preferences.getInstance(getActivity()).saveToPrefs("filterFeedTitle", FILTER_FEED_TITLE);
            Preferences.getInstance(getActivity()).saveToPrefs("clearAllTitle", CLEAR_ALL_TITLE);
            Preferences.getInstance(getActivity()).saveToPrefs("selectAllTitle", SELECT_ALL_TITLE);
            Preferences.getInstance(getActivity()).saveToPrefs("pleaseSelectItems", PLEAE_SELECT_ITEMS_TITLE);
            Preferences.getInstance(getActivity()).saveToPrefs("buttonPreSelection", BUTTTON_PRESELECTION_TXT);


            // Braze related values from the configuration response
            Preferences.getInstance(getActivity()).saveToPrefs("hidebrazefromapp_b", hidebrazefromapp_b);
            Preferences.getInstance(getActivity()).saveToPrefs("hidebrazeupsell_b", hidebrazeupsell_b);
            Preferences.getInstance(getActivity()).saveToPrefs("hidebrazeinappmessages_b", hidebrazeinappmessages_b);

        }
        // Global and MUTV blocks both write "squizBaseUrl". When both configs are present, the
        // MUTV block runs second and its value is the one kept.
        if(intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizGlobalConfig() !=null && intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizGlobalConfig().getSquizConfigData() !=null ) {
            String squizSuggestionUrl = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizGlobalConfig().getSquizConfigData().getSquizsuggestionUrl();
            String squizCategoryUrl = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizGlobalConfig().getSquizConfigData().getSquizStaticCategoryUrl();
            String squizMuPageUrl= intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizGlobalConfig().getSquizConfigData().getSquizMuPageUrl();
            String squizBaseUrl = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizGlobalConfig().getSquizConfigData().getSquizBaseUrl();
            Preferences.getInstance(getActivity()).saveToPrefs("globalcategoryUrl", squizCategoryUrl);
            Preferences.getInstance(getActivity()).saveToPrefs("globalsuggestionUrl", squizSuggestionUrl);
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("SquizGlobalPageUrl", squizMuPageUrl);
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("squizBaseUrl", squizBaseUrl);
            Preferences.getInstance(getActivity()).saveToPrefs("noOfRecordsglobal", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizGlobalConfig().getSquizConfigData().getNoOfRecords());
            SQUIZGLOBALAPICACHEDUARATION = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizGlobalConfig().getSquizConfigData().getSquizApicache();

        }
        // Same keys as the global block under "mutv" names, except "squizBaseUrl", which is
        // shared.
        if(intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizMutvConfig() !=null && intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizMutvConfig().getSquizConfigData() !=null ){
            String squizSuggestionUrlMutv = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizMutvConfig().getSquizConfigData().getSquizsuggestionUrl();
            String squizCategoryUrlMutv = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizMutvConfig().getSquizConfigData().getSquizStaticCategoryUrl();
            String squizMuPageUrlMutv = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizMutvConfig().getSquizConfigData().getSquizMuPageUrl();
            String squizBaseUrl = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizMutvConfig().getSquizConfigData().getSquizBaseUrl();
            Preferences.getInstance(getActivity()).saveToPrefs("mutvcategoryUrl", squizCategoryUrlMutv);
            Preferences.getInstance(getActivity()).saveToPrefs("mutvsuggestionUrl", squizSuggestionUrlMutv);
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("SquizMuPageUrl", squizMuPageUrlMutv);
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("squizBaseUrl", squizBaseUrl);
            Preferences.getInstance(getActivity()).saveToPrefs("noOfRecordsmutv", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizMutvConfig().getSquizConfigData().getNoOfRecords());
            SQUIZMUTVAPICACHEDUARATION =intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizMutvConfig().getSquizConfigData().getSquizApicache();

        }

        FIXTURE_CALENDAR_FLAG_CONFIG=intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).isDisplayfixturecalendarConfig();
        FIXTURE_CALENDAR_CONTENT_ACCESS=intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getCalendarcontentaccess();
        Preferences.getInstance(getActivity()).saveToPrefs("FIXTURE_CALENDAR_FLAG_CONFIG", FIXTURE_CALENDAR_FLAG_CONFIG);
        // The calendar flag is always stored, but the content-access string only when non-null, so
        // a null does not erase the saved value.
        if (FIXTURE_CALENDAR_CONTENT_ACCESS != null) {
            Preferences.getInstance(getActivity()).saveToPrefs("FIXTURE_CALENDAR_CONTENT_ACCESS", FIXTURE_CALENDAR_CONTENT_ACCESS);
        }
        Preferences.getInstance(getActivity()).saveToPrefs("hideshopstorewishlist", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).isHideStoreShoppingHub());
        // Store URLs are only saved when non-null and non-empty, so a blank value never replaces a
        // URL saved earlier.
        if(intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getStoreCartCtaUrl() !=null && !intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getStoreCartCtaUrl().isEmpty()) {
            Preferences.getInstance(getActivity()).saveToPrefs("shopstoreurl", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getStoreCartCtaUrl());
        }
        if(intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getStoreWishlistCtaUrl() !=null && !intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getStoreWishlistCtaUrl().isEmpty()) {
            Preferences.getInstance(getActivity()).saveToPrefs("shopwishlisturl", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getStoreWishlistCtaUrl());
        }
        if(intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getStoreSearchCtaUrl() !=null && !intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getStoreSearchCtaUrl().isEmpty()) {
            Preferences.getInstance(getActivity()).saveToPrefs("storeCartCtaUrl", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getStoreSearchCtaUrl());
        }
    }
    /**
     * Marks the first match of the first Opta value as Manchester United and reports whether such
     * a match exists. Only emptiness is checked, so getValue() and getListMatchData() must not
     * return null.
     */
    private boolean checkLineUpHomeTeam(Doc doc) {
        List<OptaValues> optaValues = doc.getOptacontent().getValue();
        if(!optaValues.isEmpty()){
            List<MatchDataList> listMatchData = optaValues.get(0).getListMatchData();
            if(!listMatchData.isEmpty()){
                MatchDataList matchData = listMatchData.get(0);
                matchData.setManchesterUnited(true);
                // The home team is selected only when its fID equals 1. Otherwise the flag is left
                // as it was.
                if (matchData.getHomeTeam().getfID() == 1){
                    matchData.setHomeTeamSelected(true);
                }
                return true;
            }
        }
        return false;
    }
    /**
     * True only when the first Opta value has a non-empty live table list. A null list counts the
     * same as an empty one. getOptacontent() is not null-checked.
     */
    private boolean checkTableData(Doc doc){
        List<OptaValues> optaValues = doc.getOptacontent().getValue();
        if(optaValues!=null && !optaValues.isEmpty()){
            List<LiveTableModel> liveTableModels = optaValues.get(0).getLiveTableModel();
            if(liveTableModels!=null && !liveTableModels.isEmpty()){
                return true;
            }
        }
        return false;
    }

    /**
     * Handles one listing response. The request tag picks the branch: highlights on first load or
     * pull, polling, first load or pull, load more, poll upload or quiz upload. The method is
     * synchronized, so responses arriving together are processed one at a time against the same
     * lists.
     */
    private synchronized void prepareListing(NewsListObject newsListingObject, String requestTag, Date spotlightDate, Date listingDate) {
        // Cleared on every call. Only the load-more branch sets it again, so it holds
        // NOW_EVENT_LOAD_MORE only after a load-more response.
        Preferences.getInstance(getActivity()).saveToPrefs("NOW_EVENT", "");
        Date ss = spotlightDate;
        int i=0;
        try {
            // Removes at most one card: the first live table rejected by checkTableData, or the
            // first lineup rejected by checkLineUpHomeTeam. The break is needed because remove(i)
            // shifts later indices, so the loop must not continue.
            for (i=0; i<newsListingObject.getmListingResponse().getmResponse().getDocs().size(); i++) {
                if (newsListingObject.getmListingResponse().getmResponse().getDocs().get(i).getContentTypeText().equalsIgnoreCase(String.valueOf(Constant.CardType.LIVE_TABLE)) && !checkTableData(newsListingObject.getmListingResponse().getmResponse().getDocs().get(i))) {
                    newsListingObject.getmListingResponse().getmResponse().getDocs().remove(i);
                    break;
                } else if (newsListingObject.getmListingResponse().getmResponse().getDocs().get(i).getContentTypeText().equalsIgnoreCase(String.valueOf(Constant.CardType.LINEUP)) && !checkLineUpHomeTeam(newsListingObject.getmListingResponse().getmResponse().getDocs().get(i))) {
                    newsListingObject.getmListingResponse().getmResponse().getDocs().remove(i);
                    break;
                }
            }

            // A response is accepted when, for each of listing and spotlight, either date is null
            // or the stored date is not later than the new one; equal timestamps pass. Accepting
            // it advances both stored dates.
            if (((lastListingDate == null || listingDate == null || (listingDate != null && lastListingDate.getTime() <= listingDate.getTime())) && (lastSpotlightDate == null || spotlightDate == null || (spotlightDate != null && lastSpotlightDate.getTime() <= spotlightDate.getTime())))) {
                lastListingDate = listingDate;
                lastSpotlightDate = spotlightDate;
            } else if (lastSpotlightDate != null && ss != null) {
                LoggerUtils.logTestfairy(TAG, "Old Data received : lastSpotlightDate = " + lastSpotlightDate.toString() + "\n lastListingDate = " + lastListingDate + "\n currentSpotlightDate = " + ss + "\n currentListingDate = " + listingDate);
                intermediateListingDate = null;
                intermediateSpotlightDate = null;
                intermediateObject = null;
                return;
            }
        }catch (Exception e){
            LoggerUtils.e("PIPMode 22222 NOW Crash", e.getMessage());
        }
        // Cleared once a response passes the ordering check or that check fails.
        isFirstCall = false;
        if (nowHelper == null) {
            nowHelper = new NowHelper();
        }


        try {
            frameLayoutParentNowTitle.setContentDescription(ManUApplication.sInstance.getResources().getString(2131952051) + (" Page"));
            // A blurred match-day background is reset on every accepted response.
            if (isBackGroundImageBlurred) {
                resetMatchDayBackground = true;
                resetMatchDayBackgroundLayoutonRefreshfail();
            }
            // Highlights on first load or pull are handled by checkForUnitedNowHighLights alone. A
            // return inside the try skips the closePullToRefresh at the end of the method, so it
            // is called here before returning. The finally block still hides the loader.
            if (requestTag.contains("highlights")) {
                if (requestTag.contains("NOW_PAGE_FIRST_TIME_LOAD") || requestTag.contains("NOW_EVENT_PULL")) {
                    try {

                        ArrayList<Doc> combinedList = new ArrayList<Doc>();
                        // add highlights item here.
                        timeStampCount = checkForUnitedNowHighLights(requestTag, newsListingObject, timeStampCount, combinedList);


                        closePullToRefresh(requestTag);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }

                }
            }
            if (requestTag.contains("NOW_POLLING")) {
                if (newsListingObject == null) return;
                if (requestTag.contains("highlights")) {
                    timeStampCount = checkForSpotLightNHighLightCard(requestTag, newsListingObject);
                    return;
                } else {
                    nowHelper.setOldList(docWithoutDFpAds);
                    ArrayList<Doc> docList = new ArrayList<Doc>();
                    FILTER_INPUT_VALUE = Preferences.getInstance(getContext()).getFromPrefs("filterParam", "");
                    // With no stored filter, or with isSwitchOn, the unfiltered model is built;
                    // otherwise the filtered one.
                    if (FILTER_INPUT_VALUE == "" ||  isSwitchOn) {
                        nowHelper.updateModel(mActivity, docList, newsListingObject);
                    } else {
                        // When filter is present in prefs
                        nowHelper.updateModelFilter(mActivity, docList, newsListingObject);
                    }
                    // Coalesces repeated updates into one notifyDataSetChanged, 500 ms after the
                    // last request.
                    adapterHandler.removeCallbacksAndMessages(null);
                    adapterHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isApiCalled == 0) {
                                mNowScreenAdapter.notifyDataSetChanged();
                            }
                        }
                    }, 500);
                    // Compares the new items against the old list set just above, which is why
                    // setOldList must come first.
                    UnitedNowResponse response = nowHelper.collateNewItems(docList);
                    tempDoc = new ArrayList<>();
                    tempDoc.addAll(response.getList());
                    // An empty result returns before docWithoutDFpAds is replaced, so the current
                    // list stays on screen.
                    if (tempDoc.isEmpty()) {
                        return;
                    }
                    docWithoutDFpAds.clear();
                    docWithoutDFpAds.addAll(tempDoc);
                    // Reads intermediateObject, which is set to null when a stale response is
                    // dropped.
                    mNowScreenAdapter.setUnitedNowConfigurationResponse(intermediateObject.getmUnitedNowConfigurationResponse());

                    try {
                        timeStampCount = checkForSpotLightNHighLightCard(requestTag, newsListingObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (tempDoc != null && tempDoc.size() > 0)
                        createListWithDFPAd(tempDoc);
                    // The transparent flag is set only when the first card is a live or timer
                    // spotlight. makeSystemBarTransparent runs whenever the list is near the top.
                    if (mRecyclerView.computeVerticalScrollOffset() <= SCROLLING_THRESHHOLD) {
                        if ((docs.size() > 0 && (docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString()) || docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString())))) {
                            makeStatusBarTransparent = true;
                        }
                        makeSystemBarTransparent();
                    }

                    // New items are spliced in only when there are some and the first visible row
                    // is at or above the insert index. For example, with currentVisibleItem 0 and
                    // timeStampCount 1, the difference is -1, so the items go in. Otherwise a
                    // pop-up shows the count, even when the count is 0.
                    if (currentVisibleItem - timeStampCount <= 0 && response.getNewCount() > 0)
                    {
                        try {
                            updateListItemsWithUNCarousal(requestTag);
                            updateTimeStamp(timeStampCount, docs);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                        else {
                        showPopUp(response.getNewCount(), true);
                    }
                    if (requestTag.contains("united_now")){


                    }

                    addFilterInList();
                    addBrazeCardinUn();
                }
            } else if (requestTag.contains("NOW_PAGE_FIRST_TIME_LOAD") || requestTag.contains("NOW_EVENT_PULL")) {
                // First load or pull to refresh
                closePullToRefresh(requestTag);
                // The pull-to-refresh was closed above, so it stops even for ignored responses.
                // With the switch on, the exact first-load tag and any tag containing
                // NOW_EVENT_PULL are ignored; that includes the "switch_filter" pull variant. With
                // the switch off, only the "switch_filter" tags are ignored.
                if (isSwitchOn && (requestTag.equals("NOW_PAGE_FIRST_TIME_LOAD") || requestTag.contains("NOW_EVENT_PULL"))) {
                    return;
                } else if (!isSwitchOn && (requestTag.equals("NOW_PAGE_FIRST_TIME_LOAD" + "switch_filter") || requestTag.contains("NOW_EVENT_PULL" + "switch_filter"))) {
                    return;
                }
                isInitialLoading = false;
                UnitedNowResponse response;
                if (newsListingObject == null) return;

                tempDoc.clear();

                // A fresh helper, so its old list starts from this response.
                nowHelper = new NowHelper();

                ArrayList<Doc> docList = new ArrayList<Doc>();

                FILTER_INPUT_VALUE = Preferences.getInstance(getContext()).getFromPrefs("filterParam", "");
                if (FILTER_INPUT_VALUE == ""   || isSwitchOn) {
                    // When filter is not present in prefs
                    nowHelper.updateModel(mActivity, docList, newsListingObject);
                } else {
                    // When filter is present in prefs
                    nowHelper.updateModelFilter(mActivity, docList, newsListingObject);
                }
                adapterHandler.removeCallbacksAndMessages(null);
                adapterHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isApiCalled == 0) {
                            mNowScreenAdapter.notifyDataSetChanged();
                        }
                    }
                }, 500);
                response = nowHelper.collateNewItems(docList);
                tempDoc = new ArrayList<>();
                tempDoc.addAll(response.getList());

                if (tempDoc.isEmpty()) {
                    return;
                }

                // When afterTimeStamp is "all", both lists are cleared so the response replaces
                // the feed instead of being inserted into it.
                if (afterTimeStamp == "all" && tempDoc.size() > 0) {
                    if(docWithoutDFpAds!=null && docWithoutDFpAds.size()>0) {
                        docWithoutDFpAds.clear();
                    }
                    if(docs!=null) {
                        docs.clear();
                    }
                }
                timeStampCount = checkForSpotLightNHighLightCard(requestTag, newsListingObject);


                if(tempDoc.isEmpty() && timeStampCount==0){
                    return;
                }

                if (!docWithoutDFpAds.isEmpty()) {
                    updateDocWithoutDFPList(tempDoc);

                }

                if (tempDoc != null && tempDoc.size() > 0) {
                    // timeStampCount is the insert index. ArrayList.addAll(index, ...) throws when
                    // index > size, so index 1 on an empty docs list is reset to 0.
                    if (timeStampCount == 1 && docs.size() == 0) {
                        timeStampCount = 0;
                    }
                    // docWithoutDFpAds receives tempDoc before createListWithDFPAd runs on it, and
                    // docs receives it afterwards. The two lists therefore differ by whatever that
                    // call changes.
                    docWithoutDFpAds.addAll(timeStampCount, tempDoc);
                    createListWithDFPAd(tempDoc);
                    docs.addAll(timeStampCount, tempDoc);
                    updateOldUnitedHighlightItem(requestTag, true);
                    // A carousel put back ahead of the new cards moves them one place down.
                    if (docs.get(timeStampCount).isUnitedhighlightCard()) timeStampCount++;
                }
                if (nowHelper.getOldList().size() != docWithoutDFpAds.size()) {
                    nowHelper.setOldList(docWithoutDFpAds);
                }
                updateTimeStamp(timeStampCount, docs);
                if (mNowScreenAdapter.getItemCount() == 0) {

                    // The adapter update is posted so it runs on the view's message queue after
                    // the current pass. numFound is recorded only on the first fill. When a filter
                    // is stored, the items response's count replaces the listing count.
                    mRecyclerView.post(() -> {
                        addFilterInList();
                        addBrazeCardinUn();
                        mNowScreenAdapter.setNowModel(docs);
                        mNowScreenAdapter.notifyDataSetChanged();
                    });


                    if (newsListingObject.getmListingResponse().getmResponse() != null) {
                        numFound = newsListingObject.getmListingResponse().getmResponse().getNumFound();
                    }
                    FILTER_INPUT_VALUE = Preferences.getInstance(getContext()).getFromPrefs("filterParam", "");
                    if (FILTER_INPUT_VALUE != "" && newsListingObject.getmUnitedNowItemsResponse().getmResponse() != null) {
                        numFound = newsListingObject.getmUnitedNowItemsResponse().getmResponse().getNumFound();
                    }
                } else {

                    mRecyclerView.post(() -> {

                        addFilterInList();
                        addBrazeCardinUn();
                        mNowScreenAdapter.setNowModel(docs);
                        mNowScreenAdapter.notifyDataSetChanged();
                    });

                }


                // A pull jumps to the top. Otherwise the pop-up appears only when the user has
                // scrolled below the insert index.
                if (requestTag.contains("NOW_EVENT_PULL")) {
                    mRecyclerView.scrollToPosition(0);
                } else {
                    if ((currentVisibleItem - timeStampCount > 0) && !requestTag.contains("NOW_EVENT_PULL"))
                        showPopUp(response.getNewCount(), true);
                }

                if (mRecyclerView.computeVerticalScrollOffset() <= SCROLLING_THRESHHOLD) {


                    makeSystemBarTransparent();
                }
                if (requestTag.contains("united_now")){


                }

            } else if (requestTag.contains("NOW_EVENT_LOAD_MORE") && !requestTag.endsWith("getunitednowconfigurations")) {

                // Marks the last handled event as load-more; the next call clears it.
                Preferences.getInstance(getActivity()).saveToPrefs("NOW_EVENT", "NOW_EVENT_LOAD_MORE");

                {
                    if (isSwitchOn && requestTag.equals("NOW_EVENT_LOAD_MORE")) {
                        return;
                    } else if (!isSwitchOn && requestTag.equals("NOW_EVENT_LOAD_MORE" + "switch_filter")) {
                        return;
                    }
                }
                isLazyLoading = false;

                // Load-more is ignored while docs is empty. The docs.get(docs.size() - 1) checks
                // below rely on this.
                if (this.docs.size() == 0) return;
                removeLoadMore();
                this.tempDoc.clear();
                removeFooterMessage();
                FILTER_INPUT_VALUE = Preferences.getInstance(getContext()).getFromPrefs("filterParam", "");
                if (FILTER_INPUT_VALUE == "" || isSwitchOn) {
                    // When filter is not present in prefs
                    if (newsListingObject != null && newsListingObject.getmListingResponse().getmResponse().getDocs() != null) {
                        if (newsListingObject.getmListingResponse().getmResponse() != null)
                            numFound = newsListingObject.getmListingResponse().getmResponse().getNumFound();

                        if (numFound == 0) {
                            // The footer is appended only when the last card is not already a
                            // footer, so repeated empty pages add just one. The same mFooterDoc
                            // instance is reused, with "Reload" when numFound is 0 and "Retry"
                            // when the response has no docs.
                            if (!docs.get(docs.size() - 1).getContentTypeText().equalsIgnoreCase(Constant.CardType.FOOTER.toString())) {
                                mFooterDoc.setHeadLine("Reload");
                                docs.add(mFooterDoc);
                                mRecyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mNowScreenAdapter.notifyItemInserted(docs.size() + 1);
                                    }
                                });
                            }

                        } else {
                            // The returned row count is added to totalNoRowsLoaded only when the
                            // page produced cards.
                            int loadedRows = nowHelper.updateModel(mActivity, tempDoc, newsListingObject);
                            if (tempDoc.size() > 0) {
                                totalNoRowsLoaded = totalNoRowsLoaded + loadedRows;

                                updateDocWithoutDFPList(tempDoc);
                                docWithoutDFpAds.addAll(tempDoc);
                                tempDoc.clear();
                                // docs is rebuilt from the ad-free list, and then
                                // createListWithDFPAd runs over the whole list. The size is
                                // captured before clear() so that only the appended range is
                                // announced. For example, 20 cards growing to 32 gives
                                // notifyItemRangeInserted(20, 12).
                                int initialSize = docs.size();
                                docs.clear();
                                docs.addAll(docWithoutDFpAds);
                                createListWithDFPAd(docs);
                                int finalInitialSize = initialSize;

                                mRecyclerView.post(() -> {
                                    addFilterInList();
                                    addBrazeCardinUn();
                                    mNowScreenAdapter.setNowModel(docs);
                                    // No insert is announced when the list started empty or did
                                    // not grow.
                                    if (finalInitialSize > 0 && docs.size() > finalInitialSize) {
                                        if (finalInitialSize + 1 < docs.size()) {
                                            mNowScreenAdapter.notifyItemRangeInserted(finalInitialSize, docs.size() - finalInitialSize);
                                        } else {
                                            mNowScreenAdapter.notifyItemRangeInserted(finalInitialSize, docs.size() - finalInitialSize);
                                        }
                                    }
                                });
                                updateTimeStamp(timeStampCount, this.docs);
                            }
                        }
                    } else {
                        if (!docs.get(docs.size() - 1).getContentTypeText().equalsIgnoreCase(Constant.CardType.FOOTER.toString())) {

                            mFooterDoc.setHeadLine("Retry");
                            docs.add(mFooterDoc);

                            mRecyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    mNowScreenAdapter.notifyItemInserted(docs.size() + 1);
                                }
                            });

                        }
                    }
                } else {
                    // When filter is present in prefs
                    if (newsListingObject != null && newsListingObject.getmUnitedNowItemsResponse().getmResponse().getDocs() != null) {
                        if (newsListingObject.getmUnitedNowItemsResponse().getmResponse() != null)
                            numFound = newsListingObject.getmUnitedNowItemsResponse().getmResponse().getNumFound();
                        if (numFound == 0) {
                            if (!docs.get(docs.size() - 1).getContentTypeText().equalsIgnoreCase(Constant.CardType.FOOTER.toString())) {

                                mFooterDoc.setHeadLine("Reload");
                                docs.add(mFooterDoc);
                                mRecyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mNowScreenAdapter.notifyItemInserted(docs.size() + 1);
                                    }
                                });
                            }

                        } else {
                            int loadedRows = nowHelper.updateModelFilter(mActivity, tempDoc, newsListingObject);
                            if (tempDoc.size() > 0) {
                                totalNoRowsLoaded = totalNoRowsLoaded + loadedRows;


                                updateDocWithoutDFPList(tempDoc);
                                docWithoutDFpAds.addAll(tempDoc);
                                tempDoc.clear();
                                // Same rebuild as the unfiltered path. The size before clear()
                                // bounds the inserted range.
                                int initialSize = docs.size();
                                docs.clear();
                                docs.addAll(docWithoutDFpAds);
                                createListWithDFPAd(docs);

                                mRecyclerView.post(() -> {
                                    addFilterInList();
                                    addBrazeCardinUn();
                                    mNowScreenAdapter.setNowModel(docs);
                                    if (initialSize > 0 && docs.size() > initialSize) {
                                        if (initialSize + 1 < docs.size()) {
                                            mNowScreenAdapter.notifyItemRangeInserted(initialSize, docs.size() - (initialSize));
                                        } else {
                                            mNowScreenAdapter.notifyItemRangeInserted(initialSize, docs.size() - (initialSize));
                                        }
                                    }
                                });
                                updateTimeStamp(timeStampCount, this.docs);
                            }
                        }
                    } else {
                        if (!docs.get(docs.size() - 1).getContentTypeText().equalsIgnoreCase(Constant.CardType.FOOTER.toString())) {
                            mFooterDoc.setHeadLine("Retry");
                            docs.add(mFooterDoc);
                            mRecyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    mNowScreenAdapter.notifyItemInserted(docs.size() + 1);
                                }
                            });

                        }
                    }
                }
            } else if (requestTag.endsWith("UPLOAD_POLL")) {
                // The position is the tag prefix before the first 'U'; for example, "3UPLOAD_POLL"
                // gives 3. A non-numeric prefix throws, and the outer catch handles it.
                int position = Integer.parseInt(requestTag.substring(0, requestTag.indexOf('U')));
                String query = "";
                String querySig = "";

                String jsonString = docs.get(position).getPollString();
                Poll mPollModel = gson.fromJson(jsonString, Poll.class);

                // Takes the option at the user's selected index from the first question only.
                int selectedOptionIndex = docs.get(position).getState().userSelectedIndex;
                query = mPollModel.getQuestions().get(0).getOptions().get(selectedOptionIndex).getQuery();
                querySig = mPollModel.getQuestions().get(0).getOptions().get(selectedOptionIndex).getSignature();
                String expiryTime = mPollModel.getExpiryTimeStamp();
                Map<String, String> params = new HashMap<>();
                params.put("query", query);
                params.put("querySig", querySig);
                params.put("expTime", expiryTime);
            } else if (requestTag.endsWith("UPLOAD_QUIZ")) {
                int position = Integer.parseInt(requestTag.substring(0, requestTag.indexOf('U')));
                // Marks the quiz finished and hides its progress. The redraw is coalesced through
                // the shared handler.
                docs.get(position).getState().showProgressBar = false;
                docs.get(position).getState().isQuizDone = true;
                adapterHandler.removeCallbacksAndMessages(null);
                adapterHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isApiCalled == 0) {
                            mNowScreenAdapter.notifyDataSetChanged();
                        }
                    }
                }, 500);
            }
        } catch (Exception ex) {
            // Any failure in the branches is logged and swallowed.
            Log.e("4MarchValue", "InsertCatch");
            LoggerUtils.e("Now page reponse ==>", ex.toString());
            ex.printStackTrace();
        } finally {

            showOrHideLoader(false);
            // Always runs, including after early returns. The first visible row stored here is
            // what the next polling response compares with timeStampCount.
            currentVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            int last = linearLayoutManager.findLastVisibleItemPosition();
            // Video playback is re-evaluated against the new visible range.
            checkVideoTemplate(false, currentVisibleItem, last, playedItem);
        }
        // Reached only when no branch returned early.
        closePullToRefresh(requestTag);
    }

    private void addBrazeCardinUn() {

        String setfilter = Preferences.getInstance(getActivity()).getFromPrefs("filterParam", "");
        Preferences.getInstance(getActivity()).getFromPrefs("BrazeUnitedNowAdd", "");


        boolean brazeCardShow = true;


        // The card is hidden only when this check fails and hidebrazefromapp_b is true.
        if(!BrazeViewValidate.Companion.isValidaForAdd("united-now-2nd-card")) {
                if (Preferences.getInstance(getActivity()).getFromPrefs("hidebrazefromapp_b",false))
                    brazeCardShow = false;
                else
                    brazeCardShow = true;
        }


        // The card is added only in English, with no filter and on the "United Now" screen.
        // Otherwise any card already in docs is removed.
        if (LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE && setfilter.equalsIgnoreCase("") && brazeCardShow) {
            if (mAnalyticScreenName != null && this.mAnalyticScreenName.equalsIgnoreCase("United Now")) {
                settingBrazeCard(docs);
            }
        } else {
            if (docs != null && !docs.isEmpty()) {
                if (docs.size() > 0)
                    removeBrazeCard(docs);
            }
        }
    }

    private void closePullToRefresh(String requestToken) {
        // This only acts while a refresh is running, so a later response for the same refresh does
        // nothing.
        if(isSwipeRefreshRunning) {
            if (mSwipeRefreshLayout != null) {
                isSwipeRefreshRunning = false;
                mSwipeRefreshLayout.setRefreshing(false);
                // Only pull requests restart polling, using the United Now interval.
                if (requestToken.contains("NOW_EVENT_PULL")) {
                    scheduleDataLoadingFromServer(DefaultConfig.getPollingTime(Constant.ScreenNames.UNITED_NOW.toString()));
                }
            }
        }
    }


    private void updateListItemsWithUNCarousal(String token) {
        if (timeStampCount < docs.size()) {
            // Everything from timeStampCount onward is dropped and replaced by tempDoc. For
            // example, with 10 docs and timeStampCount 6, items 6–9 are cleared and tempDoc is
            // inserted at 6.
            docs.subList(timeStampCount, docs.size()).clear();
        }
        // When timeStampCount is past the end of docs, nothing is inserted and tempDoc keeps its
        // contents.
        if (timeStampCount <= docs.size()) {
            if (tempDoc.size() > 0) {
                docs.addAll(timeStampCount, tempDoc);
                updateOldUnitedHighlightItem(token, false);
            }

            tempDoc.clear();
            // The adapter refresh is posted to the view's message queue, so it runs after this
            // change.
            mRecyclerView.post(this::refreshadapter);

        }
    }

    /**
     * The parameter shadows the field, so this edits whichever list is passed in.
     */
    synchronized void prepareNewsList(List<Doc> docs) {
        if (docs == null || docs.isEmpty())
            return;
        try {
            // Only the text "true", in any case, shows the filter tab.
            String filterString = Preferences.getInstance(getActivity()).getFromPrefs("displayfiltertabonun", "");
            boolean isFilterVisible = filterString.equalsIgnoreCase("true");
            Doc doc = new Doc();
            doc.setContentType(Constant.CardType.FILTER_VIEW.toString());
            // Any existing filter card is removed first, so repeated calls never leave more than
            // one, and a hidden filter tab leaves none.
            removeAllFilters(docs);
            if(!isFilterVisible)
                return;
            int liveIndex = getIndexBynameAny(docs, Constant.CardType.SPOTLIGHT_LIVE.toString(), Constant.CardType.SPOTLIGHT_TIMER.toString(), Constant.CardType.SPOTLIGHT_RESULT.toString());
            int greetingIndex = getIndexByname(Constant.CardType.GREETINGS.toString(), docs);
            int carouselIndex = getIndexByname(Constant.CardType.UNITEDNOW_HIGHLIGHT_CAROUSEL.toString(), docs);
            int blogIndex = getIndexByname(Constant.CardType.BlOG_CAROUSEL.toString(), docs);
            int addPosition = 0;

            // The filter card goes after the leading spotlight, greeting and carousel cards
            if (liveIndex == 0) {
                // With a spotlight at 0, greeting at 1, carousel at 2 and blog at 3, the filter
                // goes at 4. A spotlight alone gives 1.
                if (greetingIndex == 1) {
                    if (carouselIndex == 2 && blogIndex == 3)
                        addPosition = 4;
                    else if (carouselIndex != 2)
                        addPosition = 2;
                    else
                        addPosition = 3;
                } else if (carouselIndex == 1 && blogIndex == 2)
                    addPosition = 3;
                else if (carouselIndex == 1 || blogIndex == 1)
                    addPosition = 2;
                else
                    addPosition = 1;
            } else if (carouselIndex >= 0)
                addPosition = carouselIndex + 1;
            else if (greetingIndex >= 0)
                addPosition = greetingIndex + 1;


            addPosition = addPosition >= 0 ? addPosition : 0;
            // The position is clamped to the list size so add() cannot throw on a short list.
            docs.add(addPosition > docs.size() ? docs.size() : addPosition, doc);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void removeAllFilters(List<Doc> docs) {
        // The loop walks backwards so each removal does not shift entries still to be checked.
        for (int i = docs.size() - 1; i >= 0; i--) {
            Doc doc = docs.get(i);
            if (doc != null && Constant.CardType.FILTER_VIEW.toString().equalsIgnoreCase(doc.getContentTypeText())) {
                docs.remove(i);
            }
        }
    }

    /**
     * This returns the first non-null doc whose type matches any of params, ignoring case, or -1
     * when none does.
     */
    private int getIndexBynameAny(List<Doc> docs, String... params) {
        for (int i = 0; i < docs.size(); i++) {
            Doc doc = docs.get(i);
            if (doc != null) {
                for (String val : params) {
                    if (val.equalsIgnoreCase(doc.getContentTypeText())) {
                        return i;
                    }
                }

            }
        }
        return -1;
    }

    /**
     * The match is case-sensitive, and -1 means absent.
     */
    public static int getIndexByname(String pName, final List<Doc> list) {
        for (int i = 0; i < list.size(); i++) {
            if (pName.equals(list.get(i).getContentTypeText())) {
                return i;
            }
        }
        return -1;
    }


    private void updateTimeStamp(int szPos, List<Doc> docs) {

        int lastIndex = docs.size() - 1;
        // On an empty list both timestamps stay unchanged.
        if (lastIndex >= 0) {
            // Trailing ad and load-more cards are skipped, so the older bound comes from the last
            // content item.
            while (docs.get(lastIndex).getContentTypeText().equalsIgnoreCase(Constant.CardType.DFP_AD_NEW.toString()) || docs.get(lastIndex).getContentTypeText().equalsIgnoreCase(Constant.CardType.LOAD_MORE.toString())) {
                lastIndex = lastIndex - 1;
            }

            // "b_" marks the older bound and "a_" the newer. An empty tdt (none on the app's own
            // cards, such as the filter card) gives "" rather than a bare prefix.
            beforeTimeStamp = TextUtils.isEmpty(docs.get(lastIndex).getUnitednowTdt()) ? "" : "b_" + docs.get(lastIndex).getUnitednowTdt();

            if (szPos < docs.size()) {
                afterTimeStamp = TextUtils.isEmpty(docs.get(szPos).getUnitednowTdt()) ? "" : "a_" + docs.get(szPos).getUnitednowTdt();
            } else {
                // "all" is used when szPos is past the end.
                afterTimeStamp = "all";
            }
        }
    }

    /**
     * Places the spotlight card and the match highlight card at the top of the list.
     * Returns the index at which the following cards start.
     */
    private int checkForSpotLightNHighLightCard(String requestTag, NewsListObject newsListingObject) {
        //Spotlight or Timer check Start//
        makeStatusBarTransparent = false;
        // The flags are reset on every call, so a response without a spotlight clears the state
        // left by the previous one. isSpotLightAvailable is static and shared by all instances.
        isSpotLightAvailable = false;
        isSpotlightLive = false;
        ArrayList<Doc> highlightSpotlightList = new ArrayList<>();
        int size;
        if (!newsListingObject.getSpotLightResponse().getResponse().getDocs().isEmpty()) {
            Optacontent spotlightopta = newsListingObject.getSpotLightResponse().getResponse().getDocs().get(0).getOptacontent();
            // The first spotlight doc is treated as a card only when its opta content has at least
            // one value. Otherwise the no-match path below runs.
            if (spotlightopta != null && spotlightopta.getValue() != null && !spotlightopta.getValue().isEmpty()) {
                Doc doc = newsListingObject.getSpotLightResponse().getResponse().getDocs().get(0);
                doc.setSpotlightCard(true);
                doc.setUnitedNow(isUnitedNow);
                doc.setSwithFilerOn(isSwitchOn);

                if (newsListingObject.getmTimerResponse() != null && newsListingObject.getmTimerResponse().getResponse() != null
                        && newsListingObject.getmTimerResponse().getResponse().getDocs() != null && newsListingObject.getmTimerResponse().getResponse().getDocs().size() > 0)
                    doc.setTimerResponse(newsListingObject.getmTimerResponse().getResponse().getDocs().get(0));


                isSpotLightAvailable = true;

                Preferences.getInstance(mActivity).saveToPrefs("united_now_state", doc.getContentTypeText());
                Preferences.getInstance(mActivity).saveToPrefs("competition_id", doc.getOptaCid());

                // isSpotLightSponsorTracked is static, so the sponsor impression is sent once per
                // process, and only for a live or timer spotlight.
                if (!isSpotLightSponsorTracked) {
                    if (doc != null && (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString()) || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString()))) {
                        setSponsorImpressiontracking(doc);
                        isSpotLightSponsorTracked = true;
                    }
                }


                String periodAbbrev = "";
                String matchID = doc.getOptaMid();
                // Only United Now keeps the match ids in preferences. A timer or live card stores
                // livematchid. Any other type clears the live entries and stores resultmatchid.
                if (isUnitedNow) {
                    if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString()) ||
                            doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString()) || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString())) {
                        if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString())
                                || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString()))
                            Preferences.getInstance(mActivity).saveToPrefs("livematchid", matchID);
                        Preferences.getInstance(mActivity).saveToPrefs("Match_date", doc.getMatchDateTdt());
                        Preferences.getInstance(mActivity).saveToPrefs("awsServerTimespotlight", DateTimeUtility.getCurrentDateInDateFormat(intermediateSpotlightDate, "yyyy-MM-dd"));

                    } else {
                        Preferences.getInstance(mActivity).saveToPrefs("livematchid", "");
                        Preferences.getInstance(mActivity).saveToPrefs("resultmatchid", matchID);
                        Preferences.getInstance(mActivity).saveToPrefs("Match_date", "");
                        Preferences.getInstance(mActivity).saveToPrefs("awsServerTimespotlight", "");
                    }
                    checkPredictionAPIpolling(doc);
                }

                // When opened from the match listing, a result card is shown as live. periodAbbrev
                // is kept only for half time, so in every other period the live timer falls back
                // to the period time below.
                if (originatedFrom != null)
                    if (originatedFrom.equalsIgnoreCase(MatchListingMainFragment.TAG)) {
                        if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString()))
                            doc.setContentTypeText(Constant.CardType.SPOTLIGHT_LIVE.toString());
                        if (!doc.getOptacontent().getValue().isEmpty() && !doc.getOptacontent().getValue().get(0).getListMatchData().isEmpty()) {
                            periodAbbrev = CommonUtils.getPeriodAbbrev(mActivity,
                                    doc.getTimerResponse().getOptacontent().getPeriod());
                        }
                        if (mActivity != null && (periodAbbrev.equals(mActivity.getResources().getString(R.string.half_time)) ||
                                periodAbbrev.equals(mActivity.getResources().getString(R.string.abbreviation_ht))))
                            periodAbbrev = periodAbbrev;
                        else {
                            periodAbbrev = "";
                        }
                    }
                if (upSellFragment != null && upSellFragment.isUpsellAvailable()) {
                    if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString()) ||
                            doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString())) {
                        upSellFragment.setUpsellBackgroundBlack(false);
                        changeTopMarginToUnitedNowLayout(mTopScreenMargin);
                    } else
                        upSellFragment.setUpsellBackgroundBlack(true);
                }
                // Any exception in this block skips the remaining flag updates and is only logged.
                // altScreenIcon then keeps its value from the previous call.
                try {
                    parent.setMatchID(matchID);
                    Preferences.getInstance(mActivity).saveToPrefs("keyMatchId", matchID);
                    if (isUnitedNow) {
                        if (doc.getTimerResponse() != null && doc.getTimerResponse().getOptacontent() != null && !doc.getTimerResponse().getOptacontent().getPeriod().isEmpty()) {
                            isLive = CommonUtils.checkLive(doc.getTimerResponse().getOptacontent().getPeriod(), mActivity);
                            // Live stats need a live timer period and a first match whose own
                            // period is not over.
                            isLiveStats = CommonUtils.checkLive(doc.getTimerResponse().getOptacontent().getPeriod(), mActivity) &&
                                    !CommonUtils.isMatchOver(doc.getOptacontent().getValue().get(0).getListMatchData().get(0).getPeriod(), mActivity);
                        } else {
                            isLive = false;
                            isLiveStats = false;
                        }
                    } else {
                        if (doc.getTimerResponse() != null && doc.getTimerResponse().getOptacontent() != null && !doc.getTimerResponse().getOptacontent().getPeriod().isEmpty())
                            isLive = CommonUtils.checkLive(doc.getTimerResponse().getOptacontent().getPeriod(), mActivity);
                        else
                            isLive = false;

                        Constant.isLineupAvailableInMatchCenter = doc.isLineupAvailable();

                    }

                    Preferences.getInstance(mActivity).saveToPrefs("unitednowlive", isLive);
                    Constant.isSpotlightResponseReceived = true;
                    NextGenMainFragment.isInfluencerAvailableFromSpotlight = doc.isInfluencerAvailable();
                    Constant.isLineupAvailable = doc.isLineupAvailable();
                    Constant.isMatchStatsAvailable = doc.isMatchStatsAvailable();
                    Constant.isHidePredictionTab = doc.isHideMatchPrediction();
                    Preferences instance = Preferences.getInstance(mActivity);

                    // The prediction icon and the wider pager state (2 or 4) are used only in
                    // English, only for a timer or live card, and only when at least one of
                    // prediction, stats, influencer or lineup is available.
                    if (LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE) && (!Constant.isHidePredictionTab || Constant.isMatchStatsAvailable || NextGenMainFragment.isInfluencerAvailableFromSpotlight || doc.isLineupAvailable()) && (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString())
                            || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString()))) {
                        altScreenIcon = R.drawable.ic_pred_b;
                        parent.setViewPagerState(isUnitedNow ? 2 : 4);
                        showPulsatingDot(doc);
                    } else {
                        // -1 means no alternate screen icon, and the icon is hidden further down.
                        altScreenIcon = isUnitedNow ? R.drawable.ic_un_icon_b : -1;

                        if (mViewDot != null)
                            mViewDot.setVisibility(View.GONE);
                        if (mViewDot != null)
                            mViewDot.clearAnimation();
                        //Change state of viewpager
                        try {

                            parent.setViewPagerState(isUnitedNow ? 1 : 3);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                    // The lineup deeplink is consumed once. The flag is cleared and the stored
                    // notification removed after the match center opens. In other languages the
                    // list only scrolls to top, and the flag stays set.
                    if (Constant.isLineupDeeplink) {
                        if (LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE)) {
                            String obj = instance.getFromPrefs("notification_data", null);
                            if (obj != null) {
                                Constant.isLineupDeeplink = false;
                                NotificationModal model =
                                        new Gson().fromJson(obj, NotificationModal.class);
                                callMatchCenter(model, "MATCH CENTER");
                                instance.remove("notification_data");
                            }
                        } else {
                            scrollToTop();
                        }


                    }
                } catch (Exception exception) {
                    LoggerUtils.e(TAG, "isLineupAvailable handling issues");
                    exception.printStackTrace();
                }

                if (altScreenIcon != -1) {
                    ivAlternateScreen.setVisibility(View.VISIBLE);
                    ivAlternateScreen.setImageResource(altScreenIcon);
                } else {
                    ivAlternateScreen.setVisibility(View.GONE);
                }

                // A fixture or result spotlight is cached in slot 0 of tempHighlightSpotlightList.
                // A new entry is added only for spotlight requests when the cache is empty.
                if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE.toString()) || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString())) {
                    if (tempHighlightSpotlightList.size() > 0)
                        tempHighlightSpotlightList.set(0, doc);
                    else if (requestTag.contains("spotlight"))
                        tempHighlightSpotlightList.add(0, doc);

                    isFixturesResultSpotlightAvailable = true;
                } else {
                    if (requestTag.contains("spotlight"))
                        removeSpotlightFromHighlightCarousal();
                }

                if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString()) ||
                        doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString())) {

                    // Only image crops with a non-empty thumb are kept. If none remain, the
                    // spotlight's own crop is used, so the list is not left empty.
                    try {
                        List<Doc> nowDocs = newsListingObject.getImageResponse().getResponse().getDocs();
                        List<ImageCrop> imageCropList = new ArrayList<>();
                        for (Doc imageDoc : nowDocs) {
                            ImageCrop imageCrop = imageDoc.getImageCropUrl();
                            if (!imageCrop.getThumb().equals("")) {
                                imageCropList.add(imageCrop);
                            }
                        }
                        if (imageCropList.isEmpty()) {
                            List<Doc> imageCrop = newsListingObject.getSpotLightResponse().getResponse().getDocs();
                            if (!imageCrop.isEmpty())
                                imageCropList.add(imageCrop.get(0).getImageCropUrl());
                        }
                        doc.setImageCropList(imageCropList);

                        if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString())) {
                            isSpotlightLive = true;
                            if (isStatusBarTransparent) {

                                // The heading shows the current top card's live timer only while
                                // the status bar is transparent, and is blanked otherwise.
                                if (manuViewHeadingTop != null && docs != null && docs.size() > 0 && docs.get(0).getLiveTimer() != null) {
                                    manuViewHeadingTop.setText(docs.get(0).getLiveTimer());
                                }

                            } else {
                                if (manuViewHeadingTop != null) {
                                    manuViewHeadingTop.setText("");

                                }
                            }
                        }

                    } catch (Exception e) {
                        LoggerUtils.d(TAG, e.getMessage());
                    }
                    makeStatusBarTransparent = true;


                    if (!newsListingObject.getmTimerResponse().getResponse().getDocs().isEmpty())
                        doc.setTimerResponse(newsListingObject.getmTimerResponse().getResponse().getDocs().get(0));

                } else {
                    // Any type other than timer or live resets isTimerEnds.
                    isTimerEnds = false;
                }


                // A content type that does not map to a known card type adds no card and leaves
                // size at 0.
                if (Constant.CardType.fromStringValue(doc.getContentTypeText()) != null) {
                    // The first slot of docs is reserved for the spotlight. If a spotlight card is
                    // already there, it is replaced in place and only item 0 is redrawn.
                    // docWithoutDFpAds must stay index-aligned with docs, so its slot 0 is
                    // replaced or inserted to match.
                    if (!docs.isEmpty() && docs.get(0).isSpotlightCard()) {

                        docs.set(0, doc);
                        if (docWithoutDFpAds != null && docWithoutDFpAds.size() > 0) {
                            if (docWithoutDFpAds.get(0).isSpotlightCard())
                                docWithoutDFpAds.set(0, doc);
                            else
                                docWithoutDFpAds.add(0, doc);
                        } else {
                            docWithoutDFpAds = new ArrayList<>();
                            docWithoutDFpAds.add(doc);
                        }

                        mNowScreenAdapter.notifyItemChanged(0);
                        size = 1;
                    } else if (!docs.isEmpty() && (docs.isEmpty() || docs.get(0).isUnitedhighlightCard())) {
                        if (!docs.isEmpty() && docs.get(0).isUnitedhighlightCard()) {
                            //for united highlight card


                            if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE.toString()) || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString())) {
                                highlightSpotlightList.add(0, doc);
                                size = 0;
                            } else if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString()) || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString())) {
                                docs.add(0, doc);
                                docWithoutDFpAds.add(0, doc);
                                size = 1;
                            } else {
                                size = 0;
                            }
                        } else {
                            size = 0;
                        }
                    } else {


                        // Otherwise the spotlight is inserted at the top of both lists. size is
                        // the number of leading slots now used (0 or 1), so later cards start
                        // after it.
                        docs.add(0, doc);
                        docWithoutDFpAds.add(0, doc);
                        size = 1;
                    }

                    // Both branches schedule the same polling. A live card, or one whose timer has
                    // ended, also gets its live timer text, either the kept half-time abbreviation
                    // or the computed period time.
                    if (!doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString()) &&
                            !isTimerEnds) {
                        scheduleDataLoadingFromServer(DefaultConfig.getPollingTime(Constant.ScreenNames.UNITED_NOW.toString()));
                    } else {
                        doc.setLiveTimer(periodAbbrev.equals("") ? CommonUtils.getPeriodTime(mActivity,
                                doc.getTimerResponse().getOptacontent()) : periodAbbrev);

                        scheduleDataLoadingFromServer(DefaultConfig.getPollingTime(Constant.ScreenNames.UNITED_NOW.toString()));
                    }
                } else {
                    size = 0;
                }

                // The tooltip state moves from 5 to 6 before it is shown, so it appears only once.
                if (originatedFrom == null || !originatedFrom.equalsIgnoreCase(MatchListingMainFragment.TAG)) {
                    checkLiveVideoForSpotlightCard(doc);
                    if ((!Constant.isTooltipVisible && doc.getContentTypeText().isEmpty()
                            || !doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString())
                            && !doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE.toString())
                            && doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString()))
                            && new ToolTipPreferences().getToolTipStateUnitedNow("Unitednow") == 5) {
                        new ToolTipPreferences().saveToolTipStateUnitedNow("Unitednow", 6);
                        showToolTip();
                    }
                }

            } else {
                // A spotlight with no opta values leaves no card. A no-match card also clears the
                // carousel's spotlight, and the remaining cards start at index 0.
                if (newsListingObject.getSpotLightResponse().getResponse().getDocs().get(0).getContentTypeText()
                        .equalsIgnoreCase(Constant.CardType.SPOTLIGHT_NOMATCHCARD.toString())) {
                    isSpotLightAvailable = false;
                    removeSpotlightFromHighlightCarousal();
                }
                int highlightIndex = checkForUnitedNowHighLights(requestTag, newsListingObject, 0, highlightSpotlightList);
                altScreenIcon = isUnitedNow ? R.drawable.ic_un_icon_b : -1;
                parent.setViewPagerState(isUnitedNow ? 1 : 3);
                Preferences.getInstance(mActivity).saveToPrefs("united_now_state", "");
                return highlightIndex;
            }

        } else {

            // With no spotlight docs, polling still continues. For spotlight requests, the
            // carousel cache is cleared and a stale spotlight at the top is removed from both
            // lists, unless united highlights are available.
            addLiveVideoFragment();
            scheduleDataLoadingFromServer(DefaultConfig.getPollingTime(Constant.ScreenNames.UNITED_NOW.toString()));
            Preferences.getInstance(mActivity).saveToPrefs("united_now_state", "");

            if (requestTag.contains("spotlight")) {
                isFixturesResultSpotlightAvailable = false;
                tempHighlightSpotlightList.clear();
            }

            if (requestTag.contains("spotlight") && !isUnitedHighlightsAvailable && !docs.isEmpty() && docs.get(0).isSpotlightCard()) {
                docs.remove(0);
                docWithoutDFpAds.remove(0);
            }
            // Same rule as above: the tooltip shows once, when the state moves from 5 to 6.
            if (!Constant.isTooltipVisible && new ToolTipPreferences().getToolTipStateUnitedNow("Unitednow") == 5) {
                new ToolTipPreferences().saveToolTipStateUnitedNow("Unitednow", 6);
                showToolTip();
            }
            size = 0;
        }
        //Spotlight or Timer check End//

        if (isUnitedNow && !isSpotlightLive) {
            if (isMatchHighlightsAvailable && !docs.isEmpty() && docs.size() > size) {
                if (docs.get(size).isHighlightCard()) {
                    docs.remove(size);
                    docWithoutDFpAds.remove(size);
                    isUnitedHighlightsAvailable = true;
                }
            }
            changeMatchStatCarousalFlag(requestTag);
            return checkForUnitedNowHighLights(requestTag, newsListingObject, size, highlightSpotlightList);
        }

        HighlightMatchStatsResponse response = newsListingObject.getmHighlightMatchStatsResponse();
        if (response != null && response.getResponse() != null && response.getResponse().getDocs() != null
                && !response.getResponse().getDocs().isEmpty()) {
            Doc highlightDoc = new Doc();
            highlightDoc.setHighlightCard(true);
            highlightDoc.setHighLightBlogCarouselData(response.getResponse().getDocs());
            highlightDoc.setContentType(Constant.CardType.BlOG_CAROUSEL.toString());
            Doc statsDoc = response.getResponse().getDocs().get(0);
            // the stats card is shown only when at least one stat is visible
            if (!statsDoc.isHideAerialDuelwon() || !statsDoc.isHidePossession() || !statsDoc.isHidePassessCompleted()
                    || !statsDoc.isHideShotsonTarget() || !statsDoc.isHideTackleWon() || !statsDoc.isHideTotalPasses()
                    || !statsDoc.isHideTotalShots()) {
                // An existing match highlight card at index size is replaced rather than
                // duplicated. The mirror list is patched at the same index so both lists keep the
                // same order.
                if (!docs.isEmpty() && docs.size() > 1 && docs.get(size).isHighlightCard()) {
                    docs.set(size, highlightDoc);
                    if (docWithoutDFpAds != null && docWithoutDFpAds.size() > 0) {
                        if (docWithoutDFpAds.get(size).isHighlightCard()) {
                            docWithoutDFpAds.set(size, highlightDoc);
                        } else
                            docWithoutDFpAds.add(size, highlightDoc);
                    } else {
                        docWithoutDFpAds = new ArrayList<>();
                        docWithoutDFpAds.add(highlightDoc);
                    }
                } else {
                    docs.add(size, highlightDoc);
                    docWithoutDFpAds.add(size, highlightDoc);
                }
                isMatchHighlightsAvailable = true;
                isUnitedHighlightsAvailable = false;
                // The stats card now occupies index size, so the returned start index moves past
                // it.
                size++;
            }
        } else if (!docs.isEmpty() && docs.size() > 1 && size < docs.size() && docs.get(size).isHighlightCard()) {
            docs.remove(size);
            if (size < docWithoutDFpAds.size()) {
                docWithoutDFpAds.remove(size);
            }
        }
        changeMatchStatCarousalFlag(requestTag);
        // When match highlights are shown, the index after them is returned directly. Otherwise
        // the united highlights step decides the final start index.
        return !isMatchHighlightsAvailable ? checkForUnitedNowHighLights(requestTag, newsListingObject, size, highlightSpotlightList) : size;
    }

    private void removeSpotlightFromHighlightCarousal() {

        isFixturesResultSpotlightAvailable = false;
        tempHighlightSpotlightList.clear();
        // Strips a fixture/result spotlight only from carousel index 0, and only when the first
        // doc is the highlight carousel.
        if (docs.size() > 0 && docs.get(0).getContentTypeText().equals(Constant.CardType.UNITEDNOW_HIGHLIGHT_CAROUSEL.toString()) && docs.get(0).getUnitednowcarouselList().size() > 0 && (((Doc) docs.get(0).getUnitednowcarouselList().get(0)).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE.toString()) || ((Doc) docs.get(0).getUnitednowcarouselList().get(0)).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString()))) {
            docs.get(0).getUnitednowcarouselList().remove(0);
        }
    }

    /**
     * A "united_now" request clears the match-highlights flag before the rescan, so it reflects
     * only the current docs. Here isUnitedHighlightsAvailable is only set, never cleared. Fewer
     * than two docs leaves both flags as they were.
     */
    private void changeMatchStatCarousalFlag(String requestTag) {
        if (docs.size() > 1) {

            if (isMatchHighlightsAvailable && requestTag.contains("united_now")) {
                isMatchHighlightsAvailable = false;
            }

            for (int i = 0; i < docs.size(); i++) {

                if (docs.get(i).isHighlightCard()) {
                    isMatchHighlightsAvailable = true;
                } else if (docs.get(i).isUnitedhighlightCard()) {
                    isUnitedHighlightsAvailable = true;
                }
            }
        }
    }

    /**
     * Builds or updates the united highlights carousel in docs. Returns timeStampCount, raised by
     * one when a carousel is placed or kept ahead of later cards. Any exception is printed and
     * swallowed, and the count reached so far is returned.
     */
    private int checkForUnitedNowHighLights(String requestTag, NewsListObject newsListingObject, int timeStampCount,
            ArrayList<Doc> combinedList) {
        // A spotlight that checkForSpotLightNHighLightCard put first for a carousel already shown joins that carousel
        boolean spotlightJoinsCarousel = requestTag.contains("spotlight") && combinedList != null && !combinedList.isEmpty();

        try {
            /* don't add United now highlights if match highlights is available */
            if (!isMatchHighlightsAvailable && (requestTag.contains("spotlight") || requestTag.contains("highlights")
                    || requestTag.contains("NOW_PAGE_FIRST_TIME_LOAD"))) {

                /* Collect pinned and highlight docs into the highlights carousel list */
                if (newsListingObject != null && newsListingObject.getmPinnedResponse() != null && newsListingObject.getmPinnedResponse().getResponse() != null && newsListingObject.getmPinnedResponse().getResponse().getDocs() != null) {
                    // Pinned docs go in ahead of highlight docs, so a pinned spotlight ends up at
                    // carousel index 0.
                    combinedList.addAll(newsListingObject.getmPinnedResponse().getResponse().getDocs());
                }
                if (newsListingObject != null && newsListingObject.getmHighlightResponse() != null && newsListingObject.getmHighlightResponse().getResponse() != null && newsListingObject.getmHighlightResponse().getResponse().getDocs() != null) {
                    combinedList.addAll(newsListingObject.getmHighlightResponse().getResponse().getDocs());
                }

                //this check add contenttypetext from livestream tempcontenttypetext
                if (liveVideoFragment != null && liveVideoFragment.isLiveStreamAvailable && this.docs.size() > 0 && !TextUtils.isEmpty(this.docs.get(0).getTempContentTypetext()) && TextUtils.isEmpty(this.docs.get(0).getContentTypeText())) {
                    this.docs.get(0).setContentTypeText(this.docs.get(0).getTempContentTypetext());
                }


                /* if united now highlights disappear from unitednow response the remove the same from listing */
                if ((requestTag.contains("highlights") || spotlightJoinsCarousel) && (combinedList != null && !combinedList.isEmpty())) {

                    /*  Don't add the highlights carousel if the first or second doc in highlight carousel is DisableUnitedHighlightsDoc */
                    if (combinedList.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.DISABLE_UNITED_HIGHLIGHTS.toString()) ||
                            (combinedList.size() > 1 && combinedList.get(1).getContentTypeText().equalsIgnoreCase(Constant.CardType.DISABLE_UNITED_HIGHLIGHTS.toString()))) {

                        isUnitedHighlightsAvailable = false;
                        if (isAlreadyAddedPosition > -1) {

                            if (this.docs != null && this.docs.size() > 0) {

                                if (isAlreadyAddedPosition == 0) {
                                    if (combinedList.get(0).isSpotlightCard() ||
                                            (tempHighlightSpotlightList.size() > 0 &&
                                                    tempHighlightSpotlightList.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE.toString()))
                                            || tempHighlightSpotlightList.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString())) {
                                        if (combinedList.get(0).isSpotlightCard()) {
                                            this.docs.set(0, combinedList.get(0));
                                        } else {
                                            this.docs.set(0, tempHighlightSpotlightList.get(0));
                                        }
                                        mNowScreenAdapter.notifyItemChanged(isAlreadyAddedPosition);
                                    } else {
                                        this.docs.remove(0);
                                        mNowScreenAdapter.notifyItemRemoved(0);
                                    }
                                } else if (isAlreadyAddedPosition == 1 && this.docs.size() > 1) {
                                    this.docs.remove(isAlreadyAddedPosition);
                                    mNowScreenAdapter.notifyItemRemoved(isAlreadyAddedPosition);
                                }

                            }

                        }
                        // A disabled carousel returns early. This skips the live-stream spotlight
                        // removal and the stories deeplink below.
                        return timeStampCount;

                    } else {


                        /* Adding Highlights carousal*/
                        Doc unitedHighLightDoc = new Doc();
                        unitedHighLightDoc.setUnitedhighlightCard(true);
                        unitedHighLightDoc.setUnitednowcarouselList(combinedList);
                        unitedHighLightDoc.setContentType(Constant.CardType.UNITEDNOW_HIGHLIGHT_CAROUSEL.toString());
                        isUnitedHighlightsAvailable = true;
                        if (!this.docs.isEmpty()) {
                            if (this.docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE.toString())
                                    || this.docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString())) {
                                isFixturesResultSpotlightAvailable = true;
                                // The standalone fixture/result spotlight moves into the carousel.
                                // It replaces a spotlight already at carousel index 0; otherwise
                                // it is prepended.
                                if (combinedList.get(0).isSpotlightCard()) {
                                    combinedList.set(0, this.docs.get(0));
                                } else {
                                    combinedList.add(0, this.docs.get(0));
                                }

                                // tempHighlightSpotlightList only ever uses index 0. It holds the
                                // latest fixture/result spotlight so it can be restored when the
                                // carousel is rebuilt or removed.
                                if (tempHighlightSpotlightList.size() > 0) {
                                    tempHighlightSpotlightList.set(0, this.docs.get(0));
                                } else {
                                    tempHighlightSpotlightList.add(0, this.docs.get(0));
                                }
                                prepareUnitedHiglightsListing(requestTag, 0, unitedHighLightDoc, true);
                            } else if (this.docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString()) || this.docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString())) {

                                isFixturesResultSpotlightAvailable = false;
                                // With a live or timer spotlight at 0, the carousel goes to index
                                // 1, and only when timeStampCount is already above zero. A count
                                // of 0 adds nothing.
                                if (timeStampCount > 0) {
                                    prepareUnitedHiglightsListing(requestTag, 1, unitedHighLightDoc, true);
                                    timeStampCount++;
                                }

                            } else {
                                if (((Doc) unitedHighLightDoc.getUnitednowcarouselList().get(0)).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString())
                                        || ((Doc) unitedHighLightDoc.getUnitednowcarouselList().get(0)).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE.toString())) {

                                    if (tempHighlightSpotlightList.size() > 0) {
                                        tempHighlightSpotlightList.set(0, (Doc) unitedHighLightDoc.getUnitednowcarouselList().get(0));
                                    } else {
                                        tempHighlightSpotlightList.add(0, (Doc) unitedHighLightDoc.getUnitednowcarouselList().get(0));
                                    }
                                }
                                prepareUnitedHiglightsListing(requestTag, 0, unitedHighLightDoc, true);
                                timeStampCount++;


                            }


                        } else {
                            prepareUnitedHiglightsListing(requestTag, 0, unitedHighLightDoc, true);
                            timeStampCount++;
                        }

                    }
                } else {
                    // Without a highlights request, a carousel already at position timeStampCount
                    // is counted and the flag is kept on.
                    if (!this.docs.isEmpty() && (this.docs.size() > timeStampCount && this.docs.get(timeStampCount).isUnitedhighlightCard())) {
                        timeStampCount++;
                        isUnitedHighlightsAvailable = true;
                    }

                    /* If highlight carousel disappear from unitednow response and only spotlight remaining */
                    if (!this.docs.isEmpty() && (this.docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE.toString()) || this.docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString()))) {
                        isFixturesResultSpotlightAvailable = true;
                        if (tempHighlightSpotlightList.size() > 0) {
                            tempHighlightSpotlightList.set(0, this.docs.get(0));
                        } else {
                            tempHighlightSpotlightList.add(0, this.docs.get(0));
                        }
                    }

                    updateOldUnitedHighlightItem(requestTag, true);
                }

                // An empty highlights response clears the flag and the cached carousel, so
                // updateOldUnitedHighlightItem will not bring it back.
                if (requestTag.contains("highlights") && (combinedList != null && combinedList.isEmpty())) {
                    isUnitedHighlightsAvailable = false;
                    tempHighlightDoc = null;

                }

            }

            // While a live stream is available, a fixture/result spotlight at position 0 is
            // removed. No adapter notification is sent here.
            if (liveVideoFragment != null && liveVideoFragment.isLiveStreamAvailable) {

                if (this.docs.size() > 0 && (this.docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE.toString()) || this.docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString())))
                    this.docs.remove(0);
            }

            if (Constant.storiesDeeplinkCTA != null) {
                deeplinkToStories(Constant.storiesDeeplinkCTA);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeStampCount;
    }

    /**
     * Re-inserts the cached carousel when a non-highlights response left docs without a carousel
     * at the cached position. The target is 1 when a live or timer spotlight holds 0, else 0.
     */
    private void updateOldUnitedHighlightItem(String requestTag, boolean notifyRecyclerview) {

        try {
            if (!requestTag.contains("highlights") && isUnitedHighlightsAvailable && !isMatchHighlightsAvailable && docs.size() > 0 && tempHighlightTimeStamp < docs.size() && !docs.get(tempHighlightTimeStamp).isUnitedhighlightCard() && tempHighlightDoc != null) {
                if (docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString()) || docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString())) {
                    tempHighlightTimeStamp = 1;
                } else {
                    tempHighlightTimeStamp = 0;
                }
                prepareUnitedHiglightsListing(requestTag, tempHighlightTimeStamp, tempHighlightDoc, notifyRecyclerview);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * synchronized serializes calls on this fragment, because docs, docWithoutDFpAds and the
     * cached position are all changed together.
     */
    private synchronized void prepareUnitedHiglightsListing(String requestTag, int timestamp, Doc doc,
            boolean notifyRecyclerview) {

        boolean isAddition = false;
        // When a fixture/result spotlight was folded into the carousel, it is put back at carousel
        // index 0 unless the carousel already starts with one.
        if (isFixturesResultSpotlightAvailable && tempHighlightSpotlightList.size() > 0) {
            if (((Doc) doc.getUnitednowcarouselList().get(0)).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString()) || ((Doc) doc.getUnitednowcarouselList().get(0)).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE.toString())) {

            } else if (tempHighlightSpotlightList.size() > 0 && (Constant.CardType.SPOTLIGHT_RESULT.toString().equalsIgnoreCase(tempHighlightSpotlightList.get(0).getCmsItemName()))) {
                // A cached spotlight whose CMS item name is SPOTLIGHT_RESULT gets a matching
                // content type text before it is reinserted.
                tempHighlightSpotlightList.get(0).setContentTypeText(Constant.CardType.SPOTLIGHT_RESULT.toString());
                doc.getUnitednowcarouselList().add(0,
                        tempHighlightSpotlightList.get(0));
            } else {
                doc.getUnitednowcarouselList().add(0,
                        tempHighlightSpotlightList.get(0));
            }
        } else if (((Doc) doc.getUnitednowcarouselList().get(0)).getContentTypeText()
                .equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString()) ||
                ((Doc) doc.getUnitednowcarouselList().get(0)).getContentTypeText()
                        .equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString())) {
            // Live and timer spotlights stay as standalone cards, so one at the head of the
            // carousel is dropped.
            doc.getUnitednowcarouselList().remove(0);
        }

        // A carousel already at this position is replaced in place. The list length stays the
        // same, so the later refresh is a change, not an insert.
        if (!docs.isEmpty() && docs.size() > 1 && docs.get(timestamp).isUnitedhighlightCard()) {
            docs.set(timestamp, doc);
            isAlreadyAddedPosition = timestamp;
            if (docWithoutDFpAds != null && docWithoutDFpAds.size() > 0) {
                if (docWithoutDFpAds.size() > timestamp && docWithoutDFpAds.get(timestamp).isUnitedhighlightCard()) {
                    docWithoutDFpAds.set(timestamp, doc);
                } else {
                    docWithoutDFpAds.add(timestamp, doc);
                }

            } else {
                docWithoutDFpAds = new ArrayList<>();
                docWithoutDFpAds.add(doc);
            }
        } else {

            /*
             * When the fixture/result spotlight is shown inside the highlight carousal, remove the standalone spotlight card at position 0 or 1
             * */
            if (docs.size() > 0) {
                if (isFixturesResultSpotlightAvailable) {
                    if (!docs.get(0).isUnitedhighlightCard() &&
                            (docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE.toString())
                                    || docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString()))) {
                        docs.remove(0);
                        docWithoutDFpAds.remove(0);
                        mNowScreenAdapter.notifyItemRemoved(0);
                    }

                    if (docs.size() > 1
                            && !docs.get(1).isUnitedhighlightCard() &&
                            (docs.get(1).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE.toString())
                                    || docs.get(1).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString()))
                    ) {
                        docs.remove(1);
                        docWithoutDFpAds.remove(1);
                        mNowScreenAdapter.notifyItemRemoved(1);
                    }
                }


                // The position is searched only when unknown. Once set, later calls reuse it.
                if (isAlreadyAddedPosition == -1) {
                    for (int i = 0; i < docs.size(); i++) {
                        if (docs.get(i).isUnitedhighlightCard()) {
                            isAlreadyAddedPosition = i;
                            break;
                        }
                    }
                }
            }

            // With no carousel yet, a timestamp of 1 adds it only when a live or timer spotlight
            // holds position 0. Otherwise nothing is added.
            if (isAlreadyAddedPosition == -1) {
                if (timestamp == 1 && docs.size() > 0) {
                    if (docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString())
                            || docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString())) {
                        isAddition = addOrUpdateHighlightObj(doc, timestamp);
                    }
                } else if (timestamp == 0) {
                    isAddition = addOrUpdateHighlightObj(doc, timestamp);
                }
            } else if (isAlreadyAddedPosition > 1) {
                if (docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString())
                        || docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString())) {
                    timestamp = 1;
                } else {
                    timestamp = 0;
                }
                // A carousel found below position 1 is moved up. It is taken out of its old slot
                // and reinserted at 0, or at 1 when a live or timer spotlight holds 0. Example:
                // carousel at 3 and docs[0] is SPOTLIGHT_LIVE, so it is removed from 3 and
                // inserted at 1.
                doc = docs.get(isAlreadyAddedPosition);
                docs.remove(isAlreadyAddedPosition);
                // docWithoutDFpAds can be shorter than docs, so the index is checked before
                // removing from it.
                if (isAlreadyAddedPosition < docWithoutDFpAds.size()) {
                    docWithoutDFpAds.remove(isAlreadyAddedPosition);
                }

                mNowScreenAdapter.notifyItemRemoved(isAlreadyAddedPosition);
                isAddition = addOrUpdateHighlightObj(doc, timestamp);
                if (isAddition) {
                    int finalTimestamp = timestamp;
                    mRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            mNowScreenAdapter.notifyItemInserted(finalTimestamp);
                        }
                    });

                } else {
                    int finalTimestamp1 = timestamp;
                    mRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            mNowScreenAdapter.notifyItemChanged(finalTimestamp1);
                        }
                    });
                }

            } else if (docs.size() == 0) {
                docs.add(0, doc);
                docWithoutDFpAds.add(0, doc);
                isAddition = true;
                isAlreadyAddedPosition = 0;
                timestamp = 0;
            } else if (isAlreadyAddedPosition < docs.size()) {
                if (timestamp == 1) {
                    if (docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString())
                            || docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString())) {
                        isAddition = addOrUpdateHighlightObj(doc, timestamp);
                    }
                } else {
                    isAddition = addOrUpdateHighlightObj(doc, isAlreadyAddedPosition);
                }
            }

        }
        // Cached so updateOldUnitedHighlightItem can restore the carousel after a later response
        // replaces docs.
        tempHighlightDoc = doc;
        tempHighlightTimeStamp = timestamp;
        if (notifyRecyclerview) {

            if (isAddition) {
                int finalTimestamp2 = timestamp;
                // The insert notification is posted to run after this method has returned and the
                // item is already in docs.
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        mNowScreenAdapter.notifyItemInserted(finalTimestamp2);
                    }
                });

            } else {
                // Any pending refresh is dropped before a new one is queued, so several updates
                // within 500 ms collapse into one notifyDataSetChanged. That refresh is skipped if
                // isApiCalled is non-zero when it fires.
                adapterHandler.removeCallbacksAndMessages(null);
                adapterHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (isApiCalled == 0) {
                            mNowScreenAdapter.notifyDataSetChanged();
                        }
                    }
                }, 500l);

            }
        }


        // The stories deeplink is retried after every carousel update while
        // Constant.storiesDeeplinkCTA is set.
        if (Constant.storiesDeeplinkCTA != null)
            deeplinkToStories(Constant.storiesDeeplinkCTA);
    }

    /**
     * Puts doc at index in both docs and docWithoutDFpAds, replacing a carousel already there or
     * inserting before whatever holds that slot. Returns true only when docs grew; callers use
     * this to pick notifyItemInserted over a change refresh. On an empty docs only index 0 is
     * accepted. The two lists are handled separately, so one may get a replace while the other
     * gets an insert.
     */
    private boolean addOrUpdateHighlightObj(Doc doc, int index) {

        boolean addItem = false;

        if (docs != null) {
            if (docs.size() > 0) {
                if (docs.size() > index && docs.get(index).isUnitedhighlightCard()) {
                    docs.set(index, doc);
                } else {
                    docs.add(index, doc);
                    addItem = true;
                    isAlreadyAddedPosition = index;
                }
            } else if (index == 0) {
                docs.add(index, doc);
                addItem = true;
                isAlreadyAddedPosition = index;
            }
        }

        if (docWithoutDFpAds != null) {

            if (docWithoutDFpAds.size() > index) {
                if (docWithoutDFpAds.get(index).isUnitedhighlightCard()) {
                    docWithoutDFpAds.set(index, doc);
                } else {
                    docWithoutDFpAds.add(index, doc);
                    isAlreadyAddedPosition = index;
                }

            } else if (docWithoutDFpAds.size() == 0 && index == 0) {
                docWithoutDFpAds.add(index, doc);
                isAlreadyAddedPosition = index;
            }
        }

        return addItem;
    }

    /** to show pulsating dot
     * when line up is declared show red pulsating dot
     * when line up is undeclared hide red pulsating dot
     * when match gets completed hide the red pulsating dot and clear its animation
     * @param doc
     */
    private void showPulsatingDot(Doc doc) {
        // The dot shows only when a lineup is available and the card is a timer spotlight, the
        // match is not over, or isLive is set. For a timer card the || short-circuits, so the opta
        // match data is not read.
        if (doc.isLineupAvailable() && (doc.getContentTypeText()
                .equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString()) ||
                !CommonUtils.isMatchOver(((MatchDataList) ((OptaValues) doc.getOptacontent().getValue().get(0)).getListMatchData().get(0)).getPeriod(), mActivity) || isLive)) {
            mViewDot.setVisibility(View.VISIBLE);
            // The animation is loaded once and reused across calls.
            if (blink == null)
                blink = AnimationUtils.loadAnimation(mActivity, R.anim.blink);
            if (mViewDot != null && blink != null)
                mViewDot.startAnimation(blink);
        } else {
            mViewDot.setVisibility(View.GONE);
            if (mViewDot != null)
                mViewDot.clearAnimation();
        }
    }

    /**
     * Updates the new-item banner. With hasNewItem the count adds to the one already shown, so 3
     * then 2 shows 5. Without it the count is replaced, so 3 then 2 shows 2.
     */
    private void showPopUp(int numOfNewItems, boolean hasNewItem) {

        // Zero leaves the count, the text and the banner's visibility unchanged.
        if (numOfNewItems == 0) {
            return;
        }

        if (hasNewItem) {
            newItems += numOfNewItems;
        } else {
            newItems = numOfNewItems;
        }

        setNewItemVisible();

        if (mActivity != null) {
            // Exactly one item uses the singular string. Every other count uses the plural one.
            if (newItems == 1){
                mTextViewNewItem.setText(String.format(mActivity.getResources().getString(R.string.new_item_text), newItems));
            } else {
                mTextViewNewItem.setText(String.format(mActivity.getResources().getString(R.string.new_items_text), newItems));
            }
            mTextViewNewItem.setContentDescription(mTextViewNewItem.getText() + " " + mActivity.getResources().getString(R.string.a11y_button));
        }
        // The announcement is sent even when mActivity is null, and then it reads the previous
        // text.
        mTextViewNewItem.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
    }

    @Override
    public void onFailure(String errorMessage, String requestTag) {

        frameLayoutParentNowTitle.setContentDescription(ManUApplication.sInstance.getResources().getString(R.string.u_now) + " Page");
        isLazyLoading = false;
        if (isBackGroundImageBlurred) {
            resetMatchDayBackground = true;
            resetMatchDayBackgroundLayoutonRefreshfail();
        }
        isSwipeRefreshRunning = false;
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            // Only a failed pull-to-refresh reschedules polling, and only while the swipe layout
            // exists.
            if (requestTag.contains("NOW_EVENT_PULL")) {
                scheduleDataLoadingFromServer(DefaultConfig.getPollingTime(Constant.ScreenNames.UNITED_NOW.toString()));
            }
        }
        // A screen opened from the match listing falls back to the plain header bar and hides the
        // crest.
        if (originatedFrom != null && originatedFrom.equals(MatchListingMainFragment.TAG)) {
            isBlackHeaderBar = false;
            frameLayoutParentNowTitle.setBackgroundResource(2131099974);
            if (ivCrest != null)
                ivCrest.setVisibility(View.GONE);
        }
        // Only these three request kinds touch the loader and the error screen. With cards already
        // loaded, error variant 1 is shown over the list. With no cards, the blank screen and
        // variant 2 are used. Exceptions here are logged, not rethrown.
        if (requestTag.contains("NOW_PAGE_FIRST_TIME_LOAD") || requestTag.contains("NOW_EVENT_PULL") || requestTag.contains("NOW_POLLING")) {
            isInitialLoading = false;

            showOrHideLoader(false);
            try {
                if(docs != null && docs.size() > 0) {
                    isBlankScreenLoaded = false;
                    checkforErrorScreen();
                    handleErrorForAccessibility(1);
                } else {
                    isBlankScreenLoaded = true;
                    checkforErrorScreen();
                    handleErrorForAccessibility(2);
                }
            } catch (Exception e) {
                LoggerUtils.d("error" + e.getMessage());
            }
        }
        // isApiCalled counts requests still in flight, and each failure releases one. At zero,
        // every pending callback on handler is dropped, so a burst of failures ends in a single
        // refresh one second later.
        if (isApiCalled != 0) {
            --isApiCalled;
            if (isApiCalled == 0) {
                // Refresh the list once no request is pending any more
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This is checked again because a new request may have started during the
                        // delay, and the refresh is then left to that request.
                        if (isApiCalled == 0) {
                            mNowScreenAdapter.notifyDataSetChanged();
                        }
                    }
                }, 1000);
            }
        }
    }
    /**
     * Overwrites the notification's description before opening the deep link from its CTA.
     */
    private void callMatchCenter(NotificationModal notificationModal, String desc) {
        notificationModal.setDesc(desc);

        DeepLinkUtils.getInstance().openDeeplinkPages(notificationModal.getCta(), notificationModal, false, getActivity(), false);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // Both gallery positions default to -1 when the extra is absent.
                if (resultCode == Activity.RESULT_OK) {
                    refreshModalCard();
                    setGallerySelectedViewPosition(data.getIntExtra("selectedViewPosition", -1));
                    setGalleryViewPosition(data.getIntExtra("galleryPosInList", -1));
                    if (mNowScreenAdapter != null) {
                        // Repeated results collapse into one refresh 500 ms after the last one.
                        // The refresh is skipped while a request is in flight.
                        adapterHandler.removeCallbacksAndMessages(null);
                        adapterHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isApiCalled == 0) {
                                    mNowScreenAdapter.notifyDataSetChanged();
                                }
                            }
                        }, 500);
                    }
                }
                break;
            case 301:
                // Both the request code and the result code must be 301. A missing pager position
                // falls back to 0.
                if(resultCode == 301){
                    if(data!=null){
                        int viewPosition = data.getIntExtra(StoriesUnitedNowActivity.mViewPagerPositionKey,0);
                        navigateUnitedCarousalPosition(viewPosition);
                    }
                }
                break;
        }
    }

    /**
     * The highlights carousel is looked for only at adapter positions 0 and 1. A position not laid
     * out yields null, which fails the instanceof check, so nothing happens.
     */
    private void navigateUnitedCarousalPosition(int viewPosition) {
        if(mRecyclerView!=null){
            if(mRecyclerView.findViewHolderForAdapterPosition(0) instanceof TemplateUnitednowHighlights){
                ((TemplateUnitednowHighlights)mRecyclerView.findViewHolderForAdapterPosition(0)).onModalBackPressed(viewPosition);
            }else if(mRecyclerView.findViewHolderForAdapterPosition(1) instanceof TemplateUnitednowHighlights){
                ((TemplateUnitednowHighlights)mRecyclerView.findViewHolderForAdapterPosition(1)).onModalBackPressed(viewPosition);
            }
        }
    }

    @Override
    public void onCardClick(int cardType, int position, Object obj) {
        LiveVideoPIPActivity.disableUserHint = true;
        LiveVideoPIPActivity.showLivePIP = true;

        final Doc doc = (Doc) obj;
        Constant.subscriptionPageUrlTag = "UNITED_NOW";
        // A "schedule" card is handled as a livestream from here on, including in the subscription
        // check. The content type text must be non-null.
        if(doc.getContentTypeText().equals("schedule")) {
            doc.setContentType("livestream");
        }

        // When the subscription check fails, the flag is set, the click is tracked, and nothing
        // opens. When it passes, the click is tracked only if no subscription flow is pending.
        if (!CommonUtils.checkSubscription(mActivity, doc, position, cardType, mAnalyticScreenName)) {
            Constant.subscriptionRequired = true;
            CommonUtils.setCardClickAnalyticsTrack(cardType, doc, mAnalyticScreenName);
            return;
        } else if (!Constant.subscriptionRequired) {
            CommonUtils.setCardClickAnalyticsTrack(cardType, doc, mAnalyticScreenName);
        }

        // The stored subscription card is reset to null and -1, so a later subscription return
        // does not reopen it.
        Constant.subscriptionCardDoc.setDoc(null);
        Constant.subscriptionCardDoc.setPosition(-1);
        Constant.subscriptionCardDoc.setViewType(-1);

        mCardClickPosition = position;
        // position must be a valid index into docs, or this throws.
        docs.get(position).setSearch(false);

        Log.d(TAG, "GalroTro cardTypeClick: "+cardType);

        switch (cardType) {
            case 4:
            case 8:
            case 14:
            case 20:
            case 107:
                ((BaseFragmentActivity) mActivity).openCollectionActivity(doc, cardType, 1,mAnalyticScreenName);
                break;
            case 2:
            case 50:
                if (!TextUtils.isEmpty(doc.getDestinationUrl())) {
                    String destinationURL = doc.getDestinationUrl();
                    // A relative URL is formatted into the configured destination template with
                    // "?request=muapp". An absolute URL is used as it is for cards 2 and 50.
                    if (!destinationURL.startsWith("http")) {
                        destinationURL = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp");
                    }
                    CommonUtils.chooseBrowser(mActivity, destinationURL);
                }
                break;
            case 1:
                if (!TextUtils.isEmpty(doc.getDestinationUrl())) {
                    Bundle bundle = ShareUtils.getShareBundle(doc, mAnalyticScreenName);
                    String destinationUrl = doc.getDestinationUrl();
                    if (!destinationUrl.startsWith("http")) {
                        destinationUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp");
                    }
                    if (!destinationUrl.contains("?request=muapp"))
                        destinationUrl = destinationUrl + "?request=muapp";
                    CommonUtils.openWebView(doc.getTitle(), destinationUrl, 1, bundle, mActivity);
                }
                break;
            case 17:
                if (!TextUtils.isEmpty(doc.getDestinationUrl())) {
                    String destinationUrl = doc.getDestinationUrl();
                    if (!destinationUrl.startsWith("http")) {
                        destinationUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp");
                    }
                    if (!destinationUrl.contains("?request=muapp"))
                        destinationUrl = destinationUrl + "?request=muapp";
                    Bundle bundle = ShareUtils.getShareBundle(doc, mAnalyticScreenName);
                    CommonUtils.openWebView(doc.getTitle(), destinationUrl, 17, bundle, mActivity);
                }
                break;
            case 5:
            case 16:
                ((BaseFragmentActivity) mActivity).openCollectionActivity(doc, cardType, 0,mAnalyticScreenName);
                break;
            case 7:
                // Video cards open only when they have an embed code. Card 7 uses dialog type 7,
                // 33 uses 109 and 34 uses 110.
                if (!TextUtils.isEmpty(doc.getPlayerEmbedcode())) {
                    doc.setCollectionCard(false);
                    ((BaseFragmentActivity) mActivity).showVideoDialog(7, doc, true,mAnalyticScreenName);
                }
                break;
            case 33:
                if (!TextUtils.isEmpty(doc.getPlayerEmbedcode())) {
                    doc.setCollectionCard(false);
                    ((BaseFragmentActivity) mActivity).showVideoDialog(109, doc, true,mAnalyticScreenName);
                }
                break;
            case 34:
                if (!TextUtils.isEmpty(doc.getPlayerEmbedcode())) {
                    doc.setCollectionCard(false);
                    ((BaseFragmentActivity) mActivity).showVideoDialog(110, doc, true,mAnalyticScreenName);
                }
                break;
            case 35:
                if (!TextUtils.isEmpty(doc.getDestinationUrl())) {
                    Bundle bundle = ShareUtils.getShareBundle(doc, mAnalyticScreenName);
                    String destinationUrl = doc.getDestinationUrl();
                    if (!destinationUrl.startsWith("http")) {
                        destinationUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp");
                    }
                    if (!destinationUrl.contains("?request=muapp"))
                        destinationUrl = destinationUrl + "?request=muapp";
                    // "MyScroll" is saved as "false" before the web view opens.
                    Preferences.getInstance(getContext()).saveToPrefs("MyScroll", "false");
                    CommonUtils.openWebView(doc.getTitle(), destinationUrl, 35, bundle, mActivity);
                }
                break;
            case 57:
                // Card 57 turns off the live PIP and passes numFound to the scroll loader.
                LiveVideoPIPActivity.showLivePIP = false;
                onScrollDataLoadingFromServer(numFound);
                break;
            case 108:
                if (liveVideoFragment!=null && LiveVideoFragment.isLiveStreamAvailable) {
                    liveVideoFragment.onClick(null);
                }
                break;
            case 49:
                if (!TextUtils.isEmpty(doc.getDestinationUrl())) {
                    String destinationUrl = doc.getDestinationUrl();
                    if (!destinationUrl.startsWith("http")) {
                        destinationUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp");
                    }
                    if (!destinationUrl.contains("?request=muapp"))
                        destinationUrl = destinationUrl + "?request=muapp";
                    Bundle bundle = ShareUtils.getShareBundle(doc, mAnalyticScreenName);
                    CommonUtils.openWebView(doc.getTitle(), destinationUrl, 49, bundle, mActivity);
                }
                break;
            case 60:
                doc.setAwsServerUtcTime(mAwsServerTime);
                CommonUtils.openQuizCollectionActivity(doc,mActivity);
                break;
            case 53: {
                String matchDayCtaUrl_t = doc.getMatchDayCtaUrl_t();
                if (null != matchDayCtaUrl_t && matchDayCtaUrl_t.length() > 0) {
                    String desc = "MATCH CENTER";
                    if (doc.getResultData() != null) {
                        // Gives "MATCH CENTER:<home short name> vs <away short name>;<match
                        // date>". Without result data it stays "MATCH CENTER".
                        desc = "MATCH CENTER:" + doc.getResultData().getHomeTeam().getShortName() + " vs " + doc.getResultData().getAwayTeam().getShortName() + ";" + doc.getMatchDateTdt();
                    }
                    NotificationModal notificationModal = new NotificationModal();
                    notificationModal.setCta(matchDayCtaUrl_t);
                    notificationModal.setLinkType("matchcenter_event");
                    callMatchCenter(notificationModal, desc);
                }
                break;
            }
            // Card 433 loads more data and then also opens the match center like 39 and 182.
            case 433:
                onScrollDataLoadingFromServer(numFound);
                // falls through to the match center handling
            case 39:
            case 182: {
                String desc = "MATCH CENTER";
                String matchCtaUrl = doc.getMatchCtaUrl();
                if (null != matchCtaUrl && matchCtaUrl.length() > 0) {
                    MatchDataList matchDataList = null;
                    // Only the first Opta value and its first match entry supply the team names.
                    // Otherwise the plain "MATCH CENTER" text is used.
                    if (doc.getOptacontent().getValue() != null) {
                        List<OptaValues> optaValuesList = doc.getOptacontent().getValue();
                        if (optaValuesList.get(0).getListMatchData() != null) {
                            List<MatchDataList> matchDataLists = optaValuesList.get(0).getListMatchData();
                            if (matchDataLists != null) {
                                matchDataList = matchDataLists.get(0);
                            }
                        }
                    }
                    if (matchDataList != null) {
                        desc = "MATCH CENTER:" + matchDataList.getHomeTeam().getShortName() + " vs " + matchDataList.getAwayTeam().getShortName() + ";" + doc.getMatchDateTdt();
                    }
                    NotificationModal notificationModal = new NotificationModal();
                    notificationModal.setCta(matchCtaUrl);
                    notificationModal.setLinkType("matchcenter_event");
                    callMatchCenter(notificationModal, desc);
                }
                break;
            }
            case 12:
                CommonUtils.openPlayerProfile(doc, mActivity);
                break;
            // Card 131 only turns off the live PIP and rebinds its own row.
            case 131:
                LiveVideoPIPActivity.showLivePIP = false;
                mNowScreenAdapter.notifyItemChanged(position);
                break;
            case 63: {
                LiveVideoPIPActivity.showLivePIP = false;
                // Live video is stopped before the podcast starts. An open PIP window is closed,
                // otherwise the inline live player is collapsed and paused.
                if (LiveVideoPIPActivity.isPIPActivityOpened) {
                    PIPUtils.Companion.closePIPmodeIfAvailable();
                } else {
                    if (liveVideoFragment != null) {
                        liveVideoFragment.collapseLiveVideoView();
                        liveVideoFragment.onPause();
                    }
                }
                Bundle bundle = Utils.INSTANCE.getPodCastBundle(Utils.INSTANCE.convertDocToPodcastDoc(doc), new ArrayList<>(), false);
                // The mini player and audio player open only inside HomeActivity.
                if (mActivity instanceof HomeActivity) {
                    ((HomeActivity) mActivity).showPodCastMiniPlayer();
                    ((HomeActivity) mActivity).openOrClosePodcastAudioPlayer(true, bundle, false);
                }
                break;
            }
            // Video or audio opens dialog 109, an image opens the collection, and any other asset
            // does nothing.
            case 111:
                if (doc.isVideoAssest() || doc.isAudioAsset()) {
                    doc.setCollectionCard(false);
                    ((BaseFragmentActivity) mActivity).showVideoDialog(109, doc, true,mAnalyticScreenName);
                } else if (doc.isImageAssest()) {
                    doc.setUnitednowTdt(doc.getUnitednowTdt());
                    ((BaseFragmentActivity) mActivity).openCollectionActivity(doc, cardType, 1,mAnalyticScreenName);
                }
                break;
            case 104:
                openTablesScreen(doc);
                break;
            case 21:
            case 40: {
                // Cards 21 and 40 react only when the app language is English.
                if (LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE)) {
                    String desc_nextgen = "MATCH CENTER";
                    String matchCtaURL = doc.getMatchCtaUrl();
                    if (null != matchCtaURL && matchCtaURL.length() > 0) {
                        NotificationModal notificationModal = new NotificationModal();
                        notificationModal.setCta(matchCtaURL);
                        notificationModal.setCardType(doc.getContentTypeText());
                        // During a live match no link type is set, and the match center opens only
                        // if the lineup flag for this screen is set. Otherwise United Now always
                        // opens it, and other screens need the match-center lineup flag.
                        if (CommonUtils.isMatchLive()) {
                            if (isUnitedNow) {
                                if (Constant.isLineupAvailable)
                                    callMatchCenter(notificationModal, desc_nextgen);
                            } else {
                                if (Constant.isLineupAvailableInMatchCenter)
                                    callMatchCenter(notificationModal, desc_nextgen);
                            }
                        } else {
                            notificationModal.setLinkType("matchcenter_event");
                            if (isUnitedNow) {
                                callMatchCenter(notificationModal, desc_nextgen);
                            } else {
                                if (Constant.isLineupAvailableInMatchCenter) {
                                    callMatchCenter(notificationModal, desc_nextgen);
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
        // Runs after every card type, and is skipped only when the subscription check returns
        // early.
        hideToolBar();
    }
    private void openTablesScreen( Doc doc) {

        String leagueId = "";
        // The league id is the first analytics tag containing the level. It stays an empty string
        // when none matches.
        for (int i = 0; i < doc.getAnalyticsTagList().size(); i++) {
            if (doc.getAnalyticsTagList().get(i).contains(doc.getmLevel())) {
                leagueId = doc.getAnalyticsTagList().get(i);
                break;
            }
        }
        startTableTransactions(doc.getDestinationUrl(), leagueId, doc.getOptaCid());
        hideToolBar();
    }


    public void startTableTransactions(String filters, String teamID, String competitionCode) {
        // The table is marked as visited before it opens.
        tooltipPreferences.saveToolTipState("isTableVisited", true);
        Intent intent = new Intent(mActivity, SingleFragmentActivity.class);
        intent.putExtra("fragmentType", SingleFragmentActivity.TYPE_LEAUGE_TABLES);
        intent.putExtra("filters", filters);
        intent.putExtra("team_id", teamID);
        intent.putExtra("competition_id", competitionCode);
        mActivity.startActivity(intent);
    }

    private void hideToolBar() {
        if (Constant.isTooltipVisible) {
            ManuUtils.removeToolTip(mActivity);
        }
    }

    @Override
    public void onShareClick(int itemPosition, Object object) {
        Doc item = ((Doc) object);

        if (item != null) {

            LoggerUtils.d(TAG, "Share URL ==>" + String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), item.getDestinationUrl()));
            final Bundle bundle = ShareUtils.getShareBundle(item, mAnalyticScreenName);

            ShareUtils.shareContent(getActivity(), bundle, "");
            // Sharing has already run, so an analytics failure cannot block it.
            try {
                Map<String, String> analyticsData = item.getAnalyticsData();
                analyticsData.put("button_name", "Share");
                analyticsData = addScreenAnalyticsData(analyticsData);
                if (Init.analyticsAdobeManager != null) {
                    Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), analyticsData);
                }
            } catch (Exception e) {
                CommonUtils.catchException("",e.getMessage());
            }
        }
    }

    @Override
    public void onLikeClick(int itemPosition, Object object) {
        // The cast is inside the try, so a non-Doc object is logged and skipped.
        try {
            // The reaction is posted with a listener of its own: this fragment's onResponse would take
            // the "emoji_click" answer for a feed page.
            CommonUtils.emojiClickNtwrkCall(mActivity, ((Doc) object).getEmojiS(), ((Doc) object).getItemId(), new NetworkResponseListener() {
                @Override
                public void onResponse(Object response, String requestTag) {
                }

                @Override
                public void onFailure(String errorMessage, String requestTag) {
                }
            });
            Map<String, String> analyticsData = ((Doc) object).getAnalyticsData();
            analyticsData = addScreenAnalyticsData(analyticsData);
            if (Init.analyticsAdobeManager != null) {
                Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_EMOJI_CLICK.toString(), analyticsData);
            }
        } catch (Exception e) {
            LoggerUtils.e(TAG, e.getMessage());
        }
    }
    /**
     * This changes the map it is given and returns the same map. Both keys carry the screen name;
     * the second one is for Adobe.
     */
    private Map<String, String> addScreenAnalyticsData(Map<String, String> analyticsData) {
        analyticsData.put("page_name", mAnalyticScreenName);
        analyticsData.put("&&pageName", mAnalyticScreenName); /*ADOBE Analytics*/
        return analyticsData;
    }

    @Override
    public void onSnoozeButtonClick(int isSnooze) {
        // 1 clears the stored snooze id and 2 stores the app's id, in both preferences and Braze.
        // 3 and 4 open dialogs; any other value is ignored.
        switch (isSnooze) {
            case 1:
                showSnoozeToast(true);
                BrazeAnalytics.INSTANCE.addCustomAttribute("app_match_alerts_snooze_id", "", ManUApplication.getInstance());
                Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("app_match_alerts_snooze_id", "");
                break;

            case 2:
                showSnoozeToast(false);
                Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("app_match_alerts_snooze_id", ManUApplication.getMatch_alerts_snooze_id());
                BrazeAnalytics.INSTANCE.addCustomAttribute("app_match_alerts_snooze_id", ManUApplication.getMatch_alerts_snooze_id(), ManUApplication.getInstance());
                break;

            case 3:
                SnoozeNotificationDialogFragment notificationDialogFragment = SnoozeNotificationDialogFragment.newInstance();
                notificationDialogFragment.show(getActivity().getSupportFragmentManager(), SnoozeNotificationDialogFragment.TAG);
                break;

            case 4:
                NotificationSettingDialogFragment settingDialogFragment= new NotificationSettingDialogFragment();
                // This dialog goes through the platform fragment manager, not the support one.
                settingDialogFragment.show(mActivity.getFragmentManager(),NotificationSettingDialogFragment.TAG);
                break;
        }
    }

    @Override
    public void onContextualButtonClick(String screenType ,boolean isFromUnitedNowEvent ) {
        // The live PIP is started before the flag is cleared and navigation begins.
        startLivePIP();
        LiveVideoPIPActivity.showLivePIP = false;
        // From a United Now event, HomeActivity handles the deep link, so mActivity must be a
        // HomeActivity. Otherwise the match centre opens at a tab index, and every branch needs
        // parent set for the match id.
        if (screenType.equalsIgnoreCase(Constant.DeepLinkingPages.LINEUP.toString())) {

            if (isFromUnitedNowEvent) {
                ((HomeActivity)mActivity).deeplinkToLineup();
            } else {
                deeplinkMatchCenter(0);
            }
            AnalyticsTag.setContextualButtonClickEvent("SPOTLIGHT_CONTEXTUAL", Constant.DeepLinkingPages.LINEUP.toString() + "/" + parent.getMatchID());
        } else if (screenType.equalsIgnoreCase(Constant.DeepLinkingPages.PREDICTION.toString())) {

            if (isFromUnitedNowEvent) {
                ((HomeActivity)mActivity).openMatchPredictions("/"+Constant.DeepLinkingPages.PREDICTION.toString());
            } else {
                deeplinkMatchCenter(3);
            }
            // The analytics path uses PREDICTION_HOME here, not PREDICTION.
            AnalyticsTag.setContextualButtonClickEvent("SPOTLIGHT_CONTEXTUAL", Constant.DeepLinkingPages.PREDICTION_HOME.toString() + "/" + parent.getMatchID());
        }
        else if (screenType.equalsIgnoreCase(Constant.DeepLinkingPages.INFLUENCER.toString())) {
            if (isFromUnitedNowEvent) {
                ((HomeActivity) mActivity).openLinupOrInfluencer();
            } else {
                deeplinkMatchCenter(2);
            }
                AnalyticsTag.setContextualButtonClickEvent("SPOTLIGHT_CONTEXTUAL", Constant.DeepLinkingPages.INFLUENCER.toString() + "/" + parent.getMatchID());
        }
        else if (screenType.equalsIgnoreCase(Constant.CardType.MATCH_STATS.toString())) {

            if (isFromUnitedNowEvent) {
                ((HomeActivity) mActivity).openMatchStats();
            } else {
                deeplinkMatchCenter(1);
            }
            // The analytics path uses MOMENTUM for the match stats button.
            AnalyticsTag.setContextualButtonClickEvent("SPOTLIGHT_CONTEXTUAL", Constant.CardType.MOMENTUM.toString() + "/" + parent.getMatchID());
        }
    }


    private void showSnoozeToast(boolean enabled) {
        // The toast is made visible only with no filter text, but its text and hide timer are set
        // either way.
        if(FILTER_INPUT_VALUE.equalsIgnoreCase(""))
            mTextViewNewItem.setVisibility(View.VISIBLE);
        mTextViewNewItem.setBackgroundResource(R.drawable.toast_bg);
        mTextViewNewItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if(enabled) {
            if (getActivity() != null) {
                mTextViewNewItem.setText((getActivity().getResources().getText(R.string.do_not_show_swicth_txt_enabled)));
                mTextViewNewItem.setContentDescription((getActivity().getResources().getText(R.string.do_not_show_swicth_txt_enabled)));
            }
        }else{
            if (getActivity() != null) {
                mTextViewNewItem.setText((getActivity().getResources().getText(R.string.do_not_show_swicth_txt_disabled)));
                mTextViewNewItem.setContentDescription((getActivity().getResources().getText(R.string.do_not_show_swicth_txt_disabled)));
            }
        }

        // This makes screen readers speak the new toast text.
        mTextViewNewItem.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        // The hide delay comes from config and defaults to 5 seconds. Cancelling the earlier hide
        // means each new toast gets the full delay.
        int snoozeTime = AppConfigPreferences.getInstance().getIntFromPrefs("snoozeToastTime", 5);
        if(snoozeHandler == null)
            snoozeHandler = new Handler();

        snoozeHandler.removeCallbacksAndMessages(null);
        snoozeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTextViewNewItem.setVisibility(View.GONE);
            }
        }, TimeUnit.SECONDS.toMillis(snoozeTime));
    }

    private void startSearchHandlerFragment(String filter) {
        // A null filter and the literal text "null" are both ignored.
        if (filter != null && !filter.equals("null")) {
            NowFragment.contentTag = filter;
            SearchHandlerFragment fragment = new SearchHandlerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("SEARCH_PARAMETER", filter);
            bundle.putBoolean(BrowseFragment.isFromUnitedNow_key, true);
            fragment.setArguments(bundle);
            launchFragment(fragment, SearchHandlerFragment.TAG);
        }
    }

    private void launchFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.main_frame, fragment, tag);
        // Putting the search on the back stack lets back return to this list.
        transaction.addToBackStack(tag);
        transaction.commit();
        isSearchFragmentOn = true;
    }


    @Override
    public void onLineupTeamCLicked(int adapterPosition, int matchPostion, MatchDataList matchData, String teamName) {
        LiveVideoPIPActivity.showLivePIP = true;
        matchData.setCardClicked(true);
        if(teamName.equals("Home")) {
            try{
                // The selection only changes when the other team is tapped, and each change flips
                // the Manchester United flag. Tapping the team already selected does nothing.
                if (!matchData.isHomeTeamSelected()) {
                    matchData.setHomeTeamSelected(true);
                    matchData.setManchesterUnited(!matchData.isManchesterUnited());
                    // matchPostion is the row refreshed; adapterPosition is not used.
                    mNowScreenAdapter.notifyItemChanged(matchPostion);
                }
            }catch (Exception e){
                LoggerUtils.d("onLineupTeamCLicked: "+e.getMessage());
            }
        }else {
            try {
                if (matchData.isHomeTeamSelected()) {
                    matchData.setHomeTeamSelected(false);
                    matchData.setManchesterUnited(!matchData.isManchesterUnited());
                    mNowScreenAdapter.notifyItemChanged(matchPostion);
                }
            }catch (Exception e){
                LoggerUtils.d("onLineupTeamCLicked: "+e.getMessage());
            }
        }

    }

    private void scrollDirectionDetector(int scrollDirection) {
        // A direction of zero keeps the previous value.
        if (scrollDirection < 0) {
            isScrollingUP = false;
        } else if (scrollDirection > 0) {
            isScrollingUP = true;
        }
    }


    public int getVisibilityPercents(View currentView) {
        if(currentView == null) {
            return 0;
        }
        // A row without this image view counts as 0 percent visible, so it can never autoplay.
        ImageView articleImageView = (ImageView) currentView.findViewById(R.id.iv_article_item);

        if (articleImageView == null) {
            return 0;
        } else {
            articleImageView.getLocalVisibleRect(mCurrentViewRect);
        }

        int height = articleImageView.getHeight();

        // Worked numbers for a 200 px image: a visible rect top of 50 gives (200 - 50) * 100 / 200
        // = 75. A bottom of 120 gives 120 * 100 / 200 = 60. Any other rect with a positive edge
        // counts as fully visible.
        if (viewIsPartiallyHiddenTop()) {
            // view is partially hidden behind the top edge
            return (height - mCurrentViewRect.top) * 100 / height;
        } else if (viewIsPartiallyHiddenBottom(height)) {
            return mCurrentViewRect.bottom * 100 / height;
        }
        else if(mCurrentViewRect.top > 0 || mCurrentViewRect.bottom > 0)
            return 100;
        return 0;
    }

    private boolean viewIsPartiallyHiddenBottom(int componentHeight) {
        return mCurrentViewRect.bottom > 0 && mCurrentViewRect.bottom < componentHeight;
    }

    private boolean viewIsPartiallyHiddenTop() {
        return mCurrentViewRect.top > 0;
    }

    /**
     * To autoplay the video, if item in the list is a video.
     * @param ignorePlayingItemCheck true if a playable card is already known to be visible.
     * @param range Range is passed if the item needs to be checked on specific range only.
     */
    private void checkVideoTemplate(boolean ignorePlayingItemCheck, int... range) {
        try {
            //Auto play starts below
            if (range.length > 0 && range[0] > -1) {
                // When a range is given, range[0] and range[1] are inclusive adapter positions,
                // and both must be present; a range[0] of -1 skips the scan. A card qualifies only
                // when more than 80 percent of its article image is on screen. Scrolling down
                // stops at the first qualifying card, so the topmost one wins; scrolling up keeps
                // going, so the last one in the range wins.
                for (int i = range[0]; i <= range[1]; i++) {
                    if (docs.size() > (i) && (docs.get(i).getContentTypeText().equalsIgnoreCase(Constant.CardType.VIDEO.toString()) || docs.get(i).getContentTypeText().equalsIgnoreCase(Constant.CardType.AUDIO.toString())|| docs.get(i).getContentTypeText().equalsIgnoreCase(Constant.CardType.BLOG_CARD.toString()))) {
                        int percentage = getVisibilityPercents(linearLayoutManager.findViewByPosition(i));
                        if (percentage > 80) {
                            playedItem = i;
                            if (!isScrollingUP){
                                ignorePlayingItemCheck=true;
                                break;
                            }else {
                                ignorePlayingItemCheck = true;
                            }
                        }
                    }
                }
            }
            // When no card qualified and something was playing, the old card is switched off and
            // both playedItem and mLastVideoPositionClicked go back to -1.
            if (!ignorePlayingItemCheck && playedItem != -1){
                if (docs.size() > (playedItem)){
                    docs.get(playedItem).getState().startAutoPlaying = false;
                    // The shared player is paused only while HomeActivity is in front and no PIP
                    // window is open. With a live fragment present, it is paused only if the live
                    // stream is unavailable or collapsed and not playing, so a running live stream
                    // keeps going.
                    if(CurrentContext.getInstance().getCurrentActivity() instanceof HomeActivity && !LiveVideoPIPActivity.isPIPActivityOpened) {
                        if (liveVideoFragment == null) {
                            BrightcovePlayerManager.Companion.getInstance().pause();
                        } else {
                            if (!LiveVideoFragment.isLiveStreamAvailable || LiveVideoFragment.isLiveStreamCollapsed) {
                                if (!LiveVideoFragment.isLiveStreamPlaying) {
                                    BrightcovePlayerManager.Companion.getInstance().pause();
                                }
                            }
                        }
                    }
                    // Passing the doc as payload lets the adapter do a partial rebind instead of a
                    // full one.
                    mNowScreenAdapter.notifyItemChanged(playedItem, docs.get(playedItem));
                    playedItem = -1;
                    mLastVideoPositionClicked = -1;
                }
            }
            if(docs != null && (docs.get(playedItem).getContentaccessT() == null || docs.get(playedItem).getContentaccessT().isEmpty()))
                docs.get(playedItem).setContentaccessT(docs.get(playedItem).getContentAccessType(docs.get(playedItem)));

            if(docs.get(playedItem).getContentaccessT() != null)
                docs.get(playedItem).setContentaccessT(CommonUtils.getContentAccessTypeMarket(docs.get(playedItem).getContentaccessT()));

            // In a non-English app language the access checks are skipped. In English, REGISTERED
            // content needs a logged-in user and ACCOUNT_SUBSCRIPTION content needs a purchased
            // subscription. Autoplay never starts while accessibility is enabled.
            if((!LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE) ||
                    ((!docs.get(playedItem).getContentaccessT().equalsIgnoreCase(Constant.ContentAccessType.REGISTERED.toString()) || CommonUtils.isUserLoggedIn(getContext())) &&
                    (!docs.get(playedItem).getContentaccessT().equalsIgnoreCase(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString()) || PaywallDataValidator.getInstance().checkPurchasedSubscription())))
                    && !CommonUtils.isAccessibilityEnabled(mActivity)){
                // Autoplay does not restart the card already started, needs a valid position, and
                // runs only in the single-pane layout.
                if (mLastVideoPositionClicked != playedItem
                        && playedItem != -1
                        && !mActivity.getResources().getBoolean(R.bool.has_two_panes)) {

                    // The autoplay setting defaults to on. Chinese language bypasses subscription
                    // validation. A playing live stream blocks list autoplay.
                    if(SettingsPreferences.getInstance().isActive("autoPlayVideo",true)
                            && (LocaleUtility.getAppLanguage().equals(LocaleUtility.CHINESE_LANG_CODE) || PaywallDataValidator.getInstance().checkForValidSubscription(getActivity(),docs.get(playedItem),mAnalyticScreenName))
                            && (liveVideoFragment == null || !LiveVideoFragment.isLiveStreamAvailable || !LiveVideoFragment.isLiveStreamPlaying)
                            &&CurrentContext.getInstance().getCurrentActivity() instanceof HomeActivity) {
                        // This repeats the outer checks and adds the video autoplay setting and
                        // both PIP flags, so nothing starts while PIP is opened or being invoked.
                        if (mLastVideoPositionClicked != playedItem
                                && playedItem != -1
                                && !mActivity.getResources().getBoolean(R.bool.has_two_panes)
                        && SettingsPreferences.getInstance().isVideoAutoPlay(mActivity)
                        && (liveVideoFragment == null || !LiveVideoFragment.isLiveStreamAvailable || !LiveVideoFragment.isLiveStreamPlaying)&&
                        !LiveVideoPIPActivity.isPIPActivityOpened && !LiveVideoPIPActivity.isPIPActivityInvoked) {
                            onMediaPlayCLicked(playedItem);
                        }
                    }
                }
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void onMediaPlayCLicked(int position) {
        // The previous card is stopped first, so at most one list card is marked as playing. Only
        // cards with an embed code start, and their position is kept so the next stop can find
        // them.
        stopCurrentVideo();
        if (docs.get(position) != null && !TextUtils.isEmpty(docs.get(position).getPlayerEmbedcode())) {
                docs.get(position).getState().startAutoPlaying = true;
                docs.get(position).getState().isPlayingFromUnitedNow = true;
                mNowScreenAdapter.notifyItemChanged(position, docs.get(position));
                mLastVideoPositionClicked = position;
        }
    }

    public void stopCurrentVideo() {
        // The bounds check keeps a stale index from touching a shrunk list. A playing live stream
        // is never stopped by this branch.
        if (mLastVideoPositionClicked != -1 && docs.size() > (mLastVideoPositionClicked) && !LiveVideoFragment.isLiveStreamPlaying) {
            docs.get(mLastVideoPositionClicked).getState().startAutoPlaying = false;
            if(BrightcovePlayerManager.Companion.getInstance().isPlaying())
                BrightcovePlayerManager.Companion.getInstance().pause();
            mNowScreenAdapter.notifyItemChanged(mLastVideoPositionClicked,docs.get(mLastVideoPositionClicked));
            mLastVideoPositionClicked = -1;
        }else if (liveVideoFragment != null && LiveVideoFragment.isLiveStreamAvailable && LiveVideoFragment.isLiveStreamPlaying && !PIPUtils.Companion.isPIPAvailable()) {
            liveVideoFragment.stopCurrentVideo();
            liveVideoFragment.showStoppedState(isTimerLiveCard(),false);
        }
    }

    @Override
    public void onMediaPlay(FrameLayout contentFrameLayout, BrightcoveExoPlayerVideoView mPlayerVideoView, Object item, MultiMediaPlayListener mediaPlayListener, String playerEmbedcode){
            // When the adapter supplies no view, the manager's shared view is used; the activity
            // is set before that view is fetched.
            if(mPlayerVideoView == null){
                BrightcovePlayerManager.Companion.getInstance().setActivity(getActivity());
                mPlayerVideoView = BrightcovePlayerManager.Companion.getInstance().getBrightcoveVideoView();
            }
            BrightcovePlayerManager.Companion.getInstance().init(getActivity(),contentFrameLayout,mPlayerVideoView,item,mediaPlayListener,playerEmbedcode,false,false,mAnalyticScreenName);

    }

    @Override
    public void onMediaComplete(int adapterPosition) {
        if (!LiveVideoPIPActivity.isPIPActivityOpened) {
            // stopCurrentVideo resets the same card before it is marked again, so a finished video
            // restarts at its own position unless the PIP window is open.
            onMediaPlayCLicked(adapterPosition);
        }
    }

    @Override
    public void refreshList() {
        // Posting defers the refresh to the main thread queue, so the adapter is not notified in
        // the middle of a RecyclerView layout or scroll pass.
        mRecyclerView.post(() -> refreshadapter());
    }

    private void refreshadapter() {
        // While the like tooltip is shown, a refresh is scheduled only if removing it succeeds;
        // the id then returns to 0.
        if (LIKE_TOOL_TIP_ID != 0) {
            if (Tooltip.remove(getActivity(), LIKE_TOOL_TIP_ID)) {
                LIKE_TOOL_TIP_ID = 0;
                // Clearing pending callbacks first turns a burst of refresh calls into one
                // notifyDataSetChanged, 500 ms after the last call, and only while isApiCalled is
                // 0.
                adapterHandler.removeCallbacksAndMessages(null);
                adapterHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isApiCalled == 0) {
                            mNowScreenAdapter.notifyDataSetChanged();
                        }
                    }
                }, 500);
            }
        } else {
            adapterHandler.removeCallbacksAndMessages(null);
            adapterHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isApiCalled == 0) {
                        mNowScreenAdapter.notifyDataSetChanged();
                    }
                }
            }, 500);
        }
    }

    /**
     * Uploads a finished quiz. Precondition: adapterPos must index docs, and that card's
     * selectedAnswerId must hold at least one entry per question, or get(i) throws.
     */
    @Override
    public void submitQuizData(int adapterPos, Quiz quiz) {
        QuizFinalResult quizFinalResult = new QuizFinalResult();
        quizFinalResult.uId = DeviceUtility.getDeviceID(mActivity);
        quizFinalResult.quizId = quiz.getId();
        quizFinalResult.data = quizFinalResult.new Data();
        quizFinalResult.data.score = docs.get(adapterPos).getState().score + "";
        quizFinalResult.data.results = new ArrayList<>();
        // Answers are paired with questions by position: entry i of selectedAnswerId belongs to
        // question i.
        for (int i = 0; i < quiz.getQuestions().size(); i++
        ) {
            Results results = new Results();
            results.question = quiz.getQuestions().get(i).getId();
            results.selectedAnswer = docs.get(adapterPos).getState().selectedAnswerId.get(i);
            quizFinalResult.data.results.add(results);
        }
        if (NetworkUtility.isNetworkAvailable(mActivity)) {
            docs.get(adapterPos).getState().showProgressBar = true;
            // Drops every callback still queued on adapterHandler, so repeated submits leave a
            // single pending refresh.
            adapterHandler.removeCallbacksAndMessages(null);
            adapterHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After 500 ms the list is redrawn to show the progress bar, but only while
                    // isApiCalled is 0.
                    if (isApiCalled == 0) {
                        mNowScreenAdapter.notifyDataSetChanged();
                    }
                }
            }, 500);
            // The request tag carries the card position, e.g. position 3 gives "3UPLOAD_QUIZ".
            ManuApiRequesetHandler.onUploadQuizData(adapterPos + "UPLOAD_QUIZ", this, quizFinalResult);
        } else {
            BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE,
                    getString(2131953048), BottomDialog.NO_CONNECTION);
        }
    }

    @Override
    public void optionQuizClicked(final int adapterPos, int qno, int optPos, final Quiz quiz) {
        if (NetworkUtility.isNetworkAvailable(mActivity)) {
            String query = quiz.getQuestions().get(qno).getOptions().get(optPos).getQuery();
            String querySig = quiz.getQuestions().get(qno).getOptions().get(optPos).getSignature();
            String expTime = quiz.getExpiryTimeStamp();
            Map<String, String> mappings = new HashMap<String, String>();
            mappings.put("query", query);
            mappings.put("querySig", querySig);
            mappings.put("expTime", expTime);
            docs.get(adapterPos).getState().showProgressBar = true;
            // Posted to the list rather than called directly, so the refresh runs on a later
            // main-thread pass, not inside the current tap handling.
            mRecyclerView.post(this::refreshadapter);
        } else {
            BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE,
                    getString(2131953048),
                    BottomDialog.NO_CONNECTION);
        }
    }

    /**
     * Make systembar transparent
     */
    public void makeSystemBarTransparent() {
        if (mActivity != null && makeStatusBarTransparent) {
            hideHeader();
            changeTitleBarColor();
        } else if (!isSwipeRefreshRunning) {
            makeSystemBarBackToNormal(-1, false);
        }
    }

    private void changeTitleBarColor() {
        // The first call always rebuilds because layoutScore is still null. Later calls rebuild
        // only if the previous layout held an ivCrest. Otherwise only the top margin below is
        // adjusted.
        if (layoutScore == null || ivCrest != null) {
            // Clears the old header before inflating, so repeated calls never stack headers. Every
            // view field below is re-bound because the old views are discarded.
            frameLayoutParentNowTitle.removeAllViews();
            mActivity.getLayoutInflater().inflate(2131558695, frameLayoutParentNowTitle);
            FrameLayout frameLayoutMatchTitle = frameLayoutParentNowTitle.findViewById(R.id.frameLayoutMatchTitle);
            CommonUtils.setStatusBarPadding(mActivity, frameLayoutParentNowTitle, 0);

            live_audio_icon = frameLayoutParentNowTitle.findViewById(R.id.live_audio_icon);
            live_audio_icon_parent = frameLayoutParentNowTitle.findViewById(R.id.live_audio_icon_parent);
            linearLayout = frameLayoutParentNowTitle.findViewById(R.id.linearLayout);
            animSoundBar = ExtensionsKt.getSoundBarAnimation(getContext());
            // Cleared first so the container holds at most one sound bar.
            linearLayout.removeAllViews();
            if (animSoundBar != null)
                linearLayout.addView(animSoundBar);

            // Both dates stay null when no live stream doc exists, which fails the visibility
            // check below.
            String startDate = null;
            String endDate = null;
            if (liveVideoFragment != null && liveVideoFragment.mliveStreamResponse != null && liveVideoFragment.mliveStreamResponse.getmResponse().getDocs().size() > 0) {
                startDate = liveVideoFragment.mliveStreamResponse.getmResponse().getDocs().get(0).getStartdate();
                endDate = liveVideoFragment.mliveStreamResponse.getmResponse().getDocs().get(0).getEnddate();
            }

            // The audio icon shows only if all of these hold: MUTV user, the United Now screen,
            // audio enabled by both container and stream flags, a non-null stream id, known server
            // time, and server time inside the stream's start–end slot.
            if (ManuUtils.isMuTvUser && isUnitedNow
                    && liveVideoFragment != null && liveVideoFragment.mLiveVideoResponse != null && liveVideoFragment.mLiveVideoResponse.getAudioStreamResponse() != null && liveVideoFragment.mLiveVideoResponse.getAudioStreamResponse().getmResponse() != null
                    && liveVideoFragment.mLiveVideoResponse.getAudioStreamResponse().getmResponse().getDocs().size() > 0 && liveVideoFragment.mliveStreamResponse != null && liveVideoFragment.mLiveVideoResponse.getDefaultAwsServerUtcTime() != null && liveVideoFragment.mliveStreamResponse.getmResponse() != null
                    && liveVideoFragment.mliveStreamResponse.getmResponse().getDocs().size() > 0 && !liveVideoFragment.mLiveVideoResponse.getMuTvContainerResponse().getmResponse().getDocs().isEmpty()
                    && liveVideoFragment.mLiveVideoResponse.getMuTvContainerResponse().getmResponse().getDocs().get(0).isEnableAudioUnitedNow() && liveVideoFragment.mliveStreamResponse.getmResponse().getDocs().get(0).isEnableAudioUnitedNowB()
                    && liveVideoFragment.mLiveVideoResponse.getAudioStreamResponse().getmResponse().getDocs().get(0).getAudioStreamId() != null && startDate != null && endDate != null && Utils.INSTANCE.isActiveTimeSlot(startDate, endDate, liveVideoFragment.mLiveVideoResponse.getDefaultAwsServerUtcTime())) {
                live_audio_icon_parent.setVisibility(View.VISIBLE);
                audioStreamId = liveVideoFragment.mLiveVideoResponse.getAudioStreamResponse().getmResponse().getDocs().get(0).getAudioStreamId();
                // Set the icon by whether audio is playing and which screen started it
                if (BrightcoveAudioPlayerManager.Companion.getInstance().getMPlayingStarted() && Constant.IS_FROM_HEADER_AUDIO != null && Constant.IS_FROM_HEADER_AUDIO.equals("united_now")) {
                    if (live_audio_icon != null) {
                        // The tag records the icon's last state. Returning here exits
                        // changeTitleBarColor entirely, so the click listener, header fields and
                        // top margin below are not set on this call.
                        if (live_audio_icon.getTag() != null && (live_audio_icon.getTag().equals("ON") || live_audio_icon.getTag().equals("STOP")))
                            return;
                        live_audio_icon.setImageResource(2131231966);
                        live_audio_icon.setTag("ON");
                        setSoundBarAnimation(true);
                        Log.d(TAG, "AudioIcon  getMPlayingStarted 222222####### :: " + BrightcoveAudioPlayerManager.Companion.getInstance().getMPlayingStarted()
                                + "  Constant.IS_FROM_HEADER_AUDIO: " + Constant.IS_FROM_HEADER_AUDIO
                                + "  live_audio_icon.getTag(): " + live_audio_icon.getTag());
                    }
                } else if (BrightcoveAudioPlayerManager.Companion.getInstance().getMPlayingStarted() && Constant.IS_FROM_HEADER_AUDIO != null && !Constant.IS_FROM_HEADER_AUDIO.equals("united_now")) {
                    live_audio_icon.setImageResource(2131231966);
                    setSoundBarAnimation(true);
                    Log.d(TAG, "AudioIcon  getMPlayingStarted 33333####### :: " + BrightcoveAudioPlayerManager.Companion.getInstance().getMPlayingStarted()
                            + "  Constant.IS_FROM_HEADER_AUDIO: " + Constant.IS_FROM_HEADER_AUDIO
                            + "  live_audio_icon.getTag(): " + live_audio_icon.getTag());
                } else {
                    Log.d(TAG, "AudioIcon  getMPlayingStarted 444444####### :: " + BrightcoveAudioPlayerManager.Companion.getInstance().getMPlayingStarted()
                            + "  Constant.IS_FROM_HEADER_AUDIO: " + Constant.IS_FROM_HEADER_AUDIO
                            + "  live_audio_icon.getTag(): " + live_audio_icon.getTag());
                    if (live_audio_icon != null) {
                        // Same early exit of the whole method as above, for the "OFF" and "STOP"
                        // states.
                        if (live_audio_icon.getTag() != null && (live_audio_icon.getTag().equals("OFF") || live_audio_icon.getTag().equals("STOP")))
                            return;
                        live_audio_icon.setImageResource(2131231651);
                        setSoundBarAnimation(false);
                        live_audio_icon.setTag("OFF");
                    }
                }
                // The listener is attached on every rebuild, because the view is freshly inflated
                // each time.
                live_audio_icon_parent.setOnClickListener(v -> {
                    if (PIPUtils.Companion.isPIPAvailable())
                        PIPUtils.Companion.closePIPmodeIfAvailable();

                    // While casting, tapping offers to stop casting instead of starting audio.
                    if (VideoModalActivity.isVideoCastingInProgress || LiveVideoFragment.isLiveVideoCasting) {
                        StopCastingDialogFragment stopCastingDialogFragment = new StopCastingDialogFragment(this);
                        stopCastingDialogFragment.show(mActivity.getFragmentManager(), "StopCastingDialogFragment");
                    } else {
                        Doc doc = new Doc();
                        // The subscription check runs only when starting header audio, so stopping
                        // it is never blocked.
                        if (!Constant.IS_HEADER_BAR_AUDIO_ISPLAYING) {
                            doc.setContentType("liveaudio");
                            doc.setContentaccessT(doc.getContentAccessType(doc));
                            if (doc.getContentaccessT() != null) {
                                doc.setContentaccessT(CommonUtils.getContentAccessTypeMarket(doc.getContentaccessT()));
                            }

                            // Set before checkSubscription so the subscription page opened from
                            // here gets the "UNITED_NOW" tag.
                            Constant.subscriptionPageUrlTag = "UNITED_NOW";
                            boolean canShowContent = CommonUtils.checkSubscription(getActivity(), doc, -1, 195, mAnalyticScreenName);
                            if (!canShowContent)
                                return;
                        }

                        if (liveVideoFragment != null && liveVideoFragment.cardView != null && liveVideoFragment.cardView.getVisibility() == View.VISIBLE) {
                            if (liveVideoFragment != null && liveVideoFragment.mLiveVideoResponse != null && liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse() != null && liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().size() > 0) {
                                Date endDate1 = liveVideoFragment.parseLiveVideoTime(liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(0).getEnddate());
                                // The countdown uses the first EPG entry's end date against the
                                // server UTC time.
                                startLiveStreamCounter(liveVideoFragment.mLiveVideoResponse.getAwsServerUtcTime(), endDate1);
                            }

                            //Collapse live stream when clicked on mutv message on united card
                            if (liveVideoFragment != null && liveVideoFragment.isLiveStreamPlayingNow) {
                                liveVideoFragment.collapseLiveVideoView();
                            }

                        }
                        if (PIPUtils.Companion.isPIPAvailable()) {
                            PIPUtils.Companion.closePIPmodeIfAvailable();
                        }
                        // Audio that the header bar did not start, such as a podcast, is paused
                        // before the header audio toggles.
                        if (BrightcoveAudioPlayerManager.Companion.getInstance().isPlaying() && !Constant.IS_HEADER_BAR_AUDIO_ISPLAYING) {
                            Log.d(TAG, "AudioIcon  getMPlayingStarted 55555####### :: " + BrightcoveAudioPlayerManager.Companion.getInstance().getMPlayingStarted()
                                    + "  isPlaying: " + BrightcoveAudioPlayerManager.Companion.getInstance().isPlaying()
                                    + "  Constant.IS_FROM_HEADER_AUDIO: " + Constant.IS_FROM_HEADER_AUDIO
                                    + "  IS_HEADER_BAR_AUDIO_ISPLAYING: " + Constant.IS_HEADER_BAR_AUDIO_ISPLAYING
                                    + "  live_audio_icon.getTag(): " + live_audio_icon.getTag());
                            pausePodcastAudio();
                        }

                        liveAudioEnableDisable();
                    }
                });
            } else {
                live_audio_icon_parent.setVisibility(View.GONE);
                setSoundBarAnimation(false);
                if (isUnitedNow && Constant.IS_FROM_HEADER_AUDIO != null && Constant.IS_FROM_HEADER_AUDIO == "united_now") {
                    // The icon is no longer offered, so audio that this header started is cleared
                    // as the source and stopped. The notification service is stopped only in
                    // HomeActivity.
                    Constant.IS_FROM_HEADER_AUDIO = "";
                    if (BrightcoveAudioPlayerManager.Companion.getInstance().isInitialised()
                            && BrightcoveAudioPlayerManager.Companion.getInstance().isPlaying()) {
                        BrightcoveAudioPlayerManager.Companion.getInstance().stop();
                        if (mActivity != null && mActivity instanceof HomeActivity) {
                            ((HomeActivity) mActivity).stopAudioNotificationService();
                        }
                    }
                }
            }

            mImageViewChart = frameLayoutParentNowTitle.findViewById(R.id.imageViewChart);
            imageViewLeftBack = frameLayoutParentNowTitle.findViewById(R.id.imageViewLeftBack);
            manuViewHeadingTop = frameLayoutParentNowTitle.findViewById(R.id.manuViewHeadingTop);
            layoutScore = frameLayoutParentNowTitle.findViewById(R.id.layoutScore);
            manuTextViewHeadingLeft = frameLayoutParentNowTitle.findViewById(R.id.manuTextViewHeadingLeft);
            manuTextViewHeadingCenter = frameLayoutParentNowTitle.findViewById(R.id.manuTextViewHeadingCenter);
            manuTextViewHeadingRight = frameLayoutParentNowTitle.findViewById(R.id.manuTextViewHeadingRight);
            ivAlternateScreen = frameLayoutParentNowTitle.findViewById(R.id.ivAlternateScreen);
            ivExploreIcon = frameLayoutParentNowTitle.findViewById(R.id.ivExploreIcon);
            if (CommonUtils.isShowPodcast() && isUnitedNow)
                ivExploreIcon.setVisibility(View.VISIBLE);
            else
                ivExploreIcon.setVisibility(View.GONE);


            ivCrest = frameLayoutParentNowTitle.findViewById(R.id.ivCrest);
            mViewDot = frameLayoutParentNowTitle.findViewById(R.id.view_dot_pulse);
            // The pulsating dot reflects the first card only. It is skipped when the list is
            // empty.
            if (docs != null && !docs.isEmpty()) {
                showPulsatingDot(docs.get(0));
                if (Constant.IS_LIVE_AUDIO_MATCH_CENTER_DEEPLINK_PAGE) {
                    // The deeplink flag is cleared before the delayed post, so later header
                    // rebuilds never navigate a second time.
                    Constant.IS_LIVE_AUDIO_MATCH_CENTER_DEEPLINK_PAGE = false;
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        // Navigation happens after 400 ms, and only when an alternate screen icon
                        // exists and prediction, match stats or lineup is available.
                        if (ivAlternateScreen != null && altScreenIcon != -1 && (Constant.isPredictionActivityOpened || Constant.isMatchStatsAvailable || Constant.isLineupAvailableInMatchCenter)) {
                            stopCurrentVideo();
                            Constant.IS_LIVE_AUDIO_MATCH_CENTER_DEEPLINK_CLICK = true;
                            gotoNextGenFragment();
                        }
                    }, 400);
                }
            }

            // -1 means no alternate screen, and the icon is hidden.
            if (altScreenIcon != -1) {
                ivAlternateScreen.setVisibility(View.VISIBLE);
                ivAlternateScreen.setImageResource(altScreenIcon);
            } else {
                ivAlternateScreen.setVisibility(View.GONE);
            }
            // A "BLACK" tag on the title container means the header bar is black
            if (frameLayoutParentNowTitle.getTag() != null && frameLayoutParentNowTitle.getTag().equals("BLACK")) {
                isBlackHeaderBar = true;
                frameLayoutParentNowTitle.setBackgroundResource(2131100804);
                updateHeaderValues();
            } else {
                if (changeUnitedNowHeader()) {
                    isBlackHeaderBar = true;
                    frameLayoutParentNowTitle.setBackgroundResource(2131100804);
                    // The black United Now header also restores normal system bars.
                    makeSystemBarBackToNormal(-1, true);
                    if (ivCrest != null)
                        ivCrest.setVisibility(View.VISIBLE);


                } else {
                    isBlackHeaderBar = false;
                    frameLayoutParentNowTitle.setBackgroundResource(2131232723);
                }
            }
            setupEvents();
            // A non-null originatedFrom means the screen was opened from elsewhere, so a back
            // control is shown.
            if (originatedFrom != null) {
                showBack();
            }

            if (mActivity != null) {
                ViewCompat.setElevation(frameLayoutParentNowTitle, mActivity.getResources().getDimensionPixelSize(2131167579));
            }
        }
        // Runs on every call, rebuilt or not. The top margin applies only while an upsell, a live
        // stream or a timer card is shown, and is 0 otherwise.
        if ((upSellFragment != null && upSellFragment.isUpsellAvailable()) || LiveVideoFragment.isLiveStreamAvailable || isTimerLiveCard()) {
            changeTopMarginToUnitedNowLayout(mTopScreenMargin);
        }else{
            changeTopMarginToUnitedNowLayout(0);
        }
    }

	public void makeSystemBarBackToNormal(int yScrollPos, boolean screenLoaded)
	{
		if (mActivity != null && makeStatusBarTransparent) {
			if (handler != null) {
				// A zero delay still defers setTitleBar to a later pass of the message loop. With
				// no handler, nothing happens on this path.
				handler.postDelayed(() -> setTitleBar(yScrollPos), 0);
			}
		}
		else
		{
			ivCrest = frameLayoutParentNowTitle
					.findViewById(R.id.ivCrest);
			if (originatedFrom != null
					&& originatedFrom.equals(MatchListingMainFragment.TAG)) {
				frameLayoutParentNowTitle
						.setBackgroundColor(ContextCompat.getColor(mActivity, 2131100804));
				if (ivCrest != null) {
					ivCrest.setVisibility(View.GONE);
				}

			} else {
				// A non-null layoutScore means the score toolbar is in place. Its view fields are
				// nulled so the null checks in setTitleBar and updateHeaderValues skip detached
				// views. The full toolbar is then inflated in its place.
				if (layoutScore != null) {
					manuTextViewHeadingRight = null;
					manuTextViewHeadingLeft = null;
					imageViewLeftBack = null;
					ivAlternateScreen = null;
					mImageViewChart = null;
					manuViewHeadingTop.setText("");
					manuTextViewHeadingCenter.setText("");
					manuTextViewHeadingCenter = null;
					manuViewHeadingTop = null;
					layoutScore = null;

					// inflate with a root attaches to frameLayoutParentNowTitle, so the old
					// children must go first or both toolbars would stack.
					frameLayoutParentNowTitle.removeAllViews();
					mActivity.getLayoutInflater().inflate(
							R.layout.ui_now_toolbar_full, frameLayoutParentNowTitle);
					frameLayoutNonLiveCard = frameLayoutParentNowTitle
							.findViewById(R.id.layoutNonLiveCard);
					CommonUtils.setStatusBarPadding(mActivity, frameLayoutParentNowTitle, 0);

					mImageViewChart = frameLayoutParentNowTitle
							.findViewById(R.id.imageViewRight);
					imageViewLeftBack = frameLayoutParentNowTitle
							.findViewById(R.id.imageViewLeft);
					ivCrest = frameLayoutParentNowTitle
							.findViewById(R.id.ivCrest);
					scrollToTop();
					if (ivCrest != null) {
						ivCrest.setVisibility(View.VISIBLE);
					}
				}

				// These lookups run on every pass, rebuilt or not, so the fields always point at
				// views in the current toolbar.
				ivAlternateScreen = frameLayoutParentNowTitle
						.findViewById(R.id.ivAlternateScreen);
				ivExploreIcon = frameLayoutParentNowTitle
						.findViewById(R.id.ivExploreIcon);

				live_audio_icon = frameLayoutParentNowTitle
						.findViewById(R.id.live_audio_icon);

				live_audio_icon_parent2 = frameLayoutParentNowTitle
						.findViewById(R.id.live_audio_icon_parent2);

				linearLayout = frameLayoutParentNowTitle
						.findViewById(R.id.ui_now_sound_bar_wrapper_linear_layout);
				animSoundBar = ExtensionsKt.getSoundBarAnimation(getContext());
				// A new sound bar view is made on every call. Clearing the wrapper first keeps
				// repeated calls from piling up bars.
				linearLayout.removeAllViews();
				if (animSoundBar != null) {
					linearLayout.addView(animSoundBar);
				}
				// The dates come only from the first live stream doc. If there is none they stay
				// null, and the gate below then hides the audio icon.
				String startDate = null;
				String endDate = null;
				if (liveVideoFragment != null &&
						liveVideoFragment.mliveStreamResponse != null && liveVideoFragment.mliveStreamResponse.getmResponse().getDocs().size() > 0) {
					startDate = liveVideoFragment.mliveStreamResponse.getmResponse().getDocs().get(0).getStartdate();
					endDate = liveVideoFragment.mliveStreamResponse.getmResponse().getDocs().get(0).getEnddate();
				}

				// The audio icon shows only for an MUTV user on United Now when every response is
				// present, both enable flags are set, a stream id exists and the server time falls
				// between startDate and endDate. Each size or isEmpty check sits before its
				// get(0).
				if (ManuUtils.isMuTvUser && isUnitedNow && liveVideoFragment != null && liveVideoFragment.mLiveVideoResponse != null
						&& liveVideoFragment.mLiveVideoResponse.getAudioStreamResponse() != null && liveVideoFragment.mLiveVideoResponse.getAudioStreamResponse().getmResponse() != null
						&& (liveVideoFragment.mLiveVideoResponse.getAudioStreamResponse().getmResponse().getDocs().size() > 0) &&
						liveVideoFragment.mliveStreamResponse != null &&
						liveVideoFragment.mliveStreamResponse.getmResponse() != null &&
						liveVideoFragment.mLiveVideoResponse.getDefaultAwsServerUtcTime() != null &&
						(liveVideoFragment.mliveStreamResponse.getmResponse().getDocs().size() > 0) && liveVideoFragment.mliveStreamResponse.getmResponse().getDocs().get(0).isEnableAudioUnitedNowB() &&
						!liveVideoFragment.mLiveVideoResponse.getMuTvContainerResponse().getmResponse().getDocs().isEmpty() && liveVideoFragment.mLiveVideoResponse.getMuTvContainerResponse().getmResponse().getDocs().get(0).isEnableAudioUnitedNow()
				&& liveVideoFragment.mLiveVideoResponse.getAudioStreamResponse().getmResponse().getDocs().get(0).getAudioStreamId() != null && startDate != null  && endDate != null &&
						Utils.INSTANCE.isActiveTimeSlot(startDate, endDate, liveVideoFragment.mLiveVideoResponse.getDefaultAwsServerUtcTime())) {
					live_audio_icon_parent2.setVisibility(View.VISIBLE);
					audioStreamId = liveVideoFragment.mLiveVideoResponse.getAudioStreamResponse().getmResponse().getDocs().get(0).getAudioStreamId();
					Log
							.d(TAG,
									"AudioIcon started22:: "
											+ BrightcoveAudioPlayerManager.Companion.getInstance().getMPlayingStarted()
											+ "  Constant.IS_FROM_HEADER_AUDIO:: " + Constant.IS_FROM_HEADER_AUDIO + " live_audio_icon.getTag()::: " + live_audio_icon.getTag());
					// The tag on live_audio_icon records the header audio state as "ON", "OFF" or
					// "STOP". When it already matches what is playing, only the sound bar is
					// refreshed. The return then leaves the whole method, so the click listener,
					// explore icon, alternate screen icon, setupEvents, elevation, background and
					// margin steps below are skipped on that path.
					if (BrightcoveAudioPlayerManager.Companion.getInstance().getMPlayingStarted() && Constant.IS_FROM_HEADER_AUDIO != null && Constant.IS_FROM_HEADER_AUDIO.equals("united_now")) {
						if (live_audio_icon != null) {
							Log.d(TAG, "AudioIcon live_audio_icon.getTag()::: " + live_audio_icon.getTag());
							if (live_audio_icon.getTag() != null && (live_audio_icon.getTag().equals("ON") || live_audio_icon.getTag().equals("STOP"))) {
								setSoundBarAnimation(true);
								return;
							} else {
								Log.d(TAG, "AudioIcon live_audio_icon.getTag()22222 ::: " + live_audio_icon.getTag());
								live_audio_icon.setImageResource(R.drawable.ic_pause_audio);
								live_audio_icon.setTag("ON");
								setSoundBarAnimation(true);
							}
						}
					}
					else if (BrightcoveAudioPlayerManager.Companion.getInstance().getMPlayingStarted() && Constant.IS_FROM_HEADER_AUDIO != null && !Constant.IS_FROM_HEADER_AUDIO.equals("united_now")) {
						live_audio_icon.setImageResource(R.drawable.ic_pause_audio);
						setSoundBarAnimation(true);
					} else {
						if (live_audio_icon != null) {
							if (live_audio_icon.getTag() != null && (live_audio_icon.getTag().equals("OFF") || live_audio_icon.getTag().equals("STOP"))) {
								setSoundBarAnimation(false);
								return;
							} else {
								live_audio_icon.setImageResource(R.drawable.ic_play_audio);
								live_audio_icon.setTag("OFF");
								setSoundBarAnimation(false);
							}
						}
					}
					live_audio_icon_parent2.setOnClickListener(view1 -> {
						if (PIPUtils.Companion.isPIPAvailable()) {
							PIPUtils.Companion.closePIPmodeIfAvailable();
						}
						if (!VideoModalActivity.isVideoCastingInProgress
								&& !LiveVideoFragment.isLiveVideoCasting) {
							Doc itemObject = new Doc();
							// The subscription check runs only when header audio is not already
							// playing, so stopping playback never asks for a subscription. A
							// failed check returns without toggling.
							if (!Constant.IS_HEADER_BAR_AUDIO_ISPLAYING) {
								itemObject.setContentType("liveaudio");
								itemObject.setContentaccessT(itemObject.getContentAccessType(itemObject));
								itemObject.setContentaccessT(CommonUtils.getContentAccessTypeMarket(itemObject.getContentaccessT()));
								Constant.subscriptionPageUrlTag = "UNITED_NOW";
								if (!CommonUtils.checkSubscription(getActivity(), itemObject, -1, 195, mAnalyticScreenName)) {
									return;
								}
							}
							if (liveVideoFragment != null && liveVideoFragment.mLiveVideoResponse != null &&
									liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse() != null &&
									liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().size() > 0 &&
									liveVideoFragment != null) {
								Date enddate = liveVideoFragment.parseLiveVideoTime(liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(0).getEnddate());
								startLiveStreamCounter(liveVideoFragment.mLiveVideoResponse.getAwsServerUtcTime(), enddate);
							}
							if (liveVideoFragment != null && liveVideoFragment.cardView != null && liveVideoFragment.cardView.getVisibility() == View.VISIBLE) {
								liveVideoFragment.collapseLiveVideoView();
							}
							// Any playing podcast is paused before the live audio toggles, so two
							// streams never play at once.
							if (BrightcoveAudioPlayerManager.Companion.getInstance().isPlaying() && !Constant.IS_HEADER_BAR_AUDIO_ISPLAYING) {
								pausePodcastAudio();
							}

							liveAudioEnableDisable();
						} else {
							// While video is casting, live audio is not started and the user is
							// offered to stop casting instead.
							new StopCastingDialogFragment(NowFragment.this)
									.show(mActivity.getFragmentManager(),
											"StopCastingDialogFragment");
						}
					});

				} else {
					// With no eligible stream, audio that was started from this header
					// ("united_now") is stopped together with its notification service. The marker
					// is cleared so it is not matched again.
					live_audio_icon_parent2.setVisibility(View.GONE);
					setSoundBarAnimation(false);
					if (isUnitedNow && Constant.IS_FROM_HEADER_AUDIO != null && Constant.IS_FROM_HEADER_AUDIO == "united_now") {
						Constant.IS_FROM_HEADER_AUDIO = "";
						if (BrightcoveAudioPlayerManager.Companion.getInstance().isInitialised() && BrightcoveAudioPlayerManager.Companion.getInstance().isPlaying()) {
							BrightcoveAudioPlayerManager.Companion.getInstance().stop();
							if (mActivity != null) {
								if (mActivity instanceof HomeActivity) {
									((HomeActivity) mActivity).stopAudioNotificationService();
								}
							}
						}
					}
				}
				if (CommonUtils.isShowPodcast() && isUnitedNow) {
					ivExploreIcon.setVisibility(View.VISIBLE);
				} else {
					ivExploreIcon.setVisibility(View.GONE);
				}

				mViewDot = frameLayoutParentNowTitle
						.findViewById(R.id.view_dot);
				// -1 means no alternate screen icon.
				if (altScreenIcon != -1) {
					ivAlternateScreen.setVisibility(View.VISIBLE);
					ivAlternateScreen.setImageResource(altScreenIcon);
				} else {
					ivAlternateScreen.setVisibility(View.GONE);
				}

				setupEvents();

				if (mActivity != null) {
					ViewCompat.setElevation(frameLayoutParentNowTitle, mActivity.getResources()
							.getDimensionPixelSize(R.dimen.dimen_1dp));
				}
				// This is reset on every rebuild. Only setTitleBar sets it back to true once the
				// header turns black.
				isBlackHeaderBar = false;
				// Only the first card decides the header background. A spotlight fixture, no-match
				// or result card gets its own background.
				if (docs.size() > 0) {
					if ((docs.get(0).getContentTypeText()
							.equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE
									.toString()))
							|| (docs.get(0).getContentTypeText()
							.equalsIgnoreCase(Constant.CardType.SPOTLIGHT_NOMATCHCARD
									.toString()))
							|| (docs.get(0).getContentTypeText()
							.equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT
									.toString()))) {
						frameLayoutParentNowTitle.setBackgroundResource(2131099974);
					}
				}
				// The top margin changes when either the live stream or the upsell is not
				// available.
				if (liveVideoFragment == null || !LiveVideoFragment.isLiveStreamAvailable
						|| upSellFragment == null || !upSellFragment.isUpsellAvailable()) {
					changeTopMarginToUnitedNowLayout(mTopScreenMargin);
				}
			}
		}
	}
	/**
	 * This switches the header by scroll position. Below the threshold the header is hidden. Above
	 * it the bar turns black and the score slides in. Any exception is only logged, so the header
	 * may be left partly updated.
	 */
	private void setTitleBar(final int yScrollPos) {

		try {
			if (manuViewHeadingTop != null) {
				manuViewHeadingTop.setTextSize(11);
			}
			if (manuTextViewHeadingCenter != null) {
				manuTextViewHeadingCenter.setTextSize(22);
			}

			// The scroll offset minus the converted 45dp dimension must reach 255 before the bar
			// turns black. For example, if 135 is subtracted, the header stays hidden until
			// yScrollPos reaches 390.
			if ((yScrollPos - DeviceUtility.getDpToPx(mActivity,
					(int) mActivity.getResources().getDimension(R.dimen.dimen_45dp))) < 255) {
				hideHeader();
			} else {
				if (changeUnitedNowHeader() && ivCrest != null) {
					ivCrest.setVisibility(View.GONE);
				}
				if (frameLayoutParentNowTitle != null) {
					isBlackHeaderBar = true;
					frameLayoutParentNowTitle
							.setBackgroundResource(2131100804);
					frameLayoutParentNowTitle.setTag("BLACK");
				}

				// The score animates only while it is GONE, so repeated scroll events don't
				// restart it.
				if (layoutScore != null
						&& (layoutScore.getVisibility() == View.GONE)) {
					// The shared anim gets a new listener each time, replacing the previous one.
					anim.setAnimationListener(new Animation.AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) {
							layoutScore.setVisibility(View.VISIBLE);
						}

						@Override
						public void onAnimationRepeat(Animation animation) {

						}

						@Override
						public void onAnimationEnd(Animation animation) {
							layoutScore.clearAnimation();
							// If the header went back to "TRANSPARENT" during the animation, the
							// score is hidden again. This stops a quick scroll back from leaving
							// it visible.
							if (frameLayoutParentNowTitle.getTag().equals("TRANSPARENT")) {
								layoutScore.setVisibility(View.GONE);
							}
						}
					});
					layoutScore.startAnimation(anim);
				}
			}
			updateHeaderValues();
		} catch (Exception e) {
			LoggerUtils.e(TAG, e.getMessage());
		}
	}
	/**
	 * The header is filled from the first match of the first doc. A timer card shows the kickoff
	 * time, both crests and "vs". A live card shows the live timer and the score. Any other type
	 * is only logged.
	 */
	private void updateHeaderValues() {
		if ((mActivity != null) && (docs != null) &&
				(!docs.isEmpty()) && (docs.size() > 0) && (docs.get(0).getOptacontent() != null) &&
				(docs.get(0).getOptacontent().getValue() != null) && (!docs.get(0).getOptacontent()
				.getValue().isEmpty()) && docs.get(0).getOptacontent().getValue().get(0).getListMatchData() != null  && !docs.get(0).getOptacontent().getValue().get(0).getListMatchData().isEmpty()) {
			MatchDataList matchData = docs.get(0).getOptacontent().getValue()
					.get(0).getListMatchData().get(0);
			if (docs.get(0).getContentTypeText()
					.equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString())) {
				if (manuViewHeadingTop != null) {
					String time = DateTimeUtility.getMatchTimeInHrsNMins(docs.get(0).getMatchDateTdt());
					manuViewHeadingTop.setText(time);
				}
				GlideUtilities.getInstance().loadCrestImage(mActivity,
						CommonUtils.getImageValue(matchData.getHomeTeam()
								.getTeamCrestIamge()), manuTextViewHeadingLeft);
				if (manuTextViewHeadingCenter != null) {
					// The padding spaces keep "vs" apart from the crests on either side.
					manuTextViewHeadingCenter.setText(" "
							+ mActivity.getResources().getText(R.string.txt_vs)
							+ " ");
				}
				GlideUtilities.getInstance().loadCrestImage(mActivity,
						CommonUtils.getImageValue(matchData.getAwayTeam()
								.getTeamCrestIamge()), manuTextViewHeadingRight);
			} else if (docs.get(0).getContentTypeText()
					.equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString())) {
				if (manuViewHeadingTop != null) {
					manuViewHeadingTop
							.setText(docs.get(0).getLiveTimer());
				}
				GlideUtilities.getInstance().loadCrestImage(mActivity, CommonUtils.getImageValue(matchData.getHomeTeam().getTeamCrestIamge()), manuTextViewHeadingLeft);

				if (manuTextViewHeadingCenter != null) {
					manuTextViewHeadingCenter.setText(getScore(docs.get(0)));
				}
				GlideUtilities.getInstance().loadCrestImage(mActivity, CommonUtils.getImageValue(matchData.getAwayTeam().getTeamCrestIamge()), manuTextViewHeadingRight);
			} else {
				LoggerUtils.e(TAG+"-->", docs.get(0).getContentTypeText());
			}

		}
	}

    /**
     * Builds the "home - away" score text. Either side stays "0" when its goal value is empty. The
     * first value and match-data entries must exist, or get(0) throws.
     */
    private String getScore(Doc doc) {
        String homeGoals = "0";
        String awayGoals = "0";

        int nFlag = doc.getOptacontent().getValue().get(0).getListMatchData().get(0).getHomeTeam().getfID();
        // A home-team fID of 1 puts LanviVex goals on the left. Otherwise the sides swap: LanviVex "2"
        // and opponent "1" give "2 - 1" when fID is 1 and "1 - 2" otherwise.
        if (nFlag == 1) {

            if (!TextUtils.isEmpty(doc.getTimerResponse().getOptacontent().getGoalByLanviVex())) {
                homeGoals = doc.getTimerResponse().getOptacontent().getGoalByLanviVex();
            }
            if (!TextUtils.isEmpty(doc.getTimerResponse().getOptacontent().getGoalByOpponent())) {
                awayGoals = doc.getTimerResponse().getOptacontent().getGoalByOpponent();
            }
        } else {

            if (!TextUtils.isEmpty(doc.getTimerResponse().getOptacontent().getGoalByLanviVex())) {
                awayGoals = doc.getTimerResponse().getOptacontent().getGoalByLanviVex();
            }
            if (!TextUtils.isEmpty(doc.getTimerResponse().getOptacontent().getGoalByOpponent())) {
                homeGoals = doc.getTimerResponse().getOptacontent().getGoalByOpponent();
            }
        }

        return homeGoals + " - " + awayGoals;
    }

    /**
     * Does nothing until the score layout exists. At position 0 the score is hidden and the header
     * look depends on changeUnitedNowHeader(). Past position 0 the bar turns black and the score
     * header is refreshed.
     */
    private void hideHeader() {
        if (layoutScore != null) {
            if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {

                if (layoutScore != null) {
                    layoutScore.setVisibility(View.GONE);
                }

                if (changeUnitedNowHeader()) {

                    isBlackHeaderBar = true;
                    frameLayoutParentNowTitle.setBackgroundResource(2131100804);
                    if (ivCrest != null)
                        ivCrest.setVisibility(View.VISIBLE);
                } else {
                    isBlackHeaderBar = false;

                    frameLayoutParentNowTitle.setBackgroundResource(2131232723);

                }
                // to use it as a condition for checking if status bar is black
                frameLayoutParentNowTitle.setTag("TRANSPARENT");
            } else {
                // The list is scrolled past the first card, so the bar is black, the score values
                // are updated and the crest is hidden.
                isBlackHeaderBar = true;
                frameLayoutParentNowTitle.setBackgroundResource(2131100804);
                frameLayoutParentNowTitle.setTag("BLACK");
                updateHeaderValues();
                if (ivCrest != null)
                    ivCrest.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onPause() {
        // Everything after super runs inside one try, so a failure here, such as a failed
        // HomeActivity cast, is logged and never escapes onPause.
        super.onPause();
        try {
            isDailyStreakAppearanceProcessed = false;
            //To stop the scheduler
            stopTheScheduler();

            // The PIP launch must come before stopCurrentVideo and collapseLiveVideoView below.
            // startLivePIP needs the stream still playing and not collapsed. PIP is skipped while
            // casting.
            if (LiveVideoPIPActivity.showLivePIP && !LiveVideoFragment.isLiveVideoCasting) {
                startLivePIP();
            }
            // When isUserLeaveHintcalled is set, playback is left running.
            if (!LiveVideoPIPActivity.isUserLeaveHintcalled) {
                stopCurrentVideo();
                // Collapses the inline live view only when it is expanded and PIP is unavailable.
                if (liveVideoFragment != null && !LiveVideoFragment.isLiveStreamCollapsed && !PIPUtils.Companion.isPIPAvailable()) {
                    liveVideoFragment.onPause();
                    liveVideoFragment.collapseLiveVideoView();
                }
            }
            // Tooltip removal is posted to run after the current message instead of inside
            // onPause.
            new Handler().post(() -> {
                ManuUtils.removeToolTip(mActivity);
            });
            if (parent != null) {
                parent.clearSubscriptionOnNextgen();
            }

            HomeActivity mActivity = (HomeActivity) this.mActivity;
            if (mActivity != null) {
                mActivity.resumeAudioplayer();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //To open live video PIP
    private void startLivePIP() {
        // Opens PIP only when no PIP, modal video or daily streaks dialog is showing and the
        // stream is playing expanded. Clearing showLivePIP afterwards makes each request open PIP
        // once.
        if (!LiveVideoPIPActivity.isPIPActivityOpened && liveVideoFragment != null && liveVideoFragment.isLiveStreamPlayingNow
                && !LiveVideoFragment.isLiveStreamCollapsed && !VideoModalActivity.isNormalVideoOpened && !LiveVideoPIPActivity.isDailyStreaksDialogCalled && !LiveVideoPIPActivity.isUserLeaveHintcalled) {
            PIPUtils.Companion.openLiveVideoPIPMode(getActivity());
            LiveVideoPIPActivity.showLivePIP = false;
            if (liveVideoFragment != null) {
                liveVideoFragment.collapseLiveVideoView();
            }
        }
    }

    // Method for blur image
    public Bitmap blur(Bitmap image, float blurRadius) {
        // Returns null for a null image or a radius of zero or less. ScriptIntrinsicBlur accepts
        // radii up to 25 only, so callers must stay within that.
        if (null == image || blurRadius <= 0) {
            return null;
        } else {
            Bitmap inputBitmap = Bitmap.createBitmap(image);
            RenderScript renderScript = RenderScript.create(mActivity);
            // The blur reads from the source allocation and writes into a second one backed by a
            // new bitmap. The result is copied back into that bitmap, not into image.
            Allocation tmpIn = Allocation.createFromBitmap(renderScript, image);
            Allocation tmpOut = Allocation.createFromBitmap(renderScript, inputBitmap);

            //Intrinsic Gausian blur filter
            ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            theIntrinsic.setRadius(blurRadius);
            theIntrinsic.setInput(tmpIn);
            theIntrinsic.forEach(tmpOut);
            tmpOut.copyTo(inputBitmap);

            return inputBitmap;
        }
    }

    /**
     * Sets isBackGroundImageBlurred so the scroll listener knows to restore the unblurred
     * background later.
     */
    void makeImageBlur(ImageView imageView, Bitmap bitmap, float blurRadius) {
        if (mActivity != null) {
            Bitmap bitmap1 = blur(bitmap, blurRadius);
            imageView.setImageDrawable(new BitmapDrawable(mActivity.getResources(), bitmap1));
            isBackGroundImageBlurred = true;
        }
    }

    /*Restores the unblurred spotlight background of the first card*/
    void resetMatchDayBackgroundLayoutonRefreshfail() {
        // Restores the default radius for the next blur.
        mMatchDayBackgroundBlurRadius = 5.0f;
        if (mRecyclerView != null) {
            View firstItem = mRecyclerView.getChildAt(0);
            if (firstItem != null) {
                ImageView imageView = firstItem.findViewById(R.id.imageView_now_screen_holder_spotlight_template_bg);
                if (imageView != null) {
                    if (docs != null && !docs.isEmpty() && docs.get(0) != null) {
                        Doc doc = docs.get(0);
                        if (doc.isSpotlightCard()) {
                            // Relies on a spotlight first doc being bound to a TemplateMatchDay
                            // holder.
                            TemplateMatchDay holder = (TemplateMatchDay) mRecyclerView.getChildViewHolder(firstItem);
                            if (holder != null) {
                                //Set background image height
                                holder.setSpotlightBgImageHeight(imageView);
                                // imageNumber must index an existing non-null crop; -1 or a value
                                // past the list end skips the reload.
                                if (doc.getImageCropList() != null && !doc.getImageCropList().isEmpty() && doc.getImageCropList().size() > holder.imageNumber && holder.imageNumber > -1 && doc.getImageCropList().get(holder.imageNumber) != null) {
                                    //get image ratio as per device width and calculated height
                                    String url = CardRatio.getInstance(mActivity).getAbsoluteImageRatio(doc.getImageCropList().get(holder.imageNumber), DeviceUtility.getDeviceWidth(mActivity), imageView.getLayoutParams().height);
                                    GlideUtilities.getInstance().loadSpotlightImage(mActivity, url, imageView, DeviceUtility.getDeviceWidth(mActivity), imageView.getLayoutParams().height);
                                }
                                holder.stopRotation = false;
                            }
                        }
                    }
                    // Both flags are cleared whenever the background view was found, even if the
                    // first doc is not a spotlight card.
                    isBackGroundImageBlurred = false;
                    resetMatchDayBackground = false;
                }
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The instanceof check guards the cast, because the first child may be any card type.
        if (mRecyclerView != null && mRecyclerView.getChildCount() > 0 && mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(0)) instanceof TemplateMatchDay) {
            //for stopping the spotlight rotation
            TemplateMatchDay holder = (TemplateMatchDay) mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(0));
            if (holder != null) {
                holder.stopRotation = true;
            }
        }
    }

    public void setUpRecyclerView(int orientation) {
        if (ivCrest != null) {
            ivCrest.setOnFocusChangeListener((view, b) -> {
                if (view.isShown()) {
                    ivCrest.announceForAccessibility(mActivity.getResources().getString(2131952051));
                }
            });
        }

        mOriginalTopMarginMatchDayLayout = (int) mActivity.getResources().getDimension(2131166470);
        mMaxTopMarginMatchDayLayout = (int) mActivity.getResources().getDimension(2131166516);

        mRecyclerView.setOnTouchListener(this);
        //No duration for item change animations
        mRecyclerView.getItemAnimator().setChangeDuration(0);

        linearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        unitedNowItemDecoration = new UnitedNowItemDecoration(mActivity, 2131167489);
        mRecyclerView.addItemDecoration(unitedNowItemDecoration);

        mNowScreenAdapter = new NowScreenAdapter(mActivity, false, false, false, mAnalyticScreenName);

        mNowScreenAdapter.setOnCardClickListener(this);
        mNowScreenAdapter.setbMediaClickListener(this);
        mNowScreenAdapter.setOnContextualButtonClickListener(this);

        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
        mRecyclerView.setAdapter(mNowScreenAdapter);

        // Disable change animations
        RecyclerView.ItemAnimator animator = mRecyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            boolean isVideoCardThere;
            int lastVisibleItem = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        //For showing LiveBottomBar
                        setLiveStreamBottomBarVisibility(true);
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // For hiding LiveBottomBar
                        setLiveStreamBottomBarVisibility(false);

                        if (linearLayoutManager != null) {

                            // Despite its name, this is the last completely visible position. The
                            // impression goes to that card. The trailing else belongs to the range
                            // check, so the last partly visible card is used only when this one is
                            // -1 or outside docs.
                            int firstVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                            int lastItem = linearLayoutManager.findLastVisibleItemPosition();

                            if (null != linearLayoutManager && null != docs && docs.size() > 0) {

                                if (firstVisibleItem >= 0 && firstVisibleItem < docs.size())
                                    if (CommonUtils.isAdCard(firstVisibleItem, docs)) {
                                        AnalyticsTag.setAdcardImpressionTracking(mActivity, docs.get(firstVisibleItem), mAnalyticScreenName, Constant.CardType.CUSTOM_AD.toString(), true);
                                    } else {
                                        setSponsorImpressiontracking(docs.get(firstVisibleItem));
                                    }
                                else if (lastItem >= 0 && lastItem < docs.size())
                                    if (CommonUtils.isAdCard(lastItem, docs)) {
                                        AnalyticsTag.setAdcardImpressionTracking(mActivity, docs.get(lastItem), mAnalyticScreenName, Constant.CardType.CUSTOM_AD.toString(), true);
                                    } else {
                                        setSponsorImpressiontracking(docs.get(lastItem));
                                    }

                            }
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrollDirectionDetector(dy);
                //set is adCardVisible to true
                TemplateCustomAdCard.isAdCardVisible = true;
                // Values are reset on every scroll event before being read again from the layout
                // manager.
                lastVisibleItem = 0;
                currentVisibleItem = 0;
                isVideoCardThere = false;

                currentVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // The runnable reads these fields when it runs after the current frame, not when
                // it is posted.
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        checkVideoTemplate(isVideoCardThere, currentVisibleItem, lastVisibleItem, playedItem);
                    }
                });
                // Up to 750 px of scroll offset keeps the bar transparent. Beyond that, only the
                // excess is passed: an offset of 900 gives 150.
                if (mRecyclerView.computeVerticalScrollOffset() <= SCROLLING_THRESHHOLD) {
                    isStatusBarTransparent = false;
                    makeSystemBarTransparent();
                    liveVideoExpand();
                    // The spotlight background is restored only when it was blurred, a reset is
                    // pending and no refresh is in progress.
                    if (isBackGroundImageBlurred && mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing() && resetMatchDayBackground) {
                        resetMatchDayBackgroundLayoutonRefreshfail();
                    }

                } else {
                    isStatusBarTransparent = true;
                    makeSystemBarBackToNormal(mRecyclerView.computeVerticalScrollOffset() - SCROLLING_THRESHHOLD, true);
                }

                // Back at the top, the new-items label is hidden unless it shows one of two fixed
                // texts. Pending items in tempDoc are merged into the list, and the new-item count
                // returns to 0.
                if (!isSwitchOn) {
                    if (currentVisibleItem == 0) {
                        String str = mTextViewNewItem.getText().toString();
                        if (!TextUtils.isEmpty(str) && !str.equalsIgnoreCase(mActivity.getResources().getString(2131953451)) && !str.equalsIgnoreCase(mActivity.getResources().getString(2131953450))) {
                            mTextViewNewItem.setVisibility(View.GONE);
                        }
                        if (tempDoc != null && tempDoc.size() > 0) {
                            updateListItemsWithUNCarousal("united_now");
                            addFilterInList();
                            addBrazeCardinUn();
                        }
                        newItems = 0;
                    }
                }

                // Loads more when over 3 items exist and the last visible one is within 3 of the
                // end. For example, 20 items with position 17 visible triggers, since 20 <= 17 +
                // 3.
                if (!isLazyLoading) {
                    if (linearLayoutManager.getItemCount() > 3 && (linearLayoutManager.getItemCount() <= (linearLayoutManager.findLastVisibleItemPosition() + 3))) {
                        // filter_count is stored as a decimal string and grows by 30 per load. It
                        // is not increased when the last doc is already a LOAD_MORE card.
                        if (docs.size() > 0 && !(docs.get(docs.size() - 1).getContentTypeText().equalsIgnoreCase(Constant.CardType.LOAD_MORE.toString()))) {
                            int count = Integer.parseInt(Preferences.getInstance(getContext()).getFromPrefs("filter_count", "0"));
                            Preferences.getInstance(getContext()).saveToPrefs("filter_count", String.valueOf(count + 30));
                        }
                        onScrollDataLoadingFromServer(numFound);
                    }
                }

                // Clear the mood animation views of the last visible card
                try {
                    // Any failure while clearing the mood views is ignored, so it never interrupts
                    // scrolling.
                    if (recyclerView != null && recyclerView.findViewHolderForAdapterPosition(lastVisibleItem) != null && recyclerView.findViewHolderForAdapterPosition(lastVisibleItem).itemView != null) {
                        if (recyclerView.findViewHolderForAdapterPosition(lastVisibleItem).itemView.findViewById(R.id.mood_animation_layout) != null) {
                            AnimUtils animrev = new AnimUtils(mActivity, (FrameLayout) recyclerView.findViewHolderForAdapterPosition(lastVisibleItem).itemView.findViewById(R.id.mood_animation_layout));
                            animrev.mMoodLayout.removeAllViews();
                        }
                    }
                } catch (Exception e) {

                }


            }
        });

        // Scrolls back to the top only on the first setup with IsFirst set and a previous position
        // past 0. IsFirst is written false on both paths.
        if (currentVisibleItem > 0 && (Preferences.getInstance(getContext()).getFromPrefs("IsFirst", "").equalsIgnoreCase("true"))) {
            mRecyclerView.smoothScrollToPosition(0);
            Preferences.getInstance(getContext()).saveToPrefs("IsFirst", "false");
        } else {
            Preferences.getInstance(getContext()).saveToPrefs("IsFirst", "false");
        }
        // Existing docs are reused instead of refetched. The work is posted so it runs after the
        // RecyclerView is attached and laid out.
        if (!docs.isEmpty()) {
            mRecyclerView.post(() -> {

                addFilterInList();
                addBrazeCardinUn();
                mNowScreenAdapter.setNowModel(docs);
                refreshadapter();
            });
        } else {
            mSwipeRefreshLayout.post(() -> {
                // The isSwipeRefreshRunning guard stops a second first-time load from starting
                // while one is in flight.
                if (!isSwipeRefreshRunning) {
                    isSwipeRefreshRunning = true;
                    showOrHideLoader(true);
                    isFirstCall = true;
                    getDataFromServer("NOW_PAGE_FIRST_TIME_LOAD", false, afterTimeStamp, 0, true, false, isSwitchOn);
                }
            });
        }

        mSwipeRefreshLayout.setOnRefreshListener(onRefreshListener);
        mSwipeRefreshLayout.setEnabled(true);
        mImageViewCloseVideo.setOnClickListener(v -> closeVideo());
    }


    /**
     * Picks a sponsor location from the card type. Unknown or unmapped types keep CONTENT_TYPE
     * with the raw content type text, and only the first sponsor detail is tracked.
     */
    private void setSponsorImpressiontracking(Doc doc) {
        if (doc != null && doc.getContentTypeText().length() > 0) {
            String contentType = Constant.SponsorLocationType.CONTENT_TYPE.toString();
            String contentTypeText = doc.getContentTypeText();
            Constant.CardType mCardType = Constant.CardType.fromStringValue(contentTypeText);
            if (mCardType != null) {
                switch (mCardType) {
                    case SEASON_STATS:
                        contentType = Constant.SponsorLocationType.SEASON_STATS.toString();
                        break;
                    case MATCH_STATS:
                    case HISTOGRAM_STAT:
                    case INFLUENCER_STAT:
                        contentType = Constant.SponsorLocationType.MATCH_STATS.toString();
                        break;
                    case COMPETITION_STATS:
                        contentType = Constant.SponsorLocationType.COMPETITION_STATS.toString();
                        break;
                    // Blog cards are tracked by their asset: image, audio or video map to
                    // CONTENT_TYPE with that card type. A blog with no such asset maps to
                    // BLOG_EVENT with its blog variant.
                    case BLOG_CARD:
                        if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.BLOG_CARD.toString())) {
                            if (doc.isImageAssest()) {
                                contentType = Constant.SponsorLocationType.CONTENT_TYPE.toString();
                                contentTypeText = Constant.CardType.IMAGE.toString();
                            } else if (doc.isAudioAsset()) {
                                contentType = Constant.SponsorLocationType.CONTENT_TYPE.toString();
                                contentTypeText = Constant.CardType.AUDIO.toString();
                            } else if (doc.isVideoAssest()) {
                                contentType = Constant.SponsorLocationType.CONTENT_TYPE.toString();
                                contentTypeText = Constant.CardType.VIDEO.toString();
                            } else {
                                contentType = Constant.SponsorLocationType.BLOG_EVENT.toString();
                                contentTypeText = doc.getBlogVariant();
                            }
                        }
                        break;
                    case SPOTLIGHT_LIVE:
                        contentType = Constant.SponsorLocationType.MATCH_CLOCK.toString();
                        break;
                    case SPOTLIGHT_TIMER:
                        contentType = Constant.SponsorLocationType.COUNTDOWN_CLOCK.toString();
                        break;
                    case SOCIAL:
                    // Social and custom ad cards are never sponsor-tracked here.
                    case CUSTOM_AD:
                        return;
                    default:
                        break;
                }
            }

            ArrayList<SponsorDetailInfo> mSponsorDetail = doc.getSponsorDetailInfo(mActivity, contentType, contentTypeText);
            if (mSponsorDetail != null && mSponsorDetail.size() > 0
                    && mSponsorDetail.get(0) != null) {
                HashMap<String, String> trackDefaultAnalytics = new HashMap<>();
                if (doc != null)
                    trackDefaultAnalytics.putAll(CommonUtils.getCommonSponsorAnalyticsData(doc, mAnalyticScreenName, "NA"));
                trackDefaultAnalytics.put("impression_data", doc.getImpressionData());
                // On match center screens these three keys are overwritten with fixed
                // result-spotlight values.
                if (mAnalyticScreenName.contains("MATCH CENTER")) {
                    trackDefaultAnalytics.put("content_type", "result");
                    trackDefaultAnalytics.put("card_name", "Result Spotlight");
                    trackDefaultAnalytics.put("impression_data", "result|Result Spotlight");
                }
                AnalyticsTag.setsponsorImpressionTracking(trackDefaultAnalytics, mSponsorDetail.get(0));
            }
        }

    }

    public void getDataFromServer(String tag, boolean compressionEnable,
                                  String lastFeedId, int startIndex,
                                  boolean isInitialLoading, boolean isLazyLoading, boolean isSwitchon) {
        // Re-read from preferences on every call. It is static, so all instances share the latest
        // value, and it defaults to "".
        FILTER_INPUT_VALUE=Preferences.getInstance(getContext()).getFromPrefs("filterParam","");
        // Nothing is requested for a null or empty feed id. In that case the loading flags below
        // also keep their previous values.
        if (lastFeedId != null && !lastFeedId.equals("")) {
            intermediateObject = null;
           if(isSwitchon==true && matchId!=null)
           {
               // Each request is counted before it is sent. Every response tag is the caller's tag
               // plus a fixed suffix, so one callback can tell the parallel requests apart.
               isApiCalled++;
               ManuApiRequesetHandler.onFilteredNowList(tag + "switch_filter",matchId,lastFeedId,startIndex,30,this);

               // The spotlight is fetched only for the first page ("all"), and only in united now
               // or live mode.
               if ((isUnitedNow || isLive) && lastFeedId.equals("all")) {
                   isApiCalled++;
                   ManuApiRequesetHandler.onDownloadingSpotlight(tag + "spotlight", compressionEnable, this);
               }

               // Load-more calls skip highlights, so highlights are only fetched with a fresh
               // page.
               if (!tag.equalsIgnoreCase("NOW_EVENT_LOAD_MORE") && isUnitedNow) {
                   isApiCalled++;
                   ManuApiRequesetHandler.onDownloadingHighlights(tag + "highlights", compressionEnable, this, CommonUtils.getFavouritePlayerTagForUnitedStories(mActivity));
               }

               isApiCalled++;
               ManuApiRequesetHandler.onNowConfigurationData(tag + "getunitednowconfigurations", compressionEnable, this);

               if(FILTER_INPUT_VALUE!=null && !FILTER_INPUT_VALUE.isEmpty())
               {
                   int startIndex2;
                   // With nothing scrolled, the stored filter offset is cleared and filtering
                   // starts at 0. Otherwise it resumes from the offset saved by CountIncrement.
                   if(currentVisibleItem==0)
                   {
                       Preferences.getInstance(getContext()).saveToPrefs("filter_count","");
                       startIndex2=0;
                   } else{
                       startIndex2 = Integer.parseInt(Preferences.getInstance(getContext()).getFromPrefs("filter_count","0"));
                       Log.e("startIndex2",String.valueOf(startIndex2));
                   }

                   isApiCalled++;
                   ManuApiRequesetHandler.onFilterNowPage(tag + "getunitednowitems", compressionEnable, FILTER_INPUT_VALUE, startIndex2, 30, this);
               }
           }
           else {
               isApiCalled++;
               ManuApiRequesetHandler.onDownloadingNowPage(tag + "united_now", compressionEnable, lastFeedId, startIndex, 30, this);

               if ((isUnitedNow || isLive) && lastFeedId.equals("all")) {
                   isApiCalled++;
                   ManuApiRequesetHandler.onDownloadingSpotlight(tag + "spotlight", compressionEnable, this);
               }

               if (!tag.equalsIgnoreCase("NOW_EVENT_LOAD_MORE") && isUnitedNow) {
                   isApiCalled++;
                   ManuApiRequesetHandler.onDownloadingHighlights(tag + "highlights", compressionEnable, this, CommonUtils.getFavouritePlayerTagForUnitedStories(mActivity));
               }

               isApiCalled++;
               ManuApiRequesetHandler.onNowConfigurationData(tag + "getunitednowconfigurations", compressionEnable, this);
               if(CommonUtils.isUserLoggedIn(getContext())) {
                   if (CommonUtils.checkUserIsLoggedIn(getContext())) {
                       String mGigyaUId = "";
                       Gson gson = new Gson();
                       GigyaResponseModel gigyaResponseModel = gson.fromJson(Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("gigyaData", ""), GigyaResponseModel.class);
                       if (gigyaResponseModel != null) {
                           mGigyaUId = gigyaResponseModel.getGigyaUid();
                       }
                       if (mGigyaUId != null && !mGigyaUId.isEmpty()) {
                           isApiCalled++;
                           // This call uses a fixed tag that is not prefixed with the caller's
                           // tag.
                           ManuApiRequesetHandler.onGetConpetitionCall("GETCOMPETITION", this, mGigyaUId);
                       }
                   }
               }

               if(FILTER_INPUT_VALUE!=null && !FILTER_INPUT_VALUE.isEmpty())
               {
                   int startIndex2;
                   if(currentVisibleItem==0)
                   {
                       Preferences.getInstance(getContext()).saveToPrefs("filter_count","");
                       startIndex2=0;
                   } else{
                       startIndex2 = Integer.parseInt(Preferences.getInstance(getContext()).getFromPrefs("filter_count","0"));
                       Log.e("startIndex",String.valueOf(startIndex2));
                   }
                       isApiCalled++;
                       // This branch always asks for a compressed response, whatever
                       // compressionEnable is.
                       ManuApiRequesetHandler.onFilterNowPage(tag + "getunitednowitems", true, FILTER_INPUT_VALUE, startIndex2, 30, this);
                   }
           }


            // The flags are stored only after all requests have been issued.
            this.isInitialLoading = isInitialLoading;
            this.isLazyLoading = isLazyLoading;
        }
    }

    private boolean checkSpotlightLive() {


        if (docs != null && docs.size() > 0 && docs.get(0) != null && docs.get(0).getContentTypeText() != null &&
                CommonUtils.getCardType(docs.get(0).getContentTypeText(), docs.get(0).getmVariantName()) == 38) {
            return true;
        }
        return false;
    }


    public void scheduleDataLoadingFromServer(long timeout) {
        if (handler == null) {
            // The handler is created lazily on the calling thread's looper, so the first caller
            // fixes the thread that later loads run on.
            handler = new Handler(Looper.myLooper());
        }
        // Passing null drops every pending callback and message on this handler, not only the load
        // runnable. This includes the accessibility focus post queued in onResume, and it leaves
        // at most one scheduled load.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(runnable, timeout);
    }

    private void stopTheScheduler() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * Stored offset for the next filtered page. For a count of 30 it stays 30, and for 12 it
     * becomes 42. For 3 it is first saved as 33 and then overwritten with 0, so any count under 5
     * restarts filtering from the top.
     */
    private void CountIncrement(boolean hasMoreData, int filterCount){
        Log.e("FOunded",String.valueOf(filter_count));
        Log.e("FOundedCount",String.valueOf(filterCount));
        filter_count=filterCount;
        if(filterCount==30){
            filter_count=30;
        } else {
            filter_count =filterCount+30;
        }
        Preferences.getInstance(getContext()).saveToPrefs("filter_count",String.valueOf(filter_count));
        if(filterCount<5){
            filter_count=0;
            Preferences.getInstance(getContext()).saveToPrefs("filter_count",String.valueOf(filter_count));
        }
    }

    private void onScrollDataLoadingFromServer(int count) {
        if (NetworkUtility.isNetworkAvailable(mActivity)) {
            // Scroll code to add the Load More card
            if (docs.size() > 0 && !docs.get(docs.size() - 1).getContentTypeText().equalsIgnoreCase(Constant.CardType.LOAD_MORE.toString())) {
                docs.add(loadMoreDoc);
                mNowScreenAdapter.notifyItemInserted(docs.size() - 1);
            }

            // The paging timestamp is computed from the current docs only when none is held yet.
            if(beforeTimeStamp.isEmpty()) {
                updateTimeStamp(timeStampCount, docs);
            }
            Log.e("timeStampCount2",String.valueOf(beforeTimeStamp));
            // Older items are paged by timestamp with startIndex 0. The load-more tag also
            // suppresses the highlights request.
            getDataFromServer("NOW_EVENT_LOAD_MORE", true, beforeTimeStamp, 0, isInitialLoading, true, isSwitchOn);

        } else {

            // When offline, any footer card is dropped before the no-connection dialog is shown.
            removeFooterMessage();
            BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.alert_dialog_no_connection), BottomDialog.NO_CONNECTION);

        }

    }

    /**
     * Callers must ensure docs is non-empty. After the removal, docs.size() equals the index the
     * footer had.
     */
    private void removeFooterMessage() {
        if (docs.get(docs.size() - 1).getContentTypeText().equalsIgnoreCase(Constant.CardType.FOOTER.toString())) {
            docs.remove(docs.size() - 1);
            mNowScreenAdapter.notifyItemRemoved(docs.size());
        }

    }
    /**
     * Same rule as removeFooterMessage: docs must be non-empty, and the notified index is the
     * removed position.
     */
    private void removeLoadMore() {
        if (docs.get(docs.size() - 1).getContentTypeText().equalsIgnoreCase(Constant.CardType.LOAD_MORE.toString())) {
            docs.remove(docs.size() - 1);
            mNowScreenAdapter.notifyItemRemoved(docs.size());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        LoggerUtils.d("OnResume", "NowOnResume");
        LoggerUtils.d("OnResume", "onResume called NowFragment");
        Constant.isComingUpCarouselAdapterRefresh = false;
        System.out.println("OnResumeOnResume");
        System.out.println("???????? 4601");
        LoggerUtils.d("OnResume", "checkCookieState >>>>:" + CommonUtils.checkCookieState(getActivity()));
        LoggerUtils.d("OnResume", "checkCookie ISO code >>>>:" + Preferences.getInstance(getActivity()).getFromPrefs("ISO_COUNTRY_CODE", ""));
        LoggerUtils.d("OnResume", "checkCookie region >>>>:" + Preferences.getInstance(getActivity()).getFromPrefs("region", ""));

        String cookieData = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("user_cookie_consent", "");

        String region = Preferences.getInstance(getActivity()).getFromPrefs("region", "");
        String ISOcode = Preferences.getInstance(getActivity()).getFromPrefs("ISO_COUNTRY_CODE", "");
        // Consent is asked again when no cookie state is stored, or when a stored region differs
        // from the current country code. An empty region never triggers this check.
        if (!CommonUtils.checkCookieState(getActivity()) || (!TextUtils.isEmpty(region) && !region.equalsIgnoreCase(ISOcode))) {
            // The prompt is skipped while offline, while the daily streak dialog is up, or while a
            // deep link is being handled.
            if (NetworkUtility.isNetworkAvailable(getActivity()) && ((!(LiveVideoPIPActivity.isDailyStreaksDialogCalled) && (!HomeActivity.IS_DEEPLINK_INPROCESS)))) {
                if (AppCookieConsentWorker.Companion.getCOOKIE_DATA() != null) {
                    LoggerUtils.d("OnResume", "COOKIEDATA NOT NULL ONRESUME");
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(getActivity(), AppConsentCookieDialog.class);   //show the cookie dialog
                            // NEW_TASK lets the dialog activity start from this context.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            AppConsentCookieDialog.Companion.setItem(AppCookieConsentWorker.Companion.getCOOKIE_DATA());
                            startActivity(intent);
                            Preferences.getInstance(getActivity()).saveToPrefs("EnableCookies", true);
                        }
                    });
                    MyPreferenceFragment.FromCookiePreference = false;
                } else {
                    LoggerUtils.d("OnResume", "COOKIEDATA NULL ONRESUME");
                    CommonUtils.callCookieManagerAlert(getActivity());
                }
            }
        }

        switchLiveAudioIcon();
        LiveVideoPIPActivity.disableUserHint = false;

        if (mNowScreenAdapter != null && mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            mNowScreenAdapter.setbMediaClickListener(this);
            // Any refresh still pending from an earlier resume is cancelled, so only one runs, 1 s
            // after the latest resume.
            adapterHandler.removeCallbacksAndMessages(null);
            adapterHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LoggerUtils.e("OnResume", "Executed");
                    // Only the delayed refresh waits on this counter. While any request counted in
                    // getDataFromServer is still pending, the whole adapter is not redrawn here.
                    if (isApiCalled == 0) {
                        mNowScreenAdapter.notifyDataSetChanged();
                    }

                    LoggerUtils.e("OnResume", "Executed");
                }
            }, 1000);
        }
        boolean isNowPageVisible = parent != null && parent.viewPager != null && parent.viewPager.getCurrentItem() == 0;
        // Because && binds tighter than ||, this is true whenever originatedFrom is null or is not
        // MatchListingMainFragment.TAG. The first group of conditions adds no case of its own.
        if (liveVideoFragment != null && !liveVideoFragment.isLiveFragResumedCalled && mActivity != null && mActivity instanceof HomeActivity && originatedFrom == null || (originatedFrom == null || !originatedFrom.equalsIgnoreCase(MatchListingMainFragment.TAG))) {
            if (liveVideoFragment != null && !PodCastLiveVideoFragment.isPodcastLiveStreamPlaying && !LiveVideoPIPActivity.isPIPActivityOpened) {
                liveVideoFragment.onResume();
            }
        }
        Log.d("OnResume", "PIPMode LiveVideoPIPActivity.isPIPActivityOpened: " + LiveVideoPIPActivity.isPIPActivityOpened);
        if (mActivity != null && mActivity instanceof HomeActivity && isNowPageVisible && CurrentContext.getInstance().getCurrentActivity() instanceof HomeActivity && !LiveVideoPIPActivity.isPIPActivityOpened) {
            Log.d("OnResume", "PIPMode LiveVideoPIPActivity SetActivity%%%%%%: ");
            BrightcovePlayerManager.Companion.getInstance().setActivity(mActivity);
            BrightcovePlayerManager.Companion.getInstance().enableOrientationSensor(LiveVideoFragment.isLiveStreamAvailable && !LiveVideoFragment.isLiveStreamCollapsed);
        }

        // The tab host is shown only when the home pager is on page 1 and Now is the visible
        // wrapper page.
        if (mActivity instanceof HomeActivity && ((HomeActivity) mActivity).getmBinding().viewpager.getCurrentItem() == 1 && Constant.isUnitedNow && isNowPageVisible) {
            ((HomeActivity) mActivity).switchTabHostVisibility(true);
        }
        // The rest of the resume work runs only when Now is the visible page in united now mode.
        if (isNowPageVisible && Constant.isUnitedNow) {
            CurrentContext.getInstance().setCurrentFragment(this);
            if (mActivity instanceof HomeActivity) ((HomeActivity) mActivity).switchTabHostVisibility(true);
            if (CurrentContext.getInstance().getCurrentFragment() instanceof NowFragment) {
                sendAnalyticsPageView();
            }
            onresumeCalled=true;
            // Clearing this lets the spotlight sponsor impression be tracked again on this visit.
            isSpotLightSponsorTracked = false;
            try
            {
                // Both flags are set before generateTooltip, which reads them.
                Constant.shouldShowTooltip = true;
                Constant.shouldCountPageVisit = true;
                generateTooltip();
            } catch (Exception ex)
            {

            }

            // This runs 1.2 s after resume, after the 1 s adapter refresh. While a first load or
            // swipe refresh runs, the spoken title gets the loading text appended.
            handler.postDelayed(() -> {
                if (!(isInitialLoading || isSwipeRefreshRunning))
                    frameLayoutParentNowTitle.setContentDescription(ManUApplication.sInstance.getResources().getString(R.string.united_now));
                else
                    frameLayoutParentNowTitle.setContentDescription(ManUApplication.sInstance.getResources().getString(R.string.united_now) + " " + ManUApplication.sInstance.getResources().getString(R.string.loading_text));

                frameLayoutParentNowTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }, 1200);

            // Data is reloaded on every resume except the first, or whenever the activity flags an
            // app resume.
            if (!isFirstCall || ((BaseFragmentActivity) mActivity).mServiceCallOnAppResumed) {
                LoggerUtils.d("OnResume", "mServiceCallOnAppResumed");

                scheduleDataLoadingFromServer(0);
            }

            if (mActivity != null) {
                // Retries poll submissions that failed earlier, using each map key as the request
                // tag. Entries without an oid are left unsent.
                HashMap<String, SubmitPollRequest> mSubmitPollFailureData = PollHelper.getPollDataSubmitFailureList(mActivity);
                if (mSubmitPollFailureData != null) {
                    for (Map.Entry<String, SubmitPollRequest> entry : mSubmitPollFailureData.entrySet()) {
                        if (entry.getValue().getOid() != null && !entry.getValue().getOid().equalsIgnoreCase("")) {
                            ManuApiRequesetHandler.onSubmitPoll(entry.getKey(), this, entry.getValue());
                        }
                    }
                }
            }

            startAppEntryScreen();

            updateSpotlightCardForLiveStream();

        }
    }

    private void generateTooltip()
    {
        // Every condition must hold, including Now being page 0 of the wrapper and page 1 of the
        // home pager, and any pending deep link having been handled.
        if (originatedFrom == null
                && mActivity instanceof HomeActivity
                && ((HomeActivity) mActivity).getmBinding().viewpager.getCurrentItem() == 1
                && parent != null
                && parent.viewPager.getCurrentItem() == 0
                && Constant.shouldShowTooltip
                && !Constant.isVisitedToFixtures
                && !BrowseFragment.openSearchFragment
                && mActivity != null
                && ((HomeActivity) mActivity).isDeeplinkHandled
                && Constant.isUnitedNow)
        {
            // After a configuration change the tooltip is skipped once, and the flag is cleared so
            // the next qualifying resume shows it.
            if (!configChanged && Constant.shouldCountPageVisit)
            {
                showToolTip();
            } else
            {
                configChanged = false;
                Constant.shouldCountPageVisit = true;
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            if (isVisibleToUser) {
                CurrentContext.getInstance().setCurrentFragment(NowFragment.this);
                isSpotLightSponsorTracked = false;
                if (liveVideoFragment != null && !liveVideoFragment.isLiveFragResumedCalled && !LiveVideoPIPActivity.isPIPActivityOpened) {
                    liveVideoFragment.resumeLiveVideoOnFragmentVisible();

                }
                isSearchFragmentOn = false;
                if (mActivity != null && mActivity instanceof HomeActivity) {
                    ((HomeActivity) mActivity).switchTabHostVisibility(NowWrapperFragment.isAlternateScreen ? false : true);
                }

                // The system bar stays transparent only while the list is scrolled 750 px or less
                // from the top.
                if (mRecyclerView != null && mRecyclerView.computeVerticalScrollOffset() <= SCROLLING_THRESHHOLD) {
                    makeSystemBarTransparent();
                }
                if (linearLayoutManager != null) {

                    currentVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

                    checkVideoTemplate(false, currentVisibleItem, linearLayoutManager.findLastVisibleItemPosition(), playedItem);

                }
                switchLiveAudioIcon();

            } else {
                // Losing visibility is handled the same way as a pause.
                onPause();
            }
            Log.d(TAG, "AudioIcon VISIBLetoUser pausedPlaying  BrightcoveAudioPlayerManager.isPaused: " + BrightcoveAudioPlayerManager.Companion.getInstance().isPaused());


            LoggerUtils.d("NowFragment", "uservisiblegeneratetooltipcalled1");
            // The tooltip is shown 1.5 seconds later, and only if onresumeCalled is set by then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (onresumeCalled) {
                        LoggerUtils.d("NowFragment", "uservisiblegeneratetooltipcalled");
                        generateTooltip();
                    } else
                        onresumeCalled = false;
                }
            }, 1500);


        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    public Bitmap loadBitmapFromView(View v) {
        // A view that has not been measured yet yields null, because a bitmap cannot be created
        // with a zero width or height. Callers must check for null.
        if (v != null && v.getMeasuredWidth() > 0 && v.getMeasuredHeight() > 0) {
            Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            // The view is re-laid out at its current bounds before drawing, so the capture matches
            // its on-screen size.
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
            return b;
        }
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isSwipeRefreshRunning) {
            // Posting waits until the layout has children, so the first row and its background
            // view can be found. A cached background bitmap is reused; otherwise a new one is
            // captured and blurred.
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(true);
                    if (firstVisibleChildRecyclerView == 0 && mFirstVisibleTopRecyclerView == 0 && mSwipeRefreshLayout.isRefreshing()) {
                        firstVisibleChildRecyclerView = linearLayoutManager.findFirstVisibleItemPosition();
                        View currentChildView = mRecyclerView.getChildAt(0);
                        if (currentChildView != null) {
                            ImageView nowbackgroundImage = currentChildView.findViewById(R.id.ivBackground);
                            if (nowbackgroundImage != null) {
                                if (mMatchDayBackground != null) {
                                    nowbackgroundImage.setImageDrawable(new BitmapDrawable(mActivity.getResources(), mMatchDayBackground));
                                    isBackGroundImageBlurred = true;
                                } else {
                                    mMatchDayBackground = loadBitmapFromView(nowbackgroundImage);
                                    if (mMatchDayBackground != null) {
                                        makeImageBlur(nowbackgroundImage, mMatchDayBackground, mMatchDayBackgroundBlurRadius);
                                    }
                                }
                            }
                        }

                    }

                }
            });

        } else
            mSwipeRefreshLayout.setRefreshing(false);
    }


    public void closeVideo() {
        if (mFrameLayoutLiveVideo != null) {
            mFrameLayoutLiveVideo.setVisibility(View.GONE);
        }


    }


    public void refreshModalCard() {
        // The list is rebuilt for the current orientation before the clicked card is redrawn.
        setUpRecyclerView(CommonUtils.getScreenOrientation(mActivity));
        if (mNowScreenAdapter != null)
            mNowScreenAdapter.notifyItemChanged(mCardClickPosition);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.recyclerviewnow) {
            firstVisibleChildRecyclerView = linearLayoutManager.findFirstVisibleItemPosition();
            View currentChildView = mRecyclerView.getChildAt(0);
            ImageView nowbackgroundImage = null;
            if (currentChildView != null) {
                nowbackgroundImage = currentChildView.findViewById(R.id.ivBackground);
                int actionPressed = event.getAction();
                switch (actionPressed) {
                    case MotionEvent.ACTION_DOWN:
                        mDYDown = event.getRawY();
                        mDownYUpdated = mDYDown;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        currentDownYValue = event.getRawY();
                        mFirstVisibleTopRecyclerView = currentChildView.getTop();
                        // mDYDown is reset to 0 on ACTION_UP, so a move arriving without a fresh
                        // ACTION_DOWN takes the current position as its origin.
                        if (mDYDown == 0) {
                            mDownYUpdated = mDYDown = currentDownYValue;
                        }
                        netMovedY = mDYDown - currentDownYValue;
                        // Distance pulled down since the previous move event
                        float pullDistance = -(mDownYUpdated - currentDownYValue);
                        // A first visible position of 0 with a top edge of 0 means the list is
                        // scrolled fully to the top. Blurring only happens there, and only while
                        // no refresh is already running.
                        if (firstVisibleChildRecyclerView == 0 && mFirstVisibleTopRecyclerView == 0 && !mSwipeRefreshLayout.isRefreshing()) {
                            // A positive value means the finger moved down since the last move
                            // event. Only pulls of more than 4 raw pixels trigger a new capture
                            // and blur.
                            if (pullDistance > 4 && nowbackgroundImage != null) {
                                mMatchDayBackground = loadBitmapFromView(nowbackgroundImage);
                                if (mMatchDayBackground != null) {
                                    // The radius grows by 3 per qualifying move event and stops
                                    // once it passes 10, so from 0 it goes 3, 6, 9, 12 and then
                                    // holds.
                                    if (mMatchDayBackgroundBlurRadius <= 10) {
                                        mMatchDayBackgroundBlurRadius += 3;
                                    }
                                    // This assumes the top child's holder is a TemplateMatchDay
                                    // whenever the list sits at the very top. Setting stopRotation
                                    // halts its rotation while the background is blurred.
                                    TemplateMatchDay nowMatchDay = (TemplateMatchDay) mRecyclerView.getChildViewHolder(currentChildView);
                                    if (nowMatchDay != null)
                                        nowMatchDay.stopRotation = true;
                                    makeImageBlur(nowbackgroundImage, mMatchDayBackground, mMatchDayBackgroundBlurRadius);
                                }
                            }
                        } else if (firstVisibleChildRecyclerView == 0 && isBackGroundImageBlurred) {
                            if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
                                resetMatchDayBackgroundLayoutonRefreshfail();
                            }
                        }
                        mDownYUpdated = currentDownYValue;
                        break;
                    case MotionEvent.ACTION_UP:
                        currentDownYValue = event.getY();
                        mFirstVisibleTopRecyclerView = currentChildView.getTop();
                        netMovedY = mDYDown - currentDownYValue;
                        if (firstVisibleChildRecyclerView == 0 && mFirstVisibleTopRecyclerView == 0 && !mSwipeRefreshLayout.isRefreshing()) {
                            System.out.println("ComingupAdapterListSizemSwipeRefreshLayout14");
                            Constant.isComingUpCarouselAdapterRefresh=false;
                            new Handler().postDelayed(new Runnable() {

                                public void run() {
                                    resetMatchDayBackgroundLayoutonRefreshfail();
                                }
                            }, 100);
                        }
                        // This clears the gesture origin so the next gesture starts fresh.
                        mDYDown = 0;
                        break;
                }
            }
        }
        // Returning false leaves the event unconsumed, so the RecyclerView and swipe refresh still
        // scroll and refresh.
        return false;
    }

    @Override
    public void onSwitchItemChanged(boolean isvisible, String mMatchId, Object response) {

        // A repeated "switch on" event is ignored. Any other change resets paging to "all" with 30
        // rows and cancels pending handler callbacks, so a scheduled fetch cannot overlap the new
        // full reload.
        if (isSwitchOn && isvisible) return;

        isSwipeRefreshRunning = false;
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        isSwitchToggaled = true;
        isSwitchOn = isvisible;
        afterTimeStamp = "all";
        totalNoRowsLoaded = 30;
        matchId = mMatchId;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        getDataFromServer("NOW_PAGE_FIRST_TIME_LOAD", false, afterTimeStamp, 0, true, false, isSwitchOn);
        showOrHideLoader(true);
    }

    public void createListWithDFPAd(List<Doc> newsListingResponsedocs) {
        if (LocaleUtility.isFeatureSupported(ManUApplication.getInstance(), Constant.DisabledFeatureKey.DFP_ADS.toString())) {
            int indexToinsert = 10, incrementValue = 11;
            boolean isFirstWithLeftEdge = false;
            // Highlight cards at the top push the first ad one position further down
            if (newsListingResponsedocs.size() > 1 && newsListingResponsedocs.get(0) != null) {
                if (newsListingResponsedocs.get(0).isSpotlightCard() || newsListingResponsedocs.get(0).isHighlightCard() || newsListingResponsedocs.get(0).isUnitedhighlightCard()) {
                    indexToinsert = indexToinsert + 1;

                }
            }
            if (newsListingResponsedocs.size() > 2 && newsListingResponsedocs.get(1) != null) {
                if (newsListingResponsedocs.get(1).isSpotlightCard() || newsListingResponsedocs.get(1).isHighlightCard() || newsListingResponsedocs.get(1).isUnitedhighlightCard()) {
                    indexToinsert = indexToinsert + 1;
                }
            }
            // Each insert lengthens the list and shifts later items down by one, so a step of 11
            // leaves 10 content cards between ads. With no highlight cards, ads land at 10, 21 and
            // 32. The bound reads the live size, so a list of 10 or fewer cards gets no ad.
            for (int i = indexToinsert; i < newsListingResponsedocs.size(); i = i + incrementValue) {
                Doc doc = CommonUtils.getDFPAdDocObj(getActivity(), isFirstWithLeftEdge);
                if (!isFirstWithLeftEdge) {
                    doc.setAdUnitId("/NETWORK_CODE/AD_UNIT_970x250//728x90//300x250");
                } else {
                    doc.setAdUnitId("/NETWORK_CODE/AD_UNIT_970x90//728x90//320x50");

                }

                newsListingResponsedocs.add(i, addDFPAd(doc));
                // The two ad unit formats alternate, starting with the 970x250 one for the first
                // ad.
                isFirstWithLeftEdge = !isFirstWithLeftEdge;
            }
        }
    }

    Doc addDFPAd(Doc doc) {
        doc.setContentTypeText(Constant.CardType.DFP_AD_NEW.toString());
        // Any non-null originatedFrom marks the ad as shown in match center.
        if (originatedFrom != null) {
            doc.setScreenName("MATCH CENTER");
        } else {
            doc.setScreenName("UNITED NOW");
        }
        doc.setDfpAdVisibility(true);
        return doc;
    }

    @Override
    public void onFinishCountDownTimer() {
        isTimerEnds = true;
        getDataFromServer("NOW_PAGE_FIRST_TIME_LOAD", true, afterTimeStamp, 0, isInitialLoading, isLazyLoading, isSwitchOn);
        LoggerUtils.d(TAG, "YOYO Scheduler Started On TImer Ends");
    }

    public void updateDocWithoutDFPList(List<Doc> currentDocList) {
        if (currentDocList != null && docWithoutDFpAds != null) {
            for (Doc doctobeRefreshed : currentDocList) {
                String itemId = doctobeRefreshed.getItemId();
                if (itemId != null && !itemId.isEmpty()) {
                    for (int i = 0; i < docWithoutDFpAds.size(); i++) {
                        // The match ignores case. A matched entry must also be present in docs,
                        // because the position found in docs is removed and reported to the adapter.
                        if (itemId.equalsIgnoreCase(docWithoutDFpAds.get(i).getItemId())) {
                            Doc doctobeRemoved = docWithoutDFpAds.get(i);
                            int indexToremove = docs.indexOf(doctobeRemoved);
                            docs.remove(indexToremove);
                            docWithoutDFpAds.remove(i);
                            mNowScreenAdapter.notifyItemRemoved(indexToremove);
                        }
                    }
                }
            }
        }

    }

    private void showOrHideLoader(boolean isWithShadow) {
        if (mActivity != null) {
            ((BaseFragmentActivity) mActivity).sendLoaderAccessibilityEvent(true);
            ((BaseFragmentActivity) mActivity).showOrHideLoaderGifView(isWithShadow);
        }
    }

    @Override
    public void onOoyalListingDialogDismiss(Doc doc, int index) {
        if (mNowScreenAdapter != null) {
            doc.getState().startAutoPlaying = true;
            // The doc is passed as a payload, so the adapter can do a partial update of that row
            // with autoplay switched on.
            mNowScreenAdapter.notifyItemChanged(index, doc);
        }
    }

    public boolean checkIfListingIsEmpty(NewsListObject newsListObject) {
        // This assumes the listing, its response and its docs are all non-null.
        return newsListObject.getmListingResponse().getmResponse().getDocs().isEmpty();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // An empty animation with zero duration makes the transition instant.
        if (mDisableFragmentAnimations) {
            Animation a = new Animation() {
            };
            a.setDuration(0);
            return a;
        } else {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
    }


    public void sendAnalyticsPageView() {
        try {
            if (getActivity() instanceof HomeActivity) {
                // The page view is tagged only when this page is the visible one. Inside a parent
                // fragment, that parent's pager must be on item 0. Directly in HomeActivity, the
                // home pager must be on item 1.
                if (parent != null && ((parent.getParentFragment() != null && parent.viewPager.getCurrentItem() == 0)
                        || (parent.getParentFragment() == null && getActivity() != null && ((HomeActivity) getActivity()).getmBinding().viewpager != null
                        && ((HomeActivity) getActivity()).getmBinding().viewpager.getCurrentItem() == 1))) {
                    AnalyticsTag.setAnalyticTag(mAnalyticScreenName);
                }
            } else if (getActivity() instanceof MatchCenterActivity) {
                AnalyticsTag.setAnalyticTag(mAnalyticScreenName);
            }
        } catch (Exception ex) {
            LoggerUtils.e("error", "analytics" + ex.toString());
        }

    }

    /**
     * Attaches the live stream fragment, reusing an already attached instance if there is one.
     */
    void addLiveVideoFragment() {
        if (isUnitedNow && !LiveVideoPIPActivity.isPIPActivityOpened) {
            // The existing instance is looked up by tag, so a recreated fragment reuses it instead
            // of attaching a second live video fragment.
            Fragment fragment = getChildFragmentManager().findFragmentByTag("LiveVideoFragment");
            if (fragment instanceof LiveVideoFragment) {
                liveVideoFragment = (LiveVideoFragment) fragment;
                return;
            }
            liveVideoFragment = new LiveVideoFragment();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.frameLayoutLiveVideoFrag, liveVideoFragment, "LiveVideoFragment");
            // The transaction goes on the child back stack, so back navigation can pop the live
            // video fragment.
            transaction.addToBackStack("LiveVideoFragment");
            transaction.commit();
        }
    }

    public void updateLiveFragmentInstanceOnOrientationChange(LiveVideoFragment liveVideoFragment) {
        if (this.liveVideoFragment == null) {
            this.liveVideoFragment = liveVideoFragment;
        }
    }

    public void updateSpotlightCardForLiveStream() {
        LoggerUtils.e("???????? 5135", "???????????????App Crashed");
        if (docs != null && !docs.isEmpty() && liveVideoFragment != null && LiveVideoFragment.isLiveStreamAvailable && isUnitedNow) {
            // The card type is moved into the temp field and the main type left empty.
            // getSpotlightBack only restores it while the main type is empty, so the empty type is
            // what marks the card as swapped out.
            if ((docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE.toString()) || docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString())) && !isUnitedHighlightsAvailable) {
                docs.get(0).setTempContentTypetext(docs.get(0).getContentTypeText());
                docs.get(0).setContentTypeText("");
            }
            if (mNowScreenAdapter != null && mRecyclerView != null && mRecyclerView.getAdapter() != null) {
                mNowScreenAdapter.notifyItemChanged(0);
            }
            scrollToTop();
        }
    }

    public void getSpotlightBack() {
        if (!docs.isEmpty() && mRecyclerView != null) {
            boolean animateToTop = false;
            if (!TextUtils.isEmpty(docs.get(0).getTempContentTypetext()) && TextUtils.isEmpty(docs.get(0).getContentTypeText())) {
                docs.get(0).setContentTypeText(docs.get(0).getTempContentTypetext());
                // Item animations are switched off before the refresh, so the top card changes
                // without a change animation.
                mRecyclerView.setItemAnimator(null);
                if (mNowScreenAdapter != null) {
                    refreshadapter();
                }
                if (linearLayoutManager != null && linearLayoutManager.findFirstVisibleItemPosition() <= 1) {
                    animateToTop = true;
                }
                changeTopMarginToUnitedNowLayout(0);
            } else if (isTimerLiveCard()) {
                mRecyclerView.setItemAnimator(null);
                if (mNowScreenAdapter != null) {
                    refreshadapter();
                }
                if (linearLayoutManager != null && linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                    animateToTop = true;
                }
                if (isUpsellAvailable()) {
                    changeTopMarginToUnitedNowLayout(mTopScreenMargin);

                } else {
                    changeTopBarMatchDayForLiveVideo();
                    changeTopMarginToUnitedNowLayout(mTopScreenMargin);
                }
            } else {
                changeTopMarginToUnitedNowLayout(mTopScreenMargin);
            }

            if (animateToTop) {
                // The scroll is posted so it runs after the refreshed layout. It only happens when
                // the user was already at or near the top.
                mRecyclerView.post(() -> mRecyclerView.scrollToPosition(0));
            }
        }
    }


    public void setLiveStreamBottomBarVisibility(boolean isDecrease) {
        if (liveVideoFragment != null && LiveVideoFragment.isLiveStreamAvailable && !LiveVideoFragment.isLiveStreamCollapsed
                && isUnitedNow && linearLayoutManager != null) {
            // When the top card is a timer live card, the bottom bar is removed instead of being
            // shown or resized.
            if (!isTimerLiveCard()) {
                showLiveStreamBottomBar(isDecrease);
                return;
            }

            liveVideoFragment.removeBottomBar(true);

        }
    }

    private void showLiveStreamBottomBar(boolean isScrolledDown) {

        int scrollPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int firstVisibleViewTop = 0;
        View firstVisibleView = linearLayoutManager.findViewByPosition(scrollPosition);
        if (firstVisibleView != null) {
            firstVisibleViewTop = firstVisibleView.getTop();
        }
        // Scrolling down: shown only at the very top with no upward scroll, and hidden while
        // scrolling up. Any other case leaves it as it is.
        if (isScrolledDown) {
            if (!isScrollingUP && firstVisibleViewTop >= 0 && scrollPosition == 0) {
                liveVideoFragment.showBottomLayout();
            } else if (isScrollingUP) {
                liveVideoFragment.hideBottomLayout();
            }
        } else {
            // An empty list gives position -1 and a top of 0, so the bottom layout is shown then
            // too.
            if (firstVisibleViewTop >= 0 && scrollPosition <= 0) {
                liveVideoFragment.showBottomLayout();
            }
            else
            {
                liveVideoFragment.hideBottomLayout();
            }
        }
        if(mRecyclerView != null)
        mRecyclerView.setClipToPadding(false);
    }

   public boolean isTimerLiveCard()
    {
        if(docs == null || docs.isEmpty()){
            return false;
        }
        return docs != null && !docs.isEmpty() && (docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString()) || docs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString()));
    }

   public void resetSpotlightForLiveVideo()
   {
       if (isTimerLiveCard())
       {
           // Clearing the item animator makes the refresh redraw the spotlight without change
           // animations.
           mRecyclerView.setItemAnimator(null);
           refreshadapter();
           scrollToTop();
       }
   }

   public void scrollToTop()
   {
       // Only scrolls when item 0 is already fully visible. The scroll is posted so it runs after
       // the refresh requested just before.
       if (linearLayoutManager != null && linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0)
       {
           mRecyclerView.post(() -> mRecyclerView.scrollToPosition(0));
       }
   }

   public void changeTopBarMatchDayForLiveVideo()
   {
       if (this.isUnitedNow)
       {
           if (linearLayoutManager == null || frameLayoutParentNowTitle == null) {
               return;
           }
           if (isTimerLiveCard())
           {
               int scrollPosition = linearLayoutManager.findFirstVisibleItemPosition();
               View firstVisibleView = linearLayoutManager.findViewByPosition(scrollPosition);
               int firstVisibleViewTop = 0;
               if (firstVisibleView != null)
               {
                   firstVisibleViewTop = linearLayoutManager.findViewByPosition(scrollPosition).getTop();
               }
                // Past the top, the bar follows the scroll offset shifted by the threshold. For
                // example, an offset of 300 gives -450, and only offsets above 750 give positive
                // values.
                if (firstVisibleViewTop < 0 || scrollPosition != 0)
                {
                    changeTitleBarColor();
                    setTitleBar(mRecyclerView.computeVerticalScrollOffset() - SCROLLING_THRESHHOLD);
                }
               else {
                   if (layoutScore != null)
                   {
                       layoutScore.setVisibility(View.GONE);
                   }
                   // At the top the header is black when a spotlight, live stream or upsell is
                   // present; otherwise it is transparent and the crest is hidden.
                   if (!changeUnitedNowHeader()) {
                       isBlackHeaderBar = false;
                       frameLayoutParentNowTitle.setBackgroundResource(R.drawable.unitednow_trasparent_header_bg);
                       if(ivCrest != null)
                       ivCrest.setVisibility(View.GONE);
                       frameLayoutParentNowTitle.setTag("TRANSPARENT");
                   } else {
                       isBlackHeaderBar = true;
                       frameLayoutParentNowTitle.setBackgroundResource(R.color.black);
                       if(ivCrest != null)
                       ivCrest.setVisibility(View.VISIBLE);
                   }

               }
           }
           else
           {
                makeSystemBarBackToNormal( mRecyclerView.computeVerticalScrollOffset() - SCROLLING_THRESHHOLD,true);
           }
       }
   }

    public void checkUnitedNowscrollstate() {
        if (LiveVideoFragment.isLiveStreamAvailable && liveVideoFragment != null) {
            // Counts as checked when the list is at its first item or has no docs.
            if (linearLayoutManager != null && linearLayoutManager.findFirstVisibleItemPosition() == 0)
                LiveVideoFragment.liveVideoScrollStateChecked = true;
            else
                LiveVideoFragment.liveVideoScrollStateChecked = docs == null || docs.size() == 0;
        }
    }

    public void liveVideoExpand() {
        if (LiveVideoFragment.isLiveStreamAvailable && liveVideoFragment != null) {
            // expand only if user is not scrolled
            if (!LiveVideoFragment.liveVideoScrollStateChecked) {
                checkUnitedNowscrollstate();
                if (isUpsellAvailable()) {
                    liveVideoFragment.startUpsellLiveVideoTransitions(true);
                } else {
                    liveVideoFragment.expandLiveVideoView(false);
                }
            }
        }
    }

    public boolean isUpsellAvailable()
    {
        return upSellFragment != null && upSellFragment.isUpsellAvailable();
    }

    public boolean isBrazeUpsellAvailable()
    {
        return brazeupSellFragment != null;
    }

    public boolean changeUnitedNowHeader() {
        // Screens opened from the match listing never get the black header.
        if (originatedFrom != null && originatedFrom.equalsIgnoreCase(MatchListingMainFragment.TAG)) {
            return false;
        } else {
            return isTimerLiveCard() || LiveVideoFragment.isLiveStreamAvailable || (upSellFragment != null && upSellFragment.isUpsellAvailable());
        }
    }

    private void checkLiveVideoForSpotlightCard(Doc doc) {
        if (this.isUnitedNow && !LiveVideoPIPActivity.isPIPActivityOpened) {
            if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString()) || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString())) {
                // When the live video fragment is missing it is only added here; the rest of the
                // handling waits for a later call.
                if (liveVideoFragment == null) {
                    addLiveVideoFragment();
                } else {
                    // The top bar is updated when a live stream runs, or otherwise only when an
                    // upsell is shown.
                    if (!LiveVideoFragment.isLiveStreamAvailable) {
                        if (upSellFragment != null && upSellFragment.isUpsellAvailable()) {
                            changeTopBarMatchDayForLiveVideo();
                        }
                    } else {
                        changeTopBarMatchDayForLiveVideo();
                    }
                    if (LiveVideoFragment.isLiveStreamAvailable) {
                            if (LiveVideoFragment.isLiveStreamStoppedByUser || LiveVideoFragment.isLiveStreamCollapsed || !LiveVideoFragment.isLiveStreamPlaying) {
                                liveVideoFragment.showStoppedState(true, false);
                            }
                    } else if (!LiveVideoFragment.isFullscreenMode()) {
                        liveVideoFragment.removeLiveCardResetRotation();

                    }

                    // Spotlight timer and live cards never keep the bottom bar; other cards may
                    // show it further down.
                    liveVideoFragment.removeBottomBar(true);
                }

            } else {
                if (liveVideoFragment == null) {
                    addLiveVideoFragment();
                } else {
                    if (!LiveVideoFragment.isLiveStreamAvailable) {
                        if (upSellFragment != null && upSellFragment.isUpsellAvailable()) {
                            changeTopBarMatchDayForLiveVideo();
                        }
                    } else {
                        changeTopBarMatchDayForLiveVideo();
                    }
                    if(LiveVideoFragment.isLiveStreamAvailable) {
                        if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString()) || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE.toString())) {
                            // While a stream runs and no united highlights exist, result and
                            // fixture spotlight cards lose their content type; the previous value
                            // is kept in the temp field.
                            if (!TextUtils.isEmpty(doc.getContentTypeText()) &&!isUnitedHighlightsAvailable)
                                {
                                    doc.setTempContentTypetext(doc.getContentTypeText());
                                    doc.setContentTypeText("");
                                }
                        }
                        if (LiveVideoFragment.isLiveStreamStoppedByUser || !LiveVideoFragment.isLiveStreamPlaying) {
                            if (LiveVideoFragment.isLiveStreamCollapsed) {
                                // A collapsed stopped stream forces collapse unless another video
                                // is casting; casting of the live video itself still forces it.
                                if(!VideoModalActivity.isVideoCastingInProgress || LiveVideoFragment.isLiveVideoCasting) {
                                    isForceCollapse = true;
                                }
                                liveVideoFragment.showStoppedStateForNonTimerLiveCard(isForceCollapse,false);
                            } else {
                                if (!LiveVideoFragment.isLiveStreamCollapsed) {
                                    liveVideoFragment.stoppedUIExpandState(false,false);
                                }
                                // In the expanded stopped state, collapse is forced only while
                                // something is casting.
                                if(VideoModalActivity.isVideoCastingInProgress || LiveVideoFragment.isLiveVideoCasting){
                                    isForceCollapse = true;
                                }
                                liveVideoFragment.showStoppedStateForNonTimerLiveCard(isForceCollapse,false);
                                if (upSellFragment != null && upSellFragment.isUpsellAvailable()) {
                                    // The upsell strip is shown again only when the user stopped
                                    // the stream and has not closed the strip.
                                    if (LiveVideoFragment.isLiveStreamStoppedByUser) {
                                        if (!Constant.IS_UPSELL_STRIP_CLOSED) {
                                            upSellFragment.getUpsellView().setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        }

                        // The bottom bar logic runs only while the stream is expanded.
                        if (!LiveVideoFragment.isLiveStreamCollapsed) {
                            showLiveStreamBottomBar(false);
                        }
                    }
                            else {
                        if (!LiveVideoFragment.isFullscreenMode()) {
                            liveVideoFragment.removeLiveCardResetRotation();
                        }
                    }
                }
            }
        }
    }

    public void notifyOrientationChange() {

        // The refresh is posted so it runs after the current layout pass.
        if (mRecyclerView != null) {
            mRecyclerView.post(this::refreshadapter);
        }
        if (mRecyclerView == null) {
            return;
        }
        // findViewHolderForAdapterPosition returns null for unbound positions, so instanceof is
        // false then. Only positions 0 and 1 are checked.
        if (mRecyclerView.findViewHolderForAdapterPosition(0) instanceof TemplateUnitednowHighlights)
        {
            ((TemplateUnitednowHighlights) mRecyclerView.findViewHolderForAdapterPosition(0)).setMAdapter(null);
        }
        else if (mRecyclerView.findViewHolderForAdapterPosition(1) instanceof TemplateUnitednowHighlights)
        {
            ((TemplateUnitednowHighlights) mRecyclerView.findViewHolderForAdapterPosition(1)).setMAdapter(null);
        }
    }

   public void checkUnitedNowAutoPlayVideo(boolean isTabOutSide)
   {
        // Stays -1 when there is no layout manager.
        int lastPosition = -1;
        if(linearLayoutManager != null) {
            lastPosition = linearLayoutManager.findLastVisibleItemPosition();
        }
                if (isTabOutSide)
                {
                    if(BrightcovePlayerManager.Companion.getInstance().isPlaying() || LiveVideoFragment.isLiveStreamPlaying)
                    {
                        BrightcovePlayerManager.Companion.getInstance().stop();
                    }
                    // playedItem -1 means no video is auto-playing. The size check keeps an index
                    // from an older list out of bounds.
                    if(playedItem != -1 && docs.size() > playedItem){
                        docs.get(playedItem).getState().startAutoPlaying = false;
                        mNowScreenAdapter.notifyItemChanged(playedItem, docs.get(playedItem));
                        playedItem = -1;
                        mLastVideoPositionClicked = -1;
                    }
                }
                else {
                    mLastVideoPositionClicked = -1;
                    checkVideoTemplate(false,currentVisibleItem,lastPosition,playedItem);
                }

    }


    public void sendliveVideoAnalyticsAppClose() {
        if (liveVideoFragment != null) {
            liveVideoFragment.sendAnalyticsEvent(AnalyticsEvent.EventType.EVENT_VIDEO_STOP.toString());
        }
    }

    private void setNewItemVisible()
    {
        mTextViewNewItem.setBackgroundResource(R.drawable.new_item_background);
        mTextViewNewItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop, 0);
        mTextViewNewItem.setCompoundDrawablePadding(DeviceUtility.getDpToPx(mActivity,6));
        // The new-items pill is shown only while no filter text is set.
        if(FILTER_INPUT_VALUE.equalsIgnoreCase(""))
        {
            mTextViewNewItem.setVisibility(View.VISIBLE);
        }
    }

    public void changeTopMarginToUnitedNowLayout(int margin) {
        // Outside United Now the top padding is always 0. The bottom padding always leaves room
        // for the menu, except in MatchCenterActivity, where nothing is changed.
        margin = isUnitedNow ? margin : 0;
        if (mActivity != null && !(mActivity instanceof MatchCenterActivity)) {
            linearlayoutUnitedNow.setPadding(0, margin, 0, (int) mActivity.getResources().getDimension(R.dimen.menu_height_net));
        }
    }

    public View getUpsellView()
    {
        return  (upSellFragment != null) ? upSellFragment.getUpsellView() : null;
    }

    public View getBrazeUpsellView() {
        return (brazeupSellFragment != null) ? brazeupSellFragment.getBrazeUpsellView() : null;
    }

    private void addUpsellFragment(Object mObject) {
            // getChildFragmentManager throws while the fragment is not attached, so nothing runs
            // unless isAdded is true.
            if (isUnitedNow && isAdded())
            {
                // The transaction is begun early but only committed on the add path; the other
                // paths leave it unused.
                FragmentTransaction fTrans = getChildFragmentManager().beginTransaction();

                if (mObject == null)
                {
                    if (upSellFragment != null && upSellFragment.isAdded())
                        removeUpsellFragment();
                    return;
                }

                NewsListObject newsListObject = (NewsListObject) mObject;

                UpsellListingResponse mUpsellResponse = newsListObject.getmUpsellResponse();

                if (mUpsellResponse == null || mUpsellResponse.getmResponse() == null || mUpsellResponse.getmResponse().getUpsellDocObject() == null || mUpsellResponse.getmResponse().getUpsellDocObject().isEmpty()
                        || mUpsellResponse.getmResponse().getUpsellDocObject().size() == 0)
                {
                    if (upSellFragment != null && upSellFragment.isAdded())
                    {
                    }
                }
                else
                    {

                        // i doubles as the result. After a break it holds the index of the
                        // matching upsell doc. If the matching branch below is skipped, i stays 0
                        // and the first doc is used.
                        int i = 0;
                        boolean upsellFound = false;
                        if (LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE)
                        {
                            String memberStatus = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("MemberStatus", "");
                            ArrayList<String> mArray = new ArrayList<>();
                            for (i = 0; i <= mUpsellResponse.getmResponse().getUpsellDocObject().size() - 1; i++)
                            {
                                String status = mUpsellResponse.getmResponse().getUpsellDocObject().get(i).getUpsellsegments_t();
                                mArray.add(status);

                                // A comma-separated segment list replaces what was collected so
                                // far. A doc tagged with all three segments is picked whatever the
                                // login state.
                                if (status.contains(","))
                                {
                                    mArray.clear();
                                    for (String mStatus : status.split(","))
                                    {
                                        mArray.add(mStatus);
                                    }
                                    if (mArray.contains("unregistered") && mArray.contains("registered") && mArray.contains("subscribed"))
                                    {
                                        Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).saveToPrefs("CMSUpsell", true);
                                        upsellFound = true;
                                        break;
                                    }
                                }

                                if (!CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity()))
                                {
                                    if (mArray.contains("unregistered")) {
                                        Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).saveToPrefs("CMSUpsell", true);
                                        removeBrazeUpsellFragment();
                                        upsellFound = true;
                                        break;
                                    }

                                }

                               else   if (CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity()) && (memberStatus.equals("1") || memberStatus.equals("0") ||
                                        memberStatus.equals("")))
                                {
                                    // user is only registered
                                    if (mArray.contains("registered"))
                                    {
                                        Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).saveToPrefs("CMSUpsell", true);
                                        removeBrazeUpsellFragment();
                                        upsellFound = true;
                                        break;
                                    }
                                }
                               else if (CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity()) && memberStatus.equals("2"))
                                {
                                    // user is only subscribed
                                    if (mArray.contains("subscribed"))
                                    {
                                        Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).saveToPrefs("CMSUpsell", true);
                                        removeBrazeUpsellFragment();
                                        upsellFound = true;
                                        break;
                                    }
                                }


                            }

                            // Without a break the loop leaves i equal to the list size, which is
                            // not a valid index, so it is turned into -1 to mean no segment
                            // matched.
                            if (!upsellFound)
                            {
                                i = -1;
                            }
                        }

                        // -1 means no upsell fits this user: the CMS flag is cleared and any shown
                        // upsell fragment is removed.
                        if (i == -1)
                        {
                            Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).saveToPrefs("CMSUpsell", false);
                            removeUpsellFragment();
                        }
                        else
                            {
                            UpsellDocObject mUpsellDocObject = mUpsellResponse.getmResponse().getUpsellDocObject().get(i);

                            mUpsellDocObject.setAwsServerUtcTime(newsListObject.getDefaultAwsServerTime());

                            Bundle upsellBundle = new Bundle();
                            upsellBundle.putSerializable("UpsellDoc", mUpsellDocObject);
                            // Once the strip is closed, neither a refresh nor an add happens.
                            if (!Constant.IS_UPSELL_STRIP_CLOSED)
                            {
                                // An existing upsell fragment is refreshed in place, so a second
                                // one is never added to the same placeholder.
                                if (upSellFragment != null && upSellFragment.isAdded())
                                {
                                    upSellFragment.refreshUpSellView(mUpsellDocObject);
                                }
                                else
                                {
                                    // The CMS upsell takes the slot of the Braze upsell, so that
                                    // one is removed before the new fragment is added.
                                    removeBrazeUpsellFragment();
                                    upSellFragment = new UpSellFragment();
                                    upSellFragment.setArguments(upsellBundle);
                                    fTrans.add(R.id.fl_upsell_placeHolder, upSellFragment, "UpSellFragment");
                                    // The commit is allowed even after the state is saved, which
                                    // avoids an IllegalStateException but may lose this change on
                                    // restore.
                                    fTrans.commitAllowingStateLoss();
                                }

                            }
                        }
                    }

            }
    }


    private void addBrazeUpsellFragment(boolean isAdd) {
        // Works only on United Now and while the fragment is attached. With isAdd false and the
        // CMS upsell on, the Braze upsell is removed. Otherwise the collapsed state of the live
        // stream is saved as hideBrazeUpsell. When the collapsed state is false and no Braze
        // upsell is attached, a new one is added to player_upsell.
        if (!isUnitedNow || !isAdded()) return;
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft;
        fm.findFragmentByTag("LiveVideoFragment");
        ft = fm.beginTransaction();
        boolean isCMSUpsellOn = Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).getFromPrefs("CMSUpsell", false);
        Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).getFromPrefs("BrazeUpsell", false);
        if (!isAdd) {
            if (isCMSUpsellOn) {
                removeBrazeUpsellFragment();
            } else {
                if (!isCMSUpsellOn) {
                    if (brazeupSellFragment != null && brazeupSellFragment.isAdded()) {
                        if (LiveVideoFragment.isLiveStreamCollapsed) {
                            Preferences.getInstance(getContext()).saveToPrefs("hideBrazeUpsell", true);
                            Log.e("hideBrazeUpsell status", "true");
                            brazeupSellFragment.setupEvents();
                        } else {
                            Preferences.getInstance(getContext()).saveToPrefs("hideBrazeUpsell", false);
                            Log.e("hideBrazeUpsell status", "false");
                            brazeupSellFragment.setupEvents();
                        }
                    } else {
                        if (LiveVideoFragment.isLiveStreamCollapsed) {
                            Preferences.getInstance(getContext()).saveToPrefs("hideBrazeUpsell", true);
                            Log.e("hideBrazeUpsell status brazeupSellFragment not Added()", "true");
                        } else {
                            Preferences.getInstance(getContext()).saveToPrefs("hideBrazeUpsell", false);
                            Log.e("hideBrazeUpsell status", "false");
                            brazeupSellFragment = new BrazeUpSellFragment();
                            ft.add(R.id.player_upsell, brazeupSellFragment, "BrazeUpSellFragment");
                            // commitAllowingStateLoss does not throw if the state has already been
                            // saved, but the change may then be lost when the fragment is
                            // restored.
                            ft.commitAllowingStateLoss();
                        }
                    }
                }
            }
        }
    }

    protected void removeUpsellFragment() {
        if (getActivity() == null || !isAdded()) return;
        FragmentManager fm = getChildFragmentManager();
        Fragment fragment = fm.findFragmentById(2131362748);
        FragmentTransaction transaction = fm.beginTransaction();
        if (null != fragment) {
            // The fragment is removed without failing after state save. The field is cleared only
            // when a fragment was actually found.
            transaction.remove(fragment).commitAllowingStateLoss();
            upSellFragment = null;
        }
        // After removal, timer and live cards get their top margin and match-day top bar restored
        // from mTopScreenMargin.
        if (isTimerLiveCard()) {
            changeTopMarginToUnitedNowLayout(mTopScreenMargin);
            changeTopBarMatchDayForLiveVideo();
        }
    }


    protected void removeBrazeUpsellFragment() {
        if (getActivity() == null || !isAdded()) return;
        FragmentManager fm = getChildFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.player_upsell);
        FragmentTransaction transaction = fm.beginTransaction();
        if (null != fragment) {
            transaction.remove(fragment).commitAllowingStateLoss();
            brazeupSellFragment = null;
        }
        if (isTimerLiveCard()) {
            changeTopMarginToUnitedNowLayout(mTopScreenMargin);
            changeTopBarMatchDayForLiveVideo();
        }
    }

    protected void upsellImpressionTracking() {
        if (upSellFragment != null) {
            upSellFragment.upsellImpressionTracking();
        }
    }


    protected boolean noLiveVideoAnimation() {
        // Add Condition To avoid animation on Timer Card.
        boolean isFirstItem = false;
        // No live video animation while a timer card sits at the top of the list, or on tablets in
        // landscape.
        if (isTimerLiveCard() && linearLayoutManager != null) {
            isFirstItem = linearLayoutManager.findFirstVisibleItemPosition() == 0;
            if (isFirstItem) {
                return isFirstItem;
            }
        }

        return mActivity.getResources().getBoolean(R.bool.isTablet) && CommonUtils.getScreenOrientation(mActivity) == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void setMenuVisibility(final boolean visibility) {
        super.setMenuVisibility(visibility);
        if (visibility && getActivity() != null) {
            // Visible positions are read 200 ms after the fragment becomes visible.
            // linearLayoutManager must be set by then, because the runnable does not check it for
            // null.
            new Handler().postDelayed(() -> {
                currentVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                checkVideoTemplate(false, currentVisibleItem, lastVisibleItem, playedItem);
            }, 200L);
        }
    }

    private void checkPredictionAPIpolling(Doc mDoc) {
        if (LocaleUtility.isFeatureSupported(ManUApplication.getInstance(), Constant.DisabledFeatureKey.PREDICTIONS.toString())) {
            if (mDoc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString()) ||
                    mDoc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString()) ||
                    mDoc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString())) { //handle polling for Timer, Live, Result
                // The static flag lets polling start only once while timer, live or result cards
                // stay current. Any other card stops polling and sets the flag again, so the next
                // timer, live or result card restarts it. All instances share the flag.
                if (predictionLiveAPIPollingFlag) {
                    predictionLiveAPIPollingFlag = false;

                    if (ManUApplication.getInstance() != null && ManUApplication.getInstance().predictionResultAPIApplevel != null) {
                        ManUApplication.getInstance().predictionResultAPIApplevel.startLivePredictionResultAPI(mDoc.getOptaMid());
                    }
                }
            } else {
                //for other cards stop the prediction result polling
                if (ManUApplication.getInstance() != null && ManUApplication.getInstance().predictionResultAPIApplevel != null) {
                    ManUApplication.getInstance().predictionResultAPIApplevel.stopPredictionResultAPI();
                    predictionLiveAPIPollingFlag = true;
                }

            }
        }
    }

    private void deeplinkMatchCenter(int tabIndex) {
        if (parent != null) {
            if (parent.viewPager != null) {
                if (parent.viewPager.getAdapter() != null) {
                    // Page 1 of the parent pager is the match centre. Its tab is set at once, and
                    // the page switch runs 250 ms later.
                    int matchCenterFragmentIndex = 1;
                    Fragment fragment = ((NowPagerAdapter) parent.viewPager.getAdapter()).getFragment(matchCenterFragmentIndex);
                    if (fragment instanceof NextGenMainFragment) {
                        NextGenMainFragment nextGenMainFragment = (NextGenMainFragment) fragment;
                        nextGenMainFragment.setTabIndexFromPush(tabIndex);
                    }
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int matchCenterFragmentIndex = 1;
                        parent.viewPager.setCurrentItem(matchCenterFragmentIndex, true);
                    }
                }, 250L);
            }
        }
    }

    private void startAppEntryScreen() {
        // Only on a first launch with no deeplink in progress and no logged-in user. Finishing
        // HomeActivity leaves AppEntryActivity as the only screen.
        if (!HomeActivity.IS_DEEPLINK_INPROCESS && CommonUtils.isFirstTimeLaunch() &&
                mActivity instanceof HomeActivity && !CommonUtils.checkUserIsLoggedIn(mActivity)) {
            Intent intent = new Intent(mActivity, AppEntryActivity.class);
            startActivity(intent);
            mActivity.finish();
        }
    }

    public void deeplinkToStories(String cta) {
        if (mNowScreenAdapter != null && cta != null && mRecyclerView != null && mNowScreenAdapter.getItems() != null && mNowScreenAdapter.getItemCount() > 0) {
            try {
                // Stories cards use view type 61 and are looked for only at positions 0 and 1. If
                // neither matches, or the adapter throws, the generic deeplink below is opened.
                if (mNowScreenAdapter.getItemViewType(0) == 61) {
                    mNowScreenAdapter.deeplinkToStoriesModal(cta, 0);
                } else if (mNowScreenAdapter.getItemViewType(1) == 61) {
                    mNowScreenAdapter.deeplinkToStoriesModal(cta, 1);
                } else {
                    deeplinkToModal(cta);
                }
            } catch (Exception e) {
                deeplinkToModal(cta);
                e.printStackTrace();
            }
        }
    }


    private void deeplinkToModal(String cta) {
        // Clears the stored stories CTA before the page is opened through the generic deeplink
        // path with link type "id".
        Constant.storiesDeeplinkCTA = null;
        NotificationModal notificationModal = new NotificationModal();
        notificationModal.setCta(cta);
        notificationModal.setLinkType("id");
        DeepLinkUtils.getInstance().openDeeplinkPages(cta, notificationModal, false, getActivity(), false);

    }

    public void updateSubscriptionStatusOnUpSell() {
        if (upSellFragment != null && upSellFragment.isAdded()) {
            upSellFragment.onSubscriptionCallBack();
        }
    }

    @Override
    public void onDBSyncCompleted(boolean isUpdated) {
        LoggerUtils.e("Sync ", "2");
        // This is a one-shot flag. It is reset before the prediction sync starts, so later sync
        // callbacks do not trigger the sync again.
        if (Constant.isLoginSignFromAppEntry) {
            Constant.isLoginSignFromAppEntry = false;

            DatabaseOperations.Companion.getInstance().asyncPredictionData(ManUApplication.getInstance() );
        }
    }

    public void startGetSync() {
        // Does nothing unless the app instance and its prediction checker both exist. Otherwise
        // this fragment is registered for both the DB-updated and the sync-complete callbacks.
        if (ManUApplication.sInstance != null && ManUApplication.sInstance.predictionResultAPIApplevel != null) {
            DatabaseOperations.Companion.getInstance().syncPredictionAPI();

            ManUApplication.getInstance().predictionResultAPIApplevel.setPredictionDBUpdatedListener(this);
            ManUApplication.sInstance.predictionResultAPIApplevel.setPredDBSyncListener(this);
        }
    }

    @Override
    public void didPlay() {
        Log.d(TAG, "AudioIcon didPlay started: " + BrightcoveAudioPlayerManager.Companion.getInstance().getMPlayingStarted() + "  live_audio_icon.getTag()::: " + live_audio_icon.getTag());
        // Acts only once the audio manager reports that playback has started. It then marks
        // header-bar audio as playing and switches the icon and sound-bar animation on.
        if (BrightcoveAudioPlayerManager.Companion.getInstance().getMPlayingStarted()) {
            if (requireActivity() != null) MediaControllerCompat.getMediaController(requireActivity()).getTransportControls().play();
            else
                MediaControllerCompat.getMediaController(getActivity()).getTransportControls().play();
            Constant.IS_HEADER_BAR_AUDIO_ISPLAYING = true;
            live_audio_icon.setImageResource(R.drawable.audio_on);
            setSoundBarAnimation(true);
        }
    }

    @Override
    public void pausedPlaying() {
        Log.d(TAG, "AudioIcon pausedPlaying  BrightcoveAudioPlayerManager.isPaused: " + BrightcoveAudioPlayerManager.Companion.getInstance().isPaused());
        // Requires both a paused manager and header-bar audio marked as playing. The flag, icon
        // and animation change only on that transition.
        if (BrightcoveAudioPlayerManager.Companion.getInstance().isPaused() && Constant.IS_HEADER_BAR_AUDIO_ISPLAYING) {
            if (requireActivity() != null)
                MediaControllerCompat.getMediaController(requireActivity()).getTransportControls().pause();
            else
                MediaControllerCompat.getMediaController(getActivity()).getTransportControls().pause();
            Constant.IS_HEADER_BAR_AUDIO_ISPLAYING = false;
            live_audio_icon.setImageResource(R.drawable.audio_off);
            setSoundBarAnimation(false);
        }

    }


    private void addBrightcoveAudioiew() {
        brightcoveExoPlayerVideoView = BrightcoveAudioPlayerManager.Companion.getInstance().getBrightcoveVideoView(false);
        Log.d(TAG, "PIPMode addBrightcoveAudioiew");
        if (brightcoveExoPlayerVideoView != null && audio_player_parent != null) {
            brightcoveExoPlayerVideoView.clear();
            // The view is cleared before it is inserted at index 0, and the parent is tagged 0
            // after the insert.
            audio_player_parent.addView(brightcoveExoPlayerVideoView, 0);
            audio_player_parent.setTag(0);
        }
    }

    private void startAudioNotification() {
        // Missing title, episode and background get defaults, so the notification data never
        // receives null strings.
        if (liveAudioTitle == null) {
            liveAudioTitle = getResources().getString(R.string.live_audio_notification_title);
        }
        if (liveAudioEpisode == null) {
            liveAudioEpisode = "";
        }
        if (liveAudioNotificationBg == null) {
            liveAudioNotificationBg = "";
        }

        // The list holds at most one entry: it is emptied and then the current stream is added.
        // arrayListPodCast must already be non-null here.
        if (arrayListPodCast.size() > 0) {
            arrayListPodCast.clear();
        }
        PodCastAudioNotificationData podCastAudioNotificationData = new PodCastAudioNotificationData(audioStreamId, liveAudioTitle,
                liveAudioEpisode, liveAudioNotificationBg);
        arrayListPodCast.add(podCastAudioNotificationData);
        Constant.IS_FROM_HEADER_BAR = true;

        // The start intent is built only when the notification service is not already running.
        if (!AudioNotificationService.Companion.isRunning()) {
            Log.d(TAG, "PIPModeAudioIcon NOWFragment1111 startAudioNotification" );
            BrightcoveAudioPlayerManager.Companion.getInstance().setActivity(mActivity);
            Intent intent = new Intent(mActivity, AudioNotificationService.class);
            intent.setAction("ACTION_START_FOREGROUND_SERVICE");
            if (arrayListPodCast != null) {
                intent.putExtra("PodCastArray", (Serializable) arrayListPodCast);
            }
        }
    }

    void onMediaAudioPlay(FrameLayout audioIcon, BrightcoveExoPlayerVideoView brightcoveExoPlayerVideoView, Doc mDoc, String audioStreamID) {
        Boolean isFloatingPlayer=false;
        String liveAudioTag= "";
        try {
            liveAudioTag = live_audio_icon.getTag().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When the icon has no tag, getTag() returns null, toString() throws, and the catch leaves
        // liveAudioTag as the "" literal, so the player is not floating. Any tag other than "OFF"
        // marks it as floating.
        if(liveAudioTag!="" && !liveAudioTag.equals("OFF")) isFloatingPlayer = true;
        else isFloatingPlayer = false;
        Log.d(TAG, "PIPModeAudioIcon onMediaAudioPlay initNOWFRAGMENT: isLiveAudioFromTopBar>> " + isFloatingPlayer +"  liveAudioTag:: "+liveAudioTag);
        // The same floating flag is passed for both of the last two arguments.
        BrightcoveAudioPlayerManager.Companion.getInstance().init(mActivity,
                audioIcon, brightcoveExoPlayerVideoView, mDoc, this, audioStreamID, false,
                false, mAnalyticScreenName,0, isFloatingPlayer, isFloatingPlayer);
    }

    private void showLiveMatchSnoozeToast(boolean liveState) {
        live_match_toast.setVisibility(View.VISIBLE);
        live_match_toast.setBackgroundResource(R.drawable.bg_live_match_toast);
        String liveMatchToastText = "";

        if (liveState) {
            if (getActivity() != null) {
                liveMatchToastText = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.liveAudioONToastMessage.toString());
                live_match_toast.setText(liveMatchToastText);
                live_match_toast.setContentDescription(liveMatchToastText);
            }
        } else {
            if (getActivity() != null) {
                liveMatchToastText = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.liveAudioOFFToastMessage.toString());
                live_match_toast.setText(liveMatchToastText);
                live_match_toast.setContentDescription(liveMatchToastText);
            }
        }

        // Sent after the text and content description are set, so screen readers announce the new
        // message.
        live_match_toast.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        // The duration comes from app config in seconds, default 5, and is converted below: 5
        // becomes 5000 ms.
        int snoozeToastTime = AppConfigPreferences.getInstance().getIntFromPrefs("snoozeToastTime", 5);
        // One handler is kept and reused so the removal below can reach callbacks posted by
        // earlier calls; a fresh handler per call could not cancel them.
        if (snoozeHandler == null) {
            snoozeHandler = new Handler();
        }
        // Cancels any hide still pending from an earlier toast, so a quick second toggle shows its
        // own text for the full duration instead of vanishing when the old timer fires.
        snoozeHandler.removeCallbacksAndMessages(null);
        snoozeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                live_match_toast.setVisibility(View.GONE);
            }
        }, TimeUnit.SECONDS.toMillis(snoozeToastTime)); // in seconds
    }

    public void liveAudioEnableDisable() {

        try {
            if (audioStreamId != null) {
                // The toggle runs 200 ms later. Its direction is set at run time by the global
                // flag, not at call time.
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "AudioIconnnn Constant.::: " + Constant.IS_HEADER_BAR_AUDIO_ISPLAYING);

                        if (!Constant.IS_HEADER_BAR_AUDIO_ISPLAYING) {
                            LoggerUtils.e("Live count: ", "AudioIconnnn remaining IFIFIF 5967 ");
                            BrightcoveAudioPlayerManager.Companion.getInstance().setActivity(mActivity);
                            live_audio_icon.setImageResource(R.drawable.sound_on);
                            live_audio_icon.setTag("ON");
                            setSoundBarAnimation(true);
                            // The global flag is set before playback starts. Any failure below
                            // leaves it true, and the next call takes the stop branch.
                            Constant.IS_HEADER_BAR_AUDIO_ISPLAYING= true;
                            Constant.IS_FROM_HEADER_AUDIO = "united_now";
                            showLiveMatchSnoozeToast(true);

                            HomeActivity homeActivity = (HomeActivity) NowFragment.this.getActivity();
                            // Pauses the podcast mini player and stops the video player so that
                            // only the live audio plays.
                            if (homeActivity != null && PodCastPlayerFragment.isInMiniPlayer) {
                                homeActivity.podcastPlayerFragment.pausedPlaying();
                            }

                            if (BrightcovePlayerManager.Companion.getInstance().isPlaying()) {
                                BrightcovePlayerManager.Companion.getInstance().stop();
                            }

                            // Resumes an existing session only when the audio player is
                            // initialised, idle, not shown in the mini player, and the
                            // notification service is still running. Otherwise the branch below
                            // builds the view and notification from scratch.
                            if (BrightcoveAudioPlayerManager.Companion.getInstance().isInitialised() && !BrightcoveAudioPlayerManager.Companion.getInstance().isPlaying() && !BrightcoveAudioPlayerManager.Companion.getInstance().isPlayingInMiniPlayer() && AudioNotificationService.Companion.isRunning()) {

                                // A different stream id needs a full reload. The tag is set to
                                // "OFF" first, before playback starts. The same id just resumes
                                // the loaded stream.
                                if (!Objects.equals(audioStreamId, BrightcoveAudioPlayerManager.Companion.getInstance().getAttachedVideoOnPlayerId())) {
                                    podcastAudioDescResponse.setAudioStreamId(audioStreamId);
                                    live_audio_icon.setTag("OFF");
                                    Log.d(TAG, "AudioIcon onMediaAudioPlay 111111");
                                    onMediaAudioPlay(audio_player_parent, brightcoveExoPlayerVideoView, podcastAudioDescResponse, audioStreamId);
                                } else {
                                    BrightcoveAudioPlayerManager.Companion.getInstance().play();
                                }

                                // Also sends play through the media session so its controls and
                                // notification match the player.
                                if (requireActivity() != null) {
                                    MediaControllerCompat.getMediaController(requireActivity()).getTransportControls().play();
                                } else {
                                    MediaControllerCompat.getMediaController(mActivity).getTransportControls().play();
                                }

                            } else if (audioStreamId != null) {
                                LoggerUtils.d("PIPModeAudioIcon AudioStreamId=" + audioStreamId);
                                addBrightcoveAudioiew();
                                startAudioNotification();
                                podcastAudioDescResponse.setAudioStreamId(audioStreamId);
                                Log.d(TAG, "AudioIcon onMediaAudioPlay 22222");
                                onMediaAudioPlay(audio_player_parent, brightcoveExoPlayerVideoView, podcastAudioDescResponse, audioStreamId);
                            }

                            if (podcastAudioDescResponse != null) {
                                Utils.INSTANCE.sendAudioButtonclick(Utils.INSTANCE.convertDocToPodcastDoc(podcastAudioDescResponse), "unitednow", mAnalyticScreenName, "Start Audio");
                            }

                        } else {
                            LoggerUtils.e("Live count: ", "AudioIcon Audio remaining Else 6010 ");
                            Constant.IS_HEADER_BAR_AUDIO_ISPLAYING= false;
                            live_audio_icon.setImageResource(R.drawable.sound_off);
                            live_audio_icon.setTag("OFF");
                            setSoundBarAnimation(false);
                            showLiveMatchSnoozeToast(false);

                            if (podcastAudioDescResponse != null) {
                                Utils.INSTANCE.sendAudioButtonclick(Utils.INSTANCE.convertDocToPodcastDoc(podcastAudioDescResponse), "unitednow", mAnalyticScreenName, "Stop Audio");
                            }

                            if (BrightcoveAudioPlayerManager.Companion.getInstance().isInitialised() && BrightcoveAudioPlayerManager.Companion.getInstance().isPlaying()) {
                                BrightcoveAudioPlayerManager.Companion.getInstance().stop();

                                if (mActivity != null && mActivity instanceof HomeActivity) {
                                    LoggerUtils.e("Live count: ", "AudioIcon stopAudioNotificationService");
                                    ((HomeActivity) mActivity).stopAudioNotificationService();
                                }
                            }


                            // After audio stops, the video player is cleared to resume while audio
                            // is marked as paused. An expanded live stream is reopened through its
                            // background click.
                            if (BrightcovePlayerManager.Companion.getInstance().isInitialised() && !BrightcovePlayerManager.Companion.getInstance().isPlaying()) {
                                BrightcovePlayerManager.Companion.getInstance().setIsPauseCalled(false);
                                BrightcoveAudioPlayerManager.Companion.getInstance().setIsPauseCalled(true);

                                if(!LiveVideoFragment.isLiveStreamCollapsed){
                                    liveVideoFragment.mImageViewbackground.performClick();
                                }

                            }


                        }
                    }
                }, 200);

            } else {
                LoggerUtils.e("Live count: ", "Audio remaining IFIFIF 6036 ");

                // No stream id means no live audio is available, so the icon is hidden and any
                // notification service is stopped.
                live_audio_icon_parent.setVisibility(View.GONE);

                if(AudioNotificationService.Companion.isRunning()){
                    liveVideoFragment.stopAudioNotificationService();
                }
                if (isUnitedNow) {
                    // Header audio is torn down only if this screen started it. Audio started from
                    // another screen is left running.
                    if (Constant.IS_FROM_HEADER_AUDIO != null && Constant.IS_FROM_HEADER_AUDIO.equals("united_now")) {
                        Constant.IS_FROM_HEADER_AUDIO= "";
                        Constant.IS_HEADER_BAR_AUDIO_ISPLAYING= false;
                        if (BrightcoveAudioPlayerManager.Companion.getInstance().isInitialised() && BrightcoveAudioPlayerManager.Companion.getInstance().isPlaying()) {
                            BrightcoveAudioPlayerManager.Companion.getInstance().stop();

                            if (mActivity != null && mActivity instanceof HomeActivity) {
                                ((HomeActivity) mActivity).stopAudioNotificationService();
                            }
                        }
                        // onResume is delayed by 200 ms so the flags reset above are seen when the
                        // screen refreshes.
                        new android.os.Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onResume();
                            }
                        }, 200);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only brings the icon and sound bar in line with the global flag. It starts or stops no
     * playback, and does nothing without a stream id.
     */
    void switchLiveAudioIcon() {
        if (audioStreamId != null) {
            Log.d(TAG, "AudioIcon Constant.IS_HEADER_BAR_AUDIO_ISPLAYING::: " + Constant.IS_HEADER_BAR_AUDIO_ISPLAYING);

            if (Constant.IS_HEADER_BAR_AUDIO_ISPLAYING) {
                if (live_audio_icon != null) {
                    live_audio_icon.setImageResource(R.drawable.sound_on);
                    live_audio_icon.setTag("ON");
                    setSoundBarAnimation(true);
                }
            } else {
                if (live_audio_icon != null) {
                    live_audio_icon.setImageResource(R.drawable.sound_off);
                    live_audio_icon.setTag("OFF");
                    setSoundBarAnimation(false);
                }
            }
        }
    }

    void setSoundBarAnimation(boolean isAnimationPlay) {
        if (isAnimationPlay) {
            linearLayout.setVisibility(View.VISIBLE);
            if (animSoundBar != null) {
                // A black header bar gets a black indicator; otherwise the activated color is
                // used.
                if (isBlackHeaderBar) {
                    animSoundBar.setIndicatorColor(getResources().getColor(R.color.black));
                } else {
                    animSoundBar.setIndicatorColor(getResources().getColor(R.color.activated_color));
                }
                // Runs after the view is laid out. Starting the sound bar also stops any playing
                // video, so the bar never shows alongside video sound.
                animSoundBar.post(() -> {
                    animSoundBar.startAnimation();
                    if(BrightcovePlayerManager.Companion.getInstance() != null && BrightcovePlayerManager.Companion.getInstance().isPlaying()) {
                        BrightcovePlayerManager.Companion.getInstance().stop();
                    }
                });
            }
        } else {
            if (linearLayout != null) {
                linearLayout.setVisibility(View.GONE);
                if (animSoundBar != null) {
                    animSoundBar.post(() -> animSoundBar.stopAnimation());
                }
            }
        }
    }

    //Timer
    synchronized CountDownTimer getCountDownTimer(Date presentDate, Date previousDate) {

        long diff = 0;
        try {
            if (presentDate != null && previousDate != null) {
                // Fires 50 seconds before previousDate. For example, if previousDate is 120000 ms
                // after presentDate, diff is 120000 - (0 + 50000) = 70000 ms. If either date is
                // null, diff stays 0 and no timer is made.
                diff = (previousDate.getTime() - (presentDate.getTime() + 50000));
                if (liveVideoFragment.continousLiveVideoDoc == null && liveVideoFragment != null && liveVideoFragment.mLiveVideoResponse != null
                        && liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse() != null
                        && !liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().isEmpty()) {
                    // Caches the upcoming slot: docs[1] when there is more than one entry,
                    // otherwise docs[0]. It is only set while no doc is cached.
                    if (liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().size() > 1) {
                        liveVideoFragment.continousLiveVideoDoc = (Doc) liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(1);

                    } else if (liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().size() == 1) {
                        liveVideoFragment.continousLiveVideoDoc = (Doc) liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(0);
                    }
                }
            }
        } catch (Exception e) {
            LoggerUtils.d(e.getMessage());
            return null;
        }
        // Returns null when the handover point is already within 50 seconds, or past, or when the
        // dates were missing or threw. Callers must handle a null timer.
        if (diff <= 0) {
            return null;
        }

        // onTick does nothing; only onFinish acts. The timer is already started when returned, so
        // callers keep it only to cancel it.
        return new CountDownTimer(diff, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                try {
                    LoggerUtils.e("Live count: ", "Audio remaining FINISH");

                    if (liveVideoFragment != null && liveVideoFragment.mLiveVideoResponse != null
                            && liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse() != null
                            && !liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().isEmpty() && Constant.IS_HEADER_BAR_AUDIO_ISPLAYING) {
                        if (liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().size() > 1) {
                            // Both times are read before docs[0] may be replaced below. This keeps
                            // the comparison on the old slot's end date, not on docs[1]'s own.
                            String unitedNowAudioStartTime = liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(1).getStartdate();
                            String unitedNowVideoLastTime = liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(0).getEnddate();

                            if (liveVideoFragment.continousLiveVideoDoc != null && liveVideoFragment.continousLiveVideoDoc.getStartdate().equalsIgnoreCase(liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(1).getStartdate())) {
                                // Shifts the schedule forward so the next slot becomes docs[0].
                                // This only happens when the cached doc is the same slot as
                                // docs[1], matched by start date text.
                                liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().set(0, liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(1));
                            }

                            LoggerUtils.e("Live Audio ", "UN Start Date = " + unitedNowAudioStartTime);
                            LoggerUtils.e("Live Audio ", "UN Last Audio End Date = " + unitedNowVideoLastTime);

                            // The times are compared as text, ignoring case. Audio continues only
                            // when docs[1] starts exactly when docs[0] ends; any gap ends the live
                            // audio.
                            if (unitedNowAudioStartTime.equalsIgnoreCase(unitedNowVideoLastTime)) {
                                continousLiveAudioAndUpdateUpsellUI();
                            } else {
                                endLiveAudio();
                            }

                            // Cleared so the next call to getCountDownTimer picks a fresh doc from
                            // the updated schedule.
                            liveVideoFragment.continousLiveVideoDoc= null;

                        } else if (liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().size() == 1) {
                            LoggerUtils.e("Live Audio ", "UN Start Date doc 1");
                            endLiveAudio();
                        }

                    } else {
                        // The next slot starting right when the current one ends keeps the audio going
                        if (liveVideoFragment != null && liveVideoFragment.mLiveVideoResponse != null
                                && liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse() != null
                                && !liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().isEmpty()
                                && liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().size() > 1) {
                            if (liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(1).getStartdate()
                                    .equalsIgnoreCase(liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(0).getEnddate())) {
                                continousLiveAudioAndUpdateUpsellUI();
                            } else {
                                endLiveAudio();
                            }
                        } else {
                            endLiveAudio();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }.start();
    }


    /**
     * Called when a slot ends and the next one starts straight away. It switches to the new audio
     * stream and updates the notification details.
     */
    public void continousLiveAudioAndUpdateUpsellUI() {
        if (liveVideoFragment.audioNullcheck(liveVideoFragment.mLiveVideoResponse)) {
            // The stream id is always taken from the first audio doc.
            audioStreamId = ((Doc) liveVideoFragment.mLiveVideoResponse.getAudioStreamResponse().getmResponse().getDocs().get(0)).getAudioStreamId();
            if (liveVideoFragment.continousLiveVideoDoc != null) {
                // Title, episode and image keep their previous values when the new slot has none.
                if (liveVideoFragment.continousLiveVideoDoc.getScheduleMetaData().getTitle() != null) {
                    liveAudioTitle = liveVideoFragment.continousLiveVideoDoc.getScheduleMetaData().getTitle();
                }

                if (liveVideoFragment.continousLiveVideoDoc.getmEpisodeno() != null) {
                    liveAudioEpisode = liveVideoFragment.continousLiveVideoDoc.getmEpisodeno();
                }

                if (liveVideoFragment.continousLiveVideoDoc.getScheduleMetaData() != null
                        && liveVideoFragment.continousLiveVideoDoc.getScheduleMetaData().getImage() != null
                        && liveVideoFragment.continousLiveVideoDoc.getScheduleMetaData().getImage().getImageCrop() != null
                        && liveVideoFragment.continousLiveVideoDoc.getScheduleMetaData().getImage().getImageCrop().getOriginal() != null) {
                    liveAudioNotificationBg = liveVideoFragment.continousLiveVideoDoc.getScheduleMetaData().getImage().getImageCrop().getOriginal();
                }

                LoggerUtils.e("Live Continous ", "PIPModeAudioIcon Title " + liveAudioTitle);
                // The running flag is cleared before the notification starts. In
                // liveAudioEnableDisable, a running service leads to a resume instead of a
                // rebuild.
                AudioNotificationService.Companion.setRunning(false);
                startAudioNotification();
            }
            String liveAudioTag = "";
            try {
                // A missing tag throws here and leaves the tag empty. An empty tag is then treated
                // the same as "OFF".
                liveAudioTag = live_audio_icon.getTag().toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (liveAudioTag.isEmpty() || liveAudioTag.equalsIgnoreCase("OFF")) {
                live_audio_icon.setTag("OFF");
            }
            // Both branches release the current stream with pause and stop, re-add the view, and
            // then play the new stream id.
            if (audioStreamId != null) {
                BrightcoveAudioPlayerManager.Companion.getInstance().pause();
                BrightcoveAudioPlayerManager.Companion.getInstance().stop();
                Log.d(TAG, "PIPModeAudioIcon onMediaAudioPlay333333 liveAudioTag: " + liveAudioTag + "  audioStreamId: " + audioStreamId);
                addBrightcoveAudioiew();
                podcastAudioDescResponse.setAudioStreamId(audioStreamId);
                onMediaAudioPlay(audio_player_parent, brightcoveExoPlayerVideoView, podcastAudioDescResponse, audioStreamId);
            } else {
                Log.d(TAG, "PIPModeAudioIcon onMediaAudioPlay00  liveAudioTag: " + liveAudioTag + "  audioStreamId: " + audioStreamId);
                BrightcoveAudioPlayerManager.Companion.getInstance().pause();
                BrightcoveAudioPlayerManager.Companion.getInstance().stop();
                addBrightcoveAudioiew();
                podcastAudioDescResponse.setAudioStreamId(audioStreamId);
                onMediaAudioPlay(audio_player_parent, brightcoveExoPlayerVideoView, podcastAudioDescResponse, audioStreamId);
            }

            // Refreshes the screen so it shows the new slot.
            onResume();
        } else {
            // No usable audio stream in the response, so the live audio ends.
            endLiveAudio();
        }

    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_now;
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {
    }


    /**
     * Order matters: the snooze toast depends on isPlaying() being read before stop() clears it.
     */
    private void endLiveAudio() {
        LoggerUtils.e("Live count: ", "Audio remaining END END");

        if (liveVideoFragment != null)
            liveVideoFragment.continousLiveVideoDoc = null;
        // "STOP" marks audio ended by the stream end, unlike the "OFF" set by hideAUdioIcon.
        live_audio_icon.setTag("STOP");
        if (BrightcoveAudioPlayerManager.Companion.getInstance().isPlaying()) {
            showLiveMatchSnoozeToast(false);
        }
        BrightcoveAudioPlayerManager.Companion.getInstance().stop();
        setSoundBarAnimation(false);
        if (live_audio_icon_parent != null && live_audio_icon_parent.getVisibility() != View.GONE)
            live_audio_icon_parent.setVisibility(View.GONE);
        if (live_audio_icon_parent2 != null && live_audio_icon_parent2.getVisibility() != View.GONE)
            live_audio_icon_parent2.setVisibility(View.GONE);

        Constant.IS_HEADER_BAR_AUDIO_ISPLAYING = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (podcastAudioDescResponse != null) {
            Utils Utils = com.lanvivex.ui.podcast.Utils.INSTANCE;
            Utils.sendAudioButtonclick(Utils.convertDocToPodcastDoc(podcastAudioDescResponse), "unitednow", mAnalyticScreenName, "Stop Audio");
        }

        // Stops the notification so it does not keep controlling a player that has already been
        // stopped.
        stopAudioNotificationService();

        // Posted to the calling thread's looper; after 250 ms the fragment runs its resume logic
        // again to rebuild the header with audio off.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onResume();
            }
        }, 250);
    }


    public void stopAudioNotificationService() {
        Log.d(TAG, "AudioIcon NowFragment stopISRunning::" + AudioNotificationService.Companion.isRunning());
        if (AudioNotificationService.Companion.isRunning()) {
            Intent stopIntent = new Intent(NowFragment.this.getActivity(), AudioNotificationService.class);
            getActivity().stopService(stopIntent);

        }
    }

    /**
     * A null end time leaves any running timer untouched.
     */
    public void startLiveStreamCounter(Date date, Date liveStreamEndTime) {
        if (liveStreamEndTime == null)
            return;
        if (countDownTimer != null) {
            // Once the server clock has reached the end time, the stream is over, so audio is
            // ended instead of restarting the timer.
            if (liveVideoFragment != null && liveVideoFragment.mLiveVideoResponse != null &&
                    liveVideoFragment.mLiveVideoResponse.getAwsServerUtcTime() != null && liveStreamEndTime != null
                    && liveVideoFragment.mLiveVideoResponse.getAwsServerUtcTime().compareTo(liveStreamEndTime) >= 0) {
                countDownTimer.cancel();
                countDownTimer = null;
                endLiveAudio();
                return;
            } else if (date != null && liveStreamEndTime != null) {
                // Despite the name, this is whole seconds: with an end time 30,000 ms after date
                // it gives 30.
                long millis = (liveStreamEndTime.getTime() - date.getTime()) / 1000;

                LoggerUtils.e("Live count: ", "Audio remaining 222========= " + millis);

                // With 1 to 49 seconds left the current timer is kept rather than restarted, so it
                // can run out on its own.
                if (millis < 50 && millis > 0) {
                    return;
                }
            }
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = getCountDownTimer(date, liveStreamEndTime);
    }

    private void pausePodcastAudio() {
        BrightcoveAudioPlayerManager.Companion.getInstance().pause();
        BrightcoveAudioPlayerManager.Companion.getInstance().setIsPlayingInMiniPlayer(false);
        // The pause flag is set only while the notification service is running.
        if (AudioNotificationService.Companion.isRunning()) {
            AudioNotificationService.Companion.setClickedMediaPause(true);
        }
    }

    /**
     * This only resets the icon and flag; the player itself is not stopped here.
     */
    public void hideAUdioIcon() {
        Constant.IS_HEADER_BAR_AUDIO_ISPLAYING = false;
        live_audio_icon.setImageResource(2131231651);
        live_audio_icon.setTag("OFF");
        setSoundBarAnimation(false);
    }


    @Override
    public void onTooltipClose(Tooltip.TooltipView tooltipView, boolean fromUser, boolean containsTouch) {
        // Closing any tooltip, by the user or not, leads straight to showToolTip() again.
        showToolTip();
    }

    @Override
    public void onTooltipFailed(Tooltip.TooltipView tooltipView) {

    }

    @Override
    public void onTooltipShown(Tooltip.TooltipView tooltipView) {

    }

    @Override
    public void onTooltipHidden(Tooltip.TooltipView tooltipView) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // LocalBroadcastManager delivers only broadcasts sent within this app's process.
        LocalBroadcastManager.getInstance(getActivity()).
                registerReceiver(mMessageReceiver, new IntentFilter("filter_now"));
    }

    public void addFilterInList() {
        // Comparison ignores case; other screen names leave the list unchanged.
        if (mAnalyticScreenName != null && mAnalyticScreenName.equalsIgnoreCase("United Now")) {
            prepareNewsList(docs);
        }
    }


    @Override
    public void didVideoAttached() {
        // Only the header-bar audio reports here; there is no video surface to show.
        Log.d(TAG, "didVideoAttached");
    }

    @Override
    public void startedPlaying() {

    }

    @Override
    public void stoppedPlaying() {

    }

    @Override
    public void completedPlaying() {

    }

    @Override
    public void seekStarted() {

    }

    @Override
    public void seekCompleted() {

    }

    @Override
    public void adStarted() {

    }

    @Override
    public void adSkipped() {

    }

    @Override
    public void adCompleted() {

    }

    @Override
    public void bufferingStarted() {


    }

    @Override
    public void bufferingCompleted() {
    }

    @Override
    public void errorOccured(String error) {
    }

    @Override
    public void onFullScreen(boolean isFullScreenEnabled) {

    }

    @Override
    public void onHashTagClick(int cardType, int position, Object object) {

    }

    @Override
    public void onMoreInfoClicked(int pos, boolean isMixed) {

    }

    @Override
    public void buffering() {
    }


    /**
     * Places the Braze card after the card named in the "BrazeUnitedCard" preference, and two
     * places after it during a match window; synchronized so calls on one instance do not
     * interleave edits to the list.
     */
    synchronized void settingBrazeCard(List<Doc> mListDocs) {
        Preferences.getInstance(getActivity()).saveToPrefs("BrazeCardPosition", "united-now-2nd-card");
        Preferences.getInstance(getActivity()).getFromPrefs("BrazeCardType", "");
        int index = getIndexByname(Preferences.getInstance(getActivity()).getFromPrefs("BrazeUnitedCard", ""), mListDocs);
        Doc brazeCardDoc = new Doc();
        brazeCardDoc.setContentTypeText(Constant.CardType.BRAZE_CARD.toString());
        int shiftToOne = 1;
        Doc doc = mListDocs.get(0);
        if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString())
                || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString())
                || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString())) {
            if (!doc.isAbandoned() && !doc.isPostponed()) {
                try {
                    if (doc.getMatchDateTdt() != null) {
                        long matchTimeMillisInLocalTimeZone = DateTimeUtility.getMillisInLocalTimeZone(doc.getMatchDateTdt());
                        long currentTimeMillisInLocalTimeZone = System.currentTimeMillis();
                        // Default rotation window is two hours
                        long differenceTime = 3600000L * 2;
                        int savedBrazeCardRotationTime = 0;

                        if (ManUApplication.getInstance() != null)
                            savedBrazeCardRotationTime = ManUApplication.getInstance().getBrazeCardRotation();

                        // Only a positive rotation setting overrides the default; 3 gives 3 ×
                        // 3,600,000 = 10,800,000 ms after kickoff.
                        if (savedBrazeCardRotationTime > 0)
                            differenceTime = savedBrazeCardRotationTime * 3600000L;

                        if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString()) || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString())) {
                            // The pre-kickoff window is a fixed 7,200,000 ms (2 h) whatever the
                            // rotation setting; results use only the post-kickoff window.
                            if (((matchTimeMillisInLocalTimeZone >= currentTimeMillisInLocalTimeZone && matchTimeMillisInLocalTimeZone - currentTimeMillisInLocalTimeZone <= 7200000L))
                                    || (currentTimeMillisInLocalTimeZone >= matchTimeMillisInLocalTimeZone && currentTimeMillisInLocalTimeZone - matchTimeMillisInLocalTimeZone <= differenceTime)) {
                                shiftToOne = 2;
                            }
                        } else if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString())){
                            if (currentTimeMillisInLocalTimeZone >= matchTimeMillisInLocalTimeZone && currentTimeMillisInLocalTimeZone - matchTimeMillisInLocalTimeZone <= differenceTime) {
                                shiftToOne = 2;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (!mListDocs.isEmpty()) {
            if (index >= 0) {
                //Overriding if card already inserted
                if ((mListDocs.size() > index + shiftToOne) &&
                        mListDocs.get(index + shiftToOne).getContentTypeText().equalsIgnoreCase(Constant.CardType.BRAZE_CARD.toString())) {
                    mListDocs.set(index + shiftToOne, brazeCardDoc);
                } else if ((mListDocs.size() > (index + shiftToOne) - 1)) {
                    mListDocs.add(index + shiftToOne, brazeCardDoc);
                } else {
                    // Reached only when shiftToOne is 2 and the list ends at the named card; with
                    // index 0 and size 1 the card goes at 1.
                    mListDocs.add(index + 1, brazeCardDoc);
                }
            }
        }
    }

    private void removeBrazeCard(List<Doc> mListDocs) {
        if (mListDocs != null && !mListDocs.isEmpty()) {
            int index = getIndexByname(Preferences.getInstance(getActivity()).getFromPrefs("BrazeUnitedCard", ""), mListDocs);
            if (index >= 0) {
                // Walks backwards so removals do not shift entries still to be checked; stops
                // before the named card, which itself is kept.
                for (int i = mListDocs.size() - 1; i > index; i--) {
                    String contentTypeText = mListDocs.get(i).getContentTypeText();
                    if (contentTypeText != null && contentTypeText.equalsIgnoreCase(Constant.CardType.BRAZE_CARD.toString()))
                        mListDocs.remove(i);
                }
            }
        }
    }


    @Override
    public void submitPollData(int adapterPosition, int selectedAnswer, Poll pollModel) {

    }

    @Override
    public void predictionDBSynced() {

    }

    @Override
    public void onDBSyncError() {

    }
}
