/*
 * Holds the gallery or collection response that Gson parses from JSON, and lets it pass between
 * Android components as a Parcelable. Gson fills both response fields from their JSON keys.
 * writeToParcel and the Parcel constructor carry only mGalNColResponse, so an unparceled copy has
 * upSellEndCard set to null.
 */
package com.lanvivex.model.unitednow.cards.galleryncollection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GalleryNCollectionObject implements Parcelable {


    /**
     * Gson fills this field from either CollectionResponse or GetItemResponse. If both keys
     * appear, the one read last wins.
     */
    @SerializedName(value = "CollectionResponse", alternate = "GetItemResponse")
    GalleryNCollectionResponse mGalNColResponse;

    @SerializedName("ItemIdResponse")
    GalleryNCollectionResponse upSellEndCard;

    public GalleryNCollectionResponse getmGalNColResponse() {
        return mGalNColResponse;
    }

    public void setmGalNColResponse(GalleryNCollectionResponse mGalNColResponse) {
        this.mGalNColResponse = mGalNColResponse;
    }

    public static final Creator<GalleryNCollectionObject> CREATOR = new Creator<GalleryNCollectionObject>() {
        @Override
        public GalleryNCollectionObject createFromParcel(Parcel in) {
            return new GalleryNCollectionObject(in);
        }

        @Override
        public GalleryNCollectionObject[] newArray(int size) {
            return new GalleryNCollectionObject[size];
        }
    };

    /**
     * Reads back exactly the one value that writeToParcel wrote. readValue needs the class loader
     * to find the class of the stored Parcelable, and it yields null when null was written.
     */
    public GalleryNCollectionObject(Parcel in) {
        mGalNColResponse = (GalleryNCollectionResponse) in.readValue(GalleryNCollectionResponse.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mGalNColResponse);
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
