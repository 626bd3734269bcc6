/*
 * Holds the upsell listing's "response" object, typed as UpsellResponse rather than the shared
 * Response. Gson fills it, and the class is Parcelable so it can be handed between components. The
 * parcel holds one value, written by writeValue and read back by readValue in the constructor.
 */
package com.lanvivex.model.unitednow.mainlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.Response;
import com.lanvivex.model.unitednow.UpsellResponse;

public class UpsellListingResponse implements Parcelable {

    @SerializedName("response")
    private UpsellResponse mResponse;

    public UpsellResponse getmResponse() {

        // An absent response is replaced by a new UpsellResponse on each call. It is not stored,
        // so mutating it does not change this object.
        if (mResponse == null) {
            return new UpsellResponse();
        }

        return mResponse;
    }

    public void setmResponse(UpsellResponse mResponse) {
        this.mResponse = mResponse;
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public UpsellListingResponse() {
    }

    protected UpsellListingResponse(Parcel in) {
        // Reads the single value written by writeToParcel and casts it to UpsellResponse; a null
        // written value comes back as null.
        mResponse = (UpsellResponse) in.readValue(Response.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mResponse);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UpsellListingResponse> CREATOR = new Creator<UpsellListingResponse>() {
        @Override
        public UpsellListingResponse createFromParcel(Parcel in) {
            return new UpsellListingResponse(in);
        }

        @Override
        public UpsellListingResponse[] newArray(int size) {
            return new UpsellListingResponse[size];
        }
    };
}
