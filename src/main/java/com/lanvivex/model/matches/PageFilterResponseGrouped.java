/*
 * Holds the docs array of a page-filter response as a list of FilterDoc entries. Both
 * PageFilterResponseModel and MatchesPageFilterResponse wrap one of these.
 */
package com.lanvivex.model.matches;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.mainlisting.FilterDoc;

import java.util.ArrayList;

public class PageFilterResponseGrouped implements Parcelable {

    @SerializedName("docs")
    public ArrayList<FilterDoc> matchesTabsModels;

    protected PageFilterResponseGrouped(Parcel in) {
        // createTypedArrayList reads the count and then each element through FilterDoc.CREATOR. A
        // list written as null comes back null, and an empty list comes back empty.
        matchesTabsModels = in.createTypedArrayList(FilterDoc.CREATOR);
    }

    public static final Creator<PageFilterResponseGrouped> CREATOR = new Creator<PageFilterResponseGrouped>() {
        @Override
        public PageFilterResponseGrouped createFromParcel(Parcel in) {
            return new PageFilterResponseGrouped(in);
        }

        @Override
        public PageFilterResponseGrouped[] newArray(int size) {
            return new PageFilterResponseGrouped[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Elements are written without their class names, so on the read side each one is rebuilt
        // as a plain FilterDoc.
        dest.writeTypedList(matchesTabsModels);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
