package com.lanvivex.managers.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.Constant;
import com.lanvivex.model.push.NotificationModal;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.LiveVideoPIPActivity;
import com.lanvivex.ui.activity.SplashScreenActivity;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.PIPUtils;
import com.urbanairship.channel.AirshipChannelListener;
import com.urbanairship.push.NotificationInfo;
import com.urbanairship.push.NotificationListener;
import com.urbanairship.push.PushListener;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.PushTokenListener;

/**
 * Airship's push, token, notification and channel callbacks. Opening a notification starts the
 * splash screen with the push as a NotificationModal under the "message" extra, the same way the
 * Braze pushes do.
 */
public class UrbanNotificationReceiver implements PushListener, PushTokenListener, NotificationListener, AirshipChannelListener {
    private static final String TAG = "UrbanNotificationRecei";
    /** Airship's key for the rich (message center) message id of a push. */
    private static final String RICH_MESSAGE_ID_KEY = "_uamid";

    @Override
    public void onPushReceived(PushMessage message, boolean notificationPosted) {
        LoggerUtils.d(TAG, "push received, posted: " + notificationPosted + " alert: " + message.getAlert());
    }

    @Override
    public void onPushTokenUpdated(String token) {
        LoggerUtils.d(TAG, "push token updated");
    }

    @Override
    public void onChannelCreated(String channelId) {
        LoggerUtils.d(TAG, "channel created: " + channelId);
    }

    @Override
    public void onNotificationPosted(NotificationInfo notificationInfo) {
        LoggerUtils.d(TAG, "notification posted: " + notificationInfo.getNotificationId());
    }

    /** Returns true: the app opens its own screen, so Airship launches nothing. */
    @Override
    public boolean onNotificationOpened(NotificationInfo notificationInfo) {
        Context context = ManUApplication.getInstance();
        Preferences.getInstance(context).saveToPrefs("NotificationOpened", "true");
        LiveVideoPIPActivity.isNotificationTappedInPIP = true;
        if (LiveVideoPIPActivity.isPIPActivityOpened) {
            PIPUtils.Companion.closePIPmodeIfAvailable();
        }
        Constant.isNotificationTapped = true;

        Intent intent = new Intent(context, SplashScreenActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("EXIT", true);
        intent.putExtra("message", toNotificationModal(notificationInfo.getMessage()));
        context.startActivity(intent);
        return true;
    }

    /** Copies the app's keys of the push payload; an absent key leaves its field null. */
    private NotificationModal toNotificationModal(PushMessage message) {
        Bundle pushBundle = message.getPushBundle();
        NotificationModal modal = new NotificationModal();
        modal.setEventType(pushBundle.getString("event"));
        modal.setCta(pushBundle.getString("cta"));
        modal.setDesc(pushBundle.getString("desc"));
        modal.setTitle(pushBundle.getString("title"));
        modal.setLinkType(pushBundle.getString("linktype"));
        modal.setImageUrl(pushBundle.getString("imageURL"));
        modal.setExtTitle(pushBundle.getString("extTitle"));
        modal.setDest(pushBundle.getString("dest"));
        modal.setAlert(message.getAlert());
        modal.setRichMessageId(pushBundle.getString(RICH_MESSAGE_ID_KEY));
        return modal;
    }
}
