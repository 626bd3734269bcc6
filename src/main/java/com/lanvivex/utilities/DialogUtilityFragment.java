/*
 * Builds a custom alert dialog from fragment arguments: a title, a message and up to three
 * buttons, each hidden when its label is absent. onCreateView reads the arguments, then picks the
 * activity to inflate with: CurrentContext's parent activity when PIPUtils reports PIP available,
 * otherwise the host activity. It then styles the dialog window and wires the button clicks.
 * Positive and negative clicks dismiss only when allowDismiss is set, then notify the callback
 * stored by registerDialogCallback. The center button calls CommonUtils.openAppURL and dismisses.
 * The callback sits in a ThreadLocal, so a click handler reads only a value set on the thread that
 * runs the handler.
 */
package com.lanvivex.utilities;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.interfaces.CustomDialogInterface;
import com.lanvivex.managers.helper.CurrentContext;

public class DialogUtilityFragment extends DialogFragment {

    /**
     * Context used to inflate the layout; it is reassigned on every onCreateView call, so it
     * follows the PIP check made at that time.
     */
    Activity activity;

    private String mStrTitle, mStrMessage, mStrPositiveBtn, mStrNegativeBtn, mStrCenterBtn;
    private boolean allowDismiss;

    /**
     * Holds one callback per thread; a value set on one thread is not visible from another.
     */
    private final ThreadLocal<CustomDialogInterface> myDialogCallback = new ThreadLocal<>();

    private String TAG = "DialogUtilityFragment";

    /**
     * Replaces any callback stored earlier on the calling thread; call it before the user can
     * click, or the clicks find no callback.
     */
    public void registerDialogCallback(CustomDialogInterface callbackClass) {
        myDialogCallback.set(callbackClass);
    }




    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Without arguments the fields keep their Java defaults: null text, every button hidden,
        // and allowDismiss false, which also makes the dialog non-cancelable.
        if (getArguments() != null) {
            mStrTitle = getArguments().getString("title", "");
            mStrMessage = getArguments().getString("message", "");
            mStrPositiveBtn = getArguments().getString("buttonPositive", null);
            mStrNegativeBtn = getArguments().getString("buttonNegative", null);
            mStrCenterBtn = getArguments().getString("buttonCenter", null);
            // Read under the key allowDissmiss as spelled; when the key is absent the dialog
            // dismisses on clicks and can be cancelled.
            allowDismiss = getArguments().getBoolean("allowDissmiss", true);
        }
        // In PIP mode the layout is inflated with the activity that CurrentContext reports, rather
        // than the one this fragment is attached to.
        if (PIPUtils.Companion.isPIPAvailable()) {
                activity = CurrentContext.getInstance().getParentActivity();
        } else {
                activity = getActivity();

        }

        View v = View.inflate(activity, R.layout.manu_alert_custom_dialog_layout, null);
        // requestFeature only works before the window's content is set, so it runs here, before
        // the view is returned and placed in the dialog.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Applies the enter and exit animations from the DialogAnimation style to this dialog's
        // window.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        getDialog().getWindow().setGravity(Gravity.CENTER_HORIZONTAL);

        ManuTextView tvTitle = v.findViewById(R.id.tvTitle);
        ManuTextView tvDescription = v.findViewById(R.id.tvDescription);
        ManuButtonView btnPositive = v.findViewById(R.id.btnPositive);
        ManuButtonView btnNegative = v.findViewById(R.id.btnNegative);
        ManuButtonView btnCenter = v.findViewById(R.id.btnCenter);

        //Setting the content of the views
        Log.d(TAG, "inapptest mStrTitle: "+mStrTitle);
        tvTitle.setText(mStrTitle);
        tvDescription.setText(mStrMessage);
        // A null label hides the button with GONE, so it also takes no layout space; an empty
        // string still shows an empty button.
        if (mStrPositiveBtn != null) {
            btnPositive.setText(mStrPositiveBtn);
        } else {
            btnPositive.setVisibility(View.GONE);
        }
        if (mStrNegativeBtn != null) {
            btnNegative.setText(mStrNegativeBtn);
        }else {
            btnNegative.setVisibility(View.GONE);
        }
        if (mStrCenterBtn != null) {
            btnCenter.setText(mStrCenterBtn);
        } else {
            btnCenter.setVisibility(View.GONE);
        }


        // Uses getActivity() rather than the activity field, and dismisses whatever allowDismiss
        // says; no callback is notified.
        btnCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.openAppURL(getActivity());
                dismiss();
            }
        });

        //button click listeners
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal comes before the callback, so a callback that shows another dialog
                // does so after this one starts closing.
                if (allowDismiss)
                    dismiss();
                // Null when nothing was registered on the thread running this click, in which case
                // the click only dismisses.
                CustomDialogInterface callback = myDialogCallback.get();
                if (callback != null)
                    callback.positiveButtonClicked();
            }
        });

        // Same as the positive button but calls negativeButtonClicked.
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (allowDismiss)
                    dismiss();
                CustomDialogInterface callback = myDialogCallback.get();
                if (callback != null)
                    callback.negativeButtonClicked();
            }
        });

        // Ties back-press and outside-touch cancelling to the same flag that controls dismissal on
        // button clicks.
        setCancelable(allowDismiss);
        return v;
    }
}
