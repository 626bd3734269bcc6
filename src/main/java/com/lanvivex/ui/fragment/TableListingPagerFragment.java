/*
 * Shows league tables in one pager tab, loads them from the server and keeps them fresh by
 * polling. init reads the tab's filter and any preloaded docs from the arguments. setupDefaults
 * binds the views, restores the row list from an application-wide map after recreation and builds
 * the adapter. scheduleDataLoadingFromServer then runs a repeating loop that calls
 * fetchTablesFromServer, and each response comes back to onResponse tagged as either a full load
 * or a poll. A full load rebuilds matchesList through createTables, while a poll merges fresh rows
 * into the existing list position by position. The polling handler is cleared when the tab is
 * hidden, paused or destroyed.
 */
package com.lanvivex.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.lanvivex.adapters.MatchListingExpandableAdapter;
import com.lanvivex.application.Init;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.constants.DefaultConfig;
import com.lanvivex.constants.DictionaryKeys;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.helper.MatchesHelper;
import com.lanvivex.model.PersistentData;
import com.lanvivex.model.matchlisting.MatchListingResponse;
import com.lanvivex.model.matchlisting.MatchesDocObject;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.StaticContentData;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.model.unitednow.cards.optadata.LiveTableModel;
import com.lanvivex.model.unitednow.mainlisting.FilterDoc;
import com.lanvivex.model.unitednow.mainlisting.OptaValues;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.networkinterface.apihandler.NetworkCallback;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.base.BaseFragmentActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.Dictionary;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.NetworkUtility;
import com.lanvivex.utilities.ShareUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentMatchListingBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TableListingPagerFragment extends BaseFragment<FragmentMatchListingBinding> implements OnCardClickListener, NetworkResponseListener {


    /**
     * Set by onResponse and onFailure to the tag of the request that most recently completed.
     */
    String mRequestTag;
    /**
     * Saved and restored with the instance state together with mResultNumFound.
     */
    int mFixtureNumFound;
    int mResultNumFound;
    FrameLayout frameLayout;
    SwipeRefreshLayout mSwipeRefreshLayout;

    LinearLayout blankScreenLayout;

    RecyclerView mRecyclerViewMatch;

    RecyclerView mContextualRecyclerview;

    /**
     * Last doc visited by createTablesGroups; showErrorView takes its empty-table message from
     * here before falling back to the dictionary.
     */
    MatchesDocObject mTableDoc;

    View errorBlankScreen;

    boolean hasLoadedOnce;
    ManuButtonView retry;


    boolean isSwipeRefreshRunning;
    public static final String TAG = "TableListingPagerFragment";
    private static int UPCOMING_FIXTURE_COUNT = 7;
    /**
     * Rows backing the adapter: cloned group rows, plain table docs, static content rows and ad
     * rows. A full load replaces it, a poll patches it in place, and onSaveInstanceState persists
     * it.
     */
    private ArrayList<MatchesDocObject> matchesList = new ArrayList<>();
    /**
     * Docs passed in the arguments. When non-empty, the first doc builds the tables straight away,
     * and setup does not start the server loop.
     */
    private ArrayList<MatchesDocObject> matchDocObjectList;
    /**
     * Holds the table-clicked flag and the current table index, and supplies the ad row doc.
     */
    private MatchesHelper matchedHelper = new MatchesHelper();
    LinearLayout layoutToolTipTop;
    LinearLayout layoutToolTipBottom;

    /**
     * Part of the persistence key, and handed to the parent fragment to build the request filter.
     */
    private String matchesFilter = " ";
    boolean isLeagueTableFlag;
    private boolean isFirstTab = false;
    private boolean isDataLoaded = false;
    StaggeredGridLayoutManager mStaggeredGridLayoutManager = null;


    private MatchListingExpandableAdapter matchListingExpandableAdapter;
    private TableListingMainFragment tableListingMainFragment;
    /**
     * Created lazily on the looper of the thread that first schedules loading. The polling loop
     * reuses it.
     */
    private Handler handler;
    /**
     * Last value received in setUserVisibleHint. The poll runnable fetches only while this and
     * Fragment.isVisible() are both true.
     */
    private boolean isVisible = false;

    /**
     * Pull-to-refresh handler. When online it issues a full load, but only if table mode is set;
     * init sets that mode. When offline it stops the spinner and shows the no-connection dialog.
     * Sponsor tracking fires in both cases.
     */
    SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            if (NetworkUtility.isNetworkAvailable(mActivity)) {
                isSwipeRefreshRunning = true;

                if (matchedHelper.isTableClicked()) {
                    fetchTablesFromServer("MATCHES_EVENT_LOAD_LIST");
                }
            } else {
                isSwipeRefreshRunning = false;
                mSwipeRefreshLayout.setRefreshing(false);
                BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.no_internet_signout_message), BottomDialog.NO_CONNECTION);
            }

            CommonUtils.setPulltoRefreshSponsorTracking(mAnalyticScreenName);


        }
    };

    private String mAnalyticScreenName;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    public FragmentMatchListingBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMatchListingBinding.inflate(inflater, container, false);
    }

    /**
     * Factory method. init reads the bundle keys "list_filter_url_key" (a FilterDoc) and
     * "doc_list_key" (a parcelable doc list).
     */
    public static TableListingPagerFragment createInstance(Bundle bundle) {
        TableListingPagerFragment tableListingPagerFragment = new TableListingPagerFragment();
        tableListingPagerFragment.setArguments(bundle);
        return tableListingPagerFragment;
    }


    @Override
    public void init() {
        // Expects the arguments bundle that createInstance sets; there is no null check on it.
        Bundle bundle = getArguments();
        FilterDoc matchFilterUrl = bundle.getParcelable("list_filter_url_key");
        // Marks table mode so that pull-to-refresh triggers a full load.
        matchedHelper.setTableClicked(true);
        // The parent must be a TableListingMainFragment, because fetchTablesFromServer asks it to
        // combine the filter.
        tableListingMainFragment = (TableListingMainFragment) getParentFragment();
        mAnalyticScreenName = "FIXTURES";

        if (matchFilterUrl != null) {
            this.matchesFilter = matchFilterUrl.getMatchFilter();
            isLeagueTableFlag = matchFilterUrl.isLeagueTable();
        }

        if (bundle.containsKey("doc_list_key")) {
            matchDocObjectList = bundle.getParcelableArrayList("doc_list_key");
        }

    }


    private void setUpRecyclerView() {
        // Forces the adapter into non-league-table mode, whatever init or the saved state set.
        isLeagueTableFlag = false;

        // With no preloaded docs, the loop starts at once with delay 0. The runnable still fetches
        // only while the tab is visible.
        if (matchDocObjectList == null || matchDocObjectList.size() == 0) {
            scheduleDataLoadingFromServer(0);
        }
        matchListingExpandableAdapter = new MatchListingExpandableAdapter(mActivity, matchesList, this, isFirstTab, isLeagueTableFlag);
        linearLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerViewMatch.setLayoutManager(linearLayoutManager);
        // Zero durations make polled replacements and expand/collapse changes redraw without item
        // animations.
        RecyclerView.ItemAnimator itemAnimator = mRecyclerViewMatch.getItemAnimator();
        itemAnimator.setChangeDuration(0);
        itemAnimator.setAddDuration(0);
        itemAnimator.setRemoveDuration(0);
        mRecyclerViewMatch.setAdapter(matchListingExpandableAdapter);
        if (layoutToolTipTop != null)
            layoutToolTipTop.setOnClickListener(view -> onToastClick());
        if (layoutToolTipBottom != null)
            layoutToolTipBottom.setOnClickListener(view -> onToastClick());
    }

    /**
     * Caches the binding's views. This must run before setUpRecyclerView, which uses
     * mRecyclerViewMatch.
     */
    private void initializeViews() {

        mRecyclerViewMatch = mBinding.recyclerViewMatchList;
        layoutToolTipTop = mBinding.layoutToolTipTop;
        mSwipeRefreshLayout = mBinding.swipeRefreshLayout;
        mContextualRecyclerview = mBinding.recyclerViewContextualCardList;
        frameLayout = mBinding.frameLayout;
        errorBlankScreen = mBinding.errorBlankPage.rlErrorParent;
        retry = mBinding.errorBlankPage.errorRetryBtn;
        blankScreenLayout = mBinding.errorBlankPage.blankOopsErrorLayout;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_match_listing;
    }

    @Override
    public void setupDefaults(Bundle savedInstanceStates) {
        initializeViews();

        CommonUtils.setPullToRefreshViewIcon(mActivity, mSwipeRefreshLayout);

        // On recreation the rows come from the application-wide map, not from the bundle. The key
        // is built as in onSaveInstanceState, so matchesFilter must hold the same value it had
        // when the state was saved.
        if (savedInstanceStates != null) {
            isLeagueTableFlag = savedInstanceStates.getBoolean(leagueTabeFlagKey);
            PersistentData persistentData = ManUApplication.sInstance.persistentMapData.get(("persistentDataStorageTablesTag" + TAG + matchesFilter));
            if (persistentData != null) {
                matchesList = persistentData.getMatchesDocObjectList();
            } else {
                matchesList = new ArrayList<>();
            }
            indexFixture = savedInstanceStates.getInt(mIndexFixture);
            isFirstTab = savedInstanceStates.getBoolean(isFirstTabKey);
            mFixtureNumFound = savedInstanceStates.getInt(mFixtureNumFoundKey);
            mResultNumFound = savedInstanceStates.getInt(mResultListKey);

            matchedHelper.setTableClicked(savedInstanceStates.getBoolean(isTableClickedKey));
        }

        // Builds the adapter after restoration so that it wraps the restored list.
        setUpRecyclerView();
        if (mContextualRecyclerview != null) {
            mContextualRecyclerview.setVisibility(View.GONE);
        }
        if (frameLayout != null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            frameLayout.setLayoutParams(params);
        }

        if (mSwipeRefreshLayout != null) {
            CommonUtils.updateSwipeRefreshIconColor(mSwipeRefreshLayout);

        }

        // When restored rows exist and the helper's current table index is inside the item count,
        // onToastClick scrolls to it. For example, index 3 with 10 items puts row 3 at the top.
        if (matchesList != null && matchesList.size() > 0) {
            matchListingExpandableAdapter.setMatchesList(matchesList);
            if (matchListingExpandableAdapter != null && matchListingExpandableAdapter.getItemCount() > matchedHelper.getCurrentTableIndex() && matchedHelper.getCurrentTableIndex() > -1) {
                onToastClick();
            }
        }

        // Only the first preloaded doc is used; createTables replaces matchesList with the rows
        // built from it.
        if (matchDocObjectList != null) {
            ArrayList<MatchesDocObject> tempDocList = new ArrayList<>();
            if (matchDocObjectList.size() > 0) {
                tempDocList.add(matchDocObjectList.get(0));
                createTables(tempDocList);
            }
        }
        // Centres the blank error layout horizontally with a top margin of 50 pixels.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 50, 0, 0);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        blankScreenLayout.setLayoutParams(lp);
    }

    /**
     * The runnable first removes every pending callback on the handler and then posts itself again
     * after the polling time. If loading is scheduled twice, the first runnable to run removes the
     * other, so one loop remains. When the fetch is skipped because the tab is not visible or
     * accessibility is on, the loop keeps rescheduling anyway. An empty list requests a full load;
     * otherwise the request uses the poll tag.
     */
    private void scheduleDataLoadingFromServer(int delay) {
        isDataLoaded = true;
        if (handler == null) {
            handler = new Handler(Looper.myLooper());
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.removeCallbacksAndMessages(null);
                if (isVisible && isVisible() && !CommonUtils.isAccessibilityEnabled(mActivity)) {
                    if (matchesList.size() > 0) {
                        fetchTablesFromServer("MATCHES_EVENT_LOAD_LIST_POLL");
                    } else {
                        fetchTablesFromServer("MATCHES_EVENT_LOAD_LIST");
                    }
                }
                handler.postDelayed(this, getMatchPollingTime());
            }
        }, delay);
    }

    /**
     * Cancels only requests with the poll tag; full-load requests carry on.
     */
    private void cancelRequest() {
        NetworkCallback.cancelRequest("MATCHES_EVENT_LOAD_LIST_POLL");
    }

    private void fetchTablesFromServer(String screenName) {
        // The tag passed here comes back unchanged in onResponse or onFailure, which is how the
        // response path is chosen.
        ManuApiRequesetHandler.onDownloadingLiveTable(screenName, tableListingMainFragment.getFilterCombinedValue(matchesFilter), this);
    }

    @Override
    public void setupEvents() {


        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(onRefreshListener);
        mSwipeRefreshLayout.setEnabled(true);


    }

    private LinearLayoutManager linearLayoutManager;

    /**
     * Scrolls the current table index to the top with zero offset, hides both tooltips and rebinds
     * that row.
     */
    public void onToastClick() {
        linearLayoutManager.scrollToPositionWithOffset(matchedHelper.getCurrentTableIndex(), 0);
        setToastNotificationVisibility(View.GONE, View.GONE);
        matchListingExpandableAdapter.notifyItemChanged(matchedHelper.getCurrentTableIndex());
    }

    private void setToastNotificationVisibility(int toastVisibleUp, int toastVisibleDown) {
        setToastVisibility(toastVisibleUp, toastVisibleDown);
    }

    /**
     * Does nothing unless both tooltip layouts are non-null. A visible top tooltip takes
     * precedence over the bottom one. The accessibility announcement is posted 100 ms later and is
     * sent only when accessibility is enabled.
     */
    public void setToastVisibility(final int toastVisibleUp, final int toastVisibleDown) {
        if (layoutToolTipBottom != null && layoutToolTipTop != null) {

            layoutToolTipTop.setVisibility(toastVisibleUp);
            layoutToolTipBottom.setVisibility(toastVisibleDown);
            if (toastVisibleUp == View.VISIBLE) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (layoutToolTipTop != null && CommonUtils.isAccessibilityEnabled(ManUApplication.sInstance)) {
                            layoutToolTipTop.setContentDescription(getResources().getString(R.string.more_recent_fixture));
                            layoutToolTipTop.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        }
                    }
                }, 100);
            } else if (toastVisibleDown == View.VISIBLE) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (layoutToolTipBottom != null && CommonUtils.isAccessibilityEnabled(ManUApplication.sInstance)) {
                            layoutToolTipBottom.setContentDescription(getResources().getString(R.string.more_recent_result));
                            layoutToolTipBottom.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        }
                    }
                }, 100);
            }

        }
    }


    private String matchesFilterKey = "matchesfilter_key";
    private String leagueTabeFlagKey = "leagueTableFlag_key";
    private String mIndexFixture = "indexFixture_key";
    int indexFixture = 0;
    int indexResult = 0;
    private String mResultListKey = "resultlist_key";
    private String isFirstTabKey = "isfirstTab_key";
    private String mFixtureNumFoundKey = "mFixtureNumFound_key";
    private String isTableClickedKey = "isTableClickedKey";
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(matchesFilterKey, matchesFilter);
        outState.putBoolean(leagueTabeFlagKey, isLeagueTableFlag);
        PersistentData persistentData = new PersistentData();
        persistentData.setmTabName(matchesFilter);
        persistentData.setMatchesDocObjectList(matchesList);
        ManUApplication.sInstance.persistentMapData.put(("persistentDataStorageTablesTag" + TAG + matchesFilter), persistentData);
        outState.putInt(mIndexFixture, indexFixture);
        outState.putBoolean(isFirstTabKey, isFirstTab);
        outState.putInt(mFixtureNumFoundKey, mFixtureNumFound);
        outState.putInt(mResultListKey, mResultNumFound);
        outState.putBoolean(isTableClickedKey, matchedHelper.isTableClicked());

    }

    @Override
    public void onRestore(Bundle inState) {

    }


    @Override
    public void onResponse(Object responseObject, String tag) {
        errorBlankScreen.setVisibility(View.GONE);
        mRequestTag = tag;
        try {
            if (responseObject instanceof String) {
                Gson gson = new Gson();
                responseObject = gson.fromJson(responseObject.toString(), MatchListingResponse.class);
            }

            if (responseObject != null) {
                MatchListingResponse response = (MatchListingResponse) responseObject;
                switch (tag) {
                    case "MATCHES_EVENT_LOAD_LIST":
                        isSwipeRefreshRunning = false;
                        mSwipeRefreshLayout.setRefreshing(false);
                        // A full load replaces all rows when the server sends groups. Otherwise
                        // the error view appears, in message mode, only if there are no rows to
                        // keep showing.
                        ArrayList<MatchesDocObject> docList = response.getMatchLiveTableModel().getLiveTableResponseGrouped().getparentList();
                        if (docList != null && docList.size() > 0) {
                            createTables(docList);
                        } else {
                            // && binds tighter than ||, so this reads as non-null-and-empty, or
                            // null.
                            if (matchesList != null && matchesList.size() <= 0 || matchesList == null) {
                                showErrorView(true);
                            }
                        }
                        break;
                    case "MATCHES_EVENT_LOAD_LIST_POLL":
                        isSwipeRefreshRunning = false;
                        mSwipeRefreshLayout.setRefreshing(false);
                        ArrayList<MatchesDocObject> dataList = response.getMatchLiveTableModel().getLiveTableResponseGrouped().getparentList();
                        if (dataList != null && dataList.size() > 0) {
                            // Poll rows are built by the same grouping as a full load, then merged
                            // in by position.
                            handlePollingTable(createTablesGroups(dataList));
                        }
                    default:
                        break;
                }
            } else {
                // A null response, including JSON that Gson parses to null, shows the error layout
                // without the call-to-action.
                showErrorView(false);
            }
        } catch (Exception ex) {
            Log.e("Tables exception: ", "" + ex.toString());
        } finally {

            showOrHideLoader(false);
        }

    }


    /**
     * Message mode (true) hides the blank_error_layout view and shows the call-to-action when a
     * message exists. Mode false shows that layout and hides the call-to-action. The text is the
     * last doc's empty-table message, or the dictionary's league table message if that is empty.
     */
    private void showErrorView(boolean isMessageError) {
        mRootView.findViewById(R.id.blank_error_layout).setVisibility(isMessageError ? View.GONE : View.VISIBLE);

        String errorMessage = "";
        if (mTableDoc != null && !TextUtils.isEmpty(mTableDoc.getEmptyTableErrorMessage())) {
            errorMessage = mTableDoc.getEmptyTableErrorMessage();
        } else {
            errorMessage = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.Leaguetableerrormessage.toString());
        }

        if (!TextUtils.isEmpty(errorMessage)) {
            ((ManuTextView) mRootView.findViewById(R.id.blank_msg)).setText(errorMessage);
            mRootView.findViewById(R.id.callToAction).setVisibility(isMessageError ? View.VISIBLE : View.GONE);
        } else {
            mRootView.findViewById(R.id.callToAction).setVisibility(View.GONE);
        }
        errorBlankScreen.setVisibility(View.VISIBLE);
    }

    /**
     * Rows are replaced only when docList has items: the old list object is cleared, then the
     * freshly built one takes its place and goes to the adapter. If grouping yields no rows, for
     * example because every doc lacks opta values, the error view appears instead.
     */
    private void createTables(ArrayList<MatchesDocObject> docList) {
        if (docList.size() > 0) {
            matchesList.clear();
            matchesList = createTablesGroups(docList);
        }
        if ((matchesList == null) || (matchesList.isEmpty())) {
            showErrorView(true);
        } else {
            if (getParentFragment() != null) {
                ((TableListingMainFragment) getParentFragment()).updateSponsor();
            }
            matchListingExpandableAdapter.setMatchesList(matchesList);
        }
    }

    /**
     * Walks up to the shorter of the two lists and skips ad rows and rows flagged as tables. When
     * a row keeps the same competition id, it is replaced but keeps its expanded state. Otherwise
     * the new row is inserted at that index, which also lengthens matchesList. For example, with
     * [A, ad] and [A2, ad2], row 0 becomes A2 with A's expanded flag and row 1 is skipped.
     */
    private void handlePollingTable(ArrayList<MatchesDocObject> docList) {
        if (docList != null && docList.size() > 0) {
            for (int i = 0; i < docList.size() && i < matchesList.size(); i++) {
                if (!(matchesList.get(i).isShowDfpAd()) && !matchesList.get(i).isTable()) {
                    if ((matchesList.get(i).getComptitionId()).equals(docList.get(i).getComptitionId())) {
                        docList.get(i).setExpandedOrCollapsed(matchesList.get(i).isExpandedOrCollapsed());
                        matchesList.set(i, docList.get(i));
                        matchListingExpandableAdapter.notifyItemChanged(i);
                    } else {
                        matchesList.add(i, docList.get(i));
                        matchListingExpandableAdapter.notifyItemInserted(i);
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(String error, String tag) {
        mRequestTag = tag;
        showOrHideLoader(false);
        if (matchesList != null && matchesList.size() <= 0 || matchesList == null) {
            showErrorView(false);
        }
        isSwipeRefreshRunning = false;
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }


    }

    ArrayList<MatchesDocObject> tempTableDoc;

    /**
     * Each doc without opta values or live-table models is skipped entirely, so it adds no static
     * or ad row, though it still becomes mTableDoc. A grouped doc is split into one cloned doc per
     * group code. Any other doc is added as it is. Each doc that is kept may then be followed by a
     * static content row and, when ads are enabled, an ad row.
     */
    private ArrayList<MatchesDocObject> createTablesGroups(ArrayList<MatchesDocObject> docList) {
        ArrayList<MatchesDocObject> tablesList = new ArrayList<>();
        boolean dfpSizeToggle = false;
        for (MatchesDocObject docValue : docList) {
            mTableDoc = docValue;
            docValue.setShowTables(true);
            List<OptaValues> optaValues = null;
            if (docValue.getMatchesOptacontent() != null)
                optaValues = docValue.getMatchesOptacontent().getMatchesOptaValues();
            if (optaValues == null || optaValues.isEmpty()) {
                continue;
            }
            List<LiveTableModel> liveTableModels = optaValues.get(0).getLiveTableModel();
            if (liveTableModels == null || liveTableModels.isEmpty()) {
                continue;
            }
            if (CommonUtils.isTableGrouped(docValue)) {
                for (LiveTableModel tableModel : liveTableModels) {
                    // Records the group code of the first club that CommonUtils.isMU matches. If
                    // none matches, the field keeps its value from an earlier call.
                    if (CommonUtils.isMU(tableModel.getCludId())) {
                        manuGroupCode = tableModel.getLiveTableTeamStandings().getGroupCode();
                        break;
                    }
                }

                // United's own group comes first, the remaining groups follow in group code order
                Collections.sort(liveTableModels, (o1, o2) -> {
                    // A club that isMU matches counts as in United's group even if its group code
                    // differs. Group codes are equated without case here but ordered with the
                    // case-sensitive compareTo.
                    boolean o1InMuGroup = CommonUtils.isMU(o1.getCludId()) || o1.getLiveTableTeamStandings().getGroupCode().equalsIgnoreCase(manuGroupCode);
                    boolean o2InMuGroup = CommonUtils.isMU(o2.getCludId()) || o2.getLiveTableTeamStandings().getGroupCode().equalsIgnoreCase(manuGroupCode);
                    if (o1InMuGroup && !o2InMuGroup)
                        return -1;
                    else if (o2InMuGroup && !o1InMuGroup)
                        return 1;
                    else
                        return o1.getLiveTableTeamStandings().getGroupCode().compareTo(o2.getLiveTableTeamStandings().getGroupCode());
                });

                // Rebuilt for every grouped doc, so after the loop it holds the clones of the last
                // grouped doc; onCardClick later inserts and removes exactly those.
                tempTableDoc = new ArrayList<>();
                // Reset so that the first model always opens a new group. For example, sorted
                // codes A, A, B yield two clones: A with two models and B with one.
                previousItem = "";
                for (LiveTableModel model : liveTableModels) {
                    createdOrUpdateDoc(tempTableDoc, previousItem.equalsIgnoreCase(model.getLiveTableTeamStandings().getGroupCode()), docValue, model);
                    previousItem = model.getLiveTableTeamStandings().getGroupCode();
                }
                tablesList.addAll(tempTableDoc);
            } else
                tablesList.add(docValue);

            StaticContentData staticContent = docValue.getStaticContentData();
            if (staticContent != null && !TextUtils.isEmpty(staticContent.getData())) {
                MatchesDocObject docObject = new MatchesDocObject();
                docObject.setStaticContent(true);
                docObject.setStaticContentData(docValue.getStaticContentData());
                tablesList.add(docObject);
            }

            if (LocaleUtility.isFeatureSupported(ManUApplication.getInstance(), Constant.DisabledFeatureKey.DFP_ADS.toString())) {
                MatchesDocObject dfpAdObject = matchedHelper.getDfpDoc();
                // The ad size flag alternates across docs: for docs D1 and D2 the ad rows get
                // false, then true.
                dfpAdObject.setChangeDFPAdSize(dfpSizeToggle);
                tablesList.add(dfpAdObject);
                dfpSizeToggle = !dfpSizeToggle;
            }
        }
        return tablesList;
    }

    /**
     * A new group clones docValue, flags the clone as shown, grouped and expanded, and gives its
     * first opta value a list holding only this model. A continuing group appends the model to the
     * last clone's list, which relies on a clone having been added earlier.
     */
    private void createdOrUpdateDoc(List<MatchesDocObject> matchesDocObject, boolean isChangeGrp, MatchesDocObject docValue, LiveTableModel model) {
        if (!isChangeGrp) {
            List<LiveTableModel> tableModels = new ArrayList<>();
            tableModels.add(model);
            MatchesDocObject clone = docValue.clone();
            clone.setShowTables(true);
            clone.setGrouped(true);
            clone.setExpandedOrCollapsed(true);
            clone.getMatchesOptacontent().getMatchesOptaValues().get(0).setLiveTableModel(tableModels);
            matchesDocObject.add(clone);
        } else {
            matchesDocObject.get(matchesDocObject.size() - 1).getMatchesOptacontent().getMatchesOptaValues().get(0).getLiveTableModel().add(model);
        }
    }

    private String previousItem = "";
    String manuGroupCode = "";


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isVisible()) {
            if (matchesList.size() <= 0) {
                showOrHideLoader(true);
                scheduleDataLoadingFromServer(0);
            }
            CurrentContext.getInstance().setCurrentFragment(this);
        } else {
            cancelRequest();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
        isVisible = isVisibleToUser;
    }
    //Match List Actions

    @Override
    public void onCardClick(int cardType, int cardPosition, Object actionClick) {

        MatchesDocObject docObject = (MatchesDocObject) actionClick;
        switch (cardType) {

            case 104:
                AnalyticsTag.setButtonClick("Live", mAnalyticScreenName);
                if (docObject.isExpandedOrCollapsed()) {
                    matchesList.get(cardPosition).setExpandedOrCollapsed(true);
                    if (CommonUtils.isTableGrouped(docObject)) {
                        matchesList.get(cardPosition).setGrouped(true);
                        matchesList.addAll(cardPosition + 1, tempTableDoc);
                        matchesList.get(cardPosition + tempTableDoc.size()).setGrouped(false);
                        matchesList.get(cardPosition + tempTableDoc.size()).setExpandedOrCollapsed(true);
                        matchListingExpandableAdapter.notifyItemChanged(cardPosition);
                        matchListingExpandableAdapter.notifyItemRangeInserted(cardPosition + 1, tempTableDoc.size());
                        if (CommonUtils.isAccessibilityEnabled(mActivity) && mRecyclerViewMatch.getAdapter().getItemCount() > 2) {
                            mRecyclerViewMatch.scrollToPosition(2);
                        }
                        if (CurrentContext.getInstance().getCurrentFragment() != null && CurrentContext.getInstance().getCurrentFragment() instanceof TableListingMainFragment) {
                            ((TableListingMainFragment) CurrentContext.getInstance().getCurrentFragment()).scrollToolbar(true);
                        }


                        break;
                    }
                        // A non-grouped card being expanded is flagged for its first-time call,
                        // then rebound below.
                        matchesList.get(cardPosition).setFirstTimeCall(true);

                } else {
                    matchesList.get(cardPosition).setExpandedOrCollapsed(false);
                    if (CommonUtils.isTableGrouped(docObject)) {
                        docObject.setGrouped(true);
                        cardPosition = cardPosition - tempTableDoc.size();
                        matchesList.removeAll(tempTableDoc);
                        matchesList.get(cardPosition).setGrouped(false);
                        matchesList.get(cardPosition).setExpandedOrCollapsed(false);
                        matchListingExpandableAdapter.notifyDataSetChanged();
                        if (mRecyclerViewMatch.getAdapter().getItemCount() > 2) {
                            mRecyclerViewMatch.scrollToPosition(2);
                        }
                        break;
                    }

                    // A non-grouped card being collapsed returns the list to the top before the
                    // row is rebound.
                    if (mRecyclerViewMatch.getAdapter().getItemCount() > 0) {
                        mRecyclerViewMatch.scrollToPosition(0);
                    }

                }
                matchListingExpandableAdapter.notifyItemChanged(cardPosition);
        }
    }

    @Override
    public void onHashTagClick(int cardType, int cardPosition, Object actionClick) {

    }

    @Override
    public void onSnoozeButtonClick(int matchID) {

    }

    @Override
    public void onLineupTeamCLicked(int teamOwner, int listPosition, MatchDataList startLineUp, String title) {

    }

    @Override
    public void onLikeClick(int mPosition, Object mMatchesDoc) {
        // Adds page_name to the doc's own analytics map before tracking the emoji click. Any
        // exception, including a failed cast, is swallowed.
        try {
            Doc doc = (Doc) mMatchesDoc;
            Map<String, String> fetchTags = doc.getAnalyticsData();
            fetchTags = addScreenAnalyticsData(fetchTags);
            if (Init.analyticsAdobeManager != null) {
                Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_EMOJI_CLICK.toString(), fetchTags);
            }
        } catch (Exception e) {
        }
    }

    private Map<String, String> addScreenAnalyticsData(Map<String, String> fetchTags) {
        fetchTags.put("page_name", mAnalyticScreenName);
        return fetchTags;
    }

    @Override
    public void onFinishCountDownTimer() {
        //nop
    }

    @Override
    public void onShareClick(int cardPosition, Object mMatchesDoc) {
        // The cast happens before the try block, so only sharing and analytics errors are caught.
        Doc doc = (Doc) mMatchesDoc;
        try {
            Bundle bundle = ShareUtils.getShareBundle(doc, mAnalyticScreenName);
            ShareUtils.shareContent(getActivity(), bundle, "");
            if (doc.getContentTypeText() != null) {
                AnalyticsTag.setButtonClickEvent("Share", doc.getContentTypeText(), doc.getAnalyticsTagList(), mAnalyticScreenName);
            }
        } catch (Exception e) {
            CommonUtils.catchException("", e.getMessage());
        }
    }

    @Override
    public void onSwitchItemChanged(boolean isFixtures, String matchId, Object mmatchObject) {

    }

    @Override
    public void onPause() {
        super.onPause();
        cancelRequest();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        CurrentContext.getInstance().setCurrentFragment(this);

    }

    private void launchFragment(Fragment newFragment, String tag) {
        // Adds the fragment into R.id.frameLayout using the parent's child fragment manager, and
        // records a back-stack entry under the same tag.
        FragmentTransaction transaction = getParentFragment().getChildFragmentManager()
                .beginTransaction();
        transaction.add(R.id.frameLayout, newFragment, tag);
        transaction.addToBackStack(tag);
        transaction.commit();
    }


    private void showOrHideLoader(boolean showLoader) {
        // The host activity must be a BaseFragmentActivity for this cast to succeed.
        if (mActivity != null) {
            ((BaseFragmentActivity) mActivity).showOrHideLoaderGifView(showLoader);
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public void reloadFragmentOnAppResume() {

        if (!CommonUtils.isAccessibilityEnabled(mActivity)) {
            showOrHideLoader(true);
        }

        scheduleDataLoadingFromServer(getMatchPollingTime());
    }

    public int getMatchPollingTime() {
        // The TABLES polling time from DefaultConfig is both the delay and the loop period;
        // postDelayed treats it as milliseconds.
        return DefaultConfig.getPollingTime(Constant.ScreenNames.TABLES.toString());
    }
}
