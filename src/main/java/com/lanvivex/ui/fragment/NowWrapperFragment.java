/*
 * Hosts a ViewPager of NowPagerAdapter pages and reacts to each page change by adjusting the host
 * HomeActivity's outer pager swiping, tab host and tab view, sending swipe analytics and removing
 * tooltips. setupDefaults builds the pager once, picking its restore bundle by host activity.
 * onSaveInstanceState writes the page, pager state and match id that initializePager reads back.
 * The static flags isAlternateScreen and isBackButtonClicked, along with several Constant flags,
 * are shared beyond this instance; isBackButtonClicked mutes analytics for one page selection and
 * is then reset. Public helpers reach the fragments at adapter pages 0 and 1 for refresh, deep
 * links, scrolling and subscription cleanup.
 */
package com.lanvivex.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lanvivex.adapters.NowPagerAdapter;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuViewPager;
import com.lanvivex.customviews.NowTransformer;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.preferences.ToolTipPreferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.LiveVideoPIPActivity;
import com.lanvivex.ui.activity.MatchCenterActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.base.BaseFragmentActivity;
import com.lanvivex.ui.nextgen.InfluencerFragment;
import com.lanvivex.ui.nextgen.NextGenMainFragment;
import com.lanvivex.ui.predictions.PredictionHomeFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.ManuUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentNowWrapperBinding;

public class NowWrapperFragment extends BaseFragment<FragmentNowWrapperBinding>{

    public static final String TAG = NowWrapperFragment.class.getName();

    /**
     * Null until initializePager runs, which is why most public helpers check it before use.
     */
    public NowPagerAdapter adapter;
    public ManuViewPager viewPager;
    private ToolTipPreferences tooltipPreferences = new ToolTipPreferences();

    /**
     * Static, so every instance shares it; it is set true only when page 1 holds a
     * NextGenMainFragment on a selection not marked as a back press, and set false on page 0, on
     * page 2 and for a TeamGridMainFragment at page 1.
     */
    public static boolean isAlternateScreen = false;
    /**
     * While true, the next page selection sends no swipe analytics; onPageSelected clears it after
     * every selection, so it covers exactly one selection.
     */
    public static boolean isBackButtonClicked = false;


    @Override
    public FragmentNowWrapperBinding getViewBinding(LayoutInflater inflater, ViewGroup group) {
        return FragmentNowWrapperBinding.inflate(inflater, group, false);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_now_wrapper;
    }

    @Override
    public void init() {

    }

    @Override
    public void setupDefaults(Bundle savedInstanceStates) {
        // Assigned before initializePager, which reads the pager's adapter to decide whether to
        // build it.
        viewPager = mBinding.viewpager;
        // Under MatchCenterActivity the arguments act as the restore bundle: "keyMatchId" is
        // copied to "match_id" so the restore step picks it up. Missing "current_state" and
        // "selected_page" read as 0, so the pager opens on page 0. The same arguments object is
        // also passed to the adapter.
        if (mActivity instanceof MatchCenterActivity) {
            Bundle bundle = getArguments();
            bundle.putString("match_id", bundle.getString("keyMatchId"));
            initializePager(bundle);
        } else {
            initializePager(savedInstanceStates);
        }
    }

    @Override
    public void setupEvents() {

    }

    @Override
    public void onRestore(Bundle savedInstanceState) {

    }

    private void initializePager(final Bundle savedInstanceState) {
        // Only a pager with no adapter is configured, so the listener is never added twice and a
        // second call neither rebuilds nor restores.
        if (viewPager.getAdapter() == null) {
            adapter = new NowPagerAdapter(getChildFragmentManager(), getArguments(), viewPager);
            viewPager.setAdapter(adapter);
            // Keeps up to three pages on each side of the visible one alive.
            viewPager.setOffscreenPageLimit(3);
            // The custom page animation is applied only when no accessibility service is enabled.
            if (!CommonUtils.isAccessibilityEnabled(getContext())) {
                viewPager.setPageTransformer(false, new NowTransformer());
            }
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Only a scroll starting from page 0 drives the tab view; positionOffset goes
                    // from 0 at page 0 toward 1 at page 1, so a half-way drag passes 0.5.
                    if (position == 0) {
                        ((BaseFragmentActivity) mActivity).showHideTabView(positionOffset);
                        Constant.isUnitedNowScroll = true;
                    } else {
                        Constant.isUnitedNowScroll = false;
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    // The adapter is updated for every selection, whatever the host activity.
                    adapter.updateViews(position);

                    // Other host activities skip the switch but still get the flag reset and
                    // tooltip removal below.
                    if (mActivity instanceof HomeActivity) {
                        switch (position) {
                            // Back on page 0: the tab view is reset with offset 0, outer pager
                            // swiping is allowed in all directions and the tab host is shown.
                            case 0:
                                ((BaseFragmentActivity) mActivity).showHideTabView(0);
                                ((HomeActivity) mActivity).getmBinding().viewpager.setPageSwipingDirection(ManuViewPager.SwipeDirection.ALL);
                                ((HomeActivity) mActivity).switchTabHostVisibility(true);
                                Constant.isUnitedNow = true;
                                isAlternateScreen = false;
                                boolean influencerCollectionFirstSwipe = Preferences.getInstance(mActivity.getApplicationContext()).getFromPrefs(InfluencerFragment.COLLECTION_FIRST, false);
                                // The influencer tooltip is cleared once: when the
                                // collection-first preference is true and the stored count is 1,
                                // the count becomes 5, so the condition fails on later returns.
                                if (influencerCollectionFirstSwipe && new ToolTipPreferences().getInfluencerCount("IsInfluencerShown") == 1) {
                                    new ToolTipPreferences().saveInfluencerCount("IsInfluencerShown", 5);
                                    ManuUtils.removeToolTip(mActivity);
                                }
                                if (!isBackButtonClicked) {
                                    AnalyticsTag.setSwipeButtonClick("United Now", "UNITED NOW", "swipe");
                                }
                                // Leaving page 1 for page 0 pauses the NextGenMainFragment there
                                // by calling onPause directly.
                                if (adapter.getFragment(1) instanceof NextGenMainFragment) {
                                    ((NextGenMainFragment) adapter.getFragment(1)).onPause();
                                }
                                break;
                            case 1:
                                // On page 1 the outer pager stops swiping and the tab host is
                                // hidden.
                                LiveVideoPIPActivity.showLivePIP = true;
                                ((HomeActivity) mActivity).getmBinding().viewpager.setPageSwipingDirection(ManuViewPager.SwipeDirection.NONE);
                                ((HomeActivity) mActivity).switchTabHostVisibility(false);
                                if (!isBackButtonClicked) {
                                    if (adapter.getFragment(position) instanceof NextGenMainFragment) {
                                        String label_next_gen = "Formation";
                                        // For a logged-in user, the last page of the nextgen inner
                                        // pager becomes the prediction sync listener when it is a
                                        // PredictionHomeFragment (with three inner pages,
                                        // getFragment(2)). Sync then starts with the stored
                                        // "livematchid", which is empty if it was never saved.
                                        if (CommonUtils.isUserLoggedIn(ManUApplication.sInstance)) {
                                            String liveMatchId = Preferences.getInstance(mActivity).getFromPrefs("livematchid", "");
                                            NextGenMainFragment nextGenMainFragment = (NextGenMainFragment) adapter.getFragment(position);
                                            if (nextGenMainFragment.getNextgenPagerAdapter() != null && nextGenMainFragment.getNextgenPagerAdapter().getCount() > 0) {
                                                Fragment listFragment = nextGenMainFragment.getNextgenPagerAdapter().getFragment(nextGenMainFragment.getNextgenPagerAdapter().getCount() - 1);
                                                if (listFragment != null) {
                                                    boolean isList = listFragment instanceof PredictionHomeFragment;
                                                    if (isList) {
                                                        ManUApplication.sInstance.predictionResultAPIApplevel.setPredDBSyncListener((PredictionHomeFragment) listFragment);
                                                    }
                                                }

                                            }
                                            ManUApplication.sInstance.predictionResultAPIApplevel.startMatchGetSyncAPI(liveMatchId);
                                        }
                                        // Label precedence is "Influencer" when the spotlight flag
                                        // is set, then "MATCH STATS", else "Formation". In the
                                        // influencer case, a pending match-stat deeplink flag is
                                        // consumed instead of sending analytics and moving the
                                        // tab.
                                        if (NextGenMainFragment.isInfluencerAvailableFromSpotlight) {
                                            label_next_gen = "Influencer";
                                            if(Constant.isMatchStatDeeplink){
                                                Constant.isMatchStatDeeplink = false;
                                            }
                                            else{
                                                AnalyticsTag.setSwipeButtonClick(label_next_gen, "UNITED NOW", "swipe");
                                                ((NextGenMainFragment) adapter.getFragment(viewPager.getCurrentItem())).setTabIndexFromNowFragment();
                                            }
                                        } else if (Constant.isMatchStatsAvailable) {
                                            label_next_gen = "MATCH STATS";
                                            AnalyticsTag.setSwipeButtonClick(label_next_gen, "UNITED NOW", "swipe");
                                            ((NextGenMainFragment) adapter.getFragment(viewPager.getCurrentItem())).setTabIndexFromNowFragment();
                                        } else {
                                            AnalyticsTag.setSwipeButtonClick(label_next_gen, "UNITED NOW", "swipe");
                                        }
                                        // Set for any non-back selection of a NextGenMainFragment
                                        // page, whatever label was sent.
                                        isAlternateScreen = true;
                                    } else if (adapter.getFragment(position) instanceof TeamGridMainFragment) {
                                        AnalyticsTag.setSwipeButtonClick("Team Grid", "UNITED NOW", "swipe");
                                        isAlternateScreen = false;
                                    }
                                }
                                // Recorded on every page-1 selection, including back presses.
                                tooltipPreferences.saveToolTipState("isAlternateVisited",true);
                                break;
                            // Page 2 locks the outer pager like page 1; analytics are sent only
                            // for a TeamGridMainFragment.
                            case 2:
                                ((HomeActivity) mActivity).getmBinding().viewpager.setPageSwipingDirection(ManuViewPager.SwipeDirection.NONE);
                                ((HomeActivity) mActivity).switchTabHostVisibility(false);
                                isAlternateScreen = false;
                                if (!isBackButtonClicked) {
                                    if (adapter.getFragment(position) instanceof TeamGridMainFragment) {
                                        AnalyticsTag.setSwipeButtonClick("Team Grid", "UNITED NOW", "swipe");
                                    }
                                }
                                break;

                        }
                    }
                    // Cleared after every selection so a back-press mark never mutes a later
                    // swipe.
                    isBackButtonClicked = false;
                    hideToolBar();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            if (savedInstanceState != null) {
                adapter.setMatchID(savedInstanceState.getString("match_id"));
                adapter.updatePager(savedInstanceState.getInt("current_state"));
                viewPager.setCurrentItem(savedInstanceState.getInt("selected_page"));
            }
        }
    }

    /**
     * Removes the tooltip only when Constant.isTooltipVisible reports one is showing.
     */
    private void hideToolBar() {
        if (Constant.isTooltipVisible) {
            ManuUtils.removeToolTip(mActivity);
        }
    }

    /**
     * Acts only under HomeActivity, only for a match id that is not historical, and only when page
     * 1 is not current, so a visible nextgen page keeps its subscription. Any exception is printed
     * and swallowed.
     */
    public void clearSubscriptionOnNextgen() {
        try {
            if (getActivity() instanceof HomeActivity && !CommonUtils.isHistoricalMatch(getMatchID())) {
                if (viewPager != null && viewPager.getCurrentItem() != 1) {
                    if ((adapter != null && adapter.getFragment(1) instanceof NextGenMainFragment)) {
                        NextGenMainFragment mainFragment = (NextGenMainFragment) adapter.getFragment(1);
                        mainFragment.clearNextgenSubscription();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stored here because setupDefaults and the page listener cast mActivity to decide
        // host-specific behaviour.
        mActivity = activity;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys match the ones initializePager reads on restore.
        outState.putInt("selected_page", viewPager.getCurrentItem());
        outState.putInt("current_state", adapter.getCurrentActiveState());
        outState.putString("match_id", adapter.getMatchID());
        super.onSaveInstanceState(outState);
    }

    /**
     * Jumps to page 0 before scrolling it; page 0 must hold a NowFragment or the cast throws.
     */
    public void scrollFragmentToTop(int itemID) {
        if (viewPager != null) {
            viewPager.setCurrentItem(0);
            ((NowFragment) adapter.getFragment(0)).scrollFragmentToTop(itemID);
        }
    }

    public void setNowFragmentRefresh() {
        if (adapter != null) {
            if (adapter.getFragment(0) != null) {
                // Refreshes page 0 by calling its onResume directly.
                adapter.getFragment(0).onResume();
            }
        }
    }

    public void deeplinkToStories(String storyId) {
        if (adapter != null) {
            if (adapter.getFragment(0) != null) {
                ((NowFragment) adapter.getFragment(0)).deeplinkToStories(storyId);
            }
        }
    }

    public void setViewPagerState(int state) {
        // The adapter state changes first, then the pager is invalidated so it redraws.
        adapter.updatePager(state);
        viewPager.invalidate();
    }

    /**
     * Returns null before the adapter exists.
     */
    public String getMatchID() {
        String result = null;
        if (adapter != null) {
            result = adapter.getMatchID();
        }
        return result;
    }

    /**
     * Needs the adapter, so it can only be called after setupDefaults.
     */
    public void setMatchID(String id) {
        adapter.setMatchID(id);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (adapter != null) {
            // The hint is forwarded with the current page index once the adapter exists.
            adapter.setUserVisibleHint(isVisibleToUser, viewPager.getCurrentItem());
        }
    }

    public void notifyOrientationChange() {
        if (viewPager != null && adapter != null) {
            adapter.notifyOrientationChange(viewPager.getCurrentItem());
        }

    }

    /**
     * Null before the adapter exists; otherwise page 0 is cast to NowFragment.
     */
    public NowFragment getNowfragment() {

        NowFragment nowfragment = null;
        if (adapter != null) {
            nowfragment = (NowFragment) adapter.getFragment(0);
        }
        return nowfragment;
    }

    /**
     * Needs the adapter and a NowFragment at page 0.
     */
    public void getSubscriptionCallback() {
        NowFragment nowfragment = (NowFragment) adapter.getFragment(0);
        nowfragment.updateSubscriptionStatusOnUpSell();
    }
}
