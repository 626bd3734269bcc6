/*
 * Wraps the CarouselResponse found under the JSON key "response" so Gson can map the outer
 * envelope. The wrapped response travels through a Parcel as a single tagged value.
 */
package com.lanvivex.model.playerprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PlayerCarouselResponse implements Parcelable {
    @SerializedName("response")
    private CarouselResponse carouselResponse;

    protected PlayerCarouselResponse(Parcel in) {
        // readValue reads the type tag that writeValue stored and, for a Parcelable, uses the
        // CarouselResponse class loader to find its CREATOR. A null written by writeValue comes
        // back as null.
        carouselResponse = (CarouselResponse) in.readValue(CarouselResponse.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(carouselResponse);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlayerCarouselResponse> CREATOR = new Creator<PlayerCarouselResponse>() {
        @Override
        public PlayerCarouselResponse createFromParcel(Parcel in) {
            return new PlayerCarouselResponse(in);
        }

        @Override
        public PlayerCarouselResponse[] newArray(int size) {
            return new PlayerCarouselResponse[size];
        }
    };

    public CarouselResponse getCarouselResponse() {
        return carouselResponse;
    }

    public void setCarouselResponse(CarouselResponse carouselResponse) {
        this.carouselResponse = carouselResponse;
    }
}
