package com.lanvivex.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.lanvivex.application.ManUApplication;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Device facts the app reports and lays out with: screen size and density conversions, system bar
 * heights, identity (device id, brand, model, OS, app version) and the SIM's country and network
 * codes.
 */
public class DeviceUtility {

    private static final String DEVICE_HISTORY_SEPARATOR = "|";

    public static int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDeviceHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getDpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int getPxToDp(Context context, int px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    /** The same for a size in whole pixels. */
    public static float convertPixelsToDp(Context context, int px) {
        return convertPixelsToDp(context, (float) px);
    }

    public static float convertPixelsToDp(Context context, float px) {
        return px / ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static int getStatusBarHeight(Context context) {
        return getSystemDimension(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return getSystemDimension(context, "navigation_bar_height");
    }

    public static int getActionBarHeight(Context context) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            return TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    /**
     * The top inset the display cutout needs; without a cutout (or before API 28) the status bar
     * height.
     */
    public static int getSafeInsetTop(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && activity.getWindow() != null) {
            WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            if (cutout != null) {
                return cutout.getSafeInsetTop();
            }
        }
        return getStatusBarHeight(activity);
    }

    /** A tablet is a device whose screen diagonal is seven inches or more. */
    public static boolean isTabletByInches(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        double widthInches = metrics.widthPixels / (double) metrics.xdpi;
        double heightInches = metrics.heightPixels / (double) metrics.ydpi;
        return Math.sqrt(widthInches * widthInches + heightInches * heightInches) >= 7.0;
    }

    /** The screen size class: 1 small, 2 normal, 3 large, 4 extra large. */
    public static int getDeviceSizes(Context context) {
        return context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    }

    public static String getDeviceID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getBrandName() {
        return Build.BRAND;
    }

    public static String getModelName() {
        return Build.MODEL;
    }

    public static String getOsName() {
        return "Android";
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The installed version name of the app, or "" when the package cannot be read. */
    public static String getAppVersion() {
        Context context = ManUApplication.getInstance();
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getDefaultEncoding() {
        return "UTF-8";
    }

    /** The SIM's country in lower case, or "" when the device has no SIM country. */
    public static String getISOCountryCode(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = manager == null ? null : manager.getSimCountryIso();
        return TextUtils.isEmpty(iso) ? "" : iso.toLowerCase(Locale.ROOT);
    }

    /** The network operator's mobile country and network codes joined by "-", or "" without one. */
    public static String getMncAndMcc(Context context) {
        String mcc = getMncAndMcc(context, "mcc");
        String mnc = getMncAndMcc(context, "mnc");
        return TextUtils.isEmpty(mcc) ? "" : mcc + "-" + mnc;
    }

    /**
     * The mobile country code ("mcc") or network code ("mnc") of the network operator; "" when the
     * device reports no operator.
     */
    public static String getMncAndMcc(Context context, String type) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = manager == null ? null : manager.getNetworkOperator();
        if (TextUtils.isEmpty(operator) || operator.length() < 4) {
            return "";
        }
        return "mcc".equalsIgnoreCase(type) ? operator.substring(0, 3) : operator.substring(3);
    }

    /**
     * The user's device history with this device added: one "id|brand model|os version|time"
     * entry per device id, the entry of this device replaced by the current one.
     */
    public static ArrayList<String> getDeviceDetails(Context context, ArrayList<String> deviceHistory, String serverTime) {
        ArrayList<String> history = deviceHistory == null ? new ArrayList<>() : new ArrayList<>(deviceHistory);
        String deviceId = getDeviceID(context);
        for (int i = history.size() - 1; i >= 0; i--) {
            String entry = history.get(i);
            if (entry != null && entry.startsWith(deviceId + DEVICE_HISTORY_SEPARATOR)) {
                history.remove(i);
            }
        }
        history.add(deviceId + DEVICE_HISTORY_SEPARATOR + getBrandName() + " " + getModelName()
                + DEVICE_HISTORY_SEPARATOR + getOsName() + " " + getOsVersion()
                + DEVICE_HISTORY_SEPARATOR + (serverTime == null ? "" : serverTime));
        return history;
    }

    private static int getSystemDimension(Context context, String name) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(name, "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
