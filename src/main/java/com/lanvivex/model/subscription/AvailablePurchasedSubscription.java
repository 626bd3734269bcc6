/*
 * Gson-mapped wrapper that pairs two subscription sections, a MobileeApp part and an MUTV part;
 * both are plain fields that stay null when the JSON lacks them.
 */
package com.lanvivex.model.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvailablePurchasedSubscription {

    /**
     * Gson reads this field from either the "MobileeApp" or the "MobileApp" key; when serializing
     * it writes "MobileeApp".
     */
    @SerializedName(value = "MobileeApp", alternate = "MobileApp")
    @Expose
    private MobileeApp mobileeApp;

    @SerializedName("MUTV")
    @Expose
    private MUTV mUTV;


    public MobileeApp getMobileeApp() {
        return mobileeApp;
    }

    public void setMobileeApp(MobileeApp mobileeApp) {
        this.mobileeApp = mobileeApp;
    }

    public MUTV getMUTV() {
        return mUTV;
    }

    public void setMUTV(MUTV mUTV) {
        this.mUTV = mUTV;
    }
}
