package com.lanvivex.model.unitednow.search.searchsuggestion;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of suggest/all/all: the suggestion block with its docs and spell-check collations.
 */
public class SearchSuggestion {

    @SerializedName("SuggestResponse")
    private SearchSuggestionObject suggestResponse;

    public SearchSuggestionObject getSuggestResponse() {
        return suggestResponse;
    }

    public void setSuggestResponse(SearchSuggestionObject suggestResponse) {
        this.suggestResponse = suggestResponse;
    }
}
