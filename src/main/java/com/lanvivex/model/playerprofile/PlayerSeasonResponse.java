/*
 * Top of the season-stats chain: Gson fills the single field from the "PlayerSeasonStatsResponse"
 * JSON key. That PlayerSeasonStatModel leads through PlayerSeasonStatResponse to the per-player
 * PlayerSeasonStatDoc entries. The object is parceled as that one value with writeValue and read
 * back with readValue.
 */
package com.lanvivex.model.playerprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;

public class PlayerSeasonResponse extends MUBaseObject implements Parcelable {
    @SerializedName("PlayerSeasonStatsResponse")
    private PlayerSeasonStatModel PlayerSeasonStatsModel;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(PlayerSeasonStatsModel);
    }

    protected PlayerSeasonResponse(Parcel in) {
        PlayerSeasonStatsModel = (PlayerSeasonStatModel) in.readValue(PlayerSeasonStatModel.class.getClassLoader());
    }

    public static final Creator<PlayerSeasonResponse> CREATOR = new Creator<PlayerSeasonResponse>() {
        @Override
        public PlayerSeasonResponse createFromParcel(Parcel in) {
            return new PlayerSeasonResponse(in);
        }

        @Override
        public PlayerSeasonResponse[] newArray(int size) {
            return new PlayerSeasonResponse[size];
        }
    };

    /**
     * Creates an empty PlayerSeasonStatModel when none was parsed or set, so a chain such as
     * getSeasonStatModel().getProfileStatResponse().getSeasonStatDoc() yields an empty list
     * instead of throwing on a missing branch.
     */
    public PlayerSeasonStatModel getSeasonStatModel() {
        if (PlayerSeasonStatsModel == null) {
            PlayerSeasonStatsModel = new PlayerSeasonStatModel();
        }
        return PlayerSeasonStatsModel;
    }

    /**
     * Replaces the same field getSeasonStatModel reads; passing null makes the next
     * getSeasonStatModel call build a fresh empty model.
     */
    public void setPlayerContentResponse(PlayerSeasonStatModel playerStatResponse) {
        this.PlayerSeasonStatsModel = playerStatResponse;
    }


}
