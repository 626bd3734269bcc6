package com.lanvivex.application;

import android.os.Handler;
import android.os.Message;

import com.lanvivex.managers.analytics.AdobeAnalytics;
import com.lanvivex.managers.analytics.BaseAnalyticsManager;
import com.lanvivex.ui.activity.SplashScreenActivity;
import com.lanvivex.utilities.LoggerUtils;
import com.testfairy.TestFairy;

/**
 * The helper class that initializes app-wide services (analytics, TestFairy)
 */
public final class Init {

    private static final String API_KEY_TESTFAIRY = "YOUR_TESTFAIRY_API_KEY";

    public static BaseAnalyticsManager analyticsAdobeManager;

    private Init() {
    }

    /**
     * Initializes services on a background thread, then posts a delayed message to the handler.
     *
     * @param handler The handler notified once initialization has finished
     */
    public static void initialiseServices(final Handler handler) {
        // Runs off the calling thread, so analyticsAdobeManager stays null until this thread
        // assigns it.
        new Thread() {
            public void run() {
                try {
                    analyticsAdobeManager = new AdobeAnalytics();
                    analyticsAdobeManager.initialize();
                    TestFairy.begin(ManUApplication.sInstance, API_KEY_TESTFAIRY);
                } catch (Exception ex) {
                    LoggerUtils.d(ex.getMessage());
                } finally {
                    Message message = handler.obtainMessage();
                    message.setTarget(handler);
                    handler.sendMessageDelayed(message, SplashScreenActivity.LAUNCH_DELAY_IN_MILLISECONDS);
                }
            }
        }.start();
    }
}
