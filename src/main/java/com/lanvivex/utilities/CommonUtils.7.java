package com.lanvivex.utilities;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.google.gson.Gson;
import com.lanvivex.R;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.animation.particleAnimation.ParticleView;
import com.lanvivex.customviews.animation.particleAnimation.emitters.Shape;
import com.lanvivex.customviews.animation.particleAnimation.emitters.Size;
import com.lanvivex.managers.deeplink.DeepLink;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.velmenix.BrightcovePlayerManager;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.model.config.SponsorDocResponse;
import com.lanvivex.model.podcast.PodcastDoc;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.CollectionCardActivity;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.LiveVideoPIPActivity;
import com.lanvivex.ui.activity.MatchCenterActivity;
import com.lanvivex.ui.activity.PaywallActivity;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.lanvivex.ui.activity.SplashScreenActivity;
import com.lanvivex.ui.activity.VideoModalActivity;
import com.lanvivex.ui.appalert.DailyStreaksAppearanceDialog;
import com.lanvivex.ui.podcast.Utils;
import com.lanvivex.ui.podcast.video.PodCastVideoActivity;
import com.lanvivex.ui.unitednowhighlights.StoriesUnitedNowActivity;
import com.lanvivex.ui.webview.MUWebViewActivity;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;

public final class CommonUtils {

    /**
     * Returns the whole days by which awsServerTime is after lastDailyStreaksAwardDt. Both strings
     * are read as UTC in the form yyyy-MM-dd'T'HH:mm:ss. It returns 0 when either string is empty,
     * either fails to parse, or the server time is not strictly later.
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
                    // A day is 86,400,000 ms, which fits in an int. The % 365 wraps long gaps, so
                    // 400 full days gives 35. Exactly 365 days gives 0, which then falls into the
                    // calendar-day check below.
                    long difference_In_Days
                            = (difference_In_Time
                            / (1000 * 60 * 60 * 24))
                            % 365;
                    diffDays = difference_In_Days;
                    if (difference_In_Days == 0) {
                        // less than a full day apart, but a different calendar day still counts as one
                        Calendar cal = Calendar.getInstance();
                        // Calendar.getInstance() uses the device's default time zone, so this
                        // compares local day-of-month even though parsing was in UTC. Two
                        // timestamps two hours apart on either side of local midnight give 1.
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

    public static void openLevelUpCardScreen(Context mContext) {
        Intent intent = new Intent(mContext, DailyStreaksAppearanceDialog.class);
        // FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("dialog_type", Constant.CardType.FAN_LEVEL_MILE_STONE_DIALOG.toString());
        mContext.startActivity(intent);
    }

    public static void openMatchAppearanceScreen(Context mContext, int tabID) {
        AnalyticsTag.setCardClickEvent(Constant.CardType.MATCH_APPEARANCE.toString(), "MY UNITED");
        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
        intent.putExtra("tab_position", tabID);
        intent.putExtra("fragmentType", 10);
        // REORDER_TO_FRONT brings an existing SingleFragmentActivity forward instead of stacking
        // another. In that case the new extras arrive through onNewIntent.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        mContext.startActivity(intent);
    }

    public static void openDailyStreakScreen(Context mContext) {
        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
        intent.putExtra("fragmentType", 11);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        mContext.startActivity(intent);
    }

    public static void openMyUnitedSeason(Context mContext, String playerImageURL) {
        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
        intent.putExtra("fragmentType", 13);
        intent.putExtra("PlayerImageURL", playerImageURL);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        mContext.startActivity(intent);
    }

    /**
     * The ID is generated once and saved. Later calls return the same value until that preference
     * is cleared.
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
     * The particle view is added to the activity's content root and brought to front so it draws
     * above existing children. It is not removed here, so each call adds another view. It bursts
     * 130 particles, living 2300 ms, from the horizontal centre at the status bar height plus 150.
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
     * Same burst as showCongratulationAnimation, but it is added to the given frameLayout. Colours
     * are resolved through that layout's resources.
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
     * Defaults to true when the "first_time" key has never been written.
     */
    public static boolean isFirstTimeLaunch() {
        Preferences instance = Preferences.getInstance(ManUApplication.sInstance);
        return instance.getFromPrefs("first_time", true);
    }

    /**
     * Only the first sponsor document's first detail entry is reported. With no sponsor
     * configured, nothing is tracked.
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
     * Rounds percentage strings to whole numbers that sum to 100, using the largest-remainder
     * rule. Null or empty input is returned unchanged. An entry that Float.parseFloat rejects
     * throws NumberFormatException.
     */
    public static List<String> customRoundOffPercentage(List<String> arrayList) {

        if (arrayList != null && arrayList.size() > 0) {
            List<Integer> integerList = new ArrayList<>();
            List<String> resultStringList = new ArrayList<>();
            HashMap<Integer, Float> decimalList = new HashMap<>();

            for (int j = 0; j < arrayList.size(); j++) {
                // The cast truncates toward zero. The fraction is kept per index so the entries
                // with the largest remainders can be bumped later.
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
            // The largest fraction comes first. Among equal fractions, the entry with the larger
            // integer part comes first.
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
            // When every value is below 1, the integer parts sum to 0 and the all-zero truncated
            // values are returned without adjustment.
            if (integerVal > 0) {
                // diff makes the bump count equal to 100 minus the truncated sum. For "33.3",
                // "33.3", "33.4", each truncates to 33 (sum 99), so one entry is bumped: the .4
                // one, giving 33, 33, 34.
                int diff = 100 - (integerVal + totDecimal);
                if (diff != 0) {
                    totDecimal = totDecimal + diff;
                }
                // If more bumps are needed than there are entries, nothing is bumped. If the count
                // is negative because the inputs exceed 100, the loop does not run either. In both
                // cases the total stays off 100.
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
     * Positions at or past the end of mDocs are never treated as ads.
     */
    public static boolean isAdCard(int adapterPos, ArrayList<Doc> mDocs) {
        if(adapterPos < mDocs.size()) {
            String contentType = mDocs.get(adapterPos).getContentTypeText();
            return contentType.equals(Constant.CardType.CUSTOM_AD.toString());
        }

        return false;
    }

    /**
     * Clears the whole task, relaunches the splash screen with EXIT set to true, then finishes the
     * caller.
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
     * Accepts an optional leading '-' followed by digits; "" and "-" are false. Character.digit
     * also accepts non-ASCII decimal digits, and length is not checked. So true does not mean the
     * text fits in an int.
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
     * Podcasts show only when the lower-cased app language equals the English code.
     */
    public static boolean isShowPodcast() {
        String appLocale = LocaleUtility.getAppLanguage();
        appLocale = appLocale.toLowerCase();
        return appLocale.equals(LocaleUtility.ENGLISH_LANG_CODE);
    }

    /**
     * For MUTV users this also sets Constant.subscriptionPageUrlTag to the upper-cased tag, while
     * the returned string keeps its resource case. Other users get an upper-cased string, and the
     * static field is left as it was.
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
     * Items whose content type is VIDEO take their duration from the video metadata; anything else
     * falls back to the audio metadata. Formatting then follows the same rules as the String
     * overload.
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
     * Formats a colon-separated duration. "01:05:09" gives "1h 5m", "12:05" gives "12m", and
     * "00:45" or "00:00:30" give "45sec" and "30sec". Seconds show only when hours and minutes are
     * both zero. An all-zero duration, or input without ":", gives "".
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
     * Strips leading '0' characters only. "05" becomes "5" and "10" stays "10", but "0" or "00"
     * becomes "", which callers treat as a missing unit.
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
     * Only even-indexed entries are read, and each must contain ":" or season_series[1] throws.
     * TreeMap orders keys as strings, so "10" sorts before "2", and a repeated key keeps its last
     * value. Output entries read "key : value".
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
     * Registers only while the PIP activity is open and not yet registered, so the receiver is
     * never registered twice from here.
     */
    public static void initNoisyReceiver() {
        if (LiveVideoPIPActivity.isPIPActivityOpened &&
                !LiveVideoPIPActivity.isNoisyFocusRegistered) {
            BrightcovePlayerManager.Companion.getInstance().initNoisyReceiver();
        }
    }

     public static void callPaywallScreen(Context context, com.lanvivex.model.unitednow.Doc docs,
                                         String pageName, int position, int viewtype, boolean showLastPurchase) {


        // Does nothing while a paywall is already the current activity, so repeated taps don't
        // stack paywalls.
        if (!(CurrentContext.getInstance().getCurrentActivity() instanceof PaywallActivity)) {

            Bundle paywallBundle = new Bundle();
            // The doc travels as Gson JSON inside a nested bundle under "bundle_key", so the
            // receiver must read it back the same way.
            paywallBundle.putString("doc_object", new Gson().toJson(docs));
            paywallBundle.putInt("clicked_position", position);
            paywallBundle.putInt("clicked_viewtype", viewtype);
            paywallBundle.putBoolean("has_device_limit_reached", PaywallDataValidator.getInstance().checkDeviceLimit());
            paywallBundle.putString("page_name", pageName);

            Intent intent = new Intent(context, PaywallActivity.class);
            intent.putExtra("bundle_key", paywallBundle);
            intent.putExtra("show_last_purchased_subscription", showLastPurchase);

            // The PIP path uses request code 250, the same code openCollectionActivity uses; the
            // other path uses 375. Both casts require context to be an Activity.
            if (PIPUtils.Companion.isPIPAvailable()) {

                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                ((Activity) context).startActivityForResult(intent, 250);
            } else {

                ((Activity) context).startActivityForResult(intent, 375);
            }


            ((Activity) context).overridePendingTransition(R.anim.slide_in_up_faster, R.anim.no_animation);
        }
    }



    public static AppCompatActivity getCurrentInstanceActivity(Context context){
        /**
         * Get the current intance activity
         */
        AppCompatActivity appCompatActivity= null;
        // Returns null for any context not listed here, so callers must handle null.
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

    public static void openCollectionActivity(Activity mActivity, com.lanvivex.model.unitednow.Doc mDoc, int clickViewtype, int mModalValue, String mAnalyticScreenName) {


        // A collection card that is both the current PIP activity and the current activity is
        // finished, and its video stopped, before a new one is launched.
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

    public static void showVideoDialog(Activity mActivity, int viewType, Doc mDoc, boolean isEnableVideoAdsTag,
                                String mAnalyticScreenName){

        // English-language full episodes open in the podcast player. All other languages and
        // episode types go to VideoModalActivity.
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
}
