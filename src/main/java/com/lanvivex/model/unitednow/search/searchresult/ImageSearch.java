/*
 * Wraps the Response found under the JSON key "response" for an image search and makes it
 * Parcelable. Gson fills imageSearchData and the getter guards against null. The Parcel pair
 * writes and reads that one field with writeValue and readValue.
 */
package com.lanvivex.model.unitednow.search.searchresult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.Response;

public class ImageSearch implements Parcelable {

    /**
     * Expose only matters when the Gson instance is built to exclude fields that lack it.
     */
    @Expose
    @SerializedName("response")
    private Response imageSearchData;

    public ImageSearch() {
    }

    public Response getImageSearchData() {

        // A fresh empty Response is returned each time the field is null; it is not saved back.
        if (imageSearchData == null) {
            return new Response();
        }
        return imageSearchData;
    }

    public void setImageSearchData(Response imageSearchData) {
        this.imageSearchData = imageSearchData;
    }

    protected ImageSearch(Parcel in) {
        imageSearchData = (Response) in.readValue(Response.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(imageSearchData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageSearch> CREATOR = new Creator<ImageSearch>() {
        @Override
        public ImageSearch createFromParcel(Parcel in) {
            return new ImageSearch(in);
        }

        @Override
        public ImageSearch[] newArray(int size) {
            return new ImageSearch[size];
        }
    };
}
