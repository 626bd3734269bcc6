/*
 * Shows league tables. A live-table request returns a response; the current-season group of filter
 * docs becomes one tab per competition, over a ViewPager whose adapter receives a bundle holding
 * the filters, the team list and the table docs. onResponse runs getFilterList, then verifyFilters
 * (which builds the spinner, tabs and pager), then verifyFiltersForDeepLink, so the deep-link page
 * switch happens only after the tabs exist. A team spinner re-requests data for the chosen team
 * and passes the choice to the parent MatchListingMainFragment. State survives recreation through
 * an application-wide map that holds the lists and the saved bundle that holds the flags.
 */
package com.lanvivex.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lanvivex.adapters.TableViewPagerFragmentAdapter;
import com.lanvivex.adapters.TeamSpinnerAdapter;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuViewPager;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.model.PersistentData;
import com.lanvivex.model.config.SponsorDetailInfo;
import com.lanvivex.model.config.SponsorDocResponse;
import com.lanvivex.model.matchlisting.MatchListingResponse;
import com.lanvivex.model.matchlisting.MatchesDocObject;
import com.lanvivex.model.matchlisting.MatchesPageFilterResponse;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.mainlisting.FilterDoc;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.networkinterface.apihandler.NetworkCallback;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.MatchPreferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.base.BaseFragmentActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.FontUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.mu.muclubapp.databinding.FragmentMatchesBinding;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import com.mu.muclubapp.R;

/**
 * Acts as its own NetworkResponseListener: the request handler calls onResponse or onFailure with
 * the tag passed to loadMatchesFromServer, and both paths end by hiding the loader.
 */
public class TableListingMainFragment extends BaseFragment<FragmentMatchesBinding>
        implements NetworkResponseListener {

    public static final String TAG = TableListingMainFragment.class.getName();

    public static final String DEEP_LINK_FOR_TABLE = "deep_link_for_TableListingPagerFragment";
    public static final String KEY_FRAGMENT = "fragment";
    List<Doc> docList;
    CoordinatorLayout coordinatorLayout;
    Handler handler;
    public TableViewPagerFragmentAdapter mViewPagerFragmentAdapter;
    TabLayout mTabLayout;
    ViewPager mViewpager;
    FrameLayout frameLayoutMatchParent;
    public String mAnalyticsScreenName;
    Spinner teamSpinner;
    MatchListingMainFragment matchListingMainFragment;
    /**
     * Static, so one value is shared by every instance and readable from other classes.
     * getSaveInstanceValues sets it true after a restore, and setViewPagerFragment sets it false
     * when a page is picked explicitly.
     */
    public static boolean isOrientationChange;
    public String competitionId;
    /**
     * mFixtureNumFound and mResultNumFound are only carried through the saved bundle in this
     * class.
     */
    int mFixtureNumFound;
    int mResultNumFound;
    Toolbar toolbar;
    private String actionBarTitle;
    private String filters;
    ActionBar actionBar;
    View errorBlankScreen;
    ImageView imageViewSponsor;
    LinearLayout blankScreenLayout;
    ManuButtonView retry;
    int selectedTab;
    AppBarLayout appBarLayout;
    /**
     * Selects the toolbar content description (0, 1 or 2) that onResume and onPause announce.
     * refreshMatches resets it to 0.
     */
    private int selectedId = 0;
    private Bundle mSavedInstanceNewsMainFrag = null;
    /**
     * One entry per tab. getFilterList replaces this list with the current-season group's list,
     * and getSaveInstanceValues restores it from the persistent map. Its size decides whether
     * setupDefaults rebuilds the UI or requests data.
     */
    public ArrayList<FilterDoc> mPageFilterList = new ArrayList<>();
    /**
     * Holds the request team filter as "team:" plus the URL-encoded team name with spaces as %20.
     * A team filter of "First Team" becomes "team:First%20Team".
     */
    private String selectedTeamFilter;
    private ArrayList<MatchesDocObject> teamList;

    private ArrayList<MatchesDocObject> mMatchesDocObjectList = new ArrayList<>();
    /**
     * Bundle keys used by onSaveInstanceState and getSaveInstanceValues. A renamed key stops the
     * matching value from being restored.
     */
    private String mSaveHasLoadedOnceKey = "news_hadloadedonce";
    private String mSaveSelectedTabPositionKey = "news_selectedTab";
    private String mSaveIsDataAlreadyLoadingKey = "keyIsDataAlreadyLoading";

    /**
     * -1 means no tab has been resolved. setViewPagerLayout moves the pager only for values above
     * 0.
     */
    private int mSelectedTabPosition = -1;
    private boolean hasLoadedOnce = false;
    /**
     * True from loadMatchesFromServer until a response or failure arrives. It is saved so that a
     * recreated fragment re-attaches to the in-flight request through updateNetworkCallback
     * instead of sending a second one.
     */
    private boolean isDataAlreadyLoading = false;
    private Bundle mBundleToViewPagerFrag;
    String mRequestTag;
    boolean isFragCreated;
    private boolean isOriginatedFromNowScreen = false;
    private ArrayList<SponsorDetailInfo> sponsorDetailInfosList = null;
    /**
     * Both listeners are kept in fields so setViewPagerLayout can remove the old ones before
     * adding new ones. Without this, every rebuild would stack another listener on the pager and
     * the tab layout.
     */
    private TabLayout.TabLayoutOnPageChangeListener mTabPageChangeListener;
    private TabLayout.OnTabSelectedListener mTabSelectedListener;
    @Override
    public FragmentMatchesBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment host attaches the returned view itself.
        return FragmentMatchesBinding.inflate(inflater, container, false);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_matches;
    }

    @Override
    public void init() {
        handler = new Handler();
        // Reads the arguments before anything else, so competitionId and selectedTeamFilter have
        // values before setupDefaults sends a request.
        getDataFromBundle(getArguments());
        // The parent is kept only when it is a MatchListingMainFragment. onDestroy checks this
        // field for null before notifying the parent.
        if (getParentFragment() instanceof MatchListingMainFragment) {
            matchListingMainFragment = (MatchListingMainFragment) getParentFragment();
        }
    }

    /**
     * With a null bundle every field keeps its current value. Defaults are filled in only for keys
     * missing from a bundle that is present. "filters" holds a deep-link filter, which
     * verifyFiltersForDeepLink uses once and then clears.
     */
    private void getDataFromBundle(Bundle bundle) {
        if (bundle == null) return;
        filters = bundle.getString("filters");
        competitionId = bundle.getString("competition_id");
        if (competitionId == null) {
            competitionId = CommonUtils.getDefaultTableCID();
        }

        selectedTeamFilter = bundle.getString("team_id");

        if (selectedTeamFilter == null) {
            selectedTeamFilter = CommonUtils.getDefaultTeamID();
        }
        isOriginatedFromNowScreen = bundle.getBoolean("originated_from", false);
    }

    /**
     * Resets the lists, positions and loading flags, so the next setupDefaults finds an empty
     * filter list and requests fresh data. Removing the pager's views and notifying the adapter
     * drops pages built from the old filters.
     */
    public void refreshMatches() {
        if (mPageFilterList != null) {
            mPageFilterList.clear();
        }

        if (docList != null) {
            docList.clear();
        }

        mSelectedTabPosition = -1;
        selectedId = 0;

        hasLoadedOnce = false;
        isDataAlreadyLoading = false;
        isOriginatedFromNowScreen = false;

        mBundleToViewPagerFrag = null;
        mSavedInstanceNewsMainFrag = null;

        if (mViewpager != null && mViewPagerFragmentAdapter != null) {
            mViewpager.removeAllViews();
            mViewpager.removeAllViewsInLayout();
            mViewPagerFragmentAdapter.notifyDataSetChanged();
        }
    }


    /*
     * initializing UI View Objects
     */
    private void initializeViews() {
        mTabLayout = mBinding.tabLayout;
        toolbar = mBinding.toolbar;
        frameLayoutMatchParent = mBinding.framelayoutMatchesParent;
        mViewpager = mBinding.newsListViewPager;
        appBarLayout = mBinding.appbar;
        teamSpinner = mBinding.teamSpinner;
        errorBlankScreen = mBinding.errorBlankPage.rlErrorParent;
        retry = mBinding.errorBlankPage.errorRetryBtn;
        blankScreenLayout = mBinding.errorBlankPage.blankOopsErrorLayout;
        coordinatorLayout = mBinding.layoutParent;
        imageViewSponsor = mBinding.imageViewSponsor;

    }

    /**
     * Load all necessary data
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void setupDefaults(Bundle savedInstanceStates) {
        // Must run first, because every later step reads the views bound here.
        initializeViews();
        // The title is kept in a field and applied to the action bar again by setUserVisibleHint
        // whenever this page becomes visible.
        actionBarTitle = getResources().getString(2131953533);
        setupActionBar();
        // SRC_ATOP tints the spinner's background drawable white while keeping its shape.
        if (teamSpinner != null && teamSpinner.getBackground() != null) {
            teamSpinner.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        }
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Applies the same dimension resource to the left and right padding, so the scrollable
        // tabs are inset evenly.
        mTabLayout.setPadding((int) getResources().getDimension(2131166952), 0, (int) getResources().getDimension(2131166952), 0);
        CurrentContext.getInstance().setCurrentFragment(this);
        CommonUtils.setStatusBarPadding(mActivity, coordinatorLayout, 0);
        // A one-shot flag on HomeActivity. Clearing it after the reset means only the first setup
        // after it is raised discards the old state.
        if (HomeActivity.isMatchesNewfragment) {
            refreshMatches();
            HomeActivity.isMatchesNewfragment = false;
        }

        // isFragCreated tells onSaveInstanceState that setupDefaults has run, so its own fields
        // are already current.
        mSavedInstanceNewsMainFrag = savedInstanceStates;
        isFragCreated = true;
        // A non-null bundle pulls the filter, doc and team lists back from the persistent map.
        // That decides which branch below runs.
        getSaveInstanceValues(savedInstanceStates);
        // Restored filters rebuild the spinner and pages without a request. Otherwise the tabs
        // stay hidden until a response arrives, and a request still in flight from before
        // recreation is re-attached rather than repeated.
        if (mPageFilterList != null && mPageFilterList.size() > 0) {
            setupSpinner();
            setViewPagerLayout();
        } else {
            if (mTabLayout != null) {
                mTabLayout.setVisibility(View.GONE);
            }

            if (isDataAlreadyLoading) {
                updateNetworkCallback();
            } else {
                loadMatchesFromServer("MATCHES_EVENT_LOAD_LIST");
            }
        }

        // When the child back stack changes and this fragment or a table page is on top again,
        // onResume is re-run to reset the accessibility description and re-register the current
        // fragment.
        getChildFragmentManager().addOnBackStackChangedListener(() -> {
            if(getFragmentManager() != null){
                Fragment currentFragment = CommonUtils.getCurrentTopFragment(getChildFragmentManager());
                if(currentFragment != null)
                    if(currentFragment instanceof TableListingMainFragment || currentFragment instanceof TableListingPagerFragment)
                        onResume();
            }
        });
        // setMargins takes pixels, so the error layout sits 50 px below its parent's top, centered
        // horizontally.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 50, 0, 0);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        blankScreenLayout.setLayoutParams(params);
        mAnalyticsScreenName = "TABLES";
        AnalyticsTag.setAnalyticTag(mAnalyticsScreenName);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Pager hosts report visibility through this call. Each time the page becomes visible it
        // registers itself as the current fragment and restores its title.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            CurrentContext.getInstance().setCurrentFragment(this);
            if (actionBar != null)
                actionBar.setTitle(actionBarTitle);
        }
    }


    @Override
    public void onRestore(Bundle savedInstanceState) {
    }

    /**
     * Initialize the ActionBar
     */
    private void setupActionBar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // setSupportActionBar must come first, because getSupportActionBar returns the bar
        // wrapping this toolbar. Both the home indicator and the toolbar navigation click lead to
        // onBackPressed.
        actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            setHasOptionsMenu(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(ContextCompat.getDrawable(mActivity, 2131232656));
            actionBar.setDisplayShowTitleEnabled(false);
            toolbar.setNavigationOnClickListener(view -> mActivity.onBackPressed());
        }
    }

    /**
     * Re-registers this instance as the listener for the load tag, so a response to a request sent
     * by the previous instance reaches the recreated one. The loader is shown again because the
     * request is still running.
     */
    void updateNetworkCallback() {
        if (isDataAlreadyLoading) {
            showOrHideLoader(true);
            NetworkCallback.updateListener("MATCHES_EVENT_LOAD_LIST", this);
        }
    }

    public void scrollToolbar(boolean value) {
        // true expands the app bar and false collapses it, animated in both cases.
        appBarLayout.setExpanded(value, true);
    }


    /**
     * Builds the same combined filter that loadMatchesFromServer sends, with the given competition
     * and the current team filter.
     */
    public String getFilterCombinedValue(String competitonI) {
        return CommonUtils.getFilterCombinedValue(1, competitonI, selectedTeamFilter);
    }


    /**
     * Expects selectedTeamFilter to be non-null. An empty value falls back to the default team.
     * competitionId falls back to the default table only when it is null and the team filter
     * equals the literal below. After the spinner switches to another team, competitionId stays
     * null and the request carries only the team.
     */
    public void loadMatchesFromServer(String tag) {
        showOrHideLoader(true);
        if (selectedTeamFilter.isEmpty()) {
            selectedTeamFilter = CommonUtils.getDefaultTeamID();
        }

        if(competitionId == null && selectedTeamFilter.equalsIgnoreCase("team:Team%20Level%2FFirst%20Team"))
            competitionId = CommonUtils.getDefaultTableCID();

        ManuApiRequesetHandler.onDownloadingLiveTable(tag, CommonUtils.getFilterCombinedValue(1, competitionId, selectedTeamFilter), this);
        // Marks the request as in flight, which onSaveInstanceState saves and setupDefaults checks
        // after recreation.
        isDataAlreadyLoading = true;
    }

    /**
     * Updates UI views
     *
     * @param object server response received.
     * @param tag    for identification of response received from the server
     */
    @Override
    public void onResponse(Object object, String tag) {
        // Responses may arrive as raw JSON strings and are parsed with Gson before use. Any
        // exception hides the loader, clears the loading flag and shows the error screen.
        try {
            // Records the tag of the most recent response or failure.
            mRequestTag = tag;
            if (errorBlankScreen != null)
                errorBlankScreen.setVisibility(View.GONE);
            // Makes the tabs and pager visible to accessibility again after onFailure hid them.
            handleErrorForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            if (object instanceof String) {
                object = new Gson().fromJson(object.toString(), MatchListingResponse.class);
            }
            if (object != null) {
                MatchListingResponse response = (MatchListingResponse) object;
                isDataAlreadyLoading = false;
                // The table docs are replaced on every response. A null anywhere in this call
                // chain ends in the catch block and shows the error screen.
                mMatchesDocObjectList = response.getMatchLiveTableModel().getLiveTableResponseGrouped().getparentList();
                // The team list is taken only from the first response that carries one. Later team
                // changes keep the same spinner entries, and setupSpinner builds the adapter only
                // once anyway.
                if (teamList == null || teamList.size() == 0) {
                    teamList = ((MatchListingResponse) object).getTeamsList();
                }
                // A null doc list shows the error screen. A non-null list, even an empty one,
                // builds the filters first, because verifyFilters looks up the tab in the new
                // list, and applies the deep link last, because it moves the pager.
                if (mMatchesDocObjectList != null) {
                    getFilterList(response.getMatchesPageFilterResponse());
                    verifyFilters();
                    verifyFiltersForDeepLink();
                } else {
                    if (errorBlankScreen != null) {
                        errorBlankScreen.setVisibility(View.VISIBLE);
                    }
                    showOrHideLoader(false);
                }
            } else {
                isDataAlreadyLoading = false;
                if (errorBlankScreen != null) {
                    errorBlankScreen.setVisibility(View.VISIBLE);
                }
                showOrHideLoader(false);
            }
        } catch (Exception e) {
            isDataAlreadyLoading = false;
            if (errorBlankScreen != null) {
                errorBlankScreen.setVisibility(View.VISIBLE);
            }
            showOrHideLoader(false);
        }
    }

    /**
     * An empty competitionId selects the first tab. A competitionId that matches no filter gives
     * -1, and setViewPagerLayout then leaves the pager on its first page.
     */
    private void verifyFilters() {
        setupSpinner();
        if (!TextUtils.isEmpty(competitionId)) {
            mSelectedTabPosition = getSelectedTabPosition(competitionId);
        } else {
            mSelectedTabPosition = 0;
        }
        setViewPagerLayout();
    }

    /**
     * onFailure passes NO, so screen readers skip the tabs and pager behind the error screen.
     * onResponse passes YES to undo that.
     */
    private void handleErrorForAccessibility(int value) {
        mTabLayout.setImportantForAccessibility(value);
        mViewpager.setImportantForAccessibility(value);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The base class's msavedInstanceState is reloaded only when this fragment never ran
        // setupDefaults, is not visible and sits in HomeActivity. This keeps the values written
        // below from being empty defaults.
        if (mActivity instanceof HomeActivity && !isFragCreated && !isVisible() && msavedInstanceState != null) {
            getSaveInstanceValues(msavedInstanceState);
        }
        super.onSaveInstanceState(outState);

        // The lists go into an application-wide map under one fixed key rather than into the
        // bundle, so every instance of this fragment shares one entry and the last save wins.
        // getSaveInstanceValues reads the tab position from the bundle key below, not from this
        // object.
        PersistentData dataObj = new PersistentData();
        dataObj.setFilterDocList(mPageFilterList);
        dataObj.setmMatchesDocObjectList(mMatchesDocObjectList);
        dataObj.setCompetitionId(competitionId);
        dataObj.setSelectedTableTabPosition(mSelectedTabPosition);
        dataObj.setTeamList(teamList);
        ManUApplication.sInstance.persistentMapData.put("persistentDataStorageTablesTag", dataObj);

        outState.putBoolean(mSaveHasLoadedOnceKey, hasLoadedOnce);
        outState.putBoolean(mSaveIsDataAlreadyLoadingKey, isDataAlreadyLoading);
        outState.putInt("fixture_numfound", mFixtureNumFound);
        outState.putInt("result_numfound", mResultNumFound);
        outState.putString("team_id", selectedTeamFilter);
        if (mTabLayout != null) {
            // Returns -1 when the tab layout has no tabs.
            int selectedTabPosition = mTabLayout.getSelectedTabPosition();
            outState.putInt(mSaveSelectedTabPositionKey, selectedTabPosition);
        }

    }


    /**
     * Does nothing for a null bundle. A missing map entry leaves an empty filter list, which makes
     * setupDefaults request data again. Missing int keys read back as 0 and missing boolean keys
     * as false.
     */
    void getSaveInstanceValues(Bundle savedInstanceStates) {
        if (savedInstanceStates != null) {
            PersistentData dataObj = ManUApplication.sInstance.persistentMapData.get("persistentDataStorageTablesTag");
            if (dataObj != null) {
                mPageFilterList = dataObj.getFilterDocList();
                mMatchesDocObjectList = dataObj.getmMatchesDocObjectList();
                competitionId = dataObj.getCompetitionId();
                teamList = dataObj.getTeamList();
            } else {
                mPageFilterList = new ArrayList<>();
            }

            hasLoadedOnce = savedInstanceStates.getBoolean(mSaveHasLoadedOnceKey);
            mSelectedTabPosition = savedInstanceStates.getInt(mSaveSelectedTabPositionKey);
            isOrientationChange = true;
            isDataAlreadyLoading = savedInstanceStates.getBoolean(mSaveIsDataAlreadyLoadingKey);
            mResultNumFound = savedInstanceStates.getInt("result_numfound");
            mFixtureNumFound = savedInstanceStates.getInt("fixture_numfound");
            selectedTeamFilter = savedInstanceStates.getString("team_id");

        }
    }


    /*
     * Function to set view pager layout
     */
    public void setViewPagerLayout() {
        // The bundle carries everything the table pages need. It is rebuilt on each call, so the
        // pages see the current filters, competition, tab, team and docs.
        mBundleToViewPagerFrag = new Bundle();
        mBundleToViewPagerFrag.putParcelableArrayList("filter_list", mPageFilterList);
        mBundleToViewPagerFrag.putString("competition_id", competitionId);
        mBundleToViewPagerFrag.putInt("tab_position", mSelectedTabPosition);
        mBundleToViewPagerFrag.putString("team_id", selectedTeamFilter);
        mBundleToViewPagerFrag.putParcelableArrayList("team_filter_key", teamList);
        mBundleToViewPagerFrag.putParcelableArrayList("doc_list_key", mMatchesDocObjectList);
        if (mViewpager != null && mViewPagerFragmentAdapter != null) {
            // Clears the old page views before the tabs and adapter are rebuilt from the new
            // filter list.
            mViewpager.removeAllViews();
            mViewpager.removeAllViewsInLayout();
        }

        setTabs();
        // The adapter is created once and reused. Later calls hand it the new bundle and filters
        // through refreshAdapter and updatePageFilter before it is set on the pager again.
        if (mViewPagerFragmentAdapter == null) {
            mViewPagerFragmentAdapter = new TableViewPagerFragmentAdapter(getChildFragmentManager(), mBundleToViewPagerFrag);
        }
        mViewPagerFragmentAdapter.refreshAdapter(mBundleToViewPagerFrag);
        mViewPagerFragmentAdapter.updateViewPager(mViewpager.getId());

        mViewPagerFragmentAdapter.updatePageFilter(mPageFilterList);
        mViewpager.setAdapter(mViewPagerFragmentAdapter);
        // The listeners are wired only when there are tabs, so an empty filter list leaves the
        // pager unlinked and the error screen from setTabs showing.
        if (mPageFilterList != null && mPageFilterList.size() > 0) {
            if (mTabPageChangeListener != null) {
                mViewpager.removeOnPageChangeListener(mTabPageChangeListener);
            }
            mTabPageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(mTabLayout);
            mViewpager.addOnPageChangeListener(mTabPageChangeListener);
            if (mTabSelectedListener != null) {
                mTabLayout.removeOnTabSelectedListener(mTabSelectedListener);
            }
            mTabSelectedListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // setViewPagerFragment updates mSelectedTabPosition before the analytics call
                    // reads it, so the event carries the label of the tab just selected.
                    setViewPagerFragment(tab.getPosition());

                    AnalyticsTag.setButtonClick(mPageFilterList.get(mSelectedTabPosition).getLabelT(), mAnalyticsScreenName);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // Reselecting a tab scrolls the pager to it again and sends no analytics
                    // event.
                    setViewPagerFragment(tab.getPosition());
                }
            };
            mTabLayout.addOnTabSelectedListener(mTabSelectedListener);

            // The pager already starts on item 0, and -1 means no match, so only positive
            // positions need a move.
            if (mSelectedTabPosition > 0) {
                mViewpager.setCurrentItem(mSelectedTabPosition);
            }
        }
        // Hides the loader on both paths into this method: a rebuild from restored state and a
        // fresh response.
        showOrHideLoader(false);
    }

    /**
     * The screen name is sent under two keys, "&&pageName" and "page_name", along with the
     * live-table content type.
     */
    private Map<String, String> getCommonSponsorAnalyticsData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("content_type", "livetable");
        map.put("&&pageName", mAnalyticsScreenName);
        map.put("page_name", mAnalyticsScreenName);
        return map;
    }

    /**
     * The adapter is built only when the spinner has none, so this runs its setup once per view.
     * The initial selection is the first team whose encoded name appears inside
     * selectedTeamFilter. For example, "First Team" encodes to "First+Team", becomes
     * "First%20Team", and is found in "team:First%20Team".
     */
    private void setupSpinner() {
        if (teamList != null && teamList.size() > 0) {
            if (teamSpinner.getAdapter() == null) {
                try {
                    ArrayAdapter<MatchesDocObject> dataAdapter = new TeamSpinnerAdapter(mActivity, 2131559122, teamList, teamSpinner);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    teamSpinner.setAdapter(dataAdapter);
                    for (int i = 0; i < teamList.size(); i++) {
                        if (selectedTeamFilter.contains(URLEncoder.encode(teamList.get(i).getTeamFilter(), "UTF-8").replace("+", "%20"))) {
                            teamSpinner.setSelection(i);
                            break;
                        }
                    }
                    teamSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                            try {
                                // A new request goes out only when the encoded team differs from
                                // the current filter, and competitionId is cleared first so the
                                // default table rule in loadMatchesFromServer can apply. The
                                // parent always receives the position and filter and is refreshed.
                                // Its selected filter is reset to 0 only when the position
                                // changed.
                                if (teamList != null && teamList.size() > pos && teamList.get(pos) != null && teamList.get(pos).getTeamFilter() != null) {
                                    String strSelectedTeamFilter = "team:" + URLEncoder.encode(teamList.get(pos).getTeamFilter(), "UTF-8").replace("+", "%20");
                                    if (!strSelectedTeamFilter.equals(selectedTeamFilter)) {// Team has been changed
                                        selectedTeamFilter = strSelectedTeamFilter;
                                        competitionId = null;
                                        loadMatchesFromServer("MATCHES_EVENT_LOAD_LIST");
                                    }
                                    if(matchListingMainFragment.selectedTeamPosition != pos){
                                        matchListingMainFragment.selectedFilterId = 0;
                                    }
                                    matchListingMainFragment.selectedTeamPosition = pos;
                                    matchListingMainFragment.selectedTeamFilter = strSelectedTeamFilter;
                                    matchListingMainFragment.refreshFragment();
                                }
                            } catch (Exception e) {
                                LoggerUtils.e("Table ", "asd");
                                e.printStackTrace();
                            }

                        }

                        public void onNothingSelected(AdapterView<?> arg0) {
                        }
                    });

                    // With no team filter yet, the first team becomes the filter, in the same
                    // "team:" plus encoded form.
                    if (TextUtils.isEmpty(selectedTeamFilter) && teamList != null && teamList.size() > 0 && teamList.get(0) != null && teamList.get(0).getTeamFilter() != null)
                        selectedTeamFilter = "team:" + URLEncoder.encode(teamList.get(0).getTeamFilter(), "UTF-8").replace("+", "%20");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /*
     * Returns the tab position whose match filter is part of the given competition id, or -1
     */
    public int getSelectedTabPosition(String selectedTabPosition) {
        int index = -1;
        for (FilterDoc d : mPageFilterList) {
            if (selectedTabPosition.toLowerCase().contains(d.getMatchFilter().toLowerCase())) {
                return ++index;
            } else
                index++;
        }

        return -1;
    }


    /**
     * Finds the first league-table filter whose destination URL appears in the deep-link filters.
     * index counts every entry before it, so it equals that filter's tab position. The page is
     * switched only when the competition actually changes, and filters is cleared so the deep link
     * applies once.
     */
    public void verifyFiltersForDeepLink() {
        if (this.filters != null && !this.filters.isEmpty()) {
            int index = 0;
            for (FilterDoc d : this.mPageFilterList) {
                if (filters.contains(d.getDestinationUrl()) && d.isLeagueTable()) {
                    String newCompetitionId = d.getMatchFilter();
                    if (!newCompetitionId.isEmpty() && !competitionId.equals(newCompetitionId)) {
                        competitionId = newCompetitionId;
                        setViewPagerFragment(index);
                    }
                    break;
                } else {
                    index++;
                }
            }
            this.filters = null;
        }
    }


    /*
     * Builds the page filter list from the group referenced by the current-year filter.
     */
    public synchronized ArrayList<FilterDoc> getFilterList(MatchesPageFilterResponse pageFilterResponseModel) {
        if (pageFilterResponseModel != null) {
            if (pageFilterResponseModel.getGrouped() != null) {
                MatchesPageFilterResponse.Grouped grouped = pageFilterResponseModel.getGrouped();
                if (grouped.getParent() != null && grouped.getParent().getGroupList() != null && grouped.getParent().getGroupList().size() > 0) {
                    ArrayList<MatchesPageFilterResponse.Group> groupList = grouped.getParent().getGroupList();
                    loop1:
                    for (int i = 0; i < groupList.size(); i++) {
                        MatchesPageFilterResponse.Group group = groupList.get(i);
                        if (group.getDoclist() != null && group.getDoclist().getFilterDoc() != null && group.getDoclist().getFilterDoc().size() > 0) {
                            for (int j = 0; j < group.getDoclist().getFilterDoc().size(); j++) {
                                FilterDoc filterDoc = group.getDoclist().getFilterDoc().get(j);
                                if (filterDoc != null && filterDoc.isCurrentYear() && filterDoc.getRawitemidS() != null && !TextUtils.isEmpty(filterDoc.getRawitemidS())) {
                                    for (MatchesPageFilterResponse.Group tempGroup : groupList) {
                                        if (tempGroup != null && filterDoc.getRawitemidS().equalsIgnoreCase(tempGroup.getGroupValue())) {
                                            mPageFilterList = tempGroup.getDoclist().getFilterDoc();
                                            // Prunes and sorts the response's own list in place,
                                            // since mPageFilterList now refers to it.
                                            validFilter(mPageFilterList);
                                            CommonUtils.sortFilterListBySortOrderId(mPageFilterList);
                                            break loop1;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return mPageFilterList;
    }

    /**
     * ListIterator.remove deletes entries while iterating without a
     * ConcurrentModificationException. For [A league "c1", B not league, C league ""], only A
     * remains.
     */
    private void validFilter(ArrayList<FilterDoc> filterList) {
        for (ListIterator<FilterDoc> iterator = filterList.listIterator(); iterator.hasNext(); ) {
            FilterDoc filterDoc = iterator.next();
            if (!filterDoc.isLeagueTable() || filterDoc.getMatchFilter().isEmpty()) {
                iterator.remove();
            }
        }
    }


    /*
     * Function to set view pager fragment
     */
    void setViewPagerFragment(int position) {
        isOrientationChange = false;
        mSelectedTabPosition = position;
        mViewpager.setCurrentItem(position);
    }


    /*
     * Function to set tabs layout
     */
    public void setTabs() {
        if (mPageFilterList != null && mPageFilterList.size() > 0) {
            if (mTabLayout != null) {
                mTabLayout.removeAllTabs();
                mTabLayout.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < mPageFilterList.size(); i++) {
                TabLayout.Tab tab = mTabLayout.newTab();
                tab.setText(mPageFilterList.get(i).getLabelT());
                tab.setContentDescription(mPageFilterList.get(i).getLabelT() + mActivity.getResources().getString(2131952108));
                mTabLayout.addTab(tab);
            }
        } else {
            if (mTabLayout != null) {
                mTabLayout.setVisibility(View.GONE);
            }
            if (errorBlankScreen != null) {
                errorBlankScreen.setVisibility(View.VISIBLE);
            }
        }

        // Walks the tab layout's own child views: the first child holds the tab views, and each
        // tab's TextView children get the asset font and all-caps. This must run after the tabs
        // are added, or there are no tab views to style.
        ViewGroup vg = (ViewGroup) mTabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    TextView textView = ((TextView) tabViewChild);
                    textView.setTypeface(FontUtils.fromAsset(mActivity, mActivity.getString(2131951641)));
                    textView.setAllCaps(true);
                }
            }
        }
    }


    /**
     * Called to bind handlers and listeners to corresponding views.
     */
    @Override
    public void setupEvents() {
        // Retry sends the same tagged request as the first load, so its response takes the normal
        // onResponse path.
        retry.setOnClickListener(view -> loadMatchesFromServer("MATCHES_EVENT_LOAD_LIST"));
    }

    /**
     * Performs if server return failed
     *
     * @param error response's error
     * @param tag   for identification of response received from the server
     */
    @Override
    public void onFailure(String error, String tag) {
        // Clearing the loading flag keeps a later recreation from re-attaching to a request that
        // has already ended.
        mRequestTag = tag;
        if (errorBlankScreen != null) {
            errorBlankScreen.setVisibility(View.VISIBLE);
        }
        handleErrorForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        isDataAlreadyLoading = false;
        showOrHideLoader(false);
        LoggerUtils.e("onFailure", "Matchlisting" + error + "tagmain :" + tag);
    }


    /**
     * called when resumes fragment is loaded and ready to be used by the user
     */

    @Override
    public void onResume() {
        super.onResume();
        // Inside HomeActivity, swiping the activity's pager is turned off while this screen is
        // shown.
        if (mActivity instanceof HomeActivity) {
            ((HomeActivity) mActivity).enableDisablePagerSwipe(ManuViewPager.SwipeDirection.NONE);
        }

        // After a one-second delay the toolbar gets a description (a loading text while a request
        // is in flight, otherwise one chosen by selectedId) and a focus event, so screen readers
        // announce it.
        new Handler().postDelayed(() -> {
            if (isDataAlreadyLoading) {
                toolbar.setContentDescription(ManUApplication.sInstance.getResources().getString(2131952054));
            } else {
                switch (selectedId) {
                    case 0:
                        toolbar.setContentDescription("First Team Page");
                        break;
                    case 1:
                        toolbar.setContentDescription("Reserves Page");
                        break;
                    case 2:
                        toolbar.setContentDescription("Under-18s");
                        break;
                }
            }
            toolbar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }, 1000);
        // When the activity flags a service call on app resume, the page for the selected tab is
        // reloaded. A selected position of -1 (no tab) is treated as the first page, and the
        // adapter's item must be a TableListingPagerFragment for the cast.
        if (((BaseFragmentActivity) mActivity).mServiceCallOnAppResumed) {

            if (mViewPagerFragmentAdapter != null && mViewPagerFragmentAdapter.getCount() > 0) {
                selectedTab = mTabLayout.getSelectedTabPosition();
                if (selectedTab == -1)
                    selectedTab = 0;
                TableListingPagerFragment pagerFragment = ((TableListingPagerFragment) mViewPagerFragmentAdapter.getItem(selectedTab));
                pagerFragment.reloadFragmentOnAppResume();
            }
        }

        // Registers this fragment as current again when it is the top entry of its own child back
        // stack.
        if (getChildFragmentManager().getBackStackEntryCount() != 0 &&
                CommonUtils.getCurrentTopFragment(getChildFragmentManager()) instanceof TableListingMainFragment)
            CurrentContext.getInstance().setCurrentFragment(this);
    }

    /**
     * Delegates to the host activity's loader and does nothing once mActivity is null.
     */
    private void showOrHideLoader(boolean show) {
        if (mActivity != null)
            ((BaseFragmentActivity) mActivity).showOrHideLoaderGifView(show);
    }

    /**
     * called when fragment loses the focus
     */
    @Override
    public void onPause() {
        super.onPause();
        // Repeats the delayed accessibility announcement that onResume schedules.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (toolbar != null) {
                    if (isDataAlreadyLoading) {
                        toolbar.setContentDescription(ManUApplication.sInstance.getResources().getString(2131952054));
                    } else {
                        switch (selectedId) {
                            case 0:
                                toolbar.setContentDescription("First Team Page");
                                break;
                            case 1:
                                toolbar.setContentDescription("Reserves Page");
                                break;
                            case 2:
                                toolbar.setContentDescription("Under-18s");
                                break;
                        }
                    }
                }
                toolbar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        }, 1000);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled, so no menu item reaches other handlers. Home also
        // goes back.
        switch (item.getItemId()) {
            case android.R.id.home:
                mActivity.onBackPressed();
                return true;
        }
        return true;
    }

    /**
     * Joins the stored season filter and the competition with "~". Season "s1" and id "c2" give
     * "s1~c2", and a null or empty id gives "ALL".
     */
    public String getFilter(String mCompetitionId) {
        if (mCompetitionId != null && !mCompetitionId.isEmpty()) {
            String strSeasonFilter = MatchPreferences.getInstance().getSeasonFilter();
            return strSeasonFilter + "~" + mCompetitionId;
        } else {
            return "ALL";
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells the parent the table is closed only when it has a parent MatchListingMainFragment
        // and the host is HomeActivity.
        if (matchListingMainFragment != null && mActivity instanceof HomeActivity) {
            matchListingMainFragment.tableClosed();
        }
    }

    public void updateSponsor(){
        try {
            // The sponsor filter is the selected tab's matchFilter. With no tab selected the
            // position is -1, the lookup throws, and the empty catch leaves the sponsor image as
            // it was.
            String sponsorPageFilter = mPageFilterList.get(mTabLayout.getSelectedTabPosition()).getMatchFilter();
            String sponsorPageName = Constant.ScreenNames.TABLES.toString();
            ArrayList<SponsorDocResponse> sponsorDocResponseArrayList = CommonUtils.getSponsorDocList(mActivity, Constant.SponsorLocationType.FILTER.toString());
            if (sponsorDocResponseArrayList != null) {
                sponsorDetailInfosList = null;
                for (SponsorDocResponse sponsorDocResponse : sponsorDocResponseArrayList) {
                    // The first sponsor doc mapped to the tables screen with the same filter wins,
                    // and its detail list supplies the icon.
                    if (sponsorDocResponse.getMappedScreenName().equalsIgnoreCase(sponsorPageName)//Tables
                            && sponsorDocResponse.getMappedFilter().equalsIgnoreCase(sponsorPageFilter)) {
                        sponsorDetailInfosList = sponsorDocResponse.getSponsorDetailInfo();
                        break;
                    }
                }
                if (imageViewSponsor != null && sponsorDetailInfosList != null && sponsorDetailInfosList.size() > 0
                        && CommonUtils.setSponsorIcon(mActivity, sponsorDetailInfosList.get(0), imageViewSponsor, false, true)) {
                    imageViewSponsor.setVisibility(View.VISIBLE);
                } else if (ManuUtils.getModuleSponsor(mActivity, Constant.SponsorLocationType.LEAGUE_TABLE.toString(), false, imageViewSponsor, getCommonSponsorAnalyticsData())) {
                    sponsorDetailInfosList = ((SponsorDocResponse) AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.LEAGUE_TABLE.toString()).get(0)).getSponsorDetailInfo();
                    imageViewSponsor.setVisibility(View.VISIBLE);
                } else
                    imageViewSponsor.setVisibility(View.GONE);

                // An impression is recorded only when the image ended up visible with sponsor
                // details, using the common analytics data plus a "livetable|screen" impression
                // value.
                if (sponsorDetailInfosList != null && sponsorDetailInfosList.size() > 0 && imageViewSponsor != null && imageViewSponsor.getVisibility() == View.VISIBLE) {
                    Map<String, String> map = new HashMap<>();
                    map.putAll(getCommonSponsorAnalyticsData());
                    map.put("impression_data", "livetable" + "|" + mAnalyticsScreenName);
                    AnalyticsTag.setsponsorImpressionTracking(map, sponsorDetailInfosList.get(0));
                }
            }
        }catch (Exception ignored){}
    }

}
