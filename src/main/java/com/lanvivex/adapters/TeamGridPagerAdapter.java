/*
 * Pages a team grid, one TeamGridPagerFragment per FilterDoc in the bundle's "filter_list". Every
 * fragment is built up front in the constructor and kept in a list that getItem indexes. Each
 * fragment's bundle carries its FilterDoc under "filter_url_key" and its index under
 * "TabPosition", and only the first page is created with the true flag. notifyOrientationChange
 * forwards to every page, whether or not it is on screen. Saved adapter state is discarded, and
 * restore failures are only logged.
 */
package com.lanvivex.adapters;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanvivex.model.unitednow.mainlisting.FilterDoc;
import com.lanvivex.ui.fragment.TeamGridPagerFragment;
import com.lanvivex.utilities.LoggerUtils;

import java.util.ArrayList;

/**
 * A {@link FragmentStatePagerAdapter} that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class TeamGridPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<FilterDoc> mPageFilterList;
    /**
     * Indexes line up with mPageFilterList. getTeamGridFragment returns null only for a null or
     * empty list, which the constructor loop never reaches, so every filter gets an entry.
     */
    private ArrayList<TeamGridPagerFragment> fragments = new ArrayList<>();

    Context mContext;

    public TeamGridPagerAdapter(FragmentManager fm, Bundle allFragmentData) {
        // With this behaviour only the visible page is moved to the resumed state; neighbouring
        // pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        if (allFragmentData != null) {
            mPageFilterList = allFragmentData.getParcelableArrayList("filter_list");
            if (mPageFilterList != null) {
                for (int i = 0; i < mPageFilterList.size(); i++) {
                    TeamGridPagerFragment teamGridFragment = getTeamGridFragment(i);
                    if (teamGridFragment != null) {
                        fragments.add(teamGridFragment);
                    }
                }
            }
        }
    }

    /**
     * The position must be within the list, or get throws. Both null and empty lists return null.
     */
    public TeamGridPagerFragment getTeamGridFragment(int position) {

        if (mPageFilterList != null && !mPageFilterList.isEmpty()
        ) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("filter_url_key",
                    mPageFilterList.get(position));
            bundle.putInt("TabPosition", position);
            LoggerUtils.d("TeamGridPagerAdapter", "position :" + position);
            if (position == 0) {
                return TeamGridPagerFragment.newInstance(bundle, mPageFilterList.get(position).getLabelT(), true);
            } else {
                return TeamGridPagerFragment.newInstance(bundle, mPageFilterList.get(position).getLabelT(), false);
            }
        }
        return null;
    }


    @Override
    public TeamGridPagerFragment getItem(int position) {
        // Returns the prebuilt fragment. A null entry would be rebuilt here but not stored back
        // into the list.
        TeamGridPagerFragment teamGridPagerFragment = fragments.get(position);

        if (teamGridPagerFragment == null) {
            teamGridPagerFragment = getTeamGridFragment(position);
        }
        return teamGridPagerFragment;
    }


    @Override
    public int getCount() {
        // Counts filters rather than built fragments; the two sizes are equal after construction.
        return mPageFilterList != null ? mPageFilterList.size() : 0;
    }


    /**
     * Goes through getItem for every index, so off-screen pages are also told about the
     * orientation change.
     */
    public void notifyOrientationChange() {
        if (mPageFilterList != null && !mPageFilterList.isEmpty()) {
            for (int i = 0; i < mPageFilterList.size(); i++) {
                getItem(i).notifyOrientationChange();
            }
        }
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // A failed restore is logged and ignored, leaving the prebuilt fragments in use.
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            LoggerUtils.e("TAG", "Error Restore State of Fragment : " + e.getMessage());
        }
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
