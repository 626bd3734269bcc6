/*
 * Gson model carrying a profile type and a business model, read from the capitalized keys
 * "ProfileType" and "BusinessModel"; both getters return "" instead of null, an empty value or the
 * literal "null", so callers can compare the results without a null check.
 */
package com.lanvivex.model.subscription;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusinessModelData {


    @SerializedName("BusinessModel")
    @Expose
    private String businessModel;

    @SerializedName("ProfileType")
    @Expose
    private String profileType;

    public String getProfileType() {

        // Null, "" or any case of "null" all give "", for example "NULL" becomes "".
        if(!TextUtils.isEmpty(profileType) && !profileType.equalsIgnoreCase("null"))
            return profileType;

        return "";
    }

    public void setProfileType(String profileType) {
        this.profileType = profileType;
    }

    public String getBusinessModel() {

        if(!TextUtils.isEmpty(businessModel) && !businessModel.equalsIgnoreCase("null"))
            return businessModel;

        return "";
    }

    public void setBusinessModel(String businessModel) {
        this.businessModel = businessModel;
    }
}
