/*
 * Stores, updates, deletes and reads ContentReminder rows in the ContentReminder table of a Room
 * database. When writing, it maps 21 entity properties to columns by position; when reading, it
 * maps them by column name. The constructor builds three adapters once, and they own the INSERT,
 * DELETE and UPDATE statements; each write method hands its entity to one of them inside a
 * blocking, writable transaction. Read methods prepare their own SQL, look up every column index
 * before stepping, copy each row into a new ContentReminder and close the statement in a finally
 * block. One DateConverterUTC instance, shared by writes and reads, turns the two Date properties
 * into text and back, while the Boolean sync flag is stored as 1, 0 or NULL.
 */
package com.lanvivex.database.daos.podcast;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.lanvivex.database.entities.podcast.ContentReminder;
import com.lanvivex.utilities.DateConverterUTC;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The suppression covers unchecked and deprecation warnings for the whole class, so code added
 * here will not report those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentReminderDao_Impl implements ContentReminderDao {
  // Every query runs against this database through DBUtil.performBlocking; it is set once in the
  // constructor and shared by all methods.
  private final RoomDatabase __db;

  // The bind order of this insert adapter must match the 21 placeholders of its INSERT text, so
  // adding a column means changing the column list and the bind body together.
  private final EntityInsertAdapter<ContentReminder> __insertAdapterOfContentReminder;

  // This delete adapter is keyed only on id, so the other properties of the passed entity have no
  // effect on which row is removed.
  private final EntityDeleteOrUpdateAdapter<ContentReminder> __deleteAdapterOfContentReminder;

  // This update adapter binds 22 values: the 21 column values in insert order, then the id once
  // more for the WHERE clause.
  private final EntityDeleteOrUpdateAdapter<ContentReminder> __updateAdapterOfContentReminder;

  // The single converter instance both writes isRatedDT and dataSyncDT as text and reads them
  // back, so rows written by insert and by update carry the same text format.
  private final DateConverterUTC __dateConverterUTC = new DateConverterUTC();

  // The three adapters are built eagerly and hold no connection of their own; each write method
  // passes in the connection that DBUtil.performBlocking opens for that call.
  public ContentReminderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the SQL text and the way one entity fills its placeholders;
    // EntityInsertAdapter prepares that text and calls bind for each entity it inserts.
    this.__insertAdapterOfContentReminder = new EntityInsertAdapter<ContentReminder>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ContentReminder entity) {
        // id and userInfoId are bound with bindLong and no null check, unlike every text property
        // after them; see createQuery below for how an id of 0 is treated.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserInfoId());
        // Each nullable text property follows the same rule: null becomes SQL NULL and anything
        // else is bound as text at its column's position in the INSERT list, here mediaID at
        // position 3.
        if (entity.getMediaId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMediaId());
        }
        if (entity.getContentTypeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getContentTypeId());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(5);
        } else {
          // startDate is written as the entity's own string with no conversion, unlike rateDt and
          // dataSyncDT below; getReminderList sorts on this text.
          statement.bindText(5, entity.getStartDate());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTitle());
        }
        if (entity.getTeaser() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTeaser());
        }
        if (entity.getContentAccess() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getContentAccess());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getContentId());
        }
        if (entity.getParentContentId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getParentContentId());
        }
        if (entity.getContentUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getContentUrl());
        }
        if (entity.getBgImgUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getBgImgUrl());
        }
        if (entity.getPlayerImgUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getPlayerImgUrl());
        }
        // tags is stored as one text value, and the string the entity holds is written unchanged,
        // with no splitting or joining here.
        if (entity.getTagList() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getTagList());
        }
        if (entity.getGeoCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getGeoCode());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getLanguage());
        }
        if (entity.getPublishedDt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getPublishedDt());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getEndDate());
        }
        // The Date from getRateDt passes through the shared converter; the string it returns is
        // bound to isRatedDT at position 19, and a null result is bound as SQL NULL.
        final String _tmp = __dateConverterUTC.dateToTime(entity.getRateDt());
        if (_tmp == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmp);
        }
        // dataSyncDT goes through the same converter as isRatedDT and is bound at position 20.
        final String _tmp_1 = __dateConverterUTC.dateToTime(entity.getDataSyncDT());
        if (_tmp_1 == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmp_1);
        }
        // postSyncRequired is a three-state Boolean: true is stored as 1, false as 0 and null as
        // NULL, and the readers turn these back into the same three states.
        final Integer _tmp_2;
        if (entity.getPostSyncRequired() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getPostSyncRequired() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(21);
        } else {
          // bindLong widens the Integer 1 or 0 into the integer value stored in postSyncRequired.
          statement.bindLong(21, _tmp_2);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it reaches the id column, so an entity
        // left at id 0 is not written with key 0, while an id of 42 is written as 42. OR ABORT
        // makes a constraint conflict, such as an id that already exists, fail this statement with
        // an exception.
        return "INSERT OR ABORT INTO `ContentReminder` (`id`,`user_info_id`,`mediaID`,`contentTypeID`,`startDT`,`title`,`teaser`,`contentAccess`,`contentID`,`parentContentID`,`contentURL`,`bgImageURL`,`playerImageURL`,`tags`,`geoCode`,`language`,`publishDT`,`endDT`,`isRatedDT`,`dataSyncDT`,`postSyncRequired`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // The handle method of this adapter binds one entity and runs the DELETE once; delete is the
    // only caller.
    this.__deleteAdapterOfContentReminder = new EntityDeleteOrUpdateAdapter<ContentReminder>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ContentReminder entity) {
        // Only the id is bound, so an entity whose id matches no row deletes nothing and raises no
        // error.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ContentReminder` WHERE `id` = ?";
      }
    };
    // This is the same adapter type as the delete adapter, but it carries its own 22-placeholder
    // UPDATE text; update is the only caller.
    this.__updateAdapterOfContentReminder = new EntityDeleteOrUpdateAdapter<ContentReminder>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ContentReminder entity) {
        // Position 1 rewrites id with its current value and position 22 selects the row by that
        // same value, so this adapter never moves a row to a different id.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserInfoId());
        if (entity.getMediaId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMediaId());
        }
        if (entity.getContentTypeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getContentTypeId());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getStartDate());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTitle());
        }
        if (entity.getTeaser() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTeaser());
        }
        if (entity.getContentAccess() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getContentAccess());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getContentId());
        }
        if (entity.getParentContentId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getParentContentId());
        }
        if (entity.getContentUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getContentUrl());
        }
        if (entity.getBgImgUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getBgImgUrl());
        }
        if (entity.getPlayerImgUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getPlayerImgUrl());
        }
        if (entity.getTagList() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getTagList());
        }
        if (entity.getGeoCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getGeoCode());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getLanguage());
        }
        if (entity.getPublishedDt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getPublishedDt());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getEndDate());
        }
        // The date conversion here must stay the same as in the insert adapter's bind, or inserted
        // and updated rows would hold dates in different text forms.
        final String _tmp = __dateConverterUTC.dateToTime(entity.getRateDt());
        if (_tmp == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmp);
        }
        final String _tmp_1 = __dateConverterUTC.dateToTime(entity.getDataSyncDT());
        if (_tmp_1 == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getPostSyncRequired() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getPostSyncRequired() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_2);
        }
        // The 22nd placeholder is the WHERE id. If it were left unbound, SQLite would treat it as
        // NULL and the update would match no row.
        statement.bindLong(22, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // With OR ABORT, a constraint conflict undoes this statement and surfaces as an exception,
        // while updating an id that no longer exists changes zero rows without any error.
        return "UPDATE OR ABORT `ContentReminder` SET `id` = ?,`user_info_id` = ?,`mediaID` = ?,`contentTypeID` = ?,`startDT` = ?,`title` = ?,`teaser` = ?,`contentAccess` = ?,`contentID` = ?,`parentContentID` = ?,`contentURL` = ?,`bgImageURL` = ?,`playerImageURL` = ?,`tags` = ?,`geoCode` = ?,`language` = ?,`publishDT` = ?,`endDT` = ?,`isRatedDT` = ?,`dataSyncDT` = ?,`postSyncRequired` = ? WHERE `id` = ?";
      }
    };
  }

  // Inserts every entity of the list through one INSERT in one write transaction, so an exception
  // from any element leaves that transaction uncommitted.
  @Override
  public void insertAll(final List<ContentReminder> data) {
    // getClass() is called only to throw NullPointerException on a null argument before a
    // connection is taken; the same guard opens insert, delete and update.
    data.getClass();
    // The flags false, true request a writable connection inside a transaction, and the calling
    // thread blocks until the lambda finishes; the lambda returns null because there is no result
    // to pass back.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfContentReminder.insert(_connection, data);
      return null;
    });
  }

  // Returns the row id that insertAndReturnId reports for the new row; a conflict throws an
  // exception instead of returning a value.
  @Override
  public long insert(final ContentReminder data) {
    data.getClass();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfContentReminder.insertAndReturnId(_connection, data);
    });
  }

  // Removes the row whose id equals the entity's id, in its own write transaction; the entity's
  // other fields are ignored.
  @Override
  public void delete(final ContentReminder data) {
    data.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfContentReminder.handle(_connection, data);
      return null;
    });
  }

  // Overwrites every column of the row that has the entity's id with the entity's current values,
  // so a property left null on the entity becomes NULL in the table rather than keeping the old
  // value.
  @Override
  public void update(final ContentReminder data) {
    data.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfContentReminder.handle(_connection, data);
      return null;
    });
  }

  // Returns the number of rows in the whole table, across all users, rather than the rows
  // themselves.
  @Override
  public int getAll() {
    final String _sql = "SELECT COUNT(*) FROM ContentReminder";
    // The flags true, false request a read-only connection without a transaction, unlike the
    // writes, which pass false, true.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // COUNT(*) always yields one row, so the step succeeds and 0 is only the fallback. The
        // long count is cast to int, which would wrap for counts above 2147483647.
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        // Closing the statement in finally releases it even when stepping or reading throws; the
        // three row readers use the same pattern.
        _stmt.close();
      }
    });
  }

  // Reads one reminder by id: the int argument is widened to long when bound, and the method
  // returns null when no row has that id.
  @Override
  public ContentReminder loadById(final int Id) {
    // The single placeholder is bound at index 1, because SQLite counts parameters from one.
    final String _sql = "SELECT * FROM ContentReminder WHERE id =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, Id);
        // Each column index is resolved by name before stepping, and a missing column throws, so
        // SELECT * must return all 21 mapped columns; their order in the table does not matter.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_info_id");
        final int _columnIndexOfMediaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaID");
        final int _columnIndexOfContentTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentTypeID");
        final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDT");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfTeaser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaser");
        final int _columnIndexOfContentAccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentAccess");
        final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentID");
        final int _columnIndexOfParentContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentContentID");
        final int _columnIndexOfContentUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentURL");
        final int _columnIndexOfBgImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bgImageURL");
        final int _columnIndexOfPlayerImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playerImageURL");
        final int _columnIndexOfTagList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
        final int _columnIndexOfGeoCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "geoCode");
        final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _columnIndexOfPublishedDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publishDT");
        final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDT");
        final int _columnIndexOfRateDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRatedDT");
        final int _columnIndexOfDataSyncDT = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataSyncDT");
        final int _columnIndexOfPostSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postSyncRequired");
        final ContentReminder _result;
        // Only the first row is read; when step() returns false there is no match and the result
        // stays null.
        if (_stmt.step()) {
          _result = new ContentReminder();
          // id and userInfoId are read with getLong and no NULL check, so a NULL in either column
          // would come back as 0, as SQLite returns for integer reads of NULL.
          _result.setId(_stmt.getLong(_columnIndexOfId));
          _result.setUserInfoId(_stmt.getLong(_columnIndexOfUserInfoId));
          final String _tmpMediaId;
          if (_stmt.isNull(_columnIndexOfMediaId)) {
            _tmpMediaId = null;
          } else {
            _tmpMediaId = _stmt.getText(_columnIndexOfMediaId);
          }
          _result.setMediaId(_tmpMediaId);
          final String _tmpContentTypeId;
          if (_stmt.isNull(_columnIndexOfContentTypeId)) {
            _tmpContentTypeId = null;
          } else {
            _tmpContentTypeId = _stmt.getText(_columnIndexOfContentTypeId);
          }
          _result.setContentTypeId(_tmpContentTypeId);
          final String _tmpStartDate;
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate);
          }
          _result.setStartDate(_tmpStartDate);
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          _result.setTitle(_tmpTitle);
          final String _tmpTeaser;
          if (_stmt.isNull(_columnIndexOfTeaser)) {
            _tmpTeaser = null;
          } else {
            _tmpTeaser = _stmt.getText(_columnIndexOfTeaser);
          }
          _result.setTeaser(_tmpTeaser);
          final String _tmpContentAccess;
          if (_stmt.isNull(_columnIndexOfContentAccess)) {
            _tmpContentAccess = null;
          } else {
            _tmpContentAccess = _stmt.getText(_columnIndexOfContentAccess);
          }
          _result.setContentAccess(_tmpContentAccess);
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
          final String _tmpBgImgUrl;
          if (_stmt.isNull(_columnIndexOfBgImgUrl)) {
            _tmpBgImgUrl = null;
          } else {
            _tmpBgImgUrl = _stmt.getText(_columnIndexOfBgImgUrl);
          }
          _result.setBgImgUrl(_tmpBgImgUrl);
          final String _tmpPlayerImgUrl;
          if (_stmt.isNull(_columnIndexOfPlayerImgUrl)) {
            _tmpPlayerImgUrl = null;
          } else {
            _tmpPlayerImgUrl = _stmt.getText(_columnIndexOfPlayerImgUrl);
          }
          _result.setPlayerImgUrl(_tmpPlayerImgUrl);
          final String _tmpTagList;
          if (_stmt.isNull(_columnIndexOfTagList)) {
            _tmpTagList = null;
          } else {
            _tmpTagList = _stmt.getText(_columnIndexOfTagList);
          }
          _result.setTagList(_tmpTagList);
          final String _tmpGeoCode;
          if (_stmt.isNull(_columnIndexOfGeoCode)) {
            _tmpGeoCode = null;
          } else {
            _tmpGeoCode = _stmt.getText(_columnIndexOfGeoCode);
          }
          _result.setGeoCode(_tmpGeoCode);
          final String _tmpLanguage;
          if (_stmt.isNull(_columnIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _stmt.getText(_columnIndexOfLanguage);
          }
          _result.setLanguage(_tmpLanguage);
          final String _tmpPublishedDt;
          if (_stmt.isNull(_columnIndexOfPublishedDt)) {
            _tmpPublishedDt = null;
          } else {
            _tmpPublishedDt = _stmt.getText(_columnIndexOfPublishedDt);
          }
          _result.setPublishedDt(_tmpPublishedDt);
          final String _tmpEndDate;
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate = null;
          } else {
            _tmpEndDate = _stmt.getText(_columnIndexOfEndDate);
          }
          _result.setEndDate(_tmpEndDate);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfRateDt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfRateDt);
          }
          // The stored isRatedDT text goes back through the same converter that wrote it, and a
          // NULL column is passed to timeToDate as a null string.
          _result.setRateDt(__dateConverterUTC.timeToDate(_tmp));
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfDataSyncDT)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDataSyncDT);
          }
          _result.setDataSyncDT(__dateConverterUTC.timeToDate(_tmp_1));
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfPostSyncRequired)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPostSyncRequired));
          }
          // A non-zero stored value maps to true, 0 to false and NULL to null; for example, a
          // stored 2 reads back as true and is written as 1 on the next update.
          _result.setPostSyncRequired(_tmp_2 == null ? null : _tmp_2 != 0);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every reminder of one user ordered by startDT; the result is an empty list, never
  // null, when the user has none.
  @Override
  public List<ContentReminder> getReminderList(final long userInfoId) {
    // startDT holds text, so ORDER BY compares strings: "10" sorts before "9", and NULL values
    // sort first in ascending order. Dates come out in time order only if they are stored in a
    // fixed-width, most-significant-first form.
    final String _sql = "SELECT * FROM ContentReminder WHERE user_info_id =? ORDER BY startDT";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The user id is bound as a long, matching how the same column is read back with getLong.
        _stmt.bindLong(_argIndex, userInfoId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_info_id");
        final int _columnIndexOfMediaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaID");
        final int _columnIndexOfContentTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentTypeID");
        final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDT");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfTeaser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaser");
        final int _columnIndexOfContentAccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentAccess");
        final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentID");
        final int _columnIndexOfParentContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentContentID");
        final int _columnIndexOfContentUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentURL");
        final int _columnIndexOfBgImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bgImageURL");
        final int _columnIndexOfPlayerImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playerImageURL");
        final int _columnIndexOfTagList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
        final int _columnIndexOfGeoCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "geoCode");
        final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _columnIndexOfPublishedDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publishDT");
        final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDT");
        final int _columnIndexOfRateDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRatedDT");
        final int _columnIndexOfDataSyncDT = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataSyncDT");
        final int _columnIndexOfPostSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postSyncRequired");
        // A fresh ArrayList is filled with one entity per row, in the order SQLite returns the
        // rows.
        final List<ContentReminder> _result = new ArrayList<ContentReminder>();
        // Steps until SQLite reports no more rows, reusing the column indexes resolved above for
        // every row.
        while (_stmt.step()) {
          final ContentReminder _item;
          // A new ContentReminder is created for every row, so entries in the returned list never
          // share state.
          _item = new ContentReminder();
          _item.setId(_stmt.getLong(_columnIndexOfId));
          _item.setUserInfoId(_stmt.getLong(_columnIndexOfUserInfoId));
          final String _tmpMediaId;
          if (_stmt.isNull(_columnIndexOfMediaId)) {
            _tmpMediaId = null;
          } else {
            _tmpMediaId = _stmt.getText(_columnIndexOfMediaId);
          }
          _item.setMediaId(_tmpMediaId);
          final String _tmpContentTypeId;
          if (_stmt.isNull(_columnIndexOfContentTypeId)) {
            _tmpContentTypeId = null;
          } else {
            _tmpContentTypeId = _stmt.getText(_columnIndexOfContentTypeId);
          }
          _item.setContentTypeId(_tmpContentTypeId);
          final String _tmpStartDate;
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate);
          }
          _item.setStartDate(_tmpStartDate);
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          _item.setTitle(_tmpTitle);
          final String _tmpTeaser;
          if (_stmt.isNull(_columnIndexOfTeaser)) {
            _tmpTeaser = null;
          } else {
            _tmpTeaser = _stmt.getText(_columnIndexOfTeaser);
          }
          _item.setTeaser(_tmpTeaser);
          final String _tmpContentAccess;
          if (_stmt.isNull(_columnIndexOfContentAccess)) {
            _tmpContentAccess = null;
          } else {
            _tmpContentAccess = _stmt.getText(_columnIndexOfContentAccess);
          }
          _item.setContentAccess(_tmpContentAccess);
          final String _tmpContentId;
          if (_stmt.isNull(_columnIndexOfContentId)) {
            _tmpContentId = null;
          } else {
            _tmpContentId = _stmt.getText(_columnIndexOfContentId);
          }
          _item.setContentId(_tmpContentId);
          final String _tmpParentContentId;
          if (_stmt.isNull(_columnIndexOfParentContentId)) {
            _tmpParentContentId = null;
          } else {
            _tmpParentContentId = _stmt.getText(_columnIndexOfParentContentId);
          }
          _item.setParentContentId(_tmpParentContentId);
          final String _tmpContentUrl;
          if (_stmt.isNull(_columnIndexOfContentUrl)) {
            _tmpContentUrl = null;
          } else {
            _tmpContentUrl = _stmt.getText(_columnIndexOfContentUrl);
          }
          _item.setContentUrl(_tmpContentUrl);
          final String _tmpBgImgUrl;
          if (_stmt.isNull(_columnIndexOfBgImgUrl)) {
            _tmpBgImgUrl = null;
          } else {
            _tmpBgImgUrl = _stmt.getText(_columnIndexOfBgImgUrl);
          }
          _item.setBgImgUrl(_tmpBgImgUrl);
          final String _tmpPlayerImgUrl;
          if (_stmt.isNull(_columnIndexOfPlayerImgUrl)) {
            _tmpPlayerImgUrl = null;
          } else {
            _tmpPlayerImgUrl = _stmt.getText(_columnIndexOfPlayerImgUrl);
          }
          _item.setPlayerImgUrl(_tmpPlayerImgUrl);
          final String _tmpTagList;
          if (_stmt.isNull(_columnIndexOfTagList)) {
            _tmpTagList = null;
          } else {
            _tmpTagList = _stmt.getText(_columnIndexOfTagList);
          }
          _item.setTagList(_tmpTagList);
          final String _tmpGeoCode;
          if (_stmt.isNull(_columnIndexOfGeoCode)) {
            _tmpGeoCode = null;
          } else {
            _tmpGeoCode = _stmt.getText(_columnIndexOfGeoCode);
          }
          _item.setGeoCode(_tmpGeoCode);
          final String _tmpLanguage;
          if (_stmt.isNull(_columnIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _stmt.getText(_columnIndexOfLanguage);
          }
          _item.setLanguage(_tmpLanguage);
          final String _tmpPublishedDt;
          if (_stmt.isNull(_columnIndexOfPublishedDt)) {
            _tmpPublishedDt = null;
          } else {
            _tmpPublishedDt = _stmt.getText(_columnIndexOfPublishedDt);
          }
          _item.setPublishedDt(_tmpPublishedDt);
          final String _tmpEndDate;
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate = null;
          } else {
            _tmpEndDate = _stmt.getText(_columnIndexOfEndDate);
          }
          _item.setEndDate(_tmpEndDate);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfRateDt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfRateDt);
          }
          _item.setRateDt(__dateConverterUTC.timeToDate(_tmp));
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfDataSyncDT)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDataSyncDT);
          }
          _item.setDataSyncDT(__dateConverterUTC.timeToDate(_tmp_1));
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfPostSyncRequired)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPostSyncRequired));
          }
          _item.setPostSyncRequired(_tmp_2 == null ? null : _tmp_2 != 0);
          // The item is added only after all 21 fields are set; if a read throws, the exception
          // leaves the method and no partial list is returned.
          _result.add(_item);
        }
        // The returned list is a plain mutable ArrayList, and the caller owns it.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Matches the argument against the contentID column, not mediaID, because SQLite ignores case in
  // column names; it returns the first match or null.
  @Override
  public ContentReminder getByMediaId(final String contentId) {
    // LIMIT 1 has no ORDER BY and the query does not filter by user, so when several rows, such as
    // those of different users, share a contentId, which one is returned is not fixed.
    final String _sql = "SELECT * FROM ContentReminder WHERE contentId = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument binds NULL, and contentId = NULL is never true in SQL, so a null
        // argument always yields a null result.
        if (contentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, contentId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserInfoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_info_id");
        final int _columnIndexOfMediaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaID");
        final int _columnIndexOfContentTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentTypeID");
        final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDT");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfTeaser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teaser");
        final int _columnIndexOfContentAccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentAccess");
        final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentID");
        final int _columnIndexOfParentContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentContentID");
        final int _columnIndexOfContentUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentURL");
        final int _columnIndexOfBgImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bgImageURL");
        final int _columnIndexOfPlayerImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playerImageURL");
        final int _columnIndexOfTagList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
        final int _columnIndexOfGeoCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "geoCode");
        final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _columnIndexOfPublishedDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publishDT");
        final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDT");
        final int _columnIndexOfRateDt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRatedDT");
        final int _columnIndexOfDataSyncDT = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataSyncDT");
        final int _columnIndexOfPostSyncRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postSyncRequired");
        final ContentReminder _result;
        // Row mapping here repeats loadById and getReminderList field for field, so all three
        // readers must change together when a column is added.
        if (_stmt.step()) {
          _result = new ContentReminder();
          _result.setId(_stmt.getLong(_columnIndexOfId));
          _result.setUserInfoId(_stmt.getLong(_columnIndexOfUserInfoId));
          final String _tmpMediaId;
          if (_stmt.isNull(_columnIndexOfMediaId)) {
            _tmpMediaId = null;
          } else {
            _tmpMediaId = _stmt.getText(_columnIndexOfMediaId);
          }
          _result.setMediaId(_tmpMediaId);
          final String _tmpContentTypeId;
          if (_stmt.isNull(_columnIndexOfContentTypeId)) {
            _tmpContentTypeId = null;
          } else {
            _tmpContentTypeId = _stmt.getText(_columnIndexOfContentTypeId);
          }
          _result.setContentTypeId(_tmpContentTypeId);
          final String _tmpStartDate;
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate);
          }
          _result.setStartDate(_tmpStartDate);
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          _result.setTitle(_tmpTitle);
          final String _tmpTeaser;
          if (_stmt.isNull(_columnIndexOfTeaser)) {
            _tmpTeaser = null;
          } else {
            _tmpTeaser = _stmt.getText(_columnIndexOfTeaser);
          }
          _result.setTeaser(_tmpTeaser);
          final String _tmpContentAccess;
          if (_stmt.isNull(_columnIndexOfContentAccess)) {
            _tmpContentAccess = null;
          } else {
            _tmpContentAccess = _stmt.getText(_columnIndexOfContentAccess);
          }
          _result.setContentAccess(_tmpContentAccess);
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
          final String _tmpBgImgUrl;
          if (_stmt.isNull(_columnIndexOfBgImgUrl)) {
            _tmpBgImgUrl = null;
          } else {
            _tmpBgImgUrl = _stmt.getText(_columnIndexOfBgImgUrl);
          }
          _result.setBgImgUrl(_tmpBgImgUrl);
          final String _tmpPlayerImgUrl;
          if (_stmt.isNull(_columnIndexOfPlayerImgUrl)) {
            _tmpPlayerImgUrl = null;
          } else {
            _tmpPlayerImgUrl = _stmt.getText(_columnIndexOfPlayerImgUrl);
          }
          _result.setPlayerImgUrl(_tmpPlayerImgUrl);
          final String _tmpTagList;
          if (_stmt.isNull(_columnIndexOfTagList)) {
            _tmpTagList = null;
          } else {
            _tmpTagList = _stmt.getText(_columnIndexOfTagList);
          }
          _result.setTagList(_tmpTagList);
          final String _tmpGeoCode;
          if (_stmt.isNull(_columnIndexOfGeoCode)) {
            _tmpGeoCode = null;
          } else {
            _tmpGeoCode = _stmt.getText(_columnIndexOfGeoCode);
          }
          _result.setGeoCode(_tmpGeoCode);
          final String _tmpLanguage;
          if (_stmt.isNull(_columnIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _stmt.getText(_columnIndexOfLanguage);
          }
          _result.setLanguage(_tmpLanguage);
          final String _tmpPublishedDt;
          if (_stmt.isNull(_columnIndexOfPublishedDt)) {
            _tmpPublishedDt = null;
          } else {
            _tmpPublishedDt = _stmt.getText(_columnIndexOfPublishedDt);
          }
          _result.setPublishedDt(_tmpPublishedDt);
          final String _tmpEndDate;
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate = null;
          } else {
            _tmpEndDate = _stmt.getText(_columnIndexOfEndDate);
          }
          _result.setEndDate(_tmpEndDate);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfRateDt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfRateDt);
          }
          _result.setRateDt(__dateConverterUTC.timeToDate(_tmp));
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfDataSyncDT)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDataSyncDT);
          }
          _result.setDataSyncDT(__dateConverterUTC.timeToDate(_tmp_1));
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfPostSyncRequired)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPostSyncRequired));
          }
          _result.setPostSyncRequired(_tmp_2 == null ? null : _tmp_2 != 0);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes the reminders of one user for one content id; nothing is returned, so callers cannot
  // tell whether any row was removed.
  @Override
  public void deleteItemContentReminder(final String itemId, final long userInfoId) {
    // The subquery collects the ids of rows that match both ContentId and user_info_id, and the
    // outer DELETE removes those ids. For example, user 7 with two rows for content "a" loses
    // both, while another user's row for "a" stays.
    final String _sql = "DELETE FROM ContentReminder WHERE  id IN (SELECT  id  FROM ContentReminder WHERE ContentId =? AND user_info_id =?)";
    // This runs in a write transaction like the adapter-based writes, so the subquery's read and
    // the delete see the same data.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null itemId binds NULL, which matches no row, so nothing is deleted.
        if (itemId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, itemId);
        }
        // Parameters are bound by position in the order they appear in the SQL: 1 is the content
        // id and 2 is the user id.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userInfoId);
        // A single step runs the DELETE; it returns no rows, so its boolean result is ignored.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list, because the DateConverterUTC used here is created in this class's own
  // field rather than supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
