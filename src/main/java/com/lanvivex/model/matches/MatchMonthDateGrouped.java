/*
 * Holds a month/date grouping from a Gson response: the "matches" count and the "groups" list of
 * MatchesGroup. It round-trips through a Parcel as an int followed by a typed list.
 */
package com.lanvivex.model.matches;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MatchMonthDateGrouped implements Parcelable {


    /**
     * This is a primitive int, so a missing "matches" key leaves it at 0.
     */
    @SerializedName("matches")
    private int matchesCount;
    @SerializedName("groups")
    private List<MatchesGroup> groups = null;

    public MatchMonthDateGrouped(){}

    /**
     * A null list becomes a new empty ArrayList that is not stored, so adding to it does not
     * change this object.
     */
    public List<MatchesGroup> getGroups() {
        return groups != null ? groups : new ArrayList<>();
    }

    public void setGroups(List<MatchesGroup> groups) {
        this.groups = groups;
    }

    public int getMatchesCount() {
        return matchesCount;
    }

    public void setMatchesCount(int matchesCount) {
        this.matchesCount = matchesCount;
    }


    protected MatchMonthDateGrouped(Parcel in) {
        // Reads the int and the groups in the order writeToParcel writes them, so both methods
        // must change together.
        matchesCount = in.readInt();
        // A groups list written as null comes back null rather than empty, and getGroups() covers
        // that case.
        groups = in.createTypedArrayList(MatchesGroup.CREATOR);
    }

    public static final Creator<MatchMonthDateGrouped> CREATOR = new Creator<MatchMonthDateGrouped>() {
        @Override
        public MatchMonthDateGrouped createFromParcel(Parcel in) {
            return new MatchMonthDateGrouped(in);
        }

        @Override
        public MatchMonthDateGrouped[] newArray(int size) {
            return new MatchMonthDateGrouped[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(matchesCount);
        // Each group is written by MatchesGroup.writeToParcel, so only the values that method
        // writes survive the round trip.
        dest.writeTypedList(groups);
    }
}
