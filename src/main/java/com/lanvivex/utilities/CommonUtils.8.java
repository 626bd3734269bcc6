package com.lanvivex.utilities;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import androidx.fragment.app.FragmentManager;
import com.google.gson.Gson;
import com.lanvivex.R;
import com.lanvivex.constants.Constant;
import com.lanvivex.constants.DictionaryKeys;
import com.lanvivex.interfaces.AppAlertDialogListener;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.model.config.ContentAccessRulesResponse;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.RegistrationActivity;
import com.lanvivex.ui.predictions.dialog.PredictionAlertDialog;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public final class CommonUtils {

    private static final String TAG;
    
    /**
     * The context is cast to Activity for the result launch and the transition, so it must be an
     * Activity.
     */
    public static void callRegistrationScreen(Context mContext, Doc clickedDoc, String pageName, int clickedPosition, int viewType){

        Log.d(TAG, "GalroTroDeepLink callRegistrationScreen>>>>>> ");

        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        // The item is passed as a JSON string, so the receiver must read it back with Gson into
        // the same type.
        String docsString = gson.toJson(clickedDoc);
        bundle.putString("doc_object",docsString);
        bundle.putInt("clicked_position",clickedPosition);
        bundle.putInt("clicked_viewtype",viewType);
        // The device-limit state is captured at launch time, so the registration screen sees that
        // snapshot.
        bundle.putBoolean("has_device_limit_reached",PaywallDataValidator.getInstance().checkDeviceLimit());
        bundle.putString("page_name", pageName);

        Intent intentReg = new Intent(mContext, RegistrationActivity.class);
        intentReg.putExtra("bundle_key", bundle);
        // The request code is 250 when picture-in-picture is available and 375 otherwise. The
        // result handler can tell the two launch paths apart by it. REORDER_TO_FRONT brings an
        // existing registration screen forward instead of stacking a new one.
        if (PIPUtils.Companion.isPIPAvailable()) {
            intentReg.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            ((Activity) mContext).startActivityForResult(intentReg, 250);
        } else {
            Log.d(TAG, "GalroTroDeepLink callRegistrationScreen ");
            ((Activity) mContext).startActivityForResult(intentReg, 375);
        }
        ((Activity)mContext).overridePendingTransition(R.anim.slide_from_bottom, R.anim.slide_to_top);
    }

    /**
     * Checking the chinese language
     */
    public static Boolean isChineseLanguage() {

        // Calling equals on the constant means a null app language gives false instead of
        // throwing.
        return LocaleUtility.CHINESE_LANG_CODE.equals(LocaleUtility.getAppLanguage());
    }

    public static PredictionAlertDialog showUNCarouselAndCollectionRegistrationOrSubscriptionDialog(Context mContext, FragmentManager fragmentManager, AppAlertDialogListener appAlertDialogListener,
                                                                                                    Boolean is_last_card, Boolean is_registeration, Boolean is_from_unstories){

        Bundle bundle = new Bundle();
        PredictionAlertDialog dialog = null;
        //Un Stories Registration/Subscription
        if(is_from_unstories) {
            if (is_registeration) {
                // In the registration variant the second alert type is login. In the subscription
                // variant both types are subscribe.
                dialog = new PredictionAlertDialog(PredictionAlertDialog.Companion.getALERT_TYPE_UN_CAROUSEL_SUBSCRIBE(), PredictionAlertDialog.Companion.getALERT_TYPE_UN_CAROUSEL_LOGIN(), appAlertDialogListener);
                bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_HEADING(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.unitedNowStoriesRegistrationAlertHeading.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.unitedNowStoriesRegistrationAlertDescription.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getPRIMARY_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.unitedNowStoriesRegistrationAlertPrimaryCTATitle.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getSECONDARY_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.unitedNowStoriesRegistrationAlertSecondaryCTATitle.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getTERTIARY_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.unitedNowStoriesRegistrationAlertTertiaryCTATitle.toString()));
            } else {
                dialog = new PredictionAlertDialog(PredictionAlertDialog.Companion.getALERT_TYPE_UN_CAROUSEL_SUBSCRIBE(), PredictionAlertDialog.Companion.getALERT_TYPE_UN_CAROUSEL_SUBSCRIBE(), appAlertDialogListener);
                bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_HEADING(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.unitedNowStoriesSubscriptionAlertHeading.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.unitedNowStoriesSubscriptionAlertDescription.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getPRIMARY_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.unitedNowStoriesSubscriptionAlertPrimaryCTATitle.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getSECONDARY_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.unitedNowStoriesSubscriptionAlertSecondaryCTATitle.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getTERTIARY_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.unitedNowStoriesSubscriptionAlertTertiaryCTATitle.toString()));
            }
        }else{ // Same for Un Carousel and Collection Registration/Subscription Dialog
            if(is_registeration){
                dialog = new PredictionAlertDialog(PredictionAlertDialog.Companion.getALERT_TYPE_UN_CAROUSEL_SUBSCRIBE(), PredictionAlertDialog.Companion.getALERT_TYPE_UN_CAROUSEL_LOGIN(), appAlertDialogListener);
                bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_HEADING(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.collectionContentRegistrationPopUpHeading.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.collectionContentRegistrationPopUpDescription.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getPRIMARY_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.collectionContentRegistrationPopUpPrimaryCtaButton.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getSECONDARY_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.collectionContentRegistrationPopUpSecondaryCtaButton.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getTERTIARY_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.collectionContentRegistrationPopUpTertiaryCtaButton.toString()));
            }
            else{
                dialog = new PredictionAlertDialog(PredictionAlertDialog.Companion.getALERT_TYPE_UN_CAROUSEL_SUBSCRIBE(), PredictionAlertDialog.Companion.getALERT_TYPE_UN_CAROUSEL_SUBSCRIBE(), appAlertDialogListener);
                bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_HEADING(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.collectionContentSubscriptionPopUpHeading.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.collectionContentSubscriptionPopUpDescription.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getPRIMARY_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.collectionContentSubscriptionPopUpPrimaryCtaButton.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getSECONDARY_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.collectionContentSubscriptionPopUpSecondaryCtaButton.toString()));
                bundle.putString(PredictionAlertDialog.Companion.getTERTIARY_TEXT(), Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.collectionContentSubscriptionPopUpTertiaryCtaButton.toString()));
            }
            // The last-card flag is set only for carousel and collection dialogs, never for
            // stories.
            bundle.putBoolean(PredictionAlertDialog.Companion.isLastStoryCardKey(), is_last_card);

        }

        // This is shown at once rather than posted, so the caller must already be on the main
        // thread with a usable FragmentManager.
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, PredictionAlertDialog.Companion.getTAG());
        return dialog;
    }
    public static PredictionAlertDialog showSubscriptionDialog(Context mContext, FragmentManager fragmentManager, AppAlertDialogListener appAlertDialogListener) {
        try {
            // If a dialog of this kind is already on screen, it returns null so a second one does
            // not stack on top.
            if (PredictionAlertDialog.Companion.isDialogShown()) {
                return null;
            }
            PredictionAlertDialog dialog = new PredictionAlertDialog(PredictionAlertDialog.Companion.getALERT_TYPE_PREDICTION_CLOSED(), PredictionAlertDialog.Companion.getALERT_TYPE_PREDICTION_CLOSED(), appAlertDialogListener);
            Bundle bundle = new Bundle();
            bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_HEADING(), mContext.getString(R.string.for_seamless_mutv_experience));
            bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_TEXT(), mContext.getString(R.string.subscribe_cta_message));
            bundle.putString(PredictionAlertDialog.Companion.getPRIMARY_TEXT(), mContext.getString(R.string.subscribe_now));
            bundle.putString(PredictionAlertDialog.Companion.getSECONDARY_TEXT(), mContext.getString(R.string.explore_subscription));
            bundle.putString(PredictionAlertDialog.Companion.getTERTIARY_TEXT(), mContext.getString(R.string.not_now));
            dialog.setArguments(bundle);
            Handler handler = new Handler(Looper.getMainLooper());
            // The show is posted to the main looper, so this works from any thread. The returned
            // dialog may not be on screen yet when the caller gets it.
            handler.post(() -> dialog.show(fragmentManager, PredictionAlertDialog.Companion.getTAG()));
            return dialog;
        } catch(Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * This has only primary and secondary buttons; no tertiary text is set.
     */
    public static void showNotSubscribedDialog(Context mContext, FragmentManager fragmentManager,AppAlertDialogListener appAlertDialogListener) {
        PredictionAlertDialog dialog = new PredictionAlertDialog(PredictionAlertDialog.Companion.getALERT_TYPE_PREDICTION_CLOSED(), PredictionAlertDialog.Companion.getALERT_TYPE_PREDICTION_CLOSED(),appAlertDialogListener);
        Bundle bundle = new Bundle();
        bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_HEADING(), mContext.getString(R.string.subscription_ended));
        bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_TEXT(), mContext.getString(R.string.subscription_expiry_msg));
        bundle.putString(PredictionAlertDialog.Companion.getPRIMARY_TEXT(), mContext.getString(R.string.renew));
        bundle.putString(PredictionAlertDialog.Companion.getSECONDARY_TEXT(), mContext.getString(R.string.cancel));
        dialog.setArguments(bundle);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> dialog.show(fragmentManager, PredictionAlertDialog.Companion.getTAG()));
    }

    public static void showCancelSubsDialog(Context mContext, FragmentManager fragmentManager,AppAlertDialogListener appAlertDialogListener) {
        PredictionAlertDialog dialog = new PredictionAlertDialog(PredictionAlertDialog.Companion.getALERT_TYPE_PREDICTION_CLOSED(), PredictionAlertDialog.Companion.getALERT_TYPE_PREDICTION_CLOSED(),appAlertDialogListener);
        Bundle bundle = new Bundle();
        bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_HEADING(), mContext.getString(R.string.subscription_ended));
        bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_TEXT(), mContext.getString(R.string.subscription_expiry_msg));
        bundle.putString(PredictionAlertDialog.Companion.getPRIMARY_TEXT(), mContext.getString(R.string.renew));
        bundle.putString(PredictionAlertDialog.Companion.getSECONDARY_TEXT(), mContext.getString(R.string.cancel));
        // This image path is relative; it is the only difference from showNotSubscribedDialog.
        bundle.putString(PredictionAlertDialog.Companion.getIMAGE_URL(), "/0/0/12/119/817028/mutv-icon@3x1641378901486.png");

        dialog.setArguments(bundle);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> dialog.show(fragmentManager, PredictionAlertDialog.Companion.getTAG()));
    }

    public static boolean checkContentAccess(Doc doc, Context mContext) {
        // With the app in Chinese, every item counts as accessible and no login or purchase is
        // checked.
        if (!LocaleUtility.getAppLanguage().equals(LocaleUtility.CHINESE_LANG_CODE)) {
            // The item and its access type must be non-null, since both are dereferenced without
            // checks.
            if (!doc.getContentaccessT().equalsIgnoreCase(Constant.ContentAccessType.FREE_TO_VIEW.toString())) {
                // A login is required for registered content, and also when the content type text
                // equals the account-subscription value.
                if (doc.getContentaccessT().equalsIgnoreCase(Constant.ContentAccessType.REGISTERED.toString()) ||
                        doc.getContentTypeText().equalsIgnoreCase(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString())) {
                    if (!isUserLoggedIn(mContext))
                        return false;
                }
                // Subscription content needs both a login and a purchased subscription. Failing
                // either one returns false.
                if (doc.getContentaccessT().equalsIgnoreCase(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString())) {
                    if (!PaywallDataValidator.getInstance().checkPurchasedSubscription())
                        return false;
                }
            }
        }
        return true;
    }

    public static String getContentAccessType(Doc doc) {
        // This is the result when there is no item, no access rules in the app config, or no rule
        // matches.
        String contentAccessType = Constant.ContentAccessType.FREE_TO_VIEW.toString();
        ContentAccessRulesResponse response = ManuUtils.getAppConfig().getContentAccessRulesResponse();
        if (doc != null && response != null && response.getResponse() != null && response.getResponse().getDocs() != null) {
            List<Doc> responseDocs = response.getResponse().getDocs();
            for (int i = 0; i < responseDocs.size(); i++) {
                // A null content type on the item never matches, because equalsIgnoreCase(null) is
                // false. That keeps the equals calls below from running on null.
                if (responseDocs.get(i).selectedContentType != null
                        && responseDocs.get(i).selectedContentType.equalsIgnoreCase(doc.getContentTypeText())
                        && responseDocs.get(i).getContentaccessT() != null && !responseDocs.get(i).getContentaccessT().isEmpty()) {

                    // Live audio and my-list items take the first rule whose content type matches
                    // and stop searching; no tag comparison is done for them.
                    if (doc.getContentTypeText().equals("liveaudio") || doc.getContentTypeText().equals("mylist")) {
                        return responseDocs.get(i).getContentaccessT();
                    } else if (doc.getAnalyticsTagList() != null && doc.getAnalyticsTagList().size() > 0
                            && !ManuUtils.getContentPodcastTag(doc.getAnalyticsTagList(), "EpisodeType/").isEmpty()
                            && !ManuUtils.getContentPodcastTag(doc.getAnalyticsTagList(), "Series/").isEmpty()
                            && responseDocs.get(i).getAnalyticsTagList() != null && !responseDocs.get(i).getAnalyticsTagList().isEmpty()
                            && !ManuUtils.getContentPodcastTag(responseDocs.get(i).getAnalyticsTagList(), "EpisodeType/").isEmpty()
                            && !ManuUtils.getContentPodcastTag(responseDocs.get(i).getAnalyticsTagList(), "Series/").isEmpty()) {

                        // Podcast episodes, where both the item and the rule carry EpisodeType/
                        // and Series/ tags, match only when both tags are equal. A rule that fails
                        // here is skipped and never reaches the looser test below.
                        if (ManuUtils.getContentPodcastTag(doc.getAnalyticsTagList(), "EpisodeType/").
                                equals(ManuUtils.getContentPodcastTag(responseDocs.get(i).getAnalyticsTagList(), "EpisodeType/")) &&
                                ManuUtils.getContentPodcastTag(doc.getAnalyticsTagList(), "Series/").
                                        equals(ManuUtils.getContentPodcastTag(responseDocs.get(i).getAnalyticsTagList(), "Series/"))) {
                            return responseDocs.get(i).getContentaccessT();
                        }
                    } else if (doc.getAnalyticsTagList() != null && doc.getAnalyticsTagList().size() > 0
                            && responseDocs.get(i).getAnalyticsTagList() != null && !responseDocs.get(i).getAnalyticsTagList().isEmpty() &&
                            ((responseDocs.get(i).getAnalyticsTagList() != null && responseDocs.get(i).getAnalyticsTagList().size() == 1) ||
                                    (!ManuUtils.getContentPodcastTag(doc.getAnalyticsTagList(), "EpisodeType/").isEmpty()
                                            && !ManuUtils.getContentPodcastTag(responseDocs.get(i).getAnalyticsTagList(), "EpisodeType/").isEmpty()
                                            && ManuUtils.getContentPodcastTag(doc.getAnalyticsTagList(), "EpisodeType/").
                                            equals(ManuUtils.getContentPodcastTag(responseDocs.get(i).getAnalyticsTagList(), "EpisodeType/"))) ||
                                    (!ManuUtils.getContentPodcastTag(doc.getAnalyticsTagList(), "Series/").isEmpty() &&
                                            !ManuUtils.getContentPodcastTag(responseDocs.get(i).getAnalyticsTagList(), "Series/").isEmpty() &&
                                            ManuUtils.getContentPodcastTag(doc.getAnalyticsTagList(), "Series/").
                                                    equals(ManuUtils.getContentPodcastTag(responseDocs.get(i).getAnalyticsTagList(), "Series/")))

                            )) {
                        // This does not return, so the loop keeps going and the last matching rule
                        // wins. For example, a one-tag rule followed by a rule with the same
                        // Series/ tag yields the second rule's value.
                        contentAccessType = responseDocs.get(i).getContentaccessT();
                    }

                }
            }
        }
        return contentAccessType;
    }

    public static boolean isValidViewTypeForSubscription(int viewType, Doc doc) {
        // A view type of 0 or below means the caller has none, so it is derived from the item's
        // content type and variant.
        if (viewType < 1 && doc != null && doc.getContentTypeText() != null) {
            viewType = getCardType(doc.getContentTypeText(), doc.getmVariantName());
        }
        LoggerUtils.d("CommonUtils","GalroTroDeepLink isValidViewTypeForSubscription:"+viewType);
        System.out.println("ViewType:::::"+ viewType);
        // card view types that can be gated behind registration or subscription
        switch (viewType) {
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 22:
            case 23:
            case 63:
            case 64:
            case 109:
            case 110:
            case 112:
            case 113:
            case 172:
            case 173:
            case 8:
            case 12:
            case 16:
            case 29:
            case 50:
            case 60:
            case 131:
            case 160:
            case 181:
            case 200:
            case 201:
            case 400:
            case 401:
            case 402:
            case 33:
            case 34:
            case 35:
            case 189:
            case 190:
            case 191:
            case 194:
            case 195:
            case 196:
            case 197:
            case 198:
                return true;


        }
        return false;
    }

    public static void moveToFront(Context baseContext) {
        // This is a one-shot flag: it is cleared after the launch, so later calls do nothing until
        // it is set again.
        if (Constant.movetoFront) {
            Intent broadcastIntent = new Intent(baseContext, HomeActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            baseContext.startActivity(broadcastIntent);
            Constant.movetoFront = false;
        }
    }
    /**
     * Open Activity
     *
     * @param context
     * @param bundle
     * @param cls
     * @param intentFlag
     */
    public static void openActivity(Context context, Bundle bundle, Class<? extends Activity> cls, int intentFlag) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        // Passing -1 keeps the intent's default flags. Any other value replaces all flags instead
        // of adding to them.
        if (intentFlag != -1)
            intent.setFlags(intentFlag);
        context.startActivity(intent);
    }

    public static void gigyaCallToSaveData(String memberStatus, String memberType, String ExpireDate, String PurchaseChannel, String id) {
         Map<String, Object> params = new HashMap<>();

        JSONObject object = new JSONObject();
        try {
            object.put("memberStatus", memberStatus);
            object.put("memberType", memberType);
            // The stored key is ExpiredDate, which differs from the parameter name. Readers of
            // this data must use the key as written here.
            object.put("ExpiredDate", ExpireDate);
            object.put("PurchaseChannel", PurchaseChannel);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("UID", id);
        // The member data goes in as a serialized JSON string, not a nested object.
        params.put("data", object.toString());
    }
}
