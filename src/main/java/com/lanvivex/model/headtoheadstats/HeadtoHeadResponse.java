package com.lanvivex.model.headtoheadstats;

import com.google.gson.annotations.SerializedName;

/**
 * Solr-style wrapper of one block of the match-centre reply: its "response" holds the docs.
 */
public class HeadtoHeadResponse {

    @SerializedName("response")
    private Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
