package com.lanvivex.application;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.adapters.NowScreenAdapter;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.SplashScreenActivity;
import com.mu.muclubapp.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * For job tests that start as a user does: from the launcher to the home screen (a returning user, onboarding done),
 * then on to the screens the app itself starts; what a screen shows is read as its visible texts.
 */
public final class FromLauncher {
    private FromLauncher() {
    }

    /** The launcher screen, settled, and the home screen it starts, settled. */
    public static HomeActivity home() throws Exception {
        Preferences.getInstance(RuntimeEnvironment.getApplication()).saveToPrefs("first_time", false);
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        StartApp.settle(splash);
        return (HomeActivity) next(splash);
    }

    /** The activity this one started last (created, started, resumed and settled), or null when it started none. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) return null;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        StartApp.settle(activity);
        return activity;
    }

    public static void settle(Activity activity) throws InterruptedException {
        StartApp.settle(activity);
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

    /** Taps the first feed card of this type as a user does and returns the screen it opens. */
    public static Activity tapFeedCard(HomeActivity home, String type) throws Exception {
        RecyclerView feed = home.findViewById(R.id.recyclerViewHome);
        NowScreenAdapter cards = (NowScreenAdapter) feed.getAdapter();
        for (int i = 0; i < cards.getItemCount(); i++) {
            if (!type.equals(cards.getItem(i).getContentTypeText())) continue;
            feed.scrollToPosition(i);
            FromLauncher.settle(home);
            RecyclerView.ViewHolder card = feed.findViewHolderForAdapterPosition(i);
            if (!tapFirst(card.itemView)) throw new AssertionError("the " + type + " card takes no tap");
            FromLauncher.settle(home);
            Activity next = FromLauncher.next(home);
            if (next == null) throw new AssertionError("the " + type + " card opened nothing");
            return next;
        }
        throw new AssertionError("no " + type + " card in the feed");
    }

    private static boolean tapFirst(View view) {
        if (view.isShown() && view.hasOnClickListeners()) return view.performClick();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (tapFirst(group.getChildAt(i))) return true;
        }
        return false;
    }
}
