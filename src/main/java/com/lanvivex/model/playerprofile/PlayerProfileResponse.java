package com.lanvivex.model.playerprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * This is generic model class used to hold the Player profile information.
 * This ia parcelable object.
 */
public class PlayerProfileResponse implements Parcelable {

    /**
     * Gson fills this from the "response" key. It stays null until getProfileResponse is first
     * called, or until a parcel restores it.
     */
    @SerializedName("response")
    ProfileResponse profileResponse;

    /**
     * This is default constructor
     */
    protected PlayerProfileResponse() {
        super();
    }

    /**
     * Constructor using parcel class.
     *
     * @param in parcel object
     */
    protected PlayerProfileResponse(Parcel in) {
        super();
        // readValue pairs with writeValue, which records the value's type. A null profile response
        // is carried through and comes back as null.
        this.profileResponse = (ProfileResponse) in.readValue(ProfileResponse.class.getClassLoader());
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
        dest.writeValue(this.profileResponse);
    }

    /**
     * Used to get the profile response, created empty when missing.
     *
     * @return profile response.
     */
    public ProfileResponse getProfileResponse() {
        // Creates an empty response and keeps it, so this never returns null and later calls see
        // the same instance.
        if (profileResponse == null) {
            profileResponse = new ProfileResponse();
        }
        return profileResponse;
    }
}
