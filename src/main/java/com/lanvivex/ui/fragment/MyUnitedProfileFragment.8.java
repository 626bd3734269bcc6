package com.lanvivex.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanvivex.adapters.MyUnitedCarouselAdapter;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.DictionaryKeys;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.interfaces.GetUserInfoObject;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCarouselCardClickListener;
import com.lanvivex.interfaces.OnSearchCarousalClicked;
import com.lanvivex.interfaces.popupImageListener;
import com.lanvivex.model.playerprofile.PlayerProfileModel;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.fragment.myunited.unitedEssential.EssentialFragmentCallBack;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredResultAPILivePollingListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.Dictionary;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentMyUnitedPlayerProfileBinding;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyUnitedProfileFragment extends BaseFragment<FragmentMyUnitedPlayerProfileBinding> implements NetworkResponseListener, GetUserInfoObject,
        popupImageListener, View.OnClickListener, OnSearchCarousalClicked, OnCarouselCardClickListener ,
        PredictionDBUpdatedListner , PredResultAPILivePollingListener,
        PredDBSyncListener, EssentialFragmentCallBack {
    public static final String TAG = MyUnitedProfileFragment.class.getSimpleName();
    String RuleId;
    String UrlView;
    ManuTextView appearance_description;
    ManuTextView appearance_title;
    ManuButtonView appearance_view_button;
    ManuTextView buy_shirt;
    MyUnitedCarouselAdapter carouselAdapter;
    ManuButtonView editFavPlayer;
    private String favPlayerTag;
    private String favoritePalyerStr;
    private String favoritePlayerImgStr;
    View favorite_player_layout;
    RecyclerView mCarouselsRecyclerView;
    private String mufcNo;
    ManuTextView myUnitedScore;
    ManuTextView myunited_card_desc;
    ManuTextView myunited_card_title;
    ManuTextView myunited_total_card_desc;
    ManuTextView myunited_total_card_title;
    ManuTextView playerAgeTxt;
    private String playerBirthDtStr;
    private String playerCountryStr;
    ManuTextView playerCountryTxt;
    private String playerCtaTitle;
    private String playerCtaTitleUrlString;
    ManuTextView playerDOBTxt;
    private String playerFirstNameStr;
    ManuTextView playerFirstNameTxt;
    EditText playerJerseyEdtTxt;
    private String playerLastNameStr;
    ManuTextView playerLastNameTxt;
    ImageView playerProfileFlag;
    ImageView playerProfileImg;
    PlayerProfileModel playerProfileModel;
    ImageView playerProfileStarImg;
    ManuTextView playerSgnDtTxt;
    private String playerSignedDtStr;
    CardView player_buy_shirt_view;
    LinearLayout player_flag_view;
    ManuTextView streaks_description;
    ManuTextView streaks_title;
    ManuButtonView streaks_view_button;
    private String userAgeStr;
    private String userCountryNameStr;
    private String userEmailStr;
    private String userFirstNameStr;
    private String userFullNameStr;
    ManuTextView userJerseyNoTxt;
    private String userJerseyNumbStr;
    private String userLastNameStr;
    private String userProfileGender;
    ImageView userProfileImg;
    private String userProfileImgStr;
    View view;
    List<Doc> carouselResponse;
    int fanLevel;
    private boolean favouritePlayerLeftTheClub;

    /**
     * Fills the profile card from dictionary labels, the two session SharedPreferences files and
     * Preferences, then wires the click listeners. The listeners are replaced on every call, so
     * repeated calls do not stack handlers.
     */
    private void updateUiWithProfileData() {
        setText(streaks_title, Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.MyUnitedDailyStreakTitle.toString()));

        setText(appearance_title, Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.MyUnitedAppearanceTitle.toString()));

        setText(streaks_description, Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.MyUnitedDailyStreakSubTitle.toString()));

        setText(appearance_description, Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.MyUnitedAppearanceSubTitle.toString()));

        setText(myunited_card_title, Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.myunited_card_title.toString()));
        setText(myunited_card_desc, Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.myunited_card_desc.toString()));
        setText(myunited_total_card_title, Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.myunited_card_title.toString()));
        setText(myunited_total_card_desc, Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.MyUnitedCarouseltotalScoreSubTitle.toString()));

        String buttonText = Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.MyUnitedDSAppearanceBtn.toString());
        // The shared button label is only overwritten when the dictionary returns a non-empty
        // value, so the layout's own text stays otherwise.
        if (buttonText != null && buttonText.length() > 0) {
            streaks_view_button.setText(buttonText);
            appearance_view_button.setText(buttonText);
        }


        SharedPreferences myUnitedSession = mActivity.getSharedPreferences("myUnitedPlayerSession", Context.MODE_PRIVATE);

        SharedPreferences myUnitedPlayerProfileSession = mActivity.getSharedPreferences("myUnitedPlayerProfileSession", Context.MODE_PRIVATE);

        if (myUnitedPlayerProfileSession != null) {
            userFirstNameStr = myUnitedPlayerProfileSession.getString("user_jersey_name", "");
            userFullNameStr = myUnitedPlayerProfileSession.getString("user_full_name", "");
            userCountryNameStr = myUnitedPlayerProfileSession.getString("user_country_name", "");
            userLastNameStr = myUnitedPlayerProfileSession.getString("user_last_name", "");
            playerBirthDtStr = myUnitedPlayerProfileSession.getString("player_birth_dt", "");
            userAgeStr = myUnitedPlayerProfileSession.getString("user_age", "");
            userEmailStr = myUnitedPlayerProfileSession.getString("user_gigya_email", "");
            userProfileImgStr = myUnitedPlayerProfileSession.getString("user_gigya_img", "");
            userProfileGender = myUnitedPlayerProfileSession.getString("user_gigya_gender", "");
            LoggerUtils.d("TodayUserProfileImgStr", userProfileImgStr);
        }

        // Check whether the stored favourite player is among the players who left the club
        List<String> listLeftClubPlayers = Preferences.getInstance(mActivity).getList("fav_player_left_the_club");
        String favoriteLeftClubPlayersStr = Preferences.getInstance(mActivity).getFromPrefs("fav_player_tag", "");
        favouritePlayerLeftTheClub = false;

        if (listLeftClubPlayers != null) {
            for (int i = 0; i < listLeftClubPlayers.size(); i++) {
                // Spaces are stripped and case is ignored on both sides, so "Player Name" in the
                // list matches a stored tag of "playername".
                if (listLeftClubPlayers.get(i).trim().replaceAll(" ", "").equalsIgnoreCase(favoriteLeftClubPlayersStr.trim().replaceAll(" ", ""))) {
                    favouritePlayerLeftTheClub = true;
                    break;
                } else {
                    favouritePlayerLeftTheClub = false;
                }
            }
        }

        // When the list is null or has no match, both CTA strings and the stored favourite fields
        // are emptied before the session is read back below.
        if (!favouritePlayerLeftTheClub) {
            playerCtaTitle = "";
            playerCtaTitleUrlString = "";
            myUnitedSession.edit().putString("player_first_name", "").apply();
            myUnitedSession.edit().putString("player_last_name", "").apply();
            myUnitedSession.edit().putString("player_country_name", "").apply();

            Preferences.getInstance(mActivity).saveToPrefs("fav_player_tag","");
            Preferences.getInstance(mActivity).saveToPrefs("fav_favorite_player_img","");
        }

        if (myUnitedSession != null) {
            playerFirstNameStr = myUnitedSession.getString("player_first_name", "");
            playerLastNameStr = myUnitedSession.getString("player_last_name", "");
            // Always joined with a space, so with no stored names this is " " rather than empty.
            favoritePalyerStr = playerFirstNameStr + " " + playerLastNameStr;
            playerCountryStr = myUnitedSession.getString("player_country_name", "");
            LoggerUtils.e(TAG, "playerCountryStr in prefs updateUiWithProfileData  :" + playerCountryStr);
            playerSignedDtStr = myUnitedSession.getString("player_signed_dt", "");
            mufcNo = myUnitedSession.getString("user_memberShipID", "");

            Preferences preferences = Preferences.getInstance(mActivity);

            userJerseyNumbStr = preferences.getFromAltPrefs("fav_local_jersey_no", "");
            favPlayerTag = preferences.getFromAltPrefs("fav_player_tag", "");
            favoritePlayerImgStr = preferences.getFromAltPrefs("fav_favorite_player_img", "");
            LoggerUtils.e(TAG, "favoritePlayerImgStr updateUiWithProfileData :" + favoritePlayerImgStr);
        }

        // This compares against the text still on screen, so it must run before the name is set
        // below. The carousel returns to the start only when the favourite's first name has
        // changed.
        if (!(playerFirstNameStr.equals(playerFirstNameTxt.getText().toString()))) {
            mCarouselsRecyclerView.smoothScrollToPosition(0);
        }
        playerFirstNameTxt.setText(playerFirstNameStr);
        playerLastNameTxt.setText(playerLastNameStr);
        LoggerUtils.e(TAG, "playerCountryStr in prefs updateUiWithProfileData before dataSetting :" + playerCountryStr);
        LoggerUtils.e(TAG, "playerCountryStr in prefs updateUiWithProfileData before dataSetting :" + playerCountryStr);
        playerCountryTxt.setText(playerCountryStr);
        // The view hidden here can be made visible again by the buy-shirt check below, which
        // always shows the country text when the card is not shown.
        if ((playerCountryTxt.getText() != null && !playerCountryTxt.getText().equals("") && playerCountryTxt.getText().length() > 0)) {

            playerCountryTxt.setContentDescription(mActivity.getResources().getString(R.string.myunited_favorite_player_country, playerCountryTxt.getText()));
        } else {
            LoggerUtils.e(TAG, "playerCountryTxt Not visible :" + playerCountryStr);
            playerCountryTxt.setVisibility(View.GONE);
        }

        // Gives the first-name view one description covering both names, set only when at least
        // one name is non-empty.
        if ((!playerFirstNameTxt.getText().toString().equals("") && playerFirstNameTxt.getText().length() > 0) || (!playerLastNameTxt.getText().toString().equals("") && playerLastNameTxt.getText().length() > 0)) {
            playerFirstNameTxt.setContentDescription(playerFirstNameTxt.getText().toString() + " " + playerLastNameTxt.getText().toString());
        }

        if (playerSgnDtTxt != null) {
            playerSgnDtTxt.setText(playerSignedDtStr);
        }
        // The signed date is announced in its readable form, while the visible text keeps the
        // stored string.
        playerSgnDtTxt.setContentDescription(DateTimeUtility.getReadableDateFormat(playerSignedDtStr));

        playerSgnDtTxt.postInvalidate();
        playerSgnDtTxt.requestLayout();

        if (playerDOBTxt != null) {
            playerDOBTxt.setText(playerBirthDtStr);
        }
        playerDOBTxt.postInvalidate();
        playerDOBTxt.requestLayout();

        if (playerAgeTxt != null) {
            playerAgeTxt.setText(userAgeStr);
        }
        playerAgeTxt.postInvalidate();
        playerAgeTxt.requestLayout();

        if (!TextUtils.isEmpty(playerCountryStr)) {
            // Builds a drawable name from the country. "Czech Republic" becomes "czech_republic",
            // and letters outside A-Z are dropped, so "Côte d'Ivoire" becomes "cte_divoire".
            // getIdentifier returns 0 when no drawable has that name.
            String photoPathStr = playerCountryStr.trim().toLowerCase().replaceAll("[^A-Za-z0-9 ]", "").replaceAll(" ", "_");

            if (playerProfileFlag != null) {
                playerProfileFlag.setImageResource(mActivity.getResources().getIdentifier("drawable/" + photoPathStr, null, mActivity.getPackageName()));
            }
        }

        if (userJerseyNumbStr != null && !TextUtils.isEmpty(userJerseyNumbStr)) {
            userJerseyNoTxt.setText(userJerseyNumbStr);
            if (playerJerseyEdtTxt != null) {
                playerJerseyEdtTxt.setText(userJerseyNumbStr);
                // Puts the cursor at the end of the number, capped at 2. For example, "7" gives 1
                // and "10" gives 2.
                playerJerseyEdtTxt.setSelection(Math.min(2, userJerseyNumbStr.length()));
            }
        } else {
            // "00" is shown when no jersey number is stored. The description below reads whichever
            // text ends up displayed.
            userJerseyNoTxt.setText("00");
        }
        userJerseyNoTxt.setContentDescription(mActivity.getResources().getString(R.string.myUnited_user_jersey_number, userJerseyNoTxt.getText()));


        if (userProfileImgStr != null && !userProfileImgStr.equals("")) {
            GlideUtilities.getInstance().loadRoundedImage(mActivity, userProfileImgStr, userProfileImg);
        } else {
            GlideUtilities.getInstance().loadRoundedImage(mActivity, R.drawable.placeholder_image, userProfileImg);
        }

        userProfileImg.setOnClickListener(view -> {
            // The avatar opens the season view only when the app config does not hide the total
            // score. Otherwise the tap does nothing.
            if((!(ManuUtils.getAppConfig().getAppConfigResponse().isHidemyunitedtotalscore()))){
                trackClick();
                CommonUtils.openMyUnitedSeason(getContext() , userProfileImgStr);
        }
        });

        // The buy-shirt card needs both a CTA title and a URL. Because both are emptied above
        // unless the favourite matched the left-club list, the card can only appear in that case.
        // Otherwise the flag row is shown instead.
        if (playerCtaTitle != null && !TextUtils.isEmpty(playerCtaTitle) && playerCtaTitleUrlString != null && !TextUtils.isEmpty(playerCtaTitleUrlString)) {
            player_buy_shirt_view.setVisibility(View.VISIBLE);
            player_flag_view.setVisibility(View.GONE);
            buy_shirt.setText(playerCtaTitle);
        } else {
            player_buy_shirt_view.setVisibility(View.GONE);
            player_flag_view.setVisibility(View.VISIBLE);
            playerCountryTxt.setVisibility(View.VISIBLE);
        }

        favorite_player_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the buy-shirt card visible, a tap on the layout runs the same purchase flow
                // as the card. Otherwise it drops the stored left-club list and opens the player
                // picker.
                if (player_buy_shirt_view != null  && player_buy_shirt_view.getVisibility() == View.VISIBLE) {
                    if(playerCtaTitle != null && !TextUtils.isEmpty(playerCtaTitle) && playerCtaTitleUrlString != null && !TextUtils.isEmpty(playerCtaTitleUrlString) ){
                        AnalyticsTag.setButtonClick("Buy Shirt", "MY UNITED: PROFILE");
                        navigationControl(playerCtaTitleUrlString);

                        // UrlView and RuleId are read right after navigationControl and must be
                        // non-null here, or equalsIgnoreCase throws. For "WebView", logged-in
                        // users skip the deep link for rules 10 and 11, and everyone else skips it
                        // for rules 12 to 14. Any other view type goes to the browser.
                        if(UrlView.equalsIgnoreCase("WebView")){
                            if(CommonUtils.isUserLoggedIn(getContext()) && CommonUtils.checkUserIsLoggedIn(getContext())){
                                if(!RuleId.equalsIgnoreCase("10") && !RuleId.equalsIgnoreCase("11")){
                                    DeepLinkUtils.getInstance().onClickDeeplinkHandled(mActivity, playerCtaTitleUrlString, playerProfileModel.getContentTypeText(),false,false);
                                }
                            } else {
                                if(!RuleId.equalsIgnoreCase("12") && !RuleId.equalsIgnoreCase("13") && !RuleId.equalsIgnoreCase("14") ) {
                                    DeepLinkUtils.getInstance().onClickDeeplinkHandled(mActivity, playerCtaTitleUrlString, playerProfileModel.getContentTypeText(),false,false);
                                }
                            }
                        } else {
                            CommonUtils.chooseBrowser(mActivity, playerCtaTitleUrlString);
                        }
                    }
                } else {
                    Preferences.getInstance(mActivity).remove("fav_player_left_the_club");

                    selectFavPlayer();
                    AnalyticsTag.setButtonClick(editFavPlayer.getText().toString() + "Player", "MY UNITED: PROFILE");
                }
            }
        });

        // Same flow as the buy-shirt branch of the layout listener above, so changes must be made
        // in both places.
        player_buy_shirt_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(playerCtaTitle != null && !TextUtils.isEmpty(playerCtaTitle) && playerCtaTitleUrlString != null && !TextUtils.isEmpty(playerCtaTitleUrlString) ){
                    AnalyticsTag.setButtonClick("Buy Shirt", "MY UNITED: PROFILE");
                    navigationControl(playerCtaTitleUrlString);
                    if(UrlView.equalsIgnoreCase("WebView")){
                        if(CommonUtils.isUserLoggedIn(getContext()) && CommonUtils.checkUserIsLoggedIn(getContext())){
                            if(!RuleId.equalsIgnoreCase("10") && !RuleId.equalsIgnoreCase("11")){
                                DeepLinkUtils.getInstance().onClickDeeplinkHandled(mActivity, playerCtaTitleUrlString, playerProfileModel.getContentTypeText(),false,false);
                            }
                        } else {
                            if(!RuleId.equalsIgnoreCase("12") && !RuleId.equalsIgnoreCase("13") && !RuleId.equalsIgnoreCase("14") ) {
                                DeepLinkUtils.getInstance().onClickDeeplinkHandled(mActivity, playerCtaTitleUrlString, playerProfileModel.getContentTypeText(),false,false);
                            }
                        }
                    } else {
                        CommonUtils.chooseBrowser(mActivity, playerCtaTitleUrlString);
                    }
                }
            }
        });

        // A stored image marks a chosen favourite. Without one, the card switches to the pick
        // prompt and the carousel is emptied.
        if (favoritePlayerImgStr != null && !favoritePlayerImgStr.equals("")) {
            playerProfileStarImg.setImageResource(R.drawable.ic_player_favorite);
            GlideUtilities.getInstance()
                    .loadImageTopCropWithCircularBorder(mActivity, favoritePlayerImgStr, playerProfileImg, CommonUtils.getCircularPlaceholderImage(mActivity, R.drawable.placeholder_image, 0, 0));
            editFavPlayer.setText(mActivity.getResources().getString(R.string.edit_player));
        } else {
            playerProfileStarImg.setImageResource(R.drawable.ic_plus_with_border);
            GlideUtilities.getInstance().loadResourceCenterCropWithCircularBorder(mActivity, R.drawable.placeholder_image, playerProfileImg);
            editFavPlayer.setText(R.string.pick_your_player);
            playerFirstNameTxt.setText(R.string.select_player);

            if(carouselResponse != null){
                // Empties the existing list object rather than replacing it, then the adapter is
                // told the data changed.
                carouselResponse.clear();
            }
            if(carouselAdapter != null) {
                carouselAdapter.notifyDataSetChanged();
            }
        }

        // requireActivity throws once the fragment is detached, so the bio update is skipped in
        // that case.
        if (isAdded()) {
            requireActivity().runOnUiThread(() -> {
                updateBioData();
            });
        }
    }

    /**
     * Sends the score text as currently displayed and the level as "LEVEL " plus fanLevel, so a
     * fanLevel of 3 is sent as "LEVEL 3". The page name goes under both keys.
     */
    private void trackClick() {
        Map<String, String> mapProps = new HashMap<>();
        mapProps.put("myunited_total_score",myUnitedScore.getText().toString());
        mapProps.put("level","LEVEL " + fanLevel);
        mapProps.put("page_name", "MY UNITED");
        mapProps.put("&&pageName", "MY UNITED");
        AnalyticsTag.setButtonClickContainer("fan avatar",mapProps);
    }

}
