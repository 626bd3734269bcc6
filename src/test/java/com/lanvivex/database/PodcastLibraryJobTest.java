package com.lanvivex.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lanvivex.database.entities.UserInfo;
import com.lanvivex.database.entities.podcast.ContentHistory;
import com.lanvivex.database.entities.podcast.ContentPlayList;
import com.lanvivex.database.entities.podcast.ContentReminder;
import com.lanvivex.ui.podcast.home.HomeParser;
import com.lanvivex.utilities.CommonUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import com.lanvivex.networkinterface.apihandler.StandIn;

/**
 * The podcast library a signed-out user keeps on the phone: the continue-listening history the home
 * screen reads, the My List rows and the reminders, written through DatabaseOperations.
 */
@RunWith(RobolectricTestRunner.class)
public class PodcastLibraryJobTest {
    @BeforeClass
    public static void startServer() throws java.io.IOException {
        StandIn.start();
    }

    @Test
    public void historyMyListAndRemindersAreKeptForTheSignedOutUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DatabaseOperations ops = DatabaseOperations.getInstance();
        AppDatabase db = AppDatabase.Companion.getInstance(app);
        String uid = CommonUtils.getLoggedOutUserId(app);
        ops.createPredictionTableIfNotExists(app);
        UserInfo user = await(() -> db.UserInfoDao().getUserInfoByGigyaID(uid));

        ContentHistory played = new ContentHistory();
        played.setUserInfoId(user.getUId());
        played.setMediaId("media-1");
        played.setContentId("episode-1");
        played.setHistoryDt(new Date());
        played.setPlayPosition(1200);
        AppDatabaseMigrationTest.onWorker(() -> { ops.insertOrUpdatePodcastHistory(app, played, false); return null; });
        List<ContentHistory> continueList = AppDatabaseMigrationTest.onWorker(() -> HomeParser.Companion.getInstance(app).getGlobalContinueList(uid));
        assertEquals(1200, continueList.get(0).getPlayPosition());

        ContentPlayList myList = new ContentPlayList();
        myList.setUserInfoId(user.getUId());
        myList.setContentId("episode-2");
        myList.setMylist(true);
        myList.setMyListDt(new Date());
        ops.insertOrUpdateMyListPodcast(null, myList, false, false, null);
        List<ContentPlayList> saved = await(() -> nonEmpty(db.ContentPlayListDao().getPodcastPlayList(true, user.getUId(), 10)));
        assertEquals("episode-2", saved.get(0).getContentId());

        ContentReminder reminder = new ContentReminder();
        reminder.setUserInfoId(user.getUId());
        reminder.setContentId("episode-3");
        ops.insertOrUpdatePodcastReminder(app, reminder, false);
        await(() -> nonEmpty(db.ContentReminderDao().getReminderList(user.getUId())));
        ops.insertOrUpdatePodcastReminder(app, reminder, true);
        await(() -> db.ContentReminderDao().getReminderList(user.getUId()).isEmpty() ? true : null);
    }

    private static <T> List<T> nonEmpty(List<T> list) {
        return list == null || list.isEmpty() ? null : list;
    }

    /** Polls on a worker thread until the call gives a value (the program writes on Dispatchers.IO). */
    static <T> T await(Callable<T> call) throws Exception {
        for (int i = 0; i < 100; i++) {
            T value = AppDatabaseMigrationTest.onWorker(call);
            if (value != null) return value;
            Thread.sleep(50);
        }
        throw new AssertionError("no value within 5 s");
    }
}
