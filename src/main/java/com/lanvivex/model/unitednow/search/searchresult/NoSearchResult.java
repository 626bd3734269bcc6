/*
 * Holds the "response" part of a search reply as a SearchResponse, the same type SearchPhrase
 * uses, and makes it Parcelable. Gson sets noSearchResultData and the getter substitutes an empty
 * SearchResponse when it is missing. The parcel carries that single field via writeValue and
 * readValue.
 */
package com.lanvivex.model.unitednow.search.searchresult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoSearchResult implements Parcelable {

    @Expose
    @SerializedName("response")
    private SearchResponse noSearchResultData;

    public NoSearchResult() {
    }


     public SearchResponse getNoSearchResultData() {

        // The substitute is new on every call and not assigned to the field, so its empty docs
        // list is never stored here.
        if (noSearchResultData == null) {
            return new SearchResponse();
        }
        return noSearchResultData;
    }

    public void setNoSearchResultData(SearchResponse keyRelatedSearch) {
        this.noSearchResultData = keyRelatedSearch;
    }

    protected NoSearchResult(Parcel in) {
        // SearchResponse is itself Parcelable, so readValue rebuilds it through its CREATOR; a
        // null written value reads back as null.
        noSearchResultData = (SearchResponse) in.readValue(SearchResponse.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(noSearchResultData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NoSearchResult> CREATOR = new Creator<NoSearchResult>() {
        @Override
        public NoSearchResult createFromParcel(Parcel in) {
            return new NoSearchResult(in);
        }

        @Override
        public NoSearchResult[] newArray(int size) {
            return new NoSearchResult[size];
        }
    };
}
