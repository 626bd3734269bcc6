/*
 * Wraps one configuration document whose AppConfigResponse Gson reads from key data_t.
 */
package com.lanvivex.model.config;

import com.google.gson.annotations.SerializedName;

public class AppConfigDoc {

    @SerializedName("data_t")
    private AppConfigResponse response;

    public AppConfigResponse getResponse() {
        return response;
    }
}
