/*
 * Top-level wrapper that Gson fills from a suggestion reply's "response" and "spellcheck" keys.
 * Each getter substitutes a fresh empty object when its part is missing, so callers can read
 * nested fields without null checks.
 */
package com.lanvivex.model.unitednow.search.searchsuggestion;

import com.google.gson.annotations.SerializedName;

public class SearchSuggestionObject {

    @SerializedName("response")
    private SearchSuggestionData response;
    @SerializedName("spellcheck")
    private Spellcheck spellcheck;

    public SearchSuggestionData getResponse() {
        return (null==response)?new SearchSuggestionData():response;
    }

    public void setResponse(SearchSuggestionData response) {
        this.response = response;
    }

    public Spellcheck getSpellcheck() {
        return (null==spellcheck)? new Spellcheck():spellcheck;
    }

    public void setSpellcheck(Spellcheck spellcheck) {
        this.spellcheck = spellcheck;
    }
}
