/*
 * Declares the operations any push-notification manager must offer: quiet-time windows, user
 * opt-in toggles, registration and custom buttons, plus a fixed language code.
 */
package com.lanvivex.managers.notification;

public abstract class BaseNotificationManager {
    public static final String languageCodeOverride = "EN";

    public abstract void setQuiteTimeEnabled(String start, String end);
    public abstract void setQuiteTimeDisabled();
    public abstract void setNotificationDisabled();
    public abstract void setNotificationEnabled();
    public abstract boolean isUserNotificationEnabled();
    public abstract void register();
    public abstract void setCustomButtons();
}
