/*
 * Supplies MatchListingPagerFragment pages to a ViewPager, one per tab in
 * MatchListingMainFragment.MATCHLISTING_TABLIST. getItem builds a per-tab Bundle with a tab index
 * and a persistent data key. getNewInstance then reuses a fragment the FragmentManager already
 * holds under the pager's switcher tag, or creates one from that bundle. Lists from updateData and
 * the filter from setFilter are pushed into the page as it is built. updateViewPager should set
 * the pager's view id before pages are requested, because the lookup tag is built from it. Every
 * tag that is looked up is recorded and exposed through getTags.
 */
package com.lanvivex.adapters;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanvivex.model.matchlisting.MatchesDocObject;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.ui.fragment.MatchListingMainFragment;
import com.lanvivex.ui.fragment.MatchListingPagerFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * A FragmentPagerAdapter that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
@SuppressWarnings("WeakerAccess")
public class ViewPagerFragmentAdapter extends FragmentPagerAdapter {
    FragmentManager fragmentManager;
    ArrayList<MatchesDocObject> fixtureList;
    ArrayList<MatchesDocObject> resultList;
    ArrayList<Doc> matchesLatestResultResponse;
    ArrayList<Doc> matchesLeadingScorerResponse;
    private Bundle allFragmentData;
    boolean isOriginatedFromNowScreen;
    boolean hasAnimated = true;
    private Set<String> tags = new HashSet<>();
    private int viewPagerId,mNoOfTabs;
    private String filter;

    public ViewPagerFragmentAdapter(FragmentManager fm, Bundle fragmentData, boolean isOriginatedFromNowScreen,boolean isHasAnimated) {
        super(fm);
        fragmentManager = fm;
        allFragmentData = fragmentData;
        hasAnimated = isHasAnimated;
        this.isOriginatedFromNowScreen = isOriginatedFromNowScreen;
        // The tab count is read only here. If the list is null or empty it stays 0, so the pager
        // shows no pages, and later changes to the list are not reflected in getCount.
        if (MatchListingMainFragment.MATCHLISTING_TABLIST != null && MatchListingMainFragment.MATCHLISTING_TABLIST.size() > 0 ) {
            mNoOfTabs = MatchListingMainFragment.MATCHLISTING_TABLIST.size();

        }

    }

    /**
     * Only references are stored. Pages receive these lists through getNewInstance the next time
     * getItem runs for them.
     */
    public void updateData(ArrayList<MatchesDocObject> fixtureList, ArrayList<MatchesDocObject> resultList, ArrayList<Doc> matchesLatestResultResponse, ArrayList<Doc> matchesLeadingScorerResponse) {
        this.fixtureList = fixtureList;
        this.resultList = resultList;
        this.matchesLatestResultResponse = matchesLatestResultResponse;
        this.matchesLeadingScorerResponse = matchesLeadingScorerResponse;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundleWithTab;
        if (MatchListingMainFragment.MATCHLISTING_TABLIST != null) {
            // Tab 0 and the other tabs swap bundles. From the Now screen, tab 0 gets a fresh
            // bundle and the rest each get a copy of allFragmentData; otherwise tab 0 gets
            // allFragmentData, changed in place with its "tabKey" and "persistentdatakey".
            if (position == 0) {
                if (isOriginatedFromNowScreen) {
                    bundleWithTab = new Bundle();
                    bundleWithTab.putInt("tabKey", position);
                    bundleWithTab.putString("persistentdatakey", MatchListingPagerFragment.TAG + position);
                } else {
                    allFragmentData.putString("persistentdatakey", MatchListingPagerFragment.TAG + position);
                    allFragmentData.putInt("tabKey", position);
                    bundleWithTab = allFragmentData;
                }
            } else {
                //For now screen, we're using "fragmentData" to pass data across fragment
                if (isOriginatedFromNowScreen) {
                    bundleWithTab = new Bundle(allFragmentData);
                    bundleWithTab.putString("persistentdatakey", MatchListingPagerFragment.TAG + position);
                    bundleWithTab.putInt("tabKey", position);

                } else {

                    bundleWithTab = new Bundle();
                    bundleWithTab.putInt("tabKey", position);
                    bundleWithTab.putString("persistentdatakey", MatchListingPagerFragment.TAG + position);
                }
            }
            return getNewInstance(position, bundleWithTab);
        } else {
            // With no tab list there is no page to return.
            return null;
        }
    }

    private MatchListingPagerFragment getNewInstance(int position, Bundle bundleWithTab) {
        Fragment nowPageFragment = findFragmentByPosition(position);
        MatchListingPagerFragment matchListingPagerFragment = (MatchListingPagerFragment)nowPageFragment;
        // For tab 0 outside the Now screen the bundle is allFragmentData itself, so the filter key
        // also stays in that shared bundle.
        if (filter != null) {
            bundleWithTab.putString("matchesfilter_key", filter);
        }
        // A fragment found under its tag is reused as is, so the freshly built bundle is applied
        // only when a new instance is created.
        if (matchListingPagerFragment == null) {
            matchListingPagerFragment = MatchListingPagerFragment.createInstance(bundleWithTab);
        }
        // Lists are pushed only when the bundle carries one of these keys. For example, from the
        // Now screen, tab 1 copies allFragmentData, so if that bundle holds "doc_list_key_fixture"
        // the page gets the current lists. A fresh bundle never carries either key.
        if (bundleWithTab.containsKey("doc_list_key_fixture") || bundleWithTab.containsKey("doc_list_key_reult")) {
            matchListingPagerFragment.updateList(fixtureList, resultList, matchesLatestResultResponse, matchesLeadingScorerResponse);
        }
        return matchListingPagerFragment;
    }

    public Fragment findFragmentByPosition(int position) {
        Fragment fragment;
        // getItemId returns the position by default, so with pager id 5 and position 2 the tag is
        // "android:switcher:5:2". The tag is recorded even when no fragment is found, and the set
        // drops duplicates.
        String tag = makeFragmentName(viewPagerId, getItemId(position));
        tags.add(tag);
        fragment = fragmentManager.findFragmentByTag(tag);
        return fragment;

    }

    @Override
    public int getCount() {
        return mNoOfTabs;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager treat every page as changed whenever
        // notifyDataSetChanged is called.
        return POSITION_NONE;
    }


    @Override
    public Parcelable saveState() {
        // No adapter state is saved. Pages are found again by their tags through the
        // FragmentManager.
        return null;
    }

    /**
     * Returns the tags recorded so far in no guaranteed order. Tags are never removed, so the set
     * grows with every distinct position requested.
     */
    public Object[] getTags() {
        return tags.toArray();
    }

    public void setFilter(String filter) {
        this.filter = filter;

    }

    public void updateViewPager(int id) {
        this.viewPagerId = id;
    }

    private String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

}
