/*
 * Holds the Response found under the "response" key and carries it across Android Parcels. The
 * getter never returns null and falls back to a new empty Response. writeToParcel and the Parcel
 * constructor handle exactly one value each, so they must stay in step.
 */
package com.lanvivex.model.unitednow.mainlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.Response;

public class ComingUpCarouselResponse implements Parcelable {

    @SerializedName("response")
    private Response mResponse;

    public Response getmResponse() {

        // The substitute Response is built per call and not kept, so setmResponse is the only way
        // to store one.
        if (mResponse == null)
            return new Response();

        return mResponse;
    }

    public void setmResponse(Response mResponse) {
        this.mResponse = mResponse;
    }

    public ComingUpCarouselResponse() {
    }

    protected ComingUpCarouselResponse(Parcel in) {
        // Must mirror writeToParcel: one value, read with Response's class loader.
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

    public static final Parcelable.Creator<ComingUpCarouselResponse> CREATOR = new Parcelable.Creator<ComingUpCarouselResponse>() {
        @Override
        public ComingUpCarouselResponse createFromParcel(Parcel in) {
            return new ComingUpCarouselResponse(in);
        }

        @Override
        public ComingUpCarouselResponse[] newArray(int size) {
            return new ComingUpCarouselResponse[size];
        }
    };
}
