/*
 * Defines the SQLite schema for quiz, question, alert, caption, user, season, match-prediction,
 * match-appearance, app-config and podcast-content data, and hands out one lazily built DAO object
 * per interface. The delegate from createOpenDelegate creates fifteen tables plus
 * room_master_table on a fresh database. It turns on foreign-key enforcement every time a
 * connection opens, and it can compare each live table against the expected columns, keys and
 * indexes, stopping at the first table that differs. The same fifteen table names appear in
 * createAllTables, dropAllTables, onValidateSchema, the invalidation tracker and clearAllTables,
 * so adding, renaming or removing a table means changing every one of those lists together. Each
 * DAO accessor builds its implementation at most once, passing this database to it, and caches it
 * in a volatile field.
 */
package com.lanvivex.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.lanvivex.database.daos.AppConfigDao;
import com.lanvivex.database.daos.AppConfigDao_Impl;
import com.lanvivex.database.daos.ClosedCaptionsDao;
import com.lanvivex.database.daos.ClosedCaptionsDao_Impl;
import com.lanvivex.database.daos.InAppAlertMsgsDao;
import com.lanvivex.database.daos.InAppAlertMsgsDao_Impl;
import com.lanvivex.database.daos.MatchAppearanceInfoDao;
import com.lanvivex.database.daos.MatchAppearanceInfoDao_Impl;
import com.lanvivex.database.daos.MatchPredictionsDao;
import com.lanvivex.database.daos.MatchPredictionsDao_Impl;
import com.lanvivex.database.daos.QuestionsCollectionDao;
import com.lanvivex.database.daos.QuestionsCollectionDao_Impl;
import com.lanvivex.database.daos.QuizCollectionDao;
import com.lanvivex.database.daos.QuizCollectionDao_Impl;
import com.lanvivex.database.daos.SeasonInfoDao;
import com.lanvivex.database.daos.SeasonInfoDao_Impl;
import com.lanvivex.database.daos.UserInfoDao;
import com.lanvivex.database.daos.UserInfoDao_Impl;
import com.lanvivex.database.daos.podcast.ContentBookmarksDao;
import com.lanvivex.database.daos.podcast.ContentBookmarksDao_Impl;
import com.lanvivex.database.daos.podcast.ContentDownloadsDao;
import com.lanvivex.database.daos.podcast.ContentDownloadsDao_Impl;
import com.lanvivex.database.daos.podcast.ContentHistoryDao;
import com.lanvivex.database.daos.podcast.ContentHistoryDao_Impl;
import com.lanvivex.database.daos.podcast.ContentPlayListDao;
import com.lanvivex.database.daos.podcast.ContentPlayListDao_Impl;
import com.lanvivex.database.daos.podcast.ContentReminderDao;
import com.lanvivex.database.daos.podcast.ContentReminderDao_Impl;
import com.lanvivex.database.daos.podcast.ContentTypeDao;
import com.lanvivex.database.daos.podcast.ContentTypeDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The concrete database object callers receive. It holds no table data itself: the fifteen DAO
 * fields start null and are filled on first request. Schema creation, validation, change tracking
 * and clearing all work from the fixed table list repeated in the methods below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cache for the quiz collection DAO, written at most once under the lock in QuizCollectionDao().
  // It is volatile so that a thread reading it outside the lock sees either null or the fully
  // constructed object.
  private volatile QuizCollectionDao _quizCollectionDao;

  // Cache for the questions collection DAO; null until QuestionsCollectionDao() first runs, then
  // never replaced.
  private volatile QuestionsCollectionDao _questionsCollectionDao;

  // Cache for the in-app alert messages DAO, published through the volatile write inside
  // InAppAlertMsgsDao().
  private volatile InAppAlertMsgsDao _inAppAlertMsgsDao;

  // Cache for the user info DAO; built on demand by UserInfoDao() and kept for the life of this
  // database object.
  private volatile UserInfoDao _userInfoDao;

  // Cache for the season info DAO; the first SeasonInfoDao() call fills it and later calls return
  // it without locking.
  private volatile SeasonInfoDao _seasonInfoDao;

  // Cache for the match predictions DAO, filled lazily by MatchPredictionsDao().
  private volatile MatchPredictionsDao _matchPredictionsDao;

  // Cache for the closed captions DAO, filled lazily by ClosedCaptionsDao().
  private volatile ClosedCaptionsDao _closedCaptionsDao;

  // Cache for the match appearance info DAO, filled lazily by MatchAppearanceInfoDao().
  private volatile MatchAppearanceInfoDao _matchAppearanceInfoDao;

  // Cache for the podcast content bookmarks DAO, filled lazily by ContentBookmarksDao().
  private volatile ContentBookmarksDao _contentBookmarksDao;

  // Cache for the podcast content downloads DAO, filled lazily by ContentDownloadsDao().
  private volatile ContentDownloadsDao _contentDownloadsDao;

  // Cache for the podcast content history DAO, filled lazily by ContentHistoryDao().
  private volatile ContentHistoryDao _contentHistoryDao;

  // Cache for the podcast playlist DAO, filled lazily by ContentPlayListDao().
  private volatile ContentPlayListDao _contentPlayListDao;

  // Cache for the podcast content type DAO, filled lazily by ContentTypeDao().
  private volatile ContentTypeDao _contentTypeDao;

  // Cache for the app config DAO, filled lazily by AppConfigDao().
  private volatile AppConfigDao _appConfigDao;

  // Cache for the podcast content reminder DAO, filled lazily by ContentReminderDao().
  private volatile ContentReminderDao _contentReminderDao;

  // Supplies the callbacks Room drives while opening the database file: building the schema,
  // dropping it, per-open setup, migration hooks and schema validation. The delegate is an
  // anonymous subclass, so its callbacks can call internalInitInvalidationTracker on this
  // database.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // 12 is the schema version this code expects. The first hash must equal the value that
    // createAllTables writes into room_master_table; Room compares the stored hash against it on
    // open to catch a schema that changed without a version change. The second string is an
    // alternative hash that Room also accepts.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(12, "87c6ff8e7b64de758e5ce1615f520bc4", "be7e6b222010296f675a3b538af7f904") {
      // Builds the schema on a database that has none, and again after dropAllTables. Every
      // statement uses IF NOT EXISTS, so running it against tables that already exist leaves them
      // and their rows as they are.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // One row per quiz, keyed by the text quiz_id. Publish and expiry dates are stored as
        // TEXT, so any date ordering in queries depends on the string format the caller writes.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `quiz_collection` (`quiz_id` TEXT NOT NULL, `progress` INTEGER NOT NULL, `score` INTEGER NOT NULL, `quiz_status` INTEGER NOT NULL, `publish_date` TEXT NOT NULL, `expiry_date` TEXT NOT NULL, PRIMARY KEY(`quiz_id`))");
        // The primary key is que_id alone, not the pair with quiz_id. Writing que_id "q1" under
        // quiz "A" and then again under quiz "B" therefore targets the same row, and the DAO's
        // conflict strategy decides the outcome.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `questions_collection` (`quiz_id` TEXT NOT NULL, `que_id` TEXT NOT NULL, `ans_status` INTEGER NOT NULL, PRIMARY KEY(`que_id`))");
        // One row per item_id. alert_type is the only nullable column, so an item can be recorded
        // before its type is known.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `inappalert_msg` (`item_id` TEXT NOT NULL, `alert_type` TEXT, PRIMARY KEY(`item_id`))");
        // One caption setting per video_id: is_enable is a required INTEGER flag, while language
        // may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `closed_captions` (`video_id` TEXT NOT NULL, `language` TEXT, `is_enable` INTEGER NOT NULL, PRIMARY KEY(`video_id`))");
        // AUTOINCREMENT makes SQLite hand out uid values that are never reused, even after the
        // highest row is deleted. That matters because uid is the parent key that season_info rows
        // point at.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user_info` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid_gigya` TEXT NOT NULL, `last_active_dt` TEXT NOT NULL, `daily_streak_count` INTEGER NOT NULL, `last_daily_streak_award_dt` TEXT, `last_data_sync_dt` TEXT, `user_region` TEXT NOT NULL, `is_visited_daily_streaks_milestone` INTEGER NOT NULL, `DevHist` TEXT, `FavPlayer` TEXT NOT NULL, `lastDataSyncDT` TEXT NOT NULL, `MetaData` TEXT)");
        // season_info rows belong to a user_info row through user_info_id. With CASCADE on both
        // actions, deleting user_info uid 5 deletes every season_info row whose user_info_id is 5,
        // and changing uid 5 to 9 rewrites those rows to 9. Both actions fire only while foreign
        // keys are enabled, which onOpen arranges.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `season_info` (`sid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_info_id` INTEGER NOT NULL, `season_id` TEXT NOT NULL, `predictions_score_total` INTEGER NOT NULL, `highest_daily_streak` INTEGER NOT NULL, `total_predictions` INTEGER NOT NULL, `total_match_appearances` INTEGER NOT NULL, `highest_match_prediction_score` INTEGER NOT NULL, `match_day_dt` TEXT, `is_visited_milestone` INTEGER NOT NULL, `MetaData` TEXT, FOREIGN KEY(`user_info_id`) REFERENCES `user_info`(`uid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Unique over the pair, so one user can hold at most one row per season_id. For example,
        // (user 5, season "S1") and (user 5, season "S2") can coexist, but a second (user 5, "S1")
        // violates the index.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_season_info_user_info_id_season_id` ON `season_info` (`user_info_id`, `season_id`)");
        // Third level of the cascade chain: match_predictions.season_info_id refers to
        // season_info.sid. Deleting a user_info row removes its season_info rows, and each of
        // those removals in turn removes the predictions under it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `match_predictions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `match_id` INTEGER NOT NULL, `season_info_id` INTEGER NOT NULL, `line_up_model` TEXT NOT NULL, `correct_score_model` TEXT NOT NULL, `man_of_the_match_model` TEXT NOT NULL, `first_scorer_model` TEXT NOT NULL, `match_date` TEXT, `appearance_dt` TEXT, `postSyncRequired` INTEGER, `competition_id` TEXT, FOREIGN KEY(`season_info_id`) REFERENCES `season_info`(`sid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // At most one prediction per match within a season row. The index also serves lookups by
        // season_info_id, since that column leads it.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_match_predictions_season_info_id_match_id` ON `match_predictions` (`season_info_id`, `match_id`)");
        // Has no foreign key and no unique index. Rows are tied to a user only by a text column
        // rather than user_info.uid, so deleting a user leaves them in place, and the same match
        // can be recorded more than once.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `appearance_match_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid_gigya` TEXT NOT NULL, `match_id` TEXT NOT NULL, `match_day_date` TEXT NOT NULL)");
        // id is INTEGER PRIMARY KEY without AUTOINCREMENT, so it is the SQLite rowid and holds
        // whatever value the inserted row carries. user_info_id has no foreign key here, so
        // podcast bookmarks do not follow cascades from user_info.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ContentBookmarks` (`id` INTEGER NOT NULL, `user_info_id` INTEGER NOT NULL, `contentTypeID` TEXT, `bookmarkDT` TEXT, `contentID` TEXT, `contentURL` TEXT, `title` TEXT, `publishDT` TEXT, PRIMARY KEY(`id`))");
        // bytesRead is required while complete may be NULL. Like the other podcast tables, this
        // one links to a user only through an unenforced user_info_id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ContentDownloads` (`id` INTEGER NOT NULL, `user_info_id` INTEGER NOT NULL, `contentTypeID` TEXT, `contentID` TEXT, `parentContentID` TEXT, `contentURL` TEXT, `title` TEXT, `startDT` TEXT, `endDT` TEXT, `complete` INTEGER, `bytesRead` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Nothing but the autoincrement id is unique, so the same contentID can be logged in many
        // history rows, each with its own playPosition and totalDuration.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ContentHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_info_id` INTEGER NOT NULL, `mediaID` TEXT, `contentTypeID` TEXT, `historyDt` TEXT, `title` TEXT, `teaser` TEXT, `contentAccess` TEXT, `contentID` TEXT, `parentContentID` TEXT, `contentURL` TEXT, `bgImageURL` TEXT, `playerImageURL` TEXT, `playPosition` INTEGER NOT NULL, `totalDuration` INTEGER NOT NULL, `tags` TEXT, `geoCode` TEXT, `language` TEXT, `publishDT` TEXT, `isMyListDT` TEXT, `isRatedDT` TEXT, `dataSyncDT` TEXT, `postSyncRequired` INTEGER, `isFollowingDT` TEXT)");
        // The widest table, with 30 columns. contentID is NOT NULL here, unlike in the other
        // podcast tables, so a playlist row cannot be stored without it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ContentPlaylist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `mediaID` TEXT, `user_info_id` INTEGER NOT NULL, `contentTypeID` TEXT, `contentID` TEXT NOT NULL, `parentContentID` TEXT, `contentURL` TEXT, `bgImageURL` TEXT, `playerImageURL` TEXT, `title` TEXT, `teaser` TEXT, `contentAccess` TEXT, `playPosition` INTEGER NOT NULL, `totalDuration` INTEGER NOT NULL, `startDT` TEXT, `createdDT` TEXT, `lastPlayedDT` TEXT, `tags` TEXT, `isFollowing` INTEGER, `isRated` INTEGER, `isMyList` INTEGER, `geoCode` TEXT, `language` TEXT, `publishDT` TEXT, `isFollowingDT` TEXT, `isMyListDT` TEXT, `isRatedDT` TEXT, `dataSyncDT` TEXT, `postSyncRequired` INTEGER)");
        // Content type rows keyed by a caller-supplied id, with no autoincrement and no foreign
        // key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ContentType` (`id` INTEGER NOT NULL, `user_info_id` INTEGER NOT NULL, `title` TEXT, `categoryTag` TEXT, PRIMARY KEY(`id`))");
        // Holds app configuration as a single text payload per row; the autoincrement key is the
        // only other column.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `app_config` (`Appconfig_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appconfig_response` TEXT)");
        // Reminder rows keyed by an autoincrement id. Uniqueness of content per user is not
        // enforced at the table level.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ContentReminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_info_id` INTEGER NOT NULL, `mediaID` TEXT, `contentTypeID` TEXT, `startDT` TEXT, `title` TEXT, `teaser` TEXT, `contentAccess` TEXT, `contentID` TEXT, `parentContentID` TEXT, `contentURL` TEXT, `bgImageURL` TEXT, `playerImageURL` TEXT, `tags` TEXT, `geoCode` TEXT, `language` TEXT, `publishDT` TEXT, `endDT` TEXT, `isRatedDT` TEXT, `dataSyncDT` TEXT, `postSyncRequired` INTEGER)");
        // Room's own bookkeeping table, which holds the identity hash for the open-time check.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The id is always 42, so INSERT OR REPLACE overwrites the same single row instead of
        // adding one. The hash literal must stay identical to the first hash passed to
        // RoomOpenDelegate above, or the next open reports that the schema cannot be verified.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '87c6ff8e7b64de758e5ce1615f520bc4')");
      }

      // Removes all fifteen data tables, after which Room can rebuild them with createAllTables.
      // room_master_table is not dropped; its identity row is replaced when createAllTables runs
      // again.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // IF EXISTS makes each drop a no-op when the table is absent, such as in a file created
        // before that table was introduced.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `quiz_collection`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `questions_collection`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `inappalert_msg`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `closed_captions`");
        // If foreign keys are enabled on this connection, SQLite first deletes every user_info row
        // while dropping it, which fires the ON DELETE CASCADE into season_info and
        // match_predictions before those tables are dropped in turn.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user_info`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `season_info`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `match_predictions`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `appearance_match_info`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ContentBookmarks`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ContentDownloads`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ContentHistory`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ContentPlaylist`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ContentType`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `app_config`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ContentReminder`");
      }

      // Adds nothing after table creation, so a new database starts with empty tables apart from
      // the identity row in room_master_table.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Runs on every open of a connection, not only the first, so the settings below apply to
      // each new connection.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // Prepares, on this connection, the tracker built by createInvalidationTracker, so writes
        // to the fifteen tracked tables are noticed.
        internalInitInvalidationTracker(connection);
      }

      // Runs before Room applies migrations. Clearing FTS sync triggers here keeps them from
      // interfering with statements the migrations run against the tables.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // No work is needed after migrations: onValidateSchema does the checking, and there are no
      // FTS triggers or views to restore.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Checks the live database against the expected shape of all fifteen tables, one table at a
      // time in the same order as createAllTables. It returns failure for the first table that
      // differs, with a message naming the table and its entity class, so tables after that one
      // are not inspected in that run.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Each TableInfo.Column takes the name, declared type, NOT NULL flag, position in the
        // primary key (1 for the first key column, 0 for a non-key column), default value and
        // source. Here quiz_id gets (TEXT, true, 1), matching PRIMARY KEY(`quiz_id`), and the
        // other five get position 0. The map capacity 6 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsQuizCollection = new HashMap<String, TableInfo.Column>(6);
        _columnsQuizCollection.put("quiz_id", new TableInfo.Column("quiz_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizCollection.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizCollection.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizCollection.put("quiz_status", new TableInfo.Column("quiz_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizCollection.put("publish_date", new TableInfo.Column("publish_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizCollection.put("expiry_date", new TableInfo.Column("expiry_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets record that quiz_collection is expected to have no foreign keys and no
        // indexes.
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizCollection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuizCollection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizCollection = new TableInfo("quiz_collection", _columnsQuizCollection, _foreignKeysQuizCollection, _indicesQuizCollection);
        // Reads the actual columns, foreign keys and indexes of the table from the open database.
        // If the table is missing, the result has no columns and cannot equal the expected info.
        final TableInfo _existingQuizCollection = TableInfo.read(connection, "quiz_collection");
        // Comparison is by value over name, columns, foreign keys and indexes, so a renamed
        // column, a changed type or a flipped NOT NULL flag all count as a mismatch.
        if (!_infoQuizCollection.equals(_existingQuizCollection)) {
          // The message shows the table name, the entity class in parentheses, and then both
          // descriptions, expected first and found second, which is the quickest way to see which
          // column drifted.
          return new RoomOpenDelegate.ValidationResult(false, "quiz_collection(com.lanvivex.database.entities.QuizCollection).\n"
                  + " Expected:\n" + _infoQuizCollection + "\n"
                  + " Found:\n" + _existingQuizCollection);
        }
        // que_id carries primary-key position 1 and quiz_id 0, mirroring the single-column key
        // declared in createAllTables; making quiz_id part of the key in one place but not the
        // other would fail this check.
        final HashMap<String, TableInfo.Column> _columnsQuestionsCollection = new HashMap<String, TableInfo.Column>(3);
        _columnsQuestionsCollection.put("quiz_id", new TableInfo.Column("quiz_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsCollection.put("que_id", new TableInfo.Column("que_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsCollection.put("ans_status", new TableInfo.Column("ans_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionsCollection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionsCollection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionsCollection = new TableInfo("questions_collection", _columnsQuestionsCollection, _foreignKeysQuestionsCollection, _indicesQuestionsCollection);
        final TableInfo _existingQuestionsCollection = TableInfo.read(connection, "questions_collection");
        if (!_infoQuestionsCollection.equals(_existingQuestionsCollection)) {
          return new RoomOpenDelegate.ValidationResult(false, "questions_collection(com.lanvivex.database.entities.QuestionsCollection).\n"
                  + " Expected:\n" + _infoQuestionsCollection + "\n"
                  + " Found:\n" + _existingQuestionsCollection);
        }
        // alert_type is marked nullable (false) because its CREATE statement omits NOT NULL, while
        // item_id is required and is the key.
        final HashMap<String, TableInfo.Column> _columnsInappalertMsg = new HashMap<String, TableInfo.Column>(2);
        _columnsInappalertMsg.put("item_id", new TableInfo.Column("item_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInappalertMsg.put("alert_type", new TableInfo.Column("alert_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInappalertMsg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInappalertMsg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInappalertMsg = new TableInfo("inappalert_msg", _columnsInappalertMsg, _foreignKeysInappalertMsg, _indicesInappalertMsg);
        final TableInfo _existingInappalertMsg = TableInfo.read(connection, "inappalert_msg");
        if (!_infoInappalertMsg.equals(_existingInappalertMsg)) {
          return new RoomOpenDelegate.ValidationResult(false, "inappalert_msg(com.lanvivex.database.entities.InAppAlertMsgs).\n"
                  + " Expected:\n" + _infoInappalertMsg + "\n"
                  + " Found:\n" + _existingInappalertMsg);
        }
        // Expected shape of closed_captions: required video_id key, nullable language and required
        // is_enable flag.
        final HashMap<String, TableInfo.Column> _columnsClosedCaptions = new HashMap<String, TableInfo.Column>(3);
        _columnsClosedCaptions.put("video_id", new TableInfo.Column("video_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClosedCaptions.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClosedCaptions.put("is_enable", new TableInfo.Column("is_enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClosedCaptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClosedCaptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClosedCaptions = new TableInfo("closed_captions", _columnsClosedCaptions, _foreignKeysClosedCaptions, _indicesClosedCaptions);
        final TableInfo _existingClosedCaptions = TableInfo.read(connection, "closed_captions");
        if (!_infoClosedCaptions.equals(_existingClosedCaptions)) {
          return new RoomOpenDelegate.ValidationResult(false, "closed_captions(com.lanvivex.database.entities.ClosedCaptions).\n"
                  + " Expected:\n" + _infoClosedCaptions + "\n"
                  + " Found:\n" + _existingClosedCaptions);
        }
        // Twelve columns for user_info. Only uid is in the key; four columns
        // (last_daily_streak_award_dt, last_data_sync_dt, DevHist, MetaData) are nullable and the
        // rest are required.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(12);
        _columnsUserInfo.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("uid_gigya", new TableInfo.Column("uid_gigya", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("last_active_dt", new TableInfo.Column("last_active_dt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("daily_streak_count", new TableInfo.Column("daily_streak_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("last_daily_streak_award_dt", new TableInfo.Column("last_daily_streak_award_dt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("last_data_sync_dt", new TableInfo.Column("last_data_sync_dt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("user_region", new TableInfo.Column("user_region", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("is_visited_daily_streaks_milestone", new TableInfo.Column("is_visited_daily_streaks_milestone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("DevHist", new TableInfo.Column("DevHist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("FavPlayer", new TableInfo.Column("FavPlayer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("lastDataSyncDT", new TableInfo.Column("lastDataSyncDT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("MetaData", new TableInfo.Column("MetaData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(connection, "user_info");
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenDelegate.ValidationResult(false, "user_info(com.lanvivex.database.entities.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // season_info is the first table whose expectation includes a foreign key and an index as
        // well as columns, so a missing index or a different cascade rule fails validation just as
        // a column change would.
        final HashMap<String, TableInfo.Column> _columnsSeasonInfo = new HashMap<String, TableInfo.Column>(11);
        _columnsSeasonInfo.put("sid", new TableInfo.Column("sid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonInfo.put("user_info_id", new TableInfo.Column("user_info_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonInfo.put("season_id", new TableInfo.Column("season_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonInfo.put("predictions_score_total", new TableInfo.Column("predictions_score_total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonInfo.put("highest_daily_streak", new TableInfo.Column("highest_daily_streak", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonInfo.put("total_predictions", new TableInfo.Column("total_predictions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonInfo.put("total_match_appearances", new TableInfo.Column("total_match_appearances", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonInfo.put("highest_match_prediction_score", new TableInfo.Column("highest_match_prediction_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonInfo.put("match_day_dt", new TableInfo.Column("match_day_dt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonInfo.put("is_visited_milestone", new TableInfo.Column("is_visited_milestone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasonInfo.put("MetaData", new TableInfo.Column("MetaData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeasonInfo = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns: user_info_id points at user_info.uid, with
        // CASCADE for both actions as in the CREATE statement.
        _foreignKeysSeasonInfo.add(new TableInfo.ForeignKey("user_info", "CASCADE", "CASCADE", Arrays.asList("user_info_id"), Arrays.asList("uid")));
        final HashSet<TableInfo.Index> _indicesSeasonInfo = new HashSet<TableInfo.Index>(1);
        // The index name must match the CREATE UNIQUE INDEX name exactly, and the column order
        // (user_info_id, season_id), uniqueness and ASC orders must all agree with the live index.
        _indicesSeasonInfo.add(new TableInfo.Index("index_season_info_user_info_id_season_id", true, Arrays.asList("user_info_id", "season_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSeasonInfo = new TableInfo("season_info", _columnsSeasonInfo, _foreignKeysSeasonInfo, _indicesSeasonInfo);
        final TableInfo _existingSeasonInfo = TableInfo.read(connection, "season_info");
        if (!_infoSeasonInfo.equals(_existingSeasonInfo)) {
          return new RoomOpenDelegate.ValidationResult(false, "season_info(com.lanvivex.database.entities.SeasonInfo).\n"
                  + " Expected:\n" + _infoSeasonInfo + "\n"
                  + " Found:\n" + _existingSeasonInfo);
        }
        // Expected shape of match_predictions: eleven columns, with the four model columns
        // required and the date, sync and competition columns nullable.
        final HashMap<String, TableInfo.Column> _columnsMatchPredictions = new HashMap<String, TableInfo.Column>(11);
        _columnsMatchPredictions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchPredictions.put("match_id", new TableInfo.Column("match_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchPredictions.put("season_info_id", new TableInfo.Column("season_info_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchPredictions.put("line_up_model", new TableInfo.Column("line_up_model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchPredictions.put("correct_score_model", new TableInfo.Column("correct_score_model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchPredictions.put("man_of_the_match_model", new TableInfo.Column("man_of_the_match_model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchPredictions.put("first_scorer_model", new TableInfo.Column("first_scorer_model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchPredictions.put("match_date", new TableInfo.Column("match_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchPredictions.put("appearance_dt", new TableInfo.Column("appearance_dt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchPredictions.put("postSyncRequired", new TableInfo.Column("postSyncRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchPredictions.put("competition_id", new TableInfo.Column("competition_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMatchPredictions = new HashSet<TableInfo.ForeignKey>(1);
        // Expects the cascading link from season_info_id to season_info.sid, mirroring the FOREIGN
        // KEY clause in createAllTables.
        _foreignKeysMatchPredictions.add(new TableInfo.ForeignKey("season_info", "CASCADE", "CASCADE", Arrays.asList("season_info_id"), Arrays.asList("sid")));
        final HashSet<TableInfo.Index> _indicesMatchPredictions = new HashSet<TableInfo.Index>(1);
        // Expects the unique (season_info_id, match_id) index under the exact name used when
        // creating it.
        _indicesMatchPredictions.add(new TableInfo.Index("index_match_predictions_season_info_id_match_id", true, Arrays.asList("season_info_id", "match_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoMatchPredictions = new TableInfo("match_predictions", _columnsMatchPredictions, _foreignKeysMatchPredictions, _indicesMatchPredictions);
        final TableInfo _existingMatchPredictions = TableInfo.read(connection, "match_predictions");
        if (!_infoMatchPredictions.equals(_existingMatchPredictions)) {
          return new RoomOpenDelegate.ValidationResult(false, "match_predictions(com.lanvivex.database.entities.MatchPredictions).\n"
                  + " Expected:\n" + _infoMatchPredictions + "\n"
                  + " Found:\n" + _existingMatchPredictions);
        }
        // Expected shape of appearance_match_info: four required columns and, as in its CREATE
        // statement, no foreign keys or indexes.
        final HashMap<String, TableInfo.Column> _columnsAppearanceMatchInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsAppearanceMatchInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppearanceMatchInfo.put("uid_gigya", new TableInfo.Column("uid_gigya", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppearanceMatchInfo.put("match_id", new TableInfo.Column("match_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppearanceMatchInfo.put("match_day_date", new TableInfo.Column("match_day_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppearanceMatchInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppearanceMatchInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppearanceMatchInfo = new TableInfo("appearance_match_info", _columnsAppearanceMatchInfo, _foreignKeysAppearanceMatchInfo, _indicesAppearanceMatchInfo);
        final TableInfo _existingAppearanceMatchInfo = TableInfo.read(connection, "appearance_match_info");
        if (!_infoAppearanceMatchInfo.equals(_existingAppearanceMatchInfo)) {
          return new RoomOpenDelegate.ValidationResult(false, "appearance_match_info(com.lanvivex.database.entities.MatchAppearanceInfo).\n"
                  + " Expected:\n" + _infoAppearanceMatchInfo + "\n"
                  + " Found:\n" + _existingAppearanceMatchInfo);
        }
        // Expected shape of ContentBookmarks: id is the key at position 1, user_info_id is
        // required, and the six text columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsContentBookmarks = new HashMap<String, TableInfo.Column>(8);
        _columnsContentBookmarks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentBookmarks.put("user_info_id", new TableInfo.Column("user_info_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentBookmarks.put("contentTypeID", new TableInfo.Column("contentTypeID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentBookmarks.put("bookmarkDT", new TableInfo.Column("bookmarkDT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentBookmarks.put("contentID", new TableInfo.Column("contentID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentBookmarks.put("contentURL", new TableInfo.Column("contentURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentBookmarks.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentBookmarks.put("publishDT", new TableInfo.Column("publishDT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentBookmarks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentBookmarks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentBookmarks = new TableInfo("ContentBookmarks", _columnsContentBookmarks, _foreignKeysContentBookmarks, _indicesContentBookmarks);
        final TableInfo _existingContentBookmarks = TableInfo.read(connection, "ContentBookmarks");
        if (!_infoContentBookmarks.equals(_existingContentBookmarks)) {
          return new RoomOpenDelegate.ValidationResult(false, "ContentBookmarks(com.lanvivex.database.entities.podcast.ContentBookmarks).\n"
                  + " Expected:\n" + _infoContentBookmarks + "\n"
                  + " Found:\n" + _existingContentBookmarks);
        }
        // Expected shape of ContentDownloads: eleven columns, where complete may be NULL but
        // bytesRead may not.
        final HashMap<String, TableInfo.Column> _columnsContentDownloads = new HashMap<String, TableInfo.Column>(11);
        _columnsContentDownloads.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownloads.put("user_info_id", new TableInfo.Column("user_info_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownloads.put("contentTypeID", new TableInfo.Column("contentTypeID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownloads.put("contentID", new TableInfo.Column("contentID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownloads.put("parentContentID", new TableInfo.Column("parentContentID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownloads.put("contentURL", new TableInfo.Column("contentURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownloads.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownloads.put("startDT", new TableInfo.Column("startDT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownloads.put("endDT", new TableInfo.Column("endDT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownloads.put("complete", new TableInfo.Column("complete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownloads.put("bytesRead", new TableInfo.Column("bytesRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentDownloads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentDownloads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentDownloads = new TableInfo("ContentDownloads", _columnsContentDownloads, _foreignKeysContentDownloads, _indicesContentDownloads);
        final TableInfo _existingContentDownloads = TableInfo.read(connection, "ContentDownloads");
        if (!_infoContentDownloads.equals(_existingContentDownloads)) {
          return new RoomOpenDelegate.ValidationResult(false, "ContentDownloads(com.lanvivex.database.entities.podcast.ContentDownloads).\n"
                  + " Expected:\n" + _infoContentDownloads + "\n"
                  + " Found:\n" + _existingContentDownloads);
        }
        // Expected shape of ContentHistory: 24 columns, of which id, user_info_id, playPosition
        // and totalDuration are required.
        final HashMap<String, TableInfo.Column> _columnsContentHistory = new HashMap<String, TableInfo.Column>(24);
        _columnsContentHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistory.put("user_info_id", new TableInfo.Column("user_info_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistory.put("mediaID", new TableInfo.Column("mediaID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistory.put("contentTypeID", new TableInfo.Column("contentTypeID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistory.put("historyDt", new TableInfo.Column("historyDt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistory.put("teaser", new TableInfo.Column("teaser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistory.put("contentAccess", new TableInfo.Column("contentAccess", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistory.put("contentID", new TableInfo.Column("contentID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistory.put("parentContentID", new TableInfo.Column("parentContentID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistory.put("contentURL", new TableInfo.Column("contentURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistory.put("bgImageURL", new TableInfo.Column("bgImageURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistory.put("playerImageURL", new TableInfo.Column("playerImageURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistory.put("playPosition", new TableInfo.Column("playPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistory.put("totalDuration", new TableInfo.Column("totalDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistory.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistory.put("geoCode", new TableInfo.Column("geoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistory.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistory.put("publishDT", new TableInfo.Column("publishDT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistory.put("isMyListDT", new TableInfo.Column("isMyListDT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistory.put("isRatedDT", new TableInfo.Column("isRatedDT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistory.put("dataSyncDT", new TableInfo.Column("dataSyncDT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistory.put("postSyncRequired", new TableInfo.Column("postSyncRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistory.put("isFollowingDT", new TableInfo.Column("isFollowingDT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentHistory = new TableInfo("ContentHistory", _columnsContentHistory, _foreignKeysContentHistory, _indicesContentHistory);
        final TableInfo _existingContentHistory = TableInfo.read(connection, "ContentHistory");
        if (!_infoContentHistory.equals(_existingContentHistory)) {
          return new RoomOpenDelegate.ValidationResult(false, "ContentHistory(com.lanvivex.database.entities.podcast.ContentHistory).\n"
                  + " Expected:\n" + _infoContentHistory + "\n"
                  + " Found:\n" + _existingContentHistory);
        }
        // Expected shape of ContentPlaylist: 30 columns. Besides id, user_info_id and the two
        // playback integers, contentID is also required here.
        final HashMap<String, TableInfo.Column> _columnsContentPlaylist = new HashMap<String, TableInfo.Column>(30);
        _columnsContentPlaylist.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentPlaylist.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentPlaylist.put("mediaID", new TableInfo.Column("mediaID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentPlaylist.put("user_info_id", new TableInfo.Column("user_info_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentPlaylist.put("contentTypeID", new TableInfo.Column("contentTypeID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentPlaylist.put("contentID", new TableInfo.Column("contentID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentPlaylist.put("parentContentID", new TableInfo.Column("parentContentID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentPlaylist.put("contentURL", new TableInfo.Column("contentURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentPlaylist.put("bgImageURL", new TableInfo.Column("bgImageURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentPlaylist.put("playerImageURL", new TableInfo.Column("playerImageURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentPlaylist.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentPlaylist.put("teaser", new TableInfo.Column("teaser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentPlaylist.put("contentAccess", new TableInfo.Column("contentAccess", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentPlaylist.put("playPosition", new TableInfo.Column("playPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentPlaylist.put("totalDuration", new TableInfo.Column("totalDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentPlaylist.put("startDT", new TableInfo.Column("startDT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentPlaylist.put("createdDT", new TableInfo.Column("createdDT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentPlaylist.put("lastPlayedDT", new TableInfo.Column("lastPlayedDT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentPlaylist.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentPlaylist.put("isFollowing", new TableInfo.Column("isFollowing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentPlaylist.put("isRated", new TableInfo.Column("isRated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentPlaylist.put("isMyList", new TableInfo.Column("isMyList", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentPlaylist.put("geoCode", new TableInfo.Column("geoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentPlaylist.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentPlaylist.put("publishDT", new TableInfo.Column("publishDT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentPlaylist.put("isFollowingDT", new TableInfo.Column("isFollowingDT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentPlaylist.put("isMyListDT", new TableInfo.Column("isMyListDT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentPlaylist.put("isRatedDT", new TableInfo.Column("isRatedDT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentPlaylist.put("dataSyncDT", new TableInfo.Column("dataSyncDT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentPlaylist.put("postSyncRequired", new TableInfo.Column("postSyncRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentPlaylist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentPlaylist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentPlaylist = new TableInfo("ContentPlaylist", _columnsContentPlaylist, _foreignKeysContentPlaylist, _indicesContentPlaylist);
        final TableInfo _existingContentPlaylist = TableInfo.read(connection, "ContentPlaylist");
        if (!_infoContentPlaylist.equals(_existingContentPlaylist)) {
          return new RoomOpenDelegate.ValidationResult(false, "ContentPlaylist(com.lanvivex.database.entities.podcast.ContentPlayList).\n"
                  + " Expected:\n" + _infoContentPlaylist + "\n"
                  + " Found:\n" + _existingContentPlaylist);
        }
        // Expected shape of ContentType: four columns, no links, keyed by id.
        final HashMap<String, TableInfo.Column> _columnsContentType = new HashMap<String, TableInfo.Column>(4);
        _columnsContentType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentType.put("user_info_id", new TableInfo.Column("user_info_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentType.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentType.put("categoryTag", new TableInfo.Column("categoryTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentType = new TableInfo("ContentType", _columnsContentType, _foreignKeysContentType, _indicesContentType);
        final TableInfo _existingContentType = TableInfo.read(connection, "ContentType");
        if (!_infoContentType.equals(_existingContentType)) {
          return new RoomOpenDelegate.ValidationResult(false, "ContentType(com.lanvivex.database.entities.podcast.ContentType).\n"
                  + " Expected:\n" + _infoContentType + "\n"
                  + " Found:\n" + _existingContentType);
        }
        // Expected shape of app_config: the key column is spelled Appconfig_id and the payload
        // column appconfig_response, and both spellings must match the live table exactly.
        final HashMap<String, TableInfo.Column> _columnsAppConfig = new HashMap<String, TableInfo.Column>(2);
        _columnsAppConfig.put("Appconfig_id", new TableInfo.Column("Appconfig_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("appconfig_response", new TableInfo.Column("appconfig_response", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppConfig = new TableInfo("app_config", _columnsAppConfig, _foreignKeysAppConfig, _indicesAppConfig);
        final TableInfo _existingAppConfig = TableInfo.read(connection, "app_config");
        if (!_infoAppConfig.equals(_existingAppConfig)) {
          return new RoomOpenDelegate.ValidationResult(false, "app_config(com.lanvivex.database.entities.AppConfigResponseTable).\n"
                  + " Expected:\n" + _infoAppConfig + "\n"
                  + " Found:\n" + _existingAppConfig);
        }
        // Expected shape of ContentReminder: 21 columns, with only id and user_info_id required.
        final HashMap<String, TableInfo.Column> _columnsContentReminder = new HashMap<String, TableInfo.Column>(21);
        _columnsContentReminder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentReminder.put("user_info_id", new TableInfo.Column("user_info_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentReminder.put("mediaID", new TableInfo.Column("mediaID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentReminder.put("contentTypeID", new TableInfo.Column("contentTypeID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentReminder.put("startDT", new TableInfo.Column("startDT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentReminder.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentReminder.put("teaser", new TableInfo.Column("teaser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentReminder.put("contentAccess", new TableInfo.Column("contentAccess", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentReminder.put("contentID", new TableInfo.Column("contentID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentReminder.put("parentContentID", new TableInfo.Column("parentContentID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentReminder.put("contentURL", new TableInfo.Column("contentURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentReminder.put("bgImageURL", new TableInfo.Column("bgImageURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentReminder.put("playerImageURL", new TableInfo.Column("playerImageURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentReminder.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentReminder.put("geoCode", new TableInfo.Column("geoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentReminder.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentReminder.put("publishDT", new TableInfo.Column("publishDT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentReminder.put("endDT", new TableInfo.Column("endDT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentReminder.put("isRatedDT", new TableInfo.Column("isRatedDT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentReminder.put("dataSyncDT", new TableInfo.Column("dataSyncDT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentReminder.put("postSyncRequired", new TableInfo.Column("postSyncRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentReminder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentReminder = new TableInfo("ContentReminder", _columnsContentReminder, _foreignKeysContentReminder, _indicesContentReminder);
        final TableInfo _existingContentReminder = TableInfo.read(connection, "ContentReminder");
        if (!_infoContentReminder.equals(_existingContentReminder)) {
          return new RoomOpenDelegate.ValidationResult(false, "ContentReminder(com.lanvivex.database.entities.podcast.ContentReminder).\n"
                  + " Expected:\n" + _infoContentReminder + "\n"
                  + " Found:\n" + _existingContentReminder);
        }
        // Reached only when all fifteen tables matched, so the result carries no message.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  // Builds the tracker that records writes to the listed tables, so queries observing those tables
  // can be told to rerun.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables are registered, since none of these tables is backed by an FTS table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No views are declared, so no view depends on the tracked tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these fifteen names are observed. A table created in createAllTables but left out of
    // this list would change without any observer being notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "quiz_collection", "questions_collection", "inappalert_msg", "closed_captions", "user_info", "season_info", "match_predictions", "appearance_match_info", "ContentBookmarks", "ContentDownloads", "ContentHistory", "ContentPlaylist", "ContentType", "app_config", "ContentReminder");
  }

  // Deletes all rows from the fifteen tables while keeping their structure and room_master_table,
  // so the identity hash still matches on the next open.
  @Override
  public void clearAllTables() {
    // Passing true tells the clear that this schema has foreign keys, so their checking is relaxed
    // while rows are deleted table by table in the listed order. That lets user_info be emptied
    // before its child tables season_info and match_predictions.
    super.performClear(true, "quiz_collection", "questions_collection", "inappalert_msg", "closed_captions", "user_info", "season_info", "match_predictions", "appearance_match_info", "ContentBookmarks", "ContentDownloads", "ContentHistory", "ContentPlaylist", "ContentType", "app_config", "ContentReminder");
  }

  // Maps each DAO interface to the converter classes its implementation reports needing, so Room
  // can match the converters supplied to the database with the DAOs that use them.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by the interface class rather than the implementation, with one entry for each of the
    // fifteen DAO interfaces that have accessors below.
    _typeConvertersMap.put(QuizCollectionDao.class, QuizCollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuestionsCollectionDao.class, QuestionsCollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InAppAlertMsgsDao.class, InAppAlertMsgsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeasonInfoDao.class, SeasonInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MatchPredictionsDao.class, MatchPredictionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClosedCaptionsDao.class, ClosedCaptionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MatchAppearanceInfoDao.class, MatchAppearanceInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentBookmarksDao.class, ContentBookmarksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentDownloadsDao.class, ContentDownloadsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentHistoryDao.class, ContentHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentPlayListDao.class, ContentPlayListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentTypeDao.class, ContentTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppConfigDao.class, AppConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentReminderDao.class, ContentReminderDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because this database declares no auto-migration spec classes.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Contributes no automatic migrations and ignores the spec map it is given. Any move to schema
  // version 12 from an older file therefore relies on whatever migration setup the database
  // builder is given.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Returns the single quiz collection DAO, creating it on first use with double-checked locking.
  // The unlocked read is the fast path once the field is set. The locked recheck ensures that when
  // two threads arrive together while the field is still null, only one constructs the
  // implementation and both return that same object.
  @Override
  public QuizCollectionDao QuizCollectionDao() {
    if (_quizCollectionDao != null) {
      return _quizCollectionDao;
    } else {
      // The lock is the database object itself, shared by all fifteen accessors, so first-time
      // creation of different DAOs is serialized; later calls never reach this point.
      synchronized(this) {
        // Without this second check, a thread that waited for the lock would build a second
        // instance and overwrite the first one after another thread had already returned it.
        if(_quizCollectionDao == null) {
          _quizCollectionDao = new QuizCollectionDao_Impl(this);
        }
        // Returning from inside the lock reads the field after any write made by the thread
        // holding it, so the caller never gets null here.
        return _quizCollectionDao;
      }
    }
  }

  // Questions collection DAO, built once on first request in the same way as QuizCollectionDao().
  // Concurrent first callers all receive the same instance.
  @Override
  public QuestionsCollectionDao QuestionsCollectionDao() {
    // A non-null field means construction already finished and was published through the volatile
    // write, so no lock is needed.
    if (_questionsCollectionDao != null) {
      return _questionsCollectionDao;
    } else {
      synchronized(this) {
        if(_questionsCollectionDao == null) {
          _questionsCollectionDao = new QuestionsCollectionDao_Impl(this);
        }
        return _questionsCollectionDao;
      }
    }
  }

  // In-app alert messages DAO, created lazily under the database's own lock. Every later call
  // returns the cached object without synchronizing.
  @Override
  public InAppAlertMsgsDao InAppAlertMsgsDao() {
    if (_inAppAlertMsgsDao != null) {
      return _inAppAlertMsgsDao;
    } else {
      synchronized(this) {
        // Recheck after acquiring the lock, because another thread may have created the DAO while
        // this one was waiting.
        if(_inAppAlertMsgsDao == null) {
          _inAppAlertMsgsDao = new InAppAlertMsgsDao_Impl(this);
        }
        return _inAppAlertMsgsDao;
      }
    }
  }

  // User info DAO, built at most once and handed this database, the same instance every other DAO
  // accessor passes to its implementation.
  @Override
  public UserInfoDao UserInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        // A null field here means this thread is the first to hold the lock with no DAO yet, so it
        // performs the single construction.
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  // Season info DAO, created lazily with the double-checked pattern; repeated calls give the
  // identical object for the life of this database instance.
  @Override
  public SeasonInfoDao SeasonInfoDao() {
    if (_seasonInfoDao != null) {
      return _seasonInfoDao;
    } else {
      synchronized(this) {
        if(_seasonInfoDao == null) {
          _seasonInfoDao = new SeasonInfoDao_Impl(this);
        }
        return _seasonInfoDao;
      }
    }
  }

  // Match predictions DAO, built on the first call and cached in the volatile field so later calls
  // skip the lock.
  @Override
  public MatchPredictionsDao MatchPredictionsDao() {
    if (_matchPredictionsDao != null) {
      return _matchPredictionsDao;
    } else {
      synchronized(this) {
        if(_matchPredictionsDao == null) {
          _matchPredictionsDao = new MatchPredictionsDao_Impl(this);
        }
        return _matchPredictionsDao;
      }
    }
  }

  // Closed captions DAO, built once under the shared lock. Callers racing on the first request end
  // up with the same instance.
  @Override
  public ClosedCaptionsDao ClosedCaptionsDao() {
    if (_closedCaptionsDao != null) {
      return _closedCaptionsDao;
    } else {
      synchronized(this) {
        if(_closedCaptionsDao == null) {
          _closedCaptionsDao = new ClosedCaptionsDao_Impl(this);
        }
        return _closedCaptionsDao;
      }
    }
  }

  // Match appearance info DAO, created lazily; the field is written only inside the synchronized
  // block and read outside it through volatile.
  @Override
  public MatchAppearanceInfoDao MatchAppearanceInfoDao() {
    if (_matchAppearanceInfoDao != null) {
      return _matchAppearanceInfoDao;
    } else {
      synchronized(this) {
        if(_matchAppearanceInfoDao == null) {
          _matchAppearanceInfoDao = new MatchAppearanceInfoDao_Impl(this);
        }
        return _matchAppearanceInfoDao;
      }
    }
  }

  // Podcast bookmarks DAO, built on first request and reused afterwards; the implementation
  // receives this database as its only argument.
  @Override
  public ContentBookmarksDao ContentBookmarksDao() {
    if (_contentBookmarksDao != null) {
      return _contentBookmarksDao;
    } else {
      synchronized(this) {
        if(_contentBookmarksDao == null) {
          _contentBookmarksDao = new ContentBookmarksDao_Impl(this);
        }
        return _contentBookmarksDao;
      }
    }
  }

  // Podcast downloads DAO, created at most once with the same locked recheck as the other
  // accessors.
  @Override
  public ContentDownloadsDao ContentDownloadsDao() {
    if (_contentDownloadsDao != null) {
      return _contentDownloadsDao;
    } else {
      synchronized(this) {
        if(_contentDownloadsDao == null) {
          _contentDownloadsDao = new ContentDownloadsDao_Impl(this);
        }
        return _contentDownloadsDao;
      }
    }
  }

  // Podcast history DAO, lazily constructed; after the first call the method is a single volatile
  // read.
  @Override
  public ContentHistoryDao ContentHistoryDao() {
    if (_contentHistoryDao != null) {
      return _contentHistoryDao;
    } else {
      synchronized(this) {
        if(_contentHistoryDao == null) {
          _contentHistoryDao = new ContentHistoryDao_Impl(this);
        }
        return _contentHistoryDao;
      }
    }
  }

  // Podcast playlist DAO, created once under the lock. The accessor name uses the ContentPlayList
  // spelling from the interface, while the table it is paired with in the schema is named
  // ContentPlaylist.
  @Override
  public ContentPlayListDao ContentPlayListDao() {
    if (_contentPlayListDao != null) {
      return _contentPlayListDao;
    } else {
      synchronized(this) {
        if(_contentPlayListDao == null) {
          _contentPlayListDao = new ContentPlayListDao_Impl(this);
        }
        return _contentPlayListDao;
      }
    }
  }

  // Podcast content type DAO, built on demand and cached; concurrent first calls share one
  // instance.
  @Override
  public ContentTypeDao ContentTypeDao() {
    if (_contentTypeDao != null) {
      return _contentTypeDao;
    } else {
      synchronized(this) {
        if(_contentTypeDao == null) {
          _contentTypeDao = new ContentTypeDao_Impl(this);
        }
        return _contentTypeDao;
      }
    }
  }

  // App config DAO, lazily created with double-checked locking and returned from the cache
  // thereafter.
  @Override
  public AppConfigDao AppConfigDao() {
    if (_appConfigDao != null) {
      return _appConfigDao;
    } else {
      synchronized(this) {
        if(_appConfigDao == null) {
          _appConfigDao = new AppConfigDao_Impl(this);
        }
        return _appConfigDao;
      }
    }
  }

  // Podcast reminder DAO, the last of the fifteen lazily built DAOs, following the same
  // create-once, volatile-publish pattern.
  @Override
  public ContentReminderDao ContentReminderDao() {
    if (_contentReminderDao != null) {
      return _contentReminderDao;
    } else {
      synchronized(this) {
        // Only the thread that finds the field still null while holding the lock constructs the
        // implementation; every other caller reuses its result.
        if(_contentReminderDao == null) {
          _contentReminderDao = new ContentReminderDao_Impl(this);
        }
        return _contentReminderDao;
      }
    }
  }
}
