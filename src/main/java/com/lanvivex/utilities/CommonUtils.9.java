package com.lanvivex.utilities;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.URLUtil;
import androidx.fragment.app.FragmentManager;
import com.android.billingclient.api.ProductDetails;
import com.lanvivex.application.Init;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.Constant;
import com.lanvivex.constants.DictionaryKeys;
import com.lanvivex.customviews.animation.ExtensionsKt;
import com.lanvivex.interfaces.AppAlertDialogListener;
import com.lanvivex.managers.analytics.AdobeAnalytics;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.model.config.MarketAccessDoc;
import com.lanvivex.model.config.MarketAccessRulesResponse;
import com.lanvivex.model.config.SubscriptionCancelData;
import com.lanvivex.model.config.SubscriptionCancelPlatformName;
import com.lanvivex.model.config.WebViewRulesItems;
import com.lanvivex.model.subscription.PurchasedProductDetails;
import com.lanvivex.model.subscription.SubscriptionEventObj;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.PaywallPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.podcast.Utils;
import com.lanvivex.ui.predictions.dialog.PredictionAlertDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Static helpers for the MUTV paywall dialogs, market access rules, analytics events, web view
 * routing and subscription upgrade checks.
 */
public final class CommonUtils {
    private static final String TAG;
    static String UrlView;
    static String Screen;
    static String View_Preview;
    static String View_Launch;
    static ArrayList<WebViewRulesItems> webViewRulesItems;

    /**
     * Beta intro modal: secondary and tertiary buttons get empty text. The context argument is not
     * read.
     */
    public static void showMutvBetaModalDialog(Context context, FragmentManager supportFragmantManager,
                                               AppAlertDialogListener onAppAlertDialogListener) {
        Log.d(TAG, "inapptestSequence showMutvBetaModalDialog");
        PredictionAlertDialog dialog = new PredictionAlertDialog(PredictionAlertDialog.Companion.getALERT_TYPE_MUTV_BETA_MODAL(),
                PredictionAlertDialog.Companion.getALERT_TYPE_MUTV_BETA_MODAL(), onAppAlertDialogListener);
        Bundle bundle = new Bundle();

        bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_HEADING(), Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.betaIntroductoryModalHeading.toString()));


        bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_TEXT(), Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.betaIntroductoryModalDescription.toString()));

        bundle.putString(PredictionAlertDialog.Companion.getPRIMARY_TEXT(), Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.betaIntroductoryModalPrimaryCTATitle.toString()));

        bundle.putString(PredictionAlertDialog.Companion.getSECONDARY_TEXT(), "");

        bundle.putString(PredictionAlertDialog.Companion.getTERTIARY_TEXT(), "");
        dialog.setArguments(bundle);
        dialog.showPopup(supportFragmantManager, PredictionAlertDialog.Companion.getTAG());
    }

    /**
     * Feedback modal: same layout as the beta modal but with a secondary button; the tertiary text
     * stays empty.
     */
    public static void showMutvFeedbackModalDialog(Context context, FragmentManager supportFragmantManager,
                                                   AppAlertDialogListener onAppAlertDialogListener) {
        PredictionAlertDialog dialog = new PredictionAlertDialog(PredictionAlertDialog.Companion.getALERT_TYPE_MUTV_BETA_FEEDBACK_MODAL(),
                PredictionAlertDialog.Companion.getALERT_TYPE_MUTV_BETA_FEEDBACK_MODAL(), onAppAlertDialogListener);
        Bundle bundle = new Bundle();

        bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_HEADING(), Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.betaFeedbackModalHeading.toString()));

        bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_TEXT(), Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.betaFeedbackModalDescription.toString()));

        bundle.putString(PredictionAlertDialog.Companion.getPRIMARY_TEXT(), Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.betaFeedbackModalPrimaryCTATitle.toString()));

        bundle.putString(PredictionAlertDialog.Companion.getSECONDARY_TEXT(), Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.betaFeedbackModalSecondaryCTATitle.toString()));

        bundle.putString(PredictionAlertDialog.Companion.getTERTIARY_TEXT(), "");
        dialog.setArguments(bundle);
        dialog.showPopup(supportFragmantManager, PredictionAlertDialog.Companion.getTAG());
    }

    /**
     * Uses only the first market access doc. Subscription and registered types map to their own
     * fields and any other type maps to the free field; with no docs, mType comes back unchanged.
     */
    public static String getContentAccessTypeMarket(String mType) {
        LoggerUtils.d("WatchNow", "...type25" + mType);
        MarketAccessRulesResponse mAppConfig = ManuUtils.getAppConfig().getMarketAccessRulesResponse();
        if (mAppConfig != null && mAppConfig.getResponse() != null && mAppConfig.getResponse().getDocs() != null && mAppConfig.getResponse().getDocs().size() > 0) {
            List<MarketAccessDoc> mMarketAccessDoc = mAppConfig.getResponse().getDocs();

            if (mMarketAccessDoc.size() > 0) {
                if (mType.equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString())) {
                    return mMarketAccessDoc.get(0).getSubscription();

                } else if (mType.equals(Constant.ContentAccessType.REGISTERED.toString())) {
                    return mMarketAccessDoc.get(0).getRegistered();

                } else {
                    return mMarketAccessDoc.get(0).getFree();
                }

            }
        }
        return mType;
    }

    /**
     * True only for non-null, non-empty input; whitespace counts as content.
     */
    public static boolean checkNullOrString(String stringToBeChecked) {
        return stringToBeChecked != null && !stringToBeChecked.isEmpty();
    }

    /**
     * With no market docs this returns true, unlike the settings variant, which returns false.
     * When several "pot" docs exist, the last one decides.
     */
    public static boolean isMutvOnMarketPot() {
        MarketAccessRulesResponse mAppConfig = ManuUtils.getAppConfig().getMarketAccessRulesResponse();
        if (mAppConfig != null && mAppConfig.getResponse() != null && mAppConfig.getResponse().getDocs() != null && mAppConfig.getResponse().getDocs().size() > 0) {
            List<MarketAccessDoc> mMarketAccessDoc = mAppConfig.getResponse().getDocs();
            boolean isMutvOnMarket = true;

            for (int i = 0; i < mMarketAccessDoc.size(); i++) {
                MarketAccessDoc marketAccessDoc = mMarketAccessDoc.get(i);

                if (marketAccessDoc.getContentType().equalsIgnoreCase("pot")) {

                    if (marketAccessDoc.getSubscription().equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString())) {
                        LoggerUtils.e("Market Pot mutv ", "true");
                        isMutvOnMarket = true;
                    } else {
                        isMutvOnMarket = false;
                    }

                }

            }
            return isMutvOnMarket;
        }
        return true;
    }

    /**
     * Same scan as isMutvOnMarketPot but defaults to false, so settings hide MUTV when no market
     * config is present.
     */
    public static boolean isMutvOnMarketPotForSettings() {
        MarketAccessRulesResponse marketAccessData = ManuUtils.getAppConfig().getMarketAccessRulesResponse();
        if (marketAccessData != null && marketAccessData.getResponse() != null && marketAccessData.getResponse().getDocs() != null && marketAccessData.getResponse().getDocs().size() > 0) {
            List<MarketAccessDoc> mMarketAccessDoc = marketAccessData.getResponse().getDocs();
            boolean isMutvOnMarket = false;

            for (int i = 0; i < mMarketAccessDoc.size(); i++) {
                MarketAccessDoc marketAccessDoc = mMarketAccessDoc.get(i);

                if (marketAccessDoc.getContentType().equalsIgnoreCase("pot")) {

                    if (marketAccessDoc.getSubscription().equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString())) {
                        LoggerUtils.e("Market Pot mutv ", "true");
                        isMutvOnMarket = true;
                    } else {
                        isMutvOnMarket = false;
                    }

                }

            }
            return isMutvOnMarket;
        }
        return false;
    }

    /**
     * Builds the event on a new thread so analytics lookups stay off the caller's thread. The
     * caller sees no result and no ordering between calls.
     */
    public static void setCbrCbsBenefitsAnalyticsTag(final Doc data, final String pageName, final String evar16,
                                                     final String containerType, final String buttonname) {
        Thread adobeThread = new Thread(() -> {
            SubscriptionEventObj subscriptionEventObj = new SubscriptionEventObj();
            subscriptionEventObj.setVisitorId(AdobeAnalytics.getVisitorID());
            if (data != null) {

                String mName = data.getCardName();
                // This changes the caller's Doc: liveaudio and schedule cards are reported as
                // livestream, and the Doc keeps that content type afterwards.
                if (data.getContentTypeText().equals("liveaudio")
                        || data.getContentTypeText().equals("schedule")) {
                    data.setContentType("livestream");
                }
                subscriptionEventObj.setContentType(data.getContentTypeText());
                if (mName != null && !mName.isEmpty()) {
                    subscriptionEventObj.setCardName(mName);
                    subscriptionEventObj.setVideoName(mName);
                } else {
                    // When the card has no name, the schedule title is used instead, if there is
                    // one.
                    if (data.getScheduleMetaData() != null &&
                            data.getScheduleMetaData().getTitle() != null &&
                            !data.getScheduleMetaData().getTitle().isEmpty()) {
                        mName = data.getScheduleMetaData().getTitle();
                        subscriptionEventObj.setCardName(mName);
                        subscriptionEventObj.setVideoName(mName);
                    }
                }


                subscriptionEventObj.setItemId(data.getItemId());
                subscriptionEventObj.setCreated_datetime(data.getUpdatedDate());
                subscriptionEventObj.setDestinationUrl(data.getDestinationUrl());
                // Only video cards have their video name sent; setCbrCbsEvent checks this flag.
                subscriptionEventObj.setVideoCard(data.getContentTypeText().equals(Constant.CardType.VIDEO.toString()));
            }

            subscriptionEventObj.setPageName(pageName);
            subscriptionEventObj.setPage_name(pageName);

            if (buttonname != null && !buttonname.equals("")) {
                subscriptionEventObj.setButtonName(buttonname);
            }
            subscriptionEventObj.setLoginId(getUserIdForAnalytics(CurrentContext.getInstance().getCurrentActivity()));

            if (data != null && data.getAnalyticsTagList() != null && !data.getAnalyticsTagList().equals("") && data.getAnalyticsTagList().size() > 0) {
                subscriptionEventObj.setTag(data.getAnalyticsTagList());
            }

            subscriptionEventObj.setSubscriptionStatus(checkIfUserIsSubscriber());
            if (containerType != null && !containerType.isEmpty()) {
                subscriptionEventObj.setContainerType(containerType);
            }
            subscriptionEventObj.setContentAccessType(data != null ? data.getContentaccessT() : null);
            setCbrCbsEvent(subscriptionEventObj, evar16);
            LoggerUtils.d(TAG, subscriptionEventObj.toString());

        });

        adobeThread.start();

    }

    /**
     * Puts each non-null field under its own analytics key and sends the event only when the Adobe
     * manager is set.
     */
    public static void setCbrCbsEvent(SubscriptionEventObj subscriptionEventObj, String evar16) {

        if (subscriptionEventObj != null) {

            HashMap<String, String> contextData = new HashMap<>();

            if (subscriptionEventObj.getVisitorId() != null) {
                contextData.put("mid", subscriptionEventObj.getVisitorId());
            }

            if (subscriptionEventObj.getContentType() != null) {
                contextData.put("content_type", subscriptionEventObj.getContentType());
            }

            if (subscriptionEventObj.getCardName() != null) {
                contextData.put("card_name", subscriptionEventObj.getCardName());
            }

            if (subscriptionEventObj.getVideoName() != null && subscriptionEventObj.isVideoCard()) {
                contextData.put("video_name", subscriptionEventObj.getVideoName());
            }

            if (subscriptionEventObj.getItemId() != null) {
                contextData.put("item_id", subscriptionEventObj.getItemId());
            }

            if (subscriptionEventObj.getPageName() != null) {
                contextData.put("page_name", subscriptionEventObj.getPageName());
                contextData.put("PageName", subscriptionEventObj.getPageName());
            }

            if (subscriptionEventObj.getLoginId() != null) {
                contextData.put("login_id", subscriptionEventObj.getLoginId());
            }

            if (subscriptionEventObj.getSubscriptionStatus() != null) {
                contextData.put("subscription_status", subscriptionEventObj.getSubscriptionStatus());
            }


            if (subscriptionEventObj.getDestinationUrl() != null) {
                contextData.put("destination_url", subscriptionEventObj.getDestinationUrl());
            }

            if (subscriptionEventObj.getCreated_datetime() != null) {
                contextData.put("created_datetime", subscriptionEventObj.getCreated_datetime());
            }

            if (subscriptionEventObj.getContentAccessType() != null) {
                contextData.put("content_status", subscriptionEventObj.getContentAccessType());
            }

            if (subscriptionEventObj.getContainerType() != null) {
                contextData.put("container_type", subscriptionEventObj.getContainerType());
            }
            if (subscriptionEventObj.getButtonName() != null) {
                contextData.put("button_name", subscriptionEventObj.getButtonName());
            }
            if (subscriptionEventObj.getTag() != null) {
                // Tag entries are added after the fixed keys, so any tag key with the same name
                // replaces the value set above.
                contextData.putAll(Utils.INSTANCE.getCompleteTagList((ArrayList) subscriptionEventObj.getTag(), contextData));
            }

            if (Init.analyticsAdobeManager != null) {
                // For the sent event, page_name is replaced by the "&&pageName" key; the
                // "PageName" copy stays.
                contextData.remove("page_name");
                contextData.put("&&pageName", subscriptionEventObj.getPageName());
                Init.analyticsAdobeManager.trackEvent(null, evar16, contextData);
            }

        }

    }
    /**
     * Expects a non-null url; a null one throws from isEmpty before URLUtil is reached.
     */
    private static boolean isValidHost(String url){
        boolean urlFlag = false;
        if(!url.isEmpty() && URLUtil.isValidUrl(url)) {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            urlFlag = host.equalsIgnoreCase(MUAppConfig.INSTANCE.getSITE_HOST());
        }
        return urlFlag;
    }
    /**
     * Needs a match of the whole string (matches, not find), ignoring case. The pattern is
     * compiled again on every call.
     */
    public static boolean isValidURL(String url,String expression) {

        final Pattern URL_PATTERN = Pattern.compile(expression,Pattern.CASE_INSENSITIVE);

        if (url == null) {
            return false;
        }

        return URL_PATTERN.matcher(url).matches();
    }

    /**
     * Rewrites the URL for the site host, then stores the view settings of the first web view rule
     * that matches it.
     */
    public static void navigationControl(String url){
        try{
            String URL = url;
            webViewRulesItems = AppConfigPreferences.getInstance().getWebRuleItems();
            // The request=muapp marker is added only for the configured site host, and only when
            // the URL does not already contain "request" anywhere.
            if(isValidHost(URL)) {
                if (!(URL.contains("request"))) {
                    if (URL.contains("?")) {
                        URL = URL + "&request=muapp";
                    } else {
                        URL = URL + "?request=muapp";
                    }
                }
            }
            if(webViewRulesItems!=null) {
                for (WebViewRulesItems itemsInfo : webViewRulesItems
                ) {
                    String Url = itemsInfo.getExpression();
                    // The ".*" suffix turns each rule expression into a prefix match. For example,
                    // an expression ending in "/news" also matches "/news/1?request=muapp".
                    if (!(Url.endsWith(".*"))){
                        Url = Url+".*";
                    }
                    // Rules are tried in stored order and the first match wins. If nothing
                    // matches, UrlView, Screen, View_Launch and View_Preview keep the values from
                    // the last match.
                    boolean isWebViewUrl = CommonUtils.isValidURL(URL.toLowerCase(), Url);
                    if (isWebViewUrl) {
                        UrlView = itemsInfo.getView();
                        Screen = itemsInfo.getScreen();
                        View_Launch = itemsInfo.getView_Launch();
                        View_Preview = itemsInfo.getView_Preview();
                        break;
                    } else {
                        continue;
                    }
                }
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Returns the configured journey name that equals userJourney ignoring case, or null if none
     * does.
     */
    public static String getDiscountFlowFlag(String userJourney) {
        LoggerUtils.d("MutvScreenPref", "getDiscountFlowFlag before :" + userJourney);
        String discountFlowFlag = null;
        ArrayList<SubscriptionCancelPlatformName> platformNameList;
        SubscriptionCancelData mSubCancelData = ManuUtils.getAppConfig().getAppConfigResponse().getSubscriptionCancelData();

        if (mSubCancelData != null) {
            if (ManuUtils.getAppConfig().getAppConfigResponse().getSubscriptionCancelData().getmSubCancelPlatformName() != null) {
                platformNameList = ManuUtils.getAppConfig().getAppConfigResponse().getSubscriptionCancelData().getmSubCancelPlatformName();

                // Only entries whose channel name is "Android" count. If several match, the last
                // one in the list is kept.
                for (int i = 0; i < platformNameList.size(); i++) {
                    if (platformNameList.get(i).getmChannelName().equalsIgnoreCase("Android")) {
                        String subCancelUserJourney = platformNameList.get(i).getmUserJourney();

                        if (userJourney.equalsIgnoreCase(subCancelUserJourney)) {
                            discountFlowFlag = subCancelUserJourney;
                        }
                    }
                }
            }
        }

        // The expiry check runs after the cancel-data check and the upgrade check runs last, so a
        // later match replaces an earlier one. The value returned uses the configured spelling, so
        // "abc" matched against "ABC" returns "ABC".
        if (Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionExpiryAndroidUserJourney.toString()) != null) {
            String expiryUserJourney = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionExpiryAndroidUserJourney.toString());
            if (userJourney.equalsIgnoreCase(expiryUserJourney)) {
                discountFlowFlag = expiryUserJourney;
            }
        }

        if (Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidUserJourney.toString()) != null) {
            String upgradeUserJourney = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidUserJourney.toString());
            if (userJourney.equalsIgnoreCase(upgradeUserJourney)) {
                discountFlowFlag = upgradeUserJourney;
            }
        }

        LoggerUtils.d("MutvScreenPref", "getDiscountFlowFlag after :" + discountFlowFlag);

        return discountFlowFlag;
    }


    /**
     * Writes UpgradeFlag only for the configured upgrade product. Offers are scanned in order: a
     * matching offer id writes true and stops the scan, and each non-matching offer before it
     * writes false. If there are no offers, nothing is written.
     */
    public static void checkValidUpgradePackage(ProductDetails mBillingProductInfo) {

        if (mBillingProductInfo != null && mBillingProductInfo.getProductId().equalsIgnoreCase(ExtensionsKt.checkNullOrEmpty(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidProductId.toString())))) {

            List<ProductDetails.SubscriptionOfferDetails> discountList = mBillingProductInfo.getSubscriptionOfferDetails();

            for (int j = 0; j < discountList.size(); j++) {
                if (!Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidDiscountOfferId.toString()).isEmpty() && discountList.get(j).getOfferId().equalsIgnoreCase(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidDiscountOfferId.toString()))) {
                    Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).saveToPrefs("UpgradeFlag", true);
                    break;
                } else {
                    Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).saveToPrefs("UpgradeFlag", false);

                }
            }
        }

    }



    /**
     * Acts only when MemberStatus is "2" and a purchased subscription is confirmed. It uses the
     * first actual pack, or the last purchased pack when no actual packs are stored.
     */
    public static void checkValidUpgradeSubscriptionScreen(String promoCode){
        ArrayList<PurchasedProductDetails> mPurchasedSubscriptionPackList = PaywallPreferences.getInstance().getActualSubscriptionPacks("actual_purchased_subscription_packs");
        String memberStatus = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("MemberStatus", "");
        boolean subscriptionCheck = PaywallDataValidator.getInstance().checkPurchasedSubscription();

        if (mPurchasedSubscriptionPackList != null && mPurchasedSubscriptionPackList.size() != 0) {
            if (memberStatus.equals("2") && subscriptionCheck) {
                PurchasedProductDetails mPackDetails = mPurchasedSubscriptionPackList.get(0);

                if(mPackDetails != null && mPackDetails.getProductId() != null && !mPackDetails.getProductId().isEmpty()){

                    String productId= mPackDetails.getProductId();

                    showUpgradeSubscriptionScreen(mPackDetails);
                }

            }

        }else if (memberStatus.equals("2") && subscriptionCheck){

            PurchasedProductDetails mPackDetails = PaywallPreferences.getInstance().getLastSubscriptionPacks("last_purchased_subscription_packs");

            if(mPackDetails != null && mPackDetails.getProductId() != null && !mPackDetails.getProductId().isEmpty()){

                String productId= mPackDetails.getProductId();

                showUpgradeSubscriptionScreen(mPackDetails);
            }

        }

    }


}
