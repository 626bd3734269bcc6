/*
 * Gson model for a response that holds only the shared Response object. getResponse returns a new,
 * unstored Response when the key was absent.
 */
package com.lanvivex.model.unitednow.mainlisting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.Response;

public class ImageResponse {

    @Expose
    @SerializedName("response")
    private Response response;

    public Response getResponse() {
        return response == null ? new Response() : response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
