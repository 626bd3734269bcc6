/*
 * Shows one tab of a team grid as a vertical RecyclerView of category cards: playing positions,
 * staff, legend lists, an optional ad card and a footer sponsor card. The first tab takes its
 * grouped data from the parent TeamGridMainFragment in init. Other tabs request it from the server
 * with a key built from the tab's page filter, from onResume or the retry button, whenever no card
 * list exists yet. onResponse turns the reply into TeamGrid, builds mListOfCategory and binds it
 * through setUpTeamCategoryLayout. A local "updatePlayerList" broadcast, registered between
 * onStart and onStop, rebinds the same list with animations locked.
 */
package com.lanvivex.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanvivex.adapters.viewholder.TeamGridScreenAdapter;
import com.lanvivex.adapters.viewholder.TemplatePlayerCategory;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.model.config.SponsorDocResponse;
import com.lanvivex.model.teamgrid.Category;
import com.lanvivex.model.teamgrid.Grouped;
import com.lanvivex.model.teamgrid.PlayerGridResponse;
import com.lanvivex.model.teamgrid.TeamGrid;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.Response;
import com.lanvivex.model.unitednow.mainlisting.FilterDoc;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentTeamGridPagerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements NetworkResponseListener so the request started in loadDataFromServer reports back
 * through onResponse or onFailure, with the tag it was sent with.
 */
public class TeamGridPagerFragment extends BaseFragment<FragmentTeamGridPagerBinding>
        implements NetworkResponseListener {

    public static final String TEAMGRID_LIST_KEY = "TEAMGRID_LIST_KEY";

    /**
     * Bundle key that getSaveInstanceValues reads into the position array.
     */
    public static final String SCROLL_POSITION = "scrollposition";
    /**
     * Per-category doc lists, filled by getAllCategoryPlayerList from each Category's response;
     * getPlayerData uses locals of the same names and leaves these untouched.
     */
    List<Doc> mGoalKeeperList;
    List<Doc> mDefenderList;
    List<Doc> mMidfielderList;
    List<Doc> mForwardsList;
    List<Doc> mManagerList;
    List<Doc> mReserveCoachList;
    List<Doc> mAcademyCoachList;
    List<Doc> mPhysioList;
    List<Doc> mLegendsList;
    List<Doc> mFirstTeamCoachList;

    /**
     * Shown when arguments or the filter doc are missing, when a response is null or has another
     * tag, and on failure; onResponse hides it first.
     */
    View errorBlankScreen;
    /**
     * Set in onActivityCreated; onSaveInstanceState checks it together with isVisible() to decide
     * whether to re-read stored values before saving.
     */
    boolean isFragCreated;
    ConstraintLayout mFrameLayoutParent;
    FrameLayout mFrameLayoutProgressBar;
    RecyclerView mRecyclerView;
    /**
     * Structure for Grouped json key from the response object
     */
    Grouped mGrouped;

    String mRequestTag;

    /**
     * Ordered cards handed to the adapter. It stays null until built, and onResume treats null or
     * empty as a sign to fetch.
     */
    List<Category> mListOfCategory;
    public TeamGridScreenAdapter mTeamGridRecyclerViewAdapter;
    /**
     * Saved and restored under "alreadyLoadingKey" and reset to false on failure.
     */
    boolean isDataAlreadyLoading = false;
    ManuButtonView retry;
    /**
     * Grouped data for this tab. Once it is set, by the parent in init or by onResponse,
     * loadDataFromServer sends no request.
     */
    private PlayerGridResponse mPlayerGridResponse;
    /**
     * Legend categories from the last TeamGrid response; they come after the staff cards and are
     * null until onResponse sets them.
     */
    private Category mTopAppearancesResponse;
    private Category mTopScorerResponse;
    private Category mFormerManagerResponse;
    /**
     * URL-encoded key sent with the request; it stays empty when the filter doc has no page filter
     * list.
     */
    private String mTabKey = "";
    private String mTabName;
    /**
     * Read from preferences in init, default 0, and passed to the adapter.
     */
    int mTabPosition;
    private FilterDoc mFilterdoc;
    private boolean isFirstTab;
    // java array for maintaining position of all recycler views
    int[] position;
    LinearLayout blankScreenLayout;
    /**
     * Ignores the intent's content and rebinds the current list with animations locked; before any
     * list is built it does nothing.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mListOfCategory != null) {
                mTeamGridRecyclerViewAdapter.setLockedAnimations(true);
                mTeamGridRecyclerViewAdapter.setData(mListOfCategory);
            }
        }
    };
    /**
     * True until the first setUpTeamCategoryLayout call, so only the first binding plays the card
     * animations.
     */
    boolean isLoadedFirstTime = true;

    /**
     * @param tabLabel      tab label string
     * @param isFirstPosUrl true for the first tab, which takes its data from the parent fragment
     */
    public static TeamGridPagerFragment newInstance(Bundle bundle, String tabLabel, boolean isFirstPosUrl) {
        // mTabName and isFirstTab are plain fields, not arguments. The instance is retained across
        // configuration changes, and mTabName is also written to saved state.
        TeamGridPagerFragment teamGridPagerFragment = new TeamGridPagerFragment();
        teamGridPagerFragment.mTabName = tabLabel;
        teamGridPagerFragment.setArguments(bundle);
        teamGridPagerFragment.isFirstTab = isFirstPosUrl;
        return teamGridPagerFragment;
    }

    /**
     * Flat list of player docs from the four position categories; getPlayerData only appends to
     * it.
     */
    List<Doc> mListOfCategoryData = new ArrayList<>();
    /**
     * Favourite player tags merged from the "men_list" and "women_list" preference lists.
     */
    List<String> menWomenPlayerList = new ArrayList<>();

    @Override
    public FragmentTeamGridPagerBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTeamGridPagerBinding.inflate(inflater, container, false);
    }

    /**
     * Reads the tab position and filter doc and derives mTabKey. For example, a page filter list
     * ["a,b","c"] joins to "a,b_c", the comma replace gives "a_b_c", and Uri.encode leaves it
     * unchanged. The first tab also copies the parent's response here, which later stops
     * loadDataFromServer from sending a request.
     */
    @Override
    public void init() {
        Preferences.getInstance(mActivity).getFromPrefs("fav_player_label", "");
        Preferences.getInstance(mActivity).getFromPrefs("fav_player_tab_url", "");
        mTabPosition = Preferences.getInstance(mActivity).getFromPrefs("fav_player_tab_position", 0);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mFilterdoc = bundle.getParcelable("filter_url_key");
            LoggerUtils.d("TeamGridPagerFragment", "mTabPosition :" + mTabPosition);
            LoggerUtils.d("TeamGridPagerFragment", "mFilterdoc :" + mFilterdoc);
            if (mFilterdoc != null) {
                List<String> pageFilterSM = mFilterdoc.getPagefilterSm();
                if (pageFilterSM != null) {
                    mTabKey = Uri.encode(TextUtils.join("_", pageFilterSM).replaceAll(",", "_"));
                }

                if (isFirstTab && getParentFragment() != null) {
                    // The cast assumes the parent is a TeamGridMainFragment; any other parent type
                    // throws ClassCastException.
                    TeamGridMainFragment teamGridMainFragment = ((TeamGridMainFragment) getParentFragment());
                    this.mPlayerGridResponse = teamGridMainFragment.getFirstTeamResponseList();
                    Log.d("TeamGridPagerFragment", "mPlayerGridResponse : " );
                }
            } else {
                LoggerUtils.d("TeamGridPagerFragment", "else of mFilterDoc is null:");
                // Without a filter doc there is no key to request with, so the error view is shown
                // at once.
                errorBlankScreen.setVisibility(View.VISIBLE);
            }
        } else {
            LoggerUtils.d("TeamGridPagerFragment", "else of Bundle is null: ");
            errorBlankScreen.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restores saved values, then builds and binds cards from data already in hand: the parent's
     * data for the first tab, or a retained earlier response.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isFragCreated = true;
        getSaveInstanceValues(savedInstanceState);

        if (mPlayerGridResponse != null) {
            getAllCategoryPlayerList(mPlayerGridResponse);
        }
        // Non-null only if building ran with an attached activity and a Grouped block.
        if (mListOfCategory != null) {
            setUpTeamCategoryLayout();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance and its fields, such as responses and lists, across configuration
        // changes instead of recreating it.
        setRetainInstance(true);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_team_grid_pager;
    }

    @Override
    public void onRestore(Bundle state) {

    }

    /**
     * Does nothing for a null bundle, so first creation keeps field defaults.
     */
    void getSaveInstanceValues(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            isDataAlreadyLoading = savedInstanceState.getBoolean("alreadyLoadingKey");
            mTabName = savedInstanceState.getString("TabName");
            position = savedInstanceState.getIntArray(SCROLL_POSITION);
            LoggerUtils.d("TeamGridPagerFragment", "position in getSaveInstanceValues : " + position);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // When the fragment never reached onActivityCreated and is not visible, fields are first
        // refilled from the stored msavedInstanceState bundle, so the values written below are the
        // restored ones rather than defaults.
        if (!isFragCreated && !isVisible()) {
            if (msavedInstanceState != null)
                getSaveInstanceValues(msavedInstanceState);
        }
        super.onSaveInstanceState(outState);
        outState.putBoolean("alreadyLoadingKey", isDataAlreadyLoading);
        outState.putString("TabName", mTabName);

    }

    /**
     * Rebuilds mListOfCategory in a fixed order: goalkeepers, defenders, midfielders, forwards,
     * manager, first-team coach, academy coach, reserve coach, physio, top appearances, top scorer
     * and former manager. After these come the ad card, when that feature is supported, and the
     * footer card, which is always added. A category gets in only when its docs are non-null and
     * non-empty. It is then stamped with its content type and a heading from resources. Example:
     * docs only for defenders and manager, no legends and ads off give [DEFENDERS, MANAGER,
     * FOOTER_SPONSOR].
     */
    void getAllCategoryPlayerList(PlayerGridResponse playerGridResponse) {
        if (getActivity() != null) {
            // Returns before touching mListOfCategory when detached or when Grouped is missing, so
            // any earlier list is kept.
            if (!isAdded()) return;
            if (playerGridResponse == null || playerGridResponse.getmGrouped() == null) return;
            mGrouped = playerGridResponse.getmGrouped();
            if (mGrouped == null) return;
            mListOfCategory = new ArrayList<>();
            Category mGoalkeeperData = mGrouped.getmCategoryGoalKeeper();
            mGoalKeeperList = getPlayerListOfaCategory(mGoalkeeperData);
            if (null != mGoalkeeperData && null != mGoalKeeperList && mGoalKeeperList.size() > 0) {
                mGoalkeeperData.setContentTypeText(Constant.CardType.GOALKEEPERS.toString());
                mGoalkeeperData.setCategoryHeadingText(getActivity().getString(R.string.txt_goalkeper));
                mListOfCategory.add(mGoalkeeperData);
            }
            Category mDefenderData = mGrouped.getmCategoryDefender();
            mDefenderList = getPlayerListOfaCategory(mDefenderData);
            if (null != mDefenderData && null != mDefenderList && mDefenderList.size() > 0) {
                mDefenderData.setContentTypeText(Constant.CardType.DEFENDERS.toString());
                mDefenderData.setCategoryHeadingText(getActivity().getString(R.string.txt_defender));
                mListOfCategory.add(mDefenderData);
            }

            /** adding mMidfielder data **/

            Category mMidfielderData = mGrouped.getmCategoryMidfielder();
            mMidfielderList = getPlayerListOfaCategory(mMidfielderData);
            if (null != mMidfielderData && null != mMidfielderList && mMidfielderList.size() > 0) {
                mMidfielderData.setContentTypeText(Constant.CardType.MIDFIELDERS.toString());
                mMidfielderData.setCategoryHeadingText(getActivity().getString(R.string.txt_midfielder));
                mListOfCategory.add(mMidfielderData);
            }

            /** adding mForwardsData data **/

            Category mForwardsData = mGrouped.getmCategoryForward();
            mForwardsList = getPlayerListOfaCategory(mForwardsData);
            if (null != mForwardsData && null != mForwardsList && mForwardsList.size() > 0) {
                mForwardsData.setContentTypeText(Constant.CardType.FORWARDS.toString());
                mForwardsData.setCategoryHeadingText(getActivity().getString(R.string.txt_forward));
                mListOfCategory.add(mForwardsData);
            }

            /** adding mManagerData data **/
            Category mManagerData = mGrouped.getmCategoryManager();
            mManagerList = getPlayerListOfaCategory(mManagerData);
            if (null != mManagerData && null != mManagerList && mManagerList.size() > 0) {
                mManagerData.setContentTypeText(Constant.CardType.MANAGER.toString());
                mManagerData.setCategoryHeadingText(getActivity().getString(R.string.txt_manager));
                mListOfCategory.add(mManagerData);
            }

            /** adding Coach  Data **/

            Category CoachData = mGrouped.getmCategoryFirstTeamCoach();
            mFirstTeamCoachList = getPlayerListOfaCategory(CoachData);
            if (null != CoachData && null != mFirstTeamCoachList && mFirstTeamCoachList.size() > 0) {
                CoachData.setContentTypeText(Constant.CardType.FIRST_TEAM_COACH.toString());
                CoachData.setCategoryHeadingText(getActivity().getString(R.string.txt_first_team_coach));
                mListOfCategory.add(CoachData);
            }
            /** adding academyCoach data**/

            Category mAcademyCoachData = mGrouped.getmCategoryAcademyCoach();
            mAcademyCoachList = getPlayerListOfaCategory(mAcademyCoachData);
            if (null != mAcademyCoachData && null != mAcademyCoachList && mAcademyCoachList.size() > 0) {
                mAcademyCoachData.setContentTypeText(Constant.CardType.ACADEMY_COACH.toString());
                mAcademyCoachData.setCategoryHeadingText(getActivity().getString(R.string.txt_academy_coach));
                mListOfCategory.add(mAcademyCoachData);
            }

            /** adding mReserveCoachData data **/
            Category mReserveCoachData = mGrouped.getmCategoryReserveCoach();
            mReserveCoachList = getPlayerListOfaCategory(mReserveCoachData);
            if (null != mReserveCoachData && null != mReserveCoachList && mReserveCoachList.size() > 0) {
                mReserveCoachData.setContentTypeText(Constant.CardType.RESERVE_COACH.toString());
                mReserveCoachData.setCategoryHeadingText(getActivity().getString(R.string.txt_reserve_coach));
                mListOfCategory.add(mReserveCoachData);
            }

            /** adding mPhysioData data **/

            Category mPhysioData = mGrouped.getmCategoryPhysio();
            mPhysioList = getPlayerListOfaCategory(mPhysioData);
            if (null != mPhysioData && null != mPhysioList && mPhysioList.size() > 0) {
                mPhysioData.setContentTypeText(Constant.CardType.PHYSIO.toString());
                mPhysioData.setCategoryHeadingText(getActivity().getString(R.string.txt_physio));
                mListOfCategory.add(mPhysioData);
            }

            /** adding legends data **/

            Category mLegendsData = mTopAppearancesResponse;
            mLegendsList = getPlayerListOfaCategory(mLegendsData);
            if (null != mLegendsData && null != mLegendsList && mLegendsList.size() > 0) {
                mLegendsData.setContentTypeText(Constant.CardType.TOP_APPEARANCES.toString());
                mLegendsData.setCategoryHeadingText(getActivity().getString(R.string.txt_categoryTopAppearances));
                mListOfCategory.add(mLegendsData);
            }

            // mLegendsData and mLegendsList are reused for each legend kind; after this block
            // mLegendsList holds the former-manager docs.
            mLegendsData = mTopScorerResponse;
            mLegendsList = getPlayerListOfaCategory(mLegendsData);
            if (null != mLegendsData && null != mLegendsList && mLegendsList.size() > 0) {
                mLegendsData.setContentTypeText(Constant.CardType.TOP_SCORER.toString());
                mLegendsData.setCategoryHeadingText(getActivity().getString(R.string.txt_categoryTopScorer));
                mListOfCategory.add(mLegendsData);
            }
            mLegendsData = mFormerManagerResponse;
            mLegendsList = getPlayerListOfaCategory(mLegendsData);
            if (null != mLegendsData && null != mLegendsList && mLegendsList.size() > 0) {
                mLegendsData.setContentTypeText(Constant.CardType.FORMER_MANAGER.toString());
                mLegendsData.setCategoryHeadingText(getActivity().getString(R.string.txt_categoryFormerManager));
                mListOfCategory.add(mLegendsData);
            }


            /** Adding dfp ad card**/
            if (LocaleUtility.isFeatureSupported(ManUApplication.getInstance(),
                    Constant.DisabledFeatureKey.DFP_ADS.toString())) {
                // The ad card carries no docs, only a content type for the adapter to pick its
                // layout.
                Category dfpadcategory = new Category();
                dfpadcategory.setContentTypeText(Constant.CardType.DFP_AD_NEW.toString());
                mListOfCategory.add(dfpadcategory);
            }

            /** Adding Footer SPONSOR card**/
            Category footerSponsorCategory = new Category();
            // Added unconditionally here, unlike getLegendList, which checks stored footer sponsor
            // data first.
            footerSponsorCategory.setContentTypeText(Constant.CardType.FOOTER_SPONSOR.toString());
            mListOfCategory.add(footerSponsorCategory);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop with the same receiver instance, so
        // broadcasts reach only a started fragment.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver((broadcastReceiver),
                new IntentFilter("updatePlayerList"));
    }

    @Override
    public void onStop() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver);
        super.onStop();
    }

    /**
     * Needs mListOfCategory non-null and the views initialized. It creates a fresh adapter and
     * layout manager on every call. Bottom padding is the sum of two dimension resources in
     * pixels, truncated to int: if they resolve to 102 and 288 px, the padding is 390.
     */
    private void setUpTeamCategoryLayout() {
        mFrameLayoutParent.setVisibility(View.VISIBLE);
        Log.d("TeamGridPagerFragment", "setUpTeamCategoryLayout : " + mListOfCategory.size());
        mTeamGridRecyclerViewAdapter = new TeamGridScreenAdapter(mActivity, mListOfCategory, mFilterdoc,mTabPosition);
        RecyclerView.LayoutManager linearlayoutmanagerwithsticky = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(linearlayoutmanagerwithsticky);
        mRecyclerView.setAdapter(mTeamGridRecyclerViewAdapter);
        float padding = mActivity.getResources().getDimension(R.dimen.manu_51dp) +
                mActivity.getResources().getDimension(R.dimen.manu_144dp);
        mRecyclerView.setPadding(0,0,0, (int) padding);

        /**
         * While first time loading we should not lock the Animations.
         */
        if (!isLoadedFirstTime) {
            // Rebindings after the first lock the animations. The first load also clears the
            // static lock on TemplatePlayerCategory, which is shared state and may have been set
            // by an earlier screen.
            mTeamGridRecyclerViewAdapter.setLockedAnimations(true);
        } else {
            mTeamGridRecyclerViewAdapter.setLockedAnimations(false);
            TemplatePlayerCategory.setLockedAnimations(false);
        }

        // Any scroll state change locks animations, so cards scrolled back into view do not
        // animate again.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                mTeamGridRecyclerViewAdapter.setLockedAnimations(true);
            }
        });
        // Cleared here so the next call takes the locked branch above.
        isLoadedFirstTime = false;

    }

    /**
     * Must run before any method that touches these views; setupDefaults calls it.
     */
    private void initializeViews() {
        mRecyclerView = mBinding.recyclerView;
        mFrameLayoutParent = mBinding.frameLayoutParent;
        mFrameLayoutProgressBar = mBinding.framelayoutProgressBar;
        errorBlankScreen = mBinding.errorBlankPage.rlErrorParent;
        retry = mBinding.errorBlankPage.errorRetryBtn;
        blankScreenLayout = mBinding.errorBlankPage.blankOopsErrorLayout;
    }

    @Override
    public void setupDefaults(Bundle savedInstanceStates) {
        initializeViews();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so the 50 is a raw pixel offset from the top, with the layout
        // centered horizontally.
        layoutParams.setMargins(0, 50, 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        blankScreenLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void setupEvents() {
        if (retry != null) {
            LoggerUtils.d("TeamGridPagerFragment", "setupEvents:" + mTabKey);
        }
        // Retry goes through loadDataFromServer, which does nothing if grouped data is already
        // present.
        retry.setOnClickListener(view -> loadDataFromServer());
    }

    /**
     * Shows the host's loader and starts the request tagged "ON_DOWNLOADING_TEAM_GRID" with
     * mTabKey. The result comes back through onResponse or onFailure, and both hide the loader.
     */
    private void loadDataFromServer() {
        if (mPlayerGridResponse == null) {
            showOrHideLoader(true);
            ManuApiRequesetHandler.onDownloadingTeamGridPage("ON_DOWNLOADING_TEAM_GRID",
                    false, mTabKey, this);
        }
    }

    /**
     * Hides the loader before the attachment check, so a detached fragment still clears it.
     */
    @Override
    public void onResponse(Object responseObj, String tag) {
        showOrHideLoader(false);
        if (getActivity() != null) {
            if (!isAdded()) return;
            mRequestTag = tag;
            errorBlankScreen.setVisibility(View.GONE);
            // A raw JSON string is parsed with Gson into TeamGrid; any other non-null object must
            // already be a TeamGrid, or the cast below throws.
            if (responseObj instanceof String) {
                Gson gson = new Gson();
                responseObj = gson.fromJson(responseObj.toString(), TeamGrid.class);
            }
            if (responseObj != null && tag.equals("ON_DOWNLOADING_TEAM_GRID")) {
                TeamGrid teamgrid = (TeamGrid) responseObj;
                mPlayerGridResponse = teamgrid.getFirstTabResponse();
                mTopScorerResponse = teamgrid.getmTopScorer();
                mTopAppearancesResponse = teamgrid.getmTopAppearances();
                mFormerManagerResponse = teamgrid.getmFormerManager();
                // With first-tab data that has a Grouped block the list holds positions, staff and
                // legends. Without it, the list holds only legend cards, the ad and the footer.
                if (mPlayerGridResponse != null && mPlayerGridResponse.getmGrouped() != null) {
                    // Favourite tags are saved before the card list is built; both read the same
                    // grouped data.
                    getPlayerData(mPlayerGridResponse);
                    getAllCategoryPlayerList(mPlayerGridResponse);
                } else {
                    getLegendList();
                }
                // Binds the list built by either branch, replacing any earlier adapter.
                setUpTeamCategoryLayout();
            } else
                errorBlankScreen.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Collects the player tags of docs with the favourite flag from the four position categories
     * and saves them as "women_list". It then appends the stored "men_list" and "women_list" to
     * menWomenPlayerList and saves that as "fav_player_left_the_club". Example: men_list [a,b] and
     * favourites [c] from this response give [a,b,c].
     */
    private void getPlayerData(PlayerGridResponse response) {

        List<String> playerTagNameList = new ArrayList<>();
        // Local lists shadow the fields of the same name; only mListOfCategoryData and
        // menWomenPlayerList persist.
        List<Doc> mGoalKeeperList = getPlayerListOfaCategory(response.getmGrouped().getmCategoryGoalKeeper());
        List<Doc> mDefenderList = getPlayerListOfaCategory(response.getmGrouped().getmCategoryDefender());
        List<Doc> mMidfielderList = getPlayerListOfaCategory(response.getmGrouped().getmCategoryMidfielder());
        List<Doc> mForwardsList = getPlayerListOfaCategory(response.getmGrouped().getmCategoryForward());

        // a category may be missing from the response
        if (mGoalKeeperList != null) {
            mListOfCategoryData.addAll(mGoalKeeperList);
        }
        if (mDefenderList != null) {
            mListOfCategoryData.addAll(mDefenderList);
        }
        if (mMidfielderList != null) {
            mListOfCategoryData.addAll(mMidfielderList);
        }
        if (mForwardsList != null) {
            mListOfCategoryData.addAll(mForwardsList);
        }

        for (int i = 0; i < mListOfCategoryData.size(); i++) {
            if ((mListOfCategoryData.get(i).isEnableMyFavouritePlayer())) {
                playerTagNameList.add(mListOfCategoryData.get(i).getmPlayerTag());
            }
        }
        Preferences.getInstance(mActivity).saveList(playerTagNameList, "women_list");
        List<String> menPlayerList = Preferences.getInstance(mActivity).getList("men_list");
        List<String> womenPlayerList = Preferences.getInstance(mActivity).getList("women_list");
        if (menPlayerList != null && !menPlayerList.isEmpty()) {
            menWomenPlayerList.addAll(menPlayerList);
        }
        if (womenPlayerList != null && !womenPlayerList.isEmpty()) {
            menWomenPlayerList.addAll(womenPlayerList);
        }
        Preferences.getInstance(mActivity).saveList(menWomenPlayerList, "fav_player_left_the_club");
    }

    /**
     * Builds the list when there is no Grouped block: legend cards in the same order and rules as
     * getAllCategoryPlayerList, then the ad card with no feature check. The caller has already
     * checked attachment, which getString relies on.
     */
    private void getLegendList() {
        mListOfCategory = new ArrayList<>();
        Category mLegendsData = mTopAppearancesResponse;
        mLegendsList = getPlayerListOfaCategory(mLegendsData);
        if (null != mLegendsData && null != mLegendsList && mLegendsList.size() > 0) {
            mLegendsData.setContentTypeText(Constant.CardType.TOP_APPEARANCES.toString());
            mLegendsData.setCategoryHeadingText(getActivity().getString(R.string.txt_categoryTopAppearances));
            mListOfCategory.add(mLegendsData);
        }

        mLegendsData = mTopScorerResponse;
        mLegendsList = getPlayerListOfaCategory(mLegendsData);
        if (null != mLegendsData && null != mLegendsList && mLegendsList.size() > 0) {
            mLegendsData.setContentTypeText(Constant.CardType.TOP_SCORER.toString());
            mLegendsData.setCategoryHeadingText(getActivity().getString(R.string.txt_categoryTopScorer));
            mListOfCategory.add(mLegendsData);
        }
        mLegendsData = mFormerManagerResponse;
        mLegendsList = getPlayerListOfaCategory(mLegendsData);
        if (null != mLegendsData && null != mLegendsList && mLegendsList.size() > 0) {
            mLegendsData.setContentTypeText(Constant.CardType.FORMER_MANAGER.toString());
            mLegendsData.setCategoryHeadingText(getActivity().getString(R.string.txt_categoryFormerManager));
            mListOfCategory.add(mLegendsData);
        }

        Category dfpadcategory = new Category();
        dfpadcategory.setContentTypeText(Constant.CardType.DFP_AD_NEW.toString());
        mListOfCategory.add(dfpadcategory);
        // The footer card is added only when stored footer sponsor data is non-empty.
        ArrayList<SponsorDocResponse> footerData = AppConfigPreferences.getInstance()
                .getFromPrefs(Constant.SponsorLocationType.FOOTER.toString());
        if (footerData != null && footerData.size() > 0) {
            Category footerSponsorCategory = new Category();
            footerSponsorCategory.setContentTypeText(Constant.CardType.FOOTER_SPONSOR.toString());
            mListOfCategory.add(footerSponsorCategory);
        }
    }

    /**
     * Shows the error view so retry is reachable, and resets the loading flag.
     */
    @Override
    public void onFailure(String error, String tag) {
        this.mRequestTag = tag;
        errorBlankScreen.setVisibility(View.VISIBLE);
        isDataAlreadyLoading = false;
        showOrHideLoader(false);
    }

    /**
     * Only HomeActivity and SingleFragmentActivity hosts show a loader; any other host or a null
     * activity is a no-op.
     */
    private void showOrHideLoader(boolean isShowing) {
        if (mActivity != null) {
            if (mActivity instanceof HomeActivity) {
                ((HomeActivity) mActivity).showOrHideLoaderGifView(isShowing);
            } else if (mActivity instanceof SingleFragmentActivity) {
                ((SingleFragmentActivity) mActivity).showOrHideLoaderGifView(isShowing);
            }
        }
    }

    /**
     * Returns null when the category or its response is null. Otherwise it returns getDocs() as
     * is, which can still be null or empty, so callers check both.
     */
    List<Doc> getPlayerListOfaCategory(Category category) {
        Response categoryResponse;
        if (null != category) {
            categoryResponse = category.getmResponse();
            if (null != categoryResponse) {
                return categoryResponse.getDocs();
            }
        }
        return null;
    }

    /**
     * Rebinds every row with the existing data; it does nothing before the first adapter exists.
     */
    public void notifyOrientationChange() {
        if (mTeamGridRecyclerViewAdapter != null) {
            mTeamGridRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        /**
         * load the data if the category list is null or empty
         */
        if (mListOfCategory == null || mListOfCategory.isEmpty()) {
            loadDataFromServer();
        }
    }
}
