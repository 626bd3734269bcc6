/*
 * Supplies one NewsVideoListingPagerFragment per FilterDoc tab to a ViewPager, reading the tab
 * list and a news-or-video flag from the Bundle given to the constructor. getItem first looks for
 * a fragment already registered under the tag FragmentPagerAdapter uses for that position, and
 * creates one only when none is found. That lookup relies on updateViewPager having set the
 * pager's view id. Position 0 receives the caller's whole bundle plus its filter, while other
 * positions get a fresh bundle with just the flag and the filter.
 */
package com.lanvivex.adapters;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanvivex.model.unitednow.mainlisting.FilterDoc;
import com.lanvivex.ui.fragment.NewsVideoListingPagerFragment;

import java.util.ArrayList;

public class NewsVideoPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<FilterDoc> mPageFilterList;
    /**
     * Fixed at construction from the list size. It stays 0 when the bundle or its filter list is
     * null, and later changes to the list do not update it.
     */
    int mNoOfTabs = 0;
    Fragment mFragment;
    Bundle allFragmentData;
    boolean isNewsOrVideoList = true;
    FragmentManager fragmentManager;
    private int viewPagerId;

    Bundle newsVideoListURL;

    public NewsVideoPagerAdapter(FragmentManager fm, Bundle allFragmentData, Fragment fragment) {
        super(fm);
        this.fragmentManager = fm;

        this.allFragmentData = allFragmentData;
        this.mFragment = fragment;
        if (allFragmentData != null) {
            mPageFilterList = allFragmentData.getParcelableArrayList("filter_list");
            isNewsOrVideoList = allFragmentData.getBoolean("news_or_video_list");
        }
        if (mPageFilterList != null) {
            mNoOfTabs = mPageFilterList.size();
        }
    }

    @Nullable
    @Override
    public Fragment getItem(int position) {
        if (mPageFilterList != null && mPageFilterList.size() > 0) {
            if (position == 0) {
                // This is the caller's bundle itself, not a copy, so the filter key put here also
                // lands in allFragmentData. Page 0 therefore receives every extra the owner passed
                // in.
                Bundle bundle = allFragmentData;
                bundle.putParcelable("list_filter_url_key", getFilterDocObject(position));
                return getNewInstance(0, bundle);
            }

            // The field is replaced on each call, so it only ever holds the bundle of the most
            // recently built non-first page.
            newsVideoListURL = new Bundle();
            newsVideoListURL.putBoolean("news_or_video_list", isNewsOrVideoList);
            newsVideoListURL.putParcelable("list_filter_url_key", getFilterDocObject(position));

            return getNewInstance(position, newsVideoListURL);

        } else {
            // Reached only when the list is null or empty, and getCount already reports 0 in that
            // case.
            return null;
        }

    }

    private NewsVideoListingPagerFragment getNewInstance(int index, Bundle bundle) {
        // When the FragmentManager already holds a fragment for this position, that instance is
        // returned and the bundle built by getItem is ignored.
        NewsVideoListingPagerFragment fragment = (NewsVideoListingPagerFragment) findFragmentByPosition(index); //get the fragment if already exist
        if (fragment == null) {
            fragment = NewsVideoListingPagerFragment.createInstance(bundle, mPageFilterList.get(index).getLabelT());
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mNoOfTabs;
    }

    private FilterDoc getFilterDocObject(int position) {
        // A position past the end yields a null filter instead of an exception.
        if (mPageFilterList != null && mPageFilterList.size() > position) {
            return mPageFilterList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * Must be called with the ViewPager's id before any lookup. Until then viewPagerId is 0 and
     * tags are built with 0.
     */
    public void updateViewPager(int viewId) {
        viewPagerId = viewId;
    }

    private Fragment findFragmentByPosition(int position) {
        // With the default getItemId the id equals the position, so page 2 in a pager with id 7 is
        // looked up as "android:switcher:7:2".
        return fragmentManager.findFragmentByTag(makeFragmentName(viewPagerId, getItemId(position)));
    }

    private String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    /**
     * Does nothing when no fragment has been created for that page yet.
     */
    public void notifyOrientationChange(int position) {
        Fragment fragment = findFragmentByPosition(position);
        if (fragment != null) {
            NewsVideoListingPagerFragment newsVideoListingPagerFragment = (NewsVideoListingPagerFragment) fragment;
            newsVideoListingPagerFragment.notifyOrientationChange();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager destroy and re-instantiate every page whenever
        // notifyDataSetChanged is called.
        return POSITION_NONE;
    }
}
