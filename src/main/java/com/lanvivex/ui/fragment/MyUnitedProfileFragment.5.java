package com.lanvivex.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lanvivex.application.Init;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.EditTextFocusChangeListener;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.StickerCarouselItemDecoration;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.interfaces.GetUserInfoObject;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCarouselCardClickListener;
import com.lanvivex.interfaces.OnSearchCarousalClicked;
import com.lanvivex.interfaces.popupImageListener;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.model.config.SponsorDocResponse;
import com.lanvivex.model.predictions.predictionhome.SeasonPredictionDocs;
import com.lanvivex.model.stickers.StickersData;
import com.lanvivex.model.stickers.StickersDoc;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.MatchPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.SeasonPredictionActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.fragment.myunited.unitedEssential.EssentialFragmentCallBack;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredResultAPILivePollingListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.ui.predictions.PredictionsDBHouseKeeping;
import com.lanvivex.ui.stickers.StickersAdapter;
import com.lanvivex.ui.webview.UserInfoConstants;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.FontUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.lanvivex.utilities.PIPUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentMyUnitedPlayerProfileBinding;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Profile page inside My United. Calls to the parent are always guarded by an instanceof check on
 * MyUnitedUserFragment, so parent-driven features (loader, red top bar, stickers page and stickers
 * API call) silently do nothing under any other parent.
 */
public class MyUnitedProfileFragment extends BaseFragment<FragmentMyUnitedPlayerProfileBinding> implements NetworkResponseListener, GetUserInfoObject, popupImageListener, View.OnClickListener, OnSearchCarousalClicked, OnCarouselCardClickListener, PredictionDBUpdatedListner, PredResultAPILivePollingListener, PredDBSyncListener, EssentialFragmentCallBack {
    public static final String TAG;
    View view;
    ScrollView scrollView;
    ImageView jersey;
    LinearLayout stickers_layout;
    ManuTextView mStickersHeading;
    ManuButtonView mViewAll;
    RecyclerView mStickersRecyclerView;
    RelativeLayout mRelativeLayout;
    FrameLayout mParentLayout;
    ManuButtonView editFavPlayer;
    ManuTextView dailyStreaksHeader;
    ManuTextView appearanceHeader;
    RelativeLayout match_prediction_parent;
    ManuTextView myUnitedScoreHeader;
    RelativeLayout mystickers_line;

    LinearLayout myunited_total_card;

    ManuButtonView myunited_view_button;

    LinearLayout matchAppearanceCard;

    LinearLayout daily_streaks_card;
    ManuButtonView streaks_view_button;
    ImageView mImageViewSponsor;
    CardView ticketCardView;
    ManuTextView mTextFavPlayerHeading;
    ManuTextView playerAgeTxt;
    ManuTextView playerDOBTxt;
    EditText playerJerseyEdtTxt;
    ManuTextView playerSgnDtTxt;

    private SharedPreferences.Editor editor;
    private SharedPreferences.Editor profileEditor;
    private SharedPreferences.Editor gigyaShareEditor;
    private String userEmailStr;
    String profileColorParse;
    boolean responseReceivedFlag;
    SeasonPredictionDocs seasonPredictionDocs;
    StickersAdapter stickersAdapter;
    private String contenttype;
    private String deeplinkFavouritePath;

    boolean refactorDB = false;


    @Override
    public void intialize() {
        Preferences.getInstance(getContext()).saveToPrefs("BrazeCardPosition", "myunited-above-pred");
        Preferences.getInstance(getContext()).saveToPrefs("BrazeCardShow", "myunited");

        dailyStreaksHeader.setText(getResources().getString(R.string.daily_streaks));
        myUnitedScoreHeader.setText(getResources().getString(R.string.myUnitedScoreHeader));
        appearanceHeader.setText(getResources().getString(R.string.appearanceHeaderTxt));
        mystickers_line.setVisibility(View.VISIBLE);

        matchAppearanceCard.setOnClickListener(this);
        daily_streaks_card.setOnClickListener(this);
        streaks_view_button.setOnClickListener(this);

        myunited_total_card.setOnClickListener(this);
        myunited_view_button.setOnClickListener(this);
        ticketCardView.setOnClickListener(this);

        editor = mActivity.getSharedPreferences("myUnitedPlayerSession", Context.MODE_PRIVATE).edit();
        profileEditor = mActivity.getSharedPreferences("myUnitedPlayerProfileSession", Context.MODE_PRIVATE).edit();
        gigyaShareEditor = mActivity.getSharedPreferences("gigyaShare", Context.MODE_PRIVATE).edit();

        // Whatever this branch decides, the lines below make the field non-focusable and
        // non-clickable in all cases, so it is display-only here.
        if (playerJerseyEdtTxt != null && playerJerseyEdtTxt.getText() != null && !"".equals(playerJerseyEdtTxt.getText().toString())) {
            playerJerseyEdtTxt.setFocusable(false);
            playerJerseyEdtTxt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else {
            playerJerseyEdtTxt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        playerJerseyEdtTxt.getBackground().clearColorFilter();
        playerJerseyEdtTxt.setFocusable(false);
        playerJerseyEdtTxt.setFocusableInTouchMode(false);
        playerJerseyEdtTxt.setClickable(false);
        EditTextFocusChangeListener editTextFocusChangeListener = new EditTextFocusChangeListener(scrollView);
        playerJerseyEdtTxt.setOnFocusChangeListener(editTextFocusChangeListener);

        playerJerseyEdtTxt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Masking keeps only the action bits of actionId. Only DONE is handled. Returning
                // false leaves the default editor handling in place.
                switch (actionId & EditorInfo.IME_MASK_ACTION) {
                    case EditorInfo.IME_ACTION_DONE:
                        scrollView.setPadding(0, 0, 0, 0);
                        InputMethodManager inputManager = (InputMethodManager) mActivity.getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

                        // Assumes the scroll view's first child is a RelativeLayout, and a cast
                        // error follows otherwise. Moving focus there takes it off the edit text.
                        RelativeLayout r = (RelativeLayout) scrollView.getChildAt(0);
                        r.requestFocus();
                        break;
                }
                return false;
            }
        });

        // With a gigya session flag set, the UI is filled from stored profile data, and only while
        // the fragment is attached. Without the flag, data is fetched with the loader shown.
        if (mActivity.getSharedPreferences("gigyaSession", Context.MODE_PRIVATE).getBoolean("gigya_session", false)) {
            LoggerUtils.d(TAG, "From gigya session");
            if (isAdded()) {
                requireActivity().runOnUiThread(this::updateUiWithProfileData);
            }
        } else {
            FetchDataFromServer(true);
        }
        // Uses the jersey text as it is at this point. Later text changes do not update this
        // description.
        mRelativeLayout.setContentDescription(mActivity.getResources().getString(R.string.myUnitedTap, playerJerseyEdtTxt.getText()));

        if (CommonUtils.isAccessibilityEnabled(mActivity)) {
            // When the heading receives accessibility focus, the DOB text is requested as the
            // focused child of its parent.
            mTextFavPlayerHeading.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                    super.onPopulateAccessibilityEvent(host, event);
                    if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                        if (playerDOBTxt != null) {
                            playerDOBTxt.getParent().requestChildFocus(playerDOBTxt, playerDOBTxt);
                        }
                    }
                }
            });

            if (playerAgeTxt != null) {
                // Likewise, focus on the age text requests the signing-date text as the focused
                // child.
                playerAgeTxt.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                    @Override
                    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                        super.onPopulateAccessibilityEvent(host, event);
                        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                            if (playerSgnDtTxt != null) {
                                playerSgnDtTxt.getParent().requestChildFocus(playerSgnDtTxt, playerSgnDtTxt);
                            }
                        }
                    }
                });
            }
        }

        match_prediction_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the season predictions on tab 0.
                openSeasonpredictions(0);
            }
        });

        // Any null or failure along the config chain falls back to the placeholder background.
        try {
            String profileImage = AppConfigPreferences.getInstance().getMyUnitedShirt().getAndroid().getImagecropurlS().getOriginal();
            LoggerUtils.d("appConfigResponse", profileImage);

            GlideUtilities.getInstance().loadImagebackground(mActivity, profileImage, jersey);

        } catch (Exception ex) {
            LoggerUtils.d("appConfigResponseException", String.valueOf(ex));
            jersey.setBackgroundResource(R.drawable.shape_place_holder_pred_avatar);

        }
    }

    /**
     * Builds the carousel only once, before an adapter exists. The section stays hidden unless the
     * shared sticker list is non-empty.
     */
    public void updateStickers(StickersData stickersData) {
        if (stickersAdapter == null && stickers_layout != null) {
            stickers_layout.setVisibility(View.GONE);
            if (Constant.stickersDocs != null && Constant.stickersDocs.size() > 0) {
                stickers_layout.setVisibility(View.VISIBLE);
                setUpRecyclerView(Constant.stickersDocs);
            }
        }

    }

    /**
     * Stores the path, then runs whatever click listener the edit button has.
     */
    public void openFavoritePlayerScreen(String deeplinkFavouritePath) {
        this.deeplinkFavouritePath = deeplinkFavouritePath;
        editFavPlayer.performClick();
    }

    public void openSeasonpredictions(int position)
    {
        // When offline, only the no-connection dialog is shown and nothing is opened.
        if(NetworkUtility.isNetworkAvailable(mActivity)) {
            Map<String, String> map = new HashMap<>();
            map.put("page_name", "MY UNITED");
            map.put("&&pageName", "MY UNITED");
            map.put("card_name", "SEASON SCORE");


            if (null != Init.analyticsAdobeManager)
                Init.analyticsAdobeManager.trackEvent(null, AnalyticsEvent.EventType .EVENT_CARD_CLICK.toString(), map);

            Intent intent = new Intent(requireActivity(), SeasonPredictionActivity.class);
            intent.putExtra("seasonPredictionDocs", seasonPredictionDocs);
            intent.putExtra("tab_position", position);
            // With PIP available, an existing activity is brought to the front and the result is
            // awaited under request code 250.
            if (PIPUtils.Companion.isPIPAvailable()) {
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivityForResult(intent, 250);
            } else
                startActivity(intent);
        }else{
            BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.error_no_internet), BottomDialog.NO_CONNECTION);
        }
    }

    private void setUpRecyclerView(ArrayList<StickersDoc> stickersDocs) {
        // This overrides the VISIBLE set by updateStickers whenever HomeActivity.shouldStickerHide
        // is true.
        stickers_layout.setVisibility(HomeActivity.shouldStickerHide? View.GONE : View.VISIBLE);
        stickers_layout.setBackgroundColor(mActivity.getResources().getColor(android.R.color.white));
        mParentLayout.setBackgroundColor(mActivity.getResources().getColor(android.R.color.white));

        mStickersHeading.setVisibility(View.VISIBLE);
        mStickersHeading.setAllCaps(true);
        mStickersHeading.setText(mActivity.getResources().getText(R.string.sticker));
        mStickersHeading.setTextColor(mActivity.getResources().getColor(android.R.color.black));
        Typeface font = FontUtils.fromAsset(mActivity,
                (String) mActivity.getResources().getText(R.string.myriadBelgium));
        mStickersHeading.setTypeface(font);

        mViewAll.setVisibility(View.VISIBLE);
        // The cast assumes mViewAll sits in a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mViewAll.getLayoutParams();
        layoutParams.rightMargin = (int) mActivity.getResources().getDimension(R.dimen.dp16);
        mViewAll.setLayoutParams(layoutParams);

        stickersAdapter = new StickersAdapter(MyUnitedProfileFragment.this, mActivity, generateArrayListWithRandomStickers(stickersDocs), this);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false);
        mStickersRecyclerView.setBackgroundColor(mActivity.getResources().getColor(android.R.color.white));

        // The decoration and layout manager are added only the first time, so repeated setups do
        // not stack spacing.
        if (mStickersRecyclerView.getLayoutManager() == null) {
            mStickersRecyclerView.addItemDecoration(new StickerCarouselItemDecoration(mActivity, R.dimen.dp20, false));
            mStickersRecyclerView.setLayoutManager(layoutManager);
        }

        mStickersRecyclerView.setHasFixedSize(true);
        mStickersRecyclerView.setAdapter(stickersAdapter);

        stickersAdapter.notifyDataSetChanged();
        mViewAll.setOnClickListener(view -> {
            // View All delegates to the parent's stickers page. The button click is tracked in
            // every case.
            if (getParentFragment() != null && getParentFragment() instanceof MyUnitedUserFragment) {
                ((MyUnitedUserFragment) getParentFragment()).openStickersPage();
            }
            AnalyticsTag.setButtonClick("View All Stickers", "MY UNITED: PROFILE");
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The net stored value is "myunited-above-pred".
            Preferences.getInstance(getContext()).saveToPrefs("BrazeCardPosition", "");
            Preferences.getInstance(getContext()).saveToPrefs("BrazeCardPosition", "myunited-above-pred");
            Constant.isLoginSignUpBtnClicked = false;
            if (getParentFragment() != null && getParentFragment() instanceof MyUnitedUserFragment) {
                ((MyUnitedUserFragment) getParentFragment()).showRedTopBar(true, mActivity.getResources().getString(R.string.my_profile), userEmailStr, profileColorParse);
            }
            if (getParentFragment() != null && getParentFragment() instanceof MyUnitedUserFragment) {
                ((MyUnitedUserFragment) getParentFragment()).stopSwipeRefreshRunning();
            }

            // Requests stickers only when the shared list exists but is empty and no orientation
            // change is in progress. A null list skips the request.
            if (Constant.stickersDocs != null && Constant.stickersDocs.size() == 0 && !Constant.stickersOrientationChange) {
                if (getParentFragment() != null && getParentFragment() instanceof MyUnitedUserFragment) {
                    ((MyUnitedUserFragment) getParentFragment()).stickerAPICall(true, this);
                }
            }


            // Prediction sync and updateUI are both skipped while device registration is still in
            // progress. Listeners are attached only for a logged-in user with the app-level
            // prediction API present.
            if (!Constant.deviceRegistrationAPICallInProgress) {
                if (ManUApplication.getInstance() != null && ManUApplication.getInstance().predictionResultAPIApplevel != null && CommonUtils.isUserLoggedIn(ManUApplication.sInstance)) {
                    // refactorDB is a one-shot flag, cleared before the refactor so it runs once.
                    // Otherwise a sync is started for the currently selected season filter.
                    if (refactorDB) {
                        refactorDB = false;
                        PredictionsDBHouseKeeping.Companion.getInstance().refactorPredictionDB(this);
                    } else {
                        String seasonId = MatchPreferences.getInstance().getSeasonFilter();
                        ManUApplication.getInstance().predictionResultAPIApplevel.startSeasonsGetSYncAPI(seasonId);
                    }
                    ManUApplication.getInstance().predictionResultAPIApplevel.setPredictionDBUpdatedListener(this);
                    ManUApplication.sInstance.predictionResultAPIApplevel.setPredDBSyncListener(this);
                }
               updateUI();
            }
            // The sponsor impression is sent only when the sponsor image is visible, the current
            // fragment is MyUnitedFragment, and the first sponsor doc has a non-null first detail
            // entry.
            if (mImageViewSponsor != null && mImageViewSponsor.getVisibility() == View.VISIBLE && CurrentContext.getInstance().getCurrentFragment() instanceof MyUnitedFragment) {
                ArrayList<SponsorDocResponse> docResponses = AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.MYUNITED_PAGE.toString());
                if (docResponses != null && docResponses.size() > 0 && docResponses.get(0).getSponsorDetailInfo() != null && docResponses.get(0).getSponsorDetailInfo().size() > 0 && docResponses.get(0).getSponsorDetailInfo().get(0) != null) {

                    HashMap<String, String> map = new HashMap<>();
                    map.putAll(getCommonSponsorAnalyticsData(false));
                    map.put("impression_data", contenttype + "|MY UNITED");



                     AnalyticsTag.setsponsorImpressionTracking(map,docResponses.get(0).getSponsorDetailInfo().get(0));
                }
            }

            // Runs on every visible tab switch, without the loader.
            refreshProfileProgress();
            FetchDataFromServer(false);

            if (mActivity != null && mActivity instanceof HomeActivity) {
                ((HomeActivity) mActivity).switchTabHostVisibilityForPodCast(true);
            }

        }
    }


    /**
     * Keeps the first sticker, then skips any whose original image URL matches one already kept,
     * ignoring case. The list is shuffled at the end. For example, [A, a, B] becomes a shuffle of
     * [A, B]. Empty input gives an empty list, and a sticker without image crop data throws.
     */
    private ArrayList<StickersDoc> generateArrayListWithRandomStickers(ArrayList<StickersDoc> stickersDocs) {
        ArrayList<StickersDoc> stickersList = new ArrayList<>();
        Random random = new Random();
        // Collects up to 10 stickers, skipping ones whose image is already in the list
        for (int i = 0; i < stickersDocs.size() && stickersList.size() != 10; ) {
            if (stickersList.size() == 0) {
                stickersList.add(stickersDocs.get(i));
                i++;
                continue;
            }

            boolean present = false;
            for (StickersDoc item : stickersList) {
                if (item.getImagecropurl().getOriginal().equalsIgnoreCase(stickersDocs.get(i).getImagecropurl().getOriginal())) {
                    present = true;
                }
            }
            if (!present) {
                stickersList.add(stickersDocs.get(i));
            }
            i++;
        }

        Collections.shuffle(stickersList);
        return stickersList;
    }


    /* Shows the loader, refreshes the user info (from cache or server)
     * and, when called without the loader, refactors the prediction DB.
     * */

    public void FetchDataFromServer(boolean showloader) {
        // The loader is shown only under MyUnitedUserFragment. After 2000 ms it is hidden again
        // unless responseReceivedFlag has been set by then, so a slow or lost response cannot
        // leave it spinning.
        if (getParentFragment() != null && getParentFragment() instanceof MyUnitedUserFragment) {
            ((MyUnitedUserFragment) getParentFragment()).showOrHideLoader(showloader);

            responseReceivedFlag = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!responseReceivedFlag) {
                        if (getParentFragment() != null && getParentFragment() instanceof MyUnitedUserFragment) {
                            ((MyUnitedUserFragment) getParentFragment()).showOrHideLoader(false);
                        }
                    }
                }
            }, 2000);
        }

        if (ManUApplication.identityManager != null) {
            // Only the first call after IsFirstTime is set records isFromLaunch as "false" and
            // clears the flag. Every later call records "true".
            if (Preferences.getInstance(mActivity).getFromPrefs("IsFirstTime", false)) {
                Preferences.getInstance(mActivity).saveToPrefs("IsFirstTime", false);
                Preferences.getInstance(mActivity).saveToPrefs("isFromLaunch", "false");
            } else {
                Preferences.getInstance(mActivity).saveToPrefs("isFromLaunch", "true");
            }
            String strFromBrowse = Preferences.getInstance(mActivity).getFromPrefs(Constant.FROM_BROWSE_FRAGMENT,"");
            // The user info refresh runs only for a logged-in user who did not come from browse
            // while PIP is unavailable. Otherwise the browse marker is cleared, so the next call
            // is not blocked by it.
            if (CommonUtils.isUserLoggedIn(getActivity()) && !strFromBrowse.equalsIgnoreCase(Constant.FROM_BROWSE_FRAGMENT_VALUE) && !PIPUtils.Companion.isPIPAvailable()) {
                String lastTimeStamp = Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).getFromPrefs(UserInfoConstants.LASTAPICALL, "0");
                int diffrencetime = DateTimeUtility.getTwoTimeDiffrent(CurrentContext.getInstance().getCurrentActivity(), lastTimeStamp);
                int unitinfotime = Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).getFromPrefs(UserInfoConstants.USERINFOREFERSHTIME, 0);
                String checkDirectAPICall = Preferences.getInstance(mActivity).getFromPrefs(UserInfoConstants.RefreshCall, "");

                Log.d("Today3callMy", "TodayUserInfo " + checkDirectAPICall + ".." + diffrencetime + "..." + unitinfotime + "..." + lastTimeStamp);
                // A pending ReQUESTUSERINFO is consumed once, being switched to DENYUSERINFO.
                // Zeroing the refresh time then sends any positive time difference to the server
                // instead of the cache.
                if (checkDirectAPICall.equals(UserInfoConstants.ReQUESTUSERINFO)) {
                    Preferences.getInstance(mActivity).saveToPrefs(UserInfoConstants.RefreshCall, UserInfoConstants.DENYUSERINFO);
                    unitinfotime = 0;
                }
                // The cached "gigyaData" is used only when 0 < difference <= refresh time. For
                // example, a refresh time of 30 with a difference of 12 uses the cache, while 45
                // or exactly 0 goes to the server.
                if (diffrencetime <= unitinfotime && diffrencetime != 0) {
                    onUserInfo(Preferences.getInstance(mActivity).getFromPrefs("gigyaData", ""));
                } else {
                    ManUApplication.identityManager.requestUserInfo(CurrentContext.getInstance().getCurrentActivity(), this, false);
                }

            } else {
                Preferences.getInstance(requireContext()).saveToPrefs(Constant.FROM_BROWSE_FRAGMENT,"");
            }

        }
        // Only calls without the loader refactor the prediction DB. The visible-tab path reaches
        // this through FetchDataFromServer(false).
        if(!showloader)
        {
            PredictionsDBHouseKeeping.Companion.getInstance().refactorPredictionDB(this);
        }

    }

    /**
     * Any failure is ignored, including getView() returning null after the view is gone.
     */
    private void hideSoftKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        } catch (Exception e) {
            // ignored
        }

    }

}
