/*
 * Holds the "docs" array of the season-stats result as a list of PlayerSeasonStatDoc entries, one
 * per player. The getter swaps a missing list for a stored empty one, and parceling writes a
 * presence byte before the list so null and non-null states come back as they were when written.
 */
package com.lanvivex.model.playerprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlayerSeasonStatResponse implements Parcelable {
    @SerializedName("docs")
    private ArrayList<PlayerSeasonStatDoc> playerStatModels;

    /**
     * Package-private, so only classes in this package, such as PlayerSeasonStatModel's lazy
     * getter, can create an empty instance directly.
     */
    PlayerSeasonStatResponse() {
    }

    protected PlayerSeasonStatResponse(Parcel in) {
        if (in.readByte() == 0x01) {
            playerStatModels = new ArrayList<PlayerSeasonStatDoc>();
            in.readList(playerStatModels, PlayerSeasonStatDoc.class.getClassLoader());
        } else {
            playerStatModels = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If getSeasonStatDoc was called before parceling, the field is already a non-null empty
        // list and is written with marker 0x01, so it comes back empty rather than null.
        if (playerStatModels == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(playerStatModels);
        }
    }

    public static final Creator<PlayerSeasonStatResponse> CREATOR = new Creator<PlayerSeasonStatResponse>() {
        @Override
        public PlayerSeasonStatResponse createFromParcel(Parcel in) {
            return new PlayerSeasonStatResponse(in);
        }

        @Override
        public PlayerSeasonStatResponse[] newArray(int size) {
            return new PlayerSeasonStatResponse[size];
        }
    };

    /**
     * Returns the stored list itself, so adding to or removing from it changes this response; a
     * null field is replaced once by an empty list.
     */
    public ArrayList<PlayerSeasonStatDoc> getSeasonStatDoc() {
        if (playerStatModels == null) {
            playerStatModels = new ArrayList<>();
        }
        return playerStatModels;
    }

    /**
     * Accepts null; the next getSeasonStatDoc call then swaps in an empty list.
     */
    public void setSeasonStatDoc(ArrayList<PlayerSeasonStatDoc> playerProfileModels) {
        this.playerStatModels = playerProfileModels;
    }

}
