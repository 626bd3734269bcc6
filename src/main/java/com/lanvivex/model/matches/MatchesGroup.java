/*
 * One group from a grouped response: the "groupValue" it was grouped by and its "doclist" of
 * documents. Only groupValue is written to and read from a Parcel, so docList is null in a copy
 * rebuilt from one.
 */
package com.lanvivex.model.matches;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MatchesGroup implements Parcelable {

    @SerializedName("doclist")
    public MatchesFilterDoclist docList;

    @SerializedName("groupValue")
    public String groupValue;

    protected MatchesGroup(Parcel in) {
        // readString returns null when null was written, so a missing groupValue stays null.
        groupValue = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MatchesGroup> CREATOR = new Creator<MatchesGroup>() {
        @Override
        public MatchesGroup createFromParcel(Parcel in) {
            return new MatchesGroup(in);
        }

        @Override
        public MatchesGroup[] newArray(int size) {
            return new MatchesGroup[size];
        }
    };
}
