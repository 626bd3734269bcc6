/*
 * Wraps the month/date grouping that Gson parses under "matchmonthdategroup_s". Its getter never
 * returns null, so callers can chain straight into the groups without a null check.
 */
package com.lanvivex.model.matches;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ListingResponseGrouped implements Parcelable {


    @SerializedName("matchmonthdategroup_s")
    private MatchMonthDateGrouped matchMonthDateGrouped;

    public ListingResponseGrouped() {
    }

    /**
     * When Gson left the field unset, each call returns a fresh empty MatchMonthDateGrouped that
     * is not stored. Edits made to that object are lost, so call the setter to keep one.
     */
    public MatchMonthDateGrouped getMatchMonthDateGrouped() {
        return matchMonthDateGrouped != null ? matchMonthDateGrouped : new MatchMonthDateGrouped();
    }

    public void setMatchMonthDateGrouped(MatchMonthDateGrouped matchMonthDateGrouped) {
        this.matchMonthDateGrouped = matchMonthDateGrouped;
    }


    protected ListingResponseGrouped(Parcel in) {
    }

    public static final Creator<ListingResponseGrouped> CREATOR = new Creator<ListingResponseGrouped>() {
        @Override
        public ListingResponseGrouped createFromParcel(Parcel in) {
            return new ListingResponseGrouped(in);
        }

        @Override
        public ListingResponseGrouped[] newArray(int size) {
            return new ListingResponseGrouped[size];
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
