/*
 * Robolectric tests of AppDatabase and its DAOs. closeDatabase resets the singleton by reflection
 * before and after every test. The first test writes a version-1 SQLite file by hand, with two
 * tables and one quiz row, and then opens it through getInstance. It checks that the row survives
 * and that the later tables accept writes. The other tests check each DAO's conflict and row-count
 * behaviour, and every DAO call goes through onWorker.
 */
package com.lanvivex.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.lanvivex.database.entities.ClosedCaptions;
import com.lanvivex.database.entities.QuestionsCollection;
import com.lanvivex.database.entities.QuizCollection;
import com.lanvivex.database.entities.SeasonInfo;
import com.lanvivex.database.entities.UserInfo;
import com.lanvivex.database.entities.podcast.ContentBookmarks;
import com.lanvivex.database.entities.podcast.ContentDownloads;
import com.lanvivex.database.entities.podcast.ContentReminder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/** An installed version-1 database is opened by AppDatabase.getInstance and migrated as written to version 12. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseMigrationTest {

    /** AppDatabase keeps one instance per process; each test opens its own file. */
    @Before
    @After
    public void closeDatabase() throws Exception {
        // Reads the private static singleton by reflection. If the field is renamed,
        // getDeclaredField throws NoSuchFieldException and every test fails in setup.
        Field instance = AppDatabase.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        AppDatabase db = (AppDatabase) instance.get(null);
        if (db != null) db.close();
        // Clearing the field makes the next getInstance build a new database instead of reusing
        // the one just closed.
        instance.set(null, null);
    }

    @Test
    public void aVersionOneDatabaseKeepsItsQuizRowsAndGainsTheLaterTables() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(DBConstant.DATABASE_NAME), null);
        // The schema is written by hand as version 1 had it, with no later tables. The columns
        // must match what the migrations expect to find.
        old.execSQL("CREATE TABLE quiz_collection (quiz_id TEXT NOT NULL, progress INTEGER NOT NULL, score INTEGER NOT NULL, quiz_status INTEGER NOT NULL, publish_date TEXT NOT NULL, expiry_date TEXT NOT NULL, PRIMARY KEY(quiz_id))");
        old.execSQL("CREATE TABLE questions_collection (quiz_id TEXT NOT NULL, que_id TEXT NOT NULL, ans_status INTEGER NOT NULL, PRIMARY KEY(que_id))");
        old.execSQL("INSERT INTO quiz_collection VALUES ('quiz-1', 3, 2, 1, '2024-01-01', '2024-02-01')");
        // Sets SQLite's user_version. Room reads it to decide that migrations must run from
        // version 1.
        old.setVersion(1);
        // Closed so that getInstance opens the file through its own connection only.
        old.close();

        AppDatabase db = AppDatabase.Companion.getInstance(app);
        QuizCollection quiz = onWorker(() -> db.QuizCollectionDao().loadQuizById("quiz-1"));
        // The inserted values are, in order, id, 3, 2, 1 and the two dates. The score column holds
        // 2, which getQuizScore must return after the migration.
        assertEquals(2, quiz.getQuizScore());

        // insert returns the new row id. That id becomes the user id of the season row and the
        // reminder row below.
        long uid = onWorker(() -> db.UserInfoDao().insert(new UserInfo("gigya-1", "2024-01-01", 4, null, null, "GB", false, null)));
        onWorker(() -> { db.SeasonInfoDao().insert(new SeasonInfo(uid, "2024", 10, 4, 1, 1, 10, null, false)); return null; });
        assertEquals(Integer.valueOf(10), onWorker(() -> db.SeasonInfoDao().getCumulativePredictionScore(uid)));
        ContentReminder reminder = new ContentReminder();
        reminder.setUserInfoId(uid);
        reminder.setContentId("episode-1");
        onWorker(() -> db.ContentReminderDao().insert(reminder));
        // get(0) throws on an empty list, so the reminder must be read back for the test to pass.
        assertNotNull(onWorker(() -> db.ContentReminderDao().getReminderList(uid)).get(0));
    }

    /** A question two quizzes share, answered in the second quiz, replaces its row as the DAO declares. */
    @Test
    public void aQuestionAnsweredAgainReplacesItsRow() throws Exception {
        AppDatabase db = AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
        onWorker(() -> { db.QuestionsCollectionDao().insertQuestion(new QuestionsCollection("{Q-1}", "quiz-1", 1)); return null; });
        // The same question id "{Q-1}" is stored again under another quiz. The lookup for quiz-2
        // then sees ans status 0, not 1.
        onWorker(() -> { db.QuestionsCollectionDao().insertQuestion(new QuestionsCollection("{Q-1}", "quiz-2", 0)); return null; });
        assertEquals(0, onWorker(() -> db.QuestionsCollectionDao().findByQueIdAndQuizId("{Q-1}", "quiz-2")).getAnsStatus());
    }

    /** Two downloads, and two bookmarks, made without an id are each stored as a row of its own. */
    @Test
    public void twoDownloadsAndTwoBookmarksKeepTwoRowsEach() throws Exception {
        AppDatabase db = AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
        for (String episode : new String[]{"episode-1", "episode-2"}) {
            // Each lambda captures that iteration's episode, which is effectively final within its
            // pass.
            onWorker(() -> db.ContentDownloadsDao().insert(new ContentDownloads(1, "podcast", episode, null, null, episode, null, null, false, 0)));
            onWorker(() -> db.ContentBookmarksDao().insert(new ContentBookmarks(1, "podcast", null, episode, null, episode, null)));
        }
        // getAll yields a count here: two inserts without ids must give two rows.
        assertEquals(2, (int) onWorker(() -> db.ContentDownloadsDao().getAll()));
        assertEquals(2, (int) onWorker(() -> db.ContentBookmarksDao().getAll()));
    }

    /** A video's caption setting saved again in a list replaces its row as the DAO declares. */
    @Test
    public void aVideosCaptionsSavedAgainInAListReplaceItsRow() throws Exception {
        AppDatabase db = AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
        onWorker(() -> { db.ClosedCaptionsDao().insertCaptionInfo(new ClosedCaptions("{V-1}", "en", true)); return null; });
        // "{V-1}" comes again with "fr" and replaces its "en" row, while "{V-2}" is new. That
        // leaves two rows, and "fr" for "{V-1}".
        onWorker(() -> { db.ClosedCaptionsDao().insertAll(List.of(new ClosedCaptions("{V-1}", "fr", false), new ClosedCaptions("{V-2}", "en", true))); return null; });
        assertEquals("fr", onWorker(() -> db.ClosedCaptionsDao().loadClosedCaptionInfo("{V-1}")).getCaptionLanguage());
        assertEquals(2, onWorker(() -> db.ClosedCaptionsDao().getAll()).size());
    }

    /** Room refuses queries on the main thread; the app runs them on background threads too. */
    static <T> T onWorker(Callable<T> call) throws Exception {
        // Each call submits to a new single-thread executor. get blocks until the result is ready
        // and rethrows any failure wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }
}
