package com.lanvivex.ui.fragment;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.interfaces.GetUserInfoObject;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCarouselCardClickListener;
import com.lanvivex.interfaces.OnSearchCarousalClicked;
import com.lanvivex.interfaces.popupImageListener;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.model.config.SponsorDocResponse;
import com.lanvivex.model.gigya.GigyaResponseModel;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.fragment.myunited.unitedEssential.EssentialFragmentCallBack;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredResultAPILivePollingListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.ui.nextgen.predictions.PredictionUtils;
import com.lanvivex.ui.webview.UserInfoConstants;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.lanvivex.utilities.customprogress.CircularProgressBar;
import com.mu.muclubapp.databinding.FragmentMyUnitedPlayerProfileBinding;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Profile tab shown inside MyUnitedUserFragment. Loader, top bar, favourite player and refresh
 * actions go through that parent and are skipped when it is absent or of another type.
 */
public class MyUnitedProfileFragment extends BaseFragment<FragmentMyUnitedPlayerProfileBinding> implements NetworkResponseListener, GetUserInfoObject, popupImageListener, View.OnClickListener, OnSearchCarousalClicked, OnCarouselCardClickListener, PredictionDBUpdatedListner, PredResultAPILivePollingListener, PredDBSyncListener, EssentialFragmentCallBack {


    boolean tabletSize;
    View view;
    RelativeLayout mRelativeLayout;


    ScrollView scrollView;
    LinearLayout parentLayout;
    ImageView mImageViewSettings;


    GigyaResponseModel gigyaResponseModel;
    private String gigyaUid;
    ImageView userProfileImg;


    ManuButtonView editFavPlayer;


    private String favPlayerTag;
    private String editedJerseyNumber;
    ManuButtonView playerEditShirtNoBtn;


    EditText playerJerseyEdtTxt;

    ManuButtonView upDateMemberShipButton;
    ManuButtonView startDayButton;

    String secondaryLink;
    String contentTypeText;
    String profileColorParse;

    String primaryLinkCta;

    ImageView popupArrow_img;
    FrameLayout frameLayout;

    private boolean isPredictionView;

    RelativeLayout match_prediction_parent;

    private String deeplinkFavouritePath;

    int totalPoints;

    AppCompatImageView imageViewSponser;

    CircularProgressBar profile_avatar_progress;

    @Override
    public void setupEvents() {
        mImageViewSettings.setOnClickListener(this);
        editFavPlayer.setOnClickListener(v -> {
            // The "fav_player_left_the_club" flag is cleared before the picker opens, so it no
            // longer applies once the user edits the favourite player.
            Preferences.getInstance(mActivity).remove("fav_player_left_the_club");
            selectFavPlayer();
            AnalyticsTag.setButtonClick(editFavPlayer.getText().toString() + "Player", "MY UNITED: PROFILE");
        });

        parentLayout.setOnTouchListener((v, event) -> {
            try {
                // This overwrites the field, so once isFromHeader is seen tabletSize stays false
                // for later touches as well.
                if (Constant.isFromHeader) {
                    tabletSize = false;
                }

                if (tabletSize) {
                    popupArrow_img.setVisibility(View.GONE);
                    if (frameLayout != null) {
                        frameLayout.setVisibility(View.GONE);
                    }
                    // On tablets the touch is consumed after hiding the popup, and the parent's
                    // touchListner is not called.
                    return true;
                }
                if (getParentFragment() != null) {
                    if (getParentFragment() instanceof MyUnitedUserFragment) {
                        ((MyUnitedUserFragment) getParentFragment()).touchListner();
                    }
                }
            } catch (Exception e) {
                LoggerUtils.e("MyUnitedProfileFragment", e.getMessage());
            }
            // Returning false leaves the touch to the child views.
            return false;
        });
        if (playerEditShirtNoBtn != null) {
            playerEditShirtNoBtn.setOnClickListener(v -> {
                // The button text also records the mode. Text exactly equal to "save" means an
                // edit is open and this click commits it. Any other text opens the field for
                // editing.
                if (playerEditShirtNoBtn.getText().equals("save")) {
                    hideSoftKeyboard(mActivity);
                    editedJerseyNumber = playerJerseyEdtTxt.getText().toString();
                    if (TextUtils.isEmpty(editedJerseyNumber)) {
                        // An empty field is sent and stored as "00".
                        editedJerseyNumber = "00";
                    }
                    if (NetworkUtility.isNetworkAvailable(mActivity)) {
                        if (getParentFragment() != null) {
                            if (getParentFragment() instanceof MyUnitedUserFragment) {

                                ((MyUnitedUserFragment) getParentFragment()).showOrHideLoader(true);

                                // The cached model is rebuilt from the "gigyaData" preference JSON
                                // when missing. gigyaUid is filled from it only if it was not
                                // already set.
                                if (gigyaResponseModel == null) {
                                    String data = Preferences.getInstance(mActivity).getFromPrefs("gigyaData", "");
                                    gigyaResponseModel = new Gson().fromJson(data, GigyaResponseModel.class);
                                    if (gigyaUid == null) {
                                        gigyaUid = gigyaResponseModel.getGigyaUid();
                                    }
                                }

                                JsonObject selectFavPlayer = new JsonObject();
                                JsonObject data = new JsonObject();
                                selectFavPlayer.addProperty("UID", gigyaUid);
                                selectFavPlayer.addProperty("UIDSignature", gigyaResponseModel.getGigyaUidSignature());
                                selectFavPlayer.addProperty("signatureTimestamp", gigyaResponseModel.getSignatureTimestamp());
                                data.addProperty("jerseyNo", editedJerseyNumber);
                                selectFavPlayer.add("data", data);
                                LoggerUtils.d("TodayObject2", "...." + editedJerseyNumber);
                                LoggerUtils.d("TodayObject", "...." + data.toString());
                                // The new number and the refresh flag are saved before the request
                                // is sent, so they are stored even if the call then fails.
                                Preferences.getInstance(mActivity).saveToPrefs("editedJerseyNumber", editedJerseyNumber);
                                Preferences.getInstance(mActivity).saveToPrefs(UserInfoConstants.RefreshCall, UserInfoConstants.ReQUESTUSERINFO);
                                ManuApiRequesetHandler.onFavPlayerUpdateCall("UpdateFavPlayer", this, selectFavPlayer);
                            }
                        }
                    }
                    // The field is switched back to read-only here even when no request was sent
                    // (offline, or no MyUnitedUserFragment parent).
                    playerEditShirtNoBtn.setText(getString(2131952342));
                    playerEditShirtNoBtn.setTextColor(ContextCompat.getColor(getActivity(), 2131100804));
                    playerEditShirtNoBtn.resetButtonTheme(Constant.StatsCardTheme.WHITE.toString());
                    playerJerseyEdtTxt.setTextColor(ContextCompat.getColor(getActivity(), 2131100804));
                    playerJerseyEdtTxt.setBackgroundColor(ContextCompat.getColor(getActivity(), 2131099805));
                    playerJerseyEdtTxt.setFocusable(false);
                    playerJerseyEdtTxt.setFocusableInTouchMode(false);
                    playerJerseyEdtTxt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    playerJerseyEdtTxt.setClickable(false);
                    AnalyticsTag.setButtonClick(playerEditShirtNoBtn.getText().toString() + " Shirt no", "MY UNITED: PROFILE");


                } else {
                    // Edit mode: the field becomes focusable and clickable and takes focus.
                    // Accessibility focus is announced on the field.
                    playerEditShirtNoBtn.setText(getString(2131953370));
                    playerEditShirtNoBtn.setTextColor(ContextCompat.getColor(getActivity(), 2131099805));
                    playerEditShirtNoBtn.resetButtonTheme("RED");
                    if (playerJerseyEdtTxt != null) {
                        playerJerseyEdtTxt.setBackground(ContextCompat.getDrawable(getActivity(), 2131232509));
                        playerJerseyEdtTxt.setFocusable(true);
                        playerJerseyEdtTxt.setFocusableInTouchMode(true);
                        playerJerseyEdtTxt.requestFocus();
                        playerJerseyEdtTxt.setClickable(true);
                        playerJerseyEdtTxt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        playerJerseyEdtTxt.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                    AnalyticsTag.setButtonClick(playerEditShirtNoBtn.getText().toString() + " Shirt no", "MY UNITED: PROFILE");

                }
                // Runs after either branch, so the description always carries the current field
                // text.
                mRelativeLayout.setContentDescription(mActivity.getResources().getString(2131952097, playerJerseyEdtTxt.getText()));
            });
        }
        if (playerJerseyEdtTxt != null) {
            playerJerseyEdtTxt.setOnEditorActionListener((v, actionId, event) -> {
                if (CommonUtils.isAccessibilityEnabled(v.getContext())) {
                    // Only with accessibility on. Enter or IME Done moves accessibility focus to
                    // the save button. Returning false keeps the default editor action.
                    if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                        playerEditShirtNoBtn.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                }
                return false;
            });
        }
        upDateMemberShipButton.setOnClickListener(v -> {
            AppConfigPreferences.getInstance();
            String primaryURL = "";
            LoggerUtils.d("primaryLinkCta:::" + primaryLinkCta);
            if (primaryLinkCta.contains("https://")) {
                LoggerUtils.d("primaryLinkCta::IF");
                primaryURL = primaryLinkCta;
            } else {
                LoggerUtils.d("primaryLinkCta::ELSE");
                primaryURL = MUAppConfig.INSTANCE.getDESTINATION_URL();
                primaryURL = String.format(primaryURL, primaryLinkCta);
            }
            DeepLinkUtils.getInstance().onClickDeeplinkHandled(mActivity, primaryURL, contentTypeText, true, false);
            LoggerUtils.d("primaryURL:::" + primaryURL);

        });

        startDayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String secondaryLinkURL = "";
                if (secondaryLink.contains("https://")) {
                    secondaryLinkURL = secondaryLink;
                } else {
                    String url = MUAppConfig.INSTANCE.getDESTINATION_URL();
                    secondaryLinkURL = String.format(url, secondaryLink);
                }
                LoggerUtils.d("secondaryLink" + secondaryLinkURL);
                DeepLinkUtils.getInstance().onClickDeeplinkHandled(mActivity, secondaryLinkURL, contentTypeText, true, false);
            }
        });
    }

    /**
     * Passes the current jersey text, player tag and deeplink path to the parent, which handles
     * the favourite-player change.
     */
    private void selectFavPlayer() {
        editedJerseyNumber = playerJerseyEdtTxt.getText().toString();
        try {
            if (getParentFragment() != null) {
                if (getParentFragment() instanceof MyUnitedUserFragment) {
                    ((MyUnitedUserFragment) getParentFragment()).addFavoritePlayer(editedJerseyNumber, favPlayerTag, deeplinkFavouritePath);
                }
            }
        } catch (Exception e) {
            LoggerUtils.d("entity exp", e.getCause().getMessage());
        }

    }


    private String userFullNameStr, userEmailStr;

    @Override
    public void onStart() {
        // Runs on every scroll once registered. A y position of exactly 0 is ignored.
        ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = () -> {
            int[] location = new int[2];
            userProfileImg.getLocationOnScreen(location);
            int yPos = location[1];

            if (yPos != 0) {
                try {
                    // While the profile image's top is above 35dp on screen, the top bar shows the
                    // user's name and email. Below that, it shows the fixed string.
                    if (yPos < DeviceUtility.getDpToPx(mActivity, 35)) {
                        Rect rect = new Rect();
                        scrollView.getHitRect(rect);
                        if (match_prediction_parent != null) {
                            if (match_prediction_parent.getLocalVisibleRect(rect)) {
                                if (match_prediction_parent.getLocalVisibleRect(rect)) {
                                    // The prediction block counts as seen only when it is fully
                                    // visible, meaning the visible height reaches its full height.
                                    if (rect.height() >= match_prediction_parent.getHeight()) {
                                        // isPredictionView latches, so the sponsor impression
                                        // fires once each time the block comes fully into view. It
                                        // resets when the block is partly or fully hidden.
                                        if (!isPredictionView) {
                                            isPredictionView = true;
                                            // Impressions are sent only while the sponsor image is
                                            // visible and MyUnitedFragment is the current
                                            // fragment.
                                            if (imageViewSponser != null && imageViewSponser.getVisibility() == View.VISIBLE && CurrentContext.getInstance().getCurrentFragment() instanceof MyUnitedFragment) {
                                                ArrayList sponsorDocResponseList = AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.SEASON_PREDICTION.toString());
                                                // Uses only the first sponsor document and its first
                                                // detail entry. Nothing is sent if either list is
                                                // empty or the entry is null.
                                                if (sponsorDocResponseList != null && sponsorDocResponseList.size() > 0 &&
                                                        ((SponsorDocResponse) sponsorDocResponseList.get(0)).getSponsorDetailInfo() != null && ((SponsorDocResponse) sponsorDocResponseList.get(0)).getSponsorDetailInfo().size() > 0 &&
                                                        ((SponsorDocResponse) sponsorDocResponseList.get(0)).getSponsorDetailInfo().get(0) != null) {

                                                    HashMap<String, String> mPreviousClick = new HashMap<>();
                                                    mPreviousClick.putAll(getCommonSponsorAnalyticsData(true));
                                                    mPreviousClick.put("impression_data", "prediction|Season Prediction");
                                                    AnalyticsTag.setsponsorImpressionTracking(mPreviousClick, ((SponsorDocResponse) sponsorDocResponseList.get(0)).getSponsorDetailInfo().get(0));
                                                }
                                            }
                                        }
                                    } else {
                                        isPredictionView = false;
                                    }
                                } else {
                                    isPredictionView = false;
                                }
                            } else {
                                isPredictionView = false;
                            }
                        }

                        if (getParentFragment() != null) {
                            if (getParentFragment() instanceof MyUnitedUserFragment) {
                                ((MyUnitedUserFragment) getParentFragment()).showRedTopBar(false, userFullNameStr, userEmailStr, profileColorParse);
                            }
                        }
                    } else if (getParentFragment() != null) {
                        if (getParentFragment() instanceof MyUnitedUserFragment) {
                            ((MyUnitedUserFragment) getParentFragment()).showRedTopBar(false, mActivity.getResources().getString(2131953014), userEmailStr, profileColorParse);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // The scroll listener is attached on the first touch, not in onStart. If the stored
        // observer is no longer alive, the listener is moved to the scroll view's current
        // observer.
        scrollView.setOnTouchListener(new View.OnTouchListener() {

            private ViewTreeObserver observer;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (observer == null) {
                    observer = scrollView.getViewTreeObserver();
                    observer.addOnScrollChangedListener(onScrollChangedListener);
                } else if (!observer.isAlive()) {
                    observer.removeOnScrollChangedListener(onScrollChangedListener);
                    observer = scrollView.getViewTreeObserver();
                    observer.addOnScrollChangedListener(onScrollChangedListener);
                }

                // Returning false lets the scroll view handle the touch as usual.
                return false;
            }
        });


        super.onStart();
    }

    @Override
    public void onResume() {
        // On every resume the parent shows the red top bar with the fixed title and applies the
        // profile colour.
        if (getParentFragment() != null) {
            if (getParentFragment() instanceof MyUnitedUserFragment) {
                ((MyUnitedUserFragment) getParentFragment()).showRedTopBar(true, mActivity.getResources().getString(2131953014), userEmailStr, profileColorParse);
                ((MyUnitedUserFragment) getParentFragment()).getRewardColor(profileColorParse);
            }
        }
        if (Constant.isMyUnitedLoginFragment) {
            Constant.isLoginSignUpBtnClicked = false;
            // The keyboard is hidden after 200 ms. getActivity() is checked because the fragment
            // may have detached by then.
            new Handler().postDelayed(() -> {
                if (getActivity() != null) {
                    hideSoftKeyboard(mActivity);
                }
            }, 200);

            // The swipe refresh is stopped, the listener registered and the progress refreshed
            // only while this tab is visible to the user.
            if (getUserVisibleHint()) {
                if (getParentFragment() != null) {
                    if (getParentFragment() instanceof MyUnitedUserFragment) {
                        ((MyUnitedUserFragment) getParentFragment()).stopSwipeRefreshRunning();
                    }
                }
                if (ManUApplication.getInstance().predictionResultAPIApplevel != null) {
                    // Registers this fragment for prediction DB updates when the app-level
                    // prediction result API object exists.
                    ManUApplication.getInstance().predictionResultAPIApplevel.setPredictionDBUpdatedListener(this);
                }

                refreshProfileProgress();

            }
        }
        super.onResume();

    }

    /**
     * Posted to the UI thread so it can be called from non-UI callbacks.
     */
    private void refreshProfileProgress() {
        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //refresh Profile progress
                    if (totalPoints > 0 && profile_avatar_progress != null) {
                        // Progress is reset to 0 before it is recomputed from totalPoints. Nothing
                        // changes when totalPoints is 0 or less.
                        profile_avatar_progress.setProgress(0.0F);
                        PredictionUtils.Companion.getInstance().getFanLevelProgress(totalPoints, profile_avatar_progress);
                    }
                }
            });
        }
    }


    /**
     * Player profile load call
     *
     * @param selectedPlayerName
     */
    public void loadPlayerProfileData(String selectedPlayerName) {
        // Does nothing if the fragment is not attached.
        if (isAdded() && getActivity() != null) {

            // When online, the loader is shown and the request sent only under a
            // MyUnitedUserFragment parent. The response comes back through this fragment's
            // NetworkResponseListener methods under the "PLAYER_PROFILE_DATA_LOAD" tag.
            if (NetworkUtility.isNetworkAvailable(mActivity)) {
                if (getParentFragment() != null) {
                    if (getParentFragment() instanceof MyUnitedUserFragment) {
                        ((MyUnitedUserFragment) getParentFragment()).showOrHideLoader(true);
                        ManuApiRequesetHandler.onPlayerProfilePaginationCall("PLAYER_PROFILE_DATA_LOAD", selectedPlayerName, this);
                    }
                }
            } else {
                // Offline, the no-connection bottom dialog is shown instead and no request is
                // sent.
                BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE, getString(2131953048), BottomDialog.NO_CONNECTION);
            }

        }
    }


}
