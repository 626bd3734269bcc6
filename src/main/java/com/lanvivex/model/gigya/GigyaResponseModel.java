/*
 * Top-level account model that Gson builds from a JSON response, joining the nested user, profile,
 * data and identities objects. Its getters for nested objects return a new empty instance or list
 * when the field is null. That instance is not stored, so each call makes a fresh one, and writes
 * to it are lost unless passed back through the setter. String getters differ: some map null,
 * empty or the text null to an empty string, getGigyaUid maps only null or empty, and the
 * signature, timestamp and login provider getters return raw values.
 */
package com.lanvivex.model.gigya;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GigyaResponseModel implements Serializable {

    @SerializedName("UID")
    private String gigyaUid;

    @SerializedName("socialProviders")
    private String socialProviders;

    @SerializedName("created")
    private String userSignedDate;

    @SerializedName("UIDSignature")
    private String gigyaUidSignature;

    @SerializedName("signatureTimestamp")
    private String signatureTimestamp;

    @SerializedName("user")
    private GigyaUserResponseModel gigyaUserResponseModel;

    /**
     * A primitive boolean, so an absent isVerified key reads as false.
     */
    @SerializedName("isVerified")
    private boolean isVerified;

    @SerializedName("loginProvider")
    private String loginProvider;

    @SerializedName("profile")
    private GigyaUserResponse gigyaUserResponse;

    @SerializedName("data")
    private GigyaPlayerResponse gigyaPlayerResponse;

    @SerializedName("identities")
    private ArrayList<GigyaIdentitesModel> gigyaIdentitesModel;

    public String getSocialProviders() {
        return !TextUtils.isEmpty(socialProviders) && !socialProviders.equalsIgnoreCase("null") ? socialProviders : "";
    }

    public void setSocialProviders(String socialProviders) {
        this.socialProviders = socialProviders;
    }

    public String getGigyaUid() {
        // Returns an empty string only for null or empty input; unlike getSocialProviders, a
        // stored value of null spelled as text is passed through unchanged.
        return !TextUtils.isEmpty(gigyaUid) && gigyaUid != null ? gigyaUid : "";
    }

    public void setGigyaUid(String gigyaUid) {
        this.gigyaUid = gigyaUid;
    }

    public String getUserSignedDate() {
        return !TextUtils.isEmpty(userSignedDate) && !userSignedDate.equalsIgnoreCase("null") ? userSignedDate : "";
    }

    public void setUserSignedDate(String userSignedDate) {
        this.userSignedDate = userSignedDate;
    }

    public GigyaUserResponseModel getGigyaUserResponseModel() {
        return gigyaUserResponseModel == null ? new GigyaUserResponseModel() : gigyaUserResponseModel;
    }

    public void setGigyaUserResponseModel(GigyaUserResponseModel gigyaUserResponseModel) {
        this.gigyaUserResponseModel = gigyaUserResponseModel;
    }

    public GigyaUserResponse getGigyaUserResponse() {
        return gigyaUserResponse == null ? new GigyaUserResponse() : gigyaUserResponse;
    }

    public void setGigyaUserResponse(GigyaUserResponse gigyaUserResponse) {
        this.gigyaUserResponse = gigyaUserResponse;
    }

    public GigyaPlayerResponse getGigyaPlayerResponse() {
        return gigyaPlayerResponse == null ? new GigyaPlayerResponse() : gigyaPlayerResponse;
    }

    public void setGigyaPlayerResponse(GigyaPlayerResponse gigyaPlayerResponse) {
        this.gigyaPlayerResponse = gigyaPlayerResponse;
    }

    public ArrayList<GigyaIdentitesModel> getGigyaIdentitesModel() {
        // An absent identities array yields an empty list, so a loop over the result needs no null
        // check, but adding to that list changes nothing stored here.
        return gigyaIdentitesModel == null ? new ArrayList<GigyaIdentitesModel>() : gigyaIdentitesModel;
    }

    public void setGigyaIdentitesModel(ArrayList<GigyaIdentitesModel> gigyaIdentitesModel) {
        this.gigyaIdentitesModel = gigyaIdentitesModel;
    }

    public String getGigyaUidSignature() {
        return gigyaUidSignature;
    }

    public String getSignatureTimestamp() {
        return signatureTimestamp;
    }

    public String getLoginProvider() {
        return loginProvider;
    }

    /**
     * Returns this so calls can be chained, as in setLoginProvider(p).setVerified(true).
     */
    public GigyaResponseModel setLoginProvider(String loginProvider) {
        this.loginProvider = loginProvider;
        return this;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public GigyaResponseModel setVerified(boolean verified) {
        isVerified = verified;
        return this;
    }
}
