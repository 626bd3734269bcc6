/*
 * Lets a signed-in user replace their account email by typing the new address twice, with the
 * current address shown from saved preferences. setupDefaults binds views, sets up the toolbar and
 * reads the stored uid and current email. The submit button in setupEvents checks that both
 * entries match and are a valid address. Its current label then decides between calling the
 * change-email API and opening the identity manager's own change-email screen. The API reply
 * arrives in onResponse or onFailure; on "success" the new email is stored and the activity
 * finishes with RESULT_OK. onResume can reset the button label so the next submit goes through the
 * API again.
 */
package com.lanvivex.ui.fragment.dialogfragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuEditText;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.interfaces.GetUserInfoObject;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.model.gigya.ChangeEmailResponse;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.fragment.SettingsProfileFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentChangeEmailBinding;

public class ChangeEmailFragment extends BaseFragment<FragmentChangeEmailBinding> implements NetworkResponseListener, GetUserInfoObject {
    /**
     * Filled from SharedPreferences in setupDefaults; either is "" when its key is missing, and
     * both feed the request body.
     */
    private String userEmail, gigyaUid;
    ManuTextView userEmailTxt;
    ManuEditText newEmailEdtTxt, retypeEmailEdtTxt;
    ManuButtonView submitBtn;
    String newEmailStr, retypeEmailStr;
    Toolbar toolbar;
    CoordinatorLayout mCoordinatorLayoutParent;

    @Override
    public FragmentChangeEmailBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentChangeEmailBinding.inflate(inflater, parent, false);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_change_email;
    }

    /**
     * Left empty; view lookups happen in setupDefaults via initializeViews instead.
     */
    @Override
    public void init() {

    }

    /**
     * Copies binding views into fields. setupEvents, onResume and the response handlers read these
     * fields, so this must run before them.
     */
    private void initializeViews() {
        userEmailTxt = mBinding.userEmail;
        newEmailEdtTxt = mBinding.newEmail;
        retypeEmailEdtTxt = mBinding.retypeEmail;
        submitBtn = mBinding.submitBtn;
        toolbar = mBinding.toolbar;
        mCoordinatorLayoutParent=mBinding.mainLayout;
    }

    @Override
    public void setupDefaults(Bundle savedInstanceState) {
        initializeViews();
        // Only inside a SingleFragmentActivity does the toolbar become the action bar with an up
        // arrow, and the window pans rather than resizes when the keyboard opens.
        if (getActivity() != null && getActivity() instanceof SingleFragmentActivity) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            ((SingleFragmentActivity) getActivity()).setSupportActionBar(toolbar);
            if (((SingleFragmentActivity) getActivity()).getSupportActionBar() != null) {
                ((SingleFragmentActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
        CommonUtils.setStatusBarPadding(mActivity,mCoordinatorLayoutParent,0);
        // The stored uid becomes the uId of the request payload.
        SharedPreferences myPrefs = getActivity().getSharedPreferences("gigyaShare", Context.MODE_PRIVATE);
        if (myPrefs != null) {
            gigyaUid = myPrefs.getString("gigya_uid", "");
        }
        // The current email is both displayed and sent as removeEmails, so an empty value here is
        // what the request carries if nothing was saved.
        SharedPreferences myPrefsProgile = getActivity().getSharedPreferences("myUnitedPlayerProfileSession", Context.MODE_PRIVATE);
        if (myPrefsProgile != null) {
            userEmail = myPrefsProgile.getString("user_gigya_email", "");
        }
        userEmailTxt.setText(userEmail);
    }

    @Override
    public void setupEvents() {

        submitBtn.setOnClickListener(view -> {
            // The button's label chooses the path. If it equals change_email_submit the API is
            // called; any other label opens the identity manager screen instead.
            String tempBtntxt = submitBtn.getText().toString();
            newEmailStr = newEmailEdtTxt.getText().toString();
            retypeEmailStr = retypeEmailEdtTxt.getText().toString();
            if (newEmailStr.equalsIgnoreCase(retypeEmailStr)) {
                // The mismatch check comes first, so two different and also malformed entries show
                // the mismatch toast, not the invalid-email one.
                if (CommonUtils.isValidEmail(newEmailStr)) {
                    if(tempBtntxt.equals(getString(R.string.change_email_submit))) {
                        changeEmailAddress();
                    } else {
                        // When identityManager is null, a click on the alternate label does
                        // nothing.
                        if(ManUApplication.identityManager!=null){
                            ManUApplication.identityManager.displayChangeEmailScreen(getActivity(),getString(R.string.deeplink_change_email));
                        }
                    }

                } else {
                    CommonUtils.showToast(getActivity(), getActivity().getResources().getString(R.string.invalid_email_message));
                }
            } else {
                CommonUtils.showToast(getActivity(), getActivity().getResources().getString(R.string.email_mismatch_message));
            }

        });
    }

    /******
     * API call to change email Address
     */
    public void changeEmailAddress() {
        // Offline, a no-connection bottom dialog appears and no request is sent. Online, the
        // loader shown here is hidden again in onResponse or onFailure.
        if (NetworkUtility.isNetworkAvailable(getActivity())) {
            ((SingleFragmentActivity) getActivity()).showOrHideLoaderGifView(true);
            // The request id and this fragment as listener route the reply back to onResponse or
            // onFailure, which do not check the id.
            ManuApiRequesetHandler.callChangeEmail("SAVE_CHANGE_EMAIL_ADDRESS", generateAuthToken(), this, getJsonForFeedback());
        } else {
            BottomDialog.showDialog(getActivity(), BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.err_msg_no_network), BottomDialog.NO_CONNECTION);
        }
    }

    /**
     * Joins uid, signature and timestamp with the same fixed separator string. A missing value
     * leaves an empty segment, e.g. uid "u1", no signature and timestamp "t" give "u1", separator,
     * separator, "t".
     */
    private String generateAuthToken() {
        String authToken = "";
        SharedPreferences myPrefs = mActivity.getSharedPreferences("gigyaShare", Context.MODE_PRIVATE);
        authToken = myPrefs.getString("gigya_uid", "") + "xa#po#cop3f" +
                myPrefs.getString("gigya_uid_signature", "") + "xa#po#cop3f" +
                myPrefs.getString("gigya_signature_timestamp", "");
        return authToken;
    }

    @Override
    public void onUserInfo(String userInfo) {

    }

    @Override
    public void onResponse(Object responseData, String requestId) {
        if (getActivity() != null) {
            ((SingleFragmentActivity) getActivity()).showOrHideLoaderGifView(false);
        }
        ChangeEmailResponse response = null;
        Object object = responseData;
        // The reply may come as raw JSON text, which is parsed with Gson, or as an already built
        // ChangeEmailResponse.
        if (responseData instanceof String) {
            response = new Gson().fromJson(object.toString(), ChangeEmailResponse.class);
        } else {
            response = (ChangeEmailResponse) object;
        }
        // Only the exact status "success" saves the email and closes the screen; any other status
        // only produces the toast below.
        if (response.getStatus().equals("success")) {
            SharedPreferences myPrefsProgile = ManUApplication.sInstance.getSharedPreferences("myUnitedPlayerProfileSession", Context.MODE_PRIVATE);
            if (myPrefsProgile != null) {
                SharedPreferences.Editor editor = myPrefsProgile.edit();
                // The new address is written under the key setupDefaults reads, so it is shown as
                // the current email next time.
                editor.putString("user_gigya_email", newEmailEdtTxt.getText().toString());
                editor.apply();
            }
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        }
        if (getActivity() != null) {
            // The raw status string is toasted in both the success and failure cases.
            CommonUtils.showToast(getActivity(), response.getStatus());
        }
    }

    @Override
    public void onFailure(String errorMessage, String requestId) {
        // Without an activity there is no loader to hide or toast to show, so the failure is
        // dropped.
        if (getActivity() == null) {
            return;
        }
        ((SingleFragmentActivity) getActivity()).showOrHideLoaderGifView(false);
        CommonUtils.showToast(getActivity(), getActivity().getResources().getString(R.string.error_message));
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting defers the focus event until after the current layout pass, so the screen reader
        // starts at the toolbar.
        new Handler().post(() -> {
            toolbar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        });
        // The static flag is consumed once: it is cleared, then the label is set back to
        // change_email_submit so the next submit takes the API path.
        if (Constant.updateButtonTxt) {
            Constant.updateButtonTxt = false;
            submitBtn.setText(getString(R.string.change_email_submit));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaving gives the profile screen under it back its focus and screen-reader access.
        if (getParentFragment() instanceof SettingsProfileFragment) {
            ((SettingsProfileFragment) getParentFragment()).enableViewForAccessibility();
        }
    }

    /******
     * Builds the change email request payload
     */
    public JsonObject getJsonForFeedback() {
        JsonObject rowObj = new JsonObject();
        rowObj.addProperty("uId", gigyaUid);
        rowObj.addProperty("addEmails", newEmailEdtTxt.getText().toString());
        rowObj.addProperty("removeEmails", userEmail);
        return rowObj;
    }

    private void backPressed() {
        // Removes only this fragment from the activity's fragment manager without adding it to the
        // back stack.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

}
