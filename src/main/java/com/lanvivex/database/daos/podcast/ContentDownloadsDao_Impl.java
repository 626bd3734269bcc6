/*
 * Writes, counts and looks up ContentDownloads rows, which record a download's content, timing,
 * completion flag and byte count. The constructor prepares an insert adapter, a delete-by-id
 * adapter and an update-by-id adapter. insertAll, insert, delete and update each run one of these
 * adapters in a blocking write transaction. getAll and loadById prepare their own read-only
 * queries and close the statement in finally. Both adapter bind methods and loadById depend on one
 * shared DateConverter for the start and end dates, and on the same 1/0 encoding for the
 * completion flag.
 */
package com.lanvivex.database.daos.podcast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.lanvivex.database.entities.podcast.ContentDownloads;
import com.lanvivex.utilities.DateConverter;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentDownloadsDao_Impl implements ContentDownloadsDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ContentDownloads> __insertAdapter;

  private final EntityDeleteOrUpdateAdapter<ContentDownloads> __deleteAdapter;

  private final EntityDeleteOrUpdateAdapter<ContentDownloads> __updateAdapter;

  // Shared by both bind methods and loadById, so startDT and endDT are written with dateToTime and
  // read with timeToDate.
  private final DateConverter __dateConverter = new DateConverter();

  public ContentDownloadsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapter = new EntityInsertAdapter<ContentDownloads>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Eleven columns are bound at positions 1 to 11 in this order, and both bind methods must
        // keep to it. nullif(?, 0) sends an id of 0 as NULL, so SQLite assigns the key. OR ABORT
        // makes a duplicate id throw rather than overwrite the existing download row.
        return "INSERT OR ABORT INTO `ContentDownloads` (`id`,`user_info_id`,`contentTypeID`,`contentID`,`parentContentID`,`contentURL`,`title`,`startDT`,`endDT`,`complete`,`bytesRead`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final ContentDownloads entity) {
        // An id of 0 becomes NULL through nullif in the insert SQL, which lets SQLite assign the
        // key.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserInfoId());
        // Each nullable text field binds NULL when its getter returns null, instead of calling
        // bindText.
        if (entity.getContentTypeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getContentTypeId());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getContentId());
        }
        if (entity.getParentContentId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getParentContentId());
        }
        if (entity.getContentUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getContentUrl());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTitle());
        }
        // The start and end dates go to positions 8 and 9 as converter text. A null conversion
        // result is stored as NULL.
        final String _tmp = __dateConverter.dateToTime(entity.getStartDt());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp);
        }
        final String _tmp_1 = __dateConverter.dateToTime(entity.getEndDt());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        // A tri-state Boolean is stored as an integer: true becomes 1, false becomes 0 and null
        // becomes NULL. loadById reverses this mapping.
        final Integer _tmp_2 = entity.getComplete() == null ? null : (entity.getComplete() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        // bytesRead is bound with no NULL branch, so this column always receives a number.
        statement.bindLong(11, entity.getBytesRead());
      }
    };
    this.__deleteAdapter = new EntityDeleteOrUpdateAdapter<ContentDownloads>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletes only the row whose id equals the entity's id; all other fields are ignored. A
        // missing id removes nothing.
        return "DELETE FROM `ContentDownloads` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final ContentDownloads entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapter = new EntityDeleteOrUpdateAdapter<ContentDownloads>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Twelve placeholders: eleven set the columns, and the twelfth is the WHERE id. Keep the
        // SET order aligned with the bind positions below.
        return "UPDATE OR ABORT `ContentDownloads` SET `id` = ?,`user_info_id` = ?,`contentTypeID` = ?,`contentID` = ?,`parentContentID` = ?,`contentURL` = ?,`title` = ?,`startDT` = ?,`endDT` = ?,`complete` = ?,`bytesRead` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final ContentDownloads entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserInfoId());
        if (entity.getContentTypeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getContentTypeId());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getContentId());
        }
        if (entity.getParentContentId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getParentContentId());
        }
        if (entity.getContentUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getContentUrl());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTitle());
        }
        final String _tmp = __dateConverter.dateToTime(entity.getStartDt());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp);
        }
        final String _tmp_1 = __dateConverter.dateToTime(entity.getEndDt());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        // The Boolean-to-integer mapping must match the insert adapter, or updated rows would read
        // back with a different completion flag.
        final Integer _tmp_2 = entity.getComplete() == null ? null : (entity.getComplete() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        statement.bindLong(11, entity.getBytesRead());
        // The id is bound a second time to locate the row. Since position 1 sets the id to the
        // same value, the key does not change.
        statement.bindLong(12, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final List<ContentDownloads> data) {
    // The whole list runs in one write transaction. If any insert throws, for example a duplicate
    // id under OR ABORT, the exception leaves the call and no part of the batch is kept.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapter.insert(_connection, data);
      return null;
    });
  }

  @Override
  public long insert(final ContentDownloads data) {
    // Returns the inserted row's id, which is the SQLite-assigned key when the entity's id was 0.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapter.insertAndReturnId(_connection, data);
    });
  }

  @Override
  public void delete(final ContentDownloads data) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapter.handle(_connection, data);
      return null;
    });
  }

  @Override
  public void update(final ContentDownloads data) {
    // When no row matches the entity's id, zero rows change and no exception is raised.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapter.handle(_connection, data);
      return null;
    });
  }


  @Override
  public int getAll() {
    final String _sql = "SELECT COUNT(*) FROM ContentDownloads";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // COUNT(*) always produces one row, so an empty table gives 0 through the first branch.
        if (_stmt.step()) {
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

  @Override
  @Nullable
  public ContentDownloads loadById(final int Id) {
    final String _sql = "SELECT * FROM ContentDownloads WHERE id =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int id widens to long for the bind.
        _stmt.bindLong(_argIndex, Id);
        // Name-based lookups make the mapping independent of column order. A missing column throws
        // before stepping.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_info_id");
        final int _columnIndexOfContentTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentTypeID");
        final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentID");
        final int _columnIndexOfParentContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentContentID");
        final int _columnIndexOfContentUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentURL");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfStartDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDT");
        final int _columnIndexOfEndDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDT");
        final int _columnIndexOfComplete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "complete");
        final int _columnIndexOfBytesRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bytesRead");
        final ContentDownloads _result;
        // A single step reads at most one row; no match returns null.
        if (_stmt.step()) {
          _result = new ContentDownloads();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _result.setId(_tmpId);
          final long _tmpUserInfoId;
          _tmpUserInfoId = _stmt.getLong(_columnIndexOfUserInfoId);
          _result.setUserInfoId(_tmpUserInfoId);
          final String _tmpContentTypeId;
          if (_stmt.isNull(_columnIndexOfContentTypeId)) {
            _tmpContentTypeId = null;
          } else {
            _tmpContentTypeId = _stmt.getText(_columnIndexOfContentTypeId);
          }
          _result.setContentTypeId(_tmpContentTypeId);
          final String _tmpContentId;
          if (_stmt.isNull(_columnIndexOfContentId)) {
            _tmpContentId = null;
          } else {
            _tmpContentId = _stmt.getText(_columnIndexOfContentId);
          }
          _result.setContentId(_tmpContentId);
          final String _tmpParentContentId;
          if (_stmt.isNull(_columnIndexOfParentContentId)) {
            _tmpParentContentId = null;
          } else {
            _tmpParentContentId = _stmt.getText(_columnIndexOfParentContentId);
          }
          _result.setParentContentId(_tmpParentContentId);
          final String _tmpContentUrl;
          if (_stmt.isNull(_columnIndexOfContentUrl)) {
            _tmpContentUrl = null;
          } else {
            _tmpContentUrl = _stmt.getText(_columnIndexOfContentUrl);
          }
          _result.setContentUrl(_tmpContentUrl);
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          _result.setTitle(_tmpTitle);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStartDt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStartDt);
          }
          _result.setStartDt(__dateConverter.timeToDate(_tmp));
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfEndDt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfEndDt);
          }
          _result.setEndDt(__dateConverter.timeToDate(_tmp_1));
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfComplete)) {
            _tmp_2 = null;
          } else {
            // The completion column is read as a long and narrowed to int. It is then compared
            // with zero: 1 gives true, 0 gives false, any other non-zero value such as 2 gives
            // true, and NULL gives null.
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfComplete));
          }
          final Boolean _tmpComplete;
          if (_tmp_2 == null) {
            _tmpComplete = null;
          } else {
            _tmpComplete = _tmp_2 != 0;
          }
          _result.setComplete(_tmpComplete);
          final int _tmpBytesRead;
          // The stored long is narrowed to int, which keeps only its low 32 bits. A stored
          // 3,000,000,000 would read back as -1,294,967,296.
          _tmpBytesRead = (int) (_stmt.getLong(_columnIndexOfBytesRead));
          _result.setBytesRead(_tmpBytesRead);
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
    // Returns an empty list because the DateConverter used here is created by this class, not
    // requested from the database.
    return Collections.emptyList();
  }
}
