package com.lanvivex.ui.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.HostRunner;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.model.config.AppLevelConfigResponse;
import com.lanvivex.utilities.ManuUtils;
import com.mu.muclubapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;


/**
 * J33: a quiz card in the feed opens QuizCollectionActivity, which loads the quiz's questions from the server
 * (list/quiz/{itemId}): its cover, then each question with its options, an answer taken by a tap.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class QuizCollectionJobTest {

    @Test
    public void aQuizCardOpensTheQuizWhoseQuestionsTakeAnAnswerByATap() throws Exception {
        QuizCollectionActivity quiz = (QuizCollectionActivity) LauncherPath.tapFeedCard(LauncherPath.home(), "quizcollection");
        View screen = quiz.getWindow().getDecorView();
        assertTrue(LauncherPath.texts(screen).contains("Quiz: how well do you know the squad?"));

        quiz.mQuizLayoutBinding.quizViewPager.setCurrentItem(1); // the user swipes on from the cover
        LauncherPath.settle(quiz);
        RecyclerView options = currentOptions(quiz);
        assertTrue(LauncherPath.texts(options).contains("Which shirt number does Ben Carter wear?"));
        options.scrollToPosition(2); // under the question: "4", "8", "9"
        LauncherPath.settle(quiz);
        View eight = options.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.parentOption);
        assertTrue(LauncherPath.texts(eight).contains("8"));
        eight.performClick();
        LauncherPath.settle(quiz);
        assertTrue(eight.getContentDescription().toString().endsWith(quiz.getString(R.string.selected)));

        quiz.mQuizLayoutBinding.quizViewPager.setCurrentItem(2);
        LauncherPath.settle(quiz);
        assertTrue(LauncherPath.texts(currentOptions(quiz)).contains("Who scored the opening goal against Rovers?"));
    }

    /** The options list of the question on screen. */
    private static RecyclerView currentOptions(QuizCollectionActivity quiz) {
        ViewPager pager = quiz.mQuizLayoutBinding.quizViewPager;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            RecyclerView options = page.findViewById(R.id.recycler_quiz_option);
            if (options != null && page.getLeft() - pager.getScrollX() == 0) return options;
        }
        throw new AssertionError("no question on screen");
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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizCollectionActivity.class)
                .putExtra("quiz_collection_itemid", itemId)
                .putExtra("quiz_collection_title", "Squad quiz")
                .putExtra("quiz_collection_intro", "How well do you know the squad?")
                .putExtra("quiz_expired_key", false);
        QuizCollectionActivity activity = Robolectric.buildActivity(QuizCollectionActivity.class, intent).setup().get();
        // the answer arrives on Retrofit's thread and reaches the screen through LiveData posted to the main thread
        for (int i = 0; i < 300 && activity.mQuizLayoutBinding.quizViewPager.getAdapter() == null
                && activity.mQuizLayoutBinding.errorBlankPage.rlErrorParent.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    @Test
    public void aQuizTheServerDoesNotKnowShowsTheErrorPage() throws Exception {
        QuizCollectionActivity activity = openQuiz("{NO-SUCH-QUIZ}");
        assertNull(activity.mQuizLayoutBinding.quizViewPager.getAdapter());
        assertEquals(View.VISIBLE, activity.mQuizLayoutBinding.errorBlankPage.rlErrorParent.getVisibility());
    }
}
