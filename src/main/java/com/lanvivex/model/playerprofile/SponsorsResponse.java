/*
 * Carries sponsor records, with the total row count and start row that Gson reads from the
 * numFound, start and docs keys, and lets them pass between Android components as a Parcelable.
 * The Parcel constructor and writeToParcel must move the two counts and the list in one shared
 * order, and CREATOR is how the platform rebuilds an instance from a parcel.
 */
package com.lanvivex.model.playerprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SponsorsResponse implements Parcelable {
    @SerializedName("numFound")
    private int totalRowsCount;
    @SerializedName("start")
    private int startRowNumber;
    @SerializedName("docs")
    private ArrayList<PlayerSponsorsModel> playerSponsorsModels;

    /**
     * Reads the total count, then the start row, then the list, all through the setters; this
     * order has to match writeToParcel or each value lands in the wrong field.
     */
    protected SponsorsResponse(Parcel in) {
        setTotalRowsCount(in.readInt());
        setStartRowNumber(in.readInt());
        setPlayerSponsorsModels(in.createTypedArrayList(PlayerSponsorsModel.CREATOR));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getTotalRowsCount());
        dest.writeInt(getStartRowNumber());
        // writeTypedList stores each element through PlayerSponsorsModel's own writeToParcel, so
        // the read side must use that class's CREATOR.
        dest.writeTypedList(getPlayerSponsorsModels());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SponsorsResponse> CREATOR = new Creator<SponsorsResponse>() {
        @Override
        public SponsorsResponse createFromParcel(Parcel in) {
            return new SponsorsResponse(in);
        }

        @Override
        public SponsorsResponse[] newArray(int size) {
            return new SponsorsResponse[size];
        }
    };

    public int getTotalRowsCount() {
        return totalRowsCount;
    }

    public void setTotalRowsCount(int totalRowsCount) {
        this.totalRowsCount = totalRowsCount;
    }

    public int getStartRowNumber() {
        return startRowNumber;
    }

    public void setStartRowNumber(int startRowNumber) {
        this.startRowNumber = startRowNumber;
    }

    public ArrayList<PlayerSponsorsModel> getPlayerSponsorsModels() {
        return playerSponsorsModels;
    }

    public void setPlayerSponsorsModels(ArrayList<PlayerSponsorsModel> playerSponsorsModels) {
        this.playerSponsorsModels = playerSponsorsModels;
    }
}
