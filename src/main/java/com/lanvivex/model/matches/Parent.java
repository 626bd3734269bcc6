/*
 * Holds a match count and the list of match groups for one grouped listing, and carries both
 * across a Parcel. Gson fills them from the "matches" and "groups" keys, and the Parcel
 * constructor reads back the count and then the typed group list through MatchesGroup.CREATOR.
 */
package com.lanvivex.model.matches;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "_parent" group of a grouped match listing: same shape as MatchMonthDateGrouped.
 */
public class Parent implements Parcelable {

    @SerializedName("matches")
    private int matchesCount;
    @SerializedName("groups")
    private List<MatchesGroup> groups;

    protected Parent(Parcel in) {
        // Read order must mirror writeToParcel.
        matchesCount = in.readInt();
        groups = in.createTypedArrayList(MatchesGroup.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(matchesCount);
        // writeTypedList writes a null list as a marker that createTypedArrayList turns back into
        // null.
        dest.writeTypedList(groups);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Parent> CREATOR = new Creator<Parent>() {
        @Override
        public Parent createFromParcel(Parcel in) {
            return new Parent(in);
        }

        @Override
        public Parent[] newArray(int size) {
            return new Parent[size];
        }
    };
}
