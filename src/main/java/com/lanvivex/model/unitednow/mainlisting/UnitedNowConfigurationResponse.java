/*
 * Wraps the Response under the JSON key "response" for a configuration call and makes it
 * Parcelable so it can travel in an Intent or Bundle. The single field is written with writeValue
 * and read back with readValue, so a null response survives the round trip as null.
 */
package com.lanvivex.model.unitednow.mainlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.Response;

public class UnitedNowConfigurationResponse implements Parcelable {

    @SerializedName("response")
    private Response mResponse;

    public Response getmResponse() {

        // When nothing was parsed, callers get a new empty Response rather than null. It is built
        // on each call and not kept, so changes to it do not persist.
        if (mResponse == null) {
            return new Response();
        }
        return mResponse;
    }

    public void setmResponse(Response mResponse) {
        this.mResponse = mResponse;
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public UnitedNowConfigurationResponse() {
    }

    protected UnitedNowConfigurationResponse(Parcel in) {
        // readValue restores whatever type writeValue tagged, using Response's class loader, and
        // the cast assumes it was a Response or null.
        mResponse = (Response) in.readValue(Response.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mResponse);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UnitedNowConfigurationResponse> CREATOR = new Creator<UnitedNowConfigurationResponse>() {
        @Override
        public UnitedNowConfigurationResponse createFromParcel(Parcel in) {
            return new UnitedNowConfigurationResponse(in);
        }

        @Override
        public UnitedNowConfigurationResponse[] newArray(int size) {
            return new UnitedNowConfigurationResponse[size];
        }
    };
}
