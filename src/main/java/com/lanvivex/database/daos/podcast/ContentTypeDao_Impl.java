/*
 * Maps ContentType entities to and from the `ContentType` table through a RoomDatabase. The
 * constructor builds three reusable statement adapters (insert, delete and update), and the write
 * methods hand entities to them. Each write runs as a blocking call on a writable connection
 * inside a transaction. The reads run on a read-only connection without a transaction: one counts
 * the rows, and the other rebuilds a single entity by id or returns null.
 */
package com.lanvivex.database.daos.podcast;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.lanvivex.database.entities.podcast.ContentType;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"deprecation", "removal"})

public final class ContentTypeDao_Impl implements ContentTypeDao {
  private final RoomDatabase __db;

  // Uses INSERT OR ABORT, so inserting an id that already exists fails with a constraint error
  // rather than replacing the row.
  private final EntityInsertAdapter<ContentType> __insertAdapterOfContentType;

  private final EntityDeleteOrUpdateAdapter<ContentType> __deleteAdapterOfContentType;

  private final EntityDeleteOrUpdateAdapter<ContentType> __updateAdapterOfContentType;

  public ContentTypeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfContentType = new EntityInsertAdapter<ContentType>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `ContentType` (`id`,`user_info_id`,`title`,`categoryTag`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ContentType entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUid());
        // Title and category tag may be null, so they are bound as SQL NULL, because bindText
        // takes only a non-null string.
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTitle());
        }
        if (entity.getCategoryTag() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCategoryTag());
        }
      }
    };
    this.__deleteAdapterOfContentType = new EntityDeleteOrUpdateAdapter<ContentType>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ContentType` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ContentType entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Writes every column and matches on the entity's own id, which is bound twice, at positions 1
    // and 5. The row therefore keeps its key, and an entity with no matching row changes nothing.
    this.__updateAdapterOfContentType = new EntityDeleteOrUpdateAdapter<ContentType>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `ContentType` SET `id` = ?,`user_info_id` = ?,`title` = ?,`categoryTag` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ContentType entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUid());
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTitle());
        }
        if (entity.getCategoryTag() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCategoryTag());
        }
        statement.bindLong(5, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final List<ContentType> data) {
    // Throws NullPointerException on a null argument before any connection is opened.
    data.getClass();
    // The flags ask for a writable connection (false) inside a transaction (true), so if one
    // insert in the list fails, the whole batch is rolled back.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfContentType.insert(_connection, data);
      return null;
    });
  }

  @Override
  public long insert(final ContentType data) {
    data.getClass();
    return (long) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the SQLite rowid of the new row.
      return __insertAdapterOfContentType.insertAndReturnId(_connection, data);
    });
  }

  @Override
  public void delete(final ContentType data) {
    data.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Deletes by primary key only, and the entity's other fields are ignored.
      __deleteAdapterOfContentType.handle(_connection, data);
      return null;
    });
  }

  @Override
  public void update(final ContentType data) {
    data.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfContentType.handle(_connection, data);
      return null;
    });
  }

  @Override
  public int getAll() {
    // Returns the number of rows, not the rows themselves, and narrows the SQLite long count to
    // int.
    return (int) DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT COUNT(*) FROM ContentType";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _result;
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
  public ContentType loadById(final int Id) {
    final String _sql = "SELECT * FROM ContentType WHERE id =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int id is widened to long for binding, so an argument of 5 matches a stored id of 5.
        _stmt.bindLong(_argIndex, Id);
        // Columns are looked up by name, so the column order of SELECT * does not matter, and a
        // missing column throws.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_info_id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCategoryTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTag");
        final ContentType _result;
        // Only the first row is read. Because id is the key, that is the match, and no match gives
        // null.
        if (_stmt.step()) {
          _result = new ContentType();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _result.setId(_tmpId);
          final long _tmpUid;
          _tmpUid = _stmt.getLong(_columnIndexOfUid);
          _result.setUid(_tmpUid);
          final String _tmpTitle;
          // SQL NULL columns come back as null fields, which mirrors how insert and update bind
          // them.
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          _result.setTitle(_tmpTitle);
          final String _tmpCategoryTag;
          if (_stmt.isNull(_columnIndexOfCategoryTag)) {
            _tmpCategoryTag = null;
          } else {
            _tmpCategoryTag = _stmt.getText(_columnIndexOfCategoryTag);
          }
          _result.setCategoryTag(_tmpCategoryTag);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list: every column is read and written with the built-in long and text calls,
  // so no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
