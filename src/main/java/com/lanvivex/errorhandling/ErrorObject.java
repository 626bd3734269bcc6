package com.lanvivex.errorhandling;

import com.google.gson.annotations.SerializedName;

/**
 * The "error" object of an API error body (see ErrorResponse); keys as in DBSyncPostResponse.
 */
public class ErrorObject {

    @SerializedName("httpStatus")
    private int httpStatus;
    @SerializedName("keyName")
    private String keyName;
    @SerializedName(value = "errorMessage", alternate = {"message"})
    private String errorMessage;

    public int getHttpStatus() {
        return httpStatus;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
