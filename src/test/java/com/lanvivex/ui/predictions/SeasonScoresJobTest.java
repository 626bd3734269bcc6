package com.lanvivex.ui.predictions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.braze.Braze;
import com.google.android.material.tabs.TabLayout;

import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.StartApp;
import com.lanvivex.constants.Constant;
import com.lanvivex.model.config.ListItem;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.MatchCenterActivity;
import com.lanvivex.ui.activity.SeasonPredictionActivity;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.lanvivex.ui.appalert.DailyStreaksAppearanceDialog;
import com.lanvivex.utilities.DialogOrder;
import com.mu.muclubapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A supporter who signed in on an earlier run starts the app from the launcher, and the season sync
 * brings what the server holds for them (stubs/data/predsync.json): the daily streak, the season's appearances and
 * scores. A streak count from the sync that meets a milestone shows the milestone dialog. On My United the
 * streak, appearance and score cards open their screens, which show those figures.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class SeasonScoresJobTest {
    /** Layout placeholders that must not show as words on the streak, appearances and score screens. */
    private static final String PLACEHOLDERS = "Text score points label|Current season value|Text view lineup pred title|Milestone number"
            + "|Text view match score hyphen|Fans card .*|Season temp.*|Something went wrong";
    @Test
    public void aStreakFromTheSyncThatMeetsAMilestoneShowsTheMilestoneDialog() throws Exception {
        LauncherPath.signedIn("U-14"); // the server holds a 14-day streak, counted today
        HomeActivity home = LauncherPath.home();

        // the dialog opens once the sync's answer comes
        Activity dialog = LauncherPath.shown(home, DailyStreaksAppearanceDialog.class);
        assertNotNull("no milestone dialog", dialog);
        Intent shown = dialog.getIntent();
        assertEquals(Constant.CardType.DAILY_STREAKS_DIALOG.toString(), shown.getStringExtra("dialog_type"));
        assertEquals(Integer.valueOf(14), ((ListItem) shown.getSerializableExtra("milestone_obj")).getCount());

        List<String> texts = LauncherPath.waitFor(dialog, () -> {
            List<String> seen = LauncherPath.seenTexts(dialog.getWindow().getDecorView());
            return seen.contains("14 days in a row!") ? seen : null;
        }, "the milestone's words");
        System.out.println("dialog: " + texts);
        // the milestone's title, the streak and its milestones (7, 14, 30 days), its words and buttons, on screen
        assertTrue(texts.toString(), texts.containsAll(List.of("Daily streak milestone", "14", "7", "30", "14 days in a row!", "Visit My United")));
        assertTrue(texts.toString(), !LauncherPath.texts(dialog.getWindow().getDecorView()).contains("Text view score icon"));
        // no title bar of its own (the app's label); title, words and button in that order; the red button's label reads light
        View window = dialog.getWindow().getDecorView();
        assertTrue(texts.toString(), !LauncherPath.seen(window, dialog.getString(R.string.app_name)));
        assertTrue(texts.toString(), DialogOrder.inOrder(window, "Daily streak milestone", "14 days in a row!", "Visit My United"));
        TextView visit = dialog.findViewById(R.id.primary_text);
        assertTrue(Integer.toHexString(visit.getCurrentTextColor()), Color.luminance(visit.getCurrentTextColor()) > 0.6f);
    }

    @Test
    public void myUnitedsCardsOpenTheStreakAppearancesAndScoreFromTheSync() throws Exception {
        LauncherPath.signedIn("U-7"); // the server holds an 8-day streak, counted today, and three appearances this season
        HomeActivity home = LauncherPath.home();
        assertTrue(LauncherPath.tap(home, R.id.myUnitedItem));
        // the date of birth the sign-in left
        LauncherPath.waitFor(home, () -> LauncherPath.texts(home.getWindow().getDecorView()).contains("5 Sep 1990"), "the date of birth");
        List<String> profile = LauncherPath.texts(home.getWindow().getDecorView());
        assertTrue(profile.toString(), profile.contains("5 Sep 1990") && !profile.contains("0 Jan 0"));

        LauncherPath.waitFor(home, () -> shown(home.getWindow().getDecorView(), R.id.daily_streaks_card) != null, "the streak card");
        List<String> streak = screen(home, R.id.daily_streaks_card, "You have visited 8 days in a row.");
        System.out.println("streak: " + streak);
        assertTrue(streak.toString(), streak.containsAll(List.of("You have visited 8 days in a row.", "7", "14", "30"))); // with its milestones
        // the streak page reads from the top: its title, the streak and its words, the milestones, then the buttons
        assertEquals(streak, LauncherPath.readsDown(opened.getWindow().getDecorView()));
        StartApp.save(opened, "season-scores-streak");

        List<String> appearances = screen(home, R.id.match_appearance_card, "You have made 3 appearances this season.");
        System.out.println("appearances: " + appearances);
        assertTrue(appearances.toString(), appearances.containsAll(List.of("You have made 3 appearances this season.", "Last appearance", "This season", "All seasons")));
        // the last appearance, the first team's league win over Rovers three days ago (the results the page asks for
        // the first team): its label, competition, date and score, read down, and the two teams' crests, which it names
        Activity page = opened;
        TextView competition = page.findViewById(R.id.competition_name);
        LauncherPath.waitFor(page, () -> competition.getText().length() > 0, "the last appearance's competition");
        StartApp.save(page, "season-scores-appearances");
        View card = page.findViewById(R.id.score_view);
        List<String> last = LauncherPath.readsDown(card);
        String day = new SimpleDateFormat("EEE, dd/MM, ", Locale.getDefault()).format(new Date(System.currentTimeMillis() - 3 * 86_400_000L));
        assertTrue(last.toString(), last.size() == 6 && last.get(2).startsWith(day));
        assertEquals(List.of("Last appearance", "Premier League", last.get(2), "2", "-", "1"), last);
        for (int crest : new int[] {R.id.stats_imageViewFirstTeamLogo, R.id.stats_imageViewSecondTeamLogo}) {
            ImageView shown = page.findViewById(crest);
            assertTrue("a crest is not seen", shown.getDrawable() != null && LauncherPath.seen(shown));
        }
        assertTrue(String.valueOf(card.getContentDescription()), String.valueOf(card.getContentDescription()).matches("Last appearance Premier League .* United2 1Rovers"));
        // its title bar's back arrow shows its image and takes the user back
        assertBackArrowGoesBack(page);

        List<String> score = screen(home, R.id.myunited_total_card, "35 pts");
        System.out.println("score: " + score);
        assertTrue(score.toString(), score.containsAll(List.of("This season: 10 points", "Predictions", "35 pts")));
        // the title bar on top; each label stands with its points, on one row
        assertEquals(score.toString(), "My United score", score.get(0));
        assertTrue(score.toString(), java.util.Collections.indexOfSubList(score,
                List.of("Predictions", "35 pts", "Daily streaks", "0 pts", "Appearances", "5 pts")) >= 0);
        // the title bar's back arrow shows its image and takes the user back
        assertBackArrowGoesBack(opened);
    }

    /**
     * My United's predictions card (the served season doc turns it on) opens the season's predictions:
     * its title, its season tabs and its competitions. The site link en/myunited/seasonprediction opens the same page.
     */
    @Test
    public void thePredictionsCardAndItsLinkOpenTheSeasonsPredictions() throws Exception {
        LauncherPath.signedIn("U-7");
        HomeActivity home = LauncherPath.home();
        LauncherPath.waitFor(home, () -> Braze.getInstance(home).getFeatureFlag("my_rewards") != null, "Braze's my_rewards flag");
        assertTrue(LauncherPath.tap(home, R.id.myUnitedItem));
        // My United opens on the rewards list; its back arrow brings the profile page with its cards
        LauncherPath.waitFor(home, () -> LauncherPath.seen(home.findViewById(R.id.back_img_view)), "the rewards list's back arrow");
        home.findViewById(R.id.back_img_view).performClick();
        LauncherPath.settle(home);
        // the card shows once the served season doc turns it on, and grows with its words; scrolled onto the screen
        View card = LauncherPath.waitFor(home, () -> {
            View shown = shown(home.getWindow().getDecorView(), R.id.match_prediction_parent);
            return shown != null && LauncherPath.texts(shown).contains("Match predictions") ? shown : null;
        }, "the predictions card");
        card.requestRectangleOnScreen(new Rect(0, 0, card.getWidth(), card.getHeight()), true);
        LauncherPath.settle(home);
        StartApp.save(home, "season-predictions-card");
        // its title, its words and the season's prediction score, read down
        List<String> words = LauncherPath.waitForSeen(home, card, seen -> seen.size() == 3, "the predictions card's words");
        assertEquals(List.of("Match predictions", "Your points for every match you predicted this season."), words.subList(0, 2));
        assertTrue(words.toString(), words.get(2).matches("\\d+"));
        assertTrue(LauncherPath.seen(card.findViewById(R.id.match_prediction_img)));
        assertTrue(card.performClick());
        LauncherPath.settle(home);
        Activity page = LauncherPath.next(home);
        assertEquals(SeasonPredictionActivity.class, page.getClass());
        seasonsPredictions(page);
        StartApp.save(page, "season-predictions");
        sharesEachSeason(page);
        backTitleShareThenBack(page, home);

        HomeActivity linked = LauncherPath.open(MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME() + "en/myunited/seasonprediction");
        SeasonPredictionActivity again = LauncherPath.shown(linked, SeasonPredictionActivity.class);
        assertNotNull("the link opened no season predictions", again);
        seasonsPredictions(again);
        StartApp.save(again, "season-predictions-link");
        // the played match's row (Premier League, the first tab): its teams, the user's predicted score and the points
        // it won; its tap opens that match's centre on its Predictions
        RecyclerView rows = again.findViewById(R.id.seasonRecyclerView);
        View row = LauncherPath.waitFor(again, () -> {
            for (int i = 0; i < rows.getChildCount(); i++) if (LauncherPath.texts(rows.getChildAt(i)).contains("Rovers")) return rows.getChildAt(i);
            return null;
        }, "the played match's row");
        // without a drag a whole row shows, its competition to its action; below, the season's total reads its label first
        View top = rows.getChildAt(0);
        Rect whole = new Rect();
        assertTrue("no whole row shows", top.getGlobalVisibleRect(whole) && whole.height() == top.getHeight()
                && LauncherPath.seen(top.findViewById(R.id.season_pred_comp_name)) && LauncherPath.seen(top.findViewById(R.id.view_label)));
        View label = again.findViewById(R.id.season_score), total = again.findViewById(R.id.season_pred_total_score);
        assertTrue("the total's label is not above it", LauncherPath.seen(label) && LauncherPath.seen(total) && label.getBottom() <= total.getTop());
        StartApp.save(again, "season-predictions-rows");
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        LauncherPath.settle(again);
        StartApp.save(again, "season-predictions-row");
        List<String> match = LauncherPath.seenTexts(row);
        assertTrue(match.toString(), match.containsAll(List.of("United", "Rovers", "2", "1", "Points", "5")));
        assertTrue(row.performClick());
        LauncherPath.settle(again);
        Activity centre = LauncherPath.next(again);
        assertEquals(MatchCenterActivity.class, centre.getClass());
        TabLayout tabs = centre.findViewById(R.id.nextgenTablayout);
        LauncherPath.waitFor(centre, () -> tabs.getSelectedTabPosition() >= 0 && "Predictions".contentEquals(tabs.getTabAt(tabs.getSelectedTabPosition()).getText()),
                "the centre's Predictions tab chosen");
        assertTrue(LauncherPath.seen(tabs, "Predictions"));
        // the user's correct-score prediction on that match
        LauncherPath.waitForSeen(centre, centre.findViewById(R.id.nextGenViewPager), seen -> seen.contains("United 2 Rovers 1"), "the match's prediction");
        StartApp.save(centre, "season-predictions-centre");
    }

    /** The season's predictions page as seen: its title, the season tabs and the season's competitions. */
    private static void seasonsPredictions(Activity page) throws InterruptedException {
        List<String> seen = LauncherPath.waitForSeen(page, page.getWindow().getDecorView(), texts -> texts.containsAll(List.of("Season predictions 26/27",
                "This Season", "Last Season", "Premier League", "League Cup")), "the season's predictions");
        System.out.println("season predictions: " + seen);
    }

    /**
     * On each season's tab (tapped as the user does) share captures the season's card, seen with its words, and the
     * share sheet asks where to; the user closes it.
     */
    private static void sharesEachSeason(Activity page) throws Exception {
        ComponentName messages = new ComponentName("org.example.messages", "org.example.messages.Send");
        IntentFilter images = new IntentFilter(Intent.ACTION_SEND);
        images.addCategory(Intent.CATEGORY_DEFAULT);
        images.addDataType("image/*");
        shadowOf(page.getPackageManager()).addActivityIfNotPresent(messages);
        shadowOf(page.getPackageManager()).addIntentFilterForActivity(messages, images);
        TabLayout seasons = page.findViewById(R.id.season_prediction_main_tab);
        for (int tab = 0; tab < 2; tab++) {
            View season = seasons.getTabAt(tab).view;
            assertTrue(LauncherPath.seen(season, tab == 0 ? "This Season" : "Last Season") && season.performClick());
            LauncherPath.settle(page);
            View shown = ((FragmentActivity) page).getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.season_prediction_main_pager + ":" + tab).requireView();
            LauncherPath.waitForSeen(page, shown, seen -> seen.stream().anyMatch(t -> t.startsWith("Your total score for")), "the season's score");
            StartApp.save(page, "season-predictions-share-" + tab);
            assertTrue(LauncherPath.tap(page, R.id.seasonShare)); // the capture waits 300 ms; the tap's settle passes them
            AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue("no share sheet", sheet != null && sheet.isShowing());
            assertTrue(DialogOrder.inOrder(sheet.getWindow().getDecorView(), "Where do you want to share?"));
            // the card captured: the season's score label and its total, as the page shows them
            View card = shown.findViewById(R.id.season_prediction_main_content);
            List<String> words = LauncherPath.seenTexts(card);
            assertTrue(words.toString(), words.size() == 2 && words.get(0).matches("Your total score for \\d\\d/\\d\\d") && words.get(1).matches("\\d+"));
            byte[] png = Files.readAllBytes(new File(page.getCacheDir(), "images/image.png").toPath());
            Bitmap shot = BitmapFactory.decodeByteArray(png, 0, png.length);
            assertTrue("the picture is not the card's", shot.getWidth() == card.getWidth() && shot.getHeight() == card.getHeight());
            sheet.dismiss();
        }
    }

    /**
     * The title bar reads back, title, share in one row, each picture drawn unlike the bar's ground (its commonest
     * pixel); back closes the page to the screen the user came from.
     */
    private static void backTitleShareThenBack(Activity page, Activity from) throws Exception {
        View screen = page.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(drawn));
        Rect bar = new Rect(), title = new Rect(), icon = new Rect();
        page.findViewById(R.id.inc_sea_pred_toolbar).getGlobalVisibleRect(bar);
        page.findViewById(R.id.seasonPredictionToolbarTitle).getGlobalVisibleRect(title);
        java.util.Map<Integer, Integer> counts = new java.util.HashMap<>();
        for (int x = bar.left; x < bar.right; x++) for (int y = bar.top; y < bar.bottom; y++) counts.merge(drawn.getPixel(x, y), 1, Integer::sum);
        int ground = java.util.Collections.max(counts.entrySet(), java.util.Map.Entry.comparingByValue()).getKey();
        for (int id : new int[] {R.id.backInflate, R.id.seasonShare}) {
            assertTrue("an icon is not seen", LauncherPath.seen(page.findViewById(id)) && page.findViewById(id).getGlobalVisibleRect(icon));
            assertTrue(icon + " not in a row with the title " + title, icon.top < title.centerY() && title.centerY() < icon.bottom
                    && (id == R.id.backInflate ? icon.right <= title.left : title.right <= icon.left));
            assertTrue("an icon draws the bar's ground", drawn.getPixel(icon.centerX(), icon.centerY()) != ground);
        }
        page.findViewById(R.id.backInflate).performClick();
        LauncherPath.settle(page);
        assertTrue("back left the page open", page.isFinishing() && !from.isFinishing());
    }

    /** The page's title bar shows its back arrow, with its image; its tap closes the page. */
    private static void assertBackArrowGoesBack(Activity page) throws InterruptedException {
        Toolbar bar = page.findViewById(R.id.toolbar_prediction);
        View back = null;
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof ImageButton) back = bar.getChildAt(i);
        assertTrue("the back arrow is not seen", back != null && LauncherPath.seen(back) && ((ImageButton) back).getDrawable() != null);
        back.performClick();
        LauncherPath.settle(page);
        assertTrue("back left the page open", page.isFinishing());
    }

    /** The screen the last card opened. */
    private static Activity opened;

    /**
     * Scrolls the card onto the screen, taps it and returns the texts a user sees on the screen it opens once it shows
     * this figure from the sync (no placeholders among its texts).
     */
    private static List<String> screen(HomeActivity home, int card, String figure) throws Exception {
        View shown = shown(home.getWindow().getDecorView(), card);
        assertNotNull("no card " + home.getResources().getResourceEntryName(card), shown);
        shown.requestRectangleOnScreen(new Rect(0, 0, shown.getWidth(), shown.getHeight()), true);
        LauncherPath.settle(home);
        assertTrue(shown.performClick());
        LauncherPath.settle(home);
        Activity screen = LauncherPath.next(home);
        opened = screen;
        assertNotNull(screen);
        assertEquals(SingleFragmentActivity.class, screen.getClass());
        LauncherPath.waitFor(screen, () -> LauncherPath.seen(screen.getWindow().getDecorView(), figure), figure);
        List<String> texts = LauncherPath.texts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.stream().noneMatch(t -> t.matches(PLACEHOLDERS)));
        return LauncherPath.seenTexts(screen.getWindow().getDecorView());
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

    @Before
    public void splashHasRun() throws Exception {
        LauncherPath.splashData();
    }
}
