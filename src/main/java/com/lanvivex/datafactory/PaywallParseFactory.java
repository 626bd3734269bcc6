/*
 * Sends paywall-related server requests and turns their results into stored subscription state and
 * screen updates. init dispatches a service type to the request handler with this object as
 * listener, and onResponse and onFailure route the returned tag. A login or logout result, or a
 * subscription delink, chains into device registration. A registration result is saved by
 * refactorResponse, which then notifies or refreshes the visible activity. The one shared instance
 * keeps state between calls: setPurchaseSubscriptionInfo, the request bundle and the retry counter
 * decide which registration variant runs, what purchase goes into its payload, and whether the
 * paywall opens afterwards.
 */
package com.lanvivex.datafactory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.clickhandler.ClickHandler;
import com.lanvivex.constants.Constant;
import com.lanvivex.interfaces.AppAlertDialogListener;
import com.lanvivex.interfaces.FactoryResponse;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.identity.GigyaIdentityManager;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.managers.paywall.billing.BillingManager;
import com.lanvivex.managers.paywall.billing.BillingProvider;
import com.lanvivex.managers.paywall.billing.PaywallController;
import com.lanvivex.managers.paywall.skulist.row.SkuRowData;
import com.lanvivex.model.gigya.GigyaResponseModel;
import com.lanvivex.model.gigya.GigyaSignUnitedModel;
import com.lanvivex.model.myunited.EmailVerification;
import com.lanvivex.model.subscription.AvailablePurchasedSubscription;
import com.lanvivex.model.subscription.DelinkRequest;
import com.lanvivex.model.subscription.DelinkResponse;
import com.lanvivex.model.subscription.MobileeApp;
import com.lanvivex.model.subscription.PurchasedProductDetails;
import com.lanvivex.model.unitednow.deviceregistration.DeviceRegistrationJson;
import com.lanvivex.model.unitednow.deviceregistration.DeviceRegistrationResponse;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.preferences.PaywallPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.CollectionCardActivity;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.PaywallActivity;
import com.lanvivex.ui.activity.SplashScreenActivity;
import com.lanvivex.ui.activity.VideoModalActivity;
import com.lanvivex.ui.podcast.epgschedule.PodCastVideoTemplateActivity;
import com.lanvivex.ui.podcast.video.PodCastVideoActivity;
import com.lanvivex.ui.quiz.QuizCollectionActivity;
import com.lanvivex.ui.unitednowhighlights.StoriesUnitedNowActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;

import java.util.List;

/**
 * Implements NetworkResponseListener so every request started here reports back to onResponse or
 * onFailure with the tag it was sent under; because one shared instance is used, fields written by
 * one flow are still set when the next flow starts.
 */
public class PaywallParseFactory implements NetworkResponseListener {

    public static final String TAG = "PaywallParseFactory";
    /**
     * Bundle key whose value is copied into isInitialCall; when true, checkIfInitialCall opens the
     * paywall after a successful registration if the app is not accessible.
     */
    public static final String IS_INITIAL_CALL = "is_initial_call";
    /**
     * Bundle key whose boolean is passed to the registration JSON builder; it defaults to false
     * when absent or when the bundle is null.
     */
    public static final String IS_ORDER_VALIDATION_REQUIRED = "is_order_validation_required";
    /**
     * Bundle key that, when true, sends registration through the retry variant with validation
     * false and ignores every other bundle entry.
     */
    public static final String GET_PRODUCT_DATA = "GET_PRODUCT_DATA";
    /**
     * Bundle key for the Parcelable purchase placed in the registration payload.
     */
    public static final String PURCHASE_DATA = "PURCHASE_DATA";
    /**
     * Bundle key for the Parcelable DelinkRequest used by the cancel and single-device delete
     * calls.
     */
    public static final String DELINK_DATA = "DELINK_DATA";
    /**
     * Created lazily by the first getInstance call and then reused, so the flags below outlive
     * each request.
     */
    private static PaywallParseFactory parseFactory;
    /**
     * When set, deepLinkToMyUnited runs once after registration succeeds or finally fails, and the
     * field is cleared so later registrations do not repeat it.
     */
    GigyaIdentityManager gigyaIdentityManager;
    /**
     * Only updated when a registration bundle is non-null and not a GET_PRODUCT_DATA request; a
     * null bundle keeps the value from the previous call.
     */
    private boolean isInitialCall;
    /**
     * Re-read from the current activity in init, after each response and on each failure; it is
     * the context used for the registration JSON and the subscription dialogs.
     */
    private Context mContext;
    /**
     * With the counter below, onFailure re-sends registration 3 times, so a request that keeps
     * failing is attempted 4 times before an error is reported; the same limit is also handed to
     * the handler's retry variant.
     */
    public static final int MAX_RETRY_COUNT = 3;
    /**
     * Reset only in init; the retries in onFailure call initiateDeviceRegistration directly, so
     * the count grows across them.
     */
    int retryCount = 0;
    /**
     * Built in fetchProductsFromPlayStore together with mBillingManager, which the controller
     * reaches through its BillingProvider.
     */
    PaywallController paywallFlowController = null;
    BillingManager mBillingManager = null;
    /**
     * Default purchase for the registration payload, set through setPurchaseSubscriptionInfo.
     */
    PurchasedProductDetails purchasedProductDetailsInfo = null;
    /**
     * Chooses the registration variant in init; initiateDeviceRegistration sets it to true
     * whenever it gets a bundle, so later DEVICE_REGISTRATION calls take the without-token path
     * until setPurchaseSubscriptionInfo sets it again.
     */
    public Boolean isNotSendToken = false;
    GigyaSignUnitedModel gigyajson = null;
    String gigyaString = null;

    public static PaywallParseFactory getInstance() {
        if (parseFactory == null) {
            parseFactory = new PaywallParseFactory();
        }

        return parseFactory;
    }

    /**
     * Call before init("DEVICE_REGISTRATION", ...) because both values are read there and in the
     * registration methods it picks.
     */
    public void setPurchaseSubscriptionInfo(PurchasedProductDetails purchasedProductDetails,boolean isNotSendToken) {
        this.purchasedProductDetailsInfo = purchasedProductDetails;
        this.isNotSendToken = isNotSendToken;

    }

    /**
     * Resets the retry counter and captures the current activity before dispatching; unknown
     * service types fall through and send nothing.
     */
    public void init(String serviceType, Bundle bundle) {
        retryCount = 0;
        mContext = CurrentContext.getInstance().getCurrentActivity();
        Log.d(TAG, "bundle " + isNotSendToken + "  serviceType: " + bundle);
        switch (serviceType) {
            case "LOGIN":
                // The result comes back tagged "LOGIN", which onResponse turns into a device
                // registration request.
                ManuApiRequesetHandler.getUserSubscriptionPacks(serviceType, this);
                break;
            case "DEVICE_REGISTRATION":
                // true selects the variant that derives the purchase from the cached profile;
                // false selects the variant that starts from the stored purchase info.
                if (isNotSendToken) {
                    initiateDeviceRegistrationWithoutToken(bundle);
                } else {
                    initiateDeviceRegistration(bundle);
                }
                break;
            case "email_verification":
                // Requires a non-null bundle carrying "uid"; unlike the delink case there is no
                // null check here.
                ManuApiRequesetHandler.getEmailverification(serviceType, bundle.getString("uid"), this);
                break;
            case "LOGOUT":
                // The logout response is handled like a login response
                ManuApiRequesetHandler.logOut("LOGIN", this);
                break;
            // Both delink types send the same request, serialized from the DelinkRequest stored
            // under DELINK_DATA; a null bundle sends nothing and no callback follows.
            case "cancel_subscription":
            case "delete_single_device":
                if (bundle != null) {
                    ManuApiRequesetHandler.delinkSubscription(serviceType, this, ((DelinkRequest) (bundle.getParcelable(DELINK_DATA))).toJSON());
                }
                break;
        }
    }

    @Override
    public void onResponse(Object object, String tag) {
        Log.d(TAG, "sendrequestnew AppAPi on Responsetag: " + tag);

        switch (tag) {
            case "email_verification":
                if (object instanceof String) {
                    object = (new Gson()).fromJson(object.toString(), EmailVerification.class);
                }
                if (object instanceof EmailVerification) {
                    // Only a "success" message is forwarded, and only to a PaywallActivity, which
                    // gets result code 0; any other outcome produces no callback.
                    if (((EmailVerification) object).getMessage().equals("success")) {
                        Log.d(TAG, "sendrequest EMAIL_VERIFICATION Call DeviceRegistration :: isPayWallActivityContext: " + (CurrentContext.getInstance().getCurrentActivity() instanceof PaywallActivity));
                        if (CurrentContext.getInstance().getCurrentActivity() instanceof PaywallActivity) {
                            ((PaywallActivity) CurrentContext.getInstance().getCurrentActivity()).factoryResponse(tag, 0);
                        }
                    }
                }
                break;
            case "LOGIN":
                // The login payload is not read; it only triggers registration using the purchase
                // bundle from PaywallDataValidator.
                PaywallParseFactory.getInstance().init("DEVICE_REGISTRATION", PaywallDataValidator.getInstance().getActualPurchaseInBundle());
                break;
            case "cancel_subscription":
            case "delete_single_device":
                if (object instanceof String) {
                    object = (new Gson()).fromJson(object.toString(), DelinkResponse.class);
                }

                refactorResponse((DelinkResponse) object);
                // Registration is re-run with a null bundle, so the variant falls back to the
                // stored purchase info and isInitialCall keeps its earlier value.
                PaywallParseFactory.getInstance().init("DEVICE_REGISTRATION", null);
                break;
            case "DEVICE_REGISTRATION":
                if (object instanceof String) {
                    object = (new Gson()).fromJson(object.toString(), DeviceRegistrationResponse.class);
                }
                LoggerUtils.i(TAG, "response>>>>>   " + object.toString());
                // The response is stored first; the paywall check then uses the isInitialCall
                // captured when the request was built.
                refactorResponse((DeviceRegistrationResponse) object);
                checkIfInitialCall(isInitialCall);
                if (gigyaIdentityManager != null) {
                    gigyaIdentityManager.deepLinkToMyUnited();
                    gigyaIdentityManager = null;
                }
                break;
        }
        // Refreshed so the next request or failure uses the activity that is in front now.
        mContext = CurrentContext.getInstance().getCurrentActivity();
    }

    private void refactorResponse(DelinkResponse delinkResponse) {
    }

    /**
     * Picks the purchase for the payload from the cached profile under "gigyaData" rather than
     * from the stored purchase first; a purchase from the bundle is only used when the profile
     * supplied none.
     */
    private void initiateDeviceRegistrationWithoutToken(Bundle bundle) {
        try {
            LoggerUtils.e("API Security ", "sendrequestnew Withouttoken isFromLaunchDevice Registration API Initiated.. ");
            LoggerUtils.d("MutvscreenPref", "PaywallParseFactory initiateDeviceRegistrationWithoutToken");

            String gigyaUserInfo = Preferences.getInstance(ManUApplication.sInstance)
                    .getFromPrefs("gigyaData", "");
            // Gson returns null for an empty string, so with no cached profile the model is null
            // and no purchase is taken from it.
            GigyaResponseModel gigyaUserResponseModel = (new Gson()).fromJson(gigyaUserInfo, GigyaResponseModel.class);

            boolean isOrderValidationRequired = false;
            PurchasedProductDetails purchasedProductDetails = null;
            Log.d(TAG, "isFromLaunchgigyaUserInfo:: " + (gigyaUserResponseModel != null )+ " isNotSendToken: " + isNotSendToken);
            if (gigyaUserResponseModel != null && gigyaUserResponseModel.getGigyaPlayerResponse() != null) {
                Log.d(TAG, "gigyaUserInfo.getGigyaPlayerResponse >> " + (gigyaUserResponseModel.getGigyaPlayerResponse() != null));
                Log.d(TAG, "gigyaUserInfo.toString >> " + gigyaUserResponseModel.toString());

                if(gigyaUserResponseModel.getGigyaPlayerResponse().getExpiredDate() != null ){
                    String expiryDate = gigyaUserResponseModel.getGigyaPlayerResponse().getExpiredDate();
                    // The current time is formatted in the same 'Z' pattern as the stored expiry
                    // so compareDatesZFormat compares two strings of one format.
                    boolean isPurchaseNeeded2 = DateTimeUtility.compareDatesZFormat(DateTimeUtility.getCurrentDate("yyyy-MM-dd'T'HH:mm:ss'Z'"),expiryDate);

                    // The stored purchase info is used only when the channel is "Android" (any
                    // case) and the date comparison returned true; a null channel throws here and
                    // the outer catch ends the call without a request.
                    if (gigyaUserResponseModel.getGigyaPlayerResponse().getPurchaseChannel().equalsIgnoreCase("Android") && isPurchaseNeeded2) {
                        if (this.purchasedProductDetailsInfo != null) {
                            purchasedProductDetails = this.purchasedProductDetailsInfo;
                        }
                    }
                }else{
                    purchasedProductDetails = null;
                }

            }

            Log.d(TAG, "isFromLaunchgigyaUserInfo:: " + (gigyaUserResponseModel != null )+ " isNotSendToken: " + isNotSendToken + "  purchasedProductDetails>> " + (purchasedProductDetails == null));
            if (bundle != null) {
                // A product-data request goes out at once through the retry variant with
                // validation off; isInitialCall and the bundle purchase are not read.
                if (bundle.getBoolean(GET_PRODUCT_DATA)) {
                    // Initiating Device Registration
                    ManuApiRequesetHandler.onDeviceRegistrationWithRetry("DEVICE_REGISTRATION", this,
                            DeviceRegistrationJson.getJsonForDeviceRegistration(mContext, purchasedProductDetails, false),MAX_RETRY_COUNT );
                    return;
                }
                isOrderValidationRequired = bundle.getBoolean(IS_ORDER_VALIDATION_REQUIRED);
                // Example: a profile with channel "android" and a true comparison keeps the stored
                // purchase, and PURCHASE_DATA is ignored; a profile without an expiry date leaves
                // it null, so PURCHASE_DATA is used.
                if (purchasedProductDetails != null) {
                    LoggerUtils.d("RESTORESUBS", "purchasedProductDetails>>>>" + purchasedProductDetails.getOrderId());
                } else {
                    LoggerUtils.d("RESTORESUBS", "purchasedProductDetails is null in initiateDeviceRegistrationWithoutToken >>>>");
                    purchasedProductDetails = bundle.getParcelable(PURCHASE_DATA);
                }
                isInitialCall = bundle.getBoolean(IS_INITIAL_CALL);
            }
            // Initiating Device Registration
            ManuApiRequesetHandler.onDeviceRegistration("DEVICE_REGISTRATION", this,
                    DeviceRegistrationJson.getJsonForDeviceRegistration(mContext, purchasedProductDetails, isOrderValidationRequired));
        } catch (Exception e) {
            // here we make sure exception should be ignore and not be crashed here
            e.printStackTrace();
        }
    }

    /**
     * Starts from the stored purchase info, but a non-null bundle without GET_PRODUCT_DATA
     * replaces it with PURCHASE_DATA, even when that entry is absent and yields null.
     */
    private void initiateDeviceRegistration(Bundle bundle) {
        try {
            LoggerUtils.e("API Security ", "isFromLaunchDevice Registration API Initiated.. isFromLaunch: " + isNotSendToken);

            PurchasedProductDetails purchasedProductDetails = null;
            if(this.purchasedProductDetailsInfo!=null){
                purchasedProductDetails =  this.purchasedProductDetailsInfo;
            }

            boolean isOrderValidationRequired = false;
            if (bundle != null) {
                if (bundle.getBoolean(GET_PRODUCT_DATA)) {
                    ManuApiRequesetHandler.onDeviceRegistrationWithRetry("DEVICE_REGISTRATION", this,
                            DeviceRegistrationJson.getJsonForDeviceRegistration(mContext, purchasedProductDetails, false), MAX_RETRY_COUNT);
                    return;
                } else {
                    purchasedProductDetails = bundle.getParcelable(PURCHASE_DATA);
                }
                isOrderValidationRequired = bundle.getBoolean(IS_ORDER_VALIDATION_REQUIRED);
                isInitialCall = bundle.getBoolean(IS_INITIAL_CALL);
                // Sets the without-token variant for later DEVICE_REGISTRATION calls made through
                // init.
                isNotSendToken = true;
            }
            // Initiating Device Registration
            ManuApiRequesetHandler.onDeviceRegistration("DEVICE_REGISTRATION", this,
                    DeviceRegistrationJson.getJsonForDeviceRegistration(mContext, purchasedProductDetails, isOrderValidationRequired));
        } catch (Exception e) {
            // here we make sure exception should be ignore and not be crashed here
            e.printStackTrace();
        }


    }


    @Override
    public void onFailure(String errorMsg, String tag) {
        LoggerUtils.e("Service failed:", "" + tag);
        mContext = CurrentContext.getInstance().getCurrentActivity();
        if (tag.equals("DEVICE_REGISTRATION")) {
            // Retries always use the with-token variant and the validator's bundle. Example: the
            // first failure raises retryCount from 0 to 1, the third raises it to 3, and the
            // fourth failure finds 3 not below 3 and reports the error instead.
            if (this.retryCount < MAX_RETRY_COUNT) {
                this.retryCount++;
                initiateDeviceRegistration(PaywallDataValidator.getInstance().getActualPurchaseInBundle());
            } else {
                if (mContext != null && mContext instanceof FactoryResponse) {
                    ((FactoryResponse) mContext).factoryResponse(tag, 1);
                }
                if (gigyaIdentityManager != null) {
                    gigyaIdentityManager.deepLinkToMyUnited();
                    gigyaIdentityManager = null;
                }
            }
        } else if (tag.equalsIgnoreCase("LOGIN")) {
            // A failed login is reported, yet registration still runs afterwards so paywall data
            // is fetched anyway.
            if (mContext != null && mContext instanceof FactoryResponse) {
                ((FactoryResponse) mContext).factoryResponse(tag, 1);
            }
            PaywallParseFactory.getInstance().init("DEVICE_REGISTRATION", PaywallDataValidator.getInstance().getActualPurchaseInBundle());
        }
    }

    /**
     * Clears the stored paywall list first so packs missing from this response do not linger, then
     * saves each section, updates the last purchase, stores the device and subscription flags, and
     * finally updates the visible screen.
     */
    public void refactorResponse(DeviceRegistrationResponse response) {
        LoggerUtils.d(TAG, "sendrequestnew response>>>>>   " + response.toString());


        if (response != null) {
            Log.d(TAG, "RegistrationAPI Response: " + new Gson().toJson(response));


            PaywallPreferences paywallPreferences = PaywallPreferences.getInstance();
            paywallPreferences.clearPreviousPaywallList();

            // Empty business model or pack lists are not saved, so after the clear above they stay
            // empty.
            if (!response.getBusinessModel().getData().isEmpty())
                paywallPreferences.saveBusinessModel("business_model", response.getBusinessModel().getData());
            if (!response.getSubscriptionPacks().getData().getSubscriptionPackInfo().isEmpty())
                paywallPreferences.saveSubscription("subscription_packs", response.getSubscriptionPacks().getData().getSubscriptionPackInfo());
            if (response.getAvailablePurchasedSubscription() != null) {
                paywallPreferences.savePurchasedSubscriptionPacks("available_mobile_subscription_packs", response.getAvailablePurchasedSubscription());
                sendAnalytics(response.getAvailablePurchasedSubscription());
                AvailablePurchasedSubscription ob=response.getAvailablePurchasedSubscription();
                // The member status, purchase channel, product id and expiry date are saved only
                // when the status, channel and expiry are all present.
                if(ob.getMobileeApp()!=null){
                    MobileeApp app=ob.getMobileeApp();
                    if(app.MemberStatus!=null
                            && app.PurchaseChannel!=null
                            && app.ExpiredDate!=null){
                        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("MemberStatus",app.MemberStatus);
                        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("PurchaseChannel",app.PurchaseChannel);
                        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("PurcharsedProduct",app.getSubscriptionInfo().getProductId());
                        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("ExpiryDate",app.ExpiredDate);
                    }
                }


            }



            // Rebuilds the cached last purchase when none is cached, when it has no subscription
            // period yet, or when its order id differs from the server's; the new record has no
            // price or period until fetchProductsFromPlayStore fills them.
            if(response.getLastSubscriptionDetails() != null){
                PurchasedProductDetails ob = PaywallPreferences.getInstance().getLastSubscriptionPacks("last_purchased_subscription_packs");
                if(ob == null || ob.getSubTimePeriod() == null || !ob.getOrderId().equals(response.getLastSubscriptionDetails().getOrderId())){
                    PurchasedProductDetails purchasedProductDetails = new PurchasedProductDetails();
                    purchasedProductDetails.setOrderId(response.getLastSubscriptionDetails().getOrderId());
                    purchasedProductDetails.setPackageName(response.getLastSubscriptionDetails().getPackageName());
                    purchasedProductDetails.setPuchaseToken(response.getLastSubscriptionDetails().getToken());
                    purchasedProductDetails.setProductId(response.getLastSubscriptionDetails().getSubscriptionId());
                    PaywallPreferences.getInstance().saveLastSubscriptionPacks("last_purchased_subscription_packs",purchasedProductDetails);
                    fetchProductsFromPlayStore();
                }
            }

            if (response.getPurchaseHistoryDetail() != null) {
                PaywallActivity.Companion.setPurchaseHistoryDetail(response.getPurchaseHistoryDetail());
            }

            // These three flags are written on every response, whatever the sections above
            // contained.
            paywallPreferences.saveDeviceLimit("has_device_limit_reached", response.isDeviceLimitReached());
            paywallPreferences.saveIsDataPersisted("hasDeviceInfoPersisted", response.isDeviceInfoPersistedOnServer());
            paywallPreferences.saveIsDataPersisted("isSubscriptionValid", response.isSubscriptionValid());


            // A PaywallActivity in front gets result code 0 and handles the rest itself; the card
            // and refresh logic below runs only for other screens.
            if (CurrentContext.getInstance().getCurrentActivity() instanceof PaywallActivity) {
                ((PaywallActivity) CurrentContext.getInstance().getCurrentActivity()).factoryResponse("DEVICE_REGISTRATION", 0);
            } else {
                // Applies when a subscription card tap is pending, its content access type is
                // ACCOUNT_SUBSCRIPTION, and the user is logged in or anonymous.
                if (mContext != null &&
                                Constant.subscriptionCardDoc != null &&
                                Constant.subscriptionCardDoc.getDoc() != null &&
                                Constant.subscriptionCardDoc.getDoc().getContentaccessT().length() > 0 &&
                                Constant.subscriptionCardDoc.getDoc().getContentaccessT().equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString()) && (CommonUtils.isUserLoggedIn(mContext) ||
                                CommonUtils.isAnonymousUserLoggedIn(mContext))
                ) {
                    ClickHandler.getInstance().updateActivityContext(CurrentContext.getInstance().getParentActivity());
                    if (CommonUtils.getCurrentInstanceActivity(mContext) != null) {
                        // When the user now holds a subscription, the screens are refreshed and
                        // the pending card click is replayed, so the content the user tapped
                        // opens.
                        if (PaywallDataValidator.getInstance().checkPurchasedSubscription()) {

                            // If the user is subscribed, refresh the podcast home screen
                            if (CurrentContext.getInstance().getParentActivity() instanceof HomeActivity) {
                                ((HomeActivity) CurrentContext.getInstance().getParentActivity()).refreshPodCastHomeScreen();
                            }
                            // Re-render the current page
                            CurrentContext.getInstance().getCurrentFragment().onResume();

                            ClickHandler.getInstance().onClick(Constant.subscriptionCardDoc.getViewType(),
                                    Constant.subscriptionCardDoc.getPosition(), Constant.subscriptionCardDoc.getDoc(), null);
                        } else if (!ManuUtils.isMuTVUser()) {
                            CommonUtils.showNotSubscribedDialog(mContext, CommonUtils.getCurrentInstanceActivity(mContext).getSupportFragmentManager(), new AppAlertDialogListener() {
                                @Override
                                public void onPrimaryButtonClickListener(int requestCode) {
                                    CommonUtils.callPaywallScreen(mContext, Constant.subscriptionCardDoc.getDoc(), "", Constant.subscriptionCardDoc.getPosition(), Constant.subscriptionCardDoc.getViewType(), false);
                                }

                                @Override
                                public void onSecondaryClickListener(int requestCode) {

                                }

                                @Override
                                public void onTertiaryButtonClickListener(int requestCode) {

                                }
                            });
                        }
                    }
                } else {
                    try {
                        // Only when the app has just returned from background and no subscription
                        // is held; the flag is cleared first so one return causes one refresh.
                        if (!PaywallDataValidator.getInstance().checkPurchasedSubscription() && Constant.isAppOpenFromBg) {
                            Constant.isAppOpenFromBg = false;
                            if (CurrentContext.getInstance().getCurrentActivity() instanceof HomeActivity) {
                                // The home screen refreshes the podcast tab if it is selected,
                                // otherwise MyUnited, otherwise UnitedNow, checked in that order;
                                // other activities refresh themselves by type.
                                if (((HomeActivity) CurrentContext.getInstance().getCurrentActivity()).isPodCastTabSelected()) {
                                    // Refresh the podcast home screen
                                    ((HomeActivity) CurrentContext.getInstance().getCurrentActivity()).refreshPodCastHomeScreen();
                                    ((HomeActivity) CurrentContext.getInstance().getCurrentActivity()).showEpgFrag();
                                } else if (Constant.isMyUnitedLoginFragment) {
                                    // Refreshing MyUnited page when app comes from background while not subscribed
                                    ((HomeActivity) CurrentContext.getInstance().getCurrentActivity()).refreshMyUnited();
                                } else if (Constant.isUnitedNow) {
                                    // Refreshing UnitedNow page when app comes from background while not subscribed
                                    ((HomeActivity) CurrentContext.getInstance().getCurrentActivity()).refreshNowFragment();
                                }
                            } else if (CurrentContext.getInstance().getCurrentActivity() instanceof CollectionCardActivity) {
                                ((CollectionCardActivity) CurrentContext.getInstance().getCurrentActivity()).refreshCollectionActivity();
                            } else if (CurrentContext.getInstance().getCurrentActivity() instanceof VideoModalActivity) {
                                ((VideoModalActivity)CurrentContext.getInstance().getCurrentActivity()).refreshVideoModalActivity();
                            } else if (CurrentContext.getInstance().getCurrentActivity() instanceof StoriesUnitedNowActivity) {
                                ((StoriesUnitedNowActivity) CurrentContext.getInstance().getCurrentActivity()).refreshStoriesActivity();
                            } else if (CurrentContext.getInstance().getCurrentActivity() instanceof PodCastVideoTemplateActivity) {
                                ((PodCastVideoTemplateActivity)CurrentContext.getInstance().getCurrentActivity()).refreshPodCastVideoTemplateActivity();
                            } else if (CurrentContext.getInstance().getCurrentActivity() instanceof PodCastVideoActivity) {
                                ((PodCastVideoActivity)CurrentContext.getInstance().getCurrentActivity()).refreshPodcastVideoActivityList();
                            } else if (CurrentContext.getInstance().getCurrentActivity() instanceof QuizCollectionActivity) {
                                ((QuizCollectionActivity) CurrentContext.getInstance().getCurrentActivity()).refreshQuizActivity();
                            }
                        }
                    } catch (Exception e) {
                        // A failure in any refresh is printed and not rethrown, so registration
                        // handling still ends normally.
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    public void sendAnalytics(AvailablePurchasedSubscription availablePurchasedSubscription) {
        if (availablePurchasedSubscription != null && availablePurchasedSubscription.getMobileeApp() != null) {
            availablePurchasedSubscription.getMobileeApp().getSubscriptionInfo().getOriginalTransactionId().isEmpty();
        }
    }

    /**
     * The paywall opens only when the request was flagged as the initial call and
     * PaywallDataValidator reports the app as not accessible.
     */
    public void checkIfInitialCall(boolean isInitialCall) {
        if (isInitialCall &&
                !PaywallDataValidator.getInstance().checkIfAppIsAccessible()) {
            // check if the user hasn't suscribed for any pack else go to Paywall Home Screen
            showPaywall(CurrentContext.getInstance().getCurrentActivity());
        }
    }

    /**
     * Does nothing when the paywall is already in front; the extras mark an app-level paywall for
     * the "UNITED NOW" page.
     */
    public void showPaywall(Context context) {
        if (context instanceof PaywallActivity) {
            return;
        }
        Intent intent = new Intent(context, PaywallActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_on_app_level", true);
        bundle.putString("page_name", "UNITED NOW");
        intent.putExtra("bundle_key", bundle);
        // The splash screen starts it with request code 1000 so it gets a result back; other
        // contexts start it without expecting one.
        if (context instanceof SplashScreenActivity) {
            ((SplashScreenActivity) context).startActivityForResult(intent, 1000);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * The manager is used once after the next registration completes or finally fails, then
     * cleared.
     */
    public void setGigyaIdentifier(GigyaIdentityManager gigyaIdentifier) {
        gigyaIdentityManager = gigyaIdentifier;
    }

    /**
     * Enriches the cached last purchase with price and period from the store's SKU details; a
     * cached record that already has a period is final, so it returns early and no query runs.
     */
    public void fetchProductsFromPlayStore() {

        final PurchasedProductDetails getActualPurchasedSubscription = PaywallPreferences.getInstance().getLastSubscriptionPacks("last_purchased_subscription_packs");
        if(getActualPurchasedSubscription != null && getActualPurchasedSubscription.getSubTimePeriod() != null){
                return;
        }

        // The provider reads mBillingManager when called, so it returns the manager assigned below
        // rather than a value captured at construction.
        paywallFlowController = new PaywallController(new BillingProvider() {
            @Override
            public BillingManager getBillingManager() {

                return mBillingManager;
            }

            @Override
            public void getAvailableSubscription(List<SkuRowData> skuRowDataList) {
                if(getActualPurchasedSubscription !=null){
                    for(SkuRowData ob : skuRowDataList){
                        if(getActualPurchasedSubscription.getProductId().equals(ob.getSku())){
                            getActualPurchasedSubscription.setSubPrice(ob.getPrice());
                            getActualPurchasedSubscription.setSubTimePeriod(ob.getSubscriptionPeriodTimeCode());
                        }
                    }
                    PaywallPreferences.getInstance().saveLastSubscriptionPacks("last_purchased_subscription_packs",getActualPurchasedSubscription);
                }
            }

            @Override
            public void onSubscriptionPurchase(List<PurchasedProductDetails> purchasedProductList) {

            }

        });
        // The manager and the query share the controller's listener, so SKU results reach
        // getAvailableSubscription above.
        mBillingManager = new BillingManager(CurrentContext.getInstance().getCurrentActivity(), paywallFlowController.updateListener);
        Log.d(TAG, "billinglib fetchProductsFromPlayStore>>>>>>");
        List<String> skuList = paywallFlowController.getAvailableSkuList(Constant.ProfileType.MOBILE_APP.toString());
        // "subs" is the billing library's type for subscription products; the SKU ids come from
        // the controller for the MOBILE_APP profile.
        mBillingManager.querySkuDetailsAsync("subs", skuList, paywallFlowController.updateListener);
    }

}
