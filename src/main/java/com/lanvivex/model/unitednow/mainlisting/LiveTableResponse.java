/*
 * Serializable Gson wrapper around the shared Response at the "response" key. getmResponse returns
 * a new, unstored Response when none was parsed.
 */
package com.lanvivex.model.unitednow.mainlisting;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.Response;

import java.io.Serializable;

public class LiveTableResponse implements Serializable {

    public LiveTableResponse() {
    }

    public Response getmResponse() {
        return mResponse == null ? new Response() : mResponse;
    }

    public void setmResponse(Response mResponse) {
        this.mResponse = mResponse;
    }

    @SerializedName("response")
    private Response mResponse;

}
