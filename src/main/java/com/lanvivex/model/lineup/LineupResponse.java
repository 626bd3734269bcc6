package com.lanvivex.model.lineup;

import com.google.gson.annotations.SerializedName;

/**
 * The "LineupResponse" block of the line-up reply; its "response" holds the line-up doc. Never
 * hands out a null response, so LineupAPIResponse can read through it.
 */
public class LineupResponse {

    @SerializedName("response")
    private Response response;

    public Response getResponse() {
        if (response == null) {
            response = new Response();
        }
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
