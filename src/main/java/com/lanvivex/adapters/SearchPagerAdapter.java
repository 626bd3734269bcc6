/*
 * Supplies one SearchFragment page per FilterDoc in listFilters to a state-saving fragment pager.
 * Each getItem builds a fresh Bundle with the filter's label, its joined sm values, the current
 * search text and the united-now flag. Only the page labelled "all" also receives the prefetched
 * SearchResult. After updatedSearchResultModel changes the text, pages created later read it, and
 * getItemPosition pushes it into visible existing fragments when the pager rechecks positions.
 */
package com.lanvivex.adapters;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanvivex.model.unitednow.mainlisting.FilterDoc;
import com.lanvivex.model.unitednow.search.searchresult.SearchResult;
import com.lanvivex.ui.fragment.BrowseFragment;
import com.lanvivex.ui.fragment.SearchFragment;
import com.lanvivex.utilities.LoggerUtils;

import java.util.ArrayList;

public class SearchPagerAdapter extends FragmentStatePagerAdapter {

    ArrayList<FilterDoc> listFilters;
    String searchedText;
    Bundle bundle;
    FragmentManager fragmentManager;
    boolean isFromunitednow = false;
    SearchResult searchResultModel;

    public SearchPagerAdapter(FragmentManager fm, ArrayList<FilterDoc> listFilters, SearchResult searachResultModel,
                              String searchText, boolean isFromUnitedNow) {
        super(fm);
        this.fragmentManager = fm;
        this.listFilters = listFilters;
        this.searchResultModel = searachResultModel;
        this.searchedText = searchText;
        this.isFromunitednow = isFromUnitedNow;
        // Runs any queued transactions on the manager at once, before the pager starts adding its
        // own pages.
        fragmentManager.executePendingTransactions();
    }

    public void updatedSearchResultModel(String search) {

        // Pages built later by getItem, and visible pages refreshed in getItemPosition, read this
        // field.
        this.searchedText = search;
        Bundle bundle = new Bundle();
        bundle.putString("keySearchedText", search);
    }

    @Override
    public Fragment getItem(int position) {

        bundle = new Bundle();

        // The label is compared case-insensitively, so "All" or "ALL" also receives the parcelled
        // result.
        if (listFilters.get(position).getLabelT().equalsIgnoreCase("all")) {
            bundle.putParcelable("keyDownloadedResultData", searchResultModel);
        }

        bundle.putString("keySearchType", listFilters.get(position).getLabelT());
        String sm = "";
        // Each element is cast to String and joined with no separator, so ["a", "b"] gives "ab".
        for (Object s : listFilters.get(position).getPagefilterSm()) {
            sm = sm + (String) s;
        }
        LoggerUtils.e("Search Key", "filter type ===>>> " + listFilters.get(position).getLabelT());
        LoggerUtils.e("Search Key", "filter sm ===>>> " + sm);
        LoggerUtils.e("Search Key", "search text ===>>> " + searchedText);
        bundle.putString("keySearchKey", sm);

        bundle.putString("keySearchedText", searchedText);
        bundle.putBoolean(BrowseFragment.isFromUnitedNow_key, isFromunitednow);

        return SearchFragment.createInstance(bundle);
    }

    @Override
    public int getCount() {
        return listFilters.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // The cast relies on every page being a SearchFragment, as getItem creates them. Visible
        // ones receive the current text and their resumed state, and the inherited result keeps
        // them in place rather than recreating them.
        SearchFragment fragment = (SearchFragment) object;
        if (fragment != null) {
            if (fragment.isVisible()) {
                fragment.onNewSuggestionSearch(searchedText, fragment.isResumed());
            }
        }
        return super.getItemPosition(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // A failure while restoring saved page state is logged and not rethrown.
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            LoggerUtils.e("TAG", "Error Restore State of Fragment : " + e.getMessage());
        }
    }

}
