package com.lanvivex.model.playerprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Groups the player profile, sponsors and content responses so they can be passed through a parcel
 * as one object.
 */
public class PlayerProfileResponseModel implements Parcelable {

    @SerializedName("PlayerProfileResponse")
    private PlayerProfileResponse playerProfileResponse;

    private PlayerSponsorsResponse playerSponsorsResponse;

    @SerializedName("ContentResponse")
    private PlayerContentResponse playerContentResponse;

    public PlayerProfileResponseModel() {
        super();
    }

    protected PlayerProfileResponseModel(Parcel in) {
        super();
        // Reads three values in the same order as writeToParcel. Each readValue needs a class
        // loader that can see the type written for that slot.
        this.playerProfileResponse = (PlayerProfileResponse) in.readValue(PlayerProfileResponse.class
                .getClassLoader());
        this.playerSponsorsResponse = (PlayerSponsorsResponse) in.readValue(PlayerSponsorsResponse.class
                .getClassLoader());
        playerContentResponse = (PlayerContentResponse) in.readValue(PlayerContentResponse.class.getClassLoader
                ());
    }

    public static final Creator<PlayerProfileResponseModel> CREATOR = new Creator<PlayerProfileResponseModel>() {
        @Override
        public PlayerProfileResponseModel createFromParcel(Parcel in) {
            return new PlayerProfileResponseModel(in);
        }

        @Override
        public PlayerProfileResponseModel[] newArray(int size) {
            return new PlayerProfileResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes this object to the parcel.
     *
     * @param dest  parcel object
     * @param flags parcel flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The profile and content getters create empty objects when they are missing. Both are
        // therefore always written non-null and come back as empty objects. The sponsors response
        // is written as is and may come back null.
        dest.writeValue(getPlayerProfileResponse());
        dest.writeValue(getPlayerSponsorsResponse());
        dest.writeValue(getPlayerContentResponse());
    }

    /**
     * Used to get the generic response of Player Profile Information.
     *
     * @return player profile response.
     */
    public PlayerProfileResponse getPlayerProfileResponse() {
        // Creates and keeps an empty response when it is missing, so this never returns null.
        if (playerProfileResponse == null) {
            playerProfileResponse = new PlayerProfileResponse();
        }
        return playerProfileResponse;
    }

    /**
     * Used to set the Player Profile Information.
     *
     * @param playerProfileResponse player profile response.
     */
    public void setPlayerProfileResponse(PlayerProfileResponse playerProfileResponse) {
        this.playerProfileResponse = playerProfileResponse;
    }

    /**
     * Used to get the player details sponsors info.
     *
     * @return sponsors details model.
     */
    public PlayerSponsorsResponse getPlayerSponsorsResponse() {
        // Unlike the other two getters, this can return null.
        return playerSponsorsResponse;
    }

    /**
     * Used to set the sponsors details information of player.
     *
     * @param playerSponsorsResponse sponsors details info.
     */
    public void setPlayerSponsorsResponse(PlayerSponsorsResponse playerSponsorsResponse) {
        this.playerSponsorsResponse = playerSponsorsResponse;
    }

    public PlayerContentResponse getPlayerContentResponse() {
        // Created empty and kept on first access, like the profile response, so this never returns
        // null.
        if (playerContentResponse == null) {
            playerContentResponse = new PlayerContentResponse();
        }
        return playerContentResponse;
    }

    public void setPlayerContentResponse(PlayerContentResponse playerContentResponse) {
        this.playerContentResponse = playerContentResponse;
    }
}
