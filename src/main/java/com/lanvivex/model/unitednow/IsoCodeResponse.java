/*
 * Gson maps a reply carrying a country and a country code. Both getters return "" for null, empty
 * or the text "null" in any case, so callers need no null check.
 */
package com.lanvivex.model.unitednow;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IsoCodeResponse {

    /**
     * The field is public, so a direct read skips the "" fallback that getCountry applies.
     */
    @SerializedName("country")
    @Expose
    public String country;

    @SerializedName("countryCode")
    @Expose
    private String countryCode;

    public String getCountryCode() {
        return TextUtils.isEmpty(countryCode) || countryCode.equalsIgnoreCase("null") ? "" : countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountry() {
        return TextUtils.isEmpty(country) || country.equalsIgnoreCase("null") ? "" : country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
