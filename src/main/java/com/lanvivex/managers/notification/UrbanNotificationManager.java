/*
 * Implements the notification manager contract on top of Airship's shared push manager. Every
 * method except register and setCustomButtons goes through UAirship.shared(), so these calls need
 * Airship to have taken off first. register performs that takeoff with the application instance,
 * then installs CustomNotificationFactory and enables user notifications in the ready callback.
 */
package com.lanvivex.managers.notification;

import com.lanvivex.application.ManUApplication;
import com.lanvivex.utilities.LoggerUtils;
import com.urbanairship.UAirship;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UrbanNotificationManager extends BaseNotificationManager {

    @Override
    public void setQuiteTimeEnabled(String start, String end) {

        // Times are parsed as "HH:mm" with an English locale. If either fails to parse, the
        // interval is left unchanged, but quiet time is still enabled below.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        Date startDate;
        Date endDate;
        try {
            startDate = format.parse(start);
            endDate = format.parse(end);
            // The interval is updated only when both times parse; the parsed dates carry only
            // hours and minutes.
            UAirship.shared().getPushManager().setQuietTimeInterval(startDate, endDate);
        } catch (ParseException e) {
            LoggerUtils.d(e.getMessage());
        }
        UAirship.shared().getPushManager().setQuietTimeEnabled(true);
    }

    @Override
    public void setQuiteTimeDisabled() {
        UAirship.shared().getPushManager().setQuietTimeEnabled(false);
    }

    @Override
    public void setNotificationDisabled() {
        UAirship.shared().getPushManager().setUserNotificationsEnabled(false);
    }

    @Override
    public void setNotificationEnabled() {
        UAirship.shared().getPushManager().setUserNotificationsEnabled(true);
    }

    @Override
    public boolean isUserNotificationEnabled() {
        return UAirship.shared().getPushManager().getUserNotificationsEnabled();
    }

    /**
     * No-op; buttons come from the push's actions in CustomNotificationFactory.
     */
    @Override
    public void setCustomButtons() {
    }


    @Override
    public void register() {
        // Without an application instance, takeoff is skipped entirely.
        if (ManUApplication.sInstance != null) {
            // The callback runs once Airship is ready and replaces the default notification
            // provider.
            UAirship.takeOff(ManUApplication.sInstance, airship -> {
                airship.getPushManager().setNotificationProvider(new CustomNotificationFactory(UAirship.getApplicationContext(), airship.getAirshipConfigOptions()));
                airship.getPushManager().setUserNotificationsEnabled(true);
            });
        }
    }
}
