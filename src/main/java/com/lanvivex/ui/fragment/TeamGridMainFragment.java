/*
 * Shows the team grid as tabbed pages of players, with the look and data source chosen by the host
 * activity. The standard grid is used in HomeActivity or when the legends flag is set, and a
 * "choose player" picker in SingleFragmentActivity. A list request goes out through
 * ManuApiRequesetHandler with this fragment as listener, and onResponse turns the reply into a
 * TeamGrid. It then refills the filter list held in TeamGridViewModel and calls
 * setTeamGridViewPager, which builds tabs with setTabs and attaches TeamGridPagerAdapter. The view
 * model keeps the filters, the loaded and loading flags and the first-tab response across
 * recreation, so setupDefaults can rebuild from memory, reattach to a request in flight, or fetch
 * again. Tags of players flagged as favourite-enabled are gathered from the responses and saved to
 * Preferences for other screens.
 */
package com.lanvivex.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lanvivex.adapters.TeamGridPagerAdapter;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.CircleRevealBackgroundView;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimationUtils;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.model.teamgrid.Category;
import com.lanvivex.model.teamgrid.PlayerGridResponse;
import com.lanvivex.model.teamgrid.TeamGrid;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.Response;
import com.lanvivex.model.unitednow.mainlisting.FavouritePlayerFiltersResponse;
import com.lanvivex.model.unitednow.mainlisting.PageFilterResponse;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.networkinterface.apihandler.NetworkCallback;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.base.BaseFragmentActivity;
import com.lanvivex.ui.viewmodels.TeamGridViewModel;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.FontUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentMainTeamGridBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the network listener for every request it starts, and as the state listener of the
 * circle reveal background, whose state changes show or hide the app bar.
 */
public class TeamGridMainFragment extends BaseFragment<FragmentMainTeamGridBinding> implements NetworkResponseListener, CircleRevealBackgroundView.OnStateChangeListener {

    public static final String TAG = TeamGridMainFragment.class.getName();
    private static final Interpolator INTERPOLATOR = new DecelerateInterpolator();
    public static final String ALREADY_LOADING_KEY = "alreadyLoadingKey";
    ViewPager mTeamGridViewPager;
    ImageView mImageViewBackArrow;
    ImageView mImageViewClose;
    LinearLayout ll_FavPlayer;
    /**
     * Index of the tab to preselect in picker mode. It starts from the saved
     * "fav_player_tab_position" preference and is replaced in setTabs by the index of the tab
     * whose label equals level.
     */
    private int favPlayerTabPosition;
    LinearLayout blankScreenLayout;
    /**
     * Bundle key for the selected tab position; closeFragment also uses the same literal as the
     * result extra name.
     */
    String selectedTabKey = "selectedTabKey";
    public TeamGridPagerAdapter mTeamGridPagerAdapter;
    FrameLayout layoutAppBarHeader;
    ManuTextView mTextViewTeamHeading;
    /**
     * mTabLayout is whichever of the two real layouts setupDefaults picks for the host activity,
     * and every later tab call goes through it.
     */
    TabLayout mTabLayout, mTabLayoutGrid, mTabLayoutFavPlayer;
    FavouritePlayerFiltersResponse.FilterResponse mFavouriteFilterResponse;
    PageFilterResponse.FilterResponse mFilterResponse;
    LinearLayout mLinearLayoutTeamGridParent;
    /**
     * Set to true in setupDefaults; the shown code does not read it.
     */
    private boolean lockAnimation = false;

    CoordinatorLayout mCoordinatorLayoutParent;
    CircleRevealBackgroundView mCircleRevealBackground;
    AppBarLayout mAppBarLayout;
    /**
     * First-tab player data; a null value after a response makes onResponse show the blank error
     * screen.
     */
    private PlayerGridResponse mFirstTeamResponse;
    View toolBar;
    TeamGridViewModel mViewModel;

    public static TeamGridMainFragment newInstance() {
        return new TeamGridMainFragment();
    }

    /**
     * mAppResume is restored from saved state; while it is true, the tab listener ignores
     * selections, and setTeamGridViewPager clears it.
     */
    boolean isFragCreated, mAppResume;
    /**
     * mRequestTag holds the tag of the most recent response or failure, so the retry button can
     * replay that request.
     */
    String mAppResumeKey = "appresumekey",mRequestTag;
    int mSelectedTabPosition;
    /**
     * filter is a destination URL used to preselect a tab; level is a tab label, from preferences
     * or a deep link, that marks the favourite tab.
     */
    String filter,level;
    /**
     * Accumulates player tags across every response this instance handles. It is created once in
     * setupDefaults and never cleared, so tags from the women request and the list request end up
     * together.
     */
    List<String> menWomenPlayerList;
    View errorBlankScreen;
    ManuButtonView retry;

    /**
     * Jersey number passed in by the caller and returned unchanged in the activity result.
     */
    private String userJerseyNo;
    private String mTabKey;
    /**
     * When present and non-empty, it replaces the stored preference label as level.
     */
    String deeplinkFavPath;

    @Override
    public FragmentMainTeamGridBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainTeamGridBinding.inflate(inflater,container,false);
    }

    /**
     * Reads launch arguments and the stored user id; the view fields are not touched here.
     */
    @Override
    public void init() {
        // Only when nested under BrowseFragment is the screen tagged for analytics.
        if (getParentFragment() instanceof BrowseFragment)
            AnalyticsTag.setAnalyticTag("TEAM GRID");
        Bundle bundle = getArguments();


        // Scoped to this fragment, so the same TeamGridViewModel instance survives configuration
        // changes and keeps the loaded filters.
        mViewModel = ViewModelProviders.of(this).get(TeamGridViewModel.class);

        SharedPreferences prefs = mActivity.getSharedPreferences("gigyaUid", Context.MODE_PRIVATE);
        if (prefs != null) {
            // Falls back to an empty string when no id has been stored.
            gigyaUid = prefs.getString("gigya_uid", "");
        }

        if(bundle!=null){
            filter = bundle.getString("filters");
            userJerseyNo = bundle.getString("gigya_user_jerseyNo");
            mPlayerTag = bundle.getString("fav_player_tag");

            // Keeps the field null rather than overwriting it when the argument is absent, which
            // lets the non-empty check in setupDefaults skip it.
            if(bundle.getString("fav_player_screen_path")!=null)
                deeplinkFavPath = bundle.getString("fav_player_screen_path");

            mTabKey = bundle.getString("fav_player_tab_url");
            LoggerUtils.d(TAG,"filter :"+filter);
            LoggerUtils.d(TAG,"mTabKey :"+mTabKey);
        }
    }

    private boolean isBlankScreenVisible = false;

    /**
     * Caches views from the binding into fields; setupDefaults calls this first because every
     * later method relies on these fields.
     */
    private void initializeViews() {
        mTabLayoutGrid = mBinding.tabLayout;
        mTabLayoutFavPlayer = mBinding.tabLayoutFav;
        ll_FavPlayer = mBinding.llPlayerTypeHolder;
        mTeamGridViewPager = mBinding.teamgridViewpager;
        mLinearLayoutTeamGridParent = mBinding.linearlayoutTeamGridParent;
        layoutAppBarHeader = mBinding.incAppBarWebTeam.layoutAppBarHeader;
        mTextViewTeamHeading = mBinding.incAppBarWebTeam.textViewTitle;
        mCircleRevealBackground = mBinding.vCircleRevealBackground;
        mImageViewBackArrow = mBinding.incAppBarWebTeam.imageBackArrow;
        mImageViewClose = mBinding.incAppBarWebTeam.imageinboxclose;
        toolBar = mBinding.toolbar;
        mAppBarLayout = mBinding.appbar;
        mCoordinatorLayoutParent = mBinding.rootLayout;
        errorBlankScreen = mBinding.errorBlankPage.rlErrorParent;
        retry = mBinding.errorBlankPage.errorRetryBtn;
        blankScreenLayout = mBinding.errorBlankPage.blankOopsErrorLayout;

    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_main_team_grid;
    }

    private String mPlayerTag = null;

    @Override
    public void setupDefaults(Bundle savedInstanceStates) {
        initializeViews();
        CommonUtils.setStatusBarPadding(mActivity, mCoordinatorLayoutParent, 0);

        // Under BrowseFragment, the parent's descendants are hidden from accessibility services
        // while this grid is on top, and this fragment is registered as the current one.
        if (getParentFragment() != null & getParentFragment() instanceof BrowseFragment) {
            ((BrowseFragment) getParentFragment()).handleAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, true);
            CurrentContext.getInstance().setCurrentFragment(this);
        }

        menWomenPlayerList = new ArrayList<>();
        level = Preferences.getInstance(mActivity).getFromPrefs("fav_player_label","");

        // A deep-link path wins over the stored label, for example "women" from the link even if
        // the preference says "men".
        if(deeplinkFavPath!= null && !deeplinkFavPath.isEmpty())
            level = deeplinkFavPath;

        LoggerUtils.d(TAG,"level in TeamGridMainFragment :"+level);
        LoggerUtils.d(TAG,"levelNew in TeamGridMainFragment :"+Preferences.getInstance(mActivity).getFromPrefs("fav_player_tab_url",""));
        favPlayerTabPosition= Preferences.getInstance(mActivity).getFromPrefs("fav_player_tab_position",0);

        lockAnimation = true;

        // Branch order decides the mode. HomeActivity wins over the legends flag, which wins over
        // SingleFragmentActivity. Only the third branch uses the favourite tab layout, the close
        // button and the purple heading; if no branch matches, mTabLayout stays unset.
        if (mActivity instanceof HomeActivity) {
            mAppBarLayout.setVisibility(View.VISIBLE);
            mImageViewClose.setVisibility(View.GONE);
            toolBar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.primary_color));
            mTextViewTeamHeading.setText(R.string.NGG_MENU_TEAM_GRID);
            mTabLayout = mTabLayoutGrid;
        } else if (Constant.TEAM_GRID_LEGENDS_FLAG) {
            mAppBarLayout.setVisibility(View.VISIBLE);
            mImageViewClose.setVisibility(View.GONE);
            toolBar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.primary_color));
            mTextViewTeamHeading.setText(R.string.NGG_MENU_TEAM_GRID);
            mTabLayout = mTabLayoutGrid;
        } else if (mActivity instanceof SingleFragmentActivity) {
            mAppBarLayout.setVisibility(View.VISIBLE);
            mImageViewClose.setVisibility(View.VISIBLE);
            mImageViewBackArrow.setVisibility(View.GONE);
            mAppBarLayout.setBackgroundColor(getResources().getColor(R.color.color_3B2E71));
            toolBar.setBackgroundColor(getResources().getColor(R.color.color_3B2E71));
            layoutAppBarHeader.setBackgroundColor(getResources().getColor(R.color.color_3B2E71));
            mTextViewTeamHeading.setText("CHOOSE PLAYER");
            mTextViewTeamHeading.setTextSize(24);
            mTextViewTeamHeading.setTypeface(FontUtils.fromAsset(mActivity, mActivity.getString(R.string.font_primary_regular)));
            // The existing layout params object is changed in place, so the new centre gravity
            // applies on the next layout pass.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mTextViewTeamHeading.getLayoutParams();
            lp.gravity = Gravity.CENTER;
            mTextViewTeamHeading.setTextColor(getResources().getColor(R.color.color_FFFDFD));
            mTabLayout = mTabLayoutFavPlayer;
            ll_FavPlayer.setVisibility(View.VISIBLE);
        }
        isFragCreated = true;
        // Must run before the load decision so that the restored tab position and resume flag are
        // in place when the pager is built.
        getSaveInstanceValues(savedInstanceStates);
        // An extra women-team request is made when level is "women" or empty. For example, level
        // "men" skips it and only the list request below runs.
        if (level.equalsIgnoreCase("women") || level.isEmpty()){
            loadDataFromServer();
        }
        mImageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker host is finished through its own onFinish; any other host goes
                // through closeFragment, which sets the result extras.
                if(mActivity!=null && mActivity instanceof SingleFragmentActivity){
                    ((SingleFragmentActivity) mActivity).onFinish();
                } else {
                    closeFragment();
                }
            }
        });
        // Four cases. Data was loaded and has filters, so the pager is rebuilt without the
        // network. Data was loaded but the filter list is empty, so it is fetched again. A request
        // is still in flight from an earlier instance, so this instance reattaches as its
        // listener. Otherwise a fresh fetch starts.
        if (mViewModel.getHasLoadedOnce()) {
            if (mViewModel.getPageFilterList().size() > 0) {
                setTeamGridViewPager();
            } else
                loadFromServer();
        } else if (mViewModel.isDataAlreadyLoading())
            updateNetworkCallback();
        else
            loadFromServer();
        // Inside NowWrapperFragment, back moves its pager one page left, clamped so page 0 stays
        // at 0, and sets its static back flag; elsewhere, the activity handles back.
        mImageViewBackArrow.setOnClickListener(view -> {
            Fragment rootFragment = getParentFragment();
            if (rootFragment instanceof NowWrapperFragment) {
                NowWrapperFragment nowWrapperFragment = (NowWrapperFragment) rootFragment;
                NowWrapperFragment.isBackButtonClicked = true;
                int currentViewPagePos = nowWrapperFragment.viewPager.getCurrentItem();
                nowWrapperFragment.viewPager.setCurrentItem(currentViewPagePos > 0 ? currentViewPagePos - 1 : 0, true);
            } else mActivity.onBackPressed();
        });
        // Places the blank-screen message centred horizontally with a 50 pixel top margin;
        // setMargins takes raw pixels, not dp.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 50, 0, 0);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        blankScreenLayout.setLayoutParams(params);
        // Any exception from the reveal animation is printed and ignored so setup still finishes.
        try {
            AnimationUtils.startCircularRevealAnimation(getView(), true, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setupRevealBackground(Bundle savedInstanceState) {
        mCircleRevealBackground.setOnStateChangeListener(this);
        try {
            if (savedInstanceState == null) {
                final int[] startingLocation = new int[]{0, 0};
                startingLocation[0] = getArguments().getInt("MOTION_X");
                startingLocation[1] = getArguments().getInt("MOTION_Y");
                mCircleRevealBackground.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        mCircleRevealBackground.getViewTreeObserver().removeOnPreDrawListener(this);
                        mCircleRevealBackground.startFromLocation(startingLocation);
                        lockAnimation = true;
                        return true;
                    }
                });

            } else {
                mCircleRevealBackground.setToFinishedFrame();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The first-tab response always comes from the view model. Tab position and resume flag are
     * restored only when a saved bundle exists, so on a first launch they keep their defaults of 0
     * and false.
     */
    void getSaveInstanceValues(Bundle savedInstanceStates) {
        mFirstTeamResponse = mViewModel.getFirstTeamResponse();
        if (savedInstanceStates != null) {
            mSelectedTabPosition = savedInstanceStates.getInt(selectedTabKey);
            mAppResume = savedInstanceStates.getBoolean(mAppResumeKey);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // If the fragment's setup never ran and it is not visible, values are first pulled from
        // the base class's stored bundle so they are written back out rather than lost.
        if (!isFragCreated && !isVisible()) {
            if (msavedInstanceState != null) {
                getSaveInstanceValues(msavedInstanceState);
            }
        }
        super.onSaveInstanceState(outState);
        // The tab position is written only once a tab layout has been chosen; otherwise the key is
        // absent and restores as 0.
        if (mTabLayout != null) {
            int mSelectedTabPo = mTabLayout.getSelectedTabPosition();
            outState.putInt(selectedTabKey, mSelectedTabPo);
            LoggerUtils.d(TAG, "selectedTabKey onSaveInstanceState  :" + mSelectedTabPo);
        }
        outState.putString("fav_player_tab_url", mTabKey);
        outState.putBoolean(mAppResumeKey, mAppResume);
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {

    }

    @Override
    public void setupEvents() {

        // Replays the request stored under mRequestTag; any exception, including one from a tag
        // that was never set, is printed and swallowed.
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    NetworkCallback.retryRequest(mRequestTag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Hides the loader and colours the toolbar for the mode, then builds tabs and pager only when
     * the view model holds at least one filter and the fragment is attached.
     */
    public void setTeamGridViewPager() {
        showOrHideLoader(false);
        if (mActivity instanceof SingleFragmentActivity) {
            if (Constant.TEAM_GRID_LEGENDS_FLAG) {
                toolBar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.primary_color));
                mLinearLayoutTeamGridParent.setVisibility(View.VISIBLE);
            } else {
                toolBar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_3B2E71));
                mLinearLayoutTeamGridParent.setVisibility(View.VISIBLE);
                mLinearLayoutTeamGridParent.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_121212));
            }
        } else {
            toolBar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.primary_color));
            mLinearLayoutTeamGridParent.setVisibility(View.VISIBLE);
        }
        // The filter list and loaded flag are handed to the adapter only after a completed load;
        // before that the adapter receives an empty bundle.
        Bundle bundle = new Bundle();
        if (mViewModel.getHasLoadedOnce()) {
            bundle.putBoolean("player_list_loaded", mViewModel.getHasLoadedOnce());
            bundle.putParcelableArrayList("filter_list", mViewModel.getPageFilterList());
        }
        if (mActivity != null && isAdded() && getChildFragmentManager() != null && mViewModel.getPageFilterList().size() > 0) {


            // Tabs must exist before the listeners and current item are set, because setTabs may
            // move mSelectedTabPosition to the deep-linked or favourite tab.
            setTabs();
            Log.d(TAG, "init TeamGridPagerAdapter Edit");
            mTeamGridPagerAdapter = new TeamGridPagerAdapter(getChildFragmentManager(), bundle);
            mTeamGridViewPager.setAdapter(mTeamGridPagerAdapter);
            // Cleared so that tab selections from here on drive the pager.
            mAppResume = false;
            // Removing old listeners first stops repeated calls, for example after each response,
            // from stacking duplicate tab and page listeners.
            mTeamGridViewPager.clearOnPageChangeListeners();
            mTeamGridViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
            // Keeps every page alive; with 3 filters, the limit is 3, so no page is destroyed when
            // swiping between them.
            mTeamGridViewPager.setOffscreenPageLimit(mViewModel.getPageFilterList().size());
            mTabLayout.clearOnTabSelectedListeners();
            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Selecting a tab moves the pager and reports the tab's label to analytics
                    // under "TEAM GRID", but only when not resuming.
                    if (!mAppResume) {
                        mSelectedTabPosition = tab.getPosition();
                        mTeamGridViewPager.setCurrentItem(mSelectedTabPosition);
                        AnalyticsTag.setButtonClick(mViewModel.getPageFilterList().get(mSelectedTabPosition).getLabelT(), "TEAM GRID");
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // The tab losing selection gets the medium font; the selected tab's font is
                    // set in setTabs.
                    setTabTypeface(tab, FontUtils.fromAsset(mActivity, mActivity.getString(R.string.font_primary_medium)));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // Clamps a stale restored position, for example a saved 5 with only 3 tabs, back to 0.
            if (mTabLayout.getTabAt(mSelectedTabPosition) == null) {
                mSelectedTabPosition = 0;
            }
            mTeamGridViewPager.setCurrentItem(mSelectedTabPosition);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Rebuilds all tabs from the view model's filter list. Labels of filters with children get a
     * plus suffix, and the tab whose label matches level becomes favPlayerTabPosition. The tab
     * whose destination URL matches filter is preselected. With filters Men, Women and Academy and
     * level "women", favPlayerTabPosition becomes 1.
     */
    public void setTabs() {
        mTabLayout.removeAllTabs();
        if (mViewModel.getPageFilterList().size() > 0) {
            mTabLayout.setVisibility(View.VISIBLE);
            int selectedIndex = -1;
            for (int i = 0; i < mViewModel.getPageFilterList().size(); i++) {
                TabLayout.Tab tab = mTabLayout.newTab();
                String tabName = mViewModel.getPageFilterList().get(i).getLabelT();
                if(tabName.equalsIgnoreCase(level)) {
                    favPlayerTabPosition = i;
                    LoggerUtils.d(TAG, "favPlayerTabPosition in setTabs :" + favPlayerTabPosition);
                }
                if (mViewModel.getPageFilterList().get(i).getHaschildrenB()) {
                    tabName = tabName + " " + mActivity.getResources().getString(R.string.plus);
                }
                tab.setText(tabName);
                tab.setContentDescription(mViewModel.getPageFilterList().get(i).getLabelT() + " " + mActivity.getResources().getString(R.string.tab));
                mTabLayout.addTab(tab);
                // The URL match is case-insensitive; the index is the last tab added, so a later
                // match overrides an earlier one.
                if (!TextUtils.isEmpty(filter)
                        && mViewModel.getPageFilterList().get(i) != null &&
                        !TextUtils.isEmpty(mViewModel.getPageFilterList().get(i).getDestinationUrl()) && filter.toLowerCase().equalsIgnoreCase(mViewModel.getPageFilterList().get(i).getDestinationUrl())) {
                    selectedIndex = mTabLayout.getTabCount() - 1;
                }
            }
            // In picker mode without the legends flag, the favourite tab overrides any URL match,
            // and four or more tabs switch to scrollable mode.
            if(!Constant.TEAM_GRID_LEGENDS_FLAG && mActivity!=null && mActivity instanceof SingleFragmentActivity) {
                selectedIndex = favPlayerTabPosition;
                if (mTabLayout.getTabCount() >= 4) {
                    mTabLayout.setTabMode(mTabLayout.MODE_SCROLLABLE);
                }
            }
            // A single tab hides the player-type holder and skips the explicit selection.
            if (mTabLayout.getTabCount() == 1){
                ll_FavPlayer.setVisibility(View.GONE);}
            else if (selectedIndex > -1 && mTabLayout.getTabCount() > selectedIndex) {
                mSelectedTabPosition = selectedIndex;
                TabLayout.Tab tab = mTabLayout.getTabAt(selectedIndex);
                tab.select();
            }
        } else {
            mTabLayout.setVisibility(View.GONE);
        }

        if (mTabLayout.getTabAt(mSelectedTabPosition) == null) {
            mSelectedTabPosition = 0;
        }

        // Walks the tab layout's first child, one ViewGroup per tab, and restyles every TextView
        // inside each tab view. This relies on that hierarchy, so a non-ViewGroup child there
        // would fail the cast.
        ViewGroup vg = (ViewGroup) mTabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    if (mActivity != null && mActivity instanceof SingleFragmentActivity) {
                        // In picker mode the selected tab gets the secondary font and text keeps
                        // its case; the legends flag then forces extra-bold caps. Other hosts
                        // always get extra-bold caps.
                        setTabTypeface(mTabLayout.getTabAt(mSelectedTabPosition), FontUtils.fromAsset(mActivity, mActivity.getString(R.string.font_primary_secondary)));
                        ((TextView) tabViewChild).setAllCaps(false);
                        if (Constant.TEAM_GRID_LEGENDS_FLAG) {
                            ((TextView) tabViewChild).setTypeface(FontUtils.fromAsset(mActivity, mActivity.getString(R.string.font_primary_extrabld)));
                            ((TextView) tabViewChild).setAllCaps(true);
                        }
                    } else {
                        ((TextView) tabViewChild).setTypeface(FontUtils.fromAsset(mActivity, mActivity.getString(R.string.font_primary_extrabld)));
                        ((TextView) tabViewChild).setAllCaps(true);
                    }
                }
            }
        }

        // After 300 ms, if nested in NowWrapperFragment on any page but the first, the host
        // activity's tab view is shown with value 1f.
        new Handler().postDelayed(() -> {
            if(mActivity!=null && getParentFragment()!=null && getParentFragment() instanceof NowWrapperFragment){
                if (null != mActivity && ((NowWrapperFragment) getParentFragment()).viewPager.getCurrentItem() != 0) {
                    ((BaseFragmentActivity) mActivity).showHideTabView(1f);
                }
            }
        }, 300);

    }


    /**
     * Reattaches this instance as the listener for the list request under its tag, so a reply to a
     * request started by an earlier instance reaches the current views.
     */
    void updateNetworkCallback() {
        if (mViewModel.isDataAlreadyLoading()) {
            showOrHideLoader(true);
            NetworkCallback.updateListener("TEAM_GRID_EVENT_LOAD_LIST", this);
        }
    }

    /**
     * The loading flag is set on the view model, not the fragment, so a recreated fragment sees it
     * in setupDefaults and reattaches instead of sending a second request.
     */
    public void loadFromServer() {
        // Get data From server via Network call
        showOrHideLoader(true);
        ManuApiRequesetHandler.onDownloadingTeamGridPage("TEAM_GRID_EVENT_LOAD_LIST", true, null, TeamGridMainFragment.this);
        mViewModel.setDataAlreadyLoading(true);

    }

    /**
     * Requests the women-team grid under its own tag, with a fixed filter string and the boolean
     * argument set to false instead of true.
     */
    private void loadDataFromServer() {
        // Get data From server via Network call
        showOrHideLoader(true);
        ManuApiRequesetHandler.onDownloadingTeamGridPage("ON_DOWNLOADING_TEAM_GRID_WOMEN", false, "Team%20Level%2FWomen%20Team", TeamGridMainFragment.this);
        try {
            Thread.sleep(1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResponse(Object response, String tag) {
        // Same tab-view reveal as in setTeamGridViewPager, repeated for every response.
        if(mActivity!=null && getParentFragment()!=null && getParentFragment() instanceof NowWrapperFragment){
            if (null != mActivity && ((NowWrapperFragment) getParentFragment()).viewPager.getCurrentItem() != 0) {
                ((BaseFragmentActivity) mActivity).showHideTabView(1f);
            }
        }
        // Any reply hides the error screen and restores tab accessibility; the loader stays shown
        // until a later path hides it.
        mRequestTag = tag;
        errorBlankScreen.setVisibility(View.GONE);
        handleErrorForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        AnimationUtils.startCircularRevealAnimation(getView(), true, 500);
        showOrHideLoader(true);
        // String replies are parsed into TeamGrid with Gson; any other non-null reply is cast
        // directly to TeamGrid.
        if (response instanceof String) {
            Gson gson = new Gson();
            response = gson.fromJson(response.toString(), TeamGrid.class);
        }
        if (response != null) {
            TeamGrid teamGrid = (TeamGrid) response;
            // The women reply in HomeActivity only adds favourite-enabled tags, in goalkeeper,
            // defender, midfielder and forward order, to menWomenPlayerList.
            if (mActivity instanceof HomeActivity && tag.equalsIgnoreCase("ON_DOWNLOADING_TEAM_GRID_WOMEN")) {
                List<Doc> docGoalKeeperCategory, docDefenderCategory, docMidfielderCategory, docForwardCategory;

                List<Doc> playerListOfaCategoryList = new ArrayList<>();
                docGoalKeeperCategory = getPlayerListOfaCategory(teamGrid.getFirstTabResponse().getmGrouped().getmCategoryGoalKeeper());
                docDefenderCategory = getPlayerListOfaCategory(teamGrid.getFirstTabResponse().getmGrouped().getmCategoryDefender());
                docMidfielderCategory = getPlayerListOfaCategory(teamGrid.getFirstTabResponse().getmGrouped().getmCategoryMidfielder());
                docForwardCategory = getPlayerListOfaCategory(teamGrid.getFirstTabResponse().getmGrouped().getmCategoryForward());
                playerListOfaCategoryList.addAll(docGoalKeeperCategory);
                playerListOfaCategoryList.addAll(docDefenderCategory);
                playerListOfaCategoryList.addAll(docMidfielderCategory);
                playerListOfaCategoryList.addAll(docForwardCategory);

                for (int i = 0; i < playerListOfaCategoryList.size(); i++) {
                    if (playerListOfaCategoryList.get(i).isEnableMyFavouritePlayer()) {
                        menWomenPlayerList.add(playerListOfaCategoryList.get(i).getmPlayerTag());
                    }
                }
            }
            // The list reply in HomeActivity replaces the view model's filters, marks loading
            // finished, and rewrites the stored "fav_player_left_the_club" list. Because
            // menWomenPlayerList is shared, a women reply handled earlier leaves its tags in the
            // saved list as well.
            if (mActivity instanceof HomeActivity && tag.equalsIgnoreCase("TEAM_GRID_EVENT_LOAD_LIST")) {
                if (teamGrid.getmPageFilterResponse() != null) {
                    mFilterResponse = teamGrid.getmPageFilterResponse().getmResponse();
                }
                mViewModel.setHasLoadedOnce(true);
                mViewModel.setDataAlreadyLoading(false);
                if (mViewModel.getPageFilterList().size() > 0)
                    mViewModel.getPageFilterList().clear();
                CommonUtils.getFilterList(mFilterResponse, mViewModel.getPageFilterList());

                List<Doc> docGoalKeeperCategory, docDefenderCategory, docMidfielderCategory, docForwardCategory;

                if (teamGrid.getFirstTabResponse() != null && teamGrid.getFirstTabResponse().getmGrouped() != null) {
                    List<Doc> playerListOfaCategoryList = new ArrayList<>();
                    docGoalKeeperCategory = getPlayerListOfaCategory(teamGrid.getFirstTabResponse().getmGrouped().getmCategoryGoalKeeper());
                    docDefenderCategory = getPlayerListOfaCategory(teamGrid.getFirstTabResponse().getmGrouped().getmCategoryDefender());
                    docMidfielderCategory = getPlayerListOfaCategory(teamGrid.getFirstTabResponse().getmGrouped().getmCategoryMidfielder());
                    docForwardCategory = getPlayerListOfaCategory(teamGrid.getFirstTabResponse().getmGrouped().getmCategoryForward());
                    if (docGoalKeeperCategory != null) playerListOfaCategoryList.addAll(docGoalKeeperCategory);
                    if (docDefenderCategory != null) playerListOfaCategoryList.addAll(docDefenderCategory);
                    if (docMidfielderCategory != null) playerListOfaCategoryList.addAll(docMidfielderCategory);
                    if (docForwardCategory != null) playerListOfaCategoryList.addAll(docForwardCategory);

                    for (int i = 0; i < playerListOfaCategoryList.size(); i++) {
                        if (playerListOfaCategoryList.get(i).isEnableMyFavouritePlayer()) {
                            menWomenPlayerList.add(playerListOfaCategoryList.get(i).getmPlayerTag());
                        }
                    }
                    Preferences.getInstance(mActivity).remove("fav_player_left_the_club");
                    Preferences.getInstance(mActivity).saveList(menWomenPlayerList, "fav_player_left_the_club");
                }
            }else if (Constant.TEAM_GRID_LEGENDS_FLAG) {
                if (teamGrid.getmPageFilterResponse() != null) {
                    mFilterResponse = teamGrid.getmPageFilterResponse().getmResponse();
                }
                mViewModel.setHasLoadedOnce(true);
                mViewModel.setDataAlreadyLoading(false);
                if (mViewModel.getPageFilterList().size() > 0)
                    mViewModel.getPageFilterList().clear();
                CommonUtils.getFilterList(mFilterResponse, mViewModel.getPageFilterList());
            } else if (mActivity instanceof SingleFragmentActivity && tag.equalsIgnoreCase("TEAM_GRID_EVENT_LOAD_LIST")) {
                if (teamGrid.getmFavouritePlayerFiltersResponse() != null) {
                    mFavouriteFilterResponse = teamGrid.getmFavouritePlayerFiltersResponse().getmResponse();
                }
                mViewModel.setHasLoadedOnce(true);
                mViewModel.setDataAlreadyLoading(false);
                if (mViewModel.getPageFilterList().size() > 0)
                    mViewModel.getPageFilterList().clear();
                CommonUtils.getFavouriteFilterList(mFavouriteFilterResponse, mViewModel.getPageFilterList());

                List<Doc> docGoalKeeperCategory, docDefenderCategory, docMidfielderCategory, docForwardCategory;

                List<Doc> menPlayerListOfaCategoryList = new ArrayList<>();
                docGoalKeeperCategory = getPlayerListOfaCategory(teamGrid.getFirstTabResponse().getmGrouped().getmCategoryGoalKeeper());
                docDefenderCategory = getPlayerListOfaCategory(teamGrid.getFirstTabResponse().getmGrouped().getmCategoryDefender());
                docMidfielderCategory = getPlayerListOfaCategory(teamGrid.getFirstTabResponse().getmGrouped().getmCategoryMidfielder());
                docForwardCategory = getPlayerListOfaCategory(teamGrid.getFirstTabResponse().getmGrouped().getmCategoryForward());
                menPlayerListOfaCategoryList.addAll(docGoalKeeperCategory);
                menPlayerListOfaCategoryList.addAll(docDefenderCategory);
                menPlayerListOfaCategoryList.addAll(docMidfielderCategory);
                menPlayerListOfaCategoryList.addAll(docForwardCategory);
                for (int i = 0; i < menPlayerListOfaCategoryList.size(); i++) {
                    if (menPlayerListOfaCategoryList.get(i).isEnableMyFavouritePlayer()) {
                        menWomenPlayerList.add(menPlayerListOfaCategoryList.get(i).getmPlayerTag());
                    }
                }
                Preferences.getInstance(mActivity).saveList(menWomenPlayerList, "men_list");
                String prefsLevel = Preferences.getInstance(mActivity).getFromPrefs("fav_player_label","");
                if(prefsLevel.equalsIgnoreCase("men") || prefsLevel.isEmpty()){
                    List<String> stringMenList = Preferences.getInstance(mActivity).getList("men_list");
                    Preferences.getInstance(mActivity).saveList(stringMenList,"fav_player_left_the_club");
                }
            }

            // A women reply never replaces the first-tab data. If it arrives before any list
            // reply, mFirstTeamResponse is still null and the blank screen shows until the list
            // reply hides it again.
            if (!tag.equalsIgnoreCase("ON_DOWNLOADING_TEAM_GRID_WOMEN")) {
                mFirstTeamResponse = teamGrid.getFirstTabResponse();
                mViewModel.setFirstTeamResponse(mFirstTeamResponse);
            }
            if (mFirstTeamResponse == null) { //No Player Found - Blank Screen
                errorBlankScreen.setVisibility(View.VISIBLE);
                showOrHideLoader(false);
                return;
            }
            // With filters present, the pager is built, and after 20 ms the heading receives
            // accessibility event 8 if it is on screen.
            if (mViewModel.getPageFilterList().size() > 0) {
                setTeamGridViewPager();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mTextViewTeamHeading.isShown()) {
                            mTextViewTeamHeading.sendAccessibilityEvent(8);
                        }
                    }
                }, 20);
            } else {
                LoggerUtils.d(TAG, "else 1");
                errorBlankScreen.setVisibility(View.VISIBLE);
                showOrHideLoader(false);
            }

        } else {
            // A null reply, for example a String body that Gson parses as null, also ends on the
            // blank screen.
            LoggerUtils.d(TAG, "else 2"+favPlayerTabPosition);
            errorBlankScreen.setVisibility(View.VISIBLE);
            showOrHideLoader(false);
        }

    }

    private void menWomenData(List<Doc> liftedTheClubResponseList) {
        String playerId = Preferences.getInstance(mActivity).getFromPrefs("fav_player_tag", "");
        for (int i = 0; i < liftedTheClubResponseList.size(); i++) {
            if (liftedTheClubResponseList.get(i).getName().equalsIgnoreCase(playerId)) {
                Preferences.getInstance(mActivity).saveToPrefs("fav_player_left_the_club", true);
            }
        }
    }

    /**
     * Returns the category's docs, or null when the category or its inner response is missing;
     * only the HomeActivity list branch checks for null before adding.
     */
    List<Doc> getPlayerListOfaCategory(Category documentCategory) {
        if (documentCategory != null) {
            Response response = documentCategory.getmResponse();
            if (response != null) {
                return response.getDocs();
            }
        }
        return null;
    }


    /**
     * Called with YES after a reply and NO after a failure, so the tabs drop out of accessibility
     * while the error screen shows.
     */
    private void handleErrorForAccessibility(int impForAccMode) {
        mTabLayout.setImportantForAccessibility(impForAccMode);
    }

    /**
     * The tag is kept for the retry button, and the loading flag is cleared, so the next
     * setupDefaults starts a new fetch instead of waiting for a listener that will not be called.
     */
    @Override
    public void onFailure(String msg, String tag) {
        if(mActivity!=null && getParentFragment()!=null && getParentFragment() instanceof NowWrapperFragment){
            if (null != mActivity && ((NowWrapperFragment) getParentFragment()).viewPager.getCurrentItem() != 0) {
                ((BaseFragmentActivity) mActivity).showHideTabView(1f);
            }
        }
        mRequestTag = tag;
        errorBlankScreen.setVisibility(View.VISIBLE);
        handleErrorForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        showOrHideLoader(false);
        mViewModel.setDataAlreadyLoading(false);
        if (msg.isEmpty() || msg.equals("")) {
        } else {
        }
    }

    /**
     * Reapplies the toolbar colour for the mode on every resume, since other screens may have
     * changed it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mActivity instanceof SingleFragmentActivity && Constant.TEAM_GRID_LEGENDS_FLAG) {
            toolBar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.primary_color));
        } else if (mActivity instanceof SingleFragmentActivity) {
            toolBar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_3B2E71));
        } else {
            toolBar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.primary_color));
        }
        sendAccessibilityFocus();
        // Fetches again when the host marks a service call on resume and either no filters are
        // loaded or the adapter has no page at the selected position.
        if (((BaseFragmentActivity) mActivity).mServiceCallOnAppResumed && (mViewModel.getPageFilterList().size() == 0 || mTeamGridPagerAdapter.getItem(mSelectedTabPosition) == null)) {
            loadFromServer();
        }
    }

    /**
     * Delegates to the host activity's shared loader; it does nothing once the fragment has no
     * activity.
     */
    private void showOrHideLoader(boolean isShow) {
        if (mActivity != null)
            ((BaseFragmentActivity) mActivity).showOrHideLoaderGifView(isShow);
    }

    private void sendLoaderAccessibilityEvent() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mActivity != null && mActivity instanceof HomeActivity) {
                    ((HomeActivity) mActivity).sendLoaderAccessibilityEvent(8);

                }
            }
        }, 800);
    }

    /**
     * After 100 ms, copies the heading text onto the header container and sends it event 8; it
     * stops early if the header view was never bound.
     */
    public void sendAccessibilityFocus() {
        new Handler().postDelayed(() -> {
            if (layoutAppBarHeader == null)
                return;
            layoutAppBarHeader.setContentDescription(mTextViewTeamHeading.getText());
            layoutAppBarHeader.sendAccessibilityEvent(8);
        }, 100);
    }


    /**
     * Starts the bar above its rest position by its own height, for example at -168 for a 168 px
     * bar, then slides it to 0 over 300 ms after a 300 ms delay, slowing as it arrives.
     */
    private void animateAppBarLayout() {
        mAppBarLayout.setTranslationY(-mAppBarLayout.getHeight());
        mAppBarLayout.animate().translationY(0).setDuration(300)
                .setStartDelay(300).setInterpolator(INTERPOLATOR);
    }


    /**
     * Only the reveal state value 2 shows the app bar with the dark background and slide-in; any
     * other value hides the bar.
     */
    @Override
    public void onStateChange(int state) {
        if (2 == state) {
            mAppBarLayout.setVisibility(View.VISIBLE);
            mCoordinatorLayoutParent.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_1d1d1d));
            animateAppBarLayout();
        } else {
            mAppBarLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Any returned result removes this fragment from its manager; an IllegalStateException from
     * committing after state was saved is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            getFragmentManager().beginTransaction().remove(this).commit();
            LoggerUtils.e("Back to  " , " TeamgridPagerFrag ");
        } catch (IllegalStateException e) {
        }

    }
    private String gigyaUid;

    /**
     * Selecting tab 0 goes through the tab listener, so the pager also returns to page 0 unless
     * mAppResume is set.
     */
    public void resetTabAndScroll() {
        if (mAppBarLayout != null)
            mAppBarLayout.setExpanded(true);
        if (mTabLayout != null && mTabLayout.getTabCount() > 0 && mTabLayout.getTabAt(0) != null) {
            Objects.requireNonNull(mTabLayout.getTabAt(0)).select();
        }
    }

    /**
     * Reads from the view model, so it can be non-null even before this instance has received a
     * reply.
     */
    public PlayerGridResponse getFirstTeamResponseList() {
        return mViewModel.getFirstTeamResponse();
    }

    /**
     * Forwards only after both the adapter and the pager exist; before the first pager build, it
     * does nothing.
     */
    public void notifyOrientationChange() {
        if (mTeamGridPagerAdapter != null && mTeamGridViewPager != null)
            mTeamGridPagerAdapter.notifyOrientationChange();
    }

    /**
     * Stores the new filter even when no tab matches, so the next setTabs can preselect it. The
     * first tab whose destination URL equals it, ignoring case, is selected, and the pager follows
     * through the tab listener.
     */
    public void changeFilterTab(String filter) {
        this.filter = filter;
        int selectedIndex = -1;
        if (mViewModel.getPageFilterList().size() > 0 && mTabLayout != null) {
            for (int i = 0; i < mViewModel.getPageFilterList().size(); i++) {
                if (filter != null && !TextUtils.isEmpty(mViewModel.getPageFilterList().get(i).getDestinationUrl()) && filter.toLowerCase().equalsIgnoreCase(mViewModel.getPageFilterList().get(i).getDestinationUrl().toLowerCase())) {
                    selectedIndex = i;
                    break;
                }
            }
            if (selectedIndex > -1 && mTabLayout.getTabCount() > selectedIndex && mTabLayout.getTabAt(selectedIndex) != null)
                mTabLayout.getTabAt(selectedIndex).select();
        }
    }

    /**
     * Outside SingleFragmentActivity, the fragment removes itself first. In every case, it then
     * returns RESULT_OK with the jersey number, player tag, tab URL and selected tab position, and
     * finishes the activity.
     */
    private void closeFragment() {
        if(mActivity != null) {
            if(!(mActivity instanceof SingleFragmentActivity)) {
                requireActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            }
        }
        Intent intent = new Intent();
        intent.putExtra("PlayerJerseyNo", userJerseyNo);
        intent.putExtra("PlayerTag", mPlayerTag);
        intent.putExtra("fav_player_tab_url", mTabKey);
        intent.putExtra("selectedTabKey", mSelectedTabPosition);
        LoggerUtils.d(TAG,"selectedTabKey :"+mSelectedTabPosition);
        mActivity.setResult(Activity.RESULT_OK,intent);
        mActivity.finish();
    }

    /**
     * Builds a JSON object holding the favourite player id and jersey number, and a parameter map
     * holding the user id and that JSON as a string; a JSONException from put is printed.
     */
    public void gigyaCallToSaveData(String playerTag, String userJerseyNo, String gigyaUid, Boolean closeFragment) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("favoritePlayerID", playerTag);
            jsonObject.put("jerseyNo", userJerseyNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        params.put("UID", gigyaUid);
        params.put("data", jsonObject.toString());
    }
    /**
     * Applies the typeface to each TextView directly inside the tab's view, leaving other children
     * such as icons unchanged.
     */
    private void setTabTypeface(TabLayout.Tab tab, Typeface typeface) {
        for (int i = 0; i < tab.view.getChildCount(); i++) {
            View view = tab.view.getChildAt(i);
            if (view instanceof TextView) {
                ((TextView) view).setTypeface(typeface);
            }
        }
    }

}
