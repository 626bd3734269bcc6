package com.lanvivex.interfaces;

/**
 * Host callbacks of the stadium benefits sheet: close the drawer, or load the benefits again.
 */
public interface RetryCallbackFromStadium {
    void closeDrawer();

    void retryCallback();
}
