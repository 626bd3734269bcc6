package com.lanvivex.ui.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.model.config.AppLevelConfigResponse;
import com.lanvivex.utilities.ManuUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import com.lanvivex.networkinterface.apihandler.StandIn;

/** J33: a quiz card opens QuizCollectionActivity, which loads the quiz's questions from the server (list/quiz/{itemId}). */
@RunWith(RobolectricTestRunner.class)
public class QuizCollectionJobTest {

    @BeforeClass
    public static void standInServer() throws java.io.IOException {
        StandIn.start();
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
    public void aQuizShowsTheQuestionsTheServerHolds() throws Exception {
        QuizCollectionActivity activity = openQuiz("{ITEM-8}");
        assertNotNull("no questions shown", activity.mQuizLayoutBinding.quizViewPager.getAdapter());
        assertEquals(3, activity.getMQuizList().size());
        assertEquals("Which shirt number does Ben Carter wear?", activity.getMQuizList().get(0).getQuestionTitle());
    }

    @Test
    public void aQuizTheServerDoesNotKnowShowsTheErrorPage() throws Exception {
        QuizCollectionActivity activity = openQuiz("{NO-SUCH-QUIZ}");
        assertNull(activity.mQuizLayoutBinding.quizViewPager.getAdapter());
        assertEquals(View.VISIBLE, activity.mQuizLayoutBinding.errorBlankPage.rlErrorParent.getVisibility());
    }
}
