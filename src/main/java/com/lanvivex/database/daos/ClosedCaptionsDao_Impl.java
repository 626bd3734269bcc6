/*
 * Stores closed-caption settings in closed_captions through Room, keyed in every write and lookup
 * by video_id. The constructor builds four adapters: two inserts (ABORT and REPLACE), a delete and
 * an update, and each binds the entity's columns in query order. Every write method passes its
 * entity or list to one adapter inside a write transaction. The reads map rows back into
 * ClosedCaptions and turn the integer is_enable column into a boolean.
 */
package com.lanvivex.database.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.lanvivex.database.entities.ClosedCaptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClosedCaptionsDao_Impl implements ClosedCaptionsDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ClosedCaptions> __insertAdapterOfClosedCaptions;

  // Same columns as the first insert adapter, but it replaces on conflict. insertAll and
  // insertCaptionInfo need that to overwrite a video's existing setting.
  private final EntityInsertAdapter<ClosedCaptions> __insertAdapterOfClosedCaptions_1;

  private final EntityDeleteOrUpdateAdapter<ClosedCaptions> __deleteAdapterOfClosedCaptions;

  private final EntityDeleteOrUpdateAdapter<ClosedCaptions> __updateAdapterOfClosedCaptions;

  public ClosedCaptionsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfClosedCaptions = new EntityInsertAdapter<ClosedCaptions>() {
      @Override
      protected String createQuery() {
        // With ABORT, a video_id that already exists makes the insert throw.
        return "INSERT OR ABORT INTO `closed_captions` (`video_id`,`language`,`is_enable`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ClosedCaptions entity) {
        // A null field is bound as SQL NULL, and every text column here goes through the same
        // check.
        if (entity.getVideoId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getVideoId());
        }
        if (entity.getCaptionLanguage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCaptionLanguage());
        }
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        _tmp = entity.isCaptionEnable() ? 1 : 0;
        statement.bindLong(3, _tmp);
      }
    };
    this.__insertAdapterOfClosedCaptions_1 = new EntityInsertAdapter<ClosedCaptions>() {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `closed_captions` (`video_id`,`language`,`is_enable`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ClosedCaptions entity) {
        if (entity.getVideoId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getVideoId());
        }
        if (entity.getCaptionLanguage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCaptionLanguage());
        }
        final int _tmp;
        _tmp = entity.isCaptionEnable() ? 1 : 0;
        statement.bindLong(3, _tmp);
      }
    };
    this.__deleteAdapterOfClosedCaptions = new EntityDeleteOrUpdateAdapter<ClosedCaptions>() {
      @Override
      protected String createQuery() {
        // Only video_id is matched, so the entity's other fields have no effect on which row is
        // deleted.
        return "DELETE FROM `closed_captions` WHERE `video_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ClosedCaptions entity) {
        if (entity.getVideoId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getVideoId());
        }
      }
    };
    this.__updateAdapterOfClosedCaptions = new EntityDeleteOrUpdateAdapter<ClosedCaptions>() {
      @Override
      protected String createQuery() {
        // The key is both set and matched. If no row has the caption's video_id, nothing is
        // updated and no row is created.
        return "UPDATE OR ABORT `closed_captions` SET `video_id` = ?,`language` = ?,`is_enable` = ? WHERE `video_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ClosedCaptions entity) {
        if (entity.getVideoId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getVideoId());
        }
        if (entity.getCaptionLanguage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCaptionLanguage());
        }
        final int _tmp;
        _tmp = entity.isCaptionEnable() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // Parameter 4 is the WHERE key and repeats parameter 1's video_id. A null id binds NULL,
        // and `= NULL` matches no row.
        if (entity.getVideoId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getVideoId());
        }
      }
    };
  }

  // Uses the REPLACE adapter, as declared: a row whose video_id is already stored replaces it.
  @Override
  public void insertAll(final List<ClosedCaptions> caption) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The whole list is written inside the one transaction, so an exception on any row leaves
      // none of the list stored.
      __insertAdapterOfClosedCaptions_1.insert(_connection, caption);
      return null;
    });
  }

  @Override
  public void insertCaptionInfo(final ClosedCaptions caption) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // This is the same path as insertAll for a single entity. A new video gets a row, and a
      // stored video has its language and flag overwritten.
      __insertAdapterOfClosedCaptions_1.insert(_connection, caption);
      return null;
    });
  }

  @Override
  public void delete(final ClosedCaptions client) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The delete adapter binds only the video_id of the given entity.
      __deleteAdapterOfClosedCaptions.handle(_connection, client);
      return null;
    });
  }

  @Override
  public void updateCaptionInfo(final ClosedCaptions caption) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Unlike insertCaptionInfo, this changes nothing when no row has the video_id.
      __updateAdapterOfClosedCaptions.handle(_connection, caption);
      return null;
    });
  }

  @Override
  public List<ClosedCaptions> getAll() {
    // Returns all rows in the order the database yields them. An empty table gives an empty list,
    // not null.
    final String _sql = "SELECT * FROM closed_captions";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indices are looked up by name once before the loop, and a missing column throws.
        final int _columnIndexOfVideoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_id");
        final int _columnIndexOfCaptionLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _columnIndexOfIsCaptionEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_enable");
        final List<ClosedCaptions> _result = new ArrayList<ClosedCaptions>();
        while (_stmt.step()) {
          final ClosedCaptions _item;
          final String _tmpVideoId;
          if (_stmt.isNull(_columnIndexOfVideoId)) {
            _tmpVideoId = null;
          } else {
            _tmpVideoId = _stmt.getText(_columnIndexOfVideoId);
          }
          final String _tmpCaptionLanguage;
          if (_stmt.isNull(_columnIndexOfCaptionLanguage)) {
            _tmpCaptionLanguage = null;
          } else {
            _tmpCaptionLanguage = _stmt.getText(_columnIndexOfCaptionLanguage);
          }
          final boolean _tmpIsCaptionEnable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsCaptionEnable));
          // Any nonzero stored value reads as enabled, so 2 gives true and 0 gives false.
          _tmpIsCaptionEnable = _tmp != 0;
          _item = new ClosedCaptions(_tmpVideoId,_tmpCaptionLanguage,_tmpIsCaptionEnable);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public ClosedCaptions loadClosedCaptionInfo(final String videoId) {
    final String _sql = "SELECT * FROM closed_captions WHERE video_id =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null videoId binds NULL, and `video_id = NULL` never matches, so the method then
        // returns null.
        if (videoId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, videoId);
        }
        final int _columnIndexOfVideoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_id");
        final int _columnIndexOfCaptionLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _columnIndexOfIsCaptionEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_enable");
        final ClosedCaptions _result;
        // Only the first matching row is read. If nothing matches, the method returns null.
        if (_stmt.step()) {
          final String _tmpVideoId;
          if (_stmt.isNull(_columnIndexOfVideoId)) {
            _tmpVideoId = null;
          } else {
            _tmpVideoId = _stmt.getText(_columnIndexOfVideoId);
          }
          final String _tmpCaptionLanguage;
          if (_stmt.isNull(_columnIndexOfCaptionLanguage)) {
            _tmpCaptionLanguage = null;
          } else {
            _tmpCaptionLanguage = _stmt.getText(_columnIndexOfCaptionLanguage);
          }
          final boolean _tmpIsCaptionEnable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsCaptionEnable));
          _tmpIsCaptionEnable = _tmp != 0;
          _result = new ClosedCaptions(_tmpVideoId,_tmpCaptionLanguage,_tmpIsCaptionEnable);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // None of this DAO's queries need a type converter.
    return Collections.emptyList();
  }
}
