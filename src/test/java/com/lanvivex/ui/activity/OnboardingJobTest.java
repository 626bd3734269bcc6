package com.lanvivex.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.StartApp;
import com.lanvivex.networkinterface.apihandler.StandIn;
import com.lanvivex.preferences.Preferences;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Onboarding: a new user's launcher screen opens the onboarding pages; each reads from the top as the server's
 * texts (stubs/data/benefits.json) say, header, picture, title, description, then its button, whose word is centred and
 * readable (Confirm told apart before and after a player is picked); the user moves on by the pages' buttons until the
 * app takes them home.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class OnboardingJobTest {
    @Test
    public void eachPageReadsTopDownAndItsButtonsLeadHome() throws Exception {
        StandIn.start();
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        StartApp.settle(splash);
        AppEntryActivity entry = LauncherPath.shown(splash, AppEntryActivity.class);
        View screen = entry.getWindow().getDecorView();
        // the pages' words come with the server's answer
        LauncherPath.waitFor(entry, () -> LauncherPath.seen(screen, "Welcome") && LauncherPath.seen(screen, "Get started"), "the first onboarding page");

        readsDown(text(screen, "Welcome"), picture(screen), text(screen, "The official club app"),
                text(screen, "News, videos and match coverage in one place."), button(text(screen, "Get started")));
        assertTrue(LauncherPath.tap(entry, R.id.bottom_button));

        readsDown(text(screen, "Stay in the loop"), picture(screen), text(screen, "Match alerts"),
                text(screen, "Kick-off, goals and full-time results."), button(text(screen, "Allow")), text(screen, "Not now"));
        assertTrue(LauncherPath.tap(entry, R.id.ask_me_later_btn));

        // the favourite player: one Skip; Confirm can't be tapped before a pick, and reads differently after it
        TextView confirm = button(text(screen, "Confirm"));
        readsDown(text(screen, "Your favourite player"), picture(screen), text(screen, "Swipe to select"),
                text(screen, "Follow one player's news and highlights."), confirm, text(screen, "Skip"));
        assertEquals(1, count(screen, "Skip"));
        int before = confirm.getCurrentTextColor();
        assertTrue(!confirm.isEnabled());
        swipeLeft(entry, entry.findViewById(R.id.recycler_view));
        assertTrue(confirm.isEnabled() && confirm.getCurrentTextColor() != before && LauncherPath.seen(confirm));
        button(confirm);
        assertTrue(LauncherPath.tap(entry, R.id.bottom_button));

        // sign up: its button after the description, "Back to top" below them all
        TextView signUp = entry.findViewById(R.id.sign_in_text);
        readsDown(text(screen, "Sign up"), text(screen, "Join for free"), text(screen, "Save your picks across devices. Sign in"),
                signUp, text(screen, "Not now"));
        assertTrue(signUp.getTop() < entry.findViewById(R.id.back_to_top).getTop());
        assertTrue(LauncherPath.tap(entry, R.id.skip_btn));
        assertNotNull(StartApp.started(HomeActivity.class));
        assertTrue(!Preferences.getInstance(RuntimeEnvironment.getApplication()).getFromPrefs("first_time", true));
    }

    /** The seen text view showing this text (on the page on screen). */
    private static TextView text(View view, String text) {
        List<TextView> found = new ArrayList<>();
        collect(view, text, found);
        assertTrue("\"" + text + "\" not seen: " + LauncherPath.seenTexts(view), !found.isEmpty());
        return found.get(0);
    }

    private static int count(View view, String text) {
        List<TextView> found = new ArrayList<>();
        collect(view, text, found);
        return found.size();
    }

    private static void collect(View view, String text, List<TextView> found) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && LauncherPath.seen(view)) found.add((TextView) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text, found);
    }

    /** The page's picture: the image seen on screen that shows one. */
    private static View picture(View view) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null && LauncherPath.seen(view)) return view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = picture(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        if (view == view.getRootView()) throw new AssertionError("no picture seen");
        return null;
    }

    /** Each view stands below the one before it on screen. */
    private static void readsDown(View... views) {
        Rect last = null;
        for (View view : views) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            String name = view instanceof TextView ? ((TextView) view).getText().toString() : view.getClass().getSimpleName();
            assertTrue(name + " at " + rect + " after " + last, last == null || rect.top >= last.bottom);
            last = rect;
        }
    }

    /** The button's word sits whole in its middle and reads on the button's own drawn colour (contrast 4.5). */
    private static TextView button(TextView button) {
        String word = button.getText().toString();
        assertTrue(word + " not whole", LauncherPath.seenWhole(button, word));
        Bitmap drawn = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
        drawn.eraseColor(Color.WHITE);
        button.draw(new Canvas(drawn));
        Map<Integer, Integer> counts = new HashMap<>();
        for (int x = 0; x < drawn.getWidth(); x++) for (int y = 0; y < drawn.getHeight(); y++) counts.merge(drawn.getPixel(x, y), 1, Integer::sum);
        int body = counts.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
        double contrast = ColorUtils.calculateContrast(button.getCurrentTextColor(), body);
        assertTrue("\"" + word + "\" contrast " + contrast, contrast >= 4.5);
        float x = button.getTotalPaddingLeft() + (button.getLayout().getLineLeft(0) + button.getLayout().getLineRight(0)) / 2;
        float y = button.getTotalPaddingTop() + button.getLayout().getHeight() / 2f;
        assertTrue("\"" + word + "\" at " + x + "," + y + " of " + button.getWidth() + "x" + button.getHeight(),
                Math.abs(x - button.getWidth() / 2f) <= button.getWidth() / 10f && Math.abs(y - button.getHeight() / 2f) <= button.getHeight() / 10f);
        return button;
    }

    /** The user's finger drags across this view from right to left. */
    private static void swipeLeft(Activity activity, View view) throws InterruptedException {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        View screen = activity.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, rect.right - 20, rect.centerY(), 0));
        for (int i = 1; i <= 20; i++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE, rect.right - 20 - (rect.width() - 40) * i / 20f, rect.centerY(), 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 210, MotionEvent.ACTION_UP, rect.left + 20, rect.centerY(), 0));
        StartApp.settle(activity);
    }
}
