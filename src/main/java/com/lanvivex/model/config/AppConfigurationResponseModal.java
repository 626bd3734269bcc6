/*
 * Holds the docs array of configuration documents. AppLevelConfigResponse reads only its first
 * element.
 */
package com.lanvivex.model.config;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AppConfigurationResponseModal {

    @SerializedName("docs")
    public ArrayList<AppConfigDoc> docs;

    public ArrayList<AppConfigDoc> getDocs() {
        return docs;
    }
}
