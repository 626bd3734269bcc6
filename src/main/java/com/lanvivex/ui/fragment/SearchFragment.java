/*
 * Shows one tab of search results inside a parent SearchHandlerFragment, fetching pages of 30
 * results for the searched text and search type and merging them into doc lists with ad docs
 * placed between them. init reads the arguments, setupDefaults builds the error view, adapters and
 * scroll listener, and restoreData rebuilds the lists from an app-wide map that
 * onSaveInstanceState fills. A fetch starts from setUserVisibleHint or onLoadMore, and onResponse
 * sends the first page to initialLoad and later pages to afterLoad, with initialIndex moving
 * forward by 30 as pages are taken in. On a landscape tablet, types other than "videos" and "all"
 * use a two-column grid over docListLandscape, and a side list (searchDocsList) ends in one ad
 * doc. Card clicks are routed by view type to activities, dialogs, web views or the podcast
 * player.
 */
package com.lanvivex.ui.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanvivex.adapters.SearchViewListingAdapter;
import com.lanvivex.application.Init;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.SearchNowItemDecoration;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.interfaces.OnSearchResultClickListener;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.velmenix.BrightcovePlayerManager;
import com.lanvivex.managers.velmenix.VelmenixListingCallback;
import com.lanvivex.model.PersistentData;
import com.lanvivex.model.config.SponsorDetailInfo;
import com.lanvivex.model.config.SponsorDocResponse;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.model.unitednow.search.searchresult.SearchResult;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.networkinterface.apihandler.NetworkCallback;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.base.BaseFragmentActivity;
import com.lanvivex.ui.podcast.Utils;
import com.lanvivex.utilities.AccessibilityUtils;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.ShareUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.SearchFragmentBinding;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Network results reach this fragment through onResponse and onFailure, and card, share, like and
 * search events come back from the adapters it creates with itself as the listener.
 */
public class SearchFragment extends BaseFragment<SearchFragmentBinding> implements NetworkResponseListener, OnSearchResultClickListener,
        OnCardClickListener, VelmenixListingCallback {

    /**
     * Used as the log tag for LoggerUtils and catchException calls.
     */
    public static final String TAG = SearchFragment.class.getName();

    /**
     * The private keys exist only in the saved-state Bundle. The public ones are also read from
     * the fragment arguments in init, so a caller that builds the arguments must use them.
     * KEY_DOWNLOADED_RESULT_DATA is read only from the arguments.
     */
    private static final String KEY_IS_DATA_ALREADY_LOADING = "keyIsDataAlreadyLoading";
    private static final String KEY_INITIAL_INDEX = "keyInitialIndex";
    private static final String KEY_START_TIME = "keyStartTime";
    private static final String KEY_HAS_LOADED = "keyHasLoaded";
    public static final String KEY_SEARCH_TYPE = "keySearchType";
    public static final String KEY_SEARCH_KEY = "keySearchKey";
    public static final String KEY_SEARCHED_TEXT = "keySearchedText";
    public static final String KEY_DOWNLOADED_RESULT_DATA = "keyDownloadedResultData";
    private static final String KEY_IS_TABLET = "keyIsTablet";
    private static final String KEY_ELAPSED_SECONDS = "keyElapsedSeconds";
    /**
     * Adapter for the main list. setupDefaults rebuilds it each time over docsList or
     * docListLandscape, and the choice follows checkIfSecondaryListRequired.
     */
    public SearchViewListingAdapter searchScreenAdapter;
    /**
     * Holds either the latest parsed response or the preloaded result for the "all" tab.
     * onSaveInstanceState stores it in PersistentData so restoreData can render it again.
     */
    private SearchResult searchResultModel;


    private String searchType;
    private String searchKey;
    /**
     * Offset of the next page to request. At 0 a response counts as the first page (initialLoad),
     * otherwise as a further page (afterLoad). A handled page adds 30.
     */
    private int initialIndex;
    /**
     * True while a fetch is pending. It is saved, so after recreation restoreData can reattach to
     * the request and onOrientationChange can show the progress bar again.
     */
    private boolean isDataAlreadyLoading;
    /**
     * Time in milliseconds when the last request went out. stopTime turns it into elapsedSeconds.
     */
    private long startTime;
    /**
     * Stops setUserVisibleHint from fetching again. initialLoad rebuilds the lists only while it
     * is true.
     */
    private boolean hasLoadedOnce;
    private String searchedText;
    /**
     * Main list, with ads spaced for a phone or a portrait tablet. docListLandscape holds the same
     * docs with ads spaced every seventh position for the grid.
     */
    private ArrayList<Doc> docsList;
    private ArrayList<Doc> docListLandscape;
    /**
     * Set by checkIfLoadMoreIsRequired. The grid span lookup reads it to give the second-to-last
     * cell, which then holds the load-more card, the full width.
     */
    private boolean isLoadMoreVisible;
    private SearchViewListingAdapter searchRelatedSearchScreenAdapter;
    /**
     * Side list on tablets. SearchHandlerFragment.addOns fills it, and addDfpDocForTabletOnly
     * keeps a single ad at its end.
     */
    private ArrayList<Doc> searchDocsList;
    /**
     * Seconds taken by the last request. It goes to addOns and showNoResultLayout as text, or as
     * null when it is 0.0.
     */
    private double elapsedSeconds;
    /**
     * Parent fragment, cast in init. This fragment must be nested in a SearchHandlerFragment, and
     * several paths check it for null before use.
     */
    private SearchHandlerFragment searchHandlerFragment;
    /**
     * Assigned only in the light-theme branch of setupDefaults, which also sets its layout params.
     */
    LinearLayout blankScreenLayout;
    /**
     * Taken from whichever blank-screen layout setupDefaults inflates. setupEvents attaches the
     * retry listener to it, so it must already be set by then.
     */
    ManuButtonView retry;
    /**
     * Tag of the last response or failure. The retry button resends the request under this tag.
     */
    String mRequestTag;
    /**
     * Server timestamp from the latest result. Quiz cards carry it when they open.
     */
    private String mAwsServerTime;

    /**
     * Inflates the binding without attaching it; BaseFragment exposes it as mBinding.
     */
    @Override
    public SearchFragmentBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return SearchFragmentBinding.inflate(inflater, parent, false);
    }

    public SearchFragmentBinding getBinding() {
        return mBinding;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.search_fragment;
    }

    /**
     * Reused buffer for one page's docs in afterLoad. It is cleared at the start of every call.
     */
    private final ArrayList<Doc> tempList = new ArrayList<>();


    /**
     * Insertion index passed to onLoadMore. afterLoad puts the new page at this index and starts
     * spacing its ads from there.
     */
    int position;
    private final String mAnalyticScreenName = "SEARCH RESULTS";
    /**
     * Read from resources in init. restoreData overwrites it with the saved value.
     */
    boolean isTablet;


    /**
     * Callers pass the arguments that init reads: the search type, search key, searched text,
     * theme flag and, for the "all" tab, a downloaded SearchResult.
     */
    public static SearchFragment createInstance(final Bundle bundle) {
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Chooses light or dark styling and is passed to every adapter. setupDefaults sets it to true
     * when there are no arguments, while init leaves it false in that case.
     */
    private boolean isSearchThemeLight;

    @Override
    public void init() {
        // Registers this fragment as current, which setupDefaults repeats.
        CurrentContext.getInstance().setCurrentFragment(this);
        searchHandlerFragment = (SearchHandlerFragment) getParentFragment();
        isTablet = getResources().getBoolean(R.bool.isTablet);
        Bundle bundle = getArguments();
        if (bundle != null) {
            searchType = bundle.getString(KEY_SEARCH_TYPE);
            isSearchThemeLight = bundle.getBoolean(BrowseFragment.isFromUnitedNow_key);
            searchKey = bundle.getString(KEY_SEARCH_KEY);
            searchedText = bundle.getString(KEY_SEARCHED_TEXT);
            // The arguments must carry a search type, because the method is called on it directly.
            // The comparison ignores case, so "ALL" also matches.
            if (searchType.equalsIgnoreCase("all")) {
                // The "all" tab gets its first page from the parent instead of fetching it.
                // Setting hasLoadedOnce keeps setUserVisibleHint from requesting it again and lets
                // initialLoad in setupDefaults render it.
                searchResultModel = bundle.getParcelable(KEY_DOWNLOADED_RESULT_DATA);
                if (searchResultModel != null) {
                    mAwsServerTime = searchResultModel.getAwsServerTimeStamp();
                }
                hasLoadedOnce = true;
            }
        }
    }

    @Override
    public void setupDefaults(Bundle savedInstanceState) {
        CurrentContext.getInstance().setCurrentFragment(this);
        if (getArguments() != null) {
            isSearchThemeLight = getArguments().getBoolean(BrowseFragment.isFromUnitedNow_key);
        } else {
            isSearchThemeLight = true;
        }

        View errorBlankPageView = null;
        // The dark (indigo) styling and the podcast blank screen apply only when podcasts are
        // shown and the light theme is off. Any other case gets the light (cloudy blue) styling.
        if (!CommonUtils.isShowPodcast() || isSearchThemeLight) {
            mBinding.rvSearch.setBackgroundColor(getResources().getColor(R.color.cloudy_blue));
            mBinding.searchParent.setBackgroundColor(getResources().getColor(R.color.cloudy_blue));
            if (isTablet && mBinding.rvRelatedSearch != null) {
                mBinding.rvRelatedSearch.setBackgroundColor(getResources().getColor(R.color.cloudy_blue));
            }
            errorBlankPageView = View.inflate(mActivity, R.layout.include_blank_screen, null);
            blankScreenLayout = errorBlankPageView.findViewById(R.id.blankScreenLayout);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            // The margins are raw pixels, so the blank screen sits 50 px below the top whatever
            // the density.
            params.setMargins(0, 50, 0, 0);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            blankScreenLayout.setLayoutParams(params);
        } else {
            mBinding.rvSearch.setBackgroundColor(getResources().getColor(R.color.dark_indigo));
            mBinding.searchParent.setBackgroundColor(getResources().getColor(R.color.dark_indigo));
            if (isTablet && mBinding.rvRelatedSearch != null) {
                mBinding.rvRelatedSearch.setBackgroundColor(getResources().getColor(R.color.dark_indigo));
            }
            errorBlankPageView = View.inflate(mActivity, R.layout.include_podcast_blank_screen, null);
            mBinding.errorBlankPage.setBackgroundColor(getResources().getColor(R.color.dark_indigo));
        }
        // removeAllViews keeps a second setupDefaults call from stacking a second blank screen in
        // the container.
        if (errorBlankPageView != null) {
            mBinding.errorBlankPage.removeAllViews();
            retry = errorBlankPageView.findViewById(R.id.retry);
            mBinding.errorBlankPage.addView(errorBlankPageView);
        }
        // Restoring runs before the empty-list defaults so that restored lists are kept. It also
        // runs before the adapters are made, so they receive the restored list objects.
        restoreData(savedInstanceState);

        if (docsList == null) {
            docsList = new ArrayList<>();
        }
        if (docListLandscape == null) {
            docListLandscape = new ArrayList<>();
        }

        // The layout manager and the adapter's list must be chosen by the same test. The grid's
        // span lookup indexes docListLandscape by adapter position.
        setLayoutManagerOnRecyclerView(mBinding.rvSearch);
        if (searchScreenAdapter != null) {
            searchScreenAdapter = null;
        }

        if (!checkIfSecondaryListRequired()) {
            searchScreenAdapter = new SearchViewListingAdapter(mActivity, docsList, searchType, this,
                    this, isSearchThemeLight);
        } else {
            searchScreenAdapter = new SearchViewListingAdapter(mActivity, docListLandscape, searchType, this,
                    this, isSearchThemeLight);

        }
        // Stable ids let the RecyclerView keep item views across the notifyDataSetChanged calls
        // used throughout.
        searchScreenAdapter.setHasStableIds(true);

        mBinding.rvSearch.setHasFixedSize(false);
        mBinding.rvSearch.addItemDecoration(new SearchNowItemDecoration(mActivity, R.dimen.margin_10px, true));
        mBinding.rvSearch.setDrawingCacheEnabled(true);
        mBinding.rvSearch.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
        mBinding.rvSearch.setAdapter(searchScreenAdapter);


        // Sends one sponsor impression for the last visible doc each time scrolling settles (state
        // 0 is idle). Nothing is sent while a drag or fling is in progress.
        mBinding.rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == 0) {
                    int lastVisibleItem = 0;
                    // Uses the same list the adapter shows, so an adapter position maps to the
                    // matching Doc.
                    ArrayList<Doc> shownList = checkIfSecondaryListRequired() ? docListLandscape : docsList;
                    if (mBinding.rvSearch != null && mBinding.rvSearch.getLayoutManager() instanceof GridLayoutManager) {
                        lastVisibleItem = ((GridLayoutManager) mBinding.rvSearch.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                    } else {
                        lastVisibleItem = ((LinearLayoutManager) mBinding.rvSearch.getLayoutManager()).findLastVisibleItemPosition();
                    }
                    // The index is -1 when no item is visible, and the guard skips that case as
                    // well as an empty list.
                    if (lastVisibleItem >= 0 && shownList != null && shownList.size() > 0) {
                        setSponsorImpressiontracking(shownList.get(lastVisibleItem));
                        return;
                    }

                    if (mBinding.rvSearch != null && mBinding.rvSearch.getLayoutManager() instanceof GridLayoutManager) {
                        lastVisibleItem = ((GridLayoutManager) mBinding.rvSearch.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                    } else {
                        lastVisibleItem = ((LinearLayoutManager) mBinding.rvSearch.getLayoutManager()).findLastVisibleItemPosition();
                    }
                    if (lastVisibleItem >= 0 && shownList != null && shownList.size() > 0) {
                        setSponsorImpressiontracking(shownList.get(lastVisibleItem));
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        // The related-results list exists only on tablets. The adapter is created even when the
        // layout has no rvRelatedSearch, so later notify calls on it still work.
        if (isTablet) {
            if (searchDocsList == null) {
                searchDocsList = new ArrayList<>();
            }
            searchRelatedSearchScreenAdapter = new SearchViewListingAdapter(mActivity, searchDocsList, searchType, this,
                    this, isSearchThemeLight);
            if (mBinding.rvRelatedSearch != null) {
                mBinding.rvRelatedSearch.setLayoutManager(new LinearLayoutManager(mActivity));
                mBinding.rvRelatedSearch.addItemDecoration(new SearchNowItemDecoration(mActivity, R.dimen.margin_18px, false));
                mBinding.rvRelatedSearch.setAdapter(searchRelatedSearchScreenAdapter);
            }

        }
        // After a rotation mid-fetch, this shows the progress bar again. It never hides the bar;
        // onResponse and onFailure do.
        onOrientationChange();

        // Draws the "all" tab's preloaded page or a restored result right away, with no new
        // request.
        if (searchResultModel != null) {
            initialLoad(searchResultModel);
        }


    }


    /**
     * Looks up the content-type sponsors for this doc and reports an impression for the first one
     * only. The impression_data value joins the content type and the screen name: a content type
     * text T gives "T|SEARCH RESULTS". No impression is sent when the doc has no sponsor.
     */
    private void setSponsorImpressiontracking(Doc doc) {
        String sponsorLocationType = Constant.SponsorLocationType.CONTENT_TYPE.toString();
        ArrayList<SponsorDetailInfo> sponsor = doc.getSponsorDetailInfo(mActivity, sponsorLocationType, doc.getContentTypeText());
        if (sponsor != null && sponsor.size() > 0 && sponsor.get(0) != null) {
            if (doc != null) {
                HashMap<String, String> stringStringHashMap = new HashMap<>();
                Map<String, String> analyticsData = CommonUtils.getCommonSponsorAnalyticsData(doc, mAnalyticScreenName, "search");
                stringStringHashMap.putAll(analyticsData);
                stringStringHashMap.put("impression_data", doc.getContentTypeText() + "|" + mAnalyticScreenName);
                AnalyticsTag.setsponsorImpressionTracking(stringStringHashMap, sponsor.get(0));
            }
        }


    }


    /**
     * True only on a tablet in landscape for a non-null type other than "videos" or "all",
     * compared ignoring case. For example, type "news" on a landscape tablet gives true, and
     * "Videos" gives false. The orientation is read at each call, so the answer changes after a
     * rotation.
     */
    private boolean checkIfSecondaryListRequired() {
        if (searchType != null &&
                !searchType.equalsIgnoreCase("videos") &&
                !searchType.equalsIgnoreCase("all") && isTablet &&
                CommonUtils.getScreenOrientation(mActivity) == Configuration.ORIENTATION_LANDSCAPE) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * The lists go into an app-wide map rather than the Bundle, under
     * "persistentDataStorageSearchTag" plus the type. For example, type "news" uses
     * "persistentDataStorageSearchTagnews", so tabs of the same type share one entry. Only the
     * scalar fields go into outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        PersistentData persistentData = new PersistentData();
        persistentData.setSearchResultData(searchResultModel);
        persistentData.setSearchMainDocList(docsList);
        persistentData.setLandscapeSearchDocList(docListLandscape);
        persistentData.setSearchDocList(searchDocsList);
        ManUApplication.sInstance.persistentMapData.put("persistentDataStorageSearchTag" + searchType, persistentData);


        outState.putString(KEY_SEARCH_TYPE, searchType);
        outState.putString(KEY_SEARCH_KEY, searchKey);
        outState.putString(KEY_SEARCHED_TEXT, searchedText);
        outState.putInt(KEY_INITIAL_INDEX, initialIndex);
        outState.putBoolean(KEY_IS_DATA_ALREADY_LOADING, isDataAlreadyLoading);
        outState.putLong(KEY_START_TIME, startTime);
        outState.putBoolean(KEY_HAS_LOADED, hasLoadedOnce);
        outState.putBoolean(KEY_IS_TABLET, isTablet);
        outState.putDouble(KEY_ELAPSED_SECONDS, elapsedSeconds);
    }

    /**
     * updateView refreshes the visible rows at once. A full refresh then follows one second later
     * on this thread's Handler.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateView();
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (searchScreenAdapter != null) {
                    searchScreenAdapter.notifyDataSetChanged();
                }
            }
        }, 1000);
    }


    /**
     * Refreshes the visible rows plus three on each side. For example, rows 5 to 9 visible gives a
     * start of 2 and a count of 10 (end 12). A start below 0 becomes 0, and an end past
     * getItemCount becomes the last index. Any exception, such as a missing layout manager, is
     * ignored.
     */
    private void updateView() {
        try {
            int firstVisibleItemPosition = 0, lastVisibleItemPosition = 0;
            if (mBinding.rvSearch.getLayoutManager() instanceof GridLayoutManager) {
                firstVisibleItemPosition = ((GridLayoutManager) mBinding.rvSearch.getLayoutManager()).findFirstVisibleItemPosition();
                lastVisibleItemPosition = ((GridLayoutManager) mBinding.rvSearch.getLayoutManager()).findLastVisibleItemPosition();
            } else {
                firstVisibleItemPosition = ((LinearLayoutManager) mBinding.rvSearch.getLayoutManager()).findFirstVisibleItemPosition();
                lastVisibleItemPosition = ((LinearLayoutManager) mBinding.rvSearch.getLayoutManager()).findLastVisibleItemPosition();
            }

            firstVisibleItemPosition = firstVisibleItemPosition - 3;
            lastVisibleItemPosition = lastVisibleItemPosition + 3;

            if (firstVisibleItemPosition < 0) {
                firstVisibleItemPosition = 0;
            }
            if (lastVisibleItemPosition > searchScreenAdapter.getItemCount()) {
                lastVisibleItemPosition = searchScreenAdapter.getItemCount() - 1;
            }
            searchScreenAdapter.notifyItemRangeChanged(firstVisibleItemPosition, lastVisibleItemPosition - firstVisibleItemPosition);
        } catch (Exception e) {
        }
    }

    /**
     * searchType must be read first because the map key depends on it. When no entry is found,
     * docsList and searchDocsList each get a new empty list.
     */
    public void restoreData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            searchType = savedInstanceState.getString(KEY_SEARCH_TYPE);

            // A missing entry leaves docListLandscape untouched, and setupDefaults then gives it
            // an empty list if it is null.
            PersistentData data = ManUApplication.sInstance.persistentMapData.get("persistentDataStorageSearchTag" + searchType);
            if (data != null) {
                searchResultModel = data.getSearchResultData();
                if (searchResultModel!=null) {
                    mAwsServerTime = searchResultModel.getAwsServerTimeStamp();
                }
                docsList = data.getSearchMainDocList();
                docListLandscape = data.getLandscapeSearchDocList();
                searchDocsList = data.getSearchDocList();
                // Makes the tablet side list fit the new orientation. In landscape an ad is
                // appended when the last item is not one. In portrait a trailing ad is removed
                // when checkForSpaceAvailableForAd fails. isTablet here still holds the resource
                // value from init, because the saved value is read further down.
                if (isTablet) {
                    if (searchDocsList != null && searchDocsList.size() > 0) {
                        if (CommonUtils.getScreenOrientation(mActivity) == Configuration.ORIENTATION_LANDSCAPE && (searchDocsList.size() > 0 && searchDocsList.get(searchDocsList.size() - 1).isDfpAdVisible() == false)) {
                            addDfpDocForTabletOnly(searchDocsList);
                        } else if (CommonUtils.getScreenOrientation(mActivity) == Configuration.ORIENTATION_PORTRAIT && (searchDocsList.size() > 0 && searchDocsList.get(searchDocsList.size() - 1).isDfpAdVisible() && !checkForSpaceAvailableForAd())) {
                            searchDocsList.remove(searchDocsList.size() - 1);
                        }
                    }
                }

            } else {
                docsList = new ArrayList<>();
                searchDocsList = new ArrayList<>();
            }

            // Restores the scalar fields saved in onSaveInstanceState. The saved isTablet
            // overwrites the value from resources.
            searchKey = savedInstanceState.getString(KEY_SEARCH_KEY);
            initialIndex = savedInstanceState.getInt(KEY_INITIAL_INDEX);
            isDataAlreadyLoading = savedInstanceState.getBoolean(KEY_IS_DATA_ALREADY_LOADING);
            startTime = savedInstanceState.getLong(KEY_START_TIME);
            hasLoadedOnce = savedInstanceState.getBoolean(KEY_HAS_LOADED);
            searchedText = savedInstanceState.getString(KEY_SEARCHED_TEXT);
            isTablet = savedInstanceState.getBoolean(KEY_IS_TABLET);
            elapsedSeconds = savedInstanceState.getDouble(KEY_ELAPSED_SECONDS);
            // The tag is URL-encoded the same way getDataFromServer encodes it, so the lookup can
            // match. For example, text "man utd" and type "news" give "fetchResultman+utdnews".
            // When no request is found, the fetch starts again from the saved initialIndex.
            if (isDataAlreadyLoading) {
                try {
                    // Reattach to a pending request, or start a new one if it is gone
                    if (!NetworkCallback.updateListener(URLEncoder.encode("fetchResult" + searchedText + searchType, "UTF-8"), this)) {
                        getDataFromServer("fetchResult" + searchedText + searchType, searchKey, searchedText, initialIndex, 30);
                    }
                } catch (UnsupportedEncodingException e) {
                    LoggerUtils.e(TAG, e.getMessage());
                }
            }

        }
    }

    private void onOrientationChange() {
        if (isDataAlreadyLoading) {
            mBinding.framleyoutSearchProgressBar.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The grid has two columns. Position 0, the last item, the second-to-last item while load-more
     * is visible, and every ad doc take both columns; other docs sit in pairs. For example, with
     * 10 items and load-more visible, positions 0, 8 and 9 are full width.
     */
    private void setLayoutManagerOnRecyclerView(RecyclerView rv) {
        if (checkIfSecondaryListRequired()) {
            GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == 0 || position == docListLandscape.size() - 1 || (position == docListLandscape.size() - 2 && isLoadMoreVisible) || docListLandscape.get(position).isDfpAdVisible()) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
            rv.setLayoutManager(layoutManager);
        } else
            rv.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    /**
     * Pressing retry resends the request stored as mRequestTag from the last response or failure.
     * Exceptions from the retry are printed and otherwise ignored.
     */
    @Override
    public void setupEvents() {
        retry.setOnClickListener(v -> {
            try {
                NetworkCallback.retryRequest(mRequestTag);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        });
    }

    /**
     * Starts the first fetch when the tab becomes visible and nothing is loading or loaded. Hiding
     * the tab during a fetch cancels it and clears the loading flag, so the next show fetches
     * again. isVisible() is false before the view is shown, so an early call does nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisible()) {
            updateView();
        }
        // Types other than "all" always pass this gate. "all" passes only at offset 0, since its
        // first page normally comes preloaded with hasLoadedOnce already set.
        if (searchType != null && (!searchType.equalsIgnoreCase("all") || initialIndex == 0)) {
            if (!isDataAlreadyLoading && isVisible() && isVisibleToUser && !hasLoadedOnce) {
                mBinding.framleyoutSearchProgressBar.setVisibility(View.VISIBLE);
                // searchKey is sent as the search-type argument of getDataFromServer, and the raw
                // tag is encoded there.
                getDataFromServer("fetchResult" + searchedText + searchType, searchKey, searchedText, initialIndex, 30);
                isDataAlreadyLoading = true;
            } else if (!isVisibleToUser && isDataAlreadyLoading) {
                try {
                    NetworkCallback.cancelRequest(URLEncoder.encode("fetchResult" + searchedText + searchType, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    LoggerUtils.e(TAG, e.getMessage());
                }
                isDataAlreadyLoading = false;
            }
        }
    }

    /**
     * Keeps the failed tag so retry can resend it, records the elapsed time and shows the error
     * page. initialIndex and the lists stay as they were.
     */
    @Override
    public void onFailure(String failure, String tag) {
        mRequestTag = tag;
        stopTime();
        isDataAlreadyLoading = false;
        mBinding.framleyoutSearchProgressBar.setVisibility(View.GONE);
        failure.equalsIgnoreCase("");
        mBinding.errorBlankPage.setVisibility(View.VISIBLE);

    }


    /**
     * Always hides the error page and progress bar and clears the loading flag. The result is
     * applied only when the tag matches the current query, so a response for an earlier text or
     * type is parsed but not shown. A String response is parsed as JSON with Gson; any other
     * object is cast to SearchResult.
     */
    @Override
    public void onResponse(Object response, String tag) {
        mRequestTag = tag;
        mBinding.errorBlankPage.setVisibility(View.GONE);
        mBinding.framleyoutSearchProgressBar.setVisibility(View.GONE);
        isDataAlreadyLoading = false;
        stopTime();
        mBinding.incNoSponsorResult.linearlayoutNoSearchResultHeader.setVisibility(View.GONE);
        searchResultModel = response instanceof String ?
                new Gson().fromJson(response.toString(), SearchResult.class) :
                (SearchResult) response;

        try {
            if (tag.equalsIgnoreCase(URLEncoder.encode("fetchResult" + searchedText + searchType, "UTF-8"))) {
                if (searchResultModel != null) {
                    hasLoadedOnce = true;
                    mAwsServerTime = searchResultModel.getAwsServerTimeStamp();
                    // At offset 0 the lists are rebuilt. At a later offset the page is inserted
                    // where load-more was pressed, and 900 ms later focus is announced on the list
                    // for accessibility.
                    if (initialIndex == 0) {
                        initialLoad(searchResultModel);
                    } else {
                        afterLoad(searchResultModel);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.rvSearch.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                            }
                        }, 900);
                    }

                } else {
                    CommonUtils.showToast(mActivity, "No Data Found");
                }
            }
        } catch (Exception e) {
            LoggerUtils.e(TAG, e.getMessage());
        }

    }


    /**
     * Rebuilds the lists only when hasLoadedOnce is set, initialIndex is 0 and the parent is
     * present. Each list is cleared in place, addOns fills docsList and the side list, and
     * docsList is copied into docListLandscape before any ad goes in, so each copy gets its own ad
     * spacing. initialIndex then becomes 30. An empty docsList with a non-null result shows the
     * parent's no-result layout instead.
     */
    private void initialLoad(SearchResult result) {
        if (hasLoadedOnce) {
            if (initialIndex == 0) {
                docsList.clear();
                if (searchDocsList != null) {
                    searchDocsList.clear();
                }
                if (docListLandscape != null) {
                    docListLandscape.clear();
                }
                if (searchHandlerFragment != null) {
                    // elapsedSeconds is passed as text, for example 1.25 becomes "1.25", or as
                    // null when it is exactly 0.0.
                    searchHandlerFragment.addOns(result, (elapsedSeconds == 0.0) ? null : elapsedSeconds + "", docsList, searchDocsList);
                    docListLandscape.addAll(docsList);
                    addDfpDoc(0, docsList);
                    addDFPAdLandscapeTablet(0, docListLandscape);
                    // The side list ends in one ad in the landscape grid case, or otherwise when
                    // checkForSpaceAvailableForAd passes.
                    if (checkIfSecondaryListRequired()) {
                        addDfpDocForTabletOnly(searchDocsList);
                    } else if (checkForSpaceAvailableForAd()) {
                        addDfpDocForTabletOnly(searchDocsList);
                    }
                    initialIndex = initialIndex + 30;
                }
            }
        }
        // Before the adapters refresh, an open like tooltip is removed and the shared NowFragment
        // id is reset, on tablets as well. The list then scrolls back to the top and becomes
        // visible to accessibility.
        if (!docsList.isEmpty()) {
            AnalyticsTag.setSearchEvent(searchedText, AnalyticsEvent.EventType.EVENT_SEARCH_SUCCESS.toString(), mAnalyticScreenName);
            if (NowFragment.LIKE_TOOL_TIP_ID != 0) {
                Tooltip.remove(getActivity(), NowFragment.LIKE_TOOL_TIP_ID);
                NowFragment.LIKE_TOOL_TIP_ID = 0;
            }
            searchScreenAdapter.notifyDataSetChanged();
            if (isTablet) {
                if (NowFragment.LIKE_TOOL_TIP_ID != 0) {
                    Tooltip.remove(getActivity(), NowFragment.LIKE_TOOL_TIP_ID);
                    NowFragment.LIKE_TOOL_TIP_ID = 0;
                }
                searchRelatedSearchScreenAdapter.notifyDataSetChanged();
            }
            AccessibilityUtils.enableDisableAccesibility(mBinding.rvSearch, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            mBinding.rvSearch.smoothScrollToPosition(0);
        } else {
            if (result != null) {
                // Hides the empty list from accessibility while the no-result header and its
                // sponsor logo are shown.
                AccessibilityUtils.enableDisableAccesibility(mBinding.rvSearch, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                searchHandlerFragment.showNoResultLayout(mBinding.incNoSponsorResult.linearlayoutNoSearchResultHeader, searchType, (elapsedSeconds != 0.0) ? (elapsedSeconds + "") : null, searchedText, result);
                AnalyticsTag.setSearchEvent(searchedText, AnalyticsEvent.EventType.EVENT_SEARCH_UNSUCCESS.toString(), mAnalyticScreenName);
                setTopSponsorIcon();
            }

        }
    }

    /**
     * Passes when three fifths of the device width, in the units DeviceUtility returns, is at
     * least 300. Integer division is used, so a width of 600 gives 360 and passes, while 480 gives
     * 288 and fails.
     */
    private boolean checkForSpaceAvailableForAd() {

        int widthOfDeviceInLandscapeMode = DeviceUtility.getDeviceWidth(mActivity) * 3 / 5;
        if (widthOfDeviceInLandscapeMode >= 300) {

            return true;
        }
        return false;
    }

    /**
     * Inserts an ad every seven positions, starting at 7 when index is 0, and stops before the
     * trailing cards counted by checkLastCard. For example, 20 docs with 2 trailing cards get ads
     * at 7 and 14, and the next candidate (21) fails against 22 - 2. Each ad moves later items
     * down by one, so the first block holds seven docs and each later block six.
     */
    private void addDFPAdLandscapeTablet(int index, ArrayList<Doc> docList) {
        if (docList == null || docList.isEmpty()) {
            return;
        }

        int cardCount = 0;
        if (docList != null && docList.size() > 0) {
            cardCount = checkLastCard(docList);
        }
        if (index == 0) {
            index = 7;
        }
        while (index < docList.size() - cardCount) {
            Doc doc = addDFPAd(getDFPAdDocObj());
            docList.add(index, doc);
            index += 7;
        }
    }

    /**
     * Inserts an ad every 4 positions on a tablet (indexNumber 3) or every 6 on a phone
     * (indexNumber 5). The tablet check reads resources directly, not isTablet. For example, 14
     * phone docs with no trailing cards get ads at 6 and 12. A nonzero index, as afterLoad passes,
     * is used as the first insertion point as it is.
     */
    public void addDfpDoc(int index, List<Doc> docList) {
        if (docList == null || docList.isEmpty()) {
            return;
        }
        int indexNumber;
        if (getResources().getBoolean(R.bool.isTablet)) {
            indexNumber = 3;
        } else {
            indexNumber = 5;
        }
        int cardCount = 0;
        if (docList != null && docList.size() > 0) {
            cardCount = checkLastCard(docList);
        }


        if (index == 0) {
            index = indexNumber + 1;

        }
        while (index < docList.size() - cardCount) {
            Doc doc = addDFPAd(getDFPAdDocObj());
            docList.add(index, doc);
            index += indexNumber + 1;
        }
    }

    // Counts the trailing search-more / related cards among the last five entries
    private int checkLastCard(List<Doc> docList) {
        int cardCount = 0;
        // Looks at no more than the last five entries and counts every match there, whether or not
        // the matches are adjacent. The count is subtracted from the list size so that ads never
        // go among these trailing cards.
        for (int i = docList.size() - 1; i >= docList.size() - 5 && i >= 0; i--) {
            if (docList.get(i).getContentTypeText().equals(Constant.CardType.SEARCH_MORE.toString())
                    || docList.get(i).getContentTypeText().equals(Constant.CardType.SEARCH_RELATED_SEARCH.toString()) ||
                    docList.get(i).getContentTypeText().equals(Constant.CardType.SEARCH_RELATED_KEYWORDS.toString())) {
                cardCount++;
            }
        }
        return cardCount;
    }


    /**
     * Builds an ad doc sized 320x50 on tablets and 300x250 on phones, judged by the application
     * resources. addDFPAd must then mark it before it is added to a list.
     */
    public static Doc getDFPAdDocObj() {
        Doc doc = new Doc();
        if (ManUApplication.sInstance.getResources().getBoolean(R.bool.isTablet)) {
            doc.setAdUnitId("/AD_NETWORK_ID/AD_UNIT_320x50");
            doc.setScreenSizeLandscape("320x50");
            doc.setScreenSizePortrait("320x50");
        } else {
            doc.setAdUnitId("/AD_NETWORK_ID/AD_UNIT_970x250//728x90//300x250");
            doc.setScreenSizeLandscape("300x250");
            doc.setScreenSizePortrait("300x250");
        }

        return doc;
    }

    /**
     * The visibility flag set here is what isDfpAdVisible checks read later, in the grid span
     * lookup and in restoreData's side-list fix-up.
     */
    Doc addDFPAd(Doc doc) {
        doc.setContentTypeText(Constant.CardType.DFP_AD_NEW.toString());
        doc.setScreenName("SEARCH");
        doc.setDfpAdVisibility(true);
        return doc;
    }

    /**
     * Keeps a single ad at the end: a trailing ad is removed before a new 300x250 ad is appended,
     * so repeated calls never stack ads. A null list is ignored.
     */
    private void addDfpDocForTabletOnly(ArrayList<Doc> searchDocList) {
        if (searchDocList == null)
            return;

        if (searchDocList.size() > 0 && searchDocList.get(searchDocList.size() - 1).getContentTypeText().equals(Constant.CardType.DFP_AD_NEW.toString())) {
            searchDocList.remove(searchDocList.size() - 1);
        }

        Doc addDFPAd = new Doc();
        addDFPAd.setScreenSizeLandscape("300x250");
        addDFPAd.setScreenSizePortrait("300x250");
        addDFPAd.setAdUnitId("/AD_NETWORK_ID/AD_UNIT_300x250");
        addDFPAd = addDFPAd(addDFPAd);
        searchDocList.add(searchDocList.size(), addDFPAd);
    }

    /**
     * Inserts one further page at position into both main lists and spaces new ads from that
     * point. The result's doc list is then replaced with docsList, so the saved result matches
     * what is shown. A missing response is ignored, and an empty page only shows a toast.
     * initialIndex moves forward by 30 whenever a response is present, even when it is empty.
     */
    private void afterLoad(SearchResult result) {
        tempList.clear();
        if (result == null || result.getSearchContentResponse() == null || result.getSearchContentResponse().getResponse() == null) {
            return;
        }
        tempList.addAll(result.getSearchContentResponse().getResponse().getDocs());
        initialIndex = initialIndex + 30;
        if (!tempList.isEmpty()) {
            checkIfLoadMoreIsRequired(result, isTablet);
            docsList.addAll(position, tempList);
            docListLandscape.addAll(position, tempList);
            addDfpDoc(position, docsList);
            addDFPAdLandscapeTablet(position, docListLandscape);
            result.getSearchContentResponse().getResponse().setDocs(docsList);
            // If a like tooltip is open and removing it succeeds, the refresh waits 500 ms.
            // Otherwise the list refreshes at once.
            if (NowFragment.LIKE_TOOL_TIP_ID == 0) {
                searchScreenAdapter.notifyDataSetChanged();
            } else if (Tooltip.remove(getActivity(), NowFragment.LIKE_TOOL_TIP_ID)) {
                NowFragment.LIKE_TOOL_TIP_ID = 0;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        searchScreenAdapter.notifyDataSetChanged();
                    }
                }, 500);
            } else {
                searchScreenAdapter.notifyDataSetChanged();
            }

        } else {
            CommonUtils.showToast(ManUApplication.sInstance, "No Data Found");
        }

    }

    /**
     * Runs after afterLoad has raised initialIndex. When the total count is at or below it, every
     * load-more card is removed from both main lists. For example, 55 found with initialIndex 60
     * removes them, while 100 found keeps them and sets isLoadMoreVisible.
     */
    private int checkIfLoadMoreIsRequired(SearchResult result, boolean isTablet) {
        int count;
        if (result.getSearchContentResponse().getResponse().getNumFound() <= initialIndex) {
            Iterator<Doc> iterator = docsList.iterator();
            while (iterator.hasNext()) {
                Doc doc = iterator.next();
                if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SEARCH_MORE.toString())) {
                    iterator.remove();
                    isLoadMoreVisible = false;
                }
            }
            Iterator<Doc> landscapeIterator = docListLandscape.iterator();
            while (landscapeIterator.hasNext()) {
                if (landscapeIterator.next().getContentTypeText().equalsIgnoreCase(Constant.CardType.SEARCH_MORE.toString())) {
                    landscapeIterator.remove();
                }
            }
            count = isTablet ? 1 : 3;
        } else {
            isLoadMoreVisible = true;
            count = isTablet ? 2 : 4;
        }
        return count;
    }

    /**
     * Remembers where the page should go and requests 30 rows from the current offset. Here the
     * key is lowercased, unlike in the first-page fetch.
     */
    @Override
    public void onLoadMore(final int position) {
        startTime = System.currentTimeMillis();
        isDataAlreadyLoading = true;
        this.position = position;
        mBinding.framleyoutSearchProgressBar.setVisibility(View.VISIBLE);
        getDataFromServer("fetchResult" + searchedText + this.searchType, searchKey.toLowerCase(), searchedText, initialIndex, 30);
        mBinding.rvSearch.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        AnalyticsTag.setButtonClick("Load More", "SEARCH RESULTS");
    }

    /**
     * The second parameter receives the search key from both callers, with commas turned into
     * underscores, so "news,video" becomes "news_video". Encoding the tag makes it match the
     * encoded tag onResponse compares against. An encoding or request error is logged, and the
     * caller's loading flag stays set.
     */
    public void getDataFromServer(String tag, String searchType, String searchedText, int initialIndex, int rows) {
        startTime = System.currentTimeMillis();
        try {
            ManuApiRequesetHandler.onFetchingSearchResults(URLEncoder.encode(tag, "UTF-8"), searchType.replace(",", "_"), searchedText, initialIndex, rows, this);
        } catch (Exception e) {
            LoggerUtils.e(TAG, e.getMessage());
        }

    }

    /**
     * Elapsed time is measured from the last getDataFromServer or onLoadMore call. For example, a
     * request sent at 1000 ms and finished at 2250 ms gives 1.25.
     */
    private void stopTime() {
        elapsedSeconds = (double) (System.currentTimeMillis() - startTime) / 1000.0;
    }

    /**
     * Resets paging for the new text. The lists are not cleared here; initialLoad clears them when
     * the first page arrives. The setUserVisibleHint call starts that fetch when the tab is
     * visible.
     */
    @Override
    public void onNewSuggestionSearch(String text, boolean isVisible) {
        writeContentTag(text);
        searchedText = text;
        hasLoadedOnce = false;
        isDataAlreadyLoading = false;
        initialIndex = 0;
        setUserVisibleHint(isVisible);
    }

    /**
     * Resets paging only when a parent is present, then passes the new key to the parent so it
     * runs the search.
     */
    @Override
    public void onNewKeyRelatedSearch(String key) {
        if (searchHandlerFragment != null) {
            writeContentTag(key);
            searchedText = key;
            hasLoadedOnce = false;
            isDataAlreadyLoading = false;
            initialIndex = 0;
            searchHandlerFragment.onNewKeySearch(key);
        }
    }

    /**
     * The card type passed on comes from the doc's content type text and variant name.
     */
    @Override
    public void onCarousalClick(Doc doc) {
        doc.setSearch(true);
        getInstanceOfActivity().openCollectionActivity(doc,
                CommonUtils.getCardType(doc.getContentTypeText(), doc.getmVariantName()), 1, mAnalyticScreenName);
    }

    /**
     * Writes a static field on NowFragment, so the last searched text is shared across screens.
     */
    private void writeContentTag(String contentTag) {
        NowFragment.contentTag = contentTag;
    }

    /**
     * Restricted card types go through the subscription check first. When it fails, a shared flag
     * is set, the click is tracked and nothing opens. When it passes, tracking happens only if
     * that flag is not already set, and the shared pending-card holder is reset afterwards. Every
     * card is marked as coming from search before it is routed by view type.
     */
    @Override
    public void onCardClick(int viewType, int position, Object object) {
        Doc doc = (Doc) object;
        Constant.CardType contentType = Constant.CardType.fromStringValue(doc.getContentTypeText());
        if (contentType != null && ManuUtils.filterCardTypeContentaccess(contentType)) {
            if (!CommonUtils.checkSubscription(mActivity, doc, position, viewType, "UNITED NOW")) {
                Constant.subscriptionRequired = true;
                CommonUtils.setCardClickAnalyticsTrack(viewType, doc, mAnalyticScreenName);
                return;
            } else {
                if (!Constant.subscriptionRequired) {
                    CommonUtils.setCardClickAnalyticsTrack(viewType, doc, mAnalyticScreenName);
                }
            }
            Constant.subscriptionCardDoc.setDoc(null);
            Constant.subscriptionCardDoc.setPosition(-1);
            Constant.subscriptionCardDoc.setViewType(-1);
        }
        try {
            doc.setSearch(true);
            if (viewType == 1) {

                // A relative destination is put into the configured DESTINATION_URL format with
                // "?request=muapp" appended. An absolute one gets "?request=muapp" appended when
                // it lacks it. For example, "/news/x" becomes the formatted base holding
                // "/news/x?request=muapp".
                if (!TextUtils.isEmpty(doc.getDestinationUrl())) {
                    String finalDestinationUrl = doc.getDestinationUrl();
                    if (!finalDestinationUrl.startsWith("http")) {
                        finalDestinationUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp");
                    }
                    if (!finalDestinationUrl.contains("?request=muapp")) {
                        finalDestinationUrl += "?request=muapp";
                    }
                    CommonUtils.openWebView(doc.getTitle(), finalDestinationUrl, 1, ShareUtils.getShareBundle(doc, mAnalyticScreenName), mActivity);
                }
            } else if (viewType == 2) {
                // An absolute destination opens in a browser as it is. Only a relative one is
                // formatted and gets the query.
                if (!TextUtils.isEmpty(doc.getDestinationUrl())) {
                    String finalDestinationUrl = !doc.getDestinationUrl().startsWith("http")
                            ? String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp")
                            : doc.getDestinationUrl();
                    CommonUtils.chooseBrowser(mActivity, finalDestinationUrl);
                }
            } else if (viewType == 4) {
                getInstanceOfActivity().openCollectionActivity(doc, viewType, 1, mAnalyticScreenName);
            } else if (viewType == 5) {
                getInstanceOfActivity().openCollectionActivity(doc, viewType, 0, mAnalyticScreenName);
            } else if (viewType == 7) {
                getInstanceOfActivity().showVideoDialog(109, doc, true, mAnalyticScreenName);
            } else if (viewType == 8) {
                getInstanceOfActivity().openCollectionActivity(doc, viewType, 1, mAnalyticScreenName);
            } else if (viewType == 12) {
                CommonUtils.openPlayerProfile(doc, mActivity);
            } else if (viewType == 17) {
                if (!TextUtils.isEmpty(doc.getDestinationUrl())) {
                    String finalDestinationUrl = doc.getDestinationUrl();
                    if (!finalDestinationUrl.startsWith("http")) {
                        finalDestinationUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp");
                    }
                    if (!finalDestinationUrl.contains("?request=muapp")) {
                        finalDestinationUrl += "?request=muapp";
                    }
                    CommonUtils.openWebView(doc.getTitle(), finalDestinationUrl, 1, ShareUtils.getShareBundle(doc, mAnalyticScreenName), mActivity);
                }
            } else if (viewType == 16) {
                getInstanceOfActivity().openCollectionActivity(doc, viewType, 0, mAnalyticScreenName);
            } else if (viewType == 20 || viewType == 31) {
                // This fragment is passed as the dialog's listener, and
                // onOoyalListingDialogDismiss pauses the player when the dialog closes.
                getInstanceOfActivity().showFullscreenDialog(4, doc, "", 0, this);
            } else if (viewType == 22) {
                if (doc.getContentTypeText().equals(Constant.CardType.QUOTES.toString())) {
                    getInstanceOfActivity().openCollectionActivity(doc, viewType, 1, mAnalyticScreenName);
                } else if (doc.getContentTypeText().equals(Constant.CardType.COLLECTION.toString())) {
                    getInstanceOfActivity().openCollectionActivity(doc, viewType, 0, mAnalyticScreenName);
                } else if (doc.getContentTypeText().equals(Constant.CardType.BLOG_CARD.toString())) {
                    if (doc.isAudioAsset() || doc.isVideoAssest()) {
                        getInstanceOfActivity().showVideoDialog(109, doc, true, mAnalyticScreenName);
                    } else if (doc.isImageAssest()) {
                        getInstanceOfActivity().openCollectionActivity(doc, viewType, 1, mAnalyticScreenName);
                    }
                } else if (doc.getContentTypeText().equals(Constant.CardType.QUIZ_COLLECTION.toString())) {
                    // Quiz cards carry the server time from the latest result and record a
                    // card-click track before the quiz opens.
                    doc.setAwsServerUtcTime(mAwsServerTime);
                    CommonUtils.setCardClickTrack(doc, 0, mAnalyticScreenName);
                    CommonUtils.openQuizCollectionActivity(doc, mActivity);
                } else if (!TextUtils.isEmpty(doc.getDestinationUrl())) {
                    String finalDestinationUrl = doc.getDestinationUrl();
                    if (!finalDestinationUrl.startsWith("http")) {
                        finalDestinationUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp");
                    }
                    if (!finalDestinationUrl.contains("?request=muapp")) {
                        finalDestinationUrl += "?request=muapp";
                    }
                    CommonUtils.openWebView(doc.getTitle(), finalDestinationUrl, 1, ShareUtils.getShareBundle(doc, mAnalyticScreenName), mActivity);
                }
            } else if (viewType == 23) {
                if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.IMAGE.toString())
                        || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.INFO_GRAPHIC.toString())
                        || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.BLOG_CARD.toString())) {
                    getInstanceOfActivity().openCollectionActivity(doc, viewType, 1, mAnalyticScreenName);
                } else {
                    getInstanceOfActivity().showVideoDialog(109, doc, true, mAnalyticScreenName);
                }
            } else if (viewType == 33) {
                getInstanceOfActivity().showVideoDialog(109, doc, true, mAnalyticScreenName);
            } else if (viewType == 34) {
                getInstanceOfActivity().showVideoDialog(110, doc, true, mAnalyticScreenName);
            } else if (viewType == 111) {
                getInstanceOfActivity().openCollectionActivity(doc, viewType, 1, mAnalyticScreenName);
            } else if (viewType == 56) {
                if (!TextUtils.isEmpty(doc.getDestinationUrl())) {
                    String finalDestinationUrl = doc.getDestinationUrl();
                    if (!finalDestinationUrl.startsWith("http") && !finalDestinationUrl.startsWith("https")
                            && !finalDestinationUrl.startsWith("www.") && !finalDestinationUrl.startsWith("//")) {
                        finalDestinationUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl());
                    }
                    CommonUtils.chooseBrowser(mActivity, finalDestinationUrl);
                }
            } else if (viewType == 60) {
                doc.setAwsServerUtcTime(mAwsServerTime);
                CommonUtils.openQuizCollectionActivity(doc, mActivity);
            } else if (viewType == 64) {
                // The podcast player opens only when the host is HomeActivity; in any other host
                // the click does nothing.
                if (getActivity() instanceof HomeActivity) {

                    Bundle bundle = Utils.INSTANCE.getPodCastBundle(Utils.INSTANCE.convertDocToPodcastDoc(doc), new ArrayList<>(), true);
                    bundle.putBoolean("PODCAST_RESULT_FROM_EXPLORE", true);
                    ((HomeActivity) getActivity()).openOrClosePodcastAudioPlayer(true, bundle, true);
                }
            }
        } catch (Exception e) {
            CommonUtils.catchException("", e.getMessage());
        }

    }

    /**
     * Returns null for any other host. Inside onCardClick the resulting exception ends in the
     * catch block.
     */
    private BaseFragmentActivity getInstanceOfActivity() {
        if (mActivity instanceof HomeActivity) {
            return (HomeActivity) mActivity;
        } else if (mActivity instanceof SingleFragmentActivity) {
            return (SingleFragmentActivity) mActivity;
        }
        return null;
    }

    /**
     * Shares first and then tracks a button click. The map returned by getAnalyticsData gets
     * "button_name" and "page_name" added to it. Tracking is skipped when no analytics manager is
     * set up.
     */
    @Override
    public void onShareClick(int pos, Object data) {
        Doc doc = (Doc) data;
        Bundle shareBundle = ShareUtils.getShareBundle(doc, mAnalyticScreenName);
        ShareUtils.shareContent(getActivity(), shareBundle, "");
        try {
            Map<String, String> analyticsData = doc.getAnalyticsData();
            analyticsData.put("button_name", "Share");
            Map<String, String> finalAnalyticsData = addScreenAnalyticsData(analyticsData);
            if (Init.analyticsAdobeManager != null) {
                Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), finalAnalyticsData);
            }
        } catch (Exception e) {
            CommonUtils.catchException(TAG, e.getMessage());
        }

    }

    /**
     * Only tracks an emoji-click event with the page name added. Nothing else happens on a like.
     */
    @Override
    public void onLikeClick(int position, Object object) {
        try {
            Doc doc = (Doc) object;
            Map<String, String> analyticsData = doc.getAnalyticsData();
            Map<String, String> finalAnalyticsData = addScreenAnalyticsData(analyticsData);
            if (Init.analyticsAdobeManager != null) {
                Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_EMOJI_CLICK.toString(), finalAnalyticsData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Adds the page name to the given map and returns that same map.
     */
    private Map<String, String> addScreenAnalyticsData(Map<String, String> analyticsData) {
        analyticsData.put("page_name", mAnalyticScreenName);
        return analyticsData;
    }

    /**
     * Pauses the shared player instance when a fullscreen dialog opened from this list closes.
     */
    @Override
    public void onOoyalListingDialogDismiss(Doc doc, int position) {
        BrightcovePlayerManager.Companion.getInstance().pause();
    }

    /**
     * These listener callbacks have empty bodies, so the events they carry cause no action on this
     * screen.
     */
    @Override
    public void onSnoozeButtonClick(int eventId) {

    }

    @Override
    public void onFinishCountDownTimer() {

    }

    @Override
    public void onSwitchItemChanged(boolean state, String matchId, Object object) {

    }

    @Override
    public void onHashTagClick(int type, int position, Object object) {

    }

    @Override
    public void onLineupTeamCLicked(int cardType, int position, MatchDataList matchData, String tag) {

    }

    @Override
    public void onRestore(Bundle savedInstanceState) {

    }

    /**
     * Fills the sponsor strip of the no-result layout from the first SEARCH_PAGE sponsor in
     * preferences. When the logo loads and partner details exist, the partner text is shown, and
     * an accessibility label is built from the text, the partner name and, when there is a
     * call-to-action link, the button string. A literal "null" counts as absent. With no sponsor,
     * or a logo that fails to load, the logo and header are hidden.
     */
    private void setTopSponsorIcon() {
        ArrayList<SponsorDocResponse> sponsorList = AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.SEARCH_PAGE.toString());
        if (sponsorList != null && sponsorList.size() > 0) {
            if (CommonUtils.setSponsorIcon(mActivity, sponsorList.get(0), mBinding.incNoSponsorResult.incSearchSponsorLayout.imageviewSearchSponsorLogo, true, false)) {
                if (sponsorList.get(0).getSponsorDetailInfo() != null && sponsorList.get(0).getSponsorDetailInfo().size() > 0 && sponsorList.get(0).getSponsorDetailInfo().get(0) != null) {
                    mBinding.incNoSponsorResult.incSearchSponsorLayout.linearlayoutSponsorlogoparent.setPadding((int) mActivity.getResources().getDimension(R.dimen.spacing_20px), 0, (int) mActivity.getResources().getDimension(R.dimen.spacing_20px), 0);
                    mBinding.incNoSponsorResult.incSearchSponsorLayout.textViewSponsorHeader.setText(sponsorList.get(0).getSponsorDetailInfo().get(0).getPartnerText());
                    mBinding.incNoSponsorResult.incSearchSponsorLayout.textViewSponsorHeader.setVisibility(View.VISIBLE);
                    String logoName = sponsorList.get(0).getSponsorDetailInfo().get(0).getPartnerName();
                    String description = sponsorList.get(0).getSponsorDetailInfo().get(0).getPartnerText();
                    if (logoName != null && !logoName.equalsIgnoreCase("null") && !TextUtils.isEmpty(logoName)) {
                        // For example, partner text "Presented by" and partner name "N" give
                        // "Presented by N " here, before any button suffix.
                        description = description + " " + logoName + " ";
                    }
                    String getCTAURL = sponsorList.get(0).getSponsorDetailInfo().get(0).getCTAURL();
                    if (getCTAURL != null && !getCTAURL.equalsIgnoreCase("null") && !TextUtils.isEmpty(getCTAURL)) {
                        // A click tracks the sponsor click when details exist and then opens the
                        // call-to-action link, passing the partner name with it.
                        mBinding.incNoSponsorResult.incSearchSponsorLayout.linearlayoutSponsorlogoparent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (sponsorList != null && sponsorList.size() > 0 && sponsorList.get(0).getSponsorDetailInfo() != null && sponsorList.get(0).getSponsorDetailInfo().size() > 0) {
                                    AnalyticsTag.setsponsorClickTracking(sponsorList.get(0).getSponsorDetailInfo().get(0),
                                            CommonUtils.getCommonSponsorAnalyticsDataSearch(mAnalyticScreenName));
                                }
                                CommonUtils.extractURLFromHTML(mActivity, getCTAURL, logoName);
                            }
                        });
                        description = description + mActivity.getResources().getString(R.string.button);
                    }
                    mBinding.incNoSponsorResult.incSearchSponsorLayout.linearlayoutSponsorlogoparent.setContentDescription(description);
                }
            } else {
                mBinding.incNoSponsorResult.incSearchSponsorLayout.imageviewSearchSponsorLogo.setVisibility(View.GONE);
                mBinding.incNoSponsorResult.incSearchSponsorLayout.textViewSponsorHeader.setVisibility(View.GONE);
            }
        } else {
            mBinding.incNoSponsorResult.incSearchSponsorLayout.imageviewSearchSponsorLogo.setVisibility(View.GONE);
            mBinding.incNoSponsorResult.incSearchSponsorLayout.textViewSponsorHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Gives access to the parent that runs new key searches and builds the no-result layout.
     */
    public SearchHandlerFragment getSearchHandlerFragment() {
        return searchHandlerFragment;
    }
}
