package com.lanvivex.utilities;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.lanvivex.database.AppDatabase;
import com.lanvivex.database.entities.AppConfigResponseTable;
import com.lanvivex.model.config.AppLevelConfigResponse;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executors;

import com.lanvivex.networkinterface.apihandler.StandIn;

/**
 * AppConfigWorker's store step: the config fetched from the server is kept in the app_config table,
 * and the rest of the app (season check, API throttling) reads it back from there.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConfigStoreJobTest {
    @BeforeClass
    public static void startServer() throws java.io.IOException {
        StandIn.start();
    }

    @Test
    public void theFetchedConfigIsStoredAndReadBack() throws Exception {
        AppLevelConfigResponse fetched = ManuApiRequesetHandler.getAppConfigs("SPONSOR_TAG").blockingFirst();
        assertEquals("2026", fetched.getAppConfigResponse().getCurrentSeason());

        AppConfigUtility.INSTANCE.updateAppConfigDataBase(fetched);
        AppDatabase db = AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
        String json = new Gson().toJson(fetched);
        for (int i = 0; i < 100 && !json.equals(onWorker(() -> storedJson(db))); i++) {
            Thread.sleep(50);
        }
        assertEquals(json, onWorker(() -> storedJson(db)));
        AppLevelConfigResponse stored = onWorker(AppConfigUtility.INSTANCE::checkAppConfigDatabase);
        assertEquals("2026", stored.getAppConfigResponse().getCurrentSeason());
    }

    private static String storedJson(AppDatabase db) {
        AppConfigResponseTable row = db.AppConfigDao().getAppConfigData();
        return row == null ? null : row.getResponse();
    }

    private static <T> T onWorker(java.util.concurrent.Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }
}
