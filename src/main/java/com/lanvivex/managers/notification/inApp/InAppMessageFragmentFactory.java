package com.lanvivex.managers.notification.inApp;

import com.lanvivex.model.push.NotificationModal;

/**
 * Factory that creates and returns the fragment to display an in-app message.
 */

public abstract class InAppMessageFragmentFactory {

    /**
     * Create a new fragment for displaying an {@link NotificationModal}.
     *
     * @param message The InAppMessage instance to display.
     * @return An InAppMessageFragment.
     */
    public abstract InAppMessageFragment createFragment(NotificationModal message);


}
