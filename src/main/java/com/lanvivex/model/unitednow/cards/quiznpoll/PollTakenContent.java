/*
 * Gson target for the polls-taken reply: data maps each poll id to its PollDetails, and errorCode
 * carries the server's status number.
 */
package com.lanvivex.model.unitednow.cards.quiznpoll;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;

/**
 * Response of getpollresult: the polls the user has taken, keyed by poll id.
 */
public class PollTakenContent {

    /**
     * A LinkedHashMap keeps the poll ids in the order the JSON lists them.
     */
    @SerializedName("data")
    private LinkedHashMap<String, PollDetails> data;

    @SerializedName("errorCode")
    private int errorCode;

    public LinkedHashMap<String, PollDetails> getData() {
        return data;
    }

    public void setData(LinkedHashMap<String, PollDetails> data) {
        this.data = data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
