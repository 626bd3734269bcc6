/*
 * Wraps the LiveResponseObject found under the JSON key response and lets it travel as a
 * Parcelable, writing and reading that single value with writeValue and readValue.
 */
package com.lanvivex.model.livestream;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LiveStreamResponse implements Parcelable {

    /**
     * Never returns null: when no response was set, each call hands back a new empty
     * LiveResponseObject, and that placeholder is not stored, so changes made to it are lost.
     */
    public LiveResponseObject getmResponse() {
        if(mResponse == null){
            return new LiveResponseObject();
        }
        return mResponse;
    }

    public void setmResponse(LiveResponseObject mResponse) {
        this.mResponse = mResponse;
    }

    @SerializedName("response")
    private LiveResponseObject mResponse;


    protected LiveStreamResponse(Parcel in) {
        mResponse = (LiveResponseObject) in.readValue(LiveResponseObject.class.getClassLoader());

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mResponse);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<LiveStreamResponse> CREATOR = new Parcelable.Creator<LiveStreamResponse>() {
        @Override
        public LiveStreamResponse createFromParcel(Parcel in) {
            return new LiveStreamResponse(in);
        }

        @Override
        public LiveStreamResponse[] newArray(int size) {
            return new LiveStreamResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
