package com.lanvivex.model.unitednow.mainlisting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.Response;

/**
 * Wrapper for the "response" object of the timer payload.
 */
public class TimerResponse {

    @Expose
    @SerializedName("response")
    private Response response;

    /**
     * No args constructor for use in serialization
     *
     */
    public TimerResponse() {
    }

    /**
     *
     * @return
     * The response
     */
    public Response getResponse() {

        // Never returns null; when absent, a fresh Response is returned but not stored, so changes
        // to it are lost.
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
