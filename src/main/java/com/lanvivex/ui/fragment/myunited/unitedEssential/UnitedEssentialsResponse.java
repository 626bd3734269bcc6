/*
 * Gson target for an essentials payload whose single "response" field maps to a Response. It is
 * also Parcelable so it can travel in Bundles; the parcel form writes that field with writeValue
 * and reads it back with readValue.
 */
package com.lanvivex.ui.fragment.myunited.unitedEssential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.Response;

public class UnitedEssentialsResponse implements Parcelable {

    @SerializedName("response")
    private Response mResponse;

    /**
     * A missing response produces a new empty Response on each call. It is not stored, so changes
     * made to it are lost and later calls return different objects.
     */
    public Response getmResponse() {
        if (mResponse == null) {
            return new Response();
        }
        return mResponse;
    }

    public void setmResponse(Response mResponse) {
        this.mResponse = mResponse;
    }

    public UnitedEssentialsResponse() {
    }

    /**
     * Must read exactly what writeToParcel wrote; a null written value comes back null, and the
     * getter then covers that case.
     */
    protected UnitedEssentialsResponse(Parcel in) {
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

    public static final Creator<UnitedEssentialsResponse> CREATOR = new Creator<UnitedEssentialsResponse>() {
        @Override
        public UnitedEssentialsResponse createFromParcel(Parcel in) {
            return new UnitedEssentialsResponse(in);
        }

        @Override
        public UnitedEssentialsResponse[] newArray(int size) {
            return new UnitedEssentialsResponse[size];
        }
    };

}
