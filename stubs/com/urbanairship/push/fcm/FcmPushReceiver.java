// Stand-in for the Airship SDK's FCM module (com.urbanairship.push.fcm), which no registry serves.
package com.urbanairship.push.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;

/**
 * Where an FCM message reaches the app: Google Play services delivers its data as the extras of the
 * com.google.android.c2dm.intent.RECEIVE broadcast, and the module hands them to Airship as a push.
 */
public class FcmPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getExtras() != null) {
            UAirship.shared().getPushManager().onPushReceived(context, new PushMessage(intent.getExtras()));
        }
    }
}
