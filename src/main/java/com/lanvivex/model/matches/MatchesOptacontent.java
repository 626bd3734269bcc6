/*
 * Top-level wrapper for the match-data feed, mapping the JSON array under the key value to a list
 * of MatchesOptaValues, one entry per competition.
 */
package com.lanvivex.model.matches;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchesOptacontent implements Parcelable {

    @SerializedName("value")
    @Expose
    public List<MatchesOptaValues> matchesOptaValues;

    protected MatchesOptacontent(Parcel in) {
    }

    public static final Creator<MatchesOptacontent> CREATOR = new Creator<MatchesOptacontent>() {
        @Override
        public MatchesOptacontent createFromParcel(Parcel in) {
            return new MatchesOptacontent(in);
        }

        @Override
        public MatchesOptacontent[] newArray(int size) {
            return new MatchesOptacontent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
