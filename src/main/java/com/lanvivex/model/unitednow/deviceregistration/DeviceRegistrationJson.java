/*
 * Builds the request body for device registration from several sources: device data, stored
 * preferences, optional purchase details and the current user id. It then compares that body with
 * the last one saved in PaywallPreferences. When the body has changed, it saves the new body and
 * resets the stored "persisted" flag to false. The flag's current value is appended only after
 * that comparison, so the saved body never contains it. The instance field message serves only as
 * a Gson-mapped response text.
 */
package com.lanvivex.model.unitednow.deviceregistration;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.model.gigya.GigyaResponseModel;
import com.lanvivex.model.subscription.PurchasedProductDetails;
import com.lanvivex.preferences.PaywallPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.LoggerUtils;

public class DeviceRegistrationJson {

    /**
     * The constants below are JSON keys for the request; RecurrenceMode is also the preference key
     * read for introductory cycles.
     */
    public static final String TAG = "DeviceRegistrationJson";
    private static final String DEVICE_ID = "deviceId";
    private static final String NOTIFICATION_ID = "notificationId";
    private static final String OS = "os";
    private static final String BRAND = "brand";
    private static final String MODEL = "model";
    private static final String OS_VERSION = "osVersion";
    private static final String APP_VERSION = "appVersion";
    private static final String IS_ACTIVE = "isActive";
    private static final String COUNTRY = "country";
    public static final String MCC = "mcc";
    public static final String MNC = "mnc";
    private static final String CCODE = "cCode";
    private static final String OID = "oid";
    private static final String ORDER_ID = "order_id";
    private static final String PACKAGE_NAME = "packageName";
    private static final String TOKEN = "token";
    private static final String SUBSCRIPTION_ID = "subscriptionId";
    private static final String IS_PERSISTED = "hasDeviceInfoPersisted";
    private static final String RecurrenceMode = "RecurrenceMode";
    /**
     * A stored value equal to this default means introductoryPriceCycles is left out of the body.
     */
    private static final String RecurrenceModeDefault = "0";
    private static final String introductoryPriceCycles = "introductoryPriceCycles";
    private static final String IS_VALIDATION_ORDER_REQUIRED = "isValidateOrderRequired";
    private static final String UID = "uId";
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Static and overwritten on every fallback parse, so its value is shared by all callers and
     * reflects the last parse.
     */
    private static GigyaResponseModel gigyaUserInfo;

    public String getMessage() {
        return (TextUtils.isEmpty(message) || message.equalsIgnoreCase("null")) ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static JsonObject getJsonForDeviceRegistration(Context mContext,
                                                          PurchasedProductDetails purchasedProductDetails,
                                                          boolean isValidationOrderRequired) {
        JsonObject jsonObject = new JsonObject();
        // The "" + prefix turns a null into the text "null", so this key is always a string.
        jsonObject.addProperty(DEVICE_ID, "" + DeviceUtility.getDeviceID(mContext));
        jsonObject.addProperty(NOTIFICATION_ID, "" + Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("DEVICE_TOKEN", ""));
        jsonObject.addProperty(OS, "ANDROID");
        jsonObject.addProperty(BRAND, "" + DeviceUtility.getBrandName());
        jsonObject.addProperty(MODEL, "" + DeviceUtility.getModelName());
        jsonObject.addProperty(OS_VERSION, "" + DeviceUtility.getOsVersion());
        jsonObject.addProperty(APP_VERSION, "" + DeviceUtility.getAppVersion());
        jsonObject.addProperty(IS_ACTIVE, "TRUE");
        // No "" + prefix here, so a null stored country would be added as a JSON null.
        jsonObject.addProperty(COUNTRY, Preferences.getInstance(mContext).getFromPrefs("COUNTRY", "all"));
        // Device values win over the configured fallback when present
        String mcc = MUAppConfig.INSTANCE.getMCC_MNC();
        mcc = DeviceUtility.getMncAndMcc(mContext, "mcc").isEmpty() ?
                mcc : DeviceUtility.getMncAndMcc(mContext, "mcc");
        // Both codes fall back to the same combined config value: if the device returns "" for
        // mnc, mnc becomes the whole getMCC_MNC string.
        String mnc = MUAppConfig.INSTANCE.getMCC_MNC();
        mnc = DeviceUtility.getMncAndMcc(mContext, "mnc").isEmpty() ?
                mnc : DeviceUtility.getMncAndMcc(mContext, "mnc");
        jsonObject.addProperty(MCC, mcc);
        jsonObject.addProperty(MNC, mnc);
        jsonObject.addProperty(CCODE, "" + Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("ISO_COUNTRY_CODE", "all"));
        // Same device id as deviceId but without the prefix, so a null id gives JSON null here and
        // "null" text above.
        jsonObject.addProperty(OID, DeviceUtility.getDeviceID(mContext));
        jsonObject.addProperty(IS_VALIDATION_ORDER_REQUIRED, isValidationOrderRequired);

        // Purchase keys appear only when details are passed, so the same device can produce two
        // different bodies, which also resets the persisted flag.
        if (purchasedProductDetails != null) {
            jsonObject.addProperty(ORDER_ID, "" + purchasedProductDetails.getOrderId());
            jsonObject.addProperty(PACKAGE_NAME, "" + purchasedProductDetails.getPackageName());
            jsonObject.addProperty(TOKEN, "" + purchasedProductDetails.getPuchaseToken());
            jsonObject.addProperty(SUBSCRIPTION_ID, "" + purchasedProductDetails.getProductId());
        }

        String recurrenceMode = Preferences.getInstance(mContext).getFromPrefs(RecurrenceMode, RecurrenceModeDefault);
        // For example, a stored "2" adds introductoryPriceCycles "2", while "0" or an empty value
        // leaves the key out.
        if (!TextUtils.isEmpty(recurrenceMode) && !recurrenceMode.equalsIgnoreCase(RecurrenceModeDefault))
            jsonObject.addProperty(introductoryPriceCycles, recurrenceMode);
        boolean isTrialPeriod = Preferences.getInstance(mContext).getFromPrefs("is_trial_period", false);
        // Both branches write the same boolean, so is_trial_period is always present and equals
        // the stored value.
        if (isTrialPeriod)
            jsonObject.addProperty("is_trial_period", isTrialPeriod);
        else jsonObject.addProperty("is_trial_period", false);

        // The anonymous check runs first, so an anonymous uid wins even if the normal login check
        // would also pass.
        if (CommonUtils.isAnonymousUserLoggedIn(ManUApplication.getInstance())) {
            String uIdAnonymous = Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).getFromPrefs("gigya_uid_anonymous", "");
            if (uIdAnonymous != null && !uIdAnonymous.isEmpty())
                jsonObject.addProperty(UID, uIdAnonymous);

        } else if (CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity())) {  //   If User Logged In
            // The stored user id is preferred; the saved gigyaData JSON is parsed only when it is
            // null or empty.
            String uId = CommonUtils.getUserId(mContext);
            if (uId != null && !uId.isEmpty()) {
                jsonObject.addProperty(UID, uId);
            } else {

                String gigyaData = Preferences.getInstance(
                        CurrentContext.getInstance().getCurrentActivity()).getFromPrefs(
                        "gigyaData", "");

                // With the "" default, Gson returns null for empty input, which the next check
                // catches; malformed JSON throws JsonSyntaxException out of this method.
                if (gigyaData != null) {
                    Gson gson = new Gson();

                    gigyaUserInfo = gson.fromJson(gigyaData, GigyaResponseModel.class);

                    // If no uid is found on any path, uId is simply omitted from the body.
                    if (gigyaUserInfo != null && gigyaUserInfo.getGigyaUid() != null) {
                        jsonObject.addProperty(UID, gigyaUserInfo.getGigyaUid());
                    }
                }
            }
        }

        // Persisted Data
        JsonObject updatedAddNewItemResponse = PaywallPreferences.getInstance().getDeviceRegistrationData("deviceData");
        // The comparison uses the body before IS_PERSISTED is added, matching what is saved below.
        // An unchanged body leaves the stored flag as it was.
        if(!jsonObject.equals(updatedAddNewItemResponse)) {
            PaywallPreferences.getInstance().saveIsDataPersisted(IS_PERSISTED, false);
            PaywallPreferences.getInstance().saveDeviceRegistrationData("deviceData", jsonObject);
        }

        LoggerUtils.e("Registeration body : ", "IS_DEVICE_DATA_PERSISTED UPDATED>>: " + PaywallPreferences.getInstance().getIsDataPersisted(IS_PERSISTED, false));
        // The flag is appended after saving, so the returned body carries it while the stored copy
        // does not.
        jsonObject.addProperty(IS_PERSISTED, PaywallPreferences.getInstance().getIsDataPersisted(IS_PERSISTED, false));
        LoggerUtils.e("Request body : ", "IS_DEVICE_DATA_PERSISTED UPDATED>>: " + jsonObject);
        return jsonObject;
    }
}
