/*
 * Wraps the "response" JSON object of the season-stats result, holding one
 * PlayerSeasonStatResponse, and parcels it as a single value. The getter creates an empty response
 * when none is present so callers can walk down to the document list without null checks.
 */
package com.lanvivex.model.playerprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PlayerSeasonStatModel implements Parcelable {
    @SerializedName("response")
    PlayerSeasonStatResponse profileSeasonResponse;

    /**
     * Protected: apart from subclasses, only code in this package, such as PlayerSeasonResponse's
     * lazy getter, can call it.
     */
    protected PlayerSeasonStatModel() {
    }

    protected PlayerSeasonStatModel(Parcel in) {
        profileSeasonResponse = (PlayerSeasonStatResponse) in.readValue(PlayerSeasonStatResponse.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(profileSeasonResponse);
    }

    public static final Parcelable.Creator<PlayerSeasonStatModel> CREATOR = new Parcelable.Creator<PlayerSeasonStatModel>() {
        @Override
        public PlayerSeasonStatModel createFromParcel(Parcel in) {
            return new PlayerSeasonStatModel(in);
        }

        @Override
        public PlayerSeasonStatModel[] newArray(int size) {
            return new PlayerSeasonStatModel[size];
        }
    };

    /**
     * Stores the lazily created response in the field, so repeated calls return the same instance
     * and changes made to it are kept.
     */
    public PlayerSeasonStatResponse getProfileStatResponse() {
        if (profileSeasonResponse == null) {
            profileSeasonResponse = new PlayerSeasonStatResponse();
        }
        return profileSeasonResponse;
    }

}
