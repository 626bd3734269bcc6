/*
 * Stores per-setting on/off flags in a private preferences file opened through the application
 * context, keyed by setting id, behind one lazily created instance. Video autoplay follows the
 * device and accessibility state.
 */
package com.lanvivex.preferences;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.lanvivex.R;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.utilities.CommonUtils;

public final class SettingsPreferences
{
    private static SettingsPreferences mPreferences;

    private final SharedPreferences mSharedPreferences;

    public SettingsPreferences()
    {
        final Context context = ManUApplication.getInstance();

        mSharedPreferences = context.getSharedPreferences(
            "MANUNITED_SETTINGS", Context.MODE_PRIVATE);
    }

    public static SettingsPreferences getInstance()
    {
        if (mPreferences == null)
        {
            mPreferences = new SettingsPreferences();
        }

        return mPreferences;
    }

    public void setIsActive(final String id, final boolean isActive)
    {
        mSharedPreferences.edit().putBoolean(id, isActive).apply();
    }

    /**
     * The second argument is the default returned when the id has never been set.
     */
    public boolean isActive(final String id, final boolean isActive)
    {
        return mSharedPreferences.getBoolean(id, isActive);
    }

    /**
     * On a tablet, or with accessibility enabled, this writes false under "autoPlayVideo" and
     * returns false. Otherwise it returns the stored value, defaulting to true. Because false is
     * persisted, later calls keep returning false until setIsActive stores true.
     */
    public boolean isVideoAutoPlay(Activity context) {
        boolean isActive = true;
        if(context != null && (context.getResources().getBoolean(R.bool.isTablet) ||
                CommonUtils.isAccessibilityEnabled(context))){
            isActive = false;
            setIsActive("autoPlayVideo", false);
        }
        return mSharedPreferences.getBoolean("autoPlayVideo", isActive);
    }

    /**
     * Tells whether a setting was ever stored, which a default-taking getter cannot show.
     */
    public boolean hasKey(final String key){
        return mSharedPreferences.contains(key);
    }
}
