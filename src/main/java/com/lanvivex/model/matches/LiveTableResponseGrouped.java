/*
 * Holds the "docs" array of a live-table response as MatchesDocObject items and carries it across
 * a Parcel as a typed list. MatchLiveTableModel holds it under the "response" key.
 */
package com.lanvivex.model.matches;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.matchlisting.MatchesDocObject;

import java.util.ArrayList;

public class LiveTableResponseGrouped implements Parcelable {

    @SerializedName("docs")
    private ArrayList<MatchesDocObject> parentList = null;

    public LiveTableResponseGrouped() {
    }

    /**
     * Reads the list that writeTypedList wrote. A list written as null is stored as a -1 count and
     * comes back null, not empty, which getparentList then covers.
     */
    protected LiveTableResponseGrouped(Parcel in) {
        parentList = in.createTypedArrayList(MatchesDocObject.CREATOR);
    }

    public static final Creator<LiveTableResponseGrouped> CREATOR = new Creator<LiveTableResponseGrouped>() {
        @Override
        public LiveTableResponseGrouped createFromParcel(Parcel in) {
            return new LiveTableResponseGrouped(in);
        }

        @Override
        public LiveTableResponseGrouped[] newArray(int size) {
            return new LiveTableResponseGrouped[size];
        }
    };

    /**
     * A null list becomes a new empty list that is not stored, so items added to it are dropped.
     * Use setparentList to keep a list.
     */
    public ArrayList<MatchesDocObject> getparentList() {
        return parentList != null ? parentList : new ArrayList<>();
    }

    public void setparentList(ArrayList<MatchesDocObject> parentList) {
        this.parentList = parentList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(parentList);
    }
}
