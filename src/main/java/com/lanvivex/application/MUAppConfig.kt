package com.lanvivex.application

import com.lanvivex.utilities.LocaleUtility
import java.net.URI
import java.util.Properties

/**
 * The app's endpoints, hosts, analytics event tokens and service keys.
 *
 * Every value is a setting read from `muappconfig.properties` on the class path (key = member
 * name); a JVM system property `muappconfig.<name>` overrides it. Unset hosts derive from the
 * `SERVER` setting, which defaults to the stand-in server on this machine (http://127.0.0.1:8080/).
 * Unset keys and tokens are empty: they are given by the services, never made up here.
 */
object MUAppConfig {
    private val settings = Properties().apply {
        MUAppConfig::class.java.classLoader?.getResourceAsStream("muappconfig.properties")?.use { load(it) }
    }

    private fun setting(name: String, default: String = ""): String =
        System.getProperty("muappconfig.$name") ?: settings.getProperty(name, default)

    private val SERVER = setting("SERVER", "http://127.0.0.1:8080/").let { if (it.endsWith("/")) it else "$it/" }
    private val SERVER_URI = URI(SERVER)

    // Hosts and base URLs. BASE_URL and URL take the ISO country code and the MCC/MNC value.
    val HOST_NAME = setting("HOST_NAME", SERVER)
    val URL_PROTOCOL = setting("URL_PROTOCOL", SERVER_URI.scheme)
    val SITE_HOST = setting("SITE_HOST", SERVER_URI.host)
    val SITE_HOST_SHOP = setting("SITE_HOST_SHOP", SERVER_URI.host)
    val BASE_URL = setting("BASE_URL", HOST_NAME + "%s/%s/")
    val URL = setting("URL", HOST_NAME + "v2/%s/%s/")
    val BASE_IMAGE_PROTOCOL = setting("BASE_IMAGE_PROTOCOL", "$URL_PROTOCOL:")
    val BASE_IMAGE_URL = setting("BASE_IMAGE_URL", HOST_NAME + "images/")
    val LINEUP_IMAGES = setting("LINEUP_IMAGES", BASE_IMAGE_URL + "players/")
    val SQUARE_LINEUP_IMAGES = setting("SQUARE_LINEUP_IMAGES", BASE_IMAGE_URL + "players/square/")
    val DESTINATION_URL_PROTOCOL = setting("DESTINATION_URL_PROTOCOL", "$URL_PROTOCOL://")
    val DESTINATION_URL_HOST_NAME = setting("DESTINATION_URL_HOST_NAME", SERVER)
    /** A site page's address from its path, which the callers give with its leading "/" ("/news/detail/x"). */
    val DESTINATION_URL = setting("DESTINATION_URL", SERVER.removeSuffix("/") + "%s")
    val WEBVIEW_SITE_HOST = setting("WEBVIEW_SITE_HOST", SERVER + "login")
    val WEBVIEW_SITE_HOST_SIGNUP = setting("WEBVIEW_SITE_HOST_SIGNUP", SERVER + "signup")
    val WEBVIEW_SITE_HOST_STORE = setting("WEBVIEW_SITE_HOST_STORE", SERVER + "store")
    val GIGYA_WEB_BRIDGE_URL = setting("GIGYA_WEB_BRIDGE_URL", SERVER + "gigya/")
    val SEAT_GEEK_MY_TICET = setting("SEAT_GEEK_MY_TICET", SERVER + "my-tickets")
    /**
     * The country lookup (ip-api); muappconfig.IP_API_URL points it at the stand-in's "ip-api/json". Read at each
     * lookup, as the network the phone is on may change between runs of the app.
     */
    val IP_API_URL get() = setting("IP_API_URL", "https://pro.ip-api.com/json?key=YOUR_IP_API_KEY")

    // Sign-in (IDM) endpoints
    val IDM_SSO_LOGIN_URL = setting("IDM_SSO_LOGIN_URL", SERVER + "idm/login")
    val IDM_SSO_LOGIN_EDIT_PROFILE = setting("IDM_SSO_LOGIN_EDIT_PROFILE", SERVER + "idm/profile/edit")
    val SSO_LOGIN_URL = setting("SSO_LOGIN_URL", SERVER + "sso/login?redirect=")
    val loginURLForMURequest = setting("loginURLForMURequest", SERVER + "login?request=muapp")
    val authorizationEndpoint = setting("authorizationEndpoint", SERVER + "idm/oauth2/authorize")
    val ChangeEmailEndpoint = setting("ChangeEmailEndpoint", SERVER + "idm/account/change-email")
    val ChangePasswordEndpoint = setting("ChangePasswordEndpoint", SERVER + "idm/account/change-password")
    val ChangePreferencesEndpoint = setting("ChangePreferencesEndpoint", SERVER + "idm/account/preferences")
    val ProfileEndpoint = setting("ProfileEndpoint", SERVER + "idm/account/profile")
    val ACCESS_TOKEN_CONFIG = setting("ACCESS_TOKEN_CONFIG", SERVER + "idm/oauth2/token")
    val USER_INFO_CONFIG = setting("USER_INFO_CONFIG", SERVER + "idm/oauth2/userinfo")
    val USERINFO2 = setting("USERINFO2", SERVER + "idm/userinfo")
    val REDIRECT_URI_CONFIG = setting("REDIRECT_URI_CONFIG", "muclubapp://oauth2redirect")

    // Shop (Scayle)
    val SCAYLE_API_URL = setting("SCAYLE_API_URL", SERVER_URI.host + (if (SERVER_URI.port != -1) ":" + SERVER_URI.port else "") + "/shop")
    val SCAYLE_API_URL_WITH_HTTP = setting("SCAYLE_API_URL_WITH_HTTP", SERVER + "shop")
    val SCAYLE_Menu_URL = setting("SCAYLE_Menu_URL", SERVER + "shop/menu/")
    val SCAYLE_Basket_URL = setting("SCAYLE_Basket_URL", SERVER + "shop/basket/")
    val SCAYLE_WishList_URL = setting("SCAYLE_WishList_URL", SERVER + "shop/wishlist/")
    val SCAYLE_Humburger_URL = setting("SCAYLE_Humburger_URL", SERVER + "shop/hamburger/")
    val SCAYLE_USER_ID = setting("SCAYLE_USER_ID")
    val SCAYLE_PA_S_W = setting("SCAYLE_PA_S_W")

    // Basic-auth accounts of the non-production web hosts
    val DEV_AUTH_USER = setting("DEV_AUTH_USER")
    val DEV_AUTH_PASSWORD = setting("DEV_AUTH_PASSWORD")
    val STAGING_AUTH_USER = setting("STAGING_AUTH_USER")
    val STAGING_AUTH_PASSWORD = setting("STAGING_AUTH_PASSWORD")

    // Service keys, given by each service's console
    val AUTHORISATION_TOKEN = setting("AUTHORISATION_TOKEN")
    val MCC_MNC = setting("MCC_MNC")
    val APP_KEY_DEBUG = setting("APP_KEY_DEBUG")
    val APP_SECRET_DEBUG = setting("APP_SECRET_DEBUG")
    val APP_KEY_PROD = setting("APP_KEY_PROD")
    val APP_SECRET_PROD = setting("APP_SECRET_PROD")
    val GCM_PROJECT_ID = setting("GCM_PROJECT_ID")
    val GCM_APPLICATION_ID = setting("GCM_APPLICATION_ID")
    val GCM_SENDER = setting("GCM_SENDER")
    val APP_CENTER_SECRET_KEY = setting("APP_CENTER_SECRET_KEY")
    val ADOBE_EXPERIENCE_PLATFORM_APP_ID = setting("ADOBE_EXPERIENCE_PLATFORM_APP_ID")
    val ADOBE_ASSURANCE_TRACKING_URL = setting("ADOBE_ASSURANCE_TRACKING_URL")
    val SALESFORCE_APP_ID = setting("SALESFORCE_APP_ID")
    val SALESFORCE_ACCESS_TOKEN = setting("SALESFORCE_ACCESS_TOKEN")
    val SALESFORCE_MARKET_CLOUD_URL = setting("SALESFORCE_MARKET_CLOUD_URL")
    val SALESFORCE_MID = setting("SALESFORCE_MID")
    val Adjust_App_Key = setting("Adjust_App_Key")

    // Adjust event tokens
    val ADJUST_EVENT_APP_FIRST_OPEN = setting("ADJUST_EVENT_APP_FIRST_OPEN")
    val ADJUST_EVENT_APP_OPEN_3 = setting("ADJUST_EVENT_APP_OPEN_3")
    val ADJUST_LAUNCH_EVENT_2 = setting("ADJUST_LAUNCH_EVENT_2")
    val ADJUST_LAUNCH_EVENT_5 = setting("ADJUST_LAUNCH_EVENT_5")
    val ADJUST_LAUNCH_EVENT_10 = setting("ADJUST_LAUNCH_EVENT_10")
    val ADJUST_EVENT_LOGIN = setting("ADJUST_EVENT_LOGIN")
    val ADJUST_EVENT_REGISTRATION = setting("ADJUST_EVENT_REGISTRATION")
    val ADJUST_EVENT_PROFILE_OPEN = setting("ADJUST_EVENT_PROFILE_OPEN")
    val ADJUST_EVENT_SHOP_OPEN = setting("ADJUST_EVENT_SHOP_OPEN")
    val ADJUST_EVENT_TICKETS_OPEN = setting("ADJUST_EVENT_TICKETS_OPEN")
    val ADJUST_EVENT_VIEW_ARTICLE = setting("ADJUST_EVENT_VIEW_ARTICLE")
    val ADJUST_EVENT_NEW_SUBSCRIPTION = setting("ADJUST_EVENT_NEW_SUBSCRIPTION")
    val ADJUST_PAYMENT_EVENT = setting("ADJUST_PAYMENT_EVENT")
    val ADJUST_EVENT_PREDICTION_SUBMISSION = setting("ADJUST_EVENT_PREDICTION_SUBMISSION")
    val ADJUST_EVENT_PREDICTION_LINEUP_SUBMISSION = setting("ADJUST_EVENT_PREDICTION_LINEUP_SUBMISSION")
    val ADJUST_EVENT_PREDICTION_FINAL_SCORE_SUBMITTED = setting("ADJUST_EVENT_PREDICTION_FINAL_SCORE_SUBMITTED")
    val ADJUST_EVENT_PREDICTION_FIRST_GOAL_SCORER = setting("ADJUST_EVENT_PREDICTION_FIRST_GOAL_SCORER")
    val ADJUST_EVENT_PREDICTION_MAN_OF_THE_MATCH_SUBMITTED = setting("ADJUST_EVENT_PREDICTION_MAN_OF_THE_MATCH_SUBMITTED")

    /** The language the app shows now, as analytics reports it. */
    val APP_LANGUAGE: String
        get() = LocaleUtility.getAppLanguage()
}
