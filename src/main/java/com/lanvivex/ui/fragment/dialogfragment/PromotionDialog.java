/*
 * Shows a retention offer to a user who is cancelling a subscription, with its image and texts
 * taken from the app config's subscription-cancel data. onCreateView reads the Android entry of
 * that config to get the offered product id and loads the stored purchase details. It then starts
 * a Play Billing query for the available subscription products and picks the manage-subscription
 * entry that matches the stored purchase channel. The billing callback sets rowData when a product
 * matches the configured offer, and the accept button starts a purchase only once rowData is set.
 * The cancel button opens either the feedback dialog or the Play Store subscription page,
 * depending on a stored flag. Both buttons log an analytics event.
 */
package com.lanvivex.ui.fragment.dialogfragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.android.billingclient.api.ProductDetails;
import com.lanvivex.R;
import com.lanvivex.application.Init;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.ExtensionsKt;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.helper.MyUnitedSettingsHelper;
import com.lanvivex.managers.paywall.billing.BillingManager;
import com.lanvivex.managers.paywall.billing.BillingProvider;
import com.lanvivex.managers.paywall.billing.PaywallController;
import com.lanvivex.managers.paywall.skulist.row.SkuRowData;
import com.lanvivex.model.config.ManageSubscriptionModel;
import com.lanvivex.model.config.SubscriptionCancelPlatformName;
import com.lanvivex.model.subscription.PurchasedProductDetails;
import com.lanvivex.preferences.PaywallPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.glide.GlideUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PromotionDialog extends DialogFragment {
    public static final String TAG = FeedBackDialog.class.getCanonicalName();
    String message;

    ManuButtonView okBtn;
    ManuButtonView cancelBtn;

    ManuTextView msgTxt;
    ImageView discountImage;
    /**
     * Created in fetchProductsFromPlayStore. The provider passed to it returns mBillingManager,
     * which is assigned only after the controller is built, so the provider returns null until
     * that assignment.
     */
    PaywallController paywallFlowController = null;
    BillingManager mBillingManager = null;
    /**
     * Set by the billing callback to the row whose product code matches cancelProductId. It stays
     * null until a matching row arrives, and while it is null the accept button does nothing.
     */
    private SkuRowData rowData;
    private ProductDetails skuDetail;
    private String billingType;
    private boolean  subscriptionCancelFeedbackDialog = false;
    PurchasedProductDetails detail = null;
    /**
     * Defaults to an empty string, so openPlayStoreManageSubscription receives an empty id when no
     * purchase details are stored.
     */
    private String getProductId = "";
    private String getPlatformChannel;
    ManuTextView subtitleTxt ;
    ManageSubscriptionModel selectedSubscriptionModel=null;
    ArrayList<ManageSubscriptionModel> manageSubscriptionLIst=null;
    private String cancelFlow;
    private String cancelProductId;
    private String cancelPromoDiscount;
    private String identifier;

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_promotion_user, container, false);
        // make dialog background transparent
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        // The transparent background is inset by 40 pixels on every side, which leaves a margin
        // between the dialog content and the window edges.
        InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 40);
        getDialog().getWindow().setBackgroundDrawable(insetDrawable);
        getDialog().getWindow().requestFeature(1);
        getDialog().getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.WindowAnimation;
        message = CommonUtils.getColoredSpanned(getString(R.string.offer_not_right_desc), ContextCompat.getColor(getActivity(), R.color.manu_completely_white));
        msgTxt = view.findViewById(R.id.sub_title);
        subtitleTxt = (ManuTextView) view.findViewById(R.id.dialog_text);
        cancelBtn = view.findViewById(R.id.cancel_btn);
        discountImage = view.findViewById(R.id.discount_image);
        okBtn = view.findViewById(R.id.ok_btn);
        // Defaults to empty. It is lowercased and compared with the manage-subscription channel
        // names further down.
        getPlatformChannel = Preferences.getInstance(getActivity()).getFromPrefs("PurchaseChannel", "");
        if (ManuUtils.getAppConfig().getAppConfigResponse().getSubscriptionCancelData()!=null &&
                ManuUtils.getAppConfig().getAppConfigResponse().getSubscriptionCancelData().getmSubCancelPlatformName()!=null) {
            ArrayList<SubscriptionCancelPlatformName> subscriptionCancelPlatformName = ManuUtils.getAppConfig().getAppConfigResponse().getSubscriptionCancelData().getmSubCancelPlatformName();
            // There is no break, so if several entries are named Android (ignoring case), the last
            // one sets the three fields. For example, with entries iOS then Android, only the
            // second is used.
            for (int i = 0; i<subscriptionCancelPlatformName.size(); i++) {
                if (subscriptionCancelPlatformName.get(i).getmChannelName().equalsIgnoreCase("Android")) {
                    cancelFlow = subscriptionCancelPlatformName.get(i).getmUserJourney();
                    cancelProductId = subscriptionCancelPlatformName.get(i).getmProductId();
                    cancelPromoDiscount = subscriptionCancelPlatformName.get(i).getmDiscountOfferId();
                }
            }
        }
        String discountImageUrl = ManuUtils.getAppConfig().getAppConfigResponse().getSubscriptionCancelData().getmLeavingUsImage();
        // Chooses which path the cancel button takes. It reads false when the key has never been
        // stored.
        subscriptionCancelFeedbackDialog = Preferences.getInstance(getActivity()).getFromPrefs("subscriptioncancelfeedbackFalg", false);
        detail = PaywallPreferences.getInstance().getLastSubscriptionPacks("last_purchased_subscription_packs");
        if(detail != null && detail.getProductId() != null && !detail.getProductId().isEmpty()){
            getProductId = detail.getProductId();
        }
        if(Preferences.getInstance(getActivity()).getFromPrefs("subscriptionIdentifier", "") != null &&
        !Preferences.getInstance(getActivity()).getFromPrefs("subscriptionIdentifier", "").isEmpty()) {
            identifier = Preferences.getInstance(getActivity()).getFromPrefs("subscriptionIdentifier", "");
        }
        GlideUtilities.getInstance().loadImageWithDynamicPlaceHolder(getActivity(), discountImageUrl, discountImage, R.drawable.default_player_search);
        msgTxt.setText(ExtensionsKt.checkNullOrEmpty(ManuUtils.getAppConfig().getAppConfigResponse().getSubscriptionCancelData().getmHeadline()));
        subtitleTxt.setText(ExtensionsKt.checkNullOrEmpty(ManuUtils.getAppConfig().getAppConfigResponse().getSubscriptionCancelData().getmSubHeadline()));
        okBtn.setText(ExtensionsKt.checkNullOrEmpty(ManuUtils.getAppConfig().getAppConfigResponse().getSubscriptionCancelData().getmPromotionBtnTitle()));
        cancelBtn.setText(ExtensionsKt.checkNullOrEmpty(ManuUtils.getAppConfig().getAppConfigResponse().getSubscriptionCancelData().getmCancelAccBtnTitle()));
        // rowData is set only when the billing callback runs, so the click listeners below must
        // tolerate it being null.
        fetchProductsFromPlayStore();

        manageSubscriptionLIst= MyUnitedSettingsHelper.getManageSubscriptionModelList();
        if(manageSubscriptionLIst!=null && !manageSubscriptionLIst.isEmpty()){
            for(int i=0;i<manageSubscriptionLIst.size();i++){
                // Both channel names are lowercased before comparing, and the first match ends the
                // loop. An empty stored channel matches only an entry whose channel name is also
                // empty.
                if(getPlatformChannel.toLowerCase().equals(manageSubscriptionLIst.get(i).getChannelName().toLowerCase())){
                    selectedSubscriptionModel=manageSubscriptionLIst.get(i);
                    break;
                }
            }
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the flag is true, the feedback dialog is shown and the event has no
                // destination. Otherwise the user goes to the Play Store subscription page.
                if (subscriptionCancelFeedbackDialog) {
                    FeedBackDialog promotionDialogFragment = new FeedBackDialog();
                    promotionDialogFragment.show(getFragmentManager(), FeedBackDialog.TAG);
                    callAnalytics(cancelBtn.getText().toString(), "");

                    dismiss();
                } else {
                    // Opens the subscription page for the last purchased product id. The analytics
                    // destination is the selected model's URL, or empty when no channel matched;
                    // an empty URL is left out of the event.
                    ExtensionsKt.openPlayStoreManageSubscription(getActivity(), getProductId);
                    callAnalytics(cancelBtn.getText().toString(),
                            selectedSubscriptionModel != null ? selectedSubscriptionModel.getDestinationURL() : "");
                    dismiss();
                }

            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until the billing query has matched the configured offer product.
                // The purchase runs through the manager created in fetchProductsFromPlayStore.
                if(rowData!=null) {
                    mBillingManager.initiatePurchaseFlow(rowData.getSkuDetails(), rowData.getBillingType());
                    // The chosen product id is kept in a static field on PaywallPreferences, where
                    // it outlives this dialog.
                    PaywallPreferences.selectedProductId = rowData.getSku();
                    callAnalytics(okBtn.getText().toString(), "");
                    dismiss();

                }
            }
        });

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);


    }

    @Override
    public void onResume() {
        super.onResume();
        // On tablets the width becomes 60% of the device width; for example, a device 1600 px wide
        // gives 960. onResume runs after onStart, so this call replaces the full width set there.
        if (getActivity() != null && DeviceUtility.isTabletByInches(getActivity())) {
            int width = (int) (DeviceUtility.getDeviceWidth(getActivity()) * 0.60);
            if (getDialog() != null && getDialog().getWindow() != null)
                getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog to the full width on every start. Phones keep this width, and
        // tablets are narrowed again in onResume.
        Dialog d = getDialog();
        if (d != null) {
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
    void fetchProductsFromPlayStore() {
        // Read once here and changed in place by the callback below before being saved back.
        PurchasedProductDetails getActualPurchasedSubscription = PaywallPreferences.getInstance().getLastSubscriptionPacks("last_purchased_subscription_packs");
        paywallFlowController = new PaywallController(new BillingProvider() {
            @Override
            public BillingManager getBillingManager() {
                return mBillingManager;
            }

            @Override
            public void getAvailableSubscription(List<SkuRowData> skuRowDataList) {
                // Nothing is recorded when no purchase is stored. Otherwise each row is checked
                // twice: its product code against the configured offer, to pick the row for the
                // accept button, and its SKU against the stored product id, to copy the price and
                // period back. Neither loop check breaks, so the last matching row wins. The
                // updated details are then saved under the same key.
                if (getActualPurchasedSubscription != null) {
                    for (SkuRowData skuRowData : skuRowDataList) {
                        if (skuRowData.getSubscriptionPack().getProductCode().equalsIgnoreCase(cancelProductId)) {
                            skuDetail = skuRowData.getSkuDetails();
                            billingType = skuRowData.getBillingType();
                            rowData = skuRowData;

                        }
                        if (getActualPurchasedSubscription.getProductId().equals(skuRowData.getSku())) {
                            getActualPurchasedSubscription.setSubPrice(skuRowData.getPrice());
                            getActualPurchasedSubscription.setSubTimePeriod(skuRowData.getSubscriptionPeriodTimeCode());
                        }
                    }
                    PaywallPreferences.getInstance().saveLastSubscriptionPacks("last_purchased_subscription_packs", getActualPurchasedSubscription);
                }
            }

            @Override
            public void onSubscriptionPurchase(List<PurchasedProductDetails> purchasedProductDetails) {

            }


        });


        // The manager is bound to the activity held by CurrentContext and shares the controller's
        // update listener, which also receives the query result.
        mBillingManager = new BillingManager(CurrentContext.getInstance().getCurrentActivity(), paywallFlowController.updateListener);
        // Only the SKUs for the mobile-app profile type are requested, queried as the "subs"
        // product type.
        List<String> skuList = paywallFlowController.getAvailableSkuList(Constant.ProfileType.MOBILE_APP.toString());
        mBillingManager.querySkuDetailsAsync(
                "subs",
                skuList,
                paywallFlowController.updateListener);
    }
    /**
     * Builds a manage-subscription event with the pressed button's text as card name and sends it
     * only when the analytics manager exists. Otherwise the map is built and dropped.
     */
    private void callAnalytics(String cardName, String destUrl) {
        AnalyticsEvent.EventType eventType = AnalyticsEvent.EventType.EVENT_MANAGE_MY_SUBSCRIPTION;
        HashMap<String, String> extras = new HashMap<>();
        extras.put("card_name", cardName);
        extras.put("container_type", "myunited");
        // The current date string is parsed with one pattern and formatted again with a literal Z
        // suffix.
        extras.put("created_datetime", DateTimeUtility.getCurrentDateInDateFormat(
                DateTimeUtility.convertStringToDate(DateTimeUtility.getCurrentDate(), "yyyy-MM-dd'T'HH:mm:ss"), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
        extras.put("page_name", "SettingsActivity");
        // destination_url is added only for a non-empty URL, which only the Play Store branch can
        // supply.
        if (!destUrl.isEmpty())  extras.put("destination_url", destUrl);
        extras.put("subscription_page_url", "https://www.club.example/en/account");
        extras.put("subscription_status", CommonUtils.checkIfUserIsSubscriber());
        if (Init.analyticsAdobeManager != null) {
            //for adobe analytics
            extras.remove("PageName");
            // The page name is also sent under the &&pageName key.
            extras.put("&&pageName", "SettingsActivity");
            Init.analyticsAdobeManager.trackEvent(null, eventType.toString(), extras);
        }
    }


}
