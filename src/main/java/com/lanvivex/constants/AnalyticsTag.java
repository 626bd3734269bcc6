/*
 * Builds and sends the app's analytics events. It holds the string keys, page names, button names
 * and container names that screens pass as event properties. It also holds static methods that put
 * those properties into a map and pass it to Init.analyticsAdobeManager (trackEvent or trackView),
 * or to MobileCore.lifecycleStart for app launches. Most methods follow one path: drop null or
 * empty inputs or replace them with "NA", add the subscriber status, language or visitor ID from
 * shared helpers, copy the page name under TAG_PAGE_NAME_ADOBE, and send only when
 * Init.analyticsAdobeManager is non-null. The class reads shared state it does not own: that
 * tracker, preferences, the activity held by CurrentContext, and static flags on player and PIP
 * classes. Page-view and subscription tracking start a new thread, so they read that state when
 * the thread runs, not when the method is called.
 */
package com.lanvivex.constants;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.adobe.marketing.mobile.MobileCore;
import com.android.billingclient.api.ProductDetails;
import com.braze.models.inappmessage.IInAppMessage;
import com.braze.models.inappmessage.MessageButton;
import com.google.gson.Gson;
import com.lanvivex.R;
import com.lanvivex.application.Init;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.braze.inapp.CustomInAppMessageListener;
import com.lanvivex.customviews.animation.ExtensionsKt;
import com.lanvivex.managers.analytics.AdobeAnalytics;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.analytics.SubscriptionAnalytics;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.velmenix.BrightcoveAudioPlayerManager;
import com.lanvivex.managers.velmenix.BrightcovePlayerManager;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.model.config.SponsorDetailInfo;
import com.lanvivex.model.subscription.AvailablePurchasedSubscription;
import com.lanvivex.model.subscription.SubscriptionEventObj;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.preferences.PaywallPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.LiveVideoPIPActivity;
import com.lanvivex.ui.activity.PaywallActivity;
import com.lanvivex.ui.fragment.LiveVideoFragment;
import com.lanvivex.ui.podcast.Utils;
import com.lanvivex.ui.podcast.audioplayer.PodCastPlayerFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.Dictionary;
import com.lanvivex.utilities.LoggerUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A static-only holder for analytics keys and event builders. Several constants share the same
 * string, so they write to the same map entry. Keys that differ only in letter case, such as
 * "destination_url" and "destination_URL", are separate entries and are reported as separate
 * properties.
 */
public final class AnalyticsTag {

    /**
     * The private constructor, together with the final class, keeps any instance from being
     * created, so every member is reached through the class name.
     */
    private AnalyticsTag() {
    }
    //Main Tab name
    public static final String TAG_UNITED_NOW = "United Now";
    /**
     * The value holds the HTML entity "&amp;" as literal characters, not a bare ampersand, so that
     * exact text is what any receiver of this constant gets.
     */
    public static final String TAG_MATCHES_TITLE = "Fixtures &amp; Tables";
    public static final String TAG_NEWS_TITLE = "News";
    public static final String TAG_PLAYER_TITLE = "Players";
    public static final String TAG_MY_UNITED = "MY UNITED";
    /**
     * Same value as TAG_MY_UNITED and TAG_UNITED_PAGE, so these constants can be swapped in
     * comparisons and as values without changing what is sent.
     */
    public static final String TAG_MY_UNITED_NEW = "MY UNITED";
    public static final String TAG_VIDEO_TITLE = "Video";
    /**
     * Resolved once, when AnalyticsTag is first initialised, by looking up the dictionary key and
     * upper-casing the result with the default locale. The dictionary must be able to answer at
     * that moment, and later dictionary updates do not change this value for the life of the
     * process.
     */
    public final static String TAG_MUTV_SHEDULE = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.mutv_epg_shedule_title.toString()).toUpperCase();
    public static final String TAG_PODCAST_MUTV = "MUTV";
    public static final String TAG_PROFILE = "Profile";
    public static final String TAG_USER_ID = "uid";

    public static final String TAG_DATETIME = "created_datetime";
    /**
     * Same key as TAG_DATETIME, so putting both into one map leaves a single "created_datetime"
     * entry holding whichever value was put last.
     */
    public static final String TAG_DATETIME_NEW = "created_datetime";

    public static final String TAG_PLAYERPROFILE = "PLAYERPROFILE|PLAYER TAG:";

    //Page Name
    public static final String TAG_IMPRESSION ="impression_data";
    /**
     * "PageName" is a different key from TAG_PAGE_NAME ("page_name"). In this file it is used only
     * as the key that callRestoreSubscriptionAnalytics removes before sending.
     */
    public static final String TAG_PAGENAME = "PageName";

    /**
     * setVideoTrackEvent compares the page name with this exact upper-case value when it decides
     * whether a "schedule" item is reported as "livestream".
     */
    public static final String TAG_HOME_PAGE = "UNITED NOW";
    /**
     * Used as the page_name value by the competition-card methods below, and by
     * addScreenAnalyticsData.
     */
    public static final String TAG_HOME_PAGE_NEW = "united-now";

    public static final String TAG_MATCH_PAGE = "FIXTURES";
    public static final String TAG_MATCHCENTER = "MATCH CENTER";
    public static final String TAG_TABLES = "TABLES";
    public static final String TAG_HISTORY_PAGE = "HISTORY";
    public static final String TAG_NEWS_PAGE = "NEWS";
    public static final String TAG_PLAYERS_PROFILE_PAGE = "PLAYERS PROFILE";
    public static final String TAG_HEAD_TO_HEAD_PAGE = "HEAD-TO-HEAD";
    public static final String TAG_REGISTRATION = "REGISTRATION";
    public static final String TAG_EPISODE_PAGE = "EPISODE";
    public static final String TAG_VIDEO_PAGE = "VIDEOS";
    public static final String TAG_SHOW_PAGE = "SHOW";
    public static final String TAG_SEARCH_PAGE = "SEARCH RESULTS";
    public static final String TAG_FORMATION_PAGE = "FORMATION";
    public static final String TAG_PREDICTION_PAGE = "PREDICTIONS";
    public static final String TAG_INFLUENCER_PAGE = "INFLUENCERS";
    public static final String TAG_SHOP = "SHOP";
    public static final String TAG_CHAT_PAGE = "CHAT";
    public static final String TAG_RECENTLY_PLAYED = "RECENTLY PLAYED";
    public static final String TAG_COLLECTION_PAGE = "COLLECTION";
    public static final String TAG_DAILYSTREAK_PAGE = "DAILY STREAKS";
    public static final String TAG_MOMENTUM_PAGE = "MOMENTUM";
    public static final String TAG_MATCHSTAT_PAGE = "MATCH STATS";
    public static final String TAG_MATCH_APPEARANCE_PAGE = "APPEARANCES";
    public static final String TAG_HISTOGRAM_PAGE = "INFLUENCERS - DETAIL";
    public static final String TAG_SPLASH_SCREEN = "SPLASH SCREEN";
    public static final String TAG_VIDEOS_WATCHED = "VIDEOS Watched";
    public static final String TAG_PAGES_VIEWED = "Pages Viewed";
    public static final String TAG_NUMBER_OF_ARTICLE_VIEWED = "Number of Articles viewed";
    public static final String TAG_NUMBER_OF_VIDEO_VIEWED = "Number of VIDEOS viewed";
    public static final String TAG_NUMBER_OF_SHARES = "Number of shares";
    public static final String TAG_TEAM_GRID ="TEAM GRID";
    public static final String TAG_EXPLORE_PAGE = "EXPLORE";
    public static final String TAG_MORE_PAGE = "BROWSE";
    public static final String TAG_INBOX = "INBOX";
    public static final String TAG_FAN_LEVEL_POPUP = "FAN LEVEL";
    public static final String TAG_SETTINGS = "SettingsActivity";
    /**
     * Same value as TAG_MATCH_PAGE, so either constant produces the same page name.
     */
    public static final String TAG_VIEW_FIXTURES = "FIXTURES";
    public static final String SEARCH_PAGE = "search-page";

    //Button Click
    public static final String EPISODE_NOTES_CONTAINER = "episode notes";
    public static final String TAG_UNITED_HIGHLIGHTS_CONTAINER_TYPE = "UnitedNow_Highlights";
    public static final String TAG_UNITED_HIGHLIGHTS_CONTAINER_TYPE_FAV = "UnitedNow_Highlights_favourite";
    public static final String TAG_UNITED_PAGE = "MY UNITED";
    public static final String TAG_UNITED_NOTI_PRE = "MY UNITED: NOTIFICATION PREFERENCES";
    public static final String TAG_UNITED_HELP = "MY UNITED: HELP";
    public static final String TAG_UNITED_MATCH = "MY UNITED: MATCH ALERTS";
    public static final String TAG_UNITED_GENERAL = "MY UNITED: GENERAL PREFERENCES";
    public static final String TAG_UNITED_PRIMARY_SETTINGS = "MY UNITED: PRIMARY SETTINGS";
    public static final String TAG_MY_UNITED_PICK_PLAYER = "Pick Your Player";
    public static final String TAG_MY_UNITED_STADIUM = "Stadium";
    public static final String TAG_FILENAME = "filename";
    public static final String TAG_MY_UNITED_TICKET = "My-Ticket";
    public static final String TAG_UNITED_PROFILE ="MY UNITED: PROFILE";
    public static final String TAG_AVATAR  ="fan avatar";
    public static final String TAG_MY_UNITED_STICKERS_HEADING = "MY UNITED STICKERS";
    public static final String TAG_ANALYTICS_STICKER = "View All Stickers";
    public static final String TAG_STICKER_PAGE_SIGN_OUT = "STICKERS SIGN OUT";
    public static final String TAG_UNITED_PAGE_SIGNIN ="MY UNITED: SIGN IN";
    public static final String TAG_BUBBLE_BUTTON_NAME="Player bubble";
    public static final String TAG_FORMATION_BUTTON_NAME="Formation";
    public static final String TAG_MOMENTUM_DOCKER_BUTTON="Momentum Docker";
    public static final String TAG_INFLUENCER_BUTTON_NAME=  "Influencer";
    public static final String TAG_PLAYER_IMAGE = "Player";
    public static final String TAG_A_TEAM_GRID = "Team Grid";
    public static final String TAG_SHARE = "Share";
    public static final String TAG_SEARCH_LOAD_MORE = "Load More";
    public static final String TAG_CONTENT_SHARED = "Content Shared";
    public static final String STADIUM_CLOSE = "Stadium Drawer Close";
    public static final String FILTER = "Filter";
    public static final String VISIT_MY_UNITED = "VISIT MY UNITED";
    public static final String BUTTON_ALREADY_SUBSCRIBED_LOGIN = "ALREADY SUBSCRIBED? LOG IN";
    public static final String BUTTON_FAQ = "FAQ\u2019s";
    public static final String BUTTON_SERIES = "Series";
    public static final String BUTTON_NAME_BESTMATE = "BestMate";
    public static final String BUTTON_NAME_BESTMATE_IMG = "BestMateImage";
    public static final String BUTTON_NAME_RIVAL = "Rival";
    public static final String BUTTON_NAME_RIVAL_IMG = "RivalImage";
    public static final String BUTTON_NAME_SELECT_PLAYER = "Select Player";
    public static final String BUTTON_NAME_SPOTLIGHT_CONTEXTUAL = "SPOTLIGHT_CONTEXTUAL";

    public static final String TAG_STORIES ="Stories for you section";
    //Screen Name
    public static final String TAG_ARTICLE_DETAIL = "ARTICLE DETAIL";
    public static final String TAG_MUTV_VIDEO = "MUTV VIDEO EPISODE";
    public static final String TAG_AUTHOR = "author";
    public static final String TAG_MATCHID = "matchid";
    //Footer Navigation Name
    public static final String TAG_INBOX_BUTTON = "Inbox";
    public static final String TAG_HELP_CENTER = "Help";
    public static final String TAG_EXPLORE = "Explore";
    public static final String TAG_SEARCH = "Search";
    public static final String TAB_BAR = "tabbar";

    //Explore
    public static final String TAG_EXPLORE_PODCAST = "PODCAST SEARCH";
    public static final String TAG_EXPLORE_PODCASTS = "podcastSearch";
    //Action Parameters
    public static final String TAG_LINK_NAME ="link_name";
    public static final String TAG_BUTTON_NAME = "button_name";
    /**
     * Same key as TAG_BUTTON_NAME, so the two constants address one map entry.
     */
    public static final String TAG_BUTTON_NAME_NEW ="button_name";
    public static final String TAG_BUTTON_SWIPE = "swipe";
    public static final String TAG_BUTTON_TAP = "tap";
    public static final String TAG = "tag";
    public static final String TAG_CARD_NAME = "card_name";
    public static final String TAG_CARD_NAME_NEW = "card_name";
    public static final String TAG_VIDEO_NAME = "video_name";
    public static final String TAG_VIDEO_ID = "velmenix_id";
    public static final String TAG_CONTENT_TYPE = "content_type";
    public static final String TAG_CONTENT_TYPE_NEW = "content_type";
    public static final String TAG_PAGE_NAME = "page_name";
    /**
     * Every event builder in this class that duplicates the page name uses this key. Most of them
     * add it only inside the tracker-present branch, right before sending.
     */
    public static final String TAG_PAGE_NAME_ADOBE = "&&pageName";
    public static final String TAG_PAGE_URL ="page_url";
    /**
     * "destination_url" (lower case) is a separate key from TAG_DESTINATION_URL's
     * "destination_URL". Methods in this class use one or the other, so the same kind of value can
     * appear under either key depending on the event.
     */
    public static final String TAG_mDESTINATION_URL="destination_url";
    public static final String TAG_mDESTINATION_URL_NEW ="destination_url";
    /**
     * Mixed-case variant of the destination key. The card-click, sponsor, contextual-button and
     * Braze methods write to it.
     */
    public static final String TAG_DESTINATION_URL ="destination_URL";
    public static final String TAG_ITEM_NAME = "item_name";
    public static final String TAG_ITEM_ID = "item_id";
    public static final String TAG_ITEM_NAME_NEW = "item_name";
    public static final String TAG_ITEM_ID_NEW = "item_id";
    public static final String TAG_CONTAINER_TYPE = "container_type";
    public static final String TAG_AD_LINEITEM_ID = "ad_lineitemID";
    public static final String TAG_AD_CREATIVE_ID = "ad_creative_ID";
    public static final String TAG_LINE_UP_TOGGLE = "Lineup Toggle";
    public static final String TAG_FORMATION_TOGGLE = "Formation Toggle";
    public static final String TAG_DES_PLATFORM = "destination_platform";
    public static final String TAG_PLATFORM = "platform";
    public static final String TAG_SEASON = "season";
    public static final String TAG_MEDIA_TYPE= "media_type";
    public static final String TAG_APP="app";
    public static final String TAG_APP_QUERY = "AppQueryParameter";
    public static final String TAG_NOTIFICATION = "notification_Settings";
    public static final String TAG_HEADER_LEAGUE_TABLE_CLICKED = "All League Table Filter By Competition_";
    public static final String TAG_ROW_TABLE_CLICKED = "Row League Table Filter By Competition_";
    public static final String TAG_FILTER_BY_COMPETITION = " Filter By Competition_";
    public static final String TAG_REMINDER = "reminder";
    public static final String TAG_FIXTURES = "Fixtures";
    public static final String TAG_LIVE = "Live";
    public static final String TAG_RESULT = "Result";
    public static final String TAG_SERIES = "series";
    public static final String TAG_LOGOUT_DATE ="logout_date";
    public static final String TAG_PRIMARY_PLAYER_NAME = "player_name";
    public static final String TAG_SEARCH_TERM ="search_term";
    public static final String TAG_EDIT_PROFILE ="Edit Profile";
    public static final String TAG_FAV_PLAYER = "Favourite Player";
    public static final String TAG_LANGUAGE = "language";
    public static final String TAG_HERO_PREDICTION = "PREDICTIONS_HERO";
    public static final String TAG_HOME_PREDICTION = "PREDICTIONS";
    public static final String TAG_PREDICTION_HERO = "PREDICTIONS_HERO";
    public static final String TAG_PREDICTION_FOOTER = "PREDICTIONS_FOOTER";
    /**
     * Holds AdobeAnalytics.getVisitorID() in launch, error and membership events.
     */
    public static final String TAG_VISITOR_ID = "mid";
    public static final String TAG_DISTINCT_ID = "distinctID";
    public static final String TAG_MATCH_APPEARANCE= "match_appearance";
    public static final String TAG_ONBOARDING_UNITED_PAGE = "Sign for United";
    public static final String TAG_PROVIDER = "login_provider";
    public static final String TAG_MOMENTUM_INFO= "Momentum info";
    public static final String TAG_ADVERTISING_ID= "Android advertising ID";
    public static final String TAG_URBANAIRSHIP_CHANNELID= "urbanairship channel ID";
    public static final String TAG_PLAYER_B=  "Player-B";
    public static final String TAG_PLAYER_A=  "Player-A";
    public static final String TAG_PLAYER_B_ADOBE = "a_Player-B";
    public static final String TAG_PLAYER_A_ADOBE = "a_Player-A";
    public static final String TAG_SPONSOR_BUTTON_NAME=  "Sponsor";
    public static final String TAG_NAV_TYPE = "nav_type";
    public static final String TAG_NAV_TYPE_ADOBE = "a_nav_type";
    public static final String TAG_NEWS_FEED = "news-grid";
    public static final String TAG_ON_BOARDING = "onboarding_stage";
    /**
     * The key under which the subscriber, registered or "Anonymous" status is sent. It is a
     * different key from TAG_SUBSCRIPTION_STATUS ("Subscription status").
     */
    public static final String TAG_mSUBSCRIPTION_STATUS = "subscription_status";
    public static final String TAG_ANDROID_MCC = "MCC";
    public static final String TAG_ANDROID_MNC = "MNC";
    public static final String TAG_MYUNITED_TOTAL = "myunited_total_score";
    public static final String TAG_UNITED_COMPETITION = "united competition";
    public static final String TAG_PREDICTION = "prediction";
    public static final String TAG_PREDICTION_CORRECT_SCORE = "CorrectScore";
    public static final String TAG_PREDICTION_FIRST_SCORER = "FirstScorer";
    public static final String TAG_PREDICTION_LINEUP = "LineUp";
    public static final String TAG_PREDICTION_MOM = "MOM";
    public static final String TAG_PREDICTION_SIGNFORUNITED = "SIGN FOR UNITED";
    public static final String TAG_PREDICTION_SPOTLIGHT = "Predictions";

    public static final String TAG_ONBOARDING_STAGE_WELCOME = "Onboarding Welcome";
    public static final String TAG_ONBOARDING_STAGE_FAV_PLAYER = "Favourite Player";
    public static final String TAG_ONBOARDING_STAGE_SHIRT_NO = "Shirt Number";
    public static final String TAG_ONBOARDING_STAGE_SHIRT_NAME = "Shirt Name";
    public static final String TAG_ONBOARDING_STAGE_CHEER = "Cheer";

    public static final String TAG_VERSION = "App version";
    public static final String TAG_OS = "OS/Browser";
    public static final String TAG_ACTIVITY_RING = "Activity Ring";
    public static final String TAG_OFFERCODE = "offer_code";
    public static final String TAG_MYUNITED_LEVEL = "level";
    public static final String TAG_MYUNITED_LEVEL_VAL = "LEVEL ";
    public static final String TAG_ERROR_CODE = "error_code";
    public static final String TAG_ERROR_MESSAGE = "error_message";
    public static final String TAG_ERROR_TYPE = "error_type";
    public static final String TAG_LAUNCH_TYPE ="launch_type";
    public static final String TAG_PUSH_INFO = "push_info";
    /**
     * Set to "background" by setVideoTrackEvent when the "appinbackground" preference is true.
     */
    public static final String APP_STATE ="app_state";
    public static final String TAG_PRECEDING_INTERACTION = "preceding-interaction";
    public static final String TAG_PRECEDING_INTERACTION_ADOBE = "a_preceding-interaction";
    public static final String TAG_PREDICTION_TYPE = "prediction_type";
    public static final String TAG_EMOJI_TYPE = "emoji_type";
    public static final String TAG_VIEW_PREDICTION = "view_prediction";
    public static final String TAG_ON_BOARDING_PAGE_START_VAL = "Onboarding Start";

    public static final String TAG_CLOSE_LIVESTREAM ="close-live-stream";
    public static final String TAG_EXPAND_LIVESTREAM ="expand-live-stream";

    public static final String TAG_BUY_SHIRT="Buy Shirt";
    public static final String TAG_LOGIN_ID = "login_id";
    public static final String TAG_EPISODE = "episode";
    public static final String DISCOVER_CONTAINER = "discover-carousel";
    public static final String DISCOVER = "discover";
    public static final String MATCHLISTING_PAGE = "match-listing-page";
    public static final String TAG_COMPETITION_NAME = "competition_name";
    public static final String TABLE_LISTING_PAGE = "livetable";

    public static final String NEWS_LISTING = "news-listing";
    public static final String NEWS_LISTING_PAGE = "news-listing-page";

    public static final String VIDEO_LISTING = "video-listing";
    public static final String VIDEO_LISTING_PAGE = "video-listing-page";
    public static final String PULLTO_REFRESH="pulltorefresh";
    public static final String PROGRAM_NAME ="program_name" ;
    public static final String PROGRAM_STARTTIME ="program_starttime" ;
    public static final String PROGRAM_ENDTIME ="program_endtime" ;


    //audio container constants
    public static final String UNITEDAUDIO_CONTAINER = "unitednow";

    public static final String MYLIBRARY_CONTAINER = "my-library";
    public final static String TAG_MY_LIBRARY = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_library_title.toString()).toUpperCase();

    public static final String RECENTLY_PLAYED_CONTAINER = "recently-played";

    public static final String CONTINUE_LISTING_CONTAINER = "continue-listening-carousel";

    public static final String TRENDING_CONTAINER = "trending-carousel";

    public static final String MATCHCENTER_CONTAINER = "match center";

    public static final String CONTENT_DURATION = "total_duration";

    public static final String RESUMED_PERCENTAGE = "percent_played";

    public static final String RESUMED_MINUTES = "remaining_duration";

    public static final String CONTAINER_INBOX = "my inbox";

    public static final String CONTAINER_COLLECTION = "collection";

    public static final String CONTAINER_SEARCH = "search";

    /**
     * Sent as the "videomode" value while PIP is open, and by setPIPButtonClick.
     */
    public static final String PIP_CONTAINER = "pip";

    public static final String BUTTON_NAME_PIP_ENTER = "PIP Enter";

    public static final String BUTTON_NAME_PIP_EXIT = "PIP Exit";

    public static final String FULLSCREEN_ON = "Fullscreen - ON";

    public static final String FULLSCREEN_OFF = "Fullscreen - OFF";

    public static final String QUIZ_RESULT_BUTTON = " Quiz Result Docker";

    public static final String BUTTON_RATE = "Rate";

    public static final String BUTTON_UNRATE = "Unrate";

    public static final String SHOW_CAROUSEL_CONTAINER = "show-carousel";

    public static final String EPISODE_CONTAINER = "episode-carousel";

    public static final String MUTVHERO_CONTAINER = "mutv-hero";

    public static final String AUDIO_SHOW_CONTAINER = "show";

    /**
     * Sent as the "videomode" value by setVideoTrackEvent while the podcast player is minimised.
     */
    public static final String AUDIO_MINI_CONTAINER ="mini-player";

    public static final String ALL_SEASON = "ALL SEASON";

    public static final String CURRENT_SEASON = "THIS SEASON";

    public static final String LAST_SEASON = "LAST SEASON";


    public static final String AUDIO_EPISODE_CONTAINER = "audio-episode";

    public static final String AUDIO_EPISODE_CLIPS_CONTAINER = "audio-episode-clips";

    public static final String AUDIO_EPISODE_UPNEXT_CONTAINER = "audio-episode-upnext";

    public static final String AUDIO_EPISODE_MORE_CONTAINER = "audio-episode-More";

    public static final String BUTTON_AUDIO_SPEED = "Audio Speed";

    public static final String VIDEO_EPISODE_CONTAINER = "video-episode";

    public static final String EPG_LIVE_CONTAINER = "epg_live";

    public static final String EPG_VOD_CONTAINER = "epg_vod";

    public static final String BUTTON_UNSET_REMINDER = "Unset Reminder";

    public static final String BUTTON_SET_REMINDER = "Set Reminder";

    public static final String BUTTON_SLEEP_TIMER = "Sleep Timer";

    public static final String COUNTDOWN_TIMER = "Count Down Timer";

    public static final String BUTTON_START_AUDIO = "Start Audio";

    public static final String BUTTON_STOP_AUDIO = "Stop Audio";

    public static final String BUTTON_UPNEXT = "Upnext";

    public static final String BUTTON_CLIPS = "Clips";

    public static final String BUTTON_MORE = "More";

    /**
     * Key for the carrier pair, which is sent as one string in the form "mcc|mnc".
     */
    public static final String MCC_MNC = "carrier_info";

    public static final String PAYWALL_SCREEN = "paywallscreen";

    public static final String BUTTON_NAME_CHANGE_PLAYER = "Change Player";
    public static final String BUTTON_NAME_SNOOZE_ON = "Push Notification Snooze On";
    public static final String BUTTON_NAME_SNOOZE_OFF = "Push Notification Snooze Off";
    public static final String TAG_FIRST_SUBSCRIPTION = "First subscription date";
    public static final String TAG_LAST_APP_USE_DATE = "Last App use date";
    public static final String TAG_LAST_LOGOUT = "Last logout date";
    public static final String TAG_SUBSCRIPTION_EXPIRY = "Subsription Expiry Date";
    public static final String TAG_SUBSCRIPTION_STATUS = "Subscription status";
    public static final String TAG_LAST_MUTV_VISIT = "Last visited MUTV.lanvivex.com Date";
    public static final String TAG_LAST_STORE_VISIT = "Last visited Store.lanvivex Date";
    public static final String TAG_LAST_ETICKET_VISIT = "Last visited eticketing Date";
    public static final String PRE_MATCH_TOTAL_SCORE = "predictions_match_total_score";
    public static final String PRE_SEASON_SCORE = "predictions_season_total_score";
    public static final String PRE_TOTAL = "predictions_total_count";
    public static final String PRE_TOP_SCORE = "predictions_top_score";
    public static final String ALLOW_PUSH_MU ="Allow Push MU";
    public static final String SPLASH_TOP = "splashscreentop";
    public static final String SPLASH_BOTTOM = "splashscreenbottom";
    public static final String MATCH_PREDICTIONS = "MATCH PREDICTIONS";
    public static final String TOTAL_SCORE = "TOTAL SCORE";
    public static final String LIVE_MATCH = "Live Match";
    public static final String TAG_SEASON_PREDICTION = "Season Prediction";
    public static final String TAG_PLAYER_SELECTED = "Player Selected";
    public static final String MYUNITED_PAGE = "myunited-page";
    public static final String INBOX = "MY INBOX - MESSAGES";
    public static final String INBOX_LANDING_PAGE = "INBOX MESSAGE";
    public static final String TAG_MATCH_DAY_STATS= "matchdaystats";
    public static final String INBOX_LOGIN = "OFFERS & REWARDS";

    /**
     * Key under which setCardClickEventForBraze sends a non-empty coupon code.
     */
    public static final String TAG_COPY_CODE = "link2_code";

    public static final String TAG_ANDROID_USER = "Android user";

    public static final String HISTOGRAM_TYPE = "nextgen-histogram-screen";
    public static final String LINEUP_TYPE = "nextgen-lineup-screen";
    public static final String INFLUENCER_TYPE = "nextgen-influencers-screen";
    public static final String MATCHSTAT_TYPE = "nextgen-momentum-screen";
    public static final String PODCAST = "PODCAST";
    public static final String TAG_SKU = "SKU";
    public static final String TAG_PRICE = "price";
    public static final String TAG_CURRENCY_CODE = "currency_code";
    public static final String TAG_SUBSCRIPTION_PAGE_URL = "subscription_page_url";
    public static final String TAG_TRANSCRIPT = "TRANSCRIPT";
    public static final String NOTIFICATION_VALUE_Y = "Y";
    public static final String NOTIFICATION_VALUE_N = "N";
    public static final int THRESHOLD_VIDEO_AUDIO_VIEWED = 5;
    public static final String TAG_UNITED_COMING_UP_CAROUSEL = "Comingupcarousel";
    public static final String TAG_SUBSCRIPTION_PRODUCT = "Subscription product";

    public static final String TAG_DAILY_STREAK = "streaks";
    /**
     * Key for the daily streak count that the launch methods read from the "daily_streakscount"
     * preference.
     */
    public static final String TAG_DAILY_STREAKS = "daily_streaks";

    /**
     * Private, so in this file only setCardClickEventForUnitedEssentail writes it, with the
     * segment upper-cased.
     */
    private static final String TAG_SEGMENT = "segment";

    /**
     * Method to track page name when active screen view change
     *
     * @param screenName - Name of active screen
     */
    public static void setAnalyticTag(final String screenName) {
        // The lambda captures screenName. The "NA" substitution and the trackView call both run on
        // the thread started below, so the caller returns before the view is recorded.
        final Runnable setActivityTag = () -> {
            String mScreenName = screenName;

            // A null or empty screen name is replaced by "NA", so a page view is not recorded with
            // a blank name.
            if (mScreenName == null || mScreenName.equals("")) {
                mScreenName = "NA";
            }

            //tag The Page view Event

            if (mScreenName != null && Init.analyticsAdobeManager != null) {
                // trackView gets null as its property map, so the screen name alone identifies the
                // view.
                Init.analyticsAdobeManager.trackView(mScreenName, null);
            }
        };

        // Each call starts its own Thread. Two calls made close together can therefore reach
        // trackView in either order.
        new Thread(setActivityTag).start();
    }

    /**
     * Sends a button-click event. If buttonName is blank, card_name supplies the button name. For
     * example, ("", "Latest", null, "NEWS") sends button_name "Latest", card_name "Latest" and
     * page_name "NEWS", plus subscription status and business model.
     */
    public static void setButtonClickEvent(String buttonName, String cardName, List<String> tagList, String pageName) {
        HashMap<String, String> analyticProperty = new HashMap<>();
        analyticProperty.put(TAG_BUTTON_NAME, buttonName);
        if (cardName != null && !cardName.equals("")) {
            analyticProperty.put(TAG_CARD_NAME, cardName);
        }
        // This runs after card_name is stored, so a blank button name is replaced by cardName even
        // when cardName is itself null or empty.
        if (buttonName == null || buttonName.equals("")) {
            analyticProperty.put(TAG_BUTTON_NAME, cardName);
        }
        if (tagList != null && !tagList.equals("") && tagList.size() > 0) {
            // getCompleteTagList receives the map built so far, and its result is merged back, so
            // tag entries can replace keys already present. The cast needs an ArrayList at
            // runtime; any other List implementation throws ClassCastException.
            analyticProperty.putAll(Utils.INSTANCE.getCompleteTagList((ArrayList<String>) tagList, analyticProperty));
        }
        // page_name is written without a blank check, so a null pageName is stored as a null
        // value, which HashMap accepts.
        analyticProperty.put(TAG_PAGE_NAME, pageName);
        // Subscriber status and business model are read at send time from CommonUtils and
        // PaywallDataValidator, not passed in by the caller.
        analyticProperty.put(TAG_mSUBSCRIPTION_STATUS, CommonUtils.checkIfUserIsSubscriber());
        analyticProperty.put("business_model", PaywallDataValidator.getInstance().getBusinessModel());
        if (Init.analyticsAdobeManager != null) {
            // The page name is copied under TAG_PAGE_NAME_ADOBE only when a tracker exists;
            // without one the map is discarded and nothing is sent.
            analyticProperty.put(TAG_PAGE_NAME_ADOBE, pageName);
            Init.analyticsAdobeManager.trackEvent(null
                    , AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), analyticProperty);
        }
    }

    /**
     * Sends a link-click event whose name depends on isInternalLinkEvent. Both cases send the same
     * properties: button name, destination_url, page_name, page_url and the device language.
     */
    public static void setInternalOrExternalLinkEvent(String buttonName, String pageName, String destinationUrl, String pageurl, boolean isInternalLinkEvent) {
        HashMap<String, String> analyticProperty = new HashMap<>();
        analyticProperty.put(TAG_BUTTON_NAME, buttonName);
        analyticProperty.put(TAG_mDESTINATION_URL, destinationUrl);
        analyticProperty.put(TAG_PAGE_NAME, pageName);
        analyticProperty.put(TAG_PAGE_URL, pageurl);
        // Locale.getDefault().getLanguage() gives the device's language code only, for example
        // "en" on an en_GB device.
        analyticProperty.put(TAG_LANGUAGE, Locale.getDefault().getLanguage());
        String eventName = isInternalLinkEvent ? AnalyticsEvent.EventType.EVENT_INTERNAL_LINK_CLICK.toString() : AnalyticsEvent.EventType.EVENT_EXTERNAL_LINK_CLICK.toString();
        if (Init.analyticsAdobeManager != null) {
            analyticProperty.put(TAG_PAGE_NAME_ADOBE, pageName);
            Init.analyticsAdobeManager.trackEvent(null
                    , eventName, analyticProperty);
        }
    }

    /**
     * Method to track button click and active screen name
     *
     * @param buttonName - Name of Button which is pressed
     * @param pageName   - Name of active screen
     */
    public static void setButtonClick(String buttonName, String pageName) {
        // Unlike setButtonClickEvent, this method leaves out a blank button or page name instead
        // of substituting another value, and it adds no business model.
        HashMap<String, String> analyticProperty = new HashMap<>();
        if (buttonName != null && !buttonName.equals("")) {
            analyticProperty.put(TAG_BUTTON_NAME, buttonName);
        }
        if (pageName != null && !pageName.equals("")) {
            analyticProperty.put(TAG_PAGE_NAME, pageName);
        }
        analyticProperty.put(TAG_mSUBSCRIPTION_STATUS, CommonUtils.checkIfUserIsSubscriber());
        if (Init.analyticsAdobeManager != null) {
            // This is put even when pageName is null or empty, so the Adobe page key can carry a
            // value that page_name left out.
            analyticProperty.put(TAG_PAGE_NAME_ADOBE, pageName);
            Init.analyticsAdobeManager.trackEvent(null
                    , AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), analyticProperty);
        }
    }

    /**
     * Method to track swipes between tabs and article
     *
     * @param cardName    - Name of Button which is pressed
     * @param screenName- Name of active screen
     * @param navType     - Name of Direction
     */
    public static void setSwipeButtonClick(String cardName, String screenName, String navType) {
        // Sends a swipe as a button-click event, with cardName under button_name rather than
        // card_name. For example, ("", "NEWS", "left") sends button_name "NA", page_name "NEWS"
        // and nav_type "left".
        HashMap<String, String> analyticProperty = new HashMap<>();

        if (cardName == null || cardName.equals("")) {
            cardName = "NA";
        }

        if (screenName == null || screenName.equals("")) {
            screenName = "NA";
        }

        if (navType == null || navType.equals("")) {
            navType = "NA";
        }

        analyticProperty.put(TAG_BUTTON_NAME, cardName);

        analyticProperty.put(TAG_PAGE_NAME, screenName);
        analyticProperty.put(TAG_NAV_TYPE, navType);
        analyticProperty.put(TAG_mSUBSCRIPTION_STATUS, CommonUtils.checkIfUserIsSubscriber());
        if (Init.analyticsAdobeManager != null) {
            analyticProperty.put(TAG_PAGE_NAME_ADOBE, screenName);
            Init.analyticsAdobeManager.trackEvent(null
                    , AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), analyticProperty);
        }
    }

    /**
     * Method to track item like FeatureD Matches, News And Videos
     *
     * @param cardName    - Name of the card which is pressed
     * @param contentType - Content type of the card
     * @param tag         - Tags
     * @param itemID      - Id of items
     * @param dateTime    - Create DateTime
     * @param pageName    - Active screen name
     */
    public static void setCardClickEvent(String cardName, String contentType, String tag, String destinationurl, String itemID, String dateTime, String lang, String author, String pageName) {
        // Sends a card-click event. Each argument is optional: a null or empty one is left out,
        // except that the Adobe page key is set whenever a tracker exists. The card name goes
        // through getCardName, so a lineup or blog content type adds a prefix.
        HashMap<String, String> analyticProperty = new HashMap<>();
        if (cardName != null && !cardName.equals("")) {
            analyticProperty.put(TAG_CARD_NAME, getCardName(cardName, contentType));
        }
        if (contentType != null && !contentType.equals("")) {
            analyticProperty.put(TAG_CONTENT_TYPE, contentType);
        }
        if (tag != null && !tag.equals("")) {
            analyticProperty.put(TAG, tag);
        }
        if (pageName != null && !pageName.equals("")) {
            analyticProperty.put(TAG_PAGE_NAME, pageName);
        }
        if (destinationurl != null && !destinationurl.equals("")) {
            // Written under "destination_URL", not the "destination_url" that
            // setInternalOrExternalLinkEvent and the competition methods use.
            analyticProperty.put(TAG_DESTINATION_URL, destinationurl);
        }
        if (itemID != null && !itemID.equals("")) {
            analyticProperty.put(TAG_ITEM_ID, itemID);
        }
        if (dateTime != null && !dateTime.equals("")) {
            analyticProperty.put(TAG_DATETIME, dateTime);
        }
        if (author != null && !author.equals("")) {
            analyticProperty.put(TAG_AUTHOR, author);
        }
        if (Init.analyticsAdobeManager != null) {
            analyticProperty.put(TAG_PAGE_NAME_ADOBE, pageName);
            Init.analyticsAdobeManager.trackEvent(null
                    , AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(), analyticProperty);
        }
    }

    /**
     * The short overload sends only card_name and page_name, each only when non-empty. Unlike the
     * full overload, it applies no getCardName prefix.
     */
    public static void setCardClickEvent(String cardName, String pageName) {
        HashMap<String, String> analyticProperty = new HashMap<>();
        if (cardName != null && !cardName.equals("")) {
            analyticProperty.put(TAG_CARD_NAME, cardName);
        }
        if (pageName != null && !pageName.equals("")) {
            analyticProperty.put(TAG_PAGE_NAME, pageName);
        }
        if (Init.analyticsAdobeManager != null) {
            analyticProperty.put(TAG_PAGE_NAME_ADOBE, pageName);
            Init.analyticsAdobeManager.trackEvent(null
                    , AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(), analyticProperty);
        }
    }

    /**
     * Sends a playback event whose event name is videotype. It gathers playback state from the
     * Brightcove player managers, LiveVideoFragment, PodCastPlayerFragment and
     * LiveVideoPIPActivity. Later writes replace earlier ones, so the order of the steps below
     * decides what is sent for "videomode", "stream_time" and the subscription status.
     */
    public static void setVideoTrackEvent(String contentAccessType, String cardName, List<String> tagList, String contentType, String itemid, String videoid, String dateTime, String videotype, String mediaType,String pageName) {
        HashMap<String, String> analyticProperty = new HashMap<>();
        if (cardName == null || cardName.equals("")) {
            cardName = "NA";
        }
        if (contentType == null || contentType.equals("")) {
            contentType = "NA";
        }
        if (itemid == null || itemid.equals("")) {
            itemid = "NA";
        }
        if (videoid == null || videoid.equals("")) {
            videoid = "NA";
        }
        // dateTime is the only field that is left out rather than set to "NA" when blank.
        if (dateTime != null && !dateTime.equals("")) {
            analyticProperty.put(TAG_DATETIME, dateTime);
        }
        if (videotype == null || videotype.equals("")) {
            videotype = "NA";
        }
        if(pageName == null || pageName.equals("")){
            pageName = "NA";
        }

        analyticProperty.put(TAG_VIDEO_NAME, cardName);
        analyticProperty.put(TAG_PAGE_NAME, pageName);
        // The check runs after the "NA" defaults and before content_type is written. Only the
        // exact page name "UNITED NOW" turns "schedule" into "livestream"; "united-now" or a blank
        // page name does not.
        if(contentType.equals("schedule") && pageName.equals(TAG_HOME_PAGE))
            contentType = "livestream";
        analyticProperty.put(TAG_CONTENT_TYPE, contentType);
        analyticProperty.put(TAG_ITEM_ID, itemid);
        analyticProperty.put(TAG_VIDEO_ID, videoid);
        // mediaType is stored as given, with no "NA" default, so a null value is kept as a null
        // entry.
        analyticProperty.put(TAG_MEDIA_TYPE,mediaType);
        if(PodCastPlayerFragment.isInMiniPlayer){
            analyticProperty.put("videomode",AnalyticsTag.AUDIO_MINI_CONTAINER);
        }
        // When both flags are set, this PIP check runs second, so "pip" replaces "mini-player" as
        // the videomode.
        if(LiveVideoPIPActivity.isPIPActivityOpened){
            analyticProperty.put("videomode",AnalyticsTag.PIP_CONTAINER);
        }
        if (tagList != null && !tagList.equals("") && tagList.size() > 0) {
            // Same merge as in setButtonClickEvent: tag entries can replace keys already present,
            // and the list must be an ArrayList.
            analyticProperty.putAll(Utils.INSTANCE.getCompleteTagList((ArrayList<String>) tagList, analyticProperty));
        }

        // The live-stream block runs only when the video player uses its live-mode skin and
        // LiveVideoFragment reports an available stream.
        if (BrightcovePlayerManager.Companion.getInstance().getUseLiveModeSkin() && LiveVideoFragment.isLiveStreamAvailable){
             // card_name is added here only when the event name is the card-click event itself.
             if(videotype.equals(AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString()))
                analyticProperty.put(TAG_CARD_NAME, cardName);
            analyticProperty.put(TAG_mSUBSCRIPTION_STATUS, CommonUtils.checkIfUserIsSubscriber());
            analyticProperty.put("business_model", PaywallDataValidator.getInstance().getBusinessModel());
            Date mexitLiveStreamDate;
            // Only a stop event passes the current time to liveStreamPlayedTime as the exit
            // moment; every other event passes null.
            if(videotype.equals(AnalyticsEvent.EventType.EVENT_VIDEO_STOP.toString())){
                mexitLiveStreamDate = DateTimeUtility.getCurrentDateInDateFormat();
            }else {
                mexitLiveStreamDate=null;
            }
            // play_window and stream_time come from LiveVideoFragment only while no audio is
            // playing and PIP is closed. The media branches below can still replace stream_time.
            if(!BrightcoveAudioPlayerManager.Companion.getInstance().isPlaying() && !LiveVideoPIPActivity.isPIPActivityOpened) {
                analyticProperty.put("play_window",LiveVideoFragment.getPlayWindow());
                analyticProperty.put("stream_time",LiveVideoFragment.liveStreamPlayedTime(mexitLiveStreamDate));
            }
        }
        HashMap<String, String> analyticJson = new HashMap<>();
        // The "appinbackground" preference defaults to false. When it is true, app_state
        // "background" is staged in a second map that is merged right away.
        if(Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("appinbackground",false)){
            analyticJson.put(APP_STATE, "background");
        }
        analyticProperty.putAll(analyticJson);
        // Branch order matters. A content type containing "podcast" takes the podcast player's
        // time even when the media is video. mediaType is read only when that test fails, so it
        // must then be non-null.
        if (contentType.contains("podcast")){
            String playedTime = PodCastPlayerFragment.Companion.getPlayedTime();
            if(playedTime != null){

                // The played time is parsed as a double and formatted to two decimals in the
                // default locale. For example, "83.456" becomes "83.46", or "83,46" under a
                // comma-decimal locale. A non-numeric string throws NumberFormatException. This
                // value replaces any stream_time written by the live-stream block.
                analyticProperty.put("stream_time",String.format("%.2f",Double.parseDouble(playedTime)));
                LoggerUtils.d("Podcast Stream Time : "+ videotype + String.format("%.2f",Double.parseDouble(playedTime)));
            }
        }else if(mediaType.contains("video")){
            String playedTime = BrightcovePlayerManager.Companion.getPlayedTime();
            if(playedTime != null){

                analyticProperty.put("stream_time",String.format("%.2f",Double.parseDouble(playedTime)));
                LoggerUtils.d("Video Stream Time: "+ videotype + String.format("%.2f",Double.parseDouble(playedTime)));
            }
        }else if(mediaType.contains("audio")){
            String playedTime = BrightcoveAudioPlayerManager.Companion.getPlayedTime();
            if(playedTime != null) {
                analyticProperty.put("stream_time",String.format("%.2f",Double.parseDouble(playedTime)));
                LoggerUtils.d("Audio Stream Time: "+ videotype+ String.format("%.2f",Double.parseDouble(playedTime)));
            }
        }

        // contentAccessType must be non-null, because isEmpty is called on it directly. An empty
        // string leaves content_status out.
        if (!contentAccessType.isEmpty()){
            analyticProperty.put("content_status",contentAccessType);
        }
        // This final status replaces the one put in the live-stream block. A logged-in user with a
        // purchase gets SUBSCRIBER, a logged-in user without one gets REGISTERED, and anyone else
        // gets "Anonymous".
        if (CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity())) {
            if (PaywallDataValidator.getInstance().checkPurchasedSubscription()){
                analyticProperty.put(TAG_mSUBSCRIPTION_STATUS, SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString());
            }else
                analyticProperty.put(TAG_mSUBSCRIPTION_STATUS, Constant.ContentAccessType.REGISTERED.toString());
        }else {
            analyticProperty.put(TAG_mSUBSCRIPTION_STATUS, "Anonymous");
            }
        if (Init.analyticsAdobeManager !=null ) {
            analyticProperty.put(TAG_PAGE_NAME_ADOBE, pageName);
            // videotype is the event name, so a blank value sends an event literally named "NA".
            Init.analyticsAdobeManager.trackEvent(null
                    , videotype, analyticProperty);
        }
    }

    /**
     * Sends an ad-playback event named by videoType, with card name, item ID and video ID, each
     * defaulting to "NA". No page name or subscription status is added.
     */
    public static void setVideoAdTrackEvent(String contentName, String itemid, String videoid, String videoType) {
        HashMap<String, String> analyticProperty = new HashMap<>();
        if (contentName == null || contentName.equals("")) {
            contentName = "NA";
        }
        if (itemid == null || itemid.equals("")) {
            itemid = "NA";
        }
        if (videoid == null || videoid.equals("")) {
            videoid = "NA";
        }
        if (videoType == null || videoType.equals("")) {
            videoType = "NA";
        }

        analyticProperty.put(TAG_CARD_NAME, contentName);
        analyticProperty.put(TAG_ITEM_ID, itemid);
        analyticProperty.put(TAG_VIDEO_ID, videoid);
        if (Init.analyticsAdobeManager != null) {
            LoggerUtils.d("adb video: " + videoType + "card name: " + contentName);
            Init.analyticsAdobeManager.trackEvent(null
                    , videoType, analyticProperty);
        }
    }

    /**
     * Sends a fullscreen toggle as a button-click event. The card name and video ID default to
     * "NA". buttonName and pageName are sent as given, even when null.
     */
    public static void setVideoFullScreenTrackEvent(String cardName, String buttonName, String videoID , List<String> tagList,String pageName) {
        HashMap<String, String> analyticProperty = new HashMap<>();
        if (cardName == null || cardName.equals("")) {
            cardName = "NA";
        }
        if (videoID == null || videoID.equals("")) {
            videoID = "NA";
        }

        analyticProperty.put(TAG_BUTTON_NAME, buttonName);
        analyticProperty.put(TAG_VIDEO_NAME, cardName);
        analyticProperty.put(TAG_VIDEO_ID, videoID);

        // Tag entries are merged before page_name is written, so page_name ends up as pageName
        // even if a tag produced that key.
        if (tagList != null && !tagList.equals("") && tagList.size() > 0) {
            analyticProperty.putAll(Utils.INSTANCE.getCompleteTagList((ArrayList<String>) tagList, analyticProperty));
        }
        analyticProperty.put(TAG_PAGE_NAME, pageName);
        if (Init.analyticsAdobeManager != null) {
            analyticProperty.put(TAG_PAGE_NAME_ADOBE, pageName);
        }
        if (Init.analyticsAdobeManager != null) {
            LoggerUtils.d("adb video: " + AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString() + "card name: " + cardName);
            Init.analyticsAdobeManager.trackEvent(null
                    , AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), analyticProperty);
        }
    }

    /**
     * Sends a search event. videoType is used as the event name, and the search term and page name
     * default to "NA" when blank.
     */
    public static void setSearchEvent(String searchTerm, String videoType, String pageName) {
        HashMap<String, String> analyticProperty = new HashMap<>();
        if (searchTerm == null || searchTerm.equals("")) {
            searchTerm = "NA";
        }
        if (videoType == null || videoType.equals("")) {
            videoType = "NA";
        }
        if (pageName == null || pageName.equals("")) {
            pageName = "NA";
        }

        analyticProperty.put(TAG_SEARCH_TERM, searchTerm);
        analyticProperty.put(TAG_PAGE_NAME, pageName);
        if (Init.analyticsAdobeManager != null) {
            analyticProperty.put(TAG_PAGE_NAME_ADOBE, pageName);
            Init.analyticsAdobeManager.trackEvent(null
                    , videoType, analyticProperty);
        }
    }

    /**
     * Tracks an ad click event
     */
    public static void setAdPublisherEvent() {
        // Takes no input and sends the ad-click event with fixed line-item, creative and login
        // values.
        HashMap<String, String> analyticProperty = new HashMap<>();
        analyticProperty.put(TAG_AD_LINEITEM_ID, "NA");
        analyticProperty.put(TAG_AD_CREATIVE_ID, "/NETWORK_CODE/AD_UNIT_");
        analyticProperty.put(TAG_LOGIN_ID, "NA");
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(null
                    , AnalyticsEvent.EventType.EVENT_AD_CLICK.toString(), analyticProperty);
        }
    }

    /**
     * Method to track sharing of article
     *
     * @param cardName            - Name of the shared card
     * @param author              - Author of the content
     * @param contentType         - Content type of the shared item
     * @param itemID              - Id of the shared item
     * @param datetime            - Create DateTime
     * @param pageName            - Active screen name
     * @param destinationPlatform - Name of Platform that used for sharing
     * @param pageUrl             - Complete url of item
     * @param fileName            - File Name
     */
    public static void setShareEvent(String cardName, String author, String contentType, String itemID, String datetime, String pageName, String destinationPlatform, String pageUrl, String fileName) {
        // Sends a share-initiate event. All nine fields default to "NA" when null or empty, so
        // every property key is present in the event.
        HashMap<String, String> analyticProperty = new HashMap<>();
        if (cardName == null || cardName.equals("")) {
            cardName = "NA";
        }
        if (author == null || author.equals("")) {
            author = "NA";
        }
        if (contentType == null || contentType.equals("")) {
            contentType = "NA";
        }
        if (itemID == null || itemID.equals("")) {
            itemID = "NA";
        }
        if (datetime == null || datetime.equals("")) {
            datetime = "NA";
        }
        if (pageName == null || pageName.equals("")) {
            pageName = "NA";
        }
        if (destinationPlatform == null || destinationPlatform.equals("")) {
            destinationPlatform = "NA";
        }

        if (pageUrl == null || pageUrl.equals("")) {
            pageUrl = "NA";
        }
        if (fileName == null || fileName.equals("")) {
            fileName = "NA";
        }

        // getCardName receives contentType after its default, so a missing content type is looked
        // up as "NA".
        analyticProperty.put(TAG_CARD_NAME, getCardName(cardName, contentType));
        analyticProperty.put(TAG_DES_PLATFORM, destinationPlatform);
        analyticProperty.put(TAG_ITEM_ID, itemID);
        analyticProperty.put(TAG_PAGE_NAME, pageName);
        analyticProperty.put(TAG_CONTENT_TYPE, contentType);
        analyticProperty.put(TAG_PAGE_URL, pageUrl);
        analyticProperty.put(TAG_DATETIME, datetime);
        analyticProperty.put(TAG_AUTHOR, author);
        analyticProperty.put(TAG_FILENAME, fileName);
        if (Init.analyticsAdobeManager != null) {
            analyticProperty.put(TAG_PAGE_NAME_ADOBE, pageName);
            Init.analyticsAdobeManager.trackEvent(null
                    , AnalyticsEvent.EventType.EVENT_SHARE_INITIATE.toString(), analyticProperty);
        }
    }

    /**
     * Adds a prefix to the card name when contentType maps to a known CardType. For example, if
     * the content type resolves to LINEUP, "Starting XI" becomes "LINEUP|Starting XI"; if it
     * resolves to BLOG_CARD, it becomes "BLOG|Starting XI". An unknown type, or one that maps to
     * null, returns the name unchanged.
     */
    private static String getCardName(String cardName, String contentType) {
        Constant.CardType cardType = Constant.CardType.fromStringValue(contentType);
        if (cardType != null) {
            switch (cardType) {
                case LINEUP:
                    cardName = "LINEUP|" + cardName;
                    break;
                case BLOG_CARD:
                    cardName = "BLOG|" + cardName;
                    break;
                default:
                    break;
            }
        }
        return cardName;
    }

    /**
     * Returns a query-string fragment to append to a URL. With a signed-in user whose analytics ID
     * is "42", it returns "&distinctID=&uid=42". Otherwise it returns "&distinctID=". distinctID
     * is always left empty.
     */
    public static String getAnalyticsParamaters() {

        String analyticsTag = "";

        // The test uses getUserId, while the appended value comes from getUserIdForAnalytics. Both
        // read the activity currently held by CurrentContext.
        if (!"".equals(CommonUtils.getUserId(CurrentContext.getInstance().getCurrentActivity()))) {
            analyticsTag = "&" + TAG_DISTINCT_ID + "=" + "&" + TAG_USER_ID + "=" + CommonUtils.getUserIdForAnalytics(CurrentContext.getInstance().getCurrentActivity());
        } else {

            analyticsTag = "&" + TAG_DISTINCT_ID + "=";
        }

        return analyticsTag;
    }

    /**
     * Builds a SubscriptionEventObj from the content item, the store product details and the saved
     * purchase state, then passes it to SubscriptionAnalytics with subscriptionEvent. The work
     * runs on a new thread, so the current activity and preferences are read when that thread
     * runs.
     */
    public static void setSubscriptionAnalyticsTag(final Doc mDoc, final String pagename, final String subscriptionId, final ProductDetails skuDetails, final String subscriptionStatus , final String subscriptionType,final String subscriptionEvent,final String packageName) {
        final Runnable setSubscriptionAnalyticsTag = () -> {

            SubscriptionEventObj analyticsObj = new SubscriptionEventObj();


            analyticsObj.setVisitorId(AdobeAnalytics.getVisitorID());

            String mScreenName = pagename;
            // Without a Doc, the content fields stay unset and only the paywall, product and user
            // fields are filled.
            if (mDoc != null) {
                analyticsObj.setContentType(mDoc.getContentTypeText());
                // The card and video names come from the headline. If the headline is empty, they
                // come from the schedule title. If neither has text, both names stay unset.
                if (mDoc.getHeadLine()!= null && !mDoc.getHeadLine().isEmpty()){
                    analyticsObj.setCardName(mDoc.getHeadLine());
                    analyticsObj.setVideoName(mDoc.getHeadLine());
                } else {
                    if (mDoc.getScheduleMetaData()!= null && mDoc.getScheduleMetaData().getTitle()!= null && !mDoc.getScheduleMetaData().getTitle().isEmpty()){
                        analyticsObj.setCardName(mDoc.getScheduleMetaData().getTitle());
                        analyticsObj.setVideoName(mDoc.getScheduleMetaData().getTitle());
                    }
                }
                analyticsObj.setItemId(mDoc.getItemId());
                analyticsObj.setCreated_datetime(mDoc.getUpdatedDate());
                analyticsObj.setDestinationUrl(mDoc.getDestinationUrl());
                // True only when the content type text equals CardType.VIDEO's string form.
                // getContentTypeText must return non-null here, because equals is called on it.
                analyticsObj.setVideoCard(mDoc.getContentTypeText().equals(Constant.CardType.VIDEO.toString()));
            }
            // Product fields are set only when ProductDetails is given. offer_code is then fixed
            // at "NA", and price, currency and SKU come from the ExtensionsKt helpers.
            if(skuDetails!=null){
                analyticsObj.setOffer_code("NA");
                analyticsObj.setPrice(ExtensionsKt.getFormattedPriceFromProductDetail(skuDetails));
                analyticsObj.setCurrency_code(ExtensionsKt.getPriceCurrencyCode(skuDetails));
                analyticsObj.setSku(ExtensionsKt.getSKUProductId(skuDetails));
                analyticsObj.setPackageName(packageName);
            }
            String latestTransactionId="";
            // The transaction ID is read only when the saved "available_mobile_subscription_packs"
            // entry reports an active premium subscription on this device. In every other case the
            // empty default keeps the setter from being called.
            AvailablePurchasedSubscription purchasedSubscription = PaywallPreferences.getInstance().getPurchasedSubscription("available_mobile_subscription_packs");
            if ( purchasedSubscription != null && purchasedSubscription.getMobileeApp()!= null && purchasedSubscription.getMobileeApp().getHasDevicePremiumActiveSubscription()!= null
                && purchasedSubscription.getMobileeApp().getHasDevicePremiumActiveSubscription()){
                latestTransactionId = purchasedSubscription.getMobileeApp().getSubscriptionInfo().getLatestTransactionId();
            }

            if (!latestTransactionId.isEmpty()) {
                analyticsObj.setTransactionID(latestTransactionId);
            }

            analyticsObj.setPageName(mScreenName);
            // The screen name goes into two separate fields, pageName and page_name, through two
            // setters.
            analyticsObj.setPage_name(mScreenName);
            analyticsObj.setSubscriptionId(subscriptionId);
            analyticsObj.setLoginId(CommonUtils.getUserIdForAnalytics(CurrentContext.getInstance().getCurrentActivity()));
            analyticsObj.setSubscriptionType(subscriptionType);
            if(mDoc != null && mDoc.getAnalyticsTagList()!=null && !mDoc.getAnalyticsTagList().equals("") && mDoc.getAnalyticsTagList().size() > 0) {
                analyticsObj.setTag(mDoc.getAnalyticsTagList());
            }

            // The subscription page URL is attached only while the current activity is a
            // PaywallActivity.
            if(CurrentContext.getInstance().getCurrentActivity() instanceof PaywallActivity){
                analyticsObj.setSubscription_page_url(((PaywallActivity)CurrentContext.getInstance().getCurrentActivity()).getSubcriptionPageUrl());
            }

            analyticsObj.setSubscriptionStatus(subscriptionStatus);
            analyticsObj.setSubscriptionModel(PaywallDataValidator.getInstance().getBusinessModel());

            // SubscriptionAnalytics does the actual sending; subscriptionEvent tells it which
            // event this object describes.
            SubscriptionAnalytics.getInstance().setSubscriptionEvent(analyticsObj,subscriptionEvent);

            LoggerUtils.d(TAG, analyticsObj.toString());
        };

        new Thread(setSubscriptionAnalyticsTag).start();
    }

    /**
     * Records an app launch opened from a notification by passing context data to
     * MobileCore.lifecycleStart instead of the tracker. It sends the app name as page name, the
     * push text, the carrier codes, the login and visitor IDs, the language, the notification
     * permission state and the daily streak.
     */
    public static void setNotificationAppLaunch(Activity mActivity,String formattedMessage) {

        HashMap<String, String> analyticJson = new HashMap<>();
        analyticJson.put(TAG_PAGE_NAME, mActivity.getResources().getString(R.string.app_name));
        analyticJson.put(TAG_PAGE_NAME_ADOBE, mActivity.getResources().getString(R.string.app_name));
        analyticJson.put(TAG_PUSH_INFO,formattedMessage);
        // The carrier value is built as "mcc|mnc". For example, MCC "234" and MNC "10" give
        // "234|10".
        analyticJson.put(MCC_MNC,DeviceUtility.getMncAndMcc(mActivity, "mcc")+"|"+DeviceUtility.getMncAndMcc(mActivity, "mnc"));
        analyticJson.put(TAG_LAUNCH_TYPE,"notification");
        analyticJson.put(TAG_LOGIN_ID,CommonUtils.getUserIdForAnalytics(CurrentContext.getInstance().getCurrentActivity()));
        analyticJson.put(AnalyticsTag.TAG_LANGUAGE,Locale.getDefault().getLanguage());
        analyticJson.put(TAG_VISITOR_ID,AdobeAnalytics.getVisitorID());
        if(CommonUtils.isNotificationEnabled(ManUApplication.getInstance())){
            analyticJson.put("notification_status","Allowed");
        }else {
            analyticJson.put("notification_status","Denied");
        }
        // The streak preference defaults to 1, so a device with nothing saved reports "1". A saved
        // 0 or a negative value leaves daily_streaks out.
        int streakCount = Preferences.getInstance(mActivity).getFromPrefs("daily_streakscount", 1);
        if(streakCount > 0){
            analyticJson.put(AnalyticsTag.TAG_DAILY_STREAKS,""+ streakCount);
        }

        // lifecycleStart receives the map as additional lifecycle context data instead of a named
        // event.
        MobileCore.lifecycleStart(analyticJson);
    }

    /**
     * Records an app launch with caller-supplied carrier codes and launch type, merges
     * analyticJson, then adds the same app-wide fields as setNotificationAppLaunch. analyticJson
     * must be non-null, because its entrySet is iterated.
     */
    public static void setAppLaunch(Activity mActivity,String Mcc, String Mnc, String launchType, String urban_id, String push_info, HashMap<String, String> analyticJson) {

        HashMap<String, String> analyticProperty = new HashMap<>();
        analyticProperty.put(MCC_MNC,Mcc+"|"+Mnc);
        analyticProperty.put(TAG_LAUNCH_TYPE,launchType);

        // analyticJson entries are copied after carrier_info and launch_type, so they can replace
        // those two. The keys written afterwards (page name, notification status, login ID,
        // language, visitor ID) replace any same-named analyticJson entry.
        for (Map.Entry<String,String> entry : analyticJson.entrySet()){
            analyticProperty.put(entry.getKey(),entry.getValue());
        }

        if(urban_id != null && !urban_id.equals("")){
            // push_info is the property name here, not a value. For example, push_info "push_id"
            // with urban_id "abc" adds the entry push_id=abc.
            analyticProperty.put(push_info,urban_id);
        }

        // Without an activity, the page name and daily streak are left out, since both need its
        // resources or preferences.
        if (mActivity != null) {
            analyticProperty.put(TAG_PAGE_NAME, mActivity.getResources().getString(R.string.app_name));
            analyticProperty.put(TAG_PAGE_NAME_ADOBE, mActivity.getResources().getString(R.string.app_name));

            int streakCount = Preferences.getInstance(mActivity).getFromPrefs("daily_streakscount", 1);
            if(streakCount > 0){
                analyticProperty.put(AnalyticsTag.TAG_DAILY_STREAKS,""+ streakCount);
            }
        }

        // Permission state comes from the application context and is sent as "Allowed" or
        // "Denied".
        if(CommonUtils.isNotificationEnabled(ManUApplication.getInstance())){
            analyticProperty.put("notification_status","Allowed");
        }else {
            analyticProperty.put("notification_status","Denied");
        }

        analyticProperty.put(TAG_LOGIN_ID,CommonUtils.getUserIdForAnalytics(CurrentContext.getInstance().getCurrentActivity()));
        analyticProperty.put(AnalyticsTag.TAG_LANGUAGE,Locale.getDefault().getLanguage());
        analyticProperty.put(TAG_VISITOR_ID,AdobeAnalytics.getVisitorID());

        MobileCore.lifecycleStart(analyticProperty);
    }

    /**
     * Sends onboarding-skipped with the stage name, or "NA" when the stage is blank.
     */
    public static void setOnBoardingSkipEvent(String onBoardingEvents){
        HashMap<String, String> analyticProperty = new HashMap<>();
        if(onBoardingEvents == null || onBoardingEvents.equals("")) {
            onBoardingEvents = "NA";
        }

        analyticProperty.put(TAG_ON_BOARDING,onBoardingEvents);
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(null
                    , AnalyticsEvent.EventType.EVENT_ON_BOARDING_PAGE_SKIPPED_ADOBE.toString()
                    , analyticProperty);
        }
    }

    /**
     * Sends onboarding-submitted with the stage name, or "NA" when the stage is blank.
     */
    public static void setOnBoardingSubmitEvent(String onBoardingEvents){
        HashMap<String, String> analyticProperty = new HashMap<>();
        if(onBoardingEvents == null || onBoardingEvents.equals("")) {
            onBoardingEvents = "NA";
        }
        analyticProperty.put(TAG_ON_BOARDING,onBoardingEvents);
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(null
                    , AnalyticsEvent.EventType.EVENT_ON_BOARDING_PAGE_SUBMITTED_ADOBE.toString()
                    , analyticProperty);
        }
    }

    /**
     * Like setOnBoardingSubmitEvent, but also sends notification_status "Allowed".
     */
    public static void setOnBoardingSubmitEventAllow(String onBoardingEvents){
        HashMap<String, String> analyticProperty = new HashMap<>();
        if(onBoardingEvents == null || onBoardingEvents.equals("")) {
            onBoardingEvents = "NA";
        }

        analyticProperty.put(TAG_ON_BOARDING,onBoardingEvents);
        analyticProperty.put("notification_status", "Allowed");
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(null
                    , AnalyticsEvent.EventType.EVENT_ON_BOARDING_PAGE_SUBMITTED_ADOBE.toString()
                    , analyticProperty);
        }
    }

    /**
     * Sends notification_status "Denied" under the onboarding-skipped event, with no stage name.
     */
    public static void setOnBoardingSubmitEventNotAllow(){
        HashMap<String, String> analyticProperty = new HashMap<>();
        analyticProperty.put("notification_status", "Denied");
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(null
                    , AnalyticsEvent.EventType.EVENT_ON_BOARDING_PAGE_SKIPPED_ADOBE.toString()
                    , analyticProperty);
        }
    }

    /**
     * Sends onboarding-start with the stage name, or "NA" when the stage is blank.
     */
    public static void setOnBoardingStart(String onBoardingEvents){
        HashMap<String, String> analyticProperty = new HashMap<>();
        if(onBoardingEvents == null || onBoardingEvents.equals("")) {
            onBoardingEvents = "NA";
        }

        analyticProperty.put(TAG_ON_BOARDING,onBoardingEvents);
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(null
                    , AnalyticsEvent.EventType.EVENT_ON_BOARDING_PAGE_START_ADOBE.toString()
                    , analyticProperty);
        }
    }

    /**
     * Sends logout-complete. The login ID and provider default to "NA", while logoutDate is sent
     * as given, even when null.
     */
    public static void setLogoutEvent(String loginID, String provider, String logoutDate){
        HashMap<String, String> analyticProperty = new HashMap<>();
        if(loginID == null || loginID.equals("")) {
            loginID = "NA";
        }
        if(provider == null || provider.equals("")) {
            provider = "NA";
        }

        analyticProperty.put(TAG_LOGIN_ID,loginID);
        analyticProperty.put(TAG_PROVIDER,provider);
        analyticProperty.put(TAG_LOGOUT_DATE,logoutDate);
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(null
                    , AnalyticsEvent.EventType.EVENT_LOGOUT_COMPLETE.toString()
                    , analyticProperty);
        }
    }

    /**
     * Sends a spotlight click with the item ID and page name, each defaulting to "NA".
     */
    public static void setSpotlightTrack(String itemID, String pageName){
        HashMap<String, String> analyticProperty = new HashMap<>();
        if(itemID == null || itemID.equals("")) {
            itemID = "NA";
        }

        if(pageName == null || pageName.equals("")) {
            pageName = "NA";
        }

        analyticProperty.put(TAG_PAGE_NAME,pageName);
        analyticProperty.put(TAG_ITEM_ID,itemID);
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(null
                    , AnalyticsEvent.EventType.EVENT_SPOTLIGHT_CLICK.toString()
                    , analyticProperty);
        }
    }
    /**
     * Method to track histogram button click
     *
     * @param buttonName - button name
     * @param pageName   - page name
     * @param PlayerName  - Name of player
     */
    public static void buttonClickHistogram(String buttonName, String pageName, String PlayerName) {
        // Sends a histogram button click. The page name is upper-cased, and the player name is
        // added only when non-empty.
        HashMap<String, String> analyticProperty = new HashMap<>();
        if ( buttonName == null || buttonName.equals("")) {
            buttonName = "NA";
        }

        if (pageName == null || pageName.equals("")) {
            pageName = "NA";
        }

        if(PlayerName!=null && !PlayerName.equals("")){
            analyticProperty.put(TAG_PRIMARY_PLAYER_NAME, PlayerName);
        }

        analyticProperty.put(TAG_BUTTON_NAME, buttonName);
        // toUpperCase() uses the device's default locale, so "influencers" becomes "INFLUENCERS"
        // on most locales, but letters such as i can map differently on some locales.
        analyticProperty.put(TAG_PAGE_NAME, pageName.toUpperCase());
        analyticProperty.put(TAG_mSUBSCRIPTION_STATUS, CommonUtils.checkIfUserIsSubscriber());
        if (Init.analyticsAdobeManager != null) {
            analyticProperty.put(TAG_PAGE_NAME_ADOBE, pageName.toUpperCase());
            Init.analyticsAdobeManager.trackEvent(null
                    , AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), analyticProperty);
        }
    }

    /**
     * Method to track histogram page view with player name
     *
     * @param playername - player name
     * @param pageName   - page name
     */
    public static void setPlayerAndScreenTrackHistogram(String playername,String pageName){
        // Sends a page view for the histogram screen as a page-view event, not through trackView,
        // so the player name can go with it.
        HashMap<String, String> analyticProperty = new HashMap<>();
        if (pageName == null || pageName.equals("")) {
            pageName = "NA";
        }

        // The upper-cased page name is written under both "&&page_name" and TAG_PAGE_NAME_ADOBE.
        analyticProperty.put("&&page_name", pageName.toUpperCase());
        analyticProperty.put(TAG_PAGE_NAME_ADOBE, pageName.toUpperCase());
        if(playername!=null && !playername.equals("")){
            analyticProperty.put(TAG_PRIMARY_PLAYER_NAME, playername);
        }
        analyticProperty.put(TAG_mSUBSCRIPTION_STATUS, CommonUtils.checkIfUserIsSubscriber());
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(null
                    , AnalyticsEvent.EventType.EVENT_PAGE_VIEW.toString(), analyticProperty);
        }
    }

    /**
     * Method to track contextual button click
     *
     * @param btnName - Name of the button
     */
    public static void setContextualButtonClickEvent(String btnName, String destinationUrl) {
        // Sends a contextual-button click with a fixed page name. The button name and destination
        // default to "NA".
        HashMap<String, String> analyticProperty = new HashMap<>();

        if(btnName==null || btnName.equals(""))
            btnName = "NA";

        if( destinationUrl==null || destinationUrl.equals(""))
            destinationUrl = "NA";

        analyticProperty.put(TAG_BUTTON_NAME,btnName);
        // The fixed page is the same string as TAG_HOME_PAGE; it is written here as a literal.
        analyticProperty.put(TAG_PAGE_NAME,"UNITED NOW");
        analyticProperty.put(TAG_DESTINATION_URL,destinationUrl);
        analyticProperty.put(TAG_mSUBSCRIPTION_STATUS, CommonUtils.checkIfUserIsSubscriber());
        analyticProperty.put(TAG_PAGE_NAME_ADOBE, "UNITED NOW");

        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(null
                    , AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(),analyticProperty);
        }
    }

    /**
     * Method to track sponsor impression details
     */
    public static void setsponsorImpressionTracking(Map<String, String> analyticdata, SponsorDetailInfo sponsorDetailInfo) {

        // When the caller passes a map, the sponsor entries are written into that map, so the
        // caller sees them afterwards. Only a null map is replaced with a new one.
        if (analyticdata == null) {
            analyticdata =  new HashMap<>();
        }

        if (sponsorDetailInfo != null) {
            analyticdata.put(TAG_DESTINATION_URL, sponsorDetailInfo.getCTAURL());
            analyticdata.put(TAG_LINK_NAME, sponsorDetailInfo.getPartnerName());
        }

        if (Init.analyticsAdobeManager != null) {
            // This uses the two-argument trackEvent, which takes no leading null argument, unlike
            // most events in this class.
            Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_SPONSOR_IMPRESSION.toString(), analyticdata);
        }
    }

    /**
     * Method to track sponsor click tracking details
     */
    public static void setsponsorClickTracking(SponsorDetailInfo sponsorDetailInfo, Map<String, String> analyticdata) {

        // Same map rule as the impression method: a non-null map from the caller is filled in
        // place.
        if (analyticdata == null) {
            analyticdata =  new HashMap<>();
        }

        if (sponsorDetailInfo != null) {
            analyticdata.put(TAG_DESTINATION_URL, sponsorDetailInfo.getCTAURL());
            analyticdata.put(TAG_LINK_NAME, sponsorDetailInfo.getPartnerName());
        }

        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_LINK_CLICK.toString(), analyticdata);
        }
    }

    /**
     * Sends a card impression for a sponsored or ad card. mDoc must be non-null, and
     * getAnalyticsData must return a writable map, because entries are put into it directly.
     */
    public static void setAdcardImpressionTracking(Context context , Doc mDoc, String pageName, String AD_TYPE, boolean isCA_Sponsor) {

        final Map<String, String> analyticdata;
        // The entries below go into the map that mDoc returns, not into a new map built here.
        analyticdata = mDoc.getAnalyticsData();
        analyticdata.put(TAG_IMPRESSION,mDoc.getImpressionData());
        analyticdata.put(TAG_PAGE_NAME, pageName);
        analyticdata.put(TAG_PAGE_NAME_ADOBE, pageName);
        analyticdata.put(TAG_DESTINATION_URL, mDoc.getmCtaurl());
        ArrayList<SponsorDetailInfo> sponsorDetailInfo = mDoc.getSponsorDetailInfo(context, Constant.SponsorLocationType.CONTENT_TYPE.toString(),AD_TYPE);
        // The sponsor name is added only for a content-sponsor card whose first sponsor entry
        // exists. The same partner name goes under both a_sponsor_name and link_name.
        if (isCA_Sponsor && sponsorDetailInfo != null && sponsorDetailInfo.size() >0 && sponsorDetailInfo.get(0) != null) {
            analyticdata.put("a_sponsor_name", sponsorDetailInfo.get(0).getPartnerName());
            analyticdata.put(TAG_LINK_NAME, sponsorDetailInfo.get(0).getPartnerName());
        }

        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_CARD_IMPRESSION.toString(), analyticdata);
        }
    }

    /**
     * Method to track in my list button click event
     *
     * @param dockerName - event name
     * @param btnName    - button name
     */
    public static void mylistButtonClick(String dockerName, Map<String, String> analyticProperty, String btnName) {

        // dockerName is the event name. button_name is added only when that event is the
        // rate-click event, and the caller's map is modified in place.
        if (dockerName.equals(AnalyticsEvent.EventType.EVENT_RATE_CLICK.toString())){
            analyticProperty.put(TAG_BUTTON_NAME, btnName);
        }
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(null, dockerName,
                    analyticProperty);
        }
    }

    /**
     * Method to track button click with container
     *
     * @param buttonName - button name
     */
    public static void setButtonClickContainer(String buttonName,Map<String, String> analyticProperty) {
        // Writes the button name and subscription status into the caller's map, which must be
        // non-null and writable, then sends it as a button click.
        analyticProperty.put(TAG_BUTTON_NAME, buttonName);
        analyticProperty.put(TAG_mSUBSCRIPTION_STATUS, CommonUtils.checkIfUserIsSubscriber());

        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(null
                    , AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), analyticProperty);
        }
    }
    public static void setPIPButtonClick(String cardName, String itemID, String videoID, List<String> tag, String pageName, String buttonName) {
        HashMap<String, String> analyticProperty = new HashMap<>();
        // The videomode is fixed at "pip" whatever the caller's state. Only the button name, page
        // name and subscription status come from the call.
        analyticProperty.put("videomode", AnalyticsTag.PIP_CONTAINER);
        analyticProperty.put(TAG_BUTTON_NAME, buttonName);
        analyticProperty.put(TAG_PAGE_NAME, pageName);
        analyticProperty.put(TAG_mSUBSCRIPTION_STATUS, CommonUtils.checkIfUserIsSubscriber());
        if (Init.analyticsAdobeManager != null) {
            analyticProperty.put(TAG_PAGE_NAME_ADOBE, pageName);
            Init.analyticsAdobeManager.trackEvent(null
                    , AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), analyticProperty);
        }
    }
    /**
     * Writes a fixed "Share" button name, the card name and the page under both page keys into the
     * caller's map, then sends it as a button click.
     */
    public static void setPredictionShare(HashMap<String, String> analyticProperty, String pagename, String cardname) {
        analyticProperty.put(TAG_BUTTON_NAME, "Share");
        analyticProperty.put(TAG_CARD_NAME, cardname);
        analyticProperty.put(AnalyticsTag.TAG_PAGE_NAME, pagename);
        analyticProperty.put(TAG_PAGE_NAME_ADOBE, pagename);
        analyticProperty.put(TAG_mSUBSCRIPTION_STATUS, CommonUtils.checkIfUserIsSubscriber());
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(null
                    , AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), analyticProperty);
        }
    }

    /**
     * Keeps digits, dots and spaces, but drops a dot that follows a space and a dot at the very
     * end. All matches are taken in one pass over the original string. For example, "£4.99."
     * becomes "4.99" and "1,299.00" becomes "1299.00".
     */
    public static String filteredPriceOnly(String price){
        // Remove everything except digits, dots and spaces, as well as a dot after a space and a trailing dot
        return price.replaceAll("[^\\d\\. ]| \\.|\\.$", "");
    }


    /**
     * Sends the competition card's click as a card-click event. It seeds the map with the
     * united-now page, the language and the news-grid container, then adds the Doc's fields and
     * its tags. The LoggerUtils lines only write debug output.
     */
    public static void trackAnalyticsEnterCompetition( Doc mDoc,  String cardType) {

        List<String> tags = mDoc.getAnalyticsTagList();
        LoggerUtils.d("Analytics", "Tags :" + mDoc.getAnalyticsTagList());
        LoggerUtils.d("Analytics", "DestinationUrl :" + mDoc.getDestinationUrl());
        LoggerUtils.d("Analytics", "itemId :" + mDoc.getItemId());
        LoggerUtils.d("Analytics", "itemName :" + mDoc.getCmsItemName());
        LoggerUtils.d("Analytics", "createdDateTime :" + mDoc.getUpdatedDate());
        LoggerUtils.d("Analytics", "contentType :" + cardType);
        LoggerUtils.d("Analytics", "contentTypetag :" + tags.toString());

        // addScreenAnalyticsData fills the map passed in and returns the same map, so the entries
        // below are added on top of its page, language and container values.
        HashMap<String, String> analyticProperty = addScreenAnalyticsData(new HashMap<String, String>());
        analyticProperty.put(AnalyticsTag.TAG_CONTENT_TYPE,cardType);
        analyticProperty.put(TAG_CARD_NAME,mDoc.getmHeadLinet());
        analyticProperty.put(AnalyticsTag.TAG_mDESTINATION_URL,mDoc.getDestinationUrl());
        analyticProperty.put(AnalyticsTag.TAG_DATETIME,mDoc.getUpdatedDate());
        analyticProperty.put(AnalyticsTag.TAG_ITEM_NAME,mDoc.getCmsItemName());
        analyticProperty.put(AnalyticsTag.TAG_ITEM_ID,mDoc.getItemId());
        analyticProperty.put(AnalyticsTag.TAG_mSUBSCRIPTION_STATUS, CommonUtils.checkIfUserIsSubscriber());

        if (tags != null && !tags.equals("") && tags.size() > 0) {
            // Tags are merged last, so a tag entry can replace any of the Doc fields above.
            analyticProperty.putAll(Utils.INSTANCE.getCompleteTagList((ArrayList<String>) tags, analyticProperty));
        }

        if(Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(null
                    , AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(), analyticProperty);
        }

    }

    /**
     * Adds the page, language and container fields that competition events share, and returns the
     * same map instance it was given.
     */
    private static HashMap<String, String> addScreenAnalyticsData(HashMap<String, String> analyticProperty) {
        analyticProperty.put(AnalyticsTag.TAG_PAGE_NAME,AnalyticsTag.TAG_HOME_PAGE_NEW);
        analyticProperty.put(AnalyticsTag.TAG_LANGUAGE,Locale.getDefault().getLanguage());
        analyticProperty.put(AnalyticsTag.TAG_CONTAINER_TYPE,AnalyticsTag.TAG_NEWS_FEED);
        return analyticProperty;
    }

    /**
     * Sends the competition-entered event with the Doc's destination, date, item name, headline as
     * competition_name, item ID, subscription status and tags. Unlike the card click, it sets no
     * container type and no card name.
     */
    public static void trackAnalyticsonentry( Doc mDoc, String cardType) {

        List<String> tags = mDoc.getAnalyticsTagList();
        LoggerUtils.d("Analytics", "Tags :" + mDoc.getAnalyticsTagList());
        LoggerUtils.d("Analytics", "CompetitionName :" + mDoc.getmHeadLinet());
        LoggerUtils.d("Analytics", "DestinationUrl :" + mDoc.getDestinationUrl());
        LoggerUtils.d("Analytics", "itemId :" + mDoc.getItemId());
        LoggerUtils.d("Analytics", "itemName :" + mDoc.getCmsItemName());
        LoggerUtils.d("Analytics", "createdDateTime :" + mDoc.getUpdatedDate());
        LoggerUtils.d("Analytics", "contentType :" + cardType);
        LoggerUtils.d("Analytics", "contentTypetag :" + tags.toString());

        HashMap<String, String> analyticProperty = new HashMap<>();
        analyticProperty.put(AnalyticsTag.TAG_mDESTINATION_URL,mDoc.getDestinationUrl());
        analyticProperty.put(AnalyticsTag.TAG_LANGUAGE,Locale.getDefault().getLanguage());
        analyticProperty.put(AnalyticsTag.TAG_PAGE_NAME,AnalyticsTag.TAG_HOME_PAGE_NEW);
        analyticProperty.put(AnalyticsTag.TAG_DATETIME,mDoc.getUpdatedDate());
        analyticProperty.put(AnalyticsTag.TAG_ITEM_NAME,mDoc.getCmsItemName());
        analyticProperty.put(AnalyticsTag.TAG_COMPETITION_NAME,mDoc.getmHeadLinet());
        analyticProperty.put(AnalyticsTag.TAG_ITEM_ID,mDoc.getItemId());
        analyticProperty.put(AnalyticsTag.TAG_mSUBSCRIPTION_STATUS, CommonUtils.checkIfUserIsSubscriber());

        if (tags != null && !tags.equals("") && tags.size() > 0) {
            analyticProperty.putAll(Utils.INSTANCE.getCompleteTagList((ArrayList<String>) tags, analyticProperty));
        }

        if(Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(null
                    , AnalyticsEvent.EventType.EVENT_SUCCESS_COMPETITION_ENTERED.toString(), analyticProperty);
        }
    }

    /**
     * Builds the same properties as trackAnalyticsonentry and sends the same competition-entered
     * event name.
     */
    public static void trackAnalyticsonsuccess( Doc mDoc,  String cardType) {

        List<String> tags = mDoc.getAnalyticsTagList();
        LoggerUtils.d("Analytics", "Tags :" + mDoc.getAnalyticsTagList());
        LoggerUtils.d("Analytics", "CompetitionName :" + mDoc.getmHeadLinet());
        LoggerUtils.d("Analytics", "DestinationUrl :" + mDoc.getDestinationUrl());
        LoggerUtils.d("Analytics", "itemId :" + mDoc.getItemId());
        LoggerUtils.d("Analytics", "itemName :" + mDoc.getCmsItemName());
        LoggerUtils.d("Analytics", "createdDateTime :" + mDoc.getUpdatedDate());
        LoggerUtils.d("Analytics", "contentType :" + cardType);
        LoggerUtils.d("Analytics", "contentTypetag :" + tags.toString());

        HashMap<String, String> analyticProperty = new HashMap<>();
        analyticProperty.put(AnalyticsTag.TAG_mDESTINATION_URL,mDoc.getDestinationUrl());
        analyticProperty.put(AnalyticsTag.TAG_LANGUAGE,Locale.getDefault().getLanguage());
        analyticProperty.put(AnalyticsTag.TAG_PAGE_NAME,AnalyticsTag.TAG_HOME_PAGE_NEW);
        analyticProperty.put(AnalyticsTag.TAG_DATETIME,mDoc.getUpdatedDate());
        analyticProperty.put(AnalyticsTag.TAG_ITEM_NAME,mDoc.getCmsItemName());
        analyticProperty.put(AnalyticsTag.TAG_COMPETITION_NAME,mDoc.getmHeadLinet());
        analyticProperty.put(AnalyticsTag.TAG_ITEM_ID,mDoc.getItemId());
        analyticProperty.put(AnalyticsTag.TAG_mSUBSCRIPTION_STATUS, CommonUtils.checkIfUserIsSubscriber());

        if (tags != null && !tags.equals("") && tags.size() > 0) {
            analyticProperty.putAll(Utils.INSTANCE.getCompleteTagList((ArrayList<String>) tags, analyticProperty));
        }

        if(Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(null
                    , AnalyticsEvent.EventType.EVENT_SUCCESS_COMPETITION_ENTERED.toString(), analyticProperty);
        }
    }

    /**
     * Sends a Braze content-card click from values saved in preferences, plus the destination and
     * coupon passed in. A saved card position can rename both the container type and the page. For
     * example, "upsell" sends container_type "upsell", content_type "Braze Upsell" and Adobe page
     * name "Upsell".
     */
    public static void setCardClickEventForBraze(Context context, String destinationURL, String couponCode) {
        String cardName= Preferences.getInstance(context).getFromPrefs("Brazecard_name","");
        String cardType=Preferences.getInstance(context).getFromPrefs("BrazeCardType","");
        String statusValue=Preferences.getInstance(context).getFromPrefs("Brazecontent_status","");

        String createdDateTime=Preferences.getInstance(context).getFromPrefs("Brazecreated","");

        String cardPosition=Preferences.getInstance(context).getFromPrefs("BrazeCardPosition","");
        // The position checks run in sequence. Each match rewrites cardPosition to a value that
        // none of the later keys equal, so at most one mapping applies. An unknown position such
        // as "home-feed" keeps the saved card type and is sent unchanged as the page.
        if(!cardPosition.equalsIgnoreCase(""))
            if(cardPosition.equals("united-now-2nd-card")) {
                cardType= "united-now-2nd-card";
                cardPosition="United Now";
            }
        if(!cardPosition.equalsIgnoreCase(""))
            if(cardPosition.equals("mutv-after-1st-card")) {
                cardType= "mutv-after-1st-card";
                cardPosition="MUTV";
            }

        if (!cardPosition.equalsIgnoreCase(""))
            if (cardPosition.equals("myunited-above-pred")) {
                cardType = "myunited-above-pred";
                cardPosition = "My United";
            }

        if (!cardPosition.equalsIgnoreCase(""))
            if (cardPosition.equals("upsell")) {
                cardType = "upsell";
                cardPosition = "Upsell";
            }

        if (!cardPosition.equalsIgnoreCase(""))
            if (cardPosition.equals("Rewards")) {
                cardType = "rewards";
                cardPosition = "Rewards";
            }




        // Card name, container type, status and date are included only when their preference
        // values are non-empty.
        HashMap<String, String> analyticProperty = new HashMap<>();
        if(cardName!=null && !cardName.equals("")){
            analyticProperty.put(TAG_CARD_NAME, cardName);
        }

        if(cardType!=null && !cardType.equals("")){
            analyticProperty.put(TAG_CONTAINER_TYPE, cardType);
        }
        if(statusValue!=null && !statusValue.equals("")){
            analyticProperty.put("content_status", statusValue);
        }
        // The content type is chosen from the rewritten position: "Upsell" and "Rewards" get their
        // own labels, and every other position is sent as "braze content card".
        if(cardPosition.equals("Upsell")){
            analyticProperty.put(TAG_CONTENT_TYPE,  "Braze Upsell");
        }
        else if(cardPosition.equals("Rewards")){
            analyticProperty.put(TAG_CONTENT_TYPE,  "Braze Rewards");
        }
        else{
            analyticProperty.put(TAG_CONTENT_TYPE,  "braze content card");
        }
        if(createdDateTime!=null && !createdDateTime.equals("")){
            analyticProperty.put(TAG_DATETIME, createdDateTime);
        }
        if(destinationURL!=null && !destinationURL.equals("")){
            analyticProperty.put(TAG_DESTINATION_URL, destinationURL);
        }
        if(couponCode!=null && !couponCode.equals("")){
            analyticProperty.put(TAG_COPY_CODE, couponCode);
        }


        analyticProperty.put(TAG_mSUBSCRIPTION_STATUS, CommonUtils.checkIfUserIsSubscriber());

        analyticProperty.put(TAG_LANGUAGE, Locale.getDefault().getLanguage());

        if (Init.analyticsAdobeManager != null) {
            // The position, after any rewrite, is sent as the Adobe page name, even when it is an
            // empty string.
            analyticProperty.put(TAG_PAGE_NAME_ADOBE, cardPosition);
            // The URL is lower-cased before matching, so either path in any letter case turns the
            // click into a subscribe-benefits event. A null destinationURL is sent as a card click.
            if (destinationURL != null && (destinationURL.toLowerCase().contains("/subscriptionupgrade")||destinationURL.toLowerCase().contains("/mutv/subscribe")))
            { Init.analyticsAdobeManager.trackEvent(null
                    , AnalyticsEvent.EventType.EVENT_SUBSCRIBE_BENEFITS.toString(), analyticProperty);}
            else
                Init.analyticsAdobeManager.trackEvent(null
                        , AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(), analyticProperty);
        }
    }

    /**
     * Sends a Braze in-app button press. Card name, container and content type come from the
     * message extras. The destination is the button's URI, and the page is the screen that
     * CustomInAppMessageListener reports. The button's own fields are then flattened into the same
     * map.
     */
    public static void setBrazeInApp(IInAppMessage closure, MessageButton button) {
        String cardname = (String)closure.getExtras().get(TAG_CARD_NAME);
        String containerType = (String)closure.getExtras().get(TAG_CONTAINER_TYPE);
        String contentType = (String)closure.getExtras().get(TAG_CONTENT_TYPE);
        String destinationURL = button.getUri().toString();
        String pageName = CustomInAppMessageListener.Companion.getCurrentScreenName();

        HashMap<String,String> analyticsProperty = new HashMap<>();
        analyticsProperty.put(AnalyticsTag.TAG_CARD_NAME, cardname);
        analyticsProperty.put(AnalyticsTag.TAG_CONTAINER_TYPE, containerType);
        analyticsProperty.put(AnalyticsTag.TAG_DESTINATION_URL, destinationURL);
        analyticsProperty.put(AnalyticsTag.TAG_CONTENT_TYPE, contentType);
        analyticsProperty.put(AnalyticsTag.TAG_LANGUAGE, Locale.getDefault().getLanguage());
        analyticsProperty.put(AnalyticsTag.TAG_PAGE_NAME, pageName);
        // Subscription status is added only when checkIfUserIsSubscriber returns non-null; the
        // call is made twice.
        if(CommonUtils.checkIfUserIsSubscriber()!=null) {
            analyticsProperty.put(AnalyticsTag.TAG_mSUBSCRIPTION_STATUS,CommonUtils.checkIfUserIsSubscriber());
        }

        try {
            // The button is serialised with Gson and parsed back with org.json, so its fields can
            // be walked by name. Each top-level field becomes a property named after the field,
            // and it replaces a fixed property with the same name.
            String jsonString = new Gson().toJson(button);
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator<String> keys = jsonObject.keys();

            while(keys.hasNext()) {
                String key = keys.next();
                String value = jsonObject.optString(key);
                // Flatten the button's extra name/value pairs into the event properties
                if(key.equalsIgnoreCase("jsonObject")) {
                    // The "jsonObject" value is parsed again, and each entry under
                    // "nameValuePairs" is copied as its own property. getJSONObject throws
                    // JSONException when that key is absent.
                    JSONObject keyvalue = new JSONObject(value);
                    JSONObject data = keyvalue.getJSONObject("nameValuePairs");
                    Iterator<String> obj = data.keys();
                     while (obj.hasNext()) {
                         String error_key = obj.next();
                         String error_Value = data.optString(error_key);
                         analyticsProperty.put(error_key, error_Value);
                     }
                } else {
                    analyticsProperty.put(key, value);
                }
            }
            // The event is sent only after every field has been copied, so a parse failure partway
            // through sends nothing.
            if (Init.analyticsAdobeManager != null) {
                Init.analyticsAdobeManager.trackEvent(null, AnalyticsEvent.EventType.BRAZE_IN_APP.toString(), analyticsProperty);}
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked, so it reaches the caller of setBrazeInApp
            // instead of being swallowed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends a Braze slide-up tap. The destination comes from the message's own URI, not a
     * button's, and no button fields are flattened.
     */
    public static void setBrazeSlideUpInApp(IInAppMessage slideUpClosure) {
        String cardname = (String)slideUpClosure.getExtras().get(TAG_CARD_NAME);
        String containerType = (String)slideUpClosure.getExtras().get(TAG_CONTAINER_TYPE);
        String contentType = (String)slideUpClosure.getExtras().get(TAG_CONTENT_TYPE);
        String destinationURL = slideUpClosure.getUri().toString();
        String pageName = CustomInAppMessageListener.Companion.getCurrentScreenName();

        HashMap<String,String> analyticsProperty = new HashMap<>();
        analyticsProperty.put(AnalyticsTag.TAG_CARD_NAME, cardname);
        analyticsProperty.put(AnalyticsTag.TAG_CONTAINER_TYPE, containerType);
        analyticsProperty.put(AnalyticsTag.TAG_DESTINATION_URL, destinationURL);
        analyticsProperty.put(AnalyticsTag.TAG_CONTENT_TYPE, contentType);
        if(CommonUtils.checkIfUserIsSubscriber()!=null) {
            analyticsProperty.put(AnalyticsTag.TAG_mSUBSCRIPTION_STATUS,CommonUtils.checkIfUserIsSubscriber());
        }
        analyticsProperty.put(AnalyticsTag.TAG_LANGUAGE, Locale.getDefault().getLanguage());
        analyticsProperty.put(AnalyticsTag.TAG_PAGE_NAME, pageName);

        if(Init.analyticsAdobeManager != null) { Init.analyticsAdobeManager.trackEvent(null, AnalyticsEvent.EventType.BRAZE_IN_APP.toString(), analyticsProperty);}
    }

    /**
     * Sends a Braze HTML in-app click, with the destination URL taken from result.
     */
    public static void setBrazeHTMLInApp(IInAppMessage htmlClosure, String result) {
        String cardname = (String)htmlClosure.getExtras().get(TAG_CARD_NAME);
        String containerType = (String)htmlClosure.getExtras().get(TAG_CONTAINER_TYPE);
        String contentType = (String)htmlClosure.getExtras().get(TAG_CONTENT_TYPE);
        String destinationURL = result;
        String pageName = CustomInAppMessageListener.Companion.getCurrentScreenName();

        HashMap<String,String> analyticsProperty = new HashMap<>();
        analyticsProperty.put(AnalyticsTag.TAG_CARD_NAME, cardname);
        analyticsProperty.put(AnalyticsTag.TAG_CONTAINER_TYPE, containerType);
        analyticsProperty.put(AnalyticsTag.TAG_DESTINATION_URL, destinationURL);
        analyticsProperty.put(AnalyticsTag.TAG_CONTENT_TYPE, contentType);
        analyticsProperty.put(AnalyticsTag.TAG_LANGUAGE, Locale.getDefault().getLanguage());
        analyticsProperty.put(AnalyticsTag.TAG_PAGE_NAME, pageName);
        if(CommonUtils.checkIfUserIsSubscriber()!=null) {
            analyticsProperty.put(AnalyticsTag.TAG_mSUBSCRIPTION_STATUS,CommonUtils.checkIfUserIsSubscriber());
        }
        if(Init.analyticsAdobeManager != null) { Init.analyticsAdobeManager.trackEvent(null, AnalyticsEvent.EventType.BRAZE_IN_APP.toString(), analyticsProperty);}
    }

    /**
     * Sends a ticket card click with a fixed container and content type and the MY UNITED page.
     * The subscription status comes from the caller rather than from CommonUtils.
     */
    public static void trackTicketCardClick(String subscriptionStatus, String url, String cardName) {
        Map<String, String> analyticProperty = new HashMap<>();
        if (!TextUtils.isEmpty(cardName))
            analyticProperty.put(AnalyticsTag.TAG_CARD_NAME, cardName);
        analyticProperty.put(AnalyticsTag.TAG_CONTAINER_TYPE, AnalyticsTag.TAG_MY_UNITED_TICKET);
        analyticProperty.put(AnalyticsTag.TAG_CONTENT_TYPE, "GalroTro");
        analyticProperty.put(AnalyticsTag.TAG_mDESTINATION_URL, url);
        analyticProperty.put(AnalyticsTag.TAG_LANGUAGE, Locale.getDefault().getLanguage());
        analyticProperty.put(AnalyticsTag.TAG_PAGE_NAME, AnalyticsTag.TAG_MY_UNITED);
        analyticProperty.put(AnalyticsTag.TAG_mSUBSCRIPTION_STATUS,subscriptionStatus);
        if (Init.analyticsAdobeManager != null) {
            analyticProperty.put(TAG_PAGE_NAME_ADOBE, AnalyticsTag.TAG_MY_UNITED);
            Init.analyticsAdobeManager.trackEvent(null
                    , AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(), analyticProperty);
        }
    }

    /**
     * Sends an error event built from the error message, type and code saved in preferences under
     * the "GalroTro…" keys; each defaults to an empty string. The user, visitor, language,
     * permission, page and subscription fields are added the same way as in the launch events.
     */
    public static void galroTroError(Context mActivity, String pageName, String pageURL) {

        String errorMessage= Preferences.getInstance(mActivity).getFromPrefs("GalroTroErrorMessage","");
        String errorType=Preferences.getInstance(mActivity).getFromPrefs("GalroTroErrorType","");
        String errorCode=Preferences.getInstance(mActivity).getFromPrefs("GalroTroError","");

        HashMap < String, String > analyticsProperty = new HashMap < > ();

        analyticsProperty.put(TAG_ERROR_MESSAGE, errorMessage);
        analyticsProperty.put(TAG_ERROR_TYPE, errorType);
        analyticsProperty.put(TAG_ERROR_CODE, errorCode);

        analyticsProperty.put(AnalyticsTag.TAG_LANGUAGE,Locale.getDefault().getLanguage());
        analyticsProperty.put(TAG_LOGIN_ID,CommonUtils.getUserIdForAnalytics(CurrentContext.getInstance().getCurrentActivity()));
        analyticsProperty.put(TAG_VISITOR_ID,AdobeAnalytics.getVisitorID());
        if(CommonUtils.isNotificationEnabled(ManUApplication.getInstance())){
            analyticsProperty.put("notification_status","Allowed");
        }else {
            analyticsProperty.put("notification_status","Denied");
        }

        analyticsProperty.put(TAG_PAGE_URL, pageURL);
        analyticsProperty.put(TAG_PAGE_NAME,pageName);
		if (CommonUtils.checkIfUserIsSubscriber()!=null) {
            analyticsProperty.put(TAG_mSUBSCRIPTION_STATUS, CommonUtils.checkIfUserIsSubscriber());
        }

        LoggerUtils.d("galroTroError", ".." + analyticsProperty.toString());
        if (Init.analyticsAdobeManager != null) {
            // Sent through the two-argument trackEvent, as the sponsor events are.
            Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_GALROTRO_A_ERROR.toString(),analyticsProperty);
        }
    }


    /**
     * Sends a subscription card click on the "SUBSCRIBE" page. cardName is used as both the
     * container type and, when non-empty, the card name.
     */
    public static void trackMemberShipCardClick(Context mActivity,String url, String cardName){
        Map < String, String > analyticProperty = new HashMap < > ();
        analyticProperty.put(AnalyticsTag.TAG_CONTAINER_TYPE, cardName);
        analyticProperty.put(AnalyticsTag.TAG_CONTENT_TYPE, "Subscription");

        if (!TextUtils.isEmpty(cardName))
            analyticProperty.put(AnalyticsTag.TAG_CARD_NAME, cardName);

        analyticProperty.put(AnalyticsTag.TAG_LANGUAGE, Locale.getDefault().getLanguage());
        analyticProperty.put(AnalyticsTag.TAG_LOGIN_ID,CommonUtils.getUserIdForAnalytics(CurrentContext.getInstance().getCurrentActivity()));
        analyticProperty.put(TAG_VISITOR_ID,AdobeAnalytics.getVisitorID());
        if(CommonUtils.isNotificationEnabled(ManUApplication.getInstance())){
            analyticProperty.put("notification_status","Allowed");
        }else {
            analyticProperty.put("notification_status","Denied");
        }

        analyticProperty.put(AnalyticsTag.TAG_PAGE_NAME, "SUBSCRIBE");
        // The date, item ID and item name are sent as empty strings, not left out, so those keys
        // are present with no value.
        analyticProperty.put(AnalyticsTag.TAG_DATETIME, "");
        analyticProperty.put(AnalyticsTag.TAG_mDESTINATION_URL, url);
        analyticProperty.put(AnalyticsTag.TAG_ITEM_ID, "");
        analyticProperty.put(AnalyticsTag.TAG_ITEM_NAME, "");
        // The status follows the same three-way rule as setVideoTrackEvent: SUBSCRIBER,
        // REGISTERED, or "Anonymous" for a user who is not logged in.
        if (CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity())) {
            if (PaywallDataValidator.getInstance().checkPurchasedSubscription()){
                analyticProperty.put(TAG_mSUBSCRIPTION_STATUS,SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString());
            }else
                analyticProperty.put(TAG_mSUBSCRIPTION_STATUS,Constant.ContentAccessType.REGISTERED.toString());
        }else {
            analyticProperty.put(TAG_mSUBSCRIPTION_STATUS, "Anonymous");
        }

        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(null
                    , AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(), analyticProperty);
        }
        LoggerUtils.d("MUTV_PURCHASE_CHANNEL","..."+analyticProperty.toString());
    }

    /**
     * Sends the manage-subscription event from the settings page, with restoredata as the card
     * name and the current time as created_datetime. destinationURL must be non-null, because
     * isEmpty is called on it.
     */
    public static void callRestoreSubscriptionAnalytics(String restoredata, String destinationURL) {
        AnalyticsEvent.EventType eventName;
        HashMap < String, String > analyticsProperty = new HashMap < > ();
        eventName = AnalyticsEvent.EventType.EVENT_MANAGE_MY_SUBSCRIPTION;

        analyticsProperty.put(TAG_CARD_NAME, restoredata);

        analyticsProperty.put(TAG_CONTAINER_TYPE, "myunited");
        // Parses the current date string with the pattern "yyyy-MM-dd'T'HH:mm:ss" and re-formats
        // it with a literal 'Z' appended. For example, "2000-01-01T10:30:00" becomes
        // "2000-01-01T10:30:00Z".
        String crdate = DateTimeUtility.getCurrentDateInDateFormat(DateTimeUtility.convertStringToDate(DateTimeUtility.getCurrentDate(),"yyyy-MM-dd'T'HH:mm:ss"),"yyyy-MM-dd'T'HH:mm:ss'Z'");
        analyticsProperty.put(AnalyticsTag.TAG_DATETIME, crdate);

        analyticsProperty.put(AnalyticsTag.TAG_PAGE_NAME, AnalyticsTag.TAG_SETTINGS);

        if(!destinationURL.isEmpty()) {
            analyticsProperty.put(TAG_mDESTINATION_URL, destinationURL);
        }
        analyticsProperty.put(AnalyticsTag.TAG_SUBSCRIPTION_PAGE_URL, "https://www.club.example/en/myunited");
        analyticsProperty.put(TAG_mSUBSCRIPTION_STATUS,CommonUtils.checkIfUserIsSubscriber());

        if (Init.analyticsAdobeManager != null) {
            analyticsProperty.remove(AnalyticsTag.TAG_PAGENAME);
            analyticsProperty.put(TAG_PAGE_NAME_ADOBE, AnalyticsTag.TAG_SETTINGS);
            Init.analyticsAdobeManager.trackEvent(null
                    , eventName.toString(), analyticsProperty);
        }
    }

    /**
     * Sends a card click for a MY UNITED card. The content type comes from the "UNContentType"
     * preference, and the date is built as in callRestoreSubscriptionAnalytics. segment must be
     * non-null, and it is sent upper-cased under the private segment key.
     */
    public static void setCardClickEventForUnitedEssentail(Context context, String destinationUrl, String cardName,String segment) {
        Map<String, String> analyticProperty = new HashMap<>();
        String cardType= Preferences.getInstance(context).getFromPrefs("UNContentType","");
        analyticProperty.put(AnalyticsTag.TAG_CONTAINER_TYPE, "MY UNITED");
        analyticProperty.put(AnalyticsTag.TAG_CONTENT_TYPE,cardType );
        if (!TextUtils.isEmpty(cardName))
            analyticProperty.put(AnalyticsTag.TAG_CARD_NAME, cardName);
        analyticProperty.put(AnalyticsTag.TAG_LANGUAGE, Locale.getDefault().getLanguage());
        analyticProperty.put(TAG_LOGIN_ID,CommonUtils.getUserIdForAnalytics(CurrentContext.getInstance().getCurrentActivity()));
        analyticProperty.put(TAG_VISITOR_ID,AdobeAnalytics.getVisitorID());
        if(CommonUtils.isNotificationEnabled(ManUApplication.getInstance())){
            analyticProperty.put("notification_status","Allowed");
        }else {
            analyticProperty.put("notification_status","Denied");
        }
        analyticProperty.put(AnalyticsTag.TAG_PAGE_NAME, "MY UNITED");
        String crdate = DateTimeUtility.getCurrentDateInDateFormat(DateTimeUtility.convertStringToDate(DateTimeUtility.getCurrentDate(),"yyyy-MM-dd'T'HH:mm:ss"),"yyyy-MM-dd'T'HH:mm:ss'Z'");
        analyticProperty.put(AnalyticsTag.TAG_DATETIME, crdate);

        analyticProperty.put(AnalyticsTag.TAG_mDESTINATION_URL, destinationUrl);
        analyticProperty.put(AnalyticsTag.TAG_SEGMENT,segment.toUpperCase());

        // The status is recomputed with the three-way rule (SUBSCRIBER, REGISTERED or "Anonymous")
        // instead of taken from checkIfUserIsSubscriber.
        if (CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity())) {
            if (PaywallDataValidator.getInstance().checkPurchasedSubscription()){
                analyticProperty.put(TAG_mSUBSCRIPTION_STATUS,SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString());
            }else
                analyticProperty.put(TAG_mSUBSCRIPTION_STATUS,Constant.ContentAccessType.REGISTERED.toString());
        }else {
            analyticProperty.put(TAG_mSUBSCRIPTION_STATUS, "Anonymous");
        }

        LoggerUtils.d("UNContentType",".."+analyticProperty);
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(null
                    , AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(), analyticProperty);
        }

    }

    public static void setAirshipCustomEvent(String eventName, String key, String value) {

    }
}
