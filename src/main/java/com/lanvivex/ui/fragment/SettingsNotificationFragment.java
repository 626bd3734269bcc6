/*
 * Shows the top notification settings screen inside a parent SettingsFragment. setupDefaults binds
 * the views, reads a uid and an optional "preference_json" argument, then walks the
 * "notifications" groups of the shared settings dictionary. The general-alerts group becomes a
 * heading row plus one switch row per option in layoutOptions. Each other-alerts group becomes
 * tappable category rows in layoutSettingCategories, and a tap pushes a
 * SettingsMatchAlertsFragment carrying the same JSON argument. Switch rows use index tags into
 * notificationOptions, with the same store-then-report listener logic as the child screen.
 * blockViewForAccessibility and enableViewForAccessibility are public so the child can hide this
 * screen from accessibility while it is on top and restore it when it goes back.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;

import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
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
import com.lanvivex.utilities.LoggerUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.ActivitySettingsNotificationsBinding;

import java.util.ArrayList;

public class SettingsNotificationFragment extends BaseFragment<ActivitySettingsNotificationsBinding> implements NetworkResponseListener {

    ImageView imgBack;
    ManuTextView txtSettings;
    LinearLayout layoutSettingCategories, layoutOptions;
    SettingsDictionary settingsModel;
    /**
     * Assigned only from the general-alerts group and null until that group is seen. Switch tags
     * are indexes into this list.
     */
    private ArrayList<Value> notificationOptions;
    /**
     * headerLayout holds focus for the back key; mTopLayout is the top bar container that the
     * accessibility methods hide and restore.
     */
    RelativeLayout headerLayout,mTopLayout;
    private String gigyaUid;
    ScrollView scrollView;
    /**
     * The "preference_json" argument, possibly null, forwarded unchanged to each
     * SettingsMatchAlertsFragment this screen opens.
     */
    private String jsonResponse;

    @Override
    public ActivitySettingsNotificationsBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivitySettingsNotificationsBinding.inflate(inflater,container,false);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_settings_notifications;
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {

    }

    @Override
    public void init() {
        AnalyticsTag.setAnalyticTag("MY UNITED: NOTIFICATION PREFERENCES");
    }


    private void initializeViews() {
        layoutSettingCategories = mBinding.layoutSettingCategories;
        layoutOptions = mBinding.layoutOptions;
        txtSettings = mBinding.topBarLayout.txtSettings;
        imgBack = mBinding.topBarLayout.imgArrowBack;
        headerLayout = mBinding.headerLayout;
        scrollView = mBinding.scrollView;
        mTopLayout = mBinding.topBarLayout.topRelativelayout;
    }

    @Override
    public void setupDefaults(Bundle savedInstanceStates) {
        initializeViews();
        // Accessibility is blocked only under a SettingsFragment parent. backPressed casts the
        // parent without this check.
        if (getParentFragment() instanceof SettingsFragment)
            ((SettingsFragment) getParentFragment()).blockViewForAccessibility();

        txtSettings.setText(R.string.title_notifications);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("gigyaUid", Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            gigyaUid = sharedPreferences.getString("gigya_uid", "");
        }

        // The argument is read before loadSettingsData so that category rows built there capture
        // it for their click handlers.
        if (getArguments() != null) {
            jsonResponse = getArguments().getString("preference_json");
            LoggerUtils.v("onPluginEvent", "bundle: " + jsonResponse);
        }
        // Must follow initializeViews, because building rows adds to layoutOptions and
        // layoutSettingCategories.
        loadSettingsData();
        // Gives the header focus so its listener receives the back key. Acting only on ACTION_DOWN
        // and returning true pops once per press and consumes it.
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

    private void loadSettingsData() {
        SettingsDictionary settingsDictionary = MyUnitedSettingsHelper.getSettingsDictionary();
        loadSettingsUi(settingsDictionary);
    }

    /**
     * The dictionary is dereferenced without a check, so it must not be null here. Each group key
     * is mapped through Constant.SettingsKey.fromStringValue, and groups matching neither case add
     * no rows. Groups are handled in dictionary order.
     */
    private void loadSettingsUi(SettingsDictionary settingsModel) {
        this.settingsModel = settingsModel;
        for (SettingsValue settingsValue : settingsModel.getNotifications()) {
            switch (Constant.SettingsKey.fromStringValue(settingsValue.getKey())) {
                case GENERALALERTS: {
                    // Assigned before updateGeneralUI runs, because that method and the switch
                    // listener read the field rather than the argument.
                    notificationOptions = settingsValue.getValueList();
                    updateGeneralUI(settingsValue);
                    break;
                }
                case OTHERALERTS: {
                    updateMatchAlertsUI(settingsValue);
                    break;
                }
            }
        }
    }

    /**
     * Adds a heading row for the group, with the switch hidden by INVISIBLE so its space stays,
     * then one switch row per option under it.
     */
    private void updateGeneralUI(SettingsValue settingsValue) {
        View rootView = View.inflate(mActivity, R.layout.layout_settings_option, null);
        ManuTextView txtTitle = rootView.findViewById(R.id.txt_title);
        ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
        SwitchCompat switchOption = rootView.findViewById(R.id.switch_option);
        switchOption.setVisibility(View.INVISIBLE);
        rootView.setClickable(false);
        txtTitle.setText(settingsValue.getDisp());
        // The icon string is used as a drawable name, for example "bell" becomes "@drawable/bell".
        // Without an icon the image view is removed from layout.
        if (!TextUtils.isEmpty(settingsValue.getIcon())) {
            String whatY = "@drawable/" + settingsValue.getIcon();
            int imageResource = getResources().getIdentifier(whatY, null, mActivity.getPackageName());
            ivIcon.setImageResource(imageResource);
        } else {
            ivIcon.setVisibility(View.GONE);
        }
        rootView.findViewById(R.id.layout_switch_option_root).setVisibility(View.INVISIBLE);

        layoutOptions.addView(rootView);

        // A null or empty option list leaves only the heading row.
        if (notificationOptions != null && notificationOptions.size() > 0) {
            for (int i = 0; i < notificationOptions.size(); i++) {
                View rootView1 = View.inflate(mActivity, R.layout.layout_settings_option, null);
                ManuTextView txtTitle1 = rootView1.findViewById(R.id.txt_title);
                ImageView ivIcon1 = rootView1.findViewById(R.id.iv_icon);
                SwitchCompat switchOption1 = rootView1.findViewById(R.id.switch_option);
                rootView1.setClickable(false);
                txtTitle1.setText(notificationOptions.get(i).getDisp());

                if (!TextUtils.isEmpty(notificationOptions.get(i).getIcon())) {
                    String whatY = "@drawable/" + notificationOptions.get(i).getIcon();
                    int imageResource = getResources().getIdentifier(whatY, null, mActivity.getPackageName());
                    ivIcon1.setImageResource(imageResource);
                } else {
                    ivIcon1.setVisibility(View.GONE);
                }
                // The stored state, defaulting to isValue(), is applied before the listener is
                // attached, so building the rows does not trigger preference writes or analytics.
                switchOption1.setChecked(SettingsPreferences.getInstance().isActive(notificationOptions.get(i).getKey(), notificationOptions.get(i).isValue()));
                switchOption1.setOnCheckedChangeListener(switchOptionChangeListener);
                // The tag is the index into notificationOptions that the shared listener casts
                // back to Integer.
                switchOption1.setTag(i);
                layoutOptions.addView(rootView1);
            }
        }
    }

    /**
     * Shared by every general-alerts switch. It saves the toggled state under the option key,
     * rebuilds the payload in setPref, and sends one analytics attribute per push tag, built from
     * the option's display text.
     */
    private CompoundButton.OnCheckedChangeListener switchOptionChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            int pos = (Integer) compoundButton.getTag();
            SettingsPreferences.getInstance().setIsActive(notificationOptions.get(pos).getKey(), b);
            setPref(pos);

            if(notificationOptions.get(pos).getPushNotificationTag() != null && notificationOptions.get(pos).getPushNotificationTag().size() > 0){
                for (String tag:notificationOptions.get(pos).getPushNotificationTag()){
                    BaseAnalyticsManager.userProfileAttributeKey("notification_Settings "+ notificationOptions.get(pos).getDisp());
                }

            }

        }
    };

    /**
     * Adds one tappable category row per value, with no switch. Each tap creates a new child
     * fragment, so repeated taps each push a separate instance.
     */
    private void updateMatchAlertsUI(SettingsValue settingsValue) {
        if (settingsModel != null) {
            for (Value value : settingsValue.getValueList()) {
                View rootView = View.inflate(mActivity, R.layout.layout_settings_category_option, null);
                ManuTextView txtTitle = rootView.findViewById(R.id.txt_title);
                ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
                txtTitle.setText(value.getDisp());
                if (!TextUtils.isEmpty(value.getIcon())) {
                    String whatY = "@drawable/" + value.getIcon();
                    int imageResource = getResources().getIdentifier(whatY, null, mActivity.getPackageName());
                    ivIcon.setImageResource(imageResource);
                } else {
                    ivIcon.setVisibility(View.GONE);
                }

                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SettingsMatchAlertsFragment settingsMatchAlertsFragment = new SettingsMatchAlertsFragment();
                        Bundle bundle = new Bundle();
                        // Passes the same JSON this screen received, under the same key, so the
                        // child sees identical arguments.
                        bundle.putString("preference_json", jsonResponse);
                        settingsMatchAlertsFragment.setArguments(bundle);
                        // The class's canonical name is used as the tag for the pushed fragment.
                        pushFragment(settingsMatchAlertsFragment, SettingsMatchAlertsFragment.class.getCanonicalName());
                    }
                });

                layoutSettingCategories.addView(rootView);
            }
        }
    }

    /**
     * Builds a payload with the device id and uid over every option. Unlike the child screen's
     * version, it does not skip options with empty keys.
     */
    private void setPref(int position) {
        if (notificationOptions != null && notificationOptions.size() > 0) {
            SetPreferencesData setPreferencesData = new SetPreferencesData();
            setPreferencesData.oid = DeviceUtility.getDeviceID(mActivity);
            setPreferencesData.uid = gigyaUid;

            for (int i = 0; i < notificationOptions.size(); i++) {

                String switchKey = notificationOptions.get(i).getKey();
                if (i == position) {
                    switchKey = notificationOptions.get(i).getKey();
                }
                setPreferencesData.preferences = setPreferencesData.new Preferences();
                setPreferencesData.preferences.key = switchKey;
            }
        }
    }

    @Override
    public void onResponse(Object baseModel, String serviceId) {}

    @Override
    public void onFailure(String error, String serviceId) {}

    /**
     * After 100 ms, sends a focus accessibility event from the header so a screen reader announces
     * this screen when it resumes, including after the child pops.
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

    /**
     * Restores the SettingsFragment parent's accessibility before popping through the parent's
     * activity.
     */
    private void backPressed() {
        ((SettingsFragment) getParentFragment()).enableViewForAccessibility();
        getParentFragment().setUserVisibleHint(true);
        ((SettingsFragment) getParentFragment()).mActivity.onBackPressed();
    }

    /**
     * Called by SettingsMatchAlertsFragment while it covers this screen. It hides the top bar and
     * scroll content from accessibility and stops the scroll view's children from taking focus. It
     * has no null checks, so this screen's setupDefaults must already have run.
     */
    public void blockViewForAccessibility(){
        headerLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        mTopLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        txtSettings.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        imgBack.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        scrollView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }
    /**
     * Reverses blockViewForAccessibility. If mTopLayout is unbound, nothing is changed, and each
     * other view is checked on its own. The header stays NO, as set by the block.
     */
    public void enableViewForAccessibility(){
        if (mTopLayout!=null){
            mTopLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            if (txtSettings!=null)
            txtSettings.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            if (scrollView!=null) {
            // FOCUS_AFTER_DESCENDANTS lets the option rows take focus again after the block.
            scrollView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            scrollView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
            if (headerLayout!=null)
            headerLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            if (imgBack!=null)
            imgBack.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

}
