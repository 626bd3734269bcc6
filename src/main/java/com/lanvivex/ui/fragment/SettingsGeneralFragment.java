/*
 * Shows the general settings screen inside a parent SettingsFragment, with notification switches
 * in one list and tappable category rows in another, both built from the shared settings
 * dictionary. setupDefaults binds the views and loads the GENERAL option list. If a network is
 * available and a non-empty preference JSON came in the arguments, jsonToMap first applies that
 * JSON's boolean values to the options and then builds the rows; otherwise rows are built straight
 * from the dictionary, and a no-connection dialog is shown when offline. Toggling a switch stores
 * the state in SettingsPreferences under the option's lowercased, trimmed key and reports it to
 * analytics. The back arrow or back key re-enables the parent's accessibility and removes this
 * fragment.
 */
package com.lanvivex.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;

import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.interfaces.GetUserInfoObject;
import com.lanvivex.managers.analytics.BaseAnalyticsManager;
import com.lanvivex.managers.helper.MyUnitedSettingsHelper;
import com.lanvivex.model.settings.SettingsDictionary;
import com.lanvivex.model.settings.SettingsValue;
import com.lanvivex.model.settings.Value;
import com.lanvivex.preferences.SettingsPreferences;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.ActivitySettingsGeneralBinding;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SettingsGeneralFragment class use inside the SettingsFragment which is use to show the General Setting view
 */
public class SettingsGeneralFragment extends BaseFragment<ActivitySettingsGeneralBinding> implements GetUserInfoObject {

    /**
     * These view fields are bound in initializeViews and stay null until setupDefaults runs; the
     * null checks in enableViewForAccessibility cover calls made before then.
     */
    RelativeLayout headerLayout, mTopLayout;
    ImageView imgBack;
    LinearLayout layoutSettingCategories, layoutOptions;
    ManuTextView txtSettings;
    /**
     * Set by loadSettingsData; its general list supplies both the notification options and the
     * entries loadSettingsUi turns into rows.
     */
    SettingsDictionary settingsModel;
    /**
     * jsonResponse holds the "preference_json" argument; respMessage is set to "Success" or
     * "Failure" depending on which load path setupDefaults takes.
     */
    private String jsonResponse, respMessage;
    ScrollView scrollView;
    /**
     * Value list of the GENERAL entry; jsonToMap changes its items in place, and the switch
     * listeners find their item by row position, so the list must keep its order once rows are
     * built.
     */
    private ArrayList<Value> notificationOptions;

    @Override
    public ActivitySettingsGeneralBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false keeps the inflated layout from being attached to the container here.
        return ActivitySettingsGeneralBinding.inflate(inflater, container, false);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_settings_general;
    }

    @Override
    public void onRestore(Bundle savedInstanceStates) {

    }

    @Override
    public void init() {
        AnalyticsTag.setAnalyticTag("MY UNITED: GENERAL PREFERENCES");
    }

    /**
     * loadWithoutNetwork method  is use for load the Settings Data without network
     */
    private void loadWithoutNetwork() {
        // Reloads the options from the dictionary so the rows show its values with no JSON
        // applied.
        loadSettingsData();
        respMessage = "Failure";
        loadSettingsUi();
    }

    /**
     * initializeViews method is use to initialize the views of this fragment
     */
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

        // The fields must be bound first, because every step below uses them.
        initializeViews();
        LoggerUtils.d("NewDialogSetting", ("called SettingGeneralFragment"));
        ((SettingsFragment) getParentFragment()).blockViewForAccessibility();
        txtSettings.setText(R.string.str_innercard_message_general);

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("gigyaUid", Context.MODE_PRIVATE);

        if (sharedPreferences != null) {
            sharedPreferences.getString("gigya_uid", "");
        }

        // With no arguments, jsonResponse stays null and setup takes the dictionary-only path
        // below.
        if (getArguments() != null) {
            jsonResponse = getArguments().getString("preference_json");
        }
        // Fills notificationOptions before jsonToMap, so the JSON has items to update.
        loadSettingsData();
        try {
            if (NetworkUtility.isNetworkAvailable(getContext())) {
                // The JSON is used only when it is non-empty and a network is available; for
                // example, network on with "" calls loadWithoutNetwork without a dialog, while
                // network off shows the dialog whatever the JSON holds.
                if (jsonResponse != null && !jsonResponse.equals("")) {
                    respMessage = "Success";
                    jsonToMap(jsonResponse);
                } else {
                    loadWithoutNetwork();
                }
            } else {
                loadWithoutNetwork();
                BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.tooltip_no_connection_message), BottomDialog.NO_CONNECTION);
            }
        } catch (JSONException e) {
            // Malformed JSON throws from the JSONObject constructor in jsonToMap before
            // loadSettingsUi runs, so in that case no rows are built.
            e.printStackTrace();
        }

        // Giving the header focus lets its key listener receive the back key.
        headerLayout.setFocusableInTouchMode(true);
        headerLayout.requestFocus();
        headerLayout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the BACK key's ACTION_DOWN is consumed; its ACTION_UP and all other keys
                // return false and go on to default handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        backPressed();
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void setupEvents() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Posting delays the accessibility event to a later pass of the main thread's queue, after
        // onResume returns.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                headerLayout.sendAccessibilityEvent(8);
            }
        });
    }

    /**
     * loadSettingsData method is use for load the settings data
     */
    private void loadSettingsData() {
        // Entries whose key is not GENERAL are skipped here; if several GENERAL entries exist, the
        // last one's list is kept.
        settingsModel = MyUnitedSettingsHelper.getSettingsDictionary();
        for (SettingsValue model : settingsModel.getGeneral()) {
            switch (Constant.SettingsKey.fromStringValue(model.getKey())) {
                case GENERAL:
                    notificationOptions = model.getValueList();
                    break;
            }
        }
    }

    /**
     * loadSettingsUi method is use for the load the UI of the Settings
     */
    private void loadSettingsUi() {
        // GENERAL entries add switch rows to layoutOptions and CATALOGUE entries add rows to
        // layoutSettingCategories; each GENERAL entry appends the whole notificationOptions list
        // again.
        for (SettingsValue model : settingsModel.getGeneral()) {
            switch (Constant.SettingsKey.fromStringValue(model.getKey())) {
                case GENERAL:
                    updateGeneralUI();
                    break;
                case CATALOGUE:
                    updateCatalogueUI(model);
                    break;
            }
        }
    }

    /**
     * updateGeneralUI method is use for iterate the loop for General(Notification Setting)s
     */
    private void updateGeneralUI() {

        // A null or empty option list builds no switch rows.
        if (notificationOptions != null && notificationOptions.size() > 0) {
            for (int i = 0; i < notificationOptions.size(); i++) {
                View v = View.inflate(mActivity, R.layout.item_setting_general, null);

                ManuTextView header_view = v.findViewById(R.id.txt_header_view);
                ImageView image_view = v.findViewById(R.id.image_view);
                SwitchCompat btn_switch = v.findViewById(R.id.switch_btn);
                View bottom_view = v.findViewById(R.id.view_bottom);
                image_view.setVisibility(View.GONE);
                // The key is normalised, e.g. " Match_Alerts " becomes "match_alerts", the same
                // way the listener does it, so reads and writes use the same preference key. The
                // checked state is set before the listener is attached, so this first set neither
                // writes the preference nor sends analytics.
                btn_switch.setChecked(SettingsPreferences.getInstance().isActive(notificationOptions.get(i).getKey().toLowerCase().trim(), notificationOptions.get(i).isValue()));
                header_view.setText(notificationOptions.get(i).getDisp());
                btn_switch.setContentDescription(notificationOptions.get(i).getDisp());
                btn_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        // The index comes from the row's tag rather than the loop variable; the
                        // tag is set below, before any user can toggle the switch.
                        int index = (int) v.getTag();
                        SettingsPreferences.getInstance().setIsActive(notificationOptions.get(index).getKey().toLowerCase().trim(), isChecked);
                        // The analytics attribute joins a fixed prefix with the display text, e.g.
                        // "Goals" gives "notification_Settings Goals".
                        BaseAnalyticsManager.userProfileAttributeKey("notification_Settings " + notificationOptions.get(index).getDisp());
                    }
                });

                v.setTag(i);

                layoutOptions.addView(v);
            }
        }
    }

    /**
     * updateCatalogueUI method is use for update the Catalogue UI
     *
     * @param model the catalogue settings entry whose values become category rows
     */
    private void updateCatalogueUI(SettingsValue model) {
        if (settingsModel != null) {

            for (Value valueModel : model.getValueList()) {
                View v = View.inflate(mActivity, R.layout.item_setting_category, null);
                ManuTextView header_view = (ManuTextView) v.findViewById(R.id.txt_header_view);
                ImageView image_view = v.findViewById(R.id.image_view);
                header_view.setText(valueModel.getDisp());
                image_view.setVisibility(View.GONE);

                // Only HELP, RATEAPP and ABOUT rows are added to the layout; a value with any
                // other key is inflated but never shown.
                switch (Constant.SettingsKey.fromStringValue(valueModel.getKey())) {
                    case HELP:
                        v.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                SettingsHelpFragment fragmentHelp = new SettingsHelpFragment();
                                // Opens the help screen, tagged with its canonical class name.
                                pushFragment(fragmentHelp, SettingsHelpFragment.class.getCanonicalName());

                            }
                        });
                        layoutSettingCategories.addView(v);
                        break;
                    case RATEAPP:
                        v.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                CommonUtils.openAppURL(mActivity);
                            }
                        });
                        layoutSettingCategories.addView(v);
                        break;
                    case ABOUT:
                        v.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ManUApplication.identityManager.displayAboutScreen(mActivity, getString(R.string.title_about));
                            }
                        });
                        layoutSettingCategories.addView(v);
                        break;
                }
            }
        }
    }

    /**
     * jsonToMap method applies the boolean values of the json to the matching notification options
     *
     * @param t json tag values
     * @throws JSONException if json response not convert in the model
     */
    private void jsonToMap(String t) throws JSONException {
        // The constructor throws JSONException on malformed text, which passes up to the catch in
        // setupDefaults.
        JSONObject jObject = new JSONObject(t);
        Iterator<?> keys = jObject.keys();

        while (keys.hasNext()) {
            String key = (String) keys.next();
            // A value that is not a boolean is skipped, so the other keys are still applied and
            // the loadSettingsUi call below still builds the rows.
            boolean value;
            try {
                value = jObject.getBoolean(key);
            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }
            // Each key is compared with every option, ignoring case; for example, {"NEWS": true}
            // sets the option with key "news" to true. A key that matches no option changes
            // nothing, and every option that matches is set.
            if (notificationOptions != null && notificationOptions.size() > 0) {
                for (int i = 0; i < notificationOptions.size(); i++) {
                    if (key.equalsIgnoreCase((notificationOptions.get(i).getKey()))) {
                        notificationOptions.get(i).setValue(value);
                    }

                }
            }
        }
        // Rows are built only after every key has been applied, so the switches start from the
        // updated values.
        loadSettingsUi();
    }

    @Override
    public void onUserInfo(String userInfo) {

    }

    /**
     * backPressed method is use for remove this fragment from the container
     */
    private void backPressed() {

        ((SettingsFragment) getParentFragment()).enableViewForAccessibility();
        // The parent's views are made accessible again before the removal; commit schedules the
        // transaction rather than running it at once.
        this.getActivity().getSupportFragmentManager()
                .beginTransaction()
                .remove(this)
                .commit();
    }

    /**
     * blockViewForAccessibility method is use for the restrict to accessible the over there UI elements
     */

    public void blockViewForAccessibility() {

        // Hides the header, top bar and scroll content from accessibility services and stops focus
        // from reaching the scroll view's children, leaving another screen to take focus over this
        // one.
        headerLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        mTopLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        txtSettings.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        imgBack.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        scrollView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

    }


    /**
     * enableViewForAccessibility method is use for enable the accessible UI elements
     */
    public void enableViewForAccessibility() {

        // Each view is checked for null, so this can be called before setupDefaults has bound the
        // fields.
        if (mTopLayout != null) {
            mTopLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        if (txtSettings != null) {
            txtSettings.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

        if (scrollView != null) {
            scrollView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        if (headerLayout != null) {
            // The header stays not important for accessibility in both states, and the scroll
            // view's descendant focusability is left as blockViewForAccessibility set it.
            headerLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        if (imgBack != null) {
            imgBack.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }
}
