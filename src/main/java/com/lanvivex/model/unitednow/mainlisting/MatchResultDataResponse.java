/*
 * Parcelable wrapper around the shared Response at the "response" key. getmResponse returns a new,
 * unstored Response when the field is null, and the parcel form holds just that one value through
 * writeValue and readValue.
 */
package com.lanvivex.model.unitednow.mainlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.Response;

public class MatchResultDataResponse implements Parcelable {

    public MatchResultDataResponse() {
    }

    public Response getmResponse() {
        return mResponse == null ? new Response() : mResponse;
    }

    public void setmResponse(Response mResponse) {
        this.mResponse = mResponse;
    }

    public static final Creator<MatchResultDataResponse> CREATOR = new Creator<MatchResultDataResponse>() {
        @Override
        public MatchResultDataResponse createFromParcel(Parcel in) {
            return new MatchResultDataResponse(in);
        }

        @Override
        public MatchResultDataResponse[] newArray(int size) {
            return new MatchResultDataResponse[size];
        }
    };

    @SerializedName("response")
    private Response mResponse;

    /**
     * readValue returns whatever writeValue stored, including null, and the getter then hides null
     * behind a new Response.
     */
    protected MatchResultDataResponse(Parcel in) {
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
