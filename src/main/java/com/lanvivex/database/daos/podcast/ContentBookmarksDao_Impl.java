/*
 * Stores, updates, deletes, counts and looks up ContentBookmarks rows in a Room database. The
 * constructor builds three statement adapters once: an insert, a delete by id and an update by id.
 * Each write method then runs its adapter inside DBUtil.performBlocking as a non-read-only
 * transaction. Each read prepares its own SQL as read-only without a transaction, steps once and
 * closes the statement in a finally block. A single DateConverter is shared between the binds and
 * loadById, so dates are written as text and parsed back the same way.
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

import com.lanvivex.database.entities.podcast.ContentBookmarks;
import com.lanvivex.utilities.DateConverter;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentBookmarksDao_Impl implements ContentBookmarksDao {
  // Passed to every performBlocking call, so all methods run against the same database and its
  // connection handling.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ContentBookmarks> __insertAdapter;

  private final EntityDeleteOrUpdateAdapter<ContentBookmarks> __deleteAdapter;

  private final EntityDeleteOrUpdateAdapter<ContentBookmarks> __updateAdapter;

  // One instance is used for writing and reading both date columns. The same dateToTime and
  // timeToDate pair must stay on both paths, or stored text would stop reading back as the same
  // date.
  private final DateConverter __dateConverter = new DateConverter();

  public ContentBookmarksDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapter = new EntityInsertAdapter<ContentBookmarks>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Bind positions 1 to 8 follow this column list in order, so reordering either side writes
        // values into the wrong columns. nullif(?, 0) sends an id of 0 as NULL, so SQLite assigns
        // the key. OR ABORT makes a duplicate id throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `ContentBookmarks` (`id`,`user_info_id`,`contentTypeID`,`bookmarkDT`,`contentID`,`contentURL`,`title`,`publishDT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final ContentBookmarks entity) {
        // This id is sent through nullif, so 0 means "assign a new key" and any other value is
        // stored as given.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserInfoId());
        // Each nullable text field takes the bindNull branch when its getter returns null, which
        // stores SQL NULL rather than an empty string.
        if (entity.getContentTypeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getContentTypeId());
        }
        // The converter's text form of the bookmark date fills position 4. A null result stores
        // NULL, which loadById later turns back into a null date.
        final String _tmp = __dateConverter.dateToTime(entity.getBookmarkDt());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        if (entity.getContentId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getContentId());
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
        final String _tmp_1 = __dateConverter.dateToTime(entity.getPublishedDt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_1);
        }
      }
    };
    this.__deleteAdapter = new EntityDeleteOrUpdateAdapter<ContentBookmarks>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches only on id, so every other field of the passed entity is ignored. When no row
        // has that id, nothing is deleted and no error is raised.
        return "DELETE FROM `ContentBookmarks` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final ContentBookmarks entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapter = new EntityDeleteOrUpdateAdapter<ContentBookmarks>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Nine placeholders: positions 1 to 8 set every column, and the ninth selects the row. OR
        // ABORT makes a constraint failure throw instead of being skipped.
        return "UPDATE OR ABORT `ContentBookmarks` SET `id` = ?,`user_info_id` = ?,`contentTypeID` = ?,`bookmarkDT` = ?,`contentID` = ?,`contentURL` = ?,`title` = ?,`publishDT` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final ContentBookmarks entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserInfoId());
        if (entity.getContentTypeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getContentTypeId());
        }
        final String _tmp = __dateConverter.dateToTime(entity.getBookmarkDt());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        if (entity.getContentId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getContentId());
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
        final String _tmp_1 = __dateConverter.dateToTime(entity.getPublishedDt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_1);
        }
        // Position 9 binds the id again for the WHERE clause. Because position 1 also writes the
        // id, the key is rewritten with its own value and stays unchanged.
        statement.bindLong(9, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final List<ContentBookmarks> data) {
    // Because the whole list is inserted in one write transaction, an exception on any element
    // stops the call, and with Room's transaction handling none of the list is kept.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapter.insert(_connection, data);
      return null;
    });
  }

  @Override
  public long insert(final ContentBookmarks data) {
    // The returned value is the new row's id. When the entity's id was 0, this is the key SQLite
    // chose.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapter.insertAndReturnId(_connection, data);
    });
  }

  @Override
  public void delete(final ContentBookmarks data) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapter.handle(_connection, data);
      return null;
    });
  }

  @Override
  public void update(final ContentBookmarks data) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapter.handle(_connection, data);
      return null;
    });
  }


  @Override
  public int getAll() {
    final String _sql = "SELECT COUNT(*) FROM ContentBookmarks";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // COUNT(*) yields exactly one row, even on an empty table (value 0). The else branch
        // therefore only guards a step that finds nothing.
        if (_stmt.step()) {
          // The long count is narrowed to int to fit the return type.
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
  public ContentBookmarks loadById(final int Id) {
    final String _sql = "SELECT * FROM ContentBookmarks WHERE id =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int argument widens to long to bind position 1, for example 7 becomes 7L.
        _stmt.bindLong(_argIndex, Id);
        // Indexes are looked up by column name, not by position, so SELECT * works whatever the
        // column order. A renamed or missing column throws here, before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_info_id");
        final int _columnIndexOfContentTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentTypeID");
        final int _columnIndexOfBookmarkDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookmarkDT");
        final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentID");
        final int _columnIndexOfContentUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentURL");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfPublishedDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publishDT");
        final ContentBookmarks _result;
        // Only one step is taken, so at most the first matching row is read. If no row has the id,
        // the method returns null.
        if (_stmt.step()) {
          _result = new ContentBookmarks();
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
          final String _tmp;
          // The stored text is null-checked before timeToDate, so a NULL column passes null to the
          // converter.
          if (_stmt.isNull(_columnIndexOfBookmarkDt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfBookmarkDt);
          }
          _result.setBookmarkDt(__dateConverter.timeToDate(_tmp));
          final String _tmpContentId;
          if (_stmt.isNull(_columnIndexOfContentId)) {
            _tmpContentId = null;
          } else {
            _tmpContentId = _stmt.getText(_columnIndexOfContentId);
          }
          _result.setContentId(_tmpContentId);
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
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfPublishedDt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfPublishedDt);
          }
          _result.setPublishedDt(__dateConverter.timeToDate(_tmp_1));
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
    // The empty list means no converter instances are requested from the database. This class
    // creates its own DateConverter.
    return Collections.emptyList();
  }
}
