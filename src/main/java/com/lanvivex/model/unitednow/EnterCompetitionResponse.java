package com.lanvivex.model.unitednow;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to entering a short competition; its message is "success" when the entry was taken.
 */
public class EnterCompetitionResponse {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
