/*
 * Holds one string that Gson reads from the JSON key SGKey, with a getter and setter.
 */
package com.lanvivex.model.config;

import com.google.gson.annotations.SerializedName;

public class AndroidModel {

    @SerializedName("SGKey")
    String SGKey;

    public String getSGKey() {
        return SGKey;
    }

    public void setSGKey(String SGKey) {
        this.SGKey = SGKey;
    }
}
