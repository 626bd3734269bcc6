/*
 * Holds one entry of the identities array; getProvider returns the provider value, or an empty
 * string when it is null, empty or the text null in any case.
 */
package com.lanvivex.model.gigya;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GigyaIdentitesModel implements Serializable {
    @SerializedName("provider")
    private String provider;

    public String getProvider() {
        return !TextUtils.isEmpty(provider) && !provider.equalsIgnoreCase("null") ? provider : "";
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }
}
