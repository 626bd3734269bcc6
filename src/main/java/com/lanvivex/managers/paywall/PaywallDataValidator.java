/*
 * Decides whether the current user may open paywalled content and keeps the locally stored
 * purchase state in step with the server. The access checks read the business model and
 * subscription data from PaywallPreferences, plus the MemberStatus preference. When access is
 * denied, they send the user to registration, to the paywall screen or to an expired-subscription
 * dialog. checkisExpiredSubscription, checkPurchasedSubscription and checkTypeOfContent are shared
 * by all three content checks, so changing one affects every screen that gates on them.
 * validateUserPurchasesFromServer compares the store's purchases with the stored order id and then
 * starts a device registration or cancel request through PaywallParseFactory, while the expired
 * dialog is kept in the static Constant.alertDialog so its button callbacks can dismiss it.
 */
package com.lanvivex.managers.paywall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.lanvivex.application.Init;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.Constant;
import com.lanvivex.datafactory.PaywallParseFactory;
import com.lanvivex.interfaces.AppAlertDialogListener;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.model.subscription.AvailablePurchasedSubscription;
import com.lanvivex.model.subscription.BusinessModelData;
import com.lanvivex.model.subscription.DelinkRequest;
import com.lanvivex.model.subscription.PurchasedProductDetails;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.preferences.PaywallPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.CollectionCardActivity;
import com.lanvivex.ui.activity.PaywallActivity;
import com.lanvivex.ui.activity.VideoModalActivity;
import com.lanvivex.ui.nextgen.predictions.PredictionUtils;
import com.lanvivex.ui.unitednowhighlights.StoriesUnitedNowActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.LoggerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no subscription state of its own apart from the last purchase list; every check rereads
 * preferences, so results reflect whatever PaywallPreferences and Preferences hold at the moment
 * of the call.
 */
public class PaywallDataValidator {

    /**
     * Shared instance, created lazily by getInstance.
     */
    private static PaywallDataValidator paywallDataValidator;
    private String TAG = "PaywallDataValidator";
    /**
     * Holds the purchase list passed to the latest validateUserPurchasesFromServer call; it stays
     * null until that method runs.
     */
    List<PurchasedProductDetails> purchasedProductDetailseList = null;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static PaywallDataValidator getInstance() {
        if (paywallDataValidator == null) {
            paywallDataValidator = new PaywallDataValidator();
        }
        return paywallDataValidator;
    }

    /**
     * Always reports the mobile app profile, so the profile comparisons in getBusinessModel,
     * checkPurchasedSubscription and checkisExpiredSubscription always take their MOBILE_APP
     * branch.
     */
    private String getProfileType() {
        return Constant.ProfileType.MOBILE_APP.toString();
    }

    /**
     * Walks the stored business model list and returns the model of the first entry whose profile
     * type matches the mobile app profile, ignoring case. Returns an empty string when no list is
     * stored or no entry matches.
     */
    public String getBusinessModel() {
        String businessModel = "";
        ArrayList<BusinessModelData> businessModelList = PaywallPreferences.getInstance().getBusinessModel("business_model");
        if (businessModelList != null) {
            for (BusinessModelData data : businessModelList) {
                // Each stored entry must carry a profile type, because a null one throws
                // NullPointerException on this comparison.
                if (data.getProfileType().equalsIgnoreCase(getProfileType())) {
                    businessModel = data.getBusinessModel();
                    break;
                }
            }
        }
        return businessModel;
    }

    /**
     * Gates the whole app: only the PREMIUM model requires a purchased subscription, while every
     * other known model leaves the app accessible.
     */
    public boolean checkIfAppIsAccessible() {
        Constant.BusinessModel businessModel = Constant.BusinessModel.fromStringValue(getBusinessModel());
        // An unresolved model keeps the app open here, whereas checkTypeOfContent treats the same
        // case as locked.
        if (businessModel == null)
            return true;
        switch (businessModel) {
            case PREMIUM:
                return checkPurchasedSubscription();
            default:
                return true;
        }
    }
    /**
     * Gates one content item by its access type and returns true when the caller may open it.
     * FREE_TO_VIEW passes at once and REGISTERED needs a logged-in user. ACCOUNT_SUBSCRIPTION runs
     * three ordered checks: a logged-in user with an expired subscription gets the expired dialog,
     * a logged-in user without a purchase gets the paywall, and a logged-out user without a
     * purchase gets the paywall and a false result. Any path that does not return earlier ends in
     * checkTypeOfContent.
     */
    public boolean checkForValidSubscription(Context context, final Doc doc, final String pageName) {
        // getContentaccessT must be non-null, because each branch calls equalsIgnoreCase on it.
        if (doc.getContentaccessT().equalsIgnoreCase(Constant.ContentAccessType.FREE_TO_VIEW.toString())) {
            return true;
        } else if (doc.getContentaccessT().equalsIgnoreCase(Constant.ContentAccessType.REGISTERED.toString())) {
            // A logged-out user is tagged for analytics and sent to registration with the position
            // and view type of the shared Constant.subscriptionCardDoc, and the content stays
            // closed.
            if (!CommonUtils.isUserLoggedIn(context)) {
                CommonUtils.setCbrCbsBenefitsAnalyticsTag(doc, pageName, context.getResources().getString(2131951680), doc.getContainerType(), null);
                CommonUtils.callRegistrationScreen(context,doc,pageName,Constant.subscriptionCardDoc.getPosition(),Constant.subscriptionCardDoc.getViewType());
                return false;
            }
            return true;
        } else if (doc.getContentaccessT().equalsIgnoreCase(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString())) {
            // The expired check runs before the purchase checks. An expired user, whose stored
            // flag is false, also fails checkPurchasedSubscription and would otherwise get the
            // plain paywall instead of this dialog. User info is requested again before the dialog
            // is built.
            if (CommonUtils.isUserLoggedIn(context) && checkisExpiredSubscription() == 0) {
                if (ManUApplication.identityManager != null) {
                    ManUApplication.identityManager.requestUserInfo(CurrentContext.getInstance().getCurrentActivity(), null, false);
                }
                FragmentManager fragmentManager = null;
                // Prefers the fragment manager of the activity that CommonUtils resolves from the
                // context. Otherwise the context itself must be an AppCompatActivity, or the cast
                // throws ClassCastException.
                if(CommonUtils.getCurrentInstanceActivity(context) != null && CommonUtils.getCurrentInstanceActivity(context).getSupportFragmentManager() != null)
                    fragmentManager = CommonUtils.getCurrentInstanceActivity(context).getSupportFragmentManager();
                else
                    fragmentManager =  ((AppCompatActivity) context).getSupportFragmentManager();
                if(fragmentManager != null) {
                    // The returned dialog is stored in Constant.alertDialog before any button can
                    // be pressed, which is what lets the listener below dismiss it through that
                    // static field.
                    Constant.alertDialog = PredictionUtils.Companion.getInstance().showExpiredDialog(context, fragmentManager, new AppAlertDialogListener() {
                        @Override
                        public void onPrimaryButtonClickListener(int resultCode) {
                            // The dialog is dismissed only when the doc is marked as an upsell
                            // click; otherwise this handler leaves it open.
                            if (doc.isUpsellClicked) {
                                Constant.alertDialog.dismiss();
                            }
                            setSubscriptionCardClickAnalytics(doc, context.getString(2131953111)); // Adding Analytics onClick of CTA Button.
                            // The primary button opens the paywall with the last argument true,
                            // and the secondary button below passes false. Apart from the
                            // analytics label, that flag is the only difference between the two
                            // handlers.
                            CommonUtils.callPaywallScreen(context, doc, pageName, Constant.subscriptionCardDoc.getPosition(), Constant.subscriptionCardDoc.getViewType(), true);
                        }

                        @Override
                        public void onSecondaryClickListener(int resultCode) {
                            if (doc.isUpsellClicked) {
                                Constant.alertDialog.dismiss();
                            }
                            setSubscriptionCardClickAnalytics(doc, context.getString(2131953099)); // Adding Analytics onClick of CTA Button.
                            CommonUtils.callPaywallScreen(context, doc, pageName, Constant.subscriptionCardDoc.getPosition(), Constant.subscriptionCardDoc.getViewType(), false);
                        }

                        @Override
                        public void onTertiaryButtonClickListener(int resultCode) {
                            setSubscriptionCardClickAnalytics(doc, context.getString(2131953104));
                            // Resumes whichever supported screen hosts the check: story progress
                            // for stories, and onResume for collection cards and video modals. Any
                            // other host gets only the analytics call.
                            if (context instanceof StoriesUnitedNowActivity) {
                                ((StoriesUnitedNowActivity) context).resumeStoryProgress();
                            } else if (context instanceof CollectionCardActivity) {
                                ((CollectionCardActivity) context).onResume();
                            } else if (context instanceof VideoModalActivity) {
                                ((VideoModalActivity) context).onResume();
                            }
                        }
                    });
                }
                // The expired path returns false whether or not a fragment manager was found to
                // show the dialog.
                return false;
            } else if (CommonUtils.isUserLoggedIn(context) && !getInstance().checkPurchasedSubscription()) {
                // Logged-in user without an active purchase: the paywall opens, but there is no
                // return here, so the result comes from checkTypeOfContent. With a PREMIUM or
                // FREEMIUM model that repeats checkPurchasedSubscription and yields false; with
                // another known model it yields true.
                if (ManUApplication.identityManager != null) {
                    ManUApplication.identityManager.requestUserInfo(CurrentContext.getInstance().getCurrentActivity(), null, false);
                }
                CommonUtils.setCbrCbsBenefitsAnalyticsTag(doc, pageName, context.getResources().getString(2131951681), doc.getContainerType(), null);
                CommonUtils.callPaywallScreen(context, doc, pageName, Constant.subscriptionCardDoc.getPosition(), Constant.subscriptionCardDoc.getViewType(), false);
            } else if (!CommonUtils.isUserLoggedIn(context) && !getInstance().checkPurchasedSubscription()) {
                // checkPurchasedSubscription is false for every logged-out user, so any logged-out
                // request for subscription content ends in this branch with an explicit false.
                CommonUtils.setCbrCbsBenefitsAnalyticsTag(doc, pageName, context.getResources().getString(2131951681), doc.getContainerType(), null);
                CommonUtils.callPaywallScreen(context, doc, pageName, Constant.subscriptionCardDoc.getPosition(), Constant.subscriptionCardDoc.getViewType(), false);
                return false;
            }
        }
        // Reached for access types not listed above and for subscribers who passed the checks; the
        // business model decides the final answer.
        return checkTypeOfContent();
    }

    /**
     * Same gate as checkForValidSubscription but driven by a bare access-type string with no Doc,
     * so no analytics tags are set and the paywall is called with a null doc. There is no
     * REGISTERED branch, so a registered-only type falls straight through to checkTypeOfContent.
     */
    public boolean checkForValidSubscriptionType(Context context, final String contentType, final String pageName) {
        Log.d(TAG, "GalroTroDeepLink checkForValidSubscriptionType...contentType : " + contentType+ "  isEqual:: "+contentType.equalsIgnoreCase(Constant.ContentAccessType.REGISTERED.toString()));
        // contentType must be non-null; the log line above already calls equalsIgnoreCase on it.
        if (contentType.equalsIgnoreCase(Constant.ContentAccessType.FREE_TO_VIEW.toString())) {
            return true;
        }
        else if (contentType.equalsIgnoreCase(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString())) {
            Log.d(TAG, "GalroTroDeepLink type...ACCOUNT_SUBSCRIPTION" + "contentType : " + contentType+ "   pageName: "+pageName  );
            // As in checkForValidSubscription, the expired check runs first and always ends in
            // false.
            if (CommonUtils.isUserLoggedIn(context) && checkisExpiredSubscription() == 0) {
                if (ManUApplication.identityManager != null) {
                    ManUApplication.identityManager.requestUserInfo(CurrentContext.getInstance().getCurrentActivity(), null, false);
                }
                FragmentManager fragmentManager = null;
                if(CommonUtils.getCurrentInstanceActivity(context) != null && CommonUtils.getCurrentInstanceActivity(context).getSupportFragmentManager() != null)
                    fragmentManager = CommonUtils.getCurrentInstanceActivity(context).getSupportFragmentManager();
                else
                    fragmentManager =  ((AppCompatActivity) context).getSupportFragmentManager();

                if(fragmentManager != null) {
                    // Both main buttons here behave identically. They always dismiss the stored
                    // dialog and start PaywallActivity for a result with request code 375, so the
                    // host activity's result handling must match that code. The context must be an
                    // Activity for the startActivityForResult cast to succeed.
                    Constant.alertDialog = PredictionUtils.Companion.getInstance().showExpiredDialog(context, fragmentManager, new AppAlertDialogListener() {
                        @Override
                        public void onPrimaryButtonClickListener(int resultCode) {
                                Constant.alertDialog.dismiss();
                                Log.d(TAG, "GalroTroDeepLink type...onPrimaryButtonClickListener" + "contentType : " + contentType+ "   pageName: "+pageName + "  getPosition:: "+Constant.subscriptionCardDoc.getPosition() );
                                Bundle bundle = new Bundle();
                                bundle.putInt("clicked_position", Constant.subscriptionCardDoc.getPosition());
                                bundle.putInt("clicked_viewtype", Constant.subscriptionCardDoc.getViewType());
                                // The device-limit flag is read when the button is clicked, not
                                // when the dialog was built.
                                bundle.putBoolean("has_device_limit_reached", getInstance().checkDeviceLimit());
                                bundle.putString("page_name",  pageName);
                                Intent screenPaywallIntent = new Intent(context, PaywallActivity.class);
                                screenPaywallIntent.putExtra("bundle_key", bundle);
                                // The paywall is asked to show the last purchased subscription,
                                // and the page data travels inside the bundle stored under
                                // bundle_key.
                                screenPaywallIntent.putExtra("show_last_purchased_subscription",true);
                                ((Activity) context).startActivityForResult(screenPaywallIntent, 375);
                                ((Activity) context).overridePendingTransition(2130771986, 2130772051);
                        }

                        @Override
                        public void onSecondaryClickListener(int resultCode) {
                                Constant.alertDialog.dismiss();
                                Log.d(TAG, "GalroTroDeepLink type...onSecondaryClickListener" + "contentType : " + contentType+ "   pageName: "+pageName + "  getPosition:: "+Constant.subscriptionCardDoc.getPosition() );
                                Bundle bundle = new Bundle();
                                bundle.putInt("clicked_position", Constant.subscriptionCardDoc.getPosition());
                                bundle.putInt("clicked_viewtype", Constant.subscriptionCardDoc.getViewType());
                                bundle.putBoolean("has_device_limit_reached", getInstance().checkDeviceLimit());
                                bundle.putString("page_name",  pageName);
                                Intent screenPaywallIntent = new Intent(context, PaywallActivity.class);
                                screenPaywallIntent.putExtra("bundle_key", bundle);
                                screenPaywallIntent.putExtra("show_last_purchased_subscription",true);
                                ((Activity) context).startActivityForResult(screenPaywallIntent, 375);
                                ((Activity) context).overridePendingTransition(2130771986, 2130772051);
                        }

                        // Here the tertiary button does nothing, unlike the Doc-based variants,
                        // which record analytics and resume the host screen.
                        @Override
                        public void onTertiaryButtonClickListener(int resultCode) {
                        }
                    });
                }
                return false;
            } else if (CommonUtils.isUserLoggedIn(context) && !getInstance().checkPurchasedSubscription()) {
                // The logged-in non-subscriber gets the paywall and then falls through to
                // checkTypeOfContent, exactly as in checkForValidSubscription.
                if (ManUApplication.identityManager != null) {
                    ManUApplication.identityManager.requestUserInfo(CurrentContext.getInstance().getCurrentActivity(), null, false);
                }
                CommonUtils.callPaywallScreen(context, null, pageName, Constant.subscriptionCardDoc.getPosition(), Constant.subscriptionCardDoc.getViewType(), false);
            } else if (!CommonUtils.isUserLoggedIn(context) && !getInstance().checkPurchasedSubscription()) {
                // Logged-out users always reach this branch for subscription content, for the same
                // reason as in checkForValidSubscription.
                CommonUtils.callPaywallScreen(context, null, pageName, Constant.subscriptionCardDoc.getPosition(), Constant.subscriptionCardDoc.getViewType(), false);
                return false;
            }
        }
        return checkTypeOfContent();
    }

    /**
     * Calendar variant of checkForValidSubscription with identical branching, except that the
     * access type comes from the doc's calendar access field. The dialog's click analytics still
     * record the doc's general content access value through setSubscriptionCardClickAnalytics.
     */
    public boolean checkForValidSubscriptionCalendar(Context context, final Doc doc, final String pageName) {
        // getCalendarcontentaccess must be non-null, because each branch calls equalsIgnoreCase on
        // it.
        if (doc.getCalendarcontentaccess().equalsIgnoreCase(Constant.ContentAccessType.FREE_TO_VIEW.toString())) {
            return true;
        } else if (doc.getCalendarcontentaccess().equalsIgnoreCase(Constant.ContentAccessType.REGISTERED.toString())) {
            if (!CommonUtils.isUserLoggedIn(context)) {
                CommonUtils.setCbrCbsBenefitsAnalyticsTag(doc, pageName, context.getResources().getString(2131951680), doc.getContainerType(), null);
                CommonUtils.callRegistrationScreen(context,doc,pageName,Constant.subscriptionCardDoc.getPosition(),Constant.subscriptionCardDoc.getViewType());
                return false;
            }
            return true;
        } else if (doc.getCalendarcontentaccess().equalsIgnoreCase(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString())) {
            if (CommonUtils.isUserLoggedIn(context) && checkisExpiredSubscription() == 0) {
                if (ManUApplication.identityManager != null) {
                    ManUApplication.identityManager.requestUserInfo(CurrentContext.getInstance().getCurrentActivity(), null, false);
                }
                FragmentManager fragmentManager = null;
                if(CommonUtils.getCurrentInstanceActivity(context) != null && CommonUtils.getCurrentInstanceActivity(context).getSupportFragmentManager() != null)
                    fragmentManager = CommonUtils.getCurrentInstanceActivity(context).getSupportFragmentManager();
                else
                    fragmentManager =  ((AppCompatActivity) context).getSupportFragmentManager();

                if(fragmentManager != null) {
                    Constant.alertDialog = PredictionUtils.Companion.getInstance().showExpiredDialog(context, fragmentManager, new AppAlertDialogListener() {
                        @Override
                        public void onPrimaryButtonClickListener(int resultCode) {
                            if (doc.isUpsellClicked) {
                                Constant.alertDialog.dismiss();
                            }
                            setSubscriptionCardClickAnalytics(doc, context.getString(2131953111)); // Adding Analytics onClick of CTA Button.
                            CommonUtils.callPaywallScreen(context, doc, pageName, Constant.subscriptionCardDoc.getPosition(), Constant.subscriptionCardDoc.getViewType(), true);
                        }

                        @Override
                        public void onSecondaryClickListener(int resultCode) {
                            if (doc.isUpsellClicked) {
                                Constant.alertDialog.dismiss();
                            }
                            setSubscriptionCardClickAnalytics(doc, context.getString(2131953099)); // Adding Analytics onClick of CTA Button.
                            CommonUtils.callPaywallScreen(context, doc, pageName, Constant.subscriptionCardDoc.getPosition(), Constant.subscriptionCardDoc.getViewType(), false);
                        }

                        @Override
                        public void onTertiaryButtonClickListener(int resultCode) {
                            setSubscriptionCardClickAnalytics(doc, context.getString(2131953104));
                            if (context instanceof StoriesUnitedNowActivity) {
                                ((StoriesUnitedNowActivity) context).resumeStoryProgress();
                            } else if (context instanceof CollectionCardActivity) {
                                ((CollectionCardActivity) context).onResume();
                            } else if (context instanceof VideoModalActivity) {
                                ((VideoModalActivity) context).onResume();
                            }
                        }
                    });
                }
                return false;
            } else if (CommonUtils.isUserLoggedIn(context) && !getInstance().checkPurchasedSubscription()) {
                if (ManUApplication.identityManager != null) {
                    ManUApplication.identityManager.requestUserInfo(CurrentContext.getInstance().getCurrentActivity(), null, false);
                }
                CommonUtils.setCbrCbsBenefitsAnalyticsTag(doc, pageName, context.getResources().getString(2131951681), doc.getContainerType(), null);
                CommonUtils.callPaywallScreen(context, doc, pageName, Constant.subscriptionCardDoc.getPosition(), Constant.subscriptionCardDoc.getViewType(), false);
            } else if (!CommonUtils.isUserLoggedIn(context) && !getInstance().checkPurchasedSubscription()) {
                CommonUtils.setCbrCbsBenefitsAnalyticsTag(doc, pageName, context.getResources().getString(2131951681), doc.getContainerType(), null);
                CommonUtils.callPaywallScreen(context, doc, pageName, Constant.subscriptionCardDoc.getPosition(), Constant.subscriptionCardDoc.getViewType(), false);
                return false;
            }
        }
        return checkTypeOfContent();
    }

    /**
     * Final business-model verdict for the content checks. PREMIUM and FREEMIUM both need an
     * active purchase, any other known model is open, and an unresolved model is closed, which is
     * the opposite of checkIfAppIsAccessible for that case.
     */
    public boolean checkTypeOfContent() {
        Constant.BusinessModel businessModel = Constant.BusinessModel.fromStringValue(getBusinessModel());
        if (businessModel == null)
            return false;
        switch (businessModel) {
            case PREMIUM:
                return checkPurchasedSubscription();
            case FREEMIUM:
                return checkPurchasedSubscription();
            default:
                return true;
        }
    }


    /**
     * Returns true in one of two ways. Either MemberStatus is "2" and a user is logged in, or
     * MemberStatus is anything else and the stored mobile subscription has its active flag set for
     * a logged-in user who is not anonymous. Example: MemberStatus empty, stored flag true,
     * registered user logged in gives true; the same with flag false gives false. A missing
     * subscription, mobile entry or flag gives false.
     */
    public boolean checkPurchasedSubscription() {

        String mutvStatus = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("MemberStatus", "");
        AvailablePurchasedSubscription purchasedSubscription = PaywallPreferences.getInstance().getPurchasedSubscription("available_mobile_subscription_packs");
        PaywallPreferences.getInstance().getSubscription("subscription_packs");
        // When MemberStatus is "2", the stored subscription is never consulted. A logged-out user
        // with that status gets false, because the else branch is skipped and control reaches the
        // final return.
        if (mutvStatus != null && !mutvStatus.isEmpty() && mutvStatus.equals("2")) {
            if(CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity())) {
                return true;
            }
        }
        else if (purchasedSubscription != null && CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity()) && !CommonUtils.isAnonymousUserLoggedIn(CurrentContext.getInstance().getCurrentActivity())) {
            if (getProfileType().equalsIgnoreCase(Constant.ProfileType.MOBILE_APP.toString())) {
                if (purchasedSubscription.getMobileeApp() != null ) {
                    if (purchasedSubscription.getMobileeApp().getActiveSubscriptionFlag() != null) {
                        if (mutvStatus != null && !mutvStatus.isEmpty() && mutvStatus.equals("2")
                                && purchasedSubscription.getMobileeApp().getActiveSubscriptionFlag()) {
                            return true;
                        }
                        // The flag is returned whether or not the membership check above matched,
                        // so the stored active flag alone decides this branch.
                        return purchasedSubscription.getMobileeApp().getActiveSubscriptionFlag();
                    }
                }
            } else if (getProfileType().equals(Constant.ProfileType.MUTV_APP.toString())) {
            }
        }
        return false;
    }

    /**
     * Stricter check that also accepts anonymous sessions. It returns true only when MemberStatus
     * is "2", the stored mobile subscription is active, the ShowUpgradeButton preference is false
     * and Constant.FROM_DEEPLINK_SUBS is not set. Unlike checkPurchasedSubscription, an active
     * flag without MemberStatus "2" gives false.
     */
    public boolean checkPurchasedSubscriptionIncludingAnonymous() {

        String mutvStatus = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("MemberStatus", "");
        AvailablePurchasedSubscription purchasedSubscription = PaywallPreferences.getInstance().getPurchasedSubscription("available_mobile_subscription_packs");

        if (purchasedSubscription != null && (CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity())
                || CommonUtils.isAnonymousUserLoggedIn(CurrentContext.getInstance().getCurrentActivity()))) {

            Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("UpgradeFlag", false);
            LoggerUtils.d("PaywallActivityNew","SHOW_UPGRADE_BUTTON : "+Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("ShowUpgradeButton", false));
            LoggerUtils.d("PaywallActivityNew","getActiveSubscriptionFlag : "+(purchasedSubscription.getMobileeApp() != null ? purchasedSubscription.getMobileeApp().getActiveSubscriptionFlag() : null));
            LoggerUtils.d("PaywallActivityNew","mutvMemberStatus : "+mutvStatus);
            if (getProfileType().equalsIgnoreCase(Constant.ProfileType.MOBILE_APP.toString())) {
                if (purchasedSubscription.getMobileeApp() != null ) {
                    if (purchasedSubscription.getMobileeApp().getActiveSubscriptionFlag() != null) {
                        if (mutvStatus != null && !mutvStatus.isEmpty() && mutvStatus.equals("2")
                                && purchasedSubscription.getMobileeApp().getActiveSubscriptionFlag() && !Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("ShowUpgradeButton", false)){
                            // A set Constant.FROM_DEEPLINK_SUBS turns an otherwise qualifying
                            // subscriber into false.
                            return !Constant.FROM_DEEPLINK_SUBS;
                        }
                        return false;
                    }
                }
            } else if (getProfileType().equals(Constant.ProfileType.MUTV_APP.toString())) {
            }
        }
        return false;
    }

    /**
     * MemberStatus "2" wins outright. Otherwise a stored mobile subscription with a set active
     * flag decides directly. When no subscription is stored, or it lacks the mobile entry or flag,
     * a last-purchased pack with a product id means expired and its absence means never
     * subscribed. Example: no MemberStatus, no stored subscription and a last pack with a product
     * id gives 0, which makes the content checks show the expired dialog to a logged-in user.
     */
    public int checkisExpiredSubscription() {

        //  Active subscriber returns 1
        //  Expired subscriber returns 0
        //  No subscription found returns -1

        String mutvStatus = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("MemberStatus", "");
        if (mutvStatus != null && !mutvStatus.isEmpty() && mutvStatus.equals("2")) {
            return 1;
        }
        AvailablePurchasedSubscription purchasedSubscription = PaywallPreferences.getInstance().getPurchasedSubscription("available_mobile_subscription_packs");
       PurchasedProductDetails detailsLast =  PaywallPreferences.getInstance().getLastSubscriptionPacks("last_purchased_subscription_packs");
        // A last purchase counts only when it carries a product id.
        boolean isPurchased = (detailsLast != null && detailsLast.getProductId() != null) ? true : false;
        if (purchasedSubscription == null) {
            if (isPurchased)
                return 0;
            else
                return -1;
        } else if (purchasedSubscription.getMobileeApp() != null && purchasedSubscription.getMobileeApp().getActiveSubscriptionFlag() != null) {
            // getProfileType always yields MOBILE_APP, so the active flag alone settles this
            // branch: true gives 1 and false gives 0.
            if (getProfileType().equalsIgnoreCase(Constant.ProfileType.MOBILE_APP.toString())) {
                if (purchasedSubscription.getMobileeApp().getActiveSubscriptionFlag())
                    return 1;
                else if (!purchasedSubscription.getMobileeApp().getActiveSubscriptionFlag()) {
                    return 0;
                }
            }
        }
        // Reached when a subscription is stored but its mobile entry or active flag is missing.
        if (isPurchased) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * Returns the stored device-limit flag, which the paywall intents above pass on as
     * has_device_limit_reached.
     */
    public boolean checkDeviceLimit() {
        return PaywallPreferences.getInstance().getDeviceLimit("has_device_limit_reached");
    }

    /**
     * Reconciles the store's purchases with the stored subscription and returns true when the app
     * is not accessible. That value is computed first, from the state before any request this call
     * starts. For a logged-in user, it compares the stored original transaction id with the first
     * purchase in the list and starts a device registration or a cancel request. A logged-out user
     * always gets a registration without purchase data. purchasedDetailsList must be non-null for
     * logged-in users, because isEmpty is called on it.
     */
    public boolean validateUserPurchasesFromServer(Context mContext, List<PurchasedProductDetails> purchasedDetailsList) {
        // Inverted, so true means the app is locked under the current business model.
        boolean resultOfAppAccess = !checkIfAppIsAccessible();
        AvailablePurchasedSubscription purchasedSubscription = PaywallPreferences.getInstance().getPurchasedSubscription("available_mobile_subscription_packs");
        String orderId = "";
        if (purchasedSubscription != null && purchasedSubscription.getMobileeApp() != null) {
            orderId = purchasedSubscription.getMobileeApp().getOriginalTransactionId();
        }

        // Stores the incoming list on the instance before the branching below.
        purchasedProductDetailseList = purchasedDetailsList;
        PurchasedProductDetails actualPurchasedPacks = getActualPurchasedPacks();
        if (CommonUtils.isUserLoggedIn(mContext)) {
            // No stored order and no store purchase: the device is registered without purchase
            // data.
            if (orderId.isEmpty() && purchasedDetailsList.isEmpty()) {
                callDeviceRegistration(null, false);
            } else if (orderId.isEmpty() && !purchasedDetailsList.isEmpty()) {
                // A store purchase with nothing stored yet is registered, and the server is asked
                // to validate the order.
                callDeviceRegistration(purchasedDetailsList.get(0), true);
            } else if (!orderId.isEmpty() && purchasedDetailsList.isEmpty()) {
                // Stored order but no store purchase: if an actual purchase record exists, a
                // cancel request deletes the transaction id for this device only, and the record
                // is then removed so the next sync finds none. Without a record, it falls back to
                // a plain registration.
                if (actualPurchasedPacks != null) {
                    PaywallParseFactory.getInstance().init("cancel_subscription", getDelinkDataInBundle(actualPurchasedPacks.getOrderId(), true, false));
                    PaywallPreferences.getInstance().removeKey("actual_purchased_subscription_packs");
                } else
                    callDeviceRegistration(null, false);
            } else {
                // Both present: only the first store purchase is registered. Order validation is
                // requested only when its order id differs from the stored one, ignoring case.
                // Example: stored "A1" with store "a1" gives false, while stored "A1" with store
                // "B2" gives true.
                callDeviceRegistration(purchasedDetailsList.get(0), orderId.equalsIgnoreCase(purchasedDetailsList.get(0).getOrderId()) ? false : true);
            }
        } else
            callDeviceRegistration(null, false);


        return resultOfAppAccess;
    }

    /**
     * Builds the DEVICE_REGISTRATION request. Purchase data and the validation flag are added only
     * when a purchase is given, so with a null purchase isPurchaseOrderChanged is dropped;
     * is_initial_call is always true.
     */
    public void callDeviceRegistration(PurchasedProductDetails purchasedProductDetailse, boolean isPurchaseOrderChanged) {
        Bundle bundle = new Bundle();
        if (purchasedProductDetailse != null) {
            bundle.putParcelable("PURCHASE_DATA", purchasedProductDetailse);
            bundle.putBoolean("is_order_validation_required", isPurchaseOrderChanged);
        }
        bundle.putBoolean("is_initial_call", true);
        PaywallParseFactory.getInstance().init("DEVICE_REGISTRATION", bundle);
    }

    /**
     * Returns the first stored actual purchase, or null when none is stored or the stored list is
     * empty.
     */
    public PurchasedProductDetails getActualPurchasedPacks() {
        PurchasedProductDetails actualPurchasedPacks = null;
        ArrayList<PurchasedProductDetails> purList = PaywallPreferences.getInstance().getActualSubscriptionPacks("actual_purchased_subscription_packs");
        if (purList != null && !purList.isEmpty()) {
            actualPurchasedPacks = purList.get(0);
        }
        return actualPurchasedPacks;
    }

    /**
     * Reads the original transaction id through the subscription info object, whereas
     * validateUserPurchasesFromServer reads it directly from the mobile entry. Returns an empty
     * string when nothing is stored; getSubscriptionInfo must be non-null whenever the mobile
     * entry exists, or this call throws.
     */
    public String getPurchasedOrderId() {
        AvailablePurchasedSubscription purchasedSubscription = PaywallPreferences.getInstance().getPurchasedSubscription("available_mobile_subscription_packs");
        String orderId = "";
        if (purchasedSubscription != null && purchasedSubscription.getMobileeApp() != null) {
            orderId = purchasedSubscription.getMobileeApp().getSubscriptionInfo().getOriginalTransactionId();
        }
        return orderId;
    }

    /**
     * Packs the stored actual purchase with validation always required, using the same keys as
     * callDeviceRegistration but without is_initial_call. Returns null when no purchase is stored,
     * so callers must check the result.
     */
    public Bundle getActualPurchaseInBundle() {
        PurchasedProductDetails actualPurchasedPacks = getActualPurchasedPacks();
        if (actualPurchasedPacks != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("PURCHASE_DATA", actualPurchasedPacks);
            bundle.putBoolean("is_order_validation_required", true);
            return bundle;
        }
        return null;
    }

    /**
     * Wraps a delink request for this device under DELINK_DATA, taking the device id from
     * DeviceUtility with the application instance.
     */
    public Bundle getDelinkDataInBundle(String orderId, boolean isDeleteTransactionId, boolean needAllDevicesDelink) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("DELINK_DATA", getDelinkDataInObj(orderId, DeviceUtility.getDeviceID((ManUApplication.sInstance)), isDeleteTransactionId, needAllDevicesDelink));
        return bundle;
    }

    /**
     * The two booleans are stored as the strings "true" or "false", because each is concatenated
     * with an empty string before being set.
     */
    public DelinkRequest getDelinkDataInObj(String orderId, String deviceID, boolean isDeleteTransactionId, boolean needAllDevicesDelink) {
        DelinkRequest delinkRequest = new DelinkRequest();
        delinkRequest.setOriginalTransactionId(orderId);
        delinkRequest.setDeleteTransactionId(isDeleteTransactionId + "");
        delinkRequest.setDelinkAllDevices(needAllDevicesDelink+"");
        delinkRequest.setDelinkDeviceId(deviceID);
        return delinkRequest;
    }

    /**
     * Sends a button-click event for the expired dialog. The page name is fixed to IN-APP MESSAGE
     * under both keys, and content_status takes the doc's general content access value. Nothing is
     * sent when the analytics manager has not been set up.
     */
    public void setSubscriptionCardClickAnalytics(Doc doc,String buttonName) {
        HashMap<String, String> contextData = new HashMap<>();
        contextData.put("subscription_status", CommonUtils.checkIfUserIsSubscriber());
        contextData.put("content_status", doc.getContentaccessT());
        contextData.put("button_name", buttonName);
        contextData.put("&&pageName", "IN-APP MESSAGE");
        contextData.put("page_name", "IN-APP MESSAGE");
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(null, AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), contextData);
        }
    }
}
