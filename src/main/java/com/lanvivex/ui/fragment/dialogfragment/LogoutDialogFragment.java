/*
 * Asks the user to confirm logging out and, on confirmation, tears down the local session. The
 * warning and message strings are joined into one HTML text. The Yes button closes
 * picture-in-picture when available, notifies the identity manager, clears or edits several
 * SharedPreferences files, and sets isLogout before dismissing. onDismiss reads isLogout to decide
 * whether to finish SettingsActivity instances at the top of the application's activity list, so
 * the flag has to be set before dismiss() is called.
 */
package com.lanvivex.ui.fragment.dialogfragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.core.content.ContextCompat;

import com.lanvivex.R;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.SettingsActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.PIPUtils;

import java.util.List;

public class LogoutDialogFragment extends DialogFragment {
    ManuTextView cancelBtn;
    ManuButtonView okBtn;
    CustomTabsServiceConnection connection;

    CustomTabsIntent customTabsIntent;

    CustomTabsSession mCustomTabsSession;

    CustomTabsClient mClient;
    String message;
    String warning;

    ManuTextView warningTxt;
    public static final String IS_LOGOUT = "isLogout";
    /**
     * Set by the buttons and read in onDismiss. It stays false when the dialog closes through an
     * outside touch, so no activities are finished in that case.
     */
    boolean isLogout = false;

    String ID_TOKEN;

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_logout, container, false);
        getDialog().getWindow().requestFeature(1);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getAttributes().windowAnimations = R.style.WindowAnimation;
        getDialog().getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
        getDialog().setCanceledOnTouchOutside(true);

        warning = CommonUtils.getFont(getString(R.string.logout_warning));
        message = CommonUtils.getColoredSpanned(getString(R.string.logging_out_message), ContextCompat.getColor(getActivity(), R.color.manu_completely_white));

        warningTxt = (ManuTextView) view.findViewById(R.id.warning_text);
        // Both strings are HTML fragments, joined with a space so they render as one paragraph.
        warningTxt.setText(Html.fromHtml(warning + " " + message));

        cancelBtn = (ManuTextView) view.findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLogout = false;

                dismiss();
            }
        });

        okBtn = (ManuButtonView) view.findViewById(R.id.ok_btn);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picture-in-picture is closed only when PIPUtils reports it available.
                if(PIPUtils.Companion.isPIPAvailable()){
                    PIPUtils.Companion.closePIPmodeIfAvailable();
                }
                ManUApplication.identityManager.onLogoutSuccess();
                //clear prefs
                getActivity().getSharedPreferences("myUnitedPlayerSession", Context.MODE_PRIVATE).edit().clear().apply();
                // The player session and profile files are wiped entirely. The shared profile file
                // only loses the stored country name, and the session file keeps its key but with
                // the value false.
                SharedPreferences myUnitedPlayerProfileSharedPreferences = getActivity().getSharedPreferences("myUnitedPlayerProfileSession", Context.MODE_PRIVATE);
                myUnitedPlayerProfileSharedPreferences.edit().clear().apply();
                SharedPreferences gigyaShareProfileSharedPreferences = getActivity().getSharedPreferences("gigyaShare", Context.MODE_PRIVATE);
                gigyaShareProfileSharedPreferences.edit().remove("user_country_name").apply();
                SharedPreferences sharePrefs = getActivity().getSharedPreferences("gigyaSession", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharePrefs.edit();
                editor.putBoolean("gigya_session", false);
                editor.apply();
                isLogout = true;

                // This file is opened through the clicked view's context. Its three session
                // entries are written with commit(), which runs synchronously, unlike the apply()
                // calls above, so they are stored before dismiss() runs.
                SharedPreferences prefs = v.getContext().getSharedPreferences("GSLIB", Context.MODE_PRIVATE);
                SharedPreferences.Editor ed = prefs.edit();
                // The after-login flag is saved through the Preferences helper while the GSLIB
                // editor is still open. It is not part of that editor's batch.
                Preferences.getInstance(getActivity()).saveToPrefs(Constant.AFTER_LOGIN_SESSION, false);
                ed.remove("session.Token");
                ed.remove("session.Secret");
                ed.remove("session.ExpirationTime");
                ed.commit();
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only a confirmed logout finishes activities. A cancel or an outside touch leaves the
        // stack as it is.
        if (isLogout) {
            List<Activity> activities = ManUApplication.getInstance().activities;
            // Walks back from the newest activity, finishing each consecutive SettingsActivity and
            // stopping at the first activity of another type. Because the condition is n > 0,
            // index 0 is never examined. For example, with [Home, Settings, Settings], indices 2
            // and 1 are finished and the loop ends.
            for (int n = activities.size() - 1; n > 0; n--) {
                if (activities.get(n) instanceof SettingsActivity)
                    activities.get(n).finish();
                else
                    break;
            }
        }
    }


}
