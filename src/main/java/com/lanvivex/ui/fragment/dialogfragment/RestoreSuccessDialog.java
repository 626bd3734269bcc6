/*
 * Shows a popup after a subscription restore, with headline, subheadline, image and actions all
 * taken from the app config's restore-success block. onCreateView styles the dialog window, binds
 * the views, fills them from config and wires the clicks. The primary action opens the configured
 * deep link and the tertiary one only closes; both log analytics with their button label and then
 * dismiss. onStart and then onResume size the window, and because onResume runs after onStart,
 * tablets end up with the narrower width.
 */
package com.lanvivex.ui.fragment.dialogfragment;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.ProductDetails;
import com.lanvivex.R;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.ExtensionsKt;
import com.lanvivex.managers.paywall.billing.BillingManager;
import com.lanvivex.managers.paywall.billing.PaywallController;
import com.lanvivex.model.push.NotificationModal;
import com.lanvivex.model.subscription.PurchasedProductDetails;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.glide.GlideUtilities;

public class RestoreSuccessDialog extends DialogFragment {

    public static final String TAG = RestoreSuccessDialog.class.getName();

    PaywallController paywallFlowController = null;
    BillingManager mBillingManager = null;
    ManuButtonView primaryBtn, secondaryBtn;
    ManuTextView primaryText, secondaryText, tertiaryText, tertiaryBtn;
    String message, warning;
    RelativeLayout rel_imageView;

    private ImageView restoreImage;
    private String imageUrl, billingType;
    PurchasedProductDetails detail = null;
    private ProductDetails skuDetail;

    private String getProductId ="";
    private String ctaurl = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_restore_subscription_success_popup, container, false);

        // A transparent background inset by 10 pixels on each side lets the layout's own shape
        // show through, with a small gap to the window edge.
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable inset = new InsetDrawable(back, 10);
        getDialog().getWindow().setBackgroundDrawable(inset);

        // requestFeature must run before the dialog gets its content view, which DialogFragment
        // sets only after onCreateView returns, so this call cannot move to a later callback.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
        // Taps outside the popup do not close it, which leaves the buttons as the way to close it
        // from inside the dialog.
        getDialog().setCanceledOnTouchOutside(false);

        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        primaryText = v.findViewById(R.id.primaryText);
        secondaryText = v.findViewById(R.id.secondaryText);
        tertiaryText = v.findViewById(R.id.tertiaryText);
        tertiaryText.setVisibility(View.GONE);

        primaryBtn = v.findViewById(R.id.primaryBtn);
        restoreImage = v.findViewById(R.id.restoreImage);
        rel_imageView = v.findViewById(R.id.rel_imageView);
        rel_imageView.setVisibility(View.VISIBLE);
        secondaryBtn = v.findViewById(R.id.secondaryBtn);
        secondaryBtn.setVisibility(View.GONE);

        tertiaryBtn = v.findViewById(R.id.tertiaryBtn);
        // This instance is never shown; it is used only to call fetchProductsFromPlayStore, and
        // this class does not read the result.
        RestoreSubscriptionDialog restoreSubscriptionDialog = new RestoreSubscriptionDialog();
        restoreSubscriptionDialog.fetchProductsFromPlayStore();

        // Without the restore-success block each text keeps its layout default, ctaurl stays empty
        // and imageUrl stays null when it is passed to the image loader.
        if(ManuUtils.getAppConfig().getAppConfigResponse().getRestoreSubscriptionSuccessData() != null) {
            primaryText.setText(ExtensionsKt.checkNullOrEmpty(ManuUtils.getAppConfig().getAppConfigResponse().getRestoreSubscriptionSuccessData().getmHeadline()));
            secondaryText.setText(ExtensionsKt.checkNullOrEmpty(ManuUtils.getAppConfig().getAppConfigResponse().getRestoreSubscriptionSuccessData().getmSubHeadline()));
            primaryBtn.setText(ExtensionsKt.checkNullOrEmpty(ManuUtils.getAppConfig().getAppConfigResponse().getRestoreSubscriptionSuccessData().getmCtaTitle()));
            tertiaryBtn.setText(ExtensionsKt.checkNullOrEmpty(ManuUtils.getAppConfig().getAppConfigResponse().getRestoreSubscriptionSuccessData().getmSecondaryCtaTitle()));
            ctaurl = ExtensionsKt.checkNullOrEmpty(ManuUtils.getAppConfig().getAppConfigResponse().getRestoreSubscriptionSuccessData().getmCtaURL());
            imageUrl = ManuUtils.getAppConfig().getAppConfigResponse().getRestoreSubscriptionSuccessData().getmImage_url();
        }

        GlideUtilities.getInstance().loadImageWithDynamicPlaceHolder(getActivity(), imageUrl, restoreImage, R.drawable.com_manu_200x200_ic);

        // The label is read back from the button, so it reflects the config title when one was
        // set. Both the label and ctaurl must be non-empty; for example, a title with an empty
        // ctaurl hides the button.
        if (!TextUtils.isEmpty(primaryBtn.getText().toString()) && !TextUtils.isEmpty(ctaurl)){
            primaryBtn.setVisibility(View.VISIBLE);
            primaryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Analytics are sent first, with the trimmed label and the target URL, before
                    // the deep link opens and the dialog is dismissed.
                    AnalyticsTag.callRestoreSubscriptionAnalytics(primaryBtn.getText().toString().trim(), ctaurl);
                    // The deep link helper takes a NotificationModal, so one is built that carries
                    // only the CTA URL.
                    NotificationModal notificationModal = new NotificationModal();
                    notificationModal.setCta(ctaurl);
                    DeepLinkUtils.getInstance().openDeeplinkPages(ctaurl, notificationModal, false, getActivity(), false);
                    dismiss();
                }
            });
        } else {
            primaryBtn.setVisibility(View.GONE);
        }

        tertiaryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty URL is logged because this action has no target and only closes the
                // popup.
                AnalyticsTag.callRestoreSubscriptionAnalytics(tertiaryBtn.getText().toString().trim(), "");
                dismiss();
            }
        });

        return v;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();

        // On tablets the window width is set to 60% of the device width, truncated to an int, so
        // 1600 px gives 960. This replaces the full width set in onStart, which runs first.
        if (getActivity() != null){
            if (DeviceUtility.isTabletByInches(getActivity())) {
                int width = (int) (DeviceUtility.getDeviceWidth(getActivity()) * 0.60);
                if (getDialog() != null && getDialog().getWindow() != null)
                    getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            // Phones keep this full-width window with content height; on tablets onResume narrows
            // it afterwards.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }
}
