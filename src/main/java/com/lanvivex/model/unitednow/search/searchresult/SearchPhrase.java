/*
 * Wraps the SearchResponse found under the JSON key "response" for a phrase search and makes it
 * Parcelable. The getter falls back to an empty SearchResponse, and the parcel stores the single
 * field through writeValue and readValue.
 */
package com.lanvivex.model.unitednow.search.searchresult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchPhrase implements Parcelable {

    @Expose
    @SerializedName("response")
    private SearchResponse keyRelatedSearch;

    public SearchPhrase() {
    }


    public SearchResponse getKeyRelatedSearch() {

        // The fallback is rebuilt on every call and never assigned. It starts with an empty docs
        // list and null numFound and start.
        if (keyRelatedSearch == null) {
            return new SearchResponse();
        }
        return keyRelatedSearch;
    }

    public void setKeyRelatedSearch(SearchResponse keyRelatedSearch) {
        this.keyRelatedSearch = keyRelatedSearch;
    }

    protected SearchPhrase(Parcel in) {
        // Mirrors writeToParcel; SearchResponse is rebuilt by its own CREATOR inside readValue.
        keyRelatedSearch = (SearchResponse) in.readValue(SearchResponse.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(keyRelatedSearch);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchPhrase> CREATOR = new Creator<SearchPhrase>() {
        @Override
        public SearchPhrase createFromParcel(Parcel in) {
            return new SearchPhrase(in);
        }

        @Override
        public SearchPhrase[] newArray(int size) {
            return new SearchPhrase[size];
        }
    };
}
