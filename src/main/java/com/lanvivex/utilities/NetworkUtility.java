/*
 * Every check reads the active network or a system setting afresh on each call, so nothing is
 * cached; the connection checks share getNetworkInfo and return false whenever it yields null.
 */
package com.lanvivex.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * The device's connectivity as the app checks it before network calls: any connection, its kind
 * (Wi-Fi or mobile), whether a mobile connection is fast, airplane mode and mobile data.
 */
public class NetworkUtility {

    /**
     * Null for a null context, a missing service or no active network, and the public checks turn
     * each of these into false.
     */
    private static NetworkInfo getNetworkInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isConnectedToWifi(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isConnectedMobile(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** Wi-Fi counts as fast; a mobile connection is fast from 3G (UMTS/EVDO/HSPA) up. */
    public static boolean isConnectedFast(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        return info != null && info.isConnected() && isConnectionFast(info.getType(), info.getSubtype());
    }

    public static boolean isAirplaneModeOn(Context context) {
        // Reads the global setting with 0 as the default, so a missing value means off; unlike the
        // connection checks, context must be non-null here.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    public static boolean isMobileDataEnabled(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // isDataEnabled can throw SecurityException when the caller lacks the needed permission,
        // and that case is reported as data off.
        try {
            return manager != null && manager.isDataEnabled();
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * Wi-Fi is always fast and any other non-mobile type never is. For mobile, only the listed
     * older and unknown subtypes are slow; any other value falls to default, so LTE or a subtype
     * newer than this list counts as fast, while EDGE gives false.
     */
    private static boolean isConnectionFast(int type, int subType) {
        if (type == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        if (type != ConnectivityManager.TYPE_MOBILE) {
            return false;
        }
        switch (subType) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return false;
            default:
                return true;
        }
    }
}
