/*
 * Keeps one lazily created shared instance that holds the current Activity, a parent Activity, the
 * current Fragment and an activity name. Callers set each value and read it back later through the
 * matching setter and getter.
 */
package com.lanvivex.managers.helper;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class CurrentContext {

    /**
     * Created by the first getInstance call and never replaced after that.
     */
    private static CurrentContext currentContext = null;
    Activity currentActivity;
    Activity parentActivity;
    Fragment currentFragment;
    String currentActivityName;

    /**
     * The first call creates the instance. Every later call returns that same object, so values
     * set through one caller are seen by all.
     */
    public static CurrentContext getInstance() {
        if (currentContext == null)
            currentContext = new CurrentContext();
        return currentContext;
    }

    public void setCurrentActivity(Activity context) {
        this.currentActivity = context;
    }

    public Activity getCurrentActivity() {
        return this.currentActivity;
    }

    public void setParentActivity(Activity context) {
        this.parentActivity = context;
    }

    public Activity getParentActivity() {
        return this.parentActivity;
    }

    public void setCurrentFragment(Fragment context) {
        this.currentFragment = context;
    }

    public Fragment getCurrentFragment() {
        return this.currentFragment;
    }

    public String getCurrentActivityName() {
        return currentActivityName;
    }

    public void setCurrentActivityName(String currentActivityName) {
        this.currentActivityName = currentActivityName;
    }
}
