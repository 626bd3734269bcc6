/*
 * Wraps the shared Response parsed from the "response" key so it can pass between components as a
 * Parcelable. getmResponse returns a new, unstored Response when none was parsed.
 */
package com.lanvivex.model.unitednow.mainlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.Response;

public class HeroResponse implements Parcelable {

    public HeroResponse() {
    }

    public Response getmResponse() {
        return mResponse == null ? new Response() : mResponse;
    }

    public void setmResponse(Response mResponse) {
        this.mResponse = mResponse;
    }

    public static final Creator<HeroResponse> CREATOR = new Creator<HeroResponse>() {
        @Override
        public HeroResponse createFromParcel(Parcel in) {
            return new HeroResponse(in);
        }

        @Override
        public HeroResponse[] newArray(int size) {
            return new HeroResponse[size];
        }
    };

    @SerializedName("response")
    private Response mResponse;

    /**
     * readValue restores exactly what writeValue recorded, so a null response stays null and
     * getmResponse covers it.
     */
    protected HeroResponse(Parcel in) {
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
