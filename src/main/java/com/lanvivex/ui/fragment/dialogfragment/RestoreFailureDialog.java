/*
 * Shows the restore-failed popup, whose texts, image, deep-link URL and retry limit come from the
 * app config's restore-failure data. onCreateView styles the dialog window, fills the views and
 * wires the buttons. Retry runs the billing product query through a fresh
 * RestoreSubscriptionDialog, then opens RestoreSuccessDialog or another RestoreFailureDialog based
 * on the "receipt" preference. The secondary button opens its URL as a deep link, and the tertiary
 * button only closes the dialog. The static retryClickedCount is shared by all instances, so
 * failed retries add up until the configured limit hides the retry button and shows the retry text
 * instead.
 */
package com.lanvivex.ui.fragment.dialogfragment;

import static com.lanvivex.customviews.animation.ExtensionsKt.checkNullOrEmpty;

import android.app.Dialog;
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
import android.widget.RelativeLayout;

import com.android.billingclient.api.BillingResult;
import com.lanvivex.R;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.customviews.CircleImageView;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.managers.paywall.billing.BillingManager;
import com.lanvivex.managers.paywall.billing.PaywallController;
import com.lanvivex.model.push.NotificationModal;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.webview.BillingLogManager;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.glide.GlideUtilities;

public class RestoreFailureDialog extends DialogFragment{
    public static final String TAG = RestoreFailureDialog.class.getName();
    private ManuButtonView primaryBtn,secondaryBtn;
    private ManuTextView primaryText, secondaryText;
    private ManuTextView tertiaryBtn;
    private ManuTextView tertiaryText;
    private RelativeLayout rel_imageView;
    String message;
    private boolean receiptCheck;
    PaywallController paywallFlowController = null;
    BillingManager mBillingManager = null;
    /**
     * ctaurl starts as an empty string, so without config data the secondary button stays hidden.
     */
    private String ctaurl = "",imageUrl;
    /**
     * Defaults to 0 when there is no config data, so any non-negative retryClickedCount then hides
     * the retry button.
     */
    private int retrycountApi = 0;
    private CircleImageView restoreImage;
    /**
     * Static so the count survives the dismiss-and-recreate cycle of each failed retry, since
     * every retry builds a new instance of this dialog.
     */
    public static int retryClickedCount=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(2131558678, container, false);
        ColorDrawable mDrawable = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable inset = new InsetDrawable(mDrawable, 10);
        // A transparent background inset by 10 pixels lets the layout draw its own shape with a
        // small margin around it.
        getDialog().getWindow().setBackgroundDrawable(inset);
        // requestFeature must be called before the dialog's content is set, which is why it runs
        // here during view creation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
        // Touching outside does not close the dialog, so the user has to use one of the buttons.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        primaryText = v.findViewById(R.id.restorePrimaryText);
        secondaryText = v.findViewById(R.id.restoreSecondaryText);
        tertiaryText = v.findViewById(R.id.restoreTertiaryText);
        restoreImage = v.findViewById(R.id.restoreImage);
        rel_imageView = v.findViewById(R.id.rel_imageView);
        rel_imageView.setVisibility(View.VISIBLE);
        primaryBtn = v.findViewById(R.id.primaryAppStore);
        secondaryBtn = v.findViewById(R.id.restore_cancel_btn);
        tertiaryBtn = v.findViewById(R.id.restoreTertiaryBtn);
        // Stays hidden unless the retry limit has been reached.
        tertiaryText.setVisibility(View.GONE);
        if(ManuUtils.getAppConfig().getAppConfigResponse().getRestoreSubscriptionFailureData() != null)
        {
            primaryText.setText(checkNullOrEmpty(ManuUtils.getAppConfig().getAppConfigResponse().getRestoreSubscriptionFailureData().getmHeadline()));
            secondaryText.setText(checkNullOrEmpty(ManuUtils.getAppConfig().getAppConfigResponse().getRestoreSubscriptionFailureData().getmSubHeadline()));
            // This subheadline is only a placeholder, because tertiaryText is shown only after the
            // retry text below replaces it.
            tertiaryText.setText(checkNullOrEmpty(ManuUtils.getAppConfig().getAppConfigResponse().getRestoreSubscriptionFailureData().getmSubHeadline()));
            primaryBtn.setText(checkNullOrEmpty(ManuUtils.getAppConfig().getAppConfigResponse().getRestoreSubscriptionFailureData().getmPrimaryCtaTitle()));
            secondaryBtn.setText(checkNullOrEmpty(ManuUtils.getAppConfig().getAppConfigResponse().getRestoreSubscriptionFailureData().getmSecondaryCtaTitle()));
            tertiaryBtn.setText(checkNullOrEmpty(ManuUtils.getAppConfig().getAppConfigResponse().getRestoreSubscriptionFailureData().getmTertiaryCtaTitle()));
            ctaurl = ManuUtils.getAppConfig().getAppConfigResponse().getRestoreSubscriptionFailureData().getmSecondaryCtaUrl();
            imageUrl = ManuUtils.getAppConfig().getAppConfigResponse().getRestoreSubscriptionFailureData().getmImage_url();
            retrycountApi = ManuUtils.getAppConfig().getAppConfigResponse().getRestoreSubscriptionFailureData().getmRetryCount();
        }

        // imageUrl is still null here when the config has no failure data.
        GlideUtilities.getInstance().loadImageWithDynamicPlaceHolder(getActivity(),imageUrl,
                restoreImage,R.drawable.category_placeholder);

        // With a limit of 2, the first dialog (count 0) and the next one (count 1) show retry, but
        // after a second failed retry the count is 2 and the button is hidden.
        if(retryClickedCount >= retrycountApi){
            primaryBtn.setVisibility(View.GONE);
            if(ManuUtils.getAppConfig().getAppConfigResponse().getRestoreSubscriptionFailureData() != null)
            {
                tertiaryText.setText(checkNullOrEmpty(ManuUtils.getAppConfig().getAppConfigResponse().getRestoreSubscriptionFailureData().getmRetryText()));
                tertiaryText.setVisibility(View.VISIBLE);
            }
        }

        // Each click starts a new product query and then branches on the "receipt" preference as
        // stored at that moment.
        primaryBtn.setOnClickListener(v12 -> {
            AnalyticsTag.callRestoreSubscriptionAnalytics(primaryBtn.getText().toString().trim(),"");
            RestoreSubscriptionDialog restoreSubscription = new RestoreSubscriptionDialog();
            restoreSubscription.fetchProductsFromPlayStore();
            receiptCheck = Preferences.getInstance(getActivity()).getFromPrefs("receipt", false);
            if (receiptCheck) {
                RestoreSuccessDialog restoreSuccess = new RestoreSuccessDialog();
                restoreSuccess.show(this.getFragmentManager(), RestoreSuccessDialog.TAG);
                this.dismiss();
            } else {

                // Records the failed retry with a BillingResult built locally, using the same -500
                // code as the log entry.
                BillingLogManager.logFailure(CommonUtils.getUserId(ManUApplication.getInstance()),"retry_clicked_restore_unsuccessful_ReStore",-500,"UNSUCCESSFUL_RESTORE",newBillingResult(-500,"RECEIPT_AVAILABLE_NOT_AVAILABLE"));
                RestoreFailureDialog restoreSubscriptionError = new RestoreFailureDialog();
                restoreSubscriptionError.show(this.getFragmentManager(), RestoreFailureDialog.TAG);
                // show() only schedules the fragment transaction, so the new dialog's onCreateView
                // runs after this increment and sees the new count.
                ++retryClickedCount;
                this.dismiss();
            }
            LoggerUtils.d("RestoreSubscription","retry clicked :::"+retryClickedCount);
            this.dismiss();
        });
        tertiaryBtn.setOnClickListener(v1 -> {
            AnalyticsTag.callRestoreSubscriptionAnalytics(tertiaryBtn.getText().toString().trim(),"");
            this.dismiss();
        });

        // The secondary button appears only when both its title text and its URL are non-empty;
        // TextUtils.isEmpty also treats a null URL as empty.
        if(TextUtils.isEmpty(secondaryBtn.getText().toString()) || TextUtils.isEmpty(ctaurl)){
            secondaryBtn.setVisibility(View.GONE);
        }
        else{
            secondaryBtn.setVisibility(View.VISIBLE);
            secondaryBtn.setOnClickListener(v13 -> {
                AnalyticsTag.callRestoreSubscriptionAnalytics(secondaryBtn.getText().toString().trim(),ctaurl);
                // The URL is carried as the notification model's CTA so DeepLinkUtils can route it
                // like a notification link.
                NotificationModal notificationModal = new NotificationModal();
                notificationModal.setCta(ctaurl);
                DeepLinkUtils.getInstance().openDeeplinkPages(ctaurl, notificationModal, false, getActivity(), false);
                this.dismiss();
            });
        }
        return v;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    /**
     * Wraps a status code and debug message in a BillingResult so BillingLogManager.logFailure
     * gets the same type it takes for real billing errors.
     */
    private BillingResult newBillingResult(int status, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(status).setDebugMessage(debugMessage).build();
    }

    /**
     * Runs after onStart, so on tablets it replaces the full-width layout with 60% of the device
     * width, for example 1600 pixels becomes 960.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Compute screen size
        if(getActivity()!=null && DeviceUtility.isTabletByInches(getActivity())) {
            int dialogWidth = (int) (DeviceUtility.getDeviceWidth(getActivity()) * 0.6);
            if( getDialog()!=null && getDialog().getWindow()!=null) {
                getDialog().getWindow().setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /**
     * Makes the window span the full screen width with height wrapping its content.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

}
