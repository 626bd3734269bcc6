/*
 * Wraps one Response, parsed by Gson from the "response" key, and makes it Parcelable so Android
 * can pass it between components. writeToParcel writes that single value, and the Parcel
 * constructor reads it back in the same position. getmResponse swaps a null for a new empty
 * Response.
 */
package com.lanvivex.model.unitednow.mainlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.Response;

public class OldComingUpEventsResponse implements Parcelable {

    @SerializedName("response")
    private Response mResponse;

    public Response getmResponse() {
        if (mResponse == null) {
            return new Response();
        }
        return mResponse;
    }

    public void setmResponse(Response mResponse) {
        this.mResponse = mResponse;
    }

    public OldComingUpEventsResponse() {
    }

    protected OldComingUpEventsResponse(Parcel in) {
        // Passes Response's class loader so that readValue can rebuild that type. A null written
        // by writeToParcel comes back as null here.
        mResponse = (Response) in.readValue(Response.class.getClassLoader());
    }

    public static final Creator<OldComingUpEventsResponse> CREATOR = new Creator<OldComingUpEventsResponse>() {
        @Override
        public OldComingUpEventsResponse createFromParcel(Parcel in) {
            return new OldComingUpEventsResponse(in);
        }

        @Override
        public OldComingUpEventsResponse[] newArray(int size) {
            return new OldComingUpEventsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero flags that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mResponse);
    }
}
