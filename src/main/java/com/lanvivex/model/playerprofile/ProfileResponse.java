/*
 * Holds one batch of player profiles together with two counters: a total row count from "numFound"
 * and a start row number from "start", plus the "docs" list of PlayerProfileModel entries.
 * Parceling writes the two counters and then the list as a typed list, and the Parcel constructor
 * reads them back through the setters in the same order.
 */
package com.lanvivex.model.playerprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProfileResponse implements Parcelable {

    @SerializedName("numFound")
    private int totalRowsCount;
    @SerializedName("start")
    private int startRowNumber;
    @SerializedName("docs")
    private ArrayList<PlayerProfileModel> playerProfileModels;

    public ProfileResponse() {
    }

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

    /**
     * Replaces a null list with a stored empty one and returns the live list, so callers may add
     * to it directly.
     */
    public ArrayList<PlayerProfileModel> getPlayerProfileModels() {
        if (playerProfileModels == null) {
            playerProfileModels = new ArrayList<>();
        }
        return playerProfileModels;
    }

    public void setPlayerProfileModels(ArrayList<PlayerProfileModel> playerProfileModels) {
        this.playerProfileModels = playerProfileModels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getTotalRowsCount());
        dest.writeInt(getStartRowNumber());
        // Because the getter never returns null, a missing list is written as an empty typed list:
        // a response parsed without "docs" is written with a count of 0 and comes back holding an
        // empty list rather than null.
        dest.writeTypedList(getPlayerProfileModels());
    }

    protected ProfileResponse(Parcel in) {
        setTotalRowsCount(in.readInt());
        setStartRowNumber(in.readInt());
        // createTypedArrayList rebuilds each element with PlayerProfileModel.CREATOR, so
        // PlayerProfileModel's own write and read order decides the bytes that follow the list
        // count.
        setPlayerProfileModels(in.createTypedArrayList(PlayerProfileModel.CREATOR));
    }

    public static final Creator<ProfileResponse> CREATOR = new Creator<ProfileResponse>() {
        @Override
        public ProfileResponse createFromParcel(Parcel in) {
            return new ProfileResponse(in);
        }

        @Override
        public ProfileResponse[] newArray(int size) {
            return new ProfileResponse[size];
        }
    };
}
