/*
 * Shows a sub-screen of match-alert switches on top of a parent SettingsNotificationFragment.
 * setupDefaults binds the views, hides the parent from accessibility and reads a uid from shared
 * preferences. It then flattens the "myalerts" groups of the shared settings dictionary into
 * matchAlertOptions and inflates one row per entry into layoutOptions. Each switch stores its list
 * index as a tag, so one shared listener can find its option, save the checked state in
 * SettingsPreferences and send an analytics attribute. The back arrow and the back key both
 * restore the parent's accessibility before popping through the parent's activity. The parent is
 * cast without a check, so it must be a SettingsNotificationFragment.
 */
package com.lanvivex.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.managers.analytics.BaseAnalyticsManager;
import com.lanvivex.managers.helper.MyUnitedSettingsHelper;
import com.lanvivex.model.gigya.SetPreferencesData;
import com.lanvivex.model.settings.SettingsDictionary;
import com.lanvivex.model.settings.SettingsValue;
import com.lanvivex.model.settings.Value;
import com.lanvivex.preferences.SettingsPreferences;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.utilities.DeviceUtility;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.ActivitySettingsMatchAlertsBinding;

import java.util.ArrayList;

public class SettingsMatchAlertsFragment extends BaseFragment<ActivitySettingsMatchAlertsBinding> implements NetworkResponseListener {

    ImageView imgBack;
    ManuTextView txtSettings;
    LinearLayout layoutOptions;
    SettingsDictionary settingsModel;
    /**
     * Flat list of rows: a synthetic heading entry for each titled group, followed by that group's
     * values. Switch tags are indexes into this list, so it must not be reordered or refilled
     * while the rows built from it are on screen.
     */
    private ArrayList<Value> matchAlertOptions;
    LinearLayout headerLayout;
    /**
     * Set in setupDefaults; empty when the "gigya_uid" key has no stored value.
     */
    private String gigyaUid;

    @Override
    public ActivitySettingsMatchAlertsBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivitySettingsMatchAlertsBinding.inflate(inflater,container,false);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_settings_match_alerts;
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {

    }

    @Override
    public void init() {
        AnalyticsTag.setAnalyticTag("MY UNITED: MATCH ALERTS");
    }

    /**
     * Must run first in setupDefaults, because every later step uses these fields and they stay
     * null until this assigns them.
     */
    private void initializeViews() {
        layoutOptions = mBinding.layoutOptions;
        txtSettings = mBinding.incSettingHeadDevice.txtSettings;
        imgBack = mBinding.incSettingHeadDevice.imgArrowBack;
        headerLayout = mBinding.headerLayout;
    }

    @Override
    public void setupDefaults(Bundle savedInstanceStates) {
        initializeViews();
        ((SettingsNotificationFragment) getParentFragment()).blockViewForAccessibility();
        txtSettings.setText(R.string.title_match_alerts);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("gigyaUid", Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            gigyaUid = sharedPreferences.getString("gigya_uid", "");
        }

        // Must come after initializeViews, because building the rows adds views to layoutOptions.
        loadMatchAlertsData();
        if (getArguments() != null) {
            getArguments().getString("preference_json");
        }

        // The header takes focus so its key listener receives the hardware back key. Only
        // ACTION_DOWN is handled, so one press pops once, and returning true consumes the key.
        headerLayout.setFocusableInTouchMode(true);
        headerLayout.requestFocus();
        headerLayout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    backPressed();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void setupEvents() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backPressed();
            }
        });
    }

    private void loadMatchAlertsData() {
        SettingsDictionary settingsDictionary = MyUnitedSettingsHelper.getSettingsDictionary();
        loadMatchAlertsUi(settingsDictionary);
    }

    /**
     * A null dictionary builds nothing. For a group with display text "Club" and two values, the
     * list gains [heading "Club", value1, value2]. A group with empty display text adds only its
     * values, with no heading.
     */
    private void loadMatchAlertsUi(SettingsDictionary settingsDictionary) {
        settingsModel = settingsDictionary;
        if (settingsModel != null) {
            // The list is cleared and reused rather than replaced, so it keeps one identity across
            // loads.
            if (matchAlertOptions != null)
                matchAlertOptions.clear();
            else
                matchAlertOptions = new ArrayList<>();
            for (SettingsValue settingsValue : settingsModel.getMyalerts()) {
                if (!TextUtils.isEmpty(settingsValue.getDisp())) {
                    Value value = new Value();
                    value.setDisp(settingsValue.getDisp());
                    value.setHeading(true);
                    matchAlertOptions.add(value);
                }
                matchAlertOptions.addAll(settingsValue.getValueList());
            }
            updateMatchAlertsUI();
        }
    }

    /**
     * One listener is shared by every switch row. The row is identified only by the Integer tag
     * set in updateMatchAlertsUI.
     */
    private CompoundButton.OnCheckedChangeListener switchOptionChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            int pos = (Integer) compoundButton.getTag();
            // Stores the new state under the option's key. updateMatchAlertsUI reads it back
            // through the same key the next time the rows are built.
            SettingsPreferences.getInstance().setIsActive(matchAlertOptions.get(pos).getKey(), b);
            setPref(pos);

            // Sends one profile attribute per push tag, each built from the option's display text.
            // Options without tags send nothing.
            if(matchAlertOptions.get(pos).getPushNotificationTag() != null && matchAlertOptions.get(pos).getPushNotificationTag().size() > 0){
                for (String tag:matchAlertOptions.get(pos).getPushNotificationTag()){
                    BaseAnalyticsManager.userProfileAttributeKey("notification_Settings "+ matchAlertOptions.get(pos).getDisp());
                }

            }
        }
    };

    /**
     * Appends one inflated row per list entry and never clears layoutOptions first, so rows build
     * up if this runs more than once on the same view.
     */
    private void updateMatchAlertsUI() {
        for (int i = 0; i < matchAlertOptions.size(); i++) {
            View rootView = View.inflate(mActivity, R.layout.layout_settings_option, null);
            ManuTextView txtTitle = rootView.findViewById(R.id.txt_title);
            ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
            SwitchCompat switchOption = rootView.findViewById(R.id.switch_option);
            rootView.setClickable(false);
            txtTitle.setText(matchAlertOptions.get(i).getDisp());
            // Heading rows use INVISIBLE rather than GONE, so the switch area keeps its space and
            // titles line up with switch rows. Headings get no tag or listener.
            if (matchAlertOptions.get(i).isHeading()) {
                switchOption.setVisibility(View.INVISIBLE);
                rootView.setClickable(false);
                rootView.findViewById(R.id.layout_switch_option_root).setVisibility(View.INVISIBLE);
            } else {
                // The checked state is set before the listener is attached, so restoring the
                // stored value (default isValue()) does not fire the listener or resend analytics.
                switchOption.setChecked(SettingsPreferences.getInstance().isActive(matchAlertOptions.get(i).getKey(), matchAlertOptions.get(i).isValue()));
                switchOption.setOnCheckedChangeListener(switchOptionChangeListener);
                switchOption.setTag(i);
            }

            if (!TextUtils.isEmpty(matchAlertOptions.get(i).getIcon())) {
                // The icon string is used as a drawable name: an icon of "bell" looks up
                // "@drawable/bell" in this package.
                String whatY = "@drawable/" + matchAlertOptions.get(i).getIcon();
                int imageResource = getResources().getIdentifier(whatY, null, mActivity.getPackageName());
                ivIcon.setImageResource(imageResource);
            } else {
                ivIcon.setVisibility(View.GONE);
            }
            layoutOptions.addView(rootView);
        }
    }

    /**
     * Builds a payload with the device id and uid, skipping entries without a key, such as
     * headings. Only non-empty lists are processed.
     */
    private void setPref(int position) {
        if (matchAlertOptions != null && matchAlertOptions.size() > 0) {
            SetPreferencesData setPreferencesData = new SetPreferencesData();
            setPreferencesData.oid = DeviceUtility.getDeviceID(mActivity);
            setPreferencesData.uid = gigyaUid;

            for (int i = 0; i < matchAlertOptions.size(); i++) {
                if (TextUtils.isEmpty(matchAlertOptions.get(i).getKey())) continue;
                String switchKey = matchAlertOptions.get(i).getKey();
                if (i == position) {
                    switchKey = matchAlertOptions.get(i).getKey();
                }
                setPreferencesData.preferences = setPreferencesData.new Preferences();
                setPreferencesData.preferences.key = switchKey;
                setPreferencesData.preferences.value = false;
            }
        }
    }

    @Override
    public void onResponse(Object baseModel, String serviceId) {}

    @Override
    public void onFailure(String error, String serviceId) {}

    /**
     * The parent's accessibility is restored before popping, so its views are reachable again as
     * soon as this screen leaves.
     */
    private void backPressed() {
        ((SettingsNotificationFragment) getParentFragment()).enableViewForAccessibility();
        getParentFragment().setUserVisibleHint(true);
        ((SettingsNotificationFragment) getParentFragment()).mActivity.onBackPressed();
    }

    /**
     * Posts a focus accessibility event to the header after 100 ms, so a screen reader lands on
     * this screen's header once it resumes. The null check covers a view that has not been bound.
     */
    @Override
    public void onResume() {
        super.onResume();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (headerLayout != null)
                    headerLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        },100);

    }

}
