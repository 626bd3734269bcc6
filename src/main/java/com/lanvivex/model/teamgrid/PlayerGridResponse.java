/*
 * Wraps the "grouped" object of a player-grid payload, a single Grouped holding one Category per
 * role, and carries it through a Parcel with one writeValue and one matching readValue.
 */
package com.lanvivex.model.teamgrid;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PlayerGridResponse implements Parcelable {

    @SerializedName("grouped")
    public Grouped mGrouped;

    public PlayerGridResponse() {
    }

    @Override
    public String toString() {
        return "PlayerGridResponse{" +
                "mGrouped=" + mGrouped +
                '}';
    }

    /**
     * Never returns null: an absent Grouped is replaced by a new empty one that is not stored, so
     * edits to it are lost unless it is attached with setmGrouped.
     */
    public Grouped getmGrouped() {
        if(mGrouped == null)
            return new Grouped();
        return mGrouped;
    }

    public void setmGrouped(Grouped mGrouped) {
        this.mGrouped = mGrouped;
    }

    /**
     * Mirrors the single writeValue in writeToParcel; a null grouped survives the round trip as
     * null.
     */
    protected PlayerGridResponse(Parcel in) {
        mGrouped = (Grouped) in.readValue(Grouped.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mGrouped);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PlayerGridResponse> CREATOR = new Parcelable.Creator<PlayerGridResponse>() {
        @Override
        public PlayerGridResponse createFromParcel(Parcel in) {
            return new PlayerGridResponse(in);
        }

        @Override
        public PlayerGridResponse[] newArray(int size) {
            return new PlayerGridResponse[size];
        }
    };
}
