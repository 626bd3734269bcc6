/*
 * Holds the app's string keys, process-wide mutable statics that screens use to pass flags and
 * data to one another, and string-backed enums used to recognise feed values and deep-link paths.
 * Each valued enum keeps its text in a private field that toString() returns. Most of them add
 * fromStringValue, which delegates to the shared find() scan. The statics are plain fields, so a
 * value set by one screen stays visible to every other until it is overwritten or the process
 * ends.
 */
package com.lanvivex.constants;

import android.content.Intent;

import com.lanvivex.model.myunited.BenefitModel;
import com.lanvivex.model.push.NotificationModal;
import com.lanvivex.model.stickers.StickersDoc;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.SubscriptionCardDoc;
import com.lanvivex.ui.predictions.dialog.PredictionAlertDialog;
import com.lanvivex.ui.stickers.StickerLoginFragment;

import java.util.ArrayList;
import java.util.Set;

/**
 * App-wide keys, shared run-time flags and the string-valued enums the feed and deep links are
 * matched against. Each enum's toString() gives its string form and fromStringValue matches that
 * form case-insensitively (null when nothing matches).
 */
public class Constant {

    // ---- keys (preferences, JSON, intents, token requests) ----
    public static final String ACCESS_TOKEN = "access_token";
    /**
     * This is a key name like ACCESS_TOKEN, not a token itself.
     */
    public static final String ID_TOKEN = "id_token";
    public static final String IDM_UID = "UID";
    public static final String CLIENT_ID = "client_id";
    /**
     * The fixed value paired with the CLIENT_ID key.
     */
    public static final String CLIENT_ID_VALUE = "app_android";
    /**
     * CODE, CODE_VERIFIER, GRANT_TYPE and REDIRECT_URI are parameter names of an OAuth
     * authorization-code token request; code_verifier is the PKCE verifier that matches the
     * earlier challenge.
     */
    public static final String CODE = "code";
    public static final String CODE_VERIFIER = "code_verifier";
    public static final String GRANT_TYPE = "grant_type";
    /**
     * The standard OAuth grant type for exchanging an authorization code.
     */
    public static final String GRANT_TYPE_VALUE = "authorization_code";
    public static final String REDIRECT_URI = "redirect_uri";
    public static final String AFTER_LOGIN_SESSION = "after_login_session";
    public static final String APP_PROCESS_ID = "app_process_id";
    public static final String FROM_BROWSE_FRAGMENT = "from_browse_fragment";
    /**
     * The value stored under FROM_BROWSE_FRAGMENT.
     */
    public static final String FROM_BROWSE_FRAGMENT_VALUE = "browse_fragment";
    public static final String PAYWALL_ALREADY_LOGGED_IN = "paywall_already_logged_in";
    public static final String PLAYER_PREFERENCE = "player_preference";
    public static final String SHOP_MENU_CONTENT_DATA = "shop_menu_content_data";
    public static final String PREDICTION_SCREEN_TO = "prediction_screen_to";
    public static final String CORRECT_SCORE = "correct_score";
    /**
     * The same text as CardType.PODCAST's value.
     */
    public static final String MEDIA_TYPE_PODCAST = "podcast";
    /**
     * Not final, so these limits can change at run time; they start at 3 history entries and 50
     * library entries.
     */
    public static int MAXIMUM_NUMBER_OF_RECORDS_IN_PODCAST_HISTORY_PLAYLIST = 3;
    public static int MAXIMUM_NUMBER_OF_RECORDS_IN_PODCAST_LIBRARY_PLAYLIST = 50;
    /**
     * Mutable, and starts as "en".
     */
    public static String LANGUAGE = "en";

    // ---- run-time state shared between screens ----
    public static boolean isTooltipVisible, shouldShowTooltip = true, shouldCountPageVisit = true, isUnitedNow, isUnitedNowScroll;
    public static boolean subscriptionRequired, isLoginSignUpBtnClicked, isLoginSignFromAppEntry, isLoginSuccess, isMyUnitedLoginFragment;
    public static boolean IS_HEADER_BAR_AUDIO_ISPLAYING, IS_FROM_HEADER_BAR, IS_FROM_NOTIFICATION, IS_HEROCARD_AVAILABLE, IS_MY_LIST, IS_UPSELL_STRIP_CLOSED;
    public static boolean IS_LIVE_AUDIO_MATCH_CENTER_DEEPLINK_CLICK, IS_LIVE_AUDIO_MATCH_CENTER_DEEPLINK_PAGE, IS_LIVE_UNITED_AUDIO_DEEPLINK, IS_LIVE_VIDEO_DEEPLINK;
    public static boolean IS_LOGIN_SUCCESS_FROM_GIGYA_IDENTITYMANAGER, IS_MUTV_SHOW_DEEPLIINK, ISVALIDTAB, SHOP_SCREEN, SHOP_NON_HEROCARD_IS_CAROUSEL_MODEL;
    public static boolean UNITED_HIGHLIGHTS_STORY_ACTIVITY_OPENED, UPSELL_BUTTON_CLICK_CBR_CBS_SUCCESS, FROM_DEEPLINK_SUBS, HOMEACTIVITY_RESTARTED;
    public static boolean FROM_SHOP, FROM_SHOP_CART, FROM_SHOP_DEEPLINK, FROM_SHOP_MENU, FROM_SHOP_SEARCH, FROM_SHOP_WISHLIST, RELOAD_SHOP_WEBVIEW;
    public static boolean TRIGGER_FROM_CREST_ICON, TEAM_GRID_LEGENDS_FLAG, LOGIN_SL_CALL, MUTVSETTINGVISIBLE, MUTVSETTINGREQUIRELOGIN, NATIVE_BACK_BUTTON;
    public static boolean OPEN_EPG_SCHEDULE_ITEM_FROM_PUSH, OPEN_MUTV_AUDIO_DEEPLINK, OPEN_MUTV_VIDEO_DEEPLINK, CALL_DEEPLINK_AFTER_LOGIN;
    public static boolean isHidePredictionTab, isLineupAvailable, isLineupAvailableInMatchCenter, isLineupDeeplink, isMatchStatsAvailable, isMatchStatDeeplink;
    public static boolean isPredictionActivityOpened, isHistogramActivityOpened, isHistogramActivityOpenedForLiveMatch, isExploreScreen, isExplore, isFromHeader;
    public static boolean stickersOrientationChange, stickersLoginClicked, isComingUpCarouselAdapterRefresh, movetoFront, switchTabToUnitedNow;
    public static boolean isArticlePollCard, isSpotlightResponseReceived, isVisitedToFixtures, updatePresentPage, deviceRegistrationAPICallInProgress;
    public static boolean isAppOpenFromBg, isNotificationTapped, isReminderClicked, showCancelDialog, unitedNowLiveVideoClicked, updateButtonTxt, isStoryVideoSeekChanged;
    /**
     * These ints and the long below start at 0 until a screen assigns them.
     */
    public static int APPEARANCE, COOKIES_COUNT, DAILY_STREAK, FAN_LEVEL, DEST_TYPE, PUBLIC_KEY_API_RETRY;
    public static int stickersNumFound, stickersPagePosition, stickersStartPosition;
    public static long SHOP_MENU_API_CALLED_TIME;
    /**
     * These five start with the given text. INTERNET_CHECK and MUTV_PAGE_NOT_REFRESH hold digits
     * as strings, so they compare with equals, not as numbers.
     */
    public static String IS_FROM_HEADER_AUDIO = "", INTERNET_CHECK = "1", MUTV_PAGE_NOT_REFRESH = "0", POLL_ID = "", CALL_DEEPLINK_URL = "";
    /**
     * Only PromoTobeUsed has an initialiser. The other names in this declaration, and every name
     * in the next one, start null, so calling a method on them before assignment throws
     * NullPointerException.
     */
    public static String DEST_TYPE_CTAURL, RAW_ITEM_ID, TAB_NAME_WEBVIEW_TYPE, TAB_NAME_WEBVIEW_URL, SHOP_MENU_API_RESPONSE, PromoTobeUsed = "";
    public static String subscriptionPageUrlTag, subscriptionTagMatchID, storiesDeeplinkCTA, brazePrice, brazeProductID, brazeProductName;
    /**
     * Null until assigned, unlike the lists below that start empty.
     */
    public static Set<String> itemIDCLicked;
    /**
     * Null until a screen stores an intent here.
     */
    public static Intent deeplinkIntent;
    /**
     * Null until set, like ONBOARDING_MODAL below.
     */
    public static BenefitModel.UnitedBenefitsResponse.Grouped.ContenttypeT BENEFIT_MODAL;
    public static BenefitModel.UnitedBenefitsResponse.Grouped.ContenttypeT ONBOARDING_MODAL;
    /**
     * Created eagerly, so it is never null at start.
     */
    public static SubscriptionCardDoc subscriptionCardDoc = new SubscriptionCardDoc();
    public static PredictionAlertDialog alertDialog;
    /**
     * Starts null, whereas stickersDocs on the next line starts as an empty list.
     */
    public static ArrayList<Doc> carouselList;
    public static ArrayList<StickersDoc> stickersDocs = new ArrayList<>();
    public static StickerLoginFragment stickerLoginFragm;
    /**
     * The reference is final but the list contents are mutable: callers add to or clear this list
     * and cannot replace it.
     */
    public static final ArrayList<NotificationModal> NOTIFICATION_MODELS = new ArrayList<>();

    /**
     * Scans values in declaration order and compares the text with each constant's toString(),
     * ignoring case. For example, "Article" and "ARTICLE" both give CardType.ARTICLE. The whole
     * string must match, because there is no trimming or prefix matching.
     */
    private static <E extends Enum<E>> E find(E[] values, String text) {
        if (text != null) {
            for (E e : values) {
                if (text.equalsIgnoreCase(e.toString())) {
                    // The first constant that matches wins.
                    return e;
                }
            }
        }
        // Returns null both when the text is null and when nothing matches, so fromStringValue
        // never throws for unknown text.
        return null;
    }

    /**
     * Content types of the feed documents ("contenttype_t"). The order is fixed: some callers
     * switch on ordinal() (NowHelper, CommonUtils.getBlogCardVarient).
     */
    public enum CardType {
        /**
         * The feed's texts are lower-case words without separators, and each one resolves through
         * find().
         */
        SPOTLIGHT_NOMATCHCARD("nomatchcard"), ARTICLE("article"), FOOTER("footer"), LOAD_MORE("loadmore"), SEARCH_MORE("searchmore"),
        FILTER_VIEW("filterview"), DFP_AD_NEW("dfpad"), VIDEO("video"), GREETINGS("greetings"), IMAGE("image"),
        IMAGE_GALLERY("imagegallery"), UNITED_COMPETITION("unitedcompetition"), QUOTES("quotes"), MATCH_STATS("matchstats"), AUDIO("audio"),
        COLLECTION("collection"), TRIVIA("trivia"), POLL("poll"), SPOTLIGHT_FIXTURE("fixture"), SPOTLIGHT_RESULT("result"),
        LINEUP("lineup"), SPOTLIGHT_TIMER("timer"), SPOTLIGHT_LIVE("live"), MOMENTUM("momentum"), QUIZ_COLLECTION("quizcollection"),
        PODCAST_EPISODE_CAROUSEL("podcastepisodecarousel"), PODCAST_SHOW_CAROUSEL("podcastshowcarousel"), PODCAST_SHOWOFSHOWS_CAROUSEL("podcastshowofshowscarousel"), EPG_SHEDULE("schedule"), COMPETITION_STATS("competitionstats"),
        PODCAST("podcast"), SEASON_STATS("seasonstats"), HISTOGRAM_STAT("histogramstat"), INFLUENCER_STAT("influencerstat"), INFO_GRAPHIC("infographic"),
        CUSTOM_AD("customad"), BLOG_CARD("blog"), BlOG_CAROUSEL("blogcarousel"), FULL_EPIOSDE("fullepisode"), PODCASTAUDIO("podcastaudio"),
        PRINT_PRODUCT("printproduct"), BLOG_MU_GOAL_VARIANT("mugoal"), BLOG_MU_PENALTY_GOAL_VARIANT("mupenaltygoal"), BLOG_OTHER_GOAL_VARIANT("othergoal"), BLOG_OTHER_PENALTY_GOAL_VARIANT("otherpenaltygoal"),
        BLOG_MU_RED_FOUL_VARIANT("muredfoul"), BLOG_O_RED_FOUL_VARIANT("otherredfoul"), BLOG_AUTHOR_VARIANT("author"), BLOG_DEFAULT_VARIANT("default"), BLOG_MU_YELLOW_FOUL_VARIANT("muyellowfoul"),
        BLOG_O_YELLOW_FOUL_VARIANT("otheryellowfoul"), PODCASTVIDEO("podcastvideo"), PODCASTHERO("podcasthero"), STICKERS("stickers"), SEARCH_RELATED_KEYWORDS("searchrelatedkeywords"),
        PLAYER_PROFILE("playerprofile"), MANAGER_PLAYER_PROFILE("managerprofile"), COACH_PLAYER_PROFILE("coachprofile"), ACADEMY_COACH("academycoach"), TIME_LINE("timeline"),
        LIVE_TABLE("livetable"), SCORE("score"), NEWS_BOTTOM_BUTTONS("newsbottombuttons"), LIVESTREAM("livestream"), PODCAST_LIVE_VIDEO("podcastlivevideo"),
        PODCAST_CONTINUE_LISTENING("continuelistening"), UNITEDNOW_HIGHLIGHT_CAROUSEL("unitednowhighlightcarousel"), BRAZE_CARD("brazecard"), COLLECTION_START("collectionstart"), COLLECTION_END("collectionend"),
        VARIANT_CHILD("child"), SOCIAL("social"), FOOTER_SPONSOR("footersponsor"), SEARCH_CAROUSEL("searchcarousel"), SEARCH_SPONSOR("searchsponsor"),
        EXTERNAL_ARTICLE("externalarticle"), SEARCH_RELATED_SEARCH("searchrelatedsearch"), SEARCH_MENU_ITEM("searchmenuitem"), SEARCH_SUB_MENU_ITEM("searchsubmenuitem"), MATCHES_MATCH_DATA("matchdata"),
        MATCHES_TOP_SCORER("matchestopscorer"), TOP_SCORER("topscorer"), TOP_APPEARANCES("topappearances"), MATCH_HIGHLIGHTS("matchhighlights"), GOALKEEPERS("goalkeepers"),
        DEFENDERS("defenders"), MIDFIELDERS("midfielders"), FORWARDS("forwards"), MANAGER("manager"), FORMER_MANAGER("formermanager"),
        FIRST_TEAM_COACH("firstteamcoach"), CHAT("chat"), RESERVE_COACH("reservecoach"), PHYSIO("physio"), QUIZ_QUESTION("quizquestion"),
        DISABLE_UNITED_HIGHLIGHTS("disableunitedhighlights"), INAPP_DISMISSIBLE_MSG("inappdismissible"), INAPP_FORCED_MSG("inappforced"), DAILY_STREAKS("dailystreaks"), DAILY_STREAKS_DIALOG("dailystreaksdialog"),
        DAILY_STREAKS_SCREEN("dailystreaksscreen"), FAN_LEVEL_MILE_STONE("fanlevel"), FAN_LEVEL_MILE_STONE_DIALOG("fanlevelmilestonedialog"), FAN_LEVEL_MILE_STONE_SCREEN("fanlevelscreen"), MATCH_APPEARANCE("matchappearance"),
        /**
         * The last constant. A constant inserted anywhere before it shifts the ordinal of every
         * later one.
         */
        MATCH_APPEARANCE_DIALOG("matchappearancedialog"), APPEARANCE_SCREEN("appearance");

        /**
         * The text as it appears in the feed.
         */
        private final String value;
        CardType(String value) { this.value = value; }
        /**
         * Returns the feed text rather than the constant name: BLOG_CARD prints "blog", while
         * name() still gives "BLOG_CARD".
         */
        @Override public String toString() { return value; }
        /**
         * Matching is whole-string, so "podcast" gives PODCAST, not PODCASTAUDIO or PODCASTVIDEO.
         */
        public static CardType fromStringValue(String text) { return find(values(), text); }
    }

    public enum SponsorLocationType {
        /**
         * Lookups ignore case, so "TabBar" resolves to TAB_BAR.
         */
        CONTENT_TYPE("contenttype"), BLOG_EVENT("blogevent"), FILTER("filter"), INFLUENCER_FORMATION("influencerformation"), PODCAST("podcast"),
        LINEUP("lineup"), NEXTGEN_MATCHSTATS("nextgenmatchstats"), SEASON_PREDICTION("seasonprediction"), LAST_SEASON_PREDICTION("lastseasonprediction"),
        COMPETITION_STATS("competitionstats"), COUNTDOWN_CLOCK("countdownclock"), FOOTER("footer"), HELP("help"), HISTOGRAM("histogram"),
        LEAGUE_TABLE("leaguetable"), MATCH_CLOCK("matchclock"), MATCH_STATS("matchstats"), MYUNITED_PAGE("myunitedpage"), PREDICTION_HOME("predictionhome"),
        PULL_TO_REFRESH("pulltorefresh"), SEARCH_PAGE("searchpage"), SEASON_STATS("seasonstats"), BROWSE_DISCOVER("browsediscover"), CORRECT_SCORE("correctscore"),
        MATCH_PAGE("matchpage"), NEWS_PAGE("newspage"), PAYWALL_SCREEN("paywallscreen"), PREDICTION_FIRST_SCORER("predictionfirstscorer"),
        PREDICTION_LINEUP("predictionlineup"), PREDICTION_MAN_OF_THE_MATCH("predictionmanofthematch"), SPLASH_BOTTOM("splashbottom"), SPLASH_TOP("splashtop"),
        TAB_BAR("tabbar"), VIDEO_PAGE("videopage");

        private final String value;
        SponsorLocationType(String value) { this.value = value; }
        @Override public String toString() { return value; }
        public static SponsorLocationType fromStringValue(String text) { return find(values(), text); }
    }

    /** Values of "contentaccess_t". */
    public enum ContentAccessType {
        /**
         * The values are mixed case, but find ignores case, so "freetoview" gives FREE_TO_VIEW;
         * toString() still returns "FreeToView".
         */
        FREE_TO_VIEW("FreeToView"), REGISTERED("Registered"), ACCOUNT_SUBSCRIPTION("AccountSubscription");

        private final String value;
        ContentAccessType(String value) { this.value = value; }
        @Override public String toString() { return value; }
        public static ContentAccessType fromStringValue(String text) { return find(values(), text); }
    }

    /** Path segments of the club site's deep links (lower case, as the links are compared lower-cased). */
    public enum DeepLinkingPages {
        /**
         * An exact match keeps nested paths apart: "mutv" gives MUTV and "mutv/audio" gives
         * MUTV_AUDIO_TEMPLATE.
         */
        MY_UNITED("myunited"), PREDICTION("predictions"), INFLUENCER("influencer"), HISTOGRAM("histogram"), LINEUP("lineup"), MATCHES("matches"),
        /**
         * Values such as "competition/detail" contain a slash, so the caller has to pass both
         * segments joined.
         */
        HISTORY("history"), MUTV("mutv"), MY_TICKETS("mytickets"), COMPETITION_DETAIL("competition/detail"), MATCH_CENTER("matchcenter"), NEWS("news"),
        SHOP("shop"), SQUIZ_NEW_SEARCH("search"), VIDEOS("videos"), EPG_SCHEDULE_ITEM_TEMPLATE("epg/scheduleitem"), EPG_SCHEDULE_TEMPLATE("epg/schedule"),
        FANS("fans"), LEAGUE_TABLE("tables"), LIVE_STREAM("livestream"), LIVE_STREAM_AUDIO("liveaudio"), LIVE_STREAM_AUDIO_MATCHCENTER("liveaudiomatchcenter"),
        MUTV_AUDIO_TEMPLATE("mutv/audio"), MUTV_LIVE_VIDEO_TEMPLATE("mutv/live"), MYUNITED_SCORE("predictionscore"), PLAYERS_AND_STAFF("players-and-staff"),
        PODCAST("podcast"), PODCASTS("podcasts"), PREDICTION_CORRECTSCORE("correctscore"), PREDICTION_FIRSTSCORER("firstscorer"), PREDICTION_LINEUP("predictionlineup"),
        PREDICTION_MOM("manofthematch"), QUIZ("quiz"), SUBSCRIBE("subscribe"), COMPETITION_FORM("competitionform"), EMAIL_VALIDATION("emailvalidation"),
        MYUNITED_APPEARANCE("appearance"), MYUNITED_APPEARANCE_ALL("appearanceall"), MYUNITED_SCORE_TOTAL("predictionscoretotal"), MY_REWARDS("myrewards"),
        NEWS_DETAIL("news/detail"), PARENT_CONSENT("parentconsent"), PREDICTION_HOME("predictionhome"), PREDICTION_SEASON("seasonprediction"),
        PREDICTION_SEASON_LASTSEASON("seasonprediction/lastseason"), PRINTPRODUCT_DETAIL("printproduct/detail"), STICKERS("stickers"),
        GENERAL_SETTINGS("settings/general"), HELP_CONTACT_US("help/contactus"), HELP_PRIVACY_POLICY("help/privacypolicy"), LANGUAGE("settings/language"),
        LIVE_EVENT("liveevent"), LOGIN("login"), MATCH_ALERTS("settings/matchalerts"), MUTV_MYLIST("mutv/mylist"), MUTV_MYREMINDER("mutv/myreminder"),
        MUTV_MYSAVEDLIST("mutv/mysavedlist"), MUTV_MYWATCHLIST("mutv/mywatchlist"), MUTV_SUBSCRIPTION("mutv/subscription"), MYUNITED_FAVOURITE_PLAYER("favouriteplayer"),
        NOTIFICATIONS("notifications"), OFFICIAL_APP("officialapp"), PLAYERS("players"), PLAYERS_AND_STAFF_DETAIL("players-and-staff/detail"),
        PLAYERS_AND_STAFF_LEGENDS("players-and-staff/legends"), SETTINGS("settings"), SIGNIN("signin"), SIGN_UP("signup"),
        /**
         * The last constant; "unitednow" resolves here, while "settings/unitednowalerts" resolves
         * to UNITEDNOW_ALERTS.
         */
        UNITEDNOW_ALERTS("settings/unitednowalerts"), UNITED_NOW("unitednow");

        private final String value;
        DeepLinkingPages(String value) { this.value = value; }
        @Override public String toString() { return value; }
        public static DeepLinkingPages fromStringValue(String text) { return find(values(), text); }
    }

    /** Feature keys of the configuration's list of features disabled per language. */
    public enum DisabledFeatureKey {
        /**
         * This enum has no fromStringValue; callers compare against toString().
         */
        DFP_ADS("dfpads"), LOGIN("login"), MATCH_ALERTS("matchalerts"), PREDICTIONS("predictions"), CONTEXTUAL_BUTTON("contextualbutton"),
        INBOX("inbox"), PLAYER_PROFILE_VIEW_MORE("playerprofileviewmore"), SEARCH_VIEW("search"), STICKERS("stickers"), VENUE_CITY_NAME("venuecityname");

        private final String value;
        DisabledFeatureKey(String value) { this.value = value; }
        @Override public String toString() { return value; }
    }

    /** Keys of the settings and help menu items. */
    public enum SettingsKey {
        /**
         * Each key resolves by its text, not its name: PRIVACY_PROFILE matches "privacypolicy".
         * GENERAL and GENERAL_SETTINGS have different texts, "general" and "generalsettings".
         */
        ABOUT("about"), ACCESSIBILITY("accessibility"), CATALOGUE("catalogue"), CHANGEEMAILID("changeemailid"), CHANGEPASSWORD("changepassword"),
        CONTACT_US("contactus"), COOKIE_POLICY("cookiepolicy"), EDITPROFILE("editprofile"), FAQS("faqs"), GENERAL("general"),
        GENERALALERTS("generalalerts"), GENERAL_SETTINGS("generalsettings"), HELP("help"), LOGOUT("logout"), MYPROFILESETTINGS("myprofilesettings"),
        NOTIFICATION_SETTINGS("notificationsettings"), OTHERALERTS("otheralerts"), PREFCENTER("prefcenter"), PRIVACY_PROFILE("privacypolicy"),
        RATEAPP("rateapp"), SENDFEEDBACK("sendfeedback"), SOCIAL_ACCOUNTS("socialaccounts"), TERMSANDCONDITION("termsandcondition");

        private final String value;
        SettingsKey(String value) { this.value = value; }
        @Override public String toString() { return value; }
        public static SettingsKey fromStringValue(String text) { return find(values(), text); }
    }

    /** Screen tags; DefaultConfig.getPollingTime picks the poll timing by them. */
    public enum ScreenNames {
        /**
         * The texts equal the names, so toString() and name() agree, and a lookup of "news" still
         * gives NEWS.
         */
        UNITED_NOW("UNITED_NOW"), MATCHES("MATCHES"), FIXTURES("FIXTURES"), TABLES("TABLES"), NEWS("NEWS"), VIDEOS("VIDEOS");

        private final String value;
        ScreenNames(String value) { this.value = value; }
        @Override public String toString() { return value; }
        public static ScreenNames fromStringValue(String text) { return find(values(), text); }
    }

    public enum ProfileType {
        /**
         * This enum has no lookup method; the texts are mixed case.
         */
        MOBILE_APP("MobileApp"), MUTV_APP("MutvApp");

        private final String value;
        ProfileType(String value) { this.value = value; }
        @Override public String toString() { return value; }
    }

    /** Keys of the explore (browse) items. */
    public enum ExploreKey {
        /**
         * Lookups ignore case, so "MyUnited" gives MYUNITED.
         */
        ARTICLE("article"), FIXTURES_TABLES("fixturestables"), HELP("help"), IMAGE("image"), MUTV("mutv"), MYUNITED("myunited"), MY_TICKETS("mytickets"),
        NEWS("news"), NEWVIDEO("newvideo"), PLAYERS("players"), PREDICTIONS("predictions"), SPONSOR("sponsor"), VIDEO("video");

        private final String value;
        ExploreKey(String value) { this.value = value; }
        @Override public String toString() { return value; }
        public static ExploreKey fromStringValue(String text) { return find(values(), text); }
    }

    public enum ExploreType {
        /**
         * This enum has no lookup method; callers compare toString() with the received text.
         */
        NATIVE("native"), HYBRID("hybrid"), WEB("web");

        private final String value;
        ExploreType(String value) { this.value = value; }
        @Override public String toString() { return value; }
    }

    /** Button and card themes. */
    public enum StatsCardTheme {
        /**
         * This enum has only two themes and no lookup method.
         */
        BLACK("black"), WHITE("white");

        private final String value;
        StatsCardTheme(String value) { this.value = value; }
        @Override public String toString() { return value; }
    }

    /**
     * This enum has only toString(), with no lookup.
     */
    public enum RivalAlertTheme {
        SELECTED("selected"), UNSELECTED("unselected");

        private final String value;
        RivalAlertTheme(String value) { this.value = value; }
        @Override public String toString() { return value; }
    }

    public enum CustomAdCardTheme {
        /**
         * A single constant, read through toString().
         */
        STROKE("stroke");

        private final String value;
        CustomAdCardTheme(String value) { this.value = value; }
        @Override public String toString() { return value; }
    }

    /** "scheduletype_t" of the MUTV schedule entries. */
    public enum EpgScheduleType {
        /**
         * This enum has no lookup method.
         */
        LIVE("live"), VOD("vod");

        private final String value;
        EpgScheduleType(String value) { this.value = value; }
        @Override public String toString() { return value; }
    }

    /** Container types of the MUTV hero. */
    public enum HeroType {
        /**
         * "vod" and "vodlive" are separate texts, because callers compare whole strings.
         */
        EPG("epg"), VOD("vod"), VOD_LIVE("vodlive");

        private final String value;
        HeroType(String value) { this.value = value; }
        @Override public String toString() { return value; }
    }

    /** Goal and booking types of the match events ("CardType" of GoalDetailsNBooking). */
    public enum GoalTypeNBooking {
        /**
         * Whole-string matching keeps similar codes apart: "own" gives OWN and "owng" gives OWNG.
         */
        OWN("Own"), OWNG("OwnG"), PENALTY("Penalty"), PENG("PenG"), RED("Red"), SECOND_YELLOW("SecondYellow"), STRAIGHT_RED("StraightRed"), YELLOW("Yellow");

        private final String value;
        GoalTypeNBooking(String value) { this.value = value; }
        @Override public String toString() { return value; }
        public static GoalTypeNBooking fromStringValue(String text) { return find(values(), text); }
    }

    public enum PlayerType {
        /**
         * This enum has no text field, so toString() is the constant name, for example "PLAYER".
         */
        PLAYER, LEGEND, ACADEMY, COACH, MANAGER
    }

    public enum PlayerPosition {
        /**
         * The texts are singular, such as "defender", while CardType uses plural texts such as
         * "defenders".
         */
        GOALKEEPER("goalkeeper"), DEFENDER("defender"), MIDFIELDER("midfielder"), FORWARD("forward"), MANAGER("manager"), COACH("coach"),
        FIRST_TEAM_COACH("firstteamcoach"), ACADEMY_COACH("academycoach"), PHYSIO("physio"), LEGENDS("legends");

        private final String value;
        PlayerPosition(String value) { this.value = value; }
        @Override public String toString() { return value; }
        public static PlayerPosition fromStringValue(String text) { return find(values(), text); }
    }

    public enum BusinessModel {
        /**
         * Lookups ignore case, so "Premium" gives PREMIUM.
         */
        FREEMIUM("freemium"), PREMIUM("premium");

        private final String value;
        BusinessModel(String value) { this.value = value; }
        @Override public String toString() { return value; }
        public static BusinessModel fromStringValue(String text) { return find(values(), text); }
    }

    /** Stats keys of the match highlights. */
    public enum MatchHighlights {
        /**
         * The keys contain underscores; "possession_percentage" resolves to POSSESSION.
         */
        ACCURATEPASS("accurate_pass"), AERIALWON("aerial_won"), POSSESSION("possession_percentage"), SHOTSONTARGET("ontarget_scoring_att"),
        TOTALPASS("total_pass"), TOTALSHOTS("total_scoring_att"), WONTACKLE("won_tackle");

        private final String value;
        MatchHighlights(String value) { this.value = value; }
        @Override public String toString() { return value; }
        public static MatchHighlights fromStringValue(String text) { return find(values(), text); }
    }

    public enum MatchType {
        /**
         * The texts contain spaces, so "1st leg" matches FIRST_LEG while "1stLeg" matches nothing
         * and gives null.
         */
        FIRST_LEG("1st Leg"), SECOND_LEG("2nd Leg"), SECOND_LEG_AWAY_GOAL("2nd Leg Away Goal"), SECOND_LEG_CUP_SHORT("2nd Leg Cup Short");

        private final String value;
        MatchType(String value) { this.value = value; }
        @Override public String toString() { return value; }
        public static MatchType fromStringValue(String text) { return find(values(), text); }
    }

    public enum ResultType {
        /**
         * "PenaltyShootout" and "Penalty Shootout" are both accepted, each by its own constant.
         */
        AGGREGATE("Aggregate"), AWAY_GOALS("AwayGoals"), PENALTYSHOOTOUT("PenaltyShootout"), PENALTY_SHOOTOUT("Penalty Shootout");

        private final String value;
        ResultType(String value) { this.value = value; }
        @Override public String toString() { return value; }
        public static ResultType fromStringValue(String text) { return find(values(), text); }
    }

    /** Group names of the player's season stats. */
    public enum SeasonStat {
        /**
         * "dfpad" is also CardType.DFP_AD_NEW's text, so the same string resolves in both enums.
         */
        ATTACKING("attacking"), DEFENDING("defending"), DFP_AD("dfpad"), GENERAL("general"), GOALKEEPING("goalkeeping"), GOALS("goals"),
        HEADER("header"), PASSING("passing"), POSSESSION("possession"), SAVES("saves"), SHOOTING("shooting");

        private final String value;
        SeasonStat(String value) { this.value = value; }
        @Override public String toString() { return value; }
        public static SeasonStat fromStringValue(String text) { return find(values(), text); }
    }

    /** Stats keys of the shooting group. */
    public enum Shooting {
        /**
         * Lookups ignore case, so "stats_shotsontarget" gives ONTARGET.
         */
        ACCURACY("stats_ShootingAccuracy"), BLOCKEDSHOTS("stats_BlockedShots"), OFFTARGET("stats_ShotsOffTarget"), ONTARGET("stats_ShotsOnTarget"),
        TOTALSHOTS("stats_TotalShots");

        private final String value;
        Shooting(String value) { this.value = value; }
        @Override public String toString() { return value; }
        public static Shooting fromStringValue(String text) { return find(values(), text); }
    }

    /** Stats keys of the general group. */
    public enum GeneralDrawable {
        /**
         * The same stats_ prefix style as Shooting, and matched the same way.
         */
        APPEARANCES("stats_Appearances"), PLAYED("stats_Played"), REDCARD("stats_RedCard"), STARTS("stats_Starts"), SUBOFF("stats_SubOff"),
        SUBON("stats_SubOn"), YELLOWCARD("stats_YellowCard");

        private final String value;
        GeneralDrawable(String value) { this.value = value; }
        @Override public String toString() { return value; }
        public static GeneralDrawable fromStringValue(String text) { return find(values(), text); }
    }

    public enum TeamMomentumStats {
        /**
         * A single constant, with no lookup method.
         */
        STATS_MOMENTUM("stats_Momentum");

        private final String value;
        TeamMomentumStats(String value) { this.value = value; }
        @Override public String toString() { return value; }
    }

    /** Template types of the stats cards. */
    public enum TemplateType {
        /**
         * The texts are compact lower-case words, such as "headtohead4" for STATS_HEAD_TO_HEAD4.
         */
        STATS_SINGLE("single"), STATS_NUMBER_BREAKDOWN("numberbreakdown"), STATS_PERCENTAGE_BREAKDOWN("percentagebreakdown"),
        STATS_HEAD_TO_HEAD_NUMBER("headtoheadnumber"), STATS_HEAD_TO_HEAD_PERCENTAGE("headtoheadpercentage"), STATS_HEAD_TO_HEAD4("headtohead4"),
        STATS_PLAYER_OR_TEAM4("playerorteam4"), STATS_PLAYER_VS_TEAM("playervsteam"), STATS_TOP4("top4");

        private final String value;
        TemplateType(String value) { this.value = value; }
        @Override public String toString() { return value; }
        public static TemplateType fromStringValue(String text) { return find(values(), text); }
    }

    /** Layout types of the match stats cards. */
    public enum LayoutType {
        /**
         * "nograph" resolves to MATCH_STATS_NO_GRAPH.
         */
        MATCH_STATS_BAR("bar"), MATCH_STATS_DONUT("donut"), MATCH_STATS_DOTTED("dotted"), MATCH_STATS_FULL("full"), MATCH_STATS_LINE("line"),
        MATCH_STATS_NO_GRAPH("nograph");

        private final String value;
        LayoutType(String value) { this.value = value; }
        @Override public String toString() { return value; }
        public static LayoutType fromStringValue(String text) { return find(values(), text); }
    }

    public enum MyunitedCarouselType {
        /**
         * These texts also appear in CardType ("article", "image", "video" and others), so one
         * string resolves in either enum.
         */
        ARTICLE("article"), IMAGE("image"), PRINTPRODUCT("printproduct"), UNITED_COMPETITION("unitedcompetition"), VIDEO("video");

        private final String value;
        MyunitedCarouselType(String value) { this.value = value; }
        @Override public String toString() { return value; }
        public static MyunitedCarouselType fromStringValue(String text) { return find(values(), text); }
    }

    /** Screen names the identity web screens report. */
    public enum MyUnitedGigyaScreens {
        /**
         * The screen ids contain hyphens; this enum has no lookup method.
         */
        GIGYA_ACCOUNT_VERIFICATION("gigya-account-verification-screen"), GIGYA_FORGOT_PASSWORD("gigya-forgot-password-screen"),
        GIGYA_LINK_ACCOUNT("gigya-link-account-screen"), GIGYA_LOGIN("gigya-login-screen"), GIGYA_PARENTAL_CONSENT("gigya-parental-consent-screen"),
        GIGYA_PASSWORD_CHANGE_("gigya-password-change-screen"), GIGYA_REGISTER("gigya-register-screen"), GIGYA_REGISTER_COMPLETE("gigya-register-complete-screen"),
        GIGYA_UPDATE_PROFILE("gigya-update-profile-screen"), GIGYA_VERIFICATIONSENT("gigya-verification-sent-screen");

        private final String value;
        MyUnitedGigyaScreens(String value) { this.value = value; }
        @Override public String toString() { return value; }
    }

    public enum InAppMsgAppVersionCondition {
        /**
         * This enum has only toString(), with no lookup.
         */
        EARLIERTHAN("earlierthan"), EQUALTO("equalto"), LATERTHAN("laterthan");

        private final String value;
        InAppMsgAppVersionCondition(String value) { this.value = value; }
        @Override public String toString() { return value; }
    }

    /** Event types of the in-app notifications (as the push event types). */
    public enum InAppNotificationEventTypes {
        /**
         * Most texts equal the names, but BREAKINGNEWS's text is "BreakingNews".
         */
        BREAKINGNEWS("BreakingNews"), FullTime("FullTime"), HalfTime("HalfTime"), RedCard("RedCard");

        private final String value;
        InAppNotificationEventTypes(String value) { this.value = value; }
        @Override public String toString() { return value; }
    }

    public enum NextGenNotificationType {
        /**
         * This enum has no text field, so the string form is the constant name, such as
         * "RivalAlert".
         */
        Histogram, Influencer, MatchCommentary, Poll, RivalAlert
    }

    public enum NextGenNotificationEventTypes {
        /**
         * The names are mixed case, such as MUGoal and VAR, and their string form is exactly the
         * name.
         */
        FullTime, HalfTime, Histogram, Influencer, KickOff, MUGoal, MUOwnGoal, Offside, OppositeGoal, OppositeOwnGoal, Penalty, Poll, RedCard,
        RivalGoal, RivalOwnGoal, RivalResult, SecondYellowCard, Substitute, VAR, YellowCard
    }

    /** Event types of the lineup's match events. */
    public enum MatchEventTypesLineup {
        /**
         * The string forms are the names, such as "SecondYellow".
         */
        Goal, OwnGoal, Penalty, Red, SecondYellow, Yellow
    }

    public enum MatchEventTypeUI {
        /**
         * These three names also appear in MatchEventTypesLineup.
         */
        Goal, Red, Yellow
    }

    /** Content types of the shop items ("contenttype_t"). */
    public enum ShopType {
        /**
         * This enum has only toString(), with no lookup.
         */
        HERO("hero"), PRODUCT("product"), DFP("dfp");

        private final String value;
        ShopType(String value) { this.value = value; }
        @Override public String toString() { return value; }
    }

    /**
     * Card view types (CommonUtils.getCardType) whose sponsor sits on a light background; those
     * marked dark need the dark sponsor icon.
     */
    public enum SponsorSpecialLocations {
        /**
         * Three of the five locations, QUOTES, TRIVIA and POLL, use the dark icon.
         */
        IMAGE(4, false), QUOTES(8, true), TRIVIA(9, true), INFO_GRAPHIC(20, false), POLL(131, true);

        /**
         * The card view type this location is matched on.
         */
        private final int cardType;
        private final boolean darkIcon;
        SponsorSpecialLocations(int cardType, boolean darkIcon) { this.cardType = cardType; this.darkIcon = darkIcon; }

        /**
         * Scans values in declaration order and returns null when no constant has that card type.
         */
        public static SponsorSpecialLocations fromIntValue(int cardType) {
            for (SponsorSpecialLocations location : values()) {
                if (location.cardType == cardType) {
                    return location;
                }
            }
            return null;
        }

        /**
         * For example, 8 gives QUOTES and true, 4 gives IMAGE and false, and a type not listed,
         * such as 5, gives null and then false.
         */
        public static boolean isDarkIconRequired(int cardType) {
            SponsorSpecialLocations location = fromIntValue(cardType);
            return location != null && location.darkIcon;
        }
    }
}
