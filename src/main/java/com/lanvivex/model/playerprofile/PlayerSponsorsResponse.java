/*
 * Wraps the "response" JSON object of the sponsors result in a single SponsorsResponse field and
 * parcels it as one value. Unlike the season-stats wrappers, the getter has no lazy default, so it
 * returns null when the key was absent or nothing was set.
 */
package com.lanvivex.model.playerprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PlayerSponsorsResponse implements Parcelable {
    @SerializedName("response")
    private SponsorsResponse sponsorsResponse;

    public SponsorsResponse getSponsorsResponse() {
        return sponsorsResponse;
    }

    public void setSponsorsResponse(SponsorsResponse sponsorsResponse) {
        this.sponsorsResponse = sponsorsResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Goes through the getter, which returns the field unchanged, and pairs with the readValue
        // call in the Parcel constructor that uses SponsorsResponse's class loader.
        dest. writeValue(getSponsorsResponse());
    }

    protected PlayerSponsorsResponse(Parcel in) {
        sponsorsResponse = (SponsorsResponse) in.readValue(SponsorsResponse.class.getClassLoader());
    }

    public static final Creator<PlayerSponsorsResponse> CREATOR = new Creator<PlayerSponsorsResponse>() {
        @Override
        public PlayerSponsorsResponse createFromParcel(Parcel in) {
            return new PlayerSponsorsResponse(in);
        }

        @Override
        public PlayerSponsorsResponse[] newArray(int size) {
            return new PlayerSponsorsResponse[size];
        }
    };
}
