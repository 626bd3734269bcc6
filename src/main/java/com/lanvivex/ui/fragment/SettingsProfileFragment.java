/*
 * Builds the My United profile settings list from `MyUnitedSettingsHelper`'s `myprofile` entries,
 * filtered by the signed-in user's details. When the user is logged in and `identityManager`
 * exists, `setupDefaults` requests user info with this fragment as the callback. `onUserInfo` then
 * stores the email, login provider and marketing consent, and calls `loadSettingsUi`, which reads
 * those fields to decide which rows appear and what they pass on. `setupDefaults` also hides the
 * parent `SettingsFragment` from accessibility, and `backPressed` undoes that before removing this
 * fragment. The back arrow and the hardware back key both lead to `backPressed`.
 */
package com.lanvivex.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.interfaces.GetUserInfoObject;
import com.lanvivex.managers.helper.MyUnitedSettingsHelper;
import com.lanvivex.model.gigya.GigyaPlayerResponse;
import com.lanvivex.model.gigya.GigyaResponseModel;
import com.lanvivex.model.settings.SettingsValue;
import com.lanvivex.model.settings.Value;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.fragment.dialogfragment.ChangeEmailFragment;
import com.lanvivex.ui.fragment.dialogfragment.LogoutDialogFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.SettingsMyProfileBinding;

import java.util.List;

public class SettingsProfileFragment extends BaseFragment<SettingsMyProfileBinding> implements GetUserInfoObject {
    /**
     * Public key names for the web-view bundle built by the preference-centre row.
     */
    public static final String TAG = SettingsFragment.class.getCanonicalName();
    public static final String MARKETING_CONSENT = "marketing_consent";
    public static final String EMAIL = "email";

    /**
     * Login provider taken from the user info; compared with `R.string.provider_site` to show or
     * hide the email and password rows. It stays null until `onUserInfo` sets it, and then neither
     * comparison matches.
     */
    private String loginProviders;
    /**
     * Starts empty so the preference-centre mapping falls through to an empty consent value when
     * no player response arrives.
     */
    private String marketingConsent = "";
    private String userEmail;

    @Override
    public SettingsMyProfileBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return SettingsMyProfileBinding.inflate(inflater, container, false);
    }

    @Override
    public void init() {
        AnalyticsTag.setAnalyticTag("MY UNITED: PROFILE");
    }

    @Override
    public void setupDefaults(Bundle aBundle) {
        LoggerUtils.d("NewDialogSetting", "SettingsProfile :");
        // The list is only built from `onUserInfo`. If the user is logged out or there is no
        // identity manager, no request is made and no rows appear.
        if (CommonUtils.isUserLoggedIn(getActivity()) && ManUApplication.identityManager != null) {
            ManUApplication.identityManager.requestUserInfo(getActivity(), this, false);
        }
        ((SettingsFragment) getParentFragment()).blockViewForAccessibility();
        mBinding.topBarLayout.txtSettings.setText(R.string.manu_profile);

        // The header must be focusable and focused to receive the key events that the listener
        // below handles.
        mBinding.headerLayout.setFocusableInTouchMode(true);
        mBinding.headerLayout.requestFocus();
        mBinding.headerLayout.setOnKeyListener((v, keyCode, event) -> {
            /*For handling back button on settings screen
             * */
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            // Only the `ACTION_DOWN` half of a back press is handled, so `backPressed` runs once
            // per press rather than once for the down event and again for the up event.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                backPressed();
                return true;
            }
            return false;
        });
    }

    @Override
    public void setupEvents() {
        mBinding.topBarLayout.imgArrowBack.setOnClickListener(v -> backPressed());
    }

    @Override
    public int getLayoutResource() {
        return R.layout.settings_my_profile;
    }

    @Override
    public void onRestore(Bundle bundle) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The post runs after the main-thread work that is already queued, so the focus event is
        // sent once resume has finished rather than during it.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mBinding.headerLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        });
    }

    private void loadSettingsUi() {
        // Clears earlier rows, so a repeated user-info callback rebuilds the list instead of
        // adding duplicates.
        mBinding.layoutSettingCategories.removeAllViews();
        List<SettingsValue> myProfileList = MyUnitedSettingsHelper.getSettingsDictionary().getMyprofile();
        for (SettingsValue settingsValueList : myProfileList) {
            for (Value value : settingsValueList.getValueList()) {
                @SuppressLint("InflateParams") View itemView = View.inflate(mActivity, R.layout.settings_item, null);
                ManuTextView textView = itemView.findViewById(R.id.settings_item_item_text);
                final ImageView icon = (ImageView) itemView.findViewById(R.id.settings_item_item_icon);
                textView.setText(value.getDisp());
                if (!TextUtils.isEmpty(value.getIcon())) {
                    String uri = "@drawable/" + value.getIcon();
                    // Looks up a drawable by the configured icon name inside this app's package.
                    // Rows with no icon name hide the icon view instead.
                    int imageResource = getResources().getIdentifier(uri, null, mActivity.getPackageName());
                    icon.setImageResource(imageResource);
                } else {
                    icon.setVisibility(View.GONE);
                }

                // Each row is inflated first, but it is only added to the layout inside a matching
                // case, and sometimes only when that case's condition holds.
                Constant.SettingsKey key = Constant.SettingsKey.fromStringValue(value.getKey());

                switch (key) {
                    case EDITPROFILE:
                        itemView.setOnClickListener(view -> {
                            if (ManUApplication.identityManager != null) {
                                ManUApplication.identityManager.displayUpdateProfileScreen(mActivity, getString(R.string.string_my_account));
                            }
                            AnalyticsTag.setButtonClick("Edit Profile", "MY UNITED: PROFILE");
                        });
                        mBinding.layoutSettingCategories.addView(itemView);
                        break;
                    case CHANGEEMAILID:
                        // The row is shown when it does not require a site identity, or when the
                        // user signed in with the site provider. A row with `requiresSiteIdentity`
                        // true is hidden for any other provider, including a provider that is
                        // still null.
                        if (!value.isRequiresSiteIdentity()
                                || getString(R.string.provider_site).equals(loginProviders)) {
                            itemView.setOnClickListener(view -> {
                                ChangeEmailFragment changeEmailFragment = new ChangeEmailFragment();
                                Bundle bundle = new Bundle();
                                // Passes the email from the latest user info, which may be null if
                                // the response had none.
                                bundle.putString("gigya_user_email", userEmail);
                                changeEmailFragment.setArguments(bundle);
                                pushFragmentWithAnimationFromRight(changeEmailFragment, ChangeEmailFragment.class.getCanonicalName());
                                // Makes this screen ignored by accessibility and stops its rows
                                // from taking focus while the pushed fragment sits on top.
                                blockViewForAccessibility();
                            });
                            mBinding.layoutSettingCategories.addView(itemView);
                        }
                        break;
                    case CHANGEPASSWORD:
                        if (!value.isRequiresSiteIdentity()
                                || getString(R.string.provider_site).equals(loginProviders)) {
                            itemView.setOnClickListener(view -> {
                                if (ManUApplication.identityManager != null) {
                                    ManUApplication.identityManager.displayChangePasswordScreen(mActivity, getString(R.string.change_password));
                                }
                            });
                            mBinding.layoutSettingCategories.addView(itemView);
                        }
                        break;
                    case PREFCENTER:
                        // The row is shown when login is not required, or when a valid session
                        // exists at the time the list is built.
                        if (!value.isRequiresLogin()
                                || (ManUApplication.identityManager != null
                                && ManUApplication.identityManager.isSessionValid())) {
                            itemView.setOnClickListener(view -> {
                                Bundle bundle = new Bundle();
                                bundle.putString(EMAIL, userEmail);
                                // Maps the consent text to a string flag, ignoring case. For
                                // example, "Yes" becomes "true" and "NO" becomes "false". Any
                                // other value, including empty or null, becomes an empty string,
                                // since `equalsIgnoreCase` on null returns false.
                                if ("yes".equalsIgnoreCase(marketingConsent)) {
                                    bundle.putString(MARKETING_CONSENT, "true");
                                } else if ("no".equalsIgnoreCase(marketingConsent)) {
                                    bundle.putString(MARKETING_CONSENT, "false");
                                } else
                                    bundle.putString(MARKETING_CONSENT, "");
                                CommonUtils.openWebView(getString(R.string.pref_center), value.getUrl(), 55, bundle, mActivity);
                            });
                            mBinding.layoutSettingCategories.addView(itemView);
                        }
                        break;
                    case LOGOUT:
                        itemView.setOnClickListener(view -> {
                            LogoutDialogFragment instance = new LogoutDialogFragment();
                            instance.show(mActivity.getFragmentManager(), "");
                        });
                        mBinding.layoutSettingCategories.addView(itemView);
                        break;
                }
            }
        }
    }

    @Override
    public void onUserInfo(String gigyaResponse) {
        try {
            // A null response skips parsing but still builds the list from the current field
            // values.
            if (gigyaResponse != null) {
                GigyaResponseModel gigyaResponseModel = new Gson().fromJson(gigyaResponse, GigyaResponseModel.class);
                userEmail = gigyaResponseModel.getGigyaUserResponse().getUserEmail();
                loginProviders = gigyaResponseModel.getLoginProvider();

                GigyaPlayerResponse gigyaPlayerResponse = gigyaResponseModel.getGigyaPlayerResponse();
                // The player response is optional. Without it, `marketingConsent` keeps its
                // previous value.
                if(gigyaPlayerResponse != null) {
                    marketingConsent = gigyaPlayerResponse.getMarketingConsent();
                }
            }
            // This call sits inside the try block, so a parse failure or a null nested response
            // throws before it runs. In that case the error is only printed and no rows are drawn.
            loadSettingsUi();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the parent's accessibility before removing this fragment, so the parent screen
     * becomes reachable by accessibility again once this one is gone.
     */
    private void backPressed() {
        ((SettingsFragment) getParentFragment()).enableViewForAccessibility();
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .remove(this)
                .commit();
    }

    private void showOrHideLoader(boolean shouldShowOrHide) {
        if (mActivity != null) {
            ((HomeActivity) mActivity).showOrHideLoaderGifView(shouldShowOrHide);
        }
    }

    /**
     * Hides the header and top bar from accessibility and blocks focus from entering the scroll
     * view, so accessibility services skip this screen while another screen covers it.
     */
    public void blockViewForAccessibility() {
        mBinding.headerLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        mBinding.topBarLayout.topRelativelayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        mBinding.topBarLayout.txtSettings.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        mBinding.topBarLayout.imgArrowBack.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        mBinding.scrollView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mBinding.scrollView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    /**
     * The header stays not important for accessibility, matching blockViewForAccessibility. The
     * scroll view's descendants can take focus again.
     */
    public void enableViewForAccessibility() {
        if (mBinding.topBarLayout != null) {
            mBinding.topBarLayout.topRelativelayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        if (mBinding.topBarLayout.txtSettings != null) {
            mBinding.topBarLayout.txtSettings.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        if (mBinding.scrollView != null) {
            mBinding.scrollView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            mBinding.scrollView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }
        if (mBinding.headerLayout != null) {
            mBinding.headerLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        if (mBinding.topBarLayout.imgArrowBack != null) {
            mBinding.topBarLayout.imgArrowBack.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }
}
