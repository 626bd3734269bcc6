/*
 * Builds the match alerts screen only after the Braze export request returns. onCreate shows a
 * non-cancelable loader dialog, stores "MatchAlerts" under BrazeSettingsScreen and sends the
 * BRAZE_EXPORT request with this fragment as listener. onResponse dismisses the loader, picks a
 * user from the response, stores that user's match-alert setting on the application and posts
 * MatchCreateView to the main thread. onFailure dismisses the loader and shows a retry dialog
 * whose button repeats the same request. pPialog holds the loader dialog and dialog holds the
 * retry dialog.
 */
package com.lanvivex.ui.fragment.settings;

import android.app.Activity;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanvivex.R;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.braze.api.BrazePostJson;
import com.lanvivex.braze.api.BrazePushResponse;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.managers.helper.MyUnitedSettingsHelper;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LoggerUtils;

/**
 * Fragment to show the Match Alerts settings screen, built after the Braze export response is received.
 */
public class MatchAlertPreferenceFragment extends MyPreferenceFragment implements NetworkResponseListener {
    /**
     * Loader dialog created by showDialog and dismissed in onResponse and onFailure; showDialog
     * must have run before either callback uses it.
     */
    AlertDialog pPialog;
    /**
     * Retry dialog created by sendDialogDataToActivity; both of its buttons dismiss it if it is
     * showing.
     */
    AlertDialog dialog;
    public int POST_TIMEOUT = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDialog(getActivity());
        Preferences.getInstance(getContext()).saveToPrefs("BrazeSettingsScreen", "MatchAlerts");
        // The result comes back through onResponse or onFailure with the tag "BRAZE_EXPORT", which
        // both callbacks check.
        ManuApiRequesetHandler.onBrazeExportApiCall("BRAZE_EXPORT", this, BrazePostJson.getJsonForBraze(ManUApplication.getInstance()));
        CommonUtils.adobeTrackState("matchalerts");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Set the preference file and events based on the retrieved data
     */
    private void MatchCreateView() {

        addPreferencesFromResource(R.xml.my_preference);
        setHasOptionsMenu(true);
        if (getActivity() != null) {
            getActivity().setTitle(R.string.settings_matchalerts);
        }
        // Uses the myalerts list from the settings dictionary, read after the response handler has
        // stored the user's setting on the application.
        createNotificationOptions(MyUnitedSettingsHelper.getSettingsDictionary().getMyalerts(), getPreferenceScreen(),true);

    }

    /**
     * Builds a non-cancelable dialog, so the user has to choose retry or close. Retry dismisses
     * it, shows a new loader and sends the export request again; close calls the activity's back
     * handling and then dismisses it.
     */
    public void sendDialogDataToActivity(Activity context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = context.getLayoutInflater();
        final View view = inflater.inflate(R.layout.backgrnd_network, null);
        ManuButtonView fromWeb = view.findViewById(R.id.background_btn);
        ImageView imageView = view.findViewById(R.id.cross_buts_network);

        fromWeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                showDialog(getActivity());
                ManuApiRequesetHandler.onBrazeExportApiCall("BRAZE_EXPORT", MatchAlertPreferenceFragment.this, BrazePostJson.getJsonForBraze(ManUApplication.getInstance()));
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        builder.setView(view);
        dialog = builder.create();
        dialog.setCancelable(false);
        // A transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();

    }

    /**
     * Creates and shows a new loader dialog each time it is called and replaces pPialog. If the
     * layout has no loader_parent view it returns early, and no dialog is created.
     */
    public void showDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LayoutInflater inflater = activity.getLayoutInflater();
        final View view = inflater.inflate(R.layout.loader_background, null);
        FrameLayout mFrameLayoutLoaderParent = view.findViewById(R.id.loader_parent);
        AppCompatImageView mImageViewLoader = view.findViewById(R.id.loader_gif_imageview);

        if (mFrameLayoutLoaderParent == null) {
            return;
        }
        mFrameLayoutLoaderParent.setVisibility(View.VISIBLE);
        Drawable drawable = mImageViewLoader.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }

        builder.setView(view);
        pPialog = builder.create();
        pPialog.setCancelable(false);
        pPialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        pPialog.show();
    }

    /**
     * onOptionsItemSelected -  Finish the activity on back button pressed
     *
     * @param item
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, not only the up button, finishes the host activity.
        getActivity().finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Set Match alert status from API response
     *
     * @param result
     * @param tag
     */
    @Override
    public void onResponse(Object result, String tag) {
        // Responses with other tags are ignored, and the loader stays up.
        if (tag.equals("BRAZE_EXPORT")) {
            if (pPialog.isShowing()) {
                pPialog.dismiss();
            }

            // A string result is parsed to a BrazePushResponse before the null check.
            if (result instanceof String)
                result = new Gson().fromJson(result.toString(), BrazePushResponse.class);

            // A null result only dismisses the loader; MatchCreateView is not posted, so the
            // screen stays empty.
            if (result != null) {
                BrazePushResponse brazePushResponse = (BrazePushResponse) result;
                if (!CollectionUtils.isEmpty(brazePushResponse.getUsers())) {
                    // With a non-empty list this means exactly one user, taken without checking
                    // the email.
                    if (brazePushResponse.getUsers().size() <= 1) {
                        ManUApplication.getInstance().setBraze_match_alert(brazePushResponse.getUsers().get(0).getCustomAttributes().getAppMatchAlertsSettings());
                        CommonUtils.setAgainLocationAndLanguage(brazePushResponse.getUsers().get(0));
                        // Posting to the main looper runs MatchCreateView on the UI thread
                        // whichever thread delivers the callback.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                MatchCreateView();
                            }
                        });
                    } else {
                        // With several users, the first one whose email matches the saved
                        // "UserLastEmail" (ignoring case) is used. If none match, the screen is
                        // built without changing the stored match alert setting.
                        String fromPrefs = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("UserLastEmail", "");
                        boolean matched = false;
                        LoggerUtils.d("BrazeSettingonResponse0", ".." + "CALL" + fromPrefs);
                        for (int i = 0; i <= brazePushResponse.getUsers().size() - 1; i++) {
                            if (fromPrefs.equalsIgnoreCase(brazePushResponse.getUsers().get(i).getEmail())) {
                                CommonUtils.setAgainLocationAndLanguage(brazePushResponse.getUsers().get(i));
                                LoggerUtils.d("BrazeSettingonResponse2", ".." + "CALL" + brazePushResponse.getUsers().get(i).getEmail());
                                ManUApplication.getInstance().setBraze_match_alert(brazePushResponse.getUsers().get(i).getCustomAttributes().getAppMatchAlertsSettings());
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        LoggerUtils.d("BrazeSettingonResponse1", ".." + "CALL");
                                        MatchCreateView();
                                    }
                                });
                                matched = true;
                                break;
                            }
                        }
                        if (!matched) {
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    MatchCreateView();
                                }
                            });
                        }
                    }
                } else {
                    // With an empty user list the loader is already dismissed above, so this check
                    // finds it hidden. The screen is then built without any Braze update.
                    if (pPialog.isShowing()) {
                        pPialog.dismiss();
                    }
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            MatchCreateView();
                        }
                    });
                }
            }

        }
    }

    /**
     * Show alert if failure occurs
     *
     * @param result
     * @param tag
     */
    @Override
    public void onFailure(String result, String tag) {
        if (tag.equals("BRAZE_EXPORT")) {
            if (pPialog.isShowing()) {
                pPialog.dismiss();
            }

            // The retry dialog needs an activity; when the fragment is detached, nothing is shown
            // after the loader closes.
            if (getActivity() != null)
                sendDialogDataToActivity(getActivity());
        }
    }
}
