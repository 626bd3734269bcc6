/*
 * Runs the search screen: a SearchView in the toolbar, a suggestion list, a results web page and a
 * tabbed results pager. Typed text of three or more characters is sent to a suggestion endpoint
 * through OkHttp. The rows are parsed on the OkHttp thread and shown in a ListView, and tapping
 * one submits it as a query. A submitted query loads a results page into the embedded MUWebView,
 * whose page-load callbacks switch the progress and error views. A SearchResult model, taken from
 * onResponse or restored from the application's persistent map, feeds the tabbed ViewPager. addOns
 * and showNoResultLayout build card lists and no-result views from that model. setupDefaults must
 * run before setupEvents and before the menu is prepared, and mSearchView exists only once
 * onPrepareOptionsMenu has run.
 */
package com.lanvivex.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lanvivex.adapters.SearchPagerAdapter;
import com.lanvivex.adapters.viewholder.TemplateFooterSponsor;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.constants.DictionaryKeys;
import com.lanvivex.customviews.MUWebView;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnPageLoadListener;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.model.PersistentData;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.mainlisting.FilterDoc;
import com.lanvivex.model.unitednow.search.searchresult.SearchResult;
import com.lanvivex.model.unitednow.search.searchsuggestion.SearchData;
import com.lanvivex.model.unitednow.search.searchsuggestion.SearchSuggestion;
import com.lanvivex.model.unitednow.search.searchsuggestion.SearchSuggestionData;
import com.lanvivex.model.unitednow.search.searchsuggestion.SearchSuggestionObject;
import com.lanvivex.networkinterface.apihandler.NetworkCallback;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.Dictionary;
import com.lanvivex.utilities.FontUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.ActivitySearchBinding;
import com.mu.muclubapp.databinding.TemplateFooterSponsorBinding;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One instance handles two kinds of callback: network responses tagged with a request string, and
 * load events from its own web view. The current search text decides which of them it acts on.
 */
public class SearchHandlerFragment extends BaseFragment<ActivitySearchBinding> implements NetworkResponseListener, OnPageLoadListener {


    /**
     * Logging tag used by every LoggerUtils call in this class.
     */
    public static final String TAG = SearchHandlerFragment.class.getName();
    /**
     * Argument key read in onPrepareOptionsMenu into isOpenFromDeeplink; it defaults to false when
     * the key is absent.
     */
    public static final String IS_FROM_DEEPLINK = "isFromDeeplink";

    /**
     * JSON key of each suggestion entry. The light theme reads it as a string; the bold theme
     * reads it as an object and takes its KEY_TITLE field.
     */
    private final String KEY_DISP = "disp";
    private final String KEY_TITLE= "title";
    /**
     * Login state captured in setupDefaults. onResume compares it with the current state and
     * reloads the results page when the two differ.
     */
    private boolean isLoggedIn = false;
    /**
     * Main-looper handler used for the toolbar reveal and the delayed close; onDetach removes both
     * runnables from it.
     */
    private Handler handler=new Handler(Looper.getMainLooper());
    /**
     * Filters for the tab build in progress. setViewPager replaces both lists with empty ones
     * after each call, so every build starts from nothing.
     */
    private ArrayList<FilterDoc> listFilters = new ArrayList<>();
    private ArrayList<FilterDoc> mPageFilterList = new ArrayList<>();
    public SearchPagerAdapter searchPagerAdapter;
    /**
     * searchedText is the last typed or submitted text and is saved across recreation.
     * searchQueryText is the text that onResponse uses to recognise a response tag, and a
     * spellcheck collation can replace it.
     */
    private String searchedText, searchQueryText;
    public SearchResult searchResultModel;
    /**
     * Adapter built over mSuggestedListNew, so that list is the one the user sees.
     */
    private ArrayAdapter<SpannableString> suggestionListArrayAdapter;
    /**
     * Filled by onResponse and persisted in onSaveInstanceState; setSuggestionList creates a fresh
     * list when it is null or holds exactly one item.
     */
    private ArrayList mSuggestedList;
    /**
     * Backing list of the suggestion adapter. Only the UI-thread block in getSuggestionSquizApi
     * clears and refills it.
     */
    private ArrayList mSuggestedListNew = new ArrayList();

    /**
     * Rows asked for in one results request. More matches than this adds a "more" card in addOns.
     */
    public static final int NO_OF_ROWS_IN_RESULT = 30;
    /**
     * Suggestion row count; getSuggestionSquizApi also stops reading the JSON array after its
     * sixth entry.
     */
    public static final int NO_OF_ROWS_IN_SUGGESTION = 6;
    /**
     * Request types passed to getDataFromServer: RESULT_TYPE loads the web page and
     * SUGGESTION_TYPE calls the suggestion endpoint.
     */
    public static final int RESULT_TYPE = 2;
    public static final int SUGGESTION_TYPE = 1;
    /**
     * Both flags are saved in onSaveInstanceState and drive what onOrientationChange restores.
     */
    private boolean isSuggestionShowing,isLoading;
    static final String KEY_SEARCHEDTEXT = "keySearchedText";
    public static final String KEY_ELAPSED_SECONDS = "keyElapsedSeconds";
    String mRequestTag;
    /**
     * startTime is set by getDataFromServer, and stopTime turns the gap since then into
     * elapsedSeconds, which is shown as the search duration.
     */
    private double elapsedSeconds;
    private long startTime;
    /**
     * Comes from the BrowseFragment argument and is true when there are no arguments. It chooses
     * the light or bold styling, the suggestion URL template and the results page path.
     */
    private boolean isSearchThemeLight;

    private static final String KEY_IS_SUGGESTION_SHOWING = "keyIsSuggestionShowing";
    private static final String KEY_IS_LOADING = "keyIsLoading";
    private static final String KEY_START_TIME = "keyStartTime";
    private static final String KEY_DOWNLOADED_SUGGESTION_DATA = "keyDownloadedSuggestionData";
    private static final String KEY_DOWNLOADED_RESULT_DATA = "keyDownloadedResultData";
    ManuButtonView customSupport;
    /**
     * Placeholder that getSuggestionSquizApi replaces with the encoded text inside the stored URL
     * templates.
     */
    private final String KEY_USER_INPUT_FOR_REPLACEMENT= "{userinput}";
    private String userInput ;
    /**
     * One-based ordinal of the last tab whose label contains "podcast" or "mutv"; the bold theme
     * opens the pager at this index.
     */
    private int podcastabposition=0;
    /**
     * Read from the arguments in onPrepareOptionsMenu.
     */
    private boolean isOpenFromDeeplink = false;
    LinearLayout linearLayoutSearchContent,errorBlankScreen,blankScreenLayout;
    TabLayout tabLayout;
    SearchView mSearchView;
    ViewPager viewPager;
    FrameLayout frameLayoutProgressBar;
    ListView mListViewSearchSuggestion;
    LinearLayout mLinearLayoutSearchSuggestion,mLinearlayoutParent;
    Toolbar mToolbar;
    MUWebView muWebView;
    EditText searchEditText;
    ManuButtonView retry;
    ManuTextView suggestedTextview;
    /**
     * Support link read from the dictionary in setupDefaults and opened as a deep link by the
     * support button.
     */
    private String contactSupportCTAUrl = "";
    /**
     * Built once in initOkHttpClient. Every suggestion call goes through it, so
     * cancelAllOkHttpRequest can drop them all at once.
     */
    private OkHttpClient okHttpClient;
    /**
     * Set to true by addOns when it adds a carousel card; nothing in this class sets it back to
     * false.
     */
    private boolean isContainsSearchCarousel;

    /**
     * Inflates the binding without attaching it; the base class decides where the root goes.
     */
    @Override
    public ActivitySearchBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivitySearchBinding.inflate(inflater, container, false);
    }

    /**
     * Copies binding views into fields. It must run before anything else in setupDefaults because
     * the rest of setup reads these fields.
     */
    private void initializeViews(){
        mListViewSearchSuggestion = mBinding.listViewSearchSuggestion;
        mToolbar = mBinding.toolbar;
        mLinearLayoutSearchSuggestion  = mBinding.linearLayoutSearchSuggestion;
        linearLayoutSearchContent = mBinding.incContentSearch.linearlayoutSearchcontent;
        tabLayout = mBinding.incContentSearch.tablayoutSearch;
        viewPager = mBinding.incContentSearch.viewpagerSearch;
        frameLayoutProgressBar = mBinding.framelayoutProgressbar;
        muWebView = mBinding.webView;
        mLinearlayoutParent = mBinding.linearlayoutParent;
        errorBlankScreen = mBinding.errorBlankScreen;
        suggestedTextview = mBinding.suggestedTextview;

    }

    /**
     * Empty public constructor, needed so the framework can recreate the fragment from saved
     * state.
     */
    public SearchHandlerFragment() {
    }

    /**
     * Layout id that matches ActivitySearchBinding.
     */
    @Override
    public int getLayoutResource() {
        return R.layout.activity_search;
    }

    /**
     * Order matters: views first, then restored state, the menu flag and theme. After that come
     * the error page, the HTTP client and suggestion adapter, and last the post-recreation
     * restore, which needs all of them.
     */
    @Override
    public void setupDefaults(Bundle savedInstanceState) {
        initializeViews();
        CommonUtils.setStatusBarPadding(mActivity,mLinearlayoutParent,0);
        isLoggedIn = CommonUtils.isUserLoggedIn(mActivity);
        // Restored before onOrientationChange runs at the end of setup, because that method reads
        // the restored flags, model and text.
        restoreData(savedInstanceState);
        if (getParentFragment() !=null & getParentFragment() instanceof BrowseFragment){
            ((BrowseFragment)getParentFragment()).handleAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS,true);
        }
        // Without this, onPrepareOptionsMenu never runs and mSearchView stays null.
        setHasOptionsMenu(true);
        ((AppCompatActivity) mActivity).setSupportActionBar(mToolbar);
        // On phones the toolbar's content insets are cleared so the search view can start at the
        // left edge.
        if(!getResources().getBoolean(R.bool.isTablet)){
            mToolbar.setContentInsetsAbsolute(0, 0);
            mToolbar.setContentInsetsRelative(0, 0);
            mToolbar.setContentInsetStartWithNavigation(0);
        }

        // Both branches below inflate this page, so the null check after them always passes.
        View errorBlankPage = null;
        if (getArguments() != null) {
            // Defaults to false when the argument bundle lacks the key.
            isSearchThemeLight = getArguments().getBoolean(BrowseFragment.isFromUnitedNow_key);
        } else {
            isSearchThemeLight = true;
        }

        // The bold styling needs the podcast feature flag as well as a non-light theme; otherwise
        // the light styling is used even when isSearchThemeLight is false.
        if (CommonUtils.isShowPodcast() && !isSearchThemeLight) {
            mLinearlayoutParent.setBackgroundColor(getResources().getColor(R.color.rebrand_main_background));
            tabLayout.setBackgroundColor(getResources().getColor(R.color.rebrand_main_background));
            // Unselected and selected tab text colours for the bold theme.
            tabLayout.setTabTextColors(Color.parseColor("#757575"), Color.parseColor("#ffffff"));
            errorBlankPage = View.inflate(mActivity, R.layout.search_error_layout, null);
            blankScreenLayout = errorBlankPage.findViewById(R.id.layout_body);
            customSupport = errorBlankPage.findViewById(R.id.custom_support);
            blankScreenLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.rebrand_main_background));
            muWebView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.rebrand_main_background));
            ManuTextView txtsearchFailedHeading = errorBlankPage.findViewById(R.id.txt_failed_heading);
            txtsearchFailedHeading.setTextColor(ContextCompat.getColor(mActivity, R.color.white_ffffffff));
            ManuTextView txtSearchFailedBody = errorBlankPage.findViewById(R.id.txt_failed_body);
            txtSearchFailedBody.setTextColor(ContextCompat.getColor(mActivity, R.color.podcasts_support_rebrand));
            ImageView imgError = errorBlankPage.findViewById(R.id.img_error);
            imgError.setImageResource(R.drawable.support_player_icon_rebrand);
            LinearLayout errorBtn = errorBlankPage.findViewById(R.id.error_button);
            errorBtn.setBackgroundResource(R.drawable.rounded_red_color_figure_player_rebrand);
            customSupport.setTextColor(ContextCompat.getColor(mActivity, R.color.white_ffffffff));
            // The error body is padded at the bottom by action bar height plus offset_5 plus
            // status bar height. For example, 147, 14 and 63 px give 224 px, which keeps its
            // content clear of the bars.
            int actionbarHeight = DeviceUtility.getActionBarHeight(mActivity);
            int margin16Dp = (int) mActivity.getResources().getDimension(R.dimen.offset_5);
            int statusBarHeight = DeviceUtility.getStatusBarHeight(mActivity);

            blankScreenLayout.setPadding(0, 0, 0, actionbarHeight + margin16Dp + statusBarHeight);
        } else {
            mLinearlayoutParent.setBackgroundColor(getResources().getColor(R.color.white_ffffffff));
            tabLayout.setBackgroundColor(getResources().getColor(R.color.white_ffffffff));
            // Same colour pair for the light theme, with black for the selected tab.
            tabLayout.setTabTextColors(Color.parseColor("#757575"), Color.parseColor("#000000"));
            errorBlankPage = View.inflate(mActivity, R.layout.search_error_layout, null);
            customSupport = errorBlankPage.findViewById(R.id.custom_support);
            blankScreenLayout = errorBlankPage.findViewById(R.id.layout_body);
            blankScreenLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white_ffffffff));
            muWebView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white_ffffffff));
            int actionbarHeight = DeviceUtility.getActionBarHeight(mActivity);
            int margin16Dp = (int) mActivity.getResources().getDimension(R.dimen.offset_5);
            int statusBarHeight = DeviceUtility.getStatusBarHeight(mActivity);

            blankScreenLayout.setPadding(0, 0, 0, actionbarHeight + margin16Dp + statusBarHeight);
        }
        // Each text below replaces the layout's default only when the dictionary returns a
        // non-empty value.
        if (errorBlankPage != null) {
            // Cleared first so a second setup pass does not stack two error pages in the
            // container.
            errorBlankScreen.removeAllViews();
            retry = errorBlankPage.findViewById(R.id.btn_retry);
            String searchErrorHeading = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.searchErrorHeading.toString());
            if (searchErrorHeading != null && !searchErrorHeading.isEmpty()) {
                ManuTextView txtsearchFailedHeading = errorBlankPage.findViewById(R.id.txt_failed_heading);
                txtsearchFailedHeading.setText(searchErrorHeading);
            }
            String searchErrorSubHeading = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.searchErrorSubHeading.toString());
            if (searchErrorSubHeading != null && !searchErrorSubHeading.isEmpty()) {
                // A non-empty sub-heading also gets a fixed 279dp width and a 16dp bottom margin.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DeviceUtility.getDpToPx(mActivity, 279),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = DeviceUtility.getDpToPx(mActivity, 16);
                ManuTextView txtSearchFailedBody = errorBlankPage.findViewById(R.id.txt_failed_body);
                txtSearchFailedBody.setLayoutParams(params);
                txtSearchFailedBody.setText(searchErrorSubHeading);
            }
            String retryStringFromDictionary = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.Retry.toString());
            if (retryStringFromDictionary != null && !retryStringFromDictionary.isEmpty()) {
                retry.setText(retryStringFromDictionary);
            }
            String contactSupport = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.squizContactSupportCTA.toString());
            contactSupportCTAUrl = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.squizContactSupportCTAUrl.toString());

            // The support button is shown only when both its label and its URL are non-empty;
            // otherwise it keeps the layout's visibility.
            if (contactSupport != null && !contactSupport.isEmpty() && contactSupportCTAUrl != null && !contactSupportCTAUrl.isEmpty()) {
                customSupport.setVisibility(View.VISIBLE);
                customSupport.setText(contactSupport);
            }
            errorBlankScreen.addView(errorBlankPage);
        }

        // The home button becomes a close button with a theme-specific icon and no title.
        if (((AppCompatActivity) mActivity).getSupportActionBar() != null) {
            ((AppCompatActivity) mActivity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) mActivity).getSupportActionBar().setHomeActionContentDescription(mActivity.getResources().getString(R.string.uu_close));
            ((AppCompatActivity) mActivity).getSupportActionBar().setDisplayShowTitleEnabled(false);
            if (isSearchThemeLight) {
                Drawable navIcon = getResources().getDrawable(R.drawable.uu_close_reg_icon);
                ((AppCompatActivity) mActivity).getSupportActionBar().setHomeAsUpIndicator(navIcon);
            } else {
                Drawable navIcon = getResources().getDrawable(R.drawable.uu_close_bold_icon);
                ((AppCompatActivity) mActivity).getSupportActionBar().setHomeAsUpIndicator(navIcon);
            }
        }

        // The client must exist before any text change, since onQueryTextChange cancels calls on
        // it.
        initOkHttpClient();
        // The adapter is created here, before onOrientationChange may notify it.
        setSuggestionList();

        AnalyticsTag.setAnalyticTag("SEARCH RESULTS");
        // Restores suggestions, an in-flight result load and the pager after recreation.
        onOrientationChange();

        // This delayed reveal and the delayed close are removed in onDetach. The other delayed tasks in this class use
        // separate handlers and are not removed there.
        handler.postDelayed(revealRunnable,100);
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {
    }

    @Override
    public void init() {
    }

    /**
     * Runs after setupDefaults, which assigns retry and customSupport.
     */
    @Override
    public void setupEvents() {
        // Retry reloads the results page for the last searched text. Errors, including a null text
        // that URLEncoder rejects, are only printed.
        retry.setOnClickListener(view -> {
            try {
                loadWebViewForSearchedText(searchedText);
            }catch (Exception e) {
                e.printStackTrace();
            }
        });

        customSupport.setOnClickListener(view -> {
            DeepLinkUtils.getInstance().onClickDeeplinkHandled(mActivity, contactSupportCTAUrl, null, false, false);
        });
        // The close tap plays the hide animation (500 ms) and closes once it ends. Removing the
        // pending close first means repeated taps schedule only one close.
        mToolbar.setNavigationOnClickListener(view -> {
            circleReveal(mToolbar, 1, true, false);
            handler.removeCallbacks(closeRunnable);
            handler.postDelayed(closeRunnable, 500);
        });

        // The position indexes mSuggestedListNew, the list the adapter shows; toString drops the
        // bold span before the text is submitted.
        mListViewSearchSuggestion.setOnItemClickListener((parent, view, position, id) ->  {

            hideSoftKeyboard();
            onNewKeySearch(mSuggestedListNew.get(position).toString());
        });
    }

    /**
     * Clears the BrowseFragment flag and hides the keyboard before going back. Clearing the
     * arguments stops SEARCH_PARAMETER and userinput from being applied again later.
     */
    private void closeFragment() {
        BrowseFragment.openSearchFragment = false;
        hideSoftKeyboard();
        mActivity.onBackPressed();
        if (getArguments() != null) {
            getArguments().clear();
        }

    }

    /**
     * Builds the suggestion adapter. getView restyles each row's background and text colour for
     * the theme on every bind, so recycled rows always match.
     */
    private void setSuggestionList() {

        if(mSuggestedList == null || mSuggestedList.size() == 1)
            mSuggestedList = new ArrayList();

            suggestionListArrayAdapter = new ArrayAdapter<SpannableString>(mActivity, R.layout.item_suggested_list, R.id.tv_suggested, mSuggestedListNew ) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {

                    View view=super.getView(position, convertView, parent);

                    if(isSearchThemeLight) {
                        ((TextView) view.findViewById(R.id.tv_suggested)).setBackgroundResource(R.drawable.rounded_list_suggestion_lite);
                        ((TextView) view.findViewById(R.id.tv_suggested)).setTextColor(ContextCompat.getColor(mActivity, R.color.rebrand_black));
                    }
                    else {
                        ((TextView) view.findViewById(R.id.tv_suggested)).setBackgroundResource(R.drawable.rounded_list_suggestion_bold);
                        ((TextView) view.findViewById(R.id.tv_suggested)).setTextColor(ContextCompat.getColor(mActivity, R.color.white_ffffffff));
                    }

                    return view;
                }

            };
        // The list drops its dividers; spacing comes from each row's rounded background.
        mListViewSearchSuggestion.setAdapter(suggestionListArrayAdapter);
        mListViewSearchSuggestion.requestLayout();
        mListViewSearchSuggestion.setDivider(null);
    }

    /**
     * Precondition: mSearchView exists, so this works only once the menu is prepared. Setting the
     * query with submit true runs onQueryTextSubmit through the listener.
     */
    public void onNewKeySearch(String newTextToSearch) {
        searchedText = newTextToSearch;
        mSearchView.setQuery(newTextToSearch, true);
    }

    /**
     * Rebuilds every tab from the filters in the model and records the podcast tab along the way.
     */
    private void setTabLayout(SearchResult searchResultModel) {
        tabLayout.removeAllTabs();
        getKeyFilters(searchResultModel);
        if (listFilters != null && !listFilters.isEmpty()) {
            int i = 0;
            for (FilterDoc listFilter : listFilters) {
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(listFilter.getLabelT());
                tab.setContentDescription(listFilter.getLabelT()+mActivity.getResources().getString(R.string.tab));
                i++;
                // For labels [All, News, MUTV], i is 3 when "MUTV" is checked, so
                // podcastabposition becomes 3. A later matching label overwrites an earlier one.
                if(listFilter.getLabelT().toLowerCase().contains("podcast") || listFilter.getLabelT().toLowerCase().contains("mutv")){
                    podcastabposition = i;
                }
                tabLayout.addTab(tab);


            }
        }
    }

    /**
     * Merges the model's page-filter response with mPageFilterList through CommonUtils and stores
     * the outcome in listFilters.
     */
    public void getKeyFilters(SearchResult searchResultModel) {
        listFilters = CommonUtils.getFilterList(searchResultModel.getPageFilterResponse().getmResponse(), mPageFilterList);

    }

    /**
     * The first call, or any call after searchPagerAdapter is set to null, builds the tabs and
     * adapter. Later calls only push the new searchedText into the existing adapter.
     * onQueryTextSubmit and onOrientationChange null the adapter to force a rebuild.
     */
    private void setViewPager(SearchResult searchResultModel) {
        if (searchPagerAdapter == null) {
            setTabLayout(searchResultModel);
            if (listFilters != null) {
                searchPagerAdapter = new SearchPagerAdapter(getChildFragmentManager(), listFilters, searchResultModel, searchedText, isSearchThemeLight);
                viewPager.setAdapter(searchPagerAdapter);
                // The offscreen limit equals the tab count, so every page stays alive while the
                // user switches tabs.
                viewPager.setOffscreenPageLimit(listFilters.size());
                // Pager swipes move the tab indicator, and the tab listener moves the pager. It
                // also puts searchedText back into the search view without submitting it.
                viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        if(mSearchView != null && searchedText != null)
                        mSearchView.setQuery(searchedText, false);
                        viewPager.setCurrentItem(tab.getPosition());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
            } else CommonUtils.showToast(getActivity(), "No Filters are coming!!!");

            // The light theme opens on the first tab and the bold theme on podcastabposition.
            if (isSearchThemeLight) {
                viewPager.setCurrentItem(0);
            }

            else
                viewPager.setCurrentItem(podcastabposition);

        } else {
            searchPagerAdapter.updatedSearchResultModel(searchedText);

            searchPagerAdapter.notifyDataSetChanged();
        }
        // Replaced rather than cleared, so the adapter built above still holds its own filter
        // list.
        listFilters = new ArrayList<>();
        mPageFilterList = new ArrayList<>();

        // After 900 ms, announces the tab layout to accessibility services if tabs exist by then.
        new Handler().postDelayed (new Runnable() {
            @Override
            public void run() {

                if(tabLayout != null && tabLayout.getTabCount() > 0 && tabLayout.getChildAt(0) != null) {
                    tabLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }

            }
        }, 900);
    }

    /**
     * Shows the tabs and removes any touch listener that was blocking pager swipes.
     */
    public void enableTabBar() {
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setOnTouchListener(null);

    }
    /**
     * Builds the card list for one result set and appends it to mergedList. Related-search cards
     * go to imageList when it is given. Order: header sponsor, content with profile and carousel
     * cards woven in, a "more" card, related cards, then a footer sponsor.
     */
    public void addOns(SearchResult searchResultModel,String searchingElapsedTime,List<Doc> mergedList,List<Doc> imageList) {
        if (searchResultModel != null && searchResultModel.getSearchContentResponse() != null) {
            List<Doc> searchContentDocs = searchResultModel.getSearchContentResponse().getResponse().getDocs();

            if (searchContentDocs != null && !searchContentDocs.isEmpty()) {

                List<Doc> playerProfile = getPlayerProfile(searchResultModel);
                // The total counts content matches, plus player-profile matches when profile docs
                // exist; for example, 25 + 8 = 33.
                int totalDocsFound = searchResultModel.getSearchContentResponse().getResponse().getNumFound();
                if(playerProfile != null){
                    totalDocsFound = totalDocsFound + searchResultModel.getPlayerProfileResponse().getPlayerresponse().getNumFound();
                }
                // If the first doc is already a sponsor card, the content list is used as it is:
                // nothing is inserted, and only the related-section cards are added to imageList.
                if (searchContentDocs.get(0).getContentTypeText() != null && searchContentDocs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SEARCH_SPONSOR.toString())) {

                    mergedList.addAll(searchContentDocs);
                    if (imageList != null) {
                        addOnRelatedSearch(searchResultModel,imageList);
                    }
                    return;
                }

                // The header sponsor card carries the total and the search time, which is the
                // given elapsed text or elapsedSeconds when none is given.
                Doc docs = new Doc();
                docs.setContentTypeText(Constant.CardType.SEARCH_SPONSOR.toString());
                docs.setResultsCount(totalDocsFound);
                if (searchingElapsedTime == null)
                    docs.setResultsCountingTime("" + elapsedSeconds);
                else
                    docs.setResultsCountingTime(searchingElapsedTime);

                if (imageList != null) {

                    //Results Sponsor
                    docs.setSponsorVisibleState(2);
                    searchContentDocs.add(0, docs);

                    //Related sponsor
                    Doc relatedSearchSponsor = new Doc();
                    relatedSearchSponsor.setContentTypeText(Constant.CardType.SEARCH_SPONSOR.toString());
                    relatedSearchSponsor.setResultsCount(0);
                    relatedSearchSponsor.setResultsCountingTime("0");
                    relatedSearchSponsor.setSponsorVisibleState(3);
                    imageList.add(relatedSearchSponsor);
                }

                else {
                    docs.setSponsorVisibleState(1);
                    searchContentDocs.add(0, docs);
                }

                // A non-empty carousel becomes one card placed after any player profiles, and
                // creates the profile list if there was none.
                List<Doc> carouselImageUrls = getCarouselImageUrls(searchResultModel);

                if (carouselImageUrls != null && !carouselImageUrls.isEmpty()) {
                    Doc imageDoc = new Doc();
                    imageDoc.setContentTypeText(Constant.CardType.SEARCH_CAROUSEL.toString());
                    isContainsSearchCarousel = true;
                    imageDoc.setSearchCarousalList(carouselImageUrls);
                    imageDoc.setSearchedText(searchedText);
                    if (playerProfile != null)
                        playerProfile.add(imageDoc);
                    else {
                        playerProfile = new ArrayList<>();
                        playerProfile.add(imageDoc);
                    }
                }
                // The sponsor is at index 0, so index 4 falls after three content docs. For
                // sponsor plus five docs, the profiles land between the third and fourth doc.
                // Shorter lists get the profiles at the end.
                if (searchContentDocs.size() > 3) {
                    if (playerProfile != null)
                        searchContentDocs.addAll(4,playerProfile);

                } else if (searchContentDocs.size() > 0) {
                    if (playerProfile != null) {
                        searchContentDocs.addAll(playerProfile);
                    }
                }

                // Added only when there are more matches than one page holds: 31 matches adds it,
                // 30 does not.
                if (totalDocsFound > NO_OF_ROWS_IN_RESULT) {
                    Doc moreArticles = new Doc();
                    moreArticles.setContentTypeText(Constant.CardType.SEARCH_MORE.toString());
                    searchContentDocs.add(moreArticles);
                }

                // Related searches and related keywords each become one card, placed in imageList
                // when given and otherwise after the content.
                List<SearchData> relatedSearch = getRelatedSearch(searchResultModel);
                if (relatedSearch != null && !relatedSearch.isEmpty()) {
                    Doc relatedSearches = new Doc();
                    relatedSearches.setContentTypeText(Constant.CardType.SEARCH_RELATED_SEARCH.toString());
                    relatedSearches.setSearchDataList(relatedSearch);
                    if(imageList ==  null)
                        searchContentDocs.add(relatedSearches);
                    else {
                        imageList.add(relatedSearches);
                    }
                }

                List<String> keywordsList = getRelatedKeyWords(searchResultModel);
                if (keywordsList != null && !keywordsList.isEmpty()) {
                    Doc relatedKeywords = new Doc();
                    relatedKeywords.setContentTypeText(Constant.CardType.SEARCH_RELATED_KEYWORDS.toString());
                    relatedKeywords.setSearchDataString(keywordsList);
                    if(imageList == null)
                        searchContentDocs.add(relatedKeywords);
                    else {
                        imageList.add(relatedKeywords);
                    }
                }

                // The footer sponsor is always the last card before the list is appended to
                // mergedList.
                Doc footerSponsor = new Doc();
                footerSponsor.setContentType(Constant.CardType.FOOTER_SPONSOR.toString());
                searchContentDocs.add(footerSponsor);
                mergedList.addAll(searchContentDocs);
            }
        }
    }

    public boolean isContainsSearchCarousel(){
        return isContainsSearchCarousel;
    }


    /**
     * True when any doc's content type text matches one of the three profile card types, ignoring
     * case.
     */
    private boolean checkIfPlayerProfileExists(List<Doc> searchContentDocs) {

        for(Doc doc : searchContentDocs){

            if((doc.getContentTypeText() != null &&
                    doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.PLAYER_PROFILE.toString())) ||
                doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.MANAGER_PLAYER_PROFILE.toString()) ||
            doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.COACH_PLAYER_PROFILE.toString()))
            return true;
        }

        return false;
    }

    /**
     * Adds to imageList the same tail that addOns builds: a sponsor with state 3 and a zero count,
     * then the related-search and keyword cards when they are non-empty.
     */
    private void addOnRelatedSearch(SearchResult searchResultModel, List<Doc> imageList) {

        //Related sponsor
        Doc relatedSearchSponsor = new Doc();
        relatedSearchSponsor.setContentTypeText(Constant.CardType.SEARCH_SPONSOR.toString());
        relatedSearchSponsor.setResultsCount(0);
        relatedSearchSponsor.setResultsCountingTime("0");
        relatedSearchSponsor.setSponsorVisibleState(3);
        imageList.add(relatedSearchSponsor);

        List<SearchData> relatedSearch = getRelatedSearch(searchResultModel);
        if (relatedSearch != null && !relatedSearch.isEmpty()) {
            Doc relatedSearches = new Doc();
            relatedSearches.setContentTypeText(Constant.CardType.SEARCH_RELATED_SEARCH.toString());
            relatedSearches.setSearchDataList(relatedSearch);
            imageList.add(relatedSearches);
        }

        List<String> keywordsList = getRelatedKeyWords(searchResultModel);
        if (keywordsList != null && !keywordsList.isEmpty()) {
            Doc relatedKeywords = new Doc();
            relatedKeywords.setContentTypeText(Constant.CardType.SEARCH_RELATED_KEYWORDS.toString());
            relatedKeywords.setSearchDataString(keywordsList);
            imageList.add(relatedKeywords);
        }
    }

    /**
     * This getter and the three below return null when any level of the model is missing, and
     * callers treat null the same as empty.
     */
    private List<Doc> getCarouselImageUrls(SearchResult searchResultModel) {
        if(searchResultModel.getImageSearch() != null && searchResultModel.getImageSearch().getImageSearchData() != null)
            return searchResultModel.getImageSearch().getImageSearchData().getDocs();

        return null;
    }

    private List<Doc> getPlayerProfile(SearchResult searchResultModel) {
        if(searchResultModel.getPlayerProfileResponse() != null &&
                searchResultModel.getPlayerProfileResponse().getPlayerresponse() != null)
            return searchResultModel.getPlayerProfileResponse().getPlayerresponse().getDocs();

        return null;
    }

    private List<SearchData> getRelatedSearch(SearchResult searchResultModel) {
       if(searchResultModel.getSearchPhrase() != null && searchResultModel.getSearchPhrase().getKeyRelatedSearch() != null)
        return searchResultModel.getSearchPhrase().getKeyRelatedSearch().getSearchDataList();

       return null;
    }

    /**
     * Precondition: getSearchContentResponse is non-null; addOns checks this before calling.
     */
    private List<String> getRelatedKeyWords(SearchResult searchResultModel) {
        if( searchResultModel.getSearchContentResponse().getKeyRelatedKeyWords() != null &&
                searchResultModel.getSearchContentResponse().getKeyRelatedKeyWords().getSearchData() != null &&
                searchResultModel.getSearchContentResponse().getKeyRelatedKeyWords().getSearchData() != null)
            return searchResultModel.getSearchContentResponse().getKeyRelatedKeyWords().getSearchData().getTaglistSmObject();

        return null;
    }

    /**
     * The model and the suggestion list are too large for the Bundle, so they go into the
     * application's persistentMapData under a fixed key. Only flags, times and text go into
     * outState. Needs mSearchView, so the menu must have been prepared.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        PersistentData persistentData = new PersistentData();
        persistentData.setSearchResultData(searchResultModel);
        persistentData.setSearchDocList(mSuggestedList);
        ManUApplication.sInstance.persistentMapData.put("persistentDataStorageSearchTag", persistentData);
        // Suggestions count as showing when the search field has focus, so a recreated screen
        // reopens with focus kept.
        outState.putBoolean(KEY_IS_SUGGESTION_SHOWING, mSearchView.hasFocus() || isSuggestionShowing ? true:false);
        outState.putBoolean(KEY_IS_LOADING, isLoading);
        outState.putLong(KEY_START_TIME, startTime);
        outState.putString(KEY_SEARCHEDTEXT, searchedText);
        outState.putDouble(KEY_ELAPSED_SECONDS, elapsedSeconds);
    }

    /**
     * Does nothing on a fresh start. When the persisted entry is missing, the suggestion list
     * starts empty and the model stays null.
     */
    private void restoreData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            PersistentData searchPersistentData = ManUApplication.sInstance.persistentMapData.get("persistentDataStorageSearchTag");

            if (searchPersistentData != null) {
                searchResultModel = searchPersistentData.getSearchResultData();
                mSuggestedList = searchPersistentData.getSearchDocList();
            }
            else {
                mSuggestedList = new ArrayList<>();
            }

            isSuggestionShowing = savedInstanceState.getBoolean(KEY_IS_SUGGESTION_SHOWING);
            isLoading = savedInstanceState.getBoolean(KEY_IS_LOADING);
            startTime = savedInstanceState.getLong(KEY_START_TIME);
            searchedText = savedInstanceState.getString(KEY_SEARCHEDTEXT);
            elapsedSeconds = savedInstanceState.getDouble(KEY_ELAPSED_SECONDS);
        }
    }

    /**
     * Registers this fragment as the current one before the base class resumes.
     */
    @Override
    public void onResume() {
        CurrentContext.getInstance().setCurrentFragment(this);
        super.onResume();

        // After 100 ms, announces the search field to accessibility services if the menu has
        // created it.
        new Handler().postDelayed(() -> {

            if (searchEditText != null)
                searchEditText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }, 100);
        if (mLinearLayoutSearchSuggestion != null) {
            mLinearLayoutSearchSuggestion.setVisibility(View.GONE);
        }
        // A login change since setup reloads the results page so its content matches the new
        // state; errors are only printed.
        if(isLoggedIn != CommonUtils.isUserLoggedIn(mActivity)) {
            try {
                isLoggedIn = CommonUtils.isUserLoggedIn(mActivity);
                loadWebViewForSearchedText(searchedText);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * Three independent restores: the suggestion panel when it was showing and has rows, the
     * result load when one was pending, and the pager when a model came back.
     */
    private void onOrientationChange() {
        if (isSuggestionShowing && mSuggestedList != null && suggestionListArrayAdapter != null && mSuggestedList.size() > 0) {
            mLinearLayoutSearchSuggestion.setVisibility(View.VISIBLE);
            suggestionListArrayAdapter.notifyDataSetChanged();
        }
        if (isLoading) {
            frameLayoutProgressBar.setVisibility(View.VISIBLE);
            try{
                // updateListener reattaches this fragment to a request still in flight under the
                // encoded tag. When it returns false, no such request exists and the results page
                // is loaded again.
                if(!NetworkCallback.updateListener(URLEncoder.encode("fetchResult"+searchedText,"UTF-8"),this)){
                     getDataFromServer(RESULT_TYPE, "fetchResult"+searchedText, "all", searchedText, 0, NO_OF_ROWS_IN_RESULT);
                }
            }catch (UnsupportedEncodingException e){
                LoggerUtils.e(TAG, e.getMessage());
            }
        }
        // A restored model forces a full pager rebuild by clearing the adapter, and hides the home
        // activity's tab host.
        if (searchResultModel != null) {
            searchPagerAdapter = null;
            setViewPager(searchResultModel);
            if (mActivity instanceof HomeActivity)
                ((HomeActivity)mActivity).switchTabHostVisibility(false);
        }

    }

    /**
     * Needs a focused view because its window token is what the keyboard is dismissed from.
     */
    private void hideSoftKeyboard() {
        if (mActivity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mActivity
                    .getCurrentFocus().getWindowToken(), 0);
        }
    }


    /**
     * On Query Listener
     */
    private final SearchView.OnQueryTextListener mTextQueryListener = new SearchView.OnQueryTextListener() {

        // Clears the suggestion state, records the query, drops pending suggestion calls and
        // starts a fresh results load with a rebuilt pager.
        @Override
        public boolean onQueryTextSubmit(String query) {
            mListViewSearchSuggestion.clearFocus();
            mSuggestedList.clear();
            mLinearLayoutSearchSuggestion.setVisibility(View.GONE);
            searchedText = query;
            searchQueryText = searchedText;
            // For "a/b/c" the box shows only "c" without resubmitting, while searchedText keeps
            // the full "a/b/c" for the request.
            if (query.contains("/") ) {
                String[] split = query.split("/");
                mSearchView.setQuery(split[split.length-1], false);
                searchedText = query;
                searchQueryText = searchedText;
            }
            // Cancelling here stops a slow suggestion call from reopening the list over the
            // results.
            cancelAllOkHttpRequest();
            searchPagerAdapter = null;
            getDataFromServer(RESULT_TYPE, "fetchResult" + searchedText, "all", searchedText, 0, NO_OF_ROWS_IN_RESULT);
            isSuggestionShowing = false;
            mSearchView.clearFocus();

            // Returning false leaves the SearchView's default submit handling in place.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {

            if(NetworkUtility.isNetworkAvailable(mActivity)) {
                if (newText.length() > 0 ) {
                    searchedText = newText;
                    searchQueryText = searchedText;
                    cancelAllOkHttpRequest();
                    if(newText.length() >= 3){
                        getDataFromServer(SUGGESTION_TYPE, "fetchSuggestion" + newText, "all", searchQueryText, 0, NO_OF_ROWS_IN_SUGGESTION);
                    }else{
                        mLinearLayoutSearchSuggestion.setVisibility(View.GONE);
                    }
                } else {
                    // Empty text clears searchQueryText, so any late suggestion response no longer
                    // matches in onResponse.
                    searchQueryText = "";
                    mLinearLayoutSearchSuggestion.setVisibility(View.GONE);
                }
            }else{
                // When offline, every keystroke hides the list and shows the no-connection dialog.
                mLinearLayoutSearchSuggestion.setVisibility(View.GONE);
                BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.no_internet), BottomDialog.NO_CONNECTION);
            }
            return false;
        }
    };

    /**
     * Raises the SearchView's maximum width to the device width so the field can fill the toolbar.
     */
    public void setSearchViewWidth() {
        if (mSearchView != null) {
            int searchViewWidth = DeviceUtility.getDeviceWidth(mActivity);
            mSearchView.setMaxWidth(searchViewWidth);
        }
    }

    /**
     * Creates and themes mSearchView, then picks the first query. A "userinput" argument wins,
     * then SEARCH_PARAMETER; if neither is set the field gets focus and the keyboard. Arguments
     * count only while searchedText is empty, so restored text is not overwritten.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        mActivity.getMenuInflater().inflate(R.menu.menu_search_key_view, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        mSearchView = (SearchView) searchItem.getActionView();

        mSearchView.setQueryHint(getResources().getString(R.string.search_hint));
        ImageView closeButton = mSearchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.uu_close_search_icon);
        mSearchView.findViewById(R.id.search_close_btn).setContentDescription(ManUApplication.sInstance.getResources().getString(R.string.uu_close_search_icon));

        // Forced open and never collapsible back to an icon.
        mSearchView.setIconified(false);
        mSearchView.onActionViewExpanded();
        ImageView searchIcon = mSearchView.findViewById(R.id.search_mag_icon);
        mSearchView.setIconifiedByDefault(false);
        mSearchView.setOnQueryTextListener(mTextQueryListener);
        mSearchView.findViewById(R.id.search_plate).setBackgroundColor(getResources().getColor(R.color.transparent));

        setSearchViewWidth();
        searchEditText = mSearchView.findViewById(R.id.search_src_text);
        mSearchView.findViewById(R.id.search_src_text).setContentDescription(ManUApplication.sInstance.getResources().getString(R.string.uu_search_area));
        searchEditText.setTypeface(FontUtils.fromAsset(getActivity(), getActivity().getString(R.string.font_semi_bold)));

        if (CommonUtils.isShowPodcast() && !isSearchThemeLight) {
            mSearchView.setBackgroundResource(R.drawable.shape_search_bar_bold);
            searchIcon.setImageResource(R.drawable.uu_search_bold_icon);
            searchEditText.setTextColor(getResources().getColor(R.color.white_rebrand_FFFFCC));
            searchEditText.setHintTextColor(getResources().getColor(R.color.c_A3A3A3FF_rebrand));
            mListViewSearchSuggestion.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.rebrand_main_background));
            mLinearLayoutSearchSuggestion.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.rebrand_main_background));
            suggestedTextview.setTextColor(getResources().getColor(R.color.white_rebrand_FFFFCC));
            suggestedTextview.setBackgroundResource(R.drawable.rounded_list_suggestion_bold);
            suggestedTextview.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.searchMUTVSuggestion.toString()));
        } else {
            mSearchView.setBackgroundResource(R.drawable.shape_search_bar_lite);
            searchIcon.setImageResource(R.drawable.uu_search_lite_icon);
            suggestedTextview.setBackgroundResource(R.drawable.rounded_list_suggestion_lite);
            mListViewSearchSuggestion.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white_ffffffff));
            mLinearLayoutSearchSuggestion.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white_ffffffff));
            suggestedTextview.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.searchDefaultSuggestion.toString()));
        }

        if (getArguments() != null)
            isOpenFromDeeplink = getArguments().getBoolean(IS_FROM_DEEPLINK, false);
        if (getArguments() != null) {
            // An argument query is submitted at once and the method returns, so the focus listener
            // and margin setup below are skipped for that pass.
            if (searchedText == null || searchedText.equals("")) {
                searchedText = getArguments().getString("SEARCH_PARAMETER");
                userInput = getArguments().getString("userinput");
                if(userInput != null && !userInput.equals("") && userInput.length() > 0){
                    mSearchView.setQuery(userInput, true);
                    mSearchView.clearFocus();
                    return;
                }else {
                    mSearchView.requestFocus();
                    searchEditText.requestFocus();
                    if(searchedText != null && !searchedText.equals("") && searchedText.length() > 0){
                        mSearchView.setQuery(searchedText, true);
                        mSearchView.clearFocus();
                        return;
                    }
                    else {
                        mSearchView.requestFocus();
                        // The 500 ms delay gives the expanded view time to attach before focus and
                        // the keyboard are requested.
                        searchEditText.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                searchEditText.requestFocus();
                                showKeyboard(searchEditText);
                            }
                        }, 500);
                    }
                }
            }
        }
        // Restored text is shown without being submitted; focus is cleared unless suggestions were
        // showing.
        if (searchedText != null && !searchedText.equals("") && searchedText.length() > 0) {
            mSearchView.setQuery(searchedText, false);
            if (!isSuggestionShowing)
                mSearchView.clearFocus();
        }

        // Losing focus always hides the suggestion panel.
        searchEditText.setOnFocusChangeListener((view, b) -> {
            if(!b) {
                if(mLinearLayoutSearchSuggestion != null)
                    mLinearLayoutSearchSuggestion.setVisibility(View.GONE);
            }
        });

        // Removes the edit frame's start margin so the text lines up with the toolbar edge.
        View searchPlate = mSearchView.findViewById(R.id.search_edit_frame);
        if (searchPlate != null) {
            LinearLayout.LayoutParams searchPlateParams = (LinearLayout.LayoutParams) searchPlate.getLayoutParams();
            if (searchPlateParams != null) {
                searchPlateParams.setMarginStart(0);
                searchPlate.setLayoutParams(searchPlateParams);
            }
        }

    }

    /**
     * SHOW_IMPLICIT asks for the keyboard as an implicit request rather than a forced one.
     */
    private void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Device width changes on rotation, so the SearchView's maximum width is recomputed.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setSearchViewWidth();
    }


    /**
     * Responses are matched by the URL-encoded tag built from the current searchQueryText. A
     * response for older text matches neither branch and is only logged. Any exception in parsing
     * or layout is caught and logged.
     */
    @Override
    public void onResponse(Object object, String requestTag) {
        errorBlankScreen.setVisibility(View.GONE);
        mRequestTag = requestTag;
        stopTime();

        try {
            // String bodies are parsed with Gson; other objects are cast to the expected model.
            if (requestTag.equalsIgnoreCase(URLEncoder.encode("fetchSuggestion" + searchQueryText, "UTF-8"))) {
                mSuggestedList.clear();
                if (object instanceof  String){
                    object = new Gson().fromJson(object.toString(),SearchSuggestion.class);
                }
                if (object != null) {
                    SearchSuggestionObject suggestResponse = ((SearchSuggestion) object).getSuggestResponse();
                    if (suggestResponse != null) {
                        SearchSuggestionData response = suggestResponse.getResponse();
                        if (response != null) {
                            List<SearchData> searchDataList = response.getSearchResponseList();
                            if (searchDataList!=null&&!searchDataList.isEmpty()) {
                                for (SearchData searchData : searchDataList) {
                                    // Rows with empty text are skipped, and the rest are bolded
                                    // where the query occurs.
                                    if(!TextUtils.isEmpty(searchData.getSuggestedText()))
                                        mSuggestedList.add(getHighlightedText(searchData.getSuggestedText(),searchQueryText));
                                }
                                isSuggestionShowing = true;
                                mLinearLayoutSearchSuggestion.setVisibility(View.VISIBLE);
                                mLinearLayoutSearchSuggestion.setContentDescription(searchDataList.size()+ "search suggestions are available");
                                mLinearLayoutSearchSuggestion.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        if(mListViewSearchSuggestion != null && mListViewSearchSuggestion.getCount() > 1 && mListViewSearchSuggestion.getChildAt(0) != null) {
                                            mListViewSearchSuggestion.getChildAt(0).sendAccessibilityEvent(AccessibilityEvent
                                                    .TYPE_VIEW_FOCUSED);
                                        }

                                    }
                                }, 1200);

                            }
                            else{
                                // With no suggestions, the second spellcheck collation, when there
                                // are at least two, becomes the query and is requested again.
                                List<String> collations = suggestResponse.getSpellcheck().getCollations();
                                if (collations != null && collations.size() >= 2) {
                                    searchQueryText = collations.get(1);
                                    getDataFromServer(SUGGESTION_TYPE, "fetchSuggestion" + searchQueryText, "all", searchQueryText, 0, NO_OF_ROWS_IN_SUGGESTION);
                                }

                                LoggerUtils.e(TAG, "Suggestion Response List Is Empty OR Null");
                            }
                            if (mSuggestedList.size()>0){
                                suggestionListArrayAdapter.notifyDataSetChanged();
                            }else {
                                isSuggestionShowing = false;
                                mLinearLayoutSearchSuggestion.setVisibility(View.GONE);
                            }
                        }
                        else{
                            LoggerUtils.e(TAG, "Suggestion Response Is Null");
                        }

                    }
                    else{
                        LoggerUtils.e(TAG, "Suggestion Response Model Is Null");
                    }
                }

            } else if (requestTag.equalsIgnoreCase(URLEncoder.encode("fetchResult" + searchQueryText, "UTF-8"))) {

                // A result response hides the progress view, stores the model, refreshes the pager
                // and clears the loading flag.
                frameLayoutProgressBar.setVisibility(View.GONE);
                if (object instanceof  String){
                    object = new Gson().fromJson(object.toString(), SearchResult.class);
                }
                searchResultModel = (SearchResult) object;
                setViewPager(searchResultModel);
                isLoading = false;
                mLinearLayoutSearchSuggestion.setVisibility(View.GONE);
            } else {
                LoggerUtils.e(TAG, "Result API returning Null OR Change In Data Model");
            }
        } catch (Exception e) {
            LoggerUtils.e(TAG, e.getMessage());
        }
    }

    /**
     * Only result failures show the error page; a suggestion failure just updates the elapsed time
     * and hides the loader.
     */
    @Override
    public void onFailure(String error, String requestTag) {
        mRequestTag = requestTag;
        showOrHideLoader(false);
        if (requestTag.contains("fetchResult")) {
            isLoading = false;
            frameLayoutProgressBar.setVisibility(View.GONE);
            errorBlankScreen.setVisibility(View.VISIBLE);
        }
        error.equalsIgnoreCase("");
        stopTime();
    }

    /**
     * Bolds the first case-insensitive match of searchData. For "Manchester" and "che" the match
     * runs from index 3 to 6. A null searchData or no match returns the text unstyled.
     */
    private SpannableString getHighlightedText(String suggestedText, String searchData) {
        final SpannableString finalText = new SpannableString(suggestedText);
        if (searchData != null && suggestedText.toLowerCase().contains(searchData.toLowerCase())) {
            int startIndexOfMatch = suggestedText.toLowerCase().indexOf(searchData.toLowerCase());
            int endIndexOfMatch = startIndexOfMatch + searchData.length();
            if (startIndexOfMatch >= 0 && endIndexOfMatch >= 0) {
                if (startIndexOfMatch >= 0 && endIndexOfMatch >= 0) {
                    if (isSearchThemeLight) {
                        finalText.setSpan(new StyleSpan(Typeface.BOLD), startIndexOfMatch, endIndexOfMatch, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        finalText.setSpan(new StyleSpan(Typeface.BOLD), startIndexOfMatch, endIndexOfMatch, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }

        }
        return finalText;
    }

    /**
     * Fills a no-result view: theme colours, a zero-results line with the search time, and the
     * query line. It then adds the keyword tags and, only when tags exist, the footer sponsor.
     */
    public synchronized void showNoResultLayout(View view, String searchType, String searchingElapsedTime, String searchedText, SearchResult searchResultModel) {
        view.setVisibility(View.VISIBLE);

        LinearLayout tagsLayout = view.findViewById(R.id.ll_tag_list_vertical);
        if (isSearchThemeLight) {
            view.setBackgroundColor(getResources().getColor(R.color.white_ffffffff));
            ((RelativeLayout)view.findViewById(R.id.rl_suggested_tag_container)).setBackgroundColor(getResources().getColor(R.color.light_grey));
            ((TextView)view.findViewById(R.id.tv_result_count_label)).setTextColor(getResources().getColor(R.color.rebrand_grey_7C7C7C));
            ((TextView)view.findViewById(R.id.tv_query)).setTextColor(getResources().getColor(R.color.rebrand_grey_4D4D4D));
            ((TextView)view.findViewById(R.id.tv_query)).setBackgroundColor(getResources().getColor(R.color.light_grey));
            ((LinearLayout)view.findViewById(R.id.rl_tagLabel)).setBackgroundResource(R.drawable.tag_bg_green_lite);

        } else {
            view.setBackgroundColor(getResources().getColor(R.color.rebrand_black));
            ((TextView)view.findViewById(R.id.tv_query)).setTextColor(getResources().getColor(R.color.rebrand_grey_7C7C7C));
            ((RelativeLayout)view.findViewById(R.id.rl_suggested_tag_container)).setBackgroundColor(getResources().getColor(R.color.rebrand_black));
            ((TextView)view.findViewById(R.id.tv_query)).setBackgroundColor(getResources().getColor(R.color.rebrand_black));
            ((LinearLayout)view.findViewById(R.id.rl_tagLabel)).setBackgroundResource(R.drawable.rebrand_footer_sponsor_background);
        }
        // Uses the given elapsed text, or elapsedSeconds when none is given.
        if (searchingElapsedTime != null)
            ((TextView) view.findViewById(R.id.tv_result_count_label)).setText(String.format(ManUApplication.sInstance.getResources().getString(R.string.uu_results_searching_message), 0, searchingElapsedTime));
        else
            ((TextView) view.findViewById(R.id.tv_result_count_label)).setText(String.format(ManUApplication.sInstance.getResources().getString(R.string.uu_results_searching_message), 0, elapsedSeconds + ""));
        // CommonUtils.getBoldText gets the span between the first and last " - " of the formatted
        // message, so the query is expected to sit between those separators.
        String queryText = String.format(ManUApplication.sInstance.getResources().getString(R.string.uu_results_query_message), searchedText);
        ((TextView) view.findViewById(R.id.tv_query)).setText(CommonUtils.getBoldText(queryText, queryText.indexOf(" - "), queryText.lastIndexOf(" - ")));

        List<SearchData> searchDataList = getNoResultSearchKeyWords(searchResultModel);
        if(searchDataList == null || searchDataList.isEmpty()) return;

        // Only the first entry's list is used, split on commas without trimming, so "united,
        // squad" gives the tags "united" and " squad".
        List<String> keywordsList = Arrays.asList(searchDataList.get(0).getNoSearchRelatedSearch().split(","));
        if(keywordsList == null || keywordsList.isEmpty()) return;

        for (String word : keywordsList)
            tagsLayout.addView(getNewTextView(mActivity, word, word));

        LinearLayout footerSponsorLayout = view.findViewById(R.id.ll_footer_sponsor);
        LayoutInflater inflater = LayoutInflater.from(footerSponsorLayout.getContext());
        // Inflated straight into the footer container and filled through TemplateFooterSponsor.
        TemplateFooterSponsorBinding footerSponsorBinding = TemplateFooterSponsorBinding.inflate(inflater, footerSponsorLayout, true);
        TemplateFooterSponsor footerSponsor = new TemplateFooterSponsor(footerSponsorBinding, true, isSearchThemeLight);
        footerSponsor.updateData(mActivity);

    }

    /**
     * Builds a tappable tag. A tap stores the text in NowFragment.contentTag and submits it as a
     * new search.
     */
    private TextView getNewTextView(Context context, String tag, String text) {
        ManuTextView newTextView = (ManuTextView) View.inflate(getActivity(), R.layout.layout_text_view, null);
        newTextView.setText(text);
        newTextView.setTag(tag);
        if(isSearchThemeLight) {
            newTextView.setTextColor(ContextCompat.getColor(context, R.color.rebrand_main_background));
            newTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_list_suggestion_lite));
        }
        else {
            newTextView.setTextColor(ContextCompat.getColor(context, R.color.white_ffffffff));
            newTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_list_suggestion_tag_bold));
        }
        newTextView.setOnClickListener(view -> {
            NowFragment.contentTag = ((ManuTextView) view).getText().toString();
            onNewKeySearch(NowFragment.contentTag);
        });
        return newTextView;
    }

    /**
     * Null when the model or any level of its no-content response is missing.
     */
    private List<SearchData> getNoResultSearchKeyWords(SearchResult searchResultModel) {

        if(searchResultModel != null && searchResultModel.getNoContentResponse() != null &&
                searchResultModel.getNoContentResponse().getNoSearchResultData() != null)
        return searchResultModel.getNoContentResponse().getNoSearchResultData().getSearchDataList();

        return null;
    }
    /**
     * Only type and queryText change what happens. RESULT_TYPE loads the results page, and
     * SUGGESTION_TYPE calls the suggestion endpoint. startTime is set first, so stopTime measures
     * from this call.
     */
    public void getDataFromServer(int type, String request, String filter, String queryText, int startCount,
                                  int rows) {
        startTime = System.currentTimeMillis();
        try {
            if(type == RESULT_TYPE){
                try {
                    loadWebViewForSearchedText(queryText);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else if (type==SUGGESTION_TYPE){
                LoggerUtils.d("Squiz","isSearchThemeLight>>>>" + isSearchThemeLight);
                getSuggestionSquizApi(queryText, isSearchThemeLight);
            }
        } catch (Exception e) {
            LoggerUtils.e(TAG, e.getMessage());
        }
    }

    /**
     * Hides the error view and shows progress while the results page loads; onPageLoadCompleted
     * and onPageLoadError undo this.
     */
    @Override
    public void onPageLoadStarted() {
        mLinearLayoutSearchSuggestion.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.status_bar_bold));
        errorBlankScreen.setVisibility(View.GONE);
        frameLayoutProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageLoadCompleted() {
        frameLayoutProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPageLoadError() {
        frameLayoutProgressBar.setVisibility(View.GONE);
        errorBlankScreen.setVisibility(View.VISIBLE);
        mLinearLayoutSearchSuggestion.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.status_bar_bold));
    }

    /**
     * Fills the theme's stored URL template with the typed text, encoded by Uri.encode so "de gea"
     * becomes "de%20gea". It then sends an async GET. Nothing is sent when offline.
     */
    private void getSuggestionSquizApi(String searchText, boolean isSearchThemeLight) {
        if(NetworkUtility.isNetworkAvailable(ManUApplication.getInstance())) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            LoggerUtils.d("Squiz","suggestionApi searchText>>>" + searchText);
            String globalSuggestionUrl = "", mutvSuggestionUrl = "";
            if (isSearchThemeLight) {
                // The stored template must contain "{userinput}". Every occurrence is replaced
                // with the URL-encoded typed text.
                globalSuggestionUrl = Preferences.getInstance(getActivity()).getFromPrefs("globalsuggestionUrl", "");
                globalSuggestionUrl = globalSuggestionUrl.replace(KEY_USER_INPUT_FOR_REPLACEMENT, Uri.encode(searchText));
                LoggerUtils.d("Squiz","suggestionApi formed>>>" + globalSuggestionUrl);
            } else {
                mutvSuggestionUrl = Preferences.getInstance(getActivity()).getFromPrefs("mutvsuggestionUrl", "");
                mutvSuggestionUrl = mutvSuggestionUrl.replace(KEY_USER_INPUT_FOR_REPLACEMENT, Uri.encode(searchText));
                LoggerUtils.d("Squiz","suggestionApi formed>>>" + mutvSuggestionUrl);

            }

            // An empty or malformed stored template makes Request.Builder.url throw before the try
            // below. The exception propagates to getDataFromServer, which logs it.
            Request request = new Request.Builder()
                    .url(isSearchThemeLight ? globalSuggestionUrl : mutvSuggestionUrl)
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .get()
                    .build();

            try {
                // Both callbacks run on an OkHttp thread, so every view change is posted with
                // runOnUiThread.
                okHttpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mLinearLayoutSearchSuggestion.setVisibility(View.GONE);
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if(response.body() != null) {
                            try {

                                // The rows are collected in a local list on the OkHttp worker
                                // thread and copied into the adapter's list only in the
                                // runOnUiThread block below.
                                final ArrayList<SpannableString> newSuggestions = new ArrayList<>();
                                JSONArray jsonArray = new JSONArray(response.body().string());
                                LoggerUtils.d("Squiz","suggestionApi response>>>" + jsonArray);

                                // Reads at most six entries: the loop breaks after index 5 whether
                                // or not that entry produced a row. A ten-entry array therefore
                                // gives up to six suggestions.
                                for (int suggestionCount = 0; suggestionCount < jsonArray.length(); suggestionCount++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(suggestionCount);
                                    LoggerUtils.d("Squiz","suggestionApi response jsonObject>>>"+ jsonObject);
                                        if (isSearchThemeLight) {
                                            if (jsonObject.has(KEY_DISP) && !jsonObject.optString(KEY_DISP).isEmpty())
                                                newSuggestions.add(getHighlightedText(jsonObject.optString(KEY_DISP), searchText));
                                        } else {
                                            if (jsonObject.has(KEY_DISP) && (jsonObject.optJSONObject(KEY_DISP) != null && !jsonObject.optJSONObject(KEY_DISP).optString(KEY_TITLE).isEmpty()))
                                                newSuggestions.add(getHighlightedText(jsonObject.optJSONObject(KEY_DISP).optString(KEY_TITLE), searchText));
                                        }

                                    // Matches NO_OF_ROWS_IN_SUGGESTION.
                                    if (suggestionCount == 5) {
                                        break;
                                    }
                                }

                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mSuggestedListNew.clear();
                                        mSuggestedListNew.addAll(newSuggestions);
                                        suggestionListArrayAdapter.notifyDataSetChanged();
                                        // The panel is shown only when the refreshed list has
                                        // rows.
                                        if(mSuggestedListNew != null && !mSuggestedListNew.isEmpty()) {
                                            mLinearLayoutSearchSuggestion.setVisibility(View.VISIBLE);
                                        }else{
                                            mLinearLayoutSearchSuggestion.setVisibility(View.GONE);
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Builds host + "en" or "en/" + stored path + "?q=" + encoded query + "&request=muapp". For
     * example, "/search" and "search" both become "en/search". URLEncoder turns "old trafford"
     * into "old+trafford". A null query makes URLEncoder throw NullPointerException.
     */
    private void loadWebViewForSearchedText(String query) throws UnsupportedEncodingException {
        String subUrl = Preferences.getInstance(requireActivity()).getFromPrefs("SquizGlobalPageUrl","");
        if (!isSearchThemeLight)
            subUrl = Preferences.getInstance(requireActivity()).getFromPrefs("SquizMuPageUrl","");

        StringBuilder destinationUrl = new StringBuilder();
        String languageCodeFormat = subUrl.startsWith("/") ? "en" : "en/";
        subUrl = languageCodeFormat + subUrl;
        destinationUrl.append(MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME())
                .append(subUrl)
                .append("?q=")
                .append(URLEncoder.encode(query,"UTF-8"))
                .append("&request=muapp");

        LoggerUtils.e("Searched Final URL", destinationUrl.toString());

        // Extras for the web view. They are handed over, with the newest tracked activity and this
        // listener, only when the application's activity list is non-empty.
        Intent intent = new Intent();
        intent.putExtra("extra_url", destinationUrl.toString());
        intent.putExtra("extra_type", "1");
        intent.putExtra("extra_search_screen", true);
        muWebView.getSettings();
        muWebView.addDomEnable(true);
        muWebView.setBackgroundColor(mActivity.getResources().getColor(R.color.status_bar));
        if(ManUApplication.getInstance() != null)
            if(ManUApplication.getInstance().activities != null){
            if(ManUApplication.getInstance().activities.size() > 0 )
                muWebView.setIntentData(ManUApplication.getInstance().activities.get(ManUApplication.getInstance().activities.size() -1 ), intent, this);
            }
        muWebView.loadPage(destinationUrl.toString());
    }

    /**
     * Every call times out after 10 seconds of connecting, reading or writing.
     */
    private void initOkHttpClient(){
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Cancels both queued and running calls, which here are only suggestion requests.
     */
    private void cancelAllOkHttpRequest(){
        okHttpClient.dispatcher().cancelAll();
    }

    /**
     * Milliseconds since the last request, as seconds: a start at 1000 and a stop at 3500 give
     * 2.5. With no request yet, startTime is 0 and the value is the whole epoch time.
     */
    private void stopTime() {
        elapsedSeconds = (double) (System.currentTimeMillis() - startTime) / 1000.0;
    }
    /**
     * Only HomeActivity and SingleFragmentActivity have the loader; other hosts are ignored.
     */
    private void showOrHideLoader(boolean show) {
        if(mActivity != null){
            if (mActivity instanceof HomeActivity){
                ((HomeActivity)mActivity).showOrHideLoaderGifView(show);
            }else if (mActivity instanceof SingleFragmentActivity){
                ((SingleFragmentActivity)mActivity).showOrHideLoaderGifView(show);
            }
        }
    }
    /**
     * Circular reveal or hide centred on an action button. With a 1080 px view, 144 px button
     * width, pos 1 and a 108 px overflow, cx is 1080 - (144 - 72) - 108 = 900. cy is half the
     * height. The radius runs 0 to width when showing, or width to 0 when hiding.
     */
    public void circleReveal(final View myView, int posFromRight, boolean containsOverflow, final boolean isShow) {

        // Skipped when the fragment is not added or the view is detached, since the animation
        // needs an attached view.
        if (!isAdded() || myView == null || myView.getParent() == null)
            return;
        int width = myView.getWidth();
        if (posFromRight > 0)
            width -= (posFromRight * getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material)) - (getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) / 2);
        if (containsOverflow)
            width -= getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material);
        int cx = width;
        int cy = myView.getHeight() / 2;
        Animator anim;
        if (isShow)
            anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, 0, (float) width);
        else
            anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, (float) width, 0);
        anim.setDuration(500);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                // Only the hide animation leaves the view invisible at its end; show makes it
                // visible before starting.
                if (!isShow) {
                    super.onAnimationEnd(animation);
                    myView.setVisibility(View.INVISIBLE);
                }
            }
        });

        if (isShow)
            myView.setVisibility(View.VISIBLE);

        anim.start();
    }

    /**
     * Posted 100 ms after setup so the toolbar has been laid out and has a width to animate.
     */
    private Runnable revealRunnable = new Runnable() {
        @Override
        public void run() {
            circleReveal(mToolbar, 1, true, true);
        }
    };

    /**
     * Posted by the close button after the hide animation, so the screen closes once the toolbar
     * has disappeared.
     */
    private Runnable closeRunnable = new Runnable() {
        @Override
        public void run() {
            closeFragment();
        }
    };

    /**
     * Removes the pending reveal and close so neither runs against a detached fragment.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (handler != null) {
            if (revealRunnable != null) {
                handler.removeCallbacks(revealRunnable);
            }
            handler.removeCallbacks(closeRunnable);
        }
    }
}
