/*
 * Builds the paywall authorization strings from a configured or stored default token, the device
 * ID and the user ID, and saves them to preferences under "authorization_token" and
 * "secure_authorization_token". The same separator literal joins every part. The current login
 * state picks the token shape, and it also picks which request (login, device registration,
 * logout, email verification) is sent through PaywallParseFactory. setAuthorizationToken hashes
 * and then RSA-encrypts its value, using a stored session ID and salt key when both exist.
 */
package com.lanvivex.managers.paywall;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.datafactory.PaywallParseFactory;
import com.lanvivex.managers.SecureManager;
import com.lanvivex.managers.identity.GigyaIdentityManager;
import com.lanvivex.model.subscription.AvailablePurchasedSubscription;
import com.lanvivex.preferences.PaywallPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.TokenUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * This class is responsible to get the Authorization token and manage it with device registration, login and logout APIs
 */


public class PaywallAuthHandler {

    /**
     * Shared instance, created lazily by getInstance on the first call.
     */
    private static PaywallAuthHandler authorizationHandler = null;


    public static PaywallAuthHandler getInstance() {

        if (null == authorizationHandler) {

            authorizationHandler = new PaywallAuthHandler();
        }
        return authorizationHandler;
    }


    /**
     * The configured token plus the device ID; unlike getDeviceRegistrationToken, it ignores any
     * stored "default_token".
     */
    private String getDefaultDeviceRegistrationToken(Context context) {
        return MUAppConfig.INSTANCE.getAUTHORISATION_TOKEN() + "xa#po#cop3f" + DeviceUtility.getDeviceID(context);
    }


    /**
     * Prefers the "default_token" saved by updateDefaultToken and falls back to the configured
     * token when none is stored.
     */
    private String getDeviceRegistrationToken(Context context) {
        String defaultToken = Preferences.getInstance(ManUApplication.sInstance).getFromPrefs("default_token", MUAppConfig.INSTANCE.getAUTHORISATION_TOKEN());
        return defaultToken + "xa#po#cop3f" + DeviceUtility.getDeviceID(context);
    }

    private String getDefaultLoginToken(Context context) {
        return getDefaultDeviceRegistrationToken(context) + "xa#po#cop3f" + CommonUtils.getUserId(context);
    }

    /**
     * The registration token with the user ID appended, so a default token stored earlier also
     * affects the login token.
     */
    private String getLoginToken(Context context) {
        return getDeviceRegistrationToken(context) + "xa#po#cop3f" + CommonUtils.getUserId(context);
    }


    /**
     * The passed token is only checked for being non-empty and is not itself stored; the saved
     * value comes from the stored default. A logged-in user ends with the login token either way,
     * because the second write replaces the first.
     */
    public void updateAuthorizationToken(Context context, String authorizationToken) {

        if (authorizationToken != null && !authorizationToken.isEmpty()) {
            Log.d("PaywallAuthHandler", "updateAuthorizationToken");
            Preferences.getInstance(context).saveToPrefs("authorization_token", getDeviceRegistrationToken(context));
        }

        if (CommonUtils.isUserLoggedIn(context)) {
            Preferences.getInstance(context).saveToPrefs("authorization_token", getLoginToken(context));
        }
    }

    /**
     * Saving the default first is needed: updateAuthorizationToken reads "default_token" back to
     * build the new value.
     */
    public void updateDefaultToken(final Context context, String authorizationToken) {
        Preferences.getInstance(context).saveToPrefs("default_token", authorizationToken);
        updateAuthorizationToken(context, authorizationToken);
    }

    /**
     * A hard reset drops the stored default, so the rebuilt token falls back to the configured
     * token; a soft reset keeps it.
     */
    public void resetToken(final Context context, boolean isHardReset) {
        if (isHardReset) {
            Preferences.getInstance(ManUApplication.sInstance).remove("default_token");
        }
        if (CommonUtils.isUserLoggedIn(context)) {
            Preferences.getInstance(ManUApplication.sInstance).saveToPrefs("authorization_token", getLoginToken(context));
        } else {
            Preferences.getInstance(ManUApplication.sInstance).saveToPrefs("authorization_token", getDeviceRegistrationToken(context));
        }
    }

    /**
     * Logged-in users send "LOGIN" with no bundle; everyone else sends "DEVICE_REGISTRATION"
     * carrying the purchase bundle from PaywallDataValidator.
     */
    public void getAuthenticationTokenFromServer(Context context, GigyaIdentityManager gigyaIdentifier) {
        if (gigyaIdentifier != null) {
            PaywallParseFactory.getInstance().setGigyaIdentifier(gigyaIdentifier);
        }
        if (CommonUtils.isUserLoggedIn(context)) {
            PaywallParseFactory.getInstance().init("LOGIN", null);
        } else {
            PaywallParseFactory.getInstance().init("DEVICE_REGISTRATION", PaywallDataValidator.getInstance().getActualPurchaseInBundle());
        }
    }

    /**
     * The logout request is sent first. A delink request for the mobile subscription follows only
     * when that subscription has a non-empty original transaction ID.
     */
    public void logOutFromServer(Context context) {
        AvailablePurchasedSubscription availablePurchasedSubscription = PaywallPreferences.getInstance().getPurchasedSubscription("available_mobile_subscription_packs");
        PaywallParseFactory.getInstance().init("LOGOUT", null);
        if (availablePurchasedSubscription.getMobileeApp() != null && !availablePurchasedSubscription.getMobileeApp().getSubscriptionInfo().getOriginalTransactionId().isEmpty())
            PaywallParseFactory.getInstance().init("delete_single_device", PaywallDataValidator.getInstance().getDelinkDataInBundle(availablePurchasedSubscription.getMobileeApp().getSubscriptionInfo().getOriginalTransactionId(), false, false));

    }

    /**
     * True only when the tag matches the request that getAuthenticationTokenFromServer would send
     * in the current login state.
     */
    public boolean canReadAuthorizationTag(Context context, String requestTag) {
        if (CommonUtils.isUserLoggedIn(context))
            return requestTag.equals("LOGIN");
        else
            return requestTag.equals("DEVICE_REGISTRATION");
    }

    public void getEmailVerification(Bundle bundle) {
        PaywallParseFactory.getInstance().init("email_verification", bundle);

    }

    public void setAuthorizationToken(Context context) {
        String token;
        // Identity used in the token: the user ID if logged in, else the anonymous ID, else
        // "unregistered". A null or empty ID also falls back to "unregistered".
        String gigyaId = "unregistered";
        if (CommonUtils.isUserLoggedIn(context))
            gigyaId = CommonUtils.getUserId(ManUApplication.getInstance());
        else if (CommonUtils.isAnonymousUserLoggedIn(context))
            gigyaId = CommonUtils.getAnonymousUserId(ManUApplication.getInstance());

        if (gigyaId != null && !gigyaId.isEmpty())
            token = gigyaId;
        else
            token = "unregistered";


        LoggerUtils.e("authkeysregis gigya ", token);

        String SessionId = Preferences.getInstance(context).getFromPrefs("auth_session_id", "");
        String saltkey = Preferences.getInstance(context).getFromPrefs("salt_key", "");


        String authSession = "";
        String saltKey = "";
        // Session and salt are used only as a pair; if either is missing or empty, both stay empty
        // and the else branch runs.
        if (SessionId != null && !SessionId.isEmpty() && saltkey != null && !saltkey.isEmpty()) {
            authSession = SessionId;
            saltKey = saltkey;
        }


        if (authSession != null && !authSession.isEmpty() && saltKey != null && !saltKey.isEmpty()) {

            // The hash input is salt, session, device ID and identity, in that order.
            String concatestr = saltKey + "xa#po#cop3f" + authSession + "xa#po#cop3f" + DeviceUtility.getDeviceID(context) + "xa#po#cop3f" + token;
            MessageDigest digest = null;
            try {
                digest = MessageDigest.getInstance("SHA-256");
            } catch (Exception e) {
                e.printStackTrace();
            }
            final byte[] hash = digest.digest(concatestr.getBytes(StandardCharsets.UTF_8));
            // SHA-256 gives 32 bytes, so hashStr is 64 lowercase hex characters.
            final String hashStr = bin2hex(hash);


            String finalStr = hashStr + "xa#po#cop3f" + DeviceUtility.getDeviceID(context) + "xa#po#cop3f" + token;
            // The RSA key comes from TokenUtils; the plain identity and device ID travel inside
            // the encrypted value next to the hash.
            String encryptedAuthKey = new SecureManager(context).encryptRSAToString(finalStr, TokenUtils.Companion.getInstance().getToken());


            Preferences.getInstance(context).saveToPrefs("secure_authorization_token", encryptedAuthKey);


        } else {
            // Without a session, the configured token takes the place of the hash.
            String AuthKey = MUAppConfig.INSTANCE.getAUTHORISATION_TOKEN() + "xa#po#cop3f" + DeviceUtility.getDeviceID(context) + "xa#po#cop3f" + token;

            String encryptedAuthKey = new SecureManager(context).encryptRSAToString(AuthKey, TokenUtils.Companion.getInstance().getToken());

            Preferences.getInstance(context).saveToPrefs("secure_authorization_token", encryptedAuthKey);
        }
    }

    /**
     * To convert the byte array to HEX string.
     *
     * @param hash - byte array input.
     * @return hex string.
     */
    private String bin2hex(byte[] hash) {
        // Each byte becomes exactly two hex characters.
        StringBuilder hexString = new StringBuilder(2 * hash.length);
        for (final byte aHash : hash) {
            // Masking with 0xFF maps the signed byte to 0–255, so -1 gives "ff". A single digit
            // gets a leading zero, so 10 gives "0a".
            String hex = Integer.toHexString(0xFF & aHash);
            if (hex.length() == 1) {
                hexString.append('0');
            }
            hexString.append(hex);
        }
        return hexString.toString();
    }


}
