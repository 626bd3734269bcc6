/*
 * Wraps the Play Billing client for subscription purchases: it connects, queries product details
 * and active purchases, launches purchase flows with a journey-specific offer, and acknowledges
 * completed purchases. The constructor builds a BillingClient with this object as its purchase
 * listener and starts the connection. Each request is packed into a Runnable and sent through
 * executeServiceRequest or executeQueryPurchase, which run it when connected or reconnect through
 * startServiceConnection under a shared retry counter. Purchase results reach onPurchasesUpdated,
 * which passes each purchase to handlePurchase and then hands the collected mPurchases list to
 * BillingUpdatesListener. Offer choice depends on journey settings that getDiscountData copies
 * from app config and Dictionary into fields shared across methods, and each connection setup also
 * queries purchase history to set Constant.showCancelDialog.
 */
package com.lanvivex.managers.paywall.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.google.common.collect.ImmutableList;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.Constant;
import com.lanvivex.constants.DictionaryKeys;
import com.lanvivex.model.config.SubscriptionCancelPlatformName;
import com.lanvivex.model.subscription.SubscriptionHolder;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.webview.BillingLogManager;
import com.lanvivex.ui.webview.IDMWrapperData;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.Dictionary;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

/**
 * Handles all the interactions with Play Store (via Billing library), maintains connection to
 * it through BillingClient and caches temporary states/data if needed
 */
public class BillingManager implements PurchasesUpdatedListener {

    /**
     * Sentinel held by mBillingClientResponseCode until onBillingSetupFinished reports a real
     * code, so getBillingClientResponseCode returns -1 before the first setup completes.
     */
    public static final int BILLING_MANAGER_NOT_INITIALIZED = -1;
    private static final String TAG = "BillingManager";

    /**
     * A reference to BillingClient
     **/
    private BillingClient mBillingClient;

    /**
     * True if billing service is connected now.
     */
    private boolean mIsServiceConnected;
    /**
     * Re-read from the "promotionEnabled" preference at the start of each purchase flow; it gates
     * only the expired-subscription branch of offer selection.
     */
    private boolean promotionEnabled;
    /**
     * Static, so it is shared by every instance: the first product id of the most recent purchase
     * passed to handlePurchase, compared with purchaseHistoryRecordOrderId in
     * validateCancellationAlert.
     */
    public static String validPurchaseListOrderId;


    private List<String> purchaseHistoryRecordProductList;
    /**
     * Journey settings filled by getDiscountData: each *Flow value is compared with
     * Constant.PromoTobeUsed, each *ProductId picks the product that gets the promo, and each
     * *PromoDiscount is the offer id searched for on that product.
     */
    private String cancelFlow;
    private String cancelProductId;
    private String cancelPromoDiscount;
    private String expiredFlow;
    private String expiredProductId;
    private String expiredPromoDiscount;
    private String upgradeFlow;
    private String upgradeProductId;
    private String upgradePromoDiscount;
    /**
     * Token of the last acknowledged purchase, read from the "oldPurchasedToken" preference; when
     * non-empty, the next flow is built as a replacement of that subscription.
     */
    private String old_purchased_token;
    /**
     * Offer token for the current flow; it is only overwritten when a branch finds a matching
     * offer, so otherwise it keeps the value from the previous flow.
     */
    private String offerTokenUsed;

    /**
     * Purchases collected by handlePurchase and handed to the listener; it is cleared only in
     * onQueryPurchasesFinished, so results from successive purchase-flow callbacks add up until
     * the next purchases query.
     */
    private final List<Purchase> mPurchases = new ArrayList<>();

    private Set<String> mTokensToBeConsumed;
    /**
     * Null when built through the single-argument constructor; it is passed unchanged to
     * launchBillingFlow.
     */
    private final Activity mActivity;

    /**
     * First product id of the first record returned by the purchase-history query made after each
     * setup.
     */
    private String purchaseHistoryRecordOrderId;
    private String purchaseJourney;
    /**
     * Static; set to Constant.PromoTobeUsed when an acknowledgement succeeds and also saved under
     * the "purchasejourney" preference.
     */
    public static String purchaseVia;

    // Listener to the updates that happen when purchases list was updated or consumption of the
    // item was finished
    private final BillingUpdatesListener mBillingUpdatesListener;

    /**
     * Key passed to Security.verifyPurchase by verifyValidSignature.
     */
    private static final String BASE_64_ENCODED_PUBLIC_KEY = "xyz12abc34";

    /**
     * The last product-details query built by querySkuDetailsAsync; while connected,
     * executeServiceRequest runs it again after any Runnable it executes.
     */
    Runnable queryRequest;
    /**
     * Purchase query stored by queryPurchasesAppLaunch; executeQueryPurchase runs this field
     * rather than its argument when connected.
     */
    Runnable queryPurchasesRequest;
    List<QueryProductDetailsParams.Product> productList;



    /**
     * Replaced with a one-element immutable list on every purchase flow.
     */
    List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();

    /**
     * Retry limit shared by both execute methods: counts 0, 1 and 2 each trigger a reconnect and
     * are incremented to 1, 2 and 3; at 3, which exceeds 2, the listener receives
     * onPurchasesUpdated(null) and the count resets, so three failed setups end the attempt.
     */
    private static final int MAX_RETRY = 2;
    private int retryCount = 0;


    /**
     * Overwritten with the response code of each onBillingSetupFinished, whether or not it is OK.
     */
    private int mBillingClientResponseCode = BILLING_MANAGER_NOT_INITIALIZED;


    /**
     * Offer id of the promo offer picked by getOfferTokenForEachJourney; handlePurchase sends it
     * to Braze only when it is non-empty.
     */
    private String fetchedOrderID= "";
    /**
     * Currency code of the first pricing phase of the chosen offer, used as the currency of the
     * Braze purchase event.
     */
    private String fetchedCurrency= "";

    /**
     * Listener for the Billing client state to become connected
     */
    public interface ServiceConnectedListener {
        /**
         * Receives the billing setup response code.
         */
        void onServiceConnected(int resultCode);
    }

    /**
     * Builds the client from the application context rather than the activity, enables pending
     * purchases and registers this object for purchase updates. Any exception during setup is
     * logged and swallowed, which can leave mBillingClient null.
     */
    public BillingManager(Activity activity, final BillingUpdatesListener updatesListener) {
        mActivity = activity;
        mBillingUpdatesListener = updatesListener;

        try{
            // With no application context, no client is built and no connection is started.
            if (ManUApplication.getInstance().getApplicationContext()!=null){
                mBillingClient = BillingClient.newBuilder(ManUApplication.getInstance().getApplicationContext()).enablePendingPurchases().setListener(this).build();
                // This Runnable becomes executeOnSuccess; startServiceConnection runs it through
                // executeServiceRequest, so a failed setup turns into reconnect attempts, and the
                // listener is told only once a setup succeeds.
                startServiceConnection(new Runnable() {
                    @Override
                    public void run() {
                        // Notifying the listener that billing client is connected
                        mBillingUpdatesListener.onBillingClientSetupFinished();
                        LoggerUtils.d(TAG, "Setup successful. Querying inventory.");
                    }
                });
            }

        }catch (Exception e){
            e.printStackTrace();
            LoggerUtils.e(TAG, "Error Starting setup Billing Library.");
        }
    }

    // Constructor for callers without an activity
    public BillingManager(final BillingUpdatesListener updatesListener) {
        // mActivity stays null here, so getContext returns null and launchBillingFlow receives a
        // null activity.
        this(null, updatesListener);
    }

    /**
     * Called by the library after a purchase flow and also from onQueryPurchasesFinished. On OK,
     * each purchase goes through handlePurchase and then the listener gets the whole mPurchases
     * list. On any other code, the failure is logged with its name and label, and an anonymous
     * user is logged out.
     */
    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        LoggerUtils.i(TAG, "onPurchasesUpdated():" + purchases);
        // The debug message is read but not kept; the full BillingResult is passed to logFailure
        // instead.
        int resultCode = result.getResponseCode();
        result.getDebugMessage();
        String userId = CommonUtils.getUserId(ManUApplication.getInstance());
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // On OK the purchases list is iterated without a null check, so a null list would
            // throw here.
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
            mBillingUpdatesListener.onPurchasesUpdated(mPurchases);
        } else if (result.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // For USER_CANCELED the name is "USER_CANCELED" and getPurchaseStateLabel gives
            // "purchase_cancel".
            String resultCodeStr = getBillingResponseName(resultCode);
            BillingLogManager.logFailure(userId, getPurchaseStateLabel(result.getResponseCode(),null), resultCode, resultCodeStr, result);
            LoggerUtils.i(TAG, "onPurchasesUpdated() - user cancelled the purchase flow - skipping12345");
            // An anonymous session is ended after a cancelled flow, just as after any other
            // failure code below.
            if (CommonUtils.isAnonymousUserLoggedIn(ManUApplication.getInstance())) {
                IDMWrapperData idmWrapper = new IDMWrapperData();
                idmWrapper.LogoutFromApp(ManUApplication.getInstance());
            }
        } else {
            // For example, BILLING_UNAVAILABLE is logged with the name "BILLING_UNAVAILABLE" and
            // the label "purchase_fail".
            String resultCodeStr = getBillingResponseName(resultCode);
            BillingLogManager.logFailure(userId, getPurchaseStateLabel(result.getResponseCode(),null), resultCode, resultCodeStr, result);
            if (CommonUtils.isAnonymousUserLoggedIn(ManUApplication.getInstance())) {
                IDMWrapperData idmWrapper = new IDMWrapperData();
                idmWrapper.LogoutFromApp(ManUApplication.getInstance());

            }
            LoggerUtils.i(TAG, "onPurchasesUpdated() got unknown resultCode: " + result.getResponseCode());
        }
    }
    /**
     * Turns a response code into its constant name for failure logs; OK and every unlisted code,
     * such as ITEM_ALREADY_OWNED, map to "UNKNOWN_ERROR".
     */
    private String getBillingResponseName(int responseCode) {
        switch (responseCode) {
            case BillingClient.BillingResponseCode.USER_CANCELED: return "USER_CANCELED";
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE: return "BILLING_UNAVAILABLE";
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE: return "ITEM_UNAVAILABLE";
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR: return "DEVELOPER_ERROR";
            case BillingClient.BillingResponseCode.ERROR: return "ERROR";
            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED: return "FEATURE_NOT_SUPPORTED";
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED: return "SERVICE_DISCONNECTED";
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE: return "SERVICE_UNAVAILABLE";
            default: return "UNKNOWN_ERROR";
        }
    }


    /**
     * Maps a response code, plus the purchase when one is given, to an analytics label. With OK, a
     * PURCHASED and acknowledged purchase gives "purchase_success", PURCHASED but unacknowledged
     * gives "purchase_uninterrupted", PENDING gives "purchase_pending", and a null purchase gives
     * "purchase_success".
     */
    public static String getPurchaseStateLabel(int responseCode, Purchase purchase) {
        // 1. For successful responses
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            if (purchase != null) {
                int purchaseState = purchase.getPurchaseState();
                switch (purchaseState) {
                    case Purchase.PurchaseState.PURCHASED:
                        if (purchase.isAcknowledged()) {
                            return "purchase_success";  // fully acknowledged
                        } else {
                            return "purchase_uninterrupted"; // payment succeeded, but not acknowledged yet
                        }

                    case Purchase.PurchaseState.PENDING:
                        return "purchase_pending";

                    // Reached for UNSPECIFIED_STATE.
                    default:
                        return "purchase_uninterrupted";
                }
            } else {
                // No purchase passed, success is assumed
                return "purchase_success";
            }
        }

        // 2. For error responses
        switch (responseCode) {
            case BillingClient.BillingResponseCode.USER_CANCELED:
                return "purchase_cancel";

            // Uninterrupted cases
            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
            case BillingClient.BillingResponseCode.ERROR:
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                return "purchase_uninterrupted";

            // Actual failures and connection issues
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                return "purchase_fail";

            // Codes without their own case, such as ITEM_ALREADY_OWNED or ITEM_NOT_OWNED, are
            // labelled "purchase_unknown".
            default:
                return "purchase_unknown";
        }
    }

    public void initiatePurchaseFlow(ProductDetails skuId, String billingType) {
        // Delegates with a null list of old products.
        initiatePurchaseFlow(skuId, null, billingType);
    }

    /**
     * Start a purchase flow
     */
    public void initiatePurchaseFlow(ProductDetails skuId, final ArrayList<String> oldSkus,
                                     final String billingType) {
        // The whole flow runs inside this Runnable, so it executes now if connected or after a
        // reconnect. The journey settings are refreshed, then Constant.PromoTobeUsed is tested
        // against the cancel, expired (only when promotionEnabled), upgrade and deeplink journeys
        // in that order. When the journey matches and this product is the configured one, the
        // promo offer comes from getOfferTokenForEachJourney; otherwise the base offer is used.
        Runnable purchaseFlowRequest = () -> {
            getDiscountData();

            promotionEnabled = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("promotionEnabled", false);
            old_purchased_token= Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("oldPurchasedToken","");

            // Constant.PromoTobeUsed holds the current journey name and is compared
            // case-insensitively with each configured journey name.
            if (Constant.PromoTobeUsed.equalsIgnoreCase(cancelFlow)) {

                // Only the configured product gets the promo offer; any other product bought
                // during the same journey falls back to its base offer.
                if(skuId.getProductId().equalsIgnoreCase(cancelProductId)) {

                    offerTokenUsed = getOfferTokenForEachJourney(skuId, Constant.PromoTobeUsed);
                }
                else {
                    // The base offer is one with a null or empty offer id; if several offers
                    // qualify, the last one in the list wins.
                    for (int i = 0;i<skuId.getSubscriptionOfferDetails().size();i++){
                        if( skuId.getSubscriptionOfferDetails().get(i).getOfferId()==null|| skuId.getSubscriptionOfferDetails().get(i).getOfferId().isEmpty()){
                            offerTokenUsed = skuId.getSubscriptionOfferDetails().get(i).getOfferToken();
                        }
                    }
                }
            }
            else if ((Constant.PromoTobeUsed.equalsIgnoreCase(expiredFlow))  && promotionEnabled){
                if(skuId.getProductId().equalsIgnoreCase(expiredProductId)) {
                    offerTokenUsed = getOfferTokenForEachJourney(skuId, Constant.PromoTobeUsed);
                } else {
                    for (int i = 0;i<skuId.getSubscriptionOfferDetails().size();i++){
                        if( skuId.getSubscriptionOfferDetails().get(i).getOfferId()==null|| skuId.getSubscriptionOfferDetails().get(i).getOfferId().isEmpty()){
                            offerTokenUsed = skuId.getSubscriptionOfferDetails().get(i).getOfferToken();
                            fetchedCurrency = skuId.getSubscriptionOfferDetails().get(i).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
                        }
                    }
                }
            }
            else if (Constant.PromoTobeUsed.equalsIgnoreCase(upgradeFlow)) {
                if(skuId.getProductId().equalsIgnoreCase(upgradeProductId)) {
                    offerTokenUsed = getOfferTokenForEachJourney(skuId, Constant.PromoTobeUsed);
                }
                else {
                    for (int i = 0;i<skuId.getSubscriptionOfferDetails().size();i++){
                        if( skuId.getSubscriptionOfferDetails().get(i).getOfferId()==null|| skuId.getSubscriptionOfferDetails().get(i).getOfferId().isEmpty()){
                            offerTokenUsed = skuId.getSubscriptionOfferDetails().get(i).getOfferToken();
                            fetchedCurrency = skuId.getSubscriptionOfferDetails().get(i).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
                        }
                    }
                }
            }
            else if (Constant.PromoTobeUsed.equalsIgnoreCase("deeplinkflow")){
                if(skuId.getProductId().equalsIgnoreCase(SubscriptionHolder.get().getProductId())) {
                    offerTokenUsed = getOfferTokenForEachJourney(skuId, Constant.PromoTobeUsed);
                }
                else {
                    for (int i = 0;i<skuId.getSubscriptionOfferDetails().size();i++){
                        if( skuId.getSubscriptionOfferDetails().get(i).getOfferId()==null|| skuId.getSubscriptionOfferDetails().get(i).getOfferId().isEmpty()){
                            offerTokenUsed = skuId.getSubscriptionOfferDetails().get(i).getOfferToken();
                            fetchedCurrency = skuId.getSubscriptionOfferDetails().get(i).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();

                        }
                    }
                }
            } else {
                // No journey matched, so the base offer is used and its first-phase currency is
                // stored for analytics.
                for (int i = 0;i<skuId.getSubscriptionOfferDetails().size();i++){
                    if( skuId.getSubscriptionOfferDetails().get(i).getOfferId()==null|| skuId.getSubscriptionOfferDetails().get(i).getOfferId().isEmpty()){
                        offerTokenUsed = skuId.getSubscriptionOfferDetails().get(i).getOfferToken();
                        fetchedCurrency = skuId.getSubscriptionOfferDetails().get(i).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
                    }
                }
            }
            LoggerUtils.d("PurchaseAcknowledged", "offerTokenUsed :" + offerTokenUsed);
            // Each flow carries exactly one product with the chosen offer token.
            productDetailsParamsList = ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(skuId)
                    .setOfferToken(offerTokenUsed)
                    .build());

            BillingFlowParams.Builder billingFlowParams = BillingFlowParams.newBuilder();
            billingFlowParams.setProductDetailsParamsList(productDetailsParamsList);
            // With a stored old token, the flow replaces that subscription using
            // WITHOUT_PRORATION, under which the change applies at once and the new price is
            // charged from the next renewal date.
            if(!TextUtils.isEmpty(old_purchased_token)){
                billingFlowParams.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldPurchaseToken(old_purchased_token).setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITHOUT_PRORATION).build());
            }
            BillingFlowParams flowParams = billingFlowParams.build();
            mBillingClient.launchBillingFlow(mActivity, flowParams);
        };
        // Runs the flow through the shared retry policy; after three failed reconnects the
        // listener gets onPurchasesUpdated(null) instead.
        executeServiceRequest(purchaseFlowRequest);
    }

    /**
     * Copies journey settings into fields before a flow, an offer lookup or a cancellation check.
     * The cancel journey comes from the app config entry whose channel is "Android"
     * (case-insensitive; the last such entry wins). The expiry and upgrade values come from
     * Dictionary, and a null value leaves the field as it was.
     */
    private void getDiscountData() {
        if (ManuUtils.getAppConfig().getAppConfigResponse().getSubscriptionCancelData() != null) {
            if (!ManuUtils.getAppConfig().getAppConfigResponse().getSubscriptionCancelData()
                    .getmSubCancelPlatformName().isEmpty()) {
                ArrayList<SubscriptionCancelPlatformName> cancelPF;
                cancelPF = ManuUtils.getAppConfig().getAppConfigResponse().getSubscriptionCancelData()
                        .getmSubCancelPlatformName();
                if (!cancelPF.isEmpty()) {
                    for (int i = 0; i < cancelPF.size(); i++) {
                        if (cancelPF.get(i).getmChannelName().equalsIgnoreCase("Android")) {
                            cancelFlow = cancelPF.get(i).getmUserJourney();
                            cancelProductId = cancelPF.get(i).getmProductId();
                            cancelPromoDiscount = cancelPF.get(i).getmDiscountOfferId();
                        }
                    }
                }

            }
        }

        // Each Dictionary key is read once for the null check and again for the value; only
        // non-null values are assigned.
        if (Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionExpiryAndroidUserJourney.toString())!=null){
            expiredFlow = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionExpiryAndroidUserJourney.toString());
        }

        if (Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionExpiryAndroidDiscountOfferId.toString())!=null){
            expiredPromoDiscount = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionExpiryAndroidDiscountOfferId.toString());
        }

        if (Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionExpiryAndroidProductId.toString())!=null){
            expiredProductId = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionExpiryAndroidProductId.toString());
        }

        if (Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidUserJourney.toString())!=null){
            upgradeFlow = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidUserJourney.toString());
        }

        if (Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidProductId.toString())!=null){
            upgradeProductId = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidProductId.toString());
        }
        if (Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidDiscountOfferId.toString())!=null){
            upgradePromoDiscount = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidDiscountOfferId.toString());
        }
    }


    /**
     * Finds the promo offer token for the given journey name, checking cancel, upgrade, expired
     * and deeplink in that order. For the first three, an offer with the configured discount id
     * must exist on the product, because get() is called on the Optional without a presence check.
     * It also sets fetchedOrderID and fetchedCurrency, which handlePurchase later sends to Braze.
     */
    private String getOfferTokenForEachJourney(ProductDetails skuId, String promoTobeUsed) {

        List<ProductDetails.SubscriptionOfferDetails> productDetailsList;
        String offerToken = "";
        productDetailsList = skuId.getSubscriptionOfferDetails();
        // Reloads the journey settings, so the comparisons below use fresh values even when the
        // caller has just loaded them.
        getDiscountData();

        if (promoTobeUsed.equalsIgnoreCase(cancelFlow)){
            // findAny on a sequential stream returns the first offer whose id equals the
            // configured discount id; offers with a null id are skipped.
            Optional<ProductDetails.SubscriptionOfferDetails> details = productDetailsList.stream().filter(p -> (p.getOfferId() != null && p.getOfferId().equals(cancelPromoDiscount))).findAny();
            offerToken = details.get().getOfferToken();
            fetchedOrderID = details.get().getOfferId();
            fetchedCurrency = details.get().getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();

        }else if (promoTobeUsed.equalsIgnoreCase(upgradeFlow)){
            Optional<ProductDetails.SubscriptionOfferDetails> details = productDetailsList.stream().filter(p -> (p.getOfferId() != null && p.getOfferId().equals(upgradePromoDiscount))).findAny();
            offerToken = details.get().getOfferToken();
            fetchedOrderID = details.get().getOfferId();
            fetchedCurrency = details.get().getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();

        }else if (promoTobeUsed.equalsIgnoreCase(expiredFlow)){
            Optional<ProductDetails.SubscriptionOfferDetails> details = productDetailsList.stream().filter(p -> (p.getOfferId() != null && p.getOfferId().equals(expiredPromoDiscount))).findAny();
            offerToken = details.get().getOfferToken();
            fetchedOrderID = details.get().getOfferId();
            fetchedCurrency = details.get().getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();


        } else if (promoTobeUsed.equalsIgnoreCase("deeplinkflow") && !SubscriptionHolder.get().getOfferId().isEmpty() ) {
            Optional<ProductDetails.SubscriptionOfferDetails> details = productDetailsList.stream().filter(p -> {
                if (p.getOfferId() != null) {
                    return (p.getOfferId().equals(SubscriptionHolder.get().getOfferId()));
                }
                return false;
            }).findAny();

            if( details.isPresent()) {
                offerToken = details.get().getOfferToken();
                fetchedOrderID = details.get().getOfferId();
                fetchedCurrency = details.get().getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();


            }else{

                // Fallback when the deeplink offer is not on the product: an offer with a null id
                // or with no tags qualifies, and the last qualifying one wins.
                for (int i = 0;i<productDetailsList.size();i++){
                    if( productDetailsList.get(i).getOfferId()==null|| productDetailsList.get(i).getOfferTags().isEmpty()){
                        offerToken = productDetailsList.get(i).getOfferToken();
                        fetchedOrderID = productDetailsList.get(i).getOfferId();
                        fetchedCurrency = productDetailsList.get(i).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
                    }
                }
            }

        }else {
            // Same fallback for a journey name that matches none of the configured journeys.
            for (int i = 0;i<productDetailsList.size();i++){
                if( productDetailsList.get(i).getOfferId()==null|| productDetailsList.get(i).getOfferTags().isEmpty()){
                    offerToken = productDetailsList.get(i).getOfferToken();
                    fetchedOrderID = productDetailsList.get(i).getOfferId();
                    fetchedCurrency = productDetailsList.get(i).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
                }
            }
        }
        // Returns an empty string when no offer qualified.
        return offerToken;
    }

    /**
     * Returns the activity given to the constructor, which may be null.
     */
    public Context getContext() {
        return mActivity;
    }

    /**
     * Clean up the Billing Library. Make sure to call this when Activity or Fragment is destroyed.
     */
    public void destroy() {
        // The connection is ended and the field cleared only when the client is ready;
        // querySkuDetailsAsync rebuilds a client if it finds the field null.
        LoggerUtils.d(TAG, "Destroying the manager.");
        if (mBillingClient != null && mBillingClient.isReady()) {
            mBillingClient.endConnection();
            mBillingClient = null;
        }
    }

    /**
     * Builds one Product of the given type per id and queries their details, forwarding the
     * library's response unchanged to the caller's listener. The Runnable is stored in
     * queryRequest, so while connected, each later executeServiceRequest runs it again. With an
     * empty skuList no query is made and the listener is never called.
     */
    public void querySkuDetailsAsync(@BillingClient.ProductType final String itemType,
                                     final List<String> skuList,
                                     final ProductDetailsResponseListener listener) {
        // Creating a runnable from the request to use it inside our connection retry policy below
        queryRequest = new Runnable() {
            @Override
            public void run() {
                productList = new ArrayList<>();

                for (int i = 0; i < skuList.size(); i++) {

                    productList.add(QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(skuList.get(i))
                            .setProductType(itemType)
                            .build());
                }
                // productList is never null here, so only the empty check has effect.
                if (productList != null && productList.size() > 0) {
                    QueryProductDetailsParams queryProductDetailsParams =
                            QueryProductDetailsParams.newBuilder()
                                    .setProductList(productList)
                                    .build();

                    // A client rebuilt here is not connected by this method; the query depends on
                    // the library's own handling of a client that is not ready.
                    if (mBillingClient == null) {
                        mBillingClient = BillingClient.newBuilder(ManUApplication.getInstance().getApplicationContext()).enablePendingPurchases().setListener(BillingManager.this).build();
                    }
                    mBillingClient.queryProductDetailsAsync(
                            queryProductDetailsParams, new ProductDetailsResponseListener() {
                                @Override
                                public void onProductDetailsResponse(BillingResult billingResult,
                                                                     List<ProductDetails> productDetailsList) {
                                    listener.onProductDetailsResponse(billingResult, productDetailsList);
                                }
                            });
                }
            }
        };
        executeServiceRequest(queryRequest);

    }

    /**
     * Looks up the subscription {@code productId} and stores under "RecurrenceMode" the billing cycle
     * count of its introductory (finite recurring) pricing phase, or "0" when it has none; the
     * device registration sends it as introductoryPriceCycles.
     */
    public void queryProducts(String productId) {
        List<String> skuList = new ArrayList<>();
        skuList.add(productId);
        querySkuDetailsAsync(BillingClient.ProductType.SUBS, skuList, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                // Stays "0" unless an OK response has a FINITE_RECURRING phase. For example,
                // offers with phases [finite, 3 cycles] and [infinite] give "3".
                String cycles = "0";
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && productDetailsList != null) {
                    for (ProductDetails details : productDetailsList) {
                        if (details.getSubscriptionOfferDetails() == null) continue;
                        for (ProductDetails.SubscriptionOfferDetails offer : details.getSubscriptionOfferDetails()) {
                            for (ProductDetails.PricingPhase phase : offer.getPricingPhases().getPricingPhaseList()) {
                                // The first finite phase with a non-zero count fixes the result; a
                                // finite phase with 0 cycles leaves "0", so a later finite phase
                                // can still set it.
                                if (phase.getRecurrenceMode() == ProductDetails.RecurrenceMode.FINITE_RECURRING && "0".equals(cycles))
                                    cycles = String.valueOf(phase.getBillingCycleCount());
                            }
                        }
                    }
                }
                // Saved on every response, so a failed query overwrites an earlier value with "0".
                Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("RecurrenceMode", cycles);
            }
        });
    }

    /**
     * @return the responseCode of onBillingSetupFinished() method of BillingClientStateListener
     */
    public int getBillingClientResponseCode() {
        // Returns -1 until the first setup finishes, then the code of the most recent setup.
        return mBillingClientResponseCode;
    }


    /**
     * Handles the purchase
     *
     * @param purchase Purchase to be handled
     */
    private void handlePurchase(Purchase purchase) {
        LoggerUtils.d(TAG, "Got a verified purchase: " + purchase);
        // Only the first product of the purchase is kept; validateCancellationAlert later compares
        // it with the purchase-history product.
        validPurchaseListOrderId = purchase.getProducts().get(0);

        // "RemovedSubscription" is true when the purchase no longer auto-renews, and false when it
        // does.
        if (purchase.isAutoRenewing()) {
            Preferences.getInstance(ManUApplication.getInstance().getApplicationContext()).
                    saveToPrefs("RemovedSubscription", false);
        } else {
            Preferences.getInstance(ManUApplication.getInstance().getApplicationContext()).
                    saveToPrefs("RemovedSubscription", true);
        }

        // 1. Handle PURCHASED state
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // Acknowledge purchase if not already acknowledged
            if (!purchase.isAcknowledged()) {
                // Only PURCHASED purchases that are not yet acknowledged get acknowledged;
                // purchases already acknowledged only update preferences and are added to the
                // list.
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();

                // Acknowledge asynchronously
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // Clears the deeplink-subscription flag and hides the upgrade button
                            // once the purchase is confirmed.
                            Constant.FROM_DEEPLINK_SUBS = false; // Resetting flag
                            Preferences.getInstance(ManUApplication.getInstance().getApplicationContext())
                                    .saveToPrefs("ShowUpgradeButton", false);

                            // Storing this token makes the next initiatePurchaseFlow send it as
                            // the old purchase token, turning that flow into a replacement of this
                            // subscription.
                            Preferences.getInstance(ManUApplication.getInstance().getApplicationContext())
                                    .saveToPrefs("oldPurchasedToken", purchase.getPurchaseToken());

                            // Save purchase journey for analytics
                            purchaseVia = Constant.PromoTobeUsed;
                            Preferences.getInstance(ManUApplication.getInstance().getApplicationContext())
                                    .saveToPrefs("purchasejourney", purchaseVia);

                            // Track analytics
                            BrazeProperties properties = new BrazeProperties();
                            // Product name, id and price come from values in Constant, not from
                            // this purchase.
                            properties.addProperty("android_reference_name", Constant.brazeProductName);
                            properties.addProperty("android_product_id", Constant.brazeProductID);
                            // fetchedOrderID is set only by getOfferTokenForEachJourney, so a flow
                            // that used the base offer directly sends whatever value was stored
                            // earlier.
                            if(!fetchedOrderID.isEmpty()) {
                                properties.addProperty("android_promo_offer_id ", fetchedOrderID);
                            }
                            properties.addProperty("channel", "android");
                            // Constant.brazePrice must parse as a decimal number, because new
                            // BigDecimal throws NumberFormatException otherwise.
                            Braze.getInstance(ManUApplication.getInstance().getApplicationContext())
                                    .logPurchase("MUTV", fetchedCurrency, new BigDecimal(Constant.brazePrice), purchase.getQuantity(), properties);
                        } else {
                            // Failed acknowledgment
                            String labelWithReason = getPurchaseStateLabel(billingResult.getResponseCode(), null);
                            BillingLogManager.logFailure(
                                    CommonUtils.getUserId(ManUApplication.getInstance()),
                                    labelWithReason,
                                    billingResult.getResponseCode(),
                                    getBillingResponseName(billingResult.getResponseCode()),
                                    billingResult
                            );
                        }
                    }
                });
            }
        }

        // 2. Handle PENDING state
        else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            // A pending purchase is logged through the failure channel and not acknowledged; it
            // stays in mPurchases like any other.
            BillingLogManager.logFailure(
                    CommonUtils.getUserId(ManUApplication.getInstance()),
                    "purchase_pending",
                    -100, // Custom code for clarity (not a Google BillingResponseCode)
                    "PENDING",
                    newBillingResult(-100, "Purchase is pending")
            );
        }

        // 3. Handle unknown or invalid states
        else {
            // -101 is a local code that marks UNSPECIFIED_STATE; like -100, it is not a library
            // response code.
            BillingLogManager.logFailure(
                    CommonUtils.getUserId(ManUApplication.getInstance()),
                    "purchase_unknown",
                    -101,
                    "INVALID_STATE",
                    newBillingResult(-101, "Invalid or unknown purchase state")
            );
        }

        // Always add to local list for tracking
        mPurchases.add(purchase);
    }

    // Helper to create custom BillingResult for failures
    private BillingResult newBillingResult(int responseCode, String debugMessage) {
        // Builds a BillingResult with a local code, so logFailure receives the same type for local
        // states as for library results.
        return BillingResult.newBuilder()
                .setResponseCode(responseCode)
                .setDebugMessage(debugMessage)
                .build();
    }


    /**
     * Passes the key, the signed data and the signature to Security.verifyPurchase; an IOException
     * is logged and treated as an invalid signature.
     */
    private boolean verifyValidSignature(String signedData, String signature) {
        try {
            return Security.verifyPurchase(BASE_64_ENCODED_PUBLIC_KEY, signedData, signature);
        } catch (IOException e) {
            LoggerUtils.e(TAG, "Got an exception trying to validate a purchase: " + e);
            return false;
        }
    }



    /**
     * Final step of both purchase queries. A null client or non-OK code stops here, leaving
     * mPurchases and "receipt" unchanged. Otherwise "receipt" records whether any active
     * subscription came back, mPurchases is cleared, and onPurchasesUpdated rebuilds it, so the
     * listener receives exactly the queried purchases and each one is handled, and acknowledged if
     * needed, again.
     */
    private void onQueryPurchasesFinished(BillingResult result, List<Purchase> purchases) {
        // Have we been disposed of in the meantime? If so, or bad result code, then quit
        if (mBillingClient == null || result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            LoggerUtils.i(TAG, "Billing client was null or result code (" + result.getResponseCode()
                    + ") was bad - quitting");
            return;
        }
        LoggerUtils.d(TAG, "Query inventory was successful." + purchases);
        // True when at least one purchase is returned.
        if (!purchases.isEmpty() && purchases.size() > 0) {
            Preferences.getInstance(ManUApplication.getInstance().getApplicationContext()).saveToPrefs("receipt", true);
        } else {
            Preferences.getInstance(ManUApplication.getInstance().getApplicationContext()).saveToPrefs("receipt", false);
        }

        // Update the UI and purchases inventory with new list of purchases
        mPurchases.clear();
        onPurchasesUpdated(result, purchases);
    }

    /**
     * True only when the last handled purchase's product equals the product of the latest history
     * record and the saved purchase journey equals the configured cancel journey; the setup
     * callback sets showCancelDialog to the opposite value.
     */
    public boolean validateCancellationAlert(){

        getDiscountData();

        purchaseJourney = Preferences.getInstance(ManUApplication.getInstance().getApplicationContext()).getFromPrefs("purchasejourney", "");

        // validPurchaseListOrderId is filled by handlePurchase; if no purchase has been handled
        // when the history callback runs, the result is false and showCancelDialog becomes true.
        return (!TextUtils.isEmpty(validPurchaseListOrderId) )&&
                (validPurchaseListOrderId.equalsIgnoreCase(purchaseHistoryRecordOrderId) )&&
                (!TextUtils.isEmpty(purchaseJourney) )&&
                (purchaseJourney.equalsIgnoreCase(cancelFlow) );
    }

    /**
     * Requires a non-null client; after destroy has cleared the field, this call throws
     * NullPointerException.
     */
    public boolean areSubscriptionsSupported() {
        BillingResult result = mBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            LoggerUtils.i(TAG, "areSubscriptionsSupported() got an error response: " + result);
        }
        return result.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    /**
     * Query purchases across various use cases and deliver the result in a formalized way through
     * a listener
     */
    public void queryPurchases() {

        // Queries active subscription purchases. The branches below only log, and
        // onQueryPurchasesFinished is called in every branch to apply its own OK check.
        Runnable queryToExecute = new Runnable() {
            @Override
            public void run() {

                mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                        // The start time is taken inside the callback, so the elapsed time logged
                        // measures only the logging itself, not the query.
                        long time = System.currentTimeMillis();
                        LoggerUtils.i(TAG, "Querying purchases elapsed time: "
                                + (System.currentTimeMillis() - time) + "ms");
                        // If there are subscriptions supported, we add subscription rows as well
                        if (areSubscriptionsSupported()) {
                            LoggerUtils.i(TAG, "Querying purchases and subscriptions elapsed time: "
                                    + (System.currentTimeMillis() - time) + "ms");
                            LoggerUtils.i(TAG, "Querying subscriptions result code: "
                                    + billingResult.getResponseCode() + " res: " + purchases.size());

                            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                                LoggerUtils.e(TAG, "Got an error response trying to query subscription purchases");
                            }
                        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            LoggerUtils.i(TAG,
                                    "Skipped subscription purchases query since they are not supported");
                        } else {
                            LoggerUtils.i(TAG, "queryPurchases() got an error response code: "
                                    + billingResult.getResponseCode());
                        }

                        onQueryPurchasesFinished(billingResult, purchases);
                    }
                });
            }
        };
        // Runs through executeServiceRequest, so while connected the stored product query in
        // queryRequest also runs again.
        executeServiceRequest(queryToExecute);
    }

    /**
     * Same query as queryPurchases, but kept in queryPurchasesRequest and run through
     * executeQueryPurchase, which does not replay the stored product query.
     */
    public void queryPurchasesAppLaunch() {
        queryPurchasesRequest = new Runnable() {
            @Override
            public void run() {

                System.currentTimeMillis();
                mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                        long time = System.currentTimeMillis();
                        LoggerUtils.i(TAG, "TestCall Querying purchases elapsed time: "
                                + (System.currentTimeMillis() - time) + "ms");
                        // If there are subscriptions supported, we add subscription rows as well
                        if (areSubscriptionsSupported()) {
                            LoggerUtils.i(TAG, "Querying purchases and subscriptions elapsed time: "
                                    + (System.currentTimeMillis() - time) + "ms");
                            LoggerUtils.i(TAG, "TestCall Querying subscriptions result code: "
                                    + billingResult.getResponseCode() + " res: " + purchases.size());

                            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                                LoggerUtils.e(TAG, "Got an error response trying to query subscription purchases");
                            }
                        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            LoggerUtils.i(TAG,
                                    "Skipped subscription purchases query since they are not supported");
                        } else {
                            LoggerUtils.i(TAG, "queryPurchases() got an error response code: "
                                    + billingResult.getResponseCode());
                        }

                        onQueryPurchasesFinished(billingResult, purchases);
                        LoggerUtils.i(TAG, "queryPurchases list: " + billingResult.getResponseCode());
                    }
                });
            }
        };

        executeQueryPurchase(queryPurchasesRequest);
    }

    /**
     * Start a request to Google Play to establish initial connection.
     *
     * @param executeOnSuccess request to run once setup has finished
     */
    public void startServiceConnection(final Runnable executeOnSuccess) {
        // On each setup result, OK or not, this starts a purchase-history query that sets
        // showCancelDialog, marks the service connected only on OK, and then sends
        // executeOnSuccess to executeServiceRequest. On a failed setup, that call re-enters the
        // retry loop. An exception thrown by startConnection is ignored.
        try {
            mBillingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult result) {
                    LoggerUtils.d(TAG, "Setup finished. Response code: " + result.getResponseCode());
                    QueryPurchaseHistoryParams queryPurchaseHistoryParams =
                            QueryPurchaseHistoryParams.newBuilder()
                                    .setProductType(BillingClient.ProductType.SUBS)
                                    .build();
                    // Runs even when setup did not return OK; its callback updates
                    // Constant.showCancelDialog each time.
                    mBillingClient.queryPurchaseHistoryAsync(
                            queryPurchaseHistoryParams,
                            new PurchaseHistoryResponseListener() {
                                @Override
                                public void onPurchaseHistoryResponse(
                                        BillingResult billingResult,
                                        List<PurchaseHistoryRecord> purchaseHistoryRecordList) {
                                    // Only the first record is used; with no records, the previous
                                    // purchaseHistoryRecordOrderId is kept.
                                    if (purchaseHistoryRecordList != null && !purchaseHistoryRecordList.isEmpty()) {
                                        purchaseHistoryRecordOrderId = purchaseHistoryRecordList.get(0).getProducts().get(0);
                                    }
                                    if (validateCancellationAlert()){
                                        Constant.showCancelDialog = false;
                                    }else{
                                        Constant.showCancelDialog = true;
                                    }
                                }
                            });
                    // Only an OK setup marks the service connected and resets the retry counter.
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        mIsServiceConnected = true;
                        retryCount = 0;
                    }

                    // Even a Runnable from executeQueryPurchase comes back through
                    // executeServiceRequest, which also replays the stored product query.
                    if (executeOnSuccess != null) {
                        executeServiceRequest(executeOnSuccess);
                    }

                    // Setting response code from billing client
                    mBillingClientResponseCode = result.getResponseCode();
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // A later request sees the service as disconnected and reconnects through the
                    // retry policy.
                    mIsServiceConnected = false;
                }
            });
        } catch (Exception e) {

        }

    }

    /**
     * Runs the stored purchases query if the payment service is connected, otherwise reconnects
     * and passes the Runnable on
     */
    private void executeQueryPurchase(Runnable runnable) {
        // When connected, this runs the stored queryPurchasesRequest field, not the argument; the
        // argument is used only as the Runnable to run after a reconnect.
        if (mIsServiceConnected) {
            if (queryPurchasesRequest != null)
                queryPurchasesRequest.run();
        } else {
            // Shares retryCount with executeServiceRequest, so failures on either path count
            // against the same limit.
            if (retryCount > MAX_RETRY) {
                mBillingUpdatesListener.onPurchasesUpdated(null);
                retryCount = 0;
                return;
            }
            retryCount += 1;
            startServiceConnection(runnable);
        }
    }

    /**
     * Executes the passed in Runnable if the payment service is connected
     */
    private void executeServiceRequest(Runnable runnable) {
        // Runs the request at once when connected; otherwise it reconnects with the request as the
        // follow-up, until the retry limit sends onPurchasesUpdated(null) to the listener.
        if (mIsServiceConnected) {
            runnable.run();
            // After the given request, the last product-details query is run again whenever one
            // has been stored.
            if (queryRequest != null)
                queryRequest.run();
        } else {
            if (retryCount > MAX_RETRY) {
                mBillingUpdatesListener.onPurchasesUpdated(null);
                retryCount = 0;
                return;
            }
            retryCount += 1;
            startServiceConnection(runnable);
        }
    }

    /**
     * Callbacks to the screen that owns this manager.
     */
    public interface BillingUpdatesListener {
        /**
         * Called from the constructor's Runnable once a connection succeeds.
         */
        void onBillingClientSetupFinished();

        void onConsumeFinished(String token, int result);

        /**
         * Receives mPurchases after a successful purchase update or query, or null when the retry
         * limit is reached.
         */
        void onPurchasesUpdated(List<Purchase> purchases);
    }
}
