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

/**
 * My United profile screen: user and favourite player profile, score cards, rewards and essentials.
 */
public class MyUnitedProfileFragment extends BaseFragment<FragmentMyUnitedPlayerProfileBinding> implements NetworkResponseListener, GetUserInfoObject, popupImageListener, View.OnClickListener, OnSearchCarousalClicked, OnCarouselCardClickListener, PredictionDBUpdatedListner, PredResultAPILivePollingListener, PredDBSyncListener, EssentialFragmentCallBack {

    public static final String TAG = MyUnitedProfileFragment.class.getCanonicalName();

    View view;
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
    private SharedPreferences.Editor editor;
    private SharedPreferences.Editor profileEditor;
    private SharedPreferences.Editor gigyaShareEditor;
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
    boolean responseReceivedFlag, responseReceivedBenefitFlag;
    private String userEmailStr;
    private String userLastNameStr;
    private String userProfileImgStr;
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

    LinearLayoutManager layoutManager;
    SnapHelper snapHelper;
    RecyclerView mCarouselsRecyclerView;
    LinearLayout indicatorLayout, daily_streaks_card, myunited_card, myunited_total_card, matchAppearanceCard, cardFixView, parentLayout, titleView;
    View favorite_player_layout, bottomView, rewardIncludeView;
    RelativeLayout mRelativeLayout;
    private String playerCtaTitle;
    private String playerCtaTitleUrlString;
    BottomSheetFragmentStadium bottomSheetFragment;

    private boolean isPredictionView = false;

    StadiumBenefitsModel stadiumBenefitsResponse;

    String RuleId, UrlView, Screen, level, matchDayDate;

    /**
     * Clicks closer together than this many milliseconds count as a double click.
     */
    public static final long DOUBLE_CLICK_TIME_DELTA = 500L;//milliseconds
    /**
     * The value is static, so the last click time is shared by all instances of this fragment.
     */
    public static long lastClickTime = 0L;

    /**
     * The placeholders keep their brackets regex-escaped, which makes them usable as patterns for
     * replaceAll. Passed to a plain String.replace they would never match text such as
     * "[last_name]".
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
    String secondaryLink = null;
    String contentTypeText = null;
    String profileColorParse = "";
    FrameLayout mParentLayout;
    ImageView ticketCardImage;
    ImageView stadiumCardImage;
    CardView ticketCardView;
    CardView stadiumCardView;
    String primaryLinkCta = null;
    boolean isretryGlobal = false;
    boolean isretryGlobalNullCheck = false;
    boolean refactorDB = true;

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
    private Boolean displayMemberShipNo = false;

    List<Doc> carouselResponse = new ArrayList<>();
    MyUnitedCarouselAdapter carouselAdapter;
    String unSegment = "";
    int EssentailsItemPosition = 0;
    LinearLayout ticketStadiumLayout, adViewContainer, my_reward_card;
    ManuTextView ticketTitle, stadiumTitle;
    private String redirectTo = "";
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
     * Held as a set, so each card impression key is recorded at most once per fragment instance.
     */
    private final Set<String> loggedCardImpressions = new HashSet<>();
    /**
     * These alert collections are static, so every instance shares them and their contents outlive
     * any single fragment.
     */
    public static  HashSet<String> attributeUnitedNowAlert = new HashSet<>();
    public static HashSet<String> attributeMatchAlert = new HashSet<>();
    /**
     * The joiners build pipe-separated lists. Adding "a" and then "b" gives "a|b". They keep
     * accumulating until they are replaced.
     */
    public static  StringJoiner pipejoinerUnitedNowAlert= new StringJoiner("|");
    public static StringJoiner pipejoinerMatchAlert = new StringJoiner("|");

    /**
     * Both values are milliseconds. They are the inner and outer delays of the prediction sync
     * refresh in onActivityCreated.
     */
    public int myUnitedLoginLoad = 2000;
    public int myUnitedPredLoad = 3000;

    AnimatedCardView myunited_animate_total_score_card ,
            myunited_animate_daily_streaks_card , myunited_animate_card ,
            myunited_animate_appearance_card;
    int fanLevel = 0;
    String myUnitedFanStatusSegmentList = "";
    private String contenttype = "myunited-page";
    private boolean favouritePlayerLeftTheClub = false;
    private String deeplinkFavouritePath = "";
    /**
     * Bound to the main looper, so posted work can touch views.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    String myTicketConentAccessType = "";
    int totalPoints = 0;

    public MyUnitedProfileFragment() {
    }

    @Override
    public FragmentMyUnitedPlayerProfileBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The layout is not attached here because the fragment manager attaches the returned view
        // itself.
        return FragmentMyUnitedPlayerProfileBinding.inflate(inflater, container, false);
    }


    @Override
    public void init() {
        // The value is stored as the string "false", not a boolean, so readers must compare
        // strings.
        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("NotificationOpened","false");
        // This is the same slot name that checkCardNeedToAdd validates with Braze.
        Preferences.getInstance(getContext()).saveToPrefs("BrazeCardPosition","myunited-above-pred");
        // The flag defaults to true, so the export runs whenever the pref has never been written.
        if(Preferences.getInstance(ManUApplication.sInstance).getFromPrefs("BrazeSyncRequired", true)) {
            // Export the Braze user data off the main thread
            Executors.newSingleThreadExecutor().execute(() -> {
                // The response comes back through this fragment's NetworkResponseListener methods
                // under the "BRAZE_EXPORT" tag.
                ManuApiRequesetHandler.onBrazeExportApiCall("BRAZE_EXPORT", this, BrazePostJson.getJsonForBraze(ManUApplication.getInstance()));
            });
        }
    }


    @Override
    public void retainData() {
        super.retainData();
        // The fragment instance, and so these fields, are kept across configuration changes
        // instead of being rebuilt.
        setRetainInstance(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setDfpLayout();
        updateMatchPredictionUI();
        LoggerUtils.d("userStatus","onActivityCreated");
        // Reward card visibility is re-evaluated each time the activity is created, because the
        // Braze slot validity can change between visits.
        checkCardNeedToAdd();
        if (ManUApplication.getInstance().isPredDBSync()) {
            // Runs only while a prediction DB sync is pending. It waits myUnitedPredLoad (3000
            // ms), then myUnitedLoginLoad (2000 ms), so the profile refresh lands about 5000 ms
            // after the activity is created.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (isAdded()) {
                    if (!CommonUtils.getUserId(ManUApplication.getInstance()).equals("")) {
                        if (getParentFragment() != null && getParentFragment() instanceof MyUnitedUserFragment) {
                            ((MyUnitedUserFragment) getParentFragment()).showOrHideLoader(true);
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                // The parent is checked again because it can change during the
                                // 2000 ms delay.
                                if (getParentFragment() != null && getParentFragment() instanceof MyUnitedUserFragment) {
                                    ((MyUnitedUserFragment) getParentFragment()).callFromPrediction();
                                    ((MyUnitedUserFragment) getParentFragment()).showOrHideLoader(false);
                                    // The pending-sync flag is cleared only here, after
                                    // callFromPrediction. If the fragment is detached, there is no
                                    // user id, or the parent is not a MyUnitedUserFragment, the
                                    // flag stays set and the next onActivityCreated tries again.
                                    ManUApplication.getInstance().setPredDBSync(false);
                                }
                            }, myUnitedLoginLoad);
                        }
                    }
                }
            }, myUnitedPredLoad);
        }
    }

    public void checkCardNeedToAdd()
    {
        // The reward card is hidden only when Braze rejects the "myunited-above-pred" slot and
        // "hidebrazefromapp_b" is true. That flag defaults to false, so a missing pref always
        // shows the card.
        boolean hideMyRewardCard = !BrazeViewValidate.Companion.isValidaForAdd("myunited-above-pred") && Preferences.getInstance(getContext()).getFromPrefs("hidebrazefromapp_b",false);
        // With no reward card view, visibility and reward UI are left untouched.
        if(my_reward_card != null)
        {
            if(!hideMyRewardCard)
            {
                my_reward_card.setVisibility(View.VISIBLE);
                // Reward content is filled only when the card is shown.
                setRewardUI();
            }
            else
            my_reward_card.setVisibility(View.GONE);
        }
    }
}
