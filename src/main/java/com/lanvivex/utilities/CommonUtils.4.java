package com.lanvivex.utilities;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.Constant;
import com.lanvivex.managers.analytics.SubscriptionAnalytics;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.model.config.SponsorDocResponse;
import com.lanvivex.model.matchlisting.MatchesDocObject;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.MatchPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.fragment.alert.AlertDialogFragment;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;

/**
 * Static helpers for job scheduling, paywall checks, match state read from preferences, season
 * filter strings, the store link and the pull-to-refresh sponsor icon.
 */
public final class CommonUtils {

    private static final String TAG;

    /**
     * Cancels every pending job with this id. Does nothing when the scheduler service is
     * unavailable or no pending job matches.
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
     * True only if a pending job with this id is listed. False when the scheduler service is
     * unavailable.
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
     * Returns true (no paywall) for the Chinese app language or for view types outside the
     * subscription check. docObject must not be null, because the log lines below dereference it.
     */
    public static boolean checkSubscription(Context context, Doc docObject, int contentPosition, int viewType, String pageName) {

        // These preference writes run before any early return, so they happen even when the
        // paywall is skipped.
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

        // The doc, position and view type are kept in shared static state, so the last call
        // overwrites what an earlier one stored.
        Constant.subscriptionCardDoc.setDoc(docObject);
        Constant.subscriptionCardDoc.setPosition(contentPosition);
        Constant.subscriptionCardDoc.setViewType(viewType);
        LoggerUtils.d("CommonUtils","checkurl GalroTroDeepLink viewType in commonUtils :"+viewType + "   getContentaccessT:: "+docObject.getContentaccessT());
        LoggerUtils.d("WatchNow","...type24"+docObject.getContentaccessT());
        // An empty access type is derived first, so the market mapping below always sees a value
        // when one can be derived.
        if (docObject != null && (docObject.getContentaccessT() == null || docObject.getContentaccessT().isEmpty())) {
            // setContentAccessT
            docObject.setContentaccessT(docObject.getContentAccessType(docObject));
        }

        LoggerUtils.d("WatchNow","...type26"+docObject.getContentaccessT());

        // Items whose content type text is "mylist" keep their access type unmapped.
        // getContentTypeText() must not be null here.
        if (docObject != null && docObject.getContentaccessT() != null && !docObject.getContentTypeText().equals("mylist")) {
            docObject.setContentaccessT(getContentAccessTypeMarket(docObject.getContentaccessT()));
        }

        LoggerUtils.d("WatchNow","...type27"+docObject.getContentaccessT());
        return PaywallDataValidator.getInstance().checkForValidSubscription(context, docObject,pageName);

    }

    /**
     * Same steps as checkSubscription, but without the market mapping, so the access type stays as
     * stored or derived.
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
     * Calendar variant: it writes no launch or notification preferences and checks against the
     * calendar access field.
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
        // A stored fixture calendar URL replaces the doc's destination. An empty preference leaves
        // the destination unchanged.
        String url = Preferences.getInstance(context).getFromPrefs("fixtureCalendarUrl", "");
        if (url != null && !url.isEmpty() && !url.equals("")) {
            docObject.setDestinationUrl(url);
        }
        return PaywallDataValidator.getInstance().checkForValidSubscriptionCalendar(context, docObject,pageName);

    }

    /**
     * Checks by content type alone, so no doc is stored in the shared subscription card state.
     */
    public static boolean checkSubscriptionType(Context context, String contentType, String pageName) {

        if (LocaleUtility.getAppLanguage() == LocaleUtility.CHINESE_LANG_CODE) {
            return true;
        }

        LoggerUtils.d("CommonUtils","GalroTroDeepLink viewType in contentType :"+contentType + "   getContentaccessT:: "+contentType);
        return PaywallDataValidator.getInstance().checkForValidSubscriptionType(context, contentType,pageName);

    }

    /**
     * Like checkSubscription without the preference writes and the market mapping. docObject must
     * not be null, because toString() is called on it before any check.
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
     * The title doubles as the fragment tag, so dialogs with the same title share a tag.
     */
    public static void showAlertDialog(FragmentManager fragmentManager, String strTitle, String strMessage, AlertDialogFragment.DialogKeyListener dialogKeyListener) {

        AlertDialogFragment sAlertDialogFragment = AlertDialogFragment.getInstance(strTitle, strMessage);
        sAlertDialogFragment.setCallback(dialogKeyListener);
        sAlertDialogFragment.show(fragmentManager, strTitle);
    }

    /**
     * Returns "" on any failure, including malformed JSON, null input or a missing key.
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
     * Returns one of three labels. A logged-in user counts as a subscriber with a purchased
     * subscription or a stored MemberStatus of "2", and as registered otherwise. A logged-out user
     * is "Anonymous".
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
     * Matching ignores case. The result is true unless the text equals one of eight string
     * resources. strTimeLapsed must not be null.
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


    /**
     * Matches five of the eight resources used by checkLive. The other three make both checkLive
     * and isMatchOver return false.
     */
    public static boolean isMatchOver(String strTimeLapsed, Context context) {
        return (strTimeLapsed.toLowerCase().equalsIgnoreCase(context.getResources().getString(2131952796))
                || strTimeLapsed.toLowerCase().equalsIgnoreCase(context.getResources().getString(2131952776))
                || strTimeLapsed.toLowerCase().equalsIgnoreCase(context.getResources().getString(2131952783))
                || strTimeLapsed.toLowerCase().equalsIgnoreCase(context.getResources().getString(2131952766))
                || strTimeLapsed.toLowerCase().equalsIgnoreCase(context.getResources().getString(2131952779)));
    }

    /**
     * "united_now_state" defaults to "regular", so a missing value counts as no spotlight in this
     * and the following state checks.
     */
    public static boolean isMatchLive() {
        return Preferences.getInstance(CurrentContext.getInstance()
                .getCurrentActivity()).getFromPrefs("united_now_state", "regular").
                equals(Constant.CardType.SPOTLIGHT_LIVE.toString());
    }

    /**
     * True for the live or result spotlight states.
     */
    public static boolean isMatchLiveOrResultSpotLight() {
        return Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).getFromPrefs("united_now_state", "regular").
                equals(Constant.CardType.SPOTLIGHT_LIVE.toString()) || Preferences.getInstance(CurrentContext.getInstance()
                .getCurrentActivity()).getFromPrefs("united_now_state", "regular").
                equals(Constant.CardType.SPOTLIGHT_RESULT.toString());
    }

    public static boolean isTimer() {
        return Preferences.getInstance(CurrentContext.getInstance()
                .getCurrentActivity()).getFromPrefs("united_now_state", "regular").
                equals(Constant.CardType.SPOTLIGHT_TIMER.toString());
    }

    /**
     * Both feature flags default to enabled when never stored.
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
     * True for any of the four spotlight states: live, fixture, timer or result.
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
     * Only the live and timer states count here.
     */
    public static boolean isSpotlightAvailableInUnitedNowNew() {
        return Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).getFromPrefs("united_now_state", "regular").
                equals(Constant.CardType.SPOTLIGHT_LIVE.toString()) ||
                Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).getFromPrefs("united_now_state", "regular").
                equals(Constant.CardType.SPOTLIGHT_TIMER.toString());
    }

    /**
     * True for a null id or any id other than the stored live match id.
     */
    public static boolean isHistoricalMatch(String matchId) {
        return (matchId == null || !matchId.equals(Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).getFromPrefs("livematchid",
                "")));
    }

    /**
     * Both times are parsed without a zone, so they must share one. toSeconds truncates, so a
     * server time 999 ms past the end gives 0 and returns false. The result is true only from one
     * full second after the end.
     */
    public static boolean isPredictionTimeEnded(String endTime, String awsServerTime) {

        Date awsTime = DateTimeUtility.convertStringToDate(awsServerTime, "yyyy-MM-dd'T'HH:mm:ss");
        Date card_date_time = DateTimeUtility.convertStringToDate(endTime, "yyyy-MM-dd'T'HH:mm:ss");
        long diff = awsTime.getTime() - card_date_time.getTime();
        return TimeUnit.MILLISECONDS.toSeconds(diff) > 0;
    }

    /**
     * Each level is checked before it is indexed, so short-circuiting avoids null and index
     * errors. True only when the first live table row has a non-empty group code and group name.
     * matchModel must not be null.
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
     * newsModel and its opta content must not be null. Only the levels below them are checked.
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
     * A competition id containing "sid:" is returned as is and ignores the season preference. With
     * an empty season preference the result is "". Otherwise the parts join as
     * season~team~competition, with "~isMU:true" added only for tab 0. For example, season "s",
     * team "t", competition "c" and tab 0 give "s~t~c~isMU:true".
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
     * Same format, but the season comes from the caller and "~isMU:true" is always added. seasonID
     * must not be null, since StringBuilder rejects a null string.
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

    /**
     * Only the first launch is guarded. If no activity handles the web URL either, the exception
     * propagates.
     */
    public static void openAppURL(Context context) {
        try {
            context.startActivity(appIntentForUrl("market://details"));
        } catch (ActivityNotFoundException anfe) {
            // no Play Store app: fall back to the web listing
            context.startActivity(appIntentForUrl("https://play.google.com/store/apps/details"));
        }
    }

    /**
     * Builds "<url>?id=<package name>". NO_HISTORY keeps the store page out of the back stack.
     * MULTIPLE_TASK with NEW_DOCUMENT opens it in its own task.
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

    /**
     * Null arguments are a no-op. The size is set before the reflective lookup, so the large
     * spinner still applies if the field is missing. Reflection errors are only printed, and the
     * spinner then keeps its default look.
     */
    public static void setPullToRefreshViewIcon(Context context, SwipeRefreshLayout swipeRefreshLayout){
        if (context == null || swipeRefreshLayout == null) {
            return;
        }
        try {
            swipeRefreshLayout.setSize(SwipeRefreshLayout.LARGE);
            // the spinner view is private in SwipeRefreshLayout, so it is reached by reflection
            Field circleViewField = swipeRefreshLayout.getClass().getDeclaredField("mCircleView");
            circleViewField.setAccessible(true);
            ImageView circleView = (ImageView) circleViewField.get(swipeRefreshLayout);
            // Only the height is overridden. The width keeps its existing layout value.
            circleView.getLayoutParams().height = (int) context.getResources().getDimension(2131166514);
            setPulToRefreshLogo(context, true, Constant.SponsorLocationType.PULL_TO_REFRESH.toString(),circleView);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * sponsorId is the preference key for the sponsor list, and only the first entry is used. The
     * scale type changes only when setSponsorIcon reports success.
     */
    private static void setPulToRefreshLogo(Context context, boolean isIconDark, String sponsorId, ImageView circleView){

        ArrayList<SponsorDocResponse> sponsorList = AppConfigPreferences.getInstance().getFromPrefs(sponsorId);
        if (sponsorList != null && sponsorList.size() > 0) {

            if(setSponsorIcon(context, sponsorList.get(0), circleView, isIconDark, true)){
                circleView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
        }
    }

}
