/*
 * Keeps the counters and the rated flag that decide when to ask the user to rate the app, in a
 * private preferences file opened through the application context. A single lazily created
 * instance serves all callers. The launch counter grows only within a limit set by how many times
 * the prompt has been shown.
 */
package com.lanvivex.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvivex.application.ManUApplication;

public final class RateAppPreferences
{
    private static final String KEY_LAUNCH_COUNT = "KEY_LAUNCH_COUNT";

    private static final String KEY_RATE_APP_SHOWN_COUNT = "KEY_RATE_APP_SHOWN_COUNT";

    private static final String KEY_MODAL_COUNT = "KEY_MODAL_COUNT";

    private static final String KEY_IS_APP_RATED = "KEY_IS_APP_RATED";

    private static final String APP_PREFERENCE = "com.lanvivex.application.rateapp";

    private final SharedPreferences mSharedPreferences;

    private static RateAppPreferences mPreferences;

    public RateAppPreferences()
    {
        final Context context = ManUApplication.getInstance();

        mSharedPreferences = context.getSharedPreferences(APP_PREFERENCE, Context.MODE_PRIVATE);
    }

    public static RateAppPreferences getInstance()
    {
        if (mPreferences == null)
        {
            mPreferences = new RateAppPreferences();
        }

        return mPreferences;
    }

    public int getLaunchCount()
    {
        // Reports 1 before any launch has been stored, while incrementLaunchCount starts counting
        // from 0.
        return mSharedPreferences.getInt(KEY_LAUNCH_COUNT, 1);
    }

    /**
     * Increments the stored launch count only while it stays within the cap for the current shown
     * count. With a shown count of 0, launches 1 and 2 are stored, and a third call would compute
     * 3 > 2 and change nothing. After one showing, the count grows to 10. Once the prompt has been
     * shown twice or more, the count is never updated again.
     */
    public void incrementLaunchCount()
    {
        int launchCount = mSharedPreferences.getInt(KEY_LAUNCH_COUNT, 0);

        int rateAppShownCount = getRateAppShownCount();

        launchCount++;

        if ((rateAppShownCount == 0 && launchCount <= 2)     //First time user
                || (rateAppShownCount == 1 && launchCount <= 10)) //Second time user
        {
            mSharedPreferences.edit().putInt(KEY_LAUNCH_COUNT, launchCount).apply();
        }
    }

    public int getRateAppShownCount()
    {
        return mSharedPreferences.getInt(KEY_RATE_APP_SHOWN_COUNT, 0);
    }

    /**
     * Each call adds one to the stored count, starting from 0, with no upper limit.
     */
    public void incrementRateAppShownCount()
    {
        int rateAppShownCount = mSharedPreferences.getInt(KEY_RATE_APP_SHOWN_COUNT, 0);

        rateAppShownCount ++;

        mSharedPreferences.edit().putInt(KEY_RATE_APP_SHOWN_COUNT, rateAppShownCount).apply();
    }

    public int getModalCount()
    {
        return mSharedPreferences.getInt(KEY_MODAL_COUNT, 0);
    }

    /**
     * Counts up from 0 with no upper limit, independently of the launch and shown counters.
     */
    public void incrementModalCount()
    {
        int modalCount = mSharedPreferences.getInt(KEY_MODAL_COUNT, 0);

        modalCount++;

        mSharedPreferences.edit().putInt(KEY_MODAL_COUNT, modalCount).apply();
    }

    public boolean isAppRated()
    {
        return mSharedPreferences.getBoolean(KEY_IS_APP_RATED, false);
    }

    /**
     * Sets the rated flag to true only; no method here clears it.
     */
    public void setAppRated()
    {
        mSharedPreferences.edit().putBoolean(KEY_IS_APP_RATED, true).apply();
    }
}
