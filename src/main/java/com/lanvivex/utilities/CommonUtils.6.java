package com.lanvivex.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import androidx.core.app.NotificationManagerCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvivex.application.Init;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.Constant;
import com.lanvivex.interfaces.GetUserInfoObject;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.helper.MyUnitedSettingsHelper;
import com.lanvivex.managers.screenratio.CardRatio;
import com.lanvivex.model.settings.SettingsValue;
import com.lanvivex.model.settings.Value;
import com.lanvivex.model.shop.ShopDoc;
import com.lanvivex.model.stickers.StickersDoc;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.preferences.SettingsPreferences;
import com.lanvivex.ui.activity.SplashScreenActivity;
import com.lanvivex.ui.appalert.AppAlertNotificationDialog;
import com.lanvivex.ui.quiz.QuizCollectionActivity;
import com.lanvivex.ui.webview.MUWebViewActivity;
import com.lanvivex.utilities.glide.GlideUtilities;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CommonUtils {
    private static final String TAG;

    /**
     * Updates the live match alert super switch from the current alert settings.
     *
     * @param root - PreferenceScreen.
     */
    public static void setSuperSwitchStateOnToggle(PreferenceScreen root) {

        // The super switch ends up checked only when no counted alert is active. Counted alerts
        // are every "live" value except "substitute" and "liveMaster", plus the "postmatch" value
        // "matchReaction". A null or empty alert list leaves it checked.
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
                                // This break leaves only the inner value loop, so the remaining
                                // settings groups are still scanned.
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


        if (root != null) {
            Preference switchPreferenceCompat = root.findPreference("liveMaster");
            if (switchPreferenceCompat instanceof SwitchPreference) {
                ((SwitchPreference) switchPreferenceCompat).setChecked(state);
                // This only runs when "liveMaster" exists and is a SwitchPreference. With a null
                // root or a missing key, the stored super switch state is not updated.
                setMatchAlertSuperSwitchState(state);
            }
        }
    }

    public static void setLanguagePreferences(final Activity context, String value, boolean isActive){
        AppConfigPreferences appConfigPreferences = AppConfigPreferences.getInstance();
        String langList = appConfigPreferences.getStringFromPrefs("LANGUAGES", null);
        if (!TextUtils.isEmpty(langList)) {
            // Within every language group, the chosen key gets isActive and every other key gets
            // the opposite. With isActive true, exactly the selected language ends up active.
            ArrayList<SettingsValue> languageList = new ArrayList<>((ArrayList<SettingsValue>) new Gson().fromJson(langList, new TypeToken<List<SettingsValue>>() {}.getType()));
            for (SettingsValue settingsValue : languageList) {
                for (Value langValue : settingsValue.getValueList()) {
                    if (langValue.getKey().equalsIgnoreCase(value)) {
                        SettingsPreferences.getInstance().setIsActive(langValue.getKey(), isActive);
                    } else {
                        SettingsPreferences.getInstance().setIsActive(langValue.getKey(), !isActive);
                    }
                }
                // The locale is persisted once per language group. On deactivation it falls back
                // to Chinese when English is switched off, and to English in every other case.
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
        // Notification preferences, UA tags and the cached sponsor list are cleared and the
        // sponsor success flag is reset. All of this happens before the restart is scheduled, even
        // when no language list is stored.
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
                // Every activity in the current task is finished before the splash screen is
                // launched, so no old-language screen stays on the back stack.
                CurrentContext.getInstance().getCurrentActivity().finishAffinity();
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                // The process is killed right after the launch request. In-memory state from the
                // old language is discarded, and the splash activity comes up in a new process.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }, 100);
    }


    /**
     * An existing query is kept and "request=muapp" is added at the end, so "/news?a=1" becomes
     * "/news?a=1&request=muapp". A URL that already carries the parameter gets it twice.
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
        String json;

        try {
            InputStream inputStream;
            inputStream = context.getAssets().open(fileName);

            // The buffer is sized from available() and filled by a single read call. Any
            // IOException, including a missing asset, makes the method return null instead of
            // throwing.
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
        try {
            String imageUrlShop = null;

            if (element.getImagecropurl() != null && !element.getImagecropurl().equals("")) {
                CardRatio cardRatio = CardRatio.getInstance(context);
                // The crop URL is sized from the view's measured width and height. These are 0
                // until the view has been laid out.
                imageUrlShop = cardRatio.getAbsoluteShopImageRatio(element.getImagecropurl(), Imageview.getWidth(), Imageview.getHeight());
            } else {
                imageUrlShop = element.getImageLinkUrl();
            }
            LoggerUtils.d("imageUrlShop" + imageUrlShop);
            if (imageUrlShop != null && !imageUrlShop.isEmpty()) {
                GlideUtilities.getInstance().loadImageForShop(context, imageUrlShop, Imageview);
            } else {
                // The same placeholder is used both when no URL can be built and when anything
                // throws, for example a null element.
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
        try {
            String imageUrlShop = null;

            if (element.getImagecropurl() != null && !element.getImagecropurl().equals("")) {
                CardRatio cardRatio = CardRatio.getInstance(context);
                // Same selection as the standard shop tile, but loaded through the square Glide
                // path with its own placeholder.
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
        try {
            String imageUrlShop = null;

            if (element.getImagecropurl() != null && !element.getImagecropurl().equals("")) {
                CardRatio cardRatio = CardRatio.getInstance(context);
                // Same selection as the standard shop tile, but loaded through the portrait Glide
                // path with its own placeholder.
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
        // Logged-in state lives under "gigya_session" in the "gigyaSession" file. apply() writes
        // to disk in the background, but later reads in this process see the new value at once.
        SharedPreferences gigya_session_info = context.getSharedPreferences("gigyaSession", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = gigya_session_info.edit();
        editor.putBoolean("gigya_session", isLogged);//true if logged in
        editor.apply();

    }

    public static void setAnonymousUserLogging(Context context, boolean isLogged) {
        Log.d(TAG, "subscribeTest SETAnonymousUserLogging isLoggedInVALUE: " + isLogged);
        // Anonymous state is kept in its own file, "anonymousSession", so it never overwrites the
        // regular login flag.
        SharedPreferences anonymous_session_info = context.getSharedPreferences("anonymousSession", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = anonymous_session_info.edit();
        editor.putBoolean("gigya_session_anonoymous", isLogged);//true if logged in
        editor.apply();

    }

    public static boolean checkUserIsLoggedIn(Context context) {
        try {
            SharedPreferences gigya_session_info = context.getSharedPreferences("gigyaSession", Context.MODE_PRIVATE);

            // The value defaults to false when nothing is stored, and the catch below also returns
            // false when the preferences cannot be read.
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
        try {
            String imageUrl = null;

            if (element.getImagecropurl() != null && !element.getImagecropurl().equals("") && !TextUtils.isEmpty(element.getImagecropurl().getOriginal())) {
                imageUrl = getHttpImageUrl(element.getImagecropurl().getOriginal());
            } else {
                // With no original crop URL the ImageView is left untouched, so it keeps whatever
                // image it already showed.
                return;
            }
            if (imageUrl != null && !imageUrl.isEmpty()) {
                GlideUtilities.getInstance().setBitmapWithTopCropTranformation(context, imageUrl, Imageview, 2131232641, versionCode);
            }

        } catch (Exception e) {
            // On failure the error is only logged; unlike the shop loaders, no placeholder is set.
            catchException("Load BackgroundImage", e.getMessage());
        }
    }

    public static void openQuizCollectionActivity(Doc doc, Activity activity) {
        Intent intent = new Intent(activity, QuizCollectionActivity.class);
        intent.putExtra("quiz_collection_itemid", doc.getItemId());
        intent.putExtra("quiz_collection_cover_imagecrop", doc.getImageCropUrl());
        intent.putExtra("quiz_collection_title", doc.getHeadLine());
        intent.putExtra("quiz_collection_intro", doc.getCollectionIntroduciton());
        intent.putExtra("quiz_range_in_number_key", doc.isQuizRangeNumber());
        intent.putExtra("quiz_range_list_key", doc.getQuizRangeArrayList());
        intent.putExtra("authorName", doc.getAuthorName());
        // Request code 250 is the same one used when the in-app alert dialog is reopened from a
        // PIP parent.
        intent.putExtra("contentType", doc.getContentTypeText());
        intent.putExtra("displayTag", ManuUtils.getContentTag(doc));
        intent.putExtra("updatedDate", doc.getUpdatedDate());
        intent.putExtra("quiz_destination_url_key", DeepLinkUtils.getInstance().getDestinationUrl(doc.getDestinationUrl()));
        intent.putExtra("quiz_expired_key", doc.isQuizObjExpired());
        if (doc.getSponsorDetailInfo(activity, Constant.SponsorLocationType.CONTENT_TYPE.toString(), doc.getContentTypeText()) != null) {
            intent.putExtra("quiz_sponsor_key", doc.getSponsorDetailInfo(activity, Constant.SponsorLocationType.CONTENT_TYPE.toString(), doc.getContentTypeText()));
        }
        if (doc.getmCategoryTag() != null && !TextUtils.isEmpty(doc.getmCategoryTag().getAppliedTag())) {
            // Tag extras are added only when the category tag has an applied value.
            intent.putStringArrayListExtra("tag", (ArrayList<String>) doc.getAnalyticsTagList());
        }
        // REORDER_TO_FRONT brings an existing quiz collection activity forward instead of stacking
        // another instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivityForResult(intent, 250);
        activity.overridePendingTransition(2130771986, 2130772051);
    }


    public static void setCardClickTrack(Doc doc, int isContentAccessTypeRequired, String
            analyticScreenName) {
        if (doc != null) {
            try {
                // The map returned by getAnalyticsData is modified in place. The screen name goes
                // under both "page_name" and "&&pageName".
                Map<String, String> data = doc.getAnalyticsData();
                data.put("page_name", analyticScreenName);
                data.put("&&pageName", analyticScreenName);
                String contentAccessType = "";
                // A stored content access value takes precedence. Otherwise it is derived from the
                // doc, but only when the content type text is present.
                if (doc.getContentaccessT() != null && !doc.getContentaccessT().isEmpty()) {
                    contentAccessType = doc.getContentaccessT();
                } else if (doc.getContentTypeText() != null) {
                    contentAccessType = doc.getContentAccessType(doc);
                }

                // A flag of 0 adds "content_status"; any other value leaves it out. An empty
                // access type is never sent.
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
            case 111:
                // For type 111, video and audio assets report the status and image assets do not.
                // Any other asset type sends no click event at all.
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
        try {
            String imageUrlCard = null;

            if (element.getImageCropUrl() != null && !element.getImageCropUrl().equals("") && !TextUtils.isEmpty(element.getImageCropUrl().getOriginal())) {
                CardRatio cardRatio = CardRatio.getInstance(context);
                // Sizing uses the layout params rather than the measured size, so MATCH_PARENT or
                // WRAP_CONTENT reach the ratio code as negative values.
                imageUrlCard = cardRatio.getAbsoluteImageRatio((element.getImageCropUrl()), imageviewBackground.getLayoutParams().width, imageviewBackground.getLayoutParams().height);
            }

            if (imageUrlCard != null && !imageUrlCard.isEmpty()) {
                // The same resource serves as the loading placeholder and as the fallback when no
                // URL can be built or loading throws.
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

    public static void reOrderInAppDialogActivity(Activity mActivity) {
        LoggerUtils.d("CookieConsent", "reOrderInAppDialogActivity called");
        if (AppAlertNotificationDialog.Companion.isDialogOpen()) {
            // The dialog is reopened only when it is flagged open and still holds its alert doc.
            if (AppAlertNotificationDialog.Companion.getAppAlertDoc() == null) {
                return;
            }

            Intent inAppDialogIntent = new Intent(mActivity, AppAlertNotificationDialog.class);
            inAppDialogIntent.putExtra(AppAlertNotificationDialog.Companion.getAPP_ALERT_DOC_OBJ(),
                    AppAlertNotificationDialog.Companion.getAppAlertDoc());
            // While PIP is available the dialog is started from the parent activity with
            // REORDER_TO_FRONT and code 250; otherwise it is started from the given activity in a
            // new task. setFlags replaces any flags already on the intent.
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

    public static String getMatchType(Context context, MatchDataList matchDataList) {
        String result = "";
        // An unknown match type yields "", and so does a known type outside the listed cases. A
        // match result is a newline, the round type, ", " and the leg text from resources.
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

    public static String getFavouritePlayerTag(Context context) {
        String favPlayer = "";
        Preferences preferences = Preferences.getInstance(context);
        // "fav_player_tag" takes precedence, and "favorite_player_tag" is used only when the first
        // is null or empty.
        favPlayer = preferences.getFromAltPrefs("fav_player_tag", "");
        if (favPlayer == null || favPlayer.equals("")) {
            favPlayer = preferences.getFromAltPrefs("favorite_player_tag", "");
        }
        return favPlayer;
    }

    public static String getFavouritePlayerTagForUnitedStories(Context context) {
        String favPlayer = "";
        Preferences preferences = Preferences.getInstance(context);
        if (isUserLoggedIn(context)) {
            favPlayer = preferences.getFromAltPrefs("fav_player_tag", "");
            if (favPlayer == null || favPlayer.length() <= 0) {
                favPlayer = preferences.getFromAltPrefs("favorite_player_tag", "");
            }
        } else {
            // A logged-out user only ever gets "favorite_player_tag".
            favPlayer = preferences.getFromAltPrefs("favorite_player_tag", "");
        }
        return favPlayer;
    }

    public static int getLeftMarginSetting(Context mContext) {
        boolean isTablet = mContext.getResources().getBoolean(2131034125);
        int rightMarginPadding;
        if (isTablet) {
            // getDimension returns pixels as a float and the cast truncates, so 15.75 becomes 15.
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

        if (PIPUtils.Companion.isPIPAvailable()) {
            // Any PIP window is closed before the sign-up screen opens.
            PIPUtils.Companion.closePIPmodeIfAvailable();
        }

        // The click flag is set even when no identity manager exists, in which case no sign-up
        // screen opens and no analytics event is logged.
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

        if (activity instanceof MUWebViewActivity) {
            // From the web view, the activity is finished before login unless there is no
            // subscription card or the card's position is -200.
            if (Constant.subscriptionCardDoc != null && Constant.subscriptionCardDoc.getPosition() != -200) {
                activity.finish();
            }
        }


        // The click flag is set before the login flow starts and stays set even when no identity
        // manager is available.
        Constant.isLoginSignUpBtnClicked = true;
        Log.d(TAG, "subscribeTest handleLoginButton1111");
        if (ManUApplication.identityManager != null) {
            ManUApplication.identityManager.login(callBack, activity, activity.getString(2131953490));

        }


        if (Constant.isTooltipVisible) {
            ManuUtils.removeToolTip(activity);
        }
    }
}
