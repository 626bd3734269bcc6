/*
 * Implements SeasonInfoDao over a RoomDatabase, mapping rows of the season_info table to
 * SeasonInfo objects and back. Each public method runs one blocking unit of work through
 * DBUtil.performBlocking: writes run inside a transaction, and plain reads run read-only without
 * one. Four statement adapters are built once in the constructor. Each binds SeasonInfo fields to
 * the eleven season_info columns, for abort-on-conflict inserts, replace-on-conflict inserts,
 * updates keyed on sid, and deletes keyed on sid. Read methods prepare their own SQL, find each
 * column by name, and copy rows into new SeasonInfo objects, turning SQL NULL into Java null and
 * 0/1 into the milestone flag. One query also attaches the match_predictions rows of a season row,
 * first collecting sid keys and then filling their lists through a batched IN query.
 */
package com.lanvivex.database.daos;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.lanvivex.database.entities.MatchPredictions;
import com.lanvivex.database.entities.SeasonInfo;
import com.lanvivex.database.entities.SeasonInfoMatchPredList;
import com.lanvivex.utilities.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * Apart from the final fields set in the constructor, the class keeps no state between calls, so
 * its methods can be called in any order and each call gets its connection from performBlocking.
 */
@SuppressWarnings({"deprecation", "removal"})
public final class SeasonInfoDao_Impl implements SeasonInfoDao {
  // The database handed to every performBlocking call; it supplies the connection that each
  // statement in this class is prepared on.
  private final RoomDatabase __db;

  // Insert adapter whose SQL aborts on a constraint conflict; only insertAll uses it.
  private final EntityInsertAdapter<SeasonInfo> __insertAdapterOfSeasonInfo;

  // Used only while loading match_predictions rows, to turn the stored match_date text into the
  // value MatchPredictions expects.
  private final DateConverter __dateConverter = new DateConverter();

  // Insert adapter whose SQL replaces a conflicting row instead of failing; only the single-entity
  // insert uses it.
  private final EntityInsertAdapter<SeasonInfo> __insertAdapterOfSeasonInfo_1;

  // Delete adapter that binds nothing but the entity's sid, so the other fields of the passed
  // entity play no part in which row is removed.
  private final EntityDeleteOrUpdateAdapter<SeasonInfo> __deleteAdapterOfSeasonInfo;

  // Update adapter that rewrites every column of the row whose sid matches the entity's sid.
  private final EntityDeleteOrUpdateAdapter<SeasonInfo> __updateAdapterOfSeasonInfo;

  // Builds the four adapters once, so later calls only bind values into fixed SQL text and never
  // rebuild the statements.
  public SeasonInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSeasonInfo = new EntityInsertAdapter<SeasonInfo>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns a bound sid of 0 into NULL, which lets SQLite choose the row key
        // instead of storing 0; any other sid is stored as given. OR ABORT makes a constraint
        // conflict throw, and because insertAll runs inside a transaction, rows already inserted
        // by that same call are rolled back with it.
        return "INSERT OR ABORT INTO `season_info` (`sid`,`user_info_id`,`season_id`,`predictions_score_total`,`highest_daily_streak`,`total_predictions`,`total_match_appearances`,`highest_match_prediction_score`,`match_day_dt`,`is_visited_milestone`,`MetaData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SeasonInfo entity) {
        // Placeholder numbers must follow the column order in the INSERT text exactly: index 1 is
        // sid, the value nullif inspects, and index 11 is MetaData.
        statement.bindLong(1, entity.getSId());
        statement.bindLong(2, entity.getUserInfoId());
        // season_id is nullable, so a null is bound as SQL NULL; calling bindText with null is
        // avoided by this branch.
        if (entity.getSeasonId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSeasonId());
        }
        // The int counters widen to long for bindLong, and SQLite stores them as integers with no
        // loss.
        statement.bindLong(4, entity.getPredictionScoreTotal());
        statement.bindLong(5, entity.getHighestDailyStreak());
        statement.bindLong(6, entity.getTotalPredictions());
        statement.bindLong(7, entity.getTotalMatchAppearances());
        statement.bindLong(8, entity.getHighestMatchPredictionsScore());
        if (entity.getMatchDayDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getMatchDayDate());
        }
        // SQLite has no boolean column type, so the flag is stored as 1 or 0; every reader in this
        // class treats any nonzero value as true.
        final int _tmp = entity.isVisitedMilestone() ? 1 : 0;
        statement.bindLong(10, _tmp);
        // MetaData is written as raw text with no conversion, and a null field becomes SQL NULL.
        if (entity.getMetaData() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getMetaData());
        }
      }
    };
    // Same binding as the abort adapter; only the conflict clause in its SQL differs.
    this.__insertAdapterOfSeasonInfo_1 = new EntityInsertAdapter<SeasonInfo>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE deletes any existing row that conflicts, for example one with the same sid,
        // and then inserts this one. An entity with sid 5 while row 5 exists overwrites row 5 with
        // all eleven new values; an entity with sid 0 is stored as a new row.
        return "INSERT OR REPLACE INTO `season_info` (`sid`,`user_info_id`,`season_id`,`predictions_score_total`,`highest_daily_streak`,`total_predictions`,`total_match_appearances`,`highest_match_prediction_score`,`match_day_dt`,`is_visited_milestone`,`MetaData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SeasonInfo entity) {
        // This bind must stay column-for-column identical to the abort adapter's; a column added
        // to one INSERT list has to be added to both.
        statement.bindLong(1, entity.getSId());
        statement.bindLong(2, entity.getUserInfoId());
        if (entity.getSeasonId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSeasonId());
        }
        statement.bindLong(4, entity.getPredictionScoreTotal());
        statement.bindLong(5, entity.getHighestDailyStreak());
        statement.bindLong(6, entity.getTotalPredictions());
        statement.bindLong(7, entity.getTotalMatchAppearances());
        statement.bindLong(8, entity.getHighestMatchPredictionsScore());
        if (entity.getMatchDayDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getMatchDayDate());
        }
        // Stored as 1 or 0, matching the other adapters so that both insert paths write the flag
        // the same way.
        final int _tmp = entity.isVisitedMilestone() ? 1 : 0;
        statement.bindLong(10, _tmp);
        if (entity.getMetaData() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getMetaData());
        }
      }
    };
    // Deletes by key only; an entity whose sid matches no row removes nothing and raises no error.
    this.__deleteAdapterOfSeasonInfo = new EntityDeleteOrUpdateAdapter<SeasonInfo>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE clause compares sid alone, so two entities with equal sid delete the same row.
        return "DELETE FROM `season_info` WHERE `sid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SeasonInfo entity) {
        // Only placeholder 1 exists in this statement, so only the sid is bound.
        statement.bindLong(1, entity.getSId());
      }
    };
    // Rewrites every column of the row found by sid; the entity's sid acts as both the lookup key
    // and the new value.
    this.__updateAdapterOfSeasonInfo = new EntityDeleteOrUpdateAdapter<SeasonInfo>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE here means that if the new values clash with a unique constraint held by a
        // different row, that other row is deleted so the update can finish. A sid with no
        // matching row updates nothing.
        return "UPDATE OR REPLACE `season_info` SET `sid` = ?,`user_info_id` = ?,`season_id` = ?,`predictions_score_total` = ?,`highest_daily_streak` = ?,`total_predictions` = ?,`total_match_appearances` = ?,`highest_match_prediction_score` = ?,`match_day_dt` = ?,`is_visited_milestone` = ?,`MetaData` = ? WHERE `sid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SeasonInfo entity) {
        // Placeholders 1 to 11 are the SET values in the same order as the INSERT adapters use.
        statement.bindLong(1, entity.getSId());
        statement.bindLong(2, entity.getUserInfoId());
        if (entity.getSeasonId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSeasonId());
        }
        statement.bindLong(4, entity.getPredictionScoreTotal());
        statement.bindLong(5, entity.getHighestDailyStreak());
        statement.bindLong(6, entity.getTotalPredictions());
        statement.bindLong(7, entity.getTotalMatchAppearances());
        statement.bindLong(8, entity.getHighestMatchPredictionsScore());
        if (entity.getMatchDayDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getMatchDayDate());
        }
        final int _tmp = entity.isVisitedMilestone() ? 1 : 0;
        statement.bindLong(10, _tmp);
        if (entity.getMetaData() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getMetaData());
        }
        // Placeholder 12 is the WHERE key; binding the same sid that was bound at index 1 means
        // the update never changes a row's key.
        statement.bindLong(12, entity.getSId());
      }
    };
  }

  // Inserts each list element with abort-on-conflict semantics in one transaction: either every
  // row is written or, on a conflict, none from this call remain. An empty list writes nothing.
  @Override
  public void insertAll(final List<SeasonInfo> data) {
    // Dereferences the argument so that a null list throws NullPointerException before any
    // database work starts.
    data.getClass();
    // The arguments mean not read-only and inside a transaction, so the whole batch commits or
    // rolls back together.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfSeasonInfo.insert(_connection, data);
      return null;
    });
  }

  // Inserts or overwrites a single row; a sid of 0 yields a new row, and an existing sid replaces
  // that row.
  @Override
  public void insert(final SeasonInfo data) {
    // Fails fast with NullPointerException on a null entity, before a connection is taken.
    data.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Uses the replace adapter, unlike insertAll, so a conflict overwrites the existing row
      // instead of throwing.
      __insertAdapterOfSeasonInfo_1.insert(_connection, data);
      return null;
    });
  }

  // Removes the row whose sid equals the entity's sid, inside a write transaction.
  @Override
  public void delete(final SeasonInfo data) {
    // Null check before the transaction opens, so a null entity never reaches the adapter.
    data.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle runs the DELETE for this one entity; the affected row count it returns is
      // discarded.
      __deleteAdapterOfSeasonInfo.handle(_connection, data);
      return null;
    });
  }

  // Rewrites the stored row that has the entity's sid with all of the entity's current field
  // values.
  @Override
  public void update(final SeasonInfo data) {
    // Null check before any database work, as in the other write methods.
    data.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle binds the entity and runs the UPDATE; when no row has that sid, nothing changes and
      // no error is raised.
      __updateAdapterOfSeasonInfo.handle(_connection, data);
      return null;
    });
  }

  // Returns every season_info row for every user, in the order SQLite yields them, since the query
  // has no ORDER BY.
  @Override
  public List<SeasonInfo> getAll() {
    final String _sql = "SELECT * FROM season_info";
    // Read-only and outside a transaction; a single SELECT needs no transaction to see a
    // consistent result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up once by name before the loop; getColumnIndexOrThrow
        // throws if a column is missing, so a schema mismatch fails at once rather than silently
        // reading the wrong column.
        final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sid");
        final int _columnIndexOfUserInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_info_id");
        final int _columnIndexOfSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "season_id");
        final int _columnIndexOfPredictionScoreTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "predictions_score_total");
        final int _columnIndexOfHighestDailyStreak = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highest_daily_streak");
        final int _columnIndexOfTotalPredictions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_predictions");
        final int _columnIndexOfTotalMatchAppearances = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_match_appearances");
        final int _columnIndexOfHighestMatchPredictionsScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highest_match_prediction_score");
        final int _columnIndexOfMatchDayDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_day_dt");
        final int _columnIndexOfIsVisitedMilestone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_visited_milestone");
        final int _columnIndexOfMetaData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MetaData");
        final List<SeasonInfo> _result = new ArrayList<SeasonInfo>();
        // Each step moves to the next row and returns false after the last, so an empty table
        // yields an empty list, never null.
        while (_stmt.step()) {
          final SeasonInfo _item;
          _item = new SeasonInfo();
          _item.setSId(_stmt.getLong(_columnIndexOfSid));
          _item.setUserInfoId(_stmt.getLong(_columnIndexOfUserInfoId));
          final String _tmpSeasonId;
          // The null test keeps SQL NULL as Java null instead of reading it as text.
          if (_stmt.isNull(_columnIndexOfSeasonId)) {
            _tmpSeasonId = null;
          } else {
            _tmpSeasonId = _stmt.getText(_columnIndexOfSeasonId);
          }
          _item.setSeasonId(_tmpSeasonId);
          // Stored values are 64-bit and the cast keeps only the low 32 bits: 4294967297 (2^32 +
          // 1) would come back as 1. Values within the int range round-trip unchanged.
          _item.setPredictionScoreTotal((int) (_stmt.getLong(_columnIndexOfPredictionScoreTotal)));
          _item.setHighestDailyStreak((int) (_stmt.getLong(_columnIndexOfHighestDailyStreak)));
          _item.setTotalPredictions((int) (_stmt.getLong(_columnIndexOfTotalPredictions)));
          _item.setTotalMatchAppearances((int) (_stmt.getLong(_columnIndexOfTotalMatchAppearances)));
          _item.setHighestMatchPredictionsScore((int) (_stmt.getLong(_columnIndexOfHighestMatchPredictionsScore)));
          final String _tmpMatchDayDate;
          if (_stmt.isNull(_columnIndexOfMatchDayDate)) {
            _tmpMatchDayDate = null;
          } else {
            _tmpMatchDayDate = _stmt.getText(_columnIndexOfMatchDayDate);
          }
          _item.setMatchDayDate(_tmpMatchDayDate);
          final boolean _tmpIsVisitedMilestone;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsVisitedMilestone));
          // Any nonzero stored value counts as true, so 1, and also a stray 2, both read back as
          // visited.
          _tmpIsVisitedMilestone = _tmp != 0;
          _item.setVisitedMilestone(_tmpIsVisitedMilestone);
          final String _tmpMetaData;
          if (_stmt.isNull(_columnIndexOfMetaData)) {
            _tmpMetaData = null;
          } else {
            _tmpMetaData = _stmt.getText(_columnIndexOfMetaData);
          }
          _item.setMetaData(_tmpMetaData);
          _result.add(_item);
        }
        // Rows are added in step order, so list order follows the order SQLite returned them in.
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or a row mapping
        // throws.
        _stmt.close();
      }
    });
  }

  // Looks up a single row by its key and returns it fully mapped, or null when no row has that
  // sid.
  @Override
  public SeasonInfo loadById(final long Id) {
    final String _sql = "SELECT * FROM season_info WHERE sid =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Id is the only parameter, bound at index 1 as a 64-bit integer.
        _stmt.bindLong(_argIndex, Id);
        final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sid");
        final int _columnIndexOfUserInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_info_id");
        final int _columnIndexOfSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "season_id");
        final int _columnIndexOfPredictionScoreTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "predictions_score_total");
        final int _columnIndexOfHighestDailyStreak = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highest_daily_streak");
        final int _columnIndexOfTotalPredictions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_predictions");
        final int _columnIndexOfTotalMatchAppearances = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_match_appearances");
        final int _columnIndexOfHighestMatchPredictionsScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highest_match_prediction_score");
        final int _columnIndexOfMatchDayDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_day_dt");
        final int _columnIndexOfIsVisitedMilestone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_visited_milestone");
        final int _columnIndexOfMetaData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MetaData");
        final SeasonInfo _result;
        // Only one step is taken, so the method reads at most the first matching row; no row
        // leaves the result null.
        if (_stmt.step()) {
          _result = new SeasonInfo();
          _result.setSId(_stmt.getLong(_columnIndexOfSid));
          _result.setUserInfoId(_stmt.getLong(_columnIndexOfUserInfoId));
          final String _tmpSeasonId;
          if (_stmt.isNull(_columnIndexOfSeasonId)) {
            _tmpSeasonId = null;
          } else {
            _tmpSeasonId = _stmt.getText(_columnIndexOfSeasonId);
          }
          _result.setSeasonId(_tmpSeasonId);
          _result.setPredictionScoreTotal((int) (_stmt.getLong(_columnIndexOfPredictionScoreTotal)));
          _result.setHighestDailyStreak((int) (_stmt.getLong(_columnIndexOfHighestDailyStreak)));
          _result.setTotalPredictions((int) (_stmt.getLong(_columnIndexOfTotalPredictions)));
          _result.setTotalMatchAppearances((int) (_stmt.getLong(_columnIndexOfTotalMatchAppearances)));
          _result.setHighestMatchPredictionsScore((int) (_stmt.getLong(_columnIndexOfHighestMatchPredictionsScore)));
          final String _tmpMatchDayDate;
          if (_stmt.isNull(_columnIndexOfMatchDayDate)) {
            _tmpMatchDayDate = null;
          } else {
            _tmpMatchDayDate = _stmt.getText(_columnIndexOfMatchDayDate);
          }
          _result.setMatchDayDate(_tmpMatchDayDate);
          final boolean _tmpIsVisitedMilestone;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsVisitedMilestone));
          _tmpIsVisitedMilestone = _tmp != 0;
          _result.setVisitedMilestone(_tmpIsVisitedMilestone);
          final String _tmpMetaData;
          if (_stmt.isNull(_columnIndexOfMetaData)) {
            _tmpMetaData = null;
          } else {
            _tmpMetaData = _stmt.getText(_columnIndexOfMetaData);
          }
          _result.setMetaData(_tmpMetaData);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns one row for the given user and season, or null. Without ORDER BY, if several rows
  // match, which one comes back is not defined; getSeasonBySeasonId adds ordering for that case.
  @Override
  public SeasonInfo getSeasonInfo(final long uid, final String seasonID) {
    final String _sql = "SELECT * FROM season_info WHERE user_info_id =? AND season_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uid);
        _argIndex = 2;
        // A null seasonID is bound as NULL, and season_id = NULL is never true in SQL, so the
        // method then returns null even when rows with a NULL season_id exist.
        if (seasonID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, seasonID);
        }
        final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sid");
        final int _columnIndexOfUserInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_info_id");
        final int _columnIndexOfSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "season_id");
        final int _columnIndexOfPredictionScoreTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "predictions_score_total");
        final int _columnIndexOfHighestDailyStreak = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highest_daily_streak");
        final int _columnIndexOfTotalPredictions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_predictions");
        final int _columnIndexOfTotalMatchAppearances = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_match_appearances");
        final int _columnIndexOfHighestMatchPredictionsScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highest_match_prediction_score");
        final int _columnIndexOfMatchDayDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_day_dt");
        final int _columnIndexOfIsVisitedMilestone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_visited_milestone");
        final int _columnIndexOfMetaData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MetaData");
        final SeasonInfo _result;
        if (_stmt.step()) {
          _result = new SeasonInfo();
          _result.setSId(_stmt.getLong(_columnIndexOfSid));
          _result.setUserInfoId(_stmt.getLong(_columnIndexOfUserInfoId));
          final String _tmpSeasonId;
          if (_stmt.isNull(_columnIndexOfSeasonId)) {
            _tmpSeasonId = null;
          } else {
            _tmpSeasonId = _stmt.getText(_columnIndexOfSeasonId);
          }
          _result.setSeasonId(_tmpSeasonId);
          _result.setPredictionScoreTotal((int) (_stmt.getLong(_columnIndexOfPredictionScoreTotal)));
          _result.setHighestDailyStreak((int) (_stmt.getLong(_columnIndexOfHighestDailyStreak)));
          _result.setTotalPredictions((int) (_stmt.getLong(_columnIndexOfTotalPredictions)));
          _result.setTotalMatchAppearances((int) (_stmt.getLong(_columnIndexOfTotalMatchAppearances)));
          _result.setHighestMatchPredictionsScore((int) (_stmt.getLong(_columnIndexOfHighestMatchPredictionsScore)));
          final String _tmpMatchDayDate;
          if (_stmt.isNull(_columnIndexOfMatchDayDate)) {
            _tmpMatchDayDate = null;
          } else {
            _tmpMatchDayDate = _stmt.getText(_columnIndexOfMatchDayDate);
          }
          _result.setMatchDayDate(_tmpMatchDayDate);
          final boolean _tmpIsVisitedMilestone;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsVisitedMilestone));
          _tmpIsVisitedMilestone = _tmp != 0;
          _result.setVisitedMilestone(_tmpIsVisitedMilestone);
          final String _tmpMetaData;
          if (_stmt.isNull(_columnIndexOfMetaData)) {
            _tmpMetaData = null;
          } else {
            _tmpMetaData = _stmt.getText(_columnIndexOfMetaData);
          }
          _result.setMetaData(_tmpMetaData);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Totals total_match_appearances over all of a user's season rows.
  @Override
  public Integer getCumulativeAppearanceCount(final long uid) {
    // SUM over no rows yields NULL, so a user without rows gets null back, not 0. Rows holding 3
    // and 4 give 7.
    final String _sql = "SELECT SUM(total_match_appearances) FROM season_info WHERE user_info_id =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uid);
        final Integer _result;
        // An aggregate without GROUP BY always returns exactly one row, so this step succeeds and
        // the else branch is only a fallback.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // The total is cast to int, so a sum above the int range would wrap instead of
            // failing.
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Totals predictions_score_total over every season row of the user; rows holding 10 and 25 give
  // 35, and no rows give null.
  @Override
  public Integer getCumulativePredictionScore(final long uid) {
    final String _sql = "SELECT SUM(predictions_score_total) FROM season_info WHERE user_info_id =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uid);
        final Integer _result;
        // As with the appearance count, the single aggregate row is always present, and its value
        // is NULL when nothing matched.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Asks SQLite for the number of days from previousDate to currentDate, as whole days.
  @Override
  public int getDiffBetweenTwoDates(final String currentDate, final String previousDate) {
    // julianday returns a fractional day number, so the subtraction is a real number of days,
    // positive when currentDate is later. No table is read.
    final String _sql = " SELECT julianday(?) - julianday(?)";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null date is bound as NULL, and julianday of NULL or of text it cannot parse is NULL,
        // which makes the whole difference NULL.
        if (currentDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, currentDate);
        }
        _argIndex = 2;
        if (previousDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, previousDate);
        }
        final int _result;
        // A SELECT with no FROM clause always produces one row, so the zero in the else branch is
        // a fallback only.
        if (_stmt.step()) {
          // getLong converts the real difference by truncating toward zero: 2.75 days becomes 2
          // and -0.5 becomes 0. A NULL difference reads as 0, the same as two equal dates.
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns this user's newest row in the given season whose milestone flag is still 0, or null if
  // there is none.
  @Override
  public SeasonInfo getLastRecordWithNoVisitDialog(final String seasonId, final long userInfoId) {
    // Newest means highest sid. Example: sids 2 (flag 0), 6 (flag 1) and 4 (flag 0) give row 4,
    // since row 6 is excluded by its flag.
    final String _sql = "SELECT * FROM season_info WHERE season_id=? AND user_info_id=? AND is_visited_milestone=0 ORDER BY sid DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null seasonId is bound as NULL, matches no row, and makes the method return null.
        if (seasonId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, seasonId);
        }
        _argIndex = 2;
        // Placeholder 2 is user_info_id; the order follows the WHERE clause, where season_id comes
        // first.
        _stmt.bindLong(_argIndex, userInfoId);
        final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sid");
        final int _columnIndexOfUserInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_info_id");
        final int _columnIndexOfSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "season_id");
        final int _columnIndexOfPredictionScoreTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "predictions_score_total");
        final int _columnIndexOfHighestDailyStreak = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highest_daily_streak");
        final int _columnIndexOfTotalPredictions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_predictions");
        final int _columnIndexOfTotalMatchAppearances = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_match_appearances");
        final int _columnIndexOfHighestMatchPredictionsScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highest_match_prediction_score");
        final int _columnIndexOfMatchDayDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_day_dt");
        final int _columnIndexOfIsVisitedMilestone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_visited_milestone");
        final int _columnIndexOfMetaData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MetaData");
        final SeasonInfo _result;
        if (_stmt.step()) {
          _result = new SeasonInfo();
          _result.setSId(_stmt.getLong(_columnIndexOfSid));
          _result.setUserInfoId(_stmt.getLong(_columnIndexOfUserInfoId));
          final String _tmpSeasonId;
          if (_stmt.isNull(_columnIndexOfSeasonId)) {
            _tmpSeasonId = null;
          } else {
            _tmpSeasonId = _stmt.getText(_columnIndexOfSeasonId);
          }
          _result.setSeasonId(_tmpSeasonId);
          _result.setPredictionScoreTotal((int) (_stmt.getLong(_columnIndexOfPredictionScoreTotal)));
          _result.setHighestDailyStreak((int) (_stmt.getLong(_columnIndexOfHighestDailyStreak)));
          _result.setTotalPredictions((int) (_stmt.getLong(_columnIndexOfTotalPredictions)));
          _result.setTotalMatchAppearances((int) (_stmt.getLong(_columnIndexOfTotalMatchAppearances)));
          _result.setHighestMatchPredictionsScore((int) (_stmt.getLong(_columnIndexOfHighestMatchPredictionsScore)));
          final String _tmpMatchDayDate;
          if (_stmt.isNull(_columnIndexOfMatchDayDate)) {
            _tmpMatchDayDate = null;
          } else {
            _tmpMatchDayDate = _stmt.getText(_columnIndexOfMatchDayDate);
          }
          _result.setMatchDayDate(_tmpMatchDayDate);
          final boolean _tmpIsVisitedMilestone;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsVisitedMilestone));
          _tmpIsVisitedMilestone = _tmp != 0;
          _result.setVisitedMilestone(_tmpIsVisitedMilestone);
          final String _tmpMetaData;
          if (_stmt.isNull(_columnIndexOfMetaData)) {
            _tmpMetaData = null;
          } else {
            _tmpMetaData = _stmt.getText(_columnIndexOfMetaData);
          }
          _result.setMetaData(_tmpMetaData);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Loads one season row, chosen by sid and owner, together with all of its match_predictions
  // rows, or returns null when the pair does not match.
  @Override
  public SeasonInfoMatchPredList getMatchPredListBySeasonInfoId(final long Id, final long uid) {
    // SQLite column names are case-insensitive, so sId matches the sid column. The user_info_id
    // filter means a sid that belongs to another user returns null.
    final String _sql = "SELECT * FROM season_info WHERE sId =? AND user_info_id =?";
    // Read-only but inside a transaction, so the season query and the predictions query see the
    // same database state.
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, Id);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, uid);
        final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sid");
        final int _columnIndexOfUserInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_info_id");
        final int _columnIndexOfSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "season_id");
        final int _columnIndexOfPredictionScoreTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "predictions_score_total");
        final int _columnIndexOfHighestDailyStreak = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highest_daily_streak");
        final int _columnIndexOfTotalPredictions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_predictions");
        final int _columnIndexOfTotalMatchAppearances = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_match_appearances");
        final int _columnIndexOfHighestMatchPredictionsScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highest_match_prediction_score");
        final int _columnIndexOfMatchDayDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_day_dt");
        final int _columnIndexOfIsVisitedMilestone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_visited_milestone");
        final int _columnIndexOfMetaData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MetaData");
        // Maps each sid to the list that will hold its predictions; LongSparseArray keeps its keys
        // sorted.
        final LongSparseArray<ArrayList<MatchPredictions>> _collectionmatchPredictions = new LongSparseArray<ArrayList<MatchPredictions>>();
        // First pass: only the key of each row is read, and containsKey ensures a sid seen twice
        // still gets a single list.
        while (_stmt.step()) {
          final long _tmpKey;
          _tmpKey = _stmt.getLong(_columnIndexOfSid);
          if (!_collectionmatchPredictions.containsKey(_tmpKey)) {
            _collectionmatchPredictions.put(_tmpKey, new ArrayList<MatchPredictions>());
          }
        }
        // reset rewinds the statement to before its first row while keeping the bound values, so
        // the same query can be stepped again below.
        _stmt.reset();
        // Must run before the second pass so that every list is already filled when it is attached
        // to the result.
        __fetchRelationshipmatchPredictionsAscomLanvivexDatabaseEntitiesMatchPredictions(_connection, _collectionmatchPredictions);
        final SeasonInfoMatchPredList _result;
        // Second pass: only the first row is turned into a result, even if the first pass saw
        // several.
        if (_stmt.step()) {
          final SeasonInfo _tmpSeasonInfo;
          _tmpSeasonInfo = new SeasonInfo();
          _tmpSeasonInfo.setSId(_stmt.getLong(_columnIndexOfSid));
          _tmpSeasonInfo.setUserInfoId(_stmt.getLong(_columnIndexOfUserInfoId));
          final String _tmpSeasonId;
          if (_stmt.isNull(_columnIndexOfSeasonId)) {
            _tmpSeasonId = null;
          } else {
            _tmpSeasonId = _stmt.getText(_columnIndexOfSeasonId);
          }
          _tmpSeasonInfo.setSeasonId(_tmpSeasonId);
          _tmpSeasonInfo.setPredictionScoreTotal((int) (_stmt.getLong(_columnIndexOfPredictionScoreTotal)));
          _tmpSeasonInfo.setHighestDailyStreak((int) (_stmt.getLong(_columnIndexOfHighestDailyStreak)));
          _tmpSeasonInfo.setTotalPredictions((int) (_stmt.getLong(_columnIndexOfTotalPredictions)));
          _tmpSeasonInfo.setTotalMatchAppearances((int) (_stmt.getLong(_columnIndexOfTotalMatchAppearances)));
          _tmpSeasonInfo.setHighestMatchPredictionsScore((int) (_stmt.getLong(_columnIndexOfHighestMatchPredictionsScore)));
          final String _tmpMatchDayDate;
          if (_stmt.isNull(_columnIndexOfMatchDayDate)) {
            _tmpMatchDayDate = null;
          } else {
            _tmpMatchDayDate = _stmt.getText(_columnIndexOfMatchDayDate);
          }
          _tmpSeasonInfo.setMatchDayDate(_tmpMatchDayDate);
          final boolean _tmpIsVisitedMilestone;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsVisitedMilestone));
          _tmpIsVisitedMilestone = _tmp != 0;
          _tmpSeasonInfo.setVisitedMilestone(_tmpIsVisitedMilestone);
          final String _tmpMetaData;
          if (_stmt.isNull(_columnIndexOfMetaData)) {
            _tmpMetaData = null;
          } else {
            _tmpMetaData = _stmt.getText(_columnIndexOfMetaData);
          }
          _tmpSeasonInfo.setMetaData(_tmpMetaData);
          final ArrayList<MatchPredictions> _tmpMatchPredictionsList;
          final long _tmpKey_1;
          _tmpKey_1 = _stmt.getLong(_columnIndexOfSid);
          // The first pass put a list under every sid it read, so this lookup finds one; the list
          // is empty when the season has no predictions.
          _tmpMatchPredictionsList = _collectionmatchPredictions.get(_tmpKey_1);
          _result = new SeasonInfoMatchPredList(_tmpSeasonInfo,_tmpMatchPredictionsList);
        } else {
          // No matching row means the map stayed empty, the fetch returned at once, and the caller
          // gets null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the row with the highest sid for the user, or null if the user has none. Example: sids
  // 3, 8 and 5 give row 8.
  @Override
  public SeasonInfo getLastRecordByUserInfo(final long userInfoId) {
    final String _sql = "SELECT * FROM season_info WHERE user_info_id =? ORDER BY sid DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The user id is bound as a long at the single placeholder.
        _stmt.bindLong(_argIndex, userInfoId);
        final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sid");
        final int _columnIndexOfUserInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_info_id");
        final int _columnIndexOfSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "season_id");
        final int _columnIndexOfPredictionScoreTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "predictions_score_total");
        final int _columnIndexOfHighestDailyStreak = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highest_daily_streak");
        final int _columnIndexOfTotalPredictions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_predictions");
        final int _columnIndexOfTotalMatchAppearances = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_match_appearances");
        final int _columnIndexOfHighestMatchPredictionsScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highest_match_prediction_score");
        final int _columnIndexOfMatchDayDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_day_dt");
        final int _columnIndexOfIsVisitedMilestone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_visited_milestone");
        final int _columnIndexOfMetaData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MetaData");
        final SeasonInfo _result;
        if (_stmt.step()) {
          _result = new SeasonInfo();
          _result.setSId(_stmt.getLong(_columnIndexOfSid));
          _result.setUserInfoId(_stmt.getLong(_columnIndexOfUserInfoId));
          final String _tmpSeasonId;
          if (_stmt.isNull(_columnIndexOfSeasonId)) {
            _tmpSeasonId = null;
          } else {
            _tmpSeasonId = _stmt.getText(_columnIndexOfSeasonId);
          }
          _result.setSeasonId(_tmpSeasonId);
          _result.setPredictionScoreTotal((int) (_stmt.getLong(_columnIndexOfPredictionScoreTotal)));
          _result.setHighestDailyStreak((int) (_stmt.getLong(_columnIndexOfHighestDailyStreak)));
          _result.setTotalPredictions((int) (_stmt.getLong(_columnIndexOfTotalPredictions)));
          _result.setTotalMatchAppearances((int) (_stmt.getLong(_columnIndexOfTotalMatchAppearances)));
          _result.setHighestMatchPredictionsScore((int) (_stmt.getLong(_columnIndexOfHighestMatchPredictionsScore)));
          final String _tmpMatchDayDate;
          if (_stmt.isNull(_columnIndexOfMatchDayDate)) {
            _tmpMatchDayDate = null;
          } else {
            _tmpMatchDayDate = _stmt.getText(_columnIndexOfMatchDayDate);
          }
          _result.setMatchDayDate(_tmpMatchDayDate);
          final boolean _tmpIsVisitedMilestone;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsVisitedMilestone));
          _tmpIsVisitedMilestone = _tmp != 0;
          _result.setVisitedMilestone(_tmpIsVisitedMilestone);
          final String _tmpMetaData;
          if (_stmt.isNull(_columnIndexOfMetaData)) {
            _tmpMetaData = null;
          } else {
            _tmpMetaData = _stmt.getText(_columnIndexOfMetaData);
          }
          _result.setMetaData(_tmpMetaData);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the user's row for the season with the highest sid, so with sids 4 and 9 in that
  // season row 9 comes back; no match gives null.
  @Override
  public SeasonInfo getSeasonBySeasonId(final long userInfoId, final String seasonId) {
    final String _sql = "SELECT * FROM season_info WHERE user_info_id =? AND season_id=? ORDER BY sid DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userInfoId);
        _argIndex = 2;
        // A null seasonId binds NULL, which equals nothing in SQL, so the result is null.
        if (seasonId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, seasonId);
        }
        final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sid");
        final int _columnIndexOfUserInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_info_id");
        final int _columnIndexOfSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "season_id");
        final int _columnIndexOfPredictionScoreTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "predictions_score_total");
        final int _columnIndexOfHighestDailyStreak = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highest_daily_streak");
        final int _columnIndexOfTotalPredictions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_predictions");
        final int _columnIndexOfTotalMatchAppearances = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_match_appearances");
        final int _columnIndexOfHighestMatchPredictionsScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highest_match_prediction_score");
        final int _columnIndexOfMatchDayDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_day_dt");
        final int _columnIndexOfIsVisitedMilestone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_visited_milestone");
        final int _columnIndexOfMetaData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MetaData");
        final SeasonInfo _result;
        if (_stmt.step()) {
          _result = new SeasonInfo();
          _result.setSId(_stmt.getLong(_columnIndexOfSid));
          _result.setUserInfoId(_stmt.getLong(_columnIndexOfUserInfoId));
          final String _tmpSeasonId;
          if (_stmt.isNull(_columnIndexOfSeasonId)) {
            _tmpSeasonId = null;
          } else {
            _tmpSeasonId = _stmt.getText(_columnIndexOfSeasonId);
          }
          _result.setSeasonId(_tmpSeasonId);
          _result.setPredictionScoreTotal((int) (_stmt.getLong(_columnIndexOfPredictionScoreTotal)));
          _result.setHighestDailyStreak((int) (_stmt.getLong(_columnIndexOfHighestDailyStreak)));
          _result.setTotalPredictions((int) (_stmt.getLong(_columnIndexOfTotalPredictions)));
          _result.setTotalMatchAppearances((int) (_stmt.getLong(_columnIndexOfTotalMatchAppearances)));
          _result.setHighestMatchPredictionsScore((int) (_stmt.getLong(_columnIndexOfHighestMatchPredictionsScore)));
          final String _tmpMatchDayDate;
          if (_stmt.isNull(_columnIndexOfMatchDayDate)) {
            _tmpMatchDayDate = null;
          } else {
            _tmpMatchDayDate = _stmt.getText(_columnIndexOfMatchDayDate);
          }
          _result.setMatchDayDate(_tmpMatchDayDate);
          final boolean _tmpIsVisitedMilestone;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsVisitedMilestone));
          _tmpIsVisitedMilestone = _tmp != 0;
          _result.setVisitedMilestone(_tmpIsVisitedMilestone);
          final String _tmpMetaData;
          if (_stmt.isNull(_columnIndexOfMetaData)) {
            _tmpMetaData = null;
          } else {
            _tmpMetaData = _stmt.getText(_columnIndexOfMetaData);
          }
          _result.setMetaData(_tmpMetaData);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every user's rows for the season, in no defined order.
  @Override
  public List<SeasonInfo> getListOfSeasonInfo(final String seasonId) {
    final String _sql = "SELECT * FROM season_info WHERE season_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null seasonId matches no row, so the result is an empty list rather than the rows
        // whose season_id is NULL.
        if (seasonId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, seasonId);
        }
        final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sid");
        final int _columnIndexOfUserInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_info_id");
        final int _columnIndexOfSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "season_id");
        final int _columnIndexOfPredictionScoreTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "predictions_score_total");
        final int _columnIndexOfHighestDailyStreak = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highest_daily_streak");
        final int _columnIndexOfTotalPredictions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_predictions");
        final int _columnIndexOfTotalMatchAppearances = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_match_appearances");
        final int _columnIndexOfHighestMatchPredictionsScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highest_match_prediction_score");
        final int _columnIndexOfMatchDayDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_day_dt");
        final int _columnIndexOfIsVisitedMilestone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_visited_milestone");
        final int _columnIndexOfMetaData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MetaData");
        // The list exists before the loop, so no match still returns an empty list.
        final List<SeasonInfo> _result = new ArrayList<SeasonInfo>();
        while (_stmt.step()) {
          final SeasonInfo _item;
          _item = new SeasonInfo();
          _item.setSId(_stmt.getLong(_columnIndexOfSid));
          _item.setUserInfoId(_stmt.getLong(_columnIndexOfUserInfoId));
          final String _tmpSeasonId;
          if (_stmt.isNull(_columnIndexOfSeasonId)) {
            _tmpSeasonId = null;
          } else {
            _tmpSeasonId = _stmt.getText(_columnIndexOfSeasonId);
          }
          _item.setSeasonId(_tmpSeasonId);
          _item.setPredictionScoreTotal((int) (_stmt.getLong(_columnIndexOfPredictionScoreTotal)));
          _item.setHighestDailyStreak((int) (_stmt.getLong(_columnIndexOfHighestDailyStreak)));
          _item.setTotalPredictions((int) (_stmt.getLong(_columnIndexOfTotalPredictions)));
          _item.setTotalMatchAppearances((int) (_stmt.getLong(_columnIndexOfTotalMatchAppearances)));
          _item.setHighestMatchPredictionsScore((int) (_stmt.getLong(_columnIndexOfHighestMatchPredictionsScore)));
          final String _tmpMatchDayDate;
          if (_stmt.isNull(_columnIndexOfMatchDayDate)) {
            _tmpMatchDayDate = null;
          } else {
            _tmpMatchDayDate = _stmt.getText(_columnIndexOfMatchDayDate);
          }
          _item.setMatchDayDate(_tmpMatchDayDate);
          final boolean _tmpIsVisitedMilestone;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsVisitedMilestone));
          _tmpIsVisitedMilestone = _tmp != 0;
          _item.setVisitedMilestone(_tmpIsVisitedMilestone);
          final String _tmpMetaData;
          if (_stmt.isNull(_columnIndexOfMetaData)) {
            _tmpMetaData = null;
          } else {
            _tmpMetaData = _stmt.getText(_columnIndexOfMetaData);
          }
          _item.setMetaData(_tmpMetaData);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns all season rows of the user in no defined order, or an empty list when the user has
  // none.
  @Override
  public List<SeasonInfo> getSeasonInfoList(final long uid) {
    final String _sql = "SELECT * FROM season_info WHERE user_info_id =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Only user_info_id filters the rows; every season of the user is included.
        _stmt.bindLong(_argIndex, uid);
        final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sid");
        final int _columnIndexOfUserInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_info_id");
        final int _columnIndexOfSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "season_id");
        final int _columnIndexOfPredictionScoreTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "predictions_score_total");
        final int _columnIndexOfHighestDailyStreak = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highest_daily_streak");
        final int _columnIndexOfTotalPredictions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_predictions");
        final int _columnIndexOfTotalMatchAppearances = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_match_appearances");
        final int _columnIndexOfHighestMatchPredictionsScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highest_match_prediction_score");
        final int _columnIndexOfMatchDayDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_day_dt");
        final int _columnIndexOfIsVisitedMilestone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_visited_milestone");
        final int _columnIndexOfMetaData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MetaData");
        final List<SeasonInfo> _result = new ArrayList<SeasonInfo>();
        while (_stmt.step()) {
          final SeasonInfo _item;
          _item = new SeasonInfo();
          _item.setSId(_stmt.getLong(_columnIndexOfSid));
          _item.setUserInfoId(_stmt.getLong(_columnIndexOfUserInfoId));
          final String _tmpSeasonId;
          if (_stmt.isNull(_columnIndexOfSeasonId)) {
            _tmpSeasonId = null;
          } else {
            _tmpSeasonId = _stmt.getText(_columnIndexOfSeasonId);
          }
          _item.setSeasonId(_tmpSeasonId);
          _item.setPredictionScoreTotal((int) (_stmt.getLong(_columnIndexOfPredictionScoreTotal)));
          _item.setHighestDailyStreak((int) (_stmt.getLong(_columnIndexOfHighestDailyStreak)));
          _item.setTotalPredictions((int) (_stmt.getLong(_columnIndexOfTotalPredictions)));
          _item.setTotalMatchAppearances((int) (_stmt.getLong(_columnIndexOfTotalMatchAppearances)));
          _item.setHighestMatchPredictionsScore((int) (_stmt.getLong(_columnIndexOfHighestMatchPredictionsScore)));
          final String _tmpMatchDayDate;
          if (_stmt.isNull(_columnIndexOfMatchDayDate)) {
            _tmpMatchDayDate = null;
          } else {
            _tmpMatchDayDate = _stmt.getText(_columnIndexOfMatchDayDate);
          }
          _item.setMatchDayDate(_tmpMatchDayDate);
          final boolean _tmpIsVisitedMilestone;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsVisitedMilestone));
          _tmpIsVisitedMilestone = _tmp != 0;
          _item.setVisitedMilestone(_tmpIsVisitedMilestone);
          final String _tmpMetaData;
          if (_stmt.isNull(_columnIndexOfMetaData)) {
            _tmpMetaData = null;
          } else {
            _tmpMetaData = _stmt.getText(_columnIndexOfMetaData);
          }
          _item.setMetaData(_tmpMetaData);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same rows as getSeasonInfoList, sorted by season_id ascending. NULL season_id rows come first,
  // and rows sharing a season_id have no defined order among themselves.
  @Override
  public List<SeasonInfo> getSeasonInfoListByAscOrder(final long uid) {
    // Text values compare character by character, so if season_id is stored as text, "10" sorts
    // before "9".
    final String _sql = "SELECT * FROM season_info WHERE user_info_id =? ORDER BY season_id ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uid);
        final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sid");
        final int _columnIndexOfUserInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_info_id");
        final int _columnIndexOfSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "season_id");
        final int _columnIndexOfPredictionScoreTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "predictions_score_total");
        final int _columnIndexOfHighestDailyStreak = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highest_daily_streak");
        final int _columnIndexOfTotalPredictions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_predictions");
        final int _columnIndexOfTotalMatchAppearances = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_match_appearances");
        final int _columnIndexOfHighestMatchPredictionsScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highest_match_prediction_score");
        final int _columnIndexOfMatchDayDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_day_dt");
        final int _columnIndexOfIsVisitedMilestone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_visited_milestone");
        final int _columnIndexOfMetaData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MetaData");
        final List<SeasonInfo> _result = new ArrayList<SeasonInfo>();
        while (_stmt.step()) {
          final SeasonInfo _item;
          _item = new SeasonInfo();
          _item.setSId(_stmt.getLong(_columnIndexOfSid));
          _item.setUserInfoId(_stmt.getLong(_columnIndexOfUserInfoId));
          final String _tmpSeasonId;
          if (_stmt.isNull(_columnIndexOfSeasonId)) {
            _tmpSeasonId = null;
          } else {
            _tmpSeasonId = _stmt.getText(_columnIndexOfSeasonId);
          }
          _item.setSeasonId(_tmpSeasonId);
          _item.setPredictionScoreTotal((int) (_stmt.getLong(_columnIndexOfPredictionScoreTotal)));
          _item.setHighestDailyStreak((int) (_stmt.getLong(_columnIndexOfHighestDailyStreak)));
          _item.setTotalPredictions((int) (_stmt.getLong(_columnIndexOfTotalPredictions)));
          _item.setTotalMatchAppearances((int) (_stmt.getLong(_columnIndexOfTotalMatchAppearances)));
          _item.setHighestMatchPredictionsScore((int) (_stmt.getLong(_columnIndexOfHighestMatchPredictionsScore)));
          final String _tmpMatchDayDate;
          if (_stmt.isNull(_columnIndexOfMatchDayDate)) {
            _tmpMatchDayDate = null;
          } else {
            _tmpMatchDayDate = _stmt.getText(_columnIndexOfMatchDayDate);
          }
          _item.setMatchDayDate(_tmpMatchDayDate);
          final boolean _tmpIsVisitedMilestone;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsVisitedMilestone));
          _tmpIsVisitedMilestone = _tmp != 0;
          _item.setVisitedMilestone(_tmpIsVisitedMilestone);
          final String _tmpMetaData;
          if (_stmt.isNull(_columnIndexOfMetaData)) {
            _tmpMetaData = null;
          } else {
            _tmpMetaData = _stmt.getText(_columnIndexOfMetaData);
          }
          _item.setMetaData(_tmpMetaData);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same rows sorted by season_id descending; here NULL season_id rows come last, and ties have no
  // defined order.
  @Override
  public List<SeasonInfo> getSeasonInfoListByDescOrder(final long uid) {
    // As in the ascending query, text season_id values sort character by character, not as
    // numbers.
    final String _sql = "SELECT * FROM season_info WHERE user_info_id =? ORDER BY season_id DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uid);
        final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sid");
        final int _columnIndexOfUserInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_info_id");
        final int _columnIndexOfSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "season_id");
        final int _columnIndexOfPredictionScoreTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "predictions_score_total");
        final int _columnIndexOfHighestDailyStreak = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highest_daily_streak");
        final int _columnIndexOfTotalPredictions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_predictions");
        final int _columnIndexOfTotalMatchAppearances = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_match_appearances");
        final int _columnIndexOfHighestMatchPredictionsScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highest_match_prediction_score");
        final int _columnIndexOfMatchDayDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_day_dt");
        final int _columnIndexOfIsVisitedMilestone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_visited_milestone");
        final int _columnIndexOfMetaData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MetaData");
        final List<SeasonInfo> _result = new ArrayList<SeasonInfo>();
        while (_stmt.step()) {
          final SeasonInfo _item;
          _item = new SeasonInfo();
          _item.setSId(_stmt.getLong(_columnIndexOfSid));
          _item.setUserInfoId(_stmt.getLong(_columnIndexOfUserInfoId));
          final String _tmpSeasonId;
          if (_stmt.isNull(_columnIndexOfSeasonId)) {
            _tmpSeasonId = null;
          } else {
            _tmpSeasonId = _stmt.getText(_columnIndexOfSeasonId);
          }
          _item.setSeasonId(_tmpSeasonId);
          _item.setPredictionScoreTotal((int) (_stmt.getLong(_columnIndexOfPredictionScoreTotal)));
          _item.setHighestDailyStreak((int) (_stmt.getLong(_columnIndexOfHighestDailyStreak)));
          _item.setTotalPredictions((int) (_stmt.getLong(_columnIndexOfTotalPredictions)));
          _item.setTotalMatchAppearances((int) (_stmt.getLong(_columnIndexOfTotalMatchAppearances)));
          _item.setHighestMatchPredictionsScore((int) (_stmt.getLong(_columnIndexOfHighestMatchPredictionsScore)));
          final String _tmpMatchDayDate;
          if (_stmt.isNull(_columnIndexOfMatchDayDate)) {
            _tmpMatchDayDate = null;
          } else {
            _tmpMatchDayDate = _stmt.getText(_columnIndexOfMatchDayDate);
          }
          _item.setMatchDayDate(_tmpMatchDayDate);
          final boolean _tmpIsVisitedMilestone;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsVisitedMilestone));
          _tmpIsVisitedMilestone = _tmp != 0;
          _item.setVisitedMilestone(_tmpIsVisitedMilestone);
          final String _tmpMetaData;
          if (_stmt.isNull(_columnIndexOfMetaData)) {
            _tmpMetaData = null;
          } else {
            _tmpMetaData = _stmt.getText(_columnIndexOfMetaData);
          }
          _item.setMetaData(_tmpMetaData);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteDuplicateSeasonRecord(final long userInfoId, final String seasonId) {
    // Deletes this user's rows for the season whose highest_daily_streak is below the maximum
    // streak of the user's rows in that season. A null seasonId matches nothing and deletes
    // nothing.
    final String _sql = "DELETE FROM season_info WHERE season_id =? AND user_info_id = ? AND highest_daily_streak NOT IN (SELECT MAX(highest_daily_streak) FROM season_info WHERE season_id =? AND user_info_id = ?)";
    // Write transaction, so the DELETE and its subquery run as one unit.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (seasonId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, seasonId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userInfoId);
        // Placeholders 3 and 4 belong to the subquery, so the same season and user are bound a
        // second time; the inner filter must name the same rows as the outer one.
        _argIndex = 3;
        if (seasonId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, seasonId);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, userInfoId);
        // A single step runs the DELETE. Ties at the maximum all survive: streaks 2, 5 and 5
        // remove only the row with 2.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Keeps, for each season_id, only the row with the highest sid, across all users and not per
  // user. Example: user A's sid 4 and user B's sid 6 in the same season leave only sid 6. NULL
  // season_id rows form one group as well.
  @Override
  public void deleteDuplicateSeasonRecordBySid() {
    final String _sql = "DELETE FROM season_info WHERE sid NOT IN (SELECT MAX(sid) FROM season_info GROUP BY season_id)";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step executes the DELETE; it returns no rows.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes the season's rows for every user; a null seasonId matches nothing and deletes nothing.
  @Override
  public void deleteSeasonInfoBySeasonId(final String seasonId) {
    final String _sql = "DELETE FROM season_info WHERE season_id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (seasonId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, seasonId);
        }
        // The DELETE finishes in one step inside the write transaction.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deletetMaxDuplicateSeasonRecord(final long userInfoId, final String seasonId) {
    // A row of this user and season survives only if its sid is the highest sid of the user's rows
    // in that season. Example: this user has sids 3 and 5 in this season and sid 7 in another.
    // Then 3 is deleted and 5 is kept. A null seasonId deletes nothing.
    final String _sql = "DELETE FROM season_info WHERE season_id =? AND user_info_id = ? AND sid NOT IN ( SELECT MAX(sid) FROM season_info WHERE season_id =? AND user_info_id = ?)";
    // Write transaction, so the row selection in the subquery and the delete happen together.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (seasonId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, seasonId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userInfoId);
        // The subquery has its own two placeholders, so the season and user are bound again at 3
        // and 4 in the same order.
        _argIndex = 3;
        if (seasonId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, seasonId);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, userInfoId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list, so this class asks for no converter instances from outside; the
  // DateConverter it uses is created in its own field initializer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the lists in _map with match_predictions rows whose season_info_id equals a map key;
  // keys missing from the table keep empty lists. It only adds to the lists and never replaces
  // them, so callers must put a list under each key first.
  private void __fetchRelationshipmatchPredictionsAscomLanvivexDatabaseEntitiesMatchPredictions(
      @NonNull final SQLiteConnection _connection,
      @NonNull final LongSparseArray<ArrayList<MatchPredictions>> _map) {
    // An empty map means there is nothing to look up, and returning here also avoids building an
    // IN () clause with no placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite can limit the number of bound parameters per statement, traditionally to 999, so
    // larger maps are split before any query is built.
    if (_map.size() > 999) {
      // With true, each chunk map holds the same list objects as _map, so rows fetched for a chunk
      // land directly in the caller's lists. 2500 keys would run as chunks of 999, 999 and 502.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipmatchPredictionsAscomLanvivexDatabaseEntitiesMatchPredictions(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT `id`,`match_id`,`season_info_id`,`line_up_model`,`correct_score_model`,`man_of_the_match_model`,`first_scorer_model`,`match_date`,`appearance_dt`,`postSyncRequired`,`competition_id` FROM `match_predictions` WHERE `season_info_id` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key: three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    // Keys are bound in the map's key order starting at index 1, matching the placeholders one for
    // one.
    for (int _cursorIndex = 0; _cursorIndex < _map.size(); _cursorIndex++) {
      final long _item = _map.keyAt(_cursorIndex);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      // The key column is found by name; if it were absent, the method would return with the lists
      // unchanged, and the finally block still closes the statement.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "season_info_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT built above; reordering that
      // column list requires renumbering them.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfMatchId = 1;
      final int _cursorIndexOfSeasonInfoId = 2;
      final int _cursorIndexOfLineUpModel = 3;
      final int _cursorIndexOfCorrectScoreModel = 4;
      final int _cursorIndexOfManOfTheMatchModel = 5;
      final int _cursorIndexOfFirstScorerModel = 6;
      final int _cursorIndexOfMatchDate = 7;
      final int _cursorIndexOfAppearanceDt = 8;
      final int _cursorIndexOfPostSyncRequired = 9;
      final int _cursorIndexOfCompetitionID = 10;
      while (_stmt.step()) {
        // Each row is routed to its season's list by its season_info_id; a row is added only when
        // the map holds a list for that key.
        final ArrayList<MatchPredictions> _tmpRelation = _map.get(_stmt.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final MatchPredictions _item_1;
          final int _tmpMatchId;
          // match_id is read as int, so a stored value beyond the int range would wrap.
          _tmpMatchId = (int) (_stmt.getLong(_cursorIndexOfMatchId));
          final long _tmpSeasonInfoId;
          _tmpSeasonInfoId = _stmt.getLong(_cursorIndexOfSeasonInfoId);
          final String _tmpLineUpModel;
          if (_stmt.isNull(_cursorIndexOfLineUpModel)) {
            _tmpLineUpModel = null;
          } else {
            _tmpLineUpModel = _stmt.getText(_cursorIndexOfLineUpModel);
          }
          final String _tmpCorrectScoreModel;
          if (_stmt.isNull(_cursorIndexOfCorrectScoreModel)) {
            _tmpCorrectScoreModel = null;
          } else {
            _tmpCorrectScoreModel = _stmt.getText(_cursorIndexOfCorrectScoreModel);
          }
          final String _tmpManOfTheMatchModel;
          if (_stmt.isNull(_cursorIndexOfManOfTheMatchModel)) {
            _tmpManOfTheMatchModel = null;
          } else {
            _tmpManOfTheMatchModel = _stmt.getText(_cursorIndexOfManOfTheMatchModel);
          }
          final String _tmpFirstScorerModel;
          if (_stmt.isNull(_cursorIndexOfFirstScorerModel)) {
            _tmpFirstScorerModel = null;
          } else {
            _tmpFirstScorerModel = _stmt.getText(_cursorIndexOfFirstScorerModel);
          }
          // The constructor takes six values; id, match date, appearance date, sync flag and
          // competition are set on the new object afterwards.
          _item_1 = new MatchPredictions(_tmpMatchId,_tmpSeasonInfoId,_tmpLineUpModel,_tmpCorrectScoreModel,_tmpManOfTheMatchModel,_tmpFirstScorerModel);
          _item_1.setId(_stmt.getLong(_cursorIndexOfId));
          final String _tmpMatchDate;
          if (_stmt.isNull(_cursorIndexOfMatchDate)) {
            _tmpMatchDate = null;
          } else {
            _tmpMatchDate = _stmt.getText(_cursorIndexOfMatchDate);
          }
          // The stored match_date text goes through DateConverter.timeToDate; a NULL column is
          // passed on as null.
          _item_1.setMatchDate(__dateConverter.timeToDate(_tmpMatchDate));
          final String _tmpAppearanceDt;
          if (_stmt.isNull(_cursorIndexOfAppearanceDt)) {
            _tmpAppearanceDt = null;
          } else {
            _tmpAppearanceDt = _stmt.getText(_cursorIndexOfAppearanceDt);
          }
          _item_1.setAppearanceDt(_tmpAppearanceDt);
          final Integer _tmpPostSyncRequired;
          if (_stmt.isNull(_cursorIndexOfPostSyncRequired)) {
            _tmpPostSyncRequired = null;
          } else {
            _tmpPostSyncRequired = (int) (_stmt.getLong(_cursorIndexOfPostSyncRequired));
          }
          // Keeps three states: NULL stays null, 0 becomes false, and any other number becomes
          // true.
          _item_1.setPostSyncRequired(_tmpPostSyncRequired == null ? null : _tmpPostSyncRequired != 0);
          final String _tmpCompetitionID;
          if (_stmt.isNull(_cursorIndexOfCompetitionID)) {
            _tmpCompetitionID = null;
          } else {
            _tmpCompetitionID = _stmt.getText(_cursorIndexOfCompetitionID);
          }
          _item_1.setCompetitionID(_tmpCompetitionID);
          // Rows are appended in the order SQLite returns them, and the query has no ORDER BY, so
          // the order within a list is not defined.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closing here releases the statement on every exit from the try block, including the early
      // return when the key column is missing.
      _stmt.close();
    }
  }
}
