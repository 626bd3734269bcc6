/*
 * Manages ViewPager pages in which index 0 is always a NowFragment. The pages after it, a
 * NextGenMainFragment and/or a TeamGridMainFragment, depend on one of four pager states. The
 * fragments list drives everything: getItem and getCount read it, and instantiateItem writes back
 * the instance the FragmentStatePagerAdapter actually attached. getItemPosition returns a
 * fragment's index, or POSITION_NONE when it is gone, so notifyDataSetChanged drops pages that
 * were removed. updatePager rebuilds the pages after NowFragment whenever the state changes,
 * reusing fragments the FragmentManager already holds. updateViews, setUserVisibleHint and
 * notifyOrientationChange forward visibility, lifecycle and orientation events to the cached
 * fragments.
 */
package com.lanvivex.adapters;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.ui.activity.LiveVideoPIPActivity;
import com.lanvivex.ui.fragment.NowFragment;
import com.lanvivex.ui.fragment.TeamGridMainFragment;
import com.lanvivex.ui.nextgen.NextGenMainFragment;
import com.lanvivex.utilities.LoggerUtils;

import java.util.ArrayList;
import java.util.List;

public class NowPagerAdapter extends FragmentStatePagerAdapter {
    public static final int PAGER_STATE_NON_LINEUP_UNITED_NOW = 1;
    public static final int PAGER_STATE_LINEUP_UNITED_NOW = 2;
    public static final int PAGER_STATE_NON_LINEUP_MATCH_DAY = 3;
    public static final int PAGER_STATE_LINEUP_MATCH_DAY = 4;
    private FragmentManager fragmentManager;
    private NowFragment nowFragment;
    private NextGenMainFragment nextGenMainFragment;
    private TeamGridMainFragment teamGridMainFragment;
    private ArrayList<Fragment> fragments;
    private ViewPager viewPager;

    /**
     * NON_LINEUP_MATCH_DAY has no case in updatePager, so this state shows only the NowFragment
     * page, and calling updatePager(3) first does nothing.
     */
    private int currentActiveState = PAGER_STATE_NON_LINEUP_MATCH_DAY;
    private String matchID = null;



    public NowPagerAdapter(FragmentManager fm, Bundle bundle, ViewPager viewPager) {
        super(fm);
        this.fragmentManager = fm;
        this.viewPager = viewPager;
        fragments = new ArrayList<>();
        nowFragment = NowFragment.newInstance(bundle);
        // Team grid and lineup fragments still held by the manager are reused, or new ones are
        // created. Only nowFragment goes into the list, however, and the others wait for
        // updatePager.
        getOldTeamGridFragment();
        getOldAlternateLineupFrag();
        if (teamGridMainFragment == null) {
            teamGridMainFragment = TeamGridMainFragment.newInstance();
        }
        if (nextGenMainFragment == null) {
            nextGenMainFragment = new NextGenMainFragment();
        }
        fragments.add(nowFragment);
        fm.executePendingTransactions(); // force finish pending transactions
    }

    private void getOldTeamGridFragment(){
        // The first TeamGridMainFragment found wins. When none exists the field keeps its previous
        // value and is not cleared, and getOldAlternateLineupFrag behaves the same way.
        List<Fragment> fragmentList = fragmentManager.getFragments();
        if (fragmentList != null){
            for (Fragment fragmentTemp : fragmentList) {
                if (fragmentTemp instanceof TeamGridMainFragment){
                    teamGridMainFragment = (TeamGridMainFragment) fragmentTemp;
                    break;
                }
            }
        }
    }

    private void getOldAlternateLineupFrag(){
        List<Fragment> fragmentList = fragmentManager.getFragments();
        if (fragmentList != null){
            for (Fragment fragmentTemp : fragmentList) {
                if (fragmentTemp instanceof NextGenMainFragment){
                    nextGenMainFragment = (NextGenMainFragment) fragmentTemp;
                    break;
                }
            }
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // super returns either a fragment restored from saved state or the one from getItem. After
        // recreation that can differ from the cached instance, so the fields are synced to the
        // live one here.
        final Fragment fragment = (Fragment) super.instantiateItem(container, position);

        switch (position) {
            case 0:
                nowFragment =(NowFragment) fragment;
                fragments.set(0, nowFragment);
                break;
            // Position 1 holds the TeamGridMainFragment in NON_LINEUP_UNITED_NOW and the
            // NextGenMainFragment in the lineup states. For NextGen only the field is updated, and
            // the list entry stays as it was.
            case 1:
                if (fragment instanceof TeamGridMainFragment){
                    teamGridMainFragment =(TeamGridMainFragment) fragment;
                    fragments.set(1,teamGridMainFragment);
                }else {
                    if (fragment instanceof NextGenMainFragment){
                        nextGenMainFragment = (NextGenMainFragment) fragment;
                    }
                }
                break;
            // Position 2 exists only in LINEUP_UNITED_NOW, where the order is Now, NextGen,
            // TeamGrid.
            case 2:
                teamGridMainFragment = (TeamGridMainFragment) fragment;
                fragments.set(2, teamGridMainFragment);
                break;
        }
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Throws for a position outside the list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public Fragment getFragment(int position) {
        if (fragments != null && fragments.size() > position) {
            return fragments.get(position);
        } else {
            return null;
        }
    }

    public void updatePager(int state) {
        if (currentActiveState != state) {
            currentActiveState = state;
            // Every page except NowFragment is dropped, so each state starts again from [Now].
            ArrayList<Fragment> tempList = new ArrayList<>();
            for (Fragment item : fragments) {
                if (!(item instanceof NowFragment)) {
                    tempList.add(item);
                }
            }
            fragments.removeAll(tempList);
            // This notify runs while only NowFragment is listed, so the old pages get
            // POSITION_NONE and are destroyed before new ones are added.
            notifyDataSetChanged();
            boolean needToCallNotifyDataSetChanged;

            switch (state) {
                case PAGER_STATE_NON_LINEUP_UNITED_NOW: {
                    // A new TeamGridMainFragment is created here instead of reusing an existing
                    // one, and any earlier instance gets POSITION_NONE.
                    teamGridMainFragment = TeamGridMainFragment.newInstance();
                    needToCallNotifyDataSetChanged = true;

                    for (int i = 0; i < fragments.size(); i++) {
                        if (fragments.get(i) instanceof TeamGridMainFragment) {
                            needToCallNotifyDataSetChanged = false;
                        }
                    }
                    if (needToCallNotifyDataSetChanged) {
                        fragments.add(teamGridMainFragment);
                        notifyDataSetChanged();
                    }
                    break;
                }
                case PAGER_STATE_LINEUP_MATCH_DAY: {
                    getOldAlternateLineupFrag();
                    if (nextGenMainFragment == null) {
                        nextGenMainFragment = new NextGenMainFragment();
                    }
                    if (!fragments.contains(nextGenMainFragment)) {
                        fragments.add(nextGenMainFragment);
                        notifyDataSetChanged();
                    }
                    break;
                }
                // Example, starting from state 3: the list [Now] becomes [Now, NextGen, TeamGrid]
                // and getCount becomes 3. Notify is called once, after both adds.
                case PAGER_STATE_LINEUP_UNITED_NOW: {
                    needToCallNotifyDataSetChanged = false;

                    getOldAlternateLineupFrag();
                    if(nextGenMainFragment == null){
                        nextGenMainFragment = new NextGenMainFragment();
                    }
                    if (!fragments.contains(nextGenMainFragment)) {
                        fragments.add(nextGenMainFragment);
                        needToCallNotifyDataSetChanged = true;
                    }
                    getOldTeamGridFragment();
                    if (teamGridMainFragment == null) {
                        teamGridMainFragment = TeamGridMainFragment.newInstance();
                    }
                    if (!fragments.contains(teamGridMainFragment)) {
                        fragments.add(teamGridMainFragment);
                        needToCallNotifyDataSetChanged = true;
                    }
                    if (needToCallNotifyDataSetChanged) {
                        notifyDataSetChanged();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages still in the list keep their index and stay attached. Anything removed by
        // updatePager gets POSITION_NONE and is torn down.
        if (fragments.contains(object)) {
            return fragments.indexOf(object);
        } else {
            return POSITION_NONE;
        }
    }

    public int getCurrentActiveState() {
        return currentActiveState;
    }

    public String getMatchID() {
        return matchID;
    }

    public void setMatchID(String matchID) {
        this.matchID = matchID;
    }

    public void updateViews(int currentItem) {
        // currentItem must be below the list size. teamGridMainFragment is set in the constructor
        // and only ever replaced by another instance, so its call works even when the team grid is
        // not a page.
        Fragment fragment = fragments.get(currentItem);
        if (fragment instanceof NowFragment) {
            nowFragment.onResume();
            teamGridMainFragment.resetTabAndScroll();
        } else if (fragment instanceof NextGenMainFragment) {
            teamGridMainFragment.resetTabAndScroll();
            LiveVideoPIPActivity.showLivePIP = true;
            nowFragment.onPause();
            nextGenMainFragment.updateTeamGridIcon(currentActiveState);
            // A static flag on NextGenMainFragment chooses which analytics tag is recorded.
            if(NextGenMainFragment.isInfluencerAvailableFromSpotlight) {
                AnalyticsTag.setAnalyticTag("INFLUENCERS");
            } else {
                AnalyticsTag.setAnalyticTag("FORMATION");
            }
        } else if (fragment instanceof TeamGridMainFragment) {
            LiveVideoPIPActivity.showLivePIP = true;
            nowFragment.onPause();
            AnalyticsTag.setAnalyticTag("TEAM GRID");
        }
    }

    /**
     * A page becoming visible gets onResume called directly. A hidden page only gets its hint set,
     * and onPause is not called.
     */
    public void setUserVisibleHint(boolean isVisibleToUser, int position) {
        if (fragments != null && fragments.size() > position) {
            if (isVisibleToUser) {
                fragments.get(position).onResume();
            } else {
                fragments.get(position).setUserVisibleHint(isVisibleToUser);
            }
        }
    }

    public void notifyOrientationChange(int currentItem) {
        // Only NowFragment and TeamGridMainFragment pages receive the event, and a
        // NextGenMainFragment page gets nothing.
        for (Fragment fragment : fragments){
            if (fragment instanceof NowFragment){
                ((NowFragment) fragment).notifyOrientationChange();
            } else if (fragment instanceof TeamGridMainFragment){
                ((TeamGridMainFragment) fragment).notifyOrientationChange();
            }
        }
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        // An exception from the superclass restore is logged and swallowed, so a failed restore
        // does not crash and the adapter keeps its current list.
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            LoggerUtils.e( "TAG", "Error Restore State of Fragment : " + e.getMessage());
        }
    }
}
