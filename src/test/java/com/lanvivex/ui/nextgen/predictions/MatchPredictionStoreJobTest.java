package com.lanvivex.ui.nextgen.predictions;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.lanvivex.database.AppDatabase;
import com.lanvivex.database.DatabaseOperations;
import com.lanvivex.database.entities.MatchPredictions;
import com.lanvivex.preferences.MatchPreferences;
import com.lanvivex.utilities.CommonUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import com.lanvivex.networkinterface.apihandler.StandIn;

/**
 * A match prediction is kept in the user's season (user_info, season_info, match_predictions): the
 * first save inserts the row, a later save of another prediction type merges into it, and each new
 * type counts once in the season's total.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchPredictionStoreJobTest {
    @BeforeClass
    public static void startServer() throws java.io.IOException {
        StandIn.start();
    }

    @Test
    public void aSecondPredictionMergesIntoTheMatchRowAndCountsOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long seasonInfoId = season2026(app);

        onWorker(() -> PredictionDBHelperClass.INSTANCE.insertOrUpdateMatchPred(new MatchPredictions(99, seasonInfoId, "{\"formation\":\"4-3-3\"}", "", "", "")));
        onWorker(() -> PredictionDBHelperClass.INSTANCE.insertOrUpdateMatchPred(new MatchPredictions(99, seasonInfoId, "", "{\"home\":2,\"away\":1}", "", "")));

        AppDatabase db = AppDatabase.Companion.getInstance(app);
        MatchPredictions stored = onWorker(() -> db.MatchPredictionsDao().getMatchPredictionList(seasonInfoId)).get(0);
        assertEquals("{\"formation\":\"4-3-3\"}", stored.getLineUpModel());
        assertEquals("{\"home\":2,\"away\":1}", stored.getCorrectScoreModel());
        assertEquals(1, onWorker(() -> db.MatchPredictionsDao().getMatchPredictionList(seasonInfoId)).size());
        assertEquals(2, onWorker(() -> db.SeasonInfoDao().loadById(seasonInfoId)).getTotalPredictions());
    }

    /** A match saved while the device shows Arabic-Indic digits still counts in this month's predictions. */
    @Test
    public void aMatchSavedUnderArabicDigitsCountsInThisMonth() throws Exception {
        long seasonInfoId = season2026(RuntimeEnvironment.getApplication());
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.forLanguageTag("ar"));
        Field instance = AppDatabase.class.getDeclaredField("sInstance"); // a new DAO takes the locale
        instance.setAccessible(true);
        try {
            instance.set(null, null);
            MatchPredictions played = new MatchPredictions(98, seasonInfoId, "{\"formation\":\"4-3-3\"}", "", "", "");
            played.setMatchDate(new Date());
            onWorker(() -> PredictionDBHelperClass.INSTANCE.insertOrUpdateMatchPred(played));
            assertEquals(1, onWorker(() -> PredictionUtils.Companion.getInstance().getCurrentMonthMatchPredictionsData(seasonInfoId)).size());
        } finally {
            Locale.setDefault(before);
            instance.set(null, null);
        }
    }

    /** The logged-out user's 2026 season row, which the app makes when the prediction tables are first made. */
    private static long season2026(Application app) throws Exception {
        String uid = CommonUtils.getLoggedOutUserId(app);
        MatchPreferences.getInstance().saveSeasonFilter("2026");
        DatabaseOperations.getInstance().createPredictionTableIfNotExists(app);
        Long sid = null;
        for (int i = 0; i < 100 && sid == null; i++, Thread.sleep(50)) {
            sid = onWorker(() -> PredictionDBHelperClass.INSTANCE.getSeasonInfoId("2026", uid));
        }
        return sid;
    }

    private static <T> T onWorker(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }
}
