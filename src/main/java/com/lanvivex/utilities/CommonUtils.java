package com.lanvivex.utilities;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import com.lanvivex.R;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.Constant;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.model.config.WebViewRulesItems;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.fixtures.GoalDetailsNBooking;
import com.lanvivex.model.unitednow.mainlisting.FavouritePlayerFiltersResponse;
import com.lanvivex.model.unitednow.mainlisting.FilterDoc;
import com.lanvivex.model.unitednow.mainlisting.Optacontent;
import com.lanvivex.model.unitednow.mainlisting.PageFilterResponse;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import android.animation.Animator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.model.matchlisting.MatchesDocObject;
import com.lanvivex.model.playerprofile.ImageModel;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.model.unitednow.cards.fixtures.TeamData;
import com.lanvivex.model.unitednow.cards.spotlightlive.PenaltyShot;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.fragment.LiveVideoFragment;
import com.lanvivex.ui.fragment.NowFragment;
import com.lanvivex.ui.quiz.QuizCollectionActivity;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.model.config.SponsorDetailInfo;
import com.lanvivex.model.config.SponsorDocResponse;
import com.lanvivex.model.unitednow.cards.commondata.CategoryTag;
import com.lanvivex.model.unitednow.cards.commondata.DisplayTag;
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop;
import com.lanvivex.model.unitednow.mainlisting.VideoDetails;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.services.AppAlertMsgWorker;
import com.lanvivex.services.AppConfigWorker;
import com.lanvivex.services.AppCookieConsentWorker;
import com.lanvivex.services.AppExploreScreenWorker;
import com.lanvivex.services.AppPollTakenWorker;
import com.lanvivex.ui.activity.LiveVideoPIPActivity;
import com.lanvivex.ui.activity.PaywallActivity;
import com.lanvivex.ui.activity.RegistrationActivity;
import com.lanvivex.ui.fragment.NewsVideoListingMainFragment;
import com.lanvivex.ui.playerprofile.PlayerProfileActivity;
import com.lanvivex.ui.unitednowhighlights.StoriesUnitedNowActivity;
import com.lanvivex.ui.webview.MUInboxWebViewActivity;
import com.lanvivex.ui.webview.MUWebViewActivity;
import com.lanvivex.utilities.glide.GlideUtilities;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ActivityNotFoundException;
import com.lanvivex.managers.analytics.SubscriptionAnalytics;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.preferences.MatchPreferences;
import com.lanvivex.ui.fragment.alert.AlertDialogFragment;
import java.lang.reflect.Field;
import java.util.Date;
import org.json.JSONObject;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Resources;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.managers.helper.MyUnitedScreenHelper;
import com.lanvivex.model.settings.SettingsValue;
import com.lanvivex.model.settings.Value;
import com.lanvivex.model.unitednow.cards.commondata.Emoji;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.preferences.SettingsPreferences;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanvivex.application.Init;
import com.lanvivex.interfaces.GetUserInfoObject;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.helper.MyUnitedSettingsHelper;
import com.lanvivex.managers.screenratio.CardRatio;
import com.lanvivex.model.shop.ShopDoc;
import com.lanvivex.model.stickers.StickersDoc;
import com.lanvivex.ui.activity.SplashScreenActivity;
import com.lanvivex.ui.appalert.AppAlertNotificationDialog;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.lanvivex.customviews.animation.particleAnimation.ParticleView;
import com.lanvivex.customviews.animation.particleAnimation.emitters.Shape;
import com.lanvivex.customviews.animation.particleAnimation.emitters.Size;
import com.lanvivex.managers.deeplink.DeepLink;
import com.lanvivex.managers.velmenix.BrightcovePlayerManager;
import com.lanvivex.model.podcast.PodcastDoc;
import com.lanvivex.ui.activity.CollectionCardActivity;
import com.lanvivex.ui.activity.MatchCenterActivity;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.lanvivex.ui.activity.VideoModalActivity;
import com.lanvivex.ui.appalert.DailyStreaksAppearanceDialog;
import com.lanvivex.ui.podcast.Utils;
import com.lanvivex.ui.podcast.video.PodCastVideoActivity;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import android.os.Looper;
import com.lanvivex.constants.DictionaryKeys;
import com.lanvivex.interfaces.AppAlertDialogListener;
import com.lanvivex.model.config.ContentAccessRulesResponse;
import com.lanvivex.ui.predictions.dialog.PredictionAlertDialog;
import android.webkit.URLUtil;
import com.android.billingclient.api.ProductDetails;
import com.lanvivex.customviews.animation.ExtensionsKt;
import com.lanvivex.managers.analytics.AdobeAnalytics;
import com.lanvivex.model.config.MarketAccessDoc;
import com.lanvivex.model.config.MarketAccessRulesResponse;
import com.lanvivex.model.config.SubscriptionCancelData;
import com.lanvivex.model.config.SubscriptionCancelPlatformName;
import com.lanvivex.model.subscription.PurchasedProductDetails;
import com.lanvivex.model.subscription.SubscriptionEventObj;
import com.lanvivex.preferences.PaywallPreferences;
import android.content.pm.PackageInfo;
import android.view.Gravity;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebView;
import androidx.annotation.ColorInt;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import com.adobe.marketing.mobile.MobileCore;
import com.braze.Braze;
import com.lanvivex.braze.analytics.BrazeAnalytics;
import com.lanvivex.braze.api.Users;
import com.lanvivex.model.config.GalroTroErrorData;
import com.lanvivex.model.gigya.GigyaResponseModel;
import com.lanvivex.model.settings.SettingsDictionary;
import com.lanvivex.model.subscription.SubscriptionPack;
import com.lanvivex.model.subscription.SubscriptionPackInfo;
import com.lanvivex.ui.fragment.settings.MyPreferenceFragment;
import java.util.regex.Matcher;
import com.lanvivex.database.AppDatabase;
import com.lanvivex.database.Converters;
import com.lanvivex.database.DatabaseOperations;
import com.lanvivex.database.entities.UserInfo;
import com.lanvivex.database.entities.podcast.ContentPlayList;
import com.lanvivex.ui.podcast.epgschedule.FollowButtonUpdater;
import com.lanvivex.ui.podcast.epgschedule.FollowingButtonUpdater;
import com.lanvivex.ui.podcast.epgschedule.MyListCommonUpdater;
import com.lanvivex.ui.podcast.epgschedule.MyListOffUpdater;
import com.lanvivex.ui.podcast.epgschedule.PodCastVideoEpisodeFragment;
import com.lanvivex.ui.podcast.epgschedule.RateEmojiUpdater;
import com.lanvivex.ui.podcast.epgschedule.RatedEmojiUpdater;
import com.lanvivex.ui.podcast.epgschedule.StartPodCastSyncOnPodcastAddedKt;
import com.lanvivex.ui.podcast.epgschedule.UpdateMyListInFragmentKt;
import com.mu.muclubapp.databinding.PodcastPlayerBottomLayoutBinding;
import kotlin.jvm.internal.Ref;

/**
 * Every member is static and the constructor is private, so the mutable static fields below are
 * process-wide state shared by every caller of this class.
 */
public final class CommonUtils {
    private static final float BITMAP_SCALE = 0.2F;
    private static final String BLOG_DESCRIPTION = "blog_description";
    private static final String BLOG_HEADING = "blog_heading";
    private static final float BLUR_RADIUS = 1.5F;
    private static final String CATEGORYTAG = "catagorytag";
    private static final String CONTENT_ACCESST = "contentaccessT";
    private static final String DISPLAYTAGMODAL = "displaytagmodel";
    private static final String EMBED_CODE = "embed_code";
    private static final String EMOJI = "emoji";
    private static final String IMAGE_CROP_URL = "image_crop_url";
    private static final String ISAUDIOASSETS = "isaudioasset";
    private static final String ISVIDEOASSETS = "isvideoasset";
    private static final String KEY_VERSION_HANDLED = "upgrade_handled_version";
    private static final String MIN_TARGET_VERSION = "8.133.04";
    private static final String PLAY_HEAD_TIME = "play_head_time";
    private static final String PREFS_NAME = "app_prefs";
    private static final String SELECTED_EMOJI = "selected_emoji";
    private static final String SPONSOR_DETAIL = "sponsor_details";
    /**
     * Screen value of the first web view rule whose expression matched the last URL given to
     * navigationControl; it is reset to null at the start of each call and stays null when no rule
     * matches.
     */
    static String Screen;
    private static final String TAG = CommonUtils.class.getSimpleName();
    private static final String TEASER_TEXT = "teaser";
    private static final String TIME = "time";
    private static final String TRANSCRIPT = "transcript";
    private static final String UPSELL_DATA = "Upsell";
    /**
     * View value of the matched web view rule. openWebView reads it straight after calling
     * navigationControl: only "WebView", in any case, opens the in-app web view, and any other
     * value, including null, sends the URL to a browser chooser.
     */
    static String UrlView;
    private static final String VIDEO_DETAIL = "video_details";
    /**
     * Launch and preview view values of the matched rule; navigationControl sets both of them
     * together with UrlView and Screen, and resets all four to null first.
     */
    static String View_Launch;
    static String View_Preview;
    /**
     * The four cookie fields cache preference values; checkCookieState and addCookieDataToWebview
     * overwrite them on every call, so they only hold what the latest of those calls read.
     */
    private static String consentType;
    private static String cookieConsentTime;
    private static String cookieNonConsentTime;
    /**
     * Milliseconds before the code-challenge flag is cleared after a timer-based login. It starts
     * at 10000 and keeps the last positive value taken from app config in openWebView, so it
     * carries over from one call to the next.
     */
    private static long loginTimerCount = 10000L;
    private static String nonConsentType;
    /**
     * Rules reloaded from AppConfigPreferences on every navigationControl call; their stored order
     * decides which rule wins when several match.
     */
    static ArrayList<WebViewRulesItems> webViewRulesItems;
    /**
     * Mutable sets handed to MyPreferenceFragment when setAgainNotificationValues rebuilds blank
     * Braze notification attributes; being public and static, the same set instances are shared by
     * every caller.
     */
    public static HashSet<String> attributeUnitedNowAlert = new HashSet<>();
    public static HashSet<String> attributeMatchAlert = new HashSet<>();

    /**
     * Private so no instance can be created; all access goes through the static methods.
     */
    private CommonUtils() {

    }

    /**
     * Logs through LoggerUtils.e with the class name appended to a fixed prefix as the tag;
     * nothing is thrown or rethrown, so callers continue after the catch.
     */
    public static void catchException(String className, String exception) {
        LoggerUtils.e("catchException: " + className, exception);
    }

    /**
     * A null or empty message shows nothing. Otherwise the text appears as a BottomDialog of TOAST
     * type, with an empty second text.
     */
    public static void showToast(Context context, String message) {
        if (!TextUtils.isEmpty(message)) {
            BottomDialog.showDialog(context, BottomDialog.ErrorType.TOAST, message, "");
        }
    }

    /**
     * The context is cast to Activity, so an application or service context throws
     * ClassCastException. A null context returns Surface.ROTATION_0, which is 0 and so equals
     * neither Configuration.ORIENTATION_PORTRAIT nor ORIENTATION_LANDSCAPE; callers comparing
     * against those constants then see neither orientation.
     */
    public static int getScreenOrientation(Context context) {
        int orientation = Surface.ROTATION_0;
        if (context != null) {
            // portrait when the display is narrower than it is tall
            final Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
            Point deviceWidthHeight = new Point();
            display.getSize(deviceWidthHeight);
            // A square display, with width equal to height, counts as landscape. Example: 1080 x
            // 2340 reads as portrait and 2340 x 1080 as landscape.
            if (deviceWidthHeight.x < deviceWidthHeight.y) {
                orientation = Configuration.ORIENTATION_PORTRAIT;
            } else {
                orientation = Configuration.ORIENTATION_LANDSCAPE;
            }
            return orientation;
        }
        return orientation;
    }

    /**
     * Returns the whole message with one bold span. The span is skipped when start or end is
     * negative, which lets callers pass an indexOf result straight in. setSpan itself throws
     * IndexOutOfBoundsException when end passes the text length or start is after end. Example:
     * "Hello world" with 0 and 5 bolds "Hello".
     */
    public static SpannableStringBuilder getBoldText(String originalMsg, int start, int end) {
        SpannableStringBuilder str = new SpannableStringBuilder(originalMsg);

        if (end >= 0 && start >= 0) {
            str.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return str;
    }

    /**
     * Sizes a square card so three fit across on tablets or in landscape and two on a phone in
     * portrait. Each column takes two between-card margins, so the space removed is
     * containerMargin plus two margins per column. Example on a phone: screen 1080, container 40,
     * between 10 gives (1080 - (40 + 40)) / 2 = 500; with three columns (1080 - (40 + 60)) / 3 =
     * 326 after integer division. Height and width both get that value.
     */
    public static void setEqualRatioCard(Context context, ViewGroup.LayoutParams layoutParams, int containerMargin) {
        int screenWidth = DeviceUtility.getDeviceWidth(context);
        int betweenCardMargin = (int) context.getResources().getDimension(R.dimen.card_between_margin);
        if (context.getResources().getBoolean(R.bool.isTablet) || getScreenOrientation(context) == Configuration.ORIENTATION_LANDSCAPE) {
            int width = (screenWidth - (containerMargin + 3 * betweenCardMargin + 3 * betweenCardMargin)) / 3;
            layoutParams.height = width;
            layoutParams.width = width;
        } else {
            int width = (screenWidth - (containerMargin + 2 * betweenCardMargin + 2 * betweenCardMargin)) / 2;
            layoutParams.height = width;
            layoutParams.width = width;
        }
    }

    /**
     * To fetch (filter) card type from the card variant (string type)
     *
     * @param sardtype:Type of card
     * @param variantname:Type of cardType....ex parent/child
     * @return card type id
     */
    public static int getCardType(@Nullable String sardtype, String variantname) {
        // Maps a content type string to the int view-type id used elsewhere in this class, for
        // example by isValidViewTypeForSubscription and setCardClickAnalyticsTrack. Null, empty or
        // unknown strings, and enum values with no case, give -1. Four groups have a child
        // variant, chosen when variantname equals VARIANT_CHILD's string ignoring case: article
        // and united competition 1 or 35, external article 2 or 50, print product 17 or 49, video
        // and audio 33 or 34. Several types share one id, such as every stats type giving 21.
        if (TextUtils.isEmpty(sardtype)) {
            return -1;
        }
        Constant.CardType cardType = Constant.CardType.fromStringValue(sardtype);
        if (cardType == null) {
            return -1;
        }
        switch (cardType) {
            case ARTICLE:
            case UNITED_COMPETITION:
                if (variantname != null && variantname.equalsIgnoreCase(Constant.CardType.VARIANT_CHILD.toString())) {
                    return 35;
                }
                return 1;
            case EXTERNAL_ARTICLE:
                if (variantname != null && variantname.equalsIgnoreCase(Constant.CardType.VARIANT_CHILD.toString())) {
                    return 50;
                }
                return 2;
            case IMAGE_GALLERY:
                return 5;
            case COLLECTION:
                return 16;
            case PRINT_PRODUCT:
                if (variantname != null && variantname.equalsIgnoreCase(Constant.CardType.VARIANT_CHILD.toString())) {
                    return 49;
                }
                return 17;
            case NEWS_BOTTOM_BUTTONS:
                return 105;
            case VIDEO:
            case AUDIO:
                if (variantname != null && variantname.equalsIgnoreCase(Constant.CardType.VARIANT_CHILD.toString())) {
                    return 34;
                }
                return 33;
            case PODCAST:
                return 63;
            case IMAGE:
                return 4;
            case QUOTES:
                return 8;
            case TRIVIA:
                return 9;
            case POLL:
                return 131;
            case LIVE_TABLE:
                return 13;
            case TIME_LINE:
                return 14;
            case LINEUP:
                return 15;
            case SCORE:
                return 18;
            case FILTER_VIEW:
                return 433;
            case CHAT:
                return 19;
            case INFO_GRAPHIC:
                return 20;
            case INFLUENCER_STAT:
            case HISTOGRAM_STAT:
            case MATCH_STATS:
            case COMPETITION_STATS:
            case SEASON_STATS:
                return 21;
            case PLAYER_PROFILE:
            case MANAGER_PLAYER_PROFILE:
            case COACH_PLAYER_PROFILE:
                return 12;
            case SPOTLIGHT_FIXTURE:
                return 36;
            case SPOTLIGHT_RESULT:
                return 39;
            case SPOTLIGHT_TIMER:
                return 37;
            case SPOTLIGHT_LIVE:
                return 38;
            case BLOG_OTHER_GOAL_VARIANT:
            case BLOG_OTHER_PENALTY_GOAL_VARIANT:
                return 44;
            case BLOG_MU_GOAL_VARIANT:
            case BLOG_MU_PENALTY_GOAL_VARIANT:
                return 43;
            case BLOG_MU_RED_FOUL_VARIANT:
            case BLOG_O_RED_FOUL_VARIANT:
            case BLOG_O_YELLOW_FOUL_VARIANT:
            case BLOG_MU_YELLOW_FOUL_VARIANT:
                return 45;
            case BLOG_AUTHOR_VARIANT:
                return 46;
            case BLOG_CARD:
            case BlOG_CAROUSEL:
                return 111;
            case LIVESTREAM:
                return 172;
            case QUIZ_COLLECTION:
                return 60;
            case PODCAST_SHOW_CAROUSEL:
                return 189;
            case PODCAST_SHOWOFSHOWS_CAROUSEL:
                return 190;
            case EPG_SHEDULE:
                return 194;
            default:
                return -1;
        }
    }

    /**
     * Chooses the blog card layout id. Outside a carousel the asset flags decide first, in this
     * order: audio or video gives 109 and image gives 100. Otherwise the blog variant string
     * decides; a null variant gives -1 and an unknown string falls back to BLOG_DEFAULT_VARIANT.
     * blogData must not be null.
     */
    public static int getBlogCardVarient(Doc blogData, boolean isCarousel) {
        //check for audio,video,image type blog
        if (blogData.isAudioAsset() && !isCarousel) {
            return 109;
        } else if (blogData.isVideoAssest() && !isCarousel) {
            return 109;
        } else if (blogData.isImageAssest() && !isCarousel) {
            return 100;
        }
        String sardtype = blogData.getBlogVariant();
        if (sardtype != null) {
            Constant.CardType cardType = Constant.CardType.fromStringValue(sardtype);
            if (cardType == null) {
                cardType = Constant.CardType.BLOG_DEFAULT_VARIANT;
            }
            // cases are CardType ordinals
            switch (cardType.ordinal()) {
                // Because the cases are ordinals, adding, removing or reordering constants in
                // Constant.CardType changes which id each variant gets. Ordinal 52 and every
                // ordinal not listed give 45.
                case 47:
                    return 46;
                case 43:
                case 44:
                    return 44;
                case 41:
                case 42:
                    return 43;
                case 48:
                    return 56;
                case 51:
                    return 42;
                case 52:
                default:
                    return 45;
            }
        }
        return -1;
    }

    /**
     * This method is used to format the image url.
     *
     * @param imageUrl image name
     * @return The image url in formatted way.
     */
    public static String getHttpImageUrl(String imageUrl) {
        // Returns "" for null. A URL that already contains the base image URL or starts with the
        // base protocol is returned unchanged and logged. A protocol-relative value such as
        // "//host/a.png" gets only the protocol prefix; any other value, such as "a.png" or
        // "/0/a.png", gets the whole base image URL in front, with no slash added or removed
        // between them.
        if (imageUrl != null) {
            if (imageUrl.contains(MUAppConfig.INSTANCE.getBASE_IMAGE_URL()) || imageUrl.startsWith(MUAppConfig.INSTANCE.getBASE_IMAGE_PROTOCOL())) {
                Log.d("IMAGEURLSTRING", "IMAGEURLSTRING" + imageUrl);
                return imageUrl;
            }

            if (imageUrl.startsWith("//")) {
                return MUAppConfig.INSTANCE.getBASE_IMAGE_PROTOCOL() + imageUrl;
            }

            return MUAppConfig.INSTANCE.getBASE_IMAGE_URL() + imageUrl;
        }
        return "";
    }

    /**
     * This method is used to fetch bitmap from image url
     *
     * @param imageUrl image name
     * @return Bitmap
     */
    public static Bitmap getBitmapfromUrl(String imageUrl) {
        // Blocking download, so it must run off the main thread; on the main thread Android throws
        // NetworkOnMainThreadException, which the catch below turns into a null result. Every
        // failure, including a malformed URL, an HTTP error status or data BitmapFactory cannot
        // decode, returns null. The input stream is closed by try-with-resources and the
        // connection is disconnected in finally on every path.
        Bitmap bitmap = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(imageUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(input);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return bitmap;
    }

    /**
     * method is to get the period abbrevation
     */
    public static String getPeriodAbbrevForFrontEnd(Context context, String period, boolean isMatchlisting) {
        // Compares the raw period with string resources, ignoring case, in this order: second-half
        // extra, overtime extra, the pending group (first half, before kick-off, pre-game,
        // half-time), then penalties. Any other value, including second half and full time, gives
        // "". A null period throws NullPointerException, since it is used before any check.
        if (period.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_2nd_half_extra))) {
            return context.getResources().getString(R.string.frontEnd_2nd_half_extra_abb);
        } else if (period.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_overtime_extra))) {
            return context.getResources().getString(R.string.frontEnd_overtime_extra_abb);
        } else if (period.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_first_half))
                || period.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_Before_Kick_off))
                || period.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_pre_game))
                || period.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_half_time))) {
            return context.getResources().getString(R.string.matchescard_pending_abbr);
        } else if (period.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_penalties))
                || period.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_penalties_extra))) {
            return context.getResources().getString(R.string.penalties);
        } else {
            return "";
        }
    }

    /**
     * Turns a match period into its short label. A null context or period gives "". The value is
     * trimmed and lowercased first; the comparisons ignore case anyway, so the trim is what lets
     * padded values match. Penalties are checked before every other period, and unmatched values
     * give "". Callers in this class treat an all-digit result as the period's nominal last minute
     * and compare the running clock with it.
     */
    public static String getPeriodAbbrev(Context context, String period) {
        if (context == null || period == null)
            return "";
        String quarters = period.toLowerCase().trim();
        if (quarters.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_penalties))
                || quarters.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_penalties_extra))) {
            return context.getResources().getString(R.string.penalties);
        } else if (quarters.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_2nd_half_extra))) {
            return context.getResources().getString(R.string.frontEnd_2nd_half_extra_abb);
        } else if (quarters.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_overtime_extra))) {
            return context.getResources().getString(R.string.frontEnd_overtime_extra_abb);
        } else if (quarters.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_first_half))
                || quarters.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_pre_game))
                || quarters.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_Before_Kick_off))
                || quarters.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_half_time))) {
            return context.getResources().getString(R.string.matchescard_pending_abbr);
        } else if (quarters.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_second_half))) {
            return context.getResources().getString(R.string.frontEnd_second_half_abb);
        } else if (quarters.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_first_half_extra))) {
            return context.getResources().getString(R.string.frontEnd_first_half_extra_abb);

        } else if (quarters.equalsIgnoreCase(context.getResources().getString(R.string.frontEnd_full_time))) {
            return context.getResources().getString(R.string.frontEnd_full_time_abb);
        } else if (quarters.equalsIgnoreCase(context.getResources().getString(R.string.str_et))) {
            return context.getResources().getString(R.string.frontEnd_overtime_abb);
        } else if (quarters.equalsIgnoreCase(context.getString(R.string.str_sec_half))) {
            return "";
        } else {
            return "";
        }
    }


    /**
     * Builds the clock label for a spotlight card. With an all-digit label the clock minute is
     * compared with it: a clock past the label shows the label plus the extra minutes, otherwise
     * the clock alone. Example: label "90" with time 93 gives "90+3", with time 67 it gives "67".
     * A negative time gives "", and a label that fails to parse gives "" through the catch.
     */
    public static String getSpotlightMatchPeriodTime(final Context context,
                                                     final GoalDetailsNBooking optacontent) {
        String periodtime;
        String finalPeriodTime = "";
        int timerMinutes = 0;
        if (optacontent == null)
            return "";
        // An empty, non-numeric or before-kick-off label is returned as it is, without any clock
        // value.
        periodtime = getPeriodAbbrev(context, optacontent.getMatchPeriod());
        // isDigitsOnly returns true for "", so the isEmpty test has to come first to keep an empty
        // label out of the numeric branch.
        if (TextUtils.isEmpty(periodtime) || !TextUtils.isDigitsOnly(periodtime) ||
                (periodtime != null && periodtime.equals(context.getResources().getString(R.string.before_kick_off)))) {
            finalPeriodTime = periodtime;
        } else {
            timerMinutes = optacontent.getTime();
            if (timerMinutes < 0) {
                return "";
            }
            try {
                if (Integer.parseInt(periodtime) < timerMinutes) {
                    int extTime = timerMinutes - Integer.parseInt(periodtime);
                    finalPeriodTime = periodtime + "+" + extTime;
                } else {
                    finalPeriodTime = "" + optacontent.getTime();
                }
            } catch (NumberFormatException e) {
                finalPeriodTime = "";
            }
        }
        return finalPeriodTime;
    }

    /**
     * This method is to get the period with time for the match stats
     */
    public static String getMatchStatPeriodTime(final Context context,
                                                final Doc optacontent) {
        // Same decision as the spotlight version, but the text adds " mins": label "90" with stat
        // minutes "93" gives "90 mins +3", and "67" gives "67 mins". There is no try/catch here,
        // so a non-numeric minute string throws NumberFormatException to the caller.
        String periodtime;
        String finalPeriodTime = "";
        periodtime = getPeriodAbbrev(context, optacontent.getMatchPeriod());
        if (periodtime == null || periodtime.isEmpty() || !TextUtils.isDigitsOnly(periodtime) ||
                (periodtime != null && periodtime.equals(context.getResources().getString(R.string.before_kick_off)))) {
            finalPeriodTime = periodtime;

        } else {
            int timerMinutes = Integer.parseInt(optacontent.getMatchminutesStat());
            if (Integer.parseInt(periodtime) < timerMinutes) {
                int extraMin = timerMinutes - Integer.parseInt(periodtime);
                finalPeriodTime = periodtime + " mins +" + extraMin;
            } else {
                finalPeriodTime = optacontent.getMatchminutesStat() + " mins";
            }


        }
        return finalPeriodTime;
    }

    /**
     * Label for an Optacontent clock. Any remaining seconds round the minute up, so 44:10 counts
     * as 45. With an all-digit label the result is "<label> +<extra>" when the clock is past it,
     * else the minute padded to two digits: label "45" with 46:00 gives "45 +1", with 44:10 gives
     * "45", and 7:00 gives "07".
     */
    public static String getPeriodTime(Context context, Optacontent optacontent) {
        String periodtime;
        String finalPeriodTime = "";
        int timerMinutes;
        // PERIOD or PERIOD_ABBR
        periodtime = getPeriodAbbrev(context, optacontent.getPeriod());
        // isDigitsOnly("") is true, so an empty label reaches the else branch; there the isEmpty
        // test sends it to the padded-minute result instead of parseInt.
        if (!TextUtils.isDigitsOnly(periodtime) || (periodtime != null && periodtime.equals(context.getResources().getString(R.string.before_kick_off)))) {
            finalPeriodTime = periodtime;
        } else {
            timerMinutes = optacontent.getTimerMinutes();
            if (optacontent.getTimerSeconds() > 0) {
                timerMinutes++;
            }

            if (!periodtime.isEmpty() && Integer.parseInt(periodtime) < timerMinutes) {
                int extTime = timerMinutes - Integer.parseInt(periodtime);
                finalPeriodTime = periodtime + " +" + extTime;
            } else {
                finalPeriodTime = timerMinutes + "";
                finalPeriodTime = new DecimalFormat("00").format(Integer.parseInt(finalPeriodTime));
            }


        }
        return finalPeriodTime;
    }


    /**
     * Draws the bitmap on a square canvas three pixels wider than its shorter side, offset so its
     * bottom-right corner meets the canvas's bottom-right corner; a taller or wider source loses a
     * strip at the top or left. A white ring with a six-pixel stroke is drawn on a circle whose
     * radius is about half the canvas, so roughly half the stroke falls outside the canvas.
     * Example: a 100 x 120 bitmap gives a 103 x 103 canvas with the bitmap drawn at (3, -17).
     */
    public static RoundedBitmapDrawable renderPlayerHeadShot(Context context, Bitmap bitmap) {

        //define output sizes
        int dstWidth = bitmap.getWidth();
        int dstHeight = bitmap.getHeight();
        int size = Math.min(dstWidth, dstHeight);
        int borderOffset = 3;
        // create a bitmap for the result circleBitmap
        Bitmap output = Bitmap.createBitmap(size + borderOffset, size + borderOffset, Bitmap.Config.ARGB_8888);

        // create a canvas to draw with
        Canvas canvas = new Canvas(output);
        canvas.drawBitmap(bitmap, size + borderOffset - dstWidth, size + borderOffset - dstHeight, null);
        //draw border
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderOffset * 2);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(canvas.getWidth() / 2, canvas.getWidth() / 2, (size + borderOffset) / 2, paint);
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), output);


        // setCircular clips the drawable to a circle when drawn, which hides the square corners of
        // the canvas.
        roundedBitmapDrawable.setCircular(true);
        return roundedBitmapDrawable;
    }

    public static void sortFilterListBySortOrderId(ArrayList<FilterDoc> mDoclist){
        // Collections.sort is stable, so docs that compare equal keep their response order. A doc
        // with an empty sort order sorts after every numbered doc. A non-numeric sort order ends
        // the sort with IllegalArgumentException.
        Collections.sort(mDoclist, (word1, word2) -> {
            try {
                boolean empty1 = TextUtils.isEmpty(word1.getmSortOrder());
                boolean empty2 = TextUtils.isEmpty(word2.getmSortOrder());
                if (!empty1 && !empty2) {
                    // Both orders are parsed as ints, so "9" sorts before "10", unlike plain
                    // string order.
                    return Integer.valueOf(Integer.parseInt(word1.getmSortOrder())).compareTo(Integer.parseInt(word2.getmSortOrder()));
                } else {
                    // Boolean.compare ranks false before true, and two empty orders compare equal.
                    return Boolean.compare(empty1, empty2);
                }
            } catch (Exception e) {
                throw new IllegalArgumentException(e);
            }
        });
    }

    /**
     * Turns a flat filter response into top-level filters with their children attached, appending
     * to the caller's mPageFilterList and returning that same list. The response's doc list is
     * sorted in place first. For each parent with children, every doc whose parent id equals the
     * parent's raw item id, ignoring case, becomes a child: it joins the parent's sub-filter list,
     * is removed from mPageFilterList in case it was appended earlier as top-level, and is flagged
     * so the outer loop skips it. A null response or empty doc list returns null and leaves the
     * caller's list untouched.
     */
    public static ArrayList<FilterDoc> getFilterList(PageFilterResponse.FilterResponse mFilterResponse,ArrayList<FilterDoc> mPageFilterList) {
        if (mFilterResponse != null) {
            ArrayList<com.lanvivex.model.unitednow.mainlisting.FilterDoc> mDoclist = (ArrayList<FilterDoc>) mFilterResponse.getDocs();
            if (mDoclist != null && mDoclist.size() > 0) {
                CommonUtils.sortFilterListBySortOrderId(mDoclist);
                for (FilterDoc filterdoc : mDoclist) {
                    // The sub-filter flag stays set on the doc objects, so a doc marked as a child
                    // in an earlier call is skipped here as well.
                    if (filterdoc != null && !filterdoc.isSubFilter()) { // filter only parent filter
                        if (filterdoc.getHaschildrenB() != null && filterdoc.getHaschildrenB()) {
                            String mRowId = filterdoc.getRawitemidS();
                            ArrayList<com.lanvivex.model.unitednow.mainlisting.FilterDoc> mFilterList = new ArrayList<>();

                            if (mRowId != null && !mRowId.isEmpty()) {

                                for (com.lanvivex.model.unitednow.mainlisting.FilterDoc subfilers : mDoclist) {  // fetch all child list

                                    String childId = subfilers.getParent();
                                    if (childId != null && !childId.isEmpty() && mRowId.equalsIgnoreCase(childId)) {
                                        mFilterList.add(subfilers);
                                        // Sorting can place a child before its parent when its
                                        // order number is lower; the child is then first appended
                                        // as top-level and is taken back out here once its parent
                                        // is reached.
                                        mPageFilterList.remove(subfilers);
                                        subfilers.setSubFilter(true);
                                    }
                                }
                            }

                            if (mFilterList.size() > 0) {  // set the lit of subfilter in the parent
                                filterdoc.setSubFilters(mFilterList);
                            }
                        }

                        // Parents without children, or without a raw item id, are still appended,
                        // just with no sub-filters.
                        mPageFilterList.add(filterdoc);  // add in seperate page filter List
                    }

                }
                if (mPageFilterList != null) {
                    return mPageFilterList;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * Same steps as getFilterList, applied to the docs of a favourite-player filter response: sort
     * in place, attach children to their parents, and return the caller's list, or null when there
     * are no docs.
     */
    public static ArrayList<FilterDoc> getFavouriteFilterList(FavouritePlayerFiltersResponse.FilterResponse mFilterResponse,ArrayList<FilterDoc> mPageFilterList) {
        if (mFilterResponse != null) {
            ArrayList<com.lanvivex.model.unitednow.mainlisting.FilterDoc> mDoclist = (ArrayList<FilterDoc>) mFilterResponse.getDocs();
            if (mDoclist != null && mDoclist.size() > 0) {
                CommonUtils.sortFilterListBySortOrderId(mDoclist);
                for (FilterDoc filterdoc : mDoclist) {
                    if (filterdoc != null && !filterdoc.isSubFilter()) { // filter only parent filter
                        if (filterdoc.getHaschildrenB() != null && filterdoc.getHaschildrenB()) {
                            String mRowId = filterdoc.getRawitemidS();
                            ArrayList<com.lanvivex.model.unitednow.mainlisting.FilterDoc> mFilterList = new ArrayList<>();

                            if (mRowId != null && !mRowId.isEmpty()) {

                                for (com.lanvivex.model.unitednow.mainlisting.FilterDoc subfilers : mDoclist) {  // fetch all child list

                                    String childId = subfilers.getParent();
                                    if (childId != null && !childId.isEmpty() && mRowId.equalsIgnoreCase(childId)) {
                                        mFilterList.add(subfilers);
                                        mPageFilterList.remove(subfilers);
                                        subfilers.setSubFilter(true);
                                    }
                                }
                            }

                            if (mFilterList.size() > 0) {  // set the lit of subfilter in the parent
                                filterdoc.setSubFilters(mFilterList);
                            }
                        }

                        mPageFilterList.add(filterdoc);  // add in seperate page filter List
                    }

                }
                if (mPageFilterList != null) {
                    return mPageFilterList;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * Joins the page filter values with "_", turns every comma into "_", then URL-encodes the
     * result as UTF-8, which writes spaces as "+". Example: ["a b", "c,d"] gives "a b_c_d" and
     * then "a+b_c_d". A null doc or null list gives ""; if encoding throws, the joined text is
     * returned unencoded.
     */
    public static String getTabURLValue(FilterDoc mFilterdoc){
        String mFilterResult = "";
        if (mFilterdoc != null) {
            List<String> mPageKeyTitleList=mFilterdoc.getPagefilterSm();
            if (mPageKeyTitleList != null) {
                mFilterResult = TextUtils.join("_", mPageKeyTitleList);
                mFilterResult = mFilterResult.replaceAll(",", "_");
                try {
                    mFilterResult = URLEncoder.encode(mFilterResult, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    LoggerUtils.d("ongettingtaburlvalue "+e.getMessage());
                }
            }
        }
        return mFilterResult;
    }

    /**
     * Returns a new Doc that carries only ad slot sizes. Tablets use 970x90 in landscape when the
     * player is visible and 970x250 when it is not, and always 728x90 in portrait. Phones use
     * 320x50 in both orientations when the player is visible, otherwise 300x250. The tablet flag
     * comes from the application resources, not from mContext.
     */
    public static Doc getDFPAdDocObj(Context mContext, boolean isPlayerVisible) {
        Doc docData = new Doc();
        boolean isTablet = ManUApplication.sInstance.getResources().getBoolean(R.bool.isTablet);
        if (isTablet) {
            if (isPlayerVisible){
                docData.setScreenSizeLandscape("970x90");
            }else{
                docData.setScreenSizeLandscape("970x250");
            }
            docData.setScreenSizePortrait("728x90");

        } else {
            if (isPlayerVisible) {
                docData.setScreenSizeLandscape("320x50");
                docData.setScreenSizePortrait("320x50");
            }else{
                docData.setScreenSizeLandscape("300x250");
                docData.setScreenSizePortrait("300x250");
            }
        }
        return docData;
    }


    /**
     * Pulls one image URL out of several shapes of value. A String is returned as it is. A map is
     * scanned key by key, skipping "small"; the first other key decides: a String value is
     * returned, otherwise the value is read as a nested map and its "medium" entry is returned,
     * which may be null. Which key comes first follows the map's own iteration order. An empty
     * map, a map holding only "small", and values of other types return null.
     */
    public static String getImageValue(Object mapData) {
        String imageUrl = null;

        if (mapData instanceof String) {
            imageUrl = (String) mapData;
            return imageUrl;
        }

        try {
            // Any non-map value throws ClassCastException here; the catch logs it and the
            // ImageModel and TeamImage checks below then get their turn.
            Map<String, Object> map = (Map<String, Object>) mapData;
            Set<String> set = map.keySet();
            for (String sizeKey : set) {
                if (sizeKey.equalsIgnoreCase("small")) {
                    continue;
                }

                Object sizeData = map.get(sizeKey);
                if (sizeData instanceof String) {
                    return (String) sizeData;
                } else {
                    Map<String, Object> sizeMapData = (Map<String, Object>) sizeData;
                    return (String) sizeMapData.get("medium");
                }

            }
        } catch (Exception e) {
            LoggerUtils.d("CommontUtils: ", "exception:" + e.getMessage());
        }

        if (mapData instanceof ImageModel) {
            ImageModel mImageModel = (ImageModel) mapData;
            // Prefers img1x and falls back to the original image when img1x is null.
            if (mImageModel.getImg1x() != null && mImageModel.getImg1x() instanceof String) {
                return mImageModel.getImg1x();
            } else if (mImageModel.getOriginal() != null && mImageModel.getOriginal() instanceof String) {
                return mImageModel.getOriginal();
            }
        }

        if (mapData instanceof MatchesDocObject.TeamImage) {
            MatchesDocObject.TeamImage teamImage = (MatchesDocObject.TeamImage) mapData;
            if (null != teamImage.img1x) {
                return teamImage.img1x;
            }
        }

        return imageUrl;
    }

    /**
     * Keeps only ASCII letters and returns them lowercased, for example "Man. Utd 1878" becomes
     * "lanvivex". Null or empty input gives "".
     */
    public static String removeAllTheSymbolsAndSpace(String teamName) {
        if (null != teamName && !teamName.equals("")) {
            // The class keeps ASCII letters and spaces, and the following replace removes the
            // spaces. Example: "Ab-c 12" becomes "Abc " and then "Abc", lowercased to "abc".
            Pattern pattern = Pattern.compile("[^a-z A-Z]");
            String text = pattern.matcher(teamName).replaceAll("");
            text = text.replace(" ", "");
            return text.toLowerCase();
        } else {
            return "";
        }

    }

    /**
     * Uses defaultPadding as the top value and 0 for the other sides; the six-argument overload
     * applies them.
     */
    public static void setStatusBarPadding(final Context mContext, final View view, int defaultPadding) {
        if (view == null) {
            return;
        }

        setStatusBarPadding(mContext, view, 0, defaultPadding, 0, 0);
    }

    /**
     * Each value goes through DeviceUtility.getPxToDp, and the top value also gets the status bar
     * height added. setPadding replaces the view's padding, so calling this again does not stack
     * the status bar height. A null view is ignored.
     */
    public static void setStatusBarPadding(final Context mContext, final View view, int left, int top, int right, int bottom) {
        if (view == null) {
            return;
        }

        view.setPadding(
                DeviceUtility.getPxToDp(mContext, left),
                DeviceUtility.getStatusBarHeight(mContext) + DeviceUtility.getPxToDp(mContext, top),
                DeviceUtility.getPxToDp(mContext, right),
                DeviceUtility.getPxToDp(mContext, bottom));
    }

    /**
     * Only one colour is given, so the spinner keeps that colour while refreshing.
     */
    public static void updateSwipeRefreshIconColor(SwipeRefreshLayout mSwiperefreshLayout) {
        if (mSwiperefreshLayout != null) {
            mSwiperefreshLayout.setColorSchemeResources(R.color.swipe_refresh_color1);
        }
    }





    /**
     * Reports only whether touch exploration is on, not whether any accessibility service is
     * running. A null context gives false.
     */
    public static boolean isAccessibilityEnabled(Context context) {
        if (context != null) {
            AccessibilityManager mAccessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            return mAccessibilityManager.isTouchExplorationEnabled();
        }

        return false;
    }

    // id is the match period status: 1..8 run from the first half to the end of extra time
    public static String getMatchTime(long time, int id) {
        StringBuilder matchTime;
        switch (id) {
            // Running periods cap the count at the period's nominal end and show the rest as
            // stoppage time: id 1 with 44 gives "44 MINS", and with 47 it shows 45 MINS plus 2.
            case 1:
                if (time <= 45) {
                    matchTime = new StringBuilder().append(time);
                    matchTime.append(" MINS");
                } else {
                    matchTime = new StringBuilder().append(" 45 MINS +");
                    matchTime.append(String.valueOf(time - 45));
                }

                break;


            case 2:
                // Break periods, ids 2, 4, 6 and 8, show fixed labels and ignore the time value.
                matchTime = new StringBuilder().append("HT");
                break;

            case 3:
                if (time <= 90) {
                    matchTime = new StringBuilder().append(time);
                    matchTime.append(" MINS");
                } else {
                    matchTime = new StringBuilder().append("90 MINS +");
                    matchTime.append(String.valueOf(time - 90));
                }
                break;

            case 4:
                matchTime = new StringBuilder().append("FT");
                break;

            case 5:
                if (time <= 105) {
                    matchTime = new StringBuilder().append(time);
                    matchTime.append(" MINS");
                } else {
                    matchTime = new StringBuilder().append("105 MINS +");
                    matchTime.append(String.valueOf(time - 105));
                }
                break;

            case 6:
                matchTime = new StringBuilder().append("HT (ET)");
                break;

            case 7:
                if (time <= 120) {
                    matchTime = new StringBuilder().append(time);
                    matchTime.append(" MINS");
                } else {
                    matchTime = new StringBuilder().append("120 MINS +");
                    matchTime.append(String.valueOf(time - 120));
                }

                break;

            case 8:
                matchTime = new StringBuilder().append("FT (AET)");
                break;

            default:
                // Any id outside 1 to 8 uses the extra-time rule: 118 gives "118 MINS" and 123
                // gives "120 MINS +3".
                if (time <= 120) {
                    matchTime = new StringBuilder().append(time);
                    matchTime.append(" MINS");
                } else {
                    matchTime = new StringBuilder().append("120 MINS +");
                    matchTime.append(String.valueOf(time - 120));
                }
                break;
        }

        return matchTime.toString();
    }

    /**
     * Wraps an ACTION_VIEW intent in a chooser titled with text_open_with, so the user picks the
     * app each time. No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an Activity.
     */
    public static void chooseBrowser(Context context, String url) {
        Intent intent = new Intent(
                Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.text_open_with)));
    }

    /**
     * Same chooser as chooseBrowser, except that a null URL does nothing.
     */
    public static void openMUTV(Context context, String url) {
        if (url != null) {
            Intent intent = new Intent(
                    Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.text_open_with)));
        }
    }

    /**
     * Decodes the resource and draws it on a square canvas whose side is the shorter side plus
     * twice the half border width, so the ring sits around the image rather than over it. Example:
     * a 96 x 96 resource with half width 2 gives a 100 x 100 canvas with the image drawn at (2,
     * 2). The resource must decode to a bitmap; a null result throws on getWidth.
     */
    public static RoundedBitmapDrawable getCircularPlaceholderImage(Context context, int resourceID, int borderWidthHalf, int bordercolor) {
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), resourceID);
        return getRoundedBitmap(context, bm, Math.min(bm.getWidth(), bm.getHeight()) + borderWidthHalf * 2, borderWidthHalf, bordercolor, false);
    }

    /**
     * Same sizing as getCircularPlaceholderImage, for drawables that BitmapFactory cannot decode:
     * the drawable is rasterized first, and a null bitmap gives a null result.
     */
    public static RoundedBitmapDrawable getCircularSvgPlaceholderImage(Context context, Drawable drawable, int borderWidthHalf, int bordercolor) {
        Bitmap bm = getBitmapFromVectorDrawable(context, drawable);
        if (bm != null) {
            return getRoundedBitmap(context, bm, Math.min(bm.getWidth(), bm.getHeight()) + borderWidthHalf * 2, borderWidthHalf, bordercolor, false);
        } else {
            return null;
        }
    }

    /**
     * Uses the bitmap's shorter side as the canvas side, so a non-square image is centred with its
     * longer side cropped, and the ring is drawn over the image's edge.
     */
    public static RoundedBitmapDrawable addCircularBorder(Context context, Bitmap bitmap, int borderWidthHalf, int bordercolor) {
        return addCircularBorder(context, bitmap, borderWidthHalf, Math.min(bitmap.getWidth(), bitmap.getHeight()), bordercolor, false);
    }

    /**
     * As addCircularBorder, but the canvas is first filled with the match_card colour, which shows
     * through any transparent pixels of the image.
     */
    public static RoundedBitmapDrawable addCircularBorderWithBackground(Context context, Bitmap bitmap, int borderWidthHalf, int bordercolor) {
        return addCircularBorder(context, bitmap, borderWidthHalf, Math.min(bitmap.getWidth(), bitmap.getHeight()), bordercolor, true);
    }


    public static RoundedBitmapDrawable addCircularBorder(Context context, Bitmap bitmap, int borderWidthHalf, int size, int bordercolor,
                                                          boolean addGreyBackground) {
        return getRoundedBitmap(context, bitmap, size, borderWidthHalf, bordercolor, addGreyBackground);
    }

    /**
     * Draws the bitmap centred on a new square canvas of the given side; negative offsets crop a
     * larger bitmap equally on both sides. The ring is a stroke of twice borderWidthHalf centred
     * on the circle of radius side / 2, so after setCircular clips to that circle only the inner
     * half, borderWidthHalf pixels, stays visible. A zero width keeps Paint's default hairline,
     * and a colour of 0 keeps Paint's default opaque black instead of transparent.
     */
    public static RoundedBitmapDrawable getRoundedBitmap(Context context, Bitmap bitmap, int newBitmapSquareWidth, int borderWidthHalf, int bordercolor,
                                                         boolean addGreyBackground) {

        Bitmap roundedBitmap = Bitmap.createBitmap(newBitmapSquareWidth, newBitmapSquareWidth, Bitmap.Config.ARGB_8888);
        if (addGreyBackground) {
            roundedBitmap.eraseColor(context.getResources().getColor(R.color.match_card));
        }
        Canvas canvas = new Canvas(roundedBitmap);
        int left = (canvas.getWidth() - bitmap.getWidth()) / 2;
        int top = (canvas.getHeight() - bitmap.getHeight()) / 2;

        //set center to draw the Image
        canvas.drawBitmap(bitmap, left, top, null);

        Paint borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        if (borderWidthHalf != 0) {
            borderPaint.setStrokeWidth(borderWidthHalf * 2);
        }
        if (bordercolor != 0) {
            borderPaint.setColor(bordercolor);
        }
        borderPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        canvas.drawCircle(canvas.getWidth() / 2, canvas.getWidth() / 2, newBitmapSquareWidth / 2, borderPaint);

        RoundedBitmapDrawable output = RoundedBitmapDrawableFactory.create(context.getResources(), roundedBitmap);
        output.setCircular(true);
        return output;
    }


    /**
     * Looks up the fragment by the name of the newest back-stack entry, so it finds one only when
     * the fragment was added with a tag equal to its back-stack name. An empty back stack, or a
     * name with no matching tag, gives null.
     */
    public static Fragment getCurrentTopFragment(final FragmentManager fragmentManager) {
        Fragment topFragment = null;
        final int backStackCount = fragmentManager.getBackStackEntryCount();
        if (backStackCount > 0) {
            final String currentFragmentTag = fragmentManager.getBackStackEntryAt(backStackCount - 1).getName();
            topFragment = fragmentManager.findFragmentByTag(currentFragmentTag);
        }
        return topFragment;
    }

    /**
     * Prefers the short name and falls back to the full name when the short one is null or blank;
     * the fallback is returned even if it is null.
     */
    public static String getTeamName(TeamData mTeamData) {
        String mTeamName = mTeamData.getShortName();
        if (mTeamName == null || mTeamName.trim().isEmpty() || mTeamName.equalsIgnoreCase("")) {
            mTeamName = mTeamData.getTeamName();
        }
        return mTeamName;
    }

    /**
     * Tries the short name, then the full name, then the abbreviation, moving on whenever a value
     * is null or only whitespace, and returns "" when all three are blank.
     */
    public static String getAwayTeamName(MatchesDocObject mTeamData) {
        String mTeamName = mTeamData.getAwayteamShortName();
        if (mTeamName == null || mTeamName.trim().isEmpty() || mTeamName.equalsIgnoreCase("")) {
            mTeamName = mTeamData.getAwayTeam();
        }
        if (mTeamName == null || mTeamName.trim().isEmpty() || mTeamName.equalsIgnoreCase("")) {
            mTeamName = mTeamData.getAwayteamAbbName();
        }
        if (mTeamName == null || mTeamName.trim().isEmpty()) {
            return "";
        }

        return mTeamName;
    }

    /**
     * Same fallback chain as getAwayTeamName, applied to the home team.
     */
    public static String getHomeTeamName(MatchesDocObject mTeamData) {
        String mTeamName = mTeamData.getHomeTeamShortName();
        if (mTeamName == null || mTeamName.trim().isEmpty() || mTeamName.equalsIgnoreCase("")) {
            mTeamName = mTeamData.getHomeTeam();
        }
        if (mTeamName == null || mTeamName.trim().isEmpty() || mTeamName.equalsIgnoreCase("")) {
            mTeamName = mTeamData.getHomeTeamAbbName();
        }
        if (mTeamName == null || mTeamName.trim().isEmpty()) {
            return "";
        }

        return mTeamName;
    }

    /**
     * Counts the shots in the given list whose outcome is a goal.
     */
    public static int getPenaltyScore(Context mContext, List<PenaltyShot> penaltyScore) {
        // Counts shots whose outcome equals the text_goal string ignoring case. An empty list
        // gives 0; a null list or a null outcome throws NullPointerException.
        int score = 0;
        for (PenaltyShot mPenaltyShot : penaltyScore) {
            if (mPenaltyShot.getOutCome().equalsIgnoreCase(mContext.getResources().getString(R.string.text_goal))) {
                score++;
            }
        }
        return score;
    }

    /**
     * Builds the line that explains how a tie was decided. A result type that is blank after
     * trimming is returned unchanged, and an unknown type gives "". The winner's short name comes
     * from comparing the winner id with each team's fID; if neither matches, or the winner id is
     * 0, the result is "". Result types with no case below also give "".
     */
    public static String getResultType(Context mContext, MatchDataList objMatchData) {

        if (objMatchData.getResultType().trim().equals("")) {
            return objMatchData.getResultType();
        }

        Constant.ResultType result = Constant.ResultType.fromStringValue(objMatchData.getResultType());
        if (result == null)
            return "";

        String winnerTeamShortName = "";
        if (objMatchData.getMatchWinner() == objMatchData.getHomeTeam().getfID()) {
            winnerTeamShortName = objMatchData.getHomeTeam().getShortName();
        } else if (objMatchData.getMatchWinner() == objMatchData.getAwayTeam().getfID()) {
            winnerTeamShortName = objMatchData.getAwayTeam().getShortName();
        }

        if (!"".equals(winnerTeamShortName) && objMatchData.getMatchWinner() != 0) {
            switch (result) {
                case AGGREGATE:

                    int teamHomeGoal = objMatchData.getAggregateSecondLegHomeTeamScore(), teamAwayGoal = objMatchData.getAggregateSecondLegAwayTeamScore();

                    // The aggregate pair is ordered larger first, whichever side scored it: home 2
                    // and away 3 give 3 then 2.
                    if (objMatchData.getAggregateSecondLegHomeTeamScore() > objMatchData.getAggregateSecondLegAwayTeamScore()) {
                        teamHomeGoal = objMatchData.getAggregateSecondLegHomeTeamScore();
                        teamAwayGoal = objMatchData.getAggregateSecondLegAwayTeamScore();
                    } else {
                        teamHomeGoal = objMatchData.getAggregateSecondLegAwayTeamScore();
                        teamAwayGoal = objMatchData.getAggregateSecondLegHomeTeamScore();
                    }

                    return String.format(mContext.getResources().getString(R.string.text_result_type_details), winnerTeamShortName, teamHomeGoal, teamAwayGoal, result.toString());
                case PENALTY_SHOOTOUT:
                case PENALTYSHOOTOUT:

                    // The penalty line puts the winner's converted penalties first, and uses
                    // getMatchWinnerID to tell which side won.
                    if (objMatchData.getHomeTeam().getfID() == objMatchData.getMatchWinnerID()) {
                        return String.format(mContext.getResources().getString(R.string.text_result_type_details),
                                winnerTeamShortName,
                                getPenaltyScore(mContext, objMatchData.getHomeTeam().getListPenaltyShots()),
                                getPenaltyScore(mContext, objMatchData.getAwayTeam().getListPenaltyShots()),
                                mContext.getResources().getString(R.string.text_penalty_short_case));
                    } else {
                        return String.format(mContext.getResources().getString(R.string.text_result_type_details),
                                winnerTeamShortName,
                                getPenaltyScore(mContext, objMatchData.getAwayTeam().getListPenaltyShots()),
                                getPenaltyScore(mContext, objMatchData.getHomeTeam().getListPenaltyShots()),
                                mContext.getResources().getString(R.string.text_penalty_short_case));
                    }

                case AWAY_GOALS:

                    return String.format(mContext.getResources().getString(R.string.text_away_goal), winnerTeamShortName);
            }

        } else {
            return "";
        }
        return "";
    }

    /**
     * Empty or null gives false; otherwise the whole text must match Android's
     * Patterns.EMAIL_ADDRESS.
     */
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    //To lock orientation to portrait, if any of the Activity allows landscape, use this function
    public static void lockOrientationInPortrait(Activity activity) {
        // Locks only when the isLandscape resource is false; where landscape is allowed the
        // current orientation request stays in place.
        if (!activity.getResources().getBoolean(R.bool.isLandscape)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    //To change orientation to default, if any of the Activity allows changing orientation, use this function
    public static void unlockOrientation(Activity activity) {
        // UNSPECIFIED hands the choice back to the system and the sensor.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    //To set Activity default orientation based on the boolean value: "isLandscape"
    public static void setDefaultOrientation(Activity activity) {
        // With isLandscape true the user may rotate freely. Otherwise the activity is locked to
        // portrait, except on API level 26 exactly, where the request is UNSPECIFIED.
        if (activity.getResources().getBoolean(R.bool.isLandscape)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
        else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /*
     * Sets the orientation for full screen Live and Replay video.
     * If the boolean value "isLandscape" is false, the orientation is always set to Portrait.
     * Otherwise:
     *     When the device Auto Rotate is disabled, Portrait stays Portrait; in any other orientation
     *     the live video is reset and the user orientation is allowed
     *     When the device Auto Rotate is enabled, the orientation is unlocked after a short delay
     * */
    public static void handleVideoOrientation(Activity activity) {

        // A null activity falls back to the current activity from CurrentContext; if that is null
        // as well nothing happens.
        if (activity == null) {
            activity = CurrentContext.getInstance().getCurrentActivity();
        }
        if (activity == null)
            return;

        if (!activity.getResources().getBoolean(R.bool.isLandscape)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }

        // The auto-rotate setting is read through the current activity from CurrentContext rather
        // than the argument; both are the same when the argument was null. With auto-rotate off, a
        // portrait screen stays locked to portrait; in landscape a HomeActivity first stops its
        // live video and then the USER orientation is allowed.
        if (!isDeviceAutoRotateEnable(CurrentContext.getInstance().getCurrentActivity())) {
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                if (activity instanceof HomeActivity)
                    resetLiveVideo((HomeActivity) activity);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            }
            return;
        }
        if (!activity.getResources().getBoolean(R.bool.isLandscape) && !(activity instanceof QuizCollectionActivity)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Posts to the calling thread's Looper; after one second the activity that is current at
        // that moment, which need not be the argument, is unlocked.
        new Handler().postDelayed(() -> unlockOrientation(CurrentContext.getInstance().getCurrentActivity()), 1000);
    }

    /**
     * Leaves full-screen mode and, when a live fragment exists, stops a playing stream as if the
     * user stopped it, clears the ended-in-full-screen flag and, when a stream is available, shows
     * the stopped state. The parent fragment is cast to NowFragment, so it must be a NowFragment
     * or null.
     */
    public static void resetLiveVideo(HomeActivity activity) {
        LiveVideoFragment.setFullScreenMode(false);
        LiveVideoFragment liveVideoFragment = activity.getLiveVideoFragment();
        if (liveVideoFragment != null) {
            if (LiveVideoFragment.isLiveStreamPlaying) {
                LiveVideoFragment.isLiveStreamStoppedByUser = true;
                liveVideoFragment.stopCurrentVideo();
            }
            LiveVideoFragment.liveVideoEndedFullscreen = false;
            if (LiveVideoFragment.isLiveStreamAvailable) {
                NowFragment nowFragment = (NowFragment) liveVideoFragment.getParentFragment();
                liveVideoFragment.showStoppedState(nowFragment != null && nowFragment.isTimerLiveCard(), false);
            }
        }
    }

    /**
     * Reads ACCELEROMETER_ROTATION from system settings, where 1 means auto-rotate is on; a
     * missing setting reads as 0. A null activity or content resolver gives false.
     */
    public static boolean isDeviceAutoRotateEnable(Activity activity) {
        boolean isAutoRotateOn = false;
        if (activity != null && activity.getContentResolver() != null) {
            isAutoRotateOn = Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
        }
        return isAutoRotateOn;
    }

    /**
     * Fades the view to the given alpha over 300 ms. At the end an alpha of 0 hides the view as
     * GONE and anything else makes it VISIBLE, while a cancelled animation leaves visibility
     * alone. A view that starts GONE stays hidden during a fade-in and appears only when it ends.
     */
    public static void animateViewAlphaValue(final View view, final int alpha) {
        // setListener replaces the listener on the view's shared ViewPropertyAnimator, and that
        // listener stays in place for later animations started through view.animate().
        view.animate()
                .alpha(alpha)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(300)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (view != null) {
                            if (alpha == 0) {
                                view.setVisibility(View.GONE);
                            } else {
                                view.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }

    /**
     * Masks the bitmap with a rounded rectangle: the rectangle is drawn first, then the bitmap is
     * drawn with SRC_IN, which keeps bitmap pixels only where the rectangle is opaque. The radius
     * is the size_18_dp dimension truncated to whole pixels, and the output keeps the bitmap's
     * size.
     */
    public static BitmapDrawable getRoundedCornerBitmap(Context context, Bitmap bitmap) {
        Bitmap output;
        final Paint paint = new Paint();

        output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        float roundPx = (int) context.getResources().getDimension(R.dimen.size_18_dp);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return new BitmapDrawable(context.getResources(), output);
    }


    /**
     * Same mask technique as getRoundedCornerBitmap, with the size_27_dp radius on three corners
     * only.
     */
    public static BitmapDrawable getThreeRoundedCornerBitmap(Context context, Bitmap bitmap) {
        Bitmap output;
        final Paint paint = new Paint();

        output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        final Path path = new Path();
        float roundPx = (int) context.getResources().getDimension(R.dimen.size_27_dp);
        // Path.addRoundRect reads four x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so the zero last pair leaves the bottom-left corner square.
        float[] radii = {roundPx, roundPx, roundPx, roundPx, roundPx, roundPx, 0, 0};
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.WHITE);
        path.addRoundRect(rectF, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return new BitmapDrawable(context.getResources(), output);
    }

    /**
     * As the two-argument getRoundedCornerBitmap, but with a caller-given radius in pixels.
     */
    public static BitmapDrawable getRoundedCornerBitmap(Context context, Bitmap bitmap, int radius) {
        Bitmap output;
        final Paint paint = new Paint();

        output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        float roundPx = radius;
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return new BitmapDrawable(context.getResources(), output);
    }

    /**
     * A BitmapDrawable holding a bitmap returns that same bitmap object, so recycling the result
     * also breaks the drawable. Other drawables are drawn onto a new bitmap at their intrinsic
     * size; drawables with no intrinsic size, which report -1, give a 1 x 1 bitmap. setBounds
     * changes the passed drawable's bounds as a side effect.
     */
    public static Bitmap getBitmapFromVectorDrawable(Context context, Drawable drawable) {

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            if (bd.getBitmap() != null) {
                return bd.getBitmap();

            }
        }

        Bitmap bitmap;
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888); // Single color bitmap will be created of 1x1 pixel
        }

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * Reads the type and variant of the doc at position and maps them with the String overload. A
     * null doc or null content type gives 1, where the String overload gives -1 for a missing
     * type. A position out of range throws IndexOutOfBoundsException.
     */
    public static int getCardType(List<Doc> mListDocs, int position) {

        if (mListDocs.get(position) != null && mListDocs.get(position).getContentTypeText() != null) {
            return getCardType(mListDocs.get(position).getContentTypeText(), mListDocs.get(position).getmVariantName());
        } else {
            return 1;
        }
    }


    /**
     * Moves the view vertically to the given offset over 300 ms. No listener is set, so a listener
     * left on the view's animator by animateViewAlphaValue still runs when this animation ends.
     */
    public static void animateViewTranslateY(final View view, int translate) {
        view.animate()
                .translationY(translate)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(300);
    }

    /**
     * Packs a video doc into a bundle for VideoModalActivity, starting from the share bundle for
     * "VIDEOS". The key literals equal the private key constants at the top of the class, and
     * getVidoeDocObeject reads them back, so a key changed on one side only breaks the round trip.
     * The upsell list is cast to ArrayList and must be one.
     */
    public static Bundle getVidoeBundleObeject(Doc doc) {
        Bundle args = ShareUtils.getShareBundle(doc, "VIDEOS");
        args.putString("selected_emoji", doc.getSelectedemojiT());
        args.putString("emoji", doc.getEmojiS());
        args.putString("blog_heading", doc.getBlogheading());
        args.putString("blog_description", doc.getBlogdescription());
        args.putParcelable("displaytagmodel", doc.getDisplayTagModel());
        args.putParcelable("catagorytag", doc.getmCategoryTag());
        args.putBoolean("isaudioasset", doc.isAudioAsset());
        args.putBoolean("isvideoasset", doc.isVideoAssest());
        args.putString("time", doc.getUnitednowTdt());
        args.putParcelable("image_crop_url", doc.getImageCropUrl());
        args.putParcelableArrayList("Upsell", (ArrayList<? extends Parcelable>) doc.getUpsellListData());
        args.putString("embed_code", doc.getPlayerEmbedcode());
        args.putInt("play_head_time", doc.getPlayedHeadtime());
        args.putString("teaser", doc.getTeaser());
        args.putString("transcript", doc.getVideofiletranscript());
        args.putInt("play_head_time", doc.getPlayedHeadtime());
        args.putParcelable("video_details", doc.getVideoDetails());
        args.putString("contentaccessT", doc.getContentaccessT());
        args.putParcelableArrayList("sponsor_details", doc.getSponsorDetailInfo());


        return args;

    }

    /**
     * Rebuilds a Doc from a bundle made by getVidoeBundleObeject. Missing keys give Bundle
     * defaults: null for strings and parcelables, false for booleans and 0 for ints. The
     * parcelable casts need the stored objects to have the expected types.
     */
    public static Doc getVidoeDocObeject(Bundle args) {
        Doc doc = new Doc();
        doc.setSelectedemojiT(args.getString("selected_emoji"));
        doc.setEmojiS(args.getString("emoji"));
        doc.setBlogheading(args.getString("blog_heading"));
        doc.setBlogdescription(args.getString("blog_description"));
        doc.setDisplayTagModel((DisplayTag) args.getParcelable("displaytagmodel"));
        doc.setmCategoryTag((CategoryTag) args.getParcelable("catagorytag"));
        doc.setAudioAsset(args.getBoolean("isaudioasset"));
        doc.setVideoAssest(args.getBoolean("isvideoasset"));
        doc.setHeadLine(args.getString("headLine"));
        doc.setAuthorName(args.getString("authorName"));
        doc.setContentType(args.getString("contentType"));
        doc.setDisplayTag(args.getString("displayTag"));
        doc.setItemId(args.getString("itemId"));
        doc.setUpdatedDate(args.getString("updatedDate"));
        doc.setDestinationUrl(args.getString("destination_url"));
        doc.setUnitednowTdt(args.getString("time"));
        doc.setImageCropUrl((ImageCrop) args.getParcelable("image_crop_url"));
        doc.setUpsellListData(args.getParcelableArrayList("Upsell"));
        doc.setPlayerEmbedcode(args.getString("embed_code"));
        doc.setPlayedHeadtime(args.getInt("play_head_time"));
        doc.setTeaser(args.getString("teaser"));
        doc.setVideofiletranscript(args.getString("transcript"));
        doc.setVideoDetails((VideoDetails) args.getParcelable("video_details"));
        doc.setContentaccessT(args.getString("contentaccessT"));
        doc.setSponsorDetailInfo(args.getParcelableArrayList("sponsor_details"));


        return doc;

    }

    /**
     * Device width minus the given number of pixels.
     */
    public static int getCardWidth(Context mContext, int width) {
        return DeviceUtility.getDeviceWidth(mContext) - width;
    }

    /**
     * The int colour is written in decimal inside a font tag: colour 255 with "Hi" gives <font
     * color=255>Hi</font>.
     */
    public static String getColoredSpanned(String text, int color) {
        return "<font color=" + color + ">" + text + "</font>";
    }

    /**
     * Wraps the value in a bold tag followed by one space: "Hi" gives "<b>Hi</b> ".
     */
    public static String getFont(String value) {
        return "<b>" + value + "</b> ";
    }


    /**
     * Uses only the first entry of the sponsor's detail list. A null context or doc, or an empty
     * list, gives false without touching the view.
     */
    public static boolean setSponsorIcon(Context mContext, SponsorDocResponse sponsorDoc, ImageView imageView, boolean isImageDark, boolean isAccessibilityRequired) {
        if (mContext == null || sponsorDoc == null || sponsorDoc.getSponsorDetailInfo().isEmpty()) {
            return false;
        }
        return setSponsorIcon(mContext, sponsorDoc.getSponsorDetailInfo().get(0), imageView, isImageDark, isAccessibilityRequired);
    }

    /**
     * Loads the dark or light partner icon through GlideUtilities and returns true once a load has
     * started. The accessibility text is the partner text, then the name padded by spaces, then a
     * fixed string resource; the literal "null" counts as missing. Example: text "By" and name
     * "Acme" give "By Acme " before the resource text. With accessibility off the icon leaves the
     * accessibility tree. With no icon the view becomes INVISIBLE, keeping its space, and the
     * result is false.
     */
    public static boolean setSponsorIcon(Context mContext, SponsorDetailInfo sponsorDetailInfo, ImageView imageView, boolean isImageDark, boolean isAccessibilityRequired) {
        if (mContext != null && sponsorDetailInfo != null) {
            String partnerIcon = isImageDark ? sponsorDetailInfo.getPartnerIconDark() : sponsorDetailInfo.getPartnerIconLight();
            String partnerName = sponsorDetailInfo.getPartnerName();
            String partnerText = sponsorDetailInfo.getPartnerText();
            if (partnerText == null || partnerText.equalsIgnoreCase("null") || TextUtils.isEmpty(partnerText)) {
                partnerText = "";
            }
            if (partnerName != null && !partnerName.equalsIgnoreCase("null") && !TextUtils.isEmpty(partnerName)) {
                partnerText += " " + partnerName + " ";
            }
            if (partnerIcon != null && !TextUtils.isEmpty(partnerIcon)) {
                GlideUtilities.getInstance().setSponsorBitmap(mContext,  partnerIcon, imageView);
                String a11ySponsorTxt = partnerText + mContext.getString(2131952053);
                if (isAccessibilityRequired) {
                    imageView.setFocusable(true);
                    imageView.setContentDescription(a11ySponsorTxt);
                } else {
                    imageView.setFocusable(false);
                    imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                }
                return true;
            } else if (imageView != null) imageView.setVisibility(View.INVISIBLE);
        }
        return false;
    }


    public static void extractURLFromHTML(Context mContext, String rawText, String extraIconUrlText) {

        if (mContext == null || rawText == null || rawText.isEmpty()) {
            return;
        }
        // Looks for a marker string resource and the next double quote after it. The URL runs from
        // the marker's start to that quote, so the marker itself is included. It is used only when
        // a quote was found, the text contains "html" and the marker sits past index 0 (indexOf
        // gives -1 when it is absent); otherwise the whole raw text goes to the browser chooser.
        int hrefStart = rawText.indexOf(mContext.getResources().getString(2131952617));
        int end = rawText.indexOf("\"", hrefStart);
        String urlStr;
        if (end > -1 && rawText.contains("html") && hrefStart > 0) {
            urlStr = rawText.substring(hrefStart, end);
        } else {
            urlStr = rawText;
        }
        chooseBrowser(mContext, urlStr);
    }


    /**
     * Builds the analytics map for a sponsor on this doc. The doc's own analytics data is copied
     * after container_type, so a container_type in the doc wins. Screens whose name contains
     * "MATCH CENTER" get a fixed content type and card name. The page name goes under both
     * "&&pageName" and "page_name", and the finished map is also stored on the doc.
     */
    public static Map<String, String> getCommonSponsorAnalyticsData(Doc mDoc, String mAnalyticScreenName, String Container) {

        HashMap<String, String> map = new HashMap<>();
        // A container of "NA" leaves container_type out; a null container throws
        // NullPointerException.
        if (!Container.equals("NA")) {
            map.put("container_type", Container);
        }

        map.putAll(mDoc.getAnalyticsData());

        if ((mAnalyticScreenName != null) && !mAnalyticScreenName.isEmpty()) {
            if (mAnalyticScreenName.contains("MATCH CENTER")) {
                map.put("content_type", "result");
                map.put("card_name", "Result Spotlight");
            }
        }
        map.put("&&pageName", mAnalyticScreenName);
        map.put("page_name", mAnalyticScreenName);
        mDoc.setSponsorAnalyticsData(map);
        return map;
    }

    /**
     * Fixed map for the search page, with the page name under both page-name keys.
     */
    public static Map<String, String> getCommonSponsorAnalyticsDataSearch(String mAnalyticScreenName) {

        Map<String, String> map = new HashMap<>();
        map.put("content_type", "search-page");
        map.put("container_type", "search");
        map.put("&&pageName", mAnalyticScreenName);
        map.put("page_name", mAnalyticScreenName);
        return map;
    }

    /**
     * Reads the sponsor list stored under this category name.
     */
    public static ArrayList<SponsorDocResponse> getSponsorDocList(Context mContext, String category) {
        return AppConfigPreferences.getInstance().getFromPrefs(category);
    }

    /**
     * Returns the first sponsor whose mapped screen name equals name ignoring case, or null when
     * none matches.
     */
    public static SponsorDocResponse getSponsorDoc(Context mContext, String category, String name) {
        ArrayList<SponsorDocResponse> sponsorDocResponseArrayList = getSponsorDocList(mContext, category);
        for (SponsorDocResponse sponsorDocResponse : sponsorDocResponseArrayList) {
            if (sponsorDocResponse.getMappedScreenName().equalsIgnoreCase(name)) {
                return sponsorDocResponse;
            }
        }

        return null;
    }

    /**
     * Reads the stored user id from the application instance's preferences, not from mContext. A
     * missing application instance, a missing key or any exception gives "".
     */
    public static String getUserId(Context mContext) {
        try {
            if (ManUApplication.getInstance() != null) {
                SharedPreferences sharedpreferences = ManUApplication.getInstance().getSharedPreferences("gigyaShare", Context.MODE_PRIVATE);
                if (sharedpreferences != null)
                    return sharedpreferences.getString("gigya_uid", "");
            }
        } catch (Exception e) {
            LoggerUtils.e("CommonUtils", e.getMessage());
        }
        return "";
    }

    /**
     * Reads the anonymous id through the current activity from CurrentContext; any exception while
     * reading gives "".
     */
    public static String getAnonymousUserId(Context mContext) {
        String uid;
        try {
            Preferences mPref =Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity());
            uid = mPref.getFromPrefs("gigya_uid_anonymous","");
            return uid;
        } catch (Exception e) {
            LoggerUtils.e("CommonUtils", e.getMessage());
        }
        return "";
    }

    /**
     * Analytics needs a value, so an empty id becomes "NA".
     */
    public static String getUserIdForAnalytics(Context mContext) {
        String uid;
        uid = getUserId(mContext);
        if (TextUtils.isEmpty(uid))
            uid = "NA";
        return uid;
    }

    /**
     * Removes only the stored id; apply changes the in-memory copy at once and writes to disk in
     * the background.
     */
    public static void resetUserId(Context mContext) {
        SharedPreferences sharedpreferences = mContext.getSharedPreferences("gigyaShare", Context.MODE_PRIVATE);
        if (sharedpreferences != null)
            sharedpreferences.edit().remove("gigya_uid").apply();
    }


    /**
     * Falls back to the device id when the stored user id is blank or "NA".
     */
    public static String getUserIdOrDeviceId(Context mContext) {
        String uid = CommonUtils.getUserId(mContext);
        if (uid == null || uid.trim().equalsIgnoreCase("") || uid.equalsIgnoreCase("NA")) {
            uid = DeviceUtility.getDeviceID(mContext);
        }
        return uid;
    }

    /**
     * Reads the session flag written by setUserLogging. A null context falls back to the
     * application; only when that is also null does it return false.
     */
    public static boolean isUserLoggedIn(Context mContext) {
        if (mContext == null)
            mContext = ManUApplication.getInstance();
        if (mContext != null) {
            SharedPreferences sharedPreferences = mContext
                    .getSharedPreferences("gigyaSession", Context.MODE_PRIVATE);
            return sharedPreferences.getBoolean("gigya_session", false);
        } else {
            return false;
        }
    }

    /**
     * Same as isUserLoggedIn, for the anonymous session flag written by setAnonymousUserLogging.
     */
    public static boolean isAnonymousUserLoggedIn(Context mContext) {
        if (mContext == null)
            mContext = ManUApplication.getInstance();
        if (mContext != null) {
            SharedPreferences sharedPreferences = mContext
                    .getSharedPreferences("anonymousSession", Context.MODE_PRIVATE);
            return sharedPreferences.getBoolean("gigya_session_anonoymous", false);
        } else {
            return false;
        }
    }

    public static boolean checkForLargeCard(int position)//return true if it should show large card
    {
        // Without a hero card positions shift by one, so the same slot pattern holds either way.
        // The remainder modulo NUMBER_OF_BLOCKS_IN_NEWS marks large cards at 1 and 10. Example
        // with the hero card on: positions 1 and 10 are large when the block count exceeds 10.
        int base = NewsVideoListingMainFragment.isHeroCardEnabled ? position : ((position) + 1);
        int cardAddingPosition = base % CardRatio.NUMBER_OF_BLOCKS_IN_NEWS;
        return (cardAddingPosition == 1 || cardAddingPosition == 10);
    }
    /**
     * Sets disableUserHint first, whatever follows. Only a doc with a non-empty player tag opens
     * the profile: the click is tracked, the profile type is derived from the analytics tags, and
     * PlayerProfileActivity starts for result with request code 300. When the current activity is
     * a StoriesUnitedNowActivity, mContext is cast to that class, so it must be that same
     * activity; in every case mContext must be an Activity.
     */
    public static void openPlayerProfile(Doc doc, Context mContext) {
        LiveVideoPIPActivity.disableUserHint = true;
        if (doc != null && doc.getmPlayerTag() != null && !doc.getmPlayerTag().isEmpty()) {
            if (CurrentContext.getInstance().getCurrentActivity() instanceof StoriesUnitedNowActivity)
                ((StoriesUnitedNowActivity) mContext).trackButtonClick(mContext.getResources().getString(2131953150));
            else
                AnalyticsTag.setButtonClick(mContext.getResources().getString(2131953150), "UNITED NOW");
            Constant.PlayerType playerType = PlayerProfileActivity.getProfileType(doc.getAnalyticsTagList());
            Intent intent = new Intent(mContext, PlayerProfileActivity.class);
            intent.putExtra("ProfileType", playerType);
            intent.putExtra("PlayerTag", doc.getmPlayerTag());
            intent.putExtra("PlayerFirstName", doc.getmFirstName());
            intent.putExtra("PlayerLastName", doc.getmLastName());
            intent.putExtra("PlayerJerseyNo", doc.getmPlayerNumber());
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            ((Activity) mContext).startActivityForResult(intent, 300);
        }
    }


    /*
       The function is used to launch the Webview screen.
       */
    public static void openWebView(String appTitle, String linkUrl, int i, Bundle b, Context mContext) {

        // Calls navigationControl on linkUrl first and then routes on the UrlView it set.
        // navigationControl adds request=muapp only to its own copy for rule matching, so linkUrl
        // reaches the web view unchanged.
        LoggerUtils.d("TodayFixtureCallCall After Login");
        navigationControl(linkUrl);
        if (mContext != null && UrlView != null && UrlView.equalsIgnoreCase("WebView")) {
            // Clears the two competition-article preferences before each in-app open.
            Preferences.getInstance(mContext).saveToPrefs("article_competition_url", "");
            Preferences.getInstance(mContext).saveToPrefs("article_competition_cbr-cbs", false);

            Intent browseIntent = new Intent(mContext, MUWebViewActivity.class);
            String webUrl = linkUrl;
            // A URL ending in ".pdf", in any case, is wrapped in a document viewer URL with the
            // original appended as it is.
            if (!TextUtils.isEmpty(linkUrl) && linkUrl.toLowerCase().endsWith(".pdf")) {
                webUrl = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + linkUrl;
            }
            browseIntent.putExtra("extra_url", webUrl);
            browseIntent.putExtra("extra_title", appTitle);
            browseIntent.putExtra("extra_type", i + "");
            if (mContext instanceof PaywallActivity) {
                browseIntent.putExtra("extra_previous_instance", "paywall");
            }
            browseIntent.putExtra("bundle", b);
            // REORDER_TO_FRONT is skipped when opening from registration, web view, paywall or
            // player profile screens. From MUWebViewActivity the new page starts without a result;
            // from any other context it starts for result 250, so mContext must be an Activity.
            if (!(mContext instanceof RegistrationActivity) && !(mContext instanceof MUWebViewActivity) && !(mContext instanceof PaywallActivity) && !(mContext instanceof PlayerProfileActivity)) {
                browseIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            }
            if (mContext instanceof MUWebViewActivity)
                mContext.startActivity(browseIntent);
            else
                ((Activity) mContext).startActivityForResult(browseIntent, 250);
        } else {
            //drop the muapp request parameter before opening the browser
            if (linkUrl.contains("?request=muapp")) {
                // The patterns escape "?" and "&" and remove every occurrence:
                // "page?x=1&request=muapp" becomes "page?x=1".
                linkUrl = linkUrl.replaceAll("\\?request=muapp", "");
            } else if (linkUrl.contains("&request=muapp")) {
                linkUrl = linkUrl.replaceAll("\\&request=muapp", "");
            }
            chooseBrowser(mContext, linkUrl);
            //reset the value code_challanged_generated to false.
            ManUApplication.setCode_challange_generated(false);
        }
        //if link is of timer-based_login
        if (ManUApplication.isTimer_for_login()) {
            // The timer flag is consumed here, so only one openWebView call per timer-based login
            // starts the countdown. A positive idmloginfallbackandroid value in seconds replaces
            // loginTimerCount, for example 15 gives 15000 ms; a negative value keeps the previous
            // delay.
            ManUApplication.setTimer_for_login(false);
            //get the seconds from appconfig.
            if (ManuUtils.getAppConfig() != null && ManuUtils.getAppConfig().getAppConfigResponse() != null) {
                if (ManuUtils.getAppConfig().getAppConfigResponse().idmloginfallbackandroid >= 0) {
                    int seconds = ManuUtils.getAppConfig().getAppConfigResponse().idmloginfallbackandroid;
                    //zero keeps the previous delay.
                    if (seconds != 0) {
                        long millisToCountDown = TimeUnit.SECONDS.toMillis(seconds);
                        loginTimerCount = millisToCountDown;
                    }
                }
            }

            // Posts on the calling thread's Looper; the code-challenge flag is cleared after
            // loginTimerCount milliseconds.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //reset the value code_challanged_generated to false.
                    ManUApplication.setCode_challange_generated(false);
                }
            }, loginTimerCount);
        }

    }

    /*
              The function is used to launch the Webview screen.
              */
    public static void openWebViewInbox(String appTitle, String linkUrl, int i, Context mContext) {

        // A null context does nothing. The inbox page always gets REORDER_TO_FRONT, starts for
        // result 250 and uses a fixed pair of transition animations; mContext must be an Activity.
        if (mContext != null) {
            Intent browseIntent = new Intent(mContext, MUInboxWebViewActivity.class);
            browseIntent.putExtra("extra_url", linkUrl);
            browseIntent.putExtra("extra_title", appTitle);
            browseIntent.putExtra("extra_type", i + "");
            browseIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            ((Activity) mContext).startActivityForResult(browseIntent, 250);
            ((Activity) mContext).overridePendingTransition(2130771986, 2130772051);
        }

    }

    /**
     * Enqueues one network-constrained WorkManager job for the category; an unknown category or a
     * null context enqueues nothing. The unique work name is the category and the policy is
     * REPLACE, so a pending or running job of the same category is cancelled and replaced.
     * APPALERT_TAG runs AppAlertMsgWorker, SPONSOR_TAG AppConfigWorker, POLL_TAKEN_TAG
     * AppPollTakenWorker, MORE_SCREEN_IMAGE AppExploreScreenWorker and COOKIES_CONSENT_TAG
     * AppCookieConsentWorker.
     */
    public static void startService(Context mContext, String serviceCategory){
        if(mContext != null) {
            WorkManager workManager = WorkManager.getInstance(mContext);
            Log.e(" work manager","inapptestSequence.....serviceType: "+serviceCategory);
            Intent serviceIntent = new Intent();
            switch (serviceCategory) {
                default:
                    break;
                case "APPALERT_TAG":
                    {
                        workManager.enqueueUniqueWork(
                                serviceCategory,
                                ExistingWorkPolicy.REPLACE,
                                new OneTimeWorkRequest.Builder(AppAlertMsgWorker.class)
                                        .addTag(serviceCategory)
                                        .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                                        .build());
                    }
                    break;
                case "SPONSOR_TAG":
                    {
                        workManager.enqueueUniqueWork(
                                serviceCategory,
                                ExistingWorkPolicy.REPLACE,
                                new OneTimeWorkRequest.Builder(AppConfigWorker.class)
                                        .addTag(serviceCategory)
                                        .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                                        .build());
                    }
                    break;
                case "POLL_TAKEN_TAG":
                    {
                        workManager.enqueueUniqueWork(
                                serviceCategory,
                                ExistingWorkPolicy.REPLACE,
                                new OneTimeWorkRequest.Builder(AppPollTakenWorker.class)
                                        .addTag(serviceCategory)
                                        .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                                        .build());
                    }
                    break;
                case "MORE_SCREEN_IMAGE":
                    {
                        workManager.enqueueUniqueWork(
                                serviceCategory,
                                ExistingWorkPolicy.REPLACE,
                                new OneTimeWorkRequest.Builder(AppExploreScreenWorker.class)
                                        .addTag(serviceCategory)
                                        .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                                        .build());
                    }
                    break;
                case "COOKIES_CONSENT_TAG":
                    {
                        workManager.enqueueUniqueWork(
                                serviceCategory,
                                ExistingWorkPolicy.REPLACE,
                                new OneTimeWorkRequest.Builder(AppCookieConsentWorker.class)
                                        .addTag(serviceCategory)
                                        .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                                        .build());
                    }
                    break;
            }

        }
    }

    /**
     * Cancels every JobScheduler job of this app that is listed with this id; a missing scheduler
     * service does nothing.
     */
    public static void stopPendingJob(Context context, int id) {

        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(
                Context.JOB_SCHEDULER_SERVICE);
        if (null != jobScheduler) {
            for (JobInfo jobInfo : jobScheduler.getAllPendingJobs()) {
                if (jobInfo.getId() == id) {
                    Log.e(" onHandleWork", "stop pending job: " + id);
                    jobScheduler.cancel(id);
                }
            }

        }
    }

    /**
     * True when JobScheduler lists a job of this app with this id; false otherwise or when the
     * service is missing.
     */
    public static boolean isAlreadyRunningJob(Context context, int id) {

        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

        if (null != jobScheduler) {
            for (JobInfo jobInfo : jobScheduler.getAllPendingJobs()) {
                if (jobInfo.getId() == id) {
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Decides whether a clicked doc may open, returning true when no paywall is needed. It first
     * clears a "true" NotificationOpened flag and sets isFromLaunch. In the Chinese app language,
     * or for view types that are never gated, it returns true at once. Otherwise it stores doc,
     * position and view type in Constant.subscriptionCardDoc, fills an empty content access from
     * the doc's own rules, maps it through the market rules unless the type is "mylist", and lets
     * PaywallDataValidator decide.
     */
    public static boolean checkSubscription(Context context, Doc docObject, int contentPosition, int viewType, String pageName) {

        String notificationOpened = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("NotificationOpened", "");
        LoggerUtils.d("TodayCall", "onNotificationOpened2..." + notificationOpened);
        if (notificationOpened.equalsIgnoreCase("true"))
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("NotificationOpened", "false");
        Preferences.getInstance(context).saveToPrefs("isFromLaunch", "true");

        if (LocaleUtility.getAppLanguage() == LocaleUtility.CHINESE_LANG_CODE) {
            return true;
        }

        if (!isValidViewTypeForSubscription(viewType, docObject))
            return true;

        Constant.subscriptionCardDoc.setDoc(docObject);
        Constant.subscriptionCardDoc.setPosition(contentPosition);
        Constant.subscriptionCardDoc.setViewType(viewType);
        LoggerUtils.d("CommonUtils","checkurl GalroTroDeepLink viewType in commonUtils :"+viewType + "   getContentaccessT:: "+docObject.getContentaccessT());
        LoggerUtils.d("WatchNow","...type24"+docObject.getContentaccessT());
        if (docObject != null && (docObject.getContentaccessT() == null || docObject.getContentaccessT().isEmpty())) {
            // setContentAccessT
            docObject.setContentaccessT(docObject.getContentAccessType(docObject));
        }

        LoggerUtils.d("WatchNow","...type26"+docObject.getContentaccessT());

        if (docObject != null && docObject.getContentaccessT() != null && !docObject.getContentTypeText().equals("mylist")) {
            // The mapped value is written back onto the doc, so the doc keeps the market-specific
            // access type after this call.
            docObject.setContentaccessT(getContentAccessTypeMarket(docObject.getContentaccessT()));
        }

        LoggerUtils.d("WatchNow","...type27"+docObject.getContentaccessT());
        return PaywallDataValidator.getInstance().checkForValidSubscription(context, docObject,pageName);

    }

    /**
     * Same steps as checkSubscription, but the access type is not mapped through the market rules.
     */
    public static boolean checkSubscriptionForPreview(Context context, Doc docObject, int contentPosition, int viewType, String pageName) {

        String notificationOpened = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("NotificationOpened", "");
        LoggerUtils.d("TodayCall", "onNotificationOpened2..." + notificationOpened);
        if (notificationOpened.equalsIgnoreCase("true"))
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("NotificationOpened", "false");
        Preferences.getInstance(context).saveToPrefs("isFromLaunch", "true");

        if (LocaleUtility.getAppLanguage() == LocaleUtility.CHINESE_LANG_CODE) {
            return true;
        }

        if (!isValidViewTypeForSubscription(viewType, docObject))
            return true;

        Constant.subscriptionCardDoc.setDoc(docObject);
        Constant.subscriptionCardDoc.setPosition(contentPosition);
        Constant.subscriptionCardDoc.setViewType(viewType);
        LoggerUtils.d("CommonUtils","checkurl GalroTroDeepLink viewType in commonUtils :"+viewType + "   getContentaccessT:: "+docObject.getContentaccessT());
        LoggerUtils.d("WatchNow","...type24"+docObject.getContentaccessT());
        if (docObject != null && (docObject.getContentaccessT() == null || docObject.getContentaccessT().isEmpty())) {
            // setContentAccessT
            docObject.setContentaccessT(docObject.getContentAccessType(docObject));
        }

        LoggerUtils.d("WatchNow","...type26"+docObject.getContentaccessT());

        LoggerUtils.d("WatchNow","...type27"+docObject.getContentaccessT());
        return PaywallDataValidator.getInstance().checkForValidSubscription(context, docObject,pageName);

    }

    /**
     * Calendar variant: no notification or launch flags are touched, and the paywall check uses
     * the calendar access field. A stored "fixtureCalendarUrl" replaces the doc's destination URL
     * before that check.
     */
    public static boolean checkSubscriptionCalendar(Context context, Doc docObject, int contentPosition, int viewType, String pageName) {

        if (LocaleUtility.getAppLanguage() == LocaleUtility.CHINESE_LANG_CODE) {
            return true;
        }

        if (!isValidViewTypeForSubscription(viewType, docObject))
            return true;

        Constant.subscriptionCardDoc.setDoc(docObject);
        Constant.subscriptionCardDoc.setPosition(contentPosition);
        Constant.subscriptionCardDoc.setViewType(viewType);
        LoggerUtils.d("calendar", "viewType in commonUtils :" + viewType);
        if (docObject != null && (docObject.getCalendarcontentaccess() == null || docObject.getCalendarcontentaccess().isEmpty())) {
            // set calendarcontentAccessT
            LoggerUtils.d("calendar", "checkSubscriptionCalendar calendarcontentAccess :" + docObject.getCalendarcontentaccess());
            docObject.setCalendarcontentaccess(docObject.getCalendarcontentaccess());
        }
        String url = Preferences.getInstance(context).getFromPrefs("fixtureCalendarUrl", "");
        if (url != null && !url.isEmpty() && !url.equals("")) {
            docObject.setDestinationUrl(url);
        }
        return PaywallDataValidator.getInstance().checkForValidSubscriptionCalendar(context, docObject,pageName);

    }

    /**
     * Checks a bare content type with no doc; the Chinese app language always passes.
     */
    public static boolean checkSubscriptionType(Context context, String contentType, String pageName) {

        if (LocaleUtility.getAppLanguage() == LocaleUtility.CHINESE_LANG_CODE) {
            return true;
        }

        LoggerUtils.d("CommonUtils","GalroTroDeepLink viewType in contentType :"+contentType + "   getContentaccessT:: "+contentType);
        return PaywallDataValidator.getInstance().checkForValidSubscriptionType(context, contentType,pageName);

    }

    /**
     * Like checkSubscription without the preference updates and without the market mapping of the
     * access type.
     */
    public static boolean checkSubscriptionMarketLogicRemoved(Context context,Doc docObject, int contentPosition, int viewType,String pageName) {

        if(LocaleUtility.getAppLanguage() == LocaleUtility.CHINESE_LANG_CODE){
            return true;
        }

        System.out.println("DocObject "+docObject.toString());
        if (!isValidViewTypeForSubscription(viewType, docObject))
            return true;

        Constant.subscriptionCardDoc.setDoc(docObject);
        Constant.subscriptionCardDoc.setPosition(contentPosition);
        Constant.subscriptionCardDoc.setViewType(viewType);
        if(docObject!=null && (docObject.getContentaccessT()==null || docObject.getContentaccessT().isEmpty()) ){
            // setContentAccessT
            docObject.setContentaccessT(docObject.getContentAccessType(docObject));
        }

        System.out.println("DocObject::: "+docObject.getContentaccessT());
        return PaywallDataValidator.getInstance().checkForValidSubscription(context, docObject,pageName);

    }

    /**
     * The title doubles as the fragment tag, so two dialogs with the same title share a tag.
     */
    public static void showAlertDialog(FragmentManager fragmentManager, String strTitle, String strMessage, AlertDialogFragment.DialogKeyListener dialogKeyListener) {

        AlertDialogFragment sAlertDialogFragment = AlertDialogFragment.getInstance(strTitle, strMessage);
        sAlertDialogFragment.setCallback(dialogKeyListener);
        sAlertDialogFragment.show(fragmentManager, strTitle);
    }

    /**
     * Returns the value of key from the JSON text; getString turns numbers and booleans into their
     * text. Invalid JSON, a missing key or a null text gives "" after logging.
     */
    public static String getJsonKeyValue(String strJson, String key) {

        try {
            JSONObject jsonObject = new JSONObject(strJson);
            return jsonObject.getString(key);

        } catch (Exception ex) {
            LoggerUtils.d(TAG, ex.getMessage());
        }
        return "";
    }

    /**
     * Returns one of three labels: subscriber for a logged-in user with a purchased subscription
     * or MemberStatus "2", REGISTERED for any other logged-in user, and "Anonymous" when nobody is
     * logged in.
     */
    public static String checkIfUserIsSubscriber() {
        String memberStatus = Preferences.getInstance(ManUApplication.getInstance())
                .getFromPrefs("MemberStatus", "");

        if (CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity())) {
            if (PaywallDataValidator.getInstance().checkPurchasedSubscription() || (memberStatus != null && !memberStatus.isEmpty() && memberStatus.equals("2"))) {

                return SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString();
            } else {

                return Constant.ContentAccessType.REGISTERED.toString();
            }
        } else {

            return "Anonymous";
        }
    }

    /**
     * True unless the lowercased text equals one of eight string resources, ignoring case.
     * isMatchOver checks five of these eight, so for the other three values both methods return
     * false.
     */
    public static boolean checkLive(String strTimeLapsed, Context context) {
        return !(strTimeLapsed.toLowerCase().equalsIgnoreCase(context.getResources().getString(2131952796))
                || strTimeLapsed.toLowerCase().equalsIgnoreCase(context.getResources().getString(2131952776))
                || strTimeLapsed.toLowerCase().equalsIgnoreCase(context.getResources().getString(2131952784))
                || strTimeLapsed.toLowerCase().equalsIgnoreCase(context.getResources().getString(2131952785))
                || strTimeLapsed.toLowerCase().equalsIgnoreCase(context.getResources().getString(2131952766))
                || strTimeLapsed.toLowerCase().equalsIgnoreCase(context.getResources().getString(2131952783))
                || strTimeLapsed.toLowerCase().equalsIgnoreCase(context.getResources().getString(2131952779))
                || strTimeLapsed.toLowerCase().equalsIgnoreCase(context.getResources().getString(2131952780)));
    }


    public static boolean isMatchOver(String strTimeLapsed, Context context) {
        return (strTimeLapsed.toLowerCase().equalsIgnoreCase(context.getResources().getString(2131952796))
                || strTimeLapsed.toLowerCase().equalsIgnoreCase(context.getResources().getString(2131952776))
                || strTimeLapsed.toLowerCase().equalsIgnoreCase(context.getResources().getString(2131952783))
                || strTimeLapsed.toLowerCase().equalsIgnoreCase(context.getResources().getString(2131952766))
                || strTimeLapsed.toLowerCase().equalsIgnoreCase(context.getResources().getString(2131952779)));
    }

    /**
     * Compares the stored "united_now_state", "regular" when unset, with SPOTLIGHT_LIVE's string;
     * the preference is read through the current activity.
     */
    public static boolean isMatchLive() {
        return Preferences.getInstance(CurrentContext.getInstance()
                .getCurrentActivity()).getFromPrefs("united_now_state", "regular").
                equals(Constant.CardType.SPOTLIGHT_LIVE.toString());
    }

    /**
     * True in the live or result spotlight state; the preference is read once per comparison.
     */
    public static boolean isMatchLiveOrResultSpotLight() {
        return Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).getFromPrefs("united_now_state", "regular").
                equals(Constant.CardType.SPOTLIGHT_LIVE.toString()) || Preferences.getInstance(CurrentContext.getInstance()
                .getCurrentActivity()).getFromPrefs("united_now_state", "regular").
                equals(Constant.CardType.SPOTLIGHT_RESULT.toString());
    }

    /**
     * True only in the timer spotlight state.
     */
    public static boolean isTimer() {
        return Preferences.getInstance(CurrentContext.getInstance()
                .getCurrentActivity()).getFromPrefs("united_now_state", "regular").
                equals(Constant.CardType.SPOTLIGHT_TIMER.toString());
    }

    /**
     * Feature flags stored from app config; both default to true while unset.
     */
    public static boolean isButtonFeatureFlag() {
        boolean flagEnable = AppConfigPreferences.getInstance().getBooleanFromPrefs("buttonflag", true);

        return flagEnable;
    }

    public static boolean isCardFeatureFlag() {

        boolean flagEnable = AppConfigPreferences.getInstance().getBooleanFromPrefs("cardflag", true);

        return flagEnable;
    }

    /**
     * True when the stored state is any of the four spotlight states: live, fixture, timer or
     * result.
     */
    public static boolean isSpotlightAvailableInUnitedNow() {
        return Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).getFromPrefs("united_now_state", "regular").
                equals(Constant.CardType.SPOTLIGHT_LIVE.toString()) || Preferences.getInstance(CurrentContext.getInstance()
                .getCurrentActivity()).getFromPrefs("united_now_state", "regular").
                equals(Constant.CardType.SPOTLIGHT_FIXTURE.toString()) || Preferences.getInstance(CurrentContext.getInstance()
                .getCurrentActivity()).getFromPrefs("united_now_state", "regular").
                equals(Constant.CardType.SPOTLIGHT_TIMER.toString()) || Preferences.getInstance(CurrentContext.getInstance().
                getCurrentActivity()).getFromPrefs("united_now_state", "regular").
                equals(Constant.CardType.SPOTLIGHT_RESULT.toString());
    }

    /**
     * Narrower check where only the live and timer states count.
     */
    public static boolean isSpotlightAvailableInUnitedNowNew() {
        return Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).getFromPrefs("united_now_state", "regular").
                equals(Constant.CardType.SPOTLIGHT_LIVE.toString()) ||
                Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).getFromPrefs("united_now_state", "regular").
                equals(Constant.CardType.SPOTLIGHT_TIMER.toString());
    }

    /**
     * True for a null id or any id different from the stored "livematchid"; with no stored id
     * every non-empty id counts as historical. Example: a stored "123" makes "123" live and "124"
     * historical.
     */
    public static boolean isHistoricalMatch(String matchId) {
        return (matchId == null || !matchId.equals(Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).getFromPrefs("livematchid",
                "")));
    }

    /**
     * Both strings are parsed with the same pattern and the difference is truncated to whole
     * seconds, so the prediction counts as ended only once the server time is at least one full
     * second past the end time; 999 ms past still reads as open.
     */
    public static boolean isPredictionTimeEnded(String endTime, String awsServerTime) {

        Date awsTime = DateTimeUtility.convertStringToDate(awsServerTime, "yyyy-MM-dd'T'HH:mm:ss");
        Date card_date_time = DateTimeUtility.convertStringToDate(endTime, "yyyy-MM-dd'T'HH:mm:ss");
        long diff = awsTime.getTime() - card_date_time.getTime();
        return TimeUnit.MILLISECONDS.toSeconds(diff) > 0;
    }

    /**
     * True when the first opta value's first live table has standings with a non-empty group code
     * and group name; a missing level at any step gives false.
     */
    public static boolean isTableGrouped(MatchesDocObject matchModel) {
        if (matchModel.getMatchesOptacontent() != null && matchModel.getMatchesOptacontent().getMatchesOptaValues() != null
                && matchModel.getMatchesOptacontent().getMatchesOptaValues().size() > 0
                && matchModel.getMatchesOptacontent().getMatchesOptaValues().get(0).getLiveTableModel() != null
                && matchModel.getMatchesOptacontent().getMatchesOptaValues().get(0).getLiveTableModel().size() > 0
                && matchModel.getMatchesOptacontent().getMatchesOptaValues().get(0).getLiveTableModel().get(0).getLiveTableTeamStandings() != null
                && !TextUtils.isEmpty(matchModel.getMatchesOptacontent().getMatchesOptaValues().get(0).getLiveTableModel().get(0).getLiveTableTeamStandings().getGroupCode())
                && !TextUtils.isEmpty(matchModel.getMatchesOptacontent().getMatchesOptaValues().get(0).getLiveTableModel().get(0).getLiveTableTeamStandings().getGroupCode())
                && !TextUtils.isEmpty(matchModel.getMatchesOptacontent().getMatchesOptaValues().get(0).getLiveTableModel().get(0).getLiveTableTeamStandings().getGroupName())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same check through the news doc's opta content; getOptacontent itself must not return null.
     */
    public static boolean isTableGrouped(Doc newsModel) {

        if (newsModel.getOptacontent().getValue() != null && newsModel.getOptacontent().getValue() != null
                && newsModel.getOptacontent().getValue().size() > 0
                && newsModel.getOptacontent().getValue().get(0).getLiveTableModel() != null
                && newsModel.getOptacontent().getValue().get(0).getLiveTableModel().size() > 0
                && newsModel.getOptacontent().getValue().get(0).getLiveTableModel().get(0).getLiveTableTeamStandings() != null
                && !TextUtils.isEmpty(newsModel.getOptacontent().getValue().get(0).getLiveTableModel().get(0).getLiveTableTeamStandings().getGroupCode())
                && !TextUtils.isEmpty(newsModel.getOptacontent().getValue().get(0).getLiveTableModel().get(0).getLiveTableTeamStandings().getGroupName())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Joins the filter parts with "~". A competition id containing "sid:" is returned alone.
     * Otherwise the stored season filter starts the string, and an empty season gives "". Team and
     * competition are added when non-empty, and "isMU:true" only on tab 0. Example: season "s1",
     * team "t9", competition "c2" and tab 0 give "s1~t9~c2~isMU:true"; tab 1 drops the last part.
     */
    public static String getFilterCombinedValue(int tabSelected, String competitionID, String teamSelectedId) {
        if (competitionID != null && competitionID.contains("sid:")) {
            return competitionID;
        }
        StringBuilder combinedSeasonFilterPrefValue = new StringBuilder(MatchPreferences.getInstance().getSeasonFilter());
        if (TextUtils.isEmpty(combinedSeasonFilterPrefValue)) {
            return "";
        }

        if (teamSelectedId != null && teamSelectedId.length() > 0) {
            combinedSeasonFilterPrefValue.append("~").append(teamSelectedId);
        }

        if (competitionID != null && competitionID.length() > 0) {

            combinedSeasonFilterPrefValue.append("~").append(competitionID);

        }
        if (tabSelected == 0) {
            combinedSeasonFilterPrefValue.append("~").append("isMU:true");
        }
        return combinedSeasonFilterPrefValue.toString();
    }

    /**
     * Same as getFilterCombinedValue with the season passed in, and "isMU:true" is always
     * appended.
     */
    public static String getSeasonFilterCombinedValue(String seasonID, String competitionID, String teamSelectedId) {


        if (competitionID != null && competitionID.contains("sid:")) {
            return competitionID;
        }
        StringBuilder combinedSeasonFilterPrefValue = new StringBuilder(seasonID);
        if (TextUtils.isEmpty(combinedSeasonFilterPrefValue)) {
            return "";
        }

        if (teamSelectedId != null && teamSelectedId.length() > 0) {
            combinedSeasonFilterPrefValue.append("~").append(teamSelectedId);
        }

        if (competitionID != null && competitionID.length() > 0) {

            combinedSeasonFilterPrefValue.append("~").append(competitionID);

        }

        combinedSeasonFilterPrefValue.append("~").append("isMU:true");
        return combinedSeasonFilterPrefValue.toString();
    }

    public static void openAppURL(Context context) {
        try {
            context.startActivity(appIntentForUrl("market://details"));
        } catch (ActivityNotFoundException anfe) {
            // no Play Store app: fall back to the web listing
            context.startActivity(appIntentForUrl("https://play.google.com/store/apps/details"));
        }
    }

    /**
     * Builds "<url>?id=<package>". NO_HISTORY keeps the listing out of the back stack, and
     * MULTIPLE_TASK with NEW_DOCUMENT opens it as a separate task.
     */
    private static Intent appIntentForUrl(String url) {
        String urlString = String.format("%s?id=%s",
                url, ManUApplication.getInstance().getPackageName());
        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
        appIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        return appIntent;
    }

    public static void setPullToRefreshViewIcon(Context context, SwipeRefreshLayout swipeRefreshLayout){
        if (context == null || swipeRefreshLayout == null) {
            return;
        }
        try {
            // The spinner view's layout height is replaced by a dimension resource before the
            // sponsor icon is drawn into it. If the private field is renamed or missing, the
            // exception is caught and only the LARGE size remains.
            swipeRefreshLayout.setSize(SwipeRefreshLayout.LARGE);
            // the spinner view is private in SwipeRefreshLayout, so it is reached by reflection
            Field circleViewField = swipeRefreshLayout.getClass().getDeclaredField("mCircleView");
            circleViewField.setAccessible(true);
            ImageView circleView = (ImageView) circleViewField.get(swipeRefreshLayout);
            circleView.getLayoutParams().height = (int) context.getResources().getDimension(2131166514);
            setPulToRefreshLogo(context, true, Constant.SponsorLocationType.PULL_TO_REFRESH.toString(),circleView);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the first sponsor stored for the location and always asks for the dark icon; the scale
     * type changes only when an icon load was started.
     */
    private static void setPulToRefreshLogo(Context context, boolean isIconDark, String sponsorId, ImageView circleView){

        ArrayList<SponsorDocResponse> sponsorList = AppConfigPreferences.getInstance().getFromPrefs(sponsorId);
        if (sponsorList != null && sponsorList.size() > 0) {

            if(setSponsorIcon(context, sponsorList.get(0), circleView, isIconDark, true)){
                circleView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
        }
    }

    /**
     * Sends an emoji reaction. The request carries the user id, or the device id for logged-out
     * users, as oid, the type "CardEmoji", and post data shaped {"data":{"emoji":…,"url":id}}, so
     * the card id travels under the "url" key. If building the JSON fails nothing is sent.
     */
    public static void emojiClickNtwrkCall(Context context, String emoji, String id, NetworkResponseListener networkResponseListener) {
        JSONObject emojiNtwkJsonObj;
        String userId = CommonUtils.getUserIdOrDeviceId(context);
        Emoji postDataResponse = new Emoji();
        postDataResponse.setOid(userId);
        postDataResponse.setType("CardEmoji");
        try {
            emojiNtwkJsonObj = new JSONObject();
            emojiNtwkJsonObj.put("emoji", emoji);
            emojiNtwkJsonObj.put("url", id);

            JSONObject parentJson = new JSONObject();
            parentJson.put("data", emojiNtwkJsonObj);
            postDataResponse.setPostData(parentJson.toString());
            ManuApiRequesetHandler.onEmojiClick("emoji_click", networkResponseListener, postDataResponse);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Maps a goal or booking type string to a drawable resource id: yellow gets one icon, red,
     * straight red and second yellow share another, and every other known type gets an icon chosen
     * by isCompetition. Unknown strings give 0.
     */
    public static int getGoalNBookingType(String str, boolean isCompetition) {
        if (Constant.GoalTypeNBooking.fromStringValue(str) == null) {
            return 0;
        }

        switch (Constant.GoalTypeNBooking.fromStringValue(str)) {
            case YELLOW:
                return 2131232630;
            case RED:
            case STRAIGHT_RED:
            case SECOND_YELLOW:
                return 2131232629;
            default:
                return isCompetition ? 2131231564 : 2131231562;
        }
    }

    /**
     * Returns the first stored CID that contains the given CID, or the default table CID
     *
     * @param cID (String)
     * @return Table ID (String)
     */
    public static String checkForValidCID(String cID) {
        // Searches the stored CID list with contains, so a partial id matches: "12" matches a
        // stored "x~123". The first match is returned; an empty or null cID, an empty list or no
        // match gives the default table CID.
        if (cID != null && !cID.isEmpty()) {
            ArrayList<String> listOfCIDs = MatchPreferences.getInstance().getListOfCIDs();
            if (!listOfCIDs.isEmpty()) {
                for (String item : listOfCIDs) {
                    if (item.contains(cID))
                        return item;
                }
            }
            return getDefaultTableCID();
        } else return getDefaultTableCID();
    }

    /**
     * Default table and team ids as stored in MatchPreferences.
     */
    public static String getDefaultTableCID() {
        return MatchPreferences.getInstance().getDeafultCID();
    }

    public static String getDefaultTeamID() {
        return MatchPreferences.getInstance().getDeafultTeamID();
    }

    public static void removeTags(String tag, String fcmTagPrefix) {
        try {
            // the tag set is null here, so iterating fails and the failure is ignored
            Set<String> tags = null;
            Iterator<String> iterator = tags.iterator();
            while (iterator.hasNext()) {
                String t = iterator.next();
                if (t.contains(fcmTagPrefix + tag)) {
                    iterator.remove();
                }
            }
        } catch (Exception exp) {
        }
    }

    /**
     * Formats a count of seconds as m:ss, or h:mm:ss from one hour on. Example: "125" gives "2:05"
     * and "3725" gives "1:02:05". A null or non-digit value is returned unchanged. isDigitsOnly
     * accepts "", which parseInt rejects, so "" and values too large for an int become "" through
     * the catch.
     */
    public static String getTimeInMinutes(String seconds) {
        if (seconds != null && TextUtils.isDigitsOnly(seconds)) {
            DecimalFormat formatter = new DecimalFormat("00");
            try {
                int timeInSec = Integer.parseInt(seconds);
                int hour = timeInSec / 3600;
                timeInSec = timeInSec % 3600;
                int minutes = timeInSec / 60;
                int sec = timeInSec % 60;
                if (hour == 0)
                    seconds = minutes + ":" + formatter.format(sec);
                else
                    seconds = hour + ":" + formatter.format(minutes) + ":" + formatter.format(sec);
            } catch (NumberFormatException e) {
                seconds = "";
            }
        }
        return seconds;
    }

    /**
     * Reads the asset in one read of available() bytes. The JSON must be an array whose first
     * object maps each formation name to an array whose first element is the list of positions:
     * [{"4-4-2": [[1, 2, 3]]}] gives [1, 2, 3]. A missing formation or any parse error leaves the
     * list empty, and optInt gives 0 for a non-number entry.
     */
    public static ArrayList<Integer> loadFormationFromAsset(String formation) {
        String json = null;
        ArrayList<Integer> positions = new ArrayList<>();
        try {
            InputStream is = ManUApplication.sInstance.getAssets().open("lineup_formation.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            LoggerUtils.d(ex.getMessage());
        }
        if (json != null) {
            try {
                JSONArray obj = new JSONArray(json);
                JSONObject jsonObject = obj.getJSONObject(0);
                JSONArray formationArray = jsonObject.getJSONArray(formation);
                if (formationArray != null) {
                    JSONArray positionArray = formationArray.getJSONArray(0);
                    if (positionArray != null) {
                        for (int i = 0; i < positionArray.length(); i++) {
                            positions.add(positionArray.optInt(i));
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return positions;
    }

    /**
     * Adds 0.5 so a later int cast rounds to the nearest pixel; the float itself keeps the half.
     * Example: density 2 and 10 dp give 20.5.
     */
    public static float dp2px(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics().density;
        return (dp * scale + 0.5F);
    }

    /**
     * Uses scaledDensity, so the user's font size setting is included; no rounding is added.
     */
    public static float sp2px(Resources resources, float sp) {
        final float scale = resources.getDisplayMetrics().scaledDensity;
        return sp * scale;
    }

    /**
     * True only when the id is in the stored team id list; a null id or list gives false.
     */
    public static boolean isMU(String teamID) {
        if (teamID != null) {
            ArrayList<String> listOfIds = MatchPreferences.getInstance().getMUTeamIDs();
            if (listOfIds != null) {
                return listOfIds.contains(teamID);
            } else return false;
        } else
            return false;
    }

    /**
     * True only for the id "1".
     */
    public static boolean isMUFirstTeam(String teamID) {
        if (!TextUtils.isEmpty(teamID)) {
            return teamID.equalsIgnoreCase("1");
        } else
            return false;
    }

    /** Checks whether exact alarms may be scheduled; always allowed below API level 31. */
    public static boolean canScheduleExactAlarms(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            return alarmManager != null && alarmManager.canScheduleExactAlarms();
        } else {
            return true;
        }
    }

    /**
     * True only when the app's notifications are enabled and the "mupush" channel exists with an
     * importance other than NONE. A missing channel makes getName throw, which the catch turns
     * into false.
     */
    public static boolean isNotificationEnabled(Context context) {
        boolean isChannelCreationRequired = false;
        boolean isNotificationChannelEnabled = false;
        try {
            if (!TextUtils.isEmpty("mupush")) {
                isChannelCreationRequired = true;
            }
            if (isChannelCreationRequired && NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel channel = notificationManager.getNotificationChannel("mupush");
                LoggerUtils.d(TAG, "inside if of isNotificationEnabled ");
                CharSequence channnelname = channel.getName();
                Log.d(TAG, "channnelnameee2222: " + channnelname);
                isNotificationChannelEnabled = channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
            } else {
                LoggerUtils.d(TAG, "inside if version less than oreo of isNotificationEnabled ");
            }

        } catch (Exception exception) {
            // any failure counts as notifications disabled
        }
        return isNotificationChannelEnabled;
    }

    /**
     * Records the snooze id on the application, then after 100 ms on the calling thread's Looper
     * toggles the match's snooze tag. With notifications off the listener gets 4. With the super
     * switch off, an unregistered match is snoozed (tag on, bell by isMatchday, id saved, listener
     * 2, plus 3 once the saved-id alert is due) and a registered one unsnoozed (tag off,
     * registration removed, listener 1). With the super switch on, it is turned off, restoring the
     * individual alerts, the tag goes off and the listener gets 1.
     */
    public static void toggleSnoozeNotification(Context context, AppCompatImageView appCompatImageViewBell, RelativeLayout parentSnoozeIcon, String matchId, OnCardClickListener onCardClickListener, boolean isMatchday) {
        ManUApplication.setMatch_alerts_snooze_id(getSnoozeNotificationTag(matchId));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (CommonUtils.isNotificationEnabled(context)) {
                    if (appCompatImageViewBell != null) {
                        if (!CommonUtils.getMatchAlertSuperSwitchState()) {
                            if ( context != null && !MyUnitedScreenHelper.isMatchIdTagRegistered(context, matchId)) {
                                AnalyticsTag.setButtonClick("Push Notification Snooze On", "UNITED NOW");
                                MyUnitedScreenHelper.updateTag(CommonUtils.getSnoozeNotificationTag(matchId), true);
                                if (isMatchday) {
                                    appCompatImageViewBell.setImageResource(2131232741);
                                } else {
                                    appCompatImageViewBell.setImageResource(2131232740);
                                }

                                parentSnoozeIcon.setContentDescription(context.getResources().getText(2131953445));
                                CommonUtils.saveSnoozeDisableMatchId(context, matchId);
                                if (onCardClickListener != null) {
                                    onCardClickListener.onSnoozeButtonClick(2);
                                    if (CommonUtils.showSnoozeNotificationAlert(context)) {
                                        onCardClickListener.onSnoozeButtonClick(3);
                                    }
                                }
                            } else if ( context != null && MyUnitedScreenHelper.isMatchIdTagRegistered(context, matchId)) {
                                AnalyticsTag.setButtonClick("Push Notification Snooze Off", "UNITED NOW");
                                MyUnitedScreenHelper.updateTag(CommonUtils.getSnoozeNotificationTag(matchId), false);
                                MyUnitedScreenHelper.isMatchIdTagRemove(context, matchId);
                                appCompatImageViewBell.setImageResource(2131232739);
                                parentSnoozeIcon.setContentDescription(context.getResources().getText(2131953446));
                                if (onCardClickListener != null) {
                                    onCardClickListener.onSnoozeButtonClick(1);
                                }
                            }
                        } else {
                            AnalyticsTag.setButtonClick("Push Notification Snooze Off", "UNITED NOW");
                            appCompatImageViewBell.setImageResource(2131232739);
                            parentSnoozeIcon.setContentDescription(context.getResources().getText(2131953446));
                            if (onCardClickListener != null) {
                                onCardClickListener.onSnoozeButtonClick(1);
                            }
                            toggleMatchAlertSuperSwitchState(false, null);
                            MyUnitedScreenHelper.updateTag(CommonUtils.getSnoozeNotificationTag(matchId), false);
                        }
                    }
                } else {
                    // in case of notification off
                    if (onCardClickListener != null) {
                        onCardClickListener.onSnoozeButtonClick(4);
                    }
                    AnalyticsTag.setButtonClick("Push Notification Snooze Off", "UNITED NOW");
                }
            }
        }, 100);
    }


    /**
     * Same flow and listener codes as toggleSnoozeNotification, showing the state through the
     * button's left compound drawable. It does not record the snooze id on the application and
     * does not remove the match registration when unsnoozing.
     */
    public static void toggleSnoozeNotificationHighLight(Context context, ManuButtonView manuButtonView, String matchId, OnCardClickListener onCardClickListener, boolean isMatchday) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (CommonUtils.isNotificationEnabled(context)) {
                    if (manuButtonView != null) {
                        if (!CommonUtils.getMatchAlertSuperSwitchState()) {
                            if ( context != null && !MyUnitedScreenHelper.isMatchIdTagRegistered(context, matchId)) {
                                AnalyticsTag.setButtonClick("Push Notification Snooze On", "UNITED NOW");
                                MyUnitedScreenHelper.updateTag(CommonUtils.getSnoozeNotificationTag(matchId), true);
                                manuButtonView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, 2131231480), null, null, null);
                                manuButtonView.setContentDescription(context.getResources().getText(2131953445));
                                CommonUtils.saveSnoozeDisableMatchId(context, matchId);
                                if (onCardClickListener != null) {
                                    onCardClickListener.onSnoozeButtonClick(2);
                                    if (CommonUtils.showSnoozeNotificationAlert(context)) {
                                        onCardClickListener.onSnoozeButtonClick(3);
                                    }
                                }
                            } else if ( context != null && MyUnitedScreenHelper.isMatchIdTagRegistered(context, matchId)) {
                                AnalyticsTag.setButtonClick("Push Notification Snooze Off", "UNITED NOW");
                                MyUnitedScreenHelper.updateTag(CommonUtils.getSnoozeNotificationTag(matchId), false);
                                manuButtonView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, 2131231479), null, null, null);
                                manuButtonView.setContentDescription(context.getResources().getText(2131953446));
                                if (onCardClickListener != null) {
                                    onCardClickListener.onSnoozeButtonClick(1);
                                }
                            }
                        } else {
                            AnalyticsTag.setButtonClick("Push Notification Snooze Off", "UNITED NOW");
                            manuButtonView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, 2131231479), null, null, null);
                            manuButtonView.setContentDescription(context.getResources().getText(2131953446));
                            if (onCardClickListener != null) {
                                onCardClickListener.onSnoozeButtonClick(1);
                            }
                            toggleMatchAlertSuperSwitchState(false, null);
                            MyUnitedScreenHelper.updateTag(CommonUtils.getSnoozeNotificationTag(matchId), false);
                        }

                    }

                } else {
                    // in case of notification off
                    if (onCardClickListener != null) {
                        onCardClickListener.onSnoozeButtonClick(4);
                    }
                    AnalyticsTag.setButtonClick("Push Notification Snooze Off", "UNITED NOW");
                }
            }
        }, 100);
    }

    /**
     * save snooze disable match id in preferences while the saved set holds at most 3 ids
     */
    public static void saveSnoozeDisableMatchId(Context context, String matchid) {
        // Adds the id to the stored "snooze_disabled_matchid" set and writes the set back; being a
        // set, it ignores a repeated id.
        Preferences preferences = Preferences.getInstance(context);
        if (preferences != null) {
            Set<String> set;
            set = preferences.getStringSet("snooze_disabled_matchid", new HashSet<String>());
            if (set.size() <= 3) {
                set.add(matchid);
                preferences.setStringSetPref("snooze_disabled_matchid", set);
            }
        }
    }

    /**
     * True when exactly three ids are saved and "snooze_alert_dialog" is still true, which it is
     * by default.
     */
    public static boolean showSnoozeNotificationAlert(Context context) {
        boolean flag = false;
        Preferences preferences = Preferences.getInstance(context);
        if (preferences != null) {
            Set<String> set = preferences.getStringSet("snooze_disabled_matchid", new HashSet<>());
            if (set.size() == 3) {
                if (preferences.getFromPrefs("snooze_alert_dialog", true))
                    flag = true;
            }
        }
        return flag;
    }

    /**
     * Example: "123" gives "MatchSNZ_123".
     */
    public static String getSnoozeNotificationTag(String matchid) {
        return "MatchSNZ_" + matchid;

    }

    /**
     * Reads the "liveMaster" switch, false when unset.
     */
    public static boolean getMatchAlertSuperSwitchState() {
        return SettingsPreferences.getInstance().isActive("liveMaster", false);
    }

    /**
     * Stores the switch; turning it off also runs cleanSnoozeTag.
     */
    public static void setMatchAlertSuperSwitchState(boolean value) {
        SettingsPreferences.getInstance().setIsActive("liveMaster", value);
        if (!value) {
            cleanSnoozeTag();
        }
    }


    /**
     * Turns the live-alert super switch on or off and keeps the individual alerts in step, using
     * the MY_ALERT settings stored from app config. Switching off restores every value in the
     * "live" group, and "matchReaction" in "postmatch", to its configured default in preferences,
     * in on-screen switches when prefScreen is given, and in push tags. Switching on turns all of
     * them off in the same three places. Example: switching on while a live alert is active makes
     * it inactive and removes its tags.
     */
    public static void toggleMatchAlertSuperSwitchState(boolean value, PreferenceScreen prefScreen) {
        CommonUtils.setMatchAlertSuperSwitchState(value);
        String settingMyAlerts = AppConfigPreferences.getInstance().getStringFromPrefs("MY_ALERT", null);

        if (!TextUtils.isEmpty(settingMyAlerts)) {
            List<SettingsValue> settingsList = new Gson().fromJson(settingMyAlerts, new TypeToken<List<SettingsValue>>() {
            }.getType());
            for (SettingsValue setting : settingsList) {
                if (setting.getKey().equalsIgnoreCase("live")) {
                    List<Value> valueList = setting.getValueList();
                    for (Value v : valueList) {
                        if (!value) {
                            SettingsPreferences.getInstance().setIsActive(v.getKey(), v.isValue());
                            if (prefScreen != null) {
                                Preference preference = prefScreen.findPreference(v.getKey());
                                if (preference instanceof SwitchPreference) {
                                    ((SwitchPreference) preference).setChecked(v.isValue());
                                }
                            }
                            if (v.getPushNotificationTag() != null) {
                                for (String tag : v.getPushNotificationTag()) {
                                    MyUnitedScreenHelper.updateTag(tag, v.isValue());
                                }
                            }

                        } else {
                            SettingsPreferences.getInstance().setIsActive(v.getKey(), !value);
                            if (prefScreen != null) {
                                Preference preference = prefScreen.findPreference(v.getKey());
                                if (preference instanceof SwitchPreference) {
                                    ((SwitchPreference) preference).setChecked(!value);
                                }
                                if (v.getPushNotificationTag() != null) {
                                    for (String tag : v.getPushNotificationTag()) {
                                        MyUnitedScreenHelper.updateTag(tag, !value);
                                    }
                                }
                            }
                            if (v.getPushNotificationTag() != null) {
                                for (String tag : v.getPushNotificationTag()) {
                                    MyUnitedScreenHelper.updateTag(tag, !value);
                                }
                            }

                        }
                    }
                } else if (setting.getKey().equalsIgnoreCase("postmatch")) {
                    List<Value> valueList = setting.getValueList();
                    for (Value v : valueList) {
                        // Only matchReaction in the postmatch group follows the super switch; the
                        // loop stops once it is handled.
                        if (v.getKey().equalsIgnoreCase("matchReaction")) {
                            if (!value) {
                                SettingsPreferences.getInstance().setIsActive(v.getKey(), v.isValue());
                                if (prefScreen != null) {
                                    Preference preference = prefScreen.findPreference(v.getKey());
                                    if (preference instanceof SwitchPreference) {
                                        ((SwitchPreference) preference).setChecked(v.isValue());
                                    }
                                }
                                if (v.getPushNotificationTag() != null) {
                                    for (String tag : v.getPushNotificationTag()) {
                                        MyUnitedScreenHelper.updateTag(tag, v.isValue());
                                    }
                                }
                                break;

                            } else {
                                SettingsPreferences.getInstance().setIsActive(v.getKey(), !value);
                                if (prefScreen != null) {
                                    Preference preference = prefScreen.findPreference(v.getKey());
                                    if (preference instanceof SwitchPreference) {
                                        ((SwitchPreference) preference).setChecked(!value);
                                    }
                                    if (v.getPushNotificationTag() != null) {
                                        for (String tag : v.getPushNotificationTag()) {
                                            MyUnitedScreenHelper.updateTag(tag, !value);
                                        }
                                    }
                                }
                                if (v.getPushNotificationTag() != null) {
                                    for (String tag : v.getPushNotificationTag()) {
                                        MyUnitedScreenHelper.updateTag(tag, !value);
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Turns the super switch off, then sets every value in the stored MY_ALERT and NOTIFICATIONS
     * lists back to its configured default, pushing each value's tags too. An unset list or the
     * literal text "null" is skipped.
     */
    public static void resetNotificationPreferences() {
        setMatchAlertSuperSwitchState(false);
        AppConfigPreferences appConfigPreferences = AppConfigPreferences.getInstance();
        String settingMyAlerts = appConfigPreferences.getStringFromPrefs("MY_ALERT", null);

        if (!TextUtils.isEmpty(settingMyAlerts) && !settingMyAlerts.equalsIgnoreCase("null")) {
            List<SettingsValue> settingsList = new Gson().fromJson(settingMyAlerts, new TypeToken<List<SettingsValue>>() {
            }.getType());
            for (SettingsValue setting : settingsList) {
                List<Value> valueList = setting.getValueList();
                for (Value v : valueList) {
                    SettingsPreferences.getInstance().setIsActive(v.getKey(), v.isValue());
                    if (v.getPushNotificationTag() != null) {
                        for (String tag : v.getPushNotificationTag()) {
                            MyUnitedScreenHelper.updateTag(tag, v.isValue());
                        }
                    }
                }
            }
        }

        String notificationStore = appConfigPreferences.getStringFromPrefs("NOTIFICATIONS", null);

        if (!TextUtils.isEmpty(notificationStore) && !notificationStore.equalsIgnoreCase("null")) {
            List<SettingsValue> notificationList = new Gson().fromJson(notificationStore, new TypeToken<List<SettingsValue>>() {
            }.getType());
            for (SettingsValue settingsValue : notificationList) {
                List<Value> valueList = settingsValue.getValueList();
                for (Value v : valueList) {
                    SettingsPreferences.getInstance().setIsActive(v.getKey(), v.isValue());
                    if (v.getPushNotificationTag() != null) {
                        for (String tag : v.getPushNotificationTag()) {
                            MyUnitedScreenHelper.updateTag(tag, v.isValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Updates the live match alert super switch from the current alert settings.
     *
     * @param root - PreferenceScreen.
     */
    public static void setSuperSwitchStateOnToggle(PreferenceScreen root) {

        // The super switch ends up on only when every live alert except substitute and liveMaster,
        // and postmatch matchReaction, is inactive; each alert's stored state defaults to its
        // configured value. Example: a single active live alert makes the state false. The break
        // leaves only the inner loop over the current group.
        ArrayList<SettingsValue> allKeysList = MyUnitedSettingsHelper.getSettingsDictionary().getMyalerts();
        boolean state = true;
        if (null != allKeysList && allKeysList.size() > 0) {
            for (SettingsValue settingsVal : allKeysList) {
                if (settingsVal.getKey().equalsIgnoreCase("live")) {
                    for (Value value : settingsVal.getValueList()) {
                        if (!value.getKey().equalsIgnoreCase("substitute") &&
                                !value.getKey().equalsIgnoreCase("liveMaster")) {
                            if (SettingsPreferences.getInstance().isActive(value.getKey(), value.isValue())) {
                                state = false;
                                break;
                            }
                        }
                    }
                } else if (settingsVal.getKey().equalsIgnoreCase("postmatch")) {
                    for (Value value : settingsVal.getValueList()) {
                        if (value.getKey().equalsIgnoreCase("matchReaction")) {
                            if (SettingsPreferences.getInstance().isActive(value.getKey(), value.isValue())) {
                                state = false;
                                break;
                            }
                        }
                    }
                }
            }
        }


        // The computed state is applied only when root holds a SwitchPreference with key
        // "liveMaster"; with a null root nothing changes.
        if (root != null) {
            Preference switchPreferenceCompat = root.findPreference("liveMaster");
            if (switchPreferenceCompat instanceof SwitchPreference) {
                ((SwitchPreference) switchPreferenceCompat).setChecked(state);
                setMatchAlertSuperSwitchState(state);
            }
        }
    }

    /**
     * Marks the chosen language key active and every other language inactive, or the reverse when
     * isActive is false, then persists a language: the chosen one when isActive is true, otherwise
     * the other of English and Chinese. Notification preferences and tags are reset and the
     * sponsor list cleared and marked not loaded. After 100 ms notification 65 is cancelled, the
     * task's activities finished, the splash screen started on a cleared task and the process
     * killed, so nothing after this call can rely on the process.
     */
    public static void setLanguagePreferences(final Activity context, String value, boolean isActive){
        AppConfigPreferences appConfigPreferences = AppConfigPreferences.getInstance();
        String langList = appConfigPreferences.getStringFromPrefs("LANGUAGES", null);
        if (!TextUtils.isEmpty(langList)) {
            ArrayList<SettingsValue> languageList = new ArrayList<>((ArrayList<SettingsValue>) new Gson().fromJson(langList, new TypeToken<List<SettingsValue>>() {}.getType()));
            for (SettingsValue settingsValue : languageList) {
                for (Value langValue : settingsValue.getValueList()) {
                    if (langValue.getKey().equalsIgnoreCase(value)) {
                        SettingsPreferences.getInstance().setIsActive(langValue.getKey(), isActive);
                    } else {
                        SettingsPreferences.getInstance().setIsActive(langValue.getKey(), !isActive);
                    }
                }
                if (isActive){
                    LocaleUtility.persistLanguage(context, value);
                } else {
                    if (value.equalsIgnoreCase(LocaleUtility.ENGLISH_LANG_CODE)) {
                        LocaleUtility.persistLanguage(context, LocaleUtility.CHINESE_LANG_CODE);
                    } else {
                        LocaleUtility.persistLanguage(context, LocaleUtility.ENGLISH_LANG_CODE);
                    }
                }
            }
        }
        resetNotificationPreferences();
        cleanUATags();
        appConfigPreferences.clearPreviousSponsorList();
        appConfigPreferences.saveToPrefs("isSponsorResponseSuccess", false);

        // Restart the app from the splash screen so the new language takes effect
        new Handler().postDelayed(new Runnable() {
            public void run() {
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                notificationManager.cancel(65);
                Intent intent = new Intent(context, SplashScreenActivity.class);
                CurrentContext.getInstance().getCurrentActivity().finishAffinity();
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }, 100);
    }


    /**
     * Adds request=muapp through Uri's builder, which encodes it and keeps existing parameters:
     * "page?b=1" becomes "page?b=1&request=muapp". An existing request parameter is not replaced;
     * a second one is appended.
     */
    public static String appendMUAppQueryParameter(String url) {
        return Uri.parse(url).buildUpon().appendQueryParameter("request", "muapp").build().toString();
    }

    /**
     * Method to load json from a file saved in assets
     *
     * @param context  Activity/Fragment/Other caller context
     * @param fileName File name need to be imported
     * @return file content as a UTF-8 string, or null on read error.
     */
    public static String loadJSONFromAsset(Context context, final String fileName) {
        // Reads the asset in one read of available() bytes and decodes it as UTF-8.
        String json;

        try {
            InputStream inputStream;
            inputStream = context.getAssets().open(fileName);

            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * load shop background image, falling back to a placeholder
     *
     * @param context  app context
     * @param element  shop doc object containing details of each shop
     * @param Imageview update image of shop into this object
     */
    public static void loadShopTileBackgroundImage(Context context, ShopDoc element, ImageView Imageview) {
        // Chooses the URL: a crop object present gives a URL sized by CardRatio from the view's
        // current width and height, which are 0 before layout; otherwise the plain link URL is
        // used. An empty URL, or any exception, shows the placeholder, and exceptions are also
        // logged.
        try {
            String imageUrlShop = null;

            if (element.getImagecropurl() != null && !element.getImagecropurl().equals("")) {
                CardRatio cardRatio = CardRatio.getInstance(context);
                imageUrlShop = cardRatio.getAbsoluteShopImageRatio(element.getImagecropurl(), Imageview.getWidth(), Imageview.getHeight());
            } else {
                imageUrlShop = element.getImageLinkUrl();
            }
            LoggerUtils.d("imageUrlShop" + imageUrlShop);
            if (imageUrlShop != null && !imageUrlShop.isEmpty()) {
                GlideUtilities.getInstance().loadImageForShop(context, imageUrlShop, Imageview);
            } else {
                Imageview.setImageResource(2131231986);
            }

        } catch (Exception e) {
            Imageview.setImageResource(2131231986);
            catchException("Load BackgroundImage", e.getMessage());
        }
    }

    /**
     * load square shop background image, falling back to a placeholder
     *
     * @param context  app context
     * @param element  shop doc object containing details of each shop
     * @param Imageview update image of shop into this object
     */
    public static void loadShopTileBackgroundImageNewSquare(Context context, ShopDoc element, ImageView Imageview) {
        // Same steps as loadShopTileBackgroundImage, with the square loader and its own
        // placeholder.
        try {
            String imageUrlShop = null;

            if (element.getImagecropurl() != null && !element.getImagecropurl().equals("")) {
                CardRatio cardRatio = CardRatio.getInstance(context);
                imageUrlShop = cardRatio.getAbsoluteShopImageRatio(element.getImagecropurl(), Imageview.getWidth(), Imageview.getHeight());
            } else {
                imageUrlShop = element.getImageLinkUrl();
            }
            LoggerUtils.d("imageUrlShop" + imageUrlShop);
            if (imageUrlShop != null && !imageUrlShop.isEmpty()) {
                GlideUtilities.getInstance().loadImageForShopSquare(context, imageUrlShop, Imageview);
            } else {
                Imageview.setImageResource(2131231013);

            }

        } catch (Exception e) {
            Imageview.setImageResource(2131231013);
            catchException("Load BackgroundImage", e.getMessage());
        }
    }

    /**
     * load portrait shop background image, falling back to a placeholder
     *
     * @param context  app context
     * @param element  shop doc object containing details of each shop
     * @param Imageview update image of shop into this object
     */
    public static void loadShopTileBackgroundImageNewPortrait(Context context, ShopDoc element, ImageView Imageview) {
        // Same steps as loadShopTileBackgroundImage, with the portrait loader and its own
        // placeholder.
        try {
            String imageUrlShop = null;

            if (element.getImagecropurl() != null && !element.getImagecropurl().equals("")) {
                CardRatio cardRatio = CardRatio.getInstance(context);
                imageUrlShop = cardRatio.getAbsoluteShopImageRatio(element.getImagecropurl(), Imageview.getWidth(), Imageview.getHeight());
            } else {
                imageUrlShop = element.getImageLinkUrl();
            }
            LoggerUtils.d("imageUrlShop" + imageUrlShop);
            if (imageUrlShop != null && !imageUrlShop.isEmpty()) {
                GlideUtilities.getInstance().loadImageForShopPortrait(context, imageUrlShop, Imageview);
            } else {
                Imageview.setImageResource(2131231012);
            }

        } catch (Exception e) {
            Imageview.setImageResource(2131231012);
            catchException("Load BackgroundImage", e.getMessage());
        }
    }


    /**
     * Stores the logged-in state in the session preferences
     *
     * @param context  : app context
     * @param isLogged Boolean value for true and false for Login and logout status
     */

    public static void setUserLogging(Context context, boolean isLogged) {
        // Writes the session flag that isUserLoggedIn and checkUserIsLoggedIn read; apply changes
        // the in-memory copy at once and writes to disk in the background.
        SharedPreferences gigya_session_info = context.getSharedPreferences("gigyaSession", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = gigya_session_info.edit();
        editor.putBoolean("gigya_session", isLogged);//true if logged in
        editor.apply();

    }

    /**
     * Writes the anonymous session flag that isAnonymousUserLoggedIn reads.
     */
    public static void setAnonymousUserLogging(Context context, boolean isLogged) {
        Log.d(TAG, "subscribeTest SETAnonymousUserLogging isLoggedInVALUE: " + isLogged);
        SharedPreferences anonymous_session_info = context.getSharedPreferences("anonymousSession", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = anonymous_session_info.edit();
        editor.putBoolean("gigya_session_anonoymous", isLogged);//true if logged in
        editor.apply();

    }

    /**
     * Reads the same flag as isUserLoggedIn, but a null context is not replaced: it throws inside
     * the try and gives false.
     */
    public static boolean checkUserIsLoggedIn(Context context) {
        try {
            SharedPreferences gigya_session_info = context.getSharedPreferences("gigyaSession", Context.MODE_PRIVATE);

            return gigya_session_info.getBoolean("gigya_session", false);
        } catch (Exception e) {
            e.printStackTrace();

            return false;
        }
    }

    /**
     * load sticker background image
     *
     * @param context  app context
     * @param element  sticker doc object
     * @param Imageview update image of sticker into this object
     * @param versionCode
     */
    public static void loadStickersBackgroundImage(Context context, StickersDoc element, ImageView Imageview, String versionCode) {
        // Only a crop object with a non-empty original URL loads; otherwise the method returns
        // without touching the view, so no placeholder is set. Relative paths are made absolute by
        // getHttpImageUrl, and errors are logged.
        try {
            String imageUrl = null;

            if (element.getImagecropurl() != null && !element.getImagecropurl().equals("") && !TextUtils.isEmpty(element.getImagecropurl().getOriginal())) {
                imageUrl = getHttpImageUrl(element.getImagecropurl().getOriginal());
            } else {
                return;
            }
            if (imageUrl != null && !imageUrl.isEmpty()) {
                GlideUtilities.getInstance().setBitmapWithTopCropTranformation(context, imageUrl, Imageview, 2131232641, versionCode);
            }

        } catch (Exception e) {
            catchException("Load BackgroundImage", e.getMessage());
        }
    }

    /**
     * Starts QuizCollectionActivity for result 250 with the doc's fields as extras. The analytics
     * tags are sent only when the category tag has an applied tag, and that list is cast to
     * ArrayList, so it must be one.
     */
    public static void openQuizCollectionActivity(Doc doc, Activity activity) {
        Intent intent = new Intent(activity, QuizCollectionActivity.class);
        intent.putExtra("quiz_collection_itemid", doc.getItemId());
        intent.putExtra("quiz_collection_cover_imagecrop", doc.getImageCropUrl());
        intent.putExtra("quiz_collection_title", doc.getHeadLine());
        intent.putExtra("quiz_collection_intro", doc.getCollectionIntroduciton());
        intent.putExtra("quiz_range_in_number_key", doc.isQuizRangeNumber());
        intent.putExtra("quiz_range_list_key", doc.getQuizRangeArrayList());
        intent.putExtra("authorName", doc.getAuthorName());
        intent.putExtra("contentType", doc.getContentTypeText());
        intent.putExtra("displayTag", ManuUtils.getContentTag(doc));
        intent.putExtra("updatedDate", doc.getUpdatedDate());
        intent.putExtra("quiz_destination_url_key", DeepLinkUtils.getInstance().getDestinationUrl(doc.getDestinationUrl()));
        intent.putExtra("quiz_expired_key", doc.isQuizObjExpired());
        if (doc.getSponsorDetailInfo(activity, Constant.SponsorLocationType.CONTENT_TYPE.toString(), doc.getContentTypeText()) != null) {
            intent.putExtra("quiz_sponsor_key", doc.getSponsorDetailInfo(activity, Constant.SponsorLocationType.CONTENT_TYPE.toString(), doc.getContentTypeText()));
        }
        if (doc.getmCategoryTag() != null && !TextUtils.isEmpty(doc.getmCategoryTag().getAppliedTag())) {
            intent.putStringArrayListExtra("tag", (ArrayList<String>) doc.getAnalyticsTagList());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivityForResult(intent, 250);
        activity.overridePendingTransition(2130771986, 2130772051);
    }


    /**
     * Sends a card click event with the page name under both page-name keys. content_status is
     * added only when isContentAccessTypeRequired is 0 and an access type is known, taken from the
     * doc's stored value or else derived when the content type is set. Without an analytics
     * manager nothing is sent, and any exception is logged, not thrown.
     */
    public static void setCardClickTrack(Doc doc, int isContentAccessTypeRequired, String
            analyticScreenName) {
        if (doc != null) {
            try {
                Map<String, String> data = doc.getAnalyticsData();
                data.put("page_name", analyticScreenName);
                data.put("&&pageName", analyticScreenName);
                String contentAccessType = "";
                if (doc.getContentaccessT() != null && !doc.getContentaccessT().isEmpty()) {
                    contentAccessType = doc.getContentaccessT();
                } else if (doc.getContentTypeText() != null) {
                    contentAccessType = doc.getContentAccessType(doc);
                }

                if (!contentAccessType.isEmpty() && isContentAccessTypeRequired == 0)
                    data.put("content_status", contentAccessType);

                if (Init.analyticsAdobeManager != null)
                    Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(), data);

            } catch (Exception e) {
                catchException("", "" + e.getMessage());
            }
        }
    }

    // View types listed here report the content access status; all others do not.
    public static void setCardClickAnalyticsTrack(int viewType, Doc doc, String mAnalyticScreenName) {
        switch (viewType) {
            case 1:
            case 2:
            case 4:
            case 5:
            case 7:
            case 8:
            case 12:
            case 14:
            case 53:
            case 60:
            case 63:
            case 104:
            case 107:
            case 16:
            case 17:
            case 20:
            case 21:
            case 33:
            case 34:
            case 35:
            case 39:
            case 40:
            case 49:
            case 50:
                setCardClickTrack(doc, 0, mAnalyticScreenName);
                break;
            // Blog cards report the status only for video or audio assets; image assets are
            // tracked without it, and other blog cards are not tracked.
            case 111:
                if (doc.isVideoAssest() || doc.isAudioAsset()) {
                    setCardClickTrack(doc, 0, mAnalyticScreenName);
                } else if (doc.isImageAssest()) {
                    setCardClickTrack(doc, 1, mAnalyticScreenName);
                }
                break;

            default:
                setCardClickTrack(doc, 1, mAnalyticScreenName);
                break;
        }
    }

    /**
     * load carousel big background image
     *
     * @param context            app context
     * @param element            doc object containing details of each Carousel Item
     * @param imageviewBackground update image of Carousel Item into this object
     */
    public static void loadCarouselBackgroundImage(Context context, Doc element, ImageView
            imageviewBackground) {
        // Sizes the crop URL from the view's layout params, not its measured size, so MATCH_PARENT
        // or WRAP_CONTENT values reach CardRatio as negative numbers. The image loads through
        // Glide with a placeholder and full disk caching; a missing crop or any exception shows
        // the same placeholder.
        try {
            String imageUrlCard = null;

            if (element.getImageCropUrl() != null && !element.getImageCropUrl().equals("") && !TextUtils.isEmpty(element.getImageCropUrl().getOriginal())) {
                CardRatio cardRatio = CardRatio.getInstance(context);
                imageUrlCard = cardRatio.getAbsoluteImageRatio((element.getImageCropUrl()), imageviewBackground.getLayoutParams().width, imageviewBackground.getLayoutParams().height);
            }

            if (imageUrlCard != null && !imageUrlCard.isEmpty()) {
                RequestOptions requestOptions = new RequestOptions().placeholder(2131232641).diskCacheStrategy
                        (DiskCacheStrategy.ALL);
                Glide.with(context).load(getHttpImageUrl(imageUrlCard)).
                        apply(requestOptions).into(imageviewBackground);
            } else {
                imageviewBackground.setImageResource(2131232641);
            }

        } catch (Exception e) {
            imageviewBackground.setImageResource(2131232641);
            catchException("Load BackgroundImage", e.getMessage());
        }
    }

    /**
     * Brings the in-app alert dialog back on top when it is marked open and still has its doc.
     * With picture-in-picture available it starts from the parent activity with REORDER_TO_FRONT
     * for result 250; otherwise it starts as a NEW_TASK from the given activity. setFlags replaces
     * the intent's flags rather than adding to them.
     */
    public static void reOrderInAppDialogActivity(Activity mActivity) {
        LoggerUtils.d("CookieConsent", "reOrderInAppDialogActivity called");
        if (AppAlertNotificationDialog.Companion.isDialogOpen()) {
            if (AppAlertNotificationDialog.Companion.getAppAlertDoc() == null) {
                return;
            }

            Intent inAppDialogIntent = new Intent(mActivity, AppAlertNotificationDialog.class);
            inAppDialogIntent.putExtra(AppAlertNotificationDialog.Companion.getAPP_ALERT_DOC_OBJ(),
                    AppAlertNotificationDialog.Companion.getAppAlertDoc());
            if (PIPUtils.Companion.isPIPAvailable()) {
                mActivity = CurrentContext.getInstance().getParentActivity();
                inAppDialogIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                mActivity.startActivityForResult(inAppDialogIntent, 250);

            } else {
                inAppDialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mActivity.startActivity(inAppDialogIntent);
            }

        }

    }

    /**
     * Adds a new line, the round type and a leg label for first and second legs; other or unknown
     * match types give "".
     */
    public static String getMatchType(Context context, MatchDataList matchDataList) {
        String result = "";
        Constant.MatchType matchType = Constant.MatchType.fromStringValue(matchDataList.getMatchType());
        if (matchType == null)
            return result;

        switch (matchType) {
            case FIRST_LEG:
                result = "\n" + matchDataList.getRoundType() + ", " + context.getResources().getString(2131952557);
                break;
            case SECOND_LEG_CUP_SHORT:
            case SECOND_LEG:
            case SECOND_LEG_AWAY_GOAL:
                result = "\n" + matchDataList.getRoundType() + ", " + context.getResources().getString(2131953399);
                break;
        }
        return result;
    }

    /**
     * Prefers "fav_player_tag" and falls back to "favorite_player_tag" when it is null or empty.
     */
    public static String getFavouritePlayerTag(Context context) {
        String favPlayer = "";
        Preferences preferences = Preferences.getInstance(context);
        favPlayer = preferences.getFromAltPrefs("fav_player_tag", "");
        if (favPlayer == null || favPlayer.equals("")) {
            favPlayer = preferences.getFromAltPrefs("favorite_player_tag", "");
        }
        return favPlayer;
    }

    /**
     * Logged-in users get the same fallback as getFavouritePlayerTag; logged-out users read only
     * "favorite_player_tag".
     */
    public static String getFavouritePlayerTagForUnitedStories(Context context) {
        String favPlayer = "";
        Preferences preferences = Preferences.getInstance(context);
        if (isUserLoggedIn(context)) {
            favPlayer = preferences.getFromAltPrefs("fav_player_tag", "");
            if (favPlayer == null || favPlayer.length() <= 0) {
                favPlayer = preferences.getFromAltPrefs("favorite_player_tag", "");
            }
        } else {
            favPlayer = preferences.getFromAltPrefs("favorite_player_tag", "");
        }
        return favPlayer;
    }

    /**
     * Returns a tablet or phone dimension, chosen by a boolean resource and truncated to whole
     * pixels.
     */
    public static int getLeftMarginSetting(Context mContext) {
        boolean isTablet = mContext.getResources().getBoolean(2131034125);
        int rightMarginPadding;
        if (isTablet) {
            rightMarginPadding = (int) mContext.getResources().getDimension(2131167509);
        } else {
            rightMarginPadding = (int) mContext.getResources().getDimension(2131167508);
        }
        return rightMarginPadding;
    }


    /**
     * On Signup button click initiate signup flow
     */
    public static void handleSignUpButton(Activity activity) {

        // Closes picture-in-picture first, marks that a login or sign-up button was pressed, logs
        // a "signup" analytics event and opens the long registration form when the identity
        // manager exists, then removes a visible tooltip.
        if (PIPUtils.Companion.isPIPAvailable()) {
            PIPUtils.Companion.closePIPmodeIfAvailable();
        }

        Constant.isLoginSignUpBtnClicked = true;
        Log.d(TAG, "subscribeTest handleSignupButton1111");
        if (ManUApplication.identityManager != null) {
            ManUApplication.getInstance().firebaseAnalytics.logEvent("signup", null);
            ManUApplication.identityManager.displayLongFormScreen(activity, activity.getString(2131953437));

        }
        if (Constant.isTooltipVisible) {
            ManuUtils.removeToolTip(activity);
        }
    }

    /**
     * On login button click initiate login flow
     *
     * @param callBack user info callback passed to the login flow.
     */
    public static void handleLoginButton(GetUserInfoObject callBack, Activity activity) {

        // From MUWebViewActivity the page is finished unless the stored subscription card position
        // is -200, the position linkToGalroTro passes to checkSubscription, so that flow keeps its
        // web view.
        if (activity instanceof MUWebViewActivity) {
            if (Constant.subscriptionCardDoc != null && Constant.subscriptionCardDoc.getPosition() != -200) {
                activity.finish();
            }
        }


        Constant.isLoginSignUpBtnClicked = true;
        Log.d(TAG, "subscribeTest handleLoginButton1111");
        // Login starts only when the identity manager exists; the button flag is set either way.
        if (ManUApplication.identityManager != null) {
            ManUApplication.identityManager.login(callBack, activity, activity.getString(2131953490));

        }


        if (Constant.isTooltipVisible) {
            ManuUtils.removeToolTip(activity);
        }
    }

    /**
     * Returns the number of whole days the server time is past the last award, both parsed as UTC.
     * Empty or unparseable input, or a server time not after the award, gives 0.
     */
    public static long diffDays(String awsServerTime, String lastDailyStreaksAwardDt) {
        Log.e(" Dailystreak ", "awsServerTime:lastDailyStreaksAwardDt: " + awsServerTime + " : " + lastDailyStreaksAwardDt);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date1 = null;
        Date date2 = null;
        long diffDays=0;
        if (!TextUtils.isEmpty(awsServerTime) && !TextUtils.isEmpty(lastDailyStreaksAwardDt)) {
            try {
                date1 = format.parse(awsServerTime);
                date2 = format.parse(lastDailyStreaksAwardDt);
                Log.e(" Dailystreak ", "UTC awsServerTime:lastDailyStreaksAwardDt: " + date1 + " : " + date2);
                if (date1 != null && date2 != null && date1.compareTo(date2) > 0) {
                    long difference_In_Time = date1.getTime() - date2.getTime();
                    Log.e(" Dailystreak ", "difference_In_Time: " + difference_In_Time);
                    long difference_In_Days
                            = (difference_In_Time
                            / (1000 * 60 * 60 * 24))
                            % 365;
                    diffDays = difference_In_Days;
                    if (difference_In_Days == 0) {
                        // less than a full day apart, but a different calendar day still counts as one
                        Calendar cal = Calendar.getInstance();
                        // The calendar uses the device's default time zone, not UTC. Example:
                        // 23:00 and 01:00 the next day are two hours apart, so zero whole days,
                        // but when their dates differ in that zone the result is 1.
                        cal.setTime(date1);
                        int date1day = cal.get(Calendar.DATE);
                        cal.setTime(date2);
                        int date2day = cal.get(Calendar.DATE);
                        if (date1day != date2day) {
                            diffDays = 1;
                        }

                        Log.e(" Dailystreak ", "difference_In_Days getDate(): " + diffDays);
                    }
                    return diffDays;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.e(" Dailystreak ", "difference_In_Days value 0");
        return 0;
    }

    /**
     * Starts with NEW_TASK, so any context, not only an Activity, can open the dialog.
     */
    public static void openLevelUpCardScreen(Context mContext) {
        Intent intent = new Intent(mContext, DailyStreaksAppearanceDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("dialog_type", Constant.CardType.FAN_LEVEL_MILE_STONE_DIALOG.toString());
        mContext.startActivity(intent);
    }

    /**
     * Tracks the card click, then opens SingleFragmentActivity on the match appearance fragment at
     * tabID, reusing an existing instance through REORDER_TO_FRONT.
     */
    public static void openMatchAppearanceScreen(Context mContext, int tabID) {
        AnalyticsTag.setCardClickEvent(Constant.CardType.MATCH_APPEARANCE.toString(), "MY UNITED");
        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
        intent.putExtra("tab_position", tabID);
        intent.putExtra("fragmentType", SingleFragmentActivity.TYPE_MATCH_APPEARENCE);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        mContext.startActivity(intent);
    }

    /**
     * Opens the daily streak fragment in SingleFragmentActivity, reusing an existing instance.
     */
    public static void openDailyStreakScreen(Context mContext) {
        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
        intent.putExtra("fragmentType", SingleFragmentActivity.TYPE_DAILY_STREAK);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        mContext.startActivity(intent);
    }

    /**
     * Opens the season score fragment in SingleFragmentActivity, passing the player image URL.
     */
    public static void openMyUnitedSeason(Context mContext, String playerImageURL) {
        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
        intent.putExtra("fragmentType", SingleFragmentActivity.TYPE_MYUNITED_SEASON_SCORE);
        intent.putExtra("PlayerImageURL", playerImageURL);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        mContext.startActivity(intent);
    }

    /**
     * Creates a random UUID the first time and stores it, so the same id comes back until the
     * preference is cleared.
     */
    public static String getLoggedOutUserId(Context mContext){
        String loggedoutRandomId= Preferences.getInstance(mContext).getFromPrefs("loggedoutUserId", "");
        if(TextUtils.isEmpty(loggedoutRandomId)){
            loggedoutRandomId=UUID.randomUUID().toString();
            Preferences.getInstance(mContext).saveToPrefs("loggedoutUserId", loggedoutRandomId);
        }
        return loggedoutRandomId;
    }

    /**
     * Bursts 130 particles in three colours and three shapes from the horizontal centre, 150 px
     * below the status bar, each living 2300 ms and fading out. The particle view is added on top
     * of the activity's content frame on every call, and this method does not remove it.
     */
    public static void showCongratulationAnimation(final Activity mActivity) {

        ParticleView particleView = new ParticleView(mActivity);
        particleView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        particleView.build()
                .addColors(mActivity.getResources().getColor(R.color.colorPrimary), mActivity.getResources().getColor(R.color.button_fill_color_yellow),
                        mActivity.getResources().getColor(R.color.yellow_color)).setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(2300L)
                .addShapes(Shape.Square.INSTANCE, Shape.Star.INSTANCE, Shape.Heart.INSTANCE)
                .addSizes(new Size(12, 5f), new Size(16, 6f))
                .setPosition(DeviceUtility.getDeviceWidth(mActivity) / 2, DeviceUtility.getStatusBarHeight(mActivity) + 150)
                .burst(130);
        FrameLayout frameLayout = mActivity.findViewById(android.R.id.content);
        frameLayout.addView(particleView);
        frameLayout.bringChildToFront(particleView);

    }

    /**
     * Same burst, added to the given frame instead of the activity's content.
     */
    public static void showCongratulationAnimationOverView(final FrameLayout frameLayout, Context mContext) {

        ParticleView particleView = new ParticleView(mContext);
        particleView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        particleView.build()
                .addColors(frameLayout.getResources().getColor(R.color.colorPrimary), frameLayout.getResources().getColor(R.color.button_fill_color_yellow),
                        frameLayout.getResources().getColor(R.color.yellow_color)).setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(2300L)
                .addShapes(Shape.Square.INSTANCE, Shape.Star.INSTANCE, Shape.Heart.INSTANCE)
                .addSizes(new Size(12, 5f), new Size(16, 6f))
                .setPosition(DeviceUtility.getDeviceWidth(mContext) / 2, DeviceUtility.getStatusBarHeight(mContext) + 150)
                .burst(130);
        frameLayout.addView(particleView);
        frameLayout.bringChildToFront(particleView);

    }

    /**
     * True until something stores false under "first_time".
     */
    public static boolean isFirstTimeLaunch() {
        Preferences instance = Preferences.getInstance(ManUApplication.sInstance);
        return instance.getFromPrefs("first_time", true);
    }

    /**
     * Reports a sponsor impression only when the first pull-to-refresh sponsor has at least one
     * detail entry; impression_data reads "pulltorefresh|<page>".
     */
    public static void setPulltoRefreshSponsorTracking(String pageName) {
        ArrayList<SponsorDocResponse> sponsorDocResponses = AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.PULL_TO_REFRESH.toString());
        if (sponsorDocResponses != null && sponsorDocResponses.size() > 0 && sponsorDocResponses.get(0).getSponsorDetailInfo() != null
                && sponsorDocResponses.get(0).getSponsorDetailInfo().size() > 0) {
            HashMap<String, String> dataMap = new HashMap<>();
            dataMap.put("content_type", "pulltorefresh");
            dataMap.put("&&pageName", pageName);
            dataMap.put("page_name", pageName);
            dataMap.put("impression_data", "pulltorefresh" + "|" + pageName);
            AnalyticsTag.setsponsorImpressionTracking(dataMap, sponsorDocResponses.get(0).getSponsorDetailInfo().get(0));
        }
    }


    /**
     * Rounds percentage strings to whole numbers that add up to 100 where possible. Each value is
     * split into integer part and fraction; the fractions' sum is rounded, and the remaining
     * points go one each to the entries with the largest fractions. Example: 33.3, 33.3 and 33.4
     * give 33, 33 and 34. A null or empty list is returned unchanged, and a non-numeric string
     * throws NumberFormatException.
     */
    public static List<String> customRoundOffPercentage(List<String> arrayList) {

        if (arrayList != null && arrayList.size() > 0) {
            List<Integer> integerList = new ArrayList<>();
            List<String> resultStringList = new ArrayList<>();
            HashMap<Integer, Float> decimalList = new HashMap<>();

            for (int j = 0; j < arrayList.size(); j++) {
                float fl = Float.parseFloat(arrayList.get(j));
                int i = (int) fl;
                float f1 = fl - i;
                integerList.add(i);
                decimalList.put(j, f1);
            }

            float totDecimalValue = 0;
            for (Map.Entry<Integer, Float> decimalList1 : decimalList.entrySet()) {
                totDecimalValue = totDecimalValue + decimalList1.getValue();
            }

            int totDecimal = Math.round(totDecimalValue);

            //sort Decimal Hashmap
            List<Map.Entry<Integer, Float>> decimalSortedList = new LinkedList<>(decimalList.entrySet());
            // Sorts by fraction, largest first, and equal fractions put the larger integer part
            // first. Example: 50.5 and 49.5 tie at .5, so 50 gets the extra point, giving 51 and
            // 49.
            Collections.sort(decimalSortedList, new Comparator<Map.Entry<Integer, Float>>() {
                @Override
                public int compare(Map.Entry<Integer, Float> o1, Map.Entry<Integer, Float> o2) {
                    if ((o2.getValue().equals(o1.getValue())) && (integerList != null) && (integerList.size() > o2.getKey() && integerList.size() > o1.getKey())) {
                        int integer1 = integerList.get(o2.getKey());
                        int integer2 = integerList.get(o1.getKey());
                        if (integer1 > integer2) {
                            return 1;
                        } else if (integer1 < integer2) {
                            return -1;
                        }
                        return 0;
                    }
                    return o2.getValue().compareTo(o1.getValue());
                }
            });

            int integerVal = 0;
            for (Integer i : integerList) {
                integerVal = integerVal + i;
            }
            // When the integer parts sum to 0, as with every value below 1, no points are added.
            // diff tops the count up so integers plus points reach 100; points are handed out only
            // when there are at least as many entries as points, and a negative count hands out
            // none.
            if (integerVal > 0) {
                int diff = 100 - (integerVal + totDecimal);
                if (diff != 0) {
                    totDecimal = totDecimal + diff;
                }
                if (totDecimal <= decimalSortedList.size()) {
                    for (int i = 0; i < totDecimal; i++) {
                        if (decimalSortedList.size() > i) {
                            Map.Entry<Integer, Float> stringDecimalEntry = decimalSortedList.get(i);
                            int integer = integerList.get(stringDecimalEntry.getKey());
                            integer = integer + 1;
                            integerList.set(stringDecimalEntry.getKey(), integer);
                        }
                    }
                }
            }
            for (Integer element : integerList) {
                resultStringList.add(String.valueOf(element));
            }

            return resultStringList;
        }
        return arrayList;
    }


    /**
     * True when the doc at the position is a custom ad card; a position past the end gives false.
     */
    public static boolean isAdCard(int adapterPos, ArrayList<Doc> mDocs) {
        if(adapterPos < mDocs.size()) {
            String contentType = mDocs.get(adapterPos).getContentTypeText();
            return contentType.equals(Constant.CardType.CUSTOM_AD.toString());
        }

        return false;
    }

    /**
     * Restarts at the splash screen on a cleared task with "EXIT" set to true, then finishes the
     * calling activity.
     */
    public static void restartApp(Activity context) {
        Intent mStartActivity = new Intent(context, SplashScreenActivity.class);
        mStartActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mStartActivity.putExtra("EXIT", true);
        context.startActivity(mStartActivity);
        context.finish();
    }

    /**
     * Accepts an optional leading minus followed by digits: "" and "-" give false, "-42" gives
     * true. Character.digit also accepts non-ASCII decimal digits, and there is no length limit,
     * so a value can pass here and still not fit in an int.
     */
    public static boolean isInteger(String num) {
        if (num.isEmpty()) {
            return false;
        }
        for (int i = 0; i < num.length(); i++) {
            if (i == 0 && num.charAt(i) == '-') {
                if (num.length() == 1) {
                    return false;
                } else {
                    continue;
                }
            }
            if (Character.digit(num.charAt(i), 10) < 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * True only in the English app language; the code is lowercased before the comparison.
     */
    public static boolean isShowPodcast() {
        String appLocale = LocaleUtility.getAppLanguage();
        appLocale = appLocale.toLowerCase();
        return appLocale.equals(LocaleUtility.ENGLISH_LANG_CODE);
    }

    /**
     * When ManuUtils.isMuTvUser is set, returns the MUTV or beta subscriptions tag as it is,
     * chosen by the hide-beta config flag, and stores its uppercased form in
     * Constant.subscriptionPageUrlTag. Other users get the plans tag uppercased, and the stored
     * tag is left alone.
     */
    public static String analyticsStringForUser(Context context) {
        String str = "";
        if (ManuUtils.isMuTvUser && context != null) {
            if (ManuUtils.getAppConfig().getAppConfigResponse().isHideMutvBeta()) {
                str = context.getResources().getString(R.string.tag_pageurl_mutv_subscriptions);
                Constant.subscriptionPageUrlTag = context.getResources().getString(R.string.tag_pageurl_mutv_subscriptions).toUpperCase();
            } else {
                str = context.getResources().getString(R.string.tag_pageurl_beta_subscriptions);
                Constant.subscriptionPageUrlTag = context.getResources().getString(R.string.tag_pageurl_beta_subscriptions).toUpperCase();
            }
        } else {
            str = context.getResources().getString(R.string.tag_pageurl_subscriptions_plans).toUpperCase();
        }
        return str;
    }

    /**
     * Takes the duration from the video metadata for VIDEO docs and otherwise from the podcast
     * audio metadata, then formats it as the String overload does. A missing duration, or one with
     * no ":", gives "".
     */
    public static String convertHHMMSStoHMS(PodcastDoc podCastDoc) {
        String videoDurationString = "";
        if (podCastDoc != null && podCastDoc.getCelumMetaDatadetails() != null && podCastDoc.getContentTypeText() != null
                && podCastDoc.getContentTypeText().equalsIgnoreCase(String.valueOf(Constant.CardType.VIDEO))) {
            videoDurationString = podCastDoc.getCelumMetaDatadetails().getDuration();
        } else if (podCastDoc != null && podCastDoc.getPodcastMetaDatadetails() != null
                && podCastDoc.getPodcastMetaDatadetails().getAudioMetaData() != null) {
            videoDurationString = podCastDoc.getPodcastMetaDatadetails().getAudioMetaData().getDuration();
        }
        if (videoDurationString == null || !videoDurationString.contains(":")) return "";
        String hours, minutes, seconds;
        hours = minutes = seconds = "";
        try {
            String[] splitVideoDuration = videoDurationString.split(":");
            if (splitVideoDuration.length > 2) {
                hours = removeZero(splitVideoDuration[0]);
                minutes = removeZero(splitVideoDuration[1]);
                seconds = removeZero(splitVideoDuration[2]);
            } else if (splitVideoDuration.length > 1) {
                minutes = removeZero(splitVideoDuration[0]);
                seconds = removeZero(splitVideoDuration[1]);
            }
            String durationString = "";
            if (!TextUtils.isEmpty(hours)) {
                durationString = durationString.concat(hours + "h");
            }
            if (!TextUtils.isEmpty(minutes)) {
                if (!TextUtils.isEmpty(durationString)) {
                    durationString = durationString.concat(" " + minutes + "m");
                } else {
                    durationString = durationString.concat(minutes + "m");
                }
            }
            if (TextUtils.isEmpty(minutes) && TextUtils.isEmpty(hours) && !TextUtils.isEmpty((seconds))) {
                durationString = seconds.concat("sec");
            }
            return durationString;

        } catch (NumberFormatException e) {
            return videoDurationString;
        }

    }

    /**
     * Turns "hh:mm:ss" or "mm:ss" into a short label after stripping leading zeros: "01:05:09"
     * gives "1h 5m", "10:00" gives "10m", "00:45" gives "45sec" and "00:00:00" gives "". Seconds
     * appear only when hours and minutes are both empty. A string without ":" gives "".
     */
    public static String convertHHMMSStoHMS(String videoDurationString) {
        if (videoDurationString == null || !videoDurationString.contains(":")) return "";
        String hours, minutes, seconds;
        hours = minutes = seconds = "";
        try {
            String[] splitVideoDuration = videoDurationString.split(":");
            if (splitVideoDuration.length > 2) {
                hours = removeZero(splitVideoDuration[0]);
                minutes = removeZero(splitVideoDuration[1]);
                seconds = removeZero(splitVideoDuration[2]);
            } else if (splitVideoDuration.length > 1) {
                minutes = removeZero(splitVideoDuration[0]);
                seconds = removeZero(splitVideoDuration[1]);
            }
            String durationString = "";
            if (!TextUtils.isEmpty(hours)) {
                durationString = durationString.concat(hours + "h");
            }
            if (!TextUtils.isEmpty(minutes)) {
                if (!TextUtils.isEmpty(durationString)) {
                    durationString = durationString.concat(" " + minutes + "m");
                } else {
                    durationString = durationString.concat(minutes + "m");
                }
            }
            if (TextUtils.isEmpty(minutes) && TextUtils.isEmpty(hours) && !TextUtils.isEmpty((seconds))) {
                durationString = seconds.concat("sec");
            }
            return durationString;

        } catch (NumberFormatException e) {
            return videoDurationString;
        }
    }

    /**
     * Drops leading '0' characters only: "007" gives "7", "10" stays "10", and "0" or "000" gives
     * "".
     */
    public static String removeZero(String inputNumber) {
        int i;
        for (i = 0; i < inputNumber.length(); i++) {
            if (inputNumber.charAt(i) != '0') {
                break;
            }
        }

        StringBuffer sbNumber = new StringBuffer(inputNumber);
        sbNumber.replace(0, i, "");

        return sbNumber.toString();
    }

    /**
     * Reads only items at even positions; each is split at ":" and its first two parts become key
     * and value. The TreeMap orders keys as strings and keeps the last value for a repeated key.
     * Example: ["S2:Ep", "x", "S1:Intro"] gives ["S1 : Intro", "S2 : Ep"]. An even item with no
     * ":" throws ArrayIndexOutOfBoundsException.
     */
    public static List<String> podcastSeasonSeriresLits(List<String> seasonSeriresList) {
        Map<String, String> treeMap = new TreeMap<String, String>();
        List<String> seasonSeriresListTemp = new ArrayList<>();

        for (int i=0; i < seasonSeriresList.size() ; i++) {
            if(i%2 == 0) {
                String[] season_series = seasonSeriresList.get(i).split(":");
                treeMap.put(season_series[0], season_series[1]);
            }
        }

        for (Map.Entry<String, String> entry : treeMap.entrySet()) {
            seasonSeriresListTemp.add(entry.getKey()+" : "+entry.getValue());
        }

        return seasonSeriresListTemp;
    }

    /**
     * Registers the player's noisy-audio receiver only while the picture-in-picture activity is
     * open and the receiver is not yet registered.
     */
    public static void initNoisyReceiver() {
        if (LiveVideoPIPActivity.isPIPActivityOpened &&
                !LiveVideoPIPActivity.isNoisyFocusRegistered) {
            BrightcovePlayerManager.Companion.getInstance().initNoisyReceiver();
        }
    }

     /**
      * Does nothing when the paywall is already the current activity. The doc goes as Gson JSON
      * together with position, view type, page name and the device-limit result computed now. With
      * picture-in-picture available the paywall starts with REORDER_TO_FRONT for result 250,
      * otherwise for result 375. context must be an Activity.
      */
     public static void callPaywallScreen(Context context, com.lanvivex.model.unitednow.Doc docs,
                                         String pageName, int position, int viewtype, boolean showLastPurchase) {


        if (!(CurrentContext.getInstance().getCurrentActivity() instanceof PaywallActivity)) {

            Bundle paywallBundle = new Bundle();
            paywallBundle.putString("doc_object", new Gson().toJson(docs));
            paywallBundle.putInt("clicked_position", position);
            paywallBundle.putInt("clicked_viewtype", viewtype);
            paywallBundle.putBoolean("has_device_limit_reached", PaywallDataValidator.getInstance().checkDeviceLimit());
            paywallBundle.putString("page_name", pageName);

            Intent intent = new Intent(context, PaywallActivity.class);
            intent.putExtra("bundle_key", paywallBundle);
            intent.putExtra("show_last_purchased_subscription", showLastPurchase);

            if (PIPUtils.Companion.isPIPAvailable()) {

                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                ((Activity) context).startActivityForResult(intent, 250);
            } else {

                ((Activity) context).startActivityForResult(intent, 375);
            }


            ((Activity) context).overridePendingTransition(R.anim.slide_in_up_faster, R.anim.no_animation);
        }
    }



    /**
     * Returns the context cast to AppCompatActivity when it is one of the listed activity classes,
     * checked in order; any other context gives null.
     */
    public static AppCompatActivity getCurrentInstanceActivity(Context context){
        /**
         * Get the current intance activity
         */
        AppCompatActivity appCompatActivity= null;
        if (context instanceof HomeActivity) {
            appCompatActivity = (HomeActivity) context;
        } else if (context instanceof SingleFragmentActivity) {
            appCompatActivity = (SingleFragmentActivity) context;
        } else if (context instanceof VideoModalActivity) {
            appCompatActivity = (VideoModalActivity) context;
        } else if (context instanceof PodCastVideoActivity) {
            appCompatActivity = (PodCastVideoActivity) context;
        } else if (context instanceof StoriesUnitedNowActivity) {
            appCompatActivity = (StoriesUnitedNowActivity) context;
        }  else if (context instanceof CollectionCardActivity) {
            appCompatActivity = (CollectionCardActivity) context;
        } else if(context instanceof MUWebViewActivity){
            appCompatActivity = (MUWebViewActivity) context;
        } else if(context instanceof SingleFragmentActivity){
            appCompatActivity = (SingleFragmentActivity) context;
        } else if(context instanceof MatchCenterActivity){
            appCompatActivity = (MatchCenterActivity) context;
        }

        return appCompatActivity;
    }

    /**
     * When both the picture-in-picture activity and the current activity are a
     * CollectionCardActivity, that one is finished and its video stopped first, so the new
     * collection replaces it. The doc, view type, modal type and page name go in a bundle, and the
     * activity starts for result 250.
     */
    public static void openCollectionActivity(Activity mActivity, com.lanvivex.model.unitednow.Doc mDoc, int clickViewtype, int mModalValue, String mAnalyticScreenName) {


        if(PIPUtils.Companion.getCurrentPIPActivity() instanceof CollectionCardActivity && CurrentContext.getInstance().getCurrentActivity() instanceof CollectionCardActivity) {
            ((CollectionCardActivity)CurrentContext.getInstance().getCurrentActivity()).finishAndClearValues();
            BrightcovePlayerManager.Companion.getInstance().stopVideo();
        }

        Intent in=new Intent(mActivity, CollectionCardActivity.class);

        Bundle b = new Bundle();
        b.putParcelable("docModal",mDoc);
        b.putInt("viewType",clickViewtype);
        b.putInt("modalType",mModalValue);
        b.putString("pagename",mAnalyticScreenName);
        in.putExtras(b);

        in.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        mActivity.startActivityForResult(in, 250);
    }

    /**
     * Full podcast episodes, detected through the EpisodeType/ analytics tag in the English app
     * language, open through the podcast deep link; everything else opens VideoModalActivity with
     * the doc bundle from getVidoeBundleObeject under "details".
     */
    public static void showVideoDialog(Activity mActivity, int viewType, Doc mDoc, boolean isEnableVideoAdsTag,
                                String mAnalyticScreenName){

        if (LocaleUtility.ENGLISH_LANG_CODE.equals(LocaleUtility.getAppLanguage()) && mDoc != null
                && mDoc.getAnalyticsTagList() != null && mDoc.getAnalyticsTagList().size() > 0 &&
                ManuUtils.getContentPodcastTag(mDoc.getAnalyticsTagList(), "EpisodeType/").equals(Constant.CardType.FULL_EPIOSDE.toString())) {

            PodcastDoc podcastDocArrayList = DeepLink.getPodCastDeeplinkBundle(mDoc);
            Utils.INSTANCE.deeplinkPodCast(mActivity, podcastDocArrayList, new ArrayList<>(),false);
        } else {
            Intent mIntent = new Intent(mActivity, VideoModalActivity.class);

            Bundle extras = new Bundle();
            extras.putInt("view_type", viewType);
            extras.putBoolean("ad_enable", isEnableVideoAdsTag);
            extras.putString("pagename", mAnalyticScreenName);
            extras.putBundle("details", getVidoeBundleObeject(mDoc));
            mIntent.putExtras(extras);
            mActivity.startActivity(mIntent);
        }
    }
    
    /**
     * Same bundle as callPaywallScreen, sent to RegistrationActivity: request code 250 with
     * REORDER_TO_FRONT when picture-in-picture is available, else 375. Unlike the paywall call
     * there is no check of the current activity. mContext must be an Activity.
     */
    public static void callRegistrationScreen(Context mContext, Doc clickedDoc, String pageName, int clickedPosition, int viewType){

        Log.d(TAG, "GalroTroDeepLink callRegistrationScreen>>>>>> ");

        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        String docsString = gson.toJson(clickedDoc);
        bundle.putString("doc_object",docsString);
        bundle.putInt("clicked_position",clickedPosition);
        bundle.putInt("clicked_viewtype",viewType);
        bundle.putBoolean("has_device_limit_reached",PaywallDataValidator.getInstance().checkDeviceLimit());
        bundle.putString("page_name", pageName);

        Intent intentReg = new Intent(mContext, RegistrationActivity.class);
        intentReg.putExtra("bundle_key", bundle);
        if (PIPUtils.Companion.isPIPAvailable()) {
            intentReg.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            ((Activity) mContext).startActivityForResult(intentReg, 250);
        } else {
            Log.d(TAG, "GalroTroDeepLink callRegistrationScreen ");
            ((Activity) mContext).startActivityForResult(intentReg, 375);
        }
        ((Activity)mContext).overridePendingTransition(R.anim.slide_from_bottom, R.anim.slide_to_top);
    }

    /**
     * Checking the chinese language
     */
    public static Boolean isChineseLanguage() {

        // Boxed result of an equals test, so it is never null.
        return LocaleUtility.CHINESE_LANG_CODE.equals(LocaleUtility.getAppLanguage());
    }

    /**
     * Builds and shows at once a registration or subscription prompt from dictionary texts: the
     * stories texts when is_from_unstories is set, the collection texts otherwise. The
     * registration prompt pairs the subscribe and login alert types, the subscription prompt uses
     * subscribe twice. Only the collection path stores is_last_card.
     */
    public static PredictionAlertDialog showUNCarouselAndCollectionRegistrationOrSubscriptionDialog(Context mContext, FragmentManager fragmentManager, AppAlertDialogListener appAlertDialogListener,
                                                                                                    Boolean is_last_card, Boolean is_registeration, Boolean is_from_unstories){

        Bundle bundle = new Bundle();
        PredictionAlertDialog dialog = null;
        //Un Stories Registration/Subscription
        if(is_from_unstories) {
            if (is_registeration) {
                dialog = new PredictionAlertDialog(PredictionAlertDialog.Companion.getALERT_TYPE_UN_CAROUSEL_SUBSCRIBE(), PredictionAlertDialog.Companion.getALERT_TYPE_UN_CAROUSEL_LOGIN(), appAlertDialogListener);
                bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_HEADING(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.unitedNowStoriesRegistrationAlertHeading.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.unitedNowStoriesRegistrationAlertDescription.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getPRIMARY_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.unitedNowStoriesRegistrationAlertPrimaryCTATitle.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getSECONDARY_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.unitedNowStoriesRegistrationAlertSecondaryCTATitle.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getTERTIARY_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.unitedNowStoriesRegistrationAlertTertiaryCTATitle.toString()));
            } else {
                dialog = new PredictionAlertDialog(PredictionAlertDialog.Companion.getALERT_TYPE_UN_CAROUSEL_SUBSCRIBE(), PredictionAlertDialog.Companion.getALERT_TYPE_UN_CAROUSEL_SUBSCRIBE(), appAlertDialogListener);
                bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_HEADING(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.unitedNowStoriesSubscriptionAlertHeading.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.unitedNowStoriesSubscriptionAlertDescription.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getPRIMARY_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.unitedNowStoriesSubscriptionAlertPrimaryCTATitle.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getSECONDARY_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.unitedNowStoriesSubscriptionAlertSecondaryCTATitle.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getTERTIARY_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.unitedNowStoriesSubscriptionAlertTertiaryCTATitle.toString()));
            }
        }else{ // Same for Un Carousel and Collection Registration/Subscription Dialog
            if(is_registeration){
                dialog = new PredictionAlertDialog(PredictionAlertDialog.Companion.getALERT_TYPE_UN_CAROUSEL_SUBSCRIBE(), PredictionAlertDialog.Companion.getALERT_TYPE_UN_CAROUSEL_LOGIN(), appAlertDialogListener);
                bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_HEADING(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.collectionContentRegistrationPopUpHeading.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.collectionContentRegistrationPopUpDescription.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getPRIMARY_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.collectionContentRegistrationPopUpPrimaryCtaButton.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getSECONDARY_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.collectionContentRegistrationPopUpSecondaryCtaButton.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getTERTIARY_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.collectionContentRegistrationPopUpTertiaryCtaButton.toString()));
            }
            else{
                dialog = new PredictionAlertDialog(PredictionAlertDialog.Companion.getALERT_TYPE_UN_CAROUSEL_SUBSCRIBE(), PredictionAlertDialog.Companion.getALERT_TYPE_UN_CAROUSEL_SUBSCRIBE(), appAlertDialogListener);
                bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_HEADING(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.collectionContentSubscriptionPopUpHeading.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.collectionContentSubscriptionPopUpDescription.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getPRIMARY_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.collectionContentSubscriptionPopUpPrimaryCtaButton.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getSECONDARY_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.collectionContentSubscriptionPopUpSecondaryCtaButton.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getTERTIARY_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.collectionContentSubscriptionPopUpTertiaryCtaButton.toString()));
            }
            bundle.putBoolean(PredictionAlertDialog.Companion.isLastStoryCardKey(), is_last_card);

        }

        dialog.setArguments(bundle);
        dialog.show(fragmentManager, PredictionAlertDialog.Companion.getTAG());
        return dialog;
    }
    /**
     * Returns null without a new dialog when one is already shown. The show call is posted to the
     * main Looper, so this may be called off the main thread, and the returned dialog may not be
     * on screen yet. Any exception while building gives null.
     */
    public static PredictionAlertDialog showSubscriptionDialog(Context mContext, FragmentManager fragmentManager, AppAlertDialogListener appAlertDialogListener) {
        try {
            if (PredictionAlertDialog.Companion.isDialogShown()) {
                return null;
            }
            PredictionAlertDialog dialog = new PredictionAlertDialog(PredictionAlertDialog.Companion.getALERT_TYPE_PREDICTION_CLOSED(), PredictionAlertDialog.Companion.getALERT_TYPE_PREDICTION_CLOSED(), appAlertDialogListener);
            Bundle bundle = new Bundle();
            bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_HEADING(), mContext.getString(R.string.for_seamless_mutv_experience));
            bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_TEXT(), mContext.getString(R.string.subscribe_cta_message));
            bundle.putString(PredictionAlertDialog.Companion.getPRIMARY_TEXT(), mContext.getString(R.string.subscribe_now));
            bundle.putString(PredictionAlertDialog.Companion.getSECONDARY_TEXT(), mContext.getString(R.string.explore_subscription));
            bundle.putString(PredictionAlertDialog.Companion.getTERTIARY_TEXT(), mContext.getString(R.string.not_now));
            dialog.setArguments(bundle);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> dialog.show(fragmentManager, PredictionAlertDialog.Companion.getTAG()));
            return dialog;
        } catch(Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Expiry prompt with renew and cancel buttons and no third text, shown through a post to the
     * main Looper.
     */
    public static void showNotSubscribedDialog(Context mContext, FragmentManager fragmentManager,AppAlertDialogListener appAlertDialogListener) {
        PredictionAlertDialog dialog = new PredictionAlertDialog(PredictionAlertDialog.Companion.getALERT_TYPE_PREDICTION_CLOSED(), PredictionAlertDialog.Companion.getALERT_TYPE_PREDICTION_CLOSED(),appAlertDialogListener);
        Bundle bundle = new Bundle();
        bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_HEADING(), mContext.getString(R.string.subscription_ended));
        bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_TEXT(), mContext.getString(R.string.subscription_expiry_msg));
        bundle.putString(PredictionAlertDialog.Companion.getPRIMARY_TEXT(), mContext.getString(R.string.renew));
        bundle.putString(PredictionAlertDialog.Companion.getSECONDARY_TEXT(), mContext.getString(R.string.cancel));
        dialog.setArguments(bundle);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> dialog.show(fragmentManager, PredictionAlertDialog.Companion.getTAG()));
    }

    /**
     * Same as showNotSubscribedDialog, plus an image path under IMAGE_URL.
     */
    public static void showCancelSubsDialog(Context mContext, FragmentManager fragmentManager,AppAlertDialogListener appAlertDialogListener) {
        PredictionAlertDialog dialog = new PredictionAlertDialog(PredictionAlertDialog.Companion.getALERT_TYPE_PREDICTION_CLOSED(), PredictionAlertDialog.Companion.getALERT_TYPE_PREDICTION_CLOSED(),appAlertDialogListener);
        Bundle bundle = new Bundle();
        bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_HEADING(), mContext.getString(R.string.subscription_ended));
        bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_TEXT(), mContext.getString(R.string.subscription_expiry_msg));
        bundle.putString(PredictionAlertDialog.Companion.getPRIMARY_TEXT(), mContext.getString(R.string.renew));
        bundle.putString(PredictionAlertDialog.Companion.getSECONDARY_TEXT(), mContext.getString(R.string.cancel));
        bundle.putString(PredictionAlertDialog.Companion.getIMAGE_URL(), "/0/0/12/119/817028/mutv-icon@3x1641378901486.png");

        dialog.setArguments(bundle);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> dialog.show(fragmentManager, PredictionAlertDialog.Companion.getTAG()));
    }

    /**
     * Outside the Chinese app language, content that is not free to view needs a logged-in user
     * when its access is REGISTERED or its content type is ACCOUNT_SUBSCRIPTION, and needs a
     * purchased subscription when its access is ACCOUNT_SUBSCRIPTION. Example: REGISTERED content
     * with nobody logged in gives false. Every other case gives true.
     */
    public static boolean checkContentAccess(Doc doc, Context mContext) {
        if (!LocaleUtility.getAppLanguage().equals(LocaleUtility.CHINESE_LANG_CODE)) {
            if (!doc.getContentaccessT().equalsIgnoreCase(Constant.ContentAccessType.FREE_TO_VIEW.toString())) {
                if (doc.getContentaccessT().equalsIgnoreCase(Constant.ContentAccessType.REGISTERED.toString()) ||
                        doc.getContentTypeText().equalsIgnoreCase(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString())) {
                    if (!isUserLoggedIn(mContext))
                        return false;
                }
                if (doc.getContentaccessT().equalsIgnoreCase(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString())) {
                    if (!PaywallDataValidator.getInstance().checkPurchasedSubscription())
                        return false;
                }
            }
        }
        return true;
    }

    /**
     * Finds a doc's access type in the content access rules from app config, defaulting to
     * FREE_TO_VIEW. Only rules whose content type matches the doc's, ignoring case, with non-empty
     * access count. For liveaudio and mylist the first such rule decides at once. When doc and
     * rule both carry EpisodeType/ and Series/ tags, a rule matching both returns at once.
     * Otherwise a rule with one tag, or a matching episode type or series, is remembered and the
     * loop goes on, so the last such rule wins.
     */
    public static String getContentAccessType(Doc doc) {
        String contentAccessType = Constant.ContentAccessType.FREE_TO_VIEW.toString();
        ContentAccessRulesResponse response = ManuUtils.getAppConfig().getContentAccessRulesResponse();
        if (doc != null && response != null && response.getResponse() != null && response.getResponse().getDocs() != null) {
            List<Doc> responseDocs = response.getResponse().getDocs();
            for (int i = 0; i < responseDocs.size(); i++) {
                if (responseDocs.get(i).selectedContentType != null
                        && responseDocs.get(i).selectedContentType.equalsIgnoreCase(doc.getContentTypeText())
                        && responseDocs.get(i).getContentaccessT() != null && !responseDocs.get(i).getContentaccessT().isEmpty()) {

                    if (doc.getContentTypeText().equals("liveaudio") || doc.getContentTypeText().equals("mylist")) {
                        return responseDocs.get(i).getContentaccessT();
                    } else if (doc.getAnalyticsTagList() != null && doc.getAnalyticsTagList().size() > 0
                            && !ManuUtils.getContentPodcastTag(doc.getAnalyticsTagList(), "EpisodeType/").isEmpty()
                            && !ManuUtils.getContentPodcastTag(doc.getAnalyticsTagList(), "Series/").isEmpty()
                            && responseDocs.get(i).getAnalyticsTagList() != null && !responseDocs.get(i).getAnalyticsTagList().isEmpty()
                            && !ManuUtils.getContentPodcastTag(responseDocs.get(i).getAnalyticsTagList(), "EpisodeType/").isEmpty()
                            && !ManuUtils.getContentPodcastTag(responseDocs.get(i).getAnalyticsTagList(), "Series/").isEmpty()) {

                        if (ManuUtils.getContentPodcastTag(doc.getAnalyticsTagList(), "EpisodeType/").
                                equals(ManuUtils.getContentPodcastTag(responseDocs.get(i).getAnalyticsTagList(), "EpisodeType/")) &&
                                ManuUtils.getContentPodcastTag(doc.getAnalyticsTagList(), "Series/").
                                        equals(ManuUtils.getContentPodcastTag(responseDocs.get(i).getAnalyticsTagList(), "Series/"))) {
                            return responseDocs.get(i).getContentaccessT();
                        }
                    } else if (doc.getAnalyticsTagList() != null && doc.getAnalyticsTagList().size() > 0
                            && responseDocs.get(i).getAnalyticsTagList() != null && !responseDocs.get(i).getAnalyticsTagList().isEmpty() &&
                            ((responseDocs.get(i).getAnalyticsTagList() != null && responseDocs.get(i).getAnalyticsTagList().size() == 1) ||
                                    (!ManuUtils.getContentPodcastTag(doc.getAnalyticsTagList(), "EpisodeType/").isEmpty()
                                            && !ManuUtils.getContentPodcastTag(responseDocs.get(i).getAnalyticsTagList(), "EpisodeType/").isEmpty()
                                            && ManuUtils.getContentPodcastTag(doc.getAnalyticsTagList(), "EpisodeType/").
                                            equals(ManuUtils.getContentPodcastTag(responseDocs.get(i).getAnalyticsTagList(), "EpisodeType/"))) ||
                                    (!ManuUtils.getContentPodcastTag(doc.getAnalyticsTagList(), "Series/").isEmpty() &&
                                            !ManuUtils.getContentPodcastTag(responseDocs.get(i).getAnalyticsTagList(), "Series/").isEmpty() &&
                                            ManuUtils.getContentPodcastTag(doc.getAnalyticsTagList(), "Series/").
                                                    equals(ManuUtils.getContentPodcastTag(responseDocs.get(i).getAnalyticsTagList(), "Series/")))

                            )) {
                        contentAccessType = responseDocs.get(i).getContentaccessT();
                    }

                }
            }
        }
        return contentAccessType;
    }

    /**
     * A view type below 1 is first derived from the doc with getCardType. Only the listed ids can
     * be gated; every other id returns false. Example: an article, id 1, is checked, while a live
     * table, id 13, is not.
     */
    public static boolean isValidViewTypeForSubscription(int viewType, Doc doc) {
        if (viewType < 1 && doc != null && doc.getContentTypeText() != null) {
            viewType = getCardType(doc.getContentTypeText(), doc.getmVariantName());
        }
        LoggerUtils.d("CommonUtils","GalroTroDeepLink isValidViewTypeForSubscription:"+viewType);
        System.out.println("ViewType:::::"+ viewType);
        // card view types that can be gated behind registration or subscription
        switch (viewType) {
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 22:
            case 23:
            case 63:
            case 64:
            case 109:
            case 110:
            case 112:
            case 113:
            case 172:
            case 173:
            case 8:
            case 12:
            case 16:
            case 29:
            case 50:
            case 60:
            case 131:
            case 160:
            case 181:
            case 200:
            case 201:
            case 400:
            case 401:
            case 402:
            case 33:
            case 34:
            case 35:
            case 189:
            case 190:
            case 191:
            case 194:
            case 195:
            case 196:
            case 197:
            case 198:
                return true;


        }
        return false;
    }

    /**
     * Acts only when Constant.movetoFront is set, and clears it after starting HomeActivity. No
     * NEW_TASK flag is added, so the context should be an Activity.
     */
    public static void moveToFront(Context baseContext) {
        if (Constant.movetoFront) {
            Intent broadcastIntent = new Intent(baseContext, HomeActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            baseContext.startActivity(broadcastIntent);
            Constant.movetoFront = false;
        }
    }
    /**
     * Open Activity
     *
     * @param context
     * @param bundle
     * @param cls
     * @param intentFlag
     */
    public static void openActivity(Context context, Bundle bundle, Class<? extends Activity> cls, int intentFlag) {
        // An intentFlag of -1 keeps the intent's default flags; any other value replaces them
        // through setFlags.
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        if (intentFlag != -1)
            intent.setFlags(intentFlag);
        context.startActivity(intent);
    }

    public static void gigyaCallToSaveData(String memberStatus, String memberType, String ExpireDate, String PurchaseChannel, String id) {
         Map<String, Object> params = new HashMap<>();

        JSONObject object = new JSONObject();
        try {
            object.put("memberStatus", memberStatus);
            object.put("memberType", memberType);
            object.put("ExpiredDate", ExpireDate);
            object.put("PurchaseChannel", PurchaseChannel);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("UID", id);
        params.put("data", object.toString());
    }

    /**
     * Beta introduction modal with dictionary heading, text and primary button, empty secondary
     * and tertiary texts, shown through showPopup.
     */
    public static void showMutvBetaModalDialog(Context context, FragmentManager supportFragmantManager,
                                               AppAlertDialogListener onAppAlertDialogListener) {
        Log.d(TAG, "inapptestSequence showMutvBetaModalDialog");
        PredictionAlertDialog dialog = new PredictionAlertDialog(PredictionAlertDialog.Companion.getALERT_TYPE_MUTV_BETA_MODAL(),
                PredictionAlertDialog.Companion.getALERT_TYPE_MUTV_BETA_MODAL(), onAppAlertDialogListener);
        Bundle bundle = new Bundle();

        bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_HEADING(), Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.betaIntroductoryModalHeading.toString()));


        bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_TEXT(), Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.betaIntroductoryModalDescription.toString()));

        bundle.putString(PredictionAlertDialog.Companion.getPRIMARY_TEXT(), Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.betaIntroductoryModalPrimaryCTATitle.toString()));

        bundle.putString(PredictionAlertDialog.Companion.getSECONDARY_TEXT(), "");

        bundle.putString(PredictionAlertDialog.Companion.getTERTIARY_TEXT(), "");
        dialog.setArguments(bundle);
        dialog.showPopup(supportFragmantManager, PredictionAlertDialog.Companion.getTAG());
    }

    /**
     * Feedback modal built the same way, with a secondary button text as well.
     */
    public static void showMutvFeedbackModalDialog(Context context, FragmentManager supportFragmantManager,
                                                   AppAlertDialogListener onAppAlertDialogListener) {
        PredictionAlertDialog dialog = new PredictionAlertDialog(PredictionAlertDialog.Companion.getALERT_TYPE_MUTV_BETA_FEEDBACK_MODAL(),
                PredictionAlertDialog.Companion.getALERT_TYPE_MUTV_BETA_FEEDBACK_MODAL(), onAppAlertDialogListener);
        Bundle bundle = new Bundle();

        bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_HEADING(), Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.betaFeedbackModalHeading.toString()));

        bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_TEXT(), Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.betaFeedbackModalDescription.toString()));

        bundle.putString(PredictionAlertDialog.Companion.getPRIMARY_TEXT(), Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.betaFeedbackModalPrimaryCTATitle.toString()));

        bundle.putString(PredictionAlertDialog.Companion.getSECONDARY_TEXT(), Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.betaFeedbackModalSecondaryCTATitle.toString()));

        bundle.putString(PredictionAlertDialog.Companion.getTERTIARY_TEXT(), "");
        dialog.setArguments(bundle);
        dialog.showPopup(supportFragmantManager, PredictionAlertDialog.Companion.getTAG());
    }

    /**
     * Maps an access type to what the first market rule sets: ACCOUNT_SUBSCRIPTION to its
     * subscription value, REGISTERED to its registered value, and any other type, free included,
     * to its free value. Without market rules the input comes back unchanged. Only the first rule
     * is ever used.
     */
    public static String getContentAccessTypeMarket(String mType) {
        LoggerUtils.d("WatchNow", "...type25" + mType);
        MarketAccessRulesResponse mAppConfig = ManuUtils.getAppConfig().getMarketAccessRulesResponse();
        if (mAppConfig != null && mAppConfig.getResponse() != null && mAppConfig.getResponse().getDocs() != null && mAppConfig.getResponse().getDocs().size() > 0) {
            List<MarketAccessDoc> mMarketAccessDoc = mAppConfig.getResponse().getDocs();

            if (mMarketAccessDoc.size() > 0) {
                if (mType.equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString())) {
                    return mMarketAccessDoc.get(0).getSubscription();

                } else if (mType.equals(Constant.ContentAccessType.REGISTERED.toString())) {
                    return mMarketAccessDoc.get(0).getRegistered();

                } else {
                    return mMarketAccessDoc.get(0).getFree();
                }

            }
        }
        return mType;
    }

    public static boolean checkNullOrString(String stringToBeChecked) {
        return stringToBeChecked != null && !stringToBeChecked.isEmpty();
    }

    /**
     * Each rule with content type "pot" overwrites the result, so the last such rule decides: true
     * when its subscription value is ACCOUNT_SUBSCRIPTION. No pot rule, or no market rules at all,
     * gives true.
     */
    public static boolean isMutvOnMarketPot() {
        MarketAccessRulesResponse mAppConfig = ManuUtils.getAppConfig().getMarketAccessRulesResponse();
        if (mAppConfig != null && mAppConfig.getResponse() != null && mAppConfig.getResponse().getDocs() != null && mAppConfig.getResponse().getDocs().size() > 0) {
            List<MarketAccessDoc> mMarketAccessDoc = mAppConfig.getResponse().getDocs();
            boolean isMutvOnMarket = true;

            for (int i = 0; i < mMarketAccessDoc.size(); i++) {
                MarketAccessDoc marketAccessDoc = mMarketAccessDoc.get(i);

                if (marketAccessDoc.getContentType().equalsIgnoreCase("pot")) {

                    if (marketAccessDoc.getSubscription().equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString())) {
                        LoggerUtils.e("Market Pot mutv ", "true");
                        isMutvOnMarket = true;
                    } else {
                        isMutvOnMarket = false;
                    }

                }

            }
            return isMutvOnMarket;
        }
        return true;
    }

    /**
     * Same scan as isMutvOnMarketPot, but with no pot rule or no market rules the answer is false.
     */
    public static boolean isMutvOnMarketPotForSettings() {
        MarketAccessRulesResponse marketAccessData = ManuUtils.getAppConfig().getMarketAccessRulesResponse();
        if (marketAccessData != null && marketAccessData.getResponse() != null && marketAccessData.getResponse().getDocs() != null && marketAccessData.getResponse().getDocs().size() > 0) {
            List<MarketAccessDoc> mMarketAccessDoc = marketAccessData.getResponse().getDocs();
            boolean isMutvOnMarket = false;

            for (int i = 0; i < mMarketAccessDoc.size(); i++) {
                MarketAccessDoc marketAccessDoc = mMarketAccessDoc.get(i);

                if (marketAccessDoc.getContentType().equalsIgnoreCase("pot")) {

                    if (marketAccessDoc.getSubscription().equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString())) {
                        LoggerUtils.e("Market Pot mutv ", "true");
                        isMutvOnMarket = true;
                    } else {
                        isMutvOnMarket = false;
                    }

                }

            }
            return isMutvOnMarket;
        }
        return false;
    }

    public static void setCbrCbsBenefitsAnalyticsTag(final Doc data, final String pageName, final String evar16,
                                                     final String containerType, final String buttonname) {
        // A new thread per call builds and sends the event, so the caller never waits on it. A
        // liveaudio or schedule content type is rewritten to livestream on the passed doc itself.
        // The card name falls back to the schedule title, and the subscription status and login id
        // are read on that thread.
        Thread adobeThread = new Thread(() -> {
            SubscriptionEventObj subscriptionEventObj = new SubscriptionEventObj();
            subscriptionEventObj.setVisitorId(AdobeAnalytics.getVisitorID());
            if (data != null) {

                String mName = data.getCardName();
                if (data.getContentTypeText().equals("liveaudio")
                        || data.getContentTypeText().equals("schedule")) {
                    data.setContentType("livestream");
                }
                subscriptionEventObj.setContentType(data.getContentTypeText());
                if (mName != null && !mName.isEmpty()) {
                    subscriptionEventObj.setCardName(mName);
                    subscriptionEventObj.setVideoName(mName);
                } else {
                    if (data.getScheduleMetaData() != null &&
                            data.getScheduleMetaData().getTitle() != null &&
                            !data.getScheduleMetaData().getTitle().isEmpty()) {
                        mName = data.getScheduleMetaData().getTitle();
                        subscriptionEventObj.setCardName(mName);
                        subscriptionEventObj.setVideoName(mName);
                    }
                }


                subscriptionEventObj.setItemId(data.getItemId());
                subscriptionEventObj.setCreated_datetime(data.getUpdatedDate());
                subscriptionEventObj.setDestinationUrl(data.getDestinationUrl());
                subscriptionEventObj.setVideoCard(data.getContentTypeText().equals(Constant.CardType.VIDEO.toString()));
            }

            subscriptionEventObj.setPageName(pageName);
            subscriptionEventObj.setPage_name(pageName);

            if (buttonname != null && !buttonname.equals("")) {
                subscriptionEventObj.setButtonName(buttonname);
            }
            subscriptionEventObj.setLoginId(getUserIdForAnalytics(CurrentContext.getInstance().getCurrentActivity()));

            if (data != null && data.getAnalyticsTagList() != null && !data.getAnalyticsTagList().equals("") && data.getAnalyticsTagList().size() > 0) {
                subscriptionEventObj.setTag(data.getAnalyticsTagList());
            }

            subscriptionEventObj.setSubscriptionStatus(checkIfUserIsSubscriber());
            if (containerType != null && !containerType.isEmpty()) {
                subscriptionEventObj.setContainerType(containerType);
            }
            subscriptionEventObj.setContentAccessType(data != null ? data.getContentaccessT() : null);
            setCbrCbsEvent(subscriptionEventObj, evar16);
            LoggerUtils.d(TAG, subscriptionEventObj.toString());

        });

        adobeThread.start();

    }

    /**
     * Copies each non-null field into the context data under its analytics key, with video_name
     * only for video cards. Tags are expanded by Utils.getCompleteTagList. Before sending,
     * "page_name" is removed and "&&pageName" set, while "PageName" stays. Without an analytics
     * manager nothing is sent.
     */
    public static void setCbrCbsEvent(SubscriptionEventObj subscriptionEventObj, String evar16) {

        if (subscriptionEventObj != null) {

            HashMap<String, String> contextData = new HashMap<>();

            if (subscriptionEventObj.getVisitorId() != null) {
                contextData.put("mid", subscriptionEventObj.getVisitorId());
            }

            if (subscriptionEventObj.getContentType() != null) {
                contextData.put("content_type", subscriptionEventObj.getContentType());
            }

            if (subscriptionEventObj.getCardName() != null) {
                contextData.put("card_name", subscriptionEventObj.getCardName());
            }

            if (subscriptionEventObj.getVideoName() != null && subscriptionEventObj.isVideoCard()) {
                contextData.put("video_name", subscriptionEventObj.getVideoName());
            }

            if (subscriptionEventObj.getItemId() != null) {
                contextData.put("item_id", subscriptionEventObj.getItemId());
            }

            if (subscriptionEventObj.getPageName() != null) {
                contextData.put("page_name", subscriptionEventObj.getPageName());
                contextData.put("PageName", subscriptionEventObj.getPageName());
            }

            if (subscriptionEventObj.getLoginId() != null) {
                contextData.put("login_id", subscriptionEventObj.getLoginId());
            }

            if (subscriptionEventObj.getSubscriptionStatus() != null) {
                contextData.put("subscription_status", subscriptionEventObj.getSubscriptionStatus());
            }


            if (subscriptionEventObj.getDestinationUrl() != null) {
                contextData.put("destination_url", subscriptionEventObj.getDestinationUrl());
            }

            if (subscriptionEventObj.getCreated_datetime() != null) {
                contextData.put("created_datetime", subscriptionEventObj.getCreated_datetime());
            }

            if (subscriptionEventObj.getContentAccessType() != null) {
                contextData.put("content_status", subscriptionEventObj.getContentAccessType());
            }

            if (subscriptionEventObj.getContainerType() != null) {
                contextData.put("container_type", subscriptionEventObj.getContainerType());
            }
            if (subscriptionEventObj.getButtonName() != null) {
                contextData.put("button_name", subscriptionEventObj.getButtonName());
            }
            if (subscriptionEventObj.getTag() != null) {
                contextData.putAll(Utils.INSTANCE.getCompleteTagList((ArrayList) subscriptionEventObj.getTag(), contextData));
            }

            if (Init.analyticsAdobeManager != null) {
                contextData.remove("page_name");
                contextData.put("&&pageName", subscriptionEventObj.getPageName());
                Init.analyticsAdobeManager.trackEvent(null, evar16, contextData);
            }

        }

    }
    /**
     * True only for a non-empty, valid URL whose host equals the site host ignoring case.
     */
    private static boolean isValidHost(String url){
        boolean urlFlag = false;
        if(!url.isEmpty() && URLUtil.isValidUrl(url)) {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            urlFlag = host.equalsIgnoreCase(MUAppConfig.INSTANCE.getSITE_HOST());
        }
        return urlFlag;
    }
    /**
     * Compiles the expression on every call, case-insensitive, and requires the whole URL to
     * match, not just a part of it. Null gives false.
     */
    public static boolean isValidURL(String url,String expression) {

        final Pattern URL_PATTERN = Pattern.compile(expression,Pattern.CASE_INSENSITIVE);

        if (url == null) {
            return false;
        }

        return URL_PATTERN.matcher(url).matches();
    }

    /**
     * Resets the four routing fields, reloads the rules and, for a URL on the site host without
     * "request" anywhere in it, appends request=muapp with "&" or "?" as needed. Each rule
     * expression gets ".*" appended unless it already ends with it, so it matches any URL that
     * starts with the expression. A NullPointerException, such as from a null URL, is caught and
     * leaves the fields null.
     */
    public static void navigationControl(String url){
        try{
            String URL = url;
            UrlView = null;
            Screen = null;
            View_Launch = null;
            View_Preview = null;
            webViewRulesItems = AppConfigPreferences.getInstance().getWebRuleItems();
            if(isValidHost(URL)) {
                if (!(URL.contains("request"))) {
                    if (URL.contains("?")) {
                        URL = URL + "&request=muapp";
                    } else {
                        URL = URL + "?request=muapp";
                    }
                }
            }
            if(webViewRulesItems!=null) {
                for (WebViewRulesItems itemsInfo : webViewRulesItems
                ) {
                    String Url = itemsInfo.getExpression();
                    if (!(Url.endsWith(".*"))){
                        Url = Url+".*";
                    }
                    // Rules are tried in stored order and the first match wins. If nothing
                    // matches, UrlView, Screen, View_Launch and View_Preview stay null.
                    boolean isWebViewUrl = CommonUtils.isValidURL(URL.toLowerCase(), Url);
                    if (isWebViewUrl) {
                        UrlView = itemsInfo.getView();
                        Screen = itemsInfo.getScreen();
                        View_Launch = itemsInfo.getView_Launch();
                        View_Preview = itemsInfo.getView_Preview();
                        break;
                    } else {
                        continue;
                    }
                }
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Returns the user journey string from config that equals userJourney ignoring case, or null.
     * Three sources are checked in order: the Android entries of the subscription cancel data, the
     * expiry journey and the upgrade journey; a later match overwrites an earlier one, and the
     * returned value has the config's spelling.
     */
    public static String getDiscountFlowFlag(String userJourney) {
        LoggerUtils.d("MutvScreenPref", "getDiscountFlowFlag before :" + userJourney);
        String discountFlowFlag = null;
        ArrayList<SubscriptionCancelPlatformName> platformNameList;
        SubscriptionCancelData mSubCancelData = ManuUtils.getAppConfig().getAppConfigResponse().getSubscriptionCancelData();

        if (mSubCancelData != null) {
            if (ManuUtils.getAppConfig().getAppConfigResponse().getSubscriptionCancelData().getmSubCancelPlatformName() != null) {
                platformNameList = ManuUtils.getAppConfig().getAppConfigResponse().getSubscriptionCancelData().getmSubCancelPlatformName();

                for (int i = 0; i < platformNameList.size(); i++) {
                    if (platformNameList.get(i).getmChannelName().equalsIgnoreCase("Android")) {
                        String subCancelUserJourney = platformNameList.get(i).getmUserJourney();

                        if (userJourney.equalsIgnoreCase(subCancelUserJourney)) {
                            discountFlowFlag = subCancelUserJourney;
                        }
                    }
                }
            }
        }

        if (Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionExpiryAndroidUserJourney.toString()) != null) {
            String expiryUserJourney = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionExpiryAndroidUserJourney.toString());
            if (userJourney.equalsIgnoreCase(expiryUserJourney)) {
                discountFlowFlag = expiryUserJourney;
            }
        }

        if (Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidUserJourney.toString()) != null) {
            String upgradeUserJourney = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidUserJourney.toString());
            if (userJourney.equalsIgnoreCase(upgradeUserJourney)) {
                discountFlowFlag = upgradeUserJourney;
            }
        }

        LoggerUtils.d("MutvScreenPref", "getDiscountFlowFlag after :" + discountFlowFlag);

        return discountFlowFlag;
    }


    /**
     * Runs only for the configured upgrade product. Offers are checked in order: the first whose
     * id equals the configured discount offer id stores UpgradeFlag true and stops the loop, and
     * each earlier offer stores false. With no matching offer the flag ends false, and with no
     * offers at all it is left as it was.
     */
    public static void checkValidUpgradePackage(ProductDetails mBillingProductInfo) {

        if (mBillingProductInfo != null && mBillingProductInfo.getProductId().equalsIgnoreCase(ExtensionsKt.checkNullOrEmpty(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidProductId.toString())))) {

            List<ProductDetails.SubscriptionOfferDetails> discountList = mBillingProductInfo.getSubscriptionOfferDetails();

            for (int j = 0; j < discountList.size(); j++) {
                if (!Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidDiscountOfferId.toString()).isEmpty() && discountList.get(j).getOfferId().equalsIgnoreCase(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidDiscountOfferId.toString()))) {
                    Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).saveToPrefs("UpgradeFlag", true);
                    break;
                } else {
                    Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).saveToPrefs("UpgradeFlag", false);

                }
            }
        }

    }



    /**
     * Needs MemberStatus "2" and a purchased subscription. With stored actual packs the first one
     * is checked; with none, the last purchased pack is used instead. A pack with a non-empty
     * product id is passed to showUpgradeSubscriptionScreen.
     */
    public static void checkValidUpgradeSubscriptionScreen(String promoCode){
        ArrayList<PurchasedProductDetails> mPurchasedSubscriptionPackList = PaywallPreferences.getInstance().getActualSubscriptionPacks("actual_purchased_subscription_packs");
        String memberStatus = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("MemberStatus", "");
        boolean subscriptionCheck = PaywallDataValidator.getInstance().checkPurchasedSubscription();

        if (mPurchasedSubscriptionPackList != null && mPurchasedSubscriptionPackList.size() != 0) {
            if (memberStatus.equals("2") && subscriptionCheck) {
                PurchasedProductDetails mPackDetails = mPurchasedSubscriptionPackList.get(0);

                if(mPackDetails != null && mPackDetails.getProductId() != null && !mPackDetails.getProductId().isEmpty()){

                    String productId= mPackDetails.getProductId();

                    showUpgradeSubscriptionScreen(mPackDetails);
                }

            }

        }else if (memberStatus.equals("2") && subscriptionCheck){

            PurchasedProductDetails mPackDetails = PaywallPreferences.getInstance().getLastSubscriptionPacks("last_purchased_subscription_packs");

            if(mPackDetails != null && mPackDetails.getProductId() != null && !mPackDetails.getProductId().isEmpty()){

                String productId= mPackDetails.getProductId();

                showUpgradeSubscriptionScreen(mPackDetails);
            }

        }

    }
    // Decides whether the upgrade button is shown for the purchased product
    public static void showUpgradeSubscriptionScreen(PurchasedProductDetails purchasedProduct){
        // Every subscription pack whose product code matches the purchased product writes
        // ShowUpgradeButton; packs that do not match write nothing, so with no match the stored
        // value stays as it was.
        Preferences preference ;
        String purchaseChannal="";
        String loginStatus="";
        String subscriptionID = "";
        ArrayList<SubscriptionPackInfo> info = PaywallPreferences.getInstance().getSubscription("subscription_packs");
        preference = Preferences.getInstance(ManUApplication.getInstance());

        purchaseChannal = preference.getFromPrefs("PurchaseChannel","");
        loginStatus = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("MemberStatus","");
        if (Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("subscriptionIdentifier","")!=null && !Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("subscriptionIdentifier","").isEmpty()) {
            subscriptionID = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("subscriptionIdentifier", "");
        }
        if(info != null && info.size() > 0){
            for (SubscriptionPackInfo subscriptionPackInfo :
                    info) {
                for(SubscriptionPack subscriptionPack : subscriptionPackInfo.getSubscriptionPacks()){
                    if(subscriptionPack.getProductCode().equalsIgnoreCase(purchasedProduct.getProductId())){
                        // Show the button only when the pack's display text does not match the current subscription
                        // and the other conditions hold.

                        boolean isUpgraded=Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("UpgradeFlag",false);
                        LoggerUtils.d("MutvscreenPref","upgradeFlag :"+isUpgraded);
                        // An empty stored subscription identifier is contained in every text, so
                        // it always leads to false. True needs all five: the pack text not
                        // containing the identifier, channel "android", the English app language,
                        // UpgradeFlag true and MemberStatus "2".
                        if(!subscriptionPack.getDisplayText().toLowerCase().contains(subscriptionID.toLowerCase()) && purchaseChannal.equalsIgnoreCase("android")
                                && LocaleUtility.getAppLanguage().equalsIgnoreCase(LocaleUtility.ENGLISH_LANG_CODE)
                                && isUpgraded && loginStatus.equalsIgnoreCase("2")){
                            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("ShowUpgradeButton",true);
                        } else {
                            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("ShowUpgradeButton",false);
                        }
                    }
                }
            }
        }
    }
    /**
     * Stored wishlist count, 0 when unset.
     */
    public static int getWishlistCount(){

        int wishlistCount = 0;
        Preferences preferences = Preferences.getInstance(ManUApplication.getInstance());
        wishlistCount = preferences.getFromPrefs("WISHLISTCOUNT", 0);
        LoggerUtils.d("TodayscalyeApi","wishlistCount >> "+wishlistCount);
        return wishlistCount;
    }

    /**
     * Stored basket count, 0 when unset.
     */
    public static int getBasketCount(){

        int basketCount = 0;
        Preferences preferences = Preferences.getInstance(ManUApplication.getInstance());
        basketCount = preferences.getFromPrefs("BASKETCOUNT", 0);
        LoggerUtils.d("TodayscalyeApi","basketCount >> "+basketCount);
        return basketCount;
    }

    /**
     * True when the stored consent type, or failing that the non-consent type, equals the latest
     * consent and DateTimeUtility.diffDaysAndTime returns above 0 for the matching stored
     * timestamp. Both checks need a non-empty type and latest consent. The preference values are
     * also cached in the static cookie fields.
     */
    public static boolean checkCookieState(Context mContext) {
        Date currentTime = Calendar.getInstance().getTime();
        currentTime.toString();

        consentType = Preferences.getInstance(mContext).getFromPrefs("cookie_consent", "");
        nonConsentType = Preferences.getInstance(mContext).getFromPrefs("cookie_nonconsent", "");
        cookieConsentTime = Preferences.getInstance(mContext).getFromPrefs("cookie_consent_timestamp", "");
        cookieNonConsentTime = Preferences.getInstance(mContext).getFromPrefs("cookie_nonconsent_timestamp", "");
        String latestConsent = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("latest_cookie_consent", "");

        if (!TextUtils.isEmpty(consentType) && !TextUtils.isEmpty(latestConsent) && consentType.equalsIgnoreCase(latestConsent)) {
            if (DateTimeUtility.diffDaysAndTime(DateTimeUtility.getDateInFormat(cookieConsentTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")) > 0) {
                LoggerUtils.d("CookieConsent", "cookieConsentTime>>> cookieState");
                return true;
            }
        }
        if(!TextUtils.isEmpty(nonConsentType) && !TextUtils.isEmpty(latestConsent) && nonConsentType.equalsIgnoreCase(latestConsent)){
            if (DateTimeUtility.diffDaysAndTime(DateTimeUtility.getDateInFormat(cookieNonConsentTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")) > 0) {
                LoggerUtils.d("CookieConsent", "cookieNonConsentTime>>> cookieState");
                return true;
            }
        }
        return false;
    }

    /**
     * DOTALL lets the pattern span lines. True when the text holds a "<", at least one character
     * that is not ">", then ">": "a <b> c" gives true, while "a < b" and "<>" give false.
     */
    public static boolean checkTextForHTMLTag(String htmlText){
        Pattern pattern = Pattern.compile(".*\\<[^>]+>.*",Pattern.DOTALL);
        Matcher matcher = pattern.matcher(htmlText);
        return matcher.matches();
    }
    /**
     * Enables cookies, clears session cookies for store API URLs, then writes consent cookies into
     * the WebView cookie store for visitURL. A non-consent type equal to the latest consent is
     * checked first, so it wins when both match; it sets infoAgree=yes and its expiry, otherwise a
     * matching consent sets the policy value and its expiry. Domain and path strings follow,
     * third-party cookies are allowed for this WebView, and flush persists the store.
     */
    public static void addCookieDataToWebview(WebView driverLeaderboard,String visitURL) {
        consentType = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("cookie_consent", "");
        nonConsentType = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("cookie_nonconsent", "");
        String latestConsent = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("latest_cookie_consent", "");
        String userConsentCokiePolicy = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("user_cookie_consent", "");
        String cookieDomain = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("cookie_domain", "");
        cookieConsentTime = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("cookie_consent_timestamp", "");
        cookieNonConsentTime = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("cookie_nonconsent_timestamp", "");
        LoggerUtils.d("CookieConsent", "userConsentCokiePolicy:" + userConsentCokiePolicy);
        LoggerUtils.d("CookieConsent", "latest consent in webview:" + latestConsent);

        CookieManager.getInstance().setAcceptCookie(true);
        if(visitURL.contains(MUAppConfig.INSTANCE.getSCAYLE_API_URL())){
            CookieManager.getInstance().removeSessionCookie();
        }
        if(!TextUtils.isEmpty(nonConsentType) && !TextUtils.isEmpty(latestConsent) && nonConsentType.equalsIgnoreCase(latestConsent)){
            CookieManager.getInstance().setCookie(visitURL, "infoAgree=yes");

            CookieManager.getInstance().setCookie(visitURL, "expiry=" + cookieNonConsentTime);
        } else if (!TextUtils.isEmpty(consentType) && !TextUtils.isEmpty(latestConsent) && consentType.equalsIgnoreCase(latestConsent)){
            CookieManager.getInstance().setCookie(visitURL, "userConsentCookiePolicy=" + userConsentCokiePolicy);

            CookieManager.getInstance().setCookie(visitURL, "expiry=" + cookieConsentTime);
        }
        CookieManager.getInstance().setCookie(visitURL, "Domain=" + cookieDomain);
        CookieManager.getInstance().setCookie(visitURL, "Path=/");
        CookieManager.getInstance().setAcceptThirdPartyCookies(driverLeaderboard, true);
        CookieManager.getInstance().flush();
    }
    /**
     * Adds "cookie_frequency" days, 0 when unset, to the UTC server time. An empty time gives
     * null.
     */
    public static Date getAwsCookieTime(String awsTime){
        int frequency=Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("cookie_frequency",0);
        if(!TextUtils.isEmpty(awsTime)){
            Date utcDate=DateTimeUtility.getUTCDate(awsTime);
            Calendar calendar=Calendar.getInstance();
            calendar.setTime(utcDate);
            calendar.add(Calendar.DATE,frequency);
            LoggerUtils.d("CookieConsent","awsTime>>>"+DateTimeUtility.getCurrentDateInDateFormat(calendar.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
            return calendar.getTime();
        }
        return null;
    }

    /**
     * After 800 ms on the calling thread's Looper, enqueues the cookie consent worker and marks
     * the service as called.
     */
    public static void callCookieManagerAlert(Context mContext){
        new Handler().postDelayed(() -> {
            startService(mContext, "COOKIES_CONSENT_TAG");
            ManUApplication.isCookieServiceCalled = true;
        }, 800);
    }


    /**
     * Opens the tickets page. The doc's access type is the market mapping of the config's
     * myTickets value, or null without config. Offline, the page opens directly. Online it opens
     * only when checkSubscription passes, called with position -200, which handleLoginButton
     * recognises.
     */
    public static void linkToGalroTro(String ctaUrlforTicket, Context context) {
        String errorDataString = AppConfigPreferences.getInstance().getStringFromPrefs("galroTroErrorData", "");
        Gson gson = new Gson();
        GalroTroErrorData mGalroTroErrorData = gson.fromJson(errorDataString, GalroTroErrorData.class);
        String contentAccess = mGalroTroErrorData != null ? getContentAccessTypeMarket(mGalroTroErrorData.myTickets) : null;
        Doc doc = new Doc();
        doc.setContentaccessT(contentAccess);
        doc.setContentType(Constant.DeepLinkingPages.MY_TICKETS.name());
        doc.setmCtaurl(ctaUrlforTicket);
        Log.d(TAG, "checkurl linktoGalroTro: " + ctaUrlforTicket);
        String mGigyaData = Preferences.getInstance(context).getFromPrefs("gigyaData", "");
        GigyaResponseModel gigyaResponseModel;
        if (!mGigyaData.isEmpty()) {
            gigyaResponseModel = new Gson().fromJson(mGigyaData, GigyaResponseModel.class);
        }
        if (NetworkUtility.isNetworkAvailable(context)) {
            if (checkSubscription(context, doc, -200, 1, "")) {
                if (context.getResources().getBoolean(R.bool.isTablet)) {
                    // On tablets with galrotroTabletWebview set, the page always opens. In every
                    // other online case it opens only when callInAppFeatureAlert returns false.
                    if (ManuUtils.getAppConfig().getAppConfigResponse().isGalrotroTabletWebview()) {
                        openSingleFragment(ctaUrlforTicket, context);
                    }
                    else if(!DeepLinkUtils.getInstance().callInAppFeatureAlert())
                    {
                        openSingleFragment(ctaUrlforTicket, context);
                    }

                } else if(!DeepLinkUtils.getInstance().callInAppFeatureAlert()) {
                    openSingleFragment(ctaUrlforTicket, context);
                }
            }

        } else {
            openSingleFragment(ctaUrlforTicket, context);
        }

    }


    /**
     * Same as openSingleFragment but with MY_UNITED_REWARDS and a fade-in enter animation with no
     * exit animation.
     */
    public static void linkToRewards(String ctaUrlforTicket, Context context) {
        Intent intent = new Intent(context, SingleFragmentActivity.class);
        intent.putExtra("fragmentType", SingleFragmentActivity.MY_UNITED_REWARDS);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The URL travels in the "filters" extra, as in openSingleFragment.
        intent.putExtra("filters", ctaUrlforTicket);
        context.startActivity(intent, ActivityOptionsCompat.makeCustomAnimation(context ,R.anim.fade_in,0).toBundle());
    }


    /**
     * Opens SingleFragmentActivity on the tickets fragment type with the URL in "filters", reusing
     * an existing instance.
     */
    public static void openSingleFragment(String ctaUrlforTicket, Context mContext) {
        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
        intent.putExtra("fragmentType", SingleFragmentActivity.SEAT_GEEK_TICKETS);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("filters", ctaUrlforTicket);
        mContext.startActivity(intent);
    }



    /**
     * Returns "WebView" or "Native" for the store. "WebView" comes out in only two cases: store
     * type "Preview", stored option "WebView", a logged-in user and the "store_preview" Braze
     * feature flag enabled; or store type "Launch", stored option "WebView" and the version check
     * passing. Every other combination, including a null or empty store type, gives "Native". The
     * flag impression is logged whenever the flag exists.
     */
    public static String checkWebViewNative(Context mContext){
        boolean activeStatus=false;
        String optionSelected = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("webview", "");

        if (ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreType() != null && ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreType().equalsIgnoreCase("Preview")) {
            if (optionSelected.equalsIgnoreCase("WebView") && ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreType().equalsIgnoreCase("Preview")) {
                Braze instance = Braze.getInstance(ManUApplication.getInstance());
                if (instance.getFeatureFlag("store_preview") != null) {
                    activeStatus = Braze.getInstance(ManUApplication.getInstance()).getFeatureFlag("store_preview").getEnabled();
                    Braze.getInstance(ManUApplication.getInstance()).logFeatureFlagImpression("store_preview");
                }
                if (getUserId(ManUApplication.getInstance()) != null && !getUserId(ManUApplication.getInstance()).isEmpty() && activeStatus) {
                    optionSelected = "WebView";
                } else if (getUserId(ManUApplication.getInstance()) != null && !getUserId(ManUApplication.getInstance()).isEmpty() && !activeStatus) {
                    optionSelected = "Native";
                } else if (getUserId(ManUApplication.getInstance()) == null || getUserId(ManUApplication.getInstance()).isEmpty()) {
                    optionSelected = "Native";
                }
            } else if (optionSelected.equalsIgnoreCase("WebView") && ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreType().equalsIgnoreCase("Launch")) {
                optionSelected = "WebView";
            } else if (ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreType().equalsIgnoreCase("")) {
                optionSelected = "WebView";
            } else {
                optionSelected = "Native";
            }
        } else if (ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreType() != null && ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreType().equalsIgnoreCase("Launch")) {
            String versionName = "";
            try {
                PackageInfo packageInfo = null;
                packageInfo = ManUApplication.sInstance.getPackageManager().getPackageInfo(ManUApplication.sInstance.getPackageName(), 0);
                versionName = packageInfo.versionName;
                // Drop any suffix after "-" so only the numeric version is compared
                if (versionName.contains("-")) {
                    versionName = versionName.substring(0, versionName.indexOf("-"));
                }
            } catch (Exception e){

            }

            if (versionName != null && !versionName.equals("")) {
                boolean versionCompared=false;
                // The check is VersionUpdateCheckKt.checkVersionGreaterEquals with the config
                // minimum first and the app version second; an empty minimum leaves it false.
                if (ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreAppMinVersionAndroid() != null && !ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreAppMinVersionAndroid().equals(""))
                    versionCompared= VersionUpdateCheckKt.checkVersionGreaterEquals(ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreAppMinVersionAndroid(), versionName);
                if (versionCompared) {
                    if (optionSelected.equalsIgnoreCase("WebView")) {
                        if (ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreType().equalsIgnoreCase("Preview")) {
                            Braze instance = Braze.getInstance(ManUApplication.getInstance());
                            if (instance.getFeatureFlag("store_preview") != null) {
                                activeStatus = Braze.getInstance(ManUApplication.getInstance()).getFeatureFlag("store_preview").getEnabled();
                                Braze.getInstance(ManUApplication.getInstance()).logFeatureFlagImpression("store_preview");
                            }
                            if (getUserId(ManUApplication.getInstance()) != null && !getUserId(ManUApplication.getInstance()).isEmpty() && activeStatus) {
                                optionSelected = "WebView";
                            } else if (getUserId(ManUApplication.getInstance()) != null && !getUserId(ManUApplication.getInstance()).isEmpty() && !activeStatus) {
                                optionSelected = "Native";
                            } else if (getUserId(ManUApplication.getInstance()) == null || getUserId(ManUApplication.getInstance()).isEmpty()) {
                                optionSelected = "Native";
                            }
                        } else if (ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreType().equalsIgnoreCase("Launch")) {
                            optionSelected = "WebView";
                        } else if (ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreType().equalsIgnoreCase("")) {
                            optionSelected = "WebView";
                        } else {
                            optionSelected = "Native";
                        }

                    } else {
                        optionSelected = "Native";
                    }

                }
                else if (optionSelected.equalsIgnoreCase("Native")) {
                    optionSelected = "Native";
                } else if(optionSelected.equalsIgnoreCase("WebView")){
                    optionSelected="Native";
                } else{
                    optionSelected="Native";
                }
            }
            else if(optionSelected.equalsIgnoreCase("Native")){
                optionSelected="Native";
            }
            else optionSelected="Native";
        } else if (ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreType() != null && ManuUtils.getAppConfig().getAppConfigResponse().getScayleMetaData().getStoreType().equalsIgnoreCase("")) {
            optionSelected = "Native";
        } else {
            optionSelected = "Native";
        }
        return optionSelected;

    }


    /**
     * Fills Braze attributes only where the user record has them blank: location from
     * "ISO_COUNTRY_CODE" uppercased, "ALL" when unset, and the app language from config. The data
     * flush is requested either way.
     */
    public static void setAgainLocationAndLanguage(Users users){
        if (users.getCustomAttributes().getAppLastLocation()==null || users.getCustomAttributes().getAppLastLocation().equalsIgnoreCase("")) {
            String countryCode = Preferences.getInstance(ManUApplication.sInstance).getFromPrefs("ISO_COUNTRY_CODE", "all");
            BrazeAnalytics.INSTANCE.addCustomAttribute("app_last_location",countryCode.toUpperCase(), ManUApplication.getInstance());
        }
        if(users.getCustomAttributes().getAppLanguage()==null || users.getCustomAttributes().getAppLanguage().equalsIgnoreCase("")){
            BrazeAnalytics.INSTANCE.addCustomAttribute("app_language", MUAppConfig.INSTANCE.getAPP_LANGUAGE(), ManUApplication.getInstance());
        }
        LoggerUtils.d("isUpgraded..1234","..setAgainLocationAndLanguage");
        Braze.getInstance(ManUApplication.getInstance()).requestImmediateDataFlush();
    }
    /**
     * Does nothing while app notifications are disabled. Otherwise a blank united-now or
     * match-alert attribute is rebuilt through MyPreferenceFragment with the shared attribute
     * sets, and a flush is requested.
     */
    public static void setAgainNotificationValues(Users users){
        if (NotificationManagerCompat.from(ManUApplication.getInstance()).areNotificationsEnabled()) {
        SettingsDictionary settingsDictionary= MyUnitedSettingsHelper.getSettingsDictionary();
        if(users.getCustomAttributes().getAppUnitedNowSettings()==null || users.getCustomAttributes().getAppUnitedNowSettings().equalsIgnoreCase("")){
            MyPreferenceFragment.updateBrazeAttributeUnitedNow(settingsDictionary,attributeUnitedNowAlert);
            LoggerUtils.d("isUpgraded..1234","..setAgainNotificationValues1");
        }
        if(users.getCustomAttributes().getAppMatchAlertsSettings()==null || users.getCustomAttributes().getAppMatchAlertsSettings().equalsIgnoreCase("")){
            MyPreferenceFragment.updateBrazeAttributeMatchAlerts(settingsDictionary,attributeMatchAlert);
            LoggerUtils.d("isUpgraded..1234","..setAgainNotificationValues2");
        }
        Braze.getInstance(ManUApplication.getInstance()).requestImmediateDataFlush();
        }
    }
    /**
     * Above API level 34, contrast enforcement is turned off and a view in the given colour, as
     * tall as the status bar, is added to the top of the content frame on the first insets pass.
     * Each call installs a new listener, replacing the previous one, with its own added flag, so a
     * second call adds a second view. The colour is fixed when the view is made. Older levels set
     * the status bar colour directly.
     */
    public static void setStatusBarColor(Window window, @ColorInt int color) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            window.setStatusBarContrastEnforced(false);
        }
        // For API 35+ (Android 15)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // For edge-to-edge support, manually add a view for the status bar background
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            ViewGroup rootView = decorView.findViewById(android.R.id.content);

            ViewCompat.setOnApplyWindowInsetsListener(decorView, new OnApplyWindowInsetsListener() {
                private boolean scrimAdded = false;

                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    if (!scrimAdded) {
                        int statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
                        View statusBarScrim = new View(v.getContext());
                        statusBarScrim.setBackgroundColor(color);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight, Gravity.TOP);
                        rootView.addView(statusBarScrim, params);
                        scrimAdded = true;
                    }
                    return insets;
                }
            });

            // Request to reapply the insets
            ViewCompat.requestApplyInsets(decorView);
        } else {
            // Fallback for older APIs
            window.setStatusBarColor(color);
        }
    }

    /**
     * True the first time this build version string is seen, and it is stored then, so a second
     * call returns false. The version is a literal here, so it changes only when this code does.
     */
    public static boolean isNewAppVersion(Context mContext) {
        boolean isNewVersion;
        String currentBuildVersion = "11.0.64";
        String lastBuildVersion = Preferences.getInstance(mContext).getFromPrefs("LaunchedBuildVersion", null);

        // A stored version equal to the current one means this version has been launched before
        isNewVersion = !currentBuildVersion.equals(lastBuildVersion);

        // Stores the current build version in shared preferences
        if (isNewVersion)
            Preferences.getInstance(mContext).saveToPrefs("LaunchedBuildVersion", "11.0.64");
        return isNewVersion;
    }
    /**
     * Sends an Adobe state with no context data.
     */
    public static void adobeTrackState(String trackStateName) {
        MobileCore.trackState(trackStateName, null);
    }

    public static void cleanSnoozeTag() {
    }

    public static void cleanUATags() {
    }

    /**
     * Shows the stored my-list / rated / followed state of the episode (see updateMyListInFragment).
     * Runs on the caller's (IO) thread; the views are changed on the UI thread.
     */
    public static void updateMyListCoroutine(String gigyaUidOrLoggedOutUid, PodCastVideoEpisodeFragment fragment) {
        // Kotlin's Ref.ObjectRef is the holder the Kotlin function takes; it only wraps the id.
        Ref.ObjectRef<String> uid = new Ref.ObjectRef<>();
        uid.element = gigyaUidOrLoggedOutUid;
        UpdateMyListInFragmentKt.updateMyListInFragment(uid, fragment);
    }

    /**
     * The episode was added to my list: the border gets borderRes, the icon the given drawable, and
     * the podcast sync runs. Must be called on the UI thread.
     */
    public static void onPodcastAddedPlayListCoroutine(PodcastPlayerBottomLayoutBinding playerBottom, int borderRes, View myListBorder,
                                                       Drawable myListIcon, PodCastVideoEpisodeFragment fragment) {
        myListBorder.setBackgroundResource(borderRes);
        playerBottom.podcastMylistIcon.setImageDrawable(myListIcon);
        StartPodCastSyncOnPodcastAddedKt.startPodCastSyncOnPodcastAdded(fragment);
    }

    /**
     * Creates or toggles this user's play-list row for the episode (my list, rate or follow, told
     * by the clicked button's dictionary text) and saves it; the button states change on the UI
     * thread. Same rules as insertOrUpdatePodCastPlayListBlock of the show page. Runs on the
     * caller's (IO) thread.
     */
    public static void insertOrUpdatePodCastPlayListCoroutine(String gigyaUidOrLoggedOutUid, PodCastVideoEpisodeFragment fragment,
                                                              Date currentUTCDate, String clickedType, boolean postSyncRequired) {
        Context context = ManUApplication.getInstance();
        // A null uid skips the lookup. No user row, no item id or a detached fragment ends the
        // call without saving anything.
        UserInfo userInfo = gigyaUidOrLoggedOutUid == null ? null
                : AppDatabase.Companion.getInstance(context).UserInfoDao().getUserInfoByGigyaID(gigyaUidOrLoggedOutUid);
        if (userInfo == null || fragment.getItemId() == null || fragment.getActivity() == null) {
            return;
        }
        Dictionary dictionary = Dictionary.getInstance();
        // The clicked button is told by its dictionary text; rate and rated both toggle the
        // rating, follow and following both toggle following. A text matching none still saves the
        // record with its content details and teaser.
        boolean myListClick = dictionary.getStringFromDictionary(DictionaryKeys.podcast_mylist.toString()).equalsIgnoreCase(clickedType);
        boolean rateClick = dictionary.getStringFromDictionary(DictionaryKeys.podcast_rate.toString()).equalsIgnoreCase(clickedType)
                || dictionary.getStringFromDictionary(DictionaryKeys.podcast_rated.toString()).equalsIgnoreCase(clickedType);
        boolean followClick = dictionary.getStringFromDictionary(DictionaryKeys.podcast_follow.toString()).equalsIgnoreCase(clickedType)
                || dictionary.getStringFromDictionary(DictionaryKeys.podcast_following.toString()).equalsIgnoreCase(clickedType);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        HashMap<String, String> analyticProperty = new HashMap<>();
        analyticProperty.put("card_name", String.valueOf(fragment.getPodcast_heading()));
        Ref.ObjectRef<HashMap<String, String>> analyticRef = new Ref.ObjectRef<>();
        analyticRef.element = analyticProperty;

        // setExistsRecord is called with the stored row, or null, before any change and again with
        // the final record.
        ContentPlayList record = AppDatabase.Companion.getInstance(context).ContentPlayListDao().getRecordByItemId(fragment.getItemId(), userInfo.getUId());
        fragment.setExistsRecord(record);
        boolean isUpdate = record != null;
        if (record == null) {
            record = new ContentPlayList();
            record.setUserInfoId(userInfo.getUId());
            // New rows start with -1 play position and duration. Only new rows take
            // postSyncRequired from the argument; existing rows are marked for sync on my-list
            // clicks.
            record.setPlayPosition(-1);
            record.setTotalDuration(-1);
            if (postSyncRequired) {
                record.setPostSyncRequired(true);
            }
        }
        // A new row, or one stored without its content details, gets them from the fragment.
        if (!isUpdate || record.getContentTypeId() == null || record.getContentTypeId().isEmpty()) {
            record.setContentId(fragment.getItemId());
            record.setContentTypeId(fragment.getContentType());
            record.setParentContentId(fragment.getParentItemId());
            record.setContentUrl(fragment.getDestinationUrl());
            record.setBgImgUrl(fragment.getBackgroundImgUrl());
            record.setPublishedDt(fragment.getPublishedDt());
            record.setTitle(fragment.getPodcast_heading());
            record.setStartDt(currentUTCDate);
            record.setCreatedDt(currentUTCDate);
            record.setLastPlayedDt(currentUTCDate);
            record.setTagList(Converters.fromArrayLisr(fragment.getTagArrayList()));
            record.setGeoCode(Preferences.getInstance(context).getFromPrefs("ISO_COUNTRY_CODE", "all"));
            record.setLanguage(fragment.getLang());
        }
        if (fragment.getPodCastDoc() != null) {
            record.setTeaser(fragment.getPodCastDoc().getTeaser());
            record.setContentAccess(fragment.getPodCastDoc().getContentaccessT());
        }
        if (myListClick) {
            // Boolean.TRUE.equals treats a null flag as false, so an unset my-list state is turned
            // on.
            if (!Boolean.TRUE.equals(record.isMylist())) {
                record.setMylist(true);
                record.setMyListDt(currentUTCDate);
                mainHandler.post(() -> new MyListCommonUpdater(fragment).update());
            } else {
                record.setMylist(false);
                mainHandler.post(() -> new MyListOffUpdater(fragment, analyticRef).update());
            }
            if (isUpdate) {
                record.setPostSyncRequired(true);
            }
        } else if (rateClick) {
            record.setLanguage(fragment.getLang());
            // The new value is captured before posting, so the UI update matches the state being
            // saved; view updates are posted to the main Looper since this runs on a worker
            // thread.
            boolean rated = !Boolean.TRUE.equals(record.isRated());
            record.setRated(rated);
            record.setRateDt(currentUTCDate);
            mainHandler.post(() -> {
                if (rated) {
                    new RatedEmojiUpdater(fragment).update();
                } else {
                    new RateEmojiUpdater(fragment).update();
                }
            });
        } else if (followClick) {
            boolean followed = !Boolean.TRUE.equals(record.isFollowed());
            record.setFollowed(followed);
            record.setFollowDt(currentUTCDate);
            mainHandler.post(() -> {
                if (followed) {
                    new FollowingButtonUpdater(fragment).update();
                } else {
                    new FollowButtonUpdater(fragment).update();
                }
            });
        }
        fragment.setExistsRecord(record);
        // isUpdate chooses update over insert. requireActivity throws if the fragment detached
        // after the earlier check.
        DatabaseOperations.getInstance().insertOrUpdateMyListPodcast(fragment.requireActivity(), record, isUpdate, myListClick, fragment);
    }

    /** Glide loads that callers reach through CommonUtils; GlideUtilities does the work. */
    public static ImageView loadImageFitCenterWithCircularBorder(Context context, String stringUrl, ImageView imageView,
                                                                 RoundedBitmapDrawable circularPlaceholderImage, int borderColor) {
        return GlideUtilities.getInstance().loadImageFitCenterWithCircularBorder(context, stringUrl, imageView, circularPlaceholderImage, borderColor);
    }

    public static void loadCrestImage(Context context, String stringUrl, ImageView imageView) {
        GlideUtilities.getInstance().loadCrestImage(context, stringUrl, imageView);
    }

    public static void loadGifImage(Context context, int resourceId, ImageView imageView) {
        GlideUtilities.getInstance().loadGifImage(context, resourceId, imageView);
    }
}
