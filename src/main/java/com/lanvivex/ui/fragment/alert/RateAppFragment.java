/*
 * Shows a rate-the-app dialog, full width and centred horizontally, with three choices, and
 * records the outcome in RateAppPreferences. onCreateDialog picks the host activity and returns a
 * Dialog that ignores back press, and onCreateView inflates the layout, styles the window and
 * wires the buttons. A static flag set on configuration change makes the recreated view read the
 * shown count one lower. Each button increments the shown count and dismisses the dialog.
 */
package com.lanvivex.ui.fragment.alert;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.preferences.RateAppPreferences;
import com.lanvivex.ui.activity.LiveVideoPIPActivity;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.lanvivex.utilities.CommonUtils;
import com.mu.muclubapp.R;

/**
 * This class is responsible to show rate app review.
 */
public class RateAppFragment extends DialogFragment implements View.OnClickListener {

    Activity activity;
    /**
     * Static, so it outlives fragment recreation: onConfigurationChanged sets it, creating a
     * dialog without saved state clears it, and onCreateView consumes it once.
     */
    private static boolean isOrientationChange;

    /**
     * Sizing happens in onStart, once the dialog window exists: full width and as tall as its
     * content.
     */
    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        isOrientationChange = true;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A dialog created fresh, not restored from saved state, starts with no pending
        // configuration change.
        if ( savedInstanceState == null ) {
            isOrientationChange = false;
        }
        // While the picture-in-picture activity is open, the parent activity from CurrentContext
        // hosts the dialog; that activity is also used to build the feedback intent.
        if ( LiveVideoPIPActivity.isPIPActivityOpened ) {
            activity = CurrentContext.getInstance().getParentActivity();
        } else {
            activity = getActivity();
        }
        return new Dialog(activity) {
            /**
             * Back press is ignored so the dialog is closed only through its buttons.
             */
            @Override
            public void onBackPressed() {
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(2131558676, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().getAttributes().windowAnimations= 2132017782;

        ManuButtonView mNoThanksBtn = (ManuButtonView) view.findViewById(R.id.btn_no_thanks);
        ManuButtonView mRateNowBtn = (ManuButtonView) view.findViewById(R.id.btn_rate_now);
        ManuTextView mMaybeLaterBtn = (ManuTextView) view.findViewById(R.id.btn_maybe_later);
        mRateNowBtn.setOnClickListener(this);
        mNoThanksBtn.setOnClickListener(this);
        mMaybeLaterBtn.setOnClickListener(this);
        int rateCount = RateAppPreferences.getInstance().getRateAppShownCount();
        // After a configuration change, the count is taken one lower. Example: a stored count of 1
        // followed by a rotation gives rateCount 0, so the maybe-later label keeps its layout
        // text.
        if ( isOrientationChange ) {
            rateCount--;
            isOrientationChange = false;
        }
        //dialog was shown before
        if(rateCount >= 1) {
            mMaybeLaterBtn.setText(getResources().getString(2131953083));
        }

        return view;
    }

    /**
     * Overriding onclick event for all view
     *
     * @param v View for click event
     */
    @Override
    public void onClick(View v) {
        RateAppPreferences rateAppPreferences = RateAppPreferences.getInstance();
        switch (v.getId()) {

            // No thanks opens the feedback screen for a result with request code 1, counts this
            // showing, marks the app as rated and dismisses.
            case R.id.btn_no_thanks:
                Intent intent = new Intent(activity, SingleFragmentActivity.class);
                intent.putExtra("fragmentType", SingleFragmentActivity.TYPE_FEEDBACK);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // Opens SingleFragmentActivity with TYPE_FEEDBACK. REORDER_TO_FRONT brings an
                // existing instance forward rather than stacking another.
                startActivityForResult(intent, 1);
                rateAppPreferences.incrementRateAppShownCount();
                rateAppPreferences.setAppRated();
                dismiss();
                break;

            // Rate now marks the app as rated before opening the app URL, then counts this showing
            // and dismisses.
            case R.id.btn_rate_now:

                rateAppPreferences.setAppRated();
                CommonUtils.openAppURL(v.getContext());
                rateAppPreferences.incrementRateAppShownCount();
                dismiss();

                break;

            // Maybe later only counts this showing and leaves the app unrated.
            case R.id.btn_maybe_later:

                rateAppPreferences.incrementRateAppShownCount();
                dismiss();
                break;

        }
    }

}
