/*
 * Wraps the shared Response and a Grouped block parsed from the "response" and "grouped" keys.
 * Both getters return a new, unstored object when the field is null. The parcel form carries
 * mResponse through writeValue and readValue.
 */
package com.lanvivex.model.unitednow.mainlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.Response;

public class ListingResponse implements Parcelable {

    public ListingResponse() {
    }

    public Grouped getGrouped() {
        return grouped == null ? new Grouped() : grouped;
    }

    public void setGrouped(Grouped grouped) {
        this.grouped = grouped;
    }

    public Response getmResponse() {
        return mResponse == null ? new Response() : mResponse;
    }

    public void setmResponse(Response mResponse) {
        this.mResponse = mResponse;
    }

    public static final Creator<ListingResponse> CREATOR = new Creator<ListingResponse>() {
        @Override
        public ListingResponse createFromParcel(Parcel in) {
            return new ListingResponse(in);
        }

        @Override
        public ListingResponse[] newArray(int size) {
            return new ListingResponse[size];
        }
    };

    @SerializedName("grouped")
    private Grouped grouped;

    @SerializedName("response")
    public Response mResponse;

    /**
     * Restores mResponse as writeValue recorded it, null included.
     */
    protected ListingResponse(Parcel in) {
        mResponse = (Response) in.readValue(Response.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mResponse);
    }
}
