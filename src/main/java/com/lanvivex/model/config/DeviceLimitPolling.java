/*
 * Carries one int read from the "regular" key, which stays 0 when that key is absent; setResponse
 * overwrites it.
 */
package com.lanvivex.model.config;

import com.google.gson.annotations.SerializedName;

public class DeviceLimitPolling
{
    @SerializedName("regular")
    private int regular;

    public int getRegular() {
        return regular;
    }

    public void setResponse(int mVal)
    {
        this.regular = mVal;
    }
}
