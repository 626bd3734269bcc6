/*
 * Hosts the bottom-navigation tabs and switches between them. The main update method remembers the
 * tab being left, logs analytics for it, asks HomeActivity to push the new tab's fragment, and
 * keeps the returned fragment in a field. The deep-link and helper methods below then reach into
 * those fields, so each one only acts once its tab has been shown. onActivityCreated picks the
 * first tab and starts the prediction request; its result is written to Preferences. The static
 * selected-tab id is also saved to the instance-state bundle so a recreated fragment restores the
 * same tab.
 */
package com.lanvivex.ui.fragment;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanvivex.adapters.NowPagerAdapter;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuViewPager;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.screenratio.CardRatio;
import com.lanvivex.model.predictions.predictionhome.PredictionResponse;
import com.lanvivex.model.predictions.predictionhome.SeasonPredictionDocs;
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.preferences.MatchPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.preferences.ToolTipPreferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.nextgen.NextGenMainFragment;
import com.lanvivex.ui.podcast.home.PodCastMainFragment;
import com.lanvivex.ui.predictions.PredictionsDBHouseKeeping;
import com.lanvivex.ui.shop.ShopFragment;
import com.lanvivex.ui.shop.ShopMainFragment;
import com.lanvivex.ui.shop.ShopPageAdapter;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentHomeBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    /**
     * Holds the fully qualified class name as a plain string.
     */
    public static final String TAG = "com.lanvivex.ui.fragment.HomeFragment";
    /**
     * Static, so it is shared by every instance and outlives a recreated fragment in the same
     * process. -1 means no tab has been chosen yet, and update treats it like United Now for
     * analytics.
     */
    public static int mCurrentSelectedTabId = -1;
    /**
     * Each tab field is passed into pushFragments on selection and replaced by what it returns. It
     * stays null until its tab is first selected, which is why the helper methods below null-check
     * it.
     */
    public NowWrapperFragment mNowWrapperFragment;
    public MyUnitedFragment myUnitedFragment;
    public BrowseFragment mBrowseFragment;
    public PodCastMainFragment mPodCastMainFragment;
    private ShopFragment mShopFragment;
    private ShopMainFragment mShopMainFragment;
    /**
     * Set only on a fresh start without saved state, so the automatic first United Now selection
     * logs no button click. The next United Now selection clears it.
     */
    boolean fromOnActivityCreated;
    /**
     * Lets PredictionsDBHouseKeeping run at most once per instance, on the first prediction
     * response that carries a season document.
     */
    boolean refactorDB = true;
    /**
     * Tab id as it was before the latest update call; the analytics tag is chosen from it.
     */
    private int mPreviousTabid;
    private SeasonPredictionDocs seasonPredictionDocs;
    /**
     * Holds the prediction API subscription; onDestroy clears it so no response handler runs after
     * the fragment is destroyed.
     */
    private final CompositeDisposable predictionDisposable = new CompositeDisposable();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public FragmentHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_home;
    }

    @Override
    public void init() {

    }

    @Override
    public void setupDefaults(Bundle savedInstanceState) {


    }

    @Override
    public void setupEvents() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Kept so update and the delayed handlers have an Activity to cast to HomeActivity.
        mActivity = activity;
    }

    @Override
    public void onActivityCreated(final Bundle savedState) {
        super.onActivityCreated(savedState);
        // Restores the tab written by onSaveInstanceState, or uses United Now if the key is
        // missing. If -1 was saved, update gets -1 and falls into its last branch.
        if (savedState != null) {
            update(mActivity, savedState.getInt("selected_tab", R.id.unitedNowItem));
        } else {
            // Must be set before update so the click analytics for this automatic selection are
            // skipped.
            fromOnActivityCreated=true;
            update(mActivity, R.id.unitedNowItem);
        }

        // Starts on every onActivityCreated, restored or not.
        setupPredictionHomeAPICall();

    }

    @Override
    public void onRestore(Bundle savedInstanceState) {
        //no op
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Saves the static id. It is -1 when no tab has been chosen, and a restore then passes -1
        // to update.
        outState.putInt("selected_tab", mCurrentSelectedTabId);
        super.onSaveInstanceState(outState);
    }

    /**
     * Switches to tabId. Example: going from My United to Shop logs a button click tagged "MY
     * UNITED", sets the analytic tag to "SHOP", clears the shop handlers and pushes the shop
     * fragment for the app language. A tooltip is removed at the end of every call when one is
     * visible.
     */
    public void update(Activity activity, int tabId) {

        String analyticsTag = "";

        // Copied before being overwritten, because the whole analytics block depends on the tab
        // being left.
        mPreviousTabid=mCurrentSelectedTabId;

        mCurrentSelectedTabId = tabId;
        // The analytics label and subscription tag follow the tab being left
        if (mPreviousTabid == -1) {
            Constant.subscriptionPageUrlTag= "UNITED_NOW";
            analyticsTag = "UNITED NOW";
        } else if (mPreviousTabid == R.id.unitedNowItem) {
            Constant.subscriptionPageUrlTag= "UNITED_NOW";
            analyticsTag = "UNITED NOW";
        } else if (mPreviousTabid == R.id.myUnitedItem) {
            Constant.subscriptionPageUrlTag= "MY_UNITED";
            analyticsTag = "MY UNITED";
        } else if (mPreviousTabid == R.id.mutvPodcastItem) {
            // Leaving Explore gives "BROWSE" when podcasts are hidden, else the per-user string,
            // or an empty tag when there is no context.
            if (!CommonUtils.isShowPodcast()) {
                analyticsTag = "BROWSE";
            } else {
                if (getContext() != null) {
                    analyticsTag = CommonUtils.analyticsStringForUser(getContext());
                } else {
                    analyticsTag = "";
                }
            }
        }else if(mPreviousTabid==R.id.myStoreItem){
            // Leaving Explore or Shop does not touch Constant.subscriptionPageUrlTag; it keeps its
            // earlier value.
            analyticsTag="SHOP";
        }

        if (tabId == R.id.unitedNowItem) {
            // Skips the click event only for the first automatic selection from onActivityCreated.
            if (!fromOnActivityCreated) {
                AnalyticsTag.setButtonClick("", analyticsTag);
            }
            fromOnActivityCreated=false;
            // activity must be a HomeActivity; every branch casts it.
            mNowWrapperFragment = (NowWrapperFragment) ((HomeActivity) activity).pushFragments(mNowWrapperFragment, false, true, "United Now");

            // Scrolls to the top only on the first selection or when United Now is selected again.
            // Coming back from another tab keeps the scroll position.
            if(mPreviousTabid==-1 || mPreviousTabid==R.id.unitedNowItem){
                mNowWrapperFragment.scrollFragmentToTop(0);
            }
        } else if(tabId == R.id.myUnitedItem){

            AnalyticsTag.setButtonClick("", analyticsTag);

            HomeActivity homeActivity = (HomeActivity) activity;
            // This tab passes RIGHT to HomeActivity's pager swipe setting; Explore and Shop pass
            // NONE.
            homeActivity.enableDisablePagerSwipe(ManuViewPager.SwipeDirection.RIGHT);
            LiveVideoFragment.isLiveStreamStoppedByUser = false;
            new ToolTipPreferences().saveToolTipState("isMyunitedVistied", true);
            myUnitedFragment = (MyUnitedFragment) homeActivity.pushFragments(myUnitedFragment, false, true, "Profile");

            // The season sync runs only when the app-level prediction handler exists, the
            // NowFragment historical-result flag is set, and the user is logged in.
            if (ManUApplication.sInstance!=null&&ManUApplication.sInstance.predictionResultAPIApplevel!=null&& NowFragment.predHistoricalResultOpenAPIFlag && CommonUtils.isUserLoggedIn(ManUApplication.sInstance))
            {
                // The listener is registered before the sync starts, so results reach the profile
                // fragment. This only happens when the current pager page is a
                // MyUnitedUserFragment.
                if(myUnitedFragment!=null&&myUnitedFragment.getAdapter()!=null&&myUnitedFragment.getViewPager()!=null&&myUnitedFragment.getViewPager().getCurrentItem()>=0){
                    Fragment tempUserfrag = myUnitedFragment.getAdapter().getItem(myUnitedFragment.getViewPager().getCurrentItem());
                    if(tempUserfrag!=null&&tempUserfrag instanceof MyUnitedUserFragment){
                        ManUApplication.sInstance.predictionResultAPIApplevel.setPredDBSyncListener(((MyUnitedUserFragment) tempUserfrag).myUnitedProfileFragment);
                    }
                }
                String defaultSelected= MatchPreferences.getInstance().getSeasonFilter();
                ManUApplication.sInstance.predictionResultAPIApplevel.startSeasonsGetSYncAPI(defaultSelected);
            }

        } else if (tabId == R.id.mutvPodcastItem) {

            LiveVideoFragment.isLiveStreamStoppedByUser = false;
            HomeActivity homeActivity = (HomeActivity) activity;
            homeActivity.enableDisablePagerSwipe(ManuViewPager.SwipeDirection.NONE);

            if (CommonUtils.isShowPodcast()) {
                // The tag becomes the per-user string, while the click event still carries the tag
                // of the tab being left.
                AnalyticsTag.setAnalyticTag(CommonUtils.analyticsStringForUser(getContext()));
                AnalyticsTag.setButtonClick("", analyticsTag);
                mPodCastMainFragment = (PodCastMainFragment) homeActivity.pushFragments(mPodCastMainFragment, true, true, "Explore");

                // Which tooltip key is marked visited depends on ManuUtils.isMuTvUser.
                if (ManuUtils.isMuTvUser) {
                    new ToolTipPreferences().saveToolTipState("isMutvVistied", true);
                } else {
                    new ToolTipPreferences().saveToolTipState("isPodcastVistied", true);
                }
            } else {
                AnalyticsTag.setButtonClick("", analyticsTag);
                mBrowseFragment = (BrowseFragment) homeActivity.pushFragments(mBrowseFragment, true, true, "Explore");

                // Only when Explore was already the selected tab is backToBrowse called on the
                // browse fragment.
                if (mPreviousTabid == R.id.mutvPodcastItem){

                    mBrowseFragment.backToBrowse();

                }
            }
        }else if(tabId == R.id.myStoreItem){
            // Shop-open events are logged on every Shop selection, before the button-click tag.
            AnalyticsEvent.trackAdjustEvent(MUAppConfig.INSTANCE.getADJUST_EVENT_SHOP_OPEN());
            ManUApplication.getInstance().firebaseAnalytics.logEvent("shop_open", null);

            AnalyticsTag.setButtonClick("", analyticsTag);
            AnalyticsTag.setAnalyticTag("SHOP");

            HomeActivity homeActivity = (HomeActivity) activity;
            homeActivity.enableDisablePagerSwipe(ManuViewPager.SwipeDirection.NONE);

            LiveVideoFragment.isLiveStreamStoppedByUser = false;
            // Both static ShopPageAdapter handlers have their queued callbacks removed and are set
            // to null. This keeps work scheduled by an earlier shop screen from running once the
            // shop is pushed again.
            if(ShopPageAdapter.Companion.getAutoScrollHandler() != null){
                ShopPageAdapter.Companion.getAutoScrollHandler().removeCallbacksAndMessages(null);
                ShopPageAdapter.Companion.setAutoScrollHandler(null);
            }
            if(ShopPageAdapter.Companion.getPageHandler() != null){
                ShopPageAdapter.Companion.getPageHandler().removeCallbacksAndMessages(null);
                ShopPageAdapter.Companion.setPageHandler(null);
            }
            // English uses ShopMainFragment and every other language uses ShopFragment. Only the
            // matching field is updated, and only when pushFragments returns that type.
            if(LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE){
                Fragment currentFrag = homeActivity.pushFragments(mShopMainFragment, true,true,"Shop");
                if (null != currentFrag && currentFrag instanceof ShopMainFragment){
                    mShopMainFragment = (ShopMainFragment) currentFrag;
                }
            }else{
                Fragment currentFrag = homeActivity.pushFragments(mShopFragment, true,true,"Shop");
                if (null != currentFrag && currentFrag instanceof ShopFragment){
                    mShopFragment = (ShopFragment) currentFrag;
                }
            }
        } else {
            ((HomeActivity) activity).switchTabHostVisibility(true);
        }

        if (Constant.isTooltipVisible) {
            ManuUtils.removeToolTip(activity);
        }
    }

    /**
     * Deep-link entry into the Explore browse screen; it returns at once when podcasts are shown
     * instead of browse. The work is posted 800 ms later on a Handler tied to the calling thread's
     * Looper. If mBrowseFragment is still null then, nothing happens.
     */
    public void update(final boolean isVideo, final String from, final boolean finalOpenMatchListing, final boolean openTeamGrid, final String matchFilterValue, final String teamFilterValue) {
        if(CommonUtils.isShowPodcast()){
            return;
        }

        new Handler().postDelayed(() -> {

            if (mBrowseFragment != null) {
                if (finalOpenMatchListing) {
                    Bundle bundle = new Bundle();
                    // from is dereferenced only when finalOpenMatchListing is true, so it must be
                    // non-null in that case. Matches get matchFilterValue; anything else opens the
                    // table listing with teamFilterValue under "filters".
                    if (from.equalsIgnoreCase(Constant.DeepLinkingPages.MATCHES.toString())) {
                        mBrowseFragment.openMatchListing(bundle, false, matchFilterValue);
                    } else {
                        bundle.putString("filters", teamFilterValue);
                        mBrowseFragment.openTableListing(bundle);
                    }
                } else if (openTeamGrid) {
                    if (mBrowseFragment.isAdded()) {
                        FragmentManager fm = mBrowseFragment.getChildFragmentManager();
                        Fragment teamGridFragment = fm.findFragmentByTag(TeamGridMainFragment.TAG);
                        // When no team grid is in the browse child manager, the current browse
                        // child is closed before the grid is opened.
                        if (teamGridFragment == null) {
                            mBrowseFragment.closeCurrentFragOnBrowse();
                        }

                        Bundle bundle = new Bundle();
                        String teamGridPageCta = null;
                        // Only the URI path is kept, with its leading slash removed. For example
                        // "/players" becomes "players". An empty filter leaves the cta null and
                        // the bundle without "filters".
                        if (!TextUtils.isEmpty(teamFilterValue)) {
                            teamGridPageCta = Uri.parse(teamFilterValue).getPath();
                            if (teamGridPageCta != null && !TextUtils.isEmpty(teamGridPageCta) && teamGridPageCta.startsWith("/")) {
                                teamGridPageCta = teamGridPageCta.replaceFirst("/", "");
                            }
                            bundle.putString("filters", teamGridPageCta);
                        }

                        // A visible grid just switches filter tab, even to a null cta. A hidden or
                        // missing grid is opened fresh with the bundle.
                        if (teamGridFragment != null && teamGridFragment.isVisible()) {
                            ((TeamGridMainFragment) teamGridFragment).changeFilterTab(teamGridPageCta);
                        } else {
                            mBrowseFragment.openTeamGrid(bundle);
                        }

                    }
                } else {
                    if (mBrowseFragment != null && mBrowseFragment.isAdded()) {
                        FragmentManager fm = mBrowseFragment.getChildFragmentManager();
                        Fragment newsFragment = fm.findFragmentByTag(NewsVideoListingMainFragment.TAG);
                        if (newsFragment == null) {
                            mBrowseFragment.closeCurrentFragOnBrowse();
                        }

                        Bundle bundle = new Bundle();
                        String newsPageCta = null;

                        if (!TextUtils.isEmpty(teamFilterValue)) {
                            newsPageCta = Uri.parse(teamFilterValue).getPath();
                            if (newsPageCta != null && !TextUtils.isEmpty(newsPageCta) && newsPageCta.startsWith("/")) {
                                newsPageCta = newsPageCta.replaceFirst("/", "");
                            }
                            bundle.putString("filters", newsPageCta);
                        }

                        // An existing listing is reused only when its news/video mode equals
                        // isVideo. If it matches but is not visible, nothing is opened.
                        if (newsFragment != null && ((NewsVideoListingMainFragment) newsFragment).isNewsOrVideoList == isVideo) {

                            if (newsFragment.isVisible()) {
                                ((NewsVideoListingMainFragment) newsFragment).changeFilterTab(newsPageCta);
                            }

                        } else {
                            mBrowseFragment.openNewsVideoPage(bundle, true);
                        }
                    }
                }

                if (Constant.isTooltipVisible) {
                    ManuUtils.removeToolTip(mActivity);
                }
            }
        }, 800);
    }

    /**
     * After 800 ms, opens a web view with the given title and param. This only happens while My
     * United is attached and its child manager shows no visible news listing.
     */
    public void updateLoginPage(final String param, final String webviewTitle) {
        new Handler().postDelayed(() -> {
            if (myUnitedFragment != null && myUnitedFragment.isAdded()) {
                FragmentManager fm = myUnitedFragment.getChildFragmentManager();
                Fragment newsFragment = fm.findFragmentByTag(NewsVideoListingMainFragment.TAG);
                if (newsFragment == null || !newsFragment.isVisible()) {
                    CommonUtils.openWebView(webviewTitle, param, 55, null, mActivity);
                }
            }
        }, 800);
    }


    public void openMyUnitedALternateScreen(boolean isStckerClicked) {
        // Without a sticker click, the My United tab is selected first and then moved to page 1.
        // With one, the current tab is left as is and the page follows login state: 1 when logged
        // in (the stickers page opens from there), 0 otherwise.
        if (!isStckerClicked) {
            // update runs first so myUnitedFragment is assigned from pushFragments before its
            // pager is used.
            update(mActivity, R.id.myUnitedItem);
            if (myUnitedFragment != null && myUnitedFragment.getViewPager() != null) {
                myUnitedFragment.getViewPager().setCurrentItem(1);
            }
        } else {
            if (myUnitedFragment != null && myUnitedFragment.getViewPager() != null) {
                if (CommonUtils.isUserLoggedIn(getActivity())) {
                    myUnitedFragment.getViewPager().setCurrentItem(1);
                    myUnitedFragment.getAdapter().getMyUnitedUserFragment().openStickersPage();
                } else {
                    myUnitedFragment.getViewPager().setCurrentItem(0);
                }
            }
        }

    }

    public void openMyUnitedLogin() {
        // Selects My United, then presses login on page 0 only if that page is a
        // MyUnitedLoginFragment; otherwise only the tab switch happens.
        update(mActivity, R.id.myUnitedItem);
        if (myUnitedFragment != null && myUnitedFragment.getViewPager() != null && myUnitedFragment.getAdapter().getItem(0) instanceof MyUnitedLoginFragment) {
            ((MyUnitedLoginFragment) myUnitedFragment.getAdapter().getItem(0)).handleLoginButtonClick();
        }
    }

    public void openSeasonPrediction(int requestCode){
        // Selects My United, then forwards requestCode to the profile fragment once the adapter's
        // user fragment and its profile fragment exist.
        update(mActivity, R.id.myUnitedItem);

        if (myUnitedFragment != null && myUnitedFragment.getViewPager() != null && myUnitedFragment.getAdapter().getMyUnitedUserFragment()!=null && myUnitedFragment.getAdapter().getMyUnitedUserFragment().myUnitedProfileFragment!=null) {
            myUnitedFragment.getAdapter().getMyUnitedUserFragment().myUnitedProfileFragment.openSeasonpredictions(requestCode);
        }
    }

    /**
     * Unlike its neighbours, this does not switch tabs. It does nothing until My United has been
     * shown and has a profile fragment.
     */
    public void openFavouritePlayerScreen(String goToTabHeader){
        if (myUnitedFragment != null && myUnitedFragment.getViewPager() != null && myUnitedFragment.getAdapter().getMyUnitedUserFragment()!=null && myUnitedFragment.getAdapter().getMyUnitedUserFragment().myUnitedProfileFragment!=null) {
            myUnitedFragment.getAdapter().getMyUnitedUserFragment().myUnitedProfileFragment.openFavoritePlayerScreen(goToTabHeader);
        }
    }

    public void openMyUnitedSignup() {
        // Same flow as openMyUnitedLogin, but presses the sign-up button.
        update(mActivity, R.id.myUnitedItem);
        if (myUnitedFragment != null && myUnitedFragment.getViewPager() != null && myUnitedFragment.getAdapter().getItem(0) instanceof MyUnitedLoginFragment) {
            ((MyUnitedLoginFragment) myUnitedFragment.getAdapter().getItem(0)).handleSignUpButton();
        }
    }

    public void scrollNowToTop() {
        // Any exception from the scroll is swallowed, so the call never fails.
        try {
            if (mNowWrapperFragment != null) {
                mNowWrapperFragment.scrollFragmentToTop(0);
            }
        } catch (Exception e) {
        }
    }

    public void setNowFragment() {
        if (mNowWrapperFragment != null) {
            // onResume is called directly on the wrapper before the refresh is requested.
            mNowWrapperFragment.onResume();
            mNowWrapperFragment.setNowFragmentRefresh();
        }

    }

    public void clearNextGen() {
        if (mNowWrapperFragment != null) {
            mNowWrapperFragment.clearSubscriptionOnNextgen();
        }
    }

    public void backPressOnNowViewPager(){

        // Needs mNowWrapperFragment to be set, that is, United Now selected at least once; there
        // is no null check.
        mNowWrapperFragment.onResume();

    }

    /**
     * Moves the Now pager to page 1 and passes playerId to it only if the fragment there is a
     * NextGenMainFragment.
     */
    public void openHistogramScreen(String playerId) {
        if (mNowWrapperFragment != null) {
            mNowWrapperFragment.viewPager.setCurrentItem(1, true);

            if (mNowWrapperFragment.viewPager.getAdapter() != null && ((NowPagerAdapter) mNowWrapperFragment.viewPager.getAdapter()).getFragment(mNowWrapperFragment.viewPager.getCurrentItem()) instanceof NextGenMainFragment) {
                ((NextGenMainFragment) ((NowPagerAdapter) mNowWrapperFragment.viewPager.getAdapter()).getFragment(mNowWrapperFragment.viewPager.getCurrentItem())).pushHistogramFromNotification(playerId);
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    public void notifyOrientationChange(){
        // Forwards the rotation to the current tab's fragment when it exists. Otherwise, for
        // example with tab -1 or a null fragment, the activity is recreated.
        if(mNowWrapperFragment!=null && mCurrentSelectedTabId==R.id.unitedNowItem) {
            mNowWrapperFragment.notifyOrientationChange();
        }else if(!CommonUtils.isShowPodcast() && mBrowseFragment!=null && mCurrentSelectedTabId==R.id.mutvPodcastItem){
            mBrowseFragment.notifyOrientationChange();
        }else if((mShopMainFragment != null || mShopFragment != null) && mCurrentSelectedTabId==R.id.myStoreItem){
            // Chooses the shop fragment by app language, the same way update does.
            if(LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE){
                mShopMainFragment.notifyOrientationChange();
            }else{
                mShopFragment.notifyOrientationChange();
            }
        }
        else if(myUnitedFragment!=null && mCurrentSelectedTabId==R.id.myUnitedItem){
            myUnitedFragment.notifyOrientationChange();
        }else if(CommonUtils.isShowPodcast() && mPodCastMainFragment!=null && mCurrentSelectedTabId==R.id.mutvPodcastItem){
            mPodCastMainFragment.notifyOrientationChange();
        }else {
            if(mActivity!=null) {
                mActivity.recreate();
            }
        }
    }
    @Override
    public void onDestroy() {
        // Disposes the prediction subscription before the base class runs its own teardown.
        predictionDisposable.clear();
        super.onDestroy();
    }

    public void openLineupInfluencerScreen(int  tabIndex) {
        if (mNowWrapperFragment != null && mNowWrapperFragment.viewPager!=null) {
            // Sets the match-stat deep-link flag, then selects page 1. isLineupDeeplink is cleared
            // only when that page is a NextGenMainFragment and receives tabIndex.
            Constant.isMatchStatDeeplink=true;
            mNowWrapperFragment.viewPager.setCurrentItem(1, true);
            if (mNowWrapperFragment.viewPager.getAdapter() != null && ((NowPagerAdapter) mNowWrapperFragment.viewPager.getAdapter()).getFragment(mNowWrapperFragment.viewPager.getCurrentItem()) instanceof NextGenMainFragment ) {
                ((NextGenMainFragment) ((NowPagerAdapter) mNowWrapperFragment.viewPager.getAdapter()).getFragment(mNowWrapperFragment.viewPager.getCurrentItem())).setTabIndexFromPush(tabIndex);
                Constant.isLineupDeeplink=false;
            }
        }
    }

    public void openStoriesModal(String storiesCTA) {
        // A null CTA is ignored. Otherwise it is stored in Constant.storiesDeeplinkCTA and handed
        // to the wrapper after moving to page 0.
        if (null == storiesCTA)
            return;

        if (mNowWrapperFragment != null && mNowWrapperFragment.viewPager != null) {
            Constant.storiesDeeplinkCTA = storiesCTA;
            mNowWrapperFragment.viewPager.setCurrentItem(0, true);
            mNowWrapperFragment.deeplinkToStories(storiesCTA);
        }
    }

    public void openPredictionHomeScreen(String ctaUrl){

        if (mNowWrapperFragment != null && mNowWrapperFragment.viewPager!=null) {
            // Follows the same flow as openLineupInfluencerScreen, with an extra check that the
            // adapter has pages before the CTA reaches the prediction home tab.
            Constant.isMatchStatDeeplink=true;
            mNowWrapperFragment.viewPager.setCurrentItem(1, true);
            if (mNowWrapperFragment.viewPager.getAdapter() != null && ((NowPagerAdapter) mNowWrapperFragment.viewPager.getAdapter()).getFragment(mNowWrapperFragment.viewPager.getCurrentItem()) instanceof NextGenMainFragment && mNowWrapperFragment.viewPager.getAdapter().getCount() > 0 ) {
                NextGenMainFragment nextGenMainFragment = ((NextGenMainFragment) ((NowPagerAdapter) mNowWrapperFragment.viewPager.getAdapter()).getFragment(mNowWrapperFragment.viewPager.getCurrentItem()));
                if (nextGenMainFragment != null) {
                    nextGenMainFragment.openPredictionHomeTab(ctaUrl);
                }
                Constant.isLineupDeeplink=false;
            }
        }
    }

    private void setupPredictionHomeAPICall() {
        // Each failed request is resubscribed after a 15-second delay, at most three times. The
        // request runs on the computation scheduler and its result is handled on the main thread.
        String defaultSelected= MatchPreferences.getInstance().getSeasonFilter();
        /**Calling Prediction API**/
        CompositeDisposable disposable = predictionDisposable;
        disposable.add(
                ManuApiRequesetHandler.getMatchPredictionData("Prediction_Historical_Match",defaultSelected)
                        .retryWhen(observable -> observable.take(3).delay(15, TimeUnit.SECONDS))
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onHandlePredResponse, this::onPredFailure));
    }

    private void onHandlePredResponse(PredictionResponse predictionResponse) {

        // Nothing is stored unless the response has the full chain down to a season document.
        if (predictionResponse.getSeasonPredictionInfoResponse() !=null && predictionResponse.getSeasonPredictionInfoResponse().getResponse() !=null && predictionResponse.getSeasonPredictionInfoResponse().getResponse().getSeasonPredictionDoc() != null)
        {
            seasonPredictionDocs = predictionResponse.getSeasonPredictionInfoResponse().getResponse().getSeasonPredictionDoc();
            LoggerUtils.e("Season", "Season"+seasonPredictionDocs.getEnablemyuniteddisplay());
            // The display flag is unboxed, so a season document must carry a value for it.
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("isSeasonEnabled",seasonPredictionDocs.getEnablemyuniteddisplay().booleanValue());

            // Each of the three image crops is resolved through CardRatio and its URL saved. A
            // blank URL is stored as "". When the crop is null or the fragment is detached, the
            // earlier preference is left unchanged.
            ImageCrop dailyCardImageUrl = seasonPredictionDocs.getDailystreakimagecropurl();
            if(dailyCardImageUrl!=null&&getActivity()!=null) {
                String resizeUrl = CardRatio.getInstance(getActivity()).getAbsoluteImageRatio(dailyCardImageUrl, 0, 0);
                if (!TextUtils.isEmpty(resizeUrl)) {
                    Preferences.getInstance(getContext()).saveToPrefs("daily_streak_image_url", resizeUrl);
                } else {
                    Preferences.getInstance(getContext()).saveToPrefs("daily_streak_image_url", "");
                }
            }

            ImageCrop appearanceCardImageUrl = seasonPredictionDocs.getMatchappearancesimagecropurl();

            if(appearanceCardImageUrl!=null&&getActivity()!=null) {
                String appearanceResizeUrl = CardRatio.getInstance(getActivity()).getAbsoluteImageRatio(appearanceCardImageUrl, 0, 0);
                if (!TextUtils.isEmpty(appearanceResizeUrl)) {
                    Preferences.getInstance(getContext()).saveToPrefs("appearance_image_url", appearanceResizeUrl);
                } else {
                    Preferences.getInstance(getContext()).saveToPrefs("appearance_image_url", "");
                }
            }

            ImageCrop inappmessageImageUrl = seasonPredictionDocs.getPredictioninappmessageimagecropurl();

            if(inappmessageImageUrl!=null&&getActivity()!=null) {
                String inappmessageResizeUrl = CardRatio.getInstance(getActivity()).getAbsoluteImageRatio(inappmessageImageUrl, 0, 0);
                if (!TextUtils.isEmpty(inappmessageResizeUrl)) {
                    Preferences.getInstance(getContext()).saveToPrefs("inapp_image_url", inappmessageResizeUrl);
                } else {
                    Preferences.getInstance(getContext()).saveToPrefs("inapp_image_url", "");
                }
            }

            // Cleared before the call, so later responses never start the housekeeping again.
            if (refactorDB) {
                refactorDB = false;
                PredictionsDBHouseKeeping.Companion.getInstance().refactorPredictionDB(HomeFragment.this);
            }

        }
    }

    private void onPredFailure(Throwable throwable) {
        // Failures are only logged; nothing is shown to the user.
        LoggerUtils.e("PredictionAPI ", "polling failure :" + throwable.getMessage());

    }

    public void onBottomNavItemReselected(int currentSelectedTabId) {
        // Only Explore, My United and Shop react. Shop reselection reaches ShopMainFragment only,
        // so ShopFragment is not notified.
        switch (currentSelectedTabId)
        {
            case R.id.mutvPodcastItem:
                if (mPodCastMainFragment != null)
                {
                    mPodCastMainFragment.scrollFragmentToTop();
                }
                break;

            case R.id.myUnitedItem:
                if (myUnitedFragment != null)
                {
                    myUnitedFragment.scrollFragmentToTop();
                }
                break;

            case R.id.myStoreItem:
                if (mShopMainFragment != null)
                {
                    mShopMainFragment.onShopNavItemReselected();
                }
                break;
        }
    }
}
