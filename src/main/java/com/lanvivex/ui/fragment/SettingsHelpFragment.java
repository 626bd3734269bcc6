package com.lanvivex.ui.fragment;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.interfaces.GetUserInfoObject;
import com.lanvivex.managers.helper.MyUnitedSettingsHelper;
import com.lanvivex.model.config.SponsorDetailInfo;
import com.lanvivex.model.config.SponsorDocResponse;
import com.lanvivex.model.config.WebViewRulesItems;
import com.lanvivex.model.settings.SettingsDictionary;
import com.lanvivex.model.settings.SettingsValue;
import com.lanvivex.model.settings.Value;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.SettingsHelpBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SettingsHelpFragment extends BaseFragment<SettingsHelpBinding> implements GetUserInfoObject {
    public static final String TAG = SettingsFragment.class.getCanonicalName();
    /**
     * Counts taps on the version footer. It is never reset, so from the fifth tap on every tap
     * saves the share flag again and shows the toast again.
     */
    private int clickCount = 0;
    private String userEmail;

    LinearLayout layoutSettingCategories;
    ImageView imgBack;
    ManuTextView settingsTxt,mVersionNO;
    RelativeLayout headerLayout;
    FrameLayout frameLayout;

    boolean isFromSettings;
    RelativeLayout mTopLayout;
    ScrollView scrollView;
    /**
     * Replaced on each loadSettingsUi call by either the help list or the new help list from the
     * settings dictionary.
     */
    private ArrayList<SettingsValue> settings = new ArrayList<>();
    ImageView imageViewSponsor;
    ManuTextView textViewSponsor;
    LinearLayout linearLayoutSponsor;

    /**
     * Routing mode read by the link entries. Only an exact "WebView", ignoring case, selects the
     * in-app path; when null or any other value, the links open in a browser.
     */
    String UrlView;
    String RuleId;
    String adobe;
    String Screen;
    ArrayList<WebViewRulesItems> webViewRulesItems;

    @Override
    public int getLayoutResource() {
        return R.layout.settings_help;
    }

    @Override
    public void init() {
        AnalyticsTag.setAnalyticTag("MY UNITED: HELP");
        getArguments();

    }

    /**
     * Must run before setupEvents or any accessibility toggle touches these fields, since they are
     * null until it copies the views out of mBinding.
     */
    private void initializeViews() {

        layoutSettingCategories = mBinding.layoutOptions;
        imgBack = mBinding.topBarLayout.imgArrowBack;
        settingsTxt = mBinding.topBarLayout.txtSettings;
        mVersionNO = mBinding.txtVersion;
        headerLayout = mBinding.headerLayout;
        frameLayout = mBinding.framelayout;
        mTopLayout = mBinding.topBarLayout.topRelativelayout;
        scrollView = mBinding.scrollView;
        imageViewSponsor = mBinding.imageViewSponsor;
        textViewSponsor = mBinding.textviewSponsor;
        linearLayoutSponsor = mBinding.linearLayoutSponsor;
    }


    @Override
    public SettingsHelpBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return SettingsHelpBinding.inflate(inflater, container, false);
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {

    }

    @Override
    public void setupDefaults(Bundle savedInstanceStates) {

        initializeViews();

        // The strip is shown only if stored config holds a first sponsor response that has at
        // least one detail entry; only the first detail's partner text is used.
        ArrayList<SponsorDocResponse> sponsorDocResponseArrayList = AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.HELP.toString());
        if (sponsorDocResponseArrayList != null && sponsorDocResponseArrayList.size() > 0 && sponsorDocResponseArrayList.get(0) != null && sponsorDocResponseArrayList.get(0).getSponsorDetailInfo() != null && sponsorDocResponseArrayList.get(0).getSponsorDetailInfo().size() > 0) {
            linearLayoutSponsor.setVisibility(View.VISIBLE);
            textViewSponsor.setText(sponsorDocResponseArrayList.get(0).getSponsorDetailInfo().get(0).getPartnerText());
            ManuUtils.getModuleSponsor(mActivity, Constant.SponsorLocationType.HELP.toString(), true, imageViewSponsor, getCommonSponsorAnalyticsData());
        } else {
            linearLayoutSponsor.setVisibility(View.GONE);
        }
        // Pads the header by the status bar height only when hosted by HomeActivity.
        if (mActivity instanceof HomeActivity) {
            CommonUtils.setStatusBarPadding(mActivity, headerLayout,0);
        }
        // Hides the parent from accessibility while this screen sits on top; backPressed calls
        // enableViewForAccessibility on the same parent to undo it.
        if (getParentFragment() != null && (getParentFragment() instanceof SettingsGeneralFragment)) {
            ((SettingsGeneralFragment) getParentFragment()).blockViewForAccessibility();
        }
        settingsTxt.setText(R.string.help);
        settingsTxt.setContentDescription(getString(R.string.help));

        loadSettingsUi();

        // Making the header focusable in touch mode and giving it focus lets its key listener
        // receive the hardware back key.
        headerLayout.setFocusableInTouchMode(true);
        headerLayout.requestFocus();
        headerLayout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // handle back button's click listener
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    backPressed();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void setupEvents() {
        // Relies on setupDefaults having already run initializeViews, because imgBack is null
        // before that.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Posting defers the focus announcement until the main thread finishes its pending work,
        // so the event is sent after the resumed view has settled.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                headerLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        });
    }

    private void loadSettingsUi() {
        // Clears earlier rows so repeat calls do not duplicate entries.
        layoutSettingCategories.removeAllViews();
        SettingsDictionary settingsDictionary = MyUnitedSettingsHelper.getSettingsDictionary();

        String cookiePrefs = Preferences.getInstance(getActivity()).getFromPrefs("cookie_consent", "");
        String latestCookiePrefs = Preferences.getInstance(getActivity()).getFromPrefs("latest_cookie_consent", "");

        // Picks the older help list when either consent value is missing or the two differ
        // ignoring case, and the new list only when both are present and equal: stored "v2" with
        // latest "V2" gives getHelpNew, while "v1" with "v2" gives getHelp.
        if (TextUtils.isEmpty(cookiePrefs) || TextUtils.isEmpty(latestCookiePrefs) || (!TextUtils.isEmpty(cookiePrefs) && !TextUtils.isEmpty(latestCookiePrefs) && !latestCookiePrefs.equalsIgnoreCase(cookiePrefs))) {
            settings = settingsDictionary.getHelp();
        } else {
            settings = settingsDictionary.getHelpNew();
        }

        for (SettingsValue settingsValue : settings) {
            for (Value value : settingsValue.getValueList()) {
                View view = View.inflate(mActivity, R.layout.settings_help_item, null);
                ManuTextView title = view.findViewById(R.id.txttitle);
                ImageView imageView = view.findViewById(R.id.imgHelp);
                title.setText(value.getDisp());
                if (!TextUtils.isEmpty(value.getIcon())) {
                    // Resolves the drawable by name in this app's package; with a null type, the
                    // "@drawable/" prefix supplies the type.
                    String value1 = "@drawable/" + value.getIcon();
                    imageView.setImageResource(getResources().getIdentifier(value1, null,
                            mActivity.getPackageName()));
                }else {
                    imageView.setVisibility(View.GONE);
                }

                // A row whose key matches none of these cases is inflated but never added to the
                // list, so it does not appear.
                switch (Constant.SettingsKey.fromStringValue(value.getKey())) {
                    case SENDFEEDBACK:
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Makes the frame consume touches while the feedback fragment is
                                // on top; setUserVisibleHint clears it when this screen becomes
                                // visible again.
                                frameLayout.setClickable(true);
                                pushFragment(new SettingsFeedBack(), SettingsFeedBack.TAG, false, false);
                            }
                        });
                        layoutSettingCategories.addView(view);
                        break;

                    case CONTACT_US:
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Every link entry does nothing on click while identityManager is
                                // null.
                                if (ManUApplication.identityManager !=null){
                                    // The display text is lowercased and then title-cased, so
                                    // "CONTACT US" becomes the page title "Contact Us".
                                    String htmlPageTitle = toDisplayCase(value.getDisp().toLowerCase());
                                    if("WebView".equalsIgnoreCase(UrlView)) {
                                        // The query parameter is always appended to the configured
                                        // URL, whichever path opens it.
                                        CommonUtils.openWebView(htmlPageTitle, value.getUrl() + "?request=muapp", 59, null, mActivity);
                                    }else {
                                        CommonUtils.chooseBrowser(mActivity, value.getUrl() + "?request=muapp");
                                    }
                                }                            }
                        });
                        layoutSettingCategories.addView(view);
                        break;
                    case PRIVACY_PROFILE:
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ManUApplication.identityManager !=null){
                                    String htmlPageTitle = toDisplayCase(value.getDisp().toLowerCase());
                                    if(!"WebView".equalsIgnoreCase(UrlView)) {
                                        CommonUtils.chooseBrowser(mActivity, value.getUrl() + "?request=muapp");
                                    } else {

                                        CommonUtils.openWebView(htmlPageTitle, value.getUrl() + "?request=muapp", 59, null, mActivity);
                                    }
                                }
                            }
                        });
                        layoutSettingCategories.addView(view);
                        break;
                    case FAQS:
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ManUApplication.identityManager !=null){
                                    String htmlPageTitle = toDisplayCase(value.getDisp().toLowerCase());
                                    if(!"WebView".equalsIgnoreCase(UrlView)) {
                                        CommonUtils.chooseBrowser(mActivity, value.getUrl() + "?request=muapp");
                                    } else {
                                        // In web view mode FAQs go to the identityManager screen
                                        // rather than the shared web view, unlike contact and
                                        // privacy.
                                        ManUApplication.identityManager.displayFaqsScreen(mActivity,htmlPageTitle);
                                    }
                                }

                            }
                        });
                        layoutSettingCategories.addView(view);
                        break;
                    case ACCESSIBILITY:
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ManUApplication.identityManager !=null){
                                    String htmlPageTitle = toDisplayCase(value.getDisp().toLowerCase());
                                    // Accessibility and terms always use identityManager screens,
                                    // whatever UrlView holds.
                                    ManUApplication.identityManager.displayAccessibilityScreen(mActivity,htmlPageTitle);
                                }
                            }
                        });
                        layoutSettingCategories.addView(view);
                        break;
                    case TERMSANDCONDITION:
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ManUApplication.identityManager !=null){
                                    String htmlPageTitle = toDisplayCase(value.getDisp().toLowerCase());
                                    ManUApplication.identityManager.displayTermsAndCondScreen(mActivity,htmlPageTitle);
                                }

                            }
                        });
                        layoutSettingCategories.addView(view);
                        break;
                }
            }

        }

        PackageInfo pInfo = null;
        try {
            pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            String currentDate = DateTimeUtility.getCurrentDate();
            String curYear = String.valueOf(DateTimeUtility.getYearInDate(currentDate));
            String text = getString(R.string.my_united_copyright, curYear);
            String version = pInfo.versionName;
            mVersionNO.setText(text + " \n" + getString(R.string.version) + " " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        mVersionNO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickCount++;
                // Uses >= rather than ==, so the flag is written on the fifth tap and on every tap
                // after it.
                if (clickCount >= 5) {
                    Preferences.getInstance(mActivity).saveToPrefs("SHARE_ENABLED", true);
                    Toast.makeText(mActivity, "Share Enabled", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // Lets touches pass through the frame again once this screen is the visible page.
            frameLayout.setClickable(false);
            String pagName = "MY UNITED: HELP";
            // The sponsor strip is visible only after setupDefaults found a stored sponsor, which
            // makes the first-element lookups below valid as long as the stored config still holds
            // that entry.
            if (linearLayoutSponsor != null && linearLayoutSponsor.getVisibility() == View.VISIBLE) {
                ArrayList<SponsorDocResponse> sponsorDocResponseArrayList = AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.HELP.toString());
                HashMap<String, String> sponsorAnalyticsData = new HashMap<>();
                sponsorAnalyticsData.putAll(getCommonSponsorAnalyticsData());
                sponsorAnalyticsData.put("impression_data", pagName);
                // Sends an impression with the shared page fields plus impression_data, for the
                // first sponsor detail only.
                AnalyticsTag.setsponsorImpressionTracking(sponsorAnalyticsData, sponsorDocResponseArrayList.get(0).getSponsorDetailInfo().get(0));
            }
        }
    }

    private Map<String, String> getCommonSponsorAnalyticsData() {
        // Shared page fields used both for the sponsor image load and for the impression event, so
        // both report the same page name.
        Map<String, String> sponsorAnalyticsData = new HashMap<>();

        String pagName = "MY UNITED: HELP";

        sponsorAnalyticsData.put("content_type", pagName);
        sponsorAnalyticsData.put("&&pageName", pagName);
        sponsorAnalyticsData.put("page_name", pagName);

        return sponsorAnalyticsData;
    }

    private void backPressed() {
        // A standalone screen removes itself directly; a nested one instead lets the activity
        // handle back, so the parent's back stack unwinds normally.
        if (isFromSettings || getParentFragment() == null) {
            getActivity()
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .remove(this).commit();
            return;
        }

        // Marks the parent visible before popping, so the parent's own visibility logic runs as it
        // reappears.
        getParentFragment().setUserVisibleHint(true);
        mActivity.onBackPressed();
        if (getParentFragment() instanceof SettingsGeneralFragment) {
            ((SettingsGeneralFragment) getParentFragment()).enableViewForAccessibility();
        }
    }

    @Override
    public void onUserInfo(String email) {
    }

    /**
     * Hides this screen's views from screen readers and blocks focus inside the scroll area and
     * sponsor strip; each view is null-checked because it may be called before the views are
     * bound.
     */
    public void blockViewForAccessibility() {
        if (headerLayout != null) {
            headerLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        if (mTopLayout != null) {
            mTopLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
        if (settingsTxt != null) {
            settingsTxt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        if (imgBack != null) {
            imgBack.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        if (scrollView != null) {
            scrollView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            scrollView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
        if (mVersionNO != null) {
            mVersionNO.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        if (linearLayoutSponsor != null) {
            linearLayoutSponsor.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            linearLayoutSponsor.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }

    /**
     * Uppercases the first character and each character after a space, apostrophe, hyphen or
     * slash, and lowercases the rest: "faq's/help-desk" gives "Faq'S/Help-Desk". An empty string
     * returns empty.
     */
    public static String toDisplayCase(String s) {

        final String ACTIONABLE_DELIMITERS = " '-/"; // these cause the character following to be capitalized

        StringBuilder sb = new StringBuilder();
        boolean capNext = true;

        for (char c : s.toCharArray()) {
            c = (capNext)
                    ? Character.toUpperCase(c)
                    : Character.toLowerCase(c);
            sb.append(c);
            // The decision is made on the character just appended, so a delimiter only affects the
            // character after it.
            capNext = (ACTIONABLE_DELIMITERS.indexOf((int) c) >= 0);
        }
        return sb.toString();
    }

    /**
     * Reverses blockViewForAccessibility, except that the header stays excluded in both states,
     * leaving the top bar and its children as the reachable header content.
     */
    public void enableViewForAccessibility() {
        if (mTopLayout != null) {
            mTopLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        if (settingsTxt != null) {
            settingsTxt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        if (scrollView != null) {
            scrollView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            scrollView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        if (headerLayout != null) {
            headerLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        if (imgBack != null) {
            imgBack.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        if (mVersionNO != null) {
            mVersionNO.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        if (linearLayoutSponsor != null) {
            linearLayoutSponsor.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
            linearLayoutSponsor.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    /**
     * Scans the stored rules in order and takes the first match, setting UrlView, RuleId and
     * Screen from it; if nothing matches, these fields keep their earlier values.
     */
    public void navigationControl(String url) {
        webViewRulesItems = AppConfigPreferences.getInstance().getWebRuleItems();
        if (webViewRulesItems != null) {
            for (WebViewRulesItems webViewRulesItems : webViewRulesItems) {
                String expression = webViewRulesItems.getExpression();
                // Appending ".*" turns each rule into a prefix match, because matches() must cover
                // the whole URL: "abc" becomes "abc.*", matching "abcdef" but not "xabc".
                if (!expression.endsWith(".*")) {
                    expression = expression + ".*";
                }
                // The URL is lowercased and the pattern is compiled case-insensitively, so letter
                // case never affects which rule applies.
                if (isValidURL(url.toLowerCase(), expression)) {
                    UrlView = webViewRulesItems.getView();
                    RuleId = webViewRulesItems.getRuleID();
                    Screen = webViewRulesItems.getScreen();
                    LoggerUtils.d("Today1", "rules :" + webViewRulesItems.getRuleID());
                    break;
                }
            }
        }
    }

    private boolean isValidURL(String url, String expression) {
        // The pattern is compiled on every call; an invalid rule expression throws here rather
        // than being skipped.
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        boolean isValid = false;
        if (url == null) {
            return isValid;
        }
        Matcher matcher = pattern.matcher(url);
        // matches() requires the whole URL to fit the pattern, unlike find().
        return matcher.matches();
    }

}
