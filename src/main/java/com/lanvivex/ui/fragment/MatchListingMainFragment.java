/*
 * Shows a two-tab listing of match fixtures and results, with a team spinner and a competition
 * filter popup in the toolbar. Data flows from setupDefaults or setUserVisibleHint into
 * loadMatchesFromServer, which fires a results request and a fixtures request together. onResponse
 * builds the pager through setViewPagerLayout only after both lists have arrived. Team and
 * competition choices live in selectedTeamFilter and selectedFilterId and are pushed into the
 * current MatchListingPagerFragment. The lists are kept across recreation in an application-level
 * map, and the scalar state is kept in the saved Bundle. A per-visit counter in ToolTipPreferences
 * picks which onboarding tooltip to show next.
 */
package com.lanvivex.ui.fragment;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.lanvivex.adapters.TeamSpinnerAdapter;
import com.lanvivex.adapters.ViewPagerFragmentAdapter;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuViewPager;
import com.lanvivex.customviews.MatchListingFragmentDismissLayout;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.model.PersistentData;
import com.lanvivex.model.matchlisting.MatchListingResponse;
import com.lanvivex.model.matchlisting.MatchesDocObject;
import com.lanvivex.model.matchlisting.MatchesPageFilterResponse;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.mainlisting.FilterDoc;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.networkinterface.apihandler.NetworkCallback;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.preferences.ToolTipPreferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.base.BaseFragmentActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.FontUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentMatchesBinding;

import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives both match requests through onResponse/onFailure as a NetworkResponseListener, and
 * receives clicks on the toolbar filter action view through onClick.
 */
public class MatchListingMainFragment extends BaseFragment<FragmentMatchesBinding>  implements NetworkResponseListener, View.OnClickListener {
    Typeface defaultTypeface;
    /**
     * Static so the value written in onPrepareOptionsMenu is visible to the delayed
     * fixture-calendar tooltip in showToolTip, case 2, which only shows the tooltip while this is
     * true.
     */
    public static boolean fixtureCalendarVisible = false;
    ArrayAdapter<MatchesDocObject> adapter;
    /**
     * Set to true only when tab position 1 (Results) is selected, and reset to false before the
     * first load from tab 0.
     */
    private boolean allTeamSelected;
    AppBarLayout appBarLayout;
    private Menu menu;
    protected ToolTipPreferences tooltipPreferences = new ToolTipPreferences();
    /**
     * Replaced on every onPrepareOptionsMenu by the JSON list stored under "globalconfigdata". Its
     * first element is passed to the calendar subscription checks in onOptionsItemSelected.
     */
    List<Doc> docList = new ArrayList<>();

    public static final String TAG = MatchListingMainFragment.class.getName();
    public static final String KEY_FRAGMENT = "fragment";
    public static final String MATCH_ID = "match_id";
    public static final String DEEP_LINK_FOR_TABLE = "deep_link_for_table";
    private static final String IS_TABLE_CLICKED = "isTableClicked";
    public static boolean isMatchListing = true;
    /**
     * onResume sets exactly one of these two static flags to true, based on
     * BrowseFragment.isFromSearchTitle. They choose which preference key
     * ("fixtureCalendarItemFlagUN" or "fixtureCalendarItemFlagSearch") holds the calendar flag
     * that is read and written.
     */
    public static boolean fixturecalendarFlagUN = false;
    public static boolean fixturecalendarFlagSearch = false;
    Toolbar toolbar;

    Spinner teamSpinner;
    ActionBar actionBar;
    FrameLayout frameLayoutMatchParent;
    public ViewPagerFragmentAdapter mViewPagerFragmentAdapter;
    /**
     * A null value means this list has not arrived yet. onResponse treats the pair as complete
     * only when both lists are non-null, and setupDefaults rebuilds the pager straight away when
     * either list is already present.
     */
    public ArrayList<MatchesDocObject> fixtureList = null;
    public ArrayList<MatchesDocObject> resultList = null;
    ArrayList<Doc> matchesLeadingScorerResponse = new ArrayList< Doc >();
    ArrayList<Doc> matchesLatestResultResponse = new ArrayList< Doc >();
    int mNumberOfVisit = 0;
    /**
     * Holds -1 when no count was restored; otherwise it holds the tooltip visit count read back
     * from "mPageCount". showToolTip skips the step whose number equals this value, so a recreated
     * screen does not replay the step it already showed.
     */
    public static int onSavedCountFixtures = -1;
    public String mAnalyticsScreenName;
    LinearLayout layoutToolTipBottom;

    public NowWrapperFragment mNowWrapperFragment;
    public String selectedTeamFilter = null;
    LinearLayout blankScreenLayout;
    private Bundle mSavedInstanceNewsMainFrag = null;
    private Bundle mBundleToViewPagerFrag;
    /**
     * Competition filters, in sort order. Index 0 acts as "no competition filter":
     * loadMatchesFromServer only adds a match-filter query when selectedFilterId is greater than
     * 0.
     */
    private ArrayList<FilterDoc> mPageFilterList = new ArrayList<>();
    private ArrayList<MatchesDocObject> teamList;
    /**
     * Bundle keys used only by onSaveInstanceState and getSaveInstanceValues. The two methods must
     * use the same keys or the restored values fall back to false/0.
     */
    private String mSaveHasLoadedOnceKey = "news_hadloadedonce";
    private String mSaveSelectedTabPositionKey = "news_selectedTab";
    private String mSaveIsDataAlreadyLoadingKey = "keyIsDataAlreadyLoading";
    String mRequestTag;
    TabLayout mTabLayout;
    public ViewPager mViewpager;
    /**
     * Static tab definitions, filled once by setViewPagerLayout with Fixtures (position 0) and
     * Results (position 1). Every tab index used in this class assumes that order.
     */
    public static final ArrayList<FilterDoc> MATCHLISTING_TABLIST = new ArrayList<>();
    private String fixtureCalendarUrl = "";
    private String fixtureContentAccess = "";
    /**
     * Comes from the "FIXTURE_CALENDAR_FLAG_CONFIG" preference in onResume. The calendar menu item
     * is shown and handled only when this flag and fixturecalendarFlagNew are both true.
     */
    private boolean fixturecalendarFlagConfig=false;
    private boolean fixturecalendarFlag=false;
    private boolean fixturecalendarFlagNew=false;
    /**
     * Set to true when saved state is restored, and cleared in setViewPagerFragment as soon as a
     * tab is chosen.
     */
    public static boolean isOrientationChange = false;
    private int mSelectedTabPosition = 0;
    MatchListingPagerFragment matchListingPagerFragment;
    /**
     * The total match counts from the last results and fixtures responses. They are handed to the
     * pager fragments in the bundle and survive recreation.
     */
    int mResultNumFound, mFixtureNumFound;

    /**
     * Set to true only after both lists have arrived and no deep-link filter is pending. While it
     * is false, setUserVisibleHint triggers a load and tooltip step 0 keeps waiting.
     */
    private boolean hasLoadedOnce = false;
    boolean isFragCreated;
    /**
     * Passed to each new ViewPagerFragmentAdapter. Tooltip step 4 turns it off, and every other
     * step that runs turns it back on.
     */
    private boolean hasAnimated = true;
    /**
     * Set to true when the request pair starts and cleared when the pair completes or fails. It is
     * saved across recreation, so setupDefaults can rebind to a request still in flight instead of
     * starting a new pair.
     */
    private boolean isDataAlreadyLoading = false;
    public boolean isTableClicked;
    private boolean isOriginatedFromNowScreen;
    View errorBlankScreen;
    ManuButtonView retry;


    /**
     * The call to setViewPagerFragment updates mSelectedTabPosition first, so the analytics label
     * uses the newly selected tab. For example, choosing Results with filter index 2 labelled
     * "Cup" sends "RESULTS Filter By Competition_Cup".
     */
    TabLayout.OnTabSelectedListener mTablayoutListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab.getPosition() == 1) {
                allTeamSelected = true;
            } else {
                allTeamSelected = false;
            }
            setViewPagerFragment(tab.getPosition());
            setHeaderTextAppearance(true, tab);

            // Checking the filter list size before indexing avoids an out-of-range access when the
            // filters have not loaded yet and selectedFilterId is still set from saved state.
            if (MATCHLISTING_TABLIST.size() > 0 && MATCHLISTING_TABLIST.get(mSelectedTabPosition) != null && mPageFilterList.size()>selectedFilterId) {
                AnalyticsTag.setButtonClick(MATCHLISTING_TABLIST.get(mSelectedTabPosition).getLabelT().toUpperCase() + " Filter By Competition_" + mPageFilterList.get(selectedFilterId).getLabelT(), mAnalyticsScreenName);
            }
            mSelectedTabPosition = tab.getPosition();

            // Applies the current competition and team filter to the page that just became
            // visible, so both tabs show the same filtered matches.
            if (mPageFilterList.size()>selectedFilterId)
               ((MatchListingPagerFragment)mViewPagerFragmentAdapter.getItem(mSelectedTabPosition)).setMatchFilter(mPageFilterList.get(selectedFilterId), selectedTeamFilter);

            // In the now-screen variant, the swipe tooltip counts as seen only once tab 0 is
            // reached. Otherwise any tab change marks it as seen, and landing on tab 1 also
            // removes a visible tooltip.
            if (isOriginatedFromNowScreen) {
                if (mSelectedTabPosition == 0) {
                    tooltipPreferences.saveToolTipState("isSwipeVisited", true);
                    hideToolBar();
                }
            } else {
                tooltipPreferences.saveToolTipState("isSwipeVisited", true);
                if (mSelectedTabPosition == 1)
                {
                    hideToolBar();
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            setHeaderTextAppearance(false, tab);
        }

        // Selecting the tab again re-applies its page position, which brings the pager back to the
        // tab if the pager drifted.
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            setViewPagerFragment(tab.getPosition());
        }
    };

    public int selectedFilterId = 0;

    CoordinatorLayout coordinatorLayout;
    public int selectedTeamPosition = 0;

    /**
     * Returns a fresh instance with no arguments. setupDefaults treats a missing argument bundle
     * as the now-screen variant.
     */
    public static MatchListingMainFragment newInstance() {
        return new MatchListingMainFragment();
    }

    /**
     * Handles the toolbar actions. Every path returns true, so the event is always consumed here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // With no arguments the screen is the now-screen variant, and Up there opens the
                // league tables instead of going back. The saved tooltip count is also reset so
                // the next tooltip step is not skipped.
                if (getArguments() == null && !isTableClicked) {
                    openTablesScreen();
                    onSavedCountFixtures = -1;
                    return true;
                }
                // When a table is on top, this marks the listing as visible again before the back
                // navigation happens. Back is dispatched only in the variant opened with
                // arguments.
                if (isTableClicked) {
                    setUserVisibleHint(true);
                }
                hideToolBar();
                if (!isOriginatedFromNowScreen) {
                    mActivity.onBackPressed();
                }
                break;
            case R.id.match_menu_close:
                hideToolBar();
                NowFragment.onSavedCountUnitednow = -1;
                mActivity.onBackPressed();
                return true;
            // Reads the calendar flag again from the key for the current context, since the
            // spinner may have changed it. The calendar opens only when both flags allow it.
            // Subscription content without a purchase, or registered content for a logged-out
            // user, goes through checkSubscriptionCalendar; any other case opens the calendar URL
            // in a web view.
            case R.id.match_menu_fixture:
                LoggerUtils.d("FixtureClicked", "fixture clicked");
                tooltipPreferences.saveToolTipState("isFixtureCalendarCLicked", true);
                if (fixturecalendarFlagUN) {
                    fixturecalendarFlagNew = Preferences.getInstance(getContext()).getFromPrefs("fixtureCalendarItemFlagUN", false);
                }
                else if (fixturecalendarFlagSearch) {
                    fixturecalendarFlagNew = Preferences.getInstance(getContext()).getFromPrefs("fixtureCalendarItemFlagSearch", false);
                }
                else {
                    fixturecalendarFlagNew = Preferences.getInstance(getContext()).getFromPrefs("fixtureCalendarItemFlagUN", false);
                }
                if (fixturecalendarFlagConfig && fixturecalendarFlagNew) {
                    Preferences.getInstance(mActivity).saveToPrefs("ScreenFrom", "FormFixtureCalendar");
                    if (fixtureContentAccess.equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString()) && !PaywallDataValidator.getInstance().checkPurchasedSubscription()) {
                        LoggerUtils.d("calendar", "not subscribed in user :" + fixtureContentAccess);
                        // docList.get(0) requires that the global config preference parsed into a
                        // non-empty list during onPrepareOptionsMenu.
                        CommonUtils.checkSubscriptionCalendar(mActivity, docList.get(0), 0, 1, "UNITED NOW");
                    } else if (!CommonUtils.isUserLoggedIn(mActivity) && fixtureContentAccess.equalsIgnoreCase(Constant.ContentAccessType.REGISTERED.toString())) {
                        CommonUtils.checkSubscriptionCalendar(mActivity, docList.get(0), 0, 1, "UNITED NOW");
                        LoggerUtils.d("calendar", "not logged in user :" + fixtureContentAccess);
                    } else {
                        LoggerUtils.d("calendar", "logged in user :" + fixtureContentAccess);
                        CommonUtils.openWebView("", fixtureCalendarUrl, 1, null, mActivity);
                    }
                }
                return true;
            case R.id.match_menu_table:
                openTablesScreen();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public FragmentMatchesBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMatchesBinding.inflate(inflater, container, false);
    }

    @Override
    public int getLayoutResource(){
        return R.layout.fragment_matches;
    }

    /**
     * Keeps the menu so that the delayed tooltip runnables in showToolTip can look up the filter
     * and calendar items.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        this.menu = menu;
    }

    /**
     * Runs on every invalidateOptionsMenu call. It reloads the calendar flag and the global
     * config, clears the menu and inflates either the tab menu (no arguments) or the table menu
     * (with arguments). It then shows the filter item and wires it up, and sets the calendar
     * item's visibility.
     */
    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        Gson gson = new Gson();
        Type type = new TypeToken<List<Doc>>() {}.getType();

        if (fixturecalendarFlagUN) {
            fixturecalendarFlagNew = Preferences.getInstance(getContext()).getFromPrefs("fixtureCalendarItemFlagUN",false );
        }
        else if (fixturecalendarFlagSearch) {
            fixturecalendarFlagNew = Preferences.getInstance(getContext()).getFromPrefs("fixtureCalendarItemFlagSearch",false);
        }
        else {
            fixturecalendarFlagNew = Preferences.getInstance(getContext()).getFromPrefs("fixtureCalendarItemFlagUN",false);
        }

        docList = gson.fromJson(Preferences.getInstance(getActivity()).getFromPrefs("globalconfigdata", ""), type);
        if (!isTableClicked) {
            Bundle bundle = getArguments();
            // A "filters" argument is held in filter until the data arrives. fetchFilteredData
            // then matches it against a filter's destination URL and uses it once.
            if (bundle != null) filter = bundle.getString("filters");
            menu.clear();
            if (bundle == null)
                mActivity.getMenuInflater().inflate(R.menu.match_list_tab_menu, menu);
            else
                mActivity.getMenuInflater().inflate(R.menu.match_table_item, menu);

            for (int i = 0; i < menu.size(); i++) {
                MenuItem itemD = menu.getItem(i);
                if (itemD.getItemId() == R.id.match_menu_filter) {
                    View action = itemD.getActionView();
                    if (isTableClicked) {
                        itemD.setVisible(false);
                        return;
                    }
                    itemD.setVisible(true);
                    if (action != null) action.setVisibility(View.VISIBLE);

                    // setFilterName may call loadMatchesFromServer when no adapter exists yet.
                    // Skipping it while a request pair is in flight stops a second pair from
                    // starting.
                    if (!isDataAlreadyLoading) {
                        setFilterName(action);
                    }
                    // Routes clicks on the filter's action view to onClick, which opens the
                    // competition popup.
                    action.setOnClickListener(this);

                }
                if (itemD.getItemId() == R.id.match_menu_fixture) {
                    if (fixturecalendarFlagConfig && fixturecalendarFlagNew) {

                        itemD.setVisible(true);
                        fixtureCalendarVisible = true;
                        // Reads the separate "Unitednow" visit counter. Only at exactly 3 visits,
                        // and only while the calendar has not been clicked, is the click recorded
                        // and a calendar tooltip posted after one second. The tooltip is anchored
                        // through the toolbar when it exists, otherwise through the activity's
                        // view lookup.
                        mNumberOfVisit = tooltipPreferences.getToolTipStateUnitedNow("Unitednow");
                        LoggerUtils.d("FixtureClicked", "mNumberOfVisit :" + mNumberOfVisit);
                        if (mNumberOfVisit == 3) {
                            if (!tooltipPreferences.getToolTipState("isFixtureCalendarCLicked")) {
                                tooltipPreferences.saveToolTipState("isFixtureCalendarCLicked", true);
                                new Handler().postDelayed(() -> {
                                    if (toolbar != null) {
                                        LoggerUtils.d("FixtureClicked", "position :" + toolbar.getChildCount());
                                        ManuUtils.showToolTip(mActivity, toolbar.findViewById(R.id.match_menu_fixture), getResources().getString(R.string.tooltip_fixturecalendar), Tooltip.Gravity.BOTTOM);
                                    } else {

                                        ManuUtils.showToolTip(mActivity, mActivity.findViewById(R.id.match_menu_fixture), getResources().getString(R.string.tooltip_fixturecalendar), Tooltip.Gravity.BOTTOM);
                                    }
                                }, 1000);
                            } else {
                                hideToolBar();
                            }
                        } else {
                            LoggerUtils.d("FixtureClicked", "mNumberOfVisit else:" + mNumberOfVisit);
                        }


                    } else {
                        itemD.setVisible(false);
                        fixtureCalendarVisible = false;
                    }
                }


            }
        }

    }

    /**
     * Created in init. The tooltip runnables in showToolTip are posted on this handler, including
     * the ones that post themselves again.
     */
    Handler handler;

    @Override
    public void init() {
        handler = new Handler();
    }

    /**
     * Opens a match's live/event view on top of the listing. The wrapper is pushed under
     * MatchListingPagerFragment.TAG, and onRestore looks it up with the same tag after recreation.
     * The listing behind it is hidden from accessibility. Dragging the dismiss layout closes the
     * inner now fragment when it exists. Exceptions are printed rather than thrown, so a failed
     * push leaves the listing in place.
     */
    public void pushNowFragment(String id, boolean onlyKeyMatchEvents, String analyticsScreenName) {
        try {
            Preferences.getInstance(getActivity()).saveToPrefs("NewsSection", "false");

            // Marks this fragment as not visible to the user before the overlay is pushed, so its
            // visibility-driven loading and tooltips stop while the overlay covers it.
            setUserVisibleHint(false);
            Bundle args = new Bundle();
            args.putBoolean("keyIsSwitchOn", true);
            args.putString("keyMatchId", id);
            args.putString("originatedFrom", TAG);
            args.putString("analytics_screen_name", analyticsScreenName);
            args.putBoolean("islive", onlyKeyMatchEvents);

            mNowWrapperFragment = new NowWrapperFragment();
            mNowWrapperFragment.setArguments(args);
            pushFragmentWithAnimationFromRight(mNowWrapperFragment, MatchListingPagerFragment.TAG);
            enableDisableAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            MatchListingFragmentDismissLayout dismissableLayout = (MatchListingFragmentDismissLayout) mRootView.findViewById(R.id.drag_view);
            dismissableLayout.setListener(new MatchListingFragmentDismissLayout.Listener() {
                @Override
                public void onDismissed(View view) {
                    if (mNowWrapperFragment != null && mNowWrapperFragment.getNowfragment() != null) {
                        mNowWrapperFragment.getNowfragment().closeFragment();
                    }

                }

                @Override
                public void onDragStateChanged(View view, int state) {

                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Copies the binding's views into fields. setupDefaults calls this first, because every later
     * step reads these fields.
     */
    private void initializeViews() {
        mViewpager = mBinding.newsListViewPager;
        mTabLayout = mBinding.tabLayout;
        toolbar = mBinding.toolbar;
        frameLayoutMatchParent = mBinding.framelayoutMatchesParent;
        layoutToolTipBottom = mBinding.layoutToolTipBottom;
        teamSpinner = mBinding.teamSpinner;
        appBarLayout = mBinding.appbar;
        errorBlankScreen = mBinding.errorBlankPage.rlErrorParent;
        retry = mBinding.errorBlankPage.errorRetryBtn;
        blankScreenLayout = mBinding.errorBlankPage.blankOopsErrorLayout;
        coordinatorLayout = mBinding.layoutParent;
    }

    /**
     * Sets up the fragment in a fixed order: views and action bar, the default team filter, the Up
     * icon and any deep link, restored state, then the choice between loading, rebinding to a
     * pending request, or rebuilding the pager from restored lists.
     */
    @Override
    public void setupDefaults(Bundle savedInstanceState) {
        initializeViews();
        setupActionBar();

        // Without a team filter the requests would carry no team part, so the default team ID from
        // CommonUtils is used.
        if (selectedTeamFilter == null || "".equals(selectedTeamFilter)) {
          selectedTeamFilter = CommonUtils.getDefaultTeamID();
        }

        if (teamSpinner != null && teamSpinner.getBackground() != null) {
            teamSpinner.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        }

        Bundle bundle = getArguments();
        // Registers as the current fragment when opened with arguments, or when the home
        // activity's pager shows its first page.
        if (bundle != null || (mActivity != null && mActivity instanceof HomeActivity && ((HomeActivity) mActivity).getmBinding().viewpager.getCurrentItem() == 0)) {
          CurrentContext.getInstance().setCurrentFragment(this);
        }

        if(getParentFragment() !=null & getParentFragment() instanceof BrowseFragment){
          ((BrowseFragment)getParentFragment()).handleAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, true);
        }
        CommonUtils.setStatusBarPadding(mActivity, coordinatorLayout, 0);


        if(CommonUtils.getScreenOrientation(mActivity) == Configuration.ORIENTATION_LANDSCAPE){
            appBarLayout.setExpanded(true);
        }

        // No arguments means the now-screen variant (Up arrow, isOriginatedFromNowScreen true).
        // With arguments, MATCH_ID is a deep link: when DEEP_LINK_FOR_TABLE is true the ID opens
        // the table as a competition ID; otherwise it opens the now fragment for that match.
        if (bundle == null) {
            actionBar.setHomeAsUpIndicator(ContextCompat.getDrawable(mActivity, R.drawable.ic_arrow_up));
            actionBar.setHomeActionContentDescription(mActivity.getResources().getString(R.string.back_button_label));
            isOriginatedFromNowScreen = true;
        } else {
            actionBar.setHomeAsUpIndicator(ContextCompat.getDrawable(mActivity, R.drawable.ic_back_arrow));
            actionBar.setHomeActionContentDescription(mActivity.getResources().getString(R.string.action_label_search));
            isOriginatedFromNowScreen = false;

            String MatchId = bundle.getString(MATCH_ID);
            if (bundle.containsKey(DEEP_LINK_FOR_TABLE)) {
                if (bundle.getBoolean(DEEP_LINK_FOR_TABLE) && MatchId != null) {
                    startTableTransactions(MatchId, false);
                } else if (MatchId != null) {
                    pushNowFragment(MatchId, false, null);
                }
            } else if (MatchId != null) {
                pushNowFragment(MatchId, false, null);
            }
        }

        // Saved state must be applied before the load decision below, because it can fill the
        // lists and isDataAlreadyLoading.
        mSavedInstanceNewsMainFrag = savedInstanceState;
        isFragCreated = true;

        getSaveInstanceValues(savedInstanceState);


        if (actionBar != null) actionBar.invalidateOptionsMenu();

        // With both lists null, this rebinds to an in-flight request or, on tab 0 only, starts a
        // new pair. If either list exists, the pager is rebuilt right away. getSaveInstanceValues
        // sets empty lists when the application map has no entry, which takes this second path
        // with empty data.
        if (fixtureList == null && resultList == null) {
            if (isDataAlreadyLoading) {
                updateNetworkCallback();
            } else if (mSelectedTabPosition == 0) {
                allTeamSelected = false;
                loadMatchesFromServer();
            }
        } else {
            setViewPagerLayout();
        }

        // When the child back stack's top becomes this fragment or a pager fragment again,
        // onResume runs again so the menu, spinner, calendar flags and tooltip are refreshed after
        // an overlay pops.
        getChildFragmentManager().addOnBackStackChangedListener(() -> {
            if (getFragmentManager() != null) {
                Fragment fragment = CommonUtils.getCurrentTopFragment(getChildFragmentManager());
                if (fragment != null && (fragment instanceof MatchListingMainFragment || fragment instanceof MatchListingPagerFragment)) {
                    Constant.shouldCountPageVisit = true;
                    onResume();
                }
            }
        });

        // Places the error page's blank layout horizontally centred with a 50-pixel top margin.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 50, 0, 0);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        if (blankScreenLayout != null) {
            blankScreenLayout.setLayoutParams(params);
        }



        mAnalyticsScreenName = "FIXTURES";

        // Only the variant opened with arguments sends the "FIXTURES" tag here; the now-screen
        // variant sends its tag in setUserVisibleHint.
        if (!isOriginatedFromNowScreen) AnalyticsTag.setAnalyticTag("FIXTURES");
    }

    /**
     * Builds the team spinner once, after teamList has arrived, and skips the build when an
     * adapter is already set. The saved position is selected first and then replaced by the entry
     * whose filter equals the decoded selectedTeamFilter. After the listener is wired,
     * selectedTeamFilter is set to the first team's encoded filter.
     */
    private void setupSpinner() {
        if (teamList != null && teamList.size() > 0 && teamSpinner.getAdapter() == null) {
            try {
                adapter = new TeamSpinnerAdapter(mActivity, R.layout.normal_spinner_layout, teamList, teamSpinner);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                teamSpinner.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                teamSpinner.setSelection(selectedTeamPosition);
                for (int i = 0; i < teamList.size(); i++) {
                    if (URLDecoder.decode(selectedTeamFilter, "UTF-8").equals(teamList.get(i).getTeamFilter())) {
                        teamSpinner.setSelection(i);
                        break;
                    }
                }

                // On each choice this records the team, saves its calendar URL and flag under the
                // context's preference keys, and refreshes the menu. A data change happens only
                // when the encoded filter differs from the current one.
                teamSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long duration) {
                        try {
                            if (teamList != null && teamList.size() > position && teamList.get(position) != null && teamList.get(position).getTeamFilter() != null) {
                                selectedTeamPosition = position;
                                if(position > 0) tooltipPreferences.saveToolTipState("isTeamSpinclicked", true);
                                // Spaces end up as %20 rather than +. For example, a filter "First
                                // Team" encodes to "First+Team" and becomes "team:First%20Team".
                                String teamFilter = "team:" + URLEncoder.encode(teamList.get(position).getTeamFilter(), "UTF-8").replace("+", "%20");
                                teamSpinner.setContentDescription("select your team " + teamList.get(position).getTeamLable() + " selected");

                                fixtureCalendarUrl = teamList.get(position).getFixturecalendarurl();
                                fixturecalendarFlag = teamList.get(position).isDisplayfixturecalendar();

                                // The UN context writes the UN key and the Search context writes
                                // the Search key. The fallback writes both, so either context
                                // later reads the same flag.
                                if (fixturecalendarFlagUN) {
                                    Preferences.getInstance(getActivity()).saveToPrefs("fixtureCalendarUrl", fixtureCalendarUrl);
                                    Preferences.getInstance(getActivity()).saveToPrefs("fixtureCalendarItemFlagUN", fixturecalendarFlag);
                                }
                                 else if (fixturecalendarFlagSearch) {
                                    Preferences.getInstance(getActivity()).saveToPrefs("fixtureCalendarUrl", fixtureCalendarUrl);
                                    Preferences.getInstance(getActivity()).saveToPrefs("fixtureCalendarItemFlagSearch", fixturecalendarFlag);
                                }
                                else {
                                    Preferences.getInstance(getActivity()).saveToPrefs("fixtureCalendarUrl", fixtureCalendarUrl);
                                    Preferences.getInstance(getActivity()).saveToPrefs("fixtureCalendarItemFlagUN", fixturecalendarFlag);
                                    Preferences.getInstance(getActivity()).saveToPrefs("fixtureCalendarItemFlagSearch", fixturecalendarFlag);
                                }

                                if (actionBar != null) actionBar.invalidateOptionsMenu();
                                if (!teamFilter.equals(selectedTeamFilter)) {
                                    selectedTeamFilter = teamFilter;
                                    // The change goes to the current page with a null competition,
                                    // keeping that page's own competition filter. When no adapter
                                    // exists yet, a full request pair starts instead.
                                    if (mViewPagerFragmentAdapter != null && mViewPagerFragmentAdapter.getItem(mSelectedTabPosition) != null) {
                                        ((MatchListingPagerFragment) mViewPagerFragmentAdapter.getItem(mSelectedTabPosition)).setMatchFilter(null, selectedTeamFilter);
                                    } else loadMatchesFromServer();
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                if (teamList != null && teamList.size() > 0 && teamList.get(0) != null && teamList.get(0).getTeamFilter() != null) {
                    selectedTeamFilter = "team:" + URLEncoder.encode(teamList.get(0).getTeamFilter(), "UTF-8").replace("+", "%20");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Runs each time the fragment becomes visible. Touches are blocked for 500 ms when the
     * result-animation tooltip is unseen and the network is up. The data loads if it never
     * completed, the pager swipe follows table state, tooltips run, and the spinner is built if
     * needed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {

            AnalyticsTag.setAnalyticTag(mAnalyticsScreenName);

            if(mActivity != null && !tooltipPreferences.getToolTipState("isResultAnimation") && NetworkUtility.isNetworkAvailable(getActivity())) {
                mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(mActivity != null)
                        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
            },500);

            if (actionBar != null) actionBar.invalidateOptionsMenu();

            // Puts back the last chosen team, since a recreated spinner starts at position 0.
            teamSpinner.setSelection(selectedTeamPosition);


            if (isOriginatedFromNowScreen) {
                if (!hasLoadedOnce) {
                    if (isDataAlreadyLoading) {
                        updateNetworkCallback();
                    } else {
                        loadMatchesFromServer();
                    }
                }
                // In the home activity, the outer pager swipe is allowed only while no table is
                // open over the listing.
                if (mActivity instanceof HomeActivity) {
                    if (!isTableClicked)
                        ((HomeActivity) mActivity).enableDisablePagerSwipe(ManuViewPager.SwipeDirection.ALL);
                    else
                        ((HomeActivity) mActivity).enableDisablePagerSwipe(ManuViewPager.SwipeDirection.NONE);
                }
            } else {
                if (!hasLoadedOnce) {
                    if (isDataAlreadyLoading) {
                        updateNetworkCallback();
                    } else {
                        loadMatchesFromServer();
                    }
                }
            }
            if (Constant.shouldShowTooltip) {
                showToolTip();
                LoggerUtils.d("FixtureClicked", "inside setUserVisibleHint :" + Constant.shouldCountPageVisit);
            }

            CurrentContext.getInstance().setCurrentFragment(this);

           setupSpinner();
        }
    }

    //Setup actionBar

    private void setupActionBar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // Makes this fragment's toolbar the activity's action bar and turns on options-menu
        // callbacks, so onCreateOptionsMenu and onPrepareOptionsMenu run. The action bar is read
        // back afterwards, because setupDefaults and the menu refreshes use it.
        setHasOptionsMenu(true);

        actionBar = (((AppCompatActivity) getActivity()).getSupportActionBar());
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * Shows the loader and registers this instance with NetworkCallback under
     * "MATCHES_EVENT_LOAD_LIST", so that a response to a request started before recreation reaches
     * the new fragment.
     */
    void updateNetworkCallback() {
        if (isDataAlreadyLoading) {
            showOrHideLoader(true);
            NetworkCallback.updateListener("MATCHES_EVENT_LOAD_LIST", this);
        }
    }

    /**
     * Expands or collapses the app bar with animation; the argument is the target expanded state.
     */
    public void scrollToolbar(boolean animate) {
        appBarLayout.setExpanded(animate,true);
    }

    /**
     * Starts both requests with the same combined filter (tab, competition query, team) for rows 0
     * to 29. The responses can arrive in either order, and onResponse waits for the pair. The
     * loader shows only when this fragment, or a visible pager fragment, is current.
     */
    public void loadMatchesFromServer() {
        if (CurrentContext.getInstance().getCurrentFragment() instanceof MatchListingMainFragment || (CurrentContext.getInstance().getCurrentFragment() instanceof MatchListingPagerFragment && isVisible())) {
            showOrHideLoader(true);
        }

        String qParameter = "";
        if (selectedFilterId > 0) {
            qParameter = mPageFilterList.get(selectedFilterId).getMatchFilter();
        }

        // Set before the requests are sent, so that a save or a visibility change during the call
        // knows a pair is pending and does not start another.
        isDataAlreadyLoading = true;
        hasLoadedOnce = false;


        ManuApiRequesetHandler.onDownloadingMatchResultFixtures("MATCHES_EVENT_LOAD_RESULTS", CommonUtils.getFilterCombinedValue(mSelectedTabPosition, qParameter, selectedTeamFilter), 0, 30, this);
        ManuApiRequesetHandler.onDownloadingMatchResultFixtures("MATCHES_EVENT_LOAD_FIXTURES", CommonUtils.getFilterCombinedValue(mSelectedTabPosition, qParameter, selectedTeamFilter), 0, 30, this);
    }

    /**
     * Only the filter action view is handled here. Clicking it marks the filter tooltip as done,
     * so tooltip step 3 stops trying to show it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_filter_parent:
                tooltipPreferences.saveToolTipState("isFilterclicked", true);
                showPopup();
                break;
        }
    }

    /**
     * Bolds the whole title. Inclusive span flags make the bold also cover text added at either
     * end.
     */
    private void applyFontToMenuItem(MenuItem mi) {
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }

    /**
     * A configuration change drops the pending-load marker, so the next visibility change starts a
     * fresh request pair rather than waiting on the old one.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isDataAlreadyLoading) isDataAlreadyLoading = false;
    }

    /**
     * Pairs the two responses. Each one stores its list, and whichever arrives second completes
     * the load: it adopts the team and filter lists if none exist, then either applies a pending
     * deep-link filter (clearing both lists for the filtered reload) or marks the load done and
     * builds the pager. Any exception, including a missing nested object, goes to onFailure.
     */
    @Override
    public void onResponse(Object object, String requestCode) {
        try {
            mRequestTag = requestCode;
            if (errorBlankScreen != null) errorBlankScreen.setVisibility(View.GONE);

            handleErrorForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

            // Raw JSON strings are parsed into MatchListingResponse; already-parsed objects pass
            // through unchanged.
            if (object instanceof String) object = new Gson().fromJson(object.toString(), MatchListingResponse.class);

            if (object != null) {
                if (requestCode.equalsIgnoreCase("MATCHES_EVENT_LOAD_RESULTS")) {
                    mResultNumFound = ((MatchListingResponse) object).getMatchResultListResponse().getMatchResponse().getNumFound();
                    resultList = ((MatchListingResponse) object).getMatchResultListResponse().getMatchResponse().getMatchesDocObjectList();
                    if (fixtureList != null) {

                        if (teamList == null || teamList.size()==0) teamList = ((MatchListingResponse) object).getTeamsList();
                        if (mPageFilterList.size() == 0)
                            getFilterList(((MatchListingResponse) object).getMatchesPageFilterResponse());

                        if (filter != null && fetchFilteredData()) {
                            resultList = null;
                            fixtureList = null;
                        } else {
                            isDataAlreadyLoading = false;
                            hasLoadedOnce = true;
                            if (isAdded()) {

                                setViewPagerLayout();
                            }
                        }
                    }
                } else if (requestCode.equalsIgnoreCase("MATCHES_EVENT_LOAD_FIXTURES")) {
                    mFixtureNumFound = ((MatchListingResponse) object).getMatchFixtureListResponse().getMatchResponse().getNumFound();
                    fixtureList = ((MatchListingResponse) object).getMatchFixtureListResponse().getMatchResponse().getMatchesDocObjectList();
                    if (resultList != null) {
                        if (teamList == null || teamList.size()==0) teamList = ((MatchListingResponse) object).getTeamsList();
                        if (mPageFilterList.size() == 0)
                            getFilterList(((MatchListingResponse) object).getMatchesPageFilterResponse());

                        if (filter != null && fetchFilteredData()) {
                            resultList = null;
                            fixtureList = null;
                        } else {
                            isDataAlreadyLoading = false;
                            hasLoadedOnce = true;
                            if (isAdded()) {
                                setViewPagerLayout();
                            }
                        }

                    }

                }

                // Scorers and latest results are replaced from every response, so they reflect
                // whichever of the two arrived last.
                matchesLeadingScorerResponse.clear();
                matchesLatestResultResponse.clear();
                matchesLeadingScorerResponse.addAll(((MatchListingResponse) object).getMatchLeadingScorerResponse().getmResponse().getDocs());
                matchesLatestResultResponse.addAll(((MatchListingResponse) object).getLatestResultsResponse().getmResponse().getDocs());

            } else {
                // A null response shows the error page, but isDataAlreadyLoading stays set and the
                // loader stays as it was.
                if (errorBlankScreen != null) {
                    errorBlankScreen.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception exc) {
            onFailure(exc.getMessage(), requestCode);
        }
    }

    private String filter;

    /**
     * Requires a view containing iv_filter_icon. For a valid selected filter, it copies that
     * filter's calendar flag and URL and applies the filter to the current page, or starts a full
     * load when there is no adapter yet.
     */
    private void setFilterName(View action) {
        ImageView image = (ImageView) action.findViewById(R.id.iv_filter_icon);

        if (mPageFilterList != null && mPageFilterList.size() > 0 && selectedFilterId < mPageFilterList.size() && mPageFilterList.get(selectedFilterId) != null && mPageFilterList.get(selectedFilterId).getLabelT() != null) {
            image.setContentDescription(mActivity.getResources().getString(R.string.filter_title));
            fixturecalendarFlag = mPageFilterList.get(selectedFilterId).isDisplayfixturecalendar();
            fixtureCalendarUrl = mPageFilterList.get(selectedFilterId).getFixturecalendarurl();
            if(mViewPagerFragmentAdapter !=null && mViewPagerFragmentAdapter.getItem(mSelectedTabPosition) != null)
                ((MatchListingPagerFragment)mViewPagerFragmentAdapter.getItem(mSelectedTabPosition)).setMatchFilter(mPageFilterList.get(selectedFilterId), selectedTeamFilter);
            else loadMatchesFromServer();
        }
    }

    /**
     * Called only with a non-null filter. It picks the first competition whose destination URL
     * matches, ignoring case, applies it, and clears filter so it is used only once. It returns
     * false when nothing matches, and the caller then shows the unfiltered data.
     */
    private boolean fetchFilteredData() {
        for (int i = 0; i < mPageFilterList.size(); i++) {
            if (filter.equalsIgnoreCase(mPageFilterList.get(i).getDestinationUrl())) {
                selectedFilterId = i;
                setFilterName((mActivity.findViewById(R.id.rl_filter_parent)));
                filter = null;
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the competition popup with each item's ID and order equal to its index in
     * mPageFilterList, so a clicked item's ID can be used directly as selectedFilterId. The group
     * is exclusive-checkable, which allows one checked competition. The current item is checked
     * and bolded.
     */
    public void showPopup() {
        ManuUtils.removeToolTip(mActivity);
        PopupMenu popup;
        View view = mActivity.findViewById(R.id.rl_filter_parent);
        popup = new PopupMenu(getActivity(), view, Gravity.END);

        if (mPageFilterList != null && mPageFilterList.size() > 0) {
            for (int i = 0; i < mPageFilterList.size(); i++) {
                popup.getMenu().add(0, i, i, mPageFilterList.get(i).getLabelT());
            }

            popup.getMenu().setGroupCheckable(0, true, true);

            if (popup.getMenu() != null && popup.getMenu().findItem(selectedFilterId) != null) {
                popup.getMenu().findItem(selectedFilterId).setChecked(true);
            }

            MenuItem checkedTeam = popup.getMenu().findItem(selectedFilterId);
            if (checkedTeam != null) applyFontToMenuItem(checkedTeam);


            popup.setOnMenuItemClickListener(item -> {
                item.setChecked(true);
                selectedFilterId = item.getItemId();
                setFilterName(view);

                // Choosing a real competition (index above 0) for the first time schedules the
                // filter-options tooltip after one second. Later choices only remove a visible
                // tooltip.
                if (selectedFilterId > 0) {
                    if (!tooltipPreferences.getToolTipState("isFilterOptionclicked")) {
                        tooltipPreferences.saveToolTipState("isFilterOptionclicked", true);
                        new Handler().postDelayed(() -> ManuUtils.showToolTip(mActivity, view, getResources().getString(R.string.tooltip_filteroptions), Tooltip.Gravity.BOTTOM), 1000);

                    } else hideToolBar();
                }

                return true;
            });

            // Showing the popup on a destroyed activity would fail, so it is skipped in that case.
            if (mActivity != null && !mActivity.isDestroyed()) {
                popup.show();
            }
        }
    }

    /**
     * onResponse passes YES and onFailure passes NO, which hides the tabs and pager from
     * accessibility while the error page is up.
     */
    private void handleErrorForAccessibility(int importantForAccessibility) {

        mTabLayout.setImportantForAccessibility(importantForAccessibility);
        mViewpager.setImportantForAccessibility(importantForAccessibility);


    }

    /**
     * Lets child pages build the same request filter string that loadMatchesFromServer uses, from
     * the current tab and team.
     */
    public String getFilterCombinedValue(String qParameter) {
        return CommonUtils.getFilterCombinedValue(mSelectedTabPosition, qParameter, selectedTeamFilter);
    }

    /**
     * Tab position 1 is Results in MATCHLISTING_TABLIST.
     */
    public boolean isAllTabSelected() {
        return mSelectedTabPosition == 1;
    }

    /**
     * Callers get an empty list instead of null.
     */
    public List<FilterDoc> getPageFilterList() {
        return mPageFilterList == null ? new ArrayList<>() : mPageFilterList;
    }

    /**
     * Called from onResponse with no refresh, so existing filters stay and only an empty list is
     * filled.
     */
    public synchronized ArrayList<FilterDoc> getFilterList(MatchesPageFilterResponse pageFilterResponseModel) {
        return getFilterList(pageFilterResponseModel, false, null);
    }

    /**
     * With forcePageRefresh, a real competition whose match filter differs from qParameter is
     * dropped, and selection goes back to index 0. A new list comes from the first current-year
     * doc with a non-empty raw item ID whose ID names another group, matched by group value
     * ignoring case. That group's docs, sorted, become the filters. With no match, the previous
     * list stays.
     */
    public synchronized ArrayList<FilterDoc> getFilterList(MatchesPageFilterResponse pageFilterResponseModel, boolean forcePageRefresh, String qParameter) {

        if (forcePageRefresh && selectedFilterId > 0 && mPageFilterList.size() > 0 && !mPageFilterList.get(selectedFilterId).getMatchFilter().equals(qParameter)) {
            mPageFilterList.clear();
            selectedFilterId = 0;
            View v = mActivity.findViewById(R.id.rl_filter_parent);
            if (v != null) {
                ImageView image = (ImageView) v.findViewById(R.id.iv_filter_icon);
                image.setContentDescription(mActivity.getResources().getString(R.string.filter_title));
            }
        }

        if (pageFilterResponseModel != null && pageFilterResponseModel.getGrouped() != null) {
            MatchesPageFilterResponse.Grouped grouped = pageFilterResponseModel.getGrouped();
            if (grouped.getParent() != null && grouped.getParent().getGroupList() != null && grouped.getParent().getGroupList().size() > 0) {
                ArrayList<MatchesPageFilterResponse.Group> groupList = grouped.getParent().getGroupList();
                // The label lets the inner match exit all three loops at once, so the first
                // matching group wins and later groups are not checked.
                GroupList:
                for (int i = 0; i < groupList.size(); i++) {
                    MatchesPageFilterResponse.Group group = groupList.get(i);
                    if (group.getDoclist() != null && group.getDoclist().getFilterDoc() != null && group.getDoclist().getFilterDoc().size() > 0) {
                        for (int j = 0; j < group.getDoclist().getFilterDoc().size(); j++) {
                            FilterDoc filterDoc = group.getDoclist().getFilterDoc().get(j);
                            if (filterDoc != null && filterDoc.isCurrentYear() && filterDoc.getRawitemidS() != null && !TextUtils.isEmpty(filterDoc.getRawitemidS())) {
                                for (MatchesPageFilterResponse.Group doclistGroupList : groupList) {
                                    if (doclistGroupList != null && filterDoc.getRawitemidS().equalsIgnoreCase(doclistGroupList.getGroupValue())) {
                                        mPageFilterList = doclistGroupList.getDoclist().getFilterDoc();
                                        CommonUtils.sortFilterListBySortOrderId(mPageFilterList);
                                        break GroupList;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A team filter that is still unset falls back to the first filter's team filter.
        if (selectedTeamFilter == null && mPageFilterList != null && mPageFilterList.size() > 0) {
            selectedTeamFilter = mPageFilterList.get(0).getTeamFilter();
        }
        return mPageFilterList;
    }

    /**
     * Lists go into the application-level persistentMapData under
     * "persistentDataStorageMatchesTag", and scalars go into outState. If saving happens before
     * setupDefaults ran and while hidden, the earlier saved state is loaded first so it is written
     * out again rather than replaced by defaults.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (!isFragCreated && !isVisible()) {
            if (msavedInstanceState != null) {
                getSaveInstanceValues(msavedInstanceState);
            }
        }
        super.onSaveInstanceState(outState);


        PersistentData pData = new PersistentData();
        pData.setFilterDocList(mPageFilterList);
        pData.setMatchesFixtureObjectList(fixtureList);
        pData.setMatchesResultObjectList(resultList);
        pData.setMatchesLeadingScorerResponse(matchesLeadingScorerResponse);
        pData.setMatchLatestResultsResponse(matchesLatestResultResponse);
        pData.setTeamList(teamList);
        ManUApplication.sInstance.persistentMapData.put("persistentDataStorageMatchesTag", pData);

        outState.putBoolean(mSaveHasLoadedOnceKey, hasLoadedOnce);
        outState.putBoolean(mSaveIsDataAlreadyLoadingKey, isDataAlreadyLoading);
        outState.putInt("fixture_numfound", mFixtureNumFound);
        outState.putInt("result_numfound", mResultNumFound);
        outState.putInt(selectedFilterIdKey, selectedFilterId);
        outState.putBoolean(IS_TABLE_CLICKED, isTableClicked);
        outState.putInt(mSaveSelectedTabPositionKey, mSelectedTabPosition);
        // Saves the current "Fixtures" tooltip counter. On restore it becomes
        // onSavedCountFixtures, so showToolTip can skip the step that was already shown.
        outState.putInt("mPageCount", tooltipPreferences.getToolTipStateUnitedNow("Fixtures"));

    }

    private String selectedFilterIdKey = "selectedfilterkey";

    /**
     * The counterpart of onSaveInstanceState, applied only when a Bundle exists. The lists come
     * from the application map. When the map has no entry, empty lists are used, so the data
     * counts as present but empty. It also marks the state as an orientation change.
     */
    void getSaveInstanceValues(Bundle savedInstanceState) {
        if (null != savedInstanceState) {
            PersistentData mData = ManUApplication.sInstance.persistentMapData.get("persistentDataStorageMatchesTag");
            if (mData != null) {
                mPageFilterList = mData.getFilterDocList();
                fixtureList = mData.getMatchesFixtureObjectList();
                LoggerUtils.d("Jorin", "fixtureList :" + fixtureList);
                resultList = mData.getMatchesResultObjectList();
                LoggerUtils.d("Jorin", "resultList :" + resultList);

                teamList = mData.getTeamList();
            } else {
                mPageFilterList = new ArrayList<>();
                fixtureList = new ArrayList<>();
                resultList = new ArrayList<>();
            }

            hasLoadedOnce = savedInstanceState.getBoolean(mSaveHasLoadedOnceKey);
            mSelectedTabPosition = savedInstanceState.getInt(mSaveSelectedTabPositionKey);
            isOrientationChange = true;
            isDataAlreadyLoading = savedInstanceState.getBoolean(mSaveIsDataAlreadyLoadingKey);
            mResultNumFound = savedInstanceState.getInt("result_numfound");
            mFixtureNumFound = savedInstanceState.getInt("fixture_numfound");
            selectedFilterId = savedInstanceState.getInt(selectedFilterIdKey);
            isTableClicked = savedInstanceState.getBoolean(IS_TABLE_CLICKED);
            onSavedCountFixtures = savedInstanceState.getInt("mPageCount");
        }
    }

    /**
     * Builds the pager in a required order: spinner, static tab list, loaded-data arguments,
     * tab-listener removal, tabs, a new adapter with data, then the listeners and the current
     * page. The listener is removed before setTabs, because removing and adding tabs would
     * otherwise fire the tab callbacks.
     */
    public void setViewPagerLayout() {
        setupSpinner();

        if (MATCHLISTING_TABLIST.size() == 0) {
            FilterDoc filterFixturesDoc = new FilterDoc();
            filterFixturesDoc.setLabelT(mActivity.getString(R.string.fixtures));
            filterFixturesDoc.setMuTrue(true);
            MATCHLISTING_TABLIST.add(filterFixturesDoc);

            FilterDoc filterResultsDoc = new FilterDoc();
            filterResultsDoc.setLabelT(mActivity.getString(R.string.results));
            filterResultsDoc.setMuTrue(false);
            MATCHLISTING_TABLIST.add(filterResultsDoc);
        }
        mBundleToViewPagerFrag = new Bundle();
        // Arguments are passed only after a complete load, so pages built from partial data get no
        // counts or team filter.
        if (hasLoadedOnce) {
            mBundleToViewPagerFrag.putBoolean("doc_list_key_fixture", true);
            mBundleToViewPagerFrag.putBoolean("doc_list_key_reult", true);
            mBundleToViewPagerFrag.putInt("result_numfound", mResultNumFound);
            mBundleToViewPagerFrag.putInt("fixture_numfound", mFixtureNumFound);
            mBundleToViewPagerFrag.putString("teamfilter_key", selectedTeamFilter);

        }
        if (mTabLayout != null) mTabLayout.clearOnTabSelectedListeners();

        setTabs();
        mViewPagerFragmentAdapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), mBundleToViewPagerFrag, false, hasAnimated);

        // The adapter gets a competition filter only for a real choice (index above 0).
        if (mPageFilterList != null && mPageFilterList.size() > 0 && mPageFilterList.get(selectedFilterId) != null && selectedFilterId > 0)
            mViewPagerFragmentAdapter.setFilter(mPageFilterList.get(selectedFilterId).getMatchFilter());

        mViewPagerFragmentAdapter.updateData(fixtureList, resultList, matchesLatestResultResponse, matchesLeadingScorerResponse);
        mViewPagerFragmentAdapter.updateViewPager(mViewpager.getId());
        mViewPagerFragmentAdapter.notifyDataSetChanged();
        mViewpager.setAdapter(mViewPagerFragmentAdapter);
        // The offscreen limit equals the tab count (2), so both pages stay alive and keep their
        // state when switching.
        mViewpager.setOffscreenPageLimit(MATCHLISTING_TABLIST.size());

        mViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));

        // Position 0 is the pager's default, so only a restored later tab needs setting.
        if (mSelectedTabPosition > 0)
            mViewpager.setCurrentItem(mSelectedTabPosition);

        mTabLayout.addOnTabSelectedListener(mTablayoutListener);


        setHeaderTextAppearance(true, mTabLayout.getTabAt(mSelectedTabPosition));
        showOrHideLoader(false);
    }

    /**
     * Works on the TabLayout's view tree: child 0 is the tab strip, and inside each tab view,
     * child 1 is taken as the label. The first label's typeface is captured so that unselected
     * tabs can return to it.
     */
    private void setHeaderTextAppearance(boolean selected, TabLayout.Tab tab) {
        if (mTabLayout.getChildAt(0) != null && tab != null) {
            ViewGroup viewGroup = (ViewGroup) mTabLayout.getChildAt(0);
            LinearLayout textTabView = (LinearLayout) viewGroup.getChildAt(tab.getPosition());
            if (textTabView != null) {
                TextView textView = (TextView) textTabView.getChildAt(1);
                if (textView != null) {
                    if (defaultTypeface == null) defaultTypeface = textView.getTypeface();
                    if (selected)
                        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                    else textView.setTypeface(defaultTypeface);
                }
            }
        }
    }

    /**
     * Also updates mSelectedTabPosition, which loading, filtering and analytics read as the
     * current tab.
     */
    public void setViewPagerFragment(int currentTabPos) {
          isOrientationChange = false;
          mSelectedTabPosition = currentTabPos;
        if (mViewpager != null)
            mViewpager.setCurrentItem(currentTabPos);
    }

    /**
     * Rebuilds the tabs from MATCHLISTING_TABLIST; each content description is the label followed
     * by the visited-tab string. When the list is empty the tab layout is hidden.
     */
    public void setTabs() {
        if (MATCHLISTING_TABLIST.size() > 0) {
            if (mTabLayout != null) {
                mTabLayout.removeAllTabs();
                mTabLayout.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < MATCHLISTING_TABLIST.size(); i++) {
                TabLayout.Tab myTab = mTabLayout.newTab();
                myTab.setText(MATCHLISTING_TABLIST.get(i).getLabelT());
                myTab.setContentDescription(MATCHLISTING_TABLIST.get(i).getLabelT() + mActivity.getResources().getString(R.string.tab_visited_description));
                mTabLayout.addTab(myTab);
            }
        } else {
            if (mTabLayout != null) {
                mTabLayout.setVisibility(View.GONE);
            }
        }
        //Set Font family & Make header in All caps
        ViewGroup vg = (ViewGroup) mTabLayout.getChildAt(0);
        // This part runs whether or not tabs were added, and needs mTabLayout and its strip child
        // to exist.
        int tabsCount = vg.getChildCount();

        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();

            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(FontUtils.fromAsset(mActivity, mActivity.getString(R.string.font_national_book)));
                    ((TextView) tabViewChild).setAllCaps(true);
                }
            }
        }
    }


    /**
     * The error page's retry button runs the full request pair again with the current filters.
     */
    @Override
    public void setupEvents() {
        if (retry != null)
            retry.setOnClickListener((View v) -> loadMatchesFromServer());
    }

    /**
     * After recreation, picks up the overlay pushed by pushNowFragment under the same tag, so
     * notifyOrientationChange and the drag-dismiss listener reach it.
     */
    @Override
    public void onRestore(Bundle savedInstanceState) {
        if (null != savedInstanceState) {
            mNowWrapperFragment = (NowWrapperFragment) getChildFragmentManager().findFragmentByTag(MatchListingPagerFragment.TAG);
        }
    }

    /**
     * The error page appears only when neither list has arrived. When one list is already present
     * it stays on screen, and only the loader and the pending flag are cleared.
     */
    @Override
    public void onFailure(final String error, String requestCode) {
        mRequestTag = requestCode;
        if (resultList == null && fixtureList == null) {
            errorBlankScreen.setVisibility(View.VISIBLE);
        }
        handleErrorForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        isDataAlreadyLoading = false;
        showOrHideLoader(false);


    }

    /**
     * Called when the table closes. It restores the listing's visibility handling, records the
     * table tooltip as seen and lifts any touch block left from setUserVisibleHint.
     */
    public void tableClosed() {
        isTableClicked = false;
        setUserVisibleHint(true);
        tooltipPreferences.saveToolTipState("isTableVisited", true);
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

    }

    /**
     * Refreshes the spinner and menu, reloads the calendar settings, and picks the search or UN
     * context from BrowseFragment.isFromSearchTitle. It then runs tooltips, schedules an
     * accessibility focus announcement, reloads the current page if the app just resumed, and
     * re-registers as the current fragment when this is on top of its child stack.
     */
    @Override
    public void onResume() {
        super.onResume();
        setupSpinner();
        if (actionBar != null) actionBar.invalidateOptionsMenu();
        fixtureContentAccess = Preferences.getInstance(getContext()).getFromPrefs("FIXTURE_CALENDAR_CONTENT_ACCESS","");
        fixturecalendarFlagConfig = Preferences.getInstance(getContext()).getFromPrefs("FIXTURE_CALENDAR_FLAG_CONFIG", false);
        if (BrowseFragment.isFromSearchTitle) {
            fixturecalendarFlagSearch = true;
            fixturecalendarFlagUN = false;
            fixturecalendarFlagNew = Preferences.getInstance(getContext()).getFromPrefs("fixtureCalendarItemFlagSearch",false);
        }
        else {
            fixturecalendarFlagUN = true;
            fixturecalendarFlagSearch = false;
            fixturecalendarFlagNew = Preferences.getInstance(getContext()).getFromPrefs("fixtureCalendarItemFlagUN", false);
        }
        Constant.HOMEACTIVITY_RESTARTED = false;
        Handler handler = new Handler();
        Constant.shouldCountPageVisit = true;
        if (!isOriginatedFromNowScreen && Constant.shouldShowTooltip) {
            if (Constant.shouldCountPageVisit) {
                LoggerUtils.d("FixtureClicked", "inside if onResume :" + Constant.shouldCountPageVisit);
                showToolTip();
            } else {
                Constant.shouldCountPageVisit = true;
                LoggerUtils.d("FixtureClicked", "inside else onResume :" + Constant.shouldCountPageVisit);
            }
        }
        // After one second, the toolbar announces "loading" or the current tab name to
        // accessibility services. The spinner is retried here, since teamList may have arrived
        // since onResume.
        handler.postDelayed(() -> {
            try {
                if (isDataAlreadyLoading) {
                    toolbar.setContentDescription(ManUApplication.sInstance.getResources().getString(R.string.V1_loading));
                } else if (mSelectedTabPosition == 0) {
                    toolbar.setContentDescription(getString(R.string.fixtures));
                } else if (mSelectedTabPosition == 1) {
                    toolbar.setContentDescription(getString(R.string.results));
                }
                toolbar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

            } catch (Exception e) {
                //ignore
            }
            setupSpinner();

        }, 1000);


        // On app resume, the visible page reloads itself. A tab position of -1 (no tab selected)
        // is treated as tab 0.
        if (((BaseFragmentActivity) mActivity).mServiceCallOnAppResumed) {
            if (mViewPagerFragmentAdapter != null && mViewPagerFragmentAdapter.getCount() > 0) {
                int selectedTabPosition = mTabLayout.getSelectedTabPosition();
                if (selectedTabPosition == -1)
                    selectedTabPosition = 0;
                ((MatchListingPagerFragment) mViewPagerFragmentAdapter.getItem(selectedTabPosition)).reloadFragmentOnAppResume();
            }
        }
        if (getChildFragmentManager().getBackStackEntryCount() !=0 &&
                (CommonUtils.getCurrentTopFragment(getChildFragmentManager()) instanceof MatchListingMainFragment)) {
          CurrentContext.getInstance().setCurrentFragment(this);
        }
    }

    /**
     * Re-applies the saved team position and pushes the current competition and team to the
     * visible page.
     */
    public void refreshFragment(){
        if(teamSpinner != null) {
            teamSpinner.setSelection(selectedTeamPosition);
            if (mViewPagerFragmentAdapter != null && mViewPagerFragmentAdapter.getItem(mSelectedTabPosition) != null) {
                ((MatchListingPagerFragment) mViewPagerFragmentAdapter.getItem(mSelectedTabPosition)).setMatchFilter(mPageFilterList.get(selectedFilterId), selectedTeamFilter);
            }
        }
    }

    /**
     * Runs one onboarding step per qualifying visit, based on the "Fixtures" counter: 0 swipe, 1
     * table, 2 calendar, 3 filter, 4 pause, 5 team spinner. Each run adds one to the counter. Step
     * 4 adds an extra one, so a counter at 4 becomes 6. A counter equal to the restored count
     * skips its step but still advances.
     */
    private void showToolTip() {
        if (!isTableClicked && getUserVisibleHint() && isMatchListing && Constant.shouldCountPageVisit && (isAdded() || !mActivity.isDestroyed())) {
            tooltipPreferences.saveToolTipState("isFixtureVisited", true);
            mNumberOfVisit = tooltipPreferences.getToolTipStateUnitedNow("Fixtures");
            // At 6 the restored count is cleared, so it cannot hold back later visits.
            if (mNumberOfVisit == 6) {
                onSavedCountFixtures = -1;
            }
            if (onSavedCountFixtures != mNumberOfVisit) {
                hasAnimated = true;

                Bundle bundle = getArguments();
                switch (mNumberOfVisit) {

                    case 0:
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!mActivity.isDestroyed()) {
                                    if (!hasLoadedOnce) {
                                        // Checks again every 2 s while the first load is still
                                        // running, so the swipe tooltip anchors to tabs that exist.
                                        if (isDataAlreadyLoading && isAdded()) {
                                            // This runnable posts itself again, so the swipe
                                            // tooltip waits until the first load has built the
                                            // tabs it points at. If loading stopped without data,
                                            // it gives up.
                                            handler.postDelayed(this, 2000);
                                        }
                                        return;
                                    }
                                    if (getUserVisibleHint() && !tooltipPreferences.getToolTipState("isSwipeVisited")) {
                                        ViewGroup vg = (ViewGroup) mTabLayout.getChildAt(0);
                                        // Strip child 1 is the second tab (Results), which is what
                                        // the swipe tooltip points to.
                                        View tabViewChild = vg.getChildAt(1);
                                        if (!Constant.isTooltipVisible && !isTableClicked && ((CurrentContext.getInstance().getCurrentFragment() instanceof MatchListingMainFragment) || (CurrentContext.getInstance().getCurrentFragment() instanceof MatchListingPagerFragment)) && isVisible()) {
                                            ManuUtils.showToolTip(mActivity, tabViewChild, getResources().getString(R.string.tooltip_swipe), Tooltip.Gravity.BOTTOM);
                                        }
                                    }
                                }
                            }
                        }, 1000);
                        break;

                    case 1:
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                if (!mActivity.isDestroyed() && getUserVisibleHint() && !Constant.isTooltipVisible && !isTableClicked && !tooltipPreferences.getToolTipState("isTableVisited")) {
                                    if (bundle == null) {
                                        if (toolbar != null) {
                                            // In the tab-menu variant, toolbar child 2 is taken as
                                            // the anchor view for the table item.
                                            ManuUtils.showToolTip(mActivity, toolbar.getChildAt(2), getResources().getString(R.string.tooltip_table), Tooltip.Gravity.BOTTOM);
                                        }
                                    } else {
                                        ManuUtils.showToolTip(mActivity, mActivity.findViewById(R.id.match_menu_table), getResources().getString(R.string.tooltip_table), Tooltip.Gravity.BOTTOM);
                                    }

                                }
                            }
                        }, 1000);

                        break;

                    case 2:
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!mActivity.isDestroyed() && !Constant.isTooltipVisible && !tooltipPreferences.getToolTipState("isFixtureCalendarCLicked") && menu != null && menu.findItem(R.id.match_menu_fixture) != null && fixtureCalendarVisible) {
                                    LoggerUtils.d("FixtureCalendar", "called from showToolTip");
                                    if (bundle == null) {
                                        if (toolbar != null) {
                                            ManuUtils.showToolTip(mActivity, toolbar.getChildAt(2), getResources().getString(R.string.tooltip_fixturecalendar), Tooltip.Gravity.BOTTOM);
                                        }
                                    } else {
                                        ManuUtils.showToolTip(mActivity, mActivity.findViewById(R.id.match_menu_fixture), getResources().getString(R.string.tooltip_fixturecalendar), Tooltip.Gravity.BOTTOM);
                                    }
                                }
                            }
                        }, 1000);
                        break;

                    case 3:

                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getUserVisibleHint()) {
                                    if (!Constant.isTooltipVisible && !isTableClicked && !tooltipPreferences.getToolTipState("isFilterclicked") && menu != null && menu.findItem(R.id.match_menu_filter) != null) {

                                        tooltipPreferences.saveToolTipState("isFilterclicked", true);
                                        ManuUtils.showToolTip(mActivity, menu.findItem(R.id.match_menu_filter).getActionView(), getResources().getString(R.string.tooltip_filter), Tooltip.Gravity.BOTTOM);
                                    } else {
                                        // This posts itself every second while the screen is
                                        // visible until no other tooltip is showing, no table is
                                        // open, and the filter menu item exists. If the filter was
                                        // already clicked, it keeps retrying without ever showing.
                                        handler.postDelayed(this, 1000);
                                    }

                                }

                            }
                        }, 1000);

                        break;

                    case 4:
                        // Saves the counter already increased here; the increase at the end of the
                        // method then lifts it one more time.
                        tooltipPreferences.saveToolTipStateUnitedNow("Fixtures", ++mNumberOfVisit);
                        hasAnimated = false;
                        break;

                    case 5:
                        if (teamSpinner != null && !Constant.isTooltipVisible && !tooltipPreferences.getToolTipState("isTeamSpinclicked")) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ManuUtils.showToolTip(mActivity, teamSpinner, mActivity.getResources().getString(R.string.understanding_total_curl), Tooltip.Gravity.BOTTOM);
                                }
                            }, 1000);
                        }
                        break;
                }
                onSavedCountFixtures = -1;
            } else {
                onSavedCountFixtures = -1;
            }
            // A new local preferences object shadows the field for this final counter save.
            ToolTipPreferences tooltipPreferences = new ToolTipPreferences();
            tooltipPreferences.saveToolTipStateUnitedNow("Fixtures", ++mNumberOfVisit);
        }
    }

    /**
     * Tells TableListingMainFragment (through "originated_from") and other callers whether this is
     * the now-screen variant.
     */
    public boolean isOriginatedFrom() {
        return isOriginatedFromNowScreen;
    }

    /**
     * The loader belongs to the host activity, which is assumed to be a BaseFragmentActivity.
     */
    private void showOrHideLoader(boolean isToShow) {
        if (mActivity != null) {
            ((BaseFragmentActivity) mActivity).showOrHideLoaderGifView(isToShow);
        }
    }

    /**
     * Applies the same accessibility mode to the app bar, the matches container and the bottom
     * tooltip, for example hiding all of them while a match overlay is open.
     */
    public void enableDisableAccessibility(int Mode) {
        if (appBarLayout != null) {
            appBarLayout.setImportantForAccessibility(Mode);
        }
        if (frameLayoutMatchParent != null) {
            frameLayoutMatchParent.setImportantForAccessibility(Mode);
        }
        if(layoutToolTipBottom != null){
            layoutToolTipBottom.setImportantForAccessibility(Mode);
        }
    }

    /**
     * Uses the same delayed toolbar announcement as onResume. Here the toolbar is null-checked and
     * the strings are read through the activity.
     */
    @Override
    public void onPause() {
        super.onPause();

        new Handler().postDelayed(() -> {
            if (toolbar != null) {
                if (isDataAlreadyLoading) {
                    toolbar.setContentDescription(ManUApplication.sInstance.getResources().getString(R.string.V1_loading));
                } else if (mSelectedTabPosition == 0) {
                    toolbar.setContentDescription(mActivity.getString(R.string.fixtures));
                } else if (mSelectedTabPosition == 1) {
                    toolbar.setContentDescription(mActivity.getString(R.string.results));
                }
            }
            if (toolbar != null) {
                toolbar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        }, 1000);


    }

    /**
     * Returns the generic filters label whenever a real competition is chosen, and an empty string
     * for index 0. The argument is not read.
     */
    private String getFilterNameInitials(String Name) {

        if (selectedFilterId == 0) {
            return "";
        } else {
            return getString(R.string.filters_name);
        }

    }


    /**
     * Counts opening the tables as a tooltip visit. It then opens the table for the selected
     * competition's match filter, or for the default competition when no filters are loaded, and
     * removes any visible tooltip.
     */
    public void openTablesScreen() {

        ToolTipPreferences tooltipPreferences = new ToolTipPreferences();
        int mNumberOfVisit = tooltipPreferences.getToolTipStateUnitedNow("Fixtures");
        ToolTipPreferences tooltipPreferences1 = new ToolTipPreferences();
        tooltipPreferences1.saveToolTipStateUnitedNow("Fixtures", ++mNumberOfVisit);


        startTableTransactions(mPageFilterList.size() > selectedFilterId ? mPageFilterList.get(selectedFilterId).getMatchFilter() : "", true);
        hideToolBar();
    }

    private void hideToolBar() {
        if (Constant.isTooltipVisible) {
            ManuUtils.removeToolTip(mActivity);
        }
    }

    /**
     * Sends the analytics label, then opens the table. The competition is checked against
     * league-table filters. The team comes from the spinner for row-based opens and from
     * selectedTeamFilter for header opens. isTableClicked is set after the push, which changes
     * menu, swipe and tooltip behaviour until tableClosed runs.
     */
    public void startTableTransactions(String comp_id, boolean isFromHeaderTab) {
        String label = isFromHeaderTab ? "All League Table Filter By Competition_" : "Row League Table Filter By Competition_";
        label = label + (mPageFilterList.size() > selectedFilterId ? mPageFilterList.get(selectedFilterId).getLabelT() : "");
        if (!TextUtils.isEmpty(mAnalyticsScreenName))
            AnalyticsTag.setButtonClick(label, mAnalyticsScreenName);

        TableListingMainFragment fragment = new TableListingMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FRAGMENT, TAG);
        bundle.putBoolean(DEEP_LINK_FOR_TABLE, false);
        bundle.putString("competition_id", getValidFilter(comp_id));
        if (!isFromHeaderTab) bundle.putString("team_id", getValidTeamId());
        else if (selectedTeamFilter != null)
            bundle.putString("team_id", selectedTeamFilter);
        bundle.putBoolean("originated_from", isOriginatedFrom());
        bundle.putBoolean("is_from_header_tab", isFromHeaderTab);
        fragment.setArguments(bundle);
        tooltipPreferences.saveToolTipState("isTableVisited", true);
        pushFragmentWithAnimationFromRight(fragment, TableListingMainFragment.TAG);
        isTableClicked = true;

    }

    /**
     * Builds the encoded "team:" value for the spinner's current entry, in the same way as the
     * spinner listener. If the position is invalid or encoding fails, it returns the default team
     * ID.
     */
    private String getValidTeamId() {
        if (teamList != null && teamSpinner.getSelectedItemPosition() > -1 && teamList.size() > teamSpinner.getSelectedItemPosition() && teamList.get(teamSpinner.getSelectedItemPosition()) != null && teamList.get(teamSpinner.getSelectedItemPosition()).getTeamFilter() != null) {
            try {
                return "team:" + URLEncoder.encode(teamList.get(teamSpinner.getSelectedItemPosition()).getTeamFilter(), "UTF-8").replace("+", "%20");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return CommonUtils.getDefaultTeamID();
    }

    /**
     * Keeps an ID only when a loaded filter has the same match filter, ignoring case, and is a
     * league table. An empty ID or a non-table competition falls back to the default table
     * competition.
     */
    public String getValidFilter(String id) {
        if (id.isEmpty()) return CommonUtils.getDefaultTableCID();
        for (FilterDoc filterDoc : mPageFilterList) {
            if (filterDoc.getMatchFilter().equalsIgnoreCase(id) && filterDoc.isLeagueTable()) {
                return id;
            }
        }
        return CommonUtils.getDefaultTableCID();
    }

    /**
     * On resume, copies the bottom tooltip visibility from the current page fragment; otherwise it
     * applies the value given. Errors, such as having no adapter yet, are printed and ignored.
     */
    public void setBottomToolTipVisibility(int visibilty, boolean is_onResume) {
        try {
            if (is_onResume) {
                matchListingPagerFragment = (MatchListingPagerFragment)  mViewPagerFragmentAdapter.findFragmentByPosition(mSelectedTabPosition);
                if (layoutToolTipBottom != null && matchListingPagerFragment != null) {
                    layoutToolTipBottom.setVisibility(matchListingPagerFragment.bottomToolTipVisiblity);
                }
            } else {
                if (layoutToolTipBottom != null) {
                    layoutToolTipBottom.setVisibility(visibilty);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the bottom tooltip's spoken description and announces it right away.
     */
    public void setBottomToolTipMetaData(){
        layoutToolTipBottom.setContentDescription(getResources().getString(R.string.tooltip_tap_to_hear_full_description));
        layoutToolTipBottom.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
    }
    /**
     * A tap on the bottom tooltip is forwarded to the current page fragment, but only while that
     * page is visible.
     */
    public void registerBottomToolTipClick(){
        layoutToolTipBottom.setOnClickListener(view -> {
            matchListingPagerFragment = (MatchListingPagerFragment)mViewPagerFragmentAdapter.findFragmentByPosition(mSelectedTabPosition);
            if (matchListingPagerFragment !=null && matchListingPagerFragment.isVisible())
                matchListingPagerFragment.onBottomToastClick();
        });
    }

    /**
     * Refreshes the pager pages and forwards the orientation change to an open match overlay.
     */
    public void notifyOrientationChange() {
        if (mViewPagerFragmentAdapter != null) {
            mViewPagerFragmentAdapter.notifyDataSetChanged();
        }
        if (mNowWrapperFragment != null) {
            mNowWrapperFragment.notifyOrientationChange();
        }

    }

    /**
     * Acts on the page fragment found by the last bottom-tooltip lookup; it does nothing before
     * any lookup.
     */
    public void checkScrollAnimation() {
        if (matchListingPagerFragment != null) {
        matchListingPagerFragment.animateUpDown();
        }
    }

    /**
     * Exposes the competition index; 0 means no competition filter.
     */
    public int getSelectedFilterId() {
        return selectedFilterId;
    }

}
