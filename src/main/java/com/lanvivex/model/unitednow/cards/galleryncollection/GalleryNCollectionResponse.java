/*
 * Wraps one Response object that Gson reads from the response key and that can be passed in a
 * Parcel. getResponse never returns null. When nothing was parsed or set, it hands out a fresh
 * empty Response that is not stored, so any changes made to it are lost.
 */
package com.lanvivex.model.unitednow.cards.galleryncollection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.Response;

public class GalleryNCollectionResponse implements Parcelable {

    @SerializedName("response")
    @Expose
    private Response response;

    public GalleryNCollectionResponse() {
    }

    public Response getResponse() {
        if (response == null)
            return new Response();
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * Mirrors writeToParcel. writeParcelable records a null marker for a null field, and
     * readParcelable turns that marker back into null, which getResponse then covers.
     */
    protected GalleryNCollectionResponse(Parcel in) {
        response = in.readParcelable(Response.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GalleryNCollectionResponse> CREATOR = new Creator<GalleryNCollectionResponse>() {
        @Override
        public GalleryNCollectionResponse createFromParcel(Parcel in) {
            return new GalleryNCollectionResponse(in);
        }

        @Override
        public GalleryNCollectionResponse[] newArray(int size) {
            return new GalleryNCollectionResponse[size];
        }
    };

}
