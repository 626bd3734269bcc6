/*
 * Builds and runs the onboarding screen that invites the user to sign up or log in before entering
 * the app. setupDefaults sizes the slant header, the jersey image and the description text from
 * the device height, tablet flag and orientation. For English only, it then starts an RxJava
 * benefits request. Its result flows through onHandleBenefitResponse into setBenefitView, which
 * fills a two-column benefits grid and passes a benefit label to setCustomTextDescription, where
 * the label becomes a tappable, custom-underlined tail that scrolls down to the grid. setupEvents
 * hands the two buttons to handlers inherited from LoginFragment. setUserVisibleHint fills the
 * jersey name and number from preferences, and onResume moves on to the next activity once a login
 * or sign-up has returned. The benefits subscription lives in compositeDisposable and is cleared
 * with the view.
 */
package com.lanvivex.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lanvivex.adapters.BenefitsAdapter;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.CustomTypefaceSpan;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.SlantLayout;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.model.gigya.GigyaResponseModel;
import com.lanvivex.model.myunited.BenefitModel;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.AppEntryActivity;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.base.BaseFragmentActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.Dictionary;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.NetworkUtility;
import com.mu.muclubapp.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Relies on LoginFragment for handleSignUpButton, handleLoginButtonClick and the onUserInfo
 * callback; this class only supplies the onboarding layout and wiring around them.
 */
public class OnBoardingLoginFragment extends LoginFragment {

    public static final String TAG = OnBoardingLoginFragment.class.getCanonicalName();

    @BindView(R.id.tv_onboarding_login_header)
    ManuTextView tv_onboarding_login_header;
    @BindView(R.id.textViewDesc)
    ManuTextView textViewDesc;
    @BindView(R.id.tv_united_sign_couple_together)
    ManuTextView mTextViewUnitedNowSign;
    @BindView(R.id.alreadySignBtn)
    ManuButtonView alreadySignBtn;
    @BindView(R.id.signForUnited)
    ManuButtonView signForUnited;
    @BindView(R.id.slant_view)
    SlantLayout slantView;
    @BindView(R.id.slant_background)
    public ImageView slant_background;
    @BindView(R.id.player_name)
    ManuTextView mPlayerName;
    @BindView(R.id.player_number)
    ManuTextView mPlayerNo;
    @BindView(R.id.viewBenefits)
    ManuTextView viewBenefits;
    @BindView(R.id.myunited_benefit)
    ManuTextView myunited_benefit;
    @BindView(R.id.backToTop)
    ManuButtonView backToTop;
    @BindView(R.id.benefits_recycler)
    RecyclerView benefitsRecycler;
    @BindView(R.id.view_bar)
    TextView view_bar;
    @BindView(R.id.view_benefit_layout)
    LinearLayout view_benefit_layout;
    @BindView(R.id.bottom_layout)
    LinearLayout bottom_layout;
    @BindView(R.id.benefit_layout)
    LinearLayout benefitLayout;

    @BindView(R.id.linearLayout_jersey)
    LinearLayout linearJerseyParentLayout;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.skip_btn)
    ManuTextView skip_btn;
    @BindView(R.id.jersey_text_layout)
    LinearLayout jerseyTextLayout;
    @BindView(R.id.onboarding_united_jersy_img)
    ImageView onboarding_united_jersy_img;
    /**
     * Replaced by the "benefitfeature" docs in setBenefitView; the grid's span lookup and the
     * adapter both read this list, so its size decides how the last row is laid out.
     */
    public List<BenefitModel.UnitedBenefitsResponse.Grouped.ContenttypeT.Group.Doclist.Doc> benefitsList = new ArrayList<>();
    /**
     * Set only to false in setLoginUI; a sign-up tap calls handleSignUpButton only while this is
     * false, which is also the field's default.
     */
    private boolean openExternalBrowser;
    /**
     * Holds the benefits request so onDestroyView can cancel it before its callbacks touch
     * released views.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static OnBoardingLoginFragment newInstance() {
        return new OnBoardingLoginFragment();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_onboarding_login;
    }

    @Override
    public void init() {
    }

    @Override
    public void setupDefaults(Bundle savedInstanceState) {
        // The red font tag wraps only the "you" string; the markup is parsed by Html.fromHtml
        // rather than shown as text.
        String headerText = getResources().getString(R.string.united_want_to_sign) + " <font color=#C70101>" + getResources().getString(R.string.myunited_you) + "</font>";
        tv_onboarding_login_header.setText(Html.fromHtml(headerText.toUpperCase()));
        // Uses the parsed text so screen readers hear the words, not the markup.
        tv_onboarding_login_header.setContentDescription(tv_onboarding_login_header.getText().toString().trim());
        mTextViewUnitedNowSign.setVisibility(View.GONE);
        view_bar.setVisibility(View.GONE);
        view_benefit_layout.setVisibility(View.GONE);
        skip_btn.setVisibility(View.VISIBLE);
        // The slant header takes half the device height, e.g. 1920 px gives a 960 px header;
        // requestLayout applies the changed params.
        int deviceHeight = DeviceUtility.getDeviceHeight(mActivity);
        slantView.getLayoutParams().height = deviceHeight / 2;
        slantView.requestLayout();
        setLoginUI();

        alreadySignBtn.resetWidth();
        signForUnited.resetWidth();

        // Skipping stores first_time as false, opens HomeActivity and finishes the host so Back
        // cannot return to onboarding.
        skip_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Preferences.getInstance(mActivity).saveToPrefs("first_time", false);
                // The analytics label depends on the app language: "Cheer" for the Chinese
                // language code, otherwise "Sign for United".
                AnalyticsTag.setOnBoardingSkipEvent(LocaleUtility.CHINESE_LANG_CODE.equals(LocaleUtility.getAppLanguage()) ? "Cheer" : "Sign for United");
                Intent intent = new Intent(mActivity, HomeActivity.class);
                startActivity(intent);
                mActivity.finish();
            }
        });

        // Tablets only. The top margin of the jersey text differs by orientation; if the
        // orientation is neither landscape nor portrait, the new params keep zero margins but are
        // still applied.
        if (mActivity.getResources().getBoolean(R.bool.isTablet)) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            if (CommonUtils.getScreenOrientation(mActivity) == Configuration.ORIENTATION_LANDSCAPE) {

                params.setMargins((int) getResources().getDimension(R.dimen.myUnited_jersey_sidemargin),
                        (int) getResources().getDimension(R.dimen._20sdp),
                        (int) getResources().getDimension(R.dimen.myUnited_jersey_sidemargin), 0);
            } else if (CommonUtils.getScreenOrientation(mActivity) == Configuration.ORIENTATION_PORTRAIT) {

                params.setMargins((int) getResources().getDimension(R.dimen.myUnited_jersey_sidemargin),
                        (int) getResources().getDimension(R.dimen._50sdp),
                        (int) getResources().getDimension(R.dimen.myUnited_jersey_sidemargin), 0);
            }

            jerseyTextLayout.setLayoutParams(params);
            textViewDesc.setMaxWidth((int) getResources().getDimension(R.dimen._200sdp));
        }

        // The jersey image is a centred square of 40% of device height; multiplying before
        // dividing keeps integer precision, e.g. 2000 px gives 80000 / 100 = 800 px, whereas 40 /
        // 100 would first truncate to 0.
        int jerseyResponsiveSize = 40 * DeviceUtility.getDeviceHeight(getLifecycleActivity()) / 100;
        FrameLayout.LayoutParams jerseyImageParams = new FrameLayout.LayoutParams(jerseyResponsiveSize, jerseyResponsiveSize);
        jerseyImageParams.gravity = Gravity.CENTER;
        onboarding_united_jersy_img.setLayoutParams(jerseyImageParams);

        // Offline only shows the no-connection dialog; setup continues, and getBenefits makes its
        // own check and does nothing offline.
        if (!NetworkUtility.isNetworkAvailable(mActivity)) {
            BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.no_network), BottomDialog.NO_CONNECTION);
        }

        // Falls back to the "your name" string when no local name is stored.
        String Name = Preferences.getInstance(getLifecycleActivity()).getFromAltPrefs("local_user_name", getString(R.string.your_name));

        String suffix = " "+ getString(R.string.myunited_you);
        // A stored name other than "?" or the placeholder replaces the " you" suffix with the
        // uppercased name and an exclamation mark, e.g. "abc" becomes " ABC!".
        if (!Name.equals("?") && !Name.equalsIgnoreCase(getString(R.string.your_name))){
            suffix = " " + Name.toUpperCase() + "!";
        }
        textViewDesc.setMaxLines(4);

        // English shows the plain description first and then fetches benefits, which may replace
        // it. Other languages get only the centred dictionary description and no benefits grid.
        if (LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE)) {
            backToTop.resetWidth();
            setCustomTextDescription(null);
            getBenefits();
        } else {
            textViewDesc.setText(Dictionary.getInstance().checkForEnglishDictionaryLabel("onboardingDescKey", mActivity.getResources().getString(R.string.onboarding_signup_desc)));
            textViewDesc.setGravity(Gravity.CENTER);
        }
        // These margins are raw pixels, not dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(25, 0, 25, 0);

        /*
         * On short screens (height of at most 640dp) use tighter margins, smaller text
         * and adjust the bottom layout
         * */
        if (DeviceUtility.convertPixelsToDp(getLifecycleActivity(), deviceHeight) <= 640) {
            params.setMargins(12, 0, 12, 0);
            textViewDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);

            // Place the bottom layout right below the slant view
            RelativeLayout.LayoutParams bottomLayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // The 5 px negative top margin pulls the bottom layout slightly up under the slant
            // view so no gap shows at the seam.
            bottomLayoutParam.setMargins(0, -5, 0, 0);
            bottomLayoutParam.addRule(RelativeLayout.BELOW, slantView.getId());
            bottom_layout.setLayoutParams(bottomLayoutParam);
        }
        params.gravity = Gravity.CENTER;
        textViewDesc.setLayoutParams(params);

        // Same feature check as isShowLoginUI. The suffix is appended in header red to whatever
        // text that view already holds.
        if (LocaleUtility.isFeatureSupported(ManUApplication.getInstance(), Constant.DisabledFeatureKey.LOGIN.toString())) {
            Spannable name = new SpannableString(suffix);
            name.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getLifecycleActivity(), R.color.headerRed)), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTextViewUnitedNowSign.append(name);
        }
    }



    /**
     * Method to handle login button view state
     */
    private void setLoginUI() {
        // Shows the login button only when the login feature is enabled for the locale, and clears
        // openExternalBrowser so sign-up taps take effect.
        if (isShowLoginUI()) {
            // Set Login button
            alreadySignBtn.setVisibility(View.VISIBLE);
            openExternalBrowser = false;
        }
    }

    /**
     * Static so other classes can ask whether the login UI applies, without holding an instance.
     */
    public static boolean isShowLoginUI() {
        return LocaleUtility.isFeatureSupported(ManUApplication.getInstance(), Constant.DisabledFeatureKey.LOGIN.toString());
    }

    @Override
    public void setupEvents() {
        // The sign-up listener is attached only when login is supported; the login button's
        // listener is attached in every case. Both send the same analytics label.
        if (isShowLoginUI())
            signForUnited.setOnClickListener(v -> {
                // An analytics failure is caught and logged, so the tap still reaches the login or
                // sign-up handler.
                try {
                    AnalyticsTag.setOnBoardingSubmitEvent("Sign for United");
                } catch (Exception exception) {
                    CommonUtils.catchException("", exception.getMessage());
                }
                if (!openExternalBrowser) {
                    handleSignUpButton();
                }
            });
        alreadySignBtn.setOnClickListener(v -> {
            try {
                AnalyticsTag.setOnBoardingSubmitEvent("Sign for United");
            } catch (Exception exception) {
                CommonUtils.catchException("", exception.getMessage());
            }
            handleLoginButtonClick();
        });
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A boolean in the private "gigyaSession" file picks between the logged-in user's keys and
        // the local keys for the jersey number and name. The number defaults to "0".
        if (isVisibleToUser) {
            Preferences preferences = Preferences.getInstance(getLifecycleActivity());
            boolean gigyaSession = mActivity.getSharedPreferences("gigyaSession", Context.MODE_PRIVATE).getBoolean("gigya_session", false);
            String playerNumber = gigyaSession ? preferences.getFromAltPrefs("user_jersey_no", "0") : preferences.getFromAltPrefs("local_jersey_no", "0");
            mPlayerNo.setText(playerNumber);
            // The spoken description formats the number into the jersey_number string resource.
            mPlayerNo.setContentDescription(getResources().getString(R.string.jersey_number, mPlayerNo.getText()));
            String Name = gigyaSession ? preferences.getFromAltPrefs("logged_in_user_name", getString(R.string.your_name)) : preferences.getFromAltPrefs("local_user_name", getString(R.string.your_name));

            // A null, empty or "?" name falls back to the "your name" placeholder.
            if (Name != null && !Name.equals("?") && Name.length() != 0) {
                mPlayerName.setText(Name);
            } else
                mPlayerName.setText(getResources().getString(R.string.your_name));

        }
    }

    @Override
    public void onUserInfo(String response) {
        // Parses the response JSON and stores four fields in a separate private preferences file.
        // apply is the last call in the chain, so if parsing or a getter throws, nothing is
        // written.
        if (response != null) {
            // Gigya preferences
            SharedPreferences sharedPreference = mActivity.getSharedPreferences("gigyaShare", Context.MODE_PRIVATE);
            // Create SharedPreferences.Editor
            SharedPreferences.Editor prefsEditor = sharedPreference.edit();
            try {
                Gson gson = new Gson();
                GigyaResponseModel gigyaResponseModel = gson.fromJson(response.toString(), GigyaResponseModel.class);
                prefsEditor.putString("gigya_uid", gigyaResponseModel.getGigyaUid())
                        .putString("gigya_uid_signature", gigyaResponseModel.getGigyaUidSignature())
                        .putString("gigya_signature_timestamp", gigyaResponseModel.getSignatureTimestamp())
                        .putString("gigya_signed_date", gigyaResponseModel.getUserSignedDate()).apply();
            } catch (Exception e) {
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The static flag is reset at once so the move happens only on the first resume after the
        // button tap, and only when hosted by AppEntryActivity. A now-valid login also sets
        // isLoginSignFromAppEntry before first_time is cleared and the host opens the next
        // activity.
        if (Constant.isLoginSignUpBtnClicked && getLifecycleActivity() instanceof AppEntryActivity) {
            Constant.isLoginSignUpBtnClicked = false;
            if (CommonUtils.isUserLoggedIn(ManUApplication.sInstance)) {
                Constant.isLoginSignFromAppEntry = true;
            }
            Preferences.getInstance(getLifecycleActivity()).saveToPrefs("first_time", false);
            ((AppEntryActivity) getLifecycleActivity()).openOtherActivity();
        }
    }

    @Override
    public void onDestroyView() {
        // clear disposes the running request but leaves the container usable, so a recreated view
        // can add a new request.
        compositeDisposable.clear();
        super.onDestroyView();
    }

   /**
    * True only when an identity manager exists, its session is valid, and the arguments carry no
    * true "gigya_logout" flag; a logout argument overrides a valid session.
    */
   public boolean checkForUserStatus() {
        Bundle args = getArguments();
        boolean isLogout = false;
        if (args != null && args.containsKey("gigya_logout")) {
            isLogout = args.getBoolean("gigya_logout", false);
        }
        return !(ManUApplication.identityManager == null ||
                !ManUApplication.identityManager.isSessionValid() ||
                isLogout);
    }

    /**
     * Scans the groups by case-insensitive value: "benefitfeature" supplies the grid docs, and
     * "benefitsset" supplies its first doc for the texts. If a value repeats, the later group
     * wins.
     */
    private void setBenefitView(BenefitModel.UnitedBenefitsResponse.Grouped.ContenttypeT contenttypeT) {

        BenefitModel.UnitedBenefitsResponse.Grouped.ContenttypeT.Group.Doclist doclist = null;
        BenefitModel.UnitedBenefitsResponse.Grouped.ContenttypeT.Group.Doclist.Doc mDoc = null;
        int groupSize = contenttypeT.getGroups().size();
        if (groupSize > 0) {
            String groupValue = null;
            for (int i = 0; i < contenttypeT.getGroups().size(); i++) {
                groupValue = contenttypeT.getGroups().get(i).getGroupValue();

                if (groupValue.equalsIgnoreCase("benefitfeature")) {
                    doclist = contenttypeT.getGroups().get(i).getDoclist();
                } else if (groupValue.equalsIgnoreCase("benefitsset")) {
                    mDoc = contenttypeT.getGroups().get(i).getDoclist().getDocs().get(0);
                }

            }
        }
        // Nothing changes unless the feature group has at least one doc; then the description gets
        // the tappable tail if a "benefitsset" doc exists, and the plain text otherwise.
        if (doclist != null && doclist.getDocs().size() > 0) {

            if (mDoc != null) {
                setCustomTextDescription(mDoc.getOnboardingviewbenefitsT());
                backToTop.setText(mDoc.getScreenpositionresetctatitleT());
            } else {
                String rawHtml = Dictionary.getInstance().checkForEnglishDictionaryLabel("onboardingDescKey", mActivity.getResources().getString(R.string.onboarding_signup_desc));
                textViewDesc.setText(rawHtml);

            }

            // Both title parts are required. The colours are written into the font tags as the
            // integer values returned by getColor.
            if (mDoc != null && mDoc.getOnboardingbenefitsfirsttitleT() != null && mDoc.getOnboardingbenefitssecondtitleT() != null) {
                myunited_benefit.setVisibility(View.VISIBLE);
                String html = "<font color=" + getLifecycleActivity().getResources().getColor(R.color.headerRed) + ">" + mDoc.getOnboardingbenefitsfirsttitleT() + "</font>" + " <font color=" + getLifecycleActivity().getResources().getColor(R.color.colorBlackTwo) + ">" + mDoc.getOnboardingbenefitssecondtitleT() + "</font>";
                myunited_benefit.setText(Html.fromHtml(html));
            } else {
                myunited_benefit.setVisibility(View.GONE);
            }

            benefitLayout.setVisibility(View.VISIBLE);
            benefitsList = doclist.getDocs();
            GridLayoutManager mLayoutManager = new GridLayoutManager(getLifecycleActivity(), 2, OrientationHelper.VERTICAL, false);
            // An even count puts every item in one of the two columns. An odd count makes the last
            // item span both, e.g. 5 items give rows [0,1], [2,3], [4 full width].
            mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (benefitsList.size() % 2 == 0)
                        return 1;
                    else {
                        return position == benefitsList.size() - 1 ? 2 : 1;
                    }
                }

            });
            benefitsRecycler.setLayoutManager(mLayoutManager);
            BenefitsAdapter adapter = new BenefitsAdapter(getResources().getString(R.string.myunited), benefitsList);
            benefitsRecycler.setAdapter(adapter);
            // Lets the outer NestedScrollView do all scrolling, so the grid lays out at full
            // height inside it.
            benefitsRecycler.setNestedScrollingEnabled(false);
            if (mActivity.getResources().getBoolean(R.bool.isTablet)) {
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                linearParams.width = getLifecycleActivity().getResources().getDimensionPixelSize(R.dimen.m360dp);
                linearParams.setMargins(0, getLifecycleActivity().getResources().getDimensionPixelSize(R.dimen.m10dp), 0, 0);
                linearParams.gravity = Gravity.CENTER;
                benefitsRecycler.setLayoutParams(linearParams);
            }
            // Returns the page to the top; its text is set from the "benefitsset" doc when
            // present.
            backToTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scrollView.smoothScrollTo(0, 0);
                }
            });
        }
    }


    private void getBenefits() {
        if (NetworkUtility.isNetworkAvailable(mActivity)) {
            showOrHideLoader(true);
            // Captured by the callbacks below, which run later on the main thread.
            OnBoardingLoginFragment benefitsFragment = this;
            // Each error triggers a resubscription 15 seconds later, for up to three retries. The
            // request runs on the computation scheduler and results are delivered on the main
            // thread, where views are updated.
            compositeDisposable.add(ManuApiRequesetHandler.getBenefits("BENEFITS").retryWhen(throwableObservable -> throwableObservable
                    .take(3)
                    .delay(15, TimeUnit.SECONDS)).
                    subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            benefitModel -> benefitsFragment.onHandleBenefitResponse(benefitModel),
                            throwable -> benefitsFragment.onHandleBenefitFailure(throwable)
                    ));
        }
    }

    private void onHandleBenefitResponse(BenefitModel benefitModel) {
        showOrHideLoader(false);
        // Checks the response and the grouped part for null, and needs at least one group before
        // building the view; the content-type object itself is not null-checked.
        if (benefitModel.getUnitedBenefitsResponse() != null && benefitModel.getUnitedBenefitsResponse().getGrouped() != null &&
                benefitModel.getUnitedBenefitsResponse().getGrouped().getContenttypeT().getGroups().size() > 0) {
            setBenefitView(benefitModel.getUnitedBenefitsResponse().getGrouped().getContenttypeT());
        }
    }

    /**
     * A failure only hides the loader; the plain description set earlier stays.
     */
    private void onHandleBenefitFailure(Throwable throwable) {
        showOrHideLoader(false);
    }


    /**
     * Skipped when no activity is attached. The host must be a BaseFragmentActivity, or the cast
     * throws.
     */
    private void showOrHideLoader(boolean show) {
        if (mActivity != null) {
            ((BaseFragmentActivity) mActivity).sendLoaderAccessibilityEvent(true);
            ((BaseFragmentActivity) mActivity).showOrHideLoaderGifView(show);
        }
    }

    /**
     * With a null label, the plain dictionary description is shown. Otherwise the label follows
     * the description and a space, and that tail gets the second typeface, a tap handler and the
     * custom underline. For example, "Join now" (8 chars) + " " + "View benefits" (13 chars) is 22
     * chars; the prefix span covers 0–9 and the tail covers 9–22.
     */
    private void setCustomTextDescription(String benefitText) {
        Typeface customSourceSansProRegularTypeface = Typeface.createFromAsset(getLifecycleActivity().getAssets(), "fonts/SourceSansPro-Regular.ttf");
        Typeface customSourceSansProSemiboldTypeface = Typeface.createFromAsset(getLifecycleActivity().getAssets(), "fonts/SourceSansPro-Semibold.ttf");

        if (benefitText != null) {

            String formatViewText = Dictionary.getInstance().checkForEnglishDictionaryLabel("onboardingDescKey", mActivity.getResources().getString(R.string.onboarding_signup_desc)) + " " + benefitText;

            SpannableStringBuilder customTextDescription = new SpannableStringBuilder(formatViewText);

            int typefaceSpanSemiBold = 0;
            // Start index of the label inside the combined text; it is used by every tail span
            // below.
            typefaceSpanSemiBold = (formatViewText.length() - benefitText.length()) > 0 ? (formatViewText.length() - benefitText.length()) : 0;
            // Create Custom Typeface Span
            CustomTypefaceSpan customTextDescriptionTypefaceSemibold = new CustomTypefaceSpan("", customSourceSansProRegularTypeface);
            CustomTypefaceSpan customTextDescriptionTypefaceRegular = new CustomTypefaceSpan("", customSourceSansProSemiboldTypeface);
            // apply custom typeface to span
            customTextDescription.setSpan(customTextDescriptionTypefaceSemibold, 0, formatViewText.length() - benefitText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            customTextDescription.setSpan(customTextDescriptionTypefaceRegular, typefaceSpanSemiBold, formatViewText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // make the benefits text clickable
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    // Scrolls down to five sixths of the device height, e.g. 1800 px gives 900 +
                    // 600 = 1500, which brings the benefits grid into view.
                    scrollView.smoothScrollTo(0, (DeviceUtility.getDeviceHeight(getLifecycleActivity()) / 2) + DeviceUtility.getDeviceHeight(getLifecycleActivity()) / 3);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(getLifecycleActivity(), R.color.colorBlack));
                    ds.setUnderlineText(false);
                }
            };

            customTextDescription.setSpan(clickableSpan, typefaceSpanSemiBold, formatViewText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            CustomUnderLineColorSpan customUnderLineColorSpan = new CustomUnderLineColorSpan(ContextCompat.getColor(getLifecycleActivity(), R.color.headerRed), ContextCompat.getColor(getLifecycleActivity(), R.color.colorBlack));
            // Covers the same range as the clickable span, so the tappable area and the underlined
            // text match.
            customTextDescription.setSpan(customUnderLineColorSpan, typefaceSpanSemiBold, formatViewText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            textViewDesc.setText(customTextDescription);
            // Without LinkMovementMethod, taps never reach the ClickableSpan.
            textViewDesc.setMovementMethod(LinkMovementMethod.getInstance());
            textViewDesc.setGravity(Gravity.CENTER);

        } else {
            String rawHtml = Dictionary.getInstance().checkForEnglishDictionaryLabel("onboardingDescKey", mActivity.getResources().getString(R.string.onboarding_signup_desc));
            textViewDesc.setText(rawHtml);
        }
    }

    /**
     * Draws its text in one colour with a line in another colour along the bottom of the line box.
     * Because it is a ReplacementSpan, the covered text is measured and drawn as one block by
     * getSize and draw.
     */
    public class CustomUnderLineColorSpan extends ReplacementSpan {
        private int mUnderLineColor;
        private int mTextColor;

        public CustomUnderLineColorSpan(int underLineColor, int textColor) {
            this.mUnderLineColor = underLineColor;
            this.mTextColor = textColor;

        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end,
                           Paint.FontMetricsInt fm) {
            // Width is the measured text, rounded. fm is left unchanged, so the line keeps the
            // height of the surrounding text.
            return Math.round(paint.measureText(text, start, end));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end,
                         float x, int top, int y, int bottom, Paint paint) {
            // Draws the text at baseline y in the text colour, then switches the same paint to the
            // underline colour. It draws a 3 px line at the line's bottom edge, as wide as the
            // measured text truncated to whole pixels.
            paint.setStrokeWidth(3);
            paint.setColor(mTextColor);

            canvas.drawText(text, start, end, x, y, paint);

            paint.setColor(mUnderLineColor);
            int length = (int) paint.measureText(text.subSequence(start, end).toString());

            canvas.drawLine(x, bottom, x + length, bottom, paint);

        }

    }
}
