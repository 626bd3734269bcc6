/*
 * Lets the user pick a favourite player from a horizontal, centre-locked carousel built from a
 * team grid response, and saves the pick in a way that depends on the host activity. The grid
 * comes either from the application-wide persistent map, which onSaveInstanceState writes, or from
 * loadFromServer, whose result arrives in onResponse. Both paths end in getAllCategoryPlayerList,
 * which fills mGetPlayersList and preselects a player. Taps, and callFromScrollListener, copy the
 * centred Doc into shared selection fields. The button then either stores those fields under fav_
 * keys and sends them to Gigya before closing, or, during onboarding, stores them under plain keys
 * and moves the entry pager on.
 */
package com.lanvivex.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.GigyaCallback;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;
import com.google.gson.Gson;
import com.lanvivex.adapters.EntryPlayerAdapter;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.customviews.CustomPlayerListManager;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.PieGraph;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.interfaces.CenterLockListener;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.PlayerImageListener;
import com.lanvivex.model.PersistentData;
import com.lanvivex.model.playerprofile.ImageModel;
import com.lanvivex.model.teamgrid.Category;
import com.lanvivex.model.teamgrid.Grouped;
import com.lanvivex.model.teamgrid.PlayerGridResponse;
import com.lanvivex.model.teamgrid.TeamGrid;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.AppEntryActivity;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives image callbacks through imageCallBack and network results through onResponse and
 * onFailure, because loadFromServer registers this fragment as the listener for the team grid
 * request.
 */
public class EntityFavoritePlayerFragment extends BaseFragment implements PlayerImageListener, NetworkResponseListener {
    /**
     * Bundle key for the selected player tag. setupDefaults reads it back before intialize runs,
     * so a restored tag wins over the "fav_player_tag" argument.
     */
    private static String PLAYER_TAG_KEY = "playertag_key";
    public static final String TAG = EntityFavoritePlayerFragment.class.getCanonicalName();
    /**
     * The carousel child found under the latest intercepted touch. It is overwritten on every
     * touch event, including ones that are not taps.
     */
    private View childView;

    @BindView(R.id.centerIndicator)
    TextView mCenterIndicator;
    /**
     * Created only after the centre indicator's first layout, because it needs the indicator's
     * horizontal centre. It stays null until then.
     */
    CenterLockListener mCenterLockListener;
    /**
     * Carousel data, indexed the same way as the adapter positions. During onboarding, index 0 is
     * the "swipe to select" placeholder and real players start at 1. getAllCategoryPlayerList
     * appends to it.
     */
    private List<Doc> mGetPlayersList;

    @BindView(R.id.textview_content)
    ManuTextView mHeaderText;

    @BindView(R.id.imageview_close)
    ImageView mImageViewClose;

    @BindView(R.id.linearLayout_selector)
    LinearLayout mLinearLayoutSelector;

    @BindView(R.id.pie_chart)
    PieGraph mPieGraph;
    /**
     * Team grid used to build the carousel. It comes from the persistent map or from onResponse,
     * and onSaveInstanceState puts it back into the map.
     */
    PlayerGridResponse mPlayerGridResponse;
    /**
     * Tag of the selected player. It starts from the saved bundle or the arguments and drives
     * preselection. Later selections overwrite it, and it is sent to Gigya and returned in the
     * result intent.
     */
    private String mPlayerTag;

    @BindView(R.id.next_layout_player)
    ManuButtonView nextBtn;

    @BindView(R.id.profile_img)
    ImageView playerProfileImg;

    @BindView(R.id.name_txt_dp)
    ManuTextView playerProfileName;
    /**
     * Stays null until getAllCategoryPlayerList has a non-empty list. The tap handler calls
     * notifyItemChanged on it.
     */
    RecyclerView.Adapter recyclerViewAdapter;

    @BindView(R.id.recycler_view)
    RecyclerView horizontalRecyclerView;
    /**
     * Adapter position of the child last tapped in the carousel.
     */
    private int recyclerViewItemPosition = 0;

    @BindView(R.id.header_layout)
    RelativeLayout headerLayout;

    @BindView(R.id.profile_layout)
    LinearLayout profileLayout;
    /**
     * Jersey number passed in the arguments. closeFragment returns this value as "PlayerJerseyNo",
     * not the jersey of the newly selected player, which is kept in mPlayerJerseyNo.
     */
    private String userJerseyNo;
    /**
     * These selection fields are always written together, from one Doc, by callFromScrollListener
     * and by the tap handler. Both save methods write them to preferences.
     */
    private String mFavPlayerFirstName;
    private String mFavPlayerLastName;
    private String mFavPlayerImage;
    private String mFavPlayerCountry;
    private String mPlayerJerseyNo;
    HashMap<ImageModel, String> playerImgNameList;
    /**
     * User id sent as "UID" with the Gigya account update.
     */
    private String gigyaUid;

    /**
     * Sets no arguments, so intialize finds getArguments() null and leaves userJerseyNo and the
     * argument tag unset unless the caller adds a bundle.
     */
    public static EntityFavoritePlayerFragment newInstance() {
        return new EntityFavoritePlayerFragment();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.app_entity_favorite_player;
    }

    @Override
    public void setupDefaults(Bundle bundle) {
        // The onboarding host gets no status bar padding. Every other host pads the header below
        // the status bar.
        if (!(this.mActivity instanceof AppEntryActivity)) {
            CommonUtils.setStatusBarPadding(this.mActivity, this.headerLayout, 0);
        }
        // intialize() runs after this and reads "fav_player_tag" from the arguments. That value
        // is used only when no tag was restored here.
        if (bundle != null) {
            this.mPlayerTag = bundle.getString(PLAYER_TAG_KEY);
        }
        intialize();
        // setAccessibilityTraversalAfter exists only from API 22, so the check is "greater than
        // LOLLIPOP" (API 21). It makes screen readers visit the header after the close button.
        if ((this.mActivity instanceof SingleFragmentActivity) && Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            this.mHeaderText.setAccessibilityTraversalAfter(R.id.imageview_close);
        }
        int deviceHeight = DeviceUtility.getDeviceHeight(getLifecycleActivity());
        // Profile image takes a quarter of the screen height
        int imageSize = deviceHeight * 25 / 100;
        // Square size from integer math: a 1920 px tall screen gives 1920 * 25 / 100 = 480 px, and
        // 1000 px gives 250 px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageSize, imageSize);
        layoutParams.gravity = Gravity.CENTER;
        this.playerProfileImg.setLayoutParams(layoutParams);
        // Screens 640 dp tall or less get tighter top margins. The setMargins values are raw
        // pixels, not dp.
        if (DeviceUtility.convertPixelsToDp(getLifecycleActivity(), deviceHeight) <= 640.0f) {
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.profileLayout.getLayoutParams();
            layoutParams2.setMargins(0, 10, 0, 0);
            this.profileLayout.setLayoutParams(layoutParams2);
            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) this.nextBtn.getLayoutParams();
            layoutParams3.setMargins(0, 20, 0, 0);
            this.nextBtn.setLayoutParams(layoutParams3);
            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) this.playerProfileName.getLayoutParams();
            layoutParams4.setMargins(0, 5, 0, 0);
            this.playerProfileName.setLayoutParams(layoutParams4);
        }
    }

    @Override
    public void onRestore(Bundle bundle) {
    }

    /**
     * Reads stored ids and arguments, styles the screen for its host, sets up the carousel and the
     * listeners, and then loads the grid. The list must exist before any load path starts, because
     * both the cached path and onResponse append to it.
     */
    public void intialize() {
        // A missing uid becomes "", and that is what gets sent to Gigya.
        SharedPreferences sharedPreferences = this.mActivity.getSharedPreferences("gigyaUid", Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            this.gigyaUid = sharedPreferences.getString("gigya_uid", "");
        }
        Bundle arguments = getArguments();
        // Without arguments, userJerseyNo stays null and closeFragment returns null for
        // "PlayerJerseyNo".
        if (arguments != null) {
            this.userJerseyNo = arguments.getString("gigya_user_jerseyNo");
            // A tag restored in setupDefaults is kept, and the argument tag is only a fallback.
            if (this.mPlayerTag == null) {
                this.mPlayerTag = arguments.getString("fav_player_tag");
            }
        }
        // Background ring with two equal halves: opaque white and black at alpha 60. Tablets get a
        // different graph type.
        PieGraph pieGraph = this.mPieGraph;
        if (pieGraph != null) {
            int[] colors = {Color.rgb(255, 255, 255), Color.argb(60, 0, 0, 0)};
            float[] values = {50.0f, 50.0f};
            if (this.mActivity.getResources().getBoolean(R.bool.isTablet)) {
                this.mPieGraph.setData(PieGraph.TYPE_APP_ENTRY_TABLET, values, colors);
            } else {
                this.mPieGraph.setData(PieGraph.TYPE_FAV_PLAYER_BACKGROUND, values, colors);
            }
        }
        // Onboarding hides the ring and the close button and labels the button "confirm". Every
        // other host shows them and labels it "update".
        if (this.mActivity instanceof AppEntryActivity) {
            this.mPieGraph.setVisibility(View.GONE);
            this.mImageViewClose.setVisibility(View.GONE);
            this.nextBtn.setText(getString(R.string.btn_confirm));
            this.nextBtn.setContentDescription(this.mActivity.getResources().getString(R.string.confirm_btn_desc));
            // The red arrow icon is added only when the button feature flag is off. With the flag
            // on, the padding is cleared instead.
            if (!CommonUtils.isButtonFeatureFlag()) {
                this.nextBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this.mActivity, R.drawable.wrapper_ic_cta_arrow_red), null);
            } else {
                this.nextBtn.setPadding(0, 0, 0, 0);
            }
        } else {
            // All non-onboarding hosts take this branch, including HomeActivity, where the next
            // button has no save path of its own below.
            this.mPieGraph.setVisibility(View.VISIBLE);
            this.mImageViewClose.setVisibility(View.VISIBLE);
            CommonUtils.getScreenOrientation(this.mActivity);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.mHeaderText.getLayoutParams();
            layoutParams.setMargins(0, 15, 0, 0);
            this.mHeaderText.setLayoutParams(layoutParams);
            this.nextBtn.setText(getString(R.string.update));
            this.nextBtn.setAllCaps(true);
            this.nextBtn.setContentDescription(this.mActivity.getResources().getString(R.string.cd_update));
            this.nextBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        CustomPlayerListManager customPlayerListManager = null;
        if (!CommonUtils.isAccessibilityEnabled(getLifecycleActivity())) {
            customPlayerListManager = new CustomPlayerListManager(ManUApplication.sInstance, 0, false);
        } else {
            customPlayerListManager = new CustomPlayerListManager(ManUApplication.sInstance, 0, false);
        }
        // Each branch builds the layout manager with the same arguments, whatever the
        // accessibility state.
        this.horizontalRecyclerView.setLayoutManager(customPlayerListManager);
        // Pad the carousel so that its items can be centred under the indicator
        this.mCenterIndicator.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Horizontal centre of the indicator in its parent's coordinates. The padding is
                // that centre minus half the carousel image width. For example, an indicator
                // spanning 500 to 580 has centre 540, and a 120 px image gives 540 - 60 = 480 px
                // of padding on each side. That lets the first and last items scroll under the
                // indicator.
                int left = (EntityFavoritePlayerFragment.this.mCenterIndicator.getLeft() + EntityFavoritePlayerFragment.this.mCenterIndicator.getRight()) / 2;
                int dimension = left - (((int) EntityFavoritePlayerFragment.this.mActivity.getResources().getDimension(R.dimen.favplayer_craousal_image)) / 2);
                EntityFavoritePlayerFragment.this.horizontalRecyclerView.setPadding(dimension, 0, dimension, 0);
                // The lock listener gets the same centre x and the selector layout, so its notion
                // of "centred" matches the padding set just above.
                EntityFavoritePlayerFragment.this.mCenterLockListener = new CenterLockListener(EntityFavoritePlayerFragment.this, left, EntityFavoritePlayerFragment.this.mLinearLayoutSelector);
                EntityFavoritePlayerFragment.this.horizontalRecyclerView.addOnScrollListener(EntityFavoritePlayerFragment.this.mCenterLockListener);
                // Unregistering after the first pass means the padding and the scroll listener are
                // added once. Staying registered would add another CenterLockListener on every
                // layout.
                EntityFavoritePlayerFragment.this.mCenterIndicator.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        try {
            // The header must be focusable and focused to receive key events for the back handling
            // below.
            this.headerLayout.setFocusableInTouchMode(true);
            this.headerLayout.requestFocus();
            this.headerLayout.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent event) {
                    // Only ACTION_DOWN (0) of KEYCODE_BACK (4), while the fragment is attached, is
                    // handled. Any other event returns false so normal key handling goes on.
                    if (event.getAction() != 0 || keyCode != 4 || !EntityFavoritePlayerFragment.this.isAdded()) {
                        return false;
                    }
                    // In a SingleFragmentActivity the host is finished. During onboarding the
                    // fragment is removed in a back-stack transaction before the host finishes.
                    // Any other host still consumes the key by returning true.
                    if (EntityFavoritePlayerFragment.this.getLifecycleActivity() instanceof SingleFragmentActivity) {
                        ((SingleFragmentActivity) EntityFavoritePlayerFragment.this.getLifecycleActivity()).onFinish();
                    } else if (EntityFavoritePlayerFragment.this.getLifecycleActivity() instanceof AppEntryActivity) {
                        EntityFavoritePlayerFragment.this.getLifecycleActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null).remove(EntityFavoritePlayerFragment.this).commit();
                        ((AppEntryActivity) EntityFavoritePlayerFragment.this.getLifecycleActivity()).onFinish();
                    }
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both lists are created here, before the cached or network load that fills
        // mGetPlayersList.
        this.mGetPlayersList = new ArrayList<>();
        this.playerImgNameList = new HashMap<>();
        this.mImageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inside SingleFragmentActivity the close button finishes the host directly, with
                // no result intent. Elsewhere closeFragment removes the fragment and returns
                // RESULT_OK.
                if (EntityFavoritePlayerFragment.this.getLifecycleActivity() != null && (EntityFavoritePlayerFragment.this.getLifecycleActivity() instanceof SingleFragmentActivity)) {
                    ((SingleFragmentActivity) EntityFavoritePlayerFragment.this.getLifecycleActivity()).onFinish();
                } else {
                    EntityFavoritePlayerFragment.this.closeFragment();
                }
            }
        });
        this.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loader is hidden by the Gigya callbacks or by savePlayerDataLocally.
                // Gigya onError also shows the error message.
                EntityFavoritePlayerFragment.this.showOrHideLoader(true);
                if (EntityFavoritePlayerFragment.this.mPlayerTag == null || !EntityFavoritePlayerFragment.this.mPlayerTag.equalsIgnoreCase("")) {
                }
                // In a SingleFragmentActivity, the selection goes to the fav_ preference keys
                // first, whatever Gigya later answers. Passing true makes the Gigya callbacks hide
                // the loader and close the screen.
                if (EntityFavoritePlayerFragment.this.mActivity instanceof SingleFragmentActivity) {
                    EntityFavoritePlayerFragment.this.saveDataInPreferencesFromService(view.getContext());
                    EntityFavoritePlayerFragment entityFavoritePlayerFragment = EntityFavoritePlayerFragment.this;
                    entityFavoritePlayerFragment.gigyaCallToSaveData(entityFavoritePlayerFragment.mPlayerTag, EntityFavoritePlayerFragment.this.mPlayerJerseyNo, EntityFavoritePlayerFragment.this.gigyaUid, true);
                    return;
                }
                if (EntityFavoritePlayerFragment.this.mActivity instanceof AppEntryActivity) {
                    // Onboarding saves under the plain keys, hides the loader and moves the pager
                    // on. The analytics call is wrapped so that a failure there cannot stop
                    // updatePlayerJersey.
                    EntityFavoritePlayerFragment.this.savePlayerDataLocally(view.getContext());
                    try {
                        AnalyticsTag.setOnBoardingSubmitEvent("Favourite Player");
                    } catch (Exception e2) {
                        CommonUtils.catchException("", e2.getMessage());
                    }
                    ((AppEntryActivity) EntityFavoritePlayerFragment.this.mActivity).updatePlayerJersey();
                }
            }
        });
        // A grid cached by onSaveInstanceState under this key skips the network. If the entry
        // exists but holds no response, only a toast is shown and nothing is loaded.
        PersistentData persistentData = ManUApplication.sInstance.persistentMapData.get("persistentDataStorageFavPlayerTag");
        if (persistentData != null) {
            this.mPlayerGridResponse = persistentData.getPlayerGridResponse();
            if (this.mPlayerGridResponse != null) {
                // Builds the carousel 500 ms later on this thread's Handler instead of right away.
                // The return below keeps loadFromServer from also running.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EntityFavoritePlayerFragment entityFavoritePlayerFragment = EntityFavoritePlayerFragment.this;
                        entityFavoritePlayerFragment.getAllCategoryPlayerList(entityFavoritePlayerFragment.mPlayerGridResponse);
                    }
                }, 500L);
                return;
            } else {
                // An empty cache entry ends the setup with a message, and no network load is
                // started.
                CommonUtils.showToast(this.mActivity, this.mActivity.getResources().getString(R.string.no_data_to_show));
                return;
            }
        }
        loadFromServer();
    }

    /**
     * Stores the selection under the fav_-prefixed keys, which the SingleFragmentActivity path
     * uses. Unselected fields are passed to saveToPrefs as null.
     */
    private void saveDataInPreferencesFromService(Context context) {
        Preferences preferences = Preferences.getInstance(context);
        preferences.saveToPrefs("fav_player_tag", this.mPlayerTag);
        preferences.saveToPrefs("fav_local_jersey_no", this.mPlayerJerseyNo);
        preferences.saveToPrefs("fav_player_first_name", this.mFavPlayerFirstName);
        preferences.saveToPrefs("fav_player_last_name", this.mFavPlayerLastName);
        preferences.saveToPrefs("fav_favorite_player_img", this.mFavPlayerImage);
        preferences.saveToPrefs("fav_player_country_name", this.mFavPlayerCountry);
    }

    /**
     * Works only in the onboarding host, because of the cast. It saves, hides the loader and
     * scrolls the entry pager to page index 1.
     */
    private void savePlayerDataLocally(Context context) {
        saveDataInPreferences(context);
        showOrHideLoader(false);
        ((AppEntryActivity) this.mActivity).scrollViewPager(1);
    }

    /**
     * Same six values as saveDataInPreferencesFromService, stored under the unprefixed keys.
     */
    private void saveDataInPreferences(Context context) {
        Preferences preferences = Preferences.getInstance(context);
        preferences.saveToPrefs("favorite_player_tag", this.mPlayerTag);
        preferences.saveToPrefs("local_jersey_no", this.mPlayerJerseyNo);
        preferences.saveToPrefs("player_first_name", this.mFavPlayerFirstName);
        preferences.saveToPrefs("player_last_name", this.mFavPlayerLastName);
        preferences.saveToPrefs("favorite_player_img", this.mFavPlayerImage);
        preferences.saveToPrefs("player_country_name", this.mFavPlayerCountry);
    }

    /**
     * Sends the tag and jersey number as a JSON string in the "data" parameter of
     * accounts.setAccountInfo for the given UID. org.json drops a key whose value is put as null,
     * so an unset tag or jersey simply does not appear in the string.
     */
    public void gigyaCallToSaveData(String playerTag, String jerseyNo, String uid, final boolean closeFragment) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("favoritePlayerID", playerTag);
            jSONObject.put("jerseyNo", jerseyNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("UID", uid);
        hashMap.put("data", jSONObject.toString());
        // The request runs asynchronously. Only the callbacks below touch the loader and the
        // screen.
        Gigya.getInstance().send("accounts.setAccountInfo", hashMap, new GigyaCallback<GigyaApiResponse>() {
            @Override
            public void onError(GigyaError gigyaError) {
                LoggerUtils.d("Gigya Error Code : " + gigyaError.getErrorCode());
                // When closeFragment is false, an error is only logged. The loader stays as it is
                // and no message is shown.
                if (closeFragment) {
                    EntityFavoritePlayerFragment.this.showOrHideLoader(false);
                    CommonUtils.showToast(EntityFavoritePlayerFragment.this.mActivity, gigyaError.getLocalizedMessage());
                }
            }

            @Override
            public void onSuccess(GigyaApiResponse gigyaApiResponse) {
                try {
                    // With closeFragment false, a successful response causes no UI change at all.
                    if (closeFragment) {
                        EntityFavoritePlayerFragment.this.showOrHideLoader(false);
                        if (gigyaApiResponse.getErrorCode() == 0) {
                            EntityFavoritePlayerFragment.this.closeFragment();
                        } else {
                            EntityFavoritePlayerFragment.this.closeFragment();
                        }
                    }
                } catch (Exception e2) {
                    // Exceptions thrown while closing, for example by an activity that is already
                    // finishing, are logged and not rethrown.
                    LoggerUtils.v("onGSResponse", "Exception: " + e2.getMessage());
                }
            }
        });
    }

    private void closeFragment() {
        // A SingleFragmentActivity hosts this fragment alone, so it is not removed. Finishing the
        // activity below covers that case.
        if (getLifecycleActivity() != null && !(getLifecycleActivity() instanceof SingleFragmentActivity)) {
            getLifecycleActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        }
        // The result carries the original argument jersey number and the current selected tag, and
        // the host activity is always finished afterwards.
        Intent intent = new Intent();
        intent.putExtra("PlayerJerseyNo", this.userJerseyNo);
        intent.putExtra("PlayerTag", this.mPlayerTag);
        this.mActivity.setResult(Activity.RESULT_OK, intent);
        this.mActivity.finish();
    }

    /**
     * Makes the Doc at position the current selection: it updates the button state, the name, the
     * image and the centre flags, then copies the Doc's fields into the selection fields. Called
     * on preselection and after each tap.
     */
    public void callFromScrollListener(int position) {
        // -1 (RecyclerView.NO_POSITION) means nothing is under the indicator, so the UI and the
        // selection are left as they are.
        if (position == -1) {
            return;
        }
        try {
            // The button is disabled only for position 0 during onboarding, which is the "swipe to
            // select" placeholder. In every other host, position 0 is a real player and stays
            // selectable.
            if (position != 0 || !(this.mActivity instanceof AppEntryActivity)) {
                this.nextBtn.setAlpha(1.0f);
                this.nextBtn.resetButtonTheme(ManuButtonView.ButtonType.APP_ENTRY_SELECTED.toString());
                this.nextBtn.setClickable(true);
                this.nextBtn.setTextColor(this.mActivity.getResources().getColor(R.color.colorWhite));
                this.nextBtn.setContentDescription(this.mActivity.getResources().getString(this.mActivity instanceof AppEntryActivity ? R.string.confirm_btn_desc : R.string.cd_update));
            } else {
                this.nextBtn.setAlpha(0.3f);
                this.nextBtn.setClickable(false);
                this.nextBtn.setTextColor(this.mActivity.getResources().getColor(R.color.text_black));
                this.nextBtn.resetButtonTheme(ManuButtonView.ButtonType.HIGHLIGHT_GREY.toString());
                this.nextBtn.setContentDescription(this.mActivity.getResources().getString(R.string.disable_appentry_confirm_button));
            }
            // Any exception, such as an index beyond the list, is caught below. Steps already done
            // stay applied, and the rest are skipped.
            this.playerProfileName.setText(this.mGetPlayersList.get(position).getmPlayerName());
            String imageValue = CommonUtils.getImageValue(this.mGetPlayersList.get(position).getmPlayerGridImage());
            // An empty processed image value shows the local silhouette. Otherwise Glide loads the
            // value with the silhouette as placeholder.
            if (TextUtils.isEmpty(imageValue)) {
                this.playerProfileImg.setImageDrawable(this.mActivity.getResources().getDrawable(R.drawable.ic_sill_player_light));
            } else {
                GlideUtilities.getInstance().loadImageWithDynamicPlaceHolder(this.mActivity, imageValue, this.playerProfileImg, R.drawable.ic_sill_player_light);
            }
            this.playerProfileImg.setContentDescription(this.mActivity.getResources().getString(R.string.cd_Player_currently_selected, this.playerProfileName.getText()));
            // Clears every flag and then sets one, so exactly one Doc is marked as centre after
            // this runs.
            for (int i = 0; i < this.mGetPlayersList.size(); i++) {
                this.mGetPlayersList.get(i).setCenter(false);
            }
            this.mGetPlayersList.get(position).setCenter(true);
            // For the onboarding placeholder this copies its jersey "0" and whatever tag a new Doc
            // holds.
            this.mPlayerTag = this.mGetPlayersList.get(position).getmPlayerTag();
            this.mPlayerJerseyNo = this.mGetPlayersList.get(position).getmPlayerNumber();
            this.mFavPlayerFirstName = this.mGetPlayersList.get(position).getmFirstName();
            this.mFavPlayerLastName = this.mGetPlayersList.get(position).getmLastName();
            // Stores the processed image value, not the raw grid image field.
            this.mFavPlayerImage = imageValue;
            this.mFavPlayerCountry = this.mGetPlayersList.get(position).getPlayerCountry();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init() {
    }

    @Override
    public void swipeCallBack(int position) {
    }

    /**
     * Handles taps on carousel items on top of normal scrolling.
     */
    @Override
    public void setupEvents() {
        this.horizontalRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // Single tap up returns true, so the detector reports true only when a touch sequence
            // ends as a tap, not during drags.
            GestureDetector gestureDetector = new GestureDetector(ManUApplication.sInstance, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent motionEvent) {
                    return true;
                }
            });

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            }

            // Always returns false, so the RecyclerView keeps getting every event and can still
            // scroll. Taps are handled here only as a side effect.
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                EntityFavoritePlayerFragment entityFavoritePlayerFragment = EntityFavoritePlayerFragment.this;
                // Stored for every touch, whether or not it turns into a tap.
                entityFavoritePlayerFragment.childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                // Touches outside any child, and any event the detector does not report as a tap,
                // change nothing.
                if (EntityFavoritePlayerFragment.this.childView == null || !this.gestureDetector.onTouchEvent(motionEvent)) {
                    return false;
                }
                // The tapped child's adapter position also indexes mGetPlayersList, because the
                // adapter is built from that list.
                EntityFavoritePlayerFragment.this.recyclerViewItemPosition = recyclerView.getChildAdapterPosition(entityFavoritePlayerFragment.childView);
                // Smooth scrolling to the tapped item happens only without accessibility. With it
                // on, the selection changes but the carousel does not move.
                if (!CommonUtils.isAccessibilityEnabled(recyclerView.getContext())) {
                    EntityFavoritePlayerFragment.this.horizontalRecyclerView.smoothScrollToPosition(EntityFavoritePlayerFragment.this.recyclerViewItemPosition);
                }
                for (int i = 0; i < EntityFavoritePlayerFragment.this.mGetPlayersList.size(); i++) {
                    ((Doc) EntityFavoritePlayerFragment.this.mGetPlayersList.get(i)).setCenter(false);
                }
                ((Doc) EntityFavoritePlayerFragment.this.mGetPlayersList.get(EntityFavoritePlayerFragment.this.recyclerViewItemPosition)).setCenter(true);
                EntityFavoritePlayerFragment entityFavoritePlayerFragment2 = EntityFavoritePlayerFragment.this;
                entityFavoritePlayerFragment2.mPlayerTag = ((Doc) entityFavoritePlayerFragment2.mGetPlayersList.get(EntityFavoritePlayerFragment.this.recyclerViewItemPosition)).getmPlayerTag();
                EntityFavoritePlayerFragment entityFavoritePlayerFragment3 = EntityFavoritePlayerFragment.this;
                entityFavoritePlayerFragment3.mPlayerJerseyNo = ((Doc) entityFavoritePlayerFragment3.mGetPlayersList.get(EntityFavoritePlayerFragment.this.recyclerViewItemPosition)).getmPlayerNumber();
                EntityFavoritePlayerFragment entityFavoritePlayerFragment4 = EntityFavoritePlayerFragment.this;
                entityFavoritePlayerFragment4.mFavPlayerFirstName = ((Doc) entityFavoritePlayerFragment4.mGetPlayersList.get(EntityFavoritePlayerFragment.this.recyclerViewItemPosition)).getmFirstName();
                EntityFavoritePlayerFragment entityFavoritePlayerFragment5 = EntityFavoritePlayerFragment.this;
                entityFavoritePlayerFragment5.mFavPlayerLastName = ((Doc) entityFavoritePlayerFragment5.mGetPlayersList.get(EntityFavoritePlayerFragment.this.recyclerViewItemPosition)).getmLastName();
                EntityFavoritePlayerFragment entityFavoritePlayerFragment6 = EntityFavoritePlayerFragment.this;
                entityFavoritePlayerFragment6.mFavPlayerImage = CommonUtils.getImageValue(((Doc) entityFavoritePlayerFragment6.mGetPlayersList.get(EntityFavoritePlayerFragment.this.recyclerViewItemPosition)).getmPlayerGridImage());
                EntityFavoritePlayerFragment entityFavoritePlayerFragment7 = EntityFavoritePlayerFragment.this;
                entityFavoritePlayerFragment7.mFavPlayerCountry = ((Doc) entityFavoritePlayerFragment7.mGetPlayersList.get(EntityFavoritePlayerFragment.this.recyclerViewItemPosition)).getPlayerCountry();
                EntityFavoritePlayerFragment entityFavoritePlayerFragment8 = EntityFavoritePlayerFragment.this;
                // Also sets the button state, the name and the image for the tapped item, and
                // writes the same fields again.
                entityFavoritePlayerFragment8.callFromScrollListener(entityFavoritePlayerFragment8.recyclerViewItemPosition);
                // Only the tapped item is rebound here.
                EntityFavoritePlayerFragment.this.recyclerViewAdapter.notifyItemChanged(EntityFavoritePlayerFragment.this.recyclerViewItemPosition);
                // After 500 ms, sends TYPE_VIEW_FOCUSED (8) from the carousel.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EntityFavoritePlayerFragment.this.horizontalRecyclerView.sendAccessibilityEvent(8);
                    }
                }, 500L);
                return false;
            }
        });
    }

    /**
     * Returns the category's own docs list, or null if the category, its response or the docs are
     * missing, so callers only need to check for null.
     */
    List<Doc> getPlayerListOfaCategory(Category category) {
        List<Doc> docs;
        if (category == null || category.getmResponse() == null || (docs = category.getmResponse().getDocs()) == null) {
            return null;
        }
        return docs;
    }

    /**
     * Fills the carousel with goalkeepers, then defenders, midfielders and forwards, skipping
     * missing categories. For example, with 3 goalkeepers and 8 defenders during onboarding, the
     * placeholder is at 0, the goalkeepers at 1–3 and the defenders at 4–11.
     */
    void getAllCategoryPlayerList(PlayerGridResponse playerGridResponse) {
        if (playerGridResponse != null && playerGridResponse.getmGrouped() != null) {
            Grouped grouped = playerGridResponse.getmGrouped();
            if (grouped != null) {
                List<Doc> playerListOfaCategory = getPlayerListOfaCategory(grouped.getmCategoryGoalKeeper());
                List<Doc> playerListOfaCategory2 = getPlayerListOfaCategory(grouped.getmCategoryDefender());
                List<Doc> playerListOfaCategory3 = getPlayerListOfaCategory(grouped.getmCategoryMidfielder());
                List<Doc> playerListOfaCategory4 = getPlayerListOfaCategory(grouped.getmCategoryForward());
                // During onboarding the first carousel entry is a "swipe to select" placeholder
                if (this.mActivity instanceof AppEntryActivity) {
                    // A new Doc with a localized label, jersey "0" and an empty image, placed at
                    // index 0.
                    Doc doc = new Doc();
                    doc.setmPlayerName(this.mActivity.getResources().getString(R.string.swipe_to_select));
                    doc.setmPlayerNumber("0");
                    doc.setmPlayerGridImage("");
                    this.mGetPlayersList.add(0, doc);
                }
                if (playerListOfaCategory != null) {
                    this.mGetPlayersList.addAll(playerListOfaCategory);
                }
                if (playerListOfaCategory2 != null) {
                    this.mGetPlayersList.addAll(playerListOfaCategory2);
                }
                if (playerListOfaCategory3 != null) {
                    this.mGetPlayersList.addAll(playerListOfaCategory3);
                }
                if (playerListOfaCategory4 != null) {
                    this.mGetPlayersList.addAll(playerListOfaCategory4);
                }
                // If every category is missing and there is no placeholder, the list stays empty,
                // so no adapter is set and nothing is preselected.
                List<Doc> list = this.mGetPlayersList;
                if (list != null && list.size() > 0) {
                    this.recyclerViewAdapter = new EntryPlayerAdapter(this, this.mActivity, this.mGetPlayersList);
                    this.horizontalRecyclerView.setAdapter(this.recyclerViewAdapter);
                    // Falls back to the first entry (the placeholder during onboarding) when the
                    // tag is missing, empty or not found.
                    int preselectedIndex = 0;
                    // Takes the first case-insensitive tag match.
                    if (this.mPlayerTag != null && !this.mPlayerTag.equalsIgnoreCase("")) {
                        for (int i = 0; i < this.mGetPlayersList.size(); i++) {
                            if (this.mPlayerTag.equalsIgnoreCase(this.mGetPlayersList.get(i).getmPlayerTag())) {
                                preselectedIndex = i;
                                break;
                            }
                        }
                    }
                    // Scrolls without animation and then calls callFromScrollListener directly, so
                    // the name, image and selection fields match the preselected item without
                    // waiting for a scroll event.
                    this.horizontalRecyclerView.scrollToPosition(preselectedIndex);
                    callFromScrollListener(preselectedIndex);
                    // The selector layout stays hidden when accessibility is on.
                    if (!CommonUtils.isAccessibilityEnabled(ManUApplication.sInstance)) {
                        this.mLinearLayoutSelector.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // A loaded grid response goes into the application-wide map rather than the bundle.
        // intialize reads it back under the same key to avoid a reload.
        bundle.putString(PLAYER_TAG_KEY, this.mPlayerTag);
        // Written only when a grid exists. The map outlives this fragment, so the next instance in
        // the same process rebuilds from it without a network call.
        if (this.mPlayerGridResponse != null) {
            PersistentData persistentData = new PersistentData();
            persistentData.setPlayerGridResponse(this.mPlayerGridResponse);
            ManUApplication.sInstance.persistentMapData.put("persistentDataStorageFavPlayerTag", persistentData);
        }
    }

    /**
     * Requests the team grid under the "MYUNITED_PLAYER_LOAD_LIST" tag. The result comes back to
     * onResponse or onFailure on this fragment.
     */
    public void loadFromServer() {
        // Offline, only the no-connection dialog is shown. The loader is never turned on, and
        // nothing retries.
        if (!NetworkUtility.isNetworkAvailable(this.mActivity)) {
            BottomDialog.showDialog(this.mActivity, BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.no_network), BottomDialog.NO_CONNECTION);
            return;
        }
        showOrHideLoader(true);
        ManuApiRequesetHandler.onDownloadingTeamGridPage("MYUNITED_PLAYER_LOAD_LIST", true, null, this);
    }

    /**
     * Shows the player at position as a rounded image from its HTTP URL and sets its name. A
     * position outside the list matches no index, so nothing changes.
     */
    @Override
    public void imageCallBack(int position) {
        for (int i = 0; i < this.mGetPlayersList.size(); i++) {
            if (i == position) {
                String imageValue = CommonUtils.getImageValue(this.mGetPlayersList.get(i).getmPlayerGridImage());
                GlideUtilities.getInstance().loadRoundedImage(ManUApplication.sInstance, CommonUtils.getHttpImageUrl(imageValue), this.playerProfileImg);
                this.playerProfileName.setText(this.mGetPlayersList.get(i).getmPlayerName());
                this.playerProfileImg.setContentDescription(this.mActivity.getResources().getString(R.string.cd_Player_currently_selected, this.playerProfileName.getText()));
            }
        }
    }

    @Override
    public void onResponse(Object response, String requestTag) {
        // The loader is hidden first, on every response, before the response is checked.
        showOrHideLoader(false);
        // A raw JSON string is parsed into TeamGrid with Gson. Any other non-null response is used
        // directly as a TeamGrid.
        if (response instanceof String) {
            response = new Gson().fromJson(response.toString(), TeamGrid.class);
        }
        if (response != null) {
            // Responses with any other request tag are ignored, apart from the loader and the
            // focus event.
            if (requestTag.equalsIgnoreCase("MYUNITED_PLAYER_LOAD_LIST")) {
                // Only the first tab of the grid feeds the carousel. A null first tab shows "no
                // data".
                this.mPlayerGridResponse = ((TeamGrid) response).getFirstTabResponse();
                if (this.mPlayerGridResponse != null) {
                    getAllCategoryPlayerList(this.mPlayerGridResponse);
                } else {
                    CommonUtils.showToast(this.mActivity, this.mActivity.getResources().getString(R.string.no_data_to_show));
                }
            }
        } else {
            CommonUtils.showToast(this.mActivity, this.mActivity.getResources().getString(R.string.no_data_to_show));
        }
        // Sends TYPE_VIEW_FOCUSED (8) from the close button whatever the response was.
        this.mImageViewClose.sendAccessibilityEvent(8);
    }

    /**
     * On failure the loader is hidden and the error logged. No message is shown to the user.
     */
    @Override
    public void onFailure(String error, String requestTag) {
        showOrHideLoader(false);
        this.mImageViewClose.sendAccessibilityEvent(8);
        LoggerUtils.v("onFailure", requestTag + " : " + error);
    }

    /**
     * Shows or hides the host's loader and announces it to accessibility. A host that is neither
     * AppEntryActivity nor SingleFragmentActivity is cast to HomeActivity, and with no activity
     * nothing happens.
     */
    private void showOrHideLoader(boolean show) {
        if (this.mActivity != null) {
            if (this.mActivity instanceof AppEntryActivity) {
                ((AppEntryActivity) this.mActivity).sendLoaderAccessibilityEvent(show);
                ((AppEntryActivity) this.mActivity).showOrHideLoaderGifView(show);
            } else if (this.mActivity instanceof SingleFragmentActivity) {
                ((SingleFragmentActivity) this.mActivity).sendLoaderAccessibilityEvent(show);
                ((SingleFragmentActivity) this.mActivity).showOrHideLoaderGifView(show);
            } else {
                ((HomeActivity) this.mActivity).sendLoaderAccessibilityEvent(show);
                ((HomeActivity) this.mActivity).showOrHideLoaderGifView(show);
            }
        }
    }

    /**
     * Re-announces focus 100 ms after resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only HomeActivity and AppEntryActivity hosts are handled. If the loader is
                // visible, the event goes to the loader; otherwise the close button sends
                // TYPE_VIEW_FOCUSED (8). A SingleFragmentActivity host gets nothing here.
                if (EntityFavoritePlayerFragment.this.mActivity instanceof HomeActivity) {
                    if (((HomeActivity) EntityFavoritePlayerFragment.this.mActivity).isloaderVisible()) {
                        ((HomeActivity) EntityFavoritePlayerFragment.this.mActivity).sendLoaderAccessibilityEvent(16384);
                    } else if (EntityFavoritePlayerFragment.this.mImageViewClose != null) {
                        EntityFavoritePlayerFragment.this.mImageViewClose.sendAccessibilityEvent(8);
                    }
                } else if (EntityFavoritePlayerFragment.this.mActivity instanceof AppEntryActivity) {
                    if (((AppEntryActivity) EntityFavoritePlayerFragment.this.mActivity).isloaderVisible()) {
                        ((AppEntryActivity) EntityFavoritePlayerFragment.this.mActivity).sendLoaderAccessibilityEvent(16384);
                    } else if (EntityFavoritePlayerFragment.this.mImageViewClose != null) {
                        EntityFavoritePlayerFragment.this.mImageViewClose.sendAccessibilityEvent(8);
                    }
                }
            }
        }, 100L);
    }
}
