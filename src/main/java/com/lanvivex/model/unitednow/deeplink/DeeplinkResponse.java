/*
 * Wraps the ListingResponse found under "DestinationUrlResponse" so the deeplink result can be
 * read from JSON and passed in a Parcel. Reads go through a getter that never returns null.
 */
package com.lanvivex.model.unitednow.deeplink;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.mainlisting.ListingResponse;

public class DeeplinkResponse implements Parcelable {

    @SerializedName("DestinationUrlResponse")
    private ListingResponse destinationUrlResponse;

    public ListingResponse getListingResponseModel() {
        // When absent, a new empty ListingResponse is returned each time and not kept, so changes
        // made to it do not reach this object.
        return (destinationUrlResponse == null) ? new ListingResponse() : destinationUrlResponse;
    }

    public void setListingResponseModel(ListingResponse listingResponseModel) {
        this.destinationUrlResponse = listingResponseModel;
    }

    protected DeeplinkResponse(Parcel in) {
        // readValue restores whatever writeValue wrote, using ListingResponse's class loader to
        // find the stored type; the value must be one Parcel.writeValue accepts, or writing
        // throws.
        destinationUrlResponse = (ListingResponse) in.readValue(ListingResponse.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(destinationUrlResponse);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DeeplinkResponse> CREATOR = new Parcelable.Creator<DeeplinkResponse>() {
        @Override
        public DeeplinkResponse createFromParcel(Parcel in) {
            return new DeeplinkResponse(in);
        }

        @Override
        public DeeplinkResponse[] newArray(int size) {
            return new DeeplinkResponse[size];
        }
    };
}
