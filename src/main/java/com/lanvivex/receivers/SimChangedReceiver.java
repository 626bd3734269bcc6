/*
 * Listens for a broadcast whose "ss" extra reports the SIM as absent, matched without regard to
 * case, and then shuts the app down. When the app is in the foreground and tracks at least one
 * activity, it first shows a dialog on the most recently added activity and closes the app with
 * true only after OK is pressed. In every other case it closes the app at once with false.
 */
package com.lanvivex.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.lanvivex.R;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.interfaces.CustomDialogInterface;
import com.lanvivex.utilities.DialogUtilityFragment;

public class SimChangedReceiver extends BroadcastReceiver {
    private static final String EXTRA_SIM_STATE = "ss";

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent != null && intent.getExtras() != null){
            String state = intent.getExtras().getString(EXTRA_SIM_STATE);
            if (state != null && "ABSENT".equalsIgnoreCase(state) && ManUApplication.getInstance() != null) {
                if (ManUApplication.getInstance().isAppInForeground() && ManUApplication.getInstance().activities != null && ManUApplication.getInstance().activities.size() > 0) {
                    // The last element of activities is taken as the top screen, and it must be an
                    // AppCompatActivity for the cast to succeed and give a fragment manager.
                    FragmentManager manager = ((AppCompatActivity)ManUApplication.getInstance().activities.get(ManUApplication.getInstance().activities.size()-1)).getSupportFragmentManager();
                    if (manager != null) {
                        DialogUtilityFragment dialogFragment = new DialogUtilityFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("title",
                                ManUApplication.getInstance().getResources().getString(R.string.deleted_data));
                        bundle.putString("message",
                                ManUApplication.getInstance().getResources().getString(R.string.app_closed));
                        bundle.putString("buttonPositive",ManUApplication.getInstance().getResources().getString(R.string.ok));
                        // Set to false so the user has to answer through the OK button rather than
                        // dismiss the dialog.
                        bundle.putBoolean("allowDissmiss",false);
                        dialogFragment.registerDialogCallback(new CustomDialogInterface() {
                            @Override
                            public void positiveButtonClicked() {
                                ManUApplication.getInstance().closeApplication(true);
                            }

                            // The bundle sets no negative button label, so this callback is left
                            // empty.
                            @Override
                            public void negativeButtonClicked() {

                            }
                        });
                        dialogFragment.setArguments(bundle);
                        dialogFragment.show(manager, "UPDATE");
                    }else {
                        ManUApplication.getInstance().closeApplication(false);
                    }
                }
                else {
                    // Reached when the app is in the background or tracks no activity, so there is
                    // nowhere to show a dialog.
                    ManUApplication.getInstance().closeApplication(false);
                }
            }
        }
    }

}
