/*
 * Hosts the My United profile screen: it binds the header and swipe-refresh views, places a
 * MyUnitedProfileFragment into the fl_for_my_united_fragment container, and routes header clicks
 * to settings, rewards, the parent MyUnitedFragment's pager or a screenshot share. A pull to
 * refresh, onResume and a favourite-player result each go through callFromUpdate, which finds the
 * child profile fragment by container id and asks it to refetch its data, spotlight and
 * predictions. The rewards badge is recounted from cached Braze content cards on every resume and
 * refresh. initializeViews, called from setupDefaults, fills the view fields that setupEvents and
 * the click handlers read, so it has to run first. Tooltips appear after short Handler delays,
 * coordinated through the onResumeCalled field and the shared Constant.shouldCountPageVisit flag.
 */
package com.lanvivex.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.braze.Braze;
import com.braze.models.cards.Card;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.braze.analytics.BrazeAnalytics;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.interfaces.popupImageListener;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.paywall.PaywallAuthHandler;
import com.lanvivex.model.gigya.GigyaPlayerResponse;
import com.lanvivex.model.gigya.GigyaUserResponse;
import com.lanvivex.model.predictions.predictionresult.PredictionResultResponse;
import com.lanvivex.model.stickers.StickersData;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.preferences.ToolTipPreferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.fragment.onBoarding.OnBoardingFavouritePlayer;
import com.lanvivex.ui.nextgen.predictions.PredResultAPILivePollingListener;
import com.lanvivex.ui.stickers.StickersViewAllFragment;
import com.lanvivex.ui.webview.UserInfoConstants;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.lanvivex.utilities.ShareScreenshot;
import com.lanvivex.utilities.TokenUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentMyUnitedUserBinding;

import java.util.ArrayList;

/**
 * A simple {@link BaseFragment} subclass.
 * Used to show my united screen .
 */
public class MyUnitedUserFragment extends BaseFragment<FragmentMyUnitedUserBinding> implements PredResultAPILivePollingListener, View.OnClickListener {
    /**
     * Fully qualified class name, used as the log tag and as the tag passed to
     * CommonUtils.catchException.
     */
    public static final String TAG = MyUnitedUserFragment.class.getName();
    /**
     * Request code given to startActivityForResult; onActivityResult reacts only to this code, and
     * openGalroTro reuses it, so an OK result from either launch triggers callFromUpdate(true).
     */
    private static final int FAV_PLAYER_REQUEST = 100;
    private static final int MATCH_APPEARANCE_REQUEST = 101;
    public static final String PLAYER_PROFILE_KEY_BUNDLE = "PlayerProfileBundle";
    /**
     * Serialized into the profile fragment's arguments under "GIGYA_PLAYER_RESPONSE" by getBundle,
     * and only when it is not null.
     */
    private GigyaPlayerResponse gigyaPlayerResponse;

    //region STATE
    View topView;
    ImageView flashImg;
    LinearLayout linearLayoutParent;
    private GigyaUserResponse gigyaUserResponse;
    /**
     * Listener stored by registerCallback.
     */
    popupImageListener myCallbackClass;

    ImageView settingInflateImg, inboxIcon, rewardIcon, mStickersIcon;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RadioGroup radioGroupMyUnitedTabs;
    RadioButton radioActivity;
    RadioButton radioProfile;
    ImageView popUpArrowHeaderImg;
    /**
     * Created once in setupDefaults and kept while the instance is retained; the two-argument
     * stickerAPICall overload can swap in a different instance, and stickerUpdate forwards to
     * whichever one is stored.
     */
    public MyUnitedProfileFragment myUnitedProfileFragment;
    public ArrayList<String> backPressList = new ArrayList<>();
    int isSessionOrNot = 0;
    ManuTextView headerTitle;
    RelativeLayout mRelativeLayoutParent;
    /**
     * touchListner hides the popup only when this is true.
     */
    private boolean tabletSize;
    int currentPage = 0;
    FrameLayout frameLayoutParentNowTitle;
    boolean mShowRedBar = false;
    private String headerName;
    RelativeLayout relativeLayout, inboxLayout, rewardLayout;
    private String userEmail;
    private final ToolTipPreferences tooltipPreferences = new ToolTipPreferences();
    /**
     * Set by onResume so the delayed task in setUserVisibleHint skips one tooltip attempt and
     * clears the flag, leaving the tooltip to onResume's own delayed task.
     */
    boolean onResumeCalled;
    AppCompatImageView share_button;
    /**
     * Label for the back-to-top button, read from the "BacktoTop" preference; it stays empty when
     * nothing is stored.
     */
    String backToTop = "";
    /**
     * Content card count from the last fetchRewardCount call that found cards; a later call with
     * zero cards leaves the old value.
     */
    int brazeAllCount = 0;
    NestedScrollView nestedScrollView;
    ManuTextView msgCountTextview, rewardmsgCountTextview;
    RelativeLayout layoutHeaderRelative;
    ManuButtonView back_to_top_btn;
    //endregion

    private void brazeRewardGetCount() {
        // Both refreshes are requested first, but fetchRewardCount below counts the cards already
        // cached at this moment, not the result of these requests.
        Braze.getInstance(ManUApplication.getInstance()).requestContentCardsRefresh();
        Braze.getInstance(ManUApplication.getInstance()).requestFeedRefreshFromCache();
        if (myUnitedProfileFragment != null)
            myUnitedProfileFragment.checkCardNeedToAdd();

        // The rewards entry needs all three: the rewards feature flag, a logged-in user and
        // English as app language; if any fails, the whole entry is GONE and takes no header
        // space.
        if (BrazeAnalytics.INSTANCE.rewardsFeatureFlag(mActivity) &&
                CommonUtils.isUserLoggedIn(mActivity) &&
                LocaleUtility.getAppLanguage().equalsIgnoreCase(LocaleUtility.ENGLISH_LANG_CODE)) {
            rewardLayout.setVisibility(View.VISIBLE);
            fetchRewardCount();
        } else {
            rewardLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public FragmentMyUnitedUserBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false, so the container only supplies layout parameters and the view
        // is not added to it here.
        return FragmentMyUnitedUserBinding.inflate(inflater, container, false);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_my_united_user;
    }

    /**
     * On Refresh Listener
     */
    SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // With a connection: reset the paywall token, mark the RefreshCall preference, refetch
            // profile data, ask the parent for stickers and recount rewards. Without one the
            // spinner is stopped at once, since nothing else would end it, and a no-internet
            // dialog is shown.
            if (NetworkUtility.isNetworkAvailable(mActivity)) {
                PaywallAuthHandler.getInstance().setAuthorizationToken(CurrentContext.getInstance().getCurrentActivity());
                Preferences.getInstance(mActivity).saveToPrefs(UserInfoConstants.RefreshCall, UserInfoConstants.ReQUESTUSERINFO);
                // false because the swipe spinner is already showing progress.
                callFromUpdate(false);   // FetchData From server
                stickerAPICall(true);
                brazeRewardGetCount();
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
                BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.no_internet), BottomDialog.NO_CONNECTION);
            }
            // Sponsor tracking runs whether or not the network check passed.
            CommonUtils.setPulltoRefreshSponsorTracking("MY UNITED");
        }
    };

    @Override
    public void init() {
        AnalyticsTag.setAnalyticTag("MY UNITED");
    }

    @Override
    public void retainData() {
        super.retainData();
        // Keeps this instance across configuration changes, so myUnitedProfileFragment and the
        // other fields survive and setupDefaults reuses the existing profile fragment.
        setRetainInstance(true);
    }

    /**
     * FetchFragmentData
     * from MyUnited Profile Fragment
     */
    public void callFromUpdate(boolean isNeedProgressbar) {
        try {
            // Reads the fragment actually held by the container rather than the field; if another
            // fragment type occupies it, the cast fails and the catch below only prints the trace.
            MyUnitedProfileFragment myUnitedUserProfileFragment = (MyUnitedProfileFragment) getChildFragmentManager().findFragmentById(R.id.fl_for_my_united_fragment);
            if (myUnitedUserProfileFragment != null) {

                // "ForUserInfoOnResume" works as a one-shot skip: when non-empty it is cleared and
                // this data fetch is skipped, so the next call fetches. Spotlight and prediction
                // calls run in both cases.
                if (!Preferences.getInstance(mActivity).getFromPrefs("ForUserInfoOnResume", "").isEmpty())
                    Preferences.getInstance(mActivity).saveToPrefs("ForUserInfoOnResume", "");
                else
                    myUnitedUserProfileFragment.FetchDataFromServer(isNeedProgressbar);

                myUnitedUserProfileFragment.setupSpotlightAPICall();
                myUnitedUserProfileFragment.setupPredictionAPICall();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * CallFromPrediction
     * from MyUnited Profile Fragment
     */
    public void callFromPrediction() {
        try {
            // Same container lookup as callFromUpdate, but refreshes only the prediction section.
            MyUnitedProfileFragment myUnitedUserProfileFragment = (MyUnitedProfileFragment) getChildFragmentManager().findFragmentById(R.id.fl_for_my_united_fragment);
            if (myUnitedUserProfileFragment != null) {
                myUnitedUserProfileFragment.setupPredictionAPICall();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * initialize views from xml
     */
    private void initializeViews() {
        // Copies binding references into fields; every method that touches these fields assumes
        // this ran, otherwise they are null.
        radioGroupMyUnitedTabs = mBinding.radioGroupMyUnitedTabs;
        radioActivity = mBinding.radioActivity;
        radioProfile = mBinding.radioProfile;
        linearLayoutParent = mBinding.linearLayout;
        headerTitle = mBinding.layoutMyUnitedHeader.txtHeaderTitle;
        settingInflateImg = mBinding.layoutMyUnitedHeader.imgSettingInflate;
        inboxIcon = mBinding.layoutMyUnitedHeader.inboxIcon;
        rewardIcon = mBinding.layoutMyUnitedHeader.rewardIcon;
        inboxLayout = mBinding.layoutMyUnitedHeader.inboxLayout;
        rewardLayout = mBinding.layoutMyUnitedHeader.rewardLayout;
        msgCountTextview = mBinding.layoutMyUnitedHeader.msgCount;
        rewardmsgCountTextview = mBinding.layoutMyUnitedHeader.rewardMsgCount;
        flashImg = mBinding.layoutMyUnitedHeader.imgFlash;
        layoutHeaderRelative = mBinding.layoutMyUnitedHeader.layoutHeaderInflate;
        topView = mBinding.layoutMyUnitedHeader.layoutMyUnitedHeader;
        popUpArrowHeaderImg = mBinding.popupArrowHeader;
        share_button = mBinding.layoutMyUnitedHeader.myunitedShare;
        back_to_top_btn = mBinding.backToTopBtn;
        frameLayoutParentNowTitle = mBinding.layoutMyUnitedHeader.layoutHeaderTitleInflate;
        relativeLayout = mBinding.popupRelativeLayout;
        mSwipeRefreshLayout = mBinding.swipeRefreshLayoutMyunited;
        mRelativeLayoutParent = mBinding.layoutParent;
        mStickersIcon = mBinding.layoutMyUnitedHeader.imgStickerInflate;
        nestedScrollView = mBinding.myunitedScroll;
    }

    @Override
    public void setupDefaults(Bundle savedInstanceStates) {
        initializeViews(); //Initialize all the screen components

        // Function call to set red or white refresh icon color
        CommonUtils.setPullToRefreshViewIcon(mActivity, mSwipeRefreshLayout);
        CommonUtils.setStatusBarPadding(mActivity, frameLayoutParentNowTitle, 0);
        // Default "" means the button shows empty text when no label was stored.
        backToTop = Preferences.getInstance(mActivity).getFromPrefs("BacktoTop", "");
        LoggerUtils.d("backToTop:::::" + backToTop);
        back_to_top_btn.setText(backToTop);
        mSwipeRefreshLayout.setOnRefreshListener(onRefreshListener);
        mSwipeRefreshLayout.setEnabled(true);
        CommonUtils.updateSwipeRefreshIconColor(mSwipeRefreshLayout);

        // Built only when no retained instance exists, so its arguments reflect the player and
        // user responses held at first creation.
        if (myUnitedProfileFragment == null) {
            myUnitedProfileFragment = new MyUnitedProfileFragment();
            myUnitedProfileFragment.setArguments(getBundle());
        }

        //check fragment is reloaded and attach tag  to profile
        if (!fragmentReloaded(MyUnitedProfileFragment.TAG, R.id.fl_for_my_united_fragment)) {
            loadFragment(myUnitedProfileFragment, MyUnitedProfileFragment.class.getCanonicalName(), R.id.fl_for_my_united_fragment);
        }

        // The sticker icon is hidden in both branches; only the else branch also hides the inbox
        // entry, so inbox stays visible only when HomeActivity.shouldStickerHide is true.
        if (HomeActivity.shouldStickerHide) {
            mStickersIcon.setVisibility(View.GONE);
        } else {
            inboxLayout.setVisibility(View.GONE);
            mStickersIcon.setVisibility(View.GONE);
        }
    }

    private void fetchRewardCount() {
        // Keeps cached cards whose extras hold container_type equal to "rewards"; for example 5
        // cached cards with 2 tagged "rewards" give a badge of "2".
        ArrayList<Card> rShowCards = new ArrayList<>();
        if (Braze.getInstance(getActivity()).getContentCardCount() > 0) {
            // The count is read once and bounds the loop; the cached list is fetched again for
            // each index.
            brazeAllCount = Braze.getInstance(getActivity()).getContentCardCount();
            for (int i = 0; i < brazeAllCount; i++) {
                Card card = Braze.getInstance(getActivity()).getCachedContentCards().get(i);
                if (card.getExtras().containsKey("container_type")) {
                    if (card.getExtras().get("container_type").equals("rewards")) {
                        rShowCards.add(card);
                    }
                }
            }
        }


        if (!rShowCards.isEmpty()) {
            rewardmsgCountTextview.setVisibility(View.VISIBLE);
            // Counts above 99 are capped, so 120 reward cards show "99+" and 99 shows "99".
            if (rShowCards.size() > 99) {
                rewardmsgCountTextview.setText("99+");
            } else {
                rewardmsgCountTextview.setText(String.valueOf(rShowCards.size()));
            }
        } else {
            // INVISIBLE rather than GONE keeps the badge's space so the header layout does not
            // shift.
            rewardmsgCountTextview.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Register Interface for popupImagelistener
     *
     * @param callbackClass object of popupImageListener
     */
    public void registerCallback(popupImageListener callbackClass) {
        // Replaces any listener stored earlier; only one is held.
        myCallbackClass = callbackClass;
    }

    /**
     * Add Favorite Player change call in the Fragment *
     */
    public void addFavoritePlayerTablet(String gigya_user_jerseyNo, String callingTag) {
        // Replaces whatever sits in frame_for_fav_cta_tab with a new favourite-player screen
        // carrying the calling tag and jersey number, through the child fragment manager.
        Bundle bundle = new Bundle();
        bundle.putString("fav_player_tag", callingTag);
        bundle.putString("gigya_user_jerseyNo", gigya_user_jerseyNo);
        OnBoardingFavouritePlayer onBoardingFavouritePlayer = new OnBoardingFavouritePlayer();
        onBoardingFavouritePlayer.setArguments(bundle);
        loadFragment(onBoardingFavouritePlayer, OnBoardingFavouritePlayer.Companion.getTAG(), R.id.frame_for_fav_cta_tab);
    }

    /**
     * Add Favorite Player change call in the Fragment *
     */
    public void addFavoritePlayer(String gigya_user_jerseyNo, String callingTag, String favPlayerScreenPath) {
        Log.d(TAG, "addFavoritePlayer Edit");
        // Opens the favourite-player screen in SingleFragmentActivity for a result; userEmail
        // comes from the last showRedTopBar call and is null before one. An OK result returns to
        // onActivityResult and refetches the profile.
        Intent favPlayerOnboardingIntent = new Intent(getActivity(), SingleFragmentActivity.class);
        favPlayerOnboardingIntent.putExtra("gigya_user_email", userEmail);
        favPlayerOnboardingIntent.putExtra("fragmentType", SingleFragmentActivity.TYPE_FAV_PLAYER);
        favPlayerOnboardingIntent.putExtra("fav_player_screen_path", favPlayerScreenPath);
        favPlayerOnboardingIntent.putExtra("fav_player_tag", callingTag);
        favPlayerOnboardingIntent.putExtra("gigya_user_jerseyNo", gigya_user_jerseyNo);
        // REORDER_TO_FRONT brings an existing instance of the activity forward instead of stacking
        // a new one.
        favPlayerOnboardingIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(favPlayerOnboardingIntent, FAV_PLAYER_REQUEST);
    }

    public void openGalroTro() {
        Log.d(TAG, "Galrotro Edit");

        // Uses the same activity with the SEAT_GEEK_TICKETS type and the FAV_PLAYER_REQUEST code,
        // so an OK result from it also refreshes the profile.
        Intent intent = new Intent(getActivity(), SingleFragmentActivity.class);
        intent.putExtra("fragmentType", SingleFragmentActivity.SEAT_GEEK_TICKETS);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, FAV_PLAYER_REQUEST);
    }

    /**
     * FragmentReplacer function to push fragments
     *
     * @param emailProfile emailprofile value for Setting Fragment
     */
    public void fragmentReplacer(String emailProfile) {
        // Pushes a SettingsFragment through BaseFragment.pushFragment, passing the email as
        // "gigya_user_email".
        SettingsFragment settingsFragment = new SettingsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gigya_user_email", emailProfile);
        settingsFragment.setArguments(bundle);
        pushFragment(settingsFragment, SettingsFragment.class.getCanonicalName());
    }

    public void showRedTopBar(boolean isRedTopForThisScreen, String usernameText, String emailProfile, String profileColorCode) {
        // Acts when the caller asks for it, or when the current header text differs from
        // usernameText ignoring case; a repeat call with false and the same name changes nothing.
        // It also stores the email later used by settings and the favourite-player intent.
        if (isRedTopForThisScreen || !(headerTitle.getText().toString()).equalsIgnoreCase(usernameText)) { // for screen which are asking for red top bar
            userEmail = emailProfile;
            ViewCompat.setElevation(topView, 0);
            if (settingInflateImg != null) {
                settingInflateImg.setVisibility(View.VISIBLE);
                settingInflateImg.setColorFilter(ContextCompat.getColor(getActivity(), R.color.gigya_top_bar_default_black));
            }
            mStickersIcon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.gigya_top_bar_default_black));
            headerTitle.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_down)); //Slide down animation for header title
            headerTitle.setText(usernameText);
            flashImg.setColorFilter(ContextCompat.getColor(getActivity(), R.color.gigya_top_bar_default_black));
            headerTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.gigya_top_bar_default_black));
            // The colour is applied only for a non-empty code; Color.parseColor reads forms such
            // as "#C70101" or "#80C70101" and throws IllegalArgumentException on text it cannot
            // parse.
            if (!profileColorCode.isEmpty() && profileColorCode.length() > 0) {
                layoutHeaderRelative.setBackgroundColor(Color.parseColor(profileColorCode)); //Background color for header
                topView.setBackgroundColor(Color.parseColor(profileColorCode));
            }

        }

    }

    public void touchListner() {
        // The popup is hidden only on tablets and only while it is visible; otherwise nothing
        // changes.
        if (relativeLayout != null && relativeLayout.getVisibility() == View.VISIBLE) {
            if (tabletSize)
                relativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Used to bind all listeners
     */
    @Override
    public void setupEvents() {
        // Every header control sends clicks to onClick, which dispatches by view id.
        settingInflateImg.setOnClickListener(this);
        inboxLayout.setOnClickListener(this);
        inboxIcon.setOnClickListener(this);
        mStickersIcon.setOnClickListener(this);
        share_button.setOnClickListener(this);
        back_to_top_btn.setOnClickListener(this);
        rewardLayout.setOnClickListener(this);
        rewardIcon.setOnClickListener(this);
        back_to_top_btn.resetWidth();
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {

    }

    /**
     * Method to hide the Keyboard
     */
    public static void hideKeyboard(Activity activity) {
        // When nothing has focus, a new unattached View is used so getWindowToken is never called
        // on a null reference.
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // check if no view has focus:
        View v = activity.getCurrentFocus();
        if (v == null)
            v = new View(activity);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Function to load fragment using fragment manager
     *
     * @param fragment
     * @param tag
     * @param content
     */
    public void loadFragment(BaseFragment fragment, String tag, int content) {
        // replace removes any fragment already in the container; commit only schedules the change,
        // so a findFragmentById made right after may not see it yet.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(content, fragment, tag);
        transaction.commit();
    }

    /**
     * Function to reload fragment using fragment manager
     *
     * @param tag
     * @param contant
     */
    public boolean fragmentReloaded(String tag, int contant) {
        try {
            // Looks up the fragment by tag and replaces the container with it again; any exception
            // is reported and turns into false.
            Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(contant, fragment, tag);        // replace Profile Fragment
            transaction.commit();
            return true;
        } catch (Exception e) {
            // Appending "" turns a null message into the text "null" instead of passing null.
            CommonUtils.catchException(TAG, e.getMessage() + "");
            return false;
        }
    }

    public void stopSwipeRefreshRunning() {
        // Unlike updateRefreshLoader there is no null check, so this must only be called after
        // initializeViews.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    public void updateRefreshLoader() {
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing())
            mSwipeRefreshLayout.setRefreshing(false);
    }

    public void stickerUpdate(StickersData stickersData) {
        try {
            // The spinner is stopped before the stickers are handed on, so it ends even if the
            // profile fragment is absent or throws.
            if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing())
                mSwipeRefreshLayout.setRefreshing(false);
            if (myUnitedProfileFragment != null)
                myUnitedProfileFragment.updateStickers(stickersData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stickerAPICall(boolean isFromSwipeRefresh, MyUnitedProfileFragment myUnitedProfileFragment) {
        // Replaces the stored profile fragment with the caller's before delegating, so later
        // stickerUpdate calls reach that instance.
        this.myUnitedProfileFragment = myUnitedProfileFragment;
        stickerAPICall(isFromSwipeRefresh);
    }

    public void stickerAPICall(boolean isFromSwipeRefresh) {
        // Sticker data is fetched by the parent MyUnitedFragment; with any other parent the call
        // does nothing.
        if (getParentFragment() != null && getParentFragment() instanceof MyUnitedFragment)
            ((MyUnitedFragment) getParentFragment()).setupAPICall(isFromSwipeRefresh);
    }

    private Bundle getBundle() {
        // Holds only the responses that are set; with both null the profile fragment receives an
        // empty bundle.
        Bundle bundle = new Bundle();
        if (gigyaPlayerResponse != null) {
            bundle.putSerializable("GIGYA_PLAYER_RESPONSE", gigyaPlayerResponse);
        }
        if (gigyaUserResponse != null) {
            bundle.putSerializable("GIGYA_USER_RESPONSE", gigyaUserResponse);
        }

        return bundle;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only when Constant.isMyUnitedLoginFragment is set: refetch with a progress bar and mark
        // onResumeCalled so the 200 ms check in setUserVisibleHint stands aside for this 500 ms
        // task.
        if (Constant.isMyUnitedLoginFragment) {
            callFromUpdate(true);
            onResumeCalled = true;
            new Handler().postDelayed(() -> {
                //Anouncing for blind users
                layoutHeaderRelative.setContentDescription(mActivity.getResources().getString(R.string.tab_my_united));
                layoutHeaderRelative.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                // The first pass with the flag false only arms it; a later resume or visibility
                // change then shows the tooltip. For example: resume one sets the flag, resume two
                // calls showToolTip.
                if (Constant.shouldCountPageVisit) {
                    showToolTip();
                } else {
                    Constant.shouldCountPageVisit = true;
                }
            }, 500);
        }
        // Runs on every resume, whatever the login flag.
        brazeRewardGetCount();
    }

    public void getRewardColor(String color) {
        // contains is case-sensitive, so "#C70101" switches the badge to the red drawable but
        // "#c70101" does not; other colours leave the background as it was.
        if (!color.isEmpty() && color.contains("C70101")) {
           rewardmsgCountTextview.setBackground(getResources().getDrawable(R.drawable.sticker_red));
        }
    }

    @Override
    public void liveMatchPredictionResultListener(PredictionResultResponse predictionResultResponse, String matchID) {

    }

    @Override
    public void liveMatchPredDBUpdated() {

    }

    @Override
    public void onClick(View v) {
        // Ids not listed fall through with no action. Settings requires the host to be a
        // HomeActivity because of the cast; the public key request, keyboard hide and settings
        // launch run in that order.
        switch (v.getId()) {
            case R.id.back_to_top_btn:
                nestedScrollView.smoothScrollTo(0, 0);
                break;
            case R.id.img_setting_inflate:
                TokenUtils.Companion.getInstance().getPublicKeyApiCall((FragmentActivity) mActivity, true, false, null);
                hideKeyboard(mActivity);
                LoggerUtils.d("NewDialogSetting", "settings icon clicked");
                ((HomeActivity) mActivity).launchSettingsActivity(userEmail);
                break;
            case R.id.reward_icon:
            case R.id.reward_layout:
                // The deep link path is the app language, MY_UNITED and MY_REWARDS joined by "/".
                DeepLinkUtils.getInstance().onClickDeeplinkHandled(mActivity, LocaleUtility.getAppLanguage() + "/" + Constant.DeepLinkingPages.MY_UNITED + "/" + Constant.DeepLinkingPages.MY_REWARDS, null, true, false);
                break;
            case R.id.sticker_btn:
                // The sticker and inbox entries both move the parent's pager to page 0, and only
                // when the parent is a MyUnitedFragment.
                if (getParentFragment() != null && getParentFragment() instanceof MyUnitedFragment) {
                    AnalyticsTag.setButtonClick(Constant.CardType.STICKERS.toString(), "MY UNITED");
                    ((MyUnitedFragment) getParentFragment()).getViewPager().setCurrentItem(0, true);
                }
                break;
            case R.id.inbox_icon:
                if (getParentFragment() != null && getParentFragment() instanceof MyUnitedFragment) {
                    AnalyticsTag.setButtonClick("Inbox", "MY UNITED");
                    ((MyUnitedFragment) getParentFragment()).getViewPager().setCurrentItem(0, true);
                }
                break;
            case R.id.myunited_share:
                AnalyticsTag.setButtonClickEvent("Share", "", null, "MY UNITED");
                // The share link is the host, the app language and the MY_UNITED page name, joined
                // by "/". The screenshot is taken of the spotlight view inside the profile
                // fragment's container, or of the whole container when it holds none.
                String deeplinkShareUrl = DeepLinkUtils.getInstance().checkUrlHostName("") + "/" + LocaleUtility.getAppLanguage() + "/" + Constant.DeepLinkingPages.MY_UNITED;
                View profileContainer = nestedScrollView.findViewById(R.id.fl_for_my_united_fragment);
                View imageview = profileContainer.findViewById(R.id.spotlight_view);
                if (imageview == null) imageview = profileContainer;
                ShareScreenshot.Companion.getInstance().startScreenshot(requireActivity(), mSwipeRefreshLayout, imageview, imageview.getHeight(), imageview.getWidth(), deeplinkShareUrl, Constant.CardType.MOMENTUM, null, null, "MY UNITED", "MY UNITED");
                break;
        }
    }

    public void onDoubleTapScrollToTop() {
        // The null check lets a double tap arrive before the views are bound.
        if (nestedScrollView != null)
            nestedScrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void setUserVisibleHint(boolean isFragmentVisible) {
        super.setUserVisibleHint(isFragmentVisible);
        // When shown, re-enables accessibility and waits 200 ms; if onResume ran first, the task
        // only clears onResumeCalled so the tooltip is not attempted twice. The visible state is
        // also passed to the profile fragment.
        if (isFragmentVisible) {
            AnalyticsTag.setAnalyticTag("MY UNITED");
            enableAccesibility();
            new Handler().postDelayed(() -> {
                if (!onResumeCalled) {
                    if (Constant.shouldCountPageVisit) {
                        showToolTip();
                    } else {
                        Constant.shouldCountPageVisit = true;
                    }
                } else {
                    onResumeCalled = false;
                }
            }, 200);

            if (myUnitedProfileFragment != null) {
                myUnitedProfileFragment.setUserVisibleHint(true);
            }
        }

        // Registration runs on both visible and hidden calls, and only while the app-level poller
        // exists with a non-empty live match id.
        if (ManUApplication.sInstance.predictionResultAPIApplevel != null &&
                !TextUtils.isEmpty(ManUApplication.sInstance.predictionResultAPIApplevel.getPredictionLivePollingMatchId())) {
            ManUApplication.sInstance.predictionResultAPIApplevel.setPredLivePollingResultListener(this);
        }
    }

    public void enableAccesibility() {
        // NO leaves the children reachable by accessibility services, while the title frame is
        // made important so it is announced.
        if (linearLayoutParent != null) {
            linearLayoutParent.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        if (frameLayoutParentNowTitle != null) {
            frameLayoutParentNowTitle.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    public void blockViewFromAccessibility() {
        // NO_HIDE_DESCENDANTS hides both subtrees and their children; no null checks, so the views
        // must already be bound.
        linearLayoutParent.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        frameLayoutParentNowTitle.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    public void showOrHideLoader(boolean isThisTab2) {
        // Assumes the host activity is a HomeActivity.
        if (mActivity != null) {
            ((HomeActivity) mActivity).showOrHideLoaderGifView(isThisTab2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for FAV_PLAYER_REQUEST refreshes, with a progress bar; the refresh
        // happens whether or not the returned intent has extras.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FAV_PLAYER_REQUEST) {
                if (data != null && data.getExtras() != null) {
                    String playerTag = (String) data.getExtras().get("PlayerTag");
                    String playerJerseyNo = (String) data.getExtras().get("PlayerJerseyNo");
                }
                callFromUpdate(true);
            }
        }
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
    }

    public void openStickersPage() {
        // With a MyUnitedFragment parent the stickers screen opens as a SingleFragmentActivity of
        // type TYPE_STICKERS.
        if (getParentFragment() != null && getParentFragment() instanceof MyUnitedFragment) {
            Intent intent = new Intent(mActivity, SingleFragmentActivity.class);
            intent.putExtra("fragmentType", SingleFragmentActivity.TYPE_STICKERS);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            mActivity.startActivity(intent);
        } else if (getParentFragment() instanceof MyUnitedFragment && ((MyUnitedFragment) getParentFragment()).getAdapter().getItem(0) instanceof StickersViewAllFragment) {
            ((MyUnitedFragment) getParentFragment()).getViewPager().setCurrentItem(0);
        }
    }

    private void showToolTip() {
        try {
            // Runs only while visible with the My United tab selected, and sets both global
            // tooltip flags. The first call shows the settings tooltip and records it; a later
            // call with the sticker icon visible schedules the stickers tooltip once. Example:
            // visit one shows settings, visit two shows stickers, visit three shows nothing.
            if (getUserVisibleHint()) {
                if (mActivity != null && ((HomeActivity) mActivity).getCurrentSelectedTab() == R.id.myUnitedItem) {
                    Constant.shouldShowTooltip = true;
                    Constant.shouldCountPageVisit = true;
                    // First time, show tooltip and save tooltip.
                    if (!tooltipPreferences.getToolTipState("isFirstTimeSettings")) {
                        tooltipPreferences.saveToolTipState("isFirstTimeSettings", true);
                        ManuUtils.showToolTip(mActivity, settingInflateImg, getResources().getString(R.string.yourpok_tp_settings), Tooltip.Gravity.BOTTOM);
                    } else if (mStickersIcon != null && mStickersIcon.getVisibility() == View.VISIBLE && tooltipPreferences.getToolTipState("isFirstTimeSettings") && !tooltipPreferences.getToolTipState("isFirstTimeStickers")) {
                        // Not first time, then also update tooltip value and show tooltip.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Checked again because the user may have left the tab within
                                    // the 400 ms delay; the state is saved only when the tooltip
                                    // is really shown.
                                    if (getUserVisibleHint()) {
                                        if (mActivity != null && ((HomeActivity) mActivity).getCurrentSelectedTab() == R.id.myUnitedItem) {
                                            tooltipPreferences.saveToolTipState("isFirstTimeStickers", true);
                                            ManuUtils.showToolTip(mActivity, mStickersIcon, getResources().getString(R.string.yourpok_tp_activity), Tooltip.Gravity.BOTTOM);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 400);
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions, including a failed HomeActivity cast, are printed and the tooltip is
            // skipped.
            e.printStackTrace();
        }
    }
}
