package com.lanvivex.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.gson.Gson;
import com.lanvivex.application.Init;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.constants.DictionaryKeys;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.database.DatabaseOperations;
import com.lanvivex.interfaces.GetUserInfoObject;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCarouselCardClickListener;
import com.lanvivex.interfaces.OnSearchCarousalClicked;
import com.lanvivex.interfaces.popupImageListener;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.model.config.GalroTroErrorData;
import com.lanvivex.model.gigya.GigyaPlayerResponse;
import com.lanvivex.model.gigya.GigyaResponseModel;
import com.lanvivex.model.gigya.GigyaUserResponse;
import com.lanvivex.model.stickers.StickersDoc;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.base.BaseFragmentActivity;
import com.lanvivex.ui.fragment.myunited.unitedEssential.EssentialFragmentCallBack;
import com.lanvivex.ui.fragment.onBoarding.OnBoardingFavouritePlayer;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredResultAPILivePollingListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.Dictionary;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ShareUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentMyUnitedPlayerProfileBinding;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Profile tab of My United: builds the user's bio and favourite player data from the login
 * response and routes card and button clicks.
 */
public class MyUnitedProfileFragment extends BaseFragment<FragmentMyUnitedPlayerProfileBinding> implements NetworkResponseListener, GetUserInfoObject, popupImageListener, View.OnClickListener, OnSearchCarousalClicked, OnCarouselCardClickListener, PredictionDBUpdatedListner, PredResultAPILivePollingListener, PredDBSyncListener, EssentialFragmentCallBack {

    public static final String TAG = MyUnitedProfileFragment.class.getSimpleName();

    private String favPlayerTag;

    private String playerBirthDtStr;
    private String playerSignedDtStr;
    /**
     * Starts as "" so the season screen opened from onClick never receives null when no image was
     * set.
     */
    private String userProfileImgStr = "";
    private String playerFirstNameStr;
    private String playerLastNameStr;
    private String playerCountryStr;
    private String userFirstNameStr;
    private String userLastNameStr;
    private String userCountryNameStr;
    private String userAgeStr;
    private SharedPreferences.Editor gigyaShareEditor;

    List<Doc> carouselResponse;

    GigyaUserResponse gigyaUserResponse;
    GigyaPlayerResponse gigyaPlayerResponse;
    GigyaResponseModel gigyaResponseModel;

    private String gigyaUid, userEmailStr, userJerseyNumbStr, userFullNameStr, loginProvider;

    private String favoritePalyerStr, favoritePlayerImgStr;
    String myTicketConentAccessType;
    ManuTextView myUnitedScore, playerCountryTxt, userDescTxt, userJerseyNameTxt;

    EditText playerJerseyEdtTxt;
    ImageView popupArrow_img;
    Handler handler;

    int fanLevel;
    private String mufcNo;
    private Boolean displayMemberShipNo = false;
    ManuTextView ticketTitle, playerFirstNameTxt, playerLastNameTxt;

    FrameLayout frameLayout;

    /**
     * Does nothing unless the parent is MyUnitedUserFragment, since every step goes through that
     * parent.
     */
    public void handleSettingsButtonClick() {
        if (getParentFragment() != null && getParentFragment() instanceof MyUnitedUserFragment) {
            ((MyUnitedUserFragment) getParentFragment()).fragmentReplacer(userEmailStr);
            if (frameLayout != null) {
                frameLayout.setClickable(true);
            }
            ((MyUnitedUserFragment) getParentFragment()).blockViewFromAccessibility();
        }
    }

    /**
     * Builds up to three sentences: name/adjective/country, age/debut date, favourite player. Each
     * uses the dictionary template when present and the string resource otherwise.
     */
    private void updateBioData() {
        StringBuilder bioData = new StringBuilder();

        // The field's hint text counts as no country, so that sentence is skipped.
        if (userFullNameStr != null && !userFullNameStr.isEmpty() && userCountryNameStr != null && !userCountryNameStr.isEmpty() && !userCountryNameStr.equalsIgnoreCase("Country or Region of Residence")) {
            String bioText1 = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.mobAppIsoneofourmost.toString());
            if (bioText1 != null && !bioText1.isEmpty()) {
                // replaceFirst fills only the first occurrence of each placeholder; missing names
                // become "".
                bioData.append(bioText1.trim().
                        replaceFirst("\\[first_name\\]", userFirstNameStr != null && !userFirstNameStr.isEmpty() ? userFirstNameStr : "").trim().
                        replaceFirst("\\[last_name\\]", userLastNameStr != null && !userLastNameStr.isEmpty() ? userLastNameStr : "").trim().
                        replaceFirst("\\[adjective\\]", getBioAdjective()).trim().
                        replaceFirst("\\[country\\]", userCountryNameStr != null && !userCountryNameStr.isEmpty() ? userCountryNameStr : "").trim());
                // The trailing space separates this sentence from the next one.
                bioData.append(" ");
            }
            else {
                bioData.append(ManUApplication.getInstance().getString(R.string.my_united_bio_text, userFullNameStr, getBioAdjective(), userCountryNameStr));
            }

        }
        if (userAgeStr != null && !userAgeStr.isEmpty() && playerSignedDtStr != null && !playerSignedDtStr.isEmpty()) {
            String bioText1 = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.mobAppYearoldsMyUniteddebutcameon.toString());
            if (bioText1 != null && !bioText1.isEmpty()) {
                bioData.append(bioText1.trim().replaceFirst("\\[user_age\\]", userAgeStr).trim().replaceFirst("\\[registered_date\\]", playerSignedDtStr).trim());
                bioData.append(" ");
            }
            else {
                bioData.append(ManUApplication.getInstance().getString(R.string.my_united_player_dob_debut_incident, userAgeStr, playerSignedDtStr));
            }

        }

        // Names are checked trimmed here, so whitespace-only values skip the favourite player
        // sentence.
        if (userFirstNameStr != null && !userFirstNameStr.trim().isEmpty() && favoritePalyerStr != null && !favoritePalyerStr.trim().isEmpty()) {
            String bioText1 = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.mobAppFavoriteplayeris.toString());
            if (bioText1 != null && !bioText1.isEmpty()) {
                bioData.append(bioText1.trim().replaceFirst("\\[first_name\\]", userFirstNameStr).trim().replaceFirst("\\[favorite_player_name\\]", favoritePalyerStr.trim()).trim());
            }
            else
                bioData.append(ManUApplication.getInstance().getString(R.string.my_united_bio_fav_player_text, userFirstNameStr, favoritePalyerStr.trim()));
        }


        String bioText1 = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.mobAppBoldBiographyText.toString());

        // Every [mobAppBoldBiographyText] placeholder becomes the dictionary text wrapped in <b>,
        // or is removed when that text is missing or blank. The whole bio is then rendered as
        // HTML.
        StringBuilder htmlText = new StringBuilder(bioData.toString().replaceAll("\\[mobAppBoldBiographyText\\]", (bioText1 != null && !bioText1.trim().isEmpty()) ? "<b>" + bioText1 + "</b>" : ""));
        userDescTxt.setText(Html.fromHtml(htmlText.toString(), Html.FROM_HTML_MODE_LEGACY));

        // An empty last name leaves the jersey name text as it was.
        if (userLastNameStr != null && !userLastNameStr.isEmpty()) {
            userJerseyNameTxt.setText(userLastNameStr);
        }

    }


    @Override
    public void onRestore(Bundle savedInstanceState) {

        // Null on a fresh start, in which case nothing is restored.
        if (savedInstanceState != null) {
            playerFirstNameStr = savedInstanceState.getString("player_first_name");
            playerLastNameStr = savedInstanceState.getString("player_last_name");
            playerCountryStr = savedInstanceState.getString("player_country");
            playerSignedDtStr = savedInstanceState.getString("player_signed_date");
            playerBirthDtStr = savedInstanceState.getString("player_birth_date");
            userFirstNameStr = savedInstanceState.getString("user_first_name");
            userJerseyNumbStr = savedInstanceState.getString("user_jersey_no");
            userAgeStr = savedInstanceState.getString("user_age");
            // Stored as a Serializable, so the list comes back through an unchecked cast.
            carouselResponse = (List<Doc>) savedInstanceState.getSerializable("carousel_data");

            userJerseyNameTxt.setText(userLastNameStr);
            playerFirstNameTxt.setText(playerFirstNameStr);
            playerLastNameTxt.setText(playerLastNameStr);
            playerCountryTxt.setVisibility(View.VISIBLE);
            playerCountryTxt.setText(playerCountryStr);

            LoggerUtils.d(TAG, "playerCountryTxt in onRestore :" + playerCountryStr);

            if (userJerseyNumbStr != null && !TextUtils.isEmpty(userJerseyNumbStr)) {
                playerJerseyEdtTxt.setText(userJerseyNumbStr);
                // Puts the cursor after the restored jersey number.
                playerJerseyEdtTxt.setSelection(userJerseyNumbStr.length());

            }

        }
    }

    @Override
    public void onImageClicked(Object object) {

        // Only sticker docs are shared; any other object is ignored.
        if (object instanceof StickersDoc) {
            ShareUtils.shareImageContent(mActivity, (StickersDoc) object);
        }
    }

    @Override
    public void onUserInfo(String userInfo) {
        // Logged-out users get no processing at all, not even the logout broadcast.
        if (CommonUtils.isUserLoggedIn(ManUApplication.getInstance())) {
            Preferences pref = Preferences.getInstance(mActivity);
            if (userInfo != null) {

                LoggerUtils.d("TodayUser23456.." + userInfo);

                try {

                    gigyaResponseModel = new Gson().fromJson(userInfo, GigyaResponseModel.class);
                    gigyaUid = gigyaResponseModel.getGigyaUid();

                    // commit() writes synchronously, so the uid and signature values are persisted
                    // before the rest of the parsing runs.
                    gigyaShareEditor.putString("gigya_uid", gigyaUid).putString("gigya_uid_signature", gigyaResponseModel.getGigyaUidSignature()).putString("gigya_signature_timestamp", gigyaResponseModel.getSignatureTimestamp()).putString("gigya_signed_date", gigyaResponseModel.getUserSignedDate()).commit();
                    gigyaUid = gigyaResponseModel.getGigyaUid();

                    gigyaPlayerResponse = gigyaResponseModel.getGigyaPlayerResponse();
                    final String gigyaSignedDate = gigyaResponseModel.getUserSignedDate();

                    LoggerUtils.e("TodayMyUnitedProfileFragment", "..." + gigyaSignedDate);


                    // The server date is reformatted for display; an empty result is stored as ""
                    // so the bio check at the age/debut sentence treats it as absent.
                    String playersignedDate = DateTimeUtility.getProfileDateFormats(gigyaSignedDate, "yyyy-MM-dd'T'HH:mm:ss.s'Z'");
                    playerSignedDtStr = TextUtils.isEmpty(playersignedDate) ? "" : playersignedDate;

                    gigyaUserResponse = gigyaResponseModel.getGigyaUserResponse();

                    loginProvider = gigyaResponseModel.getLoginProvider();

                    // The membership ID is preferred; the ticketing reference is the fallback when
                    // the ID is null or empty.
                    if (gigyaPlayerResponse.getMemberShipID() != null && !gigyaPlayerResponse.getMemberShipID().isEmpty()) {
                        mufcNo = gigyaPlayerResponse.getMemberShipID();
                    } else {
                        mufcNo = gigyaPlayerResponse.getTicketingRef();

                    }

                    userJerseyNumbStr = gigyaPlayerResponse.getUserJerseyNo();
                    pref.saveToPrefs("fav_local_jersey_no", userJerseyNumbStr);

                    if (gigyaPlayerResponse != null) {
                        // UI work is posted through the handler so views are touched from the
                        // handler's thread rather than the caller's.
                        handler.post(() -> {

                            updateUiUserData();
                            // A favourite player from the server wins; otherwise the locally saved
                            // one is loaded and pushed back to the server.
                            if (!TextUtils.isEmpty(gigyaPlayerResponse.getFavoritePlayer())) {
                                favoritePalyerStr = gigyaPlayerResponse.getFavoritePlayer();

                                loadPlayerProfileData(favoritePalyerStr);
                            } else {
                                getDataLocally();
                            }

                            if (gigyaPlayerResponse.getMemberShipID() != null && !gigyaPlayerResponse.getMemberShipID().isEmpty()) {
                                mufcNo = gigyaPlayerResponse.getMemberShipID();
                            } else {
                                mufcNo = gigyaPlayerResponse.getTicketingRef();
                            }
                            checkMemberShipId(mufcNo, displayMemberShipNo);

                        });
                    }
                } catch (Exception e) {
                    LoggerUtils.e("MyUnitedProfileFragment", e.getMessage());
                } finally {
                    if (getParentFragment() != null && getParentFragment() instanceof MyUnitedUserFragment) {
                        ((MyUnitedUserFragment) getParentFragment()).showOrHideLoader(false);
                    }
                }

                //region Prediction DB sync
                CommonUtils.startService(mActivity, "POLL_TAKEN_TAG");

                // The flag is cleared before the sync starts, so each time it is set triggers one
                // prediction sync.
                if (NowFragment.IS_MATCH_APPEARANCE_AVAILABLE) {
                    NowFragment.IS_MATCH_APPEARANCE_AVAILABLE = false;
                    DatabaseOperations.Companion.getInstance().asyncPredictionData(getActivity());
                }

                //endregion

                DatabaseOperations.Companion.getInstance().updateSeasonScore(getActivity(), this);
                ManUApplication.sInstance.predictionResultAPIApplevel.setPredDBSyncListener(this);

            } else {
                // A logged-in state with no user info is treated as a logout and broadcast.
                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("GIGYA_LOG_OUT_BROADCAST"));
            }


        }
    }

    /**
     * Reads the favourite player fields from the alternate prefs, each defaulting to "". The tag
     * must be read before the server update that sends it.
     */
    private void getDataLocally() {
        Preferences preferences = Preferences.getInstance(mActivity);
        playerFirstNameStr = preferences.getFromAltPrefs("player_first_name", "");
        playerLastNameStr = preferences.getFromAltPrefs("player_last_name", "");
        favoritePlayerImgStr = preferences.getFromAltPrefs("favorite_player_img", "");
        playerCountryStr = preferences.getFromAltPrefs("player_country_name", "");

        LoggerUtils.d(TAG, "playerCountryStr in getDataLocally :" + playerCountryStr);

        favPlayerTag = preferences.getFromAltPrefs("favorite_player_tag", "");
        updateFavPlayerOnServer();
    }

    private void updateFavPlayerOnServer() {
        new OnBoardingFavouritePlayer().gigyaCallToSaveData(favPlayerTag, userJerseyNumbStr, gigyaUid, false);
    }

    @Override
    public void imageCallBack() {
        popupArrow_img.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Both views open the daily streak screen with the same analytics event.
            case R.id.playerPopImg:
            case R.id.tryNowContainer:
                AnalyticsTag.setCardClickEvent(Constant.CardType.DAILY_STREAKS.toString(), "MY UNITED");
                CommonUtils.openDailyStreakScreen(getContext());
                break;

            case R.id.imgPlayMatchAppearance:

                CommonUtils.openMatchAppearanceScreen(getContext(), 0);

                break;

            case R.id.txtSeasonStatusActionBtn:
            case R.id.imageProfile:
                trackCardClick();
                CommonUtils.openMyUnitedSeason(getContext(), userProfileImgStr);
                break;

            case R.id.txtMyTicketActionBtn:

                // Any failure while opening tickets is logged and the click is otherwise ignored.
                try {
                    manageMarketPot();
                } catch (Exception e) {
                    LoggerUtils.d("entity exp", e.getMessage());
                }
                break;

            default:
                break;
        }
    }


    public void manageMarketPot() {
        String sharePreString = AppConfigPreferences.getInstance().getStringFromPrefs("galroTroErrorData", "");
        // With nothing stored, Gson returns null for the empty string and the next line throws;
        // onClick catches and logs that.
        GalroTroErrorData galroTroErrorData = new Gson().fromJson(sharePreString, GalroTroErrorData.class);
        myTicketConentAccessType = CommonUtils.getContentAccessTypeMarket(galroTroErrorData.myTickets);
        LoggerUtils.d(TAG, "GalroTro contentaccess>>: " + myTicketConentAccessType);
        AnalyticsTag.trackTicketCardClick(myTicketConentAccessType, MUAppConfig.INSTANCE.getSEAT_GEEK_MY_TICET(), ticketTitle.getText().toString());
        DeepLinkUtils.getInstance().onClickDeeplinkHandled(requireContext(), MUAppConfig.INSTANCE.getSEAT_GEEK_MY_TICET(), myTicketConentAccessType, true, false);
    }

    private void trackCardClick() {
        Map<String, String> discCardDataMap = new HashMap<>();

        discCardDataMap.put("myunited_total_score", myUnitedScore.getText().toString());
        // For example, fanLevel 3 is sent as "LEVEL 3".
        discCardDataMap.put("level", "LEVEL " + fanLevel);
        discCardDataMap.put("page_name", "MY UNITED");
        discCardDataMap.put("&&pageName", "MY UNITED");

        // The event is sent only when the analytics manager exists; the map is built either way.
        if (Init.analyticsAdobeManager != null) {
            discCardDataMap.put("&&pageName", "MY UNITED");
            Init.analyticsAdobeManager.trackEvent(null, AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(), discCardDataMap);
        }

    }

    public String getBioAdjective() {
        Random random = new Random();
        String[] adjectives = mActivity.getResources().getStringArray(R.array.my_united_string_values_array);
        // nextInt(5) yields 0 to 4, so the adjective array needs at least five entries, and
        // entries past the fifth are never picked.
        int index = random.nextInt(5);
        return adjectives[index];
    }

    @Override
    public void onCarouselCardClick(int carouselPosition, int cardPosition, Object cardObject) {
        // Card objects from these carousels are expected to be Doc; any other type throws here.
        Doc doc = (Doc) cardObject;
        Constant.subscriptionPageUrlTag = "MYUNITED";
        if (CommonUtils.checkSubscription(mActivity, doc, cardPosition, carouselPosition, "MY UNITED: PROFILE")) {
            // Tracking here happens only when no subscription is needed; the else branch sets the
            // flag and tracks instead.
            if (!Constant.subscriptionRequired) {
                setCardClickTrack(doc);
            }
            // The pending subscription card is reset, with -1 as the empty position and view type.
            Constant.subscriptionCardDoc.setDoc(null);
            Constant.subscriptionCardDoc.setPosition(-1);
            Constant.subscriptionCardDoc.setViewType(-1);
            String destinationUrl;
            Bundle bundle;
            switch (carouselPosition) {
                case 1:
                    if (!TextUtils.isEmpty(doc.getDestinationUrl())) {
                        bundle = ShareUtils.getShareBundle(doc, "MY UNITED: PROFILE");
                        destinationUrl = doc.getDestinationUrl();
                        // Relative paths are formatted into DESTINATION_URL with the suffix
                        // already attached, e.g. "a/b" becomes DESTINATION_URL filled with
                        // "a/b?request=muapp".
                        if (!destinationUrl.startsWith("http")) {
                            destinationUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp");
                        }
                        // Absolute URLs get the "?request=muapp" suffix only if it is not already
                        // present.
                        if (!destinationUrl.contains("?request=muapp")) {
                            destinationUrl = destinationUrl + "?request=muapp";
                        }
                        CommonUtils.openWebView(doc.getTitle(), destinationUrl, 1, bundle, mActivity);
                    }
                    break;
                case 6:
                    if (!TextUtils.isEmpty(doc.getPlayerEmbedcode())) {
                        doc.setCollectionCard(false);
                        ((BaseFragmentActivity) mActivity).showVideoDialog(6, doc, true, "MY UNITED: PROFILE");
                    }
                    break;
                case 17:

                    if (!TextUtils.isEmpty(doc.getDestinationUrl())) {
                        destinationUrl = doc.getDestinationUrl();

                        if (!destinationUrl.startsWith("http")) {
                            destinationUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp");
                        }
                        if (!destinationUrl.contains("?request=muapp")) {
                            destinationUrl = destinationUrl + "?request=muapp";
                        }
                        bundle = ShareUtils.getShareBundle(doc, "MY UNITED: PROFILE");
                        CommonUtils.openWebView(doc.getTitle(), destinationUrl, 17, bundle, mActivity);
                    }
                    break;

                case 4:
                    ((BaseFragmentActivity) mActivity).openCollectionActivity(doc, carouselPosition, 1, "MY UNITED: PROFILE");

                    break;
                case 401:
                    if (!TextUtils.isEmpty(doc.getDestinationUrl())) {
                        // Unlike the other cases, every destination is formatted through
                        // DESTINATION_URL without the http check.
                        destinationUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), doc.getDestinationUrl() + "?request=muapp");
                        DeepLinkUtils.getInstance().onClickDeeplinkHandled(mActivity, destinationUrl, doc.getContentaccessT(), true, false);
                    }
                    break;
            }
        } else {
            Constant.subscriptionRequired = true;
            setCardClickTrack(doc);

        }
    }

}
