/*
 * Parcelable envelope that Gson fills from the "response" key of an items listing reply. It holds
 * one Response and passes it through a Parcel with writeValue and readValue, which also carry a
 * null value.
 */
package com.lanvivex.model.unitednow.mainlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.Response;

public class UnitedNowItemsResponse implements Parcelable {

    @SerializedName("response")
    private Response mResponse;

    public Response getmResponse() {

        // Null-safe getter: a missing response is replaced by a new empty Response on every call,
        // not cached. Callers can chain calls without null checks but cannot store data through
        // the result.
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
    public UnitedNowItemsResponse() {
    }

    protected UnitedNowItemsResponse(Parcel in) {
        // Must read exactly the one value that writeToParcel writes.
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

    public static final Creator<UnitedNowItemsResponse> CREATOR = new Creator<UnitedNowItemsResponse>() {
        @Override
        public UnitedNowItemsResponse createFromParcel(Parcel in) {
            return new UnitedNowItemsResponse(in);
        }

        @Override
        public UnitedNowItemsResponse[] newArray(int size) {
            return new UnitedNowItemsResponse[size];
        }
    };
}
