/*
 * A broadcast receiver that writes a debug log entry on each broadcast and reads nothing from the
 * intent.
 */
package com.lanvivex.ui.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanvivex.utilities.LoggerUtils;

public class CustomTabReceiver  extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LoggerUtils.d("TodayReceiveData", "Call");

    }
}
