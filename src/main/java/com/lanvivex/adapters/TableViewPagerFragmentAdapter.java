/*
 * Pages league-table tabs, one TableListingPagerFragment per FilterDoc read from the "filter_list"
 * bundle key. refreshAdapter loads the list, open tab, team id and team list from a bundle.
 * getItem then hands each page its own FilterDoc under "list_filter_url_key": the open tab gets
 * the shared bundle, and every other tab gets a new bundle holding only that key. Before creating
 * a page it looks for an existing fragment tagged "android:switcher:" plus viewPagerId and reuses
 * it if present, so updateViewPager should be called beforehand. Returning POSITION_NONE and a
 * null saved state makes every notifyDataSetChanged rebuild all pages from these bundles.
 */
package com.lanvivex.adapters;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.lanvivex.model.matchlisting.MatchesDocObject;
import com.lanvivex.model.unitednow.mainlisting.FilterDoc;
import com.lanvivex.ui.fragment.TableListingPagerFragment;
import com.lanvivex.utilities.LoggerUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

@SuppressLint("WrongConstant")
public class TableViewPagerFragmentAdapter extends FragmentStatePagerAdapter {

    private ArrayList<FilterDoc> mPageFilterList;
    private int mNoOfTabs;
    private Bundle allFragmentData;
    private FragmentManager fragmentManager;
    private int openTab;
    /**
     * Every tag looked up so far. getTags exposes them so callers can find the fragments.
     */
    private Set<String> tags = new HashSet<>();
    /**
     * Zero until updateViewPager is called. It is the only input to the lookup tag.
     */
    private int viewPagerId;
    private ArrayList<MatchesDocObject> mTeamList;
    private String selectedFilter = null;

    public TableViewPagerFragmentAdapter(FragmentManager fm, Bundle bundle) {
        super(fm);
        this.fragmentManager = fm;
        refreshAdapter(bundle);
    }

    /**
     * With a null bundle, the earlier list and tab values stay in place. mNoOfTabs is updated only
     * for a non-empty list: a refresh from three filters to an empty one still reports three tabs.
     */
    public void refreshAdapter(Bundle bundle) {
        this.allFragmentData = bundle;
        if (bundle != null) {
            mPageFilterList = bundle.getParcelableArrayList("filter_list");
            openTab = bundle.getInt("tab_position");
            selectedFilter = bundle.getString("team_id");
            mTeamList = bundle.getParcelableArrayList("team_filter_key");
        }
        if (mPageFilterList != null && mPageFilterList.size() > 0) {
            mNoOfTabs = mPageFilterList.size();
        }
    }

    @Override
    public Fragment getItem(int tabPosition) {

        if (mPageFilterList != null) {

            // A negative stored tab is clamped to 0, so the first page then receives the shared
            // bundle.
            if (openTab < 0)
                openTab = 0;
            // Only the open tab gets the shared bundle, with its filter written into it in place.
            // That page therefore also sees the team id, team list and tab position.
            if (tabPosition == openTab) {
                allFragmentData.putParcelable("list_filter_url_key", getFilterDocObject(tabPosition));
                return this.getNewInstance(tabPosition, allFragmentData);
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelable("list_filter_url_key", getFilterDocObject(tabPosition));
                return this.getNewInstance(tabPosition, bundle);
            }
        }
        return null;
    }

    /**
     * mNoOfTabs is not recomputed here, so getCount keeps the value set by the last
     * refreshAdapter.
     */
    public void updatePageFilter(ArrayList<FilterDoc> list) {
        mPageFilterList = list;
        notifyDataSetChanged();
    }


    /**
     * Any fragment already registered under the pager tag is returned as is, and the prepared
     * bundle is then unused.
     */
    private TableListingPagerFragment getNewInstance(int position, Bundle bundle) {
        TableListingPagerFragment fragment = (TableListingPagerFragment) findFragmentByPosition();
        if (fragment == null) {
            fragment = TableListingPagerFragment.createInstance(bundle);
        }
        return fragment;
    }


    private Fragment findFragmentByPosition() {
        // The tag depends only on viewPagerId, not on the page position, so every position looks
        // up the same name.
        String tagName = makeFragmentName(viewPagerId);
        tags.add(tagName);
        return fragmentManager.findFragmentByTag(tagName);
    }

    @Override
    public int getCount() {
        return mNoOfTabs;
    }


    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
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

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }


    public Object[] getTags() {
        return tags.toArray();
    }

    /**
     * Returns null for a position past the end of the list, so that page gets a null filter.
     */
    private FilterDoc getFilterDocObject(int position) {
        if (mPageFilterList != null && mPageFilterList.size() > position) {
            return mPageFilterList.get(position);
        }
        return null;
    }

    public void updateViewPager(int viewPagerId) {
        this.viewPagerId = viewPagerId;
    }

    private String makeFragmentName(int viewPagerId) {
        return "android:switcher:" + viewPagerId;
    }
}
