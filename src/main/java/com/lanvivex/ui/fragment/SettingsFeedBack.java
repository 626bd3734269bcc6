/*
 * Collects an email address, subject and comment in a feedback form, checks them on submit, and
 * posts them with device details as JSON to a feedback request. setupDefaults binds the views and
 * prefills a stored email, while setupEvents attaches colour-changing text watchers and the submit
 * handler. The submit handler copies the field text into the email, subject, comnt and
 * feedbackSubmitDate fields, which getPostData then reads to build the request body. This fragment
 * is its own NetworkResponseListener, so onResponse or onFailure hides the loader shown on submit.
 * A response whose status reason is OK shows a toast, clears the field tints and leaves the screen
 * through backPressed.
 */
package com.lanvivex.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuEditText;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.model.settings.FeedbackApiResponse;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.MyunitedfeedbackBinding;

/**
 * Feedback form fragment built on MyunitedfeedbackBinding that also receives the result of its own
 * feedback request.
 */
public class SettingsFeedBack extends BaseFragment<MyunitedfeedbackBinding> implements NetworkResponseListener
{
    /**
     * Passed as the request tag and compared in onResponse, so only replies carrying this tag are
     * treated as feedback results.
     */
    public static final String TAG = "SettingsFeedBack";

    ManuEditText mEditTextEmailAdd, mEditTextFeedBackSubject, mEditTextFeedBackComnt;
    ManuButtonView mSubmitBtn;
    CoordinatorLayout mCoordinatorLayoutParent;
    /**
     * JSON key names used by getPostData: FEED_BACK_DATA holds an array with one feedback object,
     * and the other constants are the keys inside that object.
     */
    public static final String FEED_BACK_DATA = "feedBackData";
    public static final String EMAIL = "email";
    public static final String SUBJECT = "subject";
    public static final String FEED_BACK_VALUE = "comment";
    public static final String APP_VERSION = "appVersion";
    public static final String DEVICE_ID = "deviceId";
    public static final String DEVICE_BRAND = "deviceBrand";
    public static final String DEVICE_MODAL = "deviceModal";
    public static final String DEVICE_VERSION = "OsName_Version";
    public static final String SUBMIT_DATE = "submitDate";

    /**
     * The submit handler assigns these just before sending, so getPostData must run after those
     * assignments; email may also hold the stored value read in setupDefaults.
     */
    String email = "", subject = "", comnt = "", feedbackSubmitDate = "";
    Toolbar toolbar;

    @Override
    public int getLayoutResource() {
        return R.layout.myunitedfeedback;
    }

    @Override
    public MyunitedfeedbackBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return MyunitedfeedbackBinding.inflate(inflater, container, false);
    }

    @Override
    public void init() {

    }

    @Override
    public void onRestore(Bundle savedForRestore) {

    }

    /**
     * Caches the binding's views in fields, and every later use of those fields relies on this
     * having run first, which setupDefaults ensures by calling it at its start.
     */
    private void initializeViews()
    {
        mEditTextFeedBackComnt = mBinding.edittextFeedbackCmnt;
        mCoordinatorLayoutParent = mBinding.mainLayout;
        toolbar = mBinding.toolbar;
        mEditTextEmailAdd = mBinding.editTextEmail;
        mSubmitBtn = mBinding.btnSubmit;
        mEditTextFeedBackSubject = mBinding.edittextFeedbackSubject;
    }

    @Override
    public void setupDefaults(Bundle savedInstanceStates)
    {
        initializeViews();

        // When nested in SettingsHelpFragment with accessibility on, the parent blocks its views;
        // backPressed calls enableViewForAccessibility on the parent to undo this.
        if (getParentFragment() != null && getParentFragment() instanceof SettingsHelpFragment) {
            if (CommonUtils.isAccessibilityEnabled(mActivity)) {
                ((SettingsHelpFragment) getParentFragment()).blockViewForAccessibility();
            }
        }

        // Reads the stored account email, which defaults to an empty string, so a missing value
        // leaves the email field editable.
        SharedPreferences playerPreferences = mActivity.getSharedPreferences(
                "myUnitedPlayerProfileSession", Context.MODE_PRIVATE);
        if (playerPreferences != null) {
            email = playerPreferences.getString("user_gigya_email", "");
        }
        // A known account email is shown read-only
        if (email != null && !email.equals("")) {
            if (email.length() > 0) {
                mEditTextEmailAdd.setText(email);
                mEditTextEmailAdd.setEnabled(false);
            }
        }

        // With adjust-pan, the window shifts so the focused field stays visible when the keyboard
        // opens, instead of the layout being resized.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Only a SingleFragmentActivity host gets this fragment's toolbar as its action bar with
        // an up button; other hosts keep their own bar.
        if(mActivity instanceof SingleFragmentActivity) {
            ((SingleFragmentActivity) getActivity()).setSupportActionBar(toolbar);
            ((SingleFragmentActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        CommonUtils.setStatusBarPadding(mActivity,mCoordinatorLayoutParent,0);
    }

    @Override
    public void setupEvents()
    {
        // onTextChanged runs before afterTextChanged for the same edit, so the red tint is
        // replaced at once; the colour that stays is green for a non-empty valid email and yellow
        // otherwise.
        mEditTextEmailAdd.addTextChangedListener(new TextWatcher() {@Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeEditTextBottomColor( mEditTextEmailAdd, R.color.ManuRed);
            }
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s) && CommonUtils.isValidEmail(mEditTextEmailAdd.getText())) {
                    changeEditTextBottomColor(mEditTextEmailAdd, R.color.ManuGreen);
                } else {
                    changeEditTextBottomColor(mEditTextEmailAdd, R.color.ManuYellow);
                }
            }
        });

        // The subject watcher only requires non-empty text for green, with no format check.
        mEditTextFeedBackSubject.addTextChangedListener(new TextWatcher() {@Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeEditTextBottomColor( mEditTextFeedBackSubject, R.color.ManuRed);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    changeEditTextBottomColor(mEditTextFeedBackSubject, R.color.ManuGreen);
                } else {
                    changeEditTextBottomColor(mEditTextFeedBackSubject, R.color.ManuYellow);
                }
            }
        });

        // The comment watcher follows the same rule as the subject: green when non-empty, yellow
        // when cleared.
        mEditTextFeedBackComnt.addTextChangedListener(new TextWatcher() {@Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeEditTextBottomColor( mEditTextFeedBackComnt, R.color.ManuRed);
            }
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    changeEditTextBottomColor(mEditTextFeedBackComnt, R.color.ManuGreen);
                } else {
                    changeEditTextBottomColor(mEditTextFeedBackComnt, R.color.ManuYellow);
                }
            }
        });

        // Fields are checked in the order email, subject, comment, and the first failure stops the
        // submit. For example, a valid email with an empty subject toasts
        // feedback_mobile_alert_msg, tints the subject yellow and the email green, and sends
        // nothing.
        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEditTextEmailAdd.getText() != null && !mEditTextEmailAdd.getText().toString().equals("") && CommonUtils.isValidEmail(mEditTextEmailAdd.getText())) {
                    if (mEditTextFeedBackSubject.getText() != null && !mEditTextFeedBackSubject.getText().toString().equals("") && mEditTextFeedBackSubject.getText().length() > 0) {
                        if (mEditTextFeedBackComnt.getText() != null && !mEditTextFeedBackComnt.getText().toString().equals("") && mEditTextFeedBackComnt.getText().length() > 0) {
                            email = mEditTextEmailAdd.getText().toString();
                            subject = mEditTextFeedBackSubject.getText().toString();
                            comnt = mEditTextFeedBackComnt.getText().toString();
                            // The UTC submit time is formatted as day-month-year then 24-hour
                            // time, and it goes into the body as submitDate.
                            feedbackSubmitDate = DateTimeUtility.utcDateInFormat("dd-MM-yyyy HH:mm:ss");
                            // The comment field is not tinted here and keeps the colour its
                            // watcher last set.
                            changeEditTextBottomColor(mEditTextEmailAdd, R.color.ManuGreen);
                            changeEditTextBottomColor(mEditTextFeedBackSubject, R.color.ManuGreen);
                            try {
                                // Offline, the submit shows a bottom dialog and sends no request.
                                // Online, the loader is shown on whichever supported activity
                                // hosts the form, and onResponse or onFailure hides it.
                                if (NetworkUtility.isNetworkAvailable(getActivity())) {
                                    if (mActivity instanceof SingleFragmentActivity) {
                                        ((SingleFragmentActivity) mActivity).showOrHideLoaderGifView(true);
                                    }else if (mActivity instanceof HomeActivity) {
                                        ((HomeActivity) mActivity).showOrHideLoaderGifView(true);
                                    }
                                    // Passing TAG and this fragment routes the reply back to
                                    // onResponse or onFailure, and the body is built from the
                                    // fields assigned just above.
                                    ManuApiRequesetHandler.sendFeedback(TAG, SettingsFeedBack.this, "FeedbackForm", DeviceUtility.getDeviceID(getActivity()), "arrayPush", getPostData());
                                } else {
                                    LoggerUtils.d("NewDialogSetting", "SettingsFeedback");
                                    BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.errorMsgInternetNotAvailable), BottomDialog.NO_CONNECTION);
                                }
                            } catch (Exception e) {
                                // Any exception from the network check, the loader or the request
                                // is only logged, so the user sees no message.
                                LoggerUtils.d(e.getMessage());
                            }
                        } else {
                            showErrorMsgOnsubmit(v.getContext(), v.getContext().getResources().getString(R.string.feedback_alert_msg), mEditTextFeedBackComnt);
                            changeEditTextBottomColor(mEditTextEmailAdd, R.color.ManuGreen);
                            changeEditTextBottomColor(mEditTextFeedBackSubject, R.color.ManuGreen);
                        }
                    } else {
                        showErrorMsgOnsubmit(v.getContext(), v.getContext().getResources().getString(R.string.feedback_mobile_alert_msg), mEditTextFeedBackSubject);
                        changeEditTextBottomColor(mEditTextEmailAdd, R.color.ManuGreen);
                    }
                } else {
                    showErrorMsgOnsubmit(v.getContext(), v.getContext().getResources().getString(R.string.feedback_email_alert_msg), mEditTextEmailAdd);
                }
                // The keyboard is hidden after every tap, whether validation passed or not.
                if (mSubmitBtn != null) {

                    InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(mSubmitBtn.getWindowToken(), 0);
                }
            }
        });
    }

    /**
     * SRC_ATOP tints only the drawn pixels of the field background, recolouring its underline
     * while keeping its shape; clearColorFilterForEditBox removes this tint again.
     */
    private void changeEditTextBottomColor(ManuEditText mEditText, int color) {
        mEditText.getBackground().setColorFilter(getResources().getColor(color), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Pairs the toast with a yellow tint so the field that failed validation is marked.
     */
    private void showErrorMsgOnsubmit(Context context, String errorMsg, ManuEditText mEditText) {
        CommonUtils.showToast(context, errorMsg);
        mEditText.getBackground().setColorFilter(getResources().getColor(R.color.ManuYellow), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Leaves the screen in a way that depends on the host. A SingleFragmentActivity finishes with
     * RESULT_OK. Any other host makes the parent visible again, then uses the activity's back
     * handling when a parent exists under HomeActivity, or else removes this fragment directly.
     * Finally a SettingsHelpFragment parent has its accessibility restored.
     */
    private void backPressed()
    {
        if(mActivity instanceof SingleFragmentActivity)
        {
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        }
        else
        {
            if (getParentFragment() != null) {
                getParentFragment().setUserVisibleHint(true);
            }
            if(getParentFragment() != null && mActivity instanceof HomeActivity) {
                mActivity.onBackPressed();
            } else {
                if(getActivity().getSupportFragmentManager() != null) {
                    getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
                }
            }
            if (getParentFragment() != null && getParentFragment() instanceof SettingsHelpFragment) {
                ((SettingsHelpFragment) getParentFragment()).enableViewForAccessibility();
            }
        }
    }
    /**
     * Returns a JSON string of the form {"feedBackData":[{ ... }]}, where the array always holds
     * exactly one object with the nine keys set below.
     */
    public String getPostData() {
        JsonObject inputJson = new JsonObject();
        inputJson.addProperty(EMAIL, email);
        inputJson.addProperty(SUBJECT, subject);
        inputJson.addProperty(FEED_BACK_VALUE, comnt);
        inputJson.addProperty(APP_VERSION, DeviceUtility.getAppVersion());
        // The device ID is read again here with mActivity, separately from the one passed
        // alongside the body in the submit handler.
        inputJson.addProperty(DEVICE_ID, DeviceUtility.getDeviceID(mActivity));
        inputJson.addProperty(DEVICE_BRAND, DeviceUtility.getBrandName());
        inputJson.addProperty(DEVICE_MODAL, DeviceUtility.getModelName());
        // OS name and version are joined with a single space into one value.
        inputJson.addProperty(DEVICE_VERSION, (DeviceUtility.getOsName() + " " + DeviceUtility.getOsVersion()));
        inputJson.addProperty(SUBMIT_DATE, feedbackSubmitDate);

        JsonArray mDatArray = new JsonArray();
        mDatArray.add(inputJson);

        JsonObject outPutJson = new JsonObject();
        outPutJson.add(FEED_BACK_DATA, mDatArray);

        return outPutJson.toString();
    }

    @Override
    public void onResponse(Object response, String tag) {
        // Replies with another tag are ignored entirely, including the loader hide.
        if (tag.equals(TAG)) {
            if (mActivity != null) {
                if (mActivity instanceof SingleFragmentActivity) {
                    ((SingleFragmentActivity) mActivity).showOrHideLoaderGifView(false);
                }else if (mActivity instanceof HomeActivity) {
                    ((HomeActivity) mActivity).showOrHideLoaderGifView(false);
                }
            }
            // Accepts either a raw JSON string, parsed with Gson, or an already parsed
            // FeedbackApiResponse.
            FeedbackApiResponse pReponse = response instanceof String ? new Gson().fromJson(response.toString(), FeedbackApiResponse.class) : (FeedbackApiResponse) response;
            // Only a status reason of exactly OK counts as success; any other reply leaves the
            // form filled with no message shown.
            if (pReponse != null && pReponse.getStatusReason().equals("OK")) {

                CommonUtils.showToast(getContext(), getContext().getString(R.string.menu_message_feedback_success));
                clearColorFilterForEditBox();

                backPressed();
            }
        }
    }

    /**
     * Removes the tints from all three fields before leaving, so the watcher colours do not
     * persist on the drawables.
     */
    private void clearColorFilterForEditBox() {

        mEditTextEmailAdd.getBackground().clearColorFilter();
        mEditTextFeedBackComnt.getBackground().clearColorFilter();
        mEditTextFeedBackSubject.getBackground().clearColorFilter();
    }

    /**
     * Hides the loader whatever the tag; the form keeps its text and no error message is shown.
     */
    @Override
    public void onFailure(String error, String tag) {
        if (mActivity != null) {
            if (mActivity instanceof SingleFragmentActivity) {
                ((SingleFragmentActivity) mActivity).showOrHideLoaderGifView(false);
            }else if (mActivity instanceof HomeActivity) {
                ((HomeActivity) mActivity).showOrHideLoaderGifView(false);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // A no-argument Handler uses the calling thread's looper, here the main thread, so the
        // focus event runs after onResume returns and announces the toolbar to accessibility
        // services.
        Handler handler=new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                toolbar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        });
    }
}
