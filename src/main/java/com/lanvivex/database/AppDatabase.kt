/*
 * Defines the app's single Room database: fifteen entity tables at schema version 12, one DAO
 * accessor per table, and a lazily built instance shared across the process. Callers get the
 * database only through getInstance, which builds it once under a lock and registers eleven
 * hand-written migrations that carry an installed database from any version between 1 and 11 up to
 * 12. Room runs the needed migrations one after another when the database is first opened, so each
 * migration relies on the tables and columns left by the one before it. Later migrations reshape
 * data earlier ones created: MIGRATION_7_8 rebuilds user_info, and MIGRATION_11_12 merges
 * duplicate seasons and predictions before enforcing uniqueness.
 */
package com.lanvivex.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lanvivex.database.daos.AppConfigDao
import com.lanvivex.database.daos.ClosedCaptionsDao
import com.lanvivex.database.daos.InAppAlertMsgsDao
import com.lanvivex.database.daos.MatchAppearanceInfoDao
import com.lanvivex.database.daos.MatchPredictionsDao
import com.lanvivex.database.daos.QuestionsCollectionDao
import com.lanvivex.database.daos.QuizCollectionDao
import com.lanvivex.database.daos.SeasonInfoDao
import com.lanvivex.database.daos.UserInfoDao
import com.lanvivex.database.daos.podcast.ContentBookmarksDao
import com.lanvivex.database.daos.podcast.ContentDownloadsDao
import com.lanvivex.database.daos.podcast.ContentHistoryDao
import com.lanvivex.database.daos.podcast.ContentPlayListDao
import com.lanvivex.database.daos.podcast.ContentReminderDao
import com.lanvivex.database.daos.podcast.ContentTypeDao
import com.lanvivex.database.entities.AppConfigResponseTable
import com.lanvivex.database.entities.ClosedCaptions
import com.lanvivex.database.entities.InAppAlertMsgs
import com.lanvivex.database.entities.MatchAppearanceInfo
import com.lanvivex.database.entities.MatchPredictions
import com.lanvivex.database.entities.QuestionsCollection
import com.lanvivex.database.entities.QuizCollection
import com.lanvivex.database.entities.SeasonInfo
import com.lanvivex.database.entities.UserInfo
import com.lanvivex.database.entities.podcast.ContentBookmarks
import com.lanvivex.database.entities.podcast.ContentDownloads
import com.lanvivex.database.entities.podcast.ContentHistory
import com.lanvivex.database.entities.podcast.ContentPlayList
import com.lanvivex.database.entities.podcast.ContentReminder
import com.lanvivex.database.entities.podcast.ContentType

/**
 * Room checks each listed entity's table against its class after migrating, so a new entity or a
 * changed column needs a higher version and a matching Migration registered in getInstance. With
 * exportSchema false, Room writes no schema JSON at build time.
 */
@Database(
    entities = [InAppAlertMsgs::class
        , UserInfo::class
        , SeasonInfo::class
        , MatchPredictions::class
        , ClosedCaptions::class
        , QuestionsCollection::class
        , QuizCollection::class
        , MatchAppearanceInfo::class
        , ContentBookmarks::class
        , ContentDownloads::class
        , ContentHistory::class
        , ContentPlayList :: class
        , AppConfigResponseTable :: class
        , ContentType :: class
        , ContentReminder::class],
    version = 12,
    exportSchema = false
)
/**
 * Room generates the concrete subclass at build time, and the code here creates instances only
 * through getInstance.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room implements each abstract accessor and returns the DAO bound to this database instance;
     * there is one accessor per entity in the list above.
     */
    abstract fun InAppAlertMsgsDao(): InAppAlertMsgsDao
    abstract fun ClosedCaptionsDao(): ClosedCaptionsDao
    abstract fun UserInfoDao(): UserInfoDao
    abstract fun SeasonInfoDao(): SeasonInfoDao
    abstract fun MatchPredictionsDao(): MatchPredictionsDao
    abstract fun QuizCollectionDao(): QuizCollectionDao
    abstract fun QuestionsCollectionDao(): QuestionsCollectionDao
    abstract fun MatchAppearanceInfoDao(): MatchAppearanceInfoDao
    /**
     * For installs that upgraded rather than started fresh, the bookmark, download, history and
     * playlist tables behind these DAOs were created in MIGRATION_5_6.
     */
    abstract fun ContentBookmarksDao(): ContentBookmarksDao
    abstract fun ContentDownloadsDao(): ContentDownloadsDao
    abstract fun ContentHistoryDao(): ContentHistoryDao
    abstract fun ContentPlayListDao(): ContentPlayListDao
    abstract fun AppConfigDao(): AppConfigDao
    abstract fun ContentTypeDao(): ContentTypeDao
    abstract fun ContentReminderDao(): ContentReminderDao

    companion object {

        /**
         * Holds the one shared instance; it is read and written only inside the synchronized
         * getInstance.
         */
        private var sInstance: AppDatabase? = null

        @Synchronized
        fun getInstance(context: Context): AppDatabase {
            if (sInstance == null) {
                // Uses the application context so the singleton does not hold on to a passed-in
                // Activity. Room opens the file lazily, so these migrations run on first real
                // access, not during build. Room chains them by start and end version: a device at
                // version 9 runs 9→10, 10→11 and 11→12 in that order. A stored version with no
                // chain to 12 makes Room throw on open, since no destructive fallback is set.
                sInstance = Room
                    .databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java, DBConstant.DATABASE_NAME
                    )
                    .addMigrations(
                        MIGRATION_1_2,
                        MIGRATION_2_3,
                        MIGRATION_3_4,
                        MIGRATION_4_5,
                        MIGRATION_5_6,
                        MIGRATION_6_7,
                        MIGRATION_7_8,
                        MIGRATION_8_9,
                        MIGRATION_9_10,
                        MIGRATION_10_11,
                        MIGRATION_11_12,
                    )
                    .build()
            }
            // Non-null here because the branch above assigned it, and the lock keeps other callers
            // out in between.
            return sInstance!!
        }

        val MIGRATION_1_2 : Migration = object : Migration(1,2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS lets this statement pass when the table already exists instead of
                // failing the whole migration.
                database.execSQL("CREATE TABLE IF NOT EXISTS inappalert_msg (" +
                        "item_id TEXT PRIMARY KEY NOT NULL, " +
                        "alert_type TEXT " +
                        ")")
            }
        }
        val MIGRATION_2_3 : Migration = object : Migration(2,3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // is_enable is NOT NULL without a default, so every insert must give it a value.
                database.execSQL("CREATE TABLE IF NOT EXISTS closed_captions (" +
                        "video_id TEXT PRIMARY KEY NOT NULL, " +
                        "language TEXT, " +
                        "is_enable INTEGER NOT NULL" +
                        ")")
            }
        }
        val MIGRATION_3_4 : Migration = object : Migration(3,4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Three tables here form an ownership chain: user_info owns season_info rows
                // through user_info_id, and season_info owns match_predictions rows through
                // season_info_id.
                database.execSQL("CREATE TABLE IF NOT EXISTS user_info (" +
                        "uid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "uid_gigya TEXT NOT NULL, " +
                        "last_active_dt TEXT NOT NULL, " +
                        "daily_streak_count INTEGER NOT NULL, " +
                        "last_daily_streak_award_dt TEXT, " +
                        "last_data_sync_dt TEXT, " +
                        "user_region TEXT NOT NULL, " +
                        "is_visited_daily_streaks_milestone INTEGER DEFAULT 0 NOT NULL" +
                        ")")

                // ON DELETE CASCADE removes a user's seasons when the user row is deleted, and ON
                // UPDATE CASCADE rewrites user_info_id if uid changes; SQLite enforces these only
                // while foreign key support is on for the connection.
                database.execSQL("CREATE TABLE IF NOT EXISTS season_info (" +
                        "sid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "user_info_id INTEGER NOT NULL, " +
                        "season_id TEXT NOT NULL, " +
                        "predictions_score_total INTEGER NOT NULL, " +
                        "highest_daily_streak INTEGER NOT NULL, " +
                        "total_predictions INTEGER NOT NULL, " +
                        "total_match_appearances INTEGER NOT NULL, " +
                        "highest_match_prediction_score INTEGER NOT NULL, " +
                        "match_day_dt TEXT, " +
                        "is_visited_milestone INTEGER DEFAULT 0 NOT NULL, " +
                        "FOREIGN KEY(user_info_id) REFERENCES user_info(uid) ON UPDATE CASCADE ON DELETE CASCADE" +
                        ")")

                // Cascades from season_info, so deleting a user row removes its seasons and,
                // through them, their predictions.
                database.execSQL("CREATE TABLE IF NOT EXISTS match_predictions (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "match_id INTEGER NOT NULL, " +
                        "season_info_id INTEGER NOT NULL, " +
                        "line_up_model TEXT NOT NULL, " +
                        "correct_score_model TEXT NOT NULL, " +
                        "man_of_the_match_model TEXT NOT NULL, " +
                        "first_scorer_model TEXT NOT NULL, " +
                        "match_date TEXT," +
                        "appearance_dt TEXT," +
                        "postSyncRequired INTEGER," +
                        "competition_id TEXT, " +
                        "FOREIGN KEY(season_info_id) REFERENCES season_info(sid) ON UPDATE CASCADE ON DELETE CASCADE" +
                        ")")

                // Unlike the three tables above, this one has no foreign key, so its rows stay
                // when a user row is deleted.
                database.execSQL("CREATE TABLE IF NOT EXISTS appearance_match_info (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "match_id TEXT NOT NULL, " +
                        "uid_gigya TEXT NOT NULL, " +
                        "match_day_date TEXT NOT NULL" +
                        ")")
            }
        }

        val MIGRATION_4_5 : Migration = object : Migration(4,5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given;
                // existing user rows receive the empty string.
                database.execSQL("ALTER TABLE user_info " + "ADD COLUMN DevHist TEXT NOT NULL DEFAULT ''")
            }
        }

        val MIGRATION_5_6 : Migration = object : Migration(5,6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Same rule as in MIGRATION_4_5: both new NOT NULL columns get '' in rows already
                // present.
                database.execSQL("ALTER TABLE user_info " + "ADD COLUMN FavPlayer TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE user_info " + "ADD COLUMN lastDataSyncDT TEXT NOT NULL DEFAULT ''")

                // The content tables created here carry user_info_id but declare no foreign key,
                // so deleting a user_info row leaves their rows in place.
                database.execSQL("CREATE TABLE IF NOT EXISTS ContentBookmarks (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "user_info_id INTEGER NOT NULL, " +
                        "contentTypeID TEXT, " +
                        "bookmarkDT TEXT, " +
                        "contentID TEXT, " +
                        "contentURL TEXT, " +
                        "title TEXT, " +
                        "publishDT TEXT" +
                        ")")


                // bytesRead defaults to 0 so rows inserted without it still satisfy NOT NULL,
                // while complete stays nullable.
                database.execSQL("CREATE TABLE IF NOT EXISTS ContentDownloads (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "user_info_id INTEGER NOT NULL , " +
                        "contentTypeID TEXT, " +
                        "contentID TEXT, " +
                        "parentContentID TEXT, " +
                        "contentURL TEXT, " +
                        "title TEXT, " +
                        "startDT TEXT, " +
                        "endDT TEXT, " +
                        "complete INTEGER, " +
                        "bytesRead INTEGER DEFAULT 0 NOT NULL" +
                        ")")
                // playPosition and totalDuration are NOT NULL without defaults, so every history
                // insert must provide both.
                database.execSQL("CREATE TABLE IF NOT EXISTS ContentHistory (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "user_info_id INTEGER NOT NULL," +
                        "mediaID TEXT, " +
                        "contentTypeID TEXT, " +
                        "historyDt TEXT, " +
                        "title TEXT, " +
                        "contentID TEXT, " +
                        "parentContentID TEXT, " +
                        "contentURL TEXT, " +
                        "bgImageURL TEXT, " +
                        "playerImageURL TEXT, " +
                        "playPosition INTEGER NOT NULL, " +
                        "totalDuration INTEGER NOT NULL, " +
                        "tags TEXT, " +
                        "geoCode TEXT, " +
                        "language TEXT, " +
                        "publishDT TEXT, " +
                        "isFollowingDT TEXT, " +
                        "isMyListDT TEXT, " +
                        "isRatedDT TEXT, " +
                        "dataSyncDT TEXT, " +
                        "postSyncRequired INTEGER" +
                        ")")
                // contentID is NOT NULL here, unlike in the other content tables, so a playlist
                // row cannot be stored without it.
                database.execSQL("CREATE TABLE IF NOT EXISTS ContentPlaylist (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "uid TEXT, " +
                        "user_info_id INTEGER NOT NULL," +
                        "mediaID TEXT, " +
                        "contentTypeID TEXT, " +
                        "contentID TEXT NOT NULL, " +
                        "parentContentID TEXT, " +
                        "contentURL TEXT, " +
                        "bgImageURL TEXT, " +
                        "playerImageURL TEXT, " +
                        "title TEXT, " +
                        "playPosition INTEGER NOT NULL, " +
                        "totalDuration  INTEGER NOT NULL, " +
                        "startDT TEXT, " +
                        "createdDT TEXT, " +
                        "lastPlayedDT TEXT, " +
                        "tags TEXT, " +
                        "isFollowing INTEGER , " +
                        "isRated INTEGER, " +
                        "isMyList INTEGER , " +
                        "isFollowingDT TEXT, " +
                        "geoCode TEXT, " +
                        "language TEXT, " +
                        "publishDT TEXT, " +
                        "isMyListDT TEXT, " +
                        "isRatedDT TEXT, " +
                        "dataSyncDT TEXT, " +
                        "postSyncRequired INTEGER" +
                        ")")
                database.execSQL("CREATE TABLE IF NOT EXISTS ContentType (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "user_info_id INTEGER NOT NULL, " +
                        "title TEXT, " +
                        "categoryTag TEXT" +
                        ")")
            }
        }
        /**
         * Makes no schema change, yet it must stay registered: without a 6→7 step Room finds no
         * path from version 6 to 12.
         */
        val MIGRATION_6_7 : Migration = object : Migration(6,7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Do Nothing now
            }
        }
        val MIGRATION_7_8 : Migration = object : Migration(7,8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite's ALTER TABLE cannot change constraints on an existing column, so
                // user_info is rebuilt by creating a copy with the new definition, copying the
                // rows, dropping the old table and renaming the copy. The new definition makes
                // DevHist nullable and drops the DEFAULT 0 on is_visited_daily_streaks_milestone.
                database.execSQL("CREATE TABLE IF NOT EXISTS " + "user_info_dummy "+
                        " (uid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "uid_gigya TEXT NOT NULL, " +
                        "last_active_dt TEXT NOT NULL, " +
                        "daily_streak_count INTEGER NOT NULL, " +
                        "last_daily_streak_award_dt TEXT, " +
                        "last_data_sync_dt TEXT, " +
                        "user_region TEXT NOT NULL, " +
                        "is_visited_daily_streaks_milestone INTEGER NOT NULL, " +
                        "DevHist TEXT," +
                        "FavPlayer TEXT NOT NULL," +
                        "lastDataSyncDT TEXT NOT NULL)")

                // Naming the columns on both sides matches values by name, not position; uid
                // values are copied unchanged, so season_info.user_info_id still points at the
                // same users.
                database.execSQL("INSERT INTO user_info_dummy (uid, uid_gigya, last_active_dt, daily_streak_count, last_daily_streak_award_dt, last_data_sync_dt, user_region, is_visited_daily_streaks_milestone, DevHist,FavPlayer,lastDataSyncDT) SELECT uid, uid_gigya, last_active_dt, daily_streak_count, last_daily_streak_award_dt, last_data_sync_dt, user_region, is_visited_daily_streaks_milestone, DevHist,FavPlayer,lastDataSyncDT FROM user_info")

                // Runs only after the copy, since it discards the old rows; if any step throws,
                // the upgrade transaction rolls back.
                database.execSQL("DROP TABLE user_info")

                // Renaming gives the rebuilt table the name every later query and migration uses.
                database.execSQL("ALTER TABLE user_info_dummy RENAME TO user_info")
            }
        }

        val MIGRATION_8_9 : Migration = object : Migration(8,9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Stores the config response as a single text value per row.
                database.execSQL("CREATE TABLE IF NOT EXISTS " + "app_config " +
                        "(Appconfig_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "appconfig_response TEXT " +
                        ")")
            }
        }

        // version = 10 update
        val MIGRATION_9_10 : Migration = object : Migration(9,10) {
            // Nullable columns added with DEFAULT NULL need no backfill: existing user and season
            // rows read MetaData as null.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE user_info ADD COLUMN MetaData TEXT DEFAULT NULL")
                database.execSQL("ALTER TABLE season_info ADD COLUMN MetaData TEXT DEFAULT NULL")
            }
        }

        val MIGRATION_10_11 : Migration = object : Migration(10,11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // History and playlist get the same two nullable columns so both carry teaser and
                // access data from version 11 on.
                database.execSQL("ALTER TABLE ContentHistory ADD COLUMN teaser TEXT DEFAULT NULL")
                database.execSQL("ALTER TABLE ContentHistory ADD COLUMN contentAccess TEXT DEFAULT NULL")

                database.execSQL("ALTER TABLE ContentPlaylist ADD COLUMN teaser TEXT DEFAULT NULL")
                database.execSQL("ALTER TABLE ContentPlaylist ADD COLUMN contentAccess TEXT DEFAULT NULL")

                // ContentReminder is created with teaser and contentAccess already present, so it
                // needs no ALTER; like the other content tables it has no foreign key to
                // user_info.
                database.execSQL("CREATE TABLE IF NOT EXISTS ContentReminder "+
                                "(contentAccess TEXT, "+
                                "isRatedDT TEXT, "+
                                "contentTypeID TEXT, "+
                                "contentID TEXT, "+
                                "geoCode TEXT, "+
                                "endDT TEXT, "+
                                "language TEXT, "+
                                "mediaID TEXT, "+
                                "title TEXT, "+
                                "postSyncRequired INTEGER, "+
                                "tags TEXT, "+
                                "contentURL TEXT, "+
                                "playerImageURL TEXT, "+
                                "dataSyncDT TEXT, "+
                                "startDT TEXT, "+
                                "bgImageURL TEXT, "+
                                "publishDT TEXT, "+
                                "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "+
                                "parentContentID TEXT, "+
                                "user_info_id INTEGER NOT NULL, "+
                                "teaser TEXT)")
            }

        }
        
        val MIGRATION_11_12 : Migration = object : Migration(11,12) {
            // The steps must run in this order before the unique indexes can exist. Example:
            // season rows sid 3 and sid 7 share user_info_id and season_id; MIN(sid) is 3, so
            // predictions pointing at 7 move to 3, then row 7 is deleted. Moving first keeps those
            // predictions from being orphaned or removed by the cascade. Because sid is INTEGER
            // PRIMARY KEY it is the rowid, so the rowid-based delete keeps the same row the update
            // chose.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Point predictions of duplicate seasons at the season row that is kept
                database.execSQL("UPDATE match_predictions SET season_info_id = (SELECT MIN(s2.sid) FROM season_info s1 JOIN season_info s2 ON s2.user_info_id = s1.user_info_id AND s2.season_id = s1.season_id WHERE s1.sid = match_predictions.season_info_id) WHERE season_info_id IN (SELECT sid FROM season_info WHERE sid NOT IN (SELECT MIN(sid) FROM season_info GROUP BY user_info_id, season_id))")
                // Delete duplicates before creating unique indexes
                database.execSQL("DELETE FROM season_info WHERE rowid NOT IN (SELECT MIN(rowid) FROM season_info GROUP BY user_info_id, season_id)")
                // Must follow the reassignment, because moving predictions can create new
                // duplicates: if seasons 3 and 7 each had a prediction for match 42, both rows now
                // read (3, 42), and only the lower rowid survives. Which prediction is kept
                // depends on rowid alone, not on its contents.
                database.execSQL("DELETE FROM match_predictions WHERE rowid NOT IN (SELECT MIN(rowid) FROM match_predictions GROUP BY season_info_id, match_id)")

                // Add unique indexes
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_season_info_user_info_id_season_id ON season_info(user_info_id, season_id)")
                // With no duplicate pairs left, both CREATE UNIQUE INDEX statements succeed; any
                // leftover duplicate would make this migration throw. The names follow Room's
                // default pattern of index, table, then columns, and Room's schema check compares
                // indices by name and columns against those declared on the entities.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_match_predictions_season_info_id_match_id ON match_predictions(season_info_id, match_id)")
            }
        }
    }
}
