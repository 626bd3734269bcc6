package com.lanvivex.application;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.List;

import standin.server.StandInServer;

/**
 * The start command (README): runs the Application and the launcher activity the manifest declares under
 * Robolectric, with the stand-in server up and the app's server setting pointing at it, lets time pass,
 * follows each activity the app starts, saves a PNG of each screen under target/screens/ and prints each
 * screen's visible texts. It asserts nothing; HostRunner gives the host what a device has and it lacks; run it with `mvn -B test -Pstart`.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone-sized screen
public class StartApp {
    private static final StandInServer SERVER = new StandInServer();

    static {
        try {
            SERVER.start(0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("muappconfig.SERVER", SERVER.baseUrl());
        System.setProperty("muappconfig.IP_API_URL", SERVER.baseUrl() + "ip-api/json");
    }

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        Intent next = launch.setClassName(launch.getPackage(), launchers.get(0).activityInfo.name);
        for (int screen = 1; next != null && screen <= 4; screen++) {
            Activity activity = launchActivity(next);
            settle(activity);
            show(screen, activity);
            next = null;
            // onboarding: the user moves on through each page (skip, "ask me later", continue) until the app leaves it;
            // each time the user waits for the next screen or a page's button, a minute at most (the last screen has neither)
            View root = activity.getWindow().getDecorView();
            Intent[] started = {null};
            for (int tap = 0; LauncherPath.within(activity, () -> (started[0] = nextStart()) != null
                    || findShown(root, R.id.skip_btn) != null || findShown(root, R.id.ask_me_later_btn) != null
                    || findShown(root, R.id.bottom_button) != null) != null; tap++) {
                next = started[0];
                if (next != null || tap == 8 || !tapShown(root, R.id.skip_btn, R.id.ask_me_later_btn, R.id.bottom_button)) break;
                settle(activity);
            }
        }
    }

    /**
     * Lets the app's time pass (the main looper's clock) and its background work (server calls) run, drawing the
     * screen's frames as a display would (scrolling views such as a pager's page change move on when drawn), each at
     * the frame's time: view animations (android.view.animation) move on by it to their end.
     */
    public static void settle(Activity activity) throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            View root = activity.getWindow().getDecorView();
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                // a device's ViewRootImpl.draw sets the drawing time to the frame's; the host has no surface to draw, so
                // it stays 0 and an animation started by a draw never gets past its first frame
                Object attachInfo = org.robolectric.util.ReflectionHelpers.getField(root, "mAttachInfo");
                if (attachInfo != null) org.robolectric.util.ReflectionHelpers.setField(attachInfo, "mDrawingTime", android.os.SystemClock.uptimeMillis());
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
            Thread.sleep(250);
        }
    }

    /** Taps the first of these views (by id, in this order) that is on screen and answers taps; false when none is. */
    public static boolean tapShown(View root, int... ids) {
        for (int id : ids) {
            View view = findShown(root, id);
            if (view != null) {
                System.out.println("-- tap " + view.getResources().getResourceEntryName(id));
                return view.performClick();
            }
        }
        return false;
    }

    private static View findShown(View view, int id) {
        if (view.getId() == id && view.isShown() && view.hasOnClickListeners() && view.getGlobalVisibleRect(new Rect())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findShown(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static Activity launchActivity(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    private static void show(int screen, Activity activity) throws Exception {
        String name = screen + "-" + activity.getClass().getSimpleName();
        System.out.println("== screen " + name);
        printTexts(activity.getWindow().getDecorView());
        save(activity, name);
    }

    /** Saves a PNG of what the screen shows as target/screens/NAME.png, to be looked at. */
    public static void save(Activity activity, String name) throws java.io.IOException {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /** A returning user's start: the launcher screen, then the home screen it opens, each given its time. */
    public static Activity startHome() throws Exception {
        com.lanvivex.preferences.Preferences.getInstance(RuntimeEnvironment.getApplication()).saveToPrefs("first_time", false);
        Activity splash = launchActivity(new Intent(RuntimeEnvironment.getApplication(), com.lanvivex.ui.activity.SplashScreenActivity.class));
        settle(splash);
        Activity home = launchActivity(LauncherPath.waitFor(splash, () -> started(com.lanvivex.ui.activity.HomeActivity.class),
                "the launcher screen to open home"));
        settle(home);
        return home;
    }

    /**
     * The next activity start the app asked for, passing over the alert the server's in-app message puts over whatever
     * screen is on top (AppAlertMsgWorker), which the user dismisses; null when none.
     */
    public static Intent nextStart() {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() != null
                && com.lanvivex.ui.appalert.AppAlertNotificationDialog.class.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    /** The next activity start the app asked for, of this class (the ones before it are passed over); null when none. */
    public static Intent started(Class<? extends Activity> type) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) return next;
        }
        return null;
    }

    /** The address of the next page the app asked the phone to view (a browser, the store); null when none. */
    public static String viewed() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (Intent.ACTION_CHOOSER.equals(next.getAction())) next = next.getParcelableExtra(Intent.EXTRA_INTENT);
            if (Intent.ACTION_VIEW.equals(next.getAction())) return next.getDataString();
        }
        return null;
    }

    /** The texts on screen under this view, in layout order. */
    public static java.util.List<String> texts(View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (!view.isShown()) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts.addAll(texts(group.getChildAt(i)));
        }
        return texts;
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
