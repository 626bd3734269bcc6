package com.lanvivex.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanvivex.adapters.NowScreenAdapter;
import com.lanvivex.constants.Constant;
import com.lanvivex.model.config.AppLevelConfigResponse;
import com.lanvivex.preferences.MatchPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.SplashScreenActivity;
import com.lanvivex.utilities.Dictionary;
import com.lanvivex.utilities.ManuUtils;
import com.mu.muclubapp.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * The user's way into a job: the launcher screen takes a returning user (onboarding done) home; from there the test
 * taps as the user does and reads the texts the screen shows.
 */
public final class LauncherPath {
    private LauncherPath() {
    }

    /** The launcher screen, then the home screen it starts, each settled. */
    public static HomeActivity home() throws Exception {
        return homeScreen().get();
    }

    /** As {@link #home}, with home's lifecycle, which the screens opened over it pause and their back resumes. */
    public static ActivityController<HomeActivity> homeScreen() throws Exception {
        Preferences.getInstance(RuntimeEnvironment.getApplication()).saveToPrefs("first_time", false);
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        StartApp.settle(splash);
        Intent next = waitFor(splash, () -> StartApp.started(HomeActivity.class), "the launcher screen to open home");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next).setup();
        StartApp.settle(home.get());
        return home;
    }

    /** A returning user opens a site link on the phone: the launcher takes it and hands it to home, settled. */
    public static HomeActivity open(String link) throws Exception {
        Preferences.getInstance(RuntimeEnvironment.getApplication()).saveToPrefs("first_time", false);
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        view.setClassName(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(view, 0).get(0).activityInfo.name);
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, view).setup().get();
        StartApp.settle(splash);
        Intent next = waitFor(splash, () -> StartApp.started(HomeActivity.class), "the launcher screen to open home with " + link);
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

    /**
     * Taps the shown view whose text is this (or, when that view takes no taps, the nearest parent that does), then lets
     * the app settle; false when no such text is shown.
     */
    public static boolean tapText(Activity activity, String text) throws InterruptedException {
        return tapText(activity, activity.getWindow().getDecorView(), text);
    }

    /** Taps the shown view with this text inside this view (a screen may show the same words twice), then settles. */
    public static boolean tapText(Activity activity, View within, String text) throws InterruptedException {
        View shown = findText(within, text);
        while (shown != null && !shown.hasOnClickListeners()) shown = shown.getParent() instanceof View ? (View) shown.getParent() : null;
        if (shown == null) return false;
        System.out.println("-- tap " + text);
        shown.performClick();
        StartApp.settle(activity);
        return true;
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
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

    /**
     * The texts a user sees under this view, in layout order: each {@link #seen} and not empty. The view tree holds more
     * (texts off screen, 0 px high or under another view), which {@link #texts} lists. None may be a word made from its
     * view's id (a layout's sample word, "Text view name" for textViewName), which a user should never read.
     */
    public static List<String> seenTexts(View view) {
        List<String> out = new ArrayList<>();
        for (String text : texts(view)) if (!out.contains(text)) out.add(text);
        out.removeIf(text -> !seen(view, text));
        idWords(view, out);
        return out;
    }

    private static void idWords(View view, List<String> seen) {
        if (view instanceof TextView && view.getId() != View.NO_ID && seen.contains(((TextView) view).getText().toString())) {
            String id = view.getResources().getResourceEntryName(view.getId());
            String words = id.replaceAll("([a-z0-9])([A-Z])", "$1 $2").replaceAll("([A-Za-z])([0-9])", "$1 $2").replace('_', ' ');
            String text = ((TextView) view).getText().toString();
            boolean idWord = text.trim().equalsIgnoreCase(words.trim().replaceAll(" +", " ")) || text.replace(" ", "").equalsIgnoreCase(id.replace("_", ""));
            if (idWord && !knownWords(view).contains(text)) {
                throw new AssertionError("\"" + text + "\" is the word of the view's id " + id);
            }
        }
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) idWords(((ViewGroup) view).getChildAt(i), seen);
    }

    private static Set<String> knownWords;

    /**
     * The words the app's strings and the stand-in's data give ("View all" may well be the word a viewAll shows): a text
     * that is none of them and reads as its view's id is a layout's sample word.
     */
    private static Set<String> knownWords(View view) {
        if (knownWords != null) return knownWords;
        Set<String> words = new HashSet<>();
        for (Field string : R.string.class.getFields()) {
            try {
                words.add(view.getResources().getString(string.getInt(null)));
            } catch (Exception e) {
                // a string this configuration lacks
            }
        }
        Pattern literal = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"");
        try (Stream<Path> files = Files.walk(Paths.get("stubs/data"))) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json"))::iterator) {
                Matcher found = literal.matcher(Files.readString(file));
                while (found.find()) words.add(found.group(1));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return knownWords = words;
    }

    /**
     * The texts a user sees under this view ({@link #seenTexts}) read from the top as the page stands: none stands above
     * the one read before it (texts side by side on one line read left to right).
     */
    public static List<String> readsDown(View view) {
        List<String> seen = seenTexts(view);
        List<View> shown = new ArrayList<>();
        shownTexts(view, seen, shown);
        Rect last = null;
        for (View text : shown) {
            Rect rect = new Rect();
            text.getGlobalVisibleRect(rect);
            if (last != null && rect.bottom <= last.top) {
                throw new AssertionError("\"" + ((TextView) text).getText() + "\" at " + rect + " reads after a text below it, at " + last + ": " + seen);
            }
            last = rect;
        }
        return seen;
    }

    private static void shownTexts(View view, List<String> seen, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && seen.contains(((TextView) view).getText().toString()) && seen(view)) out.add(view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shownTexts(((ViewGroup) view).getChildAt(i), seen, out);
    }

    /** Whether a user sees this text under this view: one TextView showing it is {@link #seen}. */
    public static boolean seen(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return seen(view);
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (seen(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Whether a user sees this text whole under this view: one TextView showing it is {@link #seen}, its lines fit its
     * width and height, none is cut short or broken inside a word.
     */
    public static boolean seenWhole(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && seen(view)) {
            TextView shown = (TextView) view;
            android.text.Layout lines = shown.getLayout();
            int width = shown.getWidth() - shown.getTotalPaddingLeft() - shown.getTotalPaddingRight();
            if (lines == null || lines.getLineEnd(lines.getLineCount() - 1) < text.length()
                    || lines.getHeight() > shown.getHeight() - shown.getExtendedPaddingTop() - shown.getExtendedPaddingBottom()) return false;
            for (int i = 0; i < lines.getLineCount(); i++) {
                int end = lines.getLineEnd(i);
                if (lines.getEllipsisCount(i) > 0 || lines.getLineWidth(i) > width + 1
                        || (end < text.length() && !Character.isWhitespace(text.charAt(end - 1)) && text.charAt(end - 1) != '-')) return false;
            }
            return true;
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (seenWhole(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Whether a user sees this view: it is shown, its visible rect lies inside the window, it is of readable height (a
     * text at least three quarters of its line, anything else 4 dp) and no view drawn after it paints over its centre.
     */
    public static boolean seen(View view) {
        Rect rect = new Rect();
        View root = view.getRootView();
        if (!view.isShown() || !view.getGlobalVisibleRect(rect) || !rect.intersect(0, 0, root.getWidth(), root.getHeight())) return false;
        float readable = view instanceof TextView ? ((TextView) view).getLineHeight() * 0.75f : 4 * view.getResources().getDisplayMetrics().density;
        if (rect.height() < readable || rect.width() < 1) return false;
        for (View child = view; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup parent = (ViewGroup) child.getParent();
            int index = parent.indexOfChild(child);
            for (int i = 0; i < parent.getChildCount(); i++) {
                View sibling = parent.getChildAt(i);
                boolean after = sibling.getZ() > child.getZ() || (sibling.getZ() == child.getZ() && i > index);
                if (sibling != child && after && paintsOver(sibling, rect.centerX(), rect.centerY())) return false;
            }
        }
        return true;
    }

    /** The picture the stand-in serves (its plain red placeholder art), seen whole at the image's middle, waited for. */
    public static void assertServedPicture(Activity activity, ImageView picture) throws InterruptedException {
        waitFor(activity, () -> {
            if (!seen(picture) || picture.getDrawable() == null) return false;
            Bitmap drawn = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
            picture.draw(new Canvas(drawn));
            int middle = drawn.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
            // the art's red (0xDA291C), give or take its scaling's rounding
            return Color.alpha(middle) == 255 && Math.abs(Color.red(middle) - 0xDA) + Math.abs(Color.green(middle) - 0x29)
                    + Math.abs(Color.blue(middle) - 0x1C) <= 6;
        }, "the served picture in " + picture.getResources().getResourceEntryName(picture.getId()));
    }

    /** Whether this view, or one inside it, is shown and paints something not transparent at this point of the window. */
    private static boolean paintsOver(View view, int x, int y) {
        Rect rect = new Rect();
        if (!view.isShown() || view.getAlpha() == 0 || !view.getGlobalVisibleRect(rect) || !rect.contains(x, y)) return false;
        Drawable background = view.getBackground() == null ? null : view.getBackground().getCurrent();
        if (background != null && !(background instanceof RippleDrawable) && background.getOpacity() != PixelFormat.TRANSPARENT) return true;
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (paintsOver(group.getChildAt(i), x, y)) return true;
        }
        return false;
    }

    /** Lets the app's time pass on this screen (StartApp's settle). */
    public static void settle(Activity activity) throws InterruptedException {
        StartApp.settle(activity);
    }

    /** As {@link #settle}, inside a look of {@link #waitFor} (a look cannot throw). */
    public static void settleInLook(Activity activity) {
        try {
            StartApp.settle(activity);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A row as the user reads it: each of these parts is seen (a text with its words), stands off the screen's side by the
     * page's margin, and reads after the one before it (below it, or on its line to its right).
     */
    public static void readsInOrder(View... parts) {
        int margin = Math.round(12 * parts[0].getResources().getDisplayMetrics().density);
        Rect last = null;
        for (View part : parts) {
            String name = part.getResources().getResourceEntryName(part.getId());
            if (!seen(part) || part instanceof TextView && ((TextView) part).length() == 0) throw new AssertionError(name + " is not seen");
            Rect rect = new Rect();
            part.getGlobalVisibleRect(rect);
            if (rect.left < margin) throw new AssertionError(name + " at " + rect + " touches the screen's side");
            if (last != null && rect.top < last.bottom && !(rect.bottom > last.top && rect.left >= last.right)) {
                throw new AssertionError(name + " at " + rect + " reads before the part at " + last);
            }
            last = rect;
        }
    }

    /**
     * What the user waits for on this screen: looks, and lets the app settle between looks, until it is there (not null,
     * not false); fails after a minute of real time (a busy machine runs the app slower).
     */
    public static <T> T waitFor(Activity activity, Supplier<T> what, String waited) throws InterruptedException {
        T seen = within(activity, what);
        if (seen == null) throw new AssertionError("waited a minute of real time for " + waited);
        return seen;
    }

    /**
     * What the user waits for under this view: the texts it shows ({@link #seenTexts}) until they hold what is waited for;
     * fails after a minute of real time, saying what it shows then.
     */
    public static List<String> waitForSeen(Activity activity, View view, Predicate<List<String>> words, String waited) throws InterruptedException {
        if (within(activity, () -> {
            try {
                return words.test(seenTexts(view));
            } catch (AssertionError notYet) { // a word the view shows before the answer is bound: read again at the end
                return false;
            }
        }) == null) {
            throw new AssertionError("waited a minute of real time for " + waited + "; it shows " + seenTexts(view));
        }
        return seenTexts(view);
    }

    /** As {@link #waitFor}, but null when a minute of real time passes without it. */
    public static <T> T within(Activity activity, Supplier<T> what) throws InterruptedException {
        for (long end = System.nanoTime() + TimeUnit.MINUTES.toNanos(1); ; StartApp.settle(activity)) {
            T seen = what.get();
            if (seen != null && !Boolean.FALSE.equals(seen)) return seen;
            if (System.nanoTime() > end) return null;
        }
    }

    /**
     * The activity the app starts next from this one, waited for as the user waits (a minute of real time; a screen may
     * start it once a server's answer came), created, started, resumed and settled; null when it starts none.
     */
    public static Activity next(Activity from) throws Exception {
        Intent intent = within(from, StartApp::nextStart);
        return intent == null ? null : screen(intent);
    }

    private static Activity screen(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        StartApp.settle(activity);
        return activity;
    }

    /** Taps the first United Now card of this content type as a user does and returns the screen it opens. */
    public static Activity tapFeedCard(HomeActivity home, String type) throws Exception {
        RecyclerView feed = home.findViewById(R.id.recyclerViewHome);
        NowScreenAdapter cards = (NowScreenAdapter) feed.getAdapter();
        for (int i = 0; i < cards.getItemCount(); i++) {
            if (!type.equals(cards.getItem(i).getContentTypeText())) continue;
            feed.scrollToPosition(i);
            StartApp.settle(home);
            int at = i;
            RecyclerView.ViewHolder card = waitFor(home, () -> feed.findViewHolderForAdapterPosition(at), "the " + type + " card on screen");
            if (!tapFirst(card.itemView)) throw new AssertionError("the " + type + " card takes no tap");
            StartApp.settle(home);
            return screen(waitFor(home, StartApp::nextStart, "the screen the " + type + " card opens"));
        }
        throw new AssertionError("no " + type + " card in the feed");
    }

    /** Opens the podcast tab and taps the first item of its row with this heading, as a user does. */
    public static void tapPodcastRow(HomeActivity home, String heading) throws Exception {
        if (!tap(home, R.id.mutvPodcastItem)) throw new AssertionError("the podcast tab takes no tap");
        RecyclerView rows = home.findViewById(R.id.rlv_home_data);
        waitFor(home, () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0, "the podcast tab's rows");
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            StartApp.settle(home);
            int at = i;
            RecyclerView.ViewHolder row = waitFor(home, () -> rows.findViewHolderForAdapterPosition(at), "the podcast tab's row " + i + " on screen");
            if (!texts(row.itemView).contains(heading)) continue;
            // its items shown; the row's holder is taken again at each look, as the row may be bound again; a row whose
            // items failed to load offers Retry instead of View all, which the user taps
            View item = within(home, () -> {
                RecyclerView.ViewHolder again = rows.findViewHolderForAdapterPosition(at);
                RecyclerView items = again == null ? null : again.itemView.findViewById(R.id.podcast_ordered_list);
                if (items != null && items.isShown() && items.getChildCount() > 0) return items.getChildAt(0);
                TextView retry = again == null ? null : again.itemView.findViewById(R.id.viewAll);
                if (retry != null && retry.isShown() && "Retry".contentEquals(retry.getText())) retry.performClick();
                return null;
            });
            if (item == null) {
                RecyclerView.ViewHolder again = rows.findViewHolderForAdapterPosition(at);
                throw new AssertionError("waited a minute of real time for the items of the podcast row " + heading + "; the row shows "
                        + (again == null ? "nothing" : texts(again.itemView) + ", its list " + again.itemView.findViewById(R.id.podcast_ordered_list)));
            }
            item.performClick();
            StartApp.settle(home);
            return;
        }
        throw new AssertionError("the podcast tab has no " + heading);
    }

    private static boolean tapFirst(View view) {
        if (view.isShown() && view.hasOnClickListeners()) return view.performClick();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (tapFirst(group.getChildAt(i))) return true;
        }
        return false;
    }

    /** What a sign-in on an earlier run leaves behind (MUWebViewActivity and GigyaIdentityManager.setUser). */
    public static void signedIn(String uid) {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("gigyaShare", Context.MODE_PRIVATE).edit().putString("gigya_uid", uid).commit();
        app.getSharedPreferences("gigyaSession", Context.MODE_PRIVATE).edit().putBoolean("gigya_session", true).commit();
        Preferences.getInstance(app).saveToPrefs("from", "IDM");
        Preferences.getInstance(app).saveToPrefs(Constant.AFTER_LOGIN_SESSION, true);
        Preferences.getInstance(app).saveToPrefs("gigyaData", "{\"UID\": \"" + uid + "\", \"profile\": {\"birthDay\": 5, \"birthMonth\": 9, \"birthYear\": 1990}}");
    }

    /** What the splash leaves behind: the app config, its season and the dictionary from the server (as AppConfigWorker keeps them). */
    public static void splashData() throws IOException {
        ManUApplication.getInstance().cacheData = new HashMap<>();
        String server = System.getProperty("muappconfig.SERVER");
        AppLevelConfigResponse config = new Gson().fromJson(read(server + "appconfig/config"), AppLevelConfigResponse.class);
        ManuUtils.getAppConfigObjectFromApi(config);
        MatchPreferences.getInstance().saveSeasonFilter(config.getAppConfigResponse().getCurrentSeason());
        Dictionary.getInstance().writeDataToFile(read(server + "list/dictionary/" + URLEncoder.encode("{DICT-1}", "UTF-8")));
    }

    private static String read(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * The screen of this class the app starts from this one within a minute of real time (the starts before it are passed
     * over), created, started, resumed and settled; null when the app starts none.
     */
    public static <T extends Activity> T shown(Activity from, Class<T> type) throws Exception {
        Intent started = within(from, () -> StartApp.started(type));
        if (started == null) return null;
        T screen = Robolectric.buildActivity(type, started).setup().get();
        settle(screen);
        return screen;
    }
}
