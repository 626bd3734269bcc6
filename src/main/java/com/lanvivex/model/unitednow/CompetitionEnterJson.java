/*
 * Builds the request body for entering a competition. getJsonForCompetition gathers the user's id,
 * region, names, email and marketing consent, plus the campaign ID and end time, into one flat
 * object and nests it under "compInfo". The name, email and consent helpers each parse the same
 * saved account JSON from Preferences with Gson, store the result in a shared static field, and
 * read one value from it, returning "" on any exception. The class also carries a Gson-mapped
 * message string.
 */
package com.lanvivex.model.unitednow;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.model.gigya.GigyaResponseModel;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LoggerUtils;

public class CompetitionEnterJson {

    /**
     * The outer key that wraps the user object in the returned JSON.
     */
    private static final String compInfo = "compInfo";
    private static final String FIELD1 = "FieldValue-1";
    private static final String FIELD2 = "FieldValue-2";
    private static final String FIELD3 = "FieldValue-3";
    private static final String FIELD4 = "FieldValue-4";
    private static final String COUNTRY = "UserRegion";
    private static final String CLIENT = "Client";
    /**
     * App and Android are sent as values, not keys: they fill the Client and Source fields.
     */
    private static final String App = "App";
    private static final String SOURCE = "Source";
    private static final String Android = "Android";
    private static final String CampaignID = "CampaignID";
    private static final String UID = "UidGigya";
    private static final String FirstName = "FirstName";
    private static final String LastName = "LastName";
    private static final String MarketingConsent = "MarketingConsent";
    private static final String Email = "Email";
    private static final String CampaignEnddateTime = "CampaignEnddateTime";

    private static final String NOTIFICATION_ID = "notificationId";
    private static final String CCODE = "cCode";
    private static final String OID = "oid";
    private static final String DEVICE_ID = "deviceId";
    private static final String TOKEN = "token";
    private static final String APP_VERSION = "appVersion";
    private static final String OS = "os";
    private static final String OS_VERSION = "osVersion";
    private static final String MODEL = "model";
    private static final String IS_ACTIVE = "isActive";
    private static final String IS_PERSISTED = "hasDeviceInfoPersisted";
    private static final String SUBSCRIPTION_ID = "subscriptionId";
    private static final String BRAND = "brand";
    private static final String IS_VALIDATION_ORDER_REQUIRED = "isValidateOrderRequired";

    public static final String MNC = "mnc";
    public static final String MCC = "mcc";

    /**
     * Each name, email and consent helper call overwrites this shared static field. It holds
     * whatever the last parse produced, or null when the saved JSON was empty, so no code should
     * rely on it between calls.
     */
    static GigyaResponseModel gigyaResponseModel;

    @Expose
    @SerializedName("message")
    private String message;

    public String getMessage() {
        // Null, "" or "null" in any case read as "".
        return TextUtils.isEmpty(message) || message.equalsIgnoreCase("null") ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static final String TAG = "CompetitionEnterJson";

    /**
     * Returns {"compInfo": {...}}, built from Preferences, the login state and the current
     * activity. itemID becomes CampaignID and campaignEnddateTime is copied as given; a null there
     * makes JsonObject.addProperty store a JSON null.
     */
    public static JsonObject getJsonForCompetition(Context mContext, String campaignEnddateTime, String itemID) {
        JsonObject mUSerInfoJson, mCompInfoJson;
        mUSerInfoJson = new JsonObject();
        mCompInfoJson = new JsonObject();
        // The anonymous-session check comes first and takes its id from a saved anonymous-id
        // preference; only without one is a signed-in user's id taken from CommonUtils.getUserId.
        // With neither, or with an empty id, the UidGigya key is left out of the body rather than
        // sent empty.
        if (CommonUtils.isAnonymousUserLoggedIn(ManUApplication.getInstance())) {
            String uid = Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).getFromPrefs("gigya_uid_anonymous", "");
            if (uid != null && !uid.isEmpty()) {
                mUSerInfoJson.addProperty(UID, uid);
            }
        } else if (CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity())) {
            String uid = CommonUtils.getUserId(mContext);
            if (uid != null && !uid.isEmpty()) {
                mUSerInfoJson.addProperty(UID, uid);
            }
        }
        // The four generic field values are always sent, each as an empty string.
        mUSerInfoJson.addProperty(FIELD1, "");
        mUSerInfoJson.addProperty(FIELD2, "");
        mUSerInfoJson.addProperty(FIELD3, "");
        mUSerInfoJson.addProperty(FIELD4, "");
        // "all" is the default handed to getFromPrefs for when no COUNTRY value is saved.
        mUSerInfoJson.addProperty(COUNTRY, Preferences.getInstance(mContext).getFromPrefs("COUNTRY", "all"));
        mUSerInfoJson.addProperty(CLIENT, App);
        mUSerInfoJson.addProperty(SOURCE, Android);
        mUSerInfoJson.addProperty(CampaignID, itemID);
        // Each of the next four calls parses the saved account JSON again, so a missing or
        // unparsable entry gives "" for that field instead of an exception.
        mUSerInfoJson.addProperty(FirstName, getUserFirstName(mContext));
        mUSerInfoJson.addProperty(LastName, getUserLastName(mContext));
        mUSerInfoJson.addProperty(Email, getUserEmail(mContext));
        mUSerInfoJson.addProperty(MarketingConsent, getMarketingConsent(mContext));
        mUSerInfoJson.addProperty(CampaignEnddateTime, campaignEnddateTime);
        mCompInfoJson.add(compInfo, mUSerInfoJson);
        return mCompInfoJson;
    }

    /**
     * Parses the saved account JSON and returns its user first name. For an empty saved value,
     * Gson returns null, the chained call throws, the error is logged under the "CommonUtils" tag,
     * and "" is returned.
     */
    public static String getUserFirstName(Context context) {
        try {
            Gson gson = new Gson();
            gigyaResponseModel = gson.fromJson(Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("gigyaData", ""), GigyaResponseModel.class);

            return gigyaResponseModel.getGigyaUserResponse().getUserFirstName();

        } catch (Exception e) {
            LoggerUtils.e("CommonUtils", e.getMessage());
            return "";
        }
    }


    /**
     * Same parse-and-catch path as getUserFirstName, reading the last name instead.
     */
    public static String getUserLastName(Context context) {
        try {
            Gson gson = new Gson();
            gigyaResponseModel = gson.fromJson(Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("gigyaData", ""), GigyaResponseModel.class);

            return gigyaResponseModel.getGigyaUserResponse().getUserLastName();

        } catch (Exception e) {
            LoggerUtils.e("CommonUtils", e.getMessage());
            return "";
        }
    }

    /**
     * Same parse-and-catch path, reading the user email.
     */
    public static String getUserEmail(Context context) {
        try {
            Gson gson = new Gson();
            gigyaResponseModel = gson.fromJson(Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("gigyaData", ""), GigyaResponseModel.class);

            return gigyaResponseModel.getGigyaUserResponse().getUserEmail();

        } catch (Exception e) {
            LoggerUtils.e("CommonUtils", e.getMessage());
            return "";
        }
    }

    /**
     * Same path, but the consent value comes from the player response object rather than the user
     * response.
     */
    public static String getMarketingConsent(Context context) {
        try {
            Gson gson = new Gson();
            gigyaResponseModel = gson.fromJson(Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("gigyaData", ""), GigyaResponseModel.class);

            return gigyaResponseModel.getGigyaPlayerResponse().getMarketingConsent();

        } catch (Exception e) {
            LoggerUtils.e("CommonUtils", e.getMessage());
            return "";
        }
    }


}
