// Stand-in for the Airship SDK (com.urbanairship), which no registry serves: accepts the calls the app makes and keeps only the state it reads back.
package com.urbanairship.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.urbanairship.UAirship;

/** The library's activity that a push notification's tap opens: it reports the open to the push manager and ends. */
public class NotificationProxyActivity extends Activity {
    static final String ACTION_NOTIFICATION_OPENED = "com.urbanairship.push.ACTION_NOTIFICATION_OPENED";
    static final String EXTRA_PUSH_BUNDLE = "com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE";
    static final String EXTRA_NOTIFICATION_ID = "com.urbanairship.push.NOTIFICATION_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            UAirship.shared().getPushManager().onNotificationOpened(this,
                    new PushMessage(intent.getBundleExtra(EXTRA_PUSH_BUNDLE)), intent.getIntExtra(EXTRA_NOTIFICATION_ID, -1));
        }
        finish();
    }
}
