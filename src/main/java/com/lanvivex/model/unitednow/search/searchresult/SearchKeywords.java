/*
 * Holds the "facet_fields" object of a search reply, parsed by Gson into a SearchKeyWordsTagList,
 * and makes it Parcelable. SearchContentResponse nests this type, and the getter never returns
 * null, so callers can reach the tag list directly.
 */
package com.lanvivex.model.unitednow.search.searchresult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.search.searchsuggestion.SearchData;

public class SearchKeywords implements Parcelable {

    @Expose
    @SerializedName("facet_fields")
    private SearchKeyWordsTagList searchData;

    public SearchKeywords(){}

    protected SearchKeywords(Parcel in) {
        // Reads the one value writeToParcel writes; the cast assumes it is a SearchKeyWordsTagList
        // or null.
        searchData = (SearchKeyWordsTagList) in.readValue(SearchData.class.getClassLoader());
    }

    public SearchKeyWordsTagList getSearchData() {
        // A new empty SearchKeyWordsTagList is returned when the field is null and is not stored
        // back.
        if(searchData == null) {
            return new SearchKeyWordsTagList();
        }
        return searchData;
    }

    public void setSearchData(SearchKeyWordsTagList searchData) {
        this.searchData = searchData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(searchData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchKeywords> CREATOR = new Creator<SearchKeywords>() {
        @Override
        public SearchKeywords createFromParcel(Parcel in) {
            return new SearchKeywords(in);
        }

        @Override
        public SearchKeywords[] newArray(int size) {
            return new SearchKeywords[size];
        }
    };
}
