/*
 * Wraps the player-profile "response" object parsed by Gson and makes it Parcelable so it can be
 * passed between screens. One Response field is the whole state. It is written by writeValue and
 * restored by readValue in the protected constructor that CREATOR calls.
 */
package com.lanvivex.model.unitednow.search.searchresult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.Response;

public class PlayerProfileResponse implements Parcelable {

    @Expose
    @SerializedName("response")
    private Response playerresponse;

    /**
     * No args constructor for use in serialization
     *
     */
    public PlayerProfileResponse() {
    }

    public Response getPlayerresponse() {

        // A null field gives a new empty Response per call, not cached. Callers can dereference
        // the result without checking, but changes to it are discarded.
        if (playerresponse == null) {
            return new Response();
        }
        return playerresponse;
    }
    public void setPlayerresponse(Response playerresponse) {
        this.playerresponse = playerresponse;
    }

    protected PlayerProfileResponse(Parcel in) {
        // Must mirror writeToParcel, which writes this one value. Any added field has to be
        // written and read in the same order in both places.
        playerresponse = (Response) in.readValue(Response.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(playerresponse);
    }

    public static final Creator<PlayerProfileResponse> CREATOR = new Creator<PlayerProfileResponse>() {
        @Override
        public PlayerProfileResponse createFromParcel(Parcel in) {
            return new PlayerProfileResponse(in);
        }

        @Override
        public PlayerProfileResponse[] newArray(int size) {
            return new PlayerProfileResponse[size];
        }
    };
}
