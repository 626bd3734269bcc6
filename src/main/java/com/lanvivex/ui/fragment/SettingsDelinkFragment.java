/*
 * Lists the devices linked to the user's mobile app subscription and lets each one be removed.
 * setupDefaults builds a quoted, comma-separated list of device ids from stored purchase data and,
 * when it is non-empty, requests device info. onResponse parses the reply, drops entries with an
 * empty uId and inflates one row per device, tagging each delete button with its device id. A
 * delete click sends a delink request with the purchased order id and that tag, and a successful
 * reply shows a toast and removes the fragment. The loader is hidden in both onResponse and
 * onFailure.
 */
package com.lanvivex.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.google.gson.Gson;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.model.settings.SettingsModel;
import com.lanvivex.model.subscription.AvailablePurchasedSubscription;
import com.lanvivex.model.subscription.DeviceInfo;
import com.lanvivex.model.subscription.DeviceListResult;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.preferences.PaywallPreferences;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.ActivitySettingsNotificationsBinding;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class SettingsDelinkFragment extends BaseFragment<ActivitySettingsNotificationsBinding> implements NetworkResponseListener {

    RelativeLayout headerLayout;
    ImageView imgBack;
    ScrollView scrollView;
    LinearLayout layoutSettingCategories, layoutOptions;
    RelativeLayout mTopLayout;

    private List<DeviceListResult> dlinkOptions;

    SettingsModel settingsModel;
    public static final String TAG = SettingsDelinkFragment.class.getSimpleName();
    ManuTextView txtSettings;
    String transactionid;

    /**
     * One listener is shared by all rows; it reads the device id from the clicked button's tag.
     */
    private View.OnClickListener deleteOptionListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            transactionid = PaywallDataValidator.getInstance().getPurchasedOrderId();
            // With no purchased order id, neither the loader nor the request is started.
            if (transactionid.isEmpty()) {
                return;
            }

            ((SingleFragmentActivity) mActivity).showOrHideLoaderGifView(true);
            ManuApiRequesetHandler.delinkSubscription("delete_single_device",
                    SettingsDelinkFragment.this,
                    PaywallDataValidator.getInstance().getDelinkDataInObj(transactionid, (String) view.getTag(), false, false).toJSON());

        }
    };

    public SettingsDelinkFragment() {
        // Required empty public constructor
    }

    @Override
    public void onResponse(Object result, String type) {
        ((SingleFragmentActivity) mActivity).showOrHideLoaderGifView(false);
        if (type.equals("GET_DEVICE_INFO_CALL")) {
            // The result may arrive as a JSON string, which Gson parses, or as a DeviceInfo
            // object.
            DeviceInfo deviceInfo = (result instanceof String) ? new Gson().fromJson(((String) result), DeviceInfo.class) : (DeviceInfo) result;
            populateDeviceList(deviceInfo);
        } else if (type.equals("delete_single_device")) {

            CommonUtils.showToast(mActivity, "Successfully Deleted.");

            backPressed();
        }
    }

    @Override
    public void onFailure(String result, String type) {
        ((SingleFragmentActivity) mActivity).showOrHideLoaderGifView(false);
        // Every failure type gets the same toast.
        CommonUtils.showToast(mActivity, "Something went wrong. Please try again.");
    }

    @Override
    public ActivitySettingsNotificationsBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivitySettingsNotificationsBinding.inflate(inflater, container, false);
    }

    @Override
    public void init() {

        SharedPreferences prefs = getActivity().getSharedPreferences("MANUNITED_SETTINGS", Context.MODE_PRIVATE);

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
        LoggerUtils.d("NewDialogSetting", TAG);
        ((SingleFragmentActivity) mActivity).showOrHideLoaderGifView(false);
        // When nested in SettingsFragment, the parent blocks its views for accessibility;
        // backPressed later hands visibility back to the parent.
        if (getParentFragment() instanceof SettingsFragment) {
            ((SettingsFragment) getParentFragment()).blockViewForAccessibility();
        }
        txtSettings.setText(R.string.notification_preferences);
        String session = "";
        SharedPreferences sharedPref = getActivity().getSharedPreferences("gigyaUid",
                Context.MODE_PRIVATE);
        if (sharedPref != null) {
            session = sharedPref.getString("gigya_uid", "");
        }
        String json = "";
        if (getArguments() != null)
            json = getArguments().getString("preference_json");


        // The header takes focus so its key listener receives the back key.
        headerLayout.setFocusableInTouchMode(true);
        headerLayout.requestFocus();

        headerLayout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the back key's ACTION_DOWN removes the fragment, so its matching up event
                // does not trigger a second removal; other keys return false and pass on.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                        backPressed();
                        return true;
                    }
                }
                return false;
            }
        });


        // The request is sent after views are bound, because the response fills layoutOptions.
        getDeviceNameList(Constant.ProfileType.MOBILE_APP.toString());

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
    public void onRestore(Bundle savedInstanceState) {

    }

    private void populateDeviceList(DeviceInfo deviceInfo) {

        // The list is kept in dlinkOptions and filtered in place before rows are built.
        dlinkOptions = deviceInfo.getResults();

        filterDevices(dlinkOptions);

        updateNotificationUI();

    }

    private void filterDevices(List<DeviceListResult> options) {
        // With uIds "", "", "a": index 0 is removed twice, leaving only "a".
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).getuId().isEmpty()) {
                options.remove(i);
                // stay on this index, the next entry has moved into it
                i--;
            }
        }
    }

    private void updateNotificationUI() {

        // Rows are appended to layoutOptions without clearing it, so each device-info response
        // adds rows.
        for (DeviceListResult result : dlinkOptions) {

            View optionView = View.inflate(mActivity, R.layout.delink_option_item, null);

            ManuTextView tvDeviceModel = (ManuTextView) optionView.findViewById(R.id.tv_device_model);
            ManuTextView tvLastLoginTime = (ManuTextView) optionView.findViewById(R.id.tv_last_login_time);

            ImageView imgDevice = (ImageView) optionView.findViewById(R.id.img_device);
            ManuTextView btnDelete = (ManuTextView) optionView.findViewById(R.id.btn_delete);

            optionView.findViewById(R.id.delink_left_layout);

            // The device image is hidden on every row.
            imgDevice.setVisibility(View.GONE);

            // The row label is the OS and model joined by a space.
            tvDeviceModel.setText(result.getData().getOs() + " " + result.getData().getModel());


            tvLastLoginTime.setText(result.getLastUpdatedTime());

            btnDelete.setOnClickListener(this.deleteOptionListener);

            // deleteOptionListener reads this tag back as the device id.
            btnDelete.setTag(result.getData().getDeviceId());

            layoutOptions.addView(optionView);

        }
    }

    private void getDeviceNameList(String pacKid) {
        // Ids are built only for the mobile app profile type, and only when the stored purchase
        // has mobile app data.
        AvailablePurchasedSubscription purchasedSeasonsTypes = PaywallPreferences.getInstance().getPurchasedSubscription("available_mobile_subscription_packs");

        String packids = "";

        if (pacKid.equalsIgnoreCase(Constant.ProfileType.MOBILE_APP.toString())) {
            if (purchasedSeasonsTypes.getMobileeApp() != null) {
                for (String id : purchasedSeasonsTypes.getMobileeApp().getDeviceList()) {
                    // Ids x and y give "'x','y',", and the trailing comma is then cut to
                    // "'x','y'".
                    packids += "'" + id + "',";
                }
                if (!packids.isEmpty()) {
                    packids = packids.substring(0, packids.lastIndexOf(","));
                }
            }
        }

        // With no ids, no request is sent and no rows appear.
        if (!packids.isEmpty()) {

            try {
                ((SingleFragmentActivity) mActivity).showOrHideLoaderGifView(true);

                // The id list is URL-encoded with the device's default encoding before being sent.
                ManuApiRequesetHandler.getDeviceInfoCall("GET_DEVICE_INFO_CALL", this, URLEncoder.encode(packids, DeviceUtility.getDefaultEncoding()));

            } catch (UnsupportedEncodingException unsupportedencoding) {
                LoggerUtils.e(TAG, unsupportedencoding.getMessage());
            }
        }

    }

    private void backPressed() {
        // Removes itself through the fragment manager that holds it, then hands visibility back to
        // the parent when there is one.
        getFragmentManager().beginTransaction().remove(SettingsDelinkFragment.this).commit();
        if (getParentFragment() != null) {
            getParentFragment().setUserVisibleHint(true);
        }

    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
