/*
 * Gson holder for a shared Response under the "response" key; getResponse returns a fresh,
 * unstored Response when the field is null.
 */
package com.lanvivex.model.unitednow.mainlisting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.Response;

public class SpotLightResponse {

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
