/*
 * Shows the signed-out My United screen: a jersey with the stored name and number, a two-colour
 * headline, a sign-in or buy-shirt button and, for English only, a benefits grid fetched from the
 * network. setupDefaults binds the views, picks login or buy-shirt mode, builds the headline and
 * sizes the jersey. setupEvents relies on those bound views: it wires the clicks, loads the shirt
 * image from app config and fills in the jersey details from preferences. Tooltips can be
 * triggered from onResume or from a delayed visibility callback, and onResumeCalled stops both
 * from acting on the same appearance. Benefit requests live in compositeDisposable, which
 * onDestroyView clears.
 */
package com.lanvivex.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.lanvivex.adapters.BenefitsAdapter;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.constants.DictionaryKeys;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.model.gigya.GigyaResponseModel;
import com.lanvivex.model.myunited.BenefitModel;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.preferences.ToolTipPreferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.base.BaseFragmentActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.Dictionary;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentUnitedLoginBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyUnitedLoginFragment extends LoginFragment<FragmentUnitedLoginBinding> implements View.OnClickListener {
    public static final String TAG = MyUnitedLoginFragment.class.getName();
    ManuButtonView signForUnited; // Sign in button
    ManuButtonView alreadySignBtn; // Already signed in button
    ManuTextView mTextViewUnitedNowSign; // Headline text
    ManuTextView mPlayerName; // Name on the jersey
    ManuTextView mPlayerNo; // Number on the jersey
    ImageView imgSettings, mInboxIcon, mStickersIcon;
    View topView;
    View mRelativeLayoutParent;
    RelativeLayout inboxLayout;
    RelativeLayout relativeHeaderLayout;
    LinearLayout linearPlayerLayout, benefitLayout, view_benefit_layout;
    LinearLayout linearJerseyParentLayout, bottomLayout;
    ManuTextView msgCountTextview;
    ManuTextView textViewDesc;
    RecyclerView benefitsRecycler;
    ManuButtonView backToTop;
    ManuTextView myunited_benefit;
    ManuTextView skip_btn, viewBenefits;
    /**
     * Set by onResume and consumed by the 200 ms check in setUserVisibleHint. When both run, only
     * onResume's tooltip call takes effect, and the check just resets the flag to false.
     */
    boolean onResumeCalled;
    ScrollView scrollView;
    /**
     * Set by setLoginUI. It is true when login is disabled and the main button has become a
     * buy-shirt link; the sign-in listener in setupEvents then ignores clicks.
     */
    private boolean openExternalBrowser;
    /**
     * Replaced by setBenefitView with the "benefitfeature" docs. The grid's span lookup reads this
     * field on each layout pass, so its size decides whether the last cell spans two columns.
     */
    public List<BenefitModel.UnitedBenefitsResponse.Grouped.ContenttypeT.Group.Doclist.Doc> benefitsList = new ArrayList<>();
    private final ToolTipPreferences tooltipPreferences = new ToolTipPreferences();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static MyUnitedLoginFragment newInstance() {
        return new MyUnitedLoginFragment();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_united_login;
    }

    @Override
    public void init() {
    }

    @Override
    public void onRestore(Bundle savedInstance) {
    }

    @Override
    public FragmentUnitedLoginBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentUnitedLoginBinding.inflate(inflater,container, false);
    }

    /**
     * Caches views from mBinding into fields. It must run before any other method here, because
     * most of them use these fields without null checks.
     */
    private void initializeViews() {
        signForUnited = mBinding.incMyUnitedBottomSignIn.signInText;
        alreadySignBtn = mBinding.incMyUnitedBottomSignIn.alreadySignedTxt;
        topView = mBinding.layoutMyUnitedHeader;
        relativeHeaderLayout = mBinding.layoutHeaderInflate;
        mPlayerNo = mBinding.incMyUnitedJerseySignIn.playerNumber;
        mPlayerName = mBinding.incMyUnitedJerseySignIn.playerName;
        imgSettings = mBinding.imgSettingInflate;
        msgCountTextview = mBinding.msgCount;
        mTextViewUnitedNowSign = mBinding.incMyUnitedBottomSignIn.unitedTextview;
        mRelativeLayoutParent = mBinding.parentLayout;
        linearPlayerLayout = mBinding.incMyUnitedJerseySignIn.playerLayout;
        linearJerseyParentLayout = mBinding.linearLayoutJersey;
        inboxLayout = mBinding.inboxLayoutLogin;
        mInboxIcon = mBinding.inboxIcon;
        mStickersIcon = mBinding.imgStickerInflate;
        textViewDesc = mBinding.incMyUnitedBottomSignIn.tvDesc;
        benefitsRecycler = mBinding.incMyUnitedBottomSignIn.benefitsRecycler;
        benefitLayout = mBinding.incMyUnitedBottomSignIn.benefitLayout;
        viewBenefits = mBinding.incMyUnitedBottomSignIn.viewBenefits;
        backToTop = mBinding.incMyUnitedBottomSignIn.backToTop;
        scrollView = mBinding.scrollView;
        bottomLayout = mBinding.bottomLayout;
        view_benefit_layout = mBinding.incMyUnitedBottomSignIn.viewBenefitLayout;
        myunited_benefit = mBinding.incMyUnitedBottomSignIn.myunitedBenefit;
        skip_btn = mBinding.incMyUnitedBottomSignIn.skipBtn;


    }

    @Override
    public void setupDefaults(Bundle savedInstanceState) {
        initializeViews();
        // The trailing 0 is passed straight to CommonUtils.setStatusBarPadding, which pads the
        // parent layout for the status bar.
        CommonUtils.setStatusBarPadding(mActivity, mRelativeLayoutParent, 0);
        setLoginUI();

        signForUnited.resetWidth();
        alreadySignBtn.resetWidth();

        skip_btn.setVisibility(View.GONE);

        // Benefits are only requested, and backToTop only reset, when the app language is English.
        // For other languages the benefit views keep their layout state.
        if(LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE)) {

            backToTop.resetWidth();
            getBenefits();
        }



        /* Set Jersey Height on Orientation */
        setJerseyHeightOnOrientation();

        // A missing connection only shows the bottom dialog. Setup carries on, so the headline and
        // jersey are still built from local data.
        if (!NetworkUtility.isNetworkAvailable(mActivity)) {
            BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.msg_no_internet), BottomDialog.NO_CONNECTION);
        }

        String localUserName = Preferences.getInstance(getActivity()).getFromAltPrefs("local_user_name", getString(R.string.text_guest_user));

        // The headline has a black part (redTextString) followed by a red part
        // (MyUnitedHeadlinered), each taken from the Dictionary when it has a non-empty label.
        String redTextString = Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.MyUnitedHeadlineblack.toString());
        String greyTextString = Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.MyUnitedDescKey.toString());
        String MyUnitedHeadlinered = Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.MyUnitedHeadlinered.toString());

        // The red part gets a leading space so it reads as a separate word after the black part.
        // With no label, English falls back to the sign-in string and other languages leave the
        // red part empty.
        if (MyUnitedHeadlinered != null && !MyUnitedHeadlinered.isEmpty()) {
            MyUnitedHeadlinered = " " + MyUnitedHeadlinered;
        } else {
            if(LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE)) {
                MyUnitedHeadlinered = " " + getString(R.string.signin_to_myunited);
            } else {
                MyUnitedHeadlinered = "";
            }
        }
        // A stored local name other than "?" or the guest label always replaces the red part. For
        // example, a stored name "sam" turns the red part into " SAM!".
        if (!localUserName.equals("?") && !localUserName.equalsIgnoreCase(getString(R.string.text_guest_user))) {
            MyUnitedHeadlinered = " " + localUserName.toUpperCase() + "!";
        }
        if(redTextString == null || redTextString.isEmpty()) {
            redTextString = mActivity.getResources().getString(R.string.welcome);
        }
        // The description is only overwritten when the Dictionary has a value; otherwise the text
        // from the layout stays.
        if (greyTextString != null && !greyTextString.isEmpty()) {
            textViewDesc.setText(greyTextString);
        }

        // The black span covers the whole first string. The red part is appended as its own span,
        // so it is skipped entirely when empty.
        Spannable word = new SpannableString(redTextString);
        word.setSpan(new ForegroundColorSpan(Color.BLACK), 0, word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextViewUnitedNowSign.setText(word);
        if (MyUnitedHeadlinered != null && !MyUnitedHeadlinered.isEmpty()) {
            Spannable wordTwo = new SpannableString(MyUnitedHeadlinered);
            wordTwo.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorManuRed)), 0, wordTwo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTextViewUnitedNowSign.append(wordTwo);
        }
        // In both branches the sticker icon ends up hidden. HomeActivity.shouldStickerHide only
        // decides whether the inbox layout is hidden as well.
        if(HomeActivity.shouldStickerHide) {
            mStickersIcon.setVisibility(View.GONE);
        } else {
            inboxLayout.setVisibility(View.GONE);
            mStickersIcon.setVisibility(View.GONE);
        }

    }

    /**
     * With login enabled, the already-signed-in button is shown. Otherwise that button is hidden
     * and the main button is relabelled from the buyshirtCTATitle config (default
     * R.string.buy_shirt). It opens buyshirtCTA in a browser only when that URL is non-empty; with
     * an empty URL, no click listener is set here.
     */
    private void setLoginUI() {
        if (isShowLoginUI()) {
            alreadySignBtn.setVisibility(View.VISIBLE);
            openExternalBrowser = false;
        } else {
            alreadySignBtn.setVisibility(View.GONE);
            if (signForUnited != null) {
                AppConfigPreferences appConfigPreferences = AppConfigPreferences.getInstance();
                String buyshirtCTAtitle = appConfigPreferences.getStringFromPrefs("buyshirtCTATitle", mActivity.getResources().getString(R.string.buy_shirt));
                signForUnited.setText(buyshirtCTAtitle);
                openExternalBrowser = true;
                final String buyshirtCTA = appConfigPreferences.getStringFromPrefs("buyshirtCTA", "");
                if (!TextUtils.isEmpty(buyshirtCTA)) {
                    signForUnited.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CommonUtils.chooseBrowser(mActivity, buyshirtCTA);
                        }
                    });
                }
                // The content description is built from the same title the button displays, so
                // screen readers match the visible label.
                signForUnited.setContentDescription(mActivity.getResources().getString(R.string.buy_shirt_accessibility, buyshirtCTAtitle));
            }
        }
    }

    /**
     * Static, so other classes can check whether the LOGIN feature is enabled for the current
     * locale config without holding an instance. setLoginUI and setupEvents both branch on it.
     */
    public static boolean isShowLoginUI() {
        return LocaleUtility.isFeatureSupported(ManUApplication.getInstance(), Constant.DisabledFeatureKey.LOGIN.toString());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The analytics tag is only sent when the parent is a MyUnitedFragment whose pager is
            // on page 1.
            if(getParentFragment() instanceof MyUnitedFragment) {
                if(((MyUnitedFragment) getParentFragment()).getViewPager().getCurrentItem() == 1) {
                    AnalyticsTag.setAnalyticTag("MY UNITED: SIGN IN");
                }
            }

            // The 200 ms delay gives onResume, if it runs in that window, time to set
            // onResumeCalled. Constant.shouldCountPageVisit is global: while it is false, the
            // first pass skips the tooltip and sets it true, so only later passes show tooltips.
            new Handler().postDelayed(() -> {
                if (!onResumeCalled) {
                    if (Constant.shouldCountPageVisit)
                        showToolTip();
                    else
                        Constant.shouldCountPageVisit = true;
                } else {
                    onResumeCalled = false;
                }
            }, 200);
        }
    }

    @Override
    public void setupEvents() {
        // With login disabled, no listener is set here, so the browser listener from setLoginUI
        // (if any) stays on the button.
        if (isShowLoginUI()) {
            signForUnited.setOnClickListener(view -> {
                if (!openExternalBrowser) {
                    handleSignUpButton();
                }
            });
        }

        imgSettings.setOnClickListener(this);
        inboxLayout.setOnClickListener(this);
        mInboxIcon.setOnClickListener(this);
        mStickersIcon.setOnClickListener(this);

        alreadySignBtn.setOnClickListener(this);

        // Any exception in the app-config chain, or while starting the Glide load, drops to the
        // bundled jersey drawable. A CustomTarget is used because the image becomes the background
        // of a layout, not the content of an ImageView.
        try {
            String shirtImageUrl = AppConfigPreferences.getInstance().getMyUnitedShirt().getAndroid().getImagecropurlS().getOriginal();
            LoggerUtils.d("appConfigResponse", shirtImageUrl);
            //load the shirt image from app config as the jersey background
            Glide.with(mActivity).load(CommonUtils.getHttpImageUrl(shirtImageUrl)).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    linearPlayerLayout.setBackground(resource);
                    LoggerUtils.d("appConfigResponse", "onResourceReady");
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                    LoggerUtils.d("appConfigResponse", "onLoadCleared");
                }
            });
        } catch (Exception e) {
            LoggerUtils.d("appConfigResponseException", String.valueOf(e));
            linearPlayerLayout.setBackgroundResource(R.drawable.img_united_it_on);
        }


        Preferences mPreferences = Preferences.getInstance(getActivity());

        // The boolean in the "gigyaSession" prefs file picks which stored keys supply the jersey.
        // A session uses the user_* and logged_in_* keys; otherwise the local_* keys are read,
        // with "00" and the guest label as defaults.
        SharedPreferences mPreferencesTalkUserProfile = mActivity.getSharedPreferences("gigyaSession", Context.MODE_PRIVATE);
        boolean isGigyaSession = mPreferencesTalkUserProfile.getBoolean("gigya_session", false);

        String playerNumber;
        if (isGigyaSession) {
            playerNumber = mPreferences.getFromAltPrefs("user_jersey_no", "00");
        } else {
            playerNumber = mPreferences.getFromAltPrefs("local_jersey_no", "00");
        }
        mPlayerNo.setText(playerNumber);
        mPlayerNo.setContentDescription(getResources().getString(R.string.jersey_no_accessibility, mPlayerNo.getText()));

        String localUserName;
        if (isGigyaSession) {
            localUserName = mPreferences.getFromAltPrefs("logged_in_user_name", getString(R.string.text_guest_user));
        } else {
            localUserName = mPreferences.getFromAltPrefs("local_user_name", getString(R.string.text_guest_user));
        }
        // A stored name of "?" leaves the name text from the layout untouched.
        if (!localUserName.equals("?")) {
            mPlayerName.setText(localUserName);
        }
    }

    @Override
    public void onUserInfo(String userResponse) {
        // Parses the user JSON with Gson. When the response model is present, it stores the first
        // name as user_jersey_name in the "myUnitedPlayerProfileSession" prefs file. commit()
        // writes synchronously on the calling thread.
        if (userResponse != null) {
            Gson gson = new Gson();
            GigyaResponseModel gigyaResponseModel = gson.fromJson(userResponse, GigyaResponseModel.class);
            if (gigyaResponseModel != null && gigyaResponseModel.getGigyaUserResponseModel() != null) {
                SharedPreferences mPreferencesMUPlayerResponse = mActivity.getSharedPreferences("myUnitedPlayerProfileSession", Context.MODE_PRIVATE);
                mPreferencesMUPlayerResponse.edit().putString("user_jersey_name", gigyaResponseModel.getGigyaUserResponse().getUserFirstName()).commit();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeCalled = true;

        // Gives the header a content description and sends a focus event, so accessibility
        // services announce the screen on each resume.
        relativeHeaderLayout.setContentDescription(mActivity.getResources().getString(R.string.MyUnited));
        relativeHeaderLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        if (Constant.shouldCountPageVisit)
            showToolTip();
        else
            Constant.shouldCountPageVisit = true;
    }

    @Override
    public void onDestroyView() {
        // clear() disposes any pending benefit request, so its callbacks cannot touch views of a
        // destroyed layout. Unlike dispose(), it leaves the container usable if the view is
        // created again.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    /**
     * Shows two one-time tooltips in order: settings first, then stickers once the settings flag
     * is saved. Each runs after a 1 s delay that re-checks the fragment is attached and
     * Constant.isMyUnitedLoginFragment is set. The flag is saved before showing, so each appears
     * at most once. Cast failures or a missing parent are caught and only printed.
     */
    private void showToolTip() {
        try {
            //This is calling for showcase on settings button for the first time
            if (mActivity != null && ((HomeActivity) mActivity).getCurrentSelectedTab() == R.id.myUnitedItem
                    && ((MyUnitedFragment) getParentFragment()).getViewPager().getCurrentItem() == 1
                    && !tooltipPreferences.getToolTipState("isFirstTimeSettings")) {
                new Handler().postDelayed(() -> {
                    if (isAdded() && mActivity != null && Constant.isMyUnitedLoginFragment) {
                        tooltipPreferences.saveToolTipState("isFirstTimeSettings", true);

                        ManuUtils.showToolTip(mActivity, imgSettings, getResources().getString(R.string.tooltip_message_toggle), Tooltip.Gravity.BOTTOM);
                    }
                }, 1000);
            }
            //This is calling for showcase on stickers for the first time
            else if (mStickersIcon != null && mStickersIcon.getVisibility() == View.VISIBLE && tooltipPreferences.getToolTipState("isFirstTimeSettings")
                    && !tooltipPreferences.getToolTipState("isFirstTimeStickers")) {
                new Handler().postDelayed(() -> {
                    if (isAdded() && mActivity != null && Constant.isMyUnitedLoginFragment && ((HomeActivity) mActivity).getCurrentSelectedTab() == R.id.myUnitedItem) {
                        tooltipPreferences.saveToolTipState("isFirstTimeStickers", true);

                        ManuUtils.showToolTip(mActivity, mStickersIcon, getResources().getString(R.string.tooltip_message_stickers), Tooltip.Gravity.BOTTOM);
                    }
                }, 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces whatever occupies container id in this fragment's child manager. commit() is
     * asynchronous, so the new fragment is not attached when this returns.
     */
    public void loadFragment(BaseFragment fragment, String fragmentTag, int id) {
        FragmentTransaction trackFragmentTransactionStack = this.getChildFragmentManager().beginTransaction();
        trackFragmentTransactionStack.replace(id, fragment, fragmentTag);
        trackFragmentTransactionStack.commit();
    }


    @Override
    public void onClick(View v) {
        // The sticker icon calls handleStickersClick(true), while the inbox icon and inbox layout
        // share handleStickersClick(false).
        switch (v.getId()) {
            case R.id.already_signed_txt:
                handleLoginButtonClick();
                break;
            case R.id.img_setting_inflate:
                handleSettingsButtonClick();
                break;
            case R.id.img_sticker_inflate:
                handleStickersClick(true);
                break;
            case R.id.inbox_icon:
            case R.id.inbox_layout_login:
                handleStickersClick(false);
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setJerseyHeightOnOrientation();
    }

    /**
     * The jersey is a square 45% of the device height; for example, a 2000 px tall device gives a
     * 900 x 900 px jersey. It is recomputed on every configuration change.
     */
    private void setJerseyHeightOnOrientation() {
        /* Set Jersey Height on Orientation */
        int height = DeviceUtility.getDeviceHeight(getActivity()) * 45 / 100;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(height, height);
        linearPlayerLayout.setLayoutParams(layoutParams);
        boolean isTablet = mActivity.getResources().getBoolean(R.bool.isTablet);
        //setting my united bottom margin on orientation change for tablet only
        if (isTablet) {
            // Only tablets in landscape get the bottom layout pulled upward by a negative top
            // margin of jersey_minus_height, so it overlaps the jersey area. No margin is set here
            // for other cases.
            int screenOrientation = CommonUtils.getScreenOrientation(mActivity);
            if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                int leftMargin = getActivity().getResources().getDimensionPixelSize(R.dimen.jersey_minus_height);
                linearLayoutParams.setMargins(0, -leftMargin, 0, 0);
                bottomLayout.setLayoutParams(linearLayoutParams);
            }
        }
    }



    /**
     * Scans the groups by value, ignoring case. "benefitfeature" supplies the grid items, and the
     * first doc of "benefitsset" supplies the titles for the view-benefits and back-to-top texts.
     * A later matching group overwrites an earlier one.
     */
    private void setBenefitView(BenefitModel.UnitedBenefitsResponse.Grouped.ContenttypeT contenttypeT) {


        BenefitModel.UnitedBenefitsResponse.Grouped.ContenttypeT.Group.Doclist docBenifity = null;
        BenefitModel.UnitedBenefitsResponse.Grouped.ContenttypeT.Group.Doclist.Doc docbenifityset = null;
        if (contenttypeT.getGroups().size() > 0) {
            for (int i = 0; i < contenttypeT.getGroups().size(); i++) {
                if (contenttypeT.getGroups().get(i).getGroupValue()
                        .equalsIgnoreCase("benefitfeature")) {
                    docBenifity = contenttypeT.getGroups().get(i).getDoclist();
                } else if (contenttypeT.getGroups().get(i).getGroupValue().equalsIgnoreCase("benefitsset")) {
                    docbenifityset = contenttypeT.getGroups().get(i).getDoclist().getDocs().get(0);

                }

            }

        }
        // The benefit section is only revealed when at least one feature doc exists; in that case
        // the standalone myunited_benefit text is hidden.
        if(docBenifity != null && docBenifity.getDocs().size() > 0) {
            benefitLayout.setVisibility(View.VISIBLE);
            view_benefit_layout.setVisibility(View.VISIBLE);
            myunited_benefit.setVisibility(View.GONE);
            benefitsList = docBenifity.getDocs();
                if (docbenifityset != null) {
                    viewBenefits.setText(docbenifityset.getBenefitsindicatortitleT());
                    backToTop.setText(docbenifityset.getScreenpositionresetctatitleT());
                }

             final   GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),2,GridLayoutManager.VERTICAL,false);
                // an odd last item spans both columns
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // With 4 items, every cell spans 1, giving two full rows. With 5 items,
                        // positions 0 to 3 span 1 and position 4 spans 2, filling the last row
                        // alone.
                        if (benefitsList.size() % 2 == 0) {
                            return 1;
                        } else {
                            return (position == benefitsList.size( ) - 1) ? 2 : 1;
                        }
                    }
                });




            benefitsRecycler.setLayoutManager(gridLayoutManager);
             BenefitsAdapter benefitsAdapter = new BenefitsAdapter(getResources().getString(R.string._0_0), benefitsList);
            benefitsRecycler.setAdapter(benefitsAdapter);
            // Nested scrolling is disabled so the grid scrolls with the outer ScrollView instead
            // of on its own.
            benefitsRecycler.setNestedScrollingEnabled(false);
            boolean isTablet = mActivity.getResources().getBoolean(R.bool.isTablet);
            //fixed width, centered benefits grid for tablet only
            if (isTablet) {
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                int width = getActivity().getResources().getDimensionPixelSize(R.dimen.benifit_width);
                linearLayoutParams.width = width;
                int margin = getActivity().getResources().getDimensionPixelSize(R.dimen.benifit_margin);
                linearLayoutParams.setMargins(0, margin, 0, 0);
                linearLayoutParams.gravity = Gravity.CENTER;
                benefitsRecycler.setLayoutParams(linearLayoutParams);
            }
            //Scrolling back to top
            backToTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scrollView.smoothScrollTo(0, 0);

                }
            });




        }


    }

    private void getBenefits() {

        // Without a network, the request is skipped silently; setupDefaults has already shown the
        // no-connection dialog.
        if (!NetworkUtility.isNetworkAvailable(mActivity)) {
            return;
        }

        // Each error is delayed 15 s and then triggers a new subscription, for up to three
        // retries. The work runs on the computation scheduler, and results are delivered on the
        // main thread so they can update views.
        compositeDisposable.add(ManuApiRequesetHandler.getBenefits("BENEFITS")
                .retryWhen(cf -> cf.take(3).delay(15, TimeUnit.SECONDS))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onHandleBenefitResponse, this::onHandleBenefitFailure));
    }

    /**
     * Shows the benefits from the response
     * @param response - gets response from api
     */
    private void onHandleBenefitResponse(BenefitModel response) {

        // The loader is hidden before the response is checked, so it clears even when the response
        // has no usable groups.
        showOrHideLoader(false);
        // The view is only built when the grouped content has at least one group. A null benefits
        // response or null grouping is ignored.
        if (response.getUnitedBenefitsResponse() != null && response.getUnitedBenefitsResponse().getGrouped() != null && response.getUnitedBenefitsResponse().getGrouped().getContenttypeT().getGroups().size() > 0) {

            BenefitModel.UnitedBenefitsResponse.Grouped.ContenttypeT benefits = response.getUnitedBenefitsResponse().getGrouped().getContenttypeT();
            setBenefitView(benefits);


        }

    }

    /**
     * Benefit load failures are ignored
     * @param throwable - the error of the api call
     */
    private void onHandleBenefitFailure(Throwable throwable) {

    }

    private void showOrHideLoader(boolean showOrHide) {
        // Does nothing when the fragment has no activity. It assumes the host is a
        // BaseFragmentActivity.
        if (mActivity != null) {
            ((BaseFragmentActivity) mActivity).sendLoaderAccessibilityEvent(true);
          ((BaseFragmentActivity) mActivity).showOrHideLoaderGifView(showOrHide);
        }
    }
    /**
     * Public entry point that scrolls the page to the top, the same as the back-to-top button.
     */
    public void onDoubleTapScrollToTop() {

        scrollView.smoothScrollTo(0, 0);

    }

}
