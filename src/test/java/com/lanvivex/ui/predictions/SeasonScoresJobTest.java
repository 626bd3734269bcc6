package com.lanvivex.ui.predictions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.Constant;
import com.lanvivex.model.config.AppLevelConfigResponse;
import com.lanvivex.model.config.ListItem;
import com.lanvivex.networkinterface.apihandler.StandIn;
import com.lanvivex.preferences.MatchPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.lanvivex.ui.appalert.DailyStreaksAppearanceDialog;
import com.lanvivex.utilities.Dictionary;
import com.lanvivex.utilities.ManuUtils;
import com.mu.muclubapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

/**
 * J31 and J32: a supporter who signed in on an earlier run starts the app from the launcher, and the season sync
 * brings what the server holds for them (stubs/data/predsync.json): the daily streak, the season's appearances and
 * scores. J32: a streak that reaches a milestone with this sync shows the milestone dialog. J31: on My United the
 * streak, appearance and score cards open their screens, which show those figures.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class SeasonScoresJobTest {
    static {
        try {
            StandIn.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aStreakThatReachesAMilestoneWithTheSyncShowsTheMilestoneDialog() throws Exception {
        signedInEarlier("U-14"); // the server holds a 13-day streak, last counted yesterday
        HomeActivity home = LauncherPath.home();

        Intent shown = null;
        for (int i = 0; i < 20 && shown == null; i++) {
            LauncherPath.settle(home);
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (DailyStreaksAppearanceDialog.class.getName().equals(next.getComponent().getClassName())) shown = next;
            }
        }
        assertNotNull("no milestone dialog", shown);
        assertEquals(Constant.CardType.DAILY_STREAKS_DIALOG.toString(), shown.getStringExtra("dialog_type"));
        assertEquals(Integer.valueOf(14), ((ListItem) shown.getSerializableExtra("milestone_obj")).getCount());

        Activity dialog = Robolectric.buildActivity(DailyStreaksAppearanceDialog.class, shown).setup().get();
        LauncherPath.settle(dialog);
        List<String> texts = LauncherPath.texts(dialog.getWindow().getDecorView());
        System.out.println("J32 dialog: " + texts);
        assertTrue(texts.contains("Daily streak milestone"));
        assertTrue(texts.contains("14 days in a row!"));
    }

    @Test
    public void myUnitedsCardsOpenTheStreakAppearancesAndScoreFromTheSync() throws Exception {
        signedInEarlier("U-7"); // the server holds a 7-day streak, last counted yesterday, and three appearances
        HomeActivity home = LauncherPath.home();
        assertTrue(LauncherPath.tap(home, R.id.myUnitedItem));
        for (int i = 0; i < 5; i++) LauncherPath.settle(home);

        List<String> streak = screen(home, R.id.daily_streaks_card);
        System.out.println("J31 streak: " + streak);
        assertTrue(streak.contains("You have visited 8 days in a row."));

        List<String> appearances = screen(home, R.id.match_appearance_card);
        System.out.println("J31 appearances: " + appearances);
        assertTrue(appearances.contains("You have made 3 appearances this season."));

        List<String> score = screen(home, R.id.myunited_total_card);
        System.out.println("J31 score: " + score);
        assertTrue(score.contains("Predictions"));
    }

    /** Scrolls the card onto the screen, taps it and returns the texts of the screen it opens. */
    private static List<String> screen(HomeActivity home, int card) throws Exception {
        View shown = shown(home.getWindow().getDecorView(), card);
        assertNotNull("no card " + home.getResources().getResourceEntryName(card), shown);
        shown.requestRectangleOnScreen(new Rect(0, 0, shown.getWidth(), shown.getHeight()), true);
        LauncherPath.settle(home);
        assertTrue(LauncherPath.tap(home, card));
        Activity screen = LauncherPath.next(home);
        assertNotNull(screen);
        assertEquals(SingleFragmentActivity.class, screen.getClass());
        for (int i = 0; i < 3; i++) LauncherPath.settle(screen);
        return LauncherPath.texts(screen.getWindow().getDecorView());
    }

    private static View shown(View view, int id) {
        if (view.getId() == id && view.isShown() && view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What a sign-in on an earlier run leaves behind (MUWebViewActivity and GigyaIdentityManager.setUser). */
    private static void signedInEarlier(String uid) {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("gigyaShare", Context.MODE_PRIVATE).edit().putString("gigya_uid", uid).commit();
        app.getSharedPreferences("gigyaSession", Context.MODE_PRIVATE).edit().putBoolean("gigya_session", true).commit();
        Preferences.getInstance(app).saveToPrefs("from", "IDM");
        Preferences.getInstance(app).saveToPrefs(Constant.AFTER_LOGIN_SESSION, true);
    }

    /** What the splash leaves behind: the app config, its season and the dictionary from the server (as AppConfigWorker keeps them). */
    @Before
    public void splashHasRun() throws Exception {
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
}
