/*
 * Wraps a single Response parsed by Gson from the "response" key so it can be passed through an
 * Android Parcel. The getter substitutes a new empty Response when the field is null, and
 * parcelling writes and reads that one field with writeValue and readValue. The field must
 * therefore be of a type Parcel.writeValue supports.
 */
package com.lanvivex.model.unitednow.mainlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.Response;

public class ComingUpCarouselDataResponse implements Parcelable {

    @SerializedName("response")
    private Response mResponse;

    public Response getmResponse() {

        // A fresh, unstored Response is returned each time the field is null, so edits to it do
        // not persist.
        if(mResponse == null)
            return new Response();

        return mResponse;
    }

    public void setmResponse(Response mResponse) {
        this.mResponse = mResponse;
    }

    public ComingUpCarouselDataResponse() {
    }

    protected ComingUpCarouselDataResponse(Parcel in) {
        // Reads back the one value written in writeToParcel; Response's class loader lets the
        // Parcel rebuild that type.
        mResponse = (Response) in.readValue(Response.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mResponse);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so zero is returned.
        return 0;
    }

    public static final Parcelable.Creator<ComingUpCarouselDataResponse> CREATOR = new Parcelable.Creator<ComingUpCarouselDataResponse>() {
        @Override
        public ComingUpCarouselDataResponse createFromParcel(Parcel in) {
            return new ComingUpCarouselDataResponse(in);
        }

        @Override
        public ComingUpCarouselDataResponse[] newArray(int size) {
            return new ComingUpCarouselDataResponse[size];
        }
    };

}
