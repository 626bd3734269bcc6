package com.lanvivex.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.model.config.SponsorDetailInfo;
import com.lanvivex.model.config.SponsorDocResponse;
import com.lanvivex.model.unitednow.Doc;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * @description This is common utils for Application
 */
public final class CommonUtils {

    public static Bitmap getBitmapFromVectorDrawable(Context context, Drawable drawable) {

        // A BitmapDrawable's own bitmap is returned as is. A null bitmap falls through to the
        // drawing path.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            if (bd.getBitmap() != null) {
                return bd.getBitmap();

            }
        }

        Bitmap bitmap;
        // A drawable with no intrinsic size reports -1 or 0, so a 1x1 bitmap is used to avoid
        // createBitmap failing on a non-positive size.
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888); // Single color bitmap will be created of 1x1 pixel
        }

        Canvas canvas = new Canvas(bitmap);
        // Without bounds the drawable draws at zero size and the bitmap stays blank.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    public static int getCardType(List<Doc> mListDocs, int position) {

        // A null entry or content type falls back to card type 1. position must be within the
        // list.
        if (mListDocs.get(position) != null && mListDocs.get(position).getContentTypeText() != null) {
            return getCardType(mListDocs.get(position).getContentTypeText(), mListDocs.get(position).getmVariantName());
        } else {
            return 1;
        }
    }


    public static void animateViewTranslateY(final View view, int translate) {
        // translationY is absolute, not added to the current offset. The animation starts on its
        // own without a start() call.
        view.animate()
                .translationY(translate)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(300);
    }

    /**
     * The keys here must match the ones read in getVidoeDocObeject. Keys read there but not put
     * here survive the round trip only if the base share bundle holds them.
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
        // getUpsellListData must return an ArrayList or null, otherwise this cast throws.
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
     * Missing keys come back as null for strings and parcelables, false for booleans and 0 for
     * ints.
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

    public static int getCardWidth(Context mContext, int width) {
        // For example, a 1080 px wide screen with 48 gives 1032.
        return DeviceUtility.getDeviceWidth(mContext) - width;
    }

    public static String getColoredSpanned(String text, int color) {
        // The color goes in as a signed decimal int, so opaque red 0xFFFF0000 becomes "<font
        // color=-65536>".
        String input = "<font color=" + color + ">" + text + "</font>";
        return input;
    }

    public static String getFont(String value) {
        // The trailing space separates the bold part from what follows: "Goal" becomes
        // "<b>Goal</b> ".
        String retVal = "<b>" + value + "</b> ";
        return retVal;
    }


    public static boolean setSponsorIcon(Context mContext, SponsorDocResponse sponsorDoc, ImageView imageView, boolean isImageDark, boolean isAccessibilityRequired) {
        // Only the first sponsor entry is used. getSponsorDetailInfo must be non-null, because
        // isEmpty is called on it.
        if (mContext == null || sponsorDoc == null || sponsorDoc.getSponsorDetailInfo().isEmpty()) {
            return false;
        }
        return setSponsorIcon(mContext, sponsorDoc.getSponsorDetailInfo().get(0), imageView, isImageDark, isAccessibilityRequired);
    }

    public static boolean setSponsorIcon(Context mContext, SponsorDetailInfo sponsorDetailInfo, ImageView imageView, boolean isImageDark, boolean isAccessibilityRequired) {
        if (mContext != null && sponsorDetailInfo != null) {
            String partnerIcon = isImageDark ? sponsorDetailInfo.getPartnerIconDark() : sponsorDetailInfo.getPartnerIconLight();
            String partnerName = sponsorDetailInfo.getPartnerName();
            String partnerText = sponsorDetailInfo.getPartnerText();
            // The literal text "null" counts as missing. With text "A" and name "B" the result is
            // "A B ", and with no text it is " B ".
            if (partnerText == null || partnerText.equalsIgnoreCase("null") || TextUtils.isEmpty(partnerText)) {
                partnerText = "";
            }
            if (partnerName != null && !partnerName.equalsIgnoreCase("null") && !TextUtils.isEmpty(partnerName)) {
                partnerText += " " + partnerName + " ";
            }
            // Only a non-empty icon URL loads the image and returns true, and on that path
            // imageView must be non-null. Otherwise the view is made INVISIBLE, keeping its layout
            // space, and false is returned.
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
        int hrefStart = rawText.indexOf(mContext.getResources().getString(2131952617));
        int end = rawText.indexOf("\"", hrefStart);
        String urlStr;
        // A URL is cut out only when the marker sits after index 0, a closing quote follows it and
        // the text contains "html". Otherwise the whole raw text goes to the browser.
        if (end > -1 && rawText.contains("html") && hrefStart > 0) {
            urlStr = rawText.substring(hrefStart, end);
        } else {
            urlStr = rawText;
        }
        chooseBrowser(mContext, urlStr);
    }


    public static Map<String, String> getCommonSponsorAnalyticsData(Doc mDoc, String mAnalyticScreenName, String Container) {

        Map<String, String> map = new HashMap<>();
        // Container must be non-null. "NA" leaves container_type out.
        if (!Container.equals("NA")) {
            map.put("container_type", Container);
        }

        // Entries put after this line override the doc's own analytics values, so the MATCH CENTER
        // values and page names always win. A null screen name is still stored as a null value.
        map.putAll(mDoc.getAnalyticsData());

        if ((mAnalyticScreenName != null) && !mAnalyticScreenName.isEmpty()) {
            if (mAnalyticScreenName.contains("MATCH CENTER")) {
                map.put("content_type", "result");
                map.put("card_name", "Result Spotlight");
            }
        }
        map.put("&&pageName", mAnalyticScreenName);
        map.put("page_name", mAnalyticScreenName);
        // The same map is also kept on the doc, so later changes to it show there too.
        mDoc.setSponsorAnalyticsData(map);
        return map;
    }

    public static Map<String, String> getCommonSponsorAnalyticsDataSearch(String mAnalyticScreenName) {

        Map<String, String> map = new HashMap<>();
        map.put("content_type", "search-page");
        map.put("container_type", "search");
        map.put("&&pageName", mAnalyticScreenName);
        map.put("page_name", mAnalyticScreenName);
        return map;
    }

    public static ArrayList<SponsorDocResponse> getSponsorDocList(Context mContext, String category) {
        return AppConfigPreferences.getInstance().getFromPrefs(category);
    }

    public static SponsorDocResponse getSponsorDoc(Context mContext, String category, String name) {
        ArrayList<SponsorDocResponse> sponsorDocResponseArrayList = getSponsorDocList(mContext, category);
        // The first case-insensitive match wins, and null is returned when none matches. Every
        // entry must have a non-null mapped screen name.
        for (SponsorDocResponse sponsorDocResponse : sponsorDocResponseArrayList) {
            if (sponsorDocResponse.getMappedScreenName().equalsIgnoreCase(name)) {
                return sponsorDocResponse;
            }
        }

        return null;
    }

    /**
     * A missing key and any exception both yield "", never null.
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

    public static String getAnonymousUserId(Context mContext) {
        String uid;
        try {
            // Reads preferences through the current activity, not the passed context.
            Preferences mPref =Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity());
            uid = mPref.getFromPrefs("gigya_uid_anonymous","");
            return uid;
        } catch (Exception e) {
            LoggerUtils.e("CommonUtils", e.getMessage());
        }
        return "";
    }

    public static String getUserIdForAnalytics(Context mContext) {
        String uid;
        uid = getUserId(mContext);
        // "NA" stands for no signed-in user in analytics.
        if (TextUtils.isEmpty(uid))
            uid = "NA";
        return uid;
    }

    public static void resetUserId(Context mContext) {
        SharedPreferences sharedpreferences = mContext.getSharedPreferences("gigyaShare", Context.MODE_PRIVATE);
        if (sharedpreferences != null)
            sharedpreferences.edit().remove("gigya_uid").apply();
    }


    public static String getUserIdOrDeviceId(Context mContext) {
        String uid = CommonUtils.getUserId(mContext);
        // Falls back to the device ID when the user ID is blank or "NA".
        if (uid == null || uid.trim().equalsIgnoreCase("") || uid.equalsIgnoreCase("NA")) {
            uid = DeviceUtility.getDeviceID(mContext);
        }
        return uid;
    }

    public static boolean isUserLoggedIn(Context mContext) {
        // A null context falls back to the application. The result is false when neither exists or
        // the flag was never saved.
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
        int base = NewsVideoListingMainFragment.isHeroCardEnabled ? position : ((position) + 1);
        // The large-card slots repeat every 11 positions. With the hero card enabled, positions 1,
        // 10, 12, 21 and so on return true; without it the base shifts by one, so positions 0, 9,
        // 11, 20 return true instead.
        int cardAddingPosition = base % 11;
        return (cardAddingPosition == 1 || cardAddingPosition == 10);
    }

    static String UrlView;
    private static long loginTimerCount;
    /**
     * disableUserHint is set even when the doc has no player tag and nothing opens. mContext must
     * be an Activity, and it is cast to StoriesUnitedNowActivity when the current activity is one,
     * so the two must be the same.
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

        LoggerUtils.d("TodayFixtureCallCall After Login");
        // UrlView decides the branch below and is read only after navigationControl has run for
        // this link.
        navigationControl(linkUrl);
        if (mContext != null && UrlView != null && UrlView.equalsIgnoreCase("WebView")) {
            // Saved competition state is cleared before a new web view opens.
            Preferences.getInstance(mContext).saveToPrefs("article_competition_url", "");
            Preferences.getInstance(mContext).saveToPrefs("article_competition_cbr-cbs", false);

            Intent browseIntent = new Intent(mContext, MUWebViewActivity.class);
            String webUrl = linkUrl;
            // Links ending in ".pdf", in any case, are wrapped in a hosted viewer URL because a
            // WebView does not render PDF files itself.
            if (!TextUtils.isEmpty(linkUrl) && linkUrl.toLowerCase().endsWith(".pdf")) {
                webUrl = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + linkUrl;
            }
            browseIntent.putExtra("extra_url", webUrl);
            browseIntent.putExtra("extra_title", appTitle);
            browseIntent.putExtra("extra_type", i + "");
            // Marks the web view as opened from the paywall.
            if (mContext instanceof PaywallActivity) {
                browseIntent.putExtra("extra_previous_instance", "paywall");
            }
            browseIntent.putExtra("bundle", b);
            // Reorder-to-front is skipped when launching from these screens, so they always get a
            // fresh web view on top.
            if (!(mContext instanceof RegistrationActivity) && !(mContext instanceof MUWebViewActivity) && !(mContext instanceof PaywallActivity) && !(mContext instanceof PlayerProfileActivity)) {
                browseIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            }
            // Any other context is cast to Activity, so callers must pass an Activity. Results
            // come back under request code 250.
            if (mContext instanceof MUWebViewActivity)
                mContext.startActivity(browseIntent);
            else
                ((Activity) mContext).startActivityForResult(browseIntent, 250);
        } else {
            //drop the muapp request parameter before opening the browser
            if (linkUrl.contains("?request=muapp")) {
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
            ManUApplication.setTimer_for_login(false);
            //get the seconds from appconfig.
            if (ManuUtils.getAppConfig() != null && ManuUtils.getAppConfig().getAppConfigResponse() != null) {
                // A negative value is ignored, and zero keeps whatever delay is already stored.
                // loginTimerCount is static, so it carries over between calls and stays 0 until a
                // positive value arrives. For example, 30 seconds becomes 30000 ms.
                if (ManuUtils.getAppConfig().getAppConfigResponse().idmloginfallbackandroid >= 0) {
                    int seconds = ManuUtils.getAppConfig().getAppConfigResponse().idmloginfallbackandroid;
                    //zero keeps the previous delay.
                    if (seconds != 0) {
                        long millisToCountDown = TimeUnit.SECONDS.toMillis(seconds);
                        loginTimerCount = millisToCountDown;
                    }
                }
            }

            // A Handler with no looper argument binds to the calling thread's looper, so this
            // method must be called on a thread that has one, such as the main thread.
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

        if (mContext != null) {
            Intent browseIntent = new Intent(mContext, MUInboxWebViewActivity.class);
            browseIntent.putExtra("extra_url", linkUrl);
            browseIntent.putExtra("extra_title", appTitle);
            browseIntent.putExtra("extra_type", i + "");
            // The screen transition is applied right after the start, so it animates this launch.
            browseIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            ((Activity) mContext).startActivityForResult(browseIntent, 250);
            ((Activity) mContext).overridePendingTransition(2130771986, 2130772051);
        }

    }

    /**
     * serviceCategory must be non-null, because a switch on a null String throws. Unknown
     * categories do nothing.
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
                        // Unique work named by the tag with REPLACE cancels any pending or running
                        // request for the same tag before this one. It runs only with a network
                        // connection.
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
}
