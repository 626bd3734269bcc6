/*
 * Shows a centered dialog around cancelling a subscription that asks for feedback. The headline,
 * subheadline, both button labels and the feedback link come from the app config. The cancel
 * button opens Play Store subscription management for the last purchased product id. It logs
 * analytics with the destination URL of the manage-subscription entry whose channel matches the
 * stored purchase channel. The feedback button appears only when both its label and link are
 * non-empty, and it opens that link as a deep link and logs it. onStart sets the window to full
 * width, and onResume then narrows it to 60% on tablets.
 */
package com.lanvivex.ui.fragment.dialogfragment;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.android.billingclient.api.ProductDetails;
import com.lanvivex.application.Init;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.ExtensionsKt;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.helper.MyUnitedSettingsHelper;
import com.lanvivex.managers.paywall.billing.BillingManager;
import com.lanvivex.managers.paywall.billing.PaywallController;
import com.lanvivex.model.config.ManageSubscriptionModel;
import com.lanvivex.model.push.NotificationModal;
import com.lanvivex.model.subscription.PurchasedProductDetails;
import com.lanvivex.preferences.PaywallPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.ManuUtils;
import com.mu.muclubapp.R;

import java.util.ArrayList;
import java.util.HashMap;

public class FeedBackDialog extends DialogFragment {
    public static final String TAG = FeedBackDialog.class.getName();
    ManuTextView msgTxt, subheadlineTxt;
    String message, warning;
    ImageView discountImage;
    PaywallController paywallFlowController = null;
    BillingManager mBillingManager = null;
    ManuButtonView cancelBtn, okBtn;
    PurchasedProductDetails detail = null;
    /**
     * Stays "" when no purchase with a product id is stored, and that empty id is what the Play
     * Store call then receives.
     */
    private String getProductId = "";
    private String getPlatformChannel;
    private ProductDetails skuDetail;
    private String billingType;
    private String feedbackCtaurl = "";
    ManageSubscriptionModel selectedSubscriptionModel = null;
    ArrayList<ManageSubscriptionModel> manageSubscriptionLIst = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.feedback_dialog_fragment, container, false);
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        // A transparent background inset by 40 pixels on each side leaves a clear margin between
        // the full-width window edge and the visible content.
        InsetDrawable inset = new InsetDrawable(back, 40);
        getDialog().getWindow().setBackgroundDrawable(inset);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
        getDialog().setCanceledOnTouchOutside(false);
        // The DialogAnimation style supplies the window's enter and exit animations.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        message = CommonUtils.getColoredSpanned(getString(R.string.subscription_feedback_dialog_msg), ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        msgTxt = view.findViewById(R.id.msgTxt);
        subheadlineTxt = view.findViewById(R.id.subheadlineTxt);
        cancelBtn = (ManuButtonView) view.findViewById(R.id.cancelBtn);
        okBtn = (ManuButtonView) view.findViewById(R.id.okBtn);
        // Each config text passes through checkNullOrEmpty before it is set on a view or stored.
        msgTxt.setText(ExtensionsKt.checkNullOrEmpty(ManuUtils.getAppConfig().getAppConfigResponse().getSubscriptionCancelFeedbackData().getmHeadline()));
        subheadlineTxt.setText(ExtensionsKt.checkNullOrEmpty(ManuUtils.getAppConfig().getAppConfigResponse().getSubscriptionCancelFeedbackData().getmSubHeadline()));
        cancelBtn.setText(ExtensionsKt.checkNullOrEmpty(ManuUtils.getAppConfig().getAppConfigResponse().getSubscriptionCancelFeedbackData().getmCancelBtnTitle()));
        okBtn.setText(ExtensionsKt.checkNullOrEmpty(ManuUtils.getAppConfig().getAppConfigResponse().getSubscriptionCancelFeedbackData().getmFeedbackBtnTitle()));
        feedbackCtaurl = ExtensionsKt.checkNullOrEmpty(ManuUtils.getAppConfig().getAppConfigResponse().getSubscriptionCancelFeedbackData().getmFeedbackBtnCta());
        detail = PaywallPreferences.getInstance().getLastSubscriptionPacks("last_purchased_subscription_packs");
        // The product id is taken only when the stored pack exists and its id is non-empty.
        if (detail != null && detail.getProductId() != null && !detail.getProductId().isEmpty()) {
            getProductId = detail.getProductId();
        }
        getPlatformChannel = Preferences.getInstance(getActivity()).getFromPrefs("PurchaseChannel", "");
        manageSubscriptionLIst = MyUnitedSettingsHelper.getManageSubscriptionModelList();
        if (manageSubscriptionLIst != null && !manageSubscriptionLIst.isEmpty()) {
            for (int i = 0; i < manageSubscriptionLIst.size(); i++) {
                // Lowercasing both sides makes the channel match case-insensitive; for example a
                // stored "Google" matches a channel named "google". The first match wins, and with
                // no match selectedSubscriptionModel stays null.
                if (getPlatformChannel.toLowerCase().equals(manageSubscriptionLIst.get(i).getChannelName().toLowerCase())) {
                    selectedSubscriptionModel = manageSubscriptionLIst.get(i);
                    break;
                }
            }
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens subscription management, logs the click, then dismisses. When no channel
                // matched, the logged destination is "".
                ExtensionsKt.openPlayStoreManageSubscription(getActivity(), getProductId);
                callAnalytics(cancelBtn.getText().toString(),
                        selectedSubscriptionModel != null ? selectedSubscriptionModel.getDestinationURL() : "");
                dismiss();
            }
        });
        // okBtn's label was set from config just above, so an empty label or an empty feedback
        // link hides the button, and it gets no click listener.
        if (TextUtils.isEmpty(okBtn.getText().toString()) || TextUtils.isEmpty(feedbackCtaurl)) {
            okBtn.setVisibility(View.GONE);
        } else {
            okBtn.setVisibility(View.VISIBLE);
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The link is wrapped in a NotificationModal as its cta because
                    // openDeeplinkPages takes both the URL and a modal.
                    NotificationModal notificationModal = new NotificationModal();
                    notificationModal.setCta(feedbackCtaurl);
                    DeepLinkUtils.getInstance().openDeeplinkPages(feedbackCtaurl,
                            notificationModal, false, getActivity(), false);
                    callAnalytics(okBtn.getText().toString(), feedbackCtaurl);
                    dismiss();
                }
            });
        }

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onStart, so on tablets this width replaces MATCH_PARENT. For
        // example, a 1600 px wide device gets a 960 px dialog.
        if (getActivity() != null && DeviceUtility.isTabletByInches(getActivity())) {
            int width = (int) (DeviceUtility.getDeviceWidth(getActivity()) * 0.60);
            if ((getDialog() != null) && (getDialog().getWindow() != null)) {
                getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

//safety check
        if (getDialog() != null) {
            // Full width and content height; the inset background still keeps the visible card
            // away from the screen edges.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

    /**
     * Sends one manage-subscription event: card_name is the clicked button's label and order
     * becomes destination_url. Callers pass "" rather than null, because isEmpty below needs a
     * non-null value.
     */
    private void callAnalytics(String pageValue, String order) {
        AnalyticsEvent.EventType eventType = AnalyticsEvent.EventType.EVENT_MANAGE_MY_SUBSCRIPTION;
        HashMap<String, String> params1 = new HashMap<>();
        params1.put("card_name", pageValue);
        params1.put("container_type", "myunited");
        // The current date string is parsed in the yyyy-MM-dd'T'HH:mm:ss pattern and rewritten
        // with a trailing 'Z'.
        String dateTime = DateTimeUtility.getCurrentDateInDateFormat(DateTimeUtility.convertStringToDate(
                DateTimeUtility.getCurrentDate(), "yyyy-MM-dd'T'HH:mm:ss"),
                "yyyy-MM-dd'T'HH:mm:ss'Z'");
        params1.put("created_datetime", dateTime);
        params1.put("page_name", "SettingsActivity");
        if (!order.isEmpty()) {
            params1.put("destination_url", order);
        }
        params1.put("subscription_page_url", "https://www.club.example/en/account");
        params1.put("subscription_status", CommonUtils.checkIfUserIsSubscriber());
        // Without an analytics manager the built parameters are discarded and nothing is tracked.
        if (Init.analyticsAdobeManager != null) {
            params1.remove("PageName");
            // The page name is also sent under the "&&pageName" key, alongside page_name.
            params1.put("&&pageName", "SettingsActivity");
            Init.analyticsAdobeManager.trackEvent(null, eventType.toString(), params1);
        }
    }

}
