/*
 * Holds a list of related keyword strings that Gson reads from the JSON key
 * "relatedkeywordsnew_sm", or from "relatedkeywords_sm" when that alternate name appears instead,
 * and makes it Parcelable. The list is written with writeValue and read back with readValue.
 */
package com.lanvivex.model.unitednow.search.searchresult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchKeyWordsTagList implements Parcelable {

    /**
     * If both keys appear in the same JSON object, Gson keeps the value it reads last.
     */
    @SerializedName(value = "relatedkeywordsnew_sm",alternate = "relatedkeywords_sm")
    private List<String> taglistSmObject;

    public List<String> getTaglistSmObject() {
        // An absent list comes back as a new empty ArrayList on each call, so adding to it does
        // not change this object. A parsed list is returned directly, so callers can modify it.
        if (taglistSmObject==null) {
            return new ArrayList<>();
        }
        return taglistSmObject;
    }

    public void setTaglistSmObject(List<String> taglistSmObject) {
        this.taglistSmObject = taglistSmObject;
    }

    public SearchKeyWordsTagList() {
    }

    protected SearchKeyWordsTagList(Parcel in) {
        taglistSmObject = (List<String>) in.readValue(HashMap.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(taglistSmObject);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchKeyWordsTagList> CREATOR = new Creator<SearchKeyWordsTagList>() {
        @Override
        public SearchKeyWordsTagList createFromParcel(Parcel in) {
            return new SearchKeyWordsTagList(in);
        }

        @Override
        public SearchKeyWordsTagList[] newArray(int size) {
            return new SearchKeyWordsTagList[size];
        }
    };
}
