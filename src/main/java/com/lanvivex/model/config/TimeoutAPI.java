package com.lanvivex.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * "timeout" of the app config: network time-outs in seconds. A value missing from the config (0)
 * reads as the 10 seconds the request handlers start with.
 */
public class TimeoutAPI {

    private static final int DEFAULT_TIMEOUT = 10;

    @SerializedName("get")
    @Expose
    private int get;

    @SerializedName("post")
    @Expose
    private int post;

    @SerializedName("idmTokenRefreshTimeout")
    @Expose
    private int idmTokenRefreshTimeout;

    public int getGet() {
        return get == 0 ? DEFAULT_TIMEOUT : get;
    }

    public void setGet(int get) {
        this.get = get;
    }

    public int getPost() {
        return post == 0 ? DEFAULT_TIMEOUT : post;
    }

    public void setPost(int post) {
        this.post = post;
    }

    public int getIDMTokenRefreshTimeout() {
        return idmTokenRefreshTimeout == 0 ? DEFAULT_TIMEOUT : idmTokenRefreshTimeout;
    }

    public void setIDMTokenRefreshTimeout(int idmTokenRefreshTimeout) {
        this.idmTokenRefreshTimeout = idmTokenRefreshTimeout;
    }
}
