package com.lanvivex.ui.fragment;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.ManuViewPager;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.interfaces.BrightcoveMediaClickListener;
import com.lanvivex.interfaces.CardOptionClickListener;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.interfaces.OnContextualButtonClickListener;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.velmenix.BrightcovePlayerManager;
import com.lanvivex.managers.velmenix.MultiMediaPlayListener;
import com.lanvivex.managers.velmenix.VelmenixListingCallback;
import com.lanvivex.preferences.ToolTipPreferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.VersionUpdateCheckKt;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentNowBinding;

public class NowFragment extends BaseFragment<FragmentNowBinding> implements MultiMediaPlayListener, OnCardClickListener,
        CardOptionClickListener, NetworkResponseListener, BrightcoveMediaClickListener, View.OnTouchListener,
        VelmenixListingCallback, OnContextualButtonClickListener, PredictionDBUpdatedListner, PredDBSyncListener, Tooltip.Callback {

    /**
     * Static, so the value is shared by every instance and survives fragment recreation.
     */
    public static boolean isMatchesOpen = false;
    public static String contentTag=null;
    int i;

    public ManuTextView mTextViewNewItem;
    int mTopScreenMargin;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    FrameLayout frameLayoutParentNowTitle, framelayoutBrazeContainer;

    public static ImageView live_audio_icon;
    FrameLayout audio_player_parent;

    FrameLayout mFrameLayoutLiveVideo;
    BrightcoveExoPlayerVideoView velmenixSkinLayout;
    ImageView mImageViewCloseVideo;

    AppCompatImageView ivCrest,ivExploreIcon, mImageViewChart;
    View mViewDot;
    FrameLayout frameLayoutNonLiveCard;
    public FrameLayout frameLayoutParentNowFrag;
    public boolean isUnitedNow;
    private int newItems;
    public static int onSavedCountUnitednow;
    public LinearLayout live_audio_icon_parent;
    ManuTextView live_match_toast;
    ImageView imageViewLeftBack;
    View errorBlankScreen;
    ManuButtonView retry;
    LinearLayout blankScreenLayout;
    private int timeStampCount;
    private boolean isSearchFragmentOn;
    private boolean isInitialLoading;
    private NowWrapperFragment parent;
    private int mNumberoFVisit;
    private final ToolTipPreferences tooltipPreferences;
    private boolean predictionDBSyncFlagOnAppStart;
    boolean isSwipeRefreshRunning, makeStatusBarTransparent;
    public static boolean configChanged;
    String currentVersion;
    boolean isValidUpdate;
    private boolean isTimerEnds;
    private String originatedFrom;
    FrameLayout framelayoutLiveVideoContainer;
    LinearLayout linearlayoutUnitedNow;
    FrameLayout framelayoutUpsellContainer;
    public AppCompatImageView ivAlternateScreen;
    /**
     * Scroll offset in pixels. It is static and not final, so other code may change it for all
     * instances.
     */
    public static int SCROLLING_THRESHHOLD = 750;


    /**
     * Initialize views
     */
    private void initializeViews() {
        audio_player_parent = mBinding.audioPlayerParent;
        mRecyclerView = mBinding.recyclerViewHome;
        mSwipeRefreshLayout = mBinding.swipeRefreshLayout;
        mTextViewNewItem = mBinding.buttonNewItem.buttonNewItem;
        mFrameLayoutLiveVideo = mBinding.framelayoutLivevideo;
        velmenixSkinLayout = mBinding.velmenixPlayerSkin;
        mImageViewCloseVideo = mBinding.imageViewImageCardFullscreenClose;
        frameLayoutParentNowTitle = mBinding.framelayoutParentNowTitle;
        framelayoutBrazeContainer = mBinding.framelayoutBrazeContainer;
        ivCrest = mBinding.incNonLiveCard.ivCrest;
        ivAlternateScreen = mBinding.incNonLiveCard.imageRight;
        ivExploreIcon = mBinding.incNonLiveCard.imageExplore;
        mViewDot = mBinding.incNonLiveCard.viewDot;
        mImageViewChart = mBinding.incNonLiveCard.imageLeft;
        frameLayoutNonLiveCard = mBinding.incNonLiveCard.framelayoutNonLivecard;
        frameLayoutParentNowFrag = mBinding.framelayoutParent;
        live_match_toast = mBinding.incLiveMatchToast.liveMatchToast;
        imageViewLeftBack = mBinding.incNonLiveCard.imageLeftBack;
        errorBlankScreen = mBinding.errorBlankPage.rlErrorParent;
        retry = mBinding.errorBlankPage.errorRetryBtn;
        blankScreenLayout = mBinding.errorBlankPage.blankOopsErrorLayout;
        framelayoutLiveVideoContainer = mBinding.framelayoutLiveVideoContainer;
        linearlayoutUnitedNow = mBinding.linearlayoutUnitedNow;
        framelayoutUpsellContainer = mBinding.framelayoutUpsellContainer;

    }


    /**
     * Sets up the local member variables, views & default values.
     *
     * @param savedInstanceState The Bundle holding the saved page count, if any
     */
    @Override
    public void setupDefaults(Bundle savedInstanceState) {

        initializeViews();
        CommonUtils.setPullToRefreshViewIcon(mActivity,mSwipeRefreshLayout);
        // The dimension is a float and the sum is truncated once: 56.5 + 24 = 80.5 gives 80.
        mTopScreenMargin = (int) (mActivity.getResources().getDimension(2131165925) + DeviceUtility.getStatusBarHeight(mActivity));
        LoggerUtils.d("BottomDialog", "mTopScreenMargin :" + mTopScreenMargin);
        LoggerUtils.d("BottomDialog", "getSafeInsetTop :" + DeviceUtility.getSafeInsetTop(mActivity));
        CommonUtils.setStatusBarPadding(mActivity, frameLayoutNonLiveCard, 0);
        // Set on every setup, not only on the first launch.
        predictionDBSyncFlagOnAppStart = true;

        addLiveVideoFragment();
        // The non-live card and the United Now layout are both sized or offset by this same value,
        // so the feed starts right below the card.
        frameLayoutNonLiveCard.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, mTopScreenMargin));
        changeTopMarginToUnitedNowLayout(mTopScreenMargin);
        if (CommonUtils.isAccessibilityEnabled(getActivity())) {
            frameLayoutParentNowTitle.setClickable(false);
        }

        // Null when there is no parent fragment. The back/embedded path below checks for null
        // before using it.
        parent = (NowWrapperFragment) getParentFragment();
        if (CurrentContext.getInstance().getCurrentActivity() instanceof HomeActivity) {
            BrightcovePlayerManager.Companion.getInstance().setActivity(mActivity);
        }
        // With no originatedFrom inside HomeActivity the fragment is the main tab and retains its
        // data. Otherwise it is embedded: it shows a back control, hides the match listing from
        // accessibility and locks home pager swiping.
        if (originatedFrom == null && mActivity instanceof HomeActivity) {
            if (isMatchesOpen) {
                HomeActivity.isMatchesNewfragment = false;
                ((HomeActivity) mActivity).getmBinding().viewpager.setCurrentItem(0, true);
            }
            super.retainData();
        } else {
            if (parent != null && parent.getParentFragment() != null && parent.getParentFragment() instanceof MatchListingMainFragment) {
                ((MatchListingMainFragment) parent.getParentFragment()).enableDisableAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            }
            showBack();
            if (mActivity instanceof HomeActivity) {
                ((HomeActivity) mActivity).getmBinding().viewpager
                        .setPageSwipingDirection(ManuViewPager.SwipeDirection.NONE);
            }
        }

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The 50 is raw pixels, not dp, so the gap varies with screen density.
        lp.setMargins(0, 50, 0, 0);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        blankScreenLayout.setLayoutParams(lp);
        // && binds tighter than ||, so a non-null originatedFrom alone is enough to register this
        // fragment as current. Otherwise the home pager must be on page 1 with the dashboard tab
        // selected.
        if (mActivity instanceof HomeActivity && ((HomeActivity) mActivity).getmBinding().viewpager.getCurrentItem() == 1 && ((HomeActivity) mActivity).getCurrentSelectedTab() == R.id.navigation_dashboard
                || originatedFrom != null) {

            CurrentContext.getInstance().setCurrentFragment(NowFragment.this);

        }
        isTimerEnds = false;

        mSwipeRefreshLayout.setProgressViewOffset(false, 0, mActivity.getResources().getDimensionPixelOffset(2131167009));


        mTextViewNewItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newItem = mTextViewNewItem.getText().toString();
                // Only acts when the label is non-empty and differs from both resource strings.
                // Any other text is treated as a pending new-items count.
                if (!TextUtils.isEmpty(newItem) && !newItem.equalsIgnoreCase(getResources().getString(2131953451)) && !newItem.equalsIgnoreCase(getResources().getString(2131953450))) {

                    updateListItemsWithUNCarousal("united_now");
                    addFilterInList();
                    addBrazeCardinUn();
                    // Runs after the list is rebuilt so the scroll targets the refreshed items.
                    scrollFragmentToTop(timeStampCount);
                    if (mTextViewNewItem != null) {
                        mTextViewNewItem.setVisibility(View.GONE);
                    }
                    // Reset so a later showPopUp call does not show a stale count.
                    newItems = 0;
                }

            }
        });

        // Must run before the scroll offset is read on the next line.
        setUpRecyclerView(CommonUtils.getScreenOrientation(mActivity));

        // Transparent system bars are applied only while the list is within SCROLLING_THRESHHOLD
        // pixels of the top.
        if (makeStatusBarTransparent && mRecyclerView.computeVerticalScrollOffset() <= SCROLLING_THRESHHOLD) {
            makeSystemBarTransparent();
        }

        if (isSearchFragmentOn) {
            startSearchHandlerFragment(contentTag);
        }
        showPopUp(newItems, false);

        // The loader is skipped while a pull-to-refresh is running, which shows its own spinner.
        if (isInitialLoading && !isSwipeRefreshRunning)
            showOrHideLoader(true);

        CommonUtils.updateSwipeRefreshIconColor(mSwipeRefreshLayout);

        if(savedInstanceState != null){
            // The restored count is later compared in showToolTip. Bundle.getInt returns 0 if the
            // key is absent.
            onSavedCountUnitednow = savedInstanceState.getInt("mPageCount");
        }

    }

    /**
     * Shows the onboarding tooltip that matches the stored United Now visit count.
     */
    public void showToolTip() {
        // Any exception while building or scheduling tooltips is logged and swallowed. Exceptions
        // thrown later inside the posted runnables are not caught here.
        try {
            if (getContext() != null && mActivity != null) {
                // Skipped right after a configuration change and whenever the United Now page is
                // not active or visits are not being counted.
                if (!configChanged && Constant.isUnitedNow && Constant.shouldCountPageVisit) {
                    if (parent != null && parent.viewPager != null && parent.viewPager.getCurrentItem() == 0) {

                        BottomNavigationView bottomNavigationView = mActivity.findViewById(R.id.navigation);
                        if (bottomNavigationView != null && bottomNavigationView.getChildCount() > 0) {
                            BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
                            mNumberoFVisit = tooltipPreferences.getToolTipStateUnitedNow("Unitednow");
                            boolean showNewToolTip = false;
                            // A saved count equal to the stored visit count means this state was
                            // already handled, so no tooltip is scheduled. Both branches then
                            // reset the saved count to -1, so the next call differs from any
                            // non-negative stored count.
                            if (onSavedCountUnitednow != mNumberoFVisit) {
                                showNewToolTip = true;
                            }
                            if (showNewToolTip) {
                                Handler handler = new Handler();
                                Runnable runnable = () -> {
                                    if (Constant.isUnitedNow) {
                                        // Each case shows at most one tooltip and usually advances
                                        // the stored counter with a pre-increment, so the next
                                        // call moves on to the next step. A case that does not
                                        // advance repeats on the next visit.
                                        switch (mNumberoFVisit) {
                                            case 0:
                                                new Handler().postDelayed(() -> {
                                                    if (mActivity != null && Constant.isUnitedNow && !Constant.isTooltipVisible) {
                                                        //show live audio tool tip
                                                        if (live_audio_icon_parent != null && live_audio_icon_parent.getVisibility() == View.VISIBLE && !tooltipPreferences.getBoolean("IsLiveAudioToolTipShown")) {
                                                            ManuUtils.showToolTip(mActivity, live_audio_icon, mActivity.getResources().getString(2131953560), Tooltip.Gravity.BOTTOM);
                                                            tooltipPreferences.putBoolean("IsLiveAudioToolTipShown", true);
                                                        } else {
                                                            // The pre-increment both saves the next step and
                                                            // updates the field used by the explore check below.
                                                            tooltipPreferences.saveToolTipStateUnitedNow("Unitednow", ++mNumberoFVisit);
                                                            ManuUtils.showToolTip(mActivity, menuView.getChildAt(0), mActivity.getResources().getString(2131953607), Tooltip.Gravity.TOP);
                                                        }
                                                    }
                                                }, 1000);
                                                break;
                                            case 1:
                                                new Handler().postDelayed(() -> {
                                                    if (mActivity != null && Constant.isUnitedNow && !Constant.isTooltipVisible) {
                                                        // The counter advances before the locale checks, so
                                                        // case 1 runs only once even when none of its
                                                        // tooltips qualify.
                                                        tooltipPreferences.saveToolTipStateUnitedNow("Unitednow", ++mNumberoFVisit);
                                                        if (LocaleUtility.getAppLanguage() == LocaleUtility.CHINESE_LANG_CODE) {
                                                            if (!tooltipPreferences.getToolTipState("isExploreVistied")) {
                                                                ManuUtils.showToolTip(mActivity, menuView.getChildAt(1), mActivity.getResources().getString(2131952518), Tooltip.Gravity.TOP);
                                                            }
                                                        } else if (!tooltipPreferences.getToolTipState("isPodcastVistied") && !ManuUtils.isMuTvUser) {
                                                            ManuUtils.showToolTip(mActivity, menuView.getChildAt(1), mActivity.getResources().getString(2131953183), Tooltip.Gravity.TOP);
                                                        } else if (!tooltipPreferences.getToolTipState("isMutvVistied") && ManuUtils.isMuTvUser) {
                                                            ManuUtils.showToolTip(mActivity, menuView.getChildAt(1), mActivity.getResources().getString(2131953565), Tooltip.Gravity.TOP);
                                                            tooltipPreferences.putBoolean("isMutvVistied", true);
                                                        }
                                                    }
                                                }, 1000);

                                                break;
                                            case 2:
                                                // If the chart icon is hidden or the fixture flag is
                                                // set, the counter is not advanced and case 2
                                                // repeats. The delayed check also requires this
                                                // fragment to still be current.
                                                if (!Constant.isTooltipVisible && mActivity != null && mImageViewChart != null && mImageViewChart.getVisibility() == View.VISIBLE && !tooltipPreferences.getToolTipState("isFixtureVisited")) {
                                                    new Handler().postDelayed(() -> {
                                                        if (CurrentContext.getInstance().getCurrentFragment() instanceof NowFragment && mActivity != null && Constant.isUnitedNow) {
                                                            tooltipPreferences.saveToolTipStateUnitedNow("Unitednow", ++mNumberoFVisit);
                                                            ManuUtils.showToolTip(mActivity, mImageViewChart, mActivity.getResources().getString(2131952138), Tooltip.Gravity.BOTTOM);
                                                        }
                                                    }, 1000);
                                                }
                                                break;
                                            case 3:

                                                if (!Constant.isTooltipVisible) {
                                                    View v = menuView.getChildAt(3);
                                                    if (!tooltipPreferences.getToolTipState("isMyunitedVistied")) {
                                                        new Handler().postDelayed(() -> {
                                                            if (mActivity != null && Constant.isUnitedNow && !Constant.isTooltipVisible) {
                                                                tooltipPreferences.saveToolTipStateUnitedNow("Unitednow", ++mNumberoFVisit);
                                                                ManuUtils.showToolTip(mActivity, v, mActivity.getResources().getString(2131953019), Tooltip.Gravity.TOP);
                                                            }
                                                        }, 1000);
                                                    } else tooltipPreferences.saveToolTipStateUnitedNow("Unitednow", ++mNumberoFVisit);
                                                }
                                                break;
                                            case 4:

                                                View v = menuView.getChildAt(2);
                                                if (!tooltipPreferences.getToolTipState("isShopVisited")) {
                                                    new Handler().postDelayed(() -> {
                                                        if (mActivity != null && Constant.isUnitedNow && !Constant.isTooltipVisible) {
                                                            tooltipPreferences.saveToolTipStateUnitedNow("Unitednow", ++mNumberoFVisit);
                                                            tooltipPreferences.saveToolTipState("isShopVisited", true);
                                                            ManuUtils.showToolTip(mActivity, v, mActivity.getResources().getString(2131953571), Tooltip.Gravity.TOP);
                                                        }
                                                    }, 1000);
                                                } else if (!Constant.isTooltipVisible) {
                                                    tooltipPreferences.saveToolTipStateUnitedNow("Unitednow", ++mNumberoFVisit);
                                                }
                                                break;
                                            case 5:
                                                if (!Constant.isTooltipVisible) {
                                                    // When either spotlight icon is available, this step
                                                    // waits until the bell icon has been shown.
                                                    // Otherwise it always runs.
                                                    if (tooltipPreferences.getBoolean("IsSpotLightBellIconAvailable") ||
                                                            tooltipPreferences.getBoolean("IsSpotLightResultIconAvailable")) {
                                                        if (tooltipPreferences.getBoolean("IsSpotLightBellIconShown"))
                                                            unitedNowTooltip(menuView, 1000);
                                                    } else
                                                        unitedNowTooltip(menuView, 1000);

                                                }
                                                break;
                                            case 6:
                                                if (!Constant.isTooltipVisible)
                                                    unitedNowTooltip(menuView, 1000);
                                                break;
                                            // Counts above 6 show nothing from this switch.
                                            default:
                                                break;
                                        }

                                        if (!tooltipPreferences.getToolTipState("isUpdatedFirstTimeExplore") &&
                                                mNumberoFVisit > 7) {
                                            if (!tooltipPreferences.getBoolean("IsSpotLightBellIconAvailable") ||
                                                    !tooltipPreferences.getBoolean("IsSpotLightBellIconShown")) {
                                                try {
                                                    PackageInfo pInfo = ManUApplication.sInstance.getPackageManager().getPackageInfo(ManUApplication.sInstance.getPackageName(), 0);
                                                    currentVersion = pInfo.versionName;
                                                    // Drops any suffix after the first '-', so
                                                    // "4.1.0-beta" is compared as "4.1.0".
                                                    if (currentVersion.contains("-"))
                                                        currentVersion = currentVersion.substring(0, currentVersion.indexOf("-"));
                                                } catch (Exception ex) {
                                                }

                                                // isValidUpdate is recomputed only when both version
                                                // strings are non-empty. Otherwise it keeps its last
                                                // value, which starts as false.
                                                if (currentVersion != null && !currentVersion.equals("") &&
                                                        ManuUtils.getAppConfig().getAppConfigResponse().squiztooltipminSupportedVersionDroid != null &&
                                                        !ManuUtils.getAppConfig().getAppConfigResponse().squiztooltipminSupportedVersionDroid.equals("")) {
                                                    isValidUpdate = VersionUpdateCheckKt.checkVersionGreaterEquals(ManuUtils.getAppConfig().getAppConfigResponse().squiztooltipminSupportedVersionDroid, currentVersion);
                                                }
                                                if (!Constant.isTooltipVisible) {
                                                    new Handler().postDelayed(() -> {
                                                        // Shown only for English and only when the installed
                                                        // version passed the check above.
                                                        if (mActivity != null && Constant.isUnitedNow && LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE && isValidUpdate) {
                                                            tooltipPreferences.saveToolTipState("isUpdatedFirstTimeExplore", true);
                                                            ManuUtils.showToolTip(mActivity, ivExploreIcon, mActivity.getResources().getString(2131952518), Tooltip.Gravity.TOP);
                                                        }
                                                    }, 1000);
                                                }
                                            }
                                        }
                                    }
                                };
                                // The outer runnable waits 1000 ms and most cases post another
                                // 1000 ms delay, so a tooltip appears about 2 s after this call.
                                // Every inner runnable re-checks its conditions because state can
                                // change meanwhile.
                                handler.postDelayed(runnable, 1000);
                                onSavedCountUnitednow = -1;
                            } else {
                                onSavedCountUnitednow = -1;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            LoggerUtils.e("NOW Crash", "PIPMode>>>>> " + e.getMessage());
        }
    }

    public void showTimerResultCardTooltip(View mTimeResultCardView, String message) {
        // Requires the wrapper on page 0 and the home pager on page 1. The same checks run again
        // after the 1000 ms delay because either page may have changed in between.
        if (Constant.isUnitedNow && mActivity != null && mActivity instanceof HomeActivity && parent != null && parent.viewPager.getCurrentItem() == 0) {
            if (((HomeActivity) mActivity).getmBinding().viewpager != null && ((HomeActivity) mActivity).getmBinding().viewpager.getCurrentItem() == 1) {
                new Handler().postDelayed(() -> {
                    if (mActivity != null && mActivity instanceof HomeActivity && parent != null && parent.viewPager.getCurrentItem() == 0) {
                        if (((HomeActivity) mActivity).getmBinding().viewpager != null && ((HomeActivity) mActivity).getmBinding().viewpager.getCurrentItem() == 1 && Constant.isUnitedNow) {
                            ManuUtils.showToolTip(mActivity, mTimeResultCardView, message, Tooltip.Gravity.BOTTOM);
                        }
                    }
                }, 1000);
            }
        }
    }

}
