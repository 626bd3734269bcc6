/*
 * Wraps a Response found under the JSON key "response" and passes it through a Parcel as one
 * tagged value using writeValue and readValue. The getter never returns null: on first access a
 * missing Response is replaced by an empty one, which is kept and is written to the Parcel later.
 */
package com.lanvivex.model.playerprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.Response;

public class PlayerContentResponse implements Parcelable {

    public PlayerContentResponse(Parcel in) {
        contentResponse = (Response) in.readValue(Response.class.getClassLoader());
    }

    /**
     * Builds an instance in code or through Gson, leaving the Response null until it is set or
     * first read.
     */
    public PlayerContentResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(contentResponse);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlayerContentResponse> CREATOR = new Creator<PlayerContentResponse>() {
        @Override
        public PlayerContentResponse createFromParcel(Parcel in) {
            return new PlayerContentResponse(in);
        }

        @Override
        public PlayerContentResponse[] newArray(int size) {
            return new PlayerContentResponse[size];
        }
    };

    public Response getContentResponse() {
        if (contentResponse == null)
            contentResponse = new Response();
        return contentResponse;
    }

    public void setContentResponse(Response contentResponse) {
        this.contentResponse = contentResponse;
    }

    @SerializedName("response")

    private Response contentResponse;

}
