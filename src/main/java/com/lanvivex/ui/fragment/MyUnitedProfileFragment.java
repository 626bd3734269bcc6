/*
 * Builds the profile screen that sits inside a MyUnitedUserFragment parent: user bio, favourite
 * player, score cards, membership upsell, reward cards, essentials, stickers and a content
 * carousel. setupDefaults caches the views, applies the fan-status colour theme, fills the
 * essentials, carousel and sticker areas and starts the Rx prediction and spotlight requests.
 * init, onActivityCreated and setUserVisibleHint add the Braze export, the reward cards and the
 * user-info refresh. Requests made with this fragment as listener answer in onResponse or
 * onFailure and are routed by their tag string. User and player data flow from the identity reply
 * into several SharedPreferences stores and are read back from them to paint the views, so the
 * order of those calls decides what is shown.
 */
package com.lanvivex.ui.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.gms.ads.AdView;
import com.lanvivex.adapters.MyUnitedCarouselAdapter;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.braze.api.BrazePostJson;
import com.lanvivex.braze.content_cards.data.repository.BrazeViewValidate;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.lanvivex.interfaces.GetUserInfoObject;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCarouselCardClickListener;
import com.lanvivex.interfaces.OnSearchCarousalClicked;
import com.lanvivex.interfaces.popupImageListener;
import com.lanvivex.model.config.WebViewRulesItems;
import com.lanvivex.model.gigya.GigyaPlayerResponse;
import com.lanvivex.model.gigya.GigyaResponseModel;
import com.lanvivex.model.gigya.GigyaUserResponse;
import com.lanvivex.model.myprofile.StadiumBenefitsModel;
import com.lanvivex.model.playerprofile.PlayerProfileModel;
import com.lanvivex.model.predictions.predictionhome.SeasonPredictionDocs;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.mainlisting.FanStatusSegmentRulesResponse;
import com.lanvivex.model.unitednow.mainlisting.NewsListObject;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.fragment.myunited.unitedEssential.EssentailsModelItem;
import com.lanvivex.ui.fragment.myunited.unitedEssential.EssentialFragmentCallBack;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredResultAPILivePollingListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.ui.stickers.StickersAdapter;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.customprogress.CircularProgressBar;
import com.mu.muclubapp.databinding.FragmentMyUnitedPlayerProfileBinding;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringJoiner;
import java.util.concurrent.Executors;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import com.braze.models.cards.Card;
import com.lanvivex.braze.MyUnitedRewardAdapter;
import com.lanvivex.braze.PeekingLinearLayoutManager;
import com.lanvivex.braze.content_cards.data.repository.BrazeRewardRepository;
import com.lanvivex.braze.content_cards.modal.AllReward;
import java.io.Serializable;
import com.mu.muclubapp.databinding.FragmentMyUnitedUserBinding;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.accessibility.AccessibilityEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.fragment.myunited.unitedEssential.EssentialsViewAdapter;
import com.lanvivex.ui.fragment.myunited.unitedEssential.ItemOffsetDecoration;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import com.lanvivex.application.Init;
import com.lanvivex.customviews.EditTextFocusChangeListener;
import com.lanvivex.customviews.StickerCarouselItemDecoration;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.model.config.SponsorDocResponse;
import com.lanvivex.model.stickers.StickersData;
import com.lanvivex.model.stickers.StickersDoc;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.MatchPreferences;
import com.lanvivex.ui.activity.SeasonPredictionActivity;
import com.lanvivex.ui.predictions.PredictionsDBHouseKeeping;
import com.lanvivex.ui.webview.UserInfoConstants;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.FontUtils;
import com.lanvivex.utilities.PIPUtils;
import java.util.Collections;
import java.util.Random;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import androidx.core.content.ContextCompat;
import com.google.gson.JsonObject;
import com.lanvivex.ui.nextgen.predictions.PredictionUtils;
import com.lanvivex.utilities.DeviceUtility;
import android.content.res.Configuration;
import androidx.core.app.NotificationManagerCompat;
import com.braze.Braze;
import com.lanvivex.braze.analytics.BrazeAnalytics;
import com.lanvivex.braze.api.BrazePushResponse;
import com.lanvivex.interfaces.AdEventLifeCycle;
import com.lanvivex.managers.dfp.DfpAdManager;
import com.lanvivex.managers.helper.MyUnitedSettingsHelper;
import com.lanvivex.model.playerprofile.PlayerProfileResponseModel;
import com.lanvivex.model.predictions.predictionresult.PredictionResultResponse;
import com.lanvivex.ui.fragment.settings.MyPreferenceFragment;
import com.lanvivex.ui.nextgen.predictions.PredictionDBHelperClass;
import java.text.DateFormatSymbols;
import com.lanvivex.constants.DictionaryKeys;
import com.lanvivex.utilities.Dictionary;
import android.text.Html;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.lanvivex.database.DatabaseOperations;
import com.lanvivex.model.config.GalroTroErrorData;
import com.lanvivex.ui.base.BaseFragmentActivity;
import com.lanvivex.ui.fragment.onBoarding.OnBoardingFavouritePlayer;
import com.lanvivex.utilities.ShareUtils;
import com.lanvivex.adapters.viewholder.TemplateMatchDay;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.database.AppDatabase;
import com.lanvivex.database.entities.SeasonInfo;
import com.lanvivex.database.entities.UserInfo;
import com.lanvivex.managers.analytics.SubscriptionAnalytics;
import com.lanvivex.managers.identity.BaseIdentityManager;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.managers.screenratio.CardRatio;
import com.lanvivex.model.momentumscreen.SpotLightDataFromUnitedNow;
import com.lanvivex.model.predictions.predictionhome.PredictionResponse;
import com.lanvivex.model.unitednow.mainlisting.OptaValues;
import com.lanvivex.networkinterface.repository.LineupPredRepository;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import com.lanvivex.interfaces.RetryCallbackFromStadium;
import com.lanvivex.model.matches.MatchesDoc;
import com.lanvivex.model.myprofile.BenefitsResponse;
import com.lanvivex.model.unitednow.mainlisting.Group;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * My United profile screen: user and favourite player profile, score cards, rewards and essentials.
 */
public class MyUnitedProfileFragment extends BaseFragment<FragmentMyUnitedPlayerProfileBinding> implements NetworkResponseListener, GetUserInfoObject, popupImageListener, View.OnClickListener, OnSearchCarousalClicked, OnCarouselCardClickListener, PredictionDBUpdatedListner, PredResultAPILivePollingListener, PredDBSyncListener, EssentialFragmentCallBack {


    public static final String TAG = MyUnitedProfileFragment.class.getCanonicalName();

    View view;
    /**
     * Read only by the parent-layout touch listener in setupEvents. When true, a touch hides the
     * popup arrow and the parent's frame layout and is consumed; the listener forces it to false
     * whenever Constant.isFromHeader is set.
     */
    boolean tabletSize;

    EditText playerJerseyEdtTxt;
    ManuButtonView playerEditShirtNoBtn, editFavPlayer, streaks_view_button, myunited_view_button, appearance_view_button, mViewAll, startDayButton, upDateMemberShipButton;
    ManuTextView playerFirstNameTxt, playerLastNameTxt, playerDOBTxt, playerSgnDtTxt, playerAgeTxt, userDescTxt, streaks_description, streaks_title, myunited_card_desc, myunited_card_title, appearance_description, appearance_title, userJerseyNameTxt, membershipId, userJerseyNoTxt, playerCountryTxt, myunited_fan_level, myUnitedScoreHeader, myUnitedScore, dailyStreaksHeader, dailyStreaksCount, appearanceHeader, appearanceScore, myunited_total_card_title, myunited_total_card_desc, myunited_total_score, mTextFavPlayerHeading, mStickersHeading, my_reward_title, itemFirstTxt, itemSecondTxt, myunited_score, streaksScore;
    LinearLayout memberShipLayout, united_essentials_card;
    RecyclerView essentials_items_list;
    ViewPager2 myRewardViewPager;
    StickersAdapter stickersAdapter;
    LinearLayout second_header_linear, stickers_layout, stadium_ll;
    RecyclerView mStickersRecyclerView;
    RelativeLayout mystickers_line;
    AppCompatImageView match_prediction_bg_img, match_prediction_img, imageViewSponser;
    RecyclerView my_reward_recyclerView;
    ImageView membership_iv, popupArrow_img, playerProfileFlag, jersey, userProfileImg, playerProfileImg, playerProfileStarImg, itemFirstImg, itemSecondImg, listnerReachImg, mImageViewSettings, mImageViewSponsor;
    LinearLayout player_flag_view;
    RelativeLayout match_prediction_parent;
    ManuTextView buy_shirt, match_prediction_header, match_predictions_subtext, match_prediction_score, mAppearanceCount, member_ship_text;
    CardView  player_buy_shirt_view, itemFirst, itemSecond;
    CircularProgressBar profile_avatar_progress;
    /**
     * Editors for the myUnitedPlayerSession, myUnitedPlayerProfileSession and gigyaShare
     * preference files, created in intialize. updateUiUserData and onUserInfo write through them
     * without null checks, so those paths depend on intialize having run first.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences.Editor profileEditor;
    private SharedPreferences.Editor gigyaShareEditor;
    /**
     * Identity data parsed from the user-info JSON. onUserInfo replaces gigyaResponseModel on each
     * reply, and updateUiUserData copies its user and player parts into these two fields before
     * reading them.
     */
    GigyaUserResponse gigyaUserResponse;
    GigyaPlayerResponse gigyaPlayerResponse;
    GigyaResponseModel gigyaResponseModel;
    PlayerProfileModel playerProfileModel;
    FanStatusSegmentRulesResponse mFanStatusSegmentRulesResponse;
    Preferences preferences;
    SeasonPredictionDocs seasonPredictionDocs;
    ScrollView scrollView;
    private String mufcNo;
    private String gigyaUid;
    private String userFullNameStr;
    private String userFirstNameStr;
    /**
     * responseReceivedFlag is cleared when FetchDataFromServer starts and set by replies and
     * failures; the 2000 ms timer there hides the parent's loader only while it is still false.
     * responseReceivedBenefitFlag is the same kind of marker for stadium-benefit replies.
     */
    boolean responseReceivedFlag, responseReceivedBenefitFlag;
    private String userEmailStr;
    private String userLastNameStr;
    /**
     * Starts as an empty string, so the avatar and season-card click handlers pass "" rather than
     * null until profile data has been read.
     */
    private String userProfileImgStr = "";
    private String userCountryNameStr;
    private String userProfileGender;
    private String userAgeStr;
    private String loginProvider;

    public static final String PREFERENCES_DATA_LOAD = "PREFERENCES_DATA_LOAD";

    private String favPlayerId;
    private String favPlayerTag;
    private String playerFirstNameStr;
    private String playerLastNameStr;
    private String playerCountryStr;
    private String playerSignedDtStr;
    private String playerBirthDtStr;
    private String userJerseyNumbStr;
    private String editedJerseyNumber;
    private String favoritePalyerStr;
    private String favoritePlayerImgStr;
    private NewsListObject intermediateObject;

    /**
     * Reward-list layout manager and snap helper. The phone scroll listener in setRewardUI reads
     * both fields at scroll time, so it always sees whatever the latest setRewardUI call assigned.
     */
    LinearLayoutManager layoutManager;
    SnapHelper snapHelper;
    RecyclerView mCarouselsRecyclerView;
    LinearLayout indicatorLayout, daily_streaks_card, myunited_card, myunited_total_card, matchAppearanceCard, cardFixView, parentLayout, titleView;
    View favorite_player_layout, bottomView, rewardIncludeView;
    RelativeLayout mRelativeLayout;
    private String playerCtaTitle;
    private String playerCtaTitleUrlString;
    /**
     * Stadium benefits sheet. While it is null, a STADIUMBENEFITS reply or failure creates one
     * through openStadiumView; otherwise the new value is pushed into the open sheet. The sheet's
     * close callback dismisses it and resets this field to null.
     */
    BottomSheetFragmentStadium bottomSheetFragment;

    /**
     * Remembers whether the prediction card was fully visible on the last scroll event, so the
     * season-prediction sponsor impression is sent once each time the card comes fully into view
     * rather than on every scroll tick.
     */
    private boolean isPredictionView = false;

    StadiumBenefitsModel stadiumBenefitsResponse;

    /**
     * Outputs of navigationControl: the view type, rule id and screen of the first web-view rule
     * whose pattern matches a URL. When no rule matches, the values from the previous match are
     * kept, and RuleId stays null until some URL has matched.
     */
    String RuleId, UrlView, Screen, level, matchDayDate;

    /**
     * lastClickTime is static, so isDoubleClick measures the gap between clicks made through any
     * instance of this fragment; isDoubleClick compares against a literal 500, the same value as
     * this constant.
     */
    public static final long DOUBLE_CLICK_TIME_DELTA = 500L;
//milliseconds
    public static long lastClickTime = 0L;

    /**
     * Regex forms of the bracketed placeholders used in the dictionary bio templates. The brackets
     * are escaped because replaceFirst and replaceAll treat their first argument as a regular
     * expression; updateBioData writes the same patterns inline.
     */
    private final String KEY_LAST_NAME = "\\[last_name\\]";
    private final String KEY_MOB_APP_BOLD_BIOGRAPHY_TEXT = "\\[mobAppBoldBiographyText\\]";
    private final String KEY_ADJECTIVE = "\\[adjective\\]";
    private final String KEY_COUNTRY = "\\[country\\]";
    private final String KEY_USER_AGE = "\\[user_age\\]";
    private final String KEY_REGISTERED_DATE = "\\[registered_date\\]";
    private final String KEY_FAVORITE_PLAYER_NAME = "\\[favorite_player_name\\]";
    private final String KEY_FIRST_NAME = "\\[first_name\\]";
    ArrayList<WebViewRulesItems> webViewRulesItems;
    /**
     * Upsell targets taken from the chosen fan-status doc by nonDefaultFanStatus or
     * defaultFanStatus. The start-day and membership buttons in setupEvents read secondaryLink,
     * primaryLinkCta and contentTypeText at click time, so they use whatever the last fan-status
     * pass assigned.
     */
    String secondaryLink = null;
    String contentTypeText = null;
    /**
     * Header colour as "#" plus the doc's hex value, set by the fan-status methods and passed to
     * the parent's top bar and reward colour; it stays empty until a fan-status doc has been
     * applied.
     */
    String profileColorParse = "";
    FrameLayout mParentLayout;
    ImageView ticketCardImage;
    ImageView stadiumCardImage;
    CardView ticketCardView;
    CardView stadiumCardView;
    String primaryLinkCta = null;
    /**
     * Set by the stadium sheet's retry callback; the next STADIUMBENEFITS reply then only updates
     * the open sheet and clears the flag. isretryGlobalNullCheck is handed to the sheet
     * constructor as its visibility argument.
     */
    boolean isretryGlobal = false;
    boolean isretryGlobalNullCheck = false;
    /**
     * Lets the first qualifying setUserVisibleHint run the full prediction DB refactor; after
     * that, visible hints only restart the season sync.
     */
    boolean refactorDB = true;

    /**
     * Same strings as the literal keys written in onSaveInstanceState and read in onRestore; those
     * two methods must keep their keys identical for state to survive re-creation.
     */
    private final String USER_JERSEY_NO = "user_jersey_no";
    private final String USER_AGE = "user_age";
    private final String USER_FIRST_NAME = "user_first_name";
    private final String PLAYER_FIRST_NAME = "player_first_name";
    private final String PLAYER_LAST_NAME = "player_last_name";
    private final String PLAYER_COUNTRY = "player_country";
    private final String PLAYER_SIGNED_DATE = "player_signed_date";
    private final String PLAYER_BIRTH_DATE = "player_birth_date";
    private final String PLAYER_SHIRT_NO = "player_shirt_no";
    private final String CAROUSEL_DATA = "carousel_data";

    AdView adView;

    public static final String PLAYER_PROFILE_KEY_BUNDLE = "PlayerProfileBundle";
    /**
     * Copied from the chosen fan-status doc; checkMemberShipId only writes the membership number
     * when it is true.
     */
    private Boolean displayMemberShipNo = false;

    /**
     * Backing list for carouselAdapter: setupcarouselrecycerview hands this list to the adapter,
     * and the profile reply clears and refills it in place before notifyDataSetChanged.
     */
    List<Doc> carouselResponse = new ArrayList<>();
    MyUnitedCarouselAdapter carouselAdapter;
    /**
     * unSegment holds the country code picked for essentials in setupDefaults and goes into
     * essentials click analytics. EssentailsItemPosition is the index of the essentials entry
     * matching that code and stays at its previous value, 0 on a fresh instance, when none
     * matches.
     */
    String unSegment = "";
    int EssentailsItemPosition = 0;
    LinearLayout ticketStadiumLayout, adViewContainer, my_reward_card;
    ManuTextView ticketTitle, stadiumTitle;
    private String redirectTo = "";
    /**
     * Ticket and stadium display switches from the fan-status doc's ticketing slug; each is only
     * overwritten when the slug value is non-null. ticketStadiumConfigFlag is read from the
     * ticketStadiumFlag preference in setupDefaults.
     */
    boolean displayTicketFlag = false, displayStadiumFlag = false;
    private boolean ticketStadiumConfigFlag = false;
    private boolean slugPresent = false;
    FrameLayout mFramelayoutFavPlayer, profile_bg, userProfileCircleBorder, my_united_player_end_color, my_united_frame_layout, frame_layout_end_color_bottom, frameLayoutBackgroundChange, frameLayout;
    private String imageTicketUrl = null;
    private String imageStadiumUrl = null;
    private String celumfirstVariant = null;
    private String celumSecondVariant = null;
    ArrayList<StadiumBenefitsModel> stadiumBenefitsResponseList = new ArrayList<>();
    private List<EssentailsModelItem> essentailsItems = new ArrayList<>();

    /**
     * Ids of reward cards whose impression has already been logged, so each card reports at most
     * one impression per fragment instance however often the scroll listeners fire.
     */
    private final Set<String> loggedCardImpressions = new HashSet<>();
    /**
     * Static sets and pipe joiners handed to MyPreferenceFragment.updateBrazeAttribute when the
     * Braze export finds no users; being static, they are shared by every instance.
     */
    public static  HashSet<String> attributeUnitedNowAlert = new HashSet<>();
    public static HashSet<String> attributeMatchAlert = new HashSet<>();
    public static  StringJoiner pipejoinerUnitedNowAlert= new StringJoiner("|");
    public static StringJoiner pipejoinerMatchAlert = new StringJoiner("|");

    /**
     * Delays in milliseconds for the pending prediction-sync refresh in onActivityCreated: it
     * waits myUnitedPredLoad (3000) before showing the loader and then myUnitedLoginLoad (2000)
     * more, about 5 s in all.
     */
    public int myUnitedLoginLoad = 2000;
    public int myUnitedPredLoad = 3000;

    AnimatedCardView myunited_animate_total_score_card ,
            myunited_animate_daily_streaks_card , myunited_animate_card ,
            myunited_animate_appearance_card;
    /**
     * fanLevel and totalPoints are written on the worker thread in updateMatchPredictionUI.
     * totalPoints is the overall season score and fanLevel the level derived from it; the
     * analytics maps send "LEVEL n" from fanLevel, and refreshProfileProgress skips its animation
     * while totalPoints is 0.
     */
    int fanLevel = 0;
    String myUnitedFanStatusSegmentList = "";
    private String contenttype = "myunited-page";
    private boolean favouritePlayerLeftTheClub = false;
    private String deeplinkFavouritePath = "";
    Handler handler = new Handler(Looper.getMainLooper());
    String myTicketConentAccessType = "";
    int totalPoints = 0;
    /**
     * Scroll listener registered by the previous onStart, kept so the next onStart can remove it
     * before building a new one.
     */
    private ViewTreeObserver.OnScrollChangedListener lastScrollChangedListener;
    /**
     * Holds the prediction and spotlight subscriptions; onDestroyView clears it, which disposes
     * them together with any retry still waiting.
     */
    private final CompositeDisposable viewDisposables = new CompositeDisposable();

    public MyUnitedProfileFragment() {
    }

    @Override
    public FragmentMyUnitedPlayerProfileBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMyUnitedPlayerProfileBinding.inflate(inflater, container, false);
    }


    /**
     * Resets the notification-opened marker and the Braze card slot. While BrazeSyncRequired
     * (default true) is set, the Braze user data is exported on a new single-thread executor, and
     * the reply arrives under tag BRAZE_EXPORT.
     */
    @Override
    public void init() {
        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("NotificationOpened","false");
        Preferences.getInstance(getContext()).saveToPrefs("BrazeCardPosition","myunited-above-pred");
        // onResponse stores false after a successful export and onFailure stores true again, so
        // the export repeats on each init until one succeeds.
        if(Preferences.getInstance(ManUApplication.sInstance).getFromPrefs("BrazeSyncRequired", true)) {
            // Export the Braze user data off the main thread
            Executors.newSingleThreadExecutor().execute(() -> {
                ManuApiRequesetHandler.onBrazeExportApiCall("BRAZE_EXPORT", this, BrazePostJson.getJsonForBraze(ManUApplication.getInstance()));
            });
        }
    }


    /**
     * setRetainInstance(true) keeps this instance, and so its fields such as carouselResponse and
     * the score values, when the activity is re-created.
     */
    @Override
    public void retainData() {
        super.retainData();
        setRetainInstance(true);
    }

    /**
     * Adds the ad, paints the score cards from the local database and decides whether to show the
     * reward card before the delayed prediction refresh below. setDfpLayout adds a new AdView to
     * adViewContainer on every run.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setDfpLayout();
        updateMatchPredictionUI();
        LoggerUtils.d("userStatus","onActivityCreated");
        checkCardNeedToAdd();
        // When a prediction DB sync is pending: after 3000 ms the parent's loader is shown, and
        // 2000 ms later the parent refreshes from prediction data, the loader is hidden and the
        // pending flag is cleared. The flag is only cleared if the parent is still a
        // MyUnitedUserFragment at that point.
        if (ManUApplication.getInstance().isPredDBSync()) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // The fragment may have been detached during the wait, so isAdded guards the rest;
                // an empty user id means nobody is logged in and skips the refresh.
                if (isAdded()) {
                    if (!CommonUtils.getUserId(ManUApplication.getInstance()).equals("")) {
                        if (getParentFragment() != null && getParentFragment() instanceof MyUnitedUserFragment) {
                            ((MyUnitedUserFragment) getParentFragment()).showOrHideLoader(true);
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                if (getParentFragment() != null && getParentFragment() instanceof MyUnitedUserFragment) {
                                    ((MyUnitedUserFragment) getParentFragment()).callFromPrediction();
                                    ((MyUnitedUserFragment) getParentFragment()).showOrHideLoader(false);
                                    ManUApplication.getInstance().setPredDBSync(false);
                                }
                            }, myUnitedLoginLoad);
                        }
                    }
                }
            }, myUnitedPredLoad);
        }
    }

    /**
     * The reward card is hidden only when the slot fails BrazeViewValidate and hidebrazefromapp_b
     * is true; any other combination shows it and loads cards, and setRewardUI can still hide it
     * when no cards come back.
     */
    public void checkCardNeedToAdd()
    {
        boolean hideMyRewardCard = !BrazeViewValidate.Companion.isValidaForAdd("myunited-above-pred") && Preferences.getInstance(getContext()).getFromPrefs("hidebrazefromapp_b",false);
        if(my_reward_card != null)
        {
            if(!hideMyRewardCard)
            {
                my_reward_card.setVisibility(View.VISIBLE);
                setRewardUI();
            }
            else
            my_reward_card.setVisibility(View.GONE);
        }
    }


    /**
     * Loads the reward cards for the myunited-above-pred slot on a new single-thread executor,
     * then posts to the main thread to lay them out. No cards hides the block, one card shows it
     * plainly, and several cards add a title, a per-form-factor layout manager and impression
     * tracking.
     */
    public void setRewardUI() {
        Executors.newSingleThreadExecutor().execute(() -> {
            BrazeRewardRepository repo = new BrazeRewardRepository();
            List<AllReward> cardList = repo.addProductsToList("myunited-above-pred", ManUApplication.getInstance());

            // Switch back to main thread to update UI
            new Handler(Looper.getMainLooper()).post(() -> {
                // The posted runnable touches views after the background load, so most view fields
                // are null-checked; my_reward_recyclerView is used without a check and must
                // already be bound by initializeViews.
                if (!cardList.isEmpty()) {
                    Preferences.getInstance(getContext()).saveToPrefs("BrazeCardPosition", "myunited-above-pred");
                    // Braze loaded successfully
                    if (my_reward_card != null) my_reward_card.setVisibility(View.VISIBLE);
                    if (rewardIncludeView != null) rewardIncludeView.setVisibility(View.VISIBLE);
                    if (bottomView != null) bottomView.setVisibility(View.VISIBLE);

                    if (cardList.size() > 1) {
                        // The title only shows when myUnitedTitle_t holds real text; an empty
                        // value or the literal string "null" hides the title view.
                        String brazeTitle = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("myUnitedTitle_t", "");
                        if (!TextUtils.isEmpty(brazeTitle) && !brazeTitle.equalsIgnoreCase("null")) {
                            if (titleView != null) titleView.setVisibility(View.VISIBLE);
                            if (my_reward_title != null) my_reward_title.setText(brazeTitle);
                        } else {
                            if (titleView != null) titleView.setVisibility(View.GONE);
                        }

                        // Tablets (smallest width at least 600 dp) get a plain horizontal list
                        // with no dots and no snapping; phones get the peeking layout manager, a
                        // snap helper and indicator dots.
                        if (isTablet(ManUApplication.getInstance())) {
                            // Horizontal scroll for tablets
                            if (indicatorLayout != null) {
                                indicatorLayout.setVisibility(View.GONE);
                            }
                            layoutManager = new LinearLayoutManager(ManUApplication.getInstance(), RecyclerView.HORIZONTAL, false);
                            // Posted so it runs after the first layout pass, when the
                            // visible-position lookups return real positions; cards already on
                            // screen are logged without waiting for a scroll.
                            my_reward_recyclerView.post(() -> {
                                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) my_reward_recyclerView.getLayoutManager();
                                if (linearLayoutManager != null) {
                                    int first = linearLayoutManager.findFirstVisibleItemPosition();
                                    int last = linearLayoutManager.findLastVisibleItemPosition();
                                    for (int i = first; i <= last; i++) {
                                        if (i >= 0 && i < cardList.size()) {
                                            Card card = cardList.get(i).getCard();
                                            if (card != null && !loggedCardImpressions.contains(card.getId())) {
                                                View itemView = linearLayoutManager.findViewByPosition(i);
                                                if (itemView != null) {
                                                    // Use getRight() and getLeft() for visibility calculation
                                                    int visibleWidth = Math.min(itemView.getRight(), my_reward_recyclerView.getWidth()) - Math.max(itemView.getLeft(), 0);
                                                    // A card counts as seen when at least 80% of its
                                                    // width lies inside the list. Example: left -50,
                                                    // right 250, list width 1000, card width 300 gives
                                                    // visible 250 - 0 = 250 and ratio 0.83, so it is
                                                    // logged.
                                                    float visibilityRatio = (float) visibleWidth / itemView.getWidth();
                                                    if (visibilityRatio >= 0.8f) {
                                                        card.logImpression();
                                                        loggedCardImpressions.add(card.getId());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                            // Re-runs the 80% test on every scroll so cards swiped into view are
                            // logged; loggedCardImpressions stops repeats.
                            my_reward_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                    super.onScrolled(recyclerView, dx, dy);
                                    LinearLayoutManager layoutManager2 = (LinearLayoutManager) recyclerView.getLayoutManager();
                                    if (layoutManager2 != null) {
                                        int first = layoutManager2.findFirstVisibleItemPosition();
                                        int last = layoutManager2.findLastVisibleItemPosition();
                                        for (int i = first; i <= last; i++) {
                                            View itemView = layoutManager2.findViewByPosition(i);
                                            if (itemView != null && i >= 0 && i < cardList.size()) {
                                                int visibleWidth = Math.min(itemView.getRight(), recyclerView.getWidth()) - Math.max(itemView.getLeft(), 0);
                                                float visibilityRatio = (float) visibleWidth / itemView.getWidth();
                                                if (visibilityRatio >= 0.8f) {
                                                    Card card = cardList.get(i).getCard();
                                                    if (!loggedCardImpressions.contains(card.getId())) {
                                                        card.logImpression();
                                                        loggedCardImpressions.add(card.getId());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                        } else {
                            // Peek card for mobile
                            if (indicatorLayout != null) {
                                indicatorLayout.setVisibility(View.VISIBLE);
                            }
                            layoutManager = new PeekingLinearLayoutManager(ManUApplication.getInstance(), RecyclerView.HORIZONTAL, false);
                            // SnapHelper makes it swipe one card at a time.
                            if (my_reward_recyclerView.getOnFlingListener() == null) {
                                // Only attached when the list has no fling listener yet, because
                                // attachToRecyclerView throws if an OnFlingListener is already
                                // set.
                                snapHelper = new LinearSnapHelper();
                                snapHelper.attachToRecyclerView(my_reward_recyclerView);
                            }
                            // One dot per card; setupIndicator does not read the activity
                            // argument.
                            setupIndicator(cardList.size(), ManUApplication.getInstance().getTopActivity());
                            // Add a listener to update indicators on scroll
                            my_reward_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                    super.onScrollStateChanged(recyclerView, newState);
                                    // Get the position of the card that's snapped
                                    View snappedView = snapHelper.findSnapView(layoutManager);
                                    // Runs when a scroll settles: the snapped card's adapter
                                    // position becomes the selected dot, e.g. snapping to the
                                    // third card selects dot 2.
                                    if (snappedView != null) {
                                        int position = layoutManager.getPosition(snappedView);
                                        updateIndicator(position);
                                    }
                                }

                                @Override
                                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                    super.onScrolled(recyclerView, dx, dy);
                                    LinearLayoutManager layoutManager2 = (LinearLayoutManager) recyclerView.getLayoutManager();
                                    if (layoutManager2 != null) {
                                        int first = layoutManager2.findFirstVisibleItemPosition();
                                        int last = layoutManager2.findLastVisibleItemPosition();
                                        for (int i = first; i <= last; i++) {
                                            View itemView = layoutManager2.findViewByPosition(i);
                                            if (itemView != null && i >= 0 && i < cardList.size()) {
                                                int visibleWidth = Math.min(itemView.getRight(), recyclerView.getWidth()) - Math.max(itemView.getLeft(), 0);
                                                float visibilityRatio = (float) visibleWidth / itemView.getWidth();
                                                if (visibilityRatio >= 0.8f) {
                                                    Card card = cardList.get(i).getCard();
                                                    if (!loggedCardImpressions.contains(card.getId())) {
                                                        card.logImpression();
                                                        loggedCardImpressions.add(card.getId());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    } else {
                        // A single card needs no title, dots or bottom view, and its impression is
                        // logged at once without the 80% test, since this branch adds no scroll
                        // listener.
                        if (titleView != null) titleView.setVisibility(View.GONE);
                        if (indicatorLayout != null) indicatorLayout.setVisibility(View.GONE);
                        if(bottomView != null) bottomView.setVisibility(View.GONE);
                        layoutManager = new LinearLayoutManager(ManUApplication.getInstance(), RecyclerView.HORIZONTAL, false);
                        if (cardList.size() == 1) {
                            Card card = cardList.get(0).getCard();
                            if (!loggedCardImpressions.contains(card.getId())) {
                                card.logImpression();
                                loggedCardImpressions.add(card.getId());
                            }
                        }
                    }
                    // Set layout manager and adapter for RecyclerView on UI thread
                    my_reward_recyclerView.setLayoutManager(layoutManager);
                    // A new adapter over the loaded cards is set on every call, replacing any
                    // earlier one.
                    my_reward_recyclerView.setAdapter(new MyUnitedRewardAdapter(ManUApplication.getInstance(), cardList));
                    // Turning off clipping lets card content draw into the list's padding and
                    // outside item bounds.
                    my_reward_recyclerView.setClipChildren(false);
                    my_reward_recyclerView.setClipToPadding(false);
                } else {
                    // No Braze content, hide the reward card
                    Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("BrazeUnitedNowAdd", "true");
                    // With no cards the reward block is hidden and BrazeUnitedNowAdd is stored as
                    // "true".
                    if (my_reward_card != null) my_reward_card.setVisibility(View.GONE);
                    if (rewardIncludeView != null) rewardIncludeView.setVisibility(View.GONE);
                }
            });
        });
    }

    /**
     * Dynamically adds indicator dots to the layout.
     *
     * @param count The number of indicators to create.
     * @param activity Not used; views are created with the fragment's context.
     */
    private void setupIndicator(int count, Activity activity) {
        // Returns early when detached because requireContext would throw; otherwise rebuilds the
        // dots from scratch, so repeated calls do not stack extra dots.
        if (!isAdded()) return;
        indicatorLayout.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(requireContext());
            dot.setImageResource(2131232002);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // setMargins takes pixels, so the gap is 8 px per side on every screen density rather
            // than 8 dp.
            params.setMargins(8, 0, 8, 0);
            dot.setLayoutParams(params);
            indicatorLayout.addView(dot);
        }
        // Every dot starts with the image that updateIndicator gives unselected positions; dot 0
        // then gets the selected image so it matches the first card before any scroll.
        if (indicatorLayout.getChildCount() > 0) {
            ((ImageView) indicatorLayout.getChildAt(0)).setImageResource(2131232000);
        }
    }

    /**
     * Updates the indicator at the given position to be selected and all others to be unselected.
     */
    private void updateIndicator(int position) {
        // A position outside 0..count-1 leaves every dot unselected; with three dots, position 1
        // selects only the middle one.
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ((ImageView) indicatorLayout.getChildAt(i)).setImageResource(i == position ? 2131232000 : 2131232002);
        }
    }

    /**
     * Uses the smallest screen width, so the result does not change with rotation: 411 dp gives
     * false, 800 dp gives true.
     */
    public boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().smallestScreenWidthDp >= 600);
    }

    /////////////////////// STATE SAVE //////////////////////

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the player and user strings plus the carousel list for onRestore. The cast relies
        // on carouselResponse being an ArrayList, and every Doc in it is serialized along with the
        // list.
        if (outState != null) {
            outState.putString("player_first_name", playerFirstNameStr);
            outState.putString("player_last_name", playerLastNameStr);
            outState.putString("player_country", playerCountryStr);
            outState.putString("player_signed_date", playerSignedDtStr);
            outState.putString("player_birth_date", playerBirthDtStr);
            outState.putString("user_first_name", userFirstNameStr);
            outState.putString("user_jersey_no", userJerseyNumbStr);
            outState.putString("user_age", userAgeStr);
            outState.putSerializable("carousel_data", (Serializable) carouselResponse);
        }
    }

    /**
     * Caches the binding's views in fields; every method that touches those fields assumes this
     * ran first, and both setupDefaults and onRestore call it. frameLayout is only set when the
     * parent is a MyUnitedUserFragment, so it can stay null.
     */
    private void initializeViews() {
        userDescTxt = (mBinding.descTextView);
        userJerseyNameTxt = mBinding.includeJerseyNo.playerName;
        userJerseyNoTxt = mBinding.includeJerseyNo.playerNumber;
        playerFirstNameTxt = mBinding.favoritePlayerLayout.playerFirstName;
        playerLastNameTxt = mBinding.favoritePlayerLayout.playerLastName;
        playerCountryTxt = mBinding.favoritePlayerLayout.playerCountry;
        playerDOBTxt = mBinding.incUnitedBirthDate.playerDobTxt;
        playerSgnDtTxt = mBinding.incPlayerSignedDate.playerSignedDtTxt;
        playerAgeTxt = (mBinding.incUnitedBirthDate.playerAgeTxt);
        popupArrow_img = mBinding.includePlayerProfile.popupArrow;
        mTextFavPlayerHeading = mBinding.favoritePlayerHeading;
        editFavPlayer = mBinding.editFavPlayer;
        mRelativeLayout = mBinding.incPlayerSignedDate.shirtLayout;
        playerJerseyEdtTxt = (mBinding.incPlayerSignedDate.playerJerseyNoEdtTxt);
        playerEditShirtNoBtn = mBinding.incPlayerSignedDate.editShirtNoBtn;
        playerProfileImg = mBinding.favoritePlayerLayout.playerImg;
        playerProfileFlag = mBinding.favoritePlayerLayout.playerFlag;
        playerProfileStarImg = mBinding.favoritePlayerLayout.starPlayerImg;
        userProfileImg = mBinding.includePlayerProfile.userProfileImg;
        userProfileCircleBorder = mBinding.includePlayerProfile.userProfileCircleBorder;
        adViewContainer = mBinding.unitedProfileAdViewContainer;
        scrollView = mBinding.scrollViewProfile;
        listnerReachImg = mBinding.includePlayerProfile.imgMessages;
        parentLayout = (mBinding.linearLayout);
        if (getParentFragment() instanceof MyUnitedUserFragment) {
            frameLayout = ((FragmentMyUnitedUserBinding) ((MyUnitedUserFragment) getParentFragment()).mBinding).framelayout;
        }
        mImageViewSettings = mBinding.includePlayerProfile.imgSettings;
        profile_bg = mBinding.includePlayerProfile.profileBg;
        mStickersHeading = mBinding.stickersLayout.textviewImageCarouselHeader;
        mViewAll = mBinding.stickersLayout.viewAll;
        mStickersRecyclerView = mBinding.stickersLayout.rvSearch;
        mCarouselsRecyclerView = mBinding.rvCarousel;
        mParentLayout = mBinding.stickersLayout.carousalParentLayout;
        stickers_layout = mBinding.stickersLayout.searchParent;
        jersey = mBinding.includeJerseyNo.shirt;
        match_prediction_header = mBinding.incMyUnitedMatchPredictions.matchPredictionHeader;
        match_predictions_subtext = mBinding.incMyUnitedMatchPredictions.matchPredictionsSubtext;
        match_prediction_score = mBinding.incMyUnitedMatchPredictions.matchPredictionScore;
        match_prediction_img = mBinding.incMyUnitedMatchPredictions.matchPredictionImg;
        match_prediction_bg_img = mBinding.incMyUnitedMatchPredictions.matchPredictionBgImg;
        match_prediction_parent = mBinding.incMyUnitedMatchPredictions.matchPredictionParent;
        myunited_score = mBinding.incDailyStreakAppearanceCard.myunitedScore;
        myunited_card_title = (mBinding.incDailyStreakAppearanceCard.myunitedTitle);
        myunited_card_desc = (mBinding.incDailyStreakAppearanceCard.myunitedDescription);
        mystickers_line = mBinding.stickersLayout.mystickersLine;
        myunited_total_score = (mBinding.incDailyStreakAppearanceCard.myunitedTotalScore);
        myunited_total_card_title = (mBinding.incDailyStreakAppearanceCard.myunitedTotalTitle);
        myunited_total_card_desc = (mBinding.incDailyStreakAppearanceCard.myunitedTotalDescription);
        second_header_linear = mBinding.streaks.secondHeaderLinear;
        player_flag_view = mBinding.favoritePlayerLayout.playerFlagView;
        player_buy_shirt_view = mBinding.favoritePlayerLayout.playerBuyShirtView;
        buy_shirt = mBinding.favoritePlayerLayout.buyShirt;
        membership_iv = mBinding.streaks.membershipIv;
        my_united_frame_layout = mBinding.myUnitedFrameLayout;
        my_united_player_end_color = mBinding.myUnitedPlayerEndColor;
        frame_layout_end_color_bottom = mBinding.frameLayoutEndColorBottom;
        essentials_items_list = mBinding.essentialsItemsList;
        mImageViewSponsor = mBinding.iconSponsorRight;
        mFramelayoutFavPlayer = mBinding.favoritePlayerLayout.playerImgLayout;
        membershipId = mBinding.streaks.memberShipId;
        member_ship_text = mBinding.streaks.memberShipText;
        memberShipLayout = mBinding.streaks.membershipLayout;
        upDateMemberShipButton = mBinding.updatemembership;
        startDayButton = mBinding.startDayButton;
        frameLayoutBackgroundChange = mBinding.framelayoutBackground;
        dailyStreaksHeader = (mBinding.streaks.firstHeader);
        dailyStreaksCount = (mBinding.streaks.firstScore);
        myUnitedScoreHeader = (mBinding.streaks.secondHeader);
        myUnitedScore = (mBinding.streaks.secondScore);
        appearanceHeader = mBinding.streaks.thirdHeader;
        mAppearanceCount = mBinding.streaks.thirdScore;
        imageViewSponser = mBinding.incMyUnitedMatchPredictions.matchPredictionSponsorLogo;
        matchAppearanceCard = mBinding.incDailyStreakAppearanceCard.matchAppearanceCard;
        daily_streaks_card = mBinding.incDailyStreakAppearanceCard.dailyStreaksCard;
        streaks_view_button = mBinding.incDailyStreakAppearanceCard.streaksViewButton;
        streaksScore = mBinding.incDailyStreakAppearanceCard.streaksScore;
        appearanceScore = mBinding.incDailyStreakAppearanceCard.appearanceScore;
        streaks_title = mBinding.incDailyStreakAppearanceCard.streaksTitle;
        appearance_title = mBinding.incDailyStreakAppearanceCard.appearanceTitle;
        streaks_description = mBinding.incDailyStreakAppearanceCard.streaksDescription;
        appearance_description = mBinding.incDailyStreakAppearanceCard.appearanceDescription;
        appearance_view_button = (mBinding.incDailyStreakAppearanceCard.appearanceViewButton);
        myunited_card = (mBinding.incDailyStreakAppearanceCard.myunitedCard);
        myunited_total_card = (mBinding.incDailyStreakAppearanceCard.myunitedTotalCard);
        myunited_view_button = (mBinding.incDailyStreakAppearanceCard.myunitedViewButton);
        profile_avatar_progress = mBinding.includePlayerProfile.profileAvatarProgress;
        myunited_fan_level = mBinding.streaks.myunitedFanLevel;
        myunited_animate_card = mBinding.incDailyStreakAppearanceCard.myunitedAnimateCard;
        myunited_animate_total_score_card = mBinding.incDailyStreakAppearanceCard.myunitedAnimateTotalScoreCard;
        myunited_animate_daily_streaks_card = mBinding.incDailyStreakAppearanceCard.myunitedAnimateDailyStreaksCard;
        myunited_animate_appearance_card = mBinding.incDailyStreakAppearanceCard.myunitedAnimateAppearanceCard;
        favorite_player_layout = mBinding.favoritePlayerLayout.unitedFavPlayerRootView;
        ticketTitle = mBinding.incTicketStadiumCard.ticketCardTitle;
        stadiumTitle = mBinding.incTicketStadiumCard.stadiumCardTitle;
        ticketCardImage = mBinding.incTicketStadiumCard.ticketCardImage;
        stadiumCardImage = mBinding.incTicketStadiumCard.stadiumCardImage;
        ticketStadiumLayout = mBinding.ticketStadiumLayout;
        ticketCardView = mBinding.incTicketStadiumCard.myunitedMyticketCard;
        stadiumCardView = mBinding.incTicketStadiumCard.myunitedStadiumCard;
        stadium_ll = mBinding.incTicketStadiumCard.stadiumCard;
        united_essentials_card = mBinding.unitedEssentialsCard;
        my_reward_card = mBinding.rewardIncludeView.myRewardCard;
        bottomView = mBinding.rewardIncludeView.bottomView;
        myRewardViewPager = mBinding.rewardIncludeView.myRewardViewPager;
        my_reward_recyclerView = mBinding.rewardIncludeView.myRewardRecyclerView;
        indicatorLayout = mBinding.rewardIncludeView.indicatorLayout;
        titleView = mBinding.rewardIncludeView.titleView;
        my_reward_title = mBinding.rewardIncludeView.myRewardTitle;
        rewardIncludeView = (mBinding.rewardIncludeView.myRewardOfferViewRootView);
        cardFixView = mBinding.cardFixView;
        itemFirst = mBinding.itemFirst;
        itemSecond = mBinding.itemSecond;
        itemFirstImg = mBinding.itemFirstImg;
        itemSecondImg = mBinding.itemSecondImg;
        itemFirstTxt = mBinding.itemFirstTxt;
        itemSecondTxt = mBinding.itemSecondTxt;
    }

    /**
     * Converts dp to pixels using the screen's horizontal dpi.
     */
    public static int dpToPx(final float dp) {
        // Scales by the screen's physical horizontal dpi over the default density, e.g. xdpi 320
        // turns 10 dp into 20 px; the result can differ from dpToPx2 on devices whose xdpi differs
        // from their density bucket.
        return Math.round(dp * (Resources.getSystem().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Converts dp to pixels using the application's display metrics.
     */
    public static int dpToPx2(final float dp) {
        // Scales by the app's logical display density and truncates, e.g. density 2.0 turns 10 dp
        // into 20 px and 10.3 dp into 20 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ManUApplication.getInstance().getResources().getDisplayMetrics());
    }

    /**
     * setting all views with default data
     */
    @Override
    public void setupDefaults(Bundle savedInstanceState) {
        // initializeViews must run first because every later step reads the cached view fields.
        initializeViews();
        // Offline only shows the no-connection dialog; setup carries on so cached data still
        // renders.
        if (!NetworkUtility.isNetworkAvailable(mActivity)) {
            BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE, mActivity.getResources().getString(2131953048), BottomDialog.NO_CONNECTION);
        }
        // The fan-status segment JSON and the ticket/stadium flag come from preferences, and
        // nonDefaultFanStatus uses the segment list right away to colour the header and set the
        // upsell buttons.
        myUnitedFanStatusSegmentList = Preferences.getInstance(mActivity).getFromPrefs("FAN_STATUS_SEGMENT_LISTS_DATA", "");
        ticketStadiumConfigFlag=Preferences.getInstance(mActivity).getFromPrefs("ticketStadiumFlag", false);
        LoggerUtils.d("userStatus", "setUpDefault");
        nonDefaultFanStatus();
        if (CommonUtils.isUserLoggedIn(getContext())) {
            AnalyticsEvent.trackAdjustEvent(MUAppConfig.INSTANCE.getADJUST_EVENT_PROFILE_OPEN());
            ManUApplication.getInstance().firebaseAnalytics.logEvent("profile_open", null);
        }
        ((HomeActivity)mActivity).switchTabHostVisibility(true);
        // Carousel data is restored from saved state. An adapter already attached to this view is
        // only refreshed, otherwise the recycler view is built.
        if (savedInstanceState != null) {
            // After re-creation the saved list replaces carouselResponse; if the recycler's
            // adapter is this carouselAdapter it is only notified, otherwise a new adapter is
            // built over the restored list.
            carouselResponse = (List<Doc>) savedInstanceState.getSerializable("carousel_data");
            if (carouselAdapter != null && mCarouselsRecyclerView.getAdapter() == carouselAdapter)
                carouselAdapter.notifyDataSetChanged();
            else
                setupcarouselrecycerview();
        } else {
            setupcarouselrecycerview();
        }
        intialize();
        renderAccessibilityFlow();
        ManuUtils.getModuleSponsor(mActivity, Constant.SponsorLocationType.MYUNITED_PAGE.toString(), true, mImageViewSponsor,getCommonSponsorAnalyticsData(false));
        // Stickers already cached in Constant.stickersDocs are shown directly; otherwise the block
        // is hidden, the start position reset to 0 and the parent asked to fetch them.
        if (stickers_layout != null && Constant.stickersDocs != null && Constant.stickersDocs.size() > 0) {
            stickers_layout.setVisibility(View.VISIBLE);
            setUpRecyclerView(Constant.stickersDocs);
        } else if (stickers_layout != null && getParentFragment() != null && getParentFragment() instanceof MyUnitedUserFragment) {
            Constant.stickersStartPosition = 0;
            stickers_layout.setVisibility(View.GONE);
            ((MyUnitedUserFragment) getParentFragment()).stickerAPICall(false, this);
        }
        // Both requests go into viewDisposables, so leaving the view cancels them along with any
        // pending retry.
        setupSpotlightAPICall();
        setupPredictionAPICall();
        // Each score card has its own app-config switch; hiding one leaves the others in place.
        if (myunited_animate_card != null && ManuUtils.getAppConfig().getAppConfigResponse().isHidemyunitedcurrentseason()) {
            myunited_animate_card.setVisibility(View.GONE);

        }
        if (myunited_animate_total_score_card != null && ManuUtils.getAppConfig().getAppConfigResponse().isHidemyunitedtotalscore()) {
            myunited_animate_total_score_card.setVisibility(View.GONE);

        }
        if (myunited_animate_daily_streaks_card != null && ManuUtils.getAppConfig().getAppConfigResponse().isHidedailystreakcard()) {
            myunited_animate_daily_streaks_card.setVisibility(View.GONE);
        }
        if (myunited_animate_appearance_card != null && ManuUtils.getAppConfig().getAppConfigResponse().isHideappearancecard()) {
            myunited_animate_appearance_card.setVisibility(View.GONE);
        }

        List<Doc> EssentailsModelItems;
        Gson gson2 = new Gson();
        Type type2 = new TypeToken<List<Doc>>() {
        }.getType();
        // The essentials list is stored as JSON in preferences; for an empty string Gson returns
        // null, which lands in the final else and hides both essentials containers.
        EssentailsModelItems = gson2.fromJson(Preferences.getInstance(getActivity()).getFromPrefs("EssentailsModelItems", ""), type2);

        if (EssentailsModelItems!= null && !EssentailsModelItems.isEmpty()){

            if(cardFixView != null)
                cardFixView.setVisibility(View.VISIBLE);
            if(united_essentials_card != null)
                united_essentials_card.setVisibility(View.VISIBLE);

            String userInfo = Preferences.getInstance(mActivity).getFromPrefs("gigyaData",
                    "");
            gigyaResponseModel = new Gson().fromJson(userInfo, GigyaResponseModel.class);
            // The profile's country is only honoured when it is GB; otherwise the stored
            // ISO_COUNTRY_CODE is used, with empty or "all" falling back to GB. Profile FR with
            // ISO code IN gives IN; profile FR with "all" gives GB.
            String userInfoGeo = "";
            if(!userInfo.equalsIgnoreCase("") && gigyaResponseModel !=null && gigyaResponseModel.getGigyaUserResponse()!=null && gigyaResponseModel.getGigyaUserResponse().getCountryCode() !=null){
                userInfoGeo= gigyaResponseModel.getGigyaUserResponse().getCountryCode();
            }
            LoggerUtils.e("EssentailsModel userInfoGeo", userInfoGeo);
            String defaultCounryCode = "GB";
            if(!userInfoGeo.equalsIgnoreCase("GB")){
                defaultCounryCode = Preferences.getInstance(mActivity).getFromPrefs("ISO_COUNTRY_CODE", "GB");
                if(defaultCounryCode.isEmpty() || defaultCounryCode.equalsIgnoreCase("all")){
                    defaultCounryCode = "GB";
                }
                LoggerUtils.e("EssentailsModel defaultCounryCode", defaultCounryCode);
            }
            unSegment = defaultCounryCode;
            Preferences.getInstance(mActivity).saveToPrefs("UNSegment",unSegment);
            // first essentials entry whose geo list contains the segment's country code
            outerloop:
            for (int i = 0; i < EssentailsModelItems.size(); i++) {
                // Picks the first entry whose geo list contains the code, ignoring case; when none
                // does, the previous EssentailsItemPosition is used.
                for (int j = 0; j < EssentailsModelItems.get(i).getGeo_sm().size(); j++) {
                    if(EssentailsModelItems.get(i).getGeo_sm().get(j).equalsIgnoreCase(defaultCounryCode)){
                        EssentailsItemPosition = i;

                        LoggerUtils.e("EssentailsModel EssentailsItemPosition", EssentailsModelItems.get(i).getGeo_sm().get(j)+" "+defaultCounryCode+" J--> " + j+"  I-->"+EssentailsItemPosition);
                        break outerloop;
                    }
                }
            }

            // The chosen entry's content type is stored as UNContentType beside the UNSegment
            // code.
            Preferences.getInstance(mActivity).saveToPrefs("UNContentType", EssentailsModelItems.get(EssentailsItemPosition).getContentTypeText());
            List<EssentailsModelItem> essentailsItemsTemp= EssentailsModelItems.get(EssentailsItemPosition).getEssentailsdetails_s();


            // The first two items fill the fixed cards and the rest go to the grid: five items
            // give two cards and a three-item grid, and a single item hides the second card.
            if(!CollectionUtils.isEmpty(essentailsItemsTemp)) {

                itemFirstTxt.setText(essentailsItemsTemp.get(0).getHeadLine());
                EssentailsModelItem requiredImage = essentailsItemsTemp.get(0);
                String imageUrl = "";
                // Tablets prefer the additional image's original crop; otherwise the main image is
                // used, and an empty URL leaves Glide to show the fallback drawable.
                if(isTablet(mActivity) && requiredImage.getAdditionalImage() != null && requiredImage.getAdditionalImage().getCropUrl() != null && requiredImage.getAdditionalImage().getCropUrl().getOriginal() != null){
                    imageUrl = requiredImage.getAdditionalImage().getCropUrl().getOriginal();
                }else if(requiredImage.getImage() != null && requiredImage.getImage().getCropUrl() != null && requiredImage.getImage().getCropUrl().getOriginal() != null){
                    imageUrl = requiredImage.getImage().getCropUrl().getOriginal();
                }
                GlideUtilities.getInstance().loadImageWithCenterCropAndFallback(mActivity, imageUrl, itemFirstImg, 2131232488);
                // CTA URLs containing my-tickets or stadium-drawer are handled in-app through
                // openTicketOrStadium; any other URL is tracked with the segment and opened as a
                // deep link, and a null URL does nothing.
                itemFirst.setOnClickListener(v -> {
                    if(essentailsItemsTemp.get(0).getCtaUrl() != null){
                        if(essentailsItemsTemp.get(0).getCtaUrl() != null && essentailsItemsTemp.get(0).getCtaUrl().contains("my-tickets")){
                            openTicketOrStadium("my-tickets");
                        }else if(essentailsItemsTemp.get(0).getCtaUrl() != null && essentailsItemsTemp.get(0).getCtaUrl().contains("stadium-drawer")){
                            openTicketOrStadium("stadium-drawer");
                        }else if(essentailsItemsTemp.get(0).getCtaUrl() != null){
                            AnalyticsTag.setCardClickEventForUnitedEssentail(mActivity,essentailsItemsTemp.get(0).getCtaUrl(),essentailsItemsTemp.get(0).getHeadLine(), unSegment);
                            DeepLinkUtils.getInstance().onClickDeeplinkHandled(mActivity, essentailsItemsTemp.get(0).getCtaUrl(), "", false, false);
                        }
                    }
                });

                if(essentailsItemsTemp.size() > 1) {
                    itemSecondTxt.setText(essentailsItemsTemp.get(1).getHeadLine());
                    EssentailsModelItem requiredImage1 = essentailsItemsTemp.get(1);
                    String imageUrl1 = "";
                    if(isTablet(mActivity) && requiredImage1.getAdditionalImage() != null && requiredImage1.getAdditionalImage().getCropUrl() != null && requiredImage1.getAdditionalImage().getCropUrl().getOriginal() != null){
                        imageUrl1 = requiredImage1.getAdditionalImage().getCropUrl().getOriginal();
                    }else if(requiredImage1.getImage() != null && requiredImage1.getImage().getCropUrl() != null && requiredImage1.getImage().getCropUrl().getOriginal() != null){
                        imageUrl1 = requiredImage1.getImage().getCropUrl().getOriginal();
                    }
                    GlideUtilities.getInstance().loadImageWithCenterCropAndFallback(mActivity, imageUrl1, itemSecondImg, 2131232488);
                    itemSecond.setOnClickListener(v -> {
                        if(essentailsItemsTemp.get(1).getCtaUrl() != null){
                            if(essentailsItemsTemp.get(1).getCtaUrl() != null && essentailsItemsTemp.get(1).getCtaUrl().contains("my-tickets")){
                                openTicketOrStadium("my-tickets");
                            }else if(essentailsItemsTemp.get(1).getCtaUrl() != null && essentailsItemsTemp.get(1).getCtaUrl().contains("stadium-drawer")){
                                openTicketOrStadium("stadium-drawer");
                            }else if(essentailsItemsTemp.get(1).getCtaUrl() != null){
                                AnalyticsTag.setCardClickEventForUnitedEssentail(mActivity,essentailsItemsTemp.get(1).getCtaUrl(),essentailsItemsTemp.get(1).getHeadLine(), unSegment);
                                DeepLinkUtils.getInstance().onClickDeeplinkHandled(mActivity, essentailsItemsTemp.get(1).getCtaUrl(), "", false, false);
                            }
                        }
                    });
                }else {
                    itemSecondTxt.setVisibility(View.GONE);
                    itemSecondImg.setVisibility(View.GONE);
                    itemSecond.setVisibility(View.GONE);
                }

                // essentailsItems is cleared first so a second pass does not duplicate the grid
                // items copied from index 2 onward.
                if(essentailsItemsTemp.size() > 2) {
                    essentailsItems.clear();
                    for (int i = 2; i < essentailsItemsTemp.size(); i++) {
                        essentailsItems.add(essentailsItemsTemp.get(i));
                    }
                    // Two columns by default, three when the boolean resource read here is true.
                    int spanCount = 2;
                    if(mActivity.getResources().getBoolean(2131034125)){
                        spanCount = 3;
                    }else {
                        spanCount = 2;
                    }
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);
                    essentials_items_list.setLayoutManager(gridLayoutManager);
                    EssentialsViewAdapter essentialsListAdapter = new EssentialsViewAdapter(essentailsItems, mActivity, this);
                    RecyclerView.ItemDecoration itemDecoration = new ItemOffsetDecoration(mActivity, 2131166983);
                    essentials_items_list.addItemDecoration(itemDecoration);
                    essentials_items_list.setAdapter(essentialsListAdapter);
                }
            }
        }else{
            // No essentials data hides both essentials containers.
            cardFixView.setVisibility(View.GONE);
            united_essentials_card.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the shared sponsor analytics map. Passing true also overwrites the contenttype field
     * with "prediction", so later calls with false keep reporting that value.
     */
    private Map<String, String> getCommonSponsorAnalyticsData(boolean isPrediciton) {
        HashMap<String, String> map = new HashMap<>();
        if(isPrediciton){
            contenttype = "prediction";
            map.put("card_name","Season Prediction");
        }

        map.put("content_type", contenttype);
        map.put("&&pageName", "MY UNITED");
        map.put("page_name", "MY UNITED");
        return map;
    }


    /**
     * showing membership details
     */
    private void checkForMembership() {
        // The membership block is shown in both cases; only the button label differs with whether
        // a membership number is known, and the content description is built from whichever label
        // was set.
        if (mufcNo != null && mufcNo.length() > 0) {
            memberShipLayout.setVisibility(View.VISIBLE);
            membershipId.setText(mufcNo);
            upDateMemberShipButton.setText(mActivity.getResources().getString(2131952803));
        } else {
            memberShipLayout.setVisibility(View.VISIBLE);
            upDateMemberShipButton.setText(mActivity.getResources().getString(2131953615));
        }
        upDateMemberShipButton.setContentDescription(mActivity.getResources().getString(2131951945, upDateMemberShipButton.getText()));
    }

    /**
     * Sets the accessibility traversal order and focus of the profile views
     */
    private void renderAccessibilityFlow() {
        // Puts the membership block before the prediction title in traversal order only when it is
        // visible, then makes the three score values reachable and announces each as focused.
        if (memberShipLayout != null && memberShipLayout.getVisibility() == View.VISIBLE)
            memberShipLayout.setAccessibilityTraversalBefore(R.id.prediction_card_title);
        userProfileImg.setAccessibilityTraversalBefore(R.id.myunited_score);
        dailyStreaksCount.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        dailyStreaksCount.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        myUnitedScore.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        myUnitedScore.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        mAppearanceCount.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        mAppearanceCount.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }


    /**
     * Sets header labels and click routing, creates the three preference editors, makes the jersey
     * field read-only, and then paints from the stored session or fetches user info. It
     * dereferences view fields without checks, so initializeViews must have run.
     */
    public void intialize() {
        Preferences.getInstance(getContext()).saveToPrefs("BrazeCardPosition", "myunited-above-pred");
        Preferences.getInstance(getContext()).saveToPrefs("BrazeCardShow", "myunited");

        dailyStreaksHeader.setText(getResources().getString(R.string.daily_streaks));
        myUnitedScoreHeader.setText(getResources().getString(R.string.myUnitedScoreHeader));
        appearanceHeader.setText(getResources().getString(R.string.appearanceHeaderTxt));
        mystickers_line.setVisibility(View.VISIBLE);

        // These cards and buttons route to onClick, which switches on the view id.
        matchAppearanceCard.setOnClickListener(this);
        daily_streaks_card.setOnClickListener(this);
        streaks_view_button.setOnClickListener(this);

        myunited_total_card.setOnClickListener(this);
        myunited_view_button.setOnClickListener(this);
        ticketCardView.setOnClickListener(this);

        editor = mActivity.getSharedPreferences("myUnitedPlayerSession", Context.MODE_PRIVATE).edit();
        profileEditor = mActivity.getSharedPreferences("myUnitedPlayerProfileSession", Context.MODE_PRIVATE).edit();
        gigyaShareEditor = mActivity.getSharedPreferences("gigyaShare", Context.MODE_PRIVATE).edit();

        // A jersey field that already has text is hidden from accessibility; the lines below make
        // the field non-focusable and non-clickable in every case until the edit button enables
        // it.
        if (playerJerseyEdtTxt != null && playerJerseyEdtTxt.getText() != null && !"".equals(playerJerseyEdtTxt.getText().toString())) {
            playerJerseyEdtTxt.setFocusable(false);
            playerJerseyEdtTxt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else {
            playerJerseyEdtTxt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        playerJerseyEdtTxt.getBackground().clearColorFilter();
        playerJerseyEdtTxt.setFocusable(false);
        playerJerseyEdtTxt.setFocusableInTouchMode(false);
        playerJerseyEdtTxt.setClickable(false);
        EditTextFocusChangeListener editTextFocusChangeListener = new EditTextFocusChangeListener(scrollView);
        playerJerseyEdtTxt.setOnFocusChangeListener(editTextFocusChangeListener);

        // A view keeps one editor-action listener, so whichever of this listener and the one in
        // setupEvents is set later is the one that runs.
        playerJerseyEdtTxt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                switch (actionId & EditorInfo.IME_MASK_ACTION) {
                    case EditorInfo.IME_ACTION_DONE:
                        scrollView.setPadding(0, 0, 0, 0);
                        InputMethodManager inputManager = (InputMethodManager) mActivity.getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

                        // Moves focus off the field to the scroll view's first child, which this
                        // cast requires to be a RelativeLayout.
                        RelativeLayout r = (RelativeLayout) scrollView.getChildAt(0);
                        r.requestFocus();
                        break;
                }
                // Returning false lets the default IME handling continue after the keyboard is
                // hidden.
                return false;
            }
        });

        // With a stored gigya session the screen paints from saved preferences on the UI thread;
        // otherwise user info is fetched with the loader shown.
        if (mActivity.getSharedPreferences("gigyaSession", Context.MODE_PRIVATE).getBoolean("gigya_session", false)) {
            LoggerUtils.d(TAG, "From gigya session");
            if (isAdded()) {
                requireActivity().runOnUiThread(this::updateUiWithProfileData);
            }
        } else {
            FetchDataFromServer(true);
        }
        mRelativeLayout.setContentDescription(mActivity.getResources().getString(R.string.myUnitedTap, playerJerseyEdtTxt.getText()));

        // With accessibility on, focus landing on the favourite-player heading is passed to the
        // birth date, and focus on the age text to the signed date, so those rows are read in that
        // order.
        if (CommonUtils.isAccessibilityEnabled(mActivity)) {
            mTextFavPlayerHeading.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                    super.onPopulateAccessibilityEvent(host, event);
                    if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                        if (playerDOBTxt != null) {
                            playerDOBTxt.getParent().requestChildFocus(playerDOBTxt, playerDOBTxt);
                        }
                    }
                }
            });

            if (playerAgeTxt != null) {
                playerAgeTxt.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                    @Override
                    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                        super.onPopulateAccessibilityEvent(host, event);
                        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                            if (playerSgnDtTxt != null) {
                                playerSgnDtTxt.getParent().requestChildFocus(playerSgnDtTxt, playerSgnDtTxt);
                            }
                        }
                    }
                });
            }
        }

        match_prediction_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the season predictions screen on tab 0.
                openSeasonpredictions(0);
            }
        });

        // Any null along the app-config chain throws and is caught, leaving the placeholder
        // background on the jersey.
        try {
            String profileImage = AppConfigPreferences.getInstance().getMyUnitedShirt().getAndroid().getImagecropurlS().getOriginal();
            LoggerUtils.d("appConfigResponse", profileImage);

            GlideUtilities.getInstance().loadImagebackground(mActivity, profileImage, jersey);

        } catch (Exception ex) {
            LoggerUtils.d("appConfigResponseException", String.valueOf(ex));
            jersey.setBackgroundResource(R.drawable.shape_place_holder_pred_avatar);

        }
    }

    /**
     * Only acts while no sticker adapter exists: hides the block, then shows it and builds the
     * list when Constant.stickersDocs has items. The stickersData argument is not read; the static
     * list is the source.
     */
    public void updateStickers(StickersData stickersData) {
        if (stickersAdapter == null && stickers_layout != null) {
            stickers_layout.setVisibility(View.GONE);
            if (Constant.stickersDocs != null && Constant.stickersDocs.size() > 0) {
                stickers_layout.setVisibility(View.VISIBLE);
                setUpRecyclerView(Constant.stickersDocs);
            }
        }

    }

    /**
     * Stores the deep-link path, then triggers the edit button's click listener, which calls
     * selectFavPlayer and passes that path on to the parent.
     */
    public void openFavoritePlayerScreen(String deeplinkFavouritePath) {
        this.deeplinkFavouritePath = deeplinkFavouritePath;
        editFavPlayer.performClick();
    }

    /**
     * Offline shows a dialog and opens nothing. With picture-in-picture available, the activity is
     * reordered to front and started for result with request code 250; otherwise it starts
     * normally.
     */
    public void openSeasonpredictions(int position)
    {
        if(NetworkUtility.isNetworkAvailable(mActivity)) {
            Map<String, String> map = new HashMap<>();
            map.put("page_name", "MY UNITED");
            map.put("&&pageName", "MY UNITED");
            map.put("card_name", "SEASON SCORE");


            if (null != Init.analyticsAdobeManager)
                Init.analyticsAdobeManager.trackEvent(null, AnalyticsEvent.EventType .EVENT_CARD_CLICK.toString(), map);

            Intent intent = new Intent(requireActivity(), SeasonPredictionActivity.class);
            intent.putExtra("seasonPredictionDocs", seasonPredictionDocs);
            intent.putExtra("tab_position", position);
            if (PIPUtils.Companion.isPIPAvailable()) {
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivityForResult(intent, 250);
            } else
                startActivity(intent);
        }else{
            BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.error_no_internet), BottomDialog.NO_CONNECTION);
        }
    }

    private void setUpRecyclerView(ArrayList<StickersDoc> stickersDocs) {
        // HomeActivity.shouldStickerHide overrides the visibility the callers just set.
        stickers_layout.setVisibility(HomeActivity.shouldStickerHide? View.GONE : View.VISIBLE);
        stickers_layout.setBackgroundColor(mActivity.getResources().getColor(android.R.color.white));
        mParentLayout.setBackgroundColor(mActivity.getResources().getColor(android.R.color.white));

        mStickersHeading.setVisibility(View.VISIBLE);
        mStickersHeading.setAllCaps(true);
        mStickersHeading.setText(mActivity.getResources().getText(R.string.sticker));
        mStickersHeading.setTextColor(mActivity.getResources().getColor(android.R.color.black));
        Typeface font = FontUtils.fromAsset(mActivity,
                (String) mActivity.getResources().getText(R.string.myriadBelgium));
        mStickersHeading.setTypeface(font);

        mViewAll.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mViewAll.getLayoutParams();
        layoutParams.rightMargin = (int) mActivity.getResources().getDimension(R.dimen.dp16);
        mViewAll.setLayoutParams(layoutParams);

        // The adapter gets at most ten stickers with distinct image URLs, in shuffled order.
        stickersAdapter = new StickersAdapter(MyUnitedProfileFragment.this, mActivity, generateArrayListWithRandomStickers(stickersDocs), this);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false);
        mStickersRecyclerView.setBackgroundColor(mActivity.getResources().getColor(android.R.color.white));

        // The decoration and layout manager are only added on the first call, because each
        // addItemDecoration adds spacing on top of earlier ones; the adapter is replaced on every
        // call.
        if (mStickersRecyclerView.getLayoutManager() == null) {
            mStickersRecyclerView.addItemDecoration(new StickerCarouselItemDecoration(mActivity, R.dimen.dp20, false));
            mStickersRecyclerView.setLayoutManager(layoutManager);
        }

        mStickersRecyclerView.setHasFixedSize(true);
        mStickersRecyclerView.setAdapter(stickersAdapter);

        stickersAdapter.notifyDataSetChanged();
        mViewAll.setOnClickListener(view -> {
            if (getParentFragment() != null && getParentFragment() instanceof MyUnitedUserFragment) {
                ((MyUnitedUserFragment) getParentFragment()).openStickersPage();
            }
            AnalyticsTag.setButtonClick("View All Stickers", "MY UNITED: PROFILE");
        });
    }

    /**
     * Runs its work only when the page becomes visible: refreshes the Braze slot, the parent's top
     * bar and stickers, syncs predictions, logs the sponsor impression and refetches user info
     * without the loader.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Preferences.getInstance(getContext()).saveToPrefs("BrazeCardPosition", "");
            Preferences.getInstance(getContext()).saveToPrefs("BrazeCardPosition", "myunited-above-pred");
            Constant.isLoginSignUpBtnClicked = false;
            if (getParentFragment() != null && getParentFragment() instanceof MyUnitedUserFragment) {
                ((MyUnitedUserFragment) getParentFragment()).showRedTopBar(true, mActivity.getResources().getString(R.string.my_profile), userEmailStr, profileColorParse);
            }
            if (getParentFragment() != null && getParentFragment() instanceof MyUnitedUserFragment) {
                ((MyUnitedUserFragment) getParentFragment()).stopSwipeRefreshRunning();
            }

            // Stickers are fetched only when the cached list exists but is empty and no
            // orientation change is in progress; a null list skips the fetch.
            if (Constant.stickersDocs != null && Constant.stickersDocs.size() == 0 && !Constant.stickersOrientationChange) {
                if (getParentFragment() != null && getParentFragment() instanceof MyUnitedUserFragment) {
                    ((MyUnitedUserFragment) getParentFragment()).stickerAPICall(true, this);
                }
            }


            // Skipped while device registration is in progress. The first qualifying visit runs
            // the full DB refactor and later ones only restart the season sync; both register this
            // fragment for DB-update and sync callbacks.
            if (!Constant.deviceRegistrationAPICallInProgress) {
                if (ManUApplication.getInstance() != null && ManUApplication.getInstance().predictionResultAPIApplevel != null && CommonUtils.isUserLoggedIn(ManUApplication.sInstance)) {
                    if (refactorDB) {
                        refactorDB = false;
                        PredictionsDBHouseKeeping.Companion.getInstance().refactorPredictionDB(this);
                    } else {
                        String seasonId = MatchPreferences.getInstance().getSeasonFilter();
                        ManUApplication.getInstance().predictionResultAPIApplevel.startSeasonsGetSYncAPI(seasonId);
                    }
                    ManUApplication.getInstance().predictionResultAPIApplevel.setPredictionDBUpdatedListener(this);
                    ManUApplication.sInstance.predictionResultAPIApplevel.setPredDBSyncListener(this);
                }
               updateUI();
            }
            // The sponsor impression is only sent while the icon is visible and MyUnitedFragment
            // is the current fragment.
            if (mImageViewSponsor != null && mImageViewSponsor.getVisibility() == View.VISIBLE && CurrentContext.getInstance().getCurrentFragment() instanceof MyUnitedFragment) {
                ArrayList<SponsorDocResponse> docResponses = AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.MYUNITED_PAGE.toString());
                if (docResponses != null && docResponses.size() > 0 && docResponses.get(0).getSponsorDetailInfo() != null && docResponses.get(0).getSponsorDetailInfo().size() > 0 && docResponses.get(0).getSponsorDetailInfo().get(0) != null) {

                    HashMap<String, String> map = new HashMap<>();
                    map.putAll(getCommonSponsorAnalyticsData(false));
                    map.put("impression_data", contenttype + "|MY UNITED");


                     AnalyticsTag.setsponsorImpressionTracking(map,docResponses.get(0).getSponsorDetailInfo().get(0));
                }
            }

            refreshProfileProgress();
            // Refetches without the loader; the false argument also makes FetchDataFromServer
            // start the prediction DB refactor.
            FetchDataFromServer(false);

            if (mActivity != null && mActivity instanceof HomeActivity) {
                ((HomeActivity) mActivity).switchTabHostVisibilityForPodCast(true);
            }

        }
    }


    private ArrayList<StickersDoc> generateArrayListWithRandomStickers(ArrayList<StickersDoc> stickersDocs) {
        ArrayList<StickersDoc> stickersList = new ArrayList<>();
        Random random = new Random();
        // Collects up to 10 stickers, skipping ones whose image is already in the list
        for (int i = 0; i < stickersDocs.size() && stickersList.size() != 10; ) {
            // The first doc is always taken; later ones are added only when their image URL
            // differs, ignoring case, from every one already taken. For A, a, B, C where A and a
            // differ only in case, the result is A, B, C.
            if (stickersList.size() == 0) {
                stickersList.add(stickersDocs.get(i));
                i++;
                continue;
            }

            boolean present = false;
            for (StickersDoc item : stickersList) {
                if (item.getImagecropurl().getOriginal().equalsIgnoreCase(stickersDocs.get(i).getImagecropurl().getOriginal())) {
                    present = true;
                }
            }
            if (!present) {
                stickersList.add(stickersDocs.get(i));
            }
            i++;
        }

        // Only the order is random; which stickers appear is decided by input order and the cap of
        // ten.
        Collections.shuffle(stickersList);
        return stickersList;
    }


    /* Shows the loader, refreshes the user info (from cache or server)
     * and, when called without the loader, refactors the prediction DB.
     * */

    public void FetchDataFromServer(boolean showloader) {
        // With a MyUnitedUserFragment parent the loader is set as asked, and a 2000 ms timer hides
        // it unless a reply has already set responseReceivedFlag.
        if (getParentFragment() != null && getParentFragment() instanceof MyUnitedUserFragment) {
            ((MyUnitedUserFragment) getParentFragment()).showOrHideLoader(showloader);

            responseReceivedFlag = false;
            // new Handler() binds to the calling thread's looper, so callers must be on a thread
            // that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!responseReceivedFlag) {
                        if (getParentFragment() != null && getParentFragment() instanceof MyUnitedUserFragment) {
                            ((MyUnitedUserFragment) getParentFragment()).showOrHideLoader(false);
                        }
                    }
                }
            }, 2000);
        }

        if (ManUApplication.identityManager != null) {
            // IsFirstTime is consumed here: the first call after it was set stores isFromLaunch
            // false and clears the flag; every later call stores isFromLaunch true.
            if (Preferences.getInstance(mActivity).getFromPrefs("IsFirstTime", false)) {
                Preferences.getInstance(mActivity).saveToPrefs("IsFirstTime", false);
                Preferences.getInstance(mActivity).saveToPrefs("isFromLaunch", "false");
            } else {
                Preferences.getInstance(mActivity).saveToPrefs("isFromLaunch", "true");
            }
            String strFromBrowse = Preferences.getInstance(mActivity).getFromPrefs(Constant.FROM_BROWSE_FRAGMENT,"");
            // User info is refreshed only for a logged-in user who did not arrive from the browse
            // fragment, and only when picture-in-picture is unavailable.
            if (CommonUtils.isUserLoggedIn(getActivity()) && !strFromBrowse.equalsIgnoreCase(Constant.FROM_BROWSE_FRAGMENT_VALUE) && !PIPUtils.Companion.isPIPAvailable()) {
                String lastTimeStamp = Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).getFromPrefs(UserInfoConstants.LASTAPICALL, "0");
                int diffrencetime = DateTimeUtility.getTwoTimeDiffrent(CurrentContext.getInstance().getCurrentActivity(), lastTimeStamp);
                int unitinfotime = Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).getFromPrefs(UserInfoConstants.USERINFOREFERSHTIME, 0);
                String checkDirectAPICall = Preferences.getInstance(mActivity).getFromPrefs(UserInfoConstants.RefreshCall, "");

                Log.d("Today3callMy", "TodayUserInfo " + checkDirectAPICall + ".." + diffrencetime + "..." + unitinfotime + "..." + lastTimeStamp);
                // A jersey save sets RefreshCall to ReQUESTUSERINFO; this consumes it (switching
                // to DENYUSERINFO) and zeroes the window, forcing one network request.
                if (checkDirectAPICall.equals(UserInfoConstants.ReQUESTUSERINFO)) {
                    Preferences.getInstance(mActivity).saveToPrefs(UserInfoConstants.RefreshCall, UserInfoConstants.DENYUSERINFO);
                    unitinfotime = 0;
                }
                // Stored gigyaData is reused when the elapsed value is within the refresh window
                // and not zero. Elapsed 5 with window 10 uses the cache; elapsed 0 or 12 requests
                // fresh info, whose reply arrives in onUserInfo.
                if (diffrencetime <= unitinfotime && diffrencetime != 0) {
                    onUserInfo(Preferences.getInstance(mActivity).getFromPrefs("gigyaData", ""));
                } else {
                    ManUApplication.identityManager.requestUserInfo(CurrentContext.getInstance().getCurrentActivity(), this, false);
                }

            } else {
                // Whenever the refresh is skipped, the browse marker is cleared, so the next call
                // evaluates normally.
                Preferences.getInstance(requireContext()).saveToPrefs(Constant.FROM_BROWSE_FRAGMENT,"");
            }

        }
        // Calls without the loader, as from setUserVisibleHint and after no-loader refreshes, also
        // start the prediction DB refactor.
        if(!showloader)
        {
            PredictionsDBHouseKeeping.Companion.getInstance().refactorPredictionDB(this);
        }

    }

    /**
     * getView can be null when detached; the exception is swallowed, making the call a no-op then.
     */
    private void hideSoftKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        } catch (Exception e) {
            // ignored
        }

    }

    @Override
    public void setupEvents() {
        mImageViewSettings.setOnClickListener(this);
        // Clears the stored left-the-club list before opening the picker, so the next paint
        // evaluates the favourite against an empty list.
        editFavPlayer.setOnClickListener(v -> {
            Preferences.getInstance(mActivity).remove("fav_player_left_the_club");
            selectFavPlayer();
            AnalyticsTag.setButtonClick(editFavPlayer.getText().toString() + "Player", "MY UNITED: PROFILE");
        });

        // Tablet mode hides the popup arrow and parent frame and consumes the touch; otherwise the
        // parent is told about the touch and false lets it continue. Exceptions are logged and the
        // touch is not consumed.
        parentLayout.setOnTouchListener((v, event) -> {
            try {
                if (Constant.isFromHeader) {
                    tabletSize = false;
                }

                if (tabletSize) {
                    popupArrow_img.setVisibility(View.GONE);
                    if (frameLayout != null) {
                        frameLayout.setVisibility(View.GONE);
                    }
                    return true;
                }
                if (getParentFragment() != null) {
                    if (getParentFragment() instanceof MyUnitedUserFragment) {
                        ((MyUnitedUserFragment) getParentFragment()).touchListner();
                    }
                }
            } catch (Exception e) {
                LoggerUtils.e("MyUnitedProfileFragment", e.getMessage());
            }
            return false;
        });
        if (playerEditShirtNoBtn != null) {
            playerEditShirtNoBtn.setOnClickListener(v -> {
                // The label decides the mode: exactly "save" submits the entered number, and any
                // other label switches the field into editing.
                if (playerEditShirtNoBtn.getText().equals("save")) {
                    hideSoftKeyboard(mActivity);
                    editedJerseyNumber = playerJerseyEdtTxt.getText().toString();
                    // An empty field is saved as "00", the same value shown when no jersey number
                    // is stored.
                    if (TextUtils.isEmpty(editedJerseyNumber)) {
                        editedJerseyNumber = "00";
                    }
                    if (NetworkUtility.isNetworkAvailable(mActivity)) {
                        if (getParentFragment() != null) {
                            if (getParentFragment() instanceof MyUnitedUserFragment) {

                                ((MyUnitedUserFragment) getParentFragment()).showOrHideLoader(true);

                                // The identity model is loaded from stored gigyaData when none is
                                // in memory; its signature fields go into the request, so it must
                                // parse to a non-null model.
                                if (gigyaResponseModel == null) {
                                    String data = Preferences.getInstance(mActivity).getFromPrefs("gigyaData", "");
                                    gigyaResponseModel = new Gson().fromJson(data, GigyaResponseModel.class);
                                    if (gigyaUid == null) {
                                        gigyaUid = gigyaResponseModel.getGigyaUid();
                                    }
                                }

                                // Request body: UID, UIDSignature and signatureTimestamp at the
                                // top level, with the new jersey number under data.jerseyNo.
                                JsonObject selectFavPlayer = new JsonObject();
                                JsonObject data = new JsonObject();
                                selectFavPlayer.addProperty("UID", gigyaUid);
                                selectFavPlayer.addProperty("UIDSignature", gigyaResponseModel.getGigyaUidSignature());
                                selectFavPlayer.addProperty("signatureTimestamp", gigyaResponseModel.getSignatureTimestamp());
                                data.addProperty("jerseyNo", editedJerseyNumber);
                                selectFavPlayer.add("data", data);
                                LoggerUtils.d("TodayObject2", "...." + editedJerseyNumber);
                                LoggerUtils.d("TodayObject", "...." + data.toString());
                                // RefreshCall is set so the refetch triggered by the
                                // UpdateFavPlayer reply bypasses the user-info cache in
                                // FetchDataFromServer.
                                Preferences.getInstance(mActivity).saveToPrefs("editedJerseyNumber", editedJerseyNumber);
                                Preferences.getInstance(mActivity).saveToPrefs(UserInfoConstants.RefreshCall, UserInfoConstants.ReQUESTUSERINFO);
                                ManuApiRequesetHandler.onFavPlayerUpdateCall("UpdateFavPlayer", this, selectFavPlayer);
                            }
                        }
                    }
                    // The field returns to its read-only look whether or not a request was sent,
                    // for example when offline.
                    playerEditShirtNoBtn.setText(getString(2131952342));
                    playerEditShirtNoBtn.setTextColor(ContextCompat.getColor(getActivity(), 2131100804));
                    playerEditShirtNoBtn.resetButtonTheme(Constant.StatsCardTheme.WHITE.toString());
                    playerJerseyEdtTxt.setTextColor(ContextCompat.getColor(getActivity(), 2131100804));
                    playerJerseyEdtTxt.setBackgroundColor(ContextCompat.getColor(getActivity(), 2131099805));
                    playerJerseyEdtTxt.setFocusable(false);
                    playerJerseyEdtTxt.setFocusableInTouchMode(false);
                    playerJerseyEdtTxt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    playerJerseyEdtTxt.setClickable(false);
                    AnalyticsTag.setButtonClick(playerEditShirtNoBtn.getText().toString() + " Shirt no", "MY UNITED: PROFILE");


                } else {
                    // Edit mode: the field becomes focusable, clickable and accessible and takes
                    // focus; the next click, with the save label, submits it.
                    playerEditShirtNoBtn.setText(getString(2131953370));
                    playerEditShirtNoBtn.setTextColor(ContextCompat.getColor(getActivity(), 2131099805));
                    playerEditShirtNoBtn.resetButtonTheme("RED");
                    if (playerJerseyEdtTxt != null) {
                        playerJerseyEdtTxt.setBackground(ContextCompat.getDrawable(getActivity(), 2131232509));
                        playerJerseyEdtTxt.setFocusable(true);
                        playerJerseyEdtTxt.setFocusableInTouchMode(true);
                        playerJerseyEdtTxt.requestFocus();
                        playerJerseyEdtTxt.setClickable(true);
                        playerJerseyEdtTxt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        playerJerseyEdtTxt.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                    AnalyticsTag.setButtonClick(playerEditShirtNoBtn.getText().toString() + " Shirt no", "MY UNITED: PROFILE");

                }
                // The row's content description is rebuilt from the field text after every toggle.
                mRelativeLayout.setContentDescription(mActivity.getResources().getString(2131952097, playerJerseyEdtTxt.getText()));
            });
        }
        if (playerJerseyEdtTxt != null) {
            // With accessibility on, Enter or Done sends a focus announcement to the save button;
            // returning false keeps the default IME handling.
            playerJerseyEdtTxt.setOnEditorActionListener((v, actionId, event) -> {
                if (CommonUtils.isAccessibilityEnabled(v.getContext())) {
                    if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                        playerEditShirtNoBtn.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                }
                return false;
            });
        }
        upDateMemberShipButton.setOnClickListener(v -> {
            AppConfigPreferences.getInstance();
            String primaryURL = "";
            LoggerUtils.d("primaryLinkCta:::" + primaryLinkCta);
            if (primaryLinkCta.contains("https://")) {
                LoggerUtils.d("primaryLinkCta::IF");
                primaryURL = primaryLinkCta;
            } else {
                LoggerUtils.d("primaryLinkCta::ELSE");
                primaryURL = MUAppConfig.INSTANCE.getDESTINATION_URL();
                primaryURL = String.format(primaryURL, primaryLinkCta);
            }
            DeepLinkUtils.getInstance().onClickDeeplinkHandled(mActivity, primaryURL, contentTypeText, true, false);
            LoggerUtils.d("primaryURL:::" + primaryURL);

        });

        startDayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String secondaryLinkURL = "";
                // Same rule as the membership button, applied to the secondary upsell link.
                if (secondaryLink.contains("https://")) {
                    secondaryLinkURL = secondaryLink;
                } else {
                    String url = MUAppConfig.INSTANCE.getDESTINATION_URL();
                    secondaryLinkURL = String.format(url, secondaryLink);
                }
                LoggerUtils.d("secondaryLink" + secondaryLinkURL);
                DeepLinkUtils.getInstance().onClickDeeplinkHandled(mActivity, secondaryLinkURL, contentTypeText, true, false);
            }
        });
    }

    /**
     * Passes the current jersey text, the favourite's tag and any pending deep-link path to the
     * parent's picker; exceptions are logged and otherwise ignored.
     */
    private void selectFavPlayer() {
        editedJerseyNumber = playerJerseyEdtTxt.getText().toString();
        try {
            if (getParentFragment() != null) {
                if (getParentFragment() instanceof MyUnitedUserFragment) {
                    ((MyUnitedUserFragment) getParentFragment()).addFavoritePlayer(editedJerseyNumber, favPlayerTag, deeplinkFavouritePath);
                }
            }
        } catch (Exception e) {
            LoggerUtils.d("entity exp", e.getCause().getMessage());
        }

    }

    @Override
    public void onDestroyView() {
        viewDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        // Removes the listener from the previous start before a new one is built and recorded.
        if (lastScrollChangedListener != null) {
            scrollView.getViewTreeObserver().removeOnScrollChangedListener(lastScrollChangedListener);
        }
        // On each scroll, the avatar's screen position decides the parent's top-bar title, and the
        // prediction card's visibility decides whether to send the sponsor impression.
        ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = () -> {
            int[] location = new int[2];
            userProfileImg.getLocationOnScreen(location);
            int yPos = location[1];

            // A y position of exactly 0 skips all work.
            if (yPos != 0) {
                try {
                    // Once the avatar's top is above 35 dp from the screen top, the prediction
                    // card is checked and the bar shows the user's full name; otherwise the bar
                    // shows a fixed title string.
                    if (yPos < DeviceUtility.getDpToPx(mActivity, 35)) {
                        Rect rect = new Rect();
                        scrollView.getHitRect(rect);
                        if (match_prediction_parent != null) {
                            if (match_prediction_parent.getLocalVisibleRect(rect)) {
                                if (match_prediction_parent.getLocalVisibleRect(rect)) {
                                    // Fully visible means the visible part is at least the card's
                                    // height: a 400 px card showing 400 px sends the impression
                                    // once, while showing 300 px resets the flag so the next full
                                    // view sends again.
                                    if (rect.height() >= match_prediction_parent.getHeight()) {
                                        if (!isPredictionView) {
                                            isPredictionView = true;
                                            if (imageViewSponser != null && imageViewSponser.getVisibility() == View.VISIBLE && CurrentContext.getInstance().getCurrentFragment() instanceof MyUnitedFragment) {
                                                ArrayList sponsorDocResponseList = AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.SEASON_PREDICTION.toString());
                                                if (sponsorDocResponseList != null && sponsorDocResponseList.size() > 0 &&
                                                        ((SponsorDocResponse) sponsorDocResponseList.get(0)).getSponsorDetailInfo() != null && ((SponsorDocResponse) sponsorDocResponseList.get(0)).getSponsorDetailInfo().size() > 0 &&
                                                        ((SponsorDocResponse) sponsorDocResponseList.get(0)).getSponsorDetailInfo().get(0) != null) {

                                                    HashMap<String, String> mPreviousClick = new HashMap<>();
                                                    mPreviousClick.putAll(getCommonSponsorAnalyticsData(true));
                                                    mPreviousClick.put("impression_data", "prediction|Season Prediction");
                                                    AnalyticsTag.setsponsorImpressionTracking(mPreviousClick, ((SponsorDocResponse) sponsorDocResponseList.get(0)).getSponsorDetailInfo().get(0));
                                                }
                                            }
                                        }
                                    } else {
                                        isPredictionView = false;
                                    }
                                } else {
                                    isPredictionView = false;
                                }
                            } else {
                                isPredictionView = false;
                            }
                        }

                        if (getParentFragment() != null) {
                            if (getParentFragment() instanceof MyUnitedUserFragment) {
                                ((MyUnitedUserFragment) getParentFragment()).showRedTopBar(false, userFullNameStr, userEmailStr, profileColorParse);
                            }
                        }
                    } else if (getParentFragment() != null) {
                        if (getParentFragment() instanceof MyUnitedUserFragment) {
                            ((MyUnitedUserFragment) getParentFragment()).showRedTopBar(false, mActivity.getResources().getString(2131953014), userEmailStr, profileColorParse);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        lastScrollChangedListener = onScrollChangedListener;

        // The scroll listener is only registered on the first touch, and re-registered on a fresh
        // observer when the stored one is no longer alive.
        scrollView.setOnTouchListener(new View.OnTouchListener() {

            private ViewTreeObserver observer;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (observer == null) {
                    observer = scrollView.getViewTreeObserver();
                    observer.addOnScrollChangedListener(onScrollChangedListener);
                } else if (!observer.isAlive()) {
                    observer.removeOnScrollChangedListener(onScrollChangedListener);
                    observer = scrollView.getViewTreeObserver();
                    observer.addOnScrollChangedListener(onScrollChangedListener);
                }

                // Returning false lets the scroll view handle the touch normally.
                return false;
            }
        });


        super.onStart();
    }

    @Override
    public void onResume() {
        // Restores the parent's top bar and reward colour with the current header colour on every
        // resume.
        if (getParentFragment() != null) {
            if (getParentFragment() instanceof MyUnitedUserFragment) {
                ((MyUnitedUserFragment) getParentFragment()).showRedTopBar(true, mActivity.getResources().getString(2131953014), userEmailStr, profileColorParse);
                ((MyUnitedUserFragment) getParentFragment()).getRewardColor(profileColorParse);
            }
        }
        // The rest only runs while Constant.isMyUnitedLoginFragment is set; the keyboard is hidden
        // after 200 ms if an activity is still attached.
        if (Constant.isMyUnitedLoginFragment) {
            Constant.isLoginSignUpBtnClicked = false;
            new Handler().postDelayed(() -> {
                if (getActivity() != null) {
                    hideSoftKeyboard(mActivity);
                }
            }, 200);

            // While this page is the visible one, swipe refresh is stopped, this fragment becomes
            // the DB-update listener again and the avatar progress is redrawn.
            if (getUserVisibleHint()) {
                if (getParentFragment() != null) {
                    if (getParentFragment() instanceof MyUnitedUserFragment) {
                        ((MyUnitedUserFragment) getParentFragment()).stopSwipeRefreshRunning();
                    }
                }
                if (ManUApplication.getInstance().predictionResultAPIApplevel != null) {
                    ManUApplication.getInstance().predictionResultAPIApplevel.setPredictionDBUpdatedListener(this);
                }

                refreshProfileProgress();

            }
        }
        super.onResume();

    }

    /**
     * Posts to the UI thread; resets the avatar ring to 0 and then draws the level progress for
     * totalPoints, skipping both while totalPoints is 0.
     */
    private void refreshProfileProgress() {
        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //refresh Profile progress
                    if (totalPoints > 0 && profile_avatar_progress != null) {
                        profile_avatar_progress.setProgress(0.0F);
                        PredictionUtils.Companion.getInstance().getFanLevelProgress(totalPoints, profile_avatar_progress);
                    }
                }
            });
        }
    }


    /**
     * Player profile load call
     *
     * @param selectedPlayerName
     */
    public void loadPlayerProfileData(String selectedPlayerName) {
        // The request is only sent with a MyUnitedUserFragment parent, which shows the loader; its
        // reply arrives in onResponse under PLAYER_PROFILE_DATA_LOAD.
        if (isAdded() && getActivity() != null) {

            if (NetworkUtility.isNetworkAvailable(mActivity)) {
                if (getParentFragment() != null) {
                    if (getParentFragment() instanceof MyUnitedUserFragment) {
                        ((MyUnitedUserFragment) getParentFragment()).showOrHideLoader(true);
                        ManuApiRequesetHandler.onPlayerProfilePaginationCall("PLAYER_PROFILE_DATA_LOAD", selectedPlayerName, this);
                    }
                }
            } else {
                BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE, getString(2131953048), BottomDialog.NO_CONNECTION);
            }

        }
    }

    /**
     * Dispatches on tag substrings. The STADIUMBENEFITS and BRAZE_EXPORT checks are separate ifs,
     * while historical prediction, UpdateFavPlayer and the final else form one chain, so
     * STADIUMBENEFITS and BRAZE_EXPORT replies also run the final else.
     */
    @Override
    public void onResponse(Object response, String tag) {

        if (tag.contains("STADIUMBENEFITS")) {
            LoggerUtils.d("stadium", "inside api tag");
            responseReceivedBenefitFlag = true;
            stadiumBenefitsResponse = (StadiumBenefitsModel) response;
            if (stadiumBenefitsResponse != null) {
                // A retry reply only updates the open sheet and clears the retry flag.
                if (isretryGlobal) {
                    isretryGlobal = false;
                    LoggerUtils.d("STADIUMBENEFITS", "set value method");
                    bottomSheetFragment.setvalue(stadiumBenefitsResponse.getBenefitsResponse().getGrouped().getContenttypeT());
                } else {

                    // Without a sheet, one is created and shown; otherwise the open sheet receives
                    // the new benefits.
                    if (bottomSheetFragment == null) {

                        openStadiumView(stadiumBenefitsResponse.getBenefitsResponse().getGrouped().getContenttypeT(), isretryGlobalNullCheck);
                    } else {
                        bottomSheetFragment.setvalue(stadiumBenefitsResponse.getBenefitsResponse().getGrouped().getContenttypeT());
                    }
                    LoggerUtils.d("STADIUMBENEFITS", "open stadium method" + bottomSheetFragment);

                }
            }
        }

        if (tag.contains(ManUApplication.PREDICTION_RESULT_HISTORICAL_API)) {
            if (tag.contains(ManUApplication.PREDICTION_RESULT_HISTORICAL_API) && response != null) {
                PredictionResultResponse predictionResultResponse = (PredictionResultResponse) response;
                Executors.newSingleThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The match id is the tag text after the historical-API prefix: prefix
                        // plus "123" gives "123". An empty suffix skips the sync, which runs on a
                        // new single-thread executor.
                        String matchId = tag.substring(ManUApplication.PREDICTION_RESULT_HISTORICAL_API.length());
                        if (!TextUtils.isEmpty(matchId)) {
                            PredictionDBHelperClass.INSTANCE.syncLineupPredDBdata(predictionResultResponse, matchId, MatchPreferences.getInstance().getSeasonFilter(), MyUnitedProfileFragment.this, MyUnitedProfileFragment.this);
                        }
                    }
                });
            }
        } else if (tag.contains("UpdateFavPlayer")) {
            // After a favourite or jersey update, user info is refetched with the loader;
            // exceptions are ignored.
            try {
                FetchDataFromServer(true);
            } catch (Exception e) {
            }
        } else {
            // A raw JSON string is parsed as the player-profile model before the checks below.
            if (response instanceof String) {
                response = new Gson().fromJson(response.toString(), PlayerProfileResponseModel.class);
            }

            // Setting responseReceivedFlag keeps the 2000 ms timer from FetchDataFromServer idle;
            // the loader is hidden here directly.
            if (getParentFragment() instanceof MyUnitedUserFragment) {
                ((MyUnitedUserFragment) getParentFragment()).stopSwipeRefreshRunning();
                responseReceivedFlag = true;
                ((MyUnitedUserFragment) getParentFragment()).showOrHideLoader(false);
            }

            // Only the first player model in the reply is used.
            if (response != null && tag.contains("PLAYER_PROFILE_DATA_LOAD")) {
                PlayerProfileResponseModel profileResponseModel = (PlayerProfileResponseModel) response;
                if (profileResponseModel != null && profileResponseModel.getPlayerProfileResponse() != null &&
                        profileResponseModel.getPlayerProfileResponse().getProfileResponse() != null) {
                    if (profileResponseModel.getPlayerProfileResponse().getProfileResponse().getPlayerProfileModels() != null &&
                            profileResponseModel.getPlayerProfileResponse().getProfileResponse().getPlayerProfileModels().size() > 0) {
                        PlayerProfileModel playerResponseModel = profileResponseModel.getPlayerProfileResponse().getProfileResponse().getPlayerProfileModels().get(0);
                        playerProfileModel = playerResponseModel;

                        if (playerProfileModel != null) {
                            favPlayerTag = playerProfileModel.getmPlayerTag();

                            if (playerProfileModel.playerImageObj != null) {
                                // An empty 1x image becomes "" before getHttpImageUrl normalises
                                // it.
                                favoritePlayerImgStr = TextUtils.isEmpty(playerProfileModel.playerImageObj.img1x) ? "" : playerProfileModel.playerImageObj.img1x;
                                favoritePlayerImgStr = CommonUtils.getHttpImageUrl(favoritePlayerImgStr);

                            }

                            playerFirstNameStr = playerProfileModel.getPlayerFirstName();
                            playerLastNameStr = playerProfileModel.getPlayerLastName();

                            playerCountryStr = playerProfileModel.getPlayerCountry();
                            LoggerUtils.e(TAG, "playerCountryStr in onResponse :" + playerCountryStr);
                            playerCtaTitleUrlString = playerProfileModel.getCtaUrlString();
                            playerCtaTitle = playerProfileModel.getCtaTitle();
                            LoggerUtils.e("playerPosition", playerProfileModel.getPlayerPosition());
                            LoggerUtils.e("playerTag", playerProfileModel.getmPlayerTag());
                            Preferences preferences = Preferences.getInstance(mActivity);
                            // The first matching team tag wins, checked women, first team,
                            // legends, academy; when none match, level keeps its earlier value and
                            // that value is still saved as fav_player_label.
                            if (playerProfileModel.getTagList().contains("Team Level/Women Team")) {
                                preferences.saveToPrefs("fav_player_tab_url", "Team Level/Women Team");
                                level = "women";
                            } else if (playerProfileModel.getTagList().contains("Team Level/First Team")) {
                                preferences.saveToPrefs("fav_player_tab_url", "Team Level/First Team");
                                level = "men";
                            } else if (playerProfileModel.getTagList().contains("Team Level/Legends")) {
                                preferences.saveToPrefs("fav_player_tab_url", "Team Level/Legends");
                                level = "legends";
                            } else if (playerProfileModel.getTagList().contains("Team Level/Academy")) {
                                preferences.saveToPrefs("fav_player_tab_url", "Team Level/Academy");
                                level = "academy";
                            }
                            LoggerUtils.e("level", level);
                            preferences.saveToPrefs("fav_player_label", level);
                            preferences.saveToPrefs("player_country_name", playerCountryStr);
                            preferences.saveToPrefs("fav_player_country_name", playerCountryStr);
                        }

                        // The carousel list is cleared in place and refilled with recognised doc
                        // types only; carouselAdapter is notified directly, so setupDefaults must
                        // have created it.
                        if (carouselResponse.size() > 0) {
                            carouselResponse.clear();
                        }
                        if (response != null && profileResponseModel.getPlayerContentResponse() != null
                                && profileResponseModel.getPlayerContentResponse().getContentResponse() != null
                                && profileResponseModel.getPlayerContentResponse().getContentResponse().getDocs() != null
                                && profileResponseModel.getPlayerContentResponse().getContentResponse().getDocs().size() > 0) {
                            getMyUnitedCarouselList(profileResponseModel.getPlayerContentResponse().getContentResponse().getDocs());
                        }
                        carouselAdapter.notifyDataSetChanged();
                    }
                }
            }

            // The user data is re-merged and repainted after every reply that reaches this branch.
            if (getActivity() != null) {
                updateUiUserData();
            }
        }

        // The export reply decides which push settings to keep; a successful match stores
        // BrazeSyncRequired false.
        if (tag.equals("BRAZE_EXPORT")) {
            if (response instanceof String) {
                response = new Gson().fromJson(response.toString(), BrazePushResponse.class);
            }
            if (response != null) {
                BrazePushResponse pushResponse = (BrazePushResponse) response;
                if (!CollectionUtils.isEmpty(pushResponse.getUsers())) {
                    /*Code for multiple users*/
                    if (pushResponse.getUsers().size() > 1) {
                        // With several users, the first whose email equals UserLastEmail, ignoring
                        // case, supplies the settings; if none matches, BrazeSyncRequired stays
                        // set and the next init exports again.
                        String lastEmail = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("UserLastEmail", "");
                        for (int i = 0; i <= pushResponse.getUsers().size() - 1; i++) {
                            if (lastEmail.equalsIgnoreCase(pushResponse.getUsers().get(i).getEmail())) {
                                ManUApplication.getInstance().setBraze_united_now(pushResponse.getUsers().get(i).getCustomAttributes().getAppUnitedNowSettings());
                                ManUApplication.getInstance().setBraze_match_alert(pushResponse.getUsers().get(i).getCustomAttributes().getAppMatchAlertsSettings());
                                Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("BrazeSyncRequired", false);
                                break;
                            }
                        }
                    } else {
                        /*Code for single user*/
                        ManUApplication.getInstance().setBraze_united_now(pushResponse.getUsers().get(0).getCustomAttributes().getAppUnitedNowSettings());
                        // A single user is used as is, without comparing emails.
                        ManUApplication.getInstance().setBraze_match_alert(pushResponse.getUsers().get(0).getCustomAttributes().getAppMatchAlertsSettings());
                        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("BrazeSyncRequired", false);
                    }
                } else {
                    /*API returned no users*/
                    if (NotificationManagerCompat.from(ManUApplication.getInstance()).areNotificationsEnabled()) {
                        // No users: when notifications are allowed, local settings are pushed as
                        // attributes through the static sets and joiners, and ADDATTRIBUTESETTINGS
                        // is stored true.
                        MyPreferenceFragment.updateBrazeAttribute(MyUnitedSettingsHelper.getSettingsDictionary(), attributeUnitedNowAlert, attributeMatchAlert, pipejoinerUnitedNowAlert, pipejoinerMatchAlert);
                        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(UserInfoConstants.ADDATTRIBUTESETTINGS, true);
                    }
                }
            }
        }
    }

    /**
     * Converts a 1-based month to the default locale's month name: 3 gives the third name; 0 stays
     * at index 0, the first month, and a negative value throws.
     */
    public String getMonth(int month) {
        if (month > 0) {
            month = month - 1;
        }
        return new DateFormatSymbols().getMonths()[month];
    }

    /**
     * Merges the identity reply into the preference stores and fields, then repaints on the UI
     * thread. Values read back from alt preferences override what was just written, so the stored
     * values decide what the repaint shows.
     */
    private void updateUiUserData() {
        Preferences preferences = Preferences.getInstance(mActivity);

        if (gigyaResponseModel != null) {
            gigyaUserResponse = gigyaResponseModel.getGigyaUserResponse();
            gigyaPlayerResponse = gigyaResponseModel.getGigyaPlayerResponse();
        }

        if (gigyaPlayerResponse != null) {

            userJerseyNumbStr = gigyaPlayerResponse.getUserJerseyNo();
            // An empty jersey number from the server falls back to local_jersey_no.
            if (userJerseyNumbStr.equalsIgnoreCase("")) {
                userJerseyNumbStr = preferences.getFromAltPrefs("local_jersey_no", "");
            }

            LoggerUtils.d(TAG, "playerCountryStr in updateUiUserData  before prefs :" + playerCountryStr);

            // The membership id wins when non-empty; otherwise the ticketing reference is used,
            // and either is saved as user_memberShipID.
            if (gigyaPlayerResponse.getMemberShipID() != null && !gigyaPlayerResponse.getMemberShipID().isEmpty()) {
                mufcNo = gigyaPlayerResponse.getMemberShipID();
            } else {
                mufcNo = gigyaPlayerResponse.getTicketingRef();
            }
            // Writes the current in-memory player fields, which come from the last profile reply
            // or earlier reads, into myUnitedPlayerSession.
            editor.putString("user_shirt_no", userJerseyNumbStr);
            editor.putString("user_memberShipID", mufcNo);
            editor.putString("player_first_name", playerFirstNameStr);
            editor.putString("player_last_name", playerLastNameStr);
            editor.putString("player_country_name", playerCountryStr);
            editor.putString("player_signed_dt", playerSignedDtStr);
            editor.putString("favorite_player_img", favoritePlayerImgStr);
            editor.putString("fav_player_tag", favPlayerTag);
            LoggerUtils.d(TAG, "playerCountryStr in updateUiUserData  before prefs :" + favPlayerTag);
            editor.apply();

            preferences.saveToPrefs("fav_local_jersey_no", userJerseyNumbStr);
            preferences.saveToPrefs("fav_favorite_player_img", favoritePlayerImgStr);
            preferences.saveToPrefs("fav_player_tag", favPlayerTag);

        }

        // The alt-preference values then replace the player fields, so the stored values are what
        // the repaint uses.
        playerFirstNameStr = preferences.getFromAltPrefs("fav_player_first_name", "");
        playerLastNameStr = preferences.getFromAltPrefs("fav_player_last_name", "");
        favoritePlayerImgStr = preferences.getFromAltPrefs("fav_favorite_player_img", "");
        playerCountryStr = preferences.getFromAltPrefs("fav_player_country_name", "");

        LoggerUtils.d(TAG, "playerCountryStr in updateUiUserData :" + playerCountryStr);

        favPlayerTag = preferences.getFromAltPrefs("fav_player_tag", "");
        userJerseyNumbStr = preferences.getFromAltPrefs("fav_local_jersey_no", "");

        if (gigyaUserResponse != null) {
            userFirstNameStr = gigyaUserResponse.getUserFirstName();
            userEmailStr = gigyaUserResponse.getUserEmail();
            userLastNameStr = gigyaUserResponse.getUserLastName();
            userProfileImgStr = gigyaUserResponse.getUserProfileImg();
            userProfileGender = gigyaUserResponse.getUserGender();
            LoggerUtils.d("Usergender", "usergender :" + userFirstNameStr + "..." + userProfileImgStr);
            userFullNameStr = userFirstNameStr + " " + userLastNameStr;
            userAgeStr = gigyaUserResponse.getUserAge();
            userCountryNameStr = gigyaUserResponse.getUserCountry();
            // Date text is day, first three letters of the month name and year: day 7 with month 3
            // gives "7 Mar " followed by the year in an English locale.
            String monthOfShow = getMonth(gigyaUserResponse.getUserBirthMonth());
            if (monthOfShow.length() > 3) {
                monthOfShow = monthOfShow.substring(0, 3);
            }
            playerBirthDtStr = gigyaUserResponse.getUserBirthDate() + " " + monthOfShow + " " + gigyaUserResponse.getUserBirthYear();
            profileEditor.putString("player_birth_dt", playerBirthDtStr);
            profileEditor.putString("user_age", userAgeStr);
            profileEditor.putString("user_jersey_name", userFirstNameStr);
            profileEditor.putString("user_full_name", userFullNameStr);
            profileEditor.putString("user_country_name", userCountryNameStr);

            // The country also goes to gigyaShare, applied separately from the profile editor.
            gigyaShareEditor.putString("user_country_name", userCountryNameStr);
            gigyaShareEditor.apply();
            profileEditor.putString("user_last_name", userLastNameStr);
            profileEditor.putString("user_gigya_img", userProfileImgStr);
            profileEditor.putString("user_gigya_gender", userProfileGender);
            profileEditor.putString("user_gigya_email", userEmailStr);
            profileEditor.apply();
            preferences.saveToPrefs("logged_in_user_name", userLastNameStr);
            preferences.saveToPrefs("user_jersey_no", userJerseyNumbStr);
        }
        // Repaints on the UI thread, then reapplies the fan-status colours and labels.
        if (isAdded()) {
            requireActivity().runOnUiThread(() -> {
                updateUiWithProfileData();
                nonDefaultFanStatus();
            });
        }

    }

    /**
     * Sends the stored favourite-player tag with the user's signature fields under tag
     * UpdateFavPlayer, and records a Braze event and favourite_player attribute; needs a loaded
     * gigyaResponseModel.
     */
    private void updateUserPlayer() {
        if (NetworkUtility.isNetworkAvailable(mActivity)) {
            favPlayerTag = Preferences.getInstance(mActivity).getFromAltPrefs("fav_player_tag", "");
            if (getParentFragment() != null && getParentFragment() instanceof MyUnitedUserFragment) {
                ((MyUnitedUserFragment) getParentFragment()).showOrHideLoader(true);

                JsonObject finalObject = new JsonObject();
                JsonObject dataObj = new JsonObject();
                finalObject.addProperty("UID", gigyaUid);
                finalObject.addProperty("UIDSignature", gigyaResponseModel.getGigyaUidSignature());
                finalObject.addProperty("signatureTimestamp", gigyaResponseModel.getSignatureTimestamp());

                dataObj.addProperty("favoritePlayerID", favPlayerTag);
                finalObject.add("data", dataObj);
                LoggerUtils.d("TodayObject2", "...." + favPlayerTag);
                LoggerUtils.d("TodayObject", "...." + finalObject.toString());

                ManuApiRequesetHandler.onFavPlayerUpdateCall("UpdateFavPlayer", MyUnitedProfileFragment.this, finalObject);
                /*Analytics code for firing custom event when user set favourite player on My United Page*/
                BrazeAnalytics.INSTANCE.addCampaignCustomEvent(ManUApplication.getInstance(), "app_set_fav_player");
                BrazeAnalytics.INSTANCE.addCustomAttribute("favourite_player", favPlayerTag, ManUApplication.getInstance());
            }
        }
    }

    /**
     * Stops the parent's refresh and loader for any failed request, then handles the Braze export
     * and stadium tags.
     */
    @Override
    public void onFailure(String error, String tag) {
        if (getParentFragment() != null && getParentFragment() instanceof MyUnitedUserFragment) {
            ((MyUnitedUserFragment) getParentFragment()).stopSwipeRefreshRunning();
            ((MyUnitedUserFragment) getParentFragment()).showOrHideLoader(false);
        }
        // A failed export keeps BrazeSyncRequired true so the next init retries, and asks the
        // Braze SDK to flush pending data now.
        if (tag.equalsIgnoreCase("BRAZE_EXPORT")) {
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("BrazeSyncRequired", true);
            Braze.getInstance(ManUApplication.getInstance()).requestImmediateDataFlush();
        }
        // A failed stadium request still opens the sheet, or updates the open one, with null
        // content.
        if (tag.contains("STADIUMBENEFITS")) {
            if (bottomSheetFragment == null) {

                openStadiumView(null, isretryGlobalNullCheck);
            } else {
                bottomSheetFragment.setvalue(null);
            }
        }
        // Both flags are set after any failure so the loader timer stays idle.
        responseReceivedFlag = true;
        responseReceivedBenefitFlag = true;

    }

    /**
     * Adds a non-focusable banner to adViewContainer, sized by screen: large screens get 970x250
     * in landscape and 728x90 in portrait, others 300x250. The size lookup is wrapped so a missing
     * resource leaves the default.
     */
    private void setDfpLayout() {

        adView = new AdView(mActivity);
        adView.setFocusable(false);
        adView.setFocusableInTouchMode(false);
        adView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        adView.setAdUnitId("/00000000/YOUR_AD_UNIT_ID");
        adViewContainer.addView(adView);
        DfpAdManager adManager = new DfpAdManager(adView);
        try {
            if (mActivity.getResources().getBoolean(R.bool.is_large_screen)) {
                if (CommonUtils.getScreenOrientation(mActivity) == Configuration.ORIENTATION_LANDSCAPE)
                    adManager.setCustomAdSize(970, 250);
                else
                    adManager.setCustomAdSize(728, 90);
            } else
                adManager.setCustomAdSize(300, 250);
        } catch (Exception e) {
            e.printStackTrace();
        }
        adManager.addCustomTargeting("Page-Name", "MY UNITED");
        adManager.setAdLifeCycle(new AdEventLifeCycle());
        adManager.showAd();
    }

    /**
     * Paints the profile from the preference stores: dictionary labels, user fields, favourite
     * player, jersey, avatar, CTA and click handlers, then the bio on the UI thread.
     */
    private void updateUiWithProfileData() {
        setText(streaks_title, Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.MyUnitedDailyStreakTitle.toString()));

        setText(appearance_title, Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.MyUnitedAppearanceTitle.toString()));

        setText(streaks_description, Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.MyUnitedDailyStreakSubTitle.toString()));

        setText(appearance_description, Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.MyUnitedAppearanceSubTitle.toString()));

        setText(myunited_card_title, Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.myunited_card_title.toString()));
        setText(myunited_card_desc, Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.myunited_card_desc.toString()));
        setText(myunited_total_card_title, Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.myunited_card_title.toString()));
        setText(myunited_total_card_desc, Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.MyUnitedCarouseltotalScoreSubTitle.toString()));

        // Button text is only replaced when the dictionary returns a non-empty label; otherwise
        // the layout's text stays.
        String buttonText = Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.MyUnitedDSAppearanceBtn.toString());
        if (buttonText != null && buttonText.length() > 0) {
            streaks_view_button.setText(buttonText);
            appearance_view_button.setText(buttonText);
        }


        // User fields are re-read from myUnitedPlayerProfileSession, overriding whatever is in
        // memory.
        SharedPreferences myUnitedSession = mActivity.getSharedPreferences("myUnitedPlayerSession", Context.MODE_PRIVATE);

        SharedPreferences myUnitedPlayerProfileSession = mActivity.getSharedPreferences("myUnitedPlayerProfileSession", Context.MODE_PRIVATE);

        if (myUnitedPlayerProfileSession != null) {
            userFirstNameStr = myUnitedPlayerProfileSession.getString("user_jersey_name", "");
            userFullNameStr = myUnitedPlayerProfileSession.getString("user_full_name", "");
            userCountryNameStr = myUnitedPlayerProfileSession.getString("user_country_name", "");
            userLastNameStr = myUnitedPlayerProfileSession.getString("user_last_name", "");
            playerBirthDtStr = myUnitedPlayerProfileSession.getString("player_birth_dt", "");
            userAgeStr = myUnitedPlayerProfileSession.getString("user_age", "");
            userEmailStr = myUnitedPlayerProfileSession.getString("user_gigya_email", "");
            userProfileImgStr = myUnitedPlayerProfileSession.getString("user_gigya_img", "");
            userProfileGender = myUnitedPlayerProfileSession.getString("user_gigya_gender", "");
            LoggerUtils.d("TodayUserProfileImgStr", userProfileImgStr);
        }

        // Check whether the stored favourite player is among the players who left the club
        List<String> listLeftClubPlayers = Preferences.getInstance(mActivity).getList("fav_player_left_the_club");
        // The stored tag and each listed player are compared ignoring case and every space:
        // "Player One" matches "playerone".
        String favoriteLeftClubPlayersStr = Preferences.getInstance(mActivity).getFromPrefs("fav_player_tag", "");
        favouritePlayerLeftTheClub = false;

        if (listLeftClubPlayers != null) {
            for (int i = 0; i < listLeftClubPlayers.size(); i++) {
                if (listLeftClubPlayers.get(i).trim().replaceAll(" ", "").equalsIgnoreCase(favoriteLeftClubPlayersStr.trim().replaceAll(" ", ""))) {
                    favouritePlayerLeftTheClub = true;
                    break;
                } else {
                    favouritePlayerLeftTheClub = false;
                }
            }
        }

        // When the tag is not in the left-the-club list, including when the list is null, the CTA
        // fields, the session's player names and country and the stored tag and image are cleared
        // before they are read back below.
        if (!favouritePlayerLeftTheClub) {
            playerCtaTitle = "";
            playerCtaTitleUrlString = "";
            myUnitedSession.edit().putString("player_first_name", "").apply();
            myUnitedSession.edit().putString("player_last_name", "").apply();
            myUnitedSession.edit().putString("player_country_name", "").apply();

            Preferences.getInstance(mActivity).saveToPrefs("fav_player_tag","");
            Preferences.getInstance(mActivity).saveToPrefs("fav_favorite_player_img","");
        }

        // Player and membership fields are then taken from the session and alt preferences, so
        // they reflect the clearing above.
        if (myUnitedSession != null) {
            playerFirstNameStr = myUnitedSession.getString("player_first_name", "");
            playerLastNameStr = myUnitedSession.getString("player_last_name", "");
            favoritePalyerStr = playerFirstNameStr + " " + playerLastNameStr;
            playerCountryStr = myUnitedSession.getString("player_country_name", "");
            LoggerUtils.e(TAG, "playerCountryStr in prefs updateUiWithProfileData  :" + playerCountryStr);
            playerSignedDtStr = myUnitedSession.getString("player_signed_dt", "");
            mufcNo = myUnitedSession.getString("user_memberShipID", "");

            Preferences preferences = Preferences.getInstance(mActivity);

            userJerseyNumbStr = preferences.getFromAltPrefs("fav_local_jersey_no", "");
            favPlayerTag = preferences.getFromAltPrefs("fav_player_tag", "");
            favoritePlayerImgStr = preferences.getFromAltPrefs("fav_favorite_player_img", "");
            LoggerUtils.e(TAG, "favoritePlayerImgStr updateUiWithProfileData :" + favoritePlayerImgStr);
        }

        // When the shown first name is about to change, the carousel scrolls back to its first
        // card.
        if (!(playerFirstNameStr.equals(playerFirstNameTxt.getText().toString()))) {
            mCarouselsRecyclerView.smoothScrollToPosition(0);
        }
        playerFirstNameTxt.setText(playerFirstNameStr);
        playerLastNameTxt.setText(playerLastNameStr);
        LoggerUtils.e(TAG, "playerCountryStr in prefs updateUiWithProfileData before dataSetting :" + playerCountryStr);
        LoggerUtils.e(TAG, "playerCountryStr in prefs updateUiWithProfileData before dataSetting :" + playerCountryStr);
        playerCountryTxt.setText(playerCountryStr);
        // An empty country hides its text; the no-CTA branch below makes it visible again, so that
        // later step decides the final state.
        if ((playerCountryTxt.getText() != null && !playerCountryTxt.getText().equals("") && playerCountryTxt.getText().length() > 0)) {

            playerCountryTxt.setContentDescription(mActivity.getResources().getString(R.string.myunited_favorite_player_country, playerCountryTxt.getText()));
        } else {
            LoggerUtils.e(TAG, "playerCountryTxt Not visible :" + playerCountryStr);
            playerCountryTxt.setVisibility(View.GONE);
        }

        if ((!playerFirstNameTxt.getText().toString().equals("") && playerFirstNameTxt.getText().length() > 0) || (!playerLastNameTxt.getText().toString().equals("") && playerLastNameTxt.getText().length() > 0)) {
            playerFirstNameTxt.setContentDescription(playerFirstNameTxt.getText().toString() + " " + playerLastNameTxt.getText().toString());
        }

        if (playerSgnDtTxt != null) {
            playerSgnDtTxt.setText(playerSignedDtStr);
        }
        playerSgnDtTxt.setContentDescription(DateTimeUtility.getReadableDateFormat(playerSignedDtStr));

        playerSgnDtTxt.postInvalidate();
        playerSgnDtTxt.requestLayout();

        if (playerDOBTxt != null) {
            playerDOBTxt.setText(playerBirthDtStr);
        }
        playerDOBTxt.postInvalidate();
        playerDOBTxt.requestLayout();

        if (playerAgeTxt != null) {
            playerAgeTxt.setText(userAgeStr);
        }
        playerAgeTxt.postInvalidate();
        playerAgeTxt.requestLayout();

        if (!TextUtils.isEmpty(playerCountryStr)) {
            // Flag drawables are named from the country: "South Korea" becomes south_korea and
            // "Bosnia-Herzegovina" becomes bosniaherzegovina. getIdentifier returns 0 when no
            // drawable has that name.
            String photoPathStr = playerCountryStr.trim().toLowerCase().replaceAll("[^A-Za-z0-9 ]", "").replaceAll(" ", "_");

            if (playerProfileFlag != null) {
                playerProfileFlag.setImageResource(mActivity.getResources().getIdentifier("drawable/" + photoPathStr, null, mActivity.getPackageName()));
            }
        }

        if (userJerseyNumbStr != null && !TextUtils.isEmpty(userJerseyNumbStr)) {
            userJerseyNoTxt.setText(userJerseyNumbStr);
            if (playerJerseyEdtTxt != null) {
                playerJerseyEdtTxt.setText(userJerseyNumbStr);
                // The caret goes after at most two characters: "7" puts it at 1, "123" at 2.
                playerJerseyEdtTxt.setSelection(Math.min(2, userJerseyNumbStr.length()));
            }
        } else {
            userJerseyNoTxt.setText("00");
        }
        userJerseyNoTxt.setContentDescription(mActivity.getResources().getString(R.string.myUnited_user_jersey_number, userJerseyNoTxt.getText()));


        // An empty avatar URL loads the placeholder instead.
        if (userProfileImgStr != null && !userProfileImgStr.equals("")) {
            GlideUtilities.getInstance().loadRoundedImage(mActivity, userProfileImgStr, userProfileImg);
        } else {
            GlideUtilities.getInstance().loadRoundedImage(mActivity, R.drawable.placeholder_image, userProfileImg);
        }

        // The avatar opens the season screen only while the total-score card is enabled in app
        // config.
        userProfileImg.setOnClickListener(view -> {
            if((!(ManuUtils.getAppConfig().getAppConfigResponse().isHidemyunitedtotalscore()))){
                trackClick();
                CommonUtils.openMyUnitedSeason(getContext() , userProfileImgStr);
        }
        });

        // A CTA with both title and URL replaces the flag row with the buy-shirt button; without
        // one, the flag row and country text are shown.
        if (playerCtaTitle != null && !TextUtils.isEmpty(playerCtaTitle) && playerCtaTitleUrlString != null && !TextUtils.isEmpty(playerCtaTitleUrlString)) {
            player_buy_shirt_view.setVisibility(View.VISIBLE);
            player_flag_view.setVisibility(View.GONE);
            buy_shirt.setText(playerCtaTitle);
        } else {
            player_buy_shirt_view.setVisibility(View.GONE);
            player_flag_view.setVisibility(View.VISIBLE);
            playerCountryTxt.setVisibility(View.VISIBLE);
        }

        // With the buy-shirt button showing, a tap on the player block follows the CTA; otherwise
        // it clears the left-the-club list and opens the picker.
        favorite_player_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player_buy_shirt_view != null  && player_buy_shirt_view.getVisibility() == View.VISIBLE) {
                    if(playerCtaTitle != null && !TextUtils.isEmpty(playerCtaTitle) && playerCtaTitleUrlString != null && !TextUtils.isEmpty(playerCtaTitleUrlString) ){
                        AnalyticsTag.setButtonClick("Buy Shirt", "MY UNITED: PROFILE");
                        navigationControl(playerCtaTitleUrlString);

                        // RuleId is read right after navigationControl when UrlView is "WebView"
                        // and must be non-null then, or equalsIgnoreCase throws. For "WebView", logged-in
                        // users skip the deep link for rules 10 and 11, and everyone else skips it
                        // for rules 12 to 14. Any other view type, or none, goes to the browser.
                        if("WebView".equalsIgnoreCase(UrlView)){
                            if(CommonUtils.isUserLoggedIn(getContext()) && CommonUtils.checkUserIsLoggedIn(getContext())){
                                if(!RuleId.equalsIgnoreCase("10") && !RuleId.equalsIgnoreCase("11")){
                                    DeepLinkUtils.getInstance().onClickDeeplinkHandled(mActivity, playerCtaTitleUrlString, playerProfileModel.getContentTypeText(),false,false);
                                }
                            } else {
                                if(!RuleId.equalsIgnoreCase("12") && !RuleId.equalsIgnoreCase("13") && !RuleId.equalsIgnoreCase("14") ) {
                                    DeepLinkUtils.getInstance().onClickDeeplinkHandled(mActivity, playerCtaTitleUrlString, playerProfileModel.getContentTypeText(),false,false);
                                }
                            }
                        } else {
                            CommonUtils.chooseBrowser(mActivity, playerCtaTitleUrlString);
                        }
                    }
                } else {
                    Preferences.getInstance(mActivity).remove("fav_player_left_the_club");

                    selectFavPlayer();
                    AnalyticsTag.setButtonClick(editFavPlayer.getText().toString() + "Player", "MY UNITED: PROFILE");
                }
            }
        });

        // Same CTA routing as the player block, for direct taps on the button.
        player_buy_shirt_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(playerCtaTitle != null && !TextUtils.isEmpty(playerCtaTitle) && playerCtaTitleUrlString != null && !TextUtils.isEmpty(playerCtaTitleUrlString) ){
                    AnalyticsTag.setButtonClick("Buy Shirt", "MY UNITED: PROFILE");
                    navigationControl(playerCtaTitleUrlString);
                    if("WebView".equalsIgnoreCase(UrlView)){
                        if(CommonUtils.isUserLoggedIn(getContext()) && CommonUtils.checkUserIsLoggedIn(getContext())){
                            if(!RuleId.equalsIgnoreCase("10") && !RuleId.equalsIgnoreCase("11")){
                                DeepLinkUtils.getInstance().onClickDeeplinkHandled(mActivity, playerCtaTitleUrlString, playerProfileModel.getContentTypeText(),false,false);
                            }
                        } else {
                            if(!RuleId.equalsIgnoreCase("12") && !RuleId.equalsIgnoreCase("13") && !RuleId.equalsIgnoreCase("14") ) {
                                DeepLinkUtils.getInstance().onClickDeeplinkHandled(mActivity, playerCtaTitleUrlString, playerProfileModel.getContentTypeText(),false,false);
                            }
                        }
                    } else {
                        CommonUtils.chooseBrowser(mActivity, playerCtaTitleUrlString);
                    }
                }
            }
        });

        // A stored favourite image sets the favourite star and "edit" label; without one, the plus
        // icon and "pick" label show and the carousel is emptied, since it only holds the
        // favourite's content.
        if (favoritePlayerImgStr != null && !favoritePlayerImgStr.equals("")) {
            playerProfileStarImg.setImageResource(R.drawable.ic_player_favorite);
            GlideUtilities.getInstance()
                    .loadImageTopCropWithCircularBorder(mActivity, favoritePlayerImgStr, playerProfileImg, CommonUtils.getCircularPlaceholderImage(mActivity, R.drawable.placeholder_image, 0, 0));
            editFavPlayer.setText(mActivity.getResources().getString(R.string.edit_player));
        } else {
            playerProfileStarImg.setImageResource(R.drawable.ic_plus_with_border);
            GlideUtilities.getInstance().loadResourceCenterCropWithCircularBorder(mActivity, R.drawable.placeholder_image, playerProfileImg);
            editFavPlayer.setText(R.string.pick_your_player);
            playerFirstNameTxt.setText(R.string.select_player);

            if(carouselResponse != null){
                carouselResponse.clear();
            }
            if(carouselAdapter != null) {
                carouselAdapter.notifyDataSetChanged();
            }
        }

        // The bio is built last, from the fields set above.
        if (isAdded()) {
            requireActivity().runOnUiThread(() -> {
                updateBioData();
            });
        }
    }

    /**
     * Same keys as trackCardClick, sent as the "fan avatar" button event instead of a card click.
     */
    private void trackClick() {
        Map<String, String> mapProps = new HashMap<>();
        mapProps.put("myunited_total_score",myUnitedScore.getText().toString());
        mapProps.put("level","LEVEL " + fanLevel);
        mapProps.put("page_name", "MY UNITED");
        mapProps.put("&&pageName", "MY UNITED");
        AnalyticsTag.setButtonClickContainer("fan avatar",mapProps);
    }

    /**
     * Asks the parent to open settings for the user's email, makes the parent frame clickable and
     * hides the parent's views from accessibility.
     */
    public void handleSettingsButtonClick() {
        if (getParentFragment() != null && getParentFragment() instanceof MyUnitedUserFragment) {
            ((MyUnitedUserFragment) getParentFragment()).fragmentReplacer(userEmailStr);
            if (frameLayout != null) {
                frameLayout.setClickable(true);
            }
            ((MyUnitedUserFragment) getParentFragment()).blockViewFromAccessibility();
        }
    }

    /**
     * Builds up to three sentences from dictionary templates, each used only when its fields are
     * present, with string-resource fallbacks when a template is empty. Each placeholder is
     * swapped once, e.g. "Hi [first_name]" with first name Alex gives "Hi Alex".
     */
    private void updateBioData() {
        StringBuilder bioData = new StringBuilder();

        // The country sentence is skipped when the country still holds the form's placeholder text
        // "Country or Region of Residence".
        if (userFullNameStr != null && !userFullNameStr.isEmpty() && userCountryNameStr != null && !userCountryNameStr.isEmpty() && !userCountryNameStr.equalsIgnoreCase("Country or Region of Residence")) {
            String bioText1 = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.mobAppIsoneofourmost.toString());
            if (bioText1 != null && !bioText1.isEmpty()) {
                // Missing names become empty strings, and each replacement is trimmed so a missing
                // value leaves no stray outer spaces.
                bioData.append(bioText1.trim().
                        replaceFirst("\\[first_name\\]", userFirstNameStr != null && !userFirstNameStr.isEmpty() ? userFirstNameStr : "").trim().
                        replaceFirst("\\[last_name\\]", userLastNameStr != null && !userLastNameStr.isEmpty() ? userLastNameStr : "").trim().
                        replaceFirst("\\[adjective\\]", getBioAdjective()).trim().
                        replaceFirst("\\[country\\]", userCountryNameStr != null && !userCountryNameStr.isEmpty() ? userCountryNameStr : "").trim());
                bioData.append(" ");
            }
            else {
                // Fallback sentence from resources with full name, a random adjective and country.
                bioData.append(ManUApplication.getInstance().getString(R.string.my_united_bio_text, userFullNameStr, getBioAdjective(), userCountryNameStr));
            }

        }
        // The age and debut sentence needs both the age and the signed date.
        if (userAgeStr != null && !userAgeStr.isEmpty() && playerSignedDtStr != null && !playerSignedDtStr.isEmpty()) {
            String bioText1 = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.mobAppYearoldsMyUniteddebutcameon.toString());
            if (bioText1 != null && !bioText1.isEmpty()) {
                bioData.append(bioText1.trim().replaceFirst("\\[user_age\\]", userAgeStr).trim().replaceFirst("\\[registered_date\\]", playerSignedDtStr).trim());
                bioData.append(" ");
            }
            else {
                bioData.append(ManUApplication.getInstance().getString(R.string.my_united_player_dob_debut_incident, userAgeStr, playerSignedDtStr));
            }

        }

        // The favourite-player sentence needs a non-blank first name and player name;
        // favoritePalyerStr is " " when both player names are empty, which this check treats as
        // blank.
        if (userFirstNameStr != null && !userFirstNameStr.trim().isEmpty() && favoritePalyerStr != null && !favoritePalyerStr.trim().isEmpty()) {
            String bioText1 = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.mobAppFavoriteplayeris.toString());
            if (bioText1 != null && !bioText1.isEmpty()) {
                bioData.append(bioText1.trim().replaceFirst("\\[first_name\\]", userFirstNameStr).trim().replaceFirst("\\[favorite_player_name\\]", favoritePalyerStr.trim()).trim());
            }
            else
                bioData.append(ManUApplication.getInstance().getString(R.string.my_united_bio_fav_player_text, userFirstNameStr, favoritePalyerStr.trim()));
        }


        String bioText1 = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.mobAppBoldBiographyText.toString());

        // The bold marker in any sentence becomes the dictionary's bold text wrapped in b tags, or
        // is removed when that text is empty, and the result is rendered as HTML.
        StringBuilder htmlText = new StringBuilder(bioData.toString().replaceAll("\\[mobAppBoldBiographyText\\]", (bioText1 != null && !bioText1.trim().isEmpty()) ? "<b>" + bioText1 + "</b>" : ""));
        userDescTxt.setText(Html.fromHtml(htmlText.toString(), Html.FROM_HTML_MODE_LEGACY));

        // The jersey shows the last name only when one is known; otherwise its previous text
        // stays.
        if (userLastNameStr != null && !userLastNameStr.isEmpty()) {
            userJerseyNameTxt.setText(userLastNameStr);
        }

    }


    /**
     * Restores the strings saved in onSaveInstanceState, binds the views itself and fills the
     * name, country and jersey fields; the caret is placed after the whole jersey number.
     */
    @Override
    public void onRestore(Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            playerFirstNameStr = savedInstanceState.getString("player_first_name");
            playerLastNameStr = savedInstanceState.getString("player_last_name");
            playerCountryStr = savedInstanceState.getString("player_country");
            playerSignedDtStr = savedInstanceState.getString("player_signed_date");
            playerBirthDtStr = savedInstanceState.getString("player_birth_date");
            userFirstNameStr = savedInstanceState.getString("user_first_name");
            userJerseyNumbStr = savedInstanceState.getString("user_jersey_no");
            userAgeStr = savedInstanceState.getString("user_age");
            carouselResponse = (List<Doc>) savedInstanceState.getSerializable("carousel_data");

            initializeViews();
            userJerseyNameTxt.setText(userLastNameStr);
            playerFirstNameTxt.setText(playerFirstNameStr);
            playerLastNameTxt.setText(playerLastNameStr);
            playerCountryTxt.setVisibility(View.VISIBLE);
            playerCountryTxt.setText(playerCountryStr);

            LoggerUtils.d(TAG, "playerCountryTxt in onRestore :" + playerCountryStr);

            if (userJerseyNumbStr != null && !TextUtils.isEmpty(userJerseyNumbStr)) {
                playerJerseyEdtTxt.setText(userJerseyNumbStr);
                playerJerseyEdtTxt.setSelection(userJerseyNumbStr.length());

            }

        }
    }

    /**
     * Sticker taps share the sticker image; other objects are ignored.
     */
    @Override
    public void onImageClicked(Object object) {

        if (object instanceof StickersDoc) {
            ShareUtils.shareImageContent(mActivity, (StickersDoc) object);
        }
    }

    /**
     * Handles the identity reply: parses it, saves signature fields, derives signed date,
     * membership and jersey, then repaints on the main thread and loads the favourite's profile. A
     * null payload for a logged-in user broadcasts a log-out instead.
     */
    @Override
    public void onUserInfo(String userInfo) {
        if (CommonUtils.isUserLoggedIn(ManUApplication.getInstance())) {
            Preferences pref = Preferences.getInstance(mActivity);
            if (userInfo != null) {

                LoggerUtils.d("TodayUser23456.." + userInfo);

                try {

                    gigyaResponseModel = new Gson().fromJson(userInfo, GigyaResponseModel.class);
                    gigyaUid = gigyaResponseModel.getGigyaUid();

                    // commit writes synchronously, so the signature fields are saved before the
                    // requests below use them.
                    gigyaShareEditor.putString("gigya_uid", gigyaUid).putString("gigya_uid_signature", gigyaResponseModel.getGigyaUidSignature()).putString("gigya_signature_timestamp", gigyaResponseModel.getSignatureTimestamp()).putString("gigya_signed_date", gigyaResponseModel.getUserSignedDate()).commit();
                    gigyaUid = gigyaResponseModel.getGigyaUid();

                    gigyaPlayerResponse = gigyaResponseModel.getGigyaPlayerResponse();
                    final String gigyaSignedDate = gigyaResponseModel.getUserSignedDate();

                    LoggerUtils.e("TodayMyUnitedProfileFragment", "..." + gigyaSignedDate);


                    // Signed date is reformatted from the server's ISO-style timestamp; an empty
                    // result is kept as "".
                    String playersignedDate = DateTimeUtility.getProfileDateFormats(gigyaSignedDate, "yyyy-MM-dd'T'HH:mm:ss.s'Z'");
                    playerSignedDtStr = TextUtils.isEmpty(playersignedDate) ? "" : playersignedDate;

                    gigyaUserResponse = gigyaResponseModel.getGigyaUserResponse();

                    loginProvider = gigyaResponseModel.getLoginProvider();

                    if (gigyaPlayerResponse.getMemberShipID() != null && !gigyaPlayerResponse.getMemberShipID().isEmpty()) {
                        mufcNo = gigyaPlayerResponse.getMemberShipID();
                    } else {
                        mufcNo = gigyaPlayerResponse.getTicketingRef();

                    }

                    // The server's jersey number is stored as fav_local_jersey_no before the
                    // repaint reads it back.
                    userJerseyNumbStr = gigyaPlayerResponse.getUserJerseyNo();
                    pref.saveToPrefs("fav_local_jersey_no", userJerseyNumbStr);

                    if (gigyaPlayerResponse != null) {
                        // The repaint and favourite lookup run on the main handler after the
                        // parsing finishes.
                        handler.post(() -> {

                            updateUiUserData();
                            // A favourite name on the server loads that player's profile; without
                            // one, the favourite is taken from older local keys and pushed to the
                            // server.
                            if (!TextUtils.isEmpty(gigyaPlayerResponse.getFavoritePlayer())) {
                                favoritePalyerStr = gigyaPlayerResponse.getFavoritePlayer();

                                loadPlayerProfileData(favoritePalyerStr);
                            } else {
                                getDataLocally();
                            }

                            // The membership number is recomputed and shown when the fan-status
                            // doc allows it.
                            if (gigyaPlayerResponse.getMemberShipID() != null && !gigyaPlayerResponse.getMemberShipID().isEmpty()) {
                                mufcNo = gigyaPlayerResponse.getMemberShipID();
                            } else {
                                mufcNo = gigyaPlayerResponse.getTicketingRef();
                            }
                            checkMemberShipId(mufcNo, displayMemberShipNo);

                        });
                    }
                } catch (Exception e) {
                    LoggerUtils.e("MyUnitedProfileFragment", e.getMessage());
                } finally {
                    // The loader is hidden whether parsing succeeded or threw.
                    if (getParentFragment() != null && getParentFragment() instanceof MyUnitedUserFragment) {
                        ((MyUnitedUserFragment) getParentFragment()).showOrHideLoader(false);
                    }
                }

                //region Prediction DB sync
                CommonUtils.startService(mActivity, "POLL_TAKEN_TAG");

                // Runs after the try even when parsing failed: starts the poll service, syncs
                // match appearances once when flagged, updates the season score and registers for
                // sync callbacks.
                if (NowFragment.IS_MATCH_APPEARANCE_AVAILABLE) {
                    NowFragment.IS_MATCH_APPEARANCE_AVAILABLE = false;
                    DatabaseOperations.Companion.getInstance().asyncPredictionData(getActivity());
                }

                //endregion

                DatabaseOperations.Companion.getInstance().updateSeasonScore(getActivity(), this);
                ManUApplication.sInstance.predictionResultAPIApplevel.setPredDBSyncListener(this);

            } else {
                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("GIGYA_LOG_OUT_BROADCAST"));
            }


        }
    }

    /**
     * Reads the favourite from the older player_* and favorite_player_* keys and pushes that tag
     * and the jersey number to the server.
     */
    private void getDataLocally() {
        Preferences preferences = Preferences.getInstance(mActivity);
        playerFirstNameStr = preferences.getFromAltPrefs("player_first_name", "");
        playerLastNameStr = preferences.getFromAltPrefs("player_last_name", "");
        favoritePlayerImgStr = preferences.getFromAltPrefs("favorite_player_img", "");
        playerCountryStr = preferences.getFromAltPrefs("player_country_name", "");

        LoggerUtils.d(TAG, "playerCountryStr in getDataLocally :" + playerCountryStr);

        favPlayerTag = preferences.getFromAltPrefs("favorite_player_tag", "");
        updateFavPlayerOnServer();
    }

    /**
     * Reuses the onboarding screen's save call with the current tag, jersey number and uid.
     */
    private void updateFavPlayerOnServer() {
        new OnBoardingFavouritePlayer().gigyaCallToSaveData(favPlayerTag, userJerseyNumbStr, gigyaUid, false);
    }

    /**
     * Hides the popup arrow when the image callback fires.
     */
    @Override
    public void imageCallBack() {
        popupArrow_img.setVisibility(View.GONE);
    }

    /**
     * Routes the card and button clicks registered in intialize by view id; unknown ids do
     * nothing.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // These views and the streaks card open the daily streak screen with the same analytics event.
            case R.id.playerPopImg:
            case R.id.tryNowContainer:
            case R.id.daily_streaks_card:
            case R.id.streaks_view_button:
                AnalyticsTag.setCardClickEvent(Constant.CardType.DAILY_STREAKS.toString(), "MY UNITED");
                CommonUtils.openDailyStreakScreen(getContext());
                break;

            case R.id.imgPlayMatchAppearance:
            // Opens the match-appearance screen on its first tab.
            case R.id.match_appearance_card:

                CommonUtils.openMatchAppearanceScreen(getContext(), 0);

                break;

            case R.id.txtSeasonStatusActionBtn:
            // The season-score views and cards track the card click with the current score and
            // level, then open the season screen.
            case R.id.imageProfile:
            case R.id.myunited_total_card:
            case R.id.myunited_view_button:
                trackCardClick();
                CommonUtils.openMyUnitedSeason(getContext(), userProfileImgStr);
                break;

            case R.id.myunited_myticket_card:
            // Ticket card errors are logged instead of crashing the click.
            case R.id.txtMyTicketActionBtn:

                try {
                    manageMarketPot();
                } catch (Exception e) {
                    LoggerUtils.d("entity exp", e.getMessage());
                }
                break;

            default:
                break;
        }
    }


    /**
     * Derives the ticket content-access type from the stored galroTroErrorData JSON, tracks the
     * click with the ticket card title and opens the ticket deep link with that access type.
     */
    public void manageMarketPot() {
        String sharePreString = AppConfigPreferences.getInstance().getStringFromPrefs("galroTroErrorData", "");
        GalroTroErrorData galroTroErrorData = new Gson().fromJson(sharePreString, GalroTroErrorData.class);
        myTicketConentAccessType = CommonUtils.getContentAccessTypeMarket(galroTroErrorData.myTickets);
        LoggerUtils.d(TAG, "GalroTro contentaccess>>: " + myTicketConentAccessType);
        AnalyticsTag.trackTicketCardClick(myTicketConentAccessType, MUAppConfig.INSTANCE.getSEAT_GEEK_MY_TICET(), ticketTitle.getText().toString());
        DeepLinkUtils.getInstance().onClickDeeplinkHandled(requireContext(), MUAppConfig.INSTANCE.getSEAT_GEEK_MY_TICET(), myTicketConentAccessType, true, false);
    }

    /**
     * Sends a card-click event with the shown score and "LEVEL n" from fanLevel, only when the
     * Adobe manager exists.
     */
    private void trackCardClick() {
        Map<String, String> discCardDataMap = new HashMap<>();

        discCardDataMap.put("myunited_total_score", myUnitedScore.getText().toString());
        discCardDataMap.put("level", "LEVEL " + fanLevel);
        discCardDataMap.put("page_name", "MY UNITED");
        discCardDataMap.put("&&pageName", "MY UNITED");

        if (Init.analyticsAdobeManager != null) {
            discCardDataMap.put("&&pageName", "MY UNITED");
            Init.analyticsAdobeManager.trackEvent(null, AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(), discCardDataMap);
        }

    }

    /**
     * Picks one of the first five entries at random, so the array must hold at least five.
     */
    public String getBioAdjective() {
        Random random = new Random();
        String[] adjectives = mActivity.getResources().getStringArray(R.array.my_united_string_values_array);
        int index = random.nextInt(5);
        return adjectives[index];
    }

    /**
     * Opens a carousel card by its type code once the subscription check passes: 1 and 17 open a
     * web view, 6 a video dialog, 4 the collection screen, 401 a deep link; other codes do
     * nothing. A failed check marks subscription required and only tracks the click.
     */
    @Override
    public void onCarouselCardClick(int carouselPosition, int cardPosition, Object cardObject) {
        Doc doc = (Doc) cardObject;
        Constant.subscriptionPageUrlTag = "MYUNITED";
        if (CommonUtils.checkSubscription(mActivity, doc, cardPosition, carouselPosition, "MY UNITED: PROFILE")) {
            if (!Constant.subscriptionRequired) {
                setCardClickTrack(doc);
            }
            Constant.subscriptionCardDoc.setDoc(null);
            Constant.subscriptionCardDoc.setPosition(-1);
            Constant.subscriptionCardDoc.setViewType(-1);
            String destinationUrl;
            Bundle bundle;
            switch (carouselPosition) {
                case 1:
                    if (!TextUtils.isEmpty(doc.getDestinationUrl())) {
                        bundle = ShareUtils.getShareBundle(doc, "MY UNITED: PROFILE");
                        destinationUrl = doc.getDestinationUrl();
                        // Relative URLs are formatted into the destination template with
                        // "?request=muapp" added; absolute URLs missing the marker get it
                        // appended.
                        if (!destinationUrl.startsWith("http")) {
                            destinationUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp");
                        }
                        if (!destinationUrl.contains("?request=muapp")) {
                            destinationUrl = destinationUrl + "?request=muapp";
                        }
                        CommonUtils.openWebView(doc.getTitle(), destinationUrl, 1, bundle, mActivity);
                    }
                    break;
                case 6:
                    // Video cards need an embed code and are shown as standalone, not as part of a
                    // collection.
                    if (!TextUtils.isEmpty(doc.getPlayerEmbedcode())) {
                        doc.setCollectionCard(false);
                        ((BaseFragmentActivity) mActivity).showVideoDialog(6, doc, true, "MY UNITED: PROFILE");
                    }
                    break;
                case 17:

                    if (!TextUtils.isEmpty(doc.getDestinationUrl())) {
                        destinationUrl = doc.getDestinationUrl();

                        if (!destinationUrl.startsWith("http")) {
                            destinationUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp");
                        }
                        if (!destinationUrl.contains("?request=muapp")) {
                            destinationUrl = destinationUrl + "?request=muapp";
                        }
                        bundle = ShareUtils.getShareBundle(doc, "MY UNITED: PROFILE");
                        CommonUtils.openWebView(doc.getTitle(), destinationUrl, 17, bundle, mActivity);
                    }
                    break;

                case 4:
                    ((BaseFragmentActivity) mActivity).openCollectionActivity(doc, carouselPosition, 1, "MY UNITED: PROFILE");

                    break;
                case 401:
                    if (!TextUtils.isEmpty(doc.getDestinationUrl())) {
                        // Type 401 always formats the URL into the destination template and passes
                        // the doc's content-access type to the deep-link handler.
                        destinationUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp");
                        DeepLinkUtils.getInstance().onClickDeeplinkHandled(mActivity, destinationUrl, doc.getContentaccessT(), true, false);
                    }
                    break;
            }
        } else {
            Constant.subscriptionRequired = true;
            setCardClickTrack(doc);

        }
    }

    /**
     * Adds page, container, content status and subscription status to the doc's analytics map and
     * sends a card-click event. Status comes from contentaccessT, or is derived from the doc when
     * that is empty and a content type exists; any exception is reported, not thrown.
     */
    private void setCardClickTrack(Doc mRes) {
        try {
            if (mRes != null) {
                Map<String, String> mensData = mRes.getAnalyticsData();
                mensData.put("page_name", "MY UNITED: PROFILE");
                mensData.put("container_type", "Stories for you section");
                String content_Status = "";
                if (mRes.getContentaccessT() != null && !mRes.getContentaccessT().isEmpty()) {
                    content_Status = mRes.getContentaccessT();
                } else {
                    if (mRes.getContentTypeText() != null) {
                        content_Status = mRes.getContentAccessType(mRes);
                    }
                }
                if (!content_Status.isEmpty()) {
                    mensData.put("content_status", content_Status);

                }

                if (CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity())) {
                    if (PaywallDataValidator.getInstance().checkPurchasedSubscription()) {
                        mensData.put("subscription_status", SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString());
                    } else {
                        mensData.put("subscription_status", Constant.ContentAccessType.REGISTERED.toString());
                    }
                } else
                    mensData.put("subscription_status", "Anonymous");

                if (Init.analyticsAdobeManager != null)
                    Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(), mensData);
            }
        } catch (Exception e) {
            CommonUtils.catchException("", e.getMessage() + "");
        }
    }


    /**
     * When the menu becomes visible, after 500 ms: hides the tab host, removes tooltips and, if
     * Constant.updatePresentPage is set, clears it, refetches with the loader and re-adds the
     * heading's accessibility redirect.
     */
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);

        if (visible) {
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                if(getActivity()!=null) {
                   ((HomeActivity) getActivity() ).switchTabHostVisibility(false);
                    Tooltip.removeAll(getActivity());
                    if (Constant.updatePresentPage) {
                        Constant.updatePresentPage = false;
                        if (CommonUtils.isUserLoggedIn(getActivity())) {
                            BaseIdentityManager identityManager = ManUApplication.identityManager;
                        }
                        FetchDataFromServer(true);

                        if (CommonUtils.isAccessibilityEnabled(mActivity)) {
                            if (mTextFavPlayerHeading != null) {
                                mTextFavPlayerHeading.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                                    @Override
                                    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                                        super.onPopulateAccessibilityEvent(host, event);
                                        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {

                                            if(playerDOBTxt!=null){
                                                playerDOBTxt.getParent().requestChildFocus(playerDOBTxt,playerDOBTxt);
                                            }

                                        }
                                    }
                                });
                            }
                        }
                    }

                }

            }, 500);
        }

    }

    /**
     * Creates a new adapter over carouselResponse every call; the decoration and horizontal layout
     * manager are only added the first time, so repeated calls do not stack spacing.
     */
    void setupcarouselrecycerview() {

        carouselAdapter = new MyUnitedCarouselAdapter(mActivity, carouselResponse, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);

        mCarouselsRecyclerView.setBackgroundColor(

                mActivity.getResources().getColor(android.R.color.white));
        if (mCarouselsRecyclerView.getLayoutManager() == null) {

            mCarouselsRecyclerView.addItemDecoration(

                    new StickerCarouselItemDecoration(mActivity, R.dimen.page_item_margin, true));

            mCarouselsRecyclerView.setLayoutManager(layoutManager);
        }

        mCarouselsRecyclerView.setHasFixedSize(true);
        mCarouselsRecyclerView.setAdapter(carouselAdapter);

    }

    /**
     * A finished prediction DB sync repaints the score cards.
     */
    @Override
    public void predictionDBSynced() {
        updateUI();
    }

    /**
     * Runs updateMatchPredictionUI on the UI thread; does nothing once the activity field is null.
     */
    public void updateUI() {
        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateMatchPredictionUI();
                }
            });
        }
    }
    

    /**
     * Fetches season-prediction info on the computation scheduler and handles it on the main
     * thread. Errors are retried up to three times, 15 s after each; once take(3) runs out the
     * retry stream completes, ending the subscription without reaching onPredFailure.
     */
    public void setupPredictionAPICall() {
        if (isAdded()) {
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String seasonID = MatchPreferences.getInstance().getSeasonFilter();
                    CompositeDisposable mCompositeDisposable = viewDisposables;
                    Observable<PredictionResponse> mMatchDetailResultListObservable = ManuApiRequesetHandler.getMatchPredictionData("Prediction_Historical_Match", seasonID)
                            .retryWhen(observable -> observable.take(3).delay(15, TimeUnit.SECONDS))
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread());
                    mCompositeDisposable.add(mMatchDetailResultListObservable.subscribe(predictionResponse -> MyUnitedProfileFragment.this.onHandlePredResponse(predictionResponse),
                            throwable -> MyUnitedProfileFragment.this.onPredFailure(throwable)));
                }
            });
        }
    }

    /**
     * Same retry and threading scheme for the spotlight feed; the result goes to
     * spotlightResponse.
     */
    public void setupSpotlightAPICall() {
        CompositeDisposable mCompositeDisposable = viewDisposables;
        Observable<NewsListObject> mSpotLightResultListObservable = new LineupPredRepository().getInstance()
                .getSpotlightAPIData("spotlight")
                .retryWhen(observable -> observable.take(3).delay(15, TimeUnit.SECONDS))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
        mCompositeDisposable.add(mSpotLightResultListObservable.subscribe(this::spotlightResponse,
                this::onPredFailure));
    }

    /**
     * Copies the first spotlight doc's first competition and first match into the static
     * TemplateMatchDay snapshot; when that competition has no match data, the previous snapshot
     * stays.
     */
    private void spotlightResponse(NewsListObject newsListObject) {
        SpotLightDataFromUnitedNow spotLightDataFromUnitedNow = new SpotLightDataFromUnitedNow();
        Doc doc = newsListObject.getSpotLightResponse().getResponse().getDocs().get(0);
        List<OptaValues> optaValuesList = doc.getOptacontent().getValue();
        if (optaValuesList.get(0) != null && optaValuesList.get(0).getListMatchData() != null && optaValuesList.get(0).getListMatchData().size() > 0) {
            spotLightDataFromUnitedNow.competitionName = optaValuesList.get(0).getCompetitionName();
            spotLightDataFromUnitedNow.competitionID = optaValuesList.get(0).getCompetitionCode();
            spotLightDataFromUnitedNow.matchDate = doc.getMatchDateTdt();
            spotLightDataFromUnitedNow.matchID = doc.getOptaMid();

            spotLightDataFromUnitedNow.homeCrestImage = optaValuesList.get(0).getListMatchData().get(0).getHomeTeam().getTeamCrestIamge();
            spotLightDataFromUnitedNow.awayCrestImage = optaValuesList.get(0).getListMatchData().get(0).getAwayTeam().getTeamCrestIamge();
            spotLightDataFromUnitedNow.homeTeamName = optaValuesList.get(0).getListMatchData().get(0).getHomeTeam().getTeamName();
            spotLightDataFromUnitedNow.awayTeamName = optaValuesList.get(0).getListMatchData().get(0).getAwayTeam().getTeamName();
            spotLightDataFromUnitedNow.homeTeamShortName = optaValuesList.get(0).getListMatchData().get(0).getHomeTeam().getShortName();
            spotLightDataFromUnitedNow.awayTeamShortName = optaValuesList.get(0).getListMatchData().get(0).getAwayTeam().getShortName();
            spotLightDataFromUnitedNow.homeTeamScore = optaValuesList.get(0).getListMatchData().get(0).getHomeTeam().getScore();
            spotLightDataFromUnitedNow.awayTeamScore = optaValuesList.get(0).getListMatchData().get(0).getAwayTeam().getScore();
            spotLightDataFromUnitedNow.contentType = doc.getContentTypeText();
            spotLightDataFromUnitedNow.period = optaValuesList.get(0).getListMatchData().get(0).getPeriod();
            if (doc.getAwsServerUtcTime() != null)
                spotLightDataFromUnitedNow.serverTime = doc.getAwsServerUtcTime().toString();
            TemplateMatchDay.spotLightDataFromUnitedNow = spotLightDataFromUnitedNow;
        }
    }

    /**
     * The card is shown and filled only when the doc enables My United display; otherwise it is
     * hidden, and a reply without a doc changes nothing.
     */
    private void onHandlePredResponse(PredictionResponse predictionResponse) {
        if (predictionResponse.getSeasonPredictionInfoResponse() != null && predictionResponse.getSeasonPredictionInfoResponse().getResponse() != null && predictionResponse.getSeasonPredictionInfoResponse().getResponse().getSeasonPredictionDoc() != null) {
            seasonPredictionDocs = predictionResponse.getSeasonPredictionInfoResponse().getResponse().getSeasonPredictionDoc();
            if (seasonPredictionDocs.getEnablemyuniteddisplay()) {
                match_prediction_parent.setVisibility(View.VISIBLE);
                updateMatchPredictionUI();
            } else {
                match_prediction_parent.setVisibility(View.GONE);
            }
        }


    }


    /**
     * Failures are only logged.
     */
    private void onPredFailure(Throwable e) {
        LoggerUtils.e("Season PredictionAPI ", " failure :" + e.getMessage());
    }

    /**
     * Paints streak and appearance counts, then reads the user's season data on a new executor and
     * posts the totals back to the UI thread. The prediction card's text and image come from the
     * latest seasonPredictionDocs.
     */
    private void updateMatchPredictionUI() {
        if (mActivity != null) {
            DatabaseOperations.Companion.getInstance().showMyunitedStreaksAndAppearance(mActivity
                    , streaksScore, appearanceScore, mAppearanceCount,
                    dailyStreaksCount, myUnitedScore);
            setTopSponsorIcon();

            Executors.newSingleThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    String gigaID = CommonUtils.getUserId(ManUApplication.getInstance());
                    String seasonFilter = MatchPreferences.getInstance().getSeasonFilter();
                    UserInfo activeUser = AppDatabase.Companion.getInstance(mActivity).UserInfoDao().getUserInfoByGigyaID(gigaID);
                    if (activeUser != null) {
                        SeasonInfo seasonInfo = AppDatabase.Companion.getInstance(mActivity).SeasonInfoDao().getSeasonInfo(activeUser.getUId(), seasonFilter);
                        totalPoints = PredictionUtils.Companion.getInstance().getOverallSeasonPoints(mActivity, activeUser.getUId());
                        int finalDailyStreakPoints = PredictionUtils.Companion.getInstance().getDailyStreakTotalPoints(activeUser.getUId(), true, seasonFilter);
                        if (seasonInfo != null) {
                            int finalAppearancePoints = PredictionUtils.Companion.getInstance().getCurrentSeasonAppearancePoints(seasonInfo.getTotalMatchAppearances());
                            // Season score = daily streak points + appearance points + prediction
                            // total: 120 + 30 + 50 gives 200; the overall total and fan level come
                            // from all seasons.
                            int finalCurrentSeasonTotalPoints = finalDailyStreakPoints + finalAppearancePoints + seasonInfo.getPredictionScoreTotal();
                            fanLevel = PredictionUtils.Companion.getInstance().getFanLevel(totalPoints);
                            if (mActivity != null) {
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (seasonInfo != null) {
                                            match_prediction_score.setText("" + seasonInfo.getPredictionScoreTotal());
                                            myunited_score.setText("" + finalCurrentSeasonTotalPoints);
                                            myunited_total_score.setText("" + totalPoints);
                                            // Totals of 10000 or more get a smaller 32 sp text
                                            // size.
                                            if (totalPoints >= 10000) {
                                                myunited_total_score.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32.0f);
                                            }
                                            myunited_fan_level.setVisibility(View.VISIBLE);
                                            myunited_fan_level.setText(String.format(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.MyUnitedLevelText.toString()), fanLevel));
                                            PredictionUtils.Companion.getInstance().getFanLevelProgress(totalPoints, profile_avatar_progress);
                                        }

                                    }
                                });
                            }
                        }

                    }
                }
            });

            // The card's title, teaser and image are only set once prediction docs have loaded.
            if (seasonPredictionDocs != null) {
                match_prediction_header.setText(seasonPredictionDocs.getTitle());
                match_predictions_subtext.setText(seasonPredictionDocs.getTeaser());
                String imageUrl = CardRatio.getInstance(mActivity).getAbsoluteImageRatio(seasonPredictionDocs.getImagecropurl(), match_prediction_parent.getLayoutParams().width, match_prediction_parent.getLayoutParams().height);
                GlideUtilities.getInstance().loadImageWithCenterCrop(mActivity, imageUrl, match_prediction_img);
            }

        }
    }

    /**
     * Shows the season-prediction sponsor icon when a sponsor is configured and setSponsorIcon
     * accepts it; a CTA makes the icon clickable and adds the hint to its description. Example:
     * text "Presented by" with name "Brand" gives "Presented by Brand ".
     */
    private void setTopSponsorIcon() {
        ArrayList<SponsorDocResponse> sponsorList = AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.SEASON_PREDICTION.toString());
        if (sponsorList == null || sponsorList.size() <= 0) {
            imageViewSponser.setVisibility(View.GONE);
            return;
        }
        if (
                CommonUtils.setSponsorIcon(getActivity(), sponsorList.get(0), imageViewSponser, false, false)) {

            if (sponsorList.get(0).getSponsorDetailInfo() != null &&
                    sponsorList.get(0).getSponsorDetailInfo().size() > 0 &&
                    sponsorList.get(0).getSponsorDetailInfo().get(0) != null) {
                imageViewSponser.setVisibility(View.VISIBLE);
                String logoName = sponsorList.get(0).getSponsorDetailInfo().get(0).getPartnerName();
                String iconText = sponsorList.get(0).getSponsorDetailInfo().get(0).getPartnerText();
                // An empty or literal "null" partner name or CTA URL is treated as absent.
                if (logoName != null && !logoName.equalsIgnoreCase("null") && !TextUtils.isEmpty(logoName)) {
                    iconText = iconText + " " + logoName + " ";
                }
                String ctcurl = sponsorList.get(0).getSponsorDetailInfo().get(0).getCTAURL();
                if (ctcurl != null && !ctcurl.equalsIgnoreCase("null") && !TextUtils.isEmpty(ctcurl)) {

                    imageViewSponser.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (sponsorList != null && sponsorList.size() > 0 && sponsorList.get(0).getSponsorDetailInfo() != null &&
                                    sponsorList.get(0).getSponsorDetailInfo().size() > 0 &&
                                    sponsorList.get(0).getSponsorDetailInfo().get(0) != null)
                                AnalyticsTag.setsponsorClickTracking(sponsorList.get(0).getSponsorDetailInfo().get(0), MyUnitedProfileFragment.this.getCommonSponsorAnalyticsData(true));
                            CommonUtils.extractURLFromHTML(MyUnitedProfileFragment.this.getActivity(), ctcurl, logoName);
                        }
                    });
                    iconText = iconText + getActivity().getResources().getString(R.string.ariaHint);
                }
                imageViewSponser.setContentDescription(iconText);
            }
        } else {
            imageViewSponser.setVisibility(View.GONE);
        }

    }

    /**
     * Repaints scores after a sync and, unless a match-appearance sync is pending, updates
     * milestone and fan level, logging any error.
     */
    @Override
    public void onDBSyncCompleted(boolean isSucess) {
        updateUI();
        if (!NowFragment.IS_MATCH_APPEARANCE_AVAILABLE) {
            try {
                DatabaseOperations.Companion.getInstance().updateMilestoneAndFanLevel(ManUApplication.getInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public void startGetSync() {
        if (ManUApplication.sInstance != null && ManUApplication.sInstance.predictionResultAPIApplevel != null) {
            // Sync both the current season and the one before it
            String currentSeason = MatchPreferences.getInstance().getSeasonFilter();
            List<String> seasonSplit = new ArrayList<>(Arrays.asList(currentSeason.split(":")));
            // Syncs the current season and the one before, taken by subtracting one from the part
            // after the colon: "sea:5" gives "sea:4". A value without a colon or a non-numeric
            // second part throws.
            int lastSeassonVal = Integer.parseInt(seasonSplit.get(1)) - 1;
            String lastSeason = seasonSplit.get(0) + ":" + lastSeassonVal;
            ManUApplication.getInstance().predictionResultAPIApplevel.startSeasonsGetSYncAPI(currentSeason);
            ManUApplication.getInstance().predictionResultAPIApplevel.startSeasonsGetSYncAPI(lastSeason);
            ManUApplication.getInstance().predictionResultAPIApplevel.setPredictionDBUpdatedListener(this);
            ManUApplication.sInstance.predictionResultAPIApplevel.setPredDBSyncListener(this);
        }
    }
    /**
     * Takes the first web-view rule whose expression matches the lower-cased URL and stores its
     * view, rule id and screen; without a match, the earlier values stay.
     */
    public void navigationControl(String url1) {
        ArrayList<WebViewRulesItems> webViewRulesItemsResponse = AppConfigPreferences.getInstance().getWebRuleItems();

        this.webViewRulesItems = webViewRulesItemsResponse;
        if (webViewRulesItems != null) {
            for (WebViewRulesItems webViewRule : webViewRulesItems
            ) {
                String pattern = webViewRule.getExpression();
                if (!pattern.endsWith(".*")) pattern = pattern + ".*";
                boolean isMatch = isValidURL(url1.toLowerCase(), pattern);
                if (isMatch) {
                    UrlView = webViewRule.getView();
                    RuleId = webViewRule.getRuleID();
                    Screen = webViewRule.getScreen();
                    break;
                }
            }
        }
    }

    /**
     * Compiles the pattern case-insensitively and requires the whole URL to match; a null URL
     * returns false.
     */
    private boolean isValidURL(String url, String pattern) {
        Pattern pt = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        if (url == null) {
            return false;
        }
        Matcher mt = pt.matcher(url);
        return mt.matches();

    }

    /**
     * Appends docs whose content type maps to a known carousel type and drops the rest; the caller
     * clears the list first.
     */
    public void getMyUnitedCarouselList(List<Doc> carouselUnitedResponse) {
        for (int i = 0; i < carouselUnitedResponse.size(); i++) {
            if (Constant.MyunitedCarouselType.fromStringValue(carouselUnitedResponse.get(i).getContentTypeText()) != null) {
                carouselResponse.add(carouselUnitedResponse.get(i));
            }
        }
    }
    /**
     * Adds the first doc whose every set criterion matches the saved user, then stops. A doc
     * criterion matches when it contains the user's value, ignoring case; a criterion the user
     * lacks, or a doc with no criteria, leaves the doc out.
     */
    private void checkUserMembershipStatusInNonDefault(Group group, ArrayList<MatchesDoc> list) {
        if(group.getDocList()!=null) {
            if (!CollectionUtils.isEmpty(group.getDocList().getDocs())) {
                List<MatchesDoc> docs = (List<MatchesDoc>) (List) group.getDocList().getDocs();

                String gigyaResponse = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("gigyaData", "");
                GigyaResponseModel gigyaResponseModel = new Gson().fromJson(gigyaResponse, GigyaResponseModel.class);

                if (gigyaResponseModel != null) {
                    GigyaUserResponse savedUserResponse = gigyaResponseModel.getGigyaUserResponse();
                    for (MatchesDoc doc : docs
                    ) {
                        Log.e("isConditionMatched First", "false");
                        boolean isConditionMatched = false;
                        if (doc.getMemberStatusT() != null) {
                            Log.e("isConditionMatched getMemberStatusT", "false");
                            // Example: doc member status "gold,silver" and user status "silver"
                            // match; user status "bronze" skips to the next doc.
                            if (savedUserResponse.getMemberStatus() != null && doc.getMemberStatusT().toLowerCase().contains(savedUserResponse.getMemberStatus().toLowerCase())) {
                                Log.e("isConditionMatched getMemberStatusT--", "true");
                                isConditionMatched = true;
                            } else {
                                continue;
                            }
                        }

                        if (doc.getMemberTypeT() != null) {
                            Log.e("isConditionMatched getMemberTypeT", isConditionMatched + "");

                            if (savedUserResponse.getMemberType() != null && doc.getMemberTypeT().toLowerCase().contains(savedUserResponse.getMemberType().toLowerCase())) {
                                Log.e("isConditionMatched getMemberTypeT--", "true");
                                isConditionMatched = true;
                            } else {
                                continue;
                            }
                        }

                        if (doc.getMemberPriceTypeT() != null) {
                            Log.e("isConditionMatched getMemberPriceTypeT", isConditionMatched + "");
                            if (savedUserResponse.getMemberPriceType() != null && doc.getMemberPriceTypeT().toLowerCase().contains(savedUserResponse.getMemberPriceType().toLowerCase())) {
                                Log.e("isConditionMatched getMemberPriceTypeT--", "true");
                                isConditionMatched = true;
                            } else {
                                continue;
                            }
                        }

                        if (doc.getMensTicketTypeT() != null) {
                            Log.e("isConditionMatched getMensTicketTypeT", isConditionMatched + "");
                            if (savedUserResponse.getMensTicketType() != null && doc.getMensTicketTypeT().toLowerCase().contains(savedUserResponse.getMensTicketType().toLowerCase())) {
                                Log.e("isConditionMatched getMensTicketTypeT--", "true");
                                isConditionMatched = true;
                            } else {
                                continue;
                            }
                        }

                        if (doc.getMensTicketPriceTypeT() != null) {
                            Log.e("isConditionMatched getMensTicketPriceTypeT", isConditionMatched + "");

                            if (savedUserResponse.getMensTicketPriceType() != null && doc.getMensTicketPriceTypeT().toLowerCase().contains(savedUserResponse.getMensTicketPriceType().toLowerCase())) {
                                Log.e("isConditionMatched getMensTicketPriceTypeT--", "true");
                                isConditionMatched = true;
                            } else {
                                continue;
                            }
                        }

                        if (doc.getWomensTicketTypeT() != null) {
                            Log.e("isConditionMatched getWomensTicketTypeT", isConditionMatched + "");
                            if (savedUserResponse.getWomensTicketType() != null && doc.getWomensTicketTypeT().toLowerCase().contains(savedUserResponse.getWomensTicketType().toLowerCase())) {
                                Log.e("isConditionMatched getWomensTicketTypeT--", "true");
                                isConditionMatched = true;
                            } else {
                                continue;
                            }
                        }

                        if (doc.getWomensTicketPriceTypeT() != null) {
                            Log.e("isConditionMatched getWomensTicketPriceTypeT", isConditionMatched + "");
                            if (savedUserResponse.getWomensTicketPriceType() != null && doc.getWomensTicketPriceTypeT().toLowerCase().contains(savedUserResponse.getWomensTicketPriceType().toLowerCase())) {
                                Log.e("isConditionMatched getWomensTicketPriceTypeT--", "true");
                                isConditionMatched = true;
                            } else {
                                continue;
                            }
                        }
                        Log.e("isConditionMatched End", isConditionMatched + "");
                        if (isConditionMatched) {
                            list.add(doc);
                            break;
                        }
                    }
                }
            }
        }
    }
    /**
     * Picks the fan-status doc: the first non-default group with a doc matching the user, else the
     * first doc of the first default group that has docs, else defaultFanStatus. The chosen doc
     * sets header colours, labels, upsell buttons, links and ticketing flags.
     */
    private void nonDefaultFanStatus() {
        if (!myUnitedFanStatusSegmentList.isEmpty() && myUnitedFanStatusSegmentList != null && myUnitedFanStatusSegmentList.length() > 0) {
            ArrayList<MatchesDoc> list = new ArrayList<>();
            Gson gson = new Gson();
            Type type = new TypeToken<List<Group>>() {
            }.getType();
            List<Group> groups = gson.fromJson(myUnitedFanStatusSegmentList, type);

            if(!CollectionUtils.isEmpty(groups)) {
                for (Group group : groups
                ) {
                    // Only non-default groups are checked here, and the search stops at the first
                    // group that yields a doc.
                    if (!group.getGroupValue().equalsIgnoreCase("nondefault"))
                        continue;
                    checkUserMembershipStatusInNonDefault(group, list);
                    if (!list.isEmpty())
                        break;
                }
                if (list.isEmpty()) {
                    for (Group group : groups
                    ) {
                        if (group.getGroupValue().equalsIgnoreCase("default")) {
                            if(group.getDocList() != null) {
                                if (!CollectionUtils.isEmpty(group.getDocList().getDocs())) {
                                    Log.e("isConditionMatched Default", "Default Data Added");
                                    list.add((MatchesDoc) group.getDocList().getDocs().get(0));
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            //for manual default
            if(list.isEmpty()){
                // No doc was found, so defaultFanStatus applies the default group instead.
                Log.e("isConditionMatched Default Manual", "Manual Default Data Added");
                defaultFanStatus();
                return;
            }
            Collections.sort(list, new Comparator<MatchesDoc>() {
                @Override
                public int compare(MatchesDoc obj1, MatchesDoc obj2) {
                    return obj1.getPriority().compareTo(obj2.getPriority());
                }
            });
            if (list.size() > 0) {
                int[] colorCode;
                int[] colorCode2;
                try {
                    // The top gradient runs from the main hex to the gradient hex; the bottom one
                    // fades from the gradient hex to "#03" plus it, which Color.parseColor reads
                    // as ARGB with alpha 0x03. Bad hex values fall back to a solid colour for
                    // both.
                    colorCode = new int[]{Color.parseColor("#" + list.get(0).getHexValue()), Color.parseColor("#" + list.get(0).getGradientHexValue())};
                    colorCode2 = new int[]{Color.parseColor("#" + list.get(0).getGradientHexValue()), Color.parseColor("#03" + list.get(0).getGradientHexValue())};

                } catch (Exception e) {
                    colorCode = new int[]{Color.parseColor("#C70101"), Color.parseColor("#C70101")};
                    colorCode2 = new int[]{Color.parseColor("#C70101"), Color.parseColor("#C70101")};
                }
                // The header colour is saved as colour_code and sent to the parent's top bar.
                profileColorParse = "#" + list.get(0).getHexValue();
                Preferences.getInstance(getContext()).saveToPrefs("colour_code", profileColorParse);

                if (getParentFragment() != null && getParentFragment() instanceof MyUnitedUserFragment)
                    ((MyUnitedUserFragment) getParentFragment()).showRedTopBar(true, mActivity.getResources().getString(R.string.myunited_title), userEmailStr, profileColorParse);
                GradientDrawable gdTop = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorCode);
                GradientDrawable gdBottom = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colorCode2);
                frameLayoutBackgroundChange.setBackground(gdTop);
                profile_bg.setBackground(gdBottom);
                // One gradient value gets the alternate fan-level background; every other value
                // gets the standard one.
                if (list.get(0).getGradientHexValue().equalsIgnoreCase("1A1A1A"))
                    myunited_fan_level.setBackgroundResource(R.drawable.fan_level_bg1);
                else myunited_fan_level.setBackgroundResource(R.drawable.fan_level_bg);
                my_united_frame_layout.setBackgroundColor(Color.parseColor("#" + list.get(0).getHexValue()));
                my_united_player_end_color.setBackgroundColor(Color.parseColor("#" + list.get(0).getGradientHexValue()));
                frame_layout_end_color_bottom.setBackgroundColor(Color.parseColor("#" + list.get(0).getGradientHexValue()));
                member_ship_text.setText(list.get(0).TextLabel);
                upDateMemberShipButton.setText(list.get(0).getPrimaryUpsellCTATitle());
                LoggerUtils.d("upDateMemberShipButton " +upDateMemberShipButton.getText().toString()+":::"+list.get(0).getPrimaryUpsellCTATitle());
                // The membership number is only written when the doc allows it.
                displayMemberShipNo = list.get(0).getDisplayMemberShipNumber();
                if (list.get(0).getDisplayMemberShipNumber()){
                    checkMemberShipId(mufcNo,displayMemberShipNo);
                }
                if (list.get(0).getSecondaryUpsellCTATitle() != null && !(list.get(0).getSecondaryUpsellCTATitle().isEmpty())) {
                    startDayButton.setVisibility(View.VISIBLE);
                    startDayButton.setText(list.get(0).getSecondaryUpsellCTATitle());
                } else startDayButton.setVisibility(View.GONE);
                GlideUtilities.getInstance().loadCrestImageHiddenOnFailure(mActivity, CommonUtils.getImageValue(list.get(0).getImagecrop().getOriginal()), membership_iv, ContextCompat.getDrawable(mActivity, R.drawable.holder_manu));
                // These links feed the membership and start-day buttons in setupEvents.
                secondaryLink = list.get(0).SecondaryUpsellCTAURL1;
                LoggerUtils.d("secondaryLink:::::"+secondaryLink);
                primaryLinkCta = list.get(0).getPrimaryUpsellCTAUrl1();
                contentTypeText = list.get(0).getContentTypeText();
                // Ticket and stadium flags change only when the slug's value is non-null.
                if (list.get(0).getMyUnitedTicketingSlug().getDisplayTicketing() != null)
                    displayTicketFlag = list.get(0).getMyUnitedTicketingSlug().getDisplayTicketing();
                if (list.get(0).getMyUnitedTicketingSlug().getDisplayStadium() != null)
                    displayStadiumFlag = list.get(0).getMyUnitedTicketingSlug().getDisplayStadium();
            }
        }

    }

    /**
     * Always creates a new sheet. With content it hides the parent's loader, wires close and
     * retry, shows the sheet non-cancelable and returns; without content it shows the sheet and
     * passes it null.
     */
    private void openStadiumView(BenefitsResponse.Grouped.ContenttypeT contenttypeT, Boolean isVisible) {

            bottomSheetFragment = new BottomSheetFragmentStadium(contenttypeT, isVisible);
            if (contenttypeT != null) {
                LoggerUtils.d("STADIUMBENEFITS", "inside not null");
                ((MyUnitedUserFragment) getParentFragment()).showOrHideLoader(false);
                // Close dismisses the sheet and clears the field; retry sets isretryGlobal and
                // re-requests benefits so the reply only updates this sheet.
                bottomSheetFragment.setMRetryCallbackFromStadium(new RetryCallbackFromStadium() {
                    @Override
                    public void closeDrawer() {
                        bottomSheetFragment.dismiss();
                        bottomSheetFragment=null;
                    }
                    @Override
                    public void retryCallback() {
                        isretryGlobal = true;
                        ManuApiRequesetHandler.getStadiumBenefits("STADIUMBENEFITS", MyUnitedProfileFragment.this);
                        LoggerUtils.d("STADIUMBENEFITS", "inside retry button");
                    }

                });
                bottomSheetFragment.show(getActivity().getSupportFragmentManager(), "BSDialogFragment");
                bottomSheetFragment.setCancelable(false);
                this.responseReceivedBenefitFlag = false;
                return;
            } else {
                LoggerUtils.d("STADIUMBENEFITS", "inside null");
                bottomSheetFragment.show(getActivity().getSupportFragmentManager(), "BSDialogFragment");
                bottomSheetFragment.setCancelable(false);
            }

        bottomSheetFragment.setvalue(null);

    }

    /**
     * Applies the default group's first doc. The loop keeps the last group valued "default": for
     * default, nondefault, default it picks index 2, and with none it uses index 0.
     */
    private void defaultFanStatus() {
        if (!myUnitedFanStatusSegmentList.isEmpty() && myUnitedFanStatusSegmentList != null && myUnitedFanStatusSegmentList.length() > 0) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Group>>() {
            }.getType();
            List<Group> mPlayerListNonDefault = gson.fromJson(myUnitedFanStatusSegmentList, type);
            int non_default = 0;
            if (mPlayerListNonDefault.size() > 0) {
                for (int i = 0; i < mPlayerListNonDefault.size(); i++) {
                    if (mPlayerListNonDefault.get(i).getGroupValue().equalsIgnoreCase("default")) {
                        non_default = i;
                    }
                }
            } else non_default = 0;
            // No try wraps the parsing here, so the default doc must carry valid hex colours.
            MatchesDoc matchesDoc = (MatchesDoc) mPlayerListNonDefault.get(non_default).getDocList().getDocs().get(0);
            if (matchesDoc.getMyUnitedTicketingSlug().getDisplayTicketing() != null)
                displayTicketFlag = matchesDoc.getMyUnitedTicketingSlug().getDisplayTicketing();
            if (matchesDoc.getMyUnitedTicketingSlug().getDisplayStadium() != null)
                displayStadiumFlag = matchesDoc.getMyUnitedTicketingSlug().getDisplayStadium();
            int[] colorCode = new int[]{Color.parseColor("#" + matchesDoc.getHexValue()), Color.parseColor("#" + matchesDoc.getGradientHexValue())};
            int[] colorCode2 = new int[]{Color.parseColor("#" + matchesDoc.getGradientHexValue()), Color.parseColor("#03" + matchesDoc.getGradientHexValue())};
            profileColorParse = "#" + matchesDoc.getHexValue();
            Preferences.getInstance(getContext()).saveToPrefs("colour_code", profileColorParse);
            if (getParentFragment() != null && getParentFragment() instanceof MyUnitedUserFragment)
                ((MyUnitedUserFragment) getParentFragment()).showRedTopBar(true, mActivity.getResources().getString(R.string.myunited_title), userEmailStr, profileColorParse);
            GradientDrawable gdTop = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorCode);
            GradientDrawable gdBottom = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colorCode2);
            frameLayoutBackgroundChange.setBackground(gdTop);
            profile_bg.setBackground(gdBottom);
            if (matchesDoc.getGradientHexValue().equalsIgnoreCase("1A1A1A"))
                myunited_fan_level.setBackgroundResource(R.drawable.fan_level_bg1);
            else myunited_fan_level.setBackgroundResource(R.drawable.fan_level_bg);
            my_united_frame_layout.setBackgroundColor(Color.parseColor("#" + matchesDoc.getHexValue()));
            my_united_player_end_color.setBackgroundColor(Color.parseColor("#" + matchesDoc.getGradientHexValue()));
            frame_layout_end_color_bottom.setBackgroundColor(Color.parseColor("#" + matchesDoc.getGradientHexValue()));
            member_ship_text.setText(matchesDoc.TextLabel);
            upDateMemberShipButton.setText(matchesDoc.getPrimaryUpsellCTATitle());
            displayMemberShipNo = matchesDoc.getDisplayMemberShipNumber();
            if (matchesDoc.getDisplayMemberShipNumber()){
                checkMemberShipId(mufcNo,displayMemberShipNo);
            }
            if (matchesDoc.getSecondaryUpsellCTATitle() != null && !(matchesDoc.getSecondaryUpsellCTATitle().isEmpty())) {
                startDayButton.setVisibility(View.VISIBLE);
                startDayButton.setText(matchesDoc.getSecondaryUpsellCTATitle());
            } else
                startDayButton.setVisibility(View.GONE);

            GlideUtilities.getInstance().loadCrestImageHiddenOnFailure(mActivity, CommonUtils.getImageValue(matchesDoc.getImagecrop().getOriginal()), membership_iv, ContextCompat.getDrawable(mActivity, R.drawable.holder_manu));
            secondaryLink = matchesDoc.SecondaryUpsellCTAURL1;
            primaryLinkCta = matchesDoc.getPrimaryUpsellCTAUrl1();
            contentTypeText = matchesDoc.getContentTypeText();

        }

    }

    /**
     * Writes ": " plus the number when allowed and a non-empty number exists; otherwise the text
     * is left unchanged.
     */
    private void checkMemberShipId(String mufcNo, Boolean displayNo){
        if (displayNo && mufcNo != null && mufcNo.length() > 0) {
            membershipId.setText(": " + mufcNo);
        }
    }

    /**
     * Two clicks under 500 ms apart count as a double click: 1000 then 1300 ms gives true, 1300
     * then 2000 gives false. The time is updated either way, so three quick clicks return true
     * twice.
     */
    public static boolean isDoubleClick() {
        long currentClickTime = System.currentTimeMillis();
        long elapsedTime = currentClickTime - lastClickTime;
        if (elapsedTime < 500) {
            lastClickTime = currentClickTime;
            return true;
        }
        lastClickTime = currentClickTime;
        return false;
    }

    /**
     * Essentials callback: my-tickets opens the ticket deep link, stadium-drawer requests benefits
     * answered in onResponse or onFailure, and other names are ignored.
     */
    @Override
    public void openTicketOrStadium(String name) {
        if (name.equalsIgnoreCase("my-tickets")) {
            manageMarketPot();
        }else if(name.equalsIgnoreCase("stadium-drawer")){
            ManuApiRequesetHandler.getStadiumBenefits("STADIUMBENEFITS", this);
        }
    }

    /**
     * Layout id for BaseFragment; the screen itself is inflated through getViewBinding.
     */
    @Override
    public int getLayoutResource() {
        return R.layout.fragment_my_united_player_profile;
    }

    /**
     * No-op, so live-match DB updates leave this screen unchanged.
     */
    @Override
    public void liveMatchPredDBUpdated() {
    }

    /**
     * No-op; live prediction results are not shown here.
     */
    @Override
    public void liveMatchPredictionResultListener(PredictionResultResponse predictionResultResponse, String matchId) {
    }

    /**
     * No-op; sync errors leave the current scores in place.
     */
    @Override
    public void onDBSyncError() {
    }
}
