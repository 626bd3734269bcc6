/*
 * Holds shared keys, flag values and a few counters for the web view and user-info code. Every
 * member is public, static and non-final, so any class can reassign them, and the ints
 * GETTIMEINSEC, popupHide and popupOpen act as shared mutable state.
 */
package com.lanvivex.ui.webview;

public class UserInfoConstants {

    /**
     * These two boolean states are kept as the strings "false" and "true" rather than as booleans.
     */
    public static String DENYUSERINFO = "false";
    public static String ReQUESTUSERINFO = "true";
    public static String BrazeCurrentMatchID = "BrazeCurrentMatchID";
    public static String CONNECTURLWITHOUTLOGIN = "CONNECTURLWITHOUTLOGIN";
    public static String CONNECTURL = "CONNECTURL";
    public static String WebviewLoginSignUp = "WebviewLoginSignUp";
    public static String BrazeLastLocation = "BrazeLastLocation";
    public static String ACCESSTYPESIGNUP = "AccessTypeSignUp";
    public static String ACCESSTYPELOGIN = "AccessTypeLogin";
    public static String COUNTERY_SWITCHER = "country_switcher";
    public static int popupHide = 1;
    public static String ExtraUserInfoInProfile = "ExtraUserInfoInProfile";
    public static String CurrencyCode = "CurrencyCode";
    public static String CookiesISOCode = "countryISO";
    public static String CookiescultureCode = "cultureCode";
    public static String CookiesCurrencyCode = "currencyCode";
    public static String CustomTabsService = "CustomTabsService";
    public static String ADDATTRIBUTEINLOCATION = "add_attribute_location_en";
    public static String ADDATTRIBUTESNOOZE = "add_attribute_snooze";
    public static String CHANGESETTINGALERT = "changeSettingAlert";
    public static String ADDATTRIBUTESETTINGS = "add_attribute_settings";
    public static String LOAD_ERROR = "ShopLoadError";
    public static String NO_ERROR = "ShopNoError";
    public static String RETRY_ERROR_LOAD = "RetryErrorLoad";
    public static String LASTAPICALL = "LastAPICall";
    public static String RefreshCall = "RefreshCall";
    public static String IGNORE_EN_LANGUAGE = "en";
    public static String IPAPICallTime = "IPAPICallTime";
    public static String USERINFOREFERSHTIME = "userinforefreshtime_tl";
    /**
     * Percent-encoded forms of the JSON separators quote-colon-quote and quote-comma-quote, as
     * they appear inside a URL-encoded JSON string.
     */
    public static String removeEncode1 = "%22%3A%22";
    public static String removeEncode2 = "%22%2C%22";
    public static String LocationValueForURL = "LocationValue";
    public static String alertOpenCount = "alertOpenCount";
    /**
     * This value is a JavaScript function call, not a storage key.
     */
    public static String WEBVIEW_EVENT = "scayleToggleLocale()";
    public static String WEB_VIEW_COUNTRY_ALERT = "webViewCountryAlert";
    /**
     * It has no initialiser, so it is 0 until some class assigns it.
     */
    public static int GETTIMEINSEC;
    public static String getVaildID = "$session-";
    public static String popupprimaryctatitle_t = "popupprimaryctatitle_t";
    public static String popupsecondaryctatitle_t = "popupsecondaryctatitle_t";
    public static String popupheadline_t = "popupheadline_t";
    public static String popupsubheadline_t = "popupsubheadline_t";
    /**
     * Starts at 0, while popupHide above starts at 1.
     */
    public static int popupOpen = 0;

}
