package com.lanvivex.ui.nextgen.predictions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.StartApp;
import com.lanvivex.database.AppDatabase;
import com.lanvivex.database.entities.MatchPredictions;
import com.lanvivex.ui.nextgen.NextgenPagerAdapter;
import com.lanvivex.ui.predictions.PredictionHomeFragment;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.concurrent.Executors;

/**
 * A predictions link for the coming match (102) opens its match centre on the predictions tab, whose first-scorer
 * card lets the user pick a player from the stand-in's squad (stubs/data/playergrid.json) and submit him, the correct-score card a score;
 * both are kept in the app's database and shown again when the cards are opened once more; so is a line-up the user
 * fills slot by slot from the same squad and confirms.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class MatchPredictionSubmitJobTest {
    /** Layout placeholders that must not show as words on the predictions tab, first-scorer and correct-score screens. */
    private static final String PLACEHOLDERS = "Prediction home grid .*|Predictions (top position info|top team vs|bottom desc|gift txt)|Tv button"
            + "|Pred loader .*|Oops text view|Error mess text view|Textview .*|Match stats top spotlight .*|Lineup prediction .*|Prediction correctscore title|Something went wrong|Prediction result description";
    @Test
    public void aFirstScorerAndACorrectScoreAreSubmittedStoredAndShownAgain() throws Exception {
        Activity centre = predictionsTab("U-30", "102", "First goalscorer");
        List<String> hero = LauncherPath.texts(centre.findViewById(R.id.nextGenViewPager)); // the score headers read their words, no placeholders
        assertTrue(hero.toString(), hero.containsAll(List.of("Top score", "Total score", "Predictions", "Man of the match"))
                && hero.stream().noneMatch(t -> t.matches("Myunited fan level|(First|Second|Third) (header|score)|" + PLACEHOLDERS)));
        List<String> seen = LauncherPath.seenTexts(centre.findViewById(R.id.nextGenViewPager)); // the hero and the four cards, on screen
        assertTrue(seen.toString(), seen.containsAll(List.of("City v United", "Top score", "Total score", "Predict the line-up",
                "First goalscorer", "Correct score", "Earn 5 points.", "Man of the match", "How predictions work")));
        Activity firstScorer = LauncherPath.next(centre);
        List<String> firstTexts = LauncherPath.texts(firstScorer.getWindow().getDecorView()); // its words, no placeholders
        assertTrue(firstTexts.toString(), firstTexts.contains("First goalscorer") && firstTexts.stream().noneMatch(t -> t.matches(PLACEHOLDERS)));
        assertTrue(LauncherPath.seenTexts(firstScorer.getWindow().getDecorView()).containsAll(List.of("First goalscorer", "Pick a player")));
        assertReads(firstScorer, R.id.textViewLineupPredTitle, "First goalscorer");
        assertTrue(LauncherPath.tapText(firstScorer, "Pick a player"));
        pick(firstScorer, "9 Martin");
        assertTrue(LauncherPath.seenTexts(firstScorer.getWindow().getDecorView()).containsAll(List.of("Martin", "Confirm player")));
        assertTrue(LauncherPath.tap(firstScorer, R.id.buttonSelectPlayer));
        firstScorer.finish();

        assertTrue(LauncherPath.tapText(centre, "Correct score"));
        Activity score = LauncherPath.next(centre);
        List<String> scoreTexts = LauncherPath.texts(score.getWindow().getDecorView());
        assertTrue(scoreTexts.toString(), scoreTexts.contains("Correct score") && scoreTexts.stream().noneMatch(t -> t.matches(PLACEHOLDERS)));
        assertTrue(LauncherPath.seenTexts(score.getWindow().getDecorView()).containsAll(List.of("Correct score", "City", "United", "0", "Confirm score")));
        assertReads(score, R.id.textViewLineupPredTitle, "Correct score");
        assertTrue(LauncherPath.tap(score, R.id.first_increment));
        assertTrue(LauncherPath.tap(score, R.id.first_increment));
        assertTrue(LauncherPath.tap(score, R.id.second_increment));
        assertTrue(LauncherPath.seen(score.getWindow().getDecorView(), "2") && LauncherPath.seen(score.getWindow().getDecorView(), "1"));
        assertTrue(LauncherPath.tap(score, R.id.confirm_button));
        score.finish();

        // the app keeps them on its background thread
        MatchPredictions stored = LauncherPath.waitFor(centre, () -> {
            List<MatchPredictions> rows = kept(centre);
            return rows.isEmpty() || rows.get(0).getCorrectScoreModel() == null || !rows.get(0).getCorrectScoreModel().contains("ScorePrediction") ? null : rows.get(0);
        }, "the predictions kept");
        assertEquals(102, stored.getMatchId());
        assertTrue(stored.getFirstScorerModel(), stored.getFirstScorerModel().contains("\"PlayerId\":\"p-leo-martin\""));
        assertTrue(stored.getCorrectScoreModel(), stored.getCorrectScoreModel().contains("\"ScorePrediction\":\"2-1\""));

        assertTrue(LauncherPath.tapText(centre, "First goalscorer"));
        Activity firstAgain = LauncherPath.next(centre);
        LauncherPath.waitFor(firstAgain, () -> LauncherPath.seenTexts(firstAgain.getWindow().getDecorView()).containsAll(List.of("Martin", "Change player")), "the first scorer kept");
        List<String> again = LauncherPath.seenTexts(firstAgain.getWindow().getDecorView());
        System.out.println("first scorer again: " + again);
        assertTrue(again.contains("Martin") && again.contains("Change player") && again.stream().noneMatch(t -> t.matches(PLACEHOLDERS)));
        StartApp.save(firstAgain, "predictions-first-scorer-again");
        assertReads(firstAgain, R.id.buttonSelectPlayer, "Change player"); // a clear button: its outline and word on the page's ground
        assertTrue(LauncherPath.tapText(centre, "Correct score"));
        Activity correctAgain = LauncherPath.next(centre);
        LauncherPath.waitFor(correctAgain, () -> LauncherPath.texts(correctAgain.findViewById(R.id.predictionNestedscrollView)).contains("2"), "the score kept");
        List<String> scoreAgain = LauncherPath.texts(correctAgain.findViewById(R.id.predictionNestedscrollView));
        System.out.println("correct score again: " + scoreAgain);
        int home = scoreAgain.indexOf("2");
        assertTrue(home >= 0 && "1".equals(scoreAgain.get(home + 1)));
        StartApp.save(correctAgain, "predictions-correct-score-again");
        assertReads(correctAgain, R.id.confirm_button, "Edit score");
    }

    @Test
    public void aLineUpIsSubmittedStoredAndShownAgain() throws Exception {
        Activity centre = predictionsTab("U-30", "102", "Predict the line-up");
        Activity lineup = LauncherPath.next(centre);
        String[] squad = {"1 Okafor", "4 Reyes", "2 Hughes", "3 Bianchi", "5 Berg", "8 Carter", "6 Tanaka", "7 Diaz", "10 Doyle", "9 Martin", "11 Evans"};
        for (int slot = 0; slot < squad.length; slot++) { // the pitch's slots are views 100 + slot
            lineup.findViewById(100 + slot).performClick();
            LauncherPath.settle(lineup);
            pick(lineup, squad[slot]);
        }
        List<String> pitch = LauncherPath.seenTexts(lineup.getWindow().getDecorView()); // the eleven on the pitch, each name readable
        System.out.println("line-up: " + pitch);
        assertTrue(pitch.toString(), pitch.containsAll(List.of("Okafor", "Reyes", "Hughes", "Bianchi", "Berg", "Carter", "Tanaka", "Diaz", "Doyle", "Martin", "Evans")));
        assertTrue(LauncherPath.tap(lineup, R.id.buttonConfirmTeam));
        String stored = LauncherPath.waitFor(lineup, () -> {
            List<MatchPredictions> rows = kept(centre);
            return rows.isEmpty() || rows.get(0).getLineUpModel() == null || !rows.get(0).getLineUpModel().contains("p-sam-okafor") ? null : rows.get(0).getLineUpModel();
        }, "the line-up kept");
        assertTrue(stored, stored.contains("p-sam-okafor") && stored.contains("p-leo-martin"));
        lineup.finish();

        assertTrue(LauncherPath.tapText(centre, "Predict the line-up"));
        Activity lineupAgain = LauncherPath.next(centre);
        LauncherPath.waitFor(lineupAgain, () -> LauncherPath.seenTexts(lineupAgain.getWindow().getDecorView()).containsAll(List.of("Okafor", "Martin")), "the line-up kept");
        List<String> again = LauncherPath.seenTexts(lineupAgain.getWindow().getDecorView());
        System.out.println("line-up again: " + again);
        assertTrue(again.toString(), again.contains("Okafor") && again.contains("Martin"));
    }

    /**
     * On the played match (101) the user's correct score from the sync (stubs/data/predsync.json) opens
     * on its page with both teams' crests, the pictures the line-up names.
     */
    @Test
    public void aPlayedMatchsCorrectScoreShowsBothCrests() throws Exception {
        Activity centre = predictionsTab("U-7", "101", "Correct score");
        Activity score = LauncherPath.next(centre);
        LauncherPath.waitForSeen(score, score.getWindow().getDecorView(), seen -> seen.containsAll(List.of("United", "Rovers", "2", "1")), "the score kept");
        StartApp.save(score, "predictions-correct-score-played");
        for (int crest : new int[] {R.id.statsImageViewFirstTeamLogo, R.id.statsImageViewSecondTeamLogo}) {
            LauncherPath.assertServedPicture(score, score.findViewById(crest));
        }
    }

    /** The man-of-the-match card's chooser offers "No man of the match" after the squad, and the user can pick it. */
    @Test
    public void theManOfTheMatchChooserOffersNoManOfTheMatch() throws Exception {
        Activity centre = predictionsTab("U-30", "102", "Man of the match");
        Activity mom = LauncherPath.next(centre);
        assertTrue(LauncherPath.tapText(mom, "Pick a player"));
        pick(mom, "No man of the match");
        List<String> seen = LauncherPath.seenTexts(mom.getWindow().getDecorView());
        assertTrue(seen.toString(), seen.containsAll(List.of("No man of the match", "Confirm player")));
    }

    /** A predictions link for this match opens its match centre (the user signed in); the user stays on (or swipes back to) the predictions tab until this card is shown, and taps it. */
    private static Activity predictionsTab(String user, String match, String card) throws Exception {
        LauncherPath.signedIn(user);
        LauncherPath.splashData();
        String site = MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME();
        Activity centre = LauncherPath.next(LauncherPath.open(site + "en/matches/matchcenter/predictions/" + match));
        ViewPager tabs = centre.findViewById(R.id.nextGenViewPager);
        NextgenPagerAdapter pages = (NextgenPagerAdapter) tabs.getAdapter();
        boolean opened = false;
        for (long end = System.currentTimeMillis() + 90_000; !opened && System.currentTimeMillis() < end; ) {
            for (int i = 0; i < pages.getCount(); i++) if (pages.getItem(i) instanceof PredictionHomeFragment && tabs.getCurrentItem() != i) tabs.setCurrentItem(i);
            LauncherPath.settle(centre);
            opened = LauncherPath.tapText(centre, card);
        }
        assertTrue(LauncherPath.texts(tabs).toString(), opened);
        return centre;
    }

    /** The match predictions the app's database keeps. */
    private static List<MatchPredictions> kept(Activity app) {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> AppDatabase.Companion.getInstance(app).MatchPredictionsDao().getGetAllMatchPrediction()).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The view (the page's title, a button) shows this word in a colour that reads on what is drawn beside it, halfway from its side to its word. */
    private static void assertReads(Activity page, int id, String title) {
        TextView shown = page.findViewById(id);
        assertTrue(title + " is not shown", title.contentEquals(shown.getText()) && LauncherPath.seen(shown));
        View root = page.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(drawn));
        Rect rect = new Rect();
        shown.getGlobalVisibleRect(rect);
        int behind = drawn.getPixel(rect.left + (shown.getTotalPaddingLeft() + (int) shown.getLayout().getLineLeft(0)) / 2, rect.centerY()) | 0xFF000000;
        assertTrue(title + " can't be read on " + Integer.toHexString(behind),
                ColorUtils.calculateContrast(shown.getCurrentTextColor() | 0xFF000000, behind) >= 4.5);
    }

    /** On the player list the chooser shows, the user scrolls to this player and taps him; the list hands him back. */
    private static void pick(Activity from, String player) throws Exception {
        Activity chooser = LauncherPath.next(from);
        RecyclerView list = chooser.findViewById(R.id.recycler_player_list);
        LauncherPath.waitFor(chooser, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "the squad's players");
        for (int i = 0; i < list.getAdapter().getItemCount() && !chooser.isFinishing(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row == null) { // scrolls only to a row not yet shown
                list.scrollToPosition(i);
                LauncherPath.settle(chooser);
                row = list.findViewHolderForAdapterPosition(i);
            }
            if (row != null && LauncherPath.texts(row.itemView).contains(player)) row.itemView.performClick();
        }
        assertTrue(player + " not on the list", chooser.isFinishing());
        Shadows.shadowOf(from).receiveResult(chooser.getIntent(), Shadows.shadowOf(chooser).getResultCode(), Shadows.shadowOf(chooser).getResultIntent());
        LauncherPath.settle(from);
    }
}
