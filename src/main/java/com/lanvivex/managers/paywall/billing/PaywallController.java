/*
 * Builds the paywall's subscription rows and handles purchase updates from the billing layer.
 * getAvailableSkuList picks the product codes for a profile type from stored packs and keeps those
 * packs in serverSubscriptionPack. When the product-details response arrives, UpdateListener turns
 * each product into a SkuRowData, using a promotional offer price when the current journey flag
 * matches a cancel, deep-link, upgrade or expired journey. It then keeps only rows whose product
 * code is in the stored packs and hands them to the BillingProvider. On purchase updates it saves
 * the matching purchase details, reports revenue to Adjust once per order ID, and notifies the
 * provider. getAvailableSkuList must run before the details response, or the filter yields an
 * empty list.
 */
package com.lanvivex.managers.paywall.billing;

import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.Constant;
import com.lanvivex.constants.DictionaryKeys;
import com.lanvivex.customviews.animation.ExtensionsKt;
import com.lanvivex.managers.paywall.skulist.row.SkuRowData;
import com.lanvivex.model.config.SubscriptionCancelPlatformName;
import com.lanvivex.model.subscription.PurchasedProductDetails;
import com.lanvivex.model.subscription.SubscriptionHolder;
import com.lanvivex.model.subscription.SubscriptionOfferModal;
import com.lanvivex.model.subscription.SubscriptionPack;
import com.lanvivex.model.subscription.SubscriptionPackInfo;
import com.lanvivex.preferences.PaywallPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.Dictionary;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class PaywallController {

    private final BillingProvider mBillingProvider;
    /**
     * Re-read from preferences on every getSubscriptionDiscountUsed call; the expired-subscription
     * journey is offered only while this is true.
     */
    private boolean promotionEnabled;
    private String discountPromoCode;
    private String cancelJourney;
    private SkuData mSkuData;
    /**
     * Cancel-journey name, product ID and offer ID, taken from the app-config entry whose channel
     * is "Android" and filled in by getDiscountData.
     */
    private String cancelFlow;
    private String cancelProductId;
    private String cancelPromoDiscount;

    /**
     * Expired and upgrade journey settings come from the dictionary; each keeps its previous value
     * when the dictionary returns null for its key.
     */
    private String expiredFlow;
    private String upgradeFlow;
    private String expiredProductId;
    private String upgradeProductId;
    private String expiredPromoDiscount;
    private String upgradePromoDiscount;
    /**
     * Overwritten with the scenario's target product on each loop pass in
     * getSubscriptionDiscountUsed.
     */
    private String discountProductId;
    /**
     * Rows from the last filterValidSubscriptions call; onPurchasesUpdated reads the period code
     * and price for a purchased product from here.
     */
    List<SkuRowData> skuRowData = new ArrayList<>();
    /**
     * Stays null until getAvailableSkuList runs; filterValidSubscriptions returns an empty list
     * while it is null or empty.
     */
    private List<SubscriptionPack> serverSubscriptionPack = null;
    public UpdateListener updateListener;
    String TAG = "PaywallController";

    public PaywallController(BillingProvider mBillingProvider) {
        this.mBillingProvider = mBillingProvider;
        updateListener = new UpdateListener();
    }

    /**
     * Receives both purchase updates and product-details responses; the private constructor means
     * only the enclosing controller creates it.
     */
    public class UpdateListener implements BillingManager.BillingUpdatesListener, ProductDetailsResponseListener {
        private String TAG = "PaywallContoller";
        /**
         * Holds the last non-empty purchase list passed to onPurchasesUpdated.
         */
        List<Purchase> purchases;
        ArrayList<PurchasedProductDetails> purchasedProductDetailsList;

        private UpdateListener() {
        }

        @Override
        public void onBillingClientSetupFinished() {

        }

        @Override
        public void onConsumeFinished(String token, int result) {


        }

        /**
         * Chooses one product ID as the purchased one: first the selected ID in preferences, then
         * the first saved purchased pack, then the first product of the first purchase. Only
         * purchases whose first product equals that ID, ignoring case, become
         * PurchasedProductDetails.
         */
        @Override
        public void onPurchasesUpdated(List<Purchase> purchases) {
            String purchasedSkuId = null;
            purchasedProductDetailsList = new ArrayList<>();
            LoggerUtils.d("RESTORESUB", "selectedProductId>>>>>>" + PaywallPreferences.selectedProductId);

            if (PaywallPreferences.selectedProductId != null) {
                purchasedSkuId = PaywallPreferences.selectedProductId;
            } else {
                ArrayList<PurchasedProductDetails> arrayList = PaywallPreferences.getInstance().
                        getActualSubscriptionPacks("actual_purchased_subscription_packs");
                if (arrayList != null && !arrayList.isEmpty()) {
                    purchasedSkuId = arrayList.get(0).getProductId();
                }
            }

            if (purchasedSkuId == null) {
                if (purchases != null && purchases.size() > 0 && purchases.get(0) != null && purchases.get(0).getProducts() != null) {
                    purchasedSkuId = purchases.get(0).getProducts().get(0);
                }
            }


            if (purchases != null && !purchases.isEmpty()) {
                this.purchases = purchases;
                for (Purchase purchase : purchases) {
                    if (purchase != null) {
                        ArrayList<String> skuList = (ArrayList<String>) purchase.getProducts();
                        // Example: with chosen ID "a" and purchases whose products are ["a"] and
                        // ["b"], only the first purchase yields a detail entry.
                        if (skuList.size() > 0 && purchasedSkuId != null && purchasedSkuId.equalsIgnoreCase(skuList.get(0))) {
                            PurchasedProductDetails pPD = new PurchasedProductDetails();
                            pPD.setOrderId(purchase.getOrderId());
                            pPD.setPackageName(purchase.getPackageName());
                            pPD.setPuchaseToken(purchase.getPurchaseToken());
                            // If no filtered row matches, the period code and price stay unset on
                            // the detail.
                            for (SkuRowData data : skuRowData) {
                                if (ExtensionsKt.getSKUProductId(data.getSkuDetails()).equals(purchasedSkuId)) {
                                    pPD.setSubTimePeriod(data.getSubscriptionPeriodTimeCode());
                                    pPD.setSubPrice(data.getPrice());
                                }
                            }

                            pPD.setProductId(skuList.get(0));
                            purchasedProductDetailsList.add(pPD);
                        }
                    }
                }
                // Saving only non-empty results keeps an earlier saved list from being replaced by
                // an empty update.
                if (!purchasedProductDetailsList.isEmpty()) {
                    PaywallPreferences.getInstance().saveActualSubscriptionPacks("actual_purchased_subscription_packs", purchasedProductDetailsList);

                }
            }
            if (mBillingProvider != null) {
                // With no matching purchase the provider is told at once with the empty list, and
                // no details query is made.
                if (purchasedProductDetailsList.isEmpty()) {
                    mBillingProvider.onSubscriptionPurchase(purchasedProductDetailsList);
                } else {
                    BillingManager billingManager = mBillingProvider.getBillingManager();

                    List<String> productIdsList = new ArrayList<>();
                    for (PurchasedProductDetails details : purchasedProductDetailsList) {
                        productIdsList.add(details.getProductId());
                    }

// Fetch product details and report revenue for orders not tracked yet.
                    billingManager.querySkuDetailsAsync("subs", productIdsList, (skuBillingResult, skuDetailsList) -> {
                        try {
                            if (skuBillingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                if (skuDetailsList != null) {
                                    // Pairs the n-th returned product details with the n-th
                                    // purchased detail by position to find its order ID.
                                    int detailsPos = 0;
                                    for (ProductDetails productDetails : skuDetailsList) {
                                        // Order IDs already stored are skipped, so a repeated or
                                        // restored purchase callback does not report the same
                                        // revenue twice.
                                        if (!PaywallPreferences.getInstance().isOrderIDPresent(purchasedProductDetailsList.get(detailsPos).getOrderId())) {
                                            AdjustEvent adjustEvent = new AdjustEvent(MUAppConfig.INSTANCE.getADJUST_PAYMENT_EVENT());
                                            String subscriptionPrice = ExtensionsKt.getPriceFromProductDetail(productDetails);   // Get item price.
                                            String currencyCode = ExtensionsKt.getPriceCurrencyCode(productDetails);             // Get currency code.
                                            // Strips everything except digits and dots before
                                            // parsing, e.g. "$4.99" becomes "4.99" and then 4.99.
                                            double iapRevenue = Double.parseDouble(subscriptionPrice.replaceAll("[^0-9\\.]+", ""));
                                            adjustEvent.setRevenue(iapRevenue, currencyCode);
                                            Adjust.trackEvent(adjustEvent);
                                            // Recorded only after the event is tracked, so the
                                            // check above skips this order next time.
                                            PaywallPreferences.getInstance().saveOrderIds(purchasedProductDetailsList.get(detailsPos).getOrderId());
                                        }
                                        detailsPos++;
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                        // Reached whether the query succeeded, failed or threw inside the try
                        // block, so the provider is notified in this branch in each of those
                        // cases.
                        mBillingProvider.onSubscriptionPurchase(purchasedProductDetailsList);
                    });

                }

            }
        }


        /**
         * On a non-OK result or null list the empty row list still goes through the filter, so the
         * provider receives an empty list. Constant.PromoTobeUsed chooses which promotional
         * journey applies.
         */
        @Override
        public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
            List<SkuRowData> skuRowData = new ArrayList<>();
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && productDetailsList != null) {
                String flowFlag = Constant.PromoTobeUsed;
                LoggerUtils.d("MutvscreenPref", "flowFlag above :" + flowFlag);
                skuRowData = getSubscriptionDiscountUsed(flowFlag, productDetailsList);

            }
            if (mBillingProvider != null) {
                mBillingProvider.getAvailableSubscription(filterValidSubscriptions(skuRowData));
            } else {
                LoggerUtils.d("onActivityResult", "mBillingProvider is null");
            }
        }
    }

    /**
     * Refreshes the promotion flag and journey settings, then maps each product to exactly one
     * row. The journey flag is compared, ignoring case, against the cancel, deep-link, upgrade and
     * expired journeys in that order, and the first match wins. A journey setting that is null
     * never matches, because equalsIgnoreCase(null) returns false. Within a journey, only the
     * target product gets its offer's first-phase price and period; every other product gets the
     * default row.
     */
    private List<SkuRowData> getSubscriptionDiscountUsed(String PromoTobeUsed, List<ProductDetails> productDetailsResult) {
        String promoTobeOfferedProductCode = null;
        String promoTobeOfferedProductCodePromoCode = null;
        SubscriptionOfferModal subscriptionOfferModal = SubscriptionHolder.get();
        if (subscriptionOfferModal != null) {
            promoTobeOfferedProductCode = subscriptionOfferModal.getProductId();
        }
        if (subscriptionOfferModal != null) {
            promoTobeOfferedProductCodePromoCode = subscriptionOfferModal.getOfferId();
        }

        List<SkuRowData> skuRowData = new ArrayList<>();
        LoggerUtils.d("MutvScreenPref", "getSubscriptionDiscountUsed called:" + PromoTobeUsed);
        promotionEnabled = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("promotionEnabled", false);
        // Must run before the loop so the journey comparisons use the current config values.
        getDiscountData();
        for (
                ProductDetails productDetails : productDetailsResult) {
            CommonUtils.checkValidUpgradePackage(productDetails);
            Optional<ProductDetails.SubscriptionOfferDetails> offer = Optional.empty();
            // Scenario 1: Subscription Cancel Flow
            if (PromoTobeUsed.equalsIgnoreCase(cancelFlow)) {
                discountProductId = cancelProductId;
                if (
                        productDetails.getProductId().equalsIgnoreCase(discountProductId)) {
                    // Picks the offer whose ID equals the configured cancel offer ID, and shows
                    // that offer's first pricing phase.
                    offer = productDetails.getSubscriptionOfferDetails().stream().filter(offerOfSku -> offerOfSku.getOfferId().equals(cancelPromoDiscount)).findAny();
                    String price = offer.get().getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                    String billingPeriod = offer.get().getPricingPhases().getPricingPhaseList().get(0).getBillingPeriod();
                    skuRowData.add(new SkuRowData(productDetails.getProductId(), productDetails.getTitle(),
                            price, productDetails.getDescription(), productDetails.getProductType(), billingPeriod, getSubscriptionPeriod(billingPeriod), productDetails));
                } else {
                    skuRowData.addAll(getDefaultSkuRowData(productDetails));
                }
            }     // Scenario 2: DeepLinkFlow
            else if (PromoTobeUsed.equalsIgnoreCase("deeplinkflow")) {
                discountProductId = SubscriptionHolder.get().getProductId();
                offer = productDetails.getSubscriptionOfferDetails().stream().filter(offerOfSku -> offerOfSku.getOfferId() != null && offerOfSku.getOfferId().equals(SubscriptionHolder.get().getOfferId())).findAny();

                if (
                        productDetails.getProductId().equalsIgnoreCase(discountProductId) && offer.isPresent()) {
                    String price = offer.get().getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                    String billingPeriod = offer.get().getPricingPhases().getPricingPhaseList().get(0).getBillingPeriod();

                    skuRowData.add(new SkuRowData(productDetails.getProductId(), productDetails.getTitle(),
                            price, productDetails.getDescription(), productDetails.getProductType(), billingPeriod, getSubscriptionPeriod(billingPeriod), productDetails));
                } else {
                    skuRowData.addAll(getDefaultSkuRowData(productDetails));
                }
            }
            // Scenario 3: Subscription Upgrade Flow
            else if (
                    PromoTobeUsed.equalsIgnoreCase(upgradeFlow)) {
                discountProductId = upgradeProductId;
                if (
                        productDetails.getProductId().equalsIgnoreCase(discountProductId)) {
                    offer = productDetails.getSubscriptionOfferDetails().stream().filter(offerOfSku -> offerOfSku.getOfferId().equals(upgradePromoDiscount)).findAny();
                    String price = offer.get().getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                    String billingPeriod = offer.get().getPricingPhases().getPricingPhaseList().get(0).getBillingPeriod();

                    skuRowData.add(new SkuRowData(productDetails.getProductId(), productDetails.getTitle(),
                            price, productDetails.getDescription(), productDetails.getProductType(), billingPeriod,
                            getSubscriptionPeriod(billingPeriod), productDetails));
                } else {
                    skuRowData.addAll(getDefaultSkuRowData(productDetails));
                }

            } // Scenario 4: Subscription Expired Flow
            else if (
                    PromoTobeUsed.equalsIgnoreCase(expiredFlow) && (promotionEnabled)) {
                discountProductId = expiredProductId;
                if (
                        productDetails.getProductId().equalsIgnoreCase(discountProductId)) {
                    offer = productDetails.getSubscriptionOfferDetails().stream().filter(offerOfSku -> offerOfSku.getOfferId().equals(expiredPromoDiscount)).findAny();
                    String price = offer.get().getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                    String billingPeriod = offer.get().getPricingPhases().getPricingPhaseList().get(0).getBillingPeriod();

                    skuRowData.add(new SkuRowData(productDetails.getProductId(), productDetails.getTitle(),
                            price, productDetails.getDescription(), productDetails.getProductType(), billingPeriod, getSubscriptionPeriod(billingPeriod), productDetails));
                } else {
                    skuRowData.addAll(getDefaultSkuRowData(productDetails));
                }

            } else {
                // No journey matched, so every product is shown at its default price.
                skuRowData.addAll(getDefaultSkuRowData(productDetails));

            }
        }
        return skuRowData;
    }

    /**
     * Each cancel-journey value is taken from the last entry whose channel name is "Android",
     * ignoring case. The expiry and upgrade values come from the dictionary and are assigned only
     * when non-null.
     */
    private void getDiscountData() {
        if ((ManuUtils.getAppConfig().getAppConfigResponse().getSubscriptionCancelData() != null) && !ManuUtils.getAppConfig().getAppConfigResponse().getSubscriptionCancelData().getmSubCancelPlatformName().isEmpty()) {
            ArrayList<SubscriptionCancelPlatformName> subscriptionCancelPlatformName = ManuUtils.getAppConfig().getAppConfigResponse().getSubscriptionCancelData().getmSubCancelPlatformName();
            if (!subscriptionCancelPlatformName.isEmpty()) {
                for (int i = 0; i < subscriptionCancelPlatformName.size(); i++) {
                    if (subscriptionCancelPlatformName.get(i).getmChannelName().equalsIgnoreCase("Android")) {
                        cancelFlow = subscriptionCancelPlatformName.get(i).getmUserJourney();
                        cancelProductId = subscriptionCancelPlatformName.get(i).getmProductId();
                        cancelPromoDiscount = subscriptionCancelPlatformName.get(i).getmDiscountOfferId();
                    }
                }
            }
        }
        if (Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionExpiryAndroidUserJourney.toString()) != null) {
            expiredFlow = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionExpiryAndroidUserJourney.toString());
        }
        if (Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionExpiryAndroidDiscountOfferId.toString()) != null) {
            expiredPromoDiscount = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionExpiryAndroidDiscountOfferId.toString());
        }
        if (Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionExpiryAndroidProductId.toString()) != null) {
            expiredProductId = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionExpiryAndroidProductId.toString());
        }
        if (Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidUserJourney.toString()) != null) {
            upgradeFlow = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidUserJourney.toString());
        }
        if (Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidProductId.toString()) != null) {
            upgradeProductId = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidProductId.toString());
        }
        if (Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidDiscountOfferId.toString()) != null) {
            upgradePromoDiscount = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidDiscountOfferId.toString());
        }
    }

    /**
     * Uses the first subscription offer's pricing phases. If the first phase is "Free", or the
     * offer has a non-empty offer ID, the second phase supplies price and period; otherwise the
     * first does. Example: phases [Free for P1W, 4.99 for P1M] give price 4.99, period P1M and
     * label "MONTHLY PASS".
     */
    private List<SkuRowData> getDefaultSkuRowData(ProductDetails productDetails) {
        List<SkuRowData> skuRowData = new ArrayList<>();
        ProductDetails.PricingPhases pricingPhases = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases();
        ProductDetails.PricingPhase details = pricingPhases.getPricingPhaseList().get(0);
        String price = details.getFormattedPrice();
        String subscriptionPeriod = getSubscriptionPeriod(details.getBillingPeriod());
        String billingPeriod = null;
        if (price.equalsIgnoreCase("Free") && pricingPhases.getPricingPhaseList().size() > 0) {
            price = pricingPhases.getPricingPhaseList().get(1).getFormattedPrice();
            billingPeriod = pricingPhases.getPricingPhaseList().get(1).getBillingPeriod();
        } else {
            if (productDetails.getSubscriptionOfferDetails().get(0).getOfferId() != null && !productDetails.getSubscriptionOfferDetails().get(0).getOfferId().isEmpty()) {
                price = pricingPhases.getPricingPhaseList().get(1).getFormattedPrice();
                billingPeriod = pricingPhases.getPricingPhaseList().get(1).getBillingPeriod();
            } else {
                price = pricingPhases.getPricingPhaseList().get(0).getFormattedPrice();
                billingPeriod = pricingPhases.getPricingPhaseList().get(0).getBillingPeriod();
            }
        }
        skuRowData.add(new SkuRowData(productDetails.getProductId(), productDetails.getTitle(),
                price, productDetails.getDescription(), productDetails.getProductType(), billingPeriod, getSubscriptionPeriod(billingPeriod), productDetails));

        return skuRowData;
    }

    /**
     * Side effect: stores the matched packs in serverSubscriptionPack for
     * filterValidSubscriptions. An unknown profile type gives an empty list.
     */
    public List<String> getAvailableSkuList(String ProfileType) {
        List<String> skuList = new ArrayList<>();
        serverSubscriptionPack = getListedSubscriptionPacks(ProfileType);
        for (SubscriptionPack pack : serverSubscriptionPack) {
            skuList.add(pack.getProductCode());
        }
        Log.d(TAG, "billinglib getAvailableSkuList  profileType: " + ProfileType + "   skuList.size:: " + skuList.size());
        return skuList;
    }

    /**
     * Returns the packs of the first stored entry whose profile type matches, ignoring case, or an
     * empty list when nothing is stored or nothing matches.
     */
    private List<SubscriptionPack> getListedSubscriptionPacks(String subscriptionType) {
        List<SubscriptionPack> subscriptionPacks = new ArrayList<>();
        ArrayList<SubscriptionPackInfo> subscriptionsPackInfoList = PaywallPreferences.getInstance().
                getSubscription("subscription_packs");
        if (subscriptionsPackInfoList != null && subscriptionsPackInfoList.size() >
                0) {
            for (SubscriptionPackInfo info : subscriptionsPackInfoList) {
                LoggerUtils.e("Paywall ", info.getProfileType() + "  " + subscriptionType);
                if (info.getProfileType().equalsIgnoreCase(subscriptionType)) {
                    subscriptionPacks = info.getSubscriptionPacks();
                    break;
                }
            }
        }
        return subscriptionPacks;
    }

    /**
     * Output follows the server pack order, not the billing response order. Each pack takes the
     * first row with the same product code, ignoring case, and is attached to that row; rows with
     * no matching pack are dropped. The result also replaces the skuRowData field.
     */
    private List<SkuRowData> filterValidSubscriptions(List<SkuRowData> allPurchases) {
        skuRowData = new ArrayList<>();
        if (serverSubscriptionPack != null && serverSubscriptionPack.size() > 0) {
            for (int i = 0; i < serverSubscriptionPack.size(); i++) {
                for (int j = 0; j < allPurchases.size(); j++) {
                    SkuRowData skuRows = allPurchases.get(j);
                    if (skuRows.getSku().equalsIgnoreCase(serverSubscriptionPack.get(i).getProductCode())) {
                        skuRows.setSubscriptionPack(serverSubscriptionPack.get(i));
                        skuRowData.add(skuRows);
                        break;
                    }
                }
            }
        }
        return skuRowData;
    }

    /**
     * Maps a billing period code to its display label, e.g. "P3M" gives "3 MONTHS PASS". Null,
     * empty or unlisted codes give an empty string.
     */
    private String getSubscriptionPeriod(String subPeriod) {

        String displayName = "";
        if (subPeriod != null && !subPeriod.isEmpty()) {
            switch (subPeriod) {
                case "P1M":
                    displayName = "MONTHLY PASS";
                    break;
                case "P1W":
                    displayName = "WEEKLY PASS";
                    break;
                case "P1Y":
                    displayName = "YEARLY PASS";
                    break;
                case "P3M":
                    displayName = "3 MONTHS PASS";
                    break;
                case "P6M":
                    displayName = "6 MONTHS PASS";
                    break;
            }
        }
        return displayName;
    }


}
