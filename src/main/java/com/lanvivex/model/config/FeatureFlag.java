/*
 * Holds the boolean read from the "inbox" key; if the key is absent, it stays false.
 */
package com.lanvivex.model.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeatureFlag implements Serializable {

    @SerializedName("inbox")
    private boolean minbox;

    public boolean getinbox() {
        return minbox;
    }

    public void setinbox(boolean inbox) {
        minbox = inbox;
    }
}
