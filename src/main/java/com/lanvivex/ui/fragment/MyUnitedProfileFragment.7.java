package com.lanvivex.ui.fragment;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.core.app.NotificationManagerCompat;

import com.braze.Braze;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanvivex.adapters.MyUnitedCarouselAdapter;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.braze.analytics.BrazeAnalytics;
import com.lanvivex.braze.api.BrazePushResponse;
import com.lanvivex.interfaces.AdEventLifeCycle;
import com.lanvivex.interfaces.GetUserInfoObject;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCarouselCardClickListener;
import com.lanvivex.interfaces.OnSearchCarousalClicked;
import com.lanvivex.interfaces.popupImageListener;
import com.lanvivex.managers.dfp.DfpAdManager;
import com.lanvivex.managers.helper.MyUnitedSettingsHelper;
import com.lanvivex.model.gigya.GigyaPlayerResponse;
import com.lanvivex.model.gigya.GigyaResponseModel;
import com.lanvivex.model.gigya.GigyaUserResponse;
import com.lanvivex.model.myprofile.StadiumBenefitsModel;
import com.lanvivex.model.playerprofile.PlayerProfileModel;
import com.lanvivex.model.playerprofile.PlayerProfileResponseModel;
import com.lanvivex.model.predictions.predictionresult.PredictionResultResponse;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.preferences.MatchPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.fragment.myunited.unitedEssential.EssentialFragmentCallBack;
import com.lanvivex.ui.fragment.settings.MyPreferenceFragment;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredResultAPILivePollingListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBHelperClass;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.ui.webview.UserInfoConstants;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentMyUnitedPlayerProfileBinding;
import java.text.DateFormatSymbols;
import java.util.HashSet;
import java.util.List;
import java.util.StringJoiner;
import java.util.concurrent.Executors;

/**
 * Profile tab of My United: loads the favourite-player profile and carousel, reads user data from
 * the Gigya model, stores both in preferences, and handles stadium-benefits, prediction-result and
 * Braze export responses. All network results arrive through onResponse and onFailure, routed by
 * the request tag.
 */
public class MyUnitedProfileFragment extends BaseFragment<FragmentMyUnitedPlayerProfileBinding> implements NetworkResponseListener, GetUserInfoObject, popupImageListener, View.OnClickListener, OnSearchCarousalClicked, OnCarouselCardClickListener, PredictionDBUpdatedListner, PredResultAPILivePollingListener, PredDBSyncListener, EssentialFragmentCallBack {
    public static final String TAG = MyUnitedProfileFragment.class.getSimpleName();
    private String gigyaUid, mufcNo;
    LinearLayout adViewContainer;
    AdView adView;
    private SharedPreferences.Editor profileEditor, editor;
    List<Doc> carouselResponse;
    GigyaResponseModel gigyaResponseModel;
    GigyaUserResponse gigyaUserResponse;
    GigyaPlayerResponse gigyaPlayerResponse;
    boolean responseReceivedFlag;
    PlayerProfileModel playerProfileModel;
    private String userProfileGender, favoritePlayerImgStr, userFirstNameStr, userCountryNameStr, userEmailStr, playerBirthDtStr, userAgeStr, userLastNameStr, playerFirstNameStr, playerLastNameStr, playerCountryStr, userProfileImgStr, userFullNameStr, playerSignedDtStr, userJerseyNumbStr, playerCtaTitle, playerCtaTitleUrlString;
    StadiumBenefitsModel stadiumBenefitsResponse;
    boolean responseReceivedBenefitFlag;
    private SharedPreferences.Editor gigyaShareEditor;
    BottomSheetFragmentStadium bottomSheetFragment;
    private String favPlayerTag;
    String level;
    boolean isretryGlobal, isretryGlobalNullCheck;
    MyUnitedCarouselAdapter carouselAdapter;
    /**
     * These sets and joiners are static, so every instance shares them for as long as the process
     * lives. They are handed to MyPreferenceFragment.updateBrazeAttribute when Braze returns no
     * users.
     */
    public static HashSet<String> attributeUnitedNowAlert = new HashSet<String>();
    public static HashSet<String> attributeMatchAlert = new HashSet<String>();
    public static StringJoiner pipejoinerUnitedNowAlert = new StringJoiner("|");
    public static StringJoiner pipejoinerMatchAlert = new StringJoiner("|");

    @Override
    public void onResponse(Object response, String tag) {

        // This is a separate if, not part of the chain below. A stadium-benefits tag therefore
        // also reaches the final else branch, which stops the parent's refresh and reruns
        // updateUiUserData.
        if (tag.contains("STADIUMBENEFITS")) {
            LoggerUtils.d("stadium", "inside api tag");
            responseReceivedBenefitFlag = true;
            stadiumBenefitsResponse = (StadiumBenefitsModel) response;
            if (stadiumBenefitsResponse != null) {
                // The retry path expects bottomSheetFragment to exist already. The flag is cleared
                // first, so only one response per retry takes this path.
                if (isretryGlobal) {
                    isretryGlobal = false;
                    LoggerUtils.d("STADIUMBENEFITS", "set value method");
                    bottomSheetFragment.setvalue(stadiumBenefitsResponse.getBenefitsResponse().getGrouped().getContenttypeT());
                } else {

                    // Open the sheet only the first time. Later responses refill the existing
                    // sheet instead of stacking a new one.
                    if (bottomSheetFragment == null) {

                        openStadiumView(stadiumBenefitsResponse.getBenefitsResponse().getGrouped().getContenttypeT(), isretryGlobalNullCheck);
                    } else {
                        bottomSheetFragment.setvalue(stadiumBenefitsResponse.getBenefitsResponse().getGrouped().getContenttypeT());
                    }
                    LoggerUtils.d("STADIUMBENEFITS", "open stadium method" + bottomSheetFragment);

                }
            }
        }

        if (tag.contains(ManUApplication.PREDICTION_RESULT_HISTORICAL_API)) {
            if (tag.contains(ManUApplication.PREDICTION_RESULT_HISTORICAL_API) && response != null) {
                PredictionResultResponse predictionResultResponse = (PredictionResultResponse) response;
                // The database sync runs off the main thread. Each response gets its own
                // single-thread executor.
                Executors.newSingleThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The tag is the API prefix followed by the match id, so the suffix is the
                        // id. A bare prefix gives an empty id and is skipped.
                        String matchId = tag.substring(ManUApplication.PREDICTION_RESULT_HISTORICAL_API.length());
                        if (!TextUtils.isEmpty(matchId)) {
                            PredictionDBHelperClass.INSTANCE.syncLineupPredDBdata(predictionResultResponse, matchId, MatchPreferences.getInstance().getSeasonFilter(), MyUnitedProfileFragment.this, MyUnitedProfileFragment.this);
                        }
                    }
                });
            }
        } else if (tag.contains("UpdateFavPlayer")) {
            // After the favourite player is saved on the server, the profile is fetched again. Any
            // exception from the refetch is swallowed.
            try {
                FetchDataFromServer(true);
            } catch (Exception e) {
            }
        } else {
            // A raw JSON string is parsed here so the cast below works for both string and model
            // responses.
            if (response instanceof String) {
                response = new Gson().fromJson(response.toString(), PlayerProfileResponseModel.class);
            }

            if (getParentFragment() instanceof MyUnitedUserFragment) {
                ((MyUnitedUserFragment) getParentFragment()).stopSwipeRefreshRunning();
                // This flag is set only when the parent is MyUnitedUserFragment.
                responseReceivedFlag = true;
                ((MyUnitedUserFragment) getParentFragment()).showOrHideLoader(false);
            }

            if (response != null && tag.contains("PLAYER_PROFILE_DATA_LOAD")) {
                PlayerProfileResponseModel profileResponseModel = (PlayerProfileResponseModel) response;
                if (profileResponseModel != null && profileResponseModel.getPlayerProfileResponse() != null &&
                        profileResponseModel.getPlayerProfileResponse().getProfileResponse() != null) {
                    if (profileResponseModel.getPlayerProfileResponse().getProfileResponse().getPlayerProfileModels() != null &&
                            profileResponseModel.getPlayerProfileResponse().getProfileResponse().getPlayerProfileModels().size() > 0) {
                        // Only the first profile model is used.
                        PlayerProfileModel playerResponseModel = profileResponseModel.getPlayerProfileResponse().getProfileResponse().getPlayerProfileModels().get(0);
                        playerProfileModel = playerResponseModel;

                        if (playerProfileModel != null) {
                            favPlayerTag = playerProfileModel.getmPlayerTag();

                            if (playerProfileModel.playerImageObj != null) {
                                favoritePlayerImgStr = TextUtils.isEmpty(playerProfileModel.playerImageObj.img1x) ? "" : playerProfileModel.playerImageObj.img1x;
                                favoritePlayerImgStr = CommonUtils.getHttpImageUrl(favoritePlayerImgStr);

                            }

                            playerFirstNameStr = playerProfileModel.getPlayerFirstName();
                            playerLastNameStr = playerProfileModel.getPlayerLastName();

                            playerCountryStr = playerProfileModel.getPlayerCountry();
                            LoggerUtils.e(TAG, "playerCountryStr in onResponse :" + playerCountryStr);
                            playerCtaTitleUrlString = playerProfileModel.getCtaUrlString();
                            playerCtaTitle = playerProfileModel.getCtaTitle();
                            LoggerUtils.e("playerPosition", playerProfileModel.getPlayerPosition());
                            LoggerUtils.e("playerTag", playerProfileModel.getmPlayerTag());
                            Preferences preferences = Preferences.getInstance(mActivity);
                            // The checks run in order, so the first matching team level wins. If
                            // none match, level keeps its previous value, which may be null, and
                            // is still saved below.
                            if (playerProfileModel.getTagList().contains("Team Level/Women Team")) {
                                preferences.saveToPrefs("fav_player_tab_url", "Team Level/Women Team");
                                level = "women";
                            } else if (playerProfileModel.getTagList().contains("Team Level/First Team")) {
                                preferences.saveToPrefs("fav_player_tab_url", "Team Level/First Team");
                                level = "men";
                            } else if (playerProfileModel.getTagList().contains("Team Level/Legends")) {
                                preferences.saveToPrefs("fav_player_tab_url", "Team Level/Legends");
                                level = "legends";
                            } else if (playerProfileModel.getTagList().contains("Team Level/Academy")) {
                                preferences.saveToPrefs("fav_player_tab_url", "Team Level/Academy");
                                level = "academy";
                            }
                            LoggerUtils.e("level", level);
                            preferences.saveToPrefs("fav_player_label", level);
                            preferences.saveToPrefs("player_country_name", playerCountryStr);
                            preferences.saveToPrefs("fav_player_country_name", playerCountryStr);
                        }

                        // Clear the old cards before refilling. The adapter is notified even when
                        // there are no docs, so a response without content leaves an empty
                        // carousel.
                        if (carouselResponse.size() > 0) {
                            carouselResponse.clear();
                        }
                        if (response != null && profileResponseModel.getPlayerContentResponse() != null
                                && profileResponseModel.getPlayerContentResponse().getContentResponse() != null
                                && profileResponseModel.getPlayerContentResponse().getContentResponse().getDocs() != null
                                && profileResponseModel.getPlayerContentResponse().getContentResponse().getDocs().size() > 0) {
                            getMyUnitedCarouselList(profileResponseModel.getPlayerContentResponse().getContentResponse().getDocs());
                        }
                        carouselAdapter.notifyDataSetChanged();
                    }
                }
            }

            // The UI refresh runs even when the profile payload was null or empty.
            if (getActivity() != null) {
                updateUiUserData();
            }
        }

        if (tag.equals("BRAZE_EXPORT")) {
            if (response instanceof String) {
                response = new Gson().fromJson(response.toString(), JsonObject.class);
            }
            if (response != null) {
                BrazePushResponse pushResponse = (BrazePushResponse) response;
                if (!CollectionUtils.isEmpty(pushResponse.getUsers())) {
                    /*Code for multiple users*/
                    if (pushResponse.getUsers().size() > 1) {
                        String lastEmail = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("UserLastEmail", "");
                        // With several users on the account, the one whose email matches the last
                        // stored email (ignoring case) is used. If none match, BrazeSyncRequired
                        // is left unchanged.
                        for (int i = 0; i <= pushResponse.getUsers().size() - 1; i++) {
                            if (lastEmail.equalsIgnoreCase(pushResponse.getUsers().get(i).getEmail())) {
                                ManUApplication.getInstance().setBraze_united_now(pushResponse.getUsers().get(i).getCustomAttributes().getAppUnitedNowSettings());
                                ManUApplication.getInstance().setBraze_match_alert(pushResponse.getUsers().get(i).getCustomAttributes().getAppMatchAlertsSettings());
                                Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("BrazeSyncRequired", false);
                                break;
                            }
                        }
                    } else {
                        /*Code for single user*/
                        ManUApplication.getInstance().setBraze_united_now(pushResponse.getUsers().get(0).getCustomAttributes().getAppUnitedNowSettings());
                        ManUApplication.getInstance().setBraze_match_alert(pushResponse.getUsers().get(0).getCustomAttributes().getAppMatchAlertsSettings());
                        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("BrazeSyncRequired", false);
                    }
                } else {
                    /*API returned no users*/
                    if (NotificationManagerCompat.from(ManUApplication.getInstance()).areNotificationsEnabled()) {
                        MyPreferenceFragment.updateBrazeAttribute(MyUnitedSettingsHelper.getSettingsDictionary(), attributeUnitedNowAlert, attributeMatchAlert, pipejoinerUnitedNowAlert, pipejoinerMatchAlert);
                        Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs(UserInfoConstants.ADDATTRIBUTESETTINGS, true);
                    }
                }
            }
        }
    }

    /**
     * Takes a 1-based month, so 1 gives January and 12 gives December. 0 maps to the same index as
     * 1. A negative value makes the array lookup throw.
     */
    public String getMonth(int month) {
        if (month > 0) {
            month = month - 1;
        }
        return new DateFormatSymbols().getMonths()[month];
    }

    /**
     * Copies Gigya player and user data into preferences, then reloads the display fields from
     * preferences. The UI therefore shows the stored values even when gigyaPlayerResponse is null.
     */
    private void updateUiUserData() {
        Preferences preferences = Preferences.getInstance(mActivity);

        if (gigyaResponseModel != null) {
            gigyaUserResponse = gigyaResponseModel.getGigyaUserResponse();
            gigyaPlayerResponse = gigyaResponseModel.getGigyaPlayerResponse();
        }

        if (gigyaPlayerResponse != null) {

            userJerseyNumbStr = gigyaPlayerResponse.getUserJerseyNo();
            // An empty jersey number from Gigya falls back to the locally saved one.
            if (userJerseyNumbStr.equalsIgnoreCase("")) {
                userJerseyNumbStr = preferences.getFromAltPrefs("local_jersey_no", "");
            }

            LoggerUtils.d(TAG, "playerCountryStr in updateUiUserData  before prefs :" + playerCountryStr);

            // The membership ID is preferred. The ticketing reference is used only when the
            // membership ID is null or empty.
            if (gigyaPlayerResponse.getMemberShipID() != null && !gigyaPlayerResponse.getMemberShipID().isEmpty()) {
                mufcNo = gigyaPlayerResponse.getMemberShipID();
            } else {
                mufcNo = gigyaPlayerResponse.getTicketingRef();
            }
            editor.putString("user_shirt_no", userJerseyNumbStr);
            editor.putString("user_memberShipID", mufcNo);
            editor.putString("player_first_name", playerFirstNameStr);
            editor.putString("player_last_name", playerLastNameStr);
            editor.putString("player_country_name", playerCountryStr);
            editor.putString("player_signed_dt", playerSignedDtStr);
            editor.putString("favorite_player_img", favoritePlayerImgStr);
            editor.putString("fav_player_tag", favPlayerTag);
            LoggerUtils.d(TAG, "playerCountryStr in updateUiUserData  before prefs :" + favPlayerTag);
            editor.apply();

            preferences.saveToPrefs("fav_local_jersey_no", userJerseyNumbStr);
            preferences.saveToPrefs("fav_favorite_player_img", favoritePlayerImgStr);
            preferences.saveToPrefs("fav_player_tag", favPlayerTag);

        }

        // These reads overwrite the fields set from the network above. The stored values are what
        // reach the UI.
        playerFirstNameStr = preferences.getFromAltPrefs("fav_player_first_name", "");
        playerLastNameStr = preferences.getFromAltPrefs("fav_player_last_name", "");
        favoritePlayerImgStr = preferences.getFromAltPrefs("fav_favorite_player_img", "");
        playerCountryStr = preferences.getFromAltPrefs("fav_player_country_name", "");

        LoggerUtils.d(TAG, "playerCountryStr in updateUiUserData :" + playerCountryStr);

        favPlayerTag = preferences.getFromAltPrefs("fav_player_tag", "");
        userJerseyNumbStr = preferences.getFromAltPrefs("fav_local_jersey_no", "");

        if (gigyaUserResponse != null) {
            userFirstNameStr = gigyaUserResponse.getUserFirstName();
            userEmailStr = gigyaUserResponse.getUserEmail();
            userLastNameStr = gigyaUserResponse.getUserLastName();
            userProfileImgStr = gigyaUserResponse.getUserProfileImg();
            userProfileGender = gigyaUserResponse.getUserGender();
            LoggerUtils.d("Usergender", "usergender :" + userFirstNameStr + "..." + userProfileImgStr);
            // A null first or last name appears as the text "null" here.
            userFullNameStr = userFirstNameStr + " " + userLastNameStr;
            userAgeStr = gigyaUserResponse.getUserAge();
            userCountryNameStr = gigyaUserResponse.getUserCountry();
            String monthOfShow = getMonth(gigyaUserResponse.getUserBirthMonth());
            // The month is shortened to three letters. For example, date 5, month 9 and year 1990
            // give "5 Sep 1990".
            if (monthOfShow.length() > 3) {
                monthOfShow = monthOfShow.substring(0, 3);
            }
            playerBirthDtStr = gigyaUserResponse.getUserBirthDate() + " " + monthOfShow + " " + gigyaUserResponse.getUserBirthYear();
            profileEditor.putString("player_birth_dt", playerBirthDtStr);
            profileEditor.putString("user_age", userAgeStr);
            profileEditor.putString("user_jersey_name", userFirstNameStr);
            profileEditor.putString("user_full_name", userFullNameStr);
            profileEditor.putString("user_country_name", userCountryNameStr);

            gigyaShareEditor.putString("user_country_name", userCountryNameStr);
            gigyaShareEditor.apply();
            profileEditor.putString("user_last_name", userLastNameStr);
            profileEditor.putString("user_gigya_img", userProfileImgStr);
            profileEditor.putString("user_gigya_gender", userProfileGender);
            profileEditor.putString("user_gigya_email", userEmailStr);
            profileEditor.apply();
            preferences.saveToPrefs("logged_in_user_name", userLastNameStr);
            preferences.saveToPrefs("user_jersey_no", userJerseyNumbStr);
        }
        // requireActivity throws if the fragment is detached, so isAdded is checked first.
        // runOnUiThread is used because this method can run from response callbacks.
        if (isAdded()) {
            requireActivity().runOnUiThread(() -> {
                updateUiWithProfileData();
                nonDefaultFanStatus();
            });
        }

    }

    /**
     * Sends the stored favourite-player tag to the server. Nothing is sent when offline or when
     * the parent is not MyUnitedUserFragment.
     */
    private void updateUserPlayer() {
        if (NetworkUtility.isNetworkAvailable(mActivity)) {
            favPlayerTag = Preferences.getInstance(mActivity).getFromAltPrefs("fav_player_tag", "");
            if (getParentFragment() != null && getParentFragment() instanceof MyUnitedUserFragment) {
                ((MyUnitedUserFragment) getParentFragment()).showOrHideLoader(true);

                // The body is {"UID", "UIDSignature", "signatureTimestamp", "data":
                // {"favoritePlayerID"}}. gigyaResponseModel must be non-null here.
                JsonObject finalObject = new JsonObject();
                JsonObject dataObj = new JsonObject();
                finalObject.addProperty("UID", gigyaUid);
                finalObject.addProperty("UIDSignature", gigyaResponseModel.getGigyaUidSignature());
                finalObject.addProperty("signatureTimestamp", gigyaResponseModel.getSignatureTimestamp());

                dataObj.addProperty("favoritePlayerID", favPlayerTag);
                finalObject.add("data", dataObj);
                LoggerUtils.d("TodayObject2", "...." + favPlayerTag);
                LoggerUtils.d("TodayObject", "...." + finalObject.toString());

                // The "UpdateFavPlayer" tag routes the reply to the refetch branch in onResponse.
                ManuApiRequesetHandler.onFavPlayerUpdateCall("UpdateFavPlayer", MyUnitedProfileFragment.this, finalObject);
                /*Analytics code for firing custom event when user set favourite player on My United Page*/
                BrazeAnalytics.INSTANCE.addCampaignCustomEvent(ManUApplication.getInstance(), "app_set_fav_player");
                BrazeAnalytics.INSTANCE.addCustomAttribute("favourite_player", favPlayerTag, ManUApplication.getInstance());
            }
        }
    }

    /**
     * Both received flags are set on any failure, so code that checks them treats the request as
     * finished.
     */
    @Override
    public void onFailure(String error, String tag) {
        if (getParentFragment() != null && getParentFragment() instanceof MyUnitedUserFragment) {
            ((MyUnitedUserFragment) getParentFragment()).stopSwipeRefreshRunning();
            ((MyUnitedUserFragment) getParentFragment()).showOrHideLoader(false);
        }
        // A failed export is marked for a later retry, and pending Braze data is flushed now.
        if (tag.equalsIgnoreCase("BRAZE_EXPORT")) {
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("BrazeSyncRequired", true);
            Braze.getInstance(ManUApplication.getInstance()).requestImmediateDataFlush();
        }
        // The sheet is still opened or updated, with null content, so the user gets a response to
        // the tap.
        if (tag.contains("STADIUMBENEFITS")) {
            if (bottomSheetFragment == null) {

                openStadiumView(null, isretryGlobalNullCheck);
            } else {
                bottomSheetFragment.setvalue(null);
            }
        }
        responseReceivedFlag = true;
        responseReceivedBenefitFlag = true;

    }

    private void setDfpLayout() {

        // The ad is kept out of focus traversal and accessibility, so it does not interrupt
        // keyboard or screen-reader navigation of the profile.
        adView = new AdView(mActivity);
        adView.setFocusable(false);
        adView.setFocusableInTouchMode(false);
        adView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        adView.setAdUnitId("/00000000/YOUR_AD_UNIT_ID");
        adViewContainer.addView(adView);
        DfpAdManager adManager = new DfpAdManager(adView);
        try {
            // Large-screen landscape gets 970x250, large-screen portrait gets 728x90, and other
            // screens get 300x250. If the resource lookup throws, no custom size is set and the ad
            // is still requested.
            if (mActivity.getResources().getBoolean(R.bool.is_large_screen)) {
                if (CommonUtils.getScreenOrientation(mActivity) == Configuration.ORIENTATION_LANDSCAPE)
                    adManager.setCustomAdSize(970, 250);
                else
                    adManager.setCustomAdSize(728, 90);
            } else
                adManager.setCustomAdSize(300, 250);
        } catch (Exception e) {
            e.printStackTrace();
        }
        adManager.addCustomTargeting("Page-Name", "MY UNITED");
        adManager.setAdLifeCycle(new AdEventLifeCycle());
        adManager.showAd();
    }
}
