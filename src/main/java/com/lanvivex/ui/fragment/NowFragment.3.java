package com.lanvivex.ui.fragment;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.lanvivex.adapters.NowPagerAdapter;
import com.lanvivex.adapters.NowScreenAdapter;
import com.lanvivex.adapters.viewholder.TemplateNonMatchDay;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.RecyclerViewScrollListener;
import com.lanvivex.customviews.WrapContentLinearLayoutManager;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.interfaces.BrightcoveMediaClickListener;
import com.lanvivex.interfaces.CardOptionClickListener;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.interfaces.OnContextualButtonClickListener;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.helper.PollHelper;
import com.lanvivex.managers.velmenix.BrightcovePlayerManager;
import com.lanvivex.managers.velmenix.MultiMediaPlayListener;
import com.lanvivex.managers.velmenix.VelmenixListingCallback;
import com.lanvivex.model.predictions.predictionresult.PredictionResultResponse;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.quiznpoll.GigyaContent;
import com.lanvivex.model.unitednow.mainlisting.NewsListObject;
import com.lanvivex.preferences.MatchPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.preferences.ToolTipPreferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.LiveVideoPIPActivity;
import com.lanvivex.ui.activity.MatchCenterActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.nextgen.NextGenMainFragment;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBHelperClass;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.ManuUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentNowBinding;
import java.util.ArrayList;
import java.util.concurrent.Executors;

public class NowFragment extends BaseFragment<FragmentNowBinding> implements MultiMediaPlayListener, OnCardClickListener, CardOptionClickListener, NetworkResponseListener, BrightcoveMediaClickListener, View.OnTouchListener, VelmenixListingCallback, OnContextualButtonClickListener, PredictionDBUpdatedListner, PredDBSyncListener, Tooltip.Callback {

    /**
     * Delay in milliseconds before a batched adapter refresh.
     */
    private static final int ADAPTER_SHOW_DELAY = 500;
    /**
     * These static flags are shared by every instance of this fragment.
     */
    public static boolean isALtButtonClicked = false;
    public static boolean configChanged = false;
    public static boolean isFromFixture = false;
    public boolean isUnitedNow;
    public AppCompatImageView ivAlternateScreen;
    public String mAnalyticScreenName;
    public NowScreenAdapter mNowScreenAdapter;
    public LiveVideoFragment liveVideoFragment;
    public boolean isBlackHeaderBar;
    FrameLayout frameLayoutParentNowTitle;
    ImageView imageViewLeftBack;
    RecyclerView mRecyclerView;
    AppCompatImageView mImageViewChart;
    ManuButtonView retry;
    AppCompatImageView ivExploreIcon, ivCrest;
    WrapContentLinearLayoutManager linearLayoutManager;
    boolean hidebrazeupsell_b;
    boolean isSwitchToggaled;
    int i;
    private final ArrayList<Doc> docs;
    private String originatedFrom;
    private NowWrapperFragment parent;
    private int timeStampCount;
    private ArrayList<Doc> tempDoc;
    private boolean isInitialLoading;
    private boolean isLazyLoading;
    private boolean isSwitchOn;
    private boolean isBlankScreenLoaded;
    private final ToolTipPreferences tooltipPreferences;
    int isApiCalled = 0;
    private boolean isLive;
    final Handler adapterHandler;
    private int mNumberoFVisit;
    private Handler handler;
    private String mAwsServerTime;

    /**
     * Chooses at most one tooltip: the alternate-screen one once the shop tooltip was seen, else
     * the explore one unless already seen or the spotlight bell was shown; otherwise it counts and
     * stores a visit.
     */
    private void unitedNowTooltip(BottomNavigationMenuView bottomNavigationMenuView, int showTooltipDelay) {

        try {
                if (ivAlternateScreen != null && ivAlternateScreen.getVisibility() == View.VISIBLE
                        && !tooltipPreferences.getToolTipState("isAlternateVisited") && tooltipPreferences.getToolTipState("isShopVisited")) {
                    if (!Constant.isTooltipVisible) {
                        // The tooltip is posted after the delay, so the activity and United Now
                        // state are checked again when it runs.
                        new Handler().postDelayed(() -> {
                            if (mActivity != null) {
                                if (Constant.isUnitedNow) {
                                    Constant.isTooltipVisible = true;
                                    tooltipPreferences.saveToolTipState("isAlternateVisited", true);
                                    ManuUtils.showToolTip(mActivity, ivAlternateScreen,
                                            mActivity.getResources().getString(2131951730), Tooltip.Gravity.BOTTOM);
                                }
                            }
                        }, showTooltipDelay);
                    }
                } else if (!(tooltipPreferences.getToolTipState("isExploreVistied") || (tooltipPreferences.getBoolean("IsSpotLightBellIconAvailable") && tooltipPreferences.getBoolean("IsSpotLightBellIconShown")))) {
                    if (!Constant.isTooltipVisible) {
                        new Handler().postDelayed(() -> {
                            if (mActivity != null) {
                                // The explore tooltip appears only for the English app language.
                                if (Constant.isUnitedNow && LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE) {

                                    tooltipPreferences.saveToolTipState("isExploreVistied", true);
                                    tooltipPreferences.saveToolTipState("isUpdatedFirstTimeExplore", true);
                                    ManuUtils.showToolTip(mActivity, ivExploreIcon,
                                            mActivity.getResources().getString(2131952518), Tooltip.Gravity.TOP);
                                }
                            }
                        }, showTooltipDelay);
                    }
                } else {
                    // The visit count grows only when neither tooltip was chosen.
                    mNumberoFVisit = mNumberoFVisit + 1;
                    tooltipPreferences.saveToolTipStateUnitedNow("Unitednow", mNumberoFVisit);
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The page count is written only when no configuration change came first; configChanged is
        // then reset, so the next save writes it again.
        if (!configChanged) {
            outState.putInt("mPageCount", tooltipPreferences.getToolTipStateUnitedNow("Unitednow"));
        }
        configChanged = false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // This static flag is shared by every instance and is read by the next
        // onSaveInstanceState.
        configChanged = true;
        if (mActivity != null)
            if (mActivity.getResources().getBoolean(2131034125)) {
                resetMatchDayBackgroundLayoutonRefreshfail();
            }
    }

    private void showBack() {

        // The header background follows changeUnitedNowHeader; the crest shows only with the black
        // header.
        if (changeUnitedNowHeader()) {
            isBlackHeaderBar = true;
            frameLayoutParentNowTitle.setBackgroundResource(2131100804);
            if (ivCrest != null)
                ivCrest.setVisibility(View.VISIBLE);
        } else {
            isBlackHeaderBar = false;
            frameLayoutParentNowTitle.setBackgroundResource(2131232723);
        }

        // The tag is set to "TRANSPARENT" with either background.
        frameLayoutParentNowTitle.setTag("TRANSPARENT");

        if (mImageViewChart != null) mImageViewChart.setVisibility(View.GONE);
        if (imageViewLeftBack != null) imageViewLeftBack.setVisibility(View.VISIBLE);
        imageViewLeftBack.setOnClickListener(view -> closeFragment());
    }

    public void closeFragment() {
        // Set before leaving, so tooltips may show again on the screen that comes back.
        Constant.shouldShowTooltip = true;

        if (mActivity instanceof HomeActivity) {
            // In HomeActivity the parent wrapper is made visible again before the back press; this
            // needs parent to be set.
            parent.setUserVisibleHint(true);
            mActivity.onBackPressed();
        } else if (mActivity instanceof MatchCenterActivity) {
            mActivity.onBackPressed();
        } else {
            mActivity.onBackPressed();
        }

    }

    public void scrollFragmentToTop(int position) {
        if (position == 0) {
            // check if page is currently scrolled down or at top and return if at top;
            if ((linearLayoutManager != null && linearLayoutManager.findFirstVisibleItemPosition() < timeStampCount)) {
                return;
            } else {
                // Stored items in tempDoc are dropped only when the list is scrolled away from the
                // top.
                tempDoc.clear();
                position = 0;
            }
        }

        if (mRecyclerView != null) {
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            // scroll faster if position is more than 5 in list.
            if (docs != null && docs.size() > 5 && firstVisibleItemPosition > 5) {
                mRecyclerView.scrollToPosition(5);
            }
            mRecyclerView.smoothScrollToPosition(position);
        }
    }

    @Override
    public void setupEvents() {

        if (ivAlternateScreen != null) {
            ivAlternateScreen.setOnClickListener(view -> {
                gotoNextGenFragment();
            });
        }

        if (ivExploreIcon != null) {
            ivExploreIcon.setOnClickListener(view -> {
                // An open tooltip is removed before leaving for the browse screen.
                ManuUtils.removeToolTip(mActivity);
                Bundle bundle = new Bundle();
                bundle.putBoolean(BrowseFragment.isFromUnitedNow_key, true);
                ((HomeActivity) mActivity).callBrowseFragment(bundle, R.id.navigation_exploremanutd_dest, false);
                hideToolBar();
                ((HomeActivity) mActivity).hidePodCastMiniPlayer(true);
                isALtButtonClicked = false;
                startLivePIP();
               AnalyticsTag.setSwipeButtonClick("Explore", mAnalyticScreenName, "tap");
                this.onPause();

            });
        }

        if (mImageViewChart != null) {
            mImageViewChart.setOnClickListener(v -> {
                isFromFixture = true;
                BrowseFragment.isFromSearchTitle = false;
                LiveVideoPIPActivity.showLivePIP = true;
                 if (mActivity instanceof HomeActivity) {
                    int time = 0;
                    MatchListingMainFragment.onSavedCountFixtures = -1;
                    HomeActivity.isMatchesNewfragment = true;
                    HomeActivity.setNoTabMatches = true;
                    Constant.isVisitedToFixtures = true;
                    int orientation = BrightcovePlayerManager.Companion.getInstance().getMOrientation();
                    if (Build.VERSION.SDK_INT >= 28) {
                        // On API 28 and later, a live stream in landscape (90 or 270) is reset
                        // first, and the tab switch waits 1500 ms; otherwise it runs at once.
                        if (LiveVideoFragment.isLiveStreamPlaying && (orientation ==90 || orientation ==270)) {
                            CommonUtils.resetLiveVideo((HomeActivity) mActivity);
                            time = 1500;
                        }
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The activity may be gone by the time the delayed tab switch runs.
                            if (mActivity != null) {
                                if (((HomeActivity) mActivity).getmBinding().viewpager != null) {
                                    ((HomeActivity) mActivity).getmBinding().viewpager.setCurrentItem(0, true);
                                }
                            }

                        }
                    }, time);
                }
                hideToolBar();
            });
        }

        if (retry != null) {
            retry.setOnClickListener(v -> {
                // Retry reloads the first page from offset 0 with the "all" filter, and the live
                // video only when no PIP activity is open.
                getDataFromServer("NOW_PAGE_FIRST_TIME_LOAD", true, "all", 0,
                        isInitialLoading, isLazyLoading, isSwitchOn);
                // Live video reloads only on United Now.
                if (liveVideoFragment != null && isUnitedNow && !LiveVideoPIPActivity.isPIPActivityOpened) {
                    liveVideoFragment.loadLiveVideo();
                }
            });
        }
        if (mRecyclerView != null && mActivity instanceof HomeActivity) {
            mRecyclerView.addOnScrollListener(new RecyclerViewScrollListener() {

                @Override
                public void onHideTabViews() {
                }

                @Override
                public void onShowTabViews() {
                    BottomNavigationMenuView bottomNavigationMenuView =

                            (BottomNavigationMenuView) ((BottomNavigationView) mActivity.findViewById(R.id.navigation)).getChildAt(0);



                    // The scroll tooltip logic runs only from the second to the tenth recorded
                    // visit.
                    if (mNumberoFVisit > 1 && mNumberoFVisit <= 10) {

                        if (  Constant.isUnitedNowScroll &&!tooltipPreferences.getToolTipState("iscrollfirsttime")) {
                            mRecyclerView.computeVerticalScrollOffset();
                            mRecyclerView.computeVerticalScrollExtent();

                            mRecyclerView.computeVerticalScrollRange();

                            hideToolBar();

                        }
                    }
                }
            });
        }
    }

    private void gotoNextGenFragment() {
        LiveVideoPIPActivity.showLivePIP = true;
        // The pager moves to page 1 before its fragment is read, so getCurrentItem returns the
        // alternate page.
        parent.viewPager.setCurrentItem(1,true);
        if (parent.viewPager.getAdapter() != null) {
            Fragment fragment = ((NowPagerAdapter) parent.viewPager.getAdapter()).getFragment(parent.viewPager.getCurrentItem());
            if (fragment instanceof NextGenMainFragment) {
                ((NextGenMainFragment) fragment).setTabIndexFromNowFragment();
                // The analytics label depends on whether spotlight supplied an influencer.
                if(NextGenMainFragment.isInfluencerAvailableFromSpotlight){
                    AnalyticsTag.setButtonClick("Influencer",mAnalyticScreenName);
                }
                else {
                    AnalyticsTag.setButtonClick("Formation",mAnalyticScreenName);
                }
                }
        }
        isALtButtonClicked = true;
        hideToolBar();
        // Marking the alternate tooltip as visited keeps unitedNowTooltip from showing it after
        // this tap.
        tooltipPreferences.saveToolTipState("isAlternateVisited", true);
    }

    @Override
    public void onResponse(Object response, String requestTag) {
        // The pending-request counter is decremented but never taken below zero.
        if (isApiCalled != 0)
            isApiCalled--;
        if (mActivity instanceof HomeActivity) {
            // The current fragment is set in HomeActivity only on pager page 1 with the United Now
            // tab selected, or when originatedFrom is set; in MatchCenterActivity it is always
            // set.
            if (((HomeActivity) mActivity).getmBinding().viewpager.getCurrentItem() == 1 && ((HomeActivity) mActivity).getCurrentSelectedTab() == R.id.navigation_unitednow_dest
                    || originatedFrom != null) {
                CurrentContext.getInstance().setCurrentFragment(this);
            }
        } else if (mActivity instanceof MatchCenterActivity) {
            CurrentContext.getInstance().setCurrentFragment(this);
        }

        isBlankScreenLoaded = false;

        if (requestTag.contains(ManUApplication.PREDICTION_RESULT_HISTORICAL_API)) {
            if (response != null) {
                // The tag is taken to start with the historical-result prefix, and the rest is the
                // match id; for a tag of the prefix followed by "123", matchid is "123".
                String matchid = requestTag.substring(ManUApplication.PREDICTION_RESULT_HISTORICAL_API.length());
                if (!TextUtils.isEmpty(matchid)) {
                    PredictionResultResponse predResponse = (PredictionResultResponse) response;
                    // The prediction database sync runs on a new single background thread, not on
                    // the main thread.
                    Executors.newSingleThreadExecutor().execute(
                            new Runnable() {
                                @Override
                                public void run() {
                                    if (!TextUtils.isEmpty(matchid)) {
                                        PredictionDBHelperClass.INSTANCE.syncLineupPredDBdata(predResponse, matchid, MatchPreferences.getInstance().getSeasonFilter(), null, null);
                                    }

                                }
                            });
                }
            }
        } else {
            // String responses are parsed into NewsListObject here, because the branches below
            // cast the response to that type.
            if (response instanceof String) {
                response = new Gson().fromJson(response.toString(), NewsListObject.class);
            }
            if (!requestTag.contains("poll_submit")) {

                if (null != response) {
                    mAwsServerTime = ((NewsListObject) response).getAwsServerTimeStamp();
                }
                // Load-more pages and screens that are neither United Now nor live skip upsell
                // handling and the delayed refresh, and go through prepareListing.
                if ((isUnitedNow || isLive) && !requestTag.contains("NOW_EVENT_LOAD_MORE")) {
                    // Spotlight and highlights responses never add or remove upsell fragments.
                    if (!requestTag.contains("spotlight") && !requestTag.contains("highlights")) {
                        addUpsellFragment(response);
                        boolean hidePrefBrazeUpsell = Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).getFromPrefs("BrazeUpsellCCAlwaysTrue", false);
                        Log.e("hideBrazeUpsell status always true", String.valueOf(hidePrefBrazeUpsell));
                        // when the upsell is set to always show, it is never hidden
                        boolean hideBrazeUpsell = false;
                        if (!hidePrefBrazeUpsell) {
                            hideBrazeUpsell = hidebrazeupsell_b;
                        }
                        // The Braze upsell is shown only in English; in any other language it is
                        // removed even when not hidden.
                        if (!hideBrazeUpsell && LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE) {
                            addBrazeUpsellFragment(hideBrazeUpsell);
                        } else {
                            removeBrazeUpsellFragment();
                        }
                    }
                    handleUnitedNowResponse(response, requestTag);

                    // Cancelling queued refreshes first means several responses arriving within
                    // ADAPTER_SHOW_DELAY cause only one notifyDataSetChanged, posted after the
                    // last of them.
                    adapterHandler.removeCallbacksAndMessages(null);
                    adapterHandler.postDelayed(

                            new Runnable() {
                                @Override
                                public void run() {
                                    // The refresh is skipped while other requests are still
                                    // counted in isApiCalled; the response that brings the count
                                    // back to zero posts the refresh that runs.
                                    if (isApiCalled == 0) {
                                        mNowScreenAdapter.notifyDataSetChanged();
                                    }
                                }
                            }, ADAPTER_SHOW_DELAY);
                } else {
                    NewsListObject newsListObject = (NewsListObject) response;
                    prepareListing(newsListObject, requestTag, null, newsListObject.getAwsServerTime());
                }

            } else {
                // A poll id is cleared only when submission returns error code 0 and the tag
                // contains an underscore.
                if (((GigyaContent) response).getErrorCode() == 0) {
                    if (requestTag.contains("_")) {
                        PollHelper.removePollIDAfterSuccessfulSubmission(mActivity, requestTag);
                    }
                }
            }
            // After the switch is toggled, the filter checkbox in the first row gets accessibility
            // focus after 1200 ms, and only if that row is a TemplateNonMatchDay.
            if (isSwitchToggaled) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(mRecyclerView.findViewHolderForAdapterPosition(0) instanceof TemplateNonMatchDay) {
                            ((TemplateNonMatchDay) mRecyclerView.findViewHolderForAdapterPosition(0)).mCheckBoxFilter.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        }
                    }
                }, 1200);
            }
        }
        }

    /**
     * The value goes straight to setImportantForAccessibility, so it must be one of the
     * View.IMPORTANT_FOR_ACCESSIBILITY constants.
     */
    private void handleErrorForAccessibility(int noAccessibility) {
        mRecyclerView.setImportantForAccessibility(noAccessibility);
    }

}
