package com.lanvivex.ui.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanvivex.adapters.NowScreenAdapter;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.HostRunner;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.model.config.AppLevelConfigResponse;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.utilities.ManuUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;


/**
 * A quiz card in the feed opens QuizCollectionActivity, which loads the quiz's questions from the server
 * (list/quiz/{itemId}): its cover, then each question with its options, an answer taken by a tap, and the result with
 * the score; all read as the user sees them.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class QuizCollectionJobTest {

    @Test
    public void aQuizCardOpensTheQuizWhoseQuestionsTakeAnAnswerByATap() throws Exception {
        HomeActivity home = LauncherPath.home();
        NowScreenAdapter cards = (NowScreenAdapter) ((RecyclerView) home.findViewById(com.mu.muclubapp.R.id.recyclerViewHome)).getAdapter();
        LauncherPath.waitFor(home, () -> IntStream.range(0, cards.getItemCount()).anyMatch(i -> "quizcollection".equals(cards.getItem(i).getContentTypeText())),
                "the feed's quiz card");
        QuizCollectionActivity quiz = (QuizCollectionActivity) LauncherPath.tapFeedCard(home, "quizcollection");
        View screen = quiz.getWindow().getDecorView();
        LauncherPath.waitFor(quiz, () -> LauncherPath.seen(screen, "Quiz: how well do you know the squad?"), "the quiz's cover");
        List<String> seen = LauncherPath.seenTexts(screen);
        assertTrue(seen.toString(), seen.contains("Quiz: how well do you know the squad?"));
        assertTrue(LauncherPath.texts(screen).toString(), !LauncherPath.texts(screen).contains("Text view displayitem"));

        assertTrue(LauncherPath.tapText(quiz, "Swipe to start")); // the user starts the quiz from its cover
        // each question with its options and count; the user taps an answer and, once the options have faded out, the
        // quiz moves on: 8 and Leo Martin are right, City Ground is wrong
        String[][] answers = {{"Which shirt number does Ben Carter wear?", "8"}, {"Who scored the opening goal against Rovers?", "Leo Martin"},
                {"Where is the home ground?", "City Ground"}};
        for (int i = 0; i < answers.length; i++) {
            List<String> question = List.of(answers[i][0], answers[i][1], (i + 1) + "/3");
            LauncherPath.waitFor(quiz, () -> LauncherPath.seenTexts(screen).containsAll(question), "the question " + (i + 1));
            seen = LauncherPath.seenTexts(screen);
            assertTrue(seen.toString(), seen.containsAll(List.of(answers[i][0], answers[i][1], (i + 1) + "/3")));
            if (i == 0) {
                // the background video's play/pause button shows its image
                assertTrue("the play/pause button is not seen", seenImage(screen, com.mu.muclubapp.R.id.image_play_pause));
                // the answers' words read on their dark boxes
                List<TextView> options = optionTexts(screen);
                assertTrue(String.valueOf(options.size()), options.size() > 1);
                for (TextView option : options) {
                    int box = ((GradientDrawable) ((TransitionDrawable) ((View) option.getParent()).getBackground()).getDrawable(0)).getColor().getDefaultColor();
                    assertTrue(option.getText() + " can't be read on its box", ColorUtils.calculateContrast(option.getCurrentTextColor(), box) >= 4.5);
                }
            }
            assertTrue(LauncherPath.tapText(quiz, answers[i][1]));
        }
        // the result screen with the score
        LauncherPath.waitFor(quiz, () -> LauncherPath.seenTexts(screen).containsAll(List.of("2/3", "You got 2 out of 3 right", "Check answers")), "the quiz's result");
        seen = LauncherPath.seenTexts(screen);
        assertTrue(seen.toString(), seen.containsAll(List.of("2/3", "You got 2 out of 3 right", "Check answers")));
    }

    /** Whether a view with this id shows its image (the code sets the play/pause art as its background) where the user sees it. */
    private static boolean seenImage(View view, int id) {
        if (view.getId() == id && view.getBackground() != null && LauncherPath.seen(view)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) if (seenImage(((ViewGroup) view).getChildAt(i), id)) return true;
        return false;
    }

    /** The shown answers of the question on screen (each in its option box). */
    private static List<TextView> optionTexts(View view) {
        List<TextView> out = new ArrayList<>();
        if (view.getId() == com.mu.muclubapp.R.id.textQuizOption && LauncherPath.seen(view)) out.add((TextView) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out.addAll(optionTexts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    /** What the splash leaves behind: the session cache and the app config fetched from the server (as AppConfigWorker keeps it). */
    @Before
    public void splashHasRun() throws Exception {
        ManUApplication.getInstance().cacheData = new HashMap<>();
        URL config = new URL(System.getProperty("muappconfig.SERVER") + "appconfig/config");
        try (InputStreamReader in = new InputStreamReader(config.openStream(), StandardCharsets.UTF_8)) {
            ManuUtils.getAppConfigObjectFromApi(new Gson().fromJson(in, AppLevelConfigResponse.class));
        }
    }

    /** Starts the quiz with the extras CommonUtils.openQuizCollectionActivity puts and waits for the server's answer. */
    private static QuizCollectionActivity openQuiz(String itemId) throws InterruptedException {
        return openQuiz(quizScreen(itemId));
    }

    /** The quiz screen as CommonUtils.openQuizCollectionActivity starts it, created, started and resumed. */
    private static ActivityController<QuizCollectionActivity> quizScreen(String itemId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizCollectionActivity.class)
                .putExtra("quiz_collection_itemid", itemId)
                .putExtra("quiz_collection_title", "Squad quiz")
                .putExtra("quiz_collection_intro", "How well do you know the squad?")
                .putExtra("quiz_expired_key", false);
        return Robolectric.buildActivity(QuizCollectionActivity.class, intent).setup();
    }

    /** Waits for the server's answer on this quiz screen. */
    private static QuizCollectionActivity openQuiz(ActivityController<QuizCollectionActivity> screen) throws InterruptedException {
        QuizCollectionActivity activity = screen.get();
        // the answer arrives on Retrofit's thread and reaches the screen through LiveData posted to the main thread
        LauncherPath.waitFor(activity, () -> activity.mQuizLayoutBinding.quizViewPager.getAdapter() != null
                || activity.mQuizLayoutBinding.errorBlankPage.rlErrorParent.getVisibility() == View.VISIBLE, "the quiz's answer");
        return activity;
    }

    @Test
    public void aQuizTheServerDoesNotKnowShowsTheErrorPage() throws Exception {
        QuizCollectionActivity activity = openQuiz("{NO-SUCH-QUIZ}");
        assertNull(activity.mQuizLayoutBinding.quizViewPager.getAdapter());
        assertEquals(View.VISIBLE, activity.mQuizLayoutBinding.errorBlankPage.rlErrorParent.getVisibility());
        // the error page's heading, message and Retry, each read, with no other words over them
        LauncherPath.settle(activity);
        assertEquals(List.of("Oops!", "Something went wrong. Please try again.", "Retry"),
                LauncherPath.seenTexts(activity.getWindow().getDecorView()));
    }

    /** Back right after the first question shows: the question's start, 1.5 s later, finds the quiz closed and leaves it. */
    @Test
    public void backRightAfterTheFirstQuestionShowsClosesTheQuiz() throws Exception {
        ActivityController<QuizCollectionActivity> screen = quizScreen("{ITEM-8}");
        QuizCollectionActivity quiz = openQuiz(screen);
        View cover = LauncherPath.waitFor(quiz, () -> quiz.findViewById(com.mu.muclubapp.R.id.textviewSwipeRefresh), "the quiz's cover");
        cover.performClick(); // "Swipe to start"
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(1, quiz.mQuizLayoutBinding.quizViewPager.getCurrentItem());
        quiz.onBackPressed();
        assertTrue(quiz.isFinishing());
        screen.pause().stop().destroy();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }
}
