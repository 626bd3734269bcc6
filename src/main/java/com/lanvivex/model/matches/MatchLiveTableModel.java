/*
 * Top of a live-table response: Gson maps its "response" key to a LiveTableResponseGrouped, whose
 * "docs" array holds the rows. The model writes that one child with writeParcelable and reads it
 * back with readParcelable, so the pair can be sent between Android components.
 */
package com.lanvivex.model.matches;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MatchLiveTableModel implements Parcelable {



    @SerializedName("response")
    private LiveTableResponseGrouped liveTableResponseGrouped;

    public MatchLiveTableModel() {
    }

    /**
     * Returns a new empty holder, not stored, when "response" was absent. Calling getparentList()
     * on that holder then yields an empty list.
     */
    public LiveTableResponseGrouped getLiveTableResponseGrouped() {
        return liveTableResponseGrouped != null ? liveTableResponseGrouped : new LiveTableResponseGrouped();
    }

    public void setLiveTableResponseGrouped(LiveTableResponseGrouped liveTableResponseGrouped) {
        this.liveTableResponseGrouped = liveTableResponseGrouped;
    }

    /**
     * readParcelable uses the child's class loader to find its CREATOR. A child written as null
     * reads back as null.
     */
    protected MatchLiveTableModel(Parcel in) {
        liveTableResponseGrouped = in.readParcelable(LiveTableResponseGrouped.class.getClassLoader());
    }

    public static final Creator<MatchLiveTableModel> CREATOR = new Creator<MatchLiveTableModel>() {
        @Override
        public MatchLiveTableModel createFromParcel(Parcel in) {
            return new MatchLiveTableModel(in);
        }

        @Override
        public MatchLiveTableModel[] newArray(int size) {
            return new MatchLiveTableModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(liveTableResponseGrouped, flags);
    }
}
