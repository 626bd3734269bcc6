/*
 * Gson target for the response block of a suggestion reply: the numFound count and the docs list.
 */
package com.lanvivex.model.unitednow.search.searchsuggestion;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The "response" of a suggestion reply: the suggested texts as SearchData docs.
 */
public class SearchSuggestionData {

    @SerializedName("numFound")
    private int numFound;

    /**
     * A reply with no docs key keeps this empty list. An explicit JSON null, or
     * setSearchResponseList, can still make it null.
     */
    @SerializedName("docs")
    private List<SearchData> searchResponseList = new ArrayList<>();

    public int getNumFound() {
        return numFound;
    }

    public void setNumFound(int numFound) {
        this.numFound = numFound;
    }

    public List<SearchData> getSearchResponseList() {
        return searchResponseList;
    }

    public void setSearchResponseList(List<SearchData> searchResponseList) {
        this.searchResponseList = searchResponseList;
    }
}
