/*
 * Hosts an in-app web view whose header buttons, colours and margins follow URL rules from the app
 * config, and decides for each navigation whether it loads here, opens in an outside browser, goes
 * to a native screen through deep links, or starts sign-in. Rules are matched by regex in
 * navigationControl and navigationControl3, or by rule ID in navigationControl2. The matches fill
 * the shared Back, Forward, Close, Share, UrlView, RuleId and Screen fields, which
 * shouldOverrideUrlLoading and onPageFinished read later. Sign-in opens a PKCE authorization URL
 * in a Custom Tab, gets the code back in onNewIntent and exchanges it with OkHttp. Much state
 * between steps and screens travels as Preferences flags.
 */
package com.lanvivex.ui.webview;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.HttpAuthHandler;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebBackForwardList;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Identity;
import com.auth0.jwt.JWT;
import com.auth0.jwt.interfaces.DecodedJWT;
import com.google.android.gms.ads.AdView;
import com.google.common.base.Charsets;
import com.google.gson.Gson;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.MUWebView;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimationUtils;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnPageLoadListener;
import com.lanvivex.managers.PkceUtil;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.deeplink.DeepLink;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.model.ArticleScript;
import com.lanvivex.model.config.GalroTroErrorData;
import com.lanvivex.model.config.WebViewRulesItems;
import com.lanvivex.model.gigya.GigyaResponseModel;
import com.lanvivex.model.push.NotificationModal;
import com.lanvivex.model.unitednow.ArticleUrlModel;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.deeplink.DeeplinkResponse;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.preferences.RateAppPreferences;
import com.lanvivex.ui.activity.SettingsActivity;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.lanvivex.ui.base.BaseActivity;
import com.lanvivex.ui.fragment.SettingsHelpFragment;
import com.lanvivex.ui.shop.ShopNewFragment;
import com.lanvivex.ui.shop.ShopViewModel;
import com.lanvivex.ui.unitednowhighlights.StoriesUnitedNowActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.FontUtils;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.ShareUtils;
import com.mu.muclubapp.databinding.ActivityWebviewBinding;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets API results through NetworkResponseListener and page-load events through
 * OnPageLoadListener. The public methods that take a CustomWebViewClient do the activity's part of
 * a web view callback and end by calling that client's callSuper methods. The class keeps its
 * navigation state in fields, so the order of callbacks matters.
 */
public class MUWebViewActivity extends BaseActivity implements NetworkResponseListener, OnPageLoadListener {
    public static final String SHARE_CONTENT_TYPE = "contentType";
    public static final String EXTRA_FLOW_SEARCH_SCREEN = "extra_search_screen";
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_CONTENT_TYPE = "extra_content_type";
    public static final String EXTRA_PREVIOUS_INSTANCE = "extra_previous_instance";
    public static final String EXTRA_TITLE = "extra_title";
    /**
     * Request timeouts in seconds. They are static, so every instance shares them.
     * UserLoginWithCode overwrites all three from the app config's timeoutAPI before it builds its
     * OkHttp clients, so after one login the configured values replace the default of 10 for the
     * rest of the process.
     */
    public static int GET_TIMEOUT = 10;
    public static int IDM_USERINFO_TIMEOUT = 10;
    public static int POST_TIMEOUT = 10;
    /**
     * Static, so it outlives this activity. trackRegistration sets it to true, and nothing in this
     * class sets it back to false.
     */
    public static boolean didReceiveRegistrationEvent;
    /**
     * Campaign and player IDs gathered by the JavaScript bridge. The lasting copy is the string
     * set saved under CAMP_LISTS_DATA_ID2. updateCompForm reloads this field from that set before
     * adding to it, while updateComp adds to whatever the field already holds and then overwrites
     * the saved set.
     */
    Set<String> campaiggIdList = new HashSet<>();
    MUWebView mWebView;
    private String mUrl;
    private String mShareUrl;
    private String title;
    /**
     * type holds the EXTRA_TYPE intent value as a string. It starts empty and is only replaced by
     * non-null extras, so the many equals checks on it never meet null.
     */
    private String type = "", previousInstance;
    private WebSettings settings;
    private Bundle bundle;
    public ImageView mImageBackArrow,mImageShare,mimageBackUnited;
    ImageView mImageInboxClose;
    FrameLayout mHeaderLayout;
    ManuTextView textViewTitle;
    View errorBlankScreen;
    ImageView mImageBackArrowErrorpage;
    public static final String REFRESH_ACTION = "MUWebViewActivity.action_refresh";
    ManuButtonView retry;
    private BroadcastReceiver redirectReceiver;
    /**
     * Flags copied from the most recent matching web-view rule. They are fields, not locals, so a
     * URL that matches no rule keeps the previous page's buttons. Before any rule matches they are
     * all false, and navigationControl then hides back, forward, close and share.
     */
    public boolean SSO,Back,Forward,Close,Share;

    int yPos;
    /**
     * UrlView starts empty, and init sets it to WebView when the first rule lookup supplied none.
     * Routing compares it with WebView and External. RuleId, Screen and HeaderStyle also keep
     * their last matched values, and HeaderStyle stays null until a rule sets it.
     */
    String UrlView =  "", Screen,HeaderStyle,RuleId,LoginUI,id_token,viewFlag,UID,access_token,idmWrapData;
    ArrayList<WebViewRulesItems> webViewRulesItems;
    /**
     * The last fully loaded page URL, taken after the request-marker step in onPageFinished. The
     * back, close, forward and touch handlers compare it with the first entry of
     * mWebView.getUrlList() to decide whether to save the scroll position and how to go back.
     */
    public String finish_url;
    private AdView adView;
    public String callpost;
    /**
     * Limits pushes onto the navigation stacks in shouldOverrideUrlLoading to one per finished
     * page. The push increments it, and the non-post branch of onPageFinished sets it back to 0.
     */
    public int count = 0;
    int scrollState = 0, vv;
    ShopViewModel mShopViewModel;
    String[] splitScope,splitCode;
    DeepLink deepLink;
    private long mLastClickTime = 0;
    /**
     * parentCount and backCount record URLs visited on pages whose rule allows back, forward and
     * close. The back arrow pops one entry from each and the forward arrow pushes finish_url onto
     * both. The close button uses parentCount's size as the number of history steps to rewind.
     */
    ArrayList parentCount = new ArrayList();
    ArrayList backCount = new ArrayList();
    /**
     * Counts onPageFinished calls made below 100% progress while FinishPost is 'true'. When it
     * equals exactly 4 on a back-forward-close page, both arrows are greyed and FinishPost is
     * reset to 'false'.
     */
    public int progressCount = 0;
    /**
     * Set just before a Custom Tab is launched. onResume clears it, then either finishes the
     * activity or resumes the stored connect URL.
     */
    boolean mCustomTabsOpened = false;

    /**
     * CODEVERIFIER is read from the CODE_VERIFIER preference written by AssignLogin, and
     * UserLoginWithCode sends it with the authorization code so the token endpoint can check the
     * earlier S256 challenge.
     */
    String CODEVERIFIER,code;
    CustomTabsServiceConnection connection;
    CustomTabsClient mClient;
    CustomTabsSession mCustomTabsSession;
    CustomTabsIntent customTabsIntent;

    /**
     * Package name passed to bindCustomTabsService for warm-up. The tab itself is opened through
     * CustomTabsIntent.launchUrl.
     */
    public static final String CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome";

    /**
     * Set to true after onCustomClientResponse resolves an article card, and to false after it
     * resolves any other card type.
     */
    boolean deeplinkInsideArticle = false;

    private boolean shouldCloseCustomTab = true;
    private int cofeetiCount = 0;
    CustomTabsServiceConnection mCustomTabsServiceConnection;
    private String mGSObjectCurrentScreen = "";
    /**
     * Form names compared case-insensitively by trackRegistration. A submit event whose form ID is
     * the register form, the profile form or "submit" counts as a registration.
     */
    private final String mGSObjectSubmit = "submit";
    private final String mGSObjectRegisterFormName = "gigya-register-form";
    private final String mGSObjectProfileFormName = "gigya-profile-form";

    private ActivityWebviewBinding mBinding;

    public boolean MURequest = false;

    /**
     * Written in onPageStarted on the UI thread and read in helpMenu, which WebView runs on its
     * own background thread because it is a JavaScript interface method. volatile makes the latest
     * URL visible to that thread.
     */
    private volatile String mCurrentPageUrl;

    private boolean isPendingVerification = false;
    private Object lifecycleOwner = null;
    private String TAG = "MUWebViewActivity";

    /**
     * Inflates the view binding. mBinding must be set before initializeViews, which takes every
     * view it stores from it.
     */
    @Override
    public View getLayoutResource() {
        mBinding = ActivityWebviewBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    /**
     * Stores the binding's web view, header views and error-page views in fields. The listeners in
     * init and setupEvents use those fields, so this must run before either of them.
     */
    private void initializeViews() {
        mWebView = mBinding.webView;
        textViewTitle = mBinding.incAppBar.textViewTitle;
        errorBlankScreen = mBinding.errorBlankPage.rlErrorParent;
        retry = mBinding.errorBlankPage.errorRetryBtn;
        mImageBackArrowErrorpage = mBinding.errorBlankPage.imageBackArrowErrorpage;
        mImageInboxClose = mBinding.incAppBar.imageinboxclose;
        mimageBackUnited = mBinding.incAppBar.imageBackUnited;
        mHeaderLayout = mBinding.incAppBar.layoutAppBarHeader;
        mImageShare = mBinding.incAppBar.imgShare;
        mImageBackArrow = mBinding.incAppBar.imageBackArrow;
    }

    /**
     * Reads the intent, applies header rules to the start URL, sets up the web view (listeners,
     * JavaScript bridges, cache mode), decides whether the URL loads here or in an outside
     * browser, then styles the header by type. An intent coming back from sign-in stops setup
     * early, right after the preference reads.
     */
    @Override
    public void init() {
        initializeViews();
        LoggerUtils.d("TodayShopWebview", "init called ");
        mShopViewModel = ViewModelProviders.of(this).get(ShopViewModel.class);
        CurrentContext.getInstance().setCurrentActivity(this);
        // title may be null. Every later comparison checks it for null or compares it with a
        // string resource first.
        title = getIntent().getStringExtra(EXTRA_TITLE);
        if (getIntent().getStringExtra(EXTRA_URL) != null) {
            mUrl = getIntent().getStringExtra(EXTRA_URL);
        }
        if (getIntent().getStringExtra(EXTRA_TYPE) != null) {
            type = getIntent().getStringExtra(EXTRA_TYPE);
        }

        bundle = getIntent().getBundleExtra("bundle");
        // callpost and LoginUI are only starting values. onPageFinished reads CallPost again
        // before it acts on it.
        callpost = Preferences.getInstance(getApplicationContext()).getFromPrefs("CallPost","");
        LoginUI = Preferences.getInstance(getApplicationContext()).getFromPrefs("LoginUI","");
        // A launch whose data string equals the configured redirect URI is the return from
        // sign-in. It is handed to onNewIntent and the rest of setup is skipped. Ordinary launches
        // have no data string, so the call throws; the exception is printed and setup continues.
        try {
            if (getIntent() != null) {
                if (getIntent().getDataString().equals(MUAppConfig.INSTANCE.getREDIRECT_URI_CONFIG())) {
                    LoggerUtils.d("TodayLogout", "Call");
                    onNewIntent(getIntent());
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Applies the rule flags, title and header colours for the start URL before the page
        // loads, so UrlView is already set for the load decision below.
        navigationControl(mUrl);
        if (UrlView == null || UrlView.equals("")) {
            UrlView = "WebView";
        }
        // Saves the scroll offset under scrollto only when three things hold: the web view's first
        // listed URL contains its original URL, no post-login load is pending (ScrollPost is
        // 'false'), and the title is not the string resource that also makes myPost use the
        // change-preferences endpoint.
        mWebView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if(title != null && !title.equalsIgnoreCase(getResources().getString(2131953287)))
                {
                    if (mWebView != null && mWebView.getUrlList() != null && !mWebView.getUrlList().isEmpty() && mWebView.getUrlList().get(0) != null && mWebView.getOriginalUrl() != null && mWebView.getUrlList().get(0).contains(mWebView.getOriginalUrl())) {
                        if (Preferences.getInstance(getApplicationContext()).getFromPrefs("ScrollPost", "false").equalsIgnoreCase("false")) {
                            yPos = mWebView.getScrollY();
                            Preferences.getInstance(getApplicationContext()).saveToPrefs("scrollto", yPos);
                        }
                    }
                }
            }
        });
        if (getIntent().getStringExtra(EXTRA_PREVIOUS_INSTANCE)!=null){
            previousInstance=getIntent().getStringExtra(EXTRA_PREVIOUS_INSTANCE);
        }
        // Hands MUWebView this activity, in both parameter positions, and the launch intent before
        // any page is loaded below.
        mWebView.setMuWebViewActivityInstance(this);
        mWebView.setIntentData(this,getIntent(),this);
        Log.d(TAG, "GalroTroDeepLink typeLine446:: " + type);
        if(type.equals(35))
        {
            mWebView.setIntentData(this,getIntent(),this);
        }

        // Types 1 and 35 log an article view twice: once through trackAdjustEvent and once as the
        // Firebase view_article event.
        if (type.equals(String.valueOf(1)) || type.equals(String.valueOf(35))) {
            AnalyticsEvent.trackAdjustEvent(MUAppConfig.INSTANCE.getADJUST_EVENT_VIEW_ARTICLE());
            ManUApplication.getInstance().firebaseAnalytics.logEvent("view_article", null);
        }
        Preferences.getInstance(getApplicationContext()).getFromPrefs(Constant.AFTER_LOGIN_SESSION, false);
        mWebView.clearFormData();
        settings = mWebView.getSettings();
        // JavaScript must be enabled for both bridges to work. Pages reach JavaScriptInterface as
        // window.MUhelp and the shop view-model bridge as window.AndroidScayleMessage.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(new JavaScriptInterface(getApplicationContext()), "MUhelp");
        mWebView.addJavascriptInterface(new ShopNewFragment.JavaScriptInterfaceScayle(mShopViewModel), "AndroidScayleMessage");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Privacy-policy pages get a fixed top margin of 155 pixels, set on the web view's
        // existing layout params.
        if (!TextUtils.isEmpty(mUrl) && mUrl!=null && mUrl.contains("Privacy-Policy")) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) mWebView.getLayoutParams();
            mlp.topMargin = 155;
            mWebView.setLayoutParams(mlp);
        }

        if (isValidHost(mUrl)) {
            if(!mUrl.contains("request")) {
                if (mUrl.contains("?")) {
                    mUrl = mUrl + "&request=muapp";
                } else {
                    mUrl = mUrl + "?request=muapp";
                }
                mWebView.loadPage(mUrl);
            }else {
                if (UrlView.equalsIgnoreCase("WebView")) {
                    mWebView.loadPage(mUrl);
                } else {
                    if (mUrl.contains("?request=muapp")) {
                        mUrl = mUrl.replaceAll("\\?request=muapp", "");
                    } else if (mUrl.contains("&request=muapp")) {
                        mUrl = mUrl.replaceAll("\\&request=muapp", "");
                    }
                    CommonUtils.chooseBrowser(MUWebViewActivity.this, mUrl);
                }
            }
        } else if(mUrl!=null) {
            if (MURequest && !mUrl.contains(MUAppConfig.INSTANCE.getLoginURLForMURequest())) {
                if (!mUrl.contains("request")) {
                    if (mUrl.contains("?")) {
                        mUrl = mUrl + "&request=muapp";
                    } else {
                        mUrl = mUrl + "?request=muapp";
                    }
                }
                LoggerUtils.d("TodayMURequest3", ".." + MURequest);
            }
            LoggerUtils.d("TodayMURequest3Url", ".." + mUrl);
            mWebView.loadPage(mUrl);
        }
        // Types 55, 59, 35 and 1 show the intent title when one was passed and keep the share
        // button hidden. The two process IDs below are only logged.
        if(type != null && (type.equals(String.valueOf(55)) || type.equals(String.valueOf(59)) || type.equals(String.valueOf(35)) || type.equals(String.valueOf(1)))) {
            Log.d(TAG, "GalroTroDeepLink typeLine542:: " + type);
            if (!TextUtils.isEmpty(title)) {
                textViewTitle.setText(title);
            }

            mImageShare.setVisibility(View.GONE);

            String previousProcessID= String.valueOf(Preferences.getInstance(getApplicationContext()).getFromPrefs(Constant.APP_PROCESS_ID,0));
            String currentProcessID= String.valueOf(android.os.Process.myPid());
            LoggerUtils.e("currentProcessID",currentProcessID);
            LoggerUtils.e("previousProcessID",previousProcessID);
        } else if(type.equals(String.valueOf(35)) || type.equals(String.valueOf(1))) {
            settings = mWebView.getSettings();
            mWebView.setBackgroundColor(getResources().getColor(2131100820));

            mHeaderLayout.setBackgroundResource(2131232723);

        } else {
            // Any other type goes full screen, uses a fixed header background resource and
            // background colour, shows share unless the type is 58, and bumps the rate-app modal
            // count.
            settings = mWebView.getSettings();
            mWebView.setBackgroundColor(getResources().getColor(2131100819));

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            mHeaderLayout.setBackgroundResource(2131232723);

            if (!this.type.equalsIgnoreCase("58")) {
                mImageShare.setVisibility(View.VISIBLE);
            }

            if (savedInstanceState == null) {
                RateAppPreferences.getInstance().incrementModalCount();
            }
        }

        // Removes itself on the first layout pass, so the 500 ms circular reveal runs only once,
        // after the root view has its size.
        findViewById(android.R.id.content)
                .getRootView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override public void onLayoutChange(View v,
                                                 int left,
                                                 int top,
                                                 int right,
                                                 int bottom,
                                                 int oldLeft,
                                                 int oldTop,
                                                 int oldRight,
                                                 int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                AnimationUtils.startCircularRevealAnimation(mWebView, true, 500l);
            }
        });

        // For types 1 and 35, a touch while the first listed URL equals finish_url saves the
        // scroll offset under scrollto. Returning false lets the web view still handle the touch
        // as usual.
        mWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (type.equals(String.valueOf(35)) || type.equals(String.valueOf(1))) {
                    if (mWebView.getUrlList().get(0).equals(finish_url)){
                        Preferences.getInstance(getApplicationContext()).saveToPrefs("scrollto", view.getScrollY());
                    }
                }
                return false;
            }
        });
    }

    /**
     * Clears the identity manager's session and the stored session preferences, and sets the
     * after-login flag to false. It then removes the three GSLIB session keys with a synchronous
     * commit, finishes SettingsActivity instances stacked at the top of the tracked activity list,
     * and unbinds connection if it is set.
     */
    private void LogoutFromApp() {
        ManUApplication.identityManager.onLogoutSuccess();
        getApplicationContext().getSharedPreferences("myUnitedPlayerSession", Context.MODE_PRIVATE).edit().clear().apply();
        getApplicationContext().getSharedPreferences("myUnitedPlayerProfileSession", Context.MODE_PRIVATE).edit().clear().apply();
        getApplicationContext().getSharedPreferences("gigyaShare", Context.MODE_PRIVATE).edit().remove("user_country_name").apply();

        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("gigyaSession", Context.MODE_PRIVATE).edit();
        editor.putBoolean("gigya_session", false);
        editor.apply();
        SharedPreferences.Editor editor2 = getApplicationContext().getSharedPreferences(
                "GSLIB", 0).edit();
        Preferences.getInstance(getApplicationContext()).saveToPrefs(Constant.AFTER_LOGIN_SESSION, false);
        editor2.remove("session.Token");
        editor2.remove("session.Secret");
        editor2.remove("session.ExpirationTime");
        editor2.commit();

        List<Activity> activities = ManUApplication.getInstance().activities;
        // Walks down from the top of the list and stops at the first activity that is not a
        // SettingsActivity. Index 0 is never examined.
        for (int i = activities.size() - 1; i > 0; i--) {
            if (activities.get(i) instanceof SettingsActivity) {
                activities.get(i).finish();
            } else {
                break;
            }
        }
        if (connection != null) {
            unbindService(connection);
        }
    }

    /**
     * Sets the header background to the given colour resource, or to a fixed background resource
     * when HeaderStyle contains Transparent. It then tints the title and all four header icons
     * with textColor. HeaderStyle must not be null; every call in this class sits inside a null
     * check.
     */
    private void ChangeHeaderView(FrameLayout layoutHeader, ManuTextView textView, ImageView mImageBackArrow, ImageView mImageBackUnited, ImageView mImageClose,ImageView mImageShare, int color, int textColor) {
        if(HeaderStyle.contains("Transparent"))
            layoutHeader.setBackgroundResource(2131232723);
        else
            layoutHeader.setBackgroundResource(color);

        textView.setTextColor(getResources().getColor(textColor));
        mImageBackArrow.setColorFilter(ContextCompat.getColor(getApplicationContext(),textColor));
        mImageBackUnited.setColorFilter(ContextCompat.getColor(getApplicationContext(),textColor));
        mImageClose.setColorFilter(ContextCompat.getColor(getApplicationContext(),textColor));
        mImageShare.setColorFilter(ContextCompat.getColor(getApplicationContext(),textColor));

    }
    /**
     * Case-insensitive match of the whole url against the rule expression. The pattern is compiled
     * before the null check, so a malformed expression throws PatternSyntaxException even when url
     * is null. A null url with a valid pattern returns false.
     */
    private boolean isValidURL(String url,String expression) {
        Pattern p = Pattern.compile(expression,Pattern.CASE_INSENSITIVE);
        if (url == null) {
            return false;
        }

        Matcher m = p.matcher(url);
        return m.matches();
    }

    /**
     * Sets the header font and a per-screen title string. The login and register screens also
     * reapply header rules 10 and 11 through navigationControl2. A name that matches no branch
     * leaves the title unchanged.
     */
    private void setScreenTitle(String currentscreen){
        textViewTitle.setTypeface(FontUtils.fromAsset(this, getString(2131951664)));
        if (currentscreen.equalsIgnoreCase(Constant.MyUnitedGigyaScreens.GIGYA_LOGIN.toString())){
            textViewTitle.setText(getString(2131953490));
            navigationControl2("10");
        }
        else if (currentscreen.equalsIgnoreCase(Constant.MyUnitedGigyaScreens.GIGYA_REGISTER.toString())){
            textViewTitle.setText(getString(2131953437));
            navigationControl2("11");
        }
        else if (currentscreen.equalsIgnoreCase(Constant.MyUnitedGigyaScreens.GIGYA_VERIFICATIONSENT.toString())){
            textViewTitle.setText(getString(2131953434));
        }
        else if (currentscreen.equalsIgnoreCase(Constant.MyUnitedGigyaScreens.GIGYA_FORGOT_PASSWORD.toString())){
            textViewTitle.setText(getString(2131952572));
        }
        else if (currentscreen.equalsIgnoreCase(Constant.MyUnitedGigyaScreens.GIGYA_UPDATE_PROFILE.toString())){
            textViewTitle.setText(getString(2131953610));
        }
        else if (currentscreen.equalsIgnoreCase(Constant.MyUnitedGigyaScreens.GIGYA_LINK_ACCOUNT.toString())){
            textViewTitle.setText(getString(2131951713));
        }
        else if(currentscreen.equalsIgnoreCase(Constant.MyUnitedGigyaScreens.GIGYA_PARENTAL_CONSENT.toString())){
            textViewTitle.setText(getString(2131953020));
        }
        else if(currentscreen.equalsIgnoreCase(Constant.MyUnitedGigyaScreens.GIGYA_PASSWORD_CHANGE_.toString())){
            textViewTitle.setText(getString(2131953018));
        }
        else if(currentscreen.equalsIgnoreCase(Constant.MyUnitedGigyaScreens.GIGYA_ACCOUNT_VERIFICATION.toString())){
            textViewTitle.setText(getString(2131953015));
        }
        else if(currentscreen.equalsIgnoreCase(Constant.MyUnitedGigyaScreens.GIGYA_ACCOUNT_VERIFICATION.toString())){
            textViewTitle.setText(getString(2131953015));
        }
    }

    @Override
    public void setupDefaults(Bundle savedInstanceState) {

    }

    /**
     * Wires up the header buttons. Each handler reads type, the rule flags and Preferences at
     * click time, so it follows the current page, not the state at launch.
     */
    @Override
    public void setupEvents() {

        mImageShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mWebView) {
                    Bundle bundle = new Bundle();
                    bundle.putString("page_name", "NowFragment");

                    mShareUrl = mWebView.getOriginalUrl();
                    if (mWebView.getOriginalUrl() != null && mWebView.getOriginalUrl().contains("request=muapp")) {
                        String[] array =   mWebView.getOriginalUrl().split ("request=");
                        if(array.length>0){
                            mShareUrl = array[0];
                        }

                    }

                    // Types 1 and 35 share that trimmed page URL. Other types share the URL
                    // MUWebView reports through getmShareUrl, or an empty string when that is
                    // null.
                    if(type.equalsIgnoreCase(String.valueOf(1)) || type.equalsIgnoreCase(String.valueOf(35))) {
                        bundle.putString("destination_url", mShareUrl !=null? mShareUrl : "");
                        ShareUtils.shareContent(MUWebViewActivity.this, bundle, "");
                        AnalyticsTag.setButtonClick("Share", mWebView.getmAnalyticScreenName());
                    } else {
                        bundle.putString("destination_url", mWebView.getmShareUrl() !=null? mWebView.getmShareUrl() : "");
                        ShareUtils.shareContent(MUWebViewActivity.this, bundle, "");
                        AnalyticsTag.setButtonClick("Share", mWebView.getmAnalyticScreenName());
                    }
                }
            }
        });

        mImageBackArrowErrorpage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mImageBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each back press drops one entry from both navigation stacks, so the close button
                // later rewinds one step fewer.
                if (parentCount.size() > 0) {
                    parentCount.remove(parentCount.size() - 1);
                }

                if (backCount.size() > 0) {
                    backCount.remove(backCount.size() - 1);
                }
                // Disables the arrow for 100 ms to absorb a double tap.
                preventTwoClick(view);
                // A title matching either string resource leaves through onBackPressed. No return
                // follows, so the type checks below still run for the same press.
                if(title != null && !title.equals("") && title.equalsIgnoreCase(getString(2131952346))){
                    Constant.updatePresentPage = true;
                    onBackPressed();
                }
                if(title != null && title.equalsIgnoreCase(getResources().getString(2131953287))){
                    onBackPressed();
                }

                // For types 1 and 35 the checks run in this order. On the finish_url page with
                // Back 'false', only the stored flags change. Next, a WebViewBack set by
                // updateCompForm skips web history and calls the base onBackPressed directly,
                // which bypasses this class's URL-list handling. Then web history is used, and
                // only then does the screen close.
                if ((type.equals(String.valueOf(35)) || type.equals(String.valueOf(1)))) {

                    if (Preferences.getInstance(getApplicationContext()).getFromPrefs("Back","").equalsIgnoreCase("false")
                            && mWebView.getUrlList().get(0).contains(finish_url)){
                        Preferences.getInstance(getApplicationContext()).saveToPrefs("Back", "true");
                        Preferences.getInstance(getApplicationContext()).saveToPrefs("MyScroll", "false");
                    } else if(Preferences.getInstance(getApplicationContext()).getFromPrefs("WebViewBack","").equalsIgnoreCase("true")){
                        Preferences.getInstance(getApplicationContext()).saveToPrefs("WebViewBack", "");
                        MUWebViewActivity.super.onBackPressed();
                    } else if (mWebView.canGoBack()) {
                        // Going back clears the remembered competition URL and its flag, so the
                        // next competition link counts as a first visit in
                        // shouldOverrideUrlLoading.
                        Preferences.getInstance(getApplicationContext()).saveToPrefs("article_competition_url", "");
                        Preferences.getInstance(getApplicationContext()).saveToPrefs("article_competition_cbr-cbs", false);
                        mWebView.goBack();
                    } else {
                        onBackPressed();
                    }

                } else{
                    // Other types go back through web history, except when the start URL is a
                    // fanpreferences page; that screen closes instead.
                    if (Preferences.getInstance(getApplicationContext()).getFromPrefs("WebViewBack","").equalsIgnoreCase("true")){
                        Preferences.getInstance(getApplicationContext()).saveToPrefs("WebViewBack", "");
                        MUWebViewActivity.super.onBackPressed();
                    }else if (mWebView.canGoBack()) {
                        if(!mUrl.contains("fanpreferences")) {
                            mWebView.goBack();
                        }else{
                            onBackPressed();
                        }
                    } else {
                        onBackPressed();
                    }

                }
            }
        });

        mImageInboxClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For types 1 and 35, a screen opened from FormFixtureCalendar, or after a
                // competition form (FormDrawer is Yes), closes at once and clears that marker.
                if(type.equals(String.valueOf(35)) || type.equals(String.valueOf(1))) {
                    String FormDrawer = Preferences.getInstance(getApplicationContext()).getFromPrefs("FormDrawer","");
                    String rvisit = Preferences.getInstance(getApplicationContext()).getFromPrefs("ScreenFrom","");
                    if (rvisit.equalsIgnoreCase("FormFixtureCalendar")){
                        Preferences.getInstance(getApplicationContext()).saveToPrefs("ScreenFrom", "");
                        finish();
                    }else{
                    if (!FormDrawer.isEmpty() && FormDrawer.equals("Yes")){
                        Preferences.getInstance(getApplicationContext()).saveToPrefs("FormDrawer", "");
                        finish();
                    }else {
                        // With no recorded navigations, close steps back one history entry. After
                        // a post-login load (ScrollPost 'true') it goes back size-1 steps: with 5
                        // history entries that is goBackOrForward(-4), the first entry when the
                        // current page is last. Otherwise it goes back one step per parentCount
                        // entry, so 3 entries give -3.
                        if (parentCount.size() == 0) {
                            mWebView.goBackOrForward(-1);
                            MUWebViewActivity.this.overridePendingTransition(2130772051, 2130771987);
                            backCount.clear();
                            parentCount.clear();
                        } else {
                            if (parentCount.size() > 0) {
                                if(Preferences.getInstance(getApplicationContext()).getFromPrefs("ScrollPost", "").equalsIgnoreCase("true")){
                                    int size = getBackForwardList();
                                    mWebView.goBackOrForward(-(size-1));
                                    backCount.clear();
                                    parentCount.clear();
                                    Preferences.getInstance(getApplicationContext()).saveToPrefs("ScrollPost", "false");
                                    Preferences.getInstance(getApplicationContext()).saveToPrefs("MyScroll", "true");
                                } else {
                                    mWebView.goBackOrForward(-(parentCount.size()));
                                    backCount.clear();
                                    parentCount.clear();
                                }
                            } else {
                                onBackPressed();
                                MUWebViewActivity.this.overridePendingTransition(2130772051, 2130771987);
                            }
                        }
                    }
                }
                } else {
                    // For other types, close right after a successful checkout opens the shop deep
                    // link instead, clears the checkout flag and asks for a basket-count reset.
                    // Otherwise close acts like back. The exit transition is applied in both
                    // cases.
                    LoggerUtils.d("Today", "SuccessfulCheckout: " + MUWebView.SuccessfulCheckout);
                   if (MUWebView.SuccessfulCheckout) {
                            NotificationModal notificationModal = new NotificationModal();
                            notificationModal.setDesc("MATCH CENTER");
                            notificationModal.setCta(MUAppConfig.INSTANCE.getSCAYLE_API_URL_WITH_HTTP());
                            DeepLinkUtils.getInstance().openDeeplinkPages(MUAppConfig.INSTANCE.getSCAYLE_API_URL_WITH_HTTP(), notificationModal, false, MUWebViewActivity.this, false);
                            MUWebView.SuccessfulCheckout = false;
                            ManUApplication.getInstance().setBasket_count_reset(true);
                   }  else {
                       onBackPressed();
                   }
                    MUWebViewActivity.this.overridePendingTransition(2130772051, 2130771987);
                }
            }
        });

        // Reloads mUrl. shouldOverrideUrlLoading may have replaced it with the last intercepted
        // URL, so this is not always the start URL.
        retry.setOnClickListener(new View.OnClickListener() {
                                     @Override
                                     public void onClick(View view) {
                                         mWebView.loadPage(mUrl);
                                     }
                                 }
        );

        // Acts only when there is forward history. It pushes finish_url, the page being left, onto
        // both stacks so the close button rewinds over it.
        mimageBackUnited.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mWebView.canGoForward()) {
                    mWebView.goForward();
                    parentCount.add(finish_url);
                    backCount.add(finish_url);
                }
            }
        });

    }

    /**
     * Returns the size of a snapshot of the back-forward history, including the current page. The
     * close button uses size - 1 as the number of steps back to the first entry.
     */
    public int getBackForwardList() {
        int size = 0;
        WebBackForwardList mList = mWebView.copyBackForwardList();

        size = mList.getSize();

        for (int i = 0 ; i < size ; i++) {
            mList.getItemAtIndex(i).getUrl();
        }

        return size;
    }

    /**
     * Handles API results by flag. pref_center returns HTML that is shown directly. deeplink_call
     * results are ignored here. Every other flag is read as an article URL lookup whose URL is
     * then loaded.
     */
    @Override
    public void onResponse(Object response, String apiFlag) {
        LoggerUtils.e("OnResponse", "call2...."+apiFlag);
        LoggerUtils.e("Today1Response", "call2...."+apiFlag+"..."+response);
        LoggerUtils.e("Today1ResponsemUrl", mUrl);
        if ((response instanceof ResponseBody ) && (apiFlag.equalsIgnoreCase("pref_center"))) {
            mWebView.getSettings().setJavaScriptEnabled(true);

            try {
                // ResponseBody.string() uses up the body, so it can only be read once. With mUrl
                // as the base URL, relative links in the HTML resolve against the original page;
                // about:blank is the history URL.
                mWebView.loadDataWithBaseURL(mUrl, ((ResponseBody) response).string(), "text/html", "UTF-8", "about:blank");
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if(!apiFlag.equalsIgnoreCase("deeplink_call")){
            ArticleUrlModel articleUrlModel;
            if (response instanceof String) {
                Gson gson = new Gson();
                articleUrlModel = gson.fromJson(response.toString(), ArticleUrlModel.class);
            } else {
                articleUrlModel = (ArticleUrlModel) response;
            }

            if (articleUrlModel != null) {
                try {
                    mWebView.loadPage(articleUrlModel.getUrl());
                } catch (Exception e){
                    LoggerUtils.d(e.getMessage());
                }
            }
        }
    }

    /**
     * Failures on fanpreferences start URLs are silent. Elsewhere the error page shows, the loader
     * hides, the web view background is cleared and the code-challenge flag is reset.
     */
    @Override
    public void onFailure(String error, String apiFlag) {
        if(!mUrl.contains("fanpreferences")){
        errorBlankScreen.setVisibility(View.VISIBLE);
        showOrHideLoader(false);
        mWebView.setBackground(null);
        ManUApplication.setCode_challange_generated(false);
        }
    }

    /**
     * Works on mUrl, not on the URL actually loading. It saves mUrl as PageLoadURL, which
     * onPageFinished checks against the finished URL before showing the web view. The header hides
     * while the authorization endpoint loads, and ticket or store hosts skip the loader when no
     * connect URL is pending.
     */
    @Override
    public void onPageLoadStarted() {
        LoggerUtils.d("TodaysurlStart","...."+mUrl);
        Preferences.getInstance(getApplicationContext()).saveToPrefs("PageLoadURL", mUrl);
        errorBlankScreen.setVisibility(View.GONE);
        String hoststart = Uri.parse(mUrl).getHost();
        if (mUrl.contains(MUAppConfig.INSTANCE.getAuthorizationEndpoint()))
        {
            mHeaderLayout.setVisibility(View.INVISIBLE);
        }
        String connect = Preferences.getInstance(getApplicationContext()).getFromPrefs(UserInfoConstants.CONNECTURL,"");
        if(hoststart !=null && connect.equalsIgnoreCase("") && (hoststart.contains("ticket") || hoststart.contains("store"))){
            showOrHideLoader(false);
        } else{
            showOrHideLoader(true);
        }
    }

    @Override
    public void onPageLoadCompleted() {
        errorBlankScreen.setVisibility(View.GONE);
        showOrHideLoader(false);
    }

    /**
     * Shows the error page over the web view and resets the code-challenge flag, the same as a
     * failed API call.
     */
    @Override
    public void onPageLoadError() {
        errorBlankScreen.setVisibility(View.VISIBLE);
        showOrHideLoader(false);
        mWebView.setBackground(null);
        ManUApplication.setCode_challange_generated(false);
    }

    private void showOrHideLoader(boolean show) {
        showOrHideLoaderGifView(show);
    }

    /**
     * Goes back through MUWebView's own URL list before leaving: with the list [A, B, C] it drops
     * C and loads B, and the activity only closes once one entry or none is left. A screen opened
     * from a notification first refreshes the player token with the stored access token when
     * signed in.
     */
    @Override
    public void onBackPressed() {
        String NotificationOpened = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("NotificationOpened","");
        ManUApplication.setCode_challange_generated(false);
        LoggerUtils.d("TodayCall","onNotificationOpened2..."+NotificationOpened);
         if (NotificationOpened.equalsIgnoreCase("true")) {
             Preferences.getInstance(getApplicationContext()).saveToPrefs("isFromLaunch", "true");
             Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("NotificationOpened", "false");
             if(CommonUtils.isUserLoggedIn(getApplicationContext()) && ManUApplication.identityManager != null){
                 String access_token = Preferences.getInstance(getApplicationContext()).getFromPrefs("access_token","");
                 new IDMTokenRefresh().refreshPlayer(access_token,getApplicationContext());
             }
        }

        Preferences.getInstance(getApplicationContext()).saveToPrefs("ScreenFrom", "");
        Preferences.getInstance(getApplicationContext()).saveToPrefs("FormDrawer", "");
        // The list is shortened before loading, so pressing back again moves one more step toward
        // the first entry.
        if (mWebView.getUrlList().size() > 1) {
            mWebView.getUrlList().remove(mWebView.getUrlList().size() - 1);
            showOrHideLoader(true);
            mWebView.loadUrl(mWebView.getUrlList().get(mWebView.getUrlList().size() - 1));
        } else {
            AnimationUtils.startCircularRevealAnimation(mWebView, false, 750l);
            super.onBackPressed();
            // With ScrollSave 'true', the web view is scrolled 300 ms after leaving to y 1000000,
            // far past any page height, to reach the bottom.
            if(Preferences.getInstance(getApplicationContext()).getFromPrefs("ScrollSave","").equals("true")){
                if (mWebView != null) {
                    mWebView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mWebView.scrollTo(0, 1000000);                        }
                    }, 300);
                }
            }

        }
    }

    /**
     * MUWebView gets the result first, and the base class only when MUWebView declines it. Request
     * code 100 finishes this screen whichever of them handled it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!mWebView.onActivityResult_2(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
        if(requestCode==100){
            finish();
        }
    }

    /**
     * Coming back from a Custom Tab: if the CustomTabsService marker is empty, the activity
     * finishes. Otherwise the marker is cleared and the stored connect URL resumes, through
     * myPost's token load when signed in, or by loading the page the user was on before. Both
     * connect preferences are then emptied, so this runs once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        CurrentContext.getInstance().setCurrentActivity(this);
        LoggerUtils.d("TodayResume","call"+getApplicationContext());
        LoggerUtils.d("TodayResume","call");
        String isRedirect = Preferences.getInstance(this).getFromPrefs(UserInfoConstants.CustomTabsService, "");

        if (mCustomTabsOpened && isRedirect.equalsIgnoreCase("")) {
            mCustomTabsOpened = false;
            finish();
        } else if (mCustomTabsOpened && !isRedirect.equalsIgnoreCase("")) {
            mCustomTabsOpened = false;
            String connect = Preferences.getInstance(getApplicationContext()).getFromPrefs(UserInfoConstants.CONNECTURL,"");
            String connectWithOutLogin = Preferences.getInstance(getApplicationContext()).getFromPrefs(UserInfoConstants.CONNECTURLWITHOUTLOGIN,"");
            Preferences.getInstance(this).saveToPrefs(UserInfoConstants.CustomTabsService, "");
            showOrHideLoader(true);
            if (CommonUtils.isUserLoggedIn(getApplicationContext())) {
                myPost(connect);
            } else {
                mWebView.loadUrl(connectWithOutLogin);
            }

            Preferences.getInstance(getApplicationContext()).saveToPrefs(UserInfoConstants.CONNECTURL, "");
            Preferences.getInstance(getApplicationContext()).saveToPrefs(UserInfoConstants.CONNECTURLWITHOUTLOGIN, "");
        }
    }
    /**
     * Loads the start URL again through MUWebView. It does nothing while either the view or the
     * URL is missing.
     */
    public void loadFromArticle() {
        if(mWebView!=null){
            if(mUrl!=null)
                mWebView.loadPage(mUrl);
        }
    }

    /**
     * Sets the static registration flag when the event is a submit of the register form, the
     * profile form or "submit", or when mGSObjectCurrentScreen names the register-complete screen.
     * Exceptions, such as a null event name, are printed and ignored.
     */
    private void trackRegistration(String eventName, String formId)
    {
        try
        {
            if (eventName.equalsIgnoreCase(mGSObjectSubmit) &&
                    ((formId.equalsIgnoreCase(mGSObjectRegisterFormName)) || (formId.equalsIgnoreCase(mGSObjectProfileFormName)) || (formId.equalsIgnoreCase(mGSObjectSubmit))))
            {
                didReceiveRegistrationEvent = true;
                return;
            }
            if (mGSObjectCurrentScreen.equalsIgnoreCase(Constant.MyUnitedGigyaScreens.GIGYA_REGISTER_COMPLETE.toString())) {
                didReceiveRegistrationEvent = true;
                return;
            }
        }
        catch ( Exception e)
        {
            e.printStackTrace();
        }
    }
    public class JavaScriptInterface {
        Context mContext;
        Doc mDoc;
        private String TAG = "MUWebViewActivity";
        JavaScriptInterface(Context c) {
            mContext = c;
        }
        /**
         * A true value shows the congratulation animation 1.5 s later, tracks a competition page
         * view, and adds the stored player ID to the saved ID set. A false value only logs.
         */
        @JavascriptInterface
        public void updateComp(boolean comp) {

            LoggerUtils.d("Today", "value :" + comp);
            if (comp) {
                LoggerUtils.d("Today", "value in if  :" + comp);
                // Waits 1500 ms, then moves to the UI thread, which the animation needs.
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                CommonUtils.showCongratulationAnimation(MUWebViewActivity.this);
                            }
                        });
                    }

                }, 1500);
                // Competition analytics need the doc saved as JSON under CAMP_LISTS_FORM_ID_MODAL;
                // an empty value skips tracking. mUrl is the activity's current URL at the time of
                // the call.
                if(!Preferences.getInstance(mContext).getFromPrefs("CAMP_LISTS_FORM_ID_MODAL","").isEmpty())
                {
                    mDoc = new Gson().fromJson(Preferences.getInstance(mContext).getFromPrefs("CAMP_LISTS_FORM_ID_MODAL",""), Doc.class);
                    DeepLink.trackAnalyticsCompetitionPageView(mDoc,mUrl);
                }
                String playerId = Preferences.getInstance(mContext).getFromPrefs("CAMP_LISTS_PLAYER_ID","");
                if(!playerId.isEmpty() && playerId != null) {
                    campaiggIdList.add(playerId);
                }
                    // The set is written even when no player ID was added, so the saved copy is
                    // replaced by this in-memory set either way.
                    Preferences.getInstance(mContext).setStringSetPref("CAMP_LISTS_DATA_ID2", campaiggIdList);
            }
        }
        /**
         * Runs when a competition form reports its result. A true value reloads the saved ID set,
         * schedules the confetti check, tracks the page view, stores the player ID, and sets the
         * flags that make close and back leave the screen.
         */
        @JavascriptInterface
        public void updateCompForm(boolean comp) {

            LoggerUtils.d("Today", "inside helpMenu2 :" + comp);
            if (comp) {
                // Reloading first keeps IDs saved by earlier screens. A missing set starts out
                // empty.
                Set<String> storedIds = Preferences.getInstance(mContext).getStringSet("CAMP_LISTS_DATA_ID2",null);
                campaiggIdList = storedIds != null ? new HashSet<>(storedIds) : new HashSet<>();
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                Set<String> storedIds = Preferences.getInstance(mContext).getStringSet("CAMP_LISTS_DATA_ID2",null);
                                campaiggIdList = storedIds != null ? new HashSet<>(storedIds) : new HashSet<>();
                                String campaignId = Preferences.getInstance(mContext).getFromPrefs("CAMP_LISTS_FORM_ID","");
                                boolean showConfeeti = Preferences.getInstance(mContext).getFromPrefs("ShowConfeeti",false);
                                LoggerUtils.d("TodayError","..."+campaignId);
                                LoggerUtils.d("TodayError2","..."+campaiggIdList.contains(campaignId));
                                LoggerUtils.d("TodayError2","..."+showConfeeti);
                                // Confetti needs both a stored campaign ID and ShowConfeeti set to
                                // true. It then records the campaign ID and resets ShowConfeeti,
                                // so the same submission does not show it twice. cofeetiCount
                                // records whether it showed.
                                if(!campaignId.isEmpty()){
                                    if(showConfeeti){
                                        CommonUtils.showCongratulationAnimation(MUWebViewActivity.this);
                                        campaiggIdList.add(campaignId);
                                        Preferences.getInstance(mContext).setStringSetPref("CAMP_LISTS_DATA_ID2", campaiggIdList);
                                        Preferences.getInstance(mContext).saveToPrefs("ShowConfeeti",false);
                                        cofeetiCount = 1;
                                    } else{
                                        cofeetiCount = 0;
                                    }
                                }
                            }
                        });
                    }

                }, 1500);
                if(!Preferences.getInstance(mContext).getFromPrefs("CAMP_LISTS_FORM_ID_MODAL","").isEmpty())
                {
                    mDoc = new Gson().fromJson(Preferences.getInstance(mContext).getFromPrefs("CAMP_LISTS_FORM_ID_MODAL",""), Doc.class);
                    DeepLink.trackAnalyticsCompetitionPageView(mDoc,mUrl);
                }
                // FormDrawer Yes makes the close button finish the screen, and WebViewBack true
                // makes the back arrow leave through the base class. A false call sets FormDrawer
                // to False instead.
                Preferences.getInstance(mContext).saveToPrefs("FormDrawer", "Yes");
                String campaignId = Preferences.getInstance(mContext).getFromPrefs("CAMP_LISTS_FORM_ID","");
                String playerId = Preferences.getInstance(mContext).getFromPrefs("CAMP_LISTS_PLAYER_ID","");
                if(!playerId.isEmpty() && playerId != null) {
                    campaiggIdList.add(playerId);
                }
                Preferences.getInstance(mContext).setStringSetPref("CAMP_LISTS_DATA_ID2", campaiggIdList);
                LoggerUtils.d("docitemIdWebActivity"+campaignId);
                Preferences.getInstance(mContext).saveToPrefs("WebViewBack", "true");
            } else {
                Preferences.getInstance(mContext).saveToPrefs("FormDrawer", "False");
            }
        }
        @JavascriptInterface
        public void compSuccessDetail(boolean comp) {
            LoggerUtils.d("Today", "inside helpDeail :" + comp);
        }
        /**
         * Returns JSON of an ArticleScript for the page script: the user ID, the stored campaign
         * ID, the app version and an access code. The user ID is filled in only when the user is
         * signed in and the page loading now is on the site host; otherwise it stays empty.
         */
        @JavascriptInterface
        public String helpMenu() {
            LoggerUtils.d("Today", "inside helpMenu :");
            ArticleScript articleModel = new ArticleScript();
            String campaignId = Preferences.getInstance(mContext).getFromPrefs("CAMP_LISTS_FORM_ID","");
            String userID = "";
            if(CommonUtils.isUserLoggedIn(mContext) && isValidHost(mCurrentPageUrl))
            {
                userID = CommonUtils.getUserId(ManUApplication.getInstance());
                Preferences.getInstance(getApplicationContext()).getFromPrefs(Constant.AFTER_LOGIN_SESSION, false);
            }
            articleModel.setHelpId(userID);
            articleModel.setHelpTo("");
            articleModel.setHelpCA(campaignId);
            Log.d(TAG, "LocaleUtilitygetAppLanguage() " + LocaleUtility.getAppLanguage());
            // Picks one of three fixed access codes. The third applies when a subscription was
            // purchased or the app language is CHINESE_LANG_CODE. Otherwise the first applies when
            // signed in and the second when signed out.
            articleModel.setHelpAcL(!PaywallDataValidator.getInstance().checkPurchasedSubscription() && LocaleUtility.getAppLanguage() != LocaleUtility.CHINESE_LANG_CODE ?(CommonUtils.isUserLoggedIn(mContext) ? "wjhd" : "xdeq"):"orbq");
            articleModel.setHelpVer(DeviceUtility.getAppVersion());
            return new Gson().toJson(articleModel);
        }
    }

    /**
     * Handles a deep-link lookup and uses only the first doc. Article cards load inside this web
     * view if checkSubscription allows them; every other card type goes to
     * deepLink.handleDeeplinkResponse. A response with no docs does nothing.
     */
    public void onCustomClientResponse(Object response, String apiFlag) {
        LoggerUtils.e("Today1Response", apiFlag);
        DeeplinkResponse deeplinkResponse;
        if (response instanceof String) {
            Gson gson = new Gson();
            deeplinkResponse = gson.fromJson(response.toString(), DeeplinkResponse.class);
        } else {
            deeplinkResponse = (DeeplinkResponse) response;
        }

        if (deeplinkResponse != null && deeplinkResponse.getListingResponseModel() != null && deeplinkResponse.getListingResponseModel().getmResponse() != null && deeplinkResponse.getListingResponseModel().getmResponse().getDocs() != null && deeplinkResponse.getListingResponseModel().getmResponse().getDocs().size() > 0) {
            Doc item = (Doc) deeplinkResponse.getListingResponseModel().getmResponse().getDocs().get(0);
            Constant.CardType cardType = Constant.CardType.fromStringValue(item.getContentTypeText());
            Log.d(TAG, "GalroTroDeeplink cardType:::: " + cardType);
            if (cardType == Constant.CardType.ARTICLE) {
                deeplinkInsideArticle = true;
                // Fills a missing access type from the doc itself, then maps it to the
                // market-specific value before the subscription check.
                if (item.getContentaccessT() == null || item.getContentaccessT().isEmpty()) {
                    item.setContentaccessT(item.getContentAccessType(item));
                }

                if ( item.getContentaccessT() !=null) {
                    item.setContentaccessT(CommonUtils.getContentAccessTypeMarket(item.getContentaccessT()));
                }

                if (CommonUtils.checkSubscription(this, item, -200, -1, "")) {
                    // open the deep link inside the article web view
                    deepLinkInsideArticle(item.getDestinationUrl(), mWebView);
                }
            } else {
                // deepLink is assigned in shouldOverrideUrlLoading just before the detail lookup
                // that leads here is started.
                deeplinkInsideArticle = false;
                deepLink.handleDeeplinkResponse(item,this);
            }
        }
    }
    /**
     * Builds a PKCE authorization URL. The verifier is saved under CODE_VERIFIER so
     * UserLoginWithCode can send it with the returned code, and only its S256 challenge goes into
     * the URL. type decides between plain login and signup.
     */
    public void AssignLogin(String type) {
        PkceUtil pkceUtil = new PkceUtil();
        try {
            String verifier = pkceUtil.generateCodeVerifier();
            String challange = pkceUtil.generateCodeChallange(verifier);
            Preferences.getInstance(this).saveToPrefs(Constant.CODE_VERIFIER, verifier);
            String scopeSource = MUAppConfig.INSTANCE.getAuthorizationEndpoint();
            String cookies = MUAppConfig.INSTANCE.getREDIRECT_URI_CONFIG();
            // Scopes are joined with spaces and then URL-encoded, so "openid offline_access ..."
            // becomes "openid+offline_access+...". Each other parameter is encoded on its own.
            List<String> scopeList = Arrays.asList(new String[]{"openid", "offline_access", "full_profile", "status", "auth", "ticketing"});
            Preferences.getInstance(this).saveToPrefs("NoTicketScope", "true");
            StringBuilder scope = new StringBuilder(scopeSource);
            scope.append("?response_type=code&prompt=login")
                    .append("&client_id=")
                    .append(URLEncoder.encode("CLIENT_ID_PLACEHOLDER", StandardCharsets.UTF_8.name()))
                    .append("&redirect_uri=")
                    .append(URLEncoder.encode(cookies, StandardCharsets.UTF_8.name()))
                    .append("&scope=")
                    .append(URLEncoder.encode(String.join(" ", scopeList), StandardCharsets.UTF_8.name()))
                    .append("&code_challenge=")
                    .append(URLEncoder.encode(challange, StandardCharsets.UTF_8.name()))
                    .append("&code_challenge_method=S256");
            if(type.equalsIgnoreCase(UserInfoConstants.ACCESSTYPESIGNUP))
            {
                 scope.append("&acr_values=action:register");
            }
            LoggerUtils.d("TodayauthorizationUrl", "..." + scope);
            // clientIdMain is read back by UserLoginWithCode and originalSystemLoginProcess. The
            // CustomTabsService marker tells onResume to resume the connect URL instead of
            // finishing.
            Preferences.getInstance(this).saveToPrefs("clientIdMain", "CLIENT_ID_PLACEHOLDER");

            Preferences.getInstance(this).saveToPrefs(UserInfoConstants.CustomTabsService, UserInfoConstants.WebviewLoginSignUp);
            // The Identity library adds visitor info to the URL and returns it in a callback that
            // may run off the UI thread, so the tab launch is posted back to it.
            Identity.appendVisitorInfoForURL(scope.toString(), new AdobeCallback<String>() {
                @Override
                public void call(String s) {
                    MUWebViewActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OpenLoginViewExternal(s);
                        }
                    });

                }
            });

        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
            // Encoding and hashing failures are rethrown unchecked, which ends the sign-in
            // attempt.
            throw new RuntimeException(e);
        }
    }

    /**
     * Binds to the Custom Tabs service so it can warm up and create a session, then opens s in a
     * tab with no title, no share action and a fixed toolbar colour. Each call replaces
     * mCustomTabsServiceConnection, and onDestroy unbinds only the latest one.
     */
    private void OpenLoginViewExternal(String s) {
        mCustomTabsServiceConnection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client)
            {
                //Called when the service is connected
                mClient = client;
                mClient.warmup(0);

                mCustomTabsSession = mClient.newSession(null);
            }

            @Override
            public void onServiceDisconnected(ComponentName name)
            {
                //Called when the service disconnects
                mClient = null;
            }
        };
        // Binding completes asynchronously, so the builder gets whatever session an earlier
        // connection left, which is null on first use. The builder accepts a null session.
        CustomTabsClient.bindCustomTabsService(this, CUSTOM_TAB_PACKAGE_NAME, mCustomTabsServiceConnection);
        customTabsIntent = new CustomTabsIntent.Builder(mCustomTabsSession)
                .setShowTitle(false)
                .setToolbarColor(ContextCompat.getColor(this, 2131100820))
                .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                .build();
        // Set before launch so that onResume, on returning from the tab, knows the tab was opened.
        mCustomTabsOpened = true;
        customTabsIntent.launchUrl(this, Uri.parse(s));
    }
    public void TextViewArrangement() {
        textViewTitle.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Returns the value of the first cookie whose name=value text contains CookieName anywhere.
     * For "sid=42; id=7", looking up "id" returns "42". Only the part between the first and second
     * '=' is returned, and the result is null when nothing matches.
     */
    public String getCookie(String siteName,String CookieName){
        String CookieValue = null;

        CookieManager cookieManager = CookieManager.getInstance();
        String cookies = cookieManager.getCookie(siteName);
        String[] temp=cookies.split(";");
        for (String ar1 : temp ){
            if(ar1.contains(CookieName)){
                String[] temp1=ar1.split("=");
                CookieValue = temp1[1];
                break;
            }
        }
        return CookieValue;
    }

    /**
     * Looks up the first rule whose regex matches, for use while a URL is being intercepted. It
     * sets RuleId, UrlView, Back, Forward, Close and Screen, but not HeaderStyle, Share or SSO,
     * and it touches no views.
     */
    public void navigationControl3(String mActionbarUrl){
        webViewRulesItems = AppConfigPreferences.getInstance().getWebRuleItems();
        if (webViewRulesItems != null){
            for (WebViewRulesItems mWebViewRulesItem : webViewRulesItems){
                String expression = mWebViewRulesItem.getExpression();
                if (!expression.endsWith(".*"))
                {
                    expression = expression + ".*";
                }
                if (isValidURL(mActionbarUrl.toLowerCase(),expression)){
                    RuleId = mWebViewRulesItem.getRuleID();
                    UrlView = mWebViewRulesItem.getView();
                    Back = mWebViewRulesItem.isBack();
                    Forward = mWebViewRulesItem.isForward();
                    Close = mWebViewRulesItem.isClose();
                    Screen = mWebViewRulesItem.getScreen();
                    break;
                }
            }
        }
    }
    /**
     * Applies a rule chosen by ID rather than by URL, used for fixed screens such as rules 10, 11
     * and 506. It then sets the web view margins, status bar and header colours, and the button
     * states from the flags.
     */
    public void navigationControl2(String mActionbarUrl){
        webViewRulesItems = AppConfigPreferences.getInstance().getWebRuleItems();
        if (webViewRulesItems != null){
            for (WebViewRulesItems mWebViewRulesItem : webViewRulesItems){
                if (mWebViewRulesItem.getRuleID().equalsIgnoreCase(mActionbarUrl)){
                    HeaderStyle = mWebViewRulesItem.getHeaderStyle();
                    Back = mWebViewRulesItem.isBack();
                    Forward = mWebViewRulesItem.isForward();
                    Close = mWebViewRulesItem.isClose();
                    Share = mWebViewRulesItem.isShare();
                    Screen = mWebViewRulesItem.getScreen();
                    break;
                }
            }
        }
        // A transparent header lets the page run under it with no margin. Types 1 and 35 instead
        // start below the header, using a dimension resource as the top margin.
        if(HeaderStyle != null && HeaderStyle.contains("Transparent")) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, 0);
            mWebView.setLayoutParams(params);
        }
        else if (type.equals(String.valueOf(1)) || type.equals(String.valueOf(35))) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, (int) getResources().getDimension(2131166978), 0, 0);
            mWebView.setLayoutParams(params);
        }


        // HeaderStyle names are matched by substring, in the order RED, White, Transparent. Any
        // other style gets the same colours as RED.
        if (HeaderStyle != null) {
            if (HeaderStyle.contains("RED")) {
                CommonUtils.setStatusBarColor(getWindow(), getColor(2131099974));
                ChangeHeaderView(mHeaderLayout, textViewTitle, mImageBackArrow, mimageBackUnited, mImageInboxClose,mImageShare, 2131099974, 2131100820);
            } else if (HeaderStyle.contains("White")) {
                CommonUtils.setStatusBarColor(getWindow(), getColor(2131100820));
                ChangeHeaderView(mHeaderLayout, textViewTitle, mImageBackArrow, mimageBackUnited, mImageInboxClose,mImageShare, 2131100820, 2131099690);
            } else if (HeaderStyle.contains("Transparent")) {
                CommonUtils.setStatusBarColor(getWindow(), getColor(2131100809));
                ChangeHeaderView(mHeaderLayout, textViewTitle, mImageBackArrow, mimageBackUnited, mImageInboxClose,mImageShare, 2131100809, 2131100820);
            } else {
                CommonUtils.setStatusBarColor(getWindow(), getColor(2131099974));
                ChangeHeaderView(mHeaderLayout, textViewTitle, mImageBackArrow, mimageBackUnited, mImageInboxClose,mImageShare, 2131099974, 2131100820);
            }
        }

        // A disabled flag greys, disables and hides its button. An enabled back arrow is shown
        // only when there is history; otherwise its state is left as it was. An enabled forward
        // arrow is always shown, but greyed when there is no forward history.
        if (!Back) {
            mImageBackArrow.setColorFilter(ContextCompat.getColor(getApplicationContext(), 2131099995));
            mImageBackArrow.setEnabled(false);
            mImageBackArrow.setVisibility(View.GONE);
        } else if (mWebView.canGoBack()) {
            mImageBackArrow.setEnabled(true);
            mImageBackArrow.setVisibility(View.VISIBLE);
        }

        if (!Forward) {
            mimageBackUnited.setColorFilter(ContextCompat.getColor(getApplicationContext(), 2131099995));
            mimageBackUnited.setEnabled(false);
            mimageBackUnited.setVisibility(View.GONE);
        } else {
            mimageBackUnited.setEnabled(true);
            mimageBackUnited.setVisibility(View.VISIBLE);
            if (!mWebView.canGoForward()) {
                mimageBackUnited.setColorFilter(ContextCompat.getColor(getApplicationContext(), 2131099995));
            }
        }

        if (!Close) {
            mImageInboxClose.setColorFilter(ContextCompat.getColor(getApplicationContext(), 2131099995));
            mImageInboxClose.setEnabled(false);
            mImageInboxClose.setVisibility(View.GONE);
        } else {
            mImageInboxClose.setEnabled(true);
            mImageInboxClose.setVisibility(View.VISIBLE);
        }

        if (!Share) {
            mImageShare.setEnabled(false);
            mImageShare.setVisibility(View.GONE);
        } else {
            mImageShare.setVisibility(View.VISIBLE);
            mImageShare.setEnabled(true);
        }

    }
    /**
     * The full rule lookup for a page URL. It applies every field of the first matching rule,
     * including SSO and the header title, then sets the web view margins, status bar and header
     * colours, and the buttons from the flags alone.
     */
    public void navigationControl(String mActionbarUrl){
        URL urla;
        try {
            webViewRulesItems = AppConfigPreferences.getInstance().getWebRuleItems();

            // The marker is added only to this local copy so rules written for marked URLs match.
            // The caller's URL and mUrl are left unchanged.
            if(isValidHost(mActionbarUrl)){
                if(!mActionbarUrl.contains("request")) {
                    if (mActionbarUrl.contains("?")) {
                        mActionbarUrl = mActionbarUrl + "&request=muapp";
                    } else {
                        mActionbarUrl = mActionbarUrl + "?request=muapp";
                    }
                }
            }else {
                if (MURequest && !mUrl.contains(MUAppConfig.INSTANCE.getLoginURLForMURequest()) && !mActionbarUrl.contains("request")) {
                    if (mActionbarUrl.contains("?")) {
                        mActionbarUrl = mActionbarUrl + "&request=muapp";
                    } else {
                        mActionbarUrl = mActionbarUrl + "?request=muapp";
                    }
                }
            }

            // The first matching rule wins, so rule order in the config decides which rule applies
            // when several match.
            if (webViewRulesItems != null) {
                for (WebViewRulesItems mWebViewRulesItem : webViewRulesItems){
                    String expression = mWebViewRulesItem.getExpression();
                    if (!expression.endsWith(".*"))
                    {
                        expression = expression + ".*";
                    }
                    if(isValidURL(mActionbarUrl.toLowerCase(),expression)){
                        HeaderStyle = mWebViewRulesItem.getHeaderStyle();
                        Back = mWebViewRulesItem.isBack();
                        Forward = mWebViewRulesItem.isForward();
                        Close = mWebViewRulesItem.isClose();
                        Share = mWebViewRulesItem.isShare();
                        RuleId = mWebViewRulesItem.getRuleID();
                        UrlView = mWebViewRulesItem.getView();
                        SSO = mWebViewRulesItem.isSSO();
                        Screen = mWebViewRulesItem.getScreen();
                        // A rule title is shown in display case at 20 sp. Without one, ticket
                        // pages other than my-tickets and all other pages get a blank title, while
                        // my-tickets keeps its current title.
                        try {
                            String titleName = mWebViewRulesItem.getHeaderTitle();
                            if (titleName != null) {
                                String cap = titleName.substring(0, 1).toUpperCase() + titleName.substring(1).toLowerCase();
                                textViewTitle.setText(SettingsHelpFragment.toDisplayCase(titleName));
                                textViewTitle.setTextSize(20);
                                textViewTitle.setTypeface(FontUtils.fromAsset(this, getString(2131951664)));
                            }else if(mActionbarUrl.contains("ticket")){
                                if(!mActionbarUrl.contains("my-tickets")) {
                                    textViewTitle.setText(" ");
                                }
                            }else {
                                textViewTitle.setText(" ");
                            }
                        }catch (NullPointerException e){
                            // a failed title update leaves the header setup below to run
                        }
                        break;
                    }
                }
            }

            // the header is styled with the last known rule even when no rule matched
            if(HeaderStyle != null && HeaderStyle.contains("Transparent")) {
                // With a transparent header, only site-host pages run under the header. Other
                // hosts get the dimension resource as a top margin. A URL that java.net.URL
                // rejects throws MalformedURLException and skips the rest of the styling.
                urla = new URL(mActionbarUrl);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                String host = urla.getHost();

                if (host.equals(MUAppConfig.INSTANCE.getSITE_HOST()))
                    params.setMargins(0, 0, 0, 0);
                else
                    params.setMargins(0, (int) getResources().getDimension(2131166978), 0, 0);

                mWebView.setLayoutParams(params);
            } else if (type.equals(String.valueOf(1)) || type.equals(String.valueOf(35))) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                params.setMargins(0, (int) getResources().getDimension(2131166978), 0, 0);
                mWebView.setLayoutParams(params);
            } else if (type.equals(String.valueOf(55))) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                if(params.topMargin == 0) {
                    params.setMargins(0, (int) getResources().getDimension(2131166978), 0, 0);
                    mWebView.setLayoutParams(params);
                }
            }

            if (HeaderStyle != null) {
                if (HeaderStyle.contains("RED")) {
                    CommonUtils.setStatusBarColor(getWindow(), getColor(2131099974));
                    ChangeHeaderView(mHeaderLayout, textViewTitle, mImageBackArrow, mimageBackUnited, mImageInboxClose,mImageShare, 2131099974, 2131100820);
                } else if (HeaderStyle.contains("White")) {
                    CommonUtils.setStatusBarColor(getWindow(), getColor(2131100820));
                    ChangeHeaderView(mHeaderLayout, textViewTitle, mImageBackArrow, mimageBackUnited, mImageInboxClose,mImageShare, 2131100820, 2131099690);
                } else if (HeaderStyle.contains("Transparent")) {
                    CommonUtils.setStatusBarColor(getWindow(), getColor(2131099690));
                    ChangeHeaderView(mHeaderLayout, textViewTitle, mImageBackArrow, mimageBackUnited, mImageInboxClose,mImageShare, 2131100809, 2131100820);
                } else {
                    CommonUtils.setStatusBarColor(getWindow(), getColor(2131099974));
                    ChangeHeaderView(mHeaderLayout, textViewTitle, mImageBackArrow, mimageBackUnited, mImageInboxClose,mImageShare, 2131099974, 2131100820);
                }
            }
            // Here the flags alone decide: an enabled button is always shown and enabled, whatever
            // the web history holds.
            if (!Back) {
                mImageBackArrow.setEnabled(false);
                mImageBackArrow.setVisibility(View.GONE);
            }else {
                mImageBackArrow.setEnabled(true);
                mImageBackArrow.setVisibility(View.VISIBLE);
            }

            if (!Forward) {
                mimageBackUnited.setEnabled(false);
                mimageBackUnited.setVisibility(View.GONE);
            }else {
                mimageBackUnited.setEnabled(true);
                mimageBackUnited.setVisibility(View.VISIBLE);
            }

            if (!Close) {
                mImageInboxClose.setEnabled(false);
                mImageInboxClose.setVisibility(View.GONE);
            }else {
                mImageInboxClose.setEnabled(true);
                mImageInboxClose.setVisibility(View.VISIBLE);
            }

            if (!Share) {
                mImageShare.setEnabled(false);
                mImageShare.setVisibility(View.GONE);
            } else {
                mImageShare.setEnabled(true);
                mImageShare.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException | MalformedURLException e) {
            e.printStackTrace();
        }

    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        LoggerUtils.d("TodayError","Call");
    }
    /**
     * Turns the resource-based error into the code, description and URL form and passes it to the
     * method above.
     */
    public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
        LoggerUtils.d("TodayError","Call2");
        onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
    }
    /**
     * Answers HTTP auth challenges with configured credentials: the staging pair for the staging
     * domain, the dev pair for the dev and qa domains, and the shop pair for the SCAYLE API host.
     * For any other host, the handler is not called.
     */
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        if(isHostOrSubdomain(host, "dev.app.example") || isHostOrSubdomain(host, "qa.app.example") || isHostOrSubdomain(host, "stg.app.example")){
            if(isHostOrSubdomain(host, "stg.app.example")) {
                handler.proceed(MUAppConfig.INSTANCE.getSTAGING_AUTH_USER(), MUAppConfig.INSTANCE.getSTAGING_AUTH_PASSWORD());
            } else {
                handler.proceed(MUAppConfig.INSTANCE.getDEV_AUTH_USER(), MUAppConfig.INSTANCE.getDEV_AUTH_PASSWORD());
            }
        } else if(isHostOrSubdomain(host, MUAppConfig.INSTANCE.getSCAYLE_API_URL())){
            handler.proceed(MUAppConfig.INSTANCE.getSCAYLE_USER_ID(), MUAppConfig.INSTANCE.getSCAYLE_PA_S_W());
        }
    }
    /**
     * Matches the host itself or any subdomain, ignoring case. With domain x.org, "x.org" and
     * "a.x.org" match but "ax.org" does not, because the dot is required. An empty domain, such as
     * an unset config value, never matches.
     */
    private static boolean isHostOrSubdomain(String host, String domain) {
        return !TextUtils.isEmpty(domain) && (host.equalsIgnoreCase(domain) || host.toLowerCase().endsWith("." + domain.toLowerCase()));
    }
    /**
     * Handles a finished page. It shows the web view once the expected page is done. At full
     * progress it reapplies header rules and then either starts the pending post-login load or
     * records finish_url, calls the client's super and syncs the buttons.
     */
    public void onPageFinished(WebView view, String url, CustomWebViewClient customWebViewClient) {
        LoggerUtils.d("TodayImp",url);
        String mPageUrl = url.replace("#", "");
        LoggerUtils.d("TodayUi","LoginUI2 :: "+view.getUrl().toString());
        // PageLoadURL falls back to mUrl when it is unset. The web view is shown 2 s later when
        // the finished URL contains it, or when a preferences update is pending, which covers
        // pages hidden during sign-in loads.
        String loadedUrl = Preferences.getInstance(getApplicationContext()).getFromPrefs("PageLoadURL",mUrl);
        boolean preferences = Preferences.getInstance(getApplicationContext()).getFromPrefs("UpdatePreferece",false);
        if(view.getUrl().toString().contains(loadedUrl) || preferences) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mWebView.setVisibility(View.VISIBLE);
                }
            }, 2000);
        }
        // Finishes reported below 100% progress during a post-login load are counted toward the
        // progressCount == 4 check further down.
        if(mWebView.getProgress()<100) {
            if (Preferences.getInstance(getApplicationContext()).getFromPrefs("FinishPost","").equals("true")) {
                progressCount++;
            }
        }
        // A finished sign-out page sets ScrollPost to true, which changes how the close button
        // rewinds and stops scroll saving.
        if(mPageUrl.contains("sign-out?logoutId")){
            Preferences.getInstance(getApplicationContext()).saveToPrefs("ScrollPost", "true");
        }
                // Ticket and store pages hide the loader as soon as they finish when no connect
                // URL is pending.
                String connect = Preferences.getInstance(getApplicationContext()).getFromPrefs(UserInfoConstants.CONNECTURL,"");
                if ((mPageUrl.contains("ticket") || mPageUrl.contains("store")) && connect.equalsIgnoreCase("")) {
                    showOrHideLoader(false);
                }
        // LoginRequired is cleared once any page finishes, so shouldOverrideUrlLoading stops
        // hiding the edit-profile page.
        if(Preferences.getInstance(getApplicationContext()).getFromPrefs("LoginRequired", false)){
            Preferences.getInstance(getApplicationContext()).saveToPrefs("LoginRequired",false);
        }

        // Header rules and post-login handling wait for full progress, so intermediate finishes
        // don't restyle the header. The preferences-title screen always uses rule 506.
        if (mWebView.getProgress() >=100) {
            if(title != null && title.equalsIgnoreCase(getResources().getString(2131953287))){
                navigationControl2("506");
            }else{
                navigationControl(mPageUrl.toLowerCase());
            }
            callpost = Preferences.getInstance(getApplicationContext()).getFromPrefs("CallPost","");

            // The post-login load runs once. CallPost is reset before myPost, so the page myPost
            // loads doesn't trigger it again. It needs both login checks, the app language
            // ENGLISH_LANG_CODE and an SSO rule on the finished page.
            if (callpost.equalsIgnoreCase("true") && CommonUtils.isUserLoggedIn(getApplicationContext())&& CommonUtils.checkUserIsLoggedIn(getApplicationContext()) && (LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE)  && SSO)
            {
                Preferences.getInstance(getApplicationContext()).saveToPrefs("CallPost", "false");
                // An event form URL is saved as the entry to edit before it is reloaded with the
                // token.
                if(mPageUrl.contains("event/form/"))
                {
                    Preferences.getInstance(getApplicationContext()).saveToPrefs("CAMP_LISTS_EDIT_ENTRY",mPageUrl );
                }

                myPost(mPageUrl);
                LoggerUtils.e("Today1ads", "call2");
            } else {
                count = 0;
                Preferences.getInstance(getApplicationContext()).saveToPrefs("hideshop", "false");

                // Site pages, and off-site pages when MURequest applies, get the muapp marker
                // before being stored as finish_url, so the back and touch checks compare against
                // the marked form.
                if (isValidHost(mPageUrl)) {
                    if (!mPageUrl.contains("request")) {
                        if (mPageUrl.contains("?")) {
                            mPageUrl = mPageUrl + "&request=muapp";
                        } else {
                            mPageUrl = mPageUrl + "?request=muapp";
                        }
                    }
                    finish_url = mPageUrl;
                } else {
                    if (MURequest && !mUrl.contains(MUAppConfig.INSTANCE.getLoginURLForMURequest())) {
                        if (!mPageUrl.contains("request")) {
                            if (mPageUrl.contains("?")) {
                                mPageUrl = mPageUrl + "&request=muapp";
                            } else {
                                mPageUrl = mPageUrl + "?request=muapp";
                            }
                        }
                    }
                    finish_url = mPageUrl;
                }

                // The client's super receives the lowercased, marked URL, not the one the web view
                // reported.
                customWebViewClient.callSuperOnPageFinished(view, mPageUrl.toLowerCase());

                // Forward arrow: with forward history it follows Forward. Without forward history
                // and with Forward set, it stays visible but greyed and disabled; with Forward not
                // set, it is hidden.
                if (view.canGoForward()) {
                    if (Forward) {
                        mimageBackUnited.setEnabled(true);
                        mimageBackUnited.setVisibility(View.VISIBLE);
                    }else {
                        mimageBackUnited.setEnabled(false);
                        mimageBackUnited.setVisibility(View.GONE);
                    }
                } else {
                    if (Forward) {
                        mimageBackUnited.setColorFilter(ContextCompat.getColor(getApplicationContext(), 2131099995));
                        mimageBackUnited.setEnabled(false);
                    } else {
                        mimageBackUnited.setVisibility(View.GONE);
                    }
                }
                // Back arrow: with history it follows Back. Without history, Close decides: with
                // Close the arrow is greyed and disabled, and without Close it is shown and
                // usable.
                if (view.canGoBack()) {
                    if (Back) {
                        mImageBackArrow.setEnabled(true);
                        mImageBackArrow.setVisibility(View.VISIBLE);
                    }else {
                        mImageBackArrow.setVisibility(View.GONE);
                    }
                } else{
                    if (Close){
                        mImageBackArrow.setColorFilter(ContextCompat.getColor(getApplicationContext(), 2131099995));
                        mImageBackArrow.setEnabled(false);
                    }else{
                        mImageBackArrow.setEnabled(true);
                        mImageBackArrow.setVisibility(View.VISIBLE);

                    }
                }

                if (Share) {
                    mImageShare.setVisibility(View.VISIBLE);
                    mImageShare.setEnabled(true);
                } else {
                    mImageShare.setVisibility(View.GONE);
                    mImageShare.setEnabled(false);
                }

                // On back-forward-close pages, the fourth below-100% finish after a post
                // (FinishPost 'true') greys both arrows and resets FinishPost.
                if(Back && Forward && Close ){
                    if(Preferences.getInstance(getApplicationContext()).getFromPrefs("FinishPost","").equalsIgnoreCase("true") && progressCount == 4){
                        mImageBackArrow.setEnabled(false);
                        mImageBackArrow.setColorFilter(ContextCompat.getColor(getApplicationContext(), 2131099995));
                        mimageBackUnited.setEnabled(false);
                        mimageBackUnited.setColorFilter(ContextCompat.getColor(getApplicationContext(), 2131099995));
                        Preferences.getInstance(getApplicationContext()).saveToPrefs("FinishPost","false");
                        LoggerUtils.d("Today1navigatess","nevagate");
                    }
                }

                // For types 1 and 35, a page with at most one recorded navigation has nothing to
                // go back to inside the screen, so back is greyed. Forward stays enabled only when
                // there is forward history and the Forward flag allows it, and the URL is saved as
                // SavedFirstIndex.
                if ((type.equals(String.valueOf(1)) || type.equals(String.valueOf(35))) && Back && Forward && Close) {
                    if (parentCount.size() <=1) {
                        LoggerUtils.d("Today1", String.valueOf(parentCount.size()));
                        mImageBackArrow.setEnabled(false);
                        mImageBackArrow.setColorFilter(ContextCompat.getColor(getApplicationContext(), 2131099995));
                        if (mWebView.canGoForward() && Forward) {
                            mimageBackUnited.setEnabled(true);
                        }else {
                            mimageBackUnited.setEnabled(false);
                            mimageBackUnited.setColorFilter(ContextCompat.getColor(getApplicationContext(), 2131099995));
                        }
                        Preferences.getInstance(getApplicationContext()).saveToPrefs("SavedFirstIndex",mPageUrl );
                    }
                }
                // The loader hides only on this branch. After myPost it stays up until a later
                // page finishes.
                showOrHideLoader(false);
            }
        }
    }

    /**
     * Absolute URLs load as they are; startsWith("http") covers https as well. A relative path
     * such as /en/news/x is formatted into DESTINATION_URL as /en/news/x?request=muapp.
     */
    private void deepLinkInsideArticle(String url, WebView view) {
        if (view != null) {
            if (!url.startsWith("http")) {
                url = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), url+"?request=muapp");
            }
            LoggerUtils.d("Today", "deepLinkInsideArticle :" + url);
            view.loadUrl(url);
        }
    }

    /**
     * Records the URL now loading for helpMenu, hides the loader for ticket and store pages when
     * no connect URL is pending, adds cookie data for the URL, and only then calls the client's
     * super.
     */
    public void onPageStarted(WebView view, String url, Bitmap favicon, CustomWebViewClient customWebViewClient) {
        mCurrentPageUrl = url;
        String connect = Preferences.getInstance(getApplicationContext()).getFromPrefs(UserInfoConstants.CONNECTURL,"");
        if ((url.contains("ticket") || url.contains("store")) && connect.equalsIgnoreCase("")) {
            showOrHideLoader(false);
        }
        LoggerUtils.d("CookieConsent", "onPageStarted");
        CommonUtils.addCookieDataToWebview(view, url);
        customWebViewClient.callSuperOnPageStarted(view, url, favicon);

    }
    /**
     * Returns true when this code handled the navigation itself (loaded it, sent it elsewhere or
     * dropped it), and false to let the web view load it. Checks run in order: search URLs, a
     * pending authorization URL, signed-out sign-in hosts, rule lookup, native deep-link pages,
     * CTA-based native screens, outside hosts, then routing by rule and sign-in state.
     */
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request, CustomWebViewClient customWebViewClient) {
        String squizBaseUrl = Preferences.getInstance(this).getFromPrefs("squizBaseUrl", "");
        // URLs that contain the configured squizBaseUrl on the site domain are loaded directly in
        // this web view.
        if (!TextUtils.isEmpty(squizBaseUrl) && request.getUrl().toString().contains(squizBaseUrl) && request.getUrl().toString().contains("app.example")) {
            mWebView.loadUrl(request.getUrl().toString());
            return true;
        }
        boolean login = Preferences.getInstance(getApplicationContext()).getFromPrefs("LoginRequired", false);
        // While LoginRequired is set, the edit-profile SSO page stays hidden until onPageFinished
        // clears the flag.
        if(request.getUrl().toString().contains(MUAppConfig.INSTANCE.getIDM_SSO_LOGIN_EDIT_PROFILE()) && login){
          mWebView.setVisibility(View.INVISIBLE);
        }
        String checkurl = Preferences.getInstance(getApplicationContext()).getFromPrefs("myurl","");
        LoggerUtils.d("TodayTitile","checkurl ..>>>"+checkurl);
        // When a stored authorization URL (myurl) is pending and the user is signed out, the
        // header and page hide, the loader shows, and that URL opens in a Custom Tab. myurl is
        // cleared first so this happens once per stored URL, and the intercepted request itself is
        // dropped.
        if(checkurl.contains(MUAppConfig.INSTANCE.getAuthorizationEndpoint()) && !CommonUtils.isUserLoggedIn(getApplicationContext())){
            LoggerUtils.d("TodayTitile getAuthorizationEndpoint::  ","checkurl getAuthorizationEndpoint .."+view.getUrl().toString()+"  getAppLanguage: "+LocaleUtility.getAppLanguage());
            Preferences.getInstance(getApplicationContext()).saveToPrefs("LoginUI","Call");
            CommonUtils.setStatusBarColor(getWindow(),getColor(2131100809));
            mHeaderLayout.setVisibility(View.INVISIBLE);
            mWebView.setVisibility(View.INVISIBLE);
            showOrHideLoader(true);
            Preferences.getInstance(getApplicationContext()).saveToPrefs("myurl","");

            mCustomTabsServiceConnection = new CustomTabsServiceConnection() {
                @Override
                public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client)
                {
                    //Called when the service is connected
                    mClient = client;
                    mClient.warmup(0);

                    mCustomTabsSession = mClient.newSession(null);
                }

                @Override
                public void onServiceDisconnected(ComponentName name)
                {
                    //Called when the service disconnects
                    mClient = null;
                }
            };
            CustomTabsClient.bindCustomTabsService(this, CUSTOM_TAB_PACKAGE_NAME, mCustomTabsServiceConnection);
            customTabsIntent = new CustomTabsIntent.Builder(mCustomTabsSession)
                    .setShowTitle(false)
                    .setToolbarColor(ContextCompat.getColor(this, 2131100820))
                    .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                    .build();
            mCustomTabsOpened = true;
            customTabsIntent.launchUrl(this, Uri.parse(checkurl));
            LoggerUtils.v("customtab", checkurl.toString());
            return true;
        }else{
            // Every path past the Custom Tab branch resets the code-challenge flag first.
            ManUApplication.setCode_challange_generated(false);
            // Signed-out taps on the site, store or signup hosts start sign-in. The tapped URL is
            // kept as CONNECTURL for onResume to open after login; the site and signup paths also
            // keep the current page as CONNECTURLWITHOUTLOGIN, and signup asks for registration.
            if (request.getUrl().toString().contains(MUAppConfig.INSTANCE.getWEBVIEW_SITE_HOST()) && !CommonUtils.isUserLoggedIn(getApplicationContext())) {
                Preferences.getInstance(getApplicationContext()).saveToPrefs(UserInfoConstants.CONNECTURL, request.getUrl().toString());
                Preferences.getInstance(getApplicationContext()).saveToPrefs(UserInfoConstants.CONNECTURLWITHOUTLOGIN,view.getOriginalUrl());
                AssignLogin(UserInfoConstants.ACCESSTYPELOGIN);
                return true;
            }else if (request.getUrl().toString().contains(MUAppConfig.INSTANCE.getWEBVIEW_SITE_HOST_STORE()) && !CommonUtils.isUserLoggedIn(getApplicationContext())) {
                Preferences.getInstance(getApplicationContext()).saveToPrefs(UserInfoConstants.CONNECTURL, request.getUrl().toString());
                AssignLogin(UserInfoConstants.ACCESSTYPELOGIN);
                return true;
            }else if (request.getUrl().toString().contains(MUAppConfig.INSTANCE.getWEBVIEW_SITE_HOST_SIGNUP()) && !CommonUtils.isUserLoggedIn(getApplicationContext())) {
                Preferences.getInstance(getApplicationContext()).saveToPrefs(UserInfoConstants.CONNECTURL, request.getUrl().toString());
                Preferences.getInstance(getApplicationContext()).saveToPrefs(UserInfoConstants.CONNECTURLWITHOUTLOGIN,view.getOriginalUrl());
                AssignLogin(UserInfoConstants.ACCESSTYPESIGNUP);
                return true;
            }
            else {
                // mUrl is a shared field, so from here on retry, onPageLoadStarted and the rule
                // checks use the intercepted URL. type is refreshed from the intent.
                mUrl = request.getUrl().toString();
                String extraType = getIntent().getStringExtra(MUWebViewActivity.EXTRA_TYPE);
                if (extraType != null) {
                    type = extraType;
                }
              if (mUrl.contains("?request=muweb"))
                {
                    mUrl=mUrl.replaceAll("\\?request=muweb","");
                }
                // The preferences-title screen is pinned to rule 506 without a regex lookup. Every
                // other URL takes its rule from navigationControl3.
                if(title != null && title.equalsIgnoreCase(getResources().getString(2131953287))){
                    RuleId = "506";
                }else {
                    navigationControl3(mUrl);
                }

                String articleUrl=mUrl;
                try {

                    String appLanguage = LocaleUtility.getAppLanguage();
                    // URLs naming a native page or the shop API host go to
                    // DeepLinkUtils.openDeeplinkPages, whose return value tells the web view
                    // whether the load was handled. The checkout flag is cleared first.
                    if ( articleUrl.toLowerCase().contains("/" + Constant.DeepLinkingPages.MATCHES.toString())
                            || articleUrl.toLowerCase().contains("/" + Constant.DeepLinkingPages.LINEUP.toString())
                            || articleUrl.toLowerCase().contains("/" + Constant.DeepLinkingPages.INFLUENCER.toString())
                            || articleUrl.toLowerCase().contains("/" + Constant.DeepLinkingPages.HISTOGRAM.toString())
                            || articleUrl.toLowerCase().contains("/" + Constant.DeepLinkingPages.MY_UNITED.toString())
                            || articleUrl.toLowerCase().contains("/" + Constant.DeepLinkingPages.SHOP.toString())
                            || articleUrl.toLowerCase().contains("/" + Constant.DeepLinkingPages.PREDICTION.toString())
                            || articleUrl.toLowerCase().contains("/" + Constant.DeepLinkingPages.PODCASTS.toString())
                            || articleUrl.toLowerCase().contains(Constant.DeepLinkingPages.PODCAST.toString())
                            || articleUrl.toLowerCase().contains(Constant.DeepLinkingPages.SQUIZ_NEW_SEARCH.toString())
                            || articleUrl.toLowerCase().contains(Constant.DeepLinkingPages.MUTV.toString())
                            || articleUrl.toLowerCase().contains(Constant.DeepLinkingPages.SUBSCRIBE.toString())
                            || articleUrl.toLowerCase().contains(Constant.DeepLinkingPages.MUTV_AUDIO_TEMPLATE.toString())
                            || articleUrl.toLowerCase().contains(Constant.DeepLinkingPages.MUTV_LIVE_VIDEO_TEMPLATE.toString())
                            || articleUrl.toLowerCase().contains(Constant.DeepLinkingPages.LIVE_STREAM.toString())
                            || articleUrl.toLowerCase().contains(Constant.DeepLinkingPages.LIVE_STREAM_AUDIO.toString())
                            || articleUrl.toLowerCase().contains(Constant.DeepLinkingPages.LIVE_STREAM_AUDIO_MATCHCENTER.toString())
                            || articleUrl.toLowerCase().contains(Constant.DeepLinkingPages.EPG_SCHEDULE_TEMPLATE.toString())
                            || articleUrl.toLowerCase().contains(Constant.DeepLinkingPages.EPG_SCHEDULE_ITEM_TEMPLATE.toString())
                            || articleUrl.toLowerCase().contains(MUAppConfig.INSTANCE.getSCAYLE_API_URL().toString())) {

                        NotificationModal notificationModal = new NotificationModal();
                        // Search links get no link type. Lineup, influencer, histogram, MUTV and
                        // prediction links set switchTabToUnitedNow and the matchcenter_event link
                        // type.
                        if (articleUrl.toLowerCase().contains(Constant.DeepLinkingPages.SQUIZ_NEW_SEARCH.toString())) {
                        }else if (articleUrl.toLowerCase().contains("/" + Constant.DeepLinkingPages.LINEUP.toString())
                                || articleUrl.toLowerCase().contains("/" + Constant.DeepLinkingPages.INFLUENCER.toString())
                                || articleUrl.toLowerCase().contains("/" + Constant.DeepLinkingPages.HISTOGRAM.toString())
                                || articleUrl.toLowerCase().contains("/" + Constant.DeepLinkingPages.MUTV.toString())
                                || articleUrl.toLowerCase().contains("/" + Constant.DeepLinkingPages.PREDICTION.toString()))   {
                            Constant.switchTabToUnitedNow = true;
                            notificationModal.setLinkType("matchcenter_event");
                        }

                        notificationModal.setDesc("MATCH CENTER");
                        notificationModal.setCta(articleUrl);
                        MUWebView.SuccessfulCheckout = false;
                        return DeepLinkUtils.getInstance().openDeeplinkPages(articleUrl, notificationModal, false, this, false);
                    }
                    else if (articleUrl.toLowerCase().contains(appLanguage + "/image/")
                            || articleUrl.toLowerCase().contains(appLanguage + "/infographic/")
                            || articleUrl.toLowerCase().contains(appLanguage + "/imagegallery/")
                            || articleUrl.toLowerCase().contains(appLanguage + "/videos")
                            || articleUrl.toLowerCase().contains(appLanguage + "/news")
                            || articleUrl.toLowerCase().contains(appLanguage + "/" + Constant.DeepLinkingPages.QUIZ.toString())
                            || articleUrl.toLowerCase().contains(appLanguage + "matches")
                            || articleUrl.toLowerCase().contains(appLanguage + "/quotes/")
                            || articleUrl.toLowerCase().contains(appLanguage + "/collection/")
                            || articleUrl.toLowerCase().contains(appLanguage + "/" + Constant.CardType.POLL)
                            || articleUrl.toLowerCase().contains(appLanguage + "/"+ Constant.DeepLinkingPages.MY_TICKETS)
                            || articleUrl.toLowerCase().contains(appLanguage + "/players-and-staff")
                            || articleUrl.toLowerCase().contains(appLanguage + "/"+ Constant.DeepLinkingPages.FANS.toString()))
                    {

                        // Poll links set a global flag before the CTA is resolved.
                        if (articleUrl.toLowerCase().contains(appLanguage + "/"+ Constant.CardType.POLL)) {
                            Constant.isArticlePollCard = true;
                        }

                        // Content pages are resolved through DeepLink.fetchCta. Depending on the
                        // CTA they load inside the article, start a deep-link lookup, or open a
                        // native list screen. A null CTA, or one that matches nothing, falls
                        // through to the rule routing below.
                        Intent testIntent = new Intent();
                        testIntent.setData(Uri.parse(articleUrl));
                        deepLink = new DeepLink(testIntent);
                        String mCta=deepLink.fetchCta();
                        Log.d(TAG, "checkurl myticketscta :: " +mCta);
                        if (mCta !=null) {
                            if (mCta.toLowerCase().contains((appLanguage + "/" + Constant.DeepLinkingPages.FANS.toString())))
                            {
                                deepLinkInsideArticle(mCta,view);
                                return true;
                            }
                            // Strips one leading '/' and URL-encodes the rest, so
                            // /en/news/detail/x becomes en%2Fnews%2Fdetail%2Fx. The lookup reports
                            // back to customWebViewClient, and stopLoading cancels the current
                            // load.
                            if ((mCta.toLowerCase().contains("/detail/"))) {

                                ManuApiRequesetHandler.onDeeplinkCall("deeplink_call",
                                        URLEncoder.encode(mCta.startsWith("/") ? mCta.substring(1) : mCta, "utf-8"), customWebViewClient);
                                view.stopLoading();
                                return true;
                            } else if (mCta.toLowerCase().contains(appLanguage + "/" + Constant.DeepLinkingPages.PLAYERS_AND_STAFF.toString())) {
                                if (mCta.toLowerCase().contains(appLanguage + "/"+ Constant.DeepLinkingPages.PLAYERS_AND_STAFF_LEGENDS.toString())) {
                                    Constant.TEAM_GRID_LEGENDS_FLAG = true;
                                }

                                // Players-and-staff CTAs open the team grid filtered by the CTA
                                // path from getFilter, with the legends flag set for the legends
                                // section. Videos and news open their list screens the same way.
                                Intent mIntent = new Intent(MUWebViewActivity.this, SingleFragmentActivity.class);
                                mIntent.putExtra("fragmentType", SingleFragmentActivity.TYPE_TEAM_GRID);
                                mIntent.putExtra("filters", getFilter(mCta));
                                startActivity(mIntent);
                                return true;
                            } else if (mCta.toLowerCase().contains(appLanguage + "/" + Constant.DeepLinkingPages.VIDEOS.toString())) {
                                Intent mIntent = new Intent(MUWebViewActivity.this, SingleFragmentActivity.class);
                                mIntent.putExtra("fragmentType", SingleFragmentActivity.TYPE_VIDEOS);
                                mIntent.putExtra("filters", getFilter(mCta));
                                startActivity(mIntent);
                                return true;
                            } else if (mCta.toLowerCase().contains(appLanguage + "/" + Constant.DeepLinkingPages.NEWS.toString())) {
                                Intent mIntent = new Intent(MUWebViewActivity.this, SingleFragmentActivity.class);
                                mIntent.putExtra("fragmentType", SingleFragmentActivity.TYPE_NEWS);
                                mIntent.putExtra("filters", getFilter(mCta));
                                startActivity(mIntent);
                                return true;
                            } else if (mCta.toLowerCase().contains(Constant.DeepLinkingPages.LEAGUE_TABLE.toString())) {
                                Intent mIntent = new Intent(MUWebViewActivity.this, SingleFragmentActivity.class);
                                mIntent.putExtra("fragmentType", SingleFragmentActivity.TYPE_LEAUGE_TABLES);
                                mIntent.putExtra("filters", mCta);
                                startActivity(mIntent);
                                return true;
                            } else if (mCta.toLowerCase().contains(appLanguage+ "/" + Constant.DeepLinkingPages.MATCHES.toString())) {
                                Intent mIntent = new Intent(MUWebViewActivity.this, SingleFragmentActivity.class);
                                mIntent.putExtra("fragmentType", SingleFragmentActivity.TYPE_MATCHES);
                                mIntent.putExtra("filters", mCta);
                                startActivity(mIntent);
                                return true;
                            } else if((mCta.toLowerCase().contains(appLanguage + "/" + Constant.DeepLinkingPages.MY_TICKETS.toString())))
                            {

                                // My-tickets access is checked with a doc built from the stored
                                // galroTroErrorData config. When allowed, loading stops and the
                                // ticket link opens either here, as the fallback URL when a
                                // boolean resource and isGalrotroTabletWebview are both true, or
                                // through linkToGalroTro. The navigation counts as handled even
                                // when access is refused.
                                String userDataGalroTro = AppConfigPreferences.getInstance().getStringFromPrefs("galroTroErrorData", "");
                                GalroTroErrorData appGalroTroData = new Gson().fromJson(userDataGalroTro, GalroTroErrorData.class);
                                String mContentAccessType = appGalroTroData != null ? CommonUtils.getContentAccessTypeMarket(appGalroTroData.myTickets) : null;
                                Doc mDoc = new Doc();
                                mDoc.setContentaccessT(mContentAccessType);
                                mDoc.setContentType(Constant.DeepLinkingPages.MY_TICKETS.name());
                                mDoc.setmCtaurl(mCta);
                                if (CommonUtils.checkSubscription(MUWebViewActivity.this,mDoc, -200,1,"")) {
                                        mWebView.stopLoading();
                                        String data = Preferences.getInstance(getApplicationContext()).getFromPrefs("gigyaData","");
                                        if(!data.isEmpty()){
                                            GigyaResponseModel userInfoResponse = new Gson().fromJson(data, GigyaResponseModel.class);
                                        }
                                        String shopUrl = AppConfigPreferences.getInstance().getStringFromPrefs("Sgfallbackurl", "").toString();
                                        if(MUWebViewActivity.this.getResources().getBoolean(2131034125) && ManuUtils.getAppConfig().getAppConfigResponse().isGalrotroTabletWebview()){
                                            mWebView.loadUrl(shopUrl);
                                        }else {
                                            CommonUtils.linkToGalroTro(mCta, MUWebViewActivity.this);
                                        }
                                }
                                return true;
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The stacks grow only on back-forward-close pages, once per finished page while
                // count is 0, and not while hideshop is 'true'.
                if (Back && Forward && Close && count == 0 && !Preferences.getInstance(getApplicationContext()).getFromPrefs("hideshop", "").equalsIgnoreCase("true")) {
                    parentCount.add(mUrl);
                    backCount.add(mUrl);
                    count++;
                }
                // Links to the two listed outside hosts always leave the app through
                // chooseBrowser.
                if (mUrl.contains("googleads.g.doubleclick") || mUrl.contains("twitter.com")) {
                    CommonUtils.chooseBrowser(MUWebViewActivity.this, mUrl);
                    return true;
                } else {
                    // Signed-in users are blocked from rules 10 and 11, the rules setScreenTitle
                    // uses for login and register. Signed-out users are blocked from rules 12, 13
                    // and 14. Returning true cancels the navigation without loading anything.
                    if (CommonUtils.isUserLoggedIn(getApplicationContext()) && CommonUtils.checkUserIsLoggedIn(getApplicationContext())) {
                        if(RuleId.equalsIgnoreCase("10") || RuleId.equalsIgnoreCase("11")) {
                            return true;
                        }else if (!isValidHost(mUrl)) {
                            LoggerUtils.d("TodayRuleId2",RuleId);
                            if(UrlView.equalsIgnoreCase("External"))
                            {
                                if (mUrl.contains("?request=muapp")) {
                                    mUrl = mUrl.replaceAll("\\?request=muapp", "");
                                } else if (mUrl.contains("&request=muapp")) {
                                    mUrl = mUrl.replaceAll("\\&request=muapp", "");
                                }
                                CommonUtils.chooseBrowser(MUWebViewActivity.this, mUrl);
                                return true;
                            }
                            else {
                                if (MURequest && !mUrl.contains(MUAppConfig.INSTANCE.getLoginURLForMURequest()) && !mUrl.contains("request")) {
                                    if (mUrl.contains("?")) {
                                        mUrl = mUrl + "&request=muapp";
                                    } else {
                                        mUrl = mUrl + "?request=muapp";
                                    }
                                }
                                DeepLinkUtils.getInstance();
                                DeepLinkUtils.checkScreenNameWithUrl(mUrl);
                            // A URL opens as a native tab when Constant.ISVALIDTAB is set, or when
                            // TAB_NAME_WEBVIEW_TYPE contains the matched rule's Screen, both read
                            // after checkScreenNameWithUrl. Otherwise it loads in this web view.
                            if (Constant.ISVALIDTAB || (!TextUtils.isEmpty(Constant.TAB_NAME_WEBVIEW_TYPE) && !TextUtils.isEmpty(Screen) && Constant.TAB_NAME_WEBVIEW_TYPE.toLowerCase().contains(Screen.toLowerCase()))) {
                                NotificationModal notificationModal = new NotificationModal();
                                notificationModal.setCta(mUrl);
                                return DeepLinkUtils.getInstance().openDeeplinkPages(mUrl, notificationModal, false, this, false);
                            } else {
                                mWebView.loadUrl(mUrl);
                                return true;
                            }
                            }
                        } else{
                            // On-site URLs without a request parameter get the marker and load
                            // here for WebView rules, or open outside without it for other rules.
                            // URLs that already carry one fall through, and the web view loads
                            // them itself.
                            LoggerUtils.d("TodayRuleId2",RuleId);
                            if (!mUrl.contains("request")) {
                                if(mUrl.contains("?"))
                                {
                                    mUrl=mUrl+"&request=muapp";
                                }
                                else
                                {
                                    mUrl = mUrl + "?request=muapp";
                                }
                                if (UrlView.equalsIgnoreCase("WebView")) {
                                    LoggerUtils.d("TodayRuleId2","logged in user validHost");
                                    mWebView.loadUrl(mUrl);
                                    return true;
                                } else {
                                    if (mUrl.contains("?request=muapp")) {
                                        mUrl = mUrl.replaceAll("\\?request=muapp", "");
                                    } else if (mUrl.contains("&request=muapp")) {
                                        mUrl = mUrl.replaceAll("\\&request=muapp", "");
                                    }
                                    CommonUtils.chooseBrowser(MUWebViewActivity.this, mUrl);
                                    return true;
                                }
                            }
                        }
                    } else {
                        // Signed-out routing mirrors the signed-in branch, with different blocked
                        // rules and an extra competition check for on-site URLs.
                        if(RuleId.equalsIgnoreCase("12") || RuleId.equalsIgnoreCase("13") || RuleId.equalsIgnoreCase("14")) {
                            return true;
                        }else if (!isValidHost(mUrl)) {
                            LoggerUtils.d("TodayRuleId1",RuleId);
                            LoggerUtils.d("TodayRuleId1","FROM_SHOP :" + Constant.FROM_SHOP);
                            if(UrlView.equalsIgnoreCase("External"))
                            {
                                if (mUrl.contains("?request=muapp")) {
                                    mUrl = mUrl.replaceAll("\\?request=muapp", "");
                                } else if (mUrl.contains("&request=muapp")) {
                                    mUrl = mUrl.replaceAll("\\&request=muapp", "");
                                }
                                CommonUtils.chooseBrowser(MUWebViewActivity.this, mUrl);
                                return true;
                            }
                            else
                            {
                                if (MURequest && !mUrl.contains(MUAppConfig.INSTANCE.getLoginURLForMURequest()) && !mUrl.contains("request")) {
                                    if (mUrl.contains("?")) {
                                        mUrl = mUrl + "&request=muapp";
                                    } else {
                                        mUrl = mUrl + "?request=muapp";
                                    }
                                }
                                LoggerUtils.d("TodayRuleId1","else of webview");
                                LoggerUtils.d("TodayRuleId1","else of webview TAB_NAME_WEBVIEW_TYPE::: " + Constant.TAB_NAME_WEBVIEW_TYPE);
                                LoggerUtils.d("TodayRuleId1","else of webview Screen :::" + Screen);
                                DeepLinkUtils.getInstance();
                                DeepLinkUtils.checkScreenNameWithUrl(mUrl);

                                if (Constant.ISVALIDTAB || (!TextUtils.isEmpty(Constant.TAB_NAME_WEBVIEW_TYPE) && !TextUtils.isEmpty(Screen) && Constant.TAB_NAME_WEBVIEW_TYPE.toLowerCase().contains(Screen.toLowerCase()))) {
                                    NotificationModal notificationModal = new NotificationModal();
                                    notificationModal.setCta(mUrl);
                                    return DeepLinkUtils.getInstance().openDeeplinkPages(mUrl, notificationModal, false, this, false);
                                } else {
                                    mWebView.loadUrl(mUrl);
                                    return true;
                                }
                            }
                        } else {
                          // Competition pages on types 55 and 401, or on type 35 after a
                          // competition URL was remembered, go to the deep-link handler. Other
                          // competition pages remember the URL and set the flag, unless it is the
                          // URL already stored.
                          if (mUrl.contains(Constant.DeepLinkingPages.COMPETITION_DETAIL.toString())) {

                            LoggerUtils.d("ArticleProcess","web12::::::"+mUrl+"::::"+type);
                             if ((Preferences.getInstance(getApplicationContext()).getFromPrefs("article_competition_cbr-cbs", false)&& type.equals("35")) || type.equals("55") || type.equals("401")) {
                               NotificationModal notificationModal = new NotificationModal();
                                if (mUrl.toLowerCase().contains("/" + Constant.DeepLinkingPages.LINEUP.toString())
                                        || mUrl.toLowerCase().contains("/" + Constant.DeepLinkingPages.INFLUENCER.toString())
                                        || mUrl.toLowerCase().contains("/" + Constant.DeepLinkingPages.HISTOGRAM.toString())
                                        || mUrl.toLowerCase().contains("/" + Constant.DeepLinkingPages.MUTV.toString())
                                        || mUrl.toLowerCase().contains("/" + Constant.DeepLinkingPages.NEWS.toString())
                                        || mUrl.toLowerCase().contains("/" + Constant.DeepLinkingPages.PREDICTION.toString())) {
                                    Constant.switchTabToUnitedNow = true;
                                    notificationModal.setLinkType("matchcenter_event");
                                }
                                notificationModal.setDesc("MATCH CENTER");
                                notificationModal.setCta(mUrl);
                                return DeepLinkUtils.getInstance().openDeeplinkPages(mUrl, notificationModal, false, this, false);
                            } else {
                                if (!mUrl.equalsIgnoreCase(Preferences.getInstance(getApplicationContext()).getFromPrefs("article_competition_url", ""))) {
                                    Preferences.getInstance(getApplicationContext()).saveToPrefs("article_competition_url", mUrl);
                                    Preferences.getInstance(getApplicationContext()).saveToPrefs("article_competition_cbr-cbs", true);
                                }
                            }
                        }


                            // Same marker and view handling as for signed-in users. URLs that
                            // already carry a request parameter fall through to the default load.
                            if (!mUrl.contains("request")) {
                                if(mUrl.contains("?"))
                                {
                                    mUrl=mUrl+"&request=muapp";
                                }
                                else
                                {
                                    mUrl = mUrl + "?request=muapp";
                                }
                                if (UrlView.equalsIgnoreCase("WebView")) {
                                    LoggerUtils.d("TodayRuleId2","logged out user validHost");
                                    mWebView.loadUrl(mUrl);
                                    return true;
                                } else {
                                    if(mUrl.contains("?request=muapp")) {
                                        mUrl = mUrl.replaceAll("\\?request=muapp", "");
                                    }
                                    else if(mUrl.contains("&request=muapp")) {
                                        mUrl = mUrl.replaceAll("\\&request=muapp", "");
                                    }
                                    CommonUtils.chooseBrowser(MUWebViewActivity.this, mUrl);
                                    return true;
                                }
                            }
                        }
                    }
                }
                // false lets the web view carry out the navigation itself.
                return false;
            }
        }
    }

    public boolean isValidHost(String url) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        if (!URLUtil.isValidUrl(url)) {
            return false;
        } else {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            if (host != null && host.equalsIgnoreCase(MUAppConfig.INSTANCE.getSITE_HOST())) {
                return true;
            }
            return false;
        }
    }

    /**
     * Opens mainurl through the SSO endpoint with the stored access token sent as a bearer header.
     * An expired token is refreshed first, and a missing token or a failed refresh falls back to
     * the form post in originalSystemLoginProcess. A change-preferences URL sets UpdatePreferece
     * so onPageFinished shows the web view.
     */
    public void myPost(String mainurl) {
        String access_token = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("access_token","");
        String refresh_token = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("refresh_token","");
        if (mainurl.contains("change-preferences")){
            Preferences.getInstance(getApplicationContext()).saveToPrefs("UpdatePreferece", true);
        }else {
            Preferences.getInstance(getApplicationContext()).saveToPrefs("UpdatePreferece", false);
        }
        if (access_token != null && !access_token.isEmpty() && !access_token.equalsIgnoreCase("null")) {
            IDMTokenRefresh idmTokenRefresh = new IDMTokenRefresh();
            // JWT.decode reads the token without verifying it. Only the expiry claim is used, to
            // choose between refreshing and using the token as it is.
            DecodedJWT jwt = JWT.decode(access_token);
            Date date =jwt.getExpiresAt();
            // Pending change-password or change-email flags replace the destination, and the
            // preferences title then overrides both with the change-preferences endpoint.
            if (Preferences.getInstance(getApplicationContext()).getFromPrefs("UpdateChangeUrl", false))
                mainurl = MUAppConfig.INSTANCE.getChangePasswordEndpoint();
            else if (Preferences.getInstance(getApplicationContext()).getFromPrefs("UpdateEmailUrl", false))
                mainurl = MUAppConfig.INSTANCE.getChangeEmailEndpoint();
            if (title != null && title.equalsIgnoreCase(getResources().getString(2131953287))){
                mainurl = MUAppConfig.INSTANCE.getChangePreferencesEndpoint();
            }
            // The refresh runs asynchronously and its callbacks post back to the UI thread.
            // finalMainurl holds the destination because the lambda needs an effectively final
            // copy.
            if(date.before(new Date())){
                String finalMainurl = mainurl;
                idmTokenRefresh.loginSLTokenRefresh(refresh_token, ManUApplication.getInstance() ,new SLTokenRefreshCallback() {
                    @Override
                    public void onTokenRefreshed(String accessToken, String refreshToken) {
                        MUWebViewActivity.this.runOnUiThread(() -> {
                            Map<String, String> token = new HashMap<>();
                            token.put("Authorization", "Bearer " + accessToken);
                            // The destination is appended to SSO_LOGIN_URL as it is, without
                            // encoding.
                            String url = MUAppConfig.INSTANCE.getSSO_LOGIN_URL() + finalMainurl;
                            mWebView.loadUrl(url, token);
                        });
                    }

                    @Override
                    public void onTokenRefreshFailed() {
                        MUWebViewActivity.this.runOnUiThread(() -> {
                            originalSystemLoginProcess(finalMainurl);
                        });
                    }
                });
            }else {
                Map<String, String> token = new HashMap<>();
                token.put("Authorization", "Bearer " + access_token);
                String url = MUAppConfig.INSTANCE.getSSO_LOGIN_URL() + mainurl;
                mWebView.loadUrl(url, token);
            }
        }else
            originalSystemLoginProcess(mainurl);
        // These resets run right away, before any async refresh finishes. FinishPost 'true' starts
        // the progressCount check, and ScrollPost 'true' changes how the close button rewinds and
        // stops scroll saving.
        Preferences.getInstance(getApplicationContext()).saveToPrefs("UpdateChangeUrl", false);
        Preferences.getInstance(getApplicationContext()).saveToPrefs("UpdateEmailUrl", false);
        Preferences.getInstance(getApplicationContext()).saveToPrefs("FinishPost", "true");
        Preferences.getInstance(getApplicationContext()).saveToPrefs("ScrollPost", "true");
    }

    /**
     * Fallback sign-in that posts form data to the IDM SSO login URL: the stored user ID and
     * email, the encoded destination, the stored client ID, response type code, a fixed state and
     * the scopes. The same flag overrides as in myPost decide the destination, and the flags are
     * reset after posting.
     */
    private void originalSystemLoginProcess(String mainurl) {
        String data = Preferences.getInstance(getApplicationContext()).getFromPrefs("gigyaData","");
        String userID = "", emailId = "";
        // Gson returns null for an empty string, so with no stored data userID and emailId stay
        // empty.
        GigyaResponseModel userInfoResponse = new Gson().fromJson(data, GigyaResponseModel.class);
        if (userInfoResponse != null) {
            userID = userInfoResponse.getGigyaUid();
            if (userInfoResponse.getGigyaUserResponse() != null) {
                emailId = userInfoResponse.getGigyaUserResponse().getUserEmail();
            }
        }
        try {
            String postUrlString = MUAppConfig.INSTANCE.getIDM_SSO_LOGIN_URL();
            String mainT = URLEncoder.encode(mainurl, Charsets.UTF_8.name());
            if (Preferences.getInstance(getApplicationContext()).getFromPrefs("UpdateChangeUrl", false))
                mainT = URLEncoder.encode(MUAppConfig.INSTANCE.getChangePasswordEndpoint(), Charsets.UTF_8.name());
            else if (Preferences.getInstance(getApplicationContext()).getFromPrefs("UpdateEmailUrl", false))
                mainT = URLEncoder.encode(MUAppConfig.INSTANCE.getChangeEmailEndpoint(), Charsets.UTF_8.name());

            if (title != null && title.equalsIgnoreCase(getResources().getString(2131953287))){
                mainT = URLEncoder.encode(MUAppConfig.INSTANCE.getChangePreferencesEndpoint(), Charsets.UTF_8.name());
            }
            String API_KEY = URLEncoder.encode(Preferences.getInstance(getApplicationContext()).getFromPrefs("clientIdMain", ""), Charsets.UTF_8.name());
            String response_type = URLEncoder.encode("code", Charsets.UTF_8.name());
            String state = URLEncoder.encode("123", Charsets.UTF_8.name());
            String scopeSource = "openid full_profile status auth";
            // The scope list has one element holding all four names, so the join changes nothing,
            // and encoding gives openid+full_profile+status+auth.
            String scope = URLEncoder.encode(String.join(" ", Arrays.asList(scopeSource)), StandardCharsets.UTF_8.name());
            // A null gigyaUid becomes the text "null" through String.valueOf. A null email throws
            // inside the try, so nothing is posted.
            String postData = "userID=" + URLEncoder.encode(String.valueOf(userID), Charsets.UTF_8.name()) + "&email=" + URLEncoder.encode(emailId.trim(), Charsets.UTF_8.name()) + "&redirectURL=" + mainT.trim() + "&client_id=" + API_KEY + "&response_type=" + response_type + "&state=" + state + "&scope=" + scope;
            LoggerUtils.d("TodaymainT..postData", "..." + postData);
            mWebView.postUrl(postUrlString, postData.getBytes(StandardCharsets.UTF_8));
            Preferences.getInstance(getApplicationContext()).saveToPrefs("UpdateChangeUrl", false);
            Preferences.getInstance(getApplicationContext()).saveToPrefs("UpdateEmailUrl", false);
            Preferences.getInstance(getApplicationContext()).saveToPrefs("FinishPost", "true");
            Preferences.getInstance(getApplicationContext()).saveToPrefs("ScrollPost", "true");
        } catch (Exception e) {
            LoggerUtils.e("TodayString", e.toString());
        }
    }

    private String getFilter(String mCta) {
        String mFilters = null;
        if (mCta != null) {
            if (!TextUtils.isEmpty(mCta)) {
                Uri uri = Uri.parse(mCta);
                String strippedUrl = uri.getPath();
                if (!TextUtils.isEmpty(strippedUrl) && strippedUrl != null && strippedUrl.startsWith("/")) {
                    mFilters = strippedUrl.replaceFirst("/", "");
                }
            }
        }
        return mFilters;
    }

    /**
     * Receives the sign-in redirect and marks the after-login session. For a VIEW intent with
     * data, the web view hides and the loader shows before the code is handled.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LoggerUtils.d("TodayIntent","call"+intent.getDataString());
        Preferences.getInstance(getApplicationContext()).saveToPrefs(Constant.AFTER_LOGIN_SESSION, true);
        String action = intent.getAction();
        String dataString = intent.getDataString();
        if (Intent.ACTION_VIEW.equals(action) && dataString != null) {
            mWebView.setVisibility(View.GONE);
            showOrHideLoader(true);
            try {
                LoggerUtils.d("TodayIntent2","call");
                LoggerUtils.d("TodayIntent2",intent.getData().getQueryParameter("code"));
                // A redirect that exactly equals the configured URI carries no code, so the screen
                // finishes with CallPost set. Any other redirect exchanges its code, and CallPost
                // makes the next full page finish run myPost.
                if (intent.getDataString().equals(MUAppConfig.INSTANCE.getREDIRECT_URI_CONFIG())) {
                    Preferences.getInstance(getApplicationContext()).saveToPrefs("CallPost", "true");
                    finish();
                }else {
                UserLoginWithCode(intent.getData().getQueryParameter("code"));
                title = "LoginSuccess";
                Preferences.getInstance(getApplicationContext()).saveToPrefs("CallPost", "true");
            }} catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Exchanges the authorization code, with the stored PKCE verifier, at the token endpoint. It
     * then stores the ID, refresh and access tokens, calls the user-info endpoint with the new
     * bearer token, and passes the result to IDMWrapperData and the identity manager. Both calls
     * block via execute(). A null code does nothing beyond reloading the timeouts.
     */
    public void UserLoginWithCode(String verify_code){
        CODEVERIFIER = Preferences.getInstance(getApplicationContext()).getFromPrefs(Constant.CODE_VERIFIER, "");
        GET_TIMEOUT = ManuUtils.getAppConfig().getAppConfigResponse().getTimeoutAPI().getGet();
        POST_TIMEOUT = ManuUtils.getAppConfig().getAppConfigResponse().getTimeoutAPI().getPost();
        IDM_USERINFO_TIMEOUT = ManuUtils.getAppConfig().getAppConfigResponse().getTimeoutAPI().getIDMTokenRefreshTimeout();
        if( verify_code != null){
            String CLIENT_ID_VALUE = Preferences.getInstance(getApplicationContext()).getFromPrefs("clientIdMain", "");
            LoggerUtils.d("TodayCLIENT_ID_VALUE", CLIENT_ID_VALUE);
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(IDM_USERINFO_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(IDM_USERINFO_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(IDM_USERINFO_TIMEOUT, TimeUnit.SECONDS)
                    .build();
            // The verifier must be the one whose challenge AssignLogin sent, and the redirect URI
            // must match the one used in the authorization URL.
            FormBody formBody = new FormBody.Builder()
                    .add(Constant.REDIRECT_URI, MUAppConfig.INSTANCE.getREDIRECT_URI_CONFIG())
                    .add(Constant.CODE, verify_code)
                    .add(Constant.GRANT_TYPE, Constant.GRANT_TYPE_VALUE)
                    .add(Constant.CLIENT_ID, CLIENT_ID_VALUE)
                    .add("prompt", "login")
                    .add(Constant.CODE_VERIFIER, CODEVERIFIER)

                    .build();
            Request request = new Request.Builder()
                    .url(MUAppConfig.INSTANCE.getACCESS_TOKEN_CONFIG())
                    .post(formBody)
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .build();
            LoggerUtils.d("TodayCLIENT_ID_VALUE",formBody.toString());
            Response response = null;
            try {
                // A failed token call or a body that isn't JSON returns early, before anything is
                // stored.
                response = client.newCall(request).execute();
            }catch (Exception e){
                // a failed token call ends the login attempt
                e.printStackTrace();
                return;
            }
            JSONObject json = null;
            if(response.body() != null){
                try{
                    json = new JSONObject(response.body().string());
                    LoggerUtils.d("TodayUserDataaccess_token", "token response received");
                }catch (Exception e){
                    // an unreadable body ends the login attempt
                    e.printStackTrace();
                    return;
                }
                // optString returns an empty string for a missing key, so a response without
                // tokens stores empty values rather than null.
                access_token = json.optString(Constant.ACCESS_TOKEN);
                id_token = json.optString(Constant.ID_TOKEN);
                String refresh_token = json.optString("refresh_token");
                Preferences.getInstance(getApplicationContext()).saveToPrefs(Constant.ID_TOKEN, id_token);
                Preferences.getInstance(getApplicationContext()).saveToPrefs("refresh_token", refresh_token);
                Preferences.getInstance(getApplicationContext()).saveToPrefs("access_token",access_token);

                ManUApplication.getInstance().setShop_login(false);
                ManUApplication.getInstance().setLogin_count_reset(true);
                Constant.COOKIES_COUNT = 1;
            }
                // The interceptor reads the access_token field when the request is sent, so it
                // adds the token just stored to every call made through this client.
                OkHttpClient client1 = new OkHttpClient.Builder()
                        .addInterceptor(new Interceptor() {
                            @Override
                            public Response intercept(Interceptor.Chain chain) throws IOException {
                                Request originalRequest = chain.request();
                                Request newRequest = originalRequest.newBuilder()
                                        .header("Authorization", "Bearer " + access_token)
                                        .build();
                                return chain.proceed(newRequest);
                            }
                        })
                        .connectTimeout(IDM_USERINFO_TIMEOUT, TimeUnit.SECONDS)
                        .writeTimeout(IDM_USERINFO_TIMEOUT, TimeUnit.SECONDS)
                        .readTimeout(IDM_USERINFO_TIMEOUT, TimeUnit.SECONDS)
                        .build();
                Request request1 = new Request.Builder()
                        .url(MUAppConfig.INSTANCE.getUSER_INFO_CONFIG())
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .get()
                        .build();
                // The last API call time and the DENYUSERINFO refresh marker are stored before the
                // user-info call, whether or not it succeeds.
                String lastApiCallTime = DateTimeUtility.getLastApiCallTime(getApplicationContext());
                Preferences.getInstance(getApplicationContext()).saveToPrefs(UserInfoConstants.LASTAPICALL,lastApiCallTime);
                Preferences.getInstance(getApplicationContext()).saveToPrefs(UserInfoConstants.RefreshCall,UserInfoConstants.DENYUSERINFO);
                Response response1 = null;
                try {
                    response1 = client1.newCall(request1).execute();
                }catch (Exception e){
                    e.printStackTrace();
                }
                JSONObject json1 = null;
                if(response1.body() != null){
                    try {
                        json1 = new JSONObject(response1.body().string());

                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                        throw new RuntimeException(e);
                    }
                    LoggerUtils.d("TodayUserDataaccess_token2",json1.toString());
                    UID = json1.optString(Constant.IDM_UID);
                    Preferences.getInstance(getApplicationContext()).saveToPrefs("UID", UID);
                    String outputDataContinue = json1.toString();
                    // The subject key is renamed to UID by replacing the text "sub" everywhere in
                    // the JSON string before wrapping.
                    if (outputDataContinue.contains("sub")) {
                        outputDataContinue = outputDataContinue.replace("sub", "UID");
                    }
                    Preferences.getInstance(getApplicationContext()).saveToPrefs("IsFirstTime", true);
                    idmWrapData = new IDMWrapperData().afterIDMWrappingData(outputDataContinue, getApplicationContext());
                    Preferences.getInstance(getApplicationContext()).saveToPrefs(Constant.AFTER_LOGIN_SESSION, true);
                    Preferences.getInstance(getApplicationContext()).saveToPrefs("UID", UID);
                    Preferences.getInstance(getApplicationContext()).saveToPrefs("from", "IDM");
                    Preferences.getInstance(getApplicationContext()).saveToPrefs("gigyaData", idmWrapData);
                    Preferences.getInstance(getApplicationContext()).saveToPrefs("NoTicketScope", "false");
                    ManUApplication.getInstance().setPredDBSync(true);
                    ManUApplication.identityManager.onIDMLoginSuccess(idmWrapData);
                    // The screen closes only when no connect URL is pending. Otherwise it stays so
                    // onResume can resume that URL.
                    if(Preferences.getInstance(getApplicationContext()).getFromPrefs(UserInfoConstants.CONNECTURL,"").equalsIgnoreCase(""))
                    {
                        finish();
                    }
                }
        }
    }
    /**
     * Treats timeStamp as seconds, multiplies by 1000 for milliseconds, and formats it as weekday,
     * day, month and year in the fixed GMT-4 zone, with a trailing space.
     */
    private String getDate(long timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy ");
        Date netDate = (new Date(timeStamp * 1000L));
        sdf.setTimeZone(TimeZone.getTimeZone("GMT-4"));
        return sdf.format(netDate);
    }

    /**
     * Whole years between the birth date and today's local date, so a birthday not yet reached
     * this year counts one year less. Invalid month or day values throw DateTimeException.
     */
    private int getAge(int DOByear, int DOBmonth, int DOBday) {
        return Period.between(LocalDate.of(DOByear, DOBmonth, DOBday),
                LocalDate.now()).getYears();
    }

    /**
     * Unbinds the Custom Tabs connection made last. unbindService throws IllegalArgumentException
     * when that connection was never bound, so the exception is caught.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (connection != null) {
            unbindService(connection);
        }
        if (mCustomTabsServiceConnection != null) {
            try {
                unbindService(mCustomTabsServiceConnection);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the scroll offset below the view's top divided by the content height, in int
     * arithmetic: scrollY 1500, top 0 and height 1000 give 1.
     */
    private int calculateProgression(WebView content) {
        int webcontentTop = content.getTop();
        int webcontentBottom = content.getContentHeight();
        return (content.getScrollY() - webcontentTop) / webcontentBottom;
    }

    /**
     * Disables the view for 100 ms so a fast second tap is ignored, then enables it again through
     * a posted callback.
     */
    public static void preventTwoClick(final View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 100);
    }

    /**
     * Acts only when the application context is a StoriesUnitedNowActivity whose isArticleCard is
     * true. A pause is always passed on; a resume is skipped while isArticleScrolledState is set.
     */
    private void pauseOrResumeStoryProgress(boolean pause){
        if (getApplicationContext() instanceof StoriesUnitedNowActivity && ((StoriesUnitedNowActivity)getApplicationContext()).isArticleCard()){
            if (pause){
                ((StoriesUnitedNowActivity)getApplicationContext()).pauseStoryProgressAlone();
            } else{
                if (!((StoriesUnitedNowActivity)getApplicationContext()).isArticleScrolledState) {
                    ((StoriesUnitedNowActivity) getApplicationContext()).resumeStoryProgressAlone();
                }
            }
        }
    }
}
