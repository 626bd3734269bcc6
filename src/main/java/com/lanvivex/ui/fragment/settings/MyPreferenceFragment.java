/*
 * Builds settings screens from server-supplied SettingsValue sections, handles taps and switch
 * toggles on the resulting rows, and syncs the user's active push-notification tags to Braze as
 * pipe-joined custom attributes. Subclasses call createNotificationOptions, which fills the screen
 * and registers each row's Value in the static options map under the row's key. The click and
 * change listeners later look up that map, so a row must be built before its listener fires.
 * Static fields (options, mActvity, mPrefrenceScreen, notificationPermission and the two tag sets)
 * are shared by every subclass instance and outlive any one screen.
 */
package com.lanvivex.ui.fragment.settings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.braze.Braze;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanvivex.R;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.braze.analytics.BrazeAnalytics;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.LangSwitchPreference;
import com.lanvivex.customviews.MUPreference;
import com.lanvivex.customviews.MUPreferenceCategory;
import com.lanvivex.customviews.MUSwitchPreference;
import com.lanvivex.customviews.MasterSwitchPreference;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.managers.analytics.BaseAnalyticsManager;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.helper.MyUnitedSettingsHelper;
import com.lanvivex.managers.identity.GigyaIdentityManager;
import com.lanvivex.model.gigya.GigyaResponseModel;
import com.lanvivex.model.settings.SecureHashResponse;
import com.lanvivex.model.settings.SettingsDictionary;
import com.lanvivex.model.settings.SettingsValue;
import com.lanvivex.model.settings.Value;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.preferences.RateAppPreferences;
import com.lanvivex.preferences.SettingsPreferences;
import com.lanvivex.ui.activity.SettingsActivity;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.lanvivex.ui.fragment.dialogfragment.LanguageSettingDialogFragment;
import com.lanvivex.ui.fragment.dialogfragment.LogoutDialogFragment;
import com.lanvivex.ui.fragment.dialogfragment.NotificationSettingDialogFragment;
import com.lanvivex.ui.webview.UserInfoConstants;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.FontUtils;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.StringJoiner;

/**
 * Abstract base for the settings preference fragments; it holds the shared row-building code, the
 * listeners attached to every built row, and static helpers that recompute notification tags and
 * send them to Braze.
 */
@SuppressLint("NonConstantResourceId")
public abstract class MyPreferenceFragment extends PreferenceFragment {
    /**
     * Maps each built row's key to the Value it was built from; filled at the end of
     * createNotificationOptions and read by both listeners. Static, so entries from earlier
     * screens stay, and a later row with the same key replaces the earlier entry.
     */
    private static final HashMap<String, Value> options = new HashMap<>();
    /**
     * Hosting activity, set on each build; both listeners fall back to CurrentContext's current
     * activity when it is null, and the icon lookup needs it for the package name.
     */
    public static Activity mActvity;
    private static final String TAG = MyPreferenceFragment.class.getName();
    /**
     * Set to true when the cookie-policy row is tapped; nothing in this class sets it back to
     * false.
     */
    public static boolean FromCookiePreference = false;
    /**
     * Last screen that received a row; the change listener passes it to the super-switch helpers
     * so they can update sibling switches.
     */
    public static PreferenceScreen mPrefrenceScreen;
    /**
     * True only while a notification screen is built with system notifications turned off; switch
     * toggles then open a permission dialog instead of saving state.
     */
    public static boolean notificationPermission;
    /**
     * Query-parameter name for the encoded email in the secure-hash flow of the preference-center
     * row.
     */
    private final String ENCODE_EMAIL_KEY = "k8wkd98a18obks12acsf";
    /**
     * Query-parameter name for the plain email in the same flow.
     */
    private final String EMAIL_KEY = "tk";
    /**
     * Resolves the tapped row's Value from options. Hybrid or native rows with a non-blank URL
     * open in a web view, except the preference center. Every other row goes through the switch on
     * its settings key. Only that URL route returns true. Every other path returns false, so the
     * framework goes on with its default click handling, such as opening the fragment set with
     * setFragment.
     */
    private final Preference.OnPreferenceClickListener mOptionClickListner = new Preference.OnPreferenceClickListener() {
        @Override
        public boolean onPreferenceClick(Preference preferenceNotification) {
            LoggerUtils.d("NewDialogSetting", "onClick called");
            if (options != null) {
                Value selectedValue = options.get(preferenceNotification.getKey());
                // fromStringValue can give null for a key it does not know; the URL route still
                // works then, because null is not PREFCENTER, and the null check further down only
                // guards the switch.
                Constant.SettingsKey settingskey = Constant.SettingsKey.fromStringValue(selectedValue.getKey());
                // PREFCENTER is excluded here so it reaches its own case below, which adds consent
                // and email data before opening.
                if (settingskey != Constant.SettingsKey.PREFCENTER && (selectedValue.getType().equals("hybrid") || selectedValue.getType().equals("native"))) {
                    if (selectedValue.getUrl() != null && selectedValue.getUrl().trim().length() > 0) {
                        if (ManUApplication.identityManager != null && null != selectedValue) {
                            // The title is built from the row's display text: "CHANGE EMAIL" is
                            // lowercased to "change email", then toDisplayCase makes it "Change
                            // Email".
                            String HeaderTitle = selectedValue.getDisp().toLowerCase();
                            String header = toDisplayCase(HeaderTitle);
                            if (null != preferenceNotification && null != selectedValue)
                                CommonUtils.openWebView(header, selectedValue.getUrl() + "?request=muapp", 59, null, preferenceNotification.getContext());
                        }
                        // Reports the click as handled even when no identity manager exists and
                        // nothing opened, so no default navigation happens.
                        return true;
                    }
                }

                // A row with an unknown key and no URL route is left to default handling.
                if (settingskey == null) return false;

                switch (settingskey) {
                    case CHANGEPASSWORD:
                        if (ManUApplication.identityManager != null)
                            ManUApplication.identityManager.displayChangePasswordScreen(preferenceNotification.getContext(), getString(R.string.settings_change_password));
                        break;
                    case COOKIE_POLICY:
                        // Sends an in-process local broadcast named ManageCookie; the static flag
                        // is set before sending, so a receiver that reads it sees true.
                        Intent intent_cookie = new Intent("ManageCookie");
                        intent_cookie.putExtra("MANAGE", "manage");
                        MyPreferenceFragment.FromCookiePreference = true;
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent_cookie);
                        break;
                    case LOGOUT:
                        LogoutDialogFragment logoutDialogFragment = new LogoutDialogFragment();
                        // The dialog is shown with an empty tag string.
                        logoutDialogFragment.show(getFragmentManager(), "");
                        break;
                    case EDITPROFILE:
                        if (ManUApplication.identityManager != null)
                            ManUApplication.identityManager.displayUpdateProfileScreen(preferenceNotification.getContext(), getString(R.string.settings_edit_profile_content_description));
                        AnalyticsTag.setButtonClick("Edit Profile", "MY UNITED: PROFILE");
                        break;
                    case CHANGEEMAILID:
                        if (ManUApplication.identityManager != null)
                            ManUApplication.identityManager.displayChangeEmailScreen(getActivity(), getString(R.string.my_profile_update_email_success_msg));
                        break;
                    case SENDFEEDBACK:
                        Intent intent = new Intent(getActivity(), SingleFragmentActivity.class);
                        intent.putExtra("fragmentType", SingleFragmentActivity.TYPE_FEEDBACK);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        // Request code 1 matches the case in onActivityResult that shows the
                        // feedback success snackbar; REORDER_TO_FRONT brings an existing instance
                        // of the activity forward instead of stacking a new one.
                        startActivityForResult(intent, 1);
                        break;
                    case RATEAPP:
                        // The app is marked as rated before the store page opens, whether or not
                        // the user rates it there.
                        RateAppPreferences.getInstance().setAppRated();
                        CommonUtils.openAppURL(preferenceNotification.getContext());
                        break;
                    case PREFCENTER:
                        // email is filled only on the direct route; emailAddress is the row's own
                        // URL, opened when no hash is requested.
                        String email = null;
                        String emailAddress = selectedValue.getUrl();
                        Bundle params = new Bundle();
                        // Marketing consent maps "yes" to "true" and "no" to "false",
                        // case-insensitively, and any other value to ""; if the nested getters
                        // throw, the exception is logged and the key is left out of params.
                        if (gigyaResponseModel != null) {
                            LoggerUtils.d("Today_PREF_CENTER", "Call");
                            try {
                                String marketingConsent = gigyaResponseModel.getGigyaPlayerResponse().getMarketingConsent();
                                if ("yes".equalsIgnoreCase(marketingConsent)) {
                                    params.putString(MARKETING_CONSENT, "true");
                                } else if ("no".equalsIgnoreCase(marketingConsent)) {
                                    params.putString(MARKETING_CONSENT, "false");
                                } else {
                                    params.putString(MARKETING_CONSENT, "");
                                }
                            } catch (Exception e) {
                                LoggerUtils.e(TAG, "Error getting email from User");
                            }
                        }

                        // Two routes: a hash request goes out only when the row asks for it and an
                        // identity model exists; otherwise the row's URL opens at once with the
                        // email added to params when it can be read.
                        if (selectedValue.isPerformHash() && null != gigyaResponseModel) {
                            try {
                                JsonObject mGigyaIdentityRequest = new JsonObject();
                                // The request body carries the UID, its signature and the
                                // signature timestamp from the identity model.
                                mGigyaIdentityRequest.addProperty("UID", gigyaResponseModel.getGigyaUid());
                                mGigyaIdentityRequest.addProperty("UIDSignature", gigyaResponseModel.getGigyaUidSignature());
                                mGigyaIdentityRequest.addProperty("signatureTimestamp", gigyaResponseModel.getSignatureTimestamp());

                                // The callback runs after the network call, possibly after the
                                // fragment has left its activity; the tag passed here is the one
                                // checked in onResponse.
                                ManuApiRequesetHandler.getSecureHash("SECURE_HASH", mGigyaIdentityRequest, new NetworkResponseListener() {
                                    @Override
                                    public void onResponse(Object response, String tag) {
                                        // The handler may deliver raw JSON text; it is parsed into
                                        // SecureHashResponse here, and any non-string response is
                                        // cast to that type below.
                                        if (response instanceof String) {
                                            Gson gson = new Gson();
                                            response = gson.fromJson(response.toString(), SecureHashResponse.class);
                                        }
                                        if (response != null) {
                                            if (tag.equalsIgnoreCase("SECURE_HASH")) {
                                                String url = selectedValue.getUrl();
                                                String EncodeEmailid = ((SecureHashResponse) response).encodedemailId;
                                                String EmailId = ((SecureHashResponse) response).emailId;
                                                Uri preCenterUrl = Uri.parse(url);
                                                Uri.Builder uriBuilder = preCenterUrl.buildUpon();
                                                uriBuilder.appendQueryParameter(ENCODE_EMAIL_KEY, EncodeEmailid);
                                                uriBuilder.appendQueryParameter(EMAIL_KEY, EmailId);
                                                LoggerUtils.e("SecureHash", "SecureHashEmailid" + url);

                                                // Saves LoginRequired as true before the web view
                                                // opens.
                                                Preferences.getInstance(preferenceNotification.getContext()).saveToPrefs("LoginRequired", true);
                                                String changePrefendpoint = MUAppConfig.INSTANCE.getChangePreferencesEndpoint();
                                                // getString needs an attached fragment and throws
                                                // otherwise, so the page opens only if the fragment
                                                // is still added when the response arrives.
                                                if (null != preferenceNotification.getContext() && isAdded()) {
                                                    // Opens the configured change-preferences endpoint
                                                    // with the consent params gathered above, under view
                                                    // code 55.
                                                    CommonUtils.openWebView(getString(R.string.settings_PreferenceCenter), changePrefendpoint, 55, params, preferenceNotification.getContext());
                                                }
                                            }
                                        } else {
                                            LoggerUtils.d("NewDialogSetting", "MyPreference Fragment1");
                                            // A null response shows the unreachable-server toast
                                            // through the application context, so it works even
                                            // when the fragment is gone.
                                            CommonUtils.showToast(ManUApplication.getInstance(), ManUApplication.getInstance().getString(R.string.notification_not_reachable_server));
                                        }
                                    }

                                    @Override
                                    public void onFailure(String responseMessage, String forTag) {
                                        if (getActivity() != null) {
                                            LoggerUtils.d("NewDialogSetting", "MyPreference Fragment2");
                                        }
                                        // The toast is shown on every failure; the activity check
                                        // only guards the debug log.
                                        CommonUtils.showToast(ManUApplication.getInstance(), ManUApplication.getInstance().getString(R.string.notification_not_reachable_server));
                                    }
                                });
                            } catch (Exception e) {
                                // Any exception while building or sending the request is logged
                                // and nothing opens.
                                LoggerUtils.e("SecureHash Error", "SecureHash Error" + e.getMessage());
                            }
                        } else {
                            if (null != gigyaResponseModel) {
                                try {
                                    email = gigyaResponseModel.getGigyaUserResponse().getUserEmail();
                                    // The email key goes into params only when the user response
                                    // yields it.
                                    params.putString(EMAIL, email);
                                } catch (Exception e) {
                                    LoggerUtils.e(TAG, "Error getting email from User");
                                }
                            }
                            // Opens the row's own URL even when no identity model exists; params
                            // may then be empty.
                            CommonUtils.openWebView(getString(R.string.settings_PreferenceCenter), emailAddress, 55, params, preferenceNotification.getContext());
                        }

                        break;
                    default:

                        break;
                }
            }
            return false;
        }
    };
    /**
     * Static listener shared by every switch row. Language switches are checked first and open a
     * language dialog. Other switches either open the notification permission dialog or save the
     * new state and resync Braze. It always returns true, so the framework accepts the new value
     * and the switch shows it.
     */
    private static final Preference.OnPreferenceChangeListener mOptionChangeListner = new Preference.OnPreferenceChangeListener() {
        public boolean onPreferenceChange(Preference preference, Object newValue) {

            if (preference instanceof LangSwitchPreference) {
                // Only keys registered in options are acted on; for a language switch with any
                // other key the toggle is accepted with no further effect.
                if (preference.getKey() != null && options.containsKey(preference.getKey())) {
                    boolean isActive = Boolean.parseBoolean(newValue.toString());
                    // Only the English and Chinese codes open the dialog; it receives the key, the
                    // requested state and the row's summary text.
                    if (preference.getKey().equalsIgnoreCase(LocaleUtility.ENGLISH_LANG_CODE) || preference.getKey().equalsIgnoreCase(LocaleUtility.CHINESE_LANG_CODE)) {

                        LanguageSettingDialogFragment fragmentLangSetting = new LanguageSettingDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("lang_key", preference.getKey());
                        bundle.putBoolean("isactive", isActive);
                        bundle.putString("desc", preference.getSummary().toString());
                        fragmentLangSetting.setArguments(bundle);
                        // Without a recorded activity, the dialog is shown on whatever activity
                        // CurrentContext reports as current.
                        if (mActvity == null)
                            mActvity = CurrentContext.getInstance().getCurrentActivity();
                        fragmentLangSetting.show(mActvity.getFragmentManager(), LanguageSettingDialogFragment.TAG);
                    }
                }
            } else if (preference instanceof SwitchPreference) {
                LoggerUtils.d("NewDialogSetting", "notificationPermission::" + notificationPermission);
                // With notifications off, nothing is saved: a Braze event and attribute record
                // that the user was asked, and the permission dialog opens instead.
                if (notificationPermission) {

                    BrazeAnalytics.INSTANCE.addCampaignCustomEvent(ManUApplication.getInstance(), "app_ask_push_permission");
                    BrazeAnalytics.INSTANCE.addCustomAttribute("app_asked_push_permission", "true", ManUApplication.getInstance());
                    NotificationSettingDialogFragment notificationSettingDialog = new NotificationSettingDialogFragment();
                    if (mActvity == null)
                        mActvity = CurrentContext.getInstance().getCurrentActivity();
                    notificationSettingDialog.show(mActvity.getFragmentManager(), NotificationSettingDialogFragment.TAG);

                } else {
                    if (preference.getKey() != null && options.containsKey(preference.getKey())) {
                        boolean isActive = Boolean.parseBoolean(newValue.toString());
                        // Stores the new state under the row key; later builds and
                        // addBrazeMyUnitedSettingsTag read it back from here.
                        SettingsPreferences.getInstance().setIsActive(preference.getKey(), isActive);
                        // Turning the liveMaster switch on or off also switches the match-alert
                        // rows; the super-switch state is then recomputed from the screen for any
                        // switch.
                        if (preference.getKey().equalsIgnoreCase("liveMaster"))
                            CommonUtils.toggleMatchAlertSuperSwitchState(isActive, mPrefrenceScreen);
                        CommonUtils.setSuperSwitchStateOnToggle(mPrefrenceScreen);
                        // Records the toggled row's display text as a profile attribute key,
                        // prefixed with "notification_Settings ".
                        BaseAnalyticsManager.userProfileAttributeKey("notification_Settings " + options.get(preference.getKey()).getDisp());
                        if (options.get(preference.getKey()).getPushNotificationTag() != null) {
                            if (options.get(preference.getKey()).getPushNotificationTag() != null)
                                updateBrazeAttribute2(MyUnitedSettingsHelper.getSettingsDictionary(), attributeUnitedNowAlert, attributeMatchAlert, pipejoinerUnitedNowAlert, pipejoinerMatchAlert);
                        }
                    } else {
                        // A switch whose key is not in options only has its summary set to the new
                        // value's text, "true" or "false".
                        preference.setSummary(newValue.toString());
                    }
                }

            }
            return true;
        }
    };
    private FrameLayout mFrameLayoutLoaderParent;
    /**
     * Active push tags for the united-now and match-alert groups; static, so the sets persist
     * across screens, and addBrazeMyUnitedSettingsTag adds or removes tags in place.
     */
    public static HashSet<String> attributeUnitedNowAlert = new HashSet<>();
    public static HashSet<String> attributeMatchAlert = new HashSet<>();
    public static StringJoiner pipejoinerUnitedNowAlert = new StringJoiner("|");
    public static StringJoiner pipejoinerMatchAlert = new StringJoiner("|");
    /**
     * Bundle keys for the consent and email values passed to the preference-center web view.
     */
    public static final String MARKETING_CONSENT = "marketing_consent";
    public static final String EMAIL = "email";

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reports the home item as handled; every other item goes to the default handling.
        return item.getItemId() == android.R.id.home || super.onOptionsItemSelected(item);
    }

    /**
     * Builds without an identity model, so rows that need site identity are skipped.
     */
    protected void createNotificationOptions(ArrayList<SettingsValue> settingList, PreferenceScreen prefrenceScreen, boolean notificationPreferences) {
        createNotificationOptions(settingList, prefrenceScreen, null, notificationPreferences);

    }

    /**
     * Session preferences read again for each row to get the stored email.
     */
    SharedPreferences profilePrefs;
    private String userEmail;
    /**
     * Holds the matchupdatesettings Value found while building the liveMaster switch; the summary
     * step appends it to that switch's summary and then clears it.
     */
    private Value extraValue;

    /**
     * Identity model from the last build; the click listener reads it for the preference-center
     * row.
     */
    GigyaResponseModel gigyaResponseModel;

    /**
     * Rebuilds the whole screen. It clears it, records the activity and identity model, and works
     * out notificationPermission. For each section it may add a category, and it may insert a
     * master-switch Value and a language Value. Each row Value is then filtered, turned into a
     * preference type chosen by key and tags, given a title and summary, added, keyed and
     * registered in options.
     */
    protected void createNotificationOptions(ArrayList<SettingsValue> settingList, PreferenceScreen prefrenceScreen, GigyaResponseModel gigyaAccountResponseModel, boolean notificationPreferences) {

        // Clears previous rows so a rebuild does not duplicate them.
        prefrenceScreen.removeAll();
        // The host activity must be a SettingsActivity; any other host makes this cast throw.
        mActvity = (SettingsActivity) getActivity();
        gigyaResponseModel = gigyaAccountResponseModel;
        // notificationPermission is true only for notification screens when the system reports
        // notifications disabled; every other build resets it to false.
        if (notificationPreferences && !CommonUtils.isNotificationEnabled(prefrenceScreen.getContext())) {
            notificationPermission = true;
        } else {
            notificationPermission = false;
        }
        LoggerUtils.d("NewDialogSetting", "MyPreferenceFragment called");
        if (settingList != null && settingList.size() > 0) {

            for (SettingsValue value : settingList) {

                MUPreferenceCategory category = null;

                // A category is made only for a section with non-blank display text; otherwise the
                // section's rows go straight onto the screen.
                if (null != value.getDisp() && value.getDisp().trim().length() > 0) {
                    category = new MUPreferenceCategory(prefrenceScreen.getContext());

                    // The live and language sections use a custom category layout and get no
                    // title.
                    if (null != value.getKey() && (value.getKey().equalsIgnoreCase("live") || value.getKey().equalsIgnoreCase("language"))) {
                        category.setLayoutResource(R.layout.category_preference_ml);
                    } else {
                        category.setTitle(value.getDisp());
                    }

                    prefrenceScreen.addPreference(category);
                }

                ArrayList<Value> valuesArray = value.getValueList();

                // Injects a master-switch Value at the top of the section when the section has a
                // category, a master switch and rows, and its first row is not already that
                // switch. A list that already begins with the master key is left as it is.
                if (category != null && value.getMasterSwitch() != null && valuesArray.size() > 0 && !valuesArray.get(0).getKey().equalsIgnoreCase(value.getMasterSwitch().getKey())) {
                    Value matchSuperSwitch = new Value();

                    // The injected switch takes its value from the stored match-alert super-switch
                    // state.
                    boolean isMatchAlertSuperSwitchOn = CommonUtils.getMatchAlertSuperSwitchState();
                    matchSuperSwitch.setValue(isMatchAlertSuperSwitchOn);

                    if (!TextUtils.isEmpty(value.getMasterSwitch().getKey())) {
                        matchSuperSwitch.setKey(value.getMasterSwitch().getKey());
                    }

                    if (!TextUtils.isEmpty(value.getMasterSwitch().getDesc())) {
                        matchSuperSwitch.setSummary(value.getMasterSwitch().getDesc());
                    }

                    // Giving the switch its own key as its only push tag makes it count as a
                    // tagged row, so the row loop builds it as a switch.
                    ArrayList<String> matchTagList = new ArrayList<>();

                    if (!TextUtils.isEmpty(value.getMasterSwitch().getKey())) {
                        matchTagList.add(value.getMasterSwitch().getKey());
                    }

                    matchSuperSwitch.setPushNotificationTag(matchTagList);

                    valuesArray.add(0, matchSuperSwitch);
                }


                // For the general section, a language row is added when the app offers languages
                // and the section has no language row yet.
                if (value.getKey().equals("general")) {
                    ArrayList<SettingsValue> languages = MyUnitedSettingsHelper.getSettingsDictionary().getAppLanguages();
                    if (null != languages && languages.size() > 0) {
                        boolean isLanguagePresent = false;
                        for (int i = 0; i < valuesArray.size(); i++) {
                            if (valuesArray.get(i).getKey().equalsIgnoreCase("language")) {
                                isLanguagePresent = true;
                                break;
                            }
                        }

                        if (!isLanguagePresent) {
                            Value language = new Value();
                            language.setDisp(getString(R.string.profile_language));
                            language.setKey("language");
                            language.setType("native");
                            language.setValue(false);
                            // Insert then swap puts the language row second: [a, b] becomes
                            // [language, a, b], then [a, language, b]. An empty list just becomes
                            // [language].
                            valuesArray.add(0, language);

                            if (valuesArray.size() > 1) {
                                Collections.swap(valuesArray, 0, 1);
                            }
                        }
                    }

                }

                // Always true here, since the outer list was checked non-empty above.
                if (settingList.size() > 0) {
                    for (Value valueObj : valuesArray) {

                        // && binds tighter than ||, so iOS-only rows are skipped in all cases, and
                        // autoPlayVideo is skipped only on tablets with an attached activity.
                        if (getActivity() != null && getActivity().getResources().getBoolean(R.bool.isTablet) && valueObj.getKey().toLowerCase().trim().equalsIgnoreCase("autoPlayVideo") || valueObj.isIOSOnly()) {
                            continue;
                        }

                        try {
                            // Rows that need site identity appear only when an identity model
                            // exists and its login provider equals the site login type; if this
                            // check throws, it is logged and the row is kept.
                            if (valueObj.isRequiresSiteIdentity()) {
                                if (gigyaAccountResponseModel == null) {
                                    continue;
                                } else {
                                    String loginPlatform = gigyaAccountResponseModel.getLoginProvider();
                                    if (!getString(R.string.userInfo_logintype_site).equals(loginPlatform)) {
                                        continue;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            LoggerUtils.e(TAG, "");
                        }

                        // The stored email decides below whether the profile row is shown.
                        profilePrefs = ManUApplication.getInstance().getSharedPreferences("myUnitedPlayerProfileSession", Context.MODE_PRIVATE);
                        if (profilePrefs != null) {
                            userEmail = profilePrefs.getString("user_gigya_email", null);
                        }
                        // A login-only profile row is hidden when no email is stored; other
                        // login-only rows are not filtered here.
                        if (valueObj.isRequiresLogin() && userEmail == null && valueObj.getKey().equals("myprofileSettings")) {
                            // Do Nothing
                        } else {
                            Preference pref = null;

                            // The liveMaster switch gets the master-switch type, and the section's
                            // matchupdatesettings Value is kept so its text can be appended to
                            // this row's summary.
                            if (valueObj.getPushNotificationTag() != null && valueObj.getKey().equals("liveMaster")) {
                                pref = new MasterSwitchPreference(prefrenceScreen.getContext(), notificationPermission);
                                Value matchUpdates = valuesArray.stream().filter(value1 -> value1.getKey().equals("matchupdatesettings")).findAny().orElse(null);
                                if (matchUpdates != null) {
                                    extraValue = matchUpdates;
                                }
                                ((MasterSwitchPreference) pref).setDefaultValue(SettingsPreferences.getInstance().isActive(valueObj.getKey(), valueObj.isValue()));
                                pref.setOnPreferenceChangeListener(mOptionChangeListner);
                            } else if (valueObj.getPushNotificationTag() != null && valueObj.getKey().equals("matchupdatesettings")) {
                                continue;
                            } else if (valueObj.getPushNotificationTag() != null || valueObj.getKey().equals("autoPlayVideo")) {

                                pref = new MUSwitchPreference(prefrenceScreen.getContext(), notificationPermission);
                                boolean isActive = SettingsPreferences.getInstance().isActive(valueObj.getKey(), valueObj.isValue());
                                if ((null != ManUApplication.getInstance().getBraze_united_now() && valueObj.getPushNotificationTag() != null && ManUApplication.getInstance().getBraze_united_now().contains(valueObj.getPushNotificationTag().get(0)))
                                        || (null != ManUApplication.getInstance().getBraze_match_alert() && valueObj.getPushNotificationTag() != null && ManUApplication.getInstance().getBraze_match_alert().contains(valueObj.getPushNotificationTag().get(0)))) {
                                    ((MUSwitchPreference) pref).setDefaultValue(true);
                                } else {
                                    ((MUSwitchPreference) pref).setDefaultValue(false);
                                }
                                if (null == ManUApplication.getInstance().getBraze_united_now() && null == ManUApplication.getInstance().getBraze_match_alert()) {
                                    ((MUSwitchPreference) pref).setDefaultValue(isActive);
                                }
                                // When system notifications are on and isNeedToAdd returns false
                                // for the stored ADDATTRIBUTESETTINGS flag, both tag attributes
                                // are pushed to Braze and the flag is saved as true.
                                if (NotificationManagerCompat.from(ManUApplication.getInstance()).areNotificationsEnabled() && !GigyaIdentityManager.isNeedToAdd(Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs(UserInfoConstants.ADDATTRIBUTESETTINGS, false))) {
                                    updateBrazeAttribute(MyUnitedSettingsHelper.getSettingsDictionary(), attributeUnitedNowAlert, attributeMatchAlert, pipejoinerUnitedNowAlert, pipejoinerMatchAlert);
                                    Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(UserInfoConstants.ADDATTRIBUTESETTINGS, true);
                                }
                                pref.setOnPreferenceChangeListener(mOptionChangeListner);

                            } else if (null != valueObj && (valueObj.getKey().equalsIgnoreCase(LocaleUtility.CHINESE_LANG_CODE) || valueObj.getKey().equalsIgnoreCase(LocaleUtility.ENGLISH_LANG_CODE))) {

                                // Language switches start from the stored state. The active
                                // language gets no listeners, so toggling it does nothing here. An
                                // inactive one gets the change listener, which opens the language
                                // dialog.
                                boolean isDefaultValue = SettingsPreferences.getInstance().isActive(valueObj.getKey(), valueObj.isValue());

                                pref = new LangSwitchPreference(prefrenceScreen.getContext(), isDefaultValue);
                                ((LangSwitchPreference) pref).setDefaultValue(isDefaultValue);

                                if (!isDefaultValue)
                                    pref.setOnPreferenceChangeListener(mOptionChangeListner);
                                else {

                                    pref.setOnPreferenceClickListener(null);
                                    pref.setOnPreferenceChangeListener(null);
                                }
                            } else if (valueObj.getKey().equals("mutvSettings")) {
                                // The MUTV row is hidden for non-MUTV users, or when MUTV is
                                // unavailable for settings in this market, or when member status
                                // is "2" with no purchase channel. It is also hidden if it needs
                                // login and no valid session exists.
                                String memberStatus = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("MemberStatus", "");
                                String purchaseChannel = Preferences.getInstance(getActivity()).getFromPrefs("PurchaseChannel", "");
                                if (valueObj.isRequiresLogin()) {
                                    if (ManUApplication.identityManager == null || !ManUApplication.identityManager.isSessionValid()
                                            || !ManuUtils.isMuTvUser || !CommonUtils.isMutvOnMarketPotForSettings()
                                            || (memberStatus != null && !memberStatus.isEmpty() && memberStatus.equals("2")
                                            && (purchaseChannel == null || purchaseChannel.isEmpty()))) {
                                        continue;
                                    }
                                } else {
                                    if (!ManuUtils.isMuTvUser || !CommonUtils.isMutvOnMarketPotForSettings()
                                            || (memberStatus != null && !memberStatus.isEmpty() && memberStatus.equals("2")
                                            && (purchaseChannel == null || purchaseChannel.isEmpty()))) {
                                        continue;
                                    }
                                }

                                // Navigation row: getFragmentClass gives its target fragment, or
                                // null for keys with no screen, and the click listener handles
                                // key-specific actions.
                                pref = new MUPreference(prefrenceScreen.getContext());
                                pref.setFragment(MyPreferenceFragment.getFragmentClass(valueObj.getKey()));
                                final Drawable mSetNormalDrawable;
                                pref.setOnPreferenceClickListener(mOptionClickListner);
                                if (!TextUtils.isEmpty(valueObj.getIcon())) {
                                    if (ManUApplication.getInstance() != null) {
                                        if (mActvity != null) {
                                            @SuppressLint("DiscouragedApi")
                                            int icon = ManUApplication.getInstance().getResources().getIdentifier("@drawable/" + valueObj.getIcon(), null, mActvity.getPackageName());
                                            try {
                                                mSetNormalDrawable = AppCompatResources.getDrawable(ManUApplication.getInstance(), icon);
                                                pref.setIcon(mSetNormalDrawable);
                                            } catch (Exception ex) {
                                                LoggerUtils.e(TAG, ex.getMessage());
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Any other row is a plain navigation row built the same way as
                                // the MUTV row, with no visibility checks.
                                pref = new MUPreference(prefrenceScreen.getContext());
                                pref.setFragment(MyPreferenceFragment.getFragmentClass(valueObj.getKey()));
                                final Drawable mSetNormalDrawable;
                                pref.setOnPreferenceClickListener(mOptionClickListner);
                                if (!TextUtils.isEmpty(valueObj.getIcon())) {
                                    if (ManUApplication.getInstance() != null) {
                                        if (mActvity != null) {
                                            @SuppressLint("DiscouragedApi")
                                            int icon = ManUApplication.getInstance().getResources().getIdentifier("@drawable/" + valueObj.getIcon(), null, mActvity.getPackageName());
                                            try {
                                                mSetNormalDrawable = AppCompatResources.getDrawable(ManUApplication.getInstance(), icon);
                                                pref.setIcon(mSetNormalDrawable);
                                            } catch (Exception ex) {
                                                LoggerUtils.e(TAG, ex.getMessage());
                                            }
                                        }
                                    }
                                }
                            }

                            // A row with blank display text takes its section's display text as
                            // its title.
                            if (valueObj != null && valueObj.getDisp() != null && !TextUtils.isEmpty(valueObj.getDisp().trim())) {
                                pref.setTitle(valueObj.getDisp());
                            } else {
                                pref.setTitle(value.getDisp());
                            }

                            // A pending extraValue, set only by the liveMaster row, appends three
                            // newlines and its display text. Color, bold and 16dp size spans start
                            // at the last place the uppercased text occurs. E.g. "Get alerts" with
                            // "MATCH UPDATES" gives spans from index 13 to the end.
                            if (valueObj != null && valueObj.getSummary() != null && !TextUtils.isEmpty(valueObj.getSummary().trim())) {
                                if (extraValue != null) {
                                    String completeText = valueObj.getSummary() + "\n\n\n" + extraValue.getDisp();
                                    Spannable coloredText = new SpannableString(completeText);
                                    Typeface style_open_sans_bold = FontUtils.fromAsset(getActivity(), getActivity().getResources().getString(R.string.class_1));
                                    coloredText.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.nz_selected)), completeText.lastIndexOf(extraValue.getDisp().toUpperCase(Locale.ROOT)), completeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    // TypefaceSpan takes a Typeface only from API 28; older
                                    // versions pass the Typeface object as the span.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                        coloredText.setSpan(new TypefaceSpan(style_open_sans_bold), completeText.lastIndexOf(extraValue.getDisp().toUpperCase()), completeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    } else {
                                        coloredText.setSpan(style_open_sans_bold, completeText.lastIndexOf(extraValue.getDisp().toUpperCase()), completeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }
                                    coloredText.setSpan(new AbsoluteSizeSpan(16, true), completeText.lastIndexOf(extraValue.getDisp().toUpperCase(Locale.ROOT)), completeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    pref.setSummary(coloredText);
                                    // Cleared so only the one summary gets the appended text.
                                    extraValue = null;
                                } else {
                                    pref.setSummary(valueObj.getSummary());
                                }
                            }

                            if (category != null) {
                                category.addPreference(pref);
                            } else {
                                prefrenceScreen.addPreference(pref);
                            }

                            // The key is set after adding and matches the options key, which is
                            // how both listeners find this row's Value.
                            pref.setKey(valueObj.getKey());

                            options.put(valueObj.getKey(), valueObj);
                            // Records the screen each time a row is added.
                            mPrefrenceScreen = prefrenceScreen;
                        }
                    }
                }
            }
        }
    }

    /**
     * Capitalizes the first character and each one following a space, apostrophe, hyphen or slash,
     * and lowercases the rest: "o'neil-smith" becomes "O'Neil-Smith"; an empty string gives "".
     */
    protected String toDisplayCase(String s) {

        final String ACTIONABLE_DELIMITERS = " '-/"; // these cause the character following to be capitalized

        StringBuilder sb = new StringBuilder();
        boolean capNext = true;

        for (char c : s.toCharArray()) {
            c = (capNext)
                    ? Character.toUpperCase(c)
                    : Character.toLowerCase(c);
            sb.append(c);
            capNext = (ACTIONABLE_DELIMITERS.indexOf((int) c) >= 0); // explicit cast not needed
        }
        return sb.toString();
    }

    /**
     * Maps a row key to the class name of the fragment it opens; any other key gives null, so the
     * row opens no fragment. keyType must be non-null, since a switch on a null String throws.
     */
    public static String getFragmentClass(String keyType) {

        switch (keyType) {
            case "myprofileSettings":
                return MyProfilePreferenceFragment.class.getName();
            case "generalSettings":
                return GeneralPreferenceFragment.class.getName();
            case "matchalerts":
                return MatchAlertPreferenceFragment.class.getName();
            case "unitedNowAlerts":
                return UnitedNowAlertPreferenceFragment.class.getName();
            case "mutvalerts":
                return MutvAlertPreferenceFragment.class.getName();
            case "help":
                return HelpPreferenceFragment.class.getName();
            case "notificationSettings":
                return NotificationPreferenceFragment.class.getName();
            case "mutvSettings":
                return MutvScreenPreferenceFragment.class.getName();
            case "language":
                return LanguageSettingsFragment.class.getName();
            default:
                return null;
        }
    }

    /**
     * On RESULT_OK, request 1 (feedback) and 8 (edit profile) each show a snackbar on the
     * SettingsActivity list, with the theme color as background and white text. Request 180 clears
     * the snooze tag and resets notification preferences once notifications are enabled, whatever
     * the result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent Data) {
        if (Activity.RESULT_OK == resultCode) {
            int success_message_id = -1;
            switch (requestCode) {
                case 1:
                    success_message_id = R.string.send_feedback_your_msg;
                    break;
                case 8:
                    success_message_id = R.string.settings_edit_profile;
                    break;
            }
            if (success_message_id != -1) {
                LoggerUtils.d("NewDialogSetting", "setting called");
                Snackbar snackBar = Snackbar.make(((SettingsActivity) getActivity()).getListView(), success_message_id, Snackbar.LENGTH_LONG);
                View snackBarView = snackBar.getView();
                snackBarView.setBackgroundResource(R.color.app_theme_color);
                TextView snackTextView = (TextView) snackBarView.findViewById(com.google.android.material.R.id.snackbar_text);
                snackTextView.setTextColor(Color.WHITE);
                snackBar.show();
            }
        }
        if (requestCode == 180 && CommonUtils.isNotificationEnabled((SettingsActivity) getActivity())) {
            CommonUtils.cleanSnoozeTag();
            CommonUtils.resetNotificationPreferences();
        }

        super.onActivityResult(requestCode, resultCode, Data);
    }

    /**
     * Adds or removes the user's Braze subscription group on the current activity's UI thread. If
     * posting throws, for example with no current activity, only a removal is retried directly and
     * an add is not done.
     */
    public static void updateBrazeTag(final String brazeMappingId, final boolean isActive, final String brazeNotificationtag) {

        try {
            CurrentContext.getInstance().getCurrentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isActive) {
                        Braze.getInstance(ManUApplication.getInstance()).getCurrentUser().removeFromSubscriptionGroup(brazeMappingId);
                    } else {
                        LoggerUtils.e("TAG", "Braze subscription added" + brazeMappingId);
                        Braze.getInstance(ManUApplication.getInstance()).getCurrentUser().addToSubscriptionGroup(brazeMappingId);
                    }
                }
            });
        } catch (Exception e) {
            if (!isActive) {
                Braze.getInstance(ManUApplication.getInstance()).getCurrentUser().removeFromSubscriptionGroup(brazeMappingId);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Flushes pending Braze data, then reads the BrazeSettingsScreen preference. For
     * UnitedNowAlerts it recomputes the united-now tag set from the notification sections; for
     * MatchAlerts it uses the alert sections. It sends the set joined by "|", e.g. {a, b} as "a|b"
     * in HashSet order, or "" when empty, followed by a campaign event.
     */
    public static void updateBrazeAttribute2(SettingsDictionary settingsDictionary, HashSet<String> attributeUnitedNowAlert, HashSet<String> attributeMatchAlert, StringJoiner pipejoinerUnitedNowAlert, StringJoiner pipejoinerMatchAlert) {
        Braze.getInstance(ManUApplication.sInstance).requestImmediateDataFlush();
        String brazesetting = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("BrazeSettingsScreen", "");
        if (brazesetting.equalsIgnoreCase("UnitedNowAlerts")) {
            if (settingsDictionary.getNotifications().size() > 0) {
                for (int j = 0; j <= settingsDictionary.getNotifications().size(); j++) {
                    addBrazeMyUnitedSettingsTag(attributeUnitedNowAlert, settingsDictionary.getNotifications());
                }
            }
            StringJoiner brazeList = new StringJoiner("|");
            if (attributeUnitedNowAlert.size() > 0) {
                for (int i = 0; i <= attributeUnitedNowAlert.size() - 1; i++) {
                    brazeList.add(attributeUnitedNowAlert.toArray(new String[attributeUnitedNowAlert.size()])[i]);

                }
                BrazeAnalytics.INSTANCE.addCustomAttribute("app_united_now_settings", brazeList.toString(), ManUApplication.sInstance);
            } else {
                BrazeAnalytics.INSTANCE.addCustomAttribute("app_united_now_settings", "", ManUApplication.sInstance);
            }
            LoggerUtils.d("NewDialogSetting", "app_set_united_now_settings>>>1");
            BrazeAnalytics.INSTANCE.addCampaignCustomEvent(ManUApplication.getInstance(), "app_set_united_now_settings");
        }
        if (brazesetting.equalsIgnoreCase("MatchAlerts")) {
            if (settingsDictionary.getMyalerts().size() > 0) {
                for (int k = 0; k <= settingsDictionary.getMyalerts().size(); k++) {
                    addBrazeMyUnitedSettingsTag(attributeMatchAlert, settingsDictionary.getMyalerts());
                }
            }
            StringJoiner brazeListNotification = new StringJoiner("|");
            if (attributeMatchAlert.size() > 0) {
                for (int i = 0; i <= attributeMatchAlert.size() - 1; i++) {

                    brazeListNotification.add(attributeMatchAlert.toArray(new String[attributeMatchAlert.size()])[i]);
                }
                BrazeAnalytics.INSTANCE.addCustomAttribute("app_match_alerts_settings", brazeListNotification.toString(), ManUApplication.sInstance);

            } else {
                BrazeAnalytics.INSTANCE.addCustomAttribute("app_match_alerts_settings", "", ManUApplication.sInstance);

            }
            BrazeAnalytics.INSTANCE.addCampaignCustomEvent(ManUApplication.getInstance(), "app_set_match_alert_settings");
        }

    }

    /**
     * Recomputes the united-now tag set and sends it as a pipe-joined attribute, "" when empty.
     * The campaign event is sent only when notification sections exist.
     */
    public static void updateBrazeAttributeUnitedNow(SettingsDictionary settingsDictionary, HashSet<String> attributeUnitedNowAlert) {
        if (settingsDictionary.getNotifications().size() > 0) {
            for (int j = 0; j <= settingsDictionary.getNotifications().size(); j++) {
                addBrazeMyUnitedSettingsTag(attributeUnitedNowAlert, settingsDictionary.getNotifications());
            }
            BrazeAnalytics.INSTANCE.addCampaignCustomEvent(ManUApplication.getInstance(), "app_set_united_now_settings");

        }
        StringJoiner brazeList = new StringJoiner("|");
        if (attributeUnitedNowAlert.size() > 0) {
            for (int i = 0; i <= attributeUnitedNowAlert.size() - 1; i++) {
                brazeList.add(attributeUnitedNowAlert.toArray(new String[attributeUnitedNowAlert.size()])[i]);

            }
            BrazeAnalytics.INSTANCE.addCustomAttribute("app_united_now_settings", brazeList.toString(), ManUApplication.sInstance);
        } else {
            BrazeAnalytics.INSTANCE.addCustomAttribute("app_united_now_settings", "", ManUApplication.sInstance);
        }
    }

    /**
     * Match-alert version of the same update; a null dictionary or alert list skips the recompute
     * and the event but still sends the current set.
     */
    public static void updateBrazeAttributeMatchAlerts(SettingsDictionary settingsDictionary, HashSet<String> attributeMatchAlert) {
        if (settingsDictionary != null && settingsDictionary.getMyalerts() != null && settingsDictionary.getMyalerts().size() > 0) {
            for (int k = 0; k <= settingsDictionary.getMyalerts().size(); k++) {
                addBrazeMyUnitedSettingsTag(attributeMatchAlert, settingsDictionary.getMyalerts());
            }
            BrazeAnalytics.INSTANCE.addCampaignCustomEvent(ManUApplication.getInstance(), "app_set_match_alert_settings");
        }
        StringJoiner brazeListNotification = new StringJoiner("|");
        if (attributeMatchAlert.size() > 0) {
            for (int i = 0; i <= attributeMatchAlert.size() - 1; i++) {
                brazeListNotification.add(attributeMatchAlert.toArray(new String[attributeMatchAlert.size()])[i]);
            }
            BrazeAnalytics.INSTANCE.addCustomAttribute("app_match_alerts_settings", brazeListNotification.toString(), ManUApplication.sInstance);

        } else {
            BrazeAnalytics.INSTANCE.addCustomAttribute("app_match_alerts_settings", "", ManUApplication.sInstance);

        }

    }

    /**
     * Does the united-now and match-alert updates in turn; createNotificationOptions calls it once
     * notifications are on.
     */
    public static void updateBrazeAttribute(SettingsDictionary settingsDictionary, HashSet<String> attributeUnitedNowAlert, HashSet<String> attributeMatchAlert, StringJoiner pipejoinerUnitedNowAlert, StringJoiner pipejoinerMatchAlert) {
        if (settingsDictionary.getNotifications().size() > 0) {
            for (int j = 0; j <= settingsDictionary.getNotifications().size(); j++) {
                addBrazeMyUnitedSettingsTag(attributeUnitedNowAlert, settingsDictionary.getNotifications());
            }
            LoggerUtils.d("NewDialogSetting", "app_set_united_now_settings>>>2");
            BrazeAnalytics.INSTANCE.addCampaignCustomEvent(ManUApplication.getInstance(), "app_set_united_now_settings");

        }
        StringJoiner brazeList = new StringJoiner("|");
        if (attributeUnitedNowAlert.size() > 0) {
            for (int i = 0; i <= attributeUnitedNowAlert.size() - 1; i++) {
                brazeList.add(attributeUnitedNowAlert.toArray(new String[attributeUnitedNowAlert.size()])[i]);

            }
            BrazeAnalytics.INSTANCE.addCustomAttribute("app_united_now_settings", brazeList.toString(), ManUApplication.sInstance);
        } else {
            BrazeAnalytics.INSTANCE.addCustomAttribute("app_united_now_settings", "", ManUApplication.sInstance);
        }

        if (settingsDictionary != null && settingsDictionary.getMyalerts() != null && settingsDictionary.getMyalerts().size() > 0) {
            for (int k = 0; k <= settingsDictionary.getMyalerts().size(); k++) {
                addBrazeMyUnitedSettingsTag(attributeMatchAlert, settingsDictionary.getMyalerts());
            }
            BrazeAnalytics.INSTANCE.addCampaignCustomEvent(ManUApplication.getInstance(), "app_set_match_alert_settings");
        }
        StringJoiner brazeListNotification = new StringJoiner("|");
        if (attributeMatchAlert.size() > 0) {
            for (int i = 0; i <= attributeMatchAlert.size() - 1; i++) {
                brazeListNotification.add(attributeMatchAlert.toArray(new String[attributeMatchAlert.size()])[i]);
            }
            BrazeAnalytics.INSTANCE.addCustomAttribute("app_match_alerts_settings", brazeListNotification.toString(), ManUApplication.sInstance);

        } else {
            BrazeAnalytics.INSTANCE.addCustomAttribute("app_match_alerts_settings", "", ManUApplication.sInstance);
        }

    }

    /**
     * Brings tagSet in line with stored state for every non-iOS section. A row with a stored state
     * adds all its tags when active and removes them when not. E.g. key k stored false with tags
     * [t1, t2] removes both. A row with no stored state adds its tags only when its default is
     * true. Rows whose first tag is empty are ignored.
     */
    public static void addBrazeMyUnitedSettingsTag(HashSet<String> pipejoinerStringAttribute, ArrayList<SettingsValue> mSettingsList) {
        if (null != mSettingsList)
            for (SettingsValue settingsValue : mSettingsList) {
                if (settingsValue.isIOSOnly()) {
                    continue;
                }
                for (Value value1 : settingsValue.getValueList()) {
                    if (null != value1.getPushNotificationTag() && !TextUtils.isEmpty(value1.getPushNotificationTag().get(0))) {
                        if (SettingsPreferences.getInstance().hasKey(value1.getKey())) {
                            for (String tagKey : value1.getPushNotificationTag()) {
                                if (SettingsPreferences.getInstance().isActive(value1.getKey(), true)) {
                                    pipejoinerStringAttribute.add(tagKey);
                                } else
                                    pipejoinerStringAttribute.remove(tagKey);
                            }
                        } else if (!SettingsPreferences.getInstance().hasKey(value1.getKey()) && value1.isValue()) {
                            pipejoinerStringAttribute.addAll(value1.getPushNotificationTag());
                        }
                    }
                }
            }
    }
}
