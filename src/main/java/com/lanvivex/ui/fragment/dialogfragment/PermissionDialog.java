/*
 * Prompts the user about picture-in-picture permission, taking every text from the Dictionary by
 * key. Touches outside the dialog are ignored, so the user leaves through one of the two buttons.
 * The secondary button collapses the live video view when the current activity is HomeActivity.
 * The primary button opens the system picture-in-picture settings for this app's package. Both
 * buttons then dismiss the dialog.
 */
package com.lanvivex.ui.fragment.dialogfragment;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvivex.R;
import com.lanvivex.constants.DictionaryKeys;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.utilities.Dictionary;

public class PermissionDialog extends DialogFragment {

    ManuTextView title;
    ManuTextView desc;
    ManuButtonView cancelBtn;
    ManuButtonView okBtn;

    public PermissionDialog() {

    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pip_dialog, container, false);
        getDialog().getWindow().requestFeature(1);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getAttributes().windowAnimations = R.style.WindowAnimation;
        getDialog().getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
        getDialog().setCanceledOnTouchOutside(false);
        title = (ManuTextView) view.findViewById(R.id.title);
        desc = (ManuTextView) view.findViewById(R.id.warning_text);
        title.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.pip_title.toString()));
        desc.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.pip_description.toString()));

        cancelBtn = (ManuButtonView) view.findViewById(R.id.cancel_btn);
        cancelBtn.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.pip_secondary_button.toString()));
        cancelBtn.setOnClickListener(view1 -> {
            // The activity comes from CurrentContext, not from getActivity(). If it is anything
            // other than HomeActivity, the button only dismisses.
            if (CurrentContext.getInstance().getCurrentActivity() instanceof HomeActivity) {
                ((HomeActivity) CurrentContext.getInstance().getCurrentActivity()).getLiveVideoFragment().expandLiveVideoView(false);
            }
            dismiss();
        });

        okBtn = (ManuButtonView) view.findViewById(R.id.ok_btn);
        okBtn.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.pip_primary_button.toString()));
        okBtn.setOnClickListener(view1 -> {
            Intent intent = new Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS");//Settings.ACTION_PICTURE_IN_PICTURE_SETTINGS
            // The package URI points the settings screen at this app.
            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
            // The request is started on the host activity, so the result arrives in that
            // activity's onActivityResult, not in this fragment.
            getActivity().startActivityForResult(intent, 253);
            dismiss();
        });

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }


}
