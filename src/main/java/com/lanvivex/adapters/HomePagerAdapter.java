package com.lanvivex.adapters;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanvivex.ui.fragment.HomeFragment;
import com.lanvivex.ui.fragment.MatchListingMainFragment;
import com.lanvivex.utilities.LoggerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of HomeActivity: page 0 is the match listing (MatchListingMainFragment), page 1 the
 * tabbed home (HomeFragment). getItem returns the live page, so callers reach the fragments
 * through it; fragments the FragmentManager restored are reused instead of creating new ones.
 */
public class HomePagerAdapter extends FragmentStatePagerAdapter {

    private final ArrayList<Fragment> fragments = new ArrayList<>();

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
        MatchListingMainFragment matchListingMainFragment = null;
        HomeFragment homeFragment = null;
        List<Fragment> fragmentList = fm.getFragments();
        for (Fragment fragmentTemp : fragmentList) {
            if (matchListingMainFragment == null && fragmentTemp instanceof MatchListingMainFragment) {
                matchListingMainFragment = (MatchListingMainFragment) fragmentTemp;
            } else if (homeFragment == null && fragmentTemp instanceof HomeFragment) {
                homeFragment = (HomeFragment) fragmentTemp;
            }
        }
        fragments.add(matchListingMainFragment != null ? matchListingMainFragment : MatchListingMainFragment.newInstance());
        fragments.add(homeFragment != null ? homeFragment : HomeFragment.newInstance());
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The base class may hand back a restored fragment instead of the one from getItem; the
        // list then holds that one, so getItem keeps returning the live page.
        final Fragment fragment = (Fragment) super.instantiateItem(container, position);
        if (position < fragments.size()) {
            fragments.set(position, fragment);
        }
        return fragment;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public Fragment getFragment(int position) {
        if (fragments.size() > position) {
            return fragments.get(position);
        } else {
            return null;
        }
    }

    public void notifyOrientationChange(int currentItem) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof HomeFragment) {
                ((HomeFragment) fragment).notifyOrientationChange();
            } else if (fragment instanceof MatchListingMainFragment) {
                ((MatchListingMainFragment) fragment).notifyOrientationChange();
            }
        }
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            LoggerUtils.e("TAG", "Error Restore State of Fragment : " + e.getMessage());
        }
    }
}
