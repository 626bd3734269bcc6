/*
 * Maps UserInfo objects to and from rows of the user_info table in a Room database, and deletes
 * SeasonInfo rows from season_info by key. Write methods hand one of four adapters, built once in
 * the constructor, to DBUtil.performBlocking, which runs them in a blocking write transaction.
 * Read methods prepare SQL, bind their parameter, look up column positions by name and copy each
 * column into a new UserInfo through its setters. getSeasonInfoListByGigyaId adds a second step:
 * it gathers the uid of every matching user row, loads the season_info rows whose user_info_id is
 * among those uids through the private relation fetcher, and attaches the right list to the newest
 * user row. Nullable text columns become null fields, the milestone flag is stored as 1 or 0, and
 * DevHist passes through Converters in both directions.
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

import com.lanvivex.database.Converters;
import com.lanvivex.database.entities.SeasonInfo;
import com.lanvivex.database.entities.UserInfo;
import com.lanvivex.database.entities.UserWithSeasonInfoList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * Implements UserInfoDao on top of one RoomDatabase. Apart from that database and the adapters, no
 * state is kept between calls, so each method stands alone and returns its result on the calling
 * thread once the blocking work ends.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDao_Impl implements UserInfoDao {
  // Every method passes this database to DBUtil.performBlocking, which supplies the connection the
  // method's lambda works on.
  private final RoomDatabase __db;

  // Shared by insert and insertAll. Its SQL column list and its bind positions must stay in step
  // with each other and with the user_info table.
  private final EntityInsertAdapter<UserInfo> __insertAdapterOfUserInfo;

  // Removes one user_info row, matched only by uid.
  private final EntityDeleteOrUpdateAdapter<UserInfo> __deleteAdapterOfUserInfo;

  // Removes one season_info row, matched only by sid. It lets SeasonInfo rows be deleted through
  // this DAO as well.
  private final EntityDeleteOrUpdateAdapter<SeasonInfo> __deleteAdapterOfSeasonInfo;

  // Rewrites every column of the user_info row that has the entity's uid.
  private final EntityDeleteOrUpdateAdapter<UserInfo> __updateAdapterOfUserInfo;

  public UserInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfUserInfo = new EntityInsertAdapter<UserInfo>() {
      @Override
      protected @NonNull String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so an entity whose uid is still 0 is inserted
        // without an explicit key value. OR ABORT makes a constraint violation, such as a
        // duplicate key, throw and undo the current statement instead of replacing the row.
        return "INSERT OR ABORT INTO `user_info` (`uid`,`uid_gigya`,`last_active_dt`,`daily_streak_count`,`last_daily_streak_award_dt`,`last_data_sync_dt`,`user_region`,`is_visited_daily_streaks_milestone`,`DevHist`,`FavPlayer`,`lastDataSyncDT`,`MetaData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final UserInfo entity) {
        // Bind positions follow the column list in the SQL: 1 is uid and 12 is MetaData. A new
        // column needs an entry in the SQL and a bind at the matching position here, and the same
        // in the update adapter.
        statement.bindLong(1, entity.getUId());
        // Each nullable text field gets SQL NULL when its getter returns null, because bindText is
        // only ever given a non-null string.
        if (entity.getUidGigya() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUidGigya());
        }
        if (entity.getLastActiveDt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLastActiveDt());
        }
        // The streak count is a primitive int, so it needs no null branch. A count of zero is
        // stored as 0.
        statement.bindLong(4, entity.getDailyStreaksCount());
        if (entity.getLastDailyStreaksAwardDt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLastDailyStreaksAwardDt());
        }
        if (entity.getLastDataSyncDt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLastDataSyncDt());
        }
        if (entity.getUserRegion() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getUserRegion());
        }
        // The boolean is stored as an integer, true as 1 and false as 0. The readers turn it back
        // with != 0, and the query in getLastRecordWithNoVisitDialog matches the 0 form.
        final int _tmp = entity.isVisitedMileStone() ? 1 : 0;
        statement.bindLong(8, _tmp);
        // The DevHist list is turned into a single string by Converters.fromArrayLisr before
        // binding. If the converter returns null, the column is stored as SQL NULL.
        final String _tmp_1 = Converters.fromArrayLisr(entity.getDevHist());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        if (entity.getFavPlayer() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getFavPlayer());
        }
        if (entity.getPodcastLastDataSyncDt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPodcastLastDataSyncDt());
        }
        if (entity.getMetaData() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getMetaData());
        }
      }
    };
    // Binds only the key. The other fields of the passed object play no part, and a uid with no
    // row deletes nothing.
    this.__deleteAdapterOfUserInfo = new EntityDeleteOrUpdateAdapter<UserInfo>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `user_info` WHERE `uid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final UserInfo entity) {
        statement.bindLong(1, entity.getUId());
      }
    };
    // Works like the user delete adapter but targets season_info through its sid key.
    this.__deleteAdapterOfSeasonInfo = new EntityDeleteOrUpdateAdapter<SeasonInfo>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `season_info` WHERE `sid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final SeasonInfo entity) {
        statement.bindLong(1, entity.getSId());
      }
    };
    this.__updateAdapterOfUserInfo = new EntityDeleteOrUpdateAdapter<UserInfo>() {
      @Override
      protected @NonNull String createQuery() {
        // The SET list repeats the insert column order, and the trailing WHERE parameter selects
        // the row. OR ABORT makes a constraint violation throw instead of overwriting another row.
        return "UPDATE OR ABORT `user_info` SET `uid` = ?,`uid_gigya` = ?,`last_active_dt` = ?,`daily_streak_count` = ?,`last_daily_streak_award_dt` = ?,`last_data_sync_dt` = ?,`user_region` = ?,`is_visited_daily_streaks_milestone` = ?,`DevHist` = ?,`FavPlayer` = ?,`lastDataSyncDT` = ?,`MetaData` = ? WHERE `uid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final UserInfo entity) {
        // Positions 1 to 12 mirror the insert adapter, so a column change has to be made in both
        // places.
        statement.bindLong(1, entity.getUId());
        if (entity.getUidGigya() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUidGigya());
        }
        if (entity.getLastActiveDt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLastActiveDt());
        }
        statement.bindLong(4, entity.getDailyStreaksCount());
        if (entity.getLastDailyStreaksAwardDt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLastDailyStreaksAwardDt());
        }
        if (entity.getLastDataSyncDt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLastDataSyncDt());
        }
        if (entity.getUserRegion() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getUserRegion());
        }
        final int _tmp = entity.isVisitedMileStone() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final String _tmp_1 = Converters.fromArrayLisr(entity.getDevHist());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        if (entity.getFavPlayer() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getFavPlayer());
        }
        if (entity.getPodcastLastDataSyncDt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPodcastLastDataSyncDt());
        }
        if (entity.getMetaData() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getMetaData());
        }
        // Parameter 13 fills the WHERE clause with the same uid written at position 1, so the row
        // is found by its current key and the key itself stays unchanged. An object whose uid
        // matches no row updates nothing.
        statement.bindLong(13, entity.getUId());
      }
    };
  }

  // All rows are inserted inside one write transaction. If any row aborts on a constraint, the
  // exception ends the transaction and none of the batch is kept.
  @Override
  public void insertAll(final List<UserInfo> data) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      this.__insertAdapterOfUserInfo.insert(_connection, data);
      return null;
    });
  }

  // Returns the row id of the new row, as reported by the insert adapter. A failed insert throws
  // instead of returning.
  @Override
  public long insert(final UserInfo data) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return this.__insertAdapterOfUserInfo.insertAndReturnId(_connection, data);
    });
  }

  // Runs in a write transaction. The number of deleted rows is discarded, so deleting a missing
  // row returns normally.
  @Override
  public void delete(final UserInfo data) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      this.__deleteAdapterOfUserInfo.handle(_connection, data);
      return null;
    });
  }

  // Deletes the season_info row with the passed object's sid. Any user_info row is left untouched.
  @Override
  public void delete(final SeasonInfo data) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      this.__deleteAdapterOfSeasonInfo.handle(_connection, data);
      return null;
    });
  }

  // Runs the update adapter in a write transaction. The count of changed rows is discarded, so a
  // missing uid is not reported.
  @Override
  public void update(final UserInfo data) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      this.__updateAdapterOfUserInfo.handle(_connection, data);
      return null;
    });
  }

  @Override
  public void deleteTwoTables(final UserWithSeasonInfoList userWithSeasonInfoList) {
    // Runs the interface's default implementation inside a transaction
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // If the default body throws, the transaction is not committed, so either all of its
      // deletions are kept or none are.
      UserInfoDao.DefaultImpls.deleteTwoTables(this, userWithSeasonInfoList);
      // The lambda needs a return value, and Unit.INSTANCE stands for "no result" here.
      return Unit.INSTANCE;
    });
  }

  // Despite its name, this returns the number of user_info rows, not the rows themselves. It runs
  // read-only and outside a transaction.
  @Override
  public int getAll() {
    final String _sql = "SELECT COUNT(*) FROM user_info";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // COUNT(*) always yields one row, so the else branch only covers a statement that returns
        // nothing.
        if (_stmt.step()) {
          final int _tmp;
          // The count arrives as a long and is narrowed to int. A table with more rows than
          // Integer.MAX_VALUE would wrap.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Looks up a single user by its uid key. The int argument is widened to long when bound, and the
  // method returns null when no row matches.
  @Override
  public UserInfo loadById(final int Id) {
    final String _sql = "SELECT * FROM user_info WHERE uid =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, Id);
        // Positions are resolved by name because SELECT * returns columns in table order. A
        // renamed or missing column throws here instead of silently filling the wrong field.
        final int _columnIndexOfUId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfUidGigya = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid_gigya");
        final int _columnIndexOfLastActiveDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_active_dt");
        final int _columnIndexOfDailyStreaksCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "daily_streak_count");
        final int _columnIndexOfLastDailyStreaksAwardDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_daily_streak_award_dt");
        final int _columnIndexOfLastDataSyncDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_data_sync_dt");
        final int _columnIndexOfUserRegion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_region");
        final int _columnIndexOfIsVisitedMileStone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_visited_daily_streaks_milestone");
        final int _columnIndexOfDevHist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DevHist");
        final int _columnIndexOfFavPlayer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FavPlayer");
        final int _columnIndexOfPodcastLastDataSyncDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastDataSyncDT");
        final int _columnIndexOfMetaData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MetaData");
        final UserInfo _result;
        // Only the first row is read. uid is matched exactly, so at most one row is expected.
        if (_stmt.step()) {
          _result = new UserInfo();
          final long _tmpUId;
          _tmpUId = _stmt.getLong(_columnIndexOfUId);
          _result.setUId(_tmpUId);
          final String _tmpUidGigya;
          if (_stmt.isNull(_columnIndexOfUidGigya)) {
            _tmpUidGigya = null;
          } else {
            _tmpUidGigya = _stmt.getText(_columnIndexOfUidGigya);
          }
          _result.setUidGigya(_tmpUidGigya);
          final String _tmpLastActiveDt;
          if (_stmt.isNull(_columnIndexOfLastActiveDt)) {
            _tmpLastActiveDt = null;
          } else {
            _tmpLastActiveDt = _stmt.getText(_columnIndexOfLastActiveDt);
          }
          _result.setLastActiveDt(_tmpLastActiveDt);
          final int _tmpDailyStreaksCount;
          // This column is read without a null check, and SQLite reports NULL as 0 from getLong,
          // so a NULL count becomes 0.
          _tmpDailyStreaksCount = (int) (_stmt.getLong(_columnIndexOfDailyStreaksCount));
          _result.setDailyStreaksCount(_tmpDailyStreaksCount);
          final String _tmpLastDailyStreaksAwardDt;
          if (_stmt.isNull(_columnIndexOfLastDailyStreaksAwardDt)) {
            _tmpLastDailyStreaksAwardDt = null;
          } else {
            _tmpLastDailyStreaksAwardDt = _stmt.getText(_columnIndexOfLastDailyStreaksAwardDt);
          }
          _result.setLastDailyStreaksAwardDt(_tmpLastDailyStreaksAwardDt);
          final String _tmpLastDataSyncDt;
          if (_stmt.isNull(_columnIndexOfLastDataSyncDt)) {
            _tmpLastDataSyncDt = null;
          } else {
            _tmpLastDataSyncDt = _stmt.getText(_columnIndexOfLastDataSyncDt);
          }
          _result.setLastDataSyncDt(_tmpLastDataSyncDt);
          final String _tmpUserRegion;
          if (_stmt.isNull(_columnIndexOfUserRegion)) {
            _tmpUserRegion = null;
          } else {
            _tmpUserRegion = _stmt.getText(_columnIndexOfUserRegion);
          }
          _result.setUserRegion(_tmpUserRegion);
          final boolean _tmpIsVisitedMileStone;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsVisitedMileStone));
          // Any non-zero stored value counts as visited, while 0 or NULL reads as false.
          _tmpIsVisitedMileStone = _tmp != 0;
          _result.setVisitedMileStone(_tmpIsVisitedMileStone);
          final ArrayList<String> _tmpDevHist;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfDevHist)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDevHist);
          }
          // The raw text, which may be null, goes to Converters.fromString, and whatever list it
          // returns is stored unchanged.
          _tmpDevHist = Converters.fromString(_tmp_1);
          _result.setDevHist(_tmpDevHist);
          final String _tmpFavPlayer;
          if (_stmt.isNull(_columnIndexOfFavPlayer)) {
            _tmpFavPlayer = null;
          } else {
            _tmpFavPlayer = _stmt.getText(_columnIndexOfFavPlayer);
          }
          _result.setFavPlayer(_tmpFavPlayer);
          final String _tmpPodcastLastDataSyncDt;
          if (_stmt.isNull(_columnIndexOfPodcastLastDataSyncDt)) {
            _tmpPodcastLastDataSyncDt = null;
          } else {
            _tmpPodcastLastDataSyncDt = _stmt.getText(_columnIndexOfPodcastLastDataSyncDt);
          }
          _result.setPodcastLastDataSyncDt(_tmpPodcastLastDataSyncDt);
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

  // Returns the newest row for a uid_gigya whose milestone flag is still 0. "Newest" means highest
  // uid, and the result is null when nothing matches.
  @Override
  public UserInfo getLastRecordWithNoVisitDialog(final String uidGigya) {
    // Example: for one uid_gigya, rows uid 4 (flag 0), uid 9 (flag 1) and uid 6 (flag 0) give uid
    // 6. Row 9 is filtered out, and 6 sorts above 4.
    final String _sql = "SELECT * FROM user_info WHERE is_visited_daily_streaks_milestone=0 AND uid_gigya =? ORDER BY uid DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument binds SQL NULL, and uid_gigya = NULL is never true in SQL, so a null
        // argument always yields a null result.
        if (uidGigya == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uidGigya);
        }
        final int _columnIndexOfUId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfUidGigya = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid_gigya");
        final int _columnIndexOfLastActiveDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_active_dt");
        final int _columnIndexOfDailyStreaksCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "daily_streak_count");
        final int _columnIndexOfLastDailyStreaksAwardDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_daily_streak_award_dt");
        final int _columnIndexOfLastDataSyncDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_data_sync_dt");
        final int _columnIndexOfUserRegion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_region");
        final int _columnIndexOfIsVisitedMileStone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_visited_daily_streaks_milestone");
        final int _columnIndexOfDevHist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DevHist");
        final int _columnIndexOfFavPlayer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FavPlayer");
        final int _columnIndexOfPodcastLastDataSyncDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastDataSyncDT");
        final int _columnIndexOfMetaData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MetaData");
        final UserInfo _result;
        if (_stmt.step()) {
          _result = new UserInfo();
          final long _tmpUId;
          _tmpUId = _stmt.getLong(_columnIndexOfUId);
          _result.setUId(_tmpUId);
          final String _tmpUidGigya;
          if (_stmt.isNull(_columnIndexOfUidGigya)) {
            _tmpUidGigya = null;
          } else {
            _tmpUidGigya = _stmt.getText(_columnIndexOfUidGigya);
          }
          _result.setUidGigya(_tmpUidGigya);
          final String _tmpLastActiveDt;
          if (_stmt.isNull(_columnIndexOfLastActiveDt)) {
            _tmpLastActiveDt = null;
          } else {
            _tmpLastActiveDt = _stmt.getText(_columnIndexOfLastActiveDt);
          }
          _result.setLastActiveDt(_tmpLastActiveDt);
          final int _tmpDailyStreaksCount;
          _tmpDailyStreaksCount = (int) (_stmt.getLong(_columnIndexOfDailyStreaksCount));
          _result.setDailyStreaksCount(_tmpDailyStreaksCount);
          final String _tmpLastDailyStreaksAwardDt;
          if (_stmt.isNull(_columnIndexOfLastDailyStreaksAwardDt)) {
            _tmpLastDailyStreaksAwardDt = null;
          } else {
            _tmpLastDailyStreaksAwardDt = _stmt.getText(_columnIndexOfLastDailyStreaksAwardDt);
          }
          _result.setLastDailyStreaksAwardDt(_tmpLastDailyStreaksAwardDt);
          final String _tmpLastDataSyncDt;
          if (_stmt.isNull(_columnIndexOfLastDataSyncDt)) {
            _tmpLastDataSyncDt = null;
          } else {
            _tmpLastDataSyncDt = _stmt.getText(_columnIndexOfLastDataSyncDt);
          }
          _result.setLastDataSyncDt(_tmpLastDataSyncDt);
          final String _tmpUserRegion;
          if (_stmt.isNull(_columnIndexOfUserRegion)) {
            _tmpUserRegion = null;
          } else {
            _tmpUserRegion = _stmt.getText(_columnIndexOfUserRegion);
          }
          _result.setUserRegion(_tmpUserRegion);
          final boolean _tmpIsVisitedMileStone;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsVisitedMileStone));
          _tmpIsVisitedMileStone = _tmp != 0;
          _result.setVisitedMileStone(_tmpIsVisitedMileStone);
          final ArrayList<String> _tmpDevHist;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfDevHist)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDevHist);
          }
          _tmpDevHist = Converters.fromString(_tmp_1);
          _result.setDevHist(_tmpDevHist);
          final String _tmpFavPlayer;
          if (_stmt.isNull(_columnIndexOfFavPlayer)) {
            _tmpFavPlayer = null;
          } else {
            _tmpFavPlayer = _stmt.getText(_columnIndexOfFavPlayer);
          }
          _result.setFavPlayer(_tmpFavPlayer);
          final String _tmpPodcastLastDataSyncDt;
          if (_stmt.isNull(_columnIndexOfPodcastLastDataSyncDt)) {
            _tmpPodcastLastDataSyncDt = null;
          } else {
            _tmpPodcastLastDataSyncDt = _stmt.getText(_columnIndexOfPodcastLastDataSyncDt);
          }
          _result.setPodcastLastDataSyncDt(_tmpPodcastLastDataSyncDt);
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

  // Like getLastRecordWithNoVisitDialog but without the flag filter. With the rows in that example
  // it returns uid 9.
  @Override
  public UserInfo getUserInfoByGigyaID(final String uidGigya) {
    // ORDER BY uid DESC LIMIT 1 picks the highest uid when several rows share the same uid_gigya.
    final String _sql = "SELECT * FROM user_info WHERE uid_gigya =? ORDER BY uid DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (uidGigya == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uidGigya);
        }
        final int _columnIndexOfUId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfUidGigya = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid_gigya");
        final int _columnIndexOfLastActiveDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_active_dt");
        final int _columnIndexOfDailyStreaksCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "daily_streak_count");
        final int _columnIndexOfLastDailyStreaksAwardDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_daily_streak_award_dt");
        final int _columnIndexOfLastDataSyncDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_data_sync_dt");
        final int _columnIndexOfUserRegion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_region");
        final int _columnIndexOfIsVisitedMileStone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_visited_daily_streaks_milestone");
        final int _columnIndexOfDevHist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DevHist");
        final int _columnIndexOfFavPlayer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FavPlayer");
        final int _columnIndexOfPodcastLastDataSyncDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastDataSyncDT");
        final int _columnIndexOfMetaData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MetaData");
        final UserInfo _result;
        if (_stmt.step()) {
          _result = new UserInfo();
          final long _tmpUId;
          _tmpUId = _stmt.getLong(_columnIndexOfUId);
          _result.setUId(_tmpUId);
          final String _tmpUidGigya;
          if (_stmt.isNull(_columnIndexOfUidGigya)) {
            _tmpUidGigya = null;
          } else {
            _tmpUidGigya = _stmt.getText(_columnIndexOfUidGigya);
          }
          _result.setUidGigya(_tmpUidGigya);
          final String _tmpLastActiveDt;
          if (_stmt.isNull(_columnIndexOfLastActiveDt)) {
            _tmpLastActiveDt = null;
          } else {
            _tmpLastActiveDt = _stmt.getText(_columnIndexOfLastActiveDt);
          }
          _result.setLastActiveDt(_tmpLastActiveDt);
          final int _tmpDailyStreaksCount;
          _tmpDailyStreaksCount = (int) (_stmt.getLong(_columnIndexOfDailyStreaksCount));
          _result.setDailyStreaksCount(_tmpDailyStreaksCount);
          final String _tmpLastDailyStreaksAwardDt;
          if (_stmt.isNull(_columnIndexOfLastDailyStreaksAwardDt)) {
            _tmpLastDailyStreaksAwardDt = null;
          } else {
            _tmpLastDailyStreaksAwardDt = _stmt.getText(_columnIndexOfLastDailyStreaksAwardDt);
          }
          _result.setLastDailyStreaksAwardDt(_tmpLastDailyStreaksAwardDt);
          final String _tmpLastDataSyncDt;
          if (_stmt.isNull(_columnIndexOfLastDataSyncDt)) {
            _tmpLastDataSyncDt = null;
          } else {
            _tmpLastDataSyncDt = _stmt.getText(_columnIndexOfLastDataSyncDt);
          }
          _result.setLastDataSyncDt(_tmpLastDataSyncDt);
          final String _tmpUserRegion;
          if (_stmt.isNull(_columnIndexOfUserRegion)) {
            _tmpUserRegion = null;
          } else {
            _tmpUserRegion = _stmt.getText(_columnIndexOfUserRegion);
          }
          _result.setUserRegion(_tmpUserRegion);
          final boolean _tmpIsVisitedMileStone;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsVisitedMileStone));
          _tmpIsVisitedMileStone = _tmp != 0;
          _result.setVisitedMileStone(_tmpIsVisitedMileStone);
          final ArrayList<String> _tmpDevHist;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfDevHist)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDevHist);
          }
          _tmpDevHist = Converters.fromString(_tmp_1);
          _result.setDevHist(_tmpDevHist);
          final String _tmpFavPlayer;
          if (_stmt.isNull(_columnIndexOfFavPlayer)) {
            _tmpFavPlayer = null;
          } else {
            _tmpFavPlayer = _stmt.getText(_columnIndexOfFavPlayer);
          }
          _result.setFavPlayer(_tmpFavPlayer);
          final String _tmpPodcastLastDataSyncDt;
          if (_stmt.isNull(_columnIndexOfPodcastLastDataSyncDt)) {
            _tmpPodcastLastDataSyncDt = null;
          } else {
            _tmpPodcastLastDataSyncDt = _stmt.getText(_columnIndexOfPodcastLastDataSyncDt);
          }
          _result.setPodcastLastDataSyncDt(_tmpPodcastLastDataSyncDt);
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

  // Returns the highest-uid user for the uid_gigya together with the SeasonInfo rows whose
  // user_info_id equals that uid. It returns null when no user row matches.
  @Override
  public UserWithSeasonInfoList getSeasonInfoListByGigyaId(final String uidGigya) {
    final String _sql = "SELECT * FROM user_info WHERE uid_gigya =? ORDER BY uid DESC";
    // This read runs in a read-only transaction, so the user rows and the season rows fetched by a
    // second query are read from the same state of the database.
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (uidGigya == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uidGigya);
        }
        final int _columnIndexOfUId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfUidGigya = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid_gigya");
        final int _columnIndexOfLastActiveDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_active_dt");
        final int _columnIndexOfDailyStreaksCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "daily_streak_count");
        final int _columnIndexOfLastDailyStreaksAwardDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_daily_streak_award_dt");
        final int _columnIndexOfLastDataSyncDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_data_sync_dt");
        final int _columnIndexOfUserRegion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_region");
        final int _columnIndexOfIsVisitedMileStone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_visited_daily_streaks_milestone");
        final int _columnIndexOfDevHist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DevHist");
        final int _columnIndexOfFavPlayer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FavPlayer");
        final int _columnIndexOfPodcastLastDataSyncDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastDataSyncDT");
        final int _columnIndexOfMetaData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MetaData");
        // Maps each user uid to the list its SeasonInfo rows are added to. The relation fetcher
        // fills it, and the result step reads it.
        final LongSparseArray<ArrayList<SeasonInfo>> _collectionSeasonInfo = new LongSparseArray<ArrayList<SeasonInfo>>();
        // The first pass reads only the uid of every matching row and gives each distinct uid an
        // empty list. Duplicate uids are skipped by the containsKey check.
        while (_stmt.step()) {
          final long _tmpKey;
          _tmpKey = _stmt.getLong(_columnIndexOfUId);
          if (!_collectionSeasonInfo.containsKey(_tmpKey)) {
            _collectionSeasonInfo.put(_tmpKey, new ArrayList<SeasonInfo>());
          }
        }
        // The reset rewinds the statement to before its first row and keeps the bound uid_gigya,
        // so the same query can be stepped again below.
        _stmt.reset();
        // Fills the empty lists with season_info rows in one batched query over all the collected
        // uids. It does nothing when no user row matched.
        __fetchRelationshipseasonInfoAscomLanvivexDatabaseEntitiesSeasonInfo(_connection, _collectionSeasonInfo);
        final UserWithSeasonInfoList _result;
        // After the reset, this step returns the first row again, the one with the highest uid.
        // Any later rows are not turned into results, although their season rows were loaded.
        if (_stmt.step()) {
          final com.lanvivex.database.entities.UserInfo _tmpUserInfo;
          _tmpUserInfo = new com.lanvivex.database.entities.UserInfo();
          final long _tmpUId;
          _tmpUId = _stmt.getLong(_columnIndexOfUId);
          _tmpUserInfo.setUId(_tmpUId);
          final String _tmpUidGigya;
          if (_stmt.isNull(_columnIndexOfUidGigya)) {
            _tmpUidGigya = null;
          } else {
            _tmpUidGigya = _stmt.getText(_columnIndexOfUidGigya);
          }
          _tmpUserInfo.setUidGigya(_tmpUidGigya);
          final String _tmpLastActiveDt;
          if (_stmt.isNull(_columnIndexOfLastActiveDt)) {
            _tmpLastActiveDt = null;
          } else {
            _tmpLastActiveDt = _stmt.getText(_columnIndexOfLastActiveDt);
          }
          _tmpUserInfo.setLastActiveDt(_tmpLastActiveDt);
          final int _tmpDailyStreaksCount;
          _tmpDailyStreaksCount = (int) (_stmt.getLong(_columnIndexOfDailyStreaksCount));
          _tmpUserInfo.setDailyStreaksCount(_tmpDailyStreaksCount);
          final String _tmpLastDailyStreaksAwardDt;
          if (_stmt.isNull(_columnIndexOfLastDailyStreaksAwardDt)) {
            _tmpLastDailyStreaksAwardDt = null;
          } else {
            _tmpLastDailyStreaksAwardDt = _stmt.getText(_columnIndexOfLastDailyStreaksAwardDt);
          }
          _tmpUserInfo.setLastDailyStreaksAwardDt(_tmpLastDailyStreaksAwardDt);
          final String _tmpLastDataSyncDt;
          if (_stmt.isNull(_columnIndexOfLastDataSyncDt)) {
            _tmpLastDataSyncDt = null;
          } else {
            _tmpLastDataSyncDt = _stmt.getText(_columnIndexOfLastDataSyncDt);
          }
          _tmpUserInfo.setLastDataSyncDt(_tmpLastDataSyncDt);
          final String _tmpUserRegion;
          if (_stmt.isNull(_columnIndexOfUserRegion)) {
            _tmpUserRegion = null;
          } else {
            _tmpUserRegion = _stmt.getText(_columnIndexOfUserRegion);
          }
          _tmpUserInfo.setUserRegion(_tmpUserRegion);
          final boolean _tmpIsVisitedMileStone;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsVisitedMileStone));
          _tmpIsVisitedMileStone = _tmp != 0;
          _tmpUserInfo.setVisitedMileStone(_tmpIsVisitedMileStone);
          final ArrayList<String> _tmpDevHist;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfDevHist)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDevHist);
          }
          _tmpDevHist = Converters.fromString(_tmp_1);
          _tmpUserInfo.setDevHist(_tmpDevHist);
          final String _tmpFavPlayer;
          if (_stmt.isNull(_columnIndexOfFavPlayer)) {
            _tmpFavPlayer = null;
          } else {
            _tmpFavPlayer = _stmt.getText(_columnIndexOfFavPlayer);
          }
          _tmpUserInfo.setFavPlayer(_tmpFavPlayer);
          final String _tmpPodcastLastDataSyncDt;
          if (_stmt.isNull(_columnIndexOfPodcastLastDataSyncDt)) {
            _tmpPodcastLastDataSyncDt = null;
          } else {
            _tmpPodcastLastDataSyncDt = _stmt.getText(_columnIndexOfPodcastLastDataSyncDt);
          }
          _tmpUserInfo.setPodcastLastDataSyncDt(_tmpPodcastLastDataSyncDt);
          final String _tmpMetaData;
          if (_stmt.isNull(_columnIndexOfMetaData)) {
            _tmpMetaData = null;
          } else {
            _tmpMetaData = _stmt.getText(_columnIndexOfMetaData);
          }
          _tmpUserInfo.setMetaData(_tmpMetaData);
          final ArrayList<SeasonInfo> _tmpSeasonInfoCollection;
          final long _tmpKey_1;
          // The uid is read again to find that user's list. The first pass put every uid in the
          // map, so the list is found, and it is empty when the user has no seasons.
          _tmpKey_1 = _stmt.getLong(_columnIndexOfUId);
          _tmpSeasonInfoCollection = _collectionSeasonInfo.get(_tmpKey_1);
          // Example: uid_gigya rows with uids 7 and 3 give the map {3: [], 7: []}. If season rows
          // have user_info_id 7, 7 and 3, the result pairs user 7 with its two seasons.
          _result = new UserWithSeasonInfoList(_tmpUserInfo,_tmpSeasonInfoCollection);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reports that no converter instances must be supplied from outside for this DAO. The Converters
  // calls above are static.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Appends to each list in _map the SeasonInfo rows whose user_info_id equals that list's key.
  // Keys not present in season_info keep their empty lists.
  private void __fetchRelationshipseasonInfoAscomLanvivexDatabaseEntitiesSeasonInfo(
      @NonNull final SQLiteConnection _connection,
      @NonNull final LongSparseArray<ArrayList<SeasonInfo>> _map) {
    // With no keys, the IN list would be empty, so the method returns before building any SQL.
    if (_map.isEmpty()) {
      return;
    }
    // More than 999 keys would exceed a common SQLite limit on bound parameters. RelationUtil
    // splits the map into smaller maps and calls this method again for each one, so every query
    // stays within the limit.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (_tmpMap) -> {
        __fetchRelationshipseasonInfoAscomLanvivexDatabaseEntitiesSeasonInfo(_connection, _tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The explicit column order fixes the positions read below: 0 is sid, 1 is user_info_id and 10
    // is MetaData. Changing this list means changing those indexes too.
    _stringBuilder.append("SELECT `sid`,`user_info_id`,`season_id`,`predictions_score_total`,`highest_daily_streak`,`total_predictions`,`total_match_appearances`,`highest_match_prediction_score`,`match_day_dt`,`is_visited_milestone`,`MetaData` FROM `season_info` WHERE `user_info_id` IN (");
    final int _inputSize = _map.size();
    // Adds one comma-separated ? per key. For example, 3 keys give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    // Keys are bound in the map's index order, starting at parameter 1, so the number of bound
    // values matches the number of placeholders.
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      // _foreignKeyIndex == -1 means user_info_id is not returned by the query
      final int _foreignKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "user_info_id");
      // The return inside try still runs the finally block, so the statement is closed, and the
      // lists stay as they were.
      if (_foreignKeyIndex == -1) {
        return;
      }
      // Each season row is routed to the list of its own user_info_id. Rows for several users can
      // arrive interleaved.
      while (_stmt.step()) {
        final long _tmpKey;
        _tmpKey = _stmt.getLong(_foreignKeyIndex);
        final ArrayList<SeasonInfo> _tmpRelation = _map.get(_tmpKey);
        // The IN clause already limits rows to keys in the map. The null check only skips a row
        // whose key has no list.
        if (_tmpRelation != null) {
          final SeasonInfo _item_1;
          _item_1 = new SeasonInfo();
          final long _tmpSId;
          // These values are read by fixed position rather than by name, which is valid only while
          // the SELECT list above keeps its order.
          _tmpSId = _stmt.getLong(0);
          _item_1.setSId(_tmpSId);
          final long _tmpUserInfoId;
          _tmpUserInfoId = _stmt.getLong(1);
          _item_1.setUserInfoId(_tmpUserInfoId);
          final String _tmpSeasonId;
          if (_stmt.isNull(2)) {
            _tmpSeasonId = null;
          } else {
            _tmpSeasonId = _stmt.getText(2);
          }
          _item_1.setSeasonId(_tmpSeasonId);
          final int _tmpPredictionScoreTotal;
          _tmpPredictionScoreTotal = (int) (_stmt.getLong(3));
          _item_1.setPredictionScoreTotal(_tmpPredictionScoreTotal);
          final int _tmpHighestDailyStreak;
          _tmpHighestDailyStreak = (int) (_stmt.getLong(4));
          _item_1.setHighestDailyStreak(_tmpHighestDailyStreak);
          final int _tmpTotalPredictions;
          _tmpTotalPredictions = (int) (_stmt.getLong(5));
          _item_1.setTotalPredictions(_tmpTotalPredictions);
          final int _tmpTotalMatchAppearances;
          _tmpTotalMatchAppearances = (int) (_stmt.getLong(6));
          _item_1.setTotalMatchAppearances(_tmpTotalMatchAppearances);
          final int _tmpHighestMatchPredictionsScore;
          _tmpHighestMatchPredictionsScore = (int) (_stmt.getLong(7));
          _item_1.setHighestMatchPredictionsScore(_tmpHighestMatchPredictionsScore);
          final String _tmpMatchDayDate;
          if (_stmt.isNull(8)) {
            _tmpMatchDayDate = null;
          } else {
            _tmpMatchDayDate = _stmt.getText(8);
          }
          _item_1.setMatchDayDate(_tmpMatchDayDate);
          final boolean _tmpIsVisitedMilestone;
          final int _tmp;
          // Non-zero means visited, and 0 or NULL reads as false, the same rule used for the user
          // row flag.
          _tmp = (int) (_stmt.getLong(9));
          _tmpIsVisitedMilestone = _tmp != 0;
          _item_1.setVisitedMilestone(_tmpIsVisitedMilestone);
          final String _tmpMetaData;
          if (_stmt.isNull(10)) {
            _tmpMetaData = null;
          } else {
            _tmpMetaData = _stmt.getText(10);
          }
          _item_1.setMetaData(_tmpMetaData);
          // Rows are appended in the order the query returns them. The query has no ORDER BY, so
          // that order is not fixed by the SQL.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closing here releases the prepared statement whether the loop ends normally or throws.
      _stmt.close();
    }
  }
}
