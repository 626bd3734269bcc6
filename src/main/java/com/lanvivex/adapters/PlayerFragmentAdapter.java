/*
 * Feeds a player screen's ViewPager with a profile page and, when enabled, a stats page, both
 * built in the constructor with the same argument bundle. instantiateItem swaps the cached
 * instances for the ones FragmentStatePagerAdapter actually attached, so updateLiveStats reaches
 * the live stats fragment. setStatsVisible switches the page count between one and two. Because
 * getItemPosition always returns POSITION_NONE, that switch rebuilds every page.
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

import com.lanvivex.model.playerprofile.PlayerLiveStatModel;
import com.lanvivex.ui.playerprofile.PlayerProfileFragment;
import com.lanvivex.ui.playerprofile.PlayerStatsFragment;
import com.lanvivex.utilities.LoggerUtils;

import java.util.ArrayList;

public class PlayerFragmentAdapter extends FragmentStatePagerAdapter {
    public static final String KEY_PLAYER_TAG = "player_tag";
    /**
     * Both keys hold the same string, "player_tag", so they address the same Bundle entry.
     */
    public static final String KEY_PLAYER_MATCH_TAG = "player_tag";
    private ArrayList<Fragment> fragments;
    private PlayerProfileFragment playerProfileFragment;
    private PlayerStatsFragment playerStatsFragment;
    private boolean isStatsVisible;

    /**
     * The stats fragment is created even when stats are hidden, so updateLiveStats always has a
     * target.
     */
    public PlayerFragmentAdapter(FragmentManager fm, Bundle bundle, boolean isStatsVisible) {
        super(fm);
        fragments = new ArrayList<>();
        this.isStatsVisible = isStatsVisible;
        playerProfileFragment = new PlayerProfileFragment();
        playerProfileFragment.setArguments(bundle);
        fragments.add(playerProfileFragment);
        playerStatsFragment = new PlayerStatsFragment();
        playerStatsFragment.setArguments(bundle);
        fragments.add(playerStatsFragment);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        switch (position) {
            case 0:
                playerProfileFragment = (PlayerProfileFragment) fragment;
                fragments.set(0, playerProfileFragment);
                break;
            case 1:
                playerStatsFragment = (PlayerStatsFragment) fragment;
                fragments.set(1, playerStatsFragment);
                break;
        }
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count follows the flag, not the list size, so the stats fragment stays in the list
        // while its page is hidden.
        return isStatsVisible ? 2 : 1;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public void setStatsVisible(boolean statsVisible) {
        isStatsVisible = statsVisible;
        notifyDataSetChanged();
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        // With no saved state, restoreState later receives null, and pages come from getItem
        // again.
        return null;
    }

    public void updateLiveStats(PlayerLiveStatModel playerLiveStatModel){
        playerStatsFragment.updateLiveStats(playerLiveStatModel);
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        // An exception from the superclass restore is logged and swallowed instead of crashing the
        // screen.
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            LoggerUtils.e( "TAG", "Error Restore State of Fragment : " + e.getMessage());
        }
    }
}
