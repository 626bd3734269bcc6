/*
 * Shows a confirmation dialog for switching the app language. onCreate reads the language key, an
 * active flag and a description from the fragment arguments, and onCreateView builds the window
 * and wires the two buttons. The description is placed inside a localized message, colored white
 * and rendered as HTML. Confirming resets three attribute flags in Preferences and then hands the
 * key and flag to CommonUtils.setLanguagePreferences. Either button dismisses the dialog.
 */
package com.lanvivex.ui.fragment.dialogfragment;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.webview.UserInfoConstants;
import com.lanvivex.utilities.CommonUtils;

public class LanguageSettingDialogFragment extends DialogFragment {
    public static final String TAG = "com.lanvivex.ui.fragment.dialogfragment.LanguageSettingDialogFragment";
    private ManuTextView msgTxt;
    private ManuTextView title;
    private ManuButtonView cancelBtn;
    private ManuButtonView okBtn;
    private String message;
    private String key;
    private String desc;
    private boolean isActive;

    public LanguageSettingDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional. Without them key and desc stay null and isActive stays false,
        // and those values reach the message and the confirm action unchanged.
        if (getArguments() != null) {
            key = getArguments().getString("lang_key");
            isActive = getArguments().getBoolean("isactive");
            desc = getArguments().getString("desc");

        }
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_language_setting, container, false);
        getDialog().getWindow().requestFeature(1);
        // A transparent window background lets the inflated layout draw its own shape without the
        // default dialog frame showing behind it.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getAttributes().windowAnimations = R.style.WindowAnimation;
        getDialog().getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
        // Touching outside closes the dialog the same way as the No button, so nothing is written
        // to preferences.
        getDialog().setCanceledOnTouchOutside(true);
        // The message is an HTML string with the color applied by CommonUtils, which is why it
        // goes through Html.fromHtml below. The same raw string is reused as the accessibility
        // description.
        message = CommonUtils.getColoredSpanned(getString(R.string.language_switch_desc, desc), ContextCompat.getColor(getActivity(), R.color.manu_completely_white));
        title = (ManuTextView) view.findViewById(R.id.language_title);
        title.setText(R.string.language_switch_title);
        msgTxt = (ManuTextView) view.findViewById(R.id.language_desc);
        msgTxt.setText(Html.fromHtml(message));
        msgTxt.setContentDescription(message);
        cancelBtn = (ManuButtonView) view.findViewById(R.id.cancel_btn);
        cancelBtn.setText(R.string.common_no);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        okBtn = (ManuButtonView) view.findViewById(R.id.ok_btn);
        okBtn.setText(R.string.home_permission_yes);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three flags are set to false before setLanguagePreferences runs, so they are
                // already stored when the language is applied.
                Preferences.getInstance(getActivity()).saveToPrefs(UserInfoConstants.ADDATTRIBUTESETTINGS, false);
                Preferences.getInstance(getActivity()).saveToPrefs(UserInfoConstants.ADDATTRIBUTEINLOCATION, false);
                Preferences.getInstance(getActivity()).saveToPrefs(UserInfoConstants.ADDATTRIBUTESNOOZE, false);
                // Uses the key and active flag captured in onCreate from the arguments.
                CommonUtils.setLanguagePreferences(getActivity(), key, isActive);
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
