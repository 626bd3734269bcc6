/*
 * Gson model of an error body, mapping the JSON keys Message to message and error to an
 * ErrorObject.
 */
package com.lanvivex.errorhandling;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    @SerializedName("Message")
    private String message;
    @SerializedName("error")
    private ErrorObject response;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ErrorObject getResponse() {
        // Returns a fresh empty ErrorObject when the field is absent, without storing it, so
        // callers need no null check.
        if (response == null)
            return new ErrorObject();

        return response;
    }

    public void setResponse(ErrorObject response) {
        this.response = response;
    }
}
