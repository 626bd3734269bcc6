/*
 * onCreateView inflates the layout and styles the dialog window when there is one: transparent
 * background, horizontally centred, cancelable by an outside tap. It then wires the two buttons.
 * OK calls openNotificationSettings and then dismisses, so the dialog also closes when there is no
 * activity to open settings from.
 */
package com.lanvivex.ui.fragment.dialogfragment;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mu.muclubapp.databinding.FragmentNotificationSettingAlertDialogBinding;

/**
 * Shown when the app's notifications are switched off in the system: OK opens the app's
 * notification settings so the user can allow them, Cancel just closes the dialog.
 */
public class NotificationSettingDialogFragment extends DialogFragment {
    public static final String TAG = "com.lanvivex.ui.fragment.dialogfragment.NotificationSettingDialogFragment";

    public NotificationSettingDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentNotificationSettingAlertDialogBinding binding =
                FragmentNotificationSettingAlertDialogBinding.inflate(inflater, container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(1);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
            getDialog().setCanceledOnTouchOutside(true);
        }
        binding.cancelBtn.setOnClickListener(v -> dismiss());
        binding.okBtn.setOnClickListener(v -> {
            openNotificationSettings();
            dismiss();
        });
        return binding.getRoot();
    }

    private void openNotificationSettings() {
        // Without a host activity there is no package name for the intent, so nothing is opened.
        if (getActivity() == null) {
            return;
        }
        // ACTION_APP_NOTIFICATION_SETTINGS with EXTRA_APP_PACKAGE opens this app's own page in the
        // system notification settings.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getActivity().getPackageName());
        // NEW_TASK starts the settings screen in its own task instead of on this app's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
