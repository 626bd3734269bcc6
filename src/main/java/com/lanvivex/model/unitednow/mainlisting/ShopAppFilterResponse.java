/*
 * Wraps a shared Response model read by Gson from the "response" key and passes it between
 * components as a Parcelable through Parcel.writeValue and readValue.
 */
package com.lanvivex.model.unitednow.mainlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.Response;

public class ShopAppFilterResponse implements Parcelable {

    @SerializedName("response")
    private Response mResponse;

    /**
     * A null field yields a fresh Response on each call that is not stored, so changes made to it
     * are lost.
     */
    public Response getmResponse() {
        return mResponse == null ? new Response() : mResponse;
    }

    public void setmResponse(Response mResponse) {
        this.mResponse = mResponse;
    }

    public ShopAppFilterResponse() {}

    protected ShopAppFilterResponse(Parcel in) {
        mResponse = (Response) in.readValue(Response.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue accepts null and the types Parcel supports; the Parcel constructor reads it
        // back with Response's class loader.
        dest.writeValue(mResponse);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ShopAppFilterResponse> CREATOR = new Parcelable.Creator<ShopAppFilterResponse>() {
        @Override
        public ShopAppFilterResponse createFromParcel(Parcel in) {
            return new ShopAppFilterResponse(in);
        }

        @Override
        public ShopAppFilterResponse[] newArray(int size) {
            return new ShopAppFilterResponse[size];
        }
    };

}
