/*
 * Shows the explore screen: a grid of explore items from stored or cached app configuration, a
 * search entry, and a list of popular search suggestions fetched over HTTP. setupDefaults loads
 * the items and builds the grid. For English, onActivityCreated starts getSquizStaticApi, sets the
 * headings with setUpUiData and binds the suggestions with setPopularSuggestionList; the HTTP
 * callback later refills static title and URL lists on the UI thread. onCardClick either pushes a
 * child screen into the framelayout container, whose clickable flag marks an open child, or hands
 * the item's URL to deep-link handling. isFromUnitedNow selects the general or the MUTV variant
 * throughout.
 */
package com.lanvivex.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.adapters.BrowseAdapter;
import com.lanvivex.adapters.TemplatePopularSearchData;
import com.lanvivex.application.Init;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.constants.DictionaryKeys;
import com.lanvivex.customviews.BrowseItemDecoration;
import com.lanvivex.customviews.ManuViewPager;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.helper.MoreScreenHelper;
import com.lanvivex.model.Sections;
import com.lanvivex.model.config.AppLevelConfigResponse;
import com.lanvivex.model.config.ExploreItems;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.preferences.ToolTipPreferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.SettingsActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.fragment.settings.HelpPreferenceFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.Dictionary;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.lanvivex.utilities.VersionUpdateCheckKt;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.BrowseFragmentBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class populates explore items information.
 */
public class BrowseFragment extends BaseFragment<BrowseFragmentBinding> implements OnCardClickListener {

    /**
     * Class name used as the log tag and as the "fragment" argument that openMatchListing passes
     * to the match listing.
     */
    public static final String TAG = BrowseFragment.class.getName();

    public final static String titletext_key = "title";

    public static final String isMatches_key = "isMatches";

    public static final String isVideo_key = "isVideo";

    public static final String isTeamGrid_key = "isTeamGrid";

    public static final String Matchid_key = "Matchid";

    public static final String cta_key = "cta";

    /**
     * OPENSEARCHFRAG_KEY, PLAYERTAG_KEY and EXPLORE_KEY are the saved-state keys written in
     * onSaveInstanceState. The first two are read back in setupDefaults and the third in
     * onRestore, so the strings must match on both sides.
     */
    public static final String OPENSEARCHFRAG_KEY = "opeansearchfrag_key";

    public static final String PLAYERTAG_KEY = "playertagg_key";

    public static final String EXPLORE_KEY = "explore_key";

    public static final String MOTION_X = "MOTION_X";

    public static final String MOTION_Y = "MOTION_Y";

    /**
     * Static, so a request to open search can be set before this instance resumes. onResume checks
     * it, openSearchWithPlayerTag clears it after pushing the search screen, and it is also saved
     * and restored with instance state.
     */
    public static boolean openSearchFragment = false;

    /**
     * Argument key read in setupDefaults to choose the variant, and passed on to
     * SearchHandlerFragment in callSearchFragment.
     */
    public static String isFromUnitedNow_key = "isFromUnitedNow";

    /**
     * Static flag set to true when fixtures and tables are opened from a card click.
     */
    public static boolean isFromSearchTitle = false;

    /**
     * Key of the last card opened. It is saved in onSaveInstanceState, mapped back to a child
     * fragment tag in onRestore, and used by notifyOrientationChange to decide how to cast
     * mCurrentFragment.
     */
    public Constant.ExploreKey mExploreKey;

    /**
     * True for the general explore variant and false for the MUTV variant. It is set from the
     * arguments in setupDefaults, or forced to true when podcasts are not shown.
     */
    public boolean isFromUnitedNow = false;

    /**
     * Kept apart from mCurrentFragment so that notifyOrientationChange can reach the match listing
     * directly, including after onRestore finds it by tag.
     */
    public MatchListingMainFragment mMatchListingMainFragment;

    /**
     * Static search term passed to SearchHandlerFragment as SEARCH_PARAMETER. A tap on the search
     * bar clears it first, while a value set together with openSearchFragment is sent along when
     * onResume opens search.
     */
    public static String mPlayerTag = "";

    /**
     * Installed version name, cut at the first hyphen; filled in showToolTip and compared with the
     * configured minimum.
     */
    String currentVersion;

    /**
     * Created once per fragment instance in setupDefaults and reused when the view is rebuilt;
     * notifyOrientationChange redraws it.
     */
    public BrowseAdapter browseAdapter;

    /**
     * Saved-state key for whether a child screen is open over the grid, which this class tracks
     * through the container's clickable flag.
     */
    private final String frameLayoutClickableState = "frameLayoutClickableState";
    private final String help = "help";
    private final ToolTipPreferences tooltipPreferences = new ToolTipPreferences();
    /**
     * Tooltip visit count restored from saved state, or -1 when nothing was restored. showToolTip
     * compares it with the stored count so that a restore is not counted as a new visit.
     */
    private int onSavedCount = -1;
    private ArrayList<Sections> squizSection = new ArrayList<>();
    /**
     * Highest item index bound used when collecting suggestions; read from preferences inside the
     * HTTP callback.
     */
    private int records;
    /**
     * Child screen last pushed from a card; returned by getCurrentFragment and used by
     * notifyOrientationChange.
     */
    private Fragment mCurrentFragment;
    private ArrayAdapter<String> popularListArrayAdapter;
    private TemplatePopularSearchData popularAdapter;
    /**
     * List the popular adapter was built with; setPopularSuggestionList and the HTTP callback
     * point it at one of the static title lists.
     */
    private List<String> mPopularList;
    /**
     * Static title lists and their parallel URL lists outlive fragment instances within the
     * process. Index i of a title list matches index i of its URL list because the HTTP callback
     * fills both from the same items in the same post. The suggestion click handler relies on this
     * pairing.
     */
    private static List mPopularGlobalList = new ArrayList();
    private static List mPopularMutvList = new ArrayList();
    private static List mPopularMutvUrlList = new ArrayList();
    private static List mPopularGlobalUrlList = new ArrayList();
    private ArrayList<ExploreItems> exploreItems;
    /**
     * Time in milliseconds of the last parsed response for each variant, where 0 means never
     * fetched. These are static, so the cache window in checkForLastSuccessfullCall spans fragment
     * instances.
     */
    private static long squizGlobalUrlTimestamp = 0;
    private static long squizMutvUrlTimestamp = 0;
    /**
     * Set in showToolTip from the minimum-version check; once true it stays true for this instance
     * and enables the update tooltip path.
     */
    boolean isValidUpdate = false;
    RecyclerView recyclerView;
    NestedScrollView nestedScrollView;
    FrameLayout frameLayout;
    LinearLayout linearLayout;
    TextView mTextViewSearch;
    View mView;

    TextView mTextViewBrowseHeading;

    TextView mTextViewPopularHeading;

    TextView mTextViewCategoryHeading;
    AppCompatImageView browseImgArrowBack;
    RecyclerView mListViewPopularSuggestion;
    FrameLayout browse_frameLayout;
    Bundle bundle;


    @Override
    public BrowseFragmentBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return BrowseFragmentBinding.inflate(inflater, container, false);

    }


    @Override
    public void init() {
        // Marks the explore screen as visited in tooltip preferences every time init runs.
        tooltipPreferences.saveToolTipState("isExploreVistied", true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Suggestions and headings are set up only when the app language equals the English code,
        // ignoring case. For other languages popularAdapter stays unset and no fetch starts.
        // setUpUiData dereferences exploreItems, so loadBrowseData must have filled it by now.
        if (LocaleUtility.getAppLanguage().equalsIgnoreCase(LocaleUtility.ENGLISH_LANG_CODE)) {
            getSquizStaticApi();
            setUpUiData();
            setPopularSuggestionList();
            // setPopularSuggestionList has just created the adapter, so this redraws it with
            // whatever the static lists hold from an earlier fetch in this process.
            if (popularAdapter != null) {
                popularAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Copies binding views into fields; setupDefaults calls it first because every later step
     * reads these fields.
     */
    private void initializeViews() {
        recyclerView = mBinding.browseRecyclerView;
        frameLayout = mBinding.framelayout;
        linearLayout = mBinding.layoutParent;
        mTextViewSearch = mBinding.editTextSearch;
        mTextViewBrowseHeading = mBinding.textBrowseHeading;
        mTextViewPopularHeading = mBinding.textPopularHeading;
        mTextViewCategoryHeading = mBinding.textCategoryHeading;
        mView = mBinding.searchViewline;
        browse_frameLayout = mBinding.browseParent;
        browseImgArrowBack = mBinding.browseImgArrowBack;
        mListViewPopularSuggestion = mBinding.popularRecyclerView;
        nestedScrollView = mBinding.nestedScrollViewBrowse;
    }

    /**
     * Builds the screen in order: variant and styling, search bar, data, grid, and finally the
     * state restored from savedInstanceStates. loadBrowseData has to run before the adapter and
     * the span lookup are created, because both read exploreItems.
     */
    @Override
    public void setupDefaults(final Bundle savedInstanceStates) {
        initializeViews();
        // Registers this fragment as the current one in the shared context; setUserVisibleHint
        // does the same each time the screen becomes visible.
        CurrentContext.getInstance().setCurrentFragment(this);
        CommonUtils.setStatusBarPadding(mActivity, linearLayout, 0);
        // With podcasts shown, the arguments decide the variant and its styling, and the home tab
        // bar and pager swipe are turned off. Without them, the tab bar is shown and the general
        // variant is forced.
        if (CommonUtils.isShowPodcast()) {
            Constant.isExploreScreen = true;
            Bundle bundle = getArguments();
            // Without arguments isFromUnitedNow keeps its field value, which is false for a new
            // instance, so the MUTV data is used but no styling is applied here.
            if ((bundle != null)) {
                isFromUnitedNow = bundle.getBoolean(isFromUnitedNow_key);
                if (isFromUnitedNow) {
                    AnalyticsTag.setAnalyticTag("EXPLORE");
                    browse_frameLayout.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                    mTextViewSearch.setBackgroundResource(R.drawable.search_background);
                    browseImgArrowBack.setImageResource(R.drawable.ic_back);
                } else {
                    AnalyticsTag.setAnalyticTag("PODCAST SEARCH");
                    browse_frameLayout.setBackgroundColor(getResources().getColor(R.color.background));
                    mTextViewSearch.setBackgroundResource(R.drawable.search_background_podcast);
                    browseImgArrowBack.setImageResource(R.drawable.ic_arrow_back);

                }
            }
            recyclerView.setPadding(0, 0, 0, 0);


            if (mActivity != null && mActivity instanceof HomeActivity) {
                ((HomeActivity) mActivity).enableDisablePagerSwipe(ManuViewPager.SwipeDirection.NONE);
                ((HomeActivity) mActivity).switchTabHostVisibility(false);

            }
        } else {
            if (mActivity != null && mActivity instanceof HomeActivity) {
                ((HomeActivity) mActivity).switchTabHostVisibility(true);

            }
            // Forced so that, without podcasts, only the general explore items and suggestions are
            // used.
            isFromUnitedNow = true;

        }
        setSearchBar();
        // Lets MoreScreenHelper restore from the same bundle that onSaveInstanceState passed to
        // MoreScreenHelper.onSavedState.
        MoreScreenHelper.onRestoredState(savedInstanceStates);
        loadBrowseData();
        // Starts with no child screen marked as open; a restored state below may turn the flag
        // back on.
        frameLayout.setClickable(false);
        frameLayout.requestFocus();

        // Built only when missing, so a rebuilt view reuses the adapter together with the item
        // list it was first given.
        if (browseAdapter == null) {

            browseAdapter = new BrowseAdapter(mActivity, BrowseFragment.this, exploreItems, isFromUnitedNow);

        }
        // Grid of 6 columns on tablets and 2 on phones, from getSpanCount.
        GridLayoutManager browseLayoutManager = new GridLayoutManager(mActivity, getSpanCount(), LinearLayoutManager.VERTICAL, false);
        // Sets span widths per position. On a tablet every item takes 2 of 6 spans, three per row,
        // and the position equal to exploreItems.size(), one past the last item, takes all 6. On a
        // phone ordinary items take 1 of 2, while sponsor items and that extra position take both.
        // Example, phone, 4 items with the third a sponsor: positions 0 and 1 share a row, 2 fills
        // a row, 3 sits alone, and 4 fills a row.
        browseLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                if (mActivity.getResources().getBoolean(R.bool.isTablet)) {
                    if (position == exploreItems.size()) {
                        return 6;
                    }
                    return 2;
                } else {
                    if (position == exploreItems.size()) {
                        return 2;
                    } else {
                        if (exploreItems.get(position).getKey().equalsIgnoreCase(Constant.ExploreKey.SPONSOR.toString())) {
                            return 2;
                        }
                        return 1;
                    }
                }
            }
        });
        if (getResources().getBoolean(R.bool.isTablet)) {
            // Item spacing comes from a tablet-specific or phone dimension, matching the span
            // count chosen above.
            recyclerView.addItemDecoration(new BrowseItemDecoration(mActivity, R.dimen.browse_item_offset_tablet));
        } else {
            recyclerView.addItemDecoration(new BrowseItemDecoration(mActivity, R.dimen.browse_item_offset));
        }
        recyclerView.setLayoutManager(browseLayoutManager);
        recyclerView.setAdapter(browseAdapter);

        // A restore brings back the open-child flag, the pending search request, the search term
        // and the saved tooltip count. The tab bar is shown, unless podcasts are shown, when the
        // help flag is false or NowWrapperFragment is on its alternate screen; otherwise it is
        // hidden.
        if (savedInstanceStates != null) {

            this.bundle = savedInstanceStates;
            boolean frameLayoutClickabe = savedInstanceStates.getBoolean(frameLayoutClickableState);
            frameLayout.setClickable(frameLayoutClickabe);
            openSearchFragment = savedInstanceStates.getBoolean(OPENSEARCHFRAG_KEY);
            mPlayerTag = savedInstanceStates.getString(PLAYERTAG_KEY);
            boolean isHelpOpen = savedInstanceStates.getBoolean(help);
            onSavedCount = savedInstanceStates.getInt("mPageCount");
            if (!isHelpOpen || NowWrapperFragment.isAlternateScreen) {
                if (!CommonUtils.isShowPodcast()) {
                    if (mActivity != null && mActivity instanceof HomeActivity) {
                        ((HomeActivity) mActivity).switchTabHostVisibility(true);
                    }
                }
            } else {
                if (mActivity != null && mActivity instanceof HomeActivity) {
                    ((HomeActivity) mActivity).switchTabHostVisibility(false);
                }
            }

        } else {
            // On a fresh start, if the container already holds the news/video listing,
            // accessibility focus is handed to it.
            if (frameLayout != null) {
                Fragment cuurentFragment = getChildFragmentManager().findFragmentById(R.id.framelayout);

                if (cuurentFragment != null && cuurentFragment.getTag().equalsIgnoreCase(NewsVideoListingMainFragment.TAG)) {
                    NewsVideoListingMainFragment newsVideoListingMainFragment = (NewsVideoListingMainFragment) cuurentFragment;
                    newsVideoListingMainFragment.sendAccessibilityFocus();
                }
            }

        }
        // Delayed by 400 ms; showToolTip then checks on its own that no search is pending and that
        // the search view is visible.
        if (Constant.shouldShowTooltip) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    showToolTip();
                }
            }, 400);
        }
    }

    /**
     * Shows each heading only when its list has items: dark text and general dictionary strings
     * for the general variant, white text and MUTV strings for the MUTV variant. It runs from
     * onActivityCreated and again on the UI thread after each fetch, so the popular heading
     * appears once titles arrive. exploreItems must be non-null here.
     */
    private void setUpUiData() {
        if (isFromUnitedNow) {
            if (!exploreItems.isEmpty() && exploreItems.size() > 0) {
                mTextViewCategoryHeading.setVisibility(View.VISIBLE);
                if (mActivity != null)
                    mTextViewCategoryHeading.setTextColor(mActivity.getColor(R.color.dark_grey_text_color));
                mTextViewCategoryHeading.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.searchDefaultCategories.toString()));
            } else {
                mTextViewCategoryHeading.setVisibility(View.GONE);
            }


            // The general popular heading follows mPopularGlobalList, which stays empty until a
            // fetch in this process delivers titles.
            if (!mPopularGlobalList.isEmpty() && mPopularGlobalList.size() > 0) {
                if (mActivity != null)
                    mTextViewPopularHeading.setTextColor(mActivity.getColor(R.color.dark_grey_text_color));
                mTextViewPopularHeading.setVisibility(View.VISIBLE);
                mTextViewPopularHeading.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.searchDefaultPopular.toString()));

            } else {
                mTextViewPopularHeading.setVisibility(View.GONE);
            }
        } else {
            if (!exploreItems.isEmpty() && exploreItems.size() > 0) {
                mTextViewCategoryHeading.setVisibility(View.VISIBLE);
                if (mActivity != null)
                    mTextViewCategoryHeading.setTextColor(mActivity.getColor(R.color.colorWhite));
                mTextViewCategoryHeading.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.searchMUTVCategories.toString()));
            } else {
                mTextViewCategoryHeading.setVisibility(View.GONE);
            }


            if (!mPopularMutvList.isEmpty() && mPopularMutvList.size() > 0) {
                if (mActivity != null)
                    mTextViewPopularHeading.setTextColor(mActivity.getColor(R.color.colorWhite));
                mTextViewPopularHeading.setVisibility(View.VISIBLE);
                mTextViewPopularHeading.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.searchMUTVPopular.toString()));
            } else {
                mTextViewPopularHeading.setVisibility(View.GONE);
            }
        }

    }

    private void setSearchBar() {
        // Shows the search field when the SEARCH_VIEW feature is supported for the current locale,
        // and a plain heading otherwise; the divider line is hidden in both cases.
        if (LocaleUtility.isFeatureSupported(ManUApplication.getInstance(), Constant.DisabledFeatureKey.SEARCH_VIEW.toString())) {
            mTextViewSearch.setVisibility(View.VISIBLE);
            mTextViewBrowseHeading.setVisibility(View.GONE);
            mView.setVisibility(View.GONE);
        } else {
            mTextViewSearch.setVisibility(View.GONE);
            mTextViewBrowseHeading.setVisibility(View.VISIBLE);
            mView.setVisibility(View.GONE);

        }
    }

    /**
     * Counts visits in the "Explore" tooltip counter and shows the search tooltip on the first
     * visit, or once after an update when the minimum-version check passes. Nothing happens while
     * a search is pending or when the search view is hidden, for example because setSearchBar hid
     * it.
     */
    private void showToolTip() {
        if (!openSearchFragment && mTextViewSearch != null && mTextViewSearch.getVisibility() == View.VISIBLE) {
            int mPageCount = tooltipPreferences.getToolTipStateUnitedNow("Explore");
            // After a restore, onSavedCount equals the stored count, so this visit is not counted
            // again; the sentinel is reset so the next call counts normally. Example: a count of 1
            // is saved before rotation and restored as 1, so there is no increment; a later call
            // raises it to 2.
            if (onSavedCount == mPageCount) {
                onSavedCount = -1;
            } else {
                mPageCount++;
                tooltipPreferences.saveToolTipStateUnitedNow("Explore", mPageCount);

                // Any failure while reading the package info is swallowed; the version check below
                // is then skipped if currentVersion is null or empty.
                try {
                    PackageManager manager = ManUApplication.sInstance.getPackageManager();
                    PackageInfo info = manager.getPackageInfo(ManUApplication.sInstance.getPackageName(), 0);
                    currentVersion = info.versionName;
                    // Drops everything from the first hyphen, so only the part before a suffix is
                    // compared.
                    if (currentVersion.contains("-")) {
                        currentVersion = currentVersion.substring(0, currentVersion.indexOf("-"));
                    }


                } catch (Exception ex) {
                }

                if (currentVersion != null && !currentVersion.equals("")) {
                    if (ManuUtils.getAppConfig().getAppConfigResponse().squiztooltipminSupportedVersionDroid != null && !ManuUtils.getAppConfig().getAppConfigResponse().squiztooltipminSupportedVersionDroid.equals("")) {
                        // The configured minimum is passed first and the installed version second;
                        // the result enables the update tooltip path below.
                        isValidUpdate = VersionUpdateCheckKt.checkVersionGreaterEquals(ManuUtils.getAppConfig().getAppConfigResponse().squiztooltipminSupportedVersionDroid, currentVersion);
                    }
                }
                // First-visit tooltip: shown only on the first counted visit, when it was never
                // shown before and the fragment is visible to the user. Both flags are set, so the
                // update path below does not show it a second time.
                if (mPageCount == 1 && !tooltipPreferences.getToolTipState("isFirstTimeSearchview") && getUserVisibleHint()) {
                    tooltipPreferences.saveToolTipState("isFirstTimeSearchview", true);
                    tooltipPreferences.saveToolTipState("isUpdatedFirstTimeSearchview", true);
                    // Re-checks attachment before showing, since getResources and the anchor view
                    // need an attached fragment.
                    if (isAdded() && mActivity != null && mTextViewSearch != null) {
                        ManuUtils.showToolTip(mActivity, mTextViewSearch, getResources().getString(R.string.tool_tip_browse_screen), Tooltip.Gravity.BOTTOM, true);
                    }
                }
                // Update tooltip: shown once, while the isUpdatedFirstTimeSearchview flag is still
                // false and the fragment is visible.
                if (isValidUpdate) {
                    if (!tooltipPreferences.getToolTipState("isUpdatedFirstTimeSearchview") && getUserVisibleHint()) {
                        tooltipPreferences.saveToolTipState("isUpdatedFirstTimeSearchview", true);
                        ManuUtils.showToolTip(mActivity, mTextViewSearch, getResources().getString(R.string.tool_tip_browse_screen), Tooltip.Gravity.BOTTOM, true);
                    }
                }
                onSavedCount = -1;
            }
        }
    }

    /**
     * Delegates to the activity's back handling only when a child screen is marked open over the
     * grid.
     */
    public void backToBrowse() {
        if (frameLayout != null && frameLayout.getVisibility() == View.VISIBLE && frameLayout.isClickable())
            mActivity.onBackPressed();

    }

    /**
     * Removes whatever occupies the container and pops the child back stack asynchronously; unlike
     * the United Now variant below, it leaves the open-child flag as it is.
     */
    public void closeCurrentFragOnBrowse() {
        Fragment mLocFrag = getChildFragmentManager().findFragmentById(R.id.framelayout);

        if (mLocFrag != null) {
            getChildFragmentManager().beginTransaction().remove(mLocFrag).commit();
            getChildFragmentManager().popBackStack();
        }
    }

    /**
     * Pops immediately, clears the open-child flag and calls setUserVisibleHint(true) to bring
     * back accessibility, the tooltip check and the sponsor impression. With no child showing it
     * asks HomeActivity to close the whole browse fragment instead. Returns early when detached,
     * because getChildFragmentManager needs an attached fragment.
     */
    public void closeCurrentFragOnBrowseinUnitedNow() {
        if (!isAdded()) {
            LoggerUtils.e(TAG, "closeCurrentFragOnBrowseinUnitedNow called when fragment is not added.");
            return;
        }
        Fragment mLocFrag = getChildFragmentManager().findFragmentById(R.id.framelayout);

        if (mLocFrag != null) {
            getChildFragmentManager().beginTransaction().remove(mLocFrag).commit();
            getChildFragmentManager().popBackStackImmediate();
        }
        frameLayout.setClickable(false);
        setUserVisibleHint(true);
        if (mLocFrag == null) {
            if (((HomeActivity) getActivity()).browseFragment != null) {
                ((HomeActivity) getActivity()).closeBrowseFragment();
            }
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.browse_fragment;
    }

    /**
     * Column count shared with the span lookup in setupDefaults, whose widths assume 6 on tablets
     * and 2 on phones.
     */
    private int getSpanCount() {
        if (mActivity.getResources().getBoolean(R.bool.isTablet)) {
            return 6;
        }
        return 2;
    }

    @Override
    public void setupEvents() {

        // Tapping search hides the grid from accessibility, marks a child as open, clears any
        // player tag so the search starts with an empty term, and removes a visible tooltip.
        mTextViewSearch.setOnClickListener(view -> {
            handleAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, true);
            mPlayerTag = "";
            callSearchFragment();
            if (Constant.isTooltipVisible) {
                ManuUtils.removeToolTip(mActivity);
            }
        });


        // Back stores the NewsSection preference and sends a local filter_now broadcast before
        // handing back navigation to the activity.
        browseImgArrowBack.setOnClickListener(view -> {
            Preferences.getInstance(getActivity()).saveToPrefs("NewsSection","true");
            Intent intent= new Intent("filter_now");
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
            getActivity().onBackPressed();
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Sets the content description on every resume so that the focus event below announces the
        // browse screen.
        linearLayout.setContentDescription(mActivity.getString(R.string.browse));

        // After 200 ms accessibility focus goes to the grid root, but only if no child screen is
        // marked open.
        new Handler().postDelayed(() -> {
            if (frameLayout != null && !frameLayout.isClickable()) {
                linearLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        }, 200);

        // A search requested before resume through openSearchFragment, with mPlayerTag as its
        // term, is opened now.
        if (openSearchFragment) {
            openSearchWithPlayerTag();
        }

        if (CommonUtils.isShowPodcast()) {
            Constant.isExploreScreen = true;
        }
    }

    /**
     * Clears any child that is showing, then pushes the search screen and drops the pending
     * request so that a later resume does not open it again.
     */
    public void openSearchWithPlayerTag() {
        frameLayout.setClickable(false);
        Fragment mLocFrag = getChildFragmentManager().findFragmentById(R.id.framelayout);
        if (mLocFrag != null) {
            getChildFragmentManager().beginTransaction().remove(mLocFrag).commit();
        }
        frameLayout.setClickable(true);
        callSearchFragment();
        openSearchFragment = false;
    }

    /**
     * Fields are saved only when the view exists. The tooltip counter is saved as it stands so the
     * restored onSavedCount matches it and showToolTip skips counting the restore.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (frameLayout != null) {
            outState.putBoolean(frameLayoutClickableState, frameLayout.isClickable());
            outState.putBoolean(OPENSEARCHFRAG_KEY, openSearchFragment);
            outState.putString(PLAYERTAG_KEY, mPlayerTag);
            outState.putInt("mPageCount", tooltipPreferences.getToolTipStateUnitedNow("Explore"));
            outState.putSerializable(EXPLORE_KEY, mExploreKey);
        }

        MoreScreenHelper.onSavedState(outState);
    }

    /**
     * Marks a child as open, then pushes SearchHandlerFragment with the current term under
     * SEARCH_PARAMETER and the variant flag under isFromUnitedNow_key.
     */
    public void callSearchFragment() {
        if (frameLayout != null)
            frameLayout.setClickable(true);
        AnalyticsTag.setButtonClick("Search", "BROWSE");
        SearchHandlerFragment searchFragment = new SearchHandlerFragment();
        Bundle searchBundle = new Bundle();
        searchBundle.putString("SEARCH_PARAMETER", mPlayerTag);
        searchBundle.putBoolean(isFromUnitedNow_key, isFromUnitedNow);
        searchFragment.setArguments(searchBundle);
        pushFragment(searchFragment, SearchHandlerFragment.TAG);
    }

    /**
     * Maps the saved explore key to its child fragment tag and looks that fragment up, so
     * mCurrentFragment and, for fixtures, mMatchListingMainFragment point at the restored
     * instances. Keys without a case leave mCurrentFragment as it was.
     */
    @Override
    public void onRestore(final Bundle bundle) {
        if (bundle != null) {
            mExploreKey = (Constant.ExploreKey) bundle.getSerializable(EXPLORE_KEY);
            if (mExploreKey != null) {
                String fragmentTag = null;
                switch (mExploreKey) {
                    case NEWS:
                    case VIDEO:
                        fragmentTag = NewsVideoListingMainFragment.TAG;
                        break;
                    case FIXTURES_TABLES:
                        fragmentTag = MatchListingMainFragment.TAG;
                        break;
                    case PLAYERS:
                        fragmentTag = TeamGridMainFragment.TAG;
                        break;
                }
                if (fragmentTag != null) {
                    mCurrentFragment = getChildFragmentManager().findFragmentByTag(fragmentTag);
                    if (fragmentTag.equals(MatchListingMainFragment.TAG)) {
                        mMatchListingMainFragment = (MatchListingMainFragment) mCurrentFragment;
                    }
                }
            }
        }
    }

    /**
     * Hides the home activity's loading animation, and only when the host is HomeActivity.
     */
    private void hideLoader() {
        if (mActivity != null && mActivity instanceof HomeActivity) {
            ((HomeActivity) mActivity).showOrHideLoaderGifView(false);
        }
    }

    /**
     * When visible: hides the loader, shows the tab bar unless podcasts are shown, makes the grid
     * accessible and clears the open-child flag, may show the tooltip, registers as the current
     * fragment, and sends a sponsor impression. When hidden: the grid is dropped from
     * accessibility and the flag is set as though a child were open.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            hideLoader();
            if (CommonUtils.isShowPodcast()) {
            } else {
                if (mActivity != null && mActivity instanceof HomeActivity) {
                    ((HomeActivity) mActivity).switchTabHostVisibility(true);
                }
            }

            handleAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES, false);
            if (Constant.shouldShowTooltip) {
                showToolTip();
            }
            CurrentContext.getInstance().setCurrentFragment(this);
            // Sends nothing until exploreItems is loaded. Only the first sponsor item gets an
            // impression event, because the loop breaks after it.
            for (int i = 0; exploreItems != null && i < exploreItems.size(); i++) {
                ExploreItems exploreItem = exploreItems.get(i);
                if (exploreItem.getKey().equalsIgnoreCase(Constant.ExploreKey.SPONSOR.toString())) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("content_type", "discover");
                    map.put("destination_URL", exploreItem.getDestinationUrl());
                    map.put("link_name", exploreItem.getTitle());
                    map.put("impression_data", "discover|EXPLORE");
                    map.put("&&pageName", "EXPLORE");
                    map.put("page_name", "EXPLORE");
                    if (Init.analyticsAdobeManager != null) {
                        Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_SPONSOR_IMPRESSION.toString(), map);
                    }
                    break;
                }
            }
        } else {
            handleAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO, true);
        }
    }


    /**
     * Adds this class's TAG, the table deep-link flag and, only when it is non-empty, match_id to
     * the caller's own bundle, which is changed in place. Then it slides in a new match listing
     * and records it for orientation handling.
     */
    public void openMatchListing(Bundle bundle, boolean flag, String matchId) {
        if (Constant.isTooltipVisible) {
            ManuUtils.removeToolTip(mActivity);
        }
        mMatchListingMainFragment = new MatchListingMainFragment();
        bundle.putString("fragment", TAG);
        bundle.putBoolean("deep_link_for_table", flag);
        if (matchId != null && !matchId.isEmpty()) {
            bundle.putString("match_id", matchId);
        }
        mMatchListingMainFragment.setArguments(bundle);
        pushFragmentWithAnimationFromRight(mMatchListingMainFragment, MatchListingMainFragment.TAG);
        mCurrentFragment = mMatchListingMainFragment;
    }

    /**
     * Pushes the table listing without updating mCurrentFragment or mExploreKey, so
     * notifyOrientationChange does not forward to it.
     */
    public void openTableListing(Bundle bundle) {
        if (Constant.isTooltipVisible) {
            ManuUtils.removeToolTip(mActivity);
        }
        TableListingMainFragment tableListingMainFragment = new TableListingMainFragment();
        tableListingMainFragment.setArguments(bundle);
        pushFragmentWithAnimationFromRight(tableListingMainFragment, TableListingMainFragment.TAG);
    }

    /**
     * Stores news_or_video_list as true for news and false for video, so both keys share one
     * listing screen.
     */
    public void openNewsVideoPage(Bundle bundle, boolean isNews) {
        if (Constant.isTooltipVisible) {
            ManuUtils.removeToolTip(mActivity);
        }
        bundle.putBoolean("news_or_video_list", isNews);
        pushNewsVideoFragment(bundle);
    }

    /**
     * Records the pushed listing as mCurrentFragment so notifyOrientationChange can forward to it.
     */
    public void pushNewsVideoFragment(Bundle bundle) {
        NewsVideoListingMainFragment mNewsVideoListingMainFragment = new NewsVideoListingMainFragment();
        mNewsVideoListingMainFragment.setArguments(bundle);
        pushFragmentWithAnimationFromRight(mNewsVideoListingMainFragment, NewsVideoListingMainFragment.TAG);
        mCurrentFragment = mNewsVideoListingMainFragment;
    }

    /**
     * Prefers the items stored in AppConfigPreferences for the variant, and falls back to the
     * in-memory app config only when the stored list is null or empty. When neither source has
     * items, exploreItems keeps the stored value, null or empty.
     */
    private void loadBrowseData() {
        AppConfigPreferences appconfigPrefernces = AppConfigPreferences.getInstance();
        if (isFromUnitedNow) {
            exploreItems = appconfigPrefernces.getExploreItems();
        } else {
            exploreItems = appconfigPrefernces.getExploreMUTVItems();
        }

        if (exploreItems == null || exploreItems.size() == 0) {

            AppLevelConfigResponse appConfigobject = ManuUtils.getAppConfigobject();
            if (isFromUnitedNow) {
                if (appConfigobject != null && appConfigobject.getAppConfigResponse() != null && appConfigobject.getAppConfigResponse().getExplore() != null) {
                    exploreItems = appConfigobject.getAppConfigResponse().getExplore();

                }
            } else {
                if (appConfigobject != null && appConfigobject.getAppConfigResponse() != null && appConfigobject.getAppConfigResponse().getExploreMUTV() != null) {
                    exploreItems = appConfigobject.getAppConfigResponse().getExploreMUTV();
                }

            }
        }

    }

    /**
     * Routes a tapped explore card. A key with NATIVE type switches on the parsed key, either to
     * push a child screen or to hand off to deep-link handling; any other non-empty type is
     * decided by title text and type. Afterwards sponsor cards get a link-click event and any
     * tooltip is removed, except where a branch returns early.
     */
    @Override
    public void onCardClick(int cardType, int clickedItem, Object object) {
        final Bundle bundle = new Bundle();
        if (object != null) {
            final ExploreItems value = (ExploreItems) object;
            if (!TextUtils.isEmpty(value.getKey())) {
                mExploreKey = Constant.ExploreKey.fromStringValue(value.getKey());
                // A null parsed key, an empty type or a non-NATIVE type falls through to the title
                // and type checks below.
                if (mExploreKey != null && !TextUtils.isEmpty(value.getType()) && value.getType().equalsIgnoreCase(Constant.ExploreType.NATIVE.toString())) {
                    Intent intent = null;
                    DeepLinkUtils deepLink = DeepLinkUtils.getInstance();
                    LoggerUtils.d("TODAYifCall", mExploreKey.toString());
                    switch (mExploreKey) {

                        // Besides pushing the listing, sets
                        // MatchListingMainFragment.isMatchListing and isFromSearchTitle to true,
                        // clears NowFragment.isFromFixture, and marks fixtures as visited in
                        // tooltip preferences.
                        case FIXTURES_TABLES:
                            handleAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, true);
                            openMatchListing(bundle, false, null);
                            AnalyticsTag.setButtonClick("Fixtures &amp; Tables", "BROWSE");
                            tooltipPreferences.saveToolTipState("isFixtureVisited", true);
                            MatchListingMainFragment.isMatchListing = true;
                            isFromSearchTitle = true;
                            NowFragment.isFromFixture = false;
                            break;

                        case NEWS:
                            handleAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, true);
                            openNewsVideoPage(bundle, true);
                            AnalyticsTag.setButtonClick("News", "BROWSE");
                            break;
                        case VIDEO:
                            handleAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, true);
                            openNewsVideoPage(bundle, false);
                            AnalyticsTag.setButtonClick("Video", "BROWSE");
                            break;
                        case PLAYERS:
                            handleAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, true);
                            AnalyticsTag.setButtonClick("Players", "BROWSE");
                            TeamGridMainFragment mTeamGridMainFragment = new TeamGridMainFragment();
                            mTeamGridMainFragment.setArguments(bundle);
                            pushFragmentWithAnimationFromRight(mTeamGridMainFragment, TeamGridMainFragment.TAG);
                            mCurrentFragment = mTeamGridMainFragment;
                            break;
                        // MUTV closes the browse fragment through HomeActivity before the deep
                        // link is opened.
                        case MUTV:
                            if (((HomeActivity) getActivity()).browseFragment != null) {
                                ((HomeActivity) getActivity()).closeBrowseFragment();
                            }
                            deepLink.onClickDeeplinkHandled(mActivity, value.getDestinationUrl(), value.getKey(), true, false);
                            break;
                        case MYUNITED:
                            openMyunited();
                            break;
                        case ARTICLE:
                        case IMAGE:
                        case NEWVIDEO:
                        case MY_TICKETS:
                            deepLink.onClickDeeplinkHandled(mActivity, value.getDestinationUrl(), value.getKey(), true, false);
                            break;
                        // Predictions fall back to the My United tab when the isSeasonEnabled
                        // preference is false, returning before sponsor tracking. Otherwise the
                        // browse origin is stored in preferences ahead of the deep link.
                        case PREDICTIONS:
                            if (!Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("isSeasonEnabled", false)) {
                                openMyunited();
                                return;
                            } else {
                                Preferences.getInstance(requireContext()).saveToPrefs(Constant.FROM_BROWSE_FRAGMENT, Constant.FROM_BROWSE_FRAGMENT_VALUE);
                                deepLink.onClickDeeplinkHandled(mActivity, value.getDestinationUrl(), value.getKey(), true, false);
                            }
                            break;
                        // Help opens SettingsActivity showing only HelpPreferenceFragment without
                        // headers. The recycler child at clickedItem's index among its current
                        // children is the shared element of the scene transition.
                        case HELP:
                            AnalyticsTag.setButtonClick("Help", "BROWSE");
                            intent = new Intent(getActivity(), SettingsActivity.class);
                            intent.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, HelpPreferenceFragment.class.getName());
                            intent.putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
                            View viewStart = recyclerView.getChildAt(clickedItem);

                            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                                    viewStart, // The view which starts the transition
                                    "transition"   // The transitionName of the view we’re transitioning to
                            );
                            ActivityCompat.startActivity(getActivity(), intent, options.toBundle());
                            break;
                        // Any other native key, SPONSOR included, opens its destination URL
                        // through openExternalItem.
                        default:
                            openExternalItem(value);
                            break;


                    }

                } else if (!TextUtils.isEmpty(value.getType())) {

                    // Titles are matched in lower case. "ticket" wins unless the type is HYBRID,
                    // then "shop", then the WEB type, then HYBRID; an item matching none of these
                    // does nothing here. Example: a HYBRID item titled "Tickets" skips the first
                    // test and, lacking "shop", reaches the HYBRID branch.
                    if (value.getTitle().toLowerCase().contains("ticket") &&
                            !value.getType().equalsIgnoreCase(Constant.ExploreType.HYBRID.toString())) {

                        AnalyticsEvent.trackAdjustEvent(MUAppConfig.INSTANCE.getADJUST_EVENT_TICKETS_OPEN());
                        ManUApplication.getInstance().firebaseAnalytics.logEvent("tickets_open", null);

                        DeepLinkUtils deepLink = DeepLinkUtils.getInstance();
                        deepLink.getDestinationUrl(value.getDestinationUrl());
                        deepLink.onClickDeeplinkHandled(mActivity, value.getDestinationUrl(), value.getKey(), true, false);
                    } else if (value.getTitle().toLowerCase().contains("shop")) {
                        AnalyticsEvent.trackAdjustEvent(MUAppConfig.INSTANCE.getADJUST_EVENT_SHOP_OPEN());
                        ManUApplication.getInstance().firebaseAnalytics.logEvent("shop_open", null);

                        if (((HomeActivity) getActivity()).browseFragment != null) {
                            ((HomeActivity) getActivity()).closeBrowseFragment();
                        }
                        DeepLinkUtils deepLink = DeepLinkUtils.getInstance();
                        deepLink.onClickDeeplinkHandled(mActivity, value.getDestinationUrl(), value.getKey(), true, false);
                    } else if (value.getType().equalsIgnoreCase(Constant.ExploreType.WEB.toString())) {
                        // The download entry opens the store listing through a market URI, and
                        // falls back to the web store page when no app handles that URI.
                        if (value.getTitle().toLowerCase().contains("download mutv")) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=com.lanvivex.mutv")));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=com.lanvivex.mutv")));
                            }
                        } else
                            openExternalItem(value);
                    } else if (value.getType().equalsIgnoreCase(Constant.ExploreType.HYBRID.toString())) {
                        LoggerUtils.d("TODAYifCall", value.getType());
                        DeepLinkUtils deepLink = DeepLinkUtils.getInstance();
                        // For these three exact keys the destination opens in a web view with
                        // request=muapp appended, and the method returns before sponsor tracking
                        // and tooltip removal.
                        if (value.getKey().equals("myunited") || value.getKey().equals("predictions") || value.getKey().equals("mutv")) {
                            String destinationUrl = deepLink.getDestinationUrl(value.getDestinationUrl());
                            CommonUtils.openWebView(Constant.DeepLinkingPages.HISTORY.toString(), deepLink.checkUrlHostName(destinationUrl) + "?request=muapp", 58, null, getActivity());
                            return;
                        } else {
                            deepLink.onClickDeeplinkHandled(mActivity, value.getDestinationUrl(), value.getKey(), true, false);
                        }

                    }
                }

                // mExploreKey is parsed from the key whatever the type, so sponsor cards reach
                // here from any branch that did not return.
                if (mExploreKey != null && mExploreKey.equals(Constant.ExploreKey.SPONSOR)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("content_type", "discover");
                    map.put("destination_URL", value.getDestinationUrl());
                    map.put("link_name", value.getTitle());
                    map.put("&&pageName", "EXPLORE");
                    map.put("page_name", "EXPLORE");
                    if (Init.analyticsAdobeManager != null) {
                        Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_LINK_CLICK.toString(), map);
                    }
                    CommonUtils.extractURLFromHTML(mActivity, value.getDestinationUrl(), "");
                }
                if (Constant.isTooltipVisible) {
                    ManuUtils.removeToolTip(mActivity);
                }

            }
        }

    }

    /**
     * Sets the container's clickable flag, which this class uses as the open-child marker,
     * together with the grid root's accessibility importance. Callers pass true with a hiding
     * importance when a child opens, and false with YES when the grid is shown again.
     */
    public void handleAccessibility(int importantAccessibilityVisibility, boolean value) {
        if (frameLayout != null)
            frameLayout.setClickable(value);
        if (linearLayout != null)
            linearLayout.setImportantForAccessibility(importantAccessibilityVisibility);
    }

    /**
     * Does nothing for a null URL; any exception from opening or tagging is logged rather than
     * thrown.
     */
    private void openExternalItem(ExploreItems value) {
        String string = null;
        try {
            string = value.getDestinationUrl();
            if (string != null) {
                String title = value.getTitle();
                CommonUtils.openMUTV(mActivity, string);
                AnalyticsTag.setButtonClick(title, "BROWSE");
            }
        } catch (Exception ex) {
            LoggerUtils.e(TAG, ex.getMessage());
        }
    }

    /**
     * Works like the PLAYERS card branch, but sets neither mCurrentFragment nor mExploreKey.
     */
    public void openTeamGrid(Bundle bundle) {
        if (Constant.isTooltipVisible) {
            ManuUtils.removeToolTip(mActivity);
        }
        AnalyticsTag.setButtonClick("Players", "BROWSE");
        TeamGridMainFragment mTeamGridMainFragment = new TeamGridMainFragment();
        mTeamGridMainFragment.setArguments(bundle);
        pushFragmentWithAnimationFromRight(mTeamGridMainFragment, TeamGridMainFragment.TAG);
    }


    /**
     * Redraws the grid and forwards the change to the open child chosen by mExploreKey; each cast
     * expects mCurrentFragment to be the type opened for that key. Any other key, or a missing key
     * or child, recreates the activity.
     */
    public void notifyOrientationChange() {
        if (browseAdapter != null)
            browseAdapter.notifyDataSetChanged();
        if (mExploreKey != null && mCurrentFragment != null) {
            switch (mExploreKey) {
                case VIDEO:
                case NEWS:
                    ((NewsVideoListingMainFragment) mCurrentFragment).notifyOrientationChange();
                    break;
                case PLAYERS:
                    ((TeamGridMainFragment) mCurrentFragment).notifyOrientationChange();
                    break;
                case FIXTURES_TABLES:
                    if (mMatchListingMainFragment != null)
                        mMatchListingMainFragment.notifyOrientationChange();
                    break;
                default:
                    mActivity.recreate();
                    break;
            }
        } else {
            mActivity.recreate();
        }

    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    @Override
    public void onShareClick(int clickedItem, Object object) {

    }

    @Override
    public void onHashTagClick(int cardType, int clickedItem, Object object) {

    }

    @Override
    public void onSwitchItemChanged(boolean isOn, String liveMatchID, Object obj) {

    }

    @Override
    public void onLikeClick(int clickedItem, Object object) {

    }
    /**
     * Minimizes the podcast player and switches the home activity to the My United tab.
     */
    public void openMyunited() {
        HomeActivity mHomeActivity = (HomeActivity) getActivity();
        if (mHomeActivity != null) {
                mHomeActivity.minimizePodcastPlayerOnly();
                mHomeActivity.updateTab(R.id.myUnitedItem);
                // Show the tab bar again once the tab switch has settled
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mHomeActivity.getmBinding().framelayoutTabwidgetParent != null && mHomeActivity.getmBinding().framelayoutTabwidgetParent.getVisibility() != View.VISIBLE) {
                            mHomeActivity.switchTabHostVisibilityForPodCast(true);
                        }
                    }
                }, 1000);

        }
    }

    @Override
    public void onFinishCountDownTimer() {

    }

    @Override
    public void onLineupTeamCLicked(int getmClickedTeamName, int tabPosition, MatchDataList matchFixtureListData,String val) {

    }

    @Override
    public void onSnoozeButtonClick(int flag) {

    }

    /**
     * Fetches popular suggestions for the current variant from a URL stored in preferences. It
     * does so only with a network connection, a non-empty URL and an expired cache window
     * (checkForLastSuccessfullCall). The request runs asynchronously; failures are ignored and
     * leave the timestamp unchanged, so the next call tries again.
     */
    private void getSquizStaticApi() {

        String globalcategoryUrl = Preferences.getInstance(getActivity()).getFromPrefs("globalcategoryUrl","");
        String mutvcategoryUrl = Preferences.getInstance(getActivity()).getFromPrefs("mutvcategoryUrl","");
        if (NetworkUtility.isNetworkAvailable(ManUApplication.getInstance())) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            // Each call builds its own client with 3-second connect, read and write timeouts.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(3, TimeUnit.SECONDS)
                    .readTimeout(3, TimeUnit.SECONDS)
                    .writeTimeout(3, TimeUnit.SECONDS)
                    .build();

            String squizStaticUrl;
            if (isFromUnitedNow)
                squizStaticUrl = globalcategoryUrl;
            else squizStaticUrl = mutvcategoryUrl;
            if (!TextUtils.isEmpty(squizStaticUrl)) {
                if (checkForLastSuccessfullCall()) {

                    LoggerUtils.d("Squiz", " squizStaticUrl>>" + squizStaticUrl);

                    Request request = new Request.Builder().
                            url(squizStaticUrl).addHeader("Content-Type", "application/x-www-form-urlencoded").get().build();

                    // The callback runs off the main thread, which is why every view and adapter
                    // update below is posted with runOnUiThread; those posts run in the order they
                    // are made.
                    client.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {

                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            if (response != null && response.body() != null) {
                                try {
                                    final JSONObject json = new JSONObject(response.body().string());
                                    LoggerUtils.d("Squiz", "json>>>>>:" + json);
                                    LoggerUtils.d("Squiz", "json section >>>>>:" + json.getJSONArray("sections"));
                                    LoggerUtils.d("Squiz", "isFromUnitedNow>>>>>:" + isFromUnitedNow);

                                    if (isFromUnitedNow) {
                                        LoggerUtils.d("Squiz", "if called>>>>>:");
                                        // The timestamp is set only after the body has parsed and
                                        // has a sections array; later parsing errors still leave
                                        // it set.
                                        squizGlobalUrlTimestamp = new Date(System.currentTimeMillis()).getTime();
                                        LoggerUtils.d("Squiz", "squizGlobalUrlTimestamp>>>>>:" + squizGlobalUrlTimestamp);
                                        final List<String> globalTitles = new ArrayList<>();
                                        final List<String> globalUrls = new ArrayList<>();
                                        // records bounds the item indices kept; with the default
                                        // of 0, no item is kept.
                                        records = Preferences.getInstance(getActivity()).getFromPrefs("noOfRecordsglobal", 0);
                                        LoggerUtils.d("Squiz", "records popular>>>>>:" + records);
                                        for (int i = 0; i < json.getJSONArray("sections").length(); i++) {
                                            if (json.getJSONArray("sections").getJSONObject(i).has("Uniqueid")) {
                                                String strUniqueId = json.getJSONArray("sections").getJSONObject(i).getString("Uniqueid");
                                                LoggerUtils.d("Squiz", "else called>>>>>:" + strUniqueId);
                                                if (strUniqueId != null && strUniqueId.equalsIgnoreCase("Popular"))
                                                {
                                                    JSONArray mJsonArray = json.getJSONArray("sections").getJSONObject(i).getJSONArray("items");
                                                    for (int j = 0; j < mJsonArray.length(); j++) {
                                                        if (mJsonArray.getJSONObject(j).has("title") && mJsonArray.getJSONObject(j).has("url")) {
                                                            LoggerUtils.d("Squiz", "title>>>>>:" + mJsonArray.getJSONObject(j).get("title"));
                                                            // j counts every item, including ones lacking a
                                                            // title or url. With records 3, indices 0 to 4, and
                                                            // index 1 lacking a url, only indices 0 and 2 are
                                                            // kept.
                                                            if (j < records) {
                                                                globalTitles.add(mJsonArray.getJSONObject(j).get("title").toString());
                                                                globalUrls.add(mJsonArray.getJSONObject(j).get("url").toString());
                                                            }
                                                        }
                                                    }
                                                    // Posted before the refill below, so this redraw
                                                    // still shows the previous titles; the refill post
                                                    // redraws again.
                                                    mActivity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            mPopularList = mPopularGlobalList;
                                                            popularAdapter.notifyDataSetChanged();

                                                        }
                                                    });
                                                    // Only the first section with this Uniqueid is read.
                                                    break;
                                                }
                                            }
                                        }
                                        // The static lists are cleared and refilled in place
                                        // rather than replaced, so mPopularList and anything else
                                        // holding the same list see the new titles. This post runs
                                        // even when no matching section was found, which leaves
                                        // the lists empty.
                                        mActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                mPopularGlobalList.clear();
                                                mPopularGlobalUrlList.clear();
                                                mPopularGlobalList.addAll(globalTitles);
                                                mPopularGlobalUrlList.addAll(globalUrls);
                                                popularAdapter.notifyDataSetChanged();
                                            }
                                        });
                                    } else {
                                        // Mirrors the global branch with the MUTV section, lists
                                        // and timestamp; its bound is read from the same
                                        // noOfRecordsglobal preference.
                                        squizMutvUrlTimestamp = new Date(System.currentTimeMillis()).getTime();
                                        LoggerUtils.d("Squiz", "squizMutvUrlTimestamp>>>>>:" + squizMutvUrlTimestamp);
                                        records = Preferences.getInstance(getActivity()).getFromPrefs("noOfRecordsglobal", 0);
                                        LoggerUtils.d("Squiz", "records mutv>>>>>:" + records);
                                        final List<String> mutvTitles = new ArrayList<>();
                                        final List<String> mutvUrls = new ArrayList<>();
                                        for (int i = 0; i < json.getJSONArray("sections").length(); i++) {
                                            if (json.getJSONArray("sections").getJSONObject(i).has("Uniqueid")) {
                                                String strUniqueId = json.getJSONArray("sections").getJSONObject(i).getString("Uniqueid");
                                                LoggerUtils.d("Squiz", "else called>>>>>:" + strUniqueId);
                                                if (strUniqueId != null && strUniqueId.equalsIgnoreCase("MUTV")) {
                                                    JSONArray mJsonArray = json.getJSONArray("sections").getJSONObject(i).getJSONArray("items");
                                                    for (int j = 0; j < mJsonArray.length(); j++) {
                                                        if (mJsonArray.getJSONObject(j).has("title") && mJsonArray.getJSONObject(j).has("url")) {
                                                            LoggerUtils.d("Squiz", "title>>>>>:" + mJsonArray.getJSONObject(j).get("title"));
                                                            if (j < records) {
                                                                mutvTitles.add(mJsonArray.getJSONObject(j).get("title").toString());
                                                                mutvUrls.add(mJsonArray.getJSONObject(j).get("url").toString());
                                                            }
                                                        }
                                                    }
                                                    mActivity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            mPopularList = mPopularMutvList;
                                                            popularAdapter.notifyDataSetChanged();

                                                        }
                                                    });
                                                    break;
                                                }
                                            }
                                        }
                                        mActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                mPopularMutvList.clear();
                                                mPopularMutvUrlList.clear();
                                                mPopularMutvList.addAll(mutvTitles);
                                                mPopularMutvUrlList.addAll(mutvUrls);
                                                popularAdapter.notifyDataSetChanged();
                                            }
                                        });
                                    }

                                    // Runs after both list posts, so the headings are recomputed
                                    // once the new titles are in place.
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            setUpUiData();
                                            popularAdapter.notifyDataSetChanged();
                                        }
                                    });
                                } catch (JSONException e) {
                                    // Parse and body-read failures are only logged; the lists keep
                                    // whatever the posts already made before the failure.
                                    LoggerUtils.e("Squiz", "Json Exception");
                                } catch (IOException e) {
                                    LoggerUtils.e("Squiz", "IO Exception");
                                }

                            }
                        }
                    });

                }
            }
        }

    }
    /**
     * Points mPopularList at the static title list for the variant and builds a vertical adapter
     * over it. A click opens the URL at the same position in the parallel URL list as an article
     * deep link.
     */
    private void setPopularSuggestionList() {
        mPopularList = new ArrayList<>();
        LoggerUtils.d("Squiz", "ManuUtils.isMuTVUser>>>>>:" + ManuUtils.isMuTVUser());
        if (isFromUnitedNow) {
            if (mPopularGlobalList != null) {
                mPopularList = mPopularGlobalList;
                mListViewPopularSuggestion.setVisibility(View.VISIBLE);
            } else {
                mListViewPopularSuggestion.setVisibility(View.GONE);
            }
        } else {
            if (mPopularMutvList != null) {
                mPopularList = mPopularMutvList;
                mListViewPopularSuggestion.setVisibility(View.VISIBLE);
            } else {
                mListViewPopularSuggestion.setVisibility(View.GONE);
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        popularAdapter = new TemplatePopularSearchData(mActivity, position -> {
            if (isFromUnitedNow) {
                DeepLinkUtils.getInstance().onClickDeeplinkHandled(getActivity(), mPopularGlobalUrlList.get(position).toString(), String.valueOf(Constant.CardType.ARTICLE), false, false);
            } else {
                DeepLinkUtils.getInstance().onClickDeeplinkHandled(getActivity(), mPopularMutvUrlList.get(position).toString(), String.valueOf(Constant.CardType.ARTICLE), false, false);

            }
        }, mPopularList, isFromUnitedNow);
        mListViewPopularSuggestion.setLayoutManager(linearLayoutManager);
        mListViewPopularSuggestion.setAdapter(popularAdapter);

    }
    /**
     * Returns true when the variant has never had a parsed response (timestamp 0), or when more
     * whole seconds than the NowFragment cache duration have passed. Example: a response 125,400
     * ms ago gives 125 seconds, so a duration of 120 returns true, while 125 returns false because
     * the test is strictly greater.
     */
    private boolean checkForLastSuccessfullCall() {
        Date currentDate = new Date(System.currentTimeMillis());
        long currentTimestamp = currentDate.getTime();
        long mDiffInseconds = 0;
        long globalapicacheduaration = 0;
        if (isFromUnitedNow) {
            mDiffInseconds = squizGlobalUrlTimestamp;
            globalapicacheduaration = NowFragment.SQUIZGLOBALAPICACHEDUARATION;
        } else {
            mDiffInseconds = squizMutvUrlTimestamp;
            globalapicacheduaration = NowFragment.SQUIZMUTVAPICACHEDUARATION;
        }

        if (mDiffInseconds == 0) {
            return true;
        } else {
            mDiffInseconds = currentTimestamp - mDiffInseconds;
            // Integer division drops partial seconds before the comparison.
            int mDiffSecs = (int) (mDiffInseconds / 1000);
            if (mDiffSecs > globalapicacheduaration) {
                return true;
            }
        }
        return false;
    }

}
