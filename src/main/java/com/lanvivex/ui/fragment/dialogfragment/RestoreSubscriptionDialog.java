/*
 * Shows the restore-subscription prompt, filled from the config's restore popup data. Its primary
 * button starts a billing product query and then branches on the "receipt" preference. If the
 * preference is set, it opens RestoreSuccessDialog and refreshes user info for logged-in users.
 * Otherwise it logs the failure and opens RestoreFailureDialog. fetchProductsFromPlayStore is
 * public because RestoreFailureDialog also calls it on a new instance. It builds a
 * PaywallController around a BillingProvider, creates a BillingManager bound to the controller's
 * update listener, and queries subscription details for the controller's SKU list. The
 * controller's callbacks then store purchase info and update the saved last-purchased pack.
 */
package com.lanvivex.ui.fragment.dialogfragment;

import static com.lanvivex.customviews.animation.ExtensionsKt.checkNullOrEmpty;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.lanvivex.R;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.datafactory.PaywallParseFactory;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.managers.paywall.billing.BillingManager;
import com.lanvivex.managers.paywall.billing.BillingProvider;
import com.lanvivex.managers.paywall.billing.PaywallController;
import com.lanvivex.managers.paywall.skulist.row.SkuRowData;
import com.lanvivex.model.subscription.PurchasedProductDetails;
import com.lanvivex.preferences.PaywallPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.PaywallActivity;
import com.lanvivex.ui.webview.BillingLogManager;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.ManuUtils;

import java.util.List;

public class RestoreSubscriptionDialog extends DialogFragment {
    public static final String TAG = RestoreSubscriptionDialog.class.getName();
    ManuButtonView primaryBtn, secondaryBtn;
    private ProductDetails skuDetail;
    ManuTextView primaryText, secondaryText;
    ManuTextView tertiaryBtn;
    ManuTextView tertiaryText;
    RelativeLayout rel_imageView;
    String message, warning;
    private boolean receiptCheck;
    private String billingType;
    PaywallController paywallFlowController = null;
    BillingManager mBillingManager = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.screen_check_receipt, container, false);
        ColorDrawable mDrawable = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable inset = new InsetDrawable(mDrawable, 10);
        getDialog().getWindow().setBackgroundDrawable(inset);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        primaryText = v.findViewById(R.id.restorePrimaryText);
        secondaryText = v.findViewById(R.id.restoreSecondaryText);
        tertiaryText = v.findViewById(R.id.restoreTertiaryText);

        primaryBtn = v.findViewById(R.id.primaryAppStore);
        // The headline text is drawn in a semibold font loaded from the app's assets.
        secondaryText.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),"fonts/SourceSansPro-Semibold.ttf"));
        rel_imageView = v.findViewById(R.id.rel_imageView);
        // The image container and the secondary button are hidden, so this prompt shows only the
        // texts, the primary button and the tertiary button.
        rel_imageView.setVisibility(View.GONE);
        secondaryBtn = v.findViewById(R.id.restore_cancel_btn);
        secondaryBtn.setVisibility(View.GONE);
        tertiaryBtn = v.findViewById(R.id.restoreTertiaryBtn);
        if (ManuUtils.getAppConfig().getAppConfigResponse().getRestoreSubscriptionPopupData() != null) {
            primaryText.setText(checkNullOrEmpty(ManuUtils.getAppConfig().getAppConfigResponse().getRestoreSubscriptionPopupData().getmTitle()));
            secondaryText.setText(checkNullOrEmpty(ManuUtils.getAppConfig().getAppConfigResponse().getRestoreSubscriptionPopupData().getmHeadline()));
            tertiaryText.setText(checkNullOrEmpty(ManuUtils.getAppConfig().getAppConfigResponse().getRestoreSubscriptionPopupData().getmSubHeadline()));
            primaryBtn.setText(checkNullOrEmpty(ManuUtils.getAppConfig().getAppConfigResponse().getRestoreSubscriptionPopupData().getmPrimaryCtaTitle()));
            // The tertiary view takes the config's secondary CTA title and works as the close
            // button.
            tertiaryBtn.setText(checkNullOrEmpty(ManuUtils.getAppConfig().getAppConfigResponse().getRestoreSubscriptionPopupData().getmSecondaryCtaTitle()));

        }

        tertiaryBtn.setOnClickListener(v1 -> {
            AnalyticsTag.callRestoreSubscriptionAnalytics(tertiaryBtn.getText().toString().trim(),"");
            this.dismiss();
        });

        primaryBtn.setOnClickListener(v12 -> {
            // Starts the asynchronous query first, then reads the "receipt" preference as it is
            // stored right after that.
            fetchProductsFromPlayStore();
            AnalyticsTag.callRestoreSubscriptionAnalytics(primaryBtn.getText().toString().trim(),"");
            receiptCheck = Preferences.getInstance(getActivity()).getFromPrefs("receipt", false);
            if (receiptCheck) {
                RestoreSuccessDialog restoreSuccess = new RestoreSuccessDialog();
                restoreSuccess.show(this.getFragmentManager(), RestoreSuccessDialog.TAG);
                // User info is requested again only when the user is logged in and the identity
                // manager exists, with "isFromLaunch" saved as the string "true" first.
                if (CommonUtils.isUserLoggedIn(getActivity()) && ManUApplication.identityManager != null) {
                    Preferences.getInstance(getActivity()).saveToPrefs("isFromLaunch", "true");
                    ManUApplication.identityManager.requestUserInfo(getActivity(), null, false);
                }
                this.dismiss();
            } else {

                // Logs the failed restore with a locally built BillingResult carrying the same
                // -500 code, before handing over to the failure dialog.
                BillingLogManager.logFailure(CommonUtils.getUserId(ManUApplication.getInstance()),"restore_unsuccessful_ReStore",-500,"UNSUCCESSFUL_RESTORE",newBillingResult(-500,"RECEIPT_AVAILABLE_NOT_AVAILABLE"));
                RestoreFailureDialog rsFailure = new RestoreFailureDialog();
                rsFailure.show(this.getFragmentManager(), RestoreFailureDialog.TAG);
                this.dismiss();
            }
        });
        return v;
    }

    /**
     * Packs a status code and debug message into a BillingResult for BillingLogManager.logFailure.
     */
    private BillingResult newBillingResult(int status, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(status).setDebugMessage(debugMessage).build();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Runs after onStart, so on tablets the dialog narrows from full width to 60% of the device
     * width.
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
     * Sets the window to full width with height wrapping its content.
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

    /**
     * Each call replaces both paywallFlowController and mBillingManager on this instance, so a
     * later call discards the previous pair.
     */
    public void fetchProductsFromPlayStore()
    {
        // Read once before the query starts and captured by the callbacks below, which update and
        // re-save this same object.
        PurchasedProductDetails getActualPurchasedSubscription = PaywallPreferences.getInstance()
                .getLastSubscriptionPacks("last_purchased_subscription_packs");
        // The provider returns the mBillingManager field when it is called rather than a fixed
        // value, because the manager is created only after the controller exists.
        paywallFlowController = new PaywallController(new BillingProvider() {
            @Override
            public BillingManager getBillingManager() {
                return mBillingManager;
            }

            @Override
            public void onSubscriptionPurchase(List<PurchasedProductDetails> purchasedProductDetails) {
                // Skipped when PaywallActivity already records a purchase; otherwise only the
                // first purchased product is used, or null when the list is empty.
                if (!PaywallActivity.Companion.isPurchasedSubscription()) {
                    PurchasedProductDetails subscriptionProductDetails = null;
                    if (purchasedProductDetails.size() > 0) {
                        subscriptionProductDetails = purchasedProductDetails.get(0);
                    }
                    PaywallParseFactory.getInstance().setPurchaseSubscriptionInfo(subscriptionProductDetails, false);
                    PaywallParseFactory.getInstance().init("DEVICE_REGISTRATION", PaywallDataValidator.getInstance().getActualPurchaseInBundle());
                }
            }

            @Override
            public void getAvailableSubscription(List<SkuRowData> subscriptionList) {
                // Every delivery of the available list also starts a query of the existing
                // purchases.
                mBillingManager.queryPurchasesAppLaunch();
                if (getActualPurchasedSubscription != null) {
                    // Each row whose SKU matches the saved product id overwrites the price and
                    // period, so with duplicate ids the last matching row wins.
                    for (SkuRowData skuRowData : subscriptionList) {
                        if (getActualPurchasedSubscription.getProductId().equals(skuRowData.getSku())) {
                            getActualPurchasedSubscription.setSubPrice(skuRowData.getPrice());
                            getActualPurchasedSubscription.setSubTimePeriod(skuRowData.getSubscriptionPeriodTimeCode());
                        }
                    }
                    // Saved back even when no row matched, in which case the pack is stored
                    // unchanged.
                    PaywallPreferences.getInstance().saveLastSubscriptionPacks("last_purchased_subscription_packs",
                            getActualPurchasedSubscription);
                }
            }
        });
        // The manager takes the current activity from CurrentContext, not this fragment's
        // activity, and reports to the controller's update listener.
        mBillingManager = new BillingManager(CurrentContext.getInstance().getCurrentActivity(),paywallFlowController.updateListener);
        // Asks the controller for the SKUs configured for the MOBILE_APP profile type.
        List<String> skuList = paywallFlowController.getAvailableSkuList(Constant.ProfileType.MOBILE_APP.toString());
        // "subs" requests subscription products rather than one-time products.
        mBillingManager.querySkuDetailsAsync("subs",skuList,paywallFlowController.updateListener);
    }
}
