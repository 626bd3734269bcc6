/*
 * Builds the subscription settings screen: it reads the stored purchase channel, member status and
 * dialog flags, then shows either an upgrade/manage layout or a single manage button with an
 * optional restore button. Below the buttons it adds one tappable row per feedback, FAQ, terms
 * and, for active Android subscribers, cancel entry. fetchProductsFromPlayStore creates a
 * PaywallController and a BillingManager and queries "subs" product details. Its callbacks copy
 * price and period into the stored last purchase and pass purchases to PaywallParseFactory. The
 * order is onCreate loading data, onCreateView binding views before refreshView wires them, and
 * onPause setting a flag so a later onResume rebuilds the view after 300 ms.
 */
package com.lanvivex.ui.fragment.settings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.ProductDetails;
import com.google.gson.Gson;
import com.lanvivex.R;
import com.lanvivex.application.Init;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.constants.DictionaryKeys;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.ExtensionsKt;
import com.lanvivex.datafactory.PaywallParseFactory;
import com.lanvivex.interfaces.GetUserInfoObject;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.helper.MyUnitedSettingsHelper;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.managers.paywall.billing.BillingManager;
import com.lanvivex.managers.paywall.billing.BillingProvider;
import com.lanvivex.managers.paywall.billing.PaywallController;
import com.lanvivex.managers.paywall.skulist.row.SkuRowData;
import com.lanvivex.model.config.ManageSubscriptionModel;
import com.lanvivex.model.config.SubscriptionCancelPlatformName;
import com.lanvivex.model.gigya.GigyaResponseModel;
import com.lanvivex.model.push.NotificationModal;
import com.lanvivex.model.subscription.PurchasedProductDetails;
import com.lanvivex.model.subscription.SubscriptionPack;
import com.lanvivex.model.subscription.SubscriptionPackInfo;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.PaywallPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.PaywallActivity;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.lanvivex.ui.fragment.dialogfragment.FeedBackDialog;
import com.lanvivex.ui.fragment.dialogfragment.PromotionDialog;
import com.lanvivex.ui.fragment.dialogfragment.RestoreSubscriptionDialog;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.Dictionary;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Settings fragment for the subscription screen; it implements GetUserInfoObject so onUserInfo can
 * receive a user-info JSON string.
 */
public class MutvScreenPreferenceFragment extends MyPreferenceFragment implements GetUserInfoObject {

    ManuTextView tvTitle, tvDescription;
    ArrayList<String> arrayListTitle;
    ArrayList<String> arrayListDescriptions;
    LinearLayout layoutDynamic, llsubscriptionUpgrade;
    ManuButtonView btnManageAccount, btnManageAccountNew, btnUpgradeAccount, btnRestoreAccount;
    /**
     * getPlatformChannel holds the stored "PurchaseChannel" value and picks which manage route a
     * click takes; getProductId stays empty until refreshView finds a purchased product id, and
     * the Android manage path tests it for emptiness.
     */
    private String getPlatformChannel = "", getProductId = "";
    /**
     * Compared against "2" for a current member and "1" for the expiry-promotion case; it is
     * re-read from preferences on every refreshView.
     */
    private String memberStatus = "";
    private String identifier = "";
    /**
     * isActiveSubs caches PaywallDataValidator.checkPurchasedSubscription() at load time;
     * promotionEnabled and removedSubscription come from preferences and gate the promo journey
     * and the cancel row.
     */
    private boolean isActiveSubs = false, promotionEnabled = false, removedSubscription = false;
    /**
     * Set true by refreshView when member status is "2" with an active purchase, and reset by
     * showDefaultValue; callAnalytics reads it to choose the manage-subscription event.
     */
    private boolean haveCurrentSubscription = false;
    private boolean isGetDataCall = false, upgradeFlag;
    private View view;
    /**
     * Static, so the last inflated layout is shared by every instance; onResume passes this
     * reference back into refreshView.
     */
    public static View viewLayout;
    ArrayList<ManageSubscriptionModel> manageSubscriptionLIst = null;
    /**
     * First entry of the configured manage-subscription list whose channel name equals the
     * purchase channel, ignoring case; it is null when the list is empty or nothing has matched.
     */
    ManageSubscriptionModel selectedSubscriptionModel = null;
    AppConfigPreferences appConfigPreferences = null;
    MutvScreenPreferenceFragment currentFragment;
    BillingProvider mBillingProvider;
    /**
     * Both are replaced on each fetchProductsFromPlayStore call, so the provider callbacks and
     * getBillingManager see the most recent BillingManager.
     */
    PaywallController paywallFlowController = null;
    BillingManager mBillingManager = null;
    /**
     * Starts false so the first onResume only queries purchases; onPause sets it so later resumes
     * also re-query products and rebuild the rows.
     */
    private boolean shouldRefreshOnResume = false;
    private Handler mHandler = new Handler();
    private boolean subscriptionDiscountDialog = false, subscriptionCancelFeedbackDialog = false;
    private String purchaseJourney;
    private Object gigyaUserInfo;
    /**
     * Filled from the config entry whose channel name is "Android"; the journey becomes the promo
     * code for the cancel dialog and the card name for cancel analytics.
     */
    private String cancelFlowJourney, cancelProductId;
    private String billingType;
    private boolean restoreSubscriptionFlag;
    private ProductDetails skuDetail;

    /**
     * mutvpreferenceData runs before appConfigPreferences is assigned; that is harmless because
     * appConfigPreferences is read only later, in row click handlers.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoggerUtils.d("onActivityResult", "onCreate");
        setHasOptionsMenu(true);
        mutvpreferenceData();
        appConfigPreferences = AppConfigPreferences.getInstance();

        CommonUtils.adobeTrackState("mutvSettings");
    }

    /**
     * Loads every stored value this screen depends on; refreshView calls it again, so each refresh
     * also starts a new product-details query through fetchProductsFromPlayStore.
     */
    private void mutvpreferenceData() {
        fetchProductsFromPlayStore();
        getPlatformChannel = Preferences.getInstance(getActivity()).getFromPrefs("PurchaseChannel", "");
        memberStatus = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("MemberStatus", "");
        purchaseJourney = Preferences.getInstance(ManUApplication.getInstance().getApplicationContext()).getFromPrefs("purchasejourney", "");
        isActiveSubs = PaywallDataValidator.getInstance().checkPurchasedSubscription();
        // identifier is overwritten only by a non-empty stored value; otherwise it keeps whatever
        // an earlier call set.
        if (Preferences.getInstance(getActivity()).getFromPrefs("subscriptionIdentifier", "") != null && !Preferences.getInstance(getActivity()).getFromPrefs("subscriptionIdentifier", "").isEmpty()) {
            identifier = Preferences.getInstance(getActivity()).getFromPrefs("subscriptionIdentifier", "");
        }
        promotionEnabled = Preferences.getInstance(getActivity()).getFromPrefs("promotionEnabled", false);
        subscriptionDiscountDialog = Preferences.getInstance(getActivity()).getFromPrefs("subscriptionpromodiscoFlag", false);
        subscriptionCancelFeedbackDialog = Preferences.getInstance(getActivity()).getFromPrefs("subscriptioncancelfeedbackFalg", false);
        // Setting the title needs an attached, non-finishing activity, because this method also
        // runs from a delayed callback in onResume.
        if (getActivity() != null && isAdded() && !getActivity().isFinishing()) {
            getActivity().setTitle(R.string.main_page_feed_saved_topic);
        }
        restoreSubscriptionFlag = Preferences.getInstance(getActivity()).getFromPrefs("restoreSubscription", false);
        removedSubscription = Preferences.getInstance(getActivity()).getFromPrefs("RemovedSubscription", false);
        manageSubscriptionLIst = MyUnitedSettingsHelper.getManageSubscriptionModelList();
        // Stops at the first channel match; when nothing matches, selectedSubscriptionModel keeps
        // any value from an earlier call.
        if (manageSubscriptionLIst != null && !manageSubscriptionLIst.isEmpty()) {
            for (int i = 0; i < manageSubscriptionLIst.size(); i++) {
                if (getPlatformChannel.toLowerCase().equals(manageSubscriptionLIst.get(i).getChannelName().toLowerCase())) {
                    selectedSubscriptionModel = manageSubscriptionLIst.get(i);
                    break;
                }
            }
        }
        // Both the cancel data and its platform list must be present before the loop runs;
        // otherwise the cancel journey and product id stay unset.
        if (ManuUtils.getAppConfig().getAppConfigResponse().getSubscriptionCancelData() != null && ManuUtils.getAppConfig().getAppConfigResponse().getSubscriptionCancelData().getmSubCancelPlatformName() != null) {
            ArrayList<SubscriptionCancelPlatformName> subscriptionCancelMonthlyYearlyArrayList = ManuUtils.getAppConfig().getAppConfigResponse().getSubscriptionCancelData().getmSubCancelPlatformName();
            // The loop has no break, so with several "Android" entries the last one supplies
            // cancelFlowJourney and cancelProductId.
            for (int i = 0; i < subscriptionCancelMonthlyYearlyArrayList.size(); i++) {
                if (subscriptionCancelMonthlyYearlyArrayList.get(i).getmChannelName().equalsIgnoreCase("Android")) {
                    cancelFlowJourney = subscriptionCancelMonthlyYearlyArrayList.get(i).getmUserJourney();
                    cancelProductId = subscriptionCancelMonthlyYearlyArrayList.get(i).getmProductId();
                }
            }
        }
    }

    /**
     * All button and text fields must be bound before refreshView, which sets their text,
     * visibility and listeners.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewLayout = inflater.inflate(R.layout.fragment_settings, container, false);
        // Looks up the fragment currently hosted in settingsContainer and casts it to this class,
        // so the host there must be of this type.
        currentFragment = (MutvScreenPreferenceFragment) getFragmentManager().findFragmentById(R.id.settingsContainer);
        btnManageAccount = (ManuButtonView) viewLayout.findViewById(R.id.btnManageSubscription);
        btnRestoreAccount = (ManuButtonView) viewLayout.findViewById(R.id.btnRestoreSubscription);
        btnManageAccountNew = (ManuButtonView) viewLayout.findViewById(R.id.btnManageSubscriptionNew);
        btnUpgradeAccount = (ManuButtonView) viewLayout.findViewById(R.id.btnUpgradeSubscriptionDetails);
        llsubscriptionUpgrade = (LinearLayout) viewLayout.findViewById(R.id.llsubscriptionUpgradeDetails);
        tvDescription = (ManuTextView) viewLayout.findViewById(R.id.tvDescription);
        tvTitle = (ManuTextView) viewLayout.findViewById(R.id.tvTitle);
        refreshView(viewLayout);
        return viewLayout;
    }

    /**
     * Rebuilds the whole screen from fresh preference data: it picks the current purchase,
     * rebuilds the rows, chooses the button layout and reattaches every click listener; it is
     * called from onCreateView and from onResume after a pause.
     */
    public void refreshView(View view) {
        if (tvTitle != null)
            tvTitle.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.mutvPreferenceManageAccountHeading.toString()));
        mutvpreferenceData();
        // The stored actual-purchase list is used first; when it is null or empty, the single
        // last-purchased pack is the fallback, and either way only when status is "2" and a
        // purchase is active.
        ArrayList<PurchasedProductDetails> actualPurchasedSubscriptionList = PaywallPreferences.getInstance().getActualSubscriptionPacks("actual_purchased_subscription_packs");
        if (actualPurchasedSubscriptionList == null || actualPurchasedSubscriptionList.size() == 0) {
            if (memberStatus.equals("2") && isActiveSubs) {
                haveCurrentSubscription = true;
                PurchasedProductDetails getActualPurchasedSubscription = PaywallPreferences.getInstance().getLastSubscriptionPacks("last_purchased_subscription_packs");
                if (getActualPurchasedSubscription != null && getActualPurchasedSubscription.getProductId() != null && !getActualPurchasedSubscription.getProductId().isEmpty()) {
                    getProductId = getActualPurchasedSubscription.getProductId();
                    CommonUtils.showUpgradeSubscriptionScreen(getActualPurchasedSubscription);
                }
            }
        } else if (memberStatus.equals("2") && isActiveSubs) {
            haveCurrentSubscription = true;
            // Only the first purchase in the list sets getProductId and is passed to the
            // upgrade-screen helper.
            PurchasedProductDetails getActualPurchasedSubscription = actualPurchasedSubscriptionList.get(0);
            if (getActualPurchasedSubscription != null && getActualPurchasedSubscription.getProductId() != null && !getActualPurchasedSubscription.getProductId().isEmpty()) {
                getProductId = getActualPurchasedSubscription.getProductId();
                CommonUtils.showUpgradeSubscriptionScreen(getActualPurchasedSubscription);
            }
        }
        // Clearing the container first keeps repeated refreshes from stacking duplicate rows.
        layoutDynamic = view.findViewById(R.id.layoutDynamic);
        layoutDynamic.removeAllViews();

        // Titles and descriptions are built in the same order and under the same condition,
        // because the row loop indexes both lists with one counter and needs equal sizes.
        arrayListTitle = new ArrayList<>();
        arrayListDescriptions = new ArrayList<>();
        arrayListTitle.add(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.mutvPreferenceSendFeedbackHeading.toString()));
        arrayListTitle.add(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.mutvPreferenceHelpAndFAQsHeading.toString()));
        arrayListTitle.add(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.mutvPreferenceTermsOfServiceHeading.toString()));
        LoggerUtils.d("MutvScreenPref", "removedSubscription :" + removedSubscription);
        // The fourth, cancel row appears only when the subscription is not marked removed, a
        // purchase is active, the channel is "android" and status is "2".
        if (!removedSubscription && isActiveSubs && getPlatformChannel.equalsIgnoreCase("android") && memberStatus.equals("2")) {
            LoggerUtils.d("MutvScreenPref", " inside removedSubscription 1st :" + removedSubscription);
            arrayListTitle.add(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionCancelHeading.toString()));
        } else {
            LoggerUtils.d("MutvScreenPref", "remove cancel text :" + removedSubscription);
            if (arrayListTitle != null && arrayListTitle.get(arrayListTitle.size() - 1).equalsIgnoreCase(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionCancelHeading.toString())))
                arrayListTitle.remove(arrayListTitle.size() - 1);
        }
        arrayListDescriptions.add(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.mutvPreferenceSendFeedbackSubHeading.toString()));
        arrayListDescriptions.add(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.mutvPreferenceHelpAndFAQsSubHeading.toString()));
        arrayListDescriptions.add(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.mutvPreferenceTermsOfServiceSubHeading.toString()));
        if (!removedSubscription && isActiveSubs && getPlatformChannel.equalsIgnoreCase("android") && memberStatus.equals("2")) {
            arrayListDescriptions.add(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionCancelSubHeading.toString()));
        } else {
            if (arrayListDescriptions != null && arrayListDescriptions.get(arrayListDescriptions.size() - 1).equalsIgnoreCase(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionCancelSubHeading.toString())))
                arrayListDescriptions.remove(arrayListDescriptions.size() - 1);
        }

        // Each row's tag is its index, and the click handler parses it back; for example, the
        // fourth row has tag "3" and goes to the cancel branch of handleClickListeners.
        for (int i = 0; i < arrayListTitle.size(); i++) {
            View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.settings_item_body, null);
            ManuTextView tvQsn = view1.findViewById(R.id.tvQsn);
            ManuTextView tvAns = view1.findViewById(R.id.tvAns);
            tvQsn.setText(arrayListTitle.get(i));
            tvAns.setText(arrayListDescriptions.get(i));
            view1.setTag(String.valueOf(i));
            view1.setOnClickListener(v -> handleClickListeners(Integer.parseInt(view1.getTag().toString())));
            layoutDynamic.addView(view1);
        }

        PaywallPreferences.getInstance().getSubscription("subscription_packs");
        // A logged-in user with a purchase and status "2" gets the upgrade/manage layout; every
        // other case shows the unsubscribed defaults and clears the stored "oldPurchasedToken".
        if (CommonUtils.isUserLoggedIn(getContext()) && PaywallDataValidator.getInstance().checkPurchasedSubscription()) {
            memberStatus = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("MemberStatus", "");
            if (haveCurrentSubscription && memberStatus.equalsIgnoreCase("2")) {
                LoggerUtils.d("MutvScreenPref", "inside if::::" + memberStatus);
                showHideUpgradeButton();
                if (selectedSubscriptionModel != null)
                    tvDescription.setText(selectedSubscriptionModel.getDescription());
            } else {
                showDefaultValue();
                Preferences.getInstance(ManUApplication.getInstance().getApplicationContext()).saveToPrefs("oldPurchasedToken", "");
            }
        } else {
            showDefaultValue();
            Preferences.getInstance(ManUApplication.getInstance().getApplicationContext()).saveToPrefs("oldPurchasedToken", "");
        }
        // Sets the shared promo code to the configured upgrade journey when present, logs
        // analytics, then opens the paywall from "SettingsActivity".
        btnUpgradeAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidUserJourney.toString()) != null) {
                    Constant.PromoTobeUsed = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidUserJourney.toString());
                }
                callAnalytics(btnUpgradeAccount.getText().toString().trim(), selectedSubscriptionModel.getDestinationURL());
                CommonUtils.callPaywallScreen(getActivity(), new Doc(), "SettingsActivity", -1, -1, false);
            }
        });

        // Without an active purchase, this requests fresh user info for logged-in users and opens
        // the paywall. With one, it routes by channel: "android" opens the store's manage page for
        // getProductId, or the destination URL when the id is empty. "app" or "apps" opens the
        // destination as a deep link, and anything else opens the URL.
        btnManageAccountNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callAnalytics(btnManageAccountNew.getText().toString().trim(), selectedSubscriptionModel.getDestinationURL());

                //check if user has not any active subscription
                if (!PaywallDataValidator.getInstance().checkPurchasedSubscription()) {

                    if (CommonUtils.isUserLoggedIn(getActivity()) && ManUApplication.identityManager != null) {
                        Preferences.getInstance(getActivity()).saveToPrefs("isFromLaunch", "true");
                        ManUApplication.identityManager.requestUserInfo(getActivity(), null, false);
                    }

                    //Goto paywall screen when user has not any active subscription
                    CommonUtils.callPaywallScreen(getActivity(), new Doc(), "SettingsActivity", -1, -1, false);

                    return;
                }

                if (selectedSubscriptionModel != null) {
                    // An empty purchase channel matches no route, so the click does nothing after
                    // logging analytics.
                    if (getPlatformChannel.isEmpty())
                        return;
                    if (getPlatformChannel.toLowerCase().equals("android")) {
                        if (!getProductId.isEmpty()) {
                            ExtensionsKt.openPlayStoreManageSubscription(getActivity(), getProductId);
                        } else {
                            CommonUtils.openMUTV(getActivity(), selectedSubscriptionModel.getDestinationURL());
                        }
                    } else if (getPlatformChannel.toLowerCase().equals("app") || getPlatformChannel.toLowerCase().equals("apps")) {
                        NotificationModal notificationModal = new NotificationModal();
                        notificationModal.setCta(selectedSubscriptionModel.getDestinationURL());
                        DeepLinkUtils.getInstance().openDeeplinkPages(selectedSubscriptionModel.getDestinationURL(), notificationModal, false, getContext(), false);
                    } else {
                        CommonUtils.openMUTV(getActivity(), selectedSubscriptionModel.getDestinationURL());
                    }
                } else {
                    CommonUtils.openMUTV(getActivity(), selectedSubscriptionModel.getDestinationURL());
                }
            }
        });

        // Same routing as the other manage button, but first it chooses the promo code used by the
        // paywall.
        btnManageAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callAnalytics(btnManageAccount.getText().toString().trim(), selectedSubscriptionModel != null ? selectedSubscriptionModel.getDestinationURL() : "");

                // An Android user with status "1" and promotion enabled gets the expiry journey;
                // when that dictionary value is missing, the previous promo code is left
                // unchanged. Every other user gets "normaluser".
                if (getPlatformChannel.toLowerCase().equals("android") && memberStatus.equalsIgnoreCase("1") && promotionEnabled) {
                    if (Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionExpiryAndroidUserJourney.toString()) != null) {
                        Constant.PromoTobeUsed = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscriptionExpiryAndroidUserJourney.toString());
                    }
                } else {
                    Constant.PromoTobeUsed = "normaluser";
                }

                //check if user has not any active subscription
                if (!PaywallDataValidator.getInstance().checkPurchasedSubscription()) {

                    if (CommonUtils.isUserLoggedIn(getActivity()) && ManUApplication.identityManager != null) {
                        Preferences.getInstance(getActivity()).saveToPrefs("isFromLaunch", "true");
                        ManUApplication.identityManager.requestUserInfo(getActivity(), null, false);
                    }
                    //Goto paywall screen when user has not any active subscription
                    CommonUtils.callPaywallScreen(getActivity(), new Doc(), "SettingsActivity", -1, -1, false);

                    return;
                }

                if (selectedSubscriptionModel != null) {
                    if (getPlatformChannel.isEmpty())
                        return;

                    if (getPlatformChannel.toLowerCase().equals("android")) {
                        if (!getProductId.isEmpty()) {
                            ExtensionsKt.openPlayStoreManageSubscription(getActivity(), getProductId);
                        } else {
                            CommonUtils.openMUTV(getActivity(), selectedSubscriptionModel.getDestinationURL());
                        }
                    } else if (getPlatformChannel.toLowerCase().equals("app") || getPlatformChannel.toLowerCase().equals("apps")) {
                        NotificationModal notificationModal = new NotificationModal();
                        notificationModal.setCta(selectedSubscriptionModel.getDestinationURL());
                        DeepLinkUtils.getInstance().openDeeplinkPages(selectedSubscriptionModel.getDestinationURL(), notificationModal, false, getContext(), false);
                    } else {
                        CommonUtils.openMUTV(getActivity(), selectedSubscriptionModel.getDestinationURL());
                    }
                } else {
                    CommonUtils.openMUTV(getActivity(), selectedSubscriptionModel.getDestinationURL());
                }
            }
        });


        // Logged-in users get the restore dialog; otherwise only a button reading "LOG IN", the
        // label set by settingRestoreSubscriptionView, starts the login flow.
        btnRestoreAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsTag.callRestoreSubscriptionAnalytics(btnRestoreAccount.getText().toString().trim(), "");
                if (CommonUtils.isUserLoggedIn(ManUApplication.getInstance())) {
                    new RestoreSubscriptionDialog().show(getChildFragmentManager(), RestoreSubscriptionDialog.TAG);
                } else if (btnRestoreAccount.getText().toString().equalsIgnoreCase("LOG IN")) {
                    handleloginClick();
                }
            }
        });


    }

    /**
     * Stores the "ShowUpgradeButton" flag read by showHideUpgradeButton, checking only packs whose
     * product code equals the purchased product id. The flag is false if the pack text contains
     * identifier, or the channel is not android, or the language is not English, or "UpgradeFlag"
     * is off, or status is not "2". Otherwise it is true, and the last matching pack decides.
     */
    private void showUpgradeSubscriptionButton(PurchasedProductDetails purchasedProductDetails) {
        ArrayList<SubscriptionPackInfo> subscriptionPackInfoList = PaywallPreferences.getInstance().getSubscription("subscription_packs");
        if (subscriptionPackInfoList != null && subscriptionPackInfoList.size() > 0) {
            for (SubscriptionPackInfo subPackInfo : subscriptionPackInfoList) {
                List<SubscriptionPack> subpacklist = subPackInfo.getSubscriptionPacks();
                for (SubscriptionPack pack : subpacklist) {
                    if (pack.getProductCode().equalsIgnoreCase(purchasedProductDetails.getProductId())) {
                        upgradeFlag = Preferences.getInstance(getActivity()).getFromPrefs("UpgradeFlag", false);
                        LoggerUtils.d("MutvscreenPref", "upgradeFlag :" + upgradeFlag);
                        if (pack.getDisplayText().toLowerCase().contains(identifier.toLowerCase()) || !getPlatformChannel.equalsIgnoreCase("android") || !LocaleUtility.getAppLanguage().equalsIgnoreCase(LocaleUtility.ENGLISH_LANG_CODE) || !upgradeFlag || !memberStatus.equalsIgnoreCase("2")) {
                            Preferences.getInstance(getActivity()).saveToPrefs("ShowUpgradeButton", false);
                        } else {
                            Preferences.getInstance(getActivity()).saveToPrefs("ShowUpgradeButton", true);
                        }
                    }
                }
            }
        }
    }

    private void handleloginClick() {
        CommonUtils.handleLoginButton(this, (FragmentActivity) CurrentContext.getInstance().getParentActivity());
    }

    /**
     * Position equals the row index from refreshView: 0 feedback, 1 FAQ, 2 terms, 3 cancel; the
     * cancel row exists only for active Android subscribers.
     */
    private void handleClickListeners(int position) {
        switch (position) {
            case 0:
                //Send Feedback
                Intent intent = new Intent(getActivity(), SingleFragmentActivity.class);
                intent.putExtra("fragmentType", SingleFragmentActivity.TYPE_FEEDBACK);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // Opens the feedback screen in SingleFragmentActivity with request code 1,
                // reordering an existing instance to the front.
                startActivityForResult(intent, 1);
                break;
            case 1:
                //FAQ Open webview
                String helpUrl = ExtensionsKt.checkNullOrEmpty(appConfigPreferences.getStringFromPrefs("manage_subscription_faq_url", ""));
                // Opens the FAQ only when a URL is configured and row 1 exists, appending
                // "?request=muapp" and using the row title as the page title.
                if (!helpUrl.isEmpty() && arrayListTitle != null && !arrayListTitle.isEmpty() && arrayListTitle.size() > 1 && arrayListTitle.get(1) != null) {
                    CommonUtils.openWebView(arrayListTitle.get(1), helpUrl + "?request=muapp", 59, null, getActivity());
                }
                break;
            case 2:
                //Term of service open webview
                String termsUrl = ExtensionsKt.checkNullOrEmpty(appConfigPreferences.getStringFromPrefs("manage_subscription_terms_service_url", ""));
                if (!termsUrl.isEmpty() && arrayListTitle != null && !arrayListTitle.isEmpty() && arrayListTitle.size() > 2 && arrayListTitle.get(2) != null) {
                    CommonUtils.openWebView(arrayListTitle.get(2), termsUrl + "?request=muapp", 59, null, getActivity());
                }
                break;
            case 3:
                // When the inherited activity reference is unset, the current activity from
                // CurrentContext is used to host the promotion dialog.
                if (mActvity == null) {
                    mActvity = CurrentContext.getInstance().getCurrentActivity();
                }
                LoggerUtils.d("PurchaseBilling", "validateCancellationAlert() :" + mBillingManager.validateCancellationAlert());
                LoggerUtils.d("PurchaseBilling", "notShowCancelDialog :" + Constant.showCancelDialog);
                // Cancel flow, in priority order: the promotion dialog (with the cancel journey as
                // promo code) when the discount flag and Constant.showCancelDialog are both set;
                // else the feedback dialog when its flag is set; else the store's manage page for
                // getProductId.
                if (subscriptionDiscountDialog && Constant.showCancelDialog) {
                    Constant.PromoTobeUsed = cancelFlowJourney;
                    new PromotionDialog().show(mActvity.getFragmentManager(), PromotionDialog.TAG);
                } else if (subscriptionCancelFeedbackDialog) {
                    new FeedBackDialog().show(getFragmentManager(), FeedBackDialog.TAG);
                    callAnalytics(cancelFlowJourney, "");
                } else {
                    ExtensionsKt.openPlayStoreManageSubscription(getActivity(), getProductId);
                    callAnalytics(cancelFlowJourney, selectedSubscriptionModel.getDestinationURL());
                }
                break;

        }
    }

    /**
     * Unsubscribed state: the upgrade layout is hidden, only the manage button shows with
     * unsubscribed texts, and haveCurrentSubscription is cleared so analytics reports a
     * subscription start.
     */
    private void showDefaultValue() {
        Preferences.getInstance(getActivity()).saveToPrefs("UpgradeButtonViewVisible", false);
        haveCurrentSubscription = false;
        llsubscriptionUpgrade.setVisibility(View.GONE);
        btnManageAccount.setVisibility(View.VISIBLE);
        settingRestoreSubscriptionView();
        btnManageAccount.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.mutvPreferenceManageAccountButtonTitleForUnsubscribedUser.toString()));
        tvDescription.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.preferenceManageAccountSubHeadingForUnsubscribedUser.toString()));
    }

    /**
     * Logged-in English users see Restore only when status is not "2" and the restore flag is set.
     * Everyone else sees a "LOG IN" label; a logged-in non-English user still gets the restore
     * dialog on click, because the click handler checks login first.
     */
    private void settingRestoreSubscriptionView() {
        if (CommonUtils.isUserLoggedIn(ManUApplication.getInstance()) && LocaleUtility.getAppLanguage().equalsIgnoreCase(LocaleUtility.ENGLISH_LANG_CODE)) {
            if (!memberStatus.equalsIgnoreCase("2") && restoreSubscriptionFlag) {
                btnRestoreAccount.setVisibility(View.VISIBLE);
                btnRestoreAccount.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.RestoreSubscription.toString()));
            } else {
                btnRestoreAccount.setVisibility(View.GONE);
            }
        } else {
            btnRestoreAccount.setVisibility(View.VISIBLE);
            btnRestoreAccount.setText("LOG IN");
        }
    }

    //Show or hide upgrade button in app
    private void showHideUpgradeButton() {
        // Reads the flag written by showUpgradeSubscriptionButton and records the result as
        // "UpgradeButtonViewVisible". When it is true, the two-button upgrade layout replaces the
        // single manage and restore buttons.
        if (Preferences.getInstance(getActivity()).getFromPrefs("ShowUpgradeButton", false)) {
            Preferences.getInstance(getActivity()).saveToPrefs("UpgradeButtonViewVisible", true);
            llsubscriptionUpgrade.setVisibility(View.VISIBLE);
            btnUpgradeAccount.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.upgradeSubscription.toString()));
            btnManageAccountNew.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.mutvPreferenceManageAccountButtonTitle.toString()));
            btnManageAccount.setVisibility(View.GONE);
            btnRestoreAccount.setVisibility(View.GONE);
        } else {
            Preferences.getInstance(getActivity()).saveToPrefs("UpgradeButtonViewVisible", false);
            llsubscriptionUpgrade.setVisibility(View.GONE);
            btnManageAccount.setVisibility(View.VISIBLE);
            settingRestoreSubscriptionView();
            btnManageAccount.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.mutvPreferenceManageAccountButtonTitle.toString()));
        }
    }

    /**
     * Defaults to a subscription-started event with card name "Subscribe To MUTV". Only a
     * logged-in user with a purchase and haveCurrentSubscription switches to the manage event.
     * Without login or purchase the destination URL is blanked, so the "destination_url" key is
     * left out.
     */
    private void callAnalytics(String cardName, String destinationUrl) {
        AnalyticsEvent.EventType eventType = AnalyticsEvent.EventType.EVENT_SUBSCRIPTION_STARTED;
        String cardNameForAnalytics = "Subscribe To MUTV";
        if (CommonUtils.isUserLoggedIn(getContext()) && PaywallDataValidator.getInstance().checkPurchasedSubscription()) {
            if (haveCurrentSubscription) {
                eventType = AnalyticsEvent.EventType.EVENT_MANAGE_MY_SUBSCRIPTION;
                cardNameForAnalytics = "Manage My Subscription";
            }
        } else {
            destinationUrl = "";
        }
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("card_name", cardNameForAnalytics);
        map.put("container_type", "myunited");
        // The current date string is parsed with the pattern "yyyy-MM-dd'T'HH:mm:ss" and
        // re-emitted with a literal 'Z' suffix for "created_datetime".
        String currentDate = DateTimeUtility.getCurrentDate();
        Date date = DateTimeUtility.convertStringToDate(currentDate, "yyyy-MM-dd'T'HH:mm:ss");
        String finalDate = DateTimeUtility.getCurrentDateInDateFormat(date, "yyyy-MM-dd'T'HH:mm:ss'Z'");
        map.put("created_datetime", finalDate);
        map.put("page_name", "SettingsActivity");
        if (!destinationUrl.isEmpty())
            map.put("destination_url", destinationUrl);
        map.put("subscription_page_url", "https://www.club.example/en/myunited");
        map.put("subscription_status", CommonUtils.checkIfUserIsSubscriber());
        // The event is sent only when the analytics manager is initialised; otherwise the built
        // map is dropped.
        if (Init.analyticsAdobeManager != null) {
            map.remove("PageName");
            map.put("&&pageName", "SettingsActivity");
            Init.analyticsAdobeManager.trackEvent(null, eventType.toString(), map);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            getActivity().setTitle(R.string.main_page_feed_saved_topic);
            // After 300 ms it re-queries purchases each time; the product re-query, cancellation
            // check and full refresh run only once onPause has set shouldRefreshOnResume.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getBillingManager() != null) {
                        getBillingManager().queryPurchases();
                    }
                    if (shouldRefreshOnResume) {
                        fetchProductsFromPlayStore();
                        // This uses mBillingManager directly; fetchProductsFromPlayStore on the
                        // previous line has just assigned a new instance.
                        mBillingManager.validateCancellationAlert();
                        refreshView(viewLayout);
                    }
                }
            }, 300);
        }
    }

    /**
     * Lazily creates a manager that reports to paywallFlowController's listener, so
     * fetchProductsFromPlayStore must have run first to create the controller.
     */
    public BillingManager getBillingManager() {
        if (mBillingManager == null) {
            mBillingManager = new BillingManager(CurrentContext.getInstance().getCurrentActivity(), paywallFlowController.updateListener);
        }
        return mBillingManager;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag is never reset, so every resume after the first pause refreshes the screen.
        shouldRefreshOnResume = true;
    }

    // Query Sku Details Async
    void fetchProductsFromPlayStore() {
        PurchasedProductDetails getActualPurchasedSubscription = PaywallPreferences.getInstance().getLastSubscriptionPacks("last_purchased_subscription_packs");
        paywallFlowController = new PaywallController(new BillingProvider() {
            @Override
            public BillingManager getBillingManager() {
                return mBillingManager;
            }

            @Override
            public void onSubscriptionPurchase(List<PurchasedProductDetails> purchasedProductDetails) {
                // When the paywall reports a purchased subscription, this callback does nothing.
                if (PaywallActivity.Companion.isPurchasedSubscription()) {
                    return;
                }
                PurchasedProductDetails mCurrentSubscription = null;
                // Only the first reported purchase is used; an empty list passes null to
                // PaywallParseFactory, which is then initialised with "DEVICE_REGISTRATION" and
                // the actual purchase bundle.
                if (purchasedProductDetails.size() > 0) {
                    mCurrentSubscription = purchasedProductDetails.get(0);
                }
                PaywallParseFactory paywallParseFactory = PaywallParseFactory.getInstance();
                if (mCurrentSubscription != null) {
                    paywallParseFactory.setPurchaseSubscriptionInfo(mCurrentSubscription, false);
                } else {
                    paywallParseFactory.setPurchaseSubscriptionInfo(null, false);
                }
                paywallParseFactory.init("DEVICE_REGISTRATION", PaywallDataValidator.getInstance().getActualPurchaseInBundle());
            }

            @Override
            public void getAvailableSubscription(List<SkuRowData> purchasedSkuRowDataList) {
                mBillingManager.queryPurchasesAppLaunch();
                if (getActualPurchasedSubscription != null) {
                    for (SkuRowData skuRowData : purchasedSkuRowDataList) {
                        if (getActualPurchasedSubscription.getProductId().equals(skuRowData.getSku())) {
                            getActualPurchasedSubscription.setSubPrice(skuRowData.getPrice());
                            getActualPurchasedSubscription.setSubTimePeriod(skuRowData.getSubscriptionPeriodTimeCode());
                        }
                    }
                    PaywallPreferences.getInstance().saveLastSubscriptionPacks("last_purchased_subscription_packs", getActualPurchasedSubscription);
                }
            }
        });
        // Replaces any earlier manager, so the provider's getBillingManager returns this new
        // instance from now on.
        mBillingManager = new BillingManager(CurrentContext.getInstance().getCurrentActivity(), paywallFlowController.updateListener);
        List<String> skuList = paywallFlowController.getAvailableSkuList(Constant.ProfileType.MOBILE_APP.toString());
        mBillingManager.querySkuDetailsAsync("subs", skuList, paywallFlowController.updateListener);
    }

    /**
     * Parses the user-info JSON with Gson into a GigyaResponseModel stored in gigyaResponseModel.
     */
    @Override
    public void onUserInfo(String userInfo) {
        gigyaResponseModel = new Gson().fromJson(userInfo, GigyaResponseModel.class);
    }
}
