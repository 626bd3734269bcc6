/*
 * Gson wrapper for the highlight match stats reply.
 */
package com.lanvivex.model.unitednow.mainlisting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.Response;

public class HighlightMatchStatsResponse {

    @Expose
    @SerializedName("response")
    private Response response;

    /**
     * No args constructor for use in serialization
     *
     */
    public HighlightMatchStatsResponse() {
    }

    /**
     *
     * @return
     * The response
     */
    public Response getResponse() {

        // A reply without the response key gives a fresh empty Response instead of null, so
        // callers need no null check. The empty object is not stored, so each such call builds a
        // new one.
        if (response == null) {
            return new Response();
        }
        return response;
    }

    /**
     *
     * @param response
     * The response
     */
    public void setResponse(Response response) {
        this.response = response;
    }
}
