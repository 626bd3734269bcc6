/*
 * Turns one account JSON string into a nested JSON string with top-level account fields plus data,
 * profile and user sections, and also offers an age calculation and a local sign-out routine.
 * afterIDMWrappingData binds the same input to five model classes with Gson and to a loose
 * JsonObject tree, then copies fields into the instance's JSONObject fields, putting empty strings
 * or zero where values are missing. getAge is static, and afterIDMWrappingData also uses it to
 * fill a blank age from the birth fields. LogoutFromApp clears stored session state in several
 * preference files and closes SettingsActivity screens at the top of the application's activity
 * list.
 */
package com.lanvivex.ui.webview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.Constant;
import com.lanvivex.model.gigya.GigyaIdentitesModel;
import com.lanvivex.model.gigya.GigyaPlayerResponse;
import com.lanvivex.model.gigya.GigyaResponseModel;
import com.lanvivex.model.gigya.GigyaUserResponse;
import com.lanvivex.model.gigya.GigyaUserResponseModel;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.SettingsActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IDMWrapperData {

    /**
     * Typed views of the last input passed to afterIDMWrappingData; every call overwrites each of
     * them.
     */
    GigyaResponseModel gigyaResponseModel;
    GigyaPlayerResponse gigyaPlayerResponse;
    GigyaUserResponse gigyaUserResponse;
    GigyaUserResponseModel gigyaUserResponseModel;
    GigyaIdentitesModel gigyaIdentitesModel;
    /**
     * These output sections belong to the instance, not to one call, so a second call on the same
     * object writes into the same objects and replaces any keys that reappear.
     */
    JSONObject GigyaResponseModelString = new JSONObject();
    JSONObject GigyaPlayerResponseString = new JSONObject();
    JSONObject GigyaUserResponseString = new JSONObject();
    JSONObject GigyaUserResponseModelString = new JSONObject();
    JSONArray GigyaIdentitesModelArray = new JSONArray();
    /**
     * Untyped tree of the input, used for keys the model classes do not supply: memberStatus,
     * expiredDate, purchaseChannel and picture.
     */
    JsonObject jsonObject;

    public String afterIDMWrappingData(String toString, Context context) {
        Gson gson = new Gson();
        // Each model reads only the fields it maps from the same JSON text and Gson skips the
        // rest, so one string can feed all five.
        gigyaPlayerResponse = gson.fromJson(toString, GigyaPlayerResponse.class);
        gigyaUserResponse = gson.fromJson(toString, GigyaUserResponse.class);
        gigyaUserResponseModel = gson.fromJson(toString, GigyaUserResponseModel.class);
        gigyaIdentitesModel = gson.fromJson(toString, GigyaIdentitesModel.class);
        gigyaResponseModel = gson.fromJson(toString, GigyaResponseModel.class);
        try {
            Gson gson1 = new Gson();
            jsonObject = gson1.fromJson(toString, JsonObject.class);
            // The string fields below follow one rule: a null getter value becomes an empty
            // string, so these keys are always present in the output.
            if (gigyaPlayerResponse.getFavoritePlayer() != null) {
                GigyaPlayerResponseString.put("favoritePlayerID", gigyaPlayerResponse.getFavoritePlayer());
            } else {
                GigyaPlayerResponseString.put("favoritePlayerID", "");
            }
            if (gigyaPlayerResponse.getUserJerseyNo() != null) {
                GigyaPlayerResponseString.put("jerseyNo", gigyaPlayerResponse.getUserJerseyNo());
            } else {
                GigyaPlayerResponseString.put("jerseyNo", "");
            }
            if (gigyaPlayerResponse.getMemberShipID() != null) {
                GigyaPlayerResponseString.put("mufcNumber", gigyaPlayerResponse.getMemberShipID());
            } else {
                GigyaPlayerResponseString.put("mufcNumber", "");
            }
            if (gigyaPlayerResponse.getTicketingRef() != null) {
                GigyaPlayerResponseString.put("ticketingRef", gigyaPlayerResponse.getTicketingRef());
            } else {
                GigyaPlayerResponseString.put("ticketingRef", "");
            }
            if (gigyaPlayerResponse.getMutvMemberId() != null) {
                GigyaPlayerResponseString.put("mutvMemberId", gigyaPlayerResponse.getMutvMemberId());
            } else {
                GigyaPlayerResponseString.put("mutvMemberId", "");
            }
            if (gigyaPlayerResponse.getMemberType() != null) {
                GigyaPlayerResponseString.put("memberType", gigyaPlayerResponse.getMemberType());
            } else {
                GigyaPlayerResponseString.put("memberType", "");
            }

            // These three values come from the raw tree because the models have no getters for
            // them, and their output keys are capitalised differently, e.g. memberStatus becomes
            // MemberStatus.
            if (jsonObject.has("memberStatus")) {
                GigyaPlayerResponseString.put("MemberStatus", jsonObject.get("memberStatus").getAsString());
            } else {
                GigyaPlayerResponseString.put("MemberStatus", "");
            }
            if (jsonObject.has("expiredDate")) {
                GigyaPlayerResponseString.put("ExpiredDate", jsonObject.get("expiredDate").getAsString());
            } else {
                GigyaPlayerResponseString.put("ExpiredDate", "");
            }
            if (jsonObject.has("purchaseChannel")) {
                GigyaPlayerResponseString.put("PurchaseChannel", jsonObject.get("purchaseChannel").getAsString());
            } else {
                GigyaPlayerResponseString.put("PurchaseChannel", "");
            }


            if (gigyaUserResponse.getUserFirstName() != null) {
                GigyaUserResponseString.put("firstName", gigyaUserResponse.getUserFirstName());
            } else {
                GigyaUserResponseString.put("firstName", "");
            }
            if (gigyaUserResponse.getUserLastName() != null) {
                GigyaUserResponseString.put("lastName", gigyaUserResponse.getUserLastName());
            } else {
                GigyaUserResponseString.put("lastName", "");
            }
            if (gigyaUserResponse.getCountryCode() != null) {
                GigyaUserResponseString.put("countryCode", gigyaUserResponse.getCountryCode());
            } else {
                GigyaUserResponseString.put("countryCode", "");
            }
            // The input's picture key is renamed to photoURL, and the user section below copies
            // the same value.
            if (jsonObject.has("picture")) {
                GigyaUserResponseString.put("photoURL", jsonObject.get("picture").getAsString());
            } else {
                GigyaUserResponseString.put("photoURL", "");
            }
            // Birth parts are numeric, and a zero or negative value is written as 0 rather than
            // left out.
            if (gigyaUserResponse.getUserBirthDate() > 0) {
                GigyaUserResponseString.put("birthDay", gigyaUserResponse.getUserBirthDate());
            } else {
                GigyaUserResponseString.put("birthDay", 0);
            }
            if (gigyaUserResponse.getUserBirthMonth() > 0) {
                GigyaUserResponseString.put("birthMonth", gigyaUserResponse.getUserBirthMonth());
            } else {
                GigyaUserResponseString.put("birthMonth", 0);
            }
            if (gigyaUserResponse.getUserBirthYear() > 0) {
                GigyaUserResponseString.put("birthYear", gigyaUserResponse.getUserBirthYear());
            } else {
                GigyaUserResponseString.put("birthYear", 0);
            }

            // A null age gives an empty string and a non-empty age passes through unchanged. An
            // empty age is computed with getAge only when year, month and day are all positive;
            // otherwise it stays empty.
            if (gigyaUserResponse.getUserAge() != null) {
                if (gigyaUserResponse.getUserAge().equalsIgnoreCase("")) {
                    if (gigyaUserResponse.getUserBirthYear()>0 && gigyaUserResponse.getUserBirthMonth()>0 && gigyaUserResponse.getUserBirthDate()>0){
                        int age=getAge(gigyaUserResponse.getUserBirthYear(),gigyaUserResponse.getUserBirthMonth(),gigyaUserResponse.getUserBirthDate());
                        GigyaUserResponseString.put("age", String.valueOf(age));
                    }else
                    GigyaUserResponseString.put("age", "");
                } else {
                    GigyaUserResponseString.put("age", gigyaUserResponse.getUserAge());
                }
            } else {
                GigyaUserResponseString.put("age", "");
            }
            if (gigyaUserResponse.getUserCountry() != null) {
                GigyaUserResponseString.put("country", gigyaUserResponse.getUserCountry());
            } else {
                GigyaUserResponseString.put("country", "");
            }
            if (gigyaUserResponse.getUserEmail() != null) {
                GigyaUserResponseString.put("email", gigyaUserResponse.getUserEmail());
            } else {
                GigyaUserResponseString.put("email", "");
            }
            if (gigyaUserResponse.getUserGender() != null) {
                GigyaUserResponseString.put("gender", gigyaUserResponse.getUserGender());
            } else {
                GigyaUserResponseString.put("gender", "");
            }
            // These ten values are written without a null check, and org.json's put removes the
            // key when the value is null. Absent membership or ticket data is therefore left out
            // of the profile section instead of appearing as an empty string.
            GigyaUserResponseString.put("memberStatus", gigyaUserResponse.getMemberStatus());
            GigyaUserResponseString.put("memberType", gigyaUserResponse.getMemberType());
            GigyaUserResponseString.put("memberExpiredDate", gigyaUserResponse.getMemberExpiredDate());
            GigyaUserResponseString.put("memberPriceType", gigyaUserResponse.getMemberPriceType());
            GigyaUserResponseString.put("mensTicketType", gigyaUserResponse.getMensTicketType());
            GigyaUserResponseString.put("mensTicketExpiredDate", gigyaUserResponse.getMensTicketExpiredDate());
            GigyaUserResponseString.put("mensTicketPriceType", gigyaUserResponse.getMensTicketPriceType());
            GigyaUserResponseString.put("womensTicketType", gigyaUserResponse.getWomensTicketType());
            GigyaUserResponseString.put("womensTicketExpiredDate", gigyaUserResponse.getWomensTicketExpiredDate());
            GigyaUserResponseString.put("womensTicketPriceType", gigyaUserResponse.getWomensTicketPriceType());


            if (gigyaUserResponseModel.getUserFirstName() != null) {
                GigyaUserResponseModelString.put("firstName", gigyaUserResponseModel.getUserFirstName());
            } else {
                GigyaUserResponseModelString.put("firstName", "");
            }
            if (gigyaUserResponseModel.getUserLastName() != null) {
                GigyaUserResponseModelString.put("lastName", gigyaUserResponseModel.getUserLastName());
            } else {
                GigyaUserResponseModelString.put("lastName", "");
            }
            if (jsonObject.has("picture")) {
                GigyaUserResponseModelString.put("photoURL", jsonObject.get("picture").getAsString());
            } else {
                GigyaUserResponseModelString.put("photoURL", "");
            }
            if (gigyaUserResponseModel.getUserUID() != null) {
                GigyaUserResponseModelString.put("UID", gigyaUserResponseModel.getUserUID());
            } else {
                GigyaUserResponseModelString.put("UID", "");
            }
            if (gigyaIdentitesModel.getProvider() != null) {
                GigyaIdentitesModelArray.put(gigyaIdentitesModel.getProvider());
            } else {
                GigyaIdentitesModelArray.put("");
            }

            // A second parse with org.json. getString throws JSONException when
            // registeredTimestamp is absent, which skips every later step, so the method returns
            // its input unchanged.
            JSONObject abc = new JSONObject(toString);
            String createdDate = abc.getString("registeredTimestamp");
            if (createdDate != null) {

                // The creation date is only filled in for non-Chinese app languages
                if (LocaleUtility.getAppLanguage() != LocaleUtility.CHINESE_LANG_CODE) {
                    // The millisecond timestamp is formatted as a day-level English string and
                    // parsed back with the Date(String) constructor, so the time of day is dropped
                    // and the converted value is local midnight of that day. Long.parseLong throws
                    // NumberFormatException on non-numeric text, and the JSONException handler
                    // below does not catch that.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy", Locale.ENGLISH);
                    Date netDate1 = (new Date(Long.parseLong(createdDate)));
                    String netDate2 = (dateFormat.format(netDate1));
                    String netDate = DateTimeUtility.convertTo_Y_M_D_H_M_S_SS_Date(new Date(netDate2));
                    GigyaResponseModelString.put("created", netDate);
                }


            } else {
                GigyaResponseModelString.put("created", "");
            }
            if (gigyaResponseModel.getGigyaUid() != null) {
                GigyaResponseModelString.put("UID", gigyaResponseModel.getGigyaUid());
            } else {
                GigyaResponseModelString.put("UID", "");
            }
            if (gigyaResponseModel.getLoginProvider() != null) {
                GigyaResponseModelString.put("loginProvider", gigyaResponseModel.getLoginProvider());
            } else {
                // When no login provider is set, the social providers value is used instead; if
                // that is null too, put drops the key.
                GigyaResponseModelString.put("loginProvider", gigyaResponseModel.getSocialProviders());
            }
            if (gigyaResponseModel.getGigyaUidSignature() != null) {
                GigyaResponseModelString.put("UIDSignature", gigyaResponseModel.getGigyaUidSignature());
            } else {
                GigyaResponseModelString.put("UIDSignature", "");
            }
            if (gigyaResponseModel.getSignatureTimestamp() != null) {
                GigyaResponseModelString.put("signatureTimestamp", gigyaResponseModel.getSignatureTimestamp());
            } else {
                GigyaResponseModelString.put("signatureTimestamp", "");
            }
            if (gigyaResponseModel.getSocialProviders() != null) {
                GigyaResponseModelString.put("socialProviders", gigyaResponseModel.getSocialProviders());
            } else {
                GigyaResponseModelString.put("socialProviders", "");
            }

            // isVerified is always written as a boolean, so the key is present even when false.
            if (gigyaResponseModel.isVerified()) {
                GigyaResponseModelString.put("isVerified", gigyaResponseModel.isVerified());
            } else {
                GigyaResponseModelString.put("isVerified", false);
            }
            // The three sections are nested only after they are complete, giving a shape like
            // {created, UID, loginProvider, ..., data:{favoritePlayerID, ...}, profile:{firstName,
            // ...}, user:{firstName, ..., UID}}.
            GigyaResponseModelString.put("data", GigyaPlayerResponseString);
            GigyaResponseModelString.put("profile", GigyaUserResponseString);
            GigyaResponseModelString.put("user", GigyaUserResponseModelString);
            // The parameter is replaced only here, so a JSONException anywhere earlier leaves the
            // caller with the original string.
            toString = GigyaResponseModelString.toString();

        } catch (JSONException e) {
        }

        return toString;
    }


    // DOBmonth is 1-based (1 = January)
    public static int getAge(int DOByear, int DOBmonth, int DOBday) {

        int age;

        // Calendar months are 0-based, hence the +1 to match the 1-based DOBmonth.
        final Calendar calenderToday = Calendar.getInstance();
        int currentYear  = calenderToday.get(Calendar.YEAR);
        int currentMonth = 1 + calenderToday.get(Calendar.MONTH);
        int todayDay     = calenderToday.get(Calendar.DAY_OF_MONTH);

        // The age starts as the year difference and drops by one if the birthday has not come yet
        // this year: either the current month is earlier, or it is the same month and today's day
        // is below the birth day. E.g. with years 30 apart in the same month, today the 10th and
        // birth day the 15th, the result is 29; on the 15th itself it stays 30.
        age = currentYear - DOByear;
        int monthDiff = currentMonth-DOBmonth;
        if (monthDiff == 0) {
            monthDiff=todayDay-DOBday;
            if (monthDiff<0){
                age=age-1;
            }
        }
        else if(monthDiff<0){
            age--;
        }

        return age;
    }

    /**
     * Sign-out here touches only local state. It marks logging as anonymous and tells the
     * application's identity manager that logout succeeded, then clears or resets the stored
     * values below.
     */
    public void LogoutFromApp(Context context) {
        Preferences.getInstance(context).getFromPrefs("clientIdMain", "");
        LoggerUtils.d("TodayLogoutCall", "call");
        CommonUtils.setAnonymousUserLogging(ManUApplication.getInstance(), true);
        ManUApplication.identityManager.onLogoutSuccess();
        // Both player session files are wiped entirely, while gigyaShare loses only one key and
        // gigyaSession keeps its file with the flag set to false.
        context.getSharedPreferences("myUnitedPlayerSession", Context.MODE_PRIVATE).edit().clear()
                .apply();
        context.getSharedPreferences("myUnitedPlayerProfileSession", Context.MODE_PRIVATE).edit().clear()
                .apply();
        context.getSharedPreferences("gigyaShare", Context.MODE_PRIVATE).edit().remove("user_country_name").apply();

        context.getSharedPreferences("gigyaSession", context.MODE_PRIVATE).edit().putBoolean("gigya_session", false).apply();
        SharedPreferences.Editor Gigyaeditor;
        // Edits to the GSLIB file are held on this editor until the commit below, which writes
        // synchronously, unlike the apply calls above.
        Gigyaeditor = context.getSharedPreferences("GSLIB", Context.MODE_PRIVATE).edit();

        Preferences.getInstance(context).saveToPrefs(Constant.AFTER_LOGIN_SESSION, false);
        Preferences.getInstance(ManUApplication.getInstance().getApplicationContext()).saveToPrefs("ShowUpgradeButton", false);
        Preferences.getInstance(context).saveToPrefs("onUserInfo", "");
        // The stored session token, secret and expiration time are removed together in one commit.
        Gigyaeditor.remove("session.Token");
        Gigyaeditor.remove("session.Secret");
        Gigyaeditor.remove("session.ExpirationTime");
        Gigyaeditor.commit();

        // Close the settings screens on top of the stack
        final List<Activity> activities = ManUApplication.getInstance().activities;
        // The loop walks from the top of the list downward, finishing each SettingsActivity it
        // meets and stopping at the first other activity. Index 0 is never checked, so the bottom
        // activity is never finished here. E.g. with [Main, Settings, Settings], both Settings
        // screens are finished.
        for (int i = activities.size() - 1; i > 0; i--) {
            if (activities.get(i) instanceof SettingsActivity) {
                activities.get(i).finish();
            } else {
                break;
            }
        }

    }


}
