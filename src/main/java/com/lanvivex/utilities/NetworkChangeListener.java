package com.lanvivex.utilities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanvivex.application.ManUApplication;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.managers.helper.CurrentContext;

/**
 * Registered by the screens for connectivity and airplane-mode changes: shows the reachability
 * message ("offline", "back online", ...) on the current screen while the app is in front. The
 * sticky broadcast delivered on registration is skipped.
 */
public class NetworkChangeListener extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (isInitialStickyBroadcast() || !ManUApplication.isAppForeground) {
            return;
        }
        Activity activity = CurrentContext.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        String message = BottomDialog.internetCheckMsg(activity);
        if (message != null) {
            BottomDialog.showDialog(activity, BottomDialog.ErrorType.TOAST, message, BottomDialog.NO_CONNECTION);
        }
    }
}
