/*
 * Shows one page of a match listing as a single RecyclerView that mixes past results and upcoming
 * fixtures, plus a second list of contextual cards built from leading-scorer and latest-result
 * documents. Lists come from updateList and the arguments in init, from the application-wide
 * persistentMapData, or from the server. fetchMatchesFromServer sends a results request and a
 * fixtures request under string tags, and onResponse dispatches on the tag to a full rebuild, an
 * in-place poll merge (handlePolling) or a page insert (handlePagination). MatchesHelper holds the
 * "current table index", the row the list jumps back to, which the scroll listener, the top and
 * bottom toasts, pagination and the intro animation all measure against. A Handler repeats the
 * fetch every polling interval while the page is visible, and onPause, setUserVisibleHint and
 * onDestroy stop it.
 */
package com.lanvivex.ui.fragment;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.lanvivex.adapters.MatchListingExpandableAdapter;
import com.lanvivex.adapters.MatchesContextualCardsAdapter;
import com.lanvivex.application.Init;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.constants.DefaultConfig;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuViewPager;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.interfaces.OnToastClickListener;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.helper.MatchesHelper;
import com.lanvivex.model.PersistentData;
import com.lanvivex.model.matchlisting.MatchListingResponse;
import com.lanvivex.model.matchlisting.MatchesDocObject;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.model.unitednow.cards.optadata.LiveTableModel;
import com.lanvivex.model.unitednow.mainlisting.FilterDoc;
import com.lanvivex.model.unitednow.mainlisting.OptaValues;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.networkinterface.apihandler.NetworkCallback;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.base.BaseFragmentActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.lanvivex.utilities.ShareUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentMatchListingBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Acts as the adapter's card and toast callback target and as the network listener for its own
 * requests, so every server reply for this page arrives in onResponse or onFailure.
 */
public class MatchListingPagerFragment extends BaseFragment<FragmentMatchListingBinding> implements OnToastClickListener, OnCardClickListener, NetworkResponseListener {

    public static final String TAG = "MatchListingPagerFragment";
    /**
     * Prepended to a competition id to build a filter value, so "cid:" plus the id can be compared
     * with FilterDoc.getMatchFilter() and passed to startTableTransactions.
     */
    public static final String CID_PREFIX = "cid:";
    public static final String MATCHES_FILTER_KEY = "matchesfilter_key";
    public static final String TEAM_FILTER_KEY = "teamfilter_key";
    public static final String MATCH_TAB_POSITION_KEY = "tabKey";
    /**
     * Its argument value is appended to "persistentDataStorageMatchesTag" to form this page's key
     * in persistentMapData, so each page saves and restores its own lists.
     */
    public static final String PERSISTENTDATAKEY = "persistentdatakey";
    public static final String COMBINEDFILTER_KEY = "combined_filter_key";
    RecyclerView mRecyclerViewMatch;
    SwipeRefreshLayout mSwipeRefreshLayout;
    MatchesDocObject mTableDoc;
    LinearLayout layoutToolTipTop;
    RecyclerView mContextualRecyclerview;
    View errorBlankScreen;


    /**
     * Staged by updateList and adopted in init only when the matching "doc_list_key_…" argument
     * flag is true.
     */
    ArrayList<MatchesDocObject> preFixtureList;
    ArrayList<MatchesDocObject> preResultList;

    String mRequestTag;
    ManuButtonView retry;
    LinearLayout blankScreenLayout;

    /**
     * Built once in setUpRecyclerView; it is handed matchesList, so later mutations of matchesList
     * followed by notify calls are what the user sees.
     */
    private MatchListingExpandableAdapter matchListingExpandableAdapter;
    /**
     * fixtureList and resultList hold the latest raw pages from the server. The poll runnable sets
     * both to null after sending a pair of requests, so whichever response arrives second finds
     * the other list set and performs the merge.
     */
    private ArrayList<MatchesDocObject> fixtureList = null;
    private ArrayList<MatchesDocObject> resultList = null;
    /**
     * The rows actually displayed: results, fixtures, ad rows, header and date flags, a trailing
     * disclaimer row and, during pagination, a LOAD_MORE placeholder at either end.
     */
    private ArrayList<MatchesDocObject> matchesList = null;
    /**
     * Documents for the contextual card list. onResponse clears and refills these same list
     * objects, so a list passed in through updateList is changed in place.
     */
    private ArrayList<Doc> mLeadingScorerResponse = new ArrayList<>();
    private ArrayList<Doc> mLatestResultResponse = new ArrayList<>();
    private MatchesHelper matchesHelper = new MatchesHelper();
    private String matchesFilter = "";
    private String teamFilter = "";
    /**
     * isDataLoaded becomes true on the first schedule call and isFirstLoad false after the first
     * resume or hide; onResume restarts polling only once both have changed.
     */
    private boolean isDataLoaded = false;
    private boolean isFirstLoad = true;
    private boolean isVisible = false;
    /**
     * Set by onPause so a poll runnable that is already queued stops re-posting itself.
     */
    private boolean isAPICallCancelled = false;
    private boolean isOriginatedFromNowScreen;
    private Handler handler;
    private MatchListingMainFragment matchListingMainFragment;
    private String mAnalyticScreenName;
    private String persistantDataKeyTag;

    /**
     * Server-reported totals (numFound) against the counts loaded so far (indexFixture,
     * indexResult); pagination is requested only while the loaded count is below the total.
     */
    int mFixtureNumFound;
    int indexFixture = 0;
    int mResultNumFound;
    int indexResult = 0;
    /**
     * Number of rows between the table index and the next visible date row, set by
     * calculateTopDate and used as slack before the top toast appears.
     */
    private int nextDate;

    private String mIndexFixture = "indexFixture_key";
    private String mIndexResult = "indexResult_key";
    private String mResultListKey = "resultlist_key";
    /**
     * Bundle keys for onSaveInstanceState and setupDefaults; mResultListKey is the key under which
     * mResultNumFound is stored.
     */
    private String mFixtureNumFoundKey = "mFixtureNumFound_key";
    private String isOriginatedFromNowScreenKey = "isOriginatedFromNowScreen_key";
    private String isTableClickedKey = "isTableClickedKey";

    int matchesTabPosition;
    private String combinedFilterValue = "";

    /**
     * Saved and restored across recreation so the toasts reappear in the state they were left in.
     */
    public int bottomToolTipVisiblity = View.GONE;
    public int topToolTipVisibility = View.GONE;
    String IS_BOTTOM_TOOLTIP_VISIBILITY_KEY = "bottom_tooltip_visibility_key";
    String IS_TOP_TOOLTIP_VISIBILITY_KEY = "top_tooltip_visibility_key";
    private String currentTableIndexKey = "currentTableIndex_key";
    String manuGroupCode = "";
    String previousItem = "";
    boolean hasLoadedOnce;
    private LinearLayoutManager linearLayoutManager;
    boolean isAnimating = false;
    /**
     * Server times of the last accepted results poll and fixtures poll; poll responses stamped
     * earlier than these are ignored in onResponse.
     */
    private Date lastFixtureDate;
    private Date lastResultDate;

    public MatchListingPagerFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_match_listing;
    }

    @Override
    public FragmentMatchListingBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return FragmentMatchListingBinding.inflate(layoutInflater, parent, false);
    }

    /**
     * Creates the fragment with the given arguments.
     */
    public static MatchListingPagerFragment createInstance(Bundle arguments) {
        MatchListingPagerFragment listingFragment = new MatchListingPagerFragment();
        listingFragment.setArguments(arguments);
        return listingFragment;
    }

    /**
     * Stores references only. init reads preFixtureList and preResultList, so this has to run
     * before init for the argument flags to take effect.
     */
    public void updateList(ArrayList<MatchesDocObject> fixtureList, ArrayList<MatchesDocObject> resultList,
                           ArrayList<Doc> latestResultResponseList, ArrayList<Doc> leadingScorerResponseList) {
        this.preFixtureList = fixtureList;
        this.preResultList = resultList;
        this.mLatestResultResponse = latestResultResponseList;
        this.mLeadingScorerResponse = leadingScorerResponseList;
    }

    @Override
    public void init() {
        Bundle bundle = getArguments();
        // The parent supplies whether the page was opened from the now screen and whether the
        // "all" tab is selected, which MatchesHelper uses when combining lists.
        if (getParentFragment() != null && getParentFragment() instanceof MatchListingMainFragment) {
            matchListingMainFragment = (MatchListingMainFragment) getParentFragment();
            isOriginatedFromNowScreen = matchListingMainFragment.isOriginatedFrom();
            matchesHelper.setIsAllTab(matchListingMainFragment.isAllTabSelected());
        }
        mAnalyticScreenName = "FIXTURES";
        if (bundle != null) {
            if (bundle.containsKey(MATCHES_FILTER_KEY)) {
                matchesFilter = bundle.getString(MATCHES_FILTER_KEY);
            }
            if (bundle.containsKey(TEAM_FILTER_KEY)) {
                teamFilter = bundle.getString(TEAM_FILTER_KEY);
            }
            // When the flag is true the staged fixtures are adopted, and indexFixture starts at
            // their size so the first pagination request continues after them.
            if (bundle.containsKey("doc_list_key_fixture")) {
                if (bundle.getBoolean("doc_list_key_fixture")) {
                    fixtureList = preFixtureList;
                }
                if (fixtureList != null) {
                    indexFixture = fixtureList.size();
                }
            }
            // In this branch resultList is never left null; an empty list lets onResponse combine
            // as soon as fixtures arrive.
            if (bundle.containsKey("doc_list_key_reult")) {
                if (bundle.getBoolean("doc_list_key_reult")) {
                    resultList = preResultList;
                }
                if (resultList == null) {
                    resultList = new ArrayList<>();
                }
                indexResult = resultList.size();
            }
            // A saved entry overrides the argument lists, but each list is replaced only when the
            // saved copy is non-empty, so an empty saved list does not wipe preloaded data.
            if (bundle.containsKey(PERSISTENTDATAKEY)) {
                persistantDataKeyTag = bundle.getString(PERSISTENTDATAKEY);
                PersistentData data = ManUApplication.sInstance.persistentMapData.get("persistentDataStorageMatchesTag" + persistantDataKeyTag);
                if (data != null) {
                    if (matchesHelper == null) {
                        matchesHelper = new MatchesHelper();
                    }
                    if(data.getMatchesResultObjectList()!=null&&data.getMatchesResultObjectList().size()>0)
                    resultList = data.getMatchesResultObjectList();
                    if(data.getMatchesFixtureObjectList()!=null&&data.getMatchesFixtureObjectList().size()>0)
                    fixtureList = data.getMatchesFixtureObjectList();
                    if(data.getMatchesDocObjectList()!=null&&data.getMatchesDocObjectList().size()>0)
                    matchesList = data.getMatchesDocObjectList();
                    if(data.getMatchesLeadingScorerResponse()!=null&&data.getMatchesLeadingScorerResponse().size()>0)
                    mLeadingScorerResponse = data.getMatchesLeadingScorerResponse();
                    if(data.getMatchLatestResultsResponse()!=null&&data.getMatchLatestResultsResponse().size()>0)
                    mLatestResultResponse = data.getMatchLatestResultsResponse();
                    // -1 means no table index was saved, so the helper keeps its own value.
                    if (data.getCurrentTableIndex() != -1) {
                        matchesHelper.setCurrentTableIndex(data.getCurrentTableIndex());
                    }
                }

                // From here on all three lists are non-null, which the checks below and
                // setupDefaults rely on.
                if (resultList == null) resultList = new ArrayList<>();
                if (fixtureList == null) fixtureList = new ArrayList<>();
                if (matchesList == null) matchesList = new ArrayList<>();
                // Rebuilds the display list only when raw results or fixtures exist but no
                // combined list was saved, then recomputes nextDate for the new rows.
                if(matchesList.size()==0&&(resultList.size()>0||fixtureList.size()>0)) {
                    matchesList = matchesHelper.getCombinedList(mActivity, resultList, fixtureList);
                    calculateTopDate();
                }
                // The table icon is recomputed for date rows, and a disclaimer row is appended
                // once at the end if the list has rows and does not already end with one.
                filterLeagueTableRows(matchesList);
                if (matchesList.size() > 0 && !matchesList.get((matchesList.size() - 1)).isDisclaimer())
                    addDisclaimerObject(matchesList);
            }


            // Totals for pagination; without these keys they stay 0 and no pagination request is
            // made until a response sets them.
            if (bundle.containsKey("fixture_numfound"))
                mFixtureNumFound = bundle.getInt("fixture_numfound");
            if (bundle.containsKey("result_numfound"))
                mResultNumFound = bundle.getInt("result_numfound");
            // Tab position 0 is passed to the adapter as a boolean in setUpRecyclerView.
            if (bundle.containsKey(MATCH_TAB_POSITION_KEY))
                matchesTabPosition = bundle.getInt(MATCH_TAB_POSITION_KEY);
        }

    }

    @Override
    public void setupEvents() {
        if (retry != null) {
            retry.setOnClickListener(view -> {
                // Uses the non-poll tags, so the response rebuilds the whole list instead of
                // merging into it.
                fetchMatchesFromServer("MATCHES_EVENT_LOAD_RESULTS", "MATCHES_EVENT_LOAD_FIXTURES");
            });
        }
        mRecyclerViewMatch.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is SCROLL_STATE_IDLE. After the intro's upward scroll settles, the list
                // waits 800 ms and scrolls back to the table index, then marks the downward leg;
                // when that leg settles, touch input is re-enabled.
                if (isScrollingUp && newState == 0) {
                    try {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    mRecyclerViewMatch.smoothScrollToPosition(matchesHelper.getCurrentTableIndex());
                                    isScrollingUp = false;
                                    isScrollingDown = true;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 800);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (isScrollingDown && newState == 0) {
                    isAnimating = false;
                    try {
                        // Clearing FLAG_NOT_TOUCHABLE restores touches that animateUpDown may have
                        // blocked.
                        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    } catch (Exception e) {
                    }
                }
            }

            // Kept between callbacks so each onScrolled call compares fresh positions from the
            // layout manager.
            int firstVisibleItem = 0;
            int lastVisibleItem = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A drag of more than 60 px in one callback removes any open tooltip.
                if (dy > 60 && Constant.isTooltipVisible)
                    ManuUtils.removeToolTip(getActivity());
                // The toast and pagination logic is off while the table view is active or the
                // helper reports its count as complete.
                if (recyclerView.getLayoutManager() == null || matchesHelper.isTableClicked() || matchesHelper.isCountComplete()) {
                    return;
                }
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // The table index row is on screen, so the bottom toast pointing down to it is no
                // longer needed.
                if (firstVisibleItem == matchesHelper.getCurrentTableIndex()
                        || lastVisibleItem == matchesHelper.getCurrentTableIndex()) {
                    setBottomToastVisibility(View.GONE);
                }

                // nextDate gives slack below the table index. With table index 10 and nextDate 3,
                // the top toast stays hidden while the first visible row is 13 or less, and
                // scrolling down past 13 shows it.
                if (firstVisibleItem <= matchesHelper.getCurrentTableIndex() + nextDate) {
                    setTopToastVisibility(View.GONE);
                }
                if (scrollDown(dy)) {
                    if (firstVisibleItem > matchesHelper.getCurrentTableIndex() + nextDate) {
                        setBottomToastVisibility(View.GONE);
                        setTopToastVisibility(View.VISIBLE);
                    }
                    // Loads the next fixture page when the last row is visible, the device is
                    // online, more fixtures exist and no LOAD_MORE placeholder is already at the
                    // end.
                    if (lastVisibleItem == matchesList.size() - 1 && NetworkUtility.isNetworkAvailable(mActivity)
                            && indexFixture < mFixtureNumFound && !matchesList.get((matchesList.size() - 1)).getContentTypeText().equalsIgnoreCase(Constant.CardType.LOAD_MORE.toString())) {
                        // Posting moves the adapter insert out of the scroll callback. The check
                        // is repeated inside because several scroll events can queue posts before
                        // the first one runs, and only one placeholder and request may be added.
                        recyclerView.post(() -> {
                            if (!matchesList.get((matchesList.size() - 1)).getContentTypeText().equalsIgnoreCase(Constant.CardType.LOAD_MORE.toString())) {
                                MatchesDocObject matchesDocObject = new MatchesDocObject();
                                matchesDocObject.setContentTypeText(Constant.CardType.LOAD_MORE.toString());
                                matchesList.add(matchesDocObject);
                                matchListingExpandableAdapter.notifyItemInserted(matchesList.size() - 1);
                                fetchFixtureFromServer("MATCHES_EVENT_LOAD_FIXTURES_PAGINATION");
                            }

                        });
                    }
                } else {
                    // Any movement with dy of 0 or less lands here. Once every visible row is
                    // above the table index, the bottom toast is shown so the user can jump back
                    // down.
                    if (lastVisibleItem <= matchesHelper.getCurrentTableIndex() - 1) {
                        setBottomToastVisibility(View.VISIBLE);
                        setTopToastVisibility(View.GONE);
                    }
                    // Results pagination works at the top: it is triggered only when row 0 is
                    // visible and is a result, and the placeholder goes in at index 0.
                    // handlePagination later replaces it and shifts the table index.
                    if (firstVisibleItem == 0 && matchesList.size() > 0 && matchesList.get(0).isResults() && NetworkUtility.isNetworkAvailable(mActivity)
                            && indexResult < mResultNumFound && !matchesList.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.LOAD_MORE.toString())) {
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!matchesList.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.LOAD_MORE.toString())) {
                                    MatchesDocObject matchesDocObject = new MatchesDocObject();
                                    matchesDocObject.setContentTypeText(Constant.CardType.LOAD_MORE.toString());
                                    matchesList.add(0, matchesDocObject);
                                    matchListingExpandableAdapter.notifyItemInserted(0);
                                    fetchResultsFromServer("MATCHES_EVENT_LOAD_RESULTS_PAGINATION");
                                }

                            }
                        });
                    }
                }

            }
        });
        // The first-visit intro animation is skipped when the page was opened from the now screen.
        if (!isOriginatedFromNowScreen)
            animateUpDown();

    }

    private void setUpRecyclerView() {

        matchListingExpandableAdapter = new MatchListingExpandableAdapter(mActivity, matchesList, this, matchesTabPosition == 0, false);
        linearLayoutManager = new LinearLayoutManager(mActivity) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(mActivity) {
                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        // Standard delegation: the direction vector comes from the attached layout
                        // manager, or null if it cannot supply one.
                        RecyclerView.LayoutManager layoutManager = getLayoutManager();
                        return layoutManager instanceof ScrollVectorProvider
                                ? ((ScrollVectorProvider) layoutManager)
                                .computeScrollVectorForPosition(targetPosition)
                                : null;
                    }

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // 125 ms per inch, against the platform default of 25. At densityDpi 480
                        // that is about 0.26 ms per pixel, so a 1000 px scroll takes roughly 260
                        // ms.
                        return 125f / displayMetrics.densityDpi;
                    }

                    @Override
                    protected int getVerticalSnapPreference() {
                        // SNAP_TO_START stops with the target row at the top edge, matching what
                        // scrollToPositionWithOffset(index, 0) does in onToastClick.
                        return SNAP_TO_START;
                    }
                };
                smoothScroller.setTargetPosition(position);

                try {
                    // Scroll start errors are swallowed, so a bad target position leaves the list
                    // where it is.
                    startSmoothScroll(smoothScroller);
                } catch (Exception e) {

                }
            }
        };
        mRecyclerViewMatch.setLayoutManager(linearLayoutManager);
        // Zero durations make change, add and remove updates apply without animation, so the
        // frequent notifyItemChanged calls from polling redraw rows with no cross-fade.
        if (mRecyclerViewMatch.getItemAnimator() != null) {
            mRecyclerViewMatch.getItemAnimator().setChangeDuration(0);
            mRecyclerViewMatch.getItemAnimator().setAddDuration(0);
            mRecyclerViewMatch.getItemAnimator().setRemoveDuration(0);
        }
        // On landscape phones, nested scrolling is the inverse of the enableLandscapeScroll
        // resource; tablets and portrait keep the default.
        if (CommonUtils.getScreenOrientation(mActivity) == Configuration.ORIENTATION_LANDSCAPE && !getResources().getBoolean(R.bool.isTablet))
            mRecyclerViewMatch.setNestedScrollingEnabled(!getResources().getBoolean(R.bool.enableLandscapeScroll));
        mRecyclerViewMatch.setAdapter(matchListingExpandableAdapter);
        if (layoutToolTipTop != null)
            layoutToolTipTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onToastClick();
                }
            });
        // The bottom toast belongs to the parent fragment, so the parent is asked to register its
        // click handling.
        if (matchListingMainFragment != null)
            matchListingMainFragment.registerBottomToolTipClick();
        // Pull-to-refresh is disabled; refreshing happens through polling instead.
        mSwipeRefreshLayout.setEnabled(false);
    }

    @Override
    public void onTopToastClick() {
        // Stops any fling first so the jump to the table index is not overridden by remaining
        // momentum.
        mRecyclerViewMatch.stopScroll();
        onToastClick();
        setTopToastVisibility(View.GONE);
    }

    @Override
    public void onBottomToastClick() {
        // Hides both toasts, since after the jump the user is at the table index.
        mRecyclerViewMatch.stopScroll();
        onToastClick();
        setBottomToastVisibility(View.GONE);
        setTopToastVisibility(View.GONE);
    }

    private void initializeViews() {
        // Caches views from the binding into fields; setupDefaults calls this first because every
        // later view access reads these fields.
        mRecyclerViewMatch = mBinding.recyclerViewMatchList;
        layoutToolTipTop = mBinding.layoutToolTipTop;
        mSwipeRefreshLayout = mBinding.swipeRefreshLayout;
        errorBlankScreen = mBinding.errorBlankPage.rlErrorParent;
        retry = mBinding.errorBlankPage.errorRetryBtn;
        blankScreenLayout = mBinding.errorBlankPage.blankOopsErrorLayout;
        mContextualRecyclerview = mBinding.recyclerViewContextualCardList;
    }

    @Override
    public void setupDefaults(Bundle savedInstanceState) {
        initializeViews();
        if (null != savedInstanceState) {
            matchesFilter = savedInstanceState.getString(MATCHES_FILTER_KEY);
            teamFilter = savedInstanceState.getString(TEAM_FILTER_KEY);
            // Uses persistantDataKeyTag, which init sets from the arguments, so the same page key
            // is read back as onSaveInstanceState wrote.
            PersistentData data = ManUApplication.sInstance.persistentMapData.get("persistentDataStorageMatchesTag" + persistantDataKeyTag);
            if (data != null) {
                matchesList = data.getMatchesDocObjectList();
                resultList = data.getMatchesResultObjectList();
                fixtureList = data.getMatchesFixtureObjectList();
                mLeadingScorerResponse = data.getMatchesLeadingScorerResponse();
                mLatestResultResponse = data.getMatchLatestResultsResponse();
                matchesHelper.setCurrentTableIndex(data.getCurrentTableIndex());
            } else {
                // With nothing persisted, the three fields start from one shared empty list.
                resultList = fixtureList = matchesList = new ArrayList<>();
            }
            indexFixture = savedInstanceState.getInt(mIndexFixture);
            indexResult = savedInstanceState.getInt(mIndexResult);
            mFixtureNumFound = savedInstanceState.getInt(mFixtureNumFoundKey);
            // mResultListKey holds the result total, matching what onSaveInstanceState writes.
            mResultNumFound = savedInstanceState.getInt(mResultListKey);
            isOriginatedFromNowScreen = savedInstanceState.getBoolean(isOriginatedFromNowScreenKey);
            matchesHelper.setTableClicked(savedInstanceState.getBoolean(isTableClickedKey));
            combinedFilterValue = savedInstanceState.getString(COMBINEDFILTER_KEY);
            bottomToolTipVisiblity = savedInstanceState.getInt(IS_BOTTOM_TOOLTIP_VISIBILITY_KEY);
            topToolTipVisibility = savedInstanceState.getInt(IS_TOP_TOOLTIP_VISIBILITY_KEY);
        }
        setUpRecyclerView();
        if (mContextualRecyclerview != null) {
            setUpContextualRecyclerView();
        }
        // When rows exist and the table index is within range, the list jumps there and both
        // toasts close; otherwise the restored toast visibilities are reapplied.
        if (matchesList != null && matchesList.size() > 0) {
            matchListingExpandableAdapter.setMatchesList(matchesList);
            if (matchListingExpandableAdapter != null && matchListingExpandableAdapter.getItemCount() > matchesHelper.getCurrentTableIndex() && matchesHelper.getCurrentTableIndex() > -1) {
                onToastClick();
            } else {
                setTopToastVisibility(topToolTipVisibility);
                setBottomToastVisibility(bottomToolTipVisiblity);
            }
        }
        // The first poll waits a full interval; onResume, setMatchFilter and the table card call
        // this with 0 to fetch at once.
        scheduleDataLoadingFromServer(getMatchPollingTime());

        RelativeLayout.LayoutParams blankScreenLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Places the blank-screen layout 50 px from the top and centred horizontally.
        blankScreenLayoutParams.setMargins(0, 50, 0, 0);
        blankScreenLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        if (blankScreenLayout != null)
            blankScreenLayout.setLayoutParams(blankScreenLayoutParams);


    }

    private void setUpContextualRecyclerView() {
        // Leading scorers come first, then latest results; a new adapter is built on every call,
        // so this also serves as the refresh after each response.
        ArrayList<Doc> docList = new ArrayList<>();
        if (mLeadingScorerResponse != null && mLeadingScorerResponse.size() > 0) {
            docList.addAll(mLeadingScorerResponse);
        }
        if (mLatestResultResponse != null && mLatestResultResponse.size() > 0) {
            docList.addAll(mLatestResultResponse);
        }
        MatchesContextualCardsAdapter contextualCardsAdapter = new MatchesContextualCardsAdapter(getActivity(), docList, this);
        if (mContextualRecyclerview != null) {
            mContextualRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            mContextualRecyclerview.setNestedScrollingEnabled(false);
            mContextualRecyclerview.setAdapter(contextualCardsAdapter);
        }
    }

    /**
     * Schedules the loading of data from server after the given delay in milliseconds.
     **/
    private void scheduleDataLoadingFromServer(int time) {
        // Marks data loading as started so a later onResume can restart polling, and clears the
        // cancel flag that onPause sets.
        isDataLoaded = true;
        isAPICallCancelled = false;
        // No need to load constantly if Accessibility is enabled
        if (CommonUtils.isAccessibilityEnabled(mActivity)) {
            if (matchesList != null && matchesList.size() > 0) {
                fetchMatchesFromServer("MATCHES_EVENT_LOAD_RESULTS_POLL", "MATCHES_EVENT_LOAD_FIXTURES_POLL");
            } else {
                fetchMatchesFromServer("MATCHES_EVENT_LOAD_RESULTS", "MATCHES_EVENT_LOAD_FIXTURES");
            }
            // Nulling both lists makes onResponse wait until both the results and the fixtures
            // replies have arrived before merging.
            fixtureList = null;
            resultList = null;
            return;
        }

        if (handler == null) {
            // Bound to the calling thread's looper; since lifecycle methods call this, the
            // runnable runs on the main thread, where views may be touched.
            handler = new Handler(Looper.myLooper());
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {//Handler is used to call the API repetitively
                // Drops any other queued poll before this one runs, so repeated schedule calls
                // never leave two polling chains running.
                handler.removeCallbacksAndMessages(null);   //Removed the call backs for handler
                if (!isAPICallCancelled) {
                    // Requests are sent only while the page is the visible tab and the fragment is
                    // showing; otherwise the loader is hidden and the chain keeps ticking.
                    if (isVisible && isVisible() && !CommonUtils.isAccessibilityEnabled(mActivity)) {
                        // While the table view is active the list fetch is skipped, though the
                        // runnable still re-posts at the tables interval from getMatchPollingTime.
                        if (!matchesHelper.isTableClicked()) {
                            if (matchesList.size() > 0) {
                                fetchMatchesFromServer("MATCHES_EVENT_LOAD_RESULTS_POLL", "MATCHES_EVENT_LOAD_FIXTURES_POLL");
                            } else {
                                fetchMatchesFromServer("MATCHES_EVENT_LOAD_RESULTS", "MATCHES_EVENT_LOAD_FIXTURES");
                            }
                            fixtureList = null;
                            resultList = null;
                        }
                    } else {
                        showOrHideLoader(false);
                    }
                    // this is the runnable itself, so it re-posts at the current interval until
                    // isAPICallCancelled is set or the handler's callbacks are removed.
                    handler.postDelayed(this, getMatchPollingTime());    //Call the API after a specific time.
                }

            }
        }, time);       //If time=0 methods get called at the beginning.
    }

    private void cancelRequest() {
        // Only the poll tags are cancelled; first-load and pagination requests keep running, and
        // their replies still arrive in onResponse.
        try {
            NetworkCallback.cancelRequest("MATCHES_EVENT_LOAD_RESULTS_POLL");
            NetworkCallback.cancelRequest("MATCHES_EVENT_LOAD_FIXTURES_POLL");
            NetworkCallback.cancelRequest("MATCHES_EVENT_LOAD_LIST_POLL");
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Downloads the results and the fixtures lists.
     *
     * @param resultsRequestID  - this is the request name for result
     * @param fixturesRequestID - this is request name for fixture
     */
    private void fetchMatchesFromServer(String resultsRequestID, String fixturesRequestID) {
        // No root view means no views to update, so nothing is requested.
        if (mRootView == null)
            return;

        // When the error screen is up, a retry or poll shows the loader while it runs.
        if (errorBlankScreen != null && errorBlankScreen.getVisibility() == View.VISIBLE)
            showOrHideLoader(true);

        // The combined filter is fetched from the parent once and reused until setMatchFilter
        // resets it.
        if (TextUtils.isEmpty(combinedFilterValue))
            if (getParentFragment() != null && getParentFragment() instanceof MatchListingMainFragment) {
                combinedFilterValue = ((MatchListingMainFragment) getParentFragment()).getFilterCombinedValue(matchesFilter);
            }
        // Both requests are sent together and can reply in either order; onResponse merges on
        // whichever reply finds the other list already set.
        fetchResultsFromServer(resultsRequestID);

        fetchFixtureFromServer(fixturesRequestID);

    }

    private void fetchFixtureFromServer(String requestID) {
        // Full loads and polls request from offset 0; only the pagination tag continues from
        // indexFixture, in pages of 30. After two pages with no disclaimer row, indexFixture is 60
        // and the next request starts there.
        if (TextUtils.isEmpty(combinedFilterValue))
            if (getParentFragment() != null && getParentFragment() instanceof MatchListingMainFragment) {
                combinedFilterValue = ((MatchListingMainFragment) getParentFragment()).getFilterCombinedValue(matchesFilter);
            }

        int fixtureIndex = 0;
        if (requestID.equals("MATCHES_EVENT_LOAD_FIXTURES_POLL") || requestID.equals("MATCHES_EVENT_LOAD_FIXTURES")) {
            fixtureIndex = 0;
        } else {
            fixtureIndex = indexFixture;
        }
        // Results and fixtures use the same request method; the tag is what tells onResponse which
        // half of the reply to read.
        ManuApiRequesetHandler.onDownloadingMatchResultFixtures(requestID, combinedFilterValue, fixtureIndex, 30, this);

    }

    private void fetchResultsFromServer(String requestID) {
        // Same offset rule as fixtures: only the results pagination tag continues from
        // indexResult, again in pages of 30.
        if (TextUtils.isEmpty(combinedFilterValue))
            if (getParentFragment() != null && getParentFragment() instanceof MatchListingMainFragment) {
                combinedFilterValue = ((MatchListingMainFragment) getParentFragment()).getFilterCombinedValue(matchesFilter);
            }
        int resultIndex = 0;
        if (requestID.equals("MATCHES_EVENT_LOAD_RESULTS_POLL") || requestID.equals("MATCHES_EVENT_LOAD_RESULTS")) {
            resultIndex = 0;

        } else {
            resultIndex = indexResult;
        }

        ManuApiRequesetHandler.onDownloadingMatchResultFixtures(requestID, combinedFilterValue, resultIndex, 30, this);

    }

    private void fetchTablesFromServer(String requestID) {
        ManuApiRequesetHandler.onDownloadingLiveTable(requestID, matchesFilter, this);
    }

    /**
     * top toast click event
     */
    public void onToastClick() {
        if (linearLayoutManager != null && matchesHelper != null) {
            if (matchesHelper.getCurrentTableIndex() < 0) {
                if (resultList != null) {
                    matchesHelper.setCurrentTableIndex(resultList.size());
                }
            }
            linearLayoutManager.scrollToPositionWithOffset(matchesHelper.getCurrentTableIndex(), 0);
        }
        setTopToastVisibility(View.GONE);
        setBottomToastVisibility(View.GONE);
    }

    /**
     * Records the state for saving and shows or hides the top toast. Showing it also hides the
     * parent's bottom toast, so at most one is visible.
     */
    public void setTopToastVisibility(int visiblity) {
        topToolTipVisibility = visiblity;
        layoutToolTipTop.setVisibility(visiblity);
        if (visiblity == View.VISIBLE) {
            bottomToolTipVisiblity = View.GONE;
            matchListingMainFragment.setBottomToolTipVisibility(View.GONE, true);
            // The 100 ms delay lets the toast be laid out before the announcement, and the
            // announcement is made only when accessibility is on.
            new Handler().postDelayed(() -> {
                if (layoutToolTipTop != null && CommonUtils.isAccessibilityEnabled(ManUApplication.sInstance)) {
                    layoutToolTipTop.setContentDescription(getResources().getString(R.string.unread_results));
                    layoutToolTipTop.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                }
            }, 100);
        }


    }

    /**
     * The bottom toast lives in the parent, so only its visibility is forwarded; showing it hides
     * the top toast, keeping the two exclusive.
     */
    public void setBottomToastVisibility(int visibility) {
        bottomToolTipVisiblity = visibility;
        if (matchListingMainFragment != null)
            matchListingMainFragment.setBottomToolTipVisibility(visibility, true);
        if (visibility == View.VISIBLE) {
            layoutToolTipTop.setVisibility(View.GONE);
            new Handler().postDelayed(() -> {
                if (matchListingMainFragment != null && CommonUtils.isAccessibilityEnabled(ManUApplication.sInstance))
                    matchListingMainFragment.setBottomToolTipMetaData();
            }, 100);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(MATCHES_FILTER_KEY, matchesFilter);
        outState.putString(TEAM_FILTER_KEY, teamFilter);
        PersistentData persistentData = new PersistentData();
        persistentData.setmTabName(matchesFilter);
        persistentData.setMatchesFixtureObjectList(fixtureList);
        persistentData.setMatchesResultObjectList(resultList);
        persistentData.setMatchesDocObjectList(matchesList);
        persistentData.setMatchLatestResultsResponse(mLatestResultResponse);
        persistentData.setMatchesLeadingScorerResponse(mLeadingScorerResponse);
        // -1 is left out, so the saved entry keeps its own default and restore code skips applying
        // it.
        if (matchesHelper.getCurrentTableIndex() != -1) {
            persistentData.setCurrentTableIndex(matchesHelper.getCurrentTableIndex());
        }
        ManUApplication.sInstance.persistentMapData.put("persistentDataStorageMatchesTag" + persistantDataKeyTag, persistentData);
        outState.putInt(mIndexFixture, indexFixture);
        outState.putInt(mIndexResult, indexResult);
        outState.putInt(mFixtureNumFoundKey, mFixtureNumFound);
        outState.putInt(mResultListKey, mResultNumFound);
        outState.putBoolean(isOriginatedFromNowScreenKey, isOriginatedFromNowScreen);
        outState.putBoolean(isTableClickedKey, matchesHelper.isTableClicked());
        outState.putString(COMBINEDFILTER_KEY, combinedFilterValue);
        outState.putInt(IS_BOTTOM_TOOLTIP_VISIBILITY_KEY, bottomToolTipVisiblity);
        outState.putInt(IS_TOP_TOOLTIP_VISIBILITY_KEY, topToolTipVisibility);
        outState.putInt(currentTableIndexKey, matchesHelper.getCurrentTableIndex());
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {

    }


    /*
     * Handles the results, fixtures, polling and pagination responses. **/
    @Override
    public void onResponse(Object object, String tag) {

        errorBlankScreen.setVisibility(View.GONE);
        mRequestTag = tag;

        // The all-tab flag is refreshed on every reply because the parent's selected tab may have
        // changed since init.
        if (getParentFragment() != null && getParentFragment() instanceof MatchListingMainFragment)
            matchesHelper.setIsAllTab(((MatchListingMainFragment) getParentFragment()).isAllTabSelected());
        try {

            // A reply may be raw JSON, which Gson parses into MatchListingResponse before the
            // cast.
            if (object instanceof String)
                object = new Gson().fromJson(object.toString(), MatchListingResponse.class);

            MatchListingResponse matchListingResponse = (MatchListingResponse) object;
            if (object != null) {
                int taskType = -1;
                // Maps each tag to a task number; an unknown tag keeps -1 and reaches the default
                // branch, which shows the error screen.
                switch (tag) {
                    case "MATCHES_EVENT_LOAD_RESULTS":
                        taskType = 0;
                        break;
                    case "MATCHES_EVENT_LOAD_FIXTURES":
                        taskType = 1;
                        break;
                    case "MATCHES_EVENT_LOAD_RESULTS_POLL":
                        taskType = 2;
                        break;
                    case "MATCHES_EVENT_LOAD_FIXTURES_POLL":
                        taskType = 3;
                        break;
                    case "MATCHES_EVENT_LOAD_RESULTS_PAGINATION":
                        taskType = 4;
                        break;
                    case "MATCHES_EVENT_LOAD_FIXTURES_PAGINATION":
                        taskType = 5;
                        break;
                }
                switch (taskType) {
                    case 0:
                        // Full results load: totals and the raw list are stored, but the merge
                        // waits until fixtureList is non-null, which is the fixtures reply
                        // arriving or having arrived.
                        mResultNumFound = matchListingResponse.getMatchResultListResponse().getMatchResponse().getNumFound();
                        resultList = matchListingResponse.getMatchResultListResponse().getMatchResponse().getMatchesDocObjectList();
                        if (fixtureList != null) {
                            matchesList = matchesHelper.getCombinedList(mActivity, resultList, fixtureList);
                            List<FilterDoc> filterList = matchListingMainFragment.getFilterList(matchListingResponse.getMatchesPageFilterResponse(), true, matchesFilter);
                            filterLeagueTableRows(matchesList);
                            // If no filter was chosen, the first filter from the reply becomes the
                            // current one.
                            if (matchListingMainFragment != null && matchesFilter == null && filterList != null && filterList.size() > 0) {
                                matchesFilter = filterList.get(0).getMatchFilter();
                            }
                            // With no results and no fixtures, the adapter is given a one-row "no
                            // fixture" list while matchesList stays as it was.
                            if (fixtureList.size() <= 0 && resultList.size() <= 0) {
                                ArrayList<MatchesDocObject> matchesDocObjectList = new ArrayList<>();
                                matchesDocObjectList.add(matchesHelper.getNofixtureDoc());
                                matchListingExpandableAdapter.setMatchesList(matchesDocObjectList);
                            } else {
                                // Offsets come from the helper's accumulated lists. A disclaimer
                                // at the end of the fixtures is not a fixture, so with 31 entries
                                // ending in a disclaimer, indexFixture becomes 30.
                                indexResult = matchesHelper.getOldResultsList().size();
                                indexFixture = matchesHelper.getOldFixturesList().size();
                                if (indexFixture > 0) {
                                    if (matchesHelper.getOldFixturesList().get(matchesHelper.getOldFixturesList().size() - 1).isDisclaimer()) {
                                        --indexFixture;
                                    }
                                }
                                hasLoadedOnce = true;
                                // With no fixtures, the list ends with the "no fixture" row;
                                // otherwise a disclaimer row is added, and neither is added twice.
                                if (fixtureList.size() <= 0 && matchesList.size() > 0 && !matchesList.get((matchesList.size() - 1)).isNoFixtureText())
                                    matchesList.add(matchesHelper.getNofixtureDoc());
                                else if ((matchesList.size() > 0 && !matchesList.get((matchesList.size() - 1)).isDisclaimer()) && !matchesList.get((matchesList.size() - 1)).isNoFixtureText()) {
                                    addDisclaimerObject(matchesList);
                                }
                                matchListingExpandableAdapter.setMatchesList(matchesList);
                                matchListingExpandableAdapter.notifyDataSetChanged();
                                // Jumps to the table index only when it is inside the adapter's
                                // range.
                                if (matchListingExpandableAdapter != null && matchListingExpandableAdapter.getItemCount() > matchesHelper.getCurrentTableIndex() && matchesHelper.getCurrentTableIndex() > -1) {
                                    onToastClick();
                                }
                                showOrHideLoader(false);
                            }
                            // The merged rows may move date rows, so nextDate is recalculated for
                            // the scroll thresholds.
                            calculateTopDate();
                        }
                        break;

                    case 1:
                        // Full fixtures load, the mirror of case 0: the merge waits until
                        // resultList is non-null.
                        mFixtureNumFound = matchListingResponse.getMatchFixtureListResponse().getMatchResponse().getNumFound();
                        fixtureList = matchListingResponse.getMatchFixtureListResponse().getMatchResponse().getMatchesDocObjectList();
                        if (resultList != null) {
                            matchesList = matchesHelper.getCombinedList(mActivity, resultList, fixtureList);
                            List<FilterDoc> filterList = matchListingMainFragment.getFilterList(matchListingResponse.getMatchesPageFilterResponse(), true, matchesFilter);
                            filterLeagueTableRows(matchesList);
                            if (matchListingMainFragment != null && matchesFilter == null && filterList != null && filterList.size() > 0) {
                                matchesFilter = filterList.get(0).getMatchFilter();
                            }
                            if (fixtureList.size() <= 0 && resultList.size() <= 0) {
                                ArrayList<MatchesDocObject> matchesDocObjectList = new ArrayList<>();
                                matchesDocObjectList.add(matchesHelper.getNofixtureDoc());
                                matchListingExpandableAdapter.setMatchesList(matchesDocObjectList);
                            } else {
                                indexResult = matchesHelper.getOldResultsList().size();
                                indexFixture = matchesHelper.getOldFixturesList().size();
                                if (indexFixture > 0) {
                                    if (matchesHelper.getOldFixturesList().get(matchesHelper.getOldFixturesList().size() - 1).isDisclaimer()) {
                                        --indexFixture;
                                    }
                                }
                                hasLoadedOnce = true;
                                if (fixtureList.size() <= 0 && matchesList.size() > 0 && !matchesList.get((matchesList.size() - 1)).isNoFixtureText())
                                    matchesList.add(matchesHelper.getNofixtureDoc());
                                else if ((matchesList.size() > 0 && !matchesList.get((matchesList.size() - 1)).isDisclaimer()) && !matchesList.get((matchesList.size() - 1)).isNoFixtureText()) {
                                    addDisclaimerObject(matchesList);
                                }
                                matchListingExpandableAdapter.setMatchesList(matchesList);
                                matchListingExpandableAdapter.notifyDataSetChanged();
                                if (matchListingExpandableAdapter != null && matchListingExpandableAdapter.getItemCount() > matchesHelper.getCurrentTableIndex() && matchesHelper.getCurrentTableIndex() > -1) {
                                    onToastClick();
                                }
                                showOrHideLoader(false);
                            }
                            calculateTopDate();
                        }
                        break;


                    case 2: {
                        // A results poll stamped earlier than the last accepted one is dropped, as
                        // is one without a time once a time is stored. With 10:00:05 stored, a
                        // reply stamped 10:00:03 is ignored, while an equal time is accepted.
                        Date awsDate = matchListingResponse.getAwsServerTime();
                        if (lastResultDate != null && (awsDate == null || (lastResultDate.getTime() > awsDate.getTime())))
                            return;
                        lastResultDate = awsDate;
                        mResultNumFound = matchListingResponse.getMatchResultListResponse().getMatchResponse().getNumFound();
                        resultList = matchListingResponse.getMatchResultListResponse().getMatchResponse().getMatchesDocObjectList();
                        if (fixtureList != null) {
                            // Poll data only updates rows already in the list; handlePolling never
                            // inserts or reorders, so new matches appear only after a full load.
                            handlePolling(matchesHelper.prepareListing(mActivity, resultList, fixtureList, true));
                            if (fixtureList.size() <= 0 && resultList.size() <= 0) {
                                ArrayList<MatchesDocObject> matchesDocObjectList = new ArrayList<>();
                                matchesDocObjectList.add(matchesHelper.getNofixtureDoc());
                                matchListingExpandableAdapter.setMatchesList(matchesDocObjectList);
                            } else {
                                if (fixtureList.size() <= 0 && matchesList.size() > 0 && !matchesList.get((matchesList.size() - 1)).isNoFixtureText())
                                    matchesList.add(matchesHelper.getNofixtureDoc());
                                // Only marks that the list has loaded once.
                                if (!hasLoadedOnce && matchListingExpandableAdapter != null) {
                                    if (matchListingExpandableAdapter.getItemCount() > matchesHelper.getCurrentTableIndex()) {
                                        matchesHelper.getCurrentTableIndex();
                                    }
                                    hasLoadedOnce = true;
                                }

                            }
                            showOrHideLoader(false);
                        }
                    }
                    break;
                    case 3: {
                        // Same staleness rule as case 2, using the fixtures timestamp.
                        Date awsDate = matchListingResponse.getAwsServerTime();
                        if (lastFixtureDate != null && (awsDate == null || (lastFixtureDate.getTime() > awsDate.getTime())))
                            return;
                        lastFixtureDate = awsDate;
                        mFixtureNumFound = matchListingResponse.getMatchFixtureListResponse().getMatchResponse().getNumFound();
                        fixtureList = matchListingResponse.getMatchFixtureListResponse().getMatchResponse().getMatchesDocObjectList();
                        if (resultList != null) {
                            handlePolling(matchesHelper.prepareListing(mActivity, resultList, fixtureList, true));
                            if (fixtureList.size() <= 0 && resultList.size() <= 0) {
                                ArrayList<MatchesDocObject> matchesDocObjectList = new ArrayList<>();
                                matchesDocObjectList.add(matchesHelper.getNofixtureDoc());
                                matchListingExpandableAdapter.setMatchesList(matchesDocObjectList);
                            } else {
                                if (fixtureList.size() <= 0 && matchesList.size() > 0 && !matchesList.get((matchesList.size() - 1)).isNoFixtureText())
                                    matchesList.add(matchesHelper.getNofixtureDoc());
                                if (!hasLoadedOnce && matchListingExpandableAdapter != null) {
                                    if (matchListingExpandableAdapter.getItemCount() > matchesHelper.getCurrentTableIndex()) {
                                        matchesHelper.getCurrentTableIndex();
                                    }
                                    hasLoadedOnce = true;
                                }
                            }
                            showOrHideLoader(false);
                        }
                    }
                    break;
                    //this is for result pagination
                    case 4: {
                        // Finds the first real row above the table index, skipping disclaimers, ad
                        // rows and the LOAD_MORE placeholder, and passes its header, date and
                        // competition so the new page can continue that grouping.
                        mResultNumFound = matchListingResponse.getMatchResultListResponse().getMatchResponse().getNumFound();
                        String topDate = null;
                        String topHeader = null;
                        String topCompetiRound = null;
                        if (matchesList != null && matchesList.size() > 0)
                            for (int i = 0; i < matchesHelper.getCurrentTableIndex(); i++) {
                                if (!matchesList.get(i).isDisclaimer()
                                        && !matchesList.get(i).isShowDfpAd()
                                        && !(matchesList.get(i).getContentTypeText().equals(Constant.CardType.LOAD_MORE.toString()))) {
                                    MatchesDocObject matchesDocObject = matchesList.get(i);
                                    topHeader = matchesDocObject.getHeader();
                                    topDate = matchesDocObject.getFormatedDate();
                                    topCompetiRound = matchesDocObject.getCompetitionName();
                                    break;
                                }
                            }
                        // Only results are prepared; handlePagination then splices them in at the
                        // top.
                        handlePagination(matchesHelper.prepareListing(mActivity,
                                matchListingResponse.getMatchResultListResponse().getMatchResponse().getMatchesDocObjectList(),
                                new ArrayList<>(), false, topHeader, topDate, topCompetiRound), true);
                    }
                    break;
                    case 5: {
                        // Searches from the bottom for the last real row; postponed rows are
                        // skipped too, because handlePagination keeps them grouped at the end,
                        // below the normal fixtures.
                        mFixtureNumFound = matchListingResponse.getMatchFixtureListResponse().getMatchResponse().getNumFound();
                        String lastDate = null;
                        String lastHeader = null;
                        String lastCompetiRound = null;
                        if (matchesList != null && matchesList.size() > 0)
                            for (int i = matchesList.size() - 1; i >= 0; i--) {
                                if (!matchesList.get(i).isDisclaimer()
                                        && !matchesList.get(i).isShowDfpAd()
                                        && !matchesList.get(i).isPostponed()
                                        && !matchesList.get(i).getContentTypeText().equalsIgnoreCase(Constant.CardType.LOAD_MORE.toString())) {
                                    MatchesDocObject matchesDocObject = matchesList.get(i);
                                    lastHeader = matchesDocObject.getHeader();
                                    lastDate = matchesDocObject.getFormatedDate();
                                    lastCompetiRound = matchesDocObject.getCompetitionName();
                                    break;
                                }
                            }
                        handlePagination(matchesHelper.prepareListing(mActivity, new ArrayList<>(),
                                matchListingResponse.getMatchFixtureListResponse().getMatchResponse().getMatchesDocObjectList(),
                                false, lastHeader, lastDate, lastCompetiRound), false);
                    }
                    break;
                    default:

                        errorBlankScreen.setVisibility(View.VISIBLE);
                        break;


                }

                // The contextual card lists are replaced with the documents from every successful
                // reply, and the card list is rebuilt only when either has entries.
                mLatestResultResponse.clear();
                mLeadingScorerResponse.clear();
                mLeadingScorerResponse.addAll(matchListingResponse.getMatchLeadingScorerResponse().getmResponse().getDocs());
                mLatestResultResponse.addAll(matchListingResponse.getLatestResultsResponse().getmResponse().getDocs());
                if ((mLeadingScorerResponse != null && mLeadingScorerResponse.size() > 0) || (mLatestResultResponse != null && mLatestResultResponse.size() > 0))
                    setUpContextualRecyclerView();


            } else {
                errorBlankScreen.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            LoggerUtils.e("Tables exception: ", "" + e.toString());
        } finally {
            showOrHideLoader(false);
        }

    }

    private void calculateTopDate() {
        // Starts at the table index, skips ad and table rows, and counts rows that show a date. At
        // the second such row, nextDate becomes its distance minus one. With table index 10 and
        // date rows at 11 and 15, nextDate = 15 − 10 − 1 = 4; with fewer than two date rows it
        // keeps its old value.
        int dfpAddcount = 0;
        for (int i = matchesHelper.getCurrentTableIndex(); i < matchesList.size(); i++) {
            MatchesDocObject matchesDoc = matchesList.get(i);
            if (!matchesDoc.isShowDfpAd() && !matchesDoc.isTable()) {
                if (matchesDoc.isDateVisible()) {
                    if (dfpAddcount != 0) {
                        nextDate = i - matchesHelper.getCurrentTableIndex() - 1;
                        break;
                    }
                    dfpAddcount++;
                }

            }
        }
    }

    private void addDisclaimerObject(ArrayList<MatchesDocObject> matchesList) {
        // Idempotent: a list that already ends with a disclaimer is left unchanged, so the
        // disclaimer is always the single last row.
        if (matchesList.size() > 0 && matchesList.get(matchesList.size() - 1).isDisclaimer()) {
            return;
        }
        MatchesDocObject matchesDocObject = new MatchesDocObject();
        matchesDocObject.setDisclaimer(true);
        matchesList.add(matchesDocObject);
    }

    private void handlePagination(com.lanvivex.model.matches.MatchListingResponse matchListingResponse, boolean isResult) {
        // Splices a prepared page into matchesList. For results it replaces the top placeholder
        // and moves the table index; for fixtures it rebuilds the tail so postponed rows and the
        // disclaimer stay last.
        int lastIndex = 0;
        try {
            if (isResult) {
                // The helper keeps the full set of loaded results, and its size becomes the offset
                // for the next results page. addDFPObjects then interleaves ad rows into the new
                // page.
                matchesHelper.addResultsList(matchListingResponse.getResultsList());
                indexResult = matchesHelper.getOldResultsList().size();
                ArrayList<MatchesDocObject> toBeAdded = matchesHelper.addDFPObjects(matchListingResponse.getResultsList(), true, false);

                //Position of the last item of the new page that is not an ad
                int listSize = toBeAdded.size();
                // lastIndex is the page's last non-ad row, which is compared against row 1, the
                // current top row just below the placeholder at 0.
                int lastObjectPos = listSize - 1;
                lastIndex = lastObjectPos;
                if (toBeAdded.get(lastObjectPos).isShowDfpAd()) {
                    lastIndex = (lastObjectPos - 1);
                }
                //This is for the header
                if (matchesList.get(1).isHeaderVisible() &&
                        matchesList.get(1).getHeader().equals(toBeAdded.get(lastIndex).getHeader())) {
                    matchesList.get(1).setHeaderVisible(false);
                    matchListingExpandableAdapter.notifyItemChanged(1);
                }


                //This is for the date not getting repeated
                if (matchesList.get(1).isDateVisible() &&
                        matchesList.get(1).getFormatedDate().equals(toBeAdded.get(lastIndex).getFormatedDate())) {
                    MatchesDocObject matchesDocObject = null;
                    //to swap the position of the dfp ad and the date
                    if (lastIndex != lastObjectPos) {
                        while (lastIndex != (toBeAdded.size() - 1)) {
                            matchesDocObject = toBeAdded.get(toBeAdded.size() - 1);
                            toBeAdded.remove(toBeAdded.size() - 1);
                        }
                        lastIndex = toBeAdded.size() - 1;
                        for (int i = lastIndex; i >= 0; i--) {
                            if (matchesList.get(1).getFormatedDate().equals(toBeAdded.get(i).getFormatedDate())) {
                                lastIndex = i - 1;
                            } else
                                break;
                        }
                        lastIndex = lastIndex + 1;
                        toBeAdded.add(lastIndex, matchesDocObject);
                    }

                    matchesList.get(1).setDateVisible(false);
                    matchListingExpandableAdapter.notifyItemChanged(1);

                }


                // The new first row becomes the list's top, so its header and date are shown
                // unless it is an ad or already has a header.
                if (toBeAdded != null && toBeAdded.size() > 0 && !toBeAdded.get(0).isShowDfpAd() && !toBeAdded.get(0).isHeaderVisible()) {
                    //to add the date header to the top date
                    toBeAdded.get(0).setHeaderVisible(true);
                    toBeAdded.get(0).setDateVisible(true);
                }
                // The placeholder inserted at 0 by the scroll listener did not move the stored
                // index, so removing it and adding the page size keeps the index on the same row.
                // With index 40 and 32 new rows, it becomes 72.
                matchesList.remove(0);
                matchesList.addAll(0, toBeAdded);
                matchListingExpandableAdapter.notifyItemRemoved(0);
                filterLeagueTableRows(matchesList);
                matchListingExpandableAdapter.notifyItemRangeInserted(0, toBeAdded.size());
                matchesHelper.setCurrentTableIndex(matchesHelper.getCurrentTableIndex() + toBeAdded.size());
            } else {
                matchesHelper.addFixturesList(matchListingResponse.getFixturesList());
                // The fixtures offset follows the helper's accumulated list, and the new page gets
                // ad rows interleaved.
                indexFixture = matchesHelper.getOldFixturesList().size();
                ArrayList<MatchesDocObject> toBeAdded = matchesHelper.addDFPObjects(matchListingResponse.getFixturesList(), true, true);
                // Takes off the LOAD_MORE placeholder at the end, then the disclaimer below it if
                // present, so new rows go directly after the last fixture.
                if (matchesList.size() > 0)
                    matchesList.remove(matchesList.size() - 1);
                if (matchesList.size() > 0 && matchesList.get(matchesList.size() - 1).isDisclaimer())
                    matchesList.remove(matchesList.size() - 1);


                ArrayList<MatchesDocObject> abandonedListFixtureList = new ArrayList<>();

                // Pulls the trailing run of postponed rows out of the list and relabels them under
                // the abandoned-fixture header. Only the first one pulled, the bottom-most, shows
                // the header, date and table icon.
                for (int i = matchesList.size() - 1; i >= 0 && matchesList.get(i).isPostponed(); i--) {
                    MatchesDocObject abandonedListDoc = matchesList.remove(i);
                    abandonedListDoc.setHeader(getString(R.string.abandonned_fixture_text));
                    abandonedListDoc.setHeaderVisible(abandonedListFixtureList.size() == 0);
                    abandonedListDoc.setDateVisible(abandonedListFixtureList.size() == 0);
                    abandonedListDoc.setTableIconVisible(abandonedListFixtureList.size() == 0 && abandonedListDoc.isTableIconVisible());
                    if (!abandonedListFixtureList.contains(abandonedListDoc)) {
                        filterLeagueTableBySingleRow(abandonedListDoc);
                        abandonedListFixtureList.add(abandonedListDoc);
                    }
                }
                // The new page goes after the existing fixtures, and the abandoned group and then
                // the disclaimer are added after it, keeping them at the end.
                matchesList.addAll(toBeAdded);
                filterLeagueTableRows(matchesList);
                // Abandoned fixtures from the reply join the group; when rows were already
                // collected, their header and date are hidden so the group shows one heading.
                // Duplicates by equals are skipped.
                if (null != matchListingResponse.getAbandonedFixtures() && matchListingResponse.getAbandonedFixtures().size() > 0) {
                    for (MatchesDocObject matchesDocObject1 : matchListingResponse.getAbandonedFixtures()) {
                        if (abandonedListFixtureList.size() > 0) {
                            matchesDocObject1.setHeaderVisible(false);
                            matchesDocObject1.setDateVisible(false);
                        }
                        if (!abandonedListFixtureList.contains(matchesDocObject1))
                            abandonedListFixtureList.add(matchesDocObject1);
                    }
                }
                if (abandonedListFixtureList.size() > 0) {
                    // The group is re-sorted by the helper only when the parent's selected filter
                    // id is 0.
                    if (matchListingMainFragment.getSelectedFilterId() == 0) {
                        abandonedListFixtureList = matchesHelper.sortedAbandonedFixtureList(abandonedListFixtureList);
                    }
                    matchesList.addAll(abandonedListFixtureList);
                    // The fixtures offset is raised by the group size minus one.
                    indexFixture += abandonedListFixtureList.size() - 1;
                }
                addDisclaimerObject(matchesList);
                if (matchesList.size() > 0)
                    matchListingExpandableAdapter.notifyDataSetChanged();

            }
        } catch (Exception e) {
            // Any failure in the splice is logged, and the list stays in whatever state it
            // reached.
            LoggerUtils.e("Matchlisting", e.getMessage());
        }
    }

    /**
     * Each updated row is found through MatchesDocObject equality and replaced in place.
     * Expansion, goal expansion and header and date visibility are copied from the old row, so a
     * poll never collapses or regroups what is shown. Only changed rows are notified. A row that
     * is not in the list is skipped, and the rest of that poll's updates are still applied.
     */
    private void handlePolling(com.lanvivex.model.matches.MatchListingResponse body) {
        if (body != null) {
            try {
                for (MatchesDocObject matchesDocObject : body.getResultsList()) {
                    int index = matchesList.indexOf(matchesDocObject);
                    if (index < 0)
                        continue;
                    // The server copy replaces the old row, but the view state the user set or the
                    // grouping decided is copied across first.
                    matchesDocObject.setExpandedOrCollapsed(matchesList.get(index).isExpandedOrCollapsed());
                    matchesDocObject.setPlayerGoalsExpanded(matchesList.get(index).isPlayerGoalsExpanded());
                    matchesDocObject.setHeaderVisible(matchesList.get(index).isHeaderVisible());
                    matchesDocObject.setDateVisible(matchesList.get(index).isDateVisible());
                    // The replacement row's table icon is recomputed against the page filters, as
                    // filterLeagueTableRows does for whole lists.
                    filterLeagueTableBySingleRow(matchesDocObject);
                    matchesList.set(index, matchesDocObject);
                    matchListingExpandableAdapter.notifyItemChanged(index);
                }
                for (MatchesDocObject matchesDocObject : body.getFixturesList()) {
                    int index = matchesList.indexOf(matchesDocObject);
                    if (index < 0)
                        continue;
                    matchesDocObject.setExpandedOrCollapsed(matchesList.get(index).isExpandedOrCollapsed());
                    matchesDocObject.setPlayerGoalsExpanded(matchesList.get(index).isPlayerGoalsExpanded());
                    matchesDocObject.setHeaderVisible(matchesList.get(index).isHeaderVisible());
                    matchesDocObject.setDateVisible(matchesList.get(index).isDateVisible());
                    filterLeagueTableBySingleRow(matchesDocObject);
                    matchesList.set(index, matchesDocObject);
                    matchListingExpandableAdapter.notifyItemChanged(index);
                }
            } catch (Exception e) {

            }
        }


    }


    /*
     * Shows the error screen when a request fails and there is nothing to show. **/
    @Override
    public void onFailure(String msg, String tag) {
        // Hides the loader. Poll failures keep the current rows and show the error screen only
        // when nothing is displayed.
        mRequestTag = tag;
        showOrHideLoader(false);

        if (tag.equals("MATCHES_EVENT_LOAD_FIXTURES_POLL") || tag.contains("MATCHES_EVENT_LOAD_RESULTS_POLL")) {
            if (matchesList.size() > 0) {
                return;
            } else {
                errorBlankScreen.setVisibility(View.VISIBLE);
                return;
            }
        }
        // For other tags, the error screen appears only when neither a results nor a fixtures list
        // exists.
        if (resultList == null && fixtureList == null) {
            errorBlankScreen.setVisibility(View.VISIBLE);
        }

    }


    private ArrayList<MatchesDocObject> createTablesGroups(ArrayList<MatchesDocObject> matchesDocObjects) {
        ArrayList<MatchesDocObject> newListWithGroup = new ArrayList<>();
        boolean dfpAdSize = false;

        for (MatchesDocObject docObject : matchesDocObjects) {
            mTableDoc = docObject;
            docObject.setShowTables(true);

            List<OptaValues> optaList = docObject.getMatchesOptacontent().getMatchesOptaValues();
            if (optaList == null || optaList.isEmpty())
                continue;
            List<LiveTableModel> tableModelList = optaList.get(0).getLiveTableModel();
            if (tableModelList == null || tableModelList.isEmpty())
                continue;

            if (CommonUtils.isTableGrouped(docObject)) {

                for (LiveTableModel liveTableModel : tableModelList) {
                    if (CommonUtils.isMU(liveTableModel.getCludId())) {
                        manuGroupCode = liveTableModel.getLiveTableTeamStandings().getGroupCode();
                        break;
                    }
                }

                Collections.sort(tableModelList, (lhs, rhs) -> {
                    boolean lhsInMuGroup = CommonUtils.isMU(lhs.getCludId()) ||
                            lhs.getLiveTableTeamStandings().getGroupCode().equalsIgnoreCase(manuGroupCode);
                    boolean rhsInMuGroup = CommonUtils.isMU(rhs.getCludId()) ||
                            rhs.getLiveTableTeamStandings().getGroupCode().equalsIgnoreCase(manuGroupCode);
                    if (lhsInMuGroup && !rhsInMuGroup) {
                        return -1;
                    } else if (rhsInMuGroup && !lhsInMuGroup) {
                        return 1;
                    } else {
                        return lhs.getLiveTableTeamStandings().getGroupCode().compareTo(rhs.getLiveTableTeamStandings().getGroupCode());
                    }
                });

                tempTableDoc = new ArrayList<>();

                for (LiveTableModel liveTableModel : tableModelList) {
                    createdOrUpdateDoc(tempTableDoc, previousItem.equalsIgnoreCase(liveTableModel.getLiveTableTeamStandings().getGroupCode()), docObject, liveTableModel);
                    previousItem = liveTableModel.getLiveTableTeamStandings().getGroupCode();
                }
                if (!tempTableDoc.isEmpty()) {
                    MatchesDocObject tempDoc = tempTableDoc.get(0);
                    tempDoc.setGrouped(false);
                    tempDoc.setShowTables(true);
                    tempDoc.setExpandedOrCollapsed(false);
                    tempDoc.setCompetitionName(docObject.getMatchesOptacontent().getMatchesOptaValues().get(0).getCompetitionName());
                    newListWithGroup.add(tempDoc);
                    tempTableDoc.remove(0);
                }

            } else {
                newListWithGroup.add(docObject);
            }

            MatchesDocObject dfpDocObject = matchesHelper.getDfpDoc();
            dfpDocObject.setChangeDFPAdSize(dfpAdSize);
            newListWithGroup.add(dfpDocObject);

            dfpAdSize = !dfpAdSize;
        }

        return newListWithGroup;
    }

    ArrayList<MatchesDocObject> tempTableDoc;

    private void createdOrUpdateDoc(List<MatchesDocObject> mainListDoc, boolean createOrUpdate, MatchesDocObject docObject, LiveTableModel liveTableModel) {
        if (!createOrUpdate) {
            List<LiveTableModel> tempTableModelList = new ArrayList<>();
            tempTableModelList.add(liveTableModel);
            MatchesDocObject tempDoc = docObject.clone();
            tempDoc.setShowTables(true);
            tempDoc.setGrouped(true);
            tempDoc.setExpandedOrCollapsed(true);
            tempDoc.getMatchesOptacontent().getMatchesOptaValues().get(0).setLiveTableModel(tempTableModelList);
            mainListDoc.add(tempDoc);

        } else {
            //add the content
            mainListDoc.get(mainListDoc.size() - 1).getMatchesOptacontent().getMatchesOptaValues().get(0).getLiveTableModel().add(liveTableModel);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;

        if (isVisibleToUser && isVisible()) {
            onResume();
        } else {
            // After the first hide, isFirstLoad is false, so the next onResume may restart
            // polling.
            isFirstLoad = false;
            showOrHideLoader(false);
            cancelRequest();
            if (handler != null)
                handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrentContext.getInstance().setCurrentFragment(getParentFragment());


        if (matchListingMainFragment != null)
            matchListingMainFragment.setBottomToolTipVisibility(bottomToolTipVisiblity, true);
        // Restarts polling at once only if loading had already started and this is not the first
        // resume; the current-fragment check passes when the parent just registered is a
        // MatchListingMainFragment.
        if (isDataLoaded && !isFirstLoad && (CurrentContext.getInstance().getCurrentFragment() instanceof MatchListingMainFragment ||
                (CurrentContext.getInstance().getCurrentFragment() instanceof MatchListingPagerFragment && isVisible()))) {

            if (getParentFragment() != null && getParentFragment() instanceof MatchListingMainFragment) {
                showOrHideLoader(true);
                scheduleDataLoadingFromServer(0);
            }
        }
        isFirstLoad = false;
    }

    @Override
    public void onCardClick(int from, int page, Object object) {
        int index;
        MatchesDocObject matchesDocObject = (MatchesDocObject) object;
        if (from == 117) {
            // Walks up from the row above the table index past ad rows, rows without a visible
            // date and out-of-range positions. With index 10, row 9 an ad, row 8 dateless and row
            // 7 dated, it scrolls to 7.
            index = matchesHelper.getCurrentTableIndex() - 1;
            while (index >= 0 && (index >= matchesList.size() || matchesList.get(index) == null || matchesList.get(index).isShowDfpAd() || (!matchesList.get(index).isDateVisible()))) {
                --index;
            }
            try {
                mRecyclerViewMatch.smoothScrollToPosition(index);
            } catch (Exception e) {

            }
        } else if (from == 53) {
            // Opens the match through the parent with a label made of "MATCH CENTER:", the two
            // short team names joined by the separator string, ";" and the match date.
            MatchDataList match = matchesDocObject.getResultData();
            if (null == match)
                return;
            MatchListingMainFragment fragment = (MatchListingMainFragment) getParentFragment();
            if (fragment != null) {
                boolean isLive = matchesHelper.checkLive(match, mActivity);
                String title = matchesDocObject.getHomeTeamShortName() + getResources().getString(R.string.match_title_seperator)
                        + matchesDocObject.getAwayteamShortName() + ";";
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("MATCH CENTER:")
                        .append(title)
                        .append(matchesDocObject.getMatchDateTdt());
                fragment.pushNowFragment(matchesDocObject.getMatchId(), isLive, stringBuilder.toString());
                // When opened from the now screen inside HomeActivity, swiping of the home pager
                // is turned off while the match view is shown.
                if (isOriginatedFromNowScreen && mActivity instanceof HomeActivity) {
                    ((HomeActivity) mActivity).getmBinding().viewpager.setPageSwipingDirection(ManuViewPager.SwipeDirection.NONE);
                }
            }

            // The analytics label depends on whether the period equals the ft string or the
            // fixture-period string; any other period logs nothing.
            if (match.getPeriod().toLowerCase().equalsIgnoreCase(getResources().getString(R.string.ft)))
                AnalyticsTag.setButtonClick("Result", mAnalyticScreenName);
            else if (match.getPeriod().toLowerCase().equalsIgnoreCase(getResources().getString(R.string.fixtureperiod)))
                AnalyticsTag.setButtonClick("Fixtures", mAnalyticScreenName);

        } else if (from == 52) {

            showOrHideLoader(true);
            // Toggles the table view. If it is on, the list and offsets are cleared and a fresh
            // load starts at once; if it is off and the device is online, the parent opens the
            // competition's table using the "cid:" filter value.
            if (matchesHelper.isTableClicked()) {
                matchesList.clear();
                matchListingExpandableAdapter.setMatchesList(matchesList);
                indexFixture = 0;
                indexResult = 0;
                matchesHelper.setTableClicked(false);
                scheduleDataLoadingFromServer(0);
            } else if (NetworkUtility.isNetworkAvailable(mActivity)) {
                if (matchListingMainFragment != null) {
                    matchListingMainFragment.startTableTransactions(CID_PREFIX + matchesDocObject.getComptitionId(), false);
                }
            } else {
                BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.unable_connect_internet), BottomDialog.NO_CONNECTION);
                showOrHideLoader(false);
            }
        } else if (from == 104) {
            AnalyticsTag.setButtonClick("Live", mAnalyticScreenName);

            // Expanding or collapsing a card updates the row at page. For ungrouped cards,
            // expanding marks a first-time call and collapsing scrolls to the top; only the
            // changed row is redrawn.
            if (matchesDocObject.isExpandedOrCollapsed()) {
                matchesList.get(page).setExpandedOrCollapsed(true);
                if (CommonUtils.isTableGrouped(matchesDocObject)) {
                    matchesList.get(page).setGrouped(true);
                    matchesList.addAll(page + 1, tempTableDoc);
                    matchesList.get(page + tempTableDoc.size()).setGrouped(false);
                    matchesList.get(page + tempTableDoc.size()).setExpandedOrCollapsed(true);
                    matchListingExpandableAdapter.notifyItemChanged(page);
                    matchListingExpandableAdapter.notifyItemRangeInserted(page + 1, tempTableDoc.size());
                    if(CommonUtils.isAccessibilityEnabled(mActivity) && mRecyclerViewMatch.getAdapter() != null && mRecyclerViewMatch.getAdapter().getItemCount() > 2)
                        mRecyclerViewMatch.scrollToPosition(2);
                    if (CurrentContext.getInstance().getCurrentFragment() != null && CurrentContext.getInstance().getCurrentFragment() instanceof MatchListingMainFragment)
                        ((MatchListingMainFragment) CurrentContext.getInstance().getCurrentFragment()).scrollToolbar(true);
                    return;
                } else {
                    matchesList.get(page).setFirstTimeCall(true);
                }
            } else {
                matchesList.get(page).setExpandedOrCollapsed(false);
                if (CommonUtils.isTableGrouped(matchesDocObject)) {
                    matchesDocObject.setGrouped(true);
                    int position = page - tempTableDoc.size();
                    matchesList.removeAll(tempTableDoc);
                    matchesList.get(position).setGrouped(false);
                    matchesList.get(position).setExpandedOrCollapsed(false);

                    matchListingExpandableAdapter.notifyDataSetChanged();
                    if(mRecyclerViewMatch.getAdapter() != null && mRecyclerViewMatch.getAdapter().getItemCount() > 2)
                        mRecyclerViewMatch.scrollToPosition(2);
                    return;
                } else {
                    if (mRecyclerViewMatch.getAdapter() != null && mRecyclerViewMatch.getAdapter().getItemCount() > 0)
                        mRecyclerViewMatch.scrollToPosition(0);
                }

            }
            matchListingExpandableAdapter.notifyItemChanged(page);
        }
        if (Constant.isTooltipVisible)
            ManuUtils.removeToolTip(mActivity);

    }

    @Override
    public void onLineupTeamCLicked(int from, int position, MatchDataList matchDataList, String tab) {

    }

    @Override
    public void onSwitchItemChanged(boolean isSwitchON, String contentId, Object object) {

    }

    @Override
    public void onLikeClick(int position, Object object) {
        try {
            Doc doc = (Doc) object;
            Map<String, String> analyticsData = addScreenAnalyticsData(doc.getAnalyticsData());
            if (Init.analyticsAdobeManager != null)
                Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_EMOJI_CLICK.toString(), analyticsData);
        } catch (Exception e) {

        }
    }

    private Map<String, String> addScreenAnalyticsData(Map<String, String> analyticsData) {
        // Writes into the map passed in and returns that same map.
        analyticsData.put("page_name", mAnalyticScreenName);

        return analyticsData;
    }

    @Override
    public void onShareClick(int position, Object object) {

        Doc doc = (Doc) object;
        try {
            Bundle bundle = ShareUtils.getShareBundle(doc, mAnalyticScreenName);
            ShareUtils.shareContent(getActivity(), bundle, "");

            if (null != doc.getContentTypeText())
                AnalyticsTag.setButtonClickEvent("Share", doc.getContentTypeText(), doc.getAnalyticsTagList(), mAnalyticScreenName);
        } catch (Exception e) {
            CommonUtils.catchException("", e.getMessage());
        }
    }

    @Override
    public void onSnoozeButtonClick(int from) {

    }

    @Override
    public void onFinishCountDownTimer() {

    }

    @Override
    public void onHashTagClick(int from, int position, Object object) {

        Doc doc = (Doc) object;
        startSearchHandlerFragment(ManuUtils.getContentTag(doc));
        ManuUtils.getContentTag(doc);
    }


    @Override
    public void onPause() {
        super.onPause();
        isAPICallCancelled = true;
        cancelRequest();
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    private void startSearchHandlerFragment(String str) {
        // Skips both a null tag and the literal text "null".
        if (str == null || str.equals("null"))
            return;
        SearchHandlerFragment fragment = new SearchHandlerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("SEARCH_PARAMETER", str);
        bundle.putBoolean(BrowseFragment.isFromUnitedNow_key, true);
        fragment.setArguments(bundle);
        launchFragment(fragment, SearchHandlerFragment.TAG);
    }

    private void launchFragment(Fragment fragment, String tag) {
        // Adds the fragment over R.id.content_frame in the parent's child manager and puts it on
        // the back stack so back returns here; nothing happens without a parent.
        if (getParentFragment() != null) {
            FragmentTransaction fTransaction = getParentFragment().getChildFragmentManager().beginTransaction();
            fTransaction.add(R.id.content_frame, fragment, tag);
            fTransaction.addToBackStack(tag);
            fTransaction.commit();
        }
    }

    /**
     * Shows or hides the activity's loader
     **/
    private void showOrHideLoader(boolean show) {
        // Acts only while this fragment is showing, and casts the activity to
        // BaseFragmentActivity, which owns the loader view.
        if (null != mActivity && isVisible())
            ((BaseFragmentActivity) mActivity).showOrHideLoaderGifView(show);

    }

    @Override
    public void onDestroy() {
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        try {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    public void reloadFragmentOnAppResume() {

        if (!CommonUtils.isAccessibilityEnabled(mActivity)) {
            showOrHideLoader(true);
            fixtureList = null;
            resultList = null;
            fetchMatchesFromServer("MATCHES_EVENT_LOAD_RESULTS_POLL", "MATCHES_EVENT_LOAD_FIXTURES_POLL");
        }
        scheduleDataLoadingFromServer(getMatchPollingTime());
    }

    public int getMatchPollingTime() {
        // Uses the tables interval while the table view is on and the matches interval otherwise.
        if (matchesHelper.isTableClicked()) {
            return DefaultConfig.getPollingTime(Constant.ScreenNames.TABLES.toString());
        } else
            return DefaultConfig.getPollingTime(Constant.ScreenNames.MATCHES.toString());
    }

    public void setMatchFilter(FilterDoc filter, String teamFilter) {

        if ((filter == null || matchesFilter == null ||
                matchesFilter.equalsIgnoreCase(filter.getMatchFilter())) &&
                (teamFilter == null || this.teamFilter.equalsIgnoreCase(teamFilter)))
            return;
        this.teamFilter = teamFilter;
        if (filter != null)
            matchesFilter = filter.getMatchFilter();
        else
            matchesFilter = "";
        // The combined filter value is recomputed from the parent, and offsets and rows are
        // cleared before a fresh load starts at once.
        if ((MatchListingMainFragment) getParentFragment() != null) {
            combinedFilterValue = ((MatchListingMainFragment) getParentFragment()).getFilterCombinedValue(matchesFilter);
        } else {
            combinedFilterValue = "";
        }
        indexResult = 0;
        indexFixture = 0;
        matchesList.clear();
        if (matchListingExpandableAdapter != null)
            matchListingExpandableAdapter.notifyDataSetChanged();
        cancelRequest();
        showOrHideLoader(true);
        scheduleDataLoadingFromServer(0);
    }


    private void filterLeagueTableRows(List<MatchesDocObject> list) {
        // For each row that shows a date, the table icon is turned on only when a page filter with
        // a league table matches "cid:" plus the row's competition id, for example "cid:8" for id
        // 8. Rows without a date are left unchanged.
        if (matchListingMainFragment == null || list == null || list.isEmpty())
            return;
        List<FilterDoc> pageFilterList = matchListingMainFragment.getPageFilterList();
        if (pageFilterList.isEmpty())
            return;
        for (MatchesDocObject matchesDocObject : list) {
            if (matchesDocObject.isDateVisible()) {
                matchesDocObject.setTableIconVisible(false);
                for (FilterDoc filterDoc : pageFilterList) {
                    if (matchesDocObject.getComptitionId() != null && filterDoc.getMatchFilter().equalsIgnoreCase(CID_PREFIX + matchesDocObject.getComptitionId()) && filterDoc.isLeagueTable()) {
                        matchesDocObject.setTableIconVisible(true);
                        break;
                    }
                }

            }
        }
    }

    /**
     * Reusable one-row list for filterLeagueTableBySingleRow.
     */
    List<MatchesDocObject> tempList;

    private void filterLeagueTableBySingleRow(MatchesDocObject matchesDocObject) {
        // Wraps one row in the shared list so the same filter rule is applied to a single row.
        if (tempList == null)
            tempList = new ArrayList<>();
        tempList.clear();
        tempList.add(matchesDocObject);
        filterLeagueTableRows(tempList);
    }

    /**
     * Track the two legs of the intro animation: up toward the results, then back down to the
     * table index in the scroll listener.
     */
    boolean isScrollingUp = false;
    boolean isScrollingDown = false;

    public void animateUpDown() {
        // Runs the intro once, gated by the "isResultAnimation" tooltip preference, and never with
        // accessibility on. Touches are blocked while it waits 500 ms and then scrolls to three
        // rows above the table index.
        if (CommonUtils.isAccessibilityEnabled(mActivity)) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            return;
        }
        if (!matchListingMainFragment.tooltipPreferences.getToolTipState("isResultAnimation")) {
            mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            return;
        }
        new Handler(Looper.myLooper()).postDelayed(() -> {
            try {

                // With table index 20 it scrolls to row 17 and saves the preference so the intro
                // does not repeat; the scroll listener later returns to row 20. With no index
                // above 0, touches are simply re-enabled.
                if (matchesHelper.getCurrentTableIndex() > 0) {
                    matchListingMainFragment.tooltipPreferences.saveToolTipState("isResultAnimation", true);
                    try {
                        mRecyclerViewMatch.smoothScrollToPosition(matchesHelper.getCurrentTableIndex() - 3);
                        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    } catch (Exception ignored) {

                    }
                    isAnimating = true;
                    isScrollingUp = true;
                } else {
                    mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
            } catch (Exception ignored) {
            }
        }, 500);


    }

    /**
     * Lets a caller set the cutoff below which fixture poll replies are ignored.
     */
    public void setLastFixtureDate(Date lastFixtureDate) {
        this.lastFixtureDate = lastFixtureDate;
    }

    /**
     * Lets a caller set the cutoff below which result poll replies are ignored.
     */
    public void setLastResultDate(Date lastResultDate) {
        this.lastResultDate = lastResultDate;
    }

    private boolean scrollDown(int dy) {
        // True only for a positive dy, meaning the content moved up because the user scrolled
        // down; 0 counts as not down.
        if (dy < 0) return false;
        return dy > 0;

    }
}
