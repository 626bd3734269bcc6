package com.lanvivex.application;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.SplashScreenActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's way into a job: the launcher screen takes a returning user (onboarding done) home; from there the test
 * taps as the user does and reads the texts the screen shows.
 */
public final class LauncherPath {
    private LauncherPath() {
    }

    /** The launcher screen, then the home screen it starts, each settled. */
    public static HomeActivity home() throws Exception {
        Preferences.getInstance(RuntimeEnvironment.getApplication()).saveToPrefs("first_time", false);
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        StartApp.settle(splash);
        Intent next = shadowOf(splash).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        StartApp.settle(home);
        return home;
    }

    /** Taps the view with this id that is on screen, then lets the app settle; false when none is shown. */
    public static boolean tap(Activity activity, int id) throws InterruptedException {
        boolean tapped = StartApp.tapShown(activity.getWindow().getDecorView(), id);
        StartApp.settle(activity);
        return tapped;
    }

    /** The texts shown under this view (visible, non-empty), in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
