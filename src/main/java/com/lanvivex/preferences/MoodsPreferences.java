/*
 * Stores one boolean flag per caller-supplied key, reached through a single lazily created
 * instance from getInstance.
 */
package com.lanvivex.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvivex.application.ManUApplication;

/**
 * Per-key boolean flags in the file com.lanvivex.application.emoji. A key that was never saved reads
 * as false.
 */
public final class MoodsPreferences {
    private static MoodsPreferences mPreferences;
    private final SharedPreferences mSharedPreferences;

    public MoodsPreferences() {
        mSharedPreferences = ManUApplication.getInstance().getSharedPreferences("com.lanvivex.application.emoji", Context.MODE_PRIVATE);

    }

    public static MoodsPreferences getInstance() {
        if (mPreferences == null) {
            mPreferences = new MoodsPreferences();
        }
        return mPreferences;
    }

    /**
     * apply() updates the in-memory copy at once and writes the file later, so getMoodStick right
     * after a save already sees the value.
     */
    public void saveMoodStick(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getMoodStick(String key) {
        return mSharedPreferences.getBoolean(key, false);
    }
}
