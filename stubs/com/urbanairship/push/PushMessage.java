// Stand-in for the Airship SDK (com.urbanairship), which no registry serves: accepts the calls the app makes and keeps only the state it reads back.
package com.urbanairship.push;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

/** A push payload read from its bundle under Airship's keys. */
public class PushMessage {
    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = pushBundle == null ? new Bundle() : pushBundle;
    }

    public Bundle getPushBundle() {
        return pushBundle;
    }

    public String getAlert() {
        return pushBundle.getString("com.urbanairship.push.ALERT");
    }

    public String getSummary() {
        return pushBundle.getString("com.urbanairship.summary");
    }

    public String getCategory() {
        return pushBundle.getString("com.urbanairship.category");
    }

    public boolean isLocalOnly() {
        return Boolean.parseBoolean(pushBundle.getString("com.urbanairship.local_only"));
    }

    /**
     * A parsed number is returned as it is here ("5" gives 5), unlike Airship, which keeps
     * priority within NotificationCompat's -2 to 2 and visibility, below, within -1 to 1.
     */
    public int getPriority() {
        return parseInt(pushBundle.getString("com.urbanairship.priority"), NotificationCompat.PRIORITY_DEFAULT);
    }

    public int getVisibility() {
        return parseInt(pushBundle.getString("com.urbanairship.visibility"), NotificationCompat.VISIBILITY_PUBLIC);
    }

    public int getIconColor(int defaultColor) {
        String color = pushBundle.getString("com.urbanairship.icon_color");
        try {
            return color == null ? defaultColor : android.graphics.Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    public int getIcon(Context context, int defaultIcon) {
        String icon = pushBundle.getString("com.urbanairship.icon");
        if (icon != null) {
            int id = context.getResources().getIdentifier(icon, "drawable", context.getPackageName());
            if (id != 0) {
                return id;
            }
        }
        return defaultIcon;
    }

    public Uri getSound(Context context) {
        String sound = pushBundle.getString("com.urbanairship.sound");
        if (sound == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(sound, "raw", context.getPackageName());
        return id == 0 ? null : Uri.parse("android.resource://" + context.getPackageName() + "/" + id);
    }

    private static int parseInt(String value, int defaultValue) {
        try {
            return value == null ? defaultValue : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
