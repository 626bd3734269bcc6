/*
 * Holds one grouped entry parsed by Gson, a month/date grouping object and a parent object, and
 * carries both across an Android Parcel.
 */
package com.lanvivex.model.matches;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Grouped implements Parcelable {

    @SerializedName("matchmonthdategroup_s")
    public MatchMonthDateGrouped matchDate;

    @SerializedName("_parent")
    public Parent mParent;

    /**
     * Reads matchDate before mParent because writeToParcel writes them in that order. A child
     * written as null by writeParcelable reads back as null.
     */
    protected Grouped(Parcel in) {
        matchDate = in.readParcelable(MatchMonthDateGrouped.class.getClassLoader());
        mParent = in.readParcelable(Parent.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(matchDate, flags);
        dest.writeParcelable(mParent, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Grouped> CREATOR = new Creator<Grouped>() {
        @Override
        public Grouped createFromParcel(Parcel in) {
            return new Grouped(in);
        }

        @Override
        public Grouped[] newArray(int size) {
            return new Grouped[size];
        }
    };
}
