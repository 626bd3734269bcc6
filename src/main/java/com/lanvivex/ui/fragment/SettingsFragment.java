/*
 * Builds the top-level settings screen: setup requests user info when the user is logged in, then
 * renders rows from the helper's settings dictionary into the category container and toggles the
 * social-accounts header. Each general row opens a child fragment, passing the stored email,
 * preference JSON or login providers, and then hides this screen from accessibility until it
 * becomes visible again. The user-info callback parses provider lists and marks matching social
 * options as connected. The network callbacks store the response text or, on failure, rebuild the
 * rows, and the back key and back arrow share one exit path.
 */
package com.lanvivex.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.Gson;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.interfaces.GetUserInfoObject;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.helper.MyUnitedSettingsHelper;
import com.lanvivex.model.gigya.GigyaResponseModel;
import com.lanvivex.model.settings.SettingsDictionary;
import com.lanvivex.model.settings.SettingsValue;
import com.lanvivex.model.settings.Value;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.ActivitySettingsBinding;

import java.util.ArrayList;

/**
 * This view is responsible to display all options related to preferences and settings.
 *
 */

public class SettingsFragment extends BaseFragment<ActivitySettingsBinding> implements GetUserInfoObject, NetworkResponseListener {


    /**
     * Raw text of the last network response, set in onResponse and forwarded as "preference_json"
     * to the general and notification fragments; until a response arrives it is null, and null is
     * what goes into those bundles.
     */
    String jsonResponse;
    public static final String TAG = SettingsFragment.class.getName();
    /**
     * Read from the "gigya_user_email" argument; besides being forwarded to child fragments, a
     * non-null value is what lets onFailure rebuild the rows.
     */
    private String userEmail;
    /**
     * Filled from the parsed user info in onUserInfo and handed to the profile fragment; null if
     * that callback has not succeeded yet.
     */
    private String loginProviders;
    /**
     * Comma-separated provider names consumed by enableConnection.
     */
    private String socialProviders;
    /**
     * Option lists taken from the GENERAL_SETTINGS and SOCIAL_ACCOUNTS entries in loadSettingsUi;
     * the row builders read these fields rather than taking parameters, so they must be set first.
     */
    ArrayList<Value> generalSettingsOptionList, socialNetworkOptionList;
    SettingsValue generalSettingsValue, socialNetworkSettingsValue;
    SettingsDictionary settingsDictionary;
    String addProvider, removeProvider;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_settings;
    }

    @Override
    public ActivitySettingsBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivitySettingsBinding.inflate(inflater, container, false);
    }

    public ActivitySettingsBinding getmBinding() {
        return mBinding;
    }

    /**
     * The loader lives in the host, so this cast requires the fragment to be hosted by a
     * SingleFragmentActivity; with no activity attached the call does nothing.
     */
    private void showOrHideLoader(boolean shouldShow) {
        if (mActivity != null)
            ((SingleFragmentActivity) mActivity).showOrHideLoaderGifView(shouldShow);
    }
    @Override
    public void init() {
        AnalyticsTag.setAnalyticTag("MY UNITED: PRIMARY SETTINGS");
    }

    @Override
    public void setupDefaults(Bundle savedInstanceStates) {
        LoggerUtils.d("NewDialogSetting", "SettingFragment");
        CommonUtils.setStatusBarPadding(mActivity, mBinding.headerLayout,0);
        // Registers this instance as the current fragment in the shared CurrentContext singleton.
        CurrentContext.getInstance().setCurrentFragment(this);
        SharedPreferences prefs = getActivity().getSharedPreferences("gigyaShare", Context.MODE_PRIVATE);
        if (prefs != null) {
            String gigyaUserId = prefs.getString("gigya_uid", "");
            String userCountryName = prefs.getString("user_country_name", "").toLowerCase();
        }

        // Arguments are optional; without them userEmail stays null, so the profile fragment
        // receives a null email and onFailure will not reload.
        if (getArguments() != null) {
            userEmail = getArguments().getString("gigya_user_email");
        }

        // User info is requested only for logged-in users with an identity manager present; the
        // answer comes back to onUserInfo because this fragment is passed as the callback.
        if (CommonUtils.isUserLoggedIn(getActivity())) {
            if (ManUApplication.identityManager != null) {
                ManUApplication.identityManager.requestUserInfo(mActivity, this, false);
            }
        }

        // The header is made focusable in touch mode and given focus so that its key listener
        // below receives the hardware back key.
        mBinding.headerLayout.setFocusableInTouchMode(true);
        mBinding.headerLayout.requestFocus();

        mBinding.headerLayout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the down event of back is consumed, so one press triggers one exit; the up
                // event and every other key return false and continue to other handlers.
                if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        backPressed();
                        return true;
                    }
                }
                return false;
            }
        });

        // loadSettingsUi begins by hiding the loader, so the state set here lasts only until the
        // rows are built; onUserInfo hides it again later.
        if (NetworkUtility.isNetworkAvailable(mActivity)) {
            showOrHideLoader(true);
        } else {
            showOrHideLoader(false);
        }
        loadSettingsData();

        mBinding.topBarLayout.imgArrowBack.setOnClickListener(view -> backPressed());
    }


    @Override
    public void setupEvents() {

    }

    @Override
    public void onRestore(Bundle savedInstanceState) {

    }

    /**
     * Sends a focus event from the header to accessibility services; both network callbacks call
     * this first.
     */
    private void sendFocusOnHeader() {
        if (mBinding.headerLayout != null) {
            mBinding.headerLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    /**
     * Load Settings data
     */
    private void loadSettingsData() {
        // Rows come from MyUnitedSettingsHelper's dictionary rather than from a network response,
        // so each reload redraws from that same source.
        loadSettingsUi(MyUnitedSettingsHelper.getSettingsDictionary());
    }

    /**
     * Load Settings UI
     */
    private void loadSettingsUi(SettingsDictionary model) {
        showOrHideLoader(false);
        settingsDictionary = model;
        // English users in MUTV markets get the alternative settings list
        for (SettingsValue value : (LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE) && CommonUtils.isMutvOnMarketPotForSettings()
                ? settingsDictionary.getSettingsNew() : settingsDictionary.getSettings()) {

            // Entries with an empty key are skipped; only GENERAL_SETTINGS and SOCIAL_ACCOUNTS
            // build anything, every other mapped key falls to default.
            if (!TextUtils.isEmpty(value.getKey()))
                switch (Constant.SettingsKey.fromStringValue(value.getKey())) {
                    case GENERAL_SETTINGS:
                        generalSettingsValue = value;
                        generalSettingsOptionList = value.getValueList();
                        // General rows are built only for a non-empty list, so a null or empty
                        // list leaves the category container untouched.
                        if (generalSettingsOptionList != null && generalSettingsOptionList.size() > 0) {
                            updateGeneralSettings();
                        }
                        break;


                    case SOCIAL_ACCOUNTS:
                        socialNetworkSettingsValue = value;
                        socialNetworkOptionList = value.getValueList();
                        // Called even when the list is null, because updateSocialAccounts checks
                        // the list itself before showing the header.
                        updateSocialAccounts();
                        break;

                    default:
                        break;

                }
        }
    }

    /**
     * Load General Settings UI
     */
    public void updateGeneralSettings() {
        // For each option with a non-empty key a disclosure row is inflated and titled, but it is
        // added to layoutSettingCategories only for the three keys handled below; rows for other
        // keys are built and then dropped.
        for (Value value : generalSettingsOptionList) {
            if (!TextUtils.isEmpty(value.getKey())) {
                View layout = View.inflate(mActivity, R.layout.settings_disclosure_item, null);
                ManuTextView itemTitle = (ManuTextView) layout.findViewById(R.id.truetextview);
                ImageView itemIcon = (ImageView) layout.findViewById(R.id.settingsIcon);
                if (!TextUtils.isEmpty(value.getDisp()))
                    itemTitle.setText(value.getDisp());
                if (!TextUtils.isEmpty(value.getIcon())) {
                    // The icon is resolved by name at runtime: an icon value of "ic_bell" becomes
                    // "@drawable/ic_bell" looked up in the app package, and getIdentifier returns
                    // 0 when no drawable has that name.
                    String imageResource = "@drawable/" + value.getIcon();
                    int imageResourceId = getResources().getIdentifier(imageResource, null, mActivity.getPackageName());
                    itemIcon.setImageResource(imageResourceId);
                }

                switch (Constant.SettingsKey.fromStringValue(value.getKey())) {
                    case GENERAL_SETTINGS:
                        layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SettingsGeneralFragment generalFragment = new SettingsGeneralFragment();
                                Bundle bundle = new Bundle();
                                // The email is added only when known, while the preference JSON is
                                // always put, possibly as null.
                                if (userEmail != null) {
                                    bundle.putString("gigya_user_email", userEmail);
                                }
                                bundle.putString("preference_json", jsonResponse);
                                generalFragment.setArguments(bundle);
                                pushFragment(generalFragment, SettingsGeneralFragment.class.getCanonicalName());
                                blockViewForAccessibility();
                            }
                        });
                        mBinding.layoutSettingCategories.addView(layout);
                        break;

                    case NOTIFICATION_SETTINGS:
                        layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SettingsNotificationFragment notificationsFragment = new SettingsNotificationFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("preference_json", jsonResponse);
                                notificationsFragment.setArguments(bundle);
                                pushFragment(notificationsFragment, SettingsNotificationFragment.class.getCanonicalName());
                                blockViewForAccessibility();
                            }
                        });
                        mBinding.layoutSettingCategories.addView(layout);
                        break;

                    case MYPROFILESETTINGS:
                        // Because && binds tighter than ||, the profile row appears when login is
                        // not required, or when an identity manager exists and its session is
                        // valid; otherwise no profile row is added.
                        if (!value.isRequiresLogin() || ManUApplication.identityManager != null && ManUApplication.identityManager.isSessionValid()) {
                            layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    SettingsProfileFragment myProfileSettingsFrag = new SettingsProfileFragment();
                                    Bundle bundle = new Bundle();
                                    // Unlike the general row, the email and providers are put here
                                    // even when null.
                                    bundle.putString("gigya_user_email", userEmail);
                                    bundle.putString("gigya_login_providers", loginProviders);
                                    myProfileSettingsFrag.setArguments(bundle);

                                    pushFragment(myProfileSettingsFrag, SettingsProfileFragment.class.getCanonicalName());
                                    blockViewForAccessibility();
                                }
                            });
                            mBinding.layoutSettingCategories.addView(layout);
                        }
                        break;

                    default:
                        break;
                }
            }

        }
    }


    /**
     * Show or hide the social accounts header
     */
    public void updateSocialAccounts() {
        // The header is changed only for login-gated social settings; it is shown with the entry's
        // display text when the session is valid and the option list is non-empty, and hidden
        // otherwise.
        if (socialNetworkSettingsValue.isRequiresLogin()) {
            if ((ManUApplication.identityManager != null && ManUApplication.identityManager.isSessionValid()) && (socialNetworkOptionList != null && socialNetworkOptionList.size() > 0)) {
                mBinding.incSettingsOptHead.txtOptionHeader.setVisibility(View.VISIBLE);
                mBinding.incSettingsOptHead.txtOptionHeader.setText(socialNetworkSettingsValue.getDisp());

            } else {
                mBinding.incSettingsOptHead.txtOptionHeader.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Called when the user info is received
     */
    @Override
    public void onUserInfo(String jsonResponse) {
        GigyaResponseModel gigyaModel = null;
        try {
            Gson gson = new Gson();
            // A parse error, or a null model (Gson returns null for empty input, which then fails
            // on the getter), is caught and ends the callback before any view changes.
            gigyaModel = gson.fromJson(jsonResponse, GigyaResponseModel.class);
            socialProviders = gigyaModel.getSocialProviders();
            loginProviders = gigyaModel.getLoginProvider();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Any exception from enableConnection is swallowed, and the loader-hide call after it is
        // then skipped.
        try {
            enableConnection();
            showOrHideLoader(false);

        } catch (Exception e) {
        }


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes visible again, for example after returning from a child
        // screen, accessibility is restored for its views.
        if (isVisibleToUser)
            enableViewForAccessibility();
    }

    /**
     * Hides the header, top bar and scrolling content from accessibility services while a pushed
     * child fragment is on top, so a screen reader does not reach the covered rows.
     */
    public void blockViewForAccessibility() {
        mBinding.headerLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        mBinding.topBarLayout.topRelativelayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        mBinding.topBarLayout.txtSettings.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        mBinding.topBarLayout.imgArrowBack.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        // Descendant focus is blocked here, and enableViewForAccessibility restores it.
        mBinding.scrollView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mBinding.scrollView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    /**
     * Reverses blockViewForAccessibility except for the header, which stays excluded in both
     * states; each view is null-checked before use.
     */
    public void enableViewForAccessibility() {
        if (mBinding.topBarLayout != null) {
            mBinding.topBarLayout.topRelativelayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        if (mBinding.topBarLayout.txtSettings != null) {
            mBinding.topBarLayout.txtSettings.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

        if (mBinding.scrollView != null) {
            mBinding.scrollView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            mBinding.scrollView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }

        if (mBinding.headerLayout != null) {
            mBinding.headerLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }

        if (mBinding.topBarLayout.imgArrowBack != null) {
            mBinding.topBarLayout.imgArrowBack.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    @Override
    public void onResponse(Object object, String requestCode) {
        sendFocusOnHeader();
        try {
            // toString on a null response throws, which is caught, so the previous jsonResponse is
            // kept.
            jsonResponse = object.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    @Override
    public void onFailure(String errorMessage, String requestCode) {
        sendFocusOnHeader();
        // Rows are cleared before rebuilding because updateGeneralSettings appends to the
        // container, so reloading without removeAllViews would duplicate every row.
        if (userEmail != null) {
            mBinding.layoutSettingCategories.removeAllViews();
            loadSettingsData();
        }
    }

    //Update the Icons for the social networks
    private void enableConnection() {
        // Each non-guest provider name is matched by prefix against option keys: with
        // socialProviders "site,facebook" and an option key "facebook", the option's value becomes
        // true and row j gets a cleared icon filter and a checked switch. A null provider string
        // or option list throws here and is absorbed by onUserInfo.
        String[] socialProvidersArray = socialProviders.split(",");
        for (int i = 0; i < socialProvidersArray.length; i++) {
            String name = socialProvidersArray[i];
            if (!name.equals(this.getString(R.string.guest))) {
                for (int j = 0; j < socialNetworkOptionList.size(); j++) {
                    if (name.startsWith(socialNetworkOptionList.get(j).getKey())) {

                        socialNetworkOptionList.get(j).setValue(true);

                        try {
                            // The row is found by the same index j in layoutSocialNetworkSettings,
                            // so child order must match the option list; a missing or mismatched
                            // row throws and is ignored, though the option value was already set.
                            RelativeLayout authRow = (RelativeLayout) mBinding.layoutSocialNetworkSettings.getChildAt(j);
                            ImageView socialImage = (ImageView) authRow.findViewById(R.id.settingsIcon);
                            SwitchCompat authRowSwitch = (SwitchCompat) authRow.findViewById(R.id.social_network_switch);
                            // Removing the color filter shows the icon in its own colors to mark
                            // the provider as connected.
                            socialImage.setColorFilter(null);

                            authRowSwitch.setChecked(true);
                        } catch (Exception e) {

                        }
                    }
                }
            }
        }
    }


    private void viewReload() {

        // A fresh instance gets only the email argument, so it repeats the full setup, including a
        // new user-info request.
        SettingsFragment settingsFragment = new SettingsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gigya_user_email", userEmail);
        settingsFragment.setArguments(bundle);
        pushFragment(settingsFragment, SettingsFragment.class.getCanonicalName());


    }

    private void backPressed() {
        // After the activity handles back, the host activity is finished outright, so leaving this
        // screen closes the whole host.
        mActivity.onBackPressed();
        mActivity.finish();
    }

}
