/*
 * Carries the page-filter reply's "response" object as parsed by Gson and makes it Parcelable.
 * writeToParcel and the Parcel constructor each handle the single field through writeValue and
 * readValue, so a null field stays null after unparcelling.
 */
package com.lanvivex.model.unitednow.mainlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.Response;

public class UnitedNowPageFilterResponse implements Parcelable {


    @SerializedName("response")
    private Response mResponse;

    public Response getmResponse() {

        // Returns a throwaway empty Response instead of null. Because it is not assigned to
        // mResponse, two calls on an empty holder give two different objects.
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
    public UnitedNowPageFilterResponse() {
    }

    protected UnitedNowPageFilterResponse(Parcel in) {
        // The cast to Response holds only if the parcel was produced by writeToParcel below.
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

    public static final Creator<UnitedNowPageFilterResponse> CREATOR = new Creator<UnitedNowPageFilterResponse>() {
        @Override
        public UnitedNowPageFilterResponse createFromParcel(Parcel in) {
            return new UnitedNowPageFilterResponse(in);
        }

        @Override
        public UnitedNowPageFilterResponse[] newArray(int size) {
            return new UnitedNowPageFilterResponse[size];
        }
    };
}
