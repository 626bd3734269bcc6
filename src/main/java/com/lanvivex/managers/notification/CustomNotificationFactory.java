/*
 * Turns each incoming Airship push into an Android notification on the "mupush" channel.
 * onCreateNotification first decides whether to show anything at all, then calls
 * createNotificationBuilder for a base builder carrying Airship's standard extenders. It then
 * overrides the title, icons, colour and style. An image URL is taken from the push extras or from
 * Airship's style JSON, and the notification switches to a big-picture layout only when that image
 * loads as a bitmap. Suppressed pushes return a result wrapping a null notification.
 */
package com.lanvivex.managers.notification;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

import com.lanvivex.application.ManUApplication;
import com.lanvivex.ui.activity.LiveVideoPIPActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.mu.muclubapp.R;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.notifications.ActionsNotificationExtender;
import com.urbanairship.push.notifications.AirshipNotificationProvider;
import com.urbanairship.push.notifications.NotificationArguments;
import com.urbanairship.push.notifications.NotificationResult;
import com.urbanairship.push.notifications.PublicNotificationExtender;
import com.urbanairship.push.notifications.StyleNotificationExtender;
import com.urbanairship.push.notifications.WearableNotificationExtender;
import com.urbanairship.util.UAStringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomNotificationFactory extends AirshipNotificationProvider {
    /**
     * Creates the notification factory using the "mupush" channel.
     *
     * @param context A context.
     * @param airshipConfigOptions The airship config options.
     */
    public CustomNotificationFactory(Context context, AirshipConfigOptions airshipConfigOptions) {
        super(context, airshipConfigOptions);
        // This channel id is repeated literally in createNotificationBuilder, so both must change
        // together.
        setDefaultNotificationChannelId("mupush");

    }



    @Override
    public NotificationResult onCreateNotification(Context context, NotificationArguments arguments) {
        LoggerUtils.d("onBrazePushReceived", "onCreateNotification");
        // A push is built only when its alert text is non-empty and one of three things holds: the
        // application instance is null, the app is not in the foreground, or the PIP flag is set.
        // For example, a foreground app with the PIP flag false falls to the else branch.
        if (!UAStringUtil.isEmpty(arguments.getMessage().getAlert()) && (ManUApplication.getInstance() == null  || !ManUApplication.getInstance().isAppInForeground() || LiveVideoPIPActivity.receivepushifPIPavilable)) {

            // This text style is only the default handed to the style extender; the setStyle calls
            // further down replace it.
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle()
                    .bigText(arguments.getMessage().getAlert());

            NotificationCompat.Builder notification = createNotificationBuilder(context, arguments, style);
            // Overrides the setAutoCancel(true) applied in createNotificationBuilder, so tapping
            // does not dismiss the notification.
            notification.setAutoCancel(false);
            // The small icon and colour set here replace the ones derived from the message in
            // createNotificationBuilder.
            notification.setSmallIcon(R.drawable.ic_notification_mufc);
            notification.setColor(context.getResources().getColor(R.color.colorRed, null));
            String imageUrl = null, title = null;
                if (arguments != null && arguments.getMessage() != null) {
                    // Both keys are optional push extras; an empty "extTitle" keeps the title the
                    // builder already has.
                    imageUrl = arguments.getMessage().getPushBundle().getString("imageURL");
                    title = arguments.getMessage().getPushBundle().getString("extTitle");
                    if (null != title) {
                        if (!title.isEmpty())
                            notification.setContentTitle(title);
                    }
                    // Fallback for the image URL: the "big_picture" field of the Airship style
                    // JSON. If that field is absent or the JSON is invalid, the JSONException is
                    // printed and imageUrl stays null.
                    if(null ==imageUrl){
                        if (null != arguments.getMessage().getPushBundle().getString("com.urbanairship.style")){
                            try {
                                JSONObject json = new JSONObject(arguments.getMessage().getPushBundle().getString("com.urbanairship.style"));
                                imageUrl = json.getString("big_picture");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    Bitmap bm = null;
                    if (null != imageUrl && !imageUrl.isEmpty()) {
                        // The URL is first normalised by getHttpImageUrl; a null bitmap, for
                        // whatever reason, leads to the text-style branch below.
                        bm = CommonUtils.getBitmapfromUrl(CommonUtils.getHttpImageUrl(imageUrl));

                    }
                    if (bm != null) {
                        NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle()
                                .bigPicture(bm)
                                .bigLargeIcon((Bitmap) null);
                        notification.setStyle(pictureStyle);
                        notification.setLargeIcon(bm);
                    }
                    else {
                        // When there is no image, the alert becomes expanded text and the app logo
                        // is used as the large icon.
                        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle()
                                .bigText(arguments.getMessage().getAlert());
                        notification.setStyle(bigTextStyle);
                        notification.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_manu_logo));
                    }

                }

            return NotificationResult.notification(notification.build());
        } else {
            return NotificationResult.notification(null);
        }
    }
    /**
     * Mirrors the usual Airship builder setup, but pins the channel to "mupush" and lets the
     * caller supply the fallback style.
     */
    protected NotificationCompat.Builder createNotificationBuilder(Context context, NotificationArguments args, NotificationCompat.Style defaultStyle) {
        PushMessage message = args.getMessage();
        // Starts with all defaults; DEFAULT_SOUND is cleared below when the message brings its own
        // sound, so the default sound does not replace it.
        int notificationDefaults = Notification.DEFAULT_ALL;

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "mupush")
                .setContentText(message.getAlert())
                .setAutoCancel(true)
              .setLocalOnly(message.isLocalOnly())
                .setColor(message.getIconColor(getDefaultAccentColor()))
                .setSmallIcon(message.getIcon(context, getSmallIcon()))
                .setPriority(message.getPriority())
                .setCategory(message.getCategory())
                .setVisibility(message.getVisibility());

        if (message.getSound(context) != null) {
            builder.setSound(message.getSound(context));
            notificationDefaults &= ~Notification.DEFAULT_SOUND;
        }
        builder.setDefaults(notificationDefaults);

        // A resource id of 0 means no large icon is configured, so decoding is skipped.
        if (getLargeIcon() != 0) {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), getLargeIcon()));
        }

        if (message.getSummary() != null) {
            builder.setSubText(message.getSummary());
        }

        // Supplies the public version shown on a secure lock screen, using the provider's accent
        // colour and icons.
        PublicNotificationExtender publicNotificationExtender = new PublicNotificationExtender(context, args)
                .setAccentColor(getDefaultAccentColor())
                .setLargeIcon(getLargeIcon())
                .setSmallIcon(getSmallIcon());

        builder.extend(publicNotificationExtender);

        NotificationCompat.Extender wearableExtender = new WearableNotificationExtender(context, args);

        builder.extend(wearableExtender);

        // Adds the action buttons defined by the push message.
        NotificationCompat.Extender buttonsExtender = new ActionsNotificationExtender(context, args);

        builder.extend(buttonsExtender);

        // Applies the style the message defines, falling back to defaultStyle.
        StyleNotificationExtender styleExtender = new StyleNotificationExtender(context, message)
                .setDefaultStyle(defaultStyle);

        builder.extend(styleExtender);

        return builder;
    }
}
