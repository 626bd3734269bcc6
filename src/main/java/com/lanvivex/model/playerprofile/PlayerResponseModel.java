/*
 * Bundles a player's live-stat model, profile model and a carousel list of Doc items into one
 * Parcelable so the set can be passed between Android components. The live-stat getter creates an
 * empty model on first access, while the profile getter returns whatever was set, possibly null.
 * Parceling writes the two models with writeValue and then the carousel behind a presence byte,
 * and the Parcel constructor must read them back in exactly that order.
 */
package com.lanvivex.model.playerprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvivex.model.unitednow.Doc;

import java.util.ArrayList;
import java.util.List;

public class PlayerResponseModel implements Parcelable {

    private PlayerLiveStatModel playerLiveStatModel;
    private PlayerProfileModel playerProfileModels;
    private List<Doc> playerCarousel = new ArrayList<>();

    public PlayerResponseModel() {
    }

    /**
     * Lazily creates an empty PlayerLiveStatModel, so callers never get null here even after the
     * setter was passed null; the created instance is stored and returned on later calls.
     */
    public PlayerLiveStatModel getPlayerLiveStatModel() {
        if (playerLiveStatModel == null) {
            playerLiveStatModel = new PlayerLiveStatModel();
        }
        return playerLiveStatModel;
    }

    public void setPlayerLiveStatModel(PlayerLiveStatModel playerLiveStatModel) {
        this.playerLiveStatModel = playerLiveStatModel;
    }

    public PlayerProfileModel getPlayerProfileModels() {
        return playerProfileModels;
    }

    public void setPlayerProfileModels(PlayerProfileModel playerProfileModels) {
        this.playerProfileModels = playerProfileModels;
    }

    public List<Doc> getPlayerCarousel() {
        return playerCarousel;
    }

    public void setPlayerCarousel(List<Doc> playerCarousel) {
        this.playerCarousel = playerCarousel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(playerLiveStatModel);
        dest.writeValue(playerProfileModels);
        // A 0x00 marker stands for a null list and 0x01 for a list that follows; an empty list
        // still gets 0x01 and comes back empty.
        if (playerCarousel == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(playerCarousel);
        }
    }

    protected PlayerResponseModel(Parcel in) {
        playerLiveStatModel = (PlayerLiveStatModel) in.readValue(PlayerLiveStatModel.class.getClassLoader());
        playerProfileModels = (PlayerProfileModel) in.readValue(PlayerProfileModel.class.getClassLoader());
        // Mirrors writeToParcel: on marker 0x00 the field is set to null, so a carousel that was
        // null before parceling comes back null rather than as the empty list the field
        // initializer gives.
        if (in.readByte() == 0x01) {
            playerCarousel = new ArrayList<Doc>();
            in.readList(playerCarousel, Doc.class.getClassLoader());
        } else {
            playerCarousel = null;
        }
    }

    public static final Creator<PlayerResponseModel> CREATOR = new Creator<PlayerResponseModel>() {
        @Override public PlayerResponseModel createFromParcel(Parcel in) {
            return new PlayerResponseModel(in);
        }

        @Override public PlayerResponseModel[] newArray(int size) {
            return new PlayerResponseModel[size];
        }
    };

}
