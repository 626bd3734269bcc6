/*
 * Gson wrapper for the JSON object under response, one step on the path to AppConfigDoc entries.
 */
package com.lanvivex.model.config;

import com.google.gson.annotations.SerializedName;

public class AppConfigurationModal {

    @SerializedName("response")
    public AppConfigurationResponseModal response;

    public AppConfigurationResponseModal getResponse() {
        return response;
    }
}
