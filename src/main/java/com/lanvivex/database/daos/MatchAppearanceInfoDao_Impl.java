/*
 * Keeps rows in appearance_match_info through Room; each row links a uid_gigya to a match_id and a
 * match_day_date. The constructor builds a REPLACE insert adapter, in which an id of 0 lets the
 * table assign a key, plus a delete adapter and an update adapter that both match on id. Every
 * write runs inside a write transaction. The reads return either the total row count or one user's
 * row with the greatest match_day_date. deleteDuplicateMatchAppearanceRecord trims a user's rows
 * to one per match_id.
 */
package com.lanvivex.database.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.lanvivex.database.entities.MatchAppearanceInfo;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MatchAppearanceInfoDao_Impl implements MatchAppearanceInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<MatchAppearanceInfo> __insertAdapterOfMatchAppearanceInfo;

  private final EntityDeleteOrUpdateAdapter<MatchAppearanceInfo> __deleteAdapterOfMatchAppearanceInfo;

  private final EntityDeleteOrUpdateAdapter<MatchAppearanceInfo> __updateAdapterOfMatchAppearanceInfo;

  public MatchAppearanceInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMatchAppearanceInfo = new EntityInsertAdapter<MatchAppearanceInfo>() {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL so that the table picks a new key. Any other id
        // replaces the row that already has that id.
        return "INSERT OR REPLACE INTO `appearance_match_info` (`id`,`uid_gigya`,`match_id`,`match_day_date`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MatchAppearanceInfo entity) {
        // The binding order follows the column list: id, uid_gigya, match_id, then match_day_date.
        statement.bindLong(1, entity.getId());
        if (entity.getUidGigya() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUidGigya());
        }
        if (entity.getMatchId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMatchId());
        }
        if (entity.getMatchDayDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getMatchDayDate());
        }
      }
    };
    this.__deleteAdapterOfMatchAppearanceInfo = new EntityDeleteOrUpdateAdapter<MatchAppearanceInfo>() {
      @Override
      protected String createQuery() {
        // Only the id is matched, so an entity still holding id 0 deletes nothing unless some row
        // has id 0.
        return "DELETE FROM `appearance_match_info` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MatchAppearanceInfo entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfMatchAppearanceInfo = new EntityDeleteOrUpdateAdapter<MatchAppearanceInfo>() {
      @Override
      protected String createQuery() {
        // The id is both set and matched. If no row has that id, nothing is updated and nothing is
        // inserted.
        return "UPDATE OR ABORT `appearance_match_info` SET `id` = ?,`uid_gigya` = ?,`match_id` = ?,`match_day_date` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MatchAppearanceInfo entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getUidGigya() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUidGigya());
        }
        if (entity.getMatchId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMatchId());
        }
        if (entity.getMatchDayDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getMatchDayDate());
        }
        // Parameter 5 is the WHERE key and repeats the id from parameter 1.
        statement.bindLong(5, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final List<MatchAppearanceInfo> data) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The whole list is written in one transaction, and each item with id 0 gets a new key from
      // the table.
      __insertAdapterOfMatchAppearanceInfo.insert(_connection, data);
      return null;
    });
  }

  @Override
  public long insert(final MatchAppearanceInfo data) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the id that insertAndReturnId reports, so a caller that passed id 0 learns the key
      // the table assigned.
      return __insertAdapterOfMatchAppearanceInfo.insertAndReturnId(_connection, data);
    });
  }

  @Override
  public void delete(final MatchAppearanceInfo data) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfMatchAppearanceInfo.handle(_connection, data);
      return null;
    });
  }

  @Override
  public void update(final MatchAppearanceInfo data) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfMatchAppearanceInfo.handle(_connection, data);
      return null;
    });
  }

  @Override
  public int getAll() {
    // This counts every row across all users. It does not filter by uid_gigya.
    final String _sql = "SELECT COUNT(*) FROM appearance_match_info";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // COUNT(*) yields one row; if none came back, the else branch returns 0. The long is cast
        // to int.
        if (_stmt.step()) {
          final int _tmp;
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

  @Override
  public MatchAppearanceInfo getLastRecord(final String uidGigya) {
    // match_day_date is bound and compared as text, so DESC picks the latest date only when the
    // stored text order matches date order.
    final String _sql = "SELECT * FROM appearance_match_info WHERE uid_gigya =? ORDER BY match_day_date DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null uidGigya binds NULL, which no row equals, so the method then returns null.
        if (uidGigya == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uidGigya);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUidGigya = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid_gigya");
        final int _columnIndexOfMatchId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_id");
        final int _columnIndexOfMatchDayDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "match_day_date");
        final MatchAppearanceInfo _result;
        if (_stmt.step()) {
          final String _tmpUidGigya;
          if (_stmt.isNull(_columnIndexOfUidGigya)) {
            _tmpUidGigya = null;
          } else {
            _tmpUidGigya = _stmt.getText(_columnIndexOfUidGigya);
          }
          final String _tmpMatchId;
          if (_stmt.isNull(_columnIndexOfMatchId)) {
            _tmpMatchId = null;
          } else {
            _tmpMatchId = _stmt.getText(_columnIndexOfMatchId);
          }
          final String _tmpMatchDayDate;
          if (_stmt.isNull(_columnIndexOfMatchDayDate)) {
            _tmpMatchDayDate = null;
          } else {
            _tmpMatchDayDate = _stmt.getText(_columnIndexOfMatchDayDate);
          }
          // The constructor takes only the three text fields, and the id is set afterwards from
          // the row.
          _result = new MatchAppearanceInfo(_tmpUidGigya,_tmpMatchId,_tmpMatchDayDate);
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _result.setId(_tmpId);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Only rows for the given user are candidates. Among them, a row is kept when its id is one of
  // the user's per-match_id MAX(id) values the subquery returns. A null user id deletes nothing,
  // because `= NULL` is never true.
  @Override
  public void deleteDuplicateMatchAppearanceRecord(final String uidGigya) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // For example, one user has rows 3 and 8 for match A and row 5 for match B. The subquery
      // returns 8 and 5, so only row 3 is deleted.
      final String _sql = "DELETE FROM appearance_match_info WHERE uid_gigya =? AND id NOT IN (SELECT MAX(id) FROM appearance_match_info WHERE uid_gigya =? GROUP BY match_id)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (uidGigya == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uidGigya);
        }
        // Both placeholders get the same user id. The first limits which rows are deleted, and the
        // second limits the rows the maxima are taken from.
        _argIndex = 2;
        if (uidGigya == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uidGigya);
        }
        // A DELETE returns no rows, so a single step executes it.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
